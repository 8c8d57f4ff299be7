/*
 * Mouse listener that passes a double click to the owning Mdialog's or Mframe's doButton, with the
 * clicked component as the source. The constructor casts any component that is not an Mdialog to
 * Mframe, so other types fail. Single clicks and other mouse events do nothing.
 */
package utility.personnel.support;

import java.awt.Component;

import manit.Mdialog;
import manit.Mframe;

public class MyClick implements java.awt.event.MouseListener{
  Mdialog md;
  Mframe mf;

	public MyClick(Component c) {
	   if(c instanceof Mdialog)
	   	md=(Mdialog)c;
	   else
	   	mf=(Mframe)c;
	}
	
    public void mouseClicked(java.awt.event.MouseEvent e){
	    this.double_mouseClicked(e);		
    }
    public void mousePressed(java.awt.event.MouseEvent e){
    }
    public void mouseReleased(java.awt.event.MouseEvent e){
    }
    public void mouseEntered(java.awt.event.MouseEvent e){
    }

    public void mouseExited(java.awt.event.MouseEvent e){
    }

    void double_mouseClicked(java.awt.event.MouseEvent e) {
    	if(e.getClickCount()==2){
    	    if(md!=null)
	       		md.doButton(e.getSource());
	       	else if(mf!=null)
	       		mf.doButton(e.getSource());		 	
        }	
    }
}
