/*
 * Inserts into a second existing file one record for each record of the first, copying each of the
 * first file's fields by name, then closes both.
 */
package utility.cfile;

import manit.Masic;
import manit.Mrecord;

class ExpandFile {
	public static void main(String[] argv) {
		Mrecord fin = Masic.opens(argv[0]);
		Mrecord fout = Masic.opens(argv[1]);
		String fname[] = fin.layout().fieldName();
		
		for(boolean b=fin.first(); b; b=fin.next()) {
			for(int i=0; i<fname.length; i++)
				fout.set(fname[i], fin.get(fname[i]));
			fout.insert();
		}
		fin.close();
		fout.close();
	}
}
