/*
 * Declares, in order, the nineteen fields of a case record, each with a type letter and a width.
 * The widths total 313, and sum, premium, onePeriodPremium and paidPremium are the 'N' fields.
 */
package utility.cimb;

import utility.cfile.RRecord;

public class Rcase extends RRecord {

	public void defineLayout() {
		field("tempPolicyNo", 'T', 8);	field("preName",'T' ,30);	field("firstName",'T',30);
		field("lastName",'T',30); field("planCode",'T',4); field("sum",'N',9); field("premium",'N',9);
		field("onePeriodPremium",'N',9); field("employeeID",'T',7); field("employeeName",'T',60);
		field("employeeFname",'T',30); field("referID",'T',7); field("referFname",'T',30);
		field("tempRpNo",'T',12); field("status",'T',1); field("payDate",'T',8);
		field("paidPremium",'N',9); field("TLTempno",'T',8); field("newTempRp",'T',12);
	}
}
