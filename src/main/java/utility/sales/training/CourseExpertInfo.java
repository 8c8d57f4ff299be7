package utility.sales.training;

import java.util.Vector;

import layout.sales.training.CourseExpert;

import utility.personnel.support.ZSearch;

public class CourseExpertInfo {	
	/**
	 * <ul>
	 * <li>DATABASE_SERVER, Name of Database Server in Configuration File.</li>
	 * </ul>
	 * <ul>
	 * <li>DATABASE_NAME, Name of Database.</li>
	 * </ul>
	 * <ul>
	 * <li>SEARCH_SERVER, Name of Servlet Server in Configuration File.</li>
	 * </ul>
	 * <ul>
	 * <li>BL_SERVER, Name of Business Object Server in Configuration File.</li>
	 * </ul>
	 * <ul>
	 * <li>CLASS_SEARCH, Name of Search Business Class.</li>
	 * </ul>
	 * <ul>
	 * <li>CLASS_BL, Name of Amend Business Class.</li>
	 * </ul>
	 * 
	 */		
	public static String DATABASE_SERVER      = "searchpersonnel";
	public static String DATABASE_NAME        = "straining";
	public static String SEARCH_SERVER        = "searchpersonnel";
	public static String BL_SERVER            = "blpersonnel";
	public static String CLASS_SEARCH       = "rte.bl.sales.training.SearchCourseExpert";
	public static String CLASS_BL           = "rte.bl.sales.training.CourseExpertTable";
	
	

	public static int Insert(CourseExpert c) {
		Vector vData = new Vector();
		vData.add(c);
		return Insert(vData);
	}

	/**
	 * Insert Data from Layout to Table.
	 * @param vData Information from Layout.
	 * @return 1 if vData is empty, otherwise the result code of the business server.
	 * @see CourseExpert
	 */
	public static int Insert(Vector vData) {
		// An empty vector skips the server call and returns 1.
		int ret = 1;
		if (vData.size() > 0) {
			ret = amend(vData, "I");
		}
		return ret;
	}
	/**
	 * Moves the rows returned by searchCourseExpertTemp onto courseId. v and vData hold the same
	 * objects, so Delete is sent objects that already carry the new courseId. The result of Delete
	 * is discarded; only the result of Insert is returned.
	 */
	public static int InsertTemp(String courseId)
	{
		Vector v = new Vector();
		Vector vData = CourseExpertInfo.searchCourseExpertTemp();
		for(int i=0; i<vData.size(); i++){
			CourseExpert obj = (CourseExpert)vData.get(i);
			obj.setCourseID(courseId);
			v.add(obj);
		}	
		CourseExpertInfo.Delete(vData);
		return CourseExpertInfo.Insert(v);
	}
	public static int Update(CourseExpert c) {
		Vector v = new Vector();
		v.add(c);
		return Update(v);
	}

	/**
	 * Update Data from Layout to Table.
	 * @param vData Information from Layout.
	 * @return the result code of the business server.
	 * @see CourseExpert
	 */
	public static int Update(Vector vData) {
		return amend(vData, "U");
	}

	public static int Update(CourseExpert c, String key) {
		Vector vData = new Vector();
		vData.add(c);
		return Update(vData, key);
	}

	/**
	 * Sends the same payload as amend, but with a key chosen by the caller instead of "I", "U" or
	 * "D".
	 */
	public static int Update(Vector vData, String key) {
		Object data[] = {
			DATABASE_SERVER,
			DATABASE_NAME,
			vData,
			key };
		return ZSearch.bl(BL_SERVER, CLASS_BL, data);
	}

	public static int Delete(CourseExpert c) {
		Vector v = new Vector();
		v.add(c);
		return Delete(v);
	}

	/**
	 * Delete Data from Layout to Table.
	 * @param vData Information from Layout.
	 * @return the result code of the business server.
	 * @see CourseExpert
	 */
	public static int Delete(Vector vData) {
		return amend(vData, "D");
	}

