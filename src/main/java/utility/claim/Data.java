package utility.claim;

// Constant values for claim dates, debt and benefit type codes, and change-request codes.
public class Data {
	final static long serialVersionUID = 25550720001L;
	
	public static String UNITLINK_TYPE = "L";
	/**
	 * These date strings all have eight digits. Equal width lets string comparison order them,
	 * provided the value compared has the same form.
	 */
	public static String START_UNITLINK = "25600101";
	public static String START_CENTRALIZE = "25520420";
	public static String START_FASTCLAIM = "25580216";
	public static String START_CHANGE_SMS = "25580209";
	public static String MANAGER_MOBILENO = "0800000000";
	/**
	 * Consecutive values from 0 to 4, so an array indexed by them needs at least five slots.
	 */
	public static int PAYTYPE = 0;
	public static int DEBTTYPE = 1;
	public static int AMOUNT = 2;
	public static int START = 3;
	public static int END = 4;
	public static int tellBook = 0;
	
	/**
	 * Credit and Debit share their letters with Loan and IntLoan, so a code alone does not say
	 * which set it came from. Compare it only within its own field.
	 */
	public static String Credit          = "C";
	public static String Debit           = "D";
	public static String Premium         = "A";
	public static String IntPrem         = "B";
	public static String Loan            = "C";
	public static String IntLoan         = "D";
	public static String Paycond         = "E";
	public static String IntPaycond      = "F";
	public static String Dividend        = "G";
	public static String IntDividend     = "H";
	public static String OverAgePrem     = "I";
	public static String DiscountPremium = "J";
	public static String CashReturn      = "K";
	public static String IntCashReturn   = "L";
	public static String IntRenewalLoan  = "M";
	public static String PayFund         = "N";
	public static String IntPayFund      = "O";
	public static String SurCash         = "P";
	public static String DeductAccount   = "S";
	public static String Other           = "T";
	public static String Subsidy         = "U";
	public static String KtbHeal         = "W";
	public static String Pension         = "V";
	public static String IntPension      = "R";
	public static String PV              = "Q";
	public static String Ap2SurCash      = "X";
	
	/**
	 * Lowercase codes are distinct from the uppercase ones, so matching must be case-sensitive.
	 */
	public static String RenewalFee        = "a";
	public static String AV                = "b";
	public static String Withdrawal        = "c";
	public static String COI               = "d";
	public static String RiderPrem         = "e";
	public static String ReverseCoi        = "f";
	public static String ReverseInt        = "g";
	public static String ReverseFee        = "h";
	public static String ReverseLTB        = "i";
	public static String EPU        		= "j";
	public static String PremiumCharge     = "k";
	public static String PolicyFee         = "m";
	public static String SurrenderCharge   = "n";
	public static String SwitchingFund     = "o";
	public static String AdminFee          = "p";
	
	
	/**
	 * The array copies the code values when the class loads, so later reassigning the non-final
	 * fields above does not change it. Credit, Debit, DeductAccount, Other, IntPension and
	 * Ap2SurCash are not members.
	 */
	public static String[] debtType = {Premium,IntPrem,Loan,IntLoan,Paycond,IntPaycond,Dividend,IntDividend,OverAgePrem,DiscountPremium,CashReturn,IntCashReturn,IntRenewalLoan,SurCash,RenewalFee,AV,Withdrawal,COI,RiderPrem,Subsidy,Pension,KtbHeal,PV,EPU, PayFund, IntPayFund, SurrenderCharge, PremiumCharge, AdminFee, PolicyFee};
	/**
	 * Every entry here is also in debtType.
	 */
	public static String[] benefitType = {Paycond,IntPaycond,Dividend,IntDividend,CashReturn,IntCashReturn,PayFund,IntPayFund};
	
	public static String ReturnRiderPremium    = "r";
	public static String ReturnLifePremium     = "l";
	public static String Return                = "0";
	public static String Deduct                = "1";
	/**
	 * These reuse debt-code letters (N as PayFund, P as SurCash, V as Pension), so they are
	 * meaningful only in a field of their own.
	 */
	public static String PayDebt               = "N";
	public static String VoidRenewDebt         = "P";
	public static String VoidDebt              = "V";
	
