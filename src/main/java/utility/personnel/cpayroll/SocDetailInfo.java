/*
 * Static helper for monthly social security detail rows that are stored per year. Insert, Update,
 * Delete and Clear batches go through amend to a remote business-logic class with the codes "I",
 * "U", "D" and "C". Searches go through ZSearch.blMysql with a comma-joined criteria string whose
 * first field is the year, and some searches embed raw SQL that places the year in the table name
 * socdetail<year> and escapes the other values. sortSocialData gathers rows branch by branch, and
 * updateSeqNo renumbers them and writes them back with Update. Searches and the overloads that
 * take no credentials use the static USERNAME and PASSWORD set by setUser.
 */
package utility.personnel.cpayroll;

import java.sql.ResultSet;
import java.util.Collections;
import java.util.Comparator;
import java.util.Vector;

import layout.personnel.cpayroll.SocBranch;
import layout.personnel.cpayroll.SocDetail;

import manit.M;

import utility.personnel.personnel.EmployeeInfo;
import utility.personnel.support.ZArray;
import utility.personnel.support.ZSearch;
import utility.personnel.support.ZString;

public class SocDetailInfo {
    public static String SEARCH_SERVER = PayrollUtil.SEARCH_SERVER;
    public static String BL_SERVER = PayrollUtil.BL_SERVER;
    public static String DATABASE_SERVER = PayrollUtil.DATABASE_SERVER;
    public static String DATABASE_NAME = PayrollUtil.DATABASE_NAME;
    public static String CLASS_SEARCH = "rte.bl.personnel.cpayroll.SearchSocDetail";
    public static String CLASS_BL = "rte.bl.personnel.cpayroll.AmendSocDetail";
    public static String USERNAME = "";
    public static String PASSWORD = "";
    /**
     * Compared by exact string equality in isBranchOutside.
     */
    public static String SOC_OUTSIDE = "100406";
    /**
     * Passed as the employee-type criterion when sortSocialData searches the branch whose codes
     * are "000000" and "000".
     */
    public static String sortEmpType = "CTHMP";

