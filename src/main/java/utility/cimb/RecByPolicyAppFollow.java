/*
 * Declares the RecByPolicy field list with the same names and order, except that branchCode is 3
 * wide instead of 5. The widths therefore total 430 rather than 432.
 */
package utility.cimb;

import utility.cfile.RRecord;

public class RecByPolicyAppFollow extends RRecord {

	@Override
	public void defineLayout() {
		field("regionCode",'T',3); field("branchCode",'T',3); field("branchName",'T',60);
		field("tempPolicyNo",'T',8); field("sum",'N',9); field("premium",'N',9);
		field("planName",'T',60); field("submitDate",'T',8); field("issueDate",'T',8);
		field("citizenID",'T',13); field("firstName",'T',30); field("lastName",'T',30);
		field("saleID",'T',5); field("saleName",'T',60); field("referID",'T',5);
		field("referName",'T',60); field("status",'T',1); field("memo",'T',50);
		field("sendPolicy",'T',8); 
	}

}
