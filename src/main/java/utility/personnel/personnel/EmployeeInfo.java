/*
 * Builds employee search requests and sends them through ZSearch to the search and business-logic
 * services named in SEARCH_SERVER and BL_SERVER, returning Vectors of String[] rows. Each request
 * is a key, a search type and a query type, and sometimes an option string such as "T=A", "M=..."
 * or "SM=...,EM=...". The query types 'I', 'P', 'D', 'E', 'C' and 'T' match the column layouts in
 * the EMP_ arrays, which clearEmployee mirrors with blank rows for missing results. On top of
 * these searches sit position-code tests and manager lookups that climb the organization and
 * control structures held by TLOrganizeInfo, StructControlInfo and StructPVInfo. The server names
 * are shared static state, so setServer must run before any search that should use other servers.
 */
package utility.personnel.personnel;

import java.util.Vector;

import layout.service.srvpayroll.Remployee;

import manit.M;
import manit.rte.Result;

import utility.personnel.support.ZArray;
import utility.personnel.support.ZSearch;
import utility.personnel.support.ZString;
import utility.personnel.support.ZVector;
import utility.rteutility.PublicRte;
import utility.sales.SalesModel;
import utility.support.DateInfo;

public class EmployeeInfo
{
	/**
	 * These two names are read on every search call, so a setServer call redirects all later
	 * searches in the process, not just those of the caller that made it.
	 */
	public static String SEARCH_SERVER = "searchservice";
	public static String BL_SERVER     = "blservice";
	public static void setServer(String s, String b)
	{
		SEARCH_SERVER = s;
		BL_SERVER = b;
	}
	/**
	 * Each class name is passed to ZSearch as the search implementation. CLASS_SEARCH_All is used
	 * only by the EmpTypeAll batches and searchAllEmployeeByEmpType, and CLASS_SEARCH_ENGNAME only
	 * by the English-name lookups.
	 */
	public static String CLASS_SEARCH        = "rte.search.personnel.personnel.SearchEmployee";
	public static String CLASS_SEARCH_ENGNAME = "rte.search.personnel.personnel.SearchEngName";
	public static String CLASS_SEARCH_All = "rte.search.personnel.personnel.SearchEmployeeAll";
	/**
	 * Rows are {code, display name}. Row 0 has an empty code and a prompt label, so
	 * getVectorEmployeeType returns this placeholder first, and getEmployeeTypeName returns "" for
	 * an empty key without a lookup.
	 */
	public static String[][] empType = {
		{"",M.stou("-----โปรดระบุ-----")},
		{"M",M.stou("ผู้บริหารสนญ.")},
		{"H",M.stou("พนักงานสนญ.")},
		{"B",M.stou("พนักงานสาขา")},
		{"A",M.stou("ฝ่าย")},
		{"K",M.stou("ภาค")},
		{"C",M.stou("ลูกจ้างชั่วคราว(รายปี)")},
		{"P",M.stou("สาขาธุรกิจพันธมิตร")},
		{"S",M.stou("salesco")},
		{"T",M.stou("telesales")},
		{"O",M.stou("outsource")},
	};

	/**
	 * Rows are {one-letter code, local-language name, English name}. isPositionB matches only
	 * column 0, and that match sends a one-character position key down the "b," branch search
	 * instead of the two-request H search.
	 */
	public static String[][] positionB = {
		{"S",M.stou("ผู้จัดการอาวุโสสาขา"),"Senior Branch Manager"},
		{"M",M.stou("ผู้จัดการสาขา"),"Branch Manager"},
		{"U",M.stou("ผู้ช่วยผู้จัดการสาขา"),"Assistant Branch Manager"},
		{"T",M.stou("สมุห์บัญชีอาวุโสสาขา"),"Senior Branch Accountant"},
		{"A",M.stou("สมุห์บัญชีสาขา"),"Branch Accountant"},
		{"B",M.stou("หัวหน้างาน"),"Branch Supervisor"},
		{"C",M.stou("เจ้าหน้าที่สาขา"),"Branch Officer"},
	};

	/**
	 * searchEmployeeByEmpType sends the employee_type codes to the server search. isSalesByEmpType
	 * reads sales_type. merge_type pairs codes for changeTypeToPayroll and changeTypeToSales.
	 */
	public static String[] employee_type = {"M","H","B","P","C","S","T","O"};
	public static String[] sales_type    = {"A","K"};
	public static String[][] merge_type  = {{"L","A"},{"G","K"}};

	public static String EMPLOYEE_ALL        = "MHBCPSTO";
	public static String EMPLOYEE_HR         = "MHBCPTO";
	public static String EMPLOYEE_LEAVE      = "MHCPT";
	public static String EMPLOYEE_HR_FULLTIME = "MHPB";
	public static String EMPLOYEE_HR_CONTRACT = "CTO";
	public static String EMPLOYEE_COMPEN     = "MHCPT";
	public static String EMPLOYEE_HEAD       = "MHCPO";
	public static String EMPLOYEE_BRANCH     = "B";
	public static String EMPLOYEE_TELE       = "T";
	public static String SALES_BRANCH        = "AK";
	public static String SALES_COMPEN        = "AK";
	/**
	 * Bounds for getCompensation: an amount at or above index 1 is capped to it, and one equal to
	 * or below index 0 returns index 0.
	 */
	public static String[] compensationFund  = {"0.00","20000.00"};

	// EMPLOYEE INFO
	public static String[] clearEmployeeInfo()
	{
		// Gives a blank row in the 'I' shape to stand in for a missing result.
		return clearEmployee('I');
	}
	/**
	 * Column names of an 'I' (info) row, in order. getLayoutIndex and getIndex turn a name into
	 * its index, so reordering entries changes every sort and lookup built on them. For example
	 * "department" is index 3, which searchSuperManagerPerson reads as manager[3], and
	 * "retireDate" is index 8, which getLastIndexActiveEmployeeInfo compares.
	 */
	private static String[] EMP_INFO = {
		"employeeID","position","positionName",
		"department","departmentName",
		"preName","firstName","lastName",
		"retireDate","depositNo","referenceID",
	};

	// EMPLOYEE SPEC
	public static String[] clearEmployeeSpec()
	{
		return clearEmployee('E');
	}
	/**
	 * Column names of an 'E' (spec) row. getLayoutIndex does not consult this layout; it handles
	 * only I, P and D.
	 */
	private static String[] EMP_SPEC = {
		"employeeID","position","positionName",
		"orgCode","orgName",
		"preName","firstName","lastName",
		"entryDate","retireDate","referenceID",
	};

	// EMPLOYEE DATE
	public static String[] clearEmployeeDate()
	{
		return clearEmployee('D');
	}
	/**
	 * Column names of a 'D' (date) row. Its three date columns are 6, 7 and 8, which
	 * clearEmployee('D') fills with "00000000".
	 */
	private static String[] EMP_DATE = {
		"personID","employeeID","employeeType",
		"preName","firstName","lastName",
		"entryDate","employeeDate","retireDate",
	};

	// EMPLOYEE CITIZEN
	public static String[] clearEmployeeCitizen()
	{
		return clearEmployee('C');
	}
	/**
	 * Column names of a 'C' (citizen) row. birthDate is index 4, the only date that
	 * clearEmployee('C') fills.
	 */
	private static String[] EMP_CITIZEN = {
		"personID","employeeID","referenceID",
		"taxID","birthDate","sex","marritalStatus",
		"preName","firstName","lastName",
	};

	// EMPLOYEE DETAIL
	public static String[] clearEmployeeDetail()
	{
		return clearEmployee('T');
	}
	/**
	 * Column names of a 'T' (detail) row, 18 entries. Its date columns 4, 10, 11 and 12 are the
	 * ones clearEmployee('T') fills with "00000000".
	 */
	private static String[] EMP_DETAIL = {
		"personID","employeeID","referenceID",
		"taxID","birthDate","sex","marritalStatus",
		"preName","firstName","lastName",
		"entryDate","employeeDate","retireDate",
		"employeeType","orgCode","orgName","positionCode","positionName",
	};

	// EMPLOYEE PERSON
	public static String[] clearEmployeePerson()
	{
		return clearEmployee('P');
	}
	/**
	 * Column names of a 'P' (person) row. Many methods here index person rows directly: 1
	 * employeeID, 2 employeeType, 3 preName (blank means not found, see isEmployeeActive), 6
	 * orgCode and 8 positionCode.
	 */
	private static String[] EMP_PERSON = {
		"personID","employeeID","employeeType",
		"preName","firstName","lastName",
		"orgCode","orgName","positionCode","positionName",
	};

	// EMPLOYEE NAME
	public static String[] clearEmployeeName()
	{
		return clearEmployee('N');
	}

	/**
	 * Returns a new array of blanks sized for the query type. Date slots hold "00000000", the same
	 * open-date value that isActive and isLastUpdate test for. An unknown query type yields a
	 * one-element array.
	 */
	public static String[] clearEmployee(char querytype)
	{
		if (querytype=='I')
		{
			return new String[]{"","","","","","","","","",""};
		}
		else
		if (querytype=='E')
		{
			return new String[]{"","","","","","","","","00000000","00000000",""};
		}
		else
		if (querytype=='P')
		{
			return new String[]{"","","","","","","","","","",""};
		}
		else
		if (querytype=='A')
		{
			return new String[]{"","","","","","","","","",
					    "","","","","","","","","","",""};
		}
		else
		if (querytype=='D')
		{
			return new String[]{"","","","","","","00000000","00000000","00000000"};
		}
		else
		if (querytype=='C')
		{
			return new String[]{"","","","","00000000","","","","",""};
		}
		else
		if (querytype=='N')
		{
			return new String[]{"","",""};
		}
		else
		if (querytype=='T')
		{
			return new String[]{"","","","","00000000",
					    "","","","",
					    "","00000000","00000000",
					    "00000000","","","","",""};
		}
		else
		return new String[]{""};
	}

	/**
	 * Copies a 19-slot array into a Remployee strictly by position: 0 employeeType, 1 employeeID,
	 * and on through 18 reserve. A shorter array throws ArrayIndexOutOfBoundsException at its
	 * first missing index, after the earlier fields have been set.
	 */
	public static Remployee getRecord(String[] emp)
	{
		Remployee r_employee = new Remployee();

		r_employee.set("employeeType",emp[0]);
		r_employee.set("employeeID"  ,emp[1]);
		r_employee.set("nameID"      ,emp[2]);
		r_employee.set("taxID"       ,emp[3]);
		r_employee.set("marritalStatus",emp[4]);
		r_employee.set("eduCode",emp[5]);
		r_employee.set("position",emp[6]);
		r_employee.set("positionDate",emp[7]);
		r_employee.set("department",emp[8]);
		r_employee.set("departmentDate",emp[9]);
		r_employee.set("salary",emp[10]);
		r_employee.set("salaryDate",emp[11]);
		r_employee.set("entryDate",emp[12]);
		r_employee.set("employedDate",emp[13]);
		r_employee.set("retireDate",emp[14]);
		r_employee.set("modifyDate",emp[15]);
		r_employee.set("depositNo",emp[16]);
		r_employee.set("salesID",emp[17]);
		r_employee.set("reserve",emp[18]);

		return r_employee;
	}

	/**
	 * Only the first character of querytype counts, and only 'I', 'P' and 'D' have a layout here.
	 * Any other type, or a field name absent from the layout, returns -1. For example
	 * ("P","orgCode") returns 6.
	 */
	public static int getLayoutIndex(String querytype,String field)
	{
		String[] emp = null;
		switch (querytype.charAt(0))
		{
		    case 'I':
		    	emp = EMP_INFO;
		    	break;
		    case 'P':
		    	emp = EMP_PERSON;
		    	break;
		    case 'D':
		    	emp = EMP_DATE;
		    	break;
		}

		if (emp==null) return -1;

		for (int i=0;i<emp.length;i++)
		{
			if (emp[i].equals(field))
			return i;
		}

		return -1;
	}

	/**
	 * The base single-key search. The key is sent unchanged. Callers choose searchtype from the
	 * key's form (for example "E", "P", "C", "T", "M", "O", "UP") and querytype from the row
	 * layout they want back.
	 */
	public static Vector searchEmployee(String key,String searchtype,String querytype)
	{
		System.out.println("EmployeeInfo.searchEmployee("+key+","+searchtype+","+querytype+")");
		return ZSearch.search(SEARCH_SERVER,BL_SERVER,CLASS_SEARCH,key,searchtype,querytype);
	}

	/**
	 * The option string goes to the server as an extra argument. Within this class it is built as
	 * "T=A", "M=<key>", "Y=<key>" or "SM=<a>,EM=<b>".
	 */
	public static Vector searchEmployee(String key,String searchtype,String querytype,String option)
	{
		System.out.println("EmployeeInfo.searchEmployee("+key+","+searchtype+","+querytype+","+option+")");
		return ZSearch.search(SEARCH_SERVER,BL_SERVER,CLASS_SEARCH,key,searchtype,querytype,option);
	}

