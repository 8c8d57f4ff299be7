/*
 * Key listener that reports Enter to its Zscr as a double-click at column 0, row 0, so Enter
 * triggers the double-click action.
 */
package utility.screen;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

public class Zkey extends KeyAdapter {
  Zscr scr;
  public Zkey(Zscr s) {
    scr = s;
  }

  public void keyPressed(KeyEvent e) {
    int key  = e.getKeyCode();
    if (key == KeyEvent.VK_ENTER) {
      scr.doubleClicked(e.getSource(), 0,0);
    }
  }
}
