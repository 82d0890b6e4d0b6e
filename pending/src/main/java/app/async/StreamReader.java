/*
 * Interface for a named, closable reader that fills a buffer from a byte source at a position and
 * records read statistics.
 */
package app.async;

import java.io.IOException;
import java.nio.ByteBuffer;

public interface StreamReader
{
	String getName();
	
	void close();
	
	void read(final ByteSource source, ByteBuffer buffer, final long position, final ReadStats sessionStats) throws IOException;
}
