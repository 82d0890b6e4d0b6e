package app.pager

import android.content.Context
import android.net.Uri

/** The android.resource:// address of one of the app's resources (a bundled background photo). */
fun resourceToUri(resId: Int, context: Context): Uri =
    Uri.parse("android.resource://${context.packageName}/$resId")
