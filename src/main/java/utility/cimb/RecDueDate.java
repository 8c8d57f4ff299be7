/*
 * Lays out a due-date record of 27 fields: branch, policy and customer contact details, sum and
 * premium, policy dates, payment and coupon information, and a remark.
 */
package utility.cimb;

import utility.cfile.RRecord;

public class RecDueDate extends RRecord {

	@Override
	public void defineLayout() {
		// When CIMB.afterConvert() is true, branchCode is 5 wide and the widths total 765.
		// Otherwise it is 3 wide and the total is 763.
		field("regionCode",'T',3); if(CIMB.afterConvert())field("branchCode",'T',5); else field("branchCode",'T',3); 
		field("branchName",'T',60); field("policyNo",'T',8); field("planName",'T',60);
		field("firstName",'T',30); field("lastName",'T',30); field("address",'T',100);
		field("mobilePhone",'T',40);  field("home",'T',40); field("office",'T',40);
		field("sum",'N',9); field("premium",'N',9); field("submitDate",'T',8); 
		field("issueDate",'T',8); field("saleID",'T',5); field("saleName",'T',60); 
		field("policyStatusDesc",'T',30); field("effectiveDate",'T',8); field("dueDate",'T',8);
		field("payType",'T',30); field("receiveCouponMethod",'T',30); field("modeDesc",'T',20);
		field("receiveCouponStatus",'T',10); field("couponAmount",'N',9,2); 
		field("nextPayPeriod",'T',5); field("remark",'T',100);
	}

}