    /**
     * Batch size for the Vector overloads below.
     */
    private static int searchLimit = 10;
	/**
	 * Sends the IDs in batches. A batch is sent when i is a multiple of searchLimit or is the last
	 * index. With 25 IDs the server therefore gets index 0 alone, then 1–10, 11–20 and 21–24, and
	 * the results are appended in that order. An empty input sends nothing and returns an empty
	 * Vector.
	 */
	public static Vector searchEmployee(Vector v,String searchtype,String querytype)
	{
		Vector n = new Vector();
		Vector vv = new Vector();
		int size  = v.size();

		for (int i=0;i<size;i++)
		{
		    vv.add((String)v.get(i));
		    if ( (i%searchLimit==0) || i==(size-1) )
		    {
		    	vv = searchLimit(vv,searchtype,querytype);
		        n = ZVector.addVector(n,vv);
		        vv = new Vector();
		    }
		}

		return n;
	}

	/**
	 * Same batching as the three-argument form, with the option passed on each batch.
	 */
	public static Vector searchEmployee(Vector v,String searchtype,String querytype,String option)
	{
		Vector n = new Vector();
		Vector vv = new Vector();
		int size  = v.size();

		for (int i=0;i<size;i++)
		{
		    vv.add((String)v.get(i));
		    if ( (i%searchLimit==0) || i==(size-1) )
		    {
		    	vv = searchLimit(vv,searchtype,querytype,option);
		        n = ZVector.addVector(n,vv);
		        vv = new Vector();
		    }
		}

		return n;
	}

	/**
	 * Same batching, but each batch goes to CLASS_SEARCH_All.
	 */
	public static Vector searchEmployeeEmpTypeAll(Vector v,String searchtype,String querytype)
	{
		Vector n = new Vector();
		Vector vv = new Vector();
		int size  = v.size();

		for (int i=0;i<size;i++)
		{
		    vv.add((String)v.get(i));
		    if ( (i%searchLimit==0) || i==(size-1) )
		    {
		    	vv = searchLimitEmpTypeAll(vv,searchtype,querytype);
		        n = ZVector.addVector(n,vv);
		        vv = new Vector();
		    }
		}

		return n;
	}

	/**
	 * Same batching to CLASS_SEARCH_All, with the option passed on each batch.
	 */
	public static Vector searchEmployeeEmpTypeAll(Vector v,String searchtype,String querytype,String option)
	{
		Vector n = new Vector();
		Vector vv = new Vector();
		int size  = v.size();

		for (int i=0;i<size;i++)
		{
		    vv.add((String)v.get(i));
		    if ( (i%searchLimit==0) || i==(size-1) )
		    {
		    	vv = searchLimitEmpTypeAll(vv,searchtype,querytype,option);
		        n = ZVector.addVector(n,vv);
		        vv = new Vector();
		    }
		}

		return n;
	}

	/**
	 * Batch requests send searchtype with a "V" prefix, so "E" goes out as "VE". Single-string
	 * searches send it unprefixed.
	 */
	private static Vector searchLimit(Vector v,String searchtype,String querytype)
	{
		return ZSearch.search(SEARCH_SERVER,BL_SERVER,CLASS_SEARCH,v,"V"+searchtype,querytype);
	}

	private static Vector searchLimit(Vector v,String searchtype,String querytype,String option)
	{
		return ZSearch.search(SEARCH_SERVER,BL_SERVER,CLASS_SEARCH,v,"V"+searchtype,querytype,option);
	}

	private static Vector searchLimitEmpTypeAll(Vector v,String searchtype,String querytype)
	{
		return ZSearch.search(SEARCH_SERVER,BL_SERVER,CLASS_SEARCH_All,v,"V"+searchtype,querytype);
	}

	private static Vector searchLimitEmpTypeAll(Vector v,String searchtype,String querytype,String option)
	{
		return ZSearch.search(SEARCH_SERVER,BL_SERVER,CLASS_SEARCH_All,v,"V"+searchtype,querytype,option);
	}

	/**
	 * The "T=A" option is all that separates the *All searches from the plain ones with the same
	 * key and types.
	 */
	public static Vector searchEmployeeAll(String key,String searchtype,String querytype)
	{
		return searchEmployee(key,searchtype,querytype,"T=A");
	}

	public static Vector searchEmployeeAll(Vector v,String searchtype,String querytype)
	{
		return searchEmployee(v,searchtype,querytype,"T=A");
	}

	/**
	 * Here the first char is the search type and the second the query type. In the (char, String)
	 * and (char, Vector) overloads, the single char is the query type and the search type comes
	 * from the ID.
	 */
	public static Vector searchEmployeeAll(char search,char query,String key)
	{
		return searchEmployeeAll(key,String.valueOf(search),String.valueOf(query));
	}

	public static Vector searchEmployeeAll(char search,char query,Vector v)
	{
		return searchEmployeeAll(v,String.valueOf(search),String.valueOf(query));
	}

	public static Vector searchEmployee()
	{
		return searchEmployee('R');
	}
	public static Vector searchEmployeeInfo()
	{
		return searchEmployee('I');
	}
	public static Vector searchEmployeePerson()
	{
		return searchEmployee('P');
	}
	public static Vector searchEmployeeSpec()
	{
		return searchEmployee('E');
	}
	public static Vector searchEmployee(char querytype)
	{
		// An empty key with search type "A" asks for every row of the given query type.
		return ZSearch.search(SEARCH_SERVER,BL_SERVER,CLASS_SEARCH,"","A",String.valueOf(querytype));
	}

	public static Vector searchEmployeeInDate(char querytype,String key)
	{
		// The date key goes as the search key with search type "A", without an option string.
		return ZSearch.search(SEARCH_SERVER,BL_SERVER,CLASS_SEARCH,key,"A",String.valueOf(querytype));
	}
	public static Vector searchEmployeeInMonth(char querytype,String key)
	{
		// An empty key with the "M=" option limits the search to the given month key.
		return searchEmployee("","A",String.valueOf(querytype),"M="+key);
	}

	public static Vector searchEmployee(String employeeID)
	{
		return searchEmployee('R',employeeID);
	}

	public static Vector searchEmployeeInfo(String employeeID)
	{
		return searchEmployee('I',employeeID);
	}

	public static Vector searchEmployeePerson(String employeeID)
	{
		return searchEmployee('P',employeeID);
	}

	public static Vector searchEmployeeSpec(String employeeID)
	{
		return searchEmployee('E',employeeID);
	}

	public static Vector searchEmployeePerson(Vector employeeID)
	{
		return searchEmployee('P',employeeID);
	}

	public static Vector searchEmployeeInfo(Vector employeeID)
	{
		return searchEmployee('I',employeeID);
	}

	public static Vector searchEmployeeName(Vector employeeID)
	{
		return searchEmployee('N',employeeID);
	}

	public static Vector searchEmployeeSpec(Vector employeeID)
	{
		return searchEmployee('E',employeeID);
	}

	public static Vector searchEmployee(char querytype,Vector employeeID)
	{
		// The search type comes from the length of the first ID only: 7 or 8 gives "E", 10 gives
		// "P", 13 gives "C" and 1 gives "T". The rest of the list is assumed to be the same kind.
		// Any other length, or an empty list, returns an empty Vector without a server call.
		if (employeeID.size()<=0) return new Vector();

		String searchtype;
		String eid = (String)employeeID.get(0);
		searchtype = "";

		if (eid.length()==7 || eid.length()==8) searchtype = "E";
		else
		if (eid.length()==10) searchtype = "P";
		else
		if (eid.length()==13) searchtype = "C";
		else
		if (eid.length()==1) searchtype = "T";


		if (searchtype.equals("")) return new Vector();

		// Duplicates are removed and the IDs are joined into one key, so the whole list goes in a
		// single request, unlike the batched Vector overloads.
		String s = ZVector.getDistinctStringFromVector(employeeID);

		return ZSearch.search(SEARCH_SERVER,BL_SERVER,CLASS_SEARCH,s,searchtype,String.valueOf(querytype));
	}

	public static Vector searchEmployee(char querytype,String employeeID)
	{
		// Applies the same length rules as the Vector form to one ID. A length such as 9 falls
		// through to an empty Vector without a server call.
		System.out.println("EmployeeInfo.searchEmployee("+String.valueOf(querytype)+","+employeeID);

		if (employeeID.length()==7 || employeeID.length()==8)
		{
			return ZSearch.search(SEARCH_SERVER,BL_SERVER,CLASS_SEARCH,employeeID,"E",String.valueOf(querytype));
		}
		else 	if (employeeID.length()==10)
		{
			return ZSearch.search(SEARCH_SERVER,BL_SERVER,CLASS_SEARCH,employeeID,"P",String.valueOf(querytype));
		}
		else 	if (employeeID.length()==13)
		{
			return ZSearch.search(SEARCH_SERVER,BL_SERVER,CLASS_SEARCH,employeeID,"C",String.valueOf(querytype));
		}
		else 	if (employeeID.length()==1)
		{
			return ZSearch.search(SEARCH_SERVER,BL_SERVER,CLASS_SEARCH,employeeID,"T",String.valueOf(querytype));
		}
		else    return new Vector();
	}

	public static String[] getEmployeePersonAll(String empID)
	{
		// Returns null when the ID is not seven characters, because searchEmployeePersonAll
		// returns null then, or when no row matches.
		Vector v = searchEmployeePersonAll(empID);
		if (v==null || v.size()<=0) return null;
		return (String[])v.get(0);
	}

	public static Vector searchEmployeeInfoAll(String empID)
	{
		// Only seven-character IDs are searched. Any other length, eight included, returns null
		// instead of a Vector.
		if (empID.length()==7)
		{
			return searchEmployee(empID,"E","I","T=A");
		}
		else return null;
	}

	public static Vector searchEmployeePersonAll(String empID)
	{
		if (empID.length()==7)
		{
			return searchEmployee(empID,"E","P","T=A");
		}
		else return null;
	}
	public static Vector searchEmployeeSpecAll(String empID)
	{
		if (empID.length()==7)
		{
			return searchEmployee(empID,"E","E","T=A");
		}
		else return null;
	}

	public static String[] getEmployeeDate(String empID)
	{
		// Returns the first 'D' row of the "T=A" search by employee ID, or null when there is
		// none.
		Vector v = searchEmployeeDateAllByEmpID(empID);
		if (v.size()<=0) return null;
		return (String[])v.get(0);
	}

	public static Vector searchEmployeeAll(char querytype,String empid)
	{
		// getSearchType falls back to "E", so any ID, even a malformed one, is sent to the server.
		String searchType = getSearchType(empid);
		return searchEmployeeAll(empid,searchType,String.valueOf(querytype));
	}

	public static String[] getEmployeeAddressAll(String empID)
	{
		Vector v = searchEmployeeAddressAll(empID);
		return ZVector.getStringArray(v,0);
	}

	public static Vector searchEmployeeAddressAll(String empID)
	{
		return searchEmployeeAll('S',empID);
	}

	public static Vector searchEmployeeAddressAll1Line(Vector vEmp)
	{
		// The search type comes from the first element via getSearchType. The address query code
		// ("S1", "S2", "SC", "SL", and so on) goes out unchanged as the query type with the "T=A"
		// option.
		return searchEmployeeAll(vEmp,getSearchType(vEmp),"S1");
	}

	public static Vector searchEmployeeAddressAll1Line(String empCode)
	{
		return searchEmployeeAll(empCode,getSearchType(empCode),"S1");
	}

	public static Vector searchEmployeeAddressAll2Line(Vector vEmp)
	{
		return searchEmployeeAll(vEmp,getSearchType(vEmp),"S2");
	}

	public static Vector searchAddressContactAll(Vector vEmp)
	{
		return searchEmployeeAll(vEmp,getSearchType(vEmp),"SC");
	}

	public static Vector searchAddressContactAll1Line(Vector vEmp)
	{
		return searchEmployeeAll(vEmp,getSearchType(vEmp),"SC1");
	}

	public static Vector searchAddressContactAll2Line(Vector vEmp)
	{
		return searchEmployeeAll(vEmp,getSearchType(vEmp),"SC2");
	}

	public static Vector searchAddressLocalAll(Vector vEmp)
	{
		return searchEmployeeAll(vEmp,getSearchType(vEmp),"SL");
	}

	public static Vector searchAddressLocalAll1Line(Vector vEmp)
	{
		return searchEmployeeAll(vEmp,getSearchType(vEmp),"SL1");
	}

	public static Vector searchAddressLocalAll2Line(Vector vEmp)
	{
		return searchEmployeeAll(vEmp,getSearchType(vEmp),"SL2");
	}

