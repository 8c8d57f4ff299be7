/*
 * Builds a fixed-layout dialog for entering one address: a two-column table at the top, a block of
 * labelled text fields with small edit buttons, and a single free-text field below it, chosen
 * between by two radio buttons. Construction runs panel_0 to create and place every component,
 * then setScreen to restyle them, and only then shows the dialog. doButton is the entry point for
 * button presses and passes the telephone, email and address buttons on to their own edit methods.
 */
package utility.address;

import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;

import manit.M;
import manit.Mdialog;
import manit.Mtable;
import manit.Nfield;
import manit.Tfield;

public class AddressFrm extends Mdialog {
  // components
  JLabel lbHead;
  
  /**
   * Putting both radio buttons in one group means selecting one deselects the other.
   */
  ButtonGroup Address_type;
  JRadioButton rdDomestic;
  JRadioButton rdForeign;
  /**
   * Free-text line on the same row as rdForeign; it starts at x 129, just past the radio button
   * that ends at 23 + 100 = 123.
   */
  Tfield txForeignAddr;
  
  JLabel lbNumber;
  Tfield txNumber;
  JLabel lbMoo;
  Tfield txMoo;
  JLabel lbBuilding;
  Tfield txBuilding;
  JLabel lbRoom;
  Tfield txRoom;
  JLabel lbFloor;
  Tfield txFloor;
  JLabel lbPlace;
  Tfield txPlace;
  JLabel lbHome;
  Tfield txHome;
  /**
   * Each small button after a text field starts with a one-letter caption that setScreen later
   * replaces with an icon.
   */
  JButton btHome;
  JLabel lbVillage;
  Tfield txVillage;
  JButton btVillage;
  JLabel lbTrog;
  Tfield txTrog;
  JButton btTrog;
  JLabel lbSoi;
  Tfield txSoi;
  JButton btSoi;
  JLabel lbRoad;
  Tfield txRoad;
  JButton btRoad;
  JLabel lbTumbon;
  Tfield txTumbon;
  JLabel lbAmphur;
  Tfield txAmphur;
  JLabel lbProvince;
  Tfield txProvince;
  JLabel lbZipcode;
  Tfield txZipcode;
  JButton btAddress;
  
  JLabel lbTelephone;
  Tfield txTelephone;
  JButton btTelephone;
  
  JLabel lbEmail;
  Tfield txEmail;
  JButton btEmail;
  
  JLabel lbAddress;
  Mtable tbAddress;
  
  /**
   * These two labels carry no text once setScreen has run and serve only as etched frames:
   * lbBorder1 around the upper field block, lbBorder2 around the rdForeign row.
   */
  JLabel lbBorder1;
  JLabel lbBorder2;

