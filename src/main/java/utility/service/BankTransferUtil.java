/*
 * Static helpers for bank-transfer screens. Each coded field (pay type, transfer type, status,
 * receiver type, reasons, account type) has a filler that rebuilds a JComboBox with a placeholder
 * at index 0. A setter maps a stored code to a combo index, and there is often a getter that turns
 * the selected index back into a code and a lookup from code to display text. A filler must run
 * before its matching selection method, because selection works either by fixed index or by
 * scanning item prefixes. Other helpers format periods, phone and account numbers, toggle toolbar
 * buttons and empty tables.
 */
package utility.service;

import java.awt.Color;

import javax.swing.JComboBox;

import manit.M;
import manit.Mbar;
import manit.Mtable;

public class BankTransferUtil {
	
	/**
	 * Every filler adds this as item 0, so index 0 means nothing chosen and the index-to-code
	 * getters map it to a blank or default code.
	 */
	public static String PLEASESELECT=M.stou("- โปรดระบุ -");
	public static String CURRENT_ACCOUNT=M.stou("กระแสรายวัน");
	public static String SAVING_ACCOUNT=M.stou("ออมทรัพย์");
	public static String TIME_ACCOUNT=M.stou("ฝากประจำ");
	public static String PERMANENT_BANK_TRANSFER=M.stou("โอนตลอดสัญญา");
	public static String SPECIFIC_BANK_TRANSFER=M.stou("โอนครั้งเดียว");
	
	/**
	 * These names are public static but not final, so any caller can reassign them for every other
	 * user of this class.
	 */
	public static String MASTER_SERVER_NAME="mstpolicy";
	public static String PERSON_SERVER_NAME="mstperson";
	public static String SERVICE_SERVER_NAME="srvservice";
	public static String NEWSERVICE_SERVER_NAME="newservice";
	/**
	 * Each character is a one-character transfer status code of the kind getTransferStatus
	 * returns; all eight appear in that mapping.
	 */
	public static String STATUS_CAN_PAY="0126789S";
	/**
	 * Held as a String, so callers must parse it before comparing amounts.
	 */
	public static final String CHEQUE_LIMIT="50000";
	
	/**
	 * Builds a new Color object on each call.
	 */
	public static Color getFGColor() {
		return (new Color(43,64,180));
	}
	
	/**
	 * Each character of show enables one toolbar item and each character of noShow disables one.
	 * The noShow loop runs second, so a character present in both strings ends up disabled. An
	 * empty string skips its loop; a null string throws.
	 */
	public static void setEnableToolBar(Mbar mb, String show, String noShow) {
		int lenshow = show.length();
		int lenNo = noShow.length();
		for(int i=0;i<lenshow;i++) {
			mb.setEnabled(true, show.charAt(i));
		}
		for(int i=0;i<lenNo;i++) {
			mb.setEnabled(false, noShow.charAt(i));
		}
	}
	
	/**
	 * Item order must stay aligned with getPayType and setSelectedPayType: index 1 is code D, 2 is
	 * P, 3 is A.
	 */
	public static void setPayType(JComboBox cbx) {
		cbx.removeAllItems();
		cbx.addItem(PLEASESELECT);
		cbx.addItem(M.stou("1.เงินปันผล"));
		cbx.addItem(M.stou("2.เงินคืนฯ"));
		cbx.addItem(M.stou("3.เงินบำนาญ"));
	}
	
	/**
	 * Only the first character is read, and an empty string throws. For example, "D..." selects
	 * index 1, and any unmapped letter falls back to the placeholder.
	 */
	public static void setSelectedPayType(JComboBox cbx,String type) {
		switch (type.charAt(0)) {
		case 'A':
			cbx.setSelectedIndex(3);
			break;
		case 'D':
			cbx.setSelectedIndex(1);
			break;
		case 'P':
			cbx.setSelectedIndex(2);
			break;
		default:
			cbx.setSelectedIndex(0);
		}
	}
	
