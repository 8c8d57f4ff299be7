/*
 * A frame for correcting records of the invalidprename@rfinvalid table one at a time. showNext
 * advances to the next record whose changeTo satisfies M.itis(changeTo, '0') and shows its
 * incorrect text. find lets the user choose a prename in FillPrename, and save writes the chosen
 * code into changeTo and advances.
 */
package utility.prename;

import javax.swing.JButton;
import javax.swing.JLabel;

import manit.ISfield;
import manit.M;
import manit.Masic;
import manit.Mframe;
import manit.Mrecord;
import manit.Msg;
import manit.Record;
import manit.Tfield;

import utility.screen.CImage;

/**
 * Title: ForInvalid.java
 */
public class ForInvalid extends Mframe
{
JLabel lbName;
JLabel lbCode;
JButton btSave;
Tfield  tfText;
ISfield isfCode;
JButton btFind;
Tfield  tfTo;
Mrecord finv;
Record  rc;

void panel_0()
{
	lbName = new JLabel(M.stou("\u00a4\u00d3\u00b9\u00d3\u00cb\u00b9\u00e9\u00d2"));
	lbName.setBounds( 24, 38, 89, 33);
    addcom(lbName,0);

	lbCode = new JLabel(M.stou("\u00c3\u00cb\u00d1\u00ca"));
	lbCode.setBounds( 27, 86, 74, 27);
	addcom(lbCode,0);

	btSave = new JButton(M.stou("\u00ba\u00d1\u00b9\u00b7\u00d6\u00a1"));
	btSave.setBounds( 23, 136, 85, 35);
	addcom(btSave,0);

	tfText = new Tfield();
	tfText.setBounds( 104, 41, 249, 26);
	addcom(tfText,0);

	isfCode = new ISfield(6);
	isfCode.setBounds( 104, 86, 47, 28);
	addcom(isfCode,0);

	btFind = new JButton(M.stou("Find"));
	btFind.setBounds( 337, 88, 48, 31);
	addcom(btFind,0);

	tfTo = new Tfield();
	tfTo.setBounds( 155, 85, 156, 32);
	addcom(tfTo,0);

	setBounds(180,115,434,244);
}
ForInvalid()
{
	super("ForInvalid");
	panel_0();

	tfText.setEnabled(false);
	tfTo.setEnabled(false);
	isfCode.setEnabled(false);

 	// The table must be open before first and showNext use it.
 	finv = Masic.opens("invalidprename@rfinvalid");

    btFind.setText("");
    CImage.setIcon(btFind,CImage.IMG_SEARCH);

	finv.first();
	showNext();
	setVisible(true);
}
public void doButton(Object obj)
{
 // Any button other than btSave runs find.
 if(obj.equals(btSave)) save();
 else find();
}
private void save()
{
 finv.set("changeTo", isfCode.getText());
 finv.update();
 showNext();
}
private void showNext()
{
// The check starts at the current record, so the record just saved is skipped only if its new
// changeTo fails the test. At the end of the table the old display stays.
while(!M.itis(finv.get("changeTo"),'0'))
{
	if(!finv.next())
	{
		Msg.msg(this, "END OF FILE", 100, 0);
		return;
	}
}
tfText.setText(finv.get("incorrect"));
// Preset to 999999, so pressing Save without Find writes that value.
isfCode.setText("999999");
tfTo.setText("");
}
private void find()
{
  FillPrename fp = new FillPrename(this);
  String code = fp.getCode();
  // A cancelled picker leaves the code and name fields as they were.
  if(code == null) return;
  String full = fp.getFull();
  isfCode.setText(code);
  tfTo.setText(full);
}
public static void main(String args[])
{
	new ForInvalid();
}
}//class
