/*
 * Callback contract implemented by the frame and dialog base screens: message helpers, toolbar
 * hooks, button styling, focus and click notifications, and closing.
 */
package utility.screen;

import javax.swing.JButton;

public interface Zscr {

  public void error(String msg);

  public void warn(String msg);

  public void info(String msg);

  public boolean question(String msg);

  public void processFind();

  public void processNew();

  public void processUpdate();

  public void processDelete();

  public void processCancel();

  public void processPrint();

  public void buttonCancel(JButton b, String s);

  public void buttonOK(JButton b, String s);

  public void buttonSearch(JButton b, String s);

  public void tableButton(JButton b1, JButton b2, JButton b3);

  public void gainFocus(Object o);

  public void lostFocus(Object o);

  public void closeProgram();

  /**
   * Zkey also calls this for the Enter key with 0 for both col and row, so implementations cannot
   * assume a real cell was clicked.
   */
  public void doubleClicked(Object source, int col, int row);

  public void rightClicked(Object source, int col, int row);

}
