/*
 * Shows one category of clothing templates as a list inside the clothing dialog. newInstance
 * stores the category index under "ArgTypeTools". When the view is created, the fragment builds
 * the adapter with the parent dialog's current template id marked as selected. It then fetches the
 * photo-maker template types and hands a successful response to GetClothesCoroutine, which
 * filters, submits and scrolls the list. Errors are routed through reportErrors and trackLoading
 * on the view model, while the onError block itself does nothing.
 */
package app.maker.cloth

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.media.SpaceItemDecoration
import app.pager.onError
import app.pager.onSuccess
import app.photosize.ClothAdapter
import app.model.TemplateData
import base.ResultViewModelBase
import app.analytics.ToolType
import app.ui.binding.RecyclerViewsBinding
import app.util.viewBinding
import com.lanvirix.photo.enhancer.R
import com.lanvirix.photo.enhancer.ui.tool.result.maker.ClothViewModel
import kotlinx.coroutines.flow.launchIn
import base.reportErrors
import base.trackLoading

class ClothFragment:ClothFragmentBase() {
    /**
     * Compared against PersonType ordinals by GetClothesCoroutine to pick which subcategory is
     * shown.
     */
    var typeTools: Int = 0

    val binding by viewBinding(ClothBindingFactory)
    private val viewModel: ClothViewModel by viewModels()
    var clothes: List<TemplateData>? = null
    var clothAdapter: ClothAdapter? = null
    override fun getViewModel(): ResultViewModelBase = viewModel

    companion object {
        fun newInstance(typeTools: Int): ClothFragment {
            val fragment = ClothFragment()
            val args = Bundle()
            args.putInt("ArgTypeTools", typeTools)
            fragment.arguments = args
            return fragment
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read before the fetch starts so the response handler filters by the right category; a
        // missing argument gives 0.
        typeTools = arguments?.getInt("ArgTypeTools") ?: 0
        val parent = parentFragment as? ClothingDialogFragment
        // Empty when this fragment is not hosted inside a ClothingDialogFragment.
        val selectedTemplateId = parent?.templateId.orEmpty()
        clothAdapter = ClothAdapter(clothSelected = selectedTemplateId)
        clothAdapter?.onTemplateClick = PhotoTemplateSelectedHandler(this)
        binding.recyclerViewPhoto.setAdapter(clothAdapter)
        // The flow is collected in lifecycleScope, so collection stops once the fragment's
        // lifecycle is destroyed.
        viewModel.repository.fetchTemplateTypes(ToolType.PHOTO_MAKER.category).reportErrors(viewModel).trackLoading(viewModel)
            .onSuccess { response -> GetClothesCoroutine(this@ClothFragment).invoke(response) }
            .onError { }
            .launchIn(lifecycleScope)
        val space = resources.getDimensionPixelSize(R.dimen.space_default)

        binding.recyclerViewPhoto.addItemDecoration(SpaceItemDecoration(space))

    }

    object ClothBindingFactory : Function1<View, RecyclerViewsBinding> {
        override fun invoke(view: View): RecyclerViewsBinding {
            // The inflated root must itself be the RecyclerView or the cast throws; the same view
            // fills both binding slots.
            val rv = view as RecyclerView
            return RecyclerViewsBinding(rv, rv)
        }
    }
}
