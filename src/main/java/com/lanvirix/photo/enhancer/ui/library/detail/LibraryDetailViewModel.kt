/*
 * View model whose only own member is the injected NetworkRepository, kept public.
 */
package com.lanvirix.photo.enhancer.ui.library.detail

import photo.enhancer.data.repositories.NetworkRepository
import base.ResultViewModelBase

class LibraryDetailViewModel(
    val repository: NetworkRepository
) : ResultViewModelBase()
