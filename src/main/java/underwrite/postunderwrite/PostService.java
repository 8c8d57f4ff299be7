package underwrite.postunderwrite;

import java.util.Vector;
import java.util.function.Predicate;

import manit.M;
import manit.Masic;
import manit.Mrecord;
import manit.Record;

import utility.support.DateInfo;
import utility.underwrite.ProcessID;

/**
 * Reads and writes the files of the post-underwriting desk (schema underwrt): the staff files
 * employee, structure and depart, and the steps of each job in jobprocess. A step proposed to
 * someone carries that person in upline and stays open until getDate (approved) or returnDate
 * (sent back) is set.
 */
public class PostService {
	static final String ZERO = "00000000";

	/** s cut or blank-padded on the right to n characters */
	static String pad(String s, int n) {
		return s.length() >= n ? s.substring(0, n) : s + M.clears(' ', n - s.length());
	}

	/**
	 * Positional result: 0 the employee record, 1 the structure record of the employee's section
	 * (null if none), 2 the department record (blank if none), 3 the director's employee record
	 * (null if none). An empty vector when the employee is unknown.
	 */
	public static Vector getEmployee(String employeeID) {
		Vector vec = new Vector();
		Mrecord emp = Masic.opens("employee@underwrt");
		Mrecord str = Masic.opens("structure@underwrt");
		Mrecord dep = Masic.opens("depart@underwrt");
		try {
			if (!emp.equal(pad(employeeID, 13)))
				return vec;
			String section = emp.get("section");
			vec.addElement(emp.getBytes());
			vec.addElement(str.equal(section) ? str.getBytes() : null);
			if (!dep.equal(section))
				dep.set(' ');
			vec.addElement(dep.getBytes());
			byte[] director = null;
			if (vec.elementAt(1) != null && emp.equal(pad(str.get("directorNo").trim(), 13)))
				director = emp.getBytes();
			vec.addElement(director);
			return vec;
		} finally {
			emp.close();
			str.close();
			dep.close();
		}
	}

	/**
	 * The people a job may be proposed to, as "ID name": staff of the section (of every section
	 * when allSections) whose position starts with M or E, the employee excepted.
	 */
	public static Vector getCommander(String employeeID, String position, String section, boolean allSections) {
		return getStaff(employeeID, section, allSections, true);
	}

	/** Staff as "ID name", of the section or of all; only managers (position M or E) if asked. */
	public static Vector getStaff(String employeeID, String section, boolean allSections, boolean managers) {
		Vector vec = new Vector();
		Mrecord emp = Masic.opens("employee@underwrt");
		emp.start(1);
		boolean found = allSections ? emp.first() : emp.equal(section);
		while (found && (allSections || emp.get("section").equals(section))) {
			String id = emp.get("employeeID").trim();
			String position = emp.get("position");
			if ((!managers || position.length() > 0 && "ME".indexOf(position.charAt(0)) >= 0)
					&& !id.equals(employeeID.trim()))
				vec.addElement(id + " " + emp.get("preName").trim() + emp.get("firstName").trim() + " "
						+ emp.get("lastName").trim());
			found = emp.next();
		}
		emp.close();
		return vec;
	}

