/*
 * Modal dialog that lists the error records held for one policy, showing each error's code and
 * description, detail and status. A caller builds it through one of four constructors, whose flag
 * decides whether the bottom message label is visible. The caller then calls search(policyType,
 * policyNo), which clears and refills the table through the Master client and returns whether any
 * rows were added. showMe then displays it, so a caller can skip showing an empty result.
 */
package utility.search;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

import manit.M;
import manit.Mdialog;
import manit.Mframe;
import manit.Msg;
import manit.Mtable;
import manit.Record;
import manit.Tfield;

import utility.claim.CM;
import utility.claim.ClaimException;
import utility.claim.Master;
import utility.support.InvalidInfo;

public class DlgMasterInvalid
extends Mdialog {

JLabel lbPolicyNo;
Tfield tfPolicyNo;
Mtable tbInvalid;
JLabel lbMessage;

/**
 * Lays out the read-only policy number field, the three-column table sharing invalidRow, and the
 * bottom message label. buildScreen calls it before adjusting those fields.
 */
void buildPanel() {

			lbPolicyNo = new JLabel(M.stou("เลขที่กรมธรรม์"));
			lbPolicyNo.setBounds(391,55,100,30);
			addcom(lbPolicyNo, 0);

			tfPolicyNo = new Tfield();
			tfPolicyNo.setBounds(491,55,100,30);
			addcom(tfPolicyNo, 0);

			String[] cols = {M.stou("สถานะ"),M.stou("รายละเอียด"),M.stou("หมายเหตุ")};

			boolean[] editable = {
					false,false,false};
			tbInvalid = new Mtable(cols);

			// set cell editor
			tbInvalid.setCellEditor(0,new Tfield());
			tbInvalid.setCellEditor(1,new Tfield());
			tbInvalid.setCellEditor(2,new Tfield());

			// set column width
			tbInvalid.setColumnWidth(0,300);
			tbInvalid.setColumnWidth(1,450);
			tbInvalid.setColumnWidth(2,235);

			// set editable
			tbInvalid.setEditable(editable);
			// set row object
			tbInvalid.initRow(invalidRow);
			// set location
			tbInvalid.setBounds(15,96,985,547);
			addcom(tbInvalid,0);

			lbMessage = new JLabel(M.stou("กรุณาตรวจสอบและแจ้งส่วนสนับสนุนระบบงานสินไหมเพื่อเคลียร์ข้อมูลผิดพลาด"));
			lbMessage.setBounds(0,650,1024,30);
			lbMessage.setForeground(new Color(26,26,198));
			lbMessage.setFont(M.getFont(Font.BOLD));
			lbMessage.setHorizontalAlignment(JLabel.CENTER);
			addcom(lbMessage,0);

			setBounds(0,0,1024, 768);
	}

	/**
	 * One buffer reused for every appended row, with one slot per table column.
	 */
	Object[] invalidRow = {"","",""};
	Master mstClient = new Master();

	public static void main(String[] args) {
		DlgMasterInvalid dlgMasterInvalid1 = new DlgMasterInvalid(new Mframe());
	}
	public DlgMasterInvalid(Mframe parent) {
		super(parent, true);
		buildScreen(false);
	}
	public DlgMasterInvalid(Mdialog parent) {
		super(parent, true);
		buildScreen(false);
	}
	public DlgMasterInvalid(Mframe parent,boolean show) {
		super(parent, true);
		buildScreen(show);
	}
	public DlgMasterInvalid(Mdialog parent,boolean show) {
		super(parent, true);
		buildScreen(show);
	}
	/**
	 * Runs after the chosen constructor's super call. The policy field is disabled and shown
	 * centred in a 20-point bold font. With show false, the bottom message is hidden.
	 */
	public void buildScreen(boolean show) {
		this.setTitle("DlgMasterInvalid");
		buildPanel();
		CM.setEnableObject(tfPolicyNo,false,false);
		tfPolicyNo.setHorizontalAlignment(SwingConstants.CENTER);
		Font font = M.getFont(Font.BOLD).deriveFont((float)20);
		tfPolicyNo.setFont(font);
		if (! show)
			lbMessage.setVisible(false);
	}
	/**
	 * Always clears the table and shows policyNo first. The return value is read from the table,
	 * so a ClaimException, which is caught and ignored, gives true or false depending on how many
	 * rows were added before it.
	 */
	public boolean search(String policyType,String policyNo) {
		CM.clearsTableRecord(tbInvalid);
		tfPolicyNo.setText(policyNo);
		try {
			Record data = null;
			Vector v = mstClient.searchMasterInvalid(policyType,policyNo);
			for (int i=0;i<v.size();i++) {
				data = (Record) v.elementAt(i);
				// Records whose errorCode has a blank description from InvalidInfo are skipped.
				// The code and description are joined with one space in the first column.
				if (InvalidInfo.invalidDescription(data.get("errorCode")).trim().length() > 0) {
					invalidRow[0] = data.get("errorCode") + " " + InvalidInfo.invalidDescription(data.get("errorCode"));
					invalidRow[1] = data.get("detail").trim();
					invalidRow[2] = InvalidInfo.invalidStatus(data.get("okStatus"));
					tbInvalid.appendRow(invalidRow);
				}
			}
		} catch(ClaimException ce) {
		} catch (Exception e) {
			// Any other exception is shown and then errorExit ends the whole process with
			// System.exit(0), not just this dialog.
			Msg.msg(this,e.getMessage(),103,0);
			errorExit();
		}
		return (tbInvalid.getRowCount() > 0);
	}
	public void showMe() {
		setVisible(true);
	}
	void errorExit() {
		System.exit(0);
	}
	void endDialog() {
		this.dispose();
	}
	/**
	 * Closing the window only disposes the dialog. Other window events are not passed to the
	 * superclass.
	 */
	public void processWindowEvent(WindowEvent evt) {
		if (evt.getID() == WindowEvent.WINDOW_CLOSING) {
			endDialog();
		}
	}
}
