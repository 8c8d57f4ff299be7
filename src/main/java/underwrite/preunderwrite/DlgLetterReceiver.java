package underwrite.preunderwrite;

import java.awt.Frame;
import java.awt.GridLayout;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import utility.underwrite.Book;

/**
 * Asks who receives the letter of a book (the receiver codes of Book.comboReceiver) and, for a
 * payer, the payer's file code. receiverType stays null when the dialog is cancelled or no
 * receiver is picked.
 */
class DlgLetterReceiver {
	String receiverType;
	String payer = "";

	DlgLetterReceiver(Frame owner, String yymm, String appno, String yyyy, String bookNo) {
		JComboBox cbReceiver = new JComboBox();
		Book.comboReceiver(cbReceiver);
		JTextField tfPayer = new JTextField(13);
		JPanel p = new JPanel(new GridLayout(2, 2));
		p.add(new JLabel("Receiver"));
		p.add(cbReceiver);
		p.add(new JLabel("Payer"));
		p.add(tfPayer);
		if (JOptionPane.showConfirmDialog(owner, p, "Letter " + appno, JOptionPane.OK_CANCEL_OPTION,
				JOptionPane.PLAIN_MESSAGE) != JOptionPane.OK_OPTION)
			return;
		receiverType = receiverCode(String.valueOf(cbReceiver.getSelectedItem()));
		if (receiverType != null && receiverType.charAt(0) == Book.PAYER)
			payer = tfPayer.getText().trim();
	}

	/** The code of a "code : description" item; null for the undefined item. */
	static String receiverCode(String item) {
		int i = item.indexOf(" : ");
		return i <= 0 ? null : item.substring(0, i).trim();
	}
}
