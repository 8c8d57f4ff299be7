/*
 * Holds a fixed table of partner branches, one row per branch code, giving a display name, a group
 * code "0" to "3" and a run of Y/N and letter settings, and answers lookups against it. Most
 * lookups scan the rows in order, compare the code in column 0 and return from the first match,
 * falling back to "" or false when nothing matches. partner() joins this table with the
 * PartnerConfig.ALL and ALL_GOV rows on the branch code, then filters by group and by
 * Branch.isTLP. The table is never changed after class load.
 */
package utility.underwrite.bankassurecomps;

import java.util.ArrayList;

import manit.M;

import utility.support.Branch;

/**
 * Column positions used by the lookups below follow the header above TLBRANCH_NAME: 0 code, 1
 * name, 2 group, 3 OL, 4 CL, 5 TLOnline, 6 PartnerUW, 7 PartnerALF, 8 OnlyALF, 9 PartnerFile, 10
 * DocType, 11 LoanType, 12 PayType, 13 LoanMonth.
 */
public class BranchProductConfig {
	/**
	 * partner() compares its tl argument with the literals "TLI" and "TLP", so these constants
	 * hold the same text.
	 */
	public static final String TLI = "TLI";
	public static final String TLP = "TLP";
	/**
	 * These four values are the group codes stored in column 2 of every table row.
	 */
	public static final String G_COMMERCIAL_BANK = "0";
	public static final String G_GOVERNMENT_BANK = "1";
	public static final String G_LEASING = "2";
	public static final String G_CONSUMER_FINANCE = "3";

public static void main(String[] argv){
}

