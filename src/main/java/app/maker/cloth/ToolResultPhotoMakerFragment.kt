/*
 * Shows the result of a photo-maker tool and lets the user run it again with a new background
 * color, clothing or size, then step back and forth through the images produced. The tool passed
 * in the arguments supplies the first image. Each re-run builds a ToolRequest from the current
 * choices, sends it through the view model's process flow and appends the returned print-layout
 * URL to imageHistory. historyIndex points at the entry on screen, undo and redo move it, and
 * updateHistoryButtons must follow every change so the buttons match. setLoading locks the editing
 * controls while a bitmap is downloading.
 */
package app.maker.cloth

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.util.viewBinding
import app.media.BitmapCallbackTarget
import app.model.ColorItem
import app.model.PhotoSize
import app.model.Tool
import app.pager.ScreenUtils
import app.pager.hide
import app.pager.onError
import app.pager.onSuccess
import app.pager.setDebouncedClickListener
import app.pager.show
import app.request.ToolRequest
import base.ResultViewModelBase
import com.lanvirix.photo.enhancer.PhotoApp
import com.lanvirix.photo.enhancer.R
import com.lanvirix.photo.enhancer.databinding.FragmentToolPhotoMakerResultBinding
import com.lanvirix.photo.enhancer.ui.tool.result.maker.ToolResultPhotoMakerViewModel
import com.lanvirix.photo.enhancer.ui.tool.result.maker.process
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import kotlinx.coroutines.flow.launchIn
import network.response.ImageInfo

class ToolResultPhotoMakerFragment : ResultFragmentBase() {
    var pendingPosition = -1
    private var toolType: String? = null
    private var resultView: View? = null
    val binding by viewBinding(FragmentToolPhotoMakerResultBinding::bind)
    private var toolData: Tool? = null
    private var currentImageSrc: String? = null
    private val viewModel: ToolResultPhotoMakerViewModel by viewModels()
    override fun getViewModel(): ResultViewModelBase = viewModel
    @JvmField var printMode: PhotoSizeType = PhotoSizeType.SINGLE_PHOTO
    @JvmField var pendingIndex = 0
    var templateId: String? = null
    /**
     * While null, requests fall back to a height of 35 mm and a width of 25 mm.
     */
    var paperSize: PhotoSize? = null
    private var selectedColor: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the animated loading indicator once here; setLoading only shows or hides its
        // container.
        Glide.with(this).asGif().load(R.raw.loading).into(binding.loadingFrame.imgLoading)
        updateHistoryButtons()
        resultView = binding.viewResult

        arguments?.let { bundle ->
            bundle.getParcelable<Tool>("tool")?.let { tool ->
                toolData = tool
                templateId = tool.templateId
                toolType = tool.toolType
                // Loading stays visible until the tool's after-image bitmap arrives. If the tool
                // has no after-image source, it is not shown.
                setLoading(tool.imageAfter?.src != null)
                tool.imageAfter?.src?.let { src ->
                    loadBitmap(requireContext(), src) { bitmap ->
                        binding.imgAfter.setImageBitmap(bitmap)
                        currentImageSrc = src
                        // This is read before the add, so it holds the index the new entry will
                        // take, e.g. 0 for an empty history.
                        pendingIndex = imageHistory.size
                        imageHistory.add(src)
                        historyIndex = imageHistory.lastIndex
                        updateHistoryButtons()
                        setLoading(false)
                    }
                }


            }
        }

        binding.imgBack.setDebouncedClickListener {
            findNavController().popBackStack()
        }

        binding.imgDownload.setDebouncedClickListener {
            onDownloadClicked()
        }

        binding.viewEditColor.setDebouncedClickListener {
            showEditDialog()
        }

        binding.viewEditClothes.setDebouncedClickListener {
            showClothingDialog()
        }

        binding.viewEditSize.setDebouncedClickListener {
            showPhotoSizeDialog()
        }

        binding.btnUndo.setDebouncedClickListener {
            // The guard stops undo at the first entry. The index is changed before
            // onHistorySelected runs, because that method loads the entry at the index it is
            // given.
            if (historyIndex > 0) {
                historyIndex--
                onHistorySelected(historyIndex)
            }
        }

        binding.btnRedo.setDebouncedClickListener {
            // Redo stops at the newest entry, lastIndex.
            if (historyIndex < imageHistory.lastIndex) {
                historyIndex++
                onHistorySelected(historyIndex)
            }
        }

