package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the app's bottom sheets, built from their layout.
 */
abstract class BaseBottomSheetDialogFragment @JvmOverloads constructor(
    @LayoutRes private val layoutRes: Int = 0
) : BottomSheetDialogFragment() {

    /**
     * With the default layoutRes of 0, the view comes from the superclass. Otherwise the layout is
     * inflated unattached, since onCreateView must return a view without a parent.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        if (layoutRes != 0) inflater.inflate(layoutRes, container, false)
        else super.onCreateView(inflater, container, savedInstanceState)

    /** Hilt's member injection; the sheets have nothing to inject. */
    open fun inject() {}

    open fun injectOnce() = inject()

    /**
     * Unlike dismiss, this does not throw when called after the state is saved.
     */
    fun dismissDialog() = dismissAllowingStateLoss()
}
