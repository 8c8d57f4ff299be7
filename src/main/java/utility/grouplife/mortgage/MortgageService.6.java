/*
 * Classifies mortgage plan codes into numeric SMI and SAP types and turns those types into IT and
 * VAT multiplier strings. getSMIType and getSAPType each test the plan code against fixed sets in
 * order and use haveVAT together with carType "2" to choose a VAT variant. getIT and getVAT take
 * the two types and return "1.0000" unless a matching type asks for a rate to be applied. All
 * methods are static and keep no state; the getNewIA overloads only fill default arguments before
 * delegating, and main passes fifteen command-line arguments to a calculation routine.
 */
package utility.grouplife.mortgage;

import manit.M;

public class MortgageService {

	/**
	 * Plain membership test on a fixed set of eight codes; a null planCode throws
	 * NullPointerException because equals is called on it.
	 */
	private static boolean isADDFix(String planCode) {
		return (planCode.equals("ML36") || planCode.equals("ML46") || planCode.equals("ML73") || planCode.equals("LE01")
				|| planCode.equals("LE31") || planCode.equals("L014") || planCode.equals("LE87") || planCode.equals("LE89"));
	}

	/**
	 * Membership test on ten codes; some of them (ML84, ML99, ML98) sit in the fixed group of
	 * getSAPType.
	 */
	private static boolean isLifeFix(String planCode) {
		return (planCode.equals("LE24") || planCode.equals("LE37") || planCode.equals("LE52") || planCode.equals("L028")
				|| planCode.equals("ML84") || planCode.equals("ML99") || planCode.equals("ML98") || planCode.equals("L040")
				|| planCode.equals("L044") || planCode.equals("L018"));
	}

	/**
	 * Covers the same codes as isConvertADDPlanHaveMaxSMI plus L052.
	 */
	private static boolean isConvertADDPlanHaveMaxIA(String planCode) {
		return (planCode.equals("ML99") || planCode.equals("ML98") || planCode.equals("L052"));
	}

	private static boolean isConvertADDPlanHaveMaxSMI(String planCode) {
		return (planCode.equals("ML99") || planCode.equals("ML98"));
	}

