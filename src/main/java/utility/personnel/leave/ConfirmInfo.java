/*
 * Reads and writes monthly leave confirmation records through ZSearch. Writes go to a table named
 * "confirm"+table+"@leave". Searches send a criteria string, a mode letter and a rowset type to
 * the search class, and data checks go through the bl class. Confirm writes the summary rows
 * before the confirm row. The miss helpers read rows from searchDataConfirm, where index 1 holds a
 * code, indices 2 to 4 hold values compared with "0", and index 5 holds "0" or a comma list.
 */
package utility.personnel.leave;

import java.util.Vector;

import layout.personnel.leave.Rconfirm;

import manit.M;

import utility.personnel.support.ZSearch;
import utility.personnel.support.ZString;
import utility.personnel.support.ZVector;
import utility.support.DateInfo;

public class ConfirmInfo{

	public static String SEARCH_SERVER="searchpersonnel";
	public static String BL_SERVER="blpersonnel";
	public static String CLASS_SEARCH="rte.search.personnel.leave.SearchConfirm";
	public static String CLASS_BL="rte.bl.personnel.leave.GetDataConfirm";
	private static final String MISSCODE="99";

	/**
	 * data needs at least three entries (id, orgCode, checkDate). The vector carries the table
	 * name with a "0" flag, followed by the record bytes.
	 */
	public static int Insert(String table,String data[]){
		Rconfirm r=new Rconfirm();
		r.set("id",data[0]);
		r.set("orgCode",data[1]);
		r.set("checkDate",data[2]);
		Vector vec=new Vector();
		vec.addElement(new String[]{"confirm"+table+"@leave","0"});
		vec.addElement(r.copy().getBytes());
		return ZSearch.Insert(vec);
	}	
	/**
	 * The second element names "id" as the key column, so rows whose id equals the given id are
	 * removed.
	 */
	public static int Delete(String table,String id){
		Vector vec=new Vector();
		vec.addElement(new String[]{"confirm"+table+"@leave",id});
		vec.addElement(new String[]{"id"});
		return ZSearch.Delete(vec);
	}
	public static Vector searchConfirm(String criteria){
		return searchConfirm('R',criteria);
	}
	public static Vector searchConfirm(char rowsetType,String criteria){
		System.out.println("ConfirmInfo.searchConfirm");
		return ZSearch.search(SEARCH_SERVER,BL_SERVER,CLASS_SEARCH,
			criteria,"A",String.valueOf(rowsetType));
	}

	public static Vector searchConfirmByPerson(String id,String month){
		return searchConfirmByPerson('R',id,month);
	}
	public static Vector searchConfirmByPerson(char rowsetType,String id,String month){
		return ZSearch.search(SEARCH_SERVER,BL_SERVER,CLASS_SEARCH,
			month+","+id,"E",String.valueOf(rowsetType));
	}
	/**
	 * The persons are joined with commas and passed as the id argument, so the criteria becomes
	 * the month followed by every id.
	 */
	public static Vector searchConfirmByPerson(char rowsetType,String month,Vector persons){
		return searchConfirmByPerson(rowsetType,ZString.getStringFromVector(",",persons),month);
	}

	public static Vector searchConfirmByPerson(String id){
		return searchConfirmByPerson('R',id);
	}
	/**
	 * Runs one search per month, starting from the current year plus "01" and ending at the
	 * current month, and appends only the non-empty results. For example, when sysDate begins with
	 * yyyy03 it searches yyyy01, yyyy02 and yyyy03.
	 */
	public static Vector searchConfirmByPerson(char rowsetType,String id){
		Vector vR=new  Vector();
		String thisMonth=DateInfo.sysDate().substring(0,6);
		String startDate=thisMonth.substring(0,4)+"01";
		
		while(M.cmps(startDate,thisMonth)<=0){
			Vector vC=searchConfirmByPerson(rowsetType,id,startDate);
			if(vC.size()>0){
				vR=ZVector.addVector(vR,vC);
			}
			startDate=M.addnum(startDate,"1");
		}
		return vR;
	}
	
