/*
 * Lays out an employee record of nine fields. branchCode is 5 wide when CIMB.afterConvert() is
 * true and 3 otherwise, so the widths total 187 or 185.
 */
package utility.cimb;

import utility.cfile.RRecord;

public class Remployee extends RRecord {

	public void defineLayout() {
		field("employeeID",'T',8,0); field("preName",'T',30,0); field("firstName",'T',30,0); 
		field("lastName",'T',30,0); if(CIMB.afterConvert()) field("branchCode",'T',5,0); else field("branchCode",'T',3,0);
		field("branchName",'T',60,0); field("licenseOK",'T',1,0); field("licenseExpire",'T',8,0);
		field("licenseNo",'T',15,0);
	}

}
