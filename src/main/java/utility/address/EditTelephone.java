/*
 * A dialog for editing a list of phone entries held in a four-column table: sequence number, type,
 * number or number range, and extension. Each constructor builds the widgets, loads the caller's
 * rows through setScreen and then shows the dialog. Button clicks go through doButton to the add,
 * update, delete or extension handlers. Choosing a row through doMtable loads it back into the
 * inputs and sets updflag, so the extension flow updates that row instead of adding a new one.
 * getTelephones, getTelephone, getFormatTelephone and getTelephoneString read the table back in
 * different encodings.
 */
package utility.address;

import java.awt.Color;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;

import manit.M;
import manit.Mdialog;
import manit.Mframe;
import manit.Mtable;
import manit.Nfield;
import manit.TComboBox;
import manit.Tfield;

public class EditTelephone extends Mdialog {

	JLabel		lbHead;
	JLabel		lbTelephone;
	TComboBox	cbTelephoneType;
	Tfield		txNumber;
	JLabel		lbTo;
	Tfield		txToNumber;
	Mtable		tbDetail;
	JButton		btExtension;
	JButton		btAdd;
	JButton		btDelete;
	JButton		btUpdate;

	/**
	 * Creates and positions every widget with fixed bounds. All table columns are made
	 * non-editable, so rows change only through the add, update and delete handlers.
	 */
	void initPanel()
	{
		lbHead = new JLabel(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1/\u00e1\u00a1\u00e9\u00e4\u00a2\u00cb\u00c1\u00d2\u00c2\u00e0\u00c5\u00a2\u00e2\u00b7\u00c3\u00c8\u00d1\u00be\u00b7\u00ec"));
		lbHead.setBounds(26,17,600,34);
		addcom(lbHead,0);
		lbTelephone = new JLabel(M.stou("\u00e2\u00b7\u00c3\u00c8\u00d1\u00be\u00b7\u00ec"));
		lbTelephone.setBounds(26,64,60,34);
		addcom(lbTelephone,0);
		cbTelephoneType = new TComboBox();
		cbTelephoneType.addItem(M.stou("T - Telephone"));
		cbTelephoneType.addItem(M.stou("M - Mobile"));
		cbTelephoneType.addItem(M.stou("F - Fax"));
		cbTelephoneType.setBounds(96,66,120,32);
		addcom(cbTelephoneType,0);
		txNumber = new Tfield();
		txNumber.setBounds(222,65,80,33);
		addcom(txNumber,0);
		lbTo = new JLabel(M.stou("-"));
		lbTo.setBounds(307,64,10,34);
		addcom(lbTo,0);
		txToNumber = new Tfield();
		txToNumber.setBounds(322,65,40,33);
		addcom(txToNumber,0);
		String header[] = {M.stou("\u00c5\u00d3\u00b4\u00d1\u00ba"),M.stou("\u00bb\u00c3\u00d0\u00e0\u00c0\u00b7"),M.stou("\u00cb\u00c1\u00d2\u00c2\u00e0\u00c5\u00a2\u00e2\u00b7\u00c3\u00c8\u00d1\u00be\u00b7\u00ec"),
		M.stou("\u00e0\u00ba\u00cd\u00c3\u00ec\u00b5\u00e8\u00cd")};
		boolean editable[] = {false,false,false,false};
		// Template row passed to initRow; column 0 holds a number string, matching the Nfield
		// editor set on that column.
		Object row[] = {"0","","",""};
		tbDetail = new Mtable(header);
		tbDetail.setCellEditor(0,new Nfield(0));
		tbDetail.setCellEditor(1,new Tfield());
		tbDetail.setCellEditor(2,new Tfield());
		tbDetail.setCellEditor(3,new Tfield());
		tbDetail.setColumnWidth(0,67);
		tbDetail.setColumnWidth(1,140);
		tbDetail.setColumnWidth(2,202);
		tbDetail.setColumnWidth(3,180);
		tbDetail.setEditable(editable);
		tbDetail.initRow(row);
		tbDetail.setBounds(26,105,591,309);
		addcom(tbDetail,0);
		btExtension = new JButton(M.stou("\u00e0\u00ba\u00cd\u00c3\u00ec\u00b5\u00e8\u00cd"));
		btExtension.setBounds(369,64,120,35);
		addcom(btExtension,0);
		btAdd = new JButton(M.stou("A"));
		btAdd.setBounds(505,63,35,35);
		addcom(btAdd,0);
		btDelete = new JButton(M.stou("D"));
		btDelete.setBounds(579,63,35,35);
		addcom(btDelete,0);
		btUpdate = new JButton(M.stou("U"));
		btUpdate.setBounds(542,63,35,35);
		addcom(btUpdate,0);
		setBounds(67,44,654,468);
	}

	/**
	 * Icon file names are appended to this path directly in setScreen, with no separator added
	 * between them.
	 */
	String path = M.classPath("/utility/images");
	/**
	 * Extension waiting to be used by the next add or update. It is filled by editExtension or by
	 * choosing a row, and cleared after each successful add, update or confirmed delete.
	 */
	String extension = "";
	/**
	 * Set when a table row is chosen, so editExtension updates that row instead of appending one.
	 * It is cleared by add, by delete and at the end of editExtension.
	 */
	boolean updflag = false;
	Color bgColor;
	Color fgColor;
	public EditTelephone(Mframe parent,Vector data,Color bgColor,Color fgColor)
	{
		super(parent,true);
		this.bgColor = bgColor;
		this.fgColor = fgColor;
		setTitle("EditTelephone");
		initPanel();
		setScreen(data);
		setVisible(true);
	}
	/**
	 * With mobile false, the combo item at index 1 (Mobile) is removed. This must come after
	 * initPanel, which fills the combo.
	 */
	public EditTelephone(Mframe parent,Vector data,Color bgColor,Color fgColor,boolean mobile)
	{
		super(parent,true);
		this.bgColor = bgColor;
		this.fgColor = fgColor;
		setTitle("EditTelephone");
		initPanel();
		if (!mobile) cbTelephoneType.removeItemAt(1);
		setScreen(data);
		setVisible(true);
	}
	public EditTelephone(Mdialog parent,Vector data,Color bgColor,Color fgColor)
	{
		super(parent,true);
		this.bgColor = bgColor;
		this.fgColor = fgColor;
		setTitle("EditTelephone");
		initPanel();
		setScreen(data);
		setVisible(true);
	}
	public EditTelephone(Mdialog parent,Vector data,Color bgColor,Color fgColor,boolean mobile)
	{
		super(parent,true);
		this.bgColor = bgColor;
		this.fgColor = fgColor;
		setTitle("EditTelephone");
		initPanel();
		if (!mobile) cbTelephoneType.removeItemAt(1);
		setScreen(data);
		setVisible(true);
	}
	/**
	 * Each element of data must be an Object[] in the table's column order, the shape
	 * getTelephones returns, or the cast fails. The limit of 10 on the number field matches the
	 * 9–10 digit rule in validFormat.
	 */
	void setScreen(Vector data)
	{
		lbHead.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		lbHead.setHorizontalAlignment(SwingConstants.CENTER);
		btAdd.setText("");
		btAdd.setIcon(new ImageIcon(path+"newrow.gif"));
		btAdd.setToolTipText(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1"));
		btUpdate.setText("");
		btUpdate.setIcon(new ImageIcon(path+"updaterow.gif"));
		btUpdate.setToolTipText(M.stou("\u00e1\u00a1\u00e9\u00e4\u00a2"));
		btDelete.setText("");
		btDelete.setIcon(new ImageIcon(path+"deleterow.gif"));
		btDelete.setToolTipText(M.stou("\u00c5\u00ba"));
		btExtension.setIcon(new ImageIcon(path+"phone.png"));
		txNumber.setLimit(10);
		txNumber.setThaiMode(false);
		txToNumber.setLimit(10);
		txToNumber.setThaiMode(false);
		// Rows are appended as given, so their sequence numbers are kept and not renumbered.
		if (data.size()>0) for (int d = 0;d<data.size();d++) {
			tbDetail.appendRow((Object[])(data.elementAt(d)));
		}
		lbHead.setForeground(fgColor);
		lbTelephone.setForeground(fgColor);
		lbTo.setForeground(fgColor);
		tbDetail.getTableHeader().setForeground(fgColor);
		tbDetail.getTableHeader().setBackground(bgColor);
		background(bgColor);
	}

	public void doButton(Object obj)
	{
		if (obj.equals(btAdd)) addTelephone();
		else if (obj.equals(btUpdate)) updateTelephone();
		else if (obj.equals(btDelete)) deleteTelephone();
		else if (obj.equals(btExtension)) editExtension();
	}

	/**
	 * Appends a row numbered one past the current row count. If the second field is filled, the
	 * number is stored as "number-suffix"; for example 021234567 and 89 become 021234567-89.
	 */
	void addTelephone()
	{
		updflag = false;
		String tl = txNumber.getText();
		String tt = txToNumber.getText();
		// Selection is dropped before validating, so after a failed add an Update click does
		// nothing until a row is chosen again.
		if (tbDetail.getRowCount()>0) tbDetail.removeRowSelectionInterval(
		0,tbDetail.getRowCount()-1);
		if (!validFormat(tl,tt)) return;
		if (tt.length()>0) tl = tl + "-" + tt;
		Object data[] = {Integer.toString(tbDetail.getRowCount()+1),
			cbTelephoneType.getSelectedItem().toString(),tl,extension};
		tbDetail.appendRow(data);
		extension = "";
		txNumber.setText("");
		txToNumber.setText("");
	}
	/**
	 * Acts only on the selected row and overwrites columns 1–3, keeping the sequence number.
	 * Invalid input drops the selection, so the row must be chosen again to retry.
	 */
	void updateTelephone()
	{
		int row = tbDetail.getSelectedRow();
		if (row<0) return;
		String tl = txNumber.getText();
		String tt = txToNumber.getText();
		if (!validFormat(tl,tt))
		{
			tbDetail.removeRowSelectionInterval(0,tbDetail.getRowCount()-1);
			return;
		}
		if (tt.length()>0) tl = tl + "-" + tt;
		tbDetail.updateCell(row,1,cbTelephoneType.getSelectedItem());
		tbDetail.updateCell(row,2,tl);
		tbDetail.updateCell(row,3,extension);
		extension = "";
		txNumber.setText("");
		txToNumber.setText("");
		tbDetail.removeRowSelectionInterval(0,tbDetail.getRowCount()-1);
	}
	/**
	 * After confirmation, removes the row and renumbers the rows from the removed index on, so
	 * column 0 stays 1..n. For example, deleting index 1 of four rows turns the old numbers 3 and
	 * 4 into 2 and 3.
	 */
	void deleteTelephone()
	{
		updflag = false;
		int row = tbDetail.getSelectedRow();
		if (row<0) return;
		if (javax.swing.JOptionPane.showConfirmDialog(this,
			M.stou("\u00c5\u00ba\u00cb\u00c1\u00d2\u00c2\u00e0\u00c5\u00a2\u00e2\u00b7\u00c3\u00c8\u00d1\u00be\u00b7\u00ec")+" (YES/NO)","Delete data",
			javax.swing.JOptionPane.YES_NO_OPTION)==
			javax.swing.JOptionPane.YES_OPTION)
		{
			extension = "";
			txNumber.setText("");
			txToNumber.setText("");
			tbDetail.clearSelection();
			tbDetail.deleteRow(row);
			if (tbDetail.getRowCount()>0) tbDetail.removeRowSelectionInterval(
			0,tbDetail.getRowCount()-1);
			for (int m = row;m<tbDetail.getRowCount();m++) {
				tbDetail.updateCell(m,0,Integer.toString(m+1));
			}
		}
	}
	/**
	 * Shows a warning and moves focus to the failing field on the first rule broken. The main
	 * number must be 9 or 10 digits; the suffix may be empty, or all digits and pass the tail
	 * comparison below.
	 */
	boolean validFormat(String tl,String tt)
	{
		// The empty statement means accept; only lengths 9 and 10 pass, so an empty field fails
		// here.
		if (tl.length()==9||tl.length()==10) ;
		else
		{
			JOptionPane.showMessageDialog(this,
			M.stou("\u00a1\u00c3\u00d8\u00b3\u00d2\u00a1\u00c3\u00cd\u00a1\u00cb\u00c1\u00d2\u00c2\u00e0\u00c5\u00a2\u00e2\u00b7\u00c3\u00c8\u00d1\u00be\u00b7\u00ec 9-10 \u00cb\u00c5\u00d1\u00a1"),
				"Warning",JOptionPane.WARNING_MESSAGE);
			txNumber.requestFocus();
			return false;
		}
		int count = 0;
		for (int c = 0;c<tl.length();c++)
		{
			if (Character.isDigit(tl.charAt(c)));
			else
			{
				JOptionPane.showMessageDialog(this,
				M.stou("\u00a1\u00c3\u00d8\u00b3\u00d2\u00a1\u00c3\u00cd\u00a1\u00e0\u00a9\u00be\u00d2\u00d0\u00b5\u00d1\u00c7\u00e0\u00c5\u00a2\u00e0\u00b7\u00e8\u00d2\u00b9\u00d1\u00e9\u00b9"),
					"Warning",JOptionPane.WARNING_MESSAGE);
				txNumber.requestFocus();
				return false;
			}
		}
		if (tt.length()>0)
		{
			for (int c = 0;c<tt.length();c++)
			{
				if (Character.isDigit(tt.charAt(c)));
				else
				{
					JOptionPane.showMessageDialog(this,
					M.stou("\u00a1\u00c3\u00d8\u00b3\u00d2\u00a1\u00c3\u00cd\u00a1\u00e0\u00a9\u00be\u00d2\u00d0\u00b5\u00d1\u00c7\u00e0\u00c5\u00a2\u00e0\u00b7\u00e8\u00d2\u00b9\u00d1\u00e9\u00b9"),
						"Warning",JOptionPane.WARNING_MESSAGE);
					txToNumber.requestFocus();
					return false;
				}
			}
			// The || short-circuit stops substring from getting a negative index when the suffix
			// is longer than the number. Otherwise the last tt.length() characters of tl are
			// compared with tt; for 0212345678 and 90, "78" is compared with "90", and a result of
			// zero or more rejects the entry.
			if (tt.length()>tl.length()||M.cmps(tl.substring(tl.length()-tt.length()),tt)>=0)
			{
				JOptionPane.showMessageDialog(this,
				M.stou("\u00aa\u00e8\u00c7\u00a7\u00cb\u00c1\u00d2\u00c2\u00e0\u00c5\u00a2\u00e2\u00b7\u00c3\u00c8\u00d1\u00be\u00b7\u00ec\u00e4\u00c1\u00e8\u00b6\u00d9\u00a1\u00b5\u00e9\u00cd\u00a7"),
					"Warning",JOptionPane.WARNING_MESSAGE);
				txToNumber.requestFocus();
				return false;
			}
		}
		return true;
	}
	/**
	 * Needs a main number before it opens EditExtension with the number, suffix and current
	 * extension. The returned value then commits the entry through add or update.
	 */
	void editExtension()
	{
		String tl = txNumber.getText().trim();
		if (tl.equals(""))
		{
			JOptionPane.showMessageDialog(this,
			M.stou("\u00a1\u00c3\u00d8\u00b3\u00d2\u00a1\u00c3\u00cd\u00a1\u00cb\u00c1\u00d2\u00c2\u00e0\u00c5\u00a2\u00e2\u00b7\u00c3\u00c8\u00d1\u00be\u00b7\u00ec"),
				"Warning",JOptionPane.WARNING_MESSAGE);
			txNumber.requestFocus();
			return;
		}
		EditExtension ee = new EditExtension(this,tl,txToNumber.getText().trim(),extension);
		extension = ee.getExtension();
		// If validation fails inside add or update, extension keeps the new value for the next
		// attempt.
		if (updflag) updateTelephone();
		else addTelephone();
		updflag = false;
	}

	/**
	 * Only action code 5 is handled. It copies the selected row into the inputs and marks the
	 * dialog for update.
	 */
	public void doMtable(Object obj)
	{
		int action = tbDetail.getAction();
		if (action==5)	{
			int row = tbDetail.getSelectedRow();
			if (row>=0)	{
				cbTelephoneType.setSelectedItem(tbDetail.getCell(row,1));
				String tl = tbDetail.getCell(row,2).toString();
				String tt = "";
				int m = tl.indexOf('-');
				// Splits at the first '-' only when it is not the first character; for
				// "021234567-89", m is 9, giving "021234567" and "89".
				if (m>0)
				{
					tt = tl.substring(m+1);
					tl = tl.substring(0,m);
				}
				txNumber.setText(tl);
				txToNumber.setText(tt);
				extension = tbDetail.getCell(row,3).toString();
				updflag = true;
			}
		}
	}
	/**
	 * Packs the table into records. Per type, entries are joined by newlines, and a non-blank
	 * extension follows a '#', with its commas also turned into '#'. Each type's string is then
	 * cut into 30-character chunks, each prefixed by the type letter and a counter that starts at
	 * "1" and is advanced by M.inc. All T records come first, then M, then F. Any type not
	 * starting with T or M counts as F.
	 */
	public Vector getTelephone()
	{
		Vector phone = new Vector();
		String tel = "";
		String mobile = "";
		String fax = "";
		String telno = "1";
		String mobileno = "1";
		String faxno = "1";
		Vector numbers = getTelephones();
		for (int m = 0;m<numbers.size();m++) {
			Object row[] = (Object[])(numbers.elementAt(m));
			if (row[1].toString().substring(0,1).equals("T")) {
				if (tel.length()==0) tel = row[2].toString();
				else tel = tel + '\n' + row[2].toString();
				if (!row[3].toString().trim().equals(""))
					tel = tel + "#" + row[3].toString().replaceAll(",","#");
			}
			else if (row[1].toString().substring(0,1).equals("M")) {
				if (mobile.length()==0) mobile = row[2].toString();
				else mobile = mobile + '\n' + row[2].toString();
				if (!row[3].toString().trim().equals(""))
					mobile = mobile + "#" + row[3].toString().replaceAll(",","#");
			}
			else {
				if (fax.length()==0) fax = row[2].toString();
				else fax = fax + '\n' + row[2].toString();
				if (!row[3].toString().trim().equals(""))
					fax = fax + "#" + row[3].toString().replaceAll(",","#");
			}
		}
		// A string of exactly 30 characters skips this loop and becomes one final record below. A
		// 45-character string gives a 30-character record, then a 15-character one with the next
		// counter.
		while (tel.length()>30) {
			phone.addElement("T"+telno+tel.substring(0,30));
			telno = M.inc(telno);
			tel = tel.substring(30);
		}
		if (tel.length()>0) {
			phone.addElement("T"+telno+tel);
		}
		while (mobile.length()>30) {
			phone.addElement("M"+mobileno+mobile.substring(0,30));
			mobileno = M.inc(mobileno);
			mobile = mobile.substring(30);
		}
		if (mobile.length()>0) {
			phone.addElement("M"+mobileno+mobile);
		}
		while (fax.length()>30) {
			phone.addElement("F"+faxno+fax.substring(0,30));
			faxno = M.inc(faxno);
			fax = fax.substring(30);
		}
		if (fax.length()>0) {
			phone.addElement("F"+faxno+fax);
		}

		return phone;
	}
	/**
	 * Groups formatted numbers by type, adds the extension after a label, and separates entries
	 * with commas. The groups are ordered telephone, mobile, fax, each behind its own label. Any
	 * type text other than the exact Telephone or Mobile strings goes into the fax group.
	 */
	public String getFormatTelephone()
	{
		String fmt = "";
		String tel = "";
		String mobile = "";
		String fax = "";
		String ext = "";
		for (int d = 0;d<tbDetail.getRowCount();d++) {
			ext = tbDetail.getCell(d,3).toString().trim();
			if (tbDetail.getCell(d,1).toString().equals("T - Telephone")) {
				tel = tel + AddressFnc.formatTelephone(tbDetail.getCell(d,2).
					toString());
				if (!ext.equals("")) tel = tel + M.stou(" \u00b5\u00e8\u00cd ")+
					ext;
				tel = tel + ",";
			}
			else if (tbDetail.getCell(d,1).toString().equals("M - Mobile")) {
				mobile = mobile + AddressFnc.formatTelephone(tbDetail.getCell(
					d,2).toString());
				if (!ext.equals("")) mobile = mobile + M.stou(" \u00b5\u00e8\u00cd ")+
					ext;
				mobile = mobile + ",";
			}
			else {
				fax = fax + AddressFnc.formatTelephone(tbDetail.getCell(
					d,2).toString());
				if (!ext.equals("")) fax = fax + M.stou(" \u00b5\u00e8\u00cd ")+
					ext;
				fax = fax + ",";
			}
		}
		// The substring strips the trailing comma; it only runs on a non-empty group, so the
		// length is at least 1.
		if (!tel.equals("")) fmt = M.stou("\u00e2\u00b7\u00c3. ")+tel.substring(0,tel.length()-1)+" ";
		if (!mobile.equals("")) fmt = fmt + M.stou("\u00c1\u00d7\u00cd\u00b6\u00d7\u00cd. ")+mobile.substring(0,
			mobile.length()-1)+" ";
		if (!fax.equals("")) fmt = fmt + M.stou("\u00e1\u00bf\u00a1\u00ab\u00ec. ")+fax.substring(0,fax.
			length()-1);

		return fmt.trim();
	}

	/**
	 * Joins the entries of one type letter by newlines, with '#' extensions, and returns early
	 * before any piece that would make the text longer than phonesize. The first number is always
	 * taken. With phonesize 20, "021234567" plus "0812345678" is 9+10+1=20, which fits; a third
	 * piece is cut off.
	 */
	public String getTelephoneString(String type,int phonesize)
	{
		Vector rec = getTelephones();
		Vector phone = new Vector();
		String tel = "";
		int ttlen = 0;
		for (int m = 0;m<rec.size();m++) {
			Object row[] = (Object[])(rec.elementAt(m));
			if (row[1].toString().substring(0,1).equals(type)) {
				if (ttlen==0) {
					tel = row[2].toString();
					ttlen = tel.length();
				}
				else {
					if (ttlen+row[2].toString().length()+1>phonesize) return tel;
					tel = tel + '\n' + row[2].toString();
					ttlen = tel.length();
				}
				if (!row[3].toString().trim().equals("")) {
					// The length test uses the raw extension; replaceAll swaps ',' for '#' one for
					// one, so the length is the same.
					if (ttlen+row[3].toString().length()+1>phonesize) return tel;
					tel = tel + "#" + row[3].toString().replaceAll(",","#");
					ttlen = tel.length();
				}
			}
		}

		return tel;
	}

	/**
	 * Copies every row as a four-element array in column order, the shape setScreen accepts, so
	 * the result can be given to a new dialog.
	 */
	public Vector getTelephones()
	{
		Vector data = new Vector();
		for (int d = 0;d<tbDetail.getRowCount();d++) {
			Object row[] = {tbDetail.getCell(d,0),tbDetail.getCell(d,1),
				tbDetail.getCell(d,2),tbDetail.getCell(d,3)};
			data.add(row);
		}
		return data;
	}
}
