/*
 * Looks up organization units and branches for personnel code. Most lookups go through ZSearch to
 * the remote search classes named by the constants, while branch searches read the brafile table
 * directly through CFile. Organization rows are six-string arrays: the first four entries are the
 * three-character parts of a 12-character full code, the fifth is a name and the sixth a short 3-
 * or 4-character code. The hierarchy helpers rebuild parent codes by replacing lower parts with
 * "000". The organization list is cached in the shared static vOrganize, filled on first use by
 * checkStaticOrganize, and branch-type helpers classify codes by length, a leading 'b' and fixed
 * lists of branch numbers.
 */
package utility.personnel.personnel;

import java.util.Vector;

import manit.M;
import manit.Mrecord;
import manit.Record;

import utility.cfile.CFile;
import utility.personnel.support.ZSearch;
import utility.personnel.support.ZString;
import utility.personnel.support.ZVector;
import utility.support.Branch;

public class TLOrganizeInfo{
	public static String SEARCH_SERVER = "searchservice";
	public static String BL_SERVER = "blservice";
	public static String CLASS_SEARCH = "rte.search.personnel.personnel.SearchTLOrganize";
	public static String CLASS_SEARCH_STRUCTORG = "rte.search.personnel.personnel.SearchStructOrg";
	public static String CLASS_SEARCH_STRUCTPV = "rte.search.personnel.personnel.SearchStructPV";	
	public static String SCHEMA = "tlorganize@srvpayroll";
	/**
	 * Shared cache of every organization row loaded with show "A". It stays null until
	 * checkStaticOrganize first runs, and nothing in this class reloads it afterwards.
	 */
	public static Vector vOrganize = null;
	/**
	 * Three-digit branch numbers that isMetroBranch and getOrgType treat as metro ("M").
	 */
	public static String [] metro = {"007","012","017","281","282","571","573","591","987","994","998"};	
	/**
	 * Branch numbers that issalamBranch and getOrgType report as type "I".
	 */
	public static String [] issalam = {"251","252","308","311","312","441","442","561"};	
	/**
	 * Branch numbers checked only by isNonagentBranch; getOrgType does not consult this list.
	 */
	private static String [] nonagent = {"812","813","814","815"};	
	
	/**
	 * Sends a header of schema and "0", followed by a copied record's raw bytes, to ZSearch.Insert
	 * and returns its status code.
	 */
	public static int Insert(Record r) {

		Vector v = new Vector();
		v.addElement(new String[] { SCHEMA, "0" });

		v.addElement(r.copy().getBytes());
		return ZSearch.Insert(v);

	}

	/**
	 * The header carries the record's four code parts as the key, then a names array and a values
	 * array that must stay aligned by position. Only name, orgCode, active and reserve are
	 * written.
	 */
	public static int Update(Record r) {

		Vector v = new Vector();
		v.addElement(new String[] { SCHEMA, "0", r.get("group"), r.get("department"), r.get("division"), r.get("work") });
		v.addElement(new String[] { "name", "orgCode", "active", "reserve" });
		v.addElement(new String[] {  r.get("name"), r.get("orgCode"), r.get("active"),r.get("reserve") });
		return ZSearch.Update(v);

	}

	public static Vector searchTLOrganize(String key, String type, String show) {
		System.out.println("TLOrganizeInfo.searchTLOrganize(" + key + "," + type + "," + show + ")");
		return ZSearch.search(SEARCH_SERVER, BL_SERVER, CLASS_SEARCH, key, type, show);
	}
	/**
	 * Same query as searchTLOrganize, but passes the extra clause "T=A" to ZSearch.
	 */
	public static Vector searchTLOrganizeAll(String key, String type, String show) {
		System.out.println("TLOrganizeInfo.searchTLOrganize(" + key + "," + type + "," + show + ")");
		return ZSearch.search(SEARCH_SERVER, BL_SERVER, CLASS_SEARCH, key, type, show,"T=A");
	}
	/**
	 * Defaults to show 'R', the raw-record form, over all organizations.
	 */
	public static Vector searchTLOrganize() {
		return searchTLOrganize('R');
	}

	/**
	 * Key "" with type "A" asks for all rows; the char becomes the show mode.
	 */
	public static Vector searchTLOrganize(char type) {
		return searchTLOrganize("", "A", String.valueOf(type));
	}

