/*
 * Carries the injected network and local repositories on top of ResultViewModelBase and adds no
 * members or logic of its own.
 */
package com.lanvirix.photo.enhancer.ui.library

import base.ResultViewModelBase
import javax.inject.Inject
import photo.enhancer.data.repositories.LocalRepository
import photo.enhancer.data.repositories.NetworkRepository

class LibraryViewModel @Inject constructor(
    val networkRepository: NetworkRepository,
    val localRepository: LocalRepository,
) : ResultViewModelBase()
