/*
 * Holds code tables for book statuses, answer types, reports and departments, with static lookups
 * over them. Each two-column table pairs a code in column 0 with a text in column 1; getThisGroup,
 * getAnswerType, getReportStr, getDeptStr and getDepartment map code to text, while getReportType
 * and getDeptType map text back to code. The one-column arrays group status codes, and inThisGroup
 * tests membership for isFinished and isWAITING1230. Every lookup scans linearly and leaves the
 * caller's value untrimmed, so padded input falls to the not-found result.
 */
package utility.insuredocument;

import manit.M;

import utility.support.DateInfo;

//=============================================
public class BookInfo {
	/**
	 * Each of the fourteen codes here appears in exactly one of FINISHED_TYPE, WAITING_TYPE and
	 * OTHER_TYPE, which hold nine, four and one of them respectively; keep that split when adding
	 * a status.
	 */
	public static String[][] BOOK_STATUS = {
			{"4",M.stou("\u00b5\u00cd\u00ba\u00a1\u00c5\u00d1\u00ba\u00e3\u00b9\u00cb\u00b9\u00d1\u00a7\u00ca\u00d7\u00cd 2 \u00b5\u00cd\u00b9")},
			{"3",M.stou("\u00ca\u00b9\u00ad.\u00b5\u00cd\u00ba\u00a1\u00c5\u00d1\u00ba\u00ca\u00d2\u00a2\u00d2")},
			{"2",M.stou("\u00ca\u00b9\u00ad.\u00c3\u00d1\u00ba\u00b7\u00c3\u00d2\u00ba")},
			{"1",M.stou("\u00ca\u00b9\u00ad. \u00e4\u00b4\u00e9\u00c3\u00d1\u00ba\u00e0\u00c3\u00d5\u00c2\u00ba\u00c3\u00e9\u00cd\u00c2\u00e1\u00c5\u00e9\u00c7")},
			{"C",M.stou("\u00cb\u00b9\u00d1\u00a7\u00ca\u00d7\u00cd\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1")},
			{"N",M.stou("\u00cb\u00b9\u00d1\u00a7\u00ca\u00d7\u00cd\u00e3\u00cb\u00c1\u00e8")},
			{"R",M.stou("\u00b5\u00cd\u00ba\u00a1\u00c5\u00d1\u00ba")},
			{"W",M.stou("\u00c3\u00cd\u00a1\u00d2\u00c3\u00cd\u00b9\u00d8\u00c1\u00d1\u00b5\u00d4\u00cd\u00cd\u00a1")},
			{"G",M.stou("\u00cb\u00b9\u00d1\u00a7\u00ca\u00d7\u00cd\u00c3\u00cd\u00b5\u00cd\u00ba")},
			{"S",M.stou("\u00cd\u00b9\u00d8\u00c1\u00d1\u00b5\u00ca\u00e8\u00a7\u00ca\u00d2\u00a2\u00d2")},
			{"A",M.stou("\u00e4\u00b4\u00e9\u00c3\u00d1\u00ba\u00e0\u00c3\u00d5\u00c2\u00ba\u00c3\u00e9\u00cd\u00c2\u00e1\u00c5\u00e9\u00c7")},
			{"F",M.stou("\u00b4\u00d3\u00e0\u00b9\u00d4\u00b9\u00a1\u00d2\u00c3\u00e0\u00c3\u00d5\u00c2\u00ba\u00c3\u00e9\u00cd\u00c2\u00e1\u00c5\u00e9\u00c7")},
			{"K",M.stou("\u00ca\u00d2\u00a2\u00d2\u00c3\u00d1\u00ba\u00b7\u00c3\u00d2\u00ba")},
			{"O",M.stou("\u00c1\u00d5\u00c3\u00d2\u00c2\u00c5\u00d0\u00e0\u00cd\u00d5\u00c2\u00b4\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1")}
	   };

