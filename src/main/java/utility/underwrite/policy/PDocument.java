/*
 * Maps policy document names to codes and image paths, counts a document's pages from the jpg
 * files in its directory, and derives an eight-digit code from policy, temporary-policy and id
 * strings. The doc table pairs each PText name with a code. Both getPageCount and getConditionFor
 * search it, and getPageCount calls getConditionFor to find the main condition's directory. The
 * image-path methods turn a policy type letter into a relative jpg path. Every member is static,
 * and ipath is shared state that prefixes each directory getPageCount lists.
 */
package utility.underwrite.policy;

import insure.PlanType;

import java.io.File;

import manit.M;

import utility.support.CClass;

public class PDocument {
    /**
     * Column indexes into each row of doc: NAME holds the PText name and CODE the code that
     * getPageCount appends to the directory path.
     */
    private static final int NAME = 0;
    private static final int CODE = 1;
    /**
     * Root prefix for the directories getPageCount lists. It is public and mutable, so changing it
     * affects every later count. A code is appended with no separator, so "/" plus "03-52" gives
     * "/03-52".
     */
    public static String ipath = "/";
    /**
     * Each row is {name, code}. getConditionFor returns the first exact match, but getPageCount
     * appends the code of every matching row, so each name must appear only once.
     */
    public static String doc[][] = {
        {PText.CONDITION_TP,"03-52"},
        {PText.CONDITION_ACCIDENT,"03-41"},
        {PText.CONDITION_ACC1,"03-42"},
        {PText.CONDITION_ACC2,"03-43"},
        {PText.CONDITION_ACC3,"03-40"},
        {PText.CONDITION_KJ,"03-45"},
        {PText.CONDITION_VP,"03-19"},
        {PText.CONDITION_TR2,"03-44"},
        {PText.CONDITION_TR3,"03-34"},
        {PText.CONDITION_JP,"03-54"},
        {PText.CONDITION_KB,"03-53"},
        {PText.CONDITION_SP,"03-73"},
        {PText.CONDITION_SR,"03-21"},
        {PText.CONDITION_RP,"03-51"},
        {PText.CONDITION_PA_1,"03-59"},
        {PText.CONDITION_PA_6,"03-60"},
        {PText.CONDITION_PA_7,"03-68"},
        {PText.CONDITION_AP,"03-13"},

        {PText.PRIVILLEGE,"08-04"},
        {PText.CONTROL_CARD,"11-03"},
        {PText.INCREMENT_SUM,"03-03"},
        {PText.SUGGESTION,"11-01"},
        {PText.CLAUSE_ACC1,"11-17"},
        {PText.CLAUSE_ACC2,"11-18"},
        {PText.CLAUSE_TR,"11-19"},
        {PText.CLAUSE_SR,"11-02"},
        {PText.CLAUSE_SP,"11-98"},
        {PText.CLAUSE_VP,"11-99"},
        {PText.CLAUSE_RP,"11-20"},
        {PText.CLAUSE_AP,"11-96"},
        {PText.HOSPITAL,"11-09"}
    };

