/*
 * Computes provident-fund contributions for payroll from rate tables fetched through a
 * business-logic server, and from per-employee overrides and exclusions held in static fields.
 * Callers load state through setUser, setDBConnect, setPersonRate and setProvidentExcept. They may
 * also preload the member and company rate tables with setProvident and setProvidentComp;
 * otherwise the first percent lookup fetches each table once through search and caches it.
 * getProvident ties the parts together: it screens out excluded employees and dates, works out
 * service age, picks the member or company percent, and turns that percent into a rounded amount
 * of the salary. All state is static and shared by every caller.
 */
package utility.personnel.cpayroll;

import java.util.Vector;

import layout.personnel.cpayroll.DBConnect;
import layout.personnel.cpayroll.Person;
import layout.personnel.cpayroll.ProvRate;
import layout.personnel.tlhrms.payroll.ProvidentExcept;
import layout.personnel.tlhrms.payroll.ProvidentPerson;
import layout.personnel.tlhrms.payroll.ProvidentRate;

import manit.M;

import utility.personnel.personnel.EmployeeInfo;
import utility.personnel.personnel.WorkAgeInfo;
import utility.personnel.support.ZArray;
import utility.personnel.support.ZSearch;
import utility.personnel.support.ZVector;
import utility.support.DateInfo;

public class ProvRateInfo{
    static final long serialVersionUID = 25550720001L;
	
	/**
	 * Copied from PayrollUtil when this class initializes; later changes to PayrollUtil do not
	 * reach these fields.
	 */
	public static String SEARCH_SERVER = PayrollUtil.SEARCH_SERVER;
	public static String BL_SERVER = PayrollUtil.BL_SERVER;
	public static String DATABASE_SERVER = PayrollUtil.DATABASE_SERVER;
    public static String DATABASE_NAME = PayrollUtil.DATABASE_NAME;
    
    public static String DATABASE_SERVER_TLHRMS = PayrollUtil.DATABASE_SERVER_TLHRMS;
	public static String DATABASE_NAME_TLHRMS = PayrollUtil.DATABASE_NAME_TLHRMS;
    
    public static String CLASS_TABLE = PayrollUtil.CLASS_PROVIDENT_TLHRMS;
	public static String CLASS_SEARCH = "rte.bl.personnel.cpayroll.SearchProvRate";
	public static String CLASS_BL = "rte.bl.personnel.cpayroll.AmendProvRate";

	public static String USERNAME = "";
    public static String PASSWORD = "";
    
	public static String[] exceptProvidentPerson = {"","","","","","","","",""};
	public static DBConnect dbConnect = null;
	public static DBConnect dbConnectHR = null;	

	public static String[][] committee = {
	                                      {"000", M.stou("")}
	                                     ,{"001", M.stou("")}
	};
    
	public static String[] exceptEmpType = {"",""};
	public static Vector vRateTLP;
	/**
	 * Starts null and must be set through setProvidentExcept before getProvident, which walks it
	 * through isExcept.
	 */
	public static Vector vExcept; 
	/**
	 * Starts null and must be set through setPersonRate before any percent lookup, because
	 * getProvidentPerson walks it with no null check.
	 */
	public static Vector vProvPerson;
	
	/**
	 * Lazy caches of member and company rate rows. checkPercentPV and checkPercentPVComp fill them
	 * on first use, and setProvident and setProvidentComp replace them; they are not refreshed
	 * otherwise.
	 */
	public static Vector percentPV=null;
	public static Vector percentPVComp=null;	
    
    public static void setUser(String usr,String pwd){
        USERNAME = usr;
        PASSWORD = pwd;        
    }
    
    /**
     * search sends db2, stored as dbConnectHR, with every request.
     */
    public static void setDBConnect(DBConnect db, DBConnect db2){
        dbConnect = db;
        dbConnectHR = db2;            
    }
    
	/**
	 * Wraps key, selector and code into an array, prefixes it with dbConnectHR and an empty
	 * string, and hands it to ZSearch.table on the personnel business server with CLASS_TABLE;
	 * every lookup below ends here.
	 */
	public static Vector<ProvidentRate> search(String query, String selectById,String code){
		System.out.println("ProvRateInfo.search("+query+","+selectById+","+code+")");		
        
        Object[] argz = {query,selectById,code};
    	Object[] argu = {dbConnectHR,"",argz};        
		return ZSearch.table(PayrollUtil.BL_SERVER_PERSONNEL,CLASS_TABLE,argu);   

	}

