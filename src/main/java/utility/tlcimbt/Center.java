/*
 * Holds server name constants, a fixed table of position levels, and small helpers built on them.
 * The helpers are lookups over the table, a Swing combo box filler, an employee search wrapper,
 * and tests on server result status codes. Each table row holds a code, an English title and a
 * priority, and every lookup scans the rows in order.
 */
package utility.tlcimbt;

import javax.swing.JComboBox;

import manit.M;

import utility.rteutility.PublicRte;
import utility.service.EmployeeInfo;

public class Center {
	public static final String
	BL_SERVER = "blcimb",
	SEARCH_SERVER = "searchcimb",
	BL_CLASS = "rte.PassageResult";
	
	/**
	 * Row order matters because getLevelCode returns the row index. That index is one less than
	 * the priority in column 2: for example, AM gives index 1 but priority 2.
	 */
	static String[][] levelPosition = {
		{"S", "Staff", "1"},
		{"AM", "Assistant Manager", "2"},
		{"M", "Manager", "3"},
		{"SM", "Senior Manager", "4"},
		{"AVP", "Assistant Vice President", "5"},
		{"VP", "Vice President", "6"},
		{"FVP", "First Vice President", "7"},
		{"SVP", "Senior Vice President", "8"},
		{"EVP", "Executive Vice President", "9"},
		{"FEVP", "First Executive Vice President", "10"},
		{"SEVP", "Senior Executive Vice President", "11"}
	};
	
	/**
	 * Returns the table itself, not a copy, so a caller that edits it changes every later lookup.
	 */
	public static String[][] getLevelPosition(){
		return Center.levelPosition;
	}
	
	/**
	 * Adds a leading placeholder item, then one "code title" item per row, so combo item i+1
	 * corresponds to row i.
	 */
	public static void getLevelPosition(JComboBox box){
		String[][] levelPosition = getLevelPosition();
		box.addItem(M.stou("- \u00e2\u00bb\u00c3\u00b4\u00c3\u00d0\u00ba\u00d8 -"));
		for(int i=0;i<levelPosition.length; i++){
			box.addItem(M.stou(levelPosition[i][0])+" "+levelPosition[i][1]);
		}
	}
	
	/**
	 * Codes are matched exactly. An unknown code gives -1, and a null key throws
	 * NullPointerException.
	 */
	public static int getLevelCode(String key){
		String[][] levelPosition = getLevelPosition();
		for(int i=0;i<levelPosition.length; i++){
			if( key.compareTo(levelPosition[i][0])==0){
				return i;
			}
		}
		return -1;
	}
	
	/**
	 * Looks up a code from its English title; for example "Vice President" gives "VP", and no
	 * match gives "".
	 */
	public static String getLevel(String key){
		String[][] levelPosition = getLevelPosition();
		int length= levelPosition.length;
		for(int i=0; i<length; i++){
			if( key.compareTo(levelPosition[i][1])==0) { // key ==title
				return M.stou(levelPosition[i][0]);
			}
		}
		return "";
	}
	
	public static String getLevelName(String key){
		String[][] levelPosition = getLevelPosition();
		int length= levelPosition.length;
		for(int i=0; i<length; i++){
			if( key.compareTo(levelPosition[i][0])==0) { // key == code
				return M.stou(levelPosition[i][1].trim());
			}
		}
		return "";
	}
	
	/**
	 * An unknown code gives 0, which is below the lowest real priority of 1.
	 */
	public static int getPriority(String key){ //key==code
		String[][] levelPosition = getLevelPosition();
		int length= levelPosition.length;
		for(int i=0; i<length; i++){
			if( key.compareTo(levelPosition[i][0])==0) {
				return Integer.parseInt(levelPosition[i][2]);
			}
		}
		return 0;
	}
	
	/**
	 * Returns null when every entry from index 1 onward is blank; index 0 is skipped by both
	 * loops. Every entry from index 1 onward must be non-null, or trim throws.
	 */
	public static String[] searchEmployeeInfo(String userID) throws Exception {
		String[] info = EmployeeInfo.searchEmployeeInfo(userID,PublicRte.isRemote());
		System.out.println("Center.searchEmployeeInfo() userID = "+userID);
		boolean found = false;
		for(int j = 1 ; j < info.length ; j ++)System.out.print("ss["+j+"]="+info[j]+" ");System.out.println("");
		for(int j = 1 ; j < info.length ; j ++)if(info[j].trim().length() > 0){found = true; break;}
		if( ! found) info = null;
		return info;
	}
// --- [ SERVER RESULT STATUS CODE ] ---
    public static boolean isExitStatus(int status) {
        // Only -1 and 1 count as exit; 0 is handled by isOkStatus, and any other value matches
        // neither test.
        return status == -1 || status == 1;
    }
    public static boolean isOkStatus(int status) {
        return status == 0;
    }
}
