/*
 * Sets up a cropping screen by adding a CropOverlayView on top of the crop image view and a pager
 * whose pages are switched by Crop and Rotate tabs. Close, done, draw, crop-complete and
 * tab-selection events are routed to handler objects that receive this activity or its binding.
 * The image comes from a URL extra loaded as a bitmap, and only when that extra is missing from a
 * Uri extra set on the crop view.
 */
package com.lanvirix.photo.enhancer.ui.crop

import android.net.Uri
import android.view.WindowManager
import android.widget.FrameLayout
import app.crop.CropBitmapCallback
import app.crop.CropCloseClickLambda
import app.crop.CropCompleteListener
import app.crop.CropDoneClickLambda
import app.crop.CropDrawListener
import app.crop.CropOverlayView
import app.crop.CropTabSelectedListener
import app.crop.ToolPagerAdapter
import app.pager.loadBitmap
import app.pager.setDebouncedClickListener
import app.util.viewBinding
import app.ui.binding.ActivityCropBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CropActivity : Hilt_CropActivity() {

    /**
     * This screen has no ad container.
     */
    override val adContainer: FrameLayout? = null

    val binding by viewBinding(ActivityCropBinding::inflate)

    /**
     * Assigned in setupViews, so reading it before then throws.
     */
    lateinit var overlayView: CropOverlayView

    override fun setupViews() {
        // The layout is allowed to extend under the system bars.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        binding.apply {
            overlayView = CropOverlayView(binding.cropImageView.context)
            cropImageView.addView(overlayView)

            val adapter = ToolPagerAdapter(supportFragmentManager)
            viewPager.apply {
                setAdapter(adapter)
                // With a limit of two, both tab pages stay alive when the user switches tabs.
                offscreenPageLimit = 2
            }

            val cropTab = tabTool.newTab()
            cropTab.setText("Crop")
            tabTool.addTab(cropTab)
            val rotateTab = tabTool.newTab()
            rotateTab.setText("Rotate")
            tabTool.addTab(rotateTab)

            imgClose.setDebouncedClickListener(listenerBlock = CropCloseClickLambda(this@CropActivity))
            imgDone.setDebouncedClickListener(listenerBlock = CropDoneClickLambda(this))

            cropImageView.apply {
                viewTreeObserver.addOnDrawListener(CropDrawListener(this@CropActivity))
                setOnCropImageCompleteListener(CropCompleteListener(this@CropActivity))
            }
            tabTool.addOnTabSelectedListener(CropTabSelectedListener(binding))
        }

        val url = intent.getStringExtra("extra_url_crop")
        // If neither extra is present, no image is loaded.
        if (url != null) {
            loadBitmap(url, this, CropBitmapCallback(this))
        } else {
            intent.getParcelableExtra<Uri>("extra_uri_crop")?.let { uri ->
                binding.cropImageView.apply {
                    // The crop view is cleared first, so the new Uri replaces any image shown
                    // before it.
                    clearImage()
                    setImageUriAsync(uri)
                    setSnapRadius(0f)
                }
            }
        }
    }

}
