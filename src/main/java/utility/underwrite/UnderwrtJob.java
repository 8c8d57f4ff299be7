/*
 * Holds index-aligned tables of underwriting job codes and answers lookups against them. The first
 * five lookups search jobId and return the entry at the same index from jobDescription, jobTime or
 * jobString, or search jobDescription in reverse to return the code. getJobOK reads the jobString
 * entry of the current status to decide whether a new status may follow it. The remaining methods
 * take no tables: isConclude checks a fixed list of StatusID constants, and the switch methods map
 * the integer M.ctoi gives for a code to a name, a permission label or a score.
 */
package utility.underwrite;

import manit.M;

public class UnderwrtJob
{
    static final long serialVersionUID = 25550720001L;

    public UnderwrtJob()
    {
    }

    // true when sta is one of the statuses allowed to follow oldSta
    public static boolean getJobOK(String oldSta, String sta)
    {
        // An unknown oldSta yields an empty string here, so the loop below never runs and the
        // method returns false.
        String jobstr = getJobString(oldSta);
        // The offset moves two characters at a time because jobString entries are runs of
        // two-character codes. Each offset is passed with sta to M.match.
        for(int i=0;i<jobstr.length();i+=2)
        {
            if (M.match(2,sta,0,jobstr,i))return true;
        }
        return false;
    }

    public static String getJobString(String sta)
    {
	    // The search is linear and returns the first match. A null sta matches nothing because
	    // equals(null) is false, so the result is then the empty string.
	    for(int i=0;i<jobId.length;i++)
	    {
	        if (jobId[i].equals(sta)) return jobString[i];
	    }
	    return "";
    }

    public static String getJobName(String sta)
    {
        for(int i=0;i<jobId.length;i++)
        {
            if (jobId[i].equals(sta)) return jobDescription[i];
        }
        return "";
    }

    public static String getJobId(String sta)
    {
        // This is the reverse of getJobName: it searches by description and returns the code at
        // the same index, or an empty string if no description is equal.
        for(int i=0;i<jobDescription.length;i++)
        {
            if (jobDescription[i].equals(sta)) return jobId[i];
        }
        return "";
    }

    public static String getTime(String sta)
    {
        for(int i=0;i<jobId.length;i++)
        {
            if (jobId[i].equals(sta)) return jobTime[i];
        }
        // Unknown codes give "0", which differs from the "99" stored for several known codes. For
        // example, getTime("17") finds index 8 and returns "15".
        return "0";
    }

    public static boolean isConclude(String sta)
    {
        boolean b = false;
        
        // A null sta throws a NullPointerException, because equals is called on sta itself.
        if(  sta.equals(StatusID.VOIDABLE) ||   sta.equals(StatusID.VOID)
          || sta.equals(StatusID.DECLINE)  
          || sta.equals(StatusID.VOIDABLE_RIDER)           
          ||   sta.equals(StatusID.APPROVED)    
          ||   sta.equals(StatusID.REJECT)   
          ||   sta.equals(StatusID.SUBSTANDARD)  
          ||   sta.equals(StatusID.REJECT_CASE)  
          ||   sta.equals(StatusID.UPDATE_FACESHEET_POLICY)            
          ||   sta.equals(StatusID.CANCEL_POLICY)
               ||   sta.equals(StatusID.CONFIRM_OLD_RESULT) 
            ||   sta.equals(StatusID.RECOVERED_POLICY)                  
              ||   sta.equals(StatusID.PASSED_PROBLEM)  
                ||   sta.equals(StatusID.PRINT_ENDORSEMENT)
                         ||   sta.equals(StatusID.UNWILLING_EXTRA_PREMIUM)         
                           ||   sta.equals(StatusID.PASSED)  
            			   ||   sta.equals(StatusID.HAVE_A_PROBLEM))  
            b = true;
               
        return b;
    } 
    
