/*
 * Static helpers for the direct-marketing underwriting and renewal screens. They hold plan-code
 * tables, compute sums, rider sums and premiums, and wrap remote rule calls that fetch master
 * records, names, addresses, premium schedules, loans and deliveries. Membership in the tax, PA
 * and individual lists chooses the calculation path in getSum, getPremium and getDetailRider, and
 * those methods call getRiderSum together with the TLPlan and RiderPlan objects from PlanSpec and
 * RiderSpec. Most remote work goes through PublicRte.getResult, often wrapped for
 * rte.ForwardRequest, and a nonzero status usually yields a zero-filled default, null, an empty
 * container or an exception. Several methods keep their reply in the shared static result field,
 * and the remote flag is pushed into PublicRte before some lookups.
 */
package utility.underwrite;

import insure.Insure;
import insure.PlanSpec;
import insure.PlanType;
import insure.RiderPlan;
import insure.RiderSpec;
import insure.TLPlan;

import inventory.mail.MainFnc;

import java.awt.print.PrinterJob;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.util.Vector;

import layout.master.Raddress;
import layout.master.Rguardian;
import layout.master.Rindmast;
import layout.master.Rordmast;
import layout.underwrite.Rdmmaster;
import layout.underwrite.Rdmsalename;

import manit.M;
import manit.MP;
import manit.Mdialog;
import manit.Mframe;
import manit.Msg;
import manit.Record;
import manit.rte.Result;

import utility.address.AddressFnc;
import utility.database.CharacterSet;
import utility.database.SecuredConnect;
import utility.prename.Prename;
import utility.rteutility.PublicRte;
import utility.support.BankInfo;
import utility.support.CClass;
import utility.support.CText;
import utility.support.DateInfo;

public class DMUtility{
	/**
	 * Shared reply holder that several lookups reuse; each call replaces the previous reply, so it
	 * is only meaningful right after the call that set it. getLicenseSale, getMasterByPolicy and
	 * most later lookups declare a local Result instead.
	 */
	private static Result result;
	/**
	 * Payment channel codes for online collection: three-digit bank codes mixed with the non-bank
	 * channel codes listed in NON_BANK_CHANNEL. getBankOnline returns this same array object, so a
	 * caller that writes into it changes it for everyone.
	 */
	public static final String [] BANK_ONLINE ={"000","002","006","011","014","025","POS","BIG"};
	public static final String [] BANK_EDC ={"025"};
	public static final String [] BANK_CREDIT ={"002","011","025"};
	/**
	 * Bill-payment codes; unlike BANK_ONLINE this list also contains bank code 004.
	 */
	public static final String [] BANK_BILL ={"000","002","004","006","011","014","025","POS","BIG"};
	public static final String [] BANK_DEBIT ={"002","004","006","011","014","025"};
	/**
	 * Code and display-name pairs for channels that BankInfo does not know; getBankName searches
	 * it with exact String equality before trying the card-issuer table.
	 */
	public static final String [][] NON_BANK_CHANNEL ={
						   {"000",M.stou("Counter Service")},
						   {"POS",M.stou("Counter ไปรษณีย์")}, 
						   {"BIG",M.stou("Counter BIG C")}
				            };	
	
	/**
	 * Every direct-marketing plan code. Most entries are space-padded to four characters but some
	 * are not, so membership tests should compare trimmed values as dmTaxPlan and dmPAPlan do.
	 */
	public static String [] DMPlan ={
					"DA  ","DB  ","DC  ","DC2 ","DC3 ","DC4 ","DC5 "
					,"DD  ","DE  ","DE2 ","DE3 ","DE4 ","DF  ","DG  ","DG2 ","DG3 ","DG4 "
					,"DG5 ","DG6 ","DG6A","DG6B"
					,"DG7 ","DH  ","DJ  ","DK  ","DK1 ","DL  ","DL1 "
					,"DN  ","DN2 ","DP  ","DP2 ","DP3 ","DP4 ","DP5","DP6","DP4T","DP6T"
					,"DP4G","DP7","DQ  ","DQ2 ","DP4N","DP8 "
					,"DS  ","DS2 ","DS3 ","DS4 ","DG3C","DG4C"
					,"DG5C","DG6C","DG7C"
					,"DT  ",
					"DU1 ","DU2 ","DU3 ","DU4 ","DU5 "
					,"DU5A"
					,"DZ  "
				};
	/**
	 * Codes for which dmTaxPlan returns true; getPremium and getDetailRider send these through the
	 * TLPlan premium-plus-riders path, except that getPremium gives DA, DD and DL a mode-based
	 * rate instead.
	 */
	public static String [] taxPlan = {
		"DA  ","DD  ","DG  ","DH  ","DJ  ","DK  ","DK1 "
		,"DL  ","DL1 ","DP  ","DP2 ","DP3 "
		,"DP4 ","DP5 "
		,"DP6 ","DP4T","DP6T","DP4G","DP7 ","DQ  "
		,"DP4N","DP8 ","DQ2 ","DG2 ","DG3 "
		,"DG4 ","DG5 ","DG6 ","DG6A","DG6B","DG7 "
		,"DG3C","DG4C","DG5C","DG6C","DG7C"
		,"DS  ","DS2 ","DS3 ","DS4 ","DT  "
		,"DU1 ","DU2 ","DU3 ","DU4 ","DU5 ","DU5A"
		,"DZ  "
	};
	/**
	 * Codes for which dmPAPlan returns true; their premium is the sum of the rider records that
	 * TLPlan.riderType builds.
	 */
	public static String [] paPlan = {
		"DB  ","DC  ","DE  ","DE2 ","DE3 ","DE4 ","DF  "
		,"DC2 ","DC3 ","DC4 ","DC5 "
	};
	/**
	 * Codes for dmIndPlan, which compares only two characters, so any code starting DN matches
	 * either entry.
	 */
	public static String [] indPlan = {
		"DN  ","DN2 "
	};
	public static String [] ecomPlan = {
		"DP8 "
	};
	/**
	 * Bank display name to ledger account pairs; getAccCode returns the same account codes keyed
	 * by bank code instead of by name.
	 */
	public static String [][] accode =	{								
		{M.stou("ทหารไทย"),"1102.02-011.0007"},
		{M.stou("กรุงเทพ"),"1102.02-002.0004"},
		{M.stou("กรุงเทพ (เคาเตอร์เซอร์วิส)"),"1102.02-002.0004"},
		{M.stou("กรุงไทย"),"1102.02-006.0004"},
		{M.stou("กรุงศรีอยุธยา"),"1102.02.025.0004"},
		{M.stou("กสิกรไทย"),"1102.02-004.0005"},
		{M.stou("ไทยพาณิชย์"),"1102.02-014.0004"},
		{M.stou("กรุงไทย (BIG C)"),"1102.02-006.0004"},
		{M.stou("กรุงไทย (ไปรษณีย์ไทย)"),"1102.02-006.0004"}
		
	};
  /**
   * Card issuers outside BankInfo: column 0 is the code that getBankName and getBankDetail match
   * on three characters, column 1 the display name, columns 2 and 3 further fields that
   * getBankDetail returns as part of the whole row.
   */
  public static String [][] nonBank =	{								
	{"201",M.stou("บัตรเครดิตเทสโก้โลตัส"),"0000","LOTUS"},
	{"202",M.stou("บัตรเครดิต AEON"),"0000","BBL"},
	{"203",M.stou("บัตรเครดิตเซ็นทรัล"),"0000","CENTRAL"},
	{"204",M.stou("บัตรเครดิตแอร์เอเชีย"),"0000","AIRASIA"},
	{"205",M.stou("บัตรเครดิตโรบินสัน"),"0000","ROBIN"},
	{"206",M.stou("บัตรเครดิตโฮมโปร"),"0000","HOMEPRO"},
	{"207",M.stou("บัตรเครดิตบิ๊กซี"),"0000","BICC"},
	{"208",M.stou("บัตรเครดิตเจซีบี"),"0000","JCB"},
	
 };
	/**
	 * Option lists for the race, nationality and religion pickers; each label passes through
	 * M.stou when the class loads.
	 */
	public static String [] race ={M.stou("ไทย")
						   ,M.stou("จีน")
						   ,M.stou("ฮ่องกง")
						   ,M.stou("มาเลเซีย")
						   ,M.stou("ลาว")
						   ,M.stou("พม่า")
						   ,M.stou("กัมพูชา")
						   ,M.stou("ญี่ปุ่น")
						   ,M.stou("ไต้หวัน")
						   ,M.stou("อเมริกัน")
						   ,M.stou("อินเดีย")
						   ,M.stou("อื่นๆ")
				   };			   
	public static String [] nationality ={M.stou("ไทย")
										};			   
	public static String [] religion ={M.stou("พุทธ")
						   ,M.stou("คริสต์")
						   ,M.stou("อิสลาม")
						   ,M.stou("ซิกข์")
						   ,M.stou("อื่นๆ")
				   };			   
  /**
   * Delivery type codes 01 to 28 with their descriptions; getDeliverName uses exact equality, so
   * callers must pass the two-digit zero-padded form such as 07, not 7.
   */
  public static String [][] renewPostType ={
      {"01",""+M.stou("จัดส่งกระเป๋าเดินทาง ZIP ZAP")},
      {"02",""+M.stou("จัดส่งเอกสารคำร้องขอคืนสภาพกรมธรรม์ ปช.50")},
      {"03",""+M.stou("จัดส่งบัตรชมภาพยนตร์ SF")},
      {"04",""+M.stou("จัดส่งเอกสารต่ออายุกรมธรรม์ PA")},
      {"05",""+M.stou("จัดส่งของรางวัลขอบคุณต่อสัญญากรมธรรม์ PA")},
      {"06",""+M.stou("จัดส่งใบเสร็จรับเงินเบี้ยประกัน")},
      {"07",""+M.stou("จัดส่งเอกสารชำระเบี้ยหักบัญชีเงินฝากธนาคารกรุงไทย")},
      {"08",""+M.stou("จัดส่งเอกสารชำระเบี้ยหักบัญชีเงินฝากธนาคารไทยพาณิชย์")},
      {"09",""+M.stou("จัดส่งเอกสารยกเลิก (มูลค่าใช้เงินสำเร็จ) กรมธรรม์")},
      {"10",""+M.stou("จัดส่งเอกสารเปลี่ยนแปลงชื่อ - นามสกุลผู้เอาประกัน")},
      {"11",""+M.stou("จัดส่งเอกสารเปลี่ยนแปลงชื่อ - นามสกุลผู้รับประโยชน์")},
      {"12",""+M.stou("จัดส่งเอกสารเปลี่ยนแปลงเงื่อนไขการชำระเบี้ยประกัน")},
      {"13",""+M.stou("จัดส่งเอกสารยกเลิก (ขยายเวลา) กรมธรรม์")},
      {"14",""+M.stou("จัดส่งเอกสารยกเลิก (เวนคืน) กรมธรรม์")},
      {"15",""+M.stou("จัดส่งเอกสารเบิกค่ารักษาพยาบาล (อุบัติเหตุ)")},
      {"16",""+M.stou("จัดส่งเอกสารเพิ่มเติมผู้รับประโยชน์")},
      {"17",""+M.stou("จัดส่งเอกสารเปลี่ยนแปลงวันเริ่มสัญญา")},
      {"18",""+M.stou("จัดส่งเอกสารเคลมสินไหมมรณกรรม")},
      {"19",""+M.stou("จัดส่งเอกสาร Bill Payment")},
      {"20",""+M.stou("จัดส่งเอกสารแจ้งเตือนชำระเบี้ยประกัน")},
      {"21",""+M.stou("จัดส่งเอกสารแจ้งความจำนงโอนเงินคืนตามเงื่อนไขกรมธรรม์")},
      {"22",""+M.stou("จัดส่งเอกสารรับรองการลดหย่อนภาษี")},
      {"23",""+M.stou("จัดส่งของรางวัล กระตุ้นการชำระเบี้ยที่สาขา")},
      {"24",""+M.stou("จัดส่งการ์ดอวยพรวันคล้ายวันเกิด")},
      {"25",""+M.stou("จัดส่งเอกสารชำระเบี้ยหักบัญชีเงินฝากธนาคารทหารไทย")},
      {"26",""+M.stou("จัดส่งกระเป๋า Happy Bag")},
      {"27",""+M.stou("จัดส่งเอกสารชำระเบี้ยหักบัญชีเงินฝากธนาคารกรุงศรีอยุธยา")},
      {"28",""+M.stou("จัดส่งเอกสารชำระเบี้ยหักบัญชีเงินฝากธนาคารกสิกรไทย")}
  
  };
  
  /**
   * Return-of-mail reasons 01 to 07; getReturnLetterDetail resolves these and handles code 00
   * separately as free text supplied by the caller.
   */
  public static String [][] returnPost ={
    {"01",""+M.stou("จ่าหน้าไม่ชัดเจน")},
    {"02",""+M.stou("ไม่มีเลขที่บ้านตามจ่าหน้า")},
    {"03",""+M.stou("ไม่ยอมรับ")},
    {"04",""+M.stou("ไม่มีผู้รับตามจ่าหน้า")},
    {"05",""+M.stou("ไม่มารับภายในกำหนด")},
    {"06",""+M.stou("เลิกกิจการ")},
    {"07",""+M.stou("ย้ายไม่ทราบที่อยู่ใหม่")}
  };
  
	/**
	 * Passed to PublicRte.setRemote by getMasterName, getNameForPost and getDMPAPayPeriod before
	 * they call out; the other lookups do not touch the setting.
	 */
	public static boolean remote =false;

