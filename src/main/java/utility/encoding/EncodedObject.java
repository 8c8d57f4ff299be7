package utility.encoding;

import java.io.OutputStream;
import java.io.Writer;

/**
 * The EncodedObject interface represents an encoded file.
 */

public interface EncodedObject {
	/**
	 * Encodes the object to the specified output stream.
	 * 
	 * @param os - The output stream to which the file will be encoded
	 */
		
	void encode(OutputStream os);
		
	/**
	 * Encodes the object to the specified Writer.
	 */
		
	void encode(Writer w);
		
	/**
	 * Returns the whole encoding as a single string. Base64EncodedObject returns null when it
	 * holds no buffer.
	 */
	String encode();
		
	/**
	 * Encodes the object as a series of String chunks to the specified output stream.
	 * 
	 * @param chunkSize - The size of the chunks to be encoded
	 * @param startTag - The header to be written before each chunk is output
	 * @param endTag - The footer to be written after each chunk is output
	 * @param os - The OutputStream to which the encoded object is to be written
	 */
		
	void encode(int chunkSize, String startTag, String endTag, OutputStream os);
		
	/**
	 * Returns the encoded object as an array of strings after the object has first been encoded in chunks of specified size.
	 * 
	 * @param chunkSize - The size of the chunks to be encoded
	 * @return String[] - The array of strings resulting from chunking the encoded object
	 */
		
	String[] encode(int chunkSize);
		
	/**
	 * Returns an array of strings representing the parameters used to complete the encoding.
	 * 
	 * @return String[] - The array of parameters
	 */
		
	String[] getEncodingParameters();
}
