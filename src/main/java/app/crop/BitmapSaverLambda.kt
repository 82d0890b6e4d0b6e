/*
 * Writes a successful crop's bitmap to a new PNG file and puts that file's Uri into the given
 * bundle under "uri". The folder is the first app-specific external files directory when external
 * storage is mounted, and internal files storage otherwise.
 */
package app.crop

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import androidx.core.content.ContextCompat
import com.lanvirix.photo.enhancer.ui.crop.CropActivity
import com.theartofdev.edmodo.cropper.CropImageView
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Lambda

class BitmapSaverLambda(
    private val result: CropImageView.CropResult,
    private val activity: CropActivity
): Function1<Bundle, Unit>, Lambda<Unit>(1) {
    override fun invoke(bundle: Bundle) {
        val resultBitmap = result.bitmap

        val sdCardPath = if (
            Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
        ) {
            ContextCompat.getExternalFilesDirs(activity, null)[0].absolutePath
        } else {
            activity.filesDir.absolutePath
        }

        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        val fileName = "PNG_${timeStamp}_"
        val fileDirectory = File(sdCardPath)
        var uri: Uri? = null

        if (!fileDirectory.exists()) {
            fileDirectory.mkdirs()
        }

        try {
            // createTempFile adds a unique part between the prefix and the suffix, so two saves in
            // the same second get different names.
            val file = File.createTempFile(fileName, ".png", fileDirectory.absoluteFile)
            FileOutputStream(file).use { fileOutputStream ->
                resultBitmap.compress(Bitmap.CompressFormat.PNG, 0, fileOutputStream)
                fileOutputStream.flush()
            }
            uri = Uri.fromFile(file)
        } catch (e: IOException) {
            e.printStackTrace()
        }

        bundle.putParcelable("uri", uri)
    }
}
