/*
 * Declares the Rscperson record layout through RRecord: 21 text fields with fixed widths and two
 * separate single-column keys.
 */
package layout.salesco;

import utility.cfile.RRecord;

/**
 * Layout of Rscperson: the fields its users read and write.
 */
public class Rscperson extends RRecord
{
	public void defineLayout()
	{
		field("salesID", 'T', 8);
		field("employeeID", 'T', 7);
		field("citizenID", 'T', 13);
		field("preName", 'T', 20);
		field("firstName", 'T', 40);
		field("lastName", 'T', 40);
		field("preEngName", 'T', 20);
		field("firstEngName", 'T', 40);
		field("lastEngName", 'T', 40);
		field("licenseNo", 'T', 10);
		field("licenseissueDate", 'T', 8);
		field("licenseExpireDate", 'T', 8);
		field("mobilePhone", 'T', 15);
		field("email", 'T', 50);
		field("startDate", 'T', 8);
		field("resignDate", 'T', 8);
		field("address", 'T', 100);
		field("tumbon", 'T', 6);
		field("zipcode", 'T', 5);
		field("accountNo", 'T', 15);
		field("bankFlag", 'T', 1);
	}

	/**
	 * Two separate key arrays, so a record can be looked up by salesID alone or by citizenID
	 * alone. bankFlag is in neither key, unlike the other salesco layouts, where it leads the key.
	 */
	public String[][] keyField()
	{
		return new String[][] {
			{"salesID"},
			{"citizenID"}
		};
	}
}