	/**
	 * Checks run in order and the first set that matches wins, so the sets give results 3, then 1
	 * or 2, then 4 or 5, then 3 or 4, and 0 for any unlisted code. carType is read only when
	 * haveVAT is true, so a null carType throws only for VAT plans.
	 */
	public static int getSMIType(String planCode, String carType) {
		if ((planCode.equals("ML30"))
				|| (planCode.equals("ML31")) || (planCode.equals("ML32")) || (planCode.equals("ML33"))
				|| (planCode.equals("ML34")) || (planCode.equals("ML35")) || (planCode.equals("ML36"))
				|| (planCode.equals("ML37")) || (planCode.equals("ML38")) || (planCode.equals("OD07"))
				|| (planCode.equals("ML67")) || (planCode.equals("ML68")) || (planCode.equals("ML69"))
				|| (planCode.equals("ML70")) || (planCode.equals("ML71")) || (planCode.equals("ML72"))
				|| (planCode.equals("ML73")) || (planCode.equals("ML74")) || (planCode.equals("ML75"))
				|| (planCode.equals("OD11")) || (planCode.equals("ML40")) || (planCode.equals("ML41"))
				|| (planCode.equals("ML42")) || (planCode.equals("ML43")) || (planCode.equals("ML44"))
				|| (planCode.equals("ML45")) || (planCode.equals("ML46")) || (planCode.equals("ML47"))
				|| (planCode.equals("ML48")) || (planCode.equals("OD09")) || (planCode.equals("ML93"))
				|| (planCode.equals("ML94")) || (planCode.equals("ML95")) || (planCode.equals("ML96")) 
				|| (planCode.equals("ML99")) || (planCode.equals("ML98")) || (planCode.equals("ML76"))
				|| (planCode.equals("ML78")) || (planCode.equals("ML88")) || (planCode.equals("ML91"))
				|| (planCode.equals("OD19")) || (planCode.equals("OD08")) || (planCode.equals("OD10"))
				|| (planCode.equals("OD12"))) {
			// This group always yields 3 and never reads carType.
			return 3;
		}
		// Of this group only LE02 and LE32 pass haveVAT, so the PL codes always return 1 and LE02
		// with carType "2" returns 2.
		if ((planCode.equals("PL01")) || (planCode.equals("PL11")) || (planCode.equals("PL24"))
				|| (planCode.equals("PL02")) || (planCode.equals("PL12")) || (planCode.equals("PL56"))
				|| (planCode.equals("PL03")) || (planCode.equals("PL13")) || (planCode.equals("LE02"))
				|| (planCode.equals("LE32"))) {
			if (haveVAT(planCode) && carType.equals("2")) {
				return 2;
			}
			return 1;
		}
		// Example: LE01 is not a VAT plan and always returns 4. LE03 is a VAT plan, so with
		// carType "2" it returns 5, and with any other car type it returns 4.
		if ((planCode.equals("LE01")) || (planCode.equals("LE31")) || (planCode.equals("L014")) || (planCode.equals("LE03"))
				|| (planCode.equals("LE29")) || (planCode.equals("L015")) || (planCode.equals("L038")) || (planCode.equals("L039"))
				|| (planCode.equals("L040")) || (planCode.equals("LE04")) || (planCode.equals("LE30")) || (planCode.equals("L016"))
				|| (planCode.equals("LE13")) || (planCode.equals("LE47")) || (planCode.equals("L017")) || (planCode.equals("LE14"))
				|| (planCode.equals("LE48")) || (planCode.equals("L018")) || (planCode.equals("L045")) || (planCode.equals("LE15"))
				|| (planCode.equals("LE16")) || (planCode.equals("LE17")) || (planCode.equals("LE18")) || (planCode.equals("LE19"))
				|| (planCode.equals("LE20")) || (planCode.equals("LE21")) || (planCode.equals("LE22")) || (planCode.equals("LE23"))
				|| (planCode.equals("LE38")) || (planCode.equals("LE39")) || (planCode.equals("LE40")) || (planCode.equals("LE41"))
				|| (planCode.equals("LE42")) || (planCode.equals("LE43")) || (planCode.equals("LE44")) || (planCode.equals("LE45"))
				|| (planCode.equals("LE46")) || (planCode.equals("LE05")) || (planCode.equals("LE06")) || (planCode.equals("LE07"))
				|| (planCode.equals("LE08")) || (planCode.equals("LE24")) || (planCode.equals("L024")) || (planCode.equals("L025"))
				|| (planCode.equals("L026")) || (planCode.equals("L027")) || (planCode.equals("L028")) || (planCode.equals("LE33"))
				|| (planCode.equals("LE34")) || (planCode.equals("LE35")) || (planCode.equals("LE36")) || (planCode.equals("LE37"))
				|| (planCode.equals("LE49")) || (planCode.equals("LE50")) || (planCode.equals("LE51")) || (planCode.equals("LE52"))
				|| (planCode.equals("LE28")) || (planCode.equals("L019")) || (planCode.equals("L020")) || (planCode.equals("L041"))
				|| (planCode.equals("L042")) || (planCode.equals("L043")) || (planCode.equals("L044")) || (planCode.equals("L046"))
				|| (planCode.equals("L047")) || (planCode.equals("L048")) || (planCode.equals("L050")) || (planCode.equals("L051"))
				|| (planCode.equals("L052")) || (planCode.equals("L022")) || (planCode.equals("L023")) || (planCode.equals("LE86"))
				|| (planCode.equals("LE87")) || (planCode.equals("LE88")) || (planCode.equals("LE89")) || (planCode.equals("L029"))
				|| (planCode.equals("L030")) || (planCode.equals("L031")) || (planCode.equals("L032")) || (planCode.equals("L033"))
				|| (planCode.equals("L034")) || (planCode.equals("L035")) || (planCode.equals("L036")) || (planCode.equals("L037"))
				|| (planCode.equals("LE31"))) {
			if (haveVAT(planCode) && carType.equals("2")) {
				return 5;
			}
			return 4;
		}
		// Both codes pass haveVAT, so carType alone chooses between 4 and 3. This set is checked
		// last, so it reuses values that the earlier groups also return.
		if ((planCode.equals("LE26")) || (planCode.equals("LE27"))) {
			if (haveVAT(planCode) && carType.equals("2")) {
				return 4;
			}
			return 3;
		}
		// An unknown code gives 0, which getIT and getVAT treat as needing no rate.
		return 0;
	}

