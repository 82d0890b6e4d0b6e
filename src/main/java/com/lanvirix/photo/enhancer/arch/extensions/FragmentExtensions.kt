package com.lanvirix.photo.enhancer.arch.extensions

import androidx.fragment.app.FragmentTransaction
import com.lanvirix.photo.enhancer.R

/**
 * A pushed screen slides in from the right over the one below, and slides back out to the right
 * when it is popped.
 */
fun setSlideAnimations(transaction: FragmentTransaction) {
    // The order is enter, exit, popEnter, popExit, and the lower screen never moves. The
    // animations apply only to operations added to the transaction after this call.
    transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.nothing, R.anim.nothing, R.anim.slide_out_right)
}
