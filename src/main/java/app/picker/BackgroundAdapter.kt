/*
 * Shows a fixed list of image URIs as grid cells loaded with Glide, and tracks one highlighted
 * cell through selectedPosition. Clicks on any position go out through onSelectionChanged, but
 * only positions after the first become the highlight, after which the whole list is rebound so
 * the previous highlight clears.
 */
package app.picker

import android.annotation.SuppressLint
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import app.pager.hide
import app.pager.setDebouncedClickListener
import app.pager.show
import app.ui.binding.ItemPhotoBackgroundBinding
import com.lanvirix.photo.enhancer.R
import com.bumptech.glide.Glide

class BackgroundAdapter : androidx.recyclerview.widget.RecyclerView.Adapter<BackgroundAdapter.ViewHolder> {
	val photos: List<Uri>
	
	constructor(photos: List<Uri>) : super() {
		this.photos = photos
	}
	
	override fun onBindViewHolder(holder: BackgroundAdapter.ViewHolder, position: Int) {
		val uri = photos[position]
		
		// The first cell is stretched to fill its view, while every other cell is center-cropped.
		holder.binding.imgPhoto.scaleType = if (holder.bindingAdapterPosition == 0) ImageView.ScaleType.FIT_XY else ImageView.ScaleType.CENTER_CROP
		
		Glide.with(holder.itemView.context).load(uri).into(holder.binding.imgPhoto)
		
		// A value of -1 means nothing is selected, so no cell shows the highlight.
		if (selectedPosition != -1 && selectedPosition == holder.adapterPosition) {
			holder.binding.viewSelected.show()
		}
		else {
			holder.binding.viewSelected.hide()
		}
	}
	
	var selectedPosition = -1
	
	var onSelectionChanged: (Int) -> Unit = {}
	
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BackgroundAdapter.ViewHolder {
		val view = LayoutInflater.from(parent.context).inflate(R.layout.item_photo_background, parent, false)
		val binding = ItemPhotoBackgroundBinding.bind(view)
		return ViewHolder(binding)
	}
	
	override fun getItemCount(): Int = photos.size
	
	@SuppressLint("NotifyDataSetChanged")
	inner class ViewHolder : androidx.recyclerview.widget.RecyclerView.ViewHolder {
		val binding: ItemPhotoBackgroundBinding
		
		constructor(binding: ItemPhotoBackgroundBinding) : super(binding.root) {
			this.binding = binding
			
			binding.root.setDebouncedClickListener {
				onSelectionChanged(bindingAdapterPosition)
				
				// Position 0 is still reported to the listener but never highlighted; a negative
				// position, which a holder has while it is not bound, is ignored too.
				if (bindingAdapterPosition > 0) {
					selectedPosition = bindingAdapterPosition
					notifyDataSetChanged()
				}
			}
		}
	}
}
