/*
 * Shows a photo with a style effect applied and lets the user switch styles. Arguments supply the
 * starting tool and style id. The style categories are fetched when the view is created, and a
 * category change fills the style list through handleClickEffectCategories. Helper classes deliver
 * new results by reading and updating this fragment's public state (imagePairs, styleId,
 * afterImageUrl, saved) and calling setLoading. Its counter keeps the loading overlay up and the
 * controls locked while any request is open.
 */
package app.styles

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.media.SpaceItemDecoration
import app.model.Style
import app.model.Tool
import app.pager.hide
import app.pager.onError
import app.pager.onSuccess
import app.pager.runOnceLaidOut
import app.pager.show
import app.ui.binding.FragmentToolEffectResultBinding
import app.util.viewBinding
import com.lanvirix.photo.enhancer.R
import com.lanvirix.photo.enhancer.ui.tool.result.effect.ToolEffectResultViewModel
import com.bumptech.glide.Glide
import kotlin.Pair
import kotlinx.coroutines.flow.launchIn

class ToolEffectResultFragment : Hilt_ToolEffectResultFragment() {

    val binding: FragmentToolEffectResultBinding by viewBinding(ViewBindingFunction)

    val toolViewModel: ToolEffectResultViewModel by viewModels()

    /**
     * Pairs of (after-image URL, style id), seeded from the tool request and extended by each
     * polled result that returns an image.
     */
    val imagePairs: ArrayList<Pair<String, String>> = arrayListOf()
    lateinit var effectCategoryAdapter : TypeListAdapter
    lateinit var effectStyleAdapter : StyleListAdapter

    var toolRequest: Tool? = null

    var styleId: String? = null

    private var loadingCount = 0

    /**
     * Starts true and is set to false whenever a new after-image is shown; it is exposed through
     * getFlagState.
     */
    var saved: Boolean? = true
    var afterImageUrl: String? = null
    override var rootView: View? = null

    override fun getViewModel(): ToolEffectResultViewModel {
        return toolViewModel
    }

    override fun getImageUrl(): String? {
        return afterImageUrl
    }

    override fun getImagePath(): String? {
        return null
    }

    override fun getContentView(): View? {
        return rootView
    }

    override fun getFlagState(): Boolean? {
        return saved
    }

    override fun setFlagState(value: Boolean?) {
        saved = value
    }

    /**
     * Counts calls rather than storing a flag, so overlapping requests keep the overlay until the
     * last one ends. For example, true, true, false leaves 1 and stays locked, and a second false
     * brings the count to 0, which unlocks the download button and both adapters. Any nonzero
     * count, negative included, is treated as still loading.
     */
    fun setLoading(loading: Boolean) {
        loadingCount += (if (loading) 1 else -1)
        if(loadingCount == 0){
            binding.loadingFrame.container.hide()
            binding.imgDownload.isEnabled = true
            effectStyleAdapter.selectable = true
            effectCategoryAdapter.selectable = true
        }else {
            binding.loadingFrame.container.show()
            binding.imgDownload.isEnabled = false
            effectStyleAdapter.selectable = false
            effectCategoryAdapter.selectable = false
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        Glide.with(this).asGif().load(R.raw.loading).into(binding.loadingFrame.imgLoading)

        effectCategoryAdapter = TypeListAdapter().apply {
            onTypesChanged = {
                handleClickEffectCategories(it)
            }
        }
        binding.recyclerViewType.setAdapter(effectCategoryAdapter)
        binding.recyclerViewType.addItemDecoration(SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.space_default)))

        effectStyleAdapter = StyleListAdapter()
        binding.recyclerViewStyle.addItemDecoration(SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.space_default)))
        effectStyleAdapter.onStyleSelected = { StyleClickReference(this).invoke(it)

        }
        binding.recyclerViewStyle.setAdapter(effectStyleAdapter)

        binding.imgAfter.show()

        styleId = arguments?.getString("style_id")

        // This block is skipped when no tool was passed; otherwise the first pair uses empty
        // strings for a missing URL or style id.
        arguments?.getParcelable<Tool>("tool_request")?.let {
            toolRequest = it
            imagePairs.add(Pair(it.imageAfter?.src.orEmpty(),styleId.orEmpty()))
            afterImageUrl = toolRequest?.imageAfter?.src
            binding.viewResultMain.runOnceLaidOut(LayoutAndLoadAction(this, it))

        }

        // Balanced by setLoading(false) once the style categories arrive or fail.
        setLoading(true)

        trackLoading(
            toolViewModel.repository.getEffectCategories()
                .onSuccess {
                }
                .onError {
                },
            toolViewModel
        ).onSuccess {
            StyleCategoryLoader(this, it).load()
        }.onError({ setLoading(false) }) {
            setLoading(false)
        }.launchIn(lifecycleScope)

        binding.imgBack.setOnClickListener(BackClickListener(this))
        binding.imgDownload.setOnClickListener(DownloadClickListener(this))

    }

    private fun handleClickEffectCategories(styles: ArrayList<Style>?) {
        // Picks the last style whose id matches styleId, and sets it before submitList. For
        // example, ids [a, b, a] with styleId a give index 2, while no match or a null list gives
        // -1.
        effectStyleAdapter.selectedIndex = styles?.indexOfLast { style ->
            style.styleId == styleId
        } ?: -1
        effectStyleAdapter.submitList(styles)
    }

    companion object Factory{
        /**
         * Stores both values under the same keys that onViewCreated reads back; a null tool makes
         * that later lookup yield null.
         */
        fun newInstance(tool: Tool?, styleId: String?): ToolEffectResultFragment {
            return ToolEffectResultFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("tool_request", tool)
                    putString("style_id",styleId)
                }
            }
        }
    }

}
