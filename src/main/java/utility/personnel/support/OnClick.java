/*
 * Mouse listener that passes every click, single or double, to the owning Mdialog's or Mframe's
 * doButton with the clicked component as the source. Components that are not an Mdialog are cast
 * to Mframe, so other types fail.
 */
package utility.personnel.support;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import manit.Mdialog;
import manit.Mframe;

public class OnClick implements MouseListener{
  Mdialog md;
  Mframe mf;

	public OnClick(Component c) {
	   if(c instanceof Mdialog)
	   	md=(Mdialog)c;
	   else
	   	mf=(Mframe)c;
	}
	
    public void mouseClicked(MouseEvent e){
	    mouseClicked_(e);		
    }
    public void mousePressed(MouseEvent e){
    }
    public void mouseReleased(MouseEvent e){
    }
    public void mouseEntered(MouseEvent e){
    }

    public void mouseExited(MouseEvent e){
    }

    void mouseClicked_(MouseEvent e) {
       if(md!=null)
       		md.doButton(e.getSource());
       else if(mf!=null)
       		mf.doButton(e.getSource());		 	
    }
}
