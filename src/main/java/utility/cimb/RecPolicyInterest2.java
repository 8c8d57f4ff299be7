/*
 * Lays out the RecPolicyInterest fields with zoneCode (3) in front and group (30) at the end, 30
 * fields in all. branchCode is fixed at 5 wide with no CIMB.afterConvert() check, so the widths
 * total 3 + 774 + 30 = 807.
 */
package utility.cimb;

import utility.cfile.RRecord;

public class RecPolicyInterest2 extends RRecord {

	@Override
	public void defineLayout() {
		field("zoneCode",'T',3); field("regionCode",'T',3); field("branchCode",'T',5);
		field("branchName",'T',60); field("policyNo",'T',8); field("planName",'T',60);
		field("firstName",'T',30); field("lastName",'T',30); field("address",'T',100);
		field("mobilePhone",'T',40); field("home",'T',40); field("office",'T',40);
		field("sum",'N',9); field("premium",'N',9); field("submitDate",'T',8);
		field("issueDate",'T',8); field("saleID",'T',5); field("saleName",'T',60);
		field("policyStatusDesc",'T',30); field("effectiveDate",'T',8); field("dueDate",'T',8);
		field("payType",'T',30); field("receiveCouponMethod",'T',30); field("modeDesc",'T',20);
		field("receiveCouponStatus",'T',10); field("couponAmount",'N',9,2); field("interestAmount",'N',9,2);
		field("nextPayPeriod",'T',5); field("remark",'T',100); field("group",'T',30);
	}
}
