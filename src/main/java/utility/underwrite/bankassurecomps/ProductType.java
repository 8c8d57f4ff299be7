/*
 * Maps a plan code to the product type codes offered for it, and picks a default when there is
 * only one choice. getProductTypeList walks an if/else chain of exact string matches. Most
 * branches pair two or three plan codes with one array. The PlanConfig leasing checks sit between
 * the literal groups, and an unknown code gets an empty array. getInitProductType calls that list
 * and returns its single entry, or an empty string when the list is empty or offers several types.
 */
package utility.underwrite.bankassurecomps;

import insure.PlanType;

public class ProductType {

	public ProductType() {
	}
	
	/**
	 * compareTo(...) == 0 is an exact, case-sensitive match, and the first matching branch wins,
	 * so a code listed in an earlier literal group never reaches the isTOYOTALeasing or
	 * isNISSANLeasing checks. Every call builds a new array, and an unmatched code yields a
	 * zero-length array rather than null. A null plancode throws NullPointerException at the first
	 * compareTo.
	 */
	public static String[] getProductTypeList(String plancode) {
		if (plancode.compareTo("ML30") == 0 || plancode.compareTo("ML67") == 0) {
			return new String[]{"C4", "H1", "H2", "H3", "H4", "H5", "OB", "OH", "OP", "PH", "CH", "CS", "HH", "CG", "P3", "C1", "C2", "C3", "S7", "CB", "CA", "PR", "NM", "NA", "PS", "E1", "E2", "E3", "E4", "EA", "EB", "BB"};
		}
		else if (plancode.compareTo("ML31") == 0 || plancode.compareTo("ML68") == 0) {
			return new String[]{"CC", "C5", "E1", "E2", "E3", "E4"};
		}
		else if (plancode.compareTo("ML32") == 0 || plancode.compareTo("ML69") == 0) {
			// Same list as the ML30/ML67 branch with NF, NT and NN added.
			return new String[]{"C4", "H1", "H2", "H3", "H4", "H5", "OB", "OH", "OP", "PH", "CH", "CS", "HH", "CG", "P3", "C1", "C2", "C3", "S7", "CB", "CA", "PR", "NF", "NM", "NA", "NT", "NN", "PS", "E1", "E2", "E3", "E4", "EA", "EB", "BB"};
		}
		else if (plancode.compareTo("ML33") == 0 || plancode.compareTo("ML70") == 0) {
			return new String[]{"CC", "C5", "E1", "E2", "E3", "E4"};
		}
		else if (plancode.compareTo("ML34") == 0 || plancode.compareTo("ML71") == 0) {
			return new String[]{"SME-Secure", "E1", "E2", "E3", "E4"};
		}
		else if (plancode.compareTo("ML35") == 0 || plancode.compareTo("ML72") == 0) {
			return new String[]{"SME-HP"};
		}
		else if (plancode.compareTo("ML36") == 0 || plancode.compareTo("ML73") == 0) {
			return new String[]{"SME-Secure"};
		}
		else if (plancode.compareTo("ML37") == 0 || plancode.compareTo("ML74") == 0) {
			return new String[]{"SME-Secure"};
		}
		else if (plancode.compareTo("ML38") == 0 || plancode.compareTo("ML75") == 0) {
			return new String[]{"SME-HP"};
		}
		else if (plancode.compareTo("OD07") == 0 || plancode.compareTo("OD11") == 0) {
			return new String[]{"SME-OD PN"};
		}
		else if (plancode.compareTo("LE02") == 0 || plancode.compareTo("LE32") == 0) {
			return new String[]{"BAF"};
		}
		else if (plancode.compareTo("ML93") == 0 || plancode.compareTo("ML95") == 0 || plancode.compareTo("ML99") == 0) {
			// Unlike the ML30 list, this one includes P5 and omits NM, NA, PS, EA, EB and BB.
			return new String[]{"C4", "H1", "H2", "H3", "H4", "H5", "OB", "OH", "OP", "PH", "CH", "CS", "HH", "CG", "P3", "C1", "C2", "C3", "P5", "S7", "CB", "CA", "PR", "E1", "E2", "E3", "E4"};
		}
		else if (plancode.compareTo("ML94") == 0 || plancode.compareTo("ML96") == 0 || plancode.compareTo("ML98") == 0) {
			return new String[]{"CC", "C5"};
		}
		else if (plancode.compareTo("LE03") == 0 || plancode.compareTo("LE04") == 0 || plancode.compareTo("LE29") == 0 || plancode.compareTo("LE30") == 0 ||
				plancode.compareTo("L015") == 0 || plancode.compareTo("L016") == 0) {
			return new String[]{"OSC"};
		}
		else if (plancode.compareTo("PL03") == 0 || plancode.compareTo("PL13") == 0) {
			return new String[]{"JMT"};			
		}
		else if (plancode.compareTo("LE01") == 0 || plancode.compareTo("L014") == 0) {
			return new String[]{"WLC"};
		} 
		else if (PlanConfig.isTOYOTALeasing(plancode)) {
			// Within the same leasing family, balloon plans get HP and the rest get CP, so the
			// result depends on PlanType as well as the plan code.
			return (PlanType.isBalloon(plancode))?new String[]{"HP"}:new String[]{"CP"};
		} 
		else if (PlanConfig.isNISSANLeasing(plancode)) {
			return new String[]{"NSN"};
		}
		else if (plancode.compareTo("LE13") == 0 || plancode.compareTo("LE14") == 0 || plancode.compareTo("LE47") == 0 || plancode.compareTo("LE48") == 0 ||
				plancode.compareTo("L017") == 0 || plancode.compareTo("L018") == 0) {
			return new String[]{"AMN"};
		}
		else if (plancode.compareTo("LE26") == 0 || plancode.compareTo("LE27") == 0 || plancode.compareTo("LE86") == 0 || plancode.compareTo("LE87") == 0) {
			return new String[]{"SGF"};
		}
		else if(plancode.compareTo("LE28") == 0 || plancode.compareTo("L019") == 0){
			return new String[]{"PPC"};
		}
		else if (plancode.compareTo("L020") == 0) {
			return new String[]{"SGC"};
		}
		else if (plancode.compareTo("L022") == 0 || plancode.compareTo("L023") == 0) {
			return new String[]{"RNT"};
		}
		else if (plancode.compareTo("LE88") == 0 || plancode.compareTo("LE89") == 0) {
			return new String[]{"Quick Leasing"};
		}
		else if (plancode.compareTo("L042") == 0 || plancode.compareTo("L043") == 0 || plancode.compareTo("L044") == 0) {
			return new String[]{"Micro Leasing"};
		}
		else if (plancode.compareTo("L050") == 0 || plancode.compareTo("L051") == 0 || plancode.compareTo("L052") == 0) {
			return new String[]{"Taxi OK"};
		}
		else 
			return new String[0];
	}
	
	public static String getInitProductType(String planCode) {
		// Checking for blank input first keeps null away from getProductTypeList, which would
		// throw on it. The code is not trimmed before lookup, so " ML35" passes this check,
		// matches nothing, and returns "".
		if (planCode == null || planCode.trim().length() == 0) return "";
		String[] list = getProductTypeList(planCode);
		// Only single-entry lists give a default. For example, "ML35" gives {"SME-HP"} and returns
		// "SME-HP", while "ML31" gives six entries and returns "".
		if (list.length == 1) return list[0];
		return "";
	}

}