	/**
	 * Codes 1 to 4 also occur in BOOK_STATUS with their own texts; getAnswerType reads only this
	 * table, getStatusDes only BOOK_STATUS.
	 */
	public static String[][] ANSWER_TYPE = {
			{"1",M.stou("\u00ca\u00b9\u00ad. \u00e4\u00b4\u00e9\u00c3\u00d1\u00ba\u00e0\u00c3\u00d5\u00c2\u00ba\u00c3\u00e9\u00cd\u00c2\u00e1\u00c5\u00e9\u00c7")},
			{"2",M.stou("\u00ca\u00b9\u00ad. \u00c3\u00d1\u00ba\u00b7\u00c3\u00d2\u00ba")},
			{"3",M.stou("\u00be\u00d4\u00c1\u00be\u00ec\u00cb\u00b9\u00d1\u00a7\u00ca\u00d7\u00cd\u00ca\u00cd\u00a7\u00b5\u00cd\u00b9")},
			{"4",M.stou("\u00be\u00d4\u00c1\u00be\u00ec\u00b5\u00cd\u00ba\u00e3\u00b9\u00cb\u00b9\u00d1\u00a7\u00ca\u00d7\u00cd\u00e0\u00b4\u00d4\u00c1")}
			};
	public static String[] FINISHED_TYPE = {
		"1","2","3","4","A","C","F","K","O"};

	public static String[] WAITING_TYPE = {"N","G","R","S"};

	public static String[] OTHER_TYPE = {"W"};

	/**
	 * Holds the same single code as OTHER_TYPE and is what isWAITING1230 checks.
	 */
	public static String[] WAITING1230_TYPE = {"W"};

	public static String startDateName = "99999999";

	public BookInfo() {
		super();
	}

	/**
	 * Picks one of two fixed texts by the result of DateInfo.isPCL(); the overload below returns
	 * the same text for each outcome.
	 */
	public static String companyName(){
		if(DateInfo.isPCL())
			return M.stou("\u00ba\u00c3\u00d4\u00c9\u00d1\u00b7 \u00e4\u00b7\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00aa\u00d5\u00c7\u00d4\u00b5 \u00a8\u00d3\u00a1\u00d1\u00b4 (\u00c1\u00cb\u00d2\u00aa\u00b9)");
		else
			return M.stou("\u00ba\u00c3\u00d4\u00c9\u00d1\u00b7 \u00e4\u00b7\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00aa\u00d5\u00c7\u00d4\u00b5 \u00a8\u00d3\u00a1\u00d1\u00b4");
	}

	public static String departName(){
		return M.stou("\u00ca\u00e8\u00c7\u00b9\u00e0\u00cd\u00a1\u00ca\u00d2\u00c3\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00aa\u00d5\u00c7\u00d4\u00b5");
	}

