package underwrite.preunderwrite;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * Asks whom a book is sent to for consultation (an employee ID) and the comment for them, one
 * line per element. receiver stays null when the dialog is cancelled or no receiver is given.
 */
class InformComment {
	String receiver;
	Vector<String> comment = new Vector<String>();

	InformComment(Frame owner) {
		JTextField tfReceiver = new JTextField(13);
		JTextArea maComment = new JTextArea(5, 40);
		JPanel top = new JPanel();
		top.add(new JLabel("Consult"));
		top.add(tfReceiver);
		JPanel p = new JPanel(new BorderLayout());
		p.add(top, BorderLayout.NORTH);
		p.add(new JScrollPane(maComment), BorderLayout.CENTER);
		if (JOptionPane.showConfirmDialog(owner, p, "Consult", JOptionPane.OK_CANCEL_OPTION,
				JOptionPane.PLAIN_MESSAGE) != JOptionPane.OK_OPTION || tfReceiver.getText().trim().length() == 0)
			return;
		receiver = tfReceiver.getText().trim();
		for (String line : maComment.getText().split("\n"))
			if (line.trim().length() > 0)
				comment.add(line.trim());
	}
}