	/**
	 * Sends a selectByType request with empty key and code; the company and retire forms below
	 * send the same request.
	 */
	public static Vector<ProvidentRate> selectByMember(){
		return search("","selectByType","");
	}
	public static Vector<ProvidentRate> selectByCompany(){
		return search("","selectByType","");
	}
	public static Vector<ProvidentRate> selectByRetire(){
		return search("","selectByType","");
	}
	public static Vector<ProvidentRate> selectByMember(char empType){
		return search("","selectByType",String.valueOf(empType));
	}	
	public static Vector<ProvidentRate> selectByCompany(char empType){
		return search("","selectByType",String.valueOf(empType));
	}	
	public static Vector<ProvidentRate> selectByRetire(char empType){
		return search("","selectByType",String.valueOf(empType));
	}		

	public static Vector searchProvRate(char empType,String key, String selectById){
		return search(key,selectById,String.valueOf(empType));
	}
	/**
	 * Defaults to application type 'A', which the char overload sends as the code of a selectAll
	 * request.
	 */
	public static Vector searchProvRate(){
		return searchProvRate('A');
	}
	public static Vector searchProvRate(char empType){
		return search("","selectAll",String.valueOf(empType));
	}		
	
	public static Vector searchProvRate(String empType){
		return search(empType,"selectByEmpType","");
	}

	/**
	 * Joins both types with a comma into one selectByEmpType key, so types X and Y become the key
	 * "X,Y".
	 */
	public static Vector searchProvRate(String empType,String empTypeDefault){
		return search(empType+","+empTypeDefault,"selectByEmpType","");
	}
	public static Vector searchProvRateByType(String type){	// applicationType = L
		return searchProvRateByType('L',type);
	}
	public static Vector searchProvRateByType(char app,String type){
		return search(type,"selectByType",String.valueOf(app));
	}	

	/**
	 * Returns null when emp is not below the vector size, so an index past the end gives null
	 * instead of an exception.
	 */
	public static ProvRate getProvRate(Vector v,int emp){
		if(v.size() <= emp){ 
		    return null;
		}
		return (ProvRate) v.get(emp);
	}

	public static ProvRate getProvRate(String empType,String empTypeDefault){
		Vector v = searchProvRate(empType,empTypeDefault);
		if(v.size() <= 0){
		    return null;
		}
		return (ProvRate) v.get(0);
	}	

	public static void checkPercentPV(){
		if(percentPV==null) percentPV = selectByMember('A');
	}
	public static void checkPercentPVComp(){
		if(percentPVComp==null) percentPVComp = selectByCompany('A');
	}	
	/**
	 * A ProvidentPerson entry whose employee rate is not "0" wins. Otherwise an empty empType is
	 * replaced through getEmployeeTypeTLP, and the cached member table is filtered on column 1 by
	 * type and searched by age with columns 2, 3 and 4.
	 */
	public static String getPercentProvident(String empType,String empId,
			String empTypeDefault,String age){
		checkPercentPV();
		ProvidentPerson pp;
		pp = getProvidentPerson(empId);

		if((pp != null) && (!pp.getEmployee().equals("0"))){
			return pp.getEmployee();
		}

		if(empType.equals("")){
			empType = getEmployeeTypeTLP(empTypeDefault);
		}

		return ZVector.getDataBetween(
							ZVector.getVectorEquals(percentPV, empType,1),
							age,2,3,4);
	}

