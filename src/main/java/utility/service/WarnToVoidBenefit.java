/*
 * Checks whether a policy has a benefit payment due on a given pay date whose transaction is not
 * flagged as premium, and returns a warning text if so. execute unpacks a String array of flag,
 * policy number, pay date and branch and passes it to warn, which calls findMaster. findMaster
 * first checks the payment condition table (skipped for flag I), then the flag-specific dividend
 * table, and returns a vector holding at most one copied record. warn turns an empty vector into
 * an empty string, or else into a message that may include the record's branch.
 */
package utility.service;

import java.util.Vector;

import manit.M;
import manit.Masic;
import manit.Mrecord;
import manit.Record;
import manit.rte.Result;
import manit.rte.Task;

import utility.support.AccDateInfo;
import utility.support.DateInfo;

/**
	Looks for a payment condition (paycmastord) or dividend (dvmast) record of the policy
	due on the given pay date whose transaction is not flagged as premium,
	and returns a warning message when one is found.
*/
public class WarnToVoidBenefit implements Task
{
	/**
	 * Schema suffix appended to every master table that findMaster opens.
	 */
	private final String schemaMaster = "mstpolicy";
	public Result execute(Object object) {		
		try {
			// A non-String[] argument or an array shorter than four raises an exception, which the
			// catch below turns into status 2.
			String arg[] = (String[])object;	
			//arg[0] = flag, arg[1] = policyNo, arg[2] = payDate, arg[3] = branch
			String result = warn(arg[0], arg[1], arg[2], arg[3]);
			// Status 0 covers both outcomes; an empty value means no matching record was found.
			return new Result(result, 0);
		}
		catch (Exception e){
			return new Result(e.getMessage(), 2);		
		}	
	}

	public String warn(String flag, String policyNo, String payDate, String branch) {
		Vector v = findMaster(flag, policyNo, payDate);		
		if (v.isEmpty())
			return "";
		// findMaster adds at most one record, so this loop looks at a single entry; a branch
		// mismatch appends that record's branch to the message.
		for (Record rec: (Vector<Record>)v) {
			if (!rec.get("branch").equals(branch))
				return M.stou("\u00c1\u00d5\u00a1\u00d2\u00c3\u00c3\u00d1\u00ba\u00e0\u00a7\u00d4\u00b9\u00bc\u00c5\u00bb\u00c3\u00d0\u00e2\u00c2\u00aa\u00b9\u00ec \u00b7\u00d5\u00e8\u00ca\u00d2\u00a2\u00d2 "+rec.get("branch"));
		}	
		return M.stou("\u00c1\u00d5\u00a1\u00d2\u00c3\u00c3\u00d1\u00ba\u00e0\u00a7\u00d4\u00b9\u00bc\u00c5\u00bb\u00c3\u00d0\u00e2\u00c2\u00aa\u00b9\u00ec");
	}

	/**
		flag คือ I, O, W 
	*/
	private Vector findMaster(String flag, String policyNo, String payDate) {
		System.out.println("\n"+this.getClass().getName()+" ==> "+flag+"  "+policyNo+"  "+payDate);

		Vector v = new Vector();
		Mrecord paycma=null;
		//Check Paycmastord						
		if (flag.charAt(0) != 'I') {
			paycma = Masic.opens("paycmastord@"+schemaMaster);
			Mrecord ordmast = Masic.opens("ordmast@"+schemaMaster);
			// The policyNo check below is needed because the record found with key policyNo+"99"
			// may belong to a different policy.
			if (paycma.equalLess(policyNo+"99")) {
				if (paycma.get("policyNo").equals(policyNo)) {
					// These early returns give back an empty vector and also skip the dividend
					// check below.
					if (!ordmast.equal(policyNo)) {
						paycma.close();
						ordmast.close();
						return v;
					}
					if (paycma.get("payFlag").charAt(0) == '2' || !paycma.get("payDate").equals(payDate)) {
						paycma.close();
						ordmast.close();
						return v;
					}
					// The record is a candidate only when this date, built from the master's
					// effective date and payYear, sorts after payDate.
					String accDate = DateInfo.addYear(ordmast.get("effectiveDate"), paycma.get("payYear"));	
					Mrecord pctran = null;
					System.out.println("Paycond ==> "+paycma.get("policyNo")+"  "+paycma.get("payYear")+"  "+paycma.get("payDate")+"  "+accDate);
					if (M.cmps(accDate, paycma.get("payDate")) > 0) { 
						// The pay date picks the suffix of the pctran table to search.
						String tbPostfix = AccDateInfo.checkAccDate(paycma.get("payDate"));
						pctran = Masic.opens("pctran"+tbPostfix+"@srvservice");
						if (pctran.equal(ordmast.get("policyNo")+paycma.get("payDate")+"01")) {
							// copy() keeps the record readable after paycma is closed.
							if (!pctran.get("premiumFlag").equals("Y"))
								v.addElement(paycma.copy());
						}	
						pctran.close();
					}	
				}
			}	
			paycma.close();
			ordmast.close();

			// A hit in the payment conditions is enough, so the dividend tables are not read.
			if (!v.isEmpty())
				return v;
		}		
		Mrecord premiumMast = null, master = null;

		if (flag.equals("O")) {
			premiumMast = Masic.opens("dvmastordo@"+schemaMaster);
			master = Masic.opens("ordmast@"+schemaMaster);
		}	
		else if (flag.equals("I")) {
			premiumMast = Masic.opens("dvmastindi@"+schemaMaster);
			master = Masic.opens("indmast@"+schemaMaster);
		}	
		else {
			premiumMast = Masic.opens("dvmastwhlw@"+schemaMaster);
			master = Masic.opens("whlmast@"+schemaMaster);
		}	
		if (premiumMast.equalLess(policyNo+"99")) {
			if (premiumMast.get("policyNo").equals(policyNo)) {
				if (!master.equal(policyNo)) {
					premiumMast.close();
					master.close();
					return v;
				}
				if (premiumMast.get("payFlag").charAt(0) == '2' || !premiumMast.get("payDate").equals(payDate)) {
					premiumMast.close();
					master.close();
					return v;
				}
				String accDate = DateInfo.addYear(master.get("effectiveDate"), premiumMast.get("payYear"));	
				System.out.println("Dividen ==> "+premiumMast.get("policyNo")+"  "+premiumMast.get("payYear")+"  "+premiumMast.get("payDate")+"  "+accDate);
				Mrecord pctran = null;
				if (M.cmps(accDate, premiumMast.get("payDate")) > 0) {
					String tbPostfix = AccDateInfo.checkAccDate(premiumMast.get("payDate"));
					pctran = Masic.opens("dvtran"+tbPostfix+"@srvservice");
					// Unlike the pctran key above, the dvtran key starts with the flag.
					if (pctran.equal(flag+premiumMast.get("policyNo")+premiumMast.get("payDate")+"01")) {
						if (!pctran.get("premiumFlag").equals("Y"))
							v.addElement(premiumMast.copy());
					}
					pctran.close();
				}
			}
		}	
		premiumMast.close();
		master.close();
		
		return v;
	}	
}
