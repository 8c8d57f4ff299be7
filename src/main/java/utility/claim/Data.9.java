package utility.claim;

import manit.M;
import utility.support.Translator;
import utility.text.ThaiConsonant;

/**
 * Holds the one-letter debt type codes and the Thai labels for claim payments. Codes are
 * case-sensitive, so "A" (Premium) and "a" (RenewalFee) are different types.
 */
public class Data
{
	public static String Premium = "A";
	public static String IntPrem = "B";
	public static String Loan = "C";
	public static String IntLoan = "D";
	public static String Paycond = "E";
	public static String IntPaycond = "F";
	public static String Dividend = "G";
	public static String IntDividend = "H";
	public static String OverAgePrem = "I";
	public static String DiscountPremium = "J";
	public static String CashReturn = "K";
	public static String IntCashReturn = "L";
	public static String IntRenewalLoan = "M";
	public static String PayFund = "N";
	public static String IntPayFund = "O";
	public static String SurCash = "P";
	public static String DeductAccount = "S";
	public static String Other = "T";
	public static String Subsidy = "U";
	public static String KtbHeal = "W";
	public static String Pension = "V";
	public static String PV = "Q";
	public static String Ap2SurCash = "X";
	public static String RenewalFee = "a";
	public static String AV = "b";
	public static String Withdrawal = "c";
	public static String COI = "d";
	public static String RiderPrem = "e";
	public static String EPU = "j";
	public static String PremiumCharge = "k";
	public static String PolicyFee = "m";
	public static String SurrenderCharge = "n";
	public static String AdminFee = "p";

	public static String deathPayName(String riderType, String claimPayType)
	{
		String desc = "ทุนอุบัติเหตุ";
		// The PA rider check runs first, so a PA rider never reaches the blank, two-consonant or
		// first-letter checks below.
		if (Rider.isPaRider(riderType))
		{
			if (Rider.isRiderFe(riderType))
			{
				// Unlike the other branches, this result is returned without passing through
				// M.stou.
				desc = Rider.fullName(riderType);
			}
			else if (Rider.isRiderCl(riderType))
			{
				desc = M.stou("ค่าชดเชยบัตรฯ");
			}
			else if (Rider.isRiderCd(riderType))
			{
				desc = M.stou("เสียชีวิตพร้อมคู่ฯ");
			}
			else if (Rider.isRiderAd(riderType))
			{
				desc = M.stou(desc);
			}
			else if (Rider.isRiderMc(riderType))
			{
				desc = M.stou(desc + "(อบ3)");
			}
			else if (Rider.isRiderMa(riderType))
			{
				desc = M.stou(desc + "(อบ5)");
			}
			else if (Rider.isRiderDd(riderType))
			{
				desc = M.stou(desc + "(อบ1)");
			}
			else
			{
				desc = M.stou(desc);
			}
			return desc;
		}
		// A blank riderType means the main policy. Claim pay type "6" picks the maturity-value
		// label instead of the life-sum label.
		if (riderType.trim().length() == 0)
		{
			return M.stou((claimPayType.compareTo("6") == 0) ? "มูลค่าเงินสำเร็จ"
					: "ทุนชีวิต");
		}
		else if (riderType.trim().compareTo(ThaiConsonant.BASIN + ThaiConsonant.LEAF) == 0)
		{
			return M.stou("อุบัติเหตุ");
		}
		else if (riderType.charAt(0) == ThaiConsonant.OWL.charAt(0))
		{
			return M.stou("ดอกเบี้ยจ่ายสินไหมล่าช้า");
		}
		else
		{
			return deathRiderName(riderType);
		}
	}

	/**
	 * The rider code must be non-empty, because charAt(0) throws on an empty string. Codes
	 * starting with 'ร' all map to one fixed label, and a leading space gives an empty label.
	 */
	public static String deathRiderName(String riderType)
	{
		// This converts before the switch so the Thai case literal is compared in the same form.
		riderType = Translator.utos(riderType);
		String desc = riderType;
		switch (desc.charAt(0))
		{
		case 'ร':
			desc = "รพ.200";
			break;
		case ' ':
			desc = "";
			break;
		}
		return M.stou(desc);
	}

