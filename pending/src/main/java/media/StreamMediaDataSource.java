package media;

import android.media.MediaDataSource;

import java.io.IOException;

/**
 * Serves a MediaFile.MediaStream to the media framework through positioned reads. position mirrors
 * the stream offset, and -1 means it is unknown after a failed or exhausted read.
 */
public final class StreamMediaDataSource extends MediaDataSource {
    public final MediaFile.MediaStream stream;
    public long                   position;

    public StreamMediaDataSource(MediaFile.MediaStream source) {

        stream = source;
    }

    @Override
    public final int readAt(long newPosition, byte[] buffer, int offset, int size) throws IOException {
        // A zero-length request returns 0 before any seek.
        if (size == 0) {
            return 0;
        }

        // Check if the seek is out of bounds
        if (newPosition < 0) {
            return -1;
        }

        try {
            // Seek only when the requested position differs from the current one
            if (position != newPosition) {
                // A negative position means the last read failed, so there is no bound to check against
                if ((position >= 0) && (newPosition >= (position + stream.available()))) {
                    // The seek is beyond the end of the stream
                    return -1;
                }
                stream.seek(newPosition);
                position = newPosition;
            }

            // Asks for no more than the stream reports as remaining.
            if (size > stream.available()) {
                size = (int) stream.available();
            }

            int len = stream.read(buffer, offset, size);
            if (len < 0) {
                // End of stream reached, mark the position as unknown
                position = -1;
                return -1;
            }

            position += len;
            return len;
        } catch (IOException e) {
            position = -1;
            return -1;
        }
    }

    @Override
    public final void close() throws IOException {
    }

    @Override
    public final long getSize() throws IOException {
        // -1 tells the framework the total size is unknown.
        return -1;
    }
}
