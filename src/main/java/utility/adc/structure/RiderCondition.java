/*
 * Validates and prices a set of riders attached to an insurance plan. calculateSetOfRider first
 * checks that the plan takes riders. For each {type, sum, premium} entry it validates ordinary
 * riders through check, which runs checkHaveRider and then checkInput, and picks a calculator
 * number through selectCalculation. It then collects the priced entries. Each method reports
 * failure by returning a Message in place of its normal value, and every caller returns that
 * Message at once, so the first failure ends the whole run. main is a sample driver that prints
 * either the message or the resulting rider list.
 */
package utility.adc.structure;

import insure.PlanSpec;
import insure.PlanType;
import insure.RiderType;
import insure.TLPlan;

import java.util.Vector;

import manit.M;

public class RiderCondition {

	public static void main(String args[]) {

		boolean isOL = true;
		String planCode = "GE10";
		String lifeSum = "1000000";
		String lifePrem = "98800";

		String endowmentYear = "25";
		String payYear = "15";
		String mode = "2";
		String age = "41";
		String sex = "M";

		Vector vRider = new Vector(); // {riderType,riderSum,riderPrem}

		String parentAge = "00";
		String parentSex = "M";

		// Both sample riders take the life sum as their sum and start with a premium of "0", which
		// the calculators then fill in.
		vRider.add(new String[] { M.stou("ทพ"), lifeSum, "0" });
		vRider.add(new String[] { M.stou("อพ4"), lifeSum, "0" });

		RiderCondition con = new RiderCondition();

		Object ob = con.calculateSetOfRider(isOL, planCode, lifeSum, lifePrem, endowmentYear, payYear, mode, age, sex,
				parentAge, parentSex, vRider); // Vector{type,sum,prem}||Message

		if (ob instanceof Message) {
			Message msg = (Message) ob;
			System.out.println(msg.getMessage());
		} else if (ob instanceof Vector) {
			System.out.println("-- Result of ReCalculate Rider Set --");
			Vector vCurRider = (Vector) ob;
			for (int i = 0; i < vCurRider.size(); i++) {
				System.out.println("#" + (i + 1));
				String[] s = (String[]) vCurRider.get(i);
				System.out.println("type:" + s[0]);
				System.out.println("sum:" + s[1]);
				System.out.println("premium:" + s[2]);
			}
		}
	}

	/**
	 * Returns a Message on the first failed rule, otherwise Boolean true. checkHaveRider is called
	 * here with the TP check on, unlike the plan-level call in calculateSetOfRider.
	 */
	public Object check(boolean isOL, String planCode, String sum, String endowmentYear, String mode, String age,
			String sex, String occRisk, String riderType, String parentAge, String parentSex) {
		System.out.println("=== CHECK ===");
		System.out.println("isOL:" + isOL);
		System.out.println("planCode:" + planCode);
		System.out.println("sum:" + sum);
		System.out.println("endowmentYear:" + endowmentYear);
		System.out.println("mode:" + mode);
		System.out.println("age:" + age);
		System.out.println("sex:" + sex);
		System.out.println("occupation:" + occRisk);
		System.out.println("riderType:" + riderType);

		Object ob = checkHaveRider(planCode);
		if (ob instanceof Message) {
			return (Message) ob;
		}

		ob = checkInput(isOL, planCode, sum, endowmentYear, mode, age, sex, occRisk, riderType, parentAge, parentSex);
		if (ob instanceof Message) {
			return (Message) ob;
		} else {
			// The primitive is autoboxed back into a Boolean because the return type is Object.
			return ((Boolean) ob).booleanValue();
		}
	}

	public Object checkHaveRider(String planCode) {
		return checkHaveRider(planCode, true);
	}

