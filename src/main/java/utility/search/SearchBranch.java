/*
 * Lets the user find branches by typing the start of a branch name, then shows the matching codes,
 * names and provinces in a table. buildScreen lays out the table and the KeyInput prompt and opens
 * the branch and province files. showMe saves braFile's current key, switches to key 1 and shows
 * the dialog. The search toolbar button runs search, which fills the table through showDetail. OK,
 * Cancel and window closing all end in endDialog, which copies the selected row into code and
 * detail, restores the saved key and disposes. The other public lookups read braFile with whatever
 * key is current at the time.
 */
package utility.search;

import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

import manit.ISfield;
import manit.M;
import manit.Mbar;
import manit.Mdialog;
import manit.Mframe;
import manit.Mrecord;
import manit.Msg;
import manit.Mtable;
import manit.Record;
import manit.Tfield;

import utility.cfile.CFile;
import utility.screen.KeyInput;

public class SearchBranch extends Mdialog {
	Mtable tbDetail;
	JButton btOk;
	JButton btCancel;
	
	/**
	 * Row buffer reused for every appended row; its three slots follow the code, name and province
	 * columns.
	 */
	Object[] tbDetailValues = {"000", "", ""};
	
	Mbar mbToolBar;
	
	KeyInput dialog;

	Mrecord braFile;
	Mrecord proFile;
	/**
	 * braFile's key from before showMe; endDialog puts it back so callers find the file on the key
	 * they left it on.
	 */
	int oldKey;
	
	/**
	 * False after Cancel or window closing. code and detail still reflect any highlighted row, so
	 * callers check ok() before using them.
	 */
	boolean ok = true;
	String code;
	String detail;

	public SearchBranch(Mframe parent) {
		super(parent, true);
		setTitle("\u0e23\u0e32\u0e22\u0e0a\u0e37\u0e48\u0e2d\u0e2a\u0e32\u0e02\u0e32");
		buildScreen();
	}

	public SearchBranch(Mdialog parent) {
		super(parent, true);
		setTitle("\u0e23\u0e32\u0e22\u0e0a\u0e37\u0e48\u0e2d\u0e2a\u0e32\u0e02\u0e32");
		buildScreen();
	}

	/**
	 * buildScreen builds the screen and opens the branch and province files
	 */
	void buildScreen() {
		// Any failure here, including opening either file, shows the message and then ends the
		// program.
		try {
			panel_0();
			
			dialog = new KeyInput(1, this, "\u0e04\u0e49\u0e19\u0e2b\u0e32\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25");
			String[] l = { M.stou("T200\u0e02\u0e49\u0e2d\u0e04\u0e27\u0e32\u0e21") };
			dialog.keyObject(0, l);
			dialog.setLimit(0, 0, 50);
	
			dialog.buildScreen();
	
			clearsTable(tbDetail);
			braFile = CFile.opens("brafile@commontable");
			proFile = CFile.opens("province@address");
		} catch (Exception e) {
			Msg.msg(this, "SearchBranch : " + e.getMessage());
			System.exit(0);
		}
	}

	/**
	 * showMe shows the dialog
	 */
	public void showMe() {
		try {
			oldKey = braFile.currKey();
			// showDetail positions with equalGreat on the typed name and compares branchName, so
			// its scan runs in the order of the key started here; if key 1 cannot be started, the
			// program ends.
			if (!braFile.start(1))
				throw new Exception("cann\'t start key1 of brafile !!!");
		} catch (Exception e) {
			System.out.println("SearchBranch.showMe() : " + e.getMessage());
			System.exit(0);
		}
		
		setVisible(true);
	}

	/**
	 * doToolBar handles the tool bar buttons
	 * 
	 * @param vtemp
	 *            the pressed button
	 */
	public void doToolBar(Object vtemp) {
		// Only the button whose mnemonic is 'F' is handled; presses of any other toolbar button
		// are ignored.
		char no = (char) ((JButton) vtemp).getMnemonic();
	
		switch (no) {
		case 'F': // search
			search();
			break;
		}
	}

