/*
 * Shows one discover page, built from a style or a tool passed in the fragment arguments, as a
 * before/after image pair or as a looping video. onViewCreated picks the content and hands it to
 * bindContent for images or to setupMedia for videos. Both paths hide the progress view once their
 * content is ready and report this page's index to a hosting DiscoverEffectActivity through
 * handleStartTranslationXFirstTime. The player built by setupMedia is paused in onPause, resumed
 * in onResume and released in onDestroyView. The public toolItem, styleItem, player and binding
 * are read by the click and page-change listeners.
 */
package discover.effect

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import base.ResultViewModelBase
import app.media.BitmapCallbackTarget
import app.model.Style
import app.model.Tool
import app.pager.BitmapScaler
import app.pager.ScreenUtils
import app.pager.hide
import app.pager.resolveUrl
import app.pager.makeInvisible
import app.pager.setDebouncedClickListener
import app.pager.show
import app.ui.binding.FragmentEffectBinding
import app.util.viewBinding
import com.lanvirix.photo.enhancer.ui.discover.effect.DiscoverEffectActivity
import com.lanvirix.photo.enhancer.ui.widget.BeforeAfterImageView.Companion.loadImageUrl
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.bumptech.glide.load.engine.DiskCacheStrategy
import kotlinx.coroutines.launch
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import base.BaseFragment
import com.lanvirix.photo.enhancer.R
import kotlinx.coroutines.Dispatchers

