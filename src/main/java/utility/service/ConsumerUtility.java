/*
 * Provides fixed lookup tables and static helpers for consumer-finance partner policies. They map
 * partner codes to names, cancel codes to Thai or English details, and transaction letters to
 * labels. They also map policy codes to product, entity, text-name and shop codes, age limits and
 * group membership, and convert plan codes between the 90xx and PTxx spellings. Each lookup is a
 * linear scan that returns the first matching row, or a fixed default or not-found message on a
 * miss. getUpdateMasterStatus builds a status array from pay-period dates, and getPlanName may
 * call a remote rule service. The tables are public static arrays, so a change made through any
 * reference alters every later lookup.
 */
package utility.service;

import insure.Insure;
import insure.PlanSpec;
import insure.PlanType;

import manit.M;
import manit.rte.Result;

import utility.bpc.mortgage.UtilityMortgage;
import utility.rteutility.PublicRte;

/**
 * All members are static, so callers use them through the class name without creating an instance.
 */
public class ConsumerUtility {
	
	/**
	 * Each row is {partner code, partner name}. Two codes, 776 and 878, share one name, so
	 * getPartnerCodeByName returns the first of them, 776, while both codes map back to that name.
	 */
	public static String[][] partnerData = {
			{"774", "KTC"},
			{"775", "AYCAP"},
			{"776", "AEON"},
			{"878", "AEON"}
		};
	
	// policy code, billing type, product, entity code
	public static String[][] AYCAPData = {
			{"00603900", "PPA_TCL_CCC", "PIM", "GCS"},
			{"00604000", "LPA_TCL_CPL", "PIM", "GCS"},
			{"00604200", "LPA_TCL_KPL", "PIM", "KCC"},
			{"01006014", "SPA_TCL_2IN1", "PIM", "GET"},
			{"01006023", "SPA_TCL_2IN1", "PIM", "GET"},
			{"00603500", "SPA_TCL_2IN1", "PIM", "GET"},
			{"01006015", "SPA_TCL_3IN1", "PIM", "GET"},
			{"01006024", "SPA_TCL_3IN1", "PIM", "GET"},
			{"00603700", "SPA_TCL_3IN1", "PIM", "GET"},
			{"01006020", "KPA_TCL_KCC", "PIM", "KCC"},
			{"00604100", "KPA_TCL_KCC", "PIM", "KCC"},
			{"00604300", "KPA_TCL_KCC", "PIM", "KCC"},
			{"00603600", "SPA_TCL_PBC", "PIM", "GET"},
			{"00600600", "KPA_TCL_HP", "PIL", "KCC"},
			{"00600601", "KPA_TCL_HP", "PIL", "KCC"},
			{"00600602", "KPA_TCL_HP", "PIL", "KCC"}
	};
	
	/**
	 * Rows are {code, category}. Every category is non-empty, so canReqcan is true exactly for the
	 * codes where getReqcanType returns something other than the empty string.
	 */
	public static String[][] reqcanType = {
			{"00601400", "SPPI"},
			{"00601500", "SPPI"},
			{"00601700", "SPPI"},
			{"00601800", "SPPI"},
			{"00601900", "SPPI"},
			{"00602000", "SPPI"},
			{"00602100", "SPPI"},
			{"00601501", "SPPI"},
			{"00601701", "SPPI"},
			{"00601801", "SPPI"},
			{"00602101", "SPPI"},
			{"00600100", "LPPI"},
			{"00600300", "LPPI"},
			{"00600800", "LPPI"},
			{"00601100", "LPPI"},
			{"00601200", "LPPI"},
			{"00601300", "LPPI"},
			{"00601600", "LPPI"},
	};
	
