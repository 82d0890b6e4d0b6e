/*
 * A function object that ignores the ViewBinding it is given.
 */
package app.pager

import androidx.viewbinding.ViewBinding

object NoOpBlockA : (ViewBinding) -> Unit {
         override fun invoke(binding: ViewBinding) {
         }
     }
