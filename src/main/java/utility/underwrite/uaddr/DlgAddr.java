/*
 * Dialog that edits an address kept as newline-separated entries, each starting with one code
 * character from type, plus a province, amphur, tumbon and zip picked from cascading lists. The
 * constructor lays out the widgets, stores the inputs and runs initScr, which parses the address
 * into values and xfield and then shows the dialog. List picks and text from doTfield update
 * values or xfield, and showAddress rebuilds address and the two preview lines. doButton validates
 * before disposing; callers then read isCancel and the getters.
 */
package utility.underwrite.uaddr;

import java.awt.event.WindowEvent;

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

import utility.address.AddressFnc;
import utility.screen.CImage;

public class DlgAddr extends Mdialog {
    JList    lstType;
    Tfield   tfAdr1;
    Tfield   tfAdr2;
    JList    lstProvince;
    JList    lstAmp;
    JList    lstTumbon;
    JList    lstZip;
    JLabel   lbLabel;
    Tfield   tfText;
    JLabel   bd;
    JButton  btOK;
    JButton  btCancel;
    JLabel   bd2;

    /**
     * Fixed pixel layout; every other method uses these components, so constructors run this
     * before initScr.
     */
    void panel_0() { //{{{
            lstType = new JList( );
            lstType.setBounds(18, 134, 146, 271);
            this.addcom(lstType, 0);

            tfAdr1 = new Tfield( );
            tfAdr1.setBounds(27, 19, 443, 32);
            this.addcom(tfAdr1, 0);

            tfAdr2 = new Tfield( );
            tfAdr2.setBounds(29, 61, 441, 33);
            this.addcom(tfAdr2, 0);

            lstProvince = new JList( );
            lstProvince.setBounds(175, 175, 148, 230);
            this.addcom(lstProvince, 0);

            lstAmp = new JList( );
            lstAmp.setBounds(333, 175, 150, 230);
            this.addcom(lstAmp, 0);

            lstTumbon = new JList( );
            lstTumbon.setBounds(495, 175, 170, 163);
            this.addcom(lstTumbon, 0);

            lstZip = new JList( );
            lstZip.setBounds(495, 345, 148, 60);
            this.addcom(lstZip, 0);

            lbLabel = new JLabel(M.stou("Label"));
            lbLabel.setBounds(175, 139, 67, 29);
            this.addcom(lbLabel, 0);

            tfText = new Tfield( );
            tfText.setBounds(256, 139, 410, 30);
            this.addcom(tfText, 0);

            bd = new JLabel( );
            bd.setBorder( Mborder.hiEtch( ));
            bd.setBounds(9, 12, 666, 97);
            this.addcom(bd, 0);

            btOK = new JButton(M.stou("\u00b5\u00a1\u00c5\u00a7"));
            btOK.setBounds(527, 26, 120, 32);
            this.addcom(btOK, 0);

            btCancel = new JButton(M.stou("\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1"));
            btCancel.setBounds(527, 63, 120, 34);
            this.addcom(btCancel, 0);

            bd2 = new JLabel( );
            bd2.setBorder( Mborder.hiEtch( ));
            bd2.setBounds(6, 125, 667, 289);
            this.addcom(bd2, 0);

            this.setBounds(39, 24, 696, 462);
    } //}}}
    /**
     * Starts true; doButton sets it false once the tumbon and zip checks pass, before the
     * remaining field checks.
     */
    boolean cancel = true;
    /**
     * address is the coded text rebuilt by showAddress; orgAddress keeps the caller's text as the
     * fallback for getAddress and getAddrLine1.
     */
    String address;
    String orgAddress;
    String tumbonCode;
    String zipCode;

    int TUM = 0, AMP = 1, PRO = 2, ZIP = 3; 
    int ID = 0, NAME = 1;
    /**
     * CHECK_LEVEL_1 lets doButton accept once values[4] is filled, skipping the values[5] to
     * values[10] check.
     */
    int checkLevel = 0;
    public static int CHECK_LEVEL_0 = 0,
		      CHECK_LEVEL_1 = 1;