	public static Vector searchAddressLocalAll(String empCode)
	{
		return searchEmployeeAll(empCode,getSearchType(empCode),"SL");
	}

	public static Vector searchAddressLocalAll1Line(String empCode)
	{
		return searchEmployeeAll(empCode,getSearchType(empCode),"SL1");
	}

	public static Vector searchAddressLocalAll2Line(String empCode)
	{
		return searchEmployeeAll(empCode,getSearchType(empCode),"SL2");
	}

	public static String getEmployeeFullName(String empCode)
	{
		// Built from person columns 3, 4 and 5: prefix and first name with no space between them,
		// then a space and the last name. It is "" when the ID is not seven characters or has no
		// row.
		String[] emp = getEmployeePersonAll(empCode);
		if (emp==null) return "";
		return emp[3]+emp[4]+" "+emp[5];
	}

	public static Vector searchEmployeeInfoAll(Vector employeeID)
	{
		return searchEmployeeAll('I',employeeID);
	}

	public static Vector searchEmployeePersonAll(Vector employeeID)
	{
		return searchEmployeeAll('P',employeeID);
	}

	public static Vector searchEmployeeAddressAll(Vector employeeID)
	{
		return searchEmployeeAll('S',employeeID);
	}

	public static Vector searchEmployeeCitizenAll(Vector employeeID)
	{
		return searchEmployeeAll('C',employeeID);
	}

	public static Vector searchEmployeeCitizen(Vector employeeID)
	{
		return searchEmployee('C',employeeID);
	}

	public static Vector searchEmployeeCitizen(String employeeID)
	{
		return searchEmployee('C',employeeID);
	}

	public static String[] getEmployeeCitizen(String employeeID)
	{
		Vector v = searchEmployeeCitizen(employeeID);
		return ZVector.getStringArray(v,0);
	}

	public static Vector searchEmployeeDateAll(Vector employeeID)
	{
		return searchEmployeeAll('D',employeeID);
	}

	public static Vector searchEmployeeSpecAll(Vector employeeID)
	{
		return searchEmployeeAll('E',employeeID);
	}

	public static String getSearchType(Vector employeeID)
	{
		// An empty list defaults to "E", the same default as the String form.
		if (employeeID.size()<=0) return "E";
		return getSearchType((String)employeeID.get(0));
	}

	public static String getSearchType(String employeeID)
	{
		// Lengths that match no rule keep the default "E". A nine-character ID therefore searches
		// as "E", whereas searchEmployee(char, String) returns nothing for it.
		String searchType = "E";
		if (employeeID.length()==7 || employeeID.length()==8) searchType = "E";
		else
		if (employeeID.length()==10) searchType = "P";
		else
		if (employeeID.length()==13) searchType = "C";
		else
		if (employeeID.length()==1) searchType  = "T";
		return searchType;
	}

	public static Vector searchEmployeeAll(char querytype,Vector employeeID)
	{
		String eid;
		String searchType;
		if (employeeID.size()<=0) return new Vector();
		eid = (String)employeeID.get(0);
		searchType = getSearchType(eid);
		if (searchType.equals("")) return new Vector();
		ZString.getStringFromVector(employeeID);
		// Goes through the batched Vector search with the "T=A" option, so long lists are split
		// into groups of up to searchLimit.
		return searchEmployee(employeeID,searchType,String.valueOf(querytype),"T=A");
	}

	public static Vector searchEmployeePersonAllByEmpID(Vector employeeID)
	{
		// The ByEmpID helpers force search type 'E' whatever the ID length. The ByCitizenID
		// helpers force 'C'.
		return searchEmployeeAll('E','P',employeeID);
	}
	public static Vector searchEmployeePersonAllByCitizenID(String employeeID)
	{
		return searchEmployeeAll('C','P',employeeID);
	}

	public static Vector searchEmployeeAddressAllByEmpID(Vector employeeID)
	{
		return searchEmployeeAll('E','S',employeeID);
	}

	public static Vector searchEmployeeDateAllByEmpID(String employeeID)
	{
		return searchEmployeeAll('E','D',employeeID);
	}

	public static Vector searchEmployeeDateAllByEmpID(Vector employeeID)
	{
		return searchEmployeeAll('E','D',employeeID);
	}

	public static Vector searchEmployeeNameAllByEmpID(Vector employeeID)
	{
		return searchEmployeeAll('E','N',employeeID);
	}

	public static Vector searchEmployeeInfoAllByEmpID(Vector employeeID)
	{
		return searchEmployeeAll('E','I',employeeID);
	}

	public static Vector searchEmployeeInfoAllByEmpID(String employeeID)
	{
		return searchEmployeeAll('E','I',employeeID);
	}

	public static Vector searchEmployeeInfoAllByCitizenID(String employeeID)
	{
		return searchEmployeeAll('C','I',employeeID);
	}

////////////////////////// CITIZEN ID  //////////////////////////
	public static Vector searchEmployeeInfoByCitizenID(String employeeID)
	{
		// Forces search type "C", so the key is read as a citizen ID even if its length would
		// suggest another type.
		return searchEmployee(employeeID,"C","I");
	}
	public static Vector searchEmployeePersonByCitizenID(String employeeID)
	{
		return searchEmployee(employeeID,"C","P");
	}

	public static String[] getEmployeeInfo(String employeeID)
	{
		Vector v;
		System.out.println("employeeID"+employeeID);
		v = searchEmployeeInfo(employeeID);
		// On a miss, returns a 10-slot row with the ID at index 0 (employeeID in the info layout)
		// and blanks elsewhere, never null.
		if (v.size()>0) return (String[])v.get(0);
		else return new String[]{employeeID,"","","","","","","","",""};
	}

	public static String[] getEmployeeInfoAll(String employeeID)
	{
		Vector v;
		System.out.println("employeeID"+employeeID);
		v = searchEmployeeInfoAll(employeeID);
		// searchEmployeeInfoAll returns null for IDs that are not seven characters. That case is
		// folded into the same blank row as "not found".
		if (v==null) return new String[]{employeeID,"","","","","","","","",""};
		if (v.size()>0) return (String[])v.get(0);
		else return new String[]{employeeID,"","","","","","","","",""};
	}

	public static String[] getEmployeePerson(String employeeID)
	{
		Vector v;
		v = searchEmployeePerson(employeeID);
		// On a miss, returns an 11-slot row with the ID at index 1 (employeeID in the person
		// layout). Index 3 stays blank, which is how isEmployeeActive detects the miss.
		if (v.size()>0) return (String[])v.get(0);
		else return new String[]{"",employeeID,"","","","","","","","",""};
	}

	public static String[] getOldEmployeePerson(String employeeID)
	{
		Vector v;
		// Same fallback as getEmployeePerson, but searched with "T=A" and always with search type
		// "E".
		v = searchEmployee(employeeID,"E","P","T=A");
		if (v.size()>0) return (String[])v.get(0);
		else return new String[]{"",employeeID,"","","","","","","","",""};
	}

	public static String[] getEmployee(String employeeID)
	{
		Vector v;
		// Uses query type 'A' and returns null on a miss, unlike the Info and Person getters,
		// which return filled fallback rows.
		v = searchEmployee('A',employeeID);
		if (v.size()>0) return (String[])v.get(0);
		else return null;
	}

	public static String[] getEmployee(String key,String searchtype,String querytype)
	{
		Vector v;
		v = searchEmployee(key,searchtype,querytype);
		if (v.size()>0) return (String[])v.get(0);
		else return null;
	}

	public static String[] getEmployee(String key,String searchtype,String querytype,String option)
	{
		Vector v;
		v = searchEmployee(key,searchtype,querytype,option);
		if (v.size()>0) return (String[])v.get(0);
		else return null;
	}

////////////////////////// EMPLOYEE NAME ////////////////////////////
	public static Vector searchEmployeeInfoByName(String firstname,String lastname)
	{
		return searchEmployeeByName('I',firstname,lastname);
	}
	public static Vector searchEmployeePersonByName(String firstname,String lastname)
	{
		return searchEmployeeByName('P',firstname,lastname);
	}

	public static Vector searchEmployeeByName(char querytype,String firstname,String lastname)
	{
		System.out.println("EmployeeInfo.searchEmployeeByName");
		// First and last name are joined with a comma into one key under search type "M".
		return ZSearch.search(SEARCH_SERVER,BL_SERVER,CLASS_SEARCH,firstname+","+lastname,"M",String.valueOf(querytype));
	}

	public static Vector searchEmployeeInfoAllByName(String firstname,String lastname)
	{
		return searchEmployeeAllByName('I',firstname,lastname);
	}
	public static Vector searchEmployeePersonAllByName(String firstname,String lastname)
	{
		return searchEmployeeAllByName('P',firstname,lastname);
	}
	public static Vector searchEmployeeAllByName(char querytype,String firstname,String lastname)
	{
		System.out.println("EmployeeInfo.searchEmployeeByName");
		return ZSearch.search(SEARCH_SERVER,BL_SERVER,CLASS_SEARCH,firstname+","+lastname,"M",String.valueOf(querytype),"T=A");
	}

	public static Vector searchEmployeeInfoByName(String name)
	{
		return searchEmployeeByName('I',name);
	}
	public static Vector searchEmployeePersonByName(String name)
	{
		return searchEmployeeByName('P',name);
	}

	public static Vector searchEmployeeByName(char querytype,String name)
	{
		System.out.println("EmployeeInfo.searchEmployeeByName");
		return ZSearch.search(SEARCH_SERVER,BL_SERVER,CLASS_SEARCH,name,"M",String.valueOf(querytype));
	}

	public static Vector searchEmployeeInfoAllByName(String name)
	{
		return searchEmployeeAllByName('I',name);
	}

	public static Vector searchEmployeeAllByName(char querytype,String name)
	{
		return ZSearch.search(SEARCH_SERVER,BL_SERVER,CLASS_SEARCH,name,"M",String.valueOf(querytype),"T=A");
	}

////////////////////////// EMPLOYEE TYPE ////////////////////////////
	public static Vector searchEmployeeInfoByEmpType(String type)
	{
		return searchEmployeeByEmpType('I',type);
	}
	public static Vector searchEmployeePersonByEmpType(String type)
	{
		return searchEmployeeByEmpType('P',type);
	}
	public static Vector searchEmployeePersonDateByEmpType(String type)
	{
		return searchEmployeeByEmpType('Y',type);
	}

	public static Vector searchEmployeSpecByEmpType(String type)
	{
		return searchEmployeeByEmpType('E',type);
	}

	public static Vector searchEmployeeByEmpType(char querytype,String type)
	{
		// There are three routes. A code in employee_type goes to the server search. "S" goes to
		// SalescoInfo. Any other code, after "K" becomes "G" and "A" becomes "L", goes to
		// SalesModel.searchPersonSalesByPosition. querytype is used only on the first route, so
		// rows from the other two come in those classes' own layouts.
		if (isEmployeeByEmpType(type))
			return ZSearch.search(SEARCH_SERVER,BL_SERVER,CLASS_SEARCH,type,"T",String.valueOf(querytype));
		else
		if (isSalescoByEmpType(type))
			return SalescoInfo.searchSalescoPerson();
		else
		{
			if (type.equals("K")) type = "G";
			else
			if (type.equals("A")) type = "L";
			return SalesModel.searchPersonSalesByPosition(type);
		}
	}

	public static Vector searchAllEmployeeByEmpType(char querytype,String type)
	{
		// Same routing as searchEmployeeByEmpType, except that employee types are searched with
		// CLASS_SEARCH_All.
		if (isEmployeeByEmpType(type))
			return ZSearch.search(SEARCH_SERVER,BL_SERVER,CLASS_SEARCH_All,type,"T",String.valueOf(querytype));
		else
		if (isSalescoByEmpType(type))
			return SalescoInfo.searchSalescoPerson();
		else
		{
			if (type.equals("K")) type = "G";
			else
			if (type.equals("A")) type = "L";
			return SalesModel.searchPersonSalesByPosition(type);
		}
	}

	public static boolean isEmployeeByEmpType(String type)
	{
		// Exact match on a single code, so a combined string such as "MH" is false.
		for (int i=0;i<employee_type.length;i++)
		{
			if (type.equals(employee_type[i]))
			{
				return true;
			}
		}
		return false;
	}

	public static boolean isSalesByEmpType(String type)
	{
		for (int i=0;i<sales_type.length;i++)
		{
			if (type.equals(sales_type[i]))
				return true;
		}
		return false;
	}

	public static boolean isSalescoByEmpType(String type)
	{
		if (type.equals("S")) return true;
		return false;
	}

