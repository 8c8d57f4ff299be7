package utility.personnel.personnel;

import java.util.Vector;

import manit.M;

import utility.personnel.support.ZDate;
import utility.personnel.support.ZSearch;
import utility.personnel.support.ZString;

public class HisTransBranchInfo
{
	public static String SEARCH_SERVER 	= "searchpersonnel";
	public static String BL_SERVER 			= "blpersonnel";
	public static String CLASS_SEARCH = "rte.search.personnel.personnel.SearchHisTransBranch";
	public static String CLASS_SEARCH_REAL = "rte.search.personnel.personnel.SearchTransDate";

	// ----------------------------------------------------------------------
	// Search by process
	// ----------------------------------------------------------------------

	public static Vector searchTrans(String key, String keyType, String process)
	{
		// Every query in this class goes to CLASS_SEARCH_REAL. Key types: "M" month, "D" date
		// range, "E" person, "B" branch. Multi-part keys are comma-joined, e.g. "minDate,maxDate".
		return ZSearch.search(SEARCH_SERVER,BL_SERVER,CLASS_SEARCH_REAL,key,keyType,process);
	}

	// ----------------------------------------------------------------------
	// Search Trans By Month
	// ----------------------------------------------------------------------

	public static Vector searchTransByMonth(String month)
	{
		// Overloads without a process argument always use 'A'.
		return searchTransByMonth('A',month);
	}

	public static Vector searchTransByMonth(char process, String month)
	{
		return searchTrans(month,"M",String.valueOf(process));
	}

	// ----------------------------------------------------------------------
	// Search Trans By Date
	// ----------------------------------------------------------------------

	public static Vector searchTransByDate(String minDate, String maxDate)
	{
		return searchTransByDate('A',minDate,maxDate);
	}

	public static Vector searchTransByDate(char process, String minDate, String maxDate)
	{
		return searchTrans(minDate + "," + maxDate,"D",String.valueOf(process));
	}

	// ----------------------------------------------------------------------
	// Search Trans By Person
	// ----------------------------------------------------------------------

	public static Vector searchTransByPerson(String personID, String month)
	{
		return searchTransByPerson('A',personID,month);
	}

	public static Vector searchTransByPerson(char process, String personID, String month)
	{
		return searchTrans(personID + "," + month,"E",String.valueOf(process));
	}

	public static Vector searchTransByPerson(String personID, String minDate, String maxDate)
	{
		return searchTransByPerson('A',personID,minDate,maxDate);
	}

	public static Vector searchTransByPerson(char process, String personID, String minDate, String maxDate)
	{
		// Same key type "E" as the month form; only the number of comma-separated parts differs.
		return searchTrans(personID + "," + minDate + "," + maxDate,"E",String.valueOf(process));
	}

	// ----------------------------------------------------------------------
	// Search Trans By Branch
	// ----------------------------------------------------------------------

	public static Vector searchTransByBranch(String branchCode, String minDate)
	{
		return searchTransByBranch('A',branchCode,minDate);
	}

	public static Vector searchTransByBranch(char process, String branchCode, String minDate)
	{
		// searchAllTransByBranch passes a month here as the second key part.
		return searchTrans(branchCode + "," + minDate,"B",String.valueOf(process));
	}

	public static Vector searchTransByBranch(String branchCode, String minDate, String maxDate)
	{
		return searchTransByBranch('A',branchCode,minDate,maxDate);
	}

	public static Vector searchTransByBranch(char process, String branchCode, String minDate, String maxDate)
	{
		return searchTrans(branchCode + "," + minDate + "," + maxDate,"B",String.valueOf(process));
	}

	// ----------------------------------------------------------------------
	// Search Trans (ALL)
	// ----------------------------------------------------------------------

	// Search (ALL)
	public static Vector searchAllTransByMonth(String month)
	{
		// Search current / previous available month
		Vector trans = searchTransByMonth(month);
		// Rows from the previous month are fetched as well. Only those that fall in the requested
		// month and carry a key not yet present are merged in by getUniqueTrans.
		Vector hist = searchTransByMonth(ZDate.previousMonth(month));
		return getUniqueTrans(trans,hist,month);
	}

