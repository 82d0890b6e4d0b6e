/*
 * Turns content, file and document uris into a filesystem path. Document uris branch on the
 * provider authority. External storage and media documents are copied into the app's files
 * directory on Android 11 and above; below that, the path is built from the document id or looked
 * up in MediaStore. Download documents resolve by display name, raw path or a downloads content
 * uri. Other content uris go through queryDataColumn, which reads the first row's data column, and
 * file uris give their own path.
 */
package app.media

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.OpenableColumns
import java.io.File
import java.io.FileOutputStream

object UriPathResolver {
    /**
     * This returns a filesystem path, or null when the uri's scheme or authority is not handled,
     * the query finds no row or the content cannot be copied.
     */
    fun getPathFromUri(context: Context, uri: Uri): String? {
        uri.toString()
        // Document uris are checked first, so one from an authority not listed below skips the
        // content branch and ends at the final null.
        if (DocumentsContract.isDocumentUri(context, uri)) {
            if ("com.android.externalstorage.documents" == uri.authority) {
                return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // Both copy branches pass the current time in milliseconds as the folder name,
                    // so each copy lands in its own subfolder unless two calls share a
                    // millisecond.
                    copyToCache(context, uri, System.currentTimeMillis().toString())
                } else {
                    // ExternalStorageProvider
                    val docId = DocumentsContract.getDocumentId(uri)
                    val split =
                        docId.split(":")
                            .toTypedArray()
                    // The text before the first colon names the volume. Only primary is mapped to
                    // the external storage root; other volumes are built under storage/ from the
                    // whole id, with colons turned into slashes.
                    val type = split[0]
                    if ("primary".equals(type, ignoreCase = true)) {
                        Environment.getExternalStorageDirectory().toString() + "/" + if (split.size > 1) split[1] + "/" else ""
                    } else {
                        "storage/" + docId.replace(":", "/")
                    }
                }
            } else if ("com.android.providers.downloads.documents" == uri.authority) {
                var docId = DocumentsContract.getDocumentId(uri)
                // On Android 10 only, ids of the form msf:<number> are looked up in MediaStore
                // Downloads by that number.
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                    if (docId.startsWith("msf:")) {
                        val split = docId.split(":")
                        return queryDataColumn(
                            context,
                            MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                            "_id=?",
                            arrayOf(split[1])
                        )
                    }
                }
                // When the provider reports a display name, the path is taken to be that name
                // inside the external Download folder, with no check that the file exists.
                val column = "_display_name"
                val projection = arrayOf(
                    column
                )
                val cursor = context.contentResolver.query(uri, projection, null, null, null)
                var downloadPath: String? = null
                cursor?.use {
                    if (it.moveToFirst()) {
                        val columnIndex = it.getColumnIndexOrThrow(column)
                        downloadPath = it.getString(columnIndex)
                    }
                }
                if (downloadPath != null) {
                    return Environment.getExternalStorageDirectory().toString() + "/Download/" + downloadPath
                }
                // A raw: id carries a path, which is returned only if that file exists; otherwise
                // the stripped path goes on to the numeric check below.
                val id = if (docId.startsWith("raw:")) {
                    docId = docId.replaceFirst("raw:".toRegex(), "")
                    val file = File(docId)
                    if (file.exists()) return docId
                    docId
                } else {
                    docId
                }
                // An id that is not numeric gives null.
                val contentUri = ContentUris.withAppendedId(
                    Uri.parse("content://downloads/public_downloads"),
                    id.toLongOrNull() ?: return null
                )
                return queryDataColumn(context, contentUri, null, null)
            } else if ("com.android.providers.media.documents" == uri.authority) {
                // On Android 11 and above, media documents are copied rather than looked up by
                // path.
                return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    copyToCache(context, uri, System.currentTimeMillis().toString())
                } else {
                    // MediaProvider
                    val docId = DocumentsContract.getDocumentId(uri)
                    val split =
                        docId.split(":")
                            .toTypedArray()
                    // An id such as image:57 selects the Images table and the row with _id 57. An
                    // unrecognised type leaves contentUri null, and queryDataColumn then returns
                    // null.
                    val type = split[0]
                    var contentUri: Uri? = null
                    if ("image" == type) {
                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    } else if ("video" == type) {
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    } else if ("audio" == type) {
                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    } else if ("document" == type) {
                        contentUri = MediaStore.Files.getContentUri("external")
                    }
                    contentUri.toString()
                    return queryDataColumn(context, contentUri, "_id=?", arrayOf(split[1]))
                }
            }
        } else if ("content".equals(uri.scheme, ignoreCase = true)) {
            // For this authority the last path segment is returned as is, without any query.
            return if ("com.google.android.apps.photos.content" == uri.authority) {
                uri.lastPathSegment
            } else queryDataColumn(
                context,
                uri,
                null,
                null
            )
        } else if ("file".equals(uri.scheme, ignoreCase = true)) {
            // File uris already carry their path, so no lookup is needed.
            return uri.path
        }
        return null
    }

    /**
     * Reads the data column from the first matching row. A null uri, a null cursor or an empty
     * result gives null, and use closes the cursor. A provider without that column throws instead.
     */
    private fun queryDataColumn(
        context: Context,
        uri: Uri?,
        selection: String?,
        selectionArgs: Array<String>?
    ): String? {
        var resultPath: String? = null
        if (uri != null) {
            val column = MediaStore.Files.FileColumns.DATA
            val projection = arrayOf(
                column
            )
            val cursor: Cursor? =
                context.contentResolver.query(uri, projection, selection, selectionArgs, null)
            cursor?.use {
                if (it.moveToFirst()) {
                    val columnIndex = it.getColumnIndexOrThrow(column)
                    resultPath = it.getString(columnIndex)
                }
            }
        }
        return resultPath
    }

    // Copies the content behind the uri into the app's files directory and returns the copy's path,
    // or null when the content cannot be opened or copied
    private fun copyToCache(context: Context, uri: Uri, parent: String): String? {
        // The display name is read from the first row. When the query gives no cursor, fileNameOf
        // receives null and the copy is named null.
        val returnCursor: Cursor? = context.contentResolver.query(
            uri,
            arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE),
            null,
            null,
            null
        )
        val nameIndex = returnCursor?.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        returnCursor?.moveToFirst()
        val filename = fileNameOf(returnCursor?.getString(nameIndex ?: 0))
        var file: File
        // With a non-empty parent, a single folder level is created under filesDir before the file
        // path is built.
        if (parent != "") {
            var fileParent = File(context.filesDir.toString() + "/" + parent)
            if (!fileParent.exists()) {
                fileParent.mkdir()
            }
            file = File(context.filesDir.toString() + "/" + parent + "/" + filename)
        } else {
            file = File(context.filesDir.toString() + "/" + filename)
        }
        // Any exception while reading or writing ends in null rather than a path.
        try {
            // A provider that returns no stream also gives null.
            val inputStream = context.contentResolver.openInputStream(uri) ?: return null
            val outputStream = FileOutputStream(file)
            var read: Int
            // The copy works in chunks of up to 1 KiB. For example, a 2500 byte source can arrive
            // as 1024, 1024 and 452 bytes before read gives -1.
            val maxBufferSize = 1 * 1024
            val buffers = ByteArray(maxBufferSize)
            while (true) {
                // read gives -1 at the end of the stream, which ends the loop.
                val result = inputStream.read(buffers)
                read = result
                if (result != -1) outputStream.write(buffers, 0, read)
                else break
            }
            inputStream.close()
            outputStream.close()
        } catch (e: Exception) {
            return null
        }
        return file.path
    }

    // Keeps only the last path segment of a provider supplied display name
    private fun fileNameOf(displayName: String?): String {
        // File.name drops any directory part, so ../x.jpg becomes x.jpg. A bare . or .. would name
        // a directory, so its dots become underscores, giving _ or __.
        val name = File(displayName.toString()).name
        return if (name == "." || name == "..") name.replace('.', '_') else name
    }
}