        binding.tvChooseSize.setDebouncedClickListener {
            showSizePopup()

        }
    }

    fun applyToolPhotoMaker() {
        val img = toolData?.imageAfter ?: ImageInfo()
        val application: Application? = (activity?.application)

        val app = application as? PhotoApp
        // Falls back to an empty tool id when the application is not a PhotoApp.
        val source = app?.photoMakerToolId
        // Choices not yet made fall back to fixed values: the default background color, 35 by 25
        // mm and 300 dpi. The print size always comes from printMode.
        val request = ToolRequest(
            deviceId = ScreenUtils.getAndroidDeviceId(requireActivity()),
            image = img,
            tool = source ?: "",
            bgColor = selectedColor ?: "528ED7",
            dpi = 300,
            mmHeight = paperSize?.height ?: 35,
            mmWidth = paperSize?.width ?: 25,
            templateId = templateId,
            printBgColor = "FFFFFF",
            printMmHeight = printMode.printMmHeight,
            printMmWidth = printMode.printMmWidth,
            platform = "android",
            sandbox = false
        )

        // The flow is collected in lifecycleScope, so collection ends with the fragment's
        // lifecycle. A response with no print-layout src changes nothing.
        viewModel.process(request)
            .onSuccess { result ->
                result?.data?.meta?.printLayoutImage?.src?.let { url ->
                    currentImageSrc = url
                    // Records that a processed result has replaced the initial image; isFirstLoad
                    // exposes this flag.
                    firstLoad = false
                    imageHistory.add(url)
                    historyIndex = imageHistory.size - 1
                    updateHistoryButtons()
                    // Loading is switched on only here, once the result URL is known, and off
                    // again when its bitmap arrives.
                    setLoading(true)
                    loadBitmap(requireContext(), url) { bitmap ->
                        binding.imgAfter.setImageBitmap(bitmap)
                        setLoading(false)
                    }
                }
            }
            .onError { error -> error.message }
            .launchIn(lifecycleScope)
    }

    companion object {
        /**
         * Forwards to the private method, which does no bounds check, so idx must be within
         * imageHistory.indices. The caller must also set historyIndex itself.
         */
        @JvmStatic
        fun onHistorySelected(fragment: ToolResultPhotoMakerFragment, idx: Int) = fragment.onHistorySelected(idx)
    }

    private fun showEditDialog() = ShowEditDialogClick(this).invoke(binding.viewEditColor)

    private fun showClothingDialog() = ShowClothingDialogClick(this).invoke(binding.viewEditClothes)

    private fun showPhotoSizeDialog() = ShowPhotoSizeDialogClick(this).invoke(binding.viewEditSize)

    private fun showSizePopup() = ShowPhotoSizePopup(this).invoke(binding.tvChooseSize)

    /** Runs the passport tool again with the current choices. */
    fun refresh() = applyToolPhotoMaker()

    /**
     * Hàm dùng tải Bitmap từ URL bằng Glide.
     */
    fun loadBitmap(context: Context, imageUrl: String?, onBitmapLoaded: ((Bitmap) -> Unit)?) {
        // DiskCacheStrategy.ALL keeps both the source and the transformed data on disk, so
        // reloading an image from history can come from cache. A null callback means the bitmap is
        // dropped.
        val requestBuilder: RequestBuilder<Bitmap> = Glide.with(context)
            .asBitmap()
            .load(imageUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)

        requestBuilder.into(BitmapCallbackTarget { bitmap ->
            onBitmapLoaded?.invoke(bitmap)
        })
    }

    fun onColorSelected(colorItem: ColorItem) {

        colorItem.color?.let {
            // Masking the widened value to 32 bits avoids a minus sign for colors with the high
            // bit set. For example, 0xFF00FF00 gives "ff00ff00", and leading zero digits are
            // dropped.
            val hex = (it.toLong() and 0xFFFFFFFFL).toString(16)
            // Picking the color already applied sends no request. The first pick always sends one,
            // since selectedColor starts as null.
            if (hex != selectedColor) {
                selectedColor = hex
                applyToolPhotoMaker()
            }
        }
    }


    override val imageSrc: String? get() = currentImageSrc

    /**
     * Starts as true and is cleared after the first processed result.
     */
    private var firstLoad: Boolean? = true

    override var isFirstLoad: Boolean?
        get() = firstLoad
        set(value) {
            firstLoad = value
        }

    override fun getToolType(): String? {
        return toolType
    }

    override fun getResultView(): View? {
        return resultView
    }


    /**
     * -1 means nothing is shown yet; otherwise it is an index into imageHistory.
     */
    var historyIndex = -1

    val imageHistory = mutableListOf<String>()          // full history

    private fun updateHistoryButtons() {
        // Both buttons are disabled when the history is empty (index -1) and also when it holds a
        // single entry at index 0.
        val canGoBack = historyIndex in imageHistory.indices && historyIndex > 0
        binding.btnUndo.isEnabled = canGoBack

        val canGoForward = historyIndex in imageHistory.indices && historyIndex < imageHistory.lastIndex
        binding.btnRedo.isEnabled = canGoForward
    }

    private fun onHistorySelected(idx: Int) {
        // Throws if idx is outside imageHistory. No loading state is shown while this bitmap
        // loads.
        currentImageSrc = imageHistory[idx]
        loadBitmap(requireContext(), currentImageSrc) { bitmap ->
            binding.imgAfter.setImageBitmap(bitmap)
        }
        updateHistoryButtons()
    }

    fun setLoading(isLoading: Boolean) {
        val view = binding.loadingFrame.container
        if (isLoading) view.show() else view.hide()
        binding.imgDownload.isEnabled = !isLoading
        binding.viewEditColor.isEnabled = !isLoading
        binding.viewEditClothes.isEnabled = !isLoading
        binding.viewEditSize.isEnabled = !isLoading
        binding.tvChooseSize.isEnabled = !isLoading
        // For undo and redo, clickability is changed instead of isEnabled, so the enabled state
        // set by updateHistoryButtons survives the loading phase.
        binding.btnUndo.isClickable = !isLoading
        binding.btnRedo.isClickable = !isLoading
    }

}