	public static String getPercentProvidentCompany(Person p,ProvidentPerson pp,String date){	
		// Service age comes from WorkAgeInfo.getYearWork over the entry date up to date, and an
		// empty default type is passed on.
		String age = WorkAgeInfo.getYearWork(p.getEmployeeID(),p.getEntryDate(),date);
		return getPercentProvidentCompany(p.getEmployeeType(),p.getEmployeeID(),"",age,pp);
	}		
	public static String getPercentProvidentCompany(Person p,ProvidentPerson pp,String empTypeDefault, String date){	
		String age = WorkAgeInfo.getYearWork(p.getEmployeeID(),p.getEntryDate(),date);
		return getPercentProvidentCompany(p.getEmployeeType(),p.getEmployeeID(),empTypeDefault,age,pp);
	}	
	public static String getPercentProvidentCompany(String empType,String empId,String empTypeDefault,String age){	
		return getPercentProvidentCompany(empType,empId,empTypeDefault,age,getProvidentPerson(empId));
	}		
	/**
	 * Follows the same order as the member lookup: a non-"0" employer rate on pp is returned as
	 * is, otherwise the company table default applies; pp may be null.
	 */
	public static String getPercentProvidentCompany(String empType,String empId,String empTypeDefault,String age,ProvidentPerson pp){	
		if((pp != null) && (!pp.getEmployer().equals("0"))){
			return pp.getEmployer();
		}else{
			return getPercentProvidentCompanyDefault(empType,empId,empTypeDefault,age,pp);
		}
	}	
	public static String getPercentProvidentCompanyDefault(Person p,ProvidentPerson pp,String empTypeDefault,String date){	
		String age = WorkAgeInfo.getYearWork(p.getEmployeeID(),p.getEntryDate(),date);
		return getPercentProvidentCompanyDefault(p.getEmployeeType(),p.getEmployeeID(),empTypeDefault,age,pp);
	}		
	public static String getPercentProvidentCompanyDefault(String empType,String empId,String empTypeDefault,String age,ProvidentPerson pp){	
		checkPercentPVComp();

		if(empType.equals("")){
			empType = getEmployeeTypeTLP(empTypeDefault);
		}

		return ZVector.getDataBetween(
							ZVector.getVectorEquals(percentPVComp, empType,1),
							age,2,3,4);
	}	

	/**
	 * Runs a fresh server query on every call; the Vector overload below lets a caller reuse rows
	 * it already fetched.
	 */
	public static String getPercentProvidentResign(String empType,String age){	
		return getPercentProvidentResign(searchProvRateByType(""),empType,age);
	}
	public static Vector searchProvRateResign(){ 
		return searchProvRateByType("");
	}
	public static Vector searchProvRateResign(char applicationType){
		return searchProvRateByType(applicationType,"");
	}	
	public static String getPercentProvidentResign(Vector v,String empType,String age){
		return ZVector.getDataBetween(ZVector.getVectorEquals(v, empType,1),
									age,2,3,4);
	}	
	public static String getProvident(String empType,String empId,String empTypeDefault,
                                      String dateEntry, String dateTOS,
                                      String dateUse, String salary, String kind){
		// Checks run in order, and any hit returns an empty string instead of an amount: an
		// excepted employee, an excluded type, a dateTOS flagged by M.itis against '0' or later
		// than dateUse, then a dateTOS month, its first six characters, later than the dateUse
		// month.
		if(isExcept(empId)){
            return "";
        }

		if(ZArray.getIndexEquals(exceptEmpType, empType) > -1) 
			return "";
		if(M.itis(dateTOS,'0') || (M.cmps(dateTOS,dateUse) > 0)) 
			return "";
		if(M.cmps(dateTOS.substring(0,6), dateUse.substring(0,6)) > 0)
			return "";
		if("".indexOf(empType) == 0){
			if(empId.charAt(0) == '2')
				return "";
		}

		if("".indexOf(empType) >= 0) dateEntry = dateTOS;//ใช้ dateTOS ในการคำนวณ

		// Age is the service length from dateEntry, possibly replaced by dateTOS just above, up to
		// dateUse.
		String age = WorkAgeInfo.getYearWork(empId,dateEntry,dateUse);

		// A kind starting with neither 'M' nor 'C' leaves the percent at "0" and so gives a zero
		// amount; an empty kind throws at charAt.
		String percent_string = "0";
		if(kind.charAt(0) == 'M'){		
			percent_string = getPercentProvident(empType,empId,empTypeDefault,age);
		}else if(kind.charAt(0) == 'C'){
			percent_string = getPercentProvidentCompany(empType,empId,empTypeDefault,age);
        }
		// The rate fraction is kept to two decimals before multiplying; per the rounding note,
		// percent 5 on salary 12345.00 gives 617.25, then 617.75 after adding 0.50, and ends as
		// the whole amount 617.00.
		String result = M.divide(percent_string, "100",2);
		result = M.multiply(salary,result,2);
		// round half up to a whole amount
		result = M.addnum(result, "0.50");
		result = M.undot(result);
		result = M.rshift(result,2,'0');
		result = M.setlen(result,10);
		result = M.lshift(result,2,'0');
		result = M.endot(result,2);
		return result;
	}
 
