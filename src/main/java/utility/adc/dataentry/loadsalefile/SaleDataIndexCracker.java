/*
 * Describes the fixed-width layout of one sale-record line as character ranges. Each instance
 * builds one map per field in its constructor, and each map holds a START_INDEX and an END_INDEX
 * entry. A caller takes a field's map from its getter and reads those two offsets to cut the field
 * out of a line. The static header array lists the field titles in the same order as the maps. The
 * last field ends at MAX_LENGTH.
 */
package utility.adc.dataentry.loadsalefile;

import java.util.HashMap;

/**
 * <p><i>instance</i>.get
 * <p>1 Insurer App. no.
 * <p>2 Policy No.
 * <p>3 Product Code
 * <p>4 Plan Code
 * <p>5 Mode
 * <p>6 Effective Date
 * <p>7 Expire Date
 * <p>8 ID Card No.
 * <p>9 Title
 * <p>10 Customer Name (TH)
 * <p>11 Birthdate
 * <p>12 Age
 * <p>13 Sex
 * <p>14 Address line 1
 * <p>15 Address line 2
 * <p>16 Tumbon
 * <p>17 District
 * <p>18 Province
 * <p>19 Zip Code
 * <p>20 Home Pin
 * <p>21 Home Tel
 * <p>22 Home Ext
 * <p>23 Mobile Pin
 * <p>24 Mobile Tel
 * <p>25 Tel. Cont.
 * <p>26 E-Mail
 * <p>27 Sum Insured
 * <p>28 IC Code
 * <p>29 Branch
 * <p>30 App. date
 * <p>31 Status
 * <p>32 Total Premium (Monthly or Yearly) (Gross)
 * <p>33 ANP.
 * <p>34 Premium
 * <p>35 Vat
 * <p>36 Stamp
 * <p>37 Commission
 * <p>38 Refund Date
 * <p>39 Payment Channel
 * <p>40 Payment Amount
 * <p>41 Reference
 * <p>42 Payment Date
 * <p>43 Reference 1-15
 * <p>44 Cancel/Error Message Text
 * <p>45 End of Record
 */
public class SaleDataIndexCracker {
	
	/**
	 * Total record width. It equals the END_INDEX of endOfRecord (1195), so a line shorter than
	 * this cannot supply every field. Changing any field width means updating this value and every
	 * later offset together.
	 */
	public static final int MAX_LENGTH = 1195;
	/**
	 * Keys used in every field map. Any caller must read the offsets with these exact constants,
	 * because each map holds no other keys.
	 */
	public static final String START_INDEX = "START_INDEX";
	public static final String END_INDEX = "END_INDEX";
	
	
	/**
	 * 0 - Insurer App. no.
	 * 1 - Policy No.
	 * 2 - Product Code
	 * 3 - Plan Code
	 * 4 - Mode
	 * 5 - Effective Date
	 * 6 - Expire Date
	 * 7 - ID Card No.
	 * 8 - Title
	 * 9 - Customer Name (TH)
	 * 10 - Birthdate
	 * 11 - Age
	 * 12 - Sex
	 * 13 - Address line 1
	 * 14 - Address line 2
	 * 15 - Tumbon
	 * 16 - District
	 * 17 - Province
	 * 18 - Zip Code
	 * 19 - Home Pin
	 * 20 - Home Tel
	 * 21 - Home Ext
	 * 22 - Mobile Pin
	 * 23 - Mobile Tel
	 * 24 - Tel. Cont.
	 * 25 - E-Mail
	 * 26 - Sum Insured
	 * 27 - IC Code
	 * 28 - Branch
	 * 29 - App. date
	 * 30 - Status
	 * 31 - Total Premium (Monthly or Yearly) (Gross)
	 * 32 - ANP.
	 * 33 - Premium
	 * 34 - Vat
	 * 35 - Stamp
	 * 36 - Commission
	 * 37 - Refund Date
	 * 38 - Payment Channel
	 * 39 - Payment Amount
	 * 40 - Reference
	 * 41 - Payment Date
	 * 42 - Reference 1
	 * 43 - Reference 2
	 * 44 - Reference 3
	 * 45 - Reference 4
	 * 46 - Reference 5
	 * 47 - Reference 6
	 * 48 - Reference 7
	 * 49 - Reference 8
	 * 50 - Reference 9
	 * 51 - Reference 10
	 * 52 - Reference 11
	 * 53 - Reference 12
	 * 54 - Reference 13
	 * 55 - Reference 14
	 * 56 - Reference 15
	 * 57 - Cancel/Error Message Text
	 * 58 - End of Record
	 */
	private static final String[] header = new String[]{"Insurer App. no.", "Policy No.", "Product Code",
		"Plan Code", "Mode", "Effective Date",
		"Expire Date","ID Card No.",
		"Title", "Customer Name (TH)", "Birthdate",
		"Age", "Sex", "Address line 1", "Address line 2",
		"Tumbon", "District", "Province", "Zip Code",
		"Home Pin", "Home Tel", "Home Ext", "Mobile Pin",
		"Mobile Tel", "Tel. Cont.", "E-Mail", "Sum Insured",
		"IC Code", "Branch", "App. date","Status",
		"Total Premium (Monthly or Yearly) (Gross)", "ANP.", "Premium", "Vat",
		"Stamp", "Commission", "Refund Date", "Payment Channel",
		"Payment Amount", "Reference", "Payment Date", "Reference 1",
		"Reference 2", "Reference 3", "Reference 4", "Reference 5",
		"Reference 6", "Reference 7", "Reference 8", "Reference 9",
		"Reference 10", "Reference 11", "Reference 12", "Reference 13",
		"Reference 14", "Reference 15", "Cancel/Error Message Text", "End of Record"};
	
