package utility.insuredocument;

import java.awt.Color;
import java.util.Arrays;

import javax.swing.JTable;

import utility.screen.TableColor;

/**
 * Colouring of table rows (through utility.screen.TableColor) for the first columns of a table.
 */
public class CT {
	public static final Color White = Color.white;

	/** Colour renderers for the first columns named in header. */
	public static void setColmnColor(JTable table, String[] header, int columns) {
		TableColor.setColmnColor(table, Arrays.copyOf(header, columns));
	}

	/** Fills the first columns of a row with the values on background colour, black text, no selection colour. */
	public static void setRowDefaultColor(JTable table, Object[] values, int row, int columns, Color background) {
		for (int col = 0; col < columns; col++)
			table.setValueAt(new TableColor.MyDataColor2(background, String.valueOf(values[col]), Color.black, true), row, col);
	}

	/** Fills the first columns of a row with the values on background colour, black text. */
	public static void setRowColor(JTable table, Object[] values, int row, int columns, Color background) {
		TableColor.setRowColor(table, Arrays.copyOf(values, columns), row, Color.black, background);
	}
}
