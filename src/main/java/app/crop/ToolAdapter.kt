/*
 * Shows a list of crop tools and lets one of them be marked as selected. Tools that have an
 * aspectRatioX use the crop row layout, and all other tools use the rotate row layout. A tap first
 * sends the tool to onToolClick, then saves its position in selectedIndex, then redraws every row.
 * Both holder types are inner classes, so they read the same selectedIndex and show the selected
 * row in yellow and every other row in neutral.
 */
package app.crop

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.ui.binding.RotateToolBinding
import app.ui.binding.CropToolBinding
import com.lanvirix.photo.enhancer.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.pager.ScreenUtils
import app.pager.setDebouncedClickListener

class ToolAdapter(
    private val tools: List<CropTool>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A value of -1 matches no position, so no row is highlighted until the first tap.
     */
    private var selectedIndex = -1
    var onToolClick: (CropTool) -> Unit = {}

    override fun getItemViewType(position: Int): Int {
        // Type 0 means the tool has an aspect ratio and uses CropToolBinding; type 1 uses
        // RotateToolBinding. onCreateViewHolder depends on these two values.
        return if (tools[position].aspectRatioX != null) 0 else 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 0) {
            val binding = CropToolBinding.inflate(inflater, parent, false)
            CropToolHolder(binding)
        } else {
            val binding = RotateToolBinding.inflate(inflater, parent, false)
            RotateToolHolder(binding)
        }
    }

    override fun getItemCount(): Int = tools.size

    /**
     * The cast works because onCreateViewHolder only creates CropToolHolder or RotateToolHolder,
     * and both extend BaseToolHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseToolHolder).bind(tools[position])
    }


    @SuppressLint("NotifyDataSetChanged")
    abstract inner class BaseToolHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener reads the position at tap time, not at bind time, so a recycled holder
            // reports its current tool. Every row is redrawn because the row that was selected
            // before must also go back to neutral.
            itemView.setDebouncedClickListener {
                onToolClick(tools[bindingAdapterPosition])
                selectedIndex = bindingAdapterPosition
                this@ToolAdapter.notifyDataSetChanged()
            }
        }

        abstract fun bind(tool: CropTool)
    }


    inner class CropToolHolder(private val binding: CropToolBinding) : BaseToolHolder(binding) {
        @SuppressLint("ResourceAsColor")
        override fun bind(tool: CropTool) = binding.run {
            Glide.with(itemView.context).load(tool.src).diskCacheStrategy(DiskCacheStrategy.ALL).into(icon)
            text.setText(tool.title)
            // The crop row keeps the same icon and shows selection by tinting both the text and
            // the icon.
            val textColor = ContextCompat.getColor(itemView.context, if (selectedIndex == bindingAdapterPosition) R.color.colorYellow else R.color.colorNeutral_8)
            text.setTextColor(textColor)
            icon.setColorFilter(ContextCompat.getColor(itemView.context, if (selectedIndex == bindingAdapterPosition) R.color.colorYellow else R.color.colorNeutral_8))
        }
    }


    inner class RotateToolHolder(private val binding: RotateToolBinding) : BaseToolHolder(binding) {

        // Four rotate tools share the screen width minus the default spacing
        private val itemWidth = ((ScreenUtils.screenWidth(itemView.context) -
                itemView.context.resources.getDimension(R.dimen.space_default)) / 4).toInt()

        override fun bind(tool: CropTool) {
            // The width is set on every bind and is computed once per holder. For example, a 1080
            // px screen with 32 px default spacing gives (1080 - 32) / 4 = 262 px.
            binding.root.layoutParams.width = itemWidth

            binding.text.setText(tool.title)

            // The rotate row shows selection by loading the separate srcYellow image instead of
            // tinting the icon.
            if (selectedIndex == bindingAdapterPosition) {
                binding.text.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorYellow))

                Glide.with(itemView.context)
                    .load(tool.srcYellow)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.icon)
            } else {
                binding.text.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorNeutral_8))

                Glide.with(itemView.context)
                    .load(tool.src)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.icon)
            }
        }
    }
}