    public SocDetailInfo() {
    }
    public static void setUser(String userName,String password) {
        USERNAME = userName;
        PASSWORD = password;
    }
    public static boolean isBranchOutside(String socBranch) {
        return  socBranch.equals(SOC_OUTSIDE);
    }
    public static String[][] getEmployeeType() {
        // Builds a grid of 9 rows by 6 columns; rows 1 to 6 take their first column from rows 1 to
        // 6 of EmployeeInfo.empType, and rows 7 and 8 get "L" and "I", while row 0 and every other
        // column keep what clearArray produced.
        String groupTotalAmount[][] = ZArray.clearArray(9, 6, "0.00");
        for (int i=1;i<7;i++) {
            groupTotalAmount[i][0] = EmployeeInfo.empType[i][0];
        }
        groupTotalAmount[7][0] = "L";
        groupTotalAmount[8][0] = "I";
        return groupTotalAmount;
    }
    public static  int amend(Vector vSocDetail,String year,String userName,String password,String updateBy) {
    System.out.println("SocDetailInfo.amend("+year+","+updateBy+")");
        // The year travels with every batch, and the remote class named by CLASS_BL receives the
        // elements in this order; updateBy carries the operation code chosen by the caller.
        Object amend[] = {
            DATABASE_SERVER,DATABASE_NAME,vSocDetail,year,updateBy,userName,password
        };
        return ZSearch.bl(BL_SERVER, CLASS_BL, amend);
    }
    public static  int Insert(SocDetail socDetail,String year) {
        return Insert(socDetail,year,USERNAME,PASSWORD);
    }
    public static  int Insert(SocDetail socDetail,String year,String userName,String password) {
        Vector v = new Vector();
        v.add(socDetail);
        return Insert(v,year,userName,password);
    }
    public static  int Insert(Vector vSocDetail,String year) {
        return Insert(vSocDetail,year,USERNAME,PASSWORD);
    }
    public static  int Insert(Vector vSocDetail,String year,String userName,String password) {
        return amend(vSocDetail,year,userName,password,"I");
    }
    public static  int Update(SocDetail socDetail,String year) {
        return Update(socDetail,year,USERNAME,PASSWORD);
    }
    public static  int Update(SocDetail socDetail,String year,String userName,String password) {
        Vector v = new Vector();
        v.add(socDetail);
        return Update(v,year,userName,password);
    }
    public static  int Update(Vector vSocDetail,String year) {
        return Update(vSocDetail,year,USERNAME,PASSWORD);
    }
    public static  int Update(Vector vSocDetail,String year,String userName,String password) {
        return amend(vSocDetail,year,userName,password,"U");
    }
    public static  int Delete(SocDetail socDetail,String year) {
        return Delete(socDetail,year,USERNAME,PASSWORD);
    }
    public static  int Delete(SocDetail socDetail,String year,String userName,String password) {
        Vector v = new Vector();
        v.add(socDetail);
        return Delete(v,year,userName,password);
    }
    public static  int Delete(Vector vSocDetail,String year) {
        return Delete(vSocDetail,year,USERNAME,PASSWORD);
    }
    public static  int Delete(Vector vSocDetail,String year,String userName,String password) {
        return amend(vSocDetail,year,userName,password,"D");
    }
    public static int DeleteByPerson(Vector vPerson,String year,String month) {
        Vector vSocDetail = new Vector();
        for (int i=0;i<vPerson.size();i++) {
            String person = (String) vPerson.get(i);
            // send deletes in batches of 100
            if (i%100==0 && i!=0) {
                Delete(vSocDetail,year);
                vSocDetail = new Vector();
            }
            // Only month and person are filled; every other field of the delete key is an empty
            // string.
            vSocDetail.add(new SocDetail(month,"",person,"","","","","","","",""));
        }
        // An empty vPerson still makes one Delete call, with an empty Vector.
        return Delete(vSocDetail,year);
    }
    /**
     * Sends code "C" through amend with the static credentials.
     */
    public static int Clear(SocDetail socDetail,String year) {
        Vector v = new Vector();
        v.add(socDetail);
        return Clear(v,year,USERNAME,PASSWORD);
    }
    public static  int Clear(Vector vSocDetail,String year,String userName,String password) {
        return amend(vSocDetail,year,userName,password,"C");
    }
    public static Vector searchSocDetail(String criteria, String searchType, String searchBy) {
		System.out.println("SocDetailInfo.search("+searchType+")");
        Object search[] = {
            DATABASE_SERVER,DATABASE_NAME,USERNAME,PASSWORD,criteria,searchType,searchBy
        };
        return ZSearch.blMysql(BL_SERVER, CLASS_SEARCH, search);
    }
    public static Vector searchSocDetail(String year) {
        return searchSocDetail('L',year);
    }
    public static Vector searchSocDetail(char searchBy,String year) {
        return searchSocDetail(year,"A",String.valueOf(searchBy));
    }
    public static Vector searchSocDetail(String year,String month) {
        return searchSocDetail('L',year,month);
    }
    public static Vector searchSocDetail(char searchBy,String year,String month) {
        // For example year Y and month M give criteria "Y,M" with search type "E"; branch and
        // employee-type searches append more comma-separated fields in the same way.
        return searchSocDetail(year+","+month,"E",String.valueOf(searchBy));
    }
    public static Vector searchSocDetailByBranch(String year,String month,String socBra) {
        return searchSocDetailByBranch('L',year,month,socBra);
    }
    public static Vector searchSocDetailByBranch(char searchBy,String year,String month,String socBra) {
        return searchSocDetail(year+","+month+","+socBra,"B",String.valueOf(searchBy));
    }
    public static Vector searchSocDetailByPerson(String year,String empCode) {
        return searchSocDetailByPerson('L',year,empCode);
    }
    public static Vector searchSocDetailByPerson(String year,String empCode,String empType) {
        return searchSocDetailByPerson('L',year,empCode,empType);
    }
    public static Vector searchSocDetailByEmpCode(String year,Vector vEmployeeCode) {
        if (vEmployeeCode.size()<=0) return new Vector();
        // The employee codes are joined with "|" inside one comma field, so the criteria reads
        // year, then the joined codes, and optionally the month.
        String employeeCode = ZString.getStringFromVector("|",vEmployeeCode);
        return searchSocDetail(year+","+employeeCode,"P","L");
    }
    public static Vector searchSocDetailByEmpCode(String year,Vector vEmployeeCode,String month) {
        if (vEmployeeCode.size()<=0) return new Vector();
        String employeeCode = ZString.getStringFromVector("|",vEmployeeCode);
        return searchSocDetail(year+","+employeeCode+","+month,"P","L");
    }
    public static Vector searchSocDetailByPerson(char searchBy,String year,String empCode) {
        // 7 or 8 characters: employee code, 13 characters: citizen ID
        if (empCode.length()==7 || empCode.length()==8) {
            return searchSocDetail(year+","+empCode,"P",String.valueOf(searchBy));
        } else {
            if (empCode.length()==13) {
                return searchSocDetail(year+","+empCode,"C",String.valueOf(searchBy));
            } else {
                return new Vector();
            }
        }
    }
    public static Vector searchSocDetailByPerson(char searchBy,String year,String empCode,String month) {
        if (empCode.length()==7 || empCode.length()==8) {
            return searchSocDetail(year+","+empCode+","+month,"P",String.valueOf(searchBy));
        } else {
            if (empCode.length()==13) {
                return searchSocDetail(year+","+empCode+","+month,"C",String.valueOf(searchBy));
            } else {
                return new Vector();
            }
        }
    }
    public static Vector searchSocDetail(String year,SocDetail socDetail) {
        // Searches by the record's citizen ID and month, so the length rule of
        // searchSocDetailByPerson decides the search type.
        return searchSocDetailByPerson(year,socDetail.getCitizenID(),socDetail.getMonth());
    }
    public static Vector searchSocDetailByEmpType(String year,String month,String empType,String socBra) {
        return searchSocDetailByEmpType('L',year,month,empType,socBra);
    }
    public static Vector searchSocDetailByEmpType(char searchBy,String year,String month,String empType,String socBra) {
        return searchSocDetail(year+","+month+","+empType+","+socBra,"T",String.valueOf(searchBy));
    }
    //sum jarsalr with socbra
    public static Vector searchSumAmountBySocbra(String period) {
        // A six-character period is split after its fourth character, so "abcdef" becomes year
        // "abcd" and month "ef"; any other length gives an empty Vector.
        if((period.length()==6))
        {
            String year = period.substring(0,4);
            String month = period.substring(4);
            return searchSumAmountBySocbra(year,month);
        }
        else
            return new Vector();
    }
    //sum jarsalr with socbra
    public static Vector searchSumAmountBySocbra(String year,String month) {
        // The year is concatenated into the table name rather than quoted, so it must pass
        // isTableSuffix; only the month goes through escapeSql.
        if (!isTableSuffix(year)) return new Vector();
		String criteria = "SELECT month, no, citizenID, employeeID, employeeType, socbra, sum(wages) as wages, sum(paid) as paid, reserve, updusr, upddt FROM socdetail"+year+" WHERE month = '"+escapeSql(month)+"' GROUP BY socbra ORDER BY socbra";
        // For search type "S" the criteria is the year, a comma, then the full SQL text.
        return searchSocDetail(year+","+criteria,"S","L");
    }
    public static Vector searchSumAmountByEmployeeType(String year,String month) {
        return searchSocDetail(year+","+month,"UT","L");
    }
    public static Vector searchSocDetailSortBySeqNo(String year,String month,String socCode) {
		System.out.println("SocDetailInfo.searchSocDetailSortBySeqNo()");
        if (!isTableSuffix(year)) return new Vector();
		// Rows come back ordered by their seq no within one month and branch.
		String criteria = "select * from socdetail"+year+" where month = '"+escapeSql(month)+"' and socbra = '"+escapeSql(socCode)+"' order by no";
        return searchSocDetail(year+","+criteria,"S","L");
    }
    public static Vector searchCheckSeqNo(String year,String month) {
        if (!isTableSuffix(year)) return new Vector();
		// Grouping by no returns one row per distinct seq no in the month, and checkSeqNo counts
		// those rows.
		String criteria = "select * from socdetail"+year+" where month = '"+escapeSql(month)+"' group by no";
        return searchSocDetail(year+","+criteria,"S","L");
    }
    // escape a value for use inside a single-quoted SQL literal
    private static String escapeSql(String value) {
        if (value == null) return null;
        return value.replace("\\", "\\\\").replace("'", "''");
    }
    // the year forms part of the table name, so it may only hold identifier characters
    private static boolean isTableSuffix(String value) {
        // The whole value must be word characters (letters, digits, underscore); an empty or null
        // year fails, so callers return an empty Vector.
        return value != null && value.matches("\\w+");
    }
    public static Vector getCitizenID(Vector vSocDetail) {
        Vector vCitizenID = new Vector();
        for (int i=0;i<vSocDetail.size();i++) {
            vCitizenID.add(((SocDetail)vSocDetail.get(i)).getCitizenID());
        }
        return vCitizenID;
    }
    public static SocDetail getSocDetail(Vector vSocDetail,int index) {
        // A negative index, such as the -1 from getIndexEqualsByBranch when nothing matches, gives
        // null instead of throwing.
        if (vSocDetail.size()<=index || index<0) return null;
        return (SocDetail) vSocDetail.get(index);
    }
    public static SocDetail getSocDetail(Vector vSocDetail) {
        return getSocDetail(vSocDetail,0);
    }
    public static SocDetail getSocDetailByPerson(String year,String citizenID,String month) {
        return getSocDetail(searchSocDetailByPerson(year,citizenID,month));
    }
    public static SocDetail getSocDetailEqualsByBranch(Vector vSocDetail,String socBranch) {
        return getSocDetail(vSocDetail,getIndexEqualsByBranch(vSocDetail,socBranch));
    }
    public static int getIndexEqualsByBranch(Vector vSocDetail,String socBranch) {
        for (int i=0;i<vSocDetail.size();i++) {
            SocDetail socDetail = (SocDetail) vSocDetail.get(i);
            // Only the first row with the branch is found, so getSocDetailEqualsByBranch returns
            // that row or null.
            if (socDetail.getSocbra().equals(socBranch)) return i;
        }
        return -1;
    }
    public static int getIndexEquals(Vector vSocDetail,String citizenID,String month) {
        for (int i=0;i<vSocDetail.size();i++) {
            SocDetail socDetail = (SocDetail) vSocDetail.get(i);
            if (socDetail.getCitizenID().equals(citizenID) && socDetail.getMonth().equals(month)) return i;
        }
        return -1;
    }
    public static Vector delVector(Vector vSocDetail,SocDetail socDetail) {
        // 1. search index
        int indx = getIndexEquals(vSocDetail,socDetail.getCitizenID(),socDetail.getMonth());
        // 2. delete
        if (indx>-1) {
            // Removes only the first row that matches both citizen ID and month; the Vector passed
            // in is changed in place and returned.
            vSocDetail.remove(indx);
        }
        return vSocDetail;
    }
    public static Vector addVector(Vector vSocDetail,Vector vAdd) {
        for (int i=0;i<vAdd.size();i++) {
            // Appends to the Vector passed in and returns that same object; every element of vAdd
            // must be a SocDetail, or the cast throws.
            vSocDetail.add((SocDetail)vAdd.get(i));
        }
        return vSocDetail;
    }
    public static SocDetail getValue(ResultSet rs) {
        return new SocDetail(rs);
    }
    public static String[] getValue(String searchBy,ResultSet rs) {
        String socdetail[] = null;
        try {
            SocDetail socDetail = getValue(rs);
            // Only search type "A" produces an array in the column order month, no, citizenID,
            // employeeID, employeeType, socbra, wages, paid, reserve, updusr, upddt; any other
            // type, or an exception, returns null.
            if (searchBy.equals("A")) {
                socdetail = new String[] {
                socDetail.getMonth(),
                socDetail.getNo(),
                socDetail.getCitizenID(),
                socDetail.getEmployeeID(),
                socDetail.getEmployeeType(),
                socDetail.getSocbra(),
                socDetail.getWages(),
                socDetail.getPaid(),
                socDetail.getReserve(),
                socDetail.getUpdusr(),
                socDetail.getUpddt()
                };
            }
        }catch (Exception ex) {
            System.out.println("SocDetailInfo.getValue() "+ex.getMessage());
        }
        return socdetail;
    }
    public static String getValueString(String searchBy,ResultSet rs) {
        try {
            SocDetail socDetail = getValue(rs);
            // Only type "S" yields a value, the branch code; any other type or an exception gives
            // "".
            if (searchBy.equals("S")) return socDetail.getSocbra();
            return "";
        }catch (Exception ex) {
            System.out.println("SocDetailInfo.getValueString() "+ex.getMessage());
            return "";
        }
    }
    public static Vector getEmployee(Vector vSocDetail) {
        Vector vEmployee = new Vector();
        for (int i=0;i<vSocDetail.size();i++) {
            vEmployee.add(((SocDetail)vSocDetail.get(i)).getEmployeeID());
        }
        return vEmployee;
    }
    public static Vector getPerson(Vector vSocDetail) {
        Vector vPerson = new Vector();
        for (int i=0;i<vSocDetail.size();i++) {
            vPerson.add(((SocDetail)vSocDetail.get(i)).getCitizenID());
        }
        return vPerson;
    }
    public static void show(Vector vSocDetail) {
        for (int i=0;i<vSocDetail.size();i++) {
            show((SocDetail)vSocDetail.get(i));
        }
    }
    public static boolean isChange(SocDetail socDetail1,SocDetail socDetail2) {
        // Records for different people or months never count as changed; for the same person and
        // month only employee ID, branch, wages and paid are checked, so a difference in seq no,
        // employee type or reserve alone returns false.
        if (socDetail1.getCitizenID().equals(socDetail2.getCitizenID()) &&  // person
            socDetail1.getMonth().equals(socDetail2.getMonth())) {          // period
            if (!socDetail1.getEmployeeID().equals(socDetail2.getEmployeeID())) {
                return true;
            }
            if (!socDetail1.getSocbra().equals(socDetail2.getSocbra())) {
                return true;
            }
            // Wages and paid are compared through M.cmps rather than String.equals, and any
            // nonzero result counts as a change.
            if (M.cmps(socDetail1.getWages(),socDetail2.getWages())!=0) {
                return true;
            }
            if (M.cmps(socDetail1.getPaid(),socDetail2.getPaid())!=0) {
                return true;
            }
            return false;
        } else {
            return false;
        }
    }
    public static void show(SocDetail socDetail) {
		if (socDetail==null) {
			System.out.println("SocDetail = "+socDetail);
		} else {
			System.out.println("SocDetail = {"+
								socDetail.getMonth()+","+
								socDetail.getNo()+","+
								socDetail.getCitizenID()+","+
								socDetail.getEmployeeID()+","+
								socDetail.getEmployeeType()+","+
								socDetail.getSocbra()+","+
								socDetail.getWages()+","+
								socDetail.getPaid()+","+
								socDetail.getReserve()+","+
								socDetail.getUpdusr()+","+
								socDetail.getUpddt()+"}");
		}
    }
	// true unless the month has exactly one distinct seq no
	public static boolean checkSeqNo(String period, String month)
	{
		boolean result;
		// The first argument is used as the year and must pass isTableSuffix; otherwise the search
		// is empty, the size is 0, and the method returns true.
		Vector vSeqNo = searchCheckSeqNo(period, month);
		System.out.println("SocDetailInfo.checkSeqNo()...vSeqNo.size()="+vSeqNo.size());
        if (vSeqNo.size() != 1) {
			result = true;
		}else{
			result = false;
		}
		return result;
	}

