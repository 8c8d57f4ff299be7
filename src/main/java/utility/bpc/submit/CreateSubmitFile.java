/*
 * Factory for the keyed TempFile tables used while preparing submissions. The sales and detail
 * tables come from record layouts. The master, receipt and rider tables come from parallel arrays
 * of field names and widths. Each builder sets the number of keys before it assigns key field
 * lists by index.
 */
package utility.bpc.submit;

import layout.branch.Rsalesubmit;
import layout.branch.Rtempdsubmit;

import utility.cfile.TempFile;

public class CreateSubmitFile {
	
	
	public static void main(String[] args) {
		
	}
	
	// Rsalesubmit
	

	public static TempFile buildSFile() throws Exception {
		// Two single-field keys, index 0 on salesID and index 1 on depositNo, let the table be
		// looked up by either value.
		Rsalesubmit rsalesubmit = new Rsalesubmit();
		TempFile sFile = new TempFile(rsalesubmit);
		// skey
		String[] skey1 = { "salesID" };
		String[] skey2 = { "depositNo" };
		sFile.setNoOfKey(2);
		sFile.setKey(0, skey1);
		sFile.setKey(1, skey2);
		return sFile;
	}

	public static TempFile buildMFile() throws Exception {
		String[] mfield = { 
				"policyNo", 		// 8
				"branch", 			// 3
				"salesID", 			// 10
				"payPeriod", 		// 6
				"mode", 			// 1
				"policyStatus1", 	// 1
				"planCode", 		// 4
				"effectiveDate", 	// 8
				"insuredAge", 		// 2
				"benefitRate", 		// 3
				"typeOfPolicy",		// 1
				"commissionPeriod", // 2
				"noRp", 			// 2
				"firstName", 		// 30
				"lastName", 		// 30
				"payYear", 			// 2
				"endowmentYear", 	// 2
				"approved",
				"payStatus",		// 1
				"askForSaleID", 	// 10
				"firstPayDate" 		// 8
		};
		// Widths pair with mfield by position, so both arrays must keep the same order and length
		// of 21. approved, which has no width note, gets 1 here.
		int[] ml = { 8, 3, 10, 6, 1, 1, 4, 8, 2, 3, 1, 2, 2, 30, 30, 2, 2, 1, 1, 10, 8 };
		String[] mkey1 = { "policyNo" };
		TempFile mFile = new TempFile(mfield, ml);
		mFile.setNoOfKey(1);
		mFile.setKey(0, mkey1);
		return mFile;
	}
	//Rtempdsubmit
	public static TempFile buildDSTempFile() throws Exception {
		Rtempdsubmit rtempdsubmit= new Rtempdsubmit();
		// The table is built from a copy of a fresh layout record. Its one key is composite:
		// ownerSalesID, reference, payPeriod.
		TempFile dFiletemp = new TempFile(rtempdsubmit.copy());
		String[] dkey1 = {"ownerSalesID","reference","payPeriod"};
		dFiletemp.setNoOfKey(1);
		dFiletemp.setKey(0, dkey1);
		return dFiletemp;
	}
	
	public static TempFile buildRPFile() throws Exception {
		String[] rpfield = { "depositNo", // 5
				"policyNo", 	// 8
				"payPeriod", 	// 6
				"rpNo", 		// 12
				"effectiveDate",// 8
				"premium", 		// 9
				"extraPrem", 	// 8
				"currentStatus",// 1
				"originalStatus",	// 1
				"mode", 		// 1
				"payStatus",	// 1
				"lifeComms",	// 5
				"crPrintCode",	// 1
				"hqCommander",	// 1
				"mgrace",		// 1
				"unpaidyyyymm",		// 6
				"printRPFlag",		// 1
				"skipFlag"
		}; // 1
		// The 18 widths pair with the 18 rpfield names by position and add up to 76 characters.
		// skipFlag gets 1.
		int[] rl = { 5, 8, 6, 12, 8, 9, 8, 1, 1, 1, 1, 5, 1, 1, 1,6,1,1};
		// Key 0 is composite on deposit, policy and period; key 1 is policyNo alone, for lookups
		// by policy only.
		String[] rkey1 = { "depositNo","policyNo","payPeriod" };
		String[] rkey2 = { "policyNo" };
		TempFile rpFile = new TempFile(rpfield, rl);
		rpFile.setNoOfKey(2);
		rpFile.setKey(0, rkey1);
		rpFile.setKey(1, rkey2);
		return rpFile;
	}

	public static TempFile buildRDFile() throws Exception {
		String[] rdfield = { 
				"payPeriod", 
				"rpNo", 
				"riderType", 
				"premium", 
				"extraPremium", 
				"commission", 
				"comRate" };
		// Widths pair with rdfield by position; premium and commission are the widest, at 9 and
		// 10.
		int[] rdl = { 6, 12, 3, 9, 6, 10, 5 };
		String[] rdkey = { "payPeriod", "rpNo" };
		TempFile rdFile = new TempFile(rdfield, rdl);
		rdFile.setNoOfKey(2);
		// Key 0 combines payPeriod and rpNo, so rider rows are found per receipt within a period.
		rdFile.setKey(0, rdkey);
		return rdFile;
	}
}
