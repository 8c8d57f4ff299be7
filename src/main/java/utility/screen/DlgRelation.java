/*
 * A dialog that lists relationship codes from RelationshipCode.relationship, filtered by a group
 * character and a flag, and records the user's choice. Every constructor leads into createScreen.
 * It builds the widgets, fills the list with "code : name" strings, preselects an optional default
 * code and then shows the dialog. doButton parses the selected string back into relationCode and
 * relationName when OK is pressed. Callers read those public fields once the dialog is disposed.
 */
package utility.screen;

import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.ListSelectionModel;

import manit.M;

import utility.text.RelationshipCode;

public class DlgRelation extends ZDialog {
	JList           lstRelation;
	JButton         btOK, btCancel;

	/**
	 * Both are null until OK is pressed with a row selected; doButton fills them from the chosen
	 * row.
	 */
	public String   relationCode, relationName;

	/**
	 * Places the list and the two buttons at fixed pixel positions and sizes the dialog, passing
	 * each component to addcom.
	 */
	void panel_0() {
		lstRelation         = new JList();
		lstRelation.setBounds(  22,  22,229,280);addcom(lstRelation,0);

		btOK                = new JButton(M.stou("ตกลง"));
		btOK.setBounds(  17,320,100, 35);addcom(btOK,0);

		btCancel            = new JButton(M.stou("ยกเลิก"));
		btCancel.setBounds( 132,320,100, 35);addcom(btCancel,0);

		setBounds(180,100,291,396);
	}
	
	/**
	 * When omitted, defaultCode defaults to null, gen to 'A' (no group filter) and center to
	 * false.
	 */
	public DlgRelation(JFrame f)                          { super(f, true);    createScreen(null, 'A'); }
	public DlgRelation(JFrame f, boolean center) { super(f, true);    createScreen(null, 'A', center); }
	public DlgRelation(JDialog d)                          { super(d, true);    createScreen(null, 'A'); }
	public DlgRelation(JDialog d, boolean center) { super(d, true);    createScreen(null, 'A', center); }

	public DlgRelation(JFrame f, String defaultCode)                          { super(f, true);    createScreen(defaultCode, 'A'); }
	public DlgRelation(JFrame f, String defaultCode, boolean center) { super(f, true);    createScreen(defaultCode, 'A', center); }
	public DlgRelation(JDialog d, String defaultCode)                          { super(d, true);    createScreen(defaultCode, 'A'); }
	public DlgRelation(JDialog d, String defaultCode, boolean center) { super(d, true);    createScreen(defaultCode, 'A', center); }

	public DlgRelation(JFrame f, char gen)                          { super(f, true);    createScreen(null, gen); }
	public DlgRelation(JFrame f, char gen, boolean center) { super(f, true);    createScreen(null, gen, center); }
	public DlgRelation(JDialog d, char gen)                          { super(d, true);    createScreen(null, gen); }
	public DlgRelation(JDialog d, char gen, boolean center) { super(d, true);    createScreen(null, gen, center); }

	public DlgRelation(JFrame f, String defaultCode, char gen)                          { super(f, true);    createScreen(defaultCode, gen); }
	public DlgRelation(JFrame f, String defaultCode, char gen, boolean center) { super(f, true);    createScreen(defaultCode, gen, center); }
	public DlgRelation(JDialog d, String defaultCode, char gen)                          { super(d, true);    createScreen(defaultCode, gen); }
	public DlgRelation(JDialog d, String defaultCode, char gen, boolean center) { super(d, true);    createScreen(defaultCode, gen, center); }

	private void createScreen(String defaultCode, char gen)                          { createScreen(defaultCode, gen, false); }
	/**
	 * The center flag only removes codes 01 to 06 from the list; SCR.centerScreen is called
	 * whatever its value.
	 */
	private void createScreen(String defaultCode, char gen, boolean center)
	{
		setTitle("Relationship");
		
		panel_0();
		
		// Reset before the list is shown, so a cancelled dialog reports no choice.
		relationCode = null;
		relationName = null;

		buttonOK(btOK, null);
		buttonCancel(btCancel, null);

		btOK.setIcon(CImage.getImage(CImage.IMG_OK));
		btCancel.setIcon(CImage.getImage(CImage.IMG_CANCEL));

		String rr[][] = RelationshipCode.relationship;
		Vector si = new Vector();
		int currentSelectIndex = -1;

		char defaultGen = gen;

		// The loop starts at 1, so row 0 of the table is never listed; codes 70 and 71 are never
		// listed either.
		for (int i = 1; i < rr.length; i++) {
			if (rr[i][0].compareTo("70") == 0 || rr[i][0].compareTo("71") == 0) continue;
			// 'C' keeps only codes 14, 16, 42, 75, 77; other groups exclude them; 15 is always kept
			if (rr[i][0].compareTo("15") != 0 && gen != 'A'
					&& (gen == 'C') != (M.cmps(rr[i][0], "14") == 0 || M.cmps(rr[i][0], "16") == 0 || M.cmps(rr[i][0], "42") == 0
					|| M.cmps(rr[i][0], "75") == 0 || M.cmps(rr[i][0], "77") == 0)) continue;
			if (center && (rr[i][0].compareTo("01") == 0
			|| rr[i][0].compareTo("02") == 0
			|| rr[i][0].compareTo("03") == 0
			|| rr[i][0].compareTo("04") == 0
			|| rr[i][0].compareTo("05") == 0
			|| rr[i][0].compareTo("06") == 0)) continue;
      
			// keep only neutral entries or those matching the requested gender
			if ((gen == 'F' || gen == 'M')
					&& rr[i][2].charAt(0) != 'N'
					&& rr[i][2].charAt(0) != gen) continue;
			// Entries read like "15 : name", the format doButton splits on the first colon.
			si.add(rr[i][0] + " : " + rr[i][1]);
			// The index counts only entries that passed the filters, so a default code the filters
			// drop leaves nothing selected.
			if (defaultCode != null && rr[i][0].compareTo(defaultCode) == 0) {
				currentSelectIndex = si.size()-1;
			}
		}
		lstRelation.setListData(si);
		lstRelation.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		if (currentSelectIndex >= 0) lstRelation.setSelectedIndex(currentSelectIndex);

		SCR.centerScreen(this);
		// Showing the dialog is the last step of construction, after the list and its selection
		// are ready.
		setVisible(true);
	}

	public void doButton(Object obj) {
		if (obj.equals(btOK) && lstRelation.getSelectedValue() != null) {
			String s = lstRelation.getSelectedValue().toString(); // option = xx : yyy
			// Splits at the first colon: "15 : name" gives code "15" and name "name"; a colon
			// inside the name stays in the name.
			relationCode = s.substring(0, s.indexOf(":")).trim();
			relationName = s.substring(s.indexOf(":")+1).trim();
		}
		// Either button disposes the dialog; Cancel, or OK with no selection, leaves both fields
		// null.
		dispose();
	}

	/**
	 * Shows a warning and does not dispose the dialog.
	 */
	public void closeProgram() { warn(M.stou("กรุณากดปุ่มตกลง หรือยกเลิก")); }
}
