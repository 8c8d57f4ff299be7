/*
 * Lays out a cancellation report row of 19 fields with a 3-wide branchCode and widths totaling
 * 598. getTemp wraps a fresh instance in a TempFile.
 */
package utility.cimb;

import utility.cfile.RRecord;
import utility.cfile.TempFile;

public class RrptCancel extends RRecord{
	public void defineLayout() {
		field("regionCode",'T',3); field("branchCode",'T',3); field("branchName",'T',60); field("policyRef",'T',8); field("planCode",'T',4); 
		field("idNo",'T',13); field("firstName",'T',30); field("lastName",'T',30); field("sum",'N',9); field("premium",'N',9); 
		field("cancelDate",'T',8); field("address",'T',300); field("zipCode",'T',5); field("mobilePhone",'T',10);  field("homePhone",'T',20);
		field("officePhone",'T',20); field("employeeID",'T',5); field("employeeName",'T',60); field("remark",'T',1);
	}
	
	/**
	 * Declares a single key at index 0, built from regionCode, branchCode and policyRef in that
	 * order. Each call builds a new record and a new TempFile.
	 */
	public static TempFile getTemp() {
		TempFile file = new TempFile(new RrptCancel());
		file.setNoOfKey(1); file.setKey(0, new String[]{"regionCode","branchCode","policyRef"}); return file;
	}
}