	/**
	 * One map per record field, in layout order. Each is filled in the constructor and returned as
	 * the same object by its getter. Every instance holds its own set, so changes made to one
	 * instance's maps do not reach another instance.
	 */
	private HashMap<String, Integer> insurerAppNo = new HashMap<String, Integer>();
	private HashMap<String, Integer> policyNo = new HashMap<String, Integer>();
	private HashMap<String, Integer> productCode = new HashMap<String, Integer>();
	private HashMap<String, Integer> planCode = new HashMap<String, Integer>();
	private HashMap<String, Integer> mode = new HashMap<String, Integer>();
	private HashMap<String, Integer> effectiveDate = new HashMap<String, Integer>();
	private HashMap<String, Integer> expireDate = new HashMap<String, Integer>();
	private HashMap<String, Integer> idCardNo = new HashMap<String, Integer>();
	private HashMap<String, Integer> title = new HashMap<String, Integer>();
	private HashMap<String, Integer> customerNameTH = new HashMap<String, Integer>();
	private HashMap<String, Integer> birthdate = new HashMap<String, Integer>();
	private HashMap<String, Integer> age = new HashMap<String, Integer>();
	private HashMap<String, Integer> sex = new HashMap<String, Integer>();
	private HashMap<String, Integer> address1 = new HashMap<String, Integer>();
	private HashMap<String, Integer> address2 = new HashMap<String, Integer>();
	private HashMap<String, Integer> tumbon = new HashMap<String, Integer>();
	private HashMap<String, Integer> district = new HashMap<String, Integer>();
	private HashMap<String, Integer> province = new HashMap<String, Integer>();
	private HashMap<String, Integer> zipCode = new HashMap<String, Integer>();
	private HashMap<String, Integer> homePin = new HashMap<String, Integer>();
	private HashMap<String, Integer> homeTel = new HashMap<String, Integer>();
	private HashMap<String, Integer> homeExt = new HashMap<String, Integer>();
	private HashMap<String, Integer> mobilePin = new HashMap<String, Integer>();
	private HashMap<String, Integer> mobileTel = new HashMap<String, Integer>();
	private HashMap<String, Integer> telCont = new HashMap<String, Integer>();
	private HashMap<String, Integer> email = new HashMap<String, Integer>();
	private HashMap<String, Integer> sumInsured = new HashMap<String, Integer>();
	private HashMap<String, Integer> ICCode = new HashMap<String, Integer>();
	private HashMap<String, Integer> branch = new HashMap<String, Integer>();
	private HashMap<String, Integer> appDate = new HashMap<String, Integer>();
	private HashMap<String, Integer> status = new HashMap<String, Integer>();
	private HashMap<String, Integer> totalPemium = new HashMap<String, Integer>();
	private HashMap<String, Integer> ANP = new HashMap<String, Integer>();
	private HashMap<String, Integer> premium = new HashMap<String, Integer>();
	private HashMap<String, Integer> vat = new HashMap<String, Integer>();
	private HashMap<String, Integer> stamp = new HashMap<String, Integer>();
	private HashMap<String, Integer> commission = new HashMap<String, Integer>();
	private HashMap<String, Integer> refundDate = new HashMap<String, Integer>();
	private HashMap<String, Integer> paymentChannel = new HashMap<String, Integer>();
	private HashMap<String, Integer> paymentAmount = new HashMap<String, Integer>();
	private HashMap<String, Integer> reference = new HashMap<String, Integer>();
	private HashMap<String, Integer> paymentDate = new HashMap<String, Integer>();
	private HashMap<String, Integer> reference1 = new HashMap<String, Integer>();
	private HashMap<String, Integer> reference2 = new HashMap<String, Integer>();
	private HashMap<String, Integer> reference3 = new HashMap<String, Integer>();
	private HashMap<String, Integer> reference4 = new HashMap<String, Integer>();
	private HashMap<String, Integer> reference5 = new HashMap<String, Integer>();
	private HashMap<String, Integer> reference6 = new HashMap<String, Integer>();
	private HashMap<String, Integer> reference7 = new HashMap<String, Integer>();
	private HashMap<String, Integer> reference8 = new HashMap<String, Integer>();
	private HashMap<String, Integer> reference9 = new HashMap<String, Integer>();
	private HashMap<String, Integer> reference10 = new HashMap<String, Integer>();
	private HashMap<String, Integer> reference11 = new HashMap<String, Integer>();
	private HashMap<String, Integer> reference12 = new HashMap<String, Integer>();
	private HashMap<String, Integer> reference13 = new HashMap<String, Integer>();
	private HashMap<String, Integer> reference14 = new HashMap<String, Integer>();
	private HashMap<String, Integer> reference15 = new HashMap<String, Integer>();
	private HashMap<String, Integer> cancelOrErrorMessage = new HashMap<String, Integer>();
	private HashMap<String, Integer> endOfRecord = new HashMap<String, Integer>();
	
	
	/**
	 * Sets each field's range so that START is the first character of the field and END is the
	 * first character after it. Nearly every field starts exactly where the previous one ends, so
	 * widths are END minus START. For example, policyNo runs from 15 to 55 and is 40 characters
	 * wide. Moving one field means shifting every field that follows it.
	 */
	public SaleDataIndexCracker() {
		// Width 15 (0 to 15). This is the first field, so it starts at offset 0.
		this.insurerAppNo.put(START_INDEX, 0);				this.insurerAppNo.put(END_INDEX, 15);
		this.policyNo.put(START_INDEX, 15);					this.policyNo.put(END_INDEX, 55);
		this.productCode.put(START_INDEX, 55);				this.productCode.put(END_INDEX, 59);
		// Width 2 (59 to 61), which fits the two-character plan codes used in the mapping tables,
		// such as "10".
		this.planCode.put(START_INDEX, 59);					this.planCode.put(END_INDEX, 61);
		// Mode starts at 63, not 61, so characters 61 and 62 belong to no field. Mode is 1
		// character wide (63 to 64).
		this.mode.put(START_INDEX, 63);						this.mode.put(END_INDEX, 64);
		// Effective and expire dates are 8 characters each (64 to 72 and 72 to 80). The age
		// calculation takes the first 4 characters of a date as the year.
		this.effectiveDate.put(START_INDEX, 64);			this.effectiveDate.put(END_INDEX, 72);
		this.expireDate.put(START_INDEX, 72);				this.expireDate.put(END_INDEX, 80);
		this.idCardNo.put(START_INDEX, 80);					this.idCardNo.put(END_INDEX, 100);
		this.title.put(START_INDEX, 100);					this.title.put(END_INDEX, 101);
		this.customerNameTH.put(START_INDEX, 101);			this.customerNameTH.put(END_INDEX, 161);
		// Birthdate is also 8 wide. Age follows with 3 characters (169 to 172), and sex with 1.
		this.birthdate.put(START_INDEX, 161);				this.birthdate.put(END_INDEX, 169);
		this.age.put(START_INDEX, 169);						this.age.put(END_INDEX, 172);
		this.sex.put(START_INDEX, 172);						this.sex.put(END_INDEX, 173);
		this.address1.put(START_INDEX, 173);				this.address1.put(END_INDEX, 233);
		this.address2.put(START_INDEX, 233);				this.address2.put(END_INDEX, 293);
		this.tumbon.put(START_INDEX, 293);					this.tumbon.put(END_INDEX, 323);
		this.district.put(START_INDEX, 323);				this.district.put(END_INDEX, 353);
		this.province.put(START_INDEX, 353);				this.province.put(END_INDEX, 383);
		this.zipCode.put(START_INDEX, 383);					this.zipCode.put(END_INDEX, 388);
		this.homePin.put(START_INDEX, 388);					this.homePin.put(END_INDEX, 393);
		this.homeTel.put(START_INDEX, 393);					this.homeTel.put(END_INDEX, 403);
		this.homeExt.put(START_INDEX, 403);					this.homeExt.put(END_INDEX, 408);
		this.mobilePin.put(START_INDEX, 408);				this.mobilePin.put(END_INDEX, 413);
		this.mobileTel.put(START_INDEX, 413);				this.mobileTel.put(END_INDEX, 423);
		// Tel. Cont. is a single character (423 to 424), unlike the 10-character telephone numbers
		// before it.
		this.telCont.put(START_INDEX, 423);					this.telCont.put(END_INDEX, 424);
		this.email.put(START_INDEX, 424);					this.email.put(END_INDEX, 454);
		// Sum Insured has width 15, IC Code 8, Branch 30, App. date 8 and Status 1. Status holds a
		// single code such as the status constants in the mapping class.
		this.sumInsured.put(START_INDEX, 454);				this.sumInsured.put(END_INDEX, 469);
		this.ICCode.put(START_INDEX, 469);					this.ICCode.put(END_INDEX, 477);
		this.branch.put(START_INDEX, 477);					this.branch.put(END_INDEX, 507);
		this.appDate.put(START_INDEX, 507);					this.appDate.put(END_INDEX, 515);
		this.status.put(START_INDEX, 515);					this.status.put(END_INDEX, 516);
		// Total premium and ANP are 13 characters wide. Premium, vat, stamp and commission are 11
		// each, laid end to end from 542 to 586.
		this.totalPemium.put(START_INDEX, 516);				this.totalPemium.put(END_INDEX, 529);
		this.ANP.put(START_INDEX, 529);						this.ANP.put(END_INDEX, 542);
		this.premium.put(START_INDEX, 542);					this.premium.put(END_INDEX, 553);
		this.vat.put(START_INDEX, 553);						this.vat.put(END_INDEX, 564);
		this.stamp.put(START_INDEX, 564);					this.stamp.put(END_INDEX, 575);
		this.commission.put(START_INDEX, 575);				this.commission.put(END_INDEX, 586);
		this.refundDate.put(START_INDEX, 586);				this.refundDate.put(END_INDEX, 594);
		this.paymentChannel.put(START_INDEX, 594);			this.paymentChannel.put(END_INDEX, 595);
		// Payment amount is 11 wide, reference 20 and payment date 8, ending at 634 where the
		// numbered references begin.
		this.paymentAmount.put(START_INDEX, 595);			this.paymentAmount.put(END_INDEX, 606);
		this.reference.put(START_INDEX, 606);				this.reference.put(END_INDEX, 626);
		this.paymentDate.put(START_INDEX, 626);				this.paymentDate.put(END_INDEX, 634);
		// References 1 to 10 are 20 characters each, from 634 to 834 (10 × 20 = 200).
		this.reference1.put(START_INDEX, 634);				this.reference1.put(END_INDEX, 654);
		this.reference2.put(START_INDEX, 654);				this.reference2.put(END_INDEX, 674);
		this.reference3.put(START_INDEX, 674);				this.reference3.put(END_INDEX, 694);
		this.reference4.put(START_INDEX, 694);				this.reference4.put(END_INDEX, 714);
		this.reference5.put(START_INDEX, 714);				this.reference5.put(END_INDEX, 734);
		this.reference6.put(START_INDEX, 734);				this.reference6.put(END_INDEX, 754);
		this.reference7.put(START_INDEX, 754);				this.reference7.put(END_INDEX, 774);
		this.reference8.put(START_INDEX, 774);				this.reference8.put(END_INDEX, 794);
		this.reference9.put(START_INDEX, 794);				this.reference9.put(END_INDEX, 814);
		this.reference10.put(START_INDEX, 814);				this.reference10.put(END_INDEX, 834);
		// From reference 11 on, the width changes to 60. References 11 to 15 cover 834 to 1134 (5
		// × 60 = 300), so a caller cannot assume that all references share one width.
		this.reference11.put(START_INDEX, 834);				this.reference11.put(END_INDEX, 894);
		this.reference12.put(START_INDEX, 894);				this.reference12.put(END_INDEX, 954);
		this.reference13.put(START_INDEX, 954);				this.reference13.put(END_INDEX, 1014);
		this.reference14.put(START_INDEX, 1014);			this.reference14.put(END_INDEX, 1074);
		this.reference15.put(START_INDEX, 1074);			this.reference15.put(END_INDEX, 1134);
		// The cancel or error message text is 60 wide (1134 to 1194).
		this.cancelOrErrorMessage.put(START_INDEX, 1134);	this.cancelOrErrorMessage.put(END_INDEX, 1194);
		// The end-of-record marker is the single final character, 1194 to 1195. Its END equals
		// MAX_LENGTH, which is the check that the widths add up to the full record.
		this.endOfRecord.put(START_INDEX, 1194);			this.endOfRecord.put(END_INDEX, 1195);
	}
	

