/*
 * Provides the GZIP stage for decoding. The sink is buffered, and a DecompressThread inflates
 * input into it until end of stream. The GZIPInputStream is built in the thread's constructor,
 * which reads the GZIP header in the creating thread, so compressed bytes must already be flowing.
 * If the header fails, the output is closed so that a reader waiting on it sees end of stream
 * instead of blocking.
 */
package utility.encoding;

import java.io.BufferedOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;

/**
 * The DefaultDecompressionStream class is the default mechanism used by the Decoder class to decompress data that has been compressed
 * and encoded with GZIP and Base64 encoding respectively.
 * 
 * @see Decoder
 * @see DecompressionStream
 */

public class DefaultDecompressionStream implements DecompressionStream {
	public OutputStream getDecompressionOutputStream(OutputStream os) {
		try {
			return new BufferedOutputStream(os);
		} catch(Exception exc) {
			System.err.println("Error attempting to create buffered decompression output stream: " + exc);
			exc.printStackTrace();
			
			return null;
		}
	}
	
	public Thread getDecompressionThread(InputStream is, OutputStream os) {
		return new DecompressThread(is, os);
	}
	
	private class DecompressThread extends Thread {
		GZIPInputStream input = null;
		BufferedOutputStream output = null;
		public DecompressThread(InputStream input, OutputStream output) {
			try {
				// Reads the GZIP header immediately and blocks until enough input arrives. When
				// the header is invalid, input stays null, and run does nothing.
				this.input = new GZIPInputStream(input);
				// Wraps the already buffered sink again; closing this outer stream flushes and
				// closes the inner one and the pipe beneath it.
				this.output = new BufferedOutputStream(output);
			} catch(Exception exc) {
				System.err.println("Error attempting to create GZIP input stream: " + exc);
				exc.printStackTrace();
				try {
					output.close();
				} catch(Exception closeExc) {
					System.err.println("Error attempting to close decompression output stream: " + closeExc);
				}
			}
		}
		
		public void run() {
			if(input != null && output != null) {
				try {
					byte[] buffer = new byte[1024];
					int count = 0;
					
					while((count =  input.read(buffer)) >= 0) {
						output.write(buffer, 0, count);
						output.flush();
					}
					
					input.close();
					// Closing the output closes the pipe, which ends the read loop of the
					// downstream consumer.
					output.close();
				} catch(Exception exc) {
					System.err.println("Exception in decompression thread: " + exc);
					exc.printStackTrace();
					try {
						output.close();
					} catch(Exception closeExc) {
						System.err.println("Error attempting to close decompression output stream: " + closeExc);
					}
				}
			}
			
		}
	}


}
