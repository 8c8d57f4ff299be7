/*
 * Static helpers for bank payment of policies: they query remote services through
 * PublicRte.getClientResult, build finance layout records from plain strings, and check or
 * reformat strings and tables. Each remote lookup reads the reply only when status() is 0, and
 * otherwise returns an empty string, "0", null or an empty vector, depending on the method.
 * getMasterDetail returns master, person and name records in that order, and calPayPremium picks
 * one premium row for a pay period. findMasterType and findRpDetForPrint store their reply in the
 * shared static result field, while the other lookups keep theirs in a local variable. The record
 * builders and string helpers keep no state.
 */
package utility.account.paybank;

import insure.PlanSpec;

import java.awt.Color;
import java.util.Vector;

import layout.finance.Raccountinfo;
import layout.finance.Rbankpolicy;
import layout.finance.Rchequepolicy;
import layout.finance.Rcreditpolicy;
import layout.finance.Rmobilepolicy;
import layout.finance.Rpaybankremark;
import layout.finance.Rpaybanktype;
import layout.finance.Rpbremark;
import layout.master.Rindmast;
import layout.master.Rname;
import layout.master.Rordmast;
import layout.master.Rperson;
import layout.master.Rwhlmast;

import manit.M;
import manit.Mtable;
import manit.Record;
import manit.rte.Result;

import service.renew.GetCheckPayPremium;

import utility.rteutility.PublicRte;
import utility.support.StatusInfo;
import utility.support.StatusPolicy;

public class PBank {

	/**
	 * Public static RGB colors that other classes can read.
	 */
	public static Color aphabet_color = new Color(44,133,1);
	public static Color background_color = new Color(232,248,225);
	public static Color mainground_color = new Color(161,189,147);
	public static Color tableheader_color = new Color(210,222,205);
	public static Color border_color = new Color(44,133,1);
	public static Color blue_color = new Color(33,2,220);
	public static Color red_color = new Color(248,14,14);
	public static Color yellow_color = new Color(246,245,178);
	public static Color pink_color = new Color(255,192,251);

	/**
	 * Names of remote servers and classes passed to PublicRte.getClientResult; findRpDetForPrint
	 * uses BL_SERVER, and getBankName writes out the same server and class strings as literals.
	 */
	public static String SEARCH_SERVER = "searchfnapaybank";
	public static String BL_SERVER = "blfnapaybank";
	public static String BL_CLASS = "rte.PassageResult";
	public static String INSERT_CLASS = "rte.bl.account.paybank.InsertFile";
	public static String UPDATE_CLASS = "rte.bl.account.paybank.UpdateFile";
	public static String DELETE_CLASS = "rte.bl.account.paybank.DeleteFile";

	/**
	 * Holds the latest reply from findMasterType or findRpDetForPrint; each call overwrites it.
	 */
	private static Result result;

	public static boolean setRemote() {
		return true;
	}

	/**
	 * Calls PlanSpec.planCodes(type) before looking up planId with getPlan, then returns the
	 * plan's name.
	 */
	public static String getPlanName(char type,String planId) {
		PlanSpec.planCodes(type) ;
		PlanSpec plan = PlanSpec.getPlan(planId);

		return plan.name();
	}

	public static String getModeDetail(String mode) {
		return StatusInfo.modeStatus(mode);
	}

	public static String getSexDetail(String sex) {
		return StatusInfo.sexStatus(sex);
	}

	public static String getMedicalStatus(String status) {
		return StatusInfo.medicalStatus(status);
	}

	public static String getClassDetail(String classes) {
		return StatusInfo.classStatus(classes);
	}

	/**
	 * Returns the value the master service gives for polNo, or "" when the status is not 0.
	 */
	public static String findMasterType(String polNo) {
		String ans = "";
		result = PublicRte.getClientResult("blmaster",
																				"rte.bl.master.FindTypePolicy",
																				polNo);

		if (result.status() == 0)
			ans = (String) result.value();
		return ans;
	}

	/**
	 * Trims data and then pads it on the right with spaces up to size characters; a trimmed value
	 * already at or over size is returned unchanged, so "AB " with size 5 gives "AB" plus three
	 * spaces.
	 */
	public static String fillBlank(String data, int size) {
		String ans = data.trim();

		int inLen = ans.length();
		for(int i=inLen; i<size; i++) {
			ans += " ";
		}
		return ans;
	}




