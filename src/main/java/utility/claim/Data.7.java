package utility.claim;
import insure.PlanType;

import manit.M;

/**
 * Holds the one-letter debt type codes and the two-digit claim and inquiry type codes that the
 * methods below compare by value.
 */
public class Data{
	/**
	 * Debt codes are case-sensitive, so lower-case codes such as "l" ReturnLifePremium stay
	 * distinct from "L" IntCashReturn.
	 */
	public static String
		Premium      = "A", //Premium
		IntPrem      = "B", //Interest of Premium
		Loan         = "C", //Loan
		IntLoan      = "D", //Interest of PL
		Paycond      = "E", //Paycond
		IntPaycond   = "F", //Interest of Paycond
		Dividend     = "G", //Dividend
		IntDividend  = "H", //Interest of Dividend
		OverAgePrem  = "I", //Over age premium
		DiscountPremium = "J", //Discount Premium
		CashReturn   = "K", //Cash return
		IntCashReturn = "L", //Interest of Cash return
		IntRenewalLoan = "M", //Interest of Renewal Loan
		PayFund   = "N", //Payfund
		IntPayFund   = "O", //Interest of Payfund
		SurCash   = "P", //Surrender Cash
		DeductAccount   = "S", //Deduct account
		Other   = "T", //Other Debt
		Subsidy   = "U", //Subsidy
		KtbHeal   = "W", //KTB Health
		Pension   = "V", //Pension
                PV        = "Q",
                Ap2SurCash = "X", //Surcash of Ap2

		RenewalFee = "a",
		AV = "b",
		Withdrawal = "c",
		COI = "d",
		RiderPrem = "e",
                EPU             = "j",
		PremiumCharge   = "k",
		PolicyFee   = "m",
		SurrenderCharge   = "n",
		AdminFee   = "p",
		ReturnRiderPremium = "r",
		ReturnLifePremium = "l",
		//Claim Type
		IndDeath = "01", //Individual Death
		WhlDeath = "02", //Whole Death
		OrdDeath = "03", //Ord Death
		Iweekly  = "04", //Individual Weekly
		Idismem  = "05", //Individual Dismember
		Ihelp    = "06", //Individual Help
		Oweekly  = "07", //Ordinary Weekly
		Odismem  = "08", //Ordinary Dismember
		Health   = "09", //Health Insurance
		Excinsur = "11", //Conditional Insurance
		Pa       = "12", //Personal Accident
		Sr       = "13", //Daily hospital rider
		
		Ktb       = "16",
		HealthDeduct = "17", //Health Deduct
		Hs       = "18",
		Cn       = "19",
		Mortgage = "99"; //Mortgage
		
	//Inquiry Type
	public static String
		InqDeath             = "01",
		InqIhelp             = "02",
		InqWeekly            = "03",
		InqDismem            = "04",
		InqExcept            = "05",
		InqHealth            = "06",
		InqPa                = "07",
		InqSr                = "08",
		InqKtb               = "10",
		InqHealthDeduct      = "11",
		InqAccdMortgage      = "13",
		InqDiseaseMortgage   = "14",
		InqDeathMortgage     = "15",
		InqAmeTd             = "16",
		InqHs                = "17",
		InqCn                = "18",
		InqMeHb              = "19",
		InqCfAccd            = "20";
        
