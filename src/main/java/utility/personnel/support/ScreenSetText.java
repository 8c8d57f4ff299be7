/*
 * Sets the displayed text of named components from a Vector of data given at construction. Each
 * overload that acts asks the inherited getData for the component's name and, when a row is
 * returned, writes that row's second element as the new text. The ISfield, JComboBox and Mtable
 * overloads leave their components untouched. The constructor picks an Mframe or Mdialog host,
 * nulls the other, and calls initialScreen() only after vData is set.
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

public class ScreenSetText extends ScreenAction{
    

    
    public ScreenSetText(Mframe frame,Vector vData){
        this.frame =  frame;
        this.dialog = null;
        this.vData = vData;
        initialScreen();
    }

    public ScreenSetText(Mdialog dialog,Vector vData){
        this.frame =  null;
        this.dialog = dialog;
        this.vData = vData;
        initialScreen();
    }

   public void setScreenAction(JLabel obj){
        String[]data = getData(obj.getName());
        // When getData returns null, the existing text stays. The value is written as given,
        // without trimming or conversion.
        if(data!=null) obj.setText(data[1]);
    }
   
   public void setScreenAction(Nfield obj){
        String[]data = getData(obj.getName());
        if(data!=null) obj.setText(data[1]);
    }
   
   public void setScreenAction(Dfield obj){
        String[]data = getData(obj.getName());
        if(data!=null) obj.setText(data[1]);
    }
   
   public void setScreenAction(ISfield obj){
    }
   
   public void setScreenAction(JTextField obj){
        String[]data = getData(obj.getName());
        if(data!=null) obj.setText(data[1]);
    }

   public void setScreenAction(JButton obj){
        String[]data = getData(obj.getName());
        if(data!=null){
            obj.setText(data[1]);
        }
    }

   public void setScreenAction(JComboBox obj){
    }

   public void setScreenAction(JCheckBox obj){
        String[]data = getData(obj.getName());
        if(data!=null) obj.setText(data[1]);
    }

   public void setScreenAction(JRadioButton obj){
        String[]data = getData(obj.getName());
        if(data!=null) obj.setText(data[1]);
    }

    public void setScreenAction(Mtable obj){
    }



}
