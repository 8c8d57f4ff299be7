/*
 * Checks each sales key against its expected shape with checkLen and, only if it passes, looks it
 * up on the blsales server through PublicRte.getClientResult. The searchBy methods return the
 * first String[] row from SearchSalesData, reached through rte.PassageResult. The searchPerson and
 * searchOldPerson methods return the first bean from SelectorPerson, asking for PersonBeanSet with
 * Y and OldpersonBeanSet with N. Both remote helpers turn a negative or positive status into an
 * Exception carrying the returned value. A failed check or an empty result gives null.
 */
package utility.sales;

import java.util.ArrayList;
import java.util.Vector;

import layout.bean.sales.OldpersonBeanSet;
import layout.bean.sales.PersonBeanSet;

import manit.rte.Result;

import utility.rteutility.PublicRte;

public class SalesService {

	/**
	 * Each searchBy method passes its branch argument as the third value, which searchSalesData
	 * names cmd.
	 */
	public static String[] searchBySalesID(String saleID, String branch) throws Exception {
		if (checkLen("S", saleID, ""))
			return searchSalesData(saleID, "S", branch);
		else
			return null;
	}

	public static String[] searchByPersonID(String personID, String branch) throws Exception {
		if (checkLen("P", personID, ""))
			return searchSalesData(personID, "P", branch);
		else
			return null;
	}

	public static String[] searchByCitizenID(String taxId, String branch) throws Exception {
		if (checkLen("C", taxId, ""))
			return searchSalesData(taxId, "C", branch);
		else
			return null;
	}

	public static String[] searchByStrid(String strid, String branch) throws Exception {
		if (checkLen("H", strid, "")) {
			return searchSalesData(strid, "H", branch);
		} else {
			return null;
		}
	}

	/**
	 * Name and surname are joined with a comma; checkLen requires both to be non-blank.
	 */
	public static String[] searchByName(String name, String lastname, String branch) throws Exception {
		if (checkLen("N", name, lastname))
			return searchSalesData(name+","+lastname, "N", branch);
		else
			return null;
	}

	/**
	 * Branch is sent empty with result type Y; the first list element is cast to PersonBeanSet, so
	 * any other element type throws ClassCastException.
	 */
	public static PersonBeanSet searchPersonBySalesID(String saleID) throws Exception {
		if (checkLen("S", saleID, "")) {
			ArrayList personList = searchDetailSales("S", saleID, "", "Y");
			if (personList.size() > 0)
				return (PersonBeanSet) personList.get(0);
			else
				return null;
		} else
			return null;
	}

	public static PersonBeanSet searchPersonByPersonID(String personID) throws Exception {
		if (checkLen("P", personID, "")) {
			ArrayList personList = searchDetailSales("P", personID, "", "Y");
			if (personList.size() > 0)
				return (PersonBeanSet) personList.get(0);
			else
				return null;
		} else
			return null;
	}

	public static PersonBeanSet searchPersonByCitizenID(String taxId) throws Exception {
		if (checkLen("C", taxId, "")) {
			ArrayList personList = searchDetailSales("C", taxId, "", "Y");
			if (personList.size() > 0)
				return (PersonBeanSet) personList.get(0);
			else
				return null;
		} else
			return null;
	}

	public static PersonBeanSet searchPersonByStrid(String strid) throws Exception {
		if (checkLen("H", strid, "")) {
			ArrayList personList = searchDetailSales("H", strid, "", "Y");
			if (personList.size() > 0)
				return (PersonBeanSet) personList.get(0);
			else
				return null;
		} else
			return null;
	}

	/**
	 * Result type N asks for OldpersonBeanSet elements; otherwise this matches the current-person
	 * lookups.
	 */
	public static OldpersonBeanSet searchOldPersonBySalesID(String saleID) throws Exception {
		if (checkLen("S", saleID, "")) {
			ArrayList personList = searchDetailSales("S", saleID, "", "N");
			if (personList.size() > 0)
				return (OldpersonBeanSet) personList.get(0);
			else
				return null;
		} else
			return null;
	}

