package underwrite.postunderwrite;

import java.awt.Window;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;

import manit.Dfield;
import manit.M;
import manit.Mdialog;
import manit.Msg;
import manit.Mtable;
import manit.Record;
import manit.Tfield;

import underwrite.preunderwrite.Login;

import utility.printer.PrintUtility;
import utility.support.DateInfo;
import utility.underwrite.UnderwrtJob;
import utility.underwrite.UnderwrtMsg;

/**
 * The shape shared by the dialogs of the post-underwriting desk. A subclass sets what the dialog
 * works on (job, rows to show, choices) and then calls open with what OK does:
 * LIST only shows the rows; DONE adds the step to the job at once; PROPOSE adds it proposed to a
 * person picked from the approvers; REVISE changes the process of the consult step in hand;
 * APPROVE and RETURN answer that step; CHOOSE only keeps the choice for the caller.
 * A modal dialog: open returns when the dialog is closed, and getConfirm tells whether OK did its
 * work.
 */
public class PostDialog extends Mdialog {
	public static final int LIST = 0, DONE = 1, PROPOSE = 2, REVISE = 3, APPROVE = 4, RETURN = 5, CHOOSE = 6;
	protected PostUnderwrting desk;
	/** policyNo, receiveDate, jobID, seqNo */
	protected String job[];
	protected String processID = "";
	protected String hdr[];
	protected Vector rows;
	String ids[], labels[];
	String uplines[];
	protected int kind;
	protected boolean confirm;
	protected String choice = "";
	/** a CHOOSE dialog that also asks for a remark; a dialog that asks for a date */
	protected boolean askRemark, askDate;
	/** the people offered by PROPOSE: approvers of every section, or every staff member */
	protected boolean anySection, anyStaff;
	protected String remark = "", date = "00000000";

	Mtable tbRows;
	JComboBox cbChoice, cbUpline;
	Tfield tfRemark;
	Dfield dfDate;
	JButton btOK, btCancel;

	public PostDialog(Window owner, String title) {
		super(owner, true);
		setTitle(title);
		if (owner instanceof PostUnderwrting) {
			desk = (PostUnderwrting) owner;
			job = new String[] {desk.policyNo, desk.receiveDate, desk.jobID, desk.seqNo};
		}
	}

	/** The process of the step, which also titles the dialog. */
	protected void process(String processID) {
		this.processID = processID;
		setTitle(M.stou(desk.Pmsg.getTextByID(processID)));
	}

	/** Rows of String[] under the header hdr. */
	protected void rows(String hdr[], Vector rows) {
		this.hdr = hdr;
		this.rows = rows;
	}

	/** The choices offered: ids[i] is kept when labels[i] is chosen. */
	protected void choices(String ids[], String labels[]) {
		this.ids = ids;
		this.labels = labels;
	}

	static final String STEP_HDR[] = {M.stou("เลขที่กรมธรรม์"), M.stou("เรื่อง"), M.stou("วันที่เสนอ"),
		M.stou("วันที่ส่ง/อนุมัติ"), M.stou("วันที่รับ"), M.stou("วันที่คืน"), M.stou("หมายเหตุ")};
	static final String JOB_HDR[] = {M.stou("เลขที่กรมธรรม์"), M.stou("ประเภทงาน"), M.stou("ชื่อ - นามสกุล"),
		M.stou("วันที่รับงาน"), M.stou("สถานะ")};

	/** Rows of steps (jobprocess records), the process shown by its text. */
	protected void stepRows(Vector steps) {
		UnderwrtMsg msg = desk != null ? desk.Pmsg : new UnderwrtMsg("utility.underwrite.ProcessText",
				"utility.underwrite.ProcessID");
		Vector v = new Vector();
		for (int i = 0; i < steps.size(); i++) {
			Record s = (Record) steps.elementAt(i);
			v.addElement(new String[] {s.get("policyNo"), M.stou(msg.getTextByID(s.get("processID"))), s.get("proposeDate"),
				s.get("sendDate"), s.get("getDate"), s.get("returnDate"), M.stou(s.get("remark").trim())});
		}
		rows(STEP_HDR, v);
	}

