/*
 * Shows and saves the extra-premium book for one application in a Swing frame. The constructor
 * builds the widgets, stores the application and book keys, and calls initScr, which loads the
 * header and then takes one of two paths. With no book year it fetches fresh rider data and makes
 * the screen editable. Otherwise it loads the saved book and keeps the screen read-only. Rider,
 * endorsement and rider-option byte records are decoded into Record arrays, and showRider draws
 * them into the table. getVText packs the screen state into eight vectors for the save calls in
 * processSave.
 */
package underwrite.preunderwrite;

import insure.PlanType;
import insure.RiderType;

import java.awt.Color;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JRadioButton;

import layout.underwrite.Rextracldetail;
import layout.underwrite.Rextradetail;
import layout.underwrite.Rimp;

import manit.ISfield;
import manit.M;
import manit.Marea;
import manit.Mbar;
import manit.Mtable;
import manit.Nfield;
import manit.Record;
import manit.Tfield;
import manit.rte.Result;

import utility.cfile.LogFile;
import utility.rteutility.PublicRte;
import utility.screen.SCR;
import utility.screen.ZFrame;
import utility.underwrite.Book;
import utility.underwrite.Client;
import utility.underwrite.ExtraRefuse;
import utility.underwrite.UNW;

/**
 * Frame state is spread over the widget fields, the decoded record arrays and the coded text
 * vectors, and every show method reads these fields directly.
 */
class InformExtra extends ZFrame {

	JLabel lbApp;
	Tfield tfApp;
	Tfield tfInsuredName;

	Mtable tbx;
	JButton btRetrieve;
	Marea maEndorse;

	JLabel lbLetter;
	Tfield tfLetter;

	JLabel lbRemark;
	Marea maRemark;

	JLabel lbDoc;
	Marea maAttach;

	JButton btRemark, btDoc;
	JLabel lbBook;
	Tfield tfBook;

	JLabel lbULRef;
	ISfield isfULRef;
	JLabel lbOldSum;
	Nfield nfSA;
	JLabel lbOldRP;
	Nfield nfRP;

	ButtonGroup gCL;
	JRadioButton rdCLExtra;
	JRadioButton rdCLSum;
	JRadioButton rdCLPeriod;

	Mbar bar;

	/**
	 * yymm and appno identify the application in every service call; yyyy and bookNo identify the
	 * book and are null until a book exists, which selects the new-book path in initScr and
	 * processSave.
	 */
	String yymm;
	String appno;
	String yyyy;
	String bookNo;

	/**
	 * rid feeds the default rider view, imp the endorsement text and clRid the sum/period radio
	 * views; setRiderImp leaves each null when its source vector is empty.
	 */
	Record[] rid;
	Record[] imp;
	Record[] clRid;

	/**
	 * vDoc and vRem entries carry a five-character code before any free text; vCons element 1 is
	 * the plan type, and retrieveData reads elements 9 to 12 for the UL fields.
	 */
	Vector vRem;
	Vector vDoc;
	Vector vCons;

	PreBook pb;

