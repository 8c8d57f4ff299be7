/*
 * Shows the amphurs of one province in a list. When a row is selected, read-only code and type
 * fields are filled for that row. The caller's Dprovince supplies the id that picks the list. The
 * Tumbol button opens a Utambon dialog, passing the same province and the Damphur that was just
 * matched.
 */
package utility.address;

import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;

import manit.M;
import manit.Mdialog;
import manit.TComboBox;
import manit.Tfield;
import manit.ThaiList;

class Uamphur extends Mdialog {

	JLabel lb01;
	Tfield txProvince; // 0
	JList lsName;
	JButton btTumbol;
	TComboBox cbType;
	JLabel lb03;
	Tfield txCode; //0
	JButton btEnd;

	void panel_0() {
		lb01 = new JLabel(M.stou("\u00c3\u00d2\u00c2\u00aa\u00d7\u00e8\u00cd\u00cd\u00d3\u00e0\u00c0\u00cd\u00e3\u00b9\u00a8\u00d1\u00a7\u00cb\u00c7\u00d1\u00b4"));
		lb01.setBounds(18, 7, 135, 31);
		addcom(lb01, 0);
		txProvince = new Tfield();
		txProvince.setBounds(157, 8, 141, 29);
		addcom(txProvince, 0);
		lsName = new JList();
		lsName.setBounds(9, 43, 189, 324);
		addcom(lsName, 0);
		btTumbol = new JButton(M.stou("\u00b5\u00d3\u00ba\u00c5"));
		btTumbol.setBounds(217, 273, 79, 31);
		addcom(btTumbol, 0);
		cbType = new TComboBox();
		cbType.addItem(M.stou("\u00cd\u00d3\u00e0\u00c0\u00cd"));
		cbType.addItem(M.stou("\u00e0\u00a2\u00b5"));
		cbType.addItem(M.stou("\u00a1\u00d4\u00e8\u00a7\u00cd\u00d3\u00e0\u00c0\u00cd"));
		cbType.setBounds(212, 173, 85, 32);
		addcom(cbType, 0);
		lb03 = new JLabel(M.stou("\u00c3\u00cb\u00d1\u00ca"));
		lb03.setBounds(217, 137, 29, 33);
		addcom(lb03, 0);
		txCode = new Tfield();
		txCode.setBounds(251, 139, 42, 29);
		addcom(txCode, 0);
		btEnd = new JButton(M.stou("\u00a8\u00ba"));
		btEnd.setBounds(218, 308, 77, 29);
		addcom(btEnd, 0);
		setBounds(239, 169, 314, 405);
	}

	Damphur fap;
	Dprovince fpv;
	/**
	 * Element 0 fills lsName, and element 1 holds each row's key at the same index.
	 */
	Vector[] v;

	public Uamphur(Mdialog owner, Dprovince fpv) {
		super(owner,true);
		setTitle("Uamphur");
		panel_0();
		this.fpv = fpv;
		fap = new Damphur();
		txProvince.setText(fpv.get("name"));
		txProvince.setEnabled(false);
		// These fields only display the selected amphur's data; index -1 leaves the type box
		// blank.
		cbType.setEnabled(false);
		txCode.setEnabled(false);
		cbType.setSelectedIndex(-1);
		v = Damphur.loadAmphur(fpv.get("id"));
		lsName.setListData(v[0]);
		ThaiList.set(lsName);
		lsName.setSelectedIndex(0);
		getRootPane().setDefaultButton(btTumbol);
		setVisible(true);
	}
	public void close() {
		dispose();
	}
	public void doList(Object obj) {
		int ind = lsName.getSelectedIndex();
		if(ind < 0)
			return;
		String sname = (String)v[1].elementAt(ind);
		if(!fap.equal(sname)) {
			// When the key does not match, both fields are cleared so the previous row's data is
			// not left showing.
			cbType.setSelectedIndex(-1);
			txCode.setText("");
			return;
		}
		// Shows the row's key, which is the same value that was passed to fap.equal.
		txCode.setText(sname);
		int i = M.ctoi(fap.get("type"));
		// The type read from fap is used directly as the position in the three-item combo box.
		cbType.setSelectedIndex(i);
	}
	public void doButton(Object obj) {
		// btEnd closes at once; any other button checks the selected amphur before opening
		// Utambon.
		if(obj.equals(btEnd)) {
			dispose();
			return;
		}
		int ind = lsName.getSelectedIndex();
		if(ind < 0)
			return;
		String sname = (String)v[1].elementAt(ind);
		if(!fap.equal(sname)) {
			cbType.setSelectedIndex(-1);
			txCode.setText("");
			return;
		}
		new Utambon(this, fpv, fap);
	}
}
