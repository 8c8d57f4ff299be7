/*
 * Static lookup tables and helpers for partner billing and collection. They map partner names,
 * partner branch codes, billing codes, plan codes, card-number prefixes and remark codes to one
 * another. Most methods scan a String[][] whose first column is the key, and on a miss they return
 * either the input echoed back, an empty string or a labelled fallback. The only shared state is
 * the static arrays. getRoundAndShopAEON and searchAbsorbByCert fetch data from the remote
 * "blservice" through PublicRte and cast the returned value to a list.
 */
package utility.bpc.mortgage;

import java.util.ArrayList;
import java.util.Collections;

import layout.bean.collection.AbsorbBean;

import manit.M;
import manit.rte.Result;

import utility.rteutility.PublicRte;
import utility.underwrite.bankassurecomps.PartnerConfig;

public class UtilityMortgage {
	
	/**
	 * Partner names in a fixed order; getPartnerNameByCode reads indexes 0, 1 and 2 directly, so
	 * reordering changes which name each branch code maps to.
	 */
	private static String[] partner = {"KTC", "AEON", "AYCAP" };
	
  /**
   * Branch codes taken from PartnerConfig; getBillingGroup and getPartnerNameByCode compare only
   * against index 0 of this array, while checkPartner and getBankCodeFromPartner use every entry.
   */
  private static String[] ktcPartnerCode = {PartnerConfig.TLBRANCH_KTC_TMK, PartnerConfig.TLBRANCH_CENTRAL  };

  /**
   * Both entries count as AEON: getBillingCodeByPlanCode, getBillingGroup and getPartnerNameByCode
   * test indexes 0 and 1, and checkPartner falls back to this array for any partner that is not
   * KTC or AYCAP.
   */
  private static String[] aeonPartnerCode = {PartnerConfig.TLBRANCH_AEON_POS, PartnerConfig.TLBRANCH_AEON_TMK};

  private static String[] aycapPartnerCode = {PartnerConfig.TLBRANCH_AYCAP};

  //Billing Type configuration of KTC_BPC
  private static String[][] ktcBillingType =  {
	{"01", "1914", "Credit Card" },
	{"02", "1967", "P_Loan(รายเดือน)" }, 
	{"03", "1968", "P_Loan(รายปี)" },
	{"04", "2128", "Saveing 10/5"},
	{"05", "2142", "Credit Card(Central)"}
  };
                                          
  //Merchant Code configuration of KTC_BPC                                        
  private static String[][] ktcMerchantCode =  {
	{"01", "000001888801914"},
	{"02", "000001888801967"},
	{"03", "000001888801968"},
	{"04", "000001888802128"},
	{"05", "000001888802142"}
  };
  
  //Billing Type configuration of AEON_TMK and AEON_POS
  private static String[][] aeonBillingType =  {
	{"01", "MCE_GL", "MCE" },
	{"02", "MCE_BL", "MCE" }, 
	{"03", "MCE_WB", "MCE" },
	{"04", "Health Care", "POS" },
	{"05", "Aunjai Plan1", "POS" }, 
	{"06", "Aunjai Plan3", "POS" },
	{"07", "Smart Protection", "POS" },
	{"08", "Super protection", "CC" },
	{"09", "Happy care", "CC"},
	{"10", "Winback", "CC"},
	{"11", "Winback", "CC"},
	{"12", "BetterLife", "CC"},
	{"13", "BetterLife", "CC"},
	{"14", "Aunjai", "CC"},
	{"15", "Value Life", "CC"},
	{"16", "Good Life(รายปี)", "CC"},
	{"17", "Good Life(รายเดือน)", "CC"},
	{"18", "Health Care", "CC"},
	{"19", "Guy We cre", "CC"},
	{"20", "Lady We Care", "CC"},
	{"21", "PT12", "CC"},
	{"22", "PT13", "CC"},
	{"23", "PT14", "CC"},
	{"24", "PT15", "CC"},
	{"25", "PT21", "POS"},
	{"26", "PT24", "CC"}
  };