  /**
   * Creates every component, sets its absolute position and size with setBounds, and adds it
   * through addcom with 0 as the second argument. No layout manager is involved, so moving a field
   * means changing its numbers and those of its neighbours on the same row. The field rows sit
   * about 38 to 40 pixels apart, starting at y 278, and the right-hand edit buttons end near x
   * 768.
   */
  void panel_0() {
    lbHead = new JLabel(M.stou("\u00c3\u00d0\u00ba\u00ba\u00a8\u00d1\u00b4\u00a1\u00d2\u00c3\u00e1\u00bf\u00e9\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00b7\u00d5\u00e8\u00cd\u00c2\u00d9\u00e8"));
    lbHead.setBounds(12, 13, 760, 34);
    addcom(lbHead, 0);
    
    Address_type = new ButtonGroup();
    
    rdDomestic = new JRadioButton(M.stou("\u00e3\u00b9\u00bb\u00c3\u00d0\u00e0\u00b7\u00c8"));
    Address_type.add(rdDomestic);
    rdDomestic.setBounds(23, 238, 120, 32);
    addcom(rdDomestic, 0);
    
    rdForeign = new JRadioButton(M.stou("\u00b5\u00e8\u00d2\u00a7\u00bb\u00c3\u00d0\u00e0\u00b7\u00c8"));
    Address_type.add(rdForeign);
    rdForeign.setBounds(23, 523, 100, 32);
    addcom(rdForeign, 0);
    
    txForeignAddr = new Tfield();
    txForeignAddr.setBounds(129, 522, 640, 33);
    addcom(txForeignAddr, 0);
    
    lbNumber = new JLabel(M.stou("\u00ba\u00e9\u00d2\u00b9\u00e0\u00c5\u00a2\u00b7\u00d5\u00e8"));
    lbNumber.setBounds(23, 278, 60, 34);
    addcom(lbNumber, 0);
    
    txNumber = new Tfield();
    txNumber.setBounds(85, 279, 100, 33);
    addcom(txNumber, 0);
    
    lbMoo = new JLabel(M.stou("\u00cb\u00c1\u00d9\u00e8\u00b7\u00d5\u00e8"));
    lbMoo.setBounds(189, 278, 40, 34);
    addcom(lbMoo, 0);
    
    txMoo = new Tfield();
    txMoo.setBounds(234, 279, 30, 33);
    addcom(txMoo, 0);
    
    lbBuilding = new JLabel(M.stou("\u00cd\u00d2\u00a4\u00d2\u00c3"));
    lbBuilding.setBounds(270, 277, 50, 34);
    addcom(lbBuilding, 0);
    
    txBuilding = new Tfield();
    txBuilding.setBounds(321, 277, 200, 33);
    addcom(txBuilding, 0);
    
    lbRoom = new JLabel(M.stou("\u00cb\u00e9\u00cd\u00a7"));
    lbRoom.setBounds(525, 278, 30, 34);
    addcom(lbRoom, 0);
    
    txRoom = new Tfield();
    txRoom.setBounds(560, 278, 130, 33);
    addcom(txRoom, 0);
    
    lbFloor = new JLabel(M.stou("\u00aa\u00d1\u00e9\u00b9"));
    lbFloor.setBounds(698, 277, 25, 34);
    addcom(lbFloor, 0);
    
    txFloor = new Tfield();
    txFloor.setBounds(728, 279, 42, 33);
    addcom(txFloor, 0);
    
    lbPlace = new JLabel(M.stou("\u00ca\u00b6\u00d2\u00b9\u00b7\u00d5\u00e8"));
    lbPlace.setBounds(23, 317, 60, 34);
    addcom(lbPlace, 0);
    
    txPlace = new Tfield();
    txPlace.setBounds(86, 318, 180, 33);
    addcom(txPlace, 0);
    
    lbHome = new JLabel(M.stou("\u00ba\u00e9\u00d2\u00b9"));
    lbHome.setBounds(270, 317, 40, 34);
    addcom(lbHome, 0);
    
    txHome = new Tfield();
    txHome.setBounds(320, 317, 160, 33);
    addcom(txHome, 0);
    
    // This caption is temporary; setScreen clears it and sets the xedit.png icon instead.
    btHome = new JButton(M.stou("H"));
    btHome.setBounds(485, 316, 35, 35);
    addcom(btHome, 0);
    
    lbVillage = new JLabel(M.stou("\u00cb\u00c1\u00d9\u00e8\u00ba\u00e9\u00d2\u00b9"));
    lbVillage.setBounds(524, 317, 50, 34);
    addcom(lbVillage, 0);
    
    txVillage = new Tfield();
    txVillage.setBounds(576, 318, 150, 33);
    addcom(txVillage, 0);
    
    btVillage = new JButton(M.stou("V"));
    btVillage.setBounds(733, 318, 35, 35);
    addcom(btVillage, 0);
    
    lbTrog = new JLabel(M.stou("\u00b5\u00c3\u00cd\u00a1"));
    lbTrog.setBounds(23, 355, 60, 34);
    addcom(lbTrog, 0);
    
    txTrog = new Tfield();
    txTrog.setBounds(86, 356, 140, 33);
    addcom(txTrog, 0);
    
    btTrog = new JButton(M.stou("G"));
    btTrog.setBounds(231, 356, 35, 35);
    addcom(btTrog, 0);
    
    lbSoi = new JLabel(M.stou("\u00ab\u00cd\u00c2"));
    lbSoi.setBounds(270, 357, 50, 34);
    addcom(lbSoi, 0);
    
    txSoi = new Tfield();
    txSoi.setBounds(321, 358, 160, 33);
    addcom(txSoi, 0);
    
    btSoi = new JButton(M.stou("S"));
    btSoi.setBounds(486, 357, 35, 35);
    addcom(btSoi, 0);
    
    lbRoad = new JLabel(M.stou("\u00b6\u00b9\u00b9"));
    lbRoad.setBounds(524, 358, 50, 34);
    addcom(lbRoad, 0);
    
    txRoad = new Tfield();
    txRoad.setBounds(576, 358, 150, 33);
    addcom(txRoad, 0);
    
    btRoad = new JButton(M.stou("R"));
    btRoad.setBounds(733, 357, 35, 35);
    addcom(btRoad, 0);
    
    lbTumbon = new JLabel(M.stou("\u00b5\u00d3\u00ba\u00c5"));
    lbTumbon.setBounds(23, 393, 60, 34);
    addcom(lbTumbon, 0);
    
    txTumbon = new Tfield();
    txTumbon.setBounds(86, 394, 140, 33);
    addcom(txTumbon, 0);
    
    lbAmphur = new JLabel(M.stou("\u00cd\u00d3\u00e0\u00c0\u00cd"));
    lbAmphur.setBounds(231, 395, 50, 34);
    addcom(lbAmphur, 0);
    
    txAmphur = new Tfield();
    txAmphur.setBounds(284, 396, 140, 33);
    addcom(txAmphur, 0);
    
    lbProvince = new JLabel(M.stou("\u00a8\u00d1\u00a7\u00cb\u00c7\u00d1\u00b4"));
    lbProvince.setBounds(431, 396, 50, 34);
    addcom(lbProvince, 0);
    
    txProvince = new Tfield();
    txProvince.setBounds(485, 396, 140, 33);
    addcom(txProvince, 0);
    
    lbZipcode = new JLabel(M.stou("\u00c3\u00cb\u00d1\u00ca"));
    lbZipcode.setBounds(637, 396, 30, 34);
    addcom(lbZipcode, 0);
    
    txZipcode = new Tfield();
    txZipcode.setBounds(675, 396, 50, 33);
    addcom(txZipcode, 0);
    
    // btAddress closes the row that holds the tumbon, amphur, province and zipcode fields, and it
    // is one of the three buttons doButton reacts to.
    btAddress = new JButton(M.stou("A"));
    btAddress.setBounds(733, 395, 35, 35);
    addcom(btAddress, 0);
    
    lbTelephone = new JLabel(M.stou("\u00e2\u00b7\u00c3\u00c8\u00d1\u00be\u00b7\u00ec"));
    lbTelephone.setBounds(22, 431, 60, 34);
    addcom(lbTelephone, 0);
    
    txTelephone = new Tfield();
    txTelephone.setBounds(85, 433, 640, 33);
    addcom(txTelephone, 0);
    
    btTelephone = new JButton(M.stou("T"));
    btTelephone.setBounds(734, 433, 35, 35);
    addcom(btTelephone, 0);
    
    lbEmail = new JLabel(M.stou("E-mail"));
    lbEmail.setBounds(23, 470, 60, 34);
    addcom(lbEmail, 0);
    
    txEmail = new Tfield();
    txEmail.setBounds(85, 471, 640, 33);
    addcom(txEmail, 0);
    
    btEmail = new JButton(M.stou("E"));
    btEmail.setBounds(734, 470, 35, 35);
    addcom(btEmail, 0);
    
    lbAddress = new JLabel(M.stou("\u00c3\u00d2\u00c2\u00a1\u00d2\u00c3\u00b7\u00d5\u00e8\u00cd\u00c2\u00d9\u00e8"));
    lbAddress.setBounds(12, 56, 80, 34);
    addcom(lbAddress, 0);
    
    // The three arrays hold one entry per table column, so adding a column means extending
    // columns, editable and initialValues together.
    String[] columns = {M.stou("\u00c5\u00d3\u00b4\u00d1\u00ba\u00b7\u00d5\u00e8"), M.stou("\u00b7\u00d5\u00e8\u00cd\u00c2\u00d9\u00e8")};
    boolean[] editable = {false, false};
    Object[] initialValues = {"0", ""};
    
    tbAddress = new Mtable(columns);
    // Column 0 gets an Nfield editor and column 1 a Tfield, while setEditable below marks both
    // columns as not editable.
    tbAddress.setCellEditor(0, new Nfield(0));
    tbAddress.setCellEditor(1, new Tfield());
    // The widths 96 + 650 = 746 fit inside the table's 765-pixel bounds.
    tbAddress.setColumnWidth(0, 96);
    tbAddress.setColumnWidth(1, 650);
    tbAddress.setEditable(editable);
    tbAddress.initRow(initialValues);
    tbAddress.setBounds(11, 94, 765, 131);
    addcom(tbAddress, 0);
    
    // Its bounds run from y 231 to 231 + 281 = 512, enclosing everything from rdDomestic at y 238
    // down to the email row, which ends at 470 + 34 = 504.
    lbBorder1 = new JLabel(M.stou("1"));
    lbBorder1.setBounds(10, 231, 766, 281);
    addcom(lbBorder1, 0);
    
    // Its bounds run from y 516 to 561 and enclose the rdForeign row at y 522 to 555.
    lbBorder2 = new JLabel(M.stou("2"));
    lbBorder2.setBounds(10, 516, 766, 45);
    addcom(lbBorder2, 0);
    
    // The 800 by 600 dialog leaves a margin to the right of the 766-pixel-wide frames that start
    // at x 10.
    setBounds(0, 0, 800, 600);
  }

