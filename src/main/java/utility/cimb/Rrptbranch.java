/*
 * Declares a fourteen-field record layout of typed, fixed-width fields and a factory for a
 * single-key TempFile built on it.
 */
package utility.cimb;

import utility.cfile.RRecord;
import utility.cfile.TempFile;

public class Rrptbranch extends RRecord
{
	public void defineLayout() 
	{
		field("policyRef", 'T', 8);
		field("statusDate", 'T', 9);
		field("planCode", 'T', 4);
		field("idNo", 'T', 13);
		field("firstName", 'T', 30);
		field("lastName", 'T',30);
		field("sum",'N',9);
		field("premium",'N',9);
		field("receiveDate",'T',8);
		field("employeeID",'T',5);
		field("employeeName",'T',60);
		field("referID", 'T', 5);
		field("referName",'T',60);
		field("memo",'T',50);		                          
    }

	public static TempFile tempfile()
	{	
	  		
  		TempFile temp = new TempFile(new Rrptbranch());
  		// One key is declared before it is set. Key 0 combines policyRef with statusDate.
  		temp.setNoOfKey(1);
  		temp.setKey(0,new String[] {"policyRef","statusDate"});
  				
		return temp;  			
	}
}
