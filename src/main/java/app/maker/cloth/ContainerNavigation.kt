package app.maker.cloth

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * The result screens sit in ToolCreateActivity's plain fragment container, not in a navigation
 * graph. Going back or up leaves this screen as the activity's back does: it pops the container's
 * back stack or, when this is the first screen, closes the activity. A value left for the previous
 * screen reaches it as a fragment result under the same key.
 */
internal class ContainerNavigation(private val fragment: Fragment) {
    val previousBackStackEntry: ContainerNavigation get() = this

    val savedStateHandle: ContainerNavigation get() = this

    fun set(key: String, value: Boolean) =
        fragment.parentFragmentManager.setFragmentResult(key, bundleOf(key to value))

    fun popBackStack() = fragment.requireActivity().onBackPressed()

    fun navigateUp() = popBackStack()
}

internal fun Fragment.findNavController() = ContainerNavigation(this)