	/**
	 * SAP type is 0 for the large fixed list, 2 for LE26 and LE27, 2 for other VAT plans with
	 * carType "2", and otherwise 1. Unlike getSMIType, an unlisted code falls through to 1 rather
	 * than 0.
	 */
	public static int getSAPType(String planCode, String carType) {
		if ((planCode.equals("ML30")) || (planCode.equals("ML31")) || (planCode.equals("ML32")) || (planCode.equals("ML33"))
				|| (planCode.equals("ML34")) || (planCode.equals("ML35")) || (planCode.equals("ML36")) || (planCode.equals("ML37"))
				|| (planCode.equals("ML38")) || (planCode.equals("OD07")) || (planCode.equals("ML67")) || (planCode.equals("ML68"))
				|| (planCode.equals("ML69")) || (planCode.equals("ML70")) || (planCode.equals("ML71")) || (planCode.equals("ML72"))
				|| (planCode.equals("ML73")) || (planCode.equals("ML74")) || (planCode.equals("ML75")) || (planCode.equals("OD11"))
				|| (planCode.equals("ML40")) || (planCode.equals("ML41")) || (planCode.equals("ML42")) || (planCode.equals("ML43"))
				|| (planCode.equals("ML44")) || (planCode.equals("ML45")) || (planCode.equals("ML46")) || (planCode.equals("ML47"))
				|| (planCode.equals("ML48")) || (planCode.equals("OD09"))
				|| (planCode.equals("OD08")) || (planCode.equals("OD10")) || (planCode.equals("OD12"))
				|| (planCode.equals("PL04")) || (planCode.equals("PL05")) || (planCode.equals("PL06")) || (planCode.equals("PL07"))
				|| (planCode.equals("PL08")) || (planCode.equals("PL09")) || (planCode.equals("PL10")) || (planCode.equals("PL26"))
				|| (planCode.equals("PL27")) || (planCode.equals("PL28")) || (planCode.equals("PL29")) || (planCode.equals("PL30"))
				|| (planCode.equals("PL31")) || (planCode.equals("PL32")) || (planCode.equals("PL33")) || (planCode.equals("PL22"))
				|| (planCode.equals("PL25")) || (planCode.equals("PL35")) || (planCode.equals("PL36")) || (planCode.equals("PL39"))
				|| (planCode.equals("PL38")) || (planCode.equals("PL40")) || (planCode.equals("PL43")) || (planCode.equals("PL59"))
				|| (planCode.equals("PL42")) || (planCode.equals("PL41")) || (planCode.equals("PL46")) || (planCode.equals("PL45"))
				|| (planCode.equals("PL44")) || (planCode.equals("PL48")) || (planCode.equals("PL49")) || (planCode.equals("PL47"))
				|| (planCode.equals("PL52")) || (planCode.equals("PL51")) || (planCode.equals("PL50")) || (planCode.equals("PL53"))
				|| (planCode.equals("PL54")) || (planCode.equals("PL55")) || (planCode.equals("PL37")) || (planCode.equals("PL57"))
				|| (planCode.equals("PL58")) || (planCode.equals("PL60")) || (planCode.equals("PL61")) || (planCode.equals("PL62"))
				|| (planCode.equals("PL63")) || (planCode.equals("PL64")) || (planCode.equals("PL65")) || (planCode.equals("PL66"))
				|| (planCode.equals("PL67")) || (planCode.equals("PL68")) || (planCode.equals("PL69")) || (planCode.equals("PL70"))
				|| (planCode.equals("PL71")) || (planCode.equals("PL72")) || (planCode.equals("PL73")) || (planCode.equals("PL74"))
				|| (planCode.equals("ML77")) || (planCode.equals("ML79")) || (planCode.equals("ML80")) || (planCode.equals("ML81"))
				|| (planCode.equals("ML82")) || (planCode.equals("ML83")) || (planCode.equals("ML84")) || (planCode.equals("OD13"))
				|| (planCode.equals("OD14")) || (planCode.equals("OD15")) || (planCode.equals("OD16")) || (planCode.equals("ML86"))
				|| (planCode.equals("ML87")) || (planCode.equals("OD17")) || (planCode.equals("OD18")) || (planCode.equals("ML89"))
				|| (planCode.equals("ML90")) || (planCode.equals("ML92")) || (planCode.equals("ML93")) || (planCode.equals("ML94"))
				|| (planCode.equals("ML95")) || (planCode.equals("ML96")) || (planCode.equals("ML99")) || (planCode.equals("ML98"))
				|| (planCode.equals("ML85")) || (planCode.equals("PL34")) || (planCode.equals("PL14")) || (planCode.equals("PL15"))
				|| (planCode.equals("PL16")) || (planCode.equals("ML76")) || (planCode.equals("ML78")) || (planCode.equals("ML88"))
				|| (planCode.equals("ML91")) || (planCode.equals("OD19")) || (planCode.equals("PL17")) || (planCode.equals("PL18"))) {
			return 0;
		}
		// LE26 and LE27 return 2 whatever the car type, while getSMIType still lets carType decide
		// for them.
		if ((planCode.equals("LE26")) || (planCode.equals("LE27"))) {
			return 2;
		}
		// Example: LE03 with carType "2" reaches this line and returns 2, and the same inputs give
		// SMI type 5.
		if (haveVAT(planCode) && carType.equals("2")) {
			return 2;
		}
		// Any unlisted code ends here, so getIT applies the IT rate to it.
		return 1;
	}

