// Stand-in for the in-house manit framework (not available): a text field. setLimit caps the
// length. In Thai mode (the default) keys typed on an English keyboard give the Thai letters of
// the same keys on a Kedmanee keyboard (M.mapt); the grave accent key (`), the Thai keyboard's
// switch key, turns Thai mode off and on. Subclasses accept only their kind of input as it
// is typed or pasted; setText takes what the program gives, showing text held as TIS-620 (as
// records give it) in Thai. A field with a mask (Mformat, the date
// fields) shows its separators itself: the user types only the slots, N a digit, E a letter or
// digit; an S in a mask only marks the separator after it.
package manit;

import java.awt.Toolkit;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JTextField;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

public class Tfield extends JTextField {
	boolean thai;
	int limit;
	String mask;
	private boolean setting;

	public Tfield() {
		this(true);
	}

	public Tfield(boolean thai) {
		this.thai = thai;
		((AbstractDocument) getDocument()).setDocumentFilter(new Filter());
		addKeyListener(new KeyAdapter() {
			public void keyTyped(KeyEvent e) {
				char c = e.getKeyChar();
				if (c == '`' && mask == null && !e.isControlDown() && !e.isAltDown()) {
					Tfield.this.thai = !Tfield.this.thai;
					e.consume();
				} else if (Tfield.this.thai && mask == null && c > ' ' && c < 127 && !e.isControlDown() && !e.isAltDown())
					e.setKeyChar(M.mapt(c));
			}
		});
	}

	/** the most characters (slots of a mask) the user may enter; zero or less keeps no limit */
	public void setLimit(int n) {
		if (n > 0)
			limit = n;
	}

	public void setThaiMode(boolean on) {
		thai = on;
	}

	/** with a mask, only the letters and digits of t fill its slots */
	public void setText(String t) {
		setting = true;
		try {
			super.setText(t == null ? t : mask == null ? M.stou(t) : show(clean(t)));
		} finally {
			setting = false;
		}
	}

	/** whether text t may stand in the field as typed */
	boolean accept(String t) {
		return true;
	}

	/** the text as it shows */
	String shown() {
		return super.getText();
	}

	/** the typed slots of a masked field, else the text */
	String raw() {
		String s = shown();
		if (mask == null)
			return s;
		StringBuilder r = new StringBuilder();
		for (int i = 0; i < s.length() && i < mask.length(); i++)
			if (slot(mask.charAt(i)))
				r.append(s.charAt(i));
		return r.toString();
	}

	void mask(String m) {
		mask = m == null ? null : m.replace("S", "");
	}

	static boolean slot(char m) {
		return m == 'N' || m == 'E';
	}

	static String clean(String t) {
		StringBuilder r = new StringBuilder();
		for (char c : t.toCharArray())
			if (Character.isLetterOrDigit(c))
				r.append(c);
		return r.toString();
	}

	/** r in the mask, separators only between typed slots: "NN/NN/NNNN" shows "0102" as "01/02" */
	String show(String r) {
		StringBuilder s = new StringBuilder();
		for (int i = 0, k = 0; i < mask.length() && k < r.length(); i++)
			s.append(slot(mask.charAt(i)) ? r.charAt(k++) : mask.charAt(i));
		return s.toString();
	}

	boolean fits(String r) {
		int k = 0;
		for (int i = 0; i < mask.length(); i++) {
			char m = mask.charAt(i);
			if (!slot(m))
				continue;
			if (k == r.length())
				return limit <= 0 || k <= limit;
			char c = r.charAt(k++);
			if (m == 'N' ? !Character.isDigit(c) : !Character.isLetterOrDigit(c))
				return false;
		}
		return k == r.length() && (limit <= 0 || k <= limit);
	}

	int slotsBefore(int off) {
		int n = 0;
		for (int i = 0; i < off && i < mask.length(); i++)
			if (slot(mask.charAt(i)))
				n++;
		return n;
	}

	class Filter extends DocumentFilter {
		public void insertString(FilterBypass fb, int off, String s, AttributeSet a) throws BadLocationException {
			replace(fb, off, 0, s, a);
		}

		public void remove(FilterBypass fb, int off, int len) throws BadLocationException {
			replace(fb, off, len, "", null);
		}

		public void replace(FilterBypass fb, int off, int len, String s, AttributeSet a) throws BadLocationException {
			if (s == null)
				s = "";
			if (setting) {
				fb.replace(off, len, s, a);
				return;
			}
			String old = fb.getDocument().getText(0, fb.getDocument().getLength());
			if (mask == null) {
				String t = old.substring(0, off) + s + old.substring(off + len);
				if (limit > 0 && t.length() > limit || !accept(t))
					Toolkit.getDefaultToolkit().beep();
				else
					fb.replace(off, len, s, a);
				return;
			}
			String r = raw(), in = clean(s);
			int from = slotsBefore(off);
			r = r.substring(0, from) + in + r.substring(slotsBefore(off + len));
			if (!fits(r)) {
				Toolkit.getDefaultToolkit().beep();
				return;
			}
			fb.replace(0, old.length(), show(r), a);
			setCaretPosition(show(r.substring(0, from + in.length())).length());
		}
	}
}
