/*
 * Builds and classifies underwriting letters ("books") through static helpers. It sends insert,
 * update and query requests to business-logic services through Client.getBL and Client.getSearch,
 * and turns coded inform strings into letter text. An inform code has a letter at position 0 ('C',
 * 'I', 'D' or 'R') and a four-digit number at positions 1-4, and carries code-specific data from
 * position 5. translateInformText turns one code into text for the audience chosen by a char such
 * as FOR_SHOW or TO_INSURED. decodeInformVector runs that over a whole list: it first merges codes
 * of the same kind into one line and places the I0009, I0010 and I0011 texts among the others. The
 * static choice arrays are lookup tables that two-digit indexes inside stored codes point into, so
 * their order must not change.
 */
package utility.underwrite;

import insure.RiderName;

import java.util.Vector;

import javax.swing.JComboBox;

import manit.M;
import manit.rte.Result;

import utility.screen.SCR;
import utility.support.CClass;
import utility.support.CText;
import utility.support.DateInfo;

/**
 * Every member is static and no instance state exists. The arrays below are handed out directly by
 * the getters, so a change made by any caller is seen by all others.
 */
public class Book {
	static final long serialVersionUID = 25550720001L;
	
	/**
	 * Audience codes passed as the type argument. FOR_SHOW gives short on-screen summaries; the
	 * others pick the letter wording. TO_BRANCH_X gets the TO_BRANCH wording except where a case
	 * tests one without the other: for example, C0019 returns empty text for TO_BRANCH_X, and
	 * I0038 adds a second line only for TO_BRANCH.
	 */
	public static final char FOR_SHOW = 'V';
	public static final char TO_BRANCH = 'B';
	public static final char TO_INSURED = 'I';
	public static final char TO_DOCTOR = 'D';
	public static final char TO_BRANCH_X = 'X';
	 
	/**
	 * Receiver codes passed as the received argument. YOUTH and MONK change the wording of a few
	 * insured letters (I0001, I0002-I0008, I0010). They are the same letters listed in
	 * receiverCode.
	 */
	public static final char INSURED  = 'N';
	public static final char YOUTH    = 'K';
	public static final char PAYER    = 'P';
	public static final char MONK     = 'M';
	
	/**
	 * Indexed by two-digit numbers stored inside C0012, I0018, I0019 and I0020 codes, so new
	 * entries may only be appended; reordering changes what saved codes mean. makeDocumentCombo
	 * lists these in the same order, so a selected combo index equals a position here. Index 18 is
	 * the MLTA_DOC slot, which decodeInformVector replaces with B_I0018_3.
	 */
	private static String[] documentChoice = new String[] {InformText.APPLICATION, 
		InformText.APPLICATION_KB, InformText.PE_DOC, InformText.HIV_FORM, InformText.ID_CARD,
		InformText.PRIEST_CERT, InformText.DRIVING_LICENSE, InformText.PASSPORT, InformText.CERT_OF_BIRTH,
		InformText.CENSUS, InformText.COUPLE_CERT_OF_DEATH, InformText.RENAME, InformText.ADOPTION,
		InformText.LOAN_CONTRACT, InformText.MEMO, InformText.EXTRA_CONFIRM, 
		M.stou("เอกสารประกอบการขาย"),
		InformText.CERT_OF_LOSS, InformText.MLTA_DOC};
	
	/**
	 * Indexed by the two digits at positions 5-6 of a C0017 code. Both the FOR_SHOW text and the
	 * merged list in decodeInformVector read the name from here.
	 */
	private static String[] riderChoice = new String[] {
    	RiderName.abTp,   RiderName.rAcc1, RiderName.rAcc2, 
    	RiderName.rAcc3,  RiderName.abKj1, RiderName.abKj2,
    	RiderName.rTR,    RiderName.rJP,   RiderName.rKB, 
		RiderName.rRp,    RiderName.rSPP,  RiderName.rVP, 
		RiderName.rSr,    RiderName.rAp};
	
	/**
	 * Indexed by the two digits at positions 5-6 of an I0023 code. The EMPLOYER_MEMO entry (index
	 * 6) is treated apart: its code becomes I0023_E text and is left out of the merged form list.
	 * Index 46, the MLTA_DOC slot, is replaced by B_I0018_3 in the merged list.
	 */
	private static String[] formChoice = new String[] {
		InformText.AIA_PEPQ,  InformText.AIA_DMAQ,
		InformText.ADDITION_QUESTION, InformText.UTERUS_OPERATIONS,
		InformText.AIA_ASTQ,  InformText.AIA_ACCQ,
		InformText.EMPLOYER_MEMO, InformText.AIA_EPLQ,
		InformText.AIA_ALCQ,  InformText.AIA_ALGQ,
		InformText.AIA_AVIQ,  InformText.AIA_BLDQ,
		InformText.AIA_BUQ,   InformText.AIA_CHKQ,
		InformText.AIA_CHPQ,  InformText.AIA_DIVQ,
		InformText.AIA_ELEQ,  InformText.AIA_FISQ,
		InformText.AIA_HTAQ,  InformText.AIA_LWTQ,
		InformText.AIA_PARQ,  InformText.AIA_PHYQ,
		InformText.AIA_PPOQ,  InformText.AIA_QALQ,
		InformText.AIA_RACQ,  InformText.AIA_SMOQ,
		InformText.AIA_TUMQ,  InformText.AIA_TUP1,
		InformText.AIA_TUP2,  InformText.AIA_TUP3,
		InformText.ENG_CORONARY,
		InformText.FATCA,
		InformText.W9,InformText.W8BEN,InformText.WRITTEN_EXPLANATION,
		InformText.HOSPITAL,
		InformText.OCC, InformText.FORM23,InformText.FORM24,InformText.FORM25,InformText.FORM26,InformText.FORM27,InformText.FORM28,
			InformText.FORM29,InformText.FORM30,InformText.PAYMENT_ADVANCE,InformText.MLTA_DOC,InformText.CHAPPILLUS
	};
	
	/**
	 * Indexed by the number from position 5 of a D0001 code. Index 19, the MLTA_DOC slot, returns
	 * B_I0018_3 instead of the table entry.
	 */
	private static String[] attachForm = new String[] {
		InformText.FORM01, InformText.FORM15,
		InformText.FORM02, InformText.FORM03,
		InformText.XFORM04, InformText.XFORM05,
		
		InformText.XFORM06, InformText.XFORM07,
		M.stou("คำขอ สร. เดิม"),
		M.stou("ภาพถ่ายคำขอ สร. เดิม"),
		M.stou("ภาพถ่ายบัตรประชาชน"),
		M.stou("ภาพถ่ายใบสุทธิพระ"),
		M.stou("ภาพถ่ายใบขับขี่"),
		M.stou("ภาพถ่ายหนังสือเดินทาง"),
		M.stou("ภาพถ่ายใบสูติบัตร"),
		M.stou("ภาพถ่าย ทะเบียนบ้าน"),
		M.stou("ภาพถ่ายใบมรณบัตรของคู่สมรส"),
		M.stou("ภาพถ่ายใบเปลี่ยนชื่อ"),
		M.stou("ภาพถ่ายทะเบียนรับบุตรบุญธรรม"),
		InformText.MLTA_DOC
	};

	/**
	 * Class names passed to CText in getBookType, which looks up a book description by its id.
	 */
	private static String idClass  = "utility.underwrite.BookID";
	private static String txtClass = "utility.underwrite.BookText";
	
	/**
	 * receiverCode and receiverDesc are parallel arrays that comboReceiver pairs by index, so both
	 * must keep the same length and order.
	 */
	private static char[] receiverCode = {
		'N', 'K', 'P', 'M'
	};
	private static String[] receiverDesc = {
		M.stou("ผู้เอาประกัน"), 
		M.stou("ผู้เยาว์"), 
		M.stou("ผู้ชำระเบี้ย"), 
		M.stou("พระ")
	};
	
	/**
	 * The book-type ids that isPreBook accepts. Some of them (PRE_INFORM, PRE_REFUSE, PRE_RUSH)
	 * also pass isBODBook, so a single type can be both.
	 */
	private static String[] PRE_BOOK_TYPE = { BookID.PRE_INFORM, BookID.PRE_EXTRA, 
			BookID.PRE_REFUSE, BookID.PRE_RUSH, BookID.PRE_RUSH_PCH,
			BookID.PRE_MED_DEBT, BookID.PRE_CANCEL_POLICY, BookID.PRE_CHANGE_CONCLUSION, 
			BookID.SINGLE_DOC_BOOK };
	 
