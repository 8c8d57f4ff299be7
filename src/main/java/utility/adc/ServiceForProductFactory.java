/*
 * Looks up partner, branch and co-op data for product setup. Partner lists come from
 * BranchProductConfig by group, with "ALL" for every group. Co-op data comes from remote RTE
 * services on "blcunderwrite", where a nonzero status means failure.
 */
package utility.adc;

import java.util.ArrayList;

import manit.rte.Result;

import utility.rteutility.PublicRte;
import utility.underwrite.bankassurecomps.BranchProductConfig;
import utility.underwrite.bankassurecomps.PartnerConfig;

public class ServiceForProductFactory {
	public ServiceForProductFactory() {
	}
	
	public ArrayList<String[]> getAllPartner() {
		return BranchProductConfig.getTLBranchByGroup("ALL");
	}

	public ArrayList<String[]> getPartnerByChannel(String channel) {
		return BranchProductConfig.getTLBranchByGroup(channel);
	}
	
	public ArrayList<String[]> getAllCoopTLI()throws Exception {
		String params[] = {"GET_ALL_COOPTLI"};

		// A nonzero status throws, using the returned value as the message; otherwise the value is
		// cast to the list of rows.
		Result r = PublicRte.getResult("blcunderwrite", "rte.bl.adc.partnership.RteServiceForProductFactory", params);
		if(r.status() != 0) 
			throw new Exception((String)r.value());
		else
			return (ArrayList<String[]>)r.value();
	}
	
	public String getCoopName(String coopCode)throws Exception {
		Result result;
		String CoopName = "";
		// The parameter is the two PartnerConfig prefixes followed by the co-op code. On failure
		// the status is printed and the empty name is returned instead of throwing.
		String param = PartnerConfig.TLBRANCH_COOP + PartnerConfig.COOP_TLI;
		param += coopCode;
		System.out.println("PARAM : " + param);
		result = PublicRte.getResult("blcunderwrite", "rte.bl.adc.GetBankBranch",param);
		if(result.status() != 0){
			System.out.println("error : " + result.status());
		}else{
			CoopName = (String)result.value();
		}
		return CoopName;
	}
}
