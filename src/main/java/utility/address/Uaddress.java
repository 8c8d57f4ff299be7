/*
 * Walks the user through a four-step address lookup in one dialog: choose a province, then an
 * amphur of that province, then a tambon of that amphur, then a zip code for that tambon. Each
 * step's widgets are registered on their own page (0 to 3), and setpage switches between them.
 * Every Ok button loads the next list and every Cancel steps back one page. Once a zip is
 * accepted, code(), address() and amphurType() build their results from fprov, famph and ftamb
 * together with the chosen zip.
 */
package utility.address;

import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListModel;

import manit.M;
import manit.Mdialog;
import manit.Mframe;
import manit.Msg;
import manit.Tfield;
import manit.ThaiList;

/**
 * A GUI for loading Thai addresses
 */
class Uaddress extends Mdialog {

	JLabel lb01; // 0
	JList lsProvince;
	JButton btpOk, btpCancel;
	Tfield txaProvince; // 1
	JLabel lb02;
	JList lsAmphur;
	JButton btaOk, btaCancel;
	Tfield txtAmphur; // 2
	Tfield txtProvince; //2
	JList lsTambon;
	JButton bttOk, bttCancel;
	JLabel lb03;
	Tfield txzTambon; // 3
	Tfield txzAmphur; // 3
	Tfield txzProvince; // 3
	JList lsZip;
	JLabel lb04;
	JButton btzOk, btzCancel;
	/**
	 * Pair from Damphur.loadAmphur: element 0 fills lsAmphur, and element 1 holds, at the same
	 * index, the key that is passed to famph.equal, so both must come from the same call.
	 */
	Vector[] va; // amphur list
	/**
	 * Same pairing for tambons: element 0 fills lsTambon and element 1 holds the matching keys by
	 * index.
	 */
	Vector[] vt; // tumbol list
	Dprovince fprov;
	Damphur famph;
	Dtambon ftamb;
	/**
	 * Stays null until btzOk is pressed with a zip selected, and every result method returns null
	 * while it is null.
	 */
	String zipcode;

	void panel_0() {  // select province
		lb01 = new JLabel(M.stou("\u00e0\u00c5\u00d7\u00cd\u00a1\u00a8\u00d1\u00a7\u00cb\u00c7\u00d1\u00b4"));
		lb01.setBounds(5, 0, 78, 25);
		addcom(lb01, 0);
		lsProvince = new JList();
		lsProvince.setBounds(4, 23, 181, 320);
		addcom(lsProvince, 0);
		btpOk = new JButton(M.stou("Ok"));
		btpOk.setBounds(5, 349, 78, 28);
		addcom(btpOk, 0);
		btpCancel = new JButton(M.stou("Cancel"));
		btpCancel.setBounds(86, 349, 98, 28);
		addcom(btpCancel, 0);
		setBounds(163, 147, 200, 406);
	}
	void panel_1() {  // select amphur
		txaProvince = new Tfield();
		txaProvince.setBounds(5, 2, 181, 28);
		addcom(txaProvince, 1);
		lb02 = new JLabel(M.stou("\u00e0\u00c5\u00d7\u00cd\u00a1\u00cd\u00d3\u00e0\u00c0\u00cd/\u00a1\u00d4\u00e8\u00a7\u00cd\u00d3\u00e0\u00c0\u00cd/\u00e0\u00a2\u00b5"));
		lb02.setBounds(5, 30, 149, 26);
		addcom(lb02, 1);
		lsAmphur = new JList();
		lsAmphur.setBounds(5, 56, 181, 287);
		addcom(lsAmphur, 1);
		btaOk = new JButton(M.stou("Ok"));
		btaOk.setBounds(5, 349, 81, 28);
		addcom(btaOk, 1);
		btaCancel = new JButton(M.stou("Cancel"));
		btaCancel.setBounds(90, 349, 95, 28);
		addcom(btaCancel, 1);
		setBounds(241, 157, 200, 407);
	}
	void panel_2() {  // select tambon
		txtAmphur = new Tfield();
		txtAmphur.setBounds(5, 4, 180, 28);
		addcom(txtAmphur, 2);
		txtProvince = new Tfield();
		txtProvince.setBounds(5, 33, 180, 28);
		addcom(txtProvince, 2);
		lsTambon = new JList();
		lsTambon.setBounds(5, 87, 181, 258);
		addcom(lsTambon, 2);
		bttOk = new JButton(M.stou("Ok"));
		bttOk.setBounds(5, 349, 82, 28);
		addcom(bttOk, 2);
		bttCancel = new JButton(M.stou("Cancel"));
		bttCancel.setBounds(90, 349, 95, 28);
		addcom(bttCancel, 2);
		lb03 = new JLabel(M.stou("\u00e0\u00c5\u00d7\u00cd\u00a1\u00b5\u00d3\u00ba\u00c5/\u00e1\u00a2\u00c7\u00a7"));
		lb03.setBounds(6, 62, 111, 25);
		addcom(lb03, 2);
		setBounds(175, 146, 199, 405);
	}
	void panel_3() {  // zip
		txzTambon = new Tfield();
		txzTambon.setBounds(5, 33, 181, 28);
		addcom(txzTambon, 3);
		txzAmphur = new Tfield();
		txzAmphur.setBounds(5, 63, 181, 28);
		addcom(txzAmphur, 3);
		txzProvince = new Tfield();
		txzProvince.setBounds(6, 93, 181, 28);
		addcom(txzProvince, 3);
		lsZip = new JList();
		lsZip.setBounds(45, 214, 97, 67);
		addcom(lsZip, 3);
		lb04 = new JLabel(M.stou("\u00c3\u00cb\u00d1\u00ca\u00e4\u00bb\u00c3\u00c9\u00b3\u00d5\u00c2\u00ec"));
		lb04.setBounds(51, 173, 81, 26);
		addcom(lb04, 3);
		btzOk = new JButton(M.stou("Ok"));
		btzOk.setBounds(5, 349, 85, 28);
		addcom(btzOk, 3);
		btzCancel = new JButton(M.stou("Cancel"));
		btzCancel.setBounds(93, 349, 94, 28);
		addcom(btzCancel, 3);
		// The constructor calls panel_0 to panel_3 in order, so this is the last setBounds and
		// these are the bounds the dialog keeps.
		setBounds(189, 161, 200, 407);
	}

