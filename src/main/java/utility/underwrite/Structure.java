/*
 * Resolves a market line, branch, or sales or person ID to an underwrite section code, with the
 * answer depending on an as-of date string checked against fixed cutoffs through M.cmps. The
 * underwriteBy methods chain: an ID is looked up as a market line, a missing line falls back to
 * the branch, a branch without a line asks the remote service, and a found line is passed to
 * underwriteByMarketLine. That method uses one table per date range, split at CHANGE_DATE_56 and
 * "25570217"; from the later cutoff the market line itself is the result.
 */
package utility.underwrite;

import manit.M;
import manit.rte.Result;

import utility.rteutility.PublicRte;
import utility.support.DateInfo;

public class Structure {
    static final long serialVersionUID = 25550720001L;
    public static final String
    CHANGE_DATE = "25530105",
    CHANGE_DATE_56 = "25560205";

    /**
     * Remote service that getResult calls; rteEmp is the routine asked for an employee's section.
     */
    private static String srvname = "blcunderwrite";
    private static String rteEmp = "rte.bl.underwrite.urte.GetEmpUnw";

    // convert SectionID
    public static String unwSectionCode(String _MarketLine, String language){
        // The 112x form is chosen when language starts with 'N', the 111x form otherwise, and an
        // unmatched or null line gives "". language must be non-empty, and so must a non-null
        // market line, since both are read with charAt(0).
        String _return = "";
        if(_MarketLine == null) return _return;
        System.out.println("MarketLine in unwSection - " + _MarketLine);
        // For a five-character line, the value M.ctoi gives for characters 1 to 3 picks the case,
        // e.g. 197 with a non-'N' language gives "1113"; when no case matches, the letter and
        // numeric rules below still run.
        if(_MarketLine.trim().length() == 5){
            switch(M.ctoi(_MarketLine.substring(1,4))){
                case 196: return  (language.charAt(0) == 'N')?"1121":"1111";
                case 197: return  (language.charAt(0) == 'N')?"1122":"1113";
                case 198: return  (language.charAt(0) == 'N')?"1121":"1112";
                case 199: return  (language.charAt(0) == 'N')?"1122":"1114";
                case 299: return  (language.charAt(0) == 'N')?"1121":"1111";
            }
        }
        if(_MarketLine.charAt(0) == 'H') return "1114";
        if(_MarketLine.charAt(0) == 'C') return "3";
        // The else pairs with this M test: an M line is switched on M.ctoi of the text after the
        // letter, and any other line on M.ctoi of the whole string.
        if(_MarketLine.charAt(0) == 'M')
            switch(M.ctoi(_MarketLine.substring(1))){
                case 2: return (language.charAt(0) == 'N')?"1121":"1112";
                case 3: return (language.charAt(0) == 'N')?"1121":"1111";
                case 4: return (language.charAt(0) == 'N')?"1121":"1111";
                case 5: return (language.charAt(0) == 'N')?"1122":"1113";
                case 6: return (language.charAt(0) == 'N')?"1122":"1113";
                case 7: return (language.charAt(0) == 'N')?"1122":"1114";
            }
        else
            switch(M.ctoi(_MarketLine)){
                case 2:
                case 8:
                case 14:
                case 17:    return (language.charAt(0) == 'N')?"1121":"1111";
                case 3:
                case 9:
                case 12:
                case 13:    return (language.charAt(0) == 'N')?"1121":"1112";
                case 1:
                case 15:
                case 4:     return (language.charAt(0) == 'N')?"1122":"1114";
                case 5:
                // The value here is 5 or 7, never 1, so the first arm is taken: "1122" for 'N',
                // otherwise "1114".
                case 7:     return (M.ctoi(_MarketLine) != 1)?(language.charAt(0) == 'N')?"1122":"1114":(language.charAt(0) == 'N')?"1122":"1112";
                case 6:
                case 10:
                case 11:
                case 16:    return (language.charAt(0) == 'N')?"1122":"1113";
            }
        System.out.println("return from unwSectionCode - " + _return);
        return _return;
    }

    /**
     * Gives the result's text when its status is 0 and null for any other status; the callers
     * below treat null as nothing found.
     */
    private static String getResult(String rteName, Object passvar){
        Result rs = PublicRte.getResult(srvname, rteName, passvar);
        if(rs.status() == 0) return rs.value().toString();
        else return null;
    }

// EmployeeID
    public static String sectionByEmployeeID(String emp_id){
        String su = getResult(rteEmp, emp_id);
        // A null from getResult falls back to section "1100".
        if( su == null) su = "1100";
        return su;
    }
    public static String underwriteByEmployeeID(String emp_id){
        return MiscFnc.toUnderwrite(sectionByEmployeeID(emp_id));
    }

//  SalesID - HQ season
    public static String underwriteBySalesID(String branch, String emp_id){
        return underwriteBySalesID(DateInfo.sysDate(), branch, emp_id);
    }
    public static String underwriteBySalesID(String _asof, String branch, String emp_id){
        String marketline = MarketLine.getMarketLineBySalesID(_asof, emp_id);
        System.out.println("MarketLine = "+_asof + " "+emp_id + " "+marketline);
        // Once M.cmps against "25570217" is zero or more, the market line is returned as is, even
        // when null, with no branch fallback; for earlier dates a null line falls back to the
        // branch.
        if(M.cmps(_asof,"25570217") >= 0) return marketline;
        if(marketline == null) return underwriteByBranch(_asof, branch);
        return (M.cmps(_asof,"25570217") < 0)?underwriteByMarketLine(_asof, marketline): marketline;
    }

// BROKER SEASON
    public static String underwriteBySalesB(String branch, String emp_id){
        return underwriteBySalesB(DateInfo.sysDate(), branch, emp_id);
    }

