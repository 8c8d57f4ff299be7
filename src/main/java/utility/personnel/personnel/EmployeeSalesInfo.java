/*
 * Merges person lookups from two sources. Each search calls an EmployeeInfo query and the matching
 * SalesModel query with the same argument, then joins the two Vectors with ZVector.addVector,
 * passing the employee result first. Name searches first require the trimmed first and last names
 * together to have at least two characters. Shorter input shows a message dialog and returns an
 * empty Vector without querying either source. The single-row getters take element 0 of the merged
 * result and differ in what they return when it is empty.
 */
package utility.personnel.personnel;

import java.util.Vector;

import javax.swing.JOptionPane;

import manit.M;

import utility.personnel.support.ZArray;
import utility.personnel.support.ZVector;
import utility.sales.SalesModel;

public class EmployeeSalesInfo
{
	public static String SEARCH_SERVER 	= "searchpersonnel";
	public static String BL_SERVER 			= "blpersonnel";

	// Each search merges the employee results with the sales results

	public static Vector searchPersonByOrganize(String orgCode)
	{
		// The organization code is passed unchanged to the sales side, which treats it as a branch
		// code.
		Vector obj1 = EmployeeInfo.searchEmployeePersonByOrganize(orgCode);
		Vector obj2 = SalesModel.searchPersonSalesByBranch(orgCode);
		return ZVector.addVector(obj1,obj2);
	}

	public static Vector searchPersonByPersonID(String personID)
	{
		// Delegates to the employee-ID search, so the person ID reaches
		// EmployeeInfo.searchEmployeePerson and SalesModel.searchSalesPersonByPersonID as is.
		return searchPersonByEmployeeID(personID);
	}

	public static Vector searchInfoAllByPersonID(String personID)
	{
		Vector obj1 = EmployeeInfo.searchEmployeeInfoAllByEmpID(personID);
		Vector obj2 = SalesModel.searchSalesInfoAllByPersonID(personID);
		return ZVector.addVector(obj1,obj2);
	}

	/**
	 * Batch overload that passes the whole ID Vector to each source in one call rather than
	 * looping per ID.
	 */
	public static Vector searchInfoAllByPersonID(Vector personIDs)
	{
		Vector obj1 = EmployeeInfo.searchEmployeeInfoAllByEmpID(personIDs);
		Vector obj2 = SalesModel.searchSalesInfoAllByPersonID(personIDs);
		return ZVector.addVector(obj1,obj2);
	}

	/**
	 * Returns only the first merged row, which is the first employee row when the employee side
	 * found anything.
	 */
	public static String[] getInfoAllByPersonID(String personID)
	{
		Vector obj1 = EmployeeInfo.searchEmployeeInfoAllByEmpID(personID);
		Vector obj2 = SalesModel.searchSalesInfoAllByPersonID(personID);
		Vector vec = ZVector.addVector(obj1,obj2);
		// An empty merged result yields the array from ZArray.clearArray(11) rather than null,
		// unlike getPersonAllByEmployeeID, so callers may index it without a null check.
		if (vec.size() <=0) return ZArray.clearArray(11);
		return (String[])vec.get(0);
	}

	public static Vector searchPersonAllByPersonID(String personID)
	{
		return searchPersonAllByEmployeeID(personID);
	}

	public static Vector searchPersonByEmployeeID(String empID)
	{
		Vector obj1 = EmployeeInfo.searchEmployeePerson(empID);
		Vector obj2 = SalesModel.searchSalesPersonByPersonID(empID);
		return ZVector.addVector(obj1,obj2);
	}

	public static Vector searchPersonAllByPersonID(Vector personIDs)
	{
		Vector obj1 = EmployeeInfo.searchEmployeePersonAll(personIDs);
		Vector obj2 = SalesModel.searchSalesPersonAll(personIDs);
		return ZVector.addVector(obj1,obj2);
	}

	public static Vector searchPersonAllByEmployeeID(String empID)
	{
		Vector obj1 = EmployeeInfo.searchEmployeePersonAll(empID);
		Vector obj2 = SalesModel.searchSalesPersonAll(empID);
		return ZVector.addVector(obj1,obj2);
	}

	public static Vector searchPersonAllByEmployeeID(Vector empIDs)
	{
		Vector obj1 = EmployeeInfo.searchEmployeePersonAll(empIDs);
		Vector obj2 = SalesModel.searchSalesPersonAll(empIDs);
		return ZVector.addVector(obj1,obj2);
	}

