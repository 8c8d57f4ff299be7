package rte.bl.sales.service;

import java.util.ArrayList;

import manit.Masic;
import manit.Mrecord;

import utility.underwrite.bankassurecomps.PartnerConfig;

/**
 * The sales dimensions of an account entry: who sold the policy, his post in the sales structure
 * and the selling partner of the branch. A request is (salesID, date, planCode, policyNo, branch)
 * and its answer is the request with the sales ID filled in, followed by the structure post
 * (salesStruct_N) and the selling partner code.
 */
public class ServiceStructAccount {
	private static final String[] MASTERS = {"ordmast@mstpolicy", "indmast@mstpolicy", "whlmast@mstpolicy"};

	/** One answer per request row; a row that is not five values gets no answer. */
	public ArrayList<String[]> searchProcess(ArrayList<String[]> params) throws Exception {
		ArrayList<String[]> out = new ArrayList<String[]>();
		for (String[] p : params) {
			if (p.length == 5)
				out.add(searchProcess(p[0], p[1], p[2], p[3], p[4]));
		}
		return out;
	}

	/**
	 * A blank sales ID is taken from the policy master of policyNo; the post is the strid of that
	 * sales person in struct@sales and the partner the selling code of the partner whose branch is
	 * sourceCode; each is "" when not found.
	 */
	public String[] searchProcess(String productCode, String plancode, String policyYear, String transactionDate, String sourceCode) throws Exception {
		String salesID = productCode.trim();
		if (salesID.length() == 0)
			salesID = policySalesID(transactionDate.trim());
		String strid = "";
		if (salesID.length() > 0) {
			Mrecord struct = Masic.opens("struct@sales");
			try {
				struct.start(1);
				if (struct.equal(salesID))
					strid = struct.get("strid").trim();
			} finally {
				struct.close();
			}
		}
		String partner = "";
		for (String[] p : PartnerConfig.ALL) {
			if (p.length > PartnerConfig.SELLING_CODE && p[PartnerConfig.TL_BRANCH].equals(sourceCode.trim())) {
				partner = p[PartnerConfig.SELLING_CODE];
				break;
			}
		}
		return new String[] {salesID, plancode, policyYear, transactionDate, sourceCode, strid, partner};
	}

	private String policySalesID(String policyNo) {
		if (policyNo.length() == 0)
			return "";
		for (String file : MASTERS) {
			Mrecord master = Masic.opens(file);
			try {
				if (master.equal(policyNo))
					return master.get("salesID").trim();
			} finally {
				master.close();
			}
		}
		return "";
	}
}
