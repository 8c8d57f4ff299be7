/*
 * Wraps remote calls to the blgrouplife service so mortgage group-life code can fetch records,
 * search lists and look up rate tables. Every method builds an argument array and calls
 * PublicRte.getResult with a service class name. A non-zero status counts as failure, and its
 * value is taken as the error text. Record fetches call defineLayout on a fresh layout object,
 * then load the returned bytes with putBytes; searches return the Vector the service sends; rate
 * lookups all go through SearchRate with a table name and a key array. No state is shared between
 * calls, and failures are printed to standard output rather than thrown, so callers must check for
 * null or an empty Vector.
 */
package utility.grouplife.mortgage;
import java.util.Vector;

import layout.grouplife.mortgage.Ranalist;
import layout.grouplife.mortgage.Rappyyyymm;
import layout.grouplife.mortgage.Rdeadcode;
import layout.grouplife.mortgage.Rdetcert;
import layout.grouplife.mortgage.Rmortbranch;
import layout.grouplife.mortgage.Rmortpolicy;

import manit.M;
import manit.rte.Result;
import utility.rteutility.PublicRte;
import layout.grouplife.mortgage.Rclaimrate;
import layout.grouplife.mortgage.Rpayin;
import layout.grouplife.mortgage.Rpremrate;
import layout.grouplife.mortgage.Rreinrate;
import layout.grouplife.mortgage.Rsumaverage;
import layout.grouplife.mortgage.Rsurrate;
import layout.grouplife.mortgage.Rtpdrate;
import manit.Record;
import utility.support.DateInfo;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import insure.PlanSpec;
import insure.RiderSpec;
import insure.RiderType;
import insure.TLPlan;
import insure.PlanType;
import java.util.Hashtable;
import layout.grouplife.mortgage.Rsuremrate;
import layout.master.Rpersondetail;
import manit.Mrecord;
import utility.prename.Prename;
import layout.grouplife.mortgage.Rappdetail;
import layout.grouplife.mortgage.Rappscore;
import layout.grouplife.mortgage.Rmortbranchdetail;
import utility.underwrite.ClientMoneyLaunder;
import insure.MigrationPlanMapping;
import java.util.ArrayList;
import utility.underwrite.bankassurecomps.PolicyCL;

//=============================================
//  program: MortgageService.java
//  objective: เรียกใช้ service ของ Mortgage
//	location: แพ็กเกจ utility.grouplife.mortgage
//=============================================

public class MortgageService {
	

	/**
	 * Fetches one policy record keyed by policyNo and appNo. It returns null if the call throws,
	 * the status is non-zero, or the value is not a byte array, since all of these land in the
	 * catch.
	 */
	public static Rmortpolicy accessMortPolicy(String policyNo, String appNo) {
		// object ref
		Rmortpolicy rpol = new Rmortpolicy();
		Result result;
		byte[] rmsg;

		// initial object
		rpol.defineLayout();
		// defineLayout has to run before putBytes so the record has its field layout in place when
		// the bytes are loaded into it.
		try {
			result = PublicRte.getResult("blgrouplife",
					"rte.bl.grouplife.mortgage.AccessMortPolicy",
					new String[] { policyNo, appNo });
			// With a non-zero status the value holds an error message rather than record bytes;
			// throwing it sends that text to the catch below.
			if (result.status() != 0)
				throw new Exception((String) result.value());

			rmsg = (byte[]) result.value();
			rpol.putBytes(rmsg);
			return rpol;
		} catch (Exception e) {
			System.out
					.println("Error MortgageService.accessMortPolicy() : "
							+ e.getMessage());
			return null;
		}
	}

	/**
	 * Same fetch pattern as accessMortPolicy, against AccessDeadCode, and it also returns null on
	 * any failure.
	 */
	public static Rdeadcode accessDeadCode(String policyNo, String appNo) {
		// object ref
		Rdeadcode rdead = new Rdeadcode();
		Result result;
		byte[] rmsg;

		// initial object
		rdead.defineLayout();

		try {
			result = PublicRte.getResult("blgrouplife",
					"rte.bl.grouplife.mortgage.AccessDeadCode",
					new String[] { policyNo, appNo });
			if (result.status() != 0)
				throw new Exception((String) result.value());

			rmsg = (byte[]) result.value();
			rdead.putBytes(rmsg);
			return rdead;
		} catch (Exception e) {
			System.out
					.println("Error MortgageService.accessDeadCode() : "
							+ e.getMessage());
			return null;
		}
	}

	/**
	 * The keys are branchNo then policyNo, the reverse of the policy-first order used by the other
	 * fetches, and they reach AccessMortBranch in that order.
	 */
	public static Rmortbranch accessMortBranch(String branchNo, String policyNo) {
		// object ref
		Rmortbranch rmortbranch = new Rmortbranch();
		byte[] rmsg;
		Result result;

		// initial object
		rmortbranch.defineLayout();

		try {
			result = PublicRte.getResult("blgrouplife",
					"rte.bl.grouplife.mortgage.AccessMortBranch",
					new String[] { branchNo, policyNo });
			if (result.status() != 0)
				throw new Exception((String) result.value());

			rmsg = (byte[]) result.value();
			rmortbranch.putBytes(rmsg);
			return rmortbranch;
		} catch (Exception e) {
			System.out
					.println("Error MortgageService.accessMortBranch() : "
							+ e.getMessage());
			return null;
		}
	}

	/**
	 * Same fetch pattern as accessMortPolicy, against AccessAnalist and keyed by policyNo and
	 * appNo.
	 */
	public static Ranalist accessAnalist(String policyNo, String appNo) {
		// object ref
		Ranalist ranalist = new Ranalist();
		byte[] rmsg;
		Result result;

		// initial object
		ranalist.defineLayout();

		try {

			result = PublicRte.getResult("blgrouplife",
					"rte.bl.grouplife.mortgage.AccessAnalist",
					new String[] { policyNo, appNo });
			if (result.status() != 0)
				throw new Exception((String) result.value());

			rmsg = (byte[]) result.value();
			ranalist.putBytes(rmsg);
			return ranalist;
		} catch (Exception e) {
			System.out
					.println("Error MortgageService.accessAnalist() : "
							+ e.getMessage());
			return null;
		}
	}

	/**
	 * Fetches an application record for a year-month, sending the four keys to AccessApplication
	 * in the order yearmonth, policyNo, branchNo, indexcardNo.
	 */
	public static Rappyyyymm accessApplication(String yearmonth,
			String policyNo, String branchNo, String indexcardNo) {
		// object ref
		Rappyyyymm rappyyyymm = new Rappyyyymm();
		byte[] rmsg;
		Result result;

		// initial object
		rappyyyymm.defineLayout();

		try {

			result = PublicRte.getResult("blgrouplife",
					"rte.bl.grouplife.mortgage.AccessApplication",
					new String[] { yearmonth, policyNo, branchNo, indexcardNo });
			if (result.status() != 0)
				throw new Exception((String) result.value());

			rmsg = (byte[]) result.value();
			rappyyyymm.putBytes(rmsg);
			return rappyyyymm;
		} catch (Exception e) {
			System.out
					.println("Error MortgageService.accessApplication() : "
							+ e.getMessage());
			return null;
		}
	}
	
	/**
	 * Same as the four-argument form, but CoNo is appended as a fifth key to the same
	 * AccessApplication service. The array length is the only difference the service sees.
	 */
	public static Rappyyyymm accessApplication(String yearmonth,
			String policyNo, String branchNo, String indexcardNo,String CoNo) {
		// object ref
		Rappyyyymm rappyyyymm = new Rappyyyymm();
		byte[] rmsg;
		Result result;

		// initial object
		rappyyyymm.defineLayout();

		try {

			result = PublicRte.getResult("blgrouplife",
					"rte.bl.grouplife.mortgage.AccessApplication",
					new String[] { yearmonth, policyNo, branchNo, indexcardNo,CoNo });
			if (result.status() != 0)
				throw new Exception((String) result.value());

			rmsg = (byte[]) result.value();
			rappyyyymm.putBytes(rmsg);
			return rappyyyymm;
		} catch (Exception e) {
			System.out
					.println("Error MortgageService.accessApplication() : "
							+ e.getMessage());
			return null;
		}
	}

	/**
	 * Returns whatever Vector SearchCoCreditor sends. On any failure seq keeps its initial empty
	 * Vector, so callers get an empty list rather than null.
	 */
	public static Vector searchCoCreditor(String policyno, String certno,
			String appb) {
		// In this log, certno is printed as appNo and appb is printed as idNo.
		System.out.println("in searchCoCreditor : policyNo=" + policyno
				+ " appNo=" + certno + " idNo=" + appb);
		Vector seq = new Vector();

		try {
			Result result = PublicRte.getResult(
					"blgrouplife",
					"rte.bl.grouplife.mortgage.SearchCoCreditor",
					new String[] { policyno, certno, appb });
			if (result.status() != 0)
				throw new Exception((String) result.value());

			seq = (Vector) result.value();

		} catch (Exception e) {
			System.out.println("Error MortgageService.searchCoCreditor() : "
					+ e.getMessage());
		}
		return seq;
	}

	/**
	 * Two-key form of searchCoCreditor without appb, with the same empty-Vector result on failure.
	 */
	public static Vector searchCoCreditor(String policyno, String certno) {
		System.out.println("in searchCoCreditor : policyNo=" + policyno
				+ " appNo=" + certno);
		Vector seq = new Vector();

		try {
			Result result = PublicRte.getResult("blgrouplife",
					"rte.bl.grouplife.mortgage.SearchCoCreditor",
					new String[] { policyno, certno });
			if (result.status() != 0)
				throw new Exception((String) result.value());

			seq = (Vector) result.value();

		} catch (Exception e) {
			System.out.println("Error MortgageService.searchCoCreditor() : "
					+ e.getMessage());
		}
		return seq;
	}

	/**
	 * Four-key search against SearchAppDet; it returns an empty Vector when the call fails.
	 */
	public static Vector searchAppDet(String yymm, String policyno,
			String certno, String appb) {
		System.out.println("in searchAppDet : month=" + yymm + " policyNo="
				+ policyno + " appNo=" + certno + " idNo=" + appb);
		Vector seq = new Vector();

		try {
			Result result = PublicRte.getResult("blgrouplife",
					"rte.bl.grouplife.mortgage.SearchAppDet", new String[] {
							yymm, policyno, certno, appb });
			if (result.status() != 0)
				throw new Exception((String) result.value());
			seq = (Vector) result.value();
		} catch (Exception e) {
			System.out.println("Error MortgageService.searchAppDet() : "
					+ e.getMessage());
		}
		return seq;
	}

	/**
	 * Four-key search against SearchAppRecname, with the same keys and the same empty-Vector
	 * fallback as searchAppDet.
	 */
	public static Vector searchAppRecname(String yymm, String policyno,
			String certno, String appb) {
		System.out.println("in searchAppRecname : month=" + yymm
				+ " policyNo=" + policyno + " appNo=" + certno + " idNo="
				+ appb);
		Vector seq = new Vector();

		try {
			Result result = PublicRte.getResult(
					"blgrouplife",
					"rte.bl.grouplife.mortgage.SearchAppRecname",
					new String[] { yymm, policyno, certno, appb });
			if (result.status() != 0)
				throw new Exception((String) result.value());

			seq = (Vector) result.value();

		} catch (Exception e) {
			System.out.println("Error MortgageService.searchAppRecname() : "
					+ e.getMessage());
		}
		return seq;
	}

	/**
	 * Generic rate lookup: filename names the SearchRate table, and the five keys go unpadded in
	 * an inner String array. It returns the rate text, or null on failure, and filename is
	 * included in the error message.
	 */
	public static String getRate(String filename, String type, String type2,
			String sound, String pos, String age) {
		System.out.println("getRate().......filename=" + filename + " type="
				+ type + " rate=" + type2 + " age=" + sound + " sex=" + pos
				+ " term=" + age);
		Result result;

		try {
			result = PublicRte.getResult(
					"blgrouplife",
					"rte.bl.grouplife.mortgage.SearchRate",
					new Object[] {
							filename,
							new String[] { type, type2, sound, pos, age } });
			if (result.status() != 0)
				throw new Exception((String) result.value());

			return (String) result.value();
		} catch (Exception e) {
			System.out.println("Error MortgageService.getRate() : " + filename
					+ " : " + e.getMessage());
			return null;
		}
	}

	/**
	 * Fixed-table form of getRate for the premrate table; all five keys are sent exactly as given.
	 */
	public static String getPremiumRate(String type, String rider,
			String indicator, String sex, String age) {
		// method ref
		Result result;

		try {
			result = PublicRte.getResult(
					"blgrouplife",
					"rte.bl.grouplife.mortgage.SearchRate",
					new Object[] {
							"premrate",
							new String[] { type, rider, indicator, sex,
									age } });
			if (result.status() != 0)
				throw new Exception((String) result.value());

			return (String) result.value();
		} catch (Exception e) {
			System.out.println("Error MortgageService.getPremiumRate() : "
					+ e.getMessage());
			return null;
		}
	}

	/**
	 * Looks up the tpdrate table. Only keyb goes through M.setlen with width 2; the other keys are
	 * sent as given.
	 */
	public static String getTpdRate(String type, String type2, String keyb,
			String sound, String age) {
		// method ref
		Result result;

		try {

			result = PublicRte.getResult("blgrouplife",
					"rte.bl.grouplife.mortgage.SearchRate", new Object[] {
							"tpdrate",
							new String[] { type, type2, M.setlen(keyb, 2),
									sound, age } });
			if (result.status() != 0)
				throw new Exception((String) result.value());

			return (String) result.value();
		} catch (Exception e) {
			System.out.println("Error MortgageService.getTpdRate() : "
					+ e.getMessage());
			return null;
		}
	}

	/**
	 * Same key shape as getTpdRate, but against the addrate table.
	 */
	public static String getAddRate(String type, String type2, String keyb,
			String sound, String age) {
		// method ref
		Result result;

		try {

			result = PublicRte.getResult("blgrouplife",
					"rte.bl.grouplife.mortgage.SearchRate", new Object[] {
							"addrate",
							new String[] { type, type2, M.setlen(keyb, 2),
									sound, age } });
			if (result.status() != 0)
				throw new Exception((String) result.value());

			return (String) result.value();
		} catch (Exception e) {
			System.out.println("Error MortgageService.getAddRate() : "
					+ e.getMessage());
			return null;
		}
	}

	/**
	 * Looks up surrate with six keys. keyb, age and suminsured each go through M.setlen with width
	 * 2, while type, type2 and sound are sent unchanged.
	 */
	public static String getSurRate(String type, String type2, String keyb,
			String sound, String age, String suminsured) {
		// method ref
		Result result;

		try {
			result = PublicRte.getResult("blgrouplife",
					"rte.bl.grouplife.mortgage.SearchRate", new Object[] {
							"surrate",
							new String[] { type, type2, M.setlen(keyb, 2),
									sound, M.setlen(age, 2),
									M.setlen(suminsured, 2) } });
			if (result.status() != 0)
				throw new Exception((String) result.value());

			return (String) result.value();
		} catch (Exception e) {
			System.out.println("Error MortgageService.getSurRate() : "
					+ e.getMessage());
			return null;
		}
	}

	/**
	 * Looks up suremrate with seven keys. keyb goes through M.setlen with width 3, while keyb1,
	 * age and suminsured each use width 2.
	 */
	public static String getSurEmRate(String type, String type2, String keyb,
			String keyb1, String sound, String age, String suminsured) {
		// method ref
		Result result;

		try {

			result = PublicRte.getResult(
					"blgrouplife",
					"rte.bl.grouplife.mortgage.SearchRate",
					new Object[] {
							"suremrate",
							new String[] { type, type2, M.setlen(keyb, 3),
									M.setlen(keyb1, 2), sound,
									M.setlen(age, 2), M.setlen(suminsured, 2) } });
			if (result.status() != 0)
				throw new Exception((String) result.value());

			return (String) result.value();
		} catch (Exception e) {
			System.out
					.println("Error MortgageService.getSurEmRate() : "
							+ e.getMessage());
			return null;
		}
	}

	/**
	 * Same key shape as getSurRate, against the suraddrate table.
	 */
	public static String getSurAddRate(String type, String type2, String keyb,
			String sound, String age, String suminsured) {
		// method ref
		Result result;

		try {

			result = PublicRte.getResult(
					"blgrouplife",
					"rte.bl.grouplife.mortgage.SearchRate",
					new Object[] {
							"suraddrate",
							new String[] { type, type2, M.setlen(keyb, 2),
									sound, M.setlen(age, 2),
									M.setlen(suminsured, 2) } });
			if (result.status() != 0)
				throw new Exception((String) result.value());

			return (String) result.value();
		} catch (Exception e) {
			System.out.println("Error MortgageService.getSurAddRate() : "
					+ e.getMessage());
			return null;
		}
	}

	/**
	 * Same key shape as getSurRate, against the surtdrate table.
	 */
	public static String getSurTdRate(String type, String type2, String keyb,
			String sound, String age, String suminsured) {
		// method ref
		Result result;

		try {

			result = PublicRte.getResult(
					"blgrouplife",
					"rte.bl.grouplife.mortgage.SearchRate",
					new Object[] {
							"surtdrate",
							new String[] { type, type2, M.setlen(keyb, 2),
									sound, M.setlen(age, 2),
									M.setlen(suminsured, 2) } });
			if (result.status() != 0)
				throw new Exception((String) result.value());

			return (String) result.value();
		} catch (Exception e) {
			System.out.println("Error MortgageService.getSurTdRate() : "
					+ e.getMessage());
			return null;
		}
	}

	/**
	 * Same key shape as getSurRate, against the suramerate table.
	 */
	public static String getSurAmeRate(String type, String type2, String keyb,
			String sound, String age, String suminsured) {
		// method ref
		Result result;

		try {

			result = PublicRte.getResult(
					"blgrouplife",
					"rte.bl.grouplife.mortgage.SearchRate",
					new Object[] {
							"suramerate",
							new String[] { type, type2, M.setlen(keyb, 2),
									sound, M.setlen(age, 2),
									M.setlen(suminsured, 2) } });
			if (result.status() != 0)
				throw new Exception((String) result.value());

			return (String) result.value();
		} catch (Exception e) {
			System.out.println("Error MortgageService.getSurAmeRate() : "
					+ e.getMessage());
			return null;
		}
	}

	/**
	 * Defaults totalsuminsured to suminsured. For example, a call with suminsured "100" passes
	 * "100" both eighth and eleventh, and the next overload then appends "0" as the twelfth key.
	 */
	public static String[] getSurrenderRate(String type, String type2,
			String policy_type, String keyb, String sound, String appb,
			String certno, String suminsured, String years, String premium) {
		return getSurrenderRate(type, type2, policy_type, keyb, sound, appb,
				certno, suminsured, years, premium, suminsured);
	}

	/**
	 * Appends "0" as the final key and delegates to the twelve-argument form.
	 */
	public static String[] getSurrenderRate(String type, String type2,
			String policy_type, String keyb, String sound, String appb,
			String certno, String suminsured, String years, String premium,
			String totalsuminsured) {
		return getSurrenderRate(type, type2, policy_type, keyb, sound, appb,
				certno, suminsured, years, premium, totalsuminsured, "0");
	}

	/**
	 * The parameter names differ from the callers'. By position: policy_type arrives as channel,
	 * keyb as appba (width 3), sound as paycode (width 2), appb as paymth, certno as sex (width
	 * 2), suminsured as cup (width 2), years as sumprem, premium as suma, totalsuminsured as num
	 * (width 2), and the trailing "0" as inut.
	 */
	public static String[] getSurrenderRate(String type, String rate,
			String channel, String appba, String paycode, String paymth,
			String sex, String cup, String sumprem, String suma, String num,
			String inut) {
		Result result;

		try {
			result = PublicRte.getResult(
					"blgrouplife",
					"rte.bl.grouplife.mortgage.SearchRate",
					new Object[] {
							"surrenderrate",
							new String[] { type, rate, channel, M.setlen(appba,
									3), M.setlen(paycode, 2), paymth,
									M.setlen(sex, 2), M.setlen(cup, 2),
									sumprem, suma,
									M.setlen(num, 2), inut } });
			if (result.status() != 0)
				throw new Exception((String) result.value());

			// Unlike most rate lookups, this table answers with a String array. A value of any
			// other type fails the cast in the catch path and yields null.
			return (String[]) result.value();
		} catch (Exception e) {
			System.out.println("Error MortgageService.getSurrenderRate() : "
					+ e.getMessage());
			return null;
		}
	}

	/**
	 * Computes the extra premium as a {life, tpd} pair of strings, with "0" for any part that does
	 * not apply. Any thrown failure returns null instead of a partial pair.
	 */
	public static String[] getEmAmount(String policyNo, String type,
			String rate, String em, String tpd, String age, String sex,
			String term, String lifeSum) {
		System.out.println(".....Start getEmAmount()......");
		System.out.println("policyNo = " + policyNo + " type = " + type
				+ " rate = " + rate + " em = " + em + " tpd = " + tpd
				+ " age = " + age + " sex = " + sex + " term = " + term
				+ " lifeSum = " + lifeSum);
		// method ref
		Result result;
		Result result1;
		String emprem = "0";
		String emrate = "0";
		String emtpdprem = "0";
		String emtpdrate = "0";
		String sumriskprem = "0";

		try {
			// For types where isTITUSType holds, the caller's rate is replaced by
			// getRiderMappingEM(policyNo) before any lookup, so every later rate key uses the
			// mapped value.
			if (isTITUSType(type)) {
				rate = getRiderMappingEM(policyNo);
			}

			// The life part is computed only when M.itis(em, '0') is false; otherwise emprem stays
			// "0".
			if (!M.itis(em, '0')) {

				System.out.println("Bingo1 type=" + type + ":rate=" + rate
						+ ":em=" + em + ":age=" + age + ":sex=" + sex
						+ ":term=" + term + ":");
				// A failed emrate lookup throws, which makes the whole method return null.
				result = PublicRte.getResult("blgrouplife",
						"rte.bl.grouplife.mortgage.SearchRate", new Object[] {
								"emrate",
								new String[] { type, rate, em,
										M.setlen(age, 2), sex, term } });
				if (result.status() != 0)
					throw new Exception((String) result.value());

				emrate = (String) result.value();
				System.out.println("lifeSum = " + lifeSum);

				System.out.println("[L] emrate=" + emrate);

				if (isTITUSType(type)) {
					System.out.println("type = " + type + " rate = " + rate
							+ " em = " + em + " age = " + M.setlen(age, 2)
							+ " sex = " + sex + " term = " + term);
					// For TITUS types the TPD rate is looked up with the same em key as the life
					// rate. A failure here is not thrown: the status check simply leaves emtpdrate
					// at "0".
					result1 = PublicRte.getResult("blgrouplife",
							"rte.bl.grouplife.mortgage.SearchRate",
							new Object[] {
									"emtpdrate",
									new String[] { type, rate, em,
											M.setlen(age, 2), sex, term } });
					if (result1.status() == 0) {
						emtpdrate = (String) result1.value();
						if (emtpdrate != null) {
							System.out.println("[T] emtpdrate=" + emtpdrate);
							// The TPD rate is folded into emrate, so the premium below is a
							// combined life-plus-TPD figure; the TPD share is split back out
							// further down.
							emrate = M.addnum(emrate, emtpdrate, 2);
							System.out.println("[total] emrate=" + emrate);
						}
					}

					// Builds the combined premium at scale 6: lifeSum goes through M.divide by
					// "1000" at scale 3, then M.multiply with the combined rate.
					emprem = M
							.multiply(M.divide(lifeSum, "1000", 3), emrate, 6);

					System.out.println("[Total] extraprem=" + emprem);

					// When no TPD rate was obtained, only the combined figure is kept, passed
					// through M.addnum with "0" at scale 0, and emtpdprem stays "0".
					if (result1.status() != 0 || emtpdrate == null) {
						emprem = M.addnum(emprem, "0", 0);

					} else {

						System.out.println("[old]....extratpdprem = "
								+ M.divide(
										M.multiply(emprem, "0.15", 8),
										"1.15", 0));

						// The rounding rule for both parts is chosen per policy.
						// isPremiumRoundDown is checked first, so a policy that passes both tests
						// takes the round-down path.
						if (isPremiumRoundDown(policyNo)) {
							System.out.println("extra........ROUNDDOWN .......................");
							// Round-down applies M.undot and then M.rshift by 6 to the scale-6
							// value. The TPD part is built the same way from lifeSum and emtpdrate
							// alone.
							emprem = M.rshift(M.undot(emprem), 6, '0');
							emtpdprem = M.addnum(M.rshift(M.undot(M
									.multiply(M.divide(lifeSum, "1000", 3),
											emtpdrate, 6)), 6, '0'), "0", 0);
						} else if (isPremiumRoundUp(policyNo)) {
							System.out.println("extra........ROUNDUP .......................");
							// round up when any digit beyond the 6th decimal place is non-zero
							if (!M
									.itis(M.setlen(M.undot(emprem), 14)
											.substring(8), '0')) {
								emprem = M.addnum(M.rshift(M.undot(emprem), 6,
										'0'), "1", 0);
							} else {
								emprem = M.addnum(emprem, "0", 0);
							}
							System.out.println("extra tot = " + emprem);
							// The TPD part is computed separately from lifeSum and emtpdrate, not
							// taken from the combined figure, and it gets the same round-up test
							// as the combined premium.
							String tpdEm = M.multiply(M.divide(lifeSum, "1000", 3),
									emtpdrate, 6);
							if (!M.itis(M.setlen(M.undot(tpdEm), 14)
									.substring(8), '0')) {
								emtpdprem = M.addnum(M.rshift(M.undot(tpdEm), 6,
										'0'), "1", 0);
							} else {
								emtpdprem = M.addnum(tpdEm, "0", 0);
							}
						} else {
							// When neither rounding rule applies, the TPD part comes straight from
							// M.multiply at scale 0.
							emprem = M.addnum(emprem, "0", 0);
							emtpdprem = M.multiply(M.divide(lifeSum, "1000", 3),
									emtpdrate, 0);
						}

						System.out.println("        [new]....extratpdprem = "
								+ emtpdprem);

						// Subtracting the rounded TPD part leaves the life part, because emprem
						// held the rounded combined premium. The two returned parts therefore
						// still add up to that combined figure.
						emprem = M.subnum(emprem, emtpdprem, 0);
					}
					System.out.println("[L] extraprem=" + emprem);
					System.out.println("[T] extratpdprem=" + emtpdprem);

				} else {
					// Non-TITUS types use emrate alone at scale 2. The text is then reshaped with
					// M.undot, M.rshift by 2 and M.setlen to 8. Their TPD part comes from the
					// separate block below.
					emprem = M.multiply(M.divide(lifeSum, "1000", 3), emrate, 2);

					emprem = M.undot(emprem);

					emprem = M.rshift(emprem, 2, '0');
					emprem = M.setlen(emprem, 8);

					System.out.println("[L] extraprem=" + emprem);
				}
			}
			System.out.println("Bingo2......type = " + type);
			// This lookup runs only for non-TITUS types with a non-zero tpd, since TITUS types
			// already derived their TPD part above. Here tpd, not em, is the rate key, and emrate
			// is reused to hold the TPD rate.
			if (!M.itis(tpd, '0') && !isTITUSType(type)) {
				System.out.println("Bingo3");
				// Unlike the TITUS branch, a failure here throws, so the life part already
				// computed is discarded and null is returned.
				result = PublicRte.getResult("blgrouplife",
						"rte.bl.grouplife.mortgage.SearchRate", new Object[] {
								"emtpdrate",
								new String[] { type, rate, tpd,
										M.setlen(age, 2), sex, term } });
				if (result.status() != 0)
					throw new Exception((String) result.value());

				emrate = (String) result.value();
				System.out.println("[T] emrate=" + emrate);

				emtpdprem = M
						.multiply(M.divide(lifeSum, "1000", 3), emrate, 2);
				// Gets the same M.undot, M.rshift by 2 and M.setlen to 8 reshaping as the
				// non-TITUS life part.
				emtpdprem = M.setlen(M.rshift(M.undot(emtpdprem), 2, '0'), 8);
				System.out.println("[T] extratpdprem=" + emtpdprem);

			}
		} catch (Exception e) {
			System.out.println("Error MortgageService.getEmAmount() : "
					+ e.getMessage());
			return null;
		}
		System.out.println("----------- getEmAmount() ---------------------");
		System.out.println("EM(Total)   = " + M.addnum(emprem, emtpdprem, 0));
		System.out.println("EM(life)    = " + emprem);
		System.out.println("EM(tpd)     = " + emtpdprem);
		// A part whose step was skipped is still "0", its initial value.
		return new String[] { emprem, emtpdprem };

	}

	/**
	 * True only for the exact rider codes PL24 and OD12; a null rider throws NullPointerException
	 * from equals.
	 */
	public static boolean isPolicyCalculateEMFromLife(String rider) {
		return rider.equals("PL24") || rider.equals("OD12");
	}

	/**
	 * Defaults to the life table by passing "L".
	 */
	public static String getEmRate(String type, String rate, String em,
			String age, String sex, String term) {
		return getEmRate("L", type, rate, em, age, sex, term);
	}

	/**
	 * lt selects the table: "L" gives emrate and "T" gives emtpdrate. Any other value, including
	 * lower case, returns null without calling the service. A null lt throws inside the try and
	 * also yields null. age uses M.setlen width 2, the same key shape getEmAmount uses.
	 */
	public static String getEmRate(String lt, String type, String rate,
			String em, String age, String sex, String term) {
		Result result;
		String method;
		try {
			if (lt.equals("L"))
				method = "emrate";
			else if (lt.equals("T"))
				method = "emtpdrate";
			else
				return null;

			result = PublicRte.getResult("blgrouplife",
					"rte.bl.grouplife.mortgage.SearchRate", new Object[] {
							method,
							new String[] { type, rate, em, M.setlen(age, 2),
									sex, term } });
			if (result.status() != 0)
				throw new Exception((String) result.value());

			return (String) result.value();

		} catch (Exception e) {
			System.out.println("Error MortgageService.getEmRate() : "
					+ e.getMessage());
			return null;
		}
	}

	/**
	 * Reinsurance lookup with three keys, where keyb uses M.setlen width 2. It returns the String
	 * array the reinrate table sends, or null.
	 */
	public static String[] getReinRate(String type, String keyb, String sound) {
		// method ref
		Result result;

		try {
			result = PublicRte.getResult("blgrouplife",
					"rte.bl.grouplife.mortgage.SearchRate", new Object[] {
							"reinrate",
							new String[] { type, M.setlen(keyb, 2), sound } });
			if (result.status() != 0)
				throw new Exception((String) result.value());

			return (String[]) result.value();

		} catch (Exception e) {
			System.out.println("Error MortgageService.getReinRate() : "
					+ e.getMessage());
			return null;
		}
	}

	/**
	 * Returns the raw Object array from AccessCert without loading it into a layout, so callers
	 * must know the element order that AccessCert produces.
	 */
	public static Object[] accessCert(String polNo, String agt, String certNo) {
		Result result;
		try {
			result = PublicRte.getResult("blgrouplife",
					"rte.bl.grouplife.mortgage.AccessCert", new String[] {
							polNo, agt, certNo });
			if (result.status() != 0)
				throw new Exception((String) result.value());

			return (Object[]) result.value();

		} catch (Exception e) {
			System.out.println("Error MortgageService.accessCert() : "
					+ e.getMessage());
			return null;
		}
	}

	/**
	 * Same define-then-load pattern as accessMortPolicy, for a certificate detail record keyed
	 * like accessCert by polNo, agt and certNo.
	 */
	public static Rdetcert accessDetCert(String polNo, String agt, String certNo) {
		// object ref
		Rdetcert rcert = new Rdetcert();
		byte[] rmsg;
		Result result;

		// initial object
		rcert.defineLayout();
		try {
			result = PublicRte.getResult("blgrouplife",
					"rte.bl.grouplife.mortgage.AccessDetCert",
					new String[] { polNo, agt, certNo });
			if (result.status() != 0)
				throw new Exception((String) result.value());
			rmsg = (byte[]) result.value();
			rcert.putBytes(rmsg);
			return rcert;
		} catch (Exception e) {
			System.out.println("Error MortgageService.accessDetCert() : "
					+ e.getMessage());
			return null;
		}
	}


	/*
	 * Computes group mortgage premiums and claim amounts as decimal strings, using the M helpers for
	 * all arithmetic. separatePremium splits a known total into life, TPD and extra parts.
	 * calculatePremium builds those parts up from per-thousand rates. Both throw when a rate they need
	 * is missing. The access methods each fetch one rate record from the blgrouplife remote service
	 * and return null on any failure, so callers must check for null. The claim-amount methods turn
	 * the time elapsed since a start date into years and months, look up a claim rate with it and
	 * scale the sum per thousand.
	 */


	/**
	 * Splits a total premium t_prm, of which e_prm is the extra part, into life premium, TPD
	 * premium, life extra and TPD extra, returned in that order with two decimals. Throws when the
	 * extra does not match the loadings or when a needed rate is missing.
	 */
	static public String[] separatePremium(String plan, String prdCode, String age, String sex, String tpdAge
		, String sumSA, String t_prm, String e_prm, String lifeLoad, String tpdLoad) throws Exception {
		
		// Sets age, tpdAge and lifeLoad to fixed widths, so the zero checks below and the rate
		// lookups always get them in one form.
		age = M.setlen(age, 2);
		tpdAge = M.setlen(tpdAge, 2);
		lifeLoad = M.setlen(lifeLoad, 3);
		
		// inisialise return by 0
		String  lifePrm = "0.00", tpdPrm = "0.00", lifeExt = "0.00", tpdExt = "0.00";
		
		// extra premium must be given exactly when a loading is given
		if (
			(M.itis(lifeLoad, '0') && M.itis(M.undot(tpdLoad), '0') && !M.itis(M.undot(e_prm), '0'))
			|| ((!M.itis(lifeLoad, '0') || !M.itis(M.undot(tpdLoad), '0')) && M.itis(M.undot(e_prm), '0'))
		) {
			String msg = "เบี้ยเพิ่มพิเศษไม่ถูกต้อง";
			msg = M.stou(msg);
			throw new Exception(msg);
		}
		// The plan premium is what is left once the extra is removed, and every split below works
		// on it. Example: t_prm 1350.00 with e_prm 200.00 gives 1150.00.
		String plan_prm = M.subnum(t_prm, e_prm, 2);
		
		if (MortgageService.haveTpdRate(prdCode, plan)) {
			
			// Sum assured in thousands, because the rates are applied per thousand. Example:
			// 500000 becomes 500.000.
			String tmp = M.divide(sumSA, "1000", 3);
			String pram = getPremiumRate(plan, prdCode, age, sex, tpdAge);
			if (pram == null) {
				String msg = "premrate not found";
				msg = M.stou(msg);
				throw new Exception(msg);
			}
			
			// The life part is rate times thousands, cut to whole units by dropping the two
			// decimal digits and appending .00. TPD takes the remainder, so the two always add up
			// to plan_prm. Example: 500 thousands at 2.35 gives 1175.00, and with plan_prm 1425.00
			// the TPD part is 250.00.
			lifePrm = M.rshift(M.undot(M.multiply(tmp, pram, 2)), 2, '0') + ".00";
			tpdPrm = M.subnum(plan_prm, lifePrm, 2);
			
			// The check above means this branch is reached only when both loadings are zero and
			// there is no extra.
			if ((M.itis(lifeLoad, '0') && M.itis(M.undot(tpdLoad), '0')) && M.itis(M.undot(e_prm), '0')) {
				lifeExt = "0.00";
				tpdExt = "0.00";
			}
			else if (!M.itis(lifeLoad, '0')) {	// life extra from the em rate, the rest goes to tpd
				// The life extra comes from the em rate for the life loading, scaled per thousand
				// and cut to whole units. The TPD extra is what remains of e_prm, so the two
				// extras always sum to e_prm.
				lifeExt = getEmRate("L", plan, prdCode, lifeLoad, age, sex, tpdAge);
				if (lifeExt == null) {
					String msg = "emrate not found";
					msg = M.stou(msg);
					throw new Exception(msg);
				}
					
				lifeExt = M.rshift(M.undot(M.multiply(tmp, lifeExt, 2)), 2, '0') + ".00";
				tpdExt = M.subnum(e_prm, lifeExt, 2);
			}
			else {
				// Only the TPD loading is set, so all of the extra goes to TPD.
				lifeExt = "0.00";
				tpdExt = e_prm;
			}
		}
		else {
			// Without a TPD rate, the plan premium is divided by 1.15 to get the life part, cut to
			// whole units, and TPD takes the remainder. Example: 1150.00 / 1.15 gives 1000.00 life
			// and 150.00 TPD.
			lifePrm = M.rshift(M.undot(M.divide(plan_prm, "1.15", 2)), 2, '0') + ".00";
			tpdPrm = M.subnum(plan_prm, lifePrm, 2);
			
			if ((M.itis(lifeLoad, '0') && M.itis(M.undot(tpdLoad), '0')) && M.itis(M.undot(e_prm), '0')) {
				lifeExt = "0.00";
				tpdExt = "0.00";
			}
			else if (M.itis(lifeLoad, '0')) {
				lifeExt = "0.00";
				tpdExt = e_prm;
			}
			else if (!M.itis(lifeLoad, '0') && M.itis(M.undot(tpdLoad), '0')) {
				tpdExt = "0.00";
				lifeExt = e_prm;
			}
			else if (M.itis(lifeLoad, '0') || M.itis(M.undot(tpdLoad), '0')) {
				String msg = "เบี้ยเพิ่มพิเศษไม่ถูกต้อง";
				msg = M.stou(msg);
				throw new Exception(msg);
			}
			else {
				// With both loadings set, the TPD extra is TPD premium times the loading above
				// 1.00, and life takes what is left of e_prm. Example: tpdLoad 1.50 on tpdPrm
				// 150.00 gives tpdExt 75.00, so with e_prm 200.00 lifeExt is 125.00.
				String rate = M.subnum(tpdLoad, "1.00", 2);
				tpdExt = M.rshift(M.undot(M.multiply(tpdPrm, rate, 2)), 2, '0') + ".00";
				lifeExt = M.subnum(e_prm, tpdExt, 2);
			}
		}
		// Callers depend on this order: life premium, TPD premium, life extra, TPD extra.
		return new String[] {
			lifePrm,
			tpdPrm,
			lifeExt,
			tpdExt,
		};
	}
	
	/**
	 * Builds the premiums from rates and the sum assured instead of splitting a total. Returns
	 * life premium, TPD premium, life extra, TPD extra, additional premium and additional sum
	 * assured. Each part left unset stays "0.00", or "0" for the sum. Throws when a required rate
	 * is missing.
	 */
	static public String[] calculatePremium(String mprdCode, String prdCode, String plan, String age, String sex, String tpdAge, String sumSA, String lifeLoad, String tpdLoad, String mAmount, String mRate) throws Exception {
		
		age = M.setlen(age, 2);
		tpdAge = M.setlen(tpdAge, 2);
		lifeLoad = M.setlen(lifeLoad, 3);

		// All three plans default to plan. For TITUS-type products that have a rider mapping for
		// mprdCode, mapping entries 1, 2 and 6 replace them for the life, TPD and em lookups.
		String lifePlan = plan, tpdPlan = plan, emPlan = plan;
		if (isTITUSType(prdCode)) {
			String[] mapStr = getRiderMapping(mprdCode);
			if (mapStr != null) {
				lifePlan = mapStr[1];
				tpdPlan = mapStr[2];
				emPlan = mapStr[6];
			}
		}
		System.out.println("calculatePremium()...........life_plian = " + lifePlan);
		System.out.println("calculatePremium()........... tpd_plian = " + tpdPlan);
		System.out.println("calculatePremium()...........  em_plian = " + emPlan);

		String lifePrm = "0.00", tpdPrm = "0.00", lifeExt = "0.00", tpdExt = "0.00";
		String addPrm = "0.00", addSA = "0";
		
		// IB30 uses a fixed formula with no rate lookup: sumSA times 380 over 100000, times
		// tpdAge. Every other part keeps its zero default. Example: sumSA 1000000 and tpdAge 10
		// give 3800.00 times 10, which is 38000.00.
		if (mprdCode.equals("IB30")) {
			String tmp = M.divide(M.multiply(sumSA, "380", 0), "100000", 2);
			lifePrm = M.multiply(tmp, tpdAge, 2);
		}
		else {
			
			System.out.println("getPremiumRate()...." + prdCode + lifePlan + age + sex + tpdAge);
			
			String pramt = getPremiumRate(prdCode, lifePlan, age, sex, tpdAge);
			if (pramt == null) {
				String msg = "premrate not found";
				msg = M.stou(msg);
				throw new Exception(msg);
			}
			
			// srtpram keeps the life-only rate, because pramt is replaced below by the combined
			// life and TPD rate and the leasing branch needs both.
			String srtpram = pramt;
			System.out.println("premrate=" + pramt);
			
			String rat = M.multiply(M.divide(sumSA, "1000", 3), pramt, 2);
			// Life-only premium per thousand, cut to whole units and set to 8 digits before .00.
			// Example: sumSA 500000 at rate 2.35 gives 1175.00.
			String prm = M.setlen(M.rshift(M.undot(rat), 2, '0'), 8) + ".00";
			System.out.println("prm=" + prm);
			
			if (MortgageService.haveTpdRate(plan, prdCode)) {
				
				String trate = getTpdRate(prdCode, tpdPlan, age, sex, tpdAge);
				if (trate == null) {
					String msg = "tpdrate not found";
					msg = M.stou(msg);
					throw new Exception(msg);
				}
				System.out.println("tpdrate=" + trate);
				
				// With a TPD rate, the two rates are added and the combined premium is cut to
				// whole units. That premium minus the life-only premium becomes the TPD premium,
				// so TPD absorbs the difference from cutting each one separately. Example: 2.35
				// plus 0.50 on 500 thousands gives 1425.00, leaving 250.00 for TPD.
				pramt = M.addnum(pramt, trate, 2);
				rat = M.multiply(M.divide(sumSA, "1000", 3), pramt, 2);
				rat = M.setlen(M.rshift(M.undot(rat), 2, '0'), 8) + ".00";
				tpdPrm = M.subnum(rat, prm, 2);
				
				lifePrm = prm;
			}
			else {
				// Without a TPD rate, the life-only premium is treated as the total and split by
				// 1.15, in the same way as separatePremium.
				lifePrm = M.setlen(M.rshift(M.undot(M.divide(prm, "1.15", 2)), 2, '0'), 8) + ".00";
				tpdPrm = M.subnum(prm, lifePrm, 2);
			}
			
			System.out.println("life=" + lifePrm);
			System.out.println("tpdprem=" + tpdPrm);
			
			if (isTITUSType(prdCode)) {
				// TITUS-type products take both extras as a pair from getEmAmount, life first and
				// then TPD.
				String em[] = getEmAmount(mprdCode, prdCode, emPlan, lifeLoad, tpdLoad, age, sex, tpdAge, sumSA);
				lifeExt = em[0];
				tpdExt = em[1];
				System.out.println("extralife=" + lifeExt);
				System.out.println("extratpd=" + tpdExt);
			}
			else {
				
				// A life extra is computed only when a life loading is set: the em rate of type L,
				// applied per thousand of sumSA and cut to whole units.
				if (!M.itis(lifeLoad, '0')) {
					lifeExt = getEmRate("L", prdCode, emPlan, lifeLoad, age, sex, tpdAge);
					if (lifeExt == null) {
						String msg = "emrate not found";
						msg = M.stou(msg);
						throw new Exception(msg);
					}
					System.out.println("emrate=" + lifeExt);			
					lifeExt = M.multiply(M.divide(sumSA, "1000", 3), lifeExt, 2);
					lifeExt = M.setlen(M.rshift(M.undot(lifeExt), 2, '0'), 8) + ".00";
				}
				System.out.println("extralife=" + lifeExt);
					
				// The TPD loading is tested with its dot removed. When an em TPD rate exists, that
				// undotted loading, set to 3 digits, keys an em rate of type T. Otherwise the
				// extra is TPD premium times the loading above 1.00. Example: tpdLoad 1.50 on
				// tpdPrm 250.00 gives 125.00.
				if (!M.itis(M.undot(tpdLoad), '0')) {
					if (haveEmTpdRate(prdCode)) {
						tpdExt = getEmRate("T", prdCode, emPlan, M.setlen(M.undot(tpdLoad), 3), age, sex, tpdAge);
						if (tpdExt == null) {
							String msg = "emtpdrate not found";
							msg = M.stou(msg);
							throw new Exception(msg);
						}
						System.out.println("emtpdrate=" + tpdExt);			
						tpdExt = M.multiply(M.divide(sumSA, "1000", 3), tpdExt, 2);
						tpdExt = M.setlen(M.rshift(M.undot(tpdExt), 2, '0'), 8) + ".00";
					}
					else {
						String rate = M.subnum(tpdLoad, "1.00", 2);
						tpdExt = M.setlen(M.rshift(M.undot(M.multiply(tpdPrm, rate, 2)), 2, '0'), 8) + ".00";
					}
				}
				System.out.println("extratpd=" + tpdExt);
			}
			
			// leasing: premiums are based on the loan plus interest, raised by 7% and rounded up
			if (MortgageService.isPolicyLeasing(mprdCode)) {
				
				System.out.println("loan = " + mAmount + "   loan rate = " + mRate);

				// Interest is loan times rate over 100, times tpdAge, and is then added to the
				// loan. Example: loan 1000000 at rate 5 with tpdAge 10 gives 500000 interest, so
				// dQ is 1500000 and dQ2 after 1.07 is 1605000.
				String rate = M.multiply(mAmount, mRate, 2);
				String d = M.multiply(M.divide(rate, "100", 4), tpdAge, 2);
				System.out.println("[1] dummy = " + d);
				String dQ = M.addnum(mAmount, d, 2);
				System.out.println("[2] dummy = " + dQ);
				String dQ2 = M.multiply(dQ, "1.07", 2);
				System.out.println("[3] dummy = " + dQ2);
				
				System.out.println("premrate = " + pramt);
				System.out.println("prate = " + srtpram);
				
				// Total premium from the combined rate on dQ2 in thousands. The last two of its
				// ten digits are the decimals. If both are zero, the whole units are kept;
				// otherwise the whole part goes up by one. Example: 1234.56 becomes 1235.00, while
				// 1234.00 stays.
				String ww = M.multiply(M.divide(dQ2, "1000", 3), pramt, 2);
				ww = M.setlen(M.undot(ww), 10);
				String w;
				if (M.itis(ww.substring(8), '0')) {
					w = M.rshift(ww, 2, '0') + ".00";
					w = M.setlen(w, 10);
				}
				else {
					w = M.rshift(ww, 2, '0');
					w = M.inc(w);
					w += ".00";
					w = M.setlen(w, 10);
				}
				String totalPrm = w;
				System.out.println("life = " + totalPrm);
				
				// The same rounding with the life-only rate gives the life premium, and TPD is the
				// difference. This replaces the earlier life and TPD premiums but keeps the extras
				// computed above.
				ww = M.multiply(M.divide(dQ2, "1000", 3), srtpram, 2);
				ww = M.setlen(M.undot(ww), 10);
				if (M.itis(ww.substring(8), '0')) {
					w = M.rshift(ww, 2, '0') + ".00";
					w = M.setlen(w, 10);
				}
				else {
					w = M.rshift(ww, 2, '0');
					w = M.inc(w);
					w += ".00";
					w = M.setlen(w, 10);
				}
				lifePrm = w;
				System.out.println("prm = " + lifePrm);

				tpdPrm = M.subnum(totalPrm, lifePrm, 2);
				
				System.out.println("*** life = " + lifePrm);
				System.out.println("*** tpdprem = " + tpdPrm);

				//------------------- addr -------------------
				
				if (MortgageService.haveAddRateByPolicy(mprdCode)) {
					
					String arate = getAddRate(prdCode, plan, age, sex, tpdAge);
					if (arate == null) {
						String msg = "addrate not found";
						msg = M.stou(msg);
						throw new Exception(msg);
					}
					System.out.println("addrate=" + arate);
					
					// The additional cover is a fixed sum of 100000, so its premium is 100 times
					// the add rate, cut to whole units. Example: rate 1.20 gives 120.00. Outside
					// this branch the last two result slots stay "0.00" and "0".
					String sumad = "100000";
					String rat1 = M.multiply(M.divide(sumad, "1000", 3), arate, 2);
					String prm1 = M.setlen(M.rshift(M.undot(rat1), 2, '0'), 8) + ".00";
					System.out.println("addprem=" + prm1);
					
					addPrm = prm1;
					addSA = sumad;
				}
			}
		}
		return new String[] {
			lifePrm,
			tpdPrm,
			lifeExt,
			tpdExt,
			addPrm,
			addSA,
		};
	}


	/**
	 * Fetches the premium rate record through the AccessPremRate remote call, passing the six keys
	 * in order. Every access method below follows the same pattern: on any failure the error is
	 * printed and null is returned.
	 */
	static public Rpremrate accessPremRate(
		String policy, String prdcode, String age, String sex, String plan, String sum) {

		Rpremrate rpremrate = new Rpremrate();
		rpremrate.defineLayout();
		
		try {
			Result result = PublicRte.getResult("blgrouplife", "rte.bl.grouplife.mortgage.AccessPremRate", new String[] {
				policy, prdcode, age, sex, plan, sum
			});
			
			// A nonzero status means value() holds the error text, which becomes the exception
			// message. A zero status means it holds the record bytes.
			if (result.status() != 0) {
				throw new Exception((String) result.value());
			}
			
			// The bytes fill the layout defined above. A value that is not a byte array fails the
			// cast and also ends in the null return.
			rpremrate.putBytes((byte[]) result.value());
			
			return rpremrate;
		}
		catch (Exception e) {
			System.out.println("Error MortgageService.accessPremRate() : " + e.getMessage());
		}
		return null;
	}

	/**
	 * Same pattern for AccessReInRate, keyed only by policy, product code, age and sex.
	 */
	static public Rreinrate accessReInRate(
		String policy, String prdcode, String age, String sex) {

		Rreinrate rreinrate = new Rreinrate();
		rreinrate.defineLayout();
		
		try {
			Result result = PublicRte.getResult("blgrouplife", "rte.bl.grouplife.mortgage.AccessReInRate", new String[] {
				policy, prdcode, age, sex
			});
			
			if (result.status() != 0) {
				throw new Exception((String) result.value());
			}
			
			rreinrate.putBytes((byte[]) result.value());
			
			return rreinrate;
		}
		catch (Exception e) {
			System.out.println("Error MortgageService.accessReInRate() : " + e.getMessage());
		}
		return null;
	}

	/**
	 * Same pattern for AccessSumAverage, with the same six keys as accessPremRate.
	 */
	static public Rsumaverage accessSumAverage(
		String policy, String prdcode, String age, String sex, String plan, String sum) {

		Rsumaverage rsumaverage = new Rsumaverage();
		rsumaverage.defineLayout();
		
		try {
			Result result = PublicRte.getResult("blgrouplife", "rte.bl.grouplife.mortgage.AccessSumAverage", new String[] {
				policy, prdcode, age, sex, plan, sum
			});
			
			if (result.status() != 0) {
				throw new Exception((String) result.value());
			}
			
			rsumaverage.putBytes((byte[]) result.value());
			
			return rsumaverage;
		}
		catch (Exception e) {
			System.out.println("Error MortgageService.accessSumAverage() : " + e.getMessage());
		}
		return null;
	}

	/**
	 * Same pattern for AccessTpdRate, with the same six keys.
	 */
	static public Rtpdrate accessTpdRate(
		String policy, String prdcode, String age, String sex, String plan, String sum) {

		Rtpdrate rtpdrate = new Rtpdrate();
		rtpdrate.defineLayout();
		
		try {
			Result result = PublicRte.getResult("blgrouplife", "rte.bl.grouplife.mortgage.AccessTpdRate", new String[] {
				policy, prdcode, age, sex, plan, sum
			});
			
			if (result.status() != 0) {
				throw new Exception((String) result.value());
			}
			
			rtpdrate.putBytes((byte[]) result.value());
			
			return rtpdrate;
		}
		catch (Exception e) {
			System.out.println("Error MortgageService.accessTpdRate() : " + e.getMessage());
		}
		return null;
	}

	/**
	 * Same pattern for AccessPayin, keyed only by policy and plan.
	 */
	static public Rpayin accessPayin(String policy, String plan) {

		Rpayin rpayin = new Rpayin();
		rpayin.defineLayout();
		
		try {
			Result result = PublicRte.getResult("blgrouplife", "rte.bl.grouplife.mortgage.AccessPayin", new String[] {
				policy, plan
			});
			
			if (result.status() != 0) {
				throw new Exception((String) result.value());
			}
			
			rpayin.putBytes((byte[]) result.value());
			
			return rpayin;
		}
		catch (Exception e) {
			System.out.println("Error MortgageService.accessPayin() : " + e.getMessage());
		}
		return null;
	}
	
	
	/**
	 * Same pattern for RteMainClaimRate. The keys are positional, so getClaimAmount passes its own
	 * values through slots named age, sex, period and sum.
	 */
	static public Rclaimrate accessClaimRate(
		String policy, String prdcode, String age, String sex, String period, String sum) {

		Rclaimrate rclaimrate = new Rclaimrate();
		rclaimrate.defineLayout();
		
		try {
			Result result = PublicRte.getResult("blgrouplife", "rte.bl.grouplife.mortgage.RteMainClaimRate", new String[] {
				policy, prdcode, age, sex, period, sum
			});
			
			if (result.status() != 0) {
				throw new Exception((String) result.value());
			}
			
			rclaimrate.putBytes((byte[]) result.value());
			
			return rclaimrate;
		}
		catch (Exception e) {
			System.out.println("Error MortgageService.accessClaimRate() : " + e.getMessage());
		}
		return null;
	}
	
	/**
	 * Defaults the leading type key to L.
	 */
	static public Rsurrate accessSurRate(
		String policy, String prdcode, String age, String sex, String plan, String sum, String ext) {
			return accessSurRate("L", policy, prdcode, age, sex, plan, sum, ext);
	}
	
	/**
	 * Same pattern for RteMainSurRate, with type sent as the first of eight keys.
	 */
	static public Rsurrate accessSurRate(
		String type, String policy, String prdcode, String age, String sex, String plan, String sum, String ext) {

		Rsurrate rsurrate = new Rsurrate();
		rsurrate.defineLayout();
		
		try {
			Result result = PublicRte.getResult("blgrouplife", "rte.bl.grouplife.mortgage.RteMainSurRate", new String[] {
				type, policy, prdcode, age, sex, plan, sum, ext
			});
			
			if (result.status() != 0) {
				throw new Exception((String) result.value());
			}
			
			rsurrate.putBytes((byte[]) result.value());
			
			return rsurrate;
		}
		catch (Exception e) {
			System.out.println("Error MortgageService.accessSurRate() : " + e.getMessage());
		}
		return null;
	}
	
	static public String getClaimAmount(Record rmort, String asOfDate) {
		return getClaimAmount(rmort, asOfDate, true);
	}

	static public String getClaimAmount(Record rmort, String asOfDate, boolean stat) {
		
		System.out.println("accessClaimRate().....[1]");
				
		String ret = "0";
		if (stat && !rmort.get("statCer").equals("I")) {
			return ret;
		}
		
		Rmortpolicy rine = MortgageService.accessMortPolicy("EQUAL", rmort.get("policyNo"));
		if (rine != null) {
			
			String div;
			
			// A start date on or after asOfDate counts as no elapsed time.
			if (M.cmps(rmort.get("effectiveDate"), asOfDate) >= 0)
				div = "000000";
			else
				div = DateInfo.calyymmdd(rmort.get("effectiveDate"), asOfDate);
				
			// The month count is always raised by one, carrying into the next year after eleven,
			// so the current month counts in full. Example: div 021103 gives yy 03 and mm 00, and
			// div 020503 gives yy 02 and mm 06.
			String yy = "00";
			String mm = "00";
			if (div.substring(2, 4).equals("11")) {
				yy = div.substring(0, 2);
				yy = M.inc(yy);
				mm = "00";
			}
			else {
				yy = div.substring(0, 2);
				mm = M.inc(div.substring(2, 4));
			}
			
			System.out.println("effectiveDate = " + rmort.get("effectiveDate") + "  -  " + asOfDate + "    yy=" + yy + "  mm=" + mm);

			// Type and rate come from the policy record, while period, lifeSum and policyNo come
			// from the certificate.
			ret = MortgageService.getClaimAmount(rine.get("type"), rine.get("rate"), rmort.get("period"), yy, mm, rmort.get("lifeSum"), rmort.get("policyNo"));
		}
		return ret;
	}

	/**
	 * Works like getClaimAmount but counts from loanApproveDate and has no status check. An
	 * all-zero approve date is treated like a future one.
	 */
	static public String getClaimAmountApp(Record rmort, String asOfDate) {
		
		System.out.println("accessClaimRate().....[2]");
		
		String ret = "0";
		Rmortpolicy rine = MortgageService.accessMortPolicy("EQUAL", rmort.get("policyNo"));
		if (rine != null) {
			
			String div;
			
			if (M.cmps(rmort.get("loanApproveDate"), asOfDate) >= 0 || M.itis(rmort.get("loanApproveDate"), '0'))
				div = "000000";
			else
				div = DateInfo.calyymmdd(rmort.get("loanApproveDate"), asOfDate);
				
			String yy = "00";
			String mm = "00";
			if (div.substring(2, 4).equals("11")) {
				yy = div.substring(0, 2);
				yy = M.inc(yy);
				mm = "00";
			}
			else {
				yy = div.substring(0, 2);
				mm = M.inc(div.substring(2, 4));
			}

			ret = MortgageService.getClaimAmount(rine.get("type"), rine.get("rate"), rmort.get("period"), yy, mm, rmort.get("lifeSum"), rmort.get("policyNo"));
		}
		return ret;
	}
	
	/**
	 * Forwards with an empty policy.
	 */
	static public String getClaimAmount(String type, String rate, String period, String yy, String mm, String amount) {
		System.out.println("accessClaimRate().....[3]");
		return getClaimAmount(type, rate, period, yy, mm, amount, "");
	}

	/**
	 * Scales amount by a claim rate for yy years and mm months elapsed. If no claim rate applies
	 * to this type and policy, amount is returned unchanged. If the lookup finds nothing, the
	 * result is "0".
	 */
	static public String getClaimAmount(String type, String rate, String period, String yy, String mm, String amount, String policy) {
		
		System.out.println("accessClaimRate().....[4]");
				
		String ret = "0";
		
		if (!MortgageService.haveClaimRate(type, policy)) {
			return amount;
		}
		
		// tmp is the total elapsed months set to 3 digits, and yyNew is the year in progress.
		// Example: yy 02 with mm 06 gives 030 and year 03, while yy 03 with mm 00 gives 036 and
		// year 03.
		String tmp = M.setlen(M.addnum(M.multiply(yy, "12", 0), mm, 0), 3);
		
		String yyNew = yy;
		if (!M.itis(mm, '0')) {
			yyNew = M.inc(yy);
		}
		
		// no elapsed time counts as the first month of the first year
		if (M.ctoi(yy) == 0 && M.ctoi(mm) == 0) {
			yyNew = "01";
			tmp = "001";
		}
				
		System.out.println("accessClaimRate()....." + type + " " + MortgageService.getSARate(policy, rate) + " " + period + " " + yyNew + " " + tmp);
		
		// The keys are positional: EQUAL as policy, type as product code, the SA rate in the age
		// slot, period in the sex slot, yyNew as period and the month count as sum.
		Rclaimrate rine = accessClaimRate("EQUAL", type, MortgageService.getSARate(policy, rate), period, yyNew, tmp);
		if (rine == null) {
			return "0";
		}

		String ww = rine.get("claimrate");
		System.out.println("%%% claimrate = " + ww);
		
		// Claim rate per thousand of amount, kept to three decimals; the three decimal digits are
		// then dropped, so the result has no decimal point. Example: rate 850 on 100000 gives
		// 85000.
		tmp = M.multiply(ww, M.divide(amount, "1000", 3), 3);
		ret = M.rshift(M.undot(tmp), 3, '0');
		
		return ret;
	}

	/**
	 * The life premium overloads all forward to getPremium with L. The shortest form passes an
	 * empty mprdCode, and each longer form adds one more trailing argument.
	 */
	static public String getLifePremium(String policy, String prdCode, String plan, String sex, String tpdPlan, String sum, String load) throws Exception  {
		
		return getPremium("", policy, prdCode, plan, sex, tpdPlan, sum, load, "L");
	}	

	static public String getLifePremium(String mprdCode, String policy, String prdCode, String plan, String sex, String tpdPlan, String sum, String load) throws Exception  {
		
		return getPremium(mprdCode, policy, prdCode, plan, sex, tpdPlan, sum, load, "L");
	}	

	static public String getLifePremium(String mprdCode, String policy, String prdCode, String plan, String sex, String tpdPlan, String sum, String load,
			String mAmount) throws Exception  {
		
		return getPremium(mprdCode, policy, prdCode, plan, sex, tpdPlan, sum, load, "L", mAmount);
	}	

	static public String getLifePremium(String mprdCode, String policy, String prdCode, String plan, String sex, String tpdPlan, String sum, String load,
			String mAmount, String mRate) throws Exception  {
		
		return getPremium(mprdCode, policy, prdCode, plan, sex, tpdPlan, sum, load, "L", mAmount, mRate);
	}	
	

	static public String getLifePremium(String mprdCode, String policy, String prdCode, String plan, String sex, String tpdPlan, String sum, String load,
			String mAmount, String mRate, String surSA) throws Exception  {
		
		return getPremium(mprdCode, policy, prdCode, plan, sex, tpdPlan, sum, load, "L", mAmount, mRate, surSA);
	}	


	static public String getLifePremium(String mprdCode, String policy, String prdCode, String plan, String sex, String tpdPlan, String sum, String load,
			String mAmount, String mRate, String surSA, String incrSA) throws Exception  {
		
		return getPremium(mprdCode, policy, prdCode, plan, sex, tpdPlan, sum, load, "L", mAmount, mRate, surSA, incrSA);
	}	

	static public String getLifePremium(String mprdCode, String policy, String prdCode, String plan, String sex, String tpdPlan, String sum, String load,
			String mAmount, String mRate, String surSA, String incrSA, String surSumSA) throws Exception  {
		
		return getPremium(mprdCode, policy, prdCode, plan, sex, tpdPlan, sum, load, "L", mAmount, mRate, surSA, incrSA, surSumSA);
	}	

	static public String getLifePremium(String mprdCode, String policy, String prdCode, String plan, String sex, String tpdPlan, String sum, String load,
			String mAmount, String mRate, String surSA, String incrSA, String surSumSA, String extra) throws Exception  {
		
		return getPremium(mprdCode, policy, prdCode, plan, sex, tpdPlan, sum, load, "L", mAmount, mRate, surSA, incrSA, surSumSA, extra);
	}	



	/**
	 * TPD counterparts of the life overloads, forwarding tpdLoad with T.
	 */
	static public String getTpdPremium(String policy, String prdCode, String plan, String sex, String tpdPlan, String sum, String tpdLoad) throws Exception  {
		
		return getPremium("", policy, prdCode, plan, sex, tpdPlan, sum, tpdLoad, "T");
	}	

	static public String getTpdPremium(String mprdCode, String policy, String prdCode, String plan, String sex, String tpdPlan, String sum, String tpdLoad) throws Exception  {
		
		return getPremium(mprdCode, policy, prdCode, plan, sex, tpdPlan, sum, tpdLoad, "T");
	}	

	static public String getTpdPremium(String mprdCode, String policy, String prdCode, String plan, String sex, String tpdPlan, String sum, String tpdLoad,
			String mAmount) throws Exception  {
		
		return getPremium(mprdCode, policy, prdCode, plan, sex, tpdPlan, sum, tpdLoad, "T", mAmount);
	}	

	static public String getTpdPremium(String mprdCode, String policy, String prdCode, String plan, String sex, String tpdPlan, String sum, String tpdLoad,
			String mAmount, String mRate) throws Exception  {
		
		return getPremium(mprdCode, policy, prdCode, plan, sex, tpdPlan, sum, tpdLoad, "T", mAmount, mRate);
	}


	/*
	 * Computes premium-related values and lookups for mortgage group-life products. Four families of
	 * premium overloads (TPD, TD cover, Accident and AME) pass their arguments unchanged to getPremium
	 * overloads, each adding a fixed one-letter cover code ("T", "P", "A" or "M") at a position that
	 * depends on the target overload. A set of predicates classifies type letters and policy codes by
	 * exact string comparison, and a static two-column table maps policy codes to two-digit rate
	 * codes. getSAArray ties these together: it classifies the type letter, takes the rate either from
	 * the table or from the caller, and passes it to getRateArray, returning null when no rate array
	 * applies. All members are static, and the only shared state is that table, which the shown code
	 * only reads.
	 */


    // 1. TPD premium
    // --------------
    public static String getTpdPremium(String actID, String bayCode, String tpltCode, String prod, String name, String age, String occp,
            String sa, String bayT, String rate, String ex) throws Exception {

        // Inserts the cover code "T" between sa and bayT. The code's slot differs between the
        // forms of this family, so take care to keep the argument order right when the target
        // getPremium changes.
        return getPremium(actID, bayCode, tpltCode, prod, name, age, occp, sa, "T", bayT, rate, ex);

    }

    public static String getTpdPremium(String actID, String bayCode, String tpltCode, String prod, String name, String age, String occp,
            String sa, String smk, String bayT, String rate, String ex) throws Exception {

        // Same as the 11-argument form plus smk, which goes right after the "T" code and ahead of
        // bayT, rate and ex.
        return getPremium(actID, bayCode, tpltCode, prod, name, age, occp, sa, "T", smk, bayT, rate, ex);

    }

    public static String getTpdPremium(String actID, String bayCode, String bankType, String nameCode, String prod, String name,
            String age, String occp, String sa, String smk, String bayT, String rate, String ex) throws Exception {

        // Here "T" is placed after occp and before sa, unlike the shorter forms where it follows
        // sa. bankType and nameCode take the place of tpltCode.
        return getPremium(actID, bayCode, bankType, nameCode, prod, name, age, occp, "T", sa, smk, bayT, rate, ex);

    }

    public static String getTpdPremium(String actID, String bayCode, String bankType, String nameCode, String prod, String name,
            String age, String occp, String sa, String smk, String bayT, String rate, String ex, String option) throws Exception {

        // Passes on everything from the 13-argument form and appends option as the final argument.
        return getPremium(actID, bayCode, bankType, nameCode, prod, name, age, occp, "T", sa, smk, bayT, rate, ex, option);

    }

    // 2. TD cover premium
    public static String getTdPremium(String age, String rcp, String actCode, String occ, String sa, String bankType, String rate)
            throws Exception {

        // Passes an empty string as prod, so a caller without a product code reaches the same
        // 9-argument getPremium as the 8-argument form, with the code "P" last.
        return getPremium("", age, rcp, actCode, occ, sa, bankType, rate, "P");

    }

    public static String getTdPremium(String prod, String age, String rcp, String actCode, String occ, String sa, String bankType,
            String rate) throws Exception {

        // Cover code "P" goes last, after rate. The Accident and AME 8-argument forms call the
        // same 9-argument getPremium and differ only in that final code and in which fields fill
        // the middle slots.
        return getPremium(prod, age, rcp, actCode, occ, sa, bankType, rate, "P");

    }

    public static String getTdPremium(String bayCode, String tpltCode, String age, String rcp, String actCode, String occ, String sa,
            String bankType, String rate) throws Exception {

        // "P" is placed after bankType and before rate, so this call's argument layout differs
        // from that of the 9-argument call above.
        return getPremium(bayCode, tpltCode, age, rcp, actCode, occ, sa, bankType, "P", rate);

    }

    public static String getTdPremium(String actId, String bayCode, String tpltCode, String age, String rcp, String actCode, String occ,
            String sa, String bankType, String rate) throws Exception {

        // With actId in front, "P" moves to sit between sa and bankType.
        return getPremium(actId, bayCode, tpltCode, age, rcp, actCode, occ, sa, "P", bankType, rate);

    }

    public static String getTdPremium(String actId, String bayCode, String bankType, String nameCode, String age, String rcp,
            String actCode, String occ, String sa, String bastType, String rate) throws Exception {

        // "P" sits after occ and ahead of sa. The last-but-one value is named bastType here and is
        // passed through as given.
        return getPremium(actId, bayCode, bankType, nameCode, age, rcp, actCode, occ, "P", sa, bastType, rate);

    }

    public static String getTdPremium(String actId, String bayCode, String bankType, String nameCode, String smk, String age, String rcp,
            String actCode, String occ, String sa, String bastType, String rate) throws Exception {

        // smk is inserted after nameCode, and "P" now follows actCode and precedes occ.
        return getPremium(actId, bayCode, bankType, nameCode, smk, age, rcp, actCode, "P", occ, sa, bastType, rate);

    }

    public static String getTdPremium(String actId, String bayCode, String bankType, String nameCode, String smk, String age, String rcp,
            String actCode, String occ, String sa, String bastType, String rate, String option) throws Exception {

        // Extends the 12-argument form by appending option last.
        return getPremium(actId, bayCode, bankType, nameCode, smk, age, rcp, actCode, "P", occ, sa, bastType, rate, option);

    }

    public static String getTdPremium(String actId, String bayCode, String bankType, String nameCode, String smk, String age, String rcp,
            String actCode, String occ, String sa, String bastType, String rate, String option, String option2) throws Exception {

        // Extends the 13-argument form by appending option and then option2 last.
        return getPremium(actId, bayCode, bankType, nameCode, smk, age, rcp, actCode, "P", occ, sa, bastType, rate, option, option2);

    }

    // 3. Accident premium
    public static String getAccidentPremium(String age, String rcp, String actCode, String occ, String sa, String bankType, String rate)
            throws Exception {

        // Mirrors the 7-argument getTdPremium, with "A" in place of "P" and an empty prod.
        return getPremium("", age, rcp, actCode, occ, sa, bankType, rate, "A");

    }

    public static String getAccidentPremium(String prod, String age, String rcp, String actCode, String occ, String sa, String bankType,
            String rate) throws Exception {

        return getPremium(prod, age, rcp, actCode, occ, sa, bankType, rate, "A");

    }

    public static String getAccidentPremium(String bayCode, String tpltCode, String age, String rcp, String actCode, String occ,
            String sa, String bankType, String rate) throws Exception {

        // Every Accident overload uses exactly the argument order of the getTdPremium overload
        // with the same count. A reordering made in one family therefore has to be repeated in the
        // other.
        return getPremium(bayCode, tpltCode, age, rcp, actCode, occ, sa, bankType, "A", rate);

    }

    public static String getAccidentPremium(String actId, String bayCode, String tpltCode, String age, String rcp, String actCode,
            String occ, String sa, String bankType, String rate) throws Exception {

        return getPremium(actId, bayCode, tpltCode, age, rcp, actCode, occ, sa, "A", bankType, rate);

    }

    public static String getAccidentPremium(String actId, String bayCode, String bankType, String nameCode, String age, String rcp,
            String actCode, String occ, String sa, String bastType, String rate) throws Exception {

        // "A" sits after occ and before sa, the same slot "P" takes in the 11-argument TD form.
        return getPremium(actId, bayCode, bankType, nameCode, age, rcp, actCode, occ, "A", sa, bastType, rate);

    }

    public static String getAccidentPremium(String actId, String bayCode, String bankType, String nameCode, String smk, String age,
            String rcp, String actCode, String occ, String sa, String bastType, String rate) throws Exception {

        return getPremium(actId, bayCode, bankType, nameCode, smk, age, rcp, actCode, "A", occ, sa, bastType, rate);

    }

    public static String getAccidentPremium(String actId, String bayCode, String bankType, String nameCode, String smk, String age,
            String rcp, String actCode, String occ, String sa, String bastType, String rate, String option) throws Exception {

        return getPremium(actId, bayCode, bankType, nameCode, smk, age, rcp, actCode, "A", occ, sa, bastType, rate, option);

    }

    public static String getAccidentPremium(String actId, String bayCode, String bankType, String nameCode, String smk, String age,
            String rcp, String actCode, String occ, String sa, String bastType, String rate, String option, String option2)
            throws Exception {

        // The longest form: smk after nameCode, "A" between actCode and occ, and option and
        // option2 appended at the end.
        return getPremium(actId, bayCode, bankType, nameCode, smk, age, rcp, actCode, "A", occ, sa, bastType, rate, option, option2);

    }

    // 4. AME premium
    public static String getAmePremium(String age, String sex, String smk, String occp, String sa, String bankType, String rate)
            throws Exception {

        // Passes sex and smk where the TD and Accident forms pass rcp and actCode, with "M" last
        // and an empty prod.
        return getPremium("", age, sex, smk, occp, sa, bankType, rate, "M");

    }

    public static String getAmePremium(String prod, String age, String sex, String smk, String occp, String sa, String bankType,
            String rate) throws Exception {

        return getPremium(prod, age, sex, smk, occp, sa, bankType, rate, "M");

    }

    public static String getAmePremium(String bayCode, String tpltCode, String age, String sex, String smk, String occp, String sa,
            String bankType, String rate) throws Exception {

        // "M" is placed after bankType and before rate, matching the 9-argument TD and Accident
        // layout.
        return getPremium(bayCode, tpltCode, age, sex, smk, occp, sa, bankType, "M", rate);

    }

    public static String getAmePremium(String actId, String bayCode, String tpltCode, String age, String sex, String smk, String occp,
            String sa, String bankType, String rate) throws Exception {

        return getPremium(actId, bayCode, tpltCode, age, sex, smk, occp, sa, "M", bankType, rate);

    }

    public static String getAmePremium(String actId, String bayCode, String bankType, String nameCode, String age, String sex,
            String smk, String occp, String sa, String bastType, String rate) throws Exception {

        // "M" follows occp and precedes sa.
        return getPremium(actId, bayCode, bankType, nameCode, age, sex, smk, occp, "M", sa, bastType, rate);

    }

    public static String getAmePremium(String actId, String bayCode, String bankType, String nameCode, String smkType, String age,
            String sex, String smk, String occp, String sa, String bastType, String rate) throws Exception {

        // Both smkType and smk are passed on, smkType after nameCode and smk after sex, with "M"
        // between smk and occp.
        return getPremium(actId, bayCode, bankType, nameCode, smkType, age, sex, smk, "M", occp, sa, bastType, rate);

    }

    public static String getAmePremium(String actId, String bayCode, String bankType, String nameCode, String smkType, String age,
            String sex, String smk, String occp, String sa, String bastType, String rate, String option) throws Exception {

        return getPremium(actId, bayCode, bankType, nameCode, smkType, age, sex, smk, "M", occp, sa, bastType, rate, option);

    }

    public static String getAmePremium(String actId, String bayCode, String bankType, String nameCode, String smkType, String age,
            String sex, String smk, String occp, String sa, String bastType, String rate, String option, String option2)
            throws Exception {

        // Adds option and option2 at the end of the 13-argument layout.
        return getPremium(actId, bayCode, bankType, nameCode, smkType, age, sex, smk, "M", occp, sa, bastType, rate, option, option2);

    }

    // 5. Premium with default trailing arguments
    public static String getPremium(String prod, String age, String rcp, String ex, String rate, String sa, String bankType)
            throws Exception {

        // Fills the missing last argument with a single space. The parameter order here is prod,
        // age, rcp, ex, rate, sa, bankType, which differs from the premium families above, and the
        // values pass straight through in that order.
        return getPremium(prod, age, rcp, ex, rate, sa, bankType, " ");

    }

    public static String getPremium(String prod, String age, String rcp, String ex, String rate, String sa) throws Exception {

        // Defaults bankType to "Y" and the last argument to a single space. For example,
        // getPremium(p, a, r, e, t, s) becomes getPremium(p, a, r, e, t, s, "Y", " ").
        return getPremium(prod, age, rcp, ex, rate, sa, "Y", " ");

    }

    public static boolean isBAYType(String input) {
        boolean result = false;
        // True for A, B, C or D in either case, because the input is upper-cased before each
        // comparison. A longer string such as "AB" gives false, and a null input throws
        // NullPointerException.
        if (input.toUpperCase().equals("A") || input.toUpperCase().equals("B") || input.toUpperCase().equals("C")
                || input.toUpperCase().equals("D"))
            result = true;
        return result;
    }

    public static boolean isBankMRTAType(String input, String productCode) {
        boolean result = false;
        // Accepts the same four letters as isBAYType, plus "F" in either case, but only when
        // productCode is exactly "02". productCode is read only in the "F" case, so ("A", null)
        // returns true while ("F", null) throws NullPointerException, and ("F", "2") returns
        // false.
        if (input.toUpperCase().equals("A") || input.toUpperCase().equals("B") || input.toUpperCase().equals("C")
                || input.toUpperCase().equals("D") || (input.toUpperCase().equals("F") && productCode.equals("02")))
            result = true;
        return result;
    }

    public static boolean isTITUSType(String input) {
        boolean result = false;
        // Only "X" or "x" counts. This test chooses the table-driven branch in getSAArray.
        if (input.toUpperCase().equals("X"))
            result = true;
        return result;
    }

    public static boolean isPremiumRoundDown(String policyNo) {
        boolean result = false;
        // Case-sensitive exact match against a fixed list of ML and PL codes. PL22 to PL74 are
        // included except PL23, PL24, PL34 and PL56, so isPremiumRoundDown("PL34") is false
        // although PL33 and PL35 are true. No code here also appears in isPremiumRoundUp.
        if (policyNo.equals("ML89") || policyNo.equals("ML85") || policyNo.equals("ML86") || policyNo.equals("ML90") || policyNo.equals("ML92")
                || policyNo.equals("PL22") || policyNo.equals("PL26") || policyNo.equals("PL27") || policyNo.equals("PL28") || policyNo.equals("PL29") || policyNo.equals("PL30") || policyNo.equals("PL31") || policyNo.equals("PL32") || policyNo.equals("PL33") || policyNo.equals("PL25") || policyNo.equals("PL35") || policyNo.equals("PL36") || policyNo.equals("PL37") || policyNo.equals("PL38") || policyNo.equals("PL39") || policyNo.equals("PL40") || policyNo.equals("PL41") || policyNo.equals("PL42") || policyNo.equals("PL43") || policyNo.equals("PL44") || policyNo.equals("PL45") || policyNo.equals("PL46") || policyNo.equals("PL47") || policyNo.equals("PL48") || policyNo.equals("PL49") || policyNo.equals("PL50") || policyNo.equals("PL51") || policyNo.equals("PL52") || policyNo.equals("PL53") || policyNo.equals("PL54") || policyNo.equals("PL55") || policyNo.equals("PL57") || policyNo.equals("PL58") || policyNo.equals("PL59") || policyNo.equals("PL60") || policyNo.equals("PL61") || policyNo.equals("PL62") || policyNo.equals("PL63") || policyNo.equals("PL64") || policyNo.equals("PL65") || policyNo.equals("PL66") || policyNo.equals("PL67") || policyNo.equals("PL68") || policyNo.equals("PL69") || policyNo.equals("PL70") || policyNo.equals("PL71") || policyNo.equals("PL72") || policyNo.equals("PL73") || policyNo.equals("PL74"))

            result = true;
        return result;
    }

    public static boolean isPremiumRoundUp(String policyNo) {
        boolean result = false;
        // Case-sensitive exact match covering L015, L016, L020, L022, L023, L038 to L043, L046 to
        // L048 and L050 to L052. L044, L045 and L049 are not in it.
        if (policyNo.equals("L015") || policyNo.equals("L016") || policyNo.equals("L038") || policyNo.equals("L039") || policyNo.equals("L040")
                || policyNo.equals("L020") || policyNo.equals("L041") || policyNo.equals("L042") || policyNo.equals("L043")
                || policyNo.equals("L046") || policyNo.equals("L047") || policyNo.equals("L048") || policyNo.equals("L050")
                || policyNo.equals("L051") || policyNo.equals("L052") || policyNo.equals("L022") || policyNo.equals("L023"))
            result = true;
        return result;
    }

    public static boolean isFixAmeSum(String policyNo) {
        boolean result = false;
        // Only ML79 and ML83 return true. A null policyNo throws NullPointerException instead of
        // returning false.
        if (policyNo.equals("ML79") || policyNo.equals("ML83"))
            result = true;
        return result;
    }

    // policy code -> SA rate code
    private static String[][] sa_mapping = {

            {"ML30", "01"},
            {"ML31", "01"},
            {"ML32", "01"},
            {"ML33", "01"},
            {"ML37", "01"},
            {"ML38", "01"},
            {"ML34", "01"},
            {"ML35", "01"},
            {"ML36", "01"},
            {"OD07", "00"},
            {"PL01", "02"},
            {"PL02", "02"},
            {"OD08", "00"},
            {"LE01", "02"},
            {"LE02", "02"},
            {"LE03", "02"},
            {"LE04", "02"},
            {"PL03", "02"},
            {"LE13", "02"},
            {"LE14", "02"},
            {"LE15", "03"},
            {"LE16", "03"},
            {"LE17", "00"},
            {"LE18", "00"},
            {"LE19", "00"},
            {"LE20", "04"},
            {"LE21", "04"},
            {"LE22", "00"},
            {"LE23", "00"},
            {"PL04", "05"},
            {"PL05", "05"},
            {"PL06", "05"},
            {"PL07", "05"},
            {"PL08", "06"},
            {"PL09", "06"},
            {"PL10", "00"},
            {"LE05", "03"},
            {"LE06", "03"},
            {"LE07", "00"},
            {"LE08", "03"},
            {"LE24", "04"},
            {"LE26", "03"},
            {"LE27", "03"},
            {"LE28", "03"},
            {"ML40", "01"},
            {"ML41", "01"},
            {"ML42", "01"},
            {"ML43", "01"},
            {"ML47", "01"},
            {"ML48", "01"},
            {"ML44", "01"},
            {"ML45", "01"},
            {"ML46", "01"},
            {"OD09", "00"},
            {"PL11", "02"},
            {"PL12", "02"},
            {"OD10", "00"},
            {"LE31", "02"},
            {"LE32", "02"},
            {"LE29", "02"},
            {"LE30", "02"},
            {"PL13", "02"},
            {"LE47", "02"},
            {"LE48", "02"},
            {"LE38", "02"},
            {"LE39", "02"},
            {"LE40", "00"},
            {"LE41", "00"},
            {"LE42", "07"},
            {"LE43", "07"},
            {"LE44", "07"},
            {"LE45", "00"},
            {"LE46", "00"},
            {"PL14", "05"},
            {"PL15", "05"},
            {"PL16", "05"},
            {"PL17", "06"},
            {"PL18", "00"},
            {"LE33", "02"},
            {"LE34", "02"},
            {"LE35", "00"},
            {"LE36", "02"},
            {"LE37", "07"},
            {"LE49", "02"},
            {"LE50", "02"},
            {"LE51", "00"},
            {"LE52", "07"},
            {"LE53", "02"},
            {"LE54", "02"},
            {"LE55", "00"},
            {"LE56", "00"},
            {"LE57", "07"},
            {"LE58", "02"},
            {"LE59", "02"},
            {"LE60", "00"},
            {"LE61", "00"},
            {"LE62", "07"},
            {"LE63", "02"},
            {"LE64", "00"},
            {"LE90", "02"},
            {"LE91", "00"},
            {"LE92", "00"},
            {"LE65", "07"},
            {"LE66", "02"},
            {"LE67", "00"},
            {"LE68", "02"},
            {"LE69", "07"},
            {"LE70", "00"},
            {"LE71", "02"},
            {"ML49", "01"},
            {"LE72", "02"},
            {"LE73", "02"},
            {"LE74", "07"},
            {"PL19", "02"},
            {"LE75", "01"},
            {"LE76", "01"},
            {"LE77", "01"},
            {"ML50", "01"},
            {"ML51", "01"},
            {"ML52", "01"},
            {"ML53", "01"},
            {"LE78", "01"},
            {"LE79", "01"},
            {"LE80", "01"},
            {"ML54", "01"},
            {"ML55", "01"},
            {"ML56", "01"},
            {"ML57", "01"},
            {"ML58", "01"},
            {"LE81", "02"},
            {"LE82", "02"},
            {"LE83", "02"},
            {"LE84", "02"},
            {"LE85", "07"},
            {"ML59", "01"},
            {"ML60", "01"},
            {"LE93", "02"},
            {"LE94", "07"},
            {"L021", "02"},
            {"PL20", "02"},
            {"PL21", "01"},
            {"ML61", "01"},
            {"LE95", "02"},
            {"LE96", "02"},
            {"LE97", "02"},
            {"LE98", "07"},
            {"LE99", "02"},
            {"PL23", "00"},
            {"L001", "02"},
            {"L002", "07"},
            {"ML62", "01"},
            {"L003", "02"},
            {"L004", "02"},
            {"L005", "02"},
            {"ML63", "01"},
            {"L006", "02"},
            {"L007", "02"},
            {"L008", "02"},
            {"L009", "02"},
            {"L010", "07"},
            {"L011", "02"},
            {"L012", "02"},
            {"L013", "07"},
            {"ML64", "08"},
            {"ML65", "01"},
            {"ML66", "01"},
            {"L014", "09"},
            {"LE86", "09"},
            {"LE87", "09"},
            {"L015", "09"},
            {"L016", "09"},
            {"L038", "09"},
            {"L039", "09"},
            {"L040", "14"},
            {"L017", "09"},
            {"L018", "00"},
            {"L045", "09"},
            {"LE88", "09"},
            {"LE89", "09"},
            {"L020", "09"},
            {"L041", "09"},
            {"L042", "09"},
            {"L043", "09"},
            {"L044", "14"},
            {"L046", "09"},
            {"L047", "00"},
            {"L048", "00"},
            {"L019", "09"},
            {"ML67", "10"},
            {"ML68", "10"},
            {"ML69", "10"},
            {"ML70", "10"},
            {"ML71", "10"},
            {"ML72", "10"},
            {"ML73", "10"},
            {"ML74", "10"},
            {"ML75", "10"},
            {"OD11", "00"},
            {"PL24", "09"},
            {"OD12", "00"},
            {"ML76", "12"},
            {"ML78", "00"},
            {"ML88", "12"},
            {"ML91", "00"},
            {"OD19", "00"},
            {"PL56", "09"},
            {"L024", "09"},
            {"L025", "09"},
            {"L026", "00"},
            {"L027", "09"},
            {"L028", "14"},
            {"L022", "09"},
            {"L023", "09"},
            {"PL22", "00"},
            {"PL26", "11"},
            {"PL27", "12"},
            {"PL28", "11"},
            {"PL29", "11"},
            {"PL30", "11"},
            {"PL31", "11"},
            {"PL32", "10"},
            {"PL33", "10"},
            {"PL35", "11"},
            {"PL25", "11"},
            {"PL36", "12"},
            {"PL39", "10"},
            {"PL38", "10"},
            {"PL40", "12"},
            {"PL43", "11"},
            {"PL59", "11"},
            {"PL42", "11"},
            {"PL41", "11"},
            {"PL46", "12"},
            {"PL45", "12"},
            {"PL44", "12"},
            {"PL48", "10"},
            {"PL49", "10"},
            {"PL47", "10"},
            {"PL52", "13"},
            {"PL51", "13"},
            {"PL50", "13"},
            {"PL53", "00"},
            {"PL54", "00"},
            {"PL55", "00"},
            {"PL37", "10"},
            {"PL57", "00"},
            {"PL58", "13"},
            {"PL60", "12"},
            {"PL61", "11"},
            {"PL62", "11"},
            {"PL63", "00"},
            {"PL64", "11"},
            {"PL65", "10"},
            {"PL66", "00"},
            {"PL67", "00"},
            {"PL68", "11"},
            {"PL69", "12"},
            {"PL70", "13"},
            {"PL71", "11"},
            {"PL72", "12"},
            {"PL73", "10"},
            {"PL74", "13"},
            {"PL89", "06"},
            {"PL90", "01"},
            {"PL91", "05"},
            {"PL92", "05"},
            {"L029", "00"},
            {"L030", "09"},
            {"L031", "09"},
            {"L032", "00"},
            {"L033", "00"},
            {"L034", "09"},
            {"L035", "09"},
            {"L036", "00"},
            {"L037", "00"},
            {"L049", "02"},
            {"L050", "09"},
            {"L051", "09"},
            {"L052", "00"},
            {"ML77", "11"},
            {"ML79", "11"},
            {"ML80", "11"},
            {"ML81", "11"},
            {"ML82", "00"},
            {"ML83", "00"},
            {"ML84", "00"},
            {"OD13", "00"},
            {"OD14", "00"},
            {"OD15", "00"},
            {"OD16", "00"},
            {"ML86", "12"},
            {"ML89", "10"},
            {"ML85", "00"},
            {"PL34", "00"},
            {"ML87", "12"},
            {"OD17", "00"},
            {"OD18", "00"},
            {"ML90", "10"},
            {"ML92", "12"},
            {"ML93", "10"},
            {"ML94", "10"},
            {"ML95", "10"},
            {"ML96", "10"},
            {"ML99", "00"},
            {"ML98", "00"}

    };

    /**
     * Returns the table's own row for policyNo, not a copy, so callers must treat the returned
     * array as read-only or later lookups see their changes. Returns null when no row matches.
     */
    public static String[] getSAMapping(String policyNo) {

        String[] result = null;

        // Linear scan in table order: the first row whose code equals policyNo wins, and the loop
        // stops there. A null policyNo matches nothing and yields null, because equals is called
        // on the table entry.
        for (int i = 0; i < sa_mapping.length; i++) {
            if (sa_mapping[i][0].equals(policyNo)) {
                result = sa_mapping[i];
                break;
            }
        }
        return result;
    }

    public static String getSARate(String policyNo) {
        // Returns null for an unknown policy code, so callers that compare the result must handle
        // null.
        return getSARate(policyNo, null);
    }

    public static String getSARate(String policyNo, String rate_default) {

        // rate_default doubles as the result and is overwritten only when a row matches. For
        // example, getSARate("ML64", "00") gives "08", while getSARate("ZZ99", "00") gives back
        // "00".
        for (int i = 0; i < sa_mapping.length; i++) {
            if (sa_mapping[i][0].equals(policyNo)) {
                rate_default =  sa_mapping[i][1];
                break;
            }
        }
        return rate_default;
    }

    public static String[] getSAArray(String policyNo, String BAYType, String claimRate) throws Exception {
        // Supplies "00" as the rate. That value is used as-is in the non-TITUS branch and is
        // replaced by the table's rate code in the TITUS branch.
        return getSAArray(policyNo, BAYType, "00", claimRate);
    }

    public static String[] getSAArray(String policyNo, String BAYType, String rate, String claimRate) throws Exception {

        // Logs every call, with its policy code, to standard output.
        System.out.println("*** getSAArray() : policyNo =" + policyNo + " ");
        String[] maps = null;
        String[] result = null;

        // Two branches: a TITUS type ("X") ignores the caller's rate and looks it up by policy
        // code, while every other type uses the rate passed in, but only if haveClaimRate(BAYType)
        // holds.
        if (isTITUSType(BAYType)) {
            maps = getSAMapping(policyNo);
            if ((maps != null)) {
                // The passed-in rate is overwritten here; for example, policy ML64 yields "08" and
                // OD07 yields "00". An unmapped policy code skips this block and leaves result
                // null.
                rate = maps[1];
                // No rate array is built when M.itis(rate, '0') holds, which leaves result null.
                if (!M.itis(rate, '0')) {
                    result = getRateArray(BAYType, rate, claimRate);
                }
            }
        } else {
            // Outside the TITUS branch the table is never consulted, so the rate argument, which
            // is "00" from the three-argument overload, reaches getRateArray unchanged.
            if (haveClaimRate(BAYType)) {
                result = getRateArray(BAYType, rate, claimRate);
            }
        }

        // Null means no rate array applies: an unmapped TITUS policy, a rate stopped by the M.itis
        // check, or a type for which haveClaimRate is false. Callers must check for null before
        // use.
        return result;

    }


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


	/*
	 * Answers lookups about four-character plan and rider codes from fixed tables held in static
	 * fields. The main table gives each code a row of six further two-character values. One public
	 * method returns the last of those values, and a private method returns the whole row. A second
	 * table pairs selected codes with a partner code. Several boolean tests check a code against sets
	 * written inline in their own bodies rather than read from either table. Every member is static
	 * and no shown code writes to the tables, so calls need no setup and may come in any order.
	 */


    /**
     * Each row has exactly seven strings: index 0 is the code searched for, and indexes 1 to 6 are
     * the values returned. Values are kept as strings because some are letter-digit pairs such as
     * "L1", "A1" or "G5", and leading zeros such as "01" must survive. "00" is a real stored
     * value, distinct from the null that lookups return for an unknown code. Many different keys
     * share identical value columns, for example ML30 and ML31, or L029 and L052.
     */
    private static String[][] rider_mapping = {
            {"ML30", "01", "01", "01", "01", "01", "01"},
            {"ML31", "01", "01", "01", "01", "01", "01"},
            {"ML32", "02", "02", "00", "00", "00", "01"},
            {"ML33", "02", "02", "00", "00", "00", "01"},
            {"ML37", "02", "02", "00", "00", "00", "01"},
            {"ML38", "02", "02", "00", "00", "00", "01"},
            {"ML34", "03", "03", "02", "02", "00", "01"},
            {"ML35", "03", "03", "02", "02", "00", "01"},
            {"ML36", "04", "04", "03", "03", "00", "01"},
            {"OD07", "05", "05", "00", "00", "02", "02"},
            {"PL01", "06", "06", "04", "00", "00", "03"},
            {"PL02", "07", "07", "00", "00", "00", "03"},
            {"OD08", "08", "08", "00", "00", "00", "02"},
            {"LE01", "09", "09", "00", "04", "03", "03"},
            {"LE02", "10", "10", "05", "05", "00", "03"},
            {"LE03", "11", "11", "06", "06", "04", "03"},
            {"LE04", "12", "12", "00", "00", "00", "03"},
            {"PL03", "25", "25", "11", "19", "00", "03"},
            {"LE13", "20", "20", "10", "14", "07", "03"},
            {"LE14", "21", "21", "00", "00", "00", "03"},
            {"LE15", "22", "22", "00", "15", "06", "04"},
            {"LE16", "22", "22", "00", "15", "06", "04"},
            {"LE17", "23", "23", "00", "16", "06", "05"},
            {"LE18", "23", "23", "00", "16", "06", "05"},
            {"LE19", "29", "29", "00", "17", "06", "05"},
            {"LE20", "L1", "00", "00", "00", "00", "06"},
            {"LE21", "L1", "00", "00", "00", "00", "06"},
            {"LE22", "24", "24", "00", "00", "00", "05"},
            {"LE23", "24", "24", "00", "00", "00", "05"},
            {"PL04", "26", "26", "00", "00", "00", "07"},
            {"PL05", "26", "26", "00", "00", "00", "07"},
            {"PL06", "26", "26", "00", "00", "00", "07"},
            {"PL07", "26", "26", "00", "00", "00", "07"},
            {"PL08", "27", "27", "00", "00", "00", "08"},
            {"PL09", "27", "27", "00", "00", "00", "08"},
            {"PL10", "28", "28", "00", "00", "00", "09"},
            {"LE05", "13", "13", "00", "07", "05", "04"},
            {"LE06", "13", "13", "00", "07", "05", "04"},
            {"LE07", "14", "14", "00", "08", "00", "05"},
            {"LE08", "15", "15", "07", "09", "05", "04"},
            {"LE24", "L2", "00", "00", "18", "00", "00"},
            {"LE26", "31", "31", "12", "21", "07", "04"},
            {"LE27", "32", "32", "13", "22", "09", "04"},
            {"LE28", "33", "33", "14", "23", "10", "04"},

            {"ML40", "01", "01", "01", "01", "01", "01"},
            {"ML41", "01", "01", "01", "01", "01", "01"},
            {"ML42", "02", "02", "00", "00", "00", "01"},
            {"ML43", "02", "02", "00", "00", "00", "01"},
            {"ML47", "02", "02", "00", "00", "00", "01"},
            {"ML48", "02", "02", "00", "00", "00", "01"},
            {"ML44", "03", "03", "02", "02", "00", "01"},
            {"ML45", "03", "03", "02", "02", "00", "01"},
            {"ML46", "04", "04", "03", "03", "00", "01"},
            {"OD09", "05", "05", "00", "00", "02", "02"},
            {"PL11", "06", "06", "04", "00", "00", "03"},
            {"PL12", "07", "07", "00", "00", "00", "03"},
            {"OD10", "08", "08", "00", "00", "00", "02"},
            {"LE31", "09", "09", "00", "04", "03", "03"},
            {"LE32", "10", "10", "05", "05", "00", "03"},
            {"LE29", "11", "11", "06", "06", "04", "03"},
            {"LE30", "12", "12", "00", "00", "00", "03"},
            {"PL13", "25", "25", "11", "19", "00", "03"},
            {"LE47", "20", "20", "10", "14", "07", "03"},
            {"LE48", "21", "21", "00", "00", "00", "03"},
            {"LE38", "22", "22", "00", "15", "06", "04"},
            {"LE39", "22", "22", "00", "15", "06", "04"},
            {"LE40", "23", "23", "00", "16", "06", "05"},
            {"LE41", "23", "23", "00", "16", "06", "05"},
            {"LE42", "29", "29", "00", "17", "06", "05"},
            {"LE43", "L1", "00", "00", "00", "00", "06"},
            {"LE44", "L1", "00", "00", "00", "00", "06"},
            {"LE45", "24", "24", "00", "00", "00", "05"},
            {"LE46", "24", "24", "00", "00", "00", "05"},
            {"PL14", "26", "26", "00", "00", "00", "07"},
            {"PL15", "26", "26", "00", "00", "00", "07"},
            {"PL16", "26", "26", "00", "00", "00", "07"},
            {"PL17", "27", "27", "00", "00", "00", "08"},
            {"PL18", "28", "28", "00", "00", "00", "09"},
            {"LE33", "13", "13", "00", "07", "05", "04"},
            {"LE34", "13", "13", "00", "07", "05", "04"},
            {"LE35", "14", "14", "00", "08", "00", "05"},
            {"LE36", "15", "15", "07", "09", "05", "04"},
            {"LE37", "L2", "00", "00", "18", "00", "00"},
            {"LE49", "A1", "A1", "00", "07", "05", "04"},
            {"LE50", "A1", "A1", "00", "07", "05", "04"},
            {"LE51", "A2", "A2", "00", "08", "00", "05"},
            {"LE52", "L3", "00", "00", "18", "00", "00"},
            {"LE53", "22", "22", "00", "15", "00", "00"},
            {"LE54", "22", "22", "00", "15", "00", "00"},
            {"LE55", "23", "23", "00", "15", "00", "00"},
            {"LE56", "23", "23", "00", "15", "00", "00"},
            {"LE57", "29", "29", "00", "15", "00", "00"},
            {"LE58", "22", "22", "00", "15", "06", "00"},
            {"LE59", "22", "22", "00", "15", "06", "00"},
            {"LE60", "23", "23", "00", "15", "00", "00"},
            {"LE61", "23", "23", "00", "15", "06", "00"},
            {"LE62", "29", "29", "00", "15", "06", "00"},
            {"LE63", "22", "22", "00", "15", "06", "00"},
            {"LE64", "23", "23", "00", "00", "00", "00"},
            {"LE90", "22", "22", "00", "15", "06", "00"},
            {"LE91", "23", "23", "00", "00", "00", "00"},
            {"LE92", "23", "23", "00", "15", "00", "00"},
            {"LE65", "29", "00", "00", "17", "06", "00"},
            {"LE66", "22", "22", "00", "15", "00", "00"},
            {"LE67", "23", "23", "00", "15", "00", "00"},
            {"LE68", "22", "22", "00", "15", "00", "00"},
            {"LE69", "29", "29", "00", "15", "00", "00"},
            {"LE70", "23", "23", "00", "15", "00", "00"},
            {"LE71", "11", "11", "00", "06", "00", "00"},
            {"ML49", "01", "01", "00", "00", "00", "00"},
            {"LE72", "01", "01", "00", "01", "00", "00"},
            {"LE73", "01", "01", "00", "00", "00", "00"},
            {"LE74", "00", "00", "00", "00", "00", "00"},
            {"PL19", "01", "01", "01", "00", "00", "00"},
            {"LE75", "01", "01", "01", "02", "02", "00"},
            {"LE76", "01", "01", "00", "02", "02", "00"},
            {"LE77", "01", "01", "00", "02", "00", "00"},
            {"ML50", "01", "01", "02", "02", "01", "00"},
            {"ML51", "01", "01", "00", "02", "00", "00"},
            {"ML52", "01", "01", "02", "02", "01", "00"},
            {"ML53", "01", "01", "00", "02", "00", "00"},
            {"LE78", "01", "01", "01", "02", "02", "00"},
            {"LE79", "01", "01", "00", "02", "02", "00"},
            {"LE80", "01", "01", "00", "02", "00", "00"},
            {"ML54", "01", "00", "00", "02", "00", "00"},
            {"ML55", "01", "00", "00", "02", "00", "00"},
            {"ML56", "01", "01", "00", "01", "01", "00"},
            {"ML57", "01", "00", "00", "01", "00", "00"},
            {"ML58", "01", "01", "00", "00", "00", "00"},
            {"LE81", "01", "01", "00", "01", "00", "00"},
            {"LE82", "01", "01", "00", "00", "00", "00"},
            {"LE83", "01", "01", "00", "01", "00", "00"},
            {"LE84", "01", "01", "00", "00", "00", "00"},
            {"LE85", "00", "00", "00", "00", "00", "00"},
            {"ML59", "01", "01", "00", "00", "00", "00"},
            {"ML60", "01", "01", "00", "00", "00", "00"},
            {"LE93", "01", "01", "01", "00", "00", "00"},
            {"LE94", "L1", "00", "00", "01", "00", "00"},
            {"L021", "25", "25", "11", "19", "00", "03"},
            {"PL20", "25", "25", "11", "19", "00", "03"},
            {"PL21", "01", "01", "00", "00", "00", "00"},
            {"ML61", "01", "01", "00", "00", "00", "00"},
            {"LE95", "01", "01", "01", "01", "01", "00"},
            {"LE96", "01", "01", "01", "01", "01", "00"},
            {"LE97", "01", "01", "00", "01", "00", "00"},
            {"LE98", "01", "01", "00", "01", "00", "00"},
            {"LE99", "01", "01", "00", "01", "01", "00"},
            {"PL23", "01", "01", "01", "01", "00", "00"},
            {"L001", "01", "01", "01", "01", "01", "00"},
            {"L002", "01", "01", "01", "01", "01", "00"},
            {"ML62", "01", "01", "00", "00", "00", "00"},
            {"L003", "01", "01", "00", "00", "00", "00"},
            {"L004", "01", "01", "00", "00", "00", "00"},
            {"L005", "01", "01", "01", "01", "00", "00"},
            {"ML63", "01", "01", "00", "00", "00", "00"},
            {"L006", "01", "01", "01", "01", "00", "00"},
            {"L007", "01", "01", "01", "01", "01", "00"},
            {"L008", "01", "01", "00", "01", "00", "00"},
            {"L009", "01", "01", "00", "00", "00", "00"},
            {"L010", "01", "00", "00", "00", "00", "00"},
            {"L011", "01", "01", "00", "01", "00", "00"},
            {"L012", "01", "01", "00", "00", "00", "00"},
            {"L013", "01", "00", "00", "00", "00", "00"},
            {"ML64", "01", "01", "00", "00", "00", "00"},
            {"ML65", "01", "01", "00", "00", "00", "00"},
            {"ML66", "01", "01", "00", "00", "00", "00"},
            {"L014", "49", "49", "00", "39", "15", "10"},
            {"LE86", "36", "36", "17", "32", "11", "10"},
            {"LE87", "37", "37", "18", "33", "12", "10"},
            {"L015", "43", "43", "21", "38", "16", "10"},
            {"L016", "44", "44", "22", "00", "17", "10"},
            {"L038", "E3", "E3", "38", "90", "25", "10"},
            {"L039", "E4", "E4", "39", "00", "29", "10"},
            {"L040", "L6", "00", "00", "91", "00", "28"},
            {"L017", "46", "46", "23", "40", "13", "10"},
            {"L018", "47", "47", "00", "41", "14", "11"},
            {"L045", "G1", "G1", "00", "95", "39", "10"},
            {"LE88", "36", "36", "17", "32", "11", "10"},
            {"LE89", "37", "37", "18", "33", "12", "10"},
            {"L020", "48", "48", "24", "42", "00", "10"},
            {"L041", "F4", "F4", "00", "00", "00", "10"},
            {"L042", "F9", "F9", "40", "93", "37", "10"},
            {"L043", "G0", "G0", "41", "00", "38", "10"},
            {"L044", "L7", "00", "00", "94", "00", "28"},
            {"L046", "G2", "G2", "00", "96", "35", "10"},
            {"L047", "G3", "G3", "00", "97", "35", "11"},
            {"L048", "G4", "G4", "00", "98", "35", "11"},
            {"L019", "56", "56", "30", "46", "20", "10"},
            {"ML68", "50", "50", "25", "43", "18", "16"},
            {"ML67", "50", "50", "25", "43", "18", "16"},
            {"ML69", "51", "51", "26", "00", "00", "16"},
            {"ML70", "51", "51", "26", "00", "00", "16"},
            {"ML71", "52", "52", "27", "44", "00", "16"},
            {"ML72", "52", "52", "27", "44", "00", "16"},
            {"ML73", "53", "53", "28", "45", "00", "16"},
            {"ML74", "54", "54", "00", "00", "00", "16"},
            {"ML75", "54", "54", "00", "00", "00", "16"},
            {"OD11", "55", "55", "00", "00", "19", "11"},
            {"PL24", "57", "57", "20", "36", "00", "10"},
            {"OD12", "81", "81", "00", "66", "00", "11"},
            {"ML76", "58", "58", "00", "37", "00", "22"},
            {"ML78", "82", "82", "00", "67", "00", "11"},
            {"ML88", "D3", "D3", "00", "00", "00", "22"},
            {"ML91", "D7", "D7", "00", "00", "00", "11"},
            {"OD19", "D8", "D8", "00", "00", "00", "11"},
            {"PL56", "61", "61", "31", "00", "00", "10"},
            {"L024", "83", "83", "00", "68", "32", "10"},
            {"L025", "84", "84", "00", "69", "32", "10"},
            {"L026", "85", "85", "00", "70", "00", "11"},
            {"L027", "86", "86", "36", "71", "32", "10"},
            {"L028", "L4", "00", "00", "72", "00", "28"},
            {"L022", "78", "78", "00", "00", "30", "10"},
            {"L023", "79", "79", "00", "00", "31", "10"},
            {"PL22", "59", "59", "00", "47", "00", "11"},
            {"PL26", "70", "70", "00", "58", "00", "19"},
            {"PL27", "71", "71", "00", "59", "00", "22"},
            {"PL28", "70", "70", "00", "60", "00", "19"},
            {"PL29", "70", "70", "00", "61", "00", "19"},
            {"PL30", "70", "70", "00", "62", "00", "19"},
            {"PL31", "70", "70", "00", "63", "00", "19"},
            {"PL32", "76", "76", "00", "64", "00", "16"},
            {"PL33", "76", "76", "00", "65", "00", "16"},
            {"PL35", "70", "70", "00", "53", "00", "19"},
            {"PL25", "70", "70", "00", "53", "00", "19"},
            {"PL36", "71", "71", "00", "53", "00", "22"},
            {"PL39", "76", "76", "00", "53", "00", "16"},
            {"PL38", "76", "76", "00", "53", "00", "16"},

            {"PL40", "71", "71", "00", "59", "00", "22"},
            {"PL43", "70", "70", "00", "00", "00", "19"},
            {"PL59", "70", "70", "00", "00", "00", "19"},
            {"PL42", "70", "70", "00", "00", "00", "19"},
            {"PL41", "70", "70", "00", "00", "00", "19"},
            {"PL46", "71", "71", "00", "00", "00", "22"},
            {"PL45", "71", "71", "00", "00", "00", "22"},
            {"PL44", "71", "71", "00", "00", "00", "22"},
            {"PL48", "76", "76", "00", "00", "00", "16"},
            {"PL49", "76", "76", "00", "00", "00", "16"},
            {"PL47", "76", "76", "00", "00", "00", "16"},
            {"PL52", "B8", "B8", "00", "00", "00", "25"},
            {"PL51", "B8", "B8", "00", "00", "00", "25"},
            {"PL50", "B8", "B8", "00", "00", "00", "25"},
            {"PL53", "59", "59", "00", "82", "00", "11"},
            {"PL54", "59", "59", "00", "82", "00", "11"},
            {"PL55", "59", "59", "00", "59", "00", "11"},
            {"PL37", "76", "76", "00", "00", "00", "16"},
            {"PL57", "59", "59", "00", "00", "00", "11"},
            {"PL58", "B8", "B8", "00", "00", "00", "25"},
            {"PL60", "71", "71", "00", "00", "00", "22"},
            {"PL61", "70", "70", "00", "00", "00", "19"},
            {"PL62", "70", "70", "00", "00", "00", "19"},
            {"PL63", "59", "59", "00", "00", "00", "11"},
            {"PL64", "70", "70", "00", "00", "00", "19"},
            {"PL65", "76", "76", "00", "00", "00", "16"},
            {"PL66", "59", "59", "00", "00", "00", "11"},
            {"PL67", "59", "59", "00", "00", "00", "11"},
            {"PL68", "70", "70", "00", "00", "00", "19"},
            {"PL69", "71", "71", "00", "00", "00", "22"},
            {"PL70", "B8", "B8", "00", "00", "00", "25"},
            {"PL71", "70", "70", "00", "00", "00", "19"},
            {"PL72", "71", "71", "00", "00", "00", "22"},
            {"PL73", "76", "76", "00", "00", "00", "16"},
            {"PL74", "B8", "B8", "00", "00", "00", "25"},
            {"PL89", "00", "00", "00", "00", "00", "00"},
            {"PL90", "00", "00", "00", "00", "00", "00"},
            {"PL91", "00", "00", "00", "00", "00", "00"},
            {"PL92", "00", "00", "00", "00", "00", "00"},

            {"L029", "C3", "C3", "00", "85", "35", "11"},
            {"L030", "C4", "C4", "00", "00", "00", "10"},
            {"L031", "C6", "C6", "00", "00", "00", "10"},
            {"L032", "C7", "C7", "00", "00", "00", "11"},
            {"L033", "C8", "C8", "00", "00", "00", "11"},
            {"L034", "D4", "D4", "00", "52", "35", "10"},
            {"L035", "D4", "D4", "00", "52", "35", "10"},
            {"L036", "D5", "D5", "00", "57", "35", "11"},
            {"L037", "D5", "D5", "00", "57", "35", "11"},
            {"L049", "00", "00", "00", "00", "00", "00"},
            {"L050", "D4", "D4", "00", "52", "35", "10"},
            {"L051", "C4", "C4", "00", "00", "00", "10"},
            {"L052", "C3", "C3", "00", "85", "35", "11"},
            {"ML77", "70", "70", "00", "50", "00", "19"},
            {"ML79", "70", "70", "00", "73", "33", "19"},
            {"ML80", "70", "70", "00", "00", "00", "19"},
            {"ML81", "70", "70", "00", "00", "00", "19"},
            {"ML82", "59", "59", "00", "00", "00", "11"},
            {"ML83", "59", "59", "00", "00", "34", "11"},
            {"ML84", "L5", "00", "00", "74", "00", "00"},
            {"OD13", "92", "92", "00", "00", "00", "30"},
            {"OD14", "92", "92", "00", "00", "00", "30"},
            {"OD15", "94", "94", "00", "00", "00", "31"},
            {"OD16", "94", "94", "00", "00", "00", "31"},
            {"ML86", "71", "71", "00", "00", "00", "22"},
            {"ML89", "76", "76", "00", "00", "00", "16"},
            {"ML85", "96", "96", "00", "00", "00", "11"},
            {"PL34", "80", "80", "00", "00", "00", "00"},

            {"ML87", "71", "71", "00", "86", "00", "22"},
            {"OD17", "92", "92", "00", "87", "00", "30"},
            {"OD18", "94", "94", "00", "87", "00", "31"},
            {"ML90", "76", "76", "00", "49", "00", "16"},
            {"ML92", "71", "71", "00", "00", "00", "22"},
            {"ML93", "G5", "G5", "42", "A1", "40", "16"},
            {"ML94", "G6", "G6", "43", "A2", "41", "16"},
            {"ML95", "G7", "G7", "44", "00", "00", "16"},
            {"ML96", "G8", "G8", "45", "00", "00", "16"},
            {"ML99", "G9", "G9", "00", "A3", "00", "32"},
            {"ML98", "H1", "H1", "00", "A4", "00", "32"},
    };

    /**
     * Returns the complete seven-element row for a code, including the code itself at index 0, so
     * a caller reads the other values by position. Example: "PL01" gives {"PL01", "06", "06",
     * "04", "00", "00", "03"}, and "ZZ99" gives null.
     */
    private static String[] getRiderMapping(String riderCode) {
        // A plain linear scan that starts again from the first row on every call; no index or map
        // is built.
        for (int i = 0; i < rider_mapping.length; i++) {
            // equals is called on the stored key, never on the argument, so a null code matches
            // nothing and yields null instead of throwing. Matching is exact and case-sensitive,
            // so "pl01", or "PL01" with a trailing space, finds no row.
            if (rider_mapping[i][0].equals(riderCode)) {
                // Returning inside the loop stops at the first matching row, so a repeated key
                // would only ever yield its earliest row. Codes near the top, such as ML30, are
                // found after one comparison, while the last one, ML98, needs about three hundred.
                return rider_mapping[i];
            }
        }
        // Null means the code has no row, and callers must check for it before indexing into the
        // result.
        return null;
    }

    /**
     * Uses the same scan as the row lookup but returns only index 6, the last value column.
     * Example: "OD07" gives "02" and "ML30" gives "01". "LE24" gives "00" because that row stores
     * "00" there. An unknown code such as "ZZ99" gives null, so "00" and null mean different
     * things to a caller.
     */
    public static String getRiderMappingEM(String riderCode) {
        for (int i = 0; i < rider_mapping.length; i++) {
            if (rider_mapping[i][0].equals(riderCode)) {
                // Reading index 6 relies on every row having seven entries, which every row in the
                // table does. A row with fewer entries would throw ArrayIndexOutOfBoundsException
                // once its key matched.
                return rider_mapping[i][6];
            }
        }
        // Reached only when no row's key equals the code, which includes every call with a null
        // code.
        return null;
    }

    /**
     * Each pair is two codes: the first is looked up and the second is returned. The lookup runs
     * in one direction only: asking about LE16 gives LE17, while asking about LE17 gives null.
     * Every code on either side also has a row in rider_mapping, and the two sides of each pair
     * hold different values there. For example, LE16 has "22" in its first value column and LE17
     * has "23".
     */
    private static String[][] ballon_mapping = {{"LE16", "LE17"},
            {"LE21", "LE22"},
            {"LE39", "LE40"},
            {"LE44", "LE45"},
            {"L031", "L032"},
            {"L035", "L036"},
            {"LE06", "LE07"},
            {"L025", "L026"},
            {"LE34", "LE35"},
            {"LE50", "LE51"}
    };

    /**
     * Returns the partner of planCode, or null when planCode is not a first entry of any pair. It
     * scans the ten pairs in order, compares exactly and case-sensitively, and calls equals on the
     * stored key, so a null planCode returns null rather than throwing.
     */
    public static String getPolicyBallon(String planCode) {
        for (int i = 0; i < ballon_mapping.length; i++) {
            // Traced through the table, "L031" returns "L032" and "LE50" returns "LE51". "L032"
            // returns null because it appears only as a second entry.
            if (ballon_mapping[i][0].equals(planCode)) {
                return ballon_mapping[i][1];
            }
        }
        return null;
    }

    /**
     * True only for the twenty-one codes listed: PL04 to PL10, PL14 to PL18 and PL26 to PL34.
     * Unlike the table lookups, equals is called on the argument, so a null planCode throws
     * NullPointerException, and callers must pass a non-null code. The set is written out here and
     * not derived from rider_mapping, so adding or removing a table row never changes this answer.
     */
    public static boolean isTITUSCoop(String planCode) {
        // The conditions short-circuit at the first match, so reordering them changes only how
        // many comparisons run, never the result. Lowercase or padded spellings such as "pl04"
        // fall through to false.
        if (planCode.equals("PL04")
                || planCode.equals("PL05")
                || planCode.equals("PL06")
                || planCode.equals("PL07")
                || planCode.equals("PL08")
                || planCode.equals("PL09")
                || planCode.equals("PL10")
                || planCode.equals("PL26")
                || planCode.equals("PL27")
                || planCode.equals("PL28")
                || planCode.equals("PL29")
                || planCode.equals("PL30")
                || planCode.equals("PL31")
                || planCode.equals("PL32")
                || planCode.equals("PL33")
                || planCode.equals("PL34")
                || planCode.equals("PL14")
                || planCode.equals("PL15")
                || planCode.equals("PL16")
                || planCode.equals("PL17")
                || planCode.equals("PL18")
        ) return true;
        else
            return false;
    }

    /**
     * True only for the nineteen codes listed, and any other code gives false. equals is called on
     * planCode, so null throws NullPointerException. Four listed codes are first entries of
     * ballon_mapping (LE06, LE34, L025 and LE50), and their partners (LE07, LE35, L026 and LE51)
     * are listed too. A code and the partner that getPolicyBallon returns for it therefore get the
     * same answer here.
     */
    public static boolean isNissan(String planCode) {
        // A single short-circuiting boolean expression, so a match on an early code such as LE05
        // skips the remaining comparisons. Codes near the end cost more comparisons but give the
        // same result.
        return planCode.equals("LE05")
                || planCode.equals("LE06")
                || planCode.equals("LE07")
                || planCode.equals("LE08")
                || planCode.equals("LE24")
                || planCode.equals("L024")
                || planCode.equals("L025")
                || planCode.equals("L026")
                || planCode.equals("L027")
                || planCode.equals("L028")
                || planCode.equals("LE33")
                || planCode.equals("LE34")
                || planCode.equals("LE35")
                || planCode.equals("LE36")
                || planCode.equals("LE37")
                || planCode.equals("LE49")
                || planCode.equals("LE50")
                || planCode.equals("LE51")
                || planCode.equals("LE52");
    }

    /**
     * True only for L029 and L052. Their rows in rider_mapping carry identical values (C3, C3, 00,
     * 85, 35 and 11), so getRiderMappingEM returns "11" for either code. As with the other
     * membership checks, a null planCode throws NullPointerException, because equals is called on
     * the argument.
     */
    private static boolean isConvertADDPlan(String planCode) {
        return planCode.equals("L029") || planCode.equals("L052");
    }


	/*
	 * Classifies mortgage plan codes into numeric SMI and SAP types and turns those types into IT and
	 * VAT multiplier strings. getSMIType and getSAPType each test the plan code against fixed sets in
	 * order and use haveVAT together with carType "2" to choose a VAT variant. getIT and getVAT take
	 * the two types and return "1.0000" unless a matching type asks for a rate to be applied. All
	 * methods are static and keep no state; the getNewIA overloads only fill default arguments before
	 * delegating, and main passes fifteen command-line arguments to a calculation routine.
	 */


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


	/*
	 * Back-solves a whole-number amount from a given total premium, and separately splits a premium
	 * between its TPD and life parts. getNewIA checks the policy and plan, looks up rider rates
	 * through the class's rate helpers, and adjusts the incoming sum by interest and VAT factors. It
	 * then builds the rider and EM charges and picks a plan-specific formula for a numerator and a
	 * per-unit denominator; their quotient, rounded half-up, is the result. The getPremium overloads
	 * only fill default arguments and delegate. getSplitPremiumTLP shares the premium out in
	 * proportion to the life and TPD rates. Nothing is kept between calls; every value passes through
	 * parameters and locals.
	 */


	/**
	 * All numeric inputs arrive as strings and several are later read with Double.parseDouble, so
	 * totalPremium, fee_amt, interestRate, pay_to, term and sum must be numeric wherever their
	 * branch uses them. Any lookup that finds no rate makes the method throw instead of returning
	 * a partial figure.
	 */
	public static String getNewIA(String planCode, String policyNo, String loanType
			, String noCalcCode, String num1, String age, String sex, String term, String sum
			, String totalPremium, String interestRate, String payType, String vatType, String fee_amt
			, String pay_to, String loanFlag, String ame_amt, String discount) throws Exception
	{
		System.out.println("****************** getNewIA ******************");
		
		String	premiumRate
			,	tpdRate
			,	tdRate
			,	addRate
			,	ameRate
			,	emRate
			,	emRateTotal
			,	tEmRate
			,	premium
			,	tpdPremium			= "0"
			,	tdPremium			= "0"
			,	addPremium			= "0"
			,	amePremium			= "0"
			,   add_percent 		= "0"
			,	lifeSumPercent
			,	lifePremium			= "0"
			;
		
		String	deduction_prem		= "0";
		
		String	smi_rate_2
			,	smi_rate
			,	newIA;
		
		String	it	// 1+it (J5)
			,	vat	// 1+vat (K5)
			;
		
		// J4 โหมดการชำระ
		int smi_type;
		
		// K4 สถานะภาพของผู้เอาประกัน
		int sap_type;
		
		
		double	d_upper
			,	d_lowwer
			,	d_smi_rate
			,	d_smi_rate_2
			,	d_newIA
			;
		

		
		// When M.itis matches noCalcCode against '0', the incoming sum is returned unchanged and
		// no lookups or checks run.
		if(M.itis(noCalcCode, '0'))
			return sum;
		
		if(!isTITUSType(policyNo))
			throw new Exception(M.stou("PolicyNo Not Correct........ !!!"));
		
		// Indexes 1 to 6 are read below, so the mapping must hold at least seven entries; index 0
		// is never used here.
		String[] riderMapping = getRiderMapping(planCode);
		if(riderMapping == null)
			throw new Exception(M.stou("Get Rider Mapping Error........ !!!"));
		
		String	life_plan		= riderMapping[1]
			,	tpd_plan		= riderMapping[2]
			,	td_plan			= riderMapping[3]
			,	add_plan		= riderMapping[4]
			,	ame_plan		= riderMapping[5]
			,	amc_plan		= riderMapping[6]
			;
		
		//////////////////////// begin get it and vat ////////////////////////
		
		DecimalFormat df2Digit = new DecimalFormat("#.##");
		// DOWN truncates rather than rounds, so "5.567" becomes "5.56". This formatter is reused
		// later, and each later use sets its own rounding mode first.
		df2Digit.setRoundingMode(RoundingMode.DOWN);
		
		// interest rate is cut to 2 digits for these plans
		if(planCode.equals("LE01") 
				|| planCode.equals("LE31") 
				|| planCode.equals("L014"))
		{
			interestRate = df2Digit.format(Double.parseDouble(interestRate));
			System.out.println("interestRate =========> " + interestRate);
		}
		
		String	lumpSum_rate		= "1.0000"
			,	stamp_duty			= "1.0000"
			;
		
		// sap_type 4 skips the whole lump-sum adjustment below, and smi_type below 3 selects the
		// "Bingo 4" formula when no earlier plan branch matches.
		smi_type = getSMIType(planCode, payType);
		sap_type = getSAPType(planCode, payType);
		
		System.out.println("*************  J4 ==> " + smi_type);
		System.out.println("*************  K4 ==> " + sap_type);
		
		// it and vat come back as strings holding the 1+it and 1+vat factors, and both are parsed
		// as doubles further down.
		it  = getIT(smi_type, sap_type, planCode, interestRate, term, pay_to);
		vat = getVAT(smi_type, sap_type, vatType);
		
		System.out.println("==> it  = " + it);
		System.out.println("==> vat = " + vat);
		
		//////////////////////// end get it and vat ////////////////////////
		
		/////////////////////// adjust lumpSum ////////////////////////////
		//Round lump sum 
		DecimalFormat adjustDf = new DecimalFormat("#");
		
		if(sap_type !=4)
		{
			if(planCode.equals("LE01") || planCode.equals("LE31"))
			{
				double	dummy
					,	d_sum
					;
				
				// With interestRate 5.5 and pay_to 10, dummy = 1 + 55/100 = 1.55; a sum of 100000
				// then gives d_sum = 155000/10 = 15500.
				dummy = 1 + ((Double.parseDouble(interestRate)*Double.parseDouble(pay_to))/100);
				System.out.println("dummy = " + dummy);
				
				d_sum = (Double.parseDouble(sum)*dummy)/Double.parseDouble(pay_to);
				System.out.println("d_sum = " + d_sum);
				
				// Two-step rounding: HALF_UP to two decimals first, then UP to a whole number. So
				// 15500.004 becomes 15500 and stays there, while 15500.3 becomes 15501.
				df2Digit.setRoundingMode(RoundingMode.HALF_UP);
				sum = df2Digit.format( d_sum );
				System.out.println("(Round) sum = " + sum);
				
				adjustDf.setRoundingMode(RoundingMode.UP);
				sum = adjustDf.format(Double.parseDouble(sum));
						
				System.out.println("(RoundUP) sum = " + sum);

				// The whole figure is then combined with pay_to through M.multiply at scale 0,
				// giving the LE01/LE31 sum.
				sum = M.multiply(sum,pay_to,0);
				System.out.println(".................. sum = " + sum);
			}
			else if(planCode.equals("L014")){
				double	dummy
					,	d_sum
					;
				
				dummy = 1 + ((Double.parseDouble(interestRate)*Double.parseDouble(pay_to))/100);
				System.out.println("dummy = " + dummy);
				
				d_sum = (Double.parseDouble(sum)*dummy)/Double.parseDouble(pay_to);
				System.out.println("d_sum = " + d_sum);
				
				// Unlike LE01/LE31, L014 rounds d_sum straight up to a whole number and does not
				// combine it with pay_to afterwards.
				adjustDf.setRoundingMode(RoundingMode.UP);
				sum = adjustDf.format( d_sum );
				System.out.println("(RoundUP) sum = " + sum);
			}
			else if(planCode.equals("L041")){
				// L041 keeps the ten-digit product of sum, it and vat from M.multiply, then rounds
				// it half-up to a whole number.
				String roundValue = "" ;
				//=ROUND(sum*(ROUND(G5,10)+H5),10)
				roundValue = M.multiply(sum,M.multiply(it, vat, 10),10);
				
				adjustDf.setRoundingMode(RoundingMode.HALF_UP);
				sum = adjustDf.format(Double.parseDouble(roundValue));
			}
			else sum = M.multiply(sum,M.multiply(it, vat, 10),10);
			
			// round the sum up to a whole monthly amount over the term
			if(planCode.equals("LE03") 
					|| planCode.equals("LE29") 
					|| planCode.equals("L015") 
					|| planCode.equals("L038") 
					|| planCode.equals("L039") 
					|| planCode.equals("L040") 
					|| planCode.equals("L042") 
					|| planCode.equals("L043") 
					|| planCode.equals("L044") 
					|| planCode.equals("LE04") 
					|| planCode.equals("LE30") 
					|| planCode.equals("L016")
					)
			{
				double	u4;
				
				// Example: a sum of 1000000 over a term of 15 gives 180 months and u4 = 5555.55….
				// Rounding UP gives 5556, which is then combined with term and 12 through
				// M.multiply.
				u4 = Double.parseDouble(sum) / ( Double.parseDouble(term)*12 );
				
				adjustDf.setRoundingMode(RoundingMode.UP);
				
				sum = M.multiply( adjustDf.format( u4 ),M.multiply(term, "12", 0), 0);
			}
			
		}/* End if(SAPType !=4
			filter Don't CalIA
			*/
		
		System.out.println("==> sum = " + sum);
		/////////////////////// end adjust lumpSum ////////////////////////////
		
		premiumRate = getRate("premrate", policyNo, life_plan, age, sex, term);
		if(premiumRate == null)
			throw new Exception(M.stou("premrate not found"));
		
		System.out.println("premrate="+premiumRate);
		
		// check life fix
		if(isLifeFix(planCode))
		{
			// For life-fix plans the looked-up rate is taken as a fixed life premium, and
			// premiumRate is zeroed. That keeps life out of the sum-based premium at the tot_prem
			// step and out of rateTotal.
			lifePremium = M.multiply(premiumRate, "100", 0);
			premiumRate = "0.00";
		}// end check life fix
		
		// TD is looked up only inside the TPD block, so TD is skipped whenever tpd_plan is '0'. A
		// missing TPD or TD rate adds nothing rather than throwing.
		if(!M.itis(tpd_plan, '0'))
		{
			if( (tpdRate = getRate("tpdrate", policyNo, tpd_plan, age, sex, term)) != null)
			{
				System.out.println("tpdrate="+tpdRate);
				// For life-fix plans the TPD rate is also a fixed premium and is not merged into
				// premiumRate.
				if(isLifeFix(planCode))
				{
					tpdPremium = M.multiply(tpdRate, "100", 0);
				}
				else{
					premiumRate = M.addnum(premiumRate,tpdRate,2);
					tpdPremium = M.multiply(M.divide(sum,"1000",3),tpdRate,0);
				}
				
				System.out.println("[TPD] tpd_prem="+tpdPremium);
			}
			
			if(!M.itis(td_plan, '0'))
			{
				if( (tdRate = getRate("tdrate", policyNo, td_plan, age, sex, term)) != null)
				{
					premiumRate = M.addnum(premiumRate,tdRate,2);
					System.out.println("tdrate="+tdRate);
					tdPremium = M.multiply(M.divide(sum,"1000",3), tdRate, 0);
					System.out.println("[TD] td_prem="+tdPremium);
				}
			}
		}
		
		if(!M.itis(add_plan, '0'))
		{
			// The ADD lookup passes term in the last argument slot. For ML77, ML79, ML84 and ML87
			// that value is capped at 15, so a 20-year term is looked up as 15.
			String pass_AGE = term;
			
			if( (planCode.equals("ML77")||planCode.equals("ML79")||planCode.equals("ML84")||planCode.equals("ML87"))
					&& M.ctoi(pass_AGE)>15 ) {
				pass_AGE = "15";
			}
			
			if( (addRate = getRate("addrate", policyNo, add_plan, age, sex, pass_AGE)) != null)
			{
				System.out.println("addrate="+addRate);
				
				// check add fix
				if(isADDFix(planCode))
				{
					addPremium =  M.multiply(addRate,"100",0);
				}// end check add fix
				else if(isCalADDPremFromSum(planCode)){
					add_percent =  M.multiply(addRate,"100",0);
					addPremium = M.multiply(M.divide(M.multiply(sum,getADD_Percent(planCode),0),"1000",3),addRate,0);
				}
				else{
					premiumRate = M.addnum(premiumRate,addRate,2);
					addPremium = M.multiply(M.divide(sum,"1000",3),addRate,0);
				}
				
				System.out.println("[ADD] add_prem="+addPremium);
			}
		}
		
		// rateTotal is taken after all rider rates are merged, so it carries whichever of TPD, TD
		// and ADD were added above.
		String rateTotal =  M.multiply(premiumRate,"100",0);
		System.out.println("WWWWWWWWWWWWW     premrate="+premiumRate);
		
		premium = M.multiply(M.divide(sum,"1000",3),premiumRate,0);
		System.out.println("tot_prem="+premium);
		
		// Outside life-fix plans the life premium is the residual: the total sum-based premium
		// minus TPD and TD, and minus ADD only when ADD was merged into premiumRate.
		if(!isLifeFix(planCode))
		{
			lifePremium = M.subnum(premium,tpdPremium,0);
			lifePremium = M.subnum(lifePremium,tdPremium,0);
			if(!isADDFix(planCode) && !isCalADDPremFromSum(planCode) ) // add check if premium calcalated by sum, not included add_premium
			{
				lifePremium = M.subnum(lifePremium, addPremium, 0);
			}
		}
		System.out.println("[LIFE] life_prem="+lifePremium);
		
		// AME
		System.out.println("ame_plan = " + ame_plan);
		if(!M.itis(ame_plan, '0'))
		{
			String pass_AGE = term;
			
			// AME riders 33 and 34 cap the term argument at 10 for their lookup.
			if( (ame_plan.equals("33")||ame_plan.equals("34"))
					&& M.ctoi(pass_AGE)>10 ) {
				pass_AGE = "10";
			}
			
			System.out.println("term_ame = " + pass_AGE);
			if( (ameRate = getRate("amerate", policyNo, ame_plan, age, sex, pass_AGE)) != null)
			{
				// ameRate only gates this block; the 33/34 path refetches both rates and combines
				// them as the h3 to h6 notes lay out, while other riders use a fixed 100000 amount
				// with ameRate.
				if(ame_plan.equals("33")||ame_plan.equals("34"))
				{
					String ame_sum = "";
					String d_ame_rate_33 = "0.0";
					String d_ame_rate_34 = "0.0";
					
					String ame_rider_premium33 = "0", ame_rider_premium34 = "0";
					
					// With no ame_amt supplied, ame_sum falls back to 30000 or 90000, depending on
					// how the sum, padded to nine characters, compares with "001000000" under
					// M.cmps.
					if( M.itis(ame_amt,'0') ){
						System.out.println("Find AMESum.........sum = " + sum);
						if( M.cmps(M.setlen(M.addnum(sum, "0", 0), 9),"001000000") < 0 ){
							ame_sum = "30000";
						}else{
							ame_sum = "90000";
						}
					}else{
						ame_sum = ame_amt;
					}

					System.out.println("ame_sum="+ame_sum);

					d_ame_rate_33 = getRate( "amerate", policyNo, "33", age, sex, pass_AGE);
					d_ame_rate_34 = getRate( "amerate", policyNo, "34", age, sex, pass_AGE);

					//h3 := amountToRate( F3 );
					ame_rider_premium33 = d_ame_rate_34;

					//h4 := amountToRate( F4 - 5000 );
					ame_rider_premium34 = M.divide( M.subnum(ame_sum,"5000",0),"1000",3);

					//h5 := h4*h3;
					ame_rider_premium34 = M.multiply(ame_rider_premium34,d_ame_rate_33,5);

					//h6 := h3 + h5;
					amePremium = M.addnum( ame_rider_premium33, ame_rider_premium34,0);
				}
				else{
					String ame_sum = "100000";

					System.out.println("amerate="+ameRate+"  ame_sum="+ame_sum);
					amePremium = M.multiply(M.divide(ame_sum,"1000",3),ameRate,0);
				}
				System.out.println("[AME] ame_prem=" + amePremium);
			}
		}
		
		String rider_Prem;
		
		// check add fix
		if(isADDFix(planCode))
		{
			rider_Prem = M.addnum(addPremium,amePremium,0);
		}// end check add fix
		else if(isCalADDPremFromSum(planCode)){
			rider_Prem = add_percent;
		}
		else{
			rider_Prem = amePremium;
		}
		
		if(isLifeFix(planCode))
			rider_Prem = M.addnum(M.addnum(rider_Prem,lifePremium,0),tpdPremium,0);
		
		String emPolNo = getRiderMappingEM(planCode);
		// The EM rate is required. A second lookup with the "T" prefix is optional and, when
		// found, is added to it.
		emRate = getEmRate(policyNo, emPolNo, noCalcCode, age, sex, term);
		if(emRate == null)
			throw new Exception(M.stou("emrate not found"));
		
		tEmRate  = getEmRate("T", policyNo, emPolNo, noCalcCode, age, sex, term);
		if(tEmRate != null)
			emRate  = M.addnum( emRate, tEmRate, 2);
		
		emRateTotal  =  M.multiply(emRate,"100",0);
		
		System.out.println("life_plan ====== "+life_plan);
		lifeSumPercent = getLifeSumPercent(life_plan);
		// Life-fix plans ignore the looked-up percentage and use 100.
		if(isLifeFix(planCode)) lifeSumPercent = "100";

		// deduction_prem is set to "0" and never changed in this method, so every d_discount term
		// below subtracts zero.
		double  	d_tot_premium 		= Double.parseDouble(totalPremium)
			,       d_rate_total        = Double.parseDouble(rateTotal)
			,		d_fix_r         	= Double.parseDouble(rider_Prem)
			,		d_rate_total_em     = Double.parseDouble(emRateTotal)
			,		d_life_sum_percent  = Double.parseDouble(lifeSumPercent)
			,		d_it                = Double.parseDouble(it)
			,   	d_vat               = Double.parseDouble(vat)
			,		d_discount          = Double.parseDouble(deduction_prem)
			;
		
		// Example: an EM total of 150, life percent 100, it 1.05 and vat 1.07 give
		// 150*100*1.05*1.07/100000 = 0.168525. smi_rate_2 is the same product without it.
		d_smi_rate = d_rate_total_em*d_life_sum_percent*d_it*d_vat/100000;
		
		System.out.println( "d_rate_total_em = " + d_rate_total_em + " d_life_sum_percent = " + d_life_sum_percent + " d_it = " + d_it + " d_vat = " + d_vat );
		System.out.println( "*********** d_smi_rate................." + d_smi_rate );

		d_smi_rate_2 = d_rate_total_em*d_life_sum_percent*d_vat/100000;
		System.out.println( "*********** d_smi_rate_2................." + d_smi_rate_2 );
		
		DecimalFormat formatter2 = new DecimalFormat("#.##########");
		formatter2.setRoundingMode(RoundingMode.HALF_UP);
		// Both rates are cut to ten decimals (HALF_UP) and parsed back, so every formula below
		// uses the rounded values rather than the raw doubles.
		smi_rate = formatter2.format(d_smi_rate);
		smi_rate_2 = formatter2.format(d_smi_rate_2);

		double d_fee_prem  = Double.parseDouble(fee_amt);
		d_smi_rate = Double.parseDouble(smi_rate);
		d_smi_rate_2 = Double.parseDouble(smi_rate_2);
		
		System.out.println( "d_smi_rate  = " + d_smi_rate );
		System.out.println( "d_smi_rate_2  = " + d_smi_rate_2 );
		
		System.out.println("------------------- getNewIA() -----------------");
		System.out.println("Total Premium    = " + totalPremium);
		System.out.println("Rate Total       = " + rateTotal);
		System.out.println("Fix Rate         = " + rider_Prem);
		System.out.println("Rate Total EM    = " + emRateTotal);
		System.out.println("Life Sum Percent = " + lifeSumPercent);
		System.out.println("1+it             = " + it);
		System.out.println("1+vat            = " + vat);
		System.out.println("SMI Rate         = " + smi_rate);
		System.out.println("SMI Rate 2       = " + smi_rate_2);
		System.out.println("Fee              = " + fee_amt);
		System.out.println("------------------------------------------------");
		DecimalFormat formatter5Digit = new DecimalFormat("#.#####");
		formatter5Digit.setRoundingMode(RoundingMode.HALF_UP);
		// The branches are tried in order and the first match wins. A plan that is both a BAY
		// group loan and sum-based ADD takes the loan formula when loanFlag is "N". A nonzero
		// discount takes precedence over the PL64, LE01/LE31/L014, L018, PL56, L040/L044 and
		// smi_type formulas further down.
		if((loanFlag.equals("N")) && isBAYGroupLoan(planCode)){
			System.out.println("Bingo 1");
			
			  double percent = Double.parseDouble(getADD_Percent(planCode)); // get percent thru planCode
			  double dummy = 0.0 ;
			  System.out.println("percent              = " + percent);
			
			System.out.println("Start....................Loan");
			
			if(planCode.equals("ML79")||planCode.equals("ML83")){
				  // Example: a rateTotal of 500 gives 5/(1000-5) = 0.0050251…, which is then
				  // loaded with smi_rate_2 before the AME premium is removed from the numerator.
				  dummy = d_rate_total/100/(1000-d_rate_total/100);
				  System.out.println("d_x = " + dummy);	  	
				  
				  dummy = dummy*(1+d_smi_rate_2)+d_smi_rate_2;
				  System.out.println("d_x = " + dummy);	  	
				  
				  d_upper = d_tot_premium-Double.parseDouble(amePremium)-Double.parseDouble(amePremium)*dummy;
				  System.out.println("d_upper............" + d_upper);
				  
				  if(planCode.equals("ML79")){
					  // Only ML79 adds the rider charge, weighted by the plan's percentage, to the
					  // denominator; ML83 uses the loaded rate alone.
					  d_lowwer = dummy+(d_fix_r*percent/100000)*(1+dummy);
				  }
				  else d_lowwer=dummy;
			}else{		
				  d_upper = d_tot_premium;
				  System.out.println("d_upper............" + d_upper);
				  
				  // Example: a rateTotal of 500 gives 5*1000/995 = 5.0251…. This is scaled by the
				  // percentage-weighted rider charge and rounded half-up to two decimals before
				  // the denominator is formed.
				  dummy = d_rate_total/100*(1000/(1000-d_rate_total/100));
				  System.out.println("dummy = " + dummy);
				  
				  dummy = dummy*(1000+percent*d_fix_r/100)/1000;
				  System.out.println("dummy = " + dummy);
				  
				  df2Digit.setRoundingMode(RoundingMode.HALF_UP);
				  String loanPremiumRate = df2Digit.format(dummy);
				  System.out.println("......premrate = " + loanPremiumRate);
				  
				  d_lowwer = (Double.parseDouble(loanPremiumRate)/1000+percent*d_fix_r/100000)*(1+d_rate_total_em/100000)+d_rate_total_em/100000;
			}
			System.out.println("d_lowwer............" + d_lowwer);
		}else if(isCalADDPremFromSum(planCode)){

			System.out.println("Bingo 2");
			
			  double percent = Double.parseDouble(getADD_Percent(planCode));
			  System.out.println("percent              = " + percent);
			  if(planCode.equals("ML79")){
				  d_upper = d_tot_premium-Double.parseDouble(amePremium);	
			  }else d_upper = d_tot_premium;
			  System.out.println("d_upper............" + d_upper);	
				// The sum-based ADD denominator adds the scaled rate total, the
				// percentage-weighted rider charge and smi_rate_2, without the it or vat factors.
				d_lowwer = d_rate_total/100000+(d_fix_r*percent/100000)+d_smi_rate_2;
				System.out.println("d_lowwer............" + d_lowwer);	  	
		}else if( ((planCode.equals("PL47")) || (planCode.equals("PL60")))){
			System.out.println("Bingo 3.1");
		
			d_upper = d_tot_premium-d_discount-d_fix_r;
			System.out.println("d_upper............" + d_upper);	
			 // The rate total is discounted by a fixed plan factor and rounded to five decimals
			 // before smi_rate is added. For example, 500*0.91/100000 = 0.00455.
			 d_lowwer = Double.parseDouble(formatter5Digit.format(d_rate_total*0.91/100000))+d_smi_rate;
			 
			System.out.println("d_lowwer............" + d_lowwer);	
		 
         }else if( planCode.equals("PL58")){
			System.out.println("Bingo 3.2");
			
			d_upper = d_tot_premium-d_discount-d_fix_r;
			System.out.println("d_upper............" + d_upper);	
			 d_lowwer = Double.parseDouble(formatter5Digit.format(d_rate_total*0.90/100000))+d_smi_rate;
			 
			System.out.println("d_lowwer............" + d_lowwer);	
		 
         }else if( planCode.equals("PL59")){
			System.out.println("Bingo 3.3");
			
			d_upper = d_tot_premium-d_discount-d_fix_r;
			System.out.println("d_upper............" + d_upper);	
			 d_lowwer = Double.parseDouble(formatter5Digit.format(d_rate_total*0.93/100000))+d_smi_rate;
			 
			System.out.println("d_lowwer............" + d_lowwer);	
		 
         }else if( (planCode.equals("PL61")) || (planCode.equals("PL62")) || (planCode.equals("PL63"))){
			System.out.println("Bingo 3.4");

			d_upper = d_tot_premium-d_discount-d_fix_r;
			System.out.println("d_upper............" + d_upper);

			d_lowwer = Double.parseDouble(formatter5Digit.format(d_rate_total*0.95/100000))+d_smi_rate;
			
			System.out.println("d_lowwer............" + d_lowwer);	
		 
		}else if(!M.itis(M.undot(discount),'0')){
			System.out.println("Bingo 3.5............discount = " + discount);
			
			d_upper = d_tot_premium-d_discount-d_fix_r;
			System.out.println("d_upper............" + d_upper);
			
			System.out.println("percent = " + M.divide(M.subnum("100", discount, 2),"100",4));
			// The discount factor comes from discount through M.subnum and M.divide; the numerator
			// is the same as in the fixed-factor PL branches.
			d_lowwer = Double.parseDouble(formatter5Digit.format(d_rate_total*Double.parseDouble(M.divide(M.subnum("100", discount, 2),"100",4))/100000))+d_smi_rate;
			
			System.out.println("d_lowwer............" + d_lowwer);
        }else if( planCode.equals("PL64")){
	 
			System.out.println("Bingo 3.5");
			
			d_upper = d_tot_premium-d_discount-d_fix_r;
			System.out.println("d_upper............" + d_upper);	
			 d_lowwer = Double.parseDouble(formatter5Digit.format(d_rate_total*0.84/100000))+d_smi_rate;
			 
			System.out.println("d_lowwer............" + d_lowwer);
	 	 
		}else if((planCode.equals("LE01")) || (planCode.equals("LE31")) || (planCode.equals("L014"))) {
			System.out.println("Bingo 5");
			
			// LE01, LE31 and L014 load both the rider charge and the rate term with smi_rate_2,
			// then add smi_rate.
			d_upper = d_tot_premium-d_fix_r*(1+d_smi_rate_2);
		
			System.out.println("d_upper............" + d_upper);	
		
			d_lowwer = d_rate_total*d_it*d_vat*(1+d_smi_rate_2)/100000+d_smi_rate;
			
			System.out.println("d_lowwer............" + d_lowwer);	 	
	 
		}else if(planCode.equals("L018")){
			System.out.println("Bingo 6");
			
			// L018 removes half the EM total, plus the rider charge, from the premium, and its
			// denominator carries no EM term.
			d_upper = d_tot_premium-d_rate_total_em/2-d_fix_r;
			System.out.println("d_upper............" + d_upper);	
			d_lowwer = d_rate_total*d_it*d_vat/100000;
			
			System.out.println("d_lowwer............" + d_lowwer);	 	
	 
	 	}else if( planCode.equals("PL56")){
	 	
	 		System.out.println("Bingo 7");
			
	 		d_upper = d_tot_premium;
			System.out.println("d_upper............" + d_upper);	 	
			d_lowwer = (d_rate_total/100000+d_rate_total_em/100000)*d_it;
			
			System.out.println("d_lowwer............" + d_lowwer);
		
		}else if((planCode.equals("L040")) || (planCode.equals("L044"))){
			System.out.println("Bingo 8");
			
			// L040 and L044 remove the EM charge on a fixed 50000 amount plus the rider charge.
			d_upper = d_tot_premium-50000*d_rate_total_em/100000-d_fix_r;
			System.out.println("d_upper............" + d_upper);	
			d_lowwer = d_rate_total/100000*d_it*d_vat;
			
			System.out.println("d_lowwer............" + d_lowwer);	 	
		
	 	}else if( smi_type < 3){
		   System.out.println("Bingo 4");
		   
	 		d_upper = d_tot_premium-d_discount-d_fix_r;
			System.out.println("d_upper............" + d_upper);	
			
			System.out.println("5 digit = " + Double.parseDouble(formatter5Digit.format(d_rate_total*d_it*d_vat/100000)));
			System.out.println("d_smi_rate = " + d_smi_rate);
			d_lowwer = Double.parseDouble(formatter5Digit.format(d_rate_total*d_it*d_vat/100000))+d_smi_rate;
			
			System.out.println("d_lowwer............" + d_lowwer);	 	
		 }else {
			 System.out.println("Bingo 9");
			 
	 		// The final formula also loads the rider charge by smi_rate and removes fee_amt
	 		// weighted by smi_rate.
	 		d_upper = d_tot_premium-d_discount-d_fix_r*(1+d_smi_rate)-d_fee_prem*d_smi_rate;
			System.out.println("d_upper............" + d_upper);	
			
			d_lowwer = d_rate_total*d_it*d_vat*(1+d_smi_rate)/100000+d_smi_rate;
			
			System.out.println("d_lowwer............" + d_lowwer);
		 	
		 }

		// Example: a numerator of 9000 and a denominator of 0.0055 give 1636363.63…, which HALF_UP
		// formats as "1636364".
		d_newIA = d_upper/d_lowwer;
		System.out.println("*********** d_newIA................." + d_newIA);
		
		adjustDf.setRoundingMode(RoundingMode.HALF_UP);
		newIA = adjustDf.format(d_newIA);
		
		System.out.println("*********** newIA................." + newIA);
		
		return newIA;    	 
	}
	
	
	public static String getPremium(String policy, String age, String sex, String term, String sum
    		, String rateTotal, String type, String rateOther, String effDate) throws Exception 
	{
		// Fills audit with "00.00" and delegates to the next overload.
		return getPremium(policy, age, sex, term, sum, rateTotal, type, rateOther, effDate, "00.00");
	}
	
	public static String getPremium(String policy, String age, String sex, String term, String sum
    		, String rateTotal, String type, String rateOther, String effDate, String audit) throws Exception 
	{
		// Fills pyear with "1".
		return getPremium(policy, age, sex, term, sum, rateTotal, type, rateOther, effDate, audit, "1");
	}
	
	public static String getPremium(String policy, String age, String sex, String term, String sum
    		, String rateTotal, String type, String rateOther, String effDate, String audit, String pyear) throws Exception 
	{
		// Fills other with "7".
		return getPremium(policy, age, sex, term, sum, rateTotal, type, rateOther, effDate, audit, pyear, "7");
	}
	
	public static String getPremium(String policy, String age, String sex, String term, String sum
            , String rateTotal, String type, String rateOther, String effDate, String audit, String pyear, String other) throws Exception 
	{
		// Passes "0" as the final argument to the fullest overload.
		return getPremium(policy, age, sex, term, sum, rateTotal, type, rateOther, effDate, audit, pyear, other, "0");
	}
	

	public static String[] getSplitPremiumTLP(String policy, String age, String sex, String term, String premium) throws Exception
	{
		String	life_plan		= ""
	    	,	tpd_plan		= ""
	    	;
		
		// without a rider mapping the whole premium is returned first
		String	pass_TPD_Prem 	= premium
			,	pass_Life_Prem 	= "0.00"
			;
	
		// Age and term are passed through M.setlen to length 2 before the lookups, unlike in
		// getNewIA.
		age = M.setlen(age, 2);
		term = M.setlen(term, 2);
		
		System.out.println("policyNo   = " + policy);
		System.out.println("age        = " + age);
		System.out.println("sex        = " + sex);
		System.out.println("term       = " + term);
		System.out.println("totPremium = " + premium);
		
		// The rate lookups here pass the fixed value "X" where getNewIA passes the policy number.
		String risk = "X";
		
		String[] riderMapping = getRiderMapping(policy);
		// The mapping is keyed by the policy argument. When no mapping is found, the defaults
		// stand and the whole premium is returned as the TPD share with "0.00" for life.
		if(riderMapping != null)
		{
			//Life
			life_plan  = riderMapping[1];
			// TPD
			tpd_plan   = riderMapping[2];

			System.out.println("life_plan = " + life_plan);
			System.out.println("tpd_plan  = " + tpd_plan);
				
			/* Life Premium Rate */
			String premiumRate = getRate("premrate", risk, life_plan, age, sex, term);
			
			if(premiumRate == null)
				throw new Exception(M.stou("premrate not found"));
			System.out.println("premrate="+premiumRate);
			
			
			/* TPD Premium Rate */
			String tpdRate = getRate("tpdrate", risk, tpd_plan, age, sex, term);
			
			if(tpdRate == null)
				throw new Exception(M.stou("tpdrate not found"));
			System.out.println("tpdrate="+tpdRate);
			
			String totRate = M.addnum(premiumRate, tpdRate, 2);
			System.out.println("totrate="+totRate);
			
			// The TPD share is premium*tpdRate/(life rate+tpdRate). For example, 1000 with rates 3
			// and 1 gives 250; life then gets the remainder, 750, so the two parts always add back
			// to the premium.
			pass_TPD_Prem = M.addnum(M.divide(M.multiply(premium, tpdRate, 4), totRate, 0), "0.00", 2);
			pass_Life_Prem = M.subnum(premium, pass_TPD_Prem, 2);
			
			System.out.println("tpdprem     =" + pass_TPD_Prem);
			System.out.println("lifeprem    =" + pass_Life_Prem);
		}
		
		// The order is fixed: index 0 is the TPD share and index 1 is the life share.
		String[] result = {pass_TPD_Prem, pass_Life_Prem};	
		
		return result;
	}


	/*
	 * Computes a group-life mortgage premium from string inputs and returns either the total or one
	 * part of it: life, TPD, ADD, TD or AME, chosen by typePrem. The two shorter overloads add "0"
	 * defaults and delegate to the full method, which takes one of three paths. The path for
	 * isTITUSType uses getRiderMapping and getRate. The path for isBankMRTAType uses getPremiumRate,
	 * getTpdRate and getAddRate. A fallback path splits a single rate into life and TPD. Amounts
	 * travel as decimal strings through the M helpers, with double and DecimalFormat used where a
	 * rounding mode has to be forced, and every path ends in the same summing and selection step.
	 */


    /**
     * Entry point for callers with no AME sum or TPD percent; passes "0" as ameSum0, and the next
     * overload passes "0" for tpd_Percent.
     */
    public static String getPremium(String productCode,
            String typeCode,
            String yearCode,
            String age,
            String sex,
            String term,
            String sum,
            String loanFlag,
            String typePrem,
            String interestRate,
            String planType,
            String vat,
            String paterm) throws Exception {

        return getPremium(productCode,
                typeCode,
                yearCode,
                age,
                sex,
                term,
                sum,
                loanFlag,
                typePrem,
                interestRate,
                planType,
                vat,
                paterm,
                "0");
    }

    /**
     * Fixes tpd_Percent to "0", so in the round-down branches the product-specific factors and the
     * plain rate are used rather than a percentage reduction.
     */
    public static String getPremium(String productCode,
            String typeCode,
            String yearCode,
            String age,
            String sex,
            String term,
            String sum,
            String loanFlag,
            String typePrem,
            String interestRate,
            String planType,
            String vat,
            String paterm,
            String ameSum0) throws Exception {

        return getPremium(productCode,
                typeCode,
                yearCode,
                age,
                sex,
                term,
                sum,
                loanFlag,
                typePrem,
                interestRate,
                planType,
                vat,
                paterm,
                ameSum0,
                "0");
    }

    /**
     * Full calculation. Each component starts at "0" and is filled only by the branches that
     * apply, so a skipped rider still adds "0" to the total and is returned as "0" when typePrem
     * selects it. Throws if the base life rate cannot be found on the first two paths. The
     * fallback path also checks for a missing base rate and throws, using its own lookup.
     */
    public static String getPremium(String productCode,
            String typeCode,
            String yearCode,
            String age,
            String sex,
            String term,
            String sum,
            String loanFlag,
            String typePrem,
            String interestRate,
            String planType,
            String vat,
            String paterm,
            String ameSum0,
            String tpd_Percent) throws Exception {

        System.out.println("+++++++++++++++++++  getPremium() ++++++++++++++++++++++++++  typePrem = " + typePrem);
        // Working copy of typeCode used for rate lookups; the bank path may lowercase it, while
        // the equality tests on the type still read the original typeCode.
        String t = typeCode;
        // All components start at "0" so the sum at the end and the typePrem switch never see
        // null.
        String life_prem = "0";
        String tpd_prem = "0";
        String add_prem = "0";
        String td_prem = "0";
        String ame_prem = "0";
        String tmp = "0";
        String ame_sum = "0";

        if (isTITUSType(typeCode)) {
            // Slots 1 to 6 of the mapping give the life, TPD, TD, ADD, AME and bank plans. When
            // the mapping is null, nothing is computed and every component stays "0".
            String[] rider_mapping = getRiderMapping(productCode);

            if (rider_mapping != null) {
                String life_plan = rider_mapping[1];
                String tpd_plan = rider_mapping[2];
                String td_plan = rider_mapping[3];
                String add_plan = rider_mapping[4];
                String ame_plan = rider_mapping[5];
                String bank_plan = rider_mapping[6];
                String premrate = "0";
                String addrate = "0.00";
                String amerate = "0.00";
                String tdrate = "0.00";
                String tpdrate = "0.00";

                // For ML87 when loanFlag is "N", the life and TPD plans taken from the mapping are
                // replaced by "C9" before any rate lookup.
                if (productCode.equals("ML87") && loanFlag.equals("N")) {
                    life_plan = "C9";
                    tpd_plan = "C9";
                }

                DecimalFormat fm = new DecimalFormat("#.##");
                // Truncating pattern: with RoundingMode.DOWN, "5.679" formats as "5.67". The same
                // instance is later switched to HALF_UP, so this truncation only happens here.
                fm.setRoundingMode(RoundingMode.DOWN);

                // Only LE01, LE31 and L014 have their interest rate cut to two decimals; the cut
                // value is what getIT and the sum adjustment below receive.
                if (productCode.equals("LE01") || productCode.equals("LE31") || productCode.equals("L014")) {
                    interestRate = fm.format(Double.parseDouble(interestRate));
                    System.out.println("interestRate =========> " + interestRate);
                }

                // premrate starts as the life rate and then builds up: TPD and TD rates, and the
                // ADD rate unless ADD is fixed or taken from the sum, are added to it. The total
                // premium comes from this combined rate, and the life premium is what is left
                // after the rider premiums are taken off.
                premrate = getRate("premrate", typeCode, life_plan, age, sex, term);
                if (premrate == null) {
                    throw new Exception(M.stou("premrate not found"));
                }
                System.out.println("premrate=" + premrate);

                // ==> life_prem
                if (isLifeFix(productCode)) {
                    // Life-fix products price life as premrate times a fixed multiplier (50 for
                    // ML84, 100 otherwise) instead of deriving it from the sum; the subtraction
                    // further down is then skipped.
                    if (productCode.equals("ML84")) {
                        int it = 50;
                        life_prem = M.multiply(premrate, String.valueOf(it), 0);
                    } else {
                        int it = 100;
                        life_prem = M.multiply(premrate, String.valueOf(it), 0);
                    }
                }

                String pd1 = "1.0000";
                String pd2 = "1.0000";
                // smiType and sapType decide the factors returned by getIT and getVAT; a sapType
                // of 4 skips the whole sum adjustment that follows.
                int smiType = getSMIType(productCode, planType);
                int sapType = getSAPType(productCode, planType);

                System.out.println("*************  J4 ==> " + smiType);
                System.out.println("*************  K4 ==> " + sapType);
                String it = getIT(smiType, sapType, productCode, interestRate, term, paterm);
                String vat2 = getVAT(smiType, sapType, vat);
                System.out.println("==> it  = " + it);
                System.out.println("==> vat = " + vat2);

                // sum2 is the working sum and sum_value its double twin. Every branch below
                // refreshes both, because tot_prem is built from the string sum while its rounded
                // form comes from sum_value.
                String sum2 = sum;
                double sum_value = Double.parseDouble(sum);
                // Integer-only formatter whose rounding mode is switched per step; every UP or
                // DOWN use below is followed by a reset to HALF_UP, so a plain fm0.format call
                // always rounds half-up.
                DecimalFormat fm0 = new DecimalFormat("#");

                if (sapType != 4) {
                    if (productCode.equals("LE01") || productCode.equals("LE31")) {

                        // The sum grows by simple interest over paterm and is split into paterm
                        // parts. For sum 100000, rate 5 and paterm 2: dummy = 1 + 5*2/100 = 1.1,
                        // so d_sum = 100000*1.1/2 = 55000.
                        double dummy = 1.0 + Double.parseDouble(interestRate) * Double.parseDouble(paterm) / 100.0;
                        System.out.println("dummy = " + dummy);
                        double d_sum = sum_value * dummy / Double.parseDouble(paterm);
                        System.out.println("d_sum = " + d_sum);
                        // LE01 and LE31 round each part to two decimals half-up before rounding up
                        // to a whole number. So 55000.004 first becomes "55000" and stays 55000,
                        // while 55000.3 rounds up to 55001. The rounded part is then passed with
                        // paterm to M.multiply.
                        fm.setRoundingMode(RoundingMode.HALF_UP);
                        String sum3 = fm.format(d_sum);
                        System.out.println("(Round) sum = " + sum3);
                        dummy = Double.parseDouble(sum3);
                        // Setting UP here leaves fm0 in UP until the reset before the TPD step,
                        // which is harmless only because nothing else formats with fm0 in between.
                        fm0.setRoundingMode(RoundingMode.UP);
                        sum3 = fm0.format(dummy);
                        System.out.println("(RoundUP) sum = " + sum3);
                        sum2 = M.multiply(sum3, paterm, 0);
                        System.out.println(".................. sum = " + sum2);
                        sum_value = Double.parseDouble(sum2);

                    } else if (productCode.equals("L014")) {

                        // Same interest step as LE01 but without the two-decimal pass, so
                        // 55000.004 rounds straight up to 55001.
                        double dummy = 1.0 + Double.parseDouble(interestRate) * Double.parseDouble(paterm) / 100.0;
                        System.out.println("dummy = " + dummy);
                        double d_sum = sum_value * dummy / Double.parseDouble(paterm);
                        System.out.println("d_sum = " + d_sum);
                        fm0.setRoundingMode(RoundingMode.UP);
                        String sum3 = fm0.format(d_sum);
                        System.out.println("(RoundUP) sum = " + sum3);
                        sum2 = M.multiply(sum3, paterm, 0);
                        System.out.println(".................. sum = " + sum2);
                        sum_value = Double.parseDouble(sum2);

                    } else if (productCode.equals("L041")) {

                        // L041 scales the sum by the getIT and getVAT factors at ten decimals,
                        // then rounds to a whole number half-up; the general branch below keeps
                        // the ten-decimal result unrounded.
                        sum2 = M.multiply(sum2, M.multiply(it, vat2, 10), 10);
                        fm0.setRoundingMode(RoundingMode.HALF_UP);
                        sum2 = fm0.format(Double.parseDouble(sum2));
                        sum_value = Double.parseDouble(sum2);

                    } else {

                        sum2 = M.multiply(sum2, M.multiply(it, vat2, 10), 10);
                        sum_value = Double.parseDouble(sum2);

                    }
                }

                // For these products the sum becomes a multiple of term × 12 by rounding its share
                // up. For sum 100000 and term 3: 100000/36 ≈ 2777.78, which rounds up to 2778, and
                // that is then passed with 36 to M.multiply. This runs after the interest or VAT
                // step above, so both can apply.
                if (productCode.equals("LE03") || productCode.equals("LE29")
                        || productCode.equals("L015")
                        || productCode.equals("L038") || productCode.equals("L039") || productCode.equals("L040")
                        || productCode.equals("L042") || productCode.equals("L043") || productCode.equals("L044")
                        || productCode.equals("LE04") || productCode.equals("LE30")
                        || productCode.equals("L016")) {
                    double dummy = 0.00;
                    dummy = sum_value / (Double.parseDouble(term) * 12);
                    fm0.setRoundingMode(RoundingMode.UP);
                    sum2 = M.multiply(fm0.format(dummy), M.multiply(term, "12", 0), 0);
                    sum_value = Double.parseDouble(sum2);
                }

                // From here on, every rider and the total use the adjusted sum, not the caller's
                // value.
                sum = sum2;
                System.out.println("==> sum = " + sum);
                System.out.println("d_sum ==> " + sum_value);

                double dummy = 0.00;
                tpd_prem = "0";

                // Resets fm0 after any UP left by the sum steps, so the default rounding below is
                // half-up.
                fm0.setRoundingMode(RoundingMode.HALF_UP);
                String prem2 = "0.00";

                // The TD block is nested inside this TPD-plan test, so a TD rider is priced only
                // when the mapping also has a TPD plan.
                if (!M.itis(tpd_plan, '0')) {
                    tpdrate = getRate("tpdrate", typeCode, tpd_plan, age, sex, term);
                    if (tpdrate != null) {
                        premrate = M.addnum(premrate, tpdrate, 2);
                        System.out.println("tpdrate=" + tpdrate);

                        if (isLifeFix(productCode)) {
                            // Life-fix products price TPD as the rate times 100, with no rounding
                            // step.
                            tpd_prem = M.multiply(tpdrate, "100", 0);
                        } else {
                            tpd_prem = M.multiply(M.divide(sum, "1000", 3), tpdrate, 6);
                            // dummy holds the unscaled TPD premium; the round-up and default
                            // branches use it, while the round-down branch recomputes with a
                            // product factor.
                            dummy = Double.parseDouble(tpd_prem);
                            if (isPremiumRoundDown(productCode)) {
                                if (productCode.equals("PL47") || productCode.equals("PL60")) {

                                    tpd_prem = M.multiply(M.divide(sum, "1000", 3), M.multiply(tpdrate, "0.91", 2), 6);
                                } else if (productCode.equals("PL58")) {

                                    tpd_prem = M.multiply(M.divide(sum, "1000", 3), M.multiply(tpdrate, "0.90", 2), 6);
                                } else if (productCode.equals("PL59")) {

                                    tpd_prem = M.multiply(M.divide(sum, "1000", 3), M.multiply(tpdrate, "0.93", 2), 6);
                                } else if (productCode.equals("PL61") || productCode.equals("PL62") || productCode.equals("PL63")) {

                                    tpd_prem = M.multiply(M.divide(sum, "1000", 3), M.multiply(tpdrate, "0.95", 2), 6);
                                } else if (!M.itis(M.undot(tpd_Percent), '0')) { // เปอร์เซ็น
                                    tpd_prem = M.multiply(M.divide(sum, "1000", 3), M.multiply(tpdrate,
                                            (M.divide(M.subnum("100", tpd_Percent, 2), "100", 4)), 2), 6);
                                } else if (productCode.equals("PL64")) {

                                    tpd_prem = M.multiply(M.divide(sum, "1000", 3), M.multiply(tpdrate, "0.84", 2), 6);
                                } else {
                                    tpd_prem = M.multiply(M.divide(sum, "1000", 3), tpdrate, 4);
                                }

                                System.out.println("prem TPD........ROUNDDOWN .......................");
                                // Truncates to a whole number, so 123.99 becomes 123, then returns
                                // fm0 to HALF_UP.
                                fm0.setRoundingMode(RoundingMode.DOWN);
                                tpd_prem = fm0.format(Double.parseDouble(tpd_prem));
                                fm0.setRoundingMode(RoundingMode.HALF_UP);
                            } else if (isPremiumRoundUp(productCode)) {
                                System.out.println("prem TPD........ROUNDUP .......................");
                                fm0.setRoundingMode(RoundingMode.UP);
                                tpd_prem = fm0.format(dummy);
                                fm0.setRoundingMode(RoundingMode.HALF_UP);
                            } else {
                                tpd_prem = fm0.format(dummy);
                            }
                        }
                        System.out.println("[TPD] tpd_prem=" + tpd_prem);
                    }

                    if (!M.itis(td_plan, '0')) {
                        tdrate = getRate("tdrate", typeCode, td_plan, age, sex, term);
                        if (tdrate != null) {
                            premrate = M.addnum(premrate, tdrate, 2);
                            System.out.println("tdrate=" + tdrate);
                            // TD is priced from sum/1000 times tdrate and has only round-up or
                            // half-up rounding; unlike TPD and ADD, it has no round-down branch.
                            dummy = Double.parseDouble(M.multiply(M.divide(sum, "1000", 3), tdrate, 6));
                            if (isPremiumRoundUp(productCode)) {
                                System.out.println("prem TD........ROUNDUP .......................");
                                fm0.setRoundingMode(RoundingMode.UP);
                                td_prem = fm0.format(dummy);
                                fm0.setRoundingMode(RoundingMode.HALF_UP);
                            } else {
                                td_prem = fm0.format(dummy);
                            }
                            System.out.println("[TD] td_prem=" + td_prem);
                        }
                    }
                }

                if (!M.itis(add_plan, '0')) {
                    prem2 = "0.00";
                    tmp = term;

                    // For ML77, ML79, ML84 and ML87 the ADD rate is looked up with the term capped
                    // at 15, so term 20 uses "15". The term used elsewhere is unchanged.
                    if ((productCode.equals("ML77") || productCode.equals("ML79")
                            || productCode.equals("ML84") || productCode.equals("ML87"))
                            && M.ctoi(tmp) > 15) {
                        tmp = "15";
                    }

                    addrate = getRate("addrate", typeCode, add_plan, age, sex, tmp);

                    if (addrate != null) {
                        System.out.println("addrate=" + addrate);
                        // ADD-fix products use rate × 100. Products with isCalADDPremFromSum use
                        // sum × getADD_Percent × rate / 1000. In both cases the rate stays out of
                        // premrate, which is why the life subtraction further down skips add_prem
                        // for them.
                        if (isADDFix(productCode)) {
                            dummy = Double.parseDouble(addrate) * 100;
                        } else if (isCalADDPremFromSum(productCode)) {
                            dummy = Double.parseDouble(M.multiply(M.multiply(sum, getADD_Percent(productCode), 2), addrate, 4)) / 1000;
                        } else {
                            // Only this ADD branch adds the rate into premrate, so this ADD
                            // premium is also included in the total.
                            premrate = M.addnum(premrate, addrate, 2);
                            prem2 = M.multiply(M.divide(sum, "1000", 3), addrate, 6);
                            System.out.println(".......add_prem = " + prem2);
                            dummy = Double.parseDouble(prem2);
                        }

                        System.out.println("dummy = " + dummy);
                        if (isPremiumRoundDown(productCode)) {
                            System.out.println("prem ADD........ROUNDDOWN .......................");
                            fm0.setRoundingMode(RoundingMode.DOWN);
                            add_prem = fm0.format(dummy);
                            fm0.setRoundingMode(RoundingMode.HALF_UP);
                        } else if (isPremiumRoundUp(productCode)) {
                            System.out.println("prem ADD........ROUNDUP .......................");
                            fm0.setRoundingMode(RoundingMode.UP);
                            add_prem = fm0.format(dummy);
                            fm0.setRoundingMode(RoundingMode.HALF_UP);
                        } else {
                            add_prem = fm0.format(dummy);
                        }
                        System.out.println("[ADD] add_prem=" + add_prem);
                    }
                }

                System.out.println("123 WWWWWWWWWWWWW     premrate=" + premrate);

                // Default total, taken from the string sum. dummy computes the same value as a
                // double so that the round-up cases can apply RoundingMode.UP to it. Products that
                // match none of the rounding rules keep this string result.
                String tot_prem = M.multiply(M.divide(sum, "1000", 3), premrate, 0);
                dummy = sum_value * Double.parseDouble(premrate) / 1000;
                System.out.println("dummy=" + dummy);
                System.out.println("tot_prem=" + tot_prem);
                // These four products round up even when isPremiumRoundUp is false for them.
                if (productCode.equals("LE03") || productCode.equals("LE29")
                        || productCode.equals("LE04") || productCode.equals("LE30")) {
                    fm0.setRoundingMode(RoundingMode.UP);
                    tot_prem = fm0.format(dummy);
                    fm0.setRoundingMode(RoundingMode.HALF_UP);
                } else if (isPremiumRoundUp(productCode)) {
                    fm0.setRoundingMode(RoundingMode.UP);
                    tot_prem = fm0.format(dummy);
                    fm0.setRoundingMode(RoundingMode.HALF_UP);
                } else if (isPremiumRoundDown(productCode)) {
                    // Uses the same factor table as the TPD round-down, in the same order, so the
                    // total and the TPD part are scaled alike before the life premium is found by
                    // subtraction.
                    if (productCode.equals("PL47") || productCode.equals("PL60")) {

                        tot_prem = M.multiply(M.divide(sum, "1000", 3), M.multiply(premrate, "0.91", 2), 6);
                    } else if (productCode.equals("PL58")) {

                        tot_prem = M.multiply(M.divide(sum, "1000", 3), M.multiply(premrate, "0.90", 2), 6);
                    } else if (productCode.equals("PL59")) {

                        tot_prem = M.multiply(M.divide(sum, "1000", 3), M.multiply(premrate, "0.93", 2), 6);
                    } else if (productCode.equals("PL61") || productCode.equals("PL62") || productCode.equals("PL63")) {

                        tot_prem = M.multiply(M.divide(sum, "1000", 3), M.multiply(premrate, "0.95", 2), 6);
                    } else if (!M.itis(M.undot(tpd_Percent), '0')) { // เปอร์เซ็น
                        tot_prem = M.multiply(M.divide(sum, "1000", 3), M.multiply(premrate,
                                (M.divide(M.subnum("100", tpd_Percent, 2), "100", 4)), 2), 6);
                    } else if (productCode.equals("PL64")) {

                        tot_prem = M.multiply(M.divide(sum, "1000", 3), M.multiply(premrate, "0.84", 2), 6);
                    } else {
                        tot_prem = M.multiply(M.divide(sum, "1000", 3), premrate, 4);
                    }
                    System.out.println("prem........ROUNDDOWN .......................tot_prem = " + tot_prem);
                    fm0.setRoundingMode(RoundingMode.DOWN);
                    // Truncates the scaled total to a whole number and restores HALF_UP for the
                    // AME formatting.
                    tot_prem = fm0.format(Double.parseDouble(tot_prem));
                    fm0.setRoundingMode(RoundingMode.HALF_UP);
                }
                System.out.println("tot_prem=" + tot_prem);
                if (!isLifeFix(productCode)) {
                    // Life is the remainder of the total. For tot 1200, tpd 150, td 0 and add 50
                    // (an ADD rate that went into premrate), life is 1000.
                    life_prem = M.subnum(M.subnum(tot_prem, tpd_prem, 0), td_prem, 0);
                    if (!isADDFix(productCode) && !isCalADDPremFromSum(productCode)) {
                        life_prem = M.subnum(life_prem, add_prem, 0);
                    }
                }

                System.out.println("[LIFE] life_prem=" + life_prem);
                ame_prem = "0";
                amerate = "0.00";
                System.out.println("ame_plan=" + ame_plan);
                // AME is kept out of premrate and the total; its premium is priced on its own and
                // added only in the final sum.
                if (!M.itis(ame_plan, '0')) {
                    prem2 = "0.00";
                    tmp = term;
                    // Plans 33 and 34 look up rates with the term capped at 10.
                    if ((ame_plan.equals("33") || ame_plan.equals("34"))
                            && M.ctoi(tmp) > 10) {
                        tmp = "10";
                    }
                    System.out.println("term_ame = " + tmp);

                    amerate = getRate("amerate", typeCode, ame_plan, age, sex, tmp);

                    if (amerate != null) {
                        if (ame_plan.equals("33") || ame_plan.equals("34")) {
                            // Callers of the shorter overloads pass "0" for ameSum0, which leads
                            // here. The AME sum is then picked as 30000 or 90000, depending on how
                            // the adjusted sum compares with the nine-character string
                            // "001000000".
                            if (M.itis(ameSum0, '0')) {
                                System.out.println("Find AMESum.........sum = " + sum);
                                if (M.cmps(M.setlen(M.addnum(sum, "0", 0), 9), "001000000") < 0) {
                                    ame_sum = "30000";
                                } else {
                                    ame_sum = "90000";
                                }

                            } else {
                                ame_sum = ameSum0;
                            }
                            System.out.println("ame_sum=" + ame_sum);
                            // Rates for plans 33 and 34 are fetched again whatever the mapped plan
                            // is. For ame_sum 30000 the premium is the plan-34 rate plus
                            // (30000-5000)/1000 = 25 times the plan-33 rate.
                            String prem_ame1 = getRate("amerate", typeCode, "33", age, sex, tmp);
                            String prem_ame2 = getRate("amerate", typeCode, "34", age, sex, tmp);
                            dummy = Double.parseDouble(prem_ame2)
                                    + (Double.parseDouble(ame_sum) - 5000) / 1000 * Double.parseDouble(prem_ame1);
                        } else {
                            // Other AME plans use a fixed AME sum of 100000 and price the premium
                            // as rate × 100; that sum also feeds the loan step below.
                            ame_sum = "100000";
                            System.out.println("amerate=" + amerate + "  ame_sum=" + ame_sum);
                            dummy = Double.parseDouble(amerate) * 100;
                        }

                        ame_prem = fm0.format(dummy);
                        System.out.println("[AME] ame_prem=" + ame_prem);
                    }
                }

                // Loan
                if (loanFlag.equals("N")) {
                    System.out.println("Start....................Loan");
                    if (isBAYGroupLoan(productCode)) {

                        // fm now rounds half-up to two decimals for the loaded rates below.
                        fm.setRoundingMode(RoundingMode.HALF_UP);
                        System.out.println("$$$$$ ame_prem=" + ame_prem + "  ame_sum=" + ame_sum);

                        if (!M.itis(ame_sum, '0')) {
                            // Turns the AME premium back into a rate per 1000 of ame_sum so it can
                            // be loaded into premrate; when ame_sum is "0" the starting "0.00"
                            // remains.
                            amerate = M.divide(M.multiply(ame_prem, "1000", 0), ame_sum, 6);
                        }
                        System.out.println("amerate = " + amerate);
                        System.out.println("addrate = " + addrate);
                        System.out.println("premrate = " + premrate);
                        // Grosses the combined rate up by 1000/(1000 - rate): for premrate 10, 10
                        // × 1000/990 ≈ 10.101. The next step loads it with half the ADD rate and
                        // the AME rate weighted by ame_sum/sum.
                        dummy = Double.parseDouble(premrate) * (1000 / (1000 - Double.parseDouble(premrate)));
                        System.out.println("dummy = " + dummy);
                        dummy = dummy * (1000 + (0.5 * Double.parseDouble(addrate)) + (Double.parseDouble(ame_sum) / Double.parseDouble(sum) * Double.parseDouble(amerate))) / 1000;
                        System.out.println("dummy = " + dummy);
                        premrate = fm.format(dummy);
                        System.out.println("......premrate = " + premrate);
                        tot_prem = M.multiply(M.divide(sum, "1000", 3), premrate, 0);
                        System.out.println("......tot_prem = " + tot_prem);
                        // Splits the loaded total in the ratio 15 to 115: for premrate 11.50 the
                        // TPD rate is 1.50. TPD is priced on that rate and life takes the rest.
                        tpdrate = M.divide(M.multiply(premrate, "15", 2), "115", 2);
                        System.out.println("......tpdrate = " + tpdrate);
                        tpd_prem = M.divide(M.multiply(tpdrate, sum, 0), "1000", 0);
                        System.out.println("......tpd_prem = " + tpd_prem);
                        life_prem = M.subnum(tot_prem, tpd_prem, 0);
                        System.out.println("......life_prem = " + life_prem);
                    } else if (isBAYGroupLoanADD(productCode)) {
                        fm.setRoundingMode(RoundingMode.HALF_UP);
                        System.out.println("addrate = " + addrate);
                        // Same gross-up, applied to the ADD rate, then loaded with 50000/sum times
                        // the gap between premrate and addrate. Only add_prem is recomputed; life
                        // and TPD keep the values from above.
                        dummy = Double.parseDouble(addrate) * (1000 / (1000 - Double.parseDouble(addrate)));
                        System.out.println("dummy = " + dummy);
                        System.out.println("sum = " + sum);
                        System.out.println("premrate = " + premrate);
                        System.out.println("addrate  = " + addrate);
                        dummy = dummy * (1000
                                + (50000 / Double.parseDouble(sum)
                                * (Double.parseDouble(premrate) - Double.parseDouble(addrate)))) / 1000;
                        System.out.println("dummy = " + dummy);
                        addrate = fm.format(dummy);
                        System.out.println("......addrate = " + addrate);
                        add_prem = M.multiply(M.divide(sum, "1000", 3), addrate, 0);
                        System.out.println("......add_prem = " + add_prem);
                    }
                }
            }
        } else if (isBankMRTAType(typeCode, yearCode)) {
            // When loanFlag is "N", types whose first letter is A, B, C or F are looked up in
            // lowercase, so t equals "c" only for type "C" with loanFlag "N".
            if ("ABCF".indexOf(typeCode.charAt(0)) >= 0 && loanFlag.equals("N")) {
                t = t.toLowerCase();
            }
            System.out.println("typex=" + t);
            System.out.println("rate=" + yearCode);
            System.out.println("age=" + age);
            System.out.println("sex=" + sex);
            System.out.println("term=" + term);

            String premrate = getPremiumRate(t, yearCode, age, sex, term);
            if (premrate == null) {
                throw new Exception(M.stou("premrate not found"));
            }
            System.out.println("premrate=" + premrate);

            life_prem = M.multiply(M.divide(sum, "1000", 3), premrate, 0);
            // Type "C" replaces the sum-based life premium with 10 × premrate.
            if (typeCode.equals("C")) {
                life_prem = M.multiply("10", premrate, 0);
            }
            System.out.println("life_prem=" + life_prem);

            tpd_prem = "0";
            if (haveTpdRate(yearCode, typeCode)) {
                String tpdrate = getTpdRate(t, yearCode, age, sex, term);
                if (tpdrate != null) {
                    premrate = M.addnum(premrate, tpdrate, 2);
                }
                System.out.println("premrate=" + premrate);

                // TPD is the combined-rate premium minus whatever life_prem holds, including the
                // type "C" value. If tpdrate is null, premrate is unchanged and only the life
                // part's own computation differs.
                tpd_prem = M.subnum(M.multiply(M.divide(sum, "1000", 3), premrate, 0), life_prem, 0);
            }
            System.out.println("tpd_prem=" + tpd_prem);

            add_prem = "0";
            String add_sum = "0";
            if (haveAddRate(typeCode)) {
                String addrate;

                tmp = term;
                // The ADD rate on this path always uses a term capped at 15.
                if (M.ctoi(tmp) > 15) {
                    tmp = "15";
                }
                addrate = getAddRate(typeCode, yearCode, age, sex, tmp);
                System.out.println("addrate=" + addrate);

                add_sum = sum;
                if (typeCode.equals("A")) {
                    // Type "A" prices ADD on half the sum.
                    add_sum = M.divide(add_sum, "2", 0);
                }
                System.out.println("add_sum=" + add_sum);
                if (t.equals("c")) {
                    System.out.println("(Product 3) start calurate addrate ");
                    System.out.println("premrate=" + premrate);
                    System.out.println("addrate=" + addrate);
                    System.out.println("add_sum=" + add_sum);

                    // For type "C" with loanFlag "N", the ADD rate is rebuilt as
                    // 1000·addrate·(1000 + premrate·10000/add_sum) divided by (1000 −
                    // addrate)·1000, then passed to M.divide for two decimals.
                    String up = M.multiply(M.multiply("1000", addrate, 0), M.addnum("1000",
                            M.divide(M.multiply(premrate, "10000", 0), add_sum, 4), 4), 4);
                    String down = M.multiply(M.subnum("1000", addrate, 2), "1000", 0);

                    System.out.println("up=" + up);
                    System.out.println("down=" + down);

                    addrate = M.divide(up, down, 2);
                    System.out.println("****************** addrate=" + addrate);
                }

                add_prem = M.multiply(M.divide(add_sum, "1000", 3), addrate, 0);
            }

            System.out.println("add_prem=" + add_prem);
        } else {
            System.out.println("typex=" + t);

            String premrate = getPremiumRate(t, yearCode, age, sex, term);
            if (premrate == null) {
                throw new Exception(M.stou("premrate not found"));
            }
            System.out.println("premrate=" + premrate);

            // The premium from the base rate goes through M.undot, M.rshift and M.setlen with
            // length 8. The TPD figure below goes through the same chain, so tpd_prem is the
            // difference of two values in the same form.
            String prem = M.setlen(M.rshift(
                    M.undot(M.multiply(M.divide(sum, "1000", 3), premrate, 2)),
                    2, '0'), 8);
            System.out.println("prem=" + prem);

            String base_prem = prem;
            if (haveTpdRate(yearCode, typeCode)) {
                String tpdrate = getTpdRate(t, yearCode, age, sex, term);

                if (tpdrate != null) {
                    premrate = M.addnum(premrate, tpdrate, 2);
                }
                System.out.println("premrate=" + premrate);

                tpd_prem = M.subnum(M.setlen(M.rshift(
                        M.undot(M.multiply(M.divide(sum, "1000", 3), premrate, 2)),
                        2, '0'), 8), prem, 0);
                life_prem = base_prem;
            } else {
                // With no separate TPD rate, the base premium is split with life = base / 1.15 and
                // TPD the remainder; for base 1150 that gives life 1000 and TPD 150, before the M
                // shaping.
                life_prem = M.setlen(M.rshift(M.undot(M.divide(base_prem, "1.15", 2)), 2, '0'), 8);
                tpd_prem = M.subnum(base_prem, life_prem, 0);
            }
            System.out.println("life_prem=" + life_prem);
            System.out.println("tpd_prem=" + tpd_prem);
            // This path prices no ADD, TD or AME, so those stay "0".
            add_prem = "0";
            String add_sum = "0";
            System.out.println("add_prem=" + add_prem);
        }

        // The total is the sum of all five parts, whichever path ran. On the mortgage-rider path
        // it can differ from tot_prem because AME is added here.
        String ret = M.addnum(M.addnum(M.addnum(M.addnum(life_prem, tpd_prem, 0), add_prem, 0), td_prem, 0), ame_prem, 0);
        System.out.println("----------- getPremium() -----------------");
        System.out.println("totprem  = " + ret);
        System.out.println("lifeprem = " + life_prem);
        System.out.println("tpdprem  = " + tpd_prem);
        System.out.println("addprem  = " + add_prem);
        System.out.println("tdprem   = " + td_prem);
        System.out.println("ameprem  = " + ame_prem);
        System.out.println("------------------------------------------");

        // "L", "T", "A", "P" and "M" pick life, TPD, ADD, TD and AME; any other typePrem returns
        // the total, and the initial "ALL" is always overwritten.
        String retType = "ALL";
        if (typePrem.equals("L")) {
            retType = life_prem;
        } else if (typePrem.equals("T")) {
            retType = tpd_prem;
        } else if (typePrem.equals("A")) {
            retType = add_prem;
        } else if (typePrem.equals("P")) {
            retType = td_prem;
        } else if (typePrem.equals("M")) {
            retType = ame_prem;
        } else {
            retType = ret;
        }
        return retType;
    }


	/*
	 * Classifies product codes and remark values into fixed sets, and converts between an interest
	 * rate and a j rate using premium, loan and term. getJr and getInterestFromJ apply the same
	 * premium ratio steps, and only for non-balloon codes with interest type "2". Otherwise getJr
	 * returns its initial value and getInterestFromJ returns j unchanged.
	 */


    /**
     * Matching is exact and case-sensitive, and a null code throws NullPointerException, as in
     * every check here.
     */
    public static boolean isGroupLoan(String code) { // group loan
        return code.equals("ML87");
    }

    public static boolean isBAYGroupLoan(String code) {
        return code.equals("ML77") || code.equals("ML79") || code.equals("ML80") || code.equals("ML81") || code.equals("ML82") || code.equals("ML83");
    }
	public static boolean isBAYGroupLoanADD(String code) {
		return code.equals("ML84");
	}
	/**
	 * True only for the remarks "02", "06" and "08".
	 */
	public static boolean haveVATByRemark(String remark){
		return remark.equals("02")||remark.equals("06")||remark.equals("08");	
	}

    /**
     * Balloon codes skip the premium ratio steps in getJr and getInterestFromJ.
     */
    public static boolean isBallon(String code) { // is balloon
        return code.equals("LE16") || code.equals("LE17") || code.equals("LE21") || code.equals("LE22")
                || code.equals("LE39") || code.equals("LE40") || code.equals("LE44") || code.equals("LE45")
                || code.equals("LE06") || code.equals("LE07") || code.equals("L025") || code.equals("L026")
                || code.equals("L031") || code.equals("L032") || code.equals("L035") || code.equals("L036")
                || code.equals("LE34") || code.equals("LE35") || code.equals("LE50") || code.equals("LE51");
    }

    public static String getJr(String code, String term, String loan, String premium, String interest,
                               String interestType) {
        System.out.println("Start....getJr().......interestRate = " + interest);
        // This value is returned unless the premium ratio branch below applies.
        String jr = M.divide(interest, "100", 6);
        if (!isBallon(code) && interestType.equals("2")) {
            System.out.println("totPremium = " + premium);
            System.out.println("sum = " + loan);
            System.out.println("term = " + term);
            String step1 = M.divide(premium, M.multiply(loan, term, 0), 8);
            System.out.println("jr step1 = " + step1);
            // Double.parseDouble throws NumberFormatException if step1 is not numeric.
            double valueRatio = Double.parseDouble(step1);
            DecimalFormat df = new DecimalFormat("#.####");
            // RoundingMode.UP rounds away from zero to at most four decimals, so a step1 of
            // 0.012341 gives "0.0124"; "#" drops trailing zeros, so 0.01 stays "0.01".
            df.setRoundingMode(RoundingMode.UP);
            String step2 = df.format(valueRatio);
            System.out.println("jr step2 = " + step2);
            // The 0.001 constant must match step3 in getInterestFromJ, or the two methods stop
            // corresponding.
            String step3 = M.addnum(step2, "0.001", 4);
            System.out.println("jr step3 = " + step3);
            jr = M.addnum(step3, M.divide(interest, "100", 6), 6);
        }
        System.out.println("getJr()...........jr = " + jr);
        return jr;
    }


    public static String getInterestFromJ(String code, String term, String loan, String premium, String j,
                                          String interestType) {
        System.out.println("Start....getInterestFromJ().......j = " + j);
        // For balloon codes or other interest types, j comes back as given.
        String i = j;
        if (!isBallon(code) && interestType.equals("2")) {
            // These steps repeat getJr's step1 to step3 exactly, so the same code, term, loan and
            // premium yield the same step3 in both methods.
            String step1 = M.divide(premium, M.multiply(loan, term, 0), 8);
            System.out.println("i step1 = " + step1);
            double valueRatio = Double.parseDouble(step1);
            DecimalFormat df = new DecimalFormat("#.####");
            df.setRoundingMode(RoundingMode.UP);
            String step2 = df.format(valueRatio);
            System.out.println("i step2 = " + step2);
            String step3 = M.addnum(step2, "0.001", 4);
            System.out.println("i step3 = " + step3);

            // Here j is scaled with the same call and scale that getJr uses on interest.
            String step4 = M.subnum(M.divide(j, "100", 6), step3, 6);
            System.out.println("i step4 = " + step4);
            i = M.multiply(step4, "100", 4);
        }
        System.out.println("getInterestFromJ().......i = " + i);
        return i;
    }

    public static String[][] getAllNissan(String code, String term, String sum, String prem, String rate,
                                          String intType, String addNum, String addSum, String tYear, String fee, String ratio,
                                          String fType, String age, String status) throws Exception {
        // Passes "Y" as the final argument to the fifteen-argument overload.
        return getAllNissan(code, term, sum, prem, rate, intType, addNum, addSum, tYear, fee, ratio, fType, age, status,
                "Y");
    }


	/*
	 * Prices a main cover and an optional balloon cover and returns, for each, the premium parts, the
	 * SMI, the rider sums and the insured amount, as two 15-element string rows. getAllNissan grosses
	 * the insured amount up by an interest factor and a VAT factor (chosen from getSMIType and
	 * getSAPType), prices each rider from rates looked up by getRate, then derives SMI and the rider
	 * sums from the result. When pAdjustPrem is "Y" it loops: the first pass prices the given amount,
	 * the second solves for a new amount from the rates the first pass left, and later passes move
	 * that amount one unit at a time until the calculated premium meets pTotPrem. Amounts are held as
	 * strings and combined through M's methods, with doubles and DecimalFormat used where rounding is
	 * needed. Progress is printed to standard output throughout.
	 */

    // Nissan
    public static String[][] getAllNissan(String pId, String pRateType, String pRate, String pEm, String pTpd, String pAge, String pSex, String pTerm, String pSum, String pSumBallon, String pTotPrem, String pInterestRate, String pCarType, String pVatRate, String pAdjustPrem) throws Exception 
    {
        // Every input arrives as a decimal string and is echoed first; pTerm is parsed with
        // Double.parseDouble before any lookup, so a non-numeric term ends the call with
        // NumberFormatException.
        System.out.println("+++++++++++++++++++  getAllNissan() ++++++++++++++++++++++++++");
        System.out.println("policyNo = " + pId);
        System.out.println("type = " + pRateType);
        System.out.println("rate = " + pRate);
        System.out.println("em = " + pEm);
        System.out.println("tpd = " + pTpd);
        System.out.println("age = " + pAge);
        System.out.println("sex = " + pSex);
        System.out.println("term = " + pTerm);
        System.out.println("sum = " + pSum);
        System.out.println("sum2 = " + pSumBallon);
        System.out.println("totPremium = " + pTotPrem);
        System.out.println("interestRate = " + pInterestRate);
        System.out.println("carType = " + pCarType);
        System.out.println("vatRate = " + pVatRate);
        System.out.println("adjustPremium = " + pAdjustPrem);
        
        /******** output *********/
        String prem = "0";
        // Main-cover outputs, returned as row 0; each starts at "0", so a rider that is absent or
        // has no rate keeps a zero entry.
        String life_prem = "0";
        String tpd_prem = "0";
        String add_prem = "0";
        String td_prem = "0";
        String ame_prem = "0";
        String extra_life = "0";
        String extra_tpd = "0";
        // Balloon-cover counterparts, returned as row 1; they stay "0" unless a balloon policy and
        // its rider mapping are both found.
        String prem2 = "0";
        String life_prem2 = "0";
        String tpd_prem2 = "0";
        String add_prem2 = "0";
        String td_prem2 = "0";
        String ame_prem2 = "0";
        String extra_life2 = "0";
        String extra_tpd2 = "0";
        /******** output *********/
        
        String k1 = "0";
        // rate_total and fix_premrate carry the previous pass's combined rate and sum-independent
        // premium into the new-IA solve; they are "0" until a pass ends, which is why the solve
        // only runs once calNewIA is set.
        String rate_total = "0";
        String fix_premrate = "0";
        String fix_premrate2 = "0";
        String add_premrate = "0";
        String ame_premrate = "0";

        // formatter rounds to whole units and is shared by nearly every premium below; several
        // blocks switch it to UP and must put it back to HALF_UP, or later premiums silently round
        // up as well.
        DecimalFormat formatter = new DecimalFormat("#");
        // Keeps two decimals with HALF_UP, e.g. 1000.126 becomes "1000.13"; used for the
        // grossed-up sums.
        DecimalFormat formatter2 = new DecimalFormat("#.##");
        formatter2.setRoundingMode(RoundingMode.HALF_UP);
        new DecimalFormat("#.####");
        
        String k2 = "1.0000";
        String k0 = "0";
        // smi is rebuilt on every pass, but the rider sums are only assigned in the branch that
        // does not cap the new IA.
        String smi = "0";
        String lifesum = "0";
        String tpdsum = "0";
        String addsum = "0";
        String tdsum = "0";
        String ameSum = "0";
        String smi2 = "0";
        String lifesum2 = "0";
        String tpdsum2 = "0";
        String addsum2 = "0";
        String tdsum2 = "0";
        String ameSum2 = "0";
        // j_1 is the interest factor and kvat the VAT factor; both default to 1.0000 so types that
        // use neither leave amounts unchanged.
        String j_1 = "1.0000";
        String kvat = "1.0000";

        // Either of the two type codes can switch on the factors below.
        int j_3 = getSMIType(pId, pCarType);    //d_smi_type_ia
        int k_3 = getSAPType(pId, pCarType);    //d_sumadd_type
        
        System.out.println("*************  J4 ==> " + j_3);
        System.out.println("*************  K4 ==> " + k_3);
        
        // The interest factor is built when either type is 1, 2, 4 or 5; e.g. pInterestRate 5 and
        // pTerm 3 give 1 + 15/100 = 1.15.
        if ((j_3 == 1) || (j_3 == 2) || (j_3 == 4) || (j_3 == 5) || (k_3 == 1) || (k_3 == 2) || (k_3 == 4) || (k_3 == 5)) {
            // 1 + ( interest rate * term / 100 )
            j_1 = M.addnum("1", M.divide(M.multiply(pInterestRate, pTerm, 6), "100", 8), 8);
        }
        // VAT applies only for types 2 and 5, so those types get both factors; pVatRate 7 gives
        // 1.07.
        if ((j_3 == 2) || (j_3 == 5) || (k_3 == 2) || (k_3 == 5)) {
            // 1 + vat
            kvat = M.addnum("1", M.divide(pVatRate, "100", 4), 4); 
        }

        System.out.println("==> it  = " + j_1);
        System.out.println("==> vat = " + kvat);
        
        // Balloon factors: t2 stays "0" unless isBallon(pId) copies the interest factor into it,
        // and t5 stays 1.0000, so the balloon amount never gets a VAT factor.
        String t2 = "0";
        String t5 = "1.0000";
        if (isBallon(pId)) {
            t2 = j_1;
            System.out.println("=====> it2  = " + t2);
            System.out.println("=====> vat2 = " + t5);
        }

        // Double copies of the factors: l_vat and l_vat4 scale the main sum, l_vat2 and l_vat5 the
        // balloon sum.
        double l_vat = Double.parseDouble(j_1);
        double l_vat4 = Double.parseDouble(kvat);
        double l_vat2 = Double.parseDouble(t2);
        double l_vat5 = Double.parseDouble(t5);
        Double.parseDouble(pInterestRate);
        double l_period = Double.parseDouble(pTerm);
        // Both parse "0" here; the solve rereads them from fix_premrate and rate_total so that
        // they hold the values the previous pass left.
        double l_fix_premrate = Double.parseDouble(fix_premrate);
        double l_rate_total = Double.parseDouble(rate_total);
        Double.parseDouble(fix_premrate2);
        Double.parseDouble(k0);
        Double.parseDouble(k2);
        
        double l_t1 = 0.0;
        double l_t2 = 0.0;
        double l_t5 = 0.0;
        double l_total1 = 0.0;
        double l_total2 = 0.0;
        double l_newIA = 0.0;
        
        // sum is the amount being priced and is rewritten by the solve and by each search step;
        // old_sum is the amount the current pass stands for and is what row 0 returns as its
        // insured amount.
        String sum = pSum;
        String sum2 = pSumBallon;
        String old_sum = sum;           /*i_old_sum*/
        // org_sum2 keeps the caller's balloon amount so sum2 can be restored after pricing
        // replaces it with a grossed-up value.
        String org_sum2 = sum2;
        // NewIA remembers the solved amount so a downward search can restart from it.
        String NewIA = sum;
        // prevPremium holds the previous pass's calculated total and becomes the target when the
        // downward search restarts.
        String prevPremium = "0";

        // Without a rider mapping the whole calculation is skipped and the zero outputs are
        // returned, with pSum and pSumBallon as the insured amounts.
        String[] rider = getRiderMapping(pId);
        if (rider != null) {
            // Indices 1 to 6 name the life, TPD, TD, ADD, AME and EM plans; a plan for which
            // M.itis(plan, '0') holds is skipped below.
            String life_plan = rider[1];
            String tpd_plan = rider[2];
            String td_plan = rider[3];
            String add_plan = rider[4];
            String ame_plan = rider[5];
            String em_plan = rider[6];

            // l_definition1 is the life sum share, used both for lifesum and to scale the EM rate
            // in the solve.
            String life_sumpercent = getLifeSumPercent(life_plan);
            double l_definition1 = Double.parseDouble(life_sumpercent);

            // The balloon policy id is looked up once; its rider mapping is fetched again on every
            // pass.
            String ballon_policyNo = getPolicyBallon(pId);
            String[] rider2 = null;
            String life_plan2 = "00";
            String tpd_plan2 = "00";
            String td_plan2 = "00";
            String add_plan2 = "00";
            String ame_plan2 = "00";
            String em_plan2 = "00";
            String life_sumpercent2 = "0";

            // Loop state: calNewIA marks that the plain pass is done, flagAjustSum that the
            // one-unit search has started, adjust is the step ("1" or "-1"), can_adjust 0 stops
            // the search, flagMaxSMI marks that the amount was capped by the SMI limit.
            boolean calNewIA = false;
            int flagAjustSum = 0;
            String adjust = "1";
            int flagAdjust = 0;
            int can_adjust = 1;
            int flagMaxSMI = 0;

            // repeat until the calculated premium matches the total premium
            do
            {
                // Skipped on the first pass, so the first pass prices the caller's amount as
                // given.
                if (calNewIA) {
                    // check adjust premium
                    if (!pAdjustPrem.equals("Y")) {
                        // Without adjustment the loop ends after the first pass even when the
                        // premium differs from pTotPrem.
                        break;
                    }
                    if (flagAjustSum != 0) {
                        // Search phase: each pass moves the amount one unit from old_sum in the
                        // chosen direction and reprices it.
                        sum = M.addnum(old_sum, adjust, 0);
                    } else {
                        System.out.println("Start Find New ID ......................");

                        // After a cap the capped amount is kept and the search is told to stop
                        // once this pass finishes.
                        if (flagMaxSMI != 0) {
                            can_adjust = 0;
                        } else {
                            // Reread so the solve uses the combined rate and fixed premium left by
                            // the previous pass.
                            l_fix_premrate = Double.parseDouble(fix_premrate);
                            l_rate_total = Double.parseDouble(rate_total);
                            String em_premrate = "0";
                            // The EM loading only applies when pEm is not all '0'; a missing EM
                            // rate leaves the loading at zero.
                            if (!M.itis(pEm, '0')) {
                                String em_rate = getEmRate(pRateType, getRiderMappingEM(pId), pEm, pAge, pSex, pTerm);
                                if (em_rate != null) {
                                    em_premrate = M.multiply(em_rate, "100", 0);
                                }
                            }
                            
                            double d_em_premrate = Double.parseDouble(em_premrate);
                            
                            // The EM loading per unit of amount, grossed up by both factors:
                            // em_premrate 200, l_definition1 1, l_vat 1.1 and l_vat4 1 give 200 ×
                            // 1.1 / 100000 = 0.0022. d_smi_rate_2 leaves out the interest factor
                            // and is only printed.
                            double d_smi_rate = (d_em_premrate * l_definition1 * l_vat * l_vat4) / (1000 * 100);
                            System.out.println("*********** d_smi_rate................." + d_smi_rate);
                            double d_smi_rate_2 = (d_em_premrate * l_definition1 * l_vat4) / (1000 * 100);
                            System.out.println("*********** d_smi_rate_2................." + d_smi_rate_2);
                            
                            DecimalFormat rateFormatter = new DecimalFormat("#.########");
                            rateFormatter.setRoundingMode(RoundingMode.HALF_UP);
                            
                            String s_smi_rate = rateFormatter.format(d_smi_rate);
                            String s_smi_rate_2 = rateFormatter.format(d_smi_rate_2);

                            System.out.println("**************** Start find newIA ***************");
                            System.out.println("Total Premium    = " + pTotPrem);
                            System.out.println("Rate Total       = " + rate_total);
                            System.out.println("Fix Rate         = " + fix_premrate);
                            System.out.println("Rate Total EM    = " + em_premrate);
                            System.out.println("Life Sum Percent = " + life_sumpercent);
                            System.out.println("1+it             = " + j_1);
                            System.out.println("1+vat            = " + kvat);
                            System.out.println("SMI Rate         = " + s_smi_rate);
                            System.out.println("SMI Rate 2       = " + s_smi_rate_2);
                            System.out.println("interestRate     = " + pInterestRate);
                            System.out.println("term             = " + pTerm);
                            System.out.println("------------------------------------------------");
                            
                            double step0_d_newIA, step2_d_newIA, step4_d_newIA;
                            double step3_dumy, step4_dumy, step5_dumy;

                            double l_PuRateSaB = 0.0;
                            // Only the main cover is solved for: the balloon premium prem2 from
                            // the previous pass is taken off pTotPrem first.
                            String mainPremium = M.subnum(pTotPrem, prem2, 0);
                            double l_PremiumPuTmp = Double.parseDouble(mainPremium);
                            System.out.println("main_premium             = " + mainPremium);

                            String prevSum = sum;
                            double l_Sum = 0.0;

                            // The solve treats the main premium as fix_premrate plus rate_total
                            // per 100000 of the grossed-up amount, both loaded by d_smi_rate, and
                            // inverts that for the amount.
                            step0_d_newIA = l_PremiumPuTmp - l_fix_premrate * (1.0 + d_smi_rate);
                            System.out.println("step0 d_newIA = " + step0_d_newIA);
                            step2_d_newIA = step0_d_newIA - l_PuRateSaB * d_smi_rate;
                            System.out.println("step2 d_newIA = " + step2_d_newIA);

                            step3_dumy = l_rate_total * l_vat * l_vat4 / 100000.0;
                            System.out.println("step3 dummy = " + step3_dumy);
                            step4_dumy = step3_dumy * (1.0 + d_smi_rate);
                            System.out.println("step4 dummy = " + step4_dumy);
                            step5_dumy = step4_dumy + d_smi_rate;
                            System.out.println("step5 dummy = " + step5_dumy);
                            // Worked example: main premium 5000, fixed part 0, no EM, rate_total
                            // 500, l_vat 1.1, l_vat4 1 give step3 = 500 × 1.1 / 100000 = 0.0055,
                            // step5 = 0.0055, and a new amount of 5000 / 0.0055 ≈ 909090.9.
                            step4_d_newIA = step2_d_newIA / step5_dumy;
                            System.out.println("step4 d_newIA = " + step4_d_newIA);
                            // Rounded HALF_UP to a whole number by the shared formatter, so
                            // 909090.9 becomes "909091".
                            String newIAValue = formatter.format(step4_d_newIA);
                            
                            System.out.println("ABC ......step4 newIA = " + newIAValue);
                            
                            // For ids where isConvertADDPlanHaveMaxIA holds, a solved amount above
                            // the current sum (both padded to 9 with M.setlen for M.cmps) is not
                            // taken and the search is stopped instead.
                            if (isConvertADDPlanHaveMaxIA(pId) && M.cmps(M.setlen(newIAValue, 9), M.setlen(sum, 9)) > 0) {
                                can_adjust = 0;
                            } else {
                                sum = newIAValue;
                            }
                        }

                        // NewIA is only set here, so a later downward restart returns to the
                        // solved or kept amount.
                        NewIA = sum;
                        System.out.println("ABC new ia =======> " + NewIA);
                    }
                    // old_sum now holds the amount this pass prices; the tail of the pass resets
                    // sum to it before building SMI.
                    old_sum = sum;
                    System.out.println("ADJUST SUM =======> " + sum);

                    System.out.println("ABC ....... oldsum = " + old_sum);
                }

                String fix_rate = "0";
                // The life rate is required: if it is missing the whole call ends with an
                // exception. Rates are keyed by pRateType, plan, age, sex and term, and premrate
                // then gathers the rider rates below into one combined rate.
                String premrate = getRate("premrate", pRateType, life_plan, pAge, pSex, pTerm);
                if (premrate == null) {
                    throw new Exception(M.stou("premrate not found"));
                }
                System.out.println("premrate=" + premrate);

                // For life-fix ids the combined rate is also kept in fix_rate, whose ×100 amount
                // is added as a flat premium rather than one proportional to the amount.
                if (isLifeFix(pId)) {
                    fix_rate = premrate;
                }

                System.out.println("----------------------------");
                double d_sum = Double.parseDouble(sum);
                double d_sum2 = Double.parseDouble(sum2);
                
                System.out.println("term = " + pTerm);
                // The priced amount is the sum grossed up by both factors, to two decimals: 500000
                // × 1.15 × 1.07 = 615250.00.
                String sum_vat = formatter2.format(d_sum * l_vat * l_vat4);
                double sumsaenin1 = Double.parseDouble(sum_vat);
                
                // For these ids the grossed-up amount is made a whole multiple of the months:
                // 100000 over 3 years is 2777.78 a month, rounded UP to 2778, then taken with 36
                // months through M.multiply, giving 100008.
                if (pId.equals("L042") || pId.equals("L043") || pId.equals("L044")
                        || pId.equals("L050") || pId.equals("L051") || pId.equals("L052")) {
                    double monthly = sumsaenin1 / (l_period * 12.0);
                    // Leaves the shared formatter in UP mode; the TPD block resets it.
                    formatter.setRoundingMode(RoundingMode.UP);
                    sum_vat = M.multiply(formatter.format(monthly), M.multiply(pTerm, "12", 0), 0);
                    sumsaenin1 = Double.parseDouble(sum_vat);
                }

                System.out.println("==> sum = " + sum_vat);
                System.out.println("d_sum ==> " + sumsaenin1);
                System.out.println("----------------------------");

                // TPD
                double dumy;
                // Needed because the monthly rounding above may have left the shared formatter
                // rounding up.
                formatter.setRoundingMode(RoundingMode.HALF_UP);
                tpd_prem = "0";
                if (!M.itis(tpd_plan, '0')) {
                    String tpdrate = getRate("tpdrate", pRateType, tpd_plan, pAge, pSex, pTerm);
                    if (tpdrate != null) {
                        // The TPD rate joins the combined rate only when found; with no rate the
                        // TPD premium stays at the "0" just set.
                        premrate = M.addnum(premrate, tpdrate, 2);

                        if (isLifeFix(pId)) {
                            fix_rate = premrate;
                        }

                        System.out.println("tpdrate=" + tpdrate);

                        // Life-fix ids take TPD as a flat rate × 100; others price it per thousand
                        // of the grossed-up amount, e.g. 615250 / 1000 × 2.5 = 1538.125, which
                        // gives 1538 (1539 with round-up).
                        if (isLifeFix(pId)) {
                            tpd_prem = M.multiply(tpdrate, "100", 0);
                        } else {
                            dumy = Double.parseDouble(M.multiply(M.divide(sum_vat, "1000", 3), tpdrate, 6));
                                
                            // Round-up switches the shared formatter to UP for this one value and
                            // restores HALF_UP straight after.
                            if (isPremiumRoundUp(pId)) {           
                                System.out.println("prem TPD........ROUNDUP .......................");
                                formatter.setRoundingMode(RoundingMode.UP);
                                tpd_prem = formatter.format(dumy);
                                formatter.setRoundingMode(RoundingMode.HALF_UP);
                            } else {
                                tpd_prem = formatter.format(dumy);
                            }
                        }

                        System.out.println("[TPD] tpd_prem=" + tpd_prem);
                    }
                }

                // TD annuity
                if (!M.itis(td_plan, '0')) {
                    // The TD rate is added to the combined rate and priced per thousand of the
                    // grossed-up amount, the same way as TPD.
                    String tdrate = getRate("tdrate", pRateType, td_plan, pAge, pSex, pTerm);
                    if (tdrate != null) {
                        premrate = M.addnum(premrate, tdrate, 2);
                        System.out.println("tdrate=" + tdrate);

                        dumy = Double.parseDouble(M.multiply(M.divide(sum_vat, "1000", 3), tdrate, 6));
                        
                        if (isPremiumRoundUp(pId)) {           
                            System.out.println("prem TD........ROUNDUP .......................");
                            formatter.setRoundingMode(RoundingMode.UP);
                            td_prem = formatter.format(dumy);
                            formatter.setRoundingMode(RoundingMode.HALF_UP);
                        } else {
                            td_prem = formatter.format(dumy);
                        }

                        System.out.println("[TD] td_prem=" + td_prem);
                    }
                }

                System.out.println("add_plan = " + add_plan);
                // ADD depends on the id: ADD-fix ids price it as a flat addrate × 100 kept out of
                // the combined rate; life-fix ids replace the combined rate with addrate, leaving
                // life and TPD to the flat fix_rate; others add addrate to the combined rate.
                if (!M.itis(add_plan, '0')) {
                    String addrate = getRate("addrate", pRateType, add_plan, pAge, pSex, pTerm);
                    if (addrate != null) {
                        System.out.println("addrate=" + addrate);

                        if (isADDFix(pId)) {
                            dumy = Double.parseDouble(M.multiply(addrate, "100", 0));
                        } else {
                            if (isLifeFix(pId)) {
                                premrate = addrate;
                            } else {
                                premrate = M.addnum(premrate, addrate, 2);
                            }
                            // Per-thousand premium on the grossed-up amount.
                            dumy = Double.parseDouble(M.divide(M.multiply(sum_vat, addrate, 2), "1000", 6));
                        }

                        System.out.println("dummy = " + dumy);
                        
                        if (isPremiumRoundUp(pId)) {           
                            System.out.println("prem ADD........ROUNDUP .......................");
                            formatter.setRoundingMode(RoundingMode.UP);
                            add_prem = formatter.format(dumy);
                            formatter.setRoundingMode(RoundingMode.HALF_UP);
                        } else {
                            add_prem = formatter.format(dumy);
                        }

                        System.out.println("[ADD] add_prem=" + add_prem);
                    }
                }

                System.out.println("WWWWWWWWWWWWW     premrate=" + premrate);
                // rate_total is the combined rate × 100, kept for the next pass's solve and for
                // the SMI cap.
                rate_total = M.multiply(premrate, "100", 0);
                // tot_prem is the whole proportional premium, which the components are taken out
                // of below; it is formatted HALF_UP first and formatted again with UP for round-up
                // ids.
                dumy = Double.parseDouble(M.divide(M.multiply(sum_vat, premrate, 2), "1000", 6));
                System.out.println("dummy=" + dumy);
                String tot_prem = formatter.format(dumy);
                if (isPremiumRoundUp(pId)) {
                    formatter.setRoundingMode(RoundingMode.UP);
                    tot_prem = formatter.format(dumy);
                    formatter.setRoundingMode(RoundingMode.HALF_UP);
                }
                System.out.println("tot_prem=" + tot_prem);
                // Life-fix ids add the flat fix_rate × 100 to the total.
                if (isLifeFix(pId)) {
                    tot_prem = M.addnum(tot_prem, M.multiply(fix_rate, "100", 0), 0);
                    System.out.println("......tot_prem=" + tot_prem);
                }

                // The life premium is what remains of the total after TPD, TD and (unless ADD is
                // flat) ADD, so any rounding left over by the riders falls on life.
                life_prem = M.subnum(M.subnum(tot_prem, tpd_prem, 0), td_prem, 0);
                System.out.println("BBBBBBBBBBBBBBBBBB     life_prem=" + life_prem + "    add_prem=" + add_prem + "    tpd_prem="
                        + tpd_prem);
                if (!isADDFix(pId)) {
                    life_prem = M.subnum(life_prem, add_prem, 0);
                }
                System.out.println("[LIFE] life_prem=" + life_prem);

                // AME does not depend on the amount: its premium is amerate × 100 and its sum is
                // set to a fixed figure.
                formatter.setRoundingMode(RoundingMode.HALF_UP);
                if (!M.itis(ame_plan, '0')) {
                    String amerate = getRate("amerate", pRateType, ame_plan, pAge, pSex, pTerm);
                    if (amerate != null) {
                        ameSum = "100000";
                        System.out.println("amerate=" + amerate + "  ame_sum=" + ameSum);
                        ame_prem = formatter.format(Double.parseDouble(M.multiply(amerate, "100", 0)));
                        System.out.println("[AME] ame_prem=" + ame_prem);
                    }
                }

                // fix_premrate is the premium part that does not scale with the amount and feeds
                // the next solve: ADD plus AME for ADD-fix ids, life plus TPD for life-fix ids,
                // otherwise AME alone.
                if (isADDFix(pId)) {
                    fix_premrate = M.addnum(add_prem, ame_prem, 0);
                } else if (isLifeFix(pId)) {
                    fix_premrate = M.addnum(life_prem, tpd_prem, 0);
                } else {
                    fix_premrate = ame_prem;
                }

                // move the difference to the total premium into one premium
                if (pAdjustPrem.equals("Y") && calNewIA
                        && (pId.equals("L044") || pId.equals("ML99") || pId.equals("ML98") || pId.equals("L052"))) {
                    // Only in adjusting passes for these ids: the gap between pTotPrem and the
                    // component total is absorbed into one component so the parts add up to
                    // pTotPrem.
                    System.out.println("------------TTTTTTTTTTTTTTTTTTT----------------");
                    System.out.println("calNewIA = " + calNewIA);
                    System.out.println("Total Premium    = " + pTotPrem);
                    System.out.println("[LIFE] life_prem = " + life_prem);
                    System.out.println("[TPD]  tpd_prem  = " + tpd_prem);
                    System.out.println("[ADD]  add_prem  = " + add_prem);
                    System.out.println("[TD]   td_prem   = " + td_prem);
                    System.out.println("[AME]  ame_prem  = " + ame_prem);
                    String tot = M.addnum(M.addnum(M.addnum(M.addnum(life_prem, tpd_prem, 0), add_prem, 0), td_prem, 0), ame_prem, 0);
                    System.out.println("tot    = " + tot);
                    // Skipped once the search is being stopped, so a capped or refused amount
                    // keeps its components unbalanced.
                    if (can_adjust != 0) {
                        System.out.println("Start.......Balancing()......");
                        if (M.cmps(M.setlen(pTotPrem, 9), M.setlen(tot, 9)) != 0) {
                            // L052 puts the gap on life and the other ids put it on ADD; e.g. a
                            // target of 5000 against components totalling 4998 turns an add_prem
                            // of 300 into 302.
                            if (pId.equals("L052")) {
                                System.out.println("from  life_prem = " + life_prem);
                                life_prem = M.subnum(M.addnum(life_prem, pTotPrem, 0), tot, 0);
                                System.out.println("life_prem === > " + life_prem);
                            } else {
                                System.out.println("from  add_prem = " + add_prem);
                                add_prem = M.subnum(M.addnum(add_prem, pTotPrem, 0), tot, 0);
                                System.out.println("add_prem === > " + add_prem);
                            }
                            String tot_balancing = M.subnum(tot, pTotPrem, 0);
                            System.out.println("tot_balancing = " + tot_balancing);
                        }
                    }
                }

                System.out.println("Start ------------BALLON----------------");
                // Balloon pricing runs again on every pass with the same rate keys as the main
                // cover; only the balloon policy's rider mapping differs.
                if (ballon_policyNo != null) {
                    rider2 = getRiderMapping(ballon_policyNo);
                    if (rider2 != null) {
                        life_plan2 = rider2[1];
                        tpd_plan2 = rider2[2];
                        td_plan2 = rider2[3];
                        add_plan2 = rider2[4];
                        ame_plan2 = rider2[5];
                        em_plan2 = rider2[6];
                        life_sumpercent2 = getLifeSumPercent(life_plan2);

                        // A missing balloon life rate also ends the call with an exception.
                        String premrate2 = getRate("premrate", pRateType, life_plan2, pAge, pSex, pTerm);
                        if (premrate2 == null) {
                            throw new Exception(M.stou("premrate not found"));
                        }
                        System.out.println("premrate2=" + premrate2);
                        System.out.println("----------------------------");

                        // sum2 is overwritten here by the grossed-up balloon amount; org_sum2
                        // restores it later for SMI2.
                        sum2 = formatter2.format(d_sum2 * l_vat2 * l_vat5);
                        double sumsaenin2 = Double.parseDouble(sum2);
                        System.out.println("==> sum2 = " + sum2);
                        System.out.println("d_sum2 ==> " + sumsaenin2);

                        double dumy2;
                        tpd_prem2 = "0";
                        // For the balloon, TD and ADD are only priced inside this block, that is,
                        // when a balloon TPD plan is present.
                        if (!M.itis(tpd_plan2, '0')) {
                            String tpdrate2 = getRate("tpdrate", pRateType, tpd_plan2, pAge, pSex, pTerm);
                            if (tpdrate2 != null) {
                                premrate2 = M.addnum(premrate2, tpdrate2, 2);
                                System.out.println("tpdrate2=" + tpdrate2);
                                tpd_prem2 = formatter.format(Double.parseDouble(M.divide(M.multiply(sum2, tpdrate2, 2), "1000", 6)));
                                System.out.println("[TPD] tpd_prem2=" + tpd_prem2);
                            }
                            if (!M.itis(td_plan2, '0')) {
                                String tdrate2 = getRate("tdrate", pRateType, td_plan2, pAge, pSex, pTerm);
                                if (tdrate2 != null) {
                                    premrate2 = M.addnum(premrate2, tdrate2, 2);
                                    System.out.println("tdrate2=" + tdrate2);
                                    td_prem2 = formatter.format(Double.parseDouble(M.divide(M.multiply(sum2, tdrate2, 2), "1000", 6)));
                                    System.out.println("[TD] td_prem2=" + td_prem2);
                                }
                            }
                            if (!M.itis(add_plan2, '0')) {
                                String addrate2 = getRate("addrate", pRateType, add_plan2, pAge, pSex, pTerm);
                                if (addrate2 != null) {
                                    System.out.println("addrate2=" + addrate2);
                                    // For a flat-ADD balloon policy the ADD premium is the balloon
                                    // amount times addrate and stays out of the combined rate.
                                    if (isADDFix(ballon_policyNo)) {
                                        dumy2 = Double.parseDouble(M.multiply(sum2, addrate2, 2));
                                    } else {
                                        premrate2 = M.addnum(premrate2, addrate2, 2);
                                        dumy2 = Double.parseDouble(M.divide(M.multiply(sum2, addrate2, 2), "1000", 6));
                                    }
                                    add_prem2 = formatter.format(dumy2);
                                    System.out.println("[ADD] add_prem2=" + add_prem2);
                                }
                            }
                        }

                        System.out.println("WWWWWWWWWWWWW     premrate=" + premrate2);
                        M.multiply(premrate2, "100", 0);
                        // Balloon total per thousand; as for the main cover, the balloon life
                        // premium is the remainder after the riders.
                        dumy2 = Double.parseDouble(M.divide(M.multiply(sum2, premrate2, 2), "1000", 6));
                        System.out.println("dummy=" + dumy2);
                        String tot_prem2 = formatter.format(dumy2);
                        System.out.println("tot_prem2=" + tot_prem2);

                        life_prem2 = M.subnum(M.subnum(tot_prem2, tpd_prem2, 0), td_prem2, 0);
                        if (!isADDFix(ballon_policyNo)) {
                            life_prem2 = M.subnum(life_prem2, add_prem2, 0);
                        }
                        System.out.println("[LIFE] life_prem2=" + life_prem2);

                        System.out.println("QQQQ ame_plan2=" + ame_plan2);
                        if (!M.itis(ame_plan2, '0')) {
                            String amerate2 = getRate("amerate", pRateType, ame_plan2, pAge, pSex, pTerm);
                            if (amerate2 != null) {
                                ameSum2 = "100000";
                                System.out.println("amerate2=" + amerate2 + "  ame_sum2=" + ameSum2);
                                // The balloon AME premium is priced on the balloon amount, not as
                                // a flat rate.
                                ame_prem2 = formatter.format(Double.parseDouble(M.multiply(sum2, amerate2, 2)));
                                System.out.println("[AME] ame_prem2=" + ame_prem2);
                            }
                        }
                    }
                }
                System.out.println("End ------------BALLON----------------");

                // The total formed from prem and prem2 with M.addnum is what the loop condition
                // compares with pTotPrem.
                prem = M.addnum(M.addnum(M.addnum(M.addnum(life_prem, tpd_prem, 0), add_prem, 0), td_prem, 0), ame_prem, 0);
                Double.parseDouble(prem);
                prem2 = M.addnum(M.addnum(M.addnum(M.addnum(life_prem2, tpd_prem2, 0), add_prem2, 0), td_prem2, 0), ame_prem2, 0);
                Double.parseDouble(prem2);

                // Restores the amount this pass priced; the cap below may set sum to another
                // amount for the next pass.
                sum = old_sum;
                System.out.println("   sum = " + sum);
                double d_smiSum = Double.parseDouble(sum);
                double d_tot = Double.parseDouble(prem);
                System.out.println("   tot = " + prem);

                // SMI is (amount + premium) grossed up by both factors; these ids round the whole
                // figure UP, so (100000 + 3000) × 1.15 = 118450.0 stays 118450, while 118450.2
                // would become 118451.
                if (pId.equals("L024") || pId.equals("L025") || pId.equals("L026") || pId.equals("L028")) {
                    double sumsaenin = (d_smiSum + d_tot) * Double.parseDouble(j_1) * Double.parseDouble(kvat);
                    System.out.println("   d_smi = " + sumsaenin);
                    DecimalFormat upFormatter = new DecimalFormat("#");
                    upFormatter.setRoundingMode(RoundingMode.UP);
                    smi = upFormatter.format(sumsaenin);
                } else if (pId.equals("L027") || pId.equals("L042") || pId.equals("L043") || pId.equals("L044") 
                         || pId.equals("L050") || pId.equals("L051") || pId.equals("L052")) {
                    // round up the monthly amount
                    double dum1 = (d_smiSum + d_tot) * Double.parseDouble(j_1) * Double.parseDouble(kvat)
                            / (l_period * 12.0);
                    // 118450 over 36 months is 3290.28, rounded UP to 3291, which gives an SMI of
                    // 3291 × 36 = 118476.
                    DecimalFormat upFormatter = new DecimalFormat("#");
                    upFormatter.setRoundingMode(RoundingMode.UP);
                    smi = M.multiply(upFormatter.format(dum1), M.multiply(pTerm, "12", 0), 0);
                } else {       
                    // Other ids form SMI through M.multiply with scale 0, with no separate UP
                    // rounding.
                    smi = M.multiply(M.addnum(sum, prem, 0), M.multiply(j_1, kvat, 10), 0);
                }

                System.out.println("smi = " + smi);
                
                System.out.println(".........  sum2 = " + sum2);
                
                // Cap: when adjusting and the new SMI is above sum2 (both padded to 8), the amount
                // is solved back to meet that limit, and this pass skips the rider sums, EM and
                // the search bookkeeping.
                if (pAdjustPrem.equals("Y") && calNewIA && flagMaxSMI == 0 && isConvertADDPlanHaveMaxSMI(pId)
                        && M.cmps(M.setlen(smi, 8), M.setlen(sum2, 8)) > 0) {
                    // limit the new IA so that SMI does not exceed sum2
                    double dummy1 = Double.parseDouble(sum2) / (l_vat * l_vat4) - l_fix_premrate;
                    // Inverts the SMI formula for the amount: a sum2 of 1100000 with factors 1.1
                    // and 1, fixed part 0 and rate_total 500 gives 1000000 / 1.005 ≈ 995024.9,
                    // formatted as "995025".
                    System.out.println("dummy1 = " + dummy1);
                    
                    double dummy2 = 1.0 + l_rate_total / 100000.0;
                    System.out.println("dummy2 = " + dummy2);
                    double d_newIA = dummy1 / dummy2;
                    System.out.println("*********** newIA = " + d_newIA);
                    sum = formatter.format(d_newIA);
                    
                    System.out.println("..... sum = " + sum);            
                    
                    // The capped amount becomes the next sum; on the next pass the solve is
                    // skipped, NewIA and old_sum take it over, and the search stops when that pass
                    // ends.
                    flagMaxSMI = 1;
                    
                } else {
                    System.out.println("####################################################");
                    System.out.println("life_plan = " + life_plan);
                    
                    // These life plans get a fixed life sum; the others take SMI times the life
                    // sum share.
                    if (life_plan.equals("L2") || life_plan.equals("L4")
                            || life_plan.equals("L7") || life_plan.equals("G9")
                            || life_plan.equals("H1")) {
                        lifesum = "50000";
                    } else {
                        lifesum = M.multiply(smi, life_sumpercent, 0);
                    }
                    System.out.println("lifesum = " + lifesum);

                    if (!M.itis(tpd_plan, '0')) {
                        // The TPD sum equals the life sum whenever a TPD plan is present.
                        tpdsum = lifesum;
                    }
                
                    // getAddSum is given the current addsum together with the plan and SMI.
                    addsum = getAddSum(addsum, add_plan, smi);
                    System.out.println("addsum = " + addsum);

                    ameSum = getAmeSum(ame_plan);
                    System.out.println("amesum = " + ameSum);

                    // The TD sum depends on the plan group: a level monthly payment on SMI at
                    // pRate, SMI split evenly over the months, or a level payment at a fixed 12%.
                    // Other plans keep the previous tdsum.
                    if (td_plan.equals("01") || td_plan.equals("02") || td_plan.equals("03")) {
                        // monthly installment of smi at the given rate
                        double a = Double.parseDouble(smi);
                        double b = Double.parseDouble(pRate);
                        // Level-payment formula with a monthly rate of b/1200 over term × 12
                        // months; SMI 120000, pRate 12 and a 1-year term give 1200 / (1 −
                        // 1.01^-12) ≈ 10661.8, rounded to 10662.
                        double mi = (a * (b / 100 / 12))
                                / (1 - Math.pow(1 + (b / 100 / 12),
                                -Double.parseDouble(pTerm) * 12));
                        System.out.println("*********** mi................." + mi);
                        DecimalFormat miFormatter = new DecimalFormat("#");
                        miFormatter.setRoundingMode(RoundingMode.HALF_UP);
                        tdsum = miFormatter.format(mi);
                    } else if (td_plan.equals("04") || td_plan.equals("05") || td_plan.equals("06") || td_plan.equals("07")
                            || td_plan.equals("10") || td_plan.equals("11") || td_plan.equals("12") || td_plan.equals("36")
                            || td_plan.equals("40") || td_plan.equals("41") || td_plan.equals("13") || td_plan.equals("14")) {
                        // Even split, e.g. an SMI of 120000 over 2 years gives 5000 a month.
                        tdsum = M.divide(smi, M.multiply(pTerm, "12", 0), 0);
                    } else if (td_plan.equals("25") || td_plan.equals("26") || td_plan.equals("27") || td_plan.equals("28")
                            || td_plan.equals("29") || td_plan.equals("42") || td_plan.equals("43") || td_plan.equals("44")
                            || td_plan.equals("45")) {
                        // monthly installment of smi at a fixed 12% rate
                        double d_interestRate = Double.parseDouble("12.00") / 100.0;
                        double d_smi = Double.parseDouble(smi);
                        double d_term = Double.parseDouble(pTerm);
                        System.out.println("d_interestRate = " + d_interestRate);
                        double aa = 1.0 + d_interestRate / 12.0;
                        System.out.println("aa = " + aa);
                        double bb = d_term * 12.0;
                        System.out.println("bb = " + bb);
                        double cc = 1.0 - Math.pow(aa, -bb);
                        System.out.println("cc = " + cc);
                        // The same payment with the rate fixed at 12%: SMI 120000 over 1 year
                        // gives about 10661.8, rounded HALF_UP to "10662".
                        double mi = d_smi * d_interestRate / 12.0 / cc;
                        System.out.println("*********** mi................." + mi);
                        DecimalFormat miFormatter = new DecimalFormat("#");
                        miFormatter.setRoundingMode(RoundingMode.HALF_UP);
                        tdsum = miFormatter.format(mi);
                    }
                    System.out.println("tdsum = " + tdsum);

                    // EM extras are priced on lifesum once it is set, and added to prem so that
                    // they count toward the premium match.
                    if (!M.itis(pEm, '0')) {
                        String[] emAmount = getEmAmount(pId, pRateType, em_plan, pEm, pTpd, pAge, pSex, pTerm, lifesum);
                        extra_life = emAmount[0];
                        extra_tpd = emAmount[1];
                        System.out.println("extralife = " + extra_life);
                        System.out.println("extratpd = " + extra_tpd);
                        prem = M.addnum(M.addnum(prem, extra_life, 0), extra_tpd, 0);
                        Double.parseDouble(prem);
                    }

                    if (ballon_policyNo == null) {
                        System.out.println("ballon_policyNo == null");
                    }
                    if (rider2 == null) {
                        System.out.println("rider2 == null");
                    }

                    // Balloon sums are built only when both the balloon id and its mapping exist;
                    // otherwise row 1 keeps zero sums.
                    if (ballon_policyNo != null && rider2 != null)
                    {
                        // Restores the caller's balloon amount, since pricing replaced sum2 with
                        // its grossed-up value.
                        sum2 = org_sum2;
                        System.out.println("sum2 = " + sum2);
                        double d_smiSum2 = Double.parseDouble(sum2);
                        System.out.println("tot2 = " + prem2);
                        double d_tot2 = Double.parseDouble(prem2);

                        // Balloon SMI uses t2 and t5, so the interest factor only; L026 rounds it
                        // UP and the rest form it with M.
                        if (ballon_policyNo.equals("L026")) {
                            double sumsaenin = (d_smiSum2 + d_tot2) 
                                        * Double.parseDouble(t2) 
                                        * Double.parseDouble(t5);
                            System.out.println("   d_smi2 = " + sumsaenin);
                            DecimalFormat upFormatter = new DecimalFormat("#");
                            upFormatter.setRoundingMode(RoundingMode.UP);
                            smi2 = upFormatter.format(sumsaenin);
                        } else {
                            smi2 = M.multiply(M.addnum(sum2, prem2, 0), M.multiply(t2, t5, 10), 0);
                        }

                        System.out.println("smi2 = " + smi2);

                        System.out.println("####################################################");
                        System.out.println("life_plan2 = " + life_plan2);

                        // The balloon life sum is SMI2 times the balloon plan's share; unlike the
                        // main cover there is no fixed-sum case.
                        lifesum2 = M.multiply(smi2, life_sumpercent2, 0);
                        System.out.println("lifesum2 = " + lifesum2);

                        if (!M.itis(tpd_plan2, '0')) {
                            tpdsum2 = lifesum2;
                        }

                        addsum2 = getAddSum(addsum2, add_plan2, smi2);
                        System.out.println("addsum2 = " + addsum2);

                        ameSum2 = getAmeSum(ame_plan2);
                        System.out.println("amesum2 = " + ameSum2);

                        // The balloon TD sum is always zero.
                        tdsum2 = "0";

                        System.out.println("tdsum2 = " + tdsum2);

                        if (!M.itis(pEm, '0')) {
                            String[] emAmount = getEmAmount(ballon_policyNo, pRateType, em_plan2, pEm, pTpd, pAge, pSex, pTerm, lifesum2);
                            extra_life2 = emAmount[0];
                            extra_tpd2 = emAmount[1];
                            System.out.println("extralife2 = " + extra_life2);
                            System.out.println("extratpd2 = " + extra_tpd2);

                            // Balloon EM extras go into prem2 so that they also count toward
                            // pTotPrem.
                            prem2 = M.addnum(M.addnum(prem2, extra_life2, 0), extra_tpd2, 0);
                            Double.parseDouble(prem2);
                        }
                    }

                    // The total of prem and prem2 is the figure used in every comparison with
                    // pTotPrem below.
                    System.out.println("ADJUST........totPremium = "
                            + M.setlen(pTotPrem, 9) + "  premium calcurate = "
                            + M.setlen(M.addnum(prem, prem2, 0), 9));

                    // The first pass only enables the solve; the pass after the solve picks the
                    // search direction, down when the calculated total is above pTotPrem and
                    // otherwise up.
                    if (!calNewIA) {
                        calNewIA = true;
                    } else if (flagAjustSum == 0) {
                        flagAjustSum = 1;
                        // adjust downwards when the calculated premium is above the total premium
                        if (M.cmps(M.setlen(pTotPrem, 9),
                                   M.setlen(M.addnum(prem, prem2, 0), 9)) < 0) {
                            adjust = "-1";
                        }
                    }
                    if (flagAjustSum != 0) {
                        // A stopped search ends here and keeps this pass's results.
                        if (can_adjust == 0) {
                            break;
                        }

                        // The upward search stops at the first amount whose total goes above
                        // pTotPrem, and the results are that pass's values.
                        if (adjust.equals("1")) {
                            if (M.cmps(M.setlen(pTotPrem, 9),
                                       M.setlen(M.addnum(prem, prem2, 0), 9)) < 0) {
                                break;
                            }
                        } else if (M.cmps(M.setlen(pTotPrem, 9), 
                                   M.setlen(M.addnum(prem, prem2, 0), 9)) > 0) {
                            // A downward search that falls below pTotPrem restarts the whole cycle
                            // from NewIA, with the previous pass's total as the target; a later
                            // pass that matches that total ends the loop.
                            System.out.println("ADJUST : restart process by totPremium = " + prevPremium + "  old_sum = " + old_sum + "   new ia = " + NewIA);
                            pTotPrem = prevPremium;
                            calNewIA = false;
                            flagAjustSum = 0;
                            adjust = "1";
                            
                            int state = 0;
                            sum = NewIA;
                            old_sum = NewIA;                                
                        }
                    }

                    // Saved before the loop condition is checked, so that a restart can target
                    // this pass's total.
                    prevPremium = M.addnum(prem, prem2, 0);
                }
            } while (M.cmps(M.setlen(pTotPrem, 9), M.setlen(M.addnum(prem, prem2, 0), 9)) != 0);
        }

        // The final values are printed padded with M.setlen; the returned strings themselves are
        // unchanged.
        System.out.println("---------------------------- getAllNissan() --------------------------------");
        System.out.println("totprem  = " + M.setlen(prem, 9) + "  totprem2  = " + M.setlen(prem2, 9));
        System.out.println("lifeprem = " + M.setlen(life_prem, 9) + "  lifeprem2 = " + M.setlen(life_prem2, 9));
        System.out.println("extralife= " + M.setlen(extra_life, 9) + "  extralife2= " + M.setlen(extra_life2, 9));
        System.out.println("tpdprem  = " + M.setlen(tpd_prem, 9) + "  tpdprem2  = " + M.setlen(tpd_prem2, 9));
        System.out.println("extratpd = " + M.setlen(extra_tpd, 9) + "  extratpd2 = " + M.setlen(extra_tpd2, 9));
        System.out.println("addprem  = " + M.setlen(add_prem, 9) + "  addprem2  = " + M.setlen(add_prem2, 9));
        System.out.println("tdprem   = " + M.setlen(td_prem, 9) + "  tdprem2   = " + M.setlen(td_prem2, 9));
        System.out.println("ameprem  = " + M.setlen(ame_prem, 9) + "  ameprem2  = " + M.setlen(ame_prem2, 9));

        System.out.println("------------------------------------------");
        System.out.println("SMI      = " + M.setlen(smi, 9) + "  SMI2      = " + M.setlen(smi2, 9));
        System.out.println("lifesum  = " + M.setlen(lifesum, 9) + "  lifesum2  = " + M.setlen(lifesum2, 9));
        System.out.println("tpdsum   = " + M.setlen(tpdsum, 9) + "  tpdsum2   = " + M.setlen(tpdsum2, 9));
        System.out.println("addsum   = " + M.setlen(addsum, 9) + "  addsum2   = " + M.setlen(addsum2, 9));
        System.out.println("tdsum    = " + M.setlen(tdsum, 9) + "  tdsum2    = " + M.setlen(tdsum2, 9));
        System.out.println("amesum   = " + M.setlen(ameSum, 9) + "  amesum2   = " + M.setlen(ameSum2, 9));

        System.out.println("------------------------------------------");
        // newIA is old_sum, the amount last priced, and newIA2 is sum2.
        System.out.println("newIA    = " + M.setlen(old_sum, 9) + "  newIA2    = " + M.setlen(sum2, 9));
        System.out.println("------------------------------------------");

        // Row 0 is the main cover and row 1 the balloon: total, life, TPD, ADD, TD and AME
        // premiums, then SMI, the five rider sums, the insured amount, and the EM extra life and
        // extra TPD.
        return new String[][]{
            {prem, life_prem, tpd_prem, add_prem, td_prem, ame_prem, smi, lifesum, tpdsum, addsum, tdsum, ameSum, old_sum
                        , extra_life, extra_tpd},
            {prem2, life_prem2, tpd_prem2, add_prem2, td_prem2, ame_prem2, smi2, lifesum2, tpdsum2, addsum2, tdsum2, ameSum2, sum2
                        , extra_life2, extra_tpd2}
        };
    }


	/*
	 * Searches for the insured sum whose calculated total premium matches a requested premium, then
	 * derives the benefit amounts for a mortgage group-life case. One do-while loop first prices the
	 * given sum. It then solves a new sum from the target premium with a closed-form inverse, and
	 * steps that sum one unit up or down until the totals meet. A downward search that overshoots
	 * restarts once with a remembered total. Each pass prices a main row and, when a linked second
	 * policy is found, a second row for sum2. The last settled sum then drives the SMI and benefit
	 * sums, and both rows come back as a string matrix.
	 */


	/**
	 * Numeric inputs arrive as decimal strings and go through Double.parseDouble, so a null or
	 * non-numeric term, fee, totPremium or sum throws instead of giving zeros. An Exception is
	 * thrown when the premrate lookup returns null for either row. Row 0 of the result holds the
	 * tot, life, tpd, add, td and ame premiums, mi, the life, tpd, add, td and ame sums, the
	 * combined sum and jr. Row 1 holds the first twelve of these for the second row.
	 */
	public static String[][] getAllTLT(String policyNo,
			String type,
			String rate,
			String em,
			String tpd,
			String age,
			String sex,
			String term,
			String sum,
			String sum2,

			String totPremium,
			String interestRate,
			String remark1,
			String remark2,
			String vat,
			String fee) throws Exception {

		// The System.out lines throughout only trace intermediate values; none of them feeds a
		// result.
		System.out.println("+++++++++++++++++++  getAllTLT() ++++++++++++++++++++++++++");
		System.out.println("policyNo = "+policyNo);
		System.out.println("type = "+type);
		System.out.println("rate = "+rate);
		System.out.println("em = "+em);
		System.out.println("tpd = "+tpd);
		System.out.println("age = "+age);
		System.out.println("sex = "+sex);
		System.out.println("term = "+term);
		System.out.println("sum = "+sum);
		System.out.println("sum2 = "+sum2);

		System.out.println("totPremium = "+totPremium);
		System.out.println("interestRate = "+interestRate);
		System.out.println("remark1 = "+remark1);
		System.out.println("remark2 = "+remark2);
		System.out.println("vatRate = "+vat);
		System.out.println("fee = "+fee);

		// format is shared by every whole-number rounding below, and its rounding mode is switched
		// between HALF_UP and UP in place, so each use must set its mode first. With pattern "#",
		// 1872.5 gives "1873" under either mode, while 1872.2 gives "1873" only under UP.
		DecimalFormat format = new DecimalFormat("#");
		DecimalFormat format_2 = new DecimalFormat("#.####");

		String tot_prem = "0";
		String tot_balancing = "0";
		String life_prem = "0";
		String tpd_prem = "0";
		String add_prem = "0";
		String td_prem = "0";
		String ame_prem = "0";

		String tot_prem2 = "0";
		String life_prem2 = "0";
		String tpd_prem2 = "0";
		String add_prem2 = "0";
		String td_prem2 = "0";
		String ame_prem2 = "0";

		String premrate2 = "0";

		String rate_total = "0";
		String fix_rate = "0";
		String rate_total_em = "0";
		// holds interestRate / 100 until j(r) is calculated
		String jr = M.divide(interestRate,"100",6);

		// it2 is the interest figure used from here on: it feeds it_decimal, d_it2 in the balloon
		// inverse, the py_sum build and getJr after the loop; interestRate itself is read again
		// nowhere below.
		String it2 = getInterestFromJ(policyNo,term,sum,totPremium,interestRate,remark2);

		System.out.println("AAAAAAAAAAAAAAAAAA     interestRate = " + it2);

		String em_decimal = "1.0000";
		String premrate_em = "0";

		String mi = "0";
		String life_sum = "0";
		String tpd_sum = "0";
		String add_sum = "0";
		String td_sum = "0";
		String ame_sum = "0";

		String mi2 = "0";
		String life_sum2 = "0";
		String tpd_sum2 = "0";
		String add_sum2 = "0";
		String td_sum2 = "0";
		String ame_sum2 = "0";

		String vat_decimal = "1.0000";

		// it_decimal becomes d_it, the multiplier applied in both the pricing and the inverse
		// steps, and is copied into new_it for balloon policies.
		String it_decimal   = M.addnum("1",M.divide(M.multiply(it2,term,4),"100",6),6);
		// Without the VAT remark, vat_decimal stays "1.0000", so d_vat is 1.0 and every product
		// with it is unchanged.
		if(haveVATByRemark(remark1)) {
			vat_decimal = M.addnum("1",M.divide(vat,"100",4),4);
		}

		System.out.println("vat ===== " + vat_decimal);

		// These are parsed once before the loop, so d_tot_premium keeps the caller's totPremium
		// even after a downward restart replaces totPremium; Double.parseDouble throws
		// NumberFormatException on text that is not a number.
		double d_it   = Double.parseDouble(it_decimal);
		double d_vat  = Double.parseDouble(vat_decimal);
		double d_it2  = Double.parseDouble(it2);
		double d_term = Double.parseDouble(term);
		double d_fee  = Double.parseDouble(fee);

		double d_tot_premium = Double.parseDouble(totPremium);
		double d_fix_rate = Double.parseDouble(fix_rate);
		double d_rate_total = Double.parseDouble(rate_total);
		double d_rate_total_em = Double.parseDouble(rate_total_em);
		double d_premrate_em = Double.parseDouble(premrate_em);
		double d_life_sum_percent=Double.parseDouble(em_decimal);
		double d_main_premium=0;
		double d_smi=0;
		double d_smi2=0;

		double d_smi_rate=0;
		double d_smi_rate_2=0;


		System.out.println("==> it  = "+it_decimal);
		System.out.println("==> vat = "+vat_decimal);

		String new_it  = "0";
		String new_vat = "1";

		// new_it stays "0" unless isBallon is true, and it is read only when mi2 is built after
		// the loop.
		if(isBallon(policyNo)) {
			new_it    = it_decimal;

			System.out.println("=====> it2  = "+new_it);
			System.out.println("=====> vat2 = "+new_vat);
		}

		String life_sum_percent2="0";
		String old_sum = sum;
		String old_sum2= sum2;
		String lapseSum= sum;
		String tot_remember = "0";

		// Slots 1 to 6 give the life, TPD, TD, ADD, AME and spec rider codes. When the mapping is
		// null the whole search is skipped and the method returns the initial "0" strings, with jr
		// still holding the value set from interestRate.
		String[] mapping = getRiderMapping(policyNo);

		if (mapping != null) {
			String rider_life	= mapping[1];
			String rider_tpd	= mapping[2];
			String rider_td		= mapping[3];
			String rider_add	= mapping[4];
			String rider_ame	= mapping[5];
			String rider_spec	= mapping[6];

			String lifeSumPercent = getLifeSumPercent(rider_life);
			d_life_sum_percent = Double.parseDouble(lifeSumPercent);

			String m = "12";
			// A non-null ballon_policyNo makes every pass also price a second row from sum2, using
			// that policy's own rider mapping.
			String ballon_policyNo = getPolicyBallon(policyNo);
			String[] rider2 = null;
			String rider_life2 = "00";
			String rider_tpd2  = "00";
			String rider_td2   = "00";
			String rider_add2  = "00";
			String rider_ame2  = "00";
			String rider_spec2 = "00";

			String premrate = "0.00";

			boolean isFixedID = false;
			boolean isBalancing = false;
			String adj_process="1";
			int process = 0;

			// adjust the sum until the calculated premium matches totPremium
			do {
				// The first pass (process 0) prices the caller's sum as given. Later passes first
				// replace sum: the second pass with a closed-form solved sum, every pass after
				// that with a one-unit step.
				if(process!=0) {
					if(isBalancing) {
						// old_sum, not sum, is the base because later in every pass sum is
						// reshaped into a rounded instalment amount; adj_process is "1" or "-1",
						// so the search moves one unit per pass.
						sum = M.addnum(old_sum, adj_process, 0);
					} else {
						// Calculate ID
						System.out.println("Start Find New ID ......................");
						// rate_total was set from the combined premium rate of the previous pass,
						// so the inverse uses the rates of the sum just priced.
						d_rate_total = Double.parseDouble(rate_total);
						d_rate_total_em = Double.parseDouble(rate_total_em);
						double d_em = Double.parseDouble(em_decimal);
						if(remark2.equals("01")) {
							d_smi_rate = (d_rate_total_em * d_life_sum_percent * d_em * d_vat) / 100000;
						} else {
							d_smi_rate = (d_rate_total_em * d_life_sum_percent * d_it * d_vat) / 100000;
						}
						System.out.println("*********** d_smi_rate................."+d_smi_rate);
						// Example: d_rate_total 500, d_it 1.05 and d_vat 1.07 give 500 × 1.05 ×
						// 1.07 / 100000 = 0.0056175 for d_smi_rate_2.
						d_smi_rate_2 = (d_rate_total * d_it * d_vat) / 100000;
						System.out.println("*********** d_smi_rate_2................."+d_smi_rate_2);


						// f_newID rounds the two rates to eight decimals with HALF_UP only for the
						// trace output; the arithmetic below keeps the unrounded doubles.
						DecimalFormat f_newID = null;
						f_newID = new DecimalFormat("#.########");
						f_newID.setRoundingMode(RoundingMode.HALF_UP);
						String x_smi_rate = f_newID.format(d_smi_rate);
						String x_smi_rate_2 = f_newID.format(d_smi_rate_2);

						double d_new_ia = 0;
						System.out.println("**************** Start find newIA ***************");
						System.out.println("Total Premium    = "+totPremium);
						System.out.println("Rate Total       = "+rate_total);
						System.out.println("Fix Rate         = "+fix_rate);
						System.out.println("Rate Total EM    = "+rate_total_em);
						System.out.println("Life Sum Percent = "+lifeSumPercent);
						System.out.println("1+it             = "+it_decimal);
						System.out.println("1+vat            = "+vat_decimal);
						System.out.println("SMI Rate         = "+x_smi_rate);
						System.out.println("SMI Rate 2       = "+x_smi_rate_2);
						System.out.println("Fee              = "+fee);
						System.out.println("interestRate     = "+it2);
						System.out.println("term             = "+term);
						System.out.println("------------------------------------------------");

						// x_tt comes from totPremium and the previous pass's tot_prem2, so the
						// second row's premium is taken into account when the main sum is solved.
						String x_tt= M.subnum(totPremium,tot_prem2,0);
						double d_tot = Double.parseDouble(x_tt);
						String x_newIA = sum;
						// add plan: convert the premium to a sum
						if(isConvertADDPlan(policyNo)) {

							System.out.println("Start  .... isConvertADDPlan()...............change sum");
							System.out.println("tot_premium = "+totPremium);
							System.out.println("premrate = "+premrate);
							System.out.println("==> it  = "+it_decimal);
							System.out.println("==> vat = "+vat_decimal);
							// premrate here is whatever the previous pass left, which is the
							// second-row rate when a second row was priced. Example: totPremium
							// 5000, premrate 2.50, d_it 1.05 and d_vat 1.07 give 5000 / (0.0025 ×
							// 1.1235) ≈ 1780151.3, which HALF_UP turns into "1780151".
							double new_sum = d_tot_premium / ((Double.parseDouble(premrate)/1000) * d_it * d_vat);
							format.setRoundingMode(RoundingMode.HALF_UP);
							x_newIA = format.format(new_sum);
							System.out.println("newIA =====> "+x_newIA);
							sum=x_newIA;

						} else if (isBallon(policyNo)) {
							System.out.println("Ballon........ d_main_premium = "+d_tot);
							System.out.println("d_fee = "+d_fee);
							System.out.println("d_smi_rate = "+d_smi_rate);
							System.out.println("d_smi2 = "+d_smi2);
							System.out.println("d_rate_total_em = "+d_rate_total_em);
							System.out.println("d_life_sum_percent = "+d_life_sum_percent);
							System.out.println("d_sum2 = "+Double.parseDouble(sum2));
							System.out.println("d_rate_total = "+d_rate_total);

							// The balloon inverse divides step4 by step6. Example: d_smi_rate 0,
							// d_tot 3000, sum2 100000, d_rate_total 500, it2 5 and term 4 give
							// step3 = 500 and step4 = 3500. step5 is 500 × 1.2 / 100000 = 0.006,
							// so step7 ≈ 583333.33, which UP rounding makes "583334".
							double step1 = (d_main_premium+d_fee)*(d_smi_rate+d_smi2)*d_rate_total_em/(100000*d_life_sum_percent);
							System.out.println("step1 dummy = "+step1);
							double step2 = d_tot+step1;
							System.out.println("step2 d_newIA = "+step2);
							double step3 = Double.parseDouble(sum2)*d_rate_total*(1+d_smi_rate)/100000;
							System.out.println("step3 dummy = "+step3);
							double step4 = step2+step3;
							System.out.println("step4 d_newIA = "+step4);
							double step5 = d_rate_total*(1+(d_it2/100)*d_term)*(1+d_smi_rate)/100000;
							System.out.println("step5 dummy = "+step5);
							double step6 = step5+d_smi_rate;
							System.out.println("step6 dummy = "+step6);
							double step7 = step4/step6;
							System.out.println("step7 d_newIA = "+step7);
							format.setRoundingMode(RoundingMode.UP);
							x_newIA = format.format(step7);
							System.out.println("step5 newIA = "+x_newIA);
							System.out.println("ABC ..... (round 2) newIA = "+x_newIA);
							sum=M.subnum(x_newIA, sum2, 0);
						} else {
							// If remark2 is none of "1", "2", "3" or "4", d_new_ia stays 0, and
							// that zero is what gets formatted into the new sum.
							format.setRoundingMode(RoundingMode.HALF_UP);
							if(remark2.equals("2")) {
								// Example: d_tot 1000, d_fix_rate 0, d_smi_rate_2 0.0056175 and
								// d_smi_rate 0 give 1000 / 0.0056175 ≈ 178015.1, which the HALF_UP
								// format turns into "178015". The "1" and "3" branches compute the
								// same formula, and "4" differs only by the fee term.
								d_new_ia = (d_tot - d_fix_rate) / (d_smi_rate_2 + d_smi_rate);
								System.out.println("step1 d_newIA = "+d_new_ia);
							}  else if(remark2.equals("1")) {
								double step1 = (d_tot - d_fix_rate)*(1+d_smi_rate);
								System.out.println("step1 d_newIA = "+step1);
								double step2 = d_smi_rate_2*(1+d_smi_rate)+d_smi_rate;
								System.out.println("step2 dummy = "+step2);
								d_new_ia = step1/step2;
								System.out.println("step3 d_newIA = "+d_new_ia);
							} else if(remark2.equals("4")) {
								double step1 = (d_tot - d_fix_rate)*(1+d_smi_rate);
								System.out.println("step1 d_newIA = "+step1);
								double step2 = step1-d_fee*d_smi_rate;
								System.out.println("step2 d_newIA = "+step2);
								double step3 = d_smi_rate_2*(1+d_smi_rate)+d_smi_rate;
								System.out.println("step3 dummy = "+step3);
								d_new_ia = step2 / step3;
								System.out.println("step4 d_newIA = "+d_new_ia);
							}  else if(remark2.equals("3")) {
								double step1 = (d_tot - d_fix_rate)*(1+d_smi_rate);
								System.out.println("step1 d_newIA = "+step1);
								double step2 = d_smi_rate_2*(1+d_smi_rate)+d_smi_rate;
								System.out.println("step2 dummy = "+step2);
								d_new_ia = step1/step2;
								System.out.println("step3 d_newIA = "+d_new_ia);
							}
							x_newIA = format.format(d_new_ia);
							System.out.println("step4 newIA = "+x_newIA);
							x_newIA = M.lshift(M.rshift(x_newIA,2,'0'),2,'0');
							System.out.println("ABC ..... (round 2) newIA = "+x_newIA);
							sum = x_newIA;
						}
						// lapseSum keeps this solved sum so that a downward search that overshoots
						// can restart from it.
						lapseSum = sum;
						System.out.println("ABC new ia =======> "+lapseSum);
					}

					// old_sum now holds this pass's sum before reshaping; the balancing steps and
					// the final results read it.
					old_sum = sum;
					System.out.println("ADJUST SUM =======> "+sum);
					System.out.println("ABC ....... oldsum = "+old_sum);
				}

				// premrate is reloaded every pass, which discards the rider rates and the
				// second-row rate that the previous pass accumulated onto it.
				premrate = getRate("premrate",type,rider_life,age,sex,term);
				if(premrate==null) {
					throw new Exception(M.stou("premrate not found"));
				}
				System.out.println("premrate="+premrate);
				System.out.println("----------------------------");


				double d_sum = Double.parseDouble(sum);
				double d_sum2 = Double.parseDouble(sum2);
				// For these six policy numbers m is "2" instead of "12"; m multiplies term in
				// every instalment count below and in the SMI step after the loop.
				if(policyNo.equals("LE18")||policyNo.equals("LE41")
					||policyNo.equals("L033")||policyNo.equals("L037")
					||policyNo.equals("LE23")||policyNo.equals("LE46")) {
					m = "2";
				}
				System.out.println("term = "+term+"  m = "+m);
				if(isBallon(policyNo)){
					System.out.println("ballon is.....YES");
					String py_sum = M.addnum(sum,M.multiply(M.addnum(sum,sum2,0),M.divide(M.multiply(it2,term,4),"100",6),6),6);
					System.out.println("sum = "+py_sum);
					if (isConvertADDPlan(policyNo)) {
						d_sum = Double.parseDouble(py_sum);
					} else {
						py_sum = M.divide(py_sum,M.subnum(M.multiply(term,m,0),"1",0),10);
						System.out.println("sum = "+py_sum);
						d_sum = Double.parseDouble(py_sum);
					}
				} else {
					System.out.println("sum = "+sum+"  it = "+it_decimal+"  vat = "+vat_decimal);
					System.out.println("ballon is.....NO");
					// Example: sum 100000, d_it 1.05 and d_vat 1.07 give 112350. With term 5 and m
					// 12 the division gives 1872.5 per instalment, which UP rounding makes "1873"
					// before it is scaled back up by the same count.
					d_sum = d_sum*(d_it)*d_vat;
					System.out.println("d_sum = "+d_sum);
					if (!isConvertADDPlan(policyNo)) {
						d_sum = d_sum/(Double.parseDouble(term)*Double.parseDouble(m));
						System.out.println("d_sum = "+d_sum);
					}
				}

				// Rounding per instalment before scaling means premiums are priced on an
				// instalment-rounded amount, not on the caller's sum.
				format.setRoundingMode(RoundingMode.UP);
				sum = format.format(d_sum);
				System.out.println("RoundingMode.UP()......sum = "+sum);
				if (!isConvertADDPlan(policyNo)) {
					if(isBallon(policyNo)) {
						sum = M.multiply(sum,M.subnum(M.multiply(term,m,0),"1",0),0);
					} else {
						sum = M.multiply(sum,M.multiply(term,m,0),0);
					}
				}
				System.out.println(".............sum = "+sum);
				d_sum = Double.parseDouble(sum);
				System.out.println("==> sum = "+sum);
				System.out.println("d_sum ==> "+d_sum);
				System.out.println("----------------------------");


				// start calculate premium
				format.setRoundingMode(RoundingMode.UP);

				tpd_prem = "0";

				// The TD and ADD lookups sit inside this branch, so they run only when the TPD
				// rider code passes this check. Each rate found here is added to premrate, so
				// tot_pre below already covers it.
				if(!M.itis(rider_tpd,'0')) {
					String rate_tpd = getRate("tpdrate",type,rider_tpd,age,sex,term);

					if(rate_tpd!=null) {
						premrate = M.addnum(premrate,rate_tpd,2);
						System.out.println("tpdrate="+rate_tpd);

						tpd_prem = format.format(Double.parseDouble(M.divide(M.multiply(sum,rate_tpd,2),"1000",6)));
						System.out.println("[TPD] tpd_prem="+tpd_prem);

					}

					if(!M.itis(rider_td,'0')) {
						String rate_td = getRate("tdrate",type,rider_td,age,sex,term);
						if(rate_td!=null) {
							premrate = M.addnum(premrate,rate_td,2);
							System.out.println("tdrate="+rate_td);

							td_prem = format.format(Double.parseDouble(M.divide(M.multiply(sum,rate_td,2),"1000",6)));
							System.out.println("[TD] td_prem="+td_prem);
						}
					}

					if(!M.itis(rider_add,'0')) {
						String rate_add = getRate("addrate",type,rider_add,age,sex,term);
						if(rate_add!=null) {
							System.out.println("addrate="+rate_add);

							double d_add_prem;
							// A fixed ADD premium comes from rate_add alone, independent of sum,
							// and its rate stays out of premrate; that is why life_prem takes out
							// add_prem only when isADDFix is false.
							if(isADDFix(policyNo)) {
								System.out.println("BBBBBBBBBBBBBBBBBBB");
								d_add_prem = Double.parseDouble(M.multiply(rate_add,"100",0));
							} else {
								System.out.println("CCCCCCCCCCCCCCCCCC");
								premrate = M.addnum(premrate,rate_add,2);
								d_add_prem = Double.parseDouble(M.divide(M.multiply(sum,rate_add,2),"1000",6));
							}
							add_prem = format.format(d_add_prem);
							System.out.println("[ADD] add_prem="+add_prem);

						}
					}
				}

				System.out.println("WWWWWWWWWWWWW     premrate="+premrate);
				rate_total		= M.multiply(premrate,"100",0);

				double dummy	= Double.parseDouble(M.divide(M.multiply(sum,premrate,2),"1000",6));

				System.out.println("dummy="+dummy);

				format.setRoundingMode(RoundingMode.UP);
				String tot_pre = format.format(dummy);
				System.out.println("tot_prem="+tot_pre);

				// life_prem is what is left of the combined premium after the separately rounded
				// rider premiums, so any rounding difference lands on the life part.
				life_prem = M.subnum(M.subnum(tot_pre,tpd_prem,0),td_prem,0);
				if (!isADDFix(policyNo)) {
					life_prem = M.subnum(life_prem,add_prem,0);
				}

				System.out.println("[LIFE] life_prem="+life_prem);

				// The AME premium depends only on its rate, not on sum, and it is added to
				// tot_prem on top of the other parts rather than taken out of tot_pre.
				if(!M.itis(rider_ame,'0')) {
					String rate_ame = getRate("amerate",type,rider_ame,age,sex,term);
					if(rate_ame!=null) {
						System.out.println("amerate="+rate_ame+"  ame_sum="+"100000");
						ame_prem = format.format(Double.parseDouble(M.multiply(rate_ame,"100",0)));
						System.out.println("[AME] ame_prem="+ame_prem);
					}
				}

				System.out.println("------------BALLON----------------"+ballon_policyNo);
				if(ballon_policyNo!=null) {

					// From here premrate is overwritten with the second-row rate and stays so
					// until the next pass reloads it; the convert-ADD inverse reads that value.
					rider2 = getRiderMapping(ballon_policyNo);
					if (rider2 != null) {
						rider_life2	= rider2[1];
						rider_tpd2	= rider2[2];
						rider_td2	= rider2[3];
						rider_add2	= rider2[4];
						rider_ame2	= rider2[5];
						rider_spec2 = rider2[6];

						life_sum_percent2 = getLifeSumPercent(rider_life2);

						premrate = getRate("premrate",type,rider_life2,age,sex,term);
						if(premrate==null) {
							throw new Exception(M.stou("premrate not found"));
						}

						System.out.println("premrate2="+premrate);
						System.out.println("----------------------------");

						d_sum2 = Double.parseDouble(sum2);
						System.out.println("==> sum2 = "+sum2);
						System.out.println("d_sum2 ==> "+d_sum2);

						// start calculate premium
						format.setRoundingMode(RoundingMode.UP);

						tpd_prem2 = "0";

						if(!M.itis(rider_tpd2,'0')) {
							String rate_tpd2 = getRate("tpdrate",type,rider_tpd2,age,sex,term);
							if(rate_tpd2!=null) {
								premrate = M.addnum(premrate,rate_tpd2,2);
								System.out.println("tpdrate2="+rate_tpd2);

								tpd_prem2 = format.format(Double.parseDouble(M.divide(M.multiply(sum2,rate_tpd2,2),"1000",6)));
								System.out.println("[TPD] tpd_prem2="+tpd_prem2);

							}
							if(!M.itis(rider_td2,'0')) {
								String rate_td2 = getRate("tdrate",type,rider_td2,age,sex,term);
								if(rate_td2!=null) {
									premrate = M.addnum(premrate,rate_td2,2);
									System.out.println("tdrate2="+rate_td2);

									td_prem2 = format.format(Double.parseDouble(M.divide(M.multiply(sum2,rate_td2,2),"1000",6)));
									System.out.println("[TD] td_prem2="+td_prem2);
								}
							}
							if(!M.itis(rider_add2,'0')) {
								String rate_add2 = getRate("addrate",type,rider_add2,age,sex,term);
								if(rate_add2!=null) {
									System.out.println("addrate2="+rate_add2);
									double d_add_prem2;
									if(isADDFix(ballon_policyNo)) {
										// For the second row, a fixed ADD premium is scaled by
										// sum2, unlike the first row, where it comes from the rate
										// alone.
										d_add_prem2 = Double.parseDouble(M.multiply(sum2,rate_add2,2));
									} else {
										premrate = M.addnum(premrate,rate_add2,2);
										d_add_prem2 = Double.parseDouble(M.divide(M.multiply(sum2,rate_add2,2),"1000",6));
									}
									add_prem2 = format.format(d_add_prem2);
									System.out.println("[ADD] add_prem2="+add_prem2);
								}
							}
						}

						System.out.println("WWWWWWWWWWWWW     premrate="+premrate);
						M.multiply(premrate,"100",0);
						dummy	= Double.parseDouble(M.divide(M.multiply(sum2,premrate,2),"1000",6));

						System.out.println("dummy="+dummy);

						String tot_pre2 = format.format(dummy);
						System.out.println("tot_prem2="+tot_pre2);

						life_prem2 = M.subnum(M.subnum(tot_pre2,tpd_prem2,0),td_prem2,0);
						if (!isADDFix(ballon_policyNo)) {
							life_prem2 = M.subnum(life_prem2,add_prem2,0);
						}

						System.out.println("[LIFE] life_prem2="+life_prem2);

						System.out.println("QQQQ ame_plan2="+rider_ame2);
						if(!M.itis(rider_ame2,'0')) {
							String rate_ame2 = getRate("amerate",type,rider_ame2,age,sex,term);
							if(rate_ame2!=null) {
								ame_sum2 = "100000";
								System.out.println("amerate2="+rate_ame2+"  ame_sum2="+ame_sum2);
								// The second-row AME premium is scaled by sum2, and ame_sum2 is
								// later replaced in the benefit step.
								ame_prem2 = format.format(Double.parseDouble(M.multiply(sum2,rate_ame2,2)));
								System.out.println("[AME] ame_prem2="+ame_prem2);
							}
						}
					}
				}
				// end calculate

				tot_prem = M.addnum(M.addnum(M.addnum(M.addnum(life_prem,tpd_prem, 0),add_prem, 0),td_prem, 0),ame_prem, 0);
				Double.parseDouble(tot_prem);

				tot_prem2 = M.addnum(M.addnum(M.addnum(M.addnum(life_prem2,tpd_prem2, 0),add_prem2, 0),td_prem2, 0),ame_prem2, 0);
				// d_main_premium carries this second-row total into the balloon inverse on the
				// next pass.
				d_main_premium = Double.parseDouble(tot_prem2);
				System.out.println("ADJUST........totPremium = "+M.setlen(totPremium,9)+"  premium calcurate = "+M.setlen(M.addnum(tot_prem,tot_prem2, 0),9));

				// The first completed pass only sets process to 1, so the second pass runs the
				// closed-form inverse, and the pass after it starts balancing.
				if(process == 0) {
					process = 1;
				} else {
					if(!isBalancing) {
						isBalancing = true;

						// The direction is chosen once, from the pass priced on the solved sum: if
						// that total already exceeds the target, sum steps down one unit per pass,
						// otherwise up.
						if(M.cmps(M.setlen(totPremium,9),M.setlen(M.addnum(tot_prem,tot_prem2, 0),9)) < 0) {
							adj_process = "-1";
						}
					}
				}
				// Convert-ADD plans force life_prem and tot_prem so the combined total matches the
				// target, and record the excess in tot_balancing, which later enters the SMI base.
				if(isBalancing) {
					// balancing premium
					if (isConvertADDPlan(policyNo)) {
						System.out.println("Start.......Balancing()......");
						if(M.cmps(M.setlen(totPremium,9),M.setlen(M.addnum(tot_prem,tot_prem2, 0),9)) != 0) {

							System.out.println("from  life_prem = "+life_prem);
							life_prem = M.subnum(M.addnum(life_prem,totPremium,0),M.addnum(tot_prem,tot_prem2, 0),0);
							System.out.println("life_prem === > "+life_prem);
							tot_balancing = M.subnum(M.addnum(tot_prem,tot_prem2, 0),totPremium,0);
							System.out.println("tot_balancing = "+tot_balancing);
							System.out.println("from  tot = "+tot_prem);
							tot_prem = M.subnum(totPremium,tot_prem2, 0);
							System.out.println("tot === > "+tot_prem);

						}
						System.out.println("");
					}
					// When stepping up, the loop stops at the first pass whose total passes the
					// target, keeping that sum in old_sum.
					if(adj_process.equals("1")){
						if(M.cmps(M.setlen(totPremium,9),M.setlen(M.addnum(tot_prem,tot_prem2, 0),9)) < 0) {
							break;
						}
					} else {
						// When stepping down past the target, the search restarts from lapseSum,
						// with the target replaced by the previous pass's total, so the next two
						// passes solve a sum and pick a direction again.
						if(M.cmps(M.setlen(totPremium,9),M.setlen(M.addnum(tot_prem,tot_prem2, 0),9)) > 0) {
								System.out.println("ADJUST : restart process by totPremium = "+tot_remember+"  old_sum = "+old_sum+"   new ia = "+lapseSum);
								totPremium = tot_remember;
								process = 0;
								isBalancing=false;
								adj_process = "1";
								int check_process = 0;

								sum = lapseSum;
								old_sum = lapseSum;

						}
					}
				}
				// tot_remember holds the combined total of the pass just finished, which is the
				// target a downward restart uses.
				tot_remember = M.addnum(tot_prem,tot_prem2, 0);

			} while (M.cmps(M.setlen(totPremium,9),M.setlen(M.addnum(tot_prem,tot_prem2, 0),9)) != 0);
			// The results use old_sum, the sum before this pass reshaped it, both for the SMI base
			// and for the returned combined sum.
			String temPSum = old_sum;

			double d_sum = Double.parseDouble(temPSum);
			double d_tot = Double.parseDouble(tot_prem);

				// j(r)
				jr = getJr(policyNo,term,temPSum,totPremium,it2,remark2);
				System.out.println("jr ======= "+jr);
				// jt
				String jt = M.addnum("1",M.multiply(jr,term,6),6);
				System.out.println("jt ======= "+jt);
				String tot_premium = M.addnum(tot_prem,tot_prem2, 0);
				String r = "0";

				System.out.println("sum = "+temPSum+"  sum2 = "+sum2+"  prem_tot = "+tot_premium+"  fee = "+fee);
				// smi_tot is the balloon SMI base built from both sums, the combined premium and
				// fee; it is rounded UP per instalment and then scaled back, as the sum is inside
				// the loop.
				String smi_tot = M.addnum(M.addnum(temPSum,sum2,0),M.addnum(tot_premium,fee,0),0);
				System.out.println("smi_tot step1 = "+smi_tot);
				smi_tot = M.multiply(smi_tot,it_decimal,4);
				System.out.println("smi_tot step2 = "+smi_tot);
				smi_tot = M.subnum(smi_tot,sum2,4);
				System.out.println("smi_tot step3 = "+smi_tot);
				smi_tot = M.divide(smi_tot,M.subnum(M.multiply(term,m,0),"1",0),6);
				System.out.println("smi_tot step4 = "+smi_tot);
				format.setRoundingMode(RoundingMode.UP);
				smi_tot = format.format(Double.parseDouble(smi_tot));
				System.out.println("smi_tot RoundingMode.UP()... = "+smi_tot);
				smi_tot = M.multiply(smi_tot,M.subnum(M.multiply(term,m,0),"1",0),0);
				System.out.println("smi_tot step5 = "+smi_tot);
				smi_tot = M.addnum(smi_tot,sum2,0);
				System.out.println("smi_tot step6 = "+smi_tot);

				// mi2 uses new_it, which differs from "0" only for balloon policies.
				mi2 = format.format(Double.parseDouble(M.addnum(sum2,M.multiply(tot_prem2,new_it,4),4)));
				System.out.println("smi2 = "+mi2);
				Double.parseDouble(mi2);

				// Balloon policies take mi from smi_tot and mi2; the others build it from the main
				// sum, premium and fee.
				if(isBallon(policyNo)) {
					System.out.println("ballon is.....YES");
					mi = M.subnum(smi_tot,mi2,0);
				} else {
					System.out.println("ballon is.....NO");
					// Only remark2 "2" uses jt and the unrounded vat_decimal string. It divides by
					// term × m unless the plan is convert-ADD, then shares the UP rounding below.
					if(remark2.equals("2")) {
						System.out.println("fee = "+fee+"  jt = "+jt+"  vat = "+vat_decimal);
						mi = M.multiply(M.multiply(M.addnum(temPSum,fee,0),jt,6),vat_decimal,8);
						System.out.println("smi step1 = "+mi);
						if(!isConvertADDPlan(policyNo)) {
							mi = M.divide(mi,M.multiply(term,m,0),8);
							System.out.println("smi step3 = "+mi);
						}
						d_smi = Double.parseDouble(mi);
					} else {
						System.out.println("sum="+temPSum+" tot="+tot_prem+" fee="+fee);
						// Example: d_sum 100000, d_tot 2000, d_fee 0, d_it 1.05 and d_vat 1.0 give
						// 107100. With term 5 and m 12 the division gives exactly 1785, so UP
						// rounding leaves "1785".
						d_smi = d_sum+d_tot+d_fee;

						// tot_balancing keeps its initial "0" unless convert-ADD balancing set it,
						// so only those plans add the forced premium difference here.
						if(isConvertADDPlan(policyNo)) {
							d_smi += Double.parseDouble(tot_balancing);
						}
						System.out.println("smi step1 = " + d_smi);
						d_smi = d_smi*d_it*d_vat;
						System.out.println("smi step2 = " + d_smi);
						if(!isConvertADDPlan(policyNo)) {
							d_smi = d_smi/(Double.parseDouble(term)*Double.parseDouble(m));
						}
						System.out.println("smi step3 = " + d_smi);

					}
					format.setRoundingMode(RoundingMode.UP);
					mi = format.format(d_smi);
					System.out.println("smi RoundingMode.UP()... = "+mi);

					if(!isConvertADDPlan(policyNo)) {
						mi = M.multiply(mi,M.multiply(term,m,0),0);
					}
				}

				System.out.println("smi = "+mi);

System.out.println("####################################################");
System.out.println("life_plan = "+rider_life);
				// The life sum and, when a TPD rider is present, the TPD sum follow mi through
				// lifeSumPercent.
				life_sum = M.multiply(mi,lifeSumPercent,0);
				System.out.println("lifesum = "+life_sum);


				if(!M.itis(rider_tpd,'0')) {
					tpd_sum = life_sum;
				}

System.out.println("add_plan = "+rider_add+"  smi = "+mi);
				add_sum = getAddSum(add_sum, rider_add, mi);
				System.out.println("addsum = "+add_sum);


System.out.println("ame_plan = "+rider_ame);
				ame_sum = getAmeSum(rider_ame);
				System.out.println("amesum = "+ame_sum);

				if(rider_td.equals("01")||rider_td.equals("02")||rider_td.equals("03")) {

					d_smi = Double.parseDouble(mi);
					// TD codes "01" to "03" take a level monthly amount: d_int is the rate
					// parameter divided by 100 and 12, and the annuity formula spreads mi over
					// term × 12 months. Example: mi 1000000, rate 6 and term 1 give d_int 0.005
					// and about 86066.4, which HALF_UP makes "86066".
					double d_int=(Double.parseDouble(rate)/100)/12;
					double d_mi=d_smi*d_int/(1-Math.pow((1+d_int),-(Double.parseDouble(term)*12)));
					System.out.println("*********** mi................."+d_mi);

					DecimalFormat f_mi = null;
					f_mi = new DecimalFormat("#");
					f_mi.setRoundingMode(RoundingMode.HALF_UP);

					td_sum = f_mi.format(d_mi);
				} else if(rider_td.equals("04")
					||rider_td.equals("05")||rider_td.equals("06")||rider_td.equals("07")
					||rider_td.equals("10")||rider_td.equals("11")||rider_td.equals("12")
					||rider_td.equals("40")||rider_td.equals("41")||rider_td.equals("13")||rider_td.equals("14")) {

					// The other listed TD codes derive td_sum from mi and term × 12 without
					// interest; any unlisted code leaves td_sum at "0".
					td_sum = M.divide(mi,M.multiply(term,"12",0),0);
				}
				System.out.println("tdsum = "+td_sum);


				if(ballon_policyNo==null) {
					System.out.println("ballon_policyNo == null");
				}
				if(rider2==null) {
					System.out.println("rider2 == null");
				}
				if(ballon_policyNo!=null) {
					if(rider2!=null) {


						System.out.println("smi2 = "+mi2);

System.out.println("####################################################");
						System.out.println("life_plan2 = "+rider_life2);
						life_sum2 = M.multiply(mi2,life_sum_percent2,0);
						System.out.println("lifesum2 = "+life_sum2);

						if(!M.itis(rider_tpd2,'0')) {
							tpd_sum2 = life_sum2;
						}

						add_sum2 = getAddSum(add_sum2, rider_add2, mi2);
						System.out.println("addsum2 = "+add_sum2);

						// Only AME codes "06" and "35" give the second row a sum, "5000", and the
						// second-row TD sum is always "0".
						ame_sum2 = "0";
						if(rider_ame2.equals("06")) {
							ame_sum2 = "5000";
						} else if(rider_ame2.equals("35")) {
							ame_sum2 = "5000";
						}
						System.out.println("amesum2 = "+ame_sum2);

						td_sum2 = "0";
						System.out.println("tdsum2 = "+td_sum2);

					}
				}
			}



		System.out.println("---------------------------- getPremium() --------------------------------");
		System.out.println("totprem  = "+M.setlen(tot_prem,9)+"  totprem2  = "+M.setlen(tot_prem2,9));
		System.out.println("lifeprem = "+M.setlen(life_prem,9)+"  lifeprem2 = "+M.setlen(life_prem2,9));
		System.out.println("tpdprem  = "+M.setlen(tpd_prem,9)+"  tpdprem2  = "+M.setlen(tpd_prem2,9));
		System.out.println("addprem  = "+M.setlen(add_prem,9)+"  addprem2  = "+M.setlen(add_prem2,9));
		System.out.println("tdprem   = "+M.setlen(td_prem,9)+"  tdprem2   = "+M.setlen(td_prem2,9));
		System.out.println("ameprem  = "+M.setlen(ame_prem,9)+"  ameprem2  = "+M.setlen(ame_prem2,9));
		System.out.println("------------------------------------------");

		System.out.println("SMI     = "+M.setlen(mi,9)+"  SMI2     = "+M.setlen(mi2,9));
		System.out.println("lifesum = "+M.setlen(life_sum,9)+"  lifesum2 = "+M.setlen(life_sum2,9));
		System.out.println("tpdsum  = "+M.setlen(tpd_sum,9)+"  tpdsum2  = "+M.setlen(tpd_sum2,9));
		System.out.println("addsum  = "+M.setlen(add_sum,9)+"  addsum2  = "+M.setlen(add_sum2,9));
		System.out.println("tdsum   = "+M.setlen(td_sum,9)+"  tdsum2   = "+M.setlen(td_sum2,9));
		System.out.println("amesum  = "+M.setlen(ame_sum,9)+"  amesum2  = "+M.setlen(ame_sum2,9));
		System.out.println("------------------------------------------");
		System.out.println("newIA   = "+M.setlen(M.addnum(old_sum,sum2,0),9));
		System.out.println("jr      = "+jr);
		System.out.println("------------------------------------------");

		// Row 0 has fourteen entries and row 1 only twelve, so callers must not read index 12 or
		// 13 from the second row.
		String total[][] = {{tot_prem,life_prem,tpd_prem,add_prem,td_prem,ame_prem,mi,life_sum,tpd_sum,add_sum,td_sum,ame_sum,M.addnum(old_sum,sum2,0),jr},
				{tot_prem2,life_prem2,tpd_prem2,add_prem2,td_prem2,ame_prem2,mi2,life_sum2,tpd_sum2,add_sum2,td_sum2,ame_sum2}};

		return total;
	}


	/*
	 * Computes premiums, sums insured and rider terms for insurance plans, working from string-coded
	 * inputs. getAllConsumerFinance either fetches a stored premium from a remote certificate service
	 * or builds the base plan premium plus each rider's premium and sum from the plan specification,
	 * and returns them in a fixed-position array. The other methods are code-to-amount and
	 * code-to-percentage tables, plus many thin overloads that tag a cover letter and fill default
	 * arguments before handing off to getSum or getSumTLT. Nothing is stored between calls, so methods
	 * may be called in any order. All amounts travel as strings, and arithmetic goes through M.
	 */

	/**
	 * Passes an empty policy number; for plan codes starting with '9', that empty value is what
	 * the certificate service receives.
	 */
	public static String [] getAllConsumerFinance(String planCode, String mode, String age, String sex, String term, String tpdterm) throws Exception{
		return getAllConsumerFinance(planCode, mode, age, sex, term, tpdterm, "");
	}

	// Plan codes starting with '9' take the old premium from the certificate service
	public static String [] getAllConsumerFinance(String planCode, String mode, String age, String sex, String term, String tpdterm, String policyNo) throws Exception{
		// Only the '9' branch uses this one-slot array, so callers get the stored premium at index
		// 0 alone instead of the 23-slot layout built below, and index positions differ by branch.
		String[]premrider = new String[1];
		// An empty planCode makes charAt(0) throw StringIndexOutOfBoundsException, and a null one
		// throws NullPointerException, before any lookup runs.
		if(planCode.charAt(0) == '9'){
			System.out.println("Start OLD Premium - ");
			// Asks the remote service for the stored premium keyed by plan code and policy number;
			// any exception from the call reaches the caller through the throws clause.
			Result r = PublicRte.getResult("blcunderwrite", "rte.bl.master.RteGetTLPCertPremium",new String[] { planCode, policyNo});

			// A status of 0 is taken as success, and the value is then cast to String, so the
			// service must hand back the premium as text.
			if (r.status() == 0)
			{
				String oldPrem = (String) r.value();
				premrider[0] = oldPrem;
				System.out.println("Start OLD Premium - " + oldPrem);
			}
			else // not found
			{
				// An unfound certificate yields "0" rather than an error, so callers cannot tell a
				// missing record from a zero premium.
				premrider[0] = "0";
			}
			return premrider;
		}else{
			System.out.println("+++++++++++++++++++  getAllConsumerFinance() ++++++++++++++++++++++++++");
			System.out.println("policyNo = "+planCode);
			System.out.println("mode = "+mode);
			System.out.println("age = "+age);
			System.out.println("sex = "+sex);
			System.out.println("planNo = "+term);
			System.out.println("familyType = "+tpdterm);

			// Normalised because it is concatenated into the rider key and the premium term below;
			// left null it would become the text "null", so term "10" would give "10:null" instead
			// of "10:".
			if(tpdterm ==null){
				tpdterm = "";
			}
			// Every premium and sum starts at "0", so riders the plan lacks still add zero to the
			// total and appear as "0" in the returned array.
			String lifePrem = "0";
			String tpdPrem = "0";
			String tdPrem = "0";
			String amePrem = "0";
			String haPrem = "0";
			String fidPrem = "0";
			String fitPrem = "0";
			String adbPrem = "0";
			String hbPrem = "0";
			String icuPrem = "0";
			String addPrem = "0";
			String totalPrem = "0";

			String tpdSum = "0";
			String tdSum = "0";
			String ameSum = "0";
			String haSum = "0";
			String fidSum = "0";
			String fitSum = "0";
			String adbSum = "0";
			String hbSum = "0";
			String icuSum = "0";
			String addSum = "0";
			String lifeSum = "0";
			// One plan object supplies the rider list, the base premium and the base sum, so all
			// three lookups below share the same specification.
			TLPlan plan = PlanSpec.getPlan(planCode);
			// The second argument to riderType is normally the age, but for the four plans tested
			// next the pay mode is sent in its place.
			String tert = age;
			String maturetert = "";
			String careplantert = term;
			if (planCode.compareTo("PT09") == 0 ||planCode.compareTo("PT14") == 0||planCode.compareTo("PT15") == 0 ||planCode.compareTo("PT11") == 0 ){
				tert = mode;
			}
			// For these two plans the mode also goes in as the third riderType argument, which
			// otherwise stays empty.
			if (planCode.compareTo("PT23") == 0 ||planCode.compareTo("PT21") == 0 ){
				maturetert = mode;
			}
			// Each Vector element is a String array read as code, sum and premium in positions 0
			// to 2; the last argument joins term, tpd term and sex with colons, so term "10", tpd
			// term "" and sex "M" give "10::M".
			Vector allriderInfo = plan.riderType("", tert, maturetert, careplantert+":"+tpdterm+":"+sex);
			// The base premium uses the same colon-joined term and tpd term, while the base sum
			// below is looked up from the raw term only.
			lifePrem = plan.premium(sex, age, mode, term + ":" + tpdterm);
			lifeSum =plan.sum(sex, age, term);
			for(int i=0;i<allriderInfo.size();i++){
				String[] riderInfo = (String[]) allriderInfo.elementAt(i);
				String rcode = riderInfo[0];
				String rsum = riderInfo[1];
				String rprem = riderInfo[2];
				// Checks run in this order and stop at the first match, so a code accepted by
				// several predicates is filed under the earliest. A code matching none is ignored,
				// and a second rider of the same kind overwrites the first.
				if(RiderType.isTPD(rcode)){
					tpdPrem = rprem;
					tpdSum = rsum;
				}else if(RiderType.isTD(rcode)){
					tdPrem = rprem;
					tdSum = rsum;
				}else if(RiderType.isADD(rcode)){
					addPrem = rprem;
					addSum = rsum;
				}else if(RiderType.isAME(rcode)){
					amePrem = rprem;
					ameSum = rsum;
				}else if(RiderType.isHA(rcode)){
					haPrem = rprem;
					haSum = rsum;

				}else if(RiderType.isFID(rcode)){
					fidPrem = rprem;
					fidSum = rsum;
				}else if(RiderType.isFIT(rcode)){
					fitPrem = rprem;
					fitSum = rsum;
				}else if(RiderType.isADB(rcode)){
					adbPrem = rprem;
					adbSum = rsum;
				}else if(RiderType.isHB(rcode)){
					hbPrem = rprem;
					hbSum = rsum;
				}else if(RiderType.isICU(rcode)){
					icuPrem = rprem;
					icuSum = rsum;
				}
			}

			// The total adds the base premium and all ten rider premiums one at a time through
			// M.addnum, always with 0 as the third argument; riders the plan lacks add their "0".
			totalPrem = M.addnum(lifePrem,tpdPrem,0);
			totalPrem = M.addnum(totalPrem,addPrem,0);
			totalPrem = M.addnum(totalPrem,tdPrem,0);
			totalPrem = M.addnum(totalPrem,amePrem,0);
			totalPrem = M.addnum(totalPrem,haPrem,0);
			totalPrem = M.addnum(totalPrem,fidPrem,0);
			totalPrem = M.addnum(totalPrem,fitPrem,0);
			totalPrem = M.addnum(totalPrem,adbPrem,0);
			totalPrem = M.addnum(totalPrem,hbPrem,0);
			totalPrem = M.addnum(totalPrem,icuPrem,0);

			// These lines only log each value padded through M.setlen to width 9; the variables
			// are not reassigned, so the returned strings are unpadded.
			System.out.println("---------------------------- getPremium() --------------------------------");
			System.out.println("totprem  = "+M.setlen(totalPrem,9));
			System.out.println("lifeprem = "+M.setlen(lifePrem,9));
			System.out.println("tpdprem  = "+M.setlen(tpdPrem,9));
			System.out.println("addprem  = "+M.setlen(addPrem,9));
			System.out.println("tdprem   = "+M.setlen(tdPrem,9));
			System.out.println("ameprem  = "+M.setlen(amePrem,9));
			System.out.println("haprem  = "+M.setlen(haPrem,9));
			System.out.println("fidprem  = "+M.setlen(fidPrem,9));
			System.out.println("fitprem  = "+M.setlen(fitPrem,9));
			System.out.println("adbhaprem  = "+M.setlen(adbPrem,9));
			System.out.println("hbprem  = "+M.setlen(hbPrem,9));
			System.out.println("icuprem  = "+M.setlen(icuPrem,9));
			System.out.println("------------------------------------------");
			System.out.println("lifesum = "+M.setlen(lifeSum,9));
			System.out.println("tpdsum  = "+M.setlen(tpdSum,9));
			System.out.println("addsum  = "+M.setlen(addSum,9));
			System.out.println("tdsum   = "+M.setlen(tdSum,9));
			System.out.println("amesum  = "+M.setlen(ameSum,9));
			System.out.println("haesum  = "+M.setlen(haSum,9));
			System.out.println("fidsum  = "+M.setlen(fidSum,9));
			System.out.println("fitsum  = "+M.setlen(fitSum,9));
			System.out.println("adbsum  = "+M.setlen(adbSum,9));
			System.out.println("hbsum  = "+M.setlen(hbSum,9));
			System.out.println("icusum  = "+M.setlen(icuSum,9));
			System.out.println("------------------------------------------");

			// Callers index into this fixed 23-entry layout: 0 total, 1 life, 2 TPD, 3 ADD, 4 TD,
			// 5 AME, 6 HA premiums; 7 to 12 the matching sums; 13 to 15 FID, FIT, ADB premiums and
			// 16 to 18 their sums; 19 and 20 HB and ICU premiums and 21 and 22 their sums.
			// Appending keeps existing indexes valid.
			String[] all = new String []{totalPrem,lifePrem,tpdPrem,addPrem,tdPrem,
					amePrem,haPrem,lifeSum,tpdSum,addSum,
					tdSum,ameSum,haSum,fidPrem,fitPrem,
					adbPrem,fidSum,fitSum,adbSum,
					hbPrem,icuPrem,hbSum,icuSum};

			return all;
		}
	}
	/**
	 * Returns true only for the exact, case-sensitive codes listed, and a null code throws
	 * NullPointerException. Every code here also gets a rate from getADD_Percent; those outside
	 * its two lists, such as PL26 or OD13, fall back to its 0.25 default.
	 */
	public static boolean isCalADDPremFromSum(String currentPlanCode){
		if( currentPlanCode.equals("PL22")
				|| currentPlanCode.equals("PL26")
				|| currentPlanCode.equals("PL27")
				|| currentPlanCode.equals("PL28")
				|| currentPlanCode.equals("PL29")
				|| currentPlanCode.equals("PL30")
				|| currentPlanCode.equals("PL31")
				|| currentPlanCode.equals("PL32")
				|| currentPlanCode.equals("PL33")
				|| currentPlanCode.equals("ML77")
				|| currentPlanCode.equals("ML79")
				|| currentPlanCode.equals("ML87")
				|| currentPlanCode.equals("OD17")
				|| currentPlanCode.equals("OD18")
				|| currentPlanCode.equals("OD13")
				|| currentPlanCode.equals("OD14")
				|| currentPlanCode.equals("OD15")
				|| currentPlanCode.equals("OD16")
				|| currentPlanCode.equals("PL25")
				|| currentPlanCode.equals("PL35")
				|| currentPlanCode.equals("PL36")
				|| currentPlanCode.equals("PL39")
				|| currentPlanCode.equals("PL38")
				|| currentPlanCode.equals("PL40")
				|| currentPlanCode.equals("PL53")
				|| currentPlanCode.equals("PL54")
				|| currentPlanCode.equals("PL55"))
		{
			return true;
		}
		return false;
	}
	// Term of the ADD rider, defaults to the period when the plan has none
	public static String getADD_Term(String planCode, String period,String age, String issueDate) {
		System.out.println("Start......getADD_Term()...policyNo="+planCode +" period="+period+" age="+age+" effectiveDate="+issueDate);
		// The period is the fallback when the plan has no ADD rider or when the lookup throws
		// before one is found.
		String term_add = period;
		try{
			TLPlan plan = PlanSpec.getPlan(planCode);
			String[] riderCode = plan.riderType();
			// If several rider codes pass isADD, the last one's endowment year wins, because each
			// match overwrites term_add.
			for(int i=0;i<riderCode.length;i++){
				if (RiderType.isADD(riderCode[i])){
					term_add = RiderSpec.riderType(riderCode[i]).endowmentYear( age,  period,
							plan.payYear(age), issueDate, "9");
				}
			}
		}catch(Exception e){
			// Any failure while loading the plan or computing the rider term is logged and
			// swallowed, so the method never throws and returns whatever term_add held at that
			// moment.
			System.out.println("ERROR...getADD_Term().... = "+e.getMessage());
		}
		System.out.println("term_add === "+term_add);
		return term_add;
	}

	public static String getADD_Percent(String pcode){
		// Codes in neither list, unknown ones included, get "0.25"; for example PL25 gives "0.30",
		// PL22 gives "0.50" and PL26 gives "0.25". Matching is exact and case-sensitive.
		String addPercent ="0.25";
		if( pcode.equals("PL25")||pcode.equals("PL35")
				||pcode.equals("PL36")||pcode.equals("PL39")||pcode.equals("PL38")
				||pcode.equals("PL53")||pcode.equals("PL54")){
			addPercent = "0.30";
		}else if(pcode.equals("PL22")
				||pcode.equals("PL27")
				||pcode.equals("ML77")
				||pcode.equals("ML79")
				||pcode.equals("ML87")
				||pcode.equals("PL32")
				||pcode.equals("PL33")
				||pcode.equals("PL40")
				||pcode.equals("PL55")
		){
			addPercent = "0.50";
		}
		return addPercent;
	}

	public static String getAddSum(String sum, String add_plan,String smi){
		// Passes an empty plan code and unlistadd "Y", so the smi adjustment below never runs and
		// only the code table applies.
		return getAddSum(sum, add_plan,smi,"","Y","0");
	}
	public static String getAddSum(String sum, String add_plan,String smi,
			String planCode, String unlistadd, String addlevel){
		// addlevel is subtracted from smi only when unlistadd is exactly "N" and the plan passes
		// one of the two group-loan checks. Both branches do the same subtraction, and it runs
		// before any factor below, so factors scale the reduced smi.
		if(unlistadd.equals("N")){
			if (isBAYGroupLoan(planCode)){
				smi = M.subnum(smi, addlevel, 0);
			}else if (isGroupLoan(planCode)){
				smi = M.subnum(smi, addlevel ,0);//subtract
			}
		}

		System.out.println("In getAddSum().........sum = "+sum);
		System.out.println("In getAddSum().........add_plan = "+add_plan);
		System.out.println("In getAddSum().........smi = "+smi);
		// addsum starts as sum and is returned unchanged when M.itis(add_plan,'0') holds; every
		// other branch ignores sum and works from smi or a fixed amount.
		String addsum = sum;
		if(!M.itis(add_plan,'0')){
			// Codes here pass smi and the factor 0.50 to M.multiply. Later groups use 0.75, 0.25,
			// 0.30, 0.40 and 0.80, two groups return fixed amounts, and any other code returns smi
			// itself.
			if  ( add_plan.equals("01") ||
					add_plan.equals("02") ||
					add_plan.equals("14") ||
					add_plan.equals("15") ||
					add_plan.equals("16") ||
					add_plan.equals("40") ||
					add_plan.equals("43") ||
					add_plan.equals("44") ||
					add_plan.equals("36") ||
					add_plan.equals("86") ||
					add_plan.equals("96") ||
					add_plan.equals("50") ||
					add_plan.equals("73") ||
					add_plan.equals("47") ||
					add_plan.equals("59") ||
					add_plan.equals("64") ||
					add_plan.equals("65") ||
					add_plan.equals("21") ||
					add_plan.equals("22")
			){
				addsum = M.multiply(smi,"0.50",0);

			}else if  ( add_plan.equals("03") ||
					add_plan.equals("45")
			){
				// Fixed amount independent of smi; for example add_plan "45" returns "10000000"
				// whatever smi holds.
				addsum = "10000000";

			}else if ( add_plan.equals("04") ||
					add_plan.equals("39") ||
					add_plan.equals("33")
					){
				// Also fixed, so for codes "04", "39" and "33" neither smi nor the group-loan
				// subtraction affects the result.
				addsum = "100000";

			}else if ( add_plan.equals("07") ||
					add_plan.equals("08") ||
					add_plan.equals("09") ||
					add_plan.equals("68") ||
					add_plan.equals("69") ||
					add_plan.equals("52") ||
					add_plan.equals("57") ||
					add_plan.equals("70") ||
					add_plan.equals("71")
					){
				addsum = M.multiply(smi,"0.75",0);

			}else if (	add_plan.equals("66") ||
					add_plan.equals("58") ||
					add_plan.equals("87") ||
					add_plan.equals("60") ||
					add_plan.equals("61") ||
					add_plan.equals("62") ||
					add_plan.equals("63") ||
					add_plan.equals("37") ||
					add_plan.equals("67") ){
				addsum = M.multiply(smi,"0.25",0);

			}else if ( add_plan.equals("53") ||
					add_plan.equals("82")){
				addsum = M.multiply(smi,"0.30",0);

			}else if  ( add_plan.equals("49")){
				addsum = M.multiply(smi,"0.40",0);

			}else if  ( add_plan.equals("97")){
				addsum = M.multiply(smi,"0.80",0);

			}else{
				// Unlisted codes return smi as it stands after any subtraction above; an unknown
				// code "99" with smi "500000" and no subtraction returns "500000".
				addsum = smi;
			}
		}

		return addsum;
	}

	public static String getAmeSum(String plancode){
		// Maps a code to a fixed amount as text, for example "17" to "5000" and "41" to "30000",
		// and returns "0" for any unmatched code. Unlike the six-argument getAmeSum overloads
		// below, it does no plan lookup.
		String amesum = "0";

		if (plancode.equals("03") ||
				plancode.equals("06") ||
				plancode.equals("10") ||
				plancode.equals("17") ||
				plancode.equals("35") ||
				plancode.equals("29") ||
				plancode.equals("38") ||
				plancode.equals("30")
		){
			amesum = "5000";

		}else if ( plancode.equals("07") ||
				plancode.equals("09") ||
				plancode.equals("13") ||
				plancode.equals("14") ||
				plancode.equals("39") ||
				plancode.equals("20") ||
				plancode.equals("15") ||
				plancode.equals("11")
		){
			amesum = "10000";

		}else if ( plancode.equals("04") ||
				plancode.equals("16") ||
				plancode.equals("25") ||
				plancode.equals("37")
				){
			amesum = "15000";

		}else if ( plancode.equals("01") ||
				plancode.equals("12") ||
				plancode.equals("18") ||
				plancode.equals("31")
		){
			amesum = "20000";

		}else if ( plancode.equals("05") ||
				plancode.equals("32")
				){
			amesum = "25000";

		}else if ( plancode.equals("02") ||
				plancode.equals("19")
				){
			amesum = "50000";

		}else if (	plancode.equals("40") ||
				plancode.equals("41")){
			amesum = "30000";

		}
		return amesum;
	}

	public static String getLifeSum(String planCode, String paymode, String ageCode,String gender,String term, String tpdterm){
		// Each getLifeSum overload only adds cover "L" and forwards its arguments, in the same
		// order, to the getSum overload of matching arity, so values for omitted arguments come
		// from the getSum chain.
		return getSum(planCode, paymode, ageCode, gender, term, tpdterm, "L");
	}
	public static String getLifeSum(String planCode, String paymode, String ageCode,String gender,String term, String tpdterm ,String basisType){
		return getSum(planCode, paymode, ageCode, gender, term, tpdterm , "L", basisType);
	}

	public static String getLifeSum(String planCode, String paymode, String ageCode,
			String gender,String term, String tpdterm ,
			String basisType, String saRate){
		return getSum(planCode, paymode, ageCode, gender, term, tpdterm, "L", basisType, saRate);
	}

	public static String getLifeSum(String planCode, String paymode, String ageCode,
			String gender,String term, String tpdterm ,
			String basisType, String saRate, String depositYear, String payY){
		return getSum(planCode, paymode, ageCode, gender, term,tpdterm, "L", basisType, saRate, depositYear, payY);
	}

	public static String getLifeSum(String planCode, String paymode, String ageCode,
			String gender, String term, String tpdterm ,
			String basisType, String saRate, String depositYear, String payY, String sumAssured){
		return getSum(planCode, paymode, ageCode, gender, term, tpdterm, "L", basisType, saRate, depositYear, payY, sumAssured);
	}

	public static String getLifeSum(String planCode, String paymode, String ageCode,
			String gender,String term, String tpdterm ,
			String basisType, String saRate, String depositYear, String payY, String sumAssured, String dateCash){
		return getSum(planCode, paymode, ageCode, gender, term, tpdterm, "L", basisType, saRate, depositYear, payY, sumAssured, dateCash);
	}

	public static String getSMI(String planCode,
			String paymode,
			String ageCode,
			String gender,String term, String tpdterm ,
			String basisType, String saRate, String premRate, String payY, String sumAssured){
		// Tags cover "S" and forwards premRate in the slot where the other wrappers pass
		// depositYear.
		return getSum(planCode, paymode, ageCode, gender, term, tpdterm, "S", basisType, saRate, premRate, payY, sumAssured);
	}
	public static String getSMI(String planCode,
			String paymode,
			String ageCode,
			String gender,String term, String tpdterm ,
			String basisType, String saRate, String premRate, String payY, String sumAssured , String dateCash){
		// Same as the form above, with dateCash appended as the last argument.
		return getSum(planCode, paymode, ageCode, gender, term,tpdterm, "S", basisType, saRate, premRate, payY, sumAssured ,dateCash);
	}

	public static String getTpdSum(String planCode, String paymode, String ageCode,String gender,String term, String tpdterm ){
		// The TPD wrappers tag cover "T" and otherwise forward their arguments unchanged.
		return getSum(planCode, paymode, ageCode, gender, term, tpdterm, "T");
	}
	public static String getTpdSum(String planCode, String paymode, String ageCode,String gender,String term, String tpdterm , String basisType){
		return getSum(planCode, paymode, ageCode, gender, term,tpdterm , "T", basisType);
	}
	public static String getTpdSum(String planCode, String paymode, String ageCode,String gender,String term, String tpdterm,
			String basisType, String saRate){
		return getSum(planCode, paymode, ageCode, gender, term, tpdterm, "T", basisType, saRate);
	}
	public static String getTpdSum(String planCode, String paymode, String ageCode,
			String gender,String term, String tpdterm,
			String basisType, String saRate, String depositYear, String payY){
		return getSum(planCode, paymode, ageCode, gender, term, tpdterm, "T", basisType, saRate, depositYear, payY);
	}

	public static String getTpdSum(String planCode, String paymode, String ageCode,
			String gender, String term,String tpdterm,
			String basisType, String saRate, String depositYear, String payY, String sumAssured){
		return getSum(planCode, paymode, ageCode, gender, term,tpdterm, "T", basisType, saRate, depositYear, payY, sumAssured);
	}

	public static String getTpdSum(String planCode, String paymode, String ageCode,
			String gender, String term,String tpdterm,
			String basisType, String saRate, String depositYear, String payY, String sumAssured, String dateCash){
		return getSum(planCode, paymode, ageCode, gender, term,tpdterm, "T", basisType, saRate, depositYear, payY, sumAssured, dateCash);
	}

	public static String getAccidentSum(String planCode, String paymode, String ageCode,String gender,String term, String tpdterm ){
		// The accident wrappers tag cover "A", following the same forwarding pattern.
		return getSum(planCode, paymode, ageCode, gender, term, tpdterm, "A");
	}

	public static String getAccidentSum(String planCode, String paymode, String ageCode,String gender,String term, String tpdterm , String basisType){
		return getSum(planCode, paymode, ageCode, gender, term, tpdterm, "A", basisType);
	}

	public static String getAccidentSum(String planCode, String paymode, String ageCode,String gender,String term, String tpdterm ,
			String basisType, String saRate){
		return getSum(planCode, paymode, ageCode, gender, term, tpdterm, "A", basisType, saRate);
	}

	public static String getAccidentSum(String planCode, String paymode, String ageCode,
			String gender, String term,String tpdterm,
			String basisType, String saRate, String depositYear, String payY){
		return getSum(planCode, paymode, ageCode, gender, term,tpdterm, "A", basisType, saRate, depositYear, payY);
	}

	public static String getAccidentSum(String planCode, String paymode, String ageCode,
			String gender, String term,String tpdterm,
			String basisType, String saRate, String depositYear, String payY, String sumAssured){
		return getSum(planCode, paymode, ageCode, gender, term,tpdterm, "A", basisType, saRate, depositYear, payY, sumAssured);
	}

	public static String getAccidentSum(String planCode, String paymode, String ageCode,
			String gender, String term,String tpdterm,
			String basisType, String saRate, String depositYear, String payY, String sumAssured, String dateCash){
		return getSum(planCode, paymode, ageCode, gender, term,tpdterm, "A", basisType, saRate, depositYear, payY, sumAssured, dateCash);
	}

	public static String getTdSum(String planCode, String paymode, String ageCode,String gender,String term, String tpdterm ){
		// The TD wrappers tag cover "P", following the same forwarding pattern.
		return getSum(planCode, paymode, ageCode, gender, term, tpdterm, "P");
	}

	public static String getTdSum(String planCode, String paymode, String ageCode,String gender,String term, String tpdterm , String basisType){
		return getSum(planCode, paymode, ageCode, gender, term,tpdterm, "P", basisType);
	}

	public static String getTdSum(String planCode, String paymode, String ageCode,String gender,String term, String tpdterm ,
			String basisType, String saRate){
		return getSum(planCode, paymode, ageCode, gender, term, tpdterm, "P", basisType, saRate);
	}

	public static String getTdSum(String planCode, String paymode, String ageCode,
			String gender,String term,String tpdterm ,
			String basisType, String saRate, String depositYear, String payY){
		return getSum(planCode, paymode, ageCode, gender, term,tpdterm, "P", basisType, saRate, depositYear, payY);
	}

	public static String getTdSum(String planCode, String paymode, String ageCode,
			String gender, String term,String tpdterm,
			String basisType, String saRate, String depositYear, String payY, String sumAssured){
		return getSum(planCode, paymode, ageCode, gender, term,tpdterm, "P", basisType, saRate, depositYear, payY, sumAssured);
	}

	public static String getTdSum(String planCode, String paymode, String ageCode,
			String gender, String term,String tpdterm,
			String basisType, String saRate, String depositYear, String payY, String sumAssured, String dateCash){
		return getSum(planCode, paymode, ageCode, gender, term,tpdterm, "P", basisType, saRate, depositYear, payY, sumAssured, dateCash);
	}

	public static String getAmeSum(String planCode, String paymode, String ageCode,String gender,String term, String tpdterm ){
		// These getAmeSum overloads tag cover "M" and go through getSum; the one-argument
		// getAmeSum above is a separate fixed table.
		return getSum(planCode, paymode, ageCode, gender, term, tpdterm, "M");
	}
	public static String getAmeSum(String planCode, String paymode, String ageCode,String gender,String term, String tpdterm , String basisType){
		return getSum(planCode, paymode, ageCode, gender, term, tpdterm, "M", basisType);
	}

	public static String getAmeSum(String planCode, String paymode, String ageCode,String gender,String term, String tpdterm ,
			String basisType, String saRate){
		return getSum(planCode, paymode, ageCode, gender, term, tpdterm, "M", basisType, saRate);
	}

	public static String getAmeSum(String planCode, String paymode, String ageCode,
			String gender,String term, String tpdterm,
			String basisType, String saRate, String depositYear, String payY){
		return getSum(planCode, paymode, ageCode, gender, term, tpdterm, "M", basisType, saRate, depositYear, payY);
	}

	public static String getAmeSum(String planCode, String paymode, String ageCode,
			String gender, String term,String tpdterm,
			String basisType, String saRate, String depositYear, String payY, String sumAssured){
		return getSum(planCode, paymode, ageCode, gender, term,tpdterm, "M", basisType, saRate, depositYear, payY, sumAssured);
	}

	public static String getAmeSum(String planCode, String paymode, String ageCode,
			String gender, String term,String tpdterm,
			String basisType, String saRate, String depositYear, String payY, String sumAssured, String dateCash){
		return getSum(planCode, paymode, ageCode, gender, term,tpdterm, "M", basisType, saRate, depositYear, payY, sumAssured, dateCash);
	}

	//------------------------------------------------------------------------
	// - Function return sum insure for each cover type
	//    cover : L ==> life, A ==> Accident, T ==> TPD, P ==> TD, M ==> AME, S ==> SMI
	//------------------------------------------------------------------------
	public static String getSum(String planCode, String paymode, String ageTerm, String gender, String term, String tpdterm ,String cover){
		// Defaults basisType to "00.00". The next overload defaults saRate to "1", and the one
		// after it defaults depositYear to "7" and payY to "0", so a seven-argument call reaches
		// getSum with all four filled.
		return getSum(planCode, paymode, ageTerm, gender, term, tpdterm, cover, "00.00");
	}


	public static String getLifeSumPercent(String pcode){
		// Returns "1.10", "1.00" or "0.10" for the listed codes and "0.00" for anything else; for
		// example "13" gives "1.10", "61" gives "1.00", "29" gives "0.10" and "99" gives "0.00".
		// Codes mix digits and letters and must match exactly.
		String sumPercent = "0.00";
		if (	pcode.equals("01") ||
				pcode.equals("02") ||
				pcode.equals("03") ||
				pcode.equals("04") ||
				pcode.equals("50") ||
				pcode.equals("51") ||
				pcode.equals("52") ||
				pcode.equals("53") ||
				pcode.equals("54") ||
				pcode.equals("83") ||
				pcode.equals("84") ||
				pcode.equals("85") ||
				pcode.equals("86") ||
				pcode.equals("G5") ||
				pcode.equals("G6") ||
				pcode.equals("G7") ||
				pcode.equals("G8") ||
				pcode.equals("13") ||
				pcode.equals("14") ||
				pcode.equals("15")
		){
			sumPercent = "1.10";

		}else if ( pcode.equals("05") ||
				pcode.equals("06") ||
				pcode.equals("07") ||
				pcode.equals("08") ||
				pcode.equals("09") ||
				pcode.equals("10") ||
				pcode.equals("11") ||
				pcode.equals("12") ||
				pcode.equals("25") ||
				pcode.equals("20") ||
				pcode.equals("21") ||
				pcode.equals("22") ||
				pcode.equals("23") ||
				pcode.equals("24") ||
				pcode.equals("L1") ||
				pcode.equals("31") ||
				pcode.equals("32") ||
				pcode.equals("33") ||
				pcode.equals("49") ||
				pcode.equals("48") ||
				pcode.equals("36") ||
				pcode.equals("37") ||
				pcode.equals("43") ||
				pcode.equals("44") ||
				pcode.equals("E3") ||
				pcode.equals("E4") ||
				pcode.equals("F4") ||
				pcode.equals("46") ||
				pcode.equals("G1") ||
				pcode.equals("G2") ||
				pcode.equals("G3") ||
				pcode.equals("F9") ||
				pcode.equals("G0") ||
				pcode.equals("55") ||
				pcode.equals("56") ||
				pcode.equals("57") ||
				pcode.equals("81") ||
				pcode.equals("58") ||
				pcode.equals("82") ||
				pcode.equals("59") ||
				pcode.equals("70") ||
				pcode.equals("71") ||
				pcode.equals("76") ||
				pcode.equals("78") ||
				pcode.equals("79") ||
				pcode.equals("B8") ||
				pcode.equals("C4") ||
				pcode.equals("C6") ||
				pcode.equals("C7") ||
				pcode.equals("C8") ||
				pcode.equals("D4") ||
				pcode.equals("D5") ||
				pcode.equals("92") ||
				pcode.equals("94") ||
				pcode.equals("96") ||
				pcode.equals("80") ||
				pcode.equals("D3") ||
				pcode.equals("D7") ||
				pcode.equals("D8") ||
				pcode.equals("61") ||
				pcode.equals("C9") ||
				pcode.equals("26") ||
				pcode.equals("27") ||
				pcode.equals("28")
		){
			sumPercent = "1.00";

		}else if ( pcode.equals("29") ||
				pcode.equals("C3") ||
				pcode.equals("G4")
				){
			sumPercent = "0.10";
		}

		return sumPercent;
	}

	public static String getSum(String planCode, String paymode, String ageTerm, String gender, String term, String tpdterm ,String cover, String basisType){
		return getSum(planCode, paymode, ageTerm, gender, term, tpdterm, cover, basisType, "1");
	}
	public static String getSum(String planCode, String paymode, String ageTerm, String gender, String term, String tpdterm ,String cover, String basisType, String saRate){
		// Last default step in the chain, adding depositYear "7" and payY "0" after the saRate
		// received.
		return getSum(planCode, paymode, ageTerm, gender, term, tpdterm, cover, basisType, saRate, "7","0");
	}
	//------------------------------------------------------------------------
	// - Function return sum insure for each cover type of a TLT policy
	//------------------------------------------------------------------------
	public static String getLifeSumTLT(String planCode, String paymode, String ageTerm, String gender, String term, String tpdterm ,String tltOption, String basisType, String saRate, String depositYear, String payY , String sumAssured){
		// Forwards to getSumTLT with tltOption placed just before cover "L"; the TPD form below
		// differs only in passing "T".
		return getSumTLT(planCode, paymode, ageTerm, gender, term, tpdterm, tltOption, "L", basisType, saRate, depositYear,payY,sumAssured);
	}
	public static String getTpdSumTLT(String planCode, String paymode, String ageTerm, String gender, String term, String tpdterm , String tltOption,String basisType, String saRate, String depositYear, String payY, String sumAssured){
		return getSumTLT(planCode, paymode, ageTerm, gender, term,tpdterm, tltOption, "T", basisType, saRate, depositYear,payY,sumAssured);
	}


	/*
	 * Works out the cover amounts for group mortgage-loan plans from string inputs: loan sum, term,
	 * rates, premium, fee and VAT. It returns one of six figures picked by a one-letter code: L gives
	 * life_sum, T gives tpd_sum, A gives add_sum, P gives td_sum, M gives ame_sum, S gives d_smi_sum,
	 * and any other code gives "0". For TITUS types, the rider codes from getRiderMapping choose the
	 * rules, and d_smi_sum is worked out first because every other sum is built from it. getSumTLT
	 * serves three thin wrappers, while getSum is a chain of overloads that fill in defaults. All
	 * state is local, mixing M calls with double maths and DecimalFormat rounding.
	 */


    /**
     * Asks getSumTLT for the accident figure, return code "A"; the other arguments pass through
     * unchanged.
     */
    public static String getAccidentSumTLT(String s_ProductCode, String type, String period, String term, String sum,
            String life_sum, String totPremium, String moneyVal, String vat, String payMode, String RATEVAT, String smi_fee) {
        return MortgageService.getSumTLT(s_ProductCode, type, period, term, sum, life_sum, totPremium, "A", moneyVal, vat, payMode, RATEVAT, smi_fee);
    }

    /**
     * Asks getSumTLT for the td figure, return code "P".
     */
    public static String getTdSumTLT(String s_ProductCode, String type, String period, String term, String sum,
            String life_sum, String totPremium, String moneyVal, String vat, String payMode, String RATEVAT, String smi_fee) {
        return MortgageService.getSumTLT(s_ProductCode, type, period, term, sum, life_sum, totPremium, "P", moneyVal, vat, payMode, RATEVAT, smi_fee);
    }

    /**
     * Asks getSumTLT for the ame figure, return code "M".
     */
    public static String getAmeSumTLT(String s_ProductCode, String s_Type, String s_Period, String s_Term, String s_Sum, String life_sum, String totPremium, String moneyVal, String vat, String payMode, String RATEVAT, String smi_fee) {
        return MortgageService.getSumTLT(s_ProductCode, s_Type, s_Period, s_Term, s_Sum, life_sum, totPremium, "M", moneyVal, vat, payMode, RATEVAT, smi_fee);
    }

    /**
     * Builds all six sums, logs them and returns the one named by return_code. Unlike the longest
     * getSum, it has no totPremium guard, uses its own rate built from moneyVal and s_Term, and
     * supports fewer s_Todi codes. moneyVal, s_Term and RATEVAT must be numeric for the TITUS
     * path.
     */
    public static String getSumTLT(String s_ProductCode, String s_Type, String s_Period, String s_Term, String s_Sum, String s_LifeSum, String totPremium, String return_code, String moneyVal, String vat, String payMode, String RATEVAT, String smi_fee) {
        System.out.println("+++++++++++++++++++  getSum() ++++++++++++++++++++++++++");
        String d_smi_sum = "0";
        String life_sum = "0";
        String tpd_sum = "0";
        String add_sum = "0";
        String td_sum = "0";
        String ame_sum = "0";
        // Both formatters are shared by later steps. uppip is given UP rounding before the SMI
        // step and is replaced with a HALF_UP copy in the annuity branch.
        DecimalFormat uppip = new DecimalFormat("#");
        DecimalFormat daformatter = new DecimalFormat("#.####");
        // Types that fail isTITUSType skip all rate work and take the direct copy rules in the
        // else branch.
        if (MortgageService.isTITUSType(s_Type)) {
            String[] s_ratearr = MortgageService.getRiderMapping(s_ProductCode);
            // If getRiderMapping returns null, every sum stays "0". Otherwise the array is read at
            // indexes 1 to 5, so it must hold at least six entries.
            if (s_ratearr != null) {
                String IT = "0";
                String SMI = "0";
                String SAP = "0";
                String VAT = "0";
                String it = "1.0000";
                String vat1 = "1.0000";
                // it_1 is built from moneyVal and s_Term. It is used only on the non-balloon path
                // when payMode is not "2".
                String it_1 = M.addnum("1", M.divide(M.multiply(moneyVal, s_Term, 4), "100", 6), 6);
                // vat1 keeps the neutral "1.0000" unless haveVATByRemark(vat) holds; then it is
                // built from RATEVAT instead.
                if (MortgageService.haveVATByRemark(vat)) {
                    vat1 = M.addnum("1", M.divide(RATEVAT, "100", 4), 4);
                }
                System.out.println("==> it  = " + it_1);
                System.out.println("==> vat = " + vat1);
                String ls_NbPayPeriod = "12";
                // For these six product codes the count of pay periods per year of term is "2"
                // instead of "12". It is used both to spread SMI and to rebuild it.
                if (s_ProductCode.equals("LE18") || s_ProductCode.equals("LE41") || s_ProductCode.equals("L033") || s_ProductCode.equals("L037") || s_ProductCode.equals("LE23") || s_ProductCode.equals("LE46")) {
                    ls_NbPayPeriod = "2";
                }
                String life_plan = s_ratearr[1];
                String TPD = s_ratearr[2];
                String s_Todi = s_ratearr[3];
                String add_rate_code = s_ratearr[4];
                String ame_rate_code = s_ratearr[5];


                // d_interestRate starts as the M.divide result of moneyVal and "100". The override
                // below replaces it only for non-balloon products with payMode "2".
                String d_interestRate = M.divide(moneyVal, "100", 6);
                if (!MortgageService.isBallon(s_ProductCode) && payMode.equals("2")) {
                    // step1 comes from totPremium set against the M.multiply of s_Sum and s_Term
                    // at 8 places. It is then rounded UP to four decimals, so 0.00123401 becomes
                    // "0.0013", before M.addnum applies "0.001" and the moneyVal part.
                    String step1 = M.divide(totPremium, M.multiply(s_Sum, s_Term, 0), 8);
                    System.out.println("jr step1 = " + step1);
                    double d_step1 = Double.parseDouble(step1);
                    daformatter.setRoundingMode(RoundingMode.UP);
                    String step2 = daformatter.format(d_step1);
                    System.out.println("jr step2 = " + step2);
                    String step3 = M.addnum(step2, "0.001", 4);
                    System.out.println("jr step3 = " + step3);
                    String jr = M.addnum(step3, M.divide(moneyVal, "100", 6), 6);
                    d_interestRate = jr;
                }
                System.out.println("jr ======= " + d_interestRate);

                // jt is built from d_interestRate and s_Term. It feeds only the payMode "2" SMI
                // formula.
                String jt = M.addnum("1", M.multiply(d_interestRate, s_Term, 6), 6);
                System.out.println("jt ======= " + jt);
                // Balloon products skip the SMI calculation, so d_smi_sum stays "0" and life, td
                // and add are derived from "0".
                if (MortgageService.isBallon(s_ProductCode)) {
                    System.out.println("ballon is.....YES");
                } else {
                    System.out.println("ballon is.....NO");
                    String smi_step1 = "0";
                    // With payMode "2", the SMI base is s_Sum with smi_fee, scaled by jt and vat1.
                    // Other modes also bring in totPremium and use it_1 instead of jt.
                    if (payMode.equals("2")) {
                        smi_step1 = M.multiply(M.multiply(M.addnum(s_Sum,smi_fee, 0), jt, 6), vat1, 8);
                        System.out.println("smi step1 = " + smi_step1);
                    } else {
                        System.out.println("sum=" + s_Sum + " totPremium=" + totPremium + " fee=" + smi_fee);
                        smi_step1 = M.addnum(M.addnum(s_Sum, totPremium, 0), smi_fee, 0);
                        System.out.println("smi step1 = " + smi_step1);
                        smi_step1 = M.multiply(smi_step1, M.multiply(it_1, vat1, 8), 8);
                        System.out.println("smi step2 = " + smi_step1);
                    }
                    // The SMI is spread over s_Term times ls_NbPayPeriod instalments. Each
                    // instalment is rounded UP to a whole number, so 1134.2 becomes 1135, and then
                    // the same count rebuilds the total.
                    String smi_step2 = M.divide(smi_step1, M.multiply(s_Term, ls_NbPayPeriod, 0), 8);
                    System.out.println("smi step3 = " + smi_step2);
                    double d_Truncate = Double.parseDouble(smi_step2);
                    uppip.setRoundingMode(RoundingMode.UP);
                    String sub_value = uppip.format(d_Truncate);
                    System.out.println("smi RoundingMode.UP()... = " + sub_value);
                    d_smi_sum = M.multiply(sub_value, M.multiply(s_Term, ls_NbPayPeriod, 0), 0);
                }
                System.out.println("smi = " + d_smi_sum);
                System.out.println("####################################################");
                String smi_tl = "0";
                System.out.println("life_plan = " + life_plan);
                // life_sum comes from d_smi_sum and the percentage that getLifeSumPercent returns
                // for life_plan. tpd_sum copies it unless M.itis(TPD, '0') holds, in which case it
                // stays "0".
                life_sum = M.multiply(d_smi_sum, MortgageService.getLifeSumPercent(life_plan), 0);
                System.out.println("lifesum = " + life_sum);
                if (!M.itis(TPD, '0')) {
                    tpd_sum = life_sum;
                }
                // This is the three-argument getAddSum. The longer getSum uses a six-argument form
                // that also takes the product code, the home-loan flag and the premium.
                add_sum = MortgageService.getAddSum(add_sum, add_rate_code, d_smi_sum);
                System.out.println("addsum = " + add_sum);

                ame_sum = MortgageService.getAmeSum(ame_rate_code);
                System.out.println("amesum = " + ame_sum);
                // s_Todi codes 01 to 03 use the annuity formula below. Codes 04 to 07 and 10 to 14
                // spread d_smi_sum over s_Term times 12 months. Any other code leaves td_sum at
                // "0".
                if (!s_Todi.equals("01") && !s_Todi.equals("02") && !s_Todi.equals("03")) {
                    if (s_Todi.equals("04") || s_Todi.equals("05") || s_Todi.equals("06") || s_Todi.equals("07") || s_Todi.equals("10") || s_Todi.equals("11") || s_Todi.equals("12") || s_Todi.equals("13") || s_Todi.equals("14")) {
                        td_sum = M.divide(d_smi_sum, M.multiply(s_Term, "12", 0), 0);
                    }
                } else {
                    double d_smi_sum1 = Double.parseDouble(d_smi_sum);
                    double d_moneyVal = Double.parseDouble(s_Period);
                    // Level monthly payment: P·r / (1 − (1+r)^−n), where r is s_Period/100/12 and
                    // n is s_Term·12. For example, P 100000, s_Period 12 and term 1 give r 0.01,
                    // and 1000 / 0.112551 ≈ 8884.88, which rounds HALF_UP to 8885.
                    double x = d_smi_sum1 * ((d_moneyVal / 100) / 12) / (1 - Math.pow((1 + (d_moneyVal / 100) / 12), -1 * Double.parseDouble(s_Term) * 12));
                    System.out.println("*********** mi................." + x);
                    // A new formatter with HALF_UP is used here because uppip was left at UP for
                    // the SMI rounding. The annuity must round to the nearest whole number, not
                    // always up.
                    uppip = new DecimalFormat("#");
                    uppip.setRoundingMode(RoundingMode.HALF_UP);
                    td_sum = uppip.format(x);
                }
                System.out.println("tdsum = " + td_sum);
            }
        } else {
            // Non-TITUS types take s_Sum as SMI. Type C fixes life at "10000"; other types copy
            // s_Sum. tpd always equals life on this path.
            d_smi_sum = s_Sum;
            if (s_Type.equals("C")) {
                life_sum = "10000";
            } else {
                life_sum = s_Sum;
            }
            tpd_sum = life_sum;
            // add_sum is set only when haveAddRate(s_Type) holds. Type A passes it through
            // M.divide with "2".
            if (MortgageService.haveAddRate(s_Type)) {
                add_sum = s_Sum;
                if (s_Type.equals("A")) {
                    add_sum = M.divide(add_sum, "2", 0);
                }
            }
        }
        System.out.println("----------- getSum() ---------------------");
        System.out.println("SMI     = " + d_smi_sum);
        System.out.println("lifesum = " + life_sum);
        System.out.println("tpdsum  = " + tpd_sum);
        System.out.println("addsum  = " + add_sum);
        System.out.println("tdsum   = " + td_sum);
        System.out.println("amesum  = " + ame_sum);
        System.out.println("------------------------------------------");
        // The codes are tested in a fixed order; an unknown or empty code falls through to "0".
        if (return_code.equals("L")) {
            return life_sum;
        }
        if (return_code.equals("T")) {
            return tpd_sum;
        }
        if (return_code.equals("A")) {
            return add_sum;
        }
        if (return_code.equals("P")) {
            return td_sum;
        }
        if (return_code.equals("M")) {
            return ame_sum;
        }
        if (return_code.equals("S")) {
            return d_smi_sum;
        }
        return "0";
    }

    /**
     * Defaults NbPayPeriod to "0". That value then reaches the LE01, LE31 and L014 formulas, which
     * divide by NbPayPeriod as a double.
     */
    public static String getSum(String s_ProductCode, String s_Type, String s_Period, String s_Term, String s_Sum, String totPremium, String return_code, String moneyVal, String payMode, String vat, String smi_fee) {
        return MortgageService.getSum(s_ProductCode, s_Type, s_Period, s_Term, s_Sum, totPremium, return_code, moneyVal, payMode, vat, smi_fee, "0");
    }

    /**
     * Defaults chk_eqaulHomeLoan to "Y", which skips the step that adds the group-loan premium.
     */
    public static String getSum(String s_ProductCode, String s_Type, String s_Period, String s_Term, String s_Sum,
            String totPremium, String return_code, String moneyVal, String payMode, String vat, String smi_fee,
            String NbPayPeriod) {
        return MortgageService.getSum(s_ProductCode, s_Type, s_Period, s_Term, s_Sum, totPremium, return_code, moneyVal, payMode, vat, smi_fee, NbPayPeriod, "Y");
    }

    /**
     * Defaults pre_ame_sum to "0", so AME codes 33 and 34 work out their value from life_sum.
     */
    public static String getSum(String s_ProductCode, String s_Type, String s_Period, String s_Term, String s_Sum, String totPremium, String return_code, String moneyVal, String payMode, String vat, String smi_fee, String NbPayPeriod, String chk_eqaulHomeLoan) {
        return MortgageService.getSum(s_ProductCode, s_Type, s_Period, s_Term, s_Sum, totPremium, return_code, moneyVal, payMode, vat, smi_fee, NbPayPeriod, chk_eqaulHomeLoan, "0");
    }

    /**
     * Main engine. It works like getSumTLT but gets its rate and VAT factors from getIT and
     * getVAT. It has separate SMI rules per product code, extra s_Todi codes, fixed life and AME
     * overrides, and a guard that returns "0" for any code when M.itis(totPremium, '0') holds.
     */
    public static String getSum(String s_ProductCode, String s_Type, String s_Period, String s_Term, String s_Sum,
            String totPremium, String return_code, String moneyVal, String payMode, String vat,
            String smi_fee, String NbPayPeriod, String chk_eqaulHomeLoan, String pre_ame_sum) {
        System.out.println("+++++++++++++++++++  getSum() ++++++++++++++++++++++++++");
        String d_smi_sum = "0";
        String life_sum = "0";
        String tpd_sum = "0";
        String add_sum = "0";
        String td_sum = "0";
        String ame_sum = "0";
        System.out.println("totPremium = " + totPremium);
        System.out.println("sum        = " + s_Sum);
        if (!M.itis(totPremium, '0')) {
            if (MortgageService.isTITUSType(s_Type)) {
                String[] s_ratearr = MortgageService.getRiderMapping(s_ProductCode);
                if (s_ratearr != null) {
                    String IT = "0";
                    String SMI = "0";
                    String SAP = "0";
                    String VAT = "0";
                    String it = "1.0000";
                    String vat1 = "1.0000";
                    DecimalFormat daformatter = new DecimalFormat("#.##");
                    daformatter.setRoundingMode(RoundingMode.DOWN);
                    // For LE01, LE31 and L014, moneyVal is cut to two decimals with DOWN rounding
                    // before getIT sees it, so 3.456 becomes "3.45". The later interest steps use
                    // the cut value too.
                    if (s_ProductCode.equals("LE01") || s_ProductCode.equals("LE31") || s_ProductCode.equals("L014")) {
                        moneyVal = daformatter.format(Double.parseDouble(moneyVal));
                        System.out.println("interestRate =========> " + moneyVal);
                    }
                    // smitype and saptype come from the product code and payMode. They select both
                    // the factors from getIT and getVAT and the SMI branch below (smitype < 3).
                    int smitype = MortgageService.getSMIType(s_ProductCode, payMode);
                    int saptype = MortgageService.getSAPType(s_ProductCode, payMode);
                    System.out.println("*************  J4 ==> " + smitype);
                    System.out.println("*************  K4 ==> " + saptype);
                    it = MortgageService.getIT(smitype, saptype, s_ProductCode, moneyVal, s_Term, NbPayPeriod);
                    vat1 = MortgageService.getVAT(smitype, saptype, vat);
                    System.out.println("WWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWWW");
                    System.out.println("==> it  = " + it);
                    System.out.println("==> vat = " + vat1);
                    String life_plan = s_ratearr[1];
                    String TPD = s_ratearr[2];
                    String s_Todi = s_ratearr[3];
                    String add_rate_code = s_ratearr[4];
                    String ame_rate_code = s_ratearr[5];
                    String d_interestRate = "0";
                    String d_sa_p = s_Sum;
                    if (s_ProductCode.equals("LE01") || s_ProductCode.equals("LE31")) {
                        String sa_p = "0";
                        // For LE01 and LE31: factor = 1 + moneyVal·NbPayPeriod/100 and the
                        // per-period amount = s_Sum·factor/NbPayPeriod. With 100000, 3.45 and 10
                        // this gives 1.345 and 13450.0. That amount is rounded HALF_UP to two
                        // decimals and then UP to a whole number, so 13450.126 becomes 13450.13
                        // and then 13451. It is then combined with NbPayPeriod and totPremium.
                        d_interestRate = String.valueOf(1 + Double.parseDouble(moneyVal) * Double.parseDouble(NbPayPeriod) / 100);
                        System.out.println("dummy = " + d_interestRate);
                        d_sa_p = String.valueOf(Double.parseDouble(s_Sum) * Double.parseDouble(d_interestRate) / Double.parseDouble(NbPayPeriod));
                        System.out.println("d_sa_p = " + d_sa_p);
                        // The same formatter was set to DOWN for moneyVal, so its mode must be
                        // reset to HALF_UP here. It is then replaced by a "#" formatter for the
                        // whole-number UP step.
                        daformatter.setRoundingMode(RoundingMode.HALF_UP);
                        sa_p = daformatter.format(Double.parseDouble(d_sa_p));
                        daformatter = new DecimalFormat("#");
                        System.out.println("(Round) sa_p = " + sa_p);
                        double d_Truncate = Double.parseDouble(sa_p);
                        daformatter.setRoundingMode(RoundingMode.UP);
                        String sub_value = daformatter.format(d_Truncate);
                        sa_p = sub_value;
                        System.out.println("(RoundUP) sa_p = " + sa_p);
                        sa_p = M.multiply(sa_p, NbPayPeriod, 0);
                        System.out.println(".................. sa_p = " + sa_p);
                        d_smi_sum = M.addnum(sa_p, totPremium, 0);
                    } else if (s_ProductCode.equals("L014")) {
                        String sa_p = "0";
                        // L014 uses the same factor as LE01, but it rounds the per-period amount
                        // straight UP to a whole number with no two-decimal HALF_UP step first.
                        d_interestRate = String.valueOf(1 + Double.parseDouble(moneyVal) * Double.parseDouble(NbPayPeriod) / 100);
                        System.out.println("dummy = " + d_interestRate);
                        d_sa_p = String.valueOf(Double.parseDouble(s_Sum) * Double.parseDouble(d_interestRate) / Double.parseDouble(NbPayPeriod));
                        System.out.println("d_sa_p = " + d_sa_p);
                        DecimalFormat daformatter2 = new DecimalFormat("#");
                        daformatter2.setRoundingMode(RoundingMode.UP);
                        sa_p = daformatter2.format(Double.parseDouble(d_sa_p));
                        System.out.println("(RoundUP) sa_p = " + sa_p);
                        sa_p = M.multiply(sa_p, NbPayPeriod, 0);
                        System.out.println(".................. sa_p = " + sa_p);
                        d_smi_sum = M.addnum(sa_p, totPremium, 0);
                    } else if (smitype < 3 && !s_ProductCode.equals("PL24") && !s_ProductCode.equals("PL56")) {
                        d_smi_sum = M.multiply(s_Sum, M.multiply(it, vat1, 10), 0);
                        // The premium is added only when the caller passes "N" and the product
                        // passes one of the three group-loan checks. The default "Y" skips this.
                        if (chk_eqaulHomeLoan.equals("N")) {
                            if (MortgageService.isBAYGroupLoan(s_ProductCode)) {
                                d_smi_sum = M.addnum(d_smi_sum, totPremium, 0);
                            } else if (MortgageService.isBAYGroupLoanADD(s_ProductCode)) {
                                d_smi_sum = M.addnum(d_smi_sum, totPremium, 0);
                            } else if (MortgageService.isGroupLoan(s_ProductCode)) {
                                d_smi_sum = M.addnum(d_smi_sum, totPremium, 0);
                            }
                        }
                    } else {
                        // All six values are parsed before any branch is chosen. A non-numeric or
                        // null smi_fee, totPremium or s_Term therefore throws, even in branches
                        // that never use it.
                        double d_smi_step1 = Double.parseDouble(s_Sum);
                        double d_totPremium = Double.parseDouble(totPremium);
                        double d_smi_fee = Double.parseDouble(smi_fee);
                        double d_iT = Double.parseDouble(it);
                        double d_RATEVAT = Double.parseDouble(vat1);
                        double d_s_Term = Double.parseDouble(s_Term);

                        // For LE13, LE47, LE14 and LE48 with payMode "2", the base is s_Sum with
                        // smi_fee and no premium, scaled by it and vat1 without monthly rounding.
                        if ((s_ProductCode.equals("LE13") || s_ProductCode.equals("LE47") || s_ProductCode.equals("LE14") || s_ProductCode.equals("LE48"))
                                && payMode.equals("2")) {
                            d_smi_sum = M.multiply(M.addnum(s_Sum, smi_fee, 0), M.multiply(it, vat1, 10), 0);
                        } else if (!(s_ProductCode.equals("LE03") || s_ProductCode.equals("LE29") ||
                                s_ProductCode.equals("L015") || s_ProductCode.equals("L038") ||
                                s_ProductCode.equals("L039") || s_ProductCode.equals("L040") ||
                                s_ProductCode.equals("LE04") || s_ProductCode.equals("LE30") ||
                                s_ProductCode.equals("L016") || s_ProductCode.equals("L017") ||
                                s_ProductCode.equals("L018") || s_ProductCode.equals("L045") ||
                                s_ProductCode.equals("LE26") || s_ProductCode.equals("LE27") ||
                                s_ProductCode.equals("LE86") || s_ProductCode.equals("LE87") ||
                                s_ProductCode.equals("L019") || s_ProductCode.equals("LE88") ||
                                s_ProductCode.equals("LE89"))) {
                            // L020, L042, L043 and L044 use sum plus premium, with no fee, times
                            // it and vat. The result is spread over s_Term·12 months, each month
                            // rounded UP, and then the total is rebuilt.
                            if (s_ProductCode.equals("L020") || s_ProductCode.equals("L042") || s_ProductCode.equals("L043") || s_ProductCode.equals("L044")) {
                                double smi_step01 = d_smi_step1 + d_totPremium;
                                System.out.println("[0] smi = " + smi_step01);

                                smi_step01 = smi_step01 * d_iT * d_RATEVAT;
                                System.out.println("[1] smi = " + smi_step01);

                                smi_step01 = smi_step01 / (d_s_Term * 12);
                                System.out.println("[2] smi = " + smi_step01);

                                DecimalFormat daformatter2 = new DecimalFormat("#");
                                daformatter2.setRoundingMode(RoundingMode.UP);
                                String sub_value = daformatter2.format(smi_step01);
                                System.out.println("[3] smi = " + sub_value);

                                d_smi_sum = M.multiply(sub_value, M.multiply(s_Term, "12", 0), 0);
                                System.out.println("[4] smi = " + d_smi_sum);
                            } else if (s_ProductCode.equals("PL24") || s_ProductCode.equals("PL56")) {

                                // PL24 and PL56 use the sum alone, with no premium or fee, and
                                // apply the same monthly round-up.
                                double smi_step01 = d_smi_step1 * d_iT * d_RATEVAT;
                                System.out.println("[0] smi = " + smi_step01);

                                smi_step01 = smi_step01 / (d_s_Term * 12);
                                System.out.println("[1] smi = " + smi_step01);

                                DecimalFormat daformatter2 = new DecimalFormat("#");
                                daformatter2.setRoundingMode(RoundingMode.UP);
                                String sub_value = daformatter2.format(smi_step01);
                                System.out.println("[2] smi = " + sub_value);

                                d_smi_sum = M.multiply(sub_value, M.multiply(s_Term, "12", 0), 0);
                                System.out.println("[3] smi = " + d_smi_sum);
                            } else if (s_ProductCode.equals("L022") ||
                                    s_ProductCode.equals("L023") ||
                                    s_ProductCode.equals("L041") ||
                                    s_ProductCode.equals("L046") ||
                                    s_ProductCode.equals("L047") ||
                                    s_ProductCode.equals("L048")) {
                                // This group rounds sum plus premium, times it and vat, UP to a
                                // whole number once. There is no monthly division.
                                double smi_step01 = d_smi_step1 + d_totPremium;
                                System.out.println("[0] smi = " + smi_step01);

                                smi_step01 = smi_step01 * d_iT * d_RATEVAT;
                                System.out.println("[1] smi = " + smi_step01);

                                DecimalFormat daformatter2 = new DecimalFormat("#");
                                daformatter2.setRoundingMode(RoundingMode.UP);
                                d_smi_sum = daformatter2.format(smi_step01);
                                System.out.println("[3] smi = " + d_smi_sum);
                            } else {
                                // Any product code not listed elsewhere combines s_Sum, totPremium
                                // and smi_fee with it and vat1, with no monthly rounding.
                                d_smi_sum = M.multiply(M.addnum(M.addnum(
                                        s_Sum, totPremium, 0), smi_fee, 0), M.multiply(it, vat1, 10), 0);
                            }
                        } else {
                            // Products in the exclusion list land here: sum + premium + fee, times
                            // it and vat, then divided by s_Term·12. For example, 106000·1.2·1.07
                            // = 136104, and over 10 years that is 1134.2 per month, rounded UP to
                            // 1135 before the total is rebuilt.
                            double smi_step01 = d_smi_step1 + d_totPremium + d_smi_fee;
                            System.out.println("[0] smi = " + smi_step01);

                            smi_step01 = smi_step01 * d_iT * d_RATEVAT;
                            System.out.println("[1] smi = " + smi_step01);

                            smi_step01 = smi_step01 / (d_s_Term * 12);
                            System.out.println("[2] smi = " + smi_step01);

                            DecimalFormat daformatter2 = new DecimalFormat("#");
                            daformatter2.setRoundingMode(RoundingMode.UP);
                            String sub_value = daformatter2.format(smi_step01);
                            System.out.println("[3] smi = " + sub_value);

                            d_smi_sum = M.multiply(sub_value, M.multiply(s_Term, "12", 0), 0);
                            System.out.println("[4] smi = " + d_smi_sum);
                        }
                    }
                    // life_sum is built from d_smi_sum as in getSumTLT. Plans 47, L5, L6 and L7
                    // then replace it with a flat "50000", and that flat amount is also what
                    // tpd_sum copies.
                    life_sum = M.multiply(d_smi_sum, MortgageService.getLifeSumPercent(life_plan), 0);
                    if (life_plan.equals("47") || life_plan.equals("L5") ||
                            life_plan.equals("L6") || life_plan.equals("L7")) {
                        life_sum = "50000";
                    }
                    System.out.println("lifesum = " + life_sum);
                    if (!M.itis(TPD, '0')) {
                        tpd_sum = life_sum;
                    }
                    add_sum = MortgageService.getAddSum(add_sum,
                            add_rate_code,
                            d_smi_sum,
                            s_ProductCode,
                            chk_eqaulHomeLoan,
                            totPremium);
                    System.out.println("addsum = " + add_sum);
                    System.out.println("After getAddSum().........smi = " + d_smi_sum);

                    // AME codes 33 and 34 override the value from getAmeSum. When pre_ame_sum
                    // passes M.itis with '0', the amount is "30000" if M.cmps of the padded
                    // life_sum against "001000000" is negative, and "90000" otherwise. Any other
                    // pre_ame_sum is returned as given.
                    ame_sum = MortgageService.getAmeSum(ame_rate_code);
                    if (ame_rate_code.equals("33") || ame_rate_code.equals("34")) {
                        if (M.itis(pre_ame_sum, '0')) {
                            System.out.println("Find AMESum.........life_sum = " + life_sum);
                            ame_sum = M.cmps(M.setlen(life_sum, 9), "001000000") < 0 ? "30000" : "90000";
                        } else {
                            ame_sum = pre_ame_sum;
                        }
                    }
                    System.out.println("amesum = " + ame_sum);
                    // These codes extend the getSumTLT list. Codes 25 to 29 and 42 to 45 use a
                    // fixed-rate annuity in place of s_Period. Unlisted codes leave td_sum at "0".
                    if (!s_Todi.equals("01") && !s_Todi.equals("02") && !s_Todi.equals("03")) {
                        if (s_Todi.equals("04") || s_Todi.equals("05") || s_Todi.equals("06") || s_Todi.equals("07") ||
                                s_Todi.equals("10") || s_Todi.equals("11") || s_Todi.equals("12") || s_Todi.equals("13") ||
                                s_Todi.equals("14") || s_Todi.equals("17") || s_Todi.equals("18") || s_Todi.equals("30") ||
                                s_Todi.equals("23") || s_Todi.equals("24") || s_Todi.equals("20") || s_Todi.equals("36") ||
                                s_Todi.equals("38") || s_Todi.equals("39") || s_Todi.equals("40") || s_Todi.equals("41") ||
                                s_Todi.equals("21") || s_Todi.equals("22") || s_Todi.equals("31")) {
                            td_sum = M.divide(d_smi_sum, M.multiply(s_Term, "12", 0), 0);
                        } else if (s_Todi.equals("25") || s_Todi.equals("26") || s_Todi.equals("27") || s_Todi.equals("28")
                                || s_Todi.equals("29") || s_Todi.equals("42") || s_Todi.equals("43") || s_Todi.equals("44")
                                || s_Todi.equals("45")) {
                            // fixed 12% annual rate for these plans
                            double d_rate = Double.parseDouble("12.00") / 100;
                            double d_smi_sum1 = Double.parseDouble(d_smi_sum);
                            double d_moneyVal = Double.parseDouble(s_Period);
                            double d_s_Term = Double.parseDouble(s_Term);
                            System.out.println("d_interestRate = " + d_rate);
                            double aa;
                            // With the fixed rate, aa is 1.01. For a 1-year term, bb is 12 and cc
                            // = 1 − 1.01^−12 ≈ 0.112551, so an SMI of 120000 gives 1200 / 0.112551
                            // ≈ 10661.8, which rounds HALF_UP to 10662.
                            aa = 1 + (d_rate / 12);
                            System.out.println("aa = " + aa);

                            double bb;
                            bb = d_s_Term * 12;
                            System.out.println("bb = " + bb);

                            double cc;
                            cc = 1 - Math.pow(aa, -1 * bb);
                            System.out.println("cc = " + cc);

                            double x = d_smi_sum1 * d_rate / 12 / cc;
                            System.out.println("*********** mi................." + x);
                            DecimalFormat uppip = new DecimalFormat("#");
                            uppip.setRoundingMode(RoundingMode.HALF_UP);
                            td_sum = uppip.format(x);
                        }
                    } else {
                        double d_smi_sum1 = Double.parseDouble(d_smi_sum);
                        double d_moneyVal = Double.parseDouble(s_Period);
                        // Same annuity as in getSumTLT, with s_Period as the annual percentage
                        // rate. Codes 01 to 03 land here.
                        double x = d_smi_sum1 * ((d_moneyVal / 100) / 12) / (1 - Math.pow((1 + (d_moneyVal / 100) / 12), -1 * Double.parseDouble(s_Term) * 12));
                        System.out.println("*********** mi................." + x);
                        DecimalFormat uppip = new DecimalFormat("#");
                        uppip.setRoundingMode(RoundingMode.HALF_UP);
                        td_sum = uppip.format(x);
                    }
                    System.out.println("tdsum = " + td_sum);
                }
            } else {
                // For ML39 the premium is folded into s_Sum first, so SMI, life, tpd and add all
                // include it.
                if (s_ProductCode.equals("ML39")) {
                    s_Sum = M.addnum(s_Sum, totPremium, 0);
                }
                d_smi_sum = s_Sum;
                if (s_Type.equals("C")) {
                    life_sum = "10000";
                } else {
                    life_sum = s_Sum;
                }
                tpd_sum = life_sum;
                if (MortgageService.haveAddRate(s_Type)) {
                    add_sum = s_Sum;
                    if (s_Type.equals("A")) {
                        add_sum = M.divide(add_sum, "2", 0);
                    }
                }
            }
        }
        System.out.println("----------- getSum() ---------------------");
        System.out.println("SMI     = " + d_smi_sum);
        System.out.println("lifesum = " + life_sum);
        System.out.println("tpdsum  = " + tpd_sum);
        System.out.println("addsum  = " + add_sum);
        System.out.println("tdsum   = " + td_sum);
        System.out.println("amesum  = " + ame_sum);
        System.out.println("------------------------------------------");
        if (return_code.equals("L")) {
            return life_sum;
        }
        if (return_code.equals("T")) {
            return tpd_sum;
        }
        if (return_code.equals("A")) {
            return add_sum;
        }
        if (return_code.equals("P")) {
            return td_sum;
        }
        if (return_code.equals("M")) {
            return ame_sum;
        }
        if (return_code.equals("S")) {
            return d_smi_sum;
        }
        return "0";
    }

    /**
     * Applies the same accident rule as the non-TITUS branch of getSum on its own. It is "0"
     * unless haveAddRate(type) holds, and type A passes Sum through M.divide with "2".
     */
    public static String getAccidentSum(String type, String Sum) {
        String add_sum = "0";
        if (MortgageService.haveAddRate(type)) {
            add_sum = Sum;
            if (type.equals("A")) {
                add_sum = M.divide(add_sum, "2", 0);
            }
        }
        return add_sum;
    }

    /**
     * Applies the non-TITUS life rule: type C is fixed at "10000", and any other type returns Sum
     * unchanged. A null type throws from equals.
     */
    public static String getLifeSum(String type, String Sum) {
        String life_sum = null;
        if (type.equals("C")) {
            life_sum = "10000";
        } else {
            life_sum = Sum;
        }
        return life_sum;
    }


	/*
	 * Wraps the group-life mortgage business rules: premium-to-sum solving, surrender amounts, date
	 * helpers, plan-code classifiers and remote lookups. Most lookups go through PublicRte.getResult
	 * on the "blgrouplife" service; a nonzero status is turned into an exception whose message is the
	 * returned value, and each catch logs it and returns a default (empty Vector, blank record, null
	 * or a zero string). getLifeSum chains the rate helpers into a starting estimate and then steps
	 * the sum until the computed premium matches the target. getSurenderAccident depends on calyyddd
	 * for its elapsed years and days. The plan-code tests and arrays hold no state beyond the two
	 * public code lists read by getMaxSum.
	 */

	
	/**
	 * Here sum is the target premium and the result is the sum assured, as a digit string. A
	 * starting sum is taken as sum*1000 divided by the combined rate, and the loop then moves it
	 * until getPremium plus the extra premiums equals sum.
	 */
	public static String getLifeSum(String planCode, String entryAge, String premTerm,
			String term, String age, String sum, String smoke, String emLRate, String emTRate) {
		String sumX = "0";
		String typex = planCode;
		// For codes starting with A, B, C or F and smoke "N", the lowercased code is what the rate
		// lookups receive. Later checks still test planCode.
		if ("ABCF".indexOf(planCode.charAt(0)) >= 0 && smoke.equals("N")) typex = typex.toLowerCase();
		System.out.println("typex="+typex);
		
		String premrate = getPremiumRate(typex,entryAge,premTerm,term,age); 
		// Without a base rate there is nothing to divide by, so "0" is returned at once.
		if (premrate == null) return sumX; // error
		System.out.println("[1] premrate="+premrate);
		if (haveTpdRate(entryAge,planCode)) { // ## add rider TPD
		     String premratetpd = getTpdRate(typex,entryAge,premTerm,term,age); 
		     if (premratetpd != null) premrate = M.addnum(premrate,premratetpd);
                     System.out.println("[2] premrate="+premrate);		     
	    }
	    if (haveAddRate(planCode)) { // ## another add rider
	    	   String _age = (age);
	    	   // The add-rider rate is looked up with the age capped at 15, and only half of it,
	    	   // to 3 decimals, joins the combined rate.
	    	   if (M.ctoi(_age) > 15) _age = "15";
	    	   premrate = M.addnum(premrate,M.divide(getAddRate(planCode,entryAge,premTerm,term,_age),"2",3));
                   System.out.println("[3] premrate="+premrate);		     
		}
		if (!M.itis(emLRate,'0')) {
		    String Erpre = getEmRate("L",planCode,entryAge,emLRate,premTerm,term,age);
		    if (Erpre != null) {
		    	 premrate = M.addnum(premrate,Erpre);
		    }
		    System.out.println("[4] premrate="+premrate);
		}         
		if (!M.itis(emTRate,'0')) {
		    String Erpreadd = getEmRate("T",planCode,entryAge,emTRate,premTerm,term,age);  
		    if (Erpreadd != null) {
		    	 premrate = M.addnum(premrate,Erpreadd);
		    }
		    System.out.println("[5] premrate="+premrate);
		}
	    System.out.println("[6] premrate="+premrate);
		// Starting estimate: (sum*1000)/premrate, then passed through undot, rshift by 2 with '0'
		// and setlen 9.
		String sum40 = M.setlen(M.rshift(M.undot(M.divide(M.multiply(sum,"1000",2),premrate,2)),2,'0'),9);
	    System.out.println("[7] sum="+sum40);
	    
	    // The estimate is shifted right and then left by one position, filling with '0', before
	    // the search starts.
	    sum40 = M.lshift(M.rshift(sum40,1,'0'),1,'0');
	    System.out.println("ADJUST SUM $$$$$$$$$$$$$$$$$$$$$$  sum="+sum40);
	    // The extra rates are fetched again for use in the loop. Unlike the estimate above, a null
	    // becomes "0" so the later multiply always gets a number.
	    String erpre = "0", erpreadd = "0";
	    if (!M.itis(emLRate,'0')) {
	        erpre = getEmRate("L",planCode,entryAge, emLRate,premTerm,term,age);
	        if (erpre == null) erpre = "0";
	    }
	    if (!M.itis(emTRate,'0')) {
	        erpreadd = getEmRate("T",planCode,entryAge, emTRate,premTerm,term,age);
	        if (erpreadd == null) erpreadd = "0";
        }
	    System.out.println("emrate="+erpre);
	    System.out.println("emtpdrate="+erpreadd);
	    // adjust sum until the total premium matches the given amount
        String dummy = "";
        // Steps go down by 500 until the premium falls below the target, then up by 1. stopadd
        // records that an upward step has happened.
        String per = "500", per1 = "1";
        boolean stopadd = false;	    
        try {
		 	while (true) {
		 	   String pm = getPremium(planCode,entryAge,premTerm,term,age,sum40,smoke);
		 	   System.out.println("******************** pm="+pm);
			   // Extra premium is the rate per thousand of sum40. For the lowercased A/B/C/F
			   // non-smoker codes it is per thousand of sum40 plus the base premium pm.
			   dummy =    M.setlen(M.rshift(M.undot(M.multiply(M.divide(sum40,"1000",3),erpre,2)),2,'0'),8);
			   if ("ABCF".indexOf(planCode.charAt(0)) >= 0 && smoke.equals("N"))
			       dummy = M.setlen(M.rshift(M.undot(M.multiply(M.divide(M.addnum(sum40,pm,0),"1000",3),erpre,2)),2,'0'),8);
			   String extraprem = dummy;
			   System.out.println("******************** extraprem="+extraprem);
			   dummy =     M.setlen(M.rshift(M.undot(M.multiply(M.divide(sum40,"1000",3),erpreadd,2)),2,'0'),8);
			   if ("ABCF".indexOf(planCode.charAt(0)) >= 0 && smoke.equals("N"))
			       dummy = M.setlen(M.rshift(M.undot(M.multiply(M.divide(M.addnum(sum40,pm,0),"1000",3),erpreadd,2)),2,'0'),8);
			   String extralpre = dummy;
			   System.out.println("******************** extratpdprem="+extralpre);
		 	   pm = M.addnum(pm,extraprem,0);
                   pm = M.addnum(pm,extralpre,0);
                   System.out.println("******************** (total)="+pm);
                   // The three branches compare the 9-wide total with the 9-wide target, so equal
                   // values compare equal whatever their original lengths.
                   if (M.cmps(M.setlen(pm,9),M.setlen(sum,9)) == 0) {
                        System.out.println("BINGO");
                        return sum40;
                   } else if (M.cmps(M.setlen(pm,9),M.setlen(sum,9)) < 0) {
			        sum40 = M.setlen(M.addnum(sum40,per1,0),9);
			        System.out.println("adjust sum ==> "+sum40);
			        stopadd = true;
                   } else if (M.cmps(M.setlen(pm,9),M.setlen(sum,9)) > 0) {
 				// After any upward step, the first sum whose total exceeds the target is returned.
 				// Before that, an over-target total only lowers the sum by 500.
 				if (stopadd) {
                            System.out.println("BINGO");				 	
				 	return sum40;
				} else {
			            sum40 = M.setlen(M.subnum(sum40,per,0),9);
			            System.out.println("adjust sum ==> "+sum40);
			        }
                   }
                }
            } catch (java.lang.Exception e) { }
	    return sum40;
	}
	
	/**
	 * Dates are compared as strings with the year in the first four characters. The result is two
	 * digits of whole years plus three digits of days past the last anniversary, or "00000" when
	 * fd is after td.
	 */
	public static String calyyddd(String fd,String td) {
	    if (M.cmps(fd,td) > 0) return "00000";
	    String yy = M.setlen(M.subnum(td.substring(0,4),fd.substring(0,4),0),2);
	    // The year count is reduced when fd's month-day is later than td's. For example, fd
	    // 20200315 and td 20230310 give 03, then 02.
	    if (M.cmps(fd.substring(4),td.substring(4)) > 0) yy = M.dec(yy);
	    // fd is moved forward by yy years, to 20220315 in that example, so calDay counts only the
	    // days since that anniversary.
	    fd = M.addnum(fd.substring(0,4),yy,0)+fd.substring(4);
	    String ddd = "000";
	    try { 
	    	// If calDay throws, ddd stays "000" and only the year part is meaningful.
	    	ddd = M.setlen(M.itoc(DateInfo.calDay(fd,td)),3);
	    } catch (Exception e) {
	    	System.out.println("Error calyyddd() : "+e.getMessage());
	    }
	    return yy+ddd;
	}
	
	/**
	 * Fills the record only when insureI is found by personID and p by its personID. Otherwise the
	 * record stays all blanks.
	 */
	public static Rpersondetail getPersonDetail(Mrecord insureI, Mrecord p, Mrecord r, String personID) {
	    Rpersondetail iper = new Rpersondetail();
	    iper.defineLayout();
	    iper.set(' ');
	    if (insureI.equal(personID)) {
	        if (p.equal(insureI.get("personID"))) {
	            // A numeric referenceID is used as the id number directly. A non-numeric one is
	            // looked up in r and passed through convertID, and if that fails, thirteen zeros
	            // are used.
	            if (M.numeric(p.get("referenceID"))) iper.set("idNo",p.get("referenceID"));
	            else {
	                if (r.equal(p.get("referenceID"))) iper.set("idNo",convertID(r.get("referenceID")));
	                else iper.set("idNo",M.clears('0',13)); // personal Id No. unknown
	            }
	            iper.set("birthDate",p.get("birthDate"));
	            iper.set("sex",p.get("sex"));
	            iper.set("preName",Prename.getAbb(insureI.get("preName")));
	            iper.set("firstName",insureI.get("firstName"));
	            iper.set("lastName",insureI.get("lastName"));
	        }
	    }
	    return iper;
	}

	/**
	 * Fields are copied from the Hashtable returned by the GetPersonDetail service. On any failure
	 * the record keeps whatever was set before the exception, which is blanks for the rest.
	 */
	public static Rpersondetail getPersonDetail(String pid) {
	    Rpersondetail iper = new Rpersondetail();
	    iper.defineLayout();
	    iper.set(' ');
	    try {
	        Result r = PublicRte.getResult("blgrouplife","rte.bl.grouplife.mortgage.GetPersonDetail",pid);
                if (r.status() != 0) throw new Exception((String)r.value());
                Hashtable h = (Hashtable)r.value();
                iper.set("idNo",(String)h.get("idNo"));
                iper.set("birthDate",(String)h.get("birthDate"));
                iper.set("sex",(String)h.get("sex"));
                iper.set("preName",(String)h.get("preName"));
                iper.set("firstName",(String)h.get("firstName"));
                iper.set("lastName",(String)h.get("lastName"));
	    } catch (Exception e) {
	    	System.out.println("Error MortgageService.getPersonDetail() : "+e.getMessage());
	    }
	    return iper;
	}
	
	/**
	 * Same lookup as the nine-argument form, with emType fixed to "L".
	 */
	public static Rsuremrate accessSurEmRate(String planCode, String sex, String entryAge,
	                                         String term, String age, String smoke, String occp, String ratetype) {
	    return accessSurEmRate("L",planCode,sex,entryAge,term,age,smoke,occp,ratetype);
	}
	
	public static Rsuremrate accessSurEmRate(String emType,String planCode,String sex,String entryAge,
	                                         String term,String age,String smoke,String occp,String ratetype) {
	    Rsuremrate bb = new Rsuremrate();
        bb.defineLayout();
        try {
	        Result r = PublicRte.getResult("blgrouplife","rte.bl.grouplife.mortgage.AccessSurEmRate",
	                                   new String[] {emType,planCode,sex,entryAge,term,age,smoke,occp,ratetype});
            if (r.status() != 0) throw new Exception((String)r.value());
            // The service returns raw bytes that are loaded into the Rsuremrate layout. On failure
            // the method returns null, not an empty record.
            bb.putBytes((byte[])r.value());
        
        } catch (Exception e) {
        	System.out.println("Error MortgageService.accessSurEmRate() : "+e.getMessage());
        	bb = null;
        }
        return bb;
    }
    
    public static Vector searchPaying(String date1, String date2) {
        Vector v = new Vector();
        try {
        	Result r = PublicRte.getResult("blgrouplife","rte.bl.grouplife.mortgage.SearchPaying",new String[] {date1,date2});
	        // Only a negative status counts as an error here. A positive status still casts the
	        // value to a Vector.
	        if (r.status() < 0) throw new Exception((String)r.value());
        	v = (Vector)r.value();
		} catch (java.lang.Exception e) {
			System.out.println("Error MortgageService.searchPaying() : "+e.getMessage());
		}	
	    return v;
	}
	
	/**
	 * Splits after the sixth character: "123456789" gives "123456-789". Shorter input throws.
	 */
	public static String displayAppNo(String appno) {
	    return appno.substring(0,6)+"-"+appno.substring(6);
	}
	
	public static String displayIdNo(String idno) {
	    // Groups a 13-character id as 1-4-5-2-1: "1234567890123" gives "1-2345-67890-12-3".
	    return idno.substring(0,1)+"-"+idno.substring(1,5)+"-"+idno.substring(5,10)+"-"+idno.substring(10,12)+"-"+idno.substring(12);
	}
	
	public static String convertID(String s) {
	    // A reference starting with 'N' becomes thirteen zeros. An empty string throws on
	    // charAt(0).
	    if (s.charAt(0) == 'N') return M.clears('0',13);
	    else return s;
	}
	
	/**
	 * Interpolates between the rate for completed year yy and the rate for year yy+1 by the
	 * fraction ddd/365 of the current year. A missing rate counts as 0.00.
	 */
	public static String getSurenderAccident(String iDateD, String iDate, String sumassure, 
	                                  String planCode,String insSex,String insAge,
	                                  String fcode,String iDed) {
	    System.out.println("********** Start getSurenderAccident() ************");

	    String diff_ddd = calyyddd(iDateD,iDate);
     	String yy = diff_ddd.substring(0,2);
     	String ddd = diff_ddd.substring(2);
        String _iDed = iDed;
        // The deduction term passed to the rate lookup is capped at 15 and padded to two
        // characters, like insAge.
        if (M.ctoi(_iDed) > 15) _iDed = "15";
        System.out.println("yy = "+yy+"   ddd="+ddd);
        String sarate_yy = getSurAddRate(planCode,insSex,M.setlen(insAge,2),fcode,M.setlen((_iDed),2),yy);
        if (sarate_yy == null) sarate_yy = "0.00";
        String sarate_yyadd = getSurAddRate(planCode,insSex,M.setlen(insAge,2),fcode,M.setlen((_iDed),2),M.inc(yy));
        if (sarate_yyadd == null) sarate_yyadd = "0.00";
        System.out.println("rate1="+sarate_yy);
        // amount1 = rate1*sum/1000. With rate1 10 and sum 100000 this is 1000.
        String pt1 = M.rshift(M.undot(M.multiply(sarate_yy,M.divide(sumassure,"1000",3),3)),3,'0');
        System.out.println("amount[1]="+pt1);
        System.out.println("rate2="+sarate_yyadd);
        String R1_less_R2 = M.subnum(sarate_yy,sarate_yyadd,2); // rate1-rate2
        System.out.println("rate1-rate2="+R1_less_R2);
        System.out.println("ddd="+ddd);
        // amount2 = (rate1-rate2)*(sum/1000)*ddd/365. With rate2 8 and ddd 73 this is 2*100*73/365
        // = 40, so the result is 1000-40 = 960 before formatting to 8 characters.
        String pt2 = M.multiply(R1_less_R2,M.divide(sumassure,"1000",3),3);            // (rate1-rate2)*(sum/1000))*(ddd/365)
        pt2 = M.multiply(pt2,ddd,3);
        pt2 = M.divide(pt2,"365",3);
        pt2 = M.rshift(M.undot(pt2),3,'0');
        System.out.println("amount[2]="+pt2);
        sarate_yy = M.setlen(M.subnum(pt1,pt2,0),8);                        // amount[1] - amount[2]
        System.out.println("amount[3]="+sarate_yy);
        System.out.println("********** End getSurenderAccident() ************ return = "+sarate_yy);
	    return  sarate_yy;
	}
	
    public static String getSurenderAccident(String iRef, String iAppContNo, String iDate) {
        String sur = "0";
        Vector v = MortgageService.calcurateSurrender(iRef,iAppContNo,iDate);
        // The surrender figure is taken from the second field of the third row returned by
        // RteFindSurrender. Fewer than three rows gives "0".
        if (v.size() >= 3) {
            String vx[] = (String[])v.elementAt(2);
            sur = M.addnum(vx[1],"0",0);
        }
        return sur;
    }
    
    /**
     * Returns an empty Vector when the service fails or reports a nonzero status.
     */
    public static Vector calcurateSurrender(String pp,String cc,String dd) {
        System.out.println("Start.................calcurateSurrender()");
        Vector v = new Vector();
        try {
                Result r = PublicRte.getResult("blgrouplife",
                        "rte.bl.grouplife.mortgage.RteFindSurrender",new String[] {pp,cc,dd});
                if (r.status() != 0) throw new Exception((String)r.value());
                v = (Vector)r.value();
        } catch (java.lang.Exception e) {
                System.out.println("Error MortgageService.calcurateSurrender() : "+e.getMessage());
        }
        return v;
    }
    
    public static String getMatureDate(String iDate,String term) {
    	// Adds term to the four-character year. If the result lands on 29 February of a non-leap
    	// year it moves to the 28th, so 20200229 with term 3 gives 20230228.
    	String matureDate = M.addnum(iDate.substring(0,4),term)+iDate.substring(4);
        if (M.match(4,matureDate,4,"0229",0)) {
            if (!DateInfo.leapYear(matureDate.substring(0,4))) {
                matureDate = matureDate.substring(0,4)+"0228";
	        }
	    }
	    return matureDate;
    }
    
    public static String getPayTPDPercent(String planCode,String Entryage) {
        String pPercent = "0.0";
        // The parameters are not read, and "0.5" is always returned.
        pPercent = "0.5";  // fixed percentage
        return pPercent;
    }
    
    public static boolean isSupervisor(String tracking) {
        // True only when tracking equals one of the listed codes under M.cmps.
        if ((M.cmps(tracking,"9002471") == 0)
              ||  (M.cmps(tracking,"9003406") == 0)
         ||  (M.cmps(tracking,"9001023") == 0)
         ||  (M.cmps(tracking,"9001670") == 0)
         ||  (M.cmps(tracking,"9001064") == 0)
         ||  (M.cmps(tracking,"9003300") == 0)
         ||  (M.cmps(tracking,"9004129") == 0)
         ||  (M.cmps(tracking,"9003218") == 0)
         ||  (M.cmps(tracking,"9002778") == 0)
         ||  (M.cmps(tracking,"9002706") == 0)
         ||  (M.cmps(tracking,"9004503") == 0)
         ||  (M.cmps(tracking,"9004524") == 0)
         ||  (M.cmps(tracking,"9002730") == 0)
         ||  (M.cmps(tracking,"9004286") == 0)
         ||  (M.cmps(tracking,"9004312") == 0)
         ||  (M.cmps(tracking,"9004019") == 0)
         ||  (M.cmps(tracking,"9004305") == 0)
         ||  (M.cmps(tracking,"9009999") == 0)
		) {
	    return true;
        }
        return false;

	}


	public static boolean weightOver(String weight, String height) {
	    // Both values all zeros means nothing was measured, so false.
	    if (M.itis(weight,'0') && M.itis(height,'0')) return false;
	    // Heights 143 to 192 fall into 10-wide bands, each with its own allowed weight range. Any
	    // other height is reported as over. For example, height 165 and weight 40 is below that
	    // band's minimum of 44, so true.
	    if ((M.ctoi(height) >= 143) && (M.ctoi(height) <= 152)) {
	        if (M.ctoi(weight) < 32 || M.ctoi(weight) > 75) return true;
	    }else if ((M.ctoi(height) >= 153) && (M.ctoi(height) <= 162)) {
	        if (M.ctoi(weight) < 38 || M.ctoi(weight) > 85) return true;
	    }else if ((M.ctoi(height) >= 163) && (M.ctoi(height) <= 172)) {
	        if (M.ctoi(weight) < 44 || M.ctoi(weight) > 95) return true;
	    }else if ((M.ctoi(height) >= 173) && (M.ctoi(height) <= 182)) {
	        if (M.ctoi(weight) < 50 || M.ctoi(weight) > 105) return true;
	    }else if ((M.ctoi(height) >= 183) && (M.ctoi(height) <= 192)) {
	        if (M.ctoi(weight) < 56 || M.ctoi(weight) > 115) return true;
	    } else return true;
		return false;
	}

	
	/**
	 * Any nonzero status is logged as "Not Found.....", and an empty Vector is returned.
	 */
	public static Vector searchSendCert(String s,String e) {
		Vector v = new Vector();
		try {
			Result r = PublicRte.getResult("blgrouplife","rte.bl.grouplife.mortgage.SearchSendCert",new String[] {s,e});
            if (r.status() != 0) throw new Exception("Not Found.....");
    		v = (Vector)r.value();
		} catch (java.lang.Exception x) {
			System.out.println("Error MortgageService.searchSendCert() : "+x.getMessage());
		}
	    return v;
	}

	/**
	 * Returns "00000000" when the lookup fails.
	 */
	public static String searchPrtCert(String s,String e) {
		String x = "00000000";
		try {
			Result r = PublicRte.getResult("blgrouplife","rte.bl.grouplife.mortgage.SearchPrtCert",
						new String[] {s,e});
	        if (r.status() != 0) throw new Exception((String)r.value());
    		x = (String)r.value();
		} catch (java.lang.Exception ex) {
			System.out.println("Error MortgageService.searchPrtCert() : "+ex.getMessage());
		}
	    return x;
	}
	
    /**
     * Calls the same SearchPrtCert service with "searchPrtCertRec" as the first argument, so it
     * gets a String[] back. Returns null on failure.
     */
    public static String[] searchPrtCertRec(String s, String e) {
        String x[] = null;
        try {
            Result r = PublicRte.getResult("blgrouplife","rte.bl.grouplife.mortgage.SearchPrtCert",
                        new String[] {"searchPrtCertRec",s,e});
            if (r.status() != 0) throw new Exception((String)r.value());
            x = (String[])r.value();
        } catch (java.lang.Exception ex) {
            System.out.println("Error MortgageService.searchPrtCertRec() : "+ex.getMessage());
        }
        return x;
    }
	
	/**
	 * Returns null on failure, so callers must test for it.
	 */
	public static String getCertNoByAppNo(String s, String b) { // Search cert. No. [SearchCertByApp]
 	   String rs = null;
	   try{
	       Result r = PublicRte.getResult("blgrouplife","rte.bl.grouplife.mortgage.SearchCertByApp",new String[] {s,b});
           if (r.status() != 0) throw new Exception((String)r.value());
           rs = (String)r.value();
	   }catch(Exception e){
		   System.out.println("Error MortgageService.getCertNoByAppNo() : "+e.getMessage());
	   }
	   return rs;
	}

    /**
     * Same service as the two-argument form, with a third argument t passed through. Also returns
     * null on failure.
     */
    public static String getCertNoByAppNo(String s, String b, String t) { // Search cert. No. [SearchCertByApp]
        String rs = null;
        try{
            Result r = PublicRte.getResult("blgrouplife","rte.bl.grouplife.mortgage.SearchCertByApp",new String[] {s,b,t});
            if (r.status() != 0) throw new Exception((String)r.value());
            rs = (String)r.value();
        }catch(Exception e){
        	 System.out.println("Error MortgageService.getCertNoByAppNo() : "+e.getMessage());
        }
        return rs;
    }

    /**
     * Matches on the first two characters only, so any code beginning MA, TD, NT or NS qualifies.
     */
    public static boolean isGSBPolicy(String plan) {
        if (M.match(2,plan,0,"MA",0) || M.match(2,plan,0,"TD",0) ||
            M.match(2,plan,0,"NT",0) || M.match(2,plan,0,"NS",0))
            return true;
        else return false;
    }
        
    /**
     * Exact code matches. These codes also start with "M0", so isGHBPolicy is true for them as
     * well.
     */
    public static boolean isBAACPolicy(String plan) {
        if (plan.equals("M001") || plan.equals("M003") 
            || plan.equals("M004") || plan.equals("M005")) return true;
        else return false;
    }

    public static boolean isPolicyToRein5Million(String plan) {
        if (plan.equals("M005") || plan.equals("M006")) return true;
        else return false;
    }
       
    public static boolean isGHBPolicy(String plan) {
	// Every code starting with "M0" qualifies, including the M001 to M006 codes tested elsewhere.
	if (M.match(2,plan,0,"M0",0)) return true;      
	else return false;
    }

    public static boolean isCoopPolicy(String plan) {
	if (M.match(2,plan,0,"M9",0)) return true;
	else return false;
    }
    
    public static boolean isBAYPolicy(String plan) {
        return PlanType.isBankMRTA(plan) ;                   	        
    }

    
    public static boolean isOLSumaverage(String plan) {
        if (plan.equals("OD02") || plan.equals("OD04") || plan.equals("OD06") || plan.equals("ML29")) return true;
        else return false;
    }
    
    /**
     * True for F with 99 or 02, C with 10, D with 10 or 99, and X with any Type.
     */
    public static boolean isOLSumaverage(String plan, String Type) {
        if ((plan.equals("F") && Type.equals("99")) || 
            (plan.equals("C") && Type.equals("10")) || 
            (plan.equals("D") && Type.equals("10")) ||
            (plan.equals("X")))
             return true;
        else if ((plan.equals("D") && Type.equals("99")) || 
            (plan.equals("F") && Type.equals("02"))) 
             return true;
        else return false;
    }
    
	public static String getOLSumaverageCode(String plan) {
		// The plan is not read, and "FI" is always returned.
		return "FI";
	}
	
        // first rider type starting with 'B', prefixed with "0"
        public static String getADDCode(String plan) {
	        // Returns null when the plan is unknown or has no rider types. A rider type that is an
	        // empty string would throw on charAt(0).
	        String addCode = null;
	        TLPlan p = PlanSpec.getPlan(plan);
	        if (p!= null) {
	            String[] _r = p.riderType();
	            if (_r == null) return addCode;
	            for (int i = 0; i < _r.length; i++) {
	                if (_r[i].charAt(0) == 'B') return "0"+_r[i];
	            }
	        } else return addCode;
	        return addCode;
        }

   public static boolean isPolicyLeasing(String plan) {
      if (plan.equals("AS51") || plan.equals("AS52")) return true;
      else return false;
   }

   public static boolean isPolicyMaxAge75(String plan) {
       if (plan.equals("M006")) return true;
       else return false;
   }

   public static boolean isPolicyHavePayer(String plan) {
       return PlanType.isBankJuristic(plan);
   }

   public static int getMaxAge(String plan) {
       // M006 is tested first and gets 75. The listed codes and co-op plans get 70, and every
       // other plan gets 65.
       if (plan.equals("M006")) return 75;
       if (plan.equals("R941") || plan.equals("R953") || plan.equals("R958") || plan.equals("R961")
           || plan.equals("R963") || plan.equals("R964") || plan.equals("R966") || plan.equals("R967")
           || plan.equals("F930") || plan.equals("R301") || plan.equals("R303") || plan.equals("R940")
           || PlanType.isCOOPPlan(plan)) return 70;
       else return 65;
   }
   
  /**
   * Read by getMaxSum through inThisGroup, so a code added here changes that plan's maximum sum.
   */
  public static String[] MRTA_5MILLION = { "R300","R301","R302","R303","R304","F301","F302",
		  							"M001","M002","M003","M004","M005","M006"};
  
  public static String[] MRTA_3MILLION = { "F101","R703","R704","R802","R901", "R902","R903","R904","R905",
		  								"R906","R908","R909","R910","R911","R912","R913","R914","R915","R916","R917",
		  								"R918","R919","R920","R921","R922","R924","R925","R926","R927",
                                                                                "R928","R929","R930","R931","R932","R933","R934","R935","R936","R937",
                                                                                "R938","R939","R940","R941","R942","R943","R944","R945","R946","R947",
                                                                                "R948","R949","R950","R951","R952","R953","R954","R955","R956","R957",
                                                                                "R958","R959","R960","R961","R962","R963","R964","R965","R966","R967",
                                                                                "R968","R969","R970","R971","R972","R973","R974","R975",
                                                                                "R976","R977","R978","R979","R980","R981","R982","R983",
                                                                                "F901","F902","F903","F904","F906","F907","F908","F909","F910","F911",
                                                                                "F912","F913","F914","F915","F916","F917","F918","F919","F920","F921",
                                                                                "F922","F923","F924","F925","F926","F927","F928","F929","F930"};
  													
  /**
   * Compares after trimming both sides, so padded codes still match. A null pid is never in a
   * group.
   */
  private static boolean inThisGroup(String[] in,String pid) {
  	if (pid == null) return false;
  	pid = pid.trim();
  	for (int i=0; i<in.length; i++) {
  		if (pid.compareTo(in[i].trim()) == 0) return true;
  	}
  	return false;
  }
  
  
  public static String getMaxSum(String planCode) { 
	// Order matters: the 5-million list is checked before the GSB prefix and co-op tests, and
	// anything unmatched gets "02000000".
	if (inThisGroup(MRTA_5MILLION,planCode)) return "05000000";	 
	else if (inThisGroup(MRTA_3MILLION,planCode)) return "03000000";
	else if (isGSBPolicy(planCode)) return "03000000";
	else if (PlanType.isCOOPPlan(planCode)) return "05000000";
    else return "02000000";
  }
	
   public static String getMinPeriod(String planCode) {
      // Delegates to PlanType.getMinPeriod with no rules of its own.
      return PlanType.getMinPeriod(planCode);
   }


	/*
	 * Static helpers for the group mortgage business. Small predicates map claim, result and status
	 * codes to yes/no answers or to other codes. The remaining methods forward lookups, rate queries
	 * and money-laundering logging to named remote routines through PublicRte.getResult. Every remote
	 * call follows one pattern: a failing status turns the returned value into an exception message,
	 * which is printed and replaced by an empty Vector, null or "" instead of propagating. Only the
	 * money-laundering checks and insertLaunderTran let exceptions escape to the caller. No state is
	 * kept between calls, so the methods can be used in any order.
	 */

   /**
    * True when type passes the M.itis check with '9', or when the result code is one of R, F, A,
    * B, D or X. claimResultCode must be non-null whenever the type test fails, because equals is
    * then called on it.
    */
   public static boolean haveTpdRate(String type,String claimResultCode) {
   	return
   		M.itis(type,'9') || 
   		claimResultCode.equals("R") || 
   		claimResultCode.equals("F") ||
   		claimResultCode.equals("A") ||
   		claimResultCode.equals("B") ||
   		claimResultCode.equals("D") ||
   		claimResultCode.equals("X");
   }
   /**
    * type must be non-null. Only A, C and X give true, compared case-sensitively and without
    * trimming.
    */
   public static boolean haveAddRate(String type) {
   	return 
   		type.equals("A") || 
   		type.equals("C") || 
   		type.equals("X");
   }
   /**
    * Exact, case-sensitive match against a fixed list of policy master codes, so a padded value
    * such as "ML21 " gives false.
    */
   public static boolean haveAddRateByPolicy(String policyMasterCode) {
   	return 
   		policyMasterCode.equals("ML21") || 
   		policyMasterCode.equals("ML23") || 
   		policyMasterCode.equals("AS51") || 
   		policyMasterCode.equals("ML25") || 
   		policyMasterCode.equals("ML27") || 
   		policyMasterCode.equals("ML28");
   }
   /**
    * Passes an empty result code, so for claim types accepted by isTITUSType the answer depends
    * entirely on what getSARate returns for "".
    */
   public static boolean haveClaimRate(String claimType) {
   	return 
   		haveClaimRate(claimType,"");
   }
   public static boolean haveClaimRate(String claimType,String claimResultCode) {
   	// For these types only the result code matters: getSARate converts it, and null or a value
   	// passing the M.itis check with '0' means no claim rate.
   	if (isTITUSType(claimType)) {
   		claimResultCode = getSARate(claimResultCode);
   		return claimResultCode != null && !M.itis(claimResultCode,'0');
   	}
   	else {
	   	// All other claim types are decided by this fixed list alone, and claimResultCode is
	   	// ignored.
	   	return 
	   		claimType.equals("A") || 
	   		claimType.equals("B") || 
	   		claimType.equals("G") || 
	   		claimType.equals("K") || 
	   		claimType.equals("O") || 
	   		claimType.equals("R") || 
	   		claimType.equals("S") || 
	   		claimType.equals("T") || 
	   		claimType.equals("Z");
   	}
   }
   /**
    * Same result codes as haveTpdRate but without X and without the type test, so "X" gives false
    * here while haveTpdRate accepts it.
    */
   public static boolean haveEmTpdRate(String claimResultCode) {
   	return 
   		claimResultCode.equals("R") || 
   		claimResultCode.equals("F") || 
   		claimResultCode.equals("A") || 
   		claimResultCode.equals("B") || 
   		claimResultCode.equals("D");
   }
   /**
    * Maps application status digits to letters: 1 and 2 both become P, 3 becomes N, 4 B, 5 Z and 6
    * C. Any other value is returned unchanged, so callers may receive a raw status.
    */
   public static String getStatusFromStatApp(String statApp) {
   	if (statApp.equals("1") || statApp.equals("2")) 
   		return "P";
   	else if (statApp.equals("3")) 
	   	return "N";
	   else if (statApp.equals("4")) 
   		return "B";
	   else if (statApp.equals("5")) 
   		return "Z";
   	else if (statApp.equals("6")) 
   		return "C";
   	else
   		return statApp;
   }
   /**
    * T becomes B, V and X both become X, and C becomes *; other codes pass through unchanged. A
    * returned X can therefore come from V or X.
    */
   public static String getStatusFromStatCer(String statCer) {
   	if (statCer.equals("T")) 
   		return "B";
   	else if (statCer.equals("V") || statCer.equals("X")) 
	   	return "X";
   	else if (statCer.equals("C")) 
	   	return "*";
   	else
   		return statCer;
   }
   /**
    * Returns the Vector from RteFindBranch, or an empty Vector when the call throws or its status
    * is nonzero, so callers cannot tell a failure from no branches.
    */
   public static Vector findBranch(String countryCode, String branchCode) {
	   Vector result = new Vector();
		try {
		   Result rte = PublicRte.getResult("blgrouplife","rte.bl.grouplife.mortgage.RteFindBranch",new String[]{countryCode,branchCode});
			// On a nonzero status the value carries the error text, which becomes the exception
			// message printed below.
			if (rte.status() != 0) throw new Exception((String)rte.value());
		   result = (Vector)rte.value();
		}
		catch(Exception ex) {
			System.out.println("Error MortgageService.searchBranch() : " + ex.getMessage());
		}
	   return result;
   }
   /**
    * The answer depends only on CheckStatApp returning status 0. Any nonzero status or exception
    * gives false, and the returned value is never read.
    */
   public static boolean haveWaitingStatus(String branchCode, String contractSeq, String ownerCode, String ownerSeq) {
		try {
		   Result rte = PublicRte.getResult("blgrouplife","rte.bl.grouplife.mortgage.CheckStatApp",new String[]{branchCode,contractSeq,ownerCode,ownerSeq});
			if (rte.status() != 0) throw new Exception((String)rte.value());
		}
		catch(Exception ex) {
			System.out.println("Error MortgageService.haveWaitingStatus() : " + ex.getMessage());
			return false;
		}
		return true;
   }
   /**
    * Returns "" when nothing is found, and also when either name is blank after trimming, in which
    * case ClientMoneyLaunder is never called. Only the first element of the returned Vector is
    * inspected; a leading 'N' counts as a finding, and the message wraps the whole element in
    * parentheses. ClientMoneyLaunder exceptions propagate.
    */
   public static String checkMoneyLaunderingForUNW(char module, String policyNo, String firstName, String lastName, String amount) throws Exception {
  		String result = "";
   		System.out.println("checkMoneyLaunderingForUNW : " + module + " " + policyNo + " " + amount + " " + firstName + " " + lastName);
   		if (firstName.trim().length() != 0 && lastName.trim().length() != 0) {
			// When amount passes the M.itis check with '0', it is replaced by a fixed
			// thirteen-character value before the lookup.
			if (M.itis(amount,'0'))
				amount = "N000000000000";
	    	Vector items = new Vector();
	    	// The single request row holds first name, last name and policy number, in that order.
	    	items.add(new String[]{firstName,lastName,policyNo});
  			Vector moneyLaundering = ClientMoneyLaunder.getMoneyLaunderingForUNW(module, amount, items);
  			if (moneyLaundering.size() > 0) {
 				String s = (String)moneyLaundering.elementAt(0);
 				if (s.length() > 0 && s.charAt(0) == 'N')
		  			return M.stou("พบปัญหาการฟอกเงิน (") + s + ")";
  			}	    	
	   	}
      return result;
   }
   /**
    * True exactly when the check returned a non-empty message; exceptions from the check pass
    * straight through.
    */
   public static boolean isMoneyLaunderingForUNW(char module, String refNo, String firstName, String lastName, String amount) throws Exception {
  		return checkMoneyLaunderingForUNW(module,refNo,firstName,lastName,amount).length() > 0;
   }
   /**
    * Same flow as the UNW check, except that the names and refNo go to getMoneyLaunderingForClaim
    * as separate arguments rather than as a row Vector.
    */
   public static String checkMoneyLaunderingForClaim(char module, String refNo, String firstName, String lastName, String amount) throws Exception {
  		String result = "";
   		System.out.println("checkMoneyLaunderingForClaim : " + module + " " + refNo + " " + amount + " " + firstName + " " + lastName);
   		if (firstName.trim().length() != 0 && lastName.trim().length() != 0) {
			if (M.itis(amount,'0'))
				amount = "N000000000000";
  			Vector moneyLaundering = ClientMoneyLaunder.getMoneyLaunderingForClaim(module,amount,firstName,lastName,refNo);
  			if (moneyLaundering.size() > 0) {
  				System.out.println("size=" + moneyLaundering.size());
 				String s = (String)moneyLaundering.elementAt(0);
  				System.out.println("s=" + s);
 				if (s.length() > 0 && s.charAt(0) == 'N')
	  				return M.stou("พบปัญหาการฟอกเงิน (") + s + ")";
  			}	    	
	   	}
      return result;
   }
   public static boolean isMoneyLaunderingForClaim(char module, String refNo, String firstName, String lastName, String amount) throws Exception {
  		return checkMoneyLaunderingForClaim(module,refNo,firstName,lastName,amount).length() > 0;
   }
   /**
    * Short form. Branch code and the four trailing fields are passed as empty strings, so any
    * transaction it logs carries blank branch and producer details.
    */
   public static String checkMoneyLaunderingForGroup(char module,String refNo,String firstName,String lastName,String amount) throws Exception {
  		return checkMoneyLaunderingForGroup(module,refNo,"",firstName,lastName,amount,"","","","");
   }
   /**
    * Results starting with 'N' are first logged through insertLaunderTran and then turned into a
    * message. Logging comes first, so a failed insert throws before any message is returned.
    * Results that do not start with 'N', and blank names, give "".
    */
   public static String checkMoneyLaunderingForGroup(char module, String refNo,String branchCode,String firstName, String lastName, String amount, String buyype,String prcids,String producid,String temail) throws Exception {
  		String result = "";
   		System.out.println("checkMoneyLaunderingForGroup   AMLO : " + module + " " + refNo + " " + amount + " " + firstName + " " + lastName);
   		if (firstName.trim().length() != 0 && lastName.trim().length() != 0) {
			if (M.itis(amount,'0'))
				amount = "N000000000000";
  			Vector moneyLaundering = ClientMoneyLaunder.getMoneyLaunderingForGroup(module,amount,firstName,lastName,refNo);
  			if (moneyLaundering.size() > 0) {
  				System.out.println("size=" + moneyLaundering.size());
 				String s = (String)moneyLaundering.elementAt(0);
  				System.out.println("s=" + s);
 				if (s.length() > 0 && s.charAt(0) == 'N') {
 					// The length check protects the two-character comparison. Tran type G1 covers
 					// the N1/N8 group, and the last argument is s without its first character, so
 					// "N8x" is stored as "8x".
 					if (s.length() >= 2 && (M.match(2,s,0,"N1",0) || M.match(2,s,0,"N8",0)))
			  			insertLaunderTran(DateInfo.sysDate(),DateInfo.sysTime(0),"G1",module+"",prcids,producid,temail,amount,branchCode,firstName, lastName, refNo, s.substring(1));
 					// The N2, Na, Nb and Nh group is logged under tran type G2, with the same
 					// trimmed factor.
 					if (s.length() >= 2 && (M.match(2,s,0,"N2",0) || M.match(2,s,0,"Na",0) || M.match(2,s,0,"Nb",0) || M.match(2,s,0,"Nh",0)))
			  			insertLaunderTran(DateInfo.sysDate(),DateInfo.sysTime(0),"G2",module+"",prcids,producid,temail,amount,branchCode,firstName, lastName, refNo, s.substring(1));
 					// check for result (after log is writed)
 					if (s.length() >= 2 && (M.match(2,s,0,"N1",0) || M.match(2,s,0,"N8",0)))
			  			return M.stou("ระงับการทำธุรกรรมลูกค้า มาตรา 4 และ 5 (") + s + ")";
 					// The two special messages mirror the two logged groups, so a logged result
 					// always gets the matching message.
 					if (s.length() >= 2 && (M.match(2,s,0,"N2",0) || M.match(2,s,0,"Na",0) || M.match(2,s,0,"Nb",0) || M.match(2,s,0,"Nh",0)))
			  			return M.stou("ตรวจสอบลูกค้าเพิ่มเติมและนำเสนอผู้มีอำนาจอนุมัติ (") + s + ")";
 					// Any other 'N' result gets the general message without being logged.
 					return M.stou("พบปัญหาการฟอกเงิน (") + s + ")";
 				}
  			}
	   	}
      // Also reached when the first element is empty or starts with something other than 'N', so
      // such results count as clean.
      return result;
   }
   /**
    * Same lookup and logging as checkMoneyLaunderingForGroup, but it returns codes instead of
    * messages. The N1/N8 group collapses to "N1", other 'N' results are returned whole, a leading
    * 'P' gives "P", and anything else gives "". Callers should therefore never expect "N8" as a
    * return value.
    */
   public static String checkMoneyLaunderingForGroupNB(char module, String refNo,String branchCode,String firstName, String lastName, String amount, String buyype,String prcids,String producid,String temail) throws Exception {
  		String result = "";
   		System.out.println("checkMoneyLaunderingForGroupNB   AMLO : " + module + " " + refNo + " " + amount + " " + firstName + " " + lastName);
   		if (firstName.trim().length() != 0 && lastName.trim().length() != 0) {
			if (M.itis(amount,'0'))
				amount = "N000000000000";
  			Vector moneyLaundering = ClientMoneyLaunder.getMoneyLaunderingForGroup(module,amount,firstName,lastName,refNo);
  			if (moneyLaundering.size() > 0) {
  				System.out.println("size=" + moneyLaundering.size());
 				String s = (String)moneyLaundering.elementAt(0);
  				System.out.println("s=" + s);
 				if (s.length() > 0 && s.charAt(0) == 'N') {
 					if (s.length() >= 2 && (M.match(2,s,0,"N1",0) || M.match(2,s,0,"N8",0)))
			  			insertLaunderTran(DateInfo.sysDate(),DateInfo.sysTime(0),"G1",module+"",prcids,producid,temail,amount,branchCode,firstName, lastName, refNo, s.substring(1));
 					if (s.length() >= 2 && (M.match(2,s,0,"N2",0) || M.match(2,s,0,"Na",0) || M.match(2,s,0,"Nb",0) || M.match(2,s,0,"Nh",0)))
			  			insertLaunderTran(DateInfo.sysDate(),DateInfo.sysTime(0),"G2",module+"",prcids,producid,temail,amount,branchCode,firstName, lastName, refNo, s.substring(1));
 					// check for result (after log is writed)
 					if (s.length() >= 2 && (M.match(2,s,0,"N1",0) || M.match(2,s,0,"N8",0)))
			  			return "N1";
 					// Covers the logged G2 group and any unlogged 'N' code, returned exactly as
 					// received.
 					return s;
 				}
 				else if (s.length() > 0 && s.charAt(0) == 'P')
 					return "P";
  			}
	   	}
      return result;
   }
   /**
    * Writes one row through RteInsertLaunderTran, sending the thirteen values in parameter order.
    * A tran type that is not exactly two characters after trimming is skipped silently. A nonzero
    * status throws with the returned text, and that exception propagates out of the calling check.
    */
   public static void insertLaunderTran(String lastupDate, String lastupTime, String result, String module, String buyype,String prcids,String producid,String amount,String branchCode,String firstName, String lastName, String refNo, String factor2) throws Exception {
   	System.out.println("insertLaunderTran().............tranType = " + result);
		if (result.trim().length() != 2)
   		return;
   	System.out.println("insertLaunderTran().............OK");
	   Result rte = PublicRte.getResult("blgrouplife","rte.bl.grouplife.mortgage.RteInsertLaunderTran",new String[]{lastupDate,lastupTime,result,module,buyype,prcids,producid,amount,branchCode,firstName, lastName, refNo, factor2});
	   System.out.println("result of rte.bl.grouplife.mortgage.RteInsertLaunderTran ----" + rte.status());
		if (rte.status() != 0) throw new Exception((String)rte.value());
   }
   /**
    * True when the short-form group check returned any message. The log insert it may trigger
    * still happens even though only a boolean is returned.
    */
   public static boolean isMoneyLaunderingForGroup(char module,String refNo,String firstName,String lastName,String amount) throws Exception {
  		return checkMoneyLaunderingForGroup(module,refNo,firstName,lastName,amount).length() > 0;
   }
   /**
    * Delegates with a null custId, which is sent as the fifth element of the argument array.
    */
   public static Rappdetail searchAppDetail(String branchCode,String contractSeq,String ownerCode,String ownerSeq) {
   	return searchAppDetail(branchCode,contractSeq,ownerCode,ownerSeq,null);
   }
   /**
    * Builds an empty record, defines its layout, then fills it from the returned bytes. Any
    * failure, including a value that is not a byte array, gives null rather than a partly filled
    * record.
    */
   public static Rappdetail searchAppDetail(String branchCode,String contractSeq,String ownerCode,String ownerSeq,String custId) {
		System.out.println("in searchAppDetail : month="+branchCode+" policyNo="+contractSeq+
																   " appNo="+ownerCode+" idNo="+ownerSeq+
																   " certNo="+custId);
   	Rappdetail rec = new Rappdetail();
   	rec.defineLayout();
		try {
		   Result rte = PublicRte.getResult("blgrouplife","rte.bl.grouplife.mortgage.SearchAppDetail",new String[]{branchCode,contractSeq,ownerCode,ownerSeq,custId});
   		System.out.println("result="+rte.status());
			if (rte.status() != 0) throw new Exception((String)rte.value());
	      rec.putBytes((byte[])rte.value());
		}
		catch(Exception ex) {
			System.out.println("Error MortgageService.searchAppDetail() : " + ex.getMessage());
			rec = null;
		}
	   return rec;
   }
   /**
    * Same record pattern as searchAppDetail, but for Rappscore and with four keys and no custId;
    * it returns null on any failure.
    */
   public static Rappscore searchAppScore(String branchCode,String contractSeq,String ownerCode,String ownerSeq) {
		System.out.println("in searchAppScore : month="+branchCode+" policyNo="+contractSeq+
																   " appNo="+ownerCode+" idNo="+ownerSeq);
   	Rappscore rec = new Rappscore();
   	rec.defineLayout();
		try {
		   Result rte = PublicRte.getResult("blgrouplife","rte.bl.grouplife.mortgage.SearchAppScore",new String[]{branchCode,contractSeq,ownerCode,ownerSeq});
   		System.out.println("result="+rte.status());
			if (rte.status() != 0) throw new Exception((String)rte.value());
	      rec.putBytes((byte[])rte.value());
		}
		catch(Exception ex) {
			System.out.println("Error MortgageService.searchAppScore() : " + ex.getMessage());
			rec = null;
		}
	   return rec;
   }
   /**
    * Returns a new two-element array holding the first two values, each cast to String. A nonzero
    * status, a value with fewer than two entries, or an entry of another type all throw inside the
    * try and give null.
    */
   public static Object[] searchFatcaDetail(String busiType, String custCode, String custSeq) {
		try {
		   Result rte = PublicRte.getResult("blgrouplife","rte.bl.grouplife.mortgage.SearchFatcaDetail",new String[]{busiType,custCode,custSeq});
   		System.out.println("result="+rte.status());
			if (rte.status() != 0) throw new Exception((String)rte.value());
	      Object[] ary = (Object[])rte.value();
	      String docTid = (String)ary[0];
	      String docMid = (String)ary[1];
	      return new Object[]{docTid,docMid};
		}
		catch(Exception ex) {
			System.out.println("Error MortgageService.searchFatcaDetail() : " + ex.getMessage());
	      return null;
		}
   }
   /**
    * Calls a different service, blcunderwrite, from the other methods here. It returns the payer
    * name string, or null on any failure.
    */
   public static String getPayerName(String memberCode) {
   	try {
		   Result rte = PublicRte.getResult("blcunderwrite","rte.bl.adc.RteGetPayerForMRTA",new String[]{memberCode});
			if (rte.status() != 0) throw new Exception((String)rte.value());
			return (String)rte.value();
		}
   	catch (Exception ex) {
			System.out.println("Error MortgageService.getPayerName() : " + ex.getMessage());
			return null;
		}
   }
	/**
	 * addMonth defaults to "Y".
	 */
	public static String[] getRateArray(String fileKey,String rateKey,String rateNo,String age,String gender,String term) {
		return getRateArray(fileKey,rateKey,rateNo,age,gender,term,"Y");
	}
	/**
	 * Sends six keys, in the order rateKey, rateNo, age, gender, term, addMonth, under the
	 * caller's file key.
	 */
	public static String[] getRateArray(String fileKey,String rateKey,String rateNo,String age,String gender,String term,String addMonth) {
		System.out.println("getRateArray().......filename="+fileKey+" type="+rateKey+" rate="+rateNo+
							" age="+age+" sex="+gender+" term="+term+" splitMonth="+addMonth);
		return getRateArray(fileKey,new String[]{rateKey,rateNo,age,gender,term,addMonth});
	}
   /**
    * addMonth defaults to "Y".
    */
   public static String[] getEMRateArray(String rateType,String rateNo,String age,String gender,String term,String myKey) {
   	return getEMRateArray(rateType,rateNo,age,gender,term,myKey,"Y");
   }
   /**
    * Always uses file key "suremrate" and sends seven keys, with myKey placed between term and
    * addMonth.
    */
   public static String[] getEMRateArray(String rateType,String rateNo,String age,String gender,String term,String myKey,String addMonth) {
   	System.out.println("getEMRateArray().......type="+rateType+" rate="+rateNo+
			   										" age="+age+" sex="+gender+" term="+term+
			   										" em="+myKey+" splitMonth="+addMonth);
   	return getRateArray("suremrate",new String[]{rateType,rateNo,age,gender,term,myKey,addMonth});
   }
   /**
    * Claim rates always use file key "claimrate" with only three keys. This overload takes no file
    * key even though it shares the getRateArray name.
    */
   public static String[] getRateArray(String rateType,String rateNo,String myKey) {
		System.out.println("getRateArray().......type="+rateType+" rate="+rateNo+" term="+myKey);
		return getRateArray("claimrate",new String[]{rateType,rateNo,myKey});
	}
   /**
    * Common path for every rate lookup. The file key and key array are sent as a two-element
    * Object array, and any failure returns null, so callers must check the result before indexing
    * it.
    */
   public static String[] getRateArray(String fileKey,String[] keepRate) {
	   try {
		   Result rte = PublicRte.getResult("blgrouplife","rte.bl.grouplife.mortgage.SearchRateArray",new Object[]{fileKey,keepRate});
			   if (rte.status() != 0) throw new Exception((String)rte.value());
			   return (String[])rte.value();
	   }
	   catch (Exception ex) {
		   System.out.println("Error MortgageService.getRateArray() : "+fileKey+" : " + ex.getMessage());
		   return null;
	   }
   }
   /**
    * Returns the rider Vector, or an empty Vector on any failure, matching findBranch.
    */
   public static Vector searchAppRider(String branchCode,String contractSeq,String ownerCode,String ownerSeq) {
		System.out.println("in searchAppRider : month="+branchCode+" policyNo="+contractSeq+
																    " appNo="+ownerCode+" idNo="+ownerSeq);
   	Vector result = new Vector();
		try {
		   Result rte = PublicRte.getResult("blgrouplife","rte.bl.grouplife.mortgage.SearchAppRider",new String[]{branchCode,contractSeq,ownerCode,ownerSeq});
		   if (rte.status() != 0) throw new Exception((String)rte.value());
	      result = (Vector)rte.value();
		}
		catch(Exception ex) {
			System.out.println("Error MortgageService.searchAppRider() : " + ex.getMessage());
		}
	   return result;
   }
   /**
    * Passes contractSeq directly as the argument instead of wrapping it in an array.
    */
   public static Vector searchMortPolicy(String contractSeq) {
		System.out.println("in searchMortPolicy");
   	Vector result = new Vector();
		try {
		   Result rte = PublicRte.getResult("blgrouplife","rte.bl.grouplife.mortgage.SearchMortPolicy",contractSeq);
		   if (rte.status() != 0) throw new Exception((String)rte.value());
	      result = (Vector)rte.value();
		}
		catch(Exception ex) {
			System.out.println("Error MortgageService.searchMortPolicy() : " + ex.getMessage());
		}
	   return result;
   }
   /**
    * Only a negative status counts as failure here, so the value from a positive status is still
    * cast to Vector. A failed cast is caught and leaves the empty Vector.
    */
   public static Vector searchCertRider(String contractSeq,String seqNo) {
		System.out.println("in searchCertRider : policyNo="+contractSeq+" certNo="+seqNo);
   	Vector result = new Vector();
		try {
		   Result rte = PublicRte.getResult("blgrouplife","rte.bl.grouplife.mortgage.SearchCertRider",new String[]{contractSeq,seqNo});
		   if (rte.status() < 0) throw new Exception((String)rte.value());
	      result = (Vector)rte.value();
		}
		catch(Exception ex) {
			System.out.println("Error MortgageService.searchCertRider() : " + ex.getMessage());
		}
	   return result;
   }
   /**
    * Uses the same negative-status rule as searchCertRider, but returns null instead of an empty
    * container when anything fails.
    */
   public static String[] searchCertLinker(String contractSeq, String seqNo) {
		System.out.println("in searchCertLinker : policyNo="+contractSeq+" certNo="+seqNo);
   	String[] result = null;
		try {
		   Result rte = PublicRte.getResult("blgrouplife","rte.bl.grouplife.mortgage.SearchCertLinker",new String[]{contractSeq,seqNo});
		   if (rte.status() < 0) throw new Exception((String)rte.value());
	      result = (String[])rte.value();
		}
		catch(Exception ex) {
			System.out.println("Error MortgageService.searchCertLinker() : " + ex.getMessage());
		}
	   return result;
   }
   /**
    * Same record pattern as searchAppDetail, with branchCode as the only argument; it returns null
    * on any failure.
    */
   public static Rmortbranchdetail searchMortBranchDetail(String branchCode) {
   	Rmortbranchdetail rec = new Rmortbranchdetail();
   	rec.defineLayout();
		try {
		   Result rte = PublicRte.getResult("blgrouplife","rte.bl.grouplife.mortgage.SearchMortBranchDetail",branchCode);
   		System.out.println("result="+rte.status());
			if (rte.status() != 0) throw new Exception((String)rte.value());
	      rec.putBytes((byte[])rte.value());
		}
		catch(Exception ex) {
			System.out.println("Error MortgageService.searchMortBranchDetail() : " + ex.getMessage());
			rec = null;
		}
	   return rec;
   }
   /**
    * Sends the TLP certificate first and the TL certificate second, and returns the routine's
    * String array, or null on failure.
    */
   public static String[] mappingTLPCertToTL(String tlPremCertNo,String tlCertNo) {
		try {
		   Result rte = PublicRte.getResult("blgrouplife","rte.bl.grouplife.mortgage.MappingTLPCertToTL",new String[]{tlPremCertNo,tlCertNo});
   		System.out.println("result="+rte.status());
			if (rte.status() != 0) throw new Exception((String)rte.value());
			return (String[])rte.value();
		}
		catch(Exception ex) {
			System.out.println("Error MortgageService.mappingTLPCertToTL() : " + ex.getMessage());
			return null;
		}
   }
   /**
    * Mirror of mappingTLPCertToTL with the arguments in the opposite order; it also returns null
    * on failure.
    */
   public static String[] mappingTLCertToTLP(String tlCertNo,String tlPremCertNo) {
		try {
		   Result rte = PublicRte.getResult("blgrouplife","rte.bl.grouplife.mortgage.MappingTLCertToTLP",new String[]{tlCertNo,tlPremCertNo});
   		System.out.println("result="+rte.status());
			if (rte.status() != 0) throw new Exception((String)rte.value());
			return (String[])rte.value();
		}
		catch(Exception ex) {
			System.out.println("Error MortgageService.mappingTLCertToTLP() : " + ex.getMessage());
			return null;
		}
   }
   /**
    * Returns "" rather than null on failure, so callers cannot tell a failed lookup from an empty
    * date value.
    */
   public static String getApproveLoanNotifyDate(String policyNo,String certNo) {
		try {
		   Result rte = PublicRte.getResult("blgrouplife","rte.bl.grouplife.mortgage.GetApproveLoanNotifyDate",new String[]{policyNo,certNo});
   		System.out.println("result="+rte.status());
			if (rte.status() != 0) throw new Exception((String)rte.value());
			return (String)rte.value();
		}
		catch(Exception ex) {
			System.out.println("Error MortgageService.getApproveLoanNotifyDate() : " + ex.getMessage());
			return "";
		}
   }


	/*
	 * Wraps calls to the "blgrouplife" remote routines through PublicRte.getResult, passing string
	 * parameters and casting the returned value. Every method handles failure the same way: a nonzero
	 * status becomes an exception whose message is the returned value, which is caught, printed to
	 * stdout and replaced by a fallback. The fallback is an empty string, an empty list or null.
	 * Callers therefore cannot tell a failed call from an empty answer, except through getMaster's
	 * null. The methods share no state.
	 */


	public static String getApproveLoanContractNo(String citizenID, String loanNumber) {
		try {
			Result rs = PublicRte.getResult("blgrouplife", "rte.bl.grouplife.mortgage.GetApproveLoanContractNo", new String[]{citizenID, loanNumber});			
			System.out.println("result="+ rs.status());			
			
			// A nonzero status means the call failed, and the value is then treated as the error
			// text so the catch below prints it.
			if(rs.status()!=0) {
				Exception ex=new Exception((String)rs.value());
				throw ex;
			}	
			return (String)rs.value();
		}catch (Exception e) {
			System.out.println("Error MortgageService.getApproveLoanContractNo() : "+e.getMessage());
		}		
		return "";
	}	
	
	public static ArrayList<String[][]> getAllCertNumber(String plan, String loanNumber) {
		String[] param;
		int i = 0;
		Result rs;
		// Plans found in MigrationPlanMapping are queried as "TLP" with their mapped plan number.
		// All other plans go as "TL" with the code from PolicyCL.baToCode.
		MigrationPlanMapping.MappingPlan p = MigrationPlanMapping.getMappingPlanFromTLPPlan(plan);
		if(p != null) {
			param = new String[]{"TLP", p.getTLPPlanNo(), loanNumber};
		} else {
			param = new String[]{"TL", PolicyCL.baToCode(plan), loanNumber};
		}
		// Both branches build three entries, so stepping i through 0, 1 and 2 stays in range.
		System.out.print("param " + i + " : " + param[i] );
		i++;
		System.out.print(", param " + i + " : " + param[i]);
		i++;
		System.out.println(", param " + i + " : " + param[i]);
		
		try {
			rs = PublicRte.getResult("blgrouplife", "rte.bl.grouplife.mortgage.GetAllCertNumber", param);			
			System.out.println("result="+ rs.status());			
			
			if(rs.status()!=0) {
				Exception ex=new Exception((String)rs.value());
				throw ex;
			}	
			// The cast only checks that the value is an ArrayList, and a mismatch there falls to
			// the catch and yields an empty list.
			return (ArrayList<String[][]>)rs.value();
		}catch (Exception e) {
			System.out.println("Error MortgageService.getAllCertNumber() : "+e.getMessage());
		}		
		return new ArrayList<String[][]>();
	}		

	public static ArrayList<String[]> getCertByName(String firstName, String lastName) {
		try {
			Result rs = PublicRte.getResult("blgrouplife", "rte.bl.grouplife.mortgage.GetCertByName", new String[]{firstName, lastName});
			System.out.println("result="+ rs.status());			
			
			if(rs.status()!=0) {
				Exception ex=new Exception((String)rs.value());
				throw ex;
			}	
			return (ArrayList<String[]>)rs.value();
		}catch (Exception e) {
			System.out.println("Error MortgageService.getApproveLoanContractNo() : "+e.getMessage());
		}		
		return new ArrayList<String[]>();
	}	

	public static ArrayList<String[]> getCertByCitizenID(String citizenID) {
		try {
			// The citizen ID is passed on its own rather than in an array, unlike the other calls.
			Result rs = PublicRte.getResult("blgrouplife", "rte.bl.grouplife.mortgage.GetCertByCitizenID", citizenID);			
			System.out.println("result="+ rs.status());			
			
			if(rs.status()!=0) {
				Exception ex=new Exception((String)rs.value());
				throw ex;
			}	
			return (ArrayList<String[]>)rs.value();
		}catch (Exception e) {
			System.out.println("Error MortgageService.getApproveLoanContractNo() : "+e.getMessage());
		}		
		return new ArrayList<String[]>();
	}	
	
	public static Object[] getMaster(String policyno) {
		try {
			Result rs = PublicRte.getResult("blgrouplife", "rte.bl.grouplife.mortgage.RteMainPolicy", new String[]{"EQUAL", policyno});		
			System.out.println("result="+ rs.status());			
			
			if(rs.status()!=0) {
				Exception ex=new Exception((String)rs.value());
				throw ex;
			}	
			return (Object[])rs.value();
		}catch (Exception e) {
			System.out.println("Error MortgageService.getMaster() : "+e.getMessage());
		}		
		// On any failure the caller gets null rather than an empty result.
		return null;
	}
}
