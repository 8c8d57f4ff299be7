/*
 * Walks the user through a four-step address pick (province, then amphur, then tumbol, then zip
 * code) in one list that is refilled from Address at each step. MODE holds the step and ALPHA the
 * chosen range label. displayList reads both, loads the list for the step from the values already
 * picked, and preselects the stored value. OK stores the selection and advances, Back stores it
 * and steps back, and the range labels narrow the list through filterList. The four public fields
 * hold the result once the dialog is disposed.
 */
package utility.screen;

import java.awt.Color;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.MatteBorder;

import manit.M;
import manit.Mdialog;
import manit.Msg;

import utility.support.Address;
import utility.text.ThaiConsonant;

public class DlgAddressQuery extends Mdialog {

	JList  lstList;
	JLabel lb1;
	JLabel lb2;
	JLabel lb3;
	JLabel lb4;
	JButton btOK;
	JButton btCancel;
	JLabel lbAll;
	JLabel lbTitle;
	JButton btBack;


	/**
	 * Steps in the order OK walks them; displayList and doButton compare MODE against these.
	 */
	private final int PROVINCE = 0;
	private final int AMPHUR = 1;
	private final int TUMBOL = 2;
	private final int ZIPCODE = 3;
	int MODE;

	/**
	 * ALL shows the whole list; ALPHA_1 to ALPHA_4 match lb1 to lb4 in doButton and filterList.
	 */
	private final int ALL = 0;
	private final int ALPHA_1 = 1;
	private final int ALPHA_2 = 2;
	private final int ALPHA_3 = 3;
	private final int ALPHA_4 = 4;
	int ALPHA;
	
	Vector vAm;
	Vector vList;
	/**
	 * These start as the values passed in and serve as the preselected item of each step. On close
	 * they hold the result, or all null after cancel.
	 */
	public String tumbol;
	public String amphur;
	public String province;
	public String zip;

	/**
	 * An empty override means the dialog's own window event handling never runs, including window
	 * listeners and the default close action. The dialog therefore closes only through dispose in
	 * doButton.
	 */
	public void processWindowEvent(WindowEvent e) {};

	public DlgAddressQuery(JFrame frame,String tumbol,String amphur
	                      ,String province,String zip) {
		super(frame, true);
		initialScr(tumbol, amphur,province,zip);
	}

	public DlgAddressQuery(JDialog dialog,String tumbol,String amphur
	                      ,String province,String zip) {
		super(dialog, true);
		initialScr(tumbol, amphur,province,zip);
	}

	private void initialScr(String tumbol,String amphur
	                       ,String province,String zip) {

		this.tumbol = tumbol;
		this.amphur = amphur;
		this.province = province;
		this.zip = zip;

		setTitle("\u00a4\u00e9\u00b9\u00cb\u00d2\u00b7\u00d5\u00e8\u00cd\u00c2\u00d9\u00e8");
		// panel_0 must run first because it creates every widget the next lines style; styling
		// them earlier would throw NullPointerException.
		panel_0();
		lbTitle.setFont(M.boldFont());
		//----------- Alphabet preform -----------------
		JLabel[] jl = { lbAll, lb1, lb2, lb3, lb4 };
		for (int i = 0; i < jl.length; i++) {
			jl[i].setHorizontalAlignment(SwingConstants.CENTER);
			jl[i].setBorder(new MatteBorder(2, 2, 0, 2, Color.BLACK));
			jl[i].setForeground(Color.BLUE);
			jl[i].addMouseListener(new LabelClick(this));
		}
		btOK.setIcon(CImage.getImage(CImage.IMG_NEXT));
		btCancel.setIcon(CImage.getImage(CImage.IMG_CANCEL));
		btBack.setIcon(CImage.getImage(CImage.IMG_BACK));
		lstList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// Start at the province step with no range filter, and build the first list before the
		// dialog is shown.
		MODE = PROVINCE;
		ALPHA = ALL;
		displayList();
		setVisible(true);
	}