	// cancel code, Thai detail, English detail
	public static String[][] cancelData = {
			{"01", M.stou("\u0e21\u0e35\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e01\u0e31\u0e1a\u0e17\u0e35\u0e48\u0e2d\u0e37\u0e48\u0e19"), "Insured with others"},
			{"02", M.stou("\u0e04\u0e48\u0e32\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e41\u0e1e\u0e07"), "Too expensive"},
			{"03", M.stou("\u0e15\u0e49\u0e2d\u0e07\u0e01\u0e32\u0e23\u0e25\u0e14\u0e04\u0e48\u0e32\u0e43\u0e0a\u0e49\u0e08\u0e48\u0e32\u0e22"), "Reduce expense"},
			{"04", M.stou("\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01\u0e2a\u0e34\u0e19\u0e40\u0e0a\u0e37\u0e48\u0e2d"), "Credit card cancel"},
			{"05", M.stou("\u0e44\u0e21\u0e48\u0e15\u0e49\u0e2d\u0e07\u0e01\u0e32\u0e23\u0e04\u0e27\u0e32\u0e21\u0e04\u0e38\u0e49\u0e21\u0e04\u0e23\u0e2d\u0e07"), "No longer need the coverage"},
			{"06", M.stou("\u0e40\u0e1b\u0e25\u0e35\u0e48\u0e22\u0e19\u0e41\u0e1b\u0e25\u0e07\u0e04\u0e27\u0e32\u0e21\u0e04\u0e38\u0e49\u0e21\u0e04\u0e23\u0e2d\u0e07"), "Change policy type"},
			{"07", M.stou("\u0e22\u0e49\u0e32\u0e22\u0e17\u0e35\u0e48\u0e2d\u0e22\u0e39\u0e48"), "Move"},
			{"08", M.stou("\u0e44\u0e21\u0e48\u0e1e\u0e2d\u0e43\u0e08\u0e1c\u0e39\u0e49\u0e43\u0e2b\u0e49\u0e1a\u0e23\u0e34\u0e01\u0e32\u0e23\u0e2a\u0e34\u0e19\u0e40\u0e0a\u0e37\u0e48\u0e2d"), "Dissatisfy with Credit card service"},
			{"09", M.stou("\u0e15\u0e34\u0e14\u0e15\u0e48\u0e2d\u0e1a\u0e23\u0e34\u0e29\u0e31\u0e17 Demo Insurer \u0e25\u0e33\u0e1a\u0e32\u0e01"), "Inconvenience in contacting insurer"},
			{"10", M.stou("\u0e43\u0e1a\u0e23\u0e31\u0e1a\u0e23\u0e2d\u0e07\u0e01\u0e32\u0e23\u0e23\u0e31\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a\u0e0a\u0e49\u0e32 \u0e2b\u0e23\u0e37\u0e2d\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a\u0e40\u0e25\u0e22"), "Not/ Late receive the policy"},
			{"11", M.stou("\u0e44\u0e21\u0e48\u0e1e\u0e2d\u0e43\u0e08\u0e1e\u0e19\u0e31\u0e01\u0e07\u0e32\u0e19\u0e02\u0e32\u0e22\u0e17\u0e32\u0e07\u0e42\u0e17\u0e23\u0e28\u0e31\u0e1e\u0e17\u0e4c"), "Dissatisfy in telemarketing service"},
			{"12", M.stou("\u0e44\u0e21\u0e48\u0e1e\u0e2d\u0e43\u0e08\u0e23\u0e30\u0e1a\u0e1a\u0e01\u0e32\u0e23\u0e40\u0e23\u0e35\u0e22\u0e01\u0e40\u0e01\u0e47\u0e1a\u0e40\u0e07\u0e34\u0e19"), "Dissatisfy in billing system"},
			{"13", M.stou("\u0e21\u0e35\u0e04\u0e27\u0e32\u0e21\u0e04\u0e38\u0e49\u0e21\u0e04\u0e23\u0e2d\u0e07\u0e40\u0e22\u0e2d\u0e30\u0e41\u0e25\u0e49\u0e27"), "Too many policies"},
			{"14", M.stou("\u0e04\u0e23\u0e2d\u0e1a\u0e04\u0e23\u0e31\u0e27\u0e44\u0e21\u0e48\u0e15\u0e49\u0e2d\u0e07\u0e01\u0e32\u0e23\u0e43\u0e2b\u0e49\u0e17\u0e33"), "Family disagree"},
			{"15", M.stou("\u0e15\u0e49\u0e2d\u0e07\u0e01\u0e32\u0e23\u0e04\u0e27\u0e32\u0e21\u0e04\u0e38\u0e49\u0e21\u0e04\u0e23\u0e2d\u0e07\u0e41\u0e1a\u0e1a\u0e2d\u0e37\u0e48\u0e19"), "Want other type of products"},
			{"16", M.stou("\u0e44\u0e21\u0e48\u0e40\u0e2b\u0e47\u0e19\u0e16\u0e36\u0e07\u0e04\u0e27\u0e32\u0e21\u0e40\u0e2a\u0e35\u0e48\u0e22\u0e07"), "No risk"},
			{"17", M.stou("\u0e44\u0e21\u0e48\u0e2a\u0e30\u0e14\u0e27\u0e01\u0e17\u0e35\u0e48\u0e08\u0e30\u0e08\u0e48\u0e32\u0e22\u0e1c\u0e48\u0e32\u0e19\u0e43\u0e1a\u0e40\u0e23\u0e35\u0e22\u0e01\u0e40\u0e01\u0e47\u0e1a\u0e40\u0e07\u0e34\u0e19"), "Not convenience to do payment via credit card"},
			{"18", M.stou("\u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a\u0e01\u0e32\u0e23\u0e23\u0e31\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e1c\u0e48\u0e32\u0e19\u0e01\u0e32\u0e23\u0e02\u0e32\u0e22\u0e17\u0e32\u0e07\u0e2d\u0e37\u0e48\u0e19"), "Buy insurance via other channel"},
			{"19", M.stou("\u0e44\u0e21\u0e48\u0e1e\u0e2d\u0e43\u0e08\u0e43\u0e19\u0e02\u0e49\u0e2d\u0e22\u0e01\u0e40\u0e27\u0e49\u0e19\u0e02\u0e2d\u0e07\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19"), "Not satisfy with exclusion/ exceptional condition"},
			{"20", M.stou("\u0e44\u0e21\u0e48\u0e23\u0e30\u0e1a\u0e38\u0e40\u0e2b\u0e15\u0e38\u0e1c\u0e25"), "Not specific"},
			{"21", M.stou("\u0e44\u0e21\u0e48\u0e40\u0e02\u0e49\u0e32\u0e43\u0e08\u0e40\u0e01\u0e35\u0e48\u0e22\u0e27\u0e01\u0e31\u0e1a\u0e1c\u0e25\u0e1b\u0e23\u0e30\u0e42\u0e22\u0e0a\u0e19\u0e4c"), "Misunderstood of the program benefits"},
			{"22", M.stou("\u0e16\u0e39\u0e01\u0e1a\u0e31\u0e07\u0e04\u0e31\u0e1a\u0e43\u0e2b\u0e49\u0e23\u0e31\u0e1a\u0e04\u0e27\u0e32\u0e21\u0e04\u0e38\u0e49\u0e21\u0e04\u0e23\u0e2d\u0e07"), "Agent force to sell / deceit"},
			{"23", M.stou("\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e15\u0e2d\u0e1a\u0e23\u0e31\u0e1a\u0e01\u0e32\u0e23\u0e17\u0e33\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19"), "Not Consent TM to apply"},
			{"24", M.stou("\u0e01\u0e32\u0e23\u0e1b\u0e0f\u0e34\u0e40\u0e2a\u0e18\u0e23\u0e31\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19"), "Decline Policy"},
			{"25", M.stou("\u0e40\u0e2a\u0e35\u0e22\u0e0a\u0e35\u0e27\u0e34\u0e15"), "Death"},
			{"26", M.stou("\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01\u0e20\u0e32\u0e22\u0e43\u0e19\u0e23\u0e30\u0e22\u0e30\u0e40\u0e27\u0e25\u0e32 Free Look Period"), "Cancel Within Freelook(37daysAfterEffectiveDate)"},
			{"27", "Flip2In1", "Flip2In1"},
			{"28", "Credit card incorrect", "Credit card incorrect"},
			{"29", "", ""},
			{"30", "GE Upgrade Or Downgrade", "GE Upgrade Or Downgrade"},
			{"31", "Flip3In1", "Flip3In1"},
			{"32", "CHARGEBACK GE", "CHARGEBACK GE"},
			{"33", "CHARGEBACK GE", "CHARGEBACK GE"},
			{"34", "CHARGEBACK GE", "CHARGEBACK GE"},
			{"35", M.stou("\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01\u0e42\u0e14\u0e22 Confirmation Call"), "Cancel from unconfirm certification"},
			{"36", M.stou("\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01\u0e40\u0e19\u0e37\u0e48\u0e2d\u0e07\u0e08\u0e32\u0e01\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e15\u0e31\u0e14\u0e40\u0e07\u0e34\u0e19\u0e44\u0e14\u0e49"), "Initial Cancel"},
			{"37", M.stou("\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01 TMO"), "Cancel TMO"},
			{"38", M.stou("\u0e04\u0e23\u0e1a\u0e01\u0e33\u0e2b\u0e19\u0e14\u0e04\u0e27\u0e32\u0e21\u0e04\u0e38\u0e49\u0e21\u0e04\u0e23\u0e2d\u0e07"), "Terminate Policy"},
			{"39", M.stou("\u0e1a\u0e2d\u0e01\u0e25\u0e49\u0e32\u0e07\u0e2a\u0e31\u0e0d\u0e0d\u0e32"), "Void Policy"},
			{"40", M.stou("\u0e17\u0e38\u0e1e\u0e25\u0e20\u0e32\u0e1e\u0e0a\u0e31\u0e48\u0e27\u0e04\u0e23\u0e32\u0e27"), "TPD"},
			{"41", "Aeon Down Plan", "Aeon Down Plan"},
			{"42", M.stou("\u0e25\u0e39\u0e01\u0e04\u0e49\u0e32\u0e41\u0e08\u0e49\u0e07\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01 paper"), "Customer Request"},
			{"43", "AYCAP Down Plan", "AYCAP Down Plan"},
			{"46", M.stou("\u0e21\u0e35\u0e01\u0e32\u0e23\u0e08\u0e48\u0e32\u0e22\u0e40\u0e07\u0e34\u0e19\u0e21\u0e32\u0e2b\u0e25\u0e31\u0e07\u0e01\u0e18.\u0e16\u0e39\u0e01\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01/\u0e04\u0e37\u0e19\u0e40\u0e07\u0e34\u0e19"), M.stou("\u0e21\u0e35\u0e01\u0e32\u0e23\u0e08\u0e48\u0e32\u0e22\u0e40\u0e07\u0e34\u0e19\u0e21\u0e32\u0e2b\u0e25\u0e31\u0e07\u0e01\u0e18.\u0e16\u0e39\u0e01\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01/\u0e04\u0e37\u0e19\u0e40\u0e07\u0e34\u0e19")},
			{"47", M.stou("\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01\u0e40\u0e19\u0e37\u0e48\u0e2d\u0e07\u0e08\u0e32\u0e01\u0e21\u0e35\u0e01\u0e32\u0e23\u0e40\u0e01\u0e47\u0e1a\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e1c\u0e34\u0e14\u0e08\u0e32\u0e01\u0e1a\u0e49\u0e32\u0e19\u0e40\u0e14\u0e34\u0e21 TLP"), M.stou("\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01\u0e40\u0e19\u0e37\u0e48\u0e2d\u0e07\u0e08\u0e32\u0e01\u0e21\u0e35\u0e01\u0e32\u0e23\u0e40\u0e01\u0e47\u0e1a\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e1c\u0e34\u0e14\u0e08\u0e32\u0e01\u0e1a\u0e49\u0e32\u0e19\u0e40\u0e14\u0e34\u0e21 TLP")},
			{"48", M.stou("\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01\u0e40\u0e19\u0e37\u0e48\u0e2d\u0e07\u0e08\u0e32\u0e01\u0e21\u0e35\u0e01\u0e32\u0e23\u0e40\u0e01\u0e47\u0e1a\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e0b\u0e49\u0e33"), M.stou("\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01\u0e40\u0e19\u0e37\u0e48\u0e2d\u0e07\u0e08\u0e32\u0e01\u0e21\u0e35\u0e01\u0e32\u0e23\u0e40\u0e01\u0e47\u0e1a\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e0b\u0e49\u0e33")},
			{"49", "Incident holding 51", "Incident holding 51"},
			{"50", M.stou("\u0e23\u0e30\u0e1a\u0e1a\u0e2a\u0e48\u0e07\u0e04\u0e37\u0e19\u0e40\u0e1a\u0e35\u0e49\u0e22"), M.stou("\u0e23\u0e30\u0e1a\u0e1a\u0e2a\u0e48\u0e07\u0e04\u0e37\u0e19\u0e40\u0e1a\u0e35\u0e49\u0e22")},
			{"51", "Cancel NB", "Cancel NB"},
			{"52", M.stou("\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e23\u0e31\u0e1a\u0e40\u0e07\u0e34\u0e19\u0e44\u0e14\u0e49 \u0e40\u0e19\u0e37\u0e48\u0e2d\u0e07\u0e08\u0e32\u0e01 master \u0e2a\u0e16\u0e32\u0e19\u0e30\u0e44\u0e21\u0e48\u0e43\u0e0a\u0e48 I"), M.stou("\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e23\u0e31\u0e1a\u0e40\u0e07\u0e34\u0e19\u0e44\u0e14\u0e49 \u0e17\u0e35\u0e48 master \u0e2a\u0e16\u0e32\u0e19\u0e30\u0e44\u0e21\u0e48\u0e43\u0e0a\u0e48 I")},
			{"53", M.stou("\u0e23\u0e30\u0e1a\u0e1a\u0e2a\u0e48\u0e07\u0e04\u0e37\u0e19\u0e40\u0e1a\u0e35\u0e49\u0e22"), M.stou("\u0e23\u0e30\u0e1a\u0e1a\u0e2a\u0e48\u0e07\u0e04\u0e37\u0e19\u0e40\u0e1a\u0e35\u0e49\u0e22")},
			{"54", M.stou("\u0e04\u0e37\u0e19\u0e40\u0e07\u0e34\u0e19\u0e40\u0e19\u0e37\u0e48\u0e2d\u0e07\u0e08\u0e32\u0e01\u0e23\u0e30\u0e1a\u0e1a Stop Billing \u0e44\u0e21\u0e48\u0e17\u0e31\u0e19 \u0e17\u0e33\u0e43\u0e2b\u0e49\u0e23\u0e30\u0e1a\u0e1a\u0e40\u0e01\u0e47\u0e1a\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e07\u0e27\u0e14\u0e15\u0e48\u0e2d\u0e44\u0e1b\u0e44\u0e14\u0e49\u0e2d\u0e35\u0e01"), M.stou("\u0e04\u0e37\u0e19\u0e40\u0e07\u0e34\u0e19\u0e40\u0e19\u0e37\u0e48\u0e2d\u0e07\u0e08\u0e32\u0e01\u0e23\u0e30\u0e1a\u0e1a Stop Billing \u0e44\u0e21\u0e48\u0e17\u0e31\u0e19 \u0e17\u0e33\u0e43\u0e2b\u0e49\u0e23\u0e30\u0e1a\u0e1a\u0e40\u0e01\u0e47\u0e1a\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e07\u0e27\u0e14\u0e15\u0e48\u0e2d\u0e44\u0e1b\u0e44\u0e14\u0e49\u0e2d\u0e35\u0e01")}
	};
	
