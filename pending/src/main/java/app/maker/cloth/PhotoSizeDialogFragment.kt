package app.maker.cloth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.p0_2
import app.model.PhotoSize
import app.pager.onError
import app.pager.onSuccess
import app.pager.setDebouncedClickListener
import app.photosize.PhotoSizeListAdapter
import app.ui.binding.FragmentPhotoSizeDialogBinding
import com.lanvirix.photo.enhancer.ui.tool.result.maker.HiltBaseFragment
import com.lanvirix.photo.enhancer.ui.tool.result.maker.PhotoSizeDialogViewModel
import kotlinx.coroutines.flow.launchIn

/**
 * Paper-size picker: loads sizes from the repository, filters them through the search field, and
 * passes the chosen size to the parent result fragment.
 */
class PhotoSizeDialogFragment : HiltBaseFragment() {
    lateinit var binding: FragmentPhotoSizeDialogBinding
    var resultAdapter: PhotoSizeListAdapter? = null
    /**
     * Backing list shared with the adapter; the load handler and search filter change it in place.
     */
    val items = ArrayList<PhotoSize>()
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
        
        // The adapter is set before loading starts so results have a target.
        binding.recyclerViewPhotoSize.adapter = PhotoSizeListAdapter(items).also { resultAdapter = it }
        val photoSizes = viewModel.repository.getPhotoSizes()
        // Collection is tied to lifecycleScope, so it stops when the fragment is destroyed.
        p0_2.a(p0_2.b(photoSizes, viewModel), viewModel)
            .onSuccess(PhotoSizesLoadedHandler(this, null))
            .onError(errorHandler = PhotoSizesErrorHandler(null))
            .launchIn(lifecycleScope)
        
        // Set after the adapter exists; a null adapter would silently skip this.
        resultAdapter?.onItemClick = PhotoSizeSelectedHandler( this )
        binding.imgBack.setDebouncedClickListener(
            onClick = BackClickHandler(this)
        )
        binding.editSearchPhotoSize.addTextChangedListener(SearchTextWatcher(this))
        
    }
    
    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
