/*
 * Maps document names to form codes and form folders for laser-printed policies, and counts a
 * form's pages from the jpg files in its folder. Other helpers build relative image paths from a
 * one-letter policy type. Each of these image helpers repeats the same type-to-folder switch,
 * except blankPage, which has its own. Two getEncryptCode methods turn fixed-length digit and
 * letter strings into digit codes. All state is the static doc table, which getPageCount and
 * getConditionFor both read.
 */
package utility.underwrite.laser;

import insure.PlanType;

import java.io.File;

import manit.M;

import utility.support.CClass;

public class PDocument{

private final static int NAME         = 0;
private final static int CODE         = 1;

/**
 * Each row pairs a PText document name (index NAME) with its form code (index CODE); the code is
 * also the name of the form's folder under laserpolicy/pform/.
 */
public static String[][] doc = {
   {PText.CONDITION_TP       	,"03-52"},
   {PText.CONDITION_ACCIDENT 	,"03-41"},	//ชุดอุบัติเหตุ
   {PText.CONDITION_ACC1     	,"03-42"},
   {PText.CONDITION_ACC2     	,"03-43"},
   {PText.CONDITION_ACC3     	,"03-40"},
   {PText.CONDITION_KJ       	,"03-45"},
   {PText.CONDITION_VP   		,"03-19"},
   {PText.CONDITION_TR2      	,"03-44"},
   {PText.CONDITION_TR3       	,"03-34"},
   {PText.CONDITION_JP        	,"03-54"},
   {PText.CONDITION_KB       	,"03-53"},
   {PText.CONDITION_SP       	,"03-73"},
   {PText.CONDITION_SR       	,"03-21"},
   {PText.CONDITION_RP       	,"03-51"},
   {PText.CONDITION_PA_1     	,"03-59"},
   {PText.CONDITION_PA_6     	,"03-60"},
   {PText.CONDITION_PA_7     	,"03-68"},
   {PText.CONDITION_AP			,"03-13"},
   {PText.PRIVILLEGE  			,"08-04"},
   {PText.CONTROL_CARD			,"11-03"},
   {PText.INCREMENT_SUM         ,"03-03"},  // เงื่อนไขการคุ้มครองเพิ่ม
   {PText.SUGGESTION            ,"11-01"},
   {PText.CLAUSE_ACC1           ,"11-17"},
   {PText.CLAUSE_ACC2           ,"11-18"},
   {PText.CLAUSE_TR             ,"11-19"},
   {PText.CLAUSE_SR             ,"11-02"},
   {PText.CLAUSE_SP             ,"11-98"},
   {PText.CLAUSE_VP             ,"11-99"},
   {PText.CLAUSE_RP             ,"11-20"},
   {PText.CLAUSE_AP             ,"11-96"},
   {PText.HOSPITAL              ,"11-09"},
};

	/**
	 * Returns true only for the six image names compared below; a null image throws
	 * NullPointerException from compareTo.
	 */
	public static boolean fromScanning(String image){
		if (image.compareTo(PText.APPLICATION_IMAGE)  == 0) return true;
		if (image.compareTo(PText.KB_IMAGE)   == 0) return true;
		if (image.compareTo(PText.SR_IMAGE)   == 0) return true;
		if (image.compareTo(PText.PE_IMAGE)   == 0) return true;
		if (image.compareTo(PText.YOUTH_IMAGE)   == 0) return true;
		if (image.compareTo(PText.COUNTER_OFFER) == 0) return true;
		return false;
	}

	public static boolean isPostPolicy(char docType){
		// Only the upper-case letters A, B, C and D count; lower case gives false.
		return ("ABCD".indexOf(docType) >= 0);
	}

