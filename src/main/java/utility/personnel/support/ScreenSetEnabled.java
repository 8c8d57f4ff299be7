/*
 * Switches Swing and manit components on or off from a Vector of data supplied at construction.
 * Each setScreenAction overload asks the inherited getData for a row matching the component's name
 * and, when one comes back, passes that row's second element to setEnabled. The two constructors
 * differ only in whether the host is an Mframe or an Mdialog, with the other field set to null.
 * initialScreen() runs last, so the inherited code it starts finds frame, dialog and vData already
 * set.
 */
package utility.personnel.support;

import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import manit.Dfield;
import manit.ISfield;
import manit.Mdialog;
import manit.Mframe;
import manit.Mtable;
import manit.Nfield;

public class ScreenSetEnabled extends ScreenAction{
    


     /**
      * The frame host is stored and dialog is cleared, so only one of the two is ever non-null for
      * an instance.
      */
     public ScreenSetEnabled(Mframe frame,Vector vData){
        this.frame =  frame;
        this.dialog = null;
        this.vData = vData;
        initialScreen();
    }

    public ScreenSetEnabled(Mdialog dialog,Vector vData){
        this.frame =  null;
        this.dialog = dialog;
        this.vData = vData;
        initialScreen();
    }

   public void setScreenAction(JLabel obj){
        String[]data = getData(obj.getName());
        // Boolean.parseBoolean gives true only for "true" in any letter case, so "yes", "1" or a
        // null second element all disable the label. When getData returns null the component keeps
        // its current state.
        if(data!=null) obj.setEnabled(Boolean.parseBoolean(data[1]));
    }
   
   public void setScreenAction(Nfield obj){
        String[]data = getData(obj.getName());
        if(data!=null) obj.setEnabled(Boolean.parseBoolean(data[1]));
    }
   
   public void setScreenAction(Dfield obj){
        String[]data = getData(obj.getName());
        if(data!=null) obj.setEnabled(Boolean.parseBoolean(data[1]));
    }
   
   public void setScreenAction(ISfield obj){
        String[]data = getData(obj.getName());
        if(data!=null) obj.setEnabled(Boolean.parseBoolean(data[1]));
    }
   
   public void setScreenAction(JTextField obj){
        String[]data = getData(obj.getName());
        if(data!=null) obj.setEnabled(Boolean.parseBoolean(data[1]));
    }

   public void setScreenAction(JButton obj){
        String[]data = getData(obj.getName());
        if(data!=null) obj.setEnabled(Boolean.parseBoolean(data[1]));
    }

   public void setScreenAction(JComboBox obj){
        String[]data = getData(obj.getName());
        if(data!=null) obj.setEnabled(Boolean.parseBoolean(data[1]));
    }

   public void setScreenAction(JCheckBox obj){
        String[]data = getData(obj.getName());
        if(data!=null) obj.setEnabled(Boolean.parseBoolean(data[1]));
    }

   public void setScreenAction(JRadioButton obj){
        String[]data = getData(obj.getName());
        if(data!=null) obj.setEnabled(Boolean.parseBoolean(data[1]));
    }

    public void setScreenAction(Mtable obj){
        String[]data = getData(obj.getName());
        if(data!=null) obj.setEnabled(Boolean.parseBoolean(data[1]));
    }





}
