/*
 * Holds static lookup tables that pair short codes with Thai display texts for report types,
 * document kinds, departments and policy types, plus linear-search helpers that translate between
 * a code column and a text column in either direction. Most lookups scan a table from its first
 * row, return the first row whose key matches the argument, and fall back to an empty string or a
 * fixed text when nothing matches. Document selections travel as flag strings in which position i
 * stands for row i of STR_DOCS_DES: setFormatStrDocs builds one from booleans, and
 * getStrDocsMapping turns one back into descriptions. Department lookups chain two tables:
 * doc_code links a department key to a string of one-character report codes, and getStringRep
 * expands those codes into titles from doc_string.
 */
package utility.insuredocument;

import manit.M;

/**
 * Lookup tables for insurance document types, report types, departments and policy types.
 */
public class DocsInfo {

    /**
     * Two-digit report code in column 0 and its description in column 1. Only getReportDes reads
     * it, so a new report type needs only a new row here.
     */
    public static String[][] REPORTS_TYPE
            = {{"01",   M.stou( "ปิดบัญชีมูลค่าเงินสำเร็จ/ขยายเวลา")},
                 {"02", M.stou( "เปลี่ยนแปลงกรมธรรม์")},
                 {"03", M.stou( "เปลี่ยนชื่อ/ผู้รับประโยชน์")},
                 {"04", M.stou( "การออกกรมธรรม์ทดแทน")},
                 {"05", M.stou( "การมอบสิทธิ์และการสงวนสิทธิ์")},
                 {"06", M.stou( "การส่งเอกสารส่วนเอกสารประกันชีวิต")} };

    /**
     * Instance state, unlike the static tables around it. setFormatStrDocs resets it at the start
     * of each call, so flags from an earlier call do not carry over.
     */
    public String STR_DOCS=M.setlen("0", 30);
    /**
     * Thirty rows whose array index matches a flag position in getStrDocsMapping: row 0 (code
     * "01") answers to character 0. Rows "21" to "29" have empty descriptions, so a '1' at
     * positions 20 to 28 yields an empty entry. Inserting or removing a row would shift every
     * later position.
     */
    public static String[][] STR_DOCS_DES =
            {{"01", M.stou("หนังสือแจ้งผลการพิจารณาสินไหมทดแทน")}
            ,{"02", M.stou("หนังสือแจ้งแสดงความจำนงทำประกันภัยตามข้อเสนอใหม่")}
            ,{"03", M.stou("หนังสือแจ้งความจำนงทำประกันภัยแบบมีเงื่อนไข")}
            ,{"04", M.stou("หนังสือแสดงเจตจำนงทำประกันภัย")}
            ,{"05", M.stou("บันทึกภาค/ฝ่าย/ศูนย์/ตัวแทน")}
            ,{"06", M.stou("บันทึกผอป.(บิดา/มารดา)")}
            ,{"07", M.stou("เอกสารทางราชการ")}
            ,{"08", M.stou("เอกสารทางการแพทย์")}
            ,{"09", M.stou("ใบประกอบการพิจารณา")}
            ,{"10", M.stou("ใบประหน้าเสนอปรึกษา")}
            ,{"11", M.stou("ใบขอเสนอใหม่")}
            ,{"12", M.stou("คำขอรพ.")}
            ,{"13", M.stou("สำเนากรมธรรม์")}
            ,{"14", M.stou("ปช.108")}
            ,{"15", M.stou("ปช.21")}
            ,{"16", M.stou("แบบฟอร์มแก้ไขคำผิดในกรมธรรม์")}
            ,{"17", M.stou("แบบฟอร์มการขอใช้สิทธิ์รับเงิน/เปลี่ยนแปลงสถานที่ติดต่อ")}
            ,{"18", M.stou("แบบฟอร์มเอกสารแนบใบคำขอ")}
            ,{"19", M.stou("แบบฟอร์มคำขอคบ.")}
            ,{"20", M.stou("รายงานตรวจสอบตรวจเยี่ยม")}
            ,{"21", ""}
            ,{"22", ""}
            ,{"23", ""}
            ,{"24", ""}
            ,{"25", ""}
            ,{"26", ""}
            ,{"27", ""}
            ,{"28", ""}
            ,{"29", ""}
            ,{"30",M. stou("อื่นๆ")}
    };