	// Code,Name,Group,OL,CL,TLOnline,PartnerUW,PartnerALF,OnlyALF,PartnerFile,DocType,LoanType,PayType,LoanMonth
	private static final String TLBRANCH_NAME[][] = {
		{PartnerConfig.TLBRANCH_CIMB ,"Partner CIMB"			,"0","Y","N","Y","Y","N","N","N","A","1","Y","N"},
		{PartnerConfig.TLBRANCH_CIMB_TLP ,"Partner CIMB-TLP"			,"0","N","Y","N","Y","Y","N","N","A","1","Y","N"},
		{PartnerConfig.TLBRANCH_BAY ,"Partner BAY"				,"0","Y","Y","N","Y","N","N","N","F","1","Y","N"},
		{PartnerConfig.TLBRANCH_TCRB,"Partner TCRB"				,"0","Y","N","N","Y","N","N","N","A","1","Y","N"},
		{PartnerConfig.TLBRANCH_TCRB_TLP,"Partner TCRB-TLP"				,"0","N","Y","N","N","N","N","N","A","1","N","Y"},
		{PartnerConfig.TLBRANCH_TISCO,"Partner TISCO"			,"0","Y","N","N","Y","N","N","N","A","1","Y","N"},
		{PartnerConfig.TLBRANCH_TISCO_TLP,"Partner TISCO-TLP"			,"0","N","N","N","N","N","N","N","A","1","Y","N"},
		{PartnerConfig.TLBRANCH_ICBC,"Partner ICBC"				,"0","Y","Y","N","Y","N","N","N","A","1","Y","N"},
		{PartnerConfig.TLBRANCH_PLS,"Partner Phillip"			,"0","Y","N","N","N","N","N","N","F","1","Y","N"},
		
		{PartnerConfig.TLBRANCH_BAAC,"Partner BAAC"				,"1","N","Y","N","N","N","Y","N","A","4","Y","Y"},
        {PartnerConfig.TLBRANCH_GSB,"Partner GSB"				,"1","N","N","N","N","N","N","N","A","4","Y","Y"},
		{PartnerConfig.TLBRANCH_GHB,"Partner GHB"				,"1","N","Y","N","N","Y","Y","N","A","4","Y","N"},
		{PartnerConfig.TLBRANCH_IBANK,"Partner IBANK"			,"1","Y","Y","N","N","N","Y","N","A","4","Y","Y"},
		{PartnerConfig.TLBRANCH_COOP,M.stou("Partner Co-op TLI"),"1","N","Y","N","N","N","N","N","A","4","Y","Y"},
		{PartnerConfig.TLBRANCH_COOP_TLP,M.stou("Partner Co-op TLP"),"1","N","Y","N","N","N","Y","N","A","4","Y","Y"},
		{PartnerConfig.TLBRANCH_GBB,"Partner GBB"				,"1","Y","N","N","N","N","N","N","F","1","Y","N"},
		{PartnerConfig.TLBRANCH_TMB,"Partner TMB"				,"1","N","N","N","N","N","N","N","F","1","Y","N"},
		{PartnerConfig.TLBRANCH_UOB,"Partner UOB"				,"1","N","N","N","N","N","N","N","F","1","Y","N"},
		{PartnerConfig.TLBRANCH_THAIPOST,"Partner Thai POST"			,"1","N","N","N","N","N","N","N","F","1","Y","N"},
		
		{PartnerConfig.TLBRANCH_TOYOTA ,"Partner Toyota Leasing"		,"2","N","Y","N","N","Y","Y","N","A","4","Y","Y"},
		{PartnerConfig.TLBRANCH_AYCAL ,"Partner AYCAL"			,"2","N","N","N","N","N","N","N","A","4","Y","Y"},
		{PartnerConfig.TLBRANCH_NISSAN ,"Partner Nissan"			,"2","N","Y","N","N","Y","Y","N","A","4","Y","Y"},
		{PartnerConfig.TLBRANCH_WLC ,"Partner WLC"				,"2","N","Y","N","N","Y","Y","N","A","4","Y","Y"},
		{PartnerConfig.TLBRANCH_ORICO,"Partner Orico"			,"2","N","Y","N","N","Y","Y","N","A","4","Y","Y"},
		{PartnerConfig.TLBRANCH_AMANAH ,"Partner Amanah Leasing"		,"2","N","Y","N","N","Y","Y","N","A","4","Y","Y"},
		{PartnerConfig.TLBRANCH_CAL ,"Partner CAL"				,"2","N","N","N","N","N","N","N","A","4","Y","Y"},
		{PartnerConfig.TLBRANCH_BAF ,"Partner BAF"				,"2","N","Y","N","N","Y","Y","N","A","4","Y","Y"},
		{PartnerConfig.TLBRANCH_TISCO_HIWAY,"Partner Tisco Hiway"		,"2","N","N","N","N","N","N","N","A","4","Y","Y"},
		{PartnerConfig.TLBRANCH_RATCHTHANI ,"Partner Ratchthani Leasing","2","N","Y","N","N","N","N","N","A","4","Y","Y"},
		{PartnerConfig.TLBRANCH_THANABAN ,"Partner Thanaban"		,"2","N","N","N","N","N","N","N","A","4","Y","Y"},
		{PartnerConfig.TLBRANCH_THAI ,"Partner Thai Leasing"		,"2","N","N","N","N","N","N","N","A","4","Y","Y"},
		{PartnerConfig.TLBRANCH_CFG ,"Partner CFG"				,"2","N","N","N","N","N","N","N","A","4","Y","Y"},
		{PartnerConfig.TLBRANCH_PPC ,"Partner Phithan"			,"2","N","Y","N","N","Y","Y","N","F","4","Y","N"},
		{PartnerConfig.TLBRANCH_SGF,"Partner SGF-Siam General Factoring","2","N","Y","N","N","Y","Y","N","A","4","Y","Y"},
		{PartnerConfig.TLBRANCH_SGC,"Partner SGC-Singer Group Capital","2","N","Y","N","N","Y","Y","N","F","5","Y","Y"},
		{PartnerConfig.TLBRANCH_ISUZU,"Partner Isuzu"			,"2","Y","N","N","N","N","N","Y","A","4","Y","Y"},
		{PartnerConfig.TLBRANCH_QL,"Partner Quick Leasing"		,"2","N","Y","N","N","Y","Y","N","A","4","Y","Y"},
		{PartnerConfig.TLBRANCH_TAXI_OK,"Partner Taxi OK"			,"2","N","Y","N","N","Y","Y","N","A","4","Y","Y"},
		{PartnerConfig.TLBRANCH_TRIP_ISUZU,"Partner Tri Petch Isuzu"	,"2","N","Y","N","N","N","N","N","A","1","N","Y"},
		{PartnerConfig.TLBRANCH_MICRO,"Partner Micro Leasing"	    ,"2","N","Y","N","N","N","N","N","F","4","Y","Y"},
		
		{PartnerConfig.TLBRANCH_KTC_TMK,"Partner KTC (TMK)"     		,"3","Y","Y","N","N","N","N","N","A","4","Y","Y"},
		{PartnerConfig.TLBRANCH_AYCAP ,"Partner AYCAP"			,"3","N","Y","N","N","N","N","Y","A","4","Y","Y"},
		{PartnerConfig.TLBRANCH_AEON_TMK,"Partner AEON (TMK)"	,"3","Y","Y","N","N","N","N","Y","A","4","Y","Y"},
		{PartnerConfig.TLBRANCH_AEON_POS,"Partner AEON (POS)"	,"3","N","Y","N","N","Y","Y","N","A","4","Y","Y"},
		{PartnerConfig.TLBRANCH_CENTRAL,"Partner CENTRAL" 		,"3","Y","N","N","N","N","N","Y","A","4","Y","Y"}
		};
	
	
	/**
	 * Returns the column 0 codes in table order, one per row, so the array length always equals
	 * the row count.
	 */
	public static String[] TLBranhCodeALL() {
		String bra[] = new String[TLBRANCH_NAME.length];
		for (int i = 0; i < TLBRANCH_NAME.length; i++) {
			bra[i] = TLBRANCH_NAME[i][0];
		}
		return bra;
	}

