/*
 * Converts between a partner's employee ID and a combined TL employee ID, and reads branch and
 * region codes from fixed character positions in partner codes. TLEmpID joins the company code
 * (first character dropped in some cases) with M.setlen of the partner ID. chEmpID cuts a fixed
 * number of leading characters back off, and dsEmpID applies M.setlen to 8 when that result is
 * numeric.
 */
package utility.underwrite.bankassurecomps;

import manit.M;

public class DistributorGetter {
	public static String TLEmpID(String compCode,String chEmpID)
	{
		if(compCode.compareTo(PartnerConfig.CIMB)==0)
		{
			// CIMB and "034" share one rule: the company code loses its first character and the ID
			// gets width 5.
			return compCode.substring(1)+M.setlen(chEmpID,5) ;
		}else if(compCode.compareTo("034")==0){
			return compCode.substring(1)+M.setlen(chEmpID,5) ;
		}else{
			// A company code not starting with "0" is kept whole with width 7; otherwise the code
			// loses the "0" and the ID gets width 8.
			if(compCode.substring(0,1).compareTo("0")!=0)
			{
				return compCode+M.setlen(chEmpID,7) ;
			}
			else{
				return compCode.substring(1)+M.setlen(chEmpID,8) ;
			}
		}
	}
	public static String dsEmpID(String compCode,String TLEmpID)
	{
		String s=chEmpID(compCode, TLEmpID);
		if(M.numeric(s))
			return M.setlen(s, 8);
		else 
			return s;
	}
	public static String chEmpID(String compCode,String TLEmpID)
	{
		System.out.println("chEmpID() :"+compCode+"|"+TLEmpID);
		if(compCode.compareTo(PartnerConfig.CIMB)==0)
		{
			// CIMB cuts 2 leading characters and COOP_TLI cuts 3; every other company cuts 2
			// without applying M.setlen.
			return M.setlen(TLEmpID.substring(2),5) ;
		}else if(compCode.compareTo(PartnerConfig.COOP_TLI)==0){
			System.out.println("chEmpID() TRACE :"+M.setlen(TLEmpID.substring(3),8));
			return M.setlen(TLEmpID.substring(3),8) ;
		}else{
			return TLEmpID.substring(2);
		}
	}
	
	public static String getBranchCode(String compCode,String codeB)
	{		
		// Takes characters at index 4 through 8, so codeB must hold at least 9 characters or
		// substring throws.
		return codeB.substring(4,9);		
	}
	public static String getRegionCode(String compCode,String codeD)
	{
		if(compCode.compareTo(PartnerConfig.CIMB)==0)
		{
			// CIMB prefixes B, P or H for '1', '2' or '3' at index 6; any other character falls
			// through to the generic slice below.
			if(codeD.charAt(6)=='1')
			{
				return "B"+codeD.substring(7,9);
			}else if(codeD.charAt(6)=='2'){
				return "P"+codeD.substring(7,9);
			}else if(codeD.charAt(6)=='3'){
				return "H"+codeD.substring(7,9);
			}
		}else if(compCode.compareTo(PartnerConfig.UOB)==0){
			// For UOB, characters 6 to 8 go through M.edits, and "AREA" is prefixed when index 5
			// holds 'A'.
			String regCode=M.edits(codeD.substring(6,9));
			if(codeD.charAt(5)=='A'){
				regCode="AREA"+M.setlen(regCode, 2);
			}
			return regCode;
		}else {
			return codeD.substring(5,9);
		}
		return codeD.substring(5,9);
	}
}
