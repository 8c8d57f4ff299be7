/*
 * Provides the GZIP stage for encoding. getCompressionOutputStream wraps the sink in a
 * GZIPOutputStream. A CompressThread copies input into that stream in 1024-byte reads until end of
 * input, then closes it. Closing writes the GZIP trailer and closes the sink, which is how a
 * downstream pipe reader sees the end.
 */
package utility.encoding;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPOutputStream;

public class DefaultCompressionStream implements CompressionStream {
	public OutputStream getCompressionOutputStream(OutputStream os) {
		try {
			return new GZIPOutputStream(os);
		} catch(Exception exc) {
			System.err.println("Error attempting to create GZIP output stream: " + exc);
			exc.printStackTrace();
			
			return null;
		}
	}
	
	public Thread getCompressionThread(InputStream is, OutputStream os) {
		return new CompressThread(is, os);
	}
	
	private class CompressThread extends Thread {
		InputStream input = null;
		GZIPOutputStream output = null;
		public CompressThread(InputStream input, OutputStream output) {
			this.input = input;
			// The cast requires the stream passed in to come from getCompressionOutputStream; any
			// other stream type throws ClassCastException here.
			this.output = (GZIPOutputStream) output;
		}
		
		public void run() {
			if(input != null && output != null) {
				try {
					byte[] buffer = new byte[1024];
					int count = 0;
					
					// The input stream is left open after the copy; only the output is closed.
					while((count =  input.read(buffer)) >= 0) {
						output.write(buffer, 0, count);
						output.flush();
					}
					
					output.close();
				} catch(Exception exc) {
					System.err.println("Exception in compression thread: " + exc);
					exc.printStackTrace();
				}
			}
			
		}
	}
}
