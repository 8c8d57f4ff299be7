/*
 * Reverses the encoding pipeline by chaining two threads through pipes. The first thread decodes
 * the text input into a pipe, and the second reads that pipe, decompresses it and writes into a
 * second pipe. The caller reads the second pipe, either directly or through a copy loop that
 * writes to an OutputStream and then closes both ends. The decoding stage is always started before
 * the decompression stage is built, because the decompression setup may read from the first pipe.
 * Errors are printed, and both streams are closed quietly.
 */
package utility.encoding;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.Reader;

public class Decoder {
	/**
	 * Shared by all calls and changed by setBufferSize, so a change applies to every later decode
	 * in the process.
	 */
	private static int bufferSize = 1024;
	
	public static DecompressionStream getDefaultDecompressionStream() {
		return new DefaultDecompressionStream();
	}
	
	public static DecodingStream getDefaultDecodingStream() {
		return new Base64DecodingStream();
	}

	public static void setBufferSize(int size) { bufferSize = size; }
	
	

		// Decodes to file with default compression and encoding streams
	
	public static void decode(InputStream is, File f) {
		try {
			// The stream is closed by the four-argument decode when it finishes or fails.
			FileOutputStream fos = new FileOutputStream(f);
			
			decode(is, fos);
		} catch(Exception exc) {
			System.err.println("Error attempting to output decoded data to file: " + exc);
			exc.printStackTrace();
		}
	}
		
		// Decodes to output stream with default compression and encoding streams
	
	public static void decode(InputStream is, OutputStream os) {
		decode(is, getDefaultDecodingStream(), getDefaultDecompressionStream(), os);
	}
		
		// Returns decoded input stream
	
	public static InputStream decode(InputStream is, DecodingStream ds, DecompressionStream dcs) throws Exception {
		InputStream decodedStream = decodeDataStream(is, ds);
		InputStream decompressedStream = decompressDataStream(decodedStream, dcs);
		
		return decompressedStream;
	}
		
		// Decodes to output stream with custom compression and encoding streams
	
	public static void decode(InputStream is, DecodingStream ds, DecompressionStream dcs, OutputStream os) {
		InputStream decompressedStream = null;
		try {
			int count = 0;
			byte[] buffer = new byte[bufferSize];
			InputStream decodedStream = decodeDataStream(is, ds);
			decompressedStream = decompressDataStream(decodedStream, dcs);
			
			// A piped read returns -1 only once the upstream stage closes its pipe, so this loop
			// ends when decompression finishes.
			while((count = decompressedStream.read(buffer)) > 0) {
				os.write(buffer, 0, count);
				os.flush();
			}
			
			// Closing os here means the caller cannot keep writing to it after decode returns.
			os.close();	
			decompressedStream.close();
		} catch(Exception exc) {
			System.err.println("Error attempting to output decoded data to output stream: " + exc);
			exc.printStackTrace();
			closeQuietly(os);
			closeQuietly(decompressedStream);
		}
	}
		
			
	

		// Decodes to file with default compression and decoding streams
	
	public static void decode(Reader r, File f) {
		try {
			FileOutputStream fos = new FileOutputStream(f);
			
			decode(r, fos);
		} catch(Exception exc) {
			System.err.println("Error attempting to output decoded data to file: " + exc);
			exc.printStackTrace();
		}
	}
		
		// Decodes to output stream with default compression and encoding streams
	
	public static void decode(Reader r, OutputStream os) {
		decode(r, getDefaultDecodingStream(), getDefaultDecompressionStream(), os);
	}
	
		// Returns decoded input stream
	
	public static InputStream decode(Reader r, DecodingStream ds, DecompressionStream dcs) throws Exception {
		InputStream decodedStream = decodeDataReader(r, ds);
		InputStream decompressedStream = decompressDataStream(decodedStream, dcs);
		
		return decompressedStream;
	}
		
		// Decodes to output stream with custom compression and encoding streams
	
	public static void decode(Reader r, DecodingStream ds, DecompressionStream dcs, OutputStream os) {
		InputStream decompressedStream = null;
		try {
			int count = 0;
			byte[] buffer = new byte[bufferSize];
			InputStream decodedStream = decodeDataReader(r, ds);
			decompressedStream = decompressDataStream(decodedStream, dcs);
			
			while((count = decompressedStream.read(buffer)) > 0) {
				os.write(buffer, 0, count);
				os.flush();
			}
			
			os.close();	
			decompressedStream.close();
		} catch(Exception exc) {
			System.err.println("Error attempting to output decoded data to output stream: " + exc);
			exc.printStackTrace();
			closeQuietly(os);
			closeQuietly(decompressedStream);
		}
	}
		
	

	/**
	 * The decoder writes through ds's wrapper into pipeOut, on its own thread, so its output is
	 * read from pipeIn in parallel.
	 */
	private static InputStream decodeDataStream(InputStream is, DecodingStream ds) throws Exception {
		PipedOutputStream pipeOut = new PipedOutputStream();
		PipedInputStream pipeIn = new PipedInputStream(pipeOut);
		OutputStream decodedOutputStream = ds.getDecodingOutputStream(pipeOut);
		Thread decodingThread = ds.getDecodingThread(is, decodedOutputStream);
		
		decodingThread.start();
		
		return pipeIn;
	}
	
	/**
	 * Runs in the calling thread; a decompressor that reads a header in its constructor blocks
	 * here until the upstream stage has produced bytes.
	 */
	private static InputStream decompressDataStream(InputStream is, DecompressionStream ds) throws Exception {
		PipedOutputStream pipeOut = new PipedOutputStream();
		PipedInputStream pipeIn = new PipedInputStream(pipeOut);
		OutputStream decompressedOutputStream = ds.getDecompressionOutputStream(pipeOut);
		Thread decompressionThread = ds.getDecompressionThread(is, decompressedOutputStream);
		
		decompressionThread.start();
		
		return pipeIn;
	}
	
	
	private static void closeQuietly(Closeable c) {
		if(c == null) return;
		try {
			c.close();
		} catch(Exception exc) {
		}
	}
	
	/**
	 * Same as decodeDataStream but for character input, using the Reader form of the decoding
	 * thread.
	 */
	private static InputStream decodeDataReader(Reader r, DecodingStream ds) throws Exception {
		PipedOutputStream pipeOut = new PipedOutputStream();
		PipedInputStream pipeIn = new PipedInputStream(pipeOut);
		OutputStream decodedOutputStream = ds.getDecodingOutputStream(pipeOut);
		Thread decodingThread = ds.getDecodingThread(r, decodedOutputStream);
		
		decodingThread.start();
		
		return pipeIn;
	}
	
	
}
