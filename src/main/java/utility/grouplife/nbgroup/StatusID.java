/*
 * Maps the two-digit status codes "01" to "19" to display text and back, using one shared static
 * table whose text column is filled by M.stou when the class loads. getDetail goes from code to
 * text and getStatusID from text to code. Both scan the table in order, take the first exact
 * equals match and return "" when none is found.
 */
package utility.grouplife.nbgroup;

import manit.M;

public class StatusID
{
	/**
	 * The array is public and mutable, so a change by any caller alters both lookups. Each code
	 * appears once, so getDetail can match at most one row.
	 */
	public static String[][] status =
	{
		{"01",M.stou("\u00a8\u00cd\u00a7")},
		{"02",M.stou("\u00c3\u00cd\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5")},
		{"03",M.stou("\u00c3\u00cd\u00be\u00d4\u00a8\u00d2\u00c3\u00b3\u00d2")},
		{"04",M.stou("\u00c3\u00cd\u00a4\u00d3\u00b9\u00c7\u00b3\u00e0\u00ba\u00d5\u00e9\u00c2")},
		{"05",M.stou("\u00a4\u00d3\u00b9\u00c7\u00b3\u00e0\u00ba\u00d5\u00e9\u00c2")},
		{"06",M.stou("\u00c3\u00cd\u00cd\u00b9\u00d8\u00c1\u00d1\u00b5\u00d4\u00e3\u00ba\u00e0\u00ca\u00b9\u00cd")},
		{"07",M.stou("\u00c3\u00cd\u00c1\u00cd\u00ba\u00e3\u00cb\u00e9 MK")},
		{"08",M.stou("\u00b5\u00d4\u00b4\u00b5\u00d2\u00c1")},
		{"09",M.stou("\u00bb\u00c3\u00d1\u00ba\u00bb\u00c3\u00d8\u00a7\u00e3\u00ba\u00e0\u00ca\u00b9\u00cd")},
		{"10",M.stou("\u00bb\u00d4\u00b4\u00e0\u00a4\u00ca")},
		{"11",M.stou("\u00a4\u00d3\u00b9\u00c7\u00b3\u00e3\u00cb\u00c1\u00e8")},
		{"12",M.stou("\u00c3\u00cd\u00c1\u00cd\u00ba\u00e3\u00cb\u00e9\u00b7\u00d5\u00c1 \u00a1\u00b8.")},
		{"13",M.stou("\u00c3\u00cd\u00b4\u00d3\u00e0\u00b9\u00d4\u00b9\u00a1\u00d2\u00c3")},
		{"14",M.stou("\u00b4\u00d3\u00e0\u00b9\u00d4\u00b9\u00a1\u00d2\u00c3")},
		{"15",M.stou("\u00ca\u00e8\u00a7\u00b5\u00c3\u00c7\u00a8\u00ca\u00cd\u00ba")},
		{"16",M.stou("\u00e1\u00a1\u00e9\u00e4\u00a2")},
		{"17",M.stou("\u00ca\u00e8\u00a7\u00c5\u00a7\u00b9\u00d2\u00c1")},
		{"18",M.stou("\u00c3\u00cd\u00ca\u00e8\u00a7\u00e0\u00cd\u00a1\u00ca\u00d2\u00c3")},
		{"19",M.stou("\u00e0\u00c3\u00d5\u00c2\u00ba\u00c3\u00e9\u00cd\u00c2")}
	};
	/**
	 * A null or unknown code returns "", since equals(null) is false.
	 */
	public static String getDetail(String s)
	{
		for(int i=0;i<status.length;i++)
		{
			if(status[i][0].equals(s))
			{
				return status[i][1];
			}
		}
		return "";
	}
	/**
	 * s must equal the stored text exactly, in the same form getDetail returns, or the result is
	 * "".
	 */
	public static String getStatusID(String s)
	{
		for(int i=0;i<status.length;i++)
		{
			if(status[i][1].equals(s))
			{
				return status[i][0];
			}
		}
		return "";
	}
}
