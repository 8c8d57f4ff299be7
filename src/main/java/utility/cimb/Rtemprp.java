/*
 * Declares the nineteen fields of a record layout in order, each with a type letter and a width.
 * Unlike the report layouts beside it, it has no TempFile factory.
 */
package utility.cimb;

import utility.cfile.RRecord;

public class Rtemprp extends RRecord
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
		field("branchCode", 'T', 3);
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
	}
}
