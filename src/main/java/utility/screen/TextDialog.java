/*
 * Shows a list of values read-only in a fixed-size text area with a Close button, centred on the
 * screen. Each constructor builds the components in panel_0, fills in the text and makes the
 * dialog visible, and pressing a button disposes it.
 */
package utility.screen;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;

import manit.M;
import manit.Marea;
import manit.Mdialog;

public class TextDialog extends Mdialog {

  Marea mText;
  JButton btClose;
  
  void panel_0() {

    mText=new Marea(1,1);
    mText.setBounds(22, 18, 428, 341);
    addcom(mText,0);

    btClose=new JButton(M.stou("Close"));
    btClose.setBounds(24, 371, 105, 38);
    addcom(btClose,0);

    setBounds(180, 115, 481, 450);
  }

  public TextDialog(JFrame f,String title, Vector texts){
    super(f,true);
    super.setTitle(title);
    panel_0();
    setString(texts);
    mText.setEditable(false);
    centerScreen();
    setVisible(true);
  }

  public TextDialog(JDialog f,String title, Vector texts){
    super(f,true);
    super.setTitle(title);
    panel_0();
    mText.setEditable(false);
    setString(texts);
    centerScreen();
    setVisible(true);
  }

  /**
   * Each element's toString is followed by a newline, so an empty vector gives empty text and the
   * last line also ends with a newline.
   */
  private void setString(Vector texts){
    String all="";
    for (int i=0;i<texts.size();i++){
      all+=texts.elementAt(i).toString()+"\n";
    }
    mText.setText(all);
  }
  
  @Override
  public void doButton(Object obj)
  {
      dispose();
  }  
  
  // window events are ignored; the dialog closes only through its button
  @Override
  public void processWindowEvent(WindowEvent e)
  {
  }  
  
  /**
   * Reads the size set in panel_0, so it must run after it, and it replaces the location given
   * there.
   */
  private void centerScreen() {
    Dimension  dim = Toolkit.getDefaultToolkit().getScreenSize();
    double w = dim.getWidth();
    double h = dim.getHeight();
    this.setLocation((int)((w - getWidth()) / 2),(int)((h - getHeight()) / 2));
  }
  
}
