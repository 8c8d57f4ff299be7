/*
 * Lets a user edit one address in a dialog. Text parts such as number, building, soi and road are
 * typed one at a time into tfText against a label picked in lstType, while tambon, amphur,
 * province and zip are chosen from four linked lists. Each constructor stores its inputs and calls
 * initScr, which parses the incoming pipe-separated address into values and then makes the dialog
 * visible. Picking a province reloads amphurs, then tambons, then zips, and each level ends in
 * showAddress, which rebuilds the address string and the two summary lines. Callers then read
 * isCancel and the getters.
 */
package utility.address;

import java.awt.event.WindowEvent;
import java.sql.Connection;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListSelectionModel;

import manit.M;
import manit.Mborder;
import manit.Mdialog;
import manit.Msg;
import manit.Tfield;

import utility.screen.CImage;

public class DlgAddress extends Mdialog {
	JList lstType;
	Tfield tfAdr1,tfAdr2; 
	JList lstProvince,lstAmp,lstTumbon,lstZip;
	JLabel lbLabel;
	Tfield tfText;
	JLabel bd;
	JButton btOK,btCancel;
	JLabel bd2;
	Connection con;
	/**
	 * Starts true and is set false in doButton once OK passes the summary, tambon and zip checks;
	 * Cancel sets it true again.
	 */
	public boolean cancel = true;
	String address;
	/**
	 * Kept unchanged so getAddress and getAddrLine1 can fall back to the caller's address when no
	 * address has been rebuilt.
	 */
	String orgAddress;
	String tumbonCode,zipCode;
	/**
	 * Row indexes into xfield for tambon, amphur, province and zip; ID and NAME below are its
	 * column indexes.
	 */
	int TUM=0;
	int AMP=1;
	int PRO=2;
	int ZIP=3;	
	int ID = 0;
	int NAME = 1;
	/**
	 * With CHECK_LEVEL_1, doButton accepts once values[4] is filled, skipping the check on
	 * values[5] onward.
	 */
	int checkLevel = 0;
	public static int CHECK_LEVEL_0 = 0;
	public static int CHECK_LEVEL_1 = 1;
	/**
	 * Cleared while code changes list selections so doList ignores the resulting events; it turns
	 * true only after initScr finishes setup.
	 */
	boolean forInput = false;
	boolean thai = true;
	boolean full = false;
	/**
	 * Code and display name per level; for zip both columns hold the same zip text.
	 */
	String xfield[][] = {	{ null, null}, //0:tambon
							{ null, null}, //1:amp
							{ null, null}, //2:pro
							{ null, null} };//3:zip
 
	/**
	 * Display labels for lstType, replaced by setTypeLang; index i here matches type[i] and
	 * values[i].
	 */
	String fields[] = {
		null,null,null,null,null,null,null,
		null,null,null,null};
	// address field prefixes, one per entry of fields
	char type[] = {
		'P', 'N', 'B', 'F', 'R', 'M', 'H',
		'V', 'T', 'S','A'  };
	/**
	 * Typed text per field, at the same index as fields; each entry starts as an empty string.
	 */
	String[] values;
	/**
	 * Places every component at fixed pixel bounds and sizes the dialog to 696 by 462.
	 */
	void panel_0() {
		lstType = new JList();
		lstType.setBounds(18, 134, 146, 271);
		addcom(lstType, 0);
		tfAdr1 = new Tfield();
		tfAdr1.setBounds(27, 19, 443, 32);
		addcom(tfAdr1, 0);
		tfAdr2 = new Tfield();
		tfAdr2.setBounds(29, 61, 441, 33);
		addcom(tfAdr2, 0);
		lstProvince = new JList();
		lstProvince.setBounds(175, 175, 148, 230);
		addcom(lstProvince, 0);
		lstAmp = new JList();
		lstAmp.setBounds(333, 175, 150, 230);
		addcom(lstAmp, 0);
		lstTumbon = new JList();
		lstTumbon.setBounds(495, 175, 170, 163);
		addcom(lstTumbon, 0);
		lstZip = new JList();
		lstZip.setBounds(495, 345, 148, 60);
		addcom(lstZip, 0);
		lbLabel = new JLabel(M.stou("Label"));
		lbLabel.setBounds(175, 139, 67, 29);
		addcom(lbLabel, 0);
		tfText = new Tfield();
		tfText.setBounds(256, 139, 410, 30);
		addcom(tfText, 0);
		bd = new JLabel();
		bd.setBorder(Mborder.hiEtch());
		bd.setBounds(9, 12, 666, 97);
		addcom(bd, 0);
		btOK = new JButton(M.stou("\u00b5\u00a1\u00c5\u00a7"));
		btOK.setBounds(527, 26, 120, 32);
		addcom(btOK, 0);
		btCancel = new JButton(M.stou("\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1"));
		btCancel.setBounds(527, 63, 120, 34);
		addcom(btCancel, 0);
		bd2 = new JLabel();
		bd2.setBorder(Mborder.hiEtch());
		bd2.setBounds(6, 125, 667, 289);
		addcom(bd2, 0);
		setBounds(39, 24, 696, 462);
	}

