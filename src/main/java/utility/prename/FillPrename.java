/*
 * A modal picker for a prename. The user either chooses one of ten fixed radio buttons or, under
 * rdOther, builds a prename from several combo-box selections. The dialog looks up the code for
 * that prename through Prename and hands the code, full name, abbreviation and sex back to the
 * caller. genScreen lays out the screen in panel_0, fills the combos in initialCombo and then
 * shows the dialog. The handlers doRadioButton, doComboBox, doTfield and doButton act on the
 * source component passed as obj. doRadioButton and doComboBox both end in searchCode, which
 * rebuilds the prename text, shows its code and sets whether OK is enabled. doButton stores the
 * result fields and disposes the dialog, and callers then read those fields through the getters or
 * getPrename.
 */
package utility.prename;

import java.awt.Color;
import java.awt.event.WindowEvent;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.border.EtchedBorder;

import manit.ISfield;
import manit.M;
import manit.Mdialog;
import manit.Record;
import manit.TComboBox;
import manit.Tfield;

import utility.screen.SCR;

/**
 * Title: FillPrename.java
 * คำนำหน้าชื่อ
 */
public class FillPrename extends Mdialog
{
  JLabel lbCode;
  ISfield   isfCode;
  Tfield    tfPrename;
  JButton   btOK;
  JButton   btCancel;
  /**
   * lb1, lb2 and lb3 lose their captions in genScreen and are used only for their etched borders,
   * which frame the code row, the combo area and the whole selection area.
   */
  JLabel lb1;
  ButtonGroup rdg;
    /**
     * All eleven radio buttons share rdg, so at most one is selected. Until the user picks one,
     * none is, and searchCode then produces an empty prename.
     */
    JRadioButton rd001;
    JRadioButton rd002;
    JRadioButton rd003;
    JRadioButton rd004;
    JRadioButton rd005;
    JRadioButton rd006;
    JRadioButton rd007;
    JRadioButton rd008;
    JRadioButton rd009;
    JRadioButton rd010;
    /**
     * tfMonk is a type-ahead entry for cbMonk: doTfield moves the cbMonk selection to match its
     * text.
     */
    Tfield        tfMonk;
    TComboBox cbMonk;
    JRadioButton rdOther;
    JLabel        lbAcademic;
    JLabel        lbMilitary;
    JLabel        lbOccupation;
    JLabel        lbEducation;
    JLabel        lbRoyal;
    TComboBox cbAcademic;
    TComboBox cbMilitary;
    TComboBox cbOccupation;
    TComboBox cbEducation;
    TComboBox cbRoyal;
    /**
     * cbMType adds no text to the prename. Its index only decides which list doComboBox loads into
     * cbMilitary.
     */
    TComboBox cbMType;
    JLabel    lb2;
    JLabel    lb3;
    JLabel    lbMonk;
    //===============================================
    private  boolean comboActive;
    //===============================================
    private String codeName;
    private String fullName;
    private String abbName;
    private String sex;

/**
 * Only creates the components and places them at fixed pixel bounds. genScreen later replaces the
 * button captions with icons and the lb captions with borders.
 */
void panel_0()
{
lbCode = new JLabel(M.stou("\u00c3\u00cb\u00d1\u00ca"));
lbCode.setBounds(30,30,60,25);
addcom(lbCode,0);

isfCode = new ISfield(6);
isfCode.setBounds( 90,30, 50, 25);
addcom(isfCode,0);

tfPrename = new Tfield();
tfPrename.setBounds(140,30,320,25);
addcom(tfPrename,0);

btOK = new JButton(M.stou("O"));
btOK.setBounds(470, 30, 25, 25);
addcom(btOK,0);

btCancel = new JButton(M.stou("C"));
btCancel.setBounds(500, 30, 25, 25);
addcom(btCancel,0);

lb1 = new JLabel(M.stou("1"));
lb1.setBounds( 20, 20, 550, 45);
addcom(lb1,0);

rdg = new ButtonGroup();

rd001 = new JRadioButton(M.stou("\u00b9\u00d2\u00c2"));
rdg.add(rd001);
rd001.setBounds( 45, 90,100, 25);
addcom(rd001,0);

rd002 = new JRadioButton(M.stou("\u00b9\u00d2\u00a7"));
rdg.add(rd002);
rd002.setBounds(  145, 90,100,25);
addcom(rd002,0);

rd003 = new JRadioButton(M.stou("\u00b9\u00d2\u00a7\u00ca\u00d2\u00c7"));
rdg.add(rd003);
rd003.setBounds( 245, 90, 100, 25);
addcom(rd003,0);

rd004 = new JRadioButton(M.stou("\u00e0\u00b4\u00e7\u00a1\u00aa\u00d2\u00c2"));
rdg.add(rd004);
rd004.setBounds( 345, 90, 100 ,25);
addcom(rd004,0);

rd005 = new JRadioButton(M.stou("\u00e0\u00b4\u00e7\u00a1\u00cb\u00ad\u00d4\u00a7"));
rdg.add(rd005);
rd005.setBounds( 445, 90, 100, 25);
addcom(rd005,0);

rd006 = new JRadioButton(M.stou("Mister"));
rdg.add(rd006);
rd006.setBounds( 45, 120, 100,25);
addcom(rd006,0);

rd007 = new JRadioButton(M.stou("Mrs."));
rdg.add(rd007);
rd007.setBounds( 145, 120, 100,25);
addcom(rd007,0);

rd008 = new JRadioButton(M.stou("Miss"));
rdg.add(rd008);
rd008.setBounds( 245, 120, 100,25);
addcom(rd008,0);

rd009 = new JRadioButton(M.stou("Master"));
rdg.add(rd009);
rd009.setBounds( 345, 120, 100,25);
addcom(rd009,0);

rd010 = new JRadioButton(M.stou("Ms."));
rdg.add(rd010);
rd010.setBounds( 445, 120, 100, 25);
addcom(rd010,0);

tfMonk = new Tfield();
tfMonk.setBounds( 210, 340, 335, 25);
addcom(tfMonk,0);

cbMonk = new TComboBox();
cbMonk.setBounds( 210, 369, 335, 27);
addcom(cbMonk,0);

rdOther = new JRadioButton(M.stou("\u00cd\u00d7\u00e8\u00b9\u00e6"));
rdg.add(rdOther);
rdOther.setBounds( 45, 150, 100, 25);
addcom(rdOther,0);

lbAcademic = new JLabel(M.stou("\u00b5\u00d3\u00e1\u00cb\u00b9\u00e8\u00a7\u00b7\u00d2\u00a7\u00c7\u00d4\u00aa\u00d2\u00a1\u00d2\u00c3"));
lbAcademic.setBounds( 60, 190, 150, 25);
addcom(lbAcademic,0);

lbMilitary = new JLabel(M.stou("\u00c2\u00c8\u00b7\u00cb\u00d2\u00c3/\u00b5\u00d3\u00c3\u00c7\u00a8"));
lbMilitary.setBounds( 60, 220, 150, 25);
addcom(lbMilitary,0);

lbOccupation = new JLabel(M.stou("\u00c7\u00d4\u00aa\u00d2\u00aa\u00d5\u00be"));
lbOccupation.setBounds( 60, 280, 150, 25);
addcom(lbOccupation,0);

lbEducation = new JLabel(M.stou("\u00c7\u00d8\u00b2\u00d4\u00a1\u00d2\u00c3\u00c8\u00d6\u00a1\u00c9\u00d2"));
lbEducation.setBounds( 60, 310, 150, 25);
addcom(lbEducation,0);

lbRoyal = new JLabel(M.stou("\u00b0\u00d2\u00b9\u00d1\u00b9\u00b4\u00c3"));
lbRoyal.setBounds( 60, 400, 150, 25);
addcom(lbRoyal,0);

cbAcademic = new TComboBox();
cbAcademic.setBounds( 210, 189, 335, 27);
addcom(cbAcademic,0);

cbMilitary = new TComboBox();
cbMilitary.setBounds( 210, 249, 335, 27);
addcom(cbMilitary,0);

cbOccupation = new TComboBox();
cbOccupation.setBounds( 210, 279, 335, 27);
addcom(cbOccupation,0);

cbEducation = new TComboBox();
cbEducation.setBounds( 210, 309, 335, 27);
addcom(cbEducation,0);

cbRoyal = new TComboBox();
cbRoyal.setBounds( 210, 399, 335, 27);
addcom(cbRoyal,0);

cbMType = new TComboBox();
// cbMType sits on the row of lbMilitary at y 219, and cbMilitary goes one row below it at y 249.
cbMType.setBounds( 210, 219, 335, 27);
addcom(cbMType,0);

lb2 = new JLabel(M.stou("2"));
// lb2 spans y 184 to 443 and encloses the combo area. lb3 spans y 80 to 461 and encloses the
// radios as well.
lb2.setBounds( 45, 184, 514, 259);
addcom(lb2,0);

lb3 = new JLabel(M.stou("3"));
lb3.setBounds(20,80,558,381);
addcom(lb3,0);

lbMonk = new JLabel(M.stou("\u00be\u00c3\u00d0"));
lbMonk.setBounds( 60, 340, 150, 25);
addcom(lbMonk,0);

setBounds(200,88,606,514);
}
/**
 * Opens the picker. Unless the user cancels, it copies the code into isf and either the full or
 * the abbreviated name into tfield; on cancel both fields keep their text. It reads fp's fields
 * right after construction, so it relies on setVisible in genScreen returning only after doButton
 * has disposed the dialog.
 */
public static void getPrename(JFrame frame,
                              ISfield isf,
                              Tfield tfield,
                              boolean fullName)
{
  FillPrename fp = new FillPrename(frame);
  if(fp.codeName  == null) return;
  isf.setText(fp.codeName);
  tfield.setText(fullName ? fp.fullName : fp.abbName);
}
/**
 * Same as the JFrame variant, but for an owning dialog.
 */
public static void getPrename(JDialog frame,
                              ISfield isf,
                              Tfield  tfield,
                              boolean fullName)
{
  FillPrename fp = new FillPrename(frame);
  if(fp.codeName  == null) return;
  isf.setText(fp.codeName);
  tfield.setText(fullName ? fp.fullName : fp.abbName);
}
public FillPrename(JFrame frame)
{
	// All setup and showing happens in genScreen, and callers read the result fields as soon as
	// the constructor returns.
	super(frame, true);
	genScreen();
}
public FillPrename(JDialog dialog)
{
	super(dialog, true);
	genScreen();
}
/**
 * panel_0 must run first because every later step uses its components. initialCombo must run
 * before setVisible so the combos, enabled states and initial code are ready when the dialog
 * appears.
 */
private void genScreen()
{
	setTitle("PRENAME : TITLE");
    panel_0();
// ----------------------------------------------------------------------------
btOK.setText("");
btOK.setIcon(new ImageIcon(M.classPath("utility")+"images/select.gif"));
btOK.setToolTipText(M.stou("\u00e0\u00c5\u00d7\u00cd\u00a1"));
btCancel.setText("");
btCancel.setIcon(new ImageIcon(M.classPath("utility")+"images/cancel.gif"));
btCancel.setToolTipText(M.stou("\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1"));
// Disable text-fields
tfPrename.setEnabled(false);
tfMonk.setEnabled(false);
isfCode.setEnabled(false);
tfPrename.setDisabledTextColor(Color.BLACK);
tfMonk.setDisabledTextColor(Color.BLACK);
isfCode.setDisabledTextColor(Color.BLACK);

// 1,2,3 for groupping
lb1.setText("");
lb1.setBorder(new EtchedBorder(EtchedBorder.RAISED));

lb2.setText("");
lb2.setBorder(new EtchedBorder(EtchedBorder.RAISED));

lb3.setText("");
lb3.setBorder(new EtchedBorder(EtchedBorder.RAISED));

// Mnemonic
btOK.setMnemonic('O');
rdOther.setMnemonic('M');

// Font
lbCode.setFont(M.boldFont());
initialCombo();
SCR.centerScreen(this);
setVisible(true);
}
/**
 * Fills combos from Prename lists 1 to 7 while comboActive is false, so the fill events do not
 * reach searchCode through doComboBox.
 */
private void initialCombo()
{
	comboActive = false;
	Prename.setComboBox(1,cbMonk);
	Prename.setComboBox(2,cbAcademic);
    Prename.setComboBox(3,cbMilitary);
    Prename.setComboBox(4,cbOccupation);
    Prename.setComboBox(5,cbEducation);
    Prename.setComboBox(6,cbRoyal);
    Prename.setComboBox(7,cbMType);
    // doRadioButton ignores its argument, so this call does not select rd001. It only sets the
    // initial enabled state and runs searchCode, which with no radio selected shows an empty
    // prename and code 000000.
    doRadioButton(rd001);
    comboActive = true;
}
/**
 * Enables the whole combo area only while rdOther is selected, whichever button fired. cbMilitary
 * also needs a cbMType index above 0, the same rule doComboBox applies.
 */
public void doRadioButton(Object obj)
{
	boolean active = rdOther.isSelected();
	cbMonk.setEnabled(active);
	tfMonk.setEnabled(active);
	cbAcademic.setEnabled(active);
	cbOccupation.setEnabled(active);
	cbEducation.setEnabled(active);
	cbRoyal.setEnabled(active);
	cbMType.setEnabled(active);
	cbMilitary.setEnabled(active && cbMType.getSelectedIndex() > 0);

	searchCode();
}
/**
 * Only tfMonk is handled; any other source is ignored.
 */
public void doTfield(Object obj)
{
	if(obj.equals(tfMonk))
	{
		String str = tfMonk.getText();
		// An exact match selects its item and stops the scan. Otherwise the first item that starts
		// with the text is selected, because later prefix matches are skipped once the current
		// item already starts with it. For example, with items "", "ab", "abc", typing "a" selects
		// "ab", and typing "abc" ends on "abc".
		for(int p=0; p<cbMonk.getItemCount(); p++)
 	    {
			if(cbMonk.getItemAt(p).toString().compareTo(str) == 0)
			{
				cbMonk.setSelectedIndex(p);
				break;
			}
			if(cbMonk.getItemAt(p).toString().startsWith(str) &&
			   !cbMonk.getSelectedItem().toString().startsWith(str))
			{
				cbMonk.setSelectedIndex(p);
			}
        }
	}
}
/**
 * Works out the prename for the current choices and from it the displayed code and OK state. A
 * fixed radio contributes its own caption; rdOther contributes the joined combo selections.
 */
private void searchCode()
{
	String str = "";
	if(rd001.isSelected()) str=rd001.getText();
	else if(rd002.isSelected()) str=rd002.getText();
	else if(rd003.isSelected()) str=rd003.getText();
	else if(rd004.isSelected()) str=rd004.getText();
	else if(rd005.isSelected()) str=rd005.getText();
	else if(rd006.isSelected()) str=rd006.getText();
	else if(rd007.isSelected()) str=rd007.getText();
	else if(rd008.isSelected()) str=rd008.getText();
	else if(rd009.isSelected()) str=rd009.getText();
	else if(rd010.isSelected()) str=rd010.getText();
	else if(rdOther.isSelected())
	{
		// Index 0 counts as no choice. The chosen items are joined with no separator, in the order
		// academic, military, occupation, education, monk, royal. For example, an academic item A
		// and a royal item R give "AR".
		if(cbAcademic.getSelectedIndex() > 0)
		  str += cbAcademic.getSelectedItem().toString();
		if(cbMilitary.getSelectedIndex() > 0)
		  str += cbMilitary.getSelectedItem().toString();
		if(cbOccupation.getSelectedIndex() > 0)
		  str += cbOccupation.getSelectedItem().toString();
        if(cbEducation.getSelectedIndex() > 0)
		  str += cbEducation.getSelectedItem().toString();
        if(cbMonk.getSelectedIndex() > 0)
		  str += cbMonk.getSelectedItem().toString();
        if(cbRoyal.getSelectedIndex() > 0)
		  str += cbRoyal.getSelectedItem().toString();

    }
    // Blank or whitespace-only text skips the lookup and yields 000000.
    String code = str.trim().length() == 0 ? "000000" :
                  Prename.getCode(str);
    tfPrename.setText(str);
    isfCode.setText(code);
    // the "OK" button should be disable when the
    // prename is not found
    btOK.setEnabled(!M.itis(code,'0'));
}
/**
 * Handles both OK and cancel. Every button closes the dialog, but only OK fills the results.
 */
public void doButton(Object obj)
{
    // Clearing first means any button other than btOK leaves every result null.
    codeName = null;
    fullName = null;
    abbName = null;
    sex = null;

   if(obj.equals(btOK))
   {
   	 codeName = isfCode.getText();
   	 // The code shown in isfCode was produced by searchCode. The full name, abbreviation and sex
   	 // are taken from the record found for it.
   	 Record rc = Prename.getByCode(codeName);
   	 fullName = rc.get("fullName");
   	 abbName  = rc.get("abbName");
     sex      = rc.get("sex");
   }
   dispose();
}
public void doTab(Object obj)
{

}
public String getCode() { return codeName; }
public String getFull() { return fullName; }
public String getAbb()  { return abbName;  }
public String getSex()  { return sex;      }

/**
 * Ignores events while comboActive is false. Every other change ends in searchCode so the prename
 * and code stay current.
 */
public void doComboBox(Object obj)
{
	if(!comboActive) return;
    if(obj.equals(cbMType))
    {
    	// Turned off while cbMilitary is reset or reloaded, so those changes do not re-enter this
    	// method.
    	comboActive = false;
    	int p = cbMType.getSelectedIndex();
    	cbMilitary.setEnabled(p > 0);
    	// Index 0 disables cbMilitary and resets it to index 0, so searchCode skips it.
    	if(p == 0) cbMilitary.setSelectedIndex(0);
    	else
    	  Prename.setComboBox(p == 1 ? 11 :
    	                      p == 2 ? 12 :
    	                      p == 3 ? 13 :
    	                      14,cbMilitary);
    	comboActive = true;
    }
    searchCode();
}
/**
 * Left empty without calling super, so window events such as the close box get no default
 * handling. The dialog closes only through doButton.
 */
public void processWindowEvent(WindowEvent e)
{

}
}//class
