/*
 * Static helpers that build salesco person records for insertion and pass searches to ZSearch with
 * this class's fixed server names and search class. Most keyword overloads pick the search type
 * from the keyword length through getSearchType. They return an empty Vector without a remote call
 * when no type results. The "All" variants add the option "T=A", the get methods take the first
 * row of a search or null, and the two tables translate bank flags and department codes.
 */
package utility.personnel.personnel;

import java.util.Vector;

import layout.salesco.Rscperson;

import manit.Record;

import utility.personnel.support.ZSearch;

public class SalescoInfo {

	/**
	 * These are read from PersonUtil once, when this class initialises, so a later reassignment of
	 * PersonUtil's fields is not seen here.
	 */
	public static String SEARCH_SERVER = PersonUtil.SEARCH_SERVER;
	public static String BL_SERVER = PersonUtil.BL_SERVER;
	public static String DB_NAME = "scperson";
	public static String DB_SERVER = "@salesco";
	public static String CLASS_SEARCH = "rte.search.personnel.personnel.SearchSalesco";

	/**
	 * Each row pairs a one-letter bank flag with a two-digit employee-ID prefix, and getBankEmp
	 * and getEmpBank translate between the columns.
	 */
	public static String[][] BANK_EMP = { { "B", "50" }, { "C", "60" } };
	/**
	 * Rows hold flag, department code and label; getDepart matches on the flag column,
	 * isSalescoDepart on the code column.
	 */
	public static String[][] DEPART = { { "B", "2304", "Sales Network Department (2304)" },
			{ "C", "2104", "Partnership Department 1 (2104)" } };

	/**
	 * The first element names the table "scperson@salesco" with "0", and one record byte array
	 * follows per input row; the whole batch goes to ZSearch.Insert in one call.
	 */
	public static int Insert(Vector v_salesco) {
		Vector v_input = new Vector();
		v_input.addElement(new String[] { DB_NAME + DB_SERVER, "0" });
		for (int i = 0; i < v_salesco.size(); i++) {
			v_input.addElement(getRecord((String[]) v_salesco.get(i)).getBytes());
		}
		return (ZSearch.Insert(v_input));
	}

	/**
	 * The array must hold at least 21 entries in the order set below, or an
	 * ArrayIndexOutOfBoundsException is thrown; the filled layout is returned as a copy.
	 */
	public static Record getRecord(String[] salesco) {
		Rscperson rscperson = new Rscperson();

		rscperson.set("bankFlag", salesco[0]);
		rscperson.set("salesID", salesco[1]);
		rscperson.set("citizenID", salesco[2]);
		rscperson.set("licenseNo", salesco[3]);
		rscperson.set("licenseissueDate", salesco[4]);
		rscperson.set("licenseExpireDate", salesco[5]);
		rscperson.set("firstName", salesco[6]);
		rscperson.set("lastName", salesco[7]);
		rscperson.set("employeeID", salesco[8]);
		rscperson.set("preName", salesco[9]);
		rscperson.set("firstEngName", salesco[10]);
		rscperson.set("lastEngName", salesco[11]);
		rscperson.set("preEngName", salesco[12]);
		rscperson.set("mobilePhone", salesco[13]);
		rscperson.set("startDate", salesco[14]);
		rscperson.set("resignDate", salesco[15]);
		rscperson.set("address", salesco[16]);
		rscperson.set("tumbon", salesco[17]);
		rscperson.set("zipcode", salesco[18]);
		rscperson.set("accountNo", salesco[19]);
		rscperson.set("email", salesco[20]);
		return (rscperson.copy());
	}

	public static Vector searchSalesco(String keyword, String search_type, String output_type) {
		System.out.println(
				"SalescoInfo.searchSalesco(" + keyword + "," + search_type + "," + output_type + ")");
		return (ZSearch.search(SEARCH_SERVER, BL_SERVER, CLASS_SEARCH, keyword, search_type, output_type));
	}

	public static Vector searchSalescoAll(String keyword, String search_type, String output_type) {
		// The caller's search type is passed through unchecked, so no keyword-length test applies;
		// only "T=A" is added.
		return (searchSalesco(keyword, search_type, output_type, "T=A"));
	}

