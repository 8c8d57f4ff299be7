/*
 * Prints the status Masic reports for the file named by the first argument.
 */
package utility.cfile;

import manit.Masic;

public class GetStatus {
	public static void main(String[] argv) {
		System.out.println("status=" + Masic.fileStatus(argv[0]));
	}
}
