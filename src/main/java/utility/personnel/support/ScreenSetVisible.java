/*
 * Shows or hides named components according to a Vector of data given at construction. Every
 * overload except Mtable's looks up the component's name through the inherited getData and, when a
 * row comes back, parses its second element as a boolean for setVisible. Mtable components keep
 * their visibility. The host is an Mframe or an Mdialog, with the other left null, and
 * initialScreen() runs only after vData is set.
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

public class ScreenSetVisible extends ScreenAction{
    
    public ScreenSetVisible(Mframe frame,Vector vData){
        this.frame =  frame;
        this.dialog = null;
        this.vData = vData;
        initialScreen();
    }
    
    public ScreenSetVisible(Mdialog dialog,Vector vData){
        this.frame =  null;
        this.dialog = dialog;
        this.vData = vData;
        initialScreen();
    }
    
   public void setScreenAction(JLabel obj){
        String[]data = getData(obj.getName());
        if(data!=null){
            // Only "true" in any letter case shows the label; any other value, such as "1" or "Y",
            // hides it. A matching row therefore always sets visibility one way or the other,
            // while a missing row leaves it unchanged.
            obj.setVisible(Boolean.parseBoolean(data[1]));
        }
    }
   
   public void setScreenAction(Nfield obj){
        String[]data = getData(obj.getName());
        if(data!=null) obj.setVisible(Boolean.parseBoolean(data[1]));
    }
   
   public void setScreenAction(Dfield obj){
        String[]data = getData(obj.getName());
        if(data!=null) obj.setVisible(Boolean.parseBoolean(data[1]));
    }
   
   public void setScreenAction(ISfield obj){
        String[]data = getData(obj.getName());
        if(data!=null) obj.setVisible(Boolean.parseBoolean(data[1]));
    }
   
   public void setScreenAction(JTextField obj){
        String[]data = getData(obj.getName());
        if(data!=null) obj.setVisible(Boolean.parseBoolean(data[1]));
    }
   
   public void setScreenAction(JComboBox obj){
        String[]data = getData(obj.getName());
        if(data!=null) obj.setVisible(Boolean.parseBoolean(data[1]));
    }
   
   public void setScreenAction(JCheckBox obj){
        String[]data = getData(obj.getName());
        if(data!=null) obj.setVisible(Boolean.parseBoolean(data[1]));
    }
   
   public void setScreenAction(JRadioButton obj){
        String[]data = getData(obj.getName());
        if(data!=null) obj.setVisible(Boolean.parseBoolean(data[1]));
    }
   
    public void setScreenAction(Mtable obj){
    }

   public void setScreenAction(JButton obj){
        String[]data = getData(obj.getName());
        if(data!=null) obj.setVisible(Boolean.parseBoolean(data[1]));
    }



}
