/*
 * Modal dialog for rebuilding a rejected address. The incoming string is split into lines whose
 * first character tags a component, and each value is edited one at a time in tfText, chosen
 * through lstType. The province, amphur, tumbon and zip lists cascade: each handler reloads the
 * next list, selects the remembered entry and ends in showAddress, which rebuilds the tagged
 * string and the two display lines. The forInput flag keeps doList from re-entering while code
 * changes selections, and callers read isCancel and the getters once initScr's setVisible call has
 * returned.
 */
package utility.underwrite.uaddr;

import java.awt.Rectangle;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListSelectionModel;

import manit.M;
import manit.Mborder;
import manit.Mdialog;
import manit.Mframe;
import manit.Msg;
import manit.Tfield;

import utility.address.AddressFnc;
import utility.screen.CImage;

public class DlgInvalidAddr extends Mdialog {

    /**
     * Starts true and is cleared in doButton only after the tumbon and zip checks pass, so
     * cancelling or any earlier refusal reports cancellation.
     */
    boolean cancel = true;
    /**
     * address is rebuilt by showAddress; orgAddress keeps the constructor argument so getAddress
     * and getAddrLine1 can fall back to it.
     */
    String address, orgAddress, tumbonCode, zipCode;
    int TUM = 0, AMP = 1, PRO = 2, ZIP = 3;
    int ID = 0, NAME = 1;
    /**
     * With CHECK_LEVEL_1, doButton accepts once values[4] is filled; CHECK_LEVEL_0 also requires a
     * usable value at index 5 or above.
     */
    int checkLevel = 0;
    public static int CHECK_LEVEL_0 = 0;
    public static int CHECK_LEVEL_1 = 1;

  JList lstType;
  Tfield tfAdr1;
  Tfield tfAdr2;
  JList lstProvince;
  JList lstAmp;
  JList lstTumbon;
  JList lstZip;
  JLabel lbLabel;
  Tfield tfText;
  JLabel bd;
  JButton btOK;
  JButton btCancel;
  JLabel bd2;
  JLabel lb1;
  Tfield tfInvalidAddr;

  void panel_0() {

    lstType = new JList();
    lstType.setBounds(new Rectangle(22, 191, 146, 271));
    addcom(lstType, 0);

    tfAdr1 = new Tfield();
    tfAdr1.setBounds(new Rectangle(31, 76, 443, 32));
    addcom(tfAdr1, 0);

    tfAdr2 = new Tfield();
    tfAdr2.setBounds(new Rectangle(33, 118, 441, 33));
    addcom(tfAdr2, 0);

    lstProvince = new JList();
    lstProvince.setBounds(new Rectangle(179, 232, 148, 230));
    addcom(lstProvince, 0);

    lstAmp = new JList();
    lstAmp.setBounds(new Rectangle(337, 232, 150, 230));
    addcom(lstAmp, 0);

    lstTumbon = new JList();
    lstTumbon.setBounds(new Rectangle(499, 232, 170, 163));
    addcom(lstTumbon, 0);

    lstZip = new JList();
    lstZip.setBounds(new Rectangle(499, 402, 148, 60));
    addcom(lstZip, 0);

    lbLabel = new JLabel(M.stou("Label"));
    lbLabel.setBounds(new Rectangle(179, 196, 67, 29));
    addcom(lbLabel, 0);

    tfText = new Tfield();
    tfText.setBounds(new Rectangle(260, 196, 410, 30));
    addcom(tfText, 0);

    bd = new JLabel();
    bd.setBorder(Mborder.hiEtch());
    bd.setBounds(new Rectangle(13, 69, 666, 97));
    addcom(bd, 0);

    btOK = new JButton(M.stou("\u00b5\u00a1\u00c5\u00a7"));
    btOK.setBounds(new Rectangle(531, 83, 120, 32));
    addcom(btOK, 0);

    btCancel = new JButton(M.stou("\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1"));
    btCancel.setBounds(new Rectangle(531, 120, 120, 34));
    addcom(btCancel, 0);

    bd2 = new JLabel();
    bd2.setBorder(Mborder.hiEtch());
    bd2.setBounds(new Rectangle(10, 182, 667, 289));
    addcom(bd2, 0);

    lb1 = new JLabel(M.stou("Invalid Address"));
    lb1.setBounds(new Rectangle(14, 28, 107, 30));
    addcom(lb1, 0);

    tfInvalidAddr = new Tfield();
    tfInvalidAddr.setBounds(new Rectangle(126, 27, 551, 35));
    addcom(tfInvalidAddr, 0);

    setBounds(137, 99, 696, 518);
  }


