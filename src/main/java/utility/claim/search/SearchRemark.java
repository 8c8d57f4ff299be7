/*
 * A dialog that lists a fixed table of two-digit remark codes with their descriptions, plus static
 * tests that sort a remark code into processing groups. The constructors build the table and the
 * one-field KeyInput search prompt, then fill the table through showDetail with an empty key. The
 * toolbar search button runs searchProcess, which refills the table with the entries that match
 * the typed text. Callers call showMe, then read ok(), getCode or getDetail. Every static test
 * parses the remark with Integer.parseInt, so a remark that is not a number throws
 * NumberFormatException.
 */
package utility.claim.search;

import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.table.DefaultTableCellRenderer;

import manit.ISfield;
import manit.M;
import manit.Mbar;
import manit.Mdialog;
import manit.Mframe;
import manit.Msg;
import manit.Mtable;
import manit.Tfield;

import utility.claim.CM;
import utility.claim.Message;
import utility.screen.KeyInput;

// หมายเหตุ
public class SearchRemark extends Mdialog {

	Mbar mbMenu;
	Mtable tbDetail;

	JButton btOk;
	JButton btCancel;

	// ตารางหมายเหตุ
	Object detailRow[] = { "00", "" };

	/**
	 * The search prompt that searchProcess opens; keybuffer()[0] holds the text the user typed.
	 */
	KeyInput dialog;

	/**
	 * Uses absolute bounds for every component. Both columns are locked by columnEdit, so rows can
	 * only be selected, not edited.
	 */
	void buildPanel() {
		mbMenu = setToolBar();
		mbMenu.searchButton();

		DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
		renderer.setHorizontalAlignment(DefaultTableCellRenderer.CENTER);
		String columnName[] = {
				M.stou("\u00c3\u00cb\u00d1\u00ca\u00a1\u00d2\u00c3\u00b4\u00d3\u00e0\u00b9\u00d4\u00b9\u00a7\u00d2\u00b9"),
				M.stou("\u00c3\u00d2\u00c2\u00c5\u00d0\u00e0\u00cd\u00d5\u00c2\u00b4")
		};
		boolean columnEdit[] = { false,false};

		tbDetail = new Mtable(columnName);
		tbDetail.setCellEditor(0, new ISfield(2));
		tbDetail.setCellEditor(1, new Tfield());
		tbDetail.setColumnWidth(0, 110);
		tbDetail.setColumnWidth(1, 460);
		tbDetail.setEditable(columnEdit);
		tbDetail.initRow(detailRow);
		tbDetail.setBounds(25, 45, 570, 468);
		addcom(tbDetail,0);
	    // Looks the column up by its header text, so this string must stay the same as
	    // columnName[0].
	    tbDetail.getColumn(M.stou("\u00c3\u00cb\u00d1\u00ca\u00a1\u00d2\u00c3\u00b4\u00d3\u00e0\u00b9\u00d4\u00b9\u00a7\u00d2\u00b9")).setCellRenderer(renderer);

		btOk = new JButton(M.stou("\u00b5\u00a1\u00c5\u00a7"));
		btOk.setBounds(250, 530, 70, 30);
	    btOk.setBorder(BorderFactory.createRaisedBevelBorder());
		addcom(btOk,0);

		btCancel = new JButton(M.stou("\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1"));
		btCancel.setBounds(340, 530, 70, 30);
	    btCancel.setBorder(BorderFactory.createRaisedBevelBorder());
		addcom(btCancel,0);

		setBounds(90, 0, 620, 650);
	}

	/**
	 * Starts true. doButton and processWindowEvent change it, and ok() returns it.
	 */
	boolean ok = true;

