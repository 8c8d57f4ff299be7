package utility.encoding;

import java.io.InputStream;

/**
 * The EncodingStream interface allows different encoding schemes to be implemented for use by the <code>Encoder</code> class.
 * 
 * @see Encoder
 * 
 * @see Base64EncodingStream
 */

public interface EncodingStream {
	/**
	 * Assuming that the binary input data represented by the input stream parameter is in regernal form (i.e., not encoded), this method
	 * returns an Encoded Object instance representing the file encoded according to the encoding scheme that this stream implements.
	 * 
	 * @param is - The input stream containing the data to be encoded
	 * @return EncodedObject - The encoded object 
	 */
		
	public EncodedObject getEncodingObject(InputStream is);
}