	/**
	 * Returns fields 5, 9 and 10 of the first row found for the key polNo + payPeriod. All three
	 * entries stay "" when the call fails or no row comes back.
	 */
	public static String[] findRpDetForPrint(String polNo, String payPeriod) {
		String[] ans = new String[3];
		ans[0] = "";
		ans[1] = "";
		ans[2] = "";

		result = PublicRte.getClientResult(BL_SERVER,
				"rte.bl.account.paybank.SearchFnaRpctrl",
				new String[]{"FIND", "0", polNo + payPeriod});

		if (result.status() == 0) {
			Vector[] valuesArray = (Vector[]) result.value();
			// Only the first row of the first vector is read; any further rows are ignored.
			if (valuesArray[0].size() > 0) {
				String[] values = (String[]) valuesArray[0].elementAt(0);
				ans[0] = values[5];
				ans[1] = values[9];
				ans[2] = values[10];
			}
		} else {
			System.out.println("PBank.findRpDetForPrint result.status() == " + result.status());
		}
		return ans;
	}


	public static String getStatusDetail(String status, String id, String dueDate, String lang) {
		return StatusPolicy.fullStatusDesc(status,id,dueDate,lang);
	}

	public static String getBankName(String bankId) {
		String name = "";

		// Routes the search through the BL server's PassageResult class, which is given the search
		// server, the search class and the bank code as arguments.
		Result result = PublicRte.getClientResult("blfnapaybank",
						"rte.PassageResult",
						new Object[] {"searchfnapaybank",
						"rte.search.account.paybank.SearchBankNameByBankCode",
						new String[] {bankId}});
		System.out.println("Passage to SearchBankNameByBankCode == "
						+ result.status());
		if (result.status() == 0) {
			name = (String) result.value();
		}
		return name;
	}

	/**
	 * Asks the master service for a policy of the given type, with "P" as the third argument, and
	 * returns an empty vector if the call fails.
	 */
	public static Vector getMasterDetail(String type, String polNo) {
		String[] argu = new String[3];
		argu[0] = type;
		argu[1] = polNo;
		argu[2] = "P";

		Vector masterDetail = new Vector();
		Result result = PublicRte.getClientResult("blmaster",
																				"rte.bl.master.FindMasterDetail",
																				argu);
		if (result.status() == 0) {
			Vector[] valuesArray = (Vector[]) result.value();

			// Each record gets a one-element vector holding the matching raw entry: entry 0 is the
			// master, entry 1 is the person and entry 2 is the name.
			Vector vMast = new Vector();
			vMast.addElement(valuesArray[0].elementAt(0));
			// Only "O", "I" and "W" add a master record; for any other type the vector holds just
			// the person and the name.
			if (type.equals("O")) {
				Rordmast orderMast = new Rordmast();
				orderMast.setRecord(vMast);
				masterDetail.addElement(orderMast);
			} else if (type.equals("I")) {
				Rindmast indvMast = new Rindmast();
				indvMast.setRecord(vMast);
				masterDetail.addElement(indvMast);
			} else if (type.equals("W")) {
				Rwhlmast wholeMast = new Rwhlmast();
				wholeMast.setRecord(vMast);
				masterDetail.addElement(wholeMast);
			}

			Vector vPers = new Vector();
			vPers.addElement(valuesArray[0].elementAt(1));
			Rperson person= new Rperson();
			person.setRecord(vPers);
			masterDetail.addElement(person);

			Vector vName = new Vector();
			vName.addElement(valuesArray[0].elementAt(2));
			Rname name = new Rname();
			name.setRecord(vName);
			masterDetail.addElement(name);
		}

		return masterDetail;
	}

	/**
	 * Returns element 9 of the premium reply, or null when the call fails.
	 */
	public static String getNetPremium(String polNo,String payPeriod) {
		String netPrem = null;
		Result result = PublicRte.getClientResult("blmaster",
																				"rte.bl.master.RteMasterPremium",
																				new String[]{polNo, payPeriod});

		if (result.status() == 0) {
			Vector values = (Vector)result.value();
			netPrem = (String)values.elementAt(9);
		}

		System.out.println("calculate premium of policyNo = " + polNo + " payPeriod = " + payPeriod + " netPrem = " + netPrem);

		return netPrem;
	}

