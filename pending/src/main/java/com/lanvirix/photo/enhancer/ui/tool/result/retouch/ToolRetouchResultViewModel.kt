package com.lanvirix.photo.enhancer.ui.tool.result.retouch

import base.ResultViewModelBase
import repository.NetworkRepository

/**
 * Holds the network repository for use by subclasses of the shared result view model base.
 */
class ToolRetouchResultViewModel(private val networkRepository: NetworkRepository) : ResultViewModelBase()
