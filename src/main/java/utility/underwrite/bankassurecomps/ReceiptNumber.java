/*
 * Resolves a plan code to the three-letter partner code used for receipts, and builds a receipt
 * number from a partner code and a pay-in value. getPartnerCodeForReceipt tries literal plan
 * groups first, then the two leasing tables (each gated by a PlanConfig check), then more literal
 * groups. Last, it derives a branch+bank key through BankAssure and checks it against the allowed
 * list, reading the prefix from the map. It returns null when nothing matches. The allowed array
 * and the prefix map are built at class load from the same six PartnerConfig concatenations.
 */
package utility.underwrite.bankassurecomps;

import java.util.HashMap;

import manit.M;

import utility.underwrite.BankAssure;

/**
 * For run receipt number on each contract-plan-code
 */
public class ReceiptNumber {

	// Partner Use własna run receipt Prefix CL 
	private static final String[] ALLOWED_PARTNER_USE_RECEIPT_PREFIX_CL = {
		PartnerConfig.TLBRANCH_COOP + PartnerConfig.COOP_TLI,
		PartnerConfig.TLBRANCH_BAAC + PartnerConfig.BAAC,
		PartnerConfig.TLBRANCH_IBANK + PartnerConfig.IBANK,
		PartnerConfig.TLBRANCH_GHB + PartnerConfig.GHB,
		PartnerConfig.TLBRANCH_BAY + PartnerConfig.BAY,
		PartnerConfig.TLBRANCH_ICBC + PartnerConfig.ICBC
	};
	
