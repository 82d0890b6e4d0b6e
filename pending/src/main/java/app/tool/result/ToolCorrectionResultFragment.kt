package app.tool.result

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.fragment.app.viewModels
import app.dialog.progress.ProgressDialogFragment
import app.dialog.result.AnimationStyle
import app.media.BitmapCallbackTarget
import app.model.Tool
import app.pager.hide
import app.pager.makeInvisible
import app.pager.runOnceLaidOut
import app.pager.setDebouncedClickListener
import app.pager.show
import app.photosize.AnimerToolAdapter
import app.photosize.TemplateAdapter
import app.tool.ResultViewModelBase
import app.util.ViewBindingDelegates
import com.lanvirix.photo.enhancer.R
import com.lanvirix.photo.enhancer.databinding.FragmentToolCorrectionResultBinding
import com.lanvirix.photo.enhancer.ui.tool.result.correction.ToolCorrectionResultViewModel
import u5.j1_2
import u5.o2_2
import u5.p0_2

class ToolCorrectionResultFragment : ToolResultFragment() {
    companion object Companion { }

    var tool: Tool? = null
    override var rootView: View? = null
    val binding: FragmentToolCorrectionResultBinding by ViewBindingDelegates.viewBinding(
        this,
        FragmentToolCorrectionResultBinding::bind
    )

    val resultViewModel: ToolCorrectionResultViewModel by viewModels()
    var labelPairs: List<Pair<Int, String>>? = null
    var player: p0_2? = null
    override var enabledFlag: Boolean? = true
    var pendingIndex: Int = 0
    override var urlAfter: String? = null

    // Runs while the compare button is held and keeps the original image visible.
    val blinkTimer: CountDownTimer = object : CountDownTimer(Long.MAX_VALUE, 500L) {
        override fun onTick(millisUntilFinished: Long) {
            val fragment = this@ToolCorrectionResultFragment
            fragment.binding.imgBeforeBlur.makeInvisible()
            fragment.binding.imgAfter.makeInvisible()
            fragment.binding.imgBefore.show()
        }
        override fun onFinish() { }
    }
    override var toolTitle: String = ""
    var toolItems: Array<AnimationStyle>? = null
    var afterAdapter: AnimerToolAdapter? = null
    var beforeAdapter: TemplateAdapter? = null

    // Number of loads in progress; the controls stay disabled while it is not zero.
    var loadingCount: Int = 0
    var progressDialog: ProgressDialogFragment? = null

    public override fun getViewModel(): ResultViewModelBase = resultViewModel

    /**
     * Player calls are null-safe because no player may have been created yet.
     */
    public override fun onStop() {
        super.onStop()
        player?.q0()
    }

    public override fun onResume() {
        super.onResume()
        player?.v0(true)
        player?.play()
    }

    public override fun onPause() {
        super.onPause()
        player?.pause()
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The loading animation is bound to this fragment's lifecycle, so it stops with the
        // fragment.
        com.bumptech.glide.b_2.g(this)
            .n()
            .D(R.raw.loading)
            .B(binding.loadingFrame.imgLoading)

        arguments?.let { args ->
            args.getParcelable<Tool>("tool")?.let { tool ->
                val constraintLayout = binding.viewResultMain
                // Layout waits until the root has been measured; with no tool argument nothing is
                // laid out.
                constraintLayout.runOnceLaidOut(ToolResultLayoutAction(this, tool))
            }
        }

        val appCompatImageButton = binding.imgBack
        // The trailing 3 is passed unchanged to every debounced listener here.
        appCompatImageButton.setDebouncedClickListener(null, FirstActionClickHandler(this), 3)
        val imageView = binding.imgDownload
        imageView.setDebouncedClickListener(null, SecondActionClickHandler(this), 3)
        binding.imgFlip.setOnTouchListener(ComparisonTouchListener(this))
        val appCompatButton = binding.btnAnimer
        appCompatButton.setDebouncedClickListener(null, BeforeAfterToggleClick(this), 3)
        binding.seekBarTool.setOnSeekBarChangeListener(BlurSeekBarListener(this))
    }

