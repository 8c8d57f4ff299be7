/*
 * Maps two-digit relationship codes to display names and sex letters, runs yes-or-no rule checks
 * on a code, and names the supporting document a code calls for. The relationship table feeds the
 * name, code and sex lookups and the combo-box filling, and its row order matters because each
 * row's index equals its numeric code. The group checks compare strings exactly, while
 * branchAuthorized and requiredDocument switch on the number M.ctoi yields. All state is static
 * and set when the class loads.
 */
package utility.text;

import java.util.Vector;

import javax.swing.JComboBox;

import manit.M;

public class RelationshipCode {
    /**
     * These are plain strings, so compare them with the code column using equals or compareTo, not
     * ==; each matches a row of the relationship table, e.g. ESTATE is row 76.
     */
    public static final String CREDITOR = "14";
    public static final String EMPLOYER = "15";
    public static final String KEY_PERSON = "75";
    public static final String ESTATE = "76";
    public static final String INSURED = "06";
    public static final String CHILD = "01";

    public static final String CREDITOR_COMMENT = M.stou("(เท่ามูลค่าหนี้สินที่ค้างชำระ)");
    public static final String EMPLOYER_COMMENT = M.stou("(เท่าส่วนที่ต้องรับผิดชอบตามกฎหมายแรงงาน)");
    
