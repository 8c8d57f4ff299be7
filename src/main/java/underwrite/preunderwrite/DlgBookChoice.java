package underwrite.preunderwrite;

import java.awt.Frame;
import java.awt.GridLayout;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Asks which copies of a book to print: the receiver's copy (sent to the given address), the
 * branch copy where the book goes through the branch (toBranch) and the sales copy where the
 * sales agent is told (toSales); then prints them. With reprint the title says so; with
 * printNow false nothing is printed.
 */
class DlgBookChoice {
	DlgBookChoice(Frame owner, String yyyy, String bookNo, String address, boolean toBranch, boolean toSales,
			boolean reprint, boolean printNow) {
		JCheckBox[] cb = {new JCheckBox("Receiver: " + address.trim(), true), new JCheckBox("Branch", toBranch),
				new JCheckBox("Sales", toSales)};
		cb[1].setEnabled(toBranch);
		cb[2].setEnabled(toSales);
		JPanel p = new JPanel(new GridLayout(cb.length, 1));
		for (JCheckBox c : cb)
			p.add(c);
		if (JOptionPane.showConfirmDialog(owner, p, (reprint ? "Reprint " : "Print ") + bookNo,
				JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE) != JOptionPane.OK_OPTION || !printNow)
			return;
		Vector<String> copies = new Vector<String>();
		String[] names = {"Receiver", "Branch", "Sales"};
		for (int i = 0; i < cb.length; i++)
			if (cb[i].isSelected())
				copies.add(names[i]);
		try {
			BookPrint.print(yyyy, bookNo, copies);
		} catch (Exception e) {
			JOptionPane.showMessageDialog(owner, e.getMessage());
		}
	}
}
