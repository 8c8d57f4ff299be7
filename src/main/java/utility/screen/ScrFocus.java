/*
 * Passes focus gained and focus lost events to the given Zscr, together with the component whose
 * focus changed.
 */
package utility.screen;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

public class ScrFocus extends FocusAdapter {

    Zscr scr = null;

    public ScrFocus(Zscr x) {
        scr = x;
    }

    public void focusGained(FocusEvent e) {
        scr.gainFocus(e.getSource());
    }

    public void focusLost(FocusEvent e) {
        scr.lostFocus(e.getSource());

    }
}
