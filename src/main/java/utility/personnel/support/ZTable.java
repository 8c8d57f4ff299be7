/*
 * Deletes rows last to first, so remaining indexes stay valid.
 */
package utility.personnel.support;

import manit.Mtable;

public class ZTable {
	public static void clearTable(Mtable t){
		for (int i = t.getRowCount()-1; i >= 0; i--) {
			t.deleteRow(i);
		}
	}
}
