/*
 * Base dialog for data-entry screens. It routes toolbar buttons to overridable process hooks by
 * each button's mnemonic letter and dresses buttons with icons and tooltips. It also opens helper
 * pickers for addresses, telephones, citizen IDs and name prefixes, then writes what they return
 * into the caller's fields. Each picker gets this dialog, or a fresh non-modal Mdialog owned by
 * it, as parent, and its results are read as soon as its constructor returns. The message helpers
 * wrap Msg.msg, closing the window disposes only this dialog, and showing it centres it first.
 */
package utility.screen;

import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;

import manit.ISfield;
import manit.M;
import manit.Mdialog;
import manit.Msg;
import manit.Tfield;

import utility.address.AddressFnc;
import utility.address.EditAddr;
import utility.address.EditTelephone;
import utility.prename.FillPrename;
import utility.prename.Prename;
import utility.support.CitizenID;

public class ZDialog extends Mdialog implements Zscr {

  public ZDialog(JFrame frame, boolean modal) {
    super(frame, modal);
    // getClass() reports the runtime subclass, so the log names the concrete screen being opened
    // rather than ZDialog.
    System.out.println("Start Dialog " + getClass().getName());
  }

  public ZDialog(JDialog dialog, boolean modal) {
    super(dialog, modal);
    System.out.println("Start Dialog " + getClass().getName());
  }

  public ZDialog(JFrame frame, boolean modal, String msg) {
    super(frame, modal);
    System.out.println("Start Dialog " + getClass().getName());
    this.setTitle(msg);
  }

  public ZDialog(JDialog dialog, boolean modal, String msg) {
    super(dialog, modal);
    System.out.println("Start Dialog " + getClass().getName());
    this.setTitle(msg);
  }

  //----------------------------------------------------------------------------
  public void doToolBar(Object source) {
    // The source must be a JButton, and its mnemonic letter, not its text, picks the hook; a
    // mnemonic other than C, D, F, N, P, S or U does nothing.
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
   * Empty hooks: subclasses override only the ones their toolbar needs, and doToolBar calls them
   * when a button with the matching mnemonic is pressed.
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
    // The tooltip is set only when msg is non-null, so passing null keeps whatever tooltip the
    // button already had.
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
    // Text is cleared so the button shows only the search icon.
    button.setText("");
    CImage.setIcon(button, CImage.IMG_SEARCH);
    if (msg != null) {
      button.setToolTipText(msg);
    }
  }