    /**
     * While false, doList ignores list events, so selections made by code do not start a cascade.
     */
    boolean forInput = false;
    /**
     * One {ID, NAME} pair per TUM, AMP, PRO and ZIP row; ZIP holds the same text in both, and a
     * null tumbon or zip ID makes doButton refuse.
     */
    String[][] xfield = { {null, null},{null, null},{null, null},{null, null} };
    /**
     * fields, type and values are parallel: lstType row i shows fields[i], its address entry
     * starts with type[i], and values[i] holds its text.
     */
    String[] fields = { M.stou("\u00ca\u00b6\u00d2\u00b9\u00b7\u00d5\u00e8"), M.stou("\u00ba\u00e9\u00d2\u00b9\u00e0\u00c5\u00a2\u00b7\u00d5\u00e8"), M.stou("\u00cd\u00d2\u00a4\u00d2\u00c3"), M.stou("\u00aa\u00d1\u00e9\u00b9"), M.stou("\u00cb\u00e9\u00cd\u00a7"), M.stou("\u00cb\u00c1\u00d9\u00e8\u00b7\u00d5\u00e8"), M.stou("\u00ba\u00e9\u00d2\u00b9"), M.stou("\u00cb\u00c1\u00d9\u00e8\u00ba\u00e9\u00d2\u00b9"), M.stou("\u00b5\u00c3\u00cd\u00a1"), M.stou("\u00ab\u00cd\u00c2"), M.stou("\u00b6\u00b9\u00b9") };
    char[] type = { 'P', 'N', 'B', 'F', 'R', 'M', 'H', 'V', 'T', 'S', 'A' };
    String[] values;

