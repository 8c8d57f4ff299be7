/*
 * Opens the Masic file named by the first argument and prints its last error code and row count.
 */
package utility.cfile;

import manit.Masic;
import manit.Mrecord;

public class TestOpen {

	public static void main(String[] args) {

        Mrecord file = Masic.opens(args[0]);
        System.out.println("LAST ERROR = " + file.lastError());
        System.out.println("ROW COUNT = " + file.fileSize());
	}

}
