/*
 * Collects credit-card payments against a set of premium receipts in a modal dialog, then splits
 * the money it took across those receipts as per-receipt credit records. The constructor totals
 * the parent's net pay, and initialCreditProcess derives the balance still owed. doButton then
 * adds card entries to payFile, from the terminal, the MPOS result or manual input, or removes
 * them, keeping balancePay and totalCredit in step with the table. On finishing,
 * allocateCreditAmount walks payFile against a sorted copy of the receipts and calls
 * insertCreditRecord to fill crRec. The caller then reads results through getDtCredit,
 * getRpCredit, getGeneralReceipt and setReceiptNo, in that order.
 */
package branch.submit;

import branch.newcase.CreditVersion;

import insure.PlanType;

import java.awt.Color;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;

import layout.branch.Rcreditrp;
import layout.branch.Rgeneralreceipt;
import layout.branch.Rtempcredit;

import manit.ISfield;
import manit.M;
import manit.Mborder;
import manit.Mdialog;
import manit.Msg;
import manit.Mtable;
import manit.Nfield;
import manit.Record;
import manit.TComboBox;
import manit.Tfield;

import utility.branch.CreditProcedure;
import utility.branch.SMFunction;
import utility.cfile.Rtemp;
import utility.cfile.TempFile;
import utility.peripheral.POSTerminal;
import utility.screen.SCR;
import utility.support.AppException;
import utility.text.ErrorText;

/**
 * Dialog state lives in the Swing fields below plus the amount strings and temp files declared
 * after panel_0; every amount string is a digit string handled through M.addnum, M.subnum and
 * M.cmps rather than numeric types.
 */
class CreditProcess extends Mdialog {
	JLabel lbTotalPay;
	Nfield nfTotalPay;
	JLabel lbBorder1;
	JLabel lbBorder2;
	JLabel lbAmount;
	Nfield nfAmount;
	Mtable mtbHeadCredit;
	JLabel lbCreditMedia;
	TComboBox cbCreditMedia;
	JLabel lbRelation;
	TComboBox cbRelation;
	JLabel lbBorderx;
	JButton btEndCredit;
	JLabel lbBalance;
	Nfield nfBalancePay;
	JLabel lbCardType;
	TComboBox cbCardType;
	JButton btSwipe;
	JButton btManual;
	JButton btCancel;
	JButton btMPOS;
	boolean normalPolicy;

	/**
	 * Places every component at fixed pixel bounds; it must run before any other method here
	 * touches a field, because the constructor and the combo fillers all assume these components
	 * exist.
	 */
	void panel_0() {

		lbTotalPay = new JLabel(M.stou("\u00c2\u00cd\u00b4\u00c3\u00c7\u00c1\u00b7\u00d1\u00e9\u00a7\u00ca\u00d4\u00e9\u00b9"));
		lbTotalPay.setBounds(189, 66, 80, 34);
		addcom(lbTotalPay, 0);

		nfTotalPay = new Nfield(2);
		nfTotalPay.setBounds(290, 66, 85, 34);
		addcom(nfTotalPay, 0);

		lbBorder1 = new JLabel();
		lbBorder1.setBorder(Mborder.hiEtch());
		lbBorder1.setBounds(57, 46, 727, 76);
		addcom(lbBorder1, 0);

		lbBorder2 = new JLabel();
		lbBorder2.setBorder(Mborder.hiEtch());
		lbBorder2.setBounds(57, 264, 729, 122);
		addcom(lbBorder2, 0);

		lbAmount = new JLabel(M.stou("\u00a8\u00d3\u00b9\u00c7\u00b9\u00e0\u00a7\u00d4\u00b9"));
		lbAmount.setBounds(385, 265, 80, 34);
		addcom(lbAmount, 0);

		nfAmount = new Nfield(2);
		nfAmount.setBounds(385, 301, 85, 32);
		addcom(nfAmount, 0);

		// Six column titles; the order matters, because showCreditCard appends rows as approval
		// number, form, card name, card number, holder, amount, and the cancel handler reads
		// columns 0 and 3 by position.
		String[] header = new String[] {
			M.stou("\u00e0\u00c5\u00a2\u00b7\u00d5\u00e8\u00cd\u00b9\u00d8\u00c1\u00d1\u00b5\u00d4"), M.stou("\u00bb\u00c3\u00d0\u00e0\u00c0\u00b7"), M.stou("\u00ba\u00d1\u00b5\u00c3\u00e0\u00a4\u00c3\u00b4\u00d4\u00b5")
			, M.stou("\u00e0\u00c5\u00a2\u00b7\u00d5\u00e8\u00ba\u00d1\u00b5\u00c3"), M.stou("\u00aa\u00d7\u00e8\u00cd\u00bc\u00d9\u00e9\u00b6\u00d7\u00cd\u00ba\u00d1\u00b5\u00c3")
			, M.stou("\u00a8\u00d3\u00b9\u00c7\u00b9\u00e0\u00a7\u00d4\u00b9")
		};


		// No column can be edited in place; rows only change through showCreditCard and
		// cancelProcess, so the table and payFile stay in step.
		boolean[] isEditable = {
			false, false, false
			, false, false, false
		};
		// Template row giving each column's width and shape, passed to initRow.
		Object[] base = {
			"0000000000", "", "", "00000000000000000000", ""
			, "0.00"
		};

		mtbHeadCredit = new Mtable(header);
		mtbHeadCredit.setCellEditor(0, new ISfield(10));
		mtbHeadCredit.setCellEditor(1, new Tfield());
		mtbHeadCredit.setCellEditor(2, new Tfield());
		mtbHeadCredit.setCellEditor(3, new ISfield(20));
		mtbHeadCredit.setCellEditor(4, new Tfield());
		mtbHeadCredit.setCellEditor(5, new Nfield(2));

		mtbHeadCredit.setColumnWidth(0, 92);
		mtbHeadCredit.setColumnWidth(1, 103);
		mtbHeadCredit.setColumnWidth(2, 133);
		mtbHeadCredit.setColumnWidth(3, 194);
		mtbHeadCredit.setColumnWidth(4, 94);
		mtbHeadCredit.setColumnWidth(5, 93);

		mtbHeadCredit.setEditable(isEditable);

		// Only sets the row template; rows are added later by showCreditCard.
		mtbHeadCredit.initRow(base);

		mtbHeadCredit.setBounds(59, 396, 727, 99);
		addcom(mtbHeadCredit, 0);

		btMPOS = new JButton(M.stou("\u00b7\u00d3\u00c3\u00d2\u00c2\u00a1\u00d2\u00c3 MPOS"));
		btMPOS.setBounds(604, 270, 166, 32);
		addcom(btMPOS, 0);

		btSwipe = new JButton(M.stou("\u00b7\u00d3\u00c3\u00d2\u00c2\u00a1\u00d2\u00c3 \u00cd\u00cd\u00b9\u00e4\u00c5\u00b9\u00ec"));
		btSwipe.setBounds(604, 307, 166, 33);
		addcom(btSwipe, 0);

		lbCreditMedia = new JLabel(M.stou("\u00ba\u00d1\u00b5\u00c3\u00e0\u00a4\u00c3\u00b4\u00d4\u00b5/\u00e1\u00ba\u00ba\u00bf\u00cd\u00c3\u00ec\u00c1"));
		lbCreditMedia.setBounds(185, 152, 130, 32);
		addcom(lbCreditMedia, 0);

		cbCreditMedia = new TComboBox();
		cbCreditMedia.addItem(M.stou("-- \u00e2\u00bb\u00c3\u00b4\u00c3\u00d0\u00ba\u00d8 --"));
		cbCreditMedia.addItem(M.stou("\u00ba\u00d1\u00b5\u00c3\u00e0\u00a4\u00c3\u00b4\u00d4\u00b5"));
		cbCreditMedia.addItem(M.stou("\u00e1\u00ba\u00ba\u00bf\u00cd\u00c3\u00ec\u00c1"));
		cbCreditMedia.setBounds(185, 187, 125, 30);
		addcom(cbCreditMedia, 0);

		lbRelation = new JLabel(M.stou("\u00a4\u00c7\u00d2\u00c1\u00ca\u00d1\u00c1\u00be\u00d1\u00b9\u00b8\u00ec\u00a2\u00cd\u00a7\u00e0\u00a8\u00e9\u00d2\u00a2\u00cd\u00a7\u00ba\u00d1\u00b5\u00c3\u00a1\u00d1\u00ba\u00bc\u00d9\u00e9\u00e0\u00cd\u00d2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9"));
		lbRelation.setBounds(400, 152, 288, 33);
		addcom(lbRelation, 0);

		cbRelation = new TComboBox();
		cbRelation.addItem(M.stou("-- \u00e2\u00bb\u00c3\u00b4\u00c3\u00d0\u00ba\u00d8 --"));
		cbRelation.addItem(M.stou("\u00ba\u00d4\u00b4\u00d2 \u00c1\u00d2\u00c3\u00b4\u00d2 \u00ca\u00d2\u00c1\u00d5 \u00c0\u00c3\u00c3\u00c2\u00d2 \u00ba\u00d8\u00b5\u00c3 \u00bc\u00cd\u00bb. \u00bc\u00c3\u00bb."));
		cbRelation.addItem(M.stou("\u00cd\u00d7\u00e8\u00b9\u00e6"));
		cbRelation.setBounds(400, 187, 288, 30);
		addcom(cbRelation, 0);

		lbBorderx = new JLabel();
		lbBorderx.setBorder(Mborder.hiEtch());
		lbBorderx.setBounds(57, 140, 727, 103);
		addcom(lbBorderx, 0);

		btEndCredit = new JButton(M.stou("\u00e0\u00ca\u00c3\u00e7\u00a8\u00ca\u00d4\u00e9\u00b9\u00a1\u00d2\u00c3\u00e0\u00c3\u00d5\u00c2\u00a1\u00e0\u00a1\u00e7\u00ba\u00e0\u00a7\u00d4\u00b9"));
		btEndCredit.setBounds(609, 505, 178, 33);
		addcom(btEndCredit, 0);

		lbBalance = new JLabel(M.stou("\u00a8\u00d3\u00b9\u00c7\u00b9\u00e0\u00a7\u00d4\u00b9\u00a4\u00a7\u00e0\u00cb\u00c5\u00d7\u00cd\u00b7\u00d5\u00e8\u00b5\u00e9\u00cd\u00a7\u00aa\u00d3\u00c3\u00d0"));
		lbBalance.setBounds(403, 66, 195, 34);
		addcom(lbBalance, 0);

		nfBalancePay = new Nfield(2);
		nfBalancePay.setBounds(577, 66, 85, 34);
		addcom(nfBalancePay, 0);

		lbCardType = new JLabel(M.stou("\u00bb\u00c3\u00d0\u00e0\u00c0\u00b7\u00ba\u00d1\u00b5\u00c3"));
		lbCardType.setBounds(185, 265, 80, 34);
		addcom(lbCardType, 0);

		cbCardType = new TComboBox();
		cbCardType.addItem(M.stou("--\u00e2\u00bb\u00c3\u00b4\u00c3\u00d0\u00ba\u00d8----"));
		cbCardType.setBounds(185, 301, 165, 32);
		addcom(cbCardType, 0);


		btManual = new JButton(M.stou("\u00b7\u00d3\u00c3\u00d2\u00c2\u00a1\u00d2\u00c3 \u00cd\u00cd\u00bf\u00e4\u00c5\u00b9\u00ec"));
		btManual.setBounds(604, 346, 166, 33);
		addcom(btManual, 0);

		btCancel = new JButton(M.stou("\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1\u00a1\u00d2\u00c3\u00b7\u00d3\u00c3\u00d2\u00c2\u00a1\u00d2\u00c3"));
		btCancel.setBounds(421, 505, 180, 33);
		addcom(btCancel, 0);

		this.setBounds(98, 26, 859, 595);
	}