	/**
	 * Returns the shared cached vector itself, so changes a caller makes to it are seen by every
	 * later cached lookup.
	 */
	public static Vector getAllOrganize() {
		checkStaticOrganize();
		return vOrganize;
	}

	public static Vector searchTLOrganizeByName(String name) {
		return  searchTLOrganize(name, "M", "A");
	}
	
	// Looks up by short org code (3 or 4 chars) or by the 12-char full code
	public static String[] getOrganizeDetail(String orgcode) {
		// Starts as six empty strings, so a miss or an unsupported key length (for example a
		// 6-char key) returns this array rather than null, and callers can index 0 to 5 without a
		// check.
		String [] tmp =  { "", "", "", "","","" };
		checkStaticOrganize();
		// Short codes match column 5, while a 12-char code matches the concatenation of columns 0
		// to 3; e.g. parts "100","020","030","000" match "100020030000". The first match wins.
		if ((orgcode.length() ==3)||(orgcode.length() ==4)) {
		    for (int i = 0; i < vOrganize.size(); i++) {
				String[] t = (String[]) vOrganize.get(i);
				if (t[5].equals(orgcode))  {
				    tmp = t;
				    break;
			    }
		
		    }
		}else{
			if (orgcode.length() ==12) {
			    for (int i = 0; i < vOrganize.size(); i++) {
					String[] t = (String[]) vOrganize.get(i);
					if ((t[0] + t[1] + t[2] + t[3]).equals(orgcode))  {
					    tmp = t;
					    break;
				    }
			
			    }		
			}
        }
	    return tmp;
	}

	/**
	 * Same matching as the cached version, but over the vector passed in, so it works without
	 * loading vOrganize.
	 */
	public static String[] getOrganizeDetail(Vector organize,String orgcode) {
		String [] tmp =  { "", "", "", "","","" };
		if ((orgcode.length() ==3)||(orgcode.length() ==4)) {
		    for (int i = 0; i < organize.size(); i++) {
				String[] t = (String[]) organize.get(i);
				if (t[5].equals(orgcode))  {
				    tmp = t;
				    break;
			    }
		
		    }
		}else{
			if (orgcode.length() ==12) {
			    for (int i = 0; i < organize.size(); i++) {
					String[] t = (String[]) organize.get(i);
					if ((t[0] + t[1] + t[2] + t[3]).equals(orgcode))  {
					    tmp = t;
					    break;
				    }
			
			    }		
			}
        }
	    return tmp;
	}
	
	
	/**
	 * Lazy loader: the first call fetches all rows with show 'A', and later calls reuse them.
	 */
	public static void checkStaticOrganize() {
		if (vOrganize == null) {
			vOrganize = searchTLOrganize('A');
		}

	}

	/**
	 * Returns column 4, the name, which is "" when the code is not found.
	 */
	public static String getOrganizeName(String orgcode) {
		String [] tmp = getOrganizeDetail(orgcode);
		if (tmp==null) return "";
		return tmp[4];
	}
	
	/**
	 * Rebuilds the 12-char full code from columns 0 to 3, so a short code can be converted to its
	 * full form.
	 */
	public static String getOrganizeCode(String orgcode) {
		String [] tmp = getOrganizeDetail(orgcode);
		if (tmp==null) return "";
		return tmp[0]+tmp[1]+tmp[2]+tmp[3];
	}
	public static String getOrgCode(String orgcode) {
		String [] tmp = getOrganizeDetail(orgcode);
		if (tmp==null) return "";
		return tmp[5];
	}
	public static String getOrgCode(Vector organize,String orgcode) {
		String [] tmp = getOrganizeDetail(organize,orgcode);
		if (tmp==null) return "";
		return tmp[5];
	}	

	/**
	 * Keeps rows whose short code is a head-office code by isHead, which for a short code means
	 * any length other than 3; e.g. "8123" stays and "812" is dropped.
	 */
	public static Vector searchOrganizeHead() {
		checkStaticOrganize();
		Vector v = new Vector();
		for (int i = 0; i < vOrganize.size(); i++) {
			String[] t = (String[]) vOrganize.get(i);
			if (isHead(t[5])) {
				v.add(t);
			}
	
	    }
		return v;
	    
	}
	
	/**
	 * Show 'H' is passed through to the remote search.
	 */
	public static Vector searchOrganizeHQ() {
	    return searchTLOrganize('H');
	}
	
