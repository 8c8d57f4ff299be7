/*
 * Looks up a branch's opened flag in its brafile record, through a lazily created shared instance
 * that GetCostCenter calls.
 */
package utility.account.moduleinner;

import common.datarequest.CommontableData;

import manit.rte.UserInfo;

import utility.cfile.XTempList;

public class BrafileFnc {

	private static BrafileFnc instance;

	public static BrafileFnc getInstance() {
		if (instance == null) {
			instance = new BrafileFnc();
		}
		return instance;
	}

	UserInfo USER = UserInfo.getInstance();

	/**
	 * check branchopened [field : opened]
	 * @param branchcode
	 * @throws Exception
	 */
	public String branchOpened(String branchcode) throws Exception {

		String opened = "";
		CommontableData commontableData = new CommontableData();

		XTempList brafileRecords = commontableData.getBrafileByBranch(branchcode);
		// With no record the result stays empty, which GetCostCenter turns into cost center
		// "12999999"; otherwise the first record's opened field is returned trimmed.
		if (brafileRecords.getRecords().size() != 0) {
			brafileRecords.first();
			opened = brafileRecords.get("opened");
		}

		return opened.trim();
	}
	
	

}
