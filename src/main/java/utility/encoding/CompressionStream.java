/*
 * Lets callers plug in a compressor: they wrap a sink, then obtain a thread that copies an input
 * through that wrapper.
 */
package utility.encoding;

import java.io.InputStream;
import java.io.OutputStream;

public interface CompressionStream {
	OutputStream getCompressionOutputStream(OutputStream os);

	Thread getCompressionThread(InputStream is, OutputStream os);
}
