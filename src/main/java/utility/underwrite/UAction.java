/*
 * Forwards Swing action events to either an Mframe or a UPanel, depending on which constructor was
 * used, and picks the handler by the type of the source component. The other target stays null and
 * is skipped.
 */
package utility.underwrite;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JRadioButton;

import manit.Mframe;

public class UAction implements ActionListener{
  Mframe frm = null;
  UPanel panel = null;

  public UAction(Mframe frm){
    this.frm = frm;
  }

  public UAction(UPanel panel){
    this.panel = panel;
  }

  public void actionPerformed(ActionEvent e){
    Object ob = e.getSource();
    if(frm != null){
      if(ob instanceof JMenu) frm.doButton(ob);
      else if(ob instanceof JMenuItem) frm.doButton(ob);
    }
    if(panel != null){
      // JCheckBox and JRadioButton are not JButton subclasses, so each reaches its own handler
      // here; a source of any other type is ignored.
      if(ob instanceof JButton) panel.doButton(ob);
      else if(ob instanceof JCheckBox) panel.doCheckBox(ob);
      else if(ob instanceof JComboBox) panel.doComboBox(ob);
      else if(ob instanceof JRadioButton) panel.doRadioButton(ob);
    }
  }
}
