/*
 * Wraps a remote personnel search service and the organization-structure lookups behind static
 * helpers. Most methods build three values: a key, a search-type code and a query-type code. They
 * pass these, with the two server names and the search class name, to ZSearch.search and get back
 * a Vector of String[] rows, whose columns are fixed by the query type. The search type is usually
 * chosen from the key's length: 7 or 8 characters give E, 10 give P, 13 give C and 1 gives T. The
 * "All" variants add the option "T=A". Manager lookups climb StructControlInfo rows and classify
 * position codes by the static code ranges near the end. SEARCH_SERVER and BL_SERVER are shared
 * mutable statics read on every call, so setServer must run before any search that needs other
 * servers.
 */
package utility.personnel.tlhrms;

import java.util.Vector;

import layout.service.srvpayroll.Remployee;

import manit.M;
import manit.rte.Result;

import utility.personnel.personnel.EmployeeDetailInfo;
import utility.personnel.personnel.PositionInfo;
import utility.personnel.personnel.SalescoInfo;
import utility.personnel.personnel.StructControlInfo;
import utility.personnel.personnel.StructPVInfo;
import utility.personnel.personnel.StructPersonInfo;
import utility.personnel.personnel.TLOrganizeInfo;
import utility.personnel.support.ZArray;
import utility.personnel.support.ZSearch;
import utility.personnel.support.ZString;
import utility.personnel.support.ZVector;
import utility.rteutility.PublicRte;
import utility.sales.SalesModel;
import utility.support.DateInfo;

/**
 * Has only static members; the server names and searchLimit are class-wide state seen by every
 * caller in the JVM.
 */
public class EmployeeInfo {
    
    /**
     * Public and non-final so setServer can replace it; each search reads the current value at
     * call time.
     */
    public static String SEARCH_SERVER="searchservice";
    public static String BL_SERVER="blservice";
    
    /**
     * Search class handed to ZSearch by almost every query here; CLASS_SEARCH_ENGNAME is used only
     * by searchEngName.
     */
    public static String CLASS_SEARCH="rte.search.personnel.personnel.SearchEmployee";
    public static String CLASS_SEARCH_ENGNAME="rte.search.personnel.personnel.SearchEngName";

    /**
     * Rows of code and display label. The first row has an empty code and serves as a placeholder
     * entry, so getVectorEmployeeType returns it first. getEmployeeTypeName matches column 0 and
     * returns column 1.
     */
    public static String[][] empType={
        {"",M.stou("-----โปรดระบุ-----")},
        {"M",M.stou("ผู้บริหารสนญ.")},
        {"H",M.stou("พนักงานสนญ.")},
        {"B",M.stou("พนักงานสาขา")},
        {"A",M.stou("ฝ่าย")},
        {"K",M.stou("ภาค")},
        {"C",M.stou("ลูกจ้างชั่วคราว(รายปี)")},
        {"P",M.stou("สาขาธุรกิจพันธมิตร")},
        {"S",M.stou("salesco")},
        {"T",M.stou("telesales")}
    };

    /**
     * Rows of one-letter branch position code, local label and English label; isPositionB and the
     * position searches test only column 0.
     */
    public static String[][] positionB={
        {"S",M.stou("ผู้จัดการอาวุโสสาขา"),"Senior Branch Manager"},
        {"M",M.stou("ผู้จัดการสาขา"),"Branch Manager"},
        {"U",M.stou("ผู้ช่วยผู้จัดการสาขา"),"Assistant Branch Manager"},
        {"T",M.stou("สมุห์บัญชีอาวุโสสาขา"),"Senior Branch Accountant"},
        {"A",M.stou("สมุห์บัญชีสาขา"),"Assistant Branch Manager"},
        {"B",M.stou("หัวหน้างาน"),"Branch Supervisor"},
        {"C",M.stou("เจ้าหน้าที่สาขา"),"Branch Officer"}
    };

    /**
     * Codes that searchEmployeeByEmpType sends to the main search. sales_type holds the codes
     * isSalesByEmpType accepts. merge_type pairs column 0 with column 1 so that
     * changeTypeToPayroll maps L to A and G to K, and changeTypeToSales maps the other way.
     */
    public static String[] employee_type={"M","H","B","C","S","T"};
    public static String[] sales_type={"A","K"};
    public static String[][] merge_type={
          {"L","A"},
          {"G","K"}
    };

    /**
     * Each character is one employee-type code; EMPLOYEE_HR is EMPLOYEE_ALL without S.
     */
    public static String EMPLOYEE_ALL="MHBCPST";
    public static String EMPLOYEE_HR="MHBCPT";
    
    /**
     * Sets both server names for every later call in the JVM; there is no locking, so calls made
     * while it runs may see the old or the new names.
     */
    public static void setServer(String searchServer,String blServer){
        SEARCH_SERVER=searchServer;
        BL_SERVER=blServer;
    }

    /**
     * Column names of an info row in order. getLayoutIndex and getIndex turn a name into its
     * position, for example departmentName into 4.
     */
    private static String[] EMP_INFO={
        "employeeID",
        "position",
        "positionName",
        "department",
        "departmentName",
        "preName",
        "firstName",
        "lastName",
        "retireDate",
        "depositNo",
        "referenceID"
    };

    /**
     * Returns a fresh blank info row each call, so the caller may fill it without affecting other
     * callers.
     */
    public static String[] clearEmployeeInfo(){
        return clearEmployee('I');
    }

    /**
     * Column names of a spec row; getLayoutIndex has no case for it, so spec columns must be
     * indexed by position.
     */
    private static String[] EMP_SPEC={
            "employeeID",
            "position",
            "positionName",
            "orgCode",
            "orgName",
            "preName",
            "firstName",
            "lastName",
            "entryDate",
            "retireDate",
            "referenceID"
    };

    /**
     * Fresh blank spec row whose entryDate and retireDate slots hold "00000000" rather than "".
     */
    public static String[] clearEmployeeSpec(){
        return clearEmployee('E');
    }

    /**
     * Column names of a date row; the last three are dates, which clearEmployee('D') fills with
     * "00000000".
     */
    private static String[] EMP_DATE={
        "personID",
        "employeeID",
        "employeeType",
        "preName",
        "firstName",
        "lastName",
        "entryDate",
        "employeeDate",
        "retireDate"
    };

    public static String[] clearEmployeeDate(){
        return clearEmployee('D');
    }

    /**
     * Blank row for a citizen query, with "00000000" at index 4.
     */
    public static String[] clearEmployeeCitizen(){
        return clearEmployee('C');
    }

    /**
     * Column names of a person row. Code elsewhere relies on these positions: 2 for type, 3 to 5
     * for the name parts, 6 for the organization and 8 for the position.
     */
    private static String[] EMP_PERSON={
            "personID",
            "employeeID",
            "employeeType",
            "preName",
            "firstName",
            "lastName",
            "orgCode",
            "orgName",
            "positionCode",
            "positionName"
    };
    /**
     * Fresh blank person row of 11 entries.
     */
    public static String[] clearEmployeePerson(){
        return clearEmployee('P');
    }
    public static String[] clearEmployeeName(){
        return clearEmployee('N');
    }
    public static String[] clearEmployee(char c){
        if (c=='I') return new String[]{"","","","","","","","","",""};
        else if (c=='E') return new String[]{"","","","","","","","","00000000","00000000",""};
        else if (c=='P') return new String[]{"","","","","","","","","","",""};
        else if (c=='A') return new String[]{"","","","","","","","","","","","","","","","","","",""};
        else if (c=='D') return new String[]{"","","","","","","00000000","00000000","00000000"};
        else if (c=='C') return new String[]{"","","","","00000000","","","","",""};
        else if (c=='N') return new String[]{"","",""};

        return new String[]{""};
    }

