package app.pager

import binding.AppViewBinding

/**
 * A binding callback that deliberately does nothing.
 */
object NoOpBlockB : (AppViewBinding) -> Unit {
        override fun invoke(binding: AppViewBinding) {
        }
    }