	//-----------------------------------------------------------

	String netPay = "0";

	/**
	 * Remaining amount still owed; doButton refreshes it from nfBalancePay on every click, so
	 * after the first click it holds the undotted form, for example "1500.00" becomes "150000",
	 * fixed to 12 characters.
	 */
	String balancePay = "0";

	/**
	 * Running sum of every charge accepted so far; cancelProcess subtracts a removed entry's
	 * amount so it always matches the rows in the table.
	 */
	String totalCredit = "0"; //-- MONEY FOR PAID IN CREDIT CARD

	/**
	 * Amount of the charge being attempted, taken from nfAmount and undotted at the start of
	 * doButton.
	 */
	String creditAmount = "0";

	String policyType = "";

	String creditNo = "";

	/**
	 * Terminal link shared with the parent form; only the swipe path uses it.
	 */
	POSTerminal credit;

	/**
	 * One row per accepted payment, either a card charge (payType from the relation choice) or a
	 * cash remainder (payType "0"); key 0 is payType and key 1 is card number plus approval
	 * number, which cancelProcess uses to find an entry.
	 */
	TempFile payFile; //-- credit card entries of this dialog

	/**
	 * Receipt rows owned by the parent; allocateCreditAmount reads them but does not change them.
	 */
	TempFile RPFile;

	TempFile MFile;

	TempFile RPTemp;

	/**
	 * Output of the allocation, one row per slice of a card payment applied to one receipt;
	 * getDtCredit and getRpCredit read it after the dialog closes.
	 */
	TempFile crRec;

	Rtemp headRec;

	/**
	 * Set only when the finish button completes an allocation; a dialog closed any other way
	 * leaves it false, and the caller checks it through getEndOK.
	 */
	boolean processEndOK = false;

	InputSubmit sm;
	
	/**
	 * MPOS result record, created only when the parent's isMPOS flag is true; the MPOS button path
	 * reads it without a null check, which holds only because that button is enabled in the same
	 * case.
	 */
	public CreditMPOS mp;

	String benefitAmount = "";

	String financeAmount = "";

	String crSubmitBranch = "";

	String payStatus;
	
	/**
	 * Sums the netpay field of every record in the parent's vTotRec into netPay; for example, two
	 * records of 1000.00 and 500.00 give 1500.00. The dialog is modal, so setVisible(true) blocks
	 * until dispose, and crSubmitBranch must be read from the head record before that call.
	 */
	CreditProcess(InputSubmit sm, Rtemp headRec
		, String benefitAmount, String financeAmount
		, String payStatus
	) {
		super(sm, true);
		
		setTitle("Paid By Credit Card V.1");
		
		panel_0();

		M.classPath("/utility/images");

		btSwipe.setBackground(new Color(10,145,3));
		btManual.setBackground(new Color(227,10,51));
		btMPOS.setBackground(new Color(208,233,239));
		this.sm = sm;

		this.entryDisabled();

		System.out.println(" CreditProcess.parameter = 5, benefitAmount     = "+ benefitAmount);
		System.out.println(" CreditProcess.parameter = 5, finaceAMOUNT      = "+ financeAmount);
		System.out.println(" CreditProcess.parameter = 5, payStatus         = "+ payStatus);
		System.out.println(" CreditProcess.parameter = 5, sm.vTotRec.size() = "+ this.sm.vTotRec.size());

		RPFile = sm.RPFile;
		MFile = sm.MFile;

		this.headRec = headRec;

		policyType = sm.policyType;

		this.benefitAmount = benefitAmount;
		this.financeAmount = financeAmount;
		this.payStatus = payStatus;

		credit = sm.credit;

		// The sum starts from the "0" initial value of netPay, so an empty vTotRec leaves a total
		// of zero.
		for (int i = 0; i < this.sm.vTotRec.size(); i++) {
			Record r = (Record)this.sm.vTotRec.elementAt(i);
			netPay = M.addnum(netPay, r.get("netpay"));
		}

		balancePay = netPay; //-- Balance Paid

		System.out.println(" calculate netPay = "+ netPay);

		btMPOS.setEnabled(false);

		// Runs before the dialog is shown, so combos, payFile and crRec are all ready before the
		// user can press a button.
		initialCreditProcess(headRec, netPay);

		crSubmitBranch = headRec.get("submitBranch");

		setVisible(true);

		cbCreditMedia.requestFocus();
	}

	/**
	 * Fills the totals, derives the payable balance, loads the combos, builds the two temp files
	 * and, for MPOS, preloads the charge. Any exception is shown in a message box rather than
	 * thrown, so the dialog can still open half-initialised.
	 */
	void initialCreditProcess(Rtemp head, String payAmount) {

		try {
			System.out.println(" ---------------- MT : initialCreditProcess -------------- ");

			nfTotalPay.setText(payAmount);

			nfTotalPay.setEnabled(false);
			nfBalancePay.setEnabled(false);

			System.out.println(" A0 ---- >>> financeAmount = "+ nfBalancePay.getText());
			System.out.println(" A1 ---- >>> nfBalancePay.netPay = "+ payAmount);
			System.out.println(" A2 ---- >>> nfBalancePay.benefitAmount = "+ benefitAmount);

			// Balance owed by card = net pay − benefit − finance; for example 1500.00 − 200.00 −
			// 300.00 leaves 1000.00, which also becomes the default charge amount.
			nfBalancePay.setText(M.subnum(payAmount, benefitAmount));
			System.out.println(" A3 ---- >>> nfBalancePay = "+ nfBalancePay.getText());

			nfBalancePay.setText(M.subnum(nfBalancePay.getText(), financeAmount));
			System.out.println(" A4 ---- >>> nfBalancePay = "+ nfBalancePay.getText());

			nfAmount.setText(nfBalancePay.getText());

			System.out.println(" A5 ---- >>> nfAmount = "+ nfAmount.getText());

			addRelation(); //set Relation for SelectCombobox

			addTypeOfMedia(); //set media (card, order form)

			addTypeOfCredit(); //set type of card

			// The head record's relation value is used directly as a combo index, so it must be a
			// digit string within the combo's range.
			cbRelation.setSelectedIndex(M.ctoi(head.get("relation")));
			
			// Both temp files are created once per dialog; every later card entry and allocation
			// writes into these same objects.
			payFile = buildPayFile();  //-- >>> return TempFile

			crRec = buildCreditRecord();

			System.out.println(" ------------- RRR :"+ sm.isMPOS);
			
			// In MPOS mode the amount, media and card type come preset, and only the MPOS button
			// stays enabled, so all charges go through the MPOS branch of doButton.
			if ( sm.isMPOS == true ) {	
				mp = new CreditMPOS(sm.RPFile.get("rpNo"));
				
				nfAmount.setText(mp.amount);
				cbCreditMedia.setSelectedIndex(1);
				cbCardType.setSelectedIndex(1);
				
				btSwipe.setEnabled(false);
				btManual.setEnabled(false);
				btMPOS.setEnabled(true);
			}
			else {
				btMPOS.setEnabled(false);
			}
			
		} catch (Exception e) {
			Msg.msg(this, e.getMessage(), 103, 0);
		}
	}