	/**
	 * The document name comes from CClass.getFieldValue, given the PText class name and doctype in
	 * upper case. Eight names return a fixed 2. The rest count the jpg files in their form folder,
	 * so any exception gives 0.
	 */
	public static int getPageCount(String doctype,String planCode){
		int pageCount = 0;
		try{
			String docname = CClass.getFieldValue("utility.underwrite.laser.PText",doctype.toUpperCase()).toString();
			// A three-character plan code that starts with B loses the B, so "BMC" becomes "MC"
			// for the folder and condition lookups.
			if (planCode.trim().length() == 3) if (planCode.startsWith("B")) planCode = planCode.substring(1);
			System.out.println(docname+" "+planCode);
			if (docname.compareTo(PText.FACE_SHEET)         == 0) return 2;
			if (docname.compareTo(PText.HEALTH_IMPAIRMENT)  == 0) return 2;
			if (docname.compareTo(PText.SR_IMPAIRMENT)      == 0) return 2;
			if (docname.compareTo(PText.RP_IMPAIRMENT)      == 0) return 2;
			if (docname.compareTo(PText.CONTROL_CARD)       == 0) return 2;
			if (docname.compareTo(PText.RECEIPT)            == 0) return 2;
			if (docname.compareTo(PText.PREMIUM_CERTIFY)    == 0) return 2;
			if (docname.compareTo(PText.CASH_VALUE)         == 0) return 2;
			// otherwise count the jpg pages in the form directory
			String rootdir = M.classPath("underwrite")+"laserpolicy/pform/";
			// Every matching table row appends its code with no trailing slash, so "03-52" gives
			// pform/03-52.
			for (int i=0;i<doc.length;i++){
				if (doc[i][0].compareTo(docname) == 0){
					rootdir += doc[i][1];
				}
			}
			// These three documents add a sub-folder, and each ends in a slash; CONDITION_MAIN
			// takes its folder name from getConditionFor.
			if (docname.compareTo(PText.PAYOUT_OPTION) == 0) rootdir += "payout/"+planCode+"/";
			else if (docname.compareTo(PText.CONDITION_MAIN) == 0) rootdir += getConditionFor(docname,planCode)+"/";
			else if (docname.compareTo(PText.CLAUSE_LIFE) == 0) rootdir += "clause/"+planCode+"/";
			// list() returns null for a missing folder; the loop guard then leaves pageCount at 0,
			// which is even and is returned as 0.
			String pixfile[] = new File(rootdir).list();
			// Names are matched only on the lower-case suffix "jpg"; with 3 such files the method
			// returns 4.
			for (int i=0;pixfile != null && i<pixfile.length;i++) if (pixfile[i].endsWith("jpg")) pageCount++;
			// rounded up to an even page count
			if (pageCount%2 == 0) return pageCount;
		}catch(Exception e){ return 0;}
		return (pageCount+1);
	}

	public static String getConditionFor(String docname,String planCode){
		// The same B-prefix trim as in getPageCount, so a caller may pass either form of the plan
		// code.
		if (planCode.trim().length() == 3) if (planCode.startsWith("B")) planCode = planCode.substring(1);
		// A document listed in the table always gets its fixed code, whatever the plan.
		for (int i=0;i<doc.length;i++){
			if (docname.compareTo(doc[i][0]) == 0) return doc[i][1];
		}
		// Apart from table entries, only CONDITION_MAIN gets a code; any other name gives an empty
		// string.
		if (docname.compareTo(PText.CONDITION_MAIN) != 0) return "";
		// Order matters: exact plan codes are checked first, then the PlanType groups in turn, so
		// a plan in more than one group takes the first match. "03-39" is the fallback.
		if (planCode.compareTo("MC") == 0 || planCode.compareTo("MD") == 0 ) return "03-16";
		else if (planCode.compareTo("ME") == 0) return "03-10";
		else if (planCode.compareTo("MF") == 0) return "03-11";
		else if (planCode.compareTo("NE") == 0) return "03-12";
		else if (planCode.compareTo("EH") == 0) return "03-29";
		else if (planCode.compareTo("EI") == 0) return "03-30";
		else if (planCode.compareTo("EU") == 0) return "03-32";
		else if (planCode.compareTo("EV") == 0) return "03-33";
		else if (PlanType.isPAPlan(planCode)) return "03-58";
		else if (PlanType.isTermPlan(planCode)) return "03-35";
		else if (planCode.compareTo("AB") == 0) return "03-23";
		else if (PlanType.isDisablePlan(planCode)){
			if (PlanType.isSinglePremiumPlan(planCode)) return "03-27";else   return "03-26";
		}else if (PlanType.isSinglePremiumPlan(planCode)) return "03-36";
		else if (PlanType.isIslamPlan(planCode)) return "03-00";
		else return "03-39";
	}

