/*
 * Deletes the table's selected row on click. With no selection the index is -1, so nothing is
 * removed.
 */
package utility.listener;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import manit.Mtable;

public class DeleteTableRowListener extends MouseAdapter {
	
	Mtable tb;
	
	public DeleteTableRowListener(Mtable table) {
		this.tb = table;
	}
	
	public void mouseClicked(MouseEvent e) {
		int s = tb.getSelectedRow();
		if (s >= 0)
			tb.deleteRow(s);
	}
	
}
