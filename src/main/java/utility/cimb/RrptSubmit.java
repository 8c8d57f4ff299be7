/*
 * Declares a fixed record layout of twelve named fields, each with a type letter and a width, and
 * builds a TempFile over that layout with two lookup keys.
 */
package utility.cimb;

import utility.cfile.RRecord;
import utility.cfile.TempFile;

public class RrptSubmit extends RRecord
{
	public void defineLayout()
	{
		field ("policyRef",'T',8);
		field ("payDate",'T',8);
		field ("regionCode",'T',3);
		field ("branchCode",'T',3);
		field ("branchName",'T',60);
		field ("premium",'N',9);
		field ("planCode",'T',4);
		field ("idNo",'T',13);
		field ("firstName",'T',30);
		field ("lastName",'T',30);
		field ("employeeID",'T',5);
		field ("employeeName",'T',60);
	}

	public static TempFile getTemp()
	{
		TempFile temp = new TempFile(new RrptSubmit());
		// The key count is set before either key is defined. Key 1 puts region and branch ahead of
		// policy reference and pay date.
		temp.setNoOfKey(2);
		temp.setKey(0,new String[] {"policyRef","payDate"});
		temp.setKey(1,new String[] {"regionCode","branchCode","policyRef","payDate"});

		return temp;
	}
		
}