	/** Rows of the records' fields, trimmed, under hdr. */
	protected void recordRows(Vector records, String fields[], String hdr[]) {
		Vector v = new Vector();
		for (int i = 0; i < records.size(); i++) {
			Record r = (Record) records.elementAt(i);
			String row[] = new String[fields.length];
			for (int k = 0; k < fields.length; k++)
				row[k] = M.stou(r.get(fields[k]).trim());
			v.addElement(row);
		}
		rows(hdr, v);
	}

	/** Rows of jobs (postjob records). */
	protected void jobRows(Vector jobs) {
		Vector v = new Vector();
		for (int i = 0; i < jobs.size(); i++) {
			Record j = (Record) jobs.elementAt(i);
			v.addElement(new String[] {j.get("policyNo"), UnderwrtJob.getJobName(j.get("jobNo")), M.stou(j.get("name").trim()),
				j.get("receiveDate"), RequestNewApplication.statusText(j.get("status"))});
		}
		rows(JOB_HDR, v);
	}

	/** Prints the chosen row as a letter headed by the dialog's title; false when no row is chosen. */
	protected boolean printRow() {
		String row[] = selectedRow();
		if (row == null)
			return false;
		String lines[] = new String[row.length];
		for (int i = 0; i < row.length; i++)
			lines[i] = hdr[i] + " : " + row[i];
		printLetter(lines);
		return true;
	}

	/** Prints a letter headed by the dialog's title on the laser printer. */
	protected void printLetter(String lines[]) {
		new PrintUtility(this, new LetterForm(getTitle(), lines), "laser");
	}

	/** Choices of process IDs, shown by their process text. */
	protected void processChoices(String ids[]) {
		String labels[] = new String[ids.length];
		for (int i = 0; i < ids.length; i++)
			labels[i] = M.stou(desk.Pmsg.getTextByID(ids[i]));
		choices(ids, labels);
	}

	protected void open(int kind) {
		this.kind = kind;
		int y = 10;
		if (job != null && kind != LIST) {
			String text[] = {M.stou("เลขที่กรมธรรม์ ") + job[0] + "   " + (desk == null || desk.name == null ? "" : desk.name),
				M.stou("วันที่รับงาน ") + job[1] + "   " + UnderwrtJob.getJobName(job[2])
					+ (desk != null && desk.page == 5 && (kind == APPROVE || kind == RETURN) ? "   " + M.stou(desk.Pmsg.getTextByID(desk.processNo)) : "")};
			for (String t : text) {
				JLabel lb = new JLabel(t);
				lb.setBounds(10, y, 560, 30);
				addcom(lb, 0);
				y += 32;
			}
		}
		if (rows != null) {
			tbRows = new Mtable(hdr);
			boolean ed[] = new boolean[hdr.length];
			tbRows.setEditable(ed);
			tbRows.setBounds(10, y, 760, 260);
			addcom(tbRows, 0);
			for (int i = 0; i < rows.size(); i++)
				tbRows.appendRow((Object[]) rows.elementAt(i));
			y += 270;
		}
		if (labels != null) {
			cbChoice = new JComboBox(labels);
			cbChoice.setBounds(10, y, 560, 30);
			addcom(cbChoice, 0);
			y += 40;
		}
		if (kind == PROPOSE) {
			JLabel lb = new JLabel(M.stou("เสนอ"));
			lb.setBounds(10, y, 100, 30);
			addcom(lb, 0);
			Vector v = PostService.getStaff(desk.employeeID, desk.section, anySection, !anyStaff);
			uplines = (String[]) v.toArray(new String[0]);
			cbUpline = new JComboBox(uplines);
			cbUpline.setBounds(110, y, 460, 30);
			addcom(cbUpline, 0);
			y += 40;
		}
		if (askDate) {
			JLabel lb = new JLabel(M.stou("วันที่ยื่นคำขอ"));
			lb.setBounds(10, y, 100, 30);
			addcom(lb, 0);
			dfDate = new Dfield();
			dfDate.setText(DateInfo.sysDate());
			dfDate.setBounds(110, y, 120, 30);
			addcom(dfDate, 0);
			y += 40;
		}
		if (kind != LIST && (kind != CHOOSE || askRemark)) {
			JLabel lb = new JLabel(M.stou("หมายเหตุ"));
			lb.setBounds(10, y, 100, 30);
			addcom(lb, 0);
			tfRemark = new Tfield();
			tfRemark.setLimit(60);
			tfRemark.setText(remark);
			tfRemark.setBounds(110, y, 460, 30);
			addcom(tfRemark, 0);
			y += 40;
		}
		btOK = new JButton(M.stou("ตกลง"));
		btOK.setBounds(10, y, 100, 35);
		addcom(btOK, 0);
		btCancel = new JButton(M.stou("ยกเลิก"));
		btCancel.setBounds(120, y, 100, 35);
		addcom(btCancel, 0);
		setBounds(100, 100, rows != null ? 790 : 590, y + 90);
		setVisible(true);
	}

