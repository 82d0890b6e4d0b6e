/*
 * Hilt-provided view model for the splash screen, holding the injected LocalRepository on a
 * ResultViewModelBase.
 */
package com.lanvirix.photo.enhancer.ui.splash

import base.ResultViewModelBase
import dagger.hilt.android.lifecycle.HiltViewModel
import photo.enhancer.data.repositories.LocalRepository
import javax.inject.Inject

@HiltViewModel
class SplashViewModel @Inject constructor(val localRepository: LocalRepository) : ResultViewModelBase()