	/**
	 * Indexes match the combo built by setTransferType. Codes '1' and '4' both select index 1, and
	 * '5' selects index 4 because getTransferType writes "5" for index 4. A stored "4" is
	 * therefore read back as "1" after a round trip.
	 */
	public static void setSelectedTransferType(JComboBox cbx,String type) {
		switch (type.charAt(0)) {
		case '1':
			cbx.setSelectedIndex(1);
			break;
		case '2':
			cbx.setSelectedIndex(2);
			break;
		case '3':
			cbx.setSelectedIndex(3);
			break;
		case '4':
			cbx.setSelectedIndex(1);
			break;
		case '5':
			cbx.setSelectedIndex(4);
			break;
		default:
			cbx.setSelectedIndex(0);
		}
	}
	
	/**
	 * Inverse of setSelectedPayType. Index 0 or any out-of-range index yields a single space.
	 */
	public static String getPayType(int selected) {
		switch (selected) {
		case 1:
			return("D");
		case 2:
			return("P");
		case 3:
			return("A");
		}
		return(" ");
	}

	/**
	 * Keyed on the first character only; an empty string throws, and an unknown code returns a
	 * single space.
	 */
	public static String getPayTypeName(String type) {
		switch (type.charAt(0)) {
		case 'A':
			return(M.stou("เงินบำนาญ"));
		case 'D':
			return(M.stou("เงินปันผล"));
		case 'P':
			return(M.stou("เงินคืนตามเงื่อนไข"));
		}
		return(" ");
	}

	
	
	/**
	 * The six options sit at indices 1–6, and the code for each is simply its index as a digit.
	 * The getter, selector and meaning lookup below all rely on that equality.
	 */
	public static void setTrfMasterTransferType(JComboBox cbx) {
		cbx.removeAllItems();
		cbx.addItem(PLEASESELECT);
		cbx.addItem(M.stou("โอนเงินโดยธ.กรุงศรีฯ"));
		cbx.addItem(M.stou("โอนเงินโดยบริการ"));
		cbx.addItem(M.stou("โอนเงินโดยการเงิน"));
		cbx.addItem(M.stou("ส่งเช็ค"));
		cbx.addItem(M.stou("ส่งธนาณัติ"));
		cbx.addItem(M.stou("ส่งดราฟท์"));
	}
	
	/**
	 * Digit '1'..'6' selects the same index. For example, "4" selects the fifth item, because the
	 * placeholder occupies index 0.
	 */
	public static void setSelectedTrfMasterTransferType(JComboBox cbx,String type) {
		switch (type.charAt(0)) {
		case '1':
			cbx.setSelectedIndex(1);
			break;
		case '2':
			cbx.setSelectedIndex(2);
			break;
		case '3':
			cbx.setSelectedIndex(3);
			break;
		case '4':
			cbx.setSelectedIndex(4);
			break;
		case '5':
			cbx.setSelectedIndex(5);
			break;
		case '6':
			cbx.setSelectedIndex(6);
			break;
		default:
			cbx.setSelectedIndex(0);
		}
	}

	/**
	 * Unknown first characters return the literal "Invalid Type", unlike the blank returned by
	 * most lookups here.
	 */
	public static String getMasterTypeName(String masterType) {
		switch (masterType.charAt(0)) {
		case 'P':
			return (M.stou("โอนตลอดสัญญา"));
		case 'S':
			return(M.stou("โอนรายปี"));
		}
		return("Invalid Type");
	}
	
	public static String getTrfMasterTransferType(int selected) {
		switch (selected) {
		case 1:
			return("1");
		case 2:
			return("2");
		case 3:
			return("3");
		case 4:
			return("4");
		case 5:
			return("5");
		case 6:
			return("6");
		}
		return(" ");
	}

	/**
	 * The texts repeat those added by setTrfMasterTransferType, so a label edited in one place
	 * must be edited in the other.
	 */
	public static String getTrfMasterTransferTypeMeaning(String type) {
		switch (type.charAt(0)) {
		case '1':
			return(M.stou("โอนเงินโดยธ.กรุงศรีฯ")); 
		case '2':
			return(M.stou("โอนเงินโดยบริการ"));
		case '3':
			return(M.stou("โอนเงินโดยการเงิน"));
		case '4':
			return(M.stou("ส่งเช็ค"));
		case '5':
			return(M.stou("ส่งธนาณัติ"));
		case '6':
			return(M.stou("ส่งดราฟท์"));
		}
		return(" ");
	}
	