  /**
   * One code/name pair per level, indexed by TUM, AMP, PRO, ZIP and ID, NAME; the cascade handlers
   * keep both columns in step, and for zip both hold the same string.
   */
  String xfield[][] = {
                      { null, null },  // tumbon
                      { null, null },  // amphur
                      { null, null },  // province
                      { null, null }   // zip
                      };
  /**
   * Labels for lstType; index i lines up with type[i], values[i] and the length switch in
   * doListType.
   */
  String fields[] = {
    M.stou("\u00ca\u00b6\u00d2\u00b9\u00b7\u00d5\u00e8"),
    M.stou("\u00ba\u00e9\u00d2\u00b9\u00e0\u00c5\u00a2\u00b7\u00d5\u00e8"),
    M.stou("\u00cd\u00d2\u00a4\u00d2\u00c3"),
    M.stou("\u00aa\u00d1\u00e9\u00b9"),
    M.stou("\u00cb\u00e9\u00cd\u00a7"),
    M.stou("\u00cb\u00c1\u00d9\u00e8\u00b7\u00d5\u00e8"),
    M.stou("\u00ba\u00e9\u00d2\u00b9"),
    M.stou("\u00cb\u00c1\u00d9\u00e8\u00ba\u00e9\u00d2\u00b9"),
    M.stou("\u00b5\u00c3\u00cd\u00a1"),
    M.stou("\u00ab\u00cd\u00c2"),
    M.stou("\u00b6\u00b9\u00b9")
  };
  /**
   * Tag written before each component in the address string; setToAddress matches a line's first
   * character against it and showAddress writes it back, with A, H, V, S and T converted between
   * codes and names.
   */
  char type[] = { 'P', 'N', 'B', 'F', 'R', 'M', 'H', 'V', 'T', 'S', 'A' };
  /**
   * Current text of each component, indexed like fields; initScr fills it with empty strings
   * before anything reads it.
   */
  String values[];
  /**
   * False while the lists are being filled or selected by code, so doList ignores those events.
   */
  boolean forInput = false;

  /**
   * DlgInvalidAddr
   *
   * @param frm Mframe
   * @param tt String
   * @param address String
   * @param tumCode String
   * @param zipcode String
   */
  public DlgInvalidAddr(Mframe frm, String tt, String address, String tumCode, String zipcode) {
    // Uses CHECK_LEVEL_0, the stricter acceptance rule in doButton.
    this(CHECK_LEVEL_0, frm, tt, address, tumCode, zipcode);
  }

  /**
   * DlgInvalidAddr
   *
   * @param level int
   * @param frm JFrame
   * @param tt String
   * @param address String
   * @param tumCode String
   * @param zipcode String
   */
  public DlgInvalidAddr(int level, JFrame frm, String tt, String address, String tumCode, String zipcode) {
    super(frm, true);
    checkLevel = level;
    setTitle(tt);
    // panel_0 must run before tfInvalidAddr and the other components are used; initScr comes last
    // because it needs address, tumbonCode and zipCode already set.
    panel_0();
    this.address = address;
    tfInvalidAddr.setText(address);
    orgAddress = address;
    tumbonCode = tumCode;
    zipCode = zipcode;
    initScr();
  }

