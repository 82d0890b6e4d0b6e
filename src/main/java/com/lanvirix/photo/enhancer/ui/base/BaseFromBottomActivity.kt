package com.lanvirix.photo.enhancer.ui.base

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes
import com.lanvirix.photo.enhancer.R

/**
 * A screen that slides up from the bottom when it opens and slides back down when it closes,
 * instead of BaseActivity's slide from the right.
 */
abstract class BaseFromBottomActivity(@LayoutRes layoutRes: Int) : BaseActivity(layoutRes) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opening slides this screen up while the one below stays put.
        overridePendingTransition(R.anim.slide_in_up, R.anim.nothing)
        // Added after BaseActivity's callback, so it is the one back reaches.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
    }

    override fun finish() {
        super.finish()
        // Called right after finish so the slide-down applies to every way of closing, back
        // included.
        overridePendingTransition(R.anim.nothing, R.anim.slide_out_down)
    }
}