	/**
	 * doButton handles the dialog buttons
	 * 
	 * @param vtemp
	 *            the pressed button
	 */
	public void doButton(Object vtemp) {
		if (vtemp.equals(btOk)) {
			// OK needs a selected row; without one a message is shown and the dialog stays open.
			if (tbDetail.getSelectedRow() < 0) {
				Msg.msg(this, M.stou("\u0e04\u0e38\u0e13\u0e22\u0e31\u0e07\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e40\u0e25\u0e37\u0e2d\u0e01\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25 !!!"));
				return;
			}
	
			ok = true;
			endDialog();
		} else if (vtemp.equals(btCancel)) {
			ok = false;
			endDialog();
		}
	}
	
	void showDetail(String name) {
		int length = name.length();
		// This local ok is separate from the field ok. Rows are appended from the record
		// equalGreat finds for the typed text until M.match fails on branchName, so only a run of
		// adjacent matching names is listed.
		boolean ok = braFile.equalGreat(name);
		
		while (ok) {
			if (!M.match(length, name, 0, braFile.get("branchName"), 0))
				break;
			
			tbDetailValues[0] = braFile.get("branch");
			tbDetailValues[1] = braFile.get("branchName");
			// The province is looked up by the branch's province code.
			if (proFile.equal(braFile.get("provinceCode")))
				tbDetailValues[2] = proFile.get("name");
			else
				tbDetailValues[2] = "";
			
			tbDetail.appendRow(tbDetailValues);
			
			ok = braFile.next();
		}
	}
	
	/**
	 * search asks for a branch name prefix and lists the matching branches
	 */
	void search() {
		dialog.showme();
		int key = dialog.currkey();
	
		if (key > -1) {
			String[] value = dialog.keybuffer();
	
			// Blank input shows a message and leaves the current table rows untouched.
			if (value[0].trim().length() == 0) {
				Msg.msg(this, M.stou("\u0e15\u0e49\u0e2d\u0e07\u0e43\u0e2a\u0e48\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e43\u0e19\u0e01\u0e32\u0e23\u0e04\u0e49\u0e19\u0e2b\u0e32 !!!"));
				return;
			}
	
			clearsTable(tbDetail);
	
			showDetail(value[0]);
	
			if (tbDetail.getRowCount() <= 0)
				Msg.msg(this, M.stou("\u0e44\u0e21\u0e48\u0e1e\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e17\u0e35\u0e48\u0e15\u0e49\u0e2d\u0e07\u0e01\u0e32\u0e23 !!!"));
		}
	}

	/**
	 * getByCode
	 * 
	 * @param code
	 *            branch code
	 * @result return a copy of the branch record, blank if not found
	 */
	public Record getByCode(String code) {
		// On a miss the record buffer is reset: set('0') is applied first, then the four text
		// fields are overwritten with spaces of their layout length, so the returned copy reads as
		// blank.
		if (!braFile.equal(code)) {
			braFile.set('0');
	
			braFile.set("branchName", M.clears(' ', 
					braFile.layout().length("branchName")));
			braFile.set("provinceCode", M.clears(' ', 
					braFile.layout().length("provinceCode")));
			braFile.set("address1", M.clears(' ', 
					braFile.layout().length("address1")));
			braFile.set("address2", M.clears(' ', 
					braFile.layout().length("address2")));
		}
	
		return braFile.copy();
	}

	/**
	 * getByName
	 * 
	 * @param name
	 *            branch key
	 * @result return a copy of the branch record
	 */
	public Record getByName(String name) {
		// Same lookup and blanking as getByCode; equal searches on braFile's current key.
		if (!braFile.equal(name)) {
			braFile.set('0');
	
			braFile.set("branchName", M.clears(' ', 
					braFile.layout().length("branchName")));
			braFile.set("provinceCode", M.clears(' ', 
					braFile.layout().length("provinceCode")));
			braFile.set("address1", M.clears(' ', 
					braFile.layout().length("address1")));
			braFile.set("address2", M.clears(' ', 
					braFile.layout().length("address2")));
		}
	
		return braFile.copy();
	}

	/**
	 * getCode
	 * 
	 * @result return the selected branch code
	 */
	public String getCode() {
		return code;
	}

	/**
	 * getDetail
	 * 
	 * @result return the selected branch name
	 */
	public String getDetail() {
		return detail;
	}

