package com.lanvirix.photo.enhancer.ui.discover

import base.ResultViewModelBase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import network.NetworkRepository

/**
 * Holds the injected network repository; the shown class adds no state or methods beyond the base.
 */
@HiltViewModel
class DiscoverViewModel @Inject constructor(private val networkRepository: NetworkRepository) :
    ResultViewModelBase() {
}
