/*
 * Lays out a pending report row that matches RrptCancel's except that payDate replaces cancelDate.
 * It keeps 19 fields and a width total of 598.
 */
package utility.cimb;

import utility.cfile.RRecord;
import utility.cfile.TempFile;

public class RrptPend extends RRecord{
	public void defineLayout() {
		field("regionCode",'T',3); field("branchCode",'T',3); field("branchName",'T',60); field("policyRef",'T',8); field("planCode",'T',4); 
		field("idNo",'T',13); field("firstName",'T',30); field("lastName",'T',30); field("sum",'N',9); field("premium",'N',9); 
		field("payDate",'T',8); field("address",'T',300); field("zipCode",'T',5); field("mobilePhone",'T',10);  field("homePhone",'T',20);
		field("officePhone",'T',20); field("employeeID",'T',5); field("employeeName",'T',60); field("remark",'T',1);
	}
	
	/**
	 * Sets one key at index 0 made of regionCode, branchCode and policyRef. A new record and a new
	 * TempFile are built on every call.
	 */
	public static TempFile getTemp() {
		TempFile file = new TempFile(new RrptPend());
		file.setNoOfKey(1); file.setKey(0, new String[]{"regionCode","branchCode","policyRef"}); return file;
	}

}