	/**
	 * Resolves a display name in three steps: BankInfo first, then, only when that name is blank
	 * after trimming, the non-bank channel table by exact code, then the card-issuer table. If
	 * every step misses, the blank BankInfo value is returned. Example: for 203, BankInfo gives
	 * blank, NON_BANK_CHANNEL has no 203, and the nonBank row 203 supplies the name.
	 */
	public static String getBankName(String code){	
		String bankName =BankInfo.getBankName(code);
		if(bankName.trim().length()==0){
			for(int i=0;i<NON_BANK_CHANNEL.length;i++){
				if(NON_BANK_CHANNEL[i][0].equals(code))
					return NON_BANK_CHANNEL[i][1];
			}
			for(int i=0;i<nonBank.length;i++){
				// Uses M.match over three characters, unlike the exact equals used for the channel
				// table above.
				if(M.match(3,nonBank[i][0],0,code,0))
					return nonBank[i][1];
			}
			return bankName;
		}
		else return bankName;
	}
	/**
	 * Returns the BankInfo detail when it is not null, otherwise the complete nonBank row whose
	 * code matches, otherwise null; BankInfo.getBankDetail is called again to produce the returned
	 * value.
	 */
	public static String[] getBankDetail(String code){	
		if(BankInfo.getBankDetail(code)==null){
			for(int i=0;i<nonBank.length;i++){
				if(M.match(3,nonBank[i][0],0,code,0))
					return nonBank[i];
			}
			return null;
		}
		else 	return BankInfo.getBankDetail(code);
	}
	/**
	 * Trims both sides before comparing, so padded and unpadded codes both match; a null code
	 * throws.
	 */
	public static boolean dmPAPlan(String pl){
		for(int i=0;i<paPlan.length;i++){
			if(pl.trim().compareTo(paPlan[i].trim())==0)
				return true;
		}
		return false;
	}
	/**
	 * Returns the static array itself rather than a copy, as do getTaxPlan, getIndPlan and
	 * getBankOnline.
	 */
	public static String [] getPAPlan(){
		return paPlan;
	}
	public static String [] getTaxPlan(){
		return taxPlan;
	}
	/**
	 * Sum insured for a plan, used where only the tax plans matter. DL is first replaced by DA.
	 * Codes whose second letter is A or D ask the remote GetDMSum rule and fall back to nine zeros
	 * when that call fails; every other code uses TLPlan.sum with age, sex and plan type. The
	 * premium argument is only forwarded to the remote rule.
	 */
	public static String getTaxSum(String plan,String sex,String premium,String age,int planType){
		String sum ="000000000";
    System.out.println("plan:"+plan);
		if(M.cmps(plan.trim(),"DL")==0)
			plan ="DA";		
		// Second character chooses the source: DA and DD, and DL after remapping, are priced
		// remotely; a code shorter than two characters throws here.
		if(plan.charAt(1)=='A'||plan.charAt(1)=='D'){
			Object obj =new Object []{
			                "blcunderwrite" 
				,"rte.bl.underwrite.directmarketing.GetDMSum"
				,new String [] { plan,sex,premium,age,M.itoc(planType)}
			};
      // The request wraps the target service, the rule class and the argument array in the order
      // plan, sex, premium, age and plan type as text; getSum builds the same request.
      result = PublicRte.getResult("blcunderwrite","rte.ForwardRequest",obj);
      if(result.status()!=0) return sum;
			  sum =(String)result.value(); 
		}else{
			TLPlan tlp =PlanSpec.getPlan(plan);
      sum =tlp.sum(age,sex,M.itoc(planType));
			}
		return sum;
	}
	/**
	 * Same trimmed comparison as dmPAPlan, over taxPlan.
	 */
	public static boolean dmTaxPlan(String pl){
		for(int i=0;i<taxPlan.length;i++){
			if(pl.trim().compareTo(taxPlan[i].trim())==0)
				return true;
		}
		return false;
	}
	public static String [] getIndPlan(){
		return indPlan;
	}
	/**
	 * Two-character match via M.match, so any code beginning DN counts as individual.
	 */
	public static boolean dmIndPlan(String pl){
		for(int i=0;i<indPlan.length;i++){
			if(M.match(2,pl,0,indPlan[i],0))
				return true;
		}
		return false;
	}
/**
	 * check for a DM PA policy number (8 digits starting with 91)
	 * @param String policy number
	 * @return boolean
*/
	public static boolean isDMPAPlanByPolicy(String policy){
		// A length other than eight fails even when the prefix matches; a null policy throws.
		if(policy.length()==8&&(M.match(2,policy,0,"91",0)))return true;
		return false;
	}
/**
	 * check for a DM ordinary policy number (8 digits starting with 90)
	 * @param String policy number
	 * @return boolean
*/
	public static boolean isDMOrdPlanByPolicy(String policy){
		if(policy.length()==8&&(M.match(2,policy,0,"90",0)))return true;
		return false;
	}
/**
	 * check for a DM individual policy number (8 digits starting with 92)
	 * @param String policy number
	 * @return boolean
*/
	public static boolean isDMIndPlanByPolicy(String policy){
		if(policy.length()==8&&(M.match(2,policy,0,"92",0)))return true;
		return false;
	}
/**
	 * get policy type I(individual) O(ordinary) 
	 * @param String policy number
	 * @return String policy type
*/
	public static String getPolicyTypeByPolicy(String policy){
		// Only eight-character numbers starting 92 give I; numbers starting 2, 8, 90, 91 and
		// anything unrecognised all give O. The first-character tests need a non-empty string, so
		// an empty number throws.
		if(isDMOrdPlanByPolicy(policy)||policy.charAt(0)=='2') return "O" ;
		else if(isDMPAPlanByPolicy(policy)||policy.charAt(0)=='8') return "O";
		else if(isDMIndPlanByPolicy(policy)) return "I";
		else return "O";
	}
   /**
    * Asks GetDMApplicationNo for the next application number of the policy type; a failed call
    * returns the text 0, which callers have to tell apart from a real number.
    */
   public static String getDMApplicationNo(String poltype){
  	Object obj =new Object []{
  		    "blcunderwrite"
  		,"rte.bl.underwrite.directmarketing.GetDMApplicationNo"
  		,poltype
  	};
  	result=PublicRte.getResult("blcunderwrite","rte.ForwardRequest",obj);
	if(result.status()!=0) return "0";
  	String appno=(String)result.value();
  	return appno;
   }
	/**
	 * Derives the DN or DN2 plan type from a nine-digit zero-padded premium, where each type
	 * accepts several amounts; any other plan code, or a premium not listed, returns planType
	 * unchanged. Example: DN with premium 000004560 matches the second test and returns 2, and
	 * getPremium produces 000009120 for DN type 6 in mode 1, which this method maps back to 2.
	 */
	public static String getPlanType(String planCode,String planType,String premium){
		if(M.cmps(planCode.trim(),"DN")==0){
			if((M.cmps(premium,"000000300")==0)||(M.cmps(premium,"000003420")==0)||(M.cmps(premium,"000000700")==0)||(M.cmps(premium,"000007980")==0))
				return "1";
			else if((M.cmps(premium,"000000400")==0)||(M.cmps(premium,"000004560")==0)||(M.cmps(premium,"000000800")==0)||(M.cmps(premium,"000009120")==0))
				return "2";
			else if((M.cmps(premium,"000000500")==0)||(M.cmps(premium,"000005700")==0)||(M.cmps(premium,"000000900")==0)||(M.cmps(premium,"000010260")==0))
				return "3";
			else if((M.cmps(premium,"000000600")==0)||(M.cmps(premium,"000006840")==0)||(M.cmps(premium,"000001000")==0)||(M.cmps(premium,"000011400")==0))
				return "4";
		}

		if(M.cmps(planCode.trim(),"DN2")==0){
			if((M.cmps(premium,"000000500")==0)||(M.cmps(premium,"000002850")==0)||(M.cmps(premium,"000005700")==0)||(M.cmps(premium,"000010800")==0))
				return "1";
			else if((M.cmps(premium,"000001000")==0)||(M.cmps(premium,"000005700")==0)||(M.cmps(premium,"000011400")==0)||(M.cmps(premium,"000021600")==0))
				return "2";
		}
    
    return planType;
	}
	/**
	 * Sum insured by plan code and plan type. Fixed tables serve DG, the DG6 family, DG7 and DG7C,
	 * DL1, DQ2, DT and DS2 to DS4, the DU family and DP7; DA and DD (and DL remapped to DA) ask
	 * the remote GetDMSum rule; other codes use TLPlan. Example: DG6B with plan type 5 returns
	 * 000350000.
	 */
	public static String getSum(String plan,String sex,String premium,String age,int planType){
    String sum ="000000000";
    // DG always gets the same sum whatever the plan type.
    if((M.cmps(plan.trim(),"DG")==0)){
      return "000010000";
    }
    
    // In the DG6 family tables an unlisted plan type falls through to the code below, which sends
    // these codes to the TLPlan path because their second letter is G.
    if((M.cmps(plan.trim(),"DG6")==0)){
			if(planType==1)
				return "000100000";
			else if(planType==2)
				return "000200000";
			else if(planType==3)
				return "000300000";
		}
    
		if((M.cmps(plan.trim(),"DG6A")==0)){
			if(planType==1)
				return "000100000";
			else if(planType==2)
				return "000200000";
			else if(planType==3)
				return "000400000";
      else if(planType==4)
				return "000600000";
		}
		
		if((M.cmps(plan.trim(),"DG6B")==0)){
			if(planType==1)
				return "000100000";
			else if(planType==2)
				return "000150000";
      else if(planType==3)
				return "000200000";
			else if(planType==4)
				return "000300000";
      else if(planType==5)
				return "000350000";
			else if(planType==6)
				return "000400000";
      else if(planType==7)
				return "000500000";
			else if(planType==8)
				return "000600000";  
		}
		
		if((M.cmps(plan.trim(),"DG6C")==0)){
			if(planType==1)
				return "000100000";
			else if(planType==2)
				return "000150000";
      else if(planType==3)
				return "000200000";
			else if(planType==4)
				return "000300000";
      else if(planType==5)
				return "000350000";
			else if(planType==6)
				return "000400000";
      else if(planType==7)
				return "000500000";
			else if(planType==8)
				return "000600000";  
		}
		
    if((M.cmps(plan.trim(),"DG7")==0)||(M.cmps(plan.trim(),"DG7C")==0)){
			return "000100000";
		}
		// DL reuses DA's remote sum rule from here on.
		if(M.cmps(plan.trim(),"DL")==0)
			plan ="DA";		
		// Local pricing for codes whose second letter is not A or D. Inside this branch, an
		// unlisted plan type in the DL1, DQ2, DT/DS, DU or DP7 tables ends at the final return
		// with nine zeros.
		if(plan.charAt(1)!='A'&&plan.charAt(1)!='D'){
			if(M.cmps(plan.trim(),"DL1")==0){
				if(planType==1)
					return "000060000";
				else if(planType==2)
					return "000080000";
				else if(planType==3)
					return "000090000";
				else if(planType==4)
					return "000100000";
				else if(planType==5)
					return "000110000";
				else if(planType==6)
					return "000120000";
				else if(planType==7)
					return "000140000";
				else if(planType==8)
					return "000160000";
				else if(planType==9)
					return "000180000";
				else if(planType==10)
					return "000200000";
			}else if(plan.trim().compareTo("DQ2")==0){
				if(planType==1)
					return "000100000";
				else if(planType==2)
					return "000200000";
				else if(planType==3)
					return "000300000";
				else if(planType==4)
					return "000400000";
				else if(planType==5)
					return "000500000";
			}else if(plan.trim().compareTo("DT")==0||plan.trim().compareTo("DS2")==0||plan.trim().compareTo("DS3")==0||plan.trim().compareTo("DS4")==0){
			    if(planType==1)
   				   return "000050000";
				else if(planType==2)
   				   return "000100000";
				else if(planType==3)
   				   return "000150000";
				else if(planType==4)
   				   return "000200000";
				else if(planType==5)
   				   return "000250000";
				else if(planType==6)
   				   return "000300000";
      // DS3 and DS4 extend the shared table with plan types 7 to 9.
      if(plan.trim().compareTo("DS3")==0||plan.trim().compareTo("DS4")==0){
   				if(planType==7)
   				   return "00400000";
				else if(planType==8)
   				   return "00500000";
				else if(planType==9)
   				   return "00600000";
      }
			}else if(plan.trim().compareTo("DU5")==0){
			    if(planType==1)
				return "000050000";
			    else if(planType==2)
				return "000100000";
			    else if(planType==3)
				return "000200000";
			    else if(planType==4)
				return "000300000";
			    else if(planType==5)
				return "000400000";
			    else if(planType==6)
				return "000500000";
			}else if(plan.trim().compareTo("DU5A")==0){
			    if(planType==1)
				return "000050000";
			    else if(planType==2)
				return "000100000";
			    else if(planType==3)
				return "000200000";
			    else if(planType==4)
				return "000300000";
			    else if(planType==5)
				return "000400000";
			    else if(planType==6)
				return "000500000";
			}else if(plan.substring(0,2).compareTo("DU")==0){
			    if(planType==1)
				return "000050000";
			    else if(planType==2)
				return "000100000";
			    else if(planType==3)
				return "000200000";
			    else if(planType==4)
				return "000300000";
			    else if(planType==5)
				return "000400000";
			    else if(planType==6)
				return "000500000";
			    else if(planType==7)
				return "000600000";
			}else if(M.cmps(plan.trim(),"DP7")==0){
				if(planType==1)
					return "000030000";
				else if(planType==2)
					return "000040000";
				else if(planType==3)
					return "000050000";
				else if(planType==4)
					return "000060000";
				else if(planType==5)
					return "000070000";
				else if(planType==6)
					return "000080000";
				else if(planType==7)
					return "000090000";
				else if(planType==8)
					return "000100000";
				else if(planType==9)
					return "000120000";
				else if(planType==10)
					return "000150000";
				else if(planType==11)
					return "000200000";
			}else{
        // General path: the plan's own TLPlan supplies the sum. The premium is passed through
        // M.setlen with length 4 before use.
        System.out.println("new dn2");
				TLPlan tlp =PlanSpec.getPlan(plan);
				premium =M.setlen(premium,4);
				// DN and DN2 call the TLPlan sum with sex, a two-character age and the premium;
				// other plans pass age, sex and the plan type as text.
				if(M.cmps(plan.trim(),"DN")==0||M.cmps(plan.trim(),"DN2")==0){
					System.out.println("ind : "+sex+" "+age+" "+premium);
					sum =tlp.sum(sex,M.setlen(age,2),premium);
				}else
					sum =tlp.sum(age,sex,M.itoc(planType));
				}
		}else{
			Object obj =new Object []{
    		"blcunderwrite"
				,"rte.bl.underwrite.directmarketing.GetDMSum"
				,new String [] { plan,sex,premium,age,M.itoc(planType)}
			};
      result = PublicRte.getResult("blcunderwrite","rte.ForwardRequest",obj);
      if(result.status()!=0) return sum;
			  sum =(String)result.value(); 
		}
        System.out.println("getSum----------plan:"+plan+" sum:"+sum);
		return sum;
	}
	