	/** True for the decisions and conclusions: they end the job once done or approved. */
	public static boolean isConcludeProcess(String processID) {
		String[] conclude = {ProcessID.CONCLUSION, ProcessID.PROPOSE_CONCLUDE, ProcessID.VOIDABLE, ProcessID.VOID,
			ProcessID.DECLINE, ProcessID.VOIDABLE_RIDER, ProcessID.VOIDABLE_ADD_PREMIUM,
			ProcessID.CANCEL_POLICY_PURPOSE, ProcessID.CANCEL_POLICY_FREELOOK, ProcessID.APPROVE_RIDER,
			ProcessID.APPROVE_RETURN_ALL, ProcessID.APPROVE_RETURN_ADD, ProcessID.APPROVE_RETURN_OTHER_BRANCH,
			ProcessID.APPROVE_REPEAT, ProcessID.APPROVE_REPLACE_POLICY, ProcessID.APPROVE_REIN_POLICY,
			ProcessID.REJECT_FREE_LOOK, ProcessID.REJECT_CANCEL_POLICY, ProcessID.REJECT_RIDER,
			ProcessID.REJECT_REPLACE_POLICY, ProcessID.REJECT_REIN_POLICY, ProcessID.CONFIRM_ADD_PREMIUM,
			ProcessID.CONFIRM_VOIDABLE, ProcessID.CONFIRM_RETURN_PREM_HEADOFFICE,
			ProcessID.CONFIRM_RETURN_PREM_BRANCH, ProcessID.CONFIRM_OTHER, ProcessID.RECOVERED_POLICY,
			ProcessID.PASSED_PROBLEM, ProcessID.PASS_CHECK, ProcessID.CHECK_HAVE_A_PROBLEM, ProcessID.REJECT_CASE,
			ProcessID.RETURN_CONSULT_CLAIM};
		for (String id : conclude)
			if (id.equals(processID))
				return true;
		return false;
	}

	/**
	 * Adds a step to a job with the next sequence number. Without upline the step is done at once
	 * (send date today); with one it waits for that person's answer. Returns the sequence number.
	 */
	public static String addStep(String policyNo, String receiveDate, String jobID, String processID,
			String remark, String employeeID, String upline) {
		Mrecord rec = Masic.opens("jobprocess@underwrt");
		String key = policyNo + receiveDate + jobID;
		String seq = "00";
		for (boolean found = rec.equal(key); found && rec.get("policyNo").equals(policyNo)
				&& (rec.get("receiveDate") + rec.get("jobNo")).equals(receiveDate + jobID); found = rec.next())
			seq = rec.get("seqNo");
		seq = M.inc(seq);
		String today = DateInfo.sysDate();
		rec.set(' ');
		rec.set("policyNo", policyNo);
		rec.set("receiveDate", receiveDate);
		rec.set("jobNo", jobID);
		rec.set("seqNo", seq);
		rec.set("processID", processID);
		rec.set("proposeDate", today);
		rec.set("sendDate", upline.trim().length() == 0 ? today : ZERO);
		rec.set("getDate", ZERO);
		rec.set("returnDate", ZERO);
		rec.set("remark", remark);
		rec.set("employeeID", employeeID);
		rec.set("upline", upline);
		boolean inserted = rec.insert();
		rec.close();
		if (!inserted)
			throw new IllegalStateException("jobprocess insert error " + rec.lastError());
		if (upline.trim().length() == 0 && isConcludeProcess(processID))
			setJobStatus(policyNo, receiveDate, jobID, "C", "12");
		else
			setJobStatus(policyNo, receiveDate, jobID, "2", "1");
		return seq;
	}

	/**
	 * Answers a step proposed to someone: answer names the date set to today, getDate (approved)
	 * or returnDate (sent back); null only revises the step. A non-blank processID replaces the
	 * step's process; a non-blank comment becomes its remark. False when the step does not exist.
	 */
	public static boolean answerStep(String policyNo, String receiveDate, String jobID, String seqNo,
			String processID, String comment, String answer) {
		Mrecord rec = Masic.opens("jobprocess@underwrt");
		boolean found = rec.equal(policyNo + receiveDate + jobID + seqNo);
		if (found) {
			if (processID.trim().length() != 0)
				rec.set("processID", processID);
			if (comment.trim().length() != 0)
				rec.set("remark", comment);
			if (answer != null) {
				rec.set("sendDate", DateInfo.sysDate());
				rec.set(answer, DateInfo.sysDate());
			}
			found = rec.update();
		}
		rec.close();
		if (!found)
			return false;
		if ("getDate".equals(answer) && isConcludeProcess(rec.get("processID")))
			setJobStatus(policyNo, receiveDate, jobID, "C", "12");
		return true;
	}

