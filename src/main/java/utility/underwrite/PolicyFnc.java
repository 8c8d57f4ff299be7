/*
 * Static helpers for underwriting that map plan codes, branch codes and one-letter document types
 * to lookup values: document codes, strip letters, cash option numbers, condition directories and
 * whether a sale counts as via broker. The three flag arrays share index positions, so the lookup
 * methods translate between a document character, its record field name and its caption. The date
 * helpers read the month from characters 4 to 5 of a date string and the day from character 6 on.
 * They step through months by 12 divided by times. The renew reserve helpers convert between a
 * one-letter code and a three-digit 0/1 string, and the ID helpers fall back to fixed values.
 */
package utility.underwrite;

import insure.PlanSpec;
import insure.PlanType;

import manit.M;
import manit.Record;
import manit.rte.Result;

import utility.rteutility.PublicRte;
import utility.support.Branch;
import utility.support.DateInfo;
import utility.support.PCLDocument;

/** common field keeps all static methods or functions */
public class PolicyFnc
{
    static final long serialVersionUID = 25550720001L;
            
    /**
     * Position i in flagChar, flagStr and flagDesc describes the same document kind, and all three
     * hold six entries, so they must be edited together to keep the positions aligned.
     */
    public static final char[] flagChar = {'P', 'V', 'C', 'H', 'E', 'T'};
    public static final String[] flagStr = { "policyFlag", "cashFlag", "cardFlag", "insuredFlag", "endorseFlag", "taxFlag" };
    public static final String[] flagDesc = {UR.POLICY, UR.CASH, UR.CARD, UR.HDCARD, UR.ENDORSE, UR.TAX_CERTIFY  };
    public static final String[] PAYER_RELATION = { "01", "22", "23", "15", "75", "39", "40" }; 
        
    /**
     * Returns true only on an exact match with a PAYER_RELATION code; the input is not trimmed, so
     * "01 " does not match.
     */
    public static boolean payerRelation(String fld)
    {
        for (int i=0; i<PAYER_RELATION.length; i++)
            if (fld.compareTo(PAYER_RELATION[i]) == 0)
                return true;
        return false;
    }
    
    /**
     * A record counts as fully printed when none of the six flag fields equals "1"; any other
     * value, including blank, counts as printed, so cardFlag "1" with the rest "0" gives false.
     */
    public static boolean allPrinted(Record xpn)
    {
        for (int i=0; i<flagStr.length; i++)
            if (xpn.get(flagStr[i]).compareTo("1") == 0)
                return false;
        return true;
    }

    /**
     * Returns the literal text "null", not a null reference, for every plan that is not Islamic.
     */
    public static String getConditionDirectory(String planCode)
    {
        if (PlanType.isIslamPlan(planCode.trim()))
            return "takaful";    // islam plan
        return "null";
    }
  
    /**
     * Explicit codes are tested before the PlanType categories, so "SM" gets "03-39" along with
     * civil plans. A plan that is both single premium and disable returns "03-27", because the
     * single-premium branch is reached first; unmatched codes give "*".
     */
    public static String getDocumentCode(String planCode)
    {
        String up3 = planCode.trim();

        if (up3.compareTo("NM") == 0 || up3.compareTo("NL") == 0 || up3.compareTo("GNN") == 0)
            return "03-86";
        else if (up3.compareTo("NE") == 0)
            return "03-12";
        else if (up3.compareTo("EH") == 0)
            return "03-29";
        else if (up3.compareTo("EI") == 0 || up3.compareTo("BNK") == 0)
            return "03-30";
        else if (up3.compareTo("EU") == 0)
            return "03-32";
        else if (up3.compareTo("EV") == 0 || up3.compareTo("BEV") == 0)
            return "03-33";

        else if (PlanType.isCivilPlan(up3) || up3.compareTo("SM") == 0)
            return "03-39";

        else if (PlanType.isPAPlan(up3))
            return "03-58";
        else if (PlanType.isTermPlan(up3))
            return "03-35";
        else if (PlanType.isPensionPlan(up3))
            return "03-23";
        else if (PlanType.isSinglePremiumPlan(up3))
            return PlanType.isDisablePlan(up3) ? "03-27" : "03-36";
        else if (PlanType.isDisablePlan(up3))
            return "03-26";
        else
            return "*";
    }
  
