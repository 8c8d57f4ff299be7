/*
 * Binds a day combo box, a month combo box and a year field into one date input that reads and
 * writes an eight-character year, month, day string. The constructor fills both lists so that each
 * item index equals its day or month number.
 */
package utility.underwrite;

import javax.swing.JComboBox;
import javax.swing.JLabel;

import manit.ISfield;
import manit.M;

public class DateFill  {
  static final long serialVersionUID = 25550720001L ;

  public JLabel lb ;
  public JComboBox dd,mm ;
  public ISfield yy ;

  public DateFill(JLabel lb,JComboBox dd,JComboBox mm,ISfield yy)
  {
    this.lb = lb ;
    this.dd = dd ;
    this.mm = mm ;
    this.yy = yy ;
    // The day list holds a blank entry then "1" to "31" and the month list holds a blank entry then
    // twelve names. Item positions are what getText and setText work with.
    dd.addItem("") ;
    mm.addItem("") ;
    for (int i=1;i<=31;i++) dd.addItem(M.itoc(i)) ;
    for (int i=1;i<=12;i++) mm.addItem(M.getmonth(i)) ;
    mm.setMaximumRowCount(12);
  }

  public void setEnabled(boolean set)
  {
    dd.setEnabled(set) ;
    mm.setEnabled(set) ;
    yy.setEditable(set) ;
  }
  /**
   * Month comes from the selected index and day from the selected item's text, each sized to two
   * characters by M.setlen. A blank month gives index 0, and a blank day gives empty text.
   */
  public String getText() {
    return yy.getText() + M.setlen(M.itoc(mm.getSelectedIndex()),2) +
           M.setlen(dd.getSelectedItem().toString(),2) ;
  }
  /**
   * The string must have at least eight characters or substring throws. A non-numeric month, or
   * one outside 1 to 12, selects the blank entry. The day check allows 31 in every month.
   */
  public void setText(String s) {
    yy.setText(s.substring(0,4)) ;
    int imm = M.ctoi(s.substring(4,6)) ;
    int idd = M.ctoi(s.substring(6,8)) ;
    if (M.numeric(s.substring(4,6)) && imm >= 1 && imm <= 12)
      mm.setSelectedIndex(imm) ;
    else
      mm.setSelectedIndex(0) ;
    if (M.numeric(s.substring(6,8)) && idd >= 1 && idd <= 31)
      dd.setSelectedIndex(idd) ;
    else
      dd.setSelectedIndex(0) ;
  }
  /**
   * Only day and month are checked; the year field is not.
   */
  public boolean filled() {
    if (dd.getSelectedIndex() == 0 || mm.getSelectedIndex() == 0)
      return false ;
    return true ;
  }
}
