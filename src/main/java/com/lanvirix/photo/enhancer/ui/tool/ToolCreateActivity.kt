/*
 * Picks the first screen for a tool from the launching intent and shows it in the content frame.
 * setupLayout reads the tool, style and flags from the extras. It builds either a result fragment
 * chosen by tool type or the creation fragment, then hands it to replaceFragment for a single
 * transaction.
 */
package com.lanvirix.photo.enhancer.ui.tool

import android.net.Uri
import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.lanvirix.photo.enhancer.R
import app.analytics.ToolType
import app.tool.result.ToolCorrectionResultFragment
import app.dialog.result.ToolCutoutResultFragment
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ActivityFrameBinding
import app.util.viewBinding
import app.styles.ToolEffectResultFragment
import androidx.core.view.ViewCompat
import app.maker.cloth.ToolResultPhotoMakerFragment
import app.model.Style
import app.model.Tool
import network.response.ImageInfo
import app.retouch.result.ToolRetouchResultFragment
import app.tool.coroutine.NoOpFragmentConsumer

@AndroidEntryPoint
class ToolCreateActivity : Hilt_ToolCreateActivity() {

    private val binding: ActivityFrameBinding by viewBinding(ActivityFrameBinding::inflate)
    override val adContainer: FrameLayout get() {
        return binding.viewAds
    }

    /**
     * False unless the intent sets open_from_tool_select to true; setupLayout resets it each time
     * it runs.
     */
    var openFromToolSelect = false

    override fun setupLayout() {
        val controller = ViewCompat.getWindowInsetsController(window.decorView)
        // False asks for light status bar icons; nothing changes when no insets controller is
        // returned.
        controller?.setAppearanceLightStatusBars(false)

        // Each is null when its extra is missing; a null tool leads to the creation screen below.
        val tool = if (intent.hasExtra("tool")) intent.getParcelableExtra<Tool>("tool") else null
        val style = if (intent.hasExtra("style")) intent.getParcelableExtra<Style>("style") else null
        openFromToolSelect = intent.getBooleanExtra("open_from_tool_select", false)
        val fragment: Fragment
        // Only a tool whose status is exactly "done" gets a result screen; any other status, or no
        // tool, opens creation with every extra.
        if (tool != null && tool.status == "done") {
            // Types are matched on the key string of each ToolType entry.
            if (tool.toolType == ToolType.BACKGROUND_REMOVER.key || tool.toolType == ToolType.FACE_CUTOUT.key) {
                fragment = ToolCutoutResultFragment()
                fragment.arguments = Bundle().apply {
                    putParcelable("tool", tool)
                }
            } else if (tool.toolType == ToolType.CARTOON_SELFIE.key
                || tool.toolType == ToolType.PHOTO_ENHANCER.key
                || tool.toolType == ToolType.PHOTO_COLORIZER.key
                || tool.toolType == ToolType.PHOTO_ANIMER.key
                || tool.toolType == ToolType.BACKGROUND_BLUR.key
            ) {
                fragment = ToolCorrectionResultFragment()
                fragment.arguments = Bundle().apply {
                    putParcelable("tool", tool)
                }
            } else if (tool.toolType == ToolType.PHOTO_MAKER.key) {
                fragment = ToolResultPhotoMakerFragment()
                fragment.arguments = Bundle().apply {
                    putParcelable("tool", tool)
                }
            } else if (tool.toolType == ToolType.IMAGE_RETOUCH.key || tool.toolType == ToolType.IMAGE_REMOVE_OBJECTS.key) {
                fragment = ToolRetouchResultFragment()
                fragment.arguments = Bundle().apply {
                    // This fragment reads the tool under "tool_request", not "tool" as the other
                    // result fragments do.
                    putParcelable("tool_request", tool)
                }
            } else if (tool.toolType == ToolType.NEURAL.key) {
                // styleId is null when no style extra came in.
                fragment = ToolEffectResultFragment.newInstance(tool = tool, styleId = style?.styleId)
            } else {
                // A done tool of any other type falls back to creation, with only uri and tool
                // given and the rest null.
                fragment =
                    ToolCreateFragment.newInstance(intent.getParcelableExtra<Uri>("uri"),null,tool, null, null, null)
            }
        } else {
            fragment = ToolCreateFragment.newInstance(
                uri = intent.getParcelableExtra<Uri>("uri"),
                imageDemo = intent.getParcelableExtra<ImageInfo>("image_demo"),
                tool = tool,
                style = style,
                nameStyle = intent.getStringExtra("name_style"),
                accessFrom = intent.getStringExtra("access_from")
            )
        }
        // Not put on the back stack; NoOpFragmentConsumer is the transaction callback.
        replaceFragment(fragment, isAddToBackStack = false, NoOpFragmentConsumer)
    }

    // Adds the fragment to the content frame, tagged with its class name
    fun replaceFragment(fragment: Fragment, isAddToBackStack: Boolean, t: (FragmentTransaction) -> Unit) {
        val transaction = supportFragmentManager.beginTransaction()
        // The callback runs before the add, so anything it sets on the transaction applies to this
        // fragment.
        t(transaction)
        // The tag is the class simple name, so two fragments of one class share a tag.
        transaction.add(R.id.contentFrame, fragment, fragment.javaClass.simpleName)
        if (isAddToBackStack) {
            transaction.addToBackStack(fragment.javaClass.simpleName)
        }
        transaction.commit()
    }
}
