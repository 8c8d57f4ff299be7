/*
 * Looks up a market line code through the GetMarketLine RTE call and keeps answers in a static
 * Hashtable that is never cleared. Each public method builds a String array and hands it to the
 * private getMarketLine, which joins the array into the cache key. Only successful non-null
 * answers are cached, so a failed lookup returns null and is tried again on the next call.
 */
package utility.underwrite;

import java.util.Hashtable;

import manit.M;
import manit.rte.Result;

import utility.rteutility.PublicRte;
import utility.support.DateInfo;

public class MarketLine
{
	/**
	 * It is public and not final, so any caller can change the date that getOldMarketLine works
	 * from.
	 */
	public static String CHANGE_1 = "25530101";

	private static Hashtable hash = null;

	/**
	 * BySalesID and ByPersonID send the same two-element shape, so the service cannot tell them
	 * apart. ByBranch adds an empty third element.
	 */
	public static String getMarketLineBySalesID(String salesCode, String bookDate)
	{
		return getMarketLine(new String[]{salesCode,bookDate});
	}

	public static String getMarketLineByPersonID(String personalID, String bookDate)
	{
		return getMarketLine(new String[]{personalID,bookDate});
	}

	public static String getMarketLineByBranch(String branch, String bookDate)
	{
		return getMarketLine(new String[]{branch,bookDate,""});
	}

	public static String getOldMarketLine(String personalID, String salesCode)
	{
		return getMarketLine(M.nextdate(CHANGE_1,-1), personalID, salesCode);
	}

	public static String getMarketLine(String personalID, String salesCode)
	{
		return getMarketLine(DateInfo.sysDate(), personalID, salesCode);
	}

	/**
	 * The date comes first here, unlike in the two-element forms.
	 */
	public static String getMarketLine(String bookDate, String personalID, String salesCode)
	{
		return getMarketLine(new String[]{bookDate,personalID,salesCode});
	}

	private static Object keyValue(Object o)
	{
		if(o instanceof String) return o;
		String[] ss = (String[])o;
		String key = "";
		// Each element is followed by "|", so {"A1","25530101"} becomes the key "A1|25530101|".
		for(int i=0; i<ss.length; i++) key += ss[i]+"|";
		return key;
	}

	private static String getMarketLine(Object param)
	{
		// Created on first use and shared by all callers.
		if(hash==null) hash = new Hashtable();
		Object key = keyValue(param);
		Object o = hash.get(key);
		if(o!=null) return o.toString();

		System.out.println("Call RTE");
		Result r = PublicRte.getResult("blcunderwrite", "rte.bl.underwrite.urte.GetMarketLine", param);
		System.out.println("RES status : "+r.status());
		if(r.status()==0&&r.value()!=null)
		{
			String res = r.value().toString();
			hash.put(key, res);
			return res;
		}
		return null;
	}
}
