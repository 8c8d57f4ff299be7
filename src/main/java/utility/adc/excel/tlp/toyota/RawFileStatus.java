/*
 * Maps the one-letter codes M, V, D and O to Thai descriptions and tests whether a code is one of
 * these four. S and U are defined here but are in neither lookup.
 */
package utility.adc.excel.tlp.toyota;

import manit.M;

public class RawFileStatus
{
   
     public static final String SUCCESS         = "S";  
     public static final String UNSUCCESS       = "U";
     public static final String MATCH           = "M";
     public static final String VANISH          = "V";
     public static final String DIFF            = "D";
     public static final String OTHER           = "O";
     
     public static final String MATCH_TH        = M.stou("ตรงกับไฟล์ Approve Loan");
     public static final String VANISH_TH       = M.stou("ไม่มีข้อมูลใน approve loan file");
     public static final String DIFF_TH         = M.stou("ข้อมูลไม่ตรงกับไฟล์ Approve Loan");
     public static final String OTHER_TH        = M.stou("ยกเลิก/ปฏิเสธ");
     
	 /**
	  * codeArr and descArr are parallel arrays, so a code and its text must sit at the same index.
	  */
	 private static final String[] codeArr   = {"M","V","D","O"};
	 private static final String[] descArr   = {MATCH_TH,VANISH_TH,DIFF_TH,OTHER_TH};
	 
	 public static String getStatusTH(String status) 
     { 
	     int i=0;
	     for(String code:codeArr)
	     {
	    	 // A null status throws NullPointerException here. An unmatched code such as "S" is
	    	 // returned unchanged.
	    	 if(status.equals(code)) return descArr[i];
	    	 i++;
	     }
	     return status;
     }
	 
	 public static boolean isRawStatus(String status) 
     { 
	     int i=0;
	     for(String code:codeArr)
	     {
	    	 if(status.equals(code)) return true;
	    	 i++;
	     }
	     return false;
     }  

}