	/**
	 * Returns the instance's own map, not a copy. A put on the result changes the offsets for
	 * every later use of this instance. The same holds for every field getter below.
	 */
	public HashMap<String, Integer> getInsurerAppNo() {
		return insurerAppNo;
	}

	public HashMap<String, Integer> getPolicyNo() {
		return policyNo;
	}

	public HashMap<String, Integer> getProductCode() {
		return productCode;
	}

	public HashMap<String, Integer> getPlanCode() {
		return planCode;
	}

	public HashMap<String, Integer> getMode() {
		return mode;
	}

	public HashMap<String, Integer> getEffectiveDate() {
		return effectiveDate;
	}

	public HashMap<String, Integer> getExpireDate() {
		return expireDate;
	}

	public HashMap<String, Integer> getIdCardNo() {
		return idCardNo;
	}

	public HashMap<String, Integer> getTitle() {
		return title;
	}

	public HashMap<String, Integer> getCustomerNameTH() {
		return customerNameTH;
	}

	public HashMap<String, Integer> getBirthdate() {
		return birthdate;
	}

	public HashMap<String, Integer> getAge() {
		return age;
	}

	public HashMap<String, Integer> getSex() {
		return sex;
	}

	public HashMap<String, Integer> getAddress1() {
		return address1;
	}

