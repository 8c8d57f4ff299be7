package utility.screen;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.text.JTextComponent;

import manit.Mbar;
import manit.Mtable;

/**
 * Helpers for the fields of a screen, its combo boxes and its tool bar.
 */
public class SCR {

	/** First entry of a combo box, for "not given". */
	public static final String UNDEFINE = "-- ไม่ระบุ --";

	/**
	 * Enables or disables every field of the screen, also inside panels, tabs and scroll panes:
	 * text fields and areas, buttons, lists, tables and combo boxes, so a screen opens one again
	 * with setEnabled.
	 */
	public static void setEnabled(Container screen, boolean on) {
		for (Component c : screen.getComponents()) {
			if (c instanceof JTextComponent || c instanceof AbstractButton || c instanceof JComboBox || c instanceof JList || c instanceof JTable)
				c.setEnabled(on);
			else if (c instanceof Container)
				setEnabled((Container) c, on);
		}
	}

	/** Enables or disables one component and gives it the background for that state. */
	public static void setEnabled(Component c, boolean on, Color background) {
		c.setEnabled(on);
		c.setBackground(background);
	}

	/** Blanks every text field of the screen and clears its check boxes. */
	public static void clearField(Container screen) {
		for (Component c : screen.getComponents()) {
			if (c instanceof JTextComponent)
				((JTextComponent) c).setText("");
			else if (c instanceof JCheckBox)
				((JCheckBox) c).setSelected(false);
			else if (c instanceof Container)
				clearField((Container) c);
		}
	}

	/** The text color of every label and button of the screen. */
	public static void setFGColor(Container screen, Color c) {
		for (Component o : screen.getComponents()) {
			if (o instanceof JLabel || o instanceof AbstractButton)
				o.setForeground(c);
			else if (o instanceof Container)
				setFGColor((Container) o, c);
		}
	}

	/** The text color of every disabled text field of the screen. */
	public static void setDisabledTextColor(Container screen, Color c) {
		for (Component o : screen.getComponents()) {
			if (o instanceof JTextComponent)
				((JTextComponent) o).setDisabledTextColor(c);
			else if (o instanceof Container)
				setDisabledTextColor((Container) o, c);
		}
	}

	/** Centers the window on the screen. */
	public static void centerScreen(Window w) {
		w.setLocationRelativeTo(null);
	}

	/** Removes every row of the table. */
	public static void initTable(Mtable table) {
		while (table.getRowCount() > 0)
			table.deleteRow(table.getRowCount() - 1);
	}

	/**
	 * Tool bar buttons for a screen mode: 0 waiting (find, new, print), 1 a record shown (also
	 * update and delete), 2 editing (save and cancel only).
	 */
	public static void setToolBar(Mbar bar, int mode) {
		(mode == 0 ? AToolbar.IDLE : mode == 1 ? AToolbar.DISP : AToolbar.UPD).set(bar);
	}

	/** Puts the UNDEFINE entry first in the combo box and selects it. */
	public static void addUndefine(JComboBox combo) {
		combo.insertItemAt(UNDEFINE, 0);
		combo.setSelectedIndex(0);
	}

	public static void addComboText(JComboBox combo, String[] items) {
		for (String s : items)
			combo.addItem(s);
	}

	/**
	 * Selects the first item that equals text, else the first that starts with it (a code before
	 * its name). Without such an item the selection stays.
	 */
	public static void setSelectedItem(JComboBox combo, String text) {
		for (int pass = 0; pass < 2; pass++)
			for (int i = 0; i < combo.getItemCount(); i++) {
				String s = String.valueOf(combo.getItemAt(i));
				if (pass == 0 ? s.equals(text) : s.startsWith(text)) {
					combo.setSelectedIndex(i);
					return;
				}
			}
	}

	/** s without any c, e.g. "1,234" without ',' is "1234". */
	public static String removeCharacter(String s, char c) {
		return s.replace(String.valueOf(c), "");
	}
}
