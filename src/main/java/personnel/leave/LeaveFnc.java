package personnel.leave;

import java.util.Vector;

import layout.personnel.leave.Leave;
import manit.M;
import utility.personnel.cbtime.ScheduleInfo;
import utility.personnel.cbtime.ShifttimeInfo;
import utility.personnel.leave.WorkoutInfo;
import utility.personnel.support.ZDate;
import utility.personnel.support.ZTime;

/**
 * Time rules of leave and work outside. A shift is a row as ShifttimeInfo gives it: [2] start,
 * [3] end, [4] days the end lies after the start, [5] rest start, [6] its days, [7] rest end,
 * [8] its days; times are HHMM. Times worked are counted in minutes.
 */
public class LeaveFnc
{
	private static int minutes(String hhmm, String days)
	{
		int d = days == null || days.trim().equals("") ? 0 : M.ctoi(days.trim());
		return Integer.parseInt(ZTime.getMinute(M.setlen(hhmm.trim(), 4))) + 1440 * d;
	}

	/** Minutes the shift works: start to end less the rest. */
	public static String getWorkTime(String[] shift)
	{
		int work = minutes(shift[3], shift[4]) - minutes(shift[2], "0");
		int rest = minutes(shift[7], shift[8]) - minutes(shift[5], shift[6]);
		return String.valueOf(work - rest);
	}

	/**
	 * The part of a period inside the shift, as {in, out} in HHMM (out may pass 2400). sx is
	 * {employeeID, startDate, endDate, startTime, endTime}; an end not after the start lies on
	 * the next day.
	 */
	public static String[] getStampInOut(String[] shift, String[] sx)
	{
		int st = minutes(sx[3], "0");
		int et = minutes(sx[4], "0");
		if (et <= st)
			et += 1440;
		int in = Math.max(st, minutes(shift[2], "0"));
		int out = Math.max(in, Math.min(et, minutes(shift[3], shift[4])));
		return new String[] {ZTime.getHHMM(String.valueOf(in)), ZTime.getHHMM(String.valueOf(out))};
	}

	/** Minutes from in to out ({in, out} in HHMM) less the part of the shift's rest between them. */
	public static String getStampTime(String[] shift, String[] inout)
	{
		int in = minutes(inout[0], "0");
		int out = minutes(inout[1], "0");
		int rs = minutes(shift[5], shift[6]);
		int re = minutes(shift[7], shift[8]);
		int rest = Math.max(0, Math.min(out, re) - Math.max(in, rs));
		return String.valueOf(out - in - rest);
	}

	/** {day, hour, minute} of startTime to endTime on date, by the shift of the schedule row cw ([3] shift code). */
	public static String[] calulateTime(String[] cw, String date, String startTime, String endTime)
	{
		return WorkoutInfo.calculateTime(cw, date, startTime, endTime);
	}

	/**
	 * True when a period of v1 overlaps one of v2 of the same employee. Rows are
	 * {employeeID, startDate, endDate, startTime, endTime}.
	 */
	public static boolean checkDuplicateDateTime(Vector v1, Vector v2)
	{
		for (int i = 0; i < v1.size(); i++) {
			String[] a = (String[]) v1.get(i);
			for (int j = 0; j < v2.size(); j++) {
				String[] b = (String[]) v2.get(j);
				if (a[0].equals(b[0]) && (a[1] + a[3]).compareTo(b[2] + b[4]) < 0 && (b[1] + b[3]).compareTo(a[2] + a[4]) < 0)
					return true;
			}
		}
		return false;
	}

	/**
	 * Each leave over several days becomes one leave per working day of the employee's schedule
	 * (days with no schedule and holidays are dropped): the first day runs from the leave's start
	 * to the shift end, the last from the shift start to the leave's end, with their times
	 * counted; days between are whole days.
	 */
	public static Vector splitLeave(Vector vLeave)
	{
		Vector v = new Vector();
		for (int i = 0; i < vLeave.size(); i++) {
			Leave l = (Leave) vLeave.get(i);
			if (M.cmps(l.getStartDate(), l.getEndDate()) == 0) {
				v.add(l);
				continue;
			}
			for (String date = l.getStartDate(); M.cmps(date, l.getEndDate()) <= 0; date = ZDate.nextDay(date, 1)) {
				String[] cw = ScheduleInfo.getScheduleByPerson(date.substring(0, 6), l.getEmployeeID(), date.substring(6));
				if (cw[0].equals("") || cw[2].equals("H"))
					continue;
				String[] rt = ShifttimeInfo.getShifttime(cw[3]);
				Leave d = copy(l);
				d.setStartDate(date);
				d.setEndDate(date);
				if (date.equals(l.getStartDate()) || date.equals(l.getEndDate())) {
					if (!date.equals(l.getStartDate()))
						d.setStartTime(rt[2]);
					if (!date.equals(l.getEndDate()))
						d.setEndTime(rt[3]);
					String[] time = calulateTime(cw, date, d.getStartTime(), d.getEndTime());
					d.setDay(Integer.parseInt(time[0]));
					d.setHour(Integer.parseInt(time[1]));
					d.setMinute(Integer.parseInt(time[2]));
				} else {
					d.setStartTime(rt[2]);
					d.setEndTime(rt[3]);
					d.setDay(1);
					d.setHour(0);
					d.setMinute(0);
				}
				v.add(d);
			}
		}
		return v;
	}

	private static Leave copy(Leave l)
	{
		return new Leave(l.getId(), l.getEmployeeID(), l.getOrgCode(), l.getType(), l.getDate(), l.getStartDate(), l.getStartTime(),
				l.getEndDate(), l.getEndTime(), l.getDay(), l.getHour(), l.getMinute(), l.getDescription(), l.getAttach(),
				l.getDocument(), l.getDelegatePerson(), l.getStatus(), l.getApproveID(), l.getApproveDate(), l.getCancelID(),
				l.getCancelDate(), l.getUpdusr(), l.getUpddt());
	}
}
