/*
 * Shows one page of crop or rotate tools and applies each tapped tool to the CropImageView of the
 * host CropActivity. The "ArgTypeTools" argument sets isCropMode, which decides which CropTool
 * values are listed. The same flag is read by ScrollLockTouchListener, which consumes list touches
 * when the page is not in crop mode. onViewCreated sets the flag before it attaches the listener.
 */
package app.crop

import android.os.Bundle
import android.view.View
import app.ui.binding.FragmentCropBinding
import com.lanvirix.photo.enhancer.ui.crop.CropActivity
import com.theartofdev.edmodo.cropper.CropImageView
import app.util.viewBinding
import base.BaseFragment
import base.ResultViewModelBase
import com.lanvirix.photo.enhancer.R

class ToolFragment : BaseFragment(R.layout.fragment_crop) {

    companion object
    private val binding by viewBinding(FragmentCropBinding::bind)

    /**
     * This flag stays false until onViewCreated reads the arguments, and ScrollLockTouchListener
     * reads it on every touch.
     */
    var isCropMode = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the arguments or the key are missing, the result is false, so the page shows rotate
        // tools.
        isCropMode = arguments?.getBoolean("ArgTypeTools") == true
        // If isCropMode is true, only tools with isCropTool true are kept. If it is false, only
        // the others are kept.
        val filteredTools = CropTool.values().filter { it.isCropTool == isCropMode }

        val adapter = ToolAdapter(filteredTools).apply {
            onToolClick = { tool ->
                (activity as? CropActivity)?.also {
                    when (tool) {
                        // The ratio is set to 1:1 and then unfixed, so the crop window can
                        // afterwards be resized freely.
                        CropTool.ASPECT_ORIGINAL -> {
                            it.binding.cropImageView.applyAspectRatio(1, 1)
                            it.binding.cropImageView.setFixedAspectRatio(false)
                        }

                        CropTool.LEFT_90, CropTool.RIGHT_90 -> {
                            // If degrees is null, the image is rotated by 0, so nothing changes.
                            it.binding.cropImageView.rotateImage(tool.degrees ?: 0)
                        }

                        CropTool.LEFT_RIGHT -> {
                            // The current flip state is inverted, so a second tap restores the
                            // image.
                            it.binding.cropImageView.setFlippedHorizontally(!it.binding.cropImageView.isFlippedHorizontally)
                        }

                        CropTool.UP_DOWN -> {
                            it.binding.cropImageView.setFlippedVertically(!it.binding.cropImageView.isFlippedVertically)
                        }

                        else -> {
                            // Every other tool locks the crop window to its ratio. A missing X or
                            // Y value counts as 1.
                            it.binding.cropImageView.applyAspectRatio(tool.aspectRatioX ?: 1, tool.aspectRatioY ?: 1)
                            it.binding.cropImageView.setFixedAspectRatio(true)
                            it.binding.cropImageView.setFixedAspectRatio(true)
                        }
                    }
                }
            }
        }

        binding.recyclerViewTool.adapter = adapter
        binding.recyclerViewTool.setOnTouchListener(ScrollLockTouchListener(this))
    }

    override fun getViewModel(): ResultViewModelBase? = null

    /**
     * Returns the same view so that calls can be chained.
     */
    private fun CropImageView.applyAspectRatio(x: Int, y: Int) = apply {
        setAspectRatio(x, y)
    }

}
