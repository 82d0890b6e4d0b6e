/*
 * Shows one tool page: title, description and a before/after image taken from the Parcelable
 * "tools" argument. The try button logs the tool's tracking value and hands the tool to the parent
 * DiscoverFragment. Once the image loader calls back, the parent's tutorial starts after a delay
 * computed from this page's "index" argument. Nothing happens through the parent when this
 * fragment is not hosted inside a DiscoverFragment.
 */
package g3

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.discover.DiscoverFragment
import app.model.Tool
import app.pager.setDebouncedClickListener
import com.lanvirix.photo.enhancer.databinding.FragmentDiscoverTutorialBinding
import base.ResultViewModelBase
import app.analytics.ToolType
import app.util.viewBinding
import app.discover.startTutorialAfterDelay
import base.BaseFragment
import com.lanvirix.photo.enhancer.R
import com.lanvirix.photo.enhancer.ui.widget.BeforeAfterImageView.Companion.loadImageUrl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DiscoverTutorialFragment : BaseFragment(R.layout.fragment_discover_tutorial) {
    private var selectedTool: Tool? = null
    /**
     * This page works without a view model.
     */
    override fun getViewModel(): ResultViewModelBase? {
        return null
    }

    val binding by viewBinding(FragmentDiscoverTutorialBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnTryNow.setDebouncedClickListener(clickAction = {
            when (selectedTool?.toolType) {
                // A null tracking value is logged as an empty string; a tool type that matches
                // none of the four keys logs nothing.
                ToolType.PHOTO_ENHANCER.key -> logTryButton(ToolType.PHOTO_ENHANCER.valueTracking ?: "")
                ToolType.PHOTO_COLORIZER.key -> logTryButton(ToolType.PHOTO_COLORIZER.valueTracking ?: "")
                ToolType.BACKGROUND_REMOVER.key -> logTryButton(ToolType.BACKGROUND_REMOVER.valueTracking ?: "")
                ToolType.CARTOON_SELFIE.key -> logTryButton(ToolType.CARTOON_SELFIE.valueTracking ?: "")

            }
        }) {
            (parentFragment as? DiscoverFragment)?.handleOnClick(selectedTool)
        }

        // Without a "tools" argument nothing is bound, selectedTool stays null, and a click passes
        // null to the parent.
        val tool = arguments?.getParcelable<Tool>("tools")
        tool?.also {
            selectedTool = it
            lifecycleScope.launch(Dispatchers.Main) {
                binding.apply {
                    tvTitle.text = it.name
                    tvDescription.text = it.description
                    imgBeforeAfter.loadImageUrl(it.imageBefore?.src, it.imageAfter?.src, {
                        (parentFragment as? DiscoverFragment)?.apply {
                            // Falls back to 0 when arguments are null; getInt also returns 0 when
                            // the key is absent.
                            val index = this@DiscoverTutorialFragment.arguments?.getInt("index") ?: 0
                            // Inside apply the innermost receiver is the DiscoverFragment, so this
                            // coroutine runs in the parent's lifecycleScope and is tied to the
                            // parent's lifecycle, not to this page's.
                            lifecycleScope.launch {
                                delay(index.getDelayTime(10).toLong())
                                startTutorialAfterDelay(index, this@apply)
                            }
                        }
                    })
                }
            }
        }
    }

    companion object
}