	public static boolean isPositionB(String type)
	{
		// Matches column 0 only, so it accepts just the seven one-letter codes in positionB.
		for (int i=0;i<positionB.length;i++)
		{
			if (type.equals(positionB[i][0]))
				return true;
		}
		return false;
	}

	public static Vector searchEmployeePersonByPerson(Vector personID)
	{
		return searchEmployeeByPerson('P',personID);
	}
	public static Vector searchEmployeeByPerson(char querytype,Vector personID)
	{
		// Person IDs go through the batched Vector search with search type "E".
		return searchEmployee(personID,"E",String.valueOf(querytype));
	}

	public static Vector searchEmployeeInfoByCitizenID(Vector personID)
	{
		return searchEmployee(personID,"C","I");
	}

	public static Vector searchEmployeeInfoByCitizenIDEmpTypeAll(Vector personID)
	{
		return searchEmployeeEmpTypeAll(personID,"C","I");
	}

	public static String searchEmployeeFirst()
	{
		// Search types "RF", "RL", "RP" and "RN" step through employee records. Each helper
		// returns the first column of the first row found.
		Vector v  = searchEmployee("","RF","E");
		return ZVector.getStringArray(v,0,0);
	}

	public static String searchEmployeeLast()
	{
		Vector v  = searchEmployee("","RL","E");
		return ZVector.getStringArray(v,0,0);
	}

	public static String searchEmployeePrevious(String empid)
	{
		// A null or empty ID starts from the first record. When no previous row exists, the same
		// ID comes back, so repeated calls at the start stay put.
		if (empid==null || empid.equals("")) return searchEmployeeFirst();
		Vector v  = searchEmployee(empid,"RP","E");
		if (v.size()<=0) return empid;
		return ZVector.getStringArray(v,0,0);
	}

	public static String searchEmployeeNext(String empid)
	{
		// A null or empty ID starts from the last record. When no next row exists, the same ID is
		// returned.
		if (empid==null || empid.equals("")) return searchEmployeeLast();
		Vector v  = searchEmployee(empid,"RN","E");
		if (v.size()<=0) return empid;
		return ZVector.getStringArray(v,0,0);
	}

////////////////////////// EMPLOYEE DATE ////////////////////////////
	public static Vector searchEmployeeDate(Vector v)
	{
		return searchEmployee('D',v);
	}
	public static Vector searchEmployeeDateByEmployeeDate(String key)
	{
		return searchEmployeeByEmployeeDate('D',key);
	}
	public static Vector searchEmployeeByEmployeeDate(char querytype,String key)
	{
		// A month key becomes a day range: "01" is appended for the start and
		// DateInfo.lastDayOfMonth(key) for the end. The range is then sent as "start,end" under
		// search type "DE".
		return searchEmployeeByEmployeeDate(querytype,key+"01",key+DateInfo.lastDayOfMonth(key));
	}
	public static Vector searchEmployeeDateByEmployeeDate(String sdate,String edate)
	{
		return searchEmployeeByEmployeeDate('D',sdate,edate);
	}
	public static Vector searchEmployeeByEmployeeDate(char querytype,String sdate,String edate)
	{
		return searchEmployee(sdate+","+edate,"DE",String.valueOf(querytype));
	}

	public static Vector searchEmployeeAllByEntryDate(char querytype,String sdate,String edate)
	{
		// Entry-date ranges use search type "DN" with a key of "sdate,edate". The All forms add
		// "T=A".
		return searchEmployeeAll(sdate+","+edate,"DN",String.valueOf(querytype));
	}

	public static Vector searchEmployeeAllByEntryDate(char querytype,String sdate,String edate,String emptype)
	{
		// The employee type becomes a third comma-separated field of the key,
		// "sdate,edate,emptype".
		return searchEmployeeAll(sdate+","+edate+","+emptype,"DN",String.valueOf(querytype));
	}

	public static Vector searchEmployeeSpecAllByEntryDate(String sdate,String edate)
	{
		return searchEmployeeAllByEntryDate('E',sdate,edate);
	}

	public static Vector searchEmployeeSpecAllByEntryDate(String sdate,String edate,String emptype)
	{
		return searchEmployeeAllByEntryDate('E',sdate,edate,emptype);
	}


	public static Vector searchEmployeeByEntryDate(char querytype,String sdate,String edate)
	{
		return searchEmployee(sdate+","+edate,"DN",String.valueOf(querytype));
	}

	public static Vector searchEmployeeSpecByEntryDate(String sdate,String edate)
	{
		return searchEmployeeByEntryDate('E',sdate,edate);
	}
	public static Vector searchEmployeeDateByEntryDate(String sdate,String edate)
	{
		return searchEmployeeByEntryDate('D',sdate,edate);
	}
	public static Vector searchEmployeeByEntryDate(char querytype,String sdate,String edate,String emptype)
	{
		return searchEmployee(sdate+","+edate+","+emptype,"DN",String.valueOf(querytype));
	}
	public static Vector searchEmployeeSpecByEntryDate(String sdate,String edate,String emptype)
	{
		return searchEmployeeByEntryDate('E',sdate,edate,emptype);
	}

	public static Vector searchEmployeeAllByRetireDate(char querytype,String sdate,String edate)
	{
		// Retire-date ranges use search type "DR", laid out like the entry-date keys.
		return searchEmployeeAll(sdate+","+edate,"DR",String.valueOf(querytype));
	}

	public static Vector searchEmployeeSpecAllByRetireDate(String sdate,String edate)
	{
		return searchEmployeeAllByRetireDate('E',sdate,edate);
	}

	public static Vector searchEmployeeByRetireDate(char querytype,String sdate,String edate)
	{
		return searchEmployee(sdate+","+edate,"DR",String.valueOf(querytype));
	}
	public static Vector searchEmployeeDateByRetireDate(String sdate,String edate)
	{
		return searchEmployeeByRetireDate('D',sdate,edate);
	}
	public static Vector searchEmployeeSpecByRetireDate(String sdate,String edate)
	{
		return searchEmployeeByRetireDate('E',sdate,edate);
	}
	public static Vector searchEmployeeByRetireDate(char querytype,String sdate,String edate,String emptype)
	{
		return searchEmployee(sdate+","+edate+","+emptype,"DR",String.valueOf(querytype));
	}
	public static Vector searchEmployeeSpecByRetireDate(String sdate,String edate,String emptype)
	{
		return searchEmployeeByRetireDate('E',sdate,edate,emptype);
	}

////////////////////////// EMPLOYEE ORG (GDVW) ////////////////////////////
	public static Vector searchEmployeeInfoByOrganize(String key)
	{
		return searchEmployeeByOrganize('I',key);
	}
	public static Vector searchEmployeeSpecByOrganize(String key)
	{
		return searchEmployeeByOrganize('E',key);
	}
	public static Vector searchEmployeeInfoByOrganize(String[] org)
	{
		// Concatenates the first four parts of the organization array into one code. The array
		// needs at least four entries.
		return searchEmployeeByOrganize('I',org[0]+org[1]+org[2]+org[3]);
	}
	public static Vector searchEmployeePersonByOrganize(Vector org)
	{
		// Sends one request per organization code and appends the results in input order.
		Vector n = new Vector();
		for (int i=0;i<org.size();i++)
		{
			String data = (String)org.get(i);
			n = ZVector.addVector(n,searchEmployeePersonByOrganize(data));
		}
		return n;
	}
	public static Vector searchEmployeePersonByOrganize(String key)
	{
		return searchEmployeeByOrganize('P',key);
	}
	public static Vector searchEmployeeByOrganize(char querytype,String key)
	{
		// The code is normalized to 12 characters first, then searched with search type "O".
		key = checkOrgLength12(key);
		return searchEmployee(key,"O",String.valueOf(querytype));
	}
	public static Vector searchEmployeeInfoByOrganizeInYear(Vector org,String key)
	{
		Vector n = new Vector();
		for (int i=0;i<org.size();i++)
		{
			String data = (String)org.get(i);
			n = ZVector.addVector(n,searchEmployeeInfoByOrganizeInYear(data,key));
		}
		return n;
	}
	public static Vector searchEmployeePersonByOrganizeInYear(String key1,String key2)
	{
		return searchEmployeeByOrganizeInYear('P',key1,key2);
	}
	public static Vector searchEmployeeInfoByOrganizeInYear(String key1,String key2)
	{
		return searchEmployeeByOrganizeInYear('I',key1,key2);
	}
	public static Vector searchEmployeeByOrganizeInYear(char querytype,String key1,String key2)
	{
		key1 = checkOrgLength12(key1);
		// Adds "Y=" plus the year key as the option, to the organization search.
		return searchEmployee(key1,"O",String.valueOf(querytype),"Y="+key2);
	}
	public static Vector searchEmployeeInfoByOrganizeInMonth(String key1,String key2)
	{
		return searchEmployeeByOrganizeInMonth('I',key1,key2);
	}
	public static Vector searchEmployeeByOrganizeInMonth(char querytype,String key1,String key2)
	{
		key1 = checkOrgLength12(key1);
		// Adds "M=" plus the month key as the option.
		return searchEmployee(key1,"O",String.valueOf(querytype),"M="+key2);
	}
	public static Vector searchEmployeeInfoByOrganizeBetweenMonth(String key1,String key2,String key3)
	{
		return searchEmployeeByOrganizeBetweenMonth('I',key1,key2,key3);
	}
	public static Vector searchEmployeeByOrganizeBetweenMonth(char querytype,String key1,String key2,String key3)
	{
		key1 = checkOrgLength12(key1);
		// The month range goes as the option "SM=<start>,EM=<end>".
		return searchEmployee(key1,"O",String.valueOf(querytype),"SM="+key2+",EM="+key3);
	}
	public static Vector searchEmployeeInfoByOrganizeBetweenMonth(Vector key1,String key2,String key3)
	{
		return searchEmployeeByOrganizeBetweenMonth('I',key1,key2,key3);
	}
	public static Vector searchEmployeeByOrganizeBetweenMonth(char querytype,Vector key1,String key2,String key3)
	{
		// Normalizes the list, then uses the batched Vector search, so every batch carries the
		// same month option.
		key1 = checkOrgLength12(key1);
		return searchEmployee(key1,"O",String.valueOf(querytype),"SM="+key2+",EM="+key3);
	}
	public static Vector searchEmployeeByOrganizeAndPosition(char querytype,String key,Vector vpos)
	{
		// The positions are joined with "|" after a comma, so org "X" and positions {p1,p2} become
		// "X,p1|p2" under search type "Q". An empty position list sends "X,".
		key = checkOrgLength12(key);
		String pos = "";
		for (int i=0;i<vpos.size();i++)
		{
			if (i==0) pos = (String)vpos.get(i);
			else      pos+="|"+(String)vpos.get(i);
		}
		return searchEmployee(key+","+pos,"Q",String.valueOf(querytype));
	}
	public static Vector searchEmployeeInfoByOrganizeMoreSeniorStaff(String key)
	{
		// Info rows hold the position code in column 1. Rows are removed from the end backwards,
		// so each removal leaves the indexes still to be visited unchanged.
		Vector v = searchEmployeeInfoByOrganize(key);
		for (int i=v.size()-1;i>=0;i--)
		{
			String[] emp = (String[])v.get(i);
			if (!isPositionMoreSeniorStaff(emp[1])) v.remove(i);
		}
		return v;
	}
	public static Vector searchEmployeeInfoByOrganizeAndPosition(String key,Vector vpos)
	{
		return searchEmployeeByOrganizeAndPosition('I',key,vpos);
	}

	public static Vector searchEmployeeInfoByOrganizeAndManagerB(String key)
	{
		// Same backward filtering, keeping rows whose position starts with a managerB letter.
		Vector v = searchEmployeeInfoByOrganize(key);
		for (int i=v.size()-1;i>=0;i--)
		{
			String[] emp = (String[])v.get(i);
			if (!isManagerB(emp[1])) v.remove(i);
		}
		return v;
	}

	public static String checkOrgLength12(String key)
	{
		// Any key not exactly 12 characters is resolved through TLOrganizeInfo.getOrganizeDetail,
		// and its first four fields are concatenated into the full code.
		if (key.length()!=12)
		{
			String[] depart = TLOrganizeInfo.getOrganizeDetail(key);
			key = depart[0]+depart[1]+depart[2]+depart[3];
		}
		return key;
	}

	public static Vector checkOrgLength12(Vector key)
	{
		// Only the first element's length is checked, and the list must not be empty. If that
		// element has 12 characters, the same Vector object is returned as is. Otherwise every
		// element is resolved into a new Vector.
		String skey = (String)key.get(0);
		if (skey.length()==12) return key;

		Vector n = new Vector();
		for (int i=0;i<key.size();i++)
		{
			String[] depart = TLOrganizeInfo.getOrganizeDetail((String)key.get(i));
			n.add(depart[0]+depart[1]+depart[2]+depart[3]);
		}
		return n;
	}