	/**
	 * Only the input is trimmed, and the match is exact and case-sensitive. A null type throws.
	 */
	public static boolean isDebtType(String type)
	{
		for (int i = 0; i < debtType.length; i++)
		{
			if (type.trim().compareTo(debtType[i]) == 0)
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * This maps a displayed label back to its code. Several labels share one code, for example
	 * both premium labels give Premium. An unknown name returns "", not null.
	 */
	public static String getDebtTypeFromName(String name)
	{
		if (name.trim().compareTo(
				M.stou("เงินคืนตามเงื่อนไข")) == 0)
		{
			return Paycond;
		}
		else if (name.trim().compareTo(M.stou("ดบ. เงินคืนตามเงื่อนไข")) == 0
				|| (name.trim().compareTo(M.stou("ค่าจ่ายคืนล่าช้า")) == 0))
		{
			return IntPaycond;
		}
		else if (name.trim().compareTo(M.stou("เงินจ่ายคืนทันที")) == 0)
		{
			return CashReturn;
		}
		else if (name.trim().compareTo(M.stou("ดบ. เงินจ่ายคืนทันที")) == 0)
		{
			return IntCashReturn;
		}
		else if (name.trim().compareTo(M.stou("เงินปันผล")) == 0)
		{
			return Dividend;
		}
		else if (name.trim().compareTo(M.stou("ดบ. เงินปันผล")) == 0)
		{
			return IntDividend;
		}
		else if (name.trim().compareTo(
				M.stou("ส่วนลดเบี้ยประกัน")) == 0)
		{
			return DiscountPremium;
		}
		else if (name.trim().compareTo(M.stou("เงินกู้")) == 0)
		{
			return Loan;
		}
		else if (name.trim().compareTo(M.stou("ดบ. เงินกู้")) == 0)
		{
			return IntLoan;
		}
		else if ((name.trim().compareTo(M.stou("เบี้ยประกัน")) == 0)
				|| (name.trim().compareTo(M.stou("เงินสมทบตะกาฟุล")) == 0))
		{
			return Premium;
		}
		else if ((name.trim().compareTo(M.stou("ดบ. เบี้ยประกัน")) == 0))
		{
			return IntPrem;
		}
		else if ((name.trim().compareTo(M.stou("เบี้ยแถลงอายุเกิน")) == 0)
				|| name.trim().compareTo(M.stou("เงินสมทบแถลงอายุเกิน")) == 0)
		{
			return OverAgePrem;
		}
		else if (name.trim().compareTo(M.stou("เงินสินไหมที่จ่ายไปแล้ว")) == 0)
		{
			return DeductAccount;
		}
		else if (name.trim().compareTo(M.stou("ดบ. ต่อสัญญาเงินกู้")) == 0)
		{
			return IntRenewalLoan;
		}
		else if (name.trim().compareTo(M.stou("เงินค่าเวนคืน")) == 0)
		{
			return SurCash;
		}
		else if (name.trim().compareTo(M.stou("อื่นๆ")) == 0)
		{
			return Other;
		}
		else if (name.trim().compareTo(M.stou("ค่าธรรมเนียมการต่อสัญญา")) == 0)
		{
			return RenewalFee;
		}
		else if (name.trim().compareTo(M.stou("มูลค่าบัญชี")) == 0
				|| name.trim().compareTo(M.stou("มูลค่ารับซื้อคืน")) == 0)
		{
			return AV;
		}
		else if (name.trim().compareTo(M.stou("เงินถอนตามกรมธรรม์")) == 0)
		{
			return Withdrawal;
		}
		else if (name.trim().compareTo(M.stou("ค่าการประกันภัย")) == 0)
		{
			return COI;
		}
		else if (name.trim().compareTo(M.stou("เบี้ยสัญญาแนบท้าย")) == 0)
		{
			return RiderPrem;
		}
		else if (name.trim().compareTo(M.stou("เงินกองทุนค่ารักษา")) == 0)
		{
			return KtbHeal;
		}
		else if (name.trim().compareTo(M.stou("เงินบำนาญ")) == 0)
		{
			return Pension;
		}
		else if (name.trim().compareTo(M.stou("เงินสมทบพิเศษ")) == 0)
		{
			return Subsidy;
		}
		else if (name.trim().compareTo(M.stou("มูลค่าปัจจุบัน")) == 0)
		{
			return PV;
		}
		else if (name.trim().compareTo(M.stou("เบี้ยเพิ่มพิเศษ")) == 0)
		{
			return EPU;
		}
		else if (name.trim().compareTo(M.stou("ผลต่างมูลค่า")) == 0)
		{
			return PayFund;
		}
		else if (name.trim().compareTo(M.stou("ดบ. ผลต่างมูลค่า")) == 0)
		{
			return IntPayFund;
		}
		else if (name.trim().compareTo(M.stou("เงินค่าเวนคืน (อพ2)")) == 0)
		{
			return Ap2SurCash;
		}
		else if (name.trim().compareTo(M.stou("ค่าใช้จ่ายในการดำเนินการ")) == 0)
		{
			return PremiumCharge;
		}
		else if (name.trim().compareTo(M.stou("ค่าธรรมเนียมการบริหารกรมธรรม์")) == 0)
		{
			return AdminFee;
		}
		else if (name.trim().compareTo(M.stou("ค่าธรรมเนียมการรักษากรมธรรม์")) == 0)
		{
			return PolicyFee;
		}
		else if (name.trim().compareTo(M.stou("ค่าธรรมเนียมในการถอนเงิน")) == 0)
		{
			return SurrenderCharge;
		}
		else
		{
			return "";
		}
	}

	/**
	 * This delegates with an empty plan code.
	 */
	static String payName(String riderType, String claimPayType)
			throws Exception
	{
		return payName(riderType, claimPayType, "");
	}

	static String payName(String riderType, String claimPayType, String planCode)
			throws Exception
	{
		return payName(riderType, claimPayType, "", "", "", "");
	}

}
