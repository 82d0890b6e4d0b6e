/*
 * Shows a square color wheel dialog for a custom color. OK writes the picked color into the first
 * entry of the parent BackgroundColorDialog, clears that sheet's highlight and forwards the entry
 * to the sheet's own parent. It must be shown from that sheet's childFragmentManager, or OK only
 * dismisses. onCreateDialog supplies a transparent, untitled window, and onViewCreated sizes the
 * wheel and wires the buttons.
 */
package app.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import app.dialog.result.ToolCutoutResultFragment
import app.maker.cloth.ToolResultPhotoMakerFragment
import app.pager.ScreenUtils
import app.pager.setDebouncedClickListener
import app.ui.binding.FragmentDialogColorPickerBinding
import app.util.ViewBindingDelegates
import base.BaseDialogFragment
import com.lanvirix.photo.enhancer.R
import com.skydoves.colorpickerview.flag.BubbleFlag
import com.skydoves.colorpickerview.flag.FlagMode

class ColorPickerDialog : BaseDialogFragment(R.layout.fragment_dialog_color_picker) {
    companion object

    val binding by ViewBindingDelegates.viewBinding(this, FragmentDialogColorPickerBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Division comes before multiplication, so the result truncates: a 1000 px screen gives
        // 1000/3*2 = 666 px.
        val width = ScreenUtils.getScreenWidth(requireActivity()) / 3 * 2
        binding.colorPicker.layoutParams.let {
            it.width = width
            // Using the same value for width and height keeps the wheel square.
            it.height = width
        }
        val flagView = BubbleFlag(requireContext())
        flagView.setFlagMode(FlagMode.FADE)
        binding.colorPicker.flagView = flagView



        binding.containerLayout.setDebouncedClickListener { dismiss() }
        binding.tvCancel.setDebouncedClickListener { dismiss() }
        binding.tvOk.setDebouncedClickListener {
            val colorDialog = parentFragment as? BackgroundColorDialog
            colorDialog?.let {
                val selectedColor = binding.colorPicker.color
                // The first item holds the custom picked color
                it.colors[0].color = selectedColor
                // Setting -1 clears any highlighted fixed swatch, and the refresh redraws entry 0
                // with its new color.
                it.adapter.selectedPosition = -1
                it.adapter.notifyDataSetChanged()
                (it.parentFragment as? ToolCutoutResultFragment)?.applyColorItem(it.colors[0])
                (it.parentFragment as? ToolResultPhotoMakerFragment)?.onColorSelected(it.colors[0])
            }
            dismiss()
        }
    }

    class Dialog(context: Context) : android.app.Dialog(context)

    override fun onCreateDialog(savedInstanceState: Bundle?): android.app.Dialog {
        return Dialog(requireContext()).apply {
            window?.let { window ->
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // requestFeature must run before content is set, which holds here because the
                // fragment's view is attached after onCreateDialog returns.
                window.requestFeature(Window.FEATURE_NO_TITLE)
                // A cancelable dialog can also be closed with back or an outside touch.
                this@ColorPickerDialog.isCancelable = true
            }
        }
    }
}
