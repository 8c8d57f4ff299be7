/*
 * Empties an Mtable, deleting from the last row so earlier indices stay valid.
 */
package utility.personnel.support;

import manit.Mtable;

public class MTable {
	
	public static void clearTable(Mtable tb){
		for(int i=tb.getRowCount()-1;i>=0;i--)
			tb.deleteRow(i);		
	}

}
