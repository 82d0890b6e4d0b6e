/*
 * Hands the destination bitmap to the callback once a PixelCopy succeeds; any other result code is
 * dropped without notice.
 */
package app.pager

import android.graphics.Bitmap
import android.view.PixelCopy

 internal class PixelCopyListener(
     private val callback: (Bitmap) -> Unit,
     private val bitmap: Bitmap
) : PixelCopy.OnPixelCopyFinishedListener {
     override fun onPixelCopyFinished(copyResult: Int) {
        if (copyResult == PixelCopy.SUCCESS) {
             callback(bitmap)
         }
     }
 }