	/**
	 * The 19 items are not in code order. The index-to-code mapping lives in getTransferStatus and
	 * setSelectedTransferStatus, and both must change together if an item is inserted or moved.
	 * getTransferStatusMeaning keeps its own copy of the texts.
	 */
	public static void setTransferStatus(JComboBox cbx) {
		cbx.removeAllItems();
		cbx.addItem(PLEASESELECT);		
		cbx.addItem(M.stou("จ่ายได้ ปรับปรุงข้อมูลหลักเรียบร้อย"));
		cbx.addItem(M.stou("จ่ายได้ ปรับปรุงข้อมูลหลักสนญไม่สำเร็จ"));
		cbx.addItem(M.stou("จ่ายได้ ปรับปรุงข้อมูลหลักสาขาไม่สำเร็จ"));
		cbx.addItem(M.stou("จ่ายไม่ได้ ต้องลดยอดเงินกู้"));
		cbx.addItem(M.stou("จ่ายไม่ได้ ผลประโยชน์ไม่พอหักชำระเบี้ย"));
		
		cbx.addItem(M.stou("จ่ายไม่ได้ รับเงินไปแล้ว"));
		cbx.addItem(M.stou("จ่ายได้ ปรับปรุงข้อมูลหลักสนญ.และสาขาไม่ได้"));
		cbx.addItem(M.stou("จ่ายได้ แต่ไม่ครบทุกปีที่ระบุ"));
		cbx.addItem(M.stou("ยกเลิก"));
		cbx.addItem(M.stou("ดำเนินการไม่สำเร็จ"));
		cbx.addItem(M.stou("แก้ไขเรียบร้อย รอโอนอีกครั้ง"));
		cbx.addItem(M.stou("ดำเนินการเรียบร้อย"));
		cbx.addItem(M.stou("จ่ายได้ ตรวจสอบข้อมูลสาขาไม่ได้"));	
		cbx.addItem(M.stou("รับเงินที่สาขาไปแล้ว"));	
		cbx.addItem(M.stou(	"จ่ายได้ เบี้ยประกันไม่ตรงกับข้อมูลหลัก")); 
		cbx.addItem(M.stou("จ่ายไม่ได้กรมธรรม์ที่สาขาถูกโอนออกไปล้ว")); 
		cbx.addItem(M.stou("จ่ายไม่ได้กรมธรรม์ค้างเบี้ยเกินระยะผ่อนผัน"));	
		cbx.addItem(M.stou("สถานะกธ.โอนเงินไม่ได้"));	
	}
	
	/**
	 * Example: index 9 returns "C" and index 13 returns "8", following the item order in
	 * setTransferStatus. Index 0 or above 18 returns a single space.
	 */
	public static String getTransferStatus(int selected) {
		switch (selected) {
		case 1:
			return("0");
		case 2:
			return("1");
		case 3:
			return("2");
		case 4:
			return("3");
		case 5:
			return("4");
		case 6:
			return("5");
		case 7:
			return("6");
		case 8:
			return("7");
		case 9:
			return("C");
		case 10:
			return("F");
		case 11:
			return("R");
		case 12:
			return("S");
		case 13:
			return("8");
		case 14:
			return("D");
		case 15:
			return("9");
		case 16:
			return("G");
		case 17:
			return("J");	
		case 18:
			return("N");
		}
		return(" ");
	}
	
	/**
	 * Inverse of getTransferStatus, reading only the first character; for example "8" selects
	 * index 13. Lowercase 'r' is accepted alongside 'R'. Any other character, including a status
	 * whose first letter is unmapped, selects the placeholder.
	 */
	public static void setSelectedTransferStatus(JComboBox cbx,String status) {
		switch (status.charAt(0)) {
		case '0':
			cbx.setSelectedIndex(1);
			break;
		case '1':
			cbx.setSelectedIndex(2);
			break;
		case '2':
			cbx.setSelectedIndex(3);
			break;
		case '3':
			cbx.setSelectedIndex(4);
			break;
		case '4':
			cbx.setSelectedIndex(5);
			break;
		case '5':
			cbx.setSelectedIndex(6);
			break;
		case '6':
			cbx.setSelectedIndex(7);
			break;
		case '7':
			cbx.setSelectedIndex(8);
			break;
		case '8':
			cbx.setSelectedIndex(13);
			break;
		case '9':
			cbx.setSelectedIndex(15);
			break;
		case 'C':
			cbx.setSelectedIndex(9);
			break;
		case 'D':
			cbx.setSelectedIndex(14);
			break;
		case 'F':
			cbx.setSelectedIndex(10);
			break;
		case 'G':
			cbx.setSelectedIndex(16);
			break;
		case 'J':
			cbx.setSelectedIndex(17);
			break;
		case 'N':
			cbx.setSelectedIndex(18);
			break;
		case 'r':
		case 'R':
			cbx.setSelectedIndex(11);
			break;
		case 'S':
			cbx.setSelectedIndex(12);
			break;
		default:
			cbx.setSelectedIndex(0);
		}
	}
	