  /**
   * Field initializers run before the constructor body, so path is already set when setScreen
   * builds the icons from it.
   */
  String path = M.classPath("images");
  Vector telephone = new Vector();
  Vector email = new Vector();
  String addr = "";
  String tumbon = "";
  String zipcode = "";

  /**
   * Order matters here. panel_0 must run before setScreen, because setScreen dereferences the
   * components panel_0 creates and would throw NullPointerException otherwise. setVisible comes
   * last, so the dialog appears only after it has been styled.
   */
  public AddressFrm(JFrame frm) {
    super(frm, true);
    setTitle("AddressFrm");
    panel_0();
    setScreen();
    setVisible(true);
  }

  /**
   * Runs the same sequence as the JFrame constructor, for when the owner is another Mdialog.
   */
  public AddressFrm(Mdialog frm) {
    super(frm, true);
    setTitle("AddressFrm");
    panel_0();
    setScreen();
    setVisible(true);
  }

  /**
   * Gives the heading and the two frame labels a raised etched border and centres the heading. It
   * also clears the placeholder texts and swaps all eight one-letter button captions for xedit.png
   * loaded from path, building a separate ImageIcon for each button.
   */
  void setScreen() {
    lbHead.setBorder(new EtchedBorder(EtchedBorder.RAISED));
    lbHead.setHorizontalAlignment(SwingConstants.CENTER);
    lbBorder1.setText("");
    lbBorder1.setBorder(new EtchedBorder(EtchedBorder.RAISED));
    lbBorder2.setText("");
    lbBorder2.setBorder(new EtchedBorder(EtchedBorder.RAISED));
    
    btHome.setText("");
    btVillage.setText("");
    btTrog.setText("");
    btSoi.setText("");
    btRoad.setText("");
    btAddress.setText("");
    btTelephone.setText("");
    btEmail.setText("");
    btHome.setIcon(new ImageIcon(path + "xedit.png"));
    btVillage.setIcon(new ImageIcon(path + "xedit.png"));
    btTrog.setIcon(new ImageIcon(path + "xedit.png"));
    btSoi.setIcon(new ImageIcon(path + "xedit.png"));
    btRoad.setIcon(new ImageIcon(path + "xedit.png"));
    btAddress.setIcon(new ImageIcon(path + "xedit.png"));
    btTelephone.setIcon(new ImageIcon(path + "xedit.png"));
    btEmail.setIcon(new ImageIcon(path + "xedit.png"));
  }

  /**
   * obj is compared with each button through equals, so it must not be null. Only btTelephone,
   * btEmail and btAddress lead anywhere; any other object, including the other five edit buttons,
   * falls through with no action.
   */
  public void doButton(Object obj) {

    if (obj.equals(btTelephone)) {
      editTelephone();
    } else if (obj.equals(btEmail)) {
      editEmail();
    } else if (obj.equals(btAddress)) {
      editAddress();
    }
  }

  void editAddress() {
  }

  void editTelephone() {
  }

  void editEmail() {
  }

}