	/**
	 * Uses rowset type 'A' and returns only the first row, or null when the month has no confirm
	 * row.
	 */
	public static String[] getConfirmByPerson(String id,String month){
		Vector vC=searchConfirmByPerson('A',id,month);
		if(vC.size()==0) return null;
		else return (String[]) vC.get(0);
	}

	public static String getLastMonthConfirm(String id){
		Vector vR=new Vector();
		String thisMonth=DateInfo.sysDate().substring(0,6);
		return getLastMonthConfirm(id,thisMonth.substring(0,4)+"01");
	}

	/**
	 * Returns startDate as soon as a month has no confirm row. Otherwise it moves one month ahead
	 * with DateInfo.nextMonth and checks again, and it returns wherever startDate stands when the
	 * loop condition against the current month fails.
	 */
	public static String getLastMonthConfirm(String id,String startDate){
		Vector vR=new Vector();
		String thisMonth=DateInfo.sysDate().substring(0,6);
		while(M.cmps(startDate,thisMonth)<0){
			Vector vC=searchConfirmByPerson('A',id,startDate);
			System.out.println("ConfirmInfo getLastMonthConfirm = vC = "+vC.size()+" month = "+startDate);
			if(vC.size()<=0){
				return startDate;
			}else{
				startDate=DateInfo.nextMonth(startDate,1);
				System.out.println("ConfirmInfo = getLastMonthConfirm = "+startDate);
			}
		}
		return startDate;
	}
	
	/**
	 * Summary rows are inserted before the confirm record. When the summary insert fails its code
	 * is returned and no confirm record is inserted; otherwise the code of the confirm insert.
	 */
	public static int Confirm(String name,String rsConfirm[],Vector vSum){
		int result=0;
		result=SummarizeInfo.Insert(name,vSum);
		if(result==0) result=Insert(name,rsConfirm);
		return result;
	}
	public static Vector searchDataConfirm(String id,String yearmonth){
		return searchDataConfirm('R',id,yearmonth);
	}
	public static Vector searchDataConfirm(char rowsetType,String id,String yearmonth){
		return ZSearch.bl(BL_SERVER,CLASS_BL,id+","+yearmonth,
			"P",String.valueOf(rowsetType));
	}
	/**
	 * True as soon as any row counts as a miss; an empty vector gives false.
	 */
	public static boolean isMissConfirm(Vector dataConfirm){
		int n=dataConfirm.size();
		for(int i=0;i<n;i++){
			if(isMissConfirm((String[]) dataConfirm.get(i))) return true;
		}
		return false;
	}
	/**
	 * A row counts as a miss only when its code is MISSCODE and at least one of columns 2 to 4
	 * passes the M.cmps check against "0".
	 */
	public static boolean isMissConfirm(String r[]){
			if(!r[1].equals(MISSCODE)) return false;	
			if(M.cmps(r[2],"0")>0) return true;
			if(M.cmps(r[3],"0")>0) return true;
			if(M.cmps(r[4],"0")>0) return true;
		  return false;
	}
	/**
	 * Only the first MISSCODE row is used; later MISSCODE rows are ignored even when the first one
	 * yields null.
	 */
	public static String[] getMissDate(Vector dataConfirm){
		int n=dataConfirm.size();
		for(int i=0;i<n;i++){
			String r[]=(String[])dataConfirm.get(i);
			if(r[1].equals(MISSCODE)) return getMissDate(r);
		}
		return null;
	}
	/**
	 * A "0" in column 5 means no dates; otherwise the value is split on commas, so "05,12" gives
	 * {"05","12"}.
	 */
	public static String[] getMissDate(String rO[]){
			if(!rO[1].equals(MISSCODE)) return null;
			if(rO[5].equals("0")) return null;
			String rs[]=rO[5].split(",");
			return rs;
	}
}
