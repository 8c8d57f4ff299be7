// Stand-in for the in-house manit framework (not available): a raw byte stream to a (dot-matrix)
// printer. Printers are not attached here: the bytes go to a new file in the printer.dir folder.
package manit;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

public class MP {
	final OutputStream out;

	public MP(String printer) throws IOException {
		out = new BufferedOutputStream(new FileOutputStream(Mrender.printFile(printer, "prn")));
	}

	/** one byte, e.g. a control code */
	public void print(int b) {
		write(new byte[] {(byte) b});
	}

	/** one character, Thai in TIS-620 */
	public void print(char c) {
		write(M.utos(String.valueOf(c)));
	}

	/** the text from the given column of the current row, then the end byte (none if 0) */
	public void print(String text, int column, int end) {
		write(M.utos(" ".repeat(column) + text));
		if (end != 0)
			print(end);
	}

	/**
	 * One of the three rows a dot-matrix printer prints Thai in: 1 the marks above the letters, 2
	 * the letters, 3 the marks below; each mark stands in the column of its letter.
	 */
	public void tprint(String text, int column, int level, int end) {
		StringBuilder row = new StringBuilder();
		for (char c : text.toCharArray()) {
			boolean above = c == '\u0e31' || c >= '\u0e34' && c <= '\u0e37' || c >= '\u0e47' && c <= '\u0e4e';
			int at = above ? 1 : c >= '\u0e38' && c <= '\u0e3a' ? 3 : 2;
			if (at == 2)
				row.append(level == 2 ? c : ' ');
			else if (at == level && row.length() > 0 && row.charAt(row.length() - 1) == ' ')
				row.setCharAt(row.length() - 1, c);
		}
		print(row.toString(), column, end);
	}

	public void close() {
		try {
			out.close();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private void write(byte[] b) {
		try {
			out.write(b);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