  /**
   * Each non-empty trimmed line is matched by its first character against type, and the rest goes
   * into values at that index; e.g. lines "P12" and "S3" give values[0] = "12" and values[9] =
   * Fsoi.getName("3"), with checkPos = 0 so lstType opens on the first present component.
   */
  private void setToAddress() {
    // NONE exceeds every index of type, so the first match replaces it; with no match fields[4] is
    // selected instead.
    int NONE = 99;
    int checkPos = NONE;

    for (int idx = 0; idx < address.length(); idx++) {
      char ch = address.charAt(idx);
    }

    // A single line-feed, the same separator showAddress appends after each component.
    String cr = new String(new byte[] { 0x0a });
    String adr[] = address.split(cr);
    for (int sub = 0; sub < adr.length; sub++) {
      adr[sub] = adr[sub].trim();
      if (adr[sub].length() == 0) continue;
      char hdr = adr[sub].charAt(0);
      // A two-line address whose lines both start with P is joined into values[0] and parsing
      // stops; "PAB" and "PCD" give "AB CD".
      if (adr.length == 2 && adr[0].length() > 0 && adr[0].charAt(0) == 'P' && adr[1].charAt(0) == 'P') {
        values[0] = adr[0].substring(1) +
                    " " +
                    adr[1].substring(1);
        break;
      }
      // The characters in type are distinct, so at most one index matches a line; a later line
      // with the same tag overwrites an earlier one.
      for (int subt = 0; subt < type.length; subt++) {
        if (hdr == type[subt]) {
          if (subt < checkPos) checkPos = subt;
          values[subt] = adr[sub].substring(1).trim();
          if      (type[subt] == 'A') values[subt] = Ftanon.getName(values[subt]);
          else if (type[subt] == 'H') values[subt] = Fbaan.getName(values[subt]);
          else if (type[subt] == 'V') values[subt] = Fvillage.getName(values[subt]);
          else if (type[subt] == 'S') values[subt] = Fsoi.getName(values[subt]);
          else if (type[subt] == 'T') values[subt] = Ftrok.getName(values[subt]);
        }
      }
    }

    // Walks up from the given tumbon code: the amphur code comes from the tumbon record and the
    // province code from the amphur record, each with its display name.
    xfield[TUM][ID] = tumbonCode;
    xfield[TUM][NAME] = Ftumbon.getName(xfield[TUM][ID]);

    xfield[AMP][ID] = Ftumbon.getAmphur(xfield[TUM][ID]);
    xfield[AMP][NAME] = Famphur.getName(xfield[AMP][ID]);

    xfield[PRO][ID] = Famphur.getProvince(xfield[AMP][ID]);
    xfield[PRO][NAME] = Fprovince.getName(xfield[PRO][ID]);

    xfield[ZIP][ID] = zipCode;
    xfield[ZIP][NAME] = xfield[ZIP][ID];

    // The province is selected by name, then doListType and doListProvince run directly so the
    // lower lists load and select the entries derived above.
    lstProvince.setSelectedValue(xfield[PRO][NAME], true);
    if (checkPos == NONE) lstType.setSelectedValue(fields[4], true);
    else                  lstType.setSelectedValue(fields[checkPos], true);

    doListType();
    doListProvince();
  }

  /**
   * initScr
   */
  private void initScr() {
    // Both lines only show what showAddress builds, so the user cannot type into them.
    tfAdr1.setEnabled(false);
    tfAdr2.setEnabled(false);
    CImage.setIcon(btOK, CImage.IMG_OK);
    CImage.setIcon(btCancel, CImage.IMG_CANCEL);
    lstType.setListData(fields);
    values = new String[fields.length];
    // Every entry must be a string before setToAddress, valueOK or doListType call trim on it.
    for (int sub = 0; sub < values.length; sub++) values[sub] = "";
    lstType.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    lstProvince.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    lstAmp.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    lstTumbon.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    // The province list must be filled before setToAddress selects a province by name.
    Fprovince.loadProvince(lstProvince);
    // With no address, only the fields[4] editor opens; xfield keeps its null entries until the
    // user picks a province.
    if (address == null) {
      lstType.setSelectedValue(fields[4], true);
      doListType();
    }
    else setToAddress();
    // Enables doList only after all selection by code is done.
    forInput = true;
    setVisible(true);
  }