	/**
	 * Each entry is a two-character code followed by the description, and every lookup splits it
	 * at index 2. Codes must stay unique because lookups stop at the first match. The static tests
	 * compare the code as a number, so "08" parses to 8 and hits case 8 in offer.
	 */
	static String detail[] = {
		// 01
		"01\u00a7\u00d2\u00b9\u00be\u00d4\u00a8\u00d2\u00c3\u00b3\u00d2",
		// 03
		"03\u00bc\u00d9\u00e9\u00a8\u00d1\u00b4\u00a1\u00d2\u00c3/\u00ca\u00c1\u00d8\u00cb\u00ec\u00ba\u00d1\u00ad\u00aa\u00d5\u00ca\u00d2\u00a2\u00d2",
		// 08
		"08M1=",
		// 10
		"10M2=",
		// 11
		"11\u00c3\u00cd\u00cd\u00b9\u00d8\u00c1\u00d1\u00b5\u00d4\u00c7\u00a7\u00e0\u00a7\u00d4\u00b9",
		// 12
		"12M3=",
		// 13
		"13\u00bc\u00d9\u00e9\u00aa\u00e8\u00c7\u00c2\u00a1\u00c3\u00c3\u00c1\u00a1\u00d2\u00c3",
		// 15
		"15\u00c3\u00cd\u00a7 \u00a1\u00a1.\u00bc\u00a8\u00ad.",
		// 16
		"16\u00a1\u00a1.\u00bc\u00a8\u00ad",
		// 17
		"17\u00e0\u00aa\u00d4\u00ad \u00bc\u00cd\u00bb.",
		// 18
		"18\u00e0\u00aa\u00d4\u00ad \u00bc\u00c3\u00bb.",
		// 19
		"19\u00e0\u00aa\u00d4\u00ad \u00b5\u00d1\u00c7\u00e1\u00b7\u00b9",
		// 20
		"20\u00b7\u00c7\u00a7\u00e0\u00cd\u00a1\u00ca\u00d2\u00c3=",
		// 25
		"25\u00e1\u00be\u00b7\u00c2\u00ec",
		// 26
		"26\u00b5\u00c3\u00c7\u00a8\u00ca\u00cd\u00ba",
		// 30
		"30\u00cd\u00b9\u00d8\u00c1\u00d1\u00b5\u00d4",
		// 32
		"32\u00cd\u00b9\u00d8\u00c1\u00d1\u00b5\u00d4/\u00c3\u00d1\u00ba\u00e0\u00a7\u00d4\u00b9\u00b7\u00d5\u00e8",
		// 33
		"33\u00cd\u00b9\u00d8\u00c1\u00d1\u00b5\u00d4/\u00ca\u00e8\u00a7\u00e0\u00aa\u00e7\u00a4\u00e3\u00cb\u00e9 \u00bc\u00cd\u00bb.",
		// 34
		"34\u00e2\u00cd\u00b9\u00e0\u00a7\u00d4\u00b9",
		// 35
		"35\u00ca\u00e8\u00a7\u00a4\u00d3\u00ca\u00d1\u00e8\u00a7\u00e3\u00cb\u00e9\u00ca\u00d2\u00a2\u00d2\u00e2\u00cd\u00b9\u00e0\u00a7\u00d4\u00b9",
		// 36
		"36\u00cd\u00b9\u00d8\u00c1\u00d1\u00b5\u00d4/\u00ca\u00e8\u00a7\u00e0\u00aa\u00e7\u00a4\u00e4\u00bb\u00ca\u00d2\u00a2\u00d2",
		// 39
		"39\u00cd\u00b9\u00d8\u00c1\u00d1\u00b5\u00d4 Fax Claim",
		// 45
		"45\u00cd\u00b9\u00d8\u00c1\u00d1\u00b5\u00d4/\u00c1\u00b3.<180\u00c7\u00d1\u00b9\u00b9\u00d1\u00ba\u00e1\u00b5\u00e8\u00b5\u00e8\u00cd\u00ca\u00d1\u00ad\u00ad\u00d2",
		// 46
		"46\u00c2\u00a1\u00e0\u00c7\u00e9\u00b9\u00e0\u00ba\u00d5\u00e9\u00c2\u00b5\u00d1\u00e9\u00a7\u00e1\u00b5\u00e8",
		// 47
		"47\u00bb\u00c3\u00d0\u00b9\u00d5\u00bb\u00c3\u00d0\u00b9\u00cd\u00c1",
		// 50
		"50\u00bb\u00ae\u00d4\u00e0\u00ca\u00b8\u00e4\u00c1\u00e8\u00c1\u00d5\u00bc\u00c5/",
		// 51
		"51\u00bb\u00ae\u00d4\u00e0\u00ca\u00b8/",
		// 61
		"61\u00ba\u00cd\u00a1\u00c5\u00e9\u00d2\u00a7\u00ca\u00d1\u00ad\u00ad\u00d2\u00aa\u00d5\u00c7\u00d4\u00b5/\u00bb\u00e8\u00c7\u00c2\u00c1\u00d2\u00a1\u00e8\u00cd\u00b9 ",
		// 62
		"62\u00ba\u00cd\u00a1\u00c5\u00e9\u00d2\u00a7\u00ca\u00d1\u00ad\u00ad\u00d2\u00e1\u00b9\u00ba\u00b7\u00e9\u00d2\u00c2",
		// 65
		"65\u00ba\u00cd\u00a1\u00c5\u00e9\u00d2\u00a7\u00ca\u00d1\u00ad\u00ad\u00d2 \u00a4\u00ba.",
		// 67
		"67\u00c3\u00d1\u00ba\u00b7\u00c3\u00d2\u00ba\u00e2\u00c1\u00a6\u00d5\u00c2\u00d0/\u00bb\u00e8\u00c7\u00c2\u00c1\u00d2\u00a1\u00e8\u00cd\u00b9",
		// 68
		"68\u00ba\u00cd\u00a1\u00c5\u00e9\u00d2\u00a7\u00a1\u00d2\u00c3\u00b5\u00e8\u00cd\u00ca\u00d1\u00ad\u00ad\u00d2",
		// 69
		"69\u00b5\u00d4\u00b4\u00b5\u00e8\u00cd\u00e0\u00a8\u00e9\u00d2\u00cb\u00b9\u00e9\u00d2\u00b7\u00d5\u00e8\u00ca\u00d4\u00b9\u00e4\u00cb\u00c1",
		// 74
		"74\u00cd\u00b9\u00d8\u00c1\u00d1\u00b5\u00d4 Fax Claim/\u00ca\u00e8\u00a7\u00e0\u00aa\u00e7\u00a4 \u00c3\u00be.",
		// 80
		"80\u00ca\u00e8\u00a7\u00ca\u00b9\u00ad./\u00ca\u00d3\u00b9\u00d1\u00a1\u00a7\u00d2\u00b9\u00ca\u00d4\u00b9\u00e4\u00cb\u00c1",
		// 90
		"90\u00ca\u00e8\u00a7 \u00ca\u00b9\u00ad. \u00b9\u00ca. \u00b7\u00d5\u00e8",
		// 96
		"96\u00ba\u00cd\u00a1\u00e0\u00c5\u00d4\u00a1\u00ca\u00d1\u00ad\u00ad\u00d2",


	};

