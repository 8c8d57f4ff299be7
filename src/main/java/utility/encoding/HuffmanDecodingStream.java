/*
 * Decodes text produced with a code table back into bytes. The inverse map is handed to each
 * thread when it is created. A worker thread reads characters one by one. It forms a one- or
 * two-character code and looks up its Integer value. It writes the low byte of that value.
 * getDecodingOutputStream returns the sink unchanged, so the thread writes straight to the pipe it
 * is given.
 */
package utility.encoding;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.util.HashMap;

public class HuffmanDecodingStream implements DecodingStream {
	/**
	 * Maps code strings to Integer byte values; a thread keeps the map it was created with, so
	 * setInverseMap affects only threads created later.
	 */
	HashMap inverseMap = null;
	
	public HuffmanDecodingStream() { }
	
	public HuffmanDecodingStream(HashMap inverseMap) { this.inverseMap = inverseMap; }
	
	public HashMap getInverseMap() { return inverseMap; }
	
	public HashMap setInverseMap(HashMap x) { return inverseMap = x; }
	
	public OutputStream getDecodingOutputStream(OutputStream os) {
		return os;
	}
		
	public Thread getDecodingThread(InputStream is, OutputStream os) {
		return new HuffmanDecodeThread(inverseMap, is, os);
	}
	
	public Thread getDecodingThread(Reader r, OutputStream os) {
		return new HuffmanDecodeThread(inverseMap, r, os);
	}
	
	private class HuffmanDecodeThread extends Thread {
		BufferedReader br = null;
		BufferedOutputStream bos = null;
		HashMap inverseMap = null;
		
		public HuffmanDecodeThread(HashMap inverseMap, InputStream input, OutputStream output) {
			try {
				// InputStreamReader uses the platform default charset to turn the input bytes into
				// code characters.
				initialize(inverseMap, new InputStreamReader(input), output);
			} catch(Exception exc) {
			System.err.println("Error attempting to create Huffman decode thread: " + exc);
			exc.printStackTrace();
			}
		}
		
		public HuffmanDecodeThread(HashMap inverseMap, Reader r, OutputStream output) {
			initialize(inverseMap, r, output);
		}
	
		public void initialize(HashMap inverseMap, Reader r, OutputStream output) {
			try {
				this.inverseMap = inverseMap;
				br = new BufferedReader(r);
				bos = new BufferedOutputStream(output);
			} catch(Exception exc) {
				System.err.println("Error attempting to create Huffman decode thread: " + exc);
				exc.printStackTrace();
			}
		}
	
		public void run() {
			// If the map is null or setup failed, the thread exits without closing anything.
			if(inverseMap != null && br != null && bos != null) {	
				try {
					int datum = 0;
					char indexChar = 0, nextChar = 0;
					String code = null;
					
					while((datum = br.read()) >= 0) {					
						indexChar = (char)datum;
						code = null;
						
							// ':', ';' and '-' prefix a two-character code
						
						if(indexChar == ':' || indexChar == ';' || indexChar == '-') {
							nextChar = (char)br.read();
						
							char[] c = {indexChar, nextChar};
						
							code = new String(c);
						} else {
							char[] c = {indexChar};
							
							code = new String(c);
						}
						
						// An unmapped code gives a null value; the exception at the write below
						// ends decoding, and the finally block still closes both streams.
						Integer value = (Integer)inverseMap.get(code);
						
						// byteValue keeps only the low 8 bits, so a value of 256 writes 0.
						bos.write(value.byteValue());
						bos.flush();
					}
					
				} catch(Exception exc) {
					System.err.println("Error attempting to Huffman decode: " + exc);
					exc.printStackTrace();
				} finally {
					try {
						// Closing bos closes the pipe, which is how a reader downstream sees the
						// end of the decoded data.
						bos.close();
					} catch(Exception exc) {
						System.err.println("Error attempting to Huffman decode: " + exc);
						exc.printStackTrace();
					}
					try {
						br.close();
					} catch(Exception exc) {
						System.err.println("Error attempting to Huffman decode: " + exc);
						exc.printStackTrace();
					}
				}
			}
		}
	}
}