  /**
   * Returns the display label for a debt code, or "" for an unknown code. A null debtType throws.
   * planCode is read only for Premium, IntPaycond and OverAgePrem, which have Takaful labels, and
   * for AV, which has a ULIP label.
   */
  public static String debtTypeName(String debtType, String planCode){
    return (debtType.compareTo(Paycond) == 0)? M.stou("เงินคืนตามเงื่อนไข"):
           (debtType.compareTo(IntPaycond) == 0)? M.stou(Policy.isTakaful(planCode) ? "ค่าจ่ายคืนล่าช้า": "ดบ. เงินคืนตามเงื่อนไข"):
           (debtType.compareTo(CashReturn) == 0)? M.stou("เงินจ่ายคืนทันที"):
           (debtType.compareTo(IntCashReturn) == 0)? M.stou("ดบ. เงินจ่ายคืนทันที"):
           (debtType.compareTo(Dividend) == 0)? M.stou("เงินปันผล"):
           (debtType.compareTo(IntDividend) == 0)? M.stou("ดบ. เงินปันผล") :
           (debtType.compareTo(DiscountPremium) == 0)? M.stou("ส่วนลดเบี้ยประกัน"):
           (debtType.compareTo(Loan) == 0)? M.stou("เงินกู้") :
           (debtType.compareTo(IntLoan) == 0)? M.stou("ดบ. เงินกู้") :
           (debtType.compareTo(Premium) == 0)? M.stou(Policy.isTakaful(planCode) ? "เงินสมทบตะกาฟุล" :"เบี้ยประกัน"):
           (debtType.compareTo(IntPrem) == 0)? M.stou("ดบ. เบี้ยประกัน")   :
           (debtType.compareTo(OverAgePrem) == 0)? M.stou(Policy.isTakaful(planCode) ? "เงินสมทบแถลงอายุเกิน" : "เบี้ยแถลงอายุเกิน")     :
           (debtType.compareTo(DeductAccount) == 0)? M.stou("เงินสินไหมที่จ่ายไปแล้ว")   :
           (debtType.compareTo(IntRenewalLoan) == 0)? M.stou("ดบ. ต่อสัญญาเงินกู้") :
           (debtType.compareTo(Other) == 0)? M.stou("อื่นๆ") :
           (debtType.compareTo(ReturnLifePremium) == 0)? M.stou("เบี้ยชีวิต") :
           (debtType.compareTo(ReturnRiderPremium) == 0)? M.stou("เบี้ยสัญญาเพิ่มเติมที่ไม่รับประกันปีต่อไป") :
           (debtType.compareTo(SurCash) == 0)? M.stou("เงินค่าเวนคืน") :
           (debtType.compareTo(RenewalFee) == 0)? M.stou("ค่าธรรมเนียมการต่อสัญญา") :
           (debtType.compareTo(AV) == 0)? PlanType.isULIP(planCode)? M.stou("มูลค่ารับซื้อคืน"):M.stou("มูลค่าบัญชี"):
           (debtType.compareTo(Withdrawal) == 0)? M.stou("เงินถอนตามกรมธรรม์"):
           (debtType.compareTo(COI) == 0)? M.stou("ค่าการประกันภัย"):
           (debtType.compareTo(RiderPrem) == 0)? M.stou("เบี้ยสัญญาแนบท้าย"):
           (debtType.compareTo(KtbHeal) == 0)? M.stou("เงินกองทุนค่ารักษา"):
           (debtType.compareTo(Pension) == 0)? M.stou("เงินบำนาญ"):
           (debtType.compareTo(Subsidy) == 0)? M.stou("เงินสมทบพิเศษ"):          
           (debtType.compareTo(PV) == 0)? M.stou("มูลค่าปัจจุบัน"):
           (debtType.compareTo(EPU) == 0)? M.stou("เบี้ยเพิ่มพิเศษ"):
           (debtType.compareTo(PayFund) == 0)? M.stou("ผลต่างมูลค่า"):          
           (debtType.compareTo(IntPayFund) == 0)? M.stou("ดบ. ผลต่างมูลค่า"):          
           (debtType.compareTo(Ap2SurCash) == 0)? M.stou("เงินค่าเวนคืน (อพ2)"):          
           (debtType.compareTo(PremiumCharge) == 0)? M.stou("ค่าใช้จ่ายในการดำเนินการ"):
           (debtType.compareTo(AdminFee) == 0)? M.stou("ค่าธรรมเนียมการบริหารกรมธรรม์"):
           (debtType.compareTo(PolicyFee) == 0)? M.stou("ค่าธรรมเนียมการรักษากรมธรรม์"):
           (debtType.compareTo(SurrenderCharge) == 0)? M.stou("ค่าธรรมเนียมในการถอนเงิน"):"";
  }

	/**
	 * Returns the index of the first inquiryName entry that starts the given name, as text passed
	 * through M.setlen to length 2, or "00" when none matches.
	 */
	public static String getInquiryType(String name){
		// Index 0 is never tested. Because the match is by prefix and the first match wins, entry
		// order matters when one name begins another.
		for (int i=1; i<inquiryName.length; i++) {
			if(name.startsWith(M.stou(inquiryName[i])))return M.setlen(Integer.toString(i),2);
		} 
		return "00";
	}

