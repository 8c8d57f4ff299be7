/*
 * Reads all of a MasicInputStream, sized by din.size(), in blocks of at most maxTransfer bytes. It
 * returns the data as text lines, as a byte array, or as fixed-size records inserted into an
 * Mrecord. Another thread can call stopAssemble so that the running loop throws
 * InterruptedException at its next check.
 */
package utility.support;

import manit.Chars;
import manit.M;
import manit.MasicInputStream;
import manit.Mrecord;

public class Assemble {
	/**
	 * Volatile so that a write from another thread is seen; it is never reset, so after
	 * stopAssemble every later call on this instance throws.
	 */
	private volatile boolean stop = false;
	private static int maxTransfer = 1024;
	
	public Assemble() {
	}
	/**
	 * maxTransfer is static, so this changes the block size of every instance from its next call,
	 * since each method copies it into maxT on entry.
	 */
	public Assemble(int maxTransfer) {
		Assemble.maxTransfer = maxTransfer;
	}
	
	public void stopAssemble() {
		stop = true;
	}
	
	public String[] getLines(MasicInputStream din) throws Exception {
		byte bf[];
		long size;
		int i, r;
		int c;
		int maxT = maxTransfer; 
		String result = "";
		
		// the stream is read in blocks of maxTransfer bytes, the last one holds the rest
		size = din.size();
		// With size 2500 and maxT 1024, r is 452 and c becomes 3, giving blocks of 1024, 1024 and
		// 452 bytes.
		r = (int) size % maxT;
		c = (int) ((size-r) / maxT);
		if (r != 0)
			c++;
			
		for (i=0;i<c;i++) {
			if (stop) throw new InterruptedException();
			int s = r != 0 && i+1 >= c ? r : maxT;
			bf = new byte[s];
			din.read(bf);

			result = result + new String(bf);
		}
		// String.split drops trailing empty strings, so a final newline adds no empty last line,
		// and any carriage return stays inside its line.
		return result.split("\n");
	}

	public byte[] getBytes(MasicInputStream din) throws Exception {
		byte bf[];
		byte result[];
		long size;
		int i, r, rx;
		int c;
		int maxT = maxTransfer; 
		
		rx = 0;
		size = din.size();
		result = new byte[(int)size];
		r = (int) size % maxT;
		c = (int) ((size-r) / maxT);
		if (r != 0)
			c++;
			
		for (i=0;i<c;i++) {
			if (stop) throw new InterruptedException();
			int s = r != 0 && i+1 >= c ? r : maxT;
			bf = new byte[s];
			din.read(bf);
			M.strmove(s, bf, 0, result, rx);
			// rx is where the next block lands in result; after the last block it equals size.
			rx += s;
		}
		return result;
	}

	/**
	 * Cuts the stream into records of rec.recordSize() bytes each, inserting every full one. rx
	 * carries a partly filled record across block boundaries, and a trailing remainder shorter
	 * than a record is never inserted.
	 */
	public void getFile(MasicInputStream din, Mrecord rec) throws Exception {
		int fileLength = rec.recordSize();
		Chars chs = new Chars(fileLength);
		byte bf[];
		long size;
		int rx, bx, l, i, pt, r;
		int c;
		int maxT = maxTransfer; 

		rx = 0;
		size = din.size();
		r = (int) size % maxT;
		c = (int) ((size-r) / maxT);
		if (r != 0)
			c++;
			
		for (i=0;i<c;i++) {
			l = r != 0 && i+1 >= c ? r : maxT;
			bf = new byte[l];
			din.read(bf);
			pt = 0;
			// With recordSize 100 and a 1024-byte block, ten records are inserted, leaving l at 24
			// and rx at 24; the next block needs 76 bytes to finish the record. stop is checked
			// only inside this loop.
			while (l >= fileLength - rx ){
				if (stop) throw new InterruptedException();
				bx = fileLength - rx; // data to complete 
				// chs is reset to spaces only when a new record starts, so a record carried over
				// from the last block keeps its bytes.
				if (rx == 0 ) chs.fill(' ');
				chs.btoc(rx, bx, bf, pt);
				rec.putBytes(chs.bytes());
				rec.insert();
				rx = 0;
				pt = pt + bx;
				l = l - bx;
			}
			if (l > 0) {
				chs.btoc(rx, l, bf, pt);
				rx = rx + l;
			}
		}
	}
}
