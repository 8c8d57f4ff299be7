package utility.prename;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTextField;

import utility.support.MsgText;

/**
 * Title: PrenameTip.java
 * Shows the prename tip on a label or text field while the
 * listened component has the focus, and clears it afterwards.
 */
public class PrenameTip extends FocusAdapter
{
JComponent jc;
public PrenameTip(JComponent jc)
{
    this.jc = jc;
}
public void focusGained(FocusEvent fe)
{
	setText(MsgText.PRENAME_TIP);
}
public void focusLost(FocusEvent fe)
{
	setText("");
}
private void setText(String str)
{
	// Only JLabel and JTextField targets get the text. Any other component is silently left
	// unchanged.
	if(jc instanceof JLabel)
	{
		((JLabel)jc).setText(str);
	}
	else if(jc instanceof JTextField)
	{
		((JTextField)jc).setText(str);
	}
}
}//class
