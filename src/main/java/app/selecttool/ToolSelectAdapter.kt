/*
 * RecyclerView adapter that shows each Tool as a card with an icon and a title, and reports taps
 * through onItemClick with the adapter position.
 */
package app.selecttool

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model.Tool
import app.pager.setDebouncedClickListener
import app.ui.binding.InfoCardBinding
import com.lanvirix.photo.enhancer.R

class ToolSelectAdapter(
    private val tools: List<Tool>
) : RecyclerView.Adapter<ToolSelectAdapter.ToolViewHolder>() {

    /**
     * Defaults to a no-op. It is read at each click, so assigning it after holders exist still
     * takes effect.
     */
    var onItemClick: (Int) -> Unit = {}

    inner class ToolViewHolder(val binding: InfoCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener is set once per holder in init, not on each bind, so recycled holders
            // keep it.
            binding.root.setDebouncedClickListener {
                // The holder's position at click time, not at bind time.
                onItemClick.invoke(bindingAdapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ToolViewHolder {
        val binding =
            InfoCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ToolViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ToolViewHolder, position: Int) {
        val tool = tools[position]
        // Finds the icon by reflection: toolType "Old Photo" becomes field ic_tool_old_photo. A
        // missing field falls back to ic_tool_photo_enhancer, and a null type uses
        // ic_feature_tools.
        holder.binding.icon.setImageResource(
            if (tool.toolType != null) try {
                (R.drawable::class.java.getDeclaredField("ic_tool_${tool.toolType.lowercase().replace(" ", "_")}")
                    .getInt(null))
            } catch (e: Exception) {
                e.printStackTrace()
                (R.drawable.ic_tool_photo_enhancer)
            } else 
                R.drawable.ic_feature_tools
        )
        // Falls back to name when title is null.
        holder.binding.title.text = tool.title ?: tool.name
    }

    override fun getItemCount(): Int = tools.size
}
