package underwrite.postunderwrite;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Vector;

import javax.swing.SwingUtilities;

import manit.M;
import manit.Msg;
import manit.Mtable;
import manit.Record;

import utility.cfile.Rtemp;
import utility.cfile.TempFile;
import utility.screen.SCR;
import utility.support.DateInfo;
import utility.underwrite.ProcessID;
import utility.underwrite.UnderwrtJob;
import utility.underwrite.UnderwrtMsg;

/**
 * The job lists of one underwriter: page 1 the application checks (job "11"), page 2 the other
 * jobs, their steps, the consult jobs proposed to the underwriter and the overdue warnings.
 */
public class RequestNewApplication {
	static final String CHECK_JOB = "11";
	static final String STATUS[] = {"1", "2", "C"};
	static final String STATUS_TEXT[] = {M.stou("งานค้าง"), M.stou("งานดำเนินการ"), M.stou("สรุปผล")};
	String employeeID;
	/** the other jobs still waiting, as last loaded on page 2: String[] {policyNo, job name, receive date} */
	public List alPostUlip = new ArrayList();
	UnderwrtMsg msg = new UnderwrtMsg("utility.underwrite.ProcessText", "utility.underwrite.ProcessID");
	/** sort and view last used per page */
	int sort[] = new int[3], type[] = new int[3];
	/** the policy that page 2 is limited to, null for all */
	String onlyPolicy;

	public RequestNewApplication(String employeeID) {
		this.employeeID = employeeID;
	}

	static String statusText(String status) {
		for (int i = 0; i < STATUS.length; i++)
			if (STATUS[i].equals(status))
				return STATUS_TEXT[i];
		return status;
	}

	/** True when the job has a standard time (days) and it ran out before today. */
	static boolean overdue(String date, String jobID) {
		String time = UnderwrtJob.getTime(jobID);
		return !time.equals("99") && M.cmps(M.nextdate(date, M.ctoi(time)), DateInfo.sysDate()) < 0;
	}

	/** One row per job type: waiting and in-work counts, of every underwriter for a manager. */
	public void showTotalJob(Mtable tb, boolean isManager) {
		SCR.initTable(tb);
		Vector jobs = PostService.getJobs(isManager ? null : employeeID);
		for (int j = 0; j < UnderwrtJob.jobId.length; j++) {
			int count[] = new int[2];
			for (int i = 0; i < jobs.size(); i++) {
				Record job = (Record) jobs.elementAt(i);
				if (job.get("jobNo").equals(UnderwrtJob.jobId[j]) && "12".indexOf(job.get("status")) >= 0)
					count[job.get("status").equals("1") ? 0 : 1]++;
			}
			if (count[0] + count[1] > 0)
				tb.appendRow(new String[] {UnderwrtJob.jobDescription[j], M.itoc(count[0]), M.itoc(count[1])});
		}
	}

	/**
	 * Page 1 lists the application checks waiting (type 1) or in work (type 2); page 2 every other
	 * job not concluded. sort 0 orders by policy number, 1 by receive date.
	 */
	public void refreshData(Mtable tb, int page, int sort, int type) {
		this.sort[page] = sort;
		this.type[page] = type;
		if (page == 2)
			onlyPolicy = null;
		fill(tb, page);
	}

	public void refreshProcess(Mtable tb, int page) {
		fill(tb, page);
	}

	/** Lists the jobs of the page; a list of the same length is updated in place, keeping the selection. */
	void fill(Mtable tb, int page) {
		List<String[]> list = new ArrayList<>();
		List jobs = new ArrayList(PostService.getJobs(employeeID));
		String by = sort[page] == 0 ? "policyNo" : "receiveDate";
		Collections.sort(jobs, Comparator.comparing((Record r) -> r.get(by)));
		if (page == 2)
			alPostUlip.clear();
		int no = 0;
		for (Object o : jobs) {
			Record job = (Record) o;
			String status = job.get("status");
			if (page == 1 && job.get("jobNo").equals(CHECK_JOB) && status.equals(STATUS[type[1] - 1]))
				list.add(new String[] {M.itoc(++no), job.get("policyNo"), M.stou(job.get("name").trim()), job.get("yymm"),
					job.get("receiveDate"), job.get("branch"), statusText(status)});
			else if (page == 2 && !job.get("jobNo").equals(CHECK_JOB) && !status.equals("C")
					&& (onlyPolicy == null || job.get("policyNo").equals(onlyPolicy))) {
				String jobName = UnderwrtJob.getJobName(job.get("jobNo"));
				list.add(new String[] {M.itoc(++no), jobName, job.get("policyNo"), M.stou(job.get("name").trim()),
					job.get("receiveDate"), statusText(status), job.get("statusDate")});
				if (status.equals("1"))
					alPostUlip.add(new String[] {job.get("policyNo"), jobName, job.get("receiveDate")});
			}
		}
		if (tb.getRowCount() != list.size())
			SCR.initTable(tb);
		for (int i = 0; i < list.size(); i++)
			if (i < tb.getRowCount())
				tb.updateRow(i, list.get(i));
			else
				tb.appendRow(list.get(i));
	}

	/** Fills the steps table of a job; jFile keeps, per row number (two characters), the step's sequence. */
	public void get_JobProcess(Mtable tb, String hdr[], String policyNo, String receiveDate, String jobID,
			TempFile jFile) {
		SCR.initTable(tb);
		jFile.removeAllData();
		Vector steps = PostService.getSteps(policyNo, receiveDate, jobID);
		for (int i = 0; i < steps.size(); i++) {
			Record step = (Record) steps.elementAt(i);
			tb.appendRow(new String[] {M.stou(msg.getTextByID(step.get("processID"))), step.get("proposeDate"),
				step.get("sendDate"), step.get("getDate"), step.get("returnDate"), M.stou(step.get("remark").trim())});
			jFile.newRecord();
			jFile.set("no", M.setlen(M.itoc(i), 2));
			jFile.set("seqNo", step.get("seqNo"));
			jFile.add();
		}
	}