  /**
   * Passes an empty plan code, so only the rules that do not test planCode can match.
   */
  public static String getRiderSum(String type,String smokeType){
		return getRiderSum("",type,smokeType);
	}
	
  /**
   * Rider sum for a rider type under a plan. smokeType carries the plan's benefit class, since
   * getPremium and getDetailRider pass planType, and only its first character is read, so a class
   * such as 10 reads as 1 except under DP7. Plan-specific blocks come first and return on a hit,
   * then one chain of rider-type tests; anything unmatched returns nine zeros. Example: DG6B with
   * HC2 and class 4 gives 00001500.
   */
  public static String getRiderSum(String planCode,String type,String smokeType){
		System.out.println("----getRiderSum---"+"riderType:"+type+"---planType:"+smokeType+"---planCode:"+planCode);
    if(planCode.trim().compareTo("DG6")==0&&type.trim().compareTo("HC")==0){
     if(smokeType.charAt(0)=='1'){
 		  return "00001000";
    }else if(smokeType.charAt(0)=='2'){
 		  return "00002000";
    }else if(smokeType.charAt(0)=='3'){
 		  return "00003000";
    }
    }
		
    if(planCode.trim().compareTo("DG6A")==0&&type.trim().compareTo("HC1")==0){
     if(smokeType.charAt(0)=='1'){
 		  return "00000500";
    }else if(smokeType.charAt(0)=='2'){
 		  return "00001000";
    }else if(smokeType.charAt(0)=='3'){
 		  return "00002000";
    }else if(smokeType.charAt(0)=='4'){
 		  return "00003000";
    }
    }
    
    if(planCode.trim().compareTo("DG6B")==0&&type.trim().compareTo("HC2")==0){
     if(smokeType.charAt(0)=='1'){
 		  return "00000500";
    }else if(smokeType.charAt(0)=='2'){
 		  return "00000750";
    }else if(smokeType.charAt(0)=='3'){
 		  return "00001000";
    }else if(smokeType.charAt(0)=='4'){
 		  return "00001500";
    }else if(smokeType.charAt(0)=='5'){
 		  return "00001750";
    }else if(smokeType.charAt(0)=='6'){
 		  return "00002000";
    }else if(smokeType.charAt(0)=='7'){
 		  return "00002500";
    }else if(smokeType.charAt(0)=='8'){
 		  return "00003000";
    }
    }
    
    if(planCode.trim().compareTo("DG6C")==0&&type.trim().compareTo("HC4")==0){
     if(smokeType.charAt(0)=='1'){
 		  return "00000500";
    }else if(smokeType.charAt(0)=='2'){
 		  return "00000750";
    }else if(smokeType.charAt(0)=='3'){
 		  return "00001000";
    }else if(smokeType.charAt(0)=='4'){
 		  return "00001500";
    }else if(smokeType.charAt(0)=='5'){
 		  return "00001750";
    }else if(smokeType.charAt(0)=='6'){
 		  return "00002000";
    }else if(smokeType.charAt(0)=='7'){
 		  return "00002500";
    }else if(smokeType.charAt(0)=='8'){
 		  return "00003000";
    }
    }
    
    // DP7 remaps classes 10 and 11 to A and B so the single-character tests can tell them from
    // class 1; the first block prices HC3 and the second block prices the other DP7 rider code.
    if(planCode.trim().compareTo("DP7")==0){
		// plan types 10 and 11 are mapped to single characters A and B
		if(smokeType.equals("10")) smokeType="A";
		else if(smokeType.equals("11")) smokeType="B";
      if(type.trim().compareTo("HC3")==0){
     if(smokeType.charAt(0)=='1'){
 		  return "00000500";
    }else if(smokeType.charAt(0)=='2'){
 		  return "00000500";
    }else if(smokeType.charAt(0)=='3'){
 		  return "00000500";
    }else if(smokeType.charAt(0)=='4'){
 		  return "00000600";
    }else if(smokeType.charAt(0)=='5'){
 		  return "00000700";
    }else if(smokeType.charAt(0)=='6'){
 		  return "00000800";
    }else if(smokeType.charAt(0)=='7'){
 		  return "00000900";
    }else if(smokeType.charAt(0)=='8'){
 		  return "00001000";
    }else if(smokeType.charAt(0)=='9'){
 		  return "00001200";
    }else if(smokeType.charAt(0)=='A'){
 		  return "00001500";
    }else if(smokeType.charAt(0)=='B'){
 		  return "00002000";
    }
      }else if(type.trim().compareTo(M.stou("อ04"))==0){
     if(smokeType.charAt(0)=='1'){
 		  return "00010000";
    }else if(smokeType.charAt(0)=='2'){
 		  return "00020000";
    }else if(smokeType.charAt(0)=='3'){
 		  return "00030000";
    }else if(smokeType.charAt(0)=='4'){
 		  return "00040000";
    }else if(smokeType.charAt(0)=='5'){
 		  return "00050000";
    }else if(smokeType.charAt(0)=='6'){
 		  return "00060000";
    }else if(smokeType.charAt(0)=='7'){
 		  return "00070000";
    }else if(smokeType.charAt(0)=='8'){
 		  return "00080000";
    }else if(smokeType.charAt(0)=='9'){
 		  return "00090000";
    }else if(smokeType.charAt(0)=='A'){
 		  return "00100000";
    }else if(smokeType.charAt(0)=='B'){
 		  return "00100000";
    }
    }
    }
		
    // DG7 and DG7C riders D08, D13, HD and HD1; a class not listed continues to the general tests
    // below instead of returning.
    if(planCode.trim().compareTo("DG7")==0||planCode.trim().compareTo("DG7C")==0){
      if(type.trim().compareTo("D08")==0||type.trim().compareTo("D13")==0){
     if(smokeType.charAt(0)=='1'){
 		  return "00300000";
    }else if(smokeType.charAt(0)=='2'){
 		  return "00500000";
    }else if(smokeType.charAt(0)=='3'){
 		  return "01000000";
    }
      }
      if(type.trim().compareTo("HD")==0||type.trim().compareTo("HD1")==0){
     if(smokeType.charAt(0)=='1'){
 		  return "00001000";
    }else if(smokeType.charAt(0)=='2'){
 		  return "00001000";
    }else if(smokeType.charAt(0)=='3'){
 		  return "00001000";
    }
      }
    }
		
    // HA and HA1 get the same sum for classes 1 to 3 under any plan code.
    if(type.trim().compareTo("HA")==0||type.trim().compareTo("HA1")==0){
     if(smokeType.charAt(0)=='1'){
 		  return "00001000";
    }else if(smokeType.charAt(0)=='2'){
 		  return "00001000";
    }else if(smokeType.charAt(0)=='3'){
 		  return "00001000";
    }
    }
    
		// From here on one if/else-if chain runs: the first rider-type test that matches decides,
		// and a matching type with an unlisted class goes to the final nine zeros without trying
		// later branches. That is why the DG5 and DG5C tests for C03 and C06 sit before the
		// general C03/C06 branch.
		if(type.trim().compareTo("HI")==0){
			if(smokeType.charAt(0)=='1'){
				return "00000600";
			}else if(smokeType.charAt(0)=='2'){
				return "00000800";
			}else if(smokeType.charAt(0)=='3'){
				return "00001000";
			}
		}else if((type.trim().compareTo("C00")==0)||(type.trim().compareTo("C07")==0)){
			if(smokeType.charAt(0)=='1'){
				return "00300000";
			}else if(smokeType.charAt(0)=='2'){
				return "00500000";
			}else if(smokeType.charAt(0)=='3'){
				return "01000000";
			}
		}else if((type.trim().compareTo("C01")==0)||(type.trim().compareTo("C04")==0)){
			if(smokeType.charAt(0)=='1'){
				return "00100000";
			}else if(smokeType.charAt(0)=='2'){
				return "00200000";
			}else if(smokeType.charAt(0)=='3'){
				return "00250000";
			}else if(smokeType.charAt(0)=='4'){
     				return "00500000";
      }
		}else if((type.trim().compareTo("C02")==0)||(type.trim().compareTo("C05")==0)){
			if(smokeType.charAt(0)=='1'){
				return "00100000";
			}else if(smokeType.charAt(0)=='2'){
				return "00200000";
			}else if(smokeType.charAt(0)=='3'){
				return "00250000";
			}else if(smokeType.charAt(0)=='4'){
     				return "00500000";
        }
		}else if((planCode.trim().compareTo("DG5")==0)&&(type.trim().compareTo("C03")==0)){
			if(smokeType.charAt(0)=='1'){
				return "00030000";
			}else if(smokeType.charAt(0)=='2'){
				return "00050000";
			}else if(smokeType.charAt(0)=='3'){
				return "00100000";
			}
		}else if((planCode.trim().compareTo("DG5C")==0)&&(type.trim().compareTo("C06")==0)){
			if(smokeType.charAt(0)=='1'){
				return "00030000";
			}else if(smokeType.charAt(0)=='2'){
				return "00050000";
			}else if(smokeType.charAt(0)=='3'){
				return "00100000";
			}
		}else if((type.trim().compareTo("C03")==0)||(type.trim().compareTo("C06")==0)){
			if(smokeType.charAt(0)=='1'){
				return "00020000";
			}else if(smokeType.charAt(0)=='2'){
				return "00040000";
			}else if(smokeType.charAt(0)=='3'){
				return "00050000";
			}else if(smokeType.charAt(0)=='4'){
				return "00100000";
			}
		}else if((type.trim().compareTo("C11")==0)||(type.trim().compareTo("C13")==0)){
			if(smokeType.charAt(0)=='1'){
				return "00100000";
			}else if(smokeType.charAt(0)=='2'){
				return "00200000";
      }else if(smokeType.charAt(0)=='3'){
      return "00250000";
      }else if(smokeType.charAt(0)=='4'){
      return "00500000";
      }
		}else if((type.trim().compareTo("C12")==0)||(type.trim().compareTo("C14")==0)){
			if(smokeType.charAt(0)=='1'){
				return "00100000";
			}else if(smokeType.charAt(0)=='2'){
				return "00200000";
      }else if(smokeType.charAt(0)=='3'){
      return "00250000";
      }else if(smokeType.charAt(0)=='4'){
      return "00500000";
      }
		}else if(planCode.trim().compareTo("DG")==0&&M.match(2,type,0,M.stou("สร"),0)){
      return "000000004";
    }else if(planCode.trim().compareTo("DG")==0&&M.match(2,type,0,M.stou("รพ"),0)){
      return "000002000";
    }else if(PlanType.isEasySenior(planCode)&&(type.compareTo("D06")==0||type.compareTo("D07")==0)){//EASY SENIOR
      if(smokeType.charAt(0)=='1'){
 		  return "00050000";
    }else if(smokeType.charAt(0)=='2'){
 		  return "00100000";
    }else if(smokeType.charAt(0)=='3'){
 		  return "00150000";
    }else if(smokeType.charAt(0)=='4'){
 		  return "00200000";
    }else if(smokeType.charAt(0)=='5'){
 		  return "00250000";
    }else if(smokeType.charAt(0)=='6'){
 		  return "00300000";
    }
		else if(planCode.trim().compareTo("DS3")==0||planCode.trim().compareTo("DS4")==0){
			if(smokeType.charAt(0)=='7'){
 		  return "00400000";
      }else if(smokeType.charAt(0)=='8'){
 		  return "00500000";
      }else if(smokeType.charAt(0)=='9'){
 		  return "00600000";
      }
    }
    
		}
    
		// Default for every rider, plan or class that no rule above covers.
		return "000000000";
	}
  /**
	 * get Vector containing ChannelCode and DMSaleName
	*/
  	
	public static Vector getChannelCodeAndDMSaleName(String agentNo){
		// Returns the reply Vector of GetChannelCode as it is; on failure an empty Vector comes
		// back, so callers should check its size before reading elements.
		Vector vChannel =new Vector();
		Object obj =new Object []{
			"blcunderwrite"
			,"rte.bl.underwrite.directmarketing.GetChannelCode"
			,agentNo
		};
		result =PublicRte.getResult("blcunderwrite","rte.ForwardRequest",obj);
		if(result.status()!=0) return vChannel ;
		vChannel =(Vector)result.value();
		return vChannel;
	}
  
  /**
	 * get license number of the sale
	*/	
	public static String getLicenseSale(String agentNo){
		// Reads the dmsalename record for the agent through the DirectAccess search, sent via the
		// blcunderwrite forward rule. The returned bytes are laid over an Rdmsalename copy and its
		// licenseNo field is returned; a failed read gives an empty string.
		String license ="";
		Object o [] = new Object [] {
				"searchcunderwrite"
				,"rte.search.underwrite.directmarketing.DirectAccess"
				,new Object [] {
						"dmsalename@cunderwrite"
						,new Integer(1)
						,"" ,agentNo ,new Integer(0)
				}
		};
		Result result =PublicRte.getResult("blcunderwrite","rte.ForwardRequest",o);
		if(result.status()!=0) return license ;
		Record rc =new Rdmsalename().copy();
		rc.putBytes((byte[])result.value());
		license =rc.get("licenseNo");
		return license;
	}
  
