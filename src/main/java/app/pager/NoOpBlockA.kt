package app.pager

import androidx.viewbinding.ViewBinding as AppViewBinding

/**
 * A binding callback that deliberately does nothing.
 */
object NoOpBlockA : (AppViewBinding) -> Unit {
         override fun invoke(binding: AppViewBinding) {
         }
     }