    /**
     * The group lists are matched by exact string comparison, so codes must keep their leading
     * zero: "1" is not found where "01" is.
     */
    public static final String[] CLOSE_RELATION = {"01", "02", "03", "04", "05", "06", "18", "19", "20", "21"};
    public static final String[] CHECK_RELATION = {"07", "08", "09", "10"};
    public static final String[] ADOPTION = {"22", "43", "44", "65", "66"};
    /**
     * Thirty codes, covering every entry of CLOSE_RELATION and CHECK_RELATION plus further ones
     * such as 22, 43 and 44.
     */
    public static final String[] CIMB_RELATION = {"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "16", "18", "19", "20", "21", "22", "23", "24", "25", "26", "27", "28", "29", "34", "38", "43", "44", "49", "50", "64"};
    
    /**
     * Rows are {code, name, sex}, with sex "M", "F" or "N"; row 0 is blank and each later row sits
     * at the index equal to its code, so row 14 holds "14". getRelationshipName and the combo-box
     * order both depend on that, so a new code belongs at the end with the next number.
     */
    public static final String relationship[][] = {
        {"",  "",  ""},
        {"01",  M.stou("บุตร"),     "N"},
        {"02",  M.stou("สามี"),     "M"},
        {"03",  M.stou("ภรรยา"),    "F"},
        {"04",  M.stou("มารดา"),    "F"},
        {"05",  M.stou("บิดา"),     "M"},
        {"06",  M.stou("ผู้เอาประกัน"), "N"},
        {"07",  M.stou("พี่สาว"),   "F"},
        {"08",  M.stou("พี่ชาย"),   "M"},
        {"09",  M.stou("น้องสาว"),  "F"},
        {"10",  M.stou("น้องชาย"),  "M"},
        {"11",  M.stou("เพื่อน"),   "N"},
        {"12",  M.stou("ผู้อุปการะ"), "N"},
        {"13",  M.stou("ผู้อยู่ในอุปการะ"), "N"},
        {"14",  M.stou("เจ้าหนี้"), "N"},
        {"15",  M.stou("นายจ้าง"), "N"},
        {"16",  M.stou("สาธารณกุศล"), "N"},
        {"17",  M.stou("คู่หมั้น"), "N"},
        {"18",  M.stou("ตา"), "M"},
        {"19",  M.stou("ยาย"), "F"},
        {"20",  M.stou("ปู่"), "M"},
        {"21",  M.stou("ย่า"), "F"},
        {"22",  M.stou("บุตรบุญธรรม"), "N"},
        {"23",  M.stou("บุตรเลี้ยง"), "N"},
        {"24",  M.stou("ป้า"), "F"},
        {"25",  M.stou("ลุง"), "M"},
        {"26",  M.stou("น้า"), "N"},
        {"27",  M.stou("อา"), "N"},
        {"28",  M.stou("หลานสาว"), "F"},
        {"29",  M.stou("หลานชาย"), "M"},
        {"30",  M.stou("น้องสะใภ้"), "F"},
        {"31",  M.stou("น้องเขย"), "M"},
        {"32",  M.stou("หลานสะใภ้"), "F"},
        {"33",  M.stou("หลานเขย"), "M"},
        {"34",  M.stou("เหลน"), "N"},
        {"35",  M.stou("ลูกพี่ลูกน้อง"), "N"},
        {"36",  M.stou("พี่สะใภ้"), "F"},
        {"37",  M.stou("พี่เขย"), "M"},
        {"38",  M.stou("ทวด"), "N"},
        {"39",  M.stou("บุตรสะใภ้"), "F"},
        {"40",  M.stou("บุตรเขย"), "M"},
        {"41",  M.stou("หุ้นส่วน"), "N"},
        {"42",  M.stou("สาธารณประโยชน์"), "N"},
        {"43",  M.stou("บิดาบุญธรรม"), "M"},
        {"44",  M.stou("มารดาบุญธรรม"), "F"},
        {"45",  M.stou("น้องภรรยา"), "N"},
        {"46",  M.stou("น้องสามี"), "N"},
        {"47",  M.stou("พี่ภรรยา"), "N"},
        {"48",  M.stou("พี่สามี"), "N"},
        {"49",  M.stou("มารดาเลี้ยง"), "F"},
        {"50",  M.stou("บิดาเลี้ยง"), "M"},
        {"51",  M.stou("หลานสามี"), "N"},
        {"52",  M.stou("หลานภรรยา"), "N"},
        {"53",  M.stou("น้าสะใภ้"), "F"},
        {"54",  M.stou("น้าเขย"), "M"},
        {"55",  M.stou("อาสะใภ้"), "F"},
        {"56",  M.stou("อาเขย"), "M"},
        {"57",  M.stou("ป้าสะใภ้"), "F"},
        {"58",  M.stou("ลุงเขย"), "M"},
        {"59",  M.stou("บิดาภรรยา"), "M"},
        {"60",  M.stou("มารดาภรรยา"), "F"},
        {"61",  M.stou("บิดาสามี"), "M"},
        {"62",  M.stou("มารดาสามี"), "F"},
        {"63",  M.stou("ญาติ"), "N"},
        {"64",  M.stou("โยมอุปัฏฐาก"), "N"},
        {"65",  M.stou("พี่บุญธรรม"), "N"},
        {"66",  M.stou("น้องบุญธรรม"), "N"},
        {"67",  M.stou("บุตรของเพื่อน"), "N"},
        {"68",  M.stou("เลขานุการ"), "N"},
        {"69",  M.stou("ลูกจ้าง"), "N"},
        {"70",  M.stou("สามีที่ไม่จดทะเบียน"), "M"},
        {"71",  M.stou("ภรรยาที่ไม่จดทะเบียน"), "F"},
        {"72",  M.stou("ผู้อนุบาล"), "N"},
        {"73",  M.stou("ผู้พิทักษ์"), "N"},
        {"74",  M.stou("ไวยาวัจกร"), "N"},
        {"75",  M.stou("บริษัท"), "N"},
        {"76",  M.stou("กองมรดก"), "N"},
        {"77",  M.stou("ทายาท"), "N"}
    };

    /**
     * With no access modifier, instances can only be made inside utility.text; every member is
     * static anyway.
     */
    RelationshipCode() {
    }

    /**
     * Clears the box first, so a second call refills rather than duplicates; afterwards index 0 is
     * the prompt and index n is the name for code n, e.g. index 14 shows the name of "14".
     */
    public static void setComboBox(JComboBox comboBox) {
        comboBox.removeAllItems();
        setComboBox(comboBox, relationship);
    }

    /**
     * Exact match against ADOPTION; a null code throws NullPointerException from compareTo.
     */
    public static boolean isAdoption(String code) {
        for (int i = 0; i < ADOPTION.length; i++) {
            if (code.compareTo(ADOPTION[i]) == 0) {
                return true;
            }
        }
        return false;

    }

    public static boolean isCloseRelation(String code) {
        for (int i = 0; i < CLOSE_RELATION.length; i++) {
            if (code.compareTo(CLOSE_RELATION[i]) == 0) {
                return true;
            }
        }
        return false;
    }
    
    public static boolean isCheckRelation(String code) {
        for (int i = 0; i < CHECK_RELATION.length; i++) {
            if (code.compareTo(CHECK_RELATION[i]) == 0) {
                return true;
            }
        }
        return false;
    }  

    
    /**
     * Adds to whatever the box already holds without clearing it, so item positions shift if the
     * box was not empty.
     */
    public static void setComboBox(JComboBox o, String[][] item) {
        o.addItem(M.stou("----- กรุณาเลือก -----"));
        Vector v = getSort(item);
        for (int i = 0; i < v.size(); i++) {
            o.addItem(v.elementAt(i));
        }
    }

    /**
     * Starts at row 1 to skip the blank row. On each pass the inner loop inserts at index v_len,
     * the current end, and stops at once, so names come out in table order: the name for 01 at
     * position 0, the one for 77 at 76.
     */
    private static Vector getSort(String item[][]) {
        int item_len = item.length;
        int v_len = 0;
        boolean inserted;
        Vector v = new Vector();
        for (int i = 1; i < item_len; i++) {
            inserted = false;
            v_len = v.size();
            for (int j = v_len; !inserted && j >= 0; j--) {
                v.insertElementAt(item[i][1], j);
                inserted = true;
            }
            if (!inserted) {
                v.addElement(item[i][1]);
            }
        }
        return v;
    }
    
    /**
     * Numeric input is treated as a code and gives its name; other input is treated as a name and
     * gives its code; either way "" comes back when nothing matches.
     */
    public static String getRelationshipName(String relationshipCode) {
        int index = 0;
        int code = M.ctoi(relationshipCode);
        if (M.numeric(relationshipCode)) {
            // Scans for the row whose index equals the number, relying on rows being stored in
            // code order; when M.ctoi gives 14 the scan stops at row 14, while a value above 77 or
            // below 0 runs past the end and returns "".
            for (index = 0;  index < relationship.length && index != code; index++);
            if (index == relationship.length) {
                    return "";
            }
            return relationship[index][1];
        }
        // A name of "" matches blank row 0 and returns "" as the code.
        for (index = 0; index < relationship.length && !relationshipCode.equals(relationship[index][1]); index++);
        if (index == relationship.length) {
            return "";
        }
        return relationship[index][0];
    }

    /**
     * Unknown names, null included, return "00"; a name of "" matches row 0 and returns "". Each
     * match is also printed to standard output.
     */
    public static String getRelationshipCode(String relationshipName) {
        int index = 0;
        for (index = 0;  index < relationship.length && !relationship[index][1].equals(relationshipName); index++);
        if (index == relationship.length) {
                return "00";
        }
        System.out.println("1. relationshipCode = "+ relationship[index][0]);
        
        return relationship[index][0];
    }


    /**
     * Exact string match on the code column, so "1" falls through to "N", while "" matches row 0
     * and returns "" rather than "N".
     */
    public static String getSex(String relationshipCode) {
        int i;

        for (i = 0; i < relationship.length; i++) {
            if (relationship[i][0].compareTo(relationshipCode) == 0) {
                return relationship[i][2];
            }
        }

        return "N";
    }

    /**
     * Returns false only for the nine listed codes and true for anything else, unknown or blank
     * codes included; matching is exact, so "1" is not treated as "01".
     */
    public static boolean requiredPch60(String relationshipCode) {
		// Child, husband, wife, mother, father, insured, charity, public benefit, guardian
		String[] exempt = {"01", "02", "03", "04", "05", "06", "16", "42", "72"};
		for (int i = 0; i < exempt.length; i++) {
			if (relationshipCode.compareTo(exempt[i]) == 0) {
				return false;
			}
		}
		return true;
	}

    /**
     * The true cases are CLOSE_RELATION and CHECK_RELATION together plus 16, 28, 29 and 42; any
     * other number gives false.
     */
    public static boolean branchAuthorized(String relationshipCode) {
		switch (M.ctoi(relationshipCode)) {
			case 1: // Child
			case 2: // Husband
			case 3: // Wife
			case 4: // Mother
			case 5: // Father
			case 6: // Insured
			case 7: // Elder sister
			case 8: // Elder brother
			case 9: // Younger sister
			case 10: // Younger brother
			case 16: // Charity
			case 18: // Maternal grandfather
			case 19: // Maternal grandmother
			case 20: // Paternal grandfather
			case 21: // Paternal grandmother
			case 28: // Granddaughter
			case 29: // Grandson
			case 42: // Public benefit
				return true;
		}
		return false;
	}

    /**
     * Returns null when no document is needed: for 06 and 02 to 05, and for 01 or 07 to 10 when
     * brConfirm equals confirm. Every code not listed, unknown ones included, gets the default
     * document. formType is read only for 15, where "C" picks a different document; brConfirm must
     * not be null for 01 and 07 to 10, since compareTo is called on it.
     */
    public static String requiredDocument(String relationshipCode, String formType, String brConfirm, String confirm) {
		String document = null;
		switch (M.ctoi(relationshipCode)) {
			case 06: // Insured
				break;
			case 14: // Creditor
				document = M.stou("หนังสือกู้ยืม");
				break;
			case 15: // Employer
				if (formType.compareTo("C") == 0) {
					document = M.stou("เอกสารจดทะเบียนนิติบุคคล");
				} else {
					document = M.stou("เอกสารยืนยันความสัมพันธ์");
				}
				break;
			case 18: // Maternal grandfather
			case 20: // Paternal grandfather
				document = M.stou("สำเนาทะเบียนบ้าน");
				break;
			case 19: // Maternal grandmother
			case 21: // Paternal grandmother
				document = M.stou("สำเนาทะเบียนบ้าน");
				break;
			case 1: // Child
				if (brConfirm.compareTo(confirm) != 0) {
					document = M.stou("เอกสารยืนยันความสัมพันธ์");
				}
				break;
			case 2: // Husband
			case 3: // Wife
			case 4: // Mother
			case 5: // Father
				break;
			case 7: // Elder sister
			case 8: // Elder brother
			case 9: // Younger sister
			case 10: // Younger brother
				if (brConfirm.compareTo(confirm) != 0) {
					document = M.stou("สำเนาทะเบียนบ้าน");
				}
				break;
			case 16: // Charity
			case 42: // Public benefit
				document = M.stou("เอกสารจดทะเบียน");
				break;
			case 41: // Partner
			case 75: // Company
				document = M.stou("เอกสารจดทะเบียนนิติบุคคล");
				break;
			case 22: // Adopted child
			case 43: // Adoptive father
			case 44: // Adoptive mother
				document = M.stou("ทะเบียนบุตรบุญธรรม");
				break;
			default: // other
				document = M.stou("เอกสารยืนยันความสัมพันธ์");
		}
		return document;
	}
    
    public static void main(String[] x) {
        new RelationshipCode();
    }
}
