package underwrite.preunderwrite;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Picks the entries of an extra-premium book list (documents or remarks). Each entry is a
 * five-character code followed by its text: a standard code carries no text, and every line
 * typed in the box becomes an entry of the free-text code. OK replaces the list's content;
 * Cancel leaves it as it was.
 */
class DlgExtraCodes {
	/** The entries of the list, standard codes first, then one free-text entry per line. */
	static Vector<String> entries(String[] codes, boolean[] chosen, String freeCode, String freeText) {
		Vector<String> v = new Vector<String>();
		for (int i = 0; i < codes.length; i++)
			if (chosen[i])
				v.add(codes[i]);
		for (String line : freeText.split("\n"))
			if (line.trim().length() > 0)
				v.add(freeCode + line.trim());
		return v;
	}

	DlgExtraCodes(Frame owner, String title, Vector list, String[] codes, String[] texts, String freeCode) {
		JPanel boxes = new JPanel(new GridLayout(codes.length, 1));
		JCheckBox[] cb = new JCheckBox[codes.length];
		StringBuilder free = new StringBuilder();
		for (int i = 0; i < codes.length; i++) {
			cb[i] = new JCheckBox(texts[i]);
			boxes.add(cb[i]);
		}
		for (Object o : list) {
			String s = o.toString();
			int i = java.util.Arrays.asList(codes).indexOf(s.length() >= 5 ? s.substring(0, 5) : s);
			if (i >= 0)
				cb[i].setSelected(true);
			else if (s.length() > 5)
				free.append(s.substring(5)).append('\n');
		}
		JTextArea area = new JTextArea(free.toString(), 5, 40);
		JPanel p = new JPanel(new BorderLayout());
		p.add(boxes, BorderLayout.NORTH);
		p.add(new JScrollPane(area), BorderLayout.CENTER);
		if (JOptionPane.showConfirmDialog(owner, p, title, JOptionPane.OK_CANCEL_OPTION,
				JOptionPane.PLAIN_MESSAGE) != JOptionPane.OK_OPTION)
			return;
		boolean[] chosen = new boolean[codes.length];
		for (int i = 0; i < codes.length; i++)
			chosen[i] = cb[i].isSelected();
		list.clear();
		list.addAll(entries(codes, chosen, freeCode, area.getText()));
	}
}