	/**
	 * getDetail
	 * 
	 * @result return the branch name for the key, empty if not found
	 */
	public String getDetail(String key) {
		String ret = "";
	
		if (braFile.equal(key)) {
			ret = braFile.get("branchName");
		}
	
		return ret;
	}

	/**
	 * Returns true only when the key is found and its departmentCode passes isUrbanByDepartment; a
	 * key that is not found gives false.
	 */
	public boolean isUrbanByBranch(String key) {
		if (braFile.equal(key)) {
			return isUrbanByDepartment(braFile.get("departmentCode"));
		}
		else
			return false;
	}
	
	public boolean isUrbanByDepartment(String departmentCode) {
		// Exact match on "BK"; any other code, including an empty one, gives false.
		return departmentCode.compareTo("BK") == 0;
	}
	
	/**
	 * ok
	 * 
	 * @result return false if the dialog was cancelled
	 */
	public boolean ok() {
		return ok;
	}

	void errorExit() {
		System.exit(0);
	}

	/**
	 * processWindowEvent closes the dialog when the window is closing
	 * 
	 * @param we
	 *            window event
	 */
	public void processWindowEvent(WindowEvent we) {
		int id = we.getID();
	
		if (id == WindowEvent.WINDOW_CLOSING) {
			ok = false;
			endDialog();
		}
	}

	/**
	 * endDialog
	 */
	void endDialog() {
		// With no selection, code and detail become empty strings; otherwise columns 0 and 1 of
		// the chosen row are read before the table is cleared below.
		int idx = tbDetail.getSelectedRow();
	
		if (idx < 0) {
			code = "";
			detail = "";
		} else {
			code = (String) tbDetail.getCell(idx, 0);
			detail = (String) tbDetail.getCell(idx, 1);
		}
		
		braFile.start(oldKey);
		
		clearsTable(tbDetail);
	
		dispose();
	}

	/**
	 * clearsTable removes all rows of the table
	 * 
	 * @param tb
	 *            table to clear
	 */
	public void clearsTable(Mtable tb) {
		// Deletes from the last row down, so the indexes of the rows still left stay valid.
		int rowCount = tb.getRowCount();
	
		while (rowCount > 0) {
			tb.deleteRow(rowCount - 1);
			rowCount--;
		}
	}

	void panel_0() {
		mbToolBar = setToolBar();
		mbToolBar.searchButton();
	
		DefaultTableCellRenderer display = new DefaultTableCellRenderer();
		display.setHorizontalAlignment(SwingConstants.CENTER);
	
		String[] name = { M.stou("\u0e23\u0e2b\u0e31\u0e2a\u0e2a\u0e32\u0e02\u0e32"), M.stou("\u0e0a\u0e37\u0e48\u0e2d\u0e2a\u0e32\u0e02\u0e32"),
				M.stou("\u0e08\u0e31\u0e07\u0e2b\u0e27\u0e31\u0e14") };
	
		boolean[] edit = { false, false, false };
	
		tbDetail = new Mtable(name);
		tbDetail.setCellEditor(0, new ISfield(3));
		tbDetail.setCellEditor(1, new Tfield());
		tbDetail.setCellEditor(2, new Tfield());
		tbDetail.setColumnWidth(0, 80);
		tbDetail.setColumnWidth(1, 245);
		tbDetail.setColumnWidth(2, 245);
		tbDetail.setEditable(edit);
		tbDetail.initRow(tbDetailValues);
		tbDetail.setBounds(25, 15, 570, 443);
		addcom(tbDetail, 0);
	
		tbDetail.getColumn(M.stou("\u0e23\u0e2b\u0e31\u0e2a\u0e2a\u0e32\u0e02\u0e32")).setCellRenderer(display);
	
		btOk = new JButton(M.stou("\u0e15\u0e01\u0e25\u0e07"));
		btOk.setBounds(250, 467, 70, 30);
		btOk.setBorder(BorderFactory.createRaisedBevelBorder());
		addcom(btOk, 0);
	
		btCancel = new JButton(M.stou("\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01"));
		btCancel.setBounds(340, 467, 70, 30);
		btCancel.setBorder(BorderFactory.createRaisedBevelBorder());
		addcom(btCancel, 0);
	
		setBounds(90, 0, 620, 575);
	}
}
