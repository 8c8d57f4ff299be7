package underwrite.preunderwrite;

import java.awt.Frame;
import java.util.Vector;

import javax.swing.JOptionPane;

/**
 * Prints a temporary book (number starting with "B"), which has a single copy, after asking;
 * with printNow false nothing is printed.
 */
class DlgTempBookChoice {
	DlgTempBookChoice(Frame owner, String yyyy, String bookNo, boolean printNow) {
		if (JOptionPane.showConfirmDialog(owner, "Print " + bookNo + "?", "Temporary book",
				JOptionPane.OK_CANCEL_OPTION) != JOptionPane.OK_OPTION || !printNow)
			return;
		Vector<String> copies = new Vector<String>();
		copies.add("Temporary");
		try {
			BookPrint.print(yyyy, bookNo, copies);
		} catch (Exception e) {
			JOptionPane.showMessageDialog(owner, e.getMessage());
		}
	}
}
