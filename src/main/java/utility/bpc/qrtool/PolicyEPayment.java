/*
 * Builds the text payload for a policy's electronic payment. It fetches the policy's row from the
 * "blservice" remote call, then joins the static tax id and suffix, the branch, an encoded policy
 * number, the pay period, the due date and the premium, with no separators. QRGenerator.degenerate
 * reads this same layout back by fixed offsets.
 */
package utility.bpc.qrtool;

import manit.M;
import manit.rte.Result;

import utility.rteutility.PublicRte;

public class PolicyEPayment {
	public static String taxID = "0107555000104";
	public static String suffix = "01";	
	
	public static String getTextPolicy(String policyNo)throws Exception{
		String text = "";
		Result res = PublicRte.getResult("blservice", "rte.bl.billingcollection.epayment.RteGetDataForEPayment", policyNo);
		if(res.status()==0){
			// The row is read by position: 2 is the pay period, 3 the branch, 4 the due date and 6
			// the premium.
			String[] result = (String[])res.value();
			String policyNo2 = result[0];
			String currentPayPeriod = result[2];
			String branch = result[3];
			String duedate = result[4];
			String netRp = result[5];
			String premium = result[6];
			text = transformText(policyNo,branch,currentPayPeriod,duedate,premium);
		}
		else{
			throw new Exception("not found in warn base : "+policyNo);
		}
		return text;
	}


	public static String transformText(String policyNo, String branch,
			String currentPayPeriod, String duedate, String premium) {
		String text = "";
		text = PolicyEPayment.taxID+PolicyEPayment.suffix+branch+getPolicyASCII(policyNo)
				+currentPayPeriod+duedate+premium;
		return text;
	}
	
	public static String getPolicyASCII(String policyNo){
		// policyNo must have at least two characters, or substring throws.
		String[] parts = {policyNo.substring(0, 1),policyNo.substring(1,2),policyNo.substring(2)};
		
		// The second character is replaced by the text M.itoc gives for its code.
		// QRGenerator.degenerate reads that code back as two digits, so the round trip holds only
		// when this text is two characters long.
		String asciii = M.itoc(policyNo.charAt(1));
		return parts[0]+asciii+parts[2];
	}
	
}