    /**
     * Twenty-one rows read by getDocsDes. The first twenty repeat STR_DOCS_DES, and code "21"
     * carries its own description here instead of the empty text it has in STR_DOCS_DES.
     */
    public static String[][] DOCS_STRING =
            {{"01", M.stou("หนังสือแจ้งผลการพิจารณาสินไหมทดแทน")}
            ,{"02", M.stou("หนังสือแจ้งแสดงความจำนงทำประกันภัยตามข้อเสนอใหม่")}
            ,{"03", M.stou("หนังสือแจ้งความจำนงทำประกันภัยแบบมีเงื่อนไข")}
            ,{"04", M.stou("หนังสือแสดงเจตจำนงทำประกันภัย")}
            ,{"05", M.stou("บันทึกภาค/ฝ่าย/ศูนย์/ตัวแทน")}
            ,{"06", M.stou("บันทึกผอป.(บิดา/มารดา)")}
            ,{"07", M.stou("เอกสารทางราชการ")}
            ,{"08", M.stou("เอกสารทางการแพทย์")}
            ,{"09", M.stou("ใบประกอบการพิจารณา")}
            ,{"10", M.stou("ใบประหน้าเสนอปรึกษา")}
            ,{"11", M.stou("ใบขอเสนอใหม่")}
            ,{"12", M.stou("คำขอรพ.")}
            ,{"13", M.stou("สำเนากรมธรรม์")}
            ,{"14", M.stou("ปช.108")}
            ,{"15", M.stou("ปช.21")}
            ,{"16", M.stou("แบบฟอร์มแก้ไขคำผิดในกรมธรรม์")}
            ,{"17", M.stou("แบบฟอร์มการขอใช้สิทธิ์รับเงิน/เปลี่ยนแปลงสถานที่ติดต่อ")}
            ,{"18", M.stou("แบบฟอร์มเอกสารแนบใบคำขอ")}
            ,{"19", M.stou("แบบฟอร์มคำขอคบ.")}
            ,{"20", M.stou("รายงานตรวจสอบตรวจเยี่ยม")}
            ,{"21", M.stou("เอกสารอื่นๆ")}
    };

    /**
     * Scans REPORTS_TYPE in order and treats a row as a match when M.cmps returns 0 for the key
     * and column 0. It returns that row's description trimmed, or "" when no row matches. For
     * example, key "02" stops at index 1.
     */
    public static String getReportDes(String key) throws Exception{
            for (int i = 0; i < REPORTS_TYPE.length; i++) {
                if (0 == M.cmps(key, REPORTS_TYPE[i][0])) {
                    return REPORTS_TYPE[i][1].trim();
                }
            }
        return "";
    }

    /**
     * Works like getReportDes but searches DOCS_STRING. It returns the trimmed description of the
     * first matching row, or "" when no row matches.
     */
    public static String getDocsDes(String key) throws Exception{
            for (int i = 0; i < DOCS_STRING.length; i++) {
                if (0 == M.cmps(key, DOCS_STRING[i][0])) {
                    return DOCS_STRING[i][1].trim();
                }
            }
        return "";
    }

    /**
     * The result array is sized by docsFlags, but the loop runs over the 30 rows of STR_DOCS_DES
     * and indexes both docsFlags and the result by row. docsFlags therefore needs at least 30
     * characters, or charAt or the array store throws. Slots past index 29 stay null.
     */
    public static String[] getStrDocsMapping(String docsFlags) throws Exception{
        String[] result = new String[docsFlags.length()];
            for (int i = 0; i < DocsInfo.STR_DOCS_DES.length; i++) {
                result[i] = "";
                // Only the character '1' selects a row; any other character leaves the empty
                // string. For example, flags starting "0100" set result[1] to the description of
                // code "02".
                if (docsFlags.charAt(i) == '1') {
                    result[i] = STR_DOCS_DES[i][1];
                }
            }

        return result;
    }

