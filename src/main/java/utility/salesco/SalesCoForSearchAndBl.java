/*
 * Looks up display details for a bank branch, SME code or RM code, combining branch rows,
 * distributor rows and, for BankAssure.CIMB, preferred branch and zone rows. getBranchDetail is
 * the main entry: it finds the branch's distributor from a key of the form "B" + bank code +
 * branch code + "V". It then reads the distributor's parentStrID, which gives both the region code
 * (through SalesCo) and a parent distributor whose lastName serves as the region name. The lookups
 * return a blank record instead of null when nothing matches, so callers can read fields without
 * null checks.
 */
package utility.salesco;

import layout.bean.adc.BankbranchBean;
import layout.bean.adc.BankbranchRecord;
import layout.bean.cimb.PreferbranchBean;
import layout.bean.cimb.PreferzoneBean;

import manit.Record;
import manit.rte.UserInfo;

import rte.bl.dataaccess.DAOInterface;
import rte.bl.dataaccess.PrimaryKey;
import rte.bl.dataaccess.adc.BankbranchDAO;
import rte.bl.dataaccess.cimb.PreferbranchDAO;
import rte.bl.dataaccess.cimb.PreferzoneDAO;
import rte.bl.sales.datarequest.UnderwritingData;

import utility.underwrite.BankAssure;

public class SalesCoForSearchAndBl {
		
	/**
	 * Returns code, Thai-style and English branch names, region code and region name, plus zone
	 * code and name in slots 5 and 6 for banks other than BankAssure.BAY; any slot not found stays
	 * "".
	 */
	public static String[] getBranchDetail(UserInfo user,String bankCode,String branchCode) throws Exception{
		// A one-character bank code is a flag that SalesCo translates to the full code before any
		// comparison or key building.
		if(bankCode.length() == 1)
			bankCode = SalesCo.getBankCode(bankCode);
		
		String [] branch;
		if(bankCode.compareTo(BankAssure.BAY) == 0)
			branch = new String[] {"","","","",""};
		else
			branch = new String[] {"","","","","","",""};
		Record rDtb = null;
		Record rBra = null;
		String regionCode = "";
		String regionName = "";
		UnderwritingData selectUnderwrit = new UnderwritingData();
		
		// The SME path applies only to BankAssure.BAY; an SME-shaped code for another bank goes
		// through the ordinary branch lookup below.
		if(isSME(branchCode) && bankCode.compareTo(BankAssure.BAY) == 0){
			Record smeDTB = getSMEDistributor(user, bankCode, branchCode);
			String regionBnk = SalesCo.getRegionCode(bankCode, smeDTB.get("parentStrID"));
			rDtb = selectUnderwrit.distributorgetkey3(user,smeDTB.get("parentStrID"));
			if(rDtb!=null){
				regionName = rDtb.get("lastName");
			}
			
			// SME results use the distributor's full name as the branch name and leave the English
			// name empty.
			return new String []{branchCode,
								smeDTB.get("firstName")+" "+smeDTB.get("lastName"),
								"",
								regionBnk,
								regionName};
		}else if (branchCode.startsWith("RM") || branchCode.startsWith("00RM")){
			// RM codes have no branch row, so the code itself stands in as the name.
			return new String []{branchCode, branchCode, "", "", ""};
		}else{
			rBra = getBranch(user, bankCode, branchCode);
			
			// getBranch gives back a blank record when no row matches, so an empty branch code
			// means not found; the caller then gets region "000".
			if (rBra.get("bankBranchCode").trim().length() == 0){ //No data
				return new String []{"","","","000",""};
			}else{
				rDtb = getBranchDistributor(user, bankCode, branchCode);
				System.out.println("DEBUG rDtb.getparentStrID :"+rDtb.get("parentStrID"));
				regionCode = SalesCo.getRegionCode(bankCode, rDtb.get("parentStrID"));
				System.out.println("DEBUG regionCode : "+regionCode);
				// rDtb is replaced here by the parent distributor, so only its lastName is used
				// afterwards.
				rDtb = selectUnderwrit.distributorgetkey3(user,rDtb.get("parentStrID"));
				if(rDtb!=null){
					regionName = rDtb.get("lastName");
				}
			}
		}
		
		System.out.println("BranchCode :" + branchCode);
		System.out.println("bankBranchName :" + rBra.get("bankBranchName"));
		System.out.println("engBranchName :" + rBra.get("engBranchName"));
		System.out.println("regionCode :" + regionCode);
		System.out.println("regionName :" + regionName);
		System.out.println("BankCode : "+ bankCode + " | "+ BankAssure.CIMB );
		
		branch[0] = branchCode;
		branch[1] = rBra.get("bankBranchName");
		branch[2] = rBra.get("engBranchName");
		branch[3] = regionCode;
		branch[4] = regionName;
		
		// Zone slots exist only in the seven-element array, which every non-BAY bank gets, so
		// indexes 5 and 6 cannot overflow here.
		if(bankCode.compareTo(BankAssure.CIMB) == 0){
			PreferbranchBean pbraBean = getPreferbranchByBranchCode(user, branchCode);
			
			if(pbraBean != null){
				PreferzoneBean pzoneBean = getPreferzoneByZoneCode(user, pbraBean.getZoneCode());
				
				if(pzoneBean != null){
					System.out.println("zoneCode :" + pbraBean.getZoneCode());
					System.out.println("zoneName :" + pzoneBean.getZoneName());
					System.out.println("________________________________>>>");
					branch[5] = pbraBean.getZoneCode();
					branch[6] = pzoneBean.getZoneName();
					return branch;
				}
			}
		}
		
		System.out.println("________________________________>>>" + branch.length);
		return branch;
	}
	