  /**
   * Rejects an expiry whose third character is neither 0 nor 1, then compares expDate with four
   * characters taken from the system date. The value 05430000 is subtracted from the system date
   * first, and characters 2 to 5 of the result are kept. An expDate that M.cmps puts before that
   * value fails.
   */
  public static boolean expCreditCardOK(String expDate){
     if(expDate.charAt(2)!='0' && expDate.charAt(2)!='1')
        return false;
     String my = DateInfo.sysDate();
     my=M.subnum(my,"05430000");
     if(M.cmps(expDate,my.substring(2,6))<0)
        return false;
     return true;
  }
/**
	 * left-pad with zeros to the given length, or cut to it
	*/	
  public static String filledString(String oldString,int lenFilledString) {
		// Worked cases: ("42",5) gives 00042 and ("123456",4) gives 1234; the padding is built one
		// character per loop pass.
		String filledStr="";
		int lenOldString = oldString.length();
		if(lenOldString > lenFilledString){
			return oldString.substring(0,lenFilledString);
		}
		for(;lenOldString<lenFilledString;lenOldString++){
			filledStr +="0";
		}
		filledStr +=oldString;
		return filledStr;
	}
  /**
   * Delegates with fixed defaults: sex M, age 01, sum 000050000, occupation 2, guardian age 00 and
   * guardian sex M.
   */
  public static String getPremium(String planCode,String planType,String typeOfPlan,String mode,boolean spouse)throws Exception{
  	return getPremium(planCode,planType,typeOfPlan,mode,spouse,"M","01","000050000","2","00","M");
  }
  /**
   * Premium by plan family. Tax-list codes whose second letter is not A, D or L, plus DL1, take
   * the TLPlan premium and add each rider's premium. DA, DD and DL use a per-mode base rate times
   * planType. PA codes sum the rider records from TLPlan. DN and DN2 read fixed tables. Codes in
   * none of the lists return null. PlanSpec.getPlan is called first for every code.
   */
  public static String getPremium(String planCode,String planType,String typeOfPlan,String mode,boolean spouse,String sex,String insAge,String sum,String occType,String gAge,String gSex)throws Exception{
  	System.out.println("planCode : "+planCode);
      // Rider premiums below are priced with today's system date as the pay date.
      String payDate = DateInfo.sysDate();
      String premBase ="000000000";
      			System.out.println("---------- plan spec");
      TLPlan tlp = PlanSpec.getPlan(planCode);
      			System.out.println("tlp:"+tlp.name());
  if(dmTaxPlan(planCode)){
    if((planCode.charAt(1)!='A'&&planCode.charAt(1)!='D'&&planCode.charAt(1)!='L')
        ||(planCode.trim().equals("DL1"))
    	){
      	System.out.println("sex : "+sex+" insAge : "+insAge+" mode : "+mode+" sum : "+sum);
        System.out.println("planType : "+planType+" typeOfPlan : "+typeOfPlan+" spouse : "+spouse);
        System.out.println("occType : "+occType+" gAge : "+gAge+" gSex : "+gSex);
      String premium =tlp.premium(sex,insAge,mode,sum);
      // For the DG5, DG6 and DG7 families the premium is recomputed by benefit class (planType),
      // replacing the sum-based value from the line above.
      if(planCode.trim().compareTo("DG5")==0||planCode.trim().compareTo("DG6")==0||planCode.trim().compareTo("DG7")==0||planCode.trim().compareTo("DG6A")==0||planCode.trim().compareTo("DG6B")==0||planCode.trim().compareTo("DG5C")==0||planCode.trim().compareTo("DG6C")==0||planCode.trim().compareTo("DG7C")==0){
      	premium =tlp.premium(sex,insAge,mode,planType);//planType = benefit class
      }
          System.out.println("premium : "+premium);
      // A null TLPlan premium ends the calculation with null before any rider is added.
      if(premium==null)return null;
      // DQ2 with insAge above 20 returns the base premium and skips every rider.
      if((planCode.compareTo("DQ2")==0)&&(M.cmps(insAge,"20")>0))return M.setlen(premium,9);
      boolean calKB=true;

      // Each rider type listed by TLPlan adds its premium; its sum comes from getRiderSum with
      // planType as the class.
      if(tlp.riderType()!=null){
        String [] sRider =tlp.riderType();
        	System.out.println("planCode:"+planCode+"--- sRider.length:"+sRider.length);
        for(int i=0;i<sRider.length;i++){
          System.out.println("rider : "+sRider[i]);
          RiderPlan rdp =RiderSpec.riderType(sRider[i]);
          String riderSum =getRiderSum(planCode,sRider[i],planType);
          System.out.println("riderSum : "+riderSum);
          String riderPrem="0" ;
          // Guardian rider: priced on guardian age and sex, using the base premium as the basis
          // and an endowment term from RiderPlan.endowmentYear. Under DP7 a blank guardian sex
          // skips this rider entirely.
          if(M.match(2,sRider[i],0,M.stou("คบ2"),0)){
			if(gSex.trim().length()==0&&(planCode.trim().compareTo("DP7")==0)){
          		continue;//skip rider premium
          	}else{
	  	  riderPrem =rdp.riderPrem(gAge,rdp.endowmentYear(insAge,gAge,tlp.payYear(insAge),payDate,mode),mode,gSex,premium,payDate);
			}
          }else if(M.match(2,sRider[i],0,M.stou("ทพ"),0)){
            riderSum=sum;
          }else if(M.match(3,sRider[i],0,M.stou("C00"),0)||M.match(2,sRider[i],0,M.stou("HA"),0)||M.match(3,sRider[i],0,M.stou("C07"),0)){
            System.out.println("ins "+insAge+" "+mode+" "+sex+" "+planType+" "+payDate+" ");
            System.out.println("enw "+tlp.endowmentYear(insAge));
            riderPrem =rdp.riderPrem(insAge,tlp.endowmentYear(insAge),mode,sex,planType,payDate);
            System.out.println("end "+riderPrem);
          }else{
          	// DP7 prices only HC3 and its second rider code; any other DP7 rider keeps a zero
          	// premium.
          	if(planCode.trim().compareTo("DP7")==0){
          		System.out.println("age : "+insAge+" endow : "+tlp.endowmentYear(insAge));
          		System.out.println("mode : "+mode+" sex : "+sex+" riderSum : "+riderSum);
          		System.out.println("payDate : "+payDate+" occ : "+occType);
          		if(sRider[i].trim().compareTo("HC3")==0){
  				System.out.println("HC3");                    
  				riderPrem =rdp.riderPrem(M.setlen(insAge,2),tlp.endowmentYear(insAge),mode,sex,riderSum,payDate);
				System.out.println("check !!!" );
          		}
          		else if(sRider[i].trim().compareTo(M.stou("อ04"))==0){
  				riderPrem =rdp.riderPrem(M.setlen(insAge,2),sex,mode,occType,M.setlen(riderSum,6),payDate);
          		}
          	}
          	else if(PlanType.isEasySenior(planCode)){
          		riderPrem =rdp.riderPrem(insAge,tlp.endowmentYear(insAge),mode,sex,sum,payDate);
          	}
          	else if(planCode.trim().compareTo("DG6")==0||planCode.trim().compareTo("DG7")==0||planCode.trim().compareTo("DG6A")==0||planCode.trim().compareTo("DG6B")==0||planCode.trim().compareTo("DG6C")==0||planCode.trim().compareTo("DG7C")==0){
              System.out.println("start riderPrem "+insAge+":"+tlp.endowmentYear(insAge)+":"+mode+":"+sex+":"+planType+":"+payDate);
              riderPrem =rdp.riderPrem(insAge,tlp.endowmentYear(insAge),mode,sex,planType,payDate);
            System.out.println("riderPrem : "+riderPrem);
              
          	}else{
          		// Default rider pricing passes 1 where sex goes in the other calls, together with
          		// the getRiderSum amount.
          		riderPrem =rdp.riderPrem(insAge,tlp.endowmentYear(insAge),mode,"1",riderSum,payDate);
          	}
          }
          // Running total: starts from the base premium and accumulates every rider premium.
          premium =M.addnum(premium,riderPrem);
         }
         	System.out.println("premium : "+premium);
        }
      return M.setlen(premium,9);
      }
    	// Base-rate path for DA, DD and DL: modes 0, 1, 2 and 4 each pick a unit rate that is
    	// multiplied by planType. Example: mode 1 with planType 3 gives 000010000 times 3, that is
    	// 000030000. Any other mode keeps nine zeros, so the result is zero.
    	if(mode.charAt(0)=='0')
      premBase ="000000900";
    else if(mode.charAt(0)=='1')
      premBase ="000010000";
    else if(mode.charAt(0)=='2')
      premBase ="000005200";
    else if(mode.charAt(0)=='4')
      premBase ="000002700";
      
      String prem =M.multiply(premBase,planType,0);
      return M.setlen(prem,9);
      }
// PA
  if(dmPAPlan(planCode)){
    Vector rider =new Vector();
    String nPrem ="000000";
    String rType ="1";
      if(planCode.trim().compareTo("DC4")==0){
      	rider =tlp.riderType("S",occType,mode,planType);
      }else if(planCode.trim().compareTo("DC5")==0){
      	rider =tlp.riderType(insAge,occType,mode,planType);
      }else if(spouse){
        if(planCode.trim().compareTo("DC3")==0)
      	  rider =tlp.riderType("S","2",mode,planType);
        else if(planCode.trim().compareTo("DE3")==0||planCode.trim().compareTo("DE4")==0)
      	  rider =tlp.riderType(insAge,"2",mode,planType);
        else
      	  rider =tlp.riderType("S","3",mode,planType);
      }else if(planCode.trim().compareTo("DE3")==0||planCode.trim().compareTo("DE4")==0)
       rider =tlp.riderType(insAge,"1",mode,planType);
      else 
      rider =tlp.riderType("S","1",mode,planType);
    // premBase starts at nine zeros here, so the result is simply the sum of the premium field of
    // every rider record.
    for(int i=0;i<rider.size();i++){
      Record rc =(Record)rider.elementAt(i);
      premBase =M.addnum(premBase,rc.get("premium"));
           System.out.println("premBase : "+premBase);
    }
    		System.out.println("end for rider");
    // DB and DC in mode 1 multiply the summed rider premium by 12.
    if((planCode.trim().compareTo("DB")==0||planCode.trim().compareTo("DC")==0)&&mode.charAt(0)=='1')
     premBase =M.multiply(premBase,"12",0);
    System.out.println("GetPremium  =====:"+premBase);
    return M.setlen(premBase,9);
    }
// IND
  if(dmIndPlan(planCode)){
     String premium ="000000000";
    if(M.cmps(planCode.trim(),"DN")==0){
    	// DN plan types 5 to 8 become types 1 to 4 with typeOfPlan 2, so one table row serves both
    	// ranges.
    	if(planType.charAt(0)=='5'){
    		typeOfPlan="2";
      	planType ="1";
    }else if(planType.charAt(0)=='6'){
    	typeOfPlan="2";
    	planType ="2";
    }else if(planType.charAt(0)=='7'){
      typeOfPlan="2";
    	planType ="3";
    }else if(planType.charAt(0)=='8'){
    	typeOfPlan="2";
    	planType ="4";
    }
      // Rows are plan types 0 to 4 and columns typeOfPlan 0 to 2, with row 0 and column 0 all
      // zero. Mode 0 reads iprem and mode 1 oprem: DN type 6 in mode 1 becomes row 2, column 2,
      // giving 000009120. Other modes keep nine zeros; indexes past the table throw.
      String [][]iprem =
{
        {"000000000","000000000","000000000"},
        {"000000000","000000300","000000700"},
        {"000000000","000000400","000000800"},
        {"000000000","000000500","000000900"},
        {"000000000","000000600","000001000"}
      };
     
      String [][]oprem =
	  {
        {"000000000","000000000","000000000"},
        {"000000000","000003420","000007980"},
        {"000000000","000004560","000009120"},
        {"000000000","000005700","000010260"},
        {"000000000","000006840","000011400"}
      };
      
      System.out.println("INDPlan DN---> planType:"+planType+" typeOfPlan:"+typeOfPlan+" mode:"+mode);
      if(mode.charAt(0)=='0'){
        premium =iprem[M.ctoi(planType)][M.ctoi(typeOfPlan)];
      }
      else if(mode.charAt(0)=='1'){
        premium =oprem[M.ctoi(planType)][M.ctoi(typeOfPlan)];
      }
  }
  
  	 // DN2 premiums for plan types 1 and 2 in modes 0, 1, 2 and 5; any other combination returns
  	 // nine zeros.
  	 if(planCode.trim().compareTo("DN2")==0){
      System.out.println("INDPlan DN2---> planType:"+planType+" typeOfPlan:"+typeOfPlan+" mode:"+mode);
      if(planType.trim().compareTo("1")==0){
      	if(mode.compareTo("0")==0){ 
    		premium ="000000500";
    	}else if(mode.compareTo("1")==0){
    		premium ="000005700";
    	}else if(mode.compareTo("2")==0){
    		premium ="000002850";
    	}else if(mode.compareTo("5")==0){
    		premium ="000010800";
    	}
    }else if(planType.trim().compareTo("2")==0){
     	if(mode.compareTo("0")==0){
    		premium ="000001000";
    	}else if(mode.compareTo("1")==0){
    		premium ="000011400";
    	}else if(mode.compareTo("2")==0){
    		premium ="00005700";
    	}else if(mode.compareTo("5")==0){
    		premium ="00021600";
    	}
    }
}
	System.out.println("IND premium:"+premium);
	return premium;
    }
    // Reached only for codes that are in none of the tax, PA or individual lists.
    return null;
	}
		/**
		 * Counts pay periods up to payDate. If the first due date after payPeriod equals payDate
		 * the count is 0; otherwise it starts at 1 and adds one each time the due date is still
		 * before payDate. Example: the first two due dates before payDate and the third on or
		 * after it give 3; a first due date already after payDate gives 1.
		 */
		public static int calculateNumberOfPeriod(String payDate,String effectDate,String payPeriod,String type){
    int totalPD =0;
    String dueDate =Insure.nextDueDate(type,effectDate,payPeriod);
    System.out.println("---------dueDate:"+dueDate+" payDate:"+payDate+" "+effectDate+" "+payPeriod);
    // Equality test on the due date and payDate as they come from Insure.nextDueDate and the
    // caller.
    if(M.cmps(dueDate,payDate)==0)
      return totalPD;
    else{
     totalPD=1;
     // Each pass advances the period with Insure.nextPayPeriod and recomputes the due date from
     // effectDate, not from the previous due date.
     while(M.cmps(dueDate,payDate)<0){
             payPeriod =Insure.nextPayPeriod(payPeriod,type);
	    	   dueDate =Insure.nextDueDate(type,effectDate,payPeriod);
	    	   totalPD++;
     }
     }    
    return totalPD;
  }
  /**
   * Six characters after trimming are split 4+2, so 123456 becomes 1234/56; anything else is split
   * after two, so 1234 becomes 12/34. The substrings use the untrimmed value.
   */
  public static String showPeriod(String payPeriod){
    if(payPeriod.trim().length()==6){
         return payPeriod.substring(0,4)+"/"+payPeriod.substring(4);
    }else return payPeriod.substring(0,2)+"/"+payPeriod.substring(2);
    
  }
    /**
     * Second character 2 selects type I, anything else O; the five-argument version is then called
     * with today's date.
     */
    public static String getMasterPremium(String policyNo,String payPeriod){
    if(policyNo.charAt(1)=='2'){
    	return getMasterPremium("I",policyNo,payPeriod,DateInfo.sysDate(),true);
    }else{
    	return getMasterPremium("O",policyNo,payPeriod,DateInfo.sysDate(),true);
    }
  }
  /**
   * Premium for one pay period as of today. DG5 policies go straight to the master-premium rule.
   * Others read CheckPayPremium and return field 3 of the row whose field 1 equals payPeriod; with
   * no matching row they also fall back to the master-premium rule. A failed CheckPayPremium
   * returns nine zeros.
   */
  public static String getMasterPremium(String tt,String policyNo,String payPeriod,boolean checkPay){
  	Record mrec =getMasterByPolicy(policyNo);
    if(mrec.get("planCode").compareTo("DG5")==0){
    	System.out.println("ZA Prem !!");
    	return getMasterPremium(tt,policyNo,payPeriod);
    }
    Result res =PublicRte.getResult("blservice","rte.bl.service.renew.CheckPayPremium",new String [] {tt,policyNo,DateInfo.sysDate(),"N","P"});
      System.out.println("after rte.bl.service.renew.CheckPayPremium..........................."+res.status());
      if(res.status()!=0) {
        System.out.println("===ERROR:"+(String)res.value());
        return "000000000";
      }
      Vector vChkPremium =(Vector)res.value();
      
      // Element 1 of the reply is the list of per-period rows; the period is compared at index 1
      // and the premium is read at index 3.
      Vector vPm = (Vector)vChkPremium.elementAt(1);
      System.out.println("------vPm.size = "+vPm.size());
      for(int i=0;i<vPm.size();i++){
     	 String [] sPrem = (String[]) vPm.elementAt(i);
      	if(M.cmps(payPeriod,sPrem[1])==0){
     		return sPrem[3];
     	}
      }
  	return getMasterPremium(tt,policyNo,payPeriod);
  }
  /**
   * Same as the four-argument version except that CheckPayPremium is asked as of the given payDate
   * instead of today.
   */
  public static String getMasterPremium(String tt,String policyNo,String payPeriod,String payDate,boolean checkPay){
  	Record mrec =getMasterByPolicy(policyNo);
    if(mrec.get("planCode").compareTo("DG5")==0){
    	System.out.println("ZA Prem !!");
    	return getMasterPremium(tt,policyNo,payPeriod);
    }
    Result res =PublicRte.getResult("blservice","rte.bl.service.renew.CheckPayPremium",new String [] {tt,policyNo,payDate,"N","P"});
      System.out.println("DMUtility-getMasterPremium=status="+res.status());
      System.out.println("after rte.bl.service.renew.CheckPayPremium..........................."+res.status());
      if(res.status()!=0) {
        System.out.println("===ERROR:"+(String)res.value());
        return "000000000";
      }
      Vector vChkPremium =(Vector)res.value();
      
      Vector vPm = (Vector)vChkPremium.elementAt(1);
      System.out.println("------vPm.size = "+vPm.size());
      for(int i=0;i<vPm.size();i++){
     	 String [] sPrem = (String[]) vPm.elementAt(i);
      	if(M.cmps(payPeriod,sPrem[1])==0){
     		return sPrem[3];
     	}
      }
  	return getMasterPremium(tt,policyNo,payPeriod);
  }
  /**
   * Reads RteMasterPremium for a policy and period. For type O the tenth element of the reply is
   * returned. For type I, element 0 is a list of rows, and fields 1 and 2 of every row are added
   * together. Any other type, or a failed call, gives nine zeros.
   */
  public static String getMasterPremium(String tt,String policyNo,String payPeriod){
  	String netprem ="000000000";
    System.out.println("-------policyNo + payPeriod "+policyNo+"  "+payPeriod);
    
  	Result rs =PublicRte.getResult("blmaster","rte.bl.master.RteMasterPremium",new String [] {policyNo,payPeriod});
  	if(rs.status()==0){
  		Vector vResult =(Vector)rs.value();
      System.out.println("------ vResult size "+vResult.size()+tt);
  		if(tt.charAt(0)=='O'){
  			netprem =(String)vResult.elementAt(9);
  			return netprem;
  		}
  		Vector vRd =(Vector)vResult.elementAt(0);
		if(tt.charAt(0)=='I'){
      System.out.println("----Vector vRd "+vRd.size());
        for(int i=0;i<vRd.size();i++){
			String [] tprem =(String [])vRd.elementAt(i);
      System.out.println("-------before netprem 1 "+M.addnum(netprem,tprem[1]));
      System.out.println("-------before netprem 2 "+M.addnum(netprem,tprem[2]));
			netprem =M.addnum(netprem,tprem[1]);
			netprem =M.addnum(netprem,tprem[2]);
			}
			return netprem;
  		}
  	}
    
  	return netprem;
  }
  /**
   * Builds an eleven-slot summary from CheckPayPremium as of payDate. Slots 0 to 6 copy the row
   * matching payPeriod, or the last row when none matches, because each row is copied before the
   * match test. Slot 3 is replaced for DG5, slot 7 takes status field 2, slot 8 gets a document
   * label, and slots 9 and 10 take the two dates of element 3. A failed call throws with the
   * service message.
   */
  public static String[] getDetailPayPremium(String tt,String policyNo,String payPeriod,String payDate)throws Exception{
  	System.out.println("--- getDetailPayPremium para = "+" policyType = "+tt+"   policyNo = "+policyNo+"   payPreiod = "+payPeriod+"   payDate = "+payDate);
    String []sReturn =new String[]{"00000000","","","0","0","","","","","00000000","00000000"};

      Result res =PublicRte.getResult("blservice","rte.bl.service.renew.CheckPayPremium",new String [] {tt,policyNo,payDate,"N","P"});
      System.out.println("after rte.bl.service.renew.CheckPayPremium..........................."+res.status());
      if(res.status()!=0) throw new Exception((String)res.value());
      Vector vChkPremium =(Vector)res.value();
      String [] sStatus =(String [])vChkPremium.elementAt(0);
      Vector vPm = (Vector)vChkPremium.elementAt(1);
      String premInt="000000000";
      String prem="000000000";
      // An empty row list leaves the default values in slots 0 to 6.
      for(int i=0;i<vPm.size();i++){
     	 String [] sPrem = (String[]) vPm.elementAt(i);
         String [] sDetail =(String [])vPm.elementAt(i);
         sReturn[0]=sDetail[0];
         sReturn[1]=sDetail[1];
         sReturn[2]=sDetail[2];
         sReturn[3]=sDetail[3];
         sReturn[4]=sDetail[4];
         sReturn[5]=sDetail[5];
         sReturn[6]=sDetail[6];
         System.out.println("sReturn length "+sReturn.length);
         System.out.println(" ------------- 5sPer length = "+sPrem.length+" "+payPeriod+":"+sPrem[1]);
        if(M.cmps(payPeriod,sPrem[1])==0)
         break;
      }
      // DG5 replaces the schedule premium with the master-premium rule for the same period.
      Record mrec =getMasterByPolicy(policyNo);
      if(mrec.get("planCode").compareTo("DG5")==0){
      	System.out.println("ZA Prem !!");
      	sReturn[3]=getMasterPremium(tt,policyNo,payPeriod);
      }
      sReturn[7]=sStatus[2];
      sReturn[8]="";
      Vector vDoc =(Vector)vChkPremium.elementAt(4);
       System.out.println("vDocument:"+vDoc.size());
      // Only documents whose code starts with 3 set slot 8: field 3 picks one of two labels, and
      // field 2 clears the label when 0 or appends a suffix of 1 or 2 otherwise. A later matching
      // document overwrites an earlier one.
      for(int i=0;i<vDoc.size();i++){
        String [] str =(String[])vDoc.elementAt(i);
         System.out.println("detail:"+str[0]);
        if(str[0].charAt(0)=='3'){
       	String sDoc ="";
       	if(str[3].charAt(0)=='2')sDoc =M.stou("ปช02");
       	else if(str[3].charAt(0)=='5')sDoc =M.stou("ปช50");
       	else sDoc =M.stou("ปช50");
   	 	if(str[2].charAt(0)=='0')sDoc ="";
   	 	else if(str[2].charAt(0)=='1')sDoc +=M.stou("(1)");
   	 	else sDoc +=M.stou("(2)");
   	 	sReturn[8]=sDoc;    
        }    
      }
      String [] sDate =(String [])vChkPremium.elementAt(3);
      sReturn[9]=sDate[0];
      sReturn[10]=sDate[1];
      System.out.println("-------getDetailPayPremium ======>>Premium:"+sReturn[3]);
    return sReturn;
  }  
  