    public DlgAddr(JDialog f, String t, String addr, String tum, String zip) { //{{{

        this(CHECK_LEVEL_0, f, t, addr, tum, zip);
    } //}}}
    /**
     * initScr reads address, tumbonCode and zipCode and fills the widgets, so those are stored and
     * panel_0 is run before it.
     */
    public DlgAddr(int check_level, JDialog f, String t, String addr, String tum, String zip) { //{{{

        super(f, true);
	checkLevel = check_level;
        this.setTitle(t);
        this.panel_0( );
	address = addr;
	orgAddress = address;
	tumbonCode = tum;
	zipCode = zip;
        initScr( );
    } //}}}  
    public DlgAddr(JFrame f, String t, String addr, String tum, String zip) { //{{{

        this(CHECK_LEVEL_0, f, t, addr, tum, zip);
    } //}}}
    public DlgAddr(int check_level, JFrame f, String t, String addr, String tum, String zip) { //{{{

        super(f, true);
	checkLevel = check_level;
        this.setTitle(t);
        this.panel_0( );
	address = addr;
	orgAddress = address;
	tumbonCode = tum;
	zipCode = zip;
        initScr( );
    } //}}}  
    /**
     * Each newline-split entry is trimmed and its first character picks the values slot; the rest
     * is stored, with A, H, V, S and T entries passed through the matching getName. A repeated
     * type code overwrites the earlier entry.
     */
    private void setToAddress() { //{{{
	String addresses[];
	char c, typ;
	int i, acc, ft;
	String s;

	// 99 is above every type index, so it marks that no entry matched and fields[1] is chosen
	// later.
	ft = 99; // MAX VALUE
	for (i=0; i<address.length(); i++) {
	    c = address.charAt(i);
	    if (c==10) c=' ';
	}
	s = new String( new byte[] {10});
	addresses = address.split(s);
	for (i=0; i<addresses.length; i++) {
	    addresses[i] = addresses[i].trim();
	    if (addresses[i].length()==0) continue;
	    typ = addresses[i].charAt(0);
	    // Exactly two entries both starting with P are joined into values[0] and parsing stops,
	    // e.g. "P12/3" and "P45" give "12/3 45"; addresses[1] is tested before its own trim.
	    if (addresses.length==2 &&
		addresses[0].length() > 0 && addresses[0].charAt(0) == 'P' &&
		addresses[1].charAt(0) == 'P')
	    {
		values[0] = addresses[0].substring(1)+" "+addresses[1].substring(1);
		break;
	    }
	    for (acc=0; acc<type.length; acc++) {
		if (typ == type[acc]) {
		    if (acc < ft)
			ft = acc;
		    values[acc] = addresses[i].substring(1).trim();
		    if (type[acc]=='A') {
		    	values[acc] = Ftanon.getName(values[acc]);
		    } else if (type[acc]=='H') {
		    	values[acc] = Fbaan.getName(values[acc]);
		    } else if (type[acc]=='V') {
		    	values[acc] = Fvillage.getName(values[acc]);
		    } else if (type[acc]=='S') {
		    	values[acc] = Fsoi.getName(values[acc]);
		    } else if (type[acc]=='T') {
		    	values[acc] = Ftrok.getName(values[acc]);
		    }
		}
	    }
	}
	// Only the tumbon code comes from the caller; the amphur ID is derived from it and the
	// province ID from the amphur.
	xfield[TUM][ID] = tumbonCode;
	xfield[TUM][NAME] = Ftumbon.getName(tumbonCode);
	xfield[AMP][ID] = Ftumbon.getAmphur(tumbonCode);
	xfield[AMP][NAME] = Famphur.getName(xfield[AMP][ID]);
	xfield[PRO][ID] = Famphur.getProvince(xfield[AMP][ID]);
	xfield[PRO][NAME] = Fprovince.getName(xfield[PRO][ID]);

	xfield[ZIP][ID]   = zipCode;
	xfield[ZIP][NAME] = zipCode;
	lstProvince.setSelectedValue(xfield[PRO][NAME], true);
	
	if (ft == 99)
	    lstType.setSelectedValue(fields[1], true);
	else
	    lstType.setSelectedValue(fields[ft], true);

	// forInput is still false here, so these are called directly; the cascade reselects the names
	// just put into xfield.
	doListType();
	doListProvince();
    } //}}}
    private void initScr() { //{{{
	int i;

	tfAdr1.setEnabled(false);
	tfAdr2.setEnabled(false);
	CImage.setIcon(btOK, CImage.IMG_OK);
        CImage.setIcon(btCancel, CImage.IMG_CANCEL);
	lstType.setListData(fields);
	// One blank slot per field, so later trim calls never meet null.
	values = new String[fields.length];
	for (i=0; i<values.length; i++)
	    values[i] = "";
	lstType.setSelectionMode( ListSelectionModel.SINGLE_SELECTION);
	lstProvince.setSelectionMode( ListSelectionModel.SINGLE_SELECTION);
	lstAmp.setSelectionMode( ListSelectionModel.SINGLE_SELECTION);
	lstTumbon.setSelectionMode( ListSelectionModel.SINGLE_SELECTION);
	Fprovince.loadProvince(lstProvince);
	// With no address, xfield stays null until the user picks a province, and doButton refuses OK
	// until then.
	if (address == null ) {
	    lstType.setSelectedValue(fields[2], true);
	    doListType();
	} else {
	    setToAddress();
	}
	// Set only after setup, so events from loading and selecting rows above are ignored.
	forInput = true;
	setVisible(true);
    } //}}}
    /**
     * Cancel closes with cancel true. Otherwise both preview lines may not be blank and tumbon and
     * zip IDs must exist; then values[0] or values[1] passing valueOK accepts, else values[4] must
     * be filled and, at CHECK_LEVEL_0, one of values[5] to values[10] must pass valueOK. Each
     * rejection shows a message and keeps the dialog open.
     */
    public void doButton(Object o) { //{{{

	if (o.equals(btCancel)) {
	    cancel = true;
	    dispose();
	    return;
	}

        if (tfAdr1.getText().trim().length()== 0 && tfAdr2.getText().trim().length() ==0 ) {
            Msg.msg(this, M.stou("\u00a1\u00c3\u00d8\u00b3\u00d2\u00a1\u00b4\u00bb\u00d8\u00e8\u00c1 Cancel"), 102, 0);
            return;
        }
        if (xfield[TUM][ID]==null || xfield[ZIP][ID]==null) {
            Msg.msg(this, M.stou("\u00a1\u00c3\u00d8\u00b3\u00d2\u00e0\u00c5\u00d7\u00cd\u00a1 \u00a8\u00d1\u00a7\u00cb\u00c7\u00d1\u00b4 \u00cd\u00d3\u00e0\u00c0\u00cd \u00b5\u00d3\u00ba\u00c5 \u00c3\u00cb\u00d1\u00ca\u00e4\u00bb\u00c3\u00c9\u00b3\u00d5\u00c2\u00ec"), 102, 0);
            return;
        }
	cancel = false;
	if (valueOK(values[0]) || valueOK(values[1])) {
	    dispose();
	    return;
	}
	if (values[4].trim().length()==0) {
            Msg.msg(this, M.stou("\u00a1\u00c3\u00d8\u00b3\u00d2\u00a1\u00c3\u00cd\u00a1\u00ba\u00e9\u00d2\u00b9\u00e0\u00c5\u00a2\u00b7\u00d5\u00e8"), 102, 0);
	    return;
	}
	if (checkLevel == CHECK_LEVEL_1) {
	    dispose();
	    return;
	}
	for (int i=5; i<values.length; i++) { // need more info
	    if ( valueOK(values[i]) ) {
		dispose();
		return;
	    }
	}
        Msg.msg(this, M.stou("\u00a1\u00c3\u00cd\u00a1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00b7\u00d5\u00e8\u00cd\u00c2\u00d9\u00e8\u00e4\u00c1\u00e8\u00aa\u00d1\u00b4\u00e0\u00a8\u00b9"), 102, 0);
	return;
    } //}}}
    /**
     * Blank text fails, as does text for which M.itis returns true with '.' or '-'.
     */
    private boolean valueOK(String v) { //{{{
	v = v.trim();
	if (v.length()==0) return false;
	if ( M.itis(v, '.') || M.itis(v, '-')) return false;
	return true;
    } //}}}
    public boolean isCancel() { //{{{

	return cancel;
    } //}}}
    /**
     * Closing from the frame only shows a message and returns without disposing, so the dialog
     * ends only through doButton.
     */
    public void processWindowEvent(WindowEvent e) { //{{{
	if (e.getID() == WindowEvent.WINDOW_CLOSING) {
	    Msg.msg(this, M.stou("\u00a1\u00b4\u00bb\u00d8\u00e8\u00c1 \u00b5\u00a1\u00c5\u00a7 \u00cb\u00c3\u00d7\u00cd \u00c2\u00a1\u00e0\u00c5\u00d4\u00a1 \u00e0\u00b7\u00e8\u00d2\u00b9\u00d1\u00e9\u00b9"), 102, 0);
            return;
        }
	return;
    } //}}}
    /**
     * forInput is cleared while handling so selections changed inside the cascade do not re-enter;
     * an Exception is swallowed and the flag restored.
     */
    public void doList(Object o) { //{{{
	if (!forInput)
	    return;
	forInput = false;
	try {
	    if (o.equals(lstType))
		doListType();
	    else if (o.equals(lstProvince))
		doListProvince();
	    else if (o.equals(lstAmp))
		doListAmphur();
	    else if (o.equals(lstTumbon)) 
		doListTumbon();
	    else if (o.equals(lstZip))
		doListZip();
	} catch (Exception e) {}
	forInput = true;
	return;
    } //}}}
    /**
     * Advances the type row with wrap-around: from row 10, i becomes 11, not below fields.length,
     * so row 0 is chosen; no selection (-1) also gives row 0.
     */
    public void doTab(Object o) { //{{{
        if (o.equals(tfText)) {
            int i = lstType.getSelectedIndex();
	    i++;
	    if (i<fields.length)
		; // OK.
	    else
		i = 0;
            lstType.setSelectedValue(fields[i], true);
        }
	return;
    } //}}}
    public void doTfield(Object o) { //{{{
        if (o.equals(tfText))
            doText();
	return;
    } //}}}
    /**
     * Shows the chosen type's label, sets its length limit on tfText and loads its stored text.
     */
    private void doListType() { //{{{
	int i, limit;
	String type;

	type = lstType.getSelectedValue().toString();
        lbLabel.setText(lstType.getSelectedValue().toString());
	for (i=0; i<fields.length; i++)
	    if (type.compareTo(fields[i]) == 0)
		break;
	if (i >= fields.length)
	    return;
	limit = 30;
	switch (i) {
	    case 0 : // Ê¶Ò¹·Õè
		limit = 100;
	    	break;
	    case 1 :
		limit = 12;
	    	break;
	    case 2 :
		limit = 30;
	    	break;
	    case 3 :
		limit = 3;
	    	break;
	    case 4 :
		limit = 10;
	    	break;
	    case 5 :
		limit = 2;
	    	break;
	    case 6 :
		limit = 30;
	    	break;
	    case 7 :
		limit = 30;
	    	break;
	    case 8 :
		limit = 50;
	    	break;
	    case 9 :
		limit = 50;
	    	break;
	    case 10 :
		limit = 30;
	    	break;
	}

	tfText.setLimit(limit);
	// Length is checked after trimming but cut on the raw text, e.g. limit 3 turns "ABCDE" into
	// "ABC", and the shorter value stays in values.
	if (values[i].trim().length() > limit)
	    values[i] = values[i].substring(0, limit);
	tfText.setText(values[i]);
	tfText.requestFocus();
	return;
    } //}}}
    /**
     * Loads the chosen province's amphur list, reselects the amphur name already in xfield or else
     * the first row, and continues down. With nothing selected the exception stops the cascade
     * quietly, leaving lower xfield entries unchanged.
     */
    private void doListProvince() { //{{{

	try {
	    xfield[PRO][NAME] = lstProvince.getSelectedValue().toString();
	    xfield[PRO][ID]   = Fprovince.getID(xfield[PRO][NAME]);
	    Famphur.loadAmphur(lstAmp, xfield[PRO][ID]);
	    lstAmp.setSelectedValue(xfield[AMP][NAME], true);
	    if (lstAmp.getSelectedIndex() < 0)
		lstAmp.setSelectedIndex(0);
	    doListAmphur();
	} catch (Exception e) {}
    } //}}}
    /**
     * Same step one level down: the amphur ID is found with the province ID, and the earlier
     * tumbon name is kept when the new list has it.
     */
    private void doListAmphur() { //{{{
	try {
	    xfield[AMP][NAME] = lstAmp.getSelectedValue().toString();
	    xfield[AMP][ID]   = Famphur.getID(xfield[PRO][ID], xfield[AMP][NAME]);
	    Ftumbon.loadTumbon(lstTumbon, xfield[AMP][ID]);
	    lstTumbon.setSelectedValue(xfield[TUM][NAME], true);
	    if (lstTumbon.getSelectedIndex() < 0)
		lstTumbon.setSelectedIndex(0);
	    doListTumbon();
	} catch (Exception e) {}
    } //}}}
    /**
     * The zip list comes from the tumbon ID; the earlier zip stays selected when still listed.
     */
    private void doListTumbon() { //{{{
	try {
	    xfield[TUM][NAME] = lstTumbon.getSelectedValue().toString();
	    xfield[TUM][ID]   = Ftumbon.getID(xfield[AMP][ID], xfield[TUM][NAME]);
	    Fzip.loadZip(lstZip, xfield[TUM][ID]);
	    
	    lstZip.setSelectedValue(xfield[ZIP][NAME], true);
	    if (lstZip.getSelectedIndex() < 0)
		lstZip.setSelectedIndex(0);
	    doListZip();
	} catch (Exception e) {}
    } //}}}
    /**
     * Last step: the zip text is both ID and name, and the preview lines are rebuilt.
     */
    private void doListZip() { //{{{
	try {
	    xfield[ZIP][NAME] = lstZip.getSelectedValue().toString();
	    xfield[ZIP][ID]   = xfield[ZIP][NAME];
	    showAddress();
	} catch (Exception e) {}
    } //}}}
    /**
     * Saves tfText into the selected type's slot and restores the caret, since showAddress reloads
     * tfText.
     */
    private void doText() { //{{{

	int pos = tfText.getCaretPosition();
	String s = lstType.getSelectedValue().toString();
	int i, acc = -1;

	for (i=0; acc<0 && i<fields.length; i++)
	    acc = (fields[i].compareTo(s) == 0)? i : -1;
	
	values[acc] = tfText.getText();
	showAddress();
	tfText.setCaretPosition(pos);
	tfText.requestFocus();

	return;
    } //}}}
    /**
     * Selects each type row in turn with forInput false, and for every non-blank slot appends
     * type[i], the trimmed value and a newline, in fields order; A, H, V, S and T values are
     * turned back into codes. E.g. only values[2] = "12" gives "B12" plus a newline.
     */
    private void showAddress() { //{{{
	int i, acc;
	String s, address2;
	Object selected;
	int len = fields.length;

	forInput = false;
	i = lstType.getSelectedIndex();
	selected = lstType.getSelectedValue();
	address = "";
	address2 = "";
	lstType.getSelectedValues();
	for (acc=0; acc<len; acc++) {
	    lstType.setSelectionInterval(acc, acc);
	    s = lstType.getSelectedValue().toString();
	    i = -1;
	    for (int ii=0; i<0 && ii<fields.length; ii++)
		i = (s.compareTo(fields[ii]) == 0)? ii : -1;
	    if (values[i].trim().length() != 0) {
		s = "";
		String v = values[i].trim();
		if (type[i]=='A') {
		    v = Ftanon.getCode(v);
		} else if (type[i]=='H') {
		    v = Fbaan.getCode(v);
		} else if (type[i]=='V') {
		    v = Fvillage.getCode(v);
		} else if (type[i]=='S') {
		    v = Fsoi.getCode(v);
		} else if (type[i]=='T') {
		    v = Ftrok.getCode(v);
		}
		address = address + type[i] + v + "\n";
		// s is empty, so address2 equals address and feeds the first preview line.
		address2 = address2 + type[i] + s + v + "\n";
	    }
	}
	tfAdr1.setText(AddressFnc.formatFieldAddress(address2));
	// Line two is the formatted tumbon plus any zip ID, or empty with no tumbon.
	if (xfield[TUM][ID]==null) {
	    tfAdr2.setText("");
	} else {
	    s= AddressFnc.formatFieldTumbon(false, xfield[TUM][ID]);
	    if (xfield[ZIP][ID] != null) s = s.trim()+" "+xfield[ZIP][ID];
	    tfAdr2.setText(s);
	}
	// Restores the user's type row; doListType then reloads tfText and may shorten the stored
	// value.
	lstType.setSelectedValue(selected, true);
        forInput = true;
	doListType();

	return;
    } //}}}
    /**
     * Falls back to the constructor's text when the rebuilt address is blank.
     */
    public String getAddress() { //{{{
	if (address.trim().length() == 0) {
	    return orgAddress;
	}
	return address;
    } //}}}
    public String getTumbon() { //{{{

	return xfield[TUM][ID];
    } //}}}
    public String getZipCode() { //{{{

	return xfield[ZIP][ID];
    } //}}}
    public String getAddrLine1() { //{{{
	if (tfAdr1.getText().trim().length() == 0 && 
	    tfAdr2.getText().trim().length() == 0)
	{
	    return AddressFnc.formatFieldAddress(orgAddress);
        }
	return tfAdr1.getText();
    } //}}}
    /**
     * When both preview lines are blank, line one comes from the original address and line two is
     * only the zip ID.
     */
    public String getAddrLine2() { //{{{
	if (tfAdr1.getText().trim().length() == 0 && 
	    tfAdr2.getText().trim().length() == 0)
	{
	    return xfield[ZIP][ID];
	}
	return tfAdr2.getText();
    } //}}}
}
