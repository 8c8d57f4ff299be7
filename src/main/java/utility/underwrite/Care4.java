/*
 * Describes the care plan with code "4" as a set of fixed answers to the CarePlan methods: display
 * and certificate names, a sale window, an age range, amounts and option flags. Apart from
 * validPlan and minMaxAge, each method returns a literal or a literal passed through M.stou. Those
 * two check their argument against this class's own bounds and, on failure, store a message in
 * lastError for the caller to read through lastError().
 */
package utility.underwrite;

import manit.M;

import utility.support.DateInfo;

public class Care4 implements CarePlan
{
    static final long serialVersionUID = 25550720001L;
    /**
     * Set only by a failed validPlan or minMaxAge and never cleared by a later success, so it is
     * meaningful only right after a false result; null until the first failure.
     */
    String lastError = null;
public String code()
{
	return "4";
}
public String name()
{
	return M.stou("\u00a1\u00d2\u00c3\u00b7\u00d3\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00e0\u00cd\u00d7\u00e9\u00cd\u00cd\u00d2\u00b7\u00c3\u00be\u00c3\u00e9\u00cd\u00c1\u00a4\u00e8\u00d2\u00bb\u00c5\u00a7\u00c8\u00be (\u00a4\u00d8\u00e9\u00c1\u00a4\u00c3\u00cd\u00a7\u00cd\u00d8\u00ba\u00d1\u00b5\u00d4\u00e0\u00cb\u00b5\u00d8\u00b7\u00d8\u00a1\u00a1\u00c3\u00b3\u00d5)");
}
public String certName()
{
	return M.stou("\u00a1\u00d2\u00c3\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00cd\u00d8\u00ba\u00d1\u00b5\u00d4\u00e0\u00cb\u00b5\u00d8\u00e0\u00cd\u00d7\u00e9\u00cd\u00cd\u00d2\u00b7\u00c3\u00be\u00c3\u00e9\u00cd\u00c1\u00a4\u00e8\u00d2\u00bb\u00c5\u00a7\u00c8\u00be");
}
public String issueDate()
{
	return "00000000";
}
public String endDate()
{
	return "25500630";
}
public boolean validPlan(String date)
{
	// Both bounds are inclusive: a date that M.cmps ranks equal to issueDate or endDate passes.
	if ((M.cmps(date,issueDate()) >= 0) && (M.cmps(date,endDate()) <= 0))
	{
		return true;
	}
	// The message embeds both bounds through DateInfo.formatDate with style 1, so changing
	// issueDate or endDate changes the text as well.
	lastError = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())
		+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
	return false;
}
public String minAge()
{
	return "15";
}
public String maxAge()
{
	return "70";
}
public boolean minMaxAge(String age)
{
	// Inclusive on both ends, like validPlan, using the minAge and maxAge strings as bounds.
	if ((M.cmps(age,minAge()) >= 0) && (M.cmps(age,maxAge()) <= 0))
	{
		return true;
	}
	lastError = M.stou("\u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00be\u00d4\u00a1\u00d1\u00b4\u00c3\u00d1\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 "+minAge()+"-"+maxAge());
	return false;
}
public String premium()
{
	// Amounts are returned as strings, so callers must convert them before any arithmetic.
	return "650";
}
public String adminFee()
{
	return "104";
}
public String taxDeduction()
{
	return "3";
}
public String lastError()
{
	return lastError;
}
public String option1()
{
	// Option flags are "1" or "0"; this plan turns on option1 and option2 only.
	return "1";
}
public String option2()
{
	return "1";
}
public String option3()
{
	return "0";
}
public String option4()
{
	return "0";
}
public String option5()
{
	return "0";
}
public String summaryType()
{
	return "3";
}}