	/**
	 * Like searchOrganizeHead, but tests column 0 of each row of the supplied vector.
	 */
	public static Vector checkOrgcodeHead(Vector v) {
		Vector fin = new Vector();
		for (int i = 0; i < v.size(); i++) {
			String[] t = (String[]) v.get(i);
			if (isHead(t[0])) {
				fin.add(t);
			}
	
	    }
		return fin;
	}
	

	/**
	 * A group or department code is returned as given. A lower unit is mapped to its department by
	 * keeping columns 0 and 1 and zeroing the rest; e.g. "100","020","030","000" looks up
	 * "100020000000" and returns that row's short code. An unknown code ends as "".
	 */
	public static String getDepartmentSai(String orgcode) {
	    String [] tmp = getOrganizeDetail(orgcode);
	    if (isGroup(tmp)) return orgcode;
	    if (isDepartment(tmp)) return orgcode;
		tmp = getOrganizeDetail(tmp[0]+tmp[1]+"000000");
		if (tmp!=null) return tmp[5];
		else return "";
	}
	/**
	 * Checks that the department, division and work parts are all "000". Every group also
	 * satisfies isDepartment and isDivision, so callers test isGroup first.
	 */
	public static boolean isGroup(String [] org) {
		if ((org[1].equals("000"))&&(org[2].equals("000"))&&(org[3].equals("000"))) return true;
		else return false;
	}		
	/**
	 * Only the last two parts need to be "000", so groups pass too.
	 */
	public static boolean isDepartment(String [] org) {
		if ((org[2].equals("000"))&&(org[3].equals("000"))) return true;
		else return false;
	}		
	public static boolean isDivision(String [] org) {
		if ((org[3].equals("000"))) return true;
		else return false;
	}	
	
	/**
	 * Same walk as the String version, but returns the whole row; the second parameter is not
	 * read.
	 */
	public static String[] getDepartmentSai(String orgcode,String t) {
	    String [] tmp = getOrganizeDetail(orgcode);
	    if (isGroup(tmp)) return tmp;
	    if (isDepartment(tmp)) return tmp;	    
		tmp = getOrganizeDetail(tmp[0]+tmp[1]+"000000");
		if (tmp!=null) return tmp;
		else {
			String [] ttmp = { "", "", "", "", "", "" };			
			return ttmp;
		}
	}
	/**
	 * Works over the given vector instead of the cache. An unknown code gives six empty strings,
	 * because the zeroed key built from empty parts is only 6 chars long and matches nothing.
	 */
	public static String[] getDepartmentSai(Vector<String[]> vorg,String orgcode,String t) {
	    String [] tmp = getOrganizeDetail(vorg,orgcode);
	    if (tmp==null) { 
			String [] ttmp = { "", "", "", "", "", "" };			
			return ttmp;	    	
	    }
	    if (isGroup(tmp)) {
	    	return tmp;
	    }	    
	    if (isDepartment(tmp)) return tmp;	    
		tmp = getOrganizeDetail(vorg,tmp[0]+tmp[1]+"000000");
		if (tmp!=null) return tmp;
		else {
			String [] ttmp = { "", "", "", "", "", "" };			
			return ttmp;
		}
	}	

	/**
	 * True only for 4-char codes starting with "8", e.g. "8123"; "812" is false.
	 */
	public static boolean isITDepartment(String orgcode) {
	    if (orgcode.length()!=4) return false;
		if (orgcode.substring(0,1).equals("8")) return true;
		return false;
	}	
	

