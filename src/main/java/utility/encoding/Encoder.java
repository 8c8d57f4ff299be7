package utility.encoding;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.net.URL;

/**
 * This class provides a static interface for encoding files.  Files that require encoding are first compressed (using the GZIP algorithm by
 * default) and then encoded using a specified encoding stream (an instup of the Base64EncodingStream class by default).  The
 * <code>EncodedObject</code> instance resulting from the compression algorithm can than be obtained and its internal representation of the
 * file can be output to streams or writers.
 * 
 * @see EncodedObject
 * 
 * @see CompressionStream
 * @see DefaultCompressionStream
 * 
 * @see EncodingStream
 * @see Base64EncodingStream
 */

public class Encoder {
	/**
	 * These defaults are shared by every call. Neither class keeps per-call state in its fields,
	 * because each call builds its own threads, pipes and buffers.
	 */
	private static final CompressionStream DEFAULT_COMPRESSION_STREAM = new DefaultCompressionStream();
	private static final EncodingStream DEFAULT_ENCODING_STREAM = new Base64EncodingStream();
	
	/**
	 * Returns the default <code>CompressionStream</code> instance used by the <code>Encoder</code> class to compress the binary data to be
	 * encoded.
	 * 
	 * @return CompressionStream - The default compression stream
	 */
	
	protected static CompressionStream getDefaultCompressionStream() {
		return DEFAULT_COMPRESSION_STREAM;
	}
	
	/**
	 * Returns the default <code>EncodingStream</code> instance used by the <code>Encoder</code> class to encode the compressed binary data.
	 * 
	 * @return EncodingStream - The default encoding stream
	 */
	
	protected static EncodingStream getDefaultEncodingStream() {
		return DEFAULT_ENCODING_STREAM;
	}
	
		

	/**
	 * Returns the <code>EncodedObject</code> instance representing the specified binary data with default compression and encoding streams.
	 * 
	 * @param f - The binary data to be encoded
	 * @return EncodedObject - The object resulting from compressing and encoding the binary data
	 */
	
	public static EncodedObject createEncodedObject(File f) throws Exception {
		// The File and URL overloads let failures to open the source propagate as exceptions. The
		// InputStream overloads print errors and return null instead.
		return createEncodedObject(f, getDefaultCompressionStream(), getDefaultEncodingStream());
	}
	
	/**
	 * Returns the <code>EncodedObject</code> instance representing the binary data accessed from the specified URL with default compression and
	 * encoding streams.
	 * 
	 * @param url - The URL at which the binary data resides
	 * @return EncodedObject - The object resulting from compressing and encoding the binary data
	 */
	
	public static EncodedObject createEncodedObject(URL url) throws Exception {
		return createEncodedObject(url, getDefaultCompressionStream(), getDefaultEncodingStream());
	}
	
	/**
	 * Returns the <code>EncodedObject</code> instance representing the specified binary data with an instup compression stream and the default
	 * encoding stream.
	 * 
	 * @param f - The binary data to be encoded
	 * @param cs - The compression stream to use
	 * @return EncodedObject - The object resulting from compressing and encoding the binary data
	 */
	
	public static EncodedObject createEncodedObject(File f, CompressionStream cs) throws Exception {
		return createEncodedObject(new FileInputStream(f), cs, getDefaultEncodingStream());
	}
	
	/**
	 * Returns the <code>EncodedObject</code> instance representing the binary data found at the specified URL with an instup compression stream and
	 * the default encoding stream.
	 * 
	 * @param url - The URL at which the binary data resides
	 * @param cs - The compression stream to use
	 * @return EncodedObject - The object resulting from compressing and encoding the binary data
	 */
	
	public static EncodedObject createEncodedObject(URL url, CompressionStream cs) throws Exception {
		// openStream() connects right away, so a network error is thrown before any compression or
		// encoding starts.
		return createEncodedObject(url.openStream(), cs, getDefaultEncodingStream());
	}
	
	/**
	 * Returns the <code>EncodedObject</code> instance representing the specified binary data with the default compression stream and an instup
	 * encoding stream.
	 * 
	 * @param f - The binary data to be encoded
	 * @param es - The encoding stream to use
	 * @return EncodedObject - The object resulting from compressing and encoding the binary data
	 */
	
	public static EncodedObject createEncodedObject(File f, EncodingStream es) throws Exception {
		return createEncodedObject(new FileInputStream(f), getDefaultCompressionStream(), es);
	}
	
