/*
 * Same as NoOpBlockA: invoking it does nothing with the binding.
 */
package app.pager

import androidx.viewbinding.ViewBinding

object NoOpBlockB : (ViewBinding) -> Unit {
        override fun invoke(binding: ViewBinding) {
        }
    }