  /**
   * Rows are billing code, billing type and group label; getGroupName returns the third column and
   * getProductName the second for this partner.
   */
  private static String[][] aycapBillingType =  {
		{"01", "PPA_TCL_CCC", "PPI FIXED" },
		{"02", "LPA_TCL_CPL", "PPI FIXED" }, 
		{"03", "LPA_TCL_KPL", "PPI FIXED" },
		{"04", "SPA_TCL_2IN1", "PPI FIXED" },
		{"05", "SPA_TCL_3IN1", "PPI FIXED" },
		{"06", "SPA_TCL_PBC", "PPI FIXED" },
		{"07", "KPA_TCL_HP", "PPI FIXED" },
		{"08", "KPA_TCL_KCC", "PPI FIXED" },
		{"11", "LPA_TCL_QC", "PPI FIXED" },
		{"12", "KPA_TCL_HBC", "PPI FIXED" }
  };
  
  //AccountNo of each partner
  private static String[][] accNo =  {
	{"KTC", "0566020629", "1102.02-006.0003", M.stou("ธนาคารกรุงไทย สาขาอโศกดินแดง")},
	{"AEON", "0010111612", "1102.02-025.0001", M.stou("ธนาคารกรุงศรี สาขาเพลินจิต")},
	{"AYCAP", "0010111612", "1102.02-025.0001", M.stou("กรุงศรีอยุธยา / สำนักเพลินจิต")}
  };
  
  //ShopCode of AEON_TMK and AEON_POS
  private static String[][] aeonShopCode =  {
	{"71", "362306"}
  };
  
  //Plan Code For Billing Type group
  private static String[][] planCodeForBilling =  {
	{"07", "00016011", "00016012", "00016013", "00016014", "00016015", "00016016", "00016017"},
	{"08", "01016029", "01016030", "01016031", "01016032", "01016033" },
	{"09", "01016023", "01016024", "01016025", "01016026", "01016027", "01016028" },
	{"10", "BC01600400" },
	{"11", "BC01600401" },
	{"12", "BC01600200" },
	{"13", "BC01600201" },
	{"14", "01016001", "01016002", "01016003", "01016004" },
	{"15", "01016007" },
	{"16", "BC01600000" },
	{"17", "BC01600001" },
	{"18", "BC01600800" },
	{"19", "PT03" },
	{"20", "PT04" },
	{"21", "PT12" },
	{"22", "PT13" },
	{"23", "PT14" },
	{"24", "PT15" },
	{"25", "PT21" },
	{"26", "PT24" }
  };
  
  /**
   * A single row that is read by position: index 0 is compared with the partner argument, index 2
   * is returned as the billing type and index 4 as the account number.
   */
  private static String[] codeShadowLimit = {"774","KTC", "01", "1914", "0566020629"};
  
  /**
   * Each row is a card type name followed by six-digit card-number prefixes; getConfigCardType
   * compares the first six digits against columns 1 onward.
   */
  public static String[][] configCardType = { 
    {"VISA", "430445", "439137", "449933", "439134", "456723", "456724", "493112", "493113", "451347", "486546"},                               
    {"MASTER", "540604", "540605", "540716", "543420","523910" },
    {"JCB", "356342"}
  };

  public static String[] cardTypeConsumer = { "VISA", "MASTER", "JCB", "อื่นๆ" };
  
  /**
   * Remark code to message text, converted with M.stou once when the class loads and looked up by
   * getDescRemark.
   */
  public static String[][] descRemarkCode = { 
		    {"01",M.stou("เลขที่บัตรเครดิตไม่ถูกต้อง")},
		    {"02",M.stou("ไม่พบข้อมูลหลักกรมธรรม์") },
		    {"03",M.stou("ชื่อผู้เอาประกันไม่สัมพันธ์กัน") },
		    {"04",M.stou("หมายเลขโทรศัพท์ไม่ถูกต้อง") },
		    {"05",M.stou("เบี้ยประกันไม่ถูกต้อง") }
		  };
  
  public static String[] authorCredit = {"9003851","9006095","9900290","9900125","9006174","9006347"};
  
