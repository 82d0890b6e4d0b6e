/*
 * Shows the user's original image and its retouched result, and keeps a history that undo and redo
 * step through. onViewCreated reads the "tool_request" Tool argument, puts its before image into
 * history at index 0, and wires the buttons, the flip hold, the seek bar and the draw view. Each
 * finished stroke goes to HandleRetouchRequestFunction, and ResultLoadedHandler adds each returned
 * image to history and moves historyIndex to it. Undo, redo and the result handler all share
 * history, historyIndex and currentImageSrc, and every one of them shows its image through
 * loadBitmap.
 */
package app.retouch.result

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.fragment.app.viewModels
import app.media.BitmapCallbackTarget
import app.model.Tool
import app.pager.hide
import app.pager.makeInvisible
import app.pager.runOnceLaidOut
import app.pager.setDebouncedClickListener
import app.pager.show
import app.util.viewBinding
import base.ResultViewModelBase
import com.lanvirix.photo.enhancer.R
import com.lanvirix.photo.enhancer.databinding.FragmentToolRetouchResultBinding
import com.lanvirix.photo.enhancer.ui.tool.result.retouch.ToolRetouchResultViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * Fragment that displays an image before and after a retouch operation and keeps an
 * undo/redo history of the retouched results.
 */
class ToolRetouchResultFragment : Hilt_ToolRetouchResultFragment() {

    override var beforeImageSrc: String? = ""

    override var loaded: Boolean? = true

    var toolRequest: Tool? = null
    var currentImageSrc: String? = null

    val resultViewModel: ToolRetouchResultViewModel by viewModels()

    override fun getViewModel(): ResultViewModelBase = resultViewModel

    val binding by viewBinding(FragmentToolRetouchResultBinding::bind)

    /**
     * Each entry pairs the position it was added at with an image source. Entry 0 is the before
     * image, and historyIndex marks the entry currently shown.
     */
    var history: ArrayList<Pair<Int, String>> = ArrayList()
    var historyIndex = 0
    var imageScaleX = 0.0f
    var imageScaleY = 0.0f

    override val afterImageSrc: String? get() = currentImageSrc

    override fun getResultView(): View? = null

    // Shows the original image while the flip button is held down.
    val holdTimer = object : CountDownTimer(Long.MAX_VALUE, 500) {
        // Ticks every 500 ms, and with a duration of Long.MAX_VALUE it never finishes on its own,
        // so the before image stays up until BeforeAfterTouchListener cancels the timer.
        override fun onTick(millisUntilFinished: Long) {
            binding.imgBefore.show()
            binding.imgAfter.makeInvisible()
        }

        override fun onFinish() {
        }
    }

    /**
     * Glide loads src into a BitmapCallbackTarget, which passes the bitmap to onBitmapLoaded. If
     * the callback is null, the bitmap is loaded and then dropped.
     */
    fun loadBitmap(
        context: Context,
        src: String?,
        onBitmapLoaded: ((Bitmap) -> Unit)?,
    ) {
        val listener: (Bitmap) -> Unit = { result: Bitmap ->
            onBitmapLoaded?.invoke(result)
        }
        Glide.with(context).asBitmap().load(src).diskCacheStrategy(DiskCacheStrategy.ALL).into(BitmapCallbackTarget(listener))
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        Glide.with(this).asGif().load(R.raw.loading).into(binding.loadingFrame.imgLoading)

        // Shows the loading overlay and disables the editing controls before any image is ready.
        setLoading(true)

        binding.imgDownload.isEnabled = false
        binding.imgFlip.isEnabled = false
        binding.imgUndo.isEnabled = false
        binding.imgRedo.isEnabled = false

        this.arguments?.let { args ->
            args.getParcelable<Tool>("tool_request")?.also {
                this.beforeImageSrc = it.imageBefore?.src
                this.currentImageSrc = it.imageBefore?.src
                this.toolRequest = it

                // Seeding history with the original image means undo can always go back to it.
                this.history.add(Pair(0, it.imageBefore?.src ?: ""))
            }
        }

        this.binding.viewResult.runOnceLaidOut(onAlive = ImageLayoutAction(this))

        binding.imgBack.setDebouncedClickListener { onBackClick() }
        binding.imgDownload.setDebouncedClickListener { onDownloadClick() }
        binding.imgUndo.setDebouncedClickListener {
            // Undo has no bounds check of its own and relies on being disabled at index 0. For
            // example, with three entries at index 2, undo moves to 1, and the next undo reaches 0
            // and disables itself.
            historyIndex -= 1
            binding.imgRedo.isEnabled = true

            if (historyIndex == 0) binding.imgUndo.isEnabled = false
            currentImageSrc = history[historyIndex].second
            loadBitmap(requireContext(), this.currentImageSrc) {
                binding.imgAfter.setImageBitmap(it)
                // Sets loaded to false after showing the image, just as ResultLoadedHandler does
                // when a result arrives.
                loaded = false
            }
        }
        binding.imgRedo.setDebouncedClickListener {
            historyIndex += 1
            binding.imgUndo.isEnabled = true

            // With three entries, redo disables itself once it reaches index 2, the last entry.
            if (historyIndex == history.size - 1) binding.imgRedo.isEnabled = false
            currentImageSrc = history[historyIndex].second
            loadBitmap(requireContext(), this.currentImageSrc) {
                binding.imgAfter.setImageBitmap(it)
                loaded = false
            }
        }

        binding.imgFlip.setOnTouchListener(BeforeAfterTouchListener(this))
        binding.seekBarTool.setOnSeekBarChangeListener(SeekBarChangeListener(binding))
        // Each finished stroke is sent to the retouch tool (HandleRetouchRequestFunction).
        binding.drawView.onDone = HandleRetouchRequestFunction(this)::invoke
    }

    fun setLoading(isLoading: Boolean) {
        with(binding) {
            val loadingView = loadingFrame.container
            if (isLoading) {
                loadingView.show()
            } else {
                loadingView.hide()
            }
            imgDownload.isEnabled = !isLoading
            // Undo and redo change isClickable rather than isEnabled, so loading blocks taps on
            // them without losing the enabled state set by history navigation.
            imgUndo.isClickable = !isLoading
            imgRedo.isClickable = !isLoading
            imgFlip.isEnabled = !isLoading
            seekBarTool.isEnabled = !isLoading
            drawView.drawable = !isLoading
        }
    }

    companion object
}
