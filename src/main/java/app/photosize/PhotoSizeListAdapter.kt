/*
 * Shows sections built from a mixed list: a String becomes a title row, and a List<PhotoSize>
 * becomes a row holding a nested grid driven by PhotoSizeDetailAdapter. The displayed list items
 * is only replaced by the filter. It starts empty, an empty query restores all of allItems, and
 * any other query collapses every group into one group of matching sizes. Taps in a nested grid
 * reach onItemClick with the tapped PhotoSize.
 */
package app.photosize

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.lanvirix.photo.enhancer.R
import databinding.ItemPhotoSizeDetailBinding
import databinding.ItemPhotoSizeTitleBinding
import java.util.Locale
import app.media.GridSpacingDecoration
import app.model.PhotoSize

internal class PhotoSizeListAdapter(
    @JvmField val allItems: List<Any>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    companion object {
        const val TYPE_TITLE = 0
        const val TYPE_DETAIL_LIST = 1
    }

    /**
     * Starts empty, so getItemCount is zero until a filter result is published.
     */
    @JvmField var items: MutableList<Any> = mutableListOf()

    /**
     * Copied into each nested adapter when its holder is created, so it must be set before rows
     * are first laid out.
     */
    var onItemClick: (PhotoSize) -> Unit = {}

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_TITLE) {
            HeaderViewHolder(
                ItemPhotoSizeTitleBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        } else {
            DetailListViewHolder(
                ItemPhotoSizeDetailBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Any item that is not a String is treated as a detail group and cast to List<PhotoSize>
        // when bound.
        return if (items[position] is String) {
            TYPE_TITLE
        } else {
            TYPE_DETAIL_LIST
        }
    }

    override fun getFilter(): Filter {
        return PhotoSizeFilter()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder<Any>).bind(items[position])
    }

    abstract inner class BaseViewHolder<T>(
        binding: ViewBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        abstract fun bind(data: T)
    }

    internal inner class HeaderViewHolder(
        val binding: ItemPhotoSizeTitleBinding,
    ) : BaseViewHolder<Any>(binding) {
        override fun bind(data: Any) {
            val title = data as String
            binding.tvTitle.text = title
        }
    }

    internal inner class DetailListViewHolder(
        val binding: ItemPhotoSizeDetailBinding,
    ) : BaseViewHolder<Any>(binding) {

        /**
         * Shared by reference with the nested adapter, so bind refills it in place instead of
         * creating a new adapter.
         */
        private val photoSizes = mutableListOf<PhotoSize>()

        init {
            val spacing = itemView.context.resources.getDimensionPixelSize(R.dimen.radius_default)
            // Added once per holder in init, so rebinding does not stack decorations.
            binding.recyclerView.addItemDecoration(GridSpacingDecoration(spacing))
            val adapter = PhotoSizeDetailAdapter(photoSizes).apply {
                onItemClick = this@PhotoSizeListAdapter.onItemClick
            }
            binding.recyclerView.adapter = adapter
        }

        @Suppress("UNCHECKED_CAST")
        override fun bind(data: Any) {
            val detailList = data as List<PhotoSize>
            photoSizes.clear()
            photoSizes.addAll(detailList)
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }
    }

    private inner class PhotoSizeFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val query = constraint.toString()
            // Filter runs this off the main thread and publishResults on it; an empty query yields
            // a copy of every title and group.
            val result = if (query.isEmpty()) {
                allItems.toMutableList()
            } else {
                val filtered = mutableListOf<Any>()
                val matched = mutableListOf<PhotoSize>()

                // 이미지 크기 데이터를 필터링
                val lists = allItems.filterIsInstance<List<PhotoSize>>()
                for (list in lists) {
                    matched.addAll(list.filter {
                        // Matching ignores case under the default locale and checks name,
                        // description and size; for example, query "a4" matches a size "A4", and
                        // null fields never match.
                        it is PhotoSize && (
                                                it.name?.lowercase(Locale.getDefault())?.contains(query.lowercase(Locale.getDefault())) == true ||
                                                        it.description?.lowercase(Locale.getDefault())?.contains(query.lowercase(Locale.getDefault())) == true ||
                                                        it.size?.lowercase(Locale.getDefault())?.contains(query.lowercase(Locale.getDefault())) == true
                                    )
                    })
                }
                // Titles are dropped and all matches form one group, added even when empty, so a
                // filtered list always has exactly one row.
                filtered.add(matched)
                filtered
            }
            val filterResults = FilterResults()
            filterResults.values = result
            return filterResults
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            items = results?.values as MutableList<Any>
            notifyDataSetChanged()
        }
    }
}