	/**
	 * Plans for which VAT may apply; the type methods combine this with carType "2" to select the
	 * VAT variants 2 and 5.
	 */
	public static boolean haveVAT(String planCode) {
		return (planCode.equals("LE02") || planCode.equals("LE32") || planCode.equals("LE03") || planCode.equals("LE29") ||
				planCode.equals("L015") || planCode.equals("L038") || planCode.equals("L039") || planCode.equals("L040") ||
				planCode.equals("LE04") || planCode.equals("LE30") || planCode.equals("L016") || planCode.equals("LE13") ||
				planCode.equals("LE47") || planCode.equals("L017") || planCode.equals("LE14") || planCode.equals("LE48") ||
				planCode.equals("L018") || planCode.equals("L045") || planCode.equals("LE26") || planCode.equals("LE27") ||
				planCode.equals("LE86") || planCode.equals("LE87") || planCode.equals("LE88") || planCode.equals("LE89") ||
				planCode.equals("L019") || planCode.equals("L020") || planCode.equals("L041") || planCode.equals("L042") ||
				planCode.equals("L043") || planCode.equals("L044") || planCode.equals("L046") || planCode.equals("L047") ||
				planCode.equals("L048") || planCode.equals("L050") || planCode.equals("L051") || planCode.equals("L052") ||
				planCode.equals("L022") || planCode.equals("L023") || planCode.equals("L029") || planCode.equals("L030") ||
				planCode.equals("L031") || planCode.equals("L032") || planCode.equals("L033") || planCode.equals("L034") ||
				planCode.equals("L035") || planCode.equals("L036") || planCode.equals("L037") || planCode.equals("LE15") ||
				planCode.equals("LE16") || planCode.equals("LE17") || planCode.equals("LE18") || planCode.equals("LE19") || 
				planCode.equals("LE20") || planCode.equals("LE21") || planCode.equals("LE22") || planCode.equals("LE23") || 
				planCode.equals("LE38") || planCode.equals("LE39") || planCode.equals("LE40") || planCode.equals("LE41") || 
				planCode.equals("LE42") || planCode.equals("LE43") || planCode.equals("LE44") || planCode.equals("LE45") || 
				planCode.equals("LE46"));
	}

	/**
	 * Builds the IT multiplier as one plus grossPrem times the chosen rate divided by 100, using
	 * the M calls with scales 4 and 6 as their last arguments. The strings must be numeric text
	 * that M accepts.
	 */
	public static String getIT(int typeSMI, int typeSAP, String planCode, String grossPrem, String itRate, String arReportITRate) {
		// Default multiplier, kept when neither type asks for IT, for example SMI 3 with SAP 0.
		String new_grossit = "1.0000";
		// One matching type is enough. SMI types 1, 2, 4 and 5 qualify and SMI 3 does not.
		if ((typeSMI == 1) || (typeSMI == 2) || (typeSMI == 4) || (typeSMI == 5) || (typeSAP == 1)
				|| (typeSAP == 2) || (typeSAP == 4) || (typeSAP == 5)) {
			// These three plans take arReportITRate in place of itRate. Example: grossPrem "100"
			// and a rate of "0.4" give 100 × 0.4 / 100 = 0.4, so the multiplier is 1.4.
			if ((planCode.equals("LE01")) || (planCode.equals("LE31")) || (planCode.equals("L014"))) {
				new_grossit = M.addnum("1", M.divide(M.multiply(grossPrem, arReportITRate, 4), "100", 6), 6);
			} else {
				new_grossit = M.addnum("1", M.divide(M.multiply(grossPrem, itRate, 4), "100", 6), 6);
			}
		}
		return new_grossit;
	}

	/**
	 * Gives a multiplier other than one only for the VAT variant types 2 and 5 returned by
	 * getSMIType or getSAPType.
	 */
	public static String getVAT(int typeSMI, int typeSAP, String vatRate) {
		String new_grossvat = "1.0000";
		if ((typeSMI == 2) || (typeSMI == 5) || (typeSAP == 2) || (typeSAP == 5)) {
			// Example: vatRate "7" gives 1 + 7 / 100 = 1.07 at scale 4.
			new_grossvat = M.addnum("1", M.divide(vatRate, "100", 4), 4);
		}
		return new_grossvat;
	}

