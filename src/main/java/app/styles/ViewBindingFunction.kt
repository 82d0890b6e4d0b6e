/*
 * Builds the view binding for the effect-result screen from its root view, and the fragment's
 * viewBinding delegate uses this function. Each required child is looked up by id with
 * ViewBindings.findChildViewById. If one is absent, missing() throws at once and names the
 * resource, so binding fails on the first absent view instead of later. The loading frame is
 * wrapped in its own LoadingBinding, and the found views go to the FragmentToolEffectResultBinding
 * constructor.
 */
package app.styles

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FragmentToolEffectResultBinding
import app.ui.binding.LoadingBinding
import androidx.viewbinding.ViewBindings
import com.lanvirix.photo.enhancer.R

internal object ViewBindingFunction : Function1<View, FragmentToolEffectResultBinding> {
        override fun invoke(rootView: View): FragmentToolEffectResultBinding {
            // The nullable cast only absorbs an absent view; a view that exists but has another
            // type makes the cast throw ClassCastException before the elvis runs.
            val imgAfter: ImageView? = ViewBindings.findChildViewById(rootView, R.id.imgAfter) as ImageView?
                ?: missing(rootView, R.id.imgAfter)
            val imgBack: AppCompatImageButton? = ViewBindings.findChildViewById(rootView, R.id.imgBack) as AppCompatImageButton?
                ?: missing(rootView, R.id.imgBack)
            val imgBefore: ImageView? = ViewBindings.findChildViewById(rootView, R.id.imgBefore) as ImageView?
                ?: missing(rootView, R.id.imgBefore)
            val imgDownload: ImageView? = ViewBindings.findChildViewById(rootView, R.id.imgDownload) as ImageView?
                ?: missing(rootView, R.id.imgDownload)
            val loadingFrame: View = ViewBindings.findChildViewById(rootView, R.id.loadingFrame)
                ?: missing(rootView, R.id.loadingFrame)
            // The loading frame's own children are bound through LoadingBinding.bind, and the
            // fragment reaches them as binding.loadingFrame.container and imgLoading.
            val loadingBinding = LoadingBinding.bind(loadingFrame)
            val recyclerViewStyle: RecyclerView? = ViewBindings.findChildViewById(rootView, R.id.recyclerViewStyle) as RecyclerView?
                ?: missing(rootView, R.id.recyclerViewStyle)
            val recyclerViewType: RecyclerView? = ViewBindings.findChildViewById(rootView, R.id.recyclerViewType) as RecyclerView?
                ?: missing(rootView, R.id.recyclerViewType)
            val toolbar: Toolbar? = ViewBindings.findChildViewById(rootView, R.id.toolbar) as Toolbar?
                ?: missing(rootView, R.id.toolbar)
            val tv = ViewBindings.findChildViewById(rootView, R.id.tvTitle) as TextView?
                ?: missing(rootView, R.id.tvTitle)
            val viewResultMain: ConstraintLayout? = ViewBindings.findChildViewById(rootView, R.id.viewResultMain) as ConstraintLayout?
                ?: missing(rootView, R.id.viewResultMain)
            val viewResultPhoto: ConstraintLayout? = ViewBindings.findChildViewById(rootView, R.id.viewResultPhoto) as ConstraintLayout?
                ?: missing(rootView, R.id.viewResultPhoto)
            // The root itself must be a ConstraintLayout or this cast throws. The !! checks cannot
            // fail, because missing() has already turned every null into an exception.
            return FragmentToolEffectResultBinding(
                rootView as ConstraintLayout,
                imgAfter!!,
                imgBack!!,
                imgDownload!!,
                loadingBinding,
                recyclerViewStyle!!,
                recyclerViewType!!,
                viewResultMain!!,
                viewResultPhoto!!
            )
        }

        /**
         * Returns Nothing, so every elvis expression above type-checks with it. getResourceName
         * supplies the readable package, type and entry name for the exception message.
         */
        private fun missing(rootView: View, id: Int): Nothing {
            val missingId: String = rootView.getResources().getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
    }
