/*
 * Lists all provinces, and when one is selected shows its id and region in disabled fields. The
 * amphur button opens a Uamphur dialog for the selected province, passing the shared Dprovince.
 * btEnd or close() disposes the dialog. The two constructors run the same setup and differ only in
 * the owner type.
 */
package utility.address;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;

import manit.M;
import manit.Mdialog;
import manit.Mframe;
import manit.TComboBox;
import manit.Tfield;
import manit.ThaiList;

public class Uprovince extends Mdialog {

	JList lsName;
	JLabel ls01;
	JLabel ls02;
	Tfield txCode; //0
	/**
	 * Six items; a province's region value picks one of them by position.
	 */
	TComboBox cbRegion;
	JButton btAmphur;
	JButton btEnd;

	void panel_0() {
		lsName = new JList();
		lsName.setBounds(14, 41, 216, 333);
		addcom(lsName, 0);
		ls01 = new JLabel(M.stou("\u00c3\u00d2\u00c2\u00aa\u00d7\u00e8\u00cd\u00a8\u00d1\u00a7\u00cb\u00c7\u00d1\u00b4"));
		ls01.setBounds(79, 7, 80, 30);
		addcom(ls01, 0);
		ls02 = new JLabel(M.stou("\u00c3\u00cb\u00d1\u00ca\u00c2\u00e8\u00cd"));
		ls02.setBounds(258, 119, 49, 29);
		addcom(ls02, 0);
		txCode = new Tfield();
		txCode.setBounds(312, 119, 31, 30);
		addcom(txCode, 0);
		cbRegion = new TComboBox();
		cbRegion.addItem(M.stou("\u00a1\u00c3\u00d8\u00a7\u00e0\u00b7\u00be\u00c1\u00cb\u00d2\u00b9\u00a4\u00c3"));
		cbRegion.addItem(M.stou("\u00a1\u00c5\u00d2\u00a7"));
		cbRegion.addItem(M.stou("\u00b5\u00d0\u00c7\u00d1\u00b9\u00cd\u00cd\u00a1"));
		cbRegion.addItem(M.stou("\u00b5\u00d0\u00c7\u00d1\u00b9\u00cd\u00cd\u00a1\u00e0\u00a9\u00d5\u00c2\u00a7\u00e0\u00cb\u00b9\u00d7\u00cd"));
		cbRegion.addItem(M.stou("\u00e0\u00cb\u00b9\u00d7\u00cd"));
		cbRegion.addItem(M.stou("\u00e3\u00b5\u00e9"));
		cbRegion.setBounds(252, 159, 151, 31);
		addcom(cbRegion, 0);
		btAmphur = new JButton(M.stou("\u00cd\u00d3\u00e0\u00c0\u00cd"));
		btAmphur.setBounds(279, 233, 95, 33);
		addcom(btAmphur, 0);
		btEnd = new JButton(M.stou("\u00a8\u00ba"));
		btEnd.setBounds(280, 270, 94, 30);
		addcom(btEnd, 0);
		setBounds(55, 124, 427, 418);
	}

	Dprovince fprov;

	public Uprovince(Mframe owner) {
		super(owner, true);
		setTitle("Uprovince");
		panel_0();
		fprov = new Dprovince();
		fprov.start(1);
		lsName.setListData(Dprovince.loadProvince());
		ThaiList.set(lsName);
		// Preselected so the amphur button works before the user picks a row; the region box
		// starts blank at -1.
		lsName.setSelectedIndex(0);
		cbRegion.setSelectedIndex(-1);
		cbRegion.setEnabled(false);
		txCode.setEnabled(false);
		getRootPane().setDefaultButton(btAmphur);
		setVisible(true);
	}
	public Uprovince(Mdialog owner) {
		super(owner, true);
		setTitle("Uprovince");
		panel_0();
		fprov = new Dprovince();
		fprov.start(1);
		lsName.setListData(Dprovince.loadProvince());
		ThaiList.set(lsName);
		lsName.setSelectedIndex(0);
		cbRegion.setSelectedIndex(-1);
		cbRegion.setEnabled(false);
		txCode.setEnabled(false);
		getRootPane().setDefaultButton(btAmphur);
		setVisible(true);
	}
	public void doButton(Object obj) {
		if(obj.equals(btEnd)) {
			dispose();
			return;
		}
		String sname = (String)lsName.getSelectedValue();
		// With no selection the button does nothing.
		if(sname==null) return;
		if(!fprov.equal(sname)) {
		}
		// Passes fprov itself, so Uamphur reads the province's id and name from this object.
		new Uamphur(this, fprov);
	}
	public void doList(Object obj) {
		String sname = (String)lsName.getSelectedValue();
		// With no selection the fields keep the values of the previous selection.
		if(sname==null) return;
		if(!fprov.equal(sname)) {
		}
		txCode.setText(fprov.get("id"));
		int i = M.ctoi(fprov.get("region"));
		cbRegion.setSelectedIndex(i);
	}
	public void close() {
		dispose();
	}
}