	/**
	 * Plans UWA and UEA set haveTOP to false, so they pass even when the plan lists no rider
	 * types. With checkTP true, a plan whose only rider type is TP is rejected, and so is GY01.
	 * The parentheses keep both of these rejections behind checkTP.
	 */
	public Object checkHaveRider(String planCode, boolean checkTP) {
		System.out.println("check plan:" + planCode);
		TLPlan tlp = PlanSpec.getPlan(planCode);
		String[] rdtype = tlp.riderType();
		boolean haveTOP = true;
		if (planCode.compareTo("UWA") == 0 || planCode.compareTo("UEA") == 0) {
			haveTOP = false;
		}

		System.out.println("rdtype:" + rdtype);
		System.out.println("haveTOP:" + haveTOP);

		if (rdtype == null && haveTOP) { // no rider
			return new Message(M.stou("แบบประกันนี้ไม่ขายสัญญาแนบท้าย"));
		} else {
			if (checkTP && (rdtype != null && rdtype.length == 1 && RiderType.isTp(rdtype[0]) || planCode.compareTo("GY01") == 0)) {
				return new Message(M.stou("แบบประกันนี้ไม่ขายสัญญาแนบท้าย"));
			} else {
				return new Boolean(true);
			}
		}
	}

	public Object checkInput(boolean isOL, String planCode, String sum, String endowmentYear, String mode, String age,
			String sex, String occRisk, String riderType, String parentAge, String parentSex) {
		// Only these six fields are required. The sum, the rider type and the parent fields are
		// not tested here.
		if (planCode.trim().length() == 0 || occRisk.trim().length() == 0 || mode.trim().length() == 0
				|| sex.trim().length() == 0 || age.trim().length() == 0 || endowmentYear.trim().length() == 0) { // required
			return new Message(M.stou("ข้อมูลไม่ครบ ไม่สามารถคำนวณเบี้ยประกันได้"));
		} else {
			if (isOL) {
				// Ordinary-life sums must be whole multiples of 10000. For example, 1000000
				// passes, but 1005000 leaves 5000 and returns a Message.
				if (M.ctoi(sum) % 10000 != 0) {
					return new Message(M.stou(
							"มีการซื้อความคุ้มครองสัญญาหลักตามเบี้ยประกันภัย \n ไม่สามารถซื้อสัญญาแนบท้ายเพิ่มเติมได้"));
				}

				// KB rider types also need parent age and parent sex before they can be priced.
				if (RiderType.isKb(riderType)) {
					if (parentAge.trim().length() == 0 || M.itis(parentAge, '0') || parentSex.trim().length() == 0) {
						return new Message(M.stou("กรอกข้อมูลผู้ปกครองก่อน"));
					}
				}
				if (RiderType.isTp(riderType)) {
					return new Message(M.stou("ไม่สามารถเพิ่มสัญญาแนบท้าย ทพ/ตทพ ได้"));
				}

				return new Boolean(true);
			}
			// Any non-OL input reaches this line and is refused, so riders are accepted only for
			// ordinary-life plans.
			return new Message("ไม่มีการซื้อสัญญาแนบท้าย");
		}
	}

	/**
	 * Returns the calculator number as a String, or a Message for cases with no calculator. The
	 * BankMRTA test comes first, so it wins over any rider type. A type that matched both the "2"
	 * group and Sr would get "2", because that group is tested first.
	 */
	public Object selectCalculation(String planCode, String riderType) {
		if (PlanType.isBankMRTA(planCode)) {
			return new Message("please implement BankMRTA calculation");
		}
		if (riderType.trim().compareTo("BB") == 0 || RiderType.isAnySP(riderType) || RiderType.isVip(riderType)
				|| RiderType.isSmartVip(riderType) || RiderType.isVipDeduct(riderType) || RiderType.isRp(riderType)
				|| RiderType.isHA(riderType) || RiderType.isHI(riderType) || RiderType.isHC(riderType)
				|| RiderType.isHD(riderType) || RiderType.isSPGold(riderType) || RiderType.isSP2(riderType)) {
			return "2";
		}

		if (RiderType.isSr(riderType)) {
			return "3";
		}
		if (RiderType.isTopUp(riderType)) {
			return new Message("please implement TopUp calculation");
		}
		return "1";
	}