	/*
	*  sort social data
    */
	public static void sortSocialData(Vector vSocBranch,String year,String month)
	{
		Vector vData = new Vector();
		for (int i=0;i<vSocBranch.size();i++) {
			SocBranch socBranch = (SocBranch) vSocBranch.get(i);
			Vector v = sortSocialData(year, month, socBranch);
			vData = addVector(vData,v);
		}
		System.out.println("SocDetailInfo.sortSocialData()1 vData.size() = "+vData.size());
		// Numbering runs once over the rows of all branches combined, so seq nos continue from one
		// branch to the next in the order of vSocBranch.
		updateSeqNo(year, month, vData);
	}

	/*
	*  sort social data
    */
	public static Vector sortSocialData(String year,String month,SocBranch socBranch)
	{
		System.out.println("SocDetailInfo.sortSocialData() start |"+year+"|"+month+"|"+socBranch.getSocCode());
		Vector vData = new Vector();
		// Only the branch whose soc code is "000000" and branch code is "000" is read by employee
		// type; every other branch is read by its soc code.
		if (socBranch.getSocCode().equals("000000") && socBranch.getBranchCode().equals("000")) {
            // branch 000: search in employee type order
			vData = searchSocDetailByEmpType(year,month,sortEmpType,socBranch.getSocCode());
			System.out.println("SocDetailInfo.sortSocialData()getSocCode=000000  vData.size()="+vData.size());
		} else {
			vData = searchSocDetailByBranch(year,month,socBranch.getSocCode());
		}
		return vData;
	}
    /*
	*  update seq no: entries with a tax ID first, then the rest
    */
	public static void updateSeqNo(String year,String month,Vector vData)
	{
		System.out.println("SocDetailInfo.sortSocialData() param "+year+"|"+month+"| v.size()="+vData.size());
		Vector vForeigner =  new Vector();
		Vector vCitizen = new Vector();
		Vector vSortedData = new Vector();

		System.out.println("SocDetailInfo.sortSocialData()...vData.size() = "+vData.size());
		// The config value found for key names like "taxID" is split on commas into the keys that
		// getTaxID uses for each employee.
		String taxIdKeys[] = ConfigDataInfo.getValueLikeKeyname("taxID").split("[,]");
		String strSeqNo = "1";
		for (int i=0;i<vData.size();i++) {
			SocDetail socDetail = (SocDetail) vData.get(i);
			String taxId = ConfigDataInfo.getTaxID(socDetail.getEmployeeID(),taxIdKeys);
			// Rows whose employee has a non-blank tax ID are numbered first in their original
			// order and the rest follow; for example, with four rows where only rows 2 and 4 have
			// a tax ID, the numbering from "1" goes to rows 2, 4, 1, 3.
			if(!taxId.trim().isEmpty())
			{
				System.out.println("SocDetailInfo.sortSocialData()...taxID="+taxId);
				socDetail.setNo(strSeqNo);
				vSortedData.add(socDetail);
				strSeqNo = M.addnum(strSeqNo, "1");
			}else{
				vForeigner.add(socDetail);
			}
		}
		for(int i=0; i<vForeigner.size(); i++){
			SocDetail socDetail = (SocDetail) vForeigner.get(i);
			socDetail.setNo(strSeqNo);
			vSortedData.add(socDetail);
			strSeqNo = M.addnum(strSeqNo, "1");
		}
		System.out.println("check vForeigner :"+vSortedData.size());
		for (int i=0; i<vSortedData.size(); i++){
			show((SocDetail)vSortedData.get(i));
		}
		// Every renumbered row is written back with the static credentials; the result is only
		// printed, and the caller gets nothing back.
		int res = Update(vSortedData, year);
		System.out.println("SocDetailInfo.sortSocialData()...result update SocDetail : "+res);
	}
	public static String[] getArray(SocDetail socDetail,String empID) {
		// month,no,citizenID,employeeID,employeeType,socbra,wages,paid,reserve,updusr,upddt
		return new String[] { socDetail.getMonth(),
		socDetail.getNo(),
		socDetail.getCitizenID(),
		socDetail.getEmployeeID(),
		socDetail.getEmployeeType(),
		socDetail.getSocbra(),
		socDetail.getWages(),
		socDetail.getPaid(),
		socDetail.getReserve(),
		socDetail.getUpdusr(),
		socDetail.getUpddt(),
		empID,
        };
	}
	public static Vector getVectorLayout(Vector vData) {
		Vector vSocDetail = new Vector();
		for (int i=0;i<vData.size();i++) {
			// Each element must be a String[] that the SocDetail constructor accepts.
			String data[] = (String[]) vData.get(i);
			vSocDetail.add(new SocDetail(data));
		}
		return vSocDetail;
	}
	public static void sortByOrgCodeAndTaxID(Vector vSocDetail) {
        // 1. sort Org Code
        // 2. sort Org Code & Citizen ID
	    java.util.Collections.sort(vSocDetail, new java.util.Comparator() {
		    public int compare(Object o1, Object o2) {
			    String obj1[] = (String[])o1;
			    String obj2[] = (String[])o2;
				// Elements must be String[] rows as built by getArray, not SocDetail objects; rows
				// are ordered by index 11 (empID) and ties by index 2, so rows ("B", x) and ("A",
				// y) sort with "A" first.
				int result = obj1[11].compareTo(obj2[11]);
				if (result==0) {
				    result = obj1[2].compareTo(obj2[2]);
				}
				return result;
		    }
	    });
    }
}
