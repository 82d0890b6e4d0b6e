package app.network

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer

/**
 * The body of an upload: writes the wrapped body unchanged and reports how far the write has got,
 * in percent, to onProgress.
 */
class UploadRequestBody(
    private val delegate: RequestBody,
    private val onProgress: (Int) -> Unit
) : RequestBody() {

    override fun contentType(): MediaType? = delegate.contentType()

    override fun contentLength(): Long = delegate.contentLength()

    override fun writeTo(sink: BufferedSink) {
        val total = contentLength()
        // This is a local of each writeTo call, so a repeated write counts again from zero.
        var written = 0L
        val counting = object : ForwardingSink(sink) {
            override fun write(source: Buffer, byteCount: Long) {
                super.write(source, byteCount)
                written += byteCount
                // An unknown (-1) or zero length reports nothing. Example: 512 of 2048 bytes
                // reports 25.
                if (total > 0) onProgress((written * 100 / total).toInt())
            }
        }.buffer()
        delegate.writeTo(counting)
        // Flushes the buffer so the last bytes, and their progress, arrive before writeTo returns.
        counting.flush()
    }
}