  /**
   * Pairs that getMappingPlanCode searches first by the left column and then by the right column.
   */
  public static String[][] mappingPlanCode = {
								    {"9007", "PT07"},
								    {"9008", "PT08"},
								    {"9005", "PT05"},
								    {"9006", "PT06"},
								    {"9009", "PT09"},
								    {"9010", "PT10"},
								    {"9011", "PT11"},
								    {"9012", "PT12"},
								    {"9013", "PT13"},
								    {"9014", "PT14"},
								    {"9015", "PT15"},
								    {"9016", "PT16"},
								    {"9017", "PT17"},
								    {"9018", "PT18"}
  
  };
	  
  /**
   * Mixes both plan code forms from mappingPlanCode; checkFamilyGroupByPlan needs an exact match,
   * and getPlanCodeOfFamilyGroup returns this array itself.
   */
  public static String[] familyGroupPlan = {"9008","9011","PT08","PT11"}; 
							    
  /**
   * Row layout: billing code, a second value returned with it, then plan codes from index 2 on;
   * row "11" has an empty second value, so a match there yields {"11", ""}.
   */
  public static String[][] newBillingAYCAP =  {
							    {"01", "4480526", "119902", "525667","525668"},
							    {"02", "0000201", "127750" },
							    {"03", "0000101", "127852" },
							    {"04", "0090301", "000000","478445", "115504" },
							    {"05", "0090301", "478446", "478447","478448" },
							    {"06", "0060401", "113305", "118802","478449" },
							    {"07", "0009027", "494351" },
							    {"08", "0009229", "454186", "455293","455296","540430","542380","455205"},
							    {"11", "", "128840" },
							    {"12", "0009229", "499959" }						    
  }; 
  
  /**
   * Builds display strings "code-type(group)"; for example, AEON row "01" gives "01-MCE_GL(MCE)".
   * An unknown partner keeps the empty array and returns an empty list.
   */
  public static ArrayList<String> getAllPartnerForm(String partner){
	  ArrayList<String> rs = new ArrayList<String>();
	  String[][] partnerType = new String[][]{};
	  if(partner.equals("KTC")){
		  partnerType = ktcBillingType;
	  }else if(partner.equals("AEON")){
		  partnerType = aeonBillingType;
	  }else if(partner.equals("AYCAP")){
		  partnerType = aycapBillingType;
	  }
	  
	  for(int inx=0; inx<partnerType.length; inx++){
		  rs.add(partnerType[inx][0]+"-"+partnerType[inx][1]+"("+partnerType[inx][2]+")");
	  }
	  
	  return rs;
  }
  
  /**
   * Copies the names into a new list, so callers can change the list without touching the static
   * array.
   */
  public static ArrayList<String> getAllPartner(){
	  ArrayList<String> rs = new ArrayList<String>();
	  
	  for(int inx=0; inx<partner.length; inx++){
		  rs.add(partner[inx]);
	  }
	  
	  return rs;
  }
  
  /**
   * An unknown partner name matches no branch and yields an empty list.
   */
  public static ArrayList<String> getBankCodeFromPartner(String partner){
	  String[] partnerCode  = partner.equals("KTC") ? ktcPartnerCode 
			  			    : partner.equals("AEON") ? aeonPartnerCode 
			  			    : partner.equals("AYCAP") ? aycapPartnerCode : new String[]{};
			
	  ArrayList<String> rs = new ArrayList<String>();
	  
	  for(int inx=0; inx<partnerCode.length; inx++){
		  rs.add(partnerCode[inx]);
	  }
	  
	  return rs;
  }
  
  public static String getBillingType(String partner, String billingCode) {
	    // The default "partner:code" text, such as "KTC:99", is what callers get when no row
	    // matches.
	    String rs = "";
	    String[][] code;
	    
	    ////////////// detect rs to response ///////////
	    rs = partner + ":" + billingCode;
	    ////////////////////////////////////////////////
	    
	    code = partner.equals("KTC") ? ktcBillingType : partner.equals("AEON") ? aeonBillingType : aycapBillingType; 
	    
	    for (int inx = 0; inx < code.length; inx++) {
	      if (billingCode.equals(code[inx][0])) {
	        rs = code[inx][1];
	      }
	    }
	    return rs;
  }

