/*
 * Shows a list of branches, each a "name [code]" string, and lets the user narrow it by the first
 * letter of the name before picking one. The constructors take a given list or build one with
 * getBranchVector. initialScr sorts that list into vAll, lays out the controls and shows the
 * dialog. A range label click sets ALPHA, and displayList then calls filterList to rebuild vList
 * from vAll. doList and doButton store the pick in branch, which the getters read.
 */
package utility.search;

import java.awt.Color;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.MatteBorder;

import manit.M;
import manit.Masic;
import manit.Mdialog;
import manit.Mframe;
import manit.Mrecord;
import manit.Msg;

import utility.screen.CImage;
import utility.screen.LabelClick;
import utility.screen.SCR;
import utility.support.TextSort;
import utility.text.ThaiConsonant;

public class DlgSelectBranch extends Mdialog{
	
	JList lstList;
	JLabel lb1;
	JLabel lb2;
	JLabel lb3;
	JLabel lb4;
	JButton btOK;
	JButton btCancel;
	JLabel lbAll;
	JLabel lbTitle;

	static final long serialVersionUID = 25510501;
	/**
	 * Active filter: ALL (0) keeps every entry, and ALPHA_1 to ALPHA_4 keep the entries in the
	 * range shown on lb1 to lb4.
	 */
	int ALPHA = 0;

	Vector vList;
	Vector vAll;

	void panel_0() {
		lstList = new JList();
		lstList.setBounds(29, 91, 307, 255);
		addcom(lstList, 0);
	
		lb1 = new JLabel(M.stou("\u00a1-\u00b8"));
		lb1.setBounds(82, 58, 50, 30);
		addcom(lb1, 0);
	
		lb2 = new JLabel(M.stou("\u00b9-\u00bf"));
		lb2.setBounds(134, 58, 50, 30);
		addcom(lb2, 0);
	
		lb3 = new JLabel(M.stou("\u00c0-\u00c9"));
		lb3.setBounds(186, 58, 50, 30);
		addcom(lb3, 0);
	
		lb4 = new JLabel(M.stou("\u00ca-\u00ce"));
		lb4.setBounds(238, 58, 50, 30);
		addcom(lb4, 0);
	
		btOK = new JButton(M.stou("\u00b5\u00a1\u00c5\u00a7"));
		btOK.setBounds(135, 358, 100, 35);
		addcom(btOK, 0);
	
		btCancel = new JButton(M.stou("\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1"));
		btCancel.setBounds(239, 357, 100, 36);
		addcom(btCancel, 0);
	
		lbAll = new JLabel(M.stou("\u00b7\u00d1\u00e9\u00a7\u00cb\u00c1\u00b4"));
		lbAll.setBounds(30, 58, 50, 30);
		addcom(lbAll, 0);
	
		lbTitle = new JLabel(M.stou("T"));
		lbTitle.setBounds(19, 14, 281, 32);
		addcom(lbTitle, 0);
	
		setBounds(137, 135, 388, 439);
	}

	private final int ALL = 0;
	private final int ALPHA_1 = 1;
	private final int ALPHA_2 = 2;
	private final int ALPHA_3 = 3;
	private final int ALPHA_4 = 4;

	/**
	 * Chosen entry in "name [code]" form; it is null until a choice is made and after Cancel.
	 */
	String branch;

	public DlgSelectBranch(JFrame parent) {
		this(parent, getBranchVector());
	}

	public DlgSelectBranch(JDialog parent) {
		this(parent, getBranchVector());
	}

	public DlgSelectBranch(JFrame parent, Vector vList) {
		super(parent, true);
		initialScr(vList);
	}

	public DlgSelectBranch(JDialog parent, Vector vList) {
		super(parent, true);
		initialScr(vList);
	}

	/**
	 * This empty override skips the default Window handling, so window closing is not acted on
	 * here; the shown code disposes the dialog only from OK and Cancel.
	 */
	public void processWindowEvent(WindowEvent we) {
	}

	private void initialScr(Vector vList) {
		this.vAll = TextSort.getSorted(vList);
	
		setTitle("Search Branch");
		panel_0();
	
		lbTitle.setFont(M.boldFont());
		JLabel[] lb = { lbAll, lb1, lb2, lb3, lb4 };
		for (int i = 0; i < lb.length; i++) {
			lb[i].setHorizontalAlignment(SwingConstants.CENTER);
			lb[i].setBorder(new MatteBorder(2, 2, 0, 2, Color.BLACK));
			lb[i].setForeground(Color.BLUE);
			lb[i].addMouseListener(new LabelClick(this));
		}
	
		btOK.setIcon(CImage.getImage(CImage.IMG_NEXT));
		btCancel.setIcon(CImage.getImage(CImage.IMG_CANCEL));
	
		lstList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	
		ALPHA = ALL;
		displayList();
		SCR.centerScreen(this);
		setVisible(true);
	}