	Uaddress(Mframe owner) {
		super(owner, true);
		// All four pages must exist before the lines below fill the lists and configure them.
		panel_0(); panel_1(); panel_2(); panel_3();
		fprov = new Dprovince();
		famph = new Damphur();
		ftamb = new Dtambon();
		fprov.start(1);
		lsProvince.setListData(Dprovince.loadProvince());
		// Preselects the first province so pressing Ok at once proceeds without the
		// empty-selection message.
		lsProvince.setSelectedIndex(0);
		ThaiList.set(lsProvince);
		ThaiList.set(lsAmphur);
		ThaiList.set(lsTambon);
		txaProvince.setEnabled(false);
		txtProvince.setEnabled(false);
		txtAmphur.setEnabled(false);
		// Enter triggers the Ok button of the visible page, and each step moves this default along
		// with the page.
		getRootPane().setDefaultButton(btpOk);
		lsProvince.requestFocus();
		// Shown only after all setup; results are read through code() and address() once the
		// dialog is disposed.
		setVisible(true);
	}
	/** return customer code */
	public String[] code() {
		// Example: after a zip is chosen this returns {tambon id, zip}; after Cancel on the first
		// page it returns null.
		if(zipcode==null) return null;
		String[] ss = new String[2];
		ss[0] = ftamb.get("id");
		ss[1] = zipcode;
		return ss;
	}
	/** return customer address */
	public String[] address() {
		if(zipcode==null) return null;
		String[] ss = new String[3];
		ss[0] = ftamb.get("name");
		ss[1] = famph.get("name");
		ss[2] = fprov.get("name")+" "+zipcode;
		// third address line is [province name]+blank+[zipcode]
		return ss;
	}
	/** return amphur type. */
	public String amphurType() {
		if(zipcode==null) return null;
		int i = M.ctoi(famph.get("type"));
		// Type 0 and type 1 pick the first two labels, and any other value falls through to the
		// last branch.
		if(i==0) return M.mapt("veg4v"); // amphur
		else if(i==1) return M.mapt("g-9"); // khet
		else return M.mapt("dbj'veg4v"); // king amphur
	}
	
