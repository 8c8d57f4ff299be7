/*
 * Wraps calls to the "blgrouplife" remote routines through PublicRte.getResult, passing string
 * parameters and casting the returned value. Every method handles failure the same way: a nonzero
 * status becomes an exception whose message is the returned value, which is caught, printed to
 * stdout and replaced by a fallback. The fallback is an empty string, an empty list or null.
 * Callers therefore cannot tell a failed call from an empty answer, except through getMaster's
 * null. The methods share no state.
 */
package utility.grouplife.mortgage;

import insure.MigrationPlanMapping;
import java.util.ArrayList;
import manit.rte.Result;
import utility.rteutility.PublicRte;
import utility.underwrite.bankassurecomps.PolicyCL;

public class MortgageService {

	public static String getApproveLoanContractNo(String citizenID, String loanNumber) {
		try {
			Result rs = PublicRte.getResult("blgrouplife", "rte.bl.grouplife.mortgage.GetApproveLoanContractNo", new String[]{citizenID, loanNumber});			
			System.out.println("result="+ rs.status());			
			
			// A nonzero status means the call failed, and the value is then treated as the error
			// text so the catch below prints it.
			if(rs.status()!=0) {
				Exception ex=new Exception((String)rs.value());
				throw ex;
			}	
			return (String)rs.value();
		}catch (Exception e) {
			System.out.println("Error MortgageService.getApproveLoanContractNo() : "+e.getMessage());
		}		
		return "";
	}	
	
	public static ArrayList<String[][]> getAllCertNumber(String plan, String loanNumber) {
		String[] param;
		int i = 0;
		Result rs;
		// Plans found in MigrationPlanMapping are queried as "TLP" with their mapped plan number.
		// All other plans go as "TL" with the code from PolicyCL.baToCode.
		MigrationPlanMapping.MappingPlan p = MigrationPlanMapping.getMappingPlanFromTLPPlan(plan);
		if(p != null) {
			param = new String[]{"TLP", p.getTLPPlanNo(), loanNumber};
		} else {
			param = new String[]{"TL", PolicyCL.baToCode(plan), loanNumber};
		}
		// Both branches build three entries, so stepping i through 0, 1 and 2 stays in range.
		System.out.print("param " + i + " : " + param[i] );
		i++;
		System.out.print(", param " + i + " : " + param[i]);
		i++;
		System.out.println(", param " + i + " : " + param[i]);
		
		try {
			rs = PublicRte.getResult("blgrouplife", "rte.bl.grouplife.mortgage.GetAllCertNumber", param);			
			System.out.println("result="+ rs.status());			
			
			if(rs.status()!=0) {
				Exception ex=new Exception((String)rs.value());
				throw ex;
			}	
			// The cast only checks that the value is an ArrayList, and a mismatch there falls to
			// the catch and yields an empty list.
			return (ArrayList<String[][]>)rs.value();
		}catch (Exception e) {
			System.out.println("Error MortgageService.getAllCertNumber() : "+e.getMessage());
		}		
		return new ArrayList<String[][]>();
	}		

	public static ArrayList<String[]> getCertByName(String firstName, String lastName) {
		try {
			Result rs = PublicRte.getResult("blgrouplife", "rte.bl.grouplife.mortgage.GetCertByName", new String[]{firstName, lastName});
			System.out.println("result="+ rs.status());			
			
			if(rs.status()!=0) {
				Exception ex=new Exception((String)rs.value());
				throw ex;
			}	
			return (ArrayList<String[]>)rs.value();
		}catch (Exception e) {
			System.out.println("Error MortgageService.getApproveLoanContractNo() : "+e.getMessage());
		}		
		return new ArrayList<String[]>();
	}	

	public static ArrayList<String[]> getCertByCitizenID(String citizenID) {
		try {
			// The citizen ID is passed on its own rather than in an array, unlike the other calls.
			Result rs = PublicRte.getResult("blgrouplife", "rte.bl.grouplife.mortgage.GetCertByCitizenID", citizenID);			
			System.out.println("result="+ rs.status());			
			
			if(rs.status()!=0) {
				Exception ex=new Exception((String)rs.value());
				throw ex;
			}	
			return (ArrayList<String[]>)rs.value();
		}catch (Exception e) {
			System.out.println("Error MortgageService.getApproveLoanContractNo() : "+e.getMessage());
		}		
		return new ArrayList<String[]>();
	}	
	
	public static Object[] getMaster(String policyno) {
		try {
			Result rs = PublicRte.getResult("blgrouplife", "rte.bl.grouplife.mortgage.RteMainPolicy", new String[]{"EQUAL", policyno});		
			System.out.println("result="+ rs.status());			
			
			if(rs.status()!=0) {
				Exception ex=new Exception((String)rs.value());
				throw ex;
			}	
			return (Object[])rs.value();
		}catch (Exception e) {
			System.out.println("Error MortgageService.getMaster() : "+e.getMessage());
		}		
		// On any failure the caller gets null rather than an empty result.
		return null;
	}		
}