  /**
   * Maps a KTC billing code to its merchant code, such as "02" to "000001888801967"; on a miss the
   * billing code itself is returned.
   */
  public static String getKTCMerchantCode(String billingCode) {
	    
	    String rs = billingCode;
	    String[][] code;
	    
	    code = ktcMerchantCode; 
	    
	    for (int inx = 0; inx < code.length; inx++) {
	      if (billingCode.equals(code[inx][0])) {
	        rs = code[inx][1];
	      }
	    }
	    return rs;
}

  /**
   * Reverse lookup on the type column. The loop does not stop at the first hit, so for duplicated
   * AEON types the last row wins: "Winback" returns "11" and "Health Care" returns "18".
   */
  public static String getBillingCode(String partner, String billingType) {
    String rs = "";
    String[][] code;
    
    ////////////// detect rs to response ///////////
    rs = partner + ":" + billingType;
    ////////////////////////////////////////////////
    
    code = partner.equals("KTC") ? ktcBillingType : partner.equals("AEON") ? aeonBillingType : aycapBillingType; 
    
    for (int inx = 0; inx < code.length; inx++) {
      if (billingType.equals(code[inx][1])) {
        rs = code[inx][0];
      }
    }
    return rs;
  }
  
  /**
   * For KTC this returns the second column ("01" gives "1914"); for the others it returns the
   * third column (AEON "08" gives "CC"). On a miss it returns the "partner:code" text.
   */
  public static String getGroupName(String partner, String billingCode) {
	    String rs = "";
	    String[][] code;
	    
	    ////////////// detect rs to response ///////////
	    rs = partner + ":" + billingCode;
	    ////////////////////////////////////////////////
	    
	    code = partner.equals("KTC") ? ktcBillingType : partner.equals("AEON") ? aeonBillingType : aycapBillingType; 
	    
	    for (int inx = 0; inx < code.length; inx++) {
	      if (partner.equals("KTC")) {
	    	if (billingCode.equals(code[inx][0])) {
	          rs = code[inx][1];
	        }
	      } else {
	    	if (billingCode.equals(code[inx][0])) {
	          rs = code[inx][2];
	        }
	      }
	    }
	    return rs;
  }

  /**
   * The columns are the reverse of getGroupName: for KTC, "01" gives "Credit Card", and for AYCAP,
   * "07" gives "KPA_TCL_HP".
   */
  public static String getProductName(String partner, String billingCode) { 
	    String rs = "";
	    String[][] code;
	    
	    ////////////// detect rs to response ///////////
	    rs = partner + ":" + billingCode;
	    ////////////////////////////////////////////////
	    
	    code = partner.equals("KTC") ? ktcBillingType : partner.equals("AEON") ? aeonBillingType : aycapBillingType; 
	    
	    for (int inx = 0; inx < code.length; inx++) {
  	      if (partner.equals("KTC")) {
  	    	if (billingCode.equals(code[inx][0])) {
  	          rs = code[inx][2];
  	        }
  	      } else {
  	    	if (billingCode.equals(code[inx][0])) {
  	          rs = code[inx][1];
  	        }
  	      }  		
	    }
	    return rs;
  }
  
  /**
   * Only "07" maps to "PIL"; the other listed AYCAP codes give "PIM", and any unlisted code gives
   * three spaces. A null code makes the switch throw NullPointerException.
   */
  public static String getProductCodeAYCAP(String billingCode) {
	  String rs = "";
	  String productCode = "";
	  
	  switch(billingCode){
	  	case "01": productCode = "PIM"; break;
	  	case "02": productCode = "PIM"; break;
	  	case "03": productCode = "PIM"; break;
	  	case "04": productCode = "PIM"; break;
	  	case "05": productCode = "PIM"; break;
	  	case "06": productCode = "PIM"; break;
	  	case "07": productCode = "PIL"; break;
	  	case "08": productCode = "PIM"; break;
	  	case "11": productCode = "PIM"; break;
	  	case "12": productCode = "PIM"; break;
	  	default:   productCode = "   "; break;
	  
	  }
	  
	  return productCode;
  }
  