	/**
	 * For type "O" this takes element 9, like the two-argument form; for other types it starts at
	 * "0" and folds in field 1 of each row of element 0 through M.addnum. The result stays "0"
	 * when the call fails.
	 */
	public static String getNetPremium(String type, String polNo, String payPeriod) {
		String netPrem = "0";
		Result result = PublicRte.getClientResult("blmaster",
																				"rte.bl.master.RteMasterPremium",
																				new String[]{polNo, payPeriod});

		if (result.status() == 0) {
			Vector values = (Vector)result.value();
			if (type.equals("O")) {
				netPrem = (String)values.elementAt(9);
			} else {
				Vector vPrem = (Vector)values.elementAt(0);
				for(int i=0;i<vPrem.size();i++) {
					String[] rec = (String[])vPrem.elementAt(i);
					netPrem = M.addnum(netPrem,rec[1]);
				}
			}
		}

		System.out.println("calculate premium of policyNo = " + polNo + " payPeriod = " + payPeriod + " netPrem = " + netPrem);

		return netPrem;
	}

	/**
	 * Returns six strings, {"","","","0","0",""} by default, copied from the premium row whose
	 * field 1 equals payPeriod.
	 */
	public static String[] calPayPremium(String polNo,
																						String planCode,
																						String issueDate,
																						String uStartDate,
																						String uEndDate,
																						String payPeriod) {
		String[] premium = {"","","","0","0",""};
		boolean case1 = false;

		System.out.println("*********** account.paybank.PBank.calPayPremium() ************");

		try {
			// getCheckPayPremium must run before getPayPremium, because the vector is read from
			// GetCheckPayPremium after that call.
			GetCheckPayPremium.getCheckPayPremium(polNo, planCode, issueDate, uStartDate, uEndDate);
			Vector vPremium = GetCheckPayPremium.getPayPremium();

			String[] values = {"","","","","",""};

			System.out.println ("vPremium.size() = " + vPremium.size());
			for(int i=0;i<vPremium.size();i++) {
				values = (String[]) vPremium.get(i);

				System.out.println ("  payPeriod == premium" + i + "=" +values[0] + "," +values[1] + "," +values[2] + "," +values[3] + "," +values[4]);

				if (payPeriod.equals(values[1])) {
					System.out.println ("  payPeriod == premium[1]  ");
					premium[0] = values[0];
					premium[1] = values[1];
					premium[2] = values[2];
					premium[3] = values[3];
					premium[4] = values[4];
					premium[5] = values[5];
					case1 = true;
					break;
				}
			}
			// no matching pay period: fall back to the first entry
			if (!case1) {
				System.out.println ("  not find data  ");
				values = (String[]) vPremium.get(0);
				premium[0] = values[0];
				premium[1] = values[1];
				premium[2] = values[2];
				premium[3] = values[3];
				premium[4] = values[4];
				premium[5] = values[5];
			}
		} catch (Exception e) {
			System.out.println (e.getMessage());
		}

		return premium;
	}

	/**
	 * Builds an Rbankpolicy record; entdate is stored as entranceDate and upddate as updateDate,
	 * and the method returns copy() of the record.
	 */
	public static Record setBankPolicy(
                String bankCode,
                String policyNo,
                String accountNo,
                String accountBranch,
                String entdate,
                String upddate) {

		Rbankpolicy bknplc = new Rbankpolicy();
		bknplc.initRecord();

		bknplc.set("bankCode", bankCode);
		bknplc.set("policyNo", policyNo);
		bknplc.set("accountNo", accountNo);
		bknplc.set("accountBranch", accountBranch);
		bknplc.set("entranceDate", entdate);
		bknplc.set("updateDate", upddate);

		return bknplc.copy();
	}

	public static Record setAccountinfo(
                String bankCode,
                String accountNo,
                String accountName) {
		Raccountinfo acctInfo = new Raccountinfo();
		acctInfo.initRecord();

		acctInfo.set("bankCode", bankCode);
		acctInfo.set("accountNo", accountNo);
		acctInfo.set("accountName", accountName);

		return acctInfo.copy();
	}


								/**
								 * Fills an Rchequepolicy record; bnkbranch is stored under
								 * branchName and upddate under updateDate.
								 */
								public static Record setChequepolicy(
                String policyNo,
                String chequeNo,
                String bankCode,
                String bnkbranch,
                String dueDate,
                String upddate,
								String chequeDate,
								String chequeAmount) {

		Rchequepolicy cherplc = new Rchequepolicy();
		cherplc.initRecord();

		cherplc.set("policyNo", policyNo);
		cherplc.set("chequeNo", chequeNo);
		cherplc.set("bankCode", bankCode);
		cherplc.set("branchName", bnkbranch);
		cherplc.set("dueDate", dueDate);
		cherplc.set("updateDate", upddate);
		cherplc.set("chequeDate", chequeDate);
		cherplc.set("chequeAmount", chequeAmount);

		return cherplc.copy();
	}