	// TLI partners by group
	public static ArrayList<String[]> TLIPartner() { System.out.println("invoke TLIPartner()"); return partner("ALL","TLI"); }
	/**
	 * Each of these wrappers passes one group code, or "ALL" for every group, together with "TLI"
	 * to partner().
	 */
	public static ArrayList<String[]> TLICommercialPartner() { return partner("0","TLI"); }
	public static ArrayList<String[]> TLIGovernmentPartner() { return partner("1","TLI"); }
	public static ArrayList<String[]> TLILeasingPartner() { return partner("2","TLI"); }
	public static ArrayList<String[]> TLIConsumerFinancePartner() { return partner("3","TLI"); }
	
	// TLP partners by group
	public static ArrayList<String[]> TLPPartner() { return partner("ALL","TLP"); }
	/**
	 * Same as the TLI wrappers but keeps only source rows for which Branch.isTLP returns true.
	 */
	public static ArrayList<String[]> TLPCommercialPartner() { return partner("0","TLP"); }
	public static ArrayList<String[]> TLPGovernmentPartner() { return partner("1","TLP"); }
	public static ArrayList<String[]> TLPLeasingPartner() { return partner("2","TLP"); }
	public static ArrayList<String[]> TLPConsumerFinancePartner() { return partner("3","TLP"); }
	
