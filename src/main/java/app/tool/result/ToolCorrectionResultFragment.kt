/*
 * Drives a result screen that compares original and corrected images, plays video results through
 * ExoPlayer and blocks controls while work runs. onViewCreated reads the "tool" argument, hands
 * ToolResultLayoutAction to viewResultMain.runOnceLaidOut and wires helper listener classes. Those
 * helpers receive the fragment and work through its public members, such as binding, blinkTimer,
 * tool and updateLoadingState. Bitmaps come in through loadBitmap and go to callbacks such as
 * ResultBitmapCallback. Each updateLoadingState(true) needs a later updateLoadingState(false)
 * before the controls come back.
 */
package app.tool.result

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.fragment.app.viewModels
import app.beforeafter.anim.ProgressDialogFragment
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
import base.ResultViewModelBase
import app.util.viewBinding
import com.lanvirix.photo.enhancer.R
import com.lanvirix.photo.enhancer.databinding.FragmentToolCorrectionResultBinding
import com.lanvirix.photo.enhancer.ui.tool.result.correction.ToolCorrectionResultViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import network.response.NetworkResult

class ToolCorrectionResultFragment : Hilt_ToolCorrectionResultFragment() {
    companion object Companion { }

    /**
     * ComparisonTouchListener compares its toolType with ToolType.BACKGROUND_BLUR.key to choose
     * which before view to show.
     */
    var tool: Tool? = null
    override var rootView: View? = null
    val binding: FragmentToolCorrectionResultBinding by viewBinding(
        FragmentToolCorrectionResultBinding::bind
    )

    val resultViewModel: ToolCorrectionResultViewModel by viewModels()
    var cachedResults: MutableList<Pair<Int, String>>? = null
    /**
     * Every use goes through ?., so each player call here does nothing while this is null.
     */
    var player: ExoPlayer? = null
    /**
     * ResultBitmapCallback sets this to false once a result bitmap is shown.
     */
    override var enabledFlag: Boolean? = true
    var pendingIndex: Int = 0
    override var urlAfter: String? = null

    // Runs while the compare button is held and keeps the original image visible.
    val blinkTimer: CountDownTimer = object : CountDownTimer(Long.MAX_VALUE, 500L) {
        // Hides both result-side views and shows the original. ComparisonTouchListener reverses
        // this when the press ends.
        override fun onTick(millisUntilFinished: Long) {
            val fragment = this@ToolCorrectionResultFragment
            fragment.binding.imgBeforeBlur.makeInvisible()
            fragment.binding.imgAfter.makeInvisible()
            fragment.binding.imgBefore.show()
        }
        override fun onFinish() { }
    }
    override var toolTitle: String? = ""
    var toolItems: Array<AnimationStyle>? = null
    var afterAdapter: AnimerToolAdapter? = null
    var beforeAdapter: TemplateAdapter? = null

    // Number of loads in progress; the controls stay disabled while it is not zero.
    var loadingCount: Int = 0
    /**
     * Created on the first toggleProgressDialog call and reused afterwards.
     */
    var progressDialog: ProgressDialogFragment? = null

    public override fun getViewModel(): ResultViewModelBase = resultViewModel

    public override fun onStop() {
        super.onStop()
        player?.release()
    }

    public override fun onResume() {
        super.onResume()
        // playWhenReady makes playback start once the player is prepared, even if it is not ready
        // yet.
        player?.playWhenReady = true
        player?.play()
    }

    public override fun onPause() {
        super.onPause()
        player?.pause()
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The animated loading image sits inside loadingFrame.container, which updateLoadingState
        // and loadVideo show and hide.
        Glide.with(this)
            .asGif()
            .load(R.raw.loading)
            .into(binding.loadingFrame.imgLoading)

        // If the argument or the Tool is missing, no layout action is scheduled.
        arguments?.let { args ->
            args.getParcelable<Tool>("tool")?.let { tool ->
                binding.viewResultMain.runOnceLaidOut(ToolResultLayoutAction(this, tool))
            }
        }

        // Each handler gets this fragment and works on its views and state directly.
        binding.imgBack.setDebouncedClickListener(listenerBlock = FirstActionClickHandler(this))
        binding.imgDownload.setDebouncedClickListener(listenerBlock = SecondActionClickHandler(this))
        binding.imgFlip.setOnTouchListener(ComparisonTouchListener(this))
        binding.btnAnimer.setDebouncedClickListener(listenerBlock = AnimateButtonClick(this))
        binding.seekBarTool.setOnSeekBarChangeListener(BlurSeekBarListener(this))
    }

