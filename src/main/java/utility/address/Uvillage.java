/*
 * Lets the user pick or type a village name and yields the chosen name and its four-character
 * code. The constructor fills the list from a given vector whose entries hold a code in their
 * first four characters and a name after it. Pressing Enter in the text field reloads that vector
 * from Dvillage.loadVillage, and clicking a row copies the row back into the field. The button
 * closes the dialog, first offering to insert a name that has no match into Dpvillage. Callers
 * read okflag, getVillage and getCode afterwards.
 */
package utility.address;

import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;

import manit.M;
import manit.Mdialog;
import manit.Msg;
import manit.Tfield;

class Uvillage extends Mdialog {
	
	JLabel lbVillage;
	Tfield txVillage;
	JList lsVillage;
	JButton btOk;

	void panel_0() {
		lbVillage = new JLabel(M.stou("\u00cb\u00c1\u00d9\u00e8\u00ba\u00e9\u00d2\u00b9"));
		lbVillage.setBounds(23, 15, 40, 34);
		addcom(lbVillage, 0);
		txVillage = new Tfield();
		txVillage.setBounds(58, 16, 140, 33);
		addcom(txVillage, 0);
		lsVillage = new JList();
		lsVillage.setBounds(22, 54, 216, 355);
		addcom(lsVillage, 0);
		btOk = new JButton(M.stou("O"));
		btOk.setBounds(202, 15, 35, 35);
		addcom(btOk, 0);
		setBounds(181, 75, 268, 450);
	}

	/**
	 * Base for the button icon file name, which is joined to it by plain concatenation.
	 */
	String path = M.classPath("images");
	/**
	 * data holds the display names and code holds the raw entries at the same indexes, so one list
	 * index picks both.
	 */
	Vector data = new Vector();
	Vector code = new Vector();
	/**
	 * Set true only in doButton, just before dispose.
	 */
	boolean okflag = false;
	Dpvillage pvillage = new Dpvillage();
	/**
	 * Code part of the selected or first entry; empty when the list is empty.
	 */
	String scode = "";

	Uvillage(Mdialog parent, String village, Vector code) {
		super(parent, true);
		this.code = code;
		this.setTitle("Uvillage");
		this.panel_0();
		// Each entry must be at least four characters long, or substring throws; e.g. "0012Ban"
		// shows "Ban" and gives code "0012".
		for(int i = 0; i < code.size(); i++) {
			data.addElement(code.elementAt(i).toString().substring(4));
		}
		lsVillage.setListData(data);
		btOk.setIcon(new ImageIcon(path+"icon-notepad.png"));
		btOk.setText("");
		getRootPane().setDefaultButton(btOk);
		txVillage.setText(village);
		// Preselects the first row and its code so getCode has a value without a click.
		if (data.size()>0) {
			lsVillage.setSelectedIndex(0);
			scode = code.elementAt(0).toString().substring(0,4);
		}
		if (!this.requestFocusInWindow())
			System.out.println("cannot request focus in window");
		transferFocus();
		txVillage.requestFocus();
		this.setVisible(true);
	}

	public void doTfield(Object event) {
		String name = txVillage.getText().trim();
		// Writes the trimmed text back so the field matches what was searched.
		txVillage.setText(name);
		if (name.equals("")) {
			code = new Vector();
		} else {
			code = Dvillage.loadVillage(name);
		}
		data = new Vector();
		for(int i = 0; i < code.size(); i++) {
			data.addElement(code.elementAt(i).toString().substring(4));
		}
		lsVillage.setListData(data);
		// Reset first so a lookup that finds nothing cannot leave the previous code behind.
		scode = "";
		if (data.size()>0) {
			lsVillage.setSelectedIndex(0);
			scode = code.elementAt(0).toString().substring(0,4);
		}
	}
	
	/**
	 * Same reload as doTfield, but it leaves the selection and scode untouched.
	 */
	void setListData() {
		String name = txVillage.getText().trim();
		if (name.equals("")) {
			code = new Vector();
		} else {
			code = Dvillage.loadVillage(name);
		}
		data = new Vector();
		for(int i = 0; i < code.size(); i++) {
			data.addElement(code.elementAt(i).toString().substring(4));
		}
		lsVillage.setListData(data);
	}

	public void doButton(Object event) {
		// The prompt appears only when the list is empty, that is, when the typed name matched
		// nothing.
		if (data.size() <= 0) {
			int x = JOptionPane.showConfirmDialog(this,
					M.stou("\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00cb\u00c1\u00d9\u00e8\u00ba\u00e9\u00d2\u00b9\u00b9\u00d5\u00e9\u00e4\u00c1\u00e8\u00be\u00ba\u00e3\u00b9\u00e1\u00bf\u00e9\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00cb\u00c5\u00d1\u00a1\u00cb\u00c1\u00d9\u00e8\u00ba\u00e9\u00d2\u00b9 \u00b5\u00e9\u00cd\u00a7\u00a1\u00d2\u00c3\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00cb\u00c3\u00d7\u00cd\u00e4\u00c1\u00e8? [YES/NO]"),
					"Question", JOptionPane.YES_NO_OPTION);
			if (x == JOptionPane.NO_OPTION)
				return;
			pvillage.set("name", txVillage.getText().trim());
			// Error 27 from insert is let through and the dialog still closes; any other failure
			// ends the program.
			if (!pvillage.insert() && pvillage.lastError() != 27) {
				Msg.msg(this, "insert pvillage file error=" + pvillage.lastError());
				System.exit(0);
			}
		}
		okflag = true;
		dispose();
	}

	public void doList(Object event) {
		int ix = lsVillage.getSelectedIndex();
		if (ix >= 0) {
			txVillage.setText(lsVillage.getSelectedValue().toString());
			// ix also indexes code, because data was built from code in the same order.
			scode = code.elementAt(ix).toString().substring(0,4);
			txVillage.requestFocus();
		}
	}
	public String getVillage() {
		return txVillage.getText();
	}
	public String getCode() {
		return scode;
	}

}
