package claim.claim;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies a file in slices from one folder to another, e.g. a document to /tmp before it is sent
 * to the document service.
 */
public class SliceFile {
	static final int SLICE = 65536;

	/**
	 * Copies fromPath/fileName to toPath/fileName; an existing target is replaced only when
	 * replace is set, else an Exception is thrown.
	 */
	public void copyFileToSearch(String fromPath, String toPath, String fileName, boolean replace) throws Exception {
		java.io.File target = new java.io.File(toPath, fileName);
		if (target.exists() && !replace)
			throw new Exception("SliceFile " + target + " already exists");
		byte[] b = new byte[SLICE];
		try (InputStream in = new FileInputStream(new java.io.File(fromPath, fileName)); OutputStream out = new FileOutputStream(target)) {
			int n;
			while ((n = in.read(b)) > 0)
				out.write(b, 0, n);
		}
	}
}