	/**
	 * These are the transaction letters getType labels. getUpdateMasterStatus branches only on C,
	 * R and B, so F and any other letter take its fallback branches.
	 */
	public static String[][] typeCode = {
			{"C", "Cancel"},
			{"B", "Charge Back"},
			{"F", "Freelook"},
			{"R", "Refund"}
	};
	
	
	// policy code, text name code, shop code
	public static String[][] aeonData = {
			{"01600001", "51", "362301"},
			{"01600000", "52", "362301"},
			{"01600201", "54", "362302"},
			{"01600200", "56", "362302"},
			{"01600401", "57", "362303"},
			{"01600400", "58", "362303"},
			{"01600800", "59", "362304"},
			{"01016001", "60", "362305"},
			{"01016002", "60", "362305"},
			{"01016003", "60", "362305"},
			{"01016004", "60", "362305"},
			{"01016007", "61", "362302"},
			{"01016023", "62", "362307"},
			{"01016024", "62", "362307"},
			{"01016025", "62", "362307"},
			{"01016026", "62", "362307"},
			{"01016027", "62", "362307"},
			{"01016028", "62", "362307"},
			{"01600200", "63", "362308"},
			{"01016029", "63", "362308"},
			{"01016030", "63", "362308"},
			{"01016031", "63", "362308"},
			{"01016032", "63", "362308"},
			{"01016033", "63", "362308"},
			{"00016011", "65", "362306"},
			{"00016012", "65", "362306"},
			{"00016013", "65", "362306"},
			{"00016014", "65", "362306"},
			{"00016015", "65", "362306"},
			{"00016016", "65", "362306"},
			{"00016017", "65", "362306"},
			{"PT12",	 "63", "362308"},
			{"PT13",	 "62", "362307"},
			{"PT03", 	 "66", "362309"},
			{"PT04", 	 "66", "362309"},
			{"PT15", 	 "67", "362306"},
			{"PT24", 	 "68", "362311"}
	};
	
