/*
 * Shows a bottom sheet of color swatches and hands the chosen ColorItem to whichever supported
 * fragment hosts it. On view creation it reads the parent's current color, builds a ColorAdapter
 * with the matching swatch highlighted, and routes taps. Position 0 opens ColorPickerDialog as a
 * child. Any other position applies that swatch to the parent and closes the sheet. colors and
 * adapter are public so the child picker can write into colors[0] and refresh the list.
 */
package app.adapter

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dialog.result.ToolCutoutResultFragment
import app.media.SpaceItemDecoration
import app.model.ColorItem
import app.pager.setDebouncedClickListener
import app.ui.binding.ImageListBinding
import base.BaseBottomSheetDialogFragment
import com.lanvirix.photo.enhancer.R

class BackgroundColorDialog : BaseBottomSheetDialogFragment() {
    companion object {
        const val DEFAULT_POSITION = 0
    }

    lateinit var binding: ImageListBinding
    lateinit var adapter: ColorAdapter
    /**
     * Entry 0 carries a drawable instead of a color; ColorPickerDialog later stores the custom
     * color in its color field.
     */
    var colors = mutableListOf(
        ColorItem(R.drawable.ic_color_mode),
        ColorItem(color = Color.parseColor("#FFFFFF")),
        ColorItem(color = Color.parseColor("#8C8C8C")),
        ColorItem(color = Color.parseColor("#FA5555")),
        ColorItem(color = Color.parseColor("#F3E13A")),
        ColorItem(color = Color.parseColor("#FF7223")),
        ColorItem(color = Color.parseColor("#7AE785")),
        ColorItem(color = Color.parseColor("#51F4F4")),
        ColorItem(color = Color.parseColor("#6361E8")),
        ColorItem(color = Color.parseColor("#FF55EE")),
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ImageListBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A dim amount of zero leaves the screen behind the sheet undarkened.
        dialog?.window?.setDimAmount(0f)

        binding.container.setDebouncedClickListener { dismiss() }
        binding.image.setDebouncedClickListener  { dismiss() }


        val resultFragment = parentFragment as? ToolCutoutResultFragment
        // Preselect the last entry whose color matches the parent's current color
        val selectedPos = resultFragment?.selectedColor?.let { selectedColor ->
            colors.indexOf(colors.lastOrNull { item -> item.color == selectedColor })
        } ?: -1
        adapter = ColorAdapter(colors)
        // If the parent is not a ToolCutoutResultFragment or no swatch matches, the position stays
        // -1 and nothing is highlighted.
        adapter.selectedPosition = selectedPos
        // Both parent casts are tried, so whichever type hosts the sheet receives the color; any
        // other parent gets nothing, but the sheet still closes.
        adapter.onItemClick = {
            when (it) {
                0 -> {
                    // Showing the picker through childFragmentManager makes this sheet its
                    // parentFragment, which is how the picker reaches colors and adapter.
                    ColorPickerDialog().show(childFragmentManager, ColorPickerDialog::class.java.name)
                }
                else -> {
                    (parentFragment as? ToolCutoutResultFragment)?.applyColorItem(colors[it])
                    (parentFragment as? app.maker.cloth.ToolResultPhotoMakerFragment)?.onColorSelected(colors[it])
                    dismiss()
                }
            }
        }
        val space = resources.getDimensionPixelSize(R.dimen.space_default)
        binding.list.addItemDecoration(SpaceItemDecoration(space))
        binding.list.adapter = adapter
    }

    /** Either button of the sheet closes it. */
    fun onButtonClick() = dismiss()
}
