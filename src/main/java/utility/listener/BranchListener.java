package utility.listener;

import java.awt.event.FocusEvent;

import javax.swing.JTextField;

import manit.Tfield;

import utility.support.Branch;

public class BranchListener extends java.awt.event.FocusAdapter {
	Tfield tfBranchName;
	public BranchListener(Tfield tfBranchName) {
		this.tfBranchName = tfBranchName;
	}
	@Override
	public void focusLost(FocusEvent e) {
		JTextField tf = (JTextField)e.getSource();
		String branch = tf.getText();
		// Codes of zero or below, and text that is not an integer, clear the name.
		int code;
		try {
			code = Integer.parseInt(branch);
		} catch (NumberFormatException ex) {
			code = 0;
		}
		if (code > 0)
			tfBranchName.setText(Branch.getBranchName(branch, "commontable"));
		else
			tfBranchName.setText("");
	}
}
