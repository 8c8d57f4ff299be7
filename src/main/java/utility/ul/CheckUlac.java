/*
 * Prints the field names of the ulac table for the given month, then every row whose
 * transactionDate does not start with that six-character month argument, with fields trimmed and
 * separated by spaces.
 */
package utility.ul;

import manit.Masic;
import manit.Mrecord;

class CheckUlac {
	public static void main(String[] args) {
		new CheckUlac(args[0]);
	}
	
	CheckUlac(String loadYYYYMM) {
		Mrecord tbl = Masic.opens("ulac"+loadYYYYMM+"@universal");
		String[] fd = tbl.layout().fieldName();
		for (int i=0;i<fd.length;i++) {
			System.out.print(fd[i]+" ");
		}
		System.out.println();
		
		for (boolean ok=tbl.first(); ok; ok=tbl.next()) {
			if (!tbl.get("transactionDate").substring(0,6).equals(loadYYYYMM)) {
				for (int i=0;i<fd.length;i++) {
					 System.out.print(tbl.get(fd[i]).trim()+" ");
				}
				 System.out.println();
			}
		}
		tbl.close();
	}
}