	public static String companyName(String comName){
		if(DateInfo.isPCL())
			return M.stou("\u00ba\u00c3\u00d4\u00c9\u00d1\u00b7 \u00e4\u00b7\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00aa\u00d5\u00c7\u00d4\u00b5 \u00a8\u00d3\u00a1\u00d1\u00b4 (\u00c1\u00cb\u00d2\u00aa\u00b9)");
		else
			return M.stou("\u00ba\u00c3\u00d4\u00c9\u00d1\u00b7 \u00e4\u00b7\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00aa\u00d5\u00c7\u00d4\u00b5 \u00a8\u00d3\u00a1\u00d1\u00b4");
	}
	//-----------------------------------------------------------------------
	public static String setUserType(String packageName,String typeFlag) throws Exception{
		// Only the first character of typeFlag matters: 'H' returns packageName whole, anything
		// else drops its first character, so "XPKG" with "B" gives "PKG". An empty typeFlag, or an
		// empty packageName with a non-H flag, throws StringIndexOutOfBoundsException.
		if(typeFlag.charAt(0)=='H')
			return packageName;
		else
			return packageName.substring(1);
	}
	//-----------------------------------------------------------------------
	public static String getAnswerType(String typeCode)throws Exception
	{	String tmpComName = "";

		// The loop does not stop at a match, so if a code were listed twice the last row would
		// win; an unknown code leaves the empty string.
		for(int i=0;i<ANSWER_TYPE.length;i++)
		{
			if(typeCode.equals(ANSWER_TYPE[i][0]))
			{
				tmpComName = ANSWER_TYPE[i][1];
			}
		}
		return tmpComName;
	}
	//-----------------------------------------------------------------------
	public static String getStatusDes(String StatusCode)throws Exception
	{
		// Unknown codes return "" from getThisGroup rather than throwing.
		return getThisGroup(BOOK_STATUS,StatusCode);
	}
	//-----------------------------------------------------------------------
	public static boolean isWAITING1230(String StatusCode)throws Exception
	{
		// True only for "W", the single entry of WAITING1230_TYPE.
		return inThisGroup(WAITING1230_TYPE,StatusCode);
	}
	//-----------------------------------------------------------------------
	public static boolean isFinished(String StatusCode)throws Exception
	{
		// True for the nine codes 1, 2, 3, 4, A, C, F, K and O; waiting codes N, G, R, S and W
		// give false.
		return inThisGroup(FINISHED_TYPE,StatusCode);
	}
	//-----------------------------------------------------------------------
	public static String getThisGroup(String[][] tbGroup, String sCode)throws Exception{

		// Returns the trimmed text of the first row whose trimmed code equals sCode. The table
		// side is trimmed but sCode is not, so " 1" misses code "1"; a null sCode throws
		// NullPointerException.
		for(int i=0;i<tbGroup.length;i++)
				if (sCode.compareTo(tbGroup[i][0].trim())==0) {
					return tbGroup[i][1].trim();
				}

		return "";
	}
	//-----------------------------------------------------------------------
	public static boolean inThisGroup(String[] tbGroup, String sCode)throws Exception{

		// Same first-match scan as getThisGroup but over a one-column array, returning true on the
		// first trimmed entry equal to sCode.
		for(int i=0;i<tbGroup.length;i++)
				if (sCode.compareTo(tbGroup[i].trim())==0) {
					return true;
				}

		return false;
	}
	//-----------------------------------------------------------------------
	public static String getAllThisGroup(String[] tbGroup)throws Exception{
	    String tmp = "";
		// Joins the entries with no separator, so WAITING_TYPE gives "NGRS" and an empty array
		// gives "".
		for(int i=0;i<tbGroup.length;i++)
			 tmp= tmp+tbGroup[i];
		return tmp;
	}
	//-----------------------------------------------------------------------
	public static String getCodeName(String sCode)throws Exception{

	    // The exact codes are tested before the range test because as strings they would otherwise
	    // land in it: "1110" and "2242" both lie between "007" and "998". The range test also
	    // takes other four-character codes, so "1500" gets the range text, while "999" matches
	    // nothing.
	    String tmp = "";
		// This is string order, not numeric order, so the result depends on the length and leading
		// characters of sCode. For example, "000" sorts below "007" and skips the range branch. Codes
		// matching no branch return "".
		if(sCode.equals("000"))
			tmp = M.stou("\u00e0\u00a4\u00d2\u00b7\u00ec\u00e0\u00b5\u00cd\u00c3\u00ec\u00ba\u00c3\u00d4\u00a1\u00d2\u00c3");
		else if(sCode.equals("1210") || sCode.equals("1220"))
			tmp = M.stou("\u00ca\u00e8\u00c7\u00b9\u00ba\u00c3\u00d4\u00a1\u00d2\u00c3\u00e1\u00c5\u00d0\u00ca\u00e8\u00c7\u00b9\u00ca\u00b9\u00d1\u00ba\u00ca\u00b9\u00d8\u00b9\u00a7\u00d2\u00b9\u00ba\u00c3\u00d4\u00a1\u00d2\u00c3");
		else if(sCode.equals("1610"))
			tmp = M.stou("\u00ca\u00e8\u00c7\u00b9\u00ca\u00d4\u00b9\u00e4\u00cb\u00c1 (\u00e0\u00c1\u00b4\u00d4\u00e1\u00a4\u00c3\u00ec)");
		else if(sCode.equals("1110") || sCode.equals("1120") || sCode.equals("1130") || sCode.equals("1140") || sCode.equals("1160") || sCode.equals("1170") || sCode.equals("1180"))
			tmp = M.stou("\u00ca\u00e8\u00c7\u00b9\u00c3\u00d1\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ( 1-7 )");
		else if(sCode.equals("2242"))
			tmp = M.stou("\u00ca\u00e8\u00c7\u00b9\u00ca\u00b9\u00d1\u00ba\u00ca\u00b9\u00d8\u00b9\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00b5\u00c5\u00d2\u00b4");
		else if(sCode.compareTo("007")>=0 && sCode.compareTo("998")<=0)
			tmp = M.stou("\u00ca\u00e8\u00c7\u00b9\u00ba\u00c3\u00d4\u00a1\u00d2\u00c3\u00a7\u00d2\u00b9\u00ca\u00d2\u00a2\u00d2");

		return tmp;
	}
    //-----------------------------------------------------------------------
	public static String[][] report = {
			{"1",M.stou("\u00c3\u00d2\u00c2\u00c5\u00d0\u00e0\u00cd\u00d5\u00c2\u00b4\u00a1\u00d2\u00c3\u00c1\u00cd\u00ba\u00ca\u00d4\u00b7\u00b8\u00d4\u00e1\u00c5\u00d0\u00ca\u00a7\u00c7\u00b9\u00ca\u00d4\u00b7\u00b8\u00d4\u00b5\u00d2\u00c1\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec")},
			{"2",M.stou("\u00c3\u00d2\u00c2\u00a7\u00d2\u00b9\u00a1\u00d2\u00c3\u00cd\u00cd\u00a1\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00b7\u00b4\u00e1\u00b7\u00b9")},
			{"3",M.stou("\u00c3\u00d2\u00c2\u00a7\u00d2\u00b9\u00a1\u00d2\u00c3\u00e0\u00bb\u00c5\u00d5\u00e8\u00c2\u00b9\u00e1\u00bb\u00c5\u00a7\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec")},
			{"4",M.stou("\u00c3\u00d2\u00c2\u00c5\u00d0\u00e0\u00cd\u00d5\u00c2\u00b4\u00a1\u00d2\u00c3\u00bb\u00d4\u00b4\u00ba\u00d1\u00ad\u00aa\u00d5\u00c1\u00d9\u00c5\u00a4\u00e8\u00d2\u00e0\u00a7\u00d4\u00b9\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8/\u00a2\u00c2\u00d2\u00c2\u00e0\u00c7\u00c5\u00d2")},
			{"5",M.stou("\u00c3\u00d2\u00c2\u00a7\u00d2\u00b9\u00a1\u00d2\u00c3\u00e0\u00bb\u00c5\u00d5\u00e8\u00c2\u00b9\u00e1\u00bb\u00c5\u00a7\u00aa\u00d7\u00e8\u00cd\u00e1\u00c5\u00d0\u00bc\u00d9\u00e9\u00c3\u00d1\u00ba\u00bc\u00c5\u00bb\u00c3\u00d0\u00e2\u00c2\u00aa\u00b9\u00ec")},
			{"6",M.stou("\u00c3\u00d2\u00c2\u00aa\u00d7\u00e8\u00cd\u00c5\u00d9\u00a1\u00a4\u00e9\u00d2\u00b7\u00d5\u00e8\u00ca\u00e8\u00a7\u00e3\u00ba\u00b5\u00cd\u00ba\u00c3\u00d1\u00ba\u00e2\u00a4\u00c3\u00a7\u00a1\u00d2\u00c3 RIDER OFFER")},
			{"7",M.stou("\u00c3\u00d2\u00c2\u00a7\u00d2\u00b9\u00a1\u00d2\u00c3\u00e0\u00bb\u00c5\u00d5\u00e8\u00c2\u00b9\u00e1\u00bb\u00c5\u00a7\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00a1\u00d3\u00cb\u00b9\u00b4")},
			{"8",M.stou("\u00ca\u00e8\u00c7\u00b9\u00a7\u00d2\u00b9\u00cd\u00d7\u00e8\u00b9")}
	    };