	///////////////////////////////////////////////////////////////////////////////////////
	////////////////////////////// GRADE , POSITION  DD ///////////////////////
	///////////////////////////////////////////////////////////////////////////////////////
	public static Vector searchEmployeeInfoByGrade(String key)
	{
		Vector n = new Vector();
		n.add(key);
		return searchEmployeeInfoByGrade(n);
	}
	public static Vector searchEmployeeInfoByGrade(Vector key)
	{
		// A grade is turned into search grades, then into H positions. Column 0 of each position
		// row gives the codes that are finally searched.
		key = PositionInfo.getGradeForSearch(key);
		key = PositionInfo.searchPositionHByGrade(key);
		key = ZVector.newVector(key,0);
		return searchEmployeeInfoByPosition(key);
	}
	public static Vector searchEmployeeInfoByPosition(String key)
	{
		return searchEmployeeByPosition('I',key);
	}
	public static Vector searchEmployeeInfoByPosition(Vector key)
	{
		return searchEmployeeByPosition('I',key);
	}
	public static Vector searchEmployeePersonByPosition(String key)
	{
		return searchEmployeeByPosition('P',key);
	}
	public static Vector searchEmployeePersonByPosition(Vector key)
	{
		return searchEmployeeByPosition('P',key);
	}
	public static Vector searchEmployeePersonByPosition(Vector key,String key2)
	{
		return searchEmployeeByPosition('P',key,key2);
	}
	public static Vector searchEmployeeByPosition(char querytype,String key)
	{
		// A one-character code listed in positionB takes the branch route. Any other code,
		// one-character ones included, takes the H route.
		if (key.length()==1 && isPositionB(key))
			return searchEmployeeByPositionB(querytype,key);
		else
			return searchEmployeeByPositionH(querytype,key);
	}
	public static Vector searchEmployeeByPosition(char querytype,String key,String key2)
	{
		if (key.length()==1 && isPositionB(key))
			return searchEmployeeByPositionB(querytype,key,key2);
		else
			return searchEmployeeByPositionH(querytype,key,key2);
	}
	public static Vector searchEmployeeByPositionB(char querytype,String key)
	{
		// Branch positions are searched under "UP" with the key prefixed "b,".
		return searchEmployee("b,"+key,"UP",String.valueOf(querytype));
	}
	public static Vector searchEmployeeByPositionB(char querytype,String key,String key2)
	{
		return searchEmployee("b,"+key,"UP",String.valueOf(querytype),key2);
	}
	public static Vector searchEmployeeByPositionH(char querytype,String key)
	{
		// H positions cost two requests, keyed "0,<code>" and "1,<code>", and their results are
		// concatenated in that order.
		return ZVector.addVector(searchEmployee("0,"+key,"UP",String.valueOf(querytype)),
					 searchEmployee("1,"+key,"UP",String.valueOf(querytype)));
	}
	public static Vector searchEmployeeByPositionH(char querytype,String key,String key2)
	{
		return ZVector.addVector(searchEmployee("0,"+key,"UP",String.valueOf(querytype),key2),
					 searchEmployee("1,"+key,"UP",String.valueOf(querytype),key2));
	}
	public static Vector searchEmployeeByPosition(char querytype,Vector key)
	{
		return searchEmployeeByPosition(querytype,key,"");
	}

	public static Vector searchEmployeeByPosition(char querytype,Vector key,String key2)
	{
		// Splits the list into branch and H codes using the same test as the String form. Each
		// group is searched in one request, or two for H. An empty group skips its server call.
		Vector nb = new Vector();
		Vector nh = new Vector();
		for (int i=0;i<key.size();i++)
		{
			String s = (String)key.get(i);
			if (s.length()==1 && isPositionB(s))
				nb.add(s);
			else    nh.add(s);
		}
		return ZVector.addVector(searchEmployeeByPositionB(querytype,nb,key2),
			searchEmployeeByPositionH(querytype,nh,key2));
	}

	public static Vector searchEmployeeByPositionGrade(char querytype,String key)
	{
		// Runs one position search per H position found for the grade, which is two requests each,
		// and appends all results.
		Vector vPos = PositionInfo.searchPositionHByGrade(key);
		Vector vEmp = new Vector();
		for (int i=0;i<vPos.size();i++)
		{
			String[] pos = (String[])vPos.get(i);
			vEmp = ZVector.addVector(vEmp,searchEmployeeByPosition(querytype,pos[0]));
		}
		return vEmp;
	}

	public static Vector searchEmployeeByPositionB(char querytype,Vector key)
	{
		return searchEmployeeByPositionB(querytype,key,"");
	}
	public static Vector searchEmployeeByPositionB(char querytype,Vector key,String key2)
	{
		// An empty list returns at once. An empty key2 sends no option at all, rather than an
		// empty option.
		if (key.size()==0) return new Vector();
		String pos = ZString.getStringFromVector(2,key);
		if (key2.equals(""))
			return searchEmployee("b,"+pos,"UP",String.valueOf(querytype));
		else    return searchEmployee("b,"+pos,"UP",String.valueOf(querytype),key2);
	}

	public static Vector searchEmployeeInfoByPositionB(Vector key)
	{
		return searchEmployeeByPositionB('I',key);
	}

	public static Vector searchEmployeeByPositionH(char querytype,Vector key)
	{
		return searchEmployeeByPositionH(querytype,key,"");
	}
	public static Vector searchEmployeeByPositionH(char querytype,Vector key,String key2)
	{
		// Same empty checks as the branch form, but the joined codes go out twice, under the "0,"
		// and "1," prefixes.
		if (key.size()==0) return new Vector();
		String pos = ZString.getStringFromVector(2,key);
		if (key2.equals(""))
			return ZVector.addVector(searchEmployee("0,"+pos,"UP",String.valueOf(querytype)),
						 searchEmployee("1,"+pos,"UP",String.valueOf(querytype)));
		else
			return ZVector.addVector(searchEmployee("0,"+pos,"UP",String.valueOf(querytype),key2),
						 searchEmployee("1,"+pos,"UP",String.valueOf(querytype),key2));
	}

	///////////////////////////////////////////////////////////////////////////////////////
	//////////////////////////////  ADVANCE  //////////////////////////////////////////////
	///////////////////////////////////////////////////////////////////////////////////////
	public static String[] getEmployeeTopBranch(String key)
	{
		String classSearch = "rte.bl.personnel.epbranch.SearchTopPosition";
		// A business-logic search with parameters {"B", key}. No result yields five blanks, so
		// callers can index the row without a null check.
		Vector v = ZSearch.blSearch(BL_SERVER,classSearch,new String[]{"B",key});
		int size = v.size();
		if (size<=0) return new String[]{"","","","",""};
		return (String[])v.get(0);
	}

	public static Vector searchEmployeeName(String key)
	{
		// Uses the separate SearchName class with search type "N" and query type "A", not
		// CLASS_SEARCH.
		return ZSearch.search(SEARCH_SERVER,BL_SERVER,"rte.search.personnel.personnel.SearchName",key,"N","A");
	}

	public static Vector[] searchEmployeeParentSon(String empID)
	{
		Result result;
		String classSearch = "rte.bl.personnel.personnel.SearchEmpParentSon";
		Object[] param = {empID};
		result = PublicRte.getClientResult(BL_SERVER,classSearch,param);
		int status = result.status();
		// Only status 0 is treated as success, and then the value is cast to Vector[]. Any other
		// status yields two empty Vectors, so callers can always read [0] and [1].
		if (status==0)
			return (Vector[])result.value();

		return  new Vector[]{new Vector(),new Vector()};
	}

	public static Vector searchEmployeeInGroup(char querytype,String key)
	{
		if (key.length()!=12)
		{
			String[] depart = TLOrganizeInfo.getOrganizeDetail(key);
			key = depart[0]+depart[1]+depart[2]+depart[3];
		}
		// Keeps the first three characters and pads with zeros. searchEmployeeUnderOrganize then
		// trims the zero groups, so "001002003004" is searched as "001", the whole group.
		key = key.substring(0,3)+"000000000";
		return searchEmployeeUnderOrganize(querytype,key);
	}

	public static Vector searchEmployeeInDepartment(char querytype,String key)
	{
		if (key.length()!=12)
		{
			String[] depart = TLOrganizeInfo.getOrganizeDetail(key);
			key = depart[0]+depart[1]+depart[2]+depart[3];
		}
		// Keeps six characters, so "001002003004" is searched as "001002".
		key = key.substring(0,6)+"000000";
		return searchEmployeeUnderOrganize(querytype,key);
	}

	public static Vector searchEmployeeInDivision(char querytype,String key)
	{
		if (key.length()!=12)
		{
			String[] depart = TLOrganizeInfo.getOrganizeDetail(key);
			key = depart[0]+depart[1]+depart[2]+depart[3];
		}
		// Keeps nine characters, so "001002003004" is searched as "001002003".
		key = key.substring(0,9)+"000";
		return searchEmployeeUnderOrganize(querytype,key);
	}
	public static Vector searchEmployeeInOrganize(char querytype,String key)
	{
		if (key.length()!=12)
		{
			String[] depart = TLOrganizeInfo.getOrganizeDetail(key);
			key = depart[0]+depart[1]+depart[2]+depart[3];
		}
		// After normalizing, this is the same search as searchEmployeeInDivision.
		return searchEmployeeInDivision(querytype,key);
	}

	public static Vector searchEmployeePersonInDepartment(String key)
	{
		return searchEmployeeInDepartment('P',key);
	}

	public static Vector searchEmployeeUnderOrganize(String key)
	{
		return searchEmployeeUnderOrganize('R',key);
	}

	public static Vector searchEmployeeInfoUnderOrganize(String key)
	{
		return searchEmployeeUnderOrganize('I',key);
	}

	public static Vector searchEmployeePersonUnderOrganize(String key)
	{
		return searchEmployeeUnderOrganize('P',key);
	}


	public static Vector searchEmployeeUnderOrganize(char querytype,String key)
	{
		String org_g;
		String org_d;
		String org_v;
		String org_w;

		// Unlike checkOrgLength12, a key that is not 12 characters is not resolved; it returns an
		// empty Vector.
		if (key.length()!=12) return new Vector();
		// The key is split into four three-character levels. Trailing levels that are "000" or
		// three spaces are dropped from the right, stopping at the first real level. So
		// "001002000000" becomes "001002", "001000003000" becomes "001000003" (the inner "000"
		// stays), and an all-zero key becomes "".
		org_g = key.substring(0,3);
		org_d = key.substring(3,6);
		org_v = key.substring(6,9);
		org_w = key.substring(9);

		// CHECK WORK
		if (org_w.substring(0,3).equals("000") || org_w.substring(0,3).equals("   "))
		{
			org_w = "";
			// CHECK DIVISION
			if (org_v.substring(0,3).equals("000") || org_v.substring(0,3).equals("   "))
			{
				org_v = "";
				// CHECK DEPARTMENT
				if (org_d.substring(0,3).equals("000") || org_d.substring(0,3).equals("   "))
				{
					org_d = "";
					// GROUP
					if (org_g.substring(0,3).equals("000") || org_g.substring(0,3).equals("   "))
					{
						org_g = "";
					}
				}
			}
		}
		key = org_g+org_d+org_v+org_w;

		// Search type "U" with the trimmed prefix finds everyone under that organization level.
		return ZSearch.search(SEARCH_SERVER,BL_SERVER,CLASS_SEARCH,key,"U",String.valueOf(querytype));
	}

	public static Vector searchEmployeeUnderOrganizeBetweenMonth(char querytype,String key,String smonth,String emonth)
	{
		String org_g;
		String org_d;
		String org_v;
		String org_w;

		// Same level trimming as searchEmployeeUnderOrganize, plus the "SM=..,EM=.." month option.
		if (key.length()!=12) return new Vector();
		org_g = key.substring(0,3);
		org_d = key.substring(3,6);
		org_v = key.substring(6,9);
		org_w = key.substring(9);

		// CHECK WORK
		if (org_w.substring(0,3).equals("000") || org_w.substring(0,3).equals("   "))
		{
			org_w = "";
			// CHECK DIVISION
			if (org_v.substring(0,3).equals("000") || org_v.substring(0,3).equals("   "))
			{
				org_v = "";
				// CHECK DEPARTMENT
				if (org_d.substring(0,3).equals("000") || org_d.substring(0,3).equals("   "))
				{
					org_d = "";
					// GROUP
					if (org_g.substring(0,3).equals("000") || org_g.substring(0,3).equals("   "))
					{
						org_g = "";
					}
				}
			}
		}
		key = org_g+org_d+org_v+org_w;

		return ZSearch.search(SEARCH_SERVER,BL_SERVER,CLASS_SEARCH,key,"U",String.valueOf(querytype),"SM="+smonth+",EM="+emonth);
	}

/////////////////////////////////////////////////////////////////////////////
///////////////////////////// SEARCH BY EMPLOYEE GROUP //////////////////////
/////////////////////////////////////////////////////////////////////////////
	public static Vector searchEmployeeInfoByEmpGroup(String key)
	{
		return searchEmployeeByEmpGroup('I',key);
	}