	public static Vector searchAllTransByDate(String minDate, String maxDate)
	{
		// Search current / previous available month
		Vector trans = searchTransByDate(minDate,maxDate);
		// The previous month is taken from the first 6 characters of minDate. A minDate shorter
		// than 6 characters throws StringIndexOutOfBoundsException. This history lookup is by
		// month (key type "M"), not by date range.
		Vector hist = searchTransByMonth(ZDate.previousMonth(minDate.substring(0,6)));
		return getUniqueTrans(trans,hist,minDate,maxDate);
	}

	// Search (ALL)
	public static Vector searchAllTransByPerson(String personID, String month)
	{
		// Search current / previous available month
		Vector trans = searchTransByPerson(personID,month);
		Vector hist = searchTransByPerson(personID,ZDate.previousMonth(month));
		return getUniqueTrans(trans,hist,month);
	}

	public static Vector searchAllTransByPerson(String personID, String minDate, String maxDate)
	{
		// Search current / previous available month
		Vector trans = searchTransByPerson(personID,minDate,maxDate);
		// Same 6-character requirement on minDate as searchAllTransByDate.
		Vector hist = searchTransByPerson(personID,ZDate.previousMonth(minDate.substring(0,6)));
		return getUniqueTrans(trans,hist,minDate,maxDate);
	}

	// Search (ALL)
	public static Vector searchAllTransByBranch(String branchCode, String month)
	{
		// Search current / previous available month
		Vector trans = searchTransByBranch(branchCode,month);
		Vector hist = searchTransByBranch(branchCode,ZDate.previousMonth(month));
		return getUniqueTrans(trans,hist,month);
	}

	public static Vector searchAllTransByBranch(String branchCode, String minDate, String maxDate)
	{
		// Search current / previous available month
		Vector trans = searchTransByBranch(branchCode,minDate,maxDate);
		// Same 6-character requirement on minDate as searchAllTransByDate.
		Vector hist = searchTransByBranch(branchCode,ZDate.previousMonth(minDate.substring(0,6)));
		return getUniqueTrans(trans,hist,minDate,maxDate);
	}

	// ----------------------------------------------------------------------
	//
	// ----------------------------------------------------------------------

	// Adds rows of prev in the given month whose columns 0:5 key is not yet in trans
	public static Vector getUniqueTrans(Vector trans, Vector prev, String month)
	{
		// The trans rows to match against are counted once before the loop. Rows added from prev
		// are never matched against, so two prev rows with the same key are both added. A prevKey
		// counts as present only when it equals the columns 0:5 key of one of those rows.
		int count = trans.size();

		for (int i=0;i<prev.size();i++)
		{
			String[] one = (String[])prev.get(i);

			// Column 3 holds a value whose first 6 characters are compared with month. Rows of
			// other months are skipped, and a column 3 shorter than 6 characters throws.
			if (!one[3].substring(0,6).equals(month)) continue;
			String prevKey = one[0] + ":" + one[5];

			if (!hasKey(trans,count,prevKey)) trans.add(one);
		}
		// trans is modified in place and returned; prev is left unchanged.
		return trans;
	}

	// Adds rows of prev dated within minDate..maxDate whose columns 0:5 key is not yet in trans
	public static Vector getUniqueTrans(Vector trans, Vector prev, String minDate, String maxDate)
	{
		int count = trans.size();

		for (int i=0;i<prev.size();i++)
		{
			String[] one = (String[])prev.get(i);

			// A row is kept only when M.cmps places column 3 between minDate and maxDate; values
			// equal to either bound pass.
			if (M.cmps(one[3],minDate)<0 || M.cmps(one[3],maxDate)>0) continue;
			String prevKey = one[0] + ":" + one[5];

			if (!hasKey(trans,count,prevKey)) trans.add(one);
		}
		return trans;
	}

	private static boolean hasKey(Vector trans, int count, String prevKey)
	{
		for (int j=0;j<count;j++)
		{
			String[] row = (String[])trans.get(j);
			if (prevKey.equals(row[0] + ":" + row[5])) return true;
		}
		return false;
	}
}
