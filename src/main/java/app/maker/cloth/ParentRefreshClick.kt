/*
 * Click handler that asks the photo maker result fragment to refresh itself.
 */
package app.maker.cloth

import android.view.View

class ParentRefreshClick(private val fragment: ToolResultPhotoMakerFragment) : Function1<View, Unit>{
    override fun invoke(view: View) {
        fragment.refresh()
    }

}