  /**
   * Sums every schedule row whose period is at or after payPeriod: slot 3 gets the summed field 3
   * and slot 4 the summed field 4, each set to nine characters with M.setlen. The other slots come
   * from the last such row, and slot 7 comes from status field 2. On a failed call the eight
   * default slots come back unchanged.
   */
  public static String[] getPayPremium(String tt,String policyNo,String payPeriod,String payDate){
    String []sReturn =new String[]{"00000000","","0","0","0","","","",};
        Result res =PublicRte.getResult("blservice","rte.bl.service.renew.CheckPayPremium",new String [] {tt,policyNo,payDate,"N","P"});
      if(res.status()!=0) return sReturn;
      Vector vChkPremium =(Vector)res.value();
      String [] sStatus =(String [])vChkPremium.elementAt(0);
      Vector vPm = (Vector)vChkPremium.elementAt(1);
      String premInt="000000000";
      String prem="000000000";
      int noOfPeriod=1;
      for(int i=0;i<vPm.size();i++){
     	 String [] sPrem = (String[]) vPm.elementAt(i);
         System.out.println(" ------------- 5sPer length = "+sPrem.length+" "+payPeriod+":"+sPrem[1]);
        // Rows compared with M.cmps at or below zero against payPeriod are taken, so periods from
        // payPeriod onward are included.
        if(M.cmps(payPeriod,sPrem[1])<=0){
         sReturn =(String [])vPm.elementAt(i);
         premInt =M.setlen(M.addnum(sPrem[4],premInt),9);
         prem	 =M.setlen(M.addnum(sPrem[3],prem),9);
         noOfPeriod+=i;
        }
      }
      sReturn[2]=M.itoc(noOfPeriod);
      sReturn[3]=prem;
      Record mrec =getMasterByPolicy(policyNo);
      // DG5 replaces the summed premium with the master premium of payPeriod alone.
      if(mrec.get("planCode").compareTo("DG5")==0){
      	System.out.println("ZAA Prem");
      	sReturn[3]=getMasterPremium(tt,policyNo,payPeriod);
      }
      sReturn[4]=premInt;
      sReturn[7]=sStatus[2];
      System.out.println("-------getDetailPayPremium ======>>Premium:"+sReturn[3]);
    return sReturn;
  } 
  /**
   * Returns CheckPayPremium's per-period row list as of payDate, or an empty Vector on failure.
   */
  public static Vector getAllPremium(String tt,String policyNo,String payDate){
  	System.out.println("getAllPremium:"+tt+" "+policyNo+" "+payDate);
    Result res =PublicRte.getResult("blservice","rte.bl.service.renew.CheckPayPremium",new String [] {tt,policyNo,payDate,"N","P"});
      System.out.println("after rte.bl.service.renew.CheckPayPremium..........................."+res.status()+" "+res.value());
      if(res.status()!=0) return new Vector();
      Vector vChkPremium =(Vector)res.value();
      Vector vPrem =(Vector)vChkPremium.elementAt(2);
      Vector vPm = (Vector)vChkPremium.elementAt(1);
      Record mrec =getMasterByPolicy(policyNo);
      // For DG5, index 3 of each row is overwritten with the master premium for that row's period,
      // and the same row arrays come back in a new Vector.
      if(mrec.get("planCode").compareTo("DG5")==0){
      	System.out.println("ZAA Prem");
         Vector chp =new Vector();
         System.out.println("vPM size "+vPm.size()+" "+payDate); 
         for(int i=0;i<vPm.size();i++){
          String [] sprem =(String[])vPm.elementAt(i);
          System.out.println("sprem : "+sprem[3]+" getMsterPremium : "+getMasterPremium(tt,policyNo,payDate));
	      sprem[3]=getMasterPremium(tt,policyNo,sprem[1]);
	      chp.add(sprem);
         }
         return chp; 
      }
      return vPm;
  }
  
/**
 * Second character 2 selects the individual master file.
 */
public static Record getMasterByPolicy(String policyNo){
	if(policyNo.charAt(1)=='2'){
		return getMasterByPolicy("I",policyNo);
	}else{
		return getMasterByPolicy("O",policyNo);
	}
}
/**
 * Reads one master record by direct access: the ordmast file for types not starting with I,
 * indmast for I; the bytes are laid over a fresh layout copy. A failed read returns null.
 */
public static Record getMasterByPolicy(String tt,String policyNo){
	Record masterFile=new Rordmast().copy();
	String fileName ="ordmast@mstpolicy";
	if(tt.charAt(0)=='I'){
		masterFile=new Rindmast().copy();
		fileName ="indmast@mstpolicy";
	}	
	
	Object [] obj =new Object [] {
		"searchcunderwrite"
		,"rte.search.underwrite.directmarketing.DirectAccess"				
		,new Object [] {
			fileName
			,new Integer(1)
			,"" ,policyNo ,new Integer(0)
		}
	} ;
	Result result =PublicRte.getResult("blcunderwrite","rte.ForwardRequest",obj) ;
	if(result.status()!=0) return null ;
	masterFile.putBytes((byte [])result.value()) ;
  	return masterFile;
}
public static String getMasterName(String policyNo){
	return getMasterName(policyNo,1);
}
/**
 * Fetches prename, first name and last name via SearchMasterName. Format 2 drops the prename; any
 * other value joins the prename directly to the first name with no space between them.
 */
public static String getMasterName(String policyNo,int format){
	String preName="",firstName="",lastName="";
	PublicRte.setRemote(remote);
	Object obj =new Object []{
		"searchcunderwrite"
		,"rte.search.underwrite.master.SearchMasterName"
		,new Object[] {new Integer(1),policyNo}
	};
	result =PublicRte.getResult("blcunderwrite","rte.ForwardRequest",obj);
	// On failure the empty parts produce a single space rather than an empty string.
	if(result.status()!=0) return new StringBuilder(preName).append(firstName).append(" ").append(lastName).toString();
	Vector insName =(Vector)result.value();
	preName =(String)insName.elementAt(0);
	firstName =(String)insName.elementAt(1);
	lastName =(String)insName.elementAt(2);
  if(format==2)
	return new StringBuilder(firstName).append(" ").append(lastName).toString();
	return new StringBuilder(preName).append(firstName).append(" ").append(lastName).toString();
}
/**
 * Returns the raw three-element name Vector (prename, first, last), or an empty Vector on failure;
 * unlike getMasterName it does not apply the remote flag.
 */
public static Vector getMasterNameVector(String policyNo){
	String preName="",firstName="",lastName="";

	Object obj =new Object []{
	    "searchcunderwrite"
		,"rte.search.underwrite.master.SearchMasterName"
		,new Object[] {new Integer(1),policyNo}
	};
  result =PublicRte.getResult("blcunderwrite","rte.ForwardRequest",obj);
  Vector insName =new Vector();
  if(result.status()==0)
	   insName =(Vector)result.value();
  return insName;
}
/**
* getNameForPost
* return 0=insure name && 1=guardian name
*/
public static String[] getNameForPost(String policyNo){
	// Slot 0 stays empty only if the name lookup fails, in which case the guardian is not read at
	// all.
	String[] sName={"",""};
	String preName="",firstName="",lastName="";

	PublicRte.setRemote(remote);
	Object obj =new Object []{
		"searchcunderwrite"
		,"rte.search.underwrite.master.SearchMasterName"
		,new Object[] {new Integer(1),policyNo}
	};
	result =PublicRte.getResult("blcunderwrite","rte.ForwardRequest",obj);
	if(result.status()!=0) return sName;
	Vector insName =(Vector)result.value();
	preName =(String)insName.elementAt(0);
	firstName =(String)insName.elementAt(1);
	lastName =(String)insName.elementAt(2);
	sName[0]=new StringBuilder(preName).append(firstName).append(" ").append(lastName).toString();
	obj = new Object [] {
		"searchcunderwrite"
    ,"rte.search.underwrite.directmarketing.DirectAccess"
		,new Object [] {
			"guardian@mstpolicy"
			,new Integer(1)
			,"" ,policyNo ,new Integer(0)
		}
	};
	// The guardian name comes from a direct read of the guardian file, with its prename code
	// abbreviated through preNameFormat option 2; no guardian record leaves slot 1 empty.
	result =PublicRte.getResult("blcunderwrite","rte.ForwardRequest",obj);
	if(result.status()!=0) sName[1]="";
	else{
		Record rc =new Rguardian().copy();
		rc.putBytes((byte[])result.value());
		sName[1]=new StringBuilder(preNameFormat(rc.get("preName"),2)).append(rc.get("firstName")).append(" ").append(rc.get("lastName")).toString();
	}
	return sName;
}
/**
 * The policy type comes from getPolicyTypeByPolicy, so only eight-character numbers starting 92
 * are looked up as I.
 */
public static Vector getMasterBeneficiary(String policyNo) throws Exception{
	return getMasterBeneficiary(policyNo,getPolicyTypeByPolicy(policyNo));
}
/**
 * Uses the blmaster service; unlike the underwrite name lookups, a failure here throws with the
 * service message.
 */
public static Vector getMasterBeneficiary(String policyNo,String policyType) throws Exception{
    Object obj =new Object [] {
		"searchmaster"
		,"rte.search.master.SearchBeneficiary"
		,new String [] {policyNo,policyType}
	} ;
	Result result=PublicRte.getResult("blmaster","rte.ForwardRequest",obj);
	if(result.status()!=0) throw new Exception ((String)result.value());
	Vector vBen=(Vector)result.value();
	return vBen;
}

/**
 * Fills an Raddress from the first element of the SearchAddress reply; on failure the empty copy
 * is returned, so callers get blank fields rather than null.
 */
public static Record getMasterAddress(String policyNo){
	Record address =new Raddress().copy();
	Object obj =new Object []{
		"searchcunderwrite"
		,"rte.search.underwrite.master.SearchAddress"
		,new Object [] {new Integer(1),policyNo}
	};
	Result result =PublicRte.getResult("blcunderwrite","rte.ForwardRequest",obj);
  System.out.println("------result status  "+result.status());
	if(result.status()==0){
		Vector vAddr =(Vector)result.value();
		address.putBytes((byte[])vAddr.elementAt(0));
	}
	return address;
}
public static String[] getMasterAddress2Line(String policyNo){
	return getMasterAddress2Line(policyNo,70);
}
/**
 * Formats the address, tumbon and zipCode fields into two lines through AddressFnc; the array
 * created first is replaced by that result.
 */
public static String[] getMasterAddress2Line(String policyNo,int len){
	String [] address =new String [2];
	address[0]="";address[1]="";
	Record addRec =new Raddress().copy();
	addRec =getMasterAddress(policyNo);
	address =AddressFnc.format2LineAddress(addRec.get("address"),addRec.get("tumbon"),addRec.get("zipCode"));
	return address;
}
/**
 * Same as the two-line form but through format2MultiLineAddress with true as its first argument.
 */
public static String[] getMasterAddressMultiLine(String policyNo,int len){
	String [] address =new String [3];
	address[0]="";address[1]="";address[2]="";
	Record addRec =new Raddress().copy();
	addRec =getMasterAddress(policyNo);
	address =AddressFnc.format2MultiLineAddress(true,addRec.get("address"),addRec.get("tumbon"),addRec.get("zipCode"));
	return address;
}
/**
 * Returns the GetDMPremium reply, or throws with the service message instead of returning the zero
 * default.
 */
public static String getDMPremium(String policyNo) throws Exception{
	String premium="000000000";
	
	Object obj =new Object []{
		"searchcunderwrite"
		,"rte.search.underwrite.directmarketing.GetDMPremium"
		,policyNo
	};
	Result result =PublicRte.getResult("blcunderwrite","rte.ForwardRequest",obj);
	if(result.status()==0){
		premium =(String)result.value();
	}
	else
	 throw new Exception ((String)result.value());
	return premium;
}
/**
 * Fetches the next receipt number for a file, with twelve zeros when the call fails.
 */
public static String getReceiptNo(String fileName){
	String rpno ="000000000000";
	Object obj =new Object []{
		"searchcunderwrite"
		,"rte.search.underwrite.directmarketing.GetReceiptNo"
		,fileName
	};
	Result result =PublicRte.getResult("blcunderwrite","rte.ForwardRequest",obj);
	if(result.status()==0){
		rpno =(String)result.value();
	}
  // When the second character of fileName is f and the number has twelve characters, it is cut to
  // eight: the first character plus characters 5 to 11, so ABCDEFGHIJKL becomes AFGHIJKL. The zero
  // default is shortened the same way.
  if(fileName.charAt(1)=='f'){
    String nrpNo=rpno;
    if(rpno.length()==12)
        rpno =nrpNo.substring(0,1)+nrpNo.substring(5,12);
  }
	return rpno;
}
/**
 * Joins prename, first name and last name, then cuts the result to limitLength. A prename ending
 * in a dot is followed directly by the first name, otherwise a space is inserted. preName must not
 * be empty, since its last character is read.
 */
public static String moveCardHolderName(String preName,String firstName,String lastName,int limitLength){
    String mvName ="";
    mvName=preName;
    if(mvName.charAt(mvName.length()-1)=='.'){
       mvName +=firstName;
    }else{
       mvName +=" ";
       mvName +=firstName;
    }
	mvName +=" ";mvName +=lastName;
	if(mvName.length()>limitLength) mvName=mvName.substring(0,limitLength);
    return mvName;
}
/**
 * Calls tprint three times with the same text and point, passing 1, 2 and 3 as the third argument
 * and 10 as the last.
 */
public static void printThaiString(MP p,String thaiText,int point){
	for(int i=1;i<=3;i++)
		p.tprint(thaiText,point,i,10);
}
/**
* Check Printer
*/
public static void checkPrinter(Mframe screen){
	// Shows the default print service's name and type, as reduced by getPrinterName and
	// getPrinterType.
	Msg.msg(screen,M.stou("พบเครื่องพิมพ์: ")+getPrinterName()+M.stou("  ประเภท:")+getPrinterType(),100,4);
}
public static void checkPrinter(Mdialog screen){
	Msg.msg(screen,M.stou("พบเครื่องพิมพ์: ")+getPrinterName()+M.stou("  ประเภท:")+getPrinterType(),100,4);
}
/**
 * Upper-cases the default print service name and reduces it to a keyword when one of three
 * substrings appears, tested in order; otherwise the full upper-cased name is returned.
 * PrinterJob.getPrintService returns null when no default printer exists, and then this throws.
 */
public static String getPrinterName(){
	 PrinterJob pj =PrinterJob.getPrinterJob();
	 String pname =pj.getPrintService().getName().toUpperCase();
	 if(pname.indexOf("EPSON")>=0) pname ="EPSON";
	 else if(pname.indexOf("HP")>=0) pname ="HP";
	 else if(pname.indexOf("LASER")>=0) pname ="LASER";
	 return pname;
}
/**
 * Classifies the printer from pairs of substrings in the upper-cased name; any name without a
 * listed pair is UNKNOWN.
 */
public static String getPrinterType(){
	 PrinterJob pj =PrinterJob.getPrinterJob();
	 String pname =pj.getPrintService().getName().toUpperCase();
	 if(pname.indexOf("EPSON")>=0&&pname.indexOf("LQ")>=0) pname ="DOT MATRIX";
	 else if(pname.indexOf("EPSON")>=0&&pname.indexOf("LASER")>=0) pname ="LASER";
	 else if(pname.indexOf("HP")>=0&&pname.indexOf("LASER")>=0) pname ="LASER";
	 else pname="UNKNOWN";
	 return pname;
}
  public static String preNameFormat(String preNameCode){
    return preNameFormat(preNameCode,1);
  }
  /**
   * Numeric codes become full (opt 1) or abbreviated (any other opt) prenames through Prename; a
   * code that Prename maps to null, or a non-numeric value, is returned unchanged.
   */
  public static String preNameFormat(String preNameCode,int opt){
    if(M.numeric(preNameCode)){
      String pName="";
      if(opt==1)
        pName =Prename.getFull(preNameCode);
      else
        pName =Prename.getAbb(preNameCode);
      if(pName==null)return preNameCode;
      return pName;
    }else return preNameCode;
  }
  /**
   * Redirects System.out for the whole JVM to the file, appending when asked, so every later
   * println in this class writes there. If opening fails, the message goes to the current output,
   * which stays in place.
   */
  public static void setOutputTo(String fileName,boolean append){
    try{
    FileOutputStream outfile = new FileOutputStream(fileName,append);
    System.setOut(new PrintStream(outfile));
    }catch(Exception e){
    	System.out.println("Error occurs in set output file "+e.getMessage());
    }
  }
  /**
   * Scans every occupation field and keeps the ID of the last one whose description contains
   * occName, so later matches win; 00 means none matched. An empty occName matches every
   * description and yields the last field's ID.
   */
  public static String getOccupationCode(String occName){
  	String occCode ="00";
  	String [] field =CClass.getFieldName("utility.text.OccupationID");
  	CText ct =new CText("utility.text.OccupationID","utility.text.OccupationText");
  	for(int i=0;i<field.length;i++){
  		String desc =ct.getDesc(field[i]);
		if(desc.indexOf(occName)>=0)
  			occCode =ct.getID(field[i]);
  	}
  	return occCode;
  }
/**
* get Credit Type
*/
public static String getCreditType(String creditNo){
	// Classifies a card number by its leading digits. A value shorter than six characters after
	// trimming, or one for which M.itis holds with '0', gives 0. A leading 4 or 5 gives 1,
	// upgraded to 3 or 4 when the first six digits appear in the matching prefix list; any other
	// leading digit gives 0.
	String [] stVisaPlatinum =new String [] {"455205","473014","439137",
    "441770","407524","438679","405016","477376","414169","499960","403375","450578"};
  String [] stMasterPlatinum =new String [] {"540716","523910","524329",
  	"541496","521881"};
  String creditType="0";
  if(creditNo.trim().length()<6||M.itis(creditNo,'0')) return creditType;
  if(creditNo.charAt(0)=='4'){
    	creditType="1";
    	for(int i=0;i<stVisaPlatinum.length;i++){
    		if(M.match(6,creditNo,0,stVisaPlatinum[i],0))
    			return "3";
    	}
  }else if(creditNo.charAt(0)=='5'){
  	creditType="1";
    	for(int i=0;i<stMasterPlatinum.length;i++){
    		if(M.match(6,creditNo,0,stMasterPlatinum[i],0))
    			return "4";
    	}
  }
  return creditType;
}
/**
 * Fee rate is 0.014, or 0.020 for card types 3 and 4, applied with two decimals. Example: an
 * amount of 1000 gives 14 for type 1 and 20 for type 3. The zero-filled value is always replaced
 * by the product.
 */
public static String getFeeAmount(String amount,String creditType){
	String rate ="0.014";
  if(creditType.charAt(0)=='3'||creditType.charAt(0)=='4'){
  	rate ="0.020";
  }
  String feeAmount =M.clears('0',10);
  feeAmount =M.multiply(amount,rate,2);
  return feeAmount;
}
/**
 * Seven percent of the fee with two decimals: a fee of 14 gives 0.98.
 */
public static String getVatAmount(String feeAmount){
	String vat =M.multiply(feeAmount,"0.07",2);
	return vat;
}

/**
 * Replaces the first two characters of payPeriod with the year count from GetNumberOfPAYear; on
 * failure the original two characters stay. Example: a reply of 03 turns 0107 into 0307.
 */
public static String getDMPAPayPeriod(String policyNo,String payPeriod){
	PublicRte.setRemote(remote);
	String noOfYear =payPeriod.substring(0,2);
	Object obj =new Object [] {
		"blcunderwrite"
		,"rte.bl.underwrite.directmarketing.GetNumberOfPAYear"
		,new String [] {policyNo,payPeriod}
	};
	Result result =PublicRte.getResult("blcunderwrite","rte.ForwardRequest",obj);
	if(result.status()==0) noOfYear =(String)result.value();
	else
	System.out.println("ERROR:"+(String)result.value());
	return noOfYear+payPeriod.substring(2);
}
/**
 * True when HUtility places the master address in either checked area; a failed address read still
 * passes a blank Raddress to those checks.
 */
public static boolean itisBkkAndBoundary(String policyNo){
	Record addr =DMUtility.getMasterAddress(policyNo);
	if(HUtility.itisBangkok(addr)||HUtility.itisBoundary(addr))
		return true;
	return false;
}
/**
 * Only the first character of paymentType is read: 1, 2 and 3 map to labels, anything else gives
 * N/A, and an empty value throws.
 */
public static String getPaymentName(String paymentType){
	if(paymentType.charAt(0)=='1')
		return M.stou("บัตรเครดิต (VISA/Master Card/AMEX)");
	else if(paymentType.charAt(0)=='2')
		return M.stou("Cash/ Bill Payment");
	else if(paymentType.charAt(0)=='3')
		return M.stou("Direct Debit");
	else
		return M.stou("N/A");
}
  /**
  * right-pad with spaces to the given length, or cut to it
  */
  public static String filledFullString(String oldString,int lenFilledString) {
		// Worked case: ("ab",4) gives "ab" followed by two spaces; a longer input is cut to the
		// length, just like filledString.
		String filledStr="";
		int lenOldString = oldString.length();
		if(lenOldString > lenFilledString){
			return oldString.substring(0,lenFilledString);
		}
		for(;lenOldString<lenFilledString;lenOldString++){
			filledStr +=" ";
		}
		filledStr =new StringBuilder(oldString).append(filledStr).toString();
		return filledStr;
	}
/**
 * Asks CalReturnLoan for loan repayment figures as of returnDate and returns its String array.
 */
public static String[] getLoan(String policyNo,String returnDate)throws Exception{
	System.out.println("---in  getLoan:"+policyNo+" "+returnDate);
	String policyType=(getPolicyTypeByPolicy(policyNo).charAt(0)=='I')?"I":"O";
  Object[] o = new Object[]{
    	"blservice" 
     ,"rte.bl.service.loan.CalReturnLoan"
  	,new String[]{policyType,policyNo,returnDate,"B","C"}
  	};
  Result res =PublicRte.getResult("blservice" ,"rte.ForwardRequest",o) ;
    System.out.println("result from CanReturnLoan........"+res.status()+"  "+res.value());
    // When that call fails, a direct read of the loan file (loanindind for type I, loanordord
    // otherwise) decides the outcome: no record gives {"0","0"}, and an existing record throws the
    // original error.
    if(res.status()!=0){
    String fileName ="loanordord@mstpolicy";
		if(getPolicyTypeByPolicy(policyNo).charAt(0)=='I'){
			fileName ="loanindind@mstpolicy";
		}
    Object o2[] ={
    	"searchcunderwrite"
    	,"rte.search.underwrite.directmarketing.DirectAccess"				
    	,new Object [] {
    		fileName
    		,new Integer(1)
    		,"" ,policyNo ,new Integer(0)
    	}
    };
    	Result result =PublicRte.getResult("blcunderwrite","rte.ForwardRequest",o2);
      if(result.status()!=0) return new String[]{"0","0"};
      throw new Exception((String)res.value());
  }
  return (String[])res.value();
}
/**
 * Summarises CheckPayBenefit rows for one period. Slot 0 comes from the last row. Slots 1 and 2
 * come from that row only when the first six characters of its date equal those of receiveDate.
 * Slot 3 totals fields 3 and 4 over every row.
 */
public static String[] getCondPay(String policyNo,String payPeriod,String receiveDate)throws Exception{
	Result res =null;
	String str[] ={" ","00","000000000","000000000"};
  	System.out.println("---before call CheckPayBenefit:");
  	String policyType=(getPolicyTypeByPolicy(policyNo).charAt(0)=='I')?"I":"O";
    res =PublicRte.getResult("blservice","rte.bl.service.benefit.CheckPayBenefit",new String [] {policyType,policyNo,payPeriod,receiveDate,"N"});
  	System.out.println("result from CheckPayBenefit........"+res.status()+"  "+res.value());
	// Status 2, or an empty row list below, returns the blank defaults; any other nonzero status
	// throws with the service message.
	if(res.status()<0){
  		throw new Exception((String)res.value());
  	}else if(res.status()==2)
  		return str;
  	else if(res.status()>0){
  		throw new Exception((String)res.value());
  	}
  	Vector vv=(Vector)res.value();
  	if(vv.size()==0) return str;
  	String [] ss=(String[])vv.elementAt(vv.size()-1);
  	str[0]=ss[0];
  	System.out.println("receiveDate=============="+receiveDate+"  "+ss[2]);
	if(ss[2].substring(0,6).compareTo(receiveDate.substring(0,6))==0){
  		str[1]=ss[1];
  		str[2]=ss[3];
  	}
  	str[3]=M.addnum(str[3],ss[3]);
  	str[3]=M.addnum(str[3],ss[4]);
  	for(int i=0;i<vv.size()-1;i++){
  	   ss=(String[])vv.elementAt(i);
  	   str[3]=M.addnum(str[3],ss[3]);
  	   str[3]=M.addnum(str[3],ss[4]);
  	}
  	System.out.println("str0:"+str[0]+" str1:"+str[1]+" str2:"+str[2]+" str3:"+str[3]);
  	return str;
}
/**
 * For type 0, adds a period number to characters 2 and 3 of the policy age from
 * Insure.calPolicyAge. The period number is 01 unless M.itis holds for the part from index 4 with
 * '0', and 12 when the first two characters are 01. Any other type returns 01.
 */
public static String getFirstPay(String effectDate,String payPeriod,String type){
	String fPay ="00";
	String polAge =Insure.calPolicyAge(effectDate, payPeriod);
	String periodNo ="00";
	if(!M.itis(polAge.substring(4),'0'))periodNo="01";
	if(type.charAt(0)=='0'){
			if(polAge.substring(0,2).compareTo("01")==0){
				periodNo ="12";
			}
			fPay =M.addnum(periodNo,polAge.substring(2,4));
			System.out.println(polAge+"  "+periodNo+"  "+fPay);
	}else fPay ="01";
	return fPay;
}
/**
 * Asks NewMasterClient for ordinary, then individual, then UL records with this ID number and
 * stops at the first non-empty result.
 */
public static boolean isTLCustomer(String idNo){
	NewMasterClient nmc =new NewMasterClient();
	Vector vms =nmc.getOrdByIDNo(idNo);
	if(vms.size()>0)return true;
	vms =nmc.getIndByIDNo(idNo);
	if(vms.size()>0)return true;
	vms =nmc.getULByIDNo(idNo);
	if(vms.size()>0)return true;
	return false;
}
  /**
  * planTypeOK
  *
  */
  public static boolean planTypeOK(String plCode,String pType){
	// The listed DP codes and any code starting DU accept every plan type, even a non-numeric one;
	// this early test uses the untrimmed code, and the later tests use the trimmed one.
	if(plCode.compareTo("DP2")==0 || plCode.startsWith("DU") || plCode.compareTo("DP3")==0 || plCode.compareTo("DP4")==0 
	|| plCode.compareTo("DP5")==0 || plCode.compareTo("DP6")==0 || plCode.compareTo("DP7")==0 || plCode.compareTo("DP4T")==0
	|| plCode.compareTo("DP6T")==0 || plCode.compareTo("DP4G")==0 || plCode.compareTo("DP4N")==0) return true;
	// A type of 0 or below fails for all remaining codes. DF and DQ2 allow up to 2, and the later
	// groups allow up to 3, 4, 5, 6 or 7. Codes not listed accept any positive type. Example: DT
	// with 7 fails and with 6 passes.
	int planType =M.ctoi(pType);
	if(planType<=0) return false;
    plCode =plCode.trim();
    if(plCode.compareTo("DF")==0||plCode.compareTo("DQ2")==0){
       if(planType>2) return false;
       return true;
    }else if(plCode.compareTo("DE2")==0||plCode.compareTo("DC4")==0||plCode.compareTo("DG2")==0
          ||plCode.compareTo("DP")==0||plCode.compareTo("DE")==0||plCode.compareTo("DC5")==0||plCode.compareTo("DG3C")==0){
       if(planType>3) return false;
       return true;
    }else if(plCode.compareTo("DG3")==0||plCode.compareTo("DS")==0
          ||plCode.compareTo("DE3")==0||plCode.compareTo("DE4")==0||plCode.compareTo("DC3")==0
          ||plCode.compareTo("DC2")==0||plCode.compareTo("DN")==0||plCode.compareTo("DH")==0
          ||plCode.compareTo("DG")==0||plCode.compareTo("DD")==0||plCode.compareTo("DA")==0){
       if(planType>4) return false;
       return true;
    }else if(plCode.compareTo("DL")==0||plCode.compareTo("DK")==0||plCode.compareTo("DJ")==0
	||plCode.compareTo("DK1")==0){
       if(planType>5) return false;
       return true;
    }else if(plCode.compareTo("DT")==0){
       if(planType>6) return false;
       return true;
    }else if(plCode.compareTo("DQ")==0){
       if(planType>7) return false;
       return true;
    }
    return true;
  }

