/*
 * Base frame for main screens with the same toolkit as the dialog base. Toolbar buttons dispatch
 * by mnemonic letter to empty process hooks, helpers style buttons, and picker dialogs for
 * addresses, telephones, IDs and name prefixes write their results into the given fields. Pickers
 * get this frame, or a non-modal Mdialog owned by it, as parent and are read as soon as they are
 * constructed. The prefix helpers here also lock or unlock the sex combo depending on whether the
 * prefix fixes a sex, and closing the window ends the whole program.
 */
package utility.screen;

import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;

import manit.ISfield;
import manit.M;
import manit.Mdialog;
import manit.Mframe;
import manit.Msg;
import manit.Tfield;

import utility.address.AddressFnc;
import utility.address.EditAddr;
import utility.address.EditTelephone;
import utility.prename.FillPrename;
import utility.prename.Prename;
import utility.support.CitizenID;

public class ZFrame extends Mframe implements Zscr {

  public ZFrame(String s) {
    super(s);
    // getClass() gives the runtime subclass, so the log names the concrete screen that started.
    System.out.println("Start Frame " + getClass().getName());
  }

  //----------------------------------------------------------------------------
  public void doToolBar(Object source) {
    // The source must be a JButton; its mnemonic letter selects the hook, and any letter other
    // than C, D, F, N, P, S or U is ignored.
    JButton button = (JButton) source;
    char bt = (char) button.getMnemonic();
    switch (bt) {
    case 'C':
      processCancel();
      break;
    case 'D':
      processDelete();
      break;
    case 'F':
      processFind();
      break;
    case 'N':
      processNew();
      break;
    case 'P':
      processPrint();
      break;
    case 'S':
      processSave();
      break;
    case 'U':
      processUpdate();
      break;
    }
  }

  //============================================================================
  public void processFind() {
  }

  /**
   * Empty hooks for subclasses to override; doToolBar invokes them when a button with the matching
   * mnemonic is pressed.
   */
  public void processNew() {
  }

  public void processSave() {
  }

  public void processUpdate() {
  }

  public void processDelete() {
  }

  public void processCancel() {
  }

  public void processPrint() {
  }

  //============================================================================
  public void buttonCancel(JButton button, String msg) {
    // A null msg leaves the button's existing tooltip in place.
    CImage.setIcon(button, CImage.IMG_CANCEL);
    if (msg != null) {
      button.setToolTipText(msg);
    }
  }

  public void buttonOK(JButton button, String msg) {
    CImage.setIcon(button, CImage.IMG_OK);
    if (msg != null) {
      button.setToolTipText(msg);
    }
  }

  public void buttonSearch(JButton button, String msg) {
    // Text is cleared so only the search icon shows.
    button.setText("");
    CImage.setIcon(button, CImage.IMG_SEARCH);
    if (msg != null) {
      button.setToolTipText(msg);
    }
  }

  public void tableButton(JButton b1, JButton b2, JButton b3) {
    // Buttons, icons and tooltips are paired by index: first is new row, second update row, third
    // delete row.
    JButton[] b = new JButton[] {
        b1, b2, b3};
    String[] str = new String[] {
        CImage.IMG_NEW_ROW, CImage.IMG_UPD_ROW, CImage.IMG_DEL_ROW};
    String[] msg = new String[] {
        M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00c3\u00d2\u00c2\u00a1\u00d2\u00c3"),
        M.stou("\u00e1\u00a1\u00e9\u00e4\u00a2\u00c3\u00d2\u00c2\u00a1\u00d2\u00c3"),
        M.stou("\u00c5\u00ba\u00c3\u00d2\u00c2\u00a1\u00d2\u00c3")};
    for (int i = 0; i < b.length; i++) {
      // Null buttons are skipped, so callers may pass null for row actions the screen lacks.
      if (b[i] != null) {
        b[i].setText("");
        CImage.setIcon(b[i], str[i]);
        b[i].setToolTipText(msg[i]);
      }
    }
  }