	public void doButton(Object caller) {
		if (caller.equals(btOK)) {
			// Choices of a step dialog name its process; a CHOOSE dialog only keeps the choice.
			if (labels != null && cbChoice.getSelectedIndex() >= 0) {
				choice = ids[cbChoice.getSelectedIndex()];
				if (kind != CHOOSE)
					processID = choice;
			}
			if (tfRemark != null)
				remark = tfRemark.getText();
			if (dfDate != null)
				date = dfDate.getText();
			String upline = "";
			if (kind == PROPOSE) {
				if (cbUpline.getSelectedIndex() < 0) {
					Msg.msg(this, M.stou("ไม่มีผู้ให้เสนอ"), 103, 0);
					return;
				}
				upline = uplines[cbUpline.getSelectedIndex()];
				upline = upline.substring(0, upline.indexOf(' '));
			}
			try {
				confirm = ok(upline);
			} catch (Exception e) {
				Msg.msg(this, e.getMessage(), 103, 0);
				return;
			}
			if (!confirm) {
				Msg.msg(this, M.stou("ไม่พบรายการ"), 103, 0);
				return;
			}
		}
		dispose();
	}

	/** the row chosen in the table, or null */
	protected String[] selectedRow() {
		int row = tbRows == null ? -1 : tbRows.getSelectedRow();
		return row < 0 ? null : (String[]) rows.elementAt(row);
	}

	/** What OK does; a dialog with its own work overrides it. */
	protected boolean ok(String upline) throws Exception {
		return perform(kind, job, processID, remark, desk != null ? desk.employeeID
				: Login.employeeID == null ? "" : Login.employeeID, upline);
	}

	/** What OK does for a dialog of that kind, on job {policyNo, receiveDate, jobID, seqNo}. */
	static boolean perform(int kind, String job[], String processID, String remark, String employeeID,
			String upline) {
		switch (kind) {
			case DONE:
			case PROPOSE:
				PostService.addStep(job[0], job[1], job[2], processID, remark, employeeID, upline);
				return true;
			case REVISE:
				return PostService.answerStep(job[0], job[1], job[2], job[3], processID, remark, null);
			case APPROVE:
			case RETURN:
				return PostService.answerStep(job[0], job[1], job[2], job[3], processID, remark,
						kind == APPROVE ? "getDate" : "returnDate");
			default:
				return true;
		}
	}

	public boolean getConfirm() {
		return confirm;
	}

	public boolean confirm() {
		return confirm;
	}
}
