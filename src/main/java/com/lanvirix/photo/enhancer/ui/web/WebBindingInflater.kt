package com.lanvirix.photo.enhancer.ui.web

import android.view.LayoutInflater
import app.ui.binding.WebPageBinding as ActivityWebviewBinding

/**
 * Passed to bindingActivity as the inflate function, so the binding is built without a parent
 * view.
 */
object WebBindingInflater : (LayoutInflater) -> ActivityWebviewBinding {

    private fun inflate(layoutInflater: LayoutInflater): ActivityWebviewBinding {
        // No parent and no attach, so the activity sets the root view itself.
        return ActivityWebviewBinding.inflate(layoutInflater, null, false)
    }

    override fun invoke(inflater: LayoutInflater): ActivityWebviewBinding {
        return inflate(inflater)
    }
}