	// Partner Run receipt Prefix CL 
	private static HashMap<String, String> RECEIPT_PREFIX_CL_MAP;
	static {
		// Each key put here is the same concatenation listed in
		// ALLOWED_PARTNER_USE_RECEIPT_PREFIX_CL. Any key that passes
		// isAllowedPartnerUseReceiptPrefixCL therefore finds an entry in this map.
		RECEIPT_PREFIX_CL_MAP = new HashMap<>();
		RECEIPT_PREFIX_CL_MAP.put(PartnerConfig.TLBRANCH_COOP + PartnerConfig.COOP_TLI, "COP");
		RECEIPT_PREFIX_CL_MAP.put(PartnerConfig.TLBRANCH_BAAC + PartnerConfig.BAAC, "BAC");
		RECEIPT_PREFIX_CL_MAP.put(PartnerConfig.TLBRANCH_IBANK + PartnerConfig.IBANK, "IBK");
		RECEIPT_PREFIX_CL_MAP.put(PartnerConfig.TLBRANCH_GHB + PartnerConfig.GHB, "GHB");
		RECEIPT_PREFIX_CL_MAP.put(PartnerConfig.TLBRANCH_BAY + PartnerConfig.BAY, "BAY");
		RECEIPT_PREFIX_CL_MAP.put(PartnerConfig.TLBRANCH_ICBC + PartnerConfig.ICBC, "ICB");
	}
	
	
	/**
	 * The order of the checks decides the result, because the first match returns. Both lookup
	 * tables are rebuilt on every call. A null plancode throws NullPointerException at the first
	 * compareTo.
	 */
	public static String getPartnerCodeForReceipt(String plancode) {
		// Several plan codes share one partner code. For example, LE15, LE38 and L034 all map to
		// TMP, and LE19, LE42 and L029 all map to TPU.
		String[][] TOYOTA = {
				{ "LE15", "TMP" },
				{ "LE16", "TPP" },
				{ "LE17", "TTP" },
				{ "LE18", "TOT" },
				{ "LE19", "TPU" },
				{ "LE20", "TPI" },
				{ "LE21", "TPD" },
				{ "LE22", "TRV" },
				{ "LE23", "TLS" },
				{ "LE38", "TMP" },
				{ "LE39", "TPP" },
				{ "LE40", "TTP" },
				{ "LE41", "TOT" },
				{ "LE42", "TPU" },
				{ "LE43", "TPI" },
				{ "LE44", "TPD" },
				{ "LE45", "TRV" },
				{ "LE46", "TLS" },
				{ "L029", "TPU" },
				{ "L030", "TPI" },
				{ "L031", "TPD" },
				{ "L032", "TRV" },
				{ "L033", "TLS" },
				{ "L034", "TMP" },
				{ "L035", "TPP" },
				{ "L036", "TTP" },
				{ "L037", "TOT" },
				{ "PT22", "TLH" }, 
			
		};
		// As with the other table, codes repeat across plan series. LE05, LE33, LE49 and L024 all
		// map to NLC.
		String[][] NISSAN = {
				{ "LE05", "NLC" },
				{ "LE06", "NLP" },
				{ "LE07", "NLS" },
				{ "LE08", "NTD" },
				{ "LE24", "NLN" },
				{ "LE33", "NLC" },
				{ "LE34", "NLP" },
				{ "LE35", "NLS" },
				{ "LE36", "NTD" },
				{ "LE37", "NLN" },
				{ "LE49", "NLC" },
				{ "LE50", "NLP" },
				{ "LE51", "NLS" },
				{ "LE52", "NLN" },
				{ "L024", "NLC" },
				{ "L025", "NLP" },
				{ "L026", "NLS" },
				{ "L027", "NTD" },
				{ "L028", "NLN" },
			

		};
		
		
		// Every plan listed here gets SBL. These include ML40–ML43 and ML97, which have no product
		// type list in ProductType and so get an empty list there.
		if (plancode.compareTo("ML30") == 0
				|| plancode.compareTo("ML31") == 0
				|| plancode.compareTo("ML32") == 0
				|| plancode.compareTo("ML33") == 0
				|| plancode.compareTo("ML40") == 0
				|| plancode.compareTo("ML41") == 0
				|| plancode.compareTo("ML42") == 0
				|| plancode.compareTo("ML43") == 0
				
				|| plancode.compareTo("ML67") == 0
				|| plancode.compareTo("ML68") == 0
				|| plancode.compareTo("ML69") == 0
				|| plancode.compareTo("ML70") == 0
				|| plancode.compareTo("ML93") == 0
				|| plancode.compareTo("ML94") == 0
				|| plancode.compareTo("ML95") == 0
				|| plancode.compareTo("ML96") == 0
				|| plancode.compareTo("ML97") == 0
				|| plancode.compareTo("ML98") == 0
				|| plancode.compareTo("ML99") == 0
			) { 
			return "SBL";  
		}
		
		else if (plancode.compareTo("ML34") == 0
				|| plancode.compareTo("ML35") == 0
				|| plancode.compareTo("ML36") == 0
				|| plancode.compareTo("ML37") == 0
				|| plancode.compareTo("ML38") == 0
				|| plancode.compareTo("ML44") == 0
				|| plancode.compareTo("ML45") == 0
				|| plancode.compareTo("ML46") == 0
				|| plancode.compareTo("ML47") == 0
				|| plancode.compareTo("ML48") == 0
				
				
				|| plancode.compareTo("ML71") == 0
				|| plancode.compareTo("ML72") == 0
				|| plancode.compareTo("ML73") == 0
				|| plancode.compareTo("ML74") == 0
				|| plancode.compareTo("ML75") == 0 ) {
			return "TSM";  
		}
		
		else if (plancode.compareTo("OD07") == 0
				|| plancode.compareTo("OD09") == 0
				|| plancode.compareTo("OD11") == 0
				) { 
			return "TOD";  
		}
		
		else if (plancode.compareTo("OD08") == 0
				|| plancode.compareTo("OD10") == 0
				|| plancode.compareTo("OD12") == 0
				|| plancode.compareTo("OD19") == 0
				) { 
			return "COD";  
		}
		
		
		
		else if (plancode.compareTo("ML39") == 0
				|| plancode.compareTo("ML76") == 0
				|| plancode.compareTo("ML78") == 0
				|| plancode.compareTo("ML88") == 0
				|| plancode.compareTo("ML91") == 0
				) { 
			return "CML";  
		}
		
		else if (plancode.compareTo("PL01") == 0
				|| plancode.compareTo("PL11") == 0
				|| plancode.compareTo("PL24") == 0
				|| plancode.compareTo("PL56") == 0
				) { 
			return "CIC";  
		}
		else if (plancode.compareTo("PL02") == 0
				|| plancode.compareTo("PL12") == 0
				) { 
			return "CIW";  
		}
		else if (plancode.compareTo("PL03") == 0
				|| plancode.compareTo("PL13") == 0
				) { 
			return "JMP";  
		}
		else if (plancode.compareTo("L014") == 0
				|| plancode.compareTo("LE01") == 0
				|| plancode.compareTo("LE31") == 0
				) { 
			return "WLC";  
		}
		else if (plancode.compareTo("LE02") == 0
				|| plancode.compareTo("LE32") == 0
				) { 
			return "BAF";  
		}
		else if (plancode.compareTo("LE03") == 0
				|| plancode.compareTo("LE04") == 0
				|| plancode.compareTo("L015") == 0
				|| plancode.compareTo("L016") == 0
				|| plancode.compareTo("L038") == 0
				|| plancode.compareTo("L039") == 0
				|| plancode.compareTo("L040") == 0

				) { 
			return "OAL";  
		}
		else if (plancode.compareTo("LE13") == 0
				|| plancode.compareTo("LE14") == 0
				|| plancode.compareTo("L017") == 0
				|| plancode.compareTo("L018") == 0
				|| plancode.compareTo("LE47") == 0
				|| plancode.compareTo("LE48") == 0
				|| plancode.compareTo("L045") == 0
				) { 
			return "AMN";  
		}
		else if (plancode.compareTo("LE26") == 0
				|| plancode.compareTo("LE27") == 0
				|| plancode.compareTo("LE86") == 0
				|| plancode.compareTo("LE87") == 0
				) { 
			return "SGF";  
		}
		// leasing plans not found in their table fall through to the checks below
		if (PlanConfig.isTOYOTALeasing(plancode)) {
			// This is a linear scan that returns the partner code of the first row whose plan code
			// matches exactly.
			for (int i=0; i<TOYOTA.length; i++) {
				if (TOYOTA[i][0].compareTo(plancode) == 0) return TOYOTA[i][1]; 
			}
		}
		if (PlanConfig.isNISSANLeasing(plancode)) {
			for (int i=0; i<NISSAN.length; i++) {
				if (NISSAN[i][0].compareTo(plancode) == 0) return NISSAN[i][1]; 
			}
		}
			
		// This chain starts with a plain if, not else, so it runs whenever the leasing tables did
		// not return. That covers every non-leasing code and any leasing code missing from its
		// table.
		if(plancode.compareTo("PL04") == 0
				|| plancode.compareTo("PL14") == 0
				|| plancode.compareTo("PL28") == 0) { 
			return "COY";  
		}
		else if(plancode.compareTo("PL05") == 0
				|| plancode.compareTo("PL15") == 0
				|| plancode.compareTo("PL29") == 0) { 
			return "COI";  
		}
		else if(plancode.compareTo("PL06") == 0
				|| plancode.compareTo("PL16") == 0
				|| plancode.compareTo("PL30") == 0) { 
			return "CSS";  
		}
		else if(plancode.compareTo("PL07") == 0
				|| plancode.compareTo("PL08") == 0
				|| plancode.compareTo("PL31") == 0
				|| plancode.compareTo("PL32") == 0) 

		return "COU";

		else if(plancode.compareTo("PL09") == 0
				|| plancode.compareTo("PL17") == 0
				|| plancode.compareTo("PL33") == 0) { 
			return "COB";  
		}
		else if(plancode.compareTo("PL10") == 0
				|| plancode.compareTo("PL18") == 0
				|| plancode.compareTo("PL22") == 0
				 ) { 
			return "COR";  
		}
		else if(plancode.compareTo("PL26") == 0) { 
			return "CTN";   
		}
		else if(plancode.compareTo("PL27") == 0) { 
			return "CON";   
		}
		else if(plancode.compareTo("LE28") == 0
				|| plancode.compareTo("L019") == 0) {
			return "PPC";
		}

		else if(plancode.compareTo("GT04") == 0
				|| plancode.compareTo("L020") == 0 
				|| plancode.compareTo("L041") == 0) {	  
			return "SGC";
		}
		else if(plancode.compareTo("LE88") == 0	  
				|| plancode.compareTo("LE89") == 0) {	  
			return "QLS";
		}
		else if(plancode.compareTo("L022") == 0
				|| plancode.compareTo("L023") == 0) { 
			return "RTN"; 
		}

		else if(plancode.compareTo("PT01") == 0 || plancode.compareTo("PT02") == 0
				|| plancode.compareTo("PT05") == 0 || plancode.compareTo("PT06") == 0	
				|| plancode.compareTo("PT07") == 0 || plancode.compareTo("PT08") == 0
				|| plancode.compareTo("GT10") == 0 || plancode.compareTo("GT11") == 0	
				|| plancode.compareTo("GT12") == 0 || plancode.compareTo("GI31") == 0	
				|| plancode.compareTo("PT23") == 0) {
			return "KTC";  
		}
		else if(plancode.compareTo("PT03") == 0 || plancode.compareTo("PT04") == 0
				|| plancode.compareTo("PT12") == 0 || plancode.compareTo("PT21") == 0
				|| plancode.compareTo("PT24") == 0) { 
			return "AON";  
		}
		else if(plancode.compareTo("PT16") == 0) { 
			return "AYC";  
		}	
		else if(plancode.compareTo("GI37") == 0) { 
			return "CEN";  
		}

		else if(plancode.compareTo("L042") == 0
				|| plancode.compareTo("L043") == 0   
				|| plancode.compareTo("L044") == 0) { 
			return "MIC";
		}

		else if(plancode.compareTo("L050") == 0
				|| plancode.compareTo("L051") == 0     
				|| plancode.compareTo("L052") == 0) { 
			return "TOK";
		}			
		else if (isAllowedPartnerUseReceiptPrefixCL(plancode)) {
			// partners with their own CL receipt prefix, keyed by branch code + bank code
			String tlbranch = BankAssure.branchCodeFromPlan(plancode);
			// The key is built the same way as in isAllowedPartnerUseReceiptPrefixCL, so the check
			// that just passed guarantees the map lookup finds a value.
			String bankCode = BankAssure.bankCodeFromPlan(plancode);
			String key = tlbranch + bankCode;
			return RECEIPT_PREFIX_CL_MAP.get(key);  
		}
		
		// Unmatched codes give null here, whereas ProductType gives an empty array, so callers
		// must check for null before using the prefix.
		return null;
	}
	