  /**
   * Returns billing codes in table order; for AYCAP, rows coded "09" or "10" are left out.
   */
  public static ArrayList<String> getAllBillingType(String partner){
	  ArrayList<String> rs = new ArrayList<String>();
	  String[][] code;
	  
	  code = partner.equals("KTC") ? ktcBillingType : partner.equals("AEON") ? aeonBillingType : aycapBillingType; 
	    
	    for (int inx = 0; inx < code.length; inx++) {
	    	if( partner.equals("AYCAP") ){
	    		if( code[inx][0].equals("09") || code[inx][0].equals("10")){
	    			continue;
	    		}
	    	}
	    	rs.add(code[inx][0]);
	    }
	    return rs;
	  
  }  
  
  /**
   * Returns the first account column for a matching partner name, such as "KTC" giving
   * "0566020629"; an unknown name is returned unchanged.
   */
  public static String getAccountNo(String partner) {
    for (int inx = 0; inx < accNo.length; inx++) {
      if (partner.equals(accNo[inx][0])) {
        return accNo[inx][1];
      }
    }
    return partner;
  }

  /**
   * The trimmed length must be exactly 4, or an exception with a fixed message is thrown. After
   * that, "0101" gives "N", any other code starting "01" (such as "0112") gives "F", and
   * everything else (such as "0212") gives "R".
   */
  public static String getPayStatus(String remitStatus) throws Exception {
 
    if(remitStatus.trim().length()!=4) {
    	throw new Exception(M.stou("ไม่ใช่กรมธรรม์รายงวด"));
  	} else if(remitStatus.equals("0101")){
      return "N";  
    } else if(remitStatus.substring(0, 2).equals("01")){
      return "F";          
    } else {
      return "R";
    }
  }
  
  /**
   * Only "71" is configured, giving "362306"; any other value is echoed back.
   */
  public static String getAeonShopCode(String certNo) {
	  
	  String rs = certNo;
	    for (int inx = 0; inx < aeonShopCode.length; inx++) {
		      if (certNo.equals(aeonShopCode[inx][0])) {
		        return aeonShopCode[inx][1];
		      }
	    }
	    
	    return rs;
  }
  
  public static boolean checkPartner(String partner, String partnerCode) {
	  // A partner that is neither "KTC" nor "AYCAP" is checked against the AEON branch codes, so
	  // an unknown name never gets an empty list.
	  String[] code = partner.equals("KTC") ? ktcPartnerCode : partner.equals("AYCAP") ? aycapPartnerCode : aeonPartnerCode;
	  
	  for (int inx = 0; inx < code.length; inx++) { 
	      if (partnerCode.equals(code[inx])) {
	        return true;
	      }
	    }
	    return false;
  }
  
  /**
   * Accepts only the two AEON branch codes and throws for any other. It scans plan codes from
   * column 1 on and returns the first row's code, so "PT21" gives "25". An unmatched plan code is
   * returned unchanged.
   */
  public static String getBillingCodeByPlanCode(String partnerCode, String planCode) throws Exception{
	  String billingCode = planCode;
	   
	  if (!(partnerCode.equals(aeonPartnerCode[0]) || partnerCode.equals(aeonPartnerCode[1]))) {
		  throw new Exception("partner code ไม่ใช่ AEON : " + partnerCode); 
      }	   
	  
	  for (int inx = 0; inx < planCodeForBilling.length; inx++) {
		for(int jnx=1; jnx<planCodeForBilling[inx].length; jnx++){
		  if ( planCode.equals(planCodeForBilling[inx][jnx]) ) {
			  billingCode = planCodeForBilling[inx][0];
			
			  return billingCode;
		  }
		}
	  }
	   
	   return billingCode;
	  
  }
  
  public static boolean isFullYearOfPayPeriod(String date, String payPeriod){
	  // Takes everything after the first two characters, so "2412" gives "12"; a payPeriod shorter
	  // than 2 characters throws StringIndexOutOfBoundsException.
	  String endPeriod = payPeriod.substring(2);
	  boolean isFullYear = false;
	  
	  // Maps the first digit of date to the required period ending: '0' needs "12", '1' needs
	  // "01", '2' needs "02" and '4' needs "04". Any other first character, including '3', gives
	  // false, and an empty date throws.
	  switch(date.charAt(0)){
	  	case '0': 
	  		if( endPeriod.equals("12") ){
	  			isFullYear = true;
	  		}else{
	  			isFullYear = false;
	  		}
	  	break;
	  	case '1': 
	  		if( endPeriod.equals("01") ){
	  			isFullYear = true;
	  		}else{
	  			isFullYear = false;
	  		}
	  	break;
	  	case '2': 
	  		if( endPeriod.equals("02") ){
	  			isFullYear = true;
	  		}else{
	  			isFullYear = false;
	  		}
	  	break;
	  	case '4': 
	  		if( endPeriod.equals("04") ){
	  			isFullYear = true;
	  		}else{
	  			isFullYear = false;
	  		}
	  	break;
	  	default: isFullYear = false;
	  }
	  
	  return isFullYear;
  }
  