    /**
     * Exact codes win over first-letter prefixes, so only codes not listed earlier fall to the T,
     * A and Z tests; for example "TX1" gives 'E', and anything left over gives 'C'.
     */
    public static char getStripLevel(String planCode)
    {
        String up3 = planCode.trim();

        if (up3.compareTo("NE") == 0 || up3.compareTo("NM") == 0 || up3.compareTo("NL") == 0 || up3.compareTo("GNN") == 0)
            return ' ';
        else if (up3.compareTo("EH") == 0 || up3.compareTo("EI") == 0 || up3.compareTo("BNK") == 0)
            return 'A';
        else if (up3.compareTo("EU") == 0)
            return 'B';
        else if (up3.compareTo("EV") == 0 || up3.compareTo("BEV") == 0)
            return 'D';
        else if (up3.startsWith("T"))
            return 'E';
        else if (up3.startsWith("A"))
            return 'G';
        else if (up3.startsWith("Z"))
            return 'I';
        else
            return 'C';
    }
    
    /** search what month will pay reserve should be at most 12 mod */
    public static boolean[] getPayMonth(String caldate, int times)
    {
        boolean[] pick = new boolean[12];
        for (int i=0; i<pick.length; )
            pick[i++] = false;

        M.edits(caldate.substring(6));
        switch (times)
        {
        case 9:             // single premium
        break;
        case 0:             // each month
            for (int i=0; i<pick.length; )
                pick[i++] = true;
        break;
        default:            // other
            // Example: month "03" with times 4 gives dis 3, marking months 3, 6, 9 and 12 at
            // indexes 2, 5, 8 and 11.
            int mm = M.ctoi(caldate.substring(4, 6));
            int dis = 12 / times;
            for (int i=1; i<=times; i++)
            {
                int m = mm - 1;
                pick[m] = true;
                mm += dis;
                // Wraps the month back into 1 to 12 so index mm - 1 stays within 0 to 11; for
                // example, start 11 with times 2 gives 11 and then 23 - 12... rather 17 - 12 = 5.
                if (mm > 12) mm -= 12;
            }
        break;
        }
        return pick;
    }

    /** pay date caption */
    public static String getPayDate(String caldate, int times)
    {
        String narrateDay = M.edits(caldate.substring(6));

        if (times == 0)
            return narrateDay + " " + MessageText.EACH_MONTH;
        else if (times == 9)
            return MessageText.SINGLE_PREM2;
        else
        {
            // Same month stepping as getPayMonth, but month names are appended in payment order,
            // not calendar order. For example, month 11 with times 2 gives the day, then the short
            // names for month 11 and month 5.
            int mm = M.ctoi(caldate.substring(4, 6));
            int dis = 12 / times;
            for (int i=1; i<=times; i++)
            {
                narrateDay += " " + DateInfo.shortThaiMonth(mm);
                mm += dis;
                if (mm > 12) mm -= 12;
            }
            return narrateDay;
        }
    }  

    /** status viaBroker need to go through broker check its field */    
    public static boolean viaBroker(String planCode, String branch)
    {
        // Passes an empty agent id, which only the HQ agent check for branches 798, 799 and 795
        // reads.
        return viaBroker(planCode, branch, "");
    }
    
    /**
     * Returns true at the first rule that holds: bank plans, branch 811 or 812, ADC branches,
     * three-character codes starting with G, and codes of at least three characters starting with
     * B; planCode is trimmed only for the length tests.
     */
    public static boolean viaBroker(String planCode, String branch, String agentId)
    {
        if (PlanType.isBankPlan(planCode))  // bank serial
            return true;          
        if (branch.compareTo("811") == 0)
            return true;          
        if (branch.compareTo("812") == 0)
            return true;          
        if (Branch.isADC(branch))
            return true;          
        if (planCode.trim().length() == 3 && planCode.charAt(0) == 'G')
            return true;          
        if (planCode.startsWith("B") && planCode.trim().length() >= 3)
            return true;
        // The else belongs to the CE1/CE2 test, so for these three branches any other plan code
        // goes to the remote agent check.
        if (branch.compareTo("798") == 0 || branch.compareTo("799") == 0 || branch.compareTo("795") == 0)
            if (planCode.compareTo("CE1") == 0 || planCode.compareTo("CE2") == 0)
                 return true;
            else
            {
                Result rs;
                // Runs the HQAgentCheck rule with branch and agent id. A null value gives false,
                // and only a Boolean FALSE value gives true.
                rs = PublicRte.getResult("blcunderwrite", "rte.bl.underwrite.general.HQAgentCheck", new String[] { branch, agentId } );
                if (rs.value() == null)
                    return false;
            
                return rs.value().equals(Boolean.FALSE) ? true : false;
            }
            
        return false;               // assume false
    }

