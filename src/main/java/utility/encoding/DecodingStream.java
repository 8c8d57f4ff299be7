/*
 * Lets callers plug in a decoder: they wrap a sink, then obtain a thread that reads byte or
 * character input and writes decoded bytes to it.
 */
package utility.encoding;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;

public interface DecodingStream {
	OutputStream getDecodingOutputStream(OutputStream os);
		
	Thread getDecodingThread(InputStream is, OutputStream os);
	Thread getDecodingThread(Reader r, OutputStream os);
}