	/**
	 * Only uppercase codes are matched here, so 'r' falls through to a single space even though
	 * the selector accepts it.
	 */
	public static String getTransferStatusMeaning(String status) {
		switch (status.charAt(0)) {
		case '0':
			return(M.stou("จ่ายได้ ปรับปรุงข้อมูลหลักเรียบร้อย"));
		case '1':
			return(M.stou("จ่ายได้ ปรับปรุงข้อมูลหลักสนญไม่สำเร็จ"));
		case '2':
			return(M.stou("จ่ายได้ ปรับปรุงข้อมูลหลักสาขาไม่สำเร็จ"));
		case '3':
			return(M.stou("จ่ายไม่ได้ ต้องลดยอดเงินกู้"));
		case '4':
			return(M.stou("จ่ายไม่ได้ ผลประโยชน์ไม่พอหักชำระเบี้ย"));
		case '5':
			return(M.stou("จ่ายไม่ได้ รับเงินไปแล้ว"));
		case '6':
			return(M.stou("จ่ายได้ ปรับปรุงข้อมูลหลักสนญและสาขาไม่ได้"));
		case '7':
			return(M.stou("จ่ายได้ แต่ไม่ครบทุกปีที่ระบุ"));
		case '8':
			return(M.stou("จ่ายได้ แต่ตรวจสอบข้อมูลสาขาไม่ได้"));
		case '9':
			return(M.stou("จ่ายได้ เบี้ยประกันไม่ตรงกับข้อมูลหลัก"));
		case 'C':
			return(M.stou("ยกเลิก"));
		case 'F':
			return(M.stou("โอนไม่สำเร็จ"));
		case 'S':
			return(M.stou("โอนเงินเรียบร้อย"));
		case 'R':
			return(M.stou("แก้ไขเรียบร้อย รอโอนอีกครั้ง"));
		case 'D':
			return(M.stou("รับเงินที่สาขาไปแล้ว"));
		case 'G':
			return(M.stou("จ่ายไม่ได้กรมธรรม์ที่สาขาถูกโอนออกไปแล้ว"));
		case 'J':
			return(M.stou("จ่ายไม่ได้กรมธรรม์ค้างเบี้ยเกินระยะผ่อนผัน"));
		case 'N':
			return(M.stou("สถานะกธ.โอนเงินไม่ได้"));
		}
		return(" ");
	}
	
	
	/**
	 * Each item starts with a two-digit code, which setSelectedReceiverType compares against.
	 */
	public static void setReceiverType(JComboBox cbx) {
		cbx.removeAllItems();
		cbx.addItem(PLEASESELECT);
		cbx.addItem(M.stou("01: ผู้เอาประกัน"));
		cbx.addItem(M.stou("02: ผู้รับมอบสิทธิ์"));
		cbx.addItem(M.stou("03: ผู้รับประโยชน์"));
		cbx.addItem(M.stou("04: อื่น ๆ"));
	}

	/**
	 * Codes "01"–"03" must match exactly. The labels for "02" and "03" begin with a space. "04"
	 * followed by text returns that text, so "04ABC" gives "ABC". A bare "04" or any other value
	 * returns an empty string.
	 */
	public static String getReceiverType(String id) {
		if (id.equals("01")) {
			return(M.stou("ผู้เอาประกัน"));
		}
		if (id.equals("02")) {
			return(M.stou(" ผู้รับมอบสิทธิ์"));
		}
		if (id.equals("03")) {
			return(M.stou(" ผู้รับประโยชน์"));
		}
		if (id.startsWith("04") && id.length()>2) {
			return(id.substring(2));
		}
		return("");
	}
	