	/**
	 * Returns the group code and name in slots 0 and 1, the department in 2 and 3, and the
	 * looked-up unit itself in 4 and 5 when it sits below department level. For a group, slots 2
	 * to 5 stay ""; for a department, slots 4 and 5 stay "". Parents are found by zeroing trailing
	 * parts of the full code.
	 */
	public static String[] getDepartmentStucture(String orgcode) {
		String [] ret ={"","","","","",""};
	    String [] tmp = getOrganizeDetail(orgcode);		
	    if (isGroup(tmp)) {
	    	ret[0] = tmp[5];
	    	ret[1] = tmp[4];	    	
	    }
	    else{
		    if (isDepartment(tmp)) {
		    	ret[2] = tmp[5];
		    	ret[3] = tmp[4];	    	
		    	tmp = getOrganizeDetail(tmp[0]+"000000000");
		    	ret[0] = tmp[5];
		    	ret[1] = tmp[4];		    	
		    }
		    else{	
		    	ret[4] = tmp[5];
		    	ret[5] = tmp[4];
		    	tmp = getOrganizeDetail(tmp[0]+tmp[1]+"000000");
		    	ret[2] = tmp[5];
		    	ret[3] = tmp[4];
		    	tmp = getOrganizeDetail(tmp[0]+"000000000");
		    	ret[0] = tmp[5];
		    	ret[1] = tmp[4];
		    }
	    }
	    return ret;
	}
	/**
	 * Walks slots 5, 3 and 1, the names, from the lowest level up, joining non-empty ones with a
	 * space. E.g. unit "Sales", department "East", group "Ops" gives "Sales East Ops", and a group
	 * alone gives just its name.
	 */
	public static String getDepartmentStuctureName(String orgcode) {
		String [] tmp = getDepartmentStucture(orgcode);
		String ret = "";
		for (int i = tmp.length-1 ; i > 0  ; i=i-2) {
			if (!tmp[i].equals("")) {
				if (!ret.equals("")) ret = ret + " ";
				ret = ret + tmp[i];
			}
		}
		return ret;
	}
	
	/**
	 * Show 'R' returns raw record bytes for every active branch.
	 */
	public static Vector searchBranch() {
		return searchBranch('R');
	}

	public static Vector searchBranch(char type) {
		return searchBranch("", "A", String.valueOf(type));
	}
	
	public static Vector searchBranchMoreThan(char type,String code) {
		return searchBranch(code, "M", String.valueOf(type));
	}

	public static Vector searchBranchLessThan(char type,String code) {
		return searchBranch(code, "L", String.valueOf(type));
	}
	public static Vector searchBranchBetween(char type,String code1,String code2) {
		// Joined with a comma so searchBranch can split the range into two keys.
		return searchBranch(code1+","+code2, "T", String.valueOf(type));
	}	
	
	public static Vector searchBranchDetail() {
		return searchBranch("", "A", "A");
	}

	public static Vector searchBranchDetail(String key) {
		return searchBranch(key, "C", "A");
	}

	public static Vector searchBranchByName(String name) {
		return searchBranch(name, "M", "B");
	}

