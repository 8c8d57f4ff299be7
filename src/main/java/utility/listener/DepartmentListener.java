/*
 * Shows a department name when a code field loses focus. The code comes from tfCode if one was
 * given, else from the field that fired the event. Only a non-empty code that M.numeric accepts is
 * looked up. Any other code blanks the name field.
 */
package utility.listener;

import java.awt.event.FocusEvent;

import javax.swing.JTextField;

import manit.M;
import manit.Tfield;

import utility.support.Depart;

public class DepartmentListener extends java.awt.event.FocusAdapter {
	Tfield tfCode;
	Tfield tfDepartName;
	public DepartmentListener(Tfield tfDepartName) {
		tfCode = null;
		this.tfDepartName = tfDepartName;
	}
	
	public DepartmentListener(Tfield tfCode, Tfield tfDepartName) {
		this.tfCode = tfCode;
		this.tfDepartName = tfDepartName;
	}
	public void focusLost(FocusEvent e) {
		String blank = "";
		String code = blank;
		String departName = blank;
		if (tfCode == null) {
			code = ((JTextField)e.getSource()).getText();
		}else{
			code = tfCode.getText();
		}
		if (code.length() != 0 && M.numeric(code)) {
			departName = Depart.getDepartName(code);
		}
		tfDepartName.setText(departName);
	} 
}