	// shifts each of the first eight digits by a fixed offset
	public static String getEncryptCode(String c){
		int code[] = new int[8];
		// Each digit is offset on its own and written back in full, so sums of 10 or more add a
		// character. For example, "21551394" gives 3,4,9,10,4,5,10,7, that is "3491045107". A
		// shorter or non-digit input throws.
		code[0] = Integer.parseInt(c.substring(0,1))+1;
		code[1] = Integer.parseInt(c.substring(1,2))+3;
		code[2] = Integer.parseInt(c.substring(2,3))+4;
		code[3] = Integer.parseInt(c.substring(3,4))+5;
		code[4] = Integer.parseInt(c.substring(4,5))+3;
		code[5] = Integer.parseInt(c.substring(5,6))+2;
		code[6] = Integer.parseInt(c.substring(6,7))+1;
		code[7] = Integer.parseInt(c.substring(7,8))+3;
		String str="";
		for (int i=0;i<code.length;i++) str+= code[i];
		return str;
	}

    public static String getEncryptCode(String appNo,String temNo,String mailNo){
        System.out.println("TEMP POL = "+temNo);
        // An empty or blank temporary number is replaced with M.clears('0',8), so the eight
        // character reads below have input.
        if (temNo.trim().length() == 0) temNo = M.clears('0',8);
		int code[][] = new int[3][8];
		for (int i=0;i<code.length;i++) for (int j=0;j<code[i].length;j++) code[i][j]=0;
		// set appno
		code[0][0] = Integer.parseInt(appNo.substring(0,1))+1;
		code[0][1] = Integer.parseInt(appNo.substring(1,2))+3;
		code[0][2] = Integer.parseInt(appNo.substring(2,3))+4;
		code[0][3] = Integer.parseInt(appNo.substring(3,4))+5;
        code[0][4] = Integer.parseInt(appNo.substring(4,5))+3;
        code[0][5] = Integer.parseInt(appNo.substring(5,6))+2;
        code[0][6] = Integer.parseInt(appNo.substring(6,7))+1;
        code[0][7] = Integer.parseInt(appNo.substring(7,8))+3;
        // set temporary policy number
		code[1][0] = toDigit(1,temNo.charAt(0));
		code[1][1] = toDigit(1,temNo.charAt(1));
		code[1][2] = Integer.parseInt(temNo.substring(2,3))+1;
        code[1][3] = Integer.parseInt(temNo.substring(3,4))+3;
        code[1][4] = Integer.parseInt(temNo.substring(4,5))+2;
        code[1][5] = Integer.parseInt(temNo.substring(5,6))+1;
        code[1][6] = Integer.parseInt(temNo.substring(6,7))+3;
        code[1][7] = Integer.parseInt(temNo.substring(7,8))+2;
        // set email number
		code[2][0] = toDigit(2,mailNo.charAt(0));
        code[2][1] = Integer.parseInt(mailNo.substring(1,2))+2;
        code[2][2] = Integer.parseInt(mailNo.substring(2,3))+1;
        code[2][3] = Integer.parseInt(mailNo.substring(3,4))+4;
        code[2][4] = Integer.parseInt(mailNo.substring(4,5))+4;
        code[2][5] = Integer.parseInt(mailNo.substring(5,6))+1;
        code[2][6] = Integer.parseInt(mailNo.substring(6,7))+1;
        code[2][7] = Integer.parseInt(mailNo.substring(7,8))+3;
        // code : sum, keep the last digit, replacement
        String acode ="";
        for (int i=0;i<8;i++){
			int t = 0;
			// Each column keeps the last digit of each row's value, then the last digit of their
			// sum. For column 0 with main's inputs, this is 3 + 1 + 7 = 11, giving 1, which the
			// table below turns into 4.
			t = (code[0][i]%10)+(code[1][i]%10)+(code[2][i]%10);
			t = t % 10;
			// Both 4 and 7 become 7, and no case produces 6.
			switch(t){
				case 0 : t = 3; break;
				case 1 : t = 4; break;
				case 2 : t = 9; break;
				case 3 : t = 5; break;
				case 4 : t = 7; break;
				case 5 : t = 8; break;
				case 6 : t = 2; break;
				case 7 : t = 7; break;
				case 8 : t = 0; break;
				case 9 : t = 1; break;
			}
			acode += String.valueOf(t);
		}
        return acode;
    }

