package app.maker.cloth

import androidx.fragment.app.Fragment

/**
 * The result screens sit in ToolCreateActivity's plain fragment container, not in a navigation
 * graph. Going back leaves this screen as the activity's back does: it pops the container's back
 * stack or, when this is the first screen, closes the activity.
 */
internal class ContainerNavigation(private val fragment: Fragment) {
    /**
     * requireActivity throws if the fragment is no longer attached.
     */
    fun popBackStack() = fragment.requireActivity().onBackPressed()
}

/**
 * Within this module this returns the wrapper above, whose only operation is popBackStack.
 */
internal fun Fragment.findNavController() = ContainerNavigation(this)