	public static Vector searchSalesco(String keyword, String search_type, String output_type,
			String option) {
		System.out.println("SalescoInfo.searchSalesco(" + keyword + "," + search_type + ","
				+ output_type + "," + option + ")");
		return (ZSearch.search(SEARCH_SERVER, BL_SERVER, CLASS_SEARCH, keyword, search_type, output_type, option));
	}

	public static Vector searchSalesco(Vector v_where, String search_type, String output_type,
			String option) {
		System.out.println("SalescoInfo.searchSalesco(" + v_where + "," + search_type + ","
				+ output_type + "," + option + ")");
		return (ZSearch.search(SEARCH_SERVER, BL_SERVER, CLASS_SEARCH, v_where, search_type, output_type, option));
	}

	/**
	 * An empty keyword with type "A" bypasses getSearchType, which would reject it.
	 */
	public static Vector searchSalesco() {
		return (searchSalesco("", "A", "A"));
	}

	public static Vector searchSalesco(String keyword) {
		return (searchSalesco('A', keyword));
	}

	public static Vector searchSalescoPerson() {
		return (searchSalesco("", "A", "P"));
	}

	public static Vector searchSalescoPerson(String keyword) {
		return (searchSalesco('P', keyword));
	}

	public static Vector searchSalescoByDepart(char salesco_type, String keyword) {
		// Type "D" is used directly, so the keyword length is not checked.
		return (searchSalesco(keyword, "D", salesco_type + ""));
	}

	public static Vector searchSalescoPersonByDepart(String keyword) {
		return (searchSalescoByDepart('P', keyword));
	}

	public static Vector searchSalescoPersonAll(String keyword) {
		return (searchSalesco('P', keyword, "T=A"));
	}

	/**
	 * Example: a 7-character keyword gives type "E", a 13-character one "C"; any other length
	 * returns an empty Vector without calling the search server.
	 */
	public static Vector searchSalesco(char salesco_type, String keyword) {
		String search_type = getSearchType(keyword);
		if (!search_type.equals(""))
			return (searchSalesco(keyword, search_type, salesco_type + ""));
		else
			return (new Vector());
	}

	public static Vector searchSalesco(char salesco_type, String keyword, String option) {
		String search_type = getSearchType(keyword);
		if (!search_type.equals(""))
			return (searchSalesco(keyword, search_type, salesco_type + "", option));
		else
			return (new Vector());
	}

	public static Vector searchSalescoAll(char salesco_type, String keyword) {
		String search_type = getSearchType(keyword);
		if (!search_type.equals(""))
			return (searchSalesco(keyword, search_type, salesco_type + "", "T=A"));
		else
			return (new Vector());
	}

	public static Vector searchSalescoPersonAll(Vector v_keyword) {
		return (searchSalescoAll('P', v_keyword));
	}

	public static Vector searchSalescoPersonAllByEmpID(Vector v_keyword) {
		return (searchSalescoAllByEmpID('P', v_keyword));
	}

	/**
	 * Goes through the three-string searchSalescoAll, so type "E" is forced even when the ID is
	 * not seven characters long.
	 */
	public static Vector searchSalescoInfoAllByEmpID(String employee_id) {
		return searchSalescoAll(employee_id, "E", "I");
	}

	public static Vector searchSalescoInfoAllByCitizenID(Vector v_citizen_id) {
		return (searchSalescoAllByCitizenID('I', v_citizen_id));
	}

	/**
	 * Only the first keyword decides the type, which gets a "V" prefix; a first entry of 13
	 * characters sends "VC" for the whole list, whatever the other lengths.
	 */
	public static Vector searchSalescoAll(char salesco_type, Vector v_keyword) {
		if (v_keyword.size() <= 0)
			return (new Vector());
		String search_type = getSearchType((String) v_keyword.get(0));
		if (search_type.equals(""))
			return (new Vector());
		return (searchSalesco(v_keyword, "V" + search_type, salesco_type + "", "T=A"));
	}

	/**
	 * Length alone decides: 7 gives "E", 13 gives "C", anything else the empty string that callers
	 * treat as no search; a null keyword throws NullPointerException.
	 */
	public static String getSearchType(String keyword) {
		String search_type = "";
		if (keyword.length() == 7)
			search_type = "E";
		else if (keyword.length() == 13)
			search_type = "C";
		return (search_type);
	}

