/*
 * Lets the user type a zip code and pick, from a table, a tumbol and amphur returned for it, with
 * the matching province shown below. searchByZipCode fills the table and vData from Address row
 * for row, and doMtable copies the picked row into the fields. Cancel restores the values passed
 * in. The init flag keeps doMtable from acting while the screen is being built.
 */
package utility.screen;

import java.awt.Color;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.ListSelectionModel;

import manit.ISfield;
import manit.M;
import manit.Mdialog;
import manit.Mtable;
import manit.Tfield;

import utility.support.Address;

public class DlgAddressZip extends Mdialog {

	JLabel lbZip;
	ISfield isfZip;
	Mtable tbList;
	JButton btOK;
	JButton btCancel;
	JLabel lbProvince;
	Tfield tfProvince;
	String tumbol = null;
	String amphur = null;
	String province = null;
	/**
	 * Copies of the constructor values, put back by cancel.
	 */
	String origTumbol;
	String origAmphur;
	String origProvince;
	String origZip;
	String zip;
	/**
	 * Each element is a String[] of tumbol, amphur and province. doMtable indexes it by table row,
	 * so it must stay in step with tbList.
	 */
	Vector vData;
	boolean init;
	
	public DlgAddressZip(JFrame frame,String tumbol,String amphur,String province,String zip) {
	  super(frame,true);
    this.tumbol = tumbol;
    this.amphur = amphur;
    this.province = province;
    this.zip = zip;
    initScr();
	}
	public DlgAddressZip(JDialog dialog,String tumbol,String amphur,String province,String zip) {
		super(dialog,true);
    this.tumbol = tumbol;
    this.amphur = amphur;
    this.province = province;
    this.zip = zip;
    System.out.println("xZIP="+zip+" "+this.zip);
    initScr();
	}

	private void initScr() {
		init = true;
		origTumbol = tumbol;
		origAmphur = amphur;
		origProvince = province;
		origZip = zip;
	  panel_0();
	  SCR.setDisabledTextColor(this,Color.BLACK);
	  tbList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	  // A null zip searches with "00000" instead.
	  isfZip.setText(zip==null?"00000":zip);
	  searchByZipCode();
    // vData is reset here, and the second search refills it only when a zip was passed in.
    vData = new Vector();
    if (zip!= null) searchByZipCode();
    tfProvince.setEnabled(false);
    init = false;
    // Runs once init is false, so the preselected row reaches the fields and tfProvince.
    if (zip != null) doMtable(tbList);
    setVisible(true);
	}
	
	public void doTab(Object o) {
		// Each call rebuilds the table from the current text of isfZip.
		searchByZipCode();
	}

	private void searchByZipCode() {
		while (tbList.getRowCount() > 0) tbList.deleteRow(0);
		zip = isfZip.getText();
		vData = Address.searchByZipCode(zip);
		int sel = 0;
		for (int i=0;i<vData.size();i++) {
			String[] s = (String[]) vData.elementAt(i);
			tbList.appendRow(new String[] {s[0],s[1]});
			// The row matching both the current tumbol and amphur is preselected, and the last
			// match wins. With no match, or either value null, row 0 is chosen.
			if (tumbol != null && amphur != null) {
			  if (tumbol.compareTo(s[0])==0 && amphur.compareTo(s[1])==0) {
          sel = i;
			  }
			}
		}
		if (tbList.getRowCount() > 0)
		  tbList.setRowSelectionInterval(sel, sel);
	}
	
	public void doMtable(Object o) {
		if (init) return;
		if (tbList.getSelectedRow()<0) return;
		int sel = tbList.getSelectedRow();
		if (sel < 0) return;
		// Only the row's three values are copied; zip keeps the text last searched.
		String[] s = (String[]) vData.elementAt(sel);
	  tumbol = s[0];
	  amphur = s[1];
	  province = s[2];
	  tfProvince.setText(s[2]);
	}
	
  public void processWindowEvent(WindowEvent e) {};
  
	/**
	 * OK closes with the fields holding the last row picked in doMtable; cancel restores the
	 * original values and closes.
	 */
	public void doButton(Object obj) {
		// Any other source, OK included, just closes and keeps the current values.
		if (obj == btCancel) {
			tumbol = origTumbol;
			amphur = origAmphur;
			province = origProvince;
			zip = origZip;
		}
		dispose();
	}

  void panel_0() {	// Preform Creation

  	lbZip = new JLabel(M.stou("\u00c3\u00cb\u00d1\u00ca\u00e4\u00bb\u00c3\u00c9\u00b3\u00d5\u00c2\u00ec"));
  	lbZip.setBounds(17, 14, 115, 25);
  	addcom(lbZip, 0);

  	isfZip = new ISfield(5);
    isfZip.setBounds(134, 14, 43, 25);
  	addcom(isfZip, 0);

  	String[] header = { M.stou("\u00b5\u00d3\u00ba\u00c5"), M.stou("\u00cd\u00d3\u00e0\u00c0\u00cd")};
  	// Both columns are read-only; searchByZipCode fills column 0 with tumbol and column 1 with
  	// amphur.
  	boolean[] isk   = { false,false};
  	Object[] f    = { "", ""};
  	tbList = new Mtable(header);
  	tbList.setCellEditor(0, new Tfield());
  	tbList.setCellEditor(1, new Tfield());
  	tbList.setColumnWidth(0, 209);
  	tbList.setColumnWidth(1, 208);
  	tbList.setEditable(isk);
  	tbList.initRow(f);
  	tbList.setBounds( 15, 51, 436, 181);
  	addcom(tbList, 0);

  	btOK = new JButton(M.stou("\u00b5\u00a1\u00c5\u00a7"));
  	btOK.setBounds(20, 299, 100, 35);
  	addcom(btOK, 0);

  	btCancel = new JButton(M.stou("\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1"));
  	btCancel.setBounds(140, 301, 100, 35);
  	addcom(btCancel, 0);

  	lbProvince = new JLabel(M.stou("\u00a8\u00d1\u00a7\u00cb\u00c7\u00d1\u00b4"));
  	lbProvince.setBounds(23, 251, 81, 24);
  	addcom(lbProvince, 0);

  	tfProvince = new Tfield();
  	tfProvince.setBounds(107, 251, 149, 25);
  	addcom(tfProvince, 0);

  	setBounds( 180, 100, 484, 387);
  }


}
