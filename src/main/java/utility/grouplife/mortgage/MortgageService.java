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

}