    /** document or storage type description */
    public static String getDocTypeDesc(char docType)
    {
        final char[] docChars = {'P', 'V', 'C', 'H', 'E'};
        final String[] docDescs = { UR.POLICY, UR.CASH, UR.CARD, UR.HDCARD, UR.ENDORSE  };
        // Lookup runs over the shared flag arrays, so 'T' returns UR.TAX_CERTIFY, and any unknown
        // character gives an empty string.
        for (int i=0; i<flagChar.length; i++)
            if (docType == flagChar[i])
                return flagDesc[i];        
        return "";                  // invalid document type
    }
    
    /** convert string description to document type character */
    public static char getDocType(String title)
    {
        // Inverse of getDocTypeDesc: an exact caption match returns its character, and anything
        // else returns a blank.
        for (int i=0; i<flagDesc.length; i++)
            if (title.compareTo(flagDesc[i]) == 0)
                return flagChar[i];
        return ' ';
    }
    
    /** progress printing field name of prefixted character */
    public static String getFlagField(char prefixed)
    {
        // Gives the record field that allPrinted checks, for example 'C' to "cardFlag"; an unknown
        // character gives null.
        for (int i=0; i<flagChar.length; i++)
            if (prefixed == flagChar[i])
                return flagStr[i];        
        return null;        
    }
    
    /**
     * Used by getCashOption to choose between options 4 and 5. Codes starting with W, A, D or G,
     * starting with BW, P or N followed by a digit, or 3 followed by 6, 7 or 8 qualify without a
     * plan lookup. Codes starting with P, N or 3 must be at least two characters long, or
     * charAt(1) throws.
     */
    private static boolean option4or5(String code)
    {
        if (MiscFnc.search(code.charAt(0), "WADG"))
            return true;
        if (code.startsWith("BW"))
            return true;
            
        final String pnCodes = "PN";
        if (MiscFnc.search(code.charAt(0), pnCodes) && Character.isDigit(code.charAt(1)))
            return true;            
            
        final String digitCodes = "678";
        if (code.charAt(0) == '3' && MiscFnc.search(code.charAt(1), digitCodes))
            return true;            

        PlanSpec.getPlan(code);
        // Any other code qualifies when its plan specification's pay type starts with '1'.
        return PlanSpec.getPlan(code).payType().charAt(0) == '1';
    }
    
    /**
     * The code is first converted by PlanType.toAgentPlan, and tests run in order. "EE" hits the
     * E-plus-EFGHI rule and gives 9, while "EV" and "ED" skip the E-letter sets and reach their
     * own rules. ED at age 31 gives 1 and at 32 gives 4. Codes starting with E or Z need a second
     * character.
     */
    public static int getCashOption(String planCode, int age)
    {
        planCode = PlanType.toAgentPlan(planCode.trim());

        if (planCode.compareTo("NE") == 0)
            return 14;
        else if (PlanType.isIslamPlan(planCode))
            return 13;
        else if (planCode.compareTo("SJ") == 0)
            return 4;
        else if (planCode.compareTo("SM") == 0)
            return 4;
        else if (planCode.trim().compareTo("ET") == 0)
            return 6;
        else if (planCode.compareTo("DJ") == 0 || planCode.compareTo("DK") == 0 || planCode.compareTo("SN") == 0)
            return 8;
        else if (planCode.charAt(0) == 'E' && MiscFnc.search(planCode.charAt(1), "UWXYZ") )
            return 8;
        else if (planCode.charAt(0) == 'E' && MiscFnc.search(planCode.charAt(1), "EFGHI") )
            return 9;
        else if (planCode.compareTo("GNN") == 0)
            return 10;
        else if (planCode.compareTo("BNK") == 0 || planCode.compareTo("NL") == 0 || planCode.compareTo("NM") == 0
                  || planCode.compareTo("DP") == 0 || planCode.compareTo("DQ") == 0 )
            return 8;
        else if (planCode.compareTo("EV") == 0)
            return 10;
        else if (PlanType.isThanaPitak(planCode))
            return 7;
        else if (planCode.compareTo("GZT") == 0)
            return 7;
        else if (planCode.compareTo("GZS") == 0)
            return 7;            
        else if (planCode.charAt(0) == 'Z')
            return MiscFnc.search(planCode.charAt(1), "HJKLMNPQRS") ? 7 : 3;
        else if (planCode.compareTo("ED") == 0 || planCode.compareTo("EM") == 0)
        {
            if (age < 32)
                return 1; 
            else 
                return 4;
        }
        else if (planCode.compareTo("NJ") == 0)
            return age < 32 ? 1 : 4;
        else if (PolicyFnc.option4or5(planCode))
            return age > 50 ? 5 : 4;
        else if (PlanType.isIndustrialPlan(planCode))
            return 11;
        else if (PlanType.isOldAgePlan(planCode))
            return 12;
        else 
            return 4;
    }
    