	/**
	 * Each shorter constructor forwards to the full one, defaulting to CHECK_LEVEL_0, thai true
	 * and full false when not given; the two-argument forms pass an empty address, which
	 * setToAddress parses into no values.
	 */
	public DlgAddress(Connection con,JDialog dialog) {
		this(con, CHECK_LEVEL_0, true, false, dialog, "", "", "", "");
	}

	public DlgAddress(Connection con,JDialog dialog,String title,String address, String tumbon, String zip) {
		this(con, CHECK_LEVEL_0, true, false, dialog, title, address, tumbon, zip);
	}

	public DlgAddress(Connection con, int CHECK_LEVEL, JDialog dialog,String title,String address, String tumbon, String zip) {
		this( con, CHECK_LEVEL, true, false, dialog, title, address, tumbon, zip);
	}

	public DlgAddress(Connection con, boolean thai,JDialog dialog,String title,String address,String tumbon, String zip) {
		this( con, CHECK_LEVEL_0, thai, false, dialog, title, address, tumbon, zip);
	}

	public DlgAddress(Connection con, boolean thai,boolean full,JDialog dialog,String title,String address,String tumbon, String zip) {
		this( con, CHECK_LEVEL_0, thai, full, dialog, title, address, tumbon, zip);
	}
	/**
	 * panel_0 must run before initScr, since initScr configures the components it creates, and
	 * thai, full, address and the codes must be set first because setTypeLang and setToAddress
	 * read them.
	 */
	public DlgAddress(Connection con, int CHECK_LEVEL, boolean thai, boolean full,JDialog dialog,String title,String address,String tumbon, String zip) {
		super(dialog, true);
		this.con = con;
		this.checkLevel = CHECK_LEVEL;
		setTitle(title);
		panel_0();
		this.thai = thai;
		this.full = full;
		this.address = address;
		this.orgAddress = address;
		this.tumbonCode = tumbon;
		this.zipCode = zip;
		initScr();
	}
	public DlgAddress(Connection con,JFrame frame) {
		this(con, CHECK_LEVEL_0, true, false, frame, "", "", "", "");
	}

	public DlgAddress(Connection con,JFrame frame,String title,String address, String tumbon, String zip) {
		this(con, CHECK_LEVEL_0, true, false, frame, title, address, tumbon, zip);
	}

	public DlgAddress(Connection con, int CHECK_LEVEL, JFrame frame,String title,String address, String tumbon, String zip) {
		this( con, CHECK_LEVEL, true, false, frame, title, address, tumbon, zip);
	}

	public DlgAddress(Connection con, boolean thai,JFrame frame,String title,String address,String tumbon, String zip) {
		this( con, CHECK_LEVEL_0, thai, false, frame, title, address, tumbon, zip);
	}

	public DlgAddress(Connection con, boolean thai,boolean full,JFrame frame,String title,String address,String tumbon, String zip) {
		this( con, CHECK_LEVEL_0, thai, full, frame, title, address, tumbon, zip);
	}
	/**
	 * Same as the dialog-owned constructor, but owned by a frame.
	 */
	public DlgAddress(Connection con, int CHECK_LEVEL, boolean thai, boolean full,JFrame frame,String title,String address,String tumbon, String zip) {
		super(frame, true);
		this.con = con;
		this.checkLevel = CHECK_LEVEL;
		setTitle(title);
		panel_0();
		this.thai = thai;
		this.full = full;
		this.address = address;
		this.orgAddress = address;
		this.tumbonCode = tumbon;
		this.zipCode = zip;
		initScr();
	}

