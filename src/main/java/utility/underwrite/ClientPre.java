/*
 * Wraps pre-underwriting job routines reached through Client.getBL, returning the reply value as a
 * String, or null when the status is non-zero.
 */
package utility.underwrite;

import manit.M;
import manit.rte.Result;

public class ClientPre{

	static final long serialVersionUID = 2555072000_1L;

	/**
	 * The shorter overloads fill the missing jobSeqNo and sendLevel with M.clears('0',8) and then
	 * delegate to the seven-argument form.
	 */
	public static String insertJob(String distributeType,String problemType,String messageFrom,String messageTo,String matchApplicationNo){
		return insertJob(distributeType,problemType,messageFrom,messageTo,M.clears('0',8),M.clears('0',8),matchApplicationNo);
	}
	public static String insertJob(String distributeType,String problemType,String messageFrom,String messageTo,String jobSeqNo,String matchApplicationNo){
		return insertJob(distributeType,problemType,messageFrom,messageTo,jobSeqNo,M.clears('0',8),matchApplicationNo);
	}
	public static String insertJob(String distributeType,String problemType,String messageFrom,String messageTo,String jobSeqNo,String sendLevel,String matchApplicationNo){
		// The seven fields go out positionally in this array order.
		Result r = Client.getBL("preunderwrite.InsertJob", new String[]{distributeType,problemType,messageFrom,messageTo,jobSeqNo,sendLevel,matchApplicationNo});
		if(r.status()!=0)return null;
		return r.value().toString();
	}
	public static String getJobSeq(String distributeType,String problemType,String messageFrom,String messageTo,String matchApplicationNo){
		Result r = Client.getBL("preunderwrite.GetJobProcessNo", new String[]{distributeType,problemType,messageFrom,messageTo,matchApplicationNo});
		if(r.status()!=0)return null;
		return r.value().toString();
	}
	public static String getMatchApplication(String applicationNo){
		Result r = Client.getBL("preunderwrite.GetMatchApplication", applicationNo);
		if(r.status()!=0)return null;
		return r.value().toString();
	}
	/**
	 * Returns the raw status instead of a value, leaving callers to decide what non-zero means.
	 */
	public static int toCheckQueue(String applicationNo)throws Exception{
		Result r = Client.getBL("preunderwrite.PendingApproval", applicationNo);
		return r.status();
	}

}