    /**
     * Returns the rebuilt STR_DOCS. Each element of flags must be a Boolean: a null element fails
     * when it is unboxed, and any other type fails the cast.
     */
    public String setFormatStrDocs(Object[] flags) throws Exception {
        // Restarts from the same value the field is initialised with, so the result depends only
        // on this call's flags.
        STR_DOCS = M.setlen("0", 30);
        for (int i = 0; i < flags.length; i++) {
            // Appends '1' for true and '0' for false in array order, so the string grows by one
            // character per flag after the reset value.
            if ((Boolean) flags[i]) {
                STR_DOCS += "1";
            } else {
                STR_DOCS += "0";
            }
        }
        return STR_DOCS;
    }
    /**
     * report titles keyed by report code
     */
    public static String[][] doc_string
            = {{"1", M.stou( "รายละเอียดการมอบสิทธิและสงวนสิทธิตามกรมธรรม์")},
               {"2", M.stou( "รายงานการออกกรมธรรม์ทดแทน")},
               {"3", M.stou( "รายงานการเปลี่ยนแปลงกรมธรรม์")},
               {"4", M.stou( "รายละเอียดการปิดบัญชีมูลค่าเงินสำเร็จ/ขยายเวลา")},
               {"5", M.stou( "รายงานการเปลี่ยนแปลงชื่อและผู้รับผลประโยชน์")},
               {"6", M.stou( "รายชื่อลูกค้าที่ส่งใบตอบรับโครงการ RIDER OFFER")},
               {"7", M.stou( "ส่วนงานอื่น")},
               {"8", M.stou( "ส่วนงานแบงค์แอสชัวแรนโอเปอเรชัน(BOD)")},
               {"9",M.stou( "รายละเอียดกรมธรรม์ที่ใช้สิทธิ์ฝากเงินคืนตามเงื่อนไขกรมธรรม์")}
            };
//column 0: department key, column 1: report codes (keys of doc_string), column 2: description
    public static String[][] doc_code = {
        {"000", "123459", M.stou( "ส่วนงาน เคาน์เตอร์บริการ")},
        {"xxx", "3459", M.stou( "ส่วนงาน สาขา007-998")},
        {"1210", "135", M.stou( "ส่วนงาน ส่วนบริการงานสาขา")},
        {"1220", "135", M.stou( "ส่วนงาน ส่วนสนับสนุนงานบริการ")},
        {"1230", "7", M.stou( "ส่วนงาน ส่วนงานอื่นๆ")},
        {"1610", "7", M.stou( "ส่วนงาน สินไหม(เมดิแคร์)")},
        {"1xxx", "7", M.stou( "ส่วนงาน รับประกัน( 1-7 )")},
        {"2242", "6", M.stou( "ส่วนงาน สนับสนุนข้อมูลการตลาด")},
        {"2404", "", M.stou( "ส่วนงานแบงค์แอสชัวแรนโอเปอเรชัน(BOD)")}

    };

//column 0: selection key, column 1: department name, column 2: department code
    public static String[][] deptData = {
        {"1", M.stou( "เคาน์เตอร์บริการ"), "000"},
        {"2", M.stou( "สาขา 007-998"), "xxx"},
        {"3", M.stou( "ส่วนรับประกัน 1110"), "1110"},
        {"4", M.stou( "ส่วนรับประกัน 1120"), "1120"},
        {"5", M.stou( "ส่วนรับประกัน 1130"), "1130"},
        {"6", M.stou( "ส่วนรับประกัน 1140"), "1140"},
        {"7", M.stou( "ส่วนรับประกัน 1160"), "1160"},
        {"8", M.stou( "ส่วนรับประกัน 1180"), "1180"},
        {"9", M.stou( "ส่วนสนับสนุนและวิเคราะห์ข้อมูล 1710"), "1710"},
        {"A", M.stou( "ส่วนบริการผู้เอาประกัน 1210"), "1210"},
        {"B", M.stou( "ส่วนประเมินผลและตรวจสอบงานบริการ/งานเปลี่ยนแปลง"), "1240"},
        {"C", M.stou( "ส่วนเอกสาร 1230"), "1230"},
        {"D", M.stou( "ส่วนเทคนิคพัฒนาและสนับสนุนระบบปฏิบัติงานรับประกัน 1720"), "1720"},
        {"E", M.stou( "ส่วนสนับสนุนข้อมูลการตลาด 2242"), "2242"},
        {"F", M.stou( "ส่วนสินไหม 1310"), "1310"},
        {"G", M.stou( "ส่วนสินไหม 1311"), "1311"},
        {"H", M.stou( "ส่วนสินไหม 1312"), "1312"},
        {"I", M.stou( "ส่วนสินไหม 1313"), "1313"},
        {"J", M.stou( "ส่วนสินไหม 1314"), "1314"},
        {"K", M.stou( "ส่วนสินไหม 1315"), "1315"},
        {"L", M.stou( "ส่วนสินไหม 1317"), "1317"},
        {"M", M.stou( "ส่วนสินไหม 1330"), "1330"},
        {"N", M.stou( "ส่วนสินไหม 1610"), "1610"},
        {"O", M.stou( "ส่วนสินไหม 1620"), "1620"},
        {"P", M.stou( "ส่วนงานแบงค์แอสชัวแรนโอเปอเรชัน(BOD)"), "2404"},
        {"Q", M.stou( "ส่วนงานธุรกิจใหม่และออกกรมธรรม์ธุรกิจประกันชีวิต"), "1910"},
        {"R", M.stou( "ส่วนสินไหม 1353"), "1353"}
    };

    //แปลง ประเภท กรมธรรม์
    public static String[][] policyType = {{"1", M.stou( "I  - รายเดือน")},
                                {"2", M.stou( "O  - รายงวด")},
                                {"3", M.stou( "W  - รายสูงอายุ")},
                                {"4", M.stou( "OW - รายงวดและสูงอายุ")}
    };

