/*
 * Copies the values of a fixed set of input components into a new table row on click, resetting
 * each component as it is read.
 */
package utility.listener;

import java.awt.event.MouseEvent;

import javax.swing.JComboBox;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import manit.ISfield;
import manit.M;
import manit.Mtable;
import manit.Nfield;

public class Text2TableListener extends java.awt.event.MouseAdapter {

	Object[] input;
	Mtable tb;
	
	public Text2TableListener(Object[] input, Mtable tb) {
		this.input = input;
		this.tb = tb;
	}
	
	public void mouseClicked(MouseEvent e) {
		// none stays true while every value so far is blank or matched by M.itis against '0'. The
		// first other value sets it false for good, and only then is the row appended. The
		// components are reset either way.
		boolean none = true;
		String[] data = new String[input.length];
		for (int i = 0; i < input.length; i++) {
			data[i] = "";
			if (input[i] instanceof JTextField) {
				data[i] = ((JTextField)input[i]).getText();
				// An ISfield is refilled through M.clears with '0' and its old text length. An
				// Nfield is set to "0", and other text fields are emptied.
				if (input[i] instanceof ISfield)
					((ISfield)input[i]).setText(
						M.clears('0', ((JTextField)input[i]).getText().length()));
				else if (input[i] instanceof Nfield)
					((Nfield)input[i]).setText("0");
				else
					((JTextField)input[i]).setText("");
			} else if (input[i] instanceof JTextArea) {
				data[i] = ((JTextArea)input[i]).getText();
				((JTextArea)input[i]).setText("");
			} else if (input[i] instanceof JComboBox) {
				// A combo box with no selection contributes an empty string and is left as it is.
				if (((JComboBox)input[i]).getSelectedIndex() >= 0) {
					data[i] = (String)((JComboBox)input[i]).getSelectedItem();
					((JComboBox)input[i]).setSelectedIndex(-1);
				}
			}
			if (none) {
				if (data[i].trim().length() == 0 || M.itis(data[i], '0'))
					none = true;
				else
					none = false;
			}
			
		}
		if (!none){		
			tb.appendRow(data);
		}
	}
}