	public SearchRemark(Mframe mframe) {
		super(mframe, true);

		setTitle("\u00a2\u00d1\u00e9\u00b9\u00b5\u00cd\u00b9\u00a1\u00d2\u00c3\u00b4\u00d3\u00e0\u00b9\u00d4\u00b9\u00a7\u00d2\u00b9\u00be\u00d4\u00a8\u00d2\u00c3\u00b3\u00d2\u00ca\u00d4\u00b9\u00e4\u00cb\u00c1");

		buildScreen();
	}

	public SearchRemark(Mdialog mdialog) {
		super(mdialog, true);

		setTitle("\u00a2\u00d1\u00e9\u00b9\u00b5\u00cd\u00b9\u00a1\u00d2\u00c3\u00b4\u00d3\u00e0\u00b9\u00d4\u00b9\u00a7\u00d2\u00b9\u00be\u00d4\u00a8\u00d2\u00c3\u00b3\u00d2\u00ca\u00d4\u00b9\u00e4\u00cb\u00c1");

		buildScreen();
	}

	/**
	 * buildPanel has to run first, because the code after it uses tbDetail. The prompt is given
	 * one field, with its limits set before its own buildScreen call.
	 */
	void buildScreen() {
		buildPanel();

		dialog = new KeyInput(1, this, "\u00a4\u00e9\u00b9\u00cb\u00d2\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5");
		String label[] = {
				M.stou("T200\u00a2\u00e9\u00cd\u00a4\u00c7\u00d2\u00c1")
		};
		dialog.keyObject(0, label);
		dialog.setLimit(0,0,50);
		dialog.buildScreen();

		CM.clearsTableRecord(tbDetail);
		showDetail("");
	}