	/**
	 * Codes run 1 to 9 then A to D, and the row texts carry the section codes getCodeName
	 * recognises, such as 1110 and 2242; getDeptStr maps code to text and getDeptType maps the
	 * text back.
	 */
	public static String[][] deptData = {
			{"1",M.stou("\u00e0\u00a4\u00d2\u00b7\u00ec\u00e0\u00b5\u00cd\u00c3\u00ec\u00ba\u00c3\u00d4\u00a1\u00d2\u00c3")},
			{"2",M.stou("\u00ca\u00d2\u00a2\u00d2 007-998")},
			{"3",M.stou("\u00ca\u00e8\u00c7\u00b9\u00c3\u00d1\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 1110")},
			{"4",M.stou("\u00ca\u00e8\u00c7\u00b9\u00c3\u00d1\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 1120")},
			{"5",M.stou("\u00ca\u00e8\u00c7\u00b9\u00c3\u00d1\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 1130")},
			{"6",M.stou("\u00ca\u00e8\u00c7\u00b9\u00c3\u00d1\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 1140")},
			{"7",M.stou("\u00ca\u00e8\u00c7\u00b9\u00c3\u00d1\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 1160")},
			{"8",M.stou("\u00ca\u00e8\u00c7\u00b9\u00c3\u00d1\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 1170")},
			{"9",M.stou("\u00ca\u00e8\u00c7\u00b9\u00c3\u00d1\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 1180")},
			{"A",M.stou("\u00ca\u00e8\u00c7\u00b9\u00ba\u00c3\u00d4\u00a1\u00d2\u00c3 1210")},
			{"B",M.stou("\u00ca\u00e8\u00c7\u00b9\u00ba\u00c3\u00d4\u00a1\u00d2\u00c3 1220")},
			{"C",M.stou("\u00ca\u00e8\u00c7\u00b9\u00ca\u00d4\u00b9\u00e4\u00cb\u00c1 1610")},
			{"D",M.stou("\u00ca\u00e8\u00c7\u00b9\u00ca\u00b9\u00d1\u00ba\u00ca\u00b9\u00d8\u00b9\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00b5\u00c5\u00d2\u00b4 2242")}
			};