	private void displayList() {
		btOK.setIcon(CImage.getImage(CImage.IMG_OK));
		btOK.setText(M.mapt("9d]'"));
	
		lbTitle.setText(M.mapt("g]nvdlk-k"));
	
		// setListData must follow filterList because filterList replaces vList with a new vector;
		// the remembered branch is reselected only if it survived the filter.
		filterList();
		lstList.setListData(vList);
	
		// set default value
		if (branch != null && vList.contains(branch))
			lstList.setSelectedValue(branch, true);
	}

	private void filterList() {
		vList = new Vector();
		vList.addAll(vAll);
	
		setLabelColor();
	
		if (ALPHA == ALL)
			return;
	
		String range;
	
		// Any ALPHA other than 1 to 3 uses lb4. The label text is read as three characters (lower
		// letter, dash, upper letter), so substring(0,1) and substring(2,3) give inclusive bounds.
		range = (ALPHA == ALPHA_1) ? lb1.getText()
				: (ALPHA == ALPHA_2 ? lb2.getText() : (ALPHA == ALPHA_3 ? lb3
						.getText() : lb4.getText()));
		String start = range.substring(0, 1);
		String end = range.substring(2, 3);
	
		// filtering
		String data_char, data_char1;
		ThaiConsonant tc = new ThaiConsonant();
		for (int i = 0; i < vList.size(); i++) {
			data_char = vList.elementAt(i).toString();
			data_char1 = data_char.substring(0, 1);
	
			// If the first character is one of the five ThaiConsonant constants, the second
			// character is the one checked against the range instead.
			if ((data_char1.compareTo(tc.V_208) == 0)
					|| (data_char1.compareTo(tc.V_209) == 0)
					|| (data_char1.compareTo(tc.V_210) == 0)
					|| (data_char1.compareTo(tc.V_211) == 0)
					|| (data_char1.compareTo(tc.V_212) == 0)) {
	
				data_char1 = data_char.substring(1, 2);
			}
	
			// Removing an element shifts later entries down, so i is stepped back: after index 3
			// of 10 is removed, the old index 4 is now 3 and is read on the next pass.
			if (data_char1.compareTo(start) < 0 || data_char1.compareTo(end) > 0) {
				vList.removeElementAt(i);
				i--;
			}
	
		}
	}

	/**
	 * Keeps branch in step with the list selection, so displayList can reselect it after a
	 * refilter; an empty selection leaves branch unchanged.
	 */
	public void doList(Object vtemp) {
		if (lstList.getSelectedIndex() < 0)
			return;
	
		branch = lstList.getSelectedValue().toString();
	}

	private void setLabelColor() {
		lbAll.setForeground(ALPHA == ALL ? Color.RED : Color.BLUE);
		lb1.setForeground(ALPHA == ALPHA_1 ? Color.RED : Color.BLUE);
		lb2.setForeground(ALPHA == ALPHA_2 ? Color.RED : Color.BLUE);
		lb3.setForeground(ALPHA == ALPHA_3 ? Color.RED : Color.BLUE);
		lb4.setForeground(ALPHA == ALPHA_4 ? Color.RED : Color.BLUE);
	}

	public void doButton(Object vtemp) {
		lstList.getSelectedValue();
	
		if (vtemp instanceof JLabel) {
			JLabel lb = (JLabel) vtemp;
	
			// Labels other than lbAll and lb1 to lb3 map to ALPHA_4.
			ALPHA = (lb.equals(lbAll)) ? ALL : (lb.equals(lb1) ? ALPHA_1
					: (lb.equals(lb2) ? ALPHA_2 : (lb.equals(lb3) ? ALPHA_3
							: ALPHA_4)));
	
			displayList();
		} else if (vtemp.equals(btOK)) {
			if (lstList.getSelectedIndex() < 0) {
				Msg.msg(this, M.mapt("di6Ikg]nvdikpdki"), 102, 0);
				return;
			}
	
			branch = lstList.getSelectedValue().toString();
			dispose();
		} else if (vtemp.equals(btCancel)) {
			// getBranchCode and getBranchName need a non-null branch, so after Cancel callers
			// check getBranch first.
			branch = null;
			dispose();
		}
	}

	/**
	 * Returns the text between the first '[' and the first ']': "Central [001]" gives "001".
	 */
	public String getBranchCode() {
		return branch.substring(branch.indexOf("[") + 1, branch.indexOf("]"));
	}

	/**
	 * Returns the text before the first '[', trimmed: "Central [001]" gives "Central".
	 */
	public String getBranchName() {
		return branch.substring(0, branch.indexOf("[")).trim();
	}

	public String getBranch() {
		return branch;
	}

	/**
	 * Walks the branch file from the first record to the last and skips records whose opened field
	 * equals "N". It formats the rest in the "name [code]" form that the parsing getters expect.
	 */
	public static Vector getBranchVector() {
		Vector v = new Vector();
		Mrecord braF = Masic.opens("brafile@commontable");
	
		for (boolean r = braF.first(); r; r = braF.next()) {
			if (braF.get("opened").compareTo("N") != 0)
				v.addElement(braF.get("branchName") + " [" + braF.get("branch")
						+ "]");
		}
		return v;
	}

	public static void main(String[] args) {
		new DlgSelectBranch(new Mframe());
	}
}
