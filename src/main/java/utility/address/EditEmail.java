/*
 * Maintains a list of e-mail addresses in a dialog, with a text field and add, update and delete
 * buttons above a list. Each change is made directly on the Vector passed in by the caller and
 * then pushed back into the list, so the caller sees every edit in its own Vector. Selecting a row
 * copies it into the text field for editing. getFormatEmail joins the entries with commas.
 */
package utility.address;

import java.awt.Color;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;

import manit.M;
import manit.Mdialog;
import manit.Mframe;
import manit.Tfield;

public class EditEmail extends Mdialog {
	JLabel lbEmail = new JLabel(M.stou("E-mail"));
	Tfield txEmail = new Tfield();
	JButton btAdd = new JButton(M.stou("A"));
	JButton btUpdate = new JButton(M.stou("U"));
	JButton btDelete = new JButton(M.stou("D"));
	JList lsEmail = new JList();
	void panel_0() {
		lbEmail.setBounds(18, 22, 50, 34);addcom(lbEmail, 0);
		txEmail.setBounds(71, 22, 200, 33);addcom(txEmail, 0);
		btAdd.setBounds(278, 22, 35, 35);addcom(btAdd, 0);
		btUpdate.setBounds(315, 22, 35, 35);addcom(btUpdate, 0);
		btDelete.setBounds(352, 22, 35, 35);addcom(btDelete, 0);
		lsEmail.setBounds(16, 62, 372, 222);addcom(lsEmail, 0);
		setBounds(182, 151, 412, 329);
	}
	String path = M.classPath("/utility/images");
	/**
	 * Both constructors replace this initial empty Vector with the caller's.
	 */
	Vector eVtr = new Vector();	
	Color bgColor, fgColor;
	/**
	 * The two constructors differ only in the owner type.
	 */
	public EditEmail(Mframe p, Vector eVtr, Color bgColor, Color fgColor) {
		super(p, true); this.eVtr = eVtr;this.bgColor = bgColor;this.fgColor = fgColor;
		setTitle("EditEmail");panel_0();setScreen(eVtr);setVisible(true);
	}
	public EditEmail(Mdialog p, Vector eVtr, Color bgColor, Color fgColor) {
		super(p, true);this.eVtr = eVtr;this.bgColor = bgColor;this.fgColor = fgColor;
		setTitle("EditEmail");panel_0();setScreen(eVtr);setVisible(true);
	}	
	void setScreen(Vector eMail) {
		txEmail.setThaiMode(false);btAdd.setText("");btAdd.setIcon(new ImageIcon(path+"newrow.gif"));
		btUpdate.setText("");btUpdate.setIcon(new ImageIcon(path+"updaterow.gif"));
		btDelete.setText("");btDelete.setIcon(new ImageIcon(path+"deleterow.gif"));
		lsEmail.setListData(eMail);lsEmail.setDragEnabled(true);
		lbEmail.setForeground(fgColor); background(bgColor);
	}
	public void doButton(Object obj) {
		if(obj.equals(btAdd)) addEmail();
		else if(obj.equals(btUpdate)) updateEmail();
		else if(obj.equals(btDelete)) deleteEmail();
	}
	
	/**
	 * Copying the selection into the field is what lets updateEmail edit the selected entry.
	 */
	public void doList(Object obj) {
		if(lsEmail.getSelectedIndex()>-1) {
			txEmail.setText(lsEmail.getSelectedValue().toString());
		}
	}
	
	void addEmail() {
		String mail = txEmail.getText();
		// Rejected input stays in the field, since validFormat has already warned and moved focus
		// back to it.
		if(!validFormat(mail)) return;
		eVtr.add(mail);
		lsEmail.setListData(eVtr);
		txEmail.setText("");
	}

	void updateEmail() {
		// Needs a selected row; the edited text replaces the entry at that same index.
		int index = lsEmail.getSelectedIndex(); if(index<0) return;
		String mail = txEmail.getText();
		if(!validFormat(mail)) return;
		eVtr.setElementAt(mail, index);
		lsEmail.setListData(eVtr);
		txEmail.setText("");
	}
	
	void deleteEmail() {
		// Removal happens only after the user confirms with YES.
		int index = lsEmail.getSelectedIndex(); if(index<0) return;
		int c = JOptionPane.showConfirmDialog(this, M.stou("\u00c5\u00ba")+" E-mail [YES/NO]", "Delete Process", JOptionPane.YES_NO_OPTION);
		if(c==JOptionPane.YES_OPTION) {
			eVtr.removeElementAt(index);
			lsEmail.setListData(eVtr);
			txEmail.setText("");
		}
	}

	// requires a non-empty address with an '@' after the first character and a '.' after the '@'
	boolean validFormat(String mail) {
		if(mail.trim().equals("")) {
	 		JOptionPane.showMessageDialog(this,
	 				M.stou("\u00a1\u00c3\u00d8\u00b3\u00d2\u00a1\u00c3\u00cd\u00a1 E-mail"),
	    		"Warning",JOptionPane.WARNING_MESSAGE);
	 		txEmail.requestFocus();
	 		return false;
		}
		else {
			int at = mail.indexOf('@');
			if(at<=0) {
		 		JOptionPane.showMessageDialog(this,
		 				M.stou("E-mail \u00e4\u00c1\u00e8\u00b6\u00d9\u00a1\u00b5\u00e9\u00cd\u00a7"),
		    		"Warning",JOptionPane.WARNING_MESSAGE);
		 		txEmail.requestFocus();
		 		return false;
			}
			// The search starts at the @ index, so a dot before it does not count; for example,
			// a.b@c fails.
			if(mail.indexOf('.', at)<=0) {
		 		JOptionPane.showMessageDialog(this,
		 				M.stou("E-mail \u00e4\u00c1\u00e8\u00b6\u00d9\u00a1\u00b5\u00e9\u00cd\u00a7"),
		    		"Warning",JOptionPane.WARNING_MESSAGE);
		 		txEmail.requestFocus();
		 		return false;
			}
		}		
		return true;
	}
	
	// all addresses joined with commas
	public String getFormatEmail() {
		String eMail = "";
		for(int i=0;i<eVtr.size();i++) {
			eMail+=eVtr.elementAt(i).toString()+",";
		}
		if(eMail.length()>0) {
			eMail = eMail.substring(0, eMail.length()-1);
		}
		return eMail;
	}
	
	/**
	 * Returns the same Vector the dialog edited, not a copy.
	 */
	public Vector getEmails() {
		return eVtr;
	}
	
}