	public static String getBackProvident(String empType,String empId,String yearBegin,String monthBegin,
											String salary,String contribute){
		// The first two characters of the DateInfo.calyymmdd result act as a year count: below
		// "05" the given contribute is returned unchanged, otherwise the count is the age for the
		// company percent, rounded as in getProvident.
		String yymm = DateInfo.calyymmdd(yearBegin,monthBegin);
		yymm = yymm.substring(0,2);
System.out.println("YEAR:"+yearBegin+"-"+monthBegin+"==="+yymm);		
		if(M.cmps(yymm, "05") < 0) return contribute;
		
		String percent_string = getPercentProvidentCompany(empType,empId,"",yymm);
System.out.println("SALARY:"+salary+", PERCENT:"+percent_string);		
		String result = M.divide(percent_string, "100",2);
		result = M.multiply(salary,result,2);
		// round half up to a whole amount
		result = M.addnum(result, "0.50");
		result = M.undot(result);
		result = M.rshift(result,2,'0');
		result = M.setlen(result,10);
		result = M.lshift(result,2,'0');
		result = M.endot(result,2);
		return result;
	}
	public static String getSalaryPerMonth(String salaryPM, String dateBegin, String dateUse){
		// Dates are compared on their first six characters as a year-month; a start in another
		// month, or a start day of "1", keeps the full monthly salary.
		if(M.cmps(dateBegin.substring(0,6), dateUse.substring(0,6)) != 0){
			return salaryPM;
		}

		if(M.cmps(dateBegin.substring(6), "1") == 0){
			return salaryPM;
		}

		// Otherwise pay is salaryPM/30 times (day + 2), with day taken from DateInfo.calyymmdd up
		// to the 30th; for example, 9000.00 gives 300.00 a day, and a day value of 10 pays
		// 3600.00.
		String day = DateInfo.calyymmdd(dateBegin,
										dateUse.substring(0,6) + "30");
		return M.multiply(M.divide(salaryPM,"30",2),M.addnum(day,"2"),2);
	}	
	/**
	 * Linear scan in which the first matching id wins; an unknown id gives an empty string.
	 */
	public static String getCommitteeName(String empId){
		for(int i = 0;i < committee.length;i++){
			if(committee[i][0].equals(empId)){
				return committee[i][1];
			}
		}
		return "";
	}

	/**
	 * Prints the rate fields between braces separated by '|', or "ProvRate = null" for a null
	 * rate.
	 */
	public static void show(ProvRate t){
		if(t == null){
			System.out.println("ProvRate = " + t);
		}else{
			System.out.println("ProvRate = " +
				"{"+ t.getType() +	
				"|" + t.getEmpType() +
				"|" + t.getMin() +
				"|" + t.getMax() +
				"|" + t.getPercent() +
				"|" + t.getReserve() +
				"|" + t.getUpdusr() +
				"|" + t.getUpddt() +
				"}");
		}
	}
	
	public static void setPersonRate(Vector<ProvidentPerson> v){
        vProvPerson = v;
	}

	/**
	 * Returns the first entry with a matching employee id, or null.
	 */
	public static ProvidentPerson getProvidentPerson(String empId){
        int n = vProvPerson.size();
        for (int i=0;i<n;i++){
            ProvidentPerson pp = (ProvidentPerson) vProvPerson.get(i);
            if (pp.getEmployeeID().equals(empId)){
				return pp;
            }
        }
        return null;	
	}

	public static String getEmployeeTypeTLP(String empId){
		if(EmployeeInfo.isManagerH(empId) 
                || EmployeeInfo.isSuperMan(empId)){
			return "";
		}
		return "";
	}	
	public static void setProvidentExcept(Vector v){
		vExcept = v;
	}
	
	/**
	 * True as soon as any entry has this employee id; each element must be a ProvidentExcept or
	 * the cast fails.
	 */
	public static boolean isExcept(String empId){
		for(int i = 0, n = vExcept.size(); i < n; i++){
			if(((ProvidentExcept) vExcept.get(i)).
					getEmployeeID().equals(empId)){
				return true;
			}
		}
		return false;
	}		

	/**
	 * While a cache set here is non-null, the matching check method makes no server query.
	 */
	public static void setProvident(Vector<String[]> v){
		percentPV = v;
	}
	public static void setProvidentComp(Vector<String[]> v){
		percentPVComp = v;
	}	

	/**
	 * Collects employee ids in the order of vPerson; each element must be a Person.
	 */
	public static Vector<String> getVectorKey(Vector vPerson){
		Vector<String> v = new Vector<String>();
		for(int i=0;i<vPerson.size();i++){
			v.add(((Person) vPerson.get(i)).getEmployeeID());
		}
		return v;
	}
}
