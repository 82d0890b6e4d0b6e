/*
 * Shows a cutout result over a swappable background and keeps a history of background choices.
 * Each new colour, transparent default or picked photo is painted first, then recorded by
 * pushEditState, which appends to editHistory, points historyIndex at the end and refreshes the
 * undo and redo buttons. applyHistoryItem repaints from a stored entry without adding one. Toolbar
 * clicks go to small action objects that call back into this fragment.
 */
package app.dialog.result

import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import base.ResultViewModelBase
import app.model.BackgroundResult
import app.model.ColorItem
import app.model.Tool
import app.pager.hide
import app.pager.makeInvisible
import app.pager.runOnceLaidOut
import app.pager.setDebouncedClickListener
import app.pager.show
import app.ui.binding.FragmentToolResultBinding
import app.util.viewBinding
import com.lanvirix.photo.enhancer.R
import com.bumptech.glide.Glide
import java.io.FileNotFoundException

class ToolCutoutResultFragment :
    BaseToolFragment() {

    val binding by viewBinding(FragmentToolResultBinding::bind)

    val holdTimer = HoldTimer()
    var selectedUri: Uri? = null

    var selectedColor: Int? = null

    /**
     * Entries in the order they were recorded; historyIndex is -1 while this is empty, otherwise
     * the entry in effect.
     */
    val editHistory = mutableListOf<BackgroundResult>()
    var historyIndex = -1

    internal var resultSubtitle: String? = null
    internal var resultTitle: String? = null
    internal var resultView: View? = null
    /**
     * Reset to false by every edit and every history step.
     */
    private var applied: Boolean? = false

    override fun getResultTitle(): String? = resultTitle
    override fun getResultSubtitle(): String? = resultSubtitle
    override fun getResultView(): View? = resultView
    override fun getApplied(): Boolean? = applied
    override fun getViewModel(): ResultViewModelBase? = null

    override fun setApplied(applied: Boolean?) {
        this.applied = applied
    }


    // Ticks while the compare button is held and shows the original photo.
    inner class HoldTimer : CountDownTimer(Long.MAX_VALUE, 500) {

        /**
         * Runs at start and then every 500 ms until cancelled, because the Long.MAX_VALUE duration
         * keeps onFinish from being reached in practice.
         */
        override fun onTick(millisUntilFinished: Long) {
            binding.imgBefore.show()
            binding.imgAfter.makeInvisible()
        }

        override fun onFinish() {}
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Glide.with(this).asGif().load(R.raw.loading)
            .into(binding.loadingFrame.imgLoading)

        // Only when a tool was passed in: the loading frame shows and images are laid out once the
        // main view has been measured.
        arguments?.getParcelable<Tool>("tool")?.let { tool ->
            setLoading(true)
            binding.viewResultMain.runOnceLaidOut(LayoutImagesAction(this, tool))
        }

        binding.imgBack.setDebouncedClickListener(listenerBlock = BackClickAction(this))
        binding.imgDownload.setDebouncedClickListener(listenerBlock = DownloadClickAction(this))
        binding.viewEditColor.setDebouncedClickListener(listenerBlock = OpenColorDialogAction(this))
        binding.viewEditPhoto.setDebouncedClickListener(listenerBlock = OpenBottomSheetClick(this))
        binding.imgUndo.setDebouncedClickListener(listenerBlock = UndoClick(this))
        binding.imgRedo.setDebouncedClickListener(listenerBlock = RedoClick(this))

        // A raw touch listener rather than a debounced click, so both the press and the release
        // are seen.
        binding.imgFlip.setOnTouchListener(HoldCompareTouchListener(this))
    }

    fun applyColorItem(item: ColorItem) {
        // A null colour means the transparent default, which is stored as a resource id rather
        // than a colour.
        if (item.color != null) {
            binding.imgBackground.setColorFilter(item.color!!)
            pushEditState(color = item.color)
        } else {
            binding.imgBackground.setColorFilter(0)
            binding.imgBackground.setImageResource(R.drawable.bg_transparent_default)
            pushEditState(resId = R.drawable.bg_transparent_default)
        }
    }

    /**
     * Throws for an index outside editHistory and does not move historyIndex, so the caller sets
     * historyIndex to index first for the buttons to match.
     */
    fun applyHistoryItem(index: Int) {
        val item = editHistory[index]
        applied = false

        if (item.color != null) {
            binding.imgBackground.setColorFilter(item.color!!)
            selectedColor = item.color
            selectedUri = null
        } else if (item.resId != null) {
            binding.imgBackground.setColorFilter(0)
            binding.imgBackground.setImageResource(item.resId!!)
        } else {
            binding.imgBackground.setColorFilter(0)
            binding.imgBackground.setImageDrawable(item.drawable)
            selectedUri = item.uriPhoto
            selectedColor = null
        }

        updateHistoryButtons()
    }

    /**
     * Nulls clear the matching selection, so a resId entry clears both selectedUri and
     * selectedColor. With history [A, B, C] and historyIndex 1, pushing D gives [A, B, C, D] with
     * historyIndex 3.
     */
    fun pushEditState(
        resId: Int? = null,
        color: Int? = null,
        drawable: Drawable? = null,
        uriPhoto: Uri? = null
    ) {
        applied = false
        selectedUri = uriPhoto
        selectedColor = color
        editHistory.add(BackgroundResult(resId, color, drawable, uriPhoto))
        historyIndex = editHistory.size - 1
        updateHistoryButtons()
    }

    fun updateHistoryButtons() {
        // Does nothing while history is empty. With 3 entries and historyIndex 0, undo is off and
        // redo is on.
        if (historyIndex in editHistory.indices) {
            binding.imgUndo.isEnabled = historyIndex > 0
            binding.imgRedo.isEnabled = historyIndex < editHistory.size - 1
        }
    }

    fun loadImageFromUri(uri: Uri) {
        try {
            // use closes the stream even if decoding throws; a missing file raises
            // FileNotFoundException, handled below.
            val drawable = requireContext().contentResolver.openInputStream(uri).use { stream ->
                Drawable.createFromStream(stream, uri.toString())
            }
            binding.imgBackground.setColorFilter(0)
            binding.imgBackground.setImageDrawable(drawable)
            pushEditState(drawable = drawable, uriPhoto = uri)

        } catch (e: FileNotFoundException) {
            // Unreadable photo: the current background stays.
        }
    }

    fun setLoading(loading: Boolean) {
        val frame = binding.loadingFrame.container

        if (loading) frame.show() else frame.hide()
        binding.imgDownload.isEnabled = !loading
        binding.viewEditColor.isEnabled = !loading
        binding.viewEditPhoto.isEnabled = !loading
        binding.viewEditAI.isEnabled = !loading
        binding.imgFlip.isEnabled = !loading

        // Undo and redo only lose clickability, so the enabled state set by updateHistoryButtons
        // survives loading.
        binding.imgRedo.isClickable = !loading
        binding.imgUndo.isClickable = !loading
    }

    companion object
}
