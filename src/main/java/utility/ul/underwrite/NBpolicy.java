/*
 * Holds twenty-two policy and underwriting strings as plain public fields, copied to and from a
 * positional String array.
 */
package utility.ul.underwrite;

public class NBpolicy {
	public String effDate;
	public String planCode;
	public String planPA;
	public String insYear;
	public String mode;
	public String uclass;
	public String medical;
	public String hivFlag;
	public String kbHivFlag;
	public String weight;
	public String height;
	public String pregnant;
	public String firstPay;
	public String totalPrem;
	public String paidAmt;
	public String insAge;
	public String insSex;
	public String occType;
	public String kbAge;
	public String kbSex;
	public String spouse;
	public String child;
	/**
	 * Fields stay null until set runs.
	 */
	public NBpolicy() {}
	public NBpolicy(String[] values) { set(values); }
	/**
	 * set relies on this element order, with effDate at 0 and child at 21; reordering either
	 * method alone shifts every later value.
	 */
	public String[] get() {
		return new String[] {
			effDate, planCode, planPA, insYear, mode, uclass, medical, hivFlag, kbHivFlag, weight, height
			, pregnant, firstPay, totalPrem, paidAmt, insAge ,insSex ,occType
			,kbAge, kbSex, spouse, child
		};
	}
	public void set(String[] values) {
		// Reads indexes 0 to 21 in turn, so a shorter array throws ArrayIndexOutOfBoundsException
		// after the earlier fields have already been overwritten.
		int i = 0;
		effDate = values[i++];
		planCode = values[i++];
		planPA = values[i++];
		insYear = values[i++];
		mode = values[i++];
		uclass = values[i++];
		medical = values[i++];
		hivFlag = values[i++];
		kbHivFlag = values[i++];
		weight = values[i++];
		height = values[i++];
		pregnant = values[i++];
		firstPay = values[i++];
		totalPrem = values[i++];
		paidAmt = values[i++];
		insAge = values[i++];
		insSex = values[i++];
		occType = values[i++];
		kbAge = values[i++];
		kbSex = values[i++];
		spouse = values[i++];
		child = values[i++];
	}
	
}
