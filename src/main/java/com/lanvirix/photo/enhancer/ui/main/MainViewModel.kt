/*
 * View model whose only own member is the injected NetworkRepository.
 */
package com.lanvirix.photo.enhancer.ui.main

import photo.enhancer.data.repositories.NetworkRepository
import base.ResultViewModelBase

class MainViewModel(
    val networkRepository: NetworkRepository
) : ResultViewModelBase()
