package com.lanvirix.photo.enhancer.ui.library

import common.ResultViewModelBase
import javax.inject.Inject
import repository.LocalRepository
import repository.NetworkRepository

/**
 * Gives the library screen both repositories; it declares no members of its own.
 */
class LibraryViewModel @Inject constructor(
    private val networkRepository: NetworkRepository,
    private val localRepository: LocalRepository,
) : ResultViewModelBase()