	public static Vector searchEmployeePersonByEmpGroup(String key)
	{
		return searchEmployeeByEmpGroup('P',key);
	}

	public static Vector searchEmployeeByEmpGroup(char querytype,String key)
	{
		System.out.println("EmployeeInfo.searchEmployeeByEmpGroup");
		Vector vEmp = new Vector();
		// Work-group detail rows are reduced to their column 0 IDs. searchEmployee(char, Vector)
		// then chooses the search type from the first ID's length.
		Vector v = EmployeeDetailInfo.searchEmployeeDetailByWorkGroup(key);
		v = ZVector.newVector(v,0);
		vEmp = searchEmployee(querytype,v);
		return vEmp;
	}

	public static String[] getManagerPerson(String manID,String empID)
	{
		clearEmployeePerson();
		Vector v = searchManagerPerson(manID,empID);
		// Exactly one manager row is needed. No manager and several managers both give an 11-slot
		// blank row.
		if (v.size()==1)
			return (String[])v.get(0);
		else    return new String[]{"","","","","","","","","","",""};
	}

	public static String[] getManagerPerson(String employeeID)
	{
		clearEmployeePerson();
		Vector v = new Vector();
		// Seven characters mean an employee ID, and 4 or 12 mean an organization code. Any other
		// length leaves v empty, so the blank row comes back.
		if (employeeID.length()==7)
		{
			v = searchManagerPerson(employeeID);
		}
		else if (employeeID.length()==4 || employeeID.length()==12)
		{
			v = searchManagerPersonByOrganize(employeeID);
		}
		if (v.size() == 1)
			return (String[])v.get(0);
		else    return new String[]{"","","","","","","","","","",""};

	}

	public static Vector searchSonPerson(String employeeID)
	{
		// Asks the structure-control business logic for the direct "son" entries of the key, in
		// person form.
		return ZSearch.bl(BL_SERVER,"rte.bl.personnel.personnel.SearchStructControl",employeeID,"son","P");
	}

	public static Vector searchEngName(Vector key,String searchtype,String querytype)
	{
		// The search is relayed: "rte.PassageResult" on the business-logic server receives the
		// search server, the English-name class and the parameters, and ZSearch.getResultVector
		// unwraps the reply.
		Object[] param = {key,searchtype,querytype};
		Object[] blparam = {SEARCH_SERVER,CLASS_SEARCH_ENGNAME,param};
		Result result = PublicRte.getClientResult(BL_SERVER,"rte.PassageResult",blparam);
		return ZSearch.getResultVector(result);
	}

	public static Vector searchAllSonPerson(String employeeID)
	{
		String[] control;
		// Starts from the direct children of employeeID. The loop below expands every descendant,
		// and rows that are not persons are dropped once they have been expanded.
		Vector vResult = StructControlInfo.searchStructControlByParent('A',employeeID);

		if (vResult.size()==0) return new Vector();

		int i=0;
		while (true)
		{
		    // Each row is expanded in place. Its children are inserted right after it, so they are
		    // visited next. A row whose column 0 is not a person is removed and i stays where it
		    // is. A person row is kept and i moves on.
		    if (!(i<vResult.size())) break;
		    control = (String[])vResult.get(i);
		    System.out.println(vResult.size()+":"+i);
		    ZArray.show(control);
		    Vector vv = StructControlInfo.searchStructControlByParent('A',control[0]);
		    ZVector.show(vv);
		    for (int j=0;j<vv.size();j++)
		    {
			String[] control2 = (String[])vv.get(j);
		        System.out.println("ADD"+(i+j));
			vResult.add((i+j)+1,control2);
			ZVector.show(vResult);
		    }
		    if (!isPerson(control[0])) vResult.remove(i);
		    else i++;
		}

		// Column 0 of each remaining row is a person ID, and all of them are fetched in one 'P'
		// search.
		return searchEmployeePerson(ZVector.newVector(vResult,0));
	}

	public static boolean isEmployeeActive(String employeeID)
	{
		String[] employee = getEmployeePerson(employeeID);
		// Column 3 (preName) is blank in getEmployeePerson's fallback row, so an ID with no row
		// reads as inactive.
		if (employee[3].equals("")) return false;
		return true;
	}

	public static Vector searchManagerPerson(String manID,String empID)
	{
		if (!isEmployeeActive(manID)) return new Vector();
		Vector v = StructControlInfo.searchStructControlByEmp('A',manID);
		if (v.size()<=0) return new Vector();
		// With a single control row for the manager, that row is resolved up to a person and that
		// person is returned.
		if (v.size()==1)
		{
			String[] control = (String[])v.get(0);
			control = getRealManagerPerson(control);
			return searchEmployeePerson(control[2]);
		}
		else
		{
			// With several control rows, the right one is the row matching the child entry that
			// pairs empID with manID. Its column 0 must equal the child's column 2 and its column
			// 1 the child's column 3. If nothing matches, the result is empty.
			Vector vSon = StructControlInfo.searchStructControlByParent('A',manID);
			for (int i=0;i<vSon.size();i++)
			{
				String[] son = (String[])vSon.get(i);
				if (son[0].equals(empID) && son[2].equals(manID))
				{
					for (int j=0;j<v.size();j++)
					{
						String[] control = (String[])v.get(j);
						if (control[0].equals(son[2]) && control[1].equals(son[3]))
						{
							control = getRealManagerPerson(control);
							return searchEmployeePerson(control[2]);
						}
					}
				}
			}

		}
		return new Vector();
	}
	public static Vector searchManagerPerson(String employeeID)
	{
		if (!isEmployeeActive(employeeID)) return new Vector();
		Vector v = StructControlInfo.searchStructControlByEmp('A',employeeID);

		ZVector.show(v);
		if (v.size()==0) return new Vector();

		// Adds one row per control row, each resolved up to a person. getEmployeePerson never
		// returns null, so an unknown manager adds a fallback row instead of being skipped.
		Vector n = new Vector();
		for (int i=0;i<v.size();i++)
		{
			String[] control = (String[])v.get(i);

			control = getRealManagerPerson(control);
			n.add(getEmployeePerson(control[2]));
		}
		return n;
	}

	public static String[] getRealManagerPerson(String control[])
	{
		boolean isPerson;
		Vector v = new Vector();
		v.add(control);

		// Dashes in column 2 are removed in the caller's own array. The loop then climbs while
		// column 2 is not a person: it looks up that code's control rows and takes the first. It
		// stops at a person or when no row exists, and returns the last row reached, which can
		// still name a non-person.
		control[2] = ZString.replaceString(control[2],"-","");
		isPerson = isPerson(control[2]);
		while (!isPerson && v.size()>0)
		{
			v = StructControlInfo.searchStructControlByEmp('A',control[2]);
			if (v.size()<=0) break;
			control = (String[])v.get(0);
			control[2] = ZString.replaceString(control[2],"-","");
			isPerson = isPerson(control[2]);
		}

		return control;
	}

	public static Vector searchManagerPersonControlAll(String key)
	{
		// Asks the structure-control business logic for "parentcontrol" entries of the key, in
		// person form.
		return ZSearch.bl(BL_SERVER,"rte.bl.personnel.personnel.SearchStructControl",key,"parentcontrol","P");
	}

	public static Vector searchManagerPersonControl(String key)
	{
		Vector v = searchManagerPersonControlAll(key);
		// Backward removal of rows whose position column 8 is a chief level.
		for (int i=v.size()-1;i>=0;i--)
		{
			String[] employee = (String[])v.get(i);
			if (isChief(employee[8])) v.remove(i);
		}
		return v;
	}

	public static Vector searchManagerPersonByOrganize(String key)
	{
		String orgcode = key;
		String[] structpv,detail;
		Vector vEmp = new Vector();
		// A 12-character code is replaced by column 5 of its organization detail for the
		// StructPVInfo lookup. With no StructPV entry the people of the original key are searched
		// instead. Otherwise the person named in StructPV column 0 is searched. Either way, only
		// managers are kept.
		if (orgcode.length()==12)
		{
			detail = TLOrganizeInfo.getOrganizeDetail(orgcode);
			orgcode = detail[5];
		}
		structpv = StructPVInfo.getStructPV(orgcode);
		if (structpv==null)
		{
			vEmp = searchEmployeePersonByOrganize(key);
		}
		else
		{
			vEmp = searchEmployeePerson(structpv[0]);
		}

		return getManager(vEmp);
	}

	public static Vector searchAuthorizeBranch(String key)
	{
		Vector v = searchEmployeePersonByOrganize(key);
		v = getManager(v);
		// An empty list must not reach checkAuthorize, which reads row 0.
		if (v.size()<=0) return v;
		return checkAuthorize(v);
	}

	public static Vector checkAuthorize(Vector vM)
	{
		// After sorting by position column 8, rows with position "B" are removed unless both the
		// first and the last row hold "B". The non-empty Vector that the sort returns is changed
		// in place.
		vM = ZVector.sortVector(vM,8);
		String[] hManager = (String[])vM.get(0);
		if (!hManager[8].equals("B"))
		{
			return cutoffPosition(vM,"B");
		}
		else
		{
			String[] lManager = (String[])vM.get(vM.size()-1);
			if (!lManager[8].equals("B"))
			{
				return cutoffPosition(vM,"B");
			}
		}
		return vM;
	}

	public static Vector cutoffPosition(Vector v,String posCode)
	{
		// Removes matching rows from the given Vector itself, back to front, and returns that same
		// Vector.
		int size = v.size();
		for (int i=size-1;i>=0;i--)
		{
			String[] employee = (String[])v.get(i);
			if (employee[8].equals(posCode))
			{
				v.remove(i);
			}
		}
		return v;
	}

	public static Vector searchBranchManager(String key)
	{
		Vector v = searchEmployeePersonByOrganize(key);
		return getManager(v);
	}

	public static String[] getManagerPersonInOrganize(String key)
	{
		Vector v = searchManagerPersonInOrganize(key);
		// Like getManagerPerson, only a single manager counts, and anything else gives 11 blanks.
		if (v.size()==1)
			return (String[])v.get(0);

		return new String[]{"","","","","","","","","","",""};
	}

	public static Vector searchManagerPersonInOrganize(String key)
	{
		String orgcode = key;
		String[] detail;
		if (orgcode.length()==12)
		{
			detail = TLOrganizeInfo.getOrganizeDetail(orgcode);
			orgcode = detail[5];
		}

		// The people of the key are filtered by getManager using each row's own org column.
		Vector vEmp = searchEmployeePersonByOrganize(key);
		return getManager(vEmp);
	}

	public static String[] getManagerPersonByOrganize(String codeWorknumber,String grade)
	{

	System.out.println("EmployeeInfo.getManagerPersonByOrganize("+codeWorknumber+","+grade+")");
		Vector v;
		v = searchManagerPersonByOrganize(codeWorknumber,grade);

		// Zero or several managers give a blank person row from clearEmployeePerson.
		if (v.size()==1)
			return (String[])v.get(0);
		else    return clearEmployeePerson();
	}

	public static Vector searchManagerPersonByOrganize(String codeWorknumber,String grade)
	{
		// If the grade already counts as a manager for that organization, the search moves up to
		// column 1 of the parent structure, so it finds that manager's own manager.
		if (isManager(grade,codeWorknumber))
		{
			String[] parent = TLOrganizeInfo.getParentStruct(codeWorknumber);
			codeWorknumber = parent[1];
		}
		return searchManagerPersonByOrganize(codeWorknumber);
	}

	public static String[] getStructManagerPersonByEmp(String key)
	{
		// Column 1 of the first structure-person row is looked up as an employee. No row gives
		// null.
		Vector v = StructPersonInfo.searchStructPersonByEmp('A',key);
		if (v.size()==0) return null;
		String[] data = (String[])v.get(0);
		return getEmployeePerson(data[1]);
	}

	public static Vector getManager(Vector vEmp)
	{
		Vector vResult = new Vector();
		for (int i=0;i<vEmp.size();i++)
		{
			String[] data = (String[])vEmp.get(i);
			// Position column 8 is tested against organization column 6, which isManager uses to
			// choose between the branch and head-office rules.
			if (isManager(data[8],data[6]))
				vResult.add(data);
		}
		return vResult;
	}

	public static String[] getHighManager(Vector vEmp)
	{
		Vector vM = getManager(vEmp);
		if (vM.size()<=0) return null;
		// The high manager is the last row after sorting by position column 8, and the low manager
		// is the first. Both are null when no manager is present.
		vM = ZVector.sortVector(vM,8);
		return (String[])vM.get(vM.size()-1);
	}

