/*
 * Reads a whole file into a byte array and counts lines by newline bytes. Both methods open the
 * file by name and let IOException propagate.
 */
package utility.support;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 *  提供文件操作
 */
public class FileUtil {

	/**
	 *  fill content of a File into byte array
	 */
	static public byte[] readFile(String filename) throws IOException {
		// The buffer is sized from available() and filled by a single read call.
		FileInputStream fis=new FileInputStream(filename);
		int  n=fis.available();
		byte []  _b=new byte[n];
		fis.read(_b,0,n);
		fis.close();
		return _b;
	}

	/**
	 *  计算指定文件的行数
	 */
	static public int countLines(String filename) throws IOException {
		// Counts '\n' bytes in 1024-byte chunks. An empty file gives 0 and a non-empty file with
		// no newline gives 1.
		int count = 0;
		InputStream in = new BufferedInputStream(new FileInputStream(filename));
		boolean empty = true;
		try {
			int readChars = 0;
			byte[] c = new byte[1024];
			while ( ( readChars = in.read( c ) ) != -1 ) {
				empty = false;
				for ( int i = 0; i < readChars; i++ ) {
					if ( c[i] == '\n' ) count++;
				}
			}
		} finally {
			in.close();
		}
		// 非空但没有换行符的文件算一行
		return count == 0 && ! empty ? 1 : count;
	}
}