	/**
	 * Work copy of the receipt rows. Key 0 is the one-character indexALC written by
	 * allocateCreditAmount, so walking RPTemp visits receipts grouped by that allocation class
	 * instead of in RPFile order.
	 */
	TempFile buildRPTemp() {
		String[] fieldName = {
			"indexALC", "premium", "extraPrem", "crPrintCode"
			, "depositNo", "policyNo", "payPeriod", "payType"
			, "effectiveDate", "rpNo"
			, "unpaidyyyymm"
		};
	
		// Widths match fieldName position by position; premium is 9 digits in whole units, which
		// is why the allocation appends "00" before comparing it with undotted payment amounts.
		int[] fieldLength = {
			1, 9, 8, 1
			, 5, 8, 6, 1
			, 8, 12 //field rpNo.
			, 8 //field unpaidyyyymm
		};
	
		TempFile rf = new TempFile(fieldName, fieldLength);
	
		String[] key = {
			"indexALC"
		};

		rf.setNoOfKey(1);
		rf.setKey(0, key);

		return rf;
	}

	/**
	 * Layout of one payment entry. The 20-character creditNo width is the width cancelProcess pads
	 * a card number to before searching on key 1.
	 */
	TempFile buildPayFile() {
		String[] fieldName = {
			"payType", "creditNo", "approvedNo", "cardType", "cardName"
			, "ownerName", "relation", "amount", "cardForm", "rpNo" 
			, "unpaidyyyymm"
		};

		int[] fieldLength = {
			1, 20, 6, 1, 6
			, 50, 1, 10, 1, 12
			, 8
		};

		TempFile rf = new TempFile(fieldName, fieldLength);

		String[] key1 = {
			"payType"
		};

		String[] key2 = {
			"creditNo", "approvedNo"
		};

		// Key 0 (payType) is the order used for allocation; key 1 (creditNo + approvedNo) is used
		// only to find one entry for cancellation.
		rf.setNoOfKey(2);
		rf.setKey(0, key1);
		rf.setKey(1, key2);

		return rf;
	}

	/**
	 * Credit output file built on the Rtempcredit layout. Key 0 orders by card number for
	 * getRpCredit; key 1 orders by reference, approval number and fee flag for getDtCredit.
	 */
	TempFile buildCreditRecord() {

		Rtempcredit rc = new Rtempcredit();

		TempFile rf1 = new TempFile(rc);

		String[] key1 = {
			"creditNo"
		};

		String[] key3 = {
			"reference", "approvedNo", "printCRFee"
		};

		String[] key4 = {
			"creditNo", "approvedNo"
		};

		rf1.setNoOfKey(3);
		rf1.setKey(0, key1);

		rf1.setKey(1, key3);
		rf1.setKey(2, key3);

		return rf1;
	}

	/**
	 * Rejects a charge whose undotted amount consists only of '0' characters, for example "0.00".
	 */
	private boolean checkAmount()
		throws Exception
	{

		if (M.itis(M.undot(nfAmount.getText()), '0')) {

			Msg.msg(this, ErrorText.InvalidCreditAmount, 103, 4);

			return false;
		}

		return true;
	}

	/**
	 * Index 0 of the media combo is the "please choose" entry, so only a real choice passes.
	 */
	private boolean checkMedia()
		throws Exception
	{

		if ( cbCreditMedia.getSelectedIndex() == 0 ) {

			Msg.msg(this, M.stou("\u00ba\u00d1\u00b5\u00c3\u00e0\u00a4\u00c3\u00b4\u00d4\u00b5 \u00cb\u00c3\u00d7\u00cd \u00e1\u00ba\u00ba\u00bf\u00cd\u00c3\u00ec\u00c1")
			, 103, 4);

			return false;
		}

		return true;
	}

	private boolean checkCardType()
		throws Exception
	{

		if ( cbCardType.getSelectedIndex() == 0 ) {

			Msg.msg(this, M.stou("\u00bb\u00c3\u00d0\u00e0\u00c0\u00b7\u00a2\u00cd\u00a7\u00ba\u00d1\u00b5\u00c3\u00e0\u00a4\u00c3\u00b4\u00d4\u00b5\u00e4\u00c1\u00e8\u00b6\u00d9\u00a1\u00b5\u00e9\u00cd\u00a7")
			, 103, 4);

			return false;
		}

		return true;
	}

	/**
	 * Fails when the balance is smaller than the charge; both strings have been fixed to 12
	 * characters in doButton, so the string comparison lines up digit for digit.
	 */
	private boolean checkOverPaid()
		throws Exception
	{

		if ( M.cmps(balancePay, creditAmount) < 0 ) {

			Msg.msg(this, ErrorText.OverPay
			, 103, 4);

			return false;
		}

		return true;
	}

	/**
	 * Maps the media combo to the code sent to the terminal: index 1 gives "0" and index 2 gives
	 * "1". Any other index leaves an empty string.
	 */
	private String getMedia()
		throws Exception
	{
		String media = "";

		if ( cbCreditMedia.getSelectedIndex() == 1 ) {
			media = "0";
		}
		else
		if ( cbCreditMedia.getSelectedIndex() == 2 ) {
			media = "1";
		}

		// For branches whose credit version is "2", the code is passed through M.inc before being
		// sent.
		if (CreditVersion.getVersion(crSubmitBranch).compareTo("2") == 0) {
			media = M.inc(media);
		}

		return media;
	}