  /**
   * doButton
   *
   * @param obj Object
   */
  public void doButton(Object obj) {
    // Cancel closes at once with cancel set, skipping every check below.
    if (obj.equals(btCancel)) {
      cancel = true;
      dispose();
      return;
    }

    // Both display lines empty means nothing was built; OK is refused with a message.
    if (tfAdr1.getText().trim().length() == 0 &&
        tfAdr2.getText().trim().length() == 0) {
      Msg.msg(this, M.stou("\u00a1\u00c3\u00d8\u00b3\u00d2\u00a1\u00b4\u00bb\u00d8\u00e8\u00c1 Cancel"), 102, 0);
      return;
    }
    // Both codes are filled only by the cascade or by setToAddress, so OK is refused until a
    // tumbon and a zip are chosen.
    if (xfield[TUM][ID] == null ||
        xfield[ZIP][ID] == null) {
      Msg.msg(this, M.stou("\u00a1\u00c3\u00d8\u00b3\u00d2\u00e0\u00c5\u00d7\u00cd\u00a1 \u00a8\u00d1\u00a7\u00cb\u00c7\u00d1\u00b4 \u00cd\u00d3\u00e0\u00c0\u00cd \u00b5\u00d3\u00ba\u00c5 \u00c3\u00cb\u00d1\u00ca\u00e4\u00bb\u00c3\u00c9\u00b3\u00d5\u00c2\u00ec"), 102, 0);
      return;
    }

    // From here every dispose call reports acceptance.
    cancel = false;
    // A usable value at index 0 or 1 (tags P and N) is enough on its own.
    if (valueOK(values[0]) || valueOK(values[1])) {
      dispose();
      return;
    }

    // Otherwise the component at index 4 (tag R) must not be blank.
    if (values[4].trim().length() == 0) {
      Msg.msg(this, M.stou("\u00a1\u00c3\u00d8\u00b3\u00d2\u00a1\u00c3\u00cd\u00a1\u00ba\u00e9\u00d2\u00b9\u00e0\u00c5\u00a2\u00b7\u00d5\u00e8"), 102, 0);
      return;
    }

    if (checkLevel == CHECK_LEVEL_1) {
      dispose();
      return;
    }
    
    // Level 0 also needs one usable value at indexes 5 to 10 (tags M, H, V, T, S, A); without one
    // a message is shown and the dialog stays open.
    boolean found = false;
    for (int sub = 5; sub < values.length; sub++) {
      if (valueOK(values[sub])) {
        found = true;
        break;
      }
    }
    if (found) dispose();
    else       Msg.msg(this, M.stou("\u00a1\u00c3\u00cd\u00a1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00b7\u00d5\u00e8\u00cd\u00c2\u00d9\u00e8\u00e4\u00c1\u00e8\u00aa\u00d1\u00b4\u00e0\u00a8\u00b9"), 102, 0);
  }

  /**
   * Usable means non-blank after trimming and M.itis returning false for both '.' and '-'.
   */
  private boolean valueOK(String str) {
    str = str.trim();
    if (str.length() == 0) return false;
    if (M.itis(str, '.') || M.itis(str, '-')) return false;
    return true;
  }

  /**
   * Property 'cancel'
   *
   * @return boolean
   */
  public boolean isCancel() {
    return cancel;
  }

  /**
   * processWindowEvent
   *
   * @param e WindowEvent
   */
  public void processWindowEvent(WindowEvent e) {
    // No event is passed to the superclass; a closing request only shows a message, and the dialog
    // closes through doButton.
    if (e.getID() == WindowEvent.WINDOW_CLOSING) {
      Msg.msg(this, M.stou("\u00a1\u00b4\u00bb\u00d8\u00e8\u00c1 \u00b5\u00a1\u00c5\u00a7 \u00cb\u00c3\u00d7\u00cd \u00c2\u00a1\u00e0\u00c5\u00d4\u00a1 \u00e0\u00b7\u00e8\u00d2\u00b9\u00d1\u00e9\u00b9"), 102, 0);
      return;
    }
  }

  /**
   * doList
   *
   * @param obj Object
   */
  public void doList(Object obj) {
    // The handlers change list selections themselves, so forInput is dropped while one runs and
    // events arriving meanwhile are ignored; exceptions are swallowed so forInput is set back
    // afterwards.
    if (!forInput) return;
    forInput = false;
    try {
      if      (obj.equals(lstType))       doListType();
      else if (obj.equals(lstProvince))   doListProvince();
      else if (obj.equals(lstAmp))        doListAmphur();
      else if (obj.equals(lstTumbon))     doListTumbon();
      else if (obj.equals(lstZip))        doListZip();
    }
    catch (Exception e) { }
    forInput = true;
  }

