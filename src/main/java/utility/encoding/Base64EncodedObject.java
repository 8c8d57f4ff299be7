/*
 * Holds an already encoded text in a shared StringBuffer and writes it out whole or in fixed-size
 * chunks. The buffer can be given to the constructor or set later. Every output method does
 * nothing, or returns null, while the buffer is null. Stream and writer errors are printed to
 * standard error rather than thrown. Streams are flushed but never closed, so the caller keeps
 * ownership of them.
 */
package utility.encoding;

import java.io.BufferedOutputStream;
import java.io.OutputStream;
import java.io.Writer;

public class Base64EncodedObject implements EncodedObject {
	StringBuffer sb = null;
		
	public Base64EncodedObject() { }
		
	public Base64EncodedObject(StringBuffer sb) { this.sb = sb; }
		
	public StringBuffer getDataBuffer() { return sb; }
		
	public StringBuffer setDataBuffer(StringBuffer x) { return sb = x; }
		
	public void encode(OutputStream os) {
		if(sb != null) {
			try {
				BufferedOutputStream bos = new BufferedOutputStream(os);
					
				// getBytes uses the platform default charset; Base64 text is ASCII, so the bytes
				// match the characters.
				bos.write(sb.toString().getBytes());
				bos.flush();
			} catch(Exception exc) {
				System.err.println("Error attempting to output encoding to stream: " + exc);
				exc.printStackTrace();
			}
		}
	}
		
	public void encode(Writer w) {
		if(sb != null) {
			try {
				w.write(sb.toString());
				w.flush();
			} catch(Exception exc) {
				System.err.println("Error attemptint to output encoding to writer: " + exc);
				exc.printStackTrace();
			}
		}
	}
		
	public String encode() {
		if(sb != null)
			return sb.toString();
		return null;
	}
		
	/**
	 * Each chunk is written as startTag, chunk, endTag, so a tagged wrapper surrounds every piece
	 * rather than the whole text.
	 */
	public void encode(int chunkSize, String startTag, String endTag, OutputStream os) {
		if(sb != null) {
			try {
					// Set up the substrings
					
				int length = sb.length();
				// Rounds up so a short last piece still gets its own chunk; for example, length 10
				// with chunkSize 4 gives n = 3.
				int n = (int)Math.ceil((double)length/(double)(chunkSize));
				String subString = null;
				BufferedOutputStream bos = new BufferedOutputStream(os);
				int loop = 0, endIndex = 0;
					
				for(int sbIndex = 0; loop < n; loop++, sbIndex += chunkSize) {
					// Clamps the last chunk to the buffer end; with the numbers above, the chunks
					// are [0,4), [4,8) and [8,10).
					endIndex = (sbIndex + chunkSize) > length ? length : sbIndex + chunkSize;
					
					subString = sb.substring(sbIndex, endIndex);
					bos.write(startTag.getBytes());
					bos.flush();
					bos.write(subString.getBytes());
					bos.flush();
					bos.write(endTag.getBytes());
					bos.flush();
				}
					
			} catch(Exception exc) {
				System.err.println("Error attemptint to output encoding to stream: " + exc);
				exc.printStackTrace();
			}
		}
	}
		
	/**
	 * Splits the text the same way as the tagged stream method, but returns the pieces in order
	 * instead of writing them.
	 */
	public String[] encode(int chunkSize) {
		if(sb != null) {
			try {
					// Set up the substrings
				
				String[] outputStrings = null;
				int length = sb.length();
				int n = (int)Math.ceil((double)length/(double)(chunkSize));
				
				outputStrings = new String[n];
					
				int loop = 0, endIndex = 0;
					
				for(int sbIndex = 0; loop < n; loop++, sbIndex += chunkSize) {
					endIndex = (sbIndex + chunkSize) > length ? length : sbIndex + chunkSize;
					
					outputStrings[loop] = sb.substring(sbIndex, endIndex);
				}
				
				return outputStrings;
			} catch(Exception exc) {
				System.err.println("Error attemptint to output encoding to stream: " + exc);
				exc.printStackTrace();
				return null;
			}
		}
		return null;
	}
		
	public String[] getEncodingParameters() { return null; }
}
