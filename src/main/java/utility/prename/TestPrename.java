/*
 * A test frame that looks up prenames in two ways. The button opens FillPrename and copies its
 * code, full name, abbreviation and sex into the fields, leaving them untouched on cancel. doTab
 * for isfCode looks up the typed code directly through Prename.getFull, getAbb and getSex.
 */
package utility.prename;

import java.awt.Color;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;

import manit.ISfield;
import manit.M;
import manit.Mframe;
import manit.Msg;
import manit.Tfield;

/**
 * Title: TestPrename.java
 */
class TestPrename extends Mframe
{
  ISfield isfCode;
  JLabel lbCode;
  JLabel lbFull;
  Tfield  tfFull;
  JLabel lbAbb;
  Tfield  tfAbb;
  JLabel lbSex;
  Tfield tfSex;
  JButton btQuest;

void panel_0()
{
	isfCode = new ISfield(6);
	isfCode.setBounds( 140, 30, 50, 25);
	addcom(isfCode,0);

	lbCode = new JLabel(M.stou("\u00c3\u00cb\u00d1\u00ca"));
	lbCode.setBounds( 40, 30, 100, 25);
    addcom(lbCode,0);

	lbFull = new JLabel(M.stou("\u00a4\u00d3\u00e0\u00b5\u00e7\u00c1"));
    lbFull.setBounds( 40, 60, 100, 25);
    addcom(lbFull,0);

    tfFull = new Tfield();
	tfFull.setBounds( 140, 60, 250, 25);
	addcom(tfFull,0);

	lbAbb = new JLabel(M.stou("\u00a4\u00d3\u00c2\u00e8\u00cd"));
    lbAbb.setBounds( 40, 90, 100, 25);
    addcom(lbAbb,0);

    tfAbb = new Tfield();
    tfAbb.setBounds( 140, 90, 250, 25);
    addcom(tfAbb,0);

	lbSex = new JLabel(M.stou("\u00e0\u00be\u00c8"));
    lbSex.setBounds( 40, 120, 100, 25);
    addcom(lbSex,0);

    tfSex = new Tfield();
    tfSex.setBounds( 140, 120, 30, 25);
    addcom(tfSex,0);

    btQuest = new JButton(M.stou("Q"));
    btQuest.setBounds( 201, 29, 25, 25);
    addcom(btQuest,0);

    setBounds(175, 76,453, 222);
}
TestPrename()
{
  super("TestPrename");
  panel_0();
  tfFull.setDisabledTextColor(Color.BLACK);
  tfAbb.setDisabledTextColor(Color.BLACK);
  tfSex.setDisabledTextColor(Color.BLACK);

  // The result fields are display-only. Black disabled text keeps them readable.
  tfFull.setEnabled(false);
  tfAbb.setEnabled(false);
  tfSex.setEnabled(false);

  btQuest.setText("");
  btQuest.setIcon(new ImageIcon(M.classPath("utility")+"images/star.gif"));

  setVisible(true);
}
/**
 * Runs for any button, and btQuest is the only one. A null code means the picker was cancelled.
 */
public void doButton(Object obj)
{
	FillPrename fp = new FillPrename(this);
	String code = fp.getCode();
	if(code == null) return;
    String full = fp.getFull();
    String abb   = fp.getAbb();
    String sex   = fp.getSex();
    isfCode.setText(code);
    tfFull.setText(full);
    tfAbb.setText(abb);
    tfSex.setText(sex);

}
public void doTab(Object obj)
{
	if(!obj.equals(isfCode)) return;
	// All three lookups use the same code, but only a null full name counts as not found. In that
	// case a message is shown and the previous values stay.
	String full = Prename.getFull(isfCode.getText());
	String abb =  Prename.getAbb(isfCode.getText());
	String sex  = Prename.getSex(isfCode.getText());
	if(full == null)
	{
		Msg.msg(this,"Code not found",103, 0);
		return;
	}
    tfFull.setText(full);
    tfAbb.setText(abb);
    tfSex.setText(sex);
}
public static void main(String args[])
{
	new TestPrename();
}
}//class
