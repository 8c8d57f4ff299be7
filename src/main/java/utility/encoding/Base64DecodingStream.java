package utility.encoding;

import java.io.BufferedOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;

/**
 * Reverses Base64EncodingStream: every four alphabet characters give three bytes, fewer when the
 * group ends in '='. Characters outside the alphabet, such as line breaks, are skipped.
 */
public class Base64DecodingStream implements DecodingStream {
	private static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/=";

	public OutputStream getDecodingOutputStream(OutputStream os) {
		return new BufferedOutputStream(os);
	}

	public Thread getDecodingThread(InputStream is, OutputStream os) {
		return new DecodeThread(new InputStreamReader(is), os);
	}

	public Thread getDecodingThread(Reader r, OutputStream os) {
		return new DecodeThread(r, os);
	}

	private class DecodeThread extends Thread {
		Reader input;
		OutputStream output;

		public DecodeThread(Reader input, OutputStream output) {
			this.input = input;
			this.output = output;
		}

		public void run() {
			try {
				int[] quad = new int[4];
				int count = 0, datum;
				while((datum = input.read()) >= 0) {
					int index = ALPHABET.indexOf(datum);
					if(index < 0)
						continue;
					quad[count++] = index;
					if(count == 4) {
						int val = ((quad[0] & 0x3F) << 18) | ((quad[1] & 0x3F) << 12) | ((quad[2] & 0x3F) << 6) | (quad[3] & 0x3F);
						output.write(val >> 16);
						// Index 64 is the '=' pad: it stands for a byte that is not there.
						if(quad[2] != 64)
							output.write(val >> 8);
						if(quad[3] != 64)
							output.write(val);
						count = 0;
					}
				}
				// Closing the output closes the pipe, which gives the reader end of stream.
				output.close();
				input.close();
			} catch(Exception exc) {
				System.err.println("Error attempting to perform base 64 decoding: " + exc);
				exc.printStackTrace();
			}
		}
	}
}
