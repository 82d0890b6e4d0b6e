package com.lanvirix.photo.enhancer.ui.create.photo

import dagger.hilt.android.lifecycle.HiltViewModel
import data.NetworkRepository
import javax.inject.Inject
import viewmodel.ResultViewModelBase

/**
 * Exposes the network repository so the activity can build the demo photo flow scoped to this view
 * model.
 */
@HiltViewModel
class SelectPhotoViewModel @Inject constructor(
    val repository: NetworkRepository
) : ResultViewModelBase()