    public fun loadVideo(url: String) {
        binding.loadingFrame.container.show()
        urlAfter = url
        val context = requireContext()
        val requestBuilder = Glide.with(context).asBitmap().load(url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
        // The thumbnail covers the video area until the listener below sees playback running.
        requestBuilder.into(binding.imgThumbnail)
        binding.imgThumbnail.show()
        val mediaItem = MediaItem.fromUri(Uri.parse(url))
        // Clearing first makes the player hold only the new url, which then repeats.
        player?.clearMediaItems()
        player?.setRepeatMode(Player.REPEAT_MODE_ALL)
        player?.setMediaItem(mediaItem)
        player?.prepare()
        player?.play()
        // Swaps the thumbnail for the video once it plays; otherwise rewinds and keeps the thumbnail.
        player?.addListener(object : Player.Listener {
            // Any state other than ready-and-playing takes the fallback. For example, STATE_READY
            // while paused, or STATE_BUFFERING, rewinds to 0 and shows the thumbnail again.
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                if (playbackState == Player.STATE_READY) {
                    val videoPlayer = this@ToolCorrectionResultFragment.player
                    if (videoPlayer != null) {
                        if (videoPlayer.isPlaying) {
                            this@ToolCorrectionResultFragment.binding.videoAfter.show()
                            this@ToolCorrectionResultFragment.binding.imgThumbnail.hide()
                            this@ToolCorrectionResultFragment.binding.loadingFrame.container.hide()
                            return
                        }
                    }
                }
                this@ToolCorrectionResultFragment.player?.seekTo(0L)
                this@ToolCorrectionResultFragment.binding.imgThumbnail.show()
            }
        })
    }

    /**
     * Works as a counter. Two loads starting give 2, one finishing gives 1 and the controls stay
     * off, and the second finishing gives 0, which hides the loading frame and re-enables
     * everything.
     */
    public fun updateLoadingState(isLoading: Boolean) {
        loadingCount = if (isLoading) {
            loadingCount + 1
        } else {
            loadingCount - 1
        }

        // Only exactly zero re-enables. A count driven below zero by extra false calls keeps the
        // controls disabled.
        if (loadingCount == 0) {
            val views = binding
            views.loadingFrame.container.hide()
            views.imgDownload.setEnabled(true)
            views.imgFlip.setEnabled(true)
            views.btnAnimer.setEnabled(true)
            views.seekBarTool.setEnabled(true)
            val bAdapter = beforeAdapter
            // The adapters follow the same gate as the buttons, so list clicks and playback pause
            // during loads too.
            bAdapter?.clickEnabled = true
            val adapter = afterAdapter
            adapter?.playbackEnabled = true
        } else {
            val views = binding
            views.loadingFrame.container.show()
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
        // Reusing one dialog instance lets a later dismiss close the dialog that was shown. The
        // class's simple name serves as its fragment tag.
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
     * A null callback means the loaded bitmap is dropped. The url goes to Glide as given, null
     * included.
     */
    public fun loadBitmap(context: Context, url: String?, callback: Function1<Bitmap, Unit>?) {
        // Wraps the nullable callback in a non-null lambda for BitmapCallbackTarget.
        val onResult: (Bitmap) -> Unit = { bitmap -> callback?.invoke(bitmap) }
        val requestManager = Glide.with(context)
        val bitmapRequest = requestManager.asBitmap()
        val cachedRequest = bitmapRequest.diskCacheStrategy(DiskCacheStrategy.ALL)
        val request = cachedRequest.load(url)
        request.into(BitmapCallbackTarget(onResult))
    }

    /**
     * A new animation style was accepted: its video comes once the effect is done, so the effect
     * is polled (ToolDetailLoadingJob) until it has one.
     */
    fun onCorrectionSuccess(response: NetworkResult) {
        // Without an id there is nothing to poll, so only the progress dialog is closed.
        val id = response.data.id
        if (id == null) {
            toggleProgressDialog(false)
            return
        }
        // The job runs in the fragment's lifecycleScope, so it is cancelled when the fragment's
        // lifecycle is destroyed. The launched coroutine's own scope is passed to run.
        lifecycleScope.launch { ToolDetailLoadingJob(this@ToolCorrectionResultFragment, id).run(this) }
    }
}