	/**
	 * Matches the whole two-character code, so "8" does not find "08". It selects the row with the
	 * same index as the array entry. That points at the right row only while the table holds every
	 * entry in array order, as it does after construction.
	 */
	public void setKey(String key) {
		int areaSize = detail.length;
		for (int index = 0; index < areaSize; index++) {
			if (key.compareTo(detail[index].substring(0, 2)) == 0) {
				tbDetail.setRowSelectionInterval(index, index);
				break;
			}
		}
	}

	public void showMe() {
		setVisible(true);
	}

	/**
	 * OK with no selected row shows a message and leaves the dialog open, with ok unchanged.
	 * Cancel sets ok to false before disposing.
	 */
	public void doButton(Object obj) {
		if (obj.equals(btOk)) {
			if (tbDetail.getSelectedRow() < 0) {
				Msg.msg(this, Message.NotSelectData);
				return;
			}
			ok = true;
			endDialog();
		} else if (obj.equals(btCancel)) {
			ok = false;
			endDialog();
		}
	}

	/**
	 * Only the mnemonic 'F' is handled. Any exception from the search shows its message, and then
	 * errorExit ends the whole program.
	 */
	public void doToolBar(Object obj) {
		JButton button = (JButton) obj;
		try {
			switch ((char) button.getMnemonic()) {
			case 'F': {
				searchProcess();
				break;
			}
			}
		} catch (Exception ex) {
			Msg.msg(this, "SearchRemark error = " + ex.getMessage(), 103, 0);
			errorExit();
		}
	}

	/**
	 * A currkey() of -1 or less leaves the table as it was. Otherwise the table is cleared before
	 * the refill, so the rows of earlier searches do not pile up. An empty result shows
	 * RecordNotFound.
	 */
	void searchProcess() {
		dialog.showme();
		if (dialog.currkey() > -1) {
			CM.clearsTableRecord(tbDetail);
			String key = dialog.keybuffer()[0];
			showDetail(key);
			if (tbDetail.getRowCount() <= 0) {
				Msg.msg(this, Message.RecordNotFound);
			}
		}
	}

	/**
	 * Tests the typed key, using its full length, against each description from index 2 on.
	 * Matching entries are appended in array order.
	 */
	void showDetail(String key) {
		int keyLength = key.length();
		int areaSize = detail.length;
		for (int index = 0; index < areaSize; index++) {
			if (keyLength < 0
					|| M.match(keyLength, key, 0, M.stou(detail[index]
							.substring(2)), 0)) {
				detailRow[0] = detail[index].substring(0, 2);
				detailRow[1] = M.stou(detail[index].substring(2));
				tbDetail.appendRow(detailRow);
			}
		}
	}

	/**
	 * Returns the code column of the selected row, or "" when no row is selected.
	 */
	public String getCode() {
		int currentRow = tbDetail.getSelectedRow();
		if (currentRow < 0)
			return "";
		String txt;
		txt = (String) tbDetail.getCell(currentRow, 0);
		return txt;
	}

	/**
	 * Same as getCode, but returns the description column.
	 */
	public String getDetail() {
		int currentRow = tbDetail.getSelectedRow();
		if (currentRow < 0)
			return "";
		String txt;
		txt = (String) tbDetail.getCell(currentRow, 1);
		return txt;
	}

	/**
	 * Searches the static table, not the on-screen rows, so it works without a dialog. For
	 * example, "46" returns the description of entry 46, and an unknown code returns "".
	 */
	public static String getDetail(String code) {
		int areaSize = detail.length;
		for (int index = 0; index < areaSize; index++) {
			if (code.compareTo(detail[index].substring(0, 2)) == 0) {
				return M.stou(detail[index].substring(2));
			}
		}
		return "";
	}

	public static boolean consider(String remark) {
		// ดูรายละเอียด
		if (offer(remark))
			return true;
		// Reached only when offer is false. For example, "01" parses to 1 and returns true.
		switch (Integer.parseInt(remark)) {
		case 1:
			return true;
		default:
			return false;
		}
	}

