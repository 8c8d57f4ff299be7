package utility.claim;

import java.util.Vector;

import layout.claim.claim.Rexcinsur;
import layout.claim.claim.Ricd10;

import manit.Record;

public class ClaimCommon{
	static final long serialVersionUID = 25550720001L;
	/**
	 * param is an instance field that each check overwrites.
	 */
	String[] param;
	/**
	 * To determine if claim is approval death
	 * @param connFile
	 * @param policyNo
	 * @return boolean
	 * @throws Exception
	 */
	public boolean isApprovalDeath(String connFile, String policyNo) throws Exception{
		param = new String[] {connFile, policyNo};
		// Only the exact text "true" gives true, so "TRUE" or anything else gives false. A null
		// remote result throws a NullPointerException at toString.
		String result=CF.getPassageResult("IsApprovalDeath", param).toString();
		return result.compareTo("true")==0;
	}
	/**
	 * To determine if claim is natural death during 1-9 years
	 * @param connFile
	 * @param policyNo
	 * @return boolean
	 * @throws Exception
	 */
	public boolean isNaturalDeathIn1_9Year(String connFile, String policyNo) throws Exception{
		param = new String[] {connFile, policyNo};
		String result=CF.getPassageResult("IsNaturalDeathIn1_9Year", param).toString();
		return result.compareTo("true")==0;
	}
	/**
	 * To determine if suicide death in 1 year
	 * @param connFile
	 * @param policyNo
	 * @return boolean
	 * @throws Exception
	 */
	public boolean isSuicideDeathIn1Year(String connFile, String policyNo) throws Exception{
		param = new String[] {connFile, policyNo};
		String result=CF.getPassageResult("IsSuicideDeathIn1Year", param).toString();
		return result.compareTo("true")==0;
	}
	/**
	 * Search claim for get information of all claim
	 * @param tableSuffix
	 * @param policyNo
	 * @param wantDeathCase
	 * @param wantAccidentCase
	 * @return Vector[]
	 */
	public Vector[] searchClaimByPolicyNo(String tableSuffix, String policyNo, String wantDeathCase, String wantAccidentCase)
	throws Exception{
		// This local param shadows the field, so the field is left unchanged.
		String[] param = new String[] {tableSuffix,policyNo,wantDeathCase,wantAccidentCase};
		Vector[] vResult = (Vector[])CF.getPassageResult("SearchClaimByPolicyNo", param);
		return vResult;
		}
	/**
	 * Search Icd10
	 * @param icd10
	 * @return Ricd10
	 * @throws Exception
	 */
	public Record searchIcd10(String icd10) throws Exception{
		String[] param = new String[] {icd10};
		Ricd10 rIcd= new Ricd10();
		// The remote bytes fill a fresh record, and a copy of it is returned.
		rIcd.setRecord((byte[])CF.getPassageResult("SearchIcd10", param));
		return rIcd.copy();
	}
	/**
	 * Search Impairment
	 * @param policyNo
	 * @return Rexcinsur
	 * @throws Exception
	 */
	public Record searchImpairment(String policyNo) throws Exception{
		String[] param = new String[] {policyNo};
		Rexcinsur rexc= new Rexcinsur();
		rexc.setRecord((byte[])CF.getPassageResult("SearchImpairment", param));
		return rexc.copy();
	}
}