	public static Record getBranch(UserInfo user,String bankCode,String branchCode) throws Exception{
		System.out.println("________________________________________BankCode:" + bankCode + "|BranchCode:"+ branchCode);
	      DAOInterface bank = new BankbranchDAO(user);
	      Record rec = null;
	      PrimaryKey key0 = new PrimaryKey();
	      key0.addKey("bankCode", bankCode);
	      key0.addKey("bankBranchCode", branchCode);
	      // The lookup needs both bankCode and bankBranchCode as its primary key.
	      BankbranchBean chkdata = (BankbranchBean)bank.equal(key0);

	      if (chkdata != null)
	      {
	          rec = BankbranchRecord.getRecord(chkdata);
	      }
	      else
	      {
	          rec = BankbranchRecord.getRecord(BankbranchBean.newInstance());
	          SalesCo.initBlankRecord(rec);          
	      }
	      
	      return rec;
	}
	
	public static String getBranchName(UserInfo user,String bankCode,String branchCode) throws Exception{
		Record r = getBranch(user, bankCode, branchCode);
		
		return r.get("bankBranchName");
	}
	
	public static Record getBranchDistributor(UserInfo user,String bankCode,String branchCode) throws Exception{
		      Record rec = null;
		      UnderwritingData selectUnderwrit = new UnderwritingData();
		      System.out.println("DEBUG getBranchDistributor :"+bankCode+"|"+branchCode);
		      // For bank "14" and branch "0123" the key is "B140123V".
		      rec =  selectUnderwrit.distributorgetkey3(user,"B"+
		               new StringBuilder(String.valueOf(bankCode)).append(branchCode)
		                 .append("V").toString());
		      
		      if (rec != null)
		      {
		      System.out.println("DEBUG getBranchDistributor :"+rec.get("parentStrID"));
		          // A match is returned as a copy instead of the record distributorgetkey3
		          // returned.
		          return rec.copy();
		      }
		      
		      // A missing distributor yields a blank "distributor" record, so reads of parentStrID
		      // still work.
		      rec = selectUnderwrit.setinitBlankRecord("distributor");
		      System.out.println("DEBUG getBranchDistributor : init()");
		      return rec;
	}
	
	/**
	 * Builds the same "B…V" key as getBranchDistributor, with the SME code in place of the branch
	 * code.
	 */
	public static Record getSMEDistributor(UserInfo user,String bankCode,String smeCode) throws Exception{
	      Record rec =null;
	      UnderwritingData selectUnderwrit = new UnderwritingData();
	      rec =  selectUnderwrit.distributorgetkey3(user,"B"+
	               new StringBuilder(String.valueOf(bankCode)).append(smeCode)
	                 .append("V").toString());
	      
	      if (rec != null)
	      {
	          return rec.copy();
	      }
	      
	      rec = selectUnderwrit.setinitBlankRecord("distributor");
	      return rec;
	}
	
	public static String getRegionCode(UserInfo user,String bankCode,String branchCode) throws Exception{
		Record r = getRegionFromBranchCode(user, bankCode, branchCode);
		
		return  SalesCo.getRegionCode(bankCode, r.get("parentStrID"));
	}
	
	/**
	 * Returns the parent distributor of the branch's or SME's distributor, or a blank record if it
	 * is absent.
	 */
	public static Record getRegionFromBranchCode(UserInfo user,String bankFlag, String branchCode) throws Exception{
		Record rec = null;
		Record rDtb;
		UnderwritingData selectUnderwrit = new UnderwritingData();
		String bankCode = bankFlag;
		if(bankCode.length() == 1){
			bankCode = SalesCo.getBankCode(bankFlag);
		}
		System.out.println("getRegionFromBranchCode.bankCode=" + bankCode + " " + branchCode);
		// Unlike getBranchDetail, the SME check here does not depend on the bank.
		if(SalesCoForSearchAndBl.isSME(branchCode)){
			rDtb = SalesCoForSearchAndBl.getSMEDistributor(user,bankCode,branchCode);
		}else{
			rDtb = SalesCoForSearchAndBl.getBranchDistributor(user,bankCode,branchCode);
		}
		System.out.println("parentStrID=" + rDtb.get("parentStrID"));
		rec =  selectUnderwrit.distributorgetkey3(user,rDtb.get("parentStrID"));
		
	      if (rec == null)
	          rec = selectUnderwrit.setinitBlankRecord("distributor");   
		
		return rec;
	}
	
	public static boolean isSME(String branchCode){
		// "12345" is SME; "01234" and "1234" are not.
		if(branchCode.trim().length() == 5 && branchCode.charAt(0) != '0'){
			return true;
		}
		
		return false;
	}
	
	private static PreferbranchBean getPreferbranchByBranchCode(UserInfo user,String branchCode) throws Exception{
		PrimaryKey key = new PrimaryKey();
		key.addKey("branchCode",branchCode);
		// The caller treats a null result as no preferred-branch entry and leaves the zone slots
		// empty.
		return (PreferbranchBean) new PreferbranchDAO(user).equal(key);
	}
	
	private static PreferzoneBean getPreferzoneByZoneCode(UserInfo user,String zoneCode) throws Exception{
		PrimaryKey key = new PrimaryKey();
		key.addKey("zoneCode",zoneCode);
		return (PreferzoneBean) new PreferzoneDAO(user).equal(key);
	}
	
}
