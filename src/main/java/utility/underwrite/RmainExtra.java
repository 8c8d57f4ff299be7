/*
 * Fixed record layout for main-plan extra data: ten fields in a set order, each with a type letter
 * T or N and a width, for example effectiveDate as 8 T characters.
 */
package utility.underwrite;

import utility.cfile.RRecord;

public class RmainExtra extends RRecord {
	static final long serialVersionUID = 25550720001L;
	public void defineLayout() {
		field("planCode"  ,'T',4);
		field("age"       ,'N',2);
		field("sex"       ,'T',1);
		field("kbAge"     ,'N',2);
		field("kbSex"     ,'T',1);
		field("effectiveDate",'T',8);
		field("occupation",'T',1);
        field("mode"      ,'T',1);
        field("spouse"    ,'T',1);
        field("child"     ,'T',1);
	}
}
