/*
 * Shows a searchable list of photo sizes loaded from the view model's repository. onCreateView
 * inflates the binding. onViewCreated then sets up the adapter over sizeItems and starts the size
 * request. It also attaches the selection, back and search handlers. Those handlers receive this
 * fragment and read its binding and list, so binding must be set before they run.
 */
package app.maker.cloth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import base.reportErrors
import base.trackLoading
import app.model.AppError
import network.response.PhotoSizesResponse
import app.model.PhotoSize
import app.pager.onError
import app.pager.onSuccess
import app.pager.setDebouncedClickListener
import app.photosize.PhotoSizeListAdapter
import app.ui.binding.FragmentPhotoSizeDialogBinding
import com.lanvirix.photo.enhancer.ui.tool.result.maker.HiltBaseFragment
import com.lanvirix.photo.enhancer.ui.tool.result.maker.PhotoSizeDialogViewModel
import kotlinx.coroutines.flow.launchIn

class PhotoSizeDialogFragment : HiltBaseFragment() {
    lateinit var binding: FragmentPhotoSizeDialogBinding
    /**
     * Null until onViewCreated assigns it, so callers use safe calls.
     */
    @JvmField internal var resultAdapter: PhotoSizeListAdapter? = null
    @JvmField val sizeItems = ArrayList<Any>()
    private val viewModel: PhotoSizeDialogViewModel by viewModels()
    
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        
        binding = FragmentPhotoSizeDialogBinding.inflate(inflater, container, false)
        return binding.root
        
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        
        // The adapter is kept in resultAdapter through also, so later callbacks such as the
        // item-click setup can reach it.
        binding.recyclerViewPhotoSize.adapter = PhotoSizeListAdapter(sizeItems).also { resultAdapter = it }
        val photoSizes = viewModel.repository.getPhotoSizes()
        // Nothing runs until launchIn starts the flow in lifecycleScope, so collection is
        // cancelled with the fragment's lifecycle. Results go to RequestPhotoSizesLambda and
        // errors go to PhotoSizesErrorLambda.
        photoSizes.reportErrors(viewModel).trackLoading(viewModel)
            .onSuccess(RequestPhotoSizesLambda(this, null) as suspend (PhotoSizesResponse) -> Unit)
            .onError(normalAction = PhotoSizesErrorLambda(null) as suspend (AppError) -> Unit)
            .launchIn(lifecycleScope)
        
        // A tap on a size updates the parent result fragment and dismisses this one.
        resultAdapter?.onItemClick = PhotoSizeSelectedHandler( this )
        binding.imgBack.setDebouncedClickListener(
            listenerBlock = BackClickHandler(this)
        )
        binding.editSearchPhotoSize.addTextChangedListener(FilterTextWatcher(this))
        
    }
    
    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