	public static String Consider  = "00";
	public static String IndDeath  = "01";
	public static String WhlDeath  = "02";
	public static String OrdDeath  = "03";
	public static String Iweekly   = "04";
	public static String Idismem   = "05";
	public static String Ihelp     = "06";
	public static String Oweekly   = "07";
	public static String Odismem   = "08";
	public static String Health    = "09";
	public static String Khumpai   = "10";
	public static String Excinsur  = "11";
	public static String Pa        = "12";
	public static String Sr		= "13";
	public static String IndExcept  = "14";
	public static String OrdExcept  = "15";
	public static String Ktb       = "16";
	public static String HealthDeduct = "17"; // health benefit deduct
	public static String Hs = "18";
	public static String Cn = "19";
	
	public static String Mortgage  = "99";	
	
	/**
	 * Rejection codes restart at 01 in each set and overlap the claim type codes, so a value has
	 * meaning only together with its set.
	 */
	public static String IrejWeekly   = "01";
	public static String IrejDismem   = "02";
	public static String IrejIhelp    = "03";
	
	public static String OrejWeekly     = "01";
	public static String OrejDismem     = "02";
	public static String OrejHealth     = "03";
	public static String OrejPa         = "04";
	public static String OrejSr         = "05";
	public static String OrejKtb     	 = "06";
	public static String OrejHealthDeduct = "07"; // health benefit deduct
	public static String OrejCn = "08";
	
	public static String Icu       = "I";
	public static String StemCell  = "S";
	
//   Change type	
	public static String ChgConsiderID      = "01";
	public static String ChgDelete          = "02";
	public static String ChgSectionCode     = "03";
	public static String ChgPersonDeath     = "04";
	public static String ChgEffective       = "05";
	public static String ChgPayPeriod       = "06";
	
	/**
	 * Unlike the other change codes this one is not numeric, so it cannot be parsed as an integer.
	 */
	public static String ChgSpecific        = "ZZ";	
	
	public static String ChgDeathClaim      = "17";
	public static String ChgMarkS           = "18";	
	public static String ChgDeleteExcinsur  = "19";
	public static String ClearPermit        = "20";
	
	public static String ChgPolicyStatus    = "23";	
	public static String ChgPolicyStatusDate = "24";
	public static String ChgCoiEffective     = "25";
	public static String ChgRiderEffective   = "26";
	public static String ChgDataOkClaim      = "27";
	
	public static String ChgRenewalPermit    = "28";
	public static String ChgClaimPayDate     = "29";	
	public static String ChgBookStatus       = "30";
	public static String ChgKtbClaim         = "31";
	public static String ChgCheck            = "32";
	public static String RunDistributeQueue  = "33";
	public static String ChgVipDeduct  	  = "34";
	public static String ChgVoidPremiumType  = "35";	
	public static String ClearInterest  	  = "36";
	public static String ChgConsMemo  	  	  = "37";
	public static String ChgAmountSmartClaim = "38";	
	public static String ChgCcSysHaveOkDate = "39";
	public static String ChgDeleteRemain = "40";
	public static String ChgAllowCancer = "41";	
	public static String ChgIserviceOrderNo = "42";
	public static String ChgRevokMoney = "43";	
	public static String ChgBilling = "44";
	public static String ChgCancelPending = "45";
	public static String OverGuaranteePension = "46";
	public static String ChgSendNewSms  = "47"; 
	public static String ChgCancelPayAtCS  = "48"; 
	public static String ChgReleaseOTP  = "49";
	public static String ChgExceptPeriod  = "50";
	
	public static String ClearInterestClaim = "51";	
	public static String ChgOrderData = "52";
	public static String ChgCancelULIPOrder = "53";
	public static String ChgDeleteTR = "54";
	public static String ChgOkDate = "55";	
	public static String CheckAccidentTime = "56";	
	public static String ChgInterestClaim = "57";
	public static String ChgPayClaimDeath = "58";
	public static String ChgCancelSTP = "59";
	public static String ChgDeleteCQueueHaveOkDate = "60";
	public static String ChgDeleteFraud  = "61";
	public static String ChgSpChild = "62";
	public static String ChgCn = "63";
	public static String ChgReceiver = "64";
	public static String ChgDeletePullPayment = "65";
	public static String ChgEditBankAccount = "66";
	public static String ChgDeleteBankAccount = "67";
	public static String ChgCl = "68";
	public static String ChgUpdateDoc = "69";
	/**
	 * A new change code must take a value that no other change code uses.
	 */
	public static String ChgMultiPay = "70";
}
