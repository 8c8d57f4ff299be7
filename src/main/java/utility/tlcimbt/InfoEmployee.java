/*
 * Carries one employee's identity, branch and license fields between a record and an eight-slot
 * string array, using the same order in both directions.
 */
package utility.tlcimbt;

import manit.Record;

public class InfoEmployee extends MInfo {
	public String empID, preName, firstName, lastName, braCode, licenseOK;
	public String licenseExpire, licenseNo;
	
	public InfoEmployee(){}
	
	public InfoEmployee(Record record){
		super(record);
	}
	
	/**
	 * Slots are 0 for the employee ID, 1–3 for the name parts, 4 for the branch, and 5–7 for the
	 * license fields. getString emits the same order, so its output rebuilds an equal object
	 * through this constructor.
	 */
	public InfoEmployee(String[] ss){
		super(ss);
	}
		
	/**
	 * Does not override setFromRecord2 or setToRecord2, so MInfo's two-record methods use only the
	 * first record here.
	 */
	public void setFromRecord(Record record){
		System.out.println("SET Employee "+ (record==null));
		empID = record.get("employeeID");
		preName = record.get("preName");
		firstName = record.get("firstName");
		lastName = record.get("lastName");		
		braCode = record.get("branchCode");
		licenseOK = record.get("licenseOK");
		licenseExpire = record.get("licenseExpire");
		licenseNo = record.get("licenseNo");
	}

	public void setFromString(String[] ss){
		empID = ss[0];
		preName = ss[1];
		firstName = ss[2];
		lastName = ss[3];
		braCode = ss[4];
		licenseOK = ss[5];
		licenseExpire = ss[6];
		licenseNo = ss[7];
	}
	
	public void setToRecord(Record record){
		record.set("employeeID", empID);
		record.set("preName", preName);
		record.set("firstName", firstName);
		record.set("lastName", lastName);
		record.set("branchCode", braCode);
		record.set("licenseOK", licenseOK);
		record.set("licenseExpire", licenseExpire);
		record.set("licenseNo", licenseNo);
	}

	public String[] getString(){
		return new String[]{
				empID, preName, firstName, lastName, braCode
				,licenseOK, licenseExpire, licenseNo
		};
	}
}
