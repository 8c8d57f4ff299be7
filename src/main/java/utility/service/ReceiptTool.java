/*
 * Totals fixed-width premium fields packed into rider text strings, with a command-line entry that
 * gathers those strings for one key and prints the totals, plus a test for a fixed set of plan
 * codes.
 */
package utility.service;

import java.util.Vector;

import manit.M;
import manit.Masic;
import manit.Mrecord;

public class ReceiptTool {
	public ReceiptTool() {
		
	}
	/**
	 * Returns six decimal strings: grand total (premium plus sus), sus total, base premium, base
	 * sus, rider premium and rider sus; each string must hold whole fields or substring throws.
	 */
	public static String[] rpriderToPremium( Vector vec){
		//0-8 PreRider
		//9-14 TotalSusPre
		//15-17 premium
		// second rider
		//18-26 PreRider
		//27-32 practival + sus
		
		// (R2(14)+(R3(14)....---------->Prac premium
		// (R2(5)+(R3(5)....-------------->sus premium
		String totalPreP=   "0";
		String totalSusPre= "0";
		String basePreP=    "0"; 
		String baseSusPre=  "0";
		String restPreP=    "0";
		String restSusPre = "0";
//		-------------------------------
		for(int i=0;i<vec.size();i++){
			String srider=(String)vec.elementAt(i);
			int j=0;
			int len=srider.length();
			// Only the first string opens with a 9-character base premium and a 6-character sus
			// field, so its rider blocks start at offset 15.
			if(i==0){
				totalPreP =  M.addnum(totalPreP,srider.substring(0,9));
				basePreP  =  M.addnum(basePreP,srider.substring(0,9)); 
			
				totalSusPre = M.addnum(totalSusPre,srider.substring(9,15));
				baseSusPre  = M.addnum(baseSusPre,srider.substring(9,15));
				
				j+=15;
			}
			// Each 18-character block skips 3 characters, then holds 9 premium and 6 sus
			// characters; a 51-character first string yields blocks at 15 and 33.
			while(j < len){
			
				//เรียงลำดับ pre sus cov
				totalPreP = M.addnum(totalPreP,srider.substring(j+3,j+3+9));
				restPreP = M.addnum(restPreP,srider.substring(j+3,j+3+9));
				
				totalSusPre = M.addnum(totalSusPre,srider.substring(j+12,j+12+6));
				restSusPre = M.addnum(restSusPre,srider.substring(j+12,j+12+6));
				
				j+=18;
				// Later strings stop after six blocks (offset 108); the first string's offsets run
				// 15, 33, 51 and so on, so it never stops here.
				if(i>0 && j == 108) break;
			}
		}
		
		
		String totalPremium = M.addnum(totalPreP,totalSusPre);
		String res[] = new String[]{totalPremium,totalSusPre,
												basePreP,baseSusPre,restPreP,restSusPre};
		
		return res;
	}
	
	

	
		
	public static void main(String args[]){
	    Mrecord recrp = Masic.opens("rprider@receipt");
		Vector vec = new Vector();
		boolean found = recrp.great(args[0]);
		// Collects riderText from consecutive records for as long as rpNo equals the argument
		// exactly.
		while(found && args[0].compareTo(recrp.get("rpNo"))==0){
			vec.add(recrp.get("riderText"));
			found = recrp.next();
		}
			String str[] = rpriderToPremium(vec);
			for(int i=0;i<str.length;i++)
				System.out.println(str[i]);
		 
	}
	
	/**
	 * Exact, case-sensitive match against the six listed codes.
	 */
	public static boolean isAlwaysFYCommissionPlan(String plan){
		String serv[] = new String[] {"TW","TE02","TE01","TE07","DG4","DG3"};
		for(int i=0;i<serv.length;i++)
			if(plan.compareTo(serv[i])==0)return true;
		return false;
	}
}