    /**
     * Copies a 19-entry row, the same size clearEmployee('A') returns, into a Remployee field by
     * field in fixed order; a shorter array throws ArrayIndexOutOfBoundsException partway through.
     */
    public static Remployee getRecord(String[] emp){
        Remployee r_employee=new Remployee();
        r_employee.set("employeeType",emp[0]);
        r_employee.set("employeeID",emp[1]);
        r_employee.set("nameID",emp[2]);
        r_employee.set("taxID",emp[3]);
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

    public static int getLayoutIndex(String querytype,String field){
        String[] emp=null;
        switch(querytype.charAt(0)){
            case 'D':
                emp=EMP_DATE;
                break;
            case 'I':
                emp=EMP_INFO;
                break;
            case 'P':
                emp=EMP_PERSON;
                break;
            
        }
        if (emp==null) return -1;

        for (int i=0;i<emp.length;i++){
                if (emp[i].equals(field)) return i;
        }
        return -1;
    }

    /*
     * common search use for all query
    */
	public static Vector searchEmployee(String key,String searchtype,String querytype){
	    // Prints the arguments to standard output, then makes one ZSearch call with the shared
	    // server names and CLASS_SEARCH; the other string-key searches funnel through here.
	    System.out.println("EmployeeInfo.searchEmployee("+key+","+searchtype+","+querytype+")");
        return ZSearch.search(SEARCH_SERVER,BL_SERVER,CLASS_SEARCH,key,searchtype,querytype);
	}
    public static Vector searchEmployee(String key,String searchtype,String querytype,String option){
        // Same as the three-argument form with an extra option string such as "T=A" or "Y=..."
        // passed through to the service.
        System.out.println("EmployeeInfo.searchEmployee("+key+","+searchtype+","+querytype+","+option+")");
        return ZSearch.search(SEARCH_SERVER,BL_SERVER,CLASS_SEARCH,key,searchtype,querytype,option);
    }

    /**
     * Batch size for the Vector overloads of searchEmployee; changing it changes how many keys
     * each request carries.
     */
    private static int searchLimit=10;
    //option search V very limit

    public static Vector searchEmployee(Vector v,String searchtype,String querytype){
    	// Splits v into batches and concatenates each batch's results in order. A batch is flushed
    	// when i%searchLimit is 0 or at the last element, so the first batch holds only element 0.
    	// With 25 keys the batches are [0], [1..10], [11..20] and [21..24]. An empty v makes no
    	// request and returns an empty vector.
    	Vector n=new Vector();
        Vector vv=new Vector();
    	int size=v.size();
        for (int i=0;i<size;i++){
        	vv.add((String)v.get(i));
        	if ((i%searchLimit)==0 || i==size-1){
        		vv=searchLimit(vv,searchtype,querytype);
        		n=ZVector.addVector(n,vv);
        		vv=new Vector();
        	}
    	}
        return n;
    }

    public static Vector searchEmployee(Vector v,String searchtype,String querytype,String option){
    	// Same batching as the overload above, with option forwarded to every batch request.
    	Vector n=new Vector();
        Vector vv=new Vector();
    	int size=v.size();
        for (int i=0;i<size;i++){
        	vv.add((String)v.get(i));
        	if ((i%searchLimit)==0 || i==size-1){
        		vv=searchLimit(vv,searchtype,querytype,option);
        		n=ZVector.addVector(n,vv);
        		vv=new Vector();
        	}
    	}
        return n;
    }

    private static Vector searchLimit(Vector v,String searchtype,String querytype){
        // Prefixes the search type with "V" (E becomes VE) and sends the whole batch Vector as the
        // key.
        return ZSearch.search(SEARCH_SERVER,BL_SERVER,CLASS_SEARCH,v,"V"+searchtype,querytype);
    }

    private static Vector searchLimit(Vector v,String searchtype,String querytype,String option){
        // Batch request with the option appended.
        return ZSearch.search(SEARCH_SERVER,BL_SERVER,CLASS_SEARCH,v,"V"+searchtype,querytype,option);
    }

    public static Vector searchEmployeeAll(String key,String searchtype,String querytype){
    	// Adds the "T=A" option to a single-key search.
    	return searchEmployee(key,searchtype,querytype,"T=A");
    }

    public static Vector searchEmployeeAll(Vector v,String searchtype,String querytype){
    	// Vector form of the "T=A" search, so it is batched like searchEmployee(Vector,...).
    	return searchEmployee(v,searchtype,querytype,"T=A");
    }


    public static Vector searchEmployeeAll(char search,char query,String key){
        // Char form; the first char is the search type and the second the query type, the reverse
        // of searchEmployee(char,String).
        return searchEmployeeAll(key,String.valueOf(search),String.valueOf(query));
    }

    public static Vector searchEmployeeAll(char search,char query,Vector v){
        return searchEmployeeAll(v,String.valueOf(search),String.valueOf(query));
    }

    public static Vector searchEmployee(){
        // Empty key with search type "A" and query type R.
        return searchEmployee('R');
    }

    public static Vector searchEmployeeInfo(){
        return searchEmployee('I');
    }


    public static Vector searchEmployeePerson(){
        return searchEmployee('P');
    }

    public static Vector searchEmployeeSpec(){
        return searchEmployee('E');
    }

    public static Vector searchEmployee(char c){
        // Sends an empty key with search type "A"; the char becomes the query type.
        return ZSearch.search(SEARCH_SERVER,BL_SERVER,CLASS_SEARCH,"","A",String.valueOf(c));
    }

    public static Vector searchEmployeeInDate(char c,String date){
        // Same as searchEmployee(char), but the date goes in the key slot.
        return ZSearch.search(SEARCH_SERVER,BL_SERVER,CLASS_SEARCH,date,"A",String.valueOf(c));
    }

    public static Vector searchEmployee(String employeeID){
        // Delegates to searchEmployee(char,String), which picks the search type from the id's
        // length.
        return searchEmployee('R',employeeID);
    }

    public static Vector searchEmployeeInfo(String employeeID){
        return searchEmployee('I',employeeID);
    }
    
    public static Vector searchEmployeePerson(String employeeID){
        return searchEmployee('P',employeeID);
    }

    public static Vector searchEmployeeSpec(String employeeID){
        return searchEmployee('E',employeeID);
    }

    public static Vector searchEmployeePerson(Vector v){
        return searchEmployee('P',v);
    }

    public static Vector searchEmployeeInfo(Vector v){
        return searchEmployee('I',v);
    }

    public static Vector searchEmployeeName(Vector v){
        return searchEmployee('N',v);
    }


    public static Vector searchEmployeeSpec(Vector v){
        return searchEmployee('E',v);
    }

    public static Vector searchEmployee(char c,Vector v){
        // Makes no request for an empty vector.
        if (v.size()<=0) return new Vector();

        String employeeID=(String)v.get(0);
        String searchtype="";

        // Only element 0's length picks the search type for the whole list: 7 or 8 gives E, 10
        // gives P, 13 gives C, 1 gives T.
        if (employeeID.length()==7 || employeeID.length()==8) searchtype="E";
        else if (employeeID.length()==10) searchtype="P";
        else if (employeeID.length()==13) searchtype="C";
        else if (employeeID.length()==1)  searchtype="T";

        // Any other length of the first element yields an empty vector without a request.
        if (searchtype.equals("")) return new Vector();

        // Unlike the batched Vector overloads, the list is merged into one distinct key string and
        // sent as a single request.
        String s=ZVector.getDistinctStringFromVector(v);
        return ZSearch.search(SEARCH_SERVER,BL_SERVER,CLASS_SEARCH,s,searchtype,String.valueOf(c));
    }

    public static Vector searchEmployee(char c,String employeeID){
    	// Same length-to-search-type rules as searchEmployee(char,Vector); an id of any other
    	// length returns an empty vector.
    	System.out.println("EmployeeInfo.searchEmployee");
        if (employeeID.length()==7 || employeeID.length()==8){
            return ZSearch.search(SEARCH_SERVER,BL_SERVER,CLASS_SEARCH,employeeID,"E",String.valueOf(c));
        }
        else if (employeeID.length()==10){
            return ZSearch.search(SEARCH_SERVER,BL_SERVER,CLASS_SEARCH,employeeID,"P",String.valueOf(c));
        }
        else if (employeeID.length()==13){
            return ZSearch.search(SEARCH_SERVER,BL_SERVER,CLASS_SEARCH,employeeID,"C",String.valueOf(c));
        }
        else if (employeeID.length()==1){
            return ZSearch.search(SEARCH_SERVER,BL_SERVER,CLASS_SEARCH,employeeID,"T",String.valueOf(c));
        }
        return new Vector();
    }

    /**
     * Returns null both when nothing matched and when the id is not 7 characters long.
     */
    public static String[] getEmployeePersonAll(String empID){
        Vector v=searchEmployeePersonAll(empID);
        if (v==null || v.size()<=0) return null;
        return (String[])v.get(0);
    }

    public static Vector searchEmployeePersonAll(String empID){
         // Only 7-character ids are searched, with the "T=A" option; other lengths give null
         // rather than an empty vector, so callers must check for null.
         if (empID.length()==7){
            return searchEmployee(empID,"E","P","T=A");
         }
         return null;
    }

    public static Vector searchEmployeeSpecAll(String empID){
        // Same 7-character rule as searchEmployeePersonAll; other lengths give null.
        if (empID.length()==7){
            return searchEmployee(empID,"E","E","T=A");
        }
        return null;
    }
    
    public static String[] getEmployeeDate(String empID){
    	// Reads element 0 when the search returns a non-empty vector; otherwise null.
    	Vector v=searchEmployeeDateAllByEmpID(empID);
    	if (v.size()<=0) return null;
    	return (String[])v.get(0);
    }
    
    public static Vector searchEmployeeAll(char c,String empid){
    	// getSearchType falls back to E for unknown lengths, so this always sends a request.
    	String searchType=getSearchType(empid);
    	return searchEmployeeAll(empid,searchType,String.valueOf(c));
    }
     
    public static String[] getEmployeeAddressAll(String empID){
    	// First row of the address search, taken through ZVector.getStringArray.
    	Vector v=searchEmployeeAddressAll(empID);
    	return ZVector.getStringArray(v,0);
    }
    
    public static Vector searchEmployeeAddressAll(String empID){
    	return searchEmployeeAll('S',empID);
    }

    public static Vector searchEmployeeAddressAll1Line(Vector vEmp){
        // Address variants differ only in the query type string; the search type comes from the
        // first element's length.
        return searchEmployeeAll(vEmp,getSearchType(vEmp),"S1");
    }

    public static Vector searchEmployeeAddressAll1Line(String empCode){
        return searchEmployeeAll(empCode,getSearchType(empCode),"S1");
    }

    public static Vector searchEmployeeAddressAll2Line(Vector vEmp){
        return searchEmployeeAll(vEmp,getSearchType(vEmp),"S2");
    }

    public static Vector searchAddressContactAll(Vector vEmp){
        return searchEmployeeAll(vEmp,getSearchType(vEmp),"SC");
    }

    public static Vector searchAddressContactAll1Line(Vector vEmp){
        return searchEmployeeAll(vEmp,getSearchType(vEmp),"SC1");
    }

    public static Vector searchAddressContactAll2Line(Vector vEmp){
        return searchEmployeeAll(vEmp,getSearchType(vEmp),"SC2");
    }

    public static Vector searchAddressLocalAll(Vector vEmp){
        return searchEmployeeAll(vEmp,getSearchType(vEmp),"SL");
    }

    public static Vector searchAddressLocalAll1Line(Vector vEmp){
        return searchEmployeeAll(vEmp,getSearchType(vEmp),"SL1");
    }

    public static Vector searchAddressLocalAll2Line(Vector vEmp){
        return searchEmployeeAll(vEmp,getSearchType(vEmp),"SL2");
    }

    public static Vector searchAddressLocalAll(String empCode){
        return searchEmployeeAll(empCode,getSearchType(empCode),"SL");
    }

    public static Vector searchAddressLocalAll1Line(String empCode){
        return searchEmployeeAll(empCode,getSearchType(empCode),"SL1");
    }

    public static Vector searchAddressLocalAll2Line(String empCode){
        return searchEmployeeAll(empCode,getSearchType(empCode),"SL2");
    }

    public static String getEmployeeFullName(String empCode){
        // Joins preName and firstName with no space between them, then a space and lastName;
        // returns "" when getEmployeePersonAll gives null, which includes any id that is not 7
        // characters.
        String[] emp=getEmployeePersonAll(empCode);
        if (emp==null) return "";
        return emp[3]+emp[4]+" "+emp[5];
    }

    public static Vector searchEmployeeInfoAll(Vector v){
    	// Batched "T=A" info search with the search type taken from the first key.
    	return searchEmployeeAll('I',v);
    }

    public static Vector searchEmployeePersonAll(Vector v){
    	return searchEmployeeAll('P',v);
    }
    
    public static Vector searchEmployeeAddressAll(Vector v){
    	return searchEmployeeAll('S',v);
    }

    public static Vector searchEmployeeCitizenAll(Vector v){
    	return searchEmployeeAll('C',v);
    }

    public static Vector searchEmployeeCitizen(Vector v){
    	return searchEmployee('C',v);
    }

    public static Vector searchEmployeeCitizen(String empID){
    	return searchEmployee('C',empID);
    }
    
    public static String[] getEmployeeCitizen(String empID){
    	Vector v=searchEmployeeCitizen(empID);
    	return ZVector.getStringArray(v,0);
    }
    
    public static Vector searchEmployeeDateAll(Vector v){
    	return searchEmployeeAll('D',v);
    }

    public static Vector searchEmployeeSpecAll(Vector v){
    	return searchEmployeeAll('E',v);
    }
    
    public static String getSearchType(Vector v){
    	// An empty list gives E so callers never get an empty search type.
    	if (v.size()<=0) return "E";
    	return getSearchType((String)v.get(0));
    }
    
    public static String getSearchType(String employeeID){
    	// Starts at E, so lengths other than 7, 8, 10, 13 or 1 still give E rather than the empty
    	// string the inline checks in searchEmployee use. Example: a 13-character key gives C.
    	String searchType="E";
        if (employeeID.length()==7 || employeeID.length()==8) searchType="E";
        else if (employeeID.length()==10) searchType="P";
        else if (employeeID.length()==13) searchType="C";
        else if (employeeID.length()==1)  searchType="T";
        return searchType;
    }

    /**
     * The first entry of v decides the search type for the whole list; an empty v gives an empty
     * vector.
     */
    public static Vector searchEmployeeAll(char c,Vector v){
    	if (v.size()<=0) return new Vector();
    	String employeeID=(String)v.get(0);
        String searchType=getSearchType(employeeID);
        if (searchType.equals("")) return new Vector();
        String s=ZString.getStringFromVector(v);
        // Passes the vector itself, not a joined string, so the batched overload splits it by
        // searchLimit.
        return searchEmployee(v,searchType,String.valueOf(c),"T=A");
    }

    public static Vector searchEmployeePersonAllByEmpID(Vector v){
        // Search type E (employee id) and query type P via searchEmployeeAll(char,char,Vector).
        return searchEmployeeAll('E','P',v);
    }

    public static Vector searchEmployeePersonAllByCitizenID(String s){
        // Looks up person rows by citizen id with search type C and the "T=A" option.
        return searchEmployeeAll('C','P',s);
    }

    public static Vector searchEmployeeAddressAllByEmpID(Vector v){
        return searchEmployeeAll('E','S',v);
    }

    public static Vector searchEmployeeDateAllByEmpID(String s){
        // Date rows by employee id with the "T=A" option.
        return searchEmployeeAll('E','D',s);
    }

    public static Vector searchEmployeeDateAllByEmpID(Vector v){
        return searchEmployeeAll('E','D',v);
    }

    public static Vector searchEmployeeNameAllByEmpID(Vector v){
        return searchEmployeeAll('E','N',v);
    }

    public static Vector searchEmployeeInfoAllByEmpID(Vector v){
        return searchEmployeeAll('E','I',v);
    }

    public static Vector searchEmployeeInfoAllByEmpID(String s){
        return searchEmployeeAll('E','I',s);
    }

    public static Vector searchEmployeeInfoAllByCitizenID(String s){
       return searchEmployeeAll('C','I',s);
    }

    public static Vector searchEmployeeInfoByCitizenID(String s){
       // Search type C is fixed here regardless of key length, and no "T=A" option is added.
       return searchEmployee(s,"C","I");
    }

    public static Vector searchEmployeePersonByCitizenID(String s){
        return searchEmployee(s,"C","P");
    }


    public static String[] getEmployeeInfo(String employeeID){
        // Falls back to a 10-entry row that carries the id at index 0 with the other fields empty,
        // so callers can read columns without a null check.
        Vector v=searchEmployeeInfo(employeeID);
        if (v.size()>0){
            return (String[])v.get(0);
        }
        return new String[]{employeeID,"","","","","","","","",""};
    }

    public static String[] getEmployeePerson(String employeeID){
        // The fallback puts the id at index 1, the employeeID column of a person row, and leaves
        // index 3 empty; isEmployeeActive relies on that.
        Vector v=searchEmployeePerson(employeeID);
        if (v.size()>0){
            return (String[])v.get(0);
        }
        return new String[]{"",employeeID,"","","","","","","","",""};
    }

    public static String[] getOldEmployeePerson(String employeeID){
        // Forces search type E and the "T=A" option regardless of the id's length; falls back like
        // getEmployeePerson.
        Vector v=searchEmployee(employeeID,"E","P","T=A");
        if (v.size()>0){
            return (String[])v.get(0);
        }
        return new String[]{"",employeeID,"","","","","","","","",""};
    }
    
    public static String[] getEmployee(String employeeID){
    	// Query type 'A'; returns null when nothing matched.
    	Vector v=searchEmployee('A',employeeID);
    	if (v.size()>0){
    		return (String[])v.get(0);
    	}
    	return null;
    }

    public static String[] getEmployee(String key,String searchtype,String querytype){
    	// First row of an arbitrary search, or null when empty.
    	Vector v=searchEmployee(key,searchtype,querytype);
    	if (v.size()>0){
    		return (String[])v.get(0);
    	}
    	return null;
    }

    public static String[] getEmployee(String key,String searchtype,String querytype,String option){
        Vector v=searchEmployee(key,searchtype,querytype,option);
        if (v.size()>0){
            return (String[])v.get(0);
        }
        return null;
    }

    public static Vector searchEmployeeInfoByName(String firstName,String lastName){
        // The name search joins the parts as "first,last" with search type M.
        return searchEmployeeByName('I',firstName,lastName);
    }

    public static Vector searchEmployeePersonByName(String firstName,String lastName){
        return searchEmployeeByName('P',firstName,lastName);
    }

    public static Vector searchEmployeeByName(char c,String firstName,String lastName){
        System.out.println("EmployeeInfo.searchEmployeeByName");
        // A null or empty name part still goes into the key, for example ",last".
        return ZSearch.search(SEARCH_SERVER,BL_SERVER,CLASS_SEARCH,firstName+","+lastName,"M",String.valueOf(c));
    }

    public static Vector searchEmployeeInfoAllByName(String firstName,String lastName){
        return searchEmployeeAllByName('I',firstName,lastName);
    }

    public static Vector searchEmployeePersonAllByName(String firstName,String lastName){
        return searchEmployeeAllByName('P',firstName,lastName);
    }

    public static Vector searchEmployeeAllByName(char c,String firstName,String lastName){
        System.out.println("EmployeeInfo.searchEmployeeByName");
        // Same key as searchEmployeeByName with the "T=A" option added.
        return ZSearch.search(SEARCH_SERVER,BL_SERVER,CLASS_SEARCH,firstName+","+lastName,"M",String.valueOf(c),"T=A");
    }

    public static Vector searchEmployeeInfoByName(String name){
        return searchEmployeeByName('I',name);
    }

    public static Vector searchEmployeePersonByName(String name){
        return searchEmployeeByName('P',name);
    }

    public static Vector searchEmployeeByName(char c,String name){
        System.out.println("EmployeeInfo.searchEmployeeByName");
        // The whole name string is the key with search type M.
        return ZSearch.search(SEARCH_SERVER,BL_SERVER,CLASS_SEARCH,name,"M",String.valueOf(c));
    }

    public static Vector searchEmployeeInfoAllByName(String name){
    	return searchEmployeeAllByName('I',name);
    }
    
    public static Vector searchEmployeeAllByName(char c,String name){
        // Single-string name search with the "T=A" option.
        return ZSearch.search(SEARCH_SERVER,BL_SERVER,CLASS_SEARCH,name,"M",String.valueOf(c),"T=A");
    }

    public static Vector searchEmployeeInfoByEmpType(String emptype){
    	return searchEmployeeByEmpType('I',emptype);
    }
    
    public static Vector searchEmployeePersonByEmpType(String emptype){
    	return searchEmployeeByEmpType('P',emptype);
    }

    public static Vector searchEmployeSpecByEmpType(String emptype){
    	return searchEmployeeByEmpType('E',emptype);
    }
    public static Vector searchEmployeeByEmpType(char c,String emptype){
        // The checks run in order and the first match wins: codes in employee_type go to the main
        // search with search type T. Otherwise, S goes to SalescoInfo. Anything else is handed to
        // SalesModel, with K and A first rewritten to G and L. Example: "K" fails the first two
        // tests and becomes "G".
        if (isEmployeeByEmpType(emptype)) return ZSearch.search(SEARCH_SERVER,BL_SERVER,CLASS_SEARCH,emptype,"T",String.valueOf(c));
        else if (isSalescoByEmpType(emptype)) return SalescoInfo.searchSalescoPerson();
        else {
            if (emptype.equals("K")) emptype="G";
            else if (emptype.equals("A")) emptype="L";
            return SalesModel.searchPersonSalesByPosition(emptype);
        }
    }
    public static boolean isEmployeeByEmpType(String emptype){
        // Exact, case-sensitive match; a null emptype throws NullPointerException.
        for (int i=0;i<employee_type.length;i++){
            if (emptype.equals(employee_type[i])) return true;
        }
        return false;
    }
    
    public static boolean isSalesByEmpType(String emptype){
        for (int i=0;i<sales_type.length;i++){
            if (emptype.equals(sales_type[i])) return true;
        }
        return false;
    }
    public static boolean isSalescoByEmpType(String emptype){
        // True only for the exact code "S".
        if (emptype.equals("S")) return true;
        return false;
    }
    public static boolean isPositionB(String s){
        // Compares only column 0 of positionB.
        for (int i=0;i<positionB.length;i++){
            if (s.equals(positionB[i][0])) return true;
        }
        return false;
    }
    public static Vector searchEmployeePersonByPerson(Vector v){
    	return searchEmployeeByPerson('P',v);
    }
    
    public static Vector searchEmployeeByPerson(char c,Vector v){
        // Batched search with search type E, so every entry of v is treated as an employee id
        // whatever its length.
        return searchEmployee(v,"E",String.valueOf(c));
    }

    public static Vector searchEmployeeInfoByCitizenID(Vector v){
       // Batched search with search type C and query type I.
       return searchEmployee(v,"C","I");
    }

    public static String searchEmployeeFirst(){     
        // Search type RF with an empty key; the result is cell [0][0] of the first row.
        Vector v=searchEmployee("","RF","E");
        return ZVector.getStringArray(v,0,0);
    }
    
    public static String searchEmployeeLast(){     
        // Search type RL; the first cell of the first row.
        Vector v=searchEmployee("","RL","E");
        return ZVector.getStringArray(v,0,0);
    }
    
    public static String searchEmployeePrevious(String empid){
        // A missing id starts at the first record.
        if (empid==null || empid.equals("")){
            return searchEmployeeFirst();
        }
        
        Vector v=searchEmployee(empid,"RP","E");
        // When the service returns nothing, the current id is returned, so the caller stays on the
        // same record.
        if (v.size()<=0) return empid;
        return ZVector.getStringArray(v,0,0);
    }
    
    public static String searchEmployeeNext(String empid){
        if (empid==null || empid.equals("")){
            // A missing id jumps to the last record, the mirror of searchEmployeePrevious.
            return searchEmployeeLast();
        }
        Vector v=searchEmployee(empid,"RN","E");
        // No next record keeps the current id.
        if (v.size()<=0) return empid;
        return ZVector.getStringArray(v,0,0);
    }
    
    public static Vector searchEmployeeDate(Vector v){
    	return searchEmployee('D',v);
    }
                
    public static Vector searchEmployeeDateByEmployeeDate(String month){
        return searchEmployeeByEmployeeDate('D',month);
    }
    
    public static Vector searchEmployeeByEmployeeDate(char c,String month){
        // The range runs from month+"01" to month+DateInfo.lastDayOfMonth(month), so month must be
        // a prefix that forms a full date with two day digits appended.
        return searchEmployeeByEmployeeDate(c,month+"01",month+DateInfo.lastDayOfMonth(month));
    }
    
    public static Vector searchEmployeeDateByEmployeeDate(String sdate,String edate){
        return searchEmployeeByEmployeeDate('D',sdate,edate);
    }    
    
    public static Vector searchEmployeeByEmployeeDate(char c,String sdate,String edate){
        // Key "sdate,edate" with search type DE.
        return searchEmployee(sdate+","+edate,"DE",String.valueOf(c));
    }
    

    public static Vector searchEmployeeAllByEntryDate(char c,String sdate,String edate){
    	// Entry-date range, key "sdate,edate" with search type DN and the "T=A" option.
    	return searchEmployeeAll(sdate+","+edate,"DN",String.valueOf(c));
    }
    
    public static Vector searchEmployeeAllByEntryDate(char c,String sdate,String edate,String emptype){
    	// The employee type is appended as a third key field.
    	return searchEmployeeAll(sdate+","+edate+","+emptype,"DN",String.valueOf(c));
    }

    public static Vector searchEmployeeSpecAllByEntryDate(String sdate,String edate){
    	return searchEmployeeAllByEntryDate('E',sdate,edate);
    }
    
    public static Vector searchEmployeeSpecAllByEntryDate(String sdate,String edate,String emptype){
   	 return searchEmployeeAllByEntryDate('E',sdate,edate,emptype);
   }
                
    public static Vector searchEmployeeByEntryDate(char c,String sdate,String edate){
        // Same key and search type DN, without the "T=A" option.
        return searchEmployee(sdate+","+edate,"DN",String.valueOf(c));
    }
    public static Vector searchEmployeeSpecByEntryDate(String sdate,String edate){
        return searchEmployeeByEntryDate('E',sdate,edate);
    }
    
    public static Vector searchEmployeeDateByEntryDate(String sdate,String edate){
    	return searchEmployeeByEntryDate('D',sdate,edate);
    }
               
    public static Vector searchEmployeeByEntryDate(char c,String sdate,String edate,String emptype){
        // Three-field entry-date key with an employee type and no option.
        return searchEmployee(sdate+","+edate+","+emptype,"DN",String.valueOf(c));
    }
    public static Vector searchEmployeeSpecByEntryDate(String sdate,String edate,String emptype){
        return searchEmployeeByEntryDate('E',sdate,edate,emptype);
    }
    
    public static Vector searchEmployeeAllByRetireDate(char c,String sdate,String edate){
    	// Retire-date range, search type DR with the "T=A" option.
    	return searchEmployeeAll(sdate+","+edate,"DR",String.valueOf(c));
    }

    public static Vector searchEmployeeSpecAllByRetireDate(String sdate,String edate){
    	return searchEmployeeAllByRetireDate('E',sdate,edate);
    }

    
    public static Vector searchEmployeeByRetireDate(char c,String sdate,String edate){
        // Retire-date range without the option.
        return searchEmployee(sdate+","+edate,"DR",String.valueOf(c));
    }
    public static Vector searchEmployeeDateByRetireDate(String sdate,String edate){
    	return searchEmployeeByRetireDate('D',sdate,edate);
    }
    public static Vector searchEmployeeSpecByRetireDate(String sdate,String edate){
        return searchEmployeeByRetireDate('E',sdate,edate);
    }
    
    public static Vector searchEmployeeByRetireDate(char c,String sdate,String edate,String emptype){
        // Retire-date range restricted to an employee type given as the third key field.
        return searchEmployee(sdate+","+edate+","+emptype,"DR",String.valueOf(c));
    }
    public static Vector searchEmployeeSpecByRetireDate(String sdate,String edate,String emptype){
        return searchEmployeeByRetireDate('E',sdate,edate,emptype);
    }

    /*************P E R S O N N E L**********************/
    
    public static Vector searchEmployeeInfoByOrganize(String organize){
        return searchEmployeeByOrganize('I',organize);
    }
    
    public static Vector searchEmployeeSpecByOrganize(String organize){
    	return searchEmployeeByOrganize('E',organize);
    }

    public static Vector searchEmployeeInfoByOrganize(String[] organize){
        // Concatenates the first four entries of the array into one organization key; later
        // entries are ignored.
        return searchEmployeeByOrganize('I',organize[0]+organize[1]+organize[2]+organize[3]);
    }

    public static Vector searchEmployeePersonByOrganize(Vector v){
    	// One request per organization, with results appended in order; duplicates across
    	// organizations are kept.
    	Vector n=new Vector();
    	for (int i=0;i<v.size();i++){
    		String data=(String)v.get(i);
    		n=ZVector.addVector(n,searchEmployeePersonByOrganize(data));
    	}
    	return n;
    }

    
    public static Vector searchEmployeePersonByOrganize(String organize){
        return searchEmployeeByOrganize('P',organize);
    }
    
    public static Vector searchEmployeeByOrganize(char c,String organize){
    	// Codes that are not 12 characters are expanded through TLOrganizeInfo before the search
    	// with search type O.
    	organize=checkOrgLength12(organize);
        return searchEmployee(organize,"O",String.valueOf(c));
    }


    public static Vector searchEmployeeInfoByOrganizeInYear(Vector v,String year){
        Vector n=new Vector();
        for (int i=0;i<v.size();i++){
            String data=(String)v.get(i);
            n=ZVector.addVector(n,searchEmployeeInfoByOrganizeInYear(data,year));
        }
        return n;
    }

    public static Vector searchEmployeePersonByOrganizeInYear(String organize,String year){
        return searchEmployeeByOrganizeInYear('P',organize,year);
    }

    public static Vector searchEmployeeInfoByOrganizeInYear(String organize,String year){
        return searchEmployeeByOrganizeInYear('I',organize,year);
    }

    public static Vector searchEmployeeByOrganizeInYear(char c,String organize,String year){
        organize=checkOrgLength12(organize);

        // Same as searchEmployeeByOrganize with the option "Y=" plus the year.
        return searchEmployee(organize,"O",String.valueOf(c),"Y="+year);
    }

    public static Vector searchEmployeeInfoByOrganizeInMonth(String organize,String month){
        return searchEmployeeByOrganizeInMonth('I',organize,month);
    }

    public static Vector searchEmployeeByOrganizeInMonth(char c,String organize,String month){
    	organize=checkOrgLength12(organize);
        // Option "M=" plus the month.
        return searchEmployee(organize,"O",String.valueOf(c),"M="+month);
    }

    public static Vector searchEmployeeInfoByOrganizeBetweenMonth(String organize,String smonth,String emonth){
        return searchEmployeeByOrganizeBetweenMonth('I',organize,smonth,emonth);
    }

    public static Vector searchEmployeeByOrganizeBetweenMonth(char c,String organize,String smonth,String emonth){
    	organize=checkOrgLength12(organize);
        // Option "SM=...,EM=..." carries both month bounds in one string.
        return searchEmployee(organize,"O",String.valueOf(c),"SM="+smonth+",EM="+emonth);
    }

    public static Vector searchEmployeeInfoByOrganizeBetweenMonth(Vector vOrg,String smonth,String emonth){
        return searchEmployeeByOrganizeBetweenMonth('I',vOrg,smonth,emonth);
    }

    public static Vector searchEmployeeByOrganizeBetweenMonth(char c,Vector vOrg,String smonth,String emonth){
        // The whole list is normalized, then searched in batches with the month range option.
        vOrg=checkOrgLength12(vOrg);
        return searchEmployee(vOrg,"O",String.valueOf(c),"SM="+smonth+",EM="+emonth);
    }

    public static Vector searchEmployeeByOrganizeAndPosition(char c,String organize,Vector vPos){
    	organize=checkOrgLength12(organize);
    	// Joins the position codes with "|", giving a key such as "org,P1|P2" for search type Q;
    	// an empty vPos leaves the key ending in a bare comma.
    	String pos="";
    	for (int i=0;i<vPos.size();i++){
    		if (i==0) pos=(String)vPos.get(i);
    		else pos=pos+"|"+(String)vPos.get(i);
    	}
    	return searchEmployee(organize+","+pos,"Q",String.valueOf(c));
    }

    public static Vector searchEmployeeInfoByOrganizeAndPosition(String organize,Vector vPos){
    	return searchEmployeeByOrganizeAndPosition('I',organize,vPos);
    }
    
    public static String checkOrgLength12(String organize){
    	// Any length other than 12 is replaced by the first four fields of the organization detail
    	// concatenated; a 12-character code passes through unchanged.
    	if (organize.length()!=12){
    		String[] depart=TLOrganizeInfo.getOrganizeDetail(organize);
    		organize=depart[0]+depart[1]+depart[2]+depart[3];
    	}
    	return organize;
    }
    
    public static Vector checkOrgLength12(Vector v){
    	// Element 0 alone decides, so an empty vector throws, and a list whose first code already
    	// has 12 characters is returned unchanged even if later codes do not.
    	String organize=(String)v.get(0);
    	if (organize.length()==12) return v;
    	Vector n=new Vector();
    	for (int i=0;i<v.size();i++){
    		// Every element is expanded, including any that already had 12 characters.
    		String[] depart=TLOrganizeInfo.getOrganizeDetail((String)v.get(i));
    		n.add(depart[0]+depart[1]+depart[2]+depart[3]);
    	}
    	return n;
    }
    
    public static Vector searchEmployeeInfoByGrade(String s){
        // Wraps one grade in a vector so the lookup path is the same as for many grades.
        Vector n=new Vector();
        n.add(s);
        return searchEmployeeInfoByGrade(n);
    }

    public static Vector searchEmployeeInfoByGrade(Vector v){
    	// Grades are turned into search values, then into head-office position rows, and column 0
    	// of each row (the position code) drives the position search.
    	Vector n=PositionInfo.getGradeForSearch(v);
    	n=PositionInfo.searchPositionHByGrade(n);
    	n=ZVector.newVector(n,0);
    	return searchEmployeeInfoByPosition(n);
    }
    
    public static Vector searchEmployeeInfoByPosition(String s){
    	return searchEmployeeByPosition('I',s);
    }

    public static Vector searchEmployeeInfoByPosition(Vector v){
        return searchEmployeeByPosition('I',v);
    }

    public static Vector searchEmployeePersonByPosition(String s){
        return searchEmployeeByPosition('P',s);
    }

    public static Vector searchEmployeePersonByPosition(Vector v){
        return searchEmployeeByPosition('P',v);
    }

    public static Vector searchEmployeePersonByPosition(Vector v,String option){
        return searchEmployeeByPosition('P',v,option);
    }

    public static Vector searchEmployeeByPosition(char c,String s){
        // A single character listed in positionB is treated as a branch position; anything else as
        // a head-office position.
        if (s.length()==1 && isPositionB(s)) return searchEmployeeByPositionB(c,s);
        return searchEmployeeByPositionH(c,s);
    }

    public static Vector searchEmployeeByPosition(char c,String s,String option){
        if (s.length()==1 && isPositionB(s)) return searchEmployeeByPositionB(c,s,option);
        return searchEmployeeByPositionH(c,s,option);
    }
 
    public static Vector searchEmployeeByPositionB(char c,String s){
        // Branch positions use key "b," plus the code with search type UP.
        return searchEmployee("b,"+s,"UP",String.valueOf(c));
    }

    public static Vector searchEmployeeByPositionB(char c,String s,String option){
        return searchEmployee("b,"+s,"UP",String.valueOf(c),option);
    }

    public static Vector searchEmployeeByPositionH(char c,String s){
        // Head-office positions need two requests, keys "0,"+s and "1,"+s, whose results are
        // concatenated in that order.
        return ZVector.addVector(searchEmployee("0,"+s,"UP",String.valueOf(c)),searchEmployee("1,"+s,"UP",String.valueOf(c)));
    }

    public static Vector searchEmployeeByPositionH(char c,String s,String option){
        return ZVector.addVector(searchEmployee("0,"+s,"UP",String.valueOf(c),option),searchEmployee("1,"+s,"UP",String.valueOf(c),option));
    }

    public static Vector searchEmployeeByPosition(char c,Vector v){
        // An empty option makes the list helpers call the overloads without an option.
        return searchEmployeeByPosition(c,v,"");
    }

    public static Vector searchEmployeeByPosition(char c,Vector v,String option){
        Vector nb=new Vector();
        Vector nh=new Vector();

        // Sorts each code into the branch list or the head-office list by the same test as the
        // single-code overload.
        for (int i=0;i<v.size();i++){
            String s=(String)v.get(i);
            if (s.length()==1 && isPositionB(s)) nb.add(s);
            else nh.add(s);
        }
        // Branch results come first, then head-office results; an empty list contributes nothing
        // without a request.
        return ZVector.addVector(searchEmployeeByPositionB(c,nb,option),searchEmployeeByPositionH(c,nh,option));
    }

    public static Vector searchEmployeeByPositionGrade(char c,String s){
        // Runs one position search per position row for the grade, using column 0 as the code, and
        // concatenates the results.
        Vector vPos=PositionInfo.searchPositionHByGrade(s);

        Vector vEmp=new Vector();
        for (int i=0;i<vPos.size();i++){
            String[] pos=(String[])vPos.get(i);

            vEmp=ZVector.addVector(vEmp,searchEmployeeByPosition(c,pos[0]));
        }
        return vEmp;
    }

    public static Vector searchEmployeeByPositionB(char c,Vector v){
        return searchEmployeeByPositionB(c,v,"");
    }

    public static Vector searchEmployeeByPositionB(char c,Vector v,String option){
        // An empty list returns at once, so no request is sent with the key "b," and nothing after
        // it.
        if (v.size()==0) return new Vector();
        // The codes are merged into one key through ZString.getStringFromVector(2,v), so one
        // request covers all branch codes.
        String pos=ZString.getStringFromVector(2,v);
        if (option.equals("")) return searchEmployee("b,"+pos,"UP",String.valueOf(c));
        else return searchEmployee("b,"+pos,"UP",String.valueOf(c),option);
    }

    public static Vector searchEmployeeInfoByPositionB(Vector v){
        return searchEmployeeByPositionB('I',v);
    }

    public static Vector searchEmployeeByPositionH(char c,Vector v){
        return searchEmployeeByPositionH(c,v,"");
    }

    public static Vector searchEmployeeByPositionH(char c,Vector v,String option){
        // An empty list skips both head-office requests.
        if (v.size()==0) return new Vector();
        String pos=ZString.getStringFromVector(2,v);
        if (option.equals("")) return ZVector.addVector(searchEmployee("0,"+pos,"UP",String.valueOf(c)),searchEmployee("1,"+pos,"UP",String.valueOf(c)));
        else return ZVector.addVector(searchEmployee("0,"+pos,"UP",String.valueOf(c),option),searchEmployee("1,"+pos,"UP",String.valueOf(c),option));

    }

    /******** SIMPLE SEARCH **********************************************/


    public static Vector searchEmployeeName(String nameID){
        // Uses a separate search class with search type N and query type A, keyed by name id
        // rather than employee id.
        return ZSearch.search(SEARCH_SERVER,BL_SERVER,"rte.search.personnel.personnel.SearchName",nameID,"N","A");
    }

    public static Vector[] searchEmployeeParentSon(String empID){
        Object[] param={empID};

		// Calls the business-logic server directly instead of going through ZSearch.
		Result result = PublicRte.getClientResult(BL_SERVER,
				"rte.bl.personnel.personnel.SearchEmpParentSon", param);

		int status = result.status();
		// Status 0 is treated as success, and the value must then be a Vector array with parents
		// at index 0 and children at index 1.
		if (status == 0) {
		    return (Vector[])result.value();
		}
		//error return array of empty vector, [0]=vParent,[1]=[vSon]
		return new Vector[]{new Vector(),new Vector()};
    }

    public static Vector searchEmployeeInGroup(char c,String organize){
        // Keeps the first 3 characters and pads with zeros to 12; organize must have at least 3
        // characters. Example: "ABCDEFGHIJKL" becomes "ABC000000000", which
        // searchEmployeeUnderOrganize trims to "ABC".
        return searchEmployeeUnderOrganize(c,organize.substring(0, 3)+"000000000");
    }

    public static Vector searchEmployeeInDepartment(char c,String organize){
        // Keeps 6 characters and pads with 6 zeros.
        return searchEmployeeUnderOrganize(c,organize.substring(0, 6)+"000000");
    }

    public static Vector searchEmployeeInDivision(char c,String organize){
        // Keeps 9 characters and pads with 3 zeros.
        return searchEmployeeUnderOrganize(c,organize.substring(0, 9)+"000");
    }

   public static Vector searchEmployeeInOrganize(char c,String organize){
	   // Same as searchEmployeeInDivision.
	   return searchEmployeeInDivision(c,organize);
   }

    public static Vector searchEmployeeUnderOrganize(String organize){
    	return searchEmployeeUnderOrganize('R',organize);
    }
    
    public static Vector searchEmployeeInfoUnderOrganize(String organize){
    	return searchEmployeeUnderOrganize('I',organize);
    }

    public static Vector searchEmployeePersonUnderOrganize(String organize){
    	return searchEmployeeUnderOrganize('P',organize);
    }

    public static Vector searchEmployeeUnderOrganize(char c,String organize){
        // Only 12-character codes are searched; any other length yields an empty vector without a
        // request.
        if (organize.length()!=12) return new Vector();
        
        // Splits the code into four 3-character levels.
        String org_g=organize.substring(0,3);
        String org_d=organize.substring(3,6);
        String org_v=organize.substring(6,9);
        String org_w=organize.substring(9);
        
        // Levels are dropped from the right while they are "000" or three spaces, stopping at the
        // first real level; a blank middle level followed by a real one is kept. Example:
        // "ABC123000000" becomes "ABC123", and all zeros becomes "".
        if (org_w.substring(0,3).equals("000") || org_w.substring(0,3).equals("   ")){    
            org_w="";
            if (org_v.substring(0,3).equals("000") || org_v.substring(0,3).equals("   ")){
                org_v="";
                if (org_d.substring(0,3).equals("000") || org_d.substring(0,3).equals("   ")){
                    org_d="";
                    if (org_g.substring(0,3).equals("000") || org_g.substring(0,3).equals("   ")){
                        org_g="";
                    }
                }
            }
        }
        organize=org_g+org_d+org_v+org_w;

        // Search type U with the trimmed prefix as the key.
        return ZSearch.search(SEARCH_SERVER,BL_SERVER,CLASS_SEARCH,organize,"U",String.valueOf(c));
    }

    public static Vector searchEmployeeUnderOrganizeBetweenMonth(char c,String organize,String smonth,String emonth){
        // Same trimming as searchEmployeeUnderOrganize, followed by a month-range option.
        if (organize.length()!=12) return new Vector();

        String org_g=organize.substring(0,3);
        String org_d=organize.substring(3,6);
        String org_v=organize.substring(6,9);
        String org_w=organize.substring(9);

        if (org_w.substring(0,3).equals("000") || org_w.substring(0,3).equals("   ")){
            org_w="";
            if (org_v.substring(0,3).equals("000") || org_v.substring(0,3).equals("   ")){
                org_v="";
                if (org_d.substring(0,3).equals("000") || org_d.substring(0,3).equals("   ")){
                    org_d="";
                    if (org_g.substring(0,3).equals("000") || org_g.substring(0,3).equals("   ")){
                        org_g="";
                    }
                }
            }
        }
        organize=org_g+org_d+org_v+org_w;

        // The month bounds travel in the option as "SM=...,EM=...".
        return ZSearch.search(SEARCH_SERVER,BL_SERVER,CLASS_SEARCH,organize,"U",String.valueOf(c),"SM="+smonth+",EM="+emonth);
    }

    public static Vector searchEmployeeInfoByEmpGroup(String group){
        return searchEmployeeByEmpGroup('I',group);
    }

    public static Vector searchEmployeePersonByEmpGroup(String group){
        return searchEmployeeByEmpGroup('P',group);
    }



    public static Vector searchEmployeeByEmpGroup(char c,String group){
        // Work-group detail rows are reduced to column 0, then sent as one merged key whose search
        // type comes from the first value's length.
        System.out.println("EmployeeInfo.searchEmployeeByEmpGroup");
        Vector vEmp=new Vector();
        Vector v=EmployeeDetailInfo.searchEmployeeDetailByWorkGroup(group);
        v=ZVector.newVector(v,0);
        vEmp=searchEmployee(c,v);
        return vEmp;
    }

    public static String[] getManagerPerson(String manID,String empID){
        clearEmployeePerson();
        // A row is returned only when exactly one manager matched; zero or several give a blank
        // 11-entry row.
        Vector v=searchManagerPerson(manID,empID);
        if (v.size()==1){
            return (String[])v.get(0);
        }
        return new String[]{"","","","","","","","","","",""};
    }

    public static String[] getManagerPerson(String employeeID){
        
        clearEmployeePerson();
        Vector v=new Vector();
        // 7 characters are treated as an employee id; 4 or 12 as an organization code; any other
        // length leaves v empty and gives the blank row.
        if (employeeID.length()==7) v=searchManagerPerson(employeeID);
        else if (employeeID.length()==4 || employeeID.length()==12) v=searchManagerPersonByOrganize(employeeID);
        
        if (v.size()==1){
            return (String[])v.get(0);
        }
        return new String[]{"","","","","","","","","","",""};
    }
    
    public static Vector searchSonPerson(String employeeID){
        // Direct business-logic call with the arguments "son" and "P".
        return ZSearch.bl(BL_SERVER,"rte.bl.personnel.personnel.SearchStructControl",employeeID,"son","P");
    }

    public static Vector searchAllSonPerson(String employeeID){
        // Starts from the direct children of employeeID; an empty result ends the walk at once.
        Vector vResult=StructControlInfo.searchStructControlByParent('A',employeeID);
        if (vResult.size()==0) return new Vector();
        
        int i=0;
        // The size is read on every pass because the loop inserts and removes entries as it goes.
        while (i<vResult.size()){
            String[] control=(String[])vResult.get(i);
            
            System.out.println(vResult.size()+":"+i);
            ZArray.show(control);
            
            // Fetches the children of the current node.
            Vector vv=StructControlInfo.searchStructControlByParent('A',control[0]);
            
            ZVector.show(vv);

            for (int j=0;j<vv.size();j++){
                String[] control2=(String[])vv.get(j);

                System.out.println("ADD"+(i+j));
                // Children are inserted right after their parent in order, so the walk is
                // depth-first. Example: [G1, P1], where G1 has children P2 and P3, becomes [G1,
                // P2, P3, P1], then [P2, P3, P1] once G1 is removed. Person entries are expanded
                // too, and the walk ends only when every reached node has no further children.
                vResult.add(i+j+1,control2);
                ZVector.show(vResult);
            }

            // structure nodes are dropped once their children are queued, persons stay
            if (!isPerson(control[0])) vResult.remove(i);
            else i++;
        }

        // Column 0 of the surviving person nodes is looked up as person rows in one merged
        // request.
        return searchEmployeePerson(ZVector.newVector(vResult,0));
    }

    public static boolean isEmployeeActive(String employeeID){
        // Relies on getEmployeePerson's fallback row, whose preName slot is empty, so any id
        // without a row returned from the search counts as inactive.
        String[] employee=getEmployeePerson(employeeID);
        if (employee[3].equals("")) return false;
        else return true;
    }

    public static Vector searchManagerPerson(String manID,String empID){

        // An inactive manager id yields no result.
        if (!isEmployeeActive(manID)) return new Vector();

        Vector v=StructControlInfo.searchStructControlByEmp('A',manID);
        if (v.size()<=0) return new Vector();
      
        // With a single control row for the manager, that row is resolved to a person and looked
        // up directly.
        if (v.size()==1){
            String[] control=(String[])v.get(0);
            control=getRealManagerPerson(control);
            return searchEmployeePerson(control[2]);
        }
    
        // With several control rows, the manager's children are scanned for the row that links
        // empID to manID.
        Vector vSon=StructControlInfo.searchStructControlByParent('A',manID);
        for (int i=0;i<vSon.size();i++){
            String[] son=(String[])vSon.get(i);
            if (son[0].equals(empID) && son[2].equals(manID)){
               for (int j=0;j<v.size();j++){
                    String[] control=(String[])v.get(j);
                    // The control row is chosen whose columns 0 and 1 match columns 2 and 3 of
                    // that child row.
                    if (control[0].equals(son[2]) && control[1].equals(son[3])){
                       control=getRealManagerPerson(control);
                       return searchEmployeePerson(control[2]);
                    }
                }
            }

        }
        
        // No matching link gives an empty vector.
        return new Vector();
    }
        
    public static Vector searchManagerPerson(String employeeID){
        // An inactive id yields an empty vector before any structure lookup.
        if (!isEmployeeActive(employeeID)) return new Vector();

        Vector v=StructControlInfo.searchStructControlByEmp('A',employeeID);

       	ZVector.show(v);
        
       	if (v.size()==0) return new Vector();
        Vector n=new Vector();
        // Each control row gives one manager. getEmployeePerson is used, so an id without a person
        // row adds a fallback row instead of being skipped.
        for (int i=0;i<v.size();i++){
        	String[] control=(String[])v.get(i);
        	
        	control=getRealManagerPerson(control);
        	
        	n.add(getEmployeePerson(control[2]));        	
        }
        
        return n;
    }

    public static String[] getRealManagerPerson(String[] control){
        Vector v=new Vector();
        v.add(control);
        
        // Removes "-" from column 2 in place, which also changes the array the caller passed in.
        control[2]=ZString.replaceString(control[2],"-","");
        
        boolean isPerson=isPerson(control[2]);
        
        // climb the structure until the controlling entry is a person
        while (isPerson==false && v.size()>0){
        	// Takes the first control row held by the current non-person code and repeats. If none
        	// exists, the loop stops and the last row is returned, whose column 2 may still be an
        	// organization code.
        	v=StructControlInfo.searchStructControlByEmp('A',control[2]);
        	if (v.size()<=0) break;
        	
            control=(String[])v.get(0);
            
            control[2]=ZString.replaceString(control[2],"-","");

            isPerson=isPerson(control[2]);
        }
        
        return control;
    }
    
    public static Vector searchManagerPersonControlAll(String key){
        // Direct business-logic call with the arguments "parentcontrol" and "P".
        return ZSearch.bl(BL_SERVER,"rte.bl.personnel.personnel.SearchStructControl",key,"parentcontrol","P");
    }
    
    public static Vector searchManagerPersonControl(String key){
        Vector v=searchManagerPersonControlAll(key);

        // Walks backwards so removing a row does not shift the rows still to be checked.
        for (int i=v.size()-1;i>=0;i--){
            String[] employee=(String[])v.get(i);
            // Column 8 is the position code; chief positions are dropped from the returned vector
            // itself.
            if (isChief(employee[8])) v.remove(i);
        }

        return v;
    }

    public static Vector searchManagerPersonByOrganize(String organize){
        String orgcode=organize;

    	// A 12-character code is swapped for field 5 of its organization detail before the
    	// StructPV lookup.
    	if (orgcode.length()==12){
    		String[] detail=TLOrganizeInfo.getOrganizeDetail(orgcode);
    		orgcode=detail[5];
    	}

        String[] structpv=StructPVInfo.getStructPV(orgcode);
        Vector vEmp=new Vector();
        // When no StructPV row exists, every person of the original organize is searched;
        // otherwise only the person in StructPV field 0. Both go through getManager.
        if (structpv==null){
        	vEmp=searchEmployeePersonByOrganize(organize);
        }else{
        	vEmp=searchEmployeePerson(structpv[0]);
        }
        return getManager(vEmp);
    }

    public static String[] getManagerPersonHR(){
        // Passes a fixed four-character organization code; the result is a blank row unless
        // exactly one manager is found.
        return getManagerPersonInOrganize("3100");
    }

    public static Vector searchAuthorizeBranch(String organize){
        // Managers of the organization are run through checkAuthorize, which needs a non-empty
        // vector, hence the early return.
        Vector v=searchEmployeePersonByOrganize(organize);
        v=getManager(v);
        if (v.size()<=0) return v;
        return checkAuthorize(v);
    }

    public static Vector checkAuthorize(Vector vM){
        // After sorting by position code, branch position "B" rows survive only when both the
        // first and the last rows are "B"; otherwise every "B" row is removed.
        vM=ZVector.sortVector(vM,8);
        String[] hManager=(String[])vM.get(0);
        if (!hManager[8].equals("B")) return cutoffPosition(vM,"B");
        String[] lManager=(String[])vM.get(vM.size()-1);
        if (!lManager[8].equals("B")) return cutoffPosition(vM,"B");
        return vM;
    }

    public static Vector cutoffPosition(Vector v,String posCode){
        int size=v.size();
        // Removes from the end so indexes stay valid; the passed vector is changed and returned.
        for (int i=size-1;i>=0;i--){
            String[] employee=(String[])v.get(i);
            if (employee[8].equals(posCode)) v.remove(i);
        }
        return v;
    }

    public static Vector searchBranchManager(String organize){
        // Keeps only the persons of the organization that isManager accepts for their own
        // organization column.
        Vector v=searchEmployeePersonByOrganize(organize);
        return getManager(v);
    }

    public static String[] getManagerPersonInOrganize(String organize){
		Vector v=searchManagerPersonInOrganize(organize);
		// Exactly one manager gives that row; zero or several give a blank 11-entry row.
		if (v.size()==1) return (String[])v.get(0);
        return new String[]{"","","","","","","","","","",""};

	}
	 
    public static Vector searchManagerPersonInOrganize(String organize){
    	String orgcode=organize;
    	if (orgcode.length()==12){
    		String[] detail=TLOrganizeInfo.getOrganizeDetail(orgcode);
    		orgcode=detail[5];
    	}
    	// The manager filter runs over every person of organize as passed in.
    	Vector vEmp=searchEmployeePersonByOrganize(organize);
    	
    	return getManager(vEmp);
    	  
	}
    
	public static String[] getManagerPersonByOrganize(String organize,String position){
        System.out.println("EmployeeInfo.getManagerPersonByOrganize("+organize+","+position+")");
		// Same exactly-one rule as getManagerPersonInOrganize; other counts give
		// clearEmployeePerson's blank row.
		Vector v=searchManagerPersonByOrganize(organize,position);
		if (v.size()==1){ 
			return (String[])v.get(0);
		}

		return clearEmployeePerson();
	}
    
    public static Vector searchManagerPersonByOrganize(String organize,String position){    
        // When the position is itself a manager position there, the search moves to the parent
        // structure, field 1, so a manager's own manager is found.
        if (isManager(position,organize)){
            String[] parent=TLOrganizeInfo.getParentStruct(organize);
            organize=parent[1];
        }
        return searchManagerPersonByOrganize(organize);       
    } 
    
    public static String[] getStructManagerPersonByEmp(String key){
    	// Returns null when no struct-person row exists; otherwise the person for field 1, which
    	// may be a fallback row.
    	Vector v=StructPersonInfo.searchStructPersonByEmp('A',key);
    	if (v.size()==0) return null;
    	String[] data=(String[])v.get(0);
    	return getEmployeePerson(data[1]);
    }

    public static Vector getManager(Vector vEmp){
    	Vector vResult=new Vector();
    	for (int i=0;i<vEmp.size();i++){
    		String[] data=(String[])vEmp.get(i);

                // Tests position column 8 against organization column 6 so branch and head-office
                // rows use their own rules.
                if (isManager(data[8],data[6])){
    			vResult.add(data);
    		}
    	}
    	return vResult;
    }

    public static String[] getHighManager(Vector vEmp){
    	// Returns the first manager after sorting by position code, or null when there is none.
    	Vector vM=getManager(vEmp);
    	if (vM.size()<=0) return null;
    	vM=ZVector.sortVector(vM,8);
    	return (String[])vM.get(0);
    }

    public static String[] getLowManager(Vector vEmp){
        // Returns the last manager after the same sort, or null when there is none.
        Vector vM=getManager(vEmp);
        if (vM.size()<=0) return null;
        vM=ZVector.sortVector(vM,8);
        return (String[])vM.get(vM.size()-1);
    }

    public static Vector getVectorEmployeeType(){
        // Adds the rows themselves, placeholder first, not copies.
        Vector v=new Vector();
        for (int i=0;i<empType.length;i++){
            v.add(empType[i]);
        }
        return v;
    }

    public static String getEmployeeTypeName(String s){
        // An empty code maps to "" without a table lookup.
        if (s.equals("")) return "";
        return ZArray.getDataEquals(empType,s,0,1);

    }

    public static String[] getSuperManagerPerson(String employeeID){

        // Returns clearEmployeePerson's blank row unless exactly one super manager is found.
        clearEmployeePerson();
        
        Vector v=new Vector();
        if (employeeID.length()==7) v=searchSuperManagerPerson(employeeID);
        else if (employeeID.length()==4 || employeeID.length()==12) v=searchSuperManagerPersonByOrganize(employeeID);
        
        // The null check is needed because searchSuperManagerPersonByOrganize returns null when no
        // StructPV row is found.
        if (v!=null && v.size()==1) return (String[])v.get(0);
        
        return clearEmployeePerson();
    }

    public static Vector searchSuperManagerPerson(Vector v){
        // Each distinct id is looked up once, even when it repeats in v.
        Vector vSearch=ZVector.getVectorStringUnique(v);

        Vector n=new Vector();

        for (int i=0;i<vSearch.size();i++){
            String data=(String)vSearch.get(i);

            System.out.println("------------------------------> DATA : "+data);
            
            // Each result row starts with the id, so the second loop can match it on column 0.
            String[] result=ZArray.addStringToArray(data,getSuperManagerPerson(data));
            n.add(result);
        }

        for (int i=0;i<v.size();i++){
            String data=(String)v.get(i);
            String[] ndata=ZVector.getDataEquals(n,data,0);
            // Replaces each String in v with its result row; the caller's vector is changed and
            // now holds arrays.
            v.set(i,ndata);
        }

        return v;
    }

    public static Vector searchSuperManagerPerson(String employeeID){
    	// Resolves the manager, then the manager's info row, whose column 3 is the department.
    	String[] manager=getManagerPerson(employeeID);
    	
    	manager=getEmployeeInfo(manager[1]);
    	// Managers of the manager's department are returned; when no manager exists the department
    	// is "", and that empty code is searched.
    	Vector v=searchManagerPersonByOrganize(manager[3]);
    	
    	return v;
    }
    
    public static Vector searchSuperManagerPersonByOrganize(String organize){
        String orgcode=organize;

        Vector vOrg=TLOrganizeInfo.searchAllParentStruct(orgcode);
        
        int size_org=vOrg.size();
        
        // Parent structures are checked in the order returned, and the first one with a StructPV
        // row decides the result.
        for (int i=0;i<vOrg.size();i++){
            String[] strorg=(String[])vOrg.get(i);
            
            orgcode=strorg[0];
            
            System.out.println("--------------------?ORGCODE "+orgcode);
            
            Vector vp=StructPVInfo.searchStructPV('A', orgcode);          
            if (vp.size()>0){
                String[] strpv=(String[]) vp.get(0);
                return searchEmployeePerson(strpv[0]);
            }
        }
        
        // Returns null, not an empty vector, when no parent structure has a StructPV row.
        return null;
    }

    public static Object[] getManagerEmployeePerson(Vector v){
    	Vector m=new Vector();
    	Vector e=new Vector();
    	for (int i=0;i<v.size();i++){
    		String[] data=(String[])v.get(i);
            
            // Head-office manager or super-manager positions go to the first vector, everyone else
            // to the second; the result is {managers, others}.
            if (isManagerH(data[8]) || isSuperMan(data[8])) m.add(data); 
            else e.add(data);
    	}
    	return new Object[]{m,e};
    }

    public static Vector getOnlyEmployeePerson(Vector v){
        Vector n=new Vector();
        for (int i=0;i<v.size();i++){
            String[] data=(String[])v.get(i);
            
            // Keeps only the rows that getManagerEmployeePerson would put in its second vector.
            if (isManagerH(data[8]) || isSuperMan(data[8])){ 
            }else{
                n.add(data);
            }
        }
        return n;
    }
    
    public static Vector getUniqueEmployeeInfo(Vector v){
    	
    	// Splits the rows by the length of their column 0, 7 or 8 characters.
    	Vector v7=ZVector.getVectorIFLength(v,0,7);
    	Vector v8=ZVector.getVectorIFLength(v,0,8);

    	// Unless both groups exist, v is returned unchanged. Otherwise the result holds only 7-
    	// and 8-character rows, with the 7-character rows first.
    	if (v7.size()<=0 || v8.size() <=0) return v;
    	
    	// Walks v7 backwards so removing a row keeps the remaining indexes valid.
    	for (int i=v7.size()-1;i>=0;i--){
    		String[] emp=(String[])v7.get(i);

    		// Pairs a 7-character id with an 8-character row that matches it on the first 7
    		// characters.
    		String[] data=ZVector.getDataEqualsByLength(v8,emp[0],0,7);

            if (data!=null){
               int last= getLastIndexActiveEmployeeInfo(emp,data);
               
               // Of each pair, the row getLastIndexActiveEmployeeInfo picks is kept and the other
               // is removed.
               if (last==2){
                   v7.remove(i);                
               }else{
                   int ind=ZVector.getIndexEquals(v8,data[0],0);
                   v8.remove(ind);
               }
        	}
    	}

   		return ZVector.addVector(v7,v8);    
    } 
    
    public static int getLastIndexActiveEmployeeInfo(String[] emp1,String[] emp2){
    	// Compares column 8 of two rows. A blank date "00000000" in the first wins at once, then a
    	// blank in the second; otherwise the greater value by M.cmps wins, and ties go to the
    	// second row.
    	if (emp1[8].equals("00000000")){
        	return 1;    	
        }else if(emp2[8].equals("00000000")){
            return 2;
        }else {
            if (M.cmps(emp1[8],emp2[8]) > 0) return 1;
            else return 2;
        }
    }
    
    public static String getFormatEmployeeID(String empid){
    	// Inserts "-" after the first three characters, so "1234567" becomes "123-4567"; ids
    	// shorter than 3 characters throw.
    	return empid.substring(0,3)+"-"+empid.substring(3);
    }
    
    public static String getUnFormatEmployeeID(String empid){
    	// Removes every "-" through ZString.removeString.
    	return ZString.removeString(empid,"-");
    }

    public static Vector searchAllPositionB(){
        // Each element is a positionB row of three strings.
        Vector v=new Vector();

        for (int i=0;i<positionB.length;i++){
            v.add(positionB[i]);
        }

        return v;
    }
    
    /**
     * A person is added once per matching code in pos, so a code repeated in pos duplicates the
     * person.
     */
    public static Vector getPositionPerson(Vector v,String[] pos){
        Vector n=new Vector();
        
        for (int i=0;i<v.size();i++){
            String[] person=(String[])v.get(i);
            
            for (int j=0;j<pos.length;j++){
                if (person[8].equals(pos[j])){
                    n.add(person);
                }
            }
        }
        
        return n;
    }

    /**
     * Ranges are inclusive bounds compared with M.cmps against a position code from its third
     * character on; managerB lists first letters instead.
     */
    public static String[] managerH={"12","17"};
    public static String[] managerB={"A","B","M","U","S","T"};
    public static String[] superEmp={"12","17"};
    public static String[] superMan={"14","20"};
    public static String[] vp={"0","5"};
    public static String[] chief={"17","20"};
    
    public static boolean isChief(String pos){
        // Only 4-character codes can be chiefs.
        if (pos.length()!=4) return false;

        String prepos=pos.substring(0,1);
        // A code starting with A, B or C is a chief without the range test.
        if (prepos.equals("A") || prepos.equals("B") || prepos.equals("C")) return true;

        pos=pos.substring(2);

        // Otherwise characters 2 and 3 must fall between "17" and "20"; for example "1019"
        // qualifies.
        if (M.cmps(pos,chief[0])>=0 && M.cmps(pos,chief[1])<=0) return true;
        return false;
    }

	public static boolean isManagerH(String pos){
		// Drops the first two characters, so codes shorter than 2 throw; the rest must fall
		// between "12" and "17".
		pos=pos.substring(2);

		if (M.cmps(pos,managerH[0])>=0 && M.cmps(pos,managerH[1])<=0) return true;
		return false;

	}
    
    public static boolean isManagerDepartment(String pos){
        // Department manager range "14" to "15" on the code from its third character.
        pos=pos.substring(2);
        
        if (M.cmps(pos,"14")>=0 && M.cmps(pos,"15")<=0) return true;
        return false;
        
    }
    
    public static boolean isManagerGroup(String pos){
        // Group manager range "16" to "17".
        pos=pos.substring(2);
        
        if (M.cmps(pos,"16")>=0 && M.cmps(pos,"17")<=0) return true;
        return false;
        
    }
    
	public static boolean isManagerB(String pos){
		// Only the first character is tested; an empty code throws.
		pos=pos.substring(0,1);
		for (int i=0;i<managerB.length;i++){
			if (pos.equals(managerB[i])) return true;
		}
		return false;
	}
	
	public static boolean isManager(String pos,String depart){
        // Prints both arguments to standard output on every call.
        System.out.println(pos+":"+depart);
        
		char type='H';
		// Branch rules apply to a 12-character department that starts with 'b' or to any
		// 3-character department; everything else uses head-office ranges. Example: position "M"
		// in a 3-character department passes isManagerB.
		if (depart.length()==12){
			if (depart.charAt(0)=='b') type='B';
		}else if (depart.length()==3){
			type='B';
		}
		if (type=='H') return isManagerH(pos);
		else return isManagerB(pos);

	}

    public static boolean isManager(String empID){
        // Employee types H and M use the head-office range, every other type the branch letter
        // test; an id with no row is not a manager.
        Vector v=searchEmployeePerson(empID);
        if (v.size()>0){
            String[] employee=(String[])v.get(0);
            if (employee[2].equals("H")){
                return isManagerH(employee[8]);
            }else if (employee[2].equals("M")){
                return isManagerH(employee[8]);
            }else{
                return isManagerB(employee[8]);
            }
        }
        return false;
    }
    
	public static boolean isVP(String pos){
		// True when the first character is "0" or "5".
		pos=pos.substring(0,1);
		for (int i=0;i<vp.length;i++){
			if (pos.equals(vp[i])) return true;
		}
		return false;
	}

    public static boolean isSuperEmp(String pos){
        // A 7-character argument is treated as an employee id and replaced by its position code;
        // any other string is taken as a position code already.
        if (pos.length()==7){
            Vector v=searchEmployeePerson(pos);
            if (v.size()<=0) return false;
            String[] employee=(String[])v.get(0);
            pos=employee[8];
        }
        pos=pos.substring(2);

        // Range "12" to "17" on the code from its third character.
        if (M.cmps(pos,superEmp[0])>=0 && M.cmps(pos,superEmp[1])<=0) return true;
        return false;
    }

	public static boolean isSuperMan(String pos){
        // Same id-or-code handling as isSuperEmp, with the range "14" to "20".
        if (pos.length()==7){
            Vector v=searchEmployeePerson(pos);
            if (v.size()<=0) return false;
            String[] employee=(String[])v.get(0);
            pos=employee[8];
        }
		pos=pos.substring(2);

		if (M.cmps(pos,superMan[0])>=0 && M.cmps(pos,superMan[1])<=0) return true;
		return false;
	}

	public static boolean isActive(String sdate,String edate,String entryDate,String resignDate){
		// Active when the resign date is on or after sdate, or when it is blank ("00000000") and
		// entry is on or before edate. All comparisons are M.cmps on the date strings.
		if (M.cmps(resignDate,sdate)>=0 || (resignDate.equals("00000000") && M.cmps(entryDate,edate)<=0)) return true;
		return false;
	}
    
    public static boolean isActive(String date,String entryDate,String resignDate){
        // Single-date form: the resign date on or after date, or no resign date and entry on or
        // before date.
        if (M.cmps(resignDate,date)>=0 || (resignDate.equals("00000000") && M.cmps(entryDate,date)<=0)) return true;
        return false;
    }
    
	public static boolean isEmployee(String empID){
		// Any returned person row counts, whatever its contents.
		Vector v=searchEmployeePerson(empID);
		if (v.size()>0) return true;
		return false;
	}

	public static boolean isPerson(String empid){
        // 3, 4 and 12 character codes are organizations, anything else is a person
        if (empid.length()==3 || empid.length()==4 || empid.length()==12){          
        }else return true;
		// An empty string has length 0, so it counts as a person.
		return false;
	}

	public static boolean isEmployeeBranch(String empID){
		// An employee id is a branch employee when its organization column has 3 characters; a
		// 3-character code is itself a branch, while a 4-character code and every other length are
		// not.
		if (empID.length()==7){
			Vector v=searchEmployeePerson(empID);
			if (v.size()<1) return false;
			String[] person=(String[])v.get(0);
            if (person[6].length()==3) return true;
			return false;
		}else if (empID.length()==3){
			return true;
		}else if (empID.length()==4){
			return false;
		}
		return false;
	}

	public static boolean isStampPerson(String empID){
			String[] employee=EmployeeDetailInfo.getEmployeeDetail(empID);
			// Column 15 of the detail row must be exactly "Y".
			if (employee[15].equals("Y")) return true;
			return false;
	}

	public static boolean isLastUpdate(String oresign,String nresign){
        // A blank new date always counts as the latest; a blank old date beside a real new one
        // does not; otherwise the new date must be strictly greater.
        if (nresign.equals("00000000")) return true;
        if (oresign.equals("00000000")) return false;

		if (M.cmps(oresign,nresign)<0) return true;
		return false;
	}

	public static String changeTypeToPayroll(String type){
		// Looks up column 0 of merge_type and returns column 1, so L gives A.
		return ZArray.getDataEquals(merge_type,type,0,1);
	}

	public static String changeTypeToSales(String type){
		return ZArray.getDataEquals(merge_type,type,1,0);
	}

	public static int getIndex(String type,String data){
		// Only type "INFO" is supported; any other type leaves FIX_DATA null and throws at
		// FIX_DATA.length.
		String[] FIX_DATA=null;
		if (type.equals("INFO")) FIX_DATA=EMP_INFO;

		for (int i=0;i<FIX_DATA.length;i++){
			if (data.equals(FIX_DATA[i])) return i;
		}
		return -1;
	}

    public static Vector sortEmployeeInfoByEmpID(Vector v){
        // Sorts on column 0 of the info layout.
        return ZVector.sortVector(v,getIndex("INFO","employeeID"));
    }
    
    public static Vector sortEmployeeInfoByName(Vector v){
    	// Sorts on firstName, column 6, not on the full name.
    	return ZVector.sortVector(v,getIndex("INFO","firstName"));
    }

    public static Vector sortEmployeeInfoByDepartment(Vector v){
        // Sorts on the department code, column 3.
        return ZVector.sortVector(v,getIndex("INFO","department"));
    }

    public static Vector sortEmployeeInfoByDepartmentName(Vector v){
        // Sorts on column 4.
        return ZVector.sortVector(v,getIndex("INFO","departmentName"));
    }
    
    public static Vector searchEngName(String key, String searchType,String queryType){
        // Uses the English-name search class instead of CLASS_SEARCH.
        return ZSearch.search(SEARCH_SERVER,BL_SERVER,CLASS_SEARCH_ENGNAME,key,searchType,queryType);    	
    }
    
    public static Vector searchEngName(String key){
        // Search type E with query type A.
        return searchEngName(key,"E","A");    	
    }
    
    public static String[] getEngName(String key){
    	// First row of the English-name search.
    	return ZVector.getStringArray(searchEngName(key),0);
    }

    public static Vector searchEducationName(String key){
        // Separate search class with empty search and query types; only the key varies.
        return ZSearch.search(SEARCH_SERVER,BL_SERVER,"rte.search.personnel.personnel.SearchEducationName",key,"","");
    }

}