	/**
	 * Returns true only for an exact match with one of seven ids. A null bookType throws
	 * NullPointerException at the first compareTo.
	 */
	public static boolean isBODBook(String bookType) {
		return bookType.compareTo(BookID.BOD_REJECT_FLP) == 0 ||
				bookType.compareTo(BookID.BOD_APPROVE_FLP) == 0 || bookType.compareTo(BookID.PRE_INFORM) == 0 || 
				bookType.compareTo(BookID.PRE_REFUSE) == 0 || bookType.compareTo(BookID.PRE_RUSH) == 0 ||
				bookType.compareTo(BookID.POS_REJECT_FLP) == 0 ||
				bookType.compareTo(BookID.POS_APPROVE_FLP) == 0;
	}
	/**
	 * Scans PRE_BOOK_TYPE linearly and stops at the first exact match.
	 */
	public static boolean isPreBook(String bookType) {
		for (int i = 0; i < PRE_BOOK_TYPE.length; i++) 
			if (bookType.compareTo(PRE_BOOK_TYPE[i]) == 0)
				return true;
		return false;
	}
	/**
	 * Asks CText for the description of bookId. When none is found, a fixed localized text is
	 * returned, so the result is never null.
	 */
	public static String getBookType(String bookId) {
		CText c = new CText(idClass, txtClass);
		String desc = c.getDescByID(bookId);
		return desc == null ? M.stou("ไม่พบประเภทหนังสือ") : desc;
	}
	/**
	 * Clears the box and adds the undefined entry through SCR.addUndefine first, so the receiver
	 * items start at combo index 1. Each item reads as code, " : ", then description, e.g. 'N'
	 * gives "N : " followed by the first receiverDesc entry.
	 */
	public static void comboReceiver(JComboBox box) {
		box.removeAllItems();
		SCR.addUndefine(box);
		for (int i = 0; i < receiverCode.length; i++) 
			box.addItem(receiverCode[i]+" : "+receiverDesc[i]);
	}
	/**
	 * Sends the four keys, in this order, to preunderwrite.LetterReceiver. A non-zero status is
	 * logged and returns null, so callers must check for null before using the array.
	 */
	public static String[] getLetterReceiver(String insCompany, String insCode, String verCode, String bookId) {
		Object[] send = new String[] {insCompany, insCode, verCode, bookId};
		Result rt = Client.getBL("preunderwrite.LetterReceiver", send);
		if (rt.status() != 0) {
			System.out.println("getLetterReceiver "+insCompany+" "+insCode+" error="+rt.value().toString());
			return null;
		}
		return (String[])rt.value();
	}
	/**
	 * A code is a bank inform when it starts with one of the three listed prefixes or with 'C';
	 * the 'C' test already covers C0023, so every C code returns true. An empty bookCode makes
	 * charAt(0) throw StringIndexOutOfBoundsException.
	 */
	public static boolean isInformBank(String bookCode) {
		// c0023  i0106 i0060
		if (bookCode.startsWith("C0023") || bookCode.startsWith("I0106") ||
			bookCode.startsWith("I0060")) return true;
		if (bookCode.charAt(0) == 'C') return true;
		return false;
	}
	/**
	 * Matches by prefix only, so "I0034P" and "I0034" are both sale informs. C0021-C0024, C0029
	 * and C0030 are also bank informs, because isInformBank accepts every C code.
	 */
	public static boolean isInformSale(String bookCode) {
		if (bookCode.startsWith("I0034") || bookCode.startsWith("I0035") ||
		    bookCode.startsWith("I0036") || bookCode.startsWith("I0037") ||
			bookCode.startsWith("I0055") || bookCode.startsWith("I0101") ||
			bookCode.startsWith("I0102") || bookCode.startsWith("I0050") ||
			bookCode.startsWith("I0054") || bookCode.startsWith("C0021") ||
			bookCode.startsWith("C0022") || bookCode.startsWith("C0023") ||
			bookCode.startsWith("C0024") || bookCode.startsWith("C0029") ||
			bookCode.startsWith("C0030")) 
			return true;
		return false;
	}
	/**
	 * Returns true as soon as one code is neither a sale nor a bank inform; an empty vector gives
	 * false. Example: {"C0001", "I0002I"}: C0001 counts as bank, but I0002I is neither sale nor
	 * bank, so the result is true.
	 */
	public static boolean informInsured(Vector inform) {
		for (int i = 0; i < inform.size(); i++) {
			String bookCode = (String)inform.elementAt(i);
			if (!isInformSale(bookCode) && !isInformBank(bookCode))
				return true;
		}
		return false;
	}
	/**
	 * Splits a book number into a pair. For a 'B' number the pair is datProcess and the first six
	 * chars. Otherwise it is the first four chars of year and a six-char number. With '/', the
	 * part before it is widened from five to six chars: "12345/.." becomes "012345" and "A1234/.."
	 * becomes "A01234"; other lengths stay as they are. Without '/', the last six chars (by
	 * trimmed length) are taken, e.g. "2555000123" gives "000123". Inputs shorter than these
	 * offsets throw.
	 */
	public static String[] getBookParam(String datProcess, String year, String no) throws Exception {
		if (no.startsWith("B")) 
			return new String[]{datProcess, no.substring(0, 6)};
		String branch = year.substring(0, 4);
		String book = no;
		String temp = null; 
		if (no.indexOf("/") > 0) {
			temp = book.substring(0, no.indexOf("/"));
			if (temp.trim().length() == 5) 
				temp = M.numeric(temp) ? "0"+temp : temp.substring(0, 1)+"0"+temp.substring(1);
		} else {
			temp = no.substring(no.trim().length()-6);
			System.out.println("book = " + temp);
		}
		return new String[] {branch, temp};
	}
	/**
	 * A non-zero status becomes an Exception carrying the service's value as text; otherwise the
	 * value is cast to Vector.
	 */
	public static Vector searchPreBook(String[] condition) throws Exception {
		Result rt = Client.getSearch("preunderwrite.SearchPreBook", condition);
		if (rt.status() != 0)
			throw new Exception(rt.value().toString());
		return (Vector)rt.value();
	}
	/**
	 * The status and the class of the value are printed before the status is checked, so both
	 * success and failure are logged.
	 */
	public static Vector getPreBook(String crtDate, String runNo) throws Exception {
		Result rt = Client.getBL("preunderwrite.ForBookDisplay", new String[]{crtDate, runNo});
		System.out.println("RESULT BOOK "+rt.status()+" "+rt.value().getClass().getName());
		if (rt.status() != 0)
			throw new Exception(rt.value().toString());
		return (Vector)rt.value();
	}
	/**
	 * Sends the four keys in this order to preunderwrite.InformBook. A failure is logged and then
	 * thrown as an Exception, never returned as null.
	 */
	public static Vector getPreInformBook(String datProcess, 
										  String verCode,
										  String bookType,
										  String runNo) throws Exception {
		System.out.println("---- get pre inform book ----");
		Result rt = Client.getBL("preunderwrite.InformBook", 
									new String[]{datProcess, verCode, bookType, runNo});
		if (rt.status() != 0) {
			System.out.println("getInformBook "+datProcess+" "+verCode+" error="+rt.value().toString());
			throw new Exception(rt.value().toString());
		}
		return (Vector)rt.value();
	}
	/**
	 * Same pattern as getPreBook: a non-zero status throws, and success returns the Vector the
	 * service produced.
	 */
	public static Vector getPreRefuseBook(String datProcess, String verCode) throws Exception {
		Result rt = Client.getBL("preunderwrite.GetRefuseBook", new String[]{datProcess, verCode});
		if (rt.status() != 0)
			throw new Exception(rt.value().toString());
		return (Vector)rt.value();
	}
	/**
	 * The Object[] order is the contract with preunderwrite.InsertConsultExtraBook. The String[]
	 * result is returned on status 0, and null on failure after logging.
	 */
	public static String[] insertConsultExtraBook(String insCode,
												  String sysId,
												  String verCode,
												  String bookType,
												  String fileCode,
												  Vector[] content,
												  String activity,
												  Vector insuredCode) {
		Result rt = Client.getBL("preunderwrite.InsertConsultExtraBook",
				                 new Object[]{insCode, sysId, verCode, bookType,
											  fileCode, content, activity, insuredCode});
		if (rt.status() != 0) {
			System.out.println("insertPreInformBook error="+rt.value().toString());
			return null;
		}
		return (String[])rt.value();
	}
	/**
	 * Same as insertConsultExtraBook plus imed.forRTE() as the ninth element. imed must be
	 * non-null, because forRTE() is called before the request is sent.
	 */
	public static String[] insertConsultInformBook(String insCode,
			  String sysId,
			  String verCode,
			  String bookType,
			  String fileCode,
			  Vector[] content,
			  String activity,
			  Vector insuredCode, Imed imed) {
		Result rt = Client.getBL("preunderwrite.InsertConsultInformBook",
					new Object[]{insCode, sysId, verCode, bookType,
							     fileCode, content, activity, insuredCode, imed.forRTE()});
		if (rt.status() != 0) {
			System.out.println("insertPreInformBook error="+rt.value().toString());
			return null;
		}
		return (String[])rt.value();
	}
	/**
	 * This overload sends seven elements. The next one sends the same seven plus activityId, so
	 * the service tells them apart by array length.
	 */
	public static String[] insertPreInformBook(String insCode,
											   String sysId,
											   String verCode,
											   String bookType,
											   String fileCode,
											   Vector[] content,
											   Imed imed) {
		Result rt = Client.getBL("preunderwrite.InsertInformBook",
				                 new Object[]{insCode, sysId, verCode, bookType, fileCode, content, imed.forRTE()});
		if (rt.status() != 0) {
			System.out.println("insertPreInformBook error="+rt.value().toString());
			return null;
		}
		return (String[])rt.value();
	}
	/**
	 * Adds activityId as the eighth element. The return contract matches the seven-element
	 * overload: String[] on success, null on failure.
	 */
	public static String[] insertPreInformBook(String insCode,
			   String sysId,
			   String verCode,
			   String bookType,
			   String fileCode,
			   Vector[] content,
			   Imed imed,
			   String activityId) {
		Result rt = Client.getBL("preunderwrite.InsertInformBook",
						new Object[]{insCode, sysId, verCode, bookType, fileCode, content, imed.forRTE(), activityId});
		if (rt.status() != 0) {
			System.out.println("insertPreInformBook error="+rt.value().toString());
			return null;
		}
		return (String[])rt.value();
	}
	/**
	 * Sends the six values to preunderwrite.InsertExtraBook. Unlike the inform inserts, no Imed
	 * value is sent. Returns null on failure.
	 */
	public static String[] insertPreExtraBook(String insCode,
			   								  String sysId,
			   								  String verCode,
			   								  String bookType,
			   								  String fileCode,
			   								  Vector[] content) {
		Result rt = Client.getBL("preunderwrite.InsertExtraBook",
               		new Object[]{insCode, sysId, verCode, bookType, fileCode, content});
		if (rt.status() != 0) {
			System.out.println("insertExtraBook error="+rt.value().toString());
			return null;
		}
		return (String[])rt.value();
	}
	/**
	 * Returns true only on status 0. A failure is printed with the service value cast to String.
	 */
	public static boolean updatePreInformContent(String bookNo, 
			                                     String bookType,
			                                     Vector[] content,
			                                     Imed imed) {
		Result rt = Client.getBL("preunderwrite.UpdateInformBook", 
								 new Object[]{bookNo, bookType, content, imed.forRTE()});
		if (rt.status() != 0) 
			System.out.println("Err UpdatePreInformContent - "+(String)rt.value());
		return rt.status() == 0;
	}
	/**
	 * The same request with submitTo and submitName appended as the fifth and sixth elements.
	 */
	public static boolean updatePreInformContent(String bookNo, 
			                                     String bookType,
			                                     Vector[] content,
			                                     Imed imed,
			                                     String submitTo,
			                                     String submitName) {
		Result rt = Client.getBL("preunderwrite.UpdateInformBook", 
					 new Object[]{bookNo, bookType, content, imed.forRTE(), submitTo, submitName});
		if (rt.status() != 0) 
			System.out.println("Err UpdatePreInformContent Ban - "+(String)rt.value());
		return rt.status() == 0;
	}
	/**
	 * Reports failure only through the false result; nothing is logged.
	 */
	public static boolean updatePreExtraContent(String bookNo, 
			                                    String bookType,
			                                    Vector[] content) {
		Result rt = Client.getBL("preunderwrite.UpdateExtraBook", 
				 new Object[]{bookNo, bookType, content});
		return rt.status() == 0;
	}
	/**
	 * Sends docSeq as the single argument. I0011 and I0015 use the first three entries of the
	 * result as doctor text lines. Returns null on failure.
	 */
	public static String[] getDoctorDetail(String docSeq) {
		Result rt = Client.getBL("preunderwrite.DoctorDetail", docSeq);
		if (rt.status() != 0) {
			System.out.println("getDoctorDetail "+docSeq+" error="+rt.value().toString());
			return null;
		}
		return (String[])rt.value();
	}
	/**
	 * The first three overloads fill in the date from DateInfo.sysDate("commontable") and the bank
	 * flag as false, then delegate to the five-argument form.
	 */
	public static String translateInformText(char type, char received, String inform) { 
		return translateInformText(DateInfo.sysDate("commontable"), type, received, inform, false);
	}
	public static String translateInformText(char type, char received, String inform, boolean bank) { 
		return translateInformText(DateInfo.sysDate("commontable"), type, received, inform, bank);
	}
	public static String translateInformText(String date, char type, char received, String inform) {
		return translateInformText(date, type, received, inform, false);
	}
	public static String translateInformText(String date, char type, char received, String inform, boolean bank) {
		System.out.println("translateInformText "+type+" "+inform+" isBanc - " + bank);
		new InformText();
		// The person word taken from position 5, used as the subject by several cases. For
		// example, "C0002F" gives person('F'), which is InformText.FATHER. Strings of five chars
		// or fewer get "".
		String temp = inform.length() > 5 ? person(inform.charAt(5)) : "";
		
		if (inform.charAt(0) == 'C') {
			// M.ctoi reads the four digits, e.g. "C0012..." gives 12.
			switch (M.ctoi(inform.substring(1, 5))) {
			case 1 :
				return InformText.REASON1_1;
			case 2 :
				return InformText.REASON1_2_1+temp+
					InformText.REASON1_2_2;
			case 3 :
				// A string under six chars or with 'Y' at position 5 gives REASON1_3_2, 'N' gives
				// REASON1_3_1, and any other letter gives REASON1_3_3.
				if (inform.trim().length() < 6 || inform.charAt(5) == 'Y')
					return InformText.REASON1_3_2;
				else if (inform.charAt(5) == 'N')
					return InformText.REASON1_3_1;
				return InformText.REASON1_3_3;
			case 4 :
				// Positions 6-7 hold a number: zero picks the LOCAL prefix and any other value
				// picks CURRENT. Position 5 still supplies the person word through temp.
				if (M.ctoi(inform.substring(6, 8)) ==0)
					return InformText.LOCAL+
						InformText.REASON1_4_1+temp+
						InformText.REASON1_4_2;
				else
					return InformText.CURRENT+
						InformText.REASON1_4_1+temp+
						InformText.REASON1_4_2;
				
			case 5 :
				return temp+InformText.REASON1_5;
			case 6 :	
				// Cases 6, 10, 15 and 20 return the free text stored from position 7; positions
				// 5-6 are skipped.
				return inform.substring(7);
				
			case 7 :
				return InformText.REASON2_1;
			case 8 :
				return InformText.REASON2_2_1+temp+
					   InformText.REASON2_2_2;
			case 9 : 
				return InformText.REASON2_3_1+temp+
				       InformText.REASON2_3_2;
				
			case 10 :
				return inform.substring(7);
				
			case 11 :
				return InformText.REASON3_1_1+temp+
					   InformText.REASON3_1_2;
			case 12 :
				// FOR_SHOW decodes positions 5-6 as a documentChoice index, e.g. "C001203" shows
				// documentChoice[3]. Letters use the text from position 5 as it is, because
				// decodeInformVector has already rebuilt the code as "C0012" followed by the
				// joined document names.
				if (type == FOR_SHOW)
					return InformText.REASON3_2_1+
				           documentChoice[M.ctoi(inform.substring(5, 7))]+
				           InformText.REASON3_2_2;
				else
					return InformText.REASON3_2_1+inform.substring(5)+" "+
			           InformText.REASON3_2_2;
			case 13 :
				return InformText.REASON3_3;
			case 14 :
				return InformText.REASON3_4;
			case 15 : 
				return inform.substring(7);
			case 16 :
				return InformText.REASON4_1;
			case 17 :
				// The same scheme as C0012, using riderChoice; decodeInformVector rebuilds letter
				// codes as "C0017" followed by the joined rider names.
				if (type == FOR_SHOW) 
					return InformText.REASON4_2_1+
					       riderChoice[M.ctoi(inform.substring(5, 7))]+
			               InformText.REASON4_2_2;
				else
					return InformText.REASON4_2_1+inform.substring(5)+" "+
				           InformText.REASON4_2_2;
			case 18 :
				return InformText.REASON4_3;
			case 19 :
				// The empty text for TO_BRANCH_X is later dropped by decodeInformVector, which
				// keeps only non-blank results.
				return type == TO_BRANCH_X ? "" : InformText.REASON4_4;
			case 20 :
				return inform.substring(7);
			case 21 :
				{
				if (type == FOR_SHOW) {
					return M.stou("อนุมัติเป็นเคสแทนราย ")+inform.substring(20);			
				} else {
					String reason = M.stou("บันทึกขออนุมัติเป็นเคสแทนราย ")+inform.substring(20)+
					    M.stou("ยกเลิกที่ ")+inform.substring(5, 12)+
					    M.stou("ลงวันที่ ")+DateInfo.formatDate(1, inform.substring(12, 20));
					reason = reason+"\n"+
						     M.stou("สนญ. พิจารณาแล้วอนุมัติให้เป็นเคสแทน");
					return reason;
				}
			}
			case 22 : 
				{
				if (type == FOR_SHOW) {
					return M.stou("ไม่อยู่ในหลักเกณฑ์เคสแทนราย ")+inform.substring(20);
				} else {
					String reason = M.stou("บันทึกขออนุมัติเป็นเคสแทนราย ")+inform.substring(20)+
				    M.stou("ยกเลิกที่ ")+inform.substring(5, 12)+
				    M.stou("ลงวันที่ ")+DateInfo.formatDate(1, inform.substring(12, 20));
					reason = reason+"\n" + 
						 M.stou("สนญ. พิจารณาแล้วไม่อยู่ในหลักเกณฑ์เคสแทน");
					return reason;
				}
			}
			case 23 :
				if (type == FOR_SHOW)
						return M.stou("อนุมัติส่งเบี้ยเคส WAP");
				else
						return M.stou("สนญ. พิจารณาเรียบร้อยแล้ว");
			case 24 :
				{
					if (type == FOR_SHOW) {
						return M.stou("เปลี่ยนผลสรุปเคสทบทวน");
					} else {
						String reason = M.stou("อ้างถึงหนังสือ");
						switch(M.ctoi(inform.substring(5, 7))) {
						case 0 :
							reason = reason+M.stou("ปฏิเสธและคืนเบี้ย");
							break;
						case 1 :
							reason = reason+M.stou("ยกเลิกและคืนเบี้ย");
							break;
						case 2 :
							reason = reason+ M.stou("เลื่อนและคืนเบี้ย" );
							break;
						}
						reason = reason+ " "+inform.substring(7, 13)+
						M.stou(" ลงวันที่ ")+DateInfo.formatDate(1, inform.substring(13, 21));
						reason = reason+"\n"+
						     M.stou("สนญ. พิจารณาเรียบร้อยแล้ว สามารถรับประกันได้");
						return reason;
					}
				}
			case 25 : 
				{
				if (type == FOR_SHOW) {
					return M.stou("นายจ้างไม่มีส่วนได้เสียในการรับประโยชน์");
				} else {
					String reason = M.stou("นายจ้างหรือบริษัทฯ มีกองทุนเงินทดแทน") +
						M.stou("และประกันสังคม รับผิดชอบแทนนายจ้าง")+
						M.stou("ในการจ่ายค่าทดแทนกรณีลูกจ้างเสียชีวิตอยู่แล้ว ")+"\n" +
						M.stou("ดังนั้น นายจ้างจึงไม่มีส่วนได้เสียในการรับประโยชน์จากการทำประกันชีวิต") +
						M.stou("แต่สามารถชำระเบี้ยประกันเพื่อเป็นสวัสดิการ")+"\n" +
						M.stou("และนำไปหักค่าใช้จ่ายในการเสียภาษี หากอยู่ในหลักเกณฑ์");
					return reason;
				}
			}
			case 26 :
				if (type == FOR_SHOW)
					return M.stou("ไม่มีบิดามารดาเซ็นรับรองการทำประกัน");
				else
					return M.stou("ผู้เอาประกันเป็นผู้เยาว์ขาดบิดามารดาลงนามรับรอง");	
					
			case 27 :
				return M.stou("ตรวจสุขภาพตามทุนประกันรวมไม่ครบ");
			case 28 :
				return M.stou("ใบแพทย์แถลงมีประวัติการรักษา");
			case 29 :
				if (type == FOR_SHOW)
					return M.stou("อนุโลมรับในอัตราปกติ");
				else
					return M.stou("ผู้เอาประกันมีปัญหาสุขภาพบางประการ แต่พิจารณาจากแบบประกัน สำนักงานใหญ่ได้สรุปอนุโลมรับประกันได้ในอัตราปกติ");	
			case 30 :
				if (type == FOR_SHOW)
					return M.stou("หากทำแบบประกันอื่น อาจมีเบี้ยเพิ่มพิเศษ");
				else
					return M.stou("หากผู้เอาประกันประสงค์จะทำประกันในแบบประกันอื่น อาจจำเป็นต้องมีเบี้ยประกันเพิ่มพิเศษ");	
			case 31 :
				return M.stou("เอกสารประกอบการขายมีการเปลี่ยนแปลง เนื่องจาก")+inform.substring(5);
			case 32 :
				return M.stou("ผู้เอาประกันไม่ได้แถลงแบบฟอร์ม FATCA");
			
			case 33 :
				return M.stou("ผู้เอาประกันมีข้อบ่งชี้ว่าเป็นหรืออาจเป็นบุุคคลสหรัฐฯ");
			case 34 :
				{
					// Two eight-char dates are stored at 5-12 and 13-20. When the trimmed code is
					// too short to hold a date, "00000000" is formatted in its place, so short
					// codes do not throw.
					String f1 = inform.trim().length() >= 13 ? inform.substring(5, 13) : "00000000";
					String f2 = inform.trim().length() >= 21 ? inform.substring(13, 21) : "00000000";
					return M.stou("สนญ.อนุมัติแบบประกันยูนิตลิงค์ สามารถชำระเบี้ยได้ตั้งแต่วันที่ ")+
						DateInfo.formatDate(1, f1)+" - "+DateInfo.formatDate(1, f2);
				}
			default : break;
			}
		} else if (inform.charAt(0) == 'I') {
			int code = M.ctoi(inform.substring(1, 5));
			if (code != 12 && (code < 2 || code > 8) && type == TO_DOCTOR)
				return "";
			String channel;
			String personName = "";
			String doc;
			// For these codes, text after "@" is a person name. It is removed from inform and held
			// in personName, e.g. "I0003Ixyz@abc" becomes inform "I0003Ixyz" and personName "abc". Without
			// "@", personName stays "".
			if (code <= 8 || code == 12|| code == 15 || code == 17 || code == 103) {
				String[] com = getPersonName(inform);
				inform = com[0];
				personName  = com[1]; 
			}
			switch (code) {
			case  1 :
				// Position 5 names who the letter addresses (I, P, M, F, or anyone else through
				// personName). Position 6 'Y' inserts the two NPO lines. Without it npo is " ", so
				// the two text parts stay separated.
				String npo = inform.charAt(6) == 'Y' ? InformText.I0001_NPO_1+"\n"+
					                          InformText.I0001_NPO_2+" " : " ";
				// The unbraced nesting makes the last else pair with type == TO_INSURED. Insured
				// letters choose the greeting by position 5, and YOUTH adds TO_YOUTH and I_I0001_Y
				// for 'I'. Every other type goes to the FOR_SHOW and branch wording below.
				if (type == TO_INSURED)
					 if (inform.charAt(5) == 'I') 
						 if (received == YOUTH)
							 return InformText.TO_YOUTH+InformText.I_I0001_1+npo+InformText.I_I0001_2+
							                            InformText.I_I0001_Y;
						 else
							 return InformText.I_I0001_1+npo+InformText.I_I0001_2;
					else if (inform.charAt(5) == 'P')
						return InformText.TO_PARENT+InformText.I_I0001_1+npo+InformText.I_I0001_2;
					else if (inform.charAt(5) == 'M')
						return InformText.TO_MOTHER+InformText.I_I0001_1+npo+InformText.I_I0001_2;
					else if (inform.charAt(5) == 'F')
						return InformText.TO_FATHER+InformText.I_I0001_1+npo+InformText.I_I0001_2;
					else
						return InformText.TO+personName+InformText.I_I0001_1+npo+InformText.I_I0001_2;
				
				else
					if (type == FOR_SHOW)
						return person(inform.charAt(5))+"PEHO "+(inform.charAt(6) == 'Y' ? "NPO" : "") ;
					else {
						if (inform.charAt(5) == 'I') 
							return InformText.B_I0001_1I+npo+InformText.I_I0001_2;
						else if (inform.charAt(5) == 'F') 
							return InformText.B_I0001_1F+npo+InformText.I_I0001_2;
						else if (inform.charAt(5) == 'M') 
							return InformText.B_I0001_1M+npo+InformText.I_I0001_2;
						else if (inform.charAt(5) == 'P') 
							return InformText.B_I0001_1P+npo+InformText.I_I0001_2;
						else
							return InformText.INVITE+personName+InformText.PHO_CHECK+npo+InformText.I_I0001_2;
					}
			case  2 :
			case  3 :
			case  4 :
			case  5 :
			case  6 :
			case  7 : 
			case  8 : 
			case 12 : 
					// Codes 2-7 map to fixed texts. Code 8 picks its first part by comparing date
					// with a fixed date string through M.cmps. Code 12 has no fixed text and uses
					// the free text from position 8.
					channel = code == 2 ? InformText.I0002 :
								code == 3 ? InformText.I0003 :
								code == 4 ? InformText.I0004 :
								code == 5 ? InformText.I0005 :
								code == 6 ? InformText.I0006 :
								code == 7 ? InformText.I0007 :
								code == 8 ? (M.cmps(date, "25520101") > 0 ? InformText.I0008_1_A : InformText.I0008_1) : 
											inform.substring(8);
					// For code 8 the second part depends on which of three date ranges date falls
					// in. FOR_SHOW appends it directly, while letters start it on a new line.
					if (code == 8) {
						if (M.cmps(date, "25500502") < 0)	
							channel += (type == FOR_SHOW ? InformText.I0008_2 : 
								"\n"+InformText.I0008_2);
						else {
							if (M.cmps(date, "25520101") < 0)
								channel += (type == FOR_SHOW ? InformText.I0008_2x : 
									"\n"+InformText.I0008_2x);
							else {
								  channel += (type == FOR_SHOW ? InformText.I0008_2_A : 
										"\n"+InformText.I0008_2_A);
								  System.out.println("Boolean"+(type == FOR_SHOW));
							}
						}
					}
					doc = "";
					// The document text from position 6 is used only for codes 2-8, because code
					// 12 already holds its text in channel. The trim drops the trailing space when
					// doc is empty.
					if (code >= 2 && code <= 8) 
						doc = inform.substring(6);
					String ltr = (channel + " " + doc).trim();
					// Insured letters pick the greeting from position 5. FOR_SHOW returns a short
					// tag, and TO_DOCTOR gets the plain text. Branch types add TO_CHECK for I, P
					// and named persons, but not for F or M.
					if (type == TO_INSURED)
						if (inform.charAt(5) == 'I') 
							return received == YOUTH ? InformText.TO_YOUTH+ltr : ltr; 
						else if (inform.charAt(5) == 'F')
							return InformText.TO_FATHER+ltr;
						else if (inform.charAt(5) == 'M')
							return InformText.TO_MOTHER+ltr;
						else if (inform.charAt(5) == 'P')
							return InformText.TO_PARENT+ltr;
						else
							return InformText.TO+personName+ltr;
					else if (type == FOR_SHOW) {
						// Example: "I0003Ichest" gives person('I') followed by "CXR chest". Code
						// 12 shows its free text from position 8 without any tag.
						return person(inform.charAt(5))+(code == 2 ? "PE "+doc :
							                             code == 3 ? "CXR "+doc :
								                         code == 4 ? "ECG "+doc :
								                         code == 5 ? "MU "+doc :
								                         code == 6 ? "EX-ECG "+doc :
								                         code == 7 ? "HIV "+doc :
								                         code == 8 ? "BL "+doc : 
								                        	 inform.substring(8));
					} else if (type == TO_DOCTOR) {
						return ltr;
					}
					else if (inform.charAt(5) == 'I')						  
						return InformText.TO+InformText.TO_CHECK+ltr;
					else if (inform.charAt(5) == 'F') 
						return InformText.TO_FATHER+ltr;
					else if (inform.charAt(5) == 'M')
						return InformText.TO_MOTHER+ltr;
					else if (inform.charAt(5) == 'P')
						return InformText.TO_PARENT+InformText.TO_CHECK+ltr;
					else
						return InformText.TO+personName+InformText.TO_CHECK+ltr;	
			case  9 :
				// Insured and branch letters get the text with an '&' in front; a char plus a
				// String concatenates into a String. Other types get the bare I0009 text.
				if (type == TO_INSURED)
					return '&'+InformText.I0009; 
				else if (type == TO_BRANCH || type == TO_BRANCH_X)
					return "&"+InformText.I0009;
				return InformText.I0009;
			case 10 :
				// Insured letters choose the wording by receiver: MONK gets I_I0010_M and everyone
				// else I_I0010_N, both with the '&' in front.
				if (type == TO_INSURED)
					return received == MONK ?  '&'+InformText.I_I0010_M :
						                       '&'+InformText.I_I0010_N;
				else
					return InformText.B_I0010;
			case 11 :
				// Positions from 6 hold the doctor sequence, which is looked up through a service
				// call on every translation. If the lookup fails, three empty strings take its
				// place, so add[0] to add[2] still exist below.
				System.out.println("DOC CODE = " + inform.substring(6));
				String[] add = getDoctorDetail(inform.substring(6));
				System.out.println("doc det  null = " + (add == null));
				if (add == null) add = new String[]{"", "", ""};
				// In FOR_SHOW, a position-5 letter other than I, P, F or M falls past the inner
				// ifs to the branch text at the end.
				if (type == TO_INSURED || type == TO_BRANCH)
					return '&'+InformText.I_I0011+add[0]+"\n"+add[1]+" "+add[2];
				else if (type == FOR_SHOW) {
					if (inform.charAt(5) == 'I')						  
						return "MA "+M.stou("ผอป")+add[0];
					else if (inform.charAt(5) == 'P') 
						return "MA "+M.stou("ผปค")+add[0];
					else if (inform.charAt(5) == 'F') 
						return "MA "+M.stou("บิดา")+add[0];
					else if (inform.charAt(5) == 'M') 
						return "MA "+M.stou("มารดา")+add[0];
				}
				return InformText.B_I0011+add[0]+"\n"+add[1]+" "+add[2];
			case 15 : 
				// Doctor lines from position 6 are added only when the lookup succeeds and the
				// type is insured or branch. Otherwise, or when no sequence follows position 5,
				// the base text is returned.
				if (inform.length() > 6) {
					add = getDoctorDetail(inform.substring(6));
					if (add != null && (type == TO_INSURED || type == TO_BRANCH))
						return InformText.TO+temp+InformText.I0007+M.stou("กับ")+add[0]+"\n"+add[1]+" "+add[2];
					else
						return InformText.TO+temp+InformText.I0007;
				}
				return InformText.TO+temp+InformText.I0007;
			case 17 :
			case 103: 
				// Codes 17 and 103 share one layout: position 5 is a person letter, 6-7 a
				// two-digit kind from 0 to 5, text from 8 the place or detail, and personName
				// comes from the '@' part. Code 103 sets understand, which switches the F, M and S
				// insured wording and the branch wording.
				boolean understand = code == 103;
				if (type == TO_INSURED) {
					// For insured letters, a kind that no branch of the switch returns on drops
					// out of the switch. Control then reaches the letter wording below, so for
					// example 'P' with kind 6 gets the branch text. A 'Y' kind that is not matched
					// falls into the default wording.
					int type2 = M.ctoi(inform.substring(6, 8));
					switch (inform.charAt(5)) {
							case 'F' :
							case 'M' :
							case 'S' :
								String relative = inform.charAt(5) == 'F' ? M.stou("บิดาของผู้เยาว์") :
												  inform.charAt(5) == 'M' ? M.stou("มารดาของผู้เยาว์") :
												  M.stou("คู่สมรสของท่าน");
								if (understand) {
									String sign = M.stou("กรุณาลงนามในใบยินยอมเปิดเผยประวัติการรักษาก่อนมรณกรรมของ ")+personName+" ";
									if (type2 == 0 || type2 == 1)
										return sign+M.stou("ที่")+inform.substring(8);
									else if (type2 == 2)
										return sign+M.stou("โดยระบุชื่อสถานที่รักษา");
									else if (type2 == 3)
										return sign+M.stou("(หากมี) โดยระบุชื่อสถานที่รักษา");
									else if (type2 == 4)
										return M.stou("กรุณาส่งสำเนาผลการตรวจสุขภาพก่อนมรณกรรมของ")+relative+" "+inform.substring(8);
								} else {
									String sign = M.stou("กรุณาให้")+relative;
									if (type2 == 0 || type2 == 1)
										return sign+M.stou("ลงนามในใบยินยอมเปิดเผยประวัติการรักษาที่")+inform.substring(8);
									else if (type2 == 2)
										return sign+M.stou("ลงนามในใบยินยอมเปิดเผยประวัติการรักษา โดยระบุชื่อสถานที่รักษา");
									else if (type2 == 3)
										return sign+M.stou("ลงนามในใบยินยอมเปิดเผยประวัติการรักษา (หากมี) โดยระบุชื่อสถานที่รักษา");
									else if (type2 == 4)
										return M.stou("กรุณาส่งสำเนาผลการตรวจสุขภาพของ")+relative+" "+inform.substring(8);
								}
								// remaining types continue with the insured/payer wording
							case 'P' :
							case 'I' :
								if (type2 == 0 || type2 == 1) 
									return InformText.I_APS13HS+inform.substring(8);
								else if (type2 == 2)
									return InformText.I_APS13N;
								else if (type2 == 3)
									return InformText.I_APS13F;
								else if (type2 == 4)
									return M.stou("กรุณาส่งสำเนาผลการตรวจสุขภาพ")+inform.substring(8);
								else if (type2 == 5)
									return M.stou("กรุณาส่งสำเนาสมุดบันทึกสุขภาพเด็ก")+inform.substring(8);
								break;
							case 'Y' : 
								if (type2 == 0 || type2 == 1) 
									return InformText.I_APS2HS+inform.substring(8);
								else if (type2 == 2)
									return InformText.I_APS2N;
								else if (type2 == 3)
									return InformText.I_APS2F; 
								else if (type2 == 4)
									return M.stou("กรุณาส่งสำเนาผลการตรวจสุขภาพของผู้เยาว์")+inform.substring(8);
								else if (type2 == 5)
									return M.stou("กรุณาส่งสำเนาสมุดบันทึกสุขภาพเด็กของผู้เยาว์")+inform.substring(8);
							default :
								String support = M.stou("กรุณาลงนามในใบยินยอมเปิดเผยประวัติการรักษาของผู้เยาว์ ");
								if (type2 == 0 || type2 == 1) 
									return support+" "+personName+" "+M.stou(" ที่ ")+ inform.substring(8);
								else if (type2 == 2)
									return support+" "+personName+" "+M.stou("โดยระบุชื่อสถานที่รักษา");
								else if (type2 == 3)
									return support+" "+personName+" "+M.stou(" (หากมี) โดยระบุชื่อสถานที่รักษา");
								else if (type2 == 4)
									return M.stou("กรุณาส่งสำเนาผลการตรวจสุขภาพของบุตร")+"("+personName+") "+inform.substring(8);
								else if (type2 == 5)
									return M.stou("กรุณาส่งสำเนาสมุดบันทึกสุขภาพเด็กของบุตร")+"("+personName+") "+inform.substring(8);
					}
				} 
				
				// Positions 6-7 are read again here for the FOR_SHOW and branch paths. This is
				// also where insured letters arrive when the switch above returned nothing.
				int type2 = M.ctoi(inform.substring(6, 8));
				// The short tag is "APS", a digit for the person and a letter for the kind.
				// Example: "I0017P01Hosp" gives "APS3S Hosp " with an empty personName after it.
				if (type == FOR_SHOW) {
					channel = "APS";
					channel += inform.charAt(5) == 'I' ? "1" : 
						       inform.charAt(5) == 'Y' ? "2" : 
						       inform.charAt(5) == 'P' ? "3" :
						       inform.charAt(5) == 'F' ? "4" :
						       inform.charAt(5) == 'M' ? "5" :
						       inform.charAt(5) == 'S' ? "6" : "7";
					channel += type2 == 0 ? "H" : 
						       type2 == 1 ? "S" : 
						       type2 == 2 ? "N" :
						       type2 == 3 ? "F" :
						       type2 == 4 ? "C" :
						       "B";
					return channel+" "+inform.substring(8)+" "+personName;
				} else {
					// Each person letter has its own phrase; any letter outside I, Y, P, F, M and
					// S gets the child wording. For code 103 the phrase is replaced by the
					// before-death wording, naming FATHER for 'F', MOTHER for 'M' and SPOUSE for
					// anything else.
					channel = inform.charAt(5) == 'I' ?  InformText.B_APS1 : 
					       inform.charAt(5) == 'Y' ?  InformText.B_APS2 : 
					       inform.charAt(5) == 'P' ?  InformText.B_APS3 :
					       inform.charAt(5) == 'F' ?  InformText.B_APS4 :
					       inform.charAt(5) == 'M' ?  InformText.B_APS5 :
					       inform.charAt(5) == 'S' ?  M.stou("ให้คู่สมรสเซ็นใบยินยอมเปิดเผยประวัติการรักษา") : M.stou("ให้เซ็นใบยินยอมเปิดเผยประวัติการรักษาของบุตร");
					
					if (understand) {
						doc = M.stou("ให้เซ็นใบยินยอมเปิดเผยประวัติการรักษาก่อนมรณกรรมของ");
						channel = doc + (inform.charAt(5) == 'F' ? 
								InformText.FATHER : inform.charAt(5) == 'M' ?
										InformText.MOTHER : InformText.SPOUSE);
					}
					// A non-blank personName is added in parentheses after the phrase.
					if (personName.trim().length() > 0) 
						channel += "(" + personName + ")";
					// Kind 0 adds B_APSH_1 only when bank is false, and kind 1 adds it only when
					// bank is true. Kinds 2 and 3 add B_APSF first when understand is set or the
					// kind is 3. Kinds 4 and 5 replace the whole channel, dropping the person
					// phrase and name.
					if (type2 == 0) {
						channel += InformText.AT+ inform.substring(8)+"\n"+InformText.B_APSH;
						if (!bank)
							channel += "\n"+ InformText.B_APSH_1;
					}
					else if (type2 == 1)  {
						channel += InformText.AT+ inform.substring(8)+"\n"+InformText.B_APSS;
						if (bank)
							channel += "\n"+ InformText.B_APSH_1;
					} else if (type2 == 2 || type2 == 3) 
						channel += (understand || type2 == 3 ? InformText.B_APSF+"\n" : "") +
						InformText.B_APSNF_1+"\n"+
						InformText.B_APSNF_2;
					else if (type2 == 4) 
						channel = M.stou("ให้ส่งผลการตรวจสุขภาพ")+inform.substring(8);
					else if (type2 == 5) 
						channel = M.stou("ให้ส่งสมุดบันทึกสุขภาพเด็ก")+inform.substring(8);
					return channel;
				}
			case 18 :
				{
					// FOR_SHOW decodes an index from position 6 to the end. Letters use the raw
					// text from 6, which decodeInformVector has replaced with the joined names.
					// The text padded with M.clears('X', 25) is passed to testLine; when its last
					// line is too long, B_I0018_2 moves to a new line.
					if (type == FOR_SHOW) {
						return InformText.TO+temp+InformText.B_I0018_1+
					   		   documentChoice[M.ctoi(inform.substring(6))]+" "+
					           InformText.B_I0018_2;
					} else {
						channel = InformText.TO+temp+InformText.B_I0018_1+
			                      inform.substring(6);  
						return testLine(channel+M.clears('X', 25)) ?
							   channel+"\n"+InformText.B_I0018_2 : 
				               channel+InformText.B_I0018_2; 
					}
				}
			case 19 :
				// Built like I0018, but with the I0019 phrases and no line-length check.
				if (type == FOR_SHOW)
					return InformText.TO+temp+InformText.I0019_1+
						   documentChoice[M.ctoi(inform.substring(6))]+
						   InformText.I0019_2;
				else
					return InformText.TO+temp+InformText.I0019_1+
					       inform.substring(6)+
					       InformText.I0019_2;
			case 20 :
				// The index, or the joined text in letters, starts at position 5 because I0020
				// codes carry no person letter.
				if (type == FOR_SHOW)
					return InformText.I0020_1+
					       documentChoice[M.ctoi(inform.substring(5))]+
					       InformText.I0020_2;
				else
					return InformText.I0020_1+
				           inform.substring(5)+
				           InformText.I0020_2;
			case 21 :
				return InformText.TO+InformText.I0021;
			case 22 :
				// FOR_SHOW reads the text from position 7. Letters read from position 5, because
				// decodeInformVector rebuilds the code as "I0022" followed by the texts it
				// collected from position 7.
				if (type == FOR_SHOW)
					return InformText.TO+InformText.I0022_1+
						   inform.substring(7) + InformText.I0022_2;
				else
					return InformText.TO+InformText.I0022_1+
					       inform.substring(5) + InformText.I0022_2;	       
			case 23 :
				// When positions 5-6 are digits selecting EMPLOYER_MEMO, I0023_E is returned for
				// every type. A rebuilt letter code holds names rather than digits at 5-6, so it
				// skips this check.
				if (Character.isDigit(inform.charAt(5)) &&
					Character.isDigit(inform.charAt(6)) &&
					formChoice[M.ctoi(inform.substring(5))].compareTo(InformText.EMPLOYER_MEMO) == 0
					)
					return InformText.I0023_E;
				
				if (type == FOR_SHOW)
					return InformText.TO + InformText.I0023_1+
				           formChoice[M.ctoi(inform.substring(5))]+
				           InformText.I0023_2;
				else	
					return InformText.TO + InformText.I0023_1+
			           inform.substring(5)+
			           InformText.I0023_2;
			case 24 : 
				// Letters print the text from position 5 as rebuilt by decodeInformVector.
				// FOR_SHOW reads the kind at 5-6: kind 1 formats the date from 7 with
				// HUtility.formatDate, while 2 and any other kind print the text from 7 after
				// their own phrase.
				if (type != FOR_SHOW) {
					return InformText.TO+inform.substring(5);
				} else {
					if (M.ctoi(inform.substring(5, 7)) == 1)
						return InformText.TO+InformText.I0024_1+HUtility.formatDate(1, inform.substring(7));
					else if (M.ctoi(inform.substring(5, 7)) == 2)
						return InformText.I0024_2+inform.substring(7);
					else	
						return InformText.I0024_3+inform.substring(7);
				}	
			case 25 :
				// The doctor wording uses D_I0025_1. FOR_SHOW keeps one line, and other types put
				// I0025_2 on a second line.
				if (type == TO_DOCTOR)
					return InformText.D_I0025_1+inform.substring(5)+InformText.I0025_2;
				else if (type == FOR_SHOW)
					return InformText.I0025_1+inform.substring(5)+InformText.I0025_2;
				else
					return InformText.I0025_1+inform.substring(5)+"\n"+InformText.I0025_2;
			case 26 :
				return InformText.TO+temp+InformText.I0026_1+
				       "\n"+InformText.I0026_2;
			case 27 :
				return InformText.I0027;
			case 28 :
				// For 28-32 and 43-45, insured letters get the plain text and branch types get TO
				// plus the text. Any other type, such as FOR_SHOW, gets a short tag.
				if (type == TO_INSURED)
					return InformText.I_I0028;
				else
					return InformText.B_I0028;	
			case 29 :
				if (type == TO_INSURED)
					return InformText.I0029;
				else if (type == TO_BRANCH || type == TO_BRANCH_X)
					return InformText.TO+InformText.I0029;
				else
					return "LAQ";
			case 30 :
				if (type == TO_INSURED)
					return InformText.I0030;
				else if (type == TO_BRANCH || type == TO_BRANCH_X)
					return InformText.TO+InformText.I0030;
				else
					return "BAI";
			case 31 :
				if (type == TO_INSURED)
					return InformText.I0031;
				else if (type == TO_BRANCH || type == TO_BRANCH_X)
					return InformText.TO+InformText.I0031;
				else	
					return "BS";
			case 32 :
				if (type == TO_INSURED)
					return InformText.I0032;
				else if (type == TO_BRANCH || type == TO_BRANCH_X)
					return InformText.TO+InformText.I0032;
				else	
					return "INT";
			case 33 :
				return inform.substring(7);
			case 34 :
				// Numbers 34-37, 46, 47, 50, 54, 55, 101, 102 and 104 break for TO_INSURED and so
				// end as "". These are the same codes dividePreInform places in its third group.
				if (type == TO_INSURED)
					break;
				else	
					return InformText.I0034;
			case 35 :
				if (type == TO_INSURED)
					break;
				else	
					return InformText.I0035 + inform.substring(7);
			case 36 :
				if (type == TO_INSURED)
					break;	
				else	
					return InformText.I0036;
			case 37 :
				if (type == TO_INSURED)
					break;
				else	
					return inform.substring(7);
			case 38 :	
				// Numbers 38-40 add the I0038_2 line only for TO_BRANCH; TO_BRANCH_X and the other
				// types get one line.
				if (type == TO_BRANCH)
					return InformText.I0038+"\n"+InformText.I0038_2;	
				else	
					return InformText.I0038;
			case 39 :	
				if (type == TO_BRANCH)
					return InformText.I0039+"\n"+InformText.I0038_2;	
				else	
					return InformText.I0039;
			case 40 :
				if (type == TO_BRANCH)
					return InformText.I0040+"\n"+InformText.I0038_2;	
				else	
					return InformText.I0040;
			case 41 :
				return inform.substring(7);
			case 42 : 
				return inform.substring(7);
			case 43 :
				if (type == TO_INSURED)
					return InformText.I0043;
				else if (type == TO_BRANCH || type == TO_BRANCH_X)
					return InformText.TO+InformText.I0043;
				else
					return "LA";
			case 44 :
				if (type == TO_INSURED)
					return InformText.I0044;
				else if (type == TO_BRANCH || type == TO_BRANCH_X)
					return InformText.TO+InformText.I0044;	
				else
					return "AA";
			case 45 : 
				if (type == TO_INSURED)
					return InformText.I0045;
				else if (type == TO_BRANCH || type == TO_BRANCH_X)
					return InformText.TO+InformText.I0045;
				else
					return "TD";
			case 46 :
				if (type == TO_INSURED)
					break;
				else {
					return M.stou("ส่งเบี้ยสุทธิได้ กรณีเงินสด");
				}
			case 47 :
				if (type == TO_INSURED)
					break;
				else {
					if (type == FOR_SHOW)
						return M.stou("ให้สาขาจัดส่งใบเสร็จรับเงินชั่วคราว และ ปช21 ทั้ง 3 ฉบับคืน");
					else
						return M.stou("ให้สาขาจัดส่งใบเสร็จรับเงินชั่วคราว และ ปช21 ทั้ง 3 ฉบับคืนสนญ. โดยไม่ต้องลงนาม")+"\n"+
						M.stou("เพื่อดำเนินการออกกรมธรรม์ต่อไป");
				}
			case 48 : 
				channel = M.stou("ให้ผู้เอาประกันและนายจ้าง จัดทำบันทึกรับทราบการยกเลิกนายจ้างร่วมรับประโยชน์");
				channel += "\n" +
				M.stou("และให้เปลี่ยนผู้รับประโยชน์เป็นทายาทใกล้ชิด");;
				return channel; 
			case 49 :
				channel = M.stou("ให้ญาติของผู้เอาประกันที่เกี่ยวข้อง (ปู่ ย่า ตา ยาย ป้า อา ฯลฯ) จัดทำบันทึกรับทราบการทำประกันของ");
				channel += "\n" +
				M.stou("ผู้เอาประกัน พร้อมรับรอง และยืนยันว่าจะไม่มีการยกเลิกการทำประกันในภายหลัง");
				channel += "\n" +
				M.stou("กรณีบิดา - มารดา หรือผู้ปกครองโดยชอบธรรมไม่ได้ลงนามให้ความยินยอมในการทำประกัน");
				return channel; 
			case 50 :
				if (type == TO_INSURED)
					break;
				else {
					channel = M.stou("ให้ผู้จัดการภาคตรวจสอบและสรุปความเห็นเกี่ยวกับการทำประกันของผู้เอาประกัน");
					channel += "\n" +
					M.stou("พร้อมจัดทำบันทึกรับรองและรับผิดชอบหากมีปัญหาการขอยกเลิกทำประกัน");
					return channel; 
				}
			case 51 :
				channel = M.stou("แถลงคำขอข้อ ")+inform.substring(5)+
				M.stou(" ให้ครบถ้วนตามความเป็นจริง พร้อมลงนามกำกับการแถลง");
				return channel;
			case 52 :
				if (type == FOR_SHOW)
					return M.stou("ให้ยกเลิกสัญญา คบ.");
				else 
					return M.stou("ให้ผู้ปกครองจัดทำบันทึกยินยอมยกเลิกสัญญา คบ");
			case 53 :
				// The text between position 5 and the first '#' is the old value, and the text
				// after it is the new value. A code with no '#' makes indexOf return -1, and
				// substring then throws.
				channel = inform.substring(5, inform.indexOf("#"));
				doc = inform.substring(inform.indexOf("#")+1);
				if (type == FOR_SHOW)	
					return M.stou("เปลี่ยนผู้ปกครอง คบ จาก ")+channel +
					M.stou(" เป็น ")+doc;
				else {
					channel = M.stou("หากมีความประสงค์จะซื้อสัญญา คบ. ให้เปลี่ยนตัวผู้ปกครอง คบ. จาก ")+
					channel;
					channel += M.stou(" เป็น ")+doc+
						M.stou(" โดยจัดทำใบ คบ.ใหม่ \nพร้อมส่งภาพถ่ายบัตรประชาชน");
					return channel +
					M.stou("รับรองสำเนาประกอบ และชำระเบี้ยเพิ่มเติมหากมี");
				}
			case 54 : 
				if (type == TO_INSURED)
					break;
				else
					return M.stou("แถลงแบบฟอร์มรับรองสุขภาพผู้เอาประกัน");
			case 55 :
				if (type == TO_INSURED)
					break;
				else
					return InformText.AGENT_MANDATORY;
			case 60 :
				return inform.substring(7);
			case 101 :
				if (type == TO_INSURED)
					break;
				else {
					channel = M.stou("ให้จัดส่งใบรายการนำส่งเบี้ยจำนวนเต็ม ห้ามนำไปหักผลประโยชน์ใดๆ ทั้งสิ้น")+"\n";
					channel += M.stou("และหมายเหตุในใบรายการนำส่งเบี้ยว่าเป็นเคสแทนรายใด ผลงานเดือนใด");
					return channel;
				}
			case 102 :
				if (type == TO_INSURED)
					break;
				else
					return M.stou("หากมีความประสงค์จะทำประกัน ให้จัดส่งเป็นเคสปกติ");
			case 104 :
				if (type == TO_INSURED)
					break;
				else 
					return M.stou("แจ้งมาเพื่อทราบ")+"\n"+InformText.I0038_2;
			case 105 :
				  if (type == TO_INSURED)
					return M.stou("ให้ท่านลงนามในเอกสารประกอบการขายกรมธรรม์ฉบับใหม่")+inform.substring(5);
				  else
					 return M.stou("ลงนามในเอกสารประกอบการขายฉบับใหม่")+inform.substring(5);
			case 106 : 
				return M.stou("ให้ชำระเบี้ยประกันได้");
			case 107 :
				return inform.substring(7);
			default 	: break;
			}
			
		} else if (inform.charAt(0) == 'D') {
			System.out.println("DCODE - " + inform);
			switch (M.ctoi(inform.substring(1, 5))) {
			case 1 :
				// The index comes from position 5. When it is at or beyond attachForm.length,
				// control continues into case 2, which returns the text from position 7.
				if (M.ctoi(inform.substring(5)) < attachForm.length) {
					if(M.ctoi(inform.substring(5)) == 19)
						return InformText.B_I0018_3;
					else
						return attachForm[M.ctoi(inform.substring(5))];
				  
				}
			case 2 : 
				return inform.substring(7);
			}
			return "";
		} else if (inform.charAt(0) == 'R') {
			// R codes return the text from position 7 only when the trimmed code is longer than
			// seven chars; otherwise the final "" is returned.
			if (inform.trim().length() > 7)
				return inform.substring(7);
		}
		return "";
	}
	/**
	 * Maps the person letter found at position 5 of inform codes. Any unlisted char, including a
	 * space, gives CHILD.
	 */
	public static String person(char type) {
		switch (type) {
		case 'F' : return InformText.FATHER;
		case 'S' : return InformText.SPOUSE;
		case 'M' : return InformText.MOTHER;
		case 'P' : return InformText.PARENT;
		case 'I' : return InformText.INSURED;
		case 'Y' : return InformText.YOUTH;
		default	 : return InformText.CHILD;
		}
	}
	/**
	 * Returns true when the last line of the text is too long, as measured by M.ntype3 on the
	 * trimmed line. The limit is 40 when the text is a single line and 90 when it has several.
	 * Example: one line measuring 45 gives true, while the same line after a newline gives false.
	 * Blank text gives false.
	 */
	private static boolean testLine(String lines) {
		if (lines.trim().length() == 0) return false;
		String[] line = lines.split("\n");
		int len = 90;
		if (line.length == 1) len = 40;
		if (M.ntype3(line[line.length-1].trim()) > len) return true;
		return false;
	}
	/**
	 * Both short overloads pass bank as false, and the first also takes the date from
	 * DateInfo.sysDate("commontable").
	 */
	public static Vector decodeInformVector(char type, char received, Vector code) {
		return decodeInformVector(DateInfo.sysDate("commontable"), type, received, code, false);
	}
	public static Vector decodeInformVector(String date, char type, char received, Vector code) {
		return decodeInformVector(date, type, received, code, false);
	}
	/**
	 * Works in two passes over the codes. The first pass collects same-kind codes into one
	 * accumulator per kind, and records I0009, I0010 and I0011 as flags. The second pass emits
	 * each merged line where the first code of its kind appears, then sets the accumulator to null
	 * so later codes of that kind are skipped. Flagged texts are placed before particular codes,
	 * or at the end.
	 */
	public static Vector decodeInformVector(String date, char type, char received, Vector code, boolean bank) {
		Vector ret = new Vector();
		// For display each code is translated on its own, with bank false, and blank results are
		// left out.
		if (type == Book.FOR_SHOW) {
			String temp;
			for (int i = 0; i < code.size(); i++) {
				temp = translateInformText(date, type, received, (String)code.elementAt(i)); 
				if (temp.trim().length() > 0)
					ret.addElement(temp);
			}
		} else {
			new InformText();
			// Accumulators for the merged lines, filled in the first pass and set to null once
			// emitted.
			String insp = "",		// C0012
				   insp17 = "",		// C0017
			       insi = "",    	// I0018I
			       insp1 = "",		// I0018P
				   insf = "",		// I0018F
				   insm = "",		// I0018M
				   insi19 = "",    	// I0019I
				   insp19 = "",		// I0019P
				   insf19 = "",		// I0019F
				   insm19 = "",		// I0019M
				   attach = "",		// I0020
				   other = "",		// I0022
				   form = "",		// I0023
				   patient = "";	// I0024
			
			// Codes whose text is not emitted where the code appears. decodeInformVector places
			// them itself in the second pass.
			boolean i0009i = false,	// I0009I
					i0009p = false,	// I0009P
					i0011 = false,	// I0011
					i0010 = false;	// I0010
			String att = "";
			int pth = 0;
			for (int i = 0; i < code.size(); i++) {
				String branch = (String)code.elementAt(i);
				// Positions 0-4 identify the kind. For I0009, 'I' at position 5 sets i0009i and
				// any other letter sets i0009p.
				if (branch.substring(0, 5).compareTo("I0009") == 0) {
					if (branch.charAt(5) == 'I') 
						i0009i= true;
					else
						i0009p= true;
				} else if (branch.substring(0, 5).compareTo("I0010") == 0) {
					i0010 = true;
				} else if (branch.substring(0, 5).compareTo("I0011") == 0) {
					i0011= true;
					// Only the last I0011 code is kept, so a single doctor text is emitted however
					// many I0011 codes there are.
					att = branch;
				} else if (branch.substring(0, 5).compareTo("C0012") == 0) 
					insp = appendText(insp, 
							documentChoice[M.ctoi(branch.substring(5, 7))]+","); 
				else if (branch.substring(0, 5).compareTo("C0017") == 0) 
					insp17 = appendText(insp17, 
							riderChoice[M.ctoi(branch.substring(5, 7))]+",");	
				else if (branch.substring(0, 5).compareTo("I0018") == 0 ||
						 branch.substring(0, 5).compareTo("I0019") == 0) { 					
					if (branch.substring(0, 6).compareTo("I0018I") == 0) {
						// Positions 6-7 hold the documentChoice index. Index 18, the MLTA_DOC
						// slot, is replaced by B_I0018_3. appendText starts a new line when the
						// text gets too long.
						if (M.ctoi(branch.substring(6, 8)) == 18) {
							insi = appendText(insi,
								InformText.B_I0018_3+", ");
						} else {
							insi = appendText(insi,
							    documentChoice[M.ctoi(branch.substring(6, 8))]+", ");
						}
						
					} else if (branch.substring(0, 6).compareTo("I0018P") == 0) {
						if (M.ctoi(branch.substring(6, 8)) == 18) {
							insp1 = appendText(insp1, InformText.B_I0018_3+", ");
						} else {
							insp1 = appendText(insp1, 
								documentChoice[M.ctoi(branch.substring(6, 8))]+", ");
						}
					} else if (branch.substring(0, 6).compareTo("I0018F") == 0) {
						if (M.ctoi(branch.substring(6, 8)) == 18) {
							insf = appendText(insf, InformText.B_I0018_3+", ");
						} else {
							insf = appendText(insf, 
								documentChoice[M.ctoi(branch.substring(6, 8))]+", ");
						}
					} else if (branch.substring(0, 6).compareTo("I0018M") == 0) {
						if (M.ctoi(branch.substring(6, 8)) == 18) {
							insm = appendText(insm, InformText.B_I0018_3+", ");
						} else {
							insm = appendText(insm, 
								documentChoice[M.ctoi(branch.substring(6, 8))]+", ");
						}
					} else if (branch.substring(0, 6).compareTo("I0019I") == 0) {
						if (M.ctoi(branch.substring(6, 8)) == 18) {
							insi19 = appendText(insi19, InformText.B_I0018_3+", ");
						} else {
							insi19 = appendText(insi19, 
								documentChoice[M.ctoi(branch.substring(6, 8))]+", ");
						}
					} else if (branch.substring(0, 6).compareTo("I0019P") == 0) {
						if (M.ctoi(branch.substring(6, 8)) == 18) {
							insp19 = appendText(insp19, InformText.B_I0018_3+", ");
						} else {
							insp19 = appendText(insp19, 
								documentChoice[M.ctoi(branch.substring(6, 8))]+", ");
						}
					} else if (branch.substring(0, 6).compareTo("I0019F") == 0) {
						if (M.ctoi(branch.substring(6, 8)) == 18) {
							insf19 = appendText(insf19, InformText.B_I0018_3+", ");
						} else {
							insf19 = appendText(insf19, 
								documentChoice[M.ctoi(branch.substring(6, 8))]+", ");	
						}
					} else if (branch.substring(0, 6).compareTo("I0019M") == 0) {
						if (M.ctoi(branch.substring(6, 8)) == 18) {
							insm19 = appendText(insm19, InformText.B_I0018_3+", ");
						} else {
							insm19 = appendText(insm19, 
								documentChoice[M.ctoi(branch.substring(6, 8))]+", ");	
						}
					}
					
				} else if (branch.substring(0, 5).compareTo("I0020") == 0) {
					// I0020 has no person letter, so its index is at positions 5-6; index 18 is
					// replaced the same way as above.
					if (M.ctoi(branch.substring(5, 7)) == 18) {
						attach = appendText(attach, InformText.B_I0018_3+", ");
					} else 
						attach = appendText(attach, 
							documentChoice[M.ctoi(branch.substring(5, 7))]+", ");
				} else if (branch.substring(0, 5).compareTo("I0022") == 0) 
					other = appendText(other, 
							branch.substring(7)+",");
				else if (branch.substring(0, 5).compareTo("I0023") == 0) {
					// The EMPLOYER_MEMO form is left out of the merged list. Its own code passes
					// through the second pass unchanged, and translateInformText turns it into
					// I0023_E.
					if (formChoice[M.ctoi(branch.substring(5, 7))].compareTo(InformText.EMPLOYER_MEMO) != 0) {
						if (M.ctoi(branch.substring(5, 7)) == 46) {
							form = appendText(form, InformText.B_I0018_3+", ");
						} else 
							form = appendText(form, 
								formChoice[M.ctoi(branch.substring(5, 7))]+",");
					}
				}
				else if (branch.substring(0, 5).compareTo("I0024") == 0) {
					// Patient lines are joined directly rather than through appendText. Kind 1
					// ends with a newline for insured letters, and kind 2 ends with one for branch
					// types.
					if (M.ctoi(branch.substring(5, 7)) == 1) {
						patient += InformText.I0024_1+" "+HUtility.formatDate(1, branch.substring(7))+" ";
						if (type == TO_INSURED)
							patient += '\n';
					} else if (M.ctoi(branch.substring(5, 7)) == 2) {
						patient += InformText.I0024_2+branch.substring(7);
						if (type == TO_BRANCH || type == TO_BRANCH_X)
							patient += '\n';
					} else if (M.ctoi(branch.substring(5, 7)) == 3) 
						patient += InformText.I0024_3+branch.substring(7);
					
				}
				// This runs after every code, not only I0024. Whenever the last patient line is
				// too long, the text is trimmed and a newline is appended.
				if (testLine(patient))
					patient = patient.trim().substring(0, patient.trim().length())+"\n";
			}
			String branch;
			for (int i = 0; i < code.size(); i++) {
				branch = (String)code.elementAt(i);
				System.out.println("CC code = " + branch);
				String temp = branch.length() > 5 ? person(branch.charAt(5)) : "";
				String type2 = "";
				// These three are dropped from their place here and are emitted through the flags
				// instead.
				if (branch.substring(0, 5).compareTo("I0009") == 0 || 
				    branch.substring(0, 5).compareTo("I0010") == 0 ||
				    branch.substring(0, 5).compareTo("I0011") == 0)
					branch = null;
				else if (branch.substring(0, 5).compareTo("C0012") == 0) {
					// The merged text loses its final char after trimming. Example: "A,B," gives
					// "C0012A,B"; for the ", " lists, "A, B, " gives "A, B".
					branch = insp == null ? null : "C0012"+insp.substring(0, insp.trim().length()-1);
					insp = null;
				} else if (branch.substring(0, 5).compareTo("C0017") == 0) {
					branch = insp17 == null ? null : "C0017"+insp17.substring(0, insp17.trim().length()-1);	
					insp17 = null;
				} else if (branch.substring(0, 5).compareTo("I0018") == 0 ||
						 branch.substring(0, 5).compareTo("I0019") == 0) { 					
					if (branch.substring(0, 6).compareTo("I0018I") == 0) {
						branch = insi == null ? null : "I0018I"+insi.substring(0, insi.trim().length()-1);
						insi = null;
					} else if (branch.substring(0, 6).compareTo("I0018P") == 0) {
						branch = insp1 == null ? null : "I0018P"+insp1.substring(0, insp1.trim().length()-1);
						insp1 = null;
					} else if (branch.substring(0, 6).compareTo("I0018F") == 0) {
						branch = insf == null ? null : "I0018F"+insf.substring(0, insf.trim().length()-1);
						insf = null;
					} else if (branch.substring(0, 6).compareTo("I0018M") == 0) {
						branch = insm == null ? null : "I0018M"+insm.substring(0, insm.trim().length()-1);
						insm = null;
					} else if (branch.substring(0, 6).compareTo("I0019I") == 0) {
						branch = insi19 == null ? null : "I0019I"+insi19.substring(0, insi19.trim().length()-1);
						insi19 = null;
					} else if (branch.substring(0, 6).compareTo("I0019P") == 0) {
						branch = insp19 == null ? null : "I0019P"+insp19.substring(0, insp19.trim().length()-1);
						insp19 = null;
					} else if (branch.substring(0, 6).compareTo("I0019F") == 0) {
						branch = insf19 == null ? null : "I0019F"+insf19.substring(0, insf19.trim().length()-1);	
						insf19 = null;
					} else if (branch.substring(0, 6).compareTo("I0019M") == 0) {
						branch = insm19 == null ? null : "I0019M"+insm19.substring(0, insm19.trim().length()-1);	
						insm19 = null;
					}
					
				} else if (branch.substring(0, 5).compareTo("I0020") == 0) {
					branch = attach == null ? null : "I0020"+attach.substring(0, attach.trim().length()-1);
					attach = null;
				} else if (branch.substring(0, 5).compareTo("I0022") == 0) {
					branch = other == null ? null : "I0022"+other.substring(0, other.trim().length()-1);
					other = null;
				} else if (branch.substring(0, 5).compareTo("I0023") == 0) { 
					if (formChoice[M.ctoi(branch.substring(5, 7))].compareTo(InformText.EMPLOYER_MEMO) != 0) {
						// I0023 drops only a trailing comma, so it also works when the last entry
						// added was the B_I0018_3 text, which ends with ", ".
						String formText = form == null ? "" : form.trim();
						if (formText.trim().endsWith(",")) 
							formText = formText.substring(0, formText.trim().length()-1);
						branch = form == null ? null : "I0023"+formText;
						form = null;
					}
				}	
					else if (branch.substring(0, 5).compareTo("I0024") == 0) {
					branch = patient == null ? null : "I0024"+patient;
					patient = null;
				}
				if (branch != null) {
					System.out.println("CODE = "+branch+" "+i0009i+" "+i0009p+" "+i0010+" "+i0011);
					if (branch.charAt(0) == 'I') { 
						if (branch.length() > 5 && branch.charAt(5) == 'P')
							pth = 1;
						if (i0009i && (M.ctoi(branch.substring(1, 5)) > 12 ||
								branch.substring(5, 6).compareTo("I") != 0)) {
							ret.addElement(translateInformText(date, type, received, "I0009I"));
							i0009i = false;
						} 						
						if (i0009p) {  
							if (M.ctoi(branch.substring(1, 5)) > 12 && branch.substring(5, 6).compareTo("P") == 0) {
								ret.addElement(translateInformText(date, type, received, "I0009P"));
								i0009p = false;
							} else if(pth != 0 && branch.substring(5, 6).compareTo("P") != 0) {
								ret.addElement(translateInformText(date, type, received, "I0009P"));
								i0009p = false;
							}
									 
						}
						System.out.println("Book Za");
						if (M.ctoi(branch.substring(1, 5)) > 12) {
							if (i0011) 
								ret.addElement(translateInformText(date, type, received, att));
							i0011 = false;
						}
						if (M.ctoi(branch.substring(1, 5)) >= 42) {
							if (i0010) 
								ret.addElement(translateInformText(date, type, received, "I0010I"));
							i0010 = false;
						}	     
					}
					// Only this call passes bank on. After an I0017 code of kind 0 with bank
					// false, the B_APSH_2 line follows its text.
					String tmp = translateInformText(date, type, received, branch, bank);
					System.out.println("Book decode - "+tmp);
					if (tmp.trim().length() > 0) {
						ret.addElement(tmp);
						if (branch.indexOf("I0017") >= 0 && M.ctoi(branch.substring(6, 8)) == 0 && !bank)
							ret.add(InformText.B_APSH_2);
					}
				}
			}
			// Flags never triggered during the loop are emitted at the end, in this order: I0009I,
			// I0009P, I0011, I0010.
			if (i0009i)   
				ret.addElement(translateInformText(date, type, received, "I0009I"));
			if (i0009p)  
				ret.addElement(translateInformText(date, type, received, "I0009P"));
			if (i0011) 
				ret.addElement(translateInformText(date, type, received, att));
			if (i0010)   
				ret.addElement(translateInformText(date, type, received, "I0010I"));
			for (int i = 0; i < ret.size(); i++) {
				System.out.println("for return = "+i+" "+ret.get(i).toString());
			}
			
		}
		return ret;
	}
	/**
	 * Puts a newline before add when the last line of the joined text fails testLine. Example: a
	 * single line measuring 38 plus an addition measuring 5 gives 43, over the 40 limit, so add
	 * starts a new line.
	 */
	public static String appendText(String original, String add) {
		 if (testLine(original+add))
			 return original+"\n"+add;
		return original + add; 
	}
	/**
	 * True when the number parsed from code is 3 or less.
	 */
	public static boolean notSendToBranchDoc(String code) {
		return M.ctoi(code) <= 3;
	}
	/**
	 * Each getter returns the shared array itself, not a copy.
	 */
	public static String[] getDocumentChoice() {
		return documentChoice;
	}
	public static String[] getRiderChoice() {
		return riderChoice;
	}
	public static String[] getFormChoice() {
		return formChoice;
	}
	public static String[] getAttachForm() {
		return attachForm;
	}
	/**
	 * Unlike comboReceiver, no undefined entry is added first, so combo index i holds
	 * documentChoice[i].
	 */
	public static void makeDocumentCombo(JComboBox cmb) {
		cmb.removeAllItems();
		for (int i = 0; i < documentChoice.length; i++) 
			cmb.addItem(documentChoice[i]);
	} 
	/**
	 * Splits the codes into three vectors and keeps their order within each. Group 1 holds P
	 * codes, plus number 17 with P or Y. Group 2 holds the listed numbers. Group 0 holds the rest.
	 * Numbers 38-41 and 104 join group 2 only when the vector also has one of the codes checked
	 * below; 104 is itself in that list, so it always does. Example: {"I0038"} alone is group 0,
	 * but {"I0038", "I0034"} puts both in group 2. The number is read from positions 1-4 whatever
	 * the letter at position 0, so C codes follow the same rules.
	 */
	public static Vector[] dividePreInform(Vector inform) {
		Vector[] prt = new Vector[3];
		for (int i = 0; i < prt.length; i++) 
			prt[i] = new Vector();
		for (int i = 0; i < inform.size(); i++) {
			Object obj = inform.elementAt(i); 
			String itr = (String)obj;
			int idx = M.ctoi(itr.substring(1, 5));
			int t = 0;
			switch (idx) {
			case 17 : 
				if (itr.charAt(5) == 'P' || itr.charAt(5) == 'Y') 
					t = 1;
				break;
			case 34 : case 35 : case 36 : case 37 : case 46 : case 47 : case 50 : case 54 : case 55 : case 101 : case 102 : 
				t = 2;
				break;
			case 38 : case 39 : case 40 : case 41 : case 104 : 
				
				boolean hasPC = false;
				for (int p = 0; !hasPC && p < inform.size(); p++) {
					int pp = M.ctoi(inform.elementAt(p).toString().substring(1, 5));
					if (pp == 34 || pp == 35 || pp == 36 || pp == 37 || pp == 50 || pp == 101 || pp == 102 || 
					    pp == 54 || pp == 104) {
						t = 2; 
					}
				}
					
					break;
			default : if (itr.length() >= 6 && 
				          itr.charAt(5) == 'P') t = 1;
			}
			prt[t].addElement(obj);
		}
		return prt;
	}
	/**
	 * True only for an exact match with one of the listed process ids; the array is rebuilt on
	 * every call.
	 */
	public static boolean haveBookProcess(String proc) { 
		String[] key = new String[] {
			ProcessID.INFORM, ProcessID.INFORM_EXTRA_PREMIUM, 
			ProcessID.PROPOSE_CONCLUDE, ProcessID.REFUSE_PRE, ProcessID.CANCEL_PRE,
			ProcessID.POSTPONE_PRE, ProcessID.PROPOSE_SUPERVISOR, ProcessID.RUSH_PROCESS, ProcessID.RUSH_PREMIUM_RETURN, ProcessID.CREATE_PRE_BOOK,
			ProcessID.DEBT_HEALTH, ProcessID.CANCEL_POLICY_NUMBER, ProcessID.SINGLE_DOCUMENT,
			ProcessID.REJECT_FREE_LOOK, ProcessID.CANCEL_POLICY_FREELOOK, ProcessID.CANCEL_POLICY_PURPOSE,
			ProcessID.BOD_REFUND, ProcessID.BRANCH_SEND_DOCUMENT
		};
		for (int i = 0; i < key.length; i++)
			if (proc.compareTo(key[i]) == 0) 
				return true;
		return false;
	}
	/**
	 * Delegates with justSentence false.
	 */
	public static String changeIslam(String lines) {
		return changeIslam(lines, false);
	}
	/**
	 * Every field value of TextNormal found in the text is replaced by the value of the same-named
	 * field of TextIslam, with both read through CClass. The text is split around matchLine,
	 * replaced segment by segment, and matchLine is put back between segments. count is never
	 * changed here, so with justSentence every replacement is followed by a newline.
	 */
	public static String changeIslam(String lines, boolean justSentence) {
		String txtNormal = "utility.underwrite.TextNormal";
		String txtIslam  = "utility.underwrite.TextIslam";
		String[] fields = CClass.getFieldName(txtNormal);
		String out = "", value1, value2, line;
		int idx;
		int count = 0;
		String matchLine = M.stou("ส่วนรับประกันชีวิต");
		String[] list = lines.split(matchLine);
		for (int i = 0; i < list.length; i++) {
			line = list[i];
			System.out.println("change islam");
			for (int j = 0; j < fields.length; j++) {
				System.out.println(fields[j]);
				value1 = CClass.getFieldValue(txtNormal, fields[j]).toString();
				value2 = CClass.getFieldValue(txtIslam, fields[j]).toString();
				idx = line.indexOf(value1);
				int no = 0;
				// After each replacement the search starts again from the beginning of the changed
				// line, so every occurrence of value1 is replaced.
				while (idx >= 0) {
					try {
						if (justSentence && count == 0)
							line = line.substring(0, idx)+value2+"\n"+line.substring(idx+value1.length());
						else
							line = line.substring(0, idx)+value2+line.substring(idx+value1.length());
					} catch (Exception e) {
						System.out.println("MSG="+e.getMessage());
						e.printStackTrace();
					} 
					idx = line.indexOf(value1);
				}
			}
			out += line;
			if (i+1 != list.length && 
				list.length > 1 &&
				lines.indexOf(matchLine) >= 0)
				out += matchLine;
		}
		System.out.println("change islam ok");
		return out;
	}
	/**
	 * Splits at the first '@' into the code part and the name part. Without '@', the name is "".
	 */
	private static String[] getPersonName(String str) {
		int t = str.indexOf("@");
		if (t < 0)
			return new String[] {str, ""};
		else {
			String[] ret = new String[2];
			ret[0] = str.substring(0, t);
			ret[1] = str.substring(t+1);
			return ret;
		}
	}
	/**
	 * Converts with M.ntot, then puts a '#' after the first occurrence of each of the six strings
	 * in sp. Later occurrences of the same string get no '#'.
	 */
	public static String ntot(String str) {
		String out = M.ntot(str);
		String[] sp = new String[] {M.stou("สิบ"), M.stou("ร้อย"), M.stou("พัน"), 
			 M.stou("หมื่น"), M.stou("แสน"), M.stou("ล้าน")};
		for (int i = 0; i < sp.length; i++) {
			int x = out.indexOf(sp[i]);
			if (x >= 0)
				out = out.substring(0, x+sp[i].length())+"#"+
				      out.substring(x+sp[i].length());
		}
		return out;
		
	}
}