  public void tableButton(JButton b1, JButton b2, JButton b3) {
    // The three arrays are matched by index: the first button gets the new-row icon and first
    // tooltip, the second the update-row pair, the third the delete-row pair.
    JButton[] b = new JButton[] {
        b1, b2, b3};
    String[] str = new String[] {
        CImage.IMG_NEW_ROW, CImage.IMG_UPD_ROW, CImage.IMG_DEL_ROW};
    String[] msg = new String[] {
        M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00c3\u00d2\u00c2\u00a1\u00d2\u00c3"),
        M.stou("\u00e1\u00a1\u00e9\u00e4\u00a2\u00c3\u00d2\u00c2\u00a1\u00d2\u00c3"),
        M.stou("\u00c5\u00ba\u00c3\u00d2\u00c2\u00a1\u00d2\u00c3")};
    for (int i = 0; i < b.length; i++) {
      // A null button is skipped, so a screen with only some of the three row actions can pass
      // null for the others.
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
                              String addressc,
                              String tumbonc,
                              String codec) {
    // A non-modal Mdialog owned by this dialog serves as the parent of the address editor.
    Mdialog md = new Mdialog(this, false);
    // The current address, tumbon and code seed the editor, and this screen's colours are passed
    // so it matches; the edited values are read back right after construction.
    EditAddr ea = new EditAddr(md, addressc, tumbonc, codec,
                               getBackground(),
                               getForeground());
    String address = ea.getAddress();
    String tumbon = ea.getTumbon();
    String code = ea.getCode();
    ea.getAddress1();
    ea.getAddress2();
    // The formatted address is split for display: index 0 goes to b1 and index 1 to b2, while the
    // three raw parts are returned so the caller can store them.
    String[] str = AddressFnc.format2LineAddress(address, tumbon, code);

    b1.setText(str[0]);
    b2.setText(str[1]);
    return new String[] {
        address, tumbon, code};
  }

  //============================================================================
  public Vector editTelephone(Tfield fi, Vector v1) {
    Vector v2 = null;

    Mdialog md = new Mdialog(this, false);

    System.out.println("before edit phone");
    //---------- Show phone --------------------------------------
    for (int i = 0; i < v1.size(); i++) {
      Object[] o = (Object[]) v1.elementAt(i);
      for (int j = 0; j < o.length; j++) {
        System.out.print(o[j].toString() + " --> ");
      }
      System.out.println("");
    }
    EditTelephone et = new EditTelephone(md, v1, getBackground(), getForeground());
    System.out.println("after edit phone");
    v2 = et.getTelephones();
    for (int i = 0; i < v2.size(); i++) {
      Object[] o = (Object[]) v2.elementAt(i);
      for (int j = 0; j < o.length; j++) {
        System.out.print(o[j].toString() + " --> ");
      }
      System.out.println("");
    }
    // The field shows the editor's own formatted text, while the returned vector holds the edited
    // rows for the caller to keep.
    fi.setText(et.getFormatTelephone());
    return v2;
  }

  //============================================================================
  public void getID(boolean thai, Tfield id) {
    String code = null;
    // thai selects the Thai citizen-ID input routine, otherwise the general one; both start from
    // the field's current text.
    if (thai) {
      code = CitizenID.inputThaiCitizenID(this, id.getText());
    }
    else {
      code = CitizenID.inputCitizenID(this, id.getText());
    }

    // A null code means no ID came back, so the field is left exactly as it was.
    if (code == null) {
      return;
    }
    id.setText(CitizenID.formatID(code));
  }

  //============================================================================
  public void getPreName(boolean full, ISfield codeF, Tfield nameF) {
    // The chooser is read as soon as it is constructed; a null code means nothing was chosen, and
    // then neither field changes.
    FillPrename fp = new FillPrename(this);
    String code = fp.getCode();
    String pn = full ? fp.getFull() : fp.getAbb();
    if (code == null) {
      return;
    }
    // codeF may be null when the screen shows only the name; nameF must not be null.
    if (codeF != null) {
      codeF.setText(code);
    }
    nameF.setText(pn);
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
    // The sex combo is set only when the chosen prefix carries a sex and a combo was given;
    // otherwise its selection is left alone.
    if (sex == null) {
      return;
    }
    if (sexF != null) {
      SCR.setSelectedItem(sexF, sex);
    }
  }

  //============================================================================
  public void editAddress(ISfield zip, Tfield zp, Tfield am, JComboBox province) {
    // The picker starts from the four current values; the province combo must have a selected
    // item, since that item is turned into text here.
    String tumbon = zp.getText();
    String amphur = am.getText();
    String prov = province.getSelectedItem().toString();
    String code = zip.getText();

    DlgAddressChoice dl = new DlgAddressChoice(this, tumbon, amphur, prov, code);
    // A null tumbol means the choice was abandoned and nothing changes; otherwise all four fields
    // are overwritten together so they stay consistent with each other.
    if (dl.tumbol == null) {
      return;
    }
    zp.setText(dl.tumbol);
    am.setText(dl.amphur);
    SCR.setSelectedItem(province, dl.province);
    zip.setText(dl.zip);
  }

  //============================================================================
  public void showPreName(boolean full, ISfield codeF, Tfield nameF) {
    // Looks the prefix up from the code already typed in codeF instead of opening a picker; an
    // unknown code gives null, and then the name field keeps its text.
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
    // The sex is looked up only after a name was found, and the combo is left unchanged when the
    // prefix has no sex.
    pn = Prename.getSex(code);
    if (pn == null) {
      return;
    }
    SCR.setSelectedItem(sexF, pn);
  }

  //============================================================================
  public void gainFocus(Object zz) {
  }

  public void lostFocus(Object zz) {
  }

  //============================================================================
  public void error(String msg) {
    // A null message is shown as the text NULL instead of being passed on to Msg.msg.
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
    // Returns true only when Msg.msg returns 1; any other result counts as no.
    return Msg.msg(this, msg, 101, 3) == 1;
  }

  //============================================================================
  public void closeProgram() {
    System.out.println("End Dialog " + getClass().getName());
    // Only this dialog is disposed; its owner and the rest of the program keep running.
    dispose();
  }

  public void processWindowEvent(WindowEvent e) {
    // Window closing goes through closeProgram, so a subclass can override that one method to add
    // clean-up, or to keep the dialog open by not disposing.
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
   * Centers the dialog on screen before showing it
   * @param b boolean
   */
  public void setVisible(boolean b) {
    // Centring happens only when showing, and before super.setVisible, so the dialog appears
    // already in place; hiding skips it.
    if (b) {
      SCR.centerScreen(this);
    }
    super.setVisible(b);
  }
}
