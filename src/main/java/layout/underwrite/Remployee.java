/*
 * Declares the fields of an employee record with names, position, department and pay, and keys it
 * by employeeID and salesID together.
 */
package layout.underwrite;

import utility.cfile.RRecord;

/**
 * Layout of employee, with the fields its users read and write.
 */
public class Remployee extends RRecord
{
	public void defineLayout()
	{
		field("preName", 'T', 20);
		field("firstName", 'T', 40);
		field("lastName", 'T', 40);
		field("position", 'T', 10);
		field("section", 'T', 10);
		field("extendedNo", 'T', 13);
		field("employeeType", 'T', 10);
		field("employeeID", 'T', 13);
		field("nameID", 'T', 40);
		field("taxID", 'T', 13);
		field("marritalStatus", 'T', 10);
		field("eduCode", 'T', 6);
		field("positionDate", 'T', 8);
		field("department", 'T', 10);
		field("departmentDate", 'T', 8);
		// salary is the only 'N' field in this layout; the dates around it are 8-character text.
		field("salary", 'N', 12, 2);
		field("salaryDate", 'T', 8);
		field("entryDate", 'T', 8);
		field("employedDate", 'T', 8);
		field("retireDate", 'T', 8);
		field("modifyDate", 'T', 8);
		field("depositNo", 'T', 13);
		field("salesID", 'T', 8);
		field("reserve", 'T', 10);
	}

	/**
	 * One key of two fields, so employeeID alone does not form the key here, unlike the payroll
	 * Remployee.
	 */
	public String[][] keyField()
	{
		return new String[][] {
			{"employeeID", "salesID"}
		};
	}
}
