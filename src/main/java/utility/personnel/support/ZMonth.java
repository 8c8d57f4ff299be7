/*
 * Computes a month calendar grid from a month and year through DateInfo, and returns month names
 * by 1-based index from two twelve-entry tables, the second built with M.stou. Only the (month,
 * year) constructor fills the grid; the no-argument one leaves days null and month 0, so only the
 * getters taking an explicit month apply.
 */
package utility.personnel.support;

import manit.M;

import utility.support.DateInfo;

public class ZMonth
{

	private int month;
	private int year;
	private int days[][];
	private int numberOfWeeks;
	private String[] monthNames =
	{
		"January",
		"February",
		"March",
		"April",
		"May",
		"June",
		"July",
		"August",
		"September",
		"October",
		"November",
		"December" };

	private String[] monthNamesTH =
	{
		M.stou("\u00c1\u00a1\u00c3\u00d2\u00a4\u00c1"),
		M.stou("\u00a1\u00d8\u00c1\u00c0\u00d2\u00be\u00d1\u00b9\u00b8\u00ec"),
		M.stou("\u00c1\u00d5\u00b9\u00d2\u00a4\u00c1"),
		M.stou("\u00e0\u00c1\u00c9\u00d2\u00c2\u00b9"),
		M.stou("\u00be\u00c4\u00c9\u00c0\u00d2\u00a4\u00c1"),
		M.stou("\u00c1\u00d4\u00b6\u00d8\u00b9\u00d2\u00c2\u00b9"),
		M.stou("\u00a1\u00c3\u00a1\u00ae\u00d2\u00a4\u00c1"),
		M.stou("\u00ca\u00d4\u00a7\u00cb\u00d2\u00a4\u00c1"),
		M.stou("\u00a1\u00d1\u00b9\u00c2\u00d2\u00c2\u00b9"),
		M.stou("\u00b5\u00d8\u00c5\u00d2\u00a4\u00c1"),
		M.stou("\u00be\u00c4\u00c8\u00a8\u00d4\u00a1\u00d2\u00c2\u00b9"),
		M.stou("\u00b8\u00d1\u00b9\u00c7\u00d2\u00a4\u00c1") };

	public ZMonth()
	{

	}

	public ZMonth(int m, int y)
	{
		days = new int[7][7];
		numberOfWeeks = 0;
		month = m;
		year = y;
		buildWeeks();
	}

	private void buildWeeks()
	{
		int i;
		int week;
		// Built from the year, the month passed through M.setlen with length 2, and day 01; the
		// result minus one is the number of blank cells before day 1.
		int firstDayOfMonth = DateInfo.dayOfWeek(year + M.setlen(String.valueOf(month), 2) + "01");
		firstDayOfMonth -= 1;
		int daysInMonth = DateInfo.dayOfMonth(year + M.setlen(String.valueOf(month), 2)) + firstDayOfMonth;

		numberOfWeeks = daysInMonth / 7;
		if (daysInMonth % 7 > 0)
		{
			numberOfWeeks++;
		}

		// fill a 6 x 7 grid, 0 marks cells outside the month
		for (i = 0, week = 0; i < 42; i++)
		{
			if (i % 7 == 0 && i != 0)
			{
				week++;
			}
			if (i < (firstDayOfMonth - 1))
			{
				days[week][i % 7] = 0;
			}
			else if (i > (daysInMonth - 1))
			{
				days[week][i % 7] = 0;
			}
			else
			{
				// With an offset of 3 and 31 days, daysInMonth is 34, giving 5 weeks; cell 3 holds
				// 1, cell 33 holds 31, all other cells hold 0, and row 6 is never written.
				days[week][i % 7] = i - firstDayOfMonth + 1;
			}
		}
	}

	public int[][] getDays()
	{
		// Returns the internal array, shared with the caller.
		return days;
	}

	public int getNumberOfWeeks()
	{
		return numberOfWeeks;
	}

	public int getMonth()
	{
		return month;
	}

	public String getMonthNames()
	{
		return monthNames[month - 1];
	}

	public String getMonthNames(int m)
	{
		return monthNames[m - 1];
	}

	public String getMonthNamesTH()
	{
		return monthNamesTH[month - 1];
	}

	public String getMonthNamesTH(int m)
	{
		return monthNamesTH[m - 1];
	}

	public String[] monthNamesTH()
	{
		return monthNamesTH;
	}

	public int getYear()
	{
		return year;
	}
}