    public static String getJobNames(String sta)
    {
      // This method does not use jobDescription, and the texts for some codes are not the same as
      // that array's entries. Codes 26 and 27 are in jobId but have no case here, so they fall to
      // the default.
      switch(M.ctoi(sta))
      {
        case 1: return M.stou("New Case Or Peho ");
        case 11: return M.stou("\u00a4\u00d3\u00a2\u00cd\u00cd\u00b9\u00d8\u00c1\u00d1\u00b5\u00d4\u00b7\u00d5\u00e8\u00a8\u00d8\u00b4\u00cd\u00cd\u00a1\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec");
        case 12: return M.stou("\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00e1\u00a1\u00e9\u00e4\u00a2\u00a1\u00c3\u00b3\u00d5\u00cd\u00cd\u00a1\u00bc\u00d4\u00b4");
        case 13: return M.stou("\u00ab\u00d7\u00e9\u00cd Rider \u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1");
        case 14: return M.stou("\u00e0\u00c3\u00d7\u00e8\u00cd\u00a7\u00c3\u00e9\u00cd\u00a7\u00e0\u00c3\u00d5\u00c2\u00b9");
        case 15: return M.stou("\u00b7\u00d3 IC \u00a8\u00d2\u00a1\u00ca\u00d4\u00b9\u00e4\u00cb\u00c1");
        case 16: return M.stou("\u00a2\u00cd\u00b5\u00e8\u00cd\u00cd\u00d2\u00c2\u00d8\u00ca\u00d1\u00ad\u00ad\u00d2");
        case 17: return M.stou("Free Look Period");
        case 18: return M.stou("\u00a2\u00cd\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1\u00cd\u00d7\u00e8\u00b9\u00e6");
        case 19: return M.stou("\u00b7\u00ba\u00b7\u00c7\u00b9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00ba\u00d5\u00e9\u00c2/\u00ca\u00c0 \u00c1\u00d5\u00e0\u00a7\u00d7\u00e8\u00cd\u00b9\u00e4\u00a2\u00bb\u00d5 2");
        case 20: return M.stou("\u00b7\u00ba\u00b7\u00c7\u00b9\u00a1\u00d2\u00c3\u00ba\u00cd\u00a1\u00c5\u00e9\u00d2\u00a7\u00ca\u00d1\u00ad\u00ad\u00d2");
        case 21: return M.stou("\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00ca\u00d9\u00ad\u00cb\u00d2\u00c2/\u00aa\u00d3\u00c3\u00d8\u00b4");
        case 22: return M.stou("\u00bb\u00c3\u00d6\u00a1\u00c9\u00d2\u00a8\u00d2\u00a1\u00ca\u00e8\u00c7\u00b9\u00ca\u00d4\u00b9\u00e4\u00cb\u00c1");
        case 23: return M.stou("\u00b5\u00e8\u00cd\u00ca\u00d1\u00ad\u00ad\u00d2\u00a8\u00d2\u00a1\u00cb\u00e9\u00cd\u00a7\u00e1\u00be\u00b7\u00c2\u00ec");
        case 24: return M.stou("Cheque \u00e4\u00c1\u00e8\u00bc\u00e8\u00d2\u00b9");
        case 25: return M.stou("IC \u00a8\u00d2\u00a1\u00c0\u00d2\u00a4\u00d5");
        // Codes that are not matched return a single space, not the empty string that getJobName
        // returns.
        default: return " ";
        
      }
    }
    
