/*
 * Lays out a campaign record of 31 fields covering branch, policy and plan, promotion and prize,
 * customer contact details, and the sysDate, sendDate and receiveDate fields.
 */
package utility.cimb;

import utility.cfile.RRecord;

public class RecHappyFamilyCampaign extends RRecord{
	public void defineLayout() {
		// branchCode is 5 wide when CIMB.afterConvert() is true and 3 otherwise, which puts the
		// width total at 1246 or 1244.
		field("regionCode",'T',3); if(CIMB.afterConvert())field("branchCode",'T',5);else field("branchCode",'T',3);
		field("branchName",'T',60); field("tempPolicyNo",'T',8); field("policyNo",'T',8);
		// Here planName is 10 wide and status is 30 wide, unlike the 60 and 1 used in the policy
		// layouts.
		field("sum",'N',9); field("premium",'N',9); field("planName",'T',10);
		field("thPlanName",'T',60); field("promotion",'T',200); field("prize",'T',120);
		field("type",'T',1); field("address",'T',200); field("lot",'T',12);
		field("submitDate",'T',8); field("issueDate",'T',8); field("citizenID",'T',13);
		field("firstName",'T',30); field("lastName",'T',30); field("saleID",'T',5);
		field("saleName",'T',60); field("status",'T',30); field("contactAddress",'T',200);
		field("zipCode",'T',5); field("mobilePhone",'T',40); field("home",'T',40);
		field("office",'T',40); field("sysDate",'T',8); field("sendDate",'T',8);
		field("receiveDate",'T',8); field("viaAdr",'T',8);
	}
}
