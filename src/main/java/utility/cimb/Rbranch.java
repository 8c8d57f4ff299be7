package utility.cimb;

import utility.cfile.RRecord;

public class Rbranch extends RRecord {

	/**
	 * Declared widths total 164. regionCode and regionName match Rregion's widths of 3 and 50.
	 */
	public void defineLayout() {
		field("branchCode",	'T',5,0); field("branchName",	'T',60); field("regionCode",'T',3); 
		field("regionName",'T',50); field("email",'T',35); field("mobilePhone",'T',10);
		field("bsm",'T',1);
	}
}