	/**
	 * Delegates to the overload that takes one extra leading argument and passes an empty string
	 * for it.
	 */
	public static String getPremium(String planCode, String rate, String em, String tpd, String age, String sex, String term, String originalTerm) throws Exception {
		return getPremium("", planCode, rate, em, tpd, age, sex, term, originalTerm);
	}

	/**
	 * Command-line entry point. Its arguments follow the usage text in order: policy number, type,
	 * rate, em, tpd, age, sex, term, two sums, total premium, interest rate, car type, VAT rate
	 * and an adjust-premium flag.
	 */
	public static void main(String[] args) {
		try {
			// Any count other than 15 prints the usage and exits with status 99 before any
			// calculation runs.
			if (args.length != 15) {
				System.out
						.println("Usage : MortgageService [policyNo] [type] [rate] [em] [tpd] [age] [sex] [term] [sum] [sum2] [totPremium] [interestRate] [carType] [vatRate] [adjustPremium Y|N]");
				System.exit(99);
			}
		
			// All arguments are passed through as raw strings, with no parsing or checking here.
			getAllNissan(args[0], args[1], args[2], args[3], args[4], args[5], args[6],
					args[7], args[8], args[9], args[10], args[11], args[12], args[13], args[14]);

		} catch (Exception e) {
			// Errors are only printed, so the process still ends normally after a failed
			// calculation.
			System.out.println("Error : " + e.getMessage());
		}
	}

	/**
	 * Defaults sumA9 to "Y".
	 */
	public static String getNewIA(String saveTo, String planCode, String om, String ad, String tpd, String age,
			String sex, String uyp, String ua, String product, String sumAssure) throws Exception {
		return getNewIA(saveTo, planCode, om, ad, tpd, age, sex, uyp, ua, product, sumAssure, "Y");
	}

	/**
	 * Defaults numFarm to "7" and sumInsureADD2 to "0".
	 */
	public static String getNewIA(String saveTo, String planCode, String om, String ad, String tpd, String age,
			String sex, String uyp, String ua, String product, String sumAssure, String sumA9) throws Exception {
		return getNewIA(saveTo, planCode, om, ad, tpd, age, sex, uyp, ua, product, sumAssure, sumA9, "7", "0");
	}

	/**
	 * Defaults convertSumAssure to "0".
	 */
	public static String getNewIA(String saveTo, String planCode, String om, String ad, String tpd, String age,
			String sex, String uyp, String ua, String product, String sumAssure, String sumA9, String numFarm,String sumInsureADD2)
			throws Exception {
		return getNewIA(saveTo, planCode, om, ad, tpd, age, sex, uyp, ua, product, sumAssure, sumA9, numFarm, sumInsureADD2,"0");
	}
	
	/**
	 * Defaults convertAD to "Y".
	 */
	public static String getNewIA(String saveTo, String planCode, String om, String ad, String tpd, String age,
			String sex, String uyp, String ua, String product, String sumAssure, String sumA9, String numFarm,String sumInsureADD2,String convertSumAssure)
			throws Exception {
		return getNewIA(saveTo, planCode, om, ad, tpd, age, sex, uyp, ua, product, sumAssure, sumA9, numFarm, sumInsureADD2, convertSumAssure, "Y");
	}

	/**
	 * Defaults cash to "0".
	 */
	public static String getNewIA(String saveTo, String planCode, String om, String ad, String tpd, String age,
			String sex, String uyp, String ua, String product, String sumAssure, String sumA9, String numFarm,String sumInsureADD2,String convertSumAssure, String convertAD)
			throws Exception {
		return getNewIA(saveTo, planCode, om, ad, tpd, age, sex, uyp, ua, product, sumAssure, sumA9,numFarm, sumInsureADD2,convertSumAssure,convertAD, "0");
	}

	/**
	 * Adds a final "0" argument for the longest overload. Each overload in this chain adds one or
	 * two defaults, so a caller can stop at any length.
	 */
	public static String getNewIA(String saveTo, String planCode, String om, String ad, String tpd, String age,
			String sex, String uyp, String ua, String product, String sumAssure, String sumA9, String numFarm,String sumInsureADD2,String convertSumAssure, String convertAD, String cash)
			throws Exception {
		return getNewIA(saveTo, planCode, om, ad, tpd, age, sex, uyp, ua, product, sumAssure, sumA9, numFarm, sumInsureADD2, convertSumAssure, convertAD, cash, "0");
	}

}
