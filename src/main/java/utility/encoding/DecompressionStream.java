/*
 * Lets callers plug in a decompressor: they wrap a sink, then obtain a thread that copies
 * compressed input through it.
 */
package utility.encoding;

import java.io.InputStream;
import java.io.OutputStream;

public interface DecompressionStream {
	OutputStream getDecompressionOutputStream(OutputStream os);

	Thread getDecompressionThread(InputStream is, OutputStream os);
}
