/*
 * Sends a new-case history query to a remote search service, and builds the search layout and key
 * spec used for policy lookups.
 */
package utility.branch.nb;

import java.util.Vector;

import layout.branch.Nhistory;

import manit.Layout;
import manit.MasicSpec;
import manit.Record;
import manit.rte.Result;

import utility.rteutility.PublicRte;

public class NCUtil
{

	/**
	 * Packs procType, the insured's idNo, a name table, planCode, tempPolicyNo and branchCode, in
	 * that order. It forwards them through blbranch's rte.ForwardRequest to searchbranch's
	 * RteNCHistory. Row 0 of the name table is the insured and rows 1 onward follow others, so
	 * others must be non-null and hold only Records. A nonzero status gives null; otherwise the
	 * first element of the returned Vector is loaded into an Nhistory.
	 */
	public static Record getHistory(String procType,String branchCode,Record policy,Record insured,Vector others) {
		Vector package01 = new Vector();
		String[][] others01 = new String[others.size()+1][];
		others01[0] = new String[] {insured.get("firstName"),insured.get("lastName")};
		for(int i=0;i<others.size();i++) {
			Record other = (Record)others.get(i);
			others01[i+1] = new String[] {other.get("firstName"),other.get("lastName")};	
		}
		package01.add(procType);
		package01.add(insured.get("idNo"));
		package01.add(others01);
		package01.add(policy.get("planCode"));
		package01.add(policy.get("tempPolicyNo"));
		package01.add(branchCode);
		
		Result result = PublicRte.getResult("blbranch","rte.ForwardRequest",
			new Object[] {"searchbranch","rte.search.branch.newcase.RteNCHistory",package01});
		if(result.status() != 0) {
			return null;
		}
		byte[] bytes = (byte[])((Vector)result.value()).get(0);
		Nhistory history = new Nhistory();
		history.putBytes(bytes);
		return history;
	}

	public static Layout getSearchLayout() {
		Layout layout = new Layout();
		layout.field("tempPolicyNo",'T',8);
		layout.field("policyNo",'T',8);
		layout.field("insuredName",'T',81);
		layout.field("planCode",'T',4);
		layout.field("sequence",'T',3);		
		return layout;
	}
	
	/**
	 * Builds two keys of one segment each, tempPolicyNo first and sequence second; the flags
	 * passed to addKey differ between the two.
	 */
	public static MasicSpec getSearchSpec() {
		MasicSpec spec = new MasicSpec(getSearchLayout());
		spec.addKey(false,false);
		spec.addSegment("tempPolicyNo");
		spec.addKey(true,true);
		spec.addSegment("sequence");
		return spec;
	}
}