																/**
																 * Fills an Rcreditpolicy record; phoneNo is stored
																 * under phoneNumber and upddate under updateDate.
																 */
																public static Record setCreditpolicy(
                String policyNo,
                String creditNo,
                String creditName,
                String payDate,
                String expireDate,
                String amount,
                String phoneNo,
                String upddate) {

		Rcreditpolicy creditplc = new Rcreditpolicy();
		creditplc.initRecord();

		creditplc.set("policyNo", policyNo);
		creditplc.set("creditNo", creditNo);
		creditplc.set("creditName", creditName);
		creditplc.set("payDate", payDate);
		creditplc.set("expireDate", expireDate);
		creditplc.set("amount", amount);
		creditplc.set("phoneNumber", phoneNo);
		creditplc.set("updateDate", upddate);

		return creditplc.copy();
	}

																public static Record setMobilepolicy(
                String policyNo,
                String phoneNo,
                String idNo,
                String upddate) {

		Rmobilepolicy mblplc = new Rmobilepolicy();
		mblplc.initRecord();

		mblplc.set("policyNo", policyNo);
		mblplc.set("phoneNo", phoneNo);
		mblplc.set("idNo", idNo);
		mblplc.set("updateDate", upddate);

		return mblplc.copy();
	}

			/**
			 * Builds a record that holds only the policy number and rtype.
			 */
			public static Record setPaybanktype(String policyNo, String rtype) {
		Rpaybanktype bktype = new Rpaybanktype();
		bktype.initRecord();

		bktype.set("policyNo", policyNo);
		bktype.set("rtype", rtype);

		return bktype.copy();
	}

			/**
			 * mess1 and mess2 are stored as message1 and message2, next to policyNo and rtype.
			 */
			public static Record setPaybankremark(
                           String policyNo,
                           String rtype,
                           String mess1,
                           String mess2) {
		Rpaybankremark bkremark = new Rpaybankremark();
		bkremark.initRecord();

		bkremark.set("policyNo", policyNo);
		bkremark.set("rtype", rtype);
		bkremark.set("message1", mess1);
		bkremark.set("message2", mess2);

		return bkremark.copy();
	}

			public static Record setRemark(
                String policyNo,
                String upddate,
                String remark) {

		Rpbremark bkremark = new Rpbremark();
		bkremark.initRecord();

		bkremark.set("policyNo", policyNo);
		bkremark.set("updateDate", upddate);
		bkremark.set("remark", remark);

		return bkremark.copy();
	}


			/**
			 * A blank or empty string gives false. Otherwise the result is true only if each
			 * checked character is one of 0 to 9, so "123" gives true and "12a" gives false.
			 */
			public static boolean isNumber(String data) {
		boolean ans = true;
		int size;
		String numbers = "0123456789";
		size = data.trim().length();
		if (size == 0) ans = false;
		for ( int i=0; i<size; i++) {
			if (numbers.indexOf(data.charAt(i)) == -1) {
				ans = false;
				break;
			}
		}
		return ans;
	}

			/**
			 * Splits the number into groups of four joined by "-", so "1234567812345678" becomes
			 * "1234-5678-1234-5678". An input of four characters or fewer returns "".
			 */
			public static String formatCreditNo(String no) {
		String ans = "";
		for(int i=4; i<no.length(); i=i+4) {
			if(i==4) {
				ans = no.substring(0,i);
			}
			ans = ans + "-" + no.substring(i,i+4);
		}
		return ans;
	}

			/**
			 * Removes every '-', so "1234-5678" becomes "12345678".
			 */
			public static String unformatCreditNo(String no) {
		String ans = "";
		for(int i=0; i<no.length(); i++) {
			if(no.charAt(i) != '-') ans += no.charAt(i);
		}
		return ans;
	}


			/**
			 * Deletes rows from the last one down to the first, so the indexes of rows not yet
			 * deleted do not shift while the table empties.
			 */
			public static void clear_Table(Mtable mtable) {
		for(int i=mtable.getRowCount(); i>0; i--) {
			mtable.deleteRow(i-1);
		}
	}

			/**
			 * Keeps the characters of date from index 6 onward and puts bApplyTo in front; for an
			 * eight-character date that keeps only its last two characters.
			 */
			public static String getDueDate(String date, String bApplyTo) {
		String ddate = "";
		System.out.println("date + date.substring(6)> > " + date + " / " + date.substring(6));
		ddate = bApplyTo + date.substring(6);

		System.out.println("ddate >> " + ddate);
		return ddate;
	}

}
