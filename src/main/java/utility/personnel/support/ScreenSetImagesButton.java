/*
 * Replaces the caption of matching buttons with an image and a flat border. A button matches when
 * its name contains the search string given at construction. The Component overload sends buttons
 * here and passes other non-leaf components on as Containers. The overloads for labels, fields,
 * boxes, checks, radios and tables do nothing.
 */
package utility.personnel.support;

import java.awt.Component;
import java.awt.Container;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.CompoundBorder;

import manit.Dfield;
import manit.ISfield;
import manit.Mdialog;
import manit.Mframe;
import manit.Mtable;
import manit.Nfield;

public class ScreenSetImagesButton extends ScreenAction{
    /**
     * One border instance is shared by every matched button; it is built with no inner or outer
     * border.
     */
    private CompoundBorder bd = new CompoundBorder();
    private String name,images;

    public ScreenSetImagesButton(Mframe frame,String name,String images){
        this.frame =  frame;
        this.dialog = null;
        this.name = name;
        this.images = images;
        initialScreen();
    }

    public ScreenSetImagesButton(Mdialog dialog,String name,String images){
        this.frame =  null;
        this.dialog = dialog;
        this.name = name;
        this.images = images;
        initialScreen();
    }

    protected void setScreenAction(Component obj){
        if(obj instanceof JButton){
            setScreenAction((JButton)obj);
        }else if(!lastLevel(obj)){
            setScreenAction((Container)obj);
        }
    }

    public void setScreenAction(JButton obj){
        // Unnamed buttons are skipped, because indexOf on a null name would throw.
        if(obj.getName()==null) return;
        // This is a substring test: with name "Save", buttons named "btnSave" and "SaveAll" both
        // lose their text and take the icon loaded from the images path.
        if(obj.getName().indexOf(name)>=0){
            obj.setText("");
            obj.setIcon(new ImageIcon(images));
            obj.setBorder(bd);
        }
    }

   public void setScreenAction(JLabel obj){
    }

   public void setScreenAction(Nfield obj){
    }

   public void setScreenAction(Dfield obj){
    }

   public void setScreenAction(ISfield obj){
    }

   public void setScreenAction(JTextField obj){
    }

   public void setScreenAction(JComboBox obj){
    }

   public void setScreenAction(JCheckBox obj){
    }

   public void setScreenAction(JRadioButton obj){
    }

    public void setScreenAction(Mtable obj){
    }




}