	public HashMap<String, Integer> getAddress2() {
		return address2;
	}

	public HashMap<String, Integer> getTumbon() {
		return tumbon;
	}

	public HashMap<String, Integer> getDistrict() {
		return district;
	}

	public HashMap<String, Integer> getProvince() {
		return province;
	}

	public HashMap<String, Integer> getZipCode() {
		return zipCode;
	}

	public HashMap<String, Integer> getHomePin() {
		return homePin;
	}

	public HashMap<String, Integer> getHomeTel() {
		return homeTel;
	}

	public HashMap<String, Integer> getHomeExt() {
		return homeExt;
	}

	public HashMap<String, Integer> getMobilePin() {
		return mobilePin;
	}

	public HashMap<String, Integer> getMobileTel() {
		return mobileTel;
	}

	public HashMap<String, Integer> getTelCont() {
		return telCont;
	}

	public HashMap<String, Integer> getEmail() {
		return email;
	}

	public HashMap<String, Integer> getSumInsured() {
		return sumInsured;
	}

	public HashMap<String, Integer> getICCode() {
		return ICCode;
	}

	public HashMap<String, Integer> getBranch() {
		return branch;
	}

	public HashMap<String, Integer> getAppDate() {
		return appDate;
	}

	public HashMap<String, Integer> getStatus() {
		return status;
	}

