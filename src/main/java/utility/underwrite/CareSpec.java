/*
 * Registry of the care plans listed in CODE. getPlan creates each plan class by name the first
 * time its code is requested and caches the instance in the shared static vPlan. validForYmt and
 * validPlan walk CODE in order, so their results list codes in that order.
 */
package utility.underwrite;

import java.util.Vector;

import manit.M;

public class CareSpec
{
    static final long serialVersionUID = 25550720001L;
/*****************************************************************************
 *                                                                           *
 *    S P E C I F I CAT I O N                                                *
 *                                                                           *
 *****************************************************************************/
private static String[] CODE ={"1","2","3","4","5","6"};
/**
 * Cache of plan instances created by getPlan, searched linearly by code; it grows by one entry for
 * each distinct code loaded.
 */
private static Vector vPlan = new Vector();
public static String[] codes()
{
	// Returns the shared array itself, not a copy.
	return CODE;
}
public static String[] validForYmt(String ymt)
{
	Vector vre = new Vector();
	// The period's first and last dates come from Arthorn for the given ymt.
	String startDate = Arthorn.startDate(ymt);
	String   lastDate = Arthorn.lastDate(ymt);
	for (int i=0;i<CODE.length;i++)
	{
		CarePlan cp = getPlan(CODE[i]);
		String issueDate = cp.issueDate();
		String endDate = cp.endDate();
		// Overlap test: a plan counts when it starts no later than the period's last date and ends
		// no earlier than its first, so a plan ending midway through the period still qualifies.
		if ((M.cmps(issueDate,lastDate) <= 0) && (M.cmps(endDate,startDate) >= 0))
		{
			vre.addElement(CODE[i]);
		}
	}
	// With no match this returns an empty array, unlike validPlan below, which returns null.
	String re[] = new String[vre.size()];
	for (int i=0;i<re.length;i++)
	{
		re[i] = vre.elementAt(i).toString();
	}
	return re;
}
public static String[] validPlan(String date)
{
	Vector vre = new Vector();
	for (int i=0;i<CODE.length;i++)
	{
		CarePlan cp = getPlan(CODE[i]);
		// A rejected plan also records its reason in that plan's lastError as a side effect.
		if (cp.validPlan(date))
		{
			vre.addElement(CODE[i]);
		}
	}
	// Callers must handle null here rather than an empty array.
	if (vre.isEmpty()) return null;
	String[] re = new String[vre.size()];
	for (int i=0;i<re.length;i++)
	{
		re[i] = vre.elementAt(i).toString();
	}
	return re;	
}
public static CarePlan getPlan(String code)
{
	try
	{
		for (int i=0;i<vPlan.size();i++)
		{
			CarePlan DP = (CarePlan)vPlan.elementAt(i);
			if (DP.code().compareTo(code) == 0)
				return DP;
		}
		// On a cache miss the class name is built from the code, so "5" loads Care5; it is created
		// with its no-argument constructor and cached before it is returned.
		Object obj = Class.forName("utility.underwrite.Care"+code).newInstance();
		vPlan.addElement(obj);
		return (CarePlan)obj;
	}
	catch(Exception e)
	{
	    // Any exception, such as no class for the code, makes getPlan return null instead of
	    // throwing.
	    return null;
	}
}
}
