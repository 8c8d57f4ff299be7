/*
 * Maps department codes to employee group letters and to the employee type letters allowed within
 * a group. getAuthenGroup gives the group letters a department may use. getAuthenType first looks
 * for a department-and-group row in TYPE, then falls back to the default type letters for that
 * group. GROUP holds code/label pairs, and its first pair has an empty code.
 */
package utility.personnel.cpayroll.seize;

import manit.M;

public class SeizeUtil{
private static String GROUP[][]
	={{"",M.stou("-----โปรดระบุ-----")},
	{"H",M.stou("พนักงานสนญ.")},
	{"B",M.stou("พนักงานสาขา")},
	{"S",M.stou("ฝ่ายขาย")}};
private static String AUTHOR[][]
	={ {"3200","HB"},
		{"3210","HB"},
		{"3220","HB"},
		{"3300","S"},
		{"3310","S"},
		{"3320","S"},
		{"3330","S"},
		{"3340","S"},
		{"3400","BS"},
		{"3410","BS"},
		{"3420","BS"},
		{"6501","HBS"}};
private static String TYPE[][]
	={ {"3200","H","HMCPT"},
		{"3210","H","HMCPT"},
		{"3220","H","HMCPT"},
		{"6501","S","DGL"}};
private static String EMPTYPE_H="HMCPST";
private static String EMPTYPE_S="ABDGLN";
private static String EMPTYPE_B="B";
	
public SeizeUtil(){
	}

	public static String[][] getGroup(){
		return GROUP;
	}
	/**
	 * Linear scan with exact matching, so "3400" gives "BS" and an unknown code gives "".
	 */
	public static String getAuthenGroup(String deptCode){
		int n=AUTHOR.length;
		for(int i=0;i<n;i++)
			if(AUTHOR[i][0].equals(deptCode)) return AUTHOR[i][1];
		return "";
	}
	public static String getAuthenType(String deptCode ,String group){
		int n=TYPE.length;
		for(int i=0;i<n;i++){
			if(TYPE[i][0].equals(deptCode)&&TYPE[i][1].equals(group)){
				return TYPE[i][2];
			}
		}
		// Reached when TYPE has no matching row, e.g. ("3300","S") returns EMPTYPE_S; a group
		// other than H, B or S gives "".
		if(group.equals("H")) return EMPTYPE_H;
		else if(group.equals("B")) return EMPTYPE_B;
		else if(group.equals("S")) return EMPTYPE_S;		
		return "";
	}
	
}