	/**
	 * Returns the <code>EncodedObject</code> instance representing the binary data found at the specified URL with the default compression stream
	 * and an instup encoding stream.
	 * 
	 * @param url - The URL at which the binary data resides
	 * @param es - The encoding stream to use
	 * @return EncodedObject - The object resulting from compressing and encoding the binary data
	 */
	
	public static EncodedObject createEncodedObject(URL url, EncodingStream es) throws Exception {
		return createEncodedObject(url.openStream(), getDefaultCompressionStream(), es);
	}
	
	/**
	 * Returns the <code>EncodedObject</code> instance representing the specified binary data with the instup compression and encoding streams.
	 * 
	 * @param f - The binary data to be encoded
	 * @param cs - The compression stream to use
	 * @param es - The encoding stream to use
	 * @return EncodedObject - The object resulting from compressing and encoding the binary data
	 */
		
	public static EncodedObject createEncodedObject(File f, CompressionStream cs, EncodingStream es) throws Exception {
		return createEncodedObject(new FileInputStream(f), cs, es);
	}
	
	/**
	 * Returns the <code>EncodedObject</code> instance representing the binary data found at the specified URL using the instup compression and
	 * encoding streams.
	 * 
	 * @param url - The URL at which the binary data resides
	 * @param cs - The compression stream to use
	 * @param es - The encoding stream to use
	 * @return EncodedObject - The object resulting from compressing and encoding the binary data
	 */
		
	public static EncodedObject createEncodedObject(URL url, CompressionStream cs, EncodingStream es) throws Exception {
		return createEncodedObject(url.openStream(), cs, es);
	}
	
	/**
	 * Returns the <code>EncodedObject</code> instance representing the binary data found in the specified input stream using the default
	 * compression and encoding streams.
	 * 
	 * @param is - The input stream containing the binary data to be encoded
	 * @return EncodedObject - The object resulting from compressing and encoding the binary data
	 */
	
	public static EncodedObject createEncodedObject(InputStream is) {
		// Compresses first and then encodes. The two-argument InputStream overload that takes an
		// EncodingStream skips compression.
		return createEncodedObject(is, getDefaultCompressionStream(), getDefaultEncodingStream());
	}

	/**
	 * Returns the <code>EncodedObject</code> instance representing the binary data found in the specified input stream using the specified encoding
	 * stream without compression.
	 * 
	 * @param is - The input stream containing the binary data to be encoded
	 * @param es - The encoding stream to use
	 * @return EncodedObject - The object resulting from encoding the binary data
	 */
		
	public static EncodedObject createEncodedObject(InputStream is, EncodingStream es) {
		try {
			// Base64EncodingStream reads one byte per call, so buffering here spares the source
			// one call per byte.
			BufferedInputStream bis = new BufferedInputStream(is);
			
			return es.getEncodingObject(bis);
		} catch(Exception exc) {
			System.err.println("Exception in encoding thread: " + exc);
			exc.printStackTrace();
			return null;
		}
	}
	
	/**
	 * Returns the <code>EncodedObject</code> instance representing the binary data found in the specified input stream using the specified
	 * compression and encoding streams.
	 * 
	 * @param is - The input stream containing the binary data to be encoded
	 * @param cs - The compression stream to use
	 * @param es - The encoding stream to use
	 * @return EncodedObject - The object resulting from compressing and encoding the binary data
	 */
			
	public static EncodedObject createEncodedObject(InputStream is, CompressionStream cs, EncodingStream es) {
		try {
			BufferedInputStream bis = new BufferedInputStream(is);
			PipedOutputStream pipeOut = new PipedOutputStream();
			PipedInputStream pipeIn = new PipedInputStream(pipeOut);
			// With the default compression stream, GZIPOutputStream writes its short header into
			// the pipe at this point, which fits in the pipe's buffer before anything reads it.
			OutputStream compressionOutputStream = cs.getCompressionOutputStream(pipeOut);
			Thread compressionThread = cs.getCompressionThread(bis, compressionOutputStream);
					
			// The thread must be started before getEncodingObject, which reads pipeIn on this
			// thread until the compression thread closes the pipe. Piped streams need the reader
			// and the writer on separate threads.
			compressionThread.start();
					
			// With Base64EncodingStream, this call returns only after all input has been
			// compressed and read from the pipe.
			return es.getEncodingObject(pipeIn);
		} catch(Exception exc) {
			System.err.println("Exception in encoding thread: " + exc);
			exc.printStackTrace();
			
			return null;
		}
	}
	
}