	/**
	 * The name carries the spelling of its field, totalPemium. It returns the 516 to 529 range.
	 */
	public HashMap<String, Integer> getTotalPemium() {
		return totalPemium;
	}

	public HashMap<String, Integer> getANP() {
		return ANP;
	}

	public HashMap<String, Integer> getPremium() {
		return premium;
	}

	public HashMap<String, Integer> getVat() {
		return vat;
	}

	public HashMap<String, Integer> getStamp() {
		return stamp;
	}

	public HashMap<String, Integer> getCommission() {
		return commission;
	}

	public HashMap<String, Integer> getRefundDate() {
		return refundDate;
	}

	public HashMap<String, Integer> getPaymentChannel() {
		return paymentChannel;
	}

	public HashMap<String, Integer> getPaymentAmount() {
		return paymentAmount;
	}

	public HashMap<String, Integer> getReference() {
		return reference;
	}

	public HashMap<String, Integer> getPaymentDate() {
		return paymentDate;
	}

	public HashMap<String, Integer> getReference1() {
		return reference1;
	}

	public HashMap<String, Integer> getReference2() {
		return reference2;
	}

	public HashMap<String, Integer> getReference3() {
		return reference3;
	}

	public HashMap<String, Integer> getReference4() {
		return reference4;
	}