	/**
	 * Parses address, where each part between '|' starts with one letter from type followed by
	 * that field's text.
	 */
	private void setToAddress() {
		int llen = address.length();
		int ix = 0;
		int x;
		char ch;
		int firstwrite = 99;
		for (ix = 0; ix < llen; ix++) {
			ch = address.charAt(ix);
		}
		// Example: "PAcme|N12|" splits to "PAcme" and "N12" (split drops the trailing empty part),
		// giving values[0] "Acme", values[1] "12" and firstwrite 0.
		String[] field = address.split("[|]");
		for (ix = 0; ix < field.length; ix++) {
			field[ix] = field[ix].trim();
			if (field[ix].length() == 0)
				continue;
			ch = field[ix].charAt(0);
			// Two parts that both start with 'P' are joined into values[0] with a space, and
			// parsing stops there.
			if (field.length == 2 && field[0].charAt(0) == 'P'
					&& field[1].charAt(0) == 'P') {
				values[0] = field[0].substring(1) + " "
						+ field[1].substring(1);
				break;
			}

			for (x = 0; x < type.length; x++) {
				if (ch == type[x]) {
					// firstwrite keeps the lowest field index seen, so lstType opens on the
					// earliest filled field; 99 means none matched and fields[1] is shown.
					if (x < firstwrite)
						firstwrite = x;
					values[x] = field[ix].substring(1).trim();
				}
			}
		}
		// Only the tambon and zip codes come from the caller; the amphur is looked up from the
		// tambon and the province from the amphur.
		xfield[TUM][ID] = tumbonCode;
		xfield[TUM][NAME] = Ttambon.getName(con,thai,tumbonCode);
		xfield[AMP][ID] = Ttambon.getAmphur(con,tumbonCode);
		xfield[AMP][NAME] = Tamphur.getName(con,thai,xfield[AMP][ID]);
		xfield[PRO][ID] = Tamphur.getProvince(con,xfield[AMP][ID]);
		xfield[PRO][NAME] = Tprovince.getName(con,thai,xfield[PRO][ID]);
		xfield[ZIP][ID] = zipCode;
		xfield[ZIP][NAME] = zipCode;
		// Selecting the province name here lets doListProvince reselect the amphur, tambon and zip
		// names stored above.
		lstProvince.setSelectedValue(xfield[PRO][NAME],true);
		if (firstwrite == 99) {
			lstType.setSelectedValue(fields[1], true);
		}else{
			lstType.setSelectedValue(fields[firstwrite], true);
		}
		doListType();
		doListProvince();
	}
	/**
	 * Both label sets follow the order P, N, B, F, R, M, H, V, T, S, A of type, so a label's index
	 * picks its prefix letter.
	 */
	private void setTypeLang() {
		if(thai){
			tfText.setThaiMode(true);
			fields = new String[]{	M.stou("\u00ca\u00b6\u00d2\u00b9\u00b7\u00d5\u00e8"),
					M.stou("\u00ba\u00e9\u00d2\u00b9\u00e0\u00c5\u00a2\u00b7\u00d5\u00e8"),
					M.stou("\u00cd\u00d2\u00a4\u00d2\u00c3"),M.stou("\u00aa\u00d1\u00e9\u00b9"),
					M.stou("\u00cb\u00e9\u00cd\u00a7"),M.stou("\u00cb\u00c1\u00d9\u00e8\u00b7\u00d5\u00e8"),
					M.stou("\u00ba\u00e9\u00d2\u00b9"),M.stou("\u00cb\u00c1\u00d9\u00e8\u00ba\u00e9\u00d2\u00b9"),
					M.stou("\u00b5\u00c3\u00cd\u00a1"),M.stou("\u00ab\u00cd\u00c2"),M.stou("\u00b6\u00b9\u00b9")};
		}else{
			tfText.setThaiMode(false);
			fields = new String[]{	"Place","Number","Building","Floor",
					"Room","Moo","Home","Village","Trok","Soi","Road"};
		}
	}
	/**
	 * values is sized after setTypeLang so it matches the chosen label set, and is filled with
	 * empty strings so the trim calls in doButton and showAddress have text to work on.
	 */
	private void initScr() {
		setTypeLang();
		tfAdr1.setEnabled(false);
		tfAdr2.setEnabled(false);
		CImage.setIcon(btOK,CImage.IMG_OK);
		CImage.setIcon(btCancel,CImage.IMG_CANCEL);
		lstType.setListData(fields);
		values = new String[fields.length];
		for(int i=0;i<values.length;i++){
			values[i] = "";
		}
		lstType.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		lstProvince.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		lstAmp.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		lstTumbon.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		Tprovince.loadProvince(con,thai,lstProvince);
		// A null address starts on fields[2] with nothing parsed; an empty one still goes through
		// setToAddress.
		if(address == null){
			lstType.setSelectedValue(fields[2], true);
			doListType();
		}else{
			setToAddress();
		}
		// forInput turns true only here, so selection events from the setup above are ignored by
		// doList.
		forInput = true;
		setVisible(true);
	}
	/**
	 * OK needs text in a summary line plus tambon and zip codes. It then accepts if values[0] or
	 * values[1] passes valueOK. Otherwise values[4] must be non-blank and, below CHECK_LEVEL_1,
	 * one of values[5] to values[10] must pass valueOK.
	 */
	public void doButton(Object obj) {
		if(obj.equals(btCancel)){
			cancel = true;
			dispose();
			return;
		}
		if(tfAdr1.getText().trim().length()==0 && tfAdr2.getText().trim().length()==0){
			Msg.msg(this,M.stou("???????>>??? Cancel"),102,0);
			return;
		}
			if(xfield[TUM][ID]==null || xfield[TUM][ID].trim().length()==0
					|| xfield[ZIP][ID]==null || xfield[ZIP][ID].trim().length()==0){
				Msg.msg(this, M
					.stou("\u00a1\u00c3\u00d8\u00b3\u00d2\u00e0\u00c5\u00d7\u00cd\u00a1 '\u00b5\u00a1\u00c5\u00a7' \u00cb\u00c3\u00d7\u00cd '\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1'"),102, 0);
			return;
		}
		cancel = false;
		if(valueOK(values[0]) || valueOK(values[1])){
			dispose();
			return;
		}
		if(values[4].trim().length() ==0){
			Msg.msg(this, M.stou("\u00a1\u00c3\u00d8\u00b3\u00d2\u00c3\u00d0\u00ba\u00d8\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00b7\u00d5\u00e8\u00cd\u00c2\u00d9\u00e8"),102,0);
			return;			
		}
		if(checkLevel == CHECK_LEVEL_1){
			dispose();
			return;					
		}
		// Scans Moo through Road (indexes 5 to 10); the first value passing valueOK closes the
		// dialog, and if none does the message below is shown and the dialog stays open.
		for (int i = 5; i < values.length; i++) {
			if(valueOK(values[i])){
				dispose();
				return;
			}
		}
		Msg.msg(this, M.stou("??????????????????????????"),102,0);
			
	} 
	/**
	 * Trims first, so "  " fails as blank before the '.' and '-' checks run.
	 */
	private boolean valueOK(String str){
		String s = str.trim();
		if(s.length()==0)return false;
		if(M.itis(s,'.') || M.itis(s,'-'))return false;
		return true;
	} 
	public boolean isCancel() {
		return cancel;
	}
    /**
     * super.processWindowEvent is not called, so closing from the window frame only shows a
     * message and leaves the dialog open; OK or Cancel must dismiss it.
     */
    public void processWindowEvent(WindowEvent e) {
		int id = e.getID();
		if(id == WindowEvent.WINDOW_CLOSING){
			Msg.msg(this,M.stou("\u00a1\u00c3\u00d8\u00b3\u00d2\u00e0\u00c5\u00d7\u00cd\u00a1 '\u00b5\u00a1\u00c5\u00a7' \u00cb\u00c3\u00d7\u00cd '\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1'"),102,0);
			return;
		}	
	}
	/**
	 * forInput is cleared while a handler runs so the selections it changes in the other lists
	 * don't start a second cascade; an exception is caught so the flag is restored.
	 */
	public void doList(Object obj) {
		if(!forInput)return;
		forInput = false;
		try {
			if (obj.equals(lstType))
				doListType();
			else if (obj.equals(lstProvince))
				doListProvince();
			else if(obj.equals(lstAmp))
				doListAmphur();
			else if(obj.equals(lstTumbon))
				doListTumbon();
			else if(obj.equals(lstZip))
				doListZip();
		} catch (Exception e) {
		}
		forInput = true;
	}
	/**
	 * Moves lstType to the next field label, wrapping from the last (index 10) to 0; with nothing
	 * selected, getSelectedIndex is -1 and the first label is chosen.
	 */
	public void doTab(Object obj) {
		if (obj.equals(tfText)){
			int ix = lstType.getSelectedIndex();
			ix++;
			if(ix>=fields.length)ix=0;
			lstType.setSelectedValue(fields[ix], true);
			
			
		}
	}	
	public void doTfield(Object obj) {
		if (obj.equals(tfText))
			doText();
	}	