    public static String getJobPermission(String sta)
    {
       // Permission labels exist only for codes 1 to 10 and 28 to 30. These do not match the jobId
       // codes.
       switch(M.ctoi(sta))
      {
        case 1: return M.stou("\u00ca\u00c3\u00d8\u00bb\u00bc\u00c5\u00c3\u00d1\u00ba\u00e4\u00b4\u00e9");
        case 2: return M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00ba\u00d5\u00e9\u00c2");
        case 3: return M.stou("\u00ca\u00c3\u00d8\u00bb\u00bc\u00c5\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1");
        case 4: return M.stou("\u00a1\u00d2\u00c3\u00e1\u00a8\u00e9\u00a7\u00b4\u00d3\u00e0\u00b9\u00d4\u00b9\u00a1\u00d2\u00c3");
        case 5: return M.stou("\u00a1\u00d2\u00c3\u00b5\u00c3\u00c7\u00a8\u00ca\u00cd\u00ba");
        case 6: return M.stou("\u00a1\u00d2\u00c3\u00a2\u00cd\u00bb\u00c3\u00d0\u00c7\u00d1\u00b5\u00d4");
        case 7: return M.stou("\u00a1\u00d2\u00c3\u00e0\u00ca\u00b9\u00cd-\u00bb\u00c3\u00d6\u00a1\u00c9\u00d2\u00e1\u00be\u00b7\u00c2\u00ec");
        case 8: return M.stou("\u00c3\u00d1\u00ba\u00e0\u00a4\u00ca\u00e0\u00a1\u00d4\u00b9\u00cd\u00d3\u00b9\u00d2\u00a8");
        case 9: return M.stou("\u00a7\u00b4\u00e1\u00a8\u00a1\u00a7\u00d2\u00b9");
        case 10: return M.stou("\u00c3\u00d1\u00ba\u00e2\u00cd\u00b9\u00a7\u00d2\u00b9\u00b5\u00e8\u00d2\u00a7\u00ca\u00e8\u00c7\u00b9");
         case 28: return M.stou("\u00c3\u00d1\u00ba\u00a4\u00d4\u00c7\u00a7\u00d2\u00b9\u00e0\u00a1\u00d4\u00b9 5 \u00c5\u00e9\u00d2\u00b9");
         case 29: return M.stou("\u00c3\u00d1\u00ba\u00a4\u00d4\u00c7\u00a7\u00d2\u00b9 BD");
         case 30: return M.stou("\u00c3\u00d1\u00ba\u00a4\u00d4\u00c7\u00a7\u00d2\u00b9 DM");
        default: return " ";
        
      }
    }
    
    public static String getJobScore(String sta)
    {
        // Codes are grouped by score: 11, 12, 18, 21 and 25 give "01"; 13, 15 and 17 give "02";
        // 14, 16, 20, 22 and 23 give "05"; 19 gives "10". Every other value gives "00".
        switch(M.ctoi(sta))
        {
            case 11: 
            case 12: 
            case 18: 
            case 21: 
            case 25: return "01"; 
            case 14: 
            case 16: 
            case 20: 
            case 22: 
            case 23: return "05"; 
            case 13: 
            case 15: 
            case 17: return "02"; 
            case 19: return "10";
            default: return "00";
        }
    } 
    
