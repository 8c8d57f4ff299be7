/*
 * Passes a menu item's action source to the owner's doButton when the owner is an Mframe or
 * Mdialog, doing nothing for a null or other owner.
 */
package utility.screen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import manit.Mdialog;
import manit.Mframe;

/**
 * create ActionListener of MenuItem instead ActionListener of this
 *
 */
public class MenuAction implements ActionListener {
	
	Object parent;

	public MenuAction(Object parent) {
		this.parent=parent;
	}

	public void actionPerformed(ActionEvent e) {
		if(parent==null) return;
		if ( parent instanceof manit.Mframe ) ((Mframe)parent).doButton(e.getSource());	
		else if ( parent instanceof manit.Mdialog ) ((Mdialog)parent).doButton(e.getSource());	
	}

}