	/**
	 * Scans aeonData for the policy code in column 0 and returns the text-name code from column 1,
	 * or "00" on a miss. The scan stops at the first match, so 01600200, which is listed twice,
	 * yields 56 and never 63. A null policyCode just fails every equals and returns "00". Chained
	 * with getShopCode, 01016024 gives 62, which in turn gives 362307.
	 */
	public static String getNameForGenTextAEON(String policyCode) throws Exception{
		for(int i=0; i<aeonData.length; i++){
			if(aeonData[i][0].equals(policyCode)){
				return aeonData[i][1];
			}
		}
		return "00";
	}
	
	/**
	 * Searches column 1, the text-name code, not the policy code. Many rows share a code, and the
	 * first such row supplies the shop code: 60 gives 362305, and an unknown or null code gives
	 * "000000".
	 */
	public static String getShopCode(String code) throws Exception{
		for(int i=0; i<aeonData.length; i++){
			if(aeonData[i][1].equals(code)){
				return aeonData[i][2];
			}
		}
		return "000000";
	}
	
	public static String[] getProductForAYCAP(String policyCode, String billingKey){
		// Only element 0 of the array getNewBillingTypeAycap returns is used. A value that is
		// blank after trim sends the lookup to the policy-code branch instead.
		String bType = UtilityMortgage.getNewBillingTypeAycap(billingKey)[0];
		System.out.println("bType "+bType+": length "+bType.trim().length());
		if(bType.trim().length() > 0){
			// The billing type is turned into an abbreviation by getBillingType and matched
			// against column 1. The first row with that abbreviation wins whatever the policy
			// code, e.g. SPA_TCL_2IN1 yields {SPA_TCL_2IN1, PIM}.
			String abb = UtilityMortgage.getBillingType("AYCAP", bType);
			System.out.println("abb "+abb);
			for(int i=0; i<AYCAPData.length; i++){
				if(abb.equals(AYCAPData[i][1])){
					return new String[] {AYCAPData[i][1], AYCAPData[i][2]};
				}
			}
		}else{
			// This branch is reached only when the billing type is blank. If a billing type is
			// present but has no matching row, the method does not fall back here. Example:
			// 00600601 yields {KPA_TCL_HP, PIL}.
			for(int i=0; i < AYCAPData.length; i++){
				if(policyCode.equals(AYCAPData[i][0])){
					return new String[] {AYCAPData[i][1], AYCAPData[i][2]};
				}
			}
		}
		// Returns an empty array rather than null on a miss, so callers must check the length
		// before reading index 0 or 1.
		return new String[0];
	}
	
	/**
	 * Uses the same two-branch lookup as getProductForAYCAP but returns column 3, the entity code.
	 * For example, abbreviation KPA_TCL_KCC resolves to KCC, and any miss yields "000".
	 */
	public static String getEntityCodeForAYCAP(String policyCode, String billingKey){
		String bType = UtilityMortgage.getNewBillingTypeAycap(billingKey)[0];
		System.out.println("bType "+bType+": length "+bType.trim().length());
		if(bType.trim().length() > 0){
			String abb = UtilityMortgage.getBillingType("AYCAP", bType);
			System.out.println("abb "+abb);
			for(int i=0; i<AYCAPData.length; i++){
				if(abb.equals(AYCAPData[i][1])){
					return AYCAPData[i][3];
				}
			}
		}else{
			for(int i=0; i<AYCAPData.length; i++){
				if(policyCode.equals(AYCAPData[i][0])){
					return AYCAPData[i][3];
				}
			}
		}
		return "000";
	}
	
	/**
	 * Returns the category for an exact code in reqcanType, or the empty string when the code is
	 * absent. code must be non-null, because equals is called on it.
	 */
	public static String getReqcanType(String code){
		for(int i=0; i<reqcanType.length; i++){
			if(code.equals(reqcanType[i][0])){
				return reqcanType[i][1];
			}
		}
		return "";
	}
	