	/**
	 * Matches the selected label to its index, applies that field's length limit to tfText and
	 * loads the stored text into it.
	 */
	private void doListType(){
		String now = lstType.getSelectedValue().toString();
		lbLabel.setText(lstType.getSelectedValue().toString());
		for(int i =0;i<fields.length;i++){
		    if (now.compareTo(fields[i]) == 0) {
		    	// maximum input length for the selected field
		    	int llen = 30;
		    	switch(i){
		    	case 0: llen = 100; break;
		    	case 1: llen = 12; break;
		    	case 2: llen = 30; break;
		    	case 3: llen = 3; break;
		    	case 4: llen = 10; break;
		    	case 5: llen = 2; break;
		    	case 6: llen = 30; break;
		    	case 7: llen = 30; break;
		    	case 8: llen = 50; break;
		    	case 9: llen = 50; break;
		    	case 10: llen = 30; break;
		    	}
		    	tfText.setLimit(llen);
		    	// Stored text longer than the limit is cut; for example, Floor (index 3) holding
		    	// "1234" becomes "123".
		    	if(values[i].trim().length() > llen)values[i] = values[i].substring(0,llen);
				tfText.setText(values[i]);
				tfText.requestFocus();
		    	return;
		    }
		}	
	}
	/**
	 * If no province is selected, toString throws and the catch ends the cascade.
	 */
	private void doListProvince(){
		try {		xfield[PRO][NAME] = lstProvince.getSelectedValue().toString();
		xfield[PRO][ID] = Tprovince.getID(con,thai,xfield[PRO][NAME]);
			Tamphur.loadAmphur(con,thai,lstAmp, xfield[PRO][ID]);
			// The previous amphur name is kept if the reloaded list still has it; otherwise the
			// first entry is taken, and the cascade continues.
			lstAmp.setSelectedValue(xfield[AMP][NAME],true);
			if(lstAmp.getSelectedIndex()<0)lstAmp.setSelectedIndex(0);
			doListAmphur();
		} catch (Exception e) {
		}
	}
	/**
	 * Same pattern one level down: resolves the amphur code from the province code plus name,
	 * reloads tambons and keeps the old tambon name when the list still has it.
	 */
	private void doListAmphur(){
		try {
			xfield[AMP][NAME] = lstAmp.getSelectedValue().toString();
			xfield[AMP][ID] = Tamphur.getID(con,thai,xfield[PRO][ID],xfield[AMP][NAME]);
			Ttambon.loadTambon(con,thai,lstTumbon,xfield[AMP][ID]);
			lstTumbon.setSelectedValue(xfield[TUM][NAME],true);
			if(lstTumbon.getSelectedIndex()<0)lstTumbon.setSelectedIndex(0);
			doListTumbon();
		} catch (Exception e) {
		}
	}
	/**
	 * Resolves the tambon code, reloads zips for it, keeps the previous zip or takes the first,
	 * then finishes through doListZip.
	 */
	private void doListTumbon(){
		try {
			xfield[TUM][NAME] = lstTumbon.getSelectedValue().toString();
			xfield[TUM][ID] = Ttambon.getID(con,thai,xfield[AMP][ID],xfield[TUM][NAME]);
			Tzip.loadZip(con,lstZip, xfield[TUM][ID]);
			lstZip.setSelectedValue(xfield[ZIP][NAME],true);
			if(lstZip.getSelectedIndex()<0)lstZip.setSelectedIndex(0);
			doListZip();
		} catch (Exception e) {
		}
	}
	/**
	 * Zip has no separate code, so the selected text serves as both ID and NAME before the summary
	 * is rebuilt.
	 */
	private void doListZip(){
		try {
			xfield[ZIP][NAME] = lstZip.getSelectedValue().toString();
			xfield[ZIP][ID] = xfield[ZIP][NAME];
			showAddress();
		} catch (Exception e) {
		}
	}
	/**
	 * Saves the caret before showAddress, which reloads tfText through doListType, and puts it
	 * back afterwards.
	 */
	private void doText(){
		int ipos = tfText.getCaretPosition();
		String now = lstType.getSelectedValue().toString();
		int x=-1;
		int i=0;
		while(x<0 && i<fields.length){
		    if (now.compareTo(fields[i]) == 0) {
		    	x = i;
		    }
		    i++;
		}	
		values[x] = tfText.getText();
		showAddress();
		tfText.setCaretPosition(ipos);
		tfText.requestFocus();
	}
	/**
	 * Rebuilds address from values in list order, writing each non-blank field as its type letter,
	 * trimmed text and '|'; blank fields are skipped.
	 */
	private void showAddress() {
		forInput = false;
		int len = fields.length;
		Object nnow = lstType.getSelectedValue();
		address = "";
		String tran = "";
	    for (int ix = 0; ix < len; ix++) {
	    	// Each row is selected to read its label, so forInput stays false and the original
	    	// selection is restored after the loop.
	    	lstType.setSelectionInterval(ix,ix);
			String s = lstType.getSelectedValue().toString();
			int x=-1;
			int i=0;
			while(x<0 && i<fields.length){
			    if (s.compareTo(fields[i]) == 0) {
			    	x = i;
			    }
			    i++;
			}	
			if(values[x].trim().length()==0)continue;
			String trans = "";
			String val = values[x].trim();
			// Example: values[1] "12" and values[10] "Main" give "N12|AMain|", the form
			// setToAddress parses back.
			address = address + type[x] + val + "|";
			tran = tran + type[x] + trans + val + "|"; 
	    }
		tfAdr1.setText(AddressFnc.formatFieldAddress(thai, tran));

		if(xfield[TUM][ID] == null ){
			tfAdr2.setText("");
		}else{
			String tran2 = AddressFnc.formatFieldTumbon(con,full,thai,xfield[TUM][ID]);
			if(xfield[ZIP][ID] != null )tran2 = tran2.trim() + " "+ xfield[ZIP][ID];
			tfAdr2.setText(tran2);
		}
		lstType.setSelectedValue(nnow, true);
		forInput = true;
		// Reloads tfText for the restored field label.
		doListType();
	}
	/**
	 * Falls back to the address passed in when nothing non-blank was built.
	 */
	public String getAddress() {
		if(address == null || address.trim().length()==0)return orgAddress;
		return address;
	}