	// Partners of PartnerConfig.ALL and ALL_GOV matching the group and TLI/TLP
	public static ArrayList<String[]> partner(String g_,String tl) {
		// Each result entry is a two-element array holding column 0 and column 6 of the matching
		// PartnerConfig row.
		ArrayList<String[]> l = new ArrayList<String[]>();
		String[][] allADC = PartnerConfig.ALL;
		String[][] allGOV = PartnerConfig.ALL_GOV;
		// Both lists are searched for every table row, so a code present in ALL and ALL_GOV gives
		// two entries, ALL first; the outer loop over TLBRANCH_NAME makes results follow table
		// order.
		Object[] sources = {allADC,allGOV};
		for(String[] tlBranch : TLBRANCH_NAME){
			for (int i = 0; i < sources.length; i++){
				String[][] source = (String[][]) sources[i];
				for(String[] all : source){
				  String  tlnBranchCode = tlBranch[0];
				  String  tlnG_		= tlBranch[2];
				  String allBranchCode = all[6];
					// Column 6 of a PartnerConfig row must equal the table code, and the table
					// row's group must equal g_ unless g_ is "ALL"; for example,
					// partner("2","TLP") keeps only leasing-group branches.
					if(tlnBranchCode.equals(allBranchCode) && (g_.equals("ALL") || tlnG_.equals(g_))){
						// filter by TLP or TLI
						if (tl.equals("ALL"))
							l.add(new String[]{all[0],all[6]});
						else if (tl.equals("TLI")){
							// For "TLI" the row is kept only when Branch.isTLP is false; a tl
							// value other than "ALL", "TLI" or "TLP" adds nothing.
							if (!Branch.isTLP(allBranchCode)) l.add(new String[]{all[0],allBranchCode});
						} else if (tl.equals("TLP")){
							if (Branch.isTLP(allBranchCode)) l.add(new String[]{all[0],allBranchCode});
						}
					}
				}
			}
		}
		// The list may be empty but is never null.
		return l;
	}
	
	/**
	 * Returns "" for a code not in the table; as in every lookup here, a null argument throws
	 * NullPointerException because compareTo is called on it.
	 */
	public static String getNameTLBranch(String tlbranch) {
		for(int i=0;i < TLBRANCH_NAME.length;i++) 
			if(tlbranch.compareTo(TLBRANCH_NAME[i][0]) == 0)
				return TLBRANCH_NAME[i][1]; 
		return "";
	}
	
	/**
	 * Returns the column 2 group code, or "" when the code is unknown.
	 */
	public static String getGroupPartner(String tlbranch) {
		for(int i=0;i < TLBRANCH_NAME.length;i++) 
			if(tlbranch.compareTo(TLBRANCH_NAME[i][0]) == 0)
				return TLBRANCH_NAME[i][2]; 
		return "";
	}
	
	/**
	 * Resolves the group through getGroupPartner, so an unknown branch code yields "" rather than
	 * a name.
	 */
	public static String getGroupPartnerFullNameByTLbranch(String tlbranch) {
		String g = getGroupPartner(tlbranch);
		if(g.compareTo("0") == 0) return "Commercial Bank";
		else if(g.compareTo("1") == 0) return "Government Bank";
		else if(g.compareTo("2") == 0) return "Hire Purchase-Leasing";
		else if(g.compareTo("3") == 0) return "Consumer Finance";
		return "";
	}

	public static String getGroupPartnerShortNameByTLbranch(String tlbranch) {
		String g = getGroupPartner(tlbranch);
		// Writes the argument to standard output on every call.
		System.out.println("tlbranch >> " + tlbranch);
		if(g.compareTo("0") == 0) return "COM";
		else if(g.compareTo("1") == 0) return "GOV";
		else if(g.compareTo("2") == 0) return "HPL";
		else if(g.compareTo("3") == 0) return "CON";
		return "";
	}
	
	/**
	 * Takes a group code directly instead of a branch code; any value outside "0" to "3",
	 * including "ALL", yields "".
	 */
	public static String getGroupPartnerFullName(String g) {
		if(g.compareTo("0") == 0) return "Commercial Bank";
		else if(g.compareTo("1") == 0) return "Government Bank";
		else if(g.compareTo("2") == 0) return "Hi Purchase & Leasing";
		else if(g.compareTo("3") == 0) return "Consumer Finance";
		return "";
	}