  /**
   * doTab
   *
   * @param obj Object
   */
  public void doTab(Object obj) {
    // Advances lstType to the next component and wraps from index 10 to 0; with no selection, -1
    // becomes 0.
    if (obj.equals(tfText)) {
      int idx = lstType.getSelectedIndex();
      idx++;
      if (idx >= fields.length) idx = 0;
      lstType.setSelectedValue(fields[idx], true);
    }
  }

  /**
   * doTfield
   *
   * @param obj Object
   */
  public void doTfield(Object obj) {
    if (obj.equals(tfText)) doText();
  }

  /**
   * Copies the selected label into lbLabel, finds its index, sets tfText's length limit for that
   * component and loads its value, cutting the stored value to the limit; e.g. "12345" at index 3
   * becomes "123".
   */
  private void doListType() {
    String str = lstType.getSelectedValue().toString();
    lbLabel.setText(lstType.getSelectedValue().toString());
    for (int sub = 0; sub < fields.length; sub++) {
      if (str.compareTo(fields[sub]) == 0) {
        // 30 is also the fallback for any index without a case.
        int size = 30;
        switch (sub) {
          case 0: size = 100;   break;
          case 1: size = 12;    break;
          case 2: size = 30;    break;
          case 3: size = 3;     break;
          case 4: size = 6;     break;
          case 5: size = 2;     break;
          case 6: size = 30;    break;
          case 7: size = 30;    break;
          case 8: size = 20;    break;
          case 9: size = 20;    break;
          case 10: size = 30;   break;
          default:              break;
        }
        tfText.setLimit(size);
        if (values[sub].trim().length() > size)
            values[sub] = values[sub].substring(0, size);
        tfText.setText(values[sub].trim());
        tfText.requestFocus();
        break;
      }
    }
  }

  /**
   * getSelectedValue returns null with no selection, so toString throws and the cascade stops at
   * this level; the remembered amphur name is reselected if the new list has it, otherwise the
   * first entry.
   */
  private void doListProvince() {
    try {
      xfield[PRO][NAME] = lstProvince.getSelectedValue().toString();
      xfield[PRO][ID] = Fprovince.getID(xfield[PRO][NAME]);
      Famphur.loadAmphur(lstAmp, xfield[PRO][ID]);
      lstAmp.setSelectedValue(xfield[AMP][NAME], true);
      if (lstAmp.getSelectedIndex() < 0) lstAmp.setSelectedIndex(0);
      doListAmphur();
    }
    catch (Exception e) { }
  }

  /**
   * Famphur.getID only scans records whose province equals the given code, so the province code
   * set by doListProvince must be current.
   */
  private void doListAmphur() {
    try {
      xfield[AMP][NAME] = lstAmp.getSelectedValue().toString();
      xfield[AMP][ID] = Famphur.getID(xfield[PRO][ID], xfield[AMP][NAME]);
      Ftumbon.loadTumbon(lstTumbon, xfield[AMP][ID]);
      lstTumbon.setSelectedValue(xfield[TUM][NAME], true);
      if (lstTumbon.getSelectedIndex() < 0) lstTumbon.setSelectedIndex(0);
      doListTumbon();
    }
    catch (Exception e) { }
  }

  /**
   * Same step one level down: the tumbon code is resolved with the amphur code, then the zip list
   * is reloaded and its remembered entry reselected.
   */
  private void doListTumbon() {
    try {
      xfield[TUM][NAME] = lstTumbon.getSelectedValue().toString();
      xfield[TUM][ID] = Ftumbon.getID(xfield[AMP][ID], xfield[TUM][NAME]);
      Fzip.loadZip(lstZip, xfield[TUM][ID]);
      lstZip.setSelectedValue(xfield[ZIP][NAME], true);
      if (lstZip.getSelectedIndex() < 0) lstZip.setSelectedIndex(0);
      doListZip();
    }
    catch (Exception e) { }

  }

  /**
   * Zip code and name are the same string; this last step rebuilds the display.
   */
  private void doListZip() {
    try {
      xfield[ZIP][NAME] = lstZip.getSelectedValue().toString();
      xfield[ZIP][ID] = xfield[ZIP][NAME];
      showAddress();
    }
    catch (Exception e) { }
  }