	private void displayList() {
		// Back is off only at the province step, and OK switches to its final icon and text at the
		// zip step. Both are refreshed on every call because the step changes between calls.
		btBack.setEnabled(MODE != PROVINCE);
		btOK.setIcon(CImage.getImage(MODE == ZIPCODE?CImage.IMG_OK:CImage.IMG_NEXT));
		btOK.setText(MODE == ZIPCODE?M.mapt("9d]'"):M.mapt("9jvwx"));
		if (MODE == PROVINCE) {
			lbTitle.setText(M.mapt("g]nvd0y's;yf"));
			// Each branch loads the list from the values picked at earlier steps and filters it by
			// ALPHA. It preselects the stored value when the list has it (Vector.contains uses
			// equals), otherwise the first item; an empty list leaves nothing selected.
			vList = Address.getProvinceNames();
			filterList();
			lstList.setListData(vList);
			if (province != null && vList.contains(province)) {
				lstList.setSelectedValue(province, true);
			} else if (!vList.isEmpty()) {
				lstList.setSelectedIndex(0);
			}
		} else if (MODE == AMPHUR) {
			lbTitle.setText(M.mapt("g]nvdveg4v"));
			vList = Address.getAmphurInProvince(province);
			filterList();
			lstList.setListData(vList);
			if (amphur != null && vList.contains(amphur)) {
				lstList.setSelectedValue(amphur, true);
			} else if (!vList.isEmpty()) {
				lstList.setSelectedIndex(0);
			}
		} else if (MODE == TUMBOL) {
			lbTitle.setText(M.mapt("g]nvd9e[]"));
			vList = Address.getTumbolInAmphur(amphur, province);
			filterList();
			lstList.setListData(vList);
			if (tumbol != null && vList.contains(tumbol)) {
				lstList.setSelectedValue(tumbol, true);
			} else if (!vList.isEmpty()) {
				lstList.setSelectedIndex(0);
			}
		} else if (MODE == ZIPCODE) {
			lbTitle.setText(M.mapt("g]nvdisylwxiKIupN"));
			// The zip list skips filterList, so no range filter applies here and the label colours
			// are not refreshed.
			vList = Address.getZipCodeInTumbol(tumbol, amphur, province);
			lstList.setListData(vList);
			if (zip != null && vList.contains(zip)) {
				lstList.setSelectedValue(zip, true);
			} else if (!vList.isEmpty()) {
				lstList.setSelectedIndex(0);
			}
		}
	}

	/**
	 * Removes from vList, in place, each entry whose leading character falls outside the inclusive
	 * range of the chosen label, after recolouring the labels.
	 */
	private void filterList() {
		setLabelColor();
		if (ALPHA == ALL)
			return;
		JLabel alp;
		alp = ALPHA == ALPHA_1 ? lb1
				: ALPHA == ALPHA_2 ? lb2
				: ALPHA == ALPHA_3 ? lb3
				: lb4;
		// The label text is read as start, separator, end: characters 0 and 2 are the bounds, so
		// the text needs at least three characters.
		String start = alp.getText().substring(0, 1);
		String end = alp.getText().substring(2, 3);
		ThaiConsonant th = new ThaiConsonant();
		for (int i = 0; i < vList.size(); i++) {
			String t = vList.elementAt(i).toString();
			String c;
			c = t.substring(0, 1);
			// When an entry begins with one of the five ThaiConsonant constants, its second
			// character is compared instead, so such entries need at least two characters. An
			// empty entry throws at substring(0, 1).
			if (
			    (c.compareTo(ThaiConsonant.V_208) == 0) ||
		      (c.compareTo(ThaiConsonant.V_209) == 0) ||
		      (c.compareTo(ThaiConsonant.V_210) == 0) ||
		      (c.compareTo(ThaiConsonant.V_211) == 0) ||
		      (c.compareTo(ThaiConsonant.V_212) == 0)) {
				c = t.substring(1, 2);
			}
			// Bounds compare by UTF-16 code unit, and both ends are inclusive.
			if (c.compareTo(start) < 0 || c.compareTo(end) > 0) {
				vList.removeElementAt(i);
				// Stepping i back keeps the element that shifted into slot i from being skipped.
				// With three entries and the first removed, i goes from 0 to -1 and back to 0,
				// which now holds the former second entry.
				i--;
			}
		}
	}

	/**
	 * Copies the selected value into the field of the current step without changing the step;
	 * nothing happens when no row is selected.
	 */
	public void doList(Object obj) {
		if (lstList.getSelectedIndex() < 0) {
			return;
		}
		if (MODE == PROVINCE) {
			province = lstList.getSelectedValue().toString();
		}
		if (MODE == AMPHUR) {
			amphur = lstList.getSelectedValue().toString();
		}
		if (MODE == TUMBOL) {
			tumbol = lstList.getSelectedValue().toString();
		}
		if (MODE == ZIPCODE) {
			zip = lstList.getSelectedValue().toString();
		}
	}

	/**
	 * The active range label turns red and the rest blue.
	 */
	private void setLabelColor() {
		lbAll.setForeground(ALPHA == ALL ? Color.RED : Color.BLUE);
		lb1.setForeground(ALPHA == ALPHA_1 ? Color.RED : Color.BLUE);
		lb2.setForeground(ALPHA == ALPHA_2 ? Color.RED : Color.BLUE);
		lb3.setForeground(ALPHA == ALPHA_3 ? Color.RED : Color.BLUE);
		lb4.setForeground(ALPHA == ALPHA_4 ? Color.RED : Color.BLUE);
	}