	public static String[] getLowManager(Vector vEmp)
	{
		Vector vM = getManager(vEmp);
		if (vM.size()<=0) return null;
		vM = ZVector.sortVector(vM,8);
		return (String[])vM.get(0);
	}

	public static Vector getVectorEmployeeType()
	{
		Vector v = new Vector();
		for (int i=0;i<empType.length;i++)
		{
			v.add(empType[i]);
		}
		return v;
	}

	public static String getEmployeeTypeName(String key)
	{
		if (key.equals("")) return "";
		return ZArray.getDataEquals(empType,key,0,1);
	}

	public static String[] getSuperManagerPerson(String employeeID)
	{
		clearEmployeePerson();
		Vector v = new Vector();
		if (employeeID.length()==7)
		{
			v = searchSuperManagerPerson(employeeID);
		}
		else if (employeeID.length()==4 || employeeID.length()==12)
		{
			v = searchSuperManagerPersonByOrganize(employeeID);
		}
		// The organization route can return null, so that is checked before the size. Only a
		// single result is used.
		if (v != null && v.size() == 1)
			return (String[])v.get(0);
		else    return clearEmployeePerson();

	}

	public static Vector searchSuperManagerPerson(Vector v)
	{
		// Each distinct ID is resolved once. The ID is added to its super-manager row so the row
		// can be found again by column 0.
		Vector vSearch = ZVector.getVectorStringUnique(v);
		Vector n = new Vector();
		for (int i=0;i<vSearch.size();i++)
		{
			String data = (String)vSearch.get(i);
			System.out.println("------------------------------> DATA : "+data);
			String[] result = ZArray.addStringToArray(data,getSuperManagerPerson(data));
			n.add(result);
		}

		for (int i=0;i<v.size();i++)
		{
			// Each element of the input Vector is replaced in place by the row for its ID, so
			// duplicate IDs share one lookup.
			String data = (String)v.get(i);
			String[] ndata = ZVector.getDataEquals(n,data,0);
			v.set(i,ndata);
		}
		return v;
	}

	public static Vector searchSuperManagerPerson(String employeeID)
	{
		// The chain is: the direct manager, then that manager's info row, then its department
		// (info column 3), then the managers of that department.
		String[] manager = getManagerPerson(employeeID);
		manager = getEmployeeInfo(manager[1]);
		Vector v = searchManagerPersonByOrganize(manager[3]);
		return v;
	}

	public static Vector searchSuperManagerPersonByOrganize(String key)
	{
		String orgcode = key;
		Vector vOrg,vp;
		String[] strorg,strpv;

		vOrg = TLOrganizeInfo.searchAllParentStruct(orgcode);
		int size = vOrg.size();
		// Walks the parent structures in the order TLOrganizeInfo returns them. The first one with
		// a StructPV row supplies the person, and null comes back when none has one.
		for (int i=0;i<vOrg.size();i++)
		{
			strorg = (String[])vOrg.get(i);
			orgcode = strorg[0];
			System.out.println("--------------------?ORGCODE "+orgcode);
			vp = StructPVInfo.searchStructPV('A',orgcode);
			if (vp.size()>0)
			{
				strpv = (String[])vp.get(0);
				return searchEmployeePerson(strpv[0]);
			}
		}

		return null;
	}


	public static String[] getManagerOrganizePerson(String employeeID)
	{
		clearEmployeePerson();
		Vector v = searchManagerOrganizePerson(employeeID);
		if (v.size()>1)
		{
			// Several candidates are narrowed with checkManagerApprove before the first is taken,
			// and an empty result gives a blank person row.
			v = checkManagerApprove(v);
		}
		if (v.size()<=0)
			return clearEmployeePerson();
		else
			return (String[])v.get(0);
	}
	public static Vector searchManagerOrganizePerson(String employeeID)
	{
		Vector v = new Vector();
		if (employeeID.length()==7)
		{
			v = searchManagerPerson(employeeID);
		}
		else if (employeeID.length()==4 || employeeID.length()==12)
		{
			v = searchManagerPersonByOrganize(employeeID);
		}
		return v;
	}

	public static String[] getManagerDepartmentPerson(String employeeID)
	{
		clearEmployeePerson();
		Vector v = searchManagerDepartmentPerson(employeeID);
		if (v.size()>1)
		{
			v = checkManagerApprove(v);
		}
		if (v.size()<=0)
			return clearEmployeePerson();
		else
			return (String[])v.get(0);
	}

	public static Vector<String[]> searchManagerDepartmentPerson(String empID)
	{
		String[] emp = getEmployeePerson(empID);
		// The employee's organization, person column 6, is mapped to its department. Only people
		// with department-manager positions there are kept.
		String depart = TLOrganizeInfo.getDepartmentSai(emp[6]);
		return checkManagerDepartmentPerson(searchEmployeePersonByOrganize(depart));
	}

	public static Vector<String[]> checkManagerDepartmentPerson(Vector<String[]> vEmp)
	{
		int size = vEmp.size();
		// Removes, back to front, the rows whose position column 8 is not a department-manager
		// level. The input Vector is changed in place.
		for (int i=size-1;i>=0;i--)
		{
			String[] emp = vEmp.get(i);
			if (!isManagerDepartment(emp[8]))
				vEmp.remove(i);
		}
		return vEmp;
	}

	public static Vector<String[]> searchManagerDepartmentPersonByOrganize(String orgCode)
	{
		return checkManagerDepartmentPerson(searchEmployeePersonByOrganize(orgCode));
	}

	public static String[] getManagerDepartmentPersonByOrganize(String orgCode)
	{
		clearEmployeePerson();
		Vector v = searchManagerDepartmentPersonByOrganize(orgCode);
		// Takes the first department manager, or a blank person row when there is none.
		if (v.size()<=0)
			return clearEmployeePerson();
		else
			return (String[])v.get(0);
	}

	public static String[] getManagerPersonMoreDepartment(String employeeID)
	{
		Vector v = new Vector();
		String[] manager = clearEmployeePerson();
		Vector vM1 = new Vector();
		int i=0;
		// Climbs at most four levels. When the manager found is not a superMan level, the search
		// moves to that manager and blanks manager[1] so the loop runs again. It stops early on a
		// blank position, and after four levels it can return a row whose column 1 is blank.
		while (manager[1].equals("") && i<4)
		{
			vM1 = searchManagerPerson(employeeID);
			if (vM1.size()>=1)
				manager = (String[])vM1.get(0);
			ZArray.show(manager);
			if (manager[8].equals(""))
				break;
			if (!isSuperMan(manager[8]))
			{
				employeeID = manager[1];
				manager[1] = "";
			}
			i++;
		}
			return manager;
	}

	public static Object[] getManagerEmployeePerson(Vector v)
	{
		Vector m = new Vector();
		Vector e = new Vector();
		for (int i=0;i<v.size();i++)
		{
			String[] data = (String[])v.get(i);
			// Rows whose position column 8 is an H manager or superMan level go to the first
			// Vector and the rest to the second. Callers cast the two Object[] slots back to
			// Vector.
			if (isManagerH(data[8]) || isSuperMan(data[8]))
				m.add(data);
			else
				e.add(data);
		}
		return new Object[]{m,e};
	}

	public static Vector getOnlyEmployeePerson(Vector v)
	{
		Vector n = new Vector();
		for (int i=0;i<v.size();i++)
		{
			String[] data = (String[])v.get(i);
			// Keeps only the rows that getManagerEmployeePerson would put in its second Vector.
			if (!isManagerH(data[8]) && !isSuperMan(data[8]))
				n.add(data);
		}
		return n;
	}

	public static Vector getUniqueEmployeeInfo(Vector v)
	{
		Vector v7 = ZVector.getVectorIFLength(v,0,7);
		Vector v8 = ZVector.getVectorIFLength(v,0,8);

		// When either the seven- or the eight-character ID group is empty, the input is returned
		// unchanged.
		if (v7.size()<=0 || v8.size()<=0) return v;

		// For each seven-character row paired with an eight-character row on their first seven
		// characters, only one survives. A result of 2 drops the seven-character row and 1 drops
		// the eight-character row. The result lists the seven-character rows first.
		for (int i=v7.size()-1;i>=0;i--)
		{
			String[] emp = (String[])v7.get(i);
			String[] data = ZVector.getDataEqualsByLength(v8,emp[0],0,7);
			if (data!=null)
			{
				int last = getLastIndexActiveEmployeeInfo(emp,data);
				if (last==2)
					v7.remove(i);
				else
				{
					int ind = ZVector.getIndexEquals(v8,data[0],0);
					v8.remove(ind);
				}
			}
		}

		return ZVector.addVector(v7,v8);
	}

	public static int getLastIndexActiveEmployeeInfo(String[] emp1,String[] emp2)
	{
		// Column 8 is retireDate in the info layout. An open "00000000" wins first for emp1 and
		// then for emp2. Otherwise the later date, by M.cmps, wins, and a tie goes to 2.
		if (emp1[8].equals("00000000"))
		{
			return 1;
		}
		if (emp2[8].equals("00000000"))
		{
			return 2;
		}
		else if (M.cmps(emp1[8],emp2[8])>0)
		{
			return 1;
		}
		else return 2;
	}

	public static String getFormatEmployeeID(String empid)
	{
		// Inserts a dash after the third character, so "1234567" becomes "123-4567". The ID needs
		// at least three characters.
		return empid.substring(0,3)+"-"+empid.substring(3);
	}

	public static String getUnFormatEmployeeID(String empid)
	{
		return ZString.removeString(empid,"-");
	}

	public static Vector searchAllPositionB()
	{
		// The rows added are the static positionB arrays themselves, so changing a returned row
		// changes positionB.
		Vector v = new Vector();
		for (int i=0;i<positionB.length;i++)
		{
			v.add(positionB[i]);
		}
		return v;
	}

	public static Vector getPositionPerson(Vector v,String[] pos)
	{
		Vector n = new Vector();
		// A person is added once for each matching entry in pos, so a code repeated in pos adds
		// the same row twice.
		for (int i=0;i<v.size();i++)
		{
			String[] person = (String[])v.get(i);
			for (int j=0;j<pos.length;j++)
			{
				if (person[8].equals(pos[j]))
					n.add(person);
			}
		}
		return n;
	}

	public static Vector getPositionMoreSeniorStaff(Vector v)
	{
		Vector n = new Vector();
		for (int i=0;i<v.size();i++)
		{
			String[] person = (String[])v.get(i);
			// Codes shorter than four characters are skipped before the level test, which reads
			// from index 2.
			if (person[8].length()>=4)
			{
				if (isPositionMoreSeniorStaff(person[8]))
					n.add(person);
			}
		}
		ZVector.show(n);
		return n;
	}

	public static boolean isPositionMoreSeniorStaff(String posCode)
	{
		// The characters from index 2 on, which are the last two of a four-character code, must be
		// at least "10" by M.cmps.
		if (M.cmps(posCode.substring(2),"10")>=0)
			return true;
		return false;
	}


	public static Vector getPositionMoreManager(Vector v)
	{
		Vector n = new Vector();
		for (int i=0;i<v.size();i++)
		{
			String[] person = (String[])v.get(i);
			if (person[8].length()>=4)
			{
				// The same level test as the senior-staff filter, but with a threshold of "12".
				if (M.cmps(person[8].substring(2),"12")>=0)
					n.add(person);
			}
		}
		return n;
	}

	// Position level ranges used by the manager checks below
	public static String[] managerH     = {"12","17"};
	/**
	 * managerB and vp are sets of single first characters matched by equality. The other pairs are
	 * inclusive lower and upper bounds on the level characters.
	 */
	public static String[] managerB     = {"A","B","M","U","S","T"};
	public static String[] managerOrg   = {"12","15"};
	public static String[] managerTop   = {"16","19"};
	public static String[] superEmp     = {"12","17"};
	public static String[] superMan     = {"14","22"};
	public static String[] vp           = {"0","5"};
	public static String[] chief        = {"17","22"};
	public static String[] executive    = {"18","19"};

	public static boolean isChief(String pos)
	{
		// Only four-character codes count. A first letter of A, B or C is always chief. An H code
		// is chief when its last two characters lie between chief[0] and chief[1], inclusive, by
		// M.cmps.
		if (pos.length()!=4) return false;
		String prepos = pos.substring(0,1);
		if (prepos.equals("A") || prepos.equals("B") || prepos.equals("C"))
		{
			return true;
		}
		else
		{
			if (!(pos.substring(0,1).equals("H")))
			{
				return false;
			}
			else
			{
				pos = pos.substring(2);
				if (M.cmps(pos,chief[0])>=0 && M.cmps(pos,chief[1])<=0)
				{
					return true;
				}
				return false;
			}
		}
	}

