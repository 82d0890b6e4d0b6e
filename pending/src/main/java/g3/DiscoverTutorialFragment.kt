package g3

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.discover.DiscoverFragment
import app.model.Tool
import app.pager.onClickedWithAvoidRapidAction
import com.lanvirix.photo.enhancer.databinding.FragmentDiscoverTutorialBinding
import core.ResultViewModelBase
import core.ToolType
import delegates.viewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DiscoverTutorialFragment : BaseTutorialFragment() {
    private var selectedTool: Tool? = null
    override fun hideToolbar(): ResultViewModelBase? {
        return null
    }

    private val binding by viewBinding(FragmentDiscoverTutorialBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnTryNow.onClickedWithAvoidRapidAction(preClickListener = {
            when (selectedTool?.toolType) {
                // Tool types not matched here log nothing, because the when has no else branch.
                ToolType.PHOTO_ENHANCER.key -> logTryButton(ToolType.PHOTO_ENHANCER.valueTracking ?: "")
                ToolType.PHOTO_COLORIZER.key -> logTryButton(ToolType.PHOTO_COLORIZER.valueTracking ?: "")
                ToolType.BACKGROUND_REMOVER.key -> logTryButton(ToolType.BACKGROUND_REMOVER.valueTracking ?: "")
                ToolType.CARTOON_SELFIE.key -> logTryButton(ToolType.CARTOON_SELFIE.valueTracking ?: "")

            }
        }) {
            (parentFragment as? DiscoverFragment)?.handleOnClick(selectedTool)
        }

        // The "tools" and "index" keys must match those written by
        // StylePagerAdapter.createFragment.
        val tool = arguments?.getParcelable<Tool>("tools")
        tool?.also {
            selectedTool = it
            lifecycleScope.launch(Dispatchers.Main) {
                binding.apply {
                    tvTitle.text = it.name
                    tvDescription.text = it.description
                    imgBeforeAfter.loadImageUrl(it.imageBefore?.src, it.imageAfter?.src, {
                        (parentFragment as? DiscoverFragment)?.apply {
                            // index is the adapter position. It falls back to 0 when arguments are
                            // null or the key is absent.
                            val index = this@DiscoverTutorialFragment.arguments?.getInt("index") ?: 0
                            lifecycleScope.launch {
                                // The delay before auto-scroll is derived from this page's
                                // position.
                                delay(index.getDelayTime(10).toLong())
                                startAutoScroll()
                            }
                        }
                    })
                }
            }
        }
    }

    companion object
}
