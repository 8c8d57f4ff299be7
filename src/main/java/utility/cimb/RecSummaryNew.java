/*
 * Lays out a wider summary row identified by zone, manager, region, branch, plan and preferRM.
 * Thirteen pairs follow, each a 10-wide case count and a 20-wide premium: submit, issue, cancel
 * and withdraw for MTD and YTD, then withdraw MMTD, pending, conclude, and cancelX for MTD and
 * YTD.
 */
package utility.cimb;

import utility.cfile.RRecord;

public class RecSummaryNew extends RRecord {

	@Override
	public void defineLayout() {
		field("zoneCode",'T',3);field("managerName",'T',60);
		// regionCode and regionName use Rregion's widths of 3 and 50. The identifying fields total
		// 186 and the pairs add 13 × 30 = 390, giving 576 in all.
		field("regionCode",'T',3);field("regionName",'T',50);field("branchCode",'T',5);
		field("branchName",'T',60);field("planCode",'T',4);field("preferRM",'T',1);//prefer Relation Manager
		field("submitCaseMTD",'N',10);field("submitPremMTD",'N',20);field("submitCaseYTD",'N',10);
		field("submitPremYTD",'N',20);
		field("issueCaseMTD",'N',10);field("issuePremMTD",'N',20);field("issueCaseYTD",'N',10);
		field("issuePremYTD",'N',20);
		field("cancelCaseMTD",'N',10);field("cancelPremMTD",'N',20);field("cancelCaseYTD",'N',10);
		field("cancelPremYTD",'N',20);
		field("withdrawCaseMTD",'N',10);field("withdrawPremMTD",'N',20);field("withdrawCaseYTD",'N',10);
		field("withdrawPremYTD",'N',20);field("withdrawCaseMMTD",'N',10);field("withdrawPremMMTD",'N',20);
		field("pendingCase",'N',10);field("pendingPrem",'N',20);
		field("concludeCase",'N',10);field("concludePrem",'N',20);
		field("cancelCaseXMTD",'N',10);field("cancelPremXMTD",'N',20);
		field("cancelCaseXYTD",'N',10);field("cancelPremXYTD",'N',20);
	}
}
