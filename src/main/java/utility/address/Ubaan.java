/*
 * Lets the user pick or enter a baan name. Each entry in the supplied vector is a string whose
 * first four characters are a code and whose rest is the name. The list shows only the names, and
 * selecting one copies the name into txBaan and the code into scode. doTfield reloads matches
 * through Dbaan.loadBaan. When no entry matches, Ok offers to insert the typed name through
 * Dpbaan, and okflag is set only on the path that reaches dispose in doButton.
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

class Ubaan extends Mdialog {

	JLabel lbBaan;
	Tfield txBaan;
	JList lsBaan;
	JButton btOk;

	void panel_0() {
		lbBaan = new JLabel(M.stou("\u00ba\u00e9\u00d2\u00b9"));
		lbBaan.setBounds(23, 15, 40, 34);
		addcom(lbBaan, 0);
		txBaan = new Tfield();
		txBaan.setBounds(58, 16, 140, 33);
		addcom(txBaan, 0);
		lsBaan = new JList();
		lsBaan.setBounds(22, 54, 216, 355);
		addcom(lsBaan, 0);
		btOk = new JButton(M.stou("O"));
		btOk.setBounds(202, 15, 35, 35);
		addcom(btOk, 0);
		setBounds(181, 75, 268, 450);
	}

	String path = M.classPath("images");
	/**
	 * Holds the full code-plus-name strings; row i of data is element i of code minus its first
	 * four characters, so both vectors stay the same length.
	 */
	Vector code = new Vector();
	Vector data = new Vector();
	boolean okflag = false;
	Dpbaan pbaan = new Dpbaan();
	/**
	 * Code of the chosen entry, or empty when nothing has been chosen since the last reload.
	 */
	String scode = "";

	Ubaan(Mdialog owner, String fname, Vector v) {
		super(owner, true);
		code = v;
		setTitle("Ubaan");
		panel_0();
		// Each entry needs at least four characters, or substring(4) throws.
		for(int i=0; i<v.size(); i++)
			data.addElement(v.elementAt(i).toString().substring(4));
		lsBaan.setListData(data);
		btOk.setIcon(new ImageIcon(path+"icon-notepad.png"));
		btOk.setText("");
		getRootPane().setDefaultButton(btOk);
		txBaan.setText(fname);
		if(data.size() > 0) {
			lsBaan.setSelectedIndex(0);
			// Preselects the first entry and its code, so Ok with no change returns that entry.
			scode = v.elementAt(0).toString().substring(0,4);
		}
		if(!requestFocusInWindow())
			System.out.println("cannot request focus in window");
		transferFocus();
		txBaan.requestFocus();
		setVisible(true);
	}
	public void doTfield(Object obj) {
		String s = txBaan.getText().trim();
		txBaan.setText(s);
		scode = "";
		// Empty text gives an empty list without a lookup. scode is reset because the old code may
		// not belong to the new list.
		if(s.equals("")) code = new Vector();
		else code = Dbaan.loadBaan(s);
		data = new Vector();
		for(int i=0; i<code.size(); i++)
			data.addElement(code.elementAt(i).toString().substring(4));
		lsBaan.setListData(data);
	}
	/**
	 * Same reload as doTfield, but scode and the field text are left as they are.
	 */
	void setListData() {
		String s = txBaan.getText().trim();
		if(s.equals("")) code = new Vector();
		else code = Dbaan.loadBaan(s);
		data = new Vector();
		for(int i=0; i<code.size(); i++)
			data.addElement(code.elementAt(i).toString().substring(4));
		lsBaan.setListData(data);
	}
	public void doButton(Object obj) {
		// Only an empty list leads to the insert prompt; otherwise Ok accepts the current text
		// even if it was edited after a selection.
		if(data.size() <= 0) {
			int n = JOptionPane.showConfirmDialog(this,
				M.stou("\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00e9\u00d2\u00b9\u00b9\u00d5\u00e9\u00e4\u00c1\u00e8\u00be\u00ba\u00e3\u00b9\u00e1\u00bf\u00e9\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00cb\u00c5\u00d1\u00a1\u00ba\u00e9\u00d2\u00b9 \u00b5\u00e9\u00cd\u00a7\u00a1\u00d2\u00c3\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00cb\u00c3\u00d7\u00cd\u00e4\u00c1\u00e8? [YES/NO]"),
				"Question",
				JOptionPane.YES_NO_OPTION);
			// Only NO stops here. Closing the prompt returns another value and is handled like
			// YES.
			if(n == JOptionPane.NO_OPTION) return;
			pbaan.set("name", txBaan.getText().trim());
			// error 27 is tolerated
			if(!pbaan.insert())
				if(pbaan.lastError()!=27) {
					// Any insert error other than 27 shows its code and ends the whole program.
					Msg.msg(this,"insert pbaan file error="+pbaan.lastError());
					System.exit(0);
				}
		}
		okflag = true;
		dispose();
	}
	public void doList(Object obj) {
		int ind = lsBaan.getSelectedIndex();
		if(ind>=0) {
			txBaan.setText(lsBaan.getSelectedValue().toString());
			// The same index in code gives the four-character prefix that belongs to the chosen
			// name.
			scode = code.elementAt(ind).toString().substring(0,4);
			txBaan.requestFocus();
		}
	}

	public String getBaan() {
		return txBaan.getText();
	}
	public String getCode() {
		return scode;
	}
}
