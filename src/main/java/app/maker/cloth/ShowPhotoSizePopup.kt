package app.maker.cloth

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import app.pager.ScreenUtils
import app.photosize.PagerSizeAdapter
import com.lanvirix.photo.enhancer.R
import kotlin.jvm.functions.Function1

/**
 * Click handler that opens the paper-size popup; the adapter is seeded with the fragment's pending
 * index so the current choice shows as selected.
 */
class ShowPhotoSizePopup(val fragment: ToolResultPhotoMakerFragment ) : Function1<View, Unit> {
    override fun invoke(it: View) {
    
        // Khởi tạo Popup
        val inflater = fragment.requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = inflater.inflate(R.layout.popup_pager_size, null)
    
        val popupWindow = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true // Cho phép dismiss khi touch ngoài
        )
    
        // Khởi tạo RecyclerView và Adapter
        val recyclerView = popupView.findViewById<RecyclerView>(R.id.recyclerViewPagerSize)
        // The list is every PhotoSizeType, in declaration order.
        val items = PhotoSizeType.values()
        val adapter = PagerSizeAdapter(items, fragment.pendingIndex)
    
        // Thiết lập listener khi chọn size
        adapter.onSizeSelected = PhotoSizeSelectListener( items ,fragment, popupWindow ) as (Int) -> Unit
    
        recyclerView.adapter = adapter
    
        // Hiển thị Popup ở phía trên màn hình
        popupWindow.apply {
            isTouchable = true
            isFocusable = true
            
            // Vị trí popup theo tỉ lệ màn hình thiết kế 390x844
            val xOffset = ScreenUtils.getScreenWidth(fragment.requireContext()) * 72 / 390
            val yOffset = ScreenUtils.getScreenHeight(fragment.requireContext()) * 210 / 844
            showAtLocation(popupView, Gravity.TOP, xOffset, yOffset)
        }
    }
}