	public static boolean offer(String remark) {
		// เสนอยอด
		switch (Integer.parseInt(remark)) {
		case 3:
		case 8:
		case 10:
		case 12:
		case 13:
		case 15:
		case 16:
			return true;
		default:
			return false;
		}
	}

	/**
	 * Codes not listed here return "x". For example, "33" gives "c" and "50" gives "x".
	 */
	public static String payType(String remark) {
		String paysign = "x";
		switch (Integer.parseInt(remark)) {
		case 30:
		case 32:
		case 35:
		case 45:
		case 46:
		case 47:
			paysign = "n";
			break;
		case 33:
		case 36:
			paysign = "c";
			break;
		case 34:
			paysign = "b";
			break;
		case 39:
		case 74:
			paysign = "f"; // Fax
			break;
		}
		return paysign;
	}

	/**
	 * True only for 32.
	 */
	public static boolean directPay(String remark) {
		switch (Integer.parseInt(remark)) {
		case 32:
			return true;
		default:
			return false;
		}
	}

	/**
	 * True when payType is "b", "c" or "f", or for code 32. For example, "34" gives "b", so true.
	 * "32" gives "n" but is a direct pay, so true. "30" gives "n", so false.
	 */
	public static boolean noScanPay(String remark) {
		return "bcf".indexOf(payType(remark)) >= 0 || directPay(remark);
	}

	/**
	 * True only for 46, which payType also puts under "n".
	 */
	public static boolean exceptPremium(String remark) {
		switch (Integer.parseInt(remark)) {
		case 46:
			return true;
		default:
			return false;
		}
	}

	/**
	 * True only for 47.
	 */
	public static boolean compromise(String remark) {
		// ประนีประนอม
		switch (Integer.parseInt(remark)) {
		case 47:
			return true;
		default:
			return false;
		}
	}

	/**
	 * True for the union of the groups below: 50, 51, 61, 62, 65, 67, 68 and 96.
	 */
	public static boolean noPayment(String remark) {
		// ไม่ต้องการให้กรอกข้อมูลสำหรับการจ่ายเงิน
		if (rejectPay(remark))
			return true;
		if (voidPay(remark))
			return true;
		if (voidRenewalPay(remark))
			return true;
		if (cancel(remark))
			return true;
		return false;
	}

	/**
	 * True only for 96.
	 */
	public static boolean cancel(String remark) {
		// หมายเหตุยกเลิกงาน
		switch (Integer.parseInt(remark)) {
		case 96:
			return true;
		default:
			return false;
		}
	}

	/**
	 * Covers 50 and 51, while rejectNoForce covers only 50.
	 */
	public static boolean rejectPay(String remark) {
		// หมายเหตุปฏิเสธ
		switch (Integer.parseInt(remark)) {
		case 50:
		case 51:
			return true;
		default:
			return false;
		}
	}

	public static boolean rejectNoForce(String remark) {
		// หมายเหตุปฏิเสธ
		switch (Integer.parseInt(remark)) {
		case 50:
			return true;
		default:
			return false;
		}
	}

	/**
	 * True for 61 and 67, and also for the voidRider codes 62 and 65.
	 */
	public static boolean voidPay(String remark) {
		if (voidRider(remark))
			return true;
		switch (Integer.parseInt(remark)) {
		case 61:
		case 67:
			return true;
		default:
			return false;
		}
	}

	/**
	 * True only for 68.
	 */
	public static boolean voidRenewalPay(String remark) {
		switch (Integer.parseInt(remark)) {
		case 68:
			return true;
		default:
			return false;
		}
	}

	/**
	 * True for 62 and 65.
	 */
	public static boolean voidRider(String remark) {
		switch (Integer.parseInt(remark)) {
		case 62:
		case 65:
			return true;
		default:
			return false;
		}
	}

	/**
	 * True for 17, 18 and 19.
	 */
	public static boolean invite(String remark) {
		return inviteInsured(remark) || inviteBeneficiary(remark)
				|| inviteAgent(remark);
	}

