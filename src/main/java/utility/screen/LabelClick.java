/*
 * Forwards a mouse click to the owner's doButton, with the clicked component as argument, when the
 * owner is an Mframe or Mdialog; other owners ignore the click.
 */
package utility.screen;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import manit.Mdialog;
import manit.Mframe;

public class LabelClick extends MouseAdapter {

	Object parent;

	public LabelClick(Object o) {
		parent=o;
	}
	
	public void mouseClicked(MouseEvent me) {
		if ( parent instanceof manit.Mframe ) ((Mframe)parent).doButton(me.getSource());	
		else if ( parent instanceof manit.Mdialog ) ((Mdialog)parent).doButton(me.getSource());	
	}
}