  /**
   * Here the partner argument is a branch code, not a name. The AYCAP branch gives "MCE" for
   * "01"–"03", "POS" for "04"–"06" and "CC" for everything else. A KTC code other than "01", "02"
   * or "03", or an AEON code outside the tested ranges, leaves the result empty.
   */
  public static String getBillingGroup(String partner, String billingCode) throws Exception{
	  String billingGroup = "";
	  if( partner.equals(ktcPartnerCode[0]) ){
		 if( billingCode.equals("01") ){
			 billingGroup = "CC";
	     }else if( billingCode.equals("02") || billingCode.equals("03") ){
		 	 billingGroup = "P-Loan";
		 }
	  }else if( partner.equals(aycapPartnerCode[0]) ){
		 if( (billingCode.equals("01") || billingCode.equals("02") || billingCode.equals("03")) ){
			 billingGroup = "MCE";
	     }else if( (billingCode.equals("04") || billingCode.equals("05") || billingCode.equals("06") || billingCode.equals("06") )){
		 	 billingGroup = "POS";
		 }else{
			 billingGroup = "CC";
		 }
	  }else if( partner.equals(aeonPartnerCode[0]) || partner.equals(aeonPartnerCode[1])){ 
	    	 // The AEON range check relies on M.cmps ordering "01" to "08" inclusive as "PPI
	    	 // FIXED"; only "09" and "10" become "PPI%".
	    	 if(M.cmps(billingCode, "01") >=0 && M.cmps(billingCode, "08") <=0 ){
	    		 billingGroup = "PPI FIXED";
	    	 }else if( billingCode.equals("09") || billingCode.equals("10")){
	    		 billingGroup = "PPI%";
	    	 }
	  }
	  
	  return billingGroup;
  }
  
  /**
   * Despite its name, billingGroup holds the partner name. Only index 0 of the KTC codes is
   * tested, so the second KTC branch code, like any unmatched code, is returned as given.
   */
  public static String getPartnerNameByCode(String partnerCode){
	  String billingGroup = "";
	  if( partnerCode.equals(ktcPartnerCode[0]) ){
		  billingGroup = partner[0];
      }else if( partnerCode.equals(aeonPartnerCode[0]) || partnerCode.equals(aeonPartnerCode[1]) ){
    	  billingGroup = partner[1];
      }else if( partnerCode.equals(aycapPartnerCode[0]) ){
    	  billingGroup = partner[2]; 		
      }else{
    	  billingGroup = partnerCode;
      }
	   
	   return billingGroup;
  }
  
  public static String getShadowLimitAccountNo(String partner){
      
      // Only the value "774" matches; any other partner gets an empty string.
      if(codeShadowLimit[0].equals(partner)) {
          return codeShadowLimit[4];
      } 
      return "";
  }
  
  public static String getShadowLimitBillingType(String partner){
      
      if(codeShadowLimit[0].equals(partner)) {
          return codeShadowLimit[2];
      } 
      return "";
  }
  
  public static ArrayList<String[]> getRoundAndShopAEON(String certNo) throws Exception{
	  // Asks the remote billing service, with arguments "AR" and the certificate number, for rows
	  // whose index 0 is the round number that getAllRoundNo reads.
	  Result rs = PublicRte.getResult("blservice", "rte.bl.billingcollection.billing.mortgage.RteServiceForBilling", new String[]{"AR", certNo});
      
      //throw RTE Exception
      if (rs.status() != 0) 
        throw new Exception((Exception)rs.value());
	    
      return (ArrayList<String[]>)rs.value();
  }
  
