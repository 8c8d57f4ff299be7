/*
 * Prints each field of a file's layout as name, start offset and length; offsets are running sums,
 * so lengths 4 and 10 give offsets 0 and 4.
 */
package utility.cfile;

import manit.Layout;
import manit.Masic;

public class FieldPosition {
	public static void main(String[] args) {
		Layout l = Masic.opens(args[0]).layout();
		int pos = 0;
		String[] fnames = l.fieldName();
		for(int i=0; i<fnames.length; i++) {
			int flen = l.length(fnames[i]);
			System.out.println(fnames[i] + "," + pos + "," + flen);
			pos += flen; 
		}
	}
}
