/*
 * Declares a twenty-two-field record layout like Rtemprp's, adding branchName, creditNo and
 * approvedNo. The width of branchCode depends on CIMB state at the time the layout is defined.
 */
package utility.cimb;

import utility.cfile.RRecord;

//branchCode New Length 5
public class Rtemprp2 extends RRecord
{
	public void defineLayout()
	{
		field("tempRpNo", 'T', 12);
		field("payDate", 'T', 8);
		field("submitType", 'T', 1);
		field("planCode", 'T',4);
		field("insureYear",'N',2);
		field("sum",'N',9);
		field("premium",'N',9);
		field("mode",'T',1);
		// CIMB.afterConvert() is read each time the layout is defined. A width of 5 instead of 3
		// shifts every later field by two positions.
		if (CIMB.afterConvert())
			field("branchCode", 'T', 5);
		else
			field("branchCode", 'T', 3);
		field("branchName", 'T', 50);
		field("insuredName",'T',90);
		field("phoneNo",'T',30);
		field("paymentType",'T',1);
		field("chequeNo",'T',7);
		field("bankName",'T',80);
		field("bankBranch",'T',40);
		field("chequeDate",'T',8);
		field("accountNo",'T',16);
		field("TLtempPolicyNo", 'T', 8);
		field("printTime", 'T', 6);
		field("creditNo", 'T', 20);
		field("approvedNo", 'T', 10);
	}
}