  public static ArrayList<String> getAllRoundNo(String certNo) throws Exception{
	  ArrayList<String> roundNo = new ArrayList<String>();
	  ArrayList<String[]> roundAndShop = getRoundAndShopAEON(certNo);
	  
	  for(String[] item : roundAndShop){
		  roundNo.add(item[0]);
	  }
	  
	  // Sorts as strings, so "10" comes before "9".
	  Collections.sort(roundNo);
	  return roundNo;
  }
  
  public static String getConfigCardType(String cardNo) throws Exception{
	  
	  // Uses the first six digits of the card number. A number shorter than six characters becomes
	  // "000000", which matches no prefix and falls through to the default label, while
	  // "430445..." gives "VISA".
	  String autoCardType = cardNo.length() < 6 ? "000000" : cardNo.substring(0,6);
	  
	  for (int in =0; in<configCardType.length;in++) {
	    for( int inx =1; inx< configCardType[in].length;inx++) {
	    	if (autoCardType.equals(configCardType[in][inx])){
				return configCardType[in][0];
	    	}
	    }
	  }
	  return M.stou("อื่นๆ");
  }
  
  public static String getDescRemark(String code) throws Exception{
	  
	  // Exact code match; an unknown code returns an empty string rather than throwing.
	  for (int inx =0; inx<descRemarkCode.length;inx++) {
		   if(descRemarkCode[inx][0].equals(code)){
			   return descRemarkCode[inx][1];
		   }	    
	  }
	  return "";
  }
  
  // Maps in either direction between the two plan code forms
  public static String getMappingPlanCode(String tflcod) throws Exception{
	  
	  // The left column is searched first, so "9012" gives "PT12"; only if that fails is the right
	  // column searched, so "PT12" gives "9012". An unknown code gives an empty string.
	  for (int inx =0; inx<mappingPlanCode.length;inx++) {
		   if( mappingPlanCode[inx][0].equals(tflcod) ){
			   return mappingPlanCode[inx][1];
		   }	    
	  }
	  
	  for (int inx =0; inx<mappingPlanCode.length;inx++) {
		   if( mappingPlanCode[inx][1].equals(tflcod) ){
			   return mappingPlanCode[inx][0];
		   }	    
	  }
	  
	  return "";
  }

  public static boolean checkFamilyGroupByPlan(String tflcod){
	  // The flag is never changed, so a miss always returns false.
	  boolean chkByPlan = false;
	  
	  for (int inx =0; inx<familyGroupPlan.length;inx++) {
		   if( familyGroupPlan[inx].equals(tflcod) ){
			   return true;
		   }	    
	  }
	  
	  return chkByPlan;
  }
  
  public static String[] getPlanCodeOfFamilyGroup(){
	  
	  return familyGroupPlan;
  }
  
  public static ArrayList<AbsorbBean> searchAbsorbByCert(String pocPolicy, String certNo) throws Exception {
      // Prints a trace line to standard output on each call.
      System.out.println("UtilityMortgage.searchAbsorbByCert()");
      // Passes mode 1, the policy and the certificate number to the remote absorb search; a
      // non-zero status throws with the returned value in the message.
      Result rte = PublicRte.getResult("blservice", "rte.bl.billingcollection.collection.consumerfinance.RteSearchAbsorbService", new Object[]{1, pocPolicy, certNo});
      if (rte.status() != 0) {
          throw new Exception("UtilityMortgage.searchAbsorbByCert Error :: " + rte.value());
      } else {
          return (ArrayList<AbsorbBean>) rte.value();
      }      
  }
  
  /**
   * Trims the plan code and compares it with columns 2 onward of each row, stopping at the first
   * match. For example, "478446" gives {"05", "0090301"}, and a miss gives {"", ""}.
   */
  public static String[] getNewBillingTypeAycap(String pocPlanCode){
	    
	  for (int inx =0; inx<newBillingAYCAP.length;inx++) {
		  for( int jnx=2; jnx<newBillingAYCAP[inx].length; jnx++ ){
			   if( pocPlanCode.trim().equals( newBillingAYCAP[inx][jnx] ) ){
				   return new String[]{newBillingAYCAP[inx][0],newBillingAYCAP[inx][1]};
			   }	 
		  }
	  }
	  
	  return new String[]{"",""}; 
  }
}