	/**
	 * Deletes every row found by the 'L' search for courseId. An empty result still calls amend
	 * with an empty vector, unlike Insert, which skips the call.
	 */
	public static int Delete(String courseId){
		Vector vCond = new Vector();
		Vector v = new Vector();
		Vector vData = CourseExpertInfo.searchCourseExpert(courseId);
		for(int i=0; i<vData.size(); i++){
			CourseExpert obj = (CourseExpert)vData.get(i);
			v.add(obj);
		}	
		return CourseExpertInfo.Delete(v);
	}
	
	/**
	 * A null personId throws NullPointerException.
	 */
	public static int Delete(String courseId,String personId) {
		Vector v = new Vector();
		Vector vCond = new Vector();
		Vector vData = new Vector();
		// a 13-character id is a citizen id
		if(personId.length()==13) 
			vData = CourseExpertInfo.searchCourseExpertByCitizen(courseId,personId);
		else
			vData = CourseExpertInfo.searchCourseExpert(courseId,personId);
		for(int i=0; i<vData.size(); i++){
			CourseExpert obj = (CourseExpert)vData.get(i);
			v.add(obj);
		}
		return CourseExpertInfo.Delete(v);
	}

	/**
	 * CLASS_BL receives the payload in this order: server, database, rows, key. The key selects
	 * the operation.
	 */
	public static int amend(Vector vData, String key) {
		Object keys[] = {
			DATABASE_SERVER,
			DATABASE_NAME,
			vData,
			key };
		return ZSearch.bl(BL_SERVER, CLASS_BL, keys);
	}

	public static Vector searchCourseExpert(String s, String key,String order) {
		Vector vData = new Vector();
		vData.add(s);
		return searchCourseExpert(vData, key,order);
	}
	
	
	/**
	 * The key selects the filter used by the wrappers below: "A" all rows, "C" course, "E" expert,
	 * "P" course plus person, "Z" course plus citizen id. order is passed through as a single
	 * character.
	 */
	public static Vector searchCourseExpert(Vector vData, String key,String order) {
		System.out.println("CourseExpertInfo.searchCourseExpert("+vData+","+key+","+order+")");
		Object data[] = {
			DATABASE_SERVER,
			DATABASE_NAME,
			vData,
			key,order};
		return ZSearch.blMysql(BL_SERVER, CLASS_SEARCH, data);
	}


	/**
	 * The wrappers that take no char argument all pass 'L'.
	 */
	public static Vector searchCourseExpert() {
		return searchCourseExpert('L');
	}

	public static Vector searchCourseExpert(char c) {
		return searchCourseExpert("", "A",String.valueOf(c));
	}

	public static Vector searchCourseExpert(String courseId) {		
		return searchCourseExpert('L',courseId);
	}

	public static Vector searchCourseExpert(char c,String courseId) {		
		return searchCourseExpert(courseId,"C",String.valueOf(c));
	}

	public static Vector searchCourseExpertByExpert(String expertId) {		
		return searchCourseExpertByExpert('L',expertId);
	}

	public static Vector searchCourseExpertByExpert(char c,String expertId) {		
		return searchCourseExpert(expertId,"E",String.valueOf(c));
	}

	/**
	 * Temporary rows are the ones searched with an empty course id.
	 */
	public static Vector searchCourseExpertTemp() {
		return searchCourseExpert("");
	}
	
	
	public static Vector searchCourseExpert(String courseId, String personId) {
		return searchCourseExpert('L',courseId, personId);
	}

	public static Vector searchCourseExpertByCitizen(String courseId, String citizenId) {
		return searchCourseExpertByCitizen('L',courseId, citizenId);
	}
	/**
	 * The two ids are joined with a comma, for example "C01" and "P7" give "C01,P7". An id that
	 * itself contains a comma makes the joined value ambiguous.
	 */
	public static Vector searchCourseExpert(char c,String courseId, String personId) {
		return searchCourseExpert(courseId+","+personId,"P",String.valueOf(c));
	}
	public static Vector searchCourseExpertByCitizen(char c,String courseId, String citizenId) {
		return searchCourseExpert(courseId+","+citizenId,"Z",String.valueOf(c));
	}
}
