/*
 * Maps insurance plan codes to header generators. It first checks a plan code against a fixed
 * list, then builds a `PlanHeader` for that code by reflection. The class name is derived in two
 * steps: `getPlanCodeOnClassName` prefixes "P" to codes that start with a digit, and
 * `getDuplicateHeader` redirects some codes to another plan's header. For example, "9105" becomes
 * "P9105", which maps to "PT21", so `PT21Header` is loaded.
 */
package utility.adc.txt.tlp.policypack.planheader;

import java.lang.reflect.InvocationTargetException;

import manit.M;

public class ParticularHeader
{
	/**
	 * The lookup is an exact, case-sensitive match against these entries.
	 */
	private static final String[] PARTICULAR_PLAN = {"ML76","ML78","ML88","PT01","PT02","PT03","PT04","PT05","PT09","GT12","PT06","PT07","PT08","PT12","9105","9106", "PT10","PT11","PT13","PT14","PT15","PT16","PT17","PT18","PT19","PT20"};

	/**
	 * Returns true only when `planCode` equals one entry; a null code returns false because
	 * `equals(null)` is false.
	 */
	public static boolean isNeedParticularHeader(String planCode)
	{
		for(String code:PARTICULAR_PLAN)
		{
			if(code.equals(planCode))
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns null if the class can't be found or constructed, after printing the stack trace. A
	 * null or empty `planCode` throws from `charAt(0)` before reaching the try's handlers, since
	 * those exceptions aren't caught here.
	 */
	public static PlanHeader getPlanHeaderByPlanCode(String planCode)
	{
		try
		{
			String duplicateHeader;

			duplicateHeader = getDuplicateHeader(getPlanCodeOnClassName(planCode));
			// The target class must have a public no-argument constructor and must extend
			// `PlanHeader`, or the cast fails.
			return (PlanHeader) (Class.forName("utility.adc.txt.tlp.policypack.planheader." + duplicateHeader.toUpperCase() + "Header")).getConstructor().newInstance();
		}
		catch (ClassNotFoundException e)
		{
			e.printStackTrace();
		}
		catch (NoSuchMethodException | SecurityException|  InstantiationException | IllegalAccessException | IllegalArgumentException | InvocationTargetException e)
		{
			e.printStackTrace();
		}

		return null;

	}

	/**
	 * Each test is a substring search, so a code matches if it appears anywhere in the literal.
	 * "PT10" returns "PT07", and a code not found in any literal, such as "P9106", is returned
	 * unchanged.
	 */
	private static String getDuplicateHeader(String planCode)
	{
		if("P9105|PT13|PT14|PT16|PT17|PT18".indexOf(planCode) >= 0)
		{
			return "PT21";
		}
		else if("PT10".indexOf(planCode) >= 0)
		{
			return "PT07";
		}
		else if("PT11".indexOf(planCode) >= 0)
		{
			return "PT08";
		}
		else if("PT15".indexOf(planCode) >= 0)
		{
			return "PT06";
		}
		else if("PT19".indexOf(planCode) >= 0)
		{
			return "PT01";
		}
		else if("PT20".indexOf(planCode) >= 0)
		{
			return "PT02";
		}
		else
			return planCode;

	}

	/**
	 * `M.numeric` is given only the first character; "9106" becomes "P9106", while "PT06" stays as
	 * is.
	 */
	private static String getPlanCodeOnClassName(String planCode)
	{
		if(M.numeric(planCode.charAt(0) + ""))
		{
			return "P" + planCode;
		}
		else
			return planCode;
	}
}