  public static String[] getOutsourcePhone(String chCode){
	// Both slots always get the same contact number; 906, 917, 919 and every unknown code share
	// the default pair.
	String[] str = {"",""};
	if(chCode.compareTo("905")==0){
		str[0]	="02-0000001";
		str[1]	="02-0000001";
	}
	else if(chCode.compareTo("906")==0){
		str[0]	="02-0000002";
		str[1]	="02-0000002";
	}
	else if(chCode.compareTo("908")==0){
		str[0]	="02-0000003";
		str[1]	="02-0000003";
	}
	else if(chCode.compareTo("910")==0){
		str[0]	="02-0000004";
		str[1]	="02-0000004";
	}
	else if(chCode.compareTo("919")==0||chCode.compareTo("917")==0){
		str[0]	="02-0000002";
		str[1]	="02-0000002";
	}
	else if(chCode.compareTo("920")==0){
		str[0]	="02-0000005";
		str[1]	="02-0000005";
	}
	else if(chCode.compareTo("921")==0){
		str[0]	="02-0000006";
		str[1]	="02-0000006";
	}
	else{
		str[0]	="02-0000002";
		str[1]	="02-0000002";
	}

	return str;
  }

  public static String getOutsourceMail(String chCode){

	// Each known channel code returns its own comma-separated recipient list passed through
	// M.stou; any other code gives an empty string.
	if(chCode.compareTo("905")==0)
		return M.stou("agent01@broker-a.example,staff01@insurer.example,"+
						"staff02@insurer.example,staff03@insurer.example,"+
						"staff04@insurer.example,staff05@insurer.example,"+
						"staff06@insurer.example");
	else if(chCode.compareTo("915")==0)
		return M.stou("agent01@broker-a.example,agent02@broker-a.example,"+
						"agent03@broker-a.example,staff01@insurer.example,"+
						"renewal01@mail.example,staff02@insurer.example,"+
						"staff03@insurer.example,staff04@insurer.example,"+
						"staff05@insurer.example,staff06@insurer.example");
	else if(chCode.compareTo("917")==0)
		return M.stou("agent04@broker-b.example,service@broker-b.example,"+
						"staff01@insurer.example,renewal01@mail.example,"+
						"staff02@insurer.example,staff03@insurer.example,"+
						"staff04@insurer.example,staff05@insurer.example,"+
						"staff06@insurer.example");
	else if(chCode.compareTo("918")==0)
		return M.stou("staff01@insurer.example,"+
						"staff02@insurer.example,staff03@insurer.example,"+
						"staff04@insurer.example,staff05@insurer.example,"+
						"staff06@insurer.example");
	else if(chCode.compareTo("919")==0)
		return M.stou("staff07@insurer.example,staff01@insurer.example,"+
						"renewal01@mail.example,staff02@insurer.example,"+
						"staff03@insurer.example,staff04@insurer.example,"+
						"staff05@insurer.example,staff06@insurer.example");
	else if(chCode.compareTo("920")==0)
		return M.stou("agent05@broker-c.example,agent06@broker-c.example,"+
						"staff01@insurer.example,"+
						"renewal01@mail.example,staff02@insurer.example,"+
						"staff04@insurer.example,staff05@insurer.example,"+
						"staff06@insurer.example");

	return "";
  }
public static String setEmail(String userID) throws Exception{
	// A few fixed user IDs map to their own mailbox, and every other ID falls back to the first
	// mailbox; nothing here throws.
	if(userID.compareTo("9003778")==0){
		return "staff01@insurer.example";
	}else if(userID.compareTo("9004020")==0){
		return "staff03@insurer.example";
	}else if(userID.compareTo("9004433")==0){
		return "staff02@insurer.example";
	}else if(userID.compareTo("9004916")==0){
		return "staff08@insurer.example";
	}else if(userID.compareTo("9009999")==0){
		return "staff09@insurer.example";
	}else if(userID.compareTo("9003871")==0){
		return "staff10@insurer.example";
	}else	return "staff01@insurer.example";
	
}
/**
* get via bank code
*/
	public static String getViaBank(String bankCode,String accCode){
		String viaBank ="XX";
		// Six bank codes map to two-digit codes 01 to 06 (025 gives 01, 004 gives 06); any other
		// code gives XX.
		if(bankCode.compareTo("025")==0) return "01";
		else if(bankCode.compareTo("002")==0) return "02";
		else if(bankCode.compareTo("006")==0) return "03";
		else if(bankCode.compareTo("011")==0) return "04";
		else if(bankCode.compareTo("014")==0) return "05";
		else if(bankCode.compareTo("004")==0) return "06";
		return viaBank;
	}
/**
	 * get rider type, sum and premium for a plan code
	*/
	public static Vector getDetailRider(String planCode,String planType,String period,boolean waiverOfPremium,String sex,String insAge,String sum,String policyYear,String gAge,String gSex)throws Exception{
		Vector vRider =new Vector();
		System.out.println("planCode : "+planCode);
   		String payDate =DateInfo.sysDate();
  		String premBase ="000000000";
  		TLPlan tlp =PlanSpec.getPlan(planCode);
  		// Tax-plan path: one row per rider holding its type, sum and premium. Pricing follows
  		// getPremium but with fewer special cases: only DG5 uses the benefit-class premium, the
  		// guardian rider is always priced, and C07 and the DP7 and Easy Senior rules are absent. A
  		// tax plan without riders falls through to the empty Vector at the end.
  		if(dmTaxPlan(planCode)){
			String premium =tlp.premium(sex,insAge,period,sum);
			if(planCode.trim().compareTo("DG5")==0){
      			premium =tlp.premium(sex,insAge,period,planType);//planType = benefit class
      		}
      		System.out.println("riderType:"+tlp.riderType());
		  	if(tlp.riderType()!=null){
		        String [] sRider =tlp.riderType();
					System.out.println("rider length:"+sRider.length);
		        for(int i=0;i<sRider.length;i++){
		          	RiderPlan rdp =RiderSpec.riderType(sRider[i]);

					    System.out.println("111 gAge:"+gAge+" gSex:"+gSex);

		          	String riderSum =getRiderSum(planCode,sRider[i],planType);
					    System.out.println("2222 gAge:"+gAge+" gSex:"+gSex);
		          	String riderPrem="0" ;
					    System.out.println("3333 gAge:"+gAge+" gSex:"+gSex);

				        if(M.match(2,sRider[i],0,M.stou("คบ2"),0)){
							riderPrem =rdp.riderPrem(gAge,rdp.endowmentYear(insAge,gAge,tlp.payYear(insAge),payDate,period),period,gSex,premium,payDate);
		          		}else if(M.match(2,sRider[i],0,M.stou("ทพ"),0)){
			            	riderSum=sum;
            	} 
            
            	else if(M.match(3,sRider[i],0,M.stou("C00"),0)||M.match(2,sRider[i],0,M.stou("HA"),0)){
              		riderPrem =rdp.riderPrem(insAge,tlp.endowmentYear(insAge),period,sex,planType,payDate);
            	}else{
              		riderPrem =rdp.riderPrem(insAge,tlp.endowmentYear(insAge),period,"1",riderSum,payDate);
            	}

 			System.out.println("rider:"+sRider[i]+" premium:"+riderPrem);
			vRider.add(new String [] {sRider[i],riderSum,riderPrem});
         }
         return vRider;
        }
      }else if(dmPAPlan(planCode)){//PA
    	Vector rider =new Vector();
   		String nPrem ="000000";
    	String rType ="1";
      	if(planCode.trim().compareTo("DC4")==0){
      		rider =tlp.riderType("S",policyYear,period,planType);
		}else if(planCode.trim().compareTo("DC5")==0){
			rider =tlp.riderType(insAge,policyYear,period,planType);
      	}else if(waiverOfPremium){
        	if(planCode.trim().compareTo("DC3")==0)
          		rider =tlp.riderType("S","2",period,planType);
        	else if(planCode.trim().compareTo("DE3")==0||planCode.trim().compareTo("DE4")==0)
          		rider =tlp.riderType(insAge,"2",period,planType);
        	else
          		rider =tlp.riderType("S","3",period,planType);
      	}else if(planCode.trim().compareTo("DE3")==0||planCode.trim().compareTo("DE4")==0)
       		rider =tlp.riderType(insAge,"1",period,planType);
      	else 
      		rider =tlp.riderType("S","1",period,planType);
      	for(int i=0;i<rider.size();i++){
      		Record rc =(Record)rider.elementAt(i);
      		vRider.add(new String [] {rc.get("riderType"),rc.get("sum"),rc.get("premium")});
    	}
    	return vRider;
	}
	return vRider;
	}
	/**
	 * Account codes for the same six banks as the accode table; any other code gives an empty
	 * string.
	 */
	public static String getAccCode(String bankCode){
		if(bankCode.compareTo("011")==0){
			return "1102.02-011.0007";
  		}else if(bankCode.compareTo("002")==0){
    		return "1102.02-002.0004";
  		}else if(bankCode.compareTo("006")==0){
    		return "1102.02-006.0004";
  		}else if(bankCode.compareTo("025")==0){
    		return "1102.02.025.0004";
  		}else if(bankCode.compareTo("004")==0){
    		return "1102.02-004.0005";
  		}else if(bankCode.compareTo("014")==0){
    		return "1102.02-014.0004";
  		}else
			return "";
	}
	/**
	 * Reads the DM master through SearchMasterByPolicy and lays the first returned byte array over
	 * a new Rdmmaster. A failed call throws with the service message; an empty list throws with
	 * the trimmed policy number in the message.
	 */
	public static Record getDmmasterByPolicy(String policyNo) throws Exception{
	Object[] o ={
  		"blcunderwrite"
  		,"rte.bl.underwrite.directmarketing.SearchMasterByPolicy"
  		,policyNo
  	};
  	Result res =PublicRte.getResult("blcunderwrite","rte.ForwardRequest",o);
  	if(res.status()!=0)
  		throw new Exception((String)res.value());
  	Vector vFile =(Vector)res.value();
  	if(vFile.size()==0) throw new Exception(M.stou("ไม่พบข้อมูลกรมธรรม์ ")+policyNo.trim());
  	Record master =new Rdmmaster();
  	master.putBytes((byte[])vFile.get(0));
  	return master;
  }
  