	public Object calculateSetOfRider(boolean isOL, String planCode, String lifeSum, String lifePrem,
			String endowmentYear, String payYear, String mode, String age, String sex, String parentAge,
			String parentSex, Vector vRider) {

		// The instance holds no fields, so using it behaves the same as calling the methods on
		// this.
		RiderCondition con = new RiderCondition();

		// The occupation risk is fixed at "2" for every rider in the set.
		String occRisk = "2";
		Vector vCurRider = new Vector(); // {riderType,riderSum,riderPrem} vector of string array

		// TP checking is off at plan level. A TP-only plan or GY01 still fails later if it carries
		// any rider that is neither life nor TP, because check turns the TP test back on.
		Object ob0 = checkHaveRider(planCode, false);
		if (ob0 instanceof Message) {
			return ob0;
		}

		for (int i = 0; i < vRider.size(); i++) {
			String[] s = (String[]) vRider.get(i);
			String riderType = s[0];
			String riderSum = s[1];
			String riderPrem = s[2];

			System.out.println("=====> riderType:" + riderType);
			// Life and TP riders skip validation. TP riders still go on to pricing, while life
			// riders are copied unchanged below.
			if (!RiderType.isLife(riderType) && !RiderType.isTp(riderType)) { // normal rider
				Object ob = con.check(isOL, planCode, lifeSum, endowmentYear, mode, age, sex, occRisk, riderType,
						parentAge, parentSex);
				if (ob instanceof Message) {
					return ob;
				}
			}

			if (RiderType.isLife(riderType)) {
				vCurRider.add(new String[] { riderType, riderSum, riderPrem });
			} else {

				System.out.println("pass! -> go to next process");

				Object obno = con.selectCalculation(planCode, riderType);
				if (obno instanceof Message) {
					return obno;
				}
				String calNo = (String) obno;
				System.out.println("calNo:" + calNo);

				// selectCalculation returns only "1", "2" or "3" as a String, so exactly one of
				// these branches runs.
				if (calNo.compareTo("1") == 0) {
					RiderCalculation1 cal = new RiderCalculation1();
					boolean calFromPremium = false;
					// Calculator 1 receives the whole rider list and returns both a sum and a
					// premium, which replace the input values.
					Object oc = cal.calculate(calFromPremium, lifeSum, planCode, endowmentYear, payYear, mode, riderType,
							riderSum, riderPrem, age, sex, occRisk, vRider, parentAge, parentSex);
					if (oc instanceof Message) {
						return oc;
					} else {
						String[] ss = (String[]) oc;
						System.out.println("\t===================> riderSum:" + ss[0]);
						System.out.println("\t===================> riderPrem:" + ss[1]);
						vCurRider.add(new String[] { riderType, ss[0], ss[1] });
					}
				} else if (calNo.compareTo("2") == 0) {
					RiderCalculation2 cal = new RiderCalculation2();

					// Calculators 2 and 3 return only a premium, so the rider keeps the sum it was
					// given.
					Object oc = cal.calculate(planCode, lifeSum, endowmentYear, payYear, mode, riderType, riderSum, age,
							sex, occRisk, parentAge, parentSex);
					if (oc instanceof Message) {
						return oc;
					} else {
						String ss = (String) oc;
						System.out.println("\t===================> riderPrem:" + ss);
						vCurRider.add(new String[] { riderType, riderSum, ss });
					}
				} else if (calNo.compareTo("3") == 0) {
					RiderCalculation3 cal = new RiderCalculation3();

					Object oc = cal.calculate(planCode, endowmentYear, payYear, mode, riderType, riderSum, age, sex,
							occRisk, parentAge, parentSex);
					if (oc instanceof Message) {
						return oc;
					} else {
						String ss = (String) oc;
						System.out.println("\t===================> riderPrem:" + ss);
						vCurRider.add(new String[] { riderType, riderSum, ss });
					}
				}
			}
		}

		// Entries come out in input order. An empty input list returns an empty vector once the
		// plan check has passed.
		return vCurRider;

	}

}