	/**
	 * Converts an inquiry code to a claim file type. Inquiry and claim codes share the "01" style,
	 * so "01" here means InqDeath and not IndDeath.
	 */
	public static String getFileTypeFromInquiryType(String mstType, String code){
		if(code.compareTo(InqDeath)==0){  //มรณกรรม
			// mstType is read only in branches that need it. There an empty mstType throws. 'I'
			// selects individual, 'W' whole, and any other letter ordinary.
			return (mstType.charAt(0) == 'I'? IndDeath: (mstType.charAt(0) == 'W'? WhlDeath:OrdDeath));
		}else if(code.compareTo(InqIhelp)==0){ //ทุพถึงแก่ความตาย
			return Ihelp;
		}else if(code.compareTo(InqWeekly)==0){ //ทุพชั่วคราว
			return (mstType.charAt(0) == 'I'? Iweekly:Oweekly );
		}else if(code.compareTo(InqDismem)==0){  //ทุพสิ้นเชิง
			return (mstType.charAt(0) == 'I'? Idismem:Odismem);
		}else if(code.compareTo(InqExcept)==0){ //ยกเว้นเบี้ยประกัน
			// Gives the same file types as InqDismem.
			return (mstType.charAt(0) == 'I'? Idismem:Odismem);
		}else if(code.compareTo(InqHealth)==0){  //VIP
			return Health;
		}else if(code.compareTo(InqPa)==0){  //Pa
			return Pa;
		}else if(code.compareTo(InqSr)==0){  //Sr
			return Sr;
		}else if(code.compareTo(InqKtb)==0){  //Ktb
			return Ktb;
		}else if(code.compareTo(InqHealthDeduct)==0){
			return HealthDeduct;
		}else if(code.compareTo(InqAccdMortgage)==0 || 
						code.compareTo(InqDiseaseMortgage)==0 || 
						code.compareTo(InqDeathMortgage) ==0 || 
						code.compareTo(InqAmeTd)==0 || 
						code.compareTo(InqMeHb)==0  || 
						code.compareTo(InqCfAccd)==0
						){  //Mortgage
			// Six different inquiry codes all collapse into one Mortgage file type.
			return Mortgage;
		}else if(code.compareTo(InqCn) == 0){
			return Cn;
		}else if(code.compareTo(InqHs) == 0){ 
			return Hs;
		}else{	
			// Same "not found" value as getInquiryType.
			return "00";
		}
	}

	public static String getInquiryName(String code){
		System.out.println("Data.getInquiryName="+code);
		// A non-numeric code throws NumberFormatException, and a code beyond the table throws.
		// "00" yields entry 0, which getInquiryType never matches.
		return inquiryName[Integer.parseInt(code)];
	}	

	//display name of a claim file type
	public static String getClaimFileName(String code){
		// Accepts the two-digit claim codes and also the debt codes SurCash and Ap2SurCash. Any
		// other code gives "".
		return (code.compareTo(IndDeath)==0)? "มณ.รายเดือน":
					 (code.compareTo(WhlDeath)==0)? "มณ.รายสูงอายุ":
					 (code.compareTo(OrdDeath)==0)? "มณ.รายงวด":
					 (code.compareTo(Iweekly)==0)?  "ทดแทนรายเดือน":
					 (code.compareTo(Idismem)==0)? "สูญเสียรายเดือน": 
					 (code.compareTo(Ihelp)==0)?   "คุ้มครองบุตร": 
					 (code.compareTo(Oweekly)==0)? "ทดแทนรายงวด":
					 (code.compareTo(Odismem)==0)? "สูญเสียรายงวด": 
					 (code.compareTo(Health)==0)? "ประกันสุขภาพ/VIP":
					 (code.compareTo(Excinsur)==0)? "รับประกันแบบมีเงื่อนไข":
					 (code.compareTo(Pa)==0)? "ประกันอุบัติเหตุส่วนบุคคล":
				   (code.compareTo(Sr)==0)? "ค่ารักษาพยาบาลรายวันสร.":
				   (code.compareTo(SurCash)==0)? "เงินค่าเวนคืน":
				   (code.compareTo(Ktb)==0)? "ค่ารักษาพยาบาล":
				   (code.compareTo(HealthDeduct)==0)? "สุขภาพ/วีไอพี แบบมีความรับผิดชอบส่วนแรก":
				   (code.compareTo(Ap2SurCash)==0)? "เงินค่าเวนคืน (อพ2)":
				   (code.compareTo(Mortgage)==0)? "กรมธรรม์สินเชื่อ":
					 "";
	}
		
}
