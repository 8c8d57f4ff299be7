/*
 * Holds one sales agent's identity, branch, deposit and licence values as strings, readable
 * through getters only; every field starts as an empty string, so a getter returns "" rather than
 * null for any value the object was never given.
 */
package layout.unitlink.sales;

import java.io.Serializable;

/**
 * A sales agent of the unit-linked business as the task rte.bl.tli.RteTLISales sends it.
 */
public class Sales implements Serializable
{
	/**
	 * Fixed at 1L so serialized agents still read back after compatible changes to the field set.
	 */
	private static final long serialVersionUID = 1L;
	private String saleID = "";
	private String strID = "";
	private String personID = "";
	private String citizenID = "";
	private String branchCode = "";
	private String depositNo = "";
	private String preName = "";
	private String firstName = "";
	private String lastName = "";
	private String licenceNo = "";
	private String licenceExpireDate = "";

	public String getSaleID()
	{
		return saleID;
	}

	public String getStrID()
	{
		return strID;
	}

	public String getPersonID()
	{
		return personID;
	}

	public String getCitizenID()
	{
		return citizenID;
	}

	public String getBranchCode()
	{
		return branchCode;
	}

	public String getDepositNo()
	{
		return depositNo;
	}

	public String getPreName()
	{
		return preName;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public String getLastName()
	{
		return lastName;
	}

	public String getLicenceNo()
	{
		return licenceNo;
	}

	public String getLicenceExpireDate()
	{
		return licenceExpireDate;
	}
}
