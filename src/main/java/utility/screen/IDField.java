/*
 * A formatted text field for a 13-character identifier typed into a 17-character mask with dashes.
 * A key listener keeps the text full-length and upper-case. A focus listener checks the value with
 * validID when focus leaves and reports a failure through Msg on the parent frame or dialog.
 */
package utility.screen;

import java.awt.Component;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JFormattedTextField;
import javax.swing.JTextField;
import javax.swing.text.MaskFormatter;

import manit.M;
import manit.Mdialog;
import manit.Mframe;
import manit.Msg;

public class IDField extends JFormattedTextField {
	Component parent;

	public IDField(Component parent) {
		super (getMask());
		this.parent = parent;
		this.addKeyListener(new IDText(this));
		this.addFocusListener(new IDCheck(this));
	}

  /**
   * The mask A-AAAA-AAAAA-AA-A gives 13 letter-or-digit slots and 4 dashes, 17 characters in all;
   * the placeholder fills empty slots.
   */
  public static MaskFormatter getMask() {
		MaskFormatter mask=null;
    try {
	    mask = new MaskFormatter("A-AAAA-AAAAA-AA-A");
      mask.setPlaceholder("N-0000-00000-00-0");
      mask.setValidCharacters("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz");
    } catch (Exception e) { M.syserror(e.getMessage()); }
    return mask;
  }

	/**
	 * Drops the dashes, so "N-0000-00000-00-0" becomes "N000000000000".
	 */
	public String getID() {
    String s = super.getText();
    String ret = "";
    for (int i=0; i<s.length(); i++)
      if (s.charAt(i)!='-') ret += s.charAt(i);
    return ret;
  }

	/**
	 * Returns the displayed text with dashes, whatever sign is.
	 */
	public String getID(boolean sign) {
    String s = super.getText();
    return s;
  }

  /**
   * Order matters: the placeholder passes first; a leading N with an M.numeric remainder fails
   * unless M.itis holds for that remainder with '0'; any other non-numeric value passes; a numeric
   * value passes only when M.cidcheck returns 0.
   */
  boolean validID() {
    String s = getID();
    if (s.compareTo("N000000000000") == 0) return true; // empty placeholder is accepted
    if (s.startsWith("N") && M.numeric(s.substring(1)) && !M.itis(s.substring(1), '0')) return false;
    if (!M.numeric(s)) return true;
    return M.cidcheck(s)==0;
  }

  private static class IDText extends KeyAdapter {
    private final IDField owner;

    private IDText(IDField owner) {
      this.owner = owner;
    }

    public void keyReleased(KeyEvent e) {
      // Delete is skipped so removed characters are not padded back at once.
      if (e.getKeyCode() == KeyEvent.VK_DELETE) return;
      JTextField txt = (JTextField) e.getSource();
      int currentCaret = txt.getCaretPosition();
      String s = txt.getText(), news = "";
      for (int i=0; i<s.length(); i++) {
        char ch = s.charAt(i);
        // Spaces become '0' and the text is padded to the 17-character mask length, then
        // upper-cased; the caret is put back because setText moves it.
        if (ch == ' ') ch='0';
        news += ch;
      }
      while (news.length() < 17) news += "0";
      txt.setText(news.toUpperCase());
      txt.setCaretPosition(currentCaret);
    }
  }

  private static class IDCheck extends FocusAdapter {
    private final IDField owner;

    private IDCheck(IDField owner) {
      this.owner=owner;
    }

    public void focusLost(FocusEvent e) {
      boolean b = owner.validID();
      System.out.println("valid="+b);
      if (!owner.validID()) {
        // With no parent, or a parent that is neither Mframe nor Mdialog, no message is shown.
        if (owner.parent == null) return;
        if (owner.parent instanceof Mframe) Msg.msg((Mframe)owner.parent, "INVALID ID", 102, 0);
        else if (owner.parent instanceof Mdialog) Msg.msg((Mdialog)owner.parent, "INVALID ID", 102, 0);
      }
    }

    public void focusGained(FocusEvent e) {
      // Editing starts at the first slot of the mask.
      owner.setCaretPosition(0);
    }
  }

}
