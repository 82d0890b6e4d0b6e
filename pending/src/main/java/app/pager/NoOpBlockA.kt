package app.pager

import binding.AppViewBinding

/**
 * A binding callback that deliberately does nothing.
 */
object NoOpBlockA : (AppViewBinding) -> Unit {
         override fun invoke(binding: AppViewBinding) {
         }
     }