	/**
	 * Rebuilds the combo with the placeholder plus only the item matching id, then selects index
	 * 1. If id is not 01–04, only the placeholder exists and setSelectedIndex(1) throws
	 * IllegalArgumentException.
	 */
	public static void setReceiverType(JComboBox cbx, String id) {
		cbx.removeAllItems();
		cbx.addItem(PLEASESELECT);
		if (id.equals("01")) {
			cbx.addItem(M.stou("01: ผู้เอาประกัน"));
		}
		else if (id.equals("02")) {
			cbx.addItem(M.stou("02: ผู้รับมอบสิทธิ์"));
		}
		else if (id.equals("03")) {
			cbx.addItem(M.stou("03: ผู้รับประโยชน์"));
		}
		else if (id.equals("04")) {
			cbx.addItem(M.stou("04: อื่น ๆ"));
		}
		cbx.setSelectedIndex(1);
	}
	
	/**
	 * For index 4, a non-empty otherReceiverType is returned exactly as given, without a "04"
	 * prefix; an empty one gives "04". A null otherReceiverType at index 4 throws.
	 */
	public static String getReceiverType(int selected, String otherReceiverType) {
		switch (selected) {
		case 1:
			return("01");
		case 2:
			return("02");
		case 3:
			return("03");
		case 4:
			if (otherReceiverType.equals("")) return("04");
			else return(otherReceiverType);
		}
		return("");
	}
	
	/**
	 * Inputs shorter than two characters leave the combo unchanged. Otherwise the code is cut to
	 * its first two characters, so "04ABC" is matched as "04". Code "02" does not scan; it
	 * rebuilds the combo with that single item via setReceiverType. Other codes scan item
	 * prefixes, and if nothing matches the selection stays as it was.
	 */
	public static void setSelectedReceiverType(JComboBox cbx,String type) {
		if (type.length() <2) return;
		type = type.substring(0,2);
		if (!type.equals("02")) {
			for (int i=0;i<cbx.getItemCount();i++) {
				String item = (String) cbx.getItemAt(i);
				if (item.substring(0,2).equals(type)) {
					cbx.setSelectedIndex(i);
					return;
				}
			}
		}
		else setReceiverType(cbx,type);
	}
		
	/**
	 * Four options, but getTransferType maps index 4 to code "5", so no item yields code "4".
	 */
	public static void setTransferType(JComboBox cbx) {
		cbx.removeAllItems();
		cbx.addItem(PLEASESELECT);
		cbx.addItem(M.stou("โอนเข้าบัญชีอัตโนมัติ"));
		cbx.addItem(M.stou("เช็ค"));
		cbx.addItem(M.stou("ธนาณัติ"));
		cbx.addItem(M.stou("ดราฟท์"));
	}
	
	public static String getTransferType(int selected) {
		switch (selected) {
		case 1:
			return("1");
		case 2:
			return("2");
		case 3:
			return ("3");
		case 4:
			return ("5");
		}
		return(" ");
	}

	/**
	 * Handles code '4' as well, even though the transfer-type combo never produces it.
	 */
	public static String getTransferTypeName(String trf) {
		switch (trf.charAt(0)) {
		case '1':
			return(M.stou("โอนเข้าบัญชี"));
		case '2':
			return (M.stou("เช็ค"));
		case '3':
			return (M.stou("ธนาณัติ"));
		case '4':
			return(M.stou("โอนอัตโนมัติ"));
		case '5':
			return (M.stou("ดราฟท์"));
		}
		return(" ");
	}
	
	/**
	 * Takes a numeric department; anything outside 1–3 returns an empty string.
	 */
	public static String getTransferDeptName(int dept) {
		switch (dept) {
		case 1:
			return(M.stou("ธ.กรุงศรีฯ"));
		case 2:
			return (M.stou("ส่วนการเงิน (โอนเข้าบัญชี)"));
		case 3:
			return (M.stou("ส่วนการเงิน (ดราฟท์,ธนาณัติ)"));
		}
		return("");
	}
	
