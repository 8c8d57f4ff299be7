// Stand-in for the in-house manit framework (not available): a table of rows (arrays, kept in the
// type they were given in) under fixed headers, which are also the column identifiers. Columns are
// editable as setEditable says, with the field set by setCellEditor. initRow sets the values of a
// blank first row that stands until the first appendRow fills it. On a screen, picking a row calls
// the screen's doMtable with getAction() == SELECT.
package manit;

import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.TransferHandler;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumn;

public class Mtable extends JTable {
	/** action of a row picked by the user or the program */
	public static final int SELECT = 5;

	final Model model;
	int action;

	public Mtable(String[] headers) {
		super(new Model(headers));
		model = (Model) getModel();
	}

	/** the field that edits column col: a Tfield (or subclass), JCheckBox or JComboBox */
	public void setCellEditor(int col, JComponent editor) {
		TableColumn c = getColumnModel().getColumn(col);
		if (editor instanceof JCheckBox) {
			c.setCellEditor(new DefaultCellEditor((JCheckBox) editor));
			c.setCellRenderer(getDefaultRenderer(Boolean.class));
		} else if (editor instanceof JComboBox)
			c.setCellEditor(new DefaultCellEditor((JComboBox<?>) editor));
		else
			c.setCellEditor(new DefaultCellEditor((JTextField) editor));
	}

	public void setColumnWidth(int col, int width) {
		TableColumn c = getColumnModel().getColumn(col);
		c.setPreferredWidth(width);
		c.setWidth(width);
	}

	public void setEditable(boolean[] editable) {
		model.editable = editable.clone();
	}

	public void initRow(Object[] values) {
		if (model.rows.isEmpty()) {
			model.rows.add(values.clone());
			model.blank = true;
			model.fireTableDataChanged();
		}
	}

	public void appendRow(Object[] row) {
		if (model.blank) {
			model.blank = false;
			model.rows.set(0, row.clone());
			model.fireTableRowsUpdated(0, 0);
		} else
			insertRow(model.rows.size(), row);
	}

	public void insertRow(int row, Object[] values) {
		model.blank = false;
		model.rows.add(row, values.clone());
		model.fireTableRowsInserted(row, row);
	}

	public void deleteRow(int row) {
		model.blank = false;
		model.rows.remove(row);
		model.fireTableRowsDeleted(row, row);
	}

	public void updateRow(int row, Object[] values) {
		model.blank = false;
		model.rows.set(row, values.clone());
		model.fireTableRowsUpdated(row, row);
	}

	public void updateCell(int row, int col, Object value) {
		model.setValueAt(value, row, col);
	}

	public Object getCell(int row, int col) {
		return model.getValueAt(row, col);
	}

	/** a copy of the row, of the array type it was given in */
	public Object[] getRow(int row) {
		return model.rows.get(row).clone();
	}

	/** what made the last doMtable call: SELECT, or 0 before any */
	public int getAction() {
		return action;
	}

	/** the selected cells to the clipboard, as tab separated text */
	public void copy() {
		TransferHandler.getCopyAction().actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "copy"));
	}

	/** copy, then blanks the selected cells that may be edited */
	public void cut() {
		copy();
		for (int r : getSelectedRows())
			for (int c : getSelectedColumns())
				if (isCellEditable(r, c))
					setValueAt("", r, c);
	}

	/** the clipboard text into the selected cell, if it may be edited */
	public void paste() {
		int r = getSelectedRow(), c = getSelectedColumn();
		if (r < 0 || c < 0 || !isCellEditable(r, c))
			return;
		try {
			setValueAt(Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor), r, c);
		} catch (Exception e) {
			Toolkit.getDefaultToolkit().beep();
		}
	}

	void listen(Callbacks owner) {
		getSelectionModel().addListSelectionListener(e -> {
			if (!e.getValueIsAdjusting()) {
				action = SELECT;
				owner.doMtable(this);
			}
		});
	}

	static class Model extends AbstractTableModel {
		final String[] headers;
		final List<Object[]> rows = new ArrayList<>();
		boolean[] editable = {};
		boolean blank;

		Model(String[] headers) {
			this.headers = headers;
		}

		public int getRowCount() {
			return rows.size();
		}

		public int getColumnCount() {
			return headers.length;
		}

		public String getColumnName(int col) {
			return headers[col];
		}

		public boolean isCellEditable(int row, int col) {
			return col < editable.length && editable[col];
		}

		public Object getValueAt(int row, int col) {
			Object[] r = rows.get(row);
			return col < r.length ? r[col] : null;
		}

		public void setValueAt(Object value, int row, int col) {
			Object[] r = rows.get(row);
			if (col >= r.length || value != null && !r.getClass().getComponentType().isInstance(value)) {
				r = Arrays.copyOf(r, Math.max(r.length, col + 1), Object[].class);
				rows.set(row, r);
			}
			r[col] = value;
			blank = false;
			fireTableCellUpdated(row, col);
		}
	}
}
