/*
 * After the default traversal moves focus on, climbs from the component that lost focus through
 * its parents to the first ProcessInterface, itself included. It calls that ancestor's doTab with
 * the original component when it is one of the listed text-field types. The climb stops at that
 * first ProcessInterface whether or not doTab runs, and nothing happens when none is found.
 */
package utility.screen;

import java.awt.Component;
import java.awt.DefaultKeyboardFocusManager;

import javax.swing.JPasswordField;
import javax.swing.JTextField;

import manit.Dfield;
import manit.ISfield;
import manit.MYfield;
import manit.Nfield;
import manit.Tfield;
import manit.YMfield;

class PTManager extends DefaultKeyboardFocusManager {
    
    public void focusNextComponent(Component comp) {
        super.focusNextComponent(comp);
        
        Component org_comp = comp;
        while(comp != null) {
            Component parent = comp.getParent();
            if(comp instanceof ProcessInterface) {
                ProcessInterface fi = (ProcessInterface)comp;
                if(org_comp instanceof Dfield || org_comp instanceof MYfield
                || org_comp instanceof YMfield || org_comp instanceof Tfield
                || org_comp instanceof ISfield || org_comp instanceof Nfield 
                || org_comp instanceof JPasswordField|| org_comp instanceof JTextField ) fi.doTab(org_comp);
                break;
            } else
            	comp = parent;
        }
    }    
}
