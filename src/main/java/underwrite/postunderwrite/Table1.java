package underwrite.postunderwrite;

import java.util.TreeMap;
import java.util.Vector;
import java.util.function.BiFunction;
import java.util.function.Predicate;
import manit.M;
import manit.Record;
import utility.support.DateInfo;
import utility.underwrite.UnderwrtJob;

/**
 * Statistics of the jobs of a section's underwriters, one row per underwriter (or as the
 * key given): jobs received, concluded, open, open past their standard time, and the score of the
 * concluded jobs. This table counts every job.
 */
public class Table1 extends PostDialog {
	static final String HDR[] = {M.stou("ผู้พิจารณา"), M.stou("งานรับ"), M.stou("สรุปผล"), M.stou("งานค้าง"),
		M.stou("เกินมาตรฐานเวลา"), M.stou("คะแนน")};

	public Table1(PostUnderwrting desk, String section) {
		this(desk, M.stou("สถิติคะแนนรวมของผู้พิจารณา"), section, j -> true, (who, j) -> who, false);
	}

	/**
	 * The jobs that pass test, of the staff of the section (of all when section is null), counted
	 * under key(underwriter, job); of this month only when thisMonth.
	 */
	Table1(PostUnderwrting desk, String title, String section, Predicate<Record> test,
			BiFunction<String, Record, String> key, boolean thisMonth) {
		super(desk, title);
		String month = DateInfo.sysDate().substring(0, 6);
		TreeMap<String, int[]> count = new TreeMap<>();
		Vector staff = PostService.getStaff("", section == null ? "" : section, section == null, false);
		for (int i = 0; i < staff.size(); i++) {
			String who = (String) staff.elementAt(i);
			Vector jobs = PostService.getJobs(who.substring(0, who.indexOf(' ')));
			for (int k = 0; k < jobs.size(); k++) {
				Record j = (Record) jobs.elementAt(k);
				if (!test.test(j) || thisMonth && !j.get("receiveDate").startsWith(month))
					continue;
				int c[] = count.computeIfAbsent(key.apply(who, j), x -> new int[5]);
				c[0]++;
				if (j.get("status").equals("C")) {
					c[1]++;
					c[4] += M.ctoi(UnderwrtJob.getJobScore(j.get("jobNo")));
				} else {
					c[2]++;
					if (RequestNewApplication.overdue(j.get("receiveDate"), j.get("jobNo")))
						c[3]++;
				}
			}
		}
		Vector v = new Vector();
		for (String k : count.keySet()) {
			int c[] = count.get(k);
			v.addElement(new String[] {k, M.itoc(c[0]), M.itoc(c[1]), M.itoc(c[2]), M.itoc(c[3]), M.itoc(c[4])});
		}
		rows(HDR, v);
		open(LIST);
	}

	/** True when the job has a step of one of the processes. */
	static boolean hasStep(Record job, String processIDs[]) {
		Vector steps = PostService.getSteps(job.get("policyNo"), job.get("receiveDate"), job.get("jobNo"));
		for (int i = 0; i < steps.size(); i++)
			for (String id : processIDs)
				if (((Record) steps.elementAt(i)).get("processID").equals(id))
					return true;
		return false;
	}
}