	/**
	 * Matches the same column as getReqcanType, so the two methods always agree on which codes are
	 * known.
	 */
	public static boolean canReqcan(String code){
		for(int i=0; i<reqcanType.length; i++){
			if(code.equals(reqcanType[i][0])){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Matches the name exactly and case-sensitively. On a miss it returns a message built from the
	 * name instead of null, so a miss can only be detected from the content of the string.
	 */
	public static String getPartnerCodeByName(String partnerName){
		System.out.println("---------------- partnerName is :"+partnerName);
		for(int i=0; i<partnerData.length; i++){
			if(partnerName.equals(partnerData[i][1])){
				return partnerData[i][0];
			}
		}
		return M.stou("cannot find partnerCode "+partnerName);
	}
	
	/**
	 * Inverse of getPartnerCodeByName: both 776 and 878 give the same name. A miss again returns a
	 * message string, never null.
	 */
	public static String getPartnerNameByCode(String partnerCode){
		System.out.println("---------------- partnerCode is :"+partnerCode);
		for(int i=0; i<partnerData.length; i++){
			if(partnerCode.equals(partnerData[i][0])){
				return partnerData[i][1];
			}
		}
		return M.stou("cannot find partnerName "+partnerCode);
	}
	
	
	/**
	 * Returns column 2 of cancelData, the English detail. Codes are two-digit strings, so "1" does
	 * not match "01". Codes 44 and 45 are absent and produce the not-found message, while 29 is
	 * present with empty details and returns the empty string.
	 */
	public static String getCancelDetail(String cancelCode){
		for(int i=0; i<cancelData.length; i++){
			if(cancelCode.equals(cancelData[i][0])){
				return cancelData[i][2];
			}
		}
		return M.stou("cannot find CancelDetail "+cancelCode);
	}
	
	/**
	 * Runs the same lookup but returns column 1, the Thai detail. Misses follow the same message
	 * rule as getCancelDetail.
	 */
	public static String getCancelDetailTH(String cancelCode){
		for(int i=0; i<cancelData.length; i++){
			if(cancelCode.equals(cancelData[i][0])){
				return cancelData[i][1];
			}
		}
		return M.stou("cannot find CancelDetailTH "+cancelCode);
	}
	
	/**
	 * Maps C, B, F or R to its label. Any other code, including a lowercase letter, gives the
	 * not-found message, and a null code throws from equals.
	 */
	public static String getType(String code) throws Exception{
		for(int i=0; i<typeCode.length; i++){
			if(code.equals(typeCode[i][0])){
				return typeCode[i][1];
			}
		}
		return M.stou("cannot find typeCode "+code);
		
	}
	
	/**
	 * Builds a six-element array: {status flag, due date of mPayPeriod, type code, insured date or
	 * eight zeros, previous pay period, due date of that previous period}. Both dates come from
	 * Insure.dueDate using the same payment mode and start date.
	 */
	public static String[] getUpdateMasterStatus(String statusType, boolean cancelled, String policyCode, 
			String paymentMode, String startDate, String currentDueDate, String insuredDate, String mPayPeriod){
		
		String currDueDate="";		
		String dateForNextPeriod = "00000000";		
		Insure.nextPayPeriod(currentDueDate, paymentMode);
		String findPayPeriod = mPayPeriod;
		String prePayPeriod="";
			
		// The due date of mPayPeriod under this payment mode and start date becomes element 1 of
		// most results.
		currDueDate = Insure.dueDate(paymentMode, startDate, findPayPeriod);
		dateForNextPeriod = currDueDate;
		
		String previ = "";
		String nextDuePrevi = "00000000";
		
		// the first period ("0101") has no previous period
		if(!findPayPeriod.equals("0101")){
			previ = prePayPeriod;
			System.out.println("previ : "+previ);
			// Steps back one period under the payment mode, then dates that period from the same
			// start date so both dates follow one schedule. For period 0101 this step is skipped,
			// and the last two elements stay "" and "00000000".
			prePayPeriod = Insure.prevPayPeriod(findPayPeriod, paymentMode);
			nextDuePrevi = Insure.dueDate(paymentMode, startDate, prePayPeriod);
			
			System.out.println("previous PayPeriod "+prePayPeriod+" : nextDuePrevi "+nextDuePrevi);
		}
		
		
		// A cancelled record gets flag C and any other record gets *. The type code becomes 2 for
		// C, R for R, and C for B. Example: type R with cancelled true gives {C, due date, R,
		// insuredDate, previous period, its due date}.
		if(cancelled){
			if(statusType.equals("C")){
				return new String[] {"C", dateForNextPeriod, "2", insuredDate, prePayPeriod, nextDuePrevi};
			}else if(statusType.equals("R")){
				return new String[] {"C", dateForNextPeriod, "R", insuredDate, prePayPeriod, nextDuePrevi};
			}else if(statusType.equals("B")){
				return new String[] {"C", dateForNextPeriod, "C", insuredDate, prePayPeriod, nextDuePrevi};
			}else{
				// Any other type letter, such as F, keeps the flag and due date but clears the
				// type code and replaces the insured date with zeros.
				return new String[] {"C", dateForNextPeriod, "", "00000000", prePayPeriod, nextDuePrevi};
			}
		}else{
			if(statusType.equals("C")){
				return new String[] {"*", dateForNextPeriod, "2", insuredDate, prePayPeriod, nextDuePrevi};
			}else if(statusType.equals("R")){
				return new String[] {"*", dateForNextPeriod, "R", insuredDate, prePayPeriod, nextDuePrevi};
			}else if(statusType.equals("B")){
				// An uncancelled B clears the flag, the due date and the insured date, but still
				// reports the two previous-period fields.
				return new String[] {"", "00000000", "", "00000000", prePayPeriod, nextDuePrevi};
			}else{
				return new String[] {"*", dateForNextPeriod, "", "00000000", prePayPeriod, nextDuePrevi};
			}
		}
	}
	
	/**
	 * Plan codes starting with 9 are resolved through the remote rule service with arguments {P,
	 * planCode}; all other codes come from PlanSpec locally. planCode must be non-empty, since
	 * substring(0, 1) throws on an empty string.
	 */
	public static String getPlanName(String planCode) throws Exception{
		if(planCode.substring(0, 1).equals("9")){
			PublicRte.setRemote(PublicRte.isRemote());
			Result rs3 = PublicRte.getResult("blservice", "rte.bl.service.consumerfinance.RteConsumerData", new Object[]{"P",planCode});
			System.out.println("--------------- >>> after call getPlanName : "+rs3.status());
			// A non-zero status is treated as an error, and the returned value, cast to String,
			// becomes the exception message. On success the same value is returned as the plan
			// name.
			if(rs3.status()!=0){
				throw new Exception((String)rs3.value());
			}
			return (String)rs3.value();
		}else{
			return PlanSpec.getPlan(planCode).name();
		}
	}
	
	/**
	 * Returns false only when isConsumerFinanceOL is true. Both remaining branches return true,
	 * whatever the MRTA check decides.
	 */
	public static boolean isCLPolicy(String planCode) throws Exception{
		if(isConsumerFinanceOL(planCode)){
			return false;
		}else if(isConsumerFinanceCL(planCode)){
			return true;
		}
		return true;
		
	}
	
	/**
	 * Chooses a list by whether M.numeric accepts the policy number. Numeric numbers must be one
	 * of four listed codes, and other numbers must be PT11, PT08 or PT24; every other value
	 * returns false.
	 */
	public static boolean canPrintEndose(String policyNo, String endorseType) throws Exception{
		if(M.numeric(policyNo)){
			if(policyNo.equals("01026021") || policyNo.equals("01026007") || policyNo.equals("01026012") || policyNo.equals("01026018")){
				return true;
			}
		}else{
			if(policyNo.equals("PT11") || policyNo.equals("PT08") || policyNo.equals("PT24")){
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * Chooses a fixed message by exact partner name and type. Type C selects a message without an
	 * amount; any other type selects one with the amount inserted after M.edits formats it. Each
	 * partner has its own pair of texts, and an unknown partner name returns the empty string.
	 */
	public static String getTextSMS(String partnerName, String type, String amount) throws Exception{
		String text="";
		if(partnerName.equals("KTC")){
			if(type.equals("C")){
				text = M.stou("\u0e1a\u0e21\u0e08.Sample Assurance \u0e44\u0e14\u0e49\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e0a\u0e35\u0e27\u0e34\u0e15\u0e15\u0e32\u0e21\u0e17\u0e35\u0e48\u0e17\u0e48\u0e32\u0e19\u0e41\u0e08\u0e49\u0e07\u0e41\u0e25\u0e49\u0e27\u0e04\u0e48\u0e30 \u0e2a\u0e2d\u0e1a\u0e16\u0e32\u0e21\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e40\u0e15\u0e34\u0e21 \u0e2a\u0e48\u0e27\u0e19\u0e1a\u0e23\u0e34\u0e01\u0e32\u0e23\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e18\u0e38\u0e23\u0e01\u0e34\u0e08\u0e1e\u0e31\u0e19\u0e18\u0e21\u0e34\u0e15\u0e23 Tel 02 000 0001");
			}else{
				text = M.stou("\u0e1a\u0e21\u0e08.Sample Assurance \u0e44\u0e14\u0e49\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e0a\u0e35\u0e27\u0e34\u0e15\u0e15\u0e32\u0e21\u0e17\u0e35\u0e48\u0e17\u0e48\u0e32\u0e19\u0e41\u0e08\u0e49\u0e07 \u0e1e\u0e23\u0e49\u0e2d\u0e21\u0e04\u0e37\u0e19\u0e40\u0e07\u0e34\u0e19\u0e08\u0e33\u0e19\u0e27\u0e19 "+M.edits(amount)+" \u0e1a\u0e32\u0e17 \u0e40\u0e02\u0e49\u0e32\u0e1a\u0e31\u0e15\u0e23\u0e40\u0e04\u0e23\u0e14\u0e34\u0e15\u0e02\u0e2d\u0e07\u0e17\u0e48\u0e32\u0e19 \u0e2a\u0e2d\u0e1a\u0e16\u0e32\u0e21\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e40\u0e15\u0e34\u0e21 \u0e2a\u0e48\u0e27\u0e19\u0e1a\u0e23\u0e34\u0e01\u0e32\u0e23\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e18\u0e38\u0e23\u0e01\u0e34\u0e08\u0e1e\u0e31\u0e19\u0e18\u0e21\u0e34\u0e15\u0e23 Tel 02 000 0001");
			}
		}else if(partnerName.equals("AEON")){
			if(type.equals("C")){
				text = M.stou("\u0e1a\u0e21\u0e08.Sample Assurance \u0e44\u0e14\u0e49\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e0a\u0e35\u0e27\u0e34\u0e15\u0e15\u0e32\u0e21\u0e17\u0e35\u0e48\u0e17\u0e48\u0e32\u0e19\u0e41\u0e08\u0e49\u0e07\u0e41\u0e25\u0e49\u0e27\u0e04\u0e48\u0e30 \u0e2a\u0e2d\u0e1a\u0e16\u0e32\u0e21\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e40\u0e15\u0e34\u0e21 \u0e2a\u0e48\u0e27\u0e19\u0e1a\u0e23\u0e34\u0e01\u0e32\u0e23\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e18\u0e38\u0e23\u0e01\u0e34\u0e08\u0e1e\u0e31\u0e19\u0e18\u0e21\u0e34\u0e15\u0e23 Tel 02 000 0002");
			}else{
				text = M.stou("\u0e1a\u0e21\u0e08.Sample Assurance \u0e44\u0e14\u0e49\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e0a\u0e35\u0e27\u0e34\u0e15\u0e15\u0e32\u0e21\u0e17\u0e35\u0e48\u0e17\u0e48\u0e32\u0e19\u0e41\u0e08\u0e49\u0e07 \u0e1e\u0e23\u0e49\u0e2d\u0e21\u0e04\u0e37\u0e19\u0e40\u0e07\u0e34\u0e19\u0e08\u0e33\u0e19\u0e27\u0e19 "+M.edits(amount)+" \u0e1a\u0e32\u0e17 \u0e40\u0e02\u0e49\u0e32\u0e1a\u0e31\u0e15\u0e23\u0e40\u0e04\u0e23\u0e14\u0e34\u0e15\u0e02\u0e2d\u0e07\u0e17\u0e48\u0e32\u0e19 \u0e2a\u0e2d\u0e1a\u0e16\u0e32\u0e21\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e40\u0e15\u0e34\u0e21 \u0e2a\u0e48\u0e27\u0e19\u0e1a\u0e23\u0e34\u0e01\u0e32\u0e23\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e18\u0e38\u0e23\u0e01\u0e34\u0e08\u0e1e\u0e31\u0e19\u0e18\u0e21\u0e34\u0e15\u0e23 Tel 02 000 0002");
			}
		}else if(partnerName.equals("AYCAP")){
			if(type.equals("C")){
				text = M.stou("\u0e1a\u0e21\u0e08.Sample Assurance \u0e44\u0e14\u0e49\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e0a\u0e35\u0e27\u0e34\u0e15\u0e15\u0e32\u0e21\u0e17\u0e35\u0e48\u0e17\u0e48\u0e32\u0e19\u0e41\u0e08\u0e49\u0e07\u0e41\u0e25\u0e49\u0e27\u0e04\u0e48\u0e30 \u0e2a\u0e2d\u0e1a\u0e16\u0e32\u0e21\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e40\u0e15\u0e34\u0e21 \u0e2a\u0e48\u0e27\u0e19\u0e1a\u0e23\u0e34\u0e01\u0e32\u0e23\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e18\u0e38\u0e23\u0e01\u0e34\u0e08\u0e1e\u0e31\u0e19\u0e18\u0e21\u0e34\u0e15\u0e23 Tel 02 000 0003");
			}else{ 
				text = M.stou("\u0e1a\u0e21\u0e08.Sample Assurance \u0e44\u0e14\u0e49\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e0a\u0e35\u0e27\u0e34\u0e15\u0e15\u0e32\u0e21\u0e17\u0e35\u0e48\u0e17\u0e48\u0e32\u0e19\u0e41\u0e08\u0e49\u0e07 \u0e1e\u0e23\u0e49\u0e2d\u0e21\u0e04\u0e37\u0e19\u0e40\u0e07\u0e34\u0e19\u0e08\u0e33\u0e19\u0e27\u0e19 "+M.edits(amount)+" \u0e1a\u0e32\u0e17 \u0e40\u0e02\u0e49\u0e32\u0e1a\u0e31\u0e15\u0e23\u0e40\u0e04\u0e23\u0e14\u0e34\u0e15\u0e02\u0e2d\u0e07\u0e17\u0e48\u0e32\u0e19 \u0e2a\u0e2d\u0e1a\u0e16\u0e32\u0e21\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e40\u0e15\u0e34\u0e21 \u0e2a\u0e48\u0e27\u0e19\u0e1a\u0e23\u0e34\u0e01\u0e32\u0e23\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e18\u0e38\u0e23\u0e01\u0e34\u0e08\u0e1e\u0e31\u0e19\u0e18\u0e21\u0e34\u0e15\u0e23 Tel 02 000 0003");
			}
		}
		
		return text;
	}
	
	/**
	 * Rewrites any numeric code starting with 90 to PT plus its third and fourth characters, e.g.
	 * 9012 to PT12 and 9001 to PT01, a wider range than newPolicyNo covers. 9102 and non-numeric
	 * codes pass through unchanged. A numeric code of fewer than four characters makes a substring
	 * call throw.
	 */
	public static String mappingPlanCode(String planCode) throws Exception{
		if(M.numeric(planCode)){
			if(M.cmps(planCode.substring(0, 2), "90")==0){
				return "PT"+planCode.substring(2, 4);
			}else{
				return planCode;
			}
		}else{
			return planCode;
		}
	}
	
	/**
	 * Gives the same result as getPartnerNameByCode for every input, including the not-found
	 * message, but logs with a different prefix.
	 */
	public static String getPartnerName(String partnerCode) throws Exception{
		String name="";
		System.out.println("partnerCode : "+partnerCode);
		for(int i=0; i<partnerData.length; i++){
			if(partnerCode.equals(partnerData[i][0])){
				return partnerData[i][1];
			}
		}
		return M.stou("cannot find partnerName "+partnerCode);
	}
	
	public static boolean isConsumerFinanceOL(String planCode) throws Exception{
		return PlanType.isConsumerFinanceOLPlan(planCode);
	}
	
	/**
	 * Here a plan counts as CL exactly when PlanType's MRTA check accepts it.
	 */
	public static boolean isConsumerFinanceCL(String planCode) throws Exception{
		return PlanType.isConsumerFinanceMRTAPlan(planCode);
	}
	
	/**
	 * Rows are {plan or policy code, maximum age as a string}. Most plans are listed in both the
	 * 90xx and PT spellings so either form resolves, and getMaxAge uses the first matching row.
	 */
	public static String[][] ageMax = {
			{"PT01", "70"},
			{"PT19", "70"},
			{"PT02", "70"},
			{"PT20", "70"},
			{"PT05", "64"},
			{"9005", "64"},
			{"PT06", "64"},
			{"9006", "64"},
			{"PT07", "64"},
			{"9007", "64"},
			{"PT08", "64"},
			{"9008", "64"},
			{"PT09", "64"},
			{"9009", "64"},
			{"PT10", "64"},
			{"9010", "64"},
			{"PT11", "64"},
			{"9011", "64"},
			{"9105", "69"},
			{"9106", "69"},
			{"GT12", "69"},
			{"PT12", "64"},
			{"9012", "64"},
			{"PT13", "64"},
			{"9013", "64"},
			{"PT14", "64"},
			{"9014", "64"},
			{"PT15", "64"},
			{"9015", "64"},
			{"PT03", "70"},
			{"PT03", "70"},
			{"PT16", "64"},
			{"9016", "64"},
			{"PT17", "64"},
			{"9017", "64"},
			{"PT18", "64"},
			{"9018", "64"},
			{"9102", "64"},
			{"PT04", "70"},
			{"9103", "64"},
	};
	
	/**
	 * Trims the input before matching, so "PT05 " gives 64, and an unlisted code gives 100. The
	 * result is a string and must be parsed before any numeric comparison; a null policyNo throws
	 * on trim.
	 */
	public static String getMaxAge(String policyNo) throws Exception{
		for(int i=0; i<ageMax.length; i++){
			if(ageMax[i][0].equals(policyNo.trim())){
				return ageMax[i][1];
			}
		}
		return "100";
	}
	
	/**
	 * Only these exact 91xx codes qualify for inTerminateGroup, after trimming the input.
	 */
	public static String[] terminateG = {"9102", "9103", "9104", "9105", "9106"};
	
	public static boolean inTerminateGroup(String policyNo) throws Exception{
		for(int i=0; i<terminateG.length; i++){
			if(terminateG[i].equals(policyNo.trim())){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Mixes the 90xx, PT and GT spellings, and a code counts only if its exact spelling is listed:
	 * PT23 is present, for example, but 9023 is not.
	 */
	public static String[] careCard = {"9008", "PT08", "PT12", "GT12", "9106", "9012", "PT23", "PT24"};
	
	public static String[] familyGroup = {"9008", "9011", "PT08", "PT11" ,"PT24"};
	
	
	/**
	 * Trims the input and then requires an exact match, so 9008 and PT08 both qualify but 9009
	 * does not. A null policyNo throws on trim.
	 */
	public static boolean inFamilyGroup(String policyNo) throws Exception{
		for(int i=0; i<familyGroup.length; i++){
			if(familyGroup[i].equals(policyNo.trim())){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Same exact-match rule as inFamilyGroup, applied to the careCard list.
	 */
	public static boolean isCareCard(String policyNo) throws Exception{
		for(int i=0; i<careCard.length; i++){
			if(careCard[i].equals(policyNo.trim())){
				return true;
			}
		}
		return false;
	}
	
	
	/**
	 * Converts 9005 through 9018 to PT05 through PT18 and returns anything else unchanged. The
	 * mapping matches newPolicyNo, and reversePolicyNo undoes it.
	 */
	public static String isMappTLPPlan(String tlpCode) throws Exception{
		if(tlpCode.equals("9005")){
			return "PT05";
		}else if(tlpCode.equals("9006")){
			return "PT06";
		}else if(tlpCode.equals("9007")){
			return "PT07";
		}else if(tlpCode.equals("9008")){
			return "PT08";
		}else if(tlpCode.equals("9009")){
			return "PT09";
		}else if(tlpCode.equals("9010")){
			return "PT10";
		}else if(tlpCode.equals("9011")){
			return "PT11";
		}else if(tlpCode.equals("9012")){
			return "PT12";
		}else if(tlpCode.equals("9013")){
			return "PT13";
		}else if(tlpCode.equals("9014")){
			return "PT14";
		}else if(tlpCode.equals("9015")){
			return "PT15";
		}else if(tlpCode.equals("9016")){
			return "PT16";
		}else if(tlpCode.equals("9017")){
			return "PT17";
		}else if(tlpCode.equals("9018")){
			return "PT18";
		}else{
			return tlpCode;
		}
		
	}
	
	/**
	 * Uses the same table as isMappTLPPlan, so 9004 or 9019 come back unchanged, whereas
	 * mappingPlanCode maps every numeric 90xx code.
	 */
	public static String newPolicyNo(String policyNo) throws Exception{
		if(policyNo.equals("9005")){
			return "PT05";
		}else if(policyNo.equals("9006")){
			return "PT06";
		}else if(policyNo.equals("9007")){
			return "PT07";
		}else if(policyNo.equals("9008")){
			return "PT08";
		}else if(policyNo.equals("9009")){
			return "PT09";
		}else if(policyNo.equals("9010")){
			return "PT10";
		}else if(policyNo.equals("9011")){
			return "PT11";
		}else if(policyNo.equals("9012")){
			return "PT12";
		}else if(policyNo.equals("9013")){
			return "PT13";
		}else if(policyNo.equals("9014")){
			return "PT14";
		}else if(policyNo.equals("9015")){
			return "PT15";
		}else if(policyNo.equals("9016")){
			return "PT16";
		}else if(policyNo.equals("9017")){
			return "PT17";
		}else if(policyNo.equals("9018")){
			return "PT18";
		}else{
			return policyNo;
		}
	}
	
	/**
	 * Inverse of newPolicyNo for PT05 through PT18, so 9005 through 9018 round-trip through both
	 * methods. Other PT codes such as PT24 are returned unchanged.
	 */
	public static String reversePolicyNo(String policyNo) throws Exception{
		if(policyNo.equals("PT05")){
			return "9005";
		}else if(policyNo.equals("PT06")){
			return "9006";
		}else if(policyNo.equals("PT07")){
			return "9007";
		}else if(policyNo.equals("PT08")){
			return "9008";
		}else if(policyNo.equals("PT09")){
			return "9009";
		}else if(policyNo.equals("PT10")){
			return "9010";
		}else if(policyNo.equals("PT11")){
			return "9011";
		}else if(policyNo.equals("PT12")){
			return "9012";
		}else if(policyNo.equals("PT13")){
			return "9013";
		}else if(policyNo.equals("PT14")){
			return "9014";
		}else if(policyNo.equals("PT15")){
			return "9015";
		}else if(policyNo.equals("PT16")){
			return "9016";
		}else if(policyNo.equals("PT17")){
			return "9017";
		}else if(policyNo.equals("PT18")){
			return "9018";
		}else{
			return policyNo;
		}
	}
	
	/**
	 * Returns true exactly for PT05 through PT18, the codes reversePolicyNo changes; their 90xx
	 * forms return false. The input is not trimmed, and a null argument throws.
	 */
	public static boolean checkGroupMappPolicy(String policyNo) throws Exception{
		if(policyNo.equals("PT05")){
			return true;
		}else if(policyNo.equals("PT06")){
			return true;
		}else if(policyNo.equals("PT07")){
			return true;
		}else if(policyNo.equals("PT08")){
			return true;
		}else if(policyNo.equals("PT09")){
			return true;
		}else if(policyNo.equals("PT10")){
			return true;
		}else if(policyNo.equals("PT11")){
			return true;
		}else if(policyNo.equals("PT12")){
			return true;
		}else if(policyNo.equals("PT13")){
			return true;
		}else if(policyNo.equals("PT14")){
			return true;
		}else if(policyNo.equals("PT15")){
			return true;
		}else if(policyNo.equals("PT16")){
			return true;
		}else if(policyNo.equals("PT17")){
			return true;
		}else if(policyNo.equals("PT18")){
			return true;
		}else{
			return false;
		}
	}
	
	/**
	 * Runs getUpdateMasterStatus with type R, cancelled true and a fixed insured date, reading the
	 * payment mode, start date, current due date and pay period from four arguments. Fewer than
	 * four arguments throws ArrayIndexOutOfBoundsException. Only the first four elements are
	 * printed.
	 */
	public static void main(String[] args) throws Exception {
		ConsumerUtility cu = new ConsumerUtility();
		String[] strs = getUpdateMasterStatus("R", true, "", args[0], args[1], args[2], "25610919", args[3]);
		System.out.println(strs[0]);
		System.out.println(strs[1]);
		System.out.println(strs[2]);
		System.out.println(strs[3]);
	}
}
