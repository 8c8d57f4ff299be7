/*
 * Public interface with the same ten typed setScreenAction overloads that ScreenAction declares
 * abstract, covering Swing labels, text fields, buttons, combo boxes, check boxes and radio
 * buttons plus the Nfield, Dfield, ISfield and Mtable types.
 */
package utility.personnel.support;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import manit.Dfield;
import manit.ISfield;
import manit.Mtable;
import manit.Nfield;

/**
 * One callback for each kind of screen component.
 */
public interface ScreenActionInterface {	
	  void setScreenAction(JLabel comp);
	  void setScreenAction(Nfield comp);
	  void setScreenAction(Dfield comp);	
	  void setScreenAction(ISfield comp);		
	  void setScreenAction(JTextField comp);
	  void setScreenAction(JButton comp);
	  void setScreenAction(JComboBox comp);
	  void setScreenAction(JCheckBox comp);			
	  void setScreenAction(JRadioButton comp);	
	  void setScreenAction(Mtable comp);			
}