	/**
	 * The key picks column 1 or 2 of the row whose letter group holds ch; that entry goes through
	 * M.ctoi. Lower-case letters, digits and other characters match no group and give 0.
	 */
	private static int toDigit(int key,char ch){
		final String t[][] = {
			{"ABCD","1","7"},
			{"EFGH","3","5"},
			{"IJKL","5","1"},
			{"MNOP","4","3"},
			{"QRS" ,"2","2"},
			{"TUVW","7","4"},
			{"XYZ" ,"6","6"}
		};
		for (int i=0;i<t.length;i++){
			if ((t[i][0].indexOf(ch))>=0) return M.ctoi(t[i][key]);
		}
		return 0;
	}

	public static String receiptImage(char pol_type,boolean firstPage){
		String subFolder = "";
		// Any type not listed leaves the folder name empty, which gives the path
		// "receipt//-01.jpg".
		switch(pol_type){
			case 'C' : case 'T' : subFolder= "tak";   break;
			case 'A' : case 'O' : subFolder= "ord";   break;
			case 'B' : case 'I' : subFolder= "ind";   break;
			case 'D' : case 'P' : subFolder= "pa";    break;
			case 'R' : 			  subFolder= "renew"; break;
		}
		String pageno   = firstPage ? "01" : "02";
		String imageNam = "receipt/"+subFolder+"/"+subFolder+"-"+pageno+".jpg";
		System.out.println(imageNam);
		return imageNam;
	}

	/**
	 * Uses the same type-to-folder mapping as receiptImage and returns a single copy page from the
	 * facesheet folder.
	 */
	public static String policyCopyImage(char pol_type){
		String subFolder = "";
		switch(pol_type){
			case 'C' : case 'T' : subFolder= "tak";   break;
			case 'A' : case 'O' : subFolder= "ord";   break;
			case 'B' : case 'I' : subFolder= "ind";   break;
			case 'D' : case 'P' : subFolder= "pa";    break;
			case 'R' : 			  subFolder= "renew"; break;
		}
		return "facesheet/"+subFolder+"/copy.jpg";
	}

    public static String taxImage(char pol_type){
		// Only types P, D and R have a tax page; every other type gets an empty path.
		if (pol_type != 'P' && pol_type != 'D' && pol_type != 'R') return "";
		return "tax/page01.jpg";
	}

	public static String controlImage(char pol_type,String pageno){
		String subFolder = "";
		switch(pol_type){
			case 'C' : case 'T' : subFolder= "tak";   break;
			case 'A' : case 'O' : subFolder= "ord";   break;
			case 'B' : case 'I' : subFolder= "ind";   break;
			case 'D' : case 'P' : subFolder= "pa";    break;
			case 'R' : 			  subFolder= "renew"; break;
		}
		// The page number is padded by M.setlen to two characters to form names such as
		// page01.jpg.
		String imageNam = "control/"+subFolder+"/page"+M.setlen(pageno,2)+".jpg";
		System.out.println(imageNam);
		return imageNam;
	}

	/**
	 * Same folder mapping as receiptImage; the second page is "-02".
	 */
	public static String policyImage(char pol_type,boolean firstPage){
		String subFolder = "";
		switch(pol_type){
			case 'C' : case 'T' : subFolder= "tak";   break;
			case 'A' : case 'O' : subFolder= "ord";   break;
			case 'B' : case 'I' : subFolder= "ind";   break;
			case 'D' : case 'P' : subFolder= "pa";    break;
			case 'R' : 			  subFolder= "renew"; break;
		}
		String pageno = firstPage ? "01" : "02";
		String imageNam = "facesheet/"+subFolder+"/"+subFolder+"-"+pageno+".jpg";
		System.out.println(imageNam);
		return imageNam;
	}

	public static String blankPage(char pol_type,boolean hasLogo){
		// Unlike the other image helpers, this one defaults to "pa" and upper-cases the type, so
		// 'c' and 'C' use "pa", not "tak".
		String subFolder= "pa";
		switch(Character.toUpperCase(pol_type)){
			case 'O' : case 'T' : case 'A' : subFolder= "ord";break;
			case 'I' : case 'B'            : subFolder= "ind";break;
		}
		// hasLogo only adds the suffix "logo" to the file name, as in border/ordlogo.jpg.
		if (hasLogo) return "border/"+subFolder+"logo.jpg";
		return "border/"+subFolder+".jpg";
	}

	public static void main(String arg[]){
		// The three-argument code for these sample inputs is printed; working each column as above
		// gives "47399137".
		String encrypt = getEncryptCode("21551394","AA013676","C0949699");
		System.out.println("CODE = "+encrypt);
	}
}
