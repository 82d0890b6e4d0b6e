/*
 * Sizes the result screen's image frame to fit the before image's aspect ratio, sets up the
 * fragment's controls for the current tool type, and starts the image loads.
 * ToolResultLayoutAction is a no-argument function object. When invoked, it writes shared state
 * into the fragment, such as tool, urlAfter, enabledFlag, the adapters, player and cachedResults.
 * The handler and listener objects it creates are each given the same fragment. The frame size is
 * worked out once and then reused as the request size for every image load at the end.
 */
package app.tool.result

import app.dialog.result.AnimationStyle
import app.media.ImageViewLoader
import app.media.SpaceItemDecoration
import app.model.Tool
import app.pager.ScreenUtils
import app.pager.hide
import app.pager.makeInvisible
import app.pager.show
import app.photosize.AnimerToolAdapter
import app.photosize.TemplateAdapter
import com.lanvirix.photo.enhancer.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import androidx.lifecycle.lifecycleScope
import app.analytics.ToolType
import app.pager.onSuccess
import com.google.android.exoplayer2.SimpleExoPlayer
import kotlinx.coroutines.flow.launchIn

class ToolResultLayoutAction(
    private val fragment: ToolCorrectionResultFragment,
    private val toolState: Tool
) : () -> Unit {
    override fun invoke() {
        val context = fragment.requireActivity()
        val screenWidth = ScreenUtils.screenWidth(context)
        // When metadata is missing, the fallback is a height of 5 and a width of 4, so the frame
        // gets a portrait ratio.
        val imageHeight = toolState.imageBefore?.metadata?.height ?: 5
        val imageWidth = toolState.imageBefore?.metadata?.width ?: 4
        val containerHeight = fragment.binding.imageContainer.height
        // The multiplication runs before the integer division, so only the final result is
        // truncated: a 1080 px screen with an image 1600 high and 1200 wide gives 1080 * 1600 /
        // 1200 = 1440.
        val expectedHeight = screenWidth * imageHeight / imageWidth

        // Fit the frame to the screen width, or to the container height when the image is too tall
        val (finalWidth, finalHeight) = if (containerHeight < expectedHeight) {
            val adjustedWidth = imageWidth * containerHeight / imageHeight
            fragment.binding.imageFrame.layoutParams.apply {
                width = adjustedWidth
                height = containerHeight
            }
            adjustedWidth to containerHeight
        } else {
            fragment.binding.imageFrame.layoutParams.apply {
                width = screenWidth
                height = expectedHeight
            }
            screenWidth to expectedHeight
        }

        // fragment.tool is assigned here before any branch reads fragment.tool?.imageAfter below.
        fragment.rootView = fragment.binding.imageFrame
        fragment.tool = toolState
        val toolType = toolState.toolType
        fragment.toolTitle = toolType
        // toolType is matched against each ToolType's key string. Unmatched tools fall to the else
        // branch, which shows both images and hides the animation controls.
        when (toolType) {
            ToolType.PHOTO_COLORIZER.key, ToolType.PHOTO_ENHANCER.key -> {
                fragment.binding.recyclerViewToolAnimer.makeInvisible()
                fragment.binding.seekBarTool.makeInvisible()
                fragment.binding.btnAnimer.hide()
                fragment.urlAfter = fragment.tool?.imageAfter?.src
                fragment.enabledFlag = false
            }

            ToolType.CARTOON_SELFIE.key -> {
                fragment.binding.btnAnimer.hide()
                fragment.binding.seekBarTool.hide()
                fragment.binding.recyclerViewToolAnimer.show()

                // Template selections go to CartoonEffectSelectHandler. The template list for the
                // cartoon category is collected in the fragment's lifecycleScope, and only
                // successful results are passed to TemplateListUpdater.
                fragment.beforeAdapter = TemplateAdapter().also { adapter ->
                    adapter.onItemSelected = CartoonEffectSelectHandler(fragment)
                }
                fragment.binding.recyclerViewToolAnimer.adapter = fragment.beforeAdapter
                fragment.binding.recyclerViewToolAnimer.addItemDecoration(
                    SpaceItemDecoration(
                        fragment.resources.getDimensionPixelSize(
                            R.dimen.space_default
                        )
                    )
                )
                fragment.resultViewModel.getTemplateTypes(
                    ToolType.CARTOON_SELFIE.category
                ).onSuccess(TemplateListUpdater(fragment)::run).launchIn(fragment.lifecycleScope)
                fragment.urlAfter = fragment.tool?.imageAfter?.src
                fragment.enabledFlag = false

                // The result cache starts with one entry, index 0 paired with the current after
                // URL, or an empty string when there is none.
                fragment.cachedResults = mutableListOf()
                fragment.cachedResults?.add(0 to (toolState.imageAfter?.src ?: ""))
            }

            ToolType.PHOTO_ANIMER.key -> {
                // One adapter item is created per AnimationStyle entry, and
                // AnimationStyleSelectListener receives the selections.
                fragment.toolItems = AnimationStyle.entries.toTypedArray()
                fragment.afterAdapter = AnimerToolAdapter(fragment.toolItems ?: emptyArray())
                fragment.binding.recyclerViewToolAnimer.adapter = fragment.afterAdapter
                fragment.binding.recyclerViewToolAnimer.addItemDecoration(
                    SpaceItemDecoration(
                        fragment.resources.getDimensionPixelSize(
                            R.dimen.space_default
                        )
                    )
                )
                fragment.afterAdapter?.onItemSelected = AnimationStyleSelectListener(fragment)

                fragment.binding.recyclerViewToolAnimer.show()
                fragment.binding.btnAnimer.show()
                fragment.binding.seekBarTool.hide()
                fragment.binding.imgAfter.hide()
                fragment.binding.imgBefore.show()
                fragment.binding.imgFlip.hide()

                // A new player is built on each invocation and attached to playerView, so videos
                // play inside the frame sized above.
                fragment.player = SimpleExoPlayer.Builder(fragment.requireContext()).build()
                fragment.binding.playerView.player = fragment.player

                fragment.cachedResults = mutableListOf()

                // This runs only when an after URL exists. Each style whose valueType equals the
                // tool's templateId becomes selected, so with several matches the last one wins.
                // After that, the before image is hidden and the video is loaded.
                toolState.imageAfter?.src?.also { videoUrl ->
                    fragment.toolItems?.forEachIndexed { index, item ->
                        if (toolState.templateId == item.valueType) {
                            fragment.pendingIndex = index
                            fragment.afterAdapter?.selectedPosition = index
                            fragment.afterAdapter?.notifyDataSetChanged()
                            fragment.binding.btnAnimer.text =
                                fragment.getString(R.string.re_animate_face)
                        }
                    }
                    fragment.binding.imgBefore.hide()
                    fragment.loadVideo(videoUrl)
                    fragment.urlAfter = fragment.tool?.imageAfter?.src
                    fragment.enabledFlag = false
                }
            }

            else -> {
                fragment.binding.recyclerViewToolAnimer.makeInvisible()
                fragment.binding.btnAnimer.hide()
                fragment.binding.imgAfter.show()
                fragment.binding.imgBefore.show()
            }
        }

        // The after image is loaded for every tool that has an after URL, including the animation
        // tool where imgAfter was hidden. Glide caches it on disk and scales it to the frame size,
        // and ResultImageLoadListener receives the outcome.
        toolState.imageAfter?.src?.also { imageUrl ->
            fragment.updateLoadingState(isLoading = true)
            val afterImageView = fragment.binding.imgAfter
            val afterCallback = ImageViewLoader.ImageLoadCallback(
                    ResultImageLoadListener(fragment)
                )

            Glide.with(fragment.requireContext())
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(RequestOptions().override(finalWidth, finalHeight))
                .addListener(afterCallback)
                .into(afterImageView)
        }
        // The before image is requested for every tool, even when its src is null, at the same
        // frame size, and BeforeImageLoadListener handles the result.
        fragment.updateLoadingState(isLoading = true)
        val callback = BeforeImageLoadListener(
            fragment
        )
        ImageViewLoader.loadImageInto(
            view = fragment.binding.imgBefore,
            context = fragment.requireContext(),
            imageUrl = toolState.imageBefore?.src,
            requestWidth = finalWidth,
            requestHeight = finalHeight,
            listener = callback
        )
        // Only background blur loads the before image a second time, into imgBeforeBlur, and
        // ShowBeforeImageAction handles that load.
        if (toolState.toolType == ToolType.BACKGROUND_BLUR.key) {
            fragment.updateLoadingState(isLoading = true)
            val beforeImageView = fragment.binding.imgBeforeBlur
            val beforeCallback = ShowBeforeImageAction(fragment)
            ImageViewLoader.loadImageInto(
                view = beforeImageView,
                context = fragment.requireContext(),
                imageUrl = toolState.imageBefore?.src,
                requestWidth = finalWidth,
                requestHeight = finalHeight,
                listener = beforeCallback
            )
        }
    }
}
