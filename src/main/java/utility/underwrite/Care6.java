/*
 * Describes the care plan with code "6" as fixed answers to the CarePlan methods, sharing its sale
 * window and its 15 to 70 age range with plan 5. validPlan and minMaxAge compare their argument
 * with this class's bounds and, on failure, store a message in lastError, which is then read
 * through lastError(). The remaining methods return literals, or literals passed through M.stou:
 * premium 550, admin fee 88, tax deduction 3, option1 and option2 on, and summaryType "1".
 */
package utility.underwrite;

import manit.M;

import utility.support.DateInfo;

public class Care6 implements CarePlan
{
    static final long serialVersionUID = 25550720001L;
    /**
     * Last failure message; a later passing check leaves the old text in place.
     */
    String lastError = null;
public String code()
{
	return "6";
}
public String name()
{
	return M.stou("\u00a1\u00d2\u00c3\u00b7\u00d3\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00e0\u00cd\u00d7\u00e9\u00cd\u00cd\u00d2\u00b7\u00c3\u00c3\u00c7\u00c1\u00a4\u00e8\u00d2\u00bb\u00c5\u00a7\u00c8\u00be(550)");
}
public String certName()
{
	return M.stou("\u00a1\u00d2\u00c3\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00cd\u00d8\u00ba\u00d1\u00b5\u00d4\u00e0\u00cb\u00b5\u00d8\u00e0\u00cd\u00d7\u00e9\u00cd\u00cd\u00d2\u00b7\u00c3\u00be\u00c3\u00e9\u00cd\u00c1\u00a4\u00e8\u00d2\u00bb\u00c5\u00a7\u00c8\u00be");
}
public String issueDate()
{
	return "25500711";
}
public String endDate()
{
	return "99999999";
}
public boolean validPlan(String date)
{
	// Inclusive window check; a date equal to issueDate is accepted.
	if ((M.cmps(date,issueDate()) >= 0) && (M.cmps(date,endDate()) <= 0))
	{
		return true;
	}
	// Message text is rebuilt from the current bounds on each failure.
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
	// Inclusive range, so ages equal to 15 or 70 pass.
	if ((M.cmps(age,minAge()) >= 0) && (M.cmps(age,maxAge()) <= 0))
	{
		return true;
	}
	lastError = M.stou("\u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00be\u00d4\u00a1\u00d1\u00b4\u00c3\u00d1\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 "+minAge()+"-"+maxAge());
	return false;
}
public String premium()
{
	return "550";
}
public String adminFee()
{
	return "88";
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
	// Differs from plans 4 and 5, which return "3" and "0".
	return "1";
}}
