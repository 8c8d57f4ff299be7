/*
 * Shows the fixed list of bank entries in BankInfo.BANK_CODE as a three-column table and lets the
 * user pick one row. Both constructors build the layout through initComponents, style it, append
 * one row per entry and show the dialog as their last step. doButton either copies the selected
 * row's three cells into the fields or blanks them, and then disposes the dialog. The getters
 * expose what was stored, and they return null if doButton never ran.
 */
package utility.support;

import java.awt.Color;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;
import javax.swing.table.DefaultTableCellRenderer;

import manit.M;
import manit.Mdialog;
import manit.Mtable;
import manit.Tfield;

import utility.screen.SCR;

public class FillBankCode extends Mdialog {

	Mtable mtShowBank;
	JButton btSelect, btCacel;
	/**
	 * These three fields hold the last result. They are null until doButton runs and are empty
	 * strings after any button other than select.
	 */
	private String bankCode;
	private String bankBranchCode;
	private String bankName;

	void initComponents() {
		String[] header = {
				M.stou("\u00c3\u00cb\u00d1\u00ca"),
				M.stou("\u00aa\u00d7\u00e8\u00cd\u00b8\u00b9\u00d2\u00a4\u00d2\u00c3"),
				M.stou("\u00c3\u00cb\u00d1\u00ca\u00ca\u00d2\u00a2\u00d2") };
		boolean[] editOrDeleteStatus = { false, false, false };
		Object[] initialRow = { "", "", "" };
		mtShowBank = new Mtable(header);
		mtShowBank.setCellEditor(0, new Tfield());
		mtShowBank.setCellEditor(1, new Tfield());
		mtShowBank.setCellEditor(2, new Tfield());
		// The widths sum to 84 + 274 + 86 = 444, two less than the 446 table width set below.
		mtShowBank.setColumnWidth(0, 84);
		mtShowBank.setColumnWidth(1, 274);
		mtShowBank.setColumnWidth(2, 86);
		mtShowBank.setEditable(editOrDeleteStatus);

		mtShowBank.initRow(initialRow);
		mtShowBank.setBounds(26, 21, 446, 492);
		addcom(mtShowBank, 0);

		// Both buttons sit at y 523, just under the table's bottom edge at 21 + 492 = 513. Cancel
		// ends at 397 + 75 = 472, the table's right edge (26 + 446).
		btSelect = new JButton(M.stou("\u00e0\u00c5\u00d7\u00cd\u00a1"));
		btSelect.setBounds(315, 523, 75, 30);
		addcom(btSelect, 0);
		btCacel = new JButton(M.stou("\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1"));
		btCacel.setBounds(397, 523, 75, 30);
		addcom(btCacel, 0);

		this.setBounds(103, 37, 525, 609);

	}

	public FillBankCode(JFrame frame) {
		super(frame, true);
		this.setTitle("\u00c3\u00d2\u00c2\u00aa\u00d7\u00e8\u00cd\u00b8\u00b9\u00d2\u00a4\u00d2\u00c3");
		initComponents();

		String[][] bankCode = BankInfo.BANK_CODE;

		background(new Color(255, 233, 243));
		Border bd = BorderFactory.createBevelBorder(BevelBorder.RAISED);
		btSelect.setBorder(bd);
		btSelect.setForeground(new Color(21, 17, 135));

		btCacel.setBorder(bd);
		btCacel.setForeground(new Color(21, 17, 135));

		DefaultTableCellRenderer tcr = new DefaultTableCellRenderer();
		tcr.setHorizontalAlignment(SwingConstants.CENTER);
		tcr.setForeground(new Color(21, 17, 135));
		// The column is found by its header text, so this key must equal the first header string
		// built in initComponents.
		mtShowBank.getColumn(M.stou("\u00c3\u00cb\u00d1\u00ca")).setCellRenderer(tcr);

		DefaultTableCellRenderer tcr1 = new DefaultTableCellRenderer();
		tcr1.setForeground(new Color(21, 17, 135));
		tcr1.setHorizontalAlignment(SwingConstants.LEFT);
		mtShowBank.getColumn(M.stou("\u00aa\u00d7\u00e8\u00cd\u00b8\u00b9\u00d2\u00a4\u00d2\u00c3")).setCellRenderer(tcr1);

		DefaultTableCellRenderer tcr2 = new DefaultTableCellRenderer();
		tcr2.setForeground(new Color(21, 17, 135));
		tcr2.setHorizontalAlignment(SwingConstants.CENTER);
		mtShowBank.getColumn(M.stou("\u00c3\u00cb\u00d1\u00ca\u00ca\u00d2\u00a2\u00d2")).setCellRenderer(tcr2);

		mtShowBank.getTableHeader().setBackground(new Color(255, 192, 229));
		mtShowBank.getTableHeader().setForeground(new Color(21, 17, 135));

		for (int i = 0; i < bankCode.length; i++) {
			// Only indexes 0 to 2 are read, so each BANK_CODE entry needs at least three elements.
			// Extra elements are ignored, and fewer throw ArrayIndexOutOfBoundsException.
			String[] temp = { bankCode[i][0], bankCode[i][1], bankCode[i][2] };
			mtShowBank.appendRow(temp);
		}
		// Showing comes last, so the rows are already appended and the dialog centred when it
		// appears.
		SCR.centerScreen(this);
		this.setVisible(true);
	}

