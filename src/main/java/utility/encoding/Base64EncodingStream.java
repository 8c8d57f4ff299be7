/*
 * Base64-encodes a byte stream into a Base64EncodedObject. Bytes are read one at a time into a
 * three-byte group. Each full group becomes four characters. A leftover group of one or two bytes
 * is padded at the end of input. Read errors are printed and yield null.
 */
package utility.encoding;

import java.io.InputStream;

public class Base64EncodingStream implements EncodingStream {
	/**
	 * Index 64 is the '=' padding character, which encodedTuple selects for missing bytes.
	 */
	private static char[] ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/=".toCharArray();

	/**
	 * Packs up to three bytes into a 24-bit value and emits four 6-bit indexes from low to high;
	 * for example, 0x4D 0x61 0x6E gives 0x4D616E, which becomes "TWFu". With count 1, both
	 * trailing characters are '='; with count 2, only the last is.
	 */
	private char[] encodedTuple(byte[] buffer, int count) {
		boolean quad = false;
		boolean trip = false;
		char[] output = new char[4];
		
		int val = (0xFF & (int)buffer[0]);
		
		val <<= 8;
		if(count > 1) {
			val |= (0xFF & (int) buffer[1]);
			trip = true;
		}
		val <<= 8;
		if(count > 2) {
			val |= (0xFF & (int)buffer[2]);
			quad = true;
		}
		
		output[3] = ALPHABET[quad ? (val & 0x3F) : 64];
		val >>= 6;
		output[2] = ALPHABET[trip ? (val & 0x3F) : 64];
		val >>= 6;
		output[1] = ALPHABET[val & 0x3F];
		val >>= 6;
		output[0] = ALPHABET[val & 0x3F];
		
		return output;
	}
	
	public EncodedObject getEncodingObject(InputStream is) {
		try {
			int count = 0, i = 0, index = 0;
			byte[] readBuffer = new byte[1];
			byte[] buffer = new byte[3];
			StringBuffer sb = new StringBuffer(1024);
			
				//Buffer input bytes and output three octet sets
			
			while(is.read(readBuffer) > 0) {
				// The group buffer is reused, and stale bytes past count are never read because
				// encodedTuple checks count before using them.
				buffer[count++] = readBuffer[0];
				
				if(count > 2) {
					char[] output = encodedTuple(buffer, count);
					
					sb.append(output);
						
					count = 0;
				}
			}
				
				//Pad the remaining bytes if needed
				
			if(count != 0) {
				char[] output = encodedTuple(buffer, count);
					
				sb.append(output);
			}
				
			return new Base64EncodedObject(sb);	
		} catch(Exception exc) {
			System.err.println("Error attempting to perform base 64 encoding: " + exc);
			exc.printStackTrace();
			
			return null;
		}
	}
}
