package com.lanvirix.photo.enhancer.ui.widget.loading

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * Ends ProgressView's hide animation: the view stops drawing and goes.
 */
class ProgressAnimatorListener(private val view: ProgressView) : AnimatorListenerAdapter() {
    /**
     * Also runs after a cancel, so a cancelled hide still removes the view.
     */
    override fun onAnimationEnd(animation: Animator) {
        view.visible = false
        view.visibility = View.GONE
    }
}
