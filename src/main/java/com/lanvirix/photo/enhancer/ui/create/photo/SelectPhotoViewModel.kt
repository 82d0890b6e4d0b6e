/*
 * Hilt view model that exposes the injected NetworkRepository, which SelectPhotoActivity uses to
 * load demo photos.
 */
package com.lanvirix.photo.enhancer.ui.create.photo

import dagger.hilt.android.lifecycle.HiltViewModel
import photo.enhancer.data.repositories.NetworkRepository
import javax.inject.Inject
import base.ResultViewModelBase

@HiltViewModel
class SelectPhotoViewModel @Inject constructor(
    val repository: NetworkRepository
) : ResultViewModelBase()
