/*
 * Carries one employee's ID, position and department codes and names, name parts, retire date,
 * deposit number and reference number as strings, written through one setter per field; with no
 * getters, the values leave an instance only through Java serialization.
 */
package layout.unitlink.common;

import java.io.Serializable;

/**
 * An employee as utility.com.tli.TLEmployee fills it from utility.service.EmployeeInfo; no caller
 * in this tree reads it back.
 */
public class EmployeeBean implements Serializable
{
	/**
	 * Pinned at 1 so a serialized bean stays readable after recompiling, as long as the fields
	 * stay compatible.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Every field starts as an empty string; a setter stores its argument as given, so a null
	 * argument replaces that default with null.
	 */
	private String employeeID = "";
	private String positionCode = "";
	private String positionName = "";
	private String departmentCode = "";
	private String departmentName = "";
	private String preName = "";
	private String firstName = "";
	private String lastName = "";
	private String retireDate = "";
	private String depositNo = "";
	private String referenceNo = "";

	public void setEmployeeID(String employeeID)
	{
		this.employeeID = employeeID;
	}

	public void setPositionCode(String positionCode)
	{
		this.positionCode = positionCode;
	}

	public void setPositionName(String positionName)
	{
		this.positionName = positionName;
	}

	public void setDepartmentCode(String departmentCode)
	{
		this.departmentCode = departmentCode;
	}

	public void setDepartmentName(String departmentName)
	{
		this.departmentName = departmentName;
	}

	public void setPreName(String preName)
	{
		this.preName = preName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public void setRetireDate(String retireDate)
	{
		this.retireDate = retireDate;
	}

	public void setDepositNo(String depositNo)
	{
		this.depositNo = depositNo;
	}

	public void setReferenceNo(String referenceNo)
	{
		this.referenceNo = referenceNo;
	}
}
