package utility.personnel.support;

import java.util.ArrayList;

public class ZArrayList
{

	/**
	 * Returns the first row whose column equalPoint equals word, or null.
	 * Stops at the first row that is too short to have that column.
	 */
	public static String[] getDataEquals(ArrayList<String[]> vdata, String word, int equalPoint)
	{
		if (vdata == null) return null;
		String[] data = null;
		for (int gi = 0; gi < vdata.size(); gi++)
		{
			data = vdata.get(gi);
			// A short row ends the whole search, so later rows are never checked even if one would
			// match.
			if (data.length <= equalPoint) break;
			if (data[equalPoint].equals(word)) return data;
		}
		return null;
	}

	/**
	 * Prints every row of the list.
	 */
	public static void show(ArrayList<String[]> vdata)
	{
		if (vdata == null) return;
		String[] data = null;
		for (int gi = 0; gi < vdata.size(); gi++)
		{
			data = vdata.get(gi);
			System.out.print("I :");
			ZArray.show(data);
		}
	}
}
