package utility.cfile;

import manit.Masic;
import manit.Mrecord;

/**
 *	deleting all record in file
 *	example:
 *		input file : xxxxxxxxx.fil
 *		user1>ClearFile xxxxxxxxx
 */
public class ClearFile {
	public static void main(String[] args) {
		Mrecord file = Masic.opens(args[0]);
		
        // first() is called again after each delete, so the loop stops once the file holds no
        // record.
        for(boolean b = file.first(); b; b = file.first())
        	file.delete();
	}
}
