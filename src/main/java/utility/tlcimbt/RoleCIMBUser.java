/*
 * Maps a section code and a position code to a role group name from TLO_G1 to TLO_G6, or to an
 * empty string when no rule applies.
 */
package utility.tlcimbt;

public class RoleCIMBUser {
	public static final String
		inquiryPromotion = "InquiryPromotion",
		entryApp = "EntryApp",
		inquiryApp = "InquiryApp",
		inquiryReport = "InquiryReport",
		inquiryAppCheckList ="InquiryAppCheckList"
	;
	
	/**
	 * Rules are tried in order, and section 2817 gives TLO_G1 whatever the position is. The ranges
	 * compare strings rather than numbers, so they are inclusive and lexicographic. For example,
	 * "2850" with position S gives TLO_G5, and a shorter code such as "285" also falls inside
	 * 2840–2865.
	 */
	public String getTotalRole(String sectionCode, String positionCode) {
		// A null sectionCode throws here. positionCode is read only in branches that test it, so
		// it may be null for 2817, 2809 or 0001–0999.
		if (sectionCode.compareTo("2817") == 0)
			return "TLO_G1";	
		// Each inner if chain ends in its own else, so the next else binds to the section test
		// rather than to a position test. For 2645 and 2806, VP and above give TLO_G2, and M, SM
		// or AVP give TLO_G3. For 2835 and 2870, only VP and above give TLO_G2.
		if((sectionCode.compareTo("2645") == 0) || //PB
						(sectionCode.compareTo("2806") == 0)) //Prefer
			if((positionCode.compareTo("VP") == 0) || (positionCode.compareTo("FVP") == 0) ||
					(positionCode.compareTo("SVP") == 0) || (positionCode.compareTo("EVP") == 0) || 
					(positionCode.compareTo("FEVP") == 0) || (positionCode.compareTo("SEVP") == 0))
				return "TLO_G2";				
			else if((positionCode.compareTo("M") == 0) || (positionCode.compareTo("SM") == 0) ||
					(positionCode.compareTo("AVP") == 0))
				return "TLO_G3";
			else
				return "";				
		else if((sectionCode.compareTo("2835") == 0) ||
						(sectionCode.compareTo("2870") == 0)
		)
			if((positionCode.compareTo("VP") == 0) || (positionCode.compareTo("FVP") == 0) ||
			(positionCode.compareTo("SVP") == 0) || (positionCode.compareTo("EVP") == 0) || 
			(positionCode.compareTo("FEVP") == 0) || (positionCode.compareTo("SEVP") == 0))
				return "TLO_G2";
			else
				return "";
		else if((sectionCode.compareTo("2840") >= 0 && sectionCode.compareTo("2865") <= 0) ||
				(sectionCode.compareTo("2875") >= 0 && sectionCode.compareTo("2895") <= 0)
		)
			if( positionCode.compareTo("M") == 0)
				return "TLO_G4";
			else if(positionCode.compareTo("S") == 0)
				return "TLO_G5";
			else
				return "";
		else if(sectionCode.compareTo("0001") >= 0 && sectionCode.compareTo("0999") <= 0 )
			return "TLO_G3";				
		else if(sectionCode.compareTo("2809") == 0)
			return "TLO_G6";
		else return "";
	}
}