	/**
	 * Reads the branch table directly rather than through ZSearch. Type "A" walks all records, "C"
	 * positions on one key, "N" and "M" rescan after start(1) keeping names that contain the key,
	 * "L" walks from the first record, and "T" reads a key range. A, C, N and M skip inactive
	 * branches, L and T do not, and any other type gives an empty vector.
	 */
	public static Vector searchBranch(String key, String type, String show) {
		System.out.println("searchBranch (" + key + "," + type + "," + show+")");
		Vector v = new Vector();
		// For "T" the key must contain a comma; without it k[1] throws, the exception is printed
		// and the result is empty.
		String[] k = key.split(",");
		try {
			Mrecord fbranch = CFile.opens("brafile@commontable");
			boolean b = fbranch.first();
			if (type.equals("A")) // All
				{
				while (b) {
					if (isBranchActive(fbranch.copy())) {
						if (show.equals("R")) {
							v.add(fbranch.copy().getBytes());
						} else {
							v.add(getValue(show, fbranch.copy()));
						}
					}
					b = fbranch.next();
				}
			} else if (type.equals("C")) {
				
				// equal looks for an exact key match; if there is none, nothing is added.
				if (fbranch.equal(k[0])) {
					if (isBranchActive(fbranch.copy())) {
						if (show.equals("R")) {
							v.add(fbranch.copy().getBytes());
						} else {
							v.add(getValue(show, fbranch.copy()));
						}
					}

				}

			}else if (type.equals("N")) { // Branch Name
					b = fbranch.start(1);
					while (b) {
						if (isBranchActive(fbranch.copy())) {
							if (fbranch.get("branchName").indexOf(k[0]) > -1) {
								if (show.equals("R")) {
									v.add(fbranch.copy().getBytes());
								} else {
									v.add(getValue(show, fbranch.copy()));
								}
							}
						}
						b = fbranch.next();
					}

			}else if (type.equals("M")) { // Branch Name
				b = fbranch.start(1);
				while (b) {
					if (isBranchActive(fbranch.copy())) {
						if (fbranch.get("branchName").indexOf(k[0]) > -1) {
							if (show.equals("R")) {
								v.add(fbranch.copy().getBytes());
							} else {
								v.add(getValue(show, fbranch.copy()));
							}
						}
					}
					b = fbranch.next();
				}

		    }else if (type.equals("L")) { // less than
				// Stops at the first record whose branch code exceeds the key, so only the leading
				// run of records from first() is returned.
				while ((b) && (M.cmps(fbranch.get("branch"), k[0]) <= 0)) {
					if (show.equals("R")) {
						v.add(fbranch.copy().getBytes());
					} else {
						v.add(getValue(show, fbranch.copy()));
					}
					b = fbranch.next();
				}

			} else if (type.equals("T")) { // Between key[0],key[1]
				// equalGreat positions on the first record at or after the start key, and the loop
				// stops at the first code beyond the end key.
				b = fbranch.equalGreat(k[0]);
				while ((b) && (M.cmps(fbranch.get("branch"), k[0]) >= 0) && (M.cmps(fbranch.get("branch"), k[1]) <= 0)) {
					if (show.equals("R")) {
						v.add(fbranch.copy().getBytes());
					} else {
						v.add(getValue(show, fbranch.copy()));
					}
					b = fbranch.next();
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return v;
	}

	/**
	 * Show "A" gives eleven fields starting with branch code and name, and "B" gives just code and
	 * name. Any other show returns null, which searchBranch then adds as an element.
	 */
	public static String[] getValue(String show, Record rb) {
		String[] tmp = null;
		if (show.equals("A")) {
			tmp = new String[] { rb.get("branch"), rb.get("branchName"), rb.get("provinceCode"), rb.get("address1"), rb.get("address2"), rb.get("phoneNo"),
					rb.get("group"), rb.get("opened"), rb.get("openDate"), rb.get("closedDate"), rb.get("mainBranch") };
		} else if (show.equals("B")) {
			tmp = new String[] { rb.get("branch"), rb.get("branchName") };
		}
		return tmp;
	}

	/**
	 * True only when opened does not start with "N" and group starts with "P", "M" or "H".
	 */
	public static boolean isBranchActive(Record r) {
		// An empty opened field counts as open; an empty group field counts as inactive.
		if ((!r.get("opened").startsWith("N")) && ((r.get("group").startsWith("P")) || (r.get("group").startsWith("M")) || (r.get("group").startsWith("H")))) {
			return true;
		} else {
			return false;
		}
	}
	public static Vector searchStructInControl(String key) {
	    return searchStructInControl('R',key);	
	}
	/**
	 * A 7-char key is sent as query type "E", and any other length as "S".
	 */
	public static Vector searchStructInControl(char show,String key) {
		if (key.length()==7)	
		return ZSearch.search(SEARCH_SERVER, BL_SERVER, CLASS_SEARCH_STRUCTPV, key, "E", String.valueOf(show));
		return ZSearch.search(SEARCH_SERVER, BL_SERVER, CLASS_SEARCH_STRUCTPV, key, "S", String.valueOf(show));
	}	
	public static Vector searchSonStruct(String key) {
	    return ZSearch.search(SEARCH_SERVER, BL_SERVER, CLASS_SEARCH_STRUCTORG, key, "S", "A");	
	}
	/**
	 * A 12-char full code is first turned into its short code through the cache, becoming "" if
	 * unknown. This method then uses query type "Q", while searchParentStruct uses "P".
	 */
	public static Vector searchAllParentStruct(String key){
		if (key.length()==12) {
			 String not=  getOrganizeDetail(key)[5];
			 key = not;
		}
	    return ZSearch.search(SEARCH_SERVER, BL_SERVER, CLASS_SEARCH_STRUCTORG, key, "Q", "A");
    } 
	public static Vector searchParentStruct(String key){
		if (key.length()==12) {
			 String not=  getOrganizeDetail(key)[5];
			 key = not;
		}
	    return ZSearch.search(SEARCH_SERVER, BL_SERVER, CLASS_SEARCH_STRUCTORG, key, "P", "A");
    }    
	/**
	 * Takes the first parent row, or six empty strings when there is none.
	 */
	public static String[] getParentStruct(String key){
		 Vector v = searchParentStruct(key);
		 if  (v.size()>0) return (String[])v.get(0);
		 else return new String[] { "", "", "", "","","" };
    }          
	/**
	 * Builds a tagged list: one "N" row for the unit itself, then an "S" row per child and a "P"
	 * row per parent, each seven strings with the tag before the six organization columns. The
	 * children search gets the full code, while the parent search converts it back to the short
	 * code.
	 */
	public static Vector getOrganize(String key){
		Vector f = new Vector();
		String [] ttmp = getOrganizeDetail(key);
		f.add(new String[] {"N",ttmp[0],ttmp[1],ttmp[2],ttmp[3],ttmp[4],ttmp[5]});
		Vector fson = searchSonStruct(ttmp[0] + ttmp[1]+ ttmp[2]+ ttmp[3]);
		for (int i=0 ; i < fson.size() ; i++) {
			String [] tmpson = (String [] ) fson.get(i);
			f.add(new String[] {"S",tmpson[0],tmpson[1],tmpson[2],tmpson[3],tmpson[4],tmpson[5]});
		}
		Vector fparent = searchParentStruct(ttmp[0] + ttmp[1]+ ttmp[2]+ ttmp[3]);
		for (int i=0 ; i < fparent.size() ; i++) {
			String [] tmppar = (String [] ) fparent.get(i);
			f.add(new String[] {"P",tmppar[0],tmppar[1],tmppar[2],tmppar[3],tmppar[4],tmppar[5]});
		}
	   return f;	
    }
	/**
	 * Returns the full 12-char code for a short or full key, or "" when nothing matches.
	 */
	public static String getDepartment(String key){
		Vector v = new Vector();
		String [] ttmp = getOrganizeDetail(key);
	   return ttmp[0] + ttmp[1]+ ttmp[2]+ ttmp[3];	
    }	

	public static Vector searchOrganizeByName(String key) {
		return searchOrganizeByName('R', key);
	}

	public static Vector searchOrganizeByName(char show, String key) {
		return ZSearch.search(SEARCH_SERVER, BL_SERVER, CLASS_SEARCH, key, "N", String.valueOf(show));
	}

	public static Vector searchOrganizeLikeName(String key) {
		return searchOrganizeLikeName('R', key);
	}

	public static Vector searchOrganizeLikeName(char show, String key) {
		return ZSearch.search(SEARCH_SERVER, BL_SERVER, CLASS_SEARCH, key, "M", String.valueOf(show));
	}

	public static Vector searchOrganizeCodedigi(String key) {
		return searchOrganizeCodedigi('R', key);
	}

	public static Vector searchOrganizeCodedigi(char show, String key) {
		return ZSearch.search(SEARCH_SERVER, BL_SERVER, CLASS_SEARCH, key, "C", String.valueOf(show));
	}	
	
	public static Vector searchOrganizeByOrgcode(String orgcode) {
		return 	searchOrganizeByOrgcode('R', orgcode);
	}

	/**
	 * Collapses the vector to one distinct string with ZVector before searching by org code.
	 */
	public static Vector searchOrganizeByOrgcode(char show, Vector org) {
		return 	searchOrganizeByOrgcode(show, ZVector.getDistinctStringFromVector(org));
	}
	public static Vector searchOrganizeAllByOrgcode(char show, Vector org) {
		return 	searchOrganizeAllByOrgcode(show, ZVector.getDistinctStringFromVector(org));
	}	
	public static Vector searchOrganizeByOrgcode(char show, String  orgcode) {
		return searchTLOrganize(orgcode, "O", String.valueOf(show));
	}
	public static Vector searchOrganizeAllByOrgcode(char show, String orgcode) {
		return searchTLOrganizeAll(orgcode, "O", String.valueOf(show));
	}
	public static Vector searchOrganizeByDepartment(String department) {
		return 	searchOrganizeByDepartment('R', department);
	}
	public static Vector searchOrganizeByDepartment(char show, String department) {
		return ZSearch.search(SEARCH_SERVER, BL_SERVER, CLASS_SEARCH, department, "D", String.valueOf(show));
	}	
	public static Vector searchOrganizeBetween(String fkey,String  tkey) {
		return 	searchOrganizeBetween('R',fkey,tkey);
	}
	/**
	 * Both keys travel as one comma-joined key with query type "B".
	 */
	public static Vector searchOrganizeBetween(char show, String fkey,String  tkey) {
		return ZSearch.search(SEARCH_SERVER, BL_SERVER, CLASS_SEARCH, fkey+","+tkey, "B", String.valueOf(show));
	}	
	
	public static Vector searchOrganizeAllBetween(String fkey,String  tkey) {
		return 	searchOrganizeAllBetween('R',fkey,tkey);
	}
	/**
	 * Adds the "T=A" clause through searchAll.
	 */
	public static Vector searchOrganizeAllBetween(char show, String fkey,String  tkey) {
		return searchAll(fkey+","+tkey, "B",String.valueOf(show));
	}	
	
	/**
	 * Breadth-first walk of the structure-control tree under the person, using fcontrol as a
	 * queue. Children are fetched with the entry's original key before dashes are stripped from
	 * it. Entries for which EmployeeInfo.isPerson is false are kept and have their children
	 * queued; the others are dropped and their subtrees are not followed. Output is sorted on
	 * column 0.
	 */
	public static Vector searchOrganizeInControl(String person) {
		Vector fcontrol = StructControlInfo.searchStructControlByParent('A',person);
		Vector vOutput = new Vector();
		while (fcontrol.size()>0){
			  String [] t= (String[]) fcontrol.get(0);
			  Vector vson = StructControlInfo.searchStructControlByParent('A',t[0]);
			  t[0] = ZString.replaceString(t[0],"-","");
			  if (!EmployeeInfo.isPerson(t[0])) {
				  System.out.println("ADD RESULT");	
				  vOutput.add(t);
				  fcontrol=	ZVector.addVector(fcontrol,vson);
			  }
			  fcontrol.remove(0);
		}

		return ZVector.sortVector(vOutput,0);
	}

	/**
	 * Same queue walk as searchOrganizeInControl, but every entry's children are queued.
	 * Non-person entries are kept as they are. A person entry is replaced by column 6 of its
	 * employee record when that record exists, isManager accepts columns 8 and 6, column 6 does
	 * not start with "0", and the code is not yet listed. Finally, the starting person's own
	 * column 6 is added as a four-string row under the same tests, except the "0" check.
	 */
	public static Vector searchOrganizeByControl(String person) {
		Vector fcontrol = StructControlInfo.searchStructControlByParent('A',person);
		Vector vOutput = new Vector();
		// Comma-joined list of codes already output. The duplicate test is a substring search, so
		// any code that appears inside this text is skipped.
		String found = "";
		while (fcontrol.size()>0){
			  String [] t= (String[]) fcontrol.get(0);
			  Vector vson = StructControlInfo.searchStructControlByParent('A',t[0]);
			  t[0] = ZString.replaceString(t[0],"-","");
			  if (!EmployeeInfo.isPerson(t[0])) {
				  System.out.println("ADD RESULT");	
				  vOutput.add(t);
				  found = found + "," + t[0];
			  	} else {
			  		String [] empman = EmployeeInfo.getEmployeePerson(t[0]);
			  		if ((empman!=null)&&((!empman[0].equals("")))&&(found.indexOf(empman[6])<0)&&(EmployeeInfo.isManager(empman[8],empman[6]))&&(!empman[6].substring(0,1).equals("0"))) {
			  		  System.out.println("ADD RESULT");	
			  		  t[0] = empman[6];
					  vOutput.add(t);
					  found = found + "," + t[0];
			  		}
			    }
			  // Children go to the back of the queue before the head is removed, so index 0 stays
			  // the next entry to process.
			  fcontrol=	ZVector.addVector(fcontrol,vson);
			  fcontrol.remove(0);
		}
		String []empman = EmployeeInfo.getEmployeePerson(person);
		if ((empman!=null)&&((!empman[0].equals("")))&&(found.indexOf(empman[6])<0)&&(EmployeeInfo.isManager(empman[8],empman[6]))) {
			  System.out.println("ADD RESULT");
			  vOutput.add(new String [] { empman[6] , "",empman[1] , "" });
		}
		return ZVector.sortVector(vOutput,0);
	}	
	
	/**
	 * Adds the "T=A" clause to the general remote search.
	 */
	private static Vector searchAll(String key, String type, String show) {
		    return search(key,type,show,"T=A");
	}
	private static Vector  search(String key, String type, String show) {
	    return ZSearch.search(SEARCH_SERVER, BL_SERVER, CLASS_SEARCH, key, type, show);
	}
	
	private static Vector  search(String key, String type, String show,String clause) {
	    return ZSearch.search(SEARCH_SERVER, BL_SERVER, CLASS_SEARCH, key, type, show,clause);
	}	

	public static Vector searchGroup(){
	  return searchGroup('R');
	}
	public static Vector searchGroup(char show){
	  return ZSearch.search(SEARCH_SERVER, BL_SERVER, CLASS_SEARCH, "", "G", String.valueOf(show));
	}
	
	/**
	 * A code is head office when isBranch rejects it.
	 */
	public static boolean isHead(String org) {
		return ! isBranch(org);
	}
	
	/**
	 * A trimmed 12-char code is a branch when it starts with 'b', and any 3-char code is a branch;
	 * every other length, such as 4, is not.
	 */
	public static boolean isBranch(String org) {
	    int l = org.trim().length(); 
		if (l==12) 	{
		  if (org.charAt(0)=='b') return true;
		  else return false;
		}
		if (l==3) {
		  return true;	
		}
		return false; 
	} 		
	/**
	 * For a 12-char code, characters 3 to 5 are taken as the branch number; shorter codes are
	 * compared after trimming.
	 */
	public static boolean isMetroBranch(String org) {
		if (org.length()==12) org = org.substring(3,6);
		for (int i=0 ; i < metro.length ; i++) {
		  if (org.trim().equals(metro[i])) return true;
		}
		return false;
	} 	
	
	public static boolean issalamBranch(String org) {
		if (org.length()==12) org = org.substring(3,6);
		for (int i=0 ; i < issalam.length ; i++) {
		  if (org.trim().equals(issalam[i])) return true;
		}
		return false;
	} 	
	
	public static boolean isNonagentBranch(String org) {
		if (org.length()==12) org = org.substring(3,6);
		for (int i=0 ; i < nonagent.length ; i++) {
		  if (org.trim().equals(nonagent[i])) return true;
		}
		return false;
	}	
	/**
	 * 12-char codes not starting with 'b' are "H", and codes longer than 3 chars that are not 12
	 * are also "H". Branch codes and codes of at most 3 chars become "M" or "I" by the metro and
	 * issalam lists, checked in that order, or else "R".
	 */
	public static String getOrgType(String org) {
		if (org.length()==12) {
			if (org.charAt(0)!='b') return "H";
			String tmp = org.substring(3,6);
			if (isMetroBranch(tmp)) return "M";
		    if (issalamBranch(tmp)) return "I";
		    return "R";
		}else{
		  if (org.length()>3) return "H";
		  else{
		    if (isMetroBranch(org)) return "M";
		    if (issalamBranch(org)) return "I";
		    return "R";
		  } 
		}
	}
	
	/**
	 * Returns null as soon as any row does not have six columns, discarding rows already
	 * converted. Type "O" maps each row to its short code and name; any other type yields an empty
	 * vector.
	 */
	public static Vector getQueryType(Vector v,String type) {
		Vector vOutput = new Vector();
		for (int i = 0 ; i < v.size() ; i++) {
		  String [] t = (String [])v.get(i);
		  if (t.length!=6) return null;
		  String [] tmp = null;
		  if (type.equals("O")) {
		    tmp = new String [] { t[5] , t[4] };
		    vOutput.add(tmp);
		  }						
		}
		return vOutput;
	}	

	private void show(Vector v) {
		for (int i = 0; i < v.size(); i++) {
			String r[] = (String[]) v.get(i);
			for (int j = 0; j < r.length; j++) {
				System.out.print(r[j]);
			}
			System.out.println("");
		}
	}
	
	/**
	 * Tries Branch.getBranchName first, and only when that gives "" falls back to SearchBranch
	 * with type "C", show "B" and clause "T=A". It then returns column 1, the name, of the first
	 * row, or "" if there is none.
	 */
	public static String getBranchNameAll(String branch) {
		String tmp = Branch.getBranchName(branch);
		if (!tmp.equals("")) return tmp;
		SearchBranch srch = new SearchBranch(branch,"C", "B", "T=A");
		
		Vector v = srch.getBranch();
		if (v.size()>0) {
			 return ((String [])v.get(0))[1];
		}else {
		  return "";	
		}
	}
	
	/**
	 * Prints the full branch name for the code in the first argument; running it with no argument
	 * throws.
	 */
	public static void main(String [] arg) {
	
		System.out.println(TLOrganizeInfo.getBranchNameAll(arg[0]));
	
		}
}