    /**
     * jobId, jobDescription, jobTime and jobString each hold 19 entries and are read by index
     * together. Adding or removing a code means editing all four arrays at the same position.
     */
    public static String[] jobId=
    {
          "00","01",
          "11","12","13","14","15","16","17","18","19","20",
          "21","22","23","24","25","26","27"
    };
   
 
    public static String[] jobDescription=
    {
     	    M.stou("\u00c3\u00c7\u00c1\u00a7\u00d2\u00b9\u00b7\u00d1\u00e9\u00a7\u00cb\u00c1\u00b4"),M.stou("\u00e0\u00a4\u00ca\u00e3\u00cb\u00c1\u00e8"),
          M.stou("\u00a4\u00d3\u00a2\u00cd\u00cd\u00b9\u00d8\u00c1\u00d1\u00b5\u00d4\u00b7\u00d5\u00e8\u00a8\u00d8\u00b4\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec"),M.stou("\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00e1\u00a1\u00e9\u00e4\u00a2\u00a1\u00c3\u00b3\u00d5\u00cd\u00cd\u00a1\u00bc\u00d4\u00b4"),
          M.stou("\u00ab\u00d7\u00e9\u00cd Rider \u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1"),M.stou("\u00e0\u00c3\u00d7\u00e8\u00cd\u00a7\u00c3\u00e9\u00cd\u00a7\u00e0\u00c3\u00d5\u00c2\u00b9"),M.stou("\u00b7\u00d3 IC \u00a8\u00d2\u00a1\u00ca\u00e8\u00c7\u00b9\u00a7\u00d2\u00b9\u00cd\u00d7\u00e8\u00b9"),
          M.stou("\u00a2\u00cd\u00b5\u00e8\u00cd\u00cd\u00d2\u00c2\u00d8\u00ca\u00d1\u00ad\u00ad\u00d2"),M.stou("Free Look Period"),M.stou("\u00a2\u00cd\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1\u00cd\u00d7\u00e8\u00b9\u00e6"),
          M.stou("\u00b7\u00ba\u00b7\u00c7\u00b9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00ba\u00d5\u00e9\u00c2/\u00ca\u00c0.\u00c1\u00d5\u00e0\u00a7\u00d7\u00e8\u00cd\u00b9\u00e4\u00a2\u00e3\u00b9\u00bb\u00d5 2"),M.stou("\u00b7\u00ba\u00b7\u00c7\u00b9\u00a1\u00d2\u00c3\u00ba\u00cd\u00a1\u00c5\u00e9\u00d2\u00a7\u00ca\u00d1\u00ad\u00ad\u00d2"),
          M.stou("\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00ca\u00d9\u00ad\u00cb\u00d2\u00c2/\u00aa\u00d3\u00c3\u00d8\u00b4"),M.stou("\u00a7\u00d2\u00b9\u00a2\u00cd\u00bb\u00c3\u00d6\u00a1\u00c9\u00d2\u00a8\u00d2\u00a1\u00ca\u00e8\u00c7\u00b9\u00ca\u00d4\u00b9\u00e4\u00cb\u00c1"),
          M.stou("\u00a7\u00d2\u00b9\u00a2\u00cd\u00b5\u00e8\u00cd\u00ca\u00d1\u00ad\u00ad\u00d2\u00a8\u00d2\u00a1\u00cb\u00e9\u00cd\u00a7\u00e1\u00be\u00b7\u00c2\u00ec"),M.stou("\u00e0\u00aa\u00e7\u00a4\u00e4\u00c1\u00e8\u00bc\u00e8\u00d2\u00b9"),M.stou("\u00b7\u00d3 IC \u00c0\u00d2\u00a4\u00d5"),
          M.stou("\u00b5\u00c3\u00c7\u00a8\u00ca\u00cd\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00c2\u00e9\u00cd\u00b9\u00cb\u00c5\u00d1\u00a7"),M.stou("\u00be\u00d4\u00a8\u00d2\u00c3\u00b3\u00d2\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00e0\u00b4\u00d4\u00c1\u00b5\u00e8\u00cd\u00a8\u00d2\u00a1\u00e0\u00a4\u00ca\u00e3\u00cb\u00c1\u00e8")
    };
    
    
    /**
     * jobTime values are two-digit strings that getTime returns unchanged.
     */
    public static String[] jobTime =
    {
      "99","99",
      "99","04","06","04","06","06","15","04","05","04",
      "04","03","06","99","05","99","04"
    };
    
    
    /**
     * Each entry starts with its own code, followed by the codes that may follow it. For example,
     * code "11" at index 2 has "1114161820252700", which splits into 11, 14, 16, 18, 20, 25, 27
     * and 00. Entries such as "1200" list only the code itself and 00.
     */
    public static String[] jobString =
    {
      "00","01",
      "1114161820252700","1200","1300","1411161820252700",
      "1500","1611141820252700","1700","1811141620252700",
      "19","2011141618252700","2100","2200","2300","2400",
      "2511141618202700","2600","2711141618202500"
    };
    
    
}