	/** The steps of a job in sequence order. */
	public static Vector getSteps(String policyNo, String receiveDate, String jobID) {
		Vector vec = new Vector();
		Mrecord rec = Masic.opens("jobprocess@underwrt");
		String key = policyNo + receiveDate + jobID;
		for (boolean found = rec.equal(key); found && (rec.get("policyNo") + rec.get("receiveDate")
				+ rec.get("jobNo")).equals(key); found = rec.next())
			vec.addElement(rec.copy());
		rec.close();
		return vec;
	}

	/** The open steps proposed to upline, neither approved nor returned. */
	public static Vector getOpenSteps(String upline) {
		Vector vec = new Vector();
		Mrecord rec = Masic.opens("jobprocess@underwrt");
		rec.start(1);
		for (boolean found = rec.equal(pad(upline, 7)); found && rec.get("upline").trim().equals(upline.trim());
				found = rec.next())
			if (rec.get("getDate").equals(ZERO) && rec.get("returnDate").equals(ZERO))
				vec.addElement(rec.copy());
		rec.close();
		return vec;
	}

	/** Sets the job's status when it is one of the statuses in from. */
	static void setJobStatus(String policyNo, String receiveDate, String jobID, String status, String from) {
		Mrecord job = Masic.opens("postjob@underwrt");
		if (job.equal(policyNo + receiveDate + jobID) && from.indexOf(job.get("status")) >= 0) {
			job.set("status", status);
			job.set("statusDate", DateInfo.sysDate());
			job.update();
		}
		job.close();
	}

	/** Adds a waiting job for the employee; false when the policy already has that job that day. */
	public static boolean addJob(String employeeID, String policyNo, String jobID, String yymm, String name,
			String branch) {
		Mrecord job = Masic.opens("postjob@underwrt");
		String today = DateInfo.sysDate();
		boolean added = !job.equal(policyNo + today + jobID);
		job.set(' ');
		job.set("employeeID", employeeID);
		job.set("policyNo", policyNo);
		job.set("receiveDate", today);
		job.set("jobNo", jobID);
		job.set("yymm", yymm);
		job.set("name", name);
		job.set("branch", branch);
		job.set("status", "1");
		job.set("statusDate", today);
		added = added && job.insert();
		job.close();
		return added;
	}

	/** The jobs of the employee, or of everyone when employeeID is null. */
	public static Vector getJobs(String employeeID) {
		Vector vec = new Vector();
		Mrecord job = Masic.opens("postjob@underwrt");
		job.start(1);
		for (boolean found = employeeID == null ? job.first() : job.equal(pad(employeeID, 7)); found
				&& (employeeID == null || job.get("employeeID").trim().equals(employeeID.trim())); found = job.next())
			vec.addElement(job.copy());
		job.close();
		return vec;
	}

	/** The job, or null. */
	public static Record getJob(String policyNo, String receiveDate, String jobID) {
		Mrecord job = Masic.opens("postjob@underwrt");
		Record found = job.equal(policyNo + receiveDate + jobID) ? job.copy() : null;
		job.close();
		return found;
	}

	/** Every step that passes the test, in file order. */
	public static Vector findSteps(Predicate<Record> test) {
		return findRecords("jobprocess@underwrt", test);
	}

	/** Every record of the file that passes the test, in key order. */
	public static Vector findRecords(String file, Predicate<Record> test) {
		Vector vec = new Vector();
		Mrecord rec = Masic.opens(file);
		for (boolean found = rec.first(); found; found = rec.next())
			if (test.test(rec))
				vec.addElement(rec.copy());
		rec.close();
		return vec;
	}

	/** Hands the job over to another underwriter; it waits for them again. */
	public static boolean moveJob(String policyNo, String receiveDate, String jobID, String employeeID) {
		Mrecord job = Masic.opens("postjob@underwrt");
		boolean moved = job.equal(policyNo + receiveDate + jobID);
		if (moved) {
			job.set("employeeID", employeeID);
			job.set("status", "1");
			job.set("statusDate", DateInfo.sysDate());
			moved = job.update();
		}
		job.close();
		return moved;
	}
}
