package app.util

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import base.BaseDialogFragment
import com.lanvirix.photo.enhancer.arch.util.ActivityViewBindingDelegate
import com.lanvirix.photo.enhancer.arch.util.DialogFragmentViewBindingDelegate
import com.lanvirix.photo.enhancer.arch.util.FragmentViewBindingDelegate
import com.lanvirix.photo.enhancer.ui.base.BaseActivity

/** The activity's binding, inflated and set as its content when it is created. */
fun <T : ViewBinding> BaseActivity.viewBinding(
    inflate: (LayoutInflater) -> T,
    beforeSetContent: () -> Unit = {}
) = ActivityViewBindingDelegate(this, inflate, beforeSetContent)

/** The binding of the fragment's view, kept while the view lives. */
fun <T : ViewBinding> Fragment.viewBinding(bind: (View) -> T) = FragmentViewBindingDelegate(this, bind)

/** The binding of the dialog's view; dispose runs when the view goes. */
fun <T : ViewBinding> BaseDialogFragment.viewBinding(bind: (View) -> T, dispose: (T) -> Unit = {}) =
    ViewBindingDelegates.viewBinding(this, bind, dispose)

/**
 * The BaseDialogFragment extension above forwards its arguments here unchanged.
 */
object ViewBindingDelegates {

    fun <T : ViewBinding> viewBinding(
        fragment: BaseDialogFragment,
        bind: (View) -> T,
        dispose: (T) -> Unit = {}
    ) = DialogFragmentViewBindingDelegate(fragment, bind, dispose)

    /** Bindings are views: they are only touched on the main thread. */
    fun validateMainThread() {
        // Looper.myLooper() is null on a thread without a looper, so such threads fail too. The
        // failure is an IllegalStateException with this message.
        check(Looper.myLooper() == Looper.getMainLooper()) { "View bindings are used on the main thread only" }
    }
}