	public HashMap<String, Integer> getReference5() {
		return reference5;
	}

	public HashMap<String, Integer> getReference6() {
		return reference6;
	}

	public HashMap<String, Integer> getReference7() {
		return reference7;
	}

	public HashMap<String, Integer> getReference8() {
		return reference8;
	}

	public HashMap<String, Integer> getReference9() {
		return reference9;
	}

	/**
	 * Reference getters 10 to 15 differ only in range: 10 is 20 wide, 11 to 15 are 60 wide each.
	 */
	public HashMap<String, Integer> getReference10() {
		return reference10;
	}
	public HashMap<String, Integer> getReference11() {
		return reference11;
	}
	public HashMap<String, Integer> getReference12() {
		return reference12;
	}
	public HashMap<String, Integer> getReference13() {
		return reference13;
	}
	public HashMap<String, Integer> getReference14() {
		return reference14;
	}
	public HashMap<String, Integer> getReference15() {
		return reference15;
	}
	public HashMap<String, Integer> getCancelOrErrorMessage() {
		return cancelOrErrorMessage;
	}

	/**
	 * Returns the one-character terminator range at the end of the record.
	 */
	public HashMap<String, Integer> getEndOfRecord() {
		return endOfRecord;
	}

	/**
	 * Returns the static array itself, which is shared by all callers and instances. Writing into
	 * it changes the titles everywhere. Its 59 titles follow the same order as the field maps,
	 * with the references split out one by one.
	 */
	public static String[] getHeader() {
		return header;
	}
}