	/**
	 * Places every widget at absolute bounds on panel 0 and adds a toolbar with update and print
	 * buttons.
	 */
	void panel_0() {

		bar = setToolBar();
		bar.updateButton();
		bar.printButton();

		lbApp = new JLabel(M.stou("\u00a4\u00d3\u00a2\u00cd"));
		lbApp.setBounds(10, 14, 61, 30);
		addcom(lbApp, 0);

		tfApp = new Tfield();
		tfApp.setBounds(68, 15, 80, 30);
		addcom(tfApp, 0);

		tfInsuredName = new Tfield();
		tfInsuredName.setBounds(151, 15, 300, 30);
		addcom(tfInsuredName, 0);

		// Eight columns, which showRider fills as rider type, sum, premium, pay year, extra
		// premium, extra U premium, extra year and a status text.
		String ss[] = { M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2"), M.stou("·Ø¹»ÃÐ¡Ñ¹"),
				M.stou("àºÕéÂ»¡µÔ"), M.stou("\u00aa\u00d3\u00c3\u00d0(\u00bb\u00d5)"),
				M.stou("àºÕéÂ EM"), M.stou("àºÕéÂ EU"),
				M.stou("\u00bb\u00d5 EU"), M.stou("Ê¶Ò¹Ð"), };
		// No column is editable, so the cell editors only fix the field type and the table is
		// filled by code alone.
		boolean zs[] = { false, false, false, false, false, false, false,
				false };
		// Starting row: the text columns are empty and the numeric columns hold "0", matching the
		// editor types above.
		Object os[] = { "", "0", "0", "0", "0", "0", "0", "", };
		tbx = new Mtable(ss);
		tbx.setCellEditor(0, new Tfield());
		tbx.setCellEditor(1, new Nfield(0));
		tbx.setCellEditor(2, new Nfield(0));
		tbx.setCellEditor(3, new Nfield(0));
		tbx.setCellEditor(4, new Nfield(0));
		tbx.setCellEditor(5, new Nfield(0));
		tbx.setCellEditor(6, new Nfield(0));
		tbx.setCellEditor(7, new Tfield());

		tbx.setColumnWidth(0, 83);
		tbx.setColumnWidth(1, 88);
		tbx.setColumnWidth(2, 90);
		tbx.setColumnWidth(3, 91);
		tbx.setColumnWidth(4, 90);
		tbx.setColumnWidth(5, 82);
		tbx.setColumnWidth(6, 84);
		tbx.setColumnWidth(7, 102);
		tbx.setEditable(zs);
		tbx.initRow(os);

		tbx.setBounds(10, 96, 728, 145);
		addcom(tbx, 0);

		btRetrieve = new JButton(M.stou("´Ö§¢éÍÁÙÅ"));
		btRetrieve.setBounds(629, 14, 111, 35);
		addcom(btRetrieve, 0);

		maEndorse = new Marea(1, 1);
		maEndorse.setBounds(13, 247, 725, 66);
		addcom(maEndorse, 0);

		lbLetter = new JLabel(M.stou("¨´ËÁÒÂ"));
		lbLetter.setBounds(23, 320, 84, 30);
		addcom(lbLetter, 0);

		tfLetter = new Tfield();
		tfLetter.setBounds(98, 320, 500, 30);
		addcom(tfLetter, 0);

		lbRemark = new JLabel(M.stou("\u00cb\u00c1\u00d2\u00c2\u00e0\u00cb\u00b5\u00d8"));
		lbRemark.setBounds(21, 360, 82, 30);
		addcom(lbRemark, 0);

		maRemark = new Marea(1, 1);
		maRemark.setBounds(17, 395, 685, 84);
		addcom(maRemark, 0);

		lbDoc = new JLabel(M.stou("\u00e1\u00b9\u00ba\u00e0\u00cd\u00a1\u00ca\u00d2\u00c3"));
		lbDoc.setBounds(12, 481, 102, 30);
		addcom(lbDoc, 0);

		maAttach = new Marea(1, 1);
		maAttach.setBounds(17, 519, 690, 89);
		addcom(maAttach, 0);

		btRemark = new JButton(M.stou("R"));
		btRemark.setBounds(88, 360, 30, 30);
		addcom(btRemark, 0);

		btDoc = new JButton(M.stou("Doc"));
		btDoc.setBounds(102, 483, 30, 30);
		addcom(btDoc, 0);

		lbBook = new JLabel(M.stou("\u00e0\u00c5\u00a2\u00b7\u00d5\u00e8\u00cb\u00b9\u00d1\u00a7\u00ca\u00d7\u00cd"));
		lbBook.setBounds(475, 14, 80, 30);
		addcom(lbBook, 0);

		tfBook = new Tfield();
		tfBook.setBounds(560, 15, 55, 30);
		addcom(tfBook, 0);

		// The UL reference row and the radio buttons below share roughly the same vertical band;
		// showCons makes each group visible only for its own plan type.
		lbULRef = new JLabel(
				M
						.stou("\u00e0\u00c5\u00a2\u00b7\u00d5\u00e8\u00cd\u00e9\u00d2\u00a7\u00cd\u00d4\u00a7\u00e3\u00ba\u00bb\u00c3\u00d0\u00a1\u00cd\u00ba\u00a1\u00d2\u00c3\u00a2\u00d2\u00c2 (UL)"));
		lbULRef.setBounds(11, 60, 239, 32);
		addcom(lbULRef, 0);

		isfULRef = new ISfield(12);
		isfULRef.setBounds(231, 57, 100, 35);
		addcom(isfULRef, 0);

		lbOldSum = new JLabel(M.stou("·Ø¹»ÃÐ¡Ñ¹à´ÔÁ"));
		lbOldSum.setBounds(336, 57, 92, 34);
		addcom(lbOldSum, 0);

		nfSA = new Nfield(0);
		nfSA.setBounds(428, 57, 101, 34);
		addcom(nfSA, 0);

		lbOldRP = new JLabel(M.stou("àºÕéÂ RP à´ÔÁ"));
		lbOldRP.setBounds(533, 57, 80, 34);
		addcom(lbOldRP, 0);

		nfRP = new Nfield(0);
		nfRP.setBounds(612, 57, 85, 32);
		addcom(nfRP, 0);

		gCL = new ButtonGroup();
		rdCLExtra = new JRadioButton(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00ba\u00d5\u00e9\u00c2"));
		gCL.add(rdCLExtra);
		rdCLExtra.setBounds(14, 59, 114, 35);
		addcom(rdCLExtra, 0);

		rdCLSum = new JRadioButton(M.stou("Å´·Ø¹"));
		gCL.add(rdCLSum);
		rdCLSum.setBounds(134, 59, 75, 35);
		addcom(rdCLSum, 0);

		rdCLPeriod = new JRadioButton(M.stou("Å´ÃÐÂÐ"));
		gCL.add(rdCLPeriod);
		rdCLPeriod.setBounds(254, 59, 75, 35);
		addcom(rdCLPeriod, 0);

		// Frame size is fixed; the widget bounds above assume this 780-pixel width.
		setBounds(393, 158, 780, 789);

	}

	/**
	 * Runs panel_0 first because every later step touches its widgets, then stores the keys before
	 * initScr uses them.
	 */
	InformExtra(PreBook pb, String yymm, String appno, String yyyy,
			String bookNo) {
		super("Extra Premium Book");
		panel_0();

		this.pb = pb;
		this.yymm = yymm;
		this.appno = appno;
		this.yyyy = yyyy;
		this.bookNo = bookNo;
		// The remark and document vectors start empty so a new book can be saved without opening
		// either dialog.
		vRem = new Vector();
		vDoc = new Vector();
		vCons = new Vector();

		tfApp.setEnabled(false);
		tfInsuredName.setEnabled(false);
		maEndorse.setEditable(false);
		buttonSearch(btRemark, null);
		buttonSearch(btDoc, null);
		maAttach.setEditable(false);
		maRemark.setEditable(false);

		// Disables the whole frame before loading; only processUpdate re-enables controls, so an
		// existing book stays read-only.
		SCR.setEnabled(this, false);
		initScr();

		setVisible(true);
	}

	/**
	 * Standalone entry for testing: args[0] is yymm and args[1] is appno, and at least two
	 * arguments are needed. With no PreBook and no book keys it always opens in new-book mode.
	 */
	public static void main(String args[]) {
		try {
			// A logging setup failure is only printed, so the frame still opens.
			LogFile.setLogFile(false, "mextra");
			System.setProperty("PRINTER", "laser,raster,default");
		} catch (Exception e) {
			System.out.println("xlog " + e.getMessage());
		}
		PublicRte.setRemote(false);
		new InformExtra(null, args[0], args[1], null, null);

	}

	// =====
	// INIT
	// =====

	private void initScr() {
		// Fetches the application header. On a nonzero status it warns with prefix "1." and stops,
		// leaving the rider area as it was.
		System.out.println("init 1");
		Result sr = Client.getBL("application.GetAppHeader", new String[] {
				yymm, appno });
		if (sr.status() != 0) {
			warn("1." + sr.value().toString());
			return;
		}
		System.out.println("init 2");
		String ss[] = (String[]) sr.value();
		tfApp.setText(appno);
		// Elements 0 to 2 of the header are name parts that UNW.getFullName joins.
		tfInsuredName.setText(UNW.getFullName(ss[0], ss[1], ss[2]).trim());
		System.out.println("init 3");
		// processSave calls this again after it stores a new book; yyyy is set by then, so the
		// second pass loads the saved book and locks the screen.
		if (yyyy == null) {
			System.out.println("init 4");
			retrieveData();
			System.out.println("init 5");
			processUpdate();
		} else
			loadBookData();
	}

	// ======
	// EVENT
	// ======

	public void doButton(Object e) {
		// Button dispatch by identity; toolbar actions arrive through processSave, processPrint
		// and closeProgram instead.
		if (e.equals(btRetrieve))
			retrieveData();
		else if (e.equals(btRemark))
			doRemark();
		else if (e.equals(btDoc))
			doDoc();
	}

	/**
	 * The dialog gets the shared vRem vector, and showRemark runs once the dialog's constructor
	 * returns, so the area shows whatever vRem holds at that point.
	 */
	public void doRemark() {
		new DlgExtraRemark(this, vRem);
		showRemark();
	}

	public void doDoc() {
		new DlgExtraDoc(this, vDoc);
		showDoc();
	}

	/**
	 * vText is built once, before any dialog opens, so every insert or update call below saves the
	 * screen as it stood when save was pressed.
	 */
	public void processSave() {
		InformComment cmm;
		if (!checkInput())
			return;
		Vector[] vText = getVText();
		DlgLetterReceiver rc;
		Result sr;
		if (yyyy == null && bookNo == null) { // NEW BOOK
			rc = new DlgLetterReceiver(this, yymm, appno, yyyy, bookNo);
			// A null receiver type means the receiver dialog was left without a choice, and
			// nothing is saved.
			if (rc.receiverType == null) {
				warn(M
						.stou("\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1\u00a1\u00d2\u00c3\u00ba\u00d1\u00b9\u00b7\u00d6\u00a1 \u00a1\u00c5\u00d1\u00ba\u00e4\u00bb\u00e1\u00a1\u00e9\u00e4\u00a2\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5"));
				return;
			}
			String[] ss;
			boolean isConsult;
			// Users without Login.canInform are always sent to consultation; for other users the
			// preunderwrite.MustConsultExtra service decides.
			if (!Login.canInform)
				isConsult = true;
			else {
				sr = Client.getBL("preunderwrite.MustConsultExtra",
						new String[] { yymm, appno, Login.employeeID });
				if (sr.status() != 0) {
					error(sr.value().toString());
					return;
				}
				isConsult = ((Boolean) sr.value()).booleanValue();
			}
			// A required consultation can still be declined at this prompt, and the code then
			// falls through to the ordinary pre-extra book below.
			if (isConsult)
				isConsult = question(M
						.stou("\u00b5\u00e9\u00cd\u00a7\u00a1\u00d2\u00c3\u00e0\u00ca\u00b9\u00cd\u00bb\u00c3\u00d6\u00a1\u00c9\u00d2\u00cb\u00c3\u00d7\u00cd\u00e4\u00c1\u00e8"));
			if (isConsult) {
				// The consultation path needs a receiver from InformComment; with none it stops
				// before inserting anything.
				cmm = new InformComment(this);
				if (cmm.receiver == null) {
					info(M.stou("\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1\u00a1\u00d2\u00c3\u00ba\u00d1\u00b9\u00b7\u00d6\u00a1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5"));
					return;
				}
				// Element 0 of the returned array is the new book number; a null result means the
				// insert failed.
				ss = Book.insertConsultExtraBook(Login.employeeID, yymm, appno,
						rc.receiverType, rc.payer, vText, cmm.receiver,
						cmm.comment);
				if (ss == null) {
					warn(M
							.stou("\u00c1\u00d5\u00a2\u00e9\u00cd\u00bc\u00d4\u00b4\u00be\u00c5\u00d2\u00b4\u00c3\u00d0\u00cb\u00c7\u00e8\u00d2\u00a7\u00a1\u00d2\u00c3\u00ba\u00d1\u00b9\u00b7\u00d6\u00a1"));
					return;
				}
				tfBook.setText(ss[0].trim());
				info(M.stou("\u00ba\u00d1\u00b9\u00b7\u00d6\u00a1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00e0\u00c3\u00d5\u00c2\u00ba\u00c3\u00e9\u00cd\u00c2\u00e1\u00c5\u00e9\u00c7 "
						+ ss[0]));
				if (pb != null)
					pb.findBook(yyyy, bookNo);
				// The consultation path closes the frame instead of reloading it.
				dispose();
				return;
			}

			System.out.println("EMPLOYEE = " + (Login.employeeID == null));
			ss = Book.insertPreExtraBook(Login.employeeID, yymm, appno,
					rc.receiverType, rc.payer, vText);
			if (ss == null) {
				warn(M
						.stou("\u00c1\u00d5\u00a2\u00e9\u00cd\u00bc\u00d4\u00b4\u00be\u00c5\u00d2\u00b4\u00c3\u00d0\u00cb\u00c7\u00e8\u00d2\u00a7\u00a1\u00d2\u00c3\u00ba\u00d1\u00b9\u00b7\u00d6\u00a1"));
				return;
			}
			tfBook.setText(ss[0].trim());
			// A new pre-extra book takes the application's yymm as its year, so both book keys are
			// set before the optional send step and before initScr runs.
			yyyy = yymm;
			bookNo = ss[0];
			info(M.stou("\u00ba\u00d1\u00b9\u00b7\u00d6\u00a1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00e0\u00c3\u00d5\u00c2\u00ba\u00c3\u00e9\u00cd\u00c2\u00e1\u00c5\u00e9\u00c7 "
					+ ss[0]));
			if (question(M
					.stou("\u00b5\u00e9\u00cd\u00a7\u00a1\u00d2\u00c3\u00ca\u00e8\u00a7\u00cb\u00b9\u00d1\u00a7\u00ca\u00d7\u00cd\u00e0\u00c5\u00c2\u00cb\u00c3\u00d7\u00cd\u00e4\u00c1\u00e8"))) {
				// send the new book right away
				sr = Client.getBL("book.GetSendFlag", new String[] { yymm, ss[0] });
				if (sr.status() != 0) {
					warn("2." + sr.value().toString());
					return;
				}
				Boolean[] bs = (Boolean[]) sr.value();
				boolean saved = false;
				if (bs.length > 2)
					saved = bs[2].booleanValue();
				DlgSendBook sb = new DlgSendBook(this, bs[0], bs[1], saved);
				if (!sb.cancel) {
					// Confirming the temporary book returns a new year and book number that
					// replace the ones set above.
					sr = Client
							.getBL(
									"preunderwrite.ConfirmTempBook",
									new Object[] { Login.employeeID, yymm, ss[0],
											new Boolean(sb.net),
											new Boolean(sb.mail) });
					// A failure here returns after the book is already stored, so initScr and the
					// PreBook refresh are skipped.
					if (sr.status() != 0) {
						error(sr.value().toString());
						return;
					}
					info(M.stou("\u00bb\u00c3\u00d1\u00ba\u00bb\u00c3\u00d8\u00a7\u00ca\u00b6\u00d2\u00b9\u00d0\u00a1\u00d2\u00c3\u00be\u00d4\u00c1\u00be\u00ec\u00e1\u00c5\u00e9\u00c7"));
					ss = (String[]) sr.value();
					yyyy = ss[0];
					bookNo = ss[1];
					tfBook.setText(bookNo);
				}
			}
			System.out.println("before init");
			// Reloading with yyyy set switches the frame into read-only book view.
			initScr();
			System.out.println("after init " + (pb == null));
			if (pb != null)
				pb.findBook(yyyy, bookNo);
		} else if (Book.updatePreExtraContent(yyyy, bookNo, vText)) {
			info(M.stou("\u00ba\u00d1\u00b9\u00b7\u00d6\u00a1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00e0\u00c3\u00d5\u00c2\u00ba\u00c3\u00e9\u00cd\u00c2\u00e1\u00c5\u00e9\u00c7"));
			initScr();
			if (pb != null)
				pb.findBook(yyyy, bookNo);
		} else
			warn(M.stou("\u00c1\u00d5\u00a2\u00e9\u00cd\u00bc\u00d4\u00b4\u00be\u00c5\u00d2\u00b4\u00c3\u00d0\u00cb\u00c7\u00e8\u00d2\u00a7\u00a1\u00d2\u00c3\u00ba\u00d1\u00b9\u00b7\u00d6\u00a1"));
	}

	// =======
	// PRIVATE
	// =======

	private void retrieveData() {

		// Makes one retry on a nonzero status. If the retry also fails, status 99 closes the
		// frame, while any other status leaves it open after the warning.
		Result sr = Client.getBL("preunderwrite.ExtraRetrieve", new String[] {
				yymm, appno });
		if (sr.status() != 0) {
			sr = Client.getBL("preunderwrite.ExtraRetrieve", new String[] {
					yymm, appno });
			if (sr.status() != 0) {
				warn(sr.value().toString());
				if (sr.status() != 99)
					return;
				else {
					dispose();
					return;
				}
			}
		}

		// Result layout: 0 plan data, 1 rider records, 2 endorsement records, 3 rider-option
		// records.
		Vector[] vs = (Vector[]) sr.value();
		// vCons is set before showCons and setRiderImp because showCons and showRider both read
		// the plan type from it.
		vCons = vs[0];
		showCons();
		setRiderImp(vs[1], vs[2], vs[3]);
		showRider();
		showImp();

		isfULRef.setText(vs[0].get(9).toString());
		// The validity flag is kept only as the text colour: black for Boolean.TRUE, red
		// otherwise. getVText turns the colour back into the flag when saving.
		isfULRef.setForeground(vs[0].get(10).equals(Boolean.TRUE) ? Color.BLACK
				: Color.RED);
		nfSA.setText(vs[0].get(11).toString());
		nfRP.setText(vs[0].get(12).toString());

	}

	/**
	 * Result layout here differs from retrieveData: 0 plan data, 1 riders, 2 endorsements, 3
	 * documents, 4 remarks, 5 letter, 6 UL data, 7 rider-option records.
	 */
	private void loadBookData() {
		Result sr = Client.getBL("preunderwrite.ExtraBook", new String[] {
				yymm, appno, yyyy, bookNo });
		if (sr.status() != 0) {
			warn("4 " + sr.value().toString());
			return;
		}
		Vector[] vs = (Vector[]) sr.value();

		vCons = vs[0];

		setRiderImp(vs[1], vs[2], vs[7]);
		vDoc = vs[3];
		vRem = vs[4];
		showCons();
		showRider();
		showImp();
		showDoc();
		showRemark();
		// The stored letter entry carries a five-character prefix, which substring(5) drops; an
		// empty vector clears the field.
		if (vs[5].isEmpty())
			tfLetter.setText("");
		else
			tfLetter.setText(vs[5].elementAt(0).toString().substring(5).trim());

		// Without saved UL data the reference is reset; with it, the reference and its colour flag
		// are restored in the order getVText writes them.
		if (vs[6].isEmpty())
			isfULRef.setText(M.clears('0', 10));
		else {
			isfULRef.setText(vs[6].get(0).toString());
			isfULRef.setForeground(vs[6].get(1).equals(Boolean.TRUE) ? Color.BLACK
					: Color.RED);
			nfSA.setText(vs[6].get(3).toString());
		}

		// Saved books are view-only here: toolbar mode 1, the three edit buttons disabled, and the
		// N and D toolbar buttons turned off.
		SCR.setToolBar(bar, 1);
		btRetrieve.setEnabled(false);
		btRemark.setEnabled(false);
		btDoc.setEnabled(false);
		bar.setEnabled(false, 'N');
		bar.setEnabled(false, 'D');
	}

	/**
	 * vR must not be null, since its size is read without a check; vI and vCl may be null. Each
	 * element is a byte array loaded into a fixed-layout record through putBytes.
	 */
	private void setRiderImp(Vector vR, Vector vI, Vector vCl) {
		System.out.println("SET RIDER = " + vR.size());
		System.out.println("SET RIDER 2= "
				+ (vI == null ? "NULL" : M.itoc(vI.size())));
		System.out.println("SET RIDER 3= "
				+ (vCl == null ? "NULL" : M.itoc(vCl.size())));
		// An empty rider vector yields a null array, and the loop below does not run because the
		// size is zero.
		rid = vR == null || vR.isEmpty() ? null : new Record[vR.size()];
		for (int i = 0; i < vR.size(); i++) {
			rid[i] = new Rextradetail();
			rid[i].putBytes((byte[]) vR.elementAt(i));
		}
		imp = vI == null || vI.isEmpty() ? null : new Record[vI.size()];
		for (int i = 0; vI != null && i < vI.size(); i++) {
			imp[i] = new Rimp();
			imp[i].putBytes((byte[]) vI.elementAt(i));
		}
		clRid = null;
		clRid = vCl == null || vCl.isEmpty() ? null : new Record[vCl.size()];
		for (int i = 0; vCl != null && i < vCl.size(); i++) {
			clRid[i] = new Rextracldetail();
			clRid[i].putBytes((byte[]) vCl.get(i));
		}
	}

	/**
	 * Reads the plan type from vCons element 1. UL plans show the reference, old sum and old RP
	 * fields. Bank MRTA plans show and enable the three radio views, default to the extra view and
	 * relabel table column 3.
	 */
	private void showCons() {
		String planType = vCons.get(1).toString();
		boolean isUL = PlanType.isUL(planType);
		boolean isBankMRTA = PlanType.isBankMRTA(planType);
		lbULRef.setVisible(isUL);
		isfULRef.setVisible(isUL);
		lbOldSum.setVisible(isUL);
		lbOldRP.setVisible(isUL);
		nfSA.setVisible(isUL);
		nfRP.setVisible(isUL);
		rdCLExtra.setVisible(isBankMRTA);
		rdCLSum.setVisible(isBankMRTA);
		rdCLPeriod.setVisible(isBankMRTA);
		rdCLExtra.setEnabled(isBankMRTA);
		rdCLSum.setEnabled(isBankMRTA);
		rdCLPeriod.setEnabled(isBankMRTA);
		if (isBankMRTA) {
			rdCLExtra.setSelected(true);
			tbx.getTableHeader().getColumnModel().getColumn(3)
					.setHeaderValue(M.stou("\u00a4\u00d8\u00e9\u00c1\u00a4\u00c3\u00cd\u00a7 (\u00bb\u00d5)"));
		}
	}

	private void showImp() {

		String txt = "";
		for (int i = 0; imp != null && i < imp.length; i++) {
			String imptype = UNW.impType(imp[i]
					.get("riderSequence"));
			String msg = imptype + " : "
					+ imp[i].get("messageLine1").trim()
					+ imp[i].get("messageLine2").trim() + "\n"
					+ imp[i].get("messageLine3");
			txt += msg + "\n";
		}
		maEndorse.setText(txt.trim());
	}

	/**
	 * Numbers entries from 1. Codes A0001 to A0003 expand to fixed ExtraRefuse texts, and any
	 * other entry shows its text after the five-character code. For example, ["A0002",
	 * "X9999note"] gives "1. " plus E_A0002, a newline, then "2. note".
	 */
	private void showDoc() {
		String s = "", in;
		for (int i = 0; i < vDoc.size(); i++) {
			String doc = vDoc.elementAt(i).toString();
			in = s + M.itoc(i + 1) + ". ";
			if (doc.startsWith("A0001"))
				s = in + ExtraRefuse.E_A0001 + "\n";
			else if (doc.startsWith("A0002"))
				s = in + ExtraRefuse.E_A0002 + "\n";
			else if (doc.startsWith("A0003"))
				s = in + ExtraRefuse.E_A0003 + "\n";
			else
				s = in + doc.substring(5) + "\n";
		}
		maAttach.setText(s.trim());
	}

	/**
	 * Works like showDoc, but R0001 expands to two lines of text.
	 */
	private void showRemark() {

		String txt = "";
		for (int i = 0; i < vRem.size(); i++) {
			txt = txt + M.itoc(i + 1) + ". ";
			String tmp = vRem.elementAt(i).toString();
			if (tmp.startsWith("R0001"))
				txt = txt + ExtraRefuse.E_R0001_1 + "\n"
						+ ExtraRefuse.E_R0001_2 + "\n";
			else if (tmp.startsWith("R0002"))
				txt = txt + ExtraRefuse.E_R0002 + "\n";
			else if (tmp.startsWith("R0003"))
				txt = txt + ExtraRefuse.E_R0003 + "\n";
			else
				txt = txt + tmp.substring(5) + "\n";
		}
		maRemark.setText(txt.trim());
	}

	/**
	 * The default view shows every rider record with no option-type filter.
	 */
	private void showRider() {
		showRider(rid, null);
	}

	/**
	 * Clears the table and then walks 26 category slots in a fixed order, scanning every record
	 * for each slot. Rows come out grouped by category, not in input order, and a record that
	 * matches no slot never appears. A non-null selType keeps only records whose optionType equals
	 * it.
	 */
	private void showRider(Record[] rd, String selType) {
		System.out.println("RID = Null " + (rd == null));
		for (int i = 0; rd != null && i < rd.length; i++)
			System.out.println("RID = " + rd[i].get("riderType") + "   i : "
					+ i);
		for (; tbx.getRowCount() > 0;)
			tbx.deleteRow(0);
		// Totals row, appended after all rider rows: column 2 sums premiums, column 4 sums extra
		// premiums and column 5 sums extra U premiums; the other numeric columns stay "0".
		String ss[] = { M.stou("ÃÇÁ"), "0", "0", "0", "0", "0", "0", "" };
		for (int r = 1; r <= 26; r++) {
			for (int i = 0; rd != null && i < rd.length; i++) {
				if (selType != null)
					if (rd[i].get("optionType").compareTo(selType) != 0)
						continue;
				boolean select = false;
				switch (r) {
				case 1:
					select = RiderType.isLife(rd[i].get("riderType"));
					break;
				case 2:
					select = RiderType.isTp(rd[i].get("riderType"));
					break;
				case 3:
					select = RiderType.isTt(rd[i].get("riderType"));
					break;
				case 4:
					select = RiderType.isAp(rd[i].get("riderType"))
							|| RiderType.isAp1(rd[i].get("riderType"))
							|| RiderType.isAp2(rd[i].get("riderType"));
					break;
				case 5:
					select = RiderType.isAcc1(rd[i].get("riderType"));
					break;
				case 6:
					select = RiderType.isAcc2(rd[i].get("riderType"));
					break;
				case 7:
					select = RiderType.isAcc3(rd[i].get("riderType"));
					break;
				case 8:
					select = RiderType.isKj1(rd[i].get("riderType"));
					break;
				case 9:
					select = RiderType.isKj2(rd[i].get("riderType"));
					break;
				case 10:
					select = RiderType.isJp(rd[i].get("riderType"));
					break;
				case 11:
					select = RiderType.isAnyTr(rd[i]
							.get("riderType"))
							|| RiderType.isTrWCI(rd[i]
									.get("riderType"));
					break;
				case 12:
					select = RiderType.isKb(rd[i].get("riderType"));
					break;
				case 13:
					select = RiderType.isAnySP(rd[i].get("riderType"));
					break;
				case 14:
					select = RiderType.isVip(rd[i].get("riderType"))
							|| RiderType.isSmartVip(rd[i]
									.get("riderType"));
					break;
				case 15:
					select = RiderType
							.isVipDeduct(rd[i].get("riderType"));
					break;
				case 16:
					select = RiderType.isRp(rd[i].get("riderType"));
					break;
				case 17:
					select = RiderType.isHI(rd[i].get("riderType"));
					break;
				case 18:
					select = RiderType.isSr(rd[i].get("riderType"));
					break;
				case 19:
					select = rd[i].get("riderType").trim()
							.compareTo("DD") == 0;
					break;
				case 20:
					select = rd[i].get("riderType").trim()
							.compareTo("ME") == 0;
					break;
				case 21:
					select = rd[i].get("riderType").trim()
							.compareTo("MC") == 0;
					break;
				case 22:
					select = rd[i].get("riderType").trim()
							.compareTo("MA") == 0;
					break;
				case 23:
					select = rd[i].get("riderType").trim()
							.compareTo("WI1") == 0;
					break;
				case 24:
					select = rd[i].get("riderType").trim()
							.compareTo("BB") == 0;
					break;
				case 25:
					select = rd[i].get("riderType").trim()
							.compareTo("FE") == 0;
					break;
				case 26:
					select = rd[i].get("riderType").trim()
							.compareTo("HB") == 0;

				}
				if (select) {
					// extraYear fills both of the last two cells; the last cell is then replaced
					// by a status text.
					String[] vR = { rd[i].get("riderType"),
							rd[i].get("riderSum"),
							rd[i].get("riderPremium"),
							rd[i].get("riderPayYear"),
							rd[i].get("extraPremium"),
							rd[i].get("extraUPremium"),
							rd[i].get("extraYear"),
							rd[i].get("extraYear") };
					// The life row's premium also adds the premium of every life-package rider, so
					// those premiums reach the total through the life row.
					if (r == 1)
						for (int j = 0; rd != null && j < rd.length; j++) {
							if (RiderType.isLifePackage(rd[j]
									.get("riderType")))
								vR[2] = M.addnum(vR[2],
										rd[j].get("riderPremium"));
						}

					// Status order: 'N' and 'S' extra-year codes set the year cell to 0 and use
					// fixed labels; otherwise a record with no positive extra or extra U premium
					// gets one fixed label and the rest get another.
					if (M.itis(vR[7], 'N')) {
						vR[6] = "0";
						vR[7] = M.stou("\u00e4\u00c1\u00e8\u00c3\u00d1\u00ba");
					} else if (M.itis(vR[7], 'S')) {
						vR[6] = "0";
						vR[7] = M.stou("Sub");
					} else if (M.cmps(rd[i].get("extraPremium"), "0") <= 0
							&& M.cmps(rd[i].get("extraUPremium"), "0") <= 0)
						vR[7] = M.stou("»¡µÔ");
					else
						vR[7] = M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00ba\u00d5\u00e9\u00c2");
					ss[2] = M.addnum(ss[2], vR[2]);
					// On UL plans the life rider's extra premium is left out of the column 4
					// total. For example, extras of 50 on the UL life rider and 30 on an accident
					// rider total 30.
					if (!PlanType.isUL(vCons.get(1).toString())
							|| !RiderType.isLife(rd[i].get("riderType")))
						ss[4] = M.addnum(ss[4], vR[4]);
					ss[5] = M.addnum(ss[5], vR[5]);
					tbx.appendRow(vR);
				}
			}
		}
		tbx.appendRow(ss);
	}

	/**
	 * Closing only disposes this frame; the PreBook caller is not refreshed here.
	 */
	public void closeProgram() {
		dispose();
	}

	/**
	 * Vector layout: 0 rider bytes, 1 letter text, 2 documents, 3 remarks, 4 plan data, 5
	 * endorsement bytes, 6 UL reference, colour flag, sum and RP, 7 rider-option bytes. Indexes 2
	 * to 4 are the frame's own vectors.
	 */
	public Vector[] getVText() {
		Vector[] vs = new Vector[8];
		for (int i = 0; i < vs.length; i++)
			vs[i] = new Vector();
		for (int i = 0; rid != null && i < rid.length; i++)
			vs[0].addElement(rid[i].getBytes());
		vs[1].addElement(tfLetter.getText());
		vs[2] = vDoc;
		vs[3] = vRem;
		vs[4] = vCons;
		for (int i = 0; imp != null && i < imp.length; i++)
			vs[5].addElement(imp[i].getBytes());
		vs[6].add(isfULRef.getText());
		vs[6].add(new Boolean(isfULRef.getForeground().equals(Color.BLACK)));
		vs[6].add(nfSA.getText());
		vs[6].add(nfRP.getText());
		vs[7] = new Vector();
		for (int i = 0; clRid != null && i < clRid.length; i++)
			vs[7].addElement(clRid[i].getBytes());
		// The debug line prints sizes for the first six vectors only.
		System.out.println("V = " + vs[0].size() + " " + vs[1].size() + " "
				+ vs[2].size() + " " + vs[3].size() + " " + vs[4].size() + " "
				+ vs[5].size());
		return vs;
	}

	/**
	 * Runs only on the new-book path in initScr: it re-enables the controls that SCR.setEnabled
	 * turned off and sets toolbar mode 2.
	 */
	public void processUpdate() {
		btRetrieve.setEnabled(true);
		btRemark.setEnabled(true);
		btDoc.setEnabled(true);
		tfLetter.setEnabled(true);
		nfSA.setEnabled(true);
		nfRP.setEnabled(true);
		SCR.setToolBar(bar, 2);
	}

	/**
	 * The letter field is the only required input; text that is empty after trimming blocks the
	 * save.
	 */
	private boolean checkInput() {

		if (tfLetter.getText().trim().length() == 0) {
			warn(M.stou("\u00a1\u00c3\u00cd\u00a1\u00a2\u00e9\u00cd\u00a4\u00c7\u00d2\u00c1\u00e3\u00b9\u00a8\u00b4\u00cb\u00c1\u00d2\u00c2"));
			return false;
		}

		return true;
	}

	/**
	 * The extra view shows rid unfiltered; the sum and period views show clRid filtered on
	 * optionType by UNW.CL_SUM or UNW.CL_PERIOD.
	 */
	public void doRadioButton(Object e) {
		if (rdCLExtra.isSelected())
			showRider(rid, null);
		else
			showRider(clRid, rdCLSum.isSelected() ? UNW.CL_SUM : UNW.CL_PERIOD);
	}

	/**
	 * Element 0 of the book data is a string array. Index 8 not equal to "N" sets gh, and index 9
	 * not equal to "Y" sets bl. Book numbers starting with "B" open the temporary-book choice
	 * dialog, which takes neither flag. Any exception ends the call without a message.
	 */
	public void processPrint() {
		try {
			Vector vs = Book.getPreBook(yyyy, bookNo);
			String[] addr = (String[]) vs.elementAt(0);
			boolean gh = addr[8].compareTo("N") != 0;
			boolean bl = addr[9].compareTo("Y") != 0;
			if (bookNo.startsWith("B"))
				new DlgTempBookChoice(this, yyyy, bookNo, true);
			else
				new DlgBookChoice(this, yyyy, bookNo, addr[0], gh, bl, false,
						true);
		} catch (Exception e) {
		}
	}

}