	public static String getGroupPartnerShortName(String g) {
		if(g.compareTo("0") == 0) return "COM";
		else if(g.compareTo("1") == 0) return "GOV";
		else if(g.compareTo("2") == 0) return "HPL";
		else if(g.compareTo("3") == 0) return "CON";
		return "";
	}
	
	/**
	 * Reads column 3; the inner if/else returns at the first matching row, so an unknown code and
	 * an "N" flag both give false.
	 */
	public static boolean haveOL(String tlbranch) {
		for(int i=0;i < TLBRANCH_NAME.length;i++) 
			if(tlbranch.compareTo(TLBRANCH_NAME[i][0]) == 0)
				if(TLBRANCH_NAME[i][3].compareTo("Y") == 0)
					return true;
				else return false;
		return false;
	}
	
	/**
	 * Reads column 4 (CL) of the first row whose code matches.
	 */
	public static boolean haveCL(String tlbranch) {
		for(int i=0;i < TLBRANCH_NAME.length;i++) 
			if(tlbranch.compareTo(TLBRANCH_NAME[i][0]) == 0)
				if(TLBRANCH_NAME[i][4].compareTo("Y") == 0)
					return true;
				else return false;
		return false;
	}
	
	/**
	 * Reads column 13 (LoanMonth); for example, a BAAC branch gives true and a BAY branch gives
	 * false.
	 */
	public static boolean haveLoanMonth (String tlbranch) {
		for(int i=0;i < TLBRANCH_NAME.length;i++) 
			if(tlbranch.compareTo(TLBRANCH_NAME[i][0]) == 0)
				if(TLBRANCH_NAME[i][13].compareTo("Y") == 0)
					return true;
				else return false;
		return false;
	}
	
	/**
	 * Reads column 6 (PartnerUW), after printing the argument to standard output.
	 */
	public static boolean havePUWN(String tlbranch) {
		System.out.println("havePUWN >> " + tlbranch);
		for(int i=0;i < TLBRANCH_NAME.length;i++) 
			if(tlbranch.compareTo(TLBRANCH_NAME[i][0]) == 0)
				if(TLBRANCH_NAME[i][6].compareTo("Y") == 0)
					return true;
				else return false;
		return false;
	}
	
	/**
	 * Reads column 7 (PartnerALF) of the first row whose code matches.
	 */
	public static boolean haveALF(String tlbranch) {
		for(int i=0;i < TLBRANCH_NAME.length;i++) 
			if(tlbranch.compareTo(TLBRANCH_NAME[i][0]) == 0)
				if(TLBRANCH_NAME[i][7].compareTo("Y") == 0)
					return true;
				else return false;
		return false;
	}
	
	/**
	 * Reads column 8 (OnlyALF) of the first row whose code matches.
	 */
	public static boolean onlyALF(String tlbranch) {
		for(int i=0;i < TLBRANCH_NAME.length;i++) 
			if(tlbranch.compareTo(TLBRANCH_NAME[i][0]) == 0)
				if(TLBRANCH_NAME[i][8].compareTo("Y") == 0)
					return true;
				else return false;
		return false;
	}
	
	/**
	 * Reads column 9 (PartnerFile); in the table only the Isuzu, AYCAP, AEON (TMK) and CENTRAL
	 * rows hold "Y".
	 */
	public static boolean haveYesFile(String tlbranch) {
		for(int i=0;i < TLBRANCH_NAME.length;i++) 
			if(tlbranch.compareTo(TLBRANCH_NAME[i][0]) == 0)
				if(TLBRANCH_NAME[i][9].compareTo("Y") == 0)
					return true;
				else return false;
		return false;
	}
	
	/**
	 * Reads column 5 (TLOnline); only the CIMB row holds "Y".
	 */
	public static boolean haveTLOnline(String tlbranch) {
		for(int i=0;i < TLBRANCH_NAME.length;i++) 
			if(tlbranch.compareTo(TLBRANCH_NAME[i][0]) == 0)
				if(TLBRANCH_NAME[i][5].compareTo("Y") == 0)
					return true;
				else return false;
		return false;
	}
	