	public static Vector searchSalescoAllByEmpID(Vector v_employee_id) {
		return (searchSalescoAllByEmpID('P', v_employee_id));
	}

	/**
	 * The type is fixed at "VE", so no entry's length is checked.
	 */
	public static Vector searchSalescoAllByEmpID(char salesco_type, Vector v_employee_id) {
		if (v_employee_id.size() <= 0)
			return (new Vector());
		return (searchSalesco(v_employee_id, "VE", salesco_type + "", "T=A"));
	}

	public static Vector searchSalescoAllByCitizenID(char salesco_type, Vector v_citizen_id) {
		if (v_citizen_id.size() <= 0)
			return (new Vector());
		return (searchSalesco(v_citizen_id, "VC", salesco_type + "", "T=A"));
	}

	public static Vector searchSalescoAll(String keyword) {
		return (searchSalescoAll('A', keyword));
	}

	public static Vector searchSalescoAddressAll(String keyword) {
		return (searchSalescoAll('S', keyword));
	}

	public static Vector searchSalescoAddressAll(Vector v_keyword) {
		return (searchSalescoAll('S', v_keyword));
	}

	public static Vector searchSalescoCitizenAll(Vector v_keyword) {
		return (searchSalescoAll('C', v_keyword));
	}

	public static String[] getSalesco(String keyword) {
		Vector v = searchSalesco(keyword);
		return (getSalesco(v, 0));
	}

	public static String[] getSalescoPerson(String keyword) {
		Vector v = searchSalescoPerson(keyword);
		return (getSalesco(v, 0));
	}

	public static String[] getSalescoPersonAll(String keyword) {
		Vector v = searchSalescoPersonAll(keyword);
		return (getSalesco(v, 0));
	}

	/**
	 * Null is returned only for an empty Vector; an i outside 0..size-1 on a non-empty Vector
	 * makes Vector.get throw.
	 */
	public static String[] getSalesco(Vector v, int i) {
		if (v.size() > 0)
			return ((String[]) v.get(i));
		else
			return (null);
	}

	public static String[] getSalescoAddressAll(String keyword) {
		Vector v = searchSalescoAddressAll(keyword);
		return (getSalesco(v, 0));
	}

	public static String[] getSalescoAll(String keyword) {
		Vector v = searchSalescoAll(keyword);
		return (getSalesco(v, 0));
	}

	/**
	 * The ID is split after two characters, the prefix is mapped and the rest re-attached:
	 * "501234" becomes "B1234". An ID of two characters or fewer is looked up whole, so "60" gives
	 * "C"; an unknown prefix gives "".
	 */
	public static String getBankEmp(String emp_id) {
		String flag = "";
		if (emp_id.length() > 2) {
			flag = emp_id.substring(2);
			emp_id = emp_id.substring(0, 2);
		}

		for (int i = 0; i < BANK_EMP.length; i++)
			if (BANK_EMP[i][1].equals(emp_id))
				return (BANK_EMP[i][0] + flag);
		return ("");
	}

	/**
	 * Works on the first character: "C123" becomes "60123", and an unknown flag gives "".
	 */
	public static String getEmpBank(String bank_id) {
		String flag = "";
		if (bank_id.length() > 1) {
			flag = bank_id.substring(1);
			bank_id = bank_id.substring(0, 1);
		}

		for (int i = 0; i < BANK_EMP.length; i++)
			if (BANK_EMP[i][0].equals(bank_id))
				return (BANK_EMP[i][1] + flag);
		return ("");
	}

	/**
	 * The DEPART row itself is returned, so changing the result changes the table.
	 */
	public static String[] getDepart(String depart_id) {
		for (int i = 0; i < DEPART.length; i++)
			if (DEPART[i][0].equals(depart_id))
				return (DEPART[i]);
		return (null);
	}

	/**
	 * Matches codes such as "2304", not the one-letter flags getDepart takes.
	 */
	public static boolean isSalescoDepart(String depart_id) {
		for (int i = 0; i < DEPART.length; i++)
			if (DEPART[i][1].equals(depart_id))
				return (true);
		return (false);
	}

}
