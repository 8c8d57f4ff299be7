// Stand-in for the in-house manit framework (not available): writes a "file@schema" Masic file as bytes.
package manit;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Creates or replaces the file under the Masic folder (see Masic). */
public class MasicOutputStream extends OutputStream {
	private final FileOutputStream out;

	public MasicOutputStream(String name) throws IOException {
		File f = Masic.file(name);
		f.getParentFile().mkdirs();
		out = new FileOutputStream(f);
	}

	public void write(int b) throws IOException {
		out.write(b);
	}

	public void write(byte[] b, int off, int len) throws IOException {
		out.write(b, off, len);
	}

	public void close() throws IOException {
		out.close();
	}
}