	/**
	 * True only when the matching row's group column is "1"; for example, the GSB branch returns
	 * true and an unknown code returns false.
	 */
	public static boolean isGovernmentBank(String tlbranch) {
		for(int i=0;i < TLBRANCH_NAME.length;i++) 
			if(tlbranch.compareTo(TLBRANCH_NAME[i][0]) == 0)
				if(TLBRANCH_NAME[i][2].compareTo("1") == 0)
					return true;
				else return false;
		return false;
	}
	
	/**
	 * True only when the matching row's group column is "0", the commercial-bank group.
	 */
	public static boolean isCommercialBank(String tlbranch) {
		for(int i=0;i < TLBRANCH_NAME.length;i++) 
			if(tlbranch.compareTo(TLBRANCH_NAME[i][0]) == 0)
				if(TLBRANCH_NAME[i][2].compareTo("0") == 0)
					return true;
				else return false;
		return false;
	}
	
	/**
	 * Returns column 10 as stored, "A" or "F" in the current rows, or "" for an unknown code.
	 */
	public static String getDocType(String tlbranch) {
		for(int i=0;i < TLBRANCH_NAME.length;i++) 
			if(tlbranch.compareTo(TLBRANCH_NAME[i][0]) == 0)
				return TLBRANCH_NAME[i][10];
		return "";
	}
	/**
	 * Returns column 11 as stored, for example "1" for CIMB or "5" for SGC, or "" when the code is
	 * unknown.
	 */
	public static String getLoanType(String tlbranch) {
		for(int i=0;i < TLBRANCH_NAME.length;i++) 
			if(tlbranch.compareTo(TLBRANCH_NAME[i][0]) == 0)
				return TLBRANCH_NAME[i][11];
		return "";
	}
	/**
	 * Returns column 12 as stored, or "" when the code is unknown.
	 */
	public static String getPayType(String tlbranch) {
		for(int i=0;i < TLBRANCH_NAME.length;i++) 
			if(tlbranch.compareTo(TLBRANCH_NAME[i][0]) == 0)
				return TLBRANCH_NAME[i][12];
		return "";
	}

	/**
	 * Builds "code name" strings for rows of the given group, in table order; a group with no
	 * rows, such as "ALL", gives an empty array.
	 */
	public static String[] getGroupItem(String group) {
		ArrayList<String> v = new ArrayList<String>();
		for(int i=0;i < TLBRANCH_NAME.length;i++) 
			if(TLBRANCH_NAME[i][2].compareTo(group) == 0)
				v.add(TLBRANCH_NAME[i][0] + " " + TLBRANCH_NAME[i][1]); 
		// The collected strings are copied into a plain array of the same length.
		String[] forCombo = new String[v.size()];
		for(int i=0;i<v.size();i++) forCombo[i] = v.get(i).toString();
		return forCombo;
	}
	
	// third element flags the co-op branch
	public static ArrayList<String[]> getTLBranchByGroup(String g_) {
		// Each entry holds code, name and "Y" only when the code equals
		// PartnerConfig.TLBRANCH_COOP, otherwise "N"; passing "ALL" returns every row, and an
		// unmatched group returns an empty list.
		ArrayList<String[]> v = new ArrayList<String[]>();
		for(int i=0;i < TLBRANCH_NAME.length;i++) 
			if(g_.compareTo("ALL") == 0 || g_.compareTo(TLBRANCH_NAME[i][2]) == 0)
				v.add(new String[]{ TLBRANCH_NAME[i][0] , TLBRANCH_NAME[i][1]
									, TLBRANCH_NAME[i][0].compareTo(PartnerConfig.TLBRANCH_COOP) == 0 ? "Y":"N" });
		return v;
	}
}
