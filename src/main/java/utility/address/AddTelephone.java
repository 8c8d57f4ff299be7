/*
 * Modal dialog for editing a list of phone numbers in a four-column table: sequence, type, number
 * and extension. The constructor builds the widgets, narrows the type choices by localOnly,
 * appends the caller's rows and then shows the dialog, so results are read afterwards through
 * getTelephone, getFormatTelephone, getTelephoneString or getTelephones. Button clicks arrive in
 * doButton and row picks arrive in doMtable. A picked row is loaded into the input fields and
 * updflag is set. The shared extension field carries a pending extension into the next add or
 * update, which then clears it.
 */
package utility.address;

import java.awt.Color;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.border.EtchedBorder;

import manit.M;
import manit.Mdialog;
import manit.Mframe;
import manit.Mtable;
import manit.Nfield;
import manit.TComboBox;
import manit.Tfield;

public class AddTelephone extends Mdialog {

	JLabel lbHead;
	JLabel lbTelephone;
	TComboBox cbTelephoneType;
	Tfield txNumber;
	JLabel lbTo;
	Tfield txToNumber;
	Mtable tbDetail;
	JButton btExtension;

	JButton btAdd;
	JButton btDelete;
	JButton btUpdate;

	/**
	 * Places every widget at fixed pixel bounds. All four table columns are flagged non-editable,
	 * so rows change only through the add, update and delete actions.
	 */
	void panel_0() {

		lbHead = new JLabel(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1/\u00e1\u00a1\u00e9\u00e4\u00a2\u00cb\u00c1\u00d2\u00c2\u00e0\u00c5\u00a2\u00e2\u00b7\u00c3\u00c8\u00d1\u00be\u00b7\u00ec"));
		lbHead.setBounds(26, 17, 600, 34);
		addcom(lbHead, 0);

		lbTelephone = new JLabel(M.stou("\u00e2\u00b7\u00c3\u00c8\u00d1\u00be\u00b7\u00ec"));
		lbTelephone.setBounds(26, 64, 60, 34);
		addcom(lbTelephone, 0);

		cbTelephoneType = new TComboBox();
		// The first letter of each item (T, M or F) is the type code read by getTelephone and
		// getTelephoneString, while getFormatTelephone compares the full item text.
		cbTelephoneType.addItem(M.stou("T - Telephone"));
		cbTelephoneType.addItem(M.stou("M - Mobile"));
		cbTelephoneType.addItem(M.stou("F - Fax"));
		cbTelephoneType.setBounds(96, 66, 120, 32);
		addcom(cbTelephoneType, 0);

		txNumber = new Tfield();
		txNumber.setBounds(222, 65, 80, 33);
		addcom(txNumber, 0);

		lbTo = new JLabel(M.stou("-"));
		lbTo.setBounds(307, 64, 10, 34);
		addcom(lbTo, 0);

		txToNumber = new Tfield();
		txToNumber.setBounds(322, 65, 40, 33);
		addcom(txToNumber, 0);

		String ColName[] = { M.stou("\u00c5\u00d3\u00b4\u00d1\u00ba"), M.stou("\u00bb\u00c3\u00d0\u00e0\u00c0\u00b7"),
				M.stou("\u00cb\u00c1\u00d2\u00c2\u00e0\u00c5\u00a2\u00e2\u00b7\u00c3\u00c8\u00d1\u00be\u00b7\u00ec"),
				M.stou("\u00e0\u00ba\u00cd\u00c3\u00ec\u00b5\u00e8\u00cd") };
		boolean CellEditor[] = { false, false, false, false };
		// Column 0 holds the row's 1-based sequence number as a string, so its default is "0".
		Object cellDefault[] = { "0", "", "", "" };
		tbDetail = new Mtable(ColName);

		tbDetail.setCellEditor(0, new Nfield(0));
		tbDetail.setCellEditor(1, new Tfield());
		tbDetail.setCellEditor(2, new Tfield());
		tbDetail.setCellEditor(3, new Tfield());
		tbDetail.setColumnWidth(0, 67);
		tbDetail.setColumnWidth(1, 140);
		tbDetail.setColumnWidth(2, 202);
		tbDetail.setColumnWidth(3, 180);
		tbDetail.setEditable(CellEditor);
		tbDetail.initRow(cellDefault);

		tbDetail.setBounds(26, 105, 591, 309);
		addcom(tbDetail, 0);

		btExtension = new JButton(M.stou("\u00e0\u00ba\u00cd\u00c3\u00ec\u00b5\u00e8\u00cd"));
		btExtension.setBounds(369, 64, 120, 35);
		addcom(btExtension, 0);

		btAdd = new JButton(M.stou("A"));
		btAdd.setBounds(505, 63, 35, 35);
		addcom(btAdd, 0);

		btDelete = new JButton(M.stou("D"));
		btDelete.setBounds(579, 63, 35, 35);
		addcom(btDelete, 0);

		btUpdate = new JButton(M.stou("U"));
		btUpdate.setBounds(542, 63, 35, 35);
		addcom(btUpdate, 0);

		setBounds(67, 44, 654, 468);

	}

	/**
	 * Icon file names are appended to this path directly, with no separator added.
	 */
	String path = M.classPath("/utility/images");
	/**
	 * Pending extension text that the next add or update writes into column 3, reset to "" after
	 * each of them.
	 */
	String extension = "";
	/**
	 * True after doMtable loads a row into the fields; editExtension uses it to choose between
	 * update and add.
	 */
	boolean updflag = false;
	Color bgColor;
	Color fgColor;

	/**
	 * Each element of telephone must be an Object[] with the four cells in table column order,
	 * appended as given.
	 */
	public AddTelephone(Mframe parent, Vector telephone, Color bg, Color fg,
			boolean localOnly, String Lang) {
		super(parent, true);

		this.bgColor = bg;
		this.fgColor = fg;

		this.setTitle("EditTelephone");
		panel_0();

		// Index 2 is removed before index 0 so the first removal does not shift the second;
		// removing 0 first would move Fax to index 1. Local mode keeps only Mobile, and the other
		// mode drops Mobile.
		if (localOnly) {
			cbTelephoneType.removeItemAt(2);
			cbTelephoneType.removeItemAt(0);
			btExtension.setVisible(false);
			lbTo.setVisible(false);
			txToNumber.setVisible(false);
		} else {
			cbTelephoneType.removeItemAt(1);
		}

		setScreen(telephone, Lang);

		this.setVisible(true);
	}

	void setScreen(Vector telephone, String Lang) {
		lbHead.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		lbHead.setHorizontalAlignment(JLabel.CENTER);

		btAdd.setText("");
		btAdd.setIcon(new ImageIcon(path + "newrow.gif"));
		btAdd.setToolTipText(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1"));
		btUpdate.setText("");
		btUpdate.setIcon(new ImageIcon(path + "updaterow.gif"));
		btUpdate.setToolTipText(M.stou("\u00e1\u00a1\u00e9\u00e4\u00a2"));
		btDelete.setText("");
		btDelete.setIcon(new ImageIcon(path + "deleterow.gif"));
		btDelete.setToolTipText(M.stou("\u00c5\u00ba"));

		btExtension.setIcon(new ImageIcon(path + "phone.png"));

		// The main number field allows 10 characters, or 9 when M.cmps reports Lang matches "H";
		// validFormat accepts both lengths either way.
		txNumber.setLimit(10);
		if (M.cmps(Lang, "H") == 0)
			txNumber.setLimit(9);
		txNumber.setThaiMode(false);
		txToNumber.setLimit(10);
		txToNumber.setThaiMode(false);

		// Rows keep the sequence numbers the caller supplied; nothing renumbers them here.
		if (telephone.size() > 0) {
			for (int i = 0; i < telephone.size(); i++) {
				tbDetail.appendRow((Object[]) telephone.elementAt(i));
			}
		}

		lbHead.setForeground(fgColor);
		lbTelephone.setForeground(fgColor);
		lbTo.setForeground(fgColor);

		tbDetail.getTableHeader().setForeground(fgColor);
		tbDetail.getTableHeader().setBackground(bgColor);
		background(bgColor);
	}

	public void doButton(Object obj) {
		if (obj.equals(btAdd)) {
			addTelephone();
		} else if (obj.equals(btUpdate)) {
			updateTelephone();
		} else if (obj.equals(btDelete)) {
			deleteTelephone();
		} else if (obj.equals(btExtension)) {
			editExtension();
		}
	}

	/**
	 * Clears updflag and deselects every row before validating; the row-count guard avoids an
	 * empty interval. On invalid input it returns and keeps the typed text. A range is stored as
	 * "from-to", so "0212345678" with "90" becomes "0212345678-90". With 3 rows the new row gets
	 * sequence "4".
	 */
	void addTelephone() {
		updflag = false;
		String fromNo = txNumber.getText();
		String toNo = txToNumber.getText();

		if (tbDetail.getRowCount() > 0)
			tbDetail.removeRowSelectionInterval(0, tbDetail.getRowCount() - 1);

		if (!validFormat(fromNo, toNo))
			return;

		if (toNo.length() > 0)
			fromNo += "-" + toNo;

		Object Row[] = {
				Integer.toString(tbDetail.getRowCount() + 1),
				cbTelephoneType.getSelectedItem().toString(), fromNo, extension };

		tbDetail.appendRow(Row);

		extension = "";
		txNumber.setText("");
		txToNumber.setText("");
	}

	/**
	 * Needs a selected row, otherwise it does nothing. Columns 1 to 3 are overwritten and the
	 * sequence in column 0 is kept. Selection is cleared both on invalid input and on success.
	 */
	void updateTelephone() {
		int row = tbDetail.getSelectedRow();
		if (row < 0) {
			return;
		}
		String fromNo = txNumber.getText();
		String toNo = txToNumber.getText();
		if (!validFormat(fromNo, toNo)) {
			tbDetail.removeRowSelectionInterval(0, tbDetail.getRowCount() - 1);
			return;
		}
		if (toNo.length() > 0)
			fromNo += "-" + toNo;

		tbDetail.updateCell(row, 1, cbTelephoneType.getSelectedItem());
		tbDetail.updateCell(row, 2, fromNo);
		tbDetail.updateCell(row, 3, extension);
		extension = "";
		txNumber.setText("");
		txToNumber.setText("");
		tbDetail.removeRowSelectionInterval(0, tbDetail.getRowCount() - 1);
	}

	/**
	 * After a confirmed delete, rows from the deleted index downward are renumbered. Deleting
	 * index 1 of four rows relabels the two rows that move up as "2" and "3".
	 */
	void deleteTelephone() {
		updflag = false;
		int row = tbDetail.getSelectedRow();
		if (row < 0) {
			return;
		}

		int delete = JOptionPane.showConfirmDialog(this,
				M.stou("\u00c5\u00ba\u00cb\u00c1\u00d2\u00c2\u00e0\u00c5\u00a2\u00e2\u00b7\u00c3\u00c8\u00d1\u00be\u00b7\u00ec") + " (YES/NO)", "Delete data",
				JOptionPane.YES_NO_OPTION);

		if (delete == JOptionPane.YES_OPTION) {
			extension = "";
			txNumber.setText("");
			txToNumber.setText("");
			tbDetail.clearSelection();
			tbDetail.deleteRow(row);
			if (tbDetail.getRowCount() > 0)
				tbDetail.removeRowSelectionInterval(0,
						tbDetail.getRowCount() - 1);

			for (int i = row; i < tbDetail.getRowCount(); i++) {
				tbDetail.updateCell(i, 0, Integer.toString(i + 1));
			}
		}
	}
	/**
	 * fromNo must be exactly 9 or 10 characters and all digits. toNo is optional, but when given
	 * it must be digits only. It must also compare greater than the same-length tail of fromNo.
	 * Each failure shows a warning, focuses the offending field and returns false. No trimming is
	 * done, so spaces fail the digit check.
	 */
	boolean validFormat(String fromNo,String toNo){
		//check format
		if (fromNo.length()!=9 && fromNo.length()!=10){
			JOptionPane.showMessageDialog(this, M
					.stou("\u00a1\u00c3\u00d8\u00b3\u00d2\u00a1\u00c3\u00cd\u00a1\u00cb\u00c1\u00d2\u00c2\u00e0\u00c5\u00a2\u00e2\u00b7\u00c3\u00c8\u00d1\u00be\u00b7\u00ec 9-10 \u00cb\u00c5\u00d1\u00a1"), "Warning",
					JOptionPane.WARNING_MESSAGE);
			txNumber.requestFocus();
			return false;
		}
		for (int i=0;i<fromNo.length();i++){
			if (!Character.isDigit(fromNo.charAt(i))) {
				JOptionPane.showMessageDialog(this, M
						.stou("\u00a1\u00c3\u00d8\u00b3\u00d2\u00a1\u00c3\u00cd\u00a1\u00e0\u00a9\u00be\u00d2\u00d0\u00b5\u00d1\u00c7\u00e0\u00c5\u00a2\u00e0\u00b7\u00e8\u00d2\u00b9\u00d1\u00e9\u00b9"), "Warning",
						JOptionPane.WARNING_MESSAGE);
				txNumber.requestFocus();
				return false;
			}
		}
		
		if (toNo.length()>0){
			for (int i=0;i<toNo.length();i++){
				if (!Character.isDigit(toNo.charAt(i))) {
					JOptionPane.showMessageDialog(this, M
							.stou("\u00a1\u00c3\u00d8\u00b3\u00d2\u00a1\u00c3\u00cd\u00a1\u00e0\u00a9\u00be\u00d2\u00d0\u00b5\u00d1\u00c7\u00e0\u00c5\u00a2\u00e0\u00b7\u00e8\u00d2\u00b9\u00d1\u00e9\u00b9"), "Warning",
							JOptionPane.WARNING_MESSAGE);
					txToNumber.requestFocus();
					return false;
				}
			}
			
			// The length test runs first, which keeps the substring start from going negative. For
			// equal-length digit strings, string order matches numeric order. For "0212345678",
			// the end "90" passes against tail "78", while "70" or "78" is rejected.
			if (toNo.length()>fromNo.length() || M.cmps(fromNo.substring(fromNo.length()-toNo.length()),toNo)>=0){
				JOptionPane.showMessageDialog(this, M
						.stou("\u00aa\u00e8\u00c7\u00a7\u00cb\u00c1\u00d2\u00c2\u00e0\u00c5\u00a2\u00e2\u00b7\u00c3\u00c8\u00d1\u00be\u00b7\u00ec\u00e4\u00c1\u00e8\u00b6\u00d9\u00a1\u00b5\u00e9\u00cd\u00a7"), "Warning",
						JOptionPane.WARNING_MESSAGE);
				txToNumber.requestFocus();
				return false;
			}
		}
		
		return true;
	}
	/**
	 * Requires a non-blank number, otherwise it warns and focuses the number field. The extension
	 * returned by EditExtension is committed at once through update when a row was picked, or
	 * through add otherwise, so this button also saves the row.
	 */
	void editExtension() {
		String fromNo = txNumber.getText().trim();
		if (fromNo.equals("")) {
			JOptionPane.showMessageDialog(this, M
					.stou("\u00a1\u00c3\u00d8\u00b3\u00d2\u00a1\u00c3\u00cd\u00a1\u00cb\u00c1\u00d2\u00c2\u00e0\u00c5\u00a2\u00e2\u00b7\u00c3\u00c8\u00d1\u00be\u00b7\u00ec"), "Warning",
					JOptionPane.WARNING_MESSAGE);
			txNumber.requestFocus();
			return;
		}

		EditExtension editextend = new EditExtension(this, fromNo, txToNumber
				.getText().trim(), extension);
		extension = editextend.getExtension();
		if (updflag) {
			updateTelephone();
		} else {
			addTelephone();
		}
		updflag = false;
	}

	public void doMtable(Object obj) {
		// action 5: a row was picked for editing
		if (tbDetail.getAction() == 5) {
			int row = tbDetail.getSelectedRow();
			if (row >= 0) {
				cbTelephoneType.setSelectedItem(tbDetail.getCell(row, 1));
				// Splits only at a '-' after the first character, so "0212345678-90" fills the two
				// fields and a number without a dash leaves the range field empty.
				String No = tbDetail.getCell(row, 2).toString();
				String toNo = "";
				int p = No.indexOf('-');
				if (p > 0) {
					toNo = No.substring(p + 1);
					No = No.substring(0, p);
				}
				txNumber.setText(No);
				txToNumber.setText(toNo);
				extension = tbDetail.getCell(row, 3).toString();
				updflag = true;
			}
		}
	}

	/**
	 * Groups rows by the first letter of their type: T, M, and anything else as fax. Within a
	 * group, numbers are joined by '\n'. A non-blank extension follows as "#" plus its text with
	 * commas turned into '#'.
	 */
	public Vector getTelephone() {
		Vector allTelephone = new Vector();
		String telLine, mobLine, faxLine;
		telLine = "";
		mobLine = "";
		faxLine = "";
		String telSeq, mobSeq, faxSeq;
		telSeq = "1";
		mobSeq = "1";
		faxSeq = "1";
		Vector detailAll = getTelephones();
		for (int i = 0; i < detailAll.size(); i++) {
			Object detail[] = (Object[]) detailAll.elementAt(i);
			// add line
			if (detail[1].toString().substring(0, 1).equals("T")) {// Telephone
				if (telLine.length() == 0) {
					telLine = detail[2].toString();
				} else {
					telLine += '\n' + detail[2].toString();
				}
				if (!detail[3].toString().trim().equals(""))
					telLine += "#"
							+ detail[3].toString().replaceAll(",", "#");
			} else if (detail[1].toString().substring(0, 1).equals("M")) {
				if (mobLine.length() == 0) {
					mobLine = detail[2].toString();
				} else {
					mobLine += '\n' + detail[2].toString();
				}
				if (!detail[3].toString().trim().equals(""))
					mobLine += "#"
							+ detail[3].toString().replaceAll(",", "#");
			} else {
				if (faxLine.length() == 0) {
					faxLine = detail[2].toString();
				} else {
					faxLine += '\n' + detail[2].toString();
				}
				if (!detail[3].toString().trim().equals(""))
					faxLine += "#"
							+ detail[3].toString().replaceAll(",", "#");
			}
		}
		// add to detail
		while (telLine.length() > 30) {
			allTelephone.addElement("T" + telSeq + telLine.substring(0, 30));
			telSeq = M.inc(telSeq);
			telLine = telLine.substring(30);
		}
		if (telLine.length() > 0) {
			allTelephone.addElement("T" + telSeq + telLine);
		}

		while (mobLine.length() > 30) {
			allTelephone.addElement("M" + mobSeq + mobLine.substring(0, 30));
			mobSeq = M.inc(mobSeq);
			mobLine = mobLine.substring(30);
		}
		if (mobLine.length() > 0) {
			allTelephone.addElement("M" + mobSeq + mobLine);
		}

		while (faxLine.length() > 30) {
			allTelephone.addElement("F" + faxSeq + faxLine.substring(0, 30));
			faxSeq = M.inc(faxSeq);
			faxLine = faxLine.substring(30);
		}
		if (faxLine.length() > 0) {
			allTelephone.addElement("F" + faxSeq + faxLine);
		}

		return allTelephone;
	}

	/**
	 * Each number is passed through AddressFnc.formatTelephone, and a non-blank extension is added
	 * after a fixed label. Entries are gathered per type with trailing commas. The last comma is
	 * cut when each non-empty group is appended after its own label, and the final trim drops the
	 * space left after the last group.
	 */
	public String getFormatTelephone() {
		String allTelephone = "";
		String telLine, mobLine, faxLine;
		telLine = "";
		mobLine = "";
		faxLine = "";
		String data = "";
		for (int i = 0; i < tbDetail.getRowCount(); i++) {
			String extNo = tbDetail.getCell(i, 3).toString().trim();
			// add line
			if (tbDetail.getCell(i, 1).toString().equals("T - Telephone")) {
				data = telLine
						+ AddressFnc
								.formatTelephone(tbDetail.getCell(i, 2)
										.toString());
				if (!extNo.equals(""))
					data += M.stou(" \u00b5\u00e8\u00cd ") + extNo;
				telLine = data + ",";
			} else if (tbDetail.getCell(i, 1).toString().equals("M - Mobile")) {
				data = mobLine
						+ AddressFnc
								.formatTelephone(tbDetail.getCell(i, 2)
										.toString());
				if (!extNo.equals(""))
					data += M.stou(" \u00b5\u00e8\u00cd ") + extNo;
				mobLine = data + ",";
			} else {
				data = faxLine
						+ AddressFnc
								.formatTelephone(tbDetail.getCell(i, 2)
										.toString());
				if (!extNo.equals(""))
					data += M.stou(" \u00b5\u00e8\u00cd ") + extNo;
				faxLine = data + ",";
			}
		}
		// add to detail
		if (!telLine.equals("")) {
			allTelephone = M.stou("\u00e2\u00b7\u00c3. ")
					+ telLine.substring(0, telLine.length() - 1) + " ";
		}

		if (!mobLine.equals("")) {
			allTelephone += M.stou("\u00c1\u00d7\u00cd\u00b6\u00d7\u00cd. ")
					+ mobLine.substring(0, mobLine.length() - 1) + " ";
		}
		if (!faxLine.equals("")) {
			allTelephone += M.stou("\u00e1\u00bf\u00a1\u00ab\u00ec. ")
					+ faxLine.substring(0, faxLine.length() - 1);
		}

		return allTelephone.trim();
	}

	/**
	 * Collects only rows whose type starts with TelephoneType, joined with '\n', and stops at the
	 * first piece that would exceed maxLength. The first number is always taken regardless of
	 * maxLength. With maxLength 20, two 10-digit numbers need 10+1+10 = 21 characters, so only the
	 * first is returned.
	 */
	public String getTelephoneString(String TelephoneType, int maxLength) {
		Vector telephones = getTelephones();
		Vector v = new Vector();
		String data = "";

		int size = 0;
		for (int i = 0; i < telephones.size(); i++) {
			Object detail[] = (Object[]) telephones.elementAt(i);

			if (detail[1].toString().substring(0, 1).equals(TelephoneType)) {
				// add line
				if (size == 0) {
					data = detail[2].toString();
					size = data.length();
				} else {
					if (size + detail[2].toString().length() + 1 <= maxLength) {
						data += '\n' + detail[2].toString();
						size = data.length();
					} else {
						return data;
					}
				}
				if (!detail[3].toString().trim().equals("")) {
					// The length check uses the raw extension length plus one for '#'. replaceAll
					// swaps one character for one character, so the appended length matches.
					if (size + detail[3].toString().length() + 1 <= maxLength) {
						data += "#"
								+ detail[3].toString().replaceAll(",", "#");
						size = data.length();
					} else {
						return data;
					}
				}
			}
		}
		return data;
	}

	/**
	 * Builds a new four-cell array per table row in display order; the arrays hold the cell
	 * objects returned by getCell.
	 */
	public Vector getTelephones() {
		Vector allDetail = new Vector();
		for (int i = 0; i < tbDetail.getRowCount(); i++) {
			Object detail[] = { tbDetail.getCell(i, 0),
					tbDetail.getCell(i, 1), tbDetail.getCell(i, 2),
					tbDetail.getCell(i, 3) };
			allDetail.add(detail);
		}
		return allDetail;
	}
}
