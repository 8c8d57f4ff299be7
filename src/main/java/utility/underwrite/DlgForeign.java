/*
 * Country picker that lists names from Foreign.getCountryList. Clicking one of five tab labels
 * narrows the list: one label shows all names and the other four each show one letter range. A
 * click sets ALPHA, reloads the full list, removes names whose first letter falls outside the
 * range, and recolours the labels so the active one is red. OK stores the selected name in country
 * and closes the dialog; Cancel only closes it.
 */
package utility.underwrite;

import java.awt.Color;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.border.MatteBorder;

import manit.M;
import manit.Msg;

import utility.screen.LabelClick;
import utility.screen.SCR;
import utility.screen.ZDialog;
import utility.text.ThaiConsonant;

public class DlgForeign extends ZDialog {
  JList lstList;
  JLabel lb1;
  JLabel lb2;
  JLabel lb3;
  JLabel lb4;
  static final long serialVersionUID = 25550720001L;
  JButton btOK;
  JButton btCancel;
  JLabel lbAll;
  JLabel lbTitle;
  /**
   * Holds the active filter, one of ALL to ALPHA_4. It starts at 0, which is ALL, so the first
   * display is unfiltered.
   */
  int ALPHA;
  void panel_0() {
    lstList = new JList();
    lstList.setBounds(29,91,307,255);
    addcom(lstList,0);
    lb1 = new JLabel();
    lb1.setText(M.stou("\u00a1-\u00b8"));
    lb1.setBounds(82,58,50,30);
    addcom(lb1,0);
    lb2 = new JLabel();
    lb2.setText(M.stou("\u00b9-\u00bf"));
    lb2.setBounds(134,58,50,30);
    addcom(lb2,0);
    lb3 = new JLabel();
    lb3.setText(M.stou("\u00c0-\u00c9"));
    lb3.setBounds(186,58,50,30);
    addcom(lb3,0);
    lb4 = new JLabel();
    lb4.setText(M.stou("\u00ca-\u00ce"));
    lb4.setBounds(238,58,50,30);
    addcom(lb4,0);
    btOK = new JButton();
    btOK.setText(M.stou("\u00b5\u00a1\u00c5\u00a7"));
    btOK.setBounds(135,358,100,35);
    addcom(btOK,0);
    btCancel = new JButton();
    btCancel.setText(M.stou("\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1"));
    btCancel.setBounds(239,357,100,36);
    addcom(btCancel,0);
    lbAll = new JLabel();
    lbAll.setText(M.stou("\u00b7\u00d1\u00e9\u00a7\u00cb\u00c1\u00b4"));
    lbAll.setBounds(30,58,50,30);
    addcom(lbAll,0);
    lbTitle = new JLabel();
    lbTitle.setText(M.stou("T"));
    lbTitle.setBounds(19,14,281,32);
    addcom(lbTitle,0);

    setBounds(132,111,388,439);
  }
  /**
   * These values map in order to lbAll, lb1, lb2, lb3 and lb4 in setLabelColor, filterList and
   * doButton.
   */
  private final int ALL = 0 ;
  private final int ALPHA_1 = 1 ;
  private final int ALPHA_2 = 2 ;
  private final int ALPHA_3 = 3 ;
  private final int ALPHA_4 = 4 ;
  Vector vList ;

  public DlgForeign(JFrame frm) {
    super(frm,true) ;
    initialScr() ;
  }

  public DlgForeign(JDialog frm) {
    super(frm,true) ;
    initialScr() ;
  }

  /**
   * Empty override: window events never reach the superclass, so the window's close box has no
   * effect and only the buttons close the dialog.
   */
  public void processWindowEvent(WindowEvent e){}

  private void initialScr()
  {
    setTitle("Country Code");
    panel_0() ;

    lbTitle.setFont(M.boldFont()) ;

    // Each label is drawn as a tab, with a border on the top and sides only, and gets a LabelClick
    // listener bound to this dialog.
    JLabel lb[] = {lbAll,lb1,lb2,lb3,lb4} ;
    for (int i=0;i<lb.length;i++) {
      lb[i].setHorizontalAlignment(0);
      lb[i].setBorder(new MatteBorder(2,2,0,2,Color.BLACK)) ;
      lb[i].setForeground(Color.BLUE) ;
      lb[i].addMouseListener(new LabelClick(this)) ;
    }

    buttonOK(btOK,null) ;
    buttonCancel(btCancel,null);
    // Selection mode 0 is single selection, so getSelectedValue returns the one chosen name.
    lstList.setSelectionMode(0) ;

    displayList() ;

    SCR.centerScreen(this) ;
    setVisible(true);
  }