	/**
	 * Only the first character of system matters, and unknown characters return a single space.
	 */
	public static String getFromSystemName(String system) {
		switch (system.charAt(0)) {
		case 'A':
			return("Automatic");
		case 'B':
			return("Bancass.");
		case 'D':
			return("DM");
		case 'I':
			return("I-Service");
		case 'T':
			return(M.stou("บริการ"));
		case 'U':
			return(M.stou("BODค้างจ่าย"));
		}
		return(" ");
	}
	
	
	public static void setCancelTransferReason(JComboBox cbx) {
		cbx.removeAllItems();
		cbx.addItem(PLEASESELECT);
		cbx.addItem(M.stou("01: ผู้เอาประกันขอยกเลิก"));
		cbx.addItem(M.stou("02: เจ้าหน้าที่ยกเลิก"));
		cbx.addItem(M.stou("03: อื่น ๆ"));
	}
		
	/**
	 * Matches on the first two characters of each item, so reason must be exactly the two-digit
	 * code. When no item matches, the current selection is kept.
	 */
	public static void setSelectedCancelTransferReason(JComboBox cbx,String reason) {
		for (int i=0;i<cbx.getItemCount();i++) {
			String item = (String) cbx.getItemAt(i);
			if (item.substring(0,2).equals(reason)) {
				cbx.setSelectedIndex(i);
				break;
			}
		}
	}
	
	public static void setTransferFailReason(JComboBox cbx) {
		cbx.removeAllItems();
		cbx.addItem(PLEASESELECT);
		cbx.addItem(M.stou("01: เลขที่บัญชีไม่ถูกต้อง"));
		cbx.addItem(M.stou("02: บัญชีปิด"));
		cbx.addItem(M.stou("03: ไม่สามารถทำรายการได้"));
		cbx.addItem(M.stou("04: อื่น ๆ"));
		cbx.addItem(M.stou("05: ข้อมูลไม่ถูกต้อง"));
	}
	
	/**
	 * Every code other than "01"–"04", including "05" and an empty string, falls into the final
	 * branch. A null code throws.
	 */
	public static String getTransferFailReason(String code) {
		if (code.equals("01")) {
			return(M.stou("เลขที่บัญชีไม่ถูกต้อง"));
		}
		else if (code.equals("02")) {
			return(M.stou("บัญชีปิด"));
		}
		else if (code.equals("03")) {
			return(M.stou("ไม่สามารถทำรายการได้"));
		}
		else if (code.equals("04")) {
			return(M.stou("อื่น ๆ"));
		}
		else {
			return(M.stou("ข้อมูลไม่ถูกต้อง"));
		}
	}

	public static void setSelectedTransferFailReason(JComboBox cbx,String reason) {
		for (int i=0;i<cbx.getItemCount();i++) {
			String item = (String) cbx.getItemAt(i);
			if (item.substring(0,2).equals(reason)) {
				cbx.setSelectedIndex(i);
				break;
			}
		}
	}
	
	/**
	 * Inputs of four characters or fewer are split after two characters, so "0124" becomes
	 * "01/24". Longer inputs take characters 4–6, then a slash, then the first four, so "202401"
	 * becomes "01/2024". Lengths under 2, and length 5, throw StringIndexOutOfBoundsException.
	 */
	public static String formatPeriod(String period) {
		if (period.length()<=4)
			return(period.substring(0,2)+"/"+period.substring(2));
		return(period.substring(4,6)+"/"+period.substring(0,4));
	}

	/**
	 * Reverses formatPeriod. "01/24" (length 5) becomes "0124", and "01/2024" becomes "202401".
	 * Any other length below 7 throws.
	 */
	public static String unformatPeriod(String period) {
		if (period.length()==5)
			return(period.substring(0,2)+period.substring(3));
		return(period.substring(3,7)+period.substring(0,2));
	}
	
	/**
	 * Deletes from the last index down, so each index passed to deleteRow is one that existed when
	 * the loop began and has not yet been deleted.
	 */
	public static void removeAllRowTable(Mtable mt) {
		for(int i=mt.getRowCount()-1;i>=0;i--) {
			mt.deleteRow(i);
		}
	}

	/**
	 * Only exactly 10 characters are grouped, for example "0812345678" becomes "08 1234 5678". Any
	 * other length is returned unchanged.
	 */
	public static String formatMobilePhone(String mobilePhone) {
		if (mobilePhone.length() != 10) return(mobilePhone);
		else
			return(mobilePhone.substring(0,2) + " " 
				+ mobilePhone.substring(2,6) + " "
				+ mobilePhone.substring(6,10));
	}

