/*
 * Shows a titled list of the given items and returns the choice through the public index and
 * indices fields. OK needs at least one selection; cancel leaves index at -1 and indices null.
 */
package utility.screen;

import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListSelectionModel;

import manit.M;
import manit.Mborder;

public class DlgList extends ZDialog {

	JList lst;
	JLabel lbTitle;
	JButton btOK;
	JButton btCancel;

	public DlgList(JFrame frame, boolean singleList
			, String title, Vector data) {
		super(frame, true);
		setScreen(singleList, title, data);
	}

	public DlgList(JDialog dialog, boolean singleList
			, String title, Vector data) {
		super(dialog, true);
		setScreen(singleList, title, data);
	}

	private void setScreen( boolean singleList
			, String title, Vector data) {
		setTitle("List");
		panel_0();
		lbTitle.setText(title);
		lst.setListData(data);
		// Without this, the JList keeps its default mode, which allows multiple-interval
		// selection.
		if (singleList)
			lst.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		buttonOK(btOK, null);
		buttonCancel(btCancel, null);
		SCR.centerScreen(this);
		setVisible(true);
	}

	/**
	 * After OK, index is the lowest selected index (from JList.getSelectedIndex) and indices holds
	 * every selected one. Any other button leaves both as initialised.
	 */
	public int index = -1;
	public int[] indices = null;
	public void doButton(Object obj) {
		if (obj.equals(btOK)) {
			int i = lst.getSelectedIndex();
			// With no selection, a warning shows and the dialog stays open.
			if (i < 0) {
				warn(M.stou("\u00a1\u00c3\u00d8\u00b3\u00d2\u00e0\u00c5\u00d7\u00cd\u00a1\u00c3\u00d2\u00c2\u00a1\u00d2\u00c3"));
				return;
			} else {
				index = i;
				indices = lst.getSelectedIndices();
			}
		}
		dispose();
	}

	/**
	 * Only warns and does not dispose, so the dialog remains open.
	 */
	public void closeProgram() {
		warn(M.stou("\u00a1\u00b4\u00bb\u00d8\u00e8\u00c1\u00b5\u00a1\u00c5\u00a7\u00cb\u00c3\u00d7\u00cd\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1"));
	}

  void panel_0() {	// Preform Creation

  	lst = new JList();
  	lst.setBounds(18, 55, 345, 242);
  	addcom(lst, 0);

  	lbTitle = new JLabel();
  	lbTitle.setBorder(Mborder.hiEtch());
  	lbTitle.setBounds(17, 11, 349, 35);
  	addcom(lbTitle, 0);

  	btOK = new JButton(M.stou("\u00b5\u00a1\u00c5\u00a7"));
  	btOK.setBounds(18, 308, 100, 35);
  	addcom(btOK, 0);

  	btCancel = new JButton(M.stou("\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1"));
  	btCancel.setBounds(135, 308, 100, 35);
  	addcom(btCancel, 0);

  	setBounds( 180, 115, 397, 390);
  }

}
