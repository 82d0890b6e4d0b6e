package app.library

import android.graphics.drawable.Drawable
import app.pager.show
import y4.f_2

class ProcessingImageListener(private val holder: ToolAdapter.ToolViewHolder) :
    f_2<Drawable> {

    /**
     * The processing overlay is shown whether the load succeeds or fails, so an unfinished tool is
     * always marked.
     */
    override fun a(resource: Drawable?) {
        holder.binding.imgProcessing.show()
    }

    override fun b() {
        holder.binding.imgProcessing.show()
    }
}