	public static OldpersonBeanSet searchOldPersonByPersonID(String personID) throws Exception {
		if (checkLen("P", personID, "")) {
			ArrayList personList = searchDetailSales("P", personID, "", "N");
			if (personList.size() > 0)
				return (OldpersonBeanSet) personList.get(0);
			else
				return null;
		} else
			return null;
	}

	public static OldpersonBeanSet searchOldPersonByCitizenID(String taxId) throws Exception {
		if (checkLen("C", taxId, "")) {
			ArrayList personList = searchDetailSales("C", taxId, "", "N");
			if (personList.size() > 0)
				return (OldpersonBeanSet) personList.get(0);
			else
				return null;
		} else
			return null;
	}

	public static OldpersonBeanSet searchOldPersonByStrid(String strid) throws Exception {
		if (checkLen("H", strid, "")) {
			ArrayList personList = searchDetailSales("H", strid, "", "N");
			if (personList.size() > 0)
				return (OldpersonBeanSet) personList.get(0);
			else
				return null;
		} else
			return null;
	}

	public static ArrayList searchDetailSales(String cmd, String value, String branch, String resType)
			throws Exception {
		// Calls SelectorPerson directly on blsales, not through rte.PassageResult.
		Result returns = PublicRte.getClientResult("blsales", "rte.bl.sales.data.sales.SelectorPerson",
				new String[] { cmd, value, branch, resType });
		System.out.println("searchDetailSales status === " + returns.status());
		// A status below zero is turned into an Exception from the value's toString; above zero
		// the value must be a String message; only a zero status reaches the ArrayList cast.
		if (returns.status() < 0) {// exception
			throw new Exception(returns.value().toString());
		} else if (returns.status() > 0) {// error
			throw new Exception((String) returns.value());
		}
		return (ArrayList) returns.value();
	}
	
	public static String[] searchSalesData(String value, String optName, String cmd) throws Exception {
		Object[] valObj = { value, optName, cmd };
		Result res = PublicRte.getClientResult ("blsales",
																"rte.PassageResult",				// IFace
																new Object[] { "searchsales",					// server name
																							"rte.search.sales.SearchSalesData",	// class name
																									valObj });
		System.out.println("searchSalesData status === "+res.status());
		if(res.status()<0){
			throw new Exception(res.value().toString());
		}else if(res.status()>0){
			throw new Exception((String)res.value());
		}
		// On a zero status the value must be a Vector; only its first row is returned, and null
		// stands for no match.
		Vector vect = (Vector)res.value();
		if (vect.size()>0) return (String[])vect.get(0);
		return null;
	}
	
	public static boolean checkLen(String cmd, String value, String value2) throws Exception {

		// Trimmed copies are checked, and a null value throws NullPointerException. Example: "
		// 0000000000 " with S trims to ten zeros and is rejected.
		if (value.trim().equals(""))
			return false;
		if (cmd.trim().equals("S")) {
			if (value.trim().length() != 10) {
				return false;

			} else if (value.trim().equals("0000000000")) {
				return false;

			}
		} else if (cmd.trim().equals("P")) {
			if (value.trim().length() != 8) {

				return false;

			} else if (value.trim().equals("00000000")) {
				return false;

			}
		} else if (cmd.trim().equals("C")) {
			if (value.trim().length() != 13) {

				return false;

			} else if (value.trim().equals("0000000000000")) {
				return false;

			}
		} else if (cmd.trim().equals("H")) {
			// H checks only the first character of the untrimmed value against the listed letters,
			// so a leading space fails.
			if ("ABDGHLNOPQ".indexOf(value.substring(0, 1)) < 0) {
				return false;
			}

		} else if (cmd.trim().equals("N")) {
			// N checks value2, the surname, here; value was already checked as non-blank above.
			if (value2.trim().equals("")) {
				return false;
			} else {
				return true;
			}
		} else {
			// Any unknown command letter passes validation.
			return true;
		}

		return true;
	}

}
