/*
 * Static helpers for the group mortgage business. Small predicates map claim, result and status
 * codes to yes/no answers or to other codes. The remaining methods forward lookups, rate queries
 * and money-laundering logging to named remote routines through PublicRte.getResult. Every remote
 * call follows one pattern: a failing status turns the returned value into an exception message,
 * which is printed and replaced by an empty Vector, null or "" instead of propagating. Only the
 * money-laundering checks and insertLaunderTran let exceptions escape to the caller. No state is
 * kept between calls, so the methods can be used in any order.
 */
package utility.grouplife.mortgage;
import java.util.Vector;
import layout.grouplife.mortgage.Rappdetail;
import layout.grouplife.mortgage.Rappscore;
import layout.grouplife.mortgage.Rmortbranchdetail;

import manit.M;
import manit.rte.Result;
import utility.rteutility.PublicRte;
import utility.support.DateInfo;
import utility.underwrite.ClientMoneyLaunder;

public class MortgageService {
   /**
    * True when type passes the M.itis check with '9', or when the result code is one of R, F, A,
    * B, D or X. claimResultCode must be non-null whenever the type test fails, because equals is
    * then called on it.
    */
   public static boolean haveTpdRate(String type,String claimResultCode) {
   	return
   		M.itis(type,'9') || 
   		claimResultCode.equals("R") || 
   		claimResultCode.equals("F") ||
   		claimResultCode.equals("A") ||
   		claimResultCode.equals("B") ||
   		claimResultCode.equals("D") ||
   		claimResultCode.equals("X");
   }
   /**
    * type must be non-null. Only A, C and X give true, compared case-sensitively and without
    * trimming.
    */
   public static boolean haveAddRate(String type) {
   	return 
   		type.equals("A") || 
   		type.equals("C") || 
   		type.equals("X");
   }
   /**
    * Exact, case-sensitive match against a fixed list of policy master codes, so a padded value
    * such as "ML21 " gives false.
    */
   public static boolean haveAddRateByPolicy(String policyMasterCode) {
   	return 
   		policyMasterCode.equals("ML21") || 
   		policyMasterCode.equals("ML23") || 
   		policyMasterCode.equals("AS51") || 
   		policyMasterCode.equals("ML25") || 
   		policyMasterCode.equals("ML27") || 
   		policyMasterCode.equals("ML28");
   }
   /**
    * Passes an empty result code, so for claim types accepted by isTITUSType the answer depends
    * entirely on what getSARate returns for "".
    */
   public static boolean haveClaimRate(String claimType) {
   	return 
   		haveClaimRate(claimType,"");
   }
   public static boolean haveClaimRate(String claimType,String claimResultCode) {
   	// For these types only the result code matters: getSARate converts it, and null or a value
   	// passing the M.itis check with '0' means no claim rate.
   	if (isTITUSType(claimType)) {
   		claimResultCode = getSARate(claimResultCode);
   		return claimResultCode != null && !M.itis(claimResultCode,'0');
   	}
   	else {
	   	// All other claim types are decided by this fixed list alone, and claimResultCode is
	   	// ignored.
	   	return 
	   		claimType.equals("A") || 
	   		claimType.equals("B") || 
	   		claimType.equals("G") || 
	   		claimType.equals("K") || 
	   		claimType.equals("O") || 
	   		claimType.equals("R") || 
	   		claimType.equals("S") || 
	   		claimType.equals("T") || 
	   		claimType.equals("Z");
   	}
   }
   /**
    * Same result codes as haveTpdRate but without X and without the type test, so "X" gives false
    * here while haveTpdRate accepts it.
    */
   public static boolean haveEmTpdRate(String claimResultCode) {
   	return 
   		claimResultCode.equals("R") || 
   		claimResultCode.equals("F") || 
   		claimResultCode.equals("A") || 
   		claimResultCode.equals("B") || 
   		claimResultCode.equals("D");
   }
   /**
    * Maps application status digits to letters: 1 and 2 both become P, 3 becomes N, 4 B, 5 Z and 6
    * C. Any other value is returned unchanged, so callers may receive a raw status.
    */
   public static String getStatusFromStatApp(String statApp) {
   	if (statApp.equals("1") || statApp.equals("2")) 
   		return "P";
   	else if (statApp.equals("3")) 
	   	return "N";
	   else if (statApp.equals("4")) 
   		return "B";
	   else if (statApp.equals("5")) 
   		return "Z";
   	else if (statApp.equals("6")) 
   		return "C";
   	else
   		return statApp;
   }
   /**
    * T becomes B, V and X both become X, and C becomes *; other codes pass through unchanged. A
    * returned X can therefore come from V or X.
    */
   public static String getStatusFromStatCer(String statCer) {
   	if (statCer.equals("T")) 
   		return "B";
   	else if (statCer.equals("V") || statCer.equals("X")) 
	   	return "X";
   	else if (statCer.equals("C")) 
	   	return "*";
   	else
   		return statCer;
   }
   /**
    * Returns the Vector from RteFindBranch, or an empty Vector when the call throws or its status
    * is nonzero, so callers cannot tell a failure from no branches.
    */
   public static Vector findBranch(String countryCode, String branchCode) {
	   Vector result = new Vector();
		try {
		   Result rte = PublicRte.getResult("blgrouplife","rte.bl.grouplife.mortgage.RteFindBranch",new String[]{countryCode,branchCode});
			// On a nonzero status the value carries the error text, which becomes the exception
			// message printed below.
			if (rte.status() != 0) throw new Exception((String)rte.value());
		   result = (Vector)rte.value();
		}
		catch(Exception ex) {
			System.out.println("Error MortgageService.searchBranch() : " + ex.getMessage());
		}
	   return result;
   }
   /**
    * The answer depends only on CheckStatApp returning status 0. Any nonzero status or exception
    * gives false, and the returned value is never read.
    */
   public static boolean haveWaitingStatus(String branchCode, String contractSeq, String ownerCode, String ownerSeq) {
		try {
		   Result rte = PublicRte.getResult("blgrouplife","rte.bl.grouplife.mortgage.CheckStatApp",new String[]{branchCode,contractSeq,ownerCode,ownerSeq});
			if (rte.status() != 0) throw new Exception((String)rte.value());
		}
		catch(Exception ex) {
			System.out.println("Error MortgageService.haveWaitingStatus() : " + ex.getMessage());
			return false;
		}
		return true;
   }
   /**
    * Returns "" when nothing is found, and also when either name is blank after trimming, in which
    * case ClientMoneyLaunder is never called. Only the first element of the returned Vector is
    * inspected; a leading 'N' counts as a finding, and the message wraps the whole element in
    * parentheses. ClientMoneyLaunder exceptions propagate.
    */
   public static String checkMoneyLaunderingForUNW(char module, String policyNo, String firstName, String lastName, String amount) throws Exception {
  		String result = "";
   		System.out.println("checkMoneyLaunderingForUNW : " + module + " " + policyNo + " " + amount + " " + firstName + " " + lastName);
   		if (firstName.trim().length() != 0 && lastName.trim().length() != 0) {
			// When amount passes the M.itis check with '0', it is replaced by a fixed
			// thirteen-character value before the lookup.
			if (M.itis(amount,'0'))
				amount = "N000000000000";
	    	Vector items = new Vector();
	    	// The single request row holds first name, last name and policy number, in that order.
	    	items.add(new String[]{firstName,lastName,policyNo});
  			Vector moneyLaundering = ClientMoneyLaunder.getMoneyLaunderingForUNW(module, amount, items);
  			if (moneyLaundering.size() > 0) {
 				String s = (String)moneyLaundering.elementAt(0);
 				if (s.length() > 0 && s.charAt(0) == 'N')
		  			return M.stou("พบปัญหาการฟอกเงิน (") + s + ")";
  			}	    	
	   	}
      return result;
   }
   /**
    * True exactly when the check returned a non-empty message; exceptions from the check pass
    * straight through.
    */
   public static boolean isMoneyLaunderingForUNW(char module, String refNo, String firstName, String lastName, String amount) throws Exception {
  		return checkMoneyLaunderingForUNW(module,refNo,firstName,lastName,amount).length() > 0;
   }
   /**
    * Same flow as the UNW check, except that the names and refNo go to getMoneyLaunderingForClaim
    * as separate arguments rather than as a row Vector.
    */
   public static String checkMoneyLaunderingForClaim(char module, String refNo, String firstName, String lastName, String amount) throws Exception {
  		String result = "";
   		System.out.println("checkMoneyLaunderingForClaim : " + module + " " + refNo + " " + amount + " " + firstName + " " + lastName);
   		if (firstName.trim().length() != 0 && lastName.trim().length() != 0) {
			if (M.itis(amount,'0'))
				amount = "N000000000000";
  			Vector moneyLaundering = ClientMoneyLaunder.getMoneyLaunderingForClaim(module,amount,firstName,lastName,refNo);
  			if (moneyLaundering.size() > 0) {
  				System.out.println("size=" + moneyLaundering.size());
 				String s = (String)moneyLaundering.elementAt(0);
  				System.out.println("s=" + s);
 				if (s.length() > 0 && s.charAt(0) == 'N')
	  				return M.stou("พบปัญหาการฟอกเงิน (") + s + ")";
  			}	    	
	   	}
      return result;
   }
   public static boolean isMoneyLaunderingForClaim(char module, String refNo, String firstName, String lastName, String amount) throws Exception {
  		return checkMoneyLaunderingForClaim(module,refNo,firstName,lastName,amount).length() > 0;
   }
   /**
    * Short form. Branch code and the four trailing fields are passed as empty strings, so any
    * transaction it logs carries blank branch and producer details.
    */
   public static String checkMoneyLaunderingForGroup(char module,String refNo,String firstName,String lastName,String amount) throws Exception {
  		return checkMoneyLaunderingForGroup(module,refNo,"",firstName,lastName,amount,"","","","");
   }
   /**
    * Results starting with 'N' are first logged through insertLaunderTran and then turned into a
    * message. Logging comes first, so a failed insert throws before any message is returned.
    * Results that do not start with 'N', and blank names, give "".
    */
   public static String checkMoneyLaunderingForGroup(char module, String refNo,String branchCode,String firstName, String lastName, String amount, String buyype,String prcids,String producid,String temail) throws Exception {
  		String result = "";
   		System.out.println("checkMoneyLaunderingForGroup   AMLO : " + module + " " + refNo + " " + amount + " " + firstName + " " + lastName);
   		if (firstName.trim().length() != 0 && lastName.trim().length() != 0) {
			if (M.itis(amount,'0'))
				amount = "N000000000000";
  			Vector moneyLaundering = ClientMoneyLaunder.getMoneyLaunderingForGroup(module,amount,firstName,lastName,refNo);
  			if (moneyLaundering.size() > 0) {
  				System.out.println("size=" + moneyLaundering.size());
 				String s = (String)moneyLaundering.elementAt(0);
  				System.out.println("s=" + s);
 				if (s.length() > 0 && s.charAt(0) == 'N') {
 					// The length check protects the two-character comparison. Tran type G1 covers
 					// the N1/N8 group, and the last argument is s without its first character, so
 					// "N8x" is stored as "8x".
 					if (s.length() >= 2 && (M.match(2,s,0,"N1",0) || M.match(2,s,0,"N8",0)))
			  			insertLaunderTran(DateInfo.sysDate(),DateInfo.sysTime(0),"G1",module+"",prcids,producid,temail,amount,branchCode,firstName, lastName, refNo, s.substring(1));
 					// The N2, Na, Nb and Nh group is logged under tran type G2, with the same
 					// trimmed factor.
 					if (s.length() >= 2 && (M.match(2,s,0,"N2",0) || M.match(2,s,0,"Na",0) || M.match(2,s,0,"Nb",0) || M.match(2,s,0,"Nh",0)))
			  			insertLaunderTran(DateInfo.sysDate(),DateInfo.sysTime(0),"G2",module+"",prcids,producid,temail,amount,branchCode,firstName, lastName, refNo, s.substring(1));
 					// check for result (after log is writed)
 					if (s.length() >= 2 && (M.match(2,s,0,"N1",0) || M.match(2,s,0,"N8",0)))
			  			return M.stou("ระงับการทำธุรกรรมลูกค้า มาตรา 4 และ 5 (") + s + ")";
 					// The two special messages mirror the two logged groups, so a logged result
 					// always gets the matching message.
 					if (s.length() >= 2 && (M.match(2,s,0,"N2",0) || M.match(2,s,0,"Na",0) || M.match(2,s,0,"Nb",0) || M.match(2,s,0,"Nh",0)))
			  			return M.stou("ตรวจสอบลูกค้าเพิ่มเติมและนำเสนอผู้มีอำนาจอนุมัติ (") + s + ")";
 					// Any other 'N' result gets the general message without being logged.
 					return M.stou("พบปัญหาการฟอกเงิน (") + s + ")";
 				}
  			}
	   	}
      // Also reached when the first element is empty or starts with something other than 'N', so
      // such results count as clean.
      return result;
   }
   /**
    * Same lookup and logging as checkMoneyLaunderingForGroup, but it returns codes instead of
    * messages. The N1/N8 group collapses to "N1", other 'N' results are returned whole, a leading
    * 'P' gives "P", and anything else gives "". Callers should therefore never expect "N8" as a
    * return value.
    */
   public static String checkMoneyLaunderingForGroupNB(char module, String refNo,String branchCode,String firstName, String lastName, String amount, String buyype,String prcids,String producid,String temail) throws Exception {
  		String result = "";
   		System.out.println("checkMoneyLaunderingForGroupNB   AMLO : " + module + " " + refNo + " " + amount + " " + firstName + " " + lastName);
   		if (firstName.trim().length() != 0 && lastName.trim().length() != 0) {
			if (M.itis(amount,'0'))
				amount = "N000000000000";
  			Vector moneyLaundering = ClientMoneyLaunder.getMoneyLaunderingForGroup(module,amount,firstName,lastName,refNo);
  			if (moneyLaundering.size() > 0) {
  				System.out.println("size=" + moneyLaundering.size());
 				String s = (String)moneyLaundering.elementAt(0);
  				System.out.println("s=" + s);
 				if (s.length() > 0 && s.charAt(0) == 'N') {
 					if (s.length() >= 2 && (M.match(2,s,0,"N1",0) || M.match(2,s,0,"N8",0)))
			  			insertLaunderTran(DateInfo.sysDate(),DateInfo.sysTime(0),"G1",module+"",prcids,producid,temail,amount,branchCode,firstName, lastName, refNo, s.substring(1));
 					if (s.length() >= 2 && (M.match(2,s,0,"N2",0) || M.match(2,s,0,"Na",0) || M.match(2,s,0,"Nb",0) || M.match(2,s,0,"Nh",0)))
			  			insertLaunderTran(DateInfo.sysDate(),DateInfo.sysTime(0),"G2",module+"",prcids,producid,temail,amount,branchCode,firstName, lastName, refNo, s.substring(1));
 					// check for result (after log is writed)
 					if (s.length() >= 2 && (M.match(2,s,0,"N1",0) || M.match(2,s,0,"N8",0)))
			  			return "N1";
 					// Covers the logged G2 group and any unlogged 'N' code, returned exactly as
 					// received.
 					return s;
 				}
 				else if (s.length() > 0 && s.charAt(0) == 'P')
 					return "P";
  			}
	   	}
      return result;
   }
   /**
    * Writes one row through RteInsertLaunderTran, sending the thirteen values in parameter order.
    * A tran type that is not exactly two characters after trimming is skipped silently. A nonzero
    * status throws with the returned text, and that exception propagates out of the calling check.
    */
   public static void insertLaunderTran(String lastupDate, String lastupTime, String result, String module, String buyype,String prcids,String producid,String amount,String branchCode,String firstName, String lastName, String refNo, String factor2) throws Exception {
   	System.out.println("insertLaunderTran().............tranType = " + result);
		if (result.trim().length() != 2)
   		return;
   	System.out.println("insertLaunderTran().............OK");
	   Result rte = PublicRte.getResult("blgrouplife","rte.bl.grouplife.mortgage.RteInsertLaunderTran",new String[]{lastupDate,lastupTime,result,module,buyype,prcids,producid,amount,branchCode,firstName, lastName, refNo, factor2});
	   System.out.println("result of rte.bl.grouplife.mortgage.RteInsertLaunderTran ----" + rte.status());
		if (rte.status() != 0) throw new Exception((String)rte.value());
   }
   /**
    * True when the short-form group check returned any message. The log insert it may trigger
    * still happens even though only a boolean is returned.
    */
   public static boolean isMoneyLaunderingForGroup(char module,String refNo,String firstName,String lastName,String amount) throws Exception {
  		return checkMoneyLaunderingForGroup(module,refNo,firstName,lastName,amount).length() > 0;
   }
   /**
    * Delegates with a null custId, which is sent as the fifth element of the argument array.
    */
   public static Rappdetail searchAppDetail(String branchCode,String contractSeq,String ownerCode,String ownerSeq) {
   	return searchAppDetail(branchCode,contractSeq,ownerCode,ownerSeq,null);
   }
   /**
    * Builds an empty record, defines its layout, then fills it from the returned bytes. Any
    * failure, including a value that is not a byte array, gives null rather than a partly filled
    * record.
    */
   public static Rappdetail searchAppDetail(String branchCode,String contractSeq,String ownerCode,String ownerSeq,String custId) {
		System.out.println("in searchAppDetail : month="+branchCode+" policyNo="+contractSeq+
																   " appNo="+ownerCode+" idNo="+ownerSeq+
																   " certNo="+custId);
   	Rappdetail rec = new Rappdetail();
   	rec.defineLayout();
		try {
		   Result rte = PublicRte.getResult("blgrouplife","rte.bl.grouplife.mortgage.SearchAppDetail",new String[]{branchCode,contractSeq,ownerCode,ownerSeq,custId});
   		System.out.println("result="+rte.status());
			if (rte.status() != 0) throw new Exception((String)rte.value());
	      rec.putBytes((byte[])rte.value());
		}
		catch(Exception ex) {
			System.out.println("Error MortgageService.searchAppDetail() : " + ex.getMessage());
			rec = null;
		}
	   return rec;
   }
   /**
    * Same record pattern as searchAppDetail, but for Rappscore and with four keys and no custId;
    * it returns null on any failure.
    */
   public static Rappscore searchAppScore(String branchCode,String contractSeq,String ownerCode,String ownerSeq) {
		System.out.println("in searchAppScore : month="+branchCode+" policyNo="+contractSeq+
																   " appNo="+ownerCode+" idNo="+ownerSeq);
   	Rappscore rec = new Rappscore();
   	rec.defineLayout();
		try {
		   Result rte = PublicRte.getResult("blgrouplife","rte.bl.grouplife.mortgage.SearchAppScore",new String[]{branchCode,contractSeq,ownerCode,ownerSeq});
   		System.out.println("result="+rte.status());
			if (rte.status() != 0) throw new Exception((String)rte.value());
	      rec.putBytes((byte[])rte.value());
		}
		catch(Exception ex) {
			System.out.println("Error MortgageService.searchAppScore() : " + ex.getMessage());
			rec = null;
		}
	   return rec;
   }
   /**
    * Returns a new two-element array holding the first two values, each cast to String. A nonzero
    * status, a value with fewer than two entries, or an entry of another type all throw inside the
    * try and give null.
    */
   public static Object[] searchFatcaDetail(String busiType, String custCode, String custSeq) {
		try {
		   Result rte = PublicRte.getResult("blgrouplife","rte.bl.grouplife.mortgage.SearchFatcaDetail",new String[]{busiType,custCode,custSeq});
   		System.out.println("result="+rte.status());
			if (rte.status() != 0) throw new Exception((String)rte.value());
	      Object[] ary = (Object[])rte.value();
	      String docTid = (String)ary[0];
	      String docMid = (String)ary[1];
	      return new Object[]{docTid,docMid};
		}
		catch(Exception ex) {
			System.out.println("Error MortgageService.searchFatcaDetail() : " + ex.getMessage());
	      return null;
		}
   }
   /**
    * Calls a different service, blcunderwrite, from the other methods here. It returns the payer
    * name string, or null on any failure.
    */
   public static String getPayerName(String memberCode) {
   	try {
		   Result rte = PublicRte.getResult("blcunderwrite","rte.bl.adc.RteGetPayerForMRTA",new String[]{memberCode});
			if (rte.status() != 0) throw new Exception((String)rte.value());
			return (String)rte.value();
		}
   	catch (Exception ex) {
			System.out.println("Error MortgageService.getPayerName() : " + ex.getMessage());
			return null;
		}
   }
	/**
	 * addMonth defaults to "Y".
	 */
	public static String[] getRateArray(String fileKey,String rateKey,String rateNo,String age,String gender,String term) {
		return getRateArray(fileKey,rateKey,rateNo,age,gender,term,"Y");
	}
	/**
	 * Sends six keys, in the order rateKey, rateNo, age, gender, term, addMonth, under the
	 * caller's file key.
	 */
	public static String[] getRateArray(String fileKey,String rateKey,String rateNo,String age,String gender,String term,String addMonth) {
		System.out.println("getRateArray().......filename="+fileKey+" type="+rateKey+" rate="+rateNo+
							" age="+age+" sex="+gender+" term="+term+" splitMonth="+addMonth);
		return getRateArray(fileKey,new String[]{rateKey,rateNo,age,gender,term,addMonth});
	}
   /**
    * addMonth defaults to "Y".
    */
   public static String[] getEMRateArray(String rateType,String rateNo,String age,String gender,String term,String myKey) {
   	return getEMRateArray(rateType,rateNo,age,gender,term,myKey,"Y");
   }
   /**
    * Always uses file key "suremrate" and sends seven keys, with myKey placed between term and
    * addMonth.
    */
   public static String[] getEMRateArray(String rateType,String rateNo,String age,String gender,String term,String myKey,String addMonth) {
   	System.out.println("getEMRateArray().......type="+rateType+" rate="+rateNo+
			   										" age="+age+" sex="+gender+" term="+term+
			   										" em="+myKey+" splitMonth="+addMonth);
   	return getRateArray("suremrate",new String[]{rateType,rateNo,age,gender,term,myKey,addMonth});
   }
   /**
    * Claim rates always use file key "claimrate" with only three keys. This overload takes no file
    * key even though it shares the getRateArray name.
    */
   public static String[] getRateArray(String rateType,String rateNo,String myKey) {
		System.out.println("getRateArray().......type="+rateType+" rate="+rateNo+" term="+myKey);
		return getRateArray("claimrate",new String[]{rateType,rateNo,myKey});
	}
   /**
    * Common path for every rate lookup. The file key and key array are sent as a two-element
    * Object array, and any failure returns null, so callers must check the result before indexing
    * it.
    */
   public static String[] getRateArray(String fileKey,String[] keepRate) {
	   try {
		   Result rte = PublicRte.getResult("blgrouplife","rte.bl.grouplife.mortgage.SearchRateArray",new Object[]{fileKey,keepRate});
			   if (rte.status() != 0) throw new Exception((String)rte.value());
			   return (String[])rte.value();
	   }
	   catch (Exception ex) {
		   System.out.println("Error MortgageService.getRateArray() : "+fileKey+" : " + ex.getMessage());
		   return null;
	   }
   }
   /**
    * Returns the rider Vector, or an empty Vector on any failure, matching findBranch.
    */
   public static Vector searchAppRider(String branchCode,String contractSeq,String ownerCode,String ownerSeq) {
		System.out.println("in searchAppRider : month="+branchCode+" policyNo="+contractSeq+
																    " appNo="+ownerCode+" idNo="+ownerSeq);
   	Vector result = new Vector();
		try {
		   Result rte = PublicRte.getResult("blgrouplife","rte.bl.grouplife.mortgage.SearchAppRider",new String[]{branchCode,contractSeq,ownerCode,ownerSeq});
		   if (rte.status() != 0) throw new Exception((String)rte.value());
	      result = (Vector)rte.value();
		}
		catch(Exception ex) {
			System.out.println("Error MortgageService.searchAppRider() : " + ex.getMessage());
		}
	   return result;
   }
   /**
    * Passes contractSeq directly as the argument instead of wrapping it in an array.
    */
   public static Vector searchMortPolicy(String contractSeq) {
		System.out.println("in searchMortPolicy");
   	Vector result = new Vector();
		try {
		   Result rte = PublicRte.getResult("blgrouplife","rte.bl.grouplife.mortgage.SearchMortPolicy",contractSeq);
		   if (rte.status() != 0) throw new Exception((String)rte.value());
	      result = (Vector)rte.value();
		}
		catch(Exception ex) {
			System.out.println("Error MortgageService.searchMortPolicy() : " + ex.getMessage());
		}
	   return result;
   }
   /**
    * Only a negative status counts as failure here, so the value from a positive status is still
    * cast to Vector. A failed cast is caught and leaves the empty Vector.
    */
   public static Vector searchCertRider(String contractSeq,String seqNo) {
		System.out.println("in searchCertRider : policyNo="+contractSeq+" certNo="+seqNo);
   	Vector result = new Vector();
		try {
		   Result rte = PublicRte.getResult("blgrouplife","rte.bl.grouplife.mortgage.SearchCertRider",new String[]{contractSeq,seqNo});
		   if (rte.status() < 0) throw new Exception((String)rte.value());
	      result = (Vector)rte.value();
		}
		catch(Exception ex) {
			System.out.println("Error MortgageService.searchCertRider() : " + ex.getMessage());
		}
	   return result;
   }
   /**
    * Uses the same negative-status rule as searchCertRider, but returns null instead of an empty
    * container when anything fails.
    */
   public static String[] searchCertLinker(String contractSeq, String seqNo) {
		System.out.println("in searchCertLinker : policyNo="+contractSeq+" certNo="+seqNo);
   	String[] result = null;
		try {
		   Result rte = PublicRte.getResult("blgrouplife","rte.bl.grouplife.mortgage.SearchCertLinker",new String[]{contractSeq,seqNo});
		   if (rte.status() < 0) throw new Exception((String)rte.value());
	      result = (String[])rte.value();
		}
		catch(Exception ex) {
			System.out.println("Error MortgageService.searchCertLinker() : " + ex.getMessage());
		}
	   return result;
   }
   /**
    * Same record pattern as searchAppDetail, with branchCode as the only argument; it returns null
    * on any failure.
    */
   public static Rmortbranchdetail searchMortBranchDetail(String branchCode) {
   	Rmortbranchdetail rec = new Rmortbranchdetail();
   	rec.defineLayout();
		try {
		   Result rte = PublicRte.getResult("blgrouplife","rte.bl.grouplife.mortgage.SearchMortBranchDetail",branchCode);
   		System.out.println("result="+rte.status());
			if (rte.status() != 0) throw new Exception((String)rte.value());
	      rec.putBytes((byte[])rte.value());
		}
		catch(Exception ex) {
			System.out.println("Error MortgageService.searchMortBranchDetail() : " + ex.getMessage());
			rec = null;
		}
	   return rec;
   }
   /**
    * Sends the TLP certificate first and the TL certificate second, and returns the routine's
    * String array, or null on failure.
    */
   public static String[] mappingTLPCertToTL(String tlPremCertNo,String tlCertNo) {
		try {
		   Result rte = PublicRte.getResult("blgrouplife","rte.bl.grouplife.mortgage.MappingTLPCertToTL",new String[]{tlPremCertNo,tlCertNo});
   		System.out.println("result="+rte.status());
			if (rte.status() != 0) throw new Exception((String)rte.value());
			return (String[])rte.value();
		}
		catch(Exception ex) {
			System.out.println("Error MortgageService.mappingTLPCertToTL() : " + ex.getMessage());
			return null;
		}
   }
   /**
    * Mirror of mappingTLPCertToTL with the arguments in the opposite order; it also returns null
    * on failure.
    */
   public static String[] mappingTLCertToTLP(String tlCertNo,String tlPremCertNo) {
		try {
		   Result rte = PublicRte.getResult("blgrouplife","rte.bl.grouplife.mortgage.MappingTLCertToTLP",new String[]{tlCertNo,tlPremCertNo});
   		System.out.println("result="+rte.status());
			if (rte.status() != 0) throw new Exception((String)rte.value());
			return (String[])rte.value();
		}
		catch(Exception ex) {
			System.out.println("Error MortgageService.mappingTLCertToTLP() : " + ex.getMessage());
			return null;
		}
   }
   /**
    * Returns "" rather than null on failure, so callers cannot tell a failed lookup from an empty
    * date value.
    */
   public static String getApproveLoanNotifyDate(String policyNo,String certNo) {
		try {
		   Result rte = PublicRte.getResult("blgrouplife","rte.bl.grouplife.mortgage.GetApproveLoanNotifyDate",new String[]{policyNo,certNo});
   		System.out.println("result="+rte.status());
			if (rte.status() != 0) throw new Exception((String)rte.value());
			return (String)rte.value();
		}
		catch(Exception ex) {
			System.out.println("Error MortgageService.getApproveLoanNotifyDate() : " + ex.getMessage());
			return "";
		}
   }
}