	/**
	 * Single handler for every button. The three charge buttons share one validation chain of
	 * amount, media, card type and overpay, then branch; cancel and finish do not need a charge
	 * amount. Exceptions from any branch end up in one message box.
	 */
	@SuppressWarnings("static-access")
	public void doButton(Object obj)
	{
		try {
			// Recomputed on each click from the visible fields, so a value typed into nfAmount
			// takes effect immediately.
			creditAmount = M.setlen(M.undot(nfAmount.getText()), 12);
			balancePay = M.setlen(M.undot(nfBalancePay.getText()), 12);

			// Each check shows its own message and the handler returns early, so the user fixes
			// one problem at a time in this order.
			if (obj.equals(btSwipe) || obj.equals(btManual) || obj.equals(btMPOS)) {

				//--- Block Entry --------------------------------------------
				if ( checkAmount() == false ) {
					return;
				}

				if ( checkMedia() == false ) {
					return;
				}

				if ( checkCardType() == false ) {
					return ;
				}

				System.out.println("balancePay = "+ balancePay
					+" creditAmount ="+ creditAmount
				);

				if ( checkOverPaid() == false ) {
					return;
				}
				//------------------------------------------------------------


				if ( obj.equals(btMPOS)) {
					
					// The MPOS values are logged here; the credit form opened below is what
					// supplies the data actually stored.
					System.out.println(" cardName :"+ mp.cardName);
					System.out.println(" cardType :"+ mp.cardType);
					System.out.println(" creditNo :"+ mp.creditNo);
					System.out.println(" approveNo:"+ mp.approveNo);
					System.out.println(" ownerName:"+ mp.ownerName);
					System.out.println(" relation :"+ mp.relation);
					System.out.println(" payDate  :"+ mp.payDate);
					System.out.println(" amount   :"+ mp.amount);
					
					// only an approved MPOS payment is taken into the credit form
					if (mp.approveNo.trim().length() != 0 && !mp.approveNo.equals("000000")) {
					
						// An approval number that is blank or all zeros counts as not approved,
						// and nothing is recorded in that case.
						InputCredit ai = new InputCredit(this, true);
						
						if (ai.creditOK()) {
							crSubmitBranch = ai.getCrSubmitBranch();

							// Must run before clearEntryField, because insertCardFile reads the
							// card-type, relation and media combos as they are still selected.
							insertCardFile(
								((String)this.cbRelation.getSelectedItem()).substring(0,1)
								, (String)ai.cbCreditName.getSelectedItem()
								, ai.mfCreditNo.getText().trim()
								, ai.tfAppCode.getText()
								, nfAmount.getText(), ai.tfOwnerName.getText().trim()
							);

							showCreditCard(ai.tfOwnerName.getText().trim());
							
							// Balance and total move only after the entry is stored; for example,
							// a balance of 1000.00 and a charge of 400.00 leave 600.00, which is
							// also offered as the next charge amount.
							balancePay = M.subnum(balancePay, creditAmount);
							totalCredit = M.addnum(totalCredit, creditAmount);
							nfBalancePay.setText(M.endot(balancePay, 2));
							nfAmount.setText(nfBalancePay.getText());
						}
						// Resets the card type and media and sets the amount to the balance,
						// whether or not the form was confirmed.
						clearEntryField();
					}
					return;
				}
				

				if ( obj.equals(btSwipe) ) {

					// With checkOverPaid already passed this holds; the branch still guards
					// against sending more than the balance to the terminal.
					if ( M.cmps(balancePay, creditAmount) >= 0 ) {

						String media = getMedia();

						System.out.println("CreditProcess-------Call POSTerminal media : " +media);
						
						System.out.println("CreditProcess-------POSTerminal.MSGtoTerm send : " +"media :"+media + " = " +creditAmount);
						
						// MSGtoTERM returning false is reported as a communication timeout, and no
						// state changes.
						if ( credit.MSGtoTERM(creditAmount, media) == false ) {
							System.out.println("xxxxxxxErrorTex.CommunicatoinTimeOut");
							
							Msg.msg(this, ErrorText.CommunicationTimeOut, 103, 4);
							
							return;
						}						
						
						System.out.println("CreditProcess msngTerminal....Begin." +POSTerminal.msgTerminal);
						
						System.out.println("CreditProcess Card Issuer Name="+ credit.getCardIssuerName());
						
						String reponseText = credit.getResponseText();
						
						System.out.println("CreditProcess Card No.=" + credit.getCardNo() + " " + reponseText);
						
						// Approval is detected by the "APPROVAL" substring in the terminal's
						// response text; any other text is shown to the user as the reason.
						if ( reponseText.indexOf("APPROVAL") >= 0 ) {
							System.out.println("CreditProcess msgTerminal..within approval...");
							
							// The balance is reduced before the card is stored here, unlike the
							// manual path; both orders leave the same final state.
							balancePay = M.subnum(balancePay, creditAmount);
							totalCredit = M.addnum(totalCredit, creditAmount);
							nfBalancePay.setText(M.endot(balancePay, 2));
							
							String holderName = credit.getHolderName();
							
							// the terminal gave no holder name, so ask for it
							if (holderName.compareTo("XXXXX") == 0 ) {
								// A holder name of "XXXXX" from the terminal triggers a prompt for
								// the name.
								AskName ai = new AskName(this);
								holderName = ai.tfOwnerName.getText().trim();
							}
							
							insertCardFile(
								((String)this.cbRelation.getSelectedItem()).substring(0,1)
								, credit.getCardIssuerName()
								, credit.getCardNo()
								, credit.getApproveCode()
								, nfAmount.getText(), holderName
							);
							
							showCreditCard(holderName);
							nfAmount.setText(nfBalancePay.getText());
						}
						else {
							// Logs each character code of the rejection text before showing it.
							for (int j = 0 ; j < reponseText.length(); j++) {
								System.out.println("xxxxxxxxxxxxxBBBBBBBBBB ..."
									+" reponseText.length_"+ (int)reponseText.charAt(j));
							}								
								
							Msg.msg(this, reponseText, 103, 4);
						}
					}
					else {
						System.out.println("xxxxxxxxxxxxxErrorText.SendDataError");
							
						Msg.msg(this, ErrorText.SendDataError, 103, 4);
					}
				}
				else
				if ( obj.equals(btManual) ) {

					System.out.println(" ... >>> User selected btManual <<< ... ");

					// Manual entry: the card data is typed into the credit form instead of being
					// read from the terminal.
					InputCredit ai = new InputCredit(this);
					
					if ( ai.creditOK() ) {

						crSubmitBranch = ai.getCrSubmitBranch();

						insertCardFile(
							((String)this.cbRelation.getSelectedItem()).substring(0,1)
							, (String)ai.cbCreditName.getSelectedItem()
							, ai.mfCreditNo.getText().trim()
							, ai.tfAppCode.getText()
							, nfAmount.getText(), ai.tfOwnerName.getText().trim()
						);

						showCreditCard(ai.tfOwnerName.getText().trim());

						balancePay = M.subnum(balancePay, creditAmount);
						totalCredit = M.addnum(totalCredit, creditAmount);
						nfBalancePay.setText(M.endot(balancePay, 2));
						nfAmount.setText(nfBalancePay.getText());
					}

					clearEntryField();
				}
			}
			else
			if ( obj.equals(btCancel) ) {

				// Cancelling needs a selected table row; its approval number (column 0) and card
				// number (column 3) locate the matching payFile entry.
				int row = mtbHeadCredit.getSelectedRow();

				if ( row < 0 ) {

					Msg.msg(this, M.stou("\u00e2\u00bb\u00c3\u00b4\u00e0\u00c5\u00d7\u00cd\u00a1\u00c3\u00d2\u00c2\u00a1\u00d2\u00c3\u00b7\u00d5\u00e8\u00b5\u00e9\u00cd\u00a7\u00a1\u00d2\u00c3\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1\u00b4\u00e9\u00c7\u00c2\u00a4\u00e8\u00d0")
					, 103, 4);

					return;
				}

				// procedure cancel by select approved No

				String creditNo = (String)mtbHeadCredit.getCell(row, 3);
				String approveNo = (String)mtbHeadCredit.getCell(row, 0);

				// Trimmed values are passed; cancelProcess pads the card number back out to the
				// key width.
				cancelProcess(row, creditNo.trim(), approveNo.trim());
			}
			else
			if ( obj.equals(btEndCredit) ) {

				System.out.println(" >>>> btEndCredit <<<< ");

				// Fully paid by card. The confirmation shows the row count and totalCredit, and a
				// cash entry is added only for a benefit or finance amount.
				if ( M.itis(balancePay, '0') ) {

					System.out.println(" >>>> Balance Amount <<<< ");
					
					// Result 1 means the user confirmed; any other answer leaves the dialog open
					// with nothing changed.
					if ( Msg.msg(this, M.stou("\u00c3\u00d9\u00b4\u00ba\u00d1\u00b5\u00c3 "+ mtbHeadCredit.getRowCount()
						+"\u00e3\u00ba \u00a8\u00d3\u00b9\u00c7\u00b9\u00e0\u00a7\u00d4\u00b9 "+ M.edits(M.endot(totalCredit, 2))+"\u00ba\u00d2\u00b7")
					, 101, 3) == 1 ) {
						
						// With a benefit amount, benefit and finance go in as one cash entry of
						// payType "0". payBy then becomes "A87" if finance is non-zero and "87"
						// otherwise.
						if (!M.itis(benefitAmount, '0')) {
							//Set benefit Amount
							String benefitAmountFin = M.addnum(benefitAmount, financeAmount);
							
							// The setlen to 10 matches the payFile amount width.
							System.out.println(" EEEEE : "+ benefitAmountFin);
							System.out.println(" EEEEEZ : "+ M.setlen(benefitAmountFin, 10));
							
							insertCardFile("0", "CASH", "0000000000000000", "000000"
								, M.setlen(benefitAmountFin, 10), "");

							if (!M.itis(financeAmount, '0')) {
								headRec.set("payBy", "A87");
							} else {
								headRec.set("payBy", "87");
							}
						}
						else{
							//Set Finance Amount
							if (!M.itis(financeAmount, '0')) {
								// Appends "00" to the finance amount before it goes into the
								// 10-digit amount field; payBy becomes "A7", or "7" when there is
								// neither benefit nor finance.
								financeAmount  = financeAmount +"00";
								insertCardFile("0", "CASH", "0000000000000000", "000000"
									, M.setlen(financeAmount, 10), "");
								headRec.set("payBy", "A7");
							}
							else {
								//no benefit or finance amount
								headRec.set("payBy", "7");
							}
						}
						
						// Runs after the cash entry is added, so cash is part of the payments
						// spread over the receipts.
						allocateCreditAmount(policyType);

						headRec.get("payBy").trim();

						// Marks success before closing, so the caller's getEndOK check sees true.
						processEndOK = true;
						dispose();
					}
				}
				else {

					// Partly paid by card: the unpaid rest becomes a cash entry. When balancePay
					// still equals the full net pay, no card was taken and the dialog just closes.
					if ( M.cmps(balancePay, M.undot(netPay)) != 0 ) {

						if ( Msg.msg(this
							, M.stou("\u00c3\u00d9\u00b4\u00ba\u00d1\u00b5\u00c3 "+ mtbHeadCredit.getRowCount()
								+"\u00e3\u00ba \u00a8\u00d3\u00b9\u00c7\u00b9\u00e0\u00a7\u00d4\u00b9 "+ M.edits(M.endot(totalCredit, 2))+"\u00ba\u00d2\u00b7 "+"\n"
								+"\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00a7\u00d4\u00b9\u00ca\u00b4\u00cd\u00d5\u00a1 "+ M.edits(M.endot(balancePay, 2))+"\u00ba\u00d2\u00b7"
						), 101, 3) == 1 ) {

							System.out.println(" AVVVV 1 :"+ balancePay);
							System.out.println(" AVVVV 2 :"+ benefitAmount);
							System.out.println(" AVVVV 3 :"+ M.setlen(M.undot(benefitAmount), 10));

							// A non-zero benefit amount is undotted and added to the remaining
							// balance, so one cash entry covers both; otherwise only the balance
							// is stored.
							if ( !M.itis(benefitAmount, '0') ) { //if benefit amount is not zero

								balancePay = 
									M.addnum(balancePay,M.setlen(M.undot(benefitAmount),10));
							}
							else {
								balancePay =  M.endot(balancePay, 2);
							}

							System.out.println(" MMM  :"+ balancePay);


							// payType "0" marks cash. allocateCreditAmount still applies this
							// amount to receipts but writes no credit record for it.
							insertCardFile("0", "CASH", "0000000000000000", "000000"
								, M.setlen(balancePay, 10), "");

							allocateCreditAmount(policyType);

							// payBy becomes "71" without a benefit amount and "871" with one.
							if ( M.itis(benefitAmount, '0')) {
								headRec.set("payBy","71");
							}
							else {
								headRec.set("payBy","871");
							}							

							processEndOK = true;							
							dispose();
						}
					}
					else {

						// Nothing was charged, so the dialog closes with processEndOK still false.
						dispose();
					}
				}

			}

		} catch (Exception e) {
			Msg.msg(this, e.getMessage(), 103, 0);
		}
	}


	/**
	 * Throws PleaseSelect when either index is 0. For index 2 with normalPolicy set, the user must
	 * accept the fee message or RevokeCredit is thrown.
	 */
	public void checkBorderxData(int cbIndex, int rbIndex)
		throws Exception
	{

		if ( cbIndex == 0 || rbIndex == 0 ) {
			throw new Exception(ErrorText.PleaseSelect);
		}

		if ( rbIndex == 2 ) {
			if ( normalPolicy ) {

				if ( Msg.msg(this, ErrorText.PayCreditFee, 101, 3) != 1 ) {
					throw new Exception(ErrorText.RevokeCredit);
				}

				return;
			}
		}
	}

	public void borderxDisabled()
	{
		cbCreditMedia.setEnabled(false);
		cbRelation.setEnabled(false);
	}

	public void borderxEnabled()
	{
		cbCreditMedia.setEnabled(true);
		cbRelation.setEnabled(true);
	}