    /**
     * True only when image equals one of the six scanned-image names, compared exactly and
     * case-sensitively; a null image throws NullPointerException.
     */
    public static boolean fromScanning(String image) {
        if(image.compareTo(PText.APPLICATION_IMAGE) == 0 ||
           image.compareTo(PText.KB_IMAGE) == 0 ||
           image.compareTo(PText.SR_IMAGE) == 0 ||
           image.compareTo(PText.PE_IMAGE) == 0 ||
           image.compareTo(PText.YOUTH_IMAGE) == 0 ||
           image.compareTo(PText.COUNTER_OFFER) == 0) return true;
        return false;
    }
    /**
     * True for type letters A, B, C and D only; every other character, lowercase letters included,
     * gives false.
     */
    public static boolean isPostPolicy(char type) {
        return "ABCD".indexOf(type) >= 0;
    }
    /**
     * Returns 2 for a fixed set of two-page documents, otherwise the number of jpg files in the
     * document's image directory rounded up to even, and 0 if anything throws.
     */
    public static int getPageCount(String doc,String m_plan) {
        int c=0;
        try {
            String val = "";
            // The uppercased name is looked up as a PText member through CClass. When that lookup
            // fails or yields a blank value, doc keeps the name as passed.
            try {
                val = CClass.getFieldValue("utility.underwrite.policy.PText",
                                           doc.toUpperCase()).toString();
            } catch (Exception e) {
                val = "";
            }
            if(val != null && val.trim().length() > 0)
                doc = val;
            // A three-character plan starting with B loses the B, so "BMC" is treated as "MC";
            // two-character plans are left as they are.
            if(m_plan.trim().length()==3 && m_plan.startsWith("B"))
                m_plan = m_plan.substring(1);
            // These eight documents always count as two pages, and the file system is never read
            // for them.
            if(doc.compareTo(PText.FACE_SHEET) == 0) return 2;
            if(doc.compareTo(PText.HEALTH_IMPAIRMENT) == 0) return 2;
            if(doc.compareTo(PText.SR_IMPAIRMENT) == 0) return 2;
            if(doc.compareTo(PText.RP_IMPAIRMENT) == 0) return 2;
            if(doc.compareTo(PText.CONTROL_CARD) == 0) return 2;
            if(doc.compareTo(PText.RECEIPT) == 0) return 2;
            if(doc.compareTo(PText.PREMIUM_CERTIFY) == 0) return 2;
            if(doc.compareTo(PText.CASH_VALUE) == 0) return 2;
            String ran = ipath;
            // Every table row whose name equals doc appends its code; a name not in the table
            // appends nothing, leaving the path at ipath.
            for (int i = 0; i < PDocument.doc.length; i++) {
                if(PDocument.doc[i][NAME].compareTo(doc)==0)
                    ran += PDocument.doc[i][CODE];
            }
            // Plan-dependent documents get a subdirectory: with ipath "/" and plan "BMC", the
            // payout option directory is "/payout/MC/".
            if(doc.compareTo(PText.PAYOUT_OPTION) == 0) {
                ran += "payout/"+m_plan+"/";
            } else if(doc.compareTo(PText.CONDITION_MAIN) == 0) {
                // For the main condition the code comes from the plan, so plan "ME" gives ipath
                // plus "03-10/".
                ran += getConditionFor(doc,m_plan)+"/";
            } else if(doc.compareTo(PText.CLAUSE_LIFE) == 0) {
                ran += "clause/"+m_plan+"/";
            }
            // File.list returns null when the path is missing or is not a directory, and the
            // loop's null check then leaves the count at 0. The jpg suffix test is case-sensitive,
            // so files ending in JPG are not counted.
            String dirs[] = new File(ran).list();
            for (int i = 0; dirs != null && i < dirs.length; i++) {
                if(dirs[i].endsWith("jpg")) {
                    c++;
                }
            }
            // page count is rounded up to an even number
            if(c % 2 == 0) return c;
            else return c+1;
        } catch (Exception e) {
            return 0;
        }
    }
    /**
     * Returns the table code when doc is listed. Otherwise it returns a plan-based code, but only
     * for the main condition; any other unlisted document gets "".
     */
    public static String getConditionFor(String doc,String m_plan) {
        if(m_plan.trim().length()==3 && m_plan.startsWith("B"))
            m_plan = m_plan.substring(1);
        for (int i = 0; i < PDocument.doc.length; i++) {
            if(doc.compareTo(PDocument.doc[i][NAME]) == 0)
                return PDocument.doc[i][CODE];
        }
        if(doc.compareTo(PText.CONDITION_MAIN) != 0) return "";
        // Checks run in order and the first match wins, so the explicit plan codes beat the
        // PlanType tests, and a plan that is both a PA plan and a term plan gets "03-58".
        if(m_plan.compareTo("MC")==0||m_plan.compareTo("MD")==0)
            return "03-16";
        else if(m_plan.compareTo("ME")==0)
            return "03-10";
        else if(m_plan.compareTo("MF")==0)
            return "03-11";
        else if(m_plan.compareTo("NE")==0)
            return "03-12";
        else if(m_plan.compareTo("EH")==0)
            return "03-29";
        else if(m_plan.compareTo("EI")==0)
            return "03-30";
        else if(m_plan.compareTo("EU")==0)
            return "03-32";
        else if(m_plan.compareTo("EV")==0)
            return "03-33";
        else if(PlanType.isPAPlan(m_plan))
            return "03-58";
        else if(PlanType.isTermPlan(m_plan))
            return "03-35";
        else if(m_plan.compareTo("AB")==0)
            return "03-23";
        else if(PlanType.isDisablePlan(m_plan)) {
            // Disable plans split by premium style: single-premium gives "03-27" and any other
            // gives "03-26". Single-premium plans that are not disable plans fall through to
            // "03-36".
            if(PlanType.isSinglePremiumPlan(m_plan))
                return "03-27";
            else return "03-26";
        } else if(PlanType.isSinglePremiumPlan(m_plan))
            return "03-36";
        else if(PlanType.isIslamPlan(m_plan))
            return "03-00";
        else return "03-39";
    }
    /**
     * Adds a fixed offset to each of the first eight digits of policy and joins the sums as
     * decimal text. Sums above 9 keep both digits, so "21551394" gives 3,4,9,10,4,5,10,7, that is
     * "3491045107". Fewer than eight characters, or a non-digit among them, throws.
     */
    public static String getEncryptCode(String policy) {
        int[] code = new int[8];
        code[0] = Integer.parseInt(policy.substring(0,1))+1;
        code[1] = Integer.parseInt(policy.substring(1,2))+3;
        code[2] = Integer.parseInt(policy.substring(2,3))+4;
        code[3] = Integer.parseInt(policy.substring(3,4))+5;
        code[4] = Integer.parseInt(policy.substring(4,5))+3;
        code[5] = Integer.parseInt(policy.substring(5,6))+2;
        code[6] = Integer.parseInt(policy.substring(6,7))+1;
        code[7] = Integer.parseInt(policy.substring(7,8))+3;
        String str = "";
        for (int i = 0; i < code.length; i++) {
           str += code[i];
        }
        return str;
    }
    /**
     * Builds three rows of eight values from pol, temp and id. For each position it adds the last
     * digits of the three rows mod 10 and swaps that sum through a fixed digit table, so the
     * result always has eight digits.
     */
    public static String getEncryptCode(String pol,String temp,String id) {
        System.out.println("TEMP POL = "+temp);
        // A blank temp becomes eight zeros so the parsing below still works; pol and id must each
        // have at least eight characters.
        if(temp.trim().length()==0) temp = M.clears('0', 8);
        int[][] code = new int[3][8];
        for (int i = 0; i < code.length; i++) {
            for (int j = 0; j < code[i].length; j++) {
                code[i][j] = 0;
            }
        }
        code[0][0] = Integer.parseInt(pol.substring(0,1))+1;
        code[0][1] = Integer.parseInt(pol.substring(1,2))+3;
        code[0][2] = Integer.parseInt(pol.substring(2,3))+4;
        code[0][3] = Integer.parseInt(pol.substring(3,4))+5;
        code[0][4] = Integer.parseInt(pol.substring(4,5))+3;
        code[0][5] = Integer.parseInt(pol.substring(5,6))+2;
        code[0][6] = Integer.parseInt(pol.substring(6,7))+1;
        code[0][7] = Integer.parseInt(pol.substring(7,8))+3;
        // The first two temp characters are letters converted through column 1 of toDigit, and the
        // first id character through column 2. All other positions must be digits or parseInt
        // throws.
        code[1][0] = toDigit(1,temp.charAt(0));
        code[1][1] = toDigit(1,temp.charAt(1));
        code[1][2] = Integer.parseInt(temp.substring(2,3))+1;
        code[1][3] = Integer.parseInt(temp.substring(3,4))+3;
        code[1][4] = Integer.parseInt(temp.substring(4,5))+2;
        code[1][5] = Integer.parseInt(temp.substring(5,6))+1;
        code[1][6] = Integer.parseInt(temp.substring(6,7))+3;
        code[1][7] = Integer.parseInt(temp.substring(7,8))+2;
        code[2][0] = toDigit(2,id.charAt(0));
        code[2][1] = Integer.parseInt(id.substring(1,2))+2;
        code[2][2] = Integer.parseInt(id.substring(2,3))+1;
        code[2][3] = Integer.parseInt(id.substring(3,4))+4;
        code[2][4] = Integer.parseInt(id.substring(4,5))+4;
        code[2][5] = Integer.parseInt(id.substring(5,6))+1;
        code[2][6] = Integer.parseInt(id.substring(6,7))+1;
        code[2][7] = Integer.parseInt(id.substring(7,8))+3;
        String str = "";
        for (int i = 0; i < 8; i++) {
            // Example at position 2 with pol "21551394", temp "AA013676" and id "C0949699": 5+4=9,
            // 0+1=1, and 9+1=10 leaves 0; then 9+1+0=10 leaves 0, which the table turns into 3.
            int c = code[0][i]%10;
            int b = code[1][i]%10;
            int a = code[2][i]%10;
            int sum = (a+b+c)%10;
            // Every sum from 0 to 9 has a case, so sum is always replaced before it is appended.
            switch(sum) {
                case 0:
                    sum = 3;
                    break;
                case 1:
                    sum = 4;
                    break;
                case 2:
                    sum = 9;
                    break;
                case 3:
                    sum = 5;
                    break;
                case 4:
                    sum = 7;
                    break;
                case 5:
                    sum = 8;
                    break;
                case 6:
                    sum = 2;
                    break;
                case 7:
                    sum = 7;
                    break;
                case 8:
                    sum = 0;
                    break;
                case 9:
                    sum = 1;
                    break;
            }
            str += String.valueOf(sum);
        }
        return str;
    }
    // maps a letter to a digit; indx selects which of the two digit columns is used
    private static int toDigit(int indx,char c) {
        // Only uppercase A to Z are listed, and any other character, such as a digit or a
        // lowercase letter, falls through to 0. Example: 'F' picks the entry "3" in column 1 and
        // "5" in column 2.
        String[][] val = {
            {"ABCD","1","7"},
            {"EFGH","3","5"},
            {"IJKL","5","1"},
            {"MNOP","4","3"},
            {"QRS","2","2"},
            {"TUVW","7","4"},
            {"XYZ","6","6"}};
        for (int i = 0; i < val.length; i++) {
            if(val[i][0].indexOf(c) >= 0)
                return M.ctoi(val[i][indx]);
        }
        return 0;
    }
    /**
     * Maps the type letter to a folder, pairing A/O, B/I, C/T and D/P, with R on its own; first
     * selects page 01 or 02. An unlisted letter leaves the folder empty, giving
     * "receipt//-01.jpg".
     */
    public static String receiptImage(char type,boolean first) {
        String dir="";
        switch(type) {
            case 'A':
            case 'O':
                dir = "ord";
                break;
            case 'B':
            case 'I':
                dir = "ind";
                break;
            case 'C':
            case 'T':
                dir = "tak";
                break;
            case 'D':
            case 'P':
                dir = "pa";
                break;
            case 'R':
                dir = "renew";
                break;
        }
        String page = first?"01":"02";
        String path = "receipt/"+dir+"/"+dir+"-"+page+".jpg";
        System.out.println(path);
        return path;
    }
    /**
     * Uses the same type-to-folder mapping as receiptImage but always the single file copy.jpg, so
     * 'I' gives "facesheet/ind/copy.jpg".
     */
    public static String policyCopyImage(char type) {
        String dir="";
        switch(type) {
            case 'A':
            case 'O':
                dir = "ord";
                break;
            case 'B':
            case 'I':
                dir = "ind";
                break;
            case 'C':
            case 'T':
                dir = "tak";
                break;
            case 'D':
            case 'P':
                dir = "pa";
                break;
            case 'R':
                dir = "renew";
                break;
        }
        String path = "facesheet/"+dir+"/"+"copy.jpg";
        return path;
    }
    /**
     * Only types P, D and R have a tax page; every other type gets an empty path.
     */
    public static String taxImage(char type) {
        if(type == 'P' || type == 'D' || type == 'R') {
            return "tax/page01.jpg";
        } else return "";
    }
    public static String controlImage(char type,String page) {
        String dir="";
        switch(type) {
            case 'A':
            case 'O':
                dir = "ord";
                break;
            case 'B':
            case 'I':
                dir = "ind";
                break;
            case 'C':
            case 'T':
                dir = "tak";
                break;
            case 'D':
            case 'P':
                dir = "pa";
                break;
            case 'R':
                dir = "renew";
                break;
        }
        String path = "control/page"+M.setlen(page,2)+".jpg";
        System.out.println(path);
        return path;
    }
    /**
     * Same folder mapping as receiptImage, but under facesheet: 'D' with first false gives
     * "facesheet/pa/pa-02.jpg".
     */
    public static String policyImage(char type,boolean first) {
        String dir="";
        switch(type) {
            case 'A':
            case 'O':
                dir = "ord";
                break;
            case 'B':
            case 'I':
                dir = "ind";
                break;
            case 'C':
            case 'T':
                dir = "tak";
                break;
            case 'D':
            case 'P':
                dir = "pa";
                break;
            case 'R':
                dir = "renew";
                break;
        }
        String page = first?"01":"02";
        String path = "facesheet/"+dir+"/"+dir+"-"+page+".jpg";
        System.out.println(path);
        return path;
    }
    /**
     * The type is uppercased first, unlike in the other path methods. Here T joins A and O on the
     * ord border, and any letter other than A, O, T, B and I, including C, D, P and R, gets the pa
     * border.
     */
    public static String blankPage(char t,boolean top) {
        char type = Character.toUpperCase(t);
        String path="";
        switch(type) {
            case 'A':
            case 'O':
            case 'T':
                if(top) path = "border/ordlogo.jpg";
                else path = "border/ord.jpg";
                break;
            case 'B':
            case 'I':
                if(top) path = "border/indlogo.jpg";
                else path = "border/ind.jpg";
                break;
            default:
                if(top) path = "border/palogo.jpg";
                else path = "border/pa.jpg";
                break;
        }
        return path;
    }
    /**
     * Prints the three-argument code for a sample policy number, temporary number and reprint
     * number.
     */
    public static void main(String[] args) {
        String s = "21551394"; // POLICY
        String c = "AA013676"; // SUGGEST
        String p = "C0949699"; // REPRINT
        String encryptCode = getEncryptCode(s,c,p);
        System.out.println("CODE = "+encryptCode);
    }
}
