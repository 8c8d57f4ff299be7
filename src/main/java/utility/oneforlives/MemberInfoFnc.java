/*
 * Thin lookups over SalesModel and EmployeeInfo that reduce their Vector results to a single row
 * or an ArrayList, then build display name and two-line address arrays from those rows. The
 * single-row searches return the first row or null when nothing matches, and the getEmpName,
 * getSaleName and two-line address helpers turn that null into a fixed-shape placeholder array.
 * Several lookups print their results to standard output as they run.
 */
package utility.oneforlives;

import java.util.ArrayList;
import java.util.Vector;

import utility.personnel.personnel.EmployeeInfo;
import utility.sales.SalesModel;

public class MemberInfoFnc {
	/**
	 * Only the first matching row is kept, so any further matches for the same person ID are
	 * dropped; an empty result gives null.
	 */
	public static String[] searchSaleByPersonID(String personID) {
		Vector<String[]> r = SalesModel.searchSalesInfoByPersonID(personID);
		printData(r);
		if(r.isEmpty()) {
			return null;
		} else{
			return r.get(0);
		}
	
		
	}
	
	public static String[] searchSaleBySaleID(String salesID) {
		Vector<String[]> r = SalesModel.searchSalesInfoAllBySalesID(salesID);
		if(r.isEmpty()) {
			return null;
		} else {
			return r.get(0);
		}
	}
	
	public static ArrayList<String[]> searchSaleByName(String f, String l) {
		// Results are copied into a new ArrayList, so callers get a list separate from the Vector
		// the model returned.
		return new ArrayList<String[]>(SalesModel.searchSalesInfoAllByName(f, l));
	}
	
	public static ArrayList<String[]> searchSaleByFirstName(String f) {
		return new ArrayList<String[]>(SalesModel.searchSalesInfoByName(f));
	}
	
	public static String[] searchSaleBeCitizenID(String citizenID) {
		Vector<String[]> r = SalesModel.searchSalesInfoByCitizenID(citizenID);
		printData(r);
		if(r.isEmpty()) {		
			return null;
		} else {
			return r.get(0);		
		}
	}
	
	public static String[] searchSaleAddress(String personID) {
		Vector<String[]> r = SalesModel.searchSalesAddressAll(personID);
		if(r.isEmpty()) {	
			return null;
		} else {
			return r.get(0);		
		}
	}
	
	public static String[] searchSaleAddress2Line(String salesID) {
		Vector<String[]> r = SalesModel.searchSalesAddressAll2Line(salesID);
		if(r.isEmpty()) {
			return null;
		}else {
			
			return r.get(0);
		}
	}
	
	public static String[] searchEmpByEmpID(String empID) {	
		String[] r = EmployeeInfo.getEmployeeInfo(empID);
		printData(r);		
		return r;
	}
	
	public static String[] searchEmpBtCitizen(String citizenID) {	
		String[] r = EmployeeInfo.getEmployeeCitizen(citizenID);
		printData(r);		
		return r;
	}
	
	public static ArrayList<String[]> searchEmpByName(String f, String l) {	
		Vector<String[]> r = EmployeeInfo.searchEmployeeInfoByName(f, l);
		printData(r);
		return new ArrayList<String[]>(r);
	}
	
	//address
	public static String[] searchEmpAddress(String empid) {
		Vector<String[]> r = EmployeeInfo.searchEmployeeAddressAll(empid);
		if(r.isEmpty()) {	
			return null;
		} else {
			return r.get(0);		
		}
	}
	
	/**
	 * Columns 5, 6 and 7 of the employee row are returned in order; with no row the result is {"",
	 * empID, ""}, so the ID shows in the middle slot.
	 */
	public static String[] getEmpName(String empID) {
		String[] s = searchEmpByEmpID(empID);
		if(s==null) {
			return new String[] {"",empID,""};
		}else {
		String t_name = s[5];
		String t_surname = s[6];
		String e_name = s[7];	
		return new String[] {t_name,t_surname,e_name};
		}
	}
	
	/**
	 * The prefix in column 5 is converted by OFLFnc.getPrename before use; as in getEmpName, a
	 * missing sale yields {"", empID, ""}.
	 */
	public static String[] getSaleName(String empID) {
		String[] values = searchSaleByPersonID(empID);
		if(values==null) {
			return new String[] {"",empID,""};
		}else {
			String prename = values[5];
			String name = values[6];
			String surname = values[7];
			
			return new String[] {OFLFnc.getPrename(prename),name,surname};
		}
	
	}
	
	/**
	 * Only column 1 of the address row is trimmed and passed on; with no address the result is two
	 * empty lines.
	 */
	public static String[] getEmpAddress2Line(String empID) {
		String[] values = searchEmpAddress(empID);	
		if ( values == null) {
			return new String[] {"",""};
		}else {
			return OFLFnc.getAddress2Line(values[1].trim());
		}
	}
	
	public static String[] getSaleAddress2Line(String salesID) {
		String[] values = searchSaleAddress2Line(salesID);	
		if ( values == null) {
			return new String[] {"",""};
		}
		// Columns 1 to 3 are joined with single spaces before splitting, so "12", "Main Rd" and
		// "Town" become "12 Main Rd Town".
		return OFLFnc.getAddress2Line(values[1]+" "+values[2]+" "+values[3]);
	}
	
	/**
	 * Prints the row count, then each row on its own line with every value preceded by "|".
	 */
	private static void printData(Vector<String[]> data) {
		System.out.println("print data ___________________________________ ... "+data.size());
		int i = 0;
		
		for(String[] stringAr:data) {
			for(String s : stringAr) {
				System.out.print("|"+s);
			}
			System.out.println();
		}
	}
	/**
	 * Unlike the Vector overload, no row count is printed and no newline follows the values.
	 */
	private static void printData(String[] data) {
		System.out.println("print data ___________________________________ ... ");
	
			for(String s : data) {
				System.out.print("|"+s);
			}		
	}
	
}
