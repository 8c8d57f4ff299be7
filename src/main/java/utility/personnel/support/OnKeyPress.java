/*
 * Key listener that passes each key press, whatever the key, to the owning Mdialog's or Mframe's
 * doButton with the event's source; release and typed events are ignored.
 */
package utility.personnel.support;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import manit.Mdialog;
import manit.Mframe;

public class OnKeyPress implements KeyListener{
  Mdialog md;
  Mframe mf;

	public OnKeyPress(Component c) {
	   if(c instanceof Mdialog)
	   	md=(Mdialog)c;
	   else
	   	mf=(Mframe)c;
	}
	public void keyPressed(KeyEvent e){   
		if(md!=null)
		  md.doButton(e.getSource());
		else if(mf!=null)
		  mf.doButton(e.getSource());		 	        
    }
	public void keyReleased(KeyEvent e){
       
    }

    public void keyTyped(KeyEvent e){
    }

}
