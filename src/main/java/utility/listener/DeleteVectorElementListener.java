/*
 * Removes the list's selected element from the backing Vector and reloads the JList from that same
 * Vector.
 */
package utility.listener;

import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JList;

/**
 * เมื่อคลิก เมนูลบรายการ
 */
public class DeleteVectorElementListener extends java.awt.event.MouseAdapter {
	Vector vt;
	JList ls;
	public DeleteVectorElementListener(Vector vt, JList ls) {
		this.vt = vt;
		this.ls = ls;
	}
	/**
	 * Swaps in an empty Vector for this listener only, and the JList is not reloaded here.
	 */
	public void clearVector() {
		vt = new Vector();
	}
	public void mouseClicked(MouseEvent e) {
		int s = ls.getSelectedIndex();
		if (s >= 0) {
			vt.removeElementAt(s);
			ls.setListData(new Vector());
			ls.setListData(vt);
		}
	}
}