   /**
    * Exact lookup in renewPostType; an unknown code gives an empty string.
    */
   public static String getDeliverName(String type)throws Exception{
     for(int i=0;i<renewPostType.length;i++){
       if(type.equals(renewPostType[i][0])) return renewPostType[i][1];
     }
     return "";
   }
   
   /**
    * Maps status S, Y and N to display labels; any other value gives an empty string.
    */
   public static String deliverStatus(String status) throws Exception{
    if(status.compareTo("S")==0) return M.stou("ส่งแล้ว");
    else if(status.compareTo("Y")==0) return M.stou("รับแล้ว");
    else if(status.compareTo("N")==0) return M.stou("ตีกลับ");
    else return "";
   }
  
  /**
   * save to salaban
   */
   public static String saveToSalaban(Object[] param) throws Exception{
   	// Forwards the caller's parameter array unchanged to InsertPostranByOrgcode on the service
   	// named by MainFnc.BL_INV and returns its string reply; a nonzero status throws.
   	Result res =PublicRte.getResult(MainFnc.BL_INV,"rte.bl.inventory.mail.InsertPostranByOrgcode",param);
  	if(res.status() !=0) throw new Exception((String) res.value());
  	return (String) res.value();
   }
  /**
	 * to get bank online
	*/
  	public static String[] getBankOnline(){
  		return BANK_ONLINE;
  	}
  	