  /**************************************************************************/
  /** Show ListView after filter by parameters             */
  /**************************************************************************/
  private void displayList()
  {
    lbTitle.setText(M.stou("\u00bb\u00c3\u00d0\u00e0\u00b7\u00c8")) ;
    // The list is fetched again on every display, so switching filters brings back names a
    // previous filter removed.
    vList = Foreign.getCountryList() ;
    filterList() ;
    lstList.setListData(vList) ;
  }

  /**************************************************************************/
  /** Filter List by parameters             */
  /**************************************************************************/
  private void filterList()
  {
    // Set color of label
    setLabelColor() ;
    // Colours are set before this return, so the All label also turns red.
    if (ALPHA == ALL)
      return ;
    String first,last,s ;
    JLabel lb = (ALPHA == ALPHA_1)?lb1:(ALPHA == ALPHA_2)?lb2:
                (ALPHA == ALPHA_3)?lb3:lb4 ;
    // The range ends are the first and third characters of the label text, so each range label
    // needs at least three characters.
    first = lb.getText().substring(0,1) ;
    last  = lb.getText().substring(2,3) ;

    ThaiConsonant tc = new ThaiConsonant() ;
    for (int i=0;i<vList.size();i++) {
      s = vList.elementAt(i).toString().substring(0,1) ;
      // leading vowels are skipped, the consonant after them is compared
      if  (s.compareTo(ThaiConsonant.V_208) == 0 ||
           s.compareTo(ThaiConsonant.V_209) == 0 ||
           s.compareTo(ThaiConsonant.V_210) == 0 ||
           s.compareTo(ThaiConsonant.V_211) == 0 ||
           s.compareTo(ThaiConsonant.V_212) == 0  	   )
         s = vList.elementAt(i).toString().substring(1,2) ;
      // A name is kept when its comparison letter lies between first and last inclusive by
      // String.compareTo. After a removal, i-- re-examines the same index so the element that
      // shifted into it is not skipped.
      if (s.compareTo(first) < 0 || s.compareTo(last) > 0) {
        vList.removeElementAt(i) ;
        i-- ;
      }
    }
  }
  public String country ;
  public void doList(Object obj)
  {
     // Ignores calls made while nothing is selected.
     if (lstList.getSelectedIndex() < 0) return ;
     country = lstList.getSelectedValue().toString() ;
  }
  private void setLabelColor()
  {
    lbAll.setForeground((ALPHA == ALL)?Color.RED:Color.BLUE);
    lb1.setForeground((ALPHA == ALPHA_1)?Color.RED:Color.BLUE);
    lb2.setForeground((ALPHA == ALPHA_2)?Color.RED:Color.BLUE);
    lb3.setForeground((ALPHA == ALPHA_3)?Color.RED:Color.BLUE);
    lb4.setForeground((ALPHA == ALPHA_4)?Color.RED:Color.BLUE);
  }

  public void doButton(Object src)
  {
    lstList.getSelectedValue();
    if (src instanceof JLabel) {
      JLabel label = (JLabel)src ;
      // Any label not matched earlier falls through to ALPHA_4.
      ALPHA = label.equals(lbAll)?ALL:label.equals(lb1)?
              ALPHA_1:label.equals(lb2)?ALPHA_2:
              label.equals(lb3)?ALPHA_3:ALPHA_4 ;
      displayList() ;
    }
    else if (src.equals(btOK)) {
      // Pressing OK with nothing selected shows a message and keeps the dialog open.
      if (lstList.getSelectedIndex() < 0) {
        Msg.msg(this,M.mapt("di6Ikg]nvdikpdki"),102,0);
        return ;
      }
      // ALPHA is reset to ALL before the dialog closes.
      ALPHA = 0 ;
      country = lstList.getSelectedValue().toString() ;
      dispose() ;
    }
    else {
      dispose() ;
    }
  }

}