class DiscoverEffectFragment : BaseFragment(R.layout.fragment_effect) {
    /**
     * The player is built from onViewCreated, so it is released together with the view rather than
     * the fragment.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        player?.release()
    }

    companion object {
        /**
         * The keys written here are read back in onViewCreated (item_tool, item_style) and in the
         * load callbacks (index); a null tool or style is simply stored as null.
         */
        fun newInstance(index: Int, tool: Tool? = null, style: Style? = null): DiscoverEffectFragment {
            val fragment = DiscoverEffectFragment()
            val bundle = Bundle().apply {
                putInt("index", index)
                putParcelable("item_tool", tool)
                putParcelable("item_style", style)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Used by the viewBinding delegate to bind the fragment's inflated root view.
     */
    object FragmentEffectBindingFactory : (View) -> FragmentEffectBinding {
        override fun invoke(view: View): FragmentEffectBinding {
            return FragmentEffectBinding.bind(view)
        }
    }

    val binding by viewBinding(FragmentEffectBindingFactory)

    override fun getViewModel(): ResultViewModelBase? = null

    /**
     * Filled from the arguments in onViewCreated and read by EffectButtonClickListener at click
     * time.
     */
    var toolItem: Tool? = null
    var styleItem: Style? = null
    /**
     * Only created for video content; it stays null on image pages, so the lifecycle calls on it
     * do nothing there.
     */
    var player: SimpleExoPlayer? = null

    override fun onPause() {
        super.onPause()
        player?.pause()
    }

    override fun onResume() {
        super.onResume()
        // Setting playWhenReady makes a player that is still preparing start as soon as it becomes
        // ready.
        player?.playWhenReady = true
        player?.play()
    }

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolItem = arguments?.getParcelable<Tool>("item_tool")
        styleItem = arguments?.getParcelable<Style>("item_style")
        val screenWidth = ScreenUtils.screenWidth(requireContext())
        // The preview is sized 16:9 by the screen width; for example, 1080 px wide gives 1080 * 16
        // / 9 = 1920 px high.
        val height = screenWidth.times(16) / 9
        binding.imgBeforeAfter.layoutParams.height = height
        // A style takes precedence; the tool is used only when no style was passed.
        if (styleItem != null) {
            binding.progressView.show()
            styleItem?.let { item ->
                var imageBefore: String? = null
                var imageAfter: String? = null
                var title = ""
                var description = ""

                // Sample styles take their texts from the attached tool; the description falls
                // back to the tool name, then to an empty string.
                if (item.isSample == true) {
                    imageBefore = item.imageBefore?.src
                    imageAfter = item.imageAfter?.src
                    title = item.tool?.name ?: ""
                    description = item.tool?.description
                        ?: item.tool?.name
                                ?: ""
                } else {
                    imageBefore = item.imageBefore?.src
                    imageAfter = item.imageAfter?.src
                    // Non-sample styles are titled with the host activity's style name when the
                    // host is a DiscoverEffectActivity, otherwise with the item's own name.
                    title = (activity as? DiscoverEffectActivity)?.style?.name
                        ?: item.name
                                ?: ""
                    description = item.name
                        ?: ""
                }

                bindContent(imageBefore, imageAfter, title, description)
                // A video style's player comes after the texts, so bindContent doesn't hide it.
                if (item.fileType == "VIDEO") {
                    item.video?.src?.let { setupMedia(it) }
                }
            }
        } else {
            toolItem?.let { tool ->
                if (tool.fileType == "VIDEO") {
                    tool.imageAfter?.src?.let { setupMedia(it) }
                } else {
                    val imageBefore = tool.imageBefore?.src
                    val imageAfter = tool.imageAfter?.src
                    val title = tool.title
                        ?: tool.name
                                ?: ""
                    val description = tool.description
                        ?: tool.name
                                ?: ""
                    bindContent(imageBefore, imageAfter, title, description)
                }
            }
        }

        // The listeners get the fragment itself, so they read toolItem and styleItem when the
        // click happens.
        binding.btnTry.setDebouncedClickListener(listenerBlock = EffectButtonClickListener(this))
        binding.tvMore.setDebouncedClickListener(listenerBlock = EffectMoreClickListener(this))
    }

    /**
     * Switches the page to image mode: the player view is made invisible and the thumbnail hidden
     * before the pair is loaded.
     */
    private fun bindContent(imageBefore: String?, imageAfter: String?, title: String, description: String) {
        binding.tvTool.text = title
        binding.tvDescription.text = description
        binding.imgBeforeAfter.show()
        binding.playerView.makeInvisible()
        binding.imgThumbnail.hide()
        binding.imgBeforeAfter.loadImageUrl(imageBefore, imageAfter) {
            binding.progressView.hide()
            // getInt yields 0 when the key is absent; the Elvis 0 covers a fragment without
            // arguments.
            val index = arguments?.getInt("index") ?: 0
            (activity as? DiscoverEffectActivity)?.handleStartTranslationXFirstTime(index)
        }
    }

    @Suppress("DEPRECATION")
    private fun setupMedia(video: String) {
        binding.progressView.show()
        val beforeAfterView = binding.imgBeforeAfter
        beforeAfterView.makeInvisible()
        val request = Glide.with(requireContext())
            .asBitmap()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .load(video.resolveUrl())
        // The bitmap is scaled to the thumbnail view's current size without keeping the aspect
        // ratio, so it fills the view exactly.
        request.into(BitmapCallbackTarget { bitmap ->
            val scaledBitmap = BitmapScaler.scale(
                bitmap,
                binding.imgThumbnail.width,
                binding.imgThumbnail.height,
                maintainAspectRatio = false
            )
            binding.imgThumbnail.setImageBitmap(scaledBitmap)
            binding.imgThumbnail.show()
        })
        // Each call builds a new player and stores it in player, which the lifecycle methods and
        // EffectPageChangeListener then use.
        player = SimpleExoPlayer.Builder(requireContext()).build()
        val mediaItem = MediaItem.fromUri(Uri.parse(video.resolveUrl()))
        player?.apply {
            stop()
            setMediaItem(mediaItem)
            prepare()
            // onPlayerStateChanged is the deprecated listener callback, which is why the method
            // carries the deprecation suppression.
            addListener(object : Player.Listener {
                override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                    when (playbackState) {
                        // ready
                        Player.STATE_READY -> {
                            // When the player is ready, the video view replaces the thumbnail and
                            // the index is reported, as bindContent does for images.
                            binding.playerView.show()
                            binding.imgThumbnail.hide()
                            val index = arguments?.getInt("index") ?: 0
                            (activity as? DiscoverEffectActivity)?.handleStartTranslationXFirstTime(index)
                            lifecycleScope.launch(Dispatchers.Main) {
                                binding.progressView.hide()
                            }
                        }

                        // ended: restart from the beginning
                        Player.STATE_ENDED -> {
                            // Seeking to 0 loops the video; playback continues because onResume
                            // has already set playWhenReady.
                            player?.seekTo(0L)
                        }
                    }
                }
            })
        }
        binding.playerView.setPlayer(player)
        // Zoom mode fills the view and crops the video instead of letterboxing it.
        binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM)
    }
}