	/**
	 * This constructor repeats the JFrame constructor step for step, for a dialog opened from
	 * another dialog. A change to either copy must be made in both.
	 */
	public FillBankCode(JDialog frame) {
		super(frame, true);
		this.setTitle("\u00c3\u00d2\u00c2\u00aa\u00d7\u00e8\u00cd\u00b8\u00b9\u00d2\u00a4\u00d2\u00c3");
		initComponents();

		String[][] bankCode = BankInfo.BANK_CODE;

		background(new Color(255, 233, 243));
		Border bd = BorderFactory.createBevelBorder(BevelBorder.RAISED);
		btSelect.setBorder(bd);
		btSelect.setForeground(new Color(21, 17, 135));

		btCacel.setBorder(bd);
		btCacel.setForeground(new Color(21, 17, 135));

		DefaultTableCellRenderer tcr = new DefaultTableCellRenderer();
		tcr.setHorizontalAlignment(SwingConstants.CENTER);
		tcr.setForeground(new Color(21, 17, 135));
		mtShowBank.getColumn(M.stou("\u00c3\u00cb\u00d1\u00ca")).setCellRenderer(tcr);

		DefaultTableCellRenderer tcr1 = new DefaultTableCellRenderer();
		tcr1.setForeground(new Color(21, 17, 135));
		tcr1.setHorizontalAlignment(SwingConstants.LEFT);
		mtShowBank.getColumn(M.stou("\u00aa\u00d7\u00e8\u00cd\u00b8\u00b9\u00d2\u00a4\u00d2\u00c3")).setCellRenderer(tcr1);

		DefaultTableCellRenderer tcr2 = new DefaultTableCellRenderer();
		tcr2.setForeground(new Color(21, 17, 135));
		tcr2.setHorizontalAlignment(SwingConstants.CENTER);
		mtShowBank.getColumn(M.stou("\u00c3\u00cb\u00d1\u00ca\u00ca\u00d2\u00a2\u00d2")).setCellRenderer(tcr2);

		mtShowBank.getTableHeader().setBackground(new Color(255, 192, 229));
		mtShowBank.getTableHeader().setForeground(new Color(21, 17, 135));

		for (int i = 0; i < bankCode.length; i++) {
			String[] temp = { bankCode[i][0], bankCode[i][1], bankCode[i][2] };
			mtShowBank.appendRow(temp);
		}
		SCR.centerScreen(this);
		this.setVisible(true);
	}

	// Window events are swallowed, so the close button does nothing.
	public void processWindowEvent(WindowEvent event) {
		if (event.getID() == WindowEvent.WINDOW_CLOSING) {
		}

	}

	public String getBankCode() {
		return bankCode;
	}

	public String getBankBranchCode() {
		return bankBranchCode;
	}

	public String getBankName() {
		return bankName;
	}

	public void doButton(Object o) {
		if (o.equals(btSelect)) {
			// With no row selected the click is ignored, the dialog stays open and the fields keep
			// their previous values.
			if (mtShowBank.getSelectedRow() < 0)
				return;
			int s = mtShowBank.getSelectedRow();
			bankCode = "";
			bankName = "";
			bankBranchCode = "";

			// Cells are copied in column order: column 0 goes to bankCode, column 1 to bankName
			// and column 2 to bankBranchCode.
			bankCode = (String) mtShowBank.getCell(s, 0);
			bankName = (String) mtShowBank.getCell(s, 1);
			bankBranchCode = (String) mtShowBank.getCell(s, 2);
			System.out.println(bankCode + " " + bankName + " " + bankBranchCode);
			this.dispose();
		} else {
			bankCode = "";
			bankName = "";
			bankBranchCode = "";
			this.dispose();
		}
	}
}
