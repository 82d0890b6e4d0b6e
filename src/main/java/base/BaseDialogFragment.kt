package base

import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment

/**
 * Base of the app's dialogs, built from their layout.
 */
abstract class BaseDialogFragment @JvmOverloads constructor(
    @LayoutRes layoutRes: Int = 0
) : DialogFragment(layoutRes) {

    /** Hilt's member injection; the dialogs have nothing to inject. */
    open fun inject() {}

    /**
     * Runs inject each time it is called; nothing here counts the calls.
     */
    open fun injectOnce() = inject()

    /**
     * Unlike dismiss, this does not throw after the state is saved.
     */
    fun dismissDialog() = dismissAllowingStateLoss()
}