	/** A newly issued policy becomes a waiting application check of this underwriter. */
	public boolean addJobByNewPolicy(Mtable tb, String policyNo) {
		Rtemp pol = (Rtemp) new PM().getPolicyDetailByPolicyNo(policyNo);
		if (M.itis(pol.get("policyNo"), ' '))
			return false;
		addJob(tb, pol, CHECK_JOB);
		type[1] = 1;
		fill(tb, 1);
		return true;
	}

	/** Limits page 2 to the open jobs of one policy; false when it has none. */
	public boolean addJobByPolicy(Mtable tb, String policyNo) {
		onlyPolicy = policyNo;
		fill(tb, 2);
		return tb.getRowCount() > 0;
	}

	/** Opens a job of the chosen kind on the policy for the underwriter. */
	public void callList(Mtable tb, Rtemp pol, String jobName, String employeeID) {
		String jobID = UnderwrtJob.getJobId(jobName.trim());
		if (jobID.length() == 0)
			throw new IllegalArgumentException(jobName);
		addJob(tb, pol, jobID);
		onlyPolicy = null;
		fill(tb, 2);
	}

	/** Adds the job; when the policy already has it today, the desk of tb says so. */
	void addJob(Mtable tb, Rtemp pol, String jobID) {
		if (!PostService.addJob(employeeID, pol.get("policyNo"), jobID, pol.get("effectiveDate").substring(0, 6),
			pol.get("pname").trim() + pol.get("fname").trim() + " " + pol.get("lname").trim(), pol.get("branch")))
			Msg.msg(SwingUtilities.getWindowAncestor(tb), M.stou("กรมธรรม์นี้มีงานนี้ของวันนี้อยู่แล้ว ") + pol.get("policyNo"), 103, 0);
	}

	/** Concludes every waiting application check of the period yymm. */
	public void clearPassJob(String yymm) throws Exception {
		Vector jobs = PostService.getJobs(employeeID);
		int n = 0;
		for (int i = 0; i < jobs.size(); i++) {
			Record job = (Record) jobs.elementAt(i);
			if (job.get("jobNo").equals(CHECK_JOB) && job.get("status").equals("1") && job.get("yymm").equals(yymm)) {
				PostService.setJobStatus(job.get("policyNo"), job.get("receiveDate"), CHECK_JOB, "C", "1");
				n++;
			}
		}
		if (n == 0)
			throw new Exception(M.stou("ไม่พบงานรอการตรวจงวด ") + yymm);
	}

	/**
	 * The steps proposed to this underwriter and not yet answered: String[] {policyNo, receive
	 * date, job, sequence, propose date, process ID, insured name, remark, proposer}.
	 */
	public Vector getConsultJob() {
		Vector vec = new Vector();
		Vector steps = PostService.getOpenSteps(employeeID);
		for (int i = 0; i < steps.size(); i++) {
			Record s = (Record) steps.elementAt(i);
			vec.addElement(new String[] {s.get("policyNo"), s.get("receiveDate"), s.get("jobNo"), s.get("seqNo"),
				s.get("proposeDate"), s.get("processID"), insuredName(s), s.get("remark").trim(), s.get("employeeID").trim()});
		}
		return vec;
	}

	/** the insured's name kept on the step's job */
	String insuredName(Record step) {
		Record job = PostService.getJob(step.get("policyNo"), step.get("receiveDate"), step.get("jobNo"));
		return job == null ? "" : job.get("name").trim();
	}

	/** Open free-look jobs past their standard time: String[] {policyNo, name, receive date}. */
	public Vector getWarningFreeLook() {
		Vector vec = new Vector();
		String freeLook = UnderwrtJob.getJobId(M.stou("Free Look Period"));
		Vector jobs = PostService.getJobs(employeeID);
		for (int i = 0; i < jobs.size(); i++) {
			Record job = (Record) jobs.elementAt(i);
			if (job.get("jobNo").equals(freeLook) && !job.get("status").equals("C")
					&& overdue(job.get("receiveDate"), freeLook))
				vec.addElement(new String[] {job.get("policyNo"), job.get("name").trim(), job.get("receiveDate")});
		}
		return vec;
	}

	/**
	 * Medical-history requests of open jobs still unanswered after the job's standard time:
	 * String[] {policyNo, name, request date}.
	 */
	public Vector getWarningRequestHistory() {
		Vector vec = new Vector();
		Vector jobs = PostService.getJobs(employeeID);
		for (int i = 0; i < jobs.size(); i++) {
			Record job = (Record) jobs.elementAt(i);
			if (job.get("status").equals("C"))
				continue;
			Vector steps = PostService.getSteps(job.get("policyNo"), job.get("receiveDate"), job.get("jobNo"));
			for (int j = 0; j < steps.size(); j++) {
				Record s = (Record) steps.elementAt(j);
				if (s.get("processID").equals(ProcessID.REQUEST_MEDICAL_HISTORY) && s.get("getDate").equals(PostService.ZERO)
						&& s.get("returnDate").equals(PostService.ZERO) && overdue(s.get("proposeDate"), job.get("jobNo")))
					vec.addElement(new String[] {job.get("policyNo"), job.get("name").trim(), s.get("proposeDate")});
			}
		}
		return vec;
	}
}
