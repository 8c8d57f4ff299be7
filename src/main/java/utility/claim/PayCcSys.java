package utility.claim;

/**
 * Pay types of the claim consideration system, as held after the flag character of a payment's
 * riderType. Accident pay types are two digits; the health types run in the two ranges Ge to
 * AlterVip and Medicine to Continuous; the PA types are single letters, since the PA grouping
 * tests one character.
 */
public class PayCcSys {
	// accident payments
	public static final String Weekly1 = "01", Weekly2 = "02", Weekly3 = "03", Operate = "04", Ab3 = "05",
			Odismem = "06", Allowance = "07", Iweekly = "08", Idismem = "09", A03 = "10", HelpChild = "11",
			Rp = "12", Rp20 = "13", Tr = "14", SrDaily = "15", RpInd = "16", TcInd = "17", Tt = "18", KTB = "19",
			Cancer = "20", BreastCancer = "21", SkinCancer = "22", ProstateCancer = "23", SmartSenior = "24",
			RpRefund = "25", RpGDisable = "26", CancerRefund = "27", MultiPay = "28";
	// health payments
	public static final String Ge = "31", Rb = "32", RbVip = "33", EaVip = "34", AlterVip = "35";
	public static final String Medicine = "41", Emergency = "42", DaySurgery = "43", Continuous = "44";
	public static final String SpRefund = "45";
	// PA payments
	public static final String PaDeformed = "A", PaDismem = "B", PaWeekly = "C", PaRp = "D", PaHb = "E", PaBone = "F";
}
