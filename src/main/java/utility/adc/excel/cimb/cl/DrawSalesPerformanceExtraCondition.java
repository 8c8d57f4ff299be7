/*
 * Builds fixed placeholder branch-counter rows and appends them to a data set's branch list,
 * returns fixed lists of branch codes for numbered groups, and tests a branch code's prefix
 * against a team and group. The methods share no state. Each one works only on its arguments and
 * on constant tables.
 */
package utility.adc.excel.cimb.cl;

import java.util.ArrayList;

import layout.bean.bancamodel.cimb.dailyreport.cl.BranchCounterBean;
import layout.bean.bancamodel.cimb.dailyreport.cl.DailyDataBeanSet;

public class DrawSalesPerformanceExtraCondition {

	public static final String TEAM_MM = "MM";
	public static final String TEAM_MB = "MB";
	public static final String TEAM_SB = "SB";

	/**
	 * Each of the six template counters is expanded into one row per plan-code prefix. Only the
	 * "11111" counter is guarded: it is added only when the set does not already contain that
	 * branch code. The other five are appended with no such check.
	 */
	void addDummyBranchCounter(DailyDataBeanSet dataSet) {
		BranchCounterBean dm1 = new BranchCounterBean();
		dm1.setBranchGroup("BRANCH_NORMARL");
		dm1.setZoneCode("B00");
		dm1.setBranchCode("00809");
		dm1.setBranchName("สำนักงานใหญ่");
		
		BranchCounterBean dm2 = new BranchCounterBean();
		dm2.setBranchGroup("BRANCH_NORMARL");
		dm2.setZoneCode("11111");
		dm2.setBranchCode("11111");
		dm2.setBranchName("SCIMB");
		
		
		BranchCounterBean dm3 = new BranchCounterBean();
		dm3.setBranchGroup("BRANCH_NORMARL");
		dm3.setZoneCode("C00");
		dm3.setBranchCode("02921");
		dm3.setBranchName("CIMB@WORK1");

		BranchCounterBean dm4 = new BranchCounterBean();
		dm4.setBranchGroup("BRANCH_NORMARL");
		dm4.setZoneCode("C00");
		dm4.setBranchCode("02922");
		dm4.setBranchName("CIMB@WORK2");

		BranchCounterBean dm5 = new BranchCounterBean();
		dm5.setBranchGroup("BRANCH_NORMARL");
		dm5.setZoneCode("C00");
		dm5.setBranchCode("02923");
		dm5.setBranchName("CIMB@WORK3");

		BranchCounterBean dm6 = new BranchCounterBean();
		dm6.setBranchGroup("BRANCH_NORMARL");
		dm6.setZoneCode("HN00");
		dm6.setBranchCode("HN01");
		dm6.setBranchName("ทีม High-end 1");
		
		addDummyCounterAllPrefixPlanToList(dm1, dataSet.getBranchCounterList());
		if (!dataSet.containsBranch(dm2.getBranchCode())) {
			addDummyCounterAllPrefixPlanToList(dm2, dataSet.getBranchCounterList());
		}
		addDummyCounterAllPrefixPlanToList(dm3, dataSet.getBranchCounterList());
		addDummyCounterAllPrefixPlanToList(dm4, dataSet.getBranchCounterList());
		addDummyCounterAllPrefixPlanToList(dm5, dataSet.getBranchCounterList());
		addDummyCounterAllPrefixPlanToList(dm6, dataSet.getBranchCounterList());
		
	}
	
	/**
	 * Each row is a clone with its own prefix, so this method does not change the template bean.
	 * With k prefixes the list grows by k entries, and by none if the prefix array is empty.
	 */
	private void addDummyCounterAllPrefixPlanToList(BranchCounterBean bean, ArrayList<BranchCounterBean> list) {
		String[] ss = DailyDataBeanSet.PREFIX_PLANCODE;
		for (String p:ss) {
			BranchCounterBean bcb = bean.getClone();
			bcb.setPrefixPlanCode(p);			
			list.add(bcb);
		}
	}

	/**
	 * Each call builds a new array, so callers may change it freely. Any group outside 1 to 5
	 * gives an empty array rather than null, so callers can loop over the result without a check.
	 */
	String[] getBangkokBranchGroupInZoneB00(int group) {
		
		System.out.println("getBangkokBranchGroupInZoneB00 group "+group);
		switch (group) {
		case 1:
			return new String[] { "0MB01","0MB03","0MB04","0MB07" };

		case 2:
			return new String[] { "0MB02", "0MB05", "0MB06", "0MB08",
					"0MB09", "0MB12","0MB20"};

		case 3:
			return new String[] { "0MB10", "0MB11", "0MB13", "0MB21",
					"0MB24", "0MB25", "0MB27","0MB29" };

		case 4:
			return new String[] { "0MB15","0MB14", "0MB16","0MB17","0MB26" };

		case 5:
			return new String[] { "0MB18", "0MB19",
					"0MB22", "0MB23", "0MB28", "0MB31","0MB32","0MB33" };

		default:
			return new String[] { };
		}

	}

	/**
	 * Group 4 and any group outside 1 to 6 both return an empty array. A caller therefore cannot
	 * tell an unknown group from an empty one.
	 */
	String[] getUpCountryBranchGroupInZoneB00(int group) {
		switch (group) {
		case 1:
			return new String[] { "0MP11", "0MP12", "0MP13", "0MP14",
					"0MP15", "0MP16" };

		case 2:
			return new String[] { "0MP21", "0MP22", "0MP41","0MP50" };

		case 3:
			return new String[] { "0MP31", "0MP32" };

		case 4:
			return new String[] {};

		case 5:
			return new String[] { "0MP42", "0MP43", "0MP44","0MP49" };

		case 6:
			return new String[] { "0MP45", "0MP46","0MP47","0MP48" };

		default:
			return new String[] { };
		}
	}
	
	/**
	 * The team is matched by substring, so one team string may name several teams and all of them
	 * are tried. Example: team "MM,SB", group 2, branch "32005" passes the length check, fails
	 * MM's "12", skips MB, and matches SB's "32", so the result is true. A null team or branchCode
	 * throws NullPointerException.
	 */
	boolean isCMGTeamGroup(String team, int group, String branchCode) {
		if (branchCode.trim().length() != 5)
			return false;

		if (team.indexOf(TEAM_MM) >= 0) {
			if( group==1 && branchCode.startsWith("11"))
				return true;
			if( group==2 && branchCode.startsWith("12"))
				return true;
		}
		if (team.indexOf(TEAM_MB) >= 0) {
			if( group==1 && branchCode.startsWith("21"))
				return true;
			if( group==2 && branchCode.startsWith("22"))
				return true;
			if( group==3 && branchCode.startsWith("23"))
				return true;
		}
		
		if (team.indexOf(TEAM_SB) >= 0) {
			if( group==1 && branchCode.startsWith("31"))
				return true;
			if( group==2 && (branchCode.startsWith("32") || branchCode.startsWith("33")))
				return true;
		}

		return false;
	}

}
