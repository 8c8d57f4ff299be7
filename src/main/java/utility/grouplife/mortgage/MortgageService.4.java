/*
 * Maps group mortgage policy prefixes to rate-table codes and dispatches rate lookups by rate
 * type. The static cv_mapping table is the shared state. getCVMapping scans it for a prefix, and
 * the widest getCVArray overload reads that row's columns to pick the table code it passes to
 * getRateArray or getEMRateArray when isTITUSType accepts the plan. When isTITUSType rejects the
 * plan, the caller's join_company is passed straight through as the table code instead. The
 * narrower getCVArray and getCVEMArray overloads only fill in defaults and forward to that method,
 * while the isCV* predicates classify benefit, company and policy codes without touching the
 * table.
 */
package utility.grouplife.mortgage;

import manit.M;

/**
 * Has only static members and no instance state, so every method is called on the class itself; no
 * method here writes to cv_mapping, they only read it.
 */
public class MortgageService {

// policy prefix, surrender rate table, TD rate table, ADD rate table, AME plan, EM code
private static String[][] cv_mapping =
{
    { "ML30", "01", "01", "01", "03", "01" },
    { "ML31", "01", "01", "01", "03", "01" },
    { "ML32", "01", "00", "00", "00", "01" },
    { "ML33", "01", "00", "00", "00", "01" },
    { "ML37", "01", "00", "00", "00", "01" },
    { "ML38", "01", "00", "00", "00", "01" },
    { "ML34", "01", "01", "01", "00", "01" },
    { "ML35", "01", "01", "01", "00", "01" },
    { "ML36", "01", "01", "01", "00", "01" },
    { "OD07", "02", "00", "00", "05", "02" },
    { "PL01", "03", "01", "00", "00", "03" },
    { "PL02", "03", "00", "00", "00", "03" },
    { "OD08", "02", "00", "00", "00", "02" },
    { "LE01", "03", "00", "02", "01", "03" },
    { "LE02", "03", "01", "02", "00", "03" },
    { "LE03", "03", "01", "01", "02", "03" },
    { "LE04", "03", "00", "00", "00", "03" },
    { "PL03", "03", "01", "02", "00", "03" },
    { "LE13", "03", "01", "01", "00", "03" },
    { "LE14", "03", "00", "00", "00", "03" },
    { "LE15", "04", "00", "04", "00", "04" },
    { "LE16", "04", "00", "04", "00", "04" },
    { "LE17", "05", "00", "04", "00", "05" },
    { "LE18", "05", "00", "04", "00", "05" },
    { "LE19", "05", "00", "03", "00", "05" },
    { "LE20", "06", "00", "00", "00", "06" },
    { "LE21", "06", "00", "00", "00", "06" },
    { "LE22", "05", "00", "00", "00", "05" },
    { "LE23", "05", "00", "00", "00", "05" },
    { "PL04", "07", "00", "00", "00", "07" },
    { "PL05", "07", "00", "00", "00", "07" },
    { "PL06", "07", "00", "00", "00", "07" },
    { "PL07", "07", "00", "00", "00", "07" },
    { "PL08", "08", "00", "00", "00", "08" },
    { "PL09", "08", "00", "00", "00", "08" },
    { "PL10", "09", "00", "00", "00", "09" },
    { "LE05", "04", "00", "01", "04", "04" },
    { "LE06", "04", "00", "01", "04", "04" },
    { "LE07", "05", "00", "01", "00", "05" },
    { "LE08", "04", "01", "01", "04", "04" },
    { "LE24", "06", "00", "02", "00", "06" },
    { "LE26", "04", "01", "01", "00", "04" },
    { "LE27", "04", "01", "02", "08", "04" },
    { "LE28", "04", "01", "02", "01", "04" },
    { "ML40", "01", "01", "01", "03", "00" },
    { "ML41", "01", "01", "01", "03", "00" },
    { "ML42", "01", "00", "00", "00", "00" },
    { "ML43", "01", "00", "00", "00", "00" },
    { "ML47", "01", "00", "00", "00", "00" },
    { "ML48", "01", "00", "00", "00", "00" },
    { "ML44", "01", "03", "05", "00", "00" },
    { "ML45", "01", "03", "05", "00", "00" },
    { "ML46", "01", "03", "05", "00", "00" },
    { "OD09", "02", "00", "00", "05", "00" },
    { "PL11", "10", "02", "00", "00", "00" },
    { "PL12", "03", "00", "00", "00", "00" },
    { "OD10", "02", "00", "00", "00", "00" },
    { "LE31", "03", "00", "05", "01", "00" },
    { "LE32", "03", "01", "01", "00", "00" },
    { "LE29", "03", "01", "01", "02", "00" },
    { "LE30", "03", "00", "00", "00", "00" },
    { "PL13", "03", "01", "01", "00", "10" },
    { "LE47", "03", "00", "05", "02", "00" },
    { "LE48", "03", "00", "00", "00", "00" },
    { "LE38", "03", "00", "01", "01", "00" },
    { "LE39", "03", "00", "01", "01", "00" },
    { "LE40", "02", "00", "01", "00", "00" },
    { "LE41", "02", "00", "01", "01", "00" },
    { "LE42", "11", "00", "01", "01", "00" },
    { "LE43", "11", "00", "00", "00", "00" },
    { "LE44", "11", "00", "00", "00", "00" },
    { "LE45", "02", "00", "00", "00", "02" },
    { "LE46", "02", "00", "00", "00", "02" },
    { "PL14", "07", "00", "00", "00", "00" },
    { "PL15", "07", "00", "00", "00", "07" },
    { "PL16", "07", "00", "00", "00", "00" },
    { "PL17", "08", "00", "00", "00", "00" },
    { "PL18", "09", "00", "00", "00", "00" },
    { "LE33", "03", "00", "01", "04", "00" },
    { "LE34", "03", "00", "01", "04", "00" },
    { "LE35", "02", "00", "01", "00", "00" },
    { "LE36", "03", "01", "01", "04", "00" },
    { "LE37", "11", "00", "01", "00", "00" },
    { "LE49", "03", "00", "05", "02", "00" },
    { "LE50", "03", "00", "05", "02", "00" },
    { "LE51", "02", "00", "05", "00", "00" },
    { "LE52", "11", "00", "05", "00", "00" },
    { "LE53", "03", "00", "05", "00", "00" },
    { "LE54", "03", "00", "05", "00", "00" },
    { "LE55", "02", "00", "05", "00", "00" },
    { "LE56", "02", "00", "05", "00", "00" },
    { "LE57", "11", "00", "05", "00", "00" },
    { "LE58", "03", "00", "05", "01", "00" },
    { "LE59", "03", "00", "05", "01", "00" },
    { "LE60", "02", "00", "05", "00", "00" },
    { "LE61", "02", "00", "05", "01", "00" },
    { "LE62", "11", "00", "05", "01", "00" },
    { "LE63", "03", "00", "05", "01", "00" },
    { "LE64", "02", "00", "00", "00", "00" },
    { "LE90", "03", "00", "05", "01", "00" },
    { "LE91", "02", "00", "00", "00", "00" },
    { "LE92", "02", "00", "05", "00", "00" },
    { "LE65", "11", "00", "01", "01", "00" },
    { "LE66", "03", "00", "05", "00", "00" },
    { "LE67", "02", "00", "05", "00", "00" },
    { "LE68", "03", "00", "05", "00", "00" },
    { "LE69", "11", "00", "05", "00", "00" },
    { "LE70", "02", "00", "05", "00", "00" },
    { "LE71", "03", "00", "01", "00", "00" },
    { "ML49", "16", "00", "00", "00", "00" },
    { "LE72", "10", "00", "06", "00", "00" },
    { "LE73", "10", "00", "00", "00", "00" },
    { "LE74", "15", "00", "00", "00", "00" },
    { "PL19", "10", "02", "00", "00", "00" },
    { "LE75", "12", "03", "05", "01", "00" },
    { "LE76", "12", "00", "05", "01", "00" },
    { "LE77", "12", "00", "05", "00", "00" },
    { "ML50", "12", "03", "05", "03", "00" },
    { "ML51", "12", "00", "05", "00", "00" },
    { "ML52", "12", "03", "05", "03", "00" },
    { "ML53", "12", "00", "05", "00", "00" },
    { "LE78", "12", "03", "05", "01", "00" },
    { "LE79", "12", "00", "05", "01", "00" },
    { "LE80", "12", "00", "05", "00", "00" },
    { "ML54", "12", "00", "05", "00", "00" },
    { "ML55", "12", "00", "05", "00", "00" },
    { "ML56", "12", "01", "01", "03", "00" },
    { "ML57", "01", "00", "01", "00", "00" },
    { "ML58", "14", "00", "00", "00", "00" },
    { "LE81", "10", "00", "07", "00", "00" },
    { "LE82", "10", "00", "00", "00", "00" },
    { "LE83", "10", "00", "07", "00", "00" },
    { "LE84", "10", "00", "00", "00", "00" },
    { "LE85", "15", "00", "00", "00", "00" },
    { "ML59", "13", "00", "00", "00", "11" },
    { "ML60", "16", "00", "00", "00", "00" },
    { "LE93", "03", "03", "00", "00", "10" },
    { "LE94", "11", "00", "05", "00", "12" },
    { "L021", "03", "04", "01", "00", "00" },
    { "PL20", "03", "03", "01", "00", "00" },
    { "PL21", "13", "00", "00", "00", "00" },
    { "ML61", "13", "00", "00", "00", "00" },
    { "LE95", "03", "01", "01", "01", "00" },
    { "LE96", "03", "01", "01", "01", "00" },
    { "LE97", "03", "00", "05", "00", "00" },
    { "LE98", "11", "00", "05", "00", "00" },
    { "LE99", "03", "00", "01", "01", "00" },
    { "PL23", "02", "03", "05", "00", "00" },
    { "L001", "03", "03", "05", "01", "00" },
    { "L002", "11", "03", "05", "01", "00" },
    { "ML62", "14", "00", "00", "00", "00" },
    { "L003", "03", "00", "00", "00", "00" },
    { "L004", "03", "00", "00", "00", "00" },
    { "L005", "03", "03", "05", "00", "00" },
    { "ML63", "13", "00", "00", "00", "00" },
    { "L006", "10", "02", "06", "00", "00" },
    { "L007", "03", "01", "01", "01", "00" },
    { "L008", "10", "00", "07", "00", "00" },
    { "L009", "10", "00", "00", "00", "00" },
    { "L010", "15", "00", "00", "00", "00" },
    { "L011", "10", "00", "07", "00", "00" },
    { "L012", "10", "00", "00", "00", "00" },
    { "L013", "15", "00", "00", "00", "00" },
    { "ML64", "17", "00", "00", "00", "00" },
    { "ML65", "14", "00", "00", "00", "00" },
    { "ML66", "14", "00", "00", "00", "00" },
    { "L014", "18", "00", "08", "06", "13" },
    { "LE86", "18", "05", "02", "00", "13" },
    { "LE87", "18", "05", "02", "03", "13" },
    { "L015", "18", "05", "02", "02", "13" },
    { "L016", "18", "05", "00", "01", "13" },
    { "L038", "18", "05", "09", "02", "13" },
    { "L039", "18", "05", "00", "01", "13" },
    { "L040", "26", "00", "09", "00", "19" },
    { "L017", "18", "05", "08", "00", "13" },
    { "L018", "19", "00", "08", "00", "14" },
    { "L045", "18", "00", "09", "00", "13" },
    { "LE88", "18", "05", "02", "00", "13" },
    { "LE89", "18", "05", "02", "03", "13" },
    { "L020", "18", "05", "08", "00", "13" },
    { "L041", "18", "00", "00", "00", "13" },
    { "L042", "18", "05", "09", "02", "13" },
    { "L043", "18", "05", "00", "01", "13" },
    { "L044", "26", "00", "09", "00", "19" },
    { "L046", "18", "00", "08", "00", "13" },
    { "L047", "19", "00", "08", "00", "14" },
    { "L048", "19", "00", "09", "00", "14" },
    { "L019", "18", "05", "08", "06", "13" },
    { "ML67", "20", "05", "08", "03", "15" },
    { "ML68", "20", "05", "08", "03", "15" },
    { "ML69", "20", "05", "00", "00", "15" },
    { "ML70", "20", "05", "00", "00", "15" },
    { "ML71", "20", "05", "08", "00", "15" },
    { "ML72", "20", "05", "08", "00", "15" },
    { "ML73", "20", "05", "09", "00", "15" },
    { "ML74", "20", "00", "00", "00", "15" },
    { "ML75", "20", "00", "00", "00", "15" },
    { "OD11", "19", "00", "00", "05", "14" },
    { "PL24", "18", "05", "01", "00", "13" },
    { "OD12", "19", "00", "02", "00", "14" },
    { "ML76", "22", "00", "11", "00", "17" },
    { "ML78", "25", "00", "11", "00", "14" },
    { "ML88", "22", "00", "00", "00", "17" },
    { "ML91", "25", "00", "00", "00", "14" },
    { "OD19", "19", "00", "00", "00", "14" },
    { "PL56", "18", "05", "00", "00", "13" },
    { "L024", "18", "00", "09", "04", "13" },
    { "L025", "18", "00", "09", "04", "13" },
    { "L026", "19", "00", "08", "00", "14" },
    { "L027", "18", "05", "09", "04", "13" },
    { "L028", "26", "00", "09", "00", "19" },
    { "L022", "18", "00", "00", "01", "13" },
    { "L023", "18", "00", "00", "03", "13" },
    { "PL22", "25", "00", "11", "00", "14" },
    { "PL26", "21", "00", "11", "00", "16" },
    { "PL27", "22", "00", "11", "00", "17" },
    { "PL28", "21", "00", "11", "00", "16" },
    { "PL29", "21", "00", "11", "00", "16" },
    { "PL30", "21", "00", "11", "00", "16" },
    { "PL31", "21", "00", "11", "00", "16" },
    { "PL32", "23", "00", "11", "00", "15" },
    { "PL33", "23", "00", "11", "00", "15" },
    { "PL35", "21", "00", "10", "00", "16" },
    { "PL25", "21", "00", "10", "00", "16" },
    { "PL36", "22", "00", "10", "00", "17" },
    { "PL39", "23", "00", "10", "00", "15" },
    { "PL38", "23", "00", "10", "00", "15" },
    { "PL40", "22", "00", "11", "00", "17" },
    { "PL43", "21", "00", "00", "00", "16" },
    { "PL59", "21", "00", "00", "00", "16" },
    { "PL42", "21", "00", "00", "00", "16" },
    { "PL41", "21", "00", "00", "00", "16" },
    { "PL46", "22", "00", "00", "00", "17" },
    { "PL45", "22", "00", "00", "00", "17" },
    { "PL44", "22", "00", "00", "00", "17" },
    { "PL48", "23", "00", "00", "00", "15" },
    { "PL49", "23", "00", "00", "00", "15" },
    { "PL47", "23", "00", "00", "00", "15" },
    { "PL52", "24", "00", "00", "00", "18" },
    { "PL51", "24", "00", "00", "00", "18" },
    { "PL50", "24", "00", "00", "00", "18" },
    { "PL53", "25", "00", "10", "00", "14" },
    { "PL54", "25", "00", "10", "00", "14" },
    { "PL55", "25", "00", "11", "00", "14" },
    { "PL37", "23", "00", "00", "00", "15" },
    { "PL57", "25", "00", "00", "00", "14" },
    { "PL58", "24", "00", "00", "00", "18" },
    { "PL60", "22", "00", "00", "00", "17" },
    { "PL61", "21", "00", "00", "00", "16" },
    { "PL62", "21", "00", "00", "00", "16" },
    { "PL63", "25", "00", "00", "00", "14" },
    { "PL64", "21", "00", "00", "00", "16" },
    { "PL65", "23", "00", "00", "00", "15" },
    { "PL66", "25", "00", "00", "00", "14" },
    { "PL67", "25", "00", "00", "00", "14" },
    { "PL68", "21", "00", "00", "00", "16" },
    { "PL69", "22", "00", "00", "00", "17" },
    { "PL70", "24", "00", "00", "00", "18" },
    { "PL71", "21", "00", "00", "00", "16" },
    { "PL72", "22", "00", "00", "00", "17" },
    { "PL73", "23", "00", "00", "00", "15" },
    { "PL74", "24", "00", "00", "00", "18" },
    { "PL89", "08", "00", "00", "00", "00" },
    { "PL90", "13", "00", "00", "00", "00" },
    { "PL91", "07", "00", "00", "00", "00" },
    { "PL92", "07", "00", "00", "00", "00" },
    { "L029", "19", "00", "09", "00", "14" },
    { "L030", "18", "00", "00", "00", "13" },
    { "L031", "18", "00", "00", "00", "13" },
    { "L032", "19", "00", "00", "00", "14" },
    { "L033", "19", "00", "00", "00", "14" },
    { "L034", "18", "00", "08", "00", "13" },
    { "L035", "18", "00", "08", "00", "13" },
    { "L036", "19", "00", "08", "00", "14" },
    { "L037", "19", "00", "08", "00", "14" },
    { "L049", "03", "00", "05", "00", "10" },
    { "L050", "18", "00", "08", "00", "13" },
    { "L051", "18", "00", "00", "00", "13" },
    { "L052", "19", "00", "09", "00", "14" },
    { "ML77", "21", "00", "12", "00", "16" },
    { "ML79", "21", "00", "12", "09", "16" },
    { "ML80", "21", "00", "00", "00", "16" },
    { "ML81", "21", "00", "00", "00", "16" },
    { "ML82", "25", "00", "00", "00", "14" },
    { "ML83", "25", "00", "00", "09", "14" },
    { "ML84", "27", "00", "12", "00", "20" },
    { "OD13", "00", "00", "00", "00", "00" },
    { "OD14", "00", "00", "00", "00", "00" },
    { "OD15", "28", "00", "00", "00", "14" },
    { "OD16", "28", "00", "00", "00", "14" },
    { "ML86", "22", "00", "00", "00", "17" },
    { "ML89", "23", "00", "00", "00", "15" },
    { "ML85", "29", "00", "00", "00", "14" },
    { "PL34", "00", "00", "00", "00", "00" },
    { "ML87", "22", "00", "10", "00", "17" },
    { "OD17", "00", "00", "08", "00", "00" },
    { "OD18", "28", "00", "08", "00", "14" },
    { "ML90", "23", "00", "13", "00", "15" },
    { "ML92", "22", "00", "00", "00", "17" },
    { "ML93", "20", "05", "09", "10", "15" },
    { "ML94", "20", "05", "09", "10", "15" },
    { "ML95", "20", "05", "00", "00", "15" },
    { "ML96", "20", "05", "00", "00", "15" },
    { "ML99", "30", "00", "09", "00", "21" },
    { "ML98", "30", "00", "09", "00", "21" }
};


/**
 * Returns true only for the thirteen exact prefixes listed. The comparison is case-sensitive, so
 * "pl11" gives false, and a null policy throws NullPointerException because equals is called on
 * it. Unlike the three-argument overload, it ignores benefit and company.
 */
public static boolean isCVPremiumBasis(String policy)
{
	// Each listed prefix has a cv_mapping surrender column of 10, 14, 15 or 16; PL11, for example,
	// maps to "10".
	return (policy.equals("PL11")
		    || policy.equals("ML49")
		    || policy.equals("LE72")
		    || policy.equals("LE73")
		    || policy.equals("LE74")
		    || policy.equals("PL19")
			|| policy.equals("ML58")
			|| policy.equals("LE81")
			|| policy.equals("LE82")
			|| policy.equals("LE83")
			|| policy.equals("LE84")
			|| policy.equals("LE85")
			|| policy.equals("ML60"));
}

/**
 * True only when benefit "L" comes with join_company "X" and policy 10, 14, 15, 16 or 17, or when
 * benefit "P" comes with join_company "X" and policy "02". For example, ("L","X","14") gives true
 * and ("L","Y","14") gives false. benefit must be non-null, and join_company is dereferenced in
 * the L and P branches.
 */
public static boolean isCVPremiumBasis(String benefit, String join_company, String policy)
{
	if(benefit.equals("L")) {
		return (join_company.equals("X") &&
		((policy.equals("10")||

			policy.equals("14")||
			policy.equals("15")||
			policy.equals("16")||
			policy.equals("17"))));


	}
	else if(benefit.equals("P")) {
      // For a P benefit the only qualifying pair is company X with policy 02, and the same pair
      // also passes isCVRateMonth.
      return (join_company.equals("X") && policy.equals("02"));
	}

	// Reached for any benefit other than L or P, such as "M", without reading join_company or
	// policy, so those two may be null here.
	return false;
}




/**
 * Same shape as the three-argument isCVPremiumBasis but with a narrower L set of only 10, 15 and
 * 16. So ("L","X","14") counts as premium basis yet returns false here, while the P rule of "X"
 * with "02" is identical.
 */
public static boolean isCVRateMonth(String benefit, String join_company, String policy)
{

	if(benefit.equals("L")) {
	   return (join_company.equals("X") &&
	       (policy.equals("10")||
								policy.equals("15")||
								policy.equals("16")));
   }
   else if(benefit.equals("P")) {
      return (join_company.equals("X") && policy.equals("02"));
   }
   else {
      // Any benefit other than L or P is rejected without looking at the company or policy.
      return false;
   }
}

/**
 * Narrowest of the three checks: only L with X and 16 qualifies, so every true result here is also
 * true for isCVRateMonth and isCVPremiumBasis. A P benefit, even ("P","X","02"), returns false.
 */
public static boolean isCVRateMonthFile(String benefit, String join_company, String policy)
{
	if(benefit.equals("L")) {
	   return join_company.equals("X") && policy.equals("16");
    }

	return false;
}

/**
 * Scans cv_mapping in order and returns the first row whose column 0 equals policy, or null when
 * none does; a null policy matches nothing. The returned array is the table's own row, so a caller
 * that writes into it changes later lookups. Example: "ML30" yields
 * {"ML30","01","01","01","03","01"}, whose columns 1 to 5 are surrender, TD, ADD, AME plan and EM
 * code.
 */
public static String[] getCVMapping(String policy) {
    for(int i = 0; i < cv_mapping.length; i++) {
        if(cv_mapping[i][0].equals(policy)) {
            return cv_mapping[i];
        }
    }
    return null;
}

/**
 * Forwards to the seven-argument getCVArray with the literal "E" in its rate_type position, so
 * only the EM branch there can produce a value; exceptions from that call propagate unchanged.
 */
public static String[] getCVEMArray(String nhb_policy_prefix, String ameplan, String em_code, String sex,
								    String age_nearest, String rate_months_mask)
throws Exception
{

	return MortgageService.getCVArray(nhb_policy_prefix, ameplan, em_code, sex, age_nearest, "E", rate_months_mask);

}

/**
 * Forwards to the eight-argument getCVArray with rate_type fixed to "E" and join_company passed
 * through. On the non-TITUS path that company code becomes the EM table code, and em_type is
 * handed on to getEMRateArray.
 */
public static String[] getCVEMArray(String nhb_policy_prefix, String ameplan, String join_company, String sex,
								    String age_nearest, String rate_months_mask, String em_type)
throws Exception
{

	return MortgageService.getCVArray(nhb_policy_prefix, ameplan, join_company, sex, age_nearest, rate_months_mask, "E", em_type);

}

/**
 * Convenience overload that forwards with an empty em_type; only the E branches use em_type, so L,
 * A, P and M lookups behave the same as with any em_type.
 */
public static String[] getCVArray(String nhb_policy_prefix, String ameplan, String sex,
							      String age_nearest, String rate_months_mask,
                                  String rate_type)
throws Exception
{
    return MortgageService.getCVArray(nhb_policy_prefix, ameplan, sex, age_nearest, rate_months_mask, rate_type, "");
}

/**
 * Fixed AME plan codes that the M5 and M1 rate types use in place of the row's AME plan column;
 * they are read only in the TITUS branch of getCVArray.
 */
private static String AME_5K = "01";
private static String AME_1000 = "07";

/**
 * Supplies "00" as join_company and forwards. That value reaches a lookup only when isTITUSType
 * rejects ameplan, because the TITUS path takes its table codes from cv_mapping instead.
 */
public static String[] getCVArray(String nhb_policy_prefix, String ameplan, String sex,
						          String age_nearest, String rate_months_mask,
                                  String rate_type, String em_type)
throws Exception
{
return getCVArray(nhb_policy_prefix,
				ameplan,
				"00",
				sex,
				age_nearest,
				rate_months_mask,
				rate_type,
				em_type);
}

/**
 * Picks a rate table name and code, then delegates, returning null whenever no branch applies.
 * Rate types are L for surrender, A for ADD, P for TD, M for the AME plan, M5 and M1 for the fixed
 * AME codes, and E for EM via getEMRateArray. On the TITUS path the prefix must exist in
 * cv_mapping or the result is null. Exceptions thrown by the lookups propagate to the caller.
 */
public static String[] getCVArray(String nhb_policy_prefix,
								String ameplan,
								String join_company,
								String sex,
								String age_nearest,
								String rate_months_mask,
								String rate_type,
								String em_type) throws Exception {
	// Logs every call to standard output before any branching, including calls that end up
	// returning null.
	System.out.println("*** getCVArray() : policyNo =" + nhb_policy_prefix +" ");
	// Never assigned after this point; it is returned only when no branch returns, as with an
	// unknown prefix, an unlisted rate_type or a failed column check.
	String[] rtnVal=null;

	// Decides where the table code comes from: the cv_mapping row for the prefix on this path, or
	// the caller's join_company in the else branch.
	if(MortgageService.isTITUSType(ameplan)) {
 	    String[] cv_details = MortgageService.getCVMapping(nhb_policy_prefix);

        // An unknown prefix skips every lookup and falls through to the null return at the end.
        if (cv_details != null) {
            // Column order matters: index 2 holds the TD code and index 3 the ADD code, so rate
            // type P reads column 2 and rate type A reads column 3.
            String surr_ratearray = cv_details[1];
            String tds_ratearray = cv_details[2];
    	    String add_ratearray = cv_details[3];
    	    String ame_plan = cv_details[4];
    	    String em_code  = cv_details[5];
    	    System.out.println("ame_plan = " + ame_plan);

            // Each rate_type has exactly one branch, guarded by M.itis on its column with '0'.
            // When that guard is true the branch is skipped, and since no other branch matches the
            // same rate_type, the method returns null. Example: ML30 with L calls
            // getRateArray("surrate", ameplan, "01", ...). M5 and M1 still test the row's AME plan
            // column but pass AME_5K "01" or AME_1000 "07" instead, so ML30 with M1 sends "07"
            // rather than its own "03".
            if(rate_type.equals("L") && !M.itis(surr_ratearray,'0'))
                return MortgageService.getRateArray("surrate", ameplan, surr_ratearray, sex, age_nearest, rate_months_mask);
            else if(rate_type.equals("A") && !M.itis(add_ratearray,'0'))
                return MortgageService.getRateArray("suraddrate", ameplan, add_ratearray, sex, age_nearest, rate_months_mask);
            else if(rate_type.equals("P") && !M.itis(tds_ratearray,'0'))
                return MortgageService.getRateArray("surtdrate", ameplan, tds_ratearray, sex, age_nearest, rate_months_mask);
            else if(rate_type.equals("M") && !M.itis(ame_plan,'0'))
                return MortgageService.getRateArray("suramerate", ameplan, ame_plan, sex, age_nearest, rate_months_mask);
            else if(rate_type.equals("M5") && !M.itis(ame_plan,'0'))
                return MortgageService.getRateArray("suramerate", ameplan, AME_5K, sex, age_nearest, rate_months_mask);
            else if(rate_type.equals("M1") && !M.itis(ame_plan,'0'))
                return MortgageService.getRateArray("suramerate", ameplan, AME_1000, sex, age_nearest, rate_months_mask);
            else if(rate_type.equals("E") && !M.itis(em_code,'0'))
                return MortgageService.getEMRateArray(ameplan, em_code, sex, age_nearest, rate_months_mask, em_type);
        }
    }
    else {
        System.out.println("riderType = " + rate_type
                           + " type=" + ameplan
                           + " rate=" + join_company
                           + " age=" + sex
                           + " sex=" + age_nearest
                           + " term=" + rate_months_mask);
		// On the non-TITUS path join_company itself is passed as the table code, together with an
		// extra trailing "N" that the TITUS calls do not pass. No branch here handles M5 or M1, so
		// those rate types return null on this path.
		if(rate_type.equals("L")) {
			return MortgageService.getRateArray("surrate", ameplan, join_company, sex, age_nearest, rate_months_mask, "N");
		}
		else if(rate_type.equals("A")) {
			return MortgageService.getRateArray("suraddrate", ameplan, join_company, sex, age_nearest, rate_months_mask, "N");
		}
		else if(rate_type.equals("P")) {
			return MortgageService.getRateArray("surtdrate", ameplan, join_company, sex, age_nearest, rate_months_mask, "N");
		}
		else if(rate_type.equals("M")) {
			return MortgageService.getRateArray("suramerate", ameplan, join_company, sex, age_nearest, rate_months_mask, "N");
		}
		else if(rate_type.equals("E")) {
			// em_type and the same trailing "N" go to getEMRateArray, and join_company stands
			// where the TITUS path passes the row's EM code.
			return MortgageService.getEMRateArray(ameplan, join_company, sex, age_nearest, rate_months_mask, em_type, "N");
		}
    }

	// Only null can be returned here, because every successful lookup returns directly from its
	// own branch.
	return rtnVal;
 }

}
