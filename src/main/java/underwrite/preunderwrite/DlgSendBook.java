package underwrite.preunderwrite;

import java.awt.Frame;
import java.awt.GridLayout;

import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Asks how a confirmed book is sent: over the network and/or by mail, each only where the book
 * allows it. cancel is true when the dialog is cancelled.
 */
class DlgSendBook {
	boolean cancel = true;
	boolean net, mail;

	DlgSendBook(Frame owner, Boolean canNet, Boolean canMail, boolean saved) {
		JCheckBox cbNet = new JCheckBox("Network", canNet.booleanValue());
		JCheckBox cbMail = new JCheckBox("Mail", canMail.booleanValue());
		cbNet.setEnabled(canNet.booleanValue());
		cbMail.setEnabled(canMail.booleanValue());
		JPanel p = new JPanel(new GridLayout(2, 1));
		p.add(cbNet);
		p.add(cbMail);
		if (JOptionPane.showConfirmDialog(owner, p, saved ? "Send book (saved)" : "Send book",
				JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE) != JOptionPane.OK_OPTION)
			return;
		cancel = false;
		net = cbNet.isSelected();
		mail = cbMail.isSelected();
	}
}