	/**
	 * Resets the entry area for the next card: the amount defaults to the current balance, and the
	 * media and card type go back to their first entries.
	 */
	public void clearEntryField()
	{
		cbCardType.setSelectedIndex(0);
		nfAmount.setText(nfBalancePay.getText());
		cbCreditMedia.setSelectedIndex(0);
	}

	/**
	 * The finish button stays disabled until showCreditCard adds the first row.
	 */
	public void entryDisabled()
	{
		btEndCredit.setEnabled(false);
	}


	/**
	 * Removes one accepted card entry after confirmation and gives its amount back to the balance.
	 * payFile is switched to key 1 for the lookup and restored to key 0 at the end, because
	 * allocation relies on key 0.
	 */
	void cancelProcess(int row
		, String creditNo, String appvNo
	) throws Exception
	{
		if ( Msg.msg(this, M.stou("\u00c2\u00d7\u00b9\u00c2\u00d1\u00b9\u00a1\u00d2\u00c3\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1\u00c3\u00d2\u00c2\u00a1\u00d2\u00c3\u00ba\u00d1\u00b5\u00c3\u00e0\u00a4\u00c3\u00b4\u00d4\u00b5\u00e0\u00c5\u00a2\u00b7\u00d5\u00e8")+ creditNo
			+" (YES/NO)"
		, 101, 3) == 1 ) {

			payFile.changeKey(1);

			// Pad length = 20 − card-number length; for example a 16-digit number gets 4 trailing
			// spaces, so it matches the 20-character creditNo field in the key.
			String len = M.subnum("20", M.itoc(creditNo.length())); //-- len == no.of.space

			if ( M.ctoi(len) > 0 ) {

				creditNo = creditNo +M.clears(' ', M.ctoi(len));
			}


			// The key is card number + approval number, the same pair used by key 1 in
			// buildPayFile.
			if ( !payFile.equal(creditNo +appvNo) ) {

				throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00be\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ba\u00d1\u00b5\u00c3\u00e0\u00a4\u00c3\u00b4\u00d4\u00b5\u00b7\u00d5\u00e8\u00b5\u00e9\u00cd\u00a7\u00a1\u00d2\u00c3\u00c5\u00ba"));
			}

			// The amount is read before the delete, because after the delete the entry is gone.
			String amt = payFile.get("amount");

			System.out.println("delete File----credit:"+ creditNo+" appCode:"+ appvNo);

			if ( payFile.delete(creditNo +appvNo) == false ) {

				payFile.changeKey(0);

				throw new Exception(M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
			}

			//-- RECALCULATE
			//-- ====================================

			totalCredit = M.subnum(totalCredit, amt);

			// Clearing the selection before deleteRow avoids leaving a selection on a row index
			// that no longer exists.
			mtbHeadCredit.clearSelection();
			mtbHeadCredit.deleteRow(row);

			// The amount is undotted like balancePay, so adding it directly restores the previous
			// balance.
			balancePay = M.addnum(balancePay, amt);

			nfBalancePay.setText(M.endot(balancePay, 2));
			nfAmount.setText(nfBalancePay.getText());

			Msg.msg(this, M.stou("\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00e0\u00c3\u00d5\u00c2\u00ba\u00c3\u00e9\u00cd\u00c2")
			, 100, 0);

			payFile.changeKey(0);
		}
	}

	/**
	 * Writes one payment entry into payFile. Card type, relation and card form are taken from the
	 * first character of the selected combo items, for example "C" or "O" for the form, so the
	 * combos must still hold the user's choices when this runs.
	 */
	void insertCardFile(String payType
		, String cardName, String creditNo, String appvNo
		, String amt, String ownerName
	) {
		//--- short card name for MasterCard
		if (cardName.trim().compareTo("MASTER") == 0 ) {
			// The name "MASTER" is stored as "M/C"; other names are stored trimmed.
			cardName = "M/C";
		}

		System.out.println(" insertCardFile amount 1 :"+ amt);

		// The amount arrives with a decimal point, as shown in nfAmount; for example "400.00"
		// becomes "40000", fixed to 10 characters.
		amt = M.setlen(M.undot(amt), 10);

		System.out.println(" insertCardFile amount 2 :"+ amt);

		
		payFile.set("payType", payType);
		payFile.set("cardType", (
			(String)cbCardType.getSelectedItem()).substring(0,1)
		);

		payFile.set("cardName", cardName.trim());
		payFile.set("creditNo", creditNo);
		payFile.set("approvedNo", appvNo);
		payFile.set("ownerName", ownerName.trim());
		payFile.set("relation", ((String)
			this.cbRelation.getSelectedItem()).substring(0,1)
		);


		payFile.set("amount", M.setlen(amt, 10));
		payFile.set("cardForm", (
			(String)cbCreditMedia.getSelectedItem()).substring(0,1
		));


		System.out.println("add in payFile amount:"+payFile.get("creditNo")+" "+payFile.get("amount"));
		// add() stores the record; the field values stay readable afterwards, which showCreditCard
		// relies on.
		payFile.add();
	}

	/**
	 * Builds a table row from the payFile record just written, so it must follow insertCardFile
	 * directly. It also enables the finish button now that at least one entry exists.
	 */
	public void showCreditCard(String holderName)
	{	
		String form = "";
		
		System.out.println("CreditProcess....." + payFile.get("amount"));
		
		// Card form 'C' shows the first label and anything else shows the second; the amount is
		// shown with two decimals again.
		if ( payFile.get("cardForm").charAt(0) == 'C' ) {

			form = M.stou("\u00ba\u00d1\u00b5\u00c3\u00e0\u00a4\u00c3\u00b4\u00d4\u00b5");
		}
		else {
			form = M.stou("\u00e1\u00ba\u00ba\u00bf\u00cd\u00c3\u00ec\u00c1");
		}

		String[] base = {
			payFile.get("approvedNo"), form
			, payFile.get("cardName")
			, payFile.get("creditNo")
			, holderName, M.endot(payFile.get("amount"), 2)
		};
		
		mtbHeadCredit.appendRow(base);

		btEndCredit.setEnabled(true);
	}

	/**
	 * Fills the card-type combo with five numbered entries; insertCardFile stores the leading
	 * digit as cardType.
	 */
	public void addTypeOfCredit()
		throws Exception
	{
		String[] items = {
			M.stou("1:\u00ba\u00d1\u00b5\u00c3\u00e1\u00be\u00c5\u00b7\u00b5\u00d4\u00b9\u00d1\u00e8\u00c1")
			, M.stou("2:\u00ba\u00d1\u00b5\u00c3\u00e4\u00b7\u00b7\u00d2\u00e0\u00b9\u00d5\u00c2\u00c1")
			, M.stou("3:\u00ba\u00d1\u00b5\u00c3\u00b7\u00cd\u00a7")
			, M.stou("4:\u00ba\u00d1\u00b5\u00c3\u00ab\u00d4\u00c5\u00e0\u00c7\u00cd\u00c3\u00ec")
			, M.stou("5:\u00a4\u00c5\u00d2\u00ca\u00ca\u00d4\u00a1")
		};

		// The same two SCR calls fill the relation and media combos below; the leading character
		// of each item is what gets stored.
		SCR.addUndefine(cbCardType);

		SCR.addComboText(cbCardType, items);
	}

	public void addRelation()
	{
		String[] items = {
			M.stou("1 : \u00ba\u00d4\u00b4\u00d2 \u00c1\u00d2\u00c3\u00b4\u00d2 \u00ca\u00d2\u00c1\u00d5 \u00c0\u00c3\u00c3\u00c2\u00d2 \u00ba\u00d8\u00b5\u00c3 \u00bc\u00cd\u00bb. \u00bc\u00c3\u00bb.")
			, M.stou("2 : \u00ba\u00d8\u00a4\u00a4\u00c5\u00cd\u00d7\u00e8\u00b9\u00e6 ")
		};

		SCR.addUndefine(cbRelation);

		SCR.addComboText(cbRelation, items);
	}

	public void addTypeOfMedia()
	{
		String[] items = {
			M.stou("C : \u00a1\u00d2\u00c3\u00ec\u00b4\u00ba\u00d1\u00b5\u00c3\u00e0\u00a4\u00c3\u00b4\u00d4\u00b5")
			, M.stou("O : \u00e3\u00ba\u00c2\u00d7\u00b9\u00c2\u00d1\u00b9(Order Form)")
		};

		SCR.addUndefine(cbCreditMedia);

		SCR.addComboText(cbCreditMedia, items);
	}

	/**
	 * Spreads every payFile entry over the receipts in RPFile and writes one crRec row for each
	 * slice paid by card. Payments and receipts must add up to the same total, otherwise an
	 * AppException is thrown partway through or at the end.
	 */
	public void allocateCreditAmount(String policyType)
		throws Exception
	{
		System.out.println("  >>>>> allocateCreditAmount :"+ policyType+" "+RPFile.fileSize());

		// A new RPTemp is built on each call, so calling this again starts from a fresh copy of
		// the receipts.
		RPTemp = buildRPTemp(); // Create Temp File and Key for RPFile..

		String total = "000000000";
		String extra = "00000000";
		String totRiderOffer = "00000000";

		// First pass: sums premium, extra premium and rider-offer premium for the log output
		// below.
		boolean isGo = RPFile.first();

		while (isGo) {
			if ( SMFunction.isRpRiderOffer(RPFile.get("unpaidyyyymm")) ) {
				totRiderOffer = M.addnum(totRiderOffer, RPFile.get("premium"));
			}
			else {
				total = M.addnum(total, M.subnum(RPFile.get("premium"), RPFile.get("extraPrem")));
				extra = M.addnum(extra, RPFile.get("extraPrem"));
			}

			isGo = RPFile.next();
		}

		System.out.println(" --------------------------------------- ");
		System.out.println(" totalPrem       = "+ total);
		System.out.println(" totalExtra      = "+ extra);
		System.out.println(" totalRiderOffer = "+ totRiderOffer);
		System.out.println(" --------------------------------------- ");

		System.out.println(" RPFile connnnn  : "+ RPFile.fileSize());

		// Second pass: copies each receipt into RPTemp with an allocation class that sets the
		// order in which receipts are paid.
		isGo = RPFile.first();

		while (isGo) {
			System.out.println(" ---- >>.RPFile.rpNo : "+ RPFile.get("rpNo")+" "
				+RPFile.get("unpaidyyyymm")+" "+RPFile.get("premium")
			);

			String rateType = " ";

			// Premium flag for the policy type, effective date and pay period; a first character
			// of '1' puts a receipt in class 4 and affects the fee flag.
			rateType = SMFunction.getPremiumFlag(policyType,
				RPFile.get("effectiveDate"), RPFile.get("payPeriod")
			);

			String indexALC = "";

			// Class order: 1 has extra premium, 2 has print code 'P', 3 has print code 'N', 4 has
			// flag '1', and everything else is also 3. Checks run top-down, so extra premium wins
			// over print code.
			if ( !M.itis(RPFile.get("extraPrem"), '0') ) {
				indexALC = "1";
			}
			else
			if ( RPFile.get("crPrintCode").charAt(0) == 'P' ) {
				indexALC = "2";
			}
			else
			if ( RPFile.get("crPrintCode").charAt(0) == 'N' ) {
				indexALC = "3";
			}
			else
			if ( rateType.charAt(0) == '1' ) {
				indexALC = "4";
			}
			else {
				indexALC = "3";
			}

			System.out.println("Sequence  indexALC:"+indexALC +" policyNo: "+ RPFile.get("policyNo") 
					+" crPrintCode: "+ RPFile.get("crPrintCode" ));

			RPTemp.newRecord();

			RPTemp.set("indexALC", indexALC);
			RPTemp.set("premium", RPFile.get("premium"));
			RPTemp.set("extraPrem", RPFile.get("extraPrem"));

			RPTemp.set("crPrintCode", RPFile.get("crPrintCode"));

			System.out.println("Roja1...crPrintCode "+ RPFile.get("crPrintCode"));

			// Receipts dated on or after the fixed payDate threshold, with a blank print code and
			// a policy found in MFile, get a derived code. It is 'N' when the benefit rate is
			// zero, 'F' for PA plans or flag '1', and 'X' otherwise.
			if ( M.cmps(headRec.get("payDate"), "25520801" )  >= 0 
					&& RPFile.get("crPrintCode").trim().length() == 0 
					&& MFile.equal( RPFile.get("policyNo") ) ) {

				if ( M.itis(MFile.get("benefitRate"), '0') ) {
					RPTemp.set("crPrintCode", "N");
				}
				else
				if ( 	   PlanType.isPAPlan(MFile.get("planCode")) 
						|| rateType.charAt(0) == '1'
				) {
					RPTemp.set("crPrintCode", "F");
				}
				else {
					RPTemp.set("crPrintCode", "X");
				}
			}

			System.out.println("in loop ...crPrintCode rpNo : "+ RPFile.get("rpNo")
					+" "+RPTemp.get("crPrintCode"));

			RPTemp.set("depositNo", RPFile.get("depositNo"));
			RPTemp.set("policyNo", RPFile.get("policyNo"));
			RPTemp.set("payPeriod", RPFile.get("payPeriod"));
			RPTemp.set("effectiveDate", RPFile.get("effectiveDate"));

			RPTemp.set("rpNo", RPFile.get("rpNo"));

			RPTemp.set("unpaidyyyymm", RPFile.get("unpaidyyyymm"));					

			// Keyed insert on indexALC; duplicate keys are expected here, since several receipts
			// share a class.
			RPTemp.add();

			isGo = RPFile.next();
		}

		System.out.println(" allocateCreditAmount -------------------------- >>>> "+"STEP 2"+" "
				+"RPTemp.fileSize() = "+ RPTemp.fileSize()
		);

		if ( payFile.first() ) {
			do {
				System.out.println("payFile...:"+ payFile.get("payType")
					+" "+ payFile.get("creditNo")+" "+ payFile.get("amount")
				);
			} while (payFile.next());
		}

		System.out.println(" allocateCreditAmount ------------------------------- >>>> STEP 3 ");

		if ( RPTemp.first() ) {
			do {
				System.out.println("RPTemp...:"+ RPTemp.get("indexALC")
					+" "+RPTemp.get("policyNo")+" "+ RPTemp.get("premium")
				);
			} while (RPTemp.next());
		}

		// Both files are rewound again just below; these walks only produce log output.
		RPTemp.first();

		System.out.println(" allocateCreditAmount ------------------------------- >>>> "+"STEP 4"+" "
				+"payFile.fileSize() = "+ payFile.fileSize()
		);

		// Two-cursor walk: one over payments in payFile key order, one over receipts in RPTemp
		// class order. The loop stops when payments run out, which makes the case where receipts
		// run out first an error.
		boolean isContinue = payFile.first() && RPTemp.first();

		String balancePayAmount = payFile.get("amount");
		// Whole-unit premium + "00" puts it in the same undotted units as the payment amount; for
		// example "000150000" becomes "00015000000", that is 1500.00.
		String balanceRpAmount = RPTemp.get("premium") + "00";

		System.out.println("Start Allocation.........."+payFile.get("creditNo")+" "+payFile.get("amount"));
		System.out.println(" balancePayAmount = "+ balancePayAmount);
		System.out.println(" balanceRpAmount  = "+ balanceRpAmount);
		System.out.println(" RPTemp.premium   = "+ RPTemp.get("premium")+"00");

		// Worked example: a card of 2300.00 against receipts of 1500.00 and 800.00. Pay > receipt
		// records 1500.00 and leaves 800.00. The next comparison is equal, so it records 800.00
		// and both cursors advance, ending with both balances at zero.
		while (isContinue) {

			// The payment covers this receipt with money left over: the whole receipt is charged
			// to this payment, then the receipt cursor moves on.
			if (M.cmps(balancePayAmount, balanceRpAmount) > 0) {

				System.out.println(" payFile.payType :"+ payFile.get("payType"));

				// payType '0' is cash: it still uses up receipt amount but produces no credit
				// record.
				if (payFile.get("payType").charAt(0) != '0') {

					insertCreditRecord(balanceRpAmount, payFile.get("payType")
						, RPTemp.get("policyNo"), RPTemp.get("payPeriod"), RPTemp.get("rpNo")
						, RPTemp.get("unpaidyyyymm")
					);
					
					System.out.println("Allocate ..>.." +RPTemp.get("policyNo")+" "
						+ RPTemp.get("payPeriod")+" "+payFile.get("payType")+" "+balanceRpAmount
						+" "+balancePayAmount+" "+payFile.get("creditNo")
					);
				}

				balancePayAmount = M.subnum(balancePayAmount, balanceRpAmount);

				// More payment left but no receipt left means card and cash exceed the premiums,
				// so allocation stops with an exception.
				if (RPTemp.next()) {
					balanceRpAmount = RPTemp.get("premium") + "00";
				} else {
					throw new AppException("can't get rp next A ");
				}
			} else {

				System.out.println("**************Start****balancePayAmt:"+balancePayAmount+" balanceRpA:"+balanceRpAmount);

				// Exact match: both sides are used up together, and the next receipt, if any, is
				// loaded before the payment cursor advances.
				if (M.cmps(balancePayAmount, balanceRpAmount) == 0) {

					if ( payFile.get("payType").charAt(0) != '0' ) {

						System.out.println(">>> RPTemp.rpNo =" + RPTemp.get("rpNo") 
								+" "+RPFile.get("unpaidyyyymm"));
						System.out.println(">>> balanceRpAmount = " + balanceRpAmount);

						insertCreditRecord(balanceRpAmount, payFile.get("payType")
							, RPTemp.get("policyNo"), RPTemp.get("payPeriod"), RPTemp.get("rpNo")
							, RPTemp.get("unpaidyyyymm")
						);

						System.out.println("Allocate22 .==..." + RPTemp.get("policyNo")+" "
							+RPTemp.get("payPeriod")+" "+payFile.get("payType")+" "+balancePayAmount+" "
							+balanceRpAmount+" "+payFile.get("creditNo")
						);
					}

					// Both balances are zero after this; "000" stands in until the next receipt is
					// read.
					balancePayAmount = M.subnum(balancePayAmount, balanceRpAmount);
					balanceRpAmount = "000";

					if (RPTemp.next()) {
						balanceRpAmount = RPTemp.get("premium") + "00";
					}
				} else {
					// The payment is smaller than the receipt: the whole payment goes to this
					// receipt, and the receipt's remainder waits for the next payment.
					if (payFile.get("payType").charAt(0) != '0') {

						insertCreditRecord(balancePayAmount, payFile.get("payType")
							, RPTemp.get("policyNo"), RPTemp.get("payPeriod"), RPTemp.get("rpNo")
							, RPTemp.get("unpaidyyyymm")
						);

						System.out.println("Allocate333 .<..." +RPTemp.get("policyNo")
							+" "+RPTemp.get("payPeriod")+" "+payFile.get("payType")+" "+balancePayAmount+" "
							+balanceRpAmount+" "+payFile.get("creditNo")
						);
					}
					
					balanceRpAmount = M.subnum(balanceRpAmount, balancePayAmount);
					balancePayAmount = "000";
				}

				// Only the branches that use up a payment advance payFile; the first branch keeps
				// the same payment for the next receipt.
				isContinue = payFile.next();

				if (isContinue) {
					balancePayAmount = payFile.get("amount");
				}
			}
		}

		System.out.println("**************END****balancePayAmt:"+balancePayAmount+" balanceRpA:"+balanceRpAmount);

		System.out.println("Roja2...crPrintCode "+ RPTemp.get("crPrintCode"));

		// Payments ran out while a payment or receipt balance is still non-zero, meaning the
		// totals did not match.
		if (!isContinue &&
			(M.cmps(balancePayAmount, "0") != 0 || M.cmps(balanceRpAmount, "0") != 0)
		) {

			throw new AppException("Can read payfile End");
		}
	}


	/**
	 * Writes one crRec row for a slice of the current payFile entry applied to the current RPTemp
	 * receipt. It reads both cursors' current records, so it must be called from inside the
	 * allocation walk.
	 */
	void insertCreditRecord(String creditAmount, String payType
		, String policyNo, String payPeriod, String receiptNo
		, String unpaidyyyymm
	) throws Exception
	{

		System.out.println(" >>> insertCreditRecord: creditAmount "+ creditAmount);
		System.out.println(" payType   : "+ payType);
		System.out.println(" policyNo  : "+ policyNo);
		System.out.println(" payPeriod : "+ payPeriod);
		System.out.println(" receiptNo : "+ receiptNo);
		System.out.println(" unpaidyyyymm :"+ unpaidyyyymm);
		System.out.println(" ----------------------------------------------------- ");

		String bank_Lcol 	= "";

		String rateType 	= " ";


		// A zero slice is skipped; this happens when a receipt balance of "000" is charged at the
		// end of an exact match.
		if ( M.itis(creditAmount, '0') ) {			
			return; // nothing to record
		}

		rateType = SMFunction.getPremiumFlag(policyType,
			RPTemp.get("effectiveDate"), RPTemp.get("payPeriod")
		);

		System.out.println("FRYear :"+ rateType);

		crRec.newRecord();

		crRec.set("sysDate", headRec.get("sysDate"));
		crRec.set("approvedNo", payFile.get("approvedNo"));
		crRec.set("cardName", payFile.get("cardName"));
		crRec.set("cardType", payFile.get("cardType"));
		crRec.set("creditNo", payFile.get("creditNo"));
		crRec.set("ownerName", payFile.get("ownerName"));
		crRec.set("relation", payFile.get("relation"));
		crRec.set("amount", M.setlen(creditAmount, 10));

		crRec.set("receiptNo", receiptNo);

		crRec.set("unpaidyyyymm", unpaidyyyymm);

		//-- extraPrem more than creditAmount then change extraPremium to creditAmount


		System.out.println("creditAmount : "+ creditAmount
			+" payPeriod : "+ payPeriod
			+" extraPrem : "+ RPTemp.get("extraPrem")
		);

		// The stored extra premium never exceeds the slice; for example a slice of 300.00 against
		// 500.00 extra premium stores 300.00, cut to the 8-character field.
		if ( M.cmps(crRec.get("amount"), RPTemp.get("extraPrem")) < 0 ) {

			crRec.set("extraPremium", M.setlen(crRec.get("amount"), 8));
		}
		else {
			crRec.set("extraPremium", RPTemp.get("extraPrem"));
		}

		crRec.set("forBranch", headRec.get("forBranch"));
		crRec.set("submitBranch", crSubmitBranch);
		crRec.set("userID", headRec.get("userID"));
		crRec.set("cardForm", payFile.get("cardForm"));
		crRec.set("approvedHQ", "N");

		System.out.println("CreditProcess....printCRFEE..A"+RPTemp.get("crPrintCode")+"A");

		// Fee flag rules, first match wins. A DM-channel branch gives 'N'. Otherwise the receipt's
		// print code is used, where 'P' also marks the row approved by HQ. Failing that, payType
		// '2' turns any other print code into 'P'. Rows dated before the threshold fall through to
		// the rules further below.
		if ( CreditProcedure.isDMChannel(crRec.get("forBranch")) ) {

			crRec.set("printCRFee", "N");
		}
		else if ( RPTemp.get("crPrintCode").trim().length() > 0 ) {

			crRec.set("printCRFee", RPTemp.get("crPrintCode"));

			switch (crRec.get("printCRFee").charAt(0)) {
				case 'P':
					crRec.set("approvedHQ", "Y");
					break;
				default:
					if (payType.charAt(0) == '2') {
						crRec.set("printCRFee", "P");
					}
					break;
			}

			System.out.println("set PrintCRFee1:"+payPeriod+" "+RPTemp.get("crPrintCode"));
		}
		else if ( M.cmps(headRec.get("payDate"), "25520801") < 0 ) {

			System.out.println("PayType:"+payType);

			// Before the threshold: payType '2' gives 'P'. payType '1' starts from F (flag '1') or
			// R, then payStatus 'N' maps F→N and R→P, while any other status maps F→N and R→X.
			if(payType.charAt(0) == '2' ) {
				crRec.set("printCRFee", "P");
			}
			else if(payType.charAt(0) == '1' ) {

				String pFeeFlag = "";

				if (rateType.charAt(0) == '1'){
					pFeeFlag = "F";
				}
				else {
					pFeeFlag = "R";
				}


				if (payStatus.charAt(0) == 'N') {
					pFeeFlag = (pFeeFlag.charAt(0) == 'F') ? "N" : "P"; 
				}
				else {
					pFeeFlag = (pFeeFlag.charAt(0) == 'F') ? "N" : "X"; 
				}		

				crRec.set("printCRFee", pFeeFlag);
					
				System.out.println("set PrintCRFee3:"+payPeriod+" "+crRec.get("printCRFee"));

			}
		}

		// Every slice of one receipt carries the policy number as its reference, which getDtCredit
		// and getRpCredit later group on.
		crRec.set("approveDate", headRec.get("payDate"));
		crRec.set("reference", policyNo);
		crRec.set("payPeriod", payPeriod);

		// fixed premium mode passed to the credit rate lookup
		String premiumMode = "1";

		System.out.println(" =================== Monitor CREDIT RATE : ===================  ");
		System.out.println(" MFile.fileSize() = "+ MFile.fileSize());

		// MFile is searched by policy number only when the MFile condition in allocateCreditAmount
		// also holds; the plan and first-pay fields below come from MFile's current record.
		if ( MFile.equal(policyNo)) {
			System.out.println(" MFile.policyNo : "+ MFile.get("policyNo"));
			System.out.println(" MFile.firstPayDate :"+ MFile.get("firstPayDate"));
		}

		System.out.println(" CMOLM :"+crRec.get("cardName")
			+" "+crRec.get("cardForm")
			+" "+crRec.get("cardType")
		);
		System.out.println(" printCRFee :"+crRec.get("printCRFee"));

		System.out.println(" =============== CREDIT PROCESS NEW RATE  =============== ");

		@SuppressWarnings("unused")
		CreditProcedure creditNewRate_step1 = new CreditProcedure(MFile.get("planCode"),payFile.get("creditNo")); 

		// The rate depends on the system date from the static Submit head record, the card name,
		// form and type, the fixed premium mode "1", plan data and the fee flag.
		String creditRate = CreditProcedure.getCreditRate(
			Submit.headRec.get("sysDate"),
			crRec.get("cardName"),
			crRec.get("cardForm"),   //card Form 
			premiumMode,
			crRec.get("cardType"),
			MFile.get("policyNo"),
			MFile.get("planCode"),
			MFile.get("firstPayDate"),
			crRec.get("printCRFee"), 		
			MFile.get("typeOfPolicy")
		);


		System.out.println(" creditRate = "+ creditRate);

		// The fee is worked out from this slice's amount and the rate, and VAT is worked out from
		// the fee; both stay on the row for getRpCredit to sum.
		crRec.set("feeAmount", CreditProcedure
			.getFeeAmount(crRec.get("amount")  ,creditRate)
		);
		
		System.out.println(" AOF feeAmount = "+ crRec.get("feeAmount"));

		crRec.set("vatAmount",CreditProcedure.getVatAmount(crRec.get("feeAmount")));
		System.out.println(" AOF feeAmount = "+ crRec.get("vatAmount")); 

		// The receipt number is a zero placeholder until setReceiptNo fills in the real one.
		crRec.set("rpNo","000000000000");
		
		System.out.println("Insert CrRecXX:"+creditNo
			+" amount:"	+payPeriod+" "+crRec.get("amount")
			+" PrintcrFee:" 	+crRec.get("printCRFee")
			+" feeAmount:" 		+crRec.get("feeAmount")
			+" vatAmount:"		+crRec.get("vatAmount")
		);
		
		
		crRec.add();
		System.out.println(" =================== End Monitor CREDIT RATE : ===================  crRec.fileSize() "
				 +crRec.fileSize());
	}

	/**
	 * True only when the finish button completed allocation and closed the dialog.
	 */
	public boolean getEndOK()
	{
		return processEndOK;
	}

	/**
	 * Returns the detail payload: the finance amount and benefit amount strings first (each only
	 * if non-zero), then every crRec row as bytes. setReceiptNo counts the same leading strings to
	 * skip them, so the two methods must agree on this order.
	 */
	public Vector getDtCredit()
	{
		Vector vCredit = new Vector();

		// Key 1 orders rows by reference, so slices of the same policy come out next to each
		// other; key 0 is restored at the end for getRpCredit.
		crRec.changeKey(1);
		if ( !M.itis(financeAmount, '0') ) {
			vCredit.add(financeAmount);
		}

		if ( !M.itis(benefitAmount, '0') ) {
			vCredit.add(benefitAmount);
		}

		// The starting key cannot match a real reference and period, so the first row always keeps
		// its extra premium.
		String key = "00000000000000";
		System.out.println(" crRec.fileSize() = "+ crRec.fileSize());
		boolean isGo = crRec.first();

		while (isGo) {
			
			// When reference + pay period repeats from the row before, extra premium is zeroed, so
			// it is reported once per policy period even when several cards paid that receipt.
			if ( M.cmps(key, crRec.get("reference") + crRec.get("payPeriod")) == 0 ) {
				crRec.set("extraPremium", "00000000");
			}
			else {
				key = crRec.get("reference") + crRec.get("payPeriod");
			}
			
			System.out.println("INPUTSUBMIT.getDtCredit()= "+ crRec.get("amount") );
			
			// The bytes are taken after the possible zeroing above, so the stored copy carries the
			// change.
			vCredit.add(crRec.tempRecord().getBytes());
			System.out.println(" creditVector.size() = "+ vCredit.size());
			
			System.out.println("CrRec---- creditNo:"+crRec.get("creditNo") 
				+" \npayPeriod:"+crRec.get("payPeriod")
				+" \namount"+crRec.get("amount")
				+" \nPrintcrFee:" 	+crRec.get("printCRFee")
				+" \nfeeAmount:" 		+crRec.get("feeAmount")
				+" \nvatAmount:"		+crRec.get("vatAmount")
			);
			
			isGo = crRec.next();
		}

		crRec.changeKey(0);

		System.out.println(" @@@@ creditVector.size() : "+ vCredit.size());

		return vCredit;
	}

	/**
	 * Builds one card-receipt record per run of rows sharing card number and approval number in
	 * key 0 order. Each carries the total amount, fee plus VAT for 'P' rows only, and the distinct
	 * references of those 'P' rows. It returns an empty vector when crRec has no rows.
	 */
	public Vector getRpCredit()
	{

		Vector vgRp = new Vector();

		boolean beGo = crRec.first();
		if ( !beGo ) {
			return vgRp;
		}

		// Group tracking starts from the first row, so the first pass through the loop never
		// closes an empty group.
		String creditNo = crRec.get("creditNo");
		String approveNo = crRec.get("approvedNo");
		String feeAmount = "0";
		String vatAmount = "0";
		String amount = "0";

		String rpNo = "";

		Record rgr = crRec.tempRecord();

		// one receipt record per card number and approval code
		while (true) {

			// The loop ends only through the return below, reached once next() has failed and the
			// last group has been emitted.
			System.out.println("Credit File:"+crRec.get("creditNo")
				+" "+crRec.get("amount")+" "+crRec.get("ownerName")
				+" "+crRec.get("printCRFee")
			);


			// A change of card or approval number, or running out of rows, closes the current
			// group. For example, rows A/111, A/111, B/222 give two records, the first summing
			// both A rows.
			if ( M.cmps(creditNo.trim(), crRec.get("creditNo").trim()) != 0
				|| M.cmps(approveNo.trim(), crRec.get("approvedNo")) != 0
				|| !beGo
			) {


				// The holder and card fields come from the first row of the group, saved in rgr.
				Record rcr = new Rcreditrp().copy();
				rcr.set("fee", M.addnum(M.endot(feeAmount, 2), M.endot(vatAmount, 2)));
				rcr.set("amount", M.endot(amount, 2));
				rcr.set("ownerName", rgr.get("ownerName"));
				rcr.set("referenceText", rpNo);
				rcr.set("creditNo", rgr.get("creditNo"));

				System.out.println("********1 insert Credit Receipt:"+
					crRec.get("creditNo")+" "+rcr.get("referenceText").trim()
					+" "+rcr.get("ownerName")
				);

				rcr.set("cardName", rgr.get("cardName"));
				rcr.set("cardType", rgr.get("cardType"));
				rcr.set("approvedNo", rgr.get("approvedNo"));

				vgRp.add(rcr);

				// After the last group is emitted, the vector is returned instead of resetting for
				// a group that does not exist.
				if ( !beGo )  {

					System.out.println("CreditProcess......."+vgRp.size());					
					return vgRp;
				}

				feeAmount = "0";
				vatAmount = "0";
				amount = "0";

				rgr = crRec.tempRecord();

				rpNo = "";

				creditNo = crRec.get("creditNo");
				approveNo = crRec.get("approvedNo");
			}

			// Only 'P' rows add fee, VAT and a reference; other rows still count toward the
			// amount.
			if ( crRec.get("printCRFee").charAt(0) == 'P' ) {

				feeAmount = M.addnum(feeAmount, crRec.get("feeAmount"));
				vatAmount = M.addnum(vatAmount, crRec.get("vatAmount"));

				// References are joined with spaces, and one already contained in the string is
				// not added again.
				if ( rpNo.length() == 0 ) {
					rpNo = crRec.get("reference");
				}
				else 
				if ( rpNo.indexOf(crRec.get("reference")) < 0 ){
					rpNo = rpNo +" "+ crRec.get("reference");
				}
			}

			amount = M.addnum(amount, crRec.get("amount"));

			beGo = crRec.next();
		}
	}

	/**
	 * Makes a general receipt only for card-receipt records whose fee compares greater than "0".
	 * Each gets the given date and deposit number, and the receipt number stays zero.
	 */
	public Vector getGeneralReceipt(
		Vector vCredit, String effDate, String agmNo
	)
	{
		Vector rcpVector = new Vector();

		for (int i = 0; i < vCredit.size(); i++) {


			Record rcr = (Record)vCredit.elementAt(i);

			if ( M.cmps(rcr.get("fee"), "0") > 0 ) {

				Record rgr = new Rgeneralreceipt();

				rgr.set("rpNo", "000000000000");
				rgr.set("amount", rcr.get("fee"));
				rgr.set("ownerName", rcr.get("ownerName"));
				rgr.set("creditNo", rcr.get("creditNo"));
				rgr.set("rcpDate", effDate);
				rgr.set("referenceText", rcr.get("referenceText"));
				rgr.set("depositNo", agmNo);
				rcpVector.addElement(rgr.copy());
			}
		}

		return rcpVector;
	}

	/**
	 * Passes an empty list, so every detail row gets a zero receipt number even when rpNo is real.
	 */
	public void setReceiptNo(Vector vDtCredit, String rpNo)
	{
		setReceiptNo(vDtCredit, rpNo, new Vector());
	}

	/**
	 * Writes rpNo into each detail row whose card number appears in vGnoReceipt and zeros into the
	 * rest. The vector is changed in place, and nothing happens when rpNo is all zeros.
	 */
	public void setReceiptNo(Vector vDtCredit, String rpNo, Vector vGnoReceipt)
	{

		System.out.println(" @AJA gRpno.size() = "+rpNo+" vgrp.size() = "+ vGnoReceipt.size());


		for (int i = 0; i < vGnoReceipt.size(); i++) {	
		
			Record rec = (Record)vGnoReceipt.elementAt(i);	
			System.out.println(" credit No :"+rec.get("creditNo")+" - "+rec.get("rpNo"));
		}

		System.out.println(" @AJA gRpno :"+ rpNo);

		if ( !M.itis(rpNo, '0') ) {

				System.out.println(" ******************************************** ");
				System.out.println(" @AJA1.1 vDtCredit.size() "+ vDtCredit.size());

				// Skips the leading finance and benefit strings that getDtCredit put in front,
				// using the same non-zero tests, so only byte records get decoded.
				int i = 0;
				if (!M.itis(financeAmount,'0')){
					i++;
				}
				if (!M.itis(benefitAmount,'0')){
					i++;
				}

				for ( ; i < vDtCredit.size(); i++) {

					System.out.println(" ---------------- >>> AJA1.2 : ");
					Record rec = new Rtempcredit().copy();
					System.out.println(" ---------------- >>> AJA1.3 : ");

					System.out.println(" ---------------- >>> AJA1.3.1 : ");					
					// Each element is decoded into a fresh Rtempcredit record, changed, and
					// written back at the same index.
					rec.putBytes((byte[])vDtCredit.elementAt(i));				
					System.out.println(" ---------------- >>> AJA1.4 : ");					

					System.out.println(" IEEE crRec.creditNo :" +rec.get("creditNo"));

					if ( checkGrpNo(vGnoReceipt, rec.get("creditNo")) ) {
						rec.set("rpNo", rpNo);
					}
					else {
						rec.set("rpNo", M.setlen("0", 12));
					}

					System.out.println(" ---------------- >>> AJA1.5 : ");
					vDtCredit.setElementAt(rec.getBytes(), i);

				}

				System.out.println(" ---------------- >>> AJA1.6 : ");
		}
		System.out.println(" exit @setReceiptNo : ");
		return;
	}

	/**
	 * Exact, untrimmed match of card number against the creditNo of each record; the first hit
	 * returns true.
	 */
	public boolean checkGrpNo(Vector gRpno, String creditNo)
	{
		Record rec;
		int i = 0;

		for (i = 0; i < gRpno.size(); i++) {

			rec = (Record)gRpno.elementAt(i);
			System.out.println(" credit No :"+rec.get("creditNo")+" - "+rec.get("rpNo"));

			if ( creditNo.equals(rec.get("creditNo")) ) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Closing the window works only while the table has no rows; with entries present the close
	 * request is ignored, which forces the user to cancel rows or use the finish button.
	 */
	public void processWindowEvent(WindowEvent e) {
		if ( e.getID() == WindowEvent.WINDOW_CLOSING 
				&& mtbHeadCredit.getRowCount() == 0 
		) {

			dispose();
			return;
		}
	}


}