    /**
     * Get policy type_code from type
     * @return type_code
     */
    public static String getPolicyType_code(String key) {
        // Matches the key against the description in column 1 and returns the numeric code in
        // column 0. For example, the exact text of the second row gives "2". A null key throws on
        // equals.
        for (int i = 0; i < policyType.length; i++) {
            if (key.equals(policyType[i][1])) {
                return policyType[i][0];
            }
        }
        return M.stou( "0");
    }
    /**
     * return department from document_type
     */
    public static String getDepartment(String key) {
        // Prints every requested key to standard output before the search.
        System.out.println("code in get department : "+key);
        for (int i = 0; i < doc_code.length; i++) {
            if (key.equals(doc_code[i][0])) {
                return doc_code[i][2];
            }
        }
        return M.stou( "เลือกส่วนงานผิดพลาด");
    }
    /**
     * Get report codes from document_type
     */
    public static String getRep(String key) {
        // Returns the report-code string of the matching doc_code row. For example, "000" gives
        // "123459", and "2404" gives an empty string, which getStringRep turns into an empty
        // array.
        for (int i = 0; i < doc_code.length; i++) {
            if (key.equals(doc_code[i][0])) {
                return doc_code[i][1];
            }
        }
        return M.stou( "เลือกส่วนงานผิดพลาด");
    }
    /**
     * Get report title from report code
     */
    public static String getRpt_str(String key) {
        for (int i = 0; i < doc_string.length; i++) {
            if (key.equals(doc_string[i][0])) {
                return doc_string[i][1];
            }
        }
        return M.stou( "ไม่มีหัวข้อรายงาน");
    }
    /**
     * Input department key, return list of report titles */
    public static String[] getStringRep(String key) {
        // Returns null when no doc_code row has this key. Callers must check for null before
        // reading the array.
        String[] result = null;
        for (int i = 0; i < doc_code.length; i++) {
            if (key.equals(doc_code[i][0])) {
                // One slot per report-code character. For example, "135" gives a three-slot array.
                // The loop does not stop at a match, so if keys were duplicated the last matching
                // row would win.
                result = new String[doc_code[i][1].length()];
                for (int j = 0; j < doc_code[i][1].length(); j++) {
                    for (int k = 0; k < doc_string.length; k++) {
                        // Each character is looked up as a doc_string key, so only
                        // single-character codes "1" to "9" can match. A character with no row
                        // leaves its slot null.
                        if (doc_code[i][1].substring(j, j + 1).equals(doc_string[k][0])) {
                            result[j] = doc_string[k][1];
                        }
                    }       //end for k
                }           //end for j

            }
        }
        // Titles appear in the order of the code string. For example, key "1210" gives the titles
        // for codes 1, 3 and 5.
        return result;
    }
    /**
     * Get report code from report title
     */
    public static String getStringDoc(String key) {
        for (int i = 0; i < doc_string.length; i++) {
            if (key.equals(doc_string[i][1])) {
                return doc_string[i][0];
            }
        }
        return M.stou( "ไม่พบประเภทรายงานที่ค้นหา");
    }
    /* get code_id from dept_name
     */
    public static String getDept(String key) {
        for (int i = 0; i < deptData.length; i++) {
            if (key.equals(deptData[i][1])) {
                return deptData[i][0];
            }
        }
        return "";
    }
 /**
     * get department name from code
     */
    public static String getDeptStr(String key) {
        for (int i = 0; i < deptData.length; i++) {
            if (key.equals(deptData[i][0])) {
                return deptData[i][1];
            }
        }
        return "";
    }
    /**
     * get department code from name
     */
    public static String getDeptCode(String key) {
        for (int i = 0; i < deptData.length; i++) {
            if (key.equals(deptData[i][1])) {
                return deptData[i][2];
            }
        }
        return M.stou( "ไม่มีส่วนงานที่ค้นหา");
    }
    /**
     * return all department codes grouped with the given code
     */
    public static String[] getAllNewDept(String deptCode) {
        // Codes in one group all map to the same full group array. For example, "1263" returns
        // {"1230", "1263"}, whichever member of the group is passed.
        if (deptCode.equals("1210") || deptCode.equals("1211") || deptCode.equals("1212") || deptCode.equals("1213") || deptCode.equals("1251")) {
            return new String[]{"1210", "1211", "1212", "1213", "1251"};
        } else if (deptCode.equals("1230") || deptCode.equals("1263")) {
            return new String[]{"1230", "1263"};
        } else if (deptCode.equals("1240") || deptCode.equals("1264")) {
            return new String[]{"1240", "1264"};
        } else {
            // Any code outside the listed groups comes back alone in a one-element array, so
            // callers can always iterate the result. A null deptCode throws on the first equals.
            return new String[]{deptCode};
        }
    }

}
