/*
 * Four optional fields, each null by default; callers fill only those they have.
 */
package app.model

import android.graphics.drawable.Drawable
import android.net.Uri

data class BackgroundResult(
    val resId: Int? = null,
    val color: Int? = null,
    val drawable: Drawable? = null,
    val uriPhoto: Uri? = null
)
