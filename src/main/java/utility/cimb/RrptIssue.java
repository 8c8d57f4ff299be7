/*
 * Lays out an issue report row like RrptCancel's, except that payDate and issueDate take the place
 * of cancelDate. This gives 20 fields with widths totaling 606.
 */
package utility.cimb;

import utility.cfile.RRecord;
import utility.cfile.TempFile;

public class RrptIssue extends RRecord{
	public void defineLayout() {
		field("regionCode",'T',3); field("branchCode",'T',3); field("branchName",'T',60); field("policyRef",'T',8); field("planCode",'T',4); 
		field("idNo",'T',13); field("firstName",'T',30); field("lastName",'T',30); field("sum",'N',9); field("premium",'N',9); 
		field("payDate",'T',8); field("issueDate",'T',8); field("address",'T',300); field("zipCode",'T',5); field("mobilePhone",'T',10);  field("homePhone",'T',20);
		field("officePhone",'T',20); field("employeeID",'T',5); field("employeeName",'T',60); field("remark",'T',1);
	}

	/**
	 * Sets the same single key as the other report temps, regionCode, branchCode and policyRef at
	 * index 0, on a new TempFile for each call.
	 */
	public static TempFile getTemp() {
		TempFile file = new TempFile(new RrptIssue());
		file.setNoOfKey(1); file.setKey(0, new String[]{"regionCode","branchCode","policyRef"}); return file;
	}
}
