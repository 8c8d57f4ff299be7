// Stand-in for the in-house manit framework (not available): reads a "file@schema" Masic file as bytes.
package manit;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/** The bytes of the file under the Masic folder (see Masic); a record file gives its records one after the other. */
public class MasicInputStream extends InputStream {
	private final FileInputStream in;
	private final long size;

	public MasicInputStream(String name) throws IOException {
		in = new FileInputStream(Masic.file(name));
		size = Masic.file(name).length();
	}

	public long size() {
		return size;
	}

	public int read() throws IOException {
		return in.read();
	}

	public int read(byte[] b, int off, int len) throws IOException {
		return in.read(b, off, len);
	}

	public int available() throws IOException {
		return in.available();
	}

	public void close() throws IOException {
		in.close();
	}
}
