package com.lanvirix.photo.enhancer.ui.web

import android.view.LayoutInflater
import app.ui.binding.WebPageBinding

/**
 * Passed to viewBinding as the inflate function, so the binding is built without a parent
 * view.
 */
object WebBindingInflater : (LayoutInflater) -> WebPageBinding {

    private fun inflate(layoutInflater: LayoutInflater): WebPageBinding {
        // No parent and no attach, so the activity sets the root view itself.
        return WebPageBinding.inflate(layoutInflater, null, false)
    }

    override fun invoke(inflater: LayoutInflater): WebPageBinding {
        return inflate(inflater)
    }
}