	/**
	 * Code 0 is the first row; getDepartment returns "Code Error" for an unknown code, unlike the
	 * other lookups, which return "".
	 */
	public static String[][] department = {
			{"0",M.stou("------\u00e0\u00c5\u00d7\u00cd\u00a1\u00ca\u00e8\u00c7\u00b9\u00a7\u00d2\u00b9------")},
			{"1",M.stou("\u00ca\u00e8\u00c7\u00b9\u00a7\u00d2\u00b9 \u00ca\u00e8\u00c7\u00b9\u00ba\u00c3\u00d4\u00a1\u00d2\u00c3\u00a7\u00d2\u00b9\u00ca\u00d2\u00a2\u00d2")},
			{"2",M.stou("\u00ca\u00e8\u00c7\u00b9\u00a7\u00d2\u00b9 \u00e0\u00a4\u00d2\u00b7\u00ec\u00e0\u00b5\u00cd\u00c3\u00ec\u00ba\u00c3\u00d4\u00a1\u00d2\u00c3")},
			{"3",M.stou("\u00ca\u00e8\u00c7\u00b9\u00a7\u00d2\u00b9 \u00ca\u00e8\u00c7\u00b9\u00ca\u00b9\u00d1\u00ba\u00ca\u00b9\u00d8\u00b9\u00a7\u00d2\u00b9\u00ba\u00c3\u00d4\u00a1\u00d2\u00c3")},
			{"4",M.stou("\u00ca\u00e8\u00c7\u00b9\u00a7\u00d2\u00b9 \u00ca\u00d4\u00b9\u00e4\u00cb\u00c1(\u00e0\u00c1\u00b4\u00d4\u00e1\u00a4\u00c3\u00ec)")},
			{"5",M.stou("\u00ca\u00e8\u00c7\u00b9\u00a7\u00d2\u00b9 \u00c3\u00d1\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9( 1-7 )")},
			{"6",M.stou("\u00ca\u00e8\u00c7\u00b9\u00a7\u00d2\u00b9 \u00ca\u00b9\u00d1\u00ba\u00ca\u00b9\u00d8\u00b9\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00d2\u00c3\u00b5\u00c5\u00d2\u00b4")},
			{"7",M.stou("\u00ca\u00e8\u00c7\u00b9\u00a7\u00d2\u00b9 \u00ca\u00e8\u00c7\u00b9\u00a7\u00d2\u00b9\u00cd\u00d7\u00e8\u00b9\u00e6")}
		};

	/**
	 * Reverse lookup on the whole description: the argument must equal column 1 exactly, such as
	 * text obtained from getReportStr, or "" comes back.
	 */
	public static String getReportType(String tmp) {
	    for (int i = 0; i < report.length; i++)
	    		if (tmp.equals(report[i][1]))
    				return report[i][0];
		return "";
	}

	/**
	 * First row whose code equals tmp wins; codes 1 to 8 resolve, anything else gives "".
	 */
	public static String getReportStr(String tmp) {
		for (int i = 0; i < report.length; i++)
			if (tmp.equals(report[i][0]))
				return report[i][1];
	    return "";
	}

	/**
	 * Like getReportType but over deptData; the text must match exactly, with no trimming.
	 */
	public static String getDeptType(String tmp) {
	    for (int i = 0; i < deptData.length; i++)
	    		if (tmp.equals(deptData[i][1]))
	    			return deptData[i][0];
	    return "";
	}

	/**
	 * Codes 1 to 9 and A to D resolve; lowercase "a" or any other value gives "".
	 */
	public static String getDeptStr(String tmp) {
		for (int i = 0; i < deptData.length; i++)
			if (tmp.equals(deptData[i][0]))
				return deptData[i][1];
			return "";
	}

	/**
	 * Codes 0 to 7 resolve; a null tmp throws NullPointerException from equals.
	 */
	public static String getDepartment(String tmp) {
		for (int i = 0; i < department.length; i++)
			if (tmp.equals(department[i][0]))
				return department[i][1];
			return "Code Error";
	}
}