	public static Vector searchPersonByCitizenID(String citizenID)
	{
		Vector obj1 = EmployeeInfo.searchEmployeePersonByCitizenID(citizenID);
		Vector obj2 = SalesModel.searchSalesPersonByCitizenID(citizenID);
		return ZVector.addVector(obj1,obj2);
	}

	public static Vector searchPersonAllByCitizenID(String citizenID)
	{
		Vector obj1 = EmployeeInfo.searchEmployeePersonAllByCitizenID(citizenID);
		Vector obj2 = SalesModel.searchSalesPersonAllByCitizenID(citizenID);
		return ZVector.addVector(obj1,obj2);
	}

	public static Vector searchPersonByName(String firstName, String lastName)
	{
		// The names are concatenated before counting. For example, "A" and " " trim to "A", length
		// 1, so the dialog is shown; "A" and "B" give "AB", length 2, and the search runs. A null
		// name throws NullPointerException at trim().
		if ((firstName.trim()+lastName.trim()).length() < 2)
		{
			// showMessageDialog is modal with no parent frame, so the caller blocks until the user
			// dismisses it. The text is converted by M.stou before display.
			JOptionPane.showMessageDialog(null,M.stou(
			"\u00a1\u00c3\u00d8\u00b3\u00d2\u00e3\u00ca\u00e8\u00aa\u00d7\u00e8\u00cd - \u00ca\u00a1\u00d8\u00c5 \u00cd\u00c2\u00e8\u00d2\u00a7\u00b9\u00e9\u00cd\u00c2 2 \u00b5\u00d1\u00c7\u00cd\u00d1\u00a1\u00c9\u00c3 !!!"));
			return new Vector();
		}
		Vector obj1 = EmployeeInfo.searchEmployeePersonByName(firstName, lastName);
		Vector obj2 = SalesModel.searchSalesPersonByName(firstName, lastName);
		return ZVector.addVector(obj1,obj2);
	}

	public static Vector searchPersonAllByName(String firstName, String lastName)
	{
		if ((firstName.trim()+lastName.trim()).length() < 2)
		{
			JOptionPane.showMessageDialog(null,M.stou(
			"\u00a1\u00c3\u00d8\u00b3\u00d2\u00e3\u00ca\u00e8\u00aa\u00d7\u00e8\u00cd - \u00ca\u00a1\u00d8\u00c5 \u00cd\u00c2\u00e8\u00d2\u00a7\u00b9\u00e9\u00cd\u00c2 2 \u00b5\u00d1\u00c7\u00cd\u00d1\u00a1\u00c9\u00c3 !!!"));
			return new Vector();
		}
		Vector obj1 = EmployeeInfo.searchEmployeePersonAllByName(firstName, lastName);
		Vector obj2 = SalesModel.searchSalesPersonAllByName(firstName, lastName);
		return ZVector.addVector(obj1,obj2);
	}

	/**
	 * Same two-character guard as searchPersonAllByName, applied to the full-info queries of both
	 * sources.
	 */
	public static Vector searchInfoAllByName(String firstname, String lastname){
	    if ((firstname.trim() + lastname.trim()).length() < 2){
	        JOptionPane.showMessageDialog(null, M.stou(
	                        "\u00a1\u00c3\u00d8\u00b3\u00d2\u00e3\u00ca\u00e8\u00aa\u00d7\u00e8\u00cd - \u00ca\u00a1\u00d8\u00c5 \u00cd\u00c2\u00e8\u00d2\u00a7\u00b9\u00e9\u00cd\u00c2 2 \u00b5\u00d1\u00c7\u00cd\u00d1\u00a1\u00c9\u00c3 !!!") );
	        return new Vector();
	    }
	    Vector obj1 = EmployeeInfo.searchEmployeeInfoAllByName(firstname, lastname);
	    Vector obj2 = SalesModel.searchSalesInfoAllByName(firstname, lastname);
	    return ZVector.addVector(obj1,obj2);
	}
	
