/*
 * Decides whether a plan code carries a beneficiary rule and which fixed beneficiary name goes
 * with it, using the plan's product record from PlanSpec when one exists and hard-coded plan lists
 * otherwise. firstBeneficiary calls hasBeneficiaryRule before its name checks, so a code missing
 * from the pipe list yields an empty string.
 */
package utility.underwrite.bankassurecomps;

import insure.PlanSpec;
import insure.ProductTLPlan;

import manit.M;

public class CoopCondition {
	public static boolean hasBeneficiaryRule(String planCode) {
		if (planCode == null)
			return false;
		ProductTLPlan p = PlanSpec.getProductTLPlan(planCode);
		// A record answering "Y" returns true at once; any other answer, or no record, falls
		// through to the fixed list, so a listed code is true even when its record says otherwise.
		if (p != null)
			if (p.hasBeneficiaryRule().compareTo("Y") == 0)
				return true;
		// Membership is an exact match against the pipe-joined codes.
		if ("|PL04|PL05|PL06|PL07|PL08|PL09|PL10|PL14|PL15|PL16|PL17|PL18|PL22|PL23|PL25|PL26|PL27|PL28|PL29|PL30|PL31|PL32|PL33|"
				.indexOf("|" + planCode + "|") >= 0)
			return true;
		return false;
	}

	public static String firstBeneficiary(String planCode) {
		if (planCode == null)
			return "";
		ProductTLPlan p = PlanSpec.getProductTLPlan(planCode);
		if (p != null) {
			// When a record exists, its beneficiary is returned even if the plan has no
			// beneficiary rule; the names below apply only to codes without a record.
			return p.firstBeneficiary();
		}
		if (!hasBeneficiaryRule(planCode))
			return "";
		// Each group string holds whole four-character codes, so a plain substring search still
		// matches only that group's codes.
		if ("PL04|PL28".indexOf(planCode) >= 0)
			return M.stou("สหกรณ์ออมทรัพย์ครูยโสธร จำกัด");
		if ("PL05|PL29".indexOf(planCode) >= 0)
			return M.stou("สหกรณ์ออมทรัพย์พนักงานไออาร์พีซี จำกัด");
		if ("PL06|PL30".indexOf(planCode) >= 0)
			return M.stou("สหกรณ์ออมทรัพย์สาธารณสุขสกลนคร จำกัด");
		if ("PL07|PL08|PL31|PL32".indexOf(planCode) >= 0)
			return M.stou("สหกรณ์เครดิตยูเนี่ยนฟรีเทรด จำกัด");
		if ("PL09|PL33".indexOf(planCode) >= 0)
			return M.stou("สหกรณ์เครดิตยูเนียนบ้านดุงสามัคคี จำกัด");
		if ("PL10|PL22".indexOf(planCode) >= 0)
			return M.stou("สหกรณ์ออมทรัพย์คุรุสัมพันธ์จังหวัดสุรินทร์ จำกัด");
		if ("PL26|".indexOf(planCode) >= 0)
			return M.stou("สหกรณ์ออมทรัพย์สาธารณสุขครูนครพนม จำกัด");
		if ("PL27|".indexOf(planCode) >= 0)
			return M.stou("สหกรณ์ออมทรัพย์สาธารณสุขนครพนม จำกัด");
		// Listed codes with no branch above, such as PL14 or PL25, end here with an empty name.
		return "";
	}
}
