/*
 * Exposes the injected NetworkRepository so SelectToolActivity can fetch tools and report loading
 * and errors through this view model.
 */
package com.lanvirix.photo.enhancer.ui.create.tool

import base.ResultViewModelBase
import photo.enhancer.data.repositories.NetworkRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SelectToolViewModel @Inject constructor(val repository: NetworkRepository) :
    ResultViewModelBase()
