// Stand-in for the in-house manit framework (not available): a fixed-size byte buffer that
// holds text as TIS-620 bytes, e.g. one record image.
package manit;

import java.util.Arrays;

public class Chars {
	private final byte[] buf;

	public Chars(int size) {
		buf = new byte[size];
	}

	/** Sets every byte to c. */
	public void fill(char c) {
		Arrays.fill(buf, (byte) M.tisByte(c));
	}

	/** Writes s as TIS-620 bytes from off; what does not fit is dropped. */
	public void stoc(int off, String s) {
		byte[] b = M.utos(s);
		System.arraycopy(b, 0, buf, off, Math.min(b.length, buf.length - off));
	}

	/** Copies n bytes of src from srcOff into the buffer at off. */
	public void btoc(int off, int n, byte[] src, int srcOff) {
		System.arraycopy(src, srcOff, buf, off, n);
	}

	/** The buffer as Unicode text. */
	public String ctos() {
		return M.stou(buf);
	}

	/** A copy of the buffer. */
	public byte[] bytes() {
		return buf.clone();
	}
}