	private void loadAmphur() {
		String sname = (String)lsProvince.getSelectedValue();
		// With nothing selected, for example when the province list is empty, a message is shown
		// and the dialog stays on page 0.
		if(sname==null) {
			Msg.msg(this,M.mapt("Fxifg]nvd0y's;yf"));
			return;
		}
		if(!fprov.equal(sname)) {
		}
		setpage(1);
		txaProvince.setText(sname);
		getRootPane().setDefaultButton(btaOk);
		// The amphur list is reloaded on every pass, so going back and choosing another province
		// replaces the old list.
		va = Damphur.loadAmphur(fprov.get("id"));
		lsAmphur.setListData(va[0]);
		lsAmphur.setSelectedIndex(0);
		lsAmphur.requestFocus();
	}
	private void loadTambon() {
		int ind = lsAmphur.getSelectedIndex();
		if(ind<0) {
			Msg.msg(this,M.mapt("Fxifg]nvd=njvveg4v"));
			return;
		}
		// The list index is valid in va[1] only because lsAmphur was filled from va[0] of the same
		// pair.
		String sname = (String)va[1].elementAt(ind);
		if(!famph.equal(sname)) {
		}
		setpage(2);
		getRootPane().setDefaultButton(bttOk);
		txtAmphur.setText(famph.get("name"));
		txtProvince.setText(fprov.get("name"));
		vt = Dtambon.loadTambon(famph.get("id"));
		lsTambon.setListData(vt[0]);
		lsTambon.setSelectedIndex(0);
		lsTambon.requestFocus();
	}
	private void loadZip() {
		int ind = lsTambon.getSelectedIndex();
		if(ind<0) {
			Msg.msg(this,M.mapt("Fxifg]nvd=njv9e[]"));
			return;
		}
		// The index into vt[1] lines up with lsTambon for the same reason.
		String sname = (String)vt[1].elementAt(ind);
		if(!ftamb.equal(sname)) {
		}
		// The zip list is filled before the page switch, so the page opens with its first zip
		// already selected.
		lsZip.setListData(DtambonZip.getTambonZip(sname));
		lsZip.setSelectedIndex(0);
		setpage(3);
		getRootPane().setDefaultButton(btzOk);
		txzTambon.setText(ftamb.get("name"));
		txzAmphur.setText(famph.get("name"));
		txzProvince.setText(fprov.get("name"));
		lsZip.requestFocus();
	}
	public void doButton(Object obj) {
		if(obj.equals(btpOk)) loadAmphur();
		else if(obj.equals(btaOk)) loadTambon();
		else if(obj.equals(bttOk)) loadZip();
		else if(obj.equals(btzOk)) {
			// Null when the zip list is empty or nothing is selected, and then the result methods
			// still return null.
			zipcode = (String)lsZip.getSelectedValue();
			dispose(); // then goto function code()
		} else if(obj.equals(btaCancel)) {
			// Cancel goes back one page without clearing the loaded lists, so the earlier
			// selection is still there.
			setpage(0);
			getRootPane().setDefaultButton(btpOk);
			lsProvince.requestFocus();
		} else if(obj.equals(bttCancel)) {
			setpage(1);
			getRootPane().setDefaultButton(btaOk);
			lsAmphur.requestFocus();
		} else if(obj.equals(btzCancel)) {
			setpage(2);
			getRootPane().setDefaultButton(bttOk);
			lsTambon.requestFocus();
		} else if(obj.equals(btpCancel)) {
			// Leaving from the first page keeps zipcode null, so callers get null results.
			dispose();
		}
	}
	/**
	 * Selects the first item that starts with the field's text, scrolls to it and returns its
	 * index. Otherwise it clears the selection and returns -1. Example: text "ab" over items {"a",
	 * "abc"} skips "a" as too short and returns 1. Empty text sets len to 0, so no item is
	 * checked.
	 */
	private int searchList(JList ls, Tfield tf) {
		String text = tf.getText();
		int lentext = text.length();
		ListModel lm = ls.getModel();
		int len = lm.getSize();
		if(lentext==0) len = 0;
		for(int i=0; i<len; i++) {
			String s = (String) lm.getElementAt(i);
			// An item shorter than the text cannot have it as a prefix, and comparing it would
			// make charAt run past its end.
			if(s.length() < lentext) continue;
			int j = 0;
			for(; j<lentext; j++)
				if(s.charAt(j)!=text.charAt(j)) break;
			if(j==lentext) {
				ls.setSelectedIndex(i);
				ls.ensureIndexIsVisible(i);
				return i;
			}
		}
		ls.clearSelection();
		return -1;
	}
	public void doList(Object obj) {
		JList ls = (JList) obj;
		// Keeps the selected item scrolled into view after a list event.
		ls.ensureIndexIsVisible(ls.getSelectedIndex());
	}
}