  	/**
	 * get BENEFIT DOCUMENT TYPE
	*/
	public static String getPostDoc(String rOption) throws Exception{
  	    // ProcessDeliverRenew takes an operation code first: 0 here for the document lookup, 2 in
  	    // searchDMRenewPost and 3 in saveDMRenewPost.
  	    Result res  = PublicRte.getResult("blcunderwrite",
  	    		  "rte.bl.underwrite.directmarketing.ProcessDeliverRenew",
  	                      new Object[]{"0",rOption,""});
  	    if(res.status()!=0)throw new Exception((String)res.value());
  	    return (String)res.value();
   	}
   /**
	 * search
	 * 
	*/
   public static Vector searchDMRenewPost(String polNo,String payPeriod,String type) throws Exception{
   	  	// Operation 2 with policy, period and type packed into one array, plus an empty third
   	  	// argument; throws on failure.
   	  	Object[] para   = {"2",new String[]{polNo,payPeriod,type},""};
  	    Result res      = PublicRte.getResult("blcunderwrite",
  	                                           "rte.bl.underwrite.directmarketing.ProcessDeliverRenew",
  	                                           para);
  	    if(res.status() != 0) throw new Exception((String) res.value());
  		return (Vector)res.value();
  }
   
   /**
	*
	* save
	*/
  public static void saveDMRenewPost(Vector vRec,String acc) throws Exception {
  	    // Operation 3 sends the record Vector and acc; the reply value is not used, and only a
  	    // failure is reported, by throwing.
  	    Result res  = PublicRte.getResult("blcunderwrite",
  	    		  "rte.bl.underwrite.directmarketing.ProcessDeliverRenew",
  	                      new Object[]{"3",vRec,acc});
  	    if(res.status()!=0)throw new Exception((String)res.value());
  }
  
  /**
  * get return letter detail
  */
   public static String getReturnLetterDetail(String cRet,String other) throws Exception{
   	// Code 00 returns the caller's text as is; any code not in returnPost gives an empty string.
   	String detail = "";
   	// code 00 means another cause given as text
   	if(cRet.equals("00")){
   		return other;
   	}
   	for(int i=0;i<returnPost.length;i++){
     	if(cRet.equals(returnPost[i][0])) return returnPost[i][1];
   	}
   	return "";
   }
   
  /**
	* calculate Amount TL
	*/
  public static String calAmountTL(String fyp,String period) throws Exception {
    	// Converts a first-year premium by payment period: 0 multiplies by 12, 2 by 2 and 4 by 4,
    	// while 1 and 9 keep it unchanged; any other period gives an empty string. Example: 500
    	// with period 0 gives 6000.
    	String afyp="";
    	switch(period.charAt(0)){
        case '9': afyp= fyp;
            			break;
    		case '0': afyp= M.multiply(fyp,"12",0);
            			break;
    		case '1': afyp= fyp;
            			break;
    		case '2': afyp= M.multiply(fyp,"2",0);
            			break;
    		case '4': afyp= M.multiply(fyp,"4",0);
            			break;
        default :   break;
    	}
    	return afyp;
  }
  
   /**
    * Inserts one Notification row through a TIS620 connection from SecuredConnect, with parameters
    * bound in column order.
    */
   public static void setMessageToSQL(String tranTC,String sendTC,String messageType,
                                     String messageTxt,String salesID,String policyNo,
                                     String refNo,String systemName) throws Exception{
      // Both dates go through DateInfo.toAD and are then reshaped into the dashed year-month-day
      // form that java.sql.Date.valueOf requires; a value in another shape makes valueOf throw
      // IllegalArgumentException.
      tranTC=DateInfo.toAD(tranTC);
      sendTC=DateInfo.toAD(sendTC);
      tranTC=tranTC.substring(0,4)+"-"+tranTC.substring(4,6)+"-"+tranTC.substring(6);
      sendTC=sendTC.substring(0,4)+"-"+sendTC.substring(4,6)+"-"+sendTC.substring(6);
      System.out.println(">> before connect");
      Connection con = SecuredConnect.createConnection("Notification",CharacterSet.TIS620);
      System.out.println(">> after connect");
      System.out.println("> text : > "+messageTxt);
      String sql = "insert into Notification(transactionDate,sendDate,messageType,messageText,salesID,policyNo,referenceNo,systemName) "+
                   "values(?,?,?,?,?,?,?,?)";
      PreparedStatement ps = con.prepareStatement(sql);  
      ps.setDate(1,Date.valueOf(tranTC));
      ps.setDate(2,Date.valueOf(sendTC));
      ps.setString(3,messageType);
      ps.setString(4,messageTxt);
      ps.setString(5,salesID);
      ps.setString(6,policyNo);
      ps.setString(7,refNo);
      ps.setString(8,systemName);
      int i = ps.executeUpdate();
      System.out.println("status : "+i);
   }
}