    public static String underwriteBySalesB(String _asof, String branch, String emp_id){
        System.out.println("underwriteBySalesB " + _asof + " " +emp_id);
        // A null or blank person ID skips the lookup and goes straight to the branch, and unlike
        // underwriteBySalesID a missing line falls back to the branch at every date.
        if(emp_id == null || emp_id.trim().length() == 0) return underwriteByBranch(_asof, branch);
        String marketline = MarketLine.getMarketLineByPersonID(_asof, emp_id);
        System.out.println("market line : " + ( (marketline == null) ));
        if(marketline == null) return underwriteByBranch(_asof,branch);
        return (M.cmps(_asof, "25570217") < 0)?underwriteByMarketLine(_asof, marketline): marketline;
    }

// BRANCH SEASON
    public static String underwriteByBranch(String branch){
        return underwriteByBranch(DateInfo.sysDate(), branch);
    }
    public static String underwriteByBranch(String _asof, String branch){
        System.out.println("underwriteByBranch " + _asof + " " + branch);
        String marketline = MarketLine.getMarketLineByBranch(_asof, branch);
        // no market line for the branch: ask the server for its underwrite section
        if(marketline == null) return getResult("rte.bl.underwrite.urte.GetUnwSection", branch);
        // Before the "25570217" cutoff the line is translated; from it on the line is the result.
        return (M.cmps(_asof,"25570217") < 0)?underwriteByMarketLine(_asof, marketline): marketline;
    }

// MARKETLINE SEASON
    public static String underwriteByMarketLine(String _asof, String marketline){
        // marketline must be non-null, which the callers check first. Before the cutoff the line
        // becomes one digit, and "0" is returned when no case matches.
        if( M.cmps(_asof,"25570217") >= 0) return marketline;
        String _return = "0";
        // Dates from CHANGE_DATE_56 up to "25570217" use this table and earlier dates the one in
        // the else; a line whose M.ctoi value is 7 gives "4" here but "5" before CHANGE_DATE_56.
        if( M.cmps(_asof,CHANGE_DATE_56) >= 0 ){
            System.out.println("New Line : " + _asof + " " + marketline);
            if(marketline.charAt(0) == 'H') _return = "6";
            else if(marketline.charAt(0) == 'C') _return = "3";
            else if(marketline.charAt(0) == 'M')
                switch(M.ctoi(marketline.substring(1))){
                    case 1: _return = "0";
                    break;
                    case 2: _return = "2";
                    break;
                    case 3: _return = "1";
                    break;
                    case 4: _return = "1";
                    break;
                    case 5: _return = "5";
                    break;
                    case 6: _return = "5";
                    break;
                    case 7: _return = "4";
                    break;
                }
            else
                switch(M.ctoi(marketline)){
                    case 2:
                    case 8:
                    case 14:
                    case 17: _return = "3";
                    break;
                    case 3:
                    case 9:
                    case 13: _return = "2";
                    break;
                    case 1: _return = "5";
                    break;
                    case 5: _return = "1";
                    break;
                    // "1" is set only when M.cmps against "25570101" is zero or more; otherwise
                    // the default "0" stays.
                    case 4: if( M.cmps(_asof,"25570101") >= 0 ) _return = "1";
                    break;
                    case 6:
                    case 11:
                    case 16:
                    case 7: _return = "4";
                    break;
                    case 10:
                    case 12: _return = "6";
                    break;
                }
        }else{
            // Only M1, M2, M3, M5, M6, M7 and HH are matched as exact strings; M4 is not listed,
            // so it reaches the numeric switch like every other line.
            if(marketline.compareTo("M1") == 0) _return = "5";
            else if(marketline.compareTo("M2") == 0) _return = "1";
            else if(marketline.compareTo("M3") == 0) _return = "4";
            else if(marketline.compareTo("M5") == 0) _return = "6";
            else if(marketline.compareTo("M6") == 0) _return = "2";
            else if(marketline.compareTo("M7") == 0) _return = "3";
            else if(marketline.compareTo("HH") == 0) _return = "6";

            else
                switch(M.ctoi(marketline)){
                    case 1: _return = "6";
                    break;
                    case 2:
                    case 5: _return = "1";
                    break;
                    case 3:
                    case 6:
                    case 13:
                    case 16: _return = "3";
                    break;
                    case 4:
                    case 10: _return = "2";
                    break;
                    case 7:
                    case 8:
                    case 11: _return = "5";
                    break;
                    case 9:
                    case 12:
                    case 15: _return = "4";
                    break;
                }
        }
        return _return;
    }

    public static boolean splitDivision(String _asof, String division){
        // True only when the date falls from CHANGE_DATE up to, but not including, CHANGE_DATE_56
        // and the division is exactly "007"; within that range division must be non-null.
        if(M.cmps(_asof,CHANGE_DATE) < 0) return false;
        if(M.cmps(_asof,CHANGE_DATE_56) >= 0) return false;
        return division.compareTo("007") == 0;
    }

}
