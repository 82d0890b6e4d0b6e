package discover.effect

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.action.ScreenAction
import app.media.BitmapCallbackTarget
import app.model.Style
import app.model.Tool
import app.pager.BitmapScaler
import app.pager.ScreenUtils
import app.pager.hide
import app.pager.makeInvisible
import app.pager.setDebouncedClickListener
import app.pager.show
import app.ui.binding.FragmentEffectBinding
import app.util.ViewBindingDelegates
import com.lanvirix.photo.enhancer.ui.discover.effect.DiscoverEffectActivity
import com.lanvirix.photo.enhancer.ui.widget.BeforeAfterImageView
import com.bumptech.glide.b_2
import com.bumptech.glide.j_2
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import j4.l_2
import kotlinx.coroutines.launch
import u5.j1_2
import u5.o2_2
import u5.p0_2
import u5.p_2

class DiscoverEffectFragment : BaseFragment() {
    override fun J() {
        super.J()
        // The player is released here, so it is not reused after this callback.
        player?.q0()
    }

    companion object {
        /**
         * Arguments are read back in onViewCreated under the same keys.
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

    object FragmentEffectBindingFactory : (View) -> FragmentEffectBinding {
        override fun invoke(view: View): FragmentEffectBinding {
            return FragmentEffectBinding.bind(view)
        }
    }

    val binding by ViewBindingDelegates.viewBinding(this, FragmentEffectBindingFactory)

    override fun screenAction(): ScreenAction? = null

    var toolItem: Tool? = null
    var styleItem: Style? = null
    var player: p0_2? = null

    override fun Q() {
        super.Q()
        player?.pause()
    }

    /**
     * The player is created in setupMedia, so for image-only items these calls do nothing.
     */
    override fun P() {
        super.P()
        player?.v0(true)
        player?.play()
    }

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolItem = arguments?.getParcelable<Tool>("item_tool")
        styleItem = arguments?.getParcelable<Style>("item_style")
        val listRes = ScreenUtils.screenWidth(requireContext())
        // Before/after view is 16:9 portrait, e.g. a 1080 px wide screen gives a height of 1920
        // px.
        val h = listRes.times(16) / 9
        binding.imgBeforeAfter.layoutParams.height = h
        // A style takes precedence over a tool when both are passed.
        if (styleItem != null) {
            binding.progressView.show()
            styleItem?.let { item ->
                if (item.fileType == "VIDEO") {
                    item.video?.src?.let { setupMedia(it) }
                }

                var imageBefore: String? = null
                var imageAfter: String? = null
                var title = ""
                var description = ""

                // Sample styles take their title and text from the linked tool; other styles use
                // the host activity's style name, then their own name.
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
                    title = (activity as? DiscoverEffectActivity)?.style?.name
                        ?: item.name
                                ?: ""
                    description = item.name
                        ?: ""
                }

                bindContent(imageBefore, imageAfter, title, description)
            }
        } else {
            toolItem?.let { tool ->
                if (tool.fileType == "VIDEO") {
                    // For tool videos the after image URL is used as the video source, and no text
                    // is bound.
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

        binding.btnTry.setDebouncedClickListener(onClick = EffectButtonClickListener(this))
        binding.tvMore.setDebouncedClickListener(onClick = EffectMoreClickListener(this))
    }

    private fun bindContent(imageBefore: String?, imageAfter: String?, title: String, description: String) {
        binding.tvTool.text = title
        binding.tvDescription.text = description
        binding.imgBeforeAfter.show()
        binding.playerView.makeInvisible()
        binding.imgThumbnail.hide()
        BeforeAfterImageView.loadImageUrl(binding.imgBeforeAfter, imageBefore, imageAfter) {
            binding.progressView.hide()
            // Tells the host which page finished loading so it can run its first entrance
            // translation.
            val index = arguments?.getInt("index") ?: 0
            (activity as? DiscoverEffectActivity)?.handleStartTranslationXFirstTime(index)
        }
    }

    @Suppress("DEPRECATION")
    private fun setupMedia(video: String) {
        binding.progressView.show()
        val beforeAfterView = binding.imgBeforeAfter
        // Kept invisible rather than gone so layout space is preserved while the video loads.
        beforeAfterView.makeInvisible()
        val request = (b_2.b(requireContext())
            .b(requireContext())
            .l()
            .e(l_2.a) as j_2<Bitmap>)
            .E(video)
        // The first frame is shown as a thumbnail, stretched to the thumbnail size, until the
        // player is ready.
        request.A(BitmapCallbackTarget { bitmap ->
            val scaledBitmap = BitmapScaler.scale(
                bitmap,
                binding.imgThumbnail.width,
                binding.imgThumbnail.height,
                maintainAspectRatio = false
            )
            binding.imgThumbnail.setImageBitmap(scaledBitmap)
            binding.imgThumbnail.show()
        }, request)
        player = p_2.b_2(requireContext()).a() as p0_2
        val mediaItem = j1_2.b(Uri.parse(video))
        player?.apply {
            a()
            c0(mediaItem)
            prepare()
            x0()
            l.a(object : o2_2.c_2 {
                override fun Y(playWhenReady: Boolean, playbackState: Int) {
                    when (playbackState) {
                        // ready
                        3 -> {
                            binding.playerView.show()
                            binding.imgThumbnail.hide()
                            val index = arguments?.getInt("index") ?: 0
                            (activity as? DiscoverEffectActivity)?.handleStartTranslationXFirstTime(index)
                            // The progress hide is posted through the lifecycle scope so it runs
                            // on the UI context tied to this fragment.
                            lifecycleScope.launch(uiContext) {
                                binding.progressView.hide()
                            }
                        }

                        // ended: restart from the beginning
                        4 -> {
                            // Seeks back to the start so the clip loops.
                            player?.Y(0L, 5)
                        }
                    }
                }
            })
        }
        binding.playerView.setPlayer(player)
        // Zoom fills the view, cropping the video rather than letterboxing it.
        binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM)
    }
}