	public void doButton(Object obj) {
		// Read before any branch so Back can keep the value highlighted on the step it leaves.
		Object o = lstList.getSelectedValue();
		if (obj instanceof JLabel) {
			JLabel lb = (JLabel) obj;
			// Any label other than lbAll, lb1, lb2 or lb3 falls through to ALPHA_4. The step does
			// not change; only the list is reloaded and filtered.
			ALPHA = lb.equals(lbAll) 
			      ? ALL 
			      : lb.equals(lb1) ? ALPHA_1 
			      : lb.equals(lb2) ? ALPHA_2 
			      : lb.equals(lb3) ? ALPHA_3 : ALPHA_4;
			displayList();
		} else if (obj.equals(btOK)) {
			// With nothing selected, a message is shown and the step stays put.
			if (lstList.getSelectedIndex() < 0) {
				Msg.msg(this, M.mapt("di6Ikg]nvdikpdki"), 102, 0);
				return;
			}
			// The next step starts unfiltered. Back does not reset ALPHA, so a range chosen on one
			// step still applies after going back.
			ALPHA = ALL;
			if (MODE == PROVINCE) {
				province = lstList.getSelectedValue().toString();
				MODE = AMPHUR;
				displayList();
			} else if (MODE == AMPHUR) {
				amphur = lstList.getSelectedValue().toString();
				MODE = TUMBOL;
				displayList();
			} else if (MODE == TUMBOL) {
				tumbol = lstList.getSelectedValue().toString();
				MODE = ZIPCODE;
				displayList();
			} else {
				// At the zip step, OK stores the zip and closes with all four fields set.
				zip = lstList.getSelectedValue().toString();
				dispose();
			}

		} else if (obj.equals(btBack)) {
			// Back at the first step does nothing.
			if (MODE == PROVINCE) {
				return;
			} else if (MODE == ZIPCODE) {
				// Back accepts an empty selection, in which case the field keeps its earlier
				// value.
				if (o != null) zip = o.toString();
				MODE = TUMBOL;
			} else if (MODE == TUMBOL) {
				if (o != null) tumbol = o.toString();
				MODE = AMPHUR;
			} else if (MODE == AMPHUR) {
				if (o != null) amphur = o.toString();
				MODE = PROVINCE;
			}
			displayList();
		} else {
			// Any other source, such as btCancel, sets all four fields to null, as a cancel in
			// DlgAddressChoice does, so the caller can tell the cancel from a result.
			tumbol = null;
			amphur = null;
			province = null;
			zip = null;
			dispose();
		}
	}

  void panel_0() {	// Preform Creation

  	// Widgets use fixed bounds. lbTitle's text here is replaced by displayList for each step.
  	lstList = new JList();
  	lstList.setBounds(29, 91, 307, 255);
  	addcom(lstList, 0);

  	lb1 = new JLabel(M.stou("\u00a1-\u00b8"));
  	lb1.setBounds(82, 58, 50, 30);
  	addcom(lb1, 0);

  	lb2 = new JLabel(M.stou("\u00b9-\u00bf"));
  	lb2.setBounds(134, 58, 50, 30);
  	addcom(lb2, 0);

  	lb3 = new JLabel(M.stou("\u00c0-\u00c9"));
  	lb3.setBounds(186, 58, 50, 30);
  	addcom(lb3, 0);

  	lb4 = new JLabel(M.stou("\u00ca-\u00ce"));
  	lb4.setBounds(238, 58, 50, 30);
  	addcom(lb4, 0);

  	btOK = new JButton(M.stou("\u00b5\u00a1\u00c5\u00a7"));
  	btOK.setBounds(135, 358, 100, 35);
  	addcom(btOK, 0);

  	btCancel = new JButton(M.stou("\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1"));
  	btCancel.setBounds(239, 357, 100, 36);
  	addcom(btCancel, 0);

  	lbAll = new JLabel(M.stou("\u00b7\u00d1\u00e9\u00a7\u00cb\u00c1\u00b4"));
  	lbAll.setBounds(30, 58, 50, 30);
  	addcom(lbAll, 0);

  	lbTitle = new JLabel(M.stou("T"));
  	lbTitle.setBounds(19, 14, 281, 32);
  	addcom(lbTitle, 0);

  	btBack = new JButton(M.stou("\u00c2\u00e9\u00cd\u00b9"));
  	btBack.setBounds(30, 358, 100, 35);
  	addcom(btBack, 0);

  	// Sizes and places the dialog itself.
  	setBounds( 137, 135, 388, 439);
  }

}
