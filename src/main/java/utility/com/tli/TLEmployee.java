/*
 * Fetches an employee record as a positional String array and copies its first eleven entries, in
 * fixed order, into an EmployeeBean.
 */
package utility.com.tli;

import layout.unitlink.common.EmployeeBean;

import utility.service.EmployeeInfo;

public class TLEmployee {

	public TLEmployee() {
	}

	public static EmployeeBean getInfo(String employeeID) throws Exception {
		// The array must hold at least eleven elements, or the copy below throws
		// ArrayIndexOutOfBoundsException.
		String[] data = EmployeeInfo.searchEmployeeInfo(employeeID, true);
		EmployeeBean eb = new EmployeeBean();
		eb.setEmployeeID(data[0]);
		eb.setPositionCode(data[1]);
		eb.setPositionName(data[2]);
		eb.setDepartmentCode(data[3]);
		eb.setDepartmentName(data[4]);
		eb.setPreName(data[5]);
		eb.setFirstName(data[6]);
		eb.setLastName(data[7]);
		eb.setRetireDate(data[8]);
		eb.setDepositNo(data[9]);
		eb.setReferenceNo(data[10]);
		return eb;
	}
}