    /**
     * The thumbnail shows first so something is visible before the video is ready.
     */
    public fun loadVideo(url: String) {
        binding.loadingFrame.loadingView.show()
        urlAfter = url
        val context = requireContext()
        val requestBuilder = com.bumptech.glide.b_2.b(context).b(context).l().E(url)
            .e(j4.l_2.a) as com.bumptech.glide.j_2<Bitmap>
        requestBuilder.B(binding.imgThumbnail)
        binding.imgThumbnail.show()
        val mediaItem = j1_2.b(Uri.parse(url))
        player?.a()
        // Repeat mode 2 loops the video.
        player?.setRepeatMode(2)
        player?.c0(mediaItem)
        player?.prepare()
        player?.play()
        // Swaps the thumbnail for the video once it plays; otherwise rewinds and keeps the thumbnail.
        player?.l?.a(object : o2_2.c_2 {
            override fun Y(playWhenReady: Boolean, playbackState: Int) {
                if (playbackState == 3) {
                    val videoPlayer = this@ToolCorrectionResultFragment.player
                    if (videoPlayer != null) {
                        if (videoPlayer.C()) {
                            this@ToolCorrectionResultFragment.binding.videoAfter.show()
                            this@ToolCorrectionResultFragment.binding.imgThumbnail.hide()
                            this@ToolCorrectionResultFragment.binding.loadingFrame.loadingView.hide()
                            return
                        }
                    }
                }
                this@ToolCorrectionResultFragment.player?.Y(0L, 5)
                this@ToolCorrectionResultFragment.binding.imgThumbnail.show()
            }
        })
    }

    /**
     * Calls must pair: each true with one false, otherwise the count never returns to zero and the
     * controls stay locked. A false with no matching true drops it below zero, which also locks
     * them.
     */
    public fun updateLoadingState(increment: Boolean) {
        loadingCount = if (increment) {
            loadingCount + 1
        } else {
            loadingCount - 1
        }

        // With two loads started and one finished, the count is 1 and everything stays disabled
        // until the second finishes.
        if (loadingCount == 0) {
            val views = binding
            views.loadingFrame.loadingView.hide()
            views.imgDownload.setEnabled(true)
            views.imgFlip.setEnabled(true)
            views.btnAnimer.setEnabled(true)
            views.seekBarTool.setEnabled(true)
            // The adapters may not exist yet; the buttons are still toggled.
            val bAdapter = beforeAdapter
            bAdapter?.clickEnabled = true
            val adapter = afterAdapter
            adapter?.playbackEnabled = true
        } else {
            val views = binding
            views.loadingFrame.loadingView.show()
            views.imgDownload.setEnabled(false)
            views.imgFlip.setEnabled(false)
            views.btnAnimer.setEnabled(false)
            views.seekBarTool.setEnabled(false)
            val bAdapter = beforeAdapter
            bAdapter?.clickEnabled = false
            val adapter = afterAdapter
            adapter?.playbackEnabled = false
        }
    }

    public fun toggleProgressDialog(show: Boolean) {
        // One dialog is created lazily and reused, so every show and dismiss acts on the same
        // instance.
        if (progressDialog == null) {
            progressDialog = ProgressDialogFragment()
        }
        if (!show) {
            progressDialog?.dismiss()
        } else {
            progressDialog?.show(
                childFragmentManager,
                ProgressDialogFragment::class.java.getSimpleName()
            )
        }
    }

    /**
     * A null callback still starts the load, but the bitmap is then dropped.
     */
    public fun loadBitmap(context: Context, url: String, callback: Function1<Bitmap, Unit>?) {
        val onResult: (Bitmap) -> Unit = { bitmap -> callback?.invoke(bitmap) }
        val requestManager = com.bumptech.glide.b_2.b(context).b(context)
        val bitmapRequest = requestManager.l()
        val cachedRequest = bitmapRequest.e(j4.l_2.a)
        val typedRequest = cachedRequest as com.bumptech.glide.j_2<Bitmap>
        val request = typedRequest.E(url)
        request.A(BitmapCallbackTarget(onResult), request)
    }
}