  //============================================================================
  public String[] editAddress(Tfield b1,
                              Tfield b2,
                              String para1,
                              String para2,
                              String para3) {
    // A non-modal Mdialog owned by this frame is the parent of the address editor.
    Mdialog md = new Mdialog(this, false);
    //------------------------------------
    System.out.println("addressx= " + para1 + " ### " + para2 + "###" + para3);

    EditAddr ea = new EditAddr(md, para1, para2, para3,
                               getBackground(), getForeground());
    String address = ea.getAddress();
    String tumbon = ea.getTumbon();
    String code = ea.getCode();
    ea.getAddress1();
    ea.getAddress2();
    System.out.println("address1= " + address + " ### " + tumbon + "###" + code);
    // The formatted address is split into two display lines, index 0 for b1 and index 1 for b2;
    // the raw parts are returned for storage.
    String[] str = AddressFnc.format2LineAddress(address, tumbon, code);
    b1.setText(str[0]);
    b2.setText(str[1]);
    System.out.println("address2= " + address + " ### " + tumbon + "###" + code);
    return new String[] {
        address, tumbon, code};
  }

  //============================================================================
  public Vector editTelephone(Tfield fi, Vector v1) {
    Mdialog md = new Mdialog(this, false);
    EditTelephone et = new EditTelephone(md, v1, getBackground(), getForeground());
    Vector v2 = et.getTelephones();
    // Each returned row is an Object[] whose elements are printed as a console trace.
    for (int i = 0; i < v2.size(); i++) {
      Object[] o = (Object[]) v2.elementAt(i);
      for (int j = 0; j < o.length; j++) {
        System.out.print(o[j].toString() + " --> ");
      }
      System.out.println("");
    }

    // The field text is built from the returned vector itself, so it always reflects the rows
    // handed back to the caller.
    fi.setText(AddressFnc.formatTelephoneString(v2));
    return v2;
  }

  //============================================================================
  public void getID(boolean thai, Tfield id) {
    String code = null;
    // thai picks the Thai citizen-ID input, otherwise the general input; both start from the
    // field's current text.
    if (thai) {
      code = CitizenID.inputThaiCitizenID(this, id.getText());
    }
    else {
      code = CitizenID.inputCitizenID(this, id.getText());
    }

    // A null code means no ID was returned, so the field keeps its text.
    if (code == null) {
      return;
    }
    id.setText(CitizenID.formatID(code));
  }

  //============================================================================
  public void editAddress(ISfield zip, Tfield zp, Tfield am, JComboBox province) {
    String tumbon = zp.getText();
    String amphur = am.getText();
    // The province combo must have a selected item, because that item is converted to text for the
    // picker.
    String prov = province.getSelectedItem().toString();
    String code = zip.getText();
    DlgAddressChoice dl = new DlgAddressChoice(this, tumbon, amphur, prov, code);
    // A null tumbol means no choice was made; otherwise all four fields are replaced together.
    if (dl.tumbol == null) {
      return;
    }
    zp.setText(dl.tumbol);
    am.setText(dl.amphur);
    SCR.setSelectedItem(province, dl.province);
    zip.setText(dl.zip);
  }

  //----------------------------------------------------------------------------
  public void getPreName(boolean full, ISfield codeF, Tfield nameF) {
    // A null code from the chooser means nothing was picked, and then no field is touched.
    FillPrename fp = new FillPrename(this);
    String code = fp.getCode();
    String pn = full ? fp.getFull() : fp.getAbb();
    if (code == null) {
      return;
    }
    // codeF is optional; nameF must not be null.
    if (codeF != null) {
      codeF.setText(code);
    }
    nameF.setText(pn);
  }

  /**
   * Single-field variant: puts the chosen abbreviation into code and returns the prefix's sex, or
   * null when nothing was chosen; the returned sex may also be null for a chosen prefix.
   */
  public String getPreName(Tfield code) {
    FillPrename fp = new FillPrename(this);
    String pc = fp.getCode();
    String pn = fp.getAbb();
    String sex = fp.getSex();
    if (pc == null) {
      return null;
    }
    code.setText(pn);
    return sex;
  }

