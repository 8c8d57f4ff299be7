/*
 * Declares the fields of an employee record for this payroll layout and keys it by employeeID
 * alone.
 */
package layout.service.srvpayroll;

import utility.cfile.RRecord;

/**
 * Layout of Remployee: the fields its users read and write.
 */
public class Remployee extends RRecord
{
	public void defineLayout()
	{
		field("employeeType", 'T', 1);
		field("employeeID", 'T', 7);
		field("nameID", 'T', 10);
		field("taxID", 'T', 13);
		field("marritalStatus", 'T', 1);
		field("eduCode", 'T', 2);
		field("position", 'T', 5);
		field("positionDate", 'T', 8);
		field("department", 'T', 5);
		field("departmentDate", 'T', 8);
		// salary is text ('T', width 11), not 'N', unlike the underwrite Remployee, so its value
		// comes back as a string of digits rather than a numeric field.
		field("salary", 'T', 11);
		field("salaryDate", 'T', 8);
		field("entryDate", 'T', 8);
		field("employedDate", 'T', 8);
		field("retireDate", 'T', 8);
		field("modifyDate", 'T', 8);
		field("depositNo", 'T', 10);
		field("salesID", 'T', 8);
		field("reserve", 'T', 20);
	}

	public String[][] keyField()
	{
		return new String[][] {
			{"employeeID"}
		};
	}
}
