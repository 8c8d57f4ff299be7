/*
 * Declares the fixed-width text layout of one Remployeedetail record through RRecord. Its field
 * calls give each column a name, the type code 'T' and a width, and keyField names the columns the
 * record is looked up by.
 */
package layout.personnel.personnel;

import utility.cfile.RRecord;

/**
 * Layout of Remployeedetail: the fields its users read and write.
 */
public class Remployeedetail extends RRecord
{
	public void defineLayout()
	{
		field("employeeID", 'T', 7);
		field("empStatus", 'T', 1);
		field("empType", 'T', 2);
		field("empJob", 'T', 3);
		field("empLevel", 'T', 2);
		field("empPlace", 'T', 5);
		field("empWork", 'T', 3);
		field("levelDT", 'T', 8);
		field("flagReEmp", 'T', 1);
		field("oldStWork", 'T', 8);
		field("requestID", 'T', 10);
		field("preDueDT", 'T', 8);
		field("typePayroll", 'T', 1);
		field("periodWork", 'T', 3);
		field("applicationID", 'T', 10);
		field("flagStamp", 'T', 1);
		field("flagWorkOut", 'T', 1);
		field("codeWorkOut", 'T', 3);
		field("intraPhone", 'T', 10);
		field("mobile", 'T', 15);
		field("email", 'T', 50);
		field("oldEmpID", 'T', 7);
		field("endDT", 'T', 8);
		field("image", 'T', 50);
		field("reEmpDT", 'T', 8);
		field("reDueDT", 'T', 8);
		field("headDepartCode", 'T', 5);
		field("headPosCode", 'T', 7);
		field("updusr", 'T', 7);
		field("upddt", 'T', 8);
	}

	/**
	 * A single key made of employeeID alone, so a record is found by that one column; none of the
	 * other 29 fields belongs to any key.
	 */
	public String[][] keyField()
	{
		return new String[][] {
			{"employeeID"}
		};
	}
}
