/*
 * Opens a file chooser when the button is clicked and copies the chosen path into the text field.
 * A disabled button or a null path changes nothing.
 */
package utility.listener;

import java.awt.event.MouseEvent;

import javax.swing.JButton;

import manit.Tfield;

import utility.support.BrowseFile;

public class BrowseFileListener extends java.awt.event.MouseAdapter {
	JButton bt;
	Tfield tf;
	public BrowseFileListener(JButton bt, Tfield tf) {
		this.bt = bt;
		this.tf = tf;
	}
        
	public void mouseClicked(MouseEvent e) {
		if (!bt.isEnabled())
			return;
		String path = BrowseFile.showPath("Choose File");
		if (path != null)
			tf.setText(path);
	} 
}