	/**
	 * Checks insured, then beneficiary, then agent, and returns the fixed string of the first
	 * group that matches. Returns "" for any other code.
	 */
	public static String inviteDetail(String remark) {
		if (inviteInsured(remark))
			return "\u00bc\u00d9\u00e9\u00e0\u00cd\u00d2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9";
		else if (inviteBeneficiary(remark))
			return "\u00bc\u00d9\u00e9\u00c3\u00d1\u00ba\u00bc\u00c5\u00bb\u00c3\u00d0\u00e2\u00c2\u00aa\u00b9\u00ec";
		else if (inviteAgent(remark))
			return "\u00b5\u00d1\u00c7\u00e1\u00b7\u00b9";
		return "";
	}

	/**
	 * True only for 17.
	 */
	public static boolean inviteInsured(String remark) {
		switch (Integer.parseInt(remark)) {
		case 17:
			return true;
		default:
			return false;
		}
	}

	/**
	 * True only for 18.
	 */
	public static boolean inviteBeneficiary(String remark) {
		switch (Integer.parseInt(remark)) {
		case 18:
			return true;
		default:
			return false;
		}
	}

	/**
	 * True only for 19.
	 */
	public static boolean inviteAgent(String remark) {
		switch (Integer.parseInt(remark)) {
		case 19:
			return true;
		default:
			return false;
		}
	}

	/**
	 * True only for 20.
	 */
	public static boolean askDocument(String remark) {
		// ขอเอกสาร
		switch (Integer.parseInt(remark)) {
		case 20:
			return true;
		default:
			return false;
		}
	}

	/**
	 * True only for 25.
	 */
	public static boolean doctor(String remark) {
		switch (Integer.parseInt(remark)) {
		case 25:
			return true;
		default:
			return false;
		}
	}

	/**
	 * True only for 11.
	 */
	public static boolean waitApproveAmount(String remark) {
		switch (Integer.parseInt(remark)) {
		case 11:
			return true;
		default:
			return false;
		}
	}

	/**
	 * True for 3, 8, 10, 11, 12, 13, 15, 16, 17, 18, 19, 20, 25 and 90.
	 */
	public static boolean advanceCase(String remark) {
		if (offer(remark) || waitApproveAmount(remark)
				|| invite(remark) || askDocument(remark) || doctor(remark)
				|| sendDocumentToHQ(remark))
			return true;
		else
			return false;
	}

	/**
	 * True only for 26.
	 */
	public static boolean check(String remark) {
		// ตรวจสอบ
		switch (Integer.parseInt(remark)) {
		case 26:
			return true;
		default:
			return false;
		}
	}

	/**
	 * True only for 90, while sendDocument also covers 80.
	 */
	public static boolean sendDocumentToHQ(String remark) {
		switch (Integer.parseInt(remark)) {
		case 90:
			return true;
		default:
			return false;
		}
	}

	public static boolean sendDocument(String remark) {
		switch (Integer.parseInt(remark)) {
		case 80:
		case 90:
			return true;
		default:
			return false;
		}
	}

	/**
	 * True for 1, the offer codes, 17 to 20, 25, 11, 26, 80 and 90.
	 */
	public static boolean notApprove(String remark) {
		// ไม่อนุมัติเงิน
		return consider(remark) || offer(remark) || invite(remark)
				|| askDocument(remark) || doctor(remark)
				|| waitApproveAmount(remark) || check(remark)
				|| sendDocument(remark);
	}

	public boolean ok() {
		// Starts as true and is set by the OK and Cancel buttons and by closing the window.
		return ok;
	}

	/**
	 * Code 39 is also a pay type "f" code, as is 74 in receiveBill.
	 */
	public static boolean approveFax(String remark) {
		switch (Integer.parseInt(remark)) {
		case 39:
			return true;
		default:
			return false;
		}
	}

	/**
	 * True only for 74.
	 */
	public static boolean receiveBill(String remark) {
		switch (Integer.parseInt(remark)) {
		case 74:
			return true;
		default:
			return false;
		}
	}

	/**
	 * Ends the whole Java process with status 0, not just this dialog.
	 */
	void errorExit() {
		System.exit(0);
	}

	void endDialog() {
		dispose();
	}

	/**
	 * Closing the window counts as Cancel and sets ok to false. Only WINDOW_CLOSING is acted on
	 * here.
	 */
	public void processWindowEvent(WindowEvent event) {
		if (event.getID() == WindowEvent.WINDOW_CLOSING) {
			ok = false;
			endDialog();
		}
	}
}
