/*
 * Narrows the investigation-report list to files whose name begins with the policy number of a job
 * not in status C.
 */
package underwrite.investigation;

import java.util.HashSet;
import java.util.Set;
import java.util.Vector;
import manit.Record;
import underwrite.postunderwrite.PostService;

/**
 * The investigation reports of the policies of the underwriter's open jobs.
 */
public class ShowPDFInJob extends QueryInvestPDF {
	public ShowPDFInJob(String mode, String employeeID) {
		// The file name's first eight characters, or the whole name if shorter, are the policy
		// number tested.
		super("InvestigationPDF " + employeeID, name -> policies(employeeID).contains(name.substring(0, Math.min(8, name.length()))));
	}

	static Set<String> policies(String employeeID) {
		Set<String> set = new HashSet<>();
		Vector jobs = PostService.getJobs(employeeID);
		// Each job record's status and policyNo fields decide membership.
		for (int i = 0; i < jobs.size(); i++)
			if (!((Record) jobs.elementAt(i)).get("status").equals("C"))
				set.add(((Record) jobs.elementAt(i)).get("policyNo"));
		return set;
	}
}