	/**
	 * Employee-only variant: it keeps the same guard but never queries SalesModel.
	 */
	public static Vector searchEmployeePersonByName(String firstName, String lastName)
	{
		if ((firstName.trim()+lastName.trim()).length() < 2)
		{
			JOptionPane.showMessageDialog(null,M.stou(
			"\u00a1\u00c3\u00d8\u00b3\u00d2\u00e3\u00ca\u00e8\u00aa\u00d7\u00e8\u00cd - \u00ca\u00a1\u00d8\u00c5 \u00cd\u00c2\u00e8\u00d2\u00a7\u00b9\u00e9\u00cd\u00c2 2 \u00b5\u00d1\u00c7\u00cd\u00d1\u00a1\u00c9\u00c3 !!!"));
			return new Vector();
		}
		return EmployeeInfo.searchEmployeePersonByName(firstName, lastName);
	}

	public static Vector searchEmployeePersonAllByName(String firstName, String lastName)
	{
		if ((firstName.trim()+lastName.trim()).length() < 2)
		{
			JOptionPane.showMessageDialog(null,M.stou(
			"\u00a1\u00c3\u00d8\u00b3\u00d2\u00e3\u00ca\u00e8\u00aa\u00d7\u00e8\u00cd - \u00ca\u00a1\u00d8\u00c5 \u00cd\u00c2\u00e8\u00d2\u00a7\u00b9\u00e9\u00cd\u00c2 2 \u00b5\u00d1\u00c7\u00cd\u00d1\u00a1\u00c9\u00c3 !!!"));
			return new Vector();
		}
		return EmployeeInfo.searchEmployeePersonAllByName(firstName, lastName);
	}

	/**
	 * Sales-only counterpart of searchEmployeePersonByName, with the same guard.
	 */
	public static Vector searchSalesPersonByName(String firstName, String lastName)
	{
		if ((firstName.trim()+lastName.trim()).length() < 2)
		{
			JOptionPane.showMessageDialog(null,M.stou(
			"\u00a1\u00c3\u00d8\u00b3\u00d2\u00e3\u00ca\u00e8\u00aa\u00d7\u00e8\u00cd - \u00ca\u00a1\u00d8\u00c5 \u00cd\u00c2\u00e8\u00d2\u00a7\u00b9\u00e9\u00cd\u00c2 2 \u00b5\u00d1\u00c7\u00cd\u00d1\u00a1\u00c9\u00c3 !!!"));
			return new Vector();
		}
		return SalesModel.searchSalesPersonByName(firstName, lastName);
	}

	/**
	 * Returns null when neither source finds the employee, so callers must null-check, unlike
	 * getInfoAllByPersonID.
	 */
	public static String[] getPersonAllByEmployeeID(String empID)
	{
		Vector vec = searchPersonAllByEmployeeID(empID);
		if (vec.size() <=0) return null;
		return (String[])vec.get(0);
	}

	public static Vector searchAddressAll(String personID)
	{
		Vector obj1 = EmployeeInfo.searchEmployeeAddressAll(personID);
		Vector obj2 = SalesModel.searchSalesAddressAll(personID);
		return ZVector.addVector(obj1,obj2);
	}

	public static Vector searchAddressAll1Line(String personID)
	{
		Vector obj1 = EmployeeInfo.searchEmployeeAddressAll1Line(personID);
		Vector obj2 = SalesModel.searchSalesAddressAll1Line(personID);
		return ZVector.addVector(obj1,obj2);
	}

    /**
     * Makes the same two address queries as searchAddressAll, so both methods return the same rows
     * for the same ID.
     */
    public static Vector searchAddressContactAll(String personID)
    {
		Vector obj1 = EmployeeInfo.searchEmployeeAddressAll(personID);
		Vector obj2 = SalesModel.searchSalesAddressAll(personID);
        return ZVector.addVector(obj1,obj2);
    }

	/**
	 * Local-address lookup: both sources are asked for all local addresses of the person and the
	 * lists are joined.
	 */
	public static Vector searchAddressLocalAll(String personID)
	{
		Vector obj1 = EmployeeInfo.searchAddressLocalAll(personID);
		Vector obj2 = SalesModel.searchAddressLocalAll(personID);
		return ZVector.addVector(obj1,obj2);
	}

	public static Vector searchAddressLocalAll1Line(String personID)
	{
		Vector obj1 = EmployeeInfo.searchAddressLocalAll1Line(personID);
		Vector obj2 = SalesModel.searchAddressLocalAll1Line(personID);
		return ZVector.addVector(obj1,obj2);
	}

}