	public static boolean isManagerH(String pos)
	{
		// The code must be non-empty and start with "H". Its characters from index 2 are compared
		// by M.cmps with the managerH bounds, both ends included.
		if (!(pos.substring(0,1).equals("H")))
		{
			return false;
		}

		pos = pos.substring(2);
		if (M.cmps(pos,managerH[0])>=0 && M.cmps(pos,managerH[1])<=0)
		{
			return true;
		}
		return false;
	}

	public static boolean isManagerOrganize(String pos)
	{
		// The same H test, against the managerOrg bounds.
		if (!(pos.substring(0,1).equals("H")))
		{
			return false;
		}

		pos = pos.substring(2);
		if (M.cmps(pos,managerOrg[0])>=0 && M.cmps(pos,managerOrg[1])<=0)
		{
			return true;
		}
		return false;
	}

	public static boolean isTopManagement(String pos)
	{
		// The same H test, against the managerTop bounds.
		if (!(pos.substring(0,1).equals("H")))
		{
			return false;
		}

		pos = pos.substring(2);
		if (M.cmps(pos,managerTop[0])>=0 && M.cmps(pos,managerTop[1])<=0)
		{
			return true;
		}
		return false;
	}

	public static boolean isManagerDepartment(String pos)
	{
		// The same H test, against the fixed bounds "14" to "15".
		if (!(pos.substring(0,1).equals("H")))
		{
			return false;
		}

		pos = pos.substring(2);
		if (M.cmps(pos,"14")>=0 && M.cmps(pos,"15")<=0)
		{
			return true;
		}

		return false;
	}

	public static boolean isManagerGroup(String pos)
	{
		// The same H test, against the fixed bounds "16" to "17".
		if (!(pos.substring(0,1).equals("H")))
		{
			return false;
		}

		pos = pos.substring(2);
		if (M.cmps(pos,"16")>=0 && M.cmps(pos,"17")<=0)
		{
			return true;
		}

		return false;
	}

	public static boolean isManagerB(String pos)
	{
		// Only the first character is compared, with each managerB letter.
		pos = pos.substring(0,1);
		for (int i=0;i<managerB.length;i++)
		{
			if (pos.equals(managerB[i]))
				return true;
		}

		return false;
	}

	public static boolean isManager(String pos,String depart)
	{
	System.out.println(pos+":"+depart);
		// A 12-character organization starting with 'b', or a three-character one, selects the
		// branch rule. Every other organization, four-character codes included, uses the H rule.
		char type = 'H';
		if (depart.length()==12)
		{
			if (depart.charAt(0)=='b')
				type = 'B';
		}
		else if (depart.length()==3)
		{
			type = 'B';
		}

		if (type=='H')
		{
			return isManagerH(pos);
		}
		else
		{
			return isManagerB(pos);
		}
	}

	public static Vector<String[]> checkManagerApprove(Vector<String[]> vEmp)
	{
		int size = vEmp.size();
		// Removes, back to front, every row that isManagerApprove rejects. The given Vector is
		// changed in place.
		for (int i=size-1;i>=0;i--)
		{
			String[] emp = vEmp.get(i);
			if (!isManagerApprove(emp))
				vEmp.remove(i);
		}
		return vEmp;
	}

	public static boolean isManagerApprove(String empID)
	{
		String[] manager = getEmployeeInfo(empID);
		return isManagerApprove(manager);
	}

	public static boolean isManagerApprove(String[] emp)
	{
		// Column 1 holds the employee ID in a person row but the position in an info row. A
		// seven-character value therefore means a person row, and the position is read from column
		// 8 instead.
		if (emp[1].length()==7)
			return PositionInfo.isManagerApprove(emp[8]);
		else
			return PositionInfo.isManagerApprove(emp[1]);
	}

	public static boolean isManager(String empID)
	{
		Vector v = searchEmployeePerson(empID);
		if (v.size()>0)
		{
			String[] employee = (String[])v.get(0);
			if (employee[2].equals("H"))
				return isManagerH(employee[8]);
			else if (employee[2].equals("M"))
				return isManagerH(employee[8]);
			else
				return isManagerB(employee[8]);
		}
		else
			return false;
	}

	public static boolean isVP(String pos)
	{
		// Only the first character is compared, with the two vp entries.
		pos = pos.substring(0,1);
		for (int i=0;i<vp.length;i++)
		{
			if (pos.equals(vp[i]))
				return true;
		}

		return false;
	}

	public static boolean isSuperEmp(String pos)
	{
		// A seven-character input is taken as an employee ID and replaced by that person's
		// position. An unknown ID is false.
		if (pos.length()==7)
		{
			Vector v = searchEmployeePerson(pos);
			if (v.size()<=0) return false;
			String[] employee = (String[])v.get(0);
			pos = employee[8];
		}
		if (!(pos.substring(0,1).equals("H")))
		{
			return false;
		}
		pos = pos.substring(2);
		if (M.cmps(pos,superEmp[0])>=0 && M.cmps(pos,superEmp[1])<=0)
		{
			return true;
		}
		return false;
	}

	public static boolean isSuperMan(String pos)
	{
		// Resolves a seven-character ID the same way as isSuperEmp, then tests it against the
		// superMan bounds.
		if (pos.length()==7)
		{
			Vector v = searchEmployeePerson(pos);
			if (v.size()<=0) return false;
			String[] employee = (String[])v.get(0);
			pos = employee[8];
		}
		if (!(pos.substring(0,1).equals("H")))
		{
			return false;
		}
		pos = pos.substring(2);
		if (M.cmps(pos,superMan[0])>=0 && M.cmps(pos,superMan[1])<=0)
		{
			return true;
		}
		return false;
	}

	public static boolean isActive(String sdate,String edate,String entryDate,String resignDate)
	{
		// Inactive only when the resign date is at or before sdate and it is either a real date or
		// the entry date falls after edate. An open "00000000" resign date therefore counts as
		// inactive only for someone who entered after the period.
		if (M.cmps(resignDate,sdate)<=0 &&
			(!resignDate.equals("00000000") || M.cmps(entryDate,edate)>0))
			return false;
		return true;
	}

	public static boolean isActive(String date,String entryDate,String resignDate)
	{
		// The single-date form, with date as both the start and the end of the period.
		if (M.cmps(resignDate,date)<=0 &&
			(!resignDate.equals("00000000") || M.cmps(entryDate,date)>0))
			return false;
		return true;
	}

	public static boolean isEmployee(String empID)
	{
		// True when the 'P' search finds at least one row, whatever that row holds.
		Vector v = searchEmployeePerson(empID);
		if (v.size()>0)
			return true;
		else
			return false;
	}

	public static boolean isPerson(String empid)
	{
		// Lengths 3, 4 and 12, the lengths used for organization codes elsewhere here, are not
		// persons. Every other length, including 0, is.
		if (empid.length()==3 ||
		        empid.length()==4 ||
			empid.length()==12)
		return false;
		else return true;
	}

	public static boolean isEmployeeBranch(String empID)
	{
		// A seven-character ID is a branch employee when its organization (person column 6) has
		// three characters. A three-character code is itself branch, and a four-character code or
		// any other length is not.
		if (empID.length()==7)
		{
			Vector v = searchEmployeePerson(empID);
			if (v.size()<1) return false;
			String[] person = (String[])v.get(0);
			if (person[6].length()==3)
				return true;
			else
				return false;
		}
		else if (empID.length()==3)
		{
			return true;
		}
		else if (empID.length()==4)
		{
			return false;
		}

		return false;
	}

	public static boolean isStampPerson(String empID)
	{
		// True only when column 15 of the employee detail row is "Y".
		String[] employee = EmployeeDetailInfo.getEmployeeDetail(empID);
		if (employee[15].equals("Y"))
			return true;
		else
			return false;
	}

	public static boolean isLastUpdate(String oresign,String nresign)
	{
		// An open new resign date always wins and an open old one always loses. Otherwise the new
		// date wins only when it is strictly later.
		if (nresign.equals("00000000"))
			return true;
		else if (oresign.equals("00000000"))
			return false;
		else if (M.cmps(oresign,nresign)<0)
			return true;
		else
			return false;
	}

	/**
	 * Gets the payroll type from a sales type.
	 * @param type one-character sales type
	 * @return payroll type
	 */
	public static String changeTypeToPayroll(String type)
	{
		// Looks up merge_type by column 0 and returns column 1, so "L" gives "A".
		return ZArray.getDataEquals(merge_type,type,0,1);
	}

	/**
	 * Gets the sales type from a payroll type.
	 * @param type one-character payroll type
	 * @return sales type
	 */
	public static String changeTypeToSales(String type)
	{
		// Looks up merge_type by column 1 and returns column 0, so "K" gives "G".
		return ZArray.getDataEquals(merge_type,type,1,0);
	}


	///////////////////////// SORT ///////////////////////////////
	public static int getIndex(String type,String data)
	{
		// Only the "INFO" layout is recognized.
		String[] FIX_DATA = null;
		if (type.equals("INFO")) FIX_DATA=EMP_INFO;

		for (int i=0;i<FIX_DATA.length;i++)
		{
			if (data.equals(FIX_DATA[i]))
				return i;
		}

		return -1;
	}

	public static Vector sortEmployeeInfoByEmpID(Vector v)
	{
		// The sort column comes from the EMP_INFO layout: employeeID 0, firstName 6, department 3,
		// departmentName 4.
		return ZVector.sortVector(v,getIndex("INFO","employeeID"));
	}

	public static Vector sortEmployeeInfoByName(Vector v)
	{
		return ZVector.sortVector(v,getIndex("INFO","firstName"));
	}

	public static Vector sortEmployeeInfoByDepartment(Vector v)
	{
		return ZVector.sortVector(v,getIndex("INFO","department"));
	}

	public static Vector sortEmployeeInfoByDepartmentName(Vector v)
	{
		return ZVector.sortVector(v,getIndex("INFO","departmentName"));
	}

//////////////// INTERNATIONAL ///////////////////
	public static Vector searchEngName(String key,String searchType,String queryType)
	{
		// Runs the English-name class with the caller's search and query types. The one-argument
		// form uses "E" and "A".
		return ZSearch.search(SEARCH_SERVER,BL_SERVER,CLASS_SEARCH_ENGNAME,key,searchType,queryType);
	}

	public static Vector searchEngName(String key)
	{
		return searchEngName(key,"E","A");
	}

	public static String[] getEngName(String key)
	{
		return ZVector.getStringArray(searchEngName(key),0);
	}

	public static Vector searchEducationName(String key)
	{
		// Uses the education-name class with empty search and query types.
		return ZSearch.search(SEARCH_SERVER,BL_SERVER,"rte.search.personnel.personnel.SearchEducationName",key,"","");
	}

/////////////////// POSITION /////////
	public static Vector searchPositonName(String key,String searchtype,String querytype)
	{
		System.out.println("EmployeeInfo.searchPositionName("+key+","+searchtype+","+querytype+")");
		// The position-name lookup uses the employee search class. Only the caller's search and
		// query types steer it.
		return ZSearch.search(SEARCH_SERVER,BL_SERVER,CLASS_SEARCH,key,searchtype,querytype);
	}

	public static String getCompensation(String amount)
	{
		amount = checkAmount(amount);
		// The amount is normalized first, then checked in order. A value at or below zero gives
		// "0000000.00". One at or above compensationFund[1] is capped to it. One below or equal to
		// compensationFund[0] gives that bound. Any other value is returned normalized.
		if (M.ctoi(amount)<=M.ctoi("0"))
			return "0000000.00";
		else if (M.ctoi(amount)>=M.ctoi(compensationFund[1]))
			return compensationFund[1];
		else if (M.ctoi(amount)<M.ctoi(compensationFund[0]))
		        return compensationFund[0];
		else if (M.ctoi(amount)==M.ctoi(compensationFund[0]))
		        return compensationFund[0];
		{
			System.out.println("amount:"+amount);
			return amount;
		}
	}

	public static String checkAmount(String amount)
	{
		// Grouping commas are removed before the text reaches M's numeric helpers, which format it
		// with two decimal places.
		amount = amount.replaceAll(",","");
		amount = M.addnum(amount,"0.00",2);
		amount = M.rshift(M.undot(amount),2,'0');
		amount = M.lshift(amount,2,'0');
		amount = M.endot(amount,2);
		return amount;
	}

	public static Vector searchEmpEntryDate(String sdate, String eDate, String type, String select)
	{
		// The four values go to the business-logic search in this order: start date, end date,
		// type, select.
		Object[] param = {sdate,eDate,type,select};
		return ZSearch.blSearch(BL_SERVER,"rte.bl.personnel.personnel.SearchEmpEntryDate",param);
	}
}