	/**
	 * Strings of 10 characters or fewer are returned as-is, even if they contain dashes. Longer
	 * ones lose every dash and space, so "08 1234 5678" (12 characters) becomes "0812345678".
	 */
	public static String unformatMobilePhone(String fMobilePhone) {
		if (fMobilePhone.length() <=10) return (fMobilePhone);
		String result="";
		for (int i=0;i<fMobilePhone.length();i++) {
			if ((fMobilePhone.charAt(i) != '-')&&
				(fMobilePhone.charAt(i) != ' ')) {
				result=result + fMobilePhone.charAt(i); 
			}
		}
		return(result);
	}
	
	/**
	 * Unlike unformatMobilePhone, this strips dashes and spaces at any length, so "123-4-56789-0"
	 * becomes "1234567890".
	 */
	public static String unformatAccountNo(String fAccountNo) {
		String result="";
		for (int i=0;i<fAccountNo.length();i++) {
			if ((fAccountNo.charAt(i) != '-')&&
				(fAccountNo.charAt(i) != ' ')) {
				result=result + fAccountNo.charAt(i); 
			}
		}
		return(result);
	}
	
	/**
	 * Codes '1'–'3' select the same index in the combo built by setBankAccountType; anything else
	 * selects the placeholder.
	 */
	public static void setBankAccountTypeIndex(JComboBox cbx,String accountType) {
		switch (accountType.charAt(0)) {
		case '1':
			cbx.setSelectedIndex(1);
			break;
		case '2':
			cbx.setSelectedIndex(2);
			break;
		case '3':
			cbx.setSelectedIndex(3);
			break;
		default:
			cbx.setSelectedIndex(0);
		}
	}
	
	/**
	 * Out-of-range values return "Invalid Type".
	 */
	public static String getBankAccountTypeName(int accountType) {
		switch (accountType) {
		case 1:
			return(CURRENT_ACCOUNT);
		case 2:
			return(SAVING_ACCOUNT);
		case 3:
			return(TIME_ACCOUNT);
		}
		return("Invalid Type");
	}
	
	/**
	 * Items carry a "1:", "2:" or "3:" prefix before the shared account-type label.
	 */
	public static void setBankAccountType(JComboBox cbx) {
		cbx.removeAllItems();
		cbx.addItem(PLEASESELECT);
		cbx.addItem("1:"+CURRENT_ACCOUNT);
		cbx.addItem("2:"+SAVING_ACCOUNT);
		cbx.addItem("3:"+TIME_ACCOUNT);
	}			
	
	/**
	 * Unselected or out-of-range indexes return "0", not the single space the other getters use.
	 */
	public static String getBankAccountType(int selected) {
		switch (selected) {
		case 1:
			return("1");
		case 2:
				return("2");
		case 3:
				return("3");		
		}
		return("0");
	}
	
	/**
	 * Delegates unchanged to Service.checkYear.
	 */
	public static String checkYear(String per) {
		return(Service.checkYear(per));
	}
	
	/**
	 * Switches on the whole three-digit code string. A null code throws NullPointerException, and
	 * an unknown code returns an empty string.
	 */
	public static String getBankName(String bankcode) {
		switch (bankcode) {
		case "025" : return(M.stou("กรุงศรีฯ"));
		case "071" : return(M.stou("ไทยเครดิต"));
		case "022" : return(M.stou("ซีไอเอ็มบี"));
		}
		return("");
	}
	
	/**
	 * Only "P" and "D" are covered, so "A" and any other value return an empty string.
	 */
	public static String getPayTypeNameForAccount(String payType) {
		switch (payType) {
		case "P" :
			return(M.stou("เงินครบกำหนดสัญญาทุกระยะ"));
		case "D" :
			return(M.stou("เงินปันผล"));
		}
		return("");
	}
	
	/**
	 * Codes "1" and "2" map to the two debt states; anything else returns an empty string.
	 */
	public static String getDebtType(String debttype) {
		switch (debttype) {
		case "1" :
			return(M.stou("มีหนี้สิน"));
		case "2" :
			return(M.stou("ไม่มีหนี้สิน"));
		}
		return("");
	}

}