  public void getPreName(boolean full, ISfield codeF, Tfield nameF, JComboBox sexF) {
    FillPrename fp = new FillPrename(this);
    String code = fp.getCode();
    String pn = full ? fp.getFull() : fp.getAbb();
    String sex = fp.getSex();

    if (code == null) {
      return;
    }
    if (codeF != null) {
      codeF.setText(code);
    }
    nameF.setText(pn);
    // sexF must not be null here. When the prefix fixes the sex to M or F, the combo is disabled
    // and set to that value, so sex M gives a locked combo showing M; a null or any other value
    // leaves it enabled for the user to pick.
    if (sex == null || (sex.compareTo("M") != 0 && sex.compareTo("F") != 0)) {
      sexF.setEnabled(true);
    }
    else {
      sexF.setEnabled(false);
      SCR.setSelectedItem(sexF, sex);
    }
  }

  //----------------------------------------------------------------------------
  public void showPreName(boolean full, ISfield codeF, Tfield nameF) {
    // Looks the prefix up from the code already in codeF; an unknown code yields null and the name
    // field is left alone.
    String code = codeF.getText();
    String pn = full ? Prename.getFull(code) : Prename.getAbb(code);
    if (pn != null) {
      nameF.setText(pn);
    }
  }

  public void showPreName(boolean full, ISfield codeF, Tfield nameF, JComboBox sexF) {
    String code = codeF.getText();
    String pn = full ? Prename.getFull(code) : Prename.getAbb(code);
    if (pn == null) {
      return;
    }
    nameF.setText(pn);
    pn = Prename.getSex(code);
    // The same rule as the picker variant: M or F locks the combo on that value, and anything
    // else, null included, unlocks it without changing the selection.
    if (pn == null || (pn.compareTo("M") != 0 && pn.compareTo("F") != 0)) {
      sexF.setEnabled(true);
    }
    else {
      sexF.setEnabled(false);
      SCR.setSelectedItem(sexF, pn);
    }
  }

  //============================================================================
  public void gainFocus(Object zz) {
  }

  public void lostFocus(Object zz) {
  }

  //============================================================================
  public void error(String msg) {
    // A null message is shown as the text NULL instead of being passed on.
    if (msg == null) {
      msg = "NULL";
    }
    Msg.msg(this, msg, 103, 0);
  }

  public void warn(String msg) {
    if (msg == null) {
      msg = "NULL";
    }
    Msg.msg(this, msg, 102, 0);
  }

  public void info(String msg) {
    if (msg == null) {
      msg = "NULL";
    }
    Msg.msg(this, msg, 100, 0);
  }

  public boolean question(String msg) {
    if (msg == null) {
      msg = "NULL";
    }
    // Returns true only when Msg.msg returns 1; every other result is treated as no.
    return Msg.msg(this, msg, 101, 3) == 1;
  }

  //============================================================================
  public void closeProgram() {
    System.out.println("End Frame " + getClass().getName());
    // System.exit(0) ends the whole JVM, not just this frame, so any other open windows close with
    // it.
    System.exit(0);
  }

  public void processWindowEvent(WindowEvent e) {
    // Window closing is routed through closeProgram, so overriding that method changes what
    // closing the frame does.
    if (e.getID() == WindowEvent.WINDOW_CLOSING) {
      closeProgram();
    }
  }

  //============================================================================
  public void doubleClicked(Object source, int col, int row) {
  }

  public void rightClicked(Object source, int col, int row) {
  }

  //============================================================================
  /**
   * Centers the frame on screen before showing it
   * @param b boolean
   */
  public void setVisible(boolean b) {
    // The frame is centred only when it is being shown, before super.setVisible, so it appears
    // already in place.
    if (b) {
      SCR.centerScreen(this);
    }
    super.setVisible(b);
  }
}
