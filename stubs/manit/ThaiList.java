// Stand-in for the in-house manit framework (not available): lists of Thai names. A key typed on
// an English keyboard is taken as the Thai letter of the same Kedmanee key (M.mapt), and the list
// (or TComboBox) moves to the next entry that starts with either.
package manit;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JList;
import javax.swing.ListModel;

public class ThaiList {
	public static void set(JList<?> list) {
		list.setFont(M.getFont());
		list.addKeyListener(new KeyAdapter() {
			public void keyTyped(KeyEvent e) {
				int i = next(e.getKeyChar(), list.getModel(), list.getSelectedIndex());
				if (i >= 0) {
					list.setSelectedIndex(i);
					list.ensureIndexIsVisible(i);
				}
			}
		});
	}

	/** the first entry after from (round the end) starting with key or its Thai letter, else -1 */
	static int next(char key, ListModel<?> m, int from) {
		char thai = M.mapt(key);
		int n = m.getSize();
		for (int k = 1; k <= n; k++) {
			int i = (from + k) % n;
			Object o = m.getElementAt(i);
			String s = o == null ? "" : o.toString();
			if (s.length() > 0 && (s.charAt(0) == key || s.charAt(0) == thai))
				return i;
		}
		return -1;
	}
}