	/**
	 * Answers whether the plan's branch+bank pair is one of the six partners that use their own CL
	 * prefix. Both codes come from BankAssure. The method returns false when either is null or
	 * blank, and true only when their concatenation equals an allowed entry.
	 */
	public static boolean isAllowedPartnerUseReceiptPrefixCL(String planCode) {
		String tlbranch = BankAssure.branchCodeFromPlan(planCode);
		String bankCode = BankAssure.bankCodeFromPlan(planCode);
		// The trim is used only for the blank test. The concatenation compared below is untrimmed,
		// so a code with surrounding spaces will not match any entry.
		if (tlbranch != null && bankCode != null && tlbranch.trim().length() != 0 && bankCode.trim().length() != 0) {
			for (String partner : ALLOWED_PARTNER_USE_RECEIPT_PREFIX_CL) {
				if (partner.equals(tlbranch + bankCode)) {
					return true;
				}
			}
		}
		return false;
		
	}
	
	/**
	 * Joins the short abbreviation from PartnerConfig with the pay-in value, which M.setlen sizes
	 * to 12 minus the abbreviation's length. A 3-character abbreviation, for example, gives a
	 * width of 9. A null abbreviation throws at xcode.length().
	 */
	public static String rpno(String code,String payin) {
		String xcode = PartnerConfig.getShortAbb(code);
		return xcode+  M.setlen(payin, 12-xcode.length());
	}

	public ReceiptNumber() {
	}

}