  /**
   * Stores tfText into values at the selected index; showAddress then calls doListType, which
   * resets tfText, so the caret is put back clamped to the new length, e.g. a caret at 8 in text
   * now 6 long goes to 6.
   */
  private void doText() {
    int pos = tfText.getCaretPosition();
    String str = lstType.getSelectedValue().toString();
    int idx = -1;
    for (int sub = 0; idx < 0 && sub < fields.length; sub++) {
      if (fields[sub].compareTo(str) == 0) idx = sub;
    }
    values[idx] = tfText.getText();
    showAddress();
    tfText.setCaretPosition(Math.min(pos, tfText.getText().length()));
    tfText.requestFocus();
  }

  /**
   * Runs with forInput false while it selects each lstType index in turn, so no doList handler
   * fires; components are written in type order, not entry order, e.g. values[0] = "12" and
   * values[4] = "5" give "P12\nR5\n".
   */
  private void showAddress() {
    forInput = false;
    String tmp;
    int sub, idx, len = fields.length;
    idx = lstType.getSelectedIndex();
    Object objs = lstType.getSelectedValue();

    address = "";
    String adr1 = "";
    Object os[] = lstType.getSelectedValues();

    for (sub = 0; sub < len; sub++) {
      lstType.setSelectionInterval(sub, sub);
      tmp = lstType.getSelectedValue().toString();
      idx = -1;
      for (int subt = 0; idx < 0 && subt < fields.length; subt++)
        if (tmp.compareTo(fields[subt]) == 0) idx = subt;
      if (values[idx].trim().length() == 0) continue;

      String blank = "";
      String name = values[idx].trim();
      // Tags A, H, V, S and T are written as codes; values holds their names.
      if      (type[idx] == 'A') name = Ftanon.getCode(name);
      else if (type[idx] == 'H') name = Fbaan.getCode(name);
      else if (type[idx] == 'V') name = Fvillage.getCode(name);
      else if (type[idx] == 'S') name = Fsoi.getCode(name);
      else if (type[idx] == 'T') name = Ftrok.getCode(name);

      address = address + type[idx] + name + "\n";
      adr1 = adr1 + type[idx] + blank + name + "\n";
    }

    tfAdr1.setText(AddressFnc.formatFieldAddress(adr1));

    // Without a tumbon code tfAdr2 is blank; otherwise it shows the formatted tumbon line with the
    // zip code after a space when one is set.
    if (xfield[TUM][ID] == null) {
      tfAdr2.setText("");
    }
    else {
      tmp = AddressFnc.formatFieldTumbon(false, xfield[TUM][ID]);
      if (xfield[ZIP][ID] != null) tmp = tmp.trim() + " " + xfield[ZIP][ID];
      tfAdr2.setText(tmp);
    }

    // Restores the selection saved in objs before re-enabling input and refreshing the editor.
    lstType.setSelectedValue(objs, true);
    forInput = true;
    doListType();
  }

  /**
   * Property of address
   *
   * @return String
   */
  public String getAddress() {
    // A blank rebuilt string returns the constructor's address instead.
    if (address.trim().length() == 0) return orgAddress;
    return address;
  }

  /**
   * Property 'tumbon'
   *
   * @return String
   */
  public String getTumbon() {
    return xfield[TUM][ID];
  }

  public String getZipCode() {
    return xfield[ZIP][ID];
  }

  /**
   * getAddr Line1
   *
   * @return String
   */
  public String getAddrLine1() {
    if (tfAdr1.getText().trim().length() == 0 &&
        tfAdr2.getText().trim().length() == 0) {
          // When nothing was built, the original address is formatted instead.
          return AddressFnc.formatFieldAddress(orgAddress);
    }
          
    return tfAdr1.getText();
  }

  /**
   * getAddrLine2
   *
   * @return String
   */
  public String getAddrLine2() {
    if (tfAdr1.getText().trim().length() == 0 &&
        tfAdr2.getText().trim().length() == 0) {
          // In that case only the zip code is given as the second line.
          return xfield[ZIP][ID];
    }

    return tfAdr2.getText();
  }

}