	public String getTumbon() {
		return xfield[TUM][ID];
	}
	public String getZipCode() {
		return xfield[ZIP][ID];
	}	

	/**
	 * When both summary lines are empty, the original address is formatted instead of the typed
	 * one, and getAddrLine2 then returns just the zip code.
	 */
	public String getAddrLine1(){
		if(tfAdr1.getText().trim().length()==0 &&
				tfAdr2.getText().trim().length()==0)
			return AddressFnc.formatFieldAddress(thai,orgAddress);
			
		return tfAdr1.getText();
	}
	public String getAddrLine2(){
		if(tfAdr1.getText().trim().length()==0 &&
				tfAdr2.getText().trim().length()==0)
			return (xfield[ZIP][ID]);
		return tfAdr2.getText();
	}
	public String getTambonCode(){
		return xfield[TUM][ID];
	}
	public String getAmphurCode(){
		return xfield[AMP][ID];
	}
	public String getProvinceCode(){
		return xfield[PRO][ID];
	}
	public String getCountryCode(){
		return ("");
	}
	public String getTambonName(){
		return xfield[TUM][NAME];
	}
	public String getAmphurName(){
		return xfield[AMP][NAME];
	}
	public String getProvinceName(){
		return xfield[PRO][NAME];
	}
	public String getCountryName(){
		return ("");
	}
	public String[] getFullAddressCode(){
		return new String[] {tfAdr1.getText(),xfield[TUM][ID],xfield[AMP][ID],
				xfield[PRO][ID],xfield[ZIP][ID],""};
	}
	public String getFullAddress(){
		return getAddrLine1() + " " + getAddrLine2();
	}
}