    /**
     * False only for the trimmed codes EE, EF and EG; every other code prints the bottom part.
     */
    public static boolean printBottom(String planCode)
    {
        final String[] planTable = { "EE", "EF", "EG" };
        for (int i=0; i<planTable.length; i++)
            if (planCode.trim().compareTo(planTable[i]) == 0)
                return false;
        return true;
    }
    
    /** get renew reserve in string with a character */
    public static String getRenewReserve(String reserve)
    {
        // An unrecognised first character keeps "000", the same as a blank. Each listed letter
        // sets a fixed three-digit pattern, for example 'B' to "101".
        String backup = "000";
        
        switch (reserve.charAt(0))
        {
        case ' ':   backup = "000";     break;
        case 'P':   backup = "100";     break;
        case 'B':   backup = "101";     break;
        case 'T':   backup = "001";     break;
        case 'C':   backup = "010";     break;
        case 'D':   backup = "011";     break;
        case 'A':   backup = "110";     break;
        case '3':   backup = "111";     break;
        }
        
        return backup;
    }
    
    /** get renew reserve from string of suffix */
    public static String getRenewReserve(String term1, String term2, String term3)
    {
        // The three terms are joined and parsed as one integer, so "1","0","1" becomes 101 and
        // gives "B". Leading zeros vanish, so "0","1","1" becomes 11 and gives "D". Unmatched
        // combinations give an empty string, unlike the "000" of the one-argument form.
        int ii = M.ctoi(term1 + term2 + term3);
        String backup = "";
        
        switch (ii)
        {
        case  0:   backup = " ";     break;
        case  1:   backup = "T";     break;
        case 10:   backup = "C";     break;
        case 11:   backup = "D";     break;
        case 100:  backup = "P";     break;
        case 101:  backup = "B";     break;
        case 110:  backup = "A";     break;
        case 111:  backup = "3";     break;
        }    
        return backup;                
    }
    
    /** Thai Tabian is like social security number or company tax number */
    public static String thaiCompanyID()
    {
        // Any exception from the lookup is swallowed, so a failed lookup and an ID rejected by
        // M.itis both fall through to the fixed default text.
        try {
            String thaiID = PCLDocument.getThaiTabian();
            if (!M.itis(thaiID, '0'))
                return thaiID;
        } catch (Exception e)   { } // no exception checking   
        return M.stou("\u00ef\u00bf\u00bd\u00ef\u00bf\u00bd\u00ef\u00bf\u00bd\u00ef\u00bf\u00bd\u00ef\u00bf\u00bd\u00ef\u00bf\u00bd\u00ef\u00bf\u00bd\u00ef\u00bf\u00bd\u00ef\u00bf\u00bd\u00ef\u00bf\u00bd\u00ef\u00bf\u00bd\u00ef\u00bf\u00bd\u00ef\u00bf\u00bd");    //: id number default value
    }
    
    /** Company Social ID */
    public static String companyID()
    {
        // Same fallback pattern as thaiCompanyID, but the fixed numeric ID is returned both when
        // M.itis matches '0' and when the lookup throws.
        try {
            String tabian = PCLDocument.getTabian();        
            return M.itis(tabian, '0') ? "0105485000109" : tabian;
        } catch (Exception e)   { }
        return "0105485000109";
    }

};
