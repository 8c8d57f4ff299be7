/*
 * Builds one flat underwriting history row per policy, application or certificate and stores the
 * rows in a temporary file that has two keys. Each from* method fills the header fields from its
 * own source records: whole-life, industrial, UL and unit-link, or ordinary masters, applications,
 * credit-life applications and certificates, or DM applications. Most of them then pass each rider
 * to setTo, which routes it by rider type into a fixed slot of sum, status and type fields, while
 * the loop totals rider premiums. getMasterSum derives the life sum from the policy status. Remote
 * rule calls supply the first pay date and the sales ID. main_Plan carries over between calls on
 * the same object, so an application row whose infoType starts with '*' decides consumer-group
 * matching for the rows loaded after it.
 */
package utility.underwrite.tempfile;

import insure.Insure;
import insure.PlanSpec;
import insure.PlanType;
import insure.RiderType;
import insure.TLPlan;

import java.util.Vector;

import manit.M;
import manit.Mrecord;
import manit.Record;
import manit.rte.Result;

import utility.cfile.CFile;
import utility.cfile.RRecord;
import utility.cfile.TempFile;
import utility.grouplife.mortgage.MortgageService;
import utility.rteutility.PublicRte;
import utility.service.CalculatePaidUp;
import utility.support.DateInfo;
import utility.underwrite.BankAssure;

/**
 * One record of the underwriting temp file; the same instance is refilled per source row, so init
 * should run before each from* call, because setTo only writes the slots of riders that are
 * present and earlier values would otherwise remain.
 */
public class TmpHpol extends RRecord 
{
	/**
	 * Plan code of the application row whose infoType starts with '*'; only fromApp assigns it,
	 * and checkGroupConsumerPlan compares each later row's planCode against the group of this
	 * plan.
	 */
	private String main_Plan = "";	
	private boolean main_group = false;
	
	/**
	 * Declares the fixed layout: 'T' fields hold text and 'N' fields numbers, and the third
	 * argument is the width. setTo relies on these widths, passing the HI, HC, HD and HA1 sums
	 * through M.setlen with 5 and the SR sum with 2.
	 */
	public void defineLayout() 
	{
		field( "select"        , 'T', 1);
		field( "infoType"      , 'T', 1);
		field( "type"          , 'T', 1);
		// Part of the composite key 1; init sets it to "00".
		field( "sequence"      , 'N', 2, 0);
		// Width 9 carries policy, application or certificate numbers; fromAppCL drops the first
		// three characters of appNo to store it here.
		field( "referenceNo"   , 'T', 9);
		field( "birthDate"     , 'T', 8);
		field( "age"           , 'N', 2);
		field( "idNo"          , 'T', 13);
		field( "class"         , 'T', 1); //N - NORMAL, S - SUB-STANDARD
		field( "medical"       , 'T', 1); //N - NO,     M - Medical Cert.
		field( "status"        , 'T', 2);
		field( "eff"           , 'T', 8);
		field( "due"           , 'T', 8);
		field( "mode"          , 'T', 1);
		field( "occ"           , 'T', 1);
		field( "branch"        , 'T', 3);
		field( "planCode"      , 'T', 4);
		field( "sumLife"       , 'N', 9);
		field( "prmLife"       , 'N', 9);
		field( "sumAcc1"       , 'N', 9);
		field( "sumAcc2"       , 'N', 9);
		field( "sumAcc3"       , 'N', 9);
		field( "sumAp7"        , 'N', 9);
		field( "sumAp8"        , 'N', 9);
		field( "sumAp9"        , 'N', 9);
		field( "sumAp5"        , 'N', 9);
		field( "sumKj1"        , 'N', 9); 
		field( "sumKj2"        , 'N', 9);
		field( "sumTp"         , 'N', 9); 
		field( "sumJp"         , 'N', 9);
		field( "sumTr"         , 'N', 9);
		field( "sumRp"         , 'N', 9);
		// These three hospital sums are only 5 wide, unlike the 9-wide sums around them, so setTo
		// passes their values through M.setlen with 5 before storing them.
		field( "sumHI"         , 'N', 5);
		field( "sumHC"         , 'N', 5);
		field( "sumHD"         , 'N', 5);
		field( "sumD08"        , 'N', 9);
		field( "vp5"           , 'T', 1);
		field( "spType"        , 'T', 5);
		field( "kbDate"        , 'T', 8);
    	field( "vipType"       , 'T', 5);
    	// Only 2 wide; setTo passes the SR rider sum through M.setlen with 2.
    	field( "sumSr"         , 'N', 2);
		field( "prmRider"      , 'N', 9);
		field( "statTp"        , 'T', 1);
		field( "statTr"        , 'T', 1);
		field( "trType"        , 'T', 3);
		field( "statSp"        , 'T', 1);
		field( "statVp"        , 'T', 1);
		field( "statRp"        , 'T', 1);
		field( "statHI"        , 'T', 1);
		field( "statHC"        , 'T', 1);
		field( "statHD"        , 'T', 1);
		field( "statD08"       , 'T', 1);
		field( "statKb"        , 'T', 1);
		field( "key"           , 'T', 40);
		field( "sumAp"         , 'N', 9);
		field( "statAcc1"      , 'T', 1);
		field( "statAcc2"      , 'T', 1);
		field( "statAcc3"      , 'T', 1);	
		field( "statAp7"       , 'T', 1);
		field( "statAp8"       , 'T', 1);
		field( "statAp9"       , 'T', 1);
		field( "statAp5"       , 'T', 1);
		field( "ap7Type"       , 'T', 3);
		field( "ap8Type"       , 'T', 3);
		field( "ap9Type"       , 'T', 3);
		field( "ap5Type"       , 'T', 3);		
		field( "statKj1"       , 'T', 1); 
		field( "statKj2"       , 'T', 1);
		field( "statJp"        , 'T', 1);
		field( "statSr"       , 'T', 1);
		field( "statAp"        , 'T', 1);
		field( "apType"        , 'T', 3);
		field( "confuse"       , 'T', 1);
		field( "maturePol"     , 'T', 1);
		field( "privilegeCode" , 'T', 2);		
		field( "statSpg"       , 'T', 1);
		field( "spgType"       , 'T', 5);
		field( "tr8Type"       , 'T', 3);
		field( "statTr8"       , 'T', 1);
		field( "sumTr8"        , 'N', 9);
		field( "payDate"       , 'T', 8);
		field( "salesID"       , 'T', 10);
		
		field( "statRsp"       , 'T', 1);
		field( "sumRpp"        , 'N', 10);
		field( "prmRpp"        , 'N', 10);
		field( "sumRsp"        , 'N', 10);
		field( "prmRsp"        , 'N', 10);
		
		field( "statSingle"    , 'T', 1);
		field( "sumSingle"     , 'N', 10);
		field( "prmSingle"     , 'N', 10);

		field( "statTopup"     , 'T', 1);
		field( "prmTopup"      , 'N', 9); 
		
		field( "sumTPD"        , 'N', 9);
		field( "sumAME"        , 'N', 9);
		field( "sumTD"         , 'N', 9);
		field( "sumHA"         , 'N', 9);
		field( "sumADD"        , 'N', 9);
		field( "sumADB"        , 'N', 9);
		field( "statA00"       , 'T', 1);
		field( "sumA00"   	   , 'N', 9);
		field( "statRpG"       , 'T', 1);
		field( "sumRpG"   	   , 'N', 9);
		field( "statSpj"  	   , 'T', 1);
		field( "spjType"  	   , 'T', 5);	  		
		field( "sumDDWithBB"   , 'N', 9); 
		field( "sumConsumer1"  , 'N', 9);
		field( "sumConsumer2"  , 'N', 9);
		
		field( "srType"   	   , 'T', 5);	  
		field( "rpType"   	   , 'T', 5);	
		field( "statHA1"	   , 'T', 1);
		field( "sumHA1"		   , 'N', 9);
		
		field( "sumD11"		   , 'N', 9);
		field( "statD11"	   , 'T', 1);
		
		field( "sumHB"		   , 'N', 9);
		field( "sumICU"		   , 'N', 9);
		field( "premHB"		   , 'N', 9);
		field( "premICU"	   , 'N', 9);
	}

	/**
	 * Creates the temp file with this class as its record template and two keys: key 0 on
	 * referenceNo alone, and key 1 on infoType, type, sequence and referenceNo, so rows of the
	 * same kind sort by sequence and then reference.
	 */
	public static TempFile tempfile( ) 
	{
		TempFile tmp = new TempFile( new TmpHpol( ) );
		tmp.setNoOfKey(2);
		tmp.setKey( 0, new String[]{ "referenceNo" } );
		tmp.setKey( 1, new String[]{ "infoType","type","sequence","referenceNo" } );
		return tmp;
	}

	/**
	 * Resets the record and seeds the defaults that the from* methods do not always write: type
	 * "I", sequence "00", a zero kbDate, and maturePol "N".
	 */
	public void init( ) 
	{
		// Must come first, because the set calls below would be wiped by a later initRecord.
		initRecord( );
		set( "type", "I" );
		set( "sequence", "00" );
		set( "kbDate", "00000000" );
		set( "maturePol", "N" );
		set( "privilegeCode", "" );
		set( "vp5", "" );
	}

	/**
	 * Fills a row from a whole-life master and person record with no riders; class and medical are
	 * fixed at "N", occ is "-", and sumLife comes from getMasterSum with type "W", which reads the
	 * master "sum" field and is never zeroed by the industrial status rule.
	 */
	public void fromWhlmast(Record mt,Record ps)
	{ 
		main_group = false;
		set( "referenceNo", mt.get("policyNo") );
		set( "birthDate",   ps.get("birthDate") );
		set( "age",         mt.get("insuredAge") );
		set( "idNo",        ps.get("referenceID") );
		set( "class",       "N" );
		set( "medical",     "N" );
		set( "status",      mt.get("policyStatus1")+mt.get("policyStatus2"));
		set( "eff",         mt.get("effectiveDate") );
		set( "due",         mt.get("dueDate") );
		set( "mode",        mt.get("mode") );
		set( "occ",         "-" );
		set( "branch",      mt.get("branch") );
		set( "planCode",    mt.get("planCode") );
		set( "sumLife",     this.getMasterSum("W",mt,ps) );
		set( "prmLife",     mt.get("lifePremium") );
	}

	/**
	 * Fills a row from an industrial master, its person record and rider records. due is built
	 * from payPeriod with "01" appended, and mode is fixed at "0". class is first set to "N" and
	 * then overwritten from the master's own class. sumLife uses type "I", so getMasterSum returns
	 * "0" when policyStatus1 is outside "IPREU".
	 */
	public void fromIndmast(Record mt,Record ps,Vector vRid)
	{ 
		main_group = false;
		set( "referenceNo", mt.get("policyNo") );
		set( "birthDate",   ps.get("birthDate") );
		set( "age",         mt.get("insuredAge") );
		set( "idNo",        ps.get("referenceID") );
		set( "class",       "N" );
		set( "medical",     "N" );
		set( "status",      mt.get("policyStatus1")+mt.get("policyStatus2"));
		set( "eff",         mt.get("effectiveDate") );
		set( "due",         mt.get("payPeriod")+"01" );
		set( "mode",        "0" );
		set( "occ",         "-" );
		set( "branch",      mt.get("branch") );
		set( "planCode",    mt.get("planCode") );
		set( "sumLife",     this.getMasterSum("I",mt,ps) );
		set( "prmLife",     mt.get("lifePremium") );
		set( "class",       mt.get("class") ); 
		// Running total of rider premiums, started at "0" so the field is written even when no
		// rider counts.
		String rider = "0";
		// Master riders use the fields riderType, riderSum, riderPremium and riderStatus, unlike
		// the application riders read in updateRider.
		for( int i=0; i<vRid.size(); i++ ) 
		{
			Record rd = (Record)vRid.elementAt(i);
			// Riders with status T or A are skipped entirely: they fill no slot and add no
			// premium.
			if(rd.get("riderStatus").compareTo("T") == 0 ||
			   rd.get("riderStatus").compareTo("A") == 0) continue;
			String rdType   = rd.get("riderType");
			String rdSum    = rd.get("riderSum");
			String rdPrm    = rd.get("riderPremium");
			String rdStatus = rd.get("riderStatus");
			// An empty master status means the AA rule in setTo never suppresses a rider here.
			setTo(rdType,rdSum,rdPrm,rdStatus,""); 
			// Only riders with status N or S add to prmRider; other statuses still fill their slot
			// through setTo but add no premium.
			if(rdStatus.compareTo("N") == 0 || rdStatus.compareTo("S") == 0)
				rider = M.addnum(rider,rdPrm);	
		}
		set( "prmRider",    rider );
		
		// Asks the underwriting rule for the policy's first pay date.
		Result res = PublicRte.getResult("blcunderwrite","rte.bl.underwrite.newmis.RteGetFirstPayDate",mt.get("policyNo"));
		System.out.println("Status = "+res.status());
		System.out.println("Value  = "+res.value());
		String firstPayDate = "00000000";
		// payDate is written only when status is 0; otherwise it keeps whatever value it already
		// had.
		if(res.status() == 0){
		   firstPayDate = (String)res.value();
		   set( "payDate", firstPayDate );	
		}
		
		set("salesID" , mt.get("salesID"));
	}

	/**
	 * Same flow as fromIndmast for a UL master, but class, medical and occ come from the master,
	 * due and mode are copied as they are, the premium is regularPremium, and an SN plan with
	 * insured age above 0 can take kbDate from the approved policy.
	 */
	public void fromULmast(Record mt,Record ps,Vector vRid)
	{ 
		main_group = false;
		set( "referenceNo", mt.get("policyNo") );
		set( "birthDate",   ps.get("birthDate") );
		set( "age",         mt.get("insuredAge") );
		set( "idNo",        ps.get("referenceID") );
		set( "class",       mt.get("class") );
		set( "medical",     mt.get("medical") );
		set( "status",      mt.get("policyStatus1")+mt.get("policyStatus2"));
		set( "eff",         mt.get("effectiveDate") );
		set( "due",         mt.get("dueDate") );
		set( "mode",        mt.get("mode") );
		set( "occ",         mt.get("occupationType") );
		set( "branch",      mt.get("branch") );
		set( "planCode",    mt.get("planCode") );
		set( "sumLife",     this.getMasterSum("U",mt,ps) );
		set( "prmLife",     mt.get("regularPremium") );
		// Rider handling matches fromIndmast: riders with status T or A are skipped, and only N or
		// S premiums are totalled.
		String rider = "0";
		for( int i=0; i<vRid.size(); i++ ) 
		{
			Record rd = (Record)vRid.elementAt(i);
			if(rd.get("riderStatus").compareTo("T") == 0 ||
			   rd.get("riderStatus").compareTo("A") == 0) continue;
			String rdType   = rd.get("riderType");
			String rdSum    = rd.get("riderSum");
			String rdPrm    = rd.get("riderPremium");
			String rdStatus = rd.get("riderStatus");
			setTo(rdType,rdSum,rdPrm,rdStatus,""); 
			if(rdStatus.compareTo("N") == 0 || rdStatus.compareTo("S") == 0)
				rider = M.addnum(rider,rdPrm);	
		}

		// SN plans take kbDate from the approved policy
		if (mt.get("planCode").compareTo("SN") == 0 && M.cmps(mt.get("insuredAge"),"0") > 0) 
		{
			// Any failure opening or reading the approved policy file is printed and ignored,
			// leaving kbDate at its current value.
			try {
				Mrecord fapv = CFile.opens("mstpolicy","approvedpolicy");
				// The lookup is by policy number; when there is no match, kbDate is left
				// unchanged.
				if(fapv.equal(mt.get("policyNo"))){			
					set( "kbDate", fapv.get("policyDate") );			
				}
				System.out.println("KBDATE="+get("kbDate"));
			} catch(Exception e){
				 System.out.println("ERROR = "+e.getMessage());
			}
		}
		
		set( "prmRider",    rider );
		Result res = PublicRte.getResult("blcunderwrite","rte.bl.underwrite.newmis.RteGetFirstPayDate",mt.get("policyNo"));
		System.out.println("Status = "+res.status());
		System.out.println("Value  = "+res.value());
		String firstPayDate = "00000000";
		if(res.status() == 0){
		   firstPayDate = (String)res.value();
		   set( "payDate", firstPayDate );
		}
		
		set("salesID" , mt.get("salesID"));
	}

	/**
	 * Fills a row from an ordinary master, like fromULmast, with two additions. It passes the
	 * policy status to setTo so that AA policies keep only their life rider, and it records the DD
	 * rider sum in sumDDWithBB when a BB rider is also present. A non-null gr record sets kbDate
	 * last, after the SN lookup.
	 */
	public void fromOrdmast(Record mt,Record ps,Record gr,Vector vRid)
	{ 
		main_group = false;
		set( "referenceNo", mt.get("policyNo") );
		set( "birthDate",   ps.get("birthDate") );
		set( "age",         mt.get("insuredAge") );
		set( "idNo",        ps.get("referenceID") );
		set( "class",       mt.get("class") );
		set( "medical",     mt.get("medical") );
		set( "status",      mt.get("policyStatus1")+mt.get("policyStatus2"));
		set( "eff",         mt.get("effectiveDate") );
		set( "due",         mt.get("dueDate") );
		set( "mode",        mt.get("mode") );
		set( "occ",         mt.get("occupationType") );
		set( "branch",      mt.get("branch") );
		set( "planCode",    mt.get("planCode") );
		set( "sumLife",     this.getMasterSum("O",mt,ps ) );
		set( "prmLife",     mt.get("lifePremium") );
		String rider = "0";
		// ddwithBB holds the sum of the last DD rider seen, and ddBB becomes true once any BB
		// rider is seen; together they decide sumDDWithBB after the loop.
		String ddwithBB = "0";
		boolean ddBB = false;
		for( int i=0; i<vRid.size(); i++ ) 
		{
			Record rd = (Record)vRid.elementAt(i);
			if(rd.get("riderStatus").compareTo("T") == 0 ||
			   rd.get("riderStatus").compareTo("A") == 0) continue;
			String rdType   = rd.get("riderType");
			System.out.println("fromOrdmast - "+mt.get("policyNo")+" "+rdType);
			String rdSum    = rd.get("riderSum");
			String rdPrm    = rd.get("riderPremium");
			String rdStatus = rd.get("riderStatus");
			// Passing the two-character status lets setTo drop every non-life rider when the
			// status is "AA".
			setTo(rdType,rdSum,rdPrm,rdStatus,get("status")); 
			if(rdStatus.compareTo("N") == 0 || rdStatus.compareTo("S") == 0)
				rider = M.addnum(rider,rdPrm);	
			System.out.println("TmpHpol fromOrdmast plan "+mt.get("planCode")+", riderSum "+rd.get("riderSum"));
			// The order of DD and BB in the list does not matter, because the sum is only written
			// after the whole loop.
			if (rdType.compareTo("DD") == 0)
				ddwithBB = rd.get("riderSum");
			if (rdType.compareTo("BB") == 0)
				ddBB = true;
		}
		System.out.println("UPDATE DDBB "+ddBB+", sum "+ddwithBB);
		// Without a BB rider, sumDDWithBB is left as it was, even when a DD rider exists.
		if (ddBB)
			set("sumDDWithBB", ddwithBB);

		// SN plans take kbDate from the approved policy
		if (mt.get("planCode").compareTo("SN") == 0 && M.cmps(mt.get("insuredAge"),"0") > 0) 
		{
			try {
				Mrecord fapv = CFile.opens("mstpolicy","approvedpolicy");
				if(fapv.equal(mt.get("policyNo"))){			
					set( "kbDate", fapv.get("policyDate") );			
				}
				System.out.println("KBDATE="+get("kbDate"));
			} catch(Exception e){
				 System.out.println("ERROR = "+e.getMessage());
			}
		}
		
		set( "prmRider",    rider );
		// This runs after the SN approved-policy lookup, so gr's birthDate wins over the policy
		// date when both apply.
		if(gr != null){
			set( "kbDate"     , gr.get("birthDate") );
		}
		// The first pay date is fetched and written exactly as in fromIndmast.
		Result res = PublicRte.getResult("blcunderwrite","rte.bl.underwrite.newmis.RteGetFirstPayDate",mt.get("policyNo"));
		System.out.println("Status = "+res.status());
		System.out.println("Value  = "+res.value());
		String firstPayDate = "00000000";
		if(res.status() == 0){
		   firstPayDate = (String)res.value();
		   set( "payDate", firstPayDate );
		}
		set("salesID" , mt.get("salesID"));
	}
	
	/**
	 * Fills a row from an application (hp), an optional KB record (hk) and application riders.
	 * infoType must already be set, because its first character is read; a '*' row records its
	 * plan as main_Plan for consumer-group checks. The reference is applicationNo when
	 * M.itis(policyNo,'0') holds, and policyNo otherwise. UA01 copies the life sum and premium to
	 * the single fields, and UA02 copies them to the RPP fields. updateRider then sets sumLife,
	 * prmLife and prmRider from the riders.
	 */
	public void fromApp(Record hp,Record hk,Vector vRid)
	{ 
		System.out.println("FROM APP "+hp.get("applicationNo"));
		main_group = false;
		// This runs before any rider is routed, so a '*' row's own riders are already checked
		// against its plan group.
		if (get("infoType").charAt(0)== '*'){
			main_Plan  = hp.get("planCode");
			main_group = false;
		}
		set( "referenceNo", M.itis(hp.get("policyNo"),'0')? hp.get("applicationNo"):hp.get("policyNo") );
		set( "birthDate",   hp.get("birthDate") );
		set( "age",         hp.get("insureAge") );
		set( "idNo",        hp.get("idNo") );		
		set( "class",       hp.get("class") );
		set( "medical",     hp.get("medical") );
		set( "status",      hp.get("status") );
		set( "eff",         hp.get("effectiveDate") );
		set( "due",         hp.get("dueDate") );
		set( "mode",        hp.get("mode") );
		set( "occ",         hp.get("occupationType") );
		set( "branch",      hp.get("branch") );
		set( "planCode",    hp.get("planCode") );
		//UPDATE PAY PREMIUM TOPUP
		if(get("planCode").equals("UA01")){
			System.out.println("set sumSingle = "+hp.get("lifeSum")+"");
			set( "sumSingle",	hp.get("lifeSum"));
			set( "prmSingle",	hp.get("lifePremium"));
		}else if(get("planCode").equals("UA02")){
			System.out.println("set sumSingle = "+hp.get("lifeSum")+"");
			set( "sumRpp",		hp.get("lifeSum"));
			set( "prmRpp",		hp.get("lifePremium"));
		}
		// prmLife is not copied from hp; updateRider overwrites it with the life rider premium
		// plus extra.
		updateRider(vRid); 
		System.out.println("after update rider = "+get("sumLife") + " "+get("prmLife")+ " sumAcc1:"+get("sumAcc1")+" ddWithBB "+get("sumDDWithBB"));
		
		//when assign kb policy  set kbDate
		if(hk!= null){
			set( "kbDate"     , hk.get("birthDate") );
		}
		System.out.println("after update kbOK");
		
		set( "payDate", hp.get("payDate") );
		
		// Looks up the sales ID by agent; when status is not 0, salesID keeps its previous value.
		Result res = PublicRte.getResult("blcunderwrite","rte.bl.underwrite.newmis.RteGetSales",
				                         hp.get("agent"));
		System.out.println("Status = "+res.status());
		System.out.println("Status = "+res.value());
		String salesID = "0000000000";
		// The default of ten zeros only lives in the local variable; the field is written only on
		// success.
		if(res.status() == 0){
		   salesID = (String)res.value();
		   set( "salesID"     , salesID );
		}
	}
	
	/**
	 * Fills a row from a credit-life application. The reference is appNo without its first three
	 * characters. class is "N" only when both em and the undotted tpd satisfy M.itis with '0', and
	 * "S" otherwise. medical becomes "M" only for med "Y". due takes the first four characters of
	 * reqDate combined with period through M.addnum, followed by the rest of reqDate. mode, occ
	 * and branch are fixed, and planCode holds the application's policyNo.
	 */
	public void fromAppCL(Record hp,Vector vRid)
	{ 
		System.out.println("FROM APP CL "+hp.get("appNo"));
		set( "referenceNo", hp.get("appNo").substring(3));
		set( "birthDate",   hp.get("birthDate") );
		set( "age",         hp.get("age") );
		set( "idNo",        hp.get("idNo") );
		// Any extra-mortality or TPD loading makes the row sub-standard.
		if(M.itis(hp.get("em"),'0') && M.itis(M.undot(hp.get("tpd")),'0')){
			set( "class",       "N" );
		}else{
			set( "class",       "S" );
		}	
		// Any value other than exactly "Y", including lower case, gives "N".
		if(hp.get("med").equals("Y")){
			set( "medical",     "M" );
		}else{
			set( "medical",     "N" );
		}
		set( "status",  MortgageService.getStatusFromStatApp(hp.get("statApp")) );
		set( "eff",         hp.get("reqDate") );
		set( "due",         M.addnum(hp.get("reqDate").substring(0,4),hp.get("period"),0)+
				            hp.get("reqDate").substring(4) );
		set( "mode",        "9" );
		set( "occ",         "2" );
		set( "branch",      "799" );
		set( "planCode",    hp.get("policyNo") );
		// With no life rider, sumLife is never set here, and prmLife still becomes the zero total
		// from updateRider.
		updateRider(vRid); 
	}

	/**
	 * Fills a row from a credit-life certificate, its detail record (dcert, used only for med) and
	 * the person record. class and medical follow the same rules as fromAppCL, and status comes
	 * from the certificate's statCer. The branch is derived from the plan for bank MRTA plans and
	 * is "799" otherwise. sumLife is copied from the certificate, but updateRider replaces it if a
	 * life rider is present.
	 */
	public void fromCertCL(Record cert,Record dcert,Record rperson,Vector vRid)
	{ 
		System.out.println("FROM CERT CL "+cert.get("certNo"));
		set( "referenceNo", cert.get("certNo"));
		set( "birthDate",   rperson.get("birthDate") );
		set( "age",         cert.get("age") );
		set( "idNo",        rperson.get("idNo") );
		if(M.itis(cert.get("em"),'0') && M.itis(M.undot(cert.get("tpd")),'0')){
			set( "class",       "N" );
		}else{
			set( "class",       "S" );
		}	
		if(dcert.get("med").equals("Y")){
			set( "medical",     "M" );
		}else{
			set( "medical",     "N" );
		}
		set( "status",      MortgageService.getStatusFromStatCer(cert.get("statCer")) );
		set( "eff",         cert.get("effectiveDate") );
		set( "due",         cert.get("matureDate") );
		set( "mode",        "9" );
		set( "occ",         "2" );
		set( "branch",      PlanType.isBankMRTA(cert.get("policyNo"))?
				                BankAssure.branchCodeFromPlan(cert.get("policyNo")):"799" );
		set( "planCode",    cert.get("policyNo") );
		set( "sumLife",     cert.get("lifeSum") );
		System.out.println("fromCertCLcertNo = "+cert.get("certNo")+" vRid = "+vRid.size());
		// updateRider also replaces prmLife, which this method never sets from the certificate.
		updateRider(vRid); 
	}
	
	/**
	 * Fills a row from a DM application without riders; class and medical are fixed at "N", and an
	 * application status starting with 'A' is stored as "P", while any other status is copied as
	 * it is. The reference rule is the same as in fromApp.
	 */
	public void fromDMApp(Record hp,Vector vRid)
	{ 
		System.out.println("FROM APP "+hp.get("applicationNo"));
		set( "referenceNo", M.itis(hp.get("policyNo"),'0')? hp.get("applicationNo"):hp.get("policyNo") );
		set( "birthDate",   hp.get("birthDate") );
		set( "age",         hp.get("insuredAge") );
		set( "idNo",        hp.get("idNo") );
		set( "class",       "N" );
		set( "medical",     "N" );
		set( "status",      hp.get("status").charAt(0)=='A'?"P":hp.get("status") );
		set( "eff",         hp.get("effectiveDate") );
		set( "due",         hp.get("dueDate") );
		set( "mode",        hp.get("mode") );
		set( "occ",         hp.get("occupationType") );
		set( "branch",      hp.get("branch") );
		set( "planCode",    hp.get("planCode") );
		set( "sumLife",     hp.get("lifeSum") );
		set( "prmLife",     hp.get("lifePremium") );
		System.out.println("after update rider = "+get("sumLife") + " "+get("prmLife"));
		System.out.println("after update kbOK");
	}


	/**
	 * Routes application riders, which use the fields sum, premium, status and extraPremium, and
	 * rebuilds the premium totals. Unlike the master loops, it skips no rider status. A life rider
	 * adds premium plus extra to prmLife whatever its status; a top-up rider adds to neither
	 * total; every other rider adds premium plus extra to prmRider only with status N or S.
	 * prmLife and prmRider are always overwritten, even when the list is empty.
	 */
	public void updateRider(Vector vRid) {
		String rider = "0";
		String life = "0";
		String ddWithBB = "0";
		boolean ddBB = false;
		for( int i=0; i<vRid.size(); i++ ) 
		{
			Record rd = (Record)vRid.elementAt(i);
			String rdType   = rd.get("riderType");
			// Application riders carry their own extraPremium, which the master-based loops do not
			// read.
			String rdSum    = rd.get("sum");
			String rdPrm    = rd.get("premium");
			String rdStatus = rd.get("status");
			String rdExtra  = rd.get("extraPremium");
			System.out.println("rdType=="+rdType+"  sum="+rdSum+"  prem="+rdPrm+"  extra="+rdExtra);
			setTo(rdType,rdSum,rdPrm,rdStatus,""); 
			
			// Life premium ignores rider status, so a life rider with any status still counts.
			if(RiderType.isLife(rdType)){
				System.out.println("LIFE OK "+rdPrm +" "+rdExtra);
				life = M.addnum(life,rdPrm);
				life = M.addnum(life,rdExtra);
			}else if(!(RiderType.isTopUp(rdType))) {
				if(rdStatus.compareTo("N") == 0 || rdStatus.compareTo("S") == 0){
					rider = M.addnum(rider,rdPrm);			
					rider = M.addnum(rider,rdExtra);
				}
			}
			
			// These extra sum fields are filled in addition to the slot setTo chose; because the
			// chain is if-else, a rider matching several tests only sets the first one.
			if(RiderType.isTPD(rd.get("riderType"))){
				set( "sumTPD"     , rd.get("sum") );
			}
			else if(RiderType.isAME(rd.get("riderType"))){
				set( "sumAME"     , rd.get("sum") );
			}
			else if(RiderType.isTD(rd.get("riderType"))){
				set( "sumTD"     , rd.get("sum") );
			}
			else if(RiderType.isHA(rd.get("riderType"))){
				set( "sumHA"     , rd.get("sum") );
			}
			else if(RiderType.isADB(rd.get("riderType"))){
				set( "sumADB"     , rd.get("sum") );
			}
			else if(RiderType.isADD(rd.get("riderType")) || rd.get("riderType").compareTo(M.stou("อออ")) == 0){
				set( "sumADD"     , rd.get("sum") );
			}
			
			// Same DD/BB rule as fromOrdmast: the last DD sum is kept, and it is written only if a
			// BB rider exists.
			if (rdType.compareTo("DD") == 0)
				ddWithBB = rd.get("sum");
			if (rdType.compareTo("BB") == 0)
				ddBB = true;
		}
		// This must run after the loop, because a BB rider may appear after the DD rider.
		if (ddBB)
			set("sumDDWithBB", ddWithBB);
		set( "prmLife"   , life );
		set( "prmRider" , rider );
	}

	/**
	 * Routes one rider into its slot fields. mstStatus "AA" drops every non-life rider. The
	 * if-else chain stops at the first matching test, so a type matching two tests lands only in
	 * the earlier slot, and moving a branch changes where riders go. In the ACC2 test, && binds
	 * tighter than ||, so only the HA check depends on the plan not being TE03; an HA rider on
	 * TE03 falls through to the HA1 branch further down.
	 */
	private void setTo(String rdType,String rdSum,
			               String rdPrm,String rdStatus,String mstStatus)
	{
		// Only an exact two-character "AA" status triggers this; callers passing "" never skip a
		// rider.
		if (mstStatus.length() == 2 && mstStatus.charAt(0)== 'A' && mstStatus.charAt(1)== 'A'
				&& !RiderType.isLife(rdType))
			return;
		
		System.out.println("setTo rdType="+rdType+"   "+get("planCode")+" "
				+ RiderType.isLife(rdType)+"  rdSum="+rdSum+" "+rdStatus);
		
		// A life rider sets sumLife, which for application rows replaces any sum copied from the
		// header.
		if(RiderType.isLife(rdType)){
			set( "sumLife"  , rdSum );
			// UA01 also mirrors the life rider into the single-premium fields, together with its
			// status.
			if (get("planCode").equals("UA01")){
				System.out.println("set sumSingle = "+rdSum);
				set("sumSingle",  rdSum); 
				set( "prmSingle",	rdPrm);
				set( "statSingle",	rdStatus);
			}
		}
		else if( RiderType.isAcc1(rdType) || rdType.trim().compareTo("DD") == 0 || rdType.trim().compareTo("DD1") == 0
			  || rdType.trim().compareTo(M.stou("อออ")) == 0 
			  || rdType.trim().compareTo("C01") == 0 || rdType.trim().compareTo("C04") == 0 
			  || rdType.trim().compareTo("C11") == 0 || rdType.trim().compareTo("C13") == 0
			  || rdType.trim().compareTo("C00") == 0 || rdType.trim().compareTo("C07") == 0
			  || rdType.trim().compareTo("C08") == 0 || rdType.trim().compareTo("C15") == 0
			  || rdType.trim().compareTo("C17") == 0 || rdType.trim().compareTo("C19") == 0
			  ) { 
			set( "sumAcc1"     , rdSum );
			set( "statAcc1"    , rdStatus );
			// Consumer fields are filled only when this row's plan is in the group of main_Plan,
			// which fromApp set from the '*' row.
			System.out.println("TmpHpol plan : "+main_Plan+" "+get("planCode")+" "+checkGroupConsumerPlan(main_Plan,get("planCode")));
			if (checkGroupConsumerPlan(main_Plan,get("planCode")))
				set( "sumConsumer1" , rdSum );
			System.out.println("set sumAcc1 = "+rdSum+"");
		}else if( RiderType.isAcc2(rdType) || rdType.trim().compareTo("ME") == 0 || rdType.trim().compareTo("ME1") == 0
				  || rdType.trim().compareTo("C02") == 0 || rdType.trim().compareTo("C05") == 0
				  || rdType.trim().compareTo("C12") == 0 || rdType.trim().compareTo("C14") == 0 
				  || rdType.trim().compareTo("C09") == 0 || rdType.trim().compareTo("C16") == 0 
				  || rdType.trim().compareTo("C18") == 0 || rdType.trim().compareTo("C20") == 0
				  || rdType.trim().compareTo("HA") == 0
				  && !(get("planCode").equals("TE03"))){
			System.out.println("TEST HA "+rdType+"  "+rdSum);
			set( "sumAcc2"     , rdSum );
			set( "statAcc2"    , rdStatus );
			// Same group check as for sumConsumer1.
			if (checkGroupConsumerPlan(main_Plan,get("planCode")))
				set( "sumConsumer2" , rdSum );
		}else if( RiderType.isAcc3(rdType) || rdType.trim().compareTo("C03") == 0 
				  || rdType.trim().compareTo("C06") == 0 || rdType.compareTo("C13") == 0){
			set( "sumAcc3"     , rdSum );
			set( "statAcc3"    , rdStatus );
		}				
		else if( RiderType.isAp7(rdType) ) {
			set( "sumAp7"     , rdSum );
			set( "statAp7"    , rdStatus );
			set( "ap7Type"    , rdType );
		}else if( RiderType.isAp8(rdType) ) {
			set( "sumAp8"     , rdSum );
			set( "statAp8"    , rdStatus );
			set( "ap8Type"    , rdType );
		}else if( RiderType.isAp9(rdType) ) {
			set( "sumAp9"     , rdSum );
			set( "statAp9"    , rdStatus );
			set( "ap9Type"    , rdType );
		}else if( RiderType.isAp5(rdType) ) {
			set( "sumAp5"     , rdSum );
			set( "statAp5"    , rdStatus );
			set( "ap5Type"    , rdType );
		}
		else if( RiderType.isKj1(rdType) || rdType.trim().compareTo("MC") == 0 || rdType.trim().compareTo("MC1") == 0) {
			set( "sumKj1"     , rdSum );
			set( "statKj1"    , rdStatus );
		}
		else if( RiderType.isKj2(rdType) ||rdType.trim().compareTo("MA") == 0 || rdType.trim().compareTo("MA1") == 0) {
			set( "sumKj2"     , rdSum );
			set( "statKj2"    , rdStatus );
		}
		else if( RiderType.isTp(rdType) || rdType.trim().compareTo("BB") == 0 || rdType.trim().compareTo(M.stou("ททท")) == 0
				|| RiderType.isTt(rdType)) {
			set( "sumTp"     , rdSum );
			set( "statTp"    , rdStatus );
		}else if( RiderType.isJp(rdType) || rdType.trim().compareTo("FE") == 0 ) {
			set( "sumJp"      , rdSum );
			set( "statJp"     , rdStatus );
		}//Tr riders
		else if( RiderType.isAnyTr(rdType) || rdType.trim().compareTo("HB") == 0 
				|| RiderType.isTrWCI(rdType) || RiderType.isTrRefund(rdType) 
				|| rdType.trim().compareTo("HB1") == 0
				|| rdType.trim().compareTo("HB2") == 0 ) {
			// TE08 rows use the separate Tr8 slot; all other plans use the Tr slot.
			if (get("planCode").equals("TE08")) {
				set("statTr8"  ,rdStatus);
				// HB, HB1 and HB2 set the status and sum but leave the type field unchanged, so an
				// earlier Tr rider's type stays.
				if(rdType.trim().compareTo("HB") != 0 
					&&  rdType.trim().compareTo("HB1") != 0 && rdType.trim().compareTo("HB2") != 0){ 
					set("tr8Type"  ,rdType);
				}
				set("sumTr8"   ,rdSum);
			}else{ 
				set("statTr"   ,rdStatus);
				if(rdType.trim().compareTo("HB") != 0 
					&&  rdType.trim().compareTo("HB1") != 0 && rdType.trim().compareTo("HB2") != 0){
					set("trType"   ,rdType);
				}
				set("sumTr"    ,rdSum);
			}
			System.out.println("SET TO Tr- "+get("sumTr")+"   Tr8- "+get("sumTr8"));
			System.out.println("SET TO Tr- "+get("planCode"));
			
		}else if(RiderType.isTrWCI(rdType)) { 
			set("sumTrWCI" , rdSum );
			set("statTrWCI", rdStatus);
		}
		else if( RiderType.isRp(rdType) || rdType.trim().compareTo("WI1") == 0 || RiderType.isRpL(rdType)) {
			set( "sumRp"      , rdSum );
			set( "statRp"     , rdStatus );
			set( "rpType"     , rdType );
		}else if( RiderType.isHI(rdType) ) {
			set( "sumHI"      , M.setlen(rdSum,5) );
			set( "statHI"     , rdStatus );
		}else if( RiderType.isHC(rdType) ) {
			set( "sumHC"      , M.setlen(rdSum,5) );
			set( "statHC"     , rdStatus );
		}else if( RiderType.isHD(rdType) ) {
			set( "sumHD"      , M.setlen(rdSum,5) );
			set( "statHD"     , rdStatus );
		}
		else if( rdType.equals("HA1") || (rdType.equals("HA") && get("planCode").equals("TE03")) ) { 
			set( "sumHA1"      , M.setlen(rdSum,5) );
			set( "statHA1"     , rdStatus );
		}
		else if( RiderType.isAnySP(rdType) || RiderType.isSP2(rdType) ) {
			set( "spType"      , rdType );
			set( "statSp"      , rdStatus );
		}
		else if( RiderType.isVip(rdType)) {
			set( "vipType"     , rdType );
			set( "statVp"     , rdStatus );
		}
		else if( RiderType.isSmartVip(rdType)) {
			set( "vipType"     , rdType );
			set( "statVp"     , rdStatus );
		}
		else if( RiderType.isVipDeduct(rdType)) {
			set( "vp5"     , rdStatus );
		}
		else if( RiderType.isSr(rdType) ||
				 RiderType.isSr2(rdType) ||
				 RiderType.isSr4(rdType)) { 
			set( "sumSr"      , M.setlen(rdSum,2) );
			set( "statSr"     , rdStatus );
			set( "srType"	  , rdType );
		}
		else if( RiderType.isKb(rdType)) { 
			 set( "statKb"  , rdStatus );
		}
		// AP riders
		else if( RiderType.isAp(rdType)  ||
				 RiderType.isAp1(rdType) ||
				 RiderType.isAp2(rdType) ||
				 RiderType.isAp3(rdType) ||
				 RiderType.isAp4(rdType)) {
			set( "sumAp"   , rdSum );
			set( "statAp"  , rdStatus );
			set( "apType"  , rdType );
		}
		else if( RiderType.isSPGold(rdType)){
			set( "spgType"     , rdType );
			set( "statSpg"     , rdStatus );
		}
		else if( rdType.equals("RSP")) {
			set( "sumRsp"      , rdSum );
			set( "prmRsp"      , rdPrm );
			set( "statRsp"     , rdStatus );			
		}else if(RiderType.isTopUpULIP(rdType)) {
			set( "prmTopup"      , rdPrm );
			set( "statTopup"      , rdStatus );			
		}else if (RiderType.isADB(rdType)){
			// Reached only when no earlier test matched; updateRider separately copies an ADB sum
			// to sumADB.
			System.out.println("1.  SET A00 "+rdSum);
			set("sumA00"	, rdSum );
			set("statA00"	, rdStatus);
			System.out.println("2.  SET A00 "+rdSum);
		}else if (RiderType.isRpG(rdType)){
			set("sumRpG"    , rdSum );
			set("statRpG"   , rdStatus );
		}else if (RiderType.isSPJ(rdType)){
			set("spjType"   , rdType );
			set("statSpj"   , rdStatus );
		}else if (RiderType.isD11(rdType)){
			set("sumD11"   , rdSum );
			set("statD11"  , rdStatus );
			set("trType"    , rdType );
		}
		else if (RiderType.isHB(rdType)){
			set("sumHB"   , rdSum );
			set("premHB"    , rdPrm );
		}
		else if (RiderType.isICU(rdType)){
			set("sumICU"   ,rdSum );
			set("premICU"  , rdPrm );
		}
	}

	/**
	 * Returns the life sum for a master as text, passed through M.setlen with 9. Type 'L' reads
	 * rppSum and every other type reads sum. A policyStatus1 starting with E or U takes the
	 * extended or paid-up sum from the status file, one starting with R computes a reduced paid-up
	 * sum, and otherwise a ThanaPitak plan rescales the sum from a table. Type "I" is forced to
	 * "0" unless policyStatus1 is one of I, P, R, E or U. Any exception is printed, and the sum
	 * reached so far is returned.
	 */
	public String getMasterSum(String policyType,Record mst,Record ps) 
	{
		String sum;
		// Only the first character is checked, so "L" selects rppSum.
		if(policyType.charAt(0) == 'L') 
			sum = mst.get("rppSum");
		else	
			sum = mst.get("sum");		
		try {
			final String IND_EFF = "IPREU";
			String sdate = DateInfo.sysDate();
			// Assumes policyStatus1 is not empty; charAt(0) on an empty string throws, and the
			// catch below then returns the starting sum.
			switch(mst.get("policyStatus1").charAt(0))
			{			
				// E and U policies use the status file; with no matching record the starting sum
				// is kept.
				case 'E':case 'U':
					Mrecord fue  = CFile.opens("srvservice","statusue");
					if(fue.equal(mst.get("policyNo"))){
						// An E policy checked after its coverDate returns "0" at once, skipping
						// the width adjustment and the industrial status rule.
						if (mst.get("policyStatus1").charAt(0) == 'E' && M.cmps(sdate, fue.get("coverDate")) > 0)
							return "0";
						// This compares the whole field with "E", while the switch only looked at
						// the first character, so a longer status starting with E takes paidUp.
						sum = (mst.get("policyStatus1").compareTo("E") == 0 ? fue.get("extend") : fue.get("paidUp"));						
					}
					break;
				// The policy year comes from effectiveDate and payPeriod for industrial policies,
				// and from mode and payPeriod otherwise.
				case 'R':
					String polYear; 
					if(policyType.compareTo("I") == 0)
						polYear = Insure.calIndPremiumAge(mst.get("effectiveDate"),mst.get("payPeriod"));
					else polYear	= Insure.calPremiumAge(mst.get("mode"),mst.get("payPeriod"));
					CalculatePaidUp cpaid = new CalculatePaidUp();
					TLPlan tlp = PlanSpec.getPlan(mst.get("planCode"));
				    // The insured's sex is passed only when the plan's MFMortality flag is set;
				    // otherwise a blank is passed.
				    if(tlp.MFMortality()){ 
					   sum = cpaid.calculatePaidUp(mst.get("planCode"),mst.get("insuredAge"),ps.get("sex"),sum, polYear);
				    }else{
					   sum = cpaid.calculatePaidUp(mst.get("planCode"),mst.get("insuredAge")," ",sum, polYear);
				    }
					// The paid-up result goes through M.rshift with 4 and '0' before the final
					// width adjustment.
					sum = M.rshift(sum,4,'0');
					break;
				// Every other status keeps the starting sum unless the plan is a ThanaPitak plan
				// with a matching table row.
				default:
					// ThanaPitak plans: scale the sum by the table rate for the policy month
					if (PlanType.isThanaPitak(mst.get("planCode"))){ 
						Mrecord fdc  = CFile.opens("commontable","msumassure");
						// The elapsed time from effectiveDate to today comes back in a form whose
						// first two, next two and last two characters are read below.
						String ymd = DateInfo.calyymmdd(mst.get("effectiveDate"),sdate);
						// The first two characters are combined with 12 and the next two
						// characters to form the policy month.
						String mon = M.addnum(M.multiply(ymd.substring(0,2),"12",0),ymd.substring(2,4));
						// When the last two characters are 16 or more, the month is moved up by
						// one.
						if(M.cmps(ymd.substring(4),"16")>=0) mon = M.addnum(mon, "1");
						// The table key is the plan code followed by the month passed through
						// M.setlen with 3.
						String key = mst.get("planCode")+M.setlen(mon,3);
						// With no table row for that month, the sum stays unscaled.
						if(fdc.equal(key)){
							sum = M.multiply(M.divide(sum,"10000", 4),fdc.get("sum"),0);
						}
					}
					break;
			}
			System.out.println("end switch");
			// Applied after the switch, so it also zeroes sums set by the E, U, R and default
			// cases for industrial policies.
			if (policyType.compareTo("I") == 0 && IND_EFF.indexOf(mst.get("policyStatus1"))<0){
				sum = "0";
			}
		} catch (Exception e) { System.out.println("GET MASTER SUM"); e.printStackTrace	();}
		return M.setlen(sum,9);
	}
	
	/**
	 * Fills a row from a unit-link master, like fromOrdmast. The sum comes from rppSum through
	 * getMasterSum with "L", and the premium from rppPremium. UA01 and UA02 copy these to the
	 * single and RPP fields. Each rider sum goes through M.setlen with 9 before setTo, and the AA
	 * rule applies. There is no DD/BB handling. A non-null gr record sets kbDate after the SN
	 * lookup.
	 */
	public void fromUnitLink(Record mt,Record ps,Record gr,Vector vRid)
	{
		System.out.println("----- fromUnitLink ------ "+mt.get("policyNo"));
		set( "referenceNo", mt.get("policyNo") );
		set( "birthDate",   ps.get("birthDate") );
		set( "age",         mt.get("insuredAge") );
		set( "idNo",        ps.get("referenceID") );
		set( "class",       mt.get("class") );
		set( "medical",     mt.get("medical") );
		set( "status",      mt.get("policyStatus1")+mt.get("policyStatus2"));
		set( "eff",         mt.get("effectiveDate") );
		set( "due",         mt.get("dueDate") );
		set( "mode",        mt.get("mode") );
		set( "occ",         mt.get("occupationType") );
		set( "branch",      mt.get("branch") );
		set( "planCode",    mt.get("planCode") );
		// The prints between these steps only trace progress; they do not change the record.
		System.out.println("----- getMasterSum 1");
		set( "sumLife",     this.getMasterSum("L",mt,ps) );
		System.out.println("----- getMasterSum 2");
		System.out.println("----- getMasterSum 3  "+mt.get("rppPremium")+"      "+M.setlen(mt.get("rppPremium"),9));
		set( "prmLife",     M.setlen(mt.get("rppPremium"),9) );
		System.out.println("----- getMasterSum 4  "+mt.get("rppPremium"));
		// This runs before the rider loop, so a UA01 life rider routed by setTo overwrites
		// sumSingle and prmSingle.
		if(get("planCode").equals("UA01")){
			System.out.println("----- getMasterSum 5 = "+mt.get("rppSum"));
			set( "sumSingle",	mt.get("rppSum"));
			set( "prmSingle",	mt.get("rppPremium"));
		}else if(get("planCode").equals("UA02")){
			System.out.println("----- getMasterSum 5 "+mt.get("rppSum"));
			set( "sumRpp",		mt.get("rppSum"));
			set( "prmRpp",		mt.get("rppPremium"));
		}
		System.out.println("----- vRid.size() "+vRid.size());
		// Premiums of riders with status N or S are totalled as in the other master loops.
		String rider = "0";
		for( int i=0; i<vRid.size(); i++ ) 
		{
			Record rd = (Record)vRid.elementAt(i);
			if(rd.get("riderStatus").compareTo("T") == 0 ||
			   rd.get("riderStatus").compareTo("A") == 0) continue;
			String rdType   = rd.get("riderType");
			System.out.println("fromOrdmast - "+mt.get("policyNo")+" "+rdType);
			String rdSum    = rd.get("riderSum");
			String rdPrm    = rd.get("riderPremium");
			String rdStatus = rd.get("riderStatus");
			// The rider sum is adjusted to the 9 width before routing, unlike in the other master
			// loops.
			setTo(rdType,M.setlen(rdSum,9),rdPrm,rdStatus,get("status")); 
			System.out.println("setTo OK");
			if(rdStatus.compareTo("N") == 0 || rdStatus.compareTo("S") == 0)
				rider = M.addnum(rider,rdPrm);	
		}

		// SN plans take kbDate from the approved policy
		if (mt.get("planCode").compareTo("SN") == 0 && M.cmps(mt.get("insuredAge"),"0") > 0) 
		{
			try {
				Mrecord fapv = CFile.opens("mstpolicy","approvedpolicy");
				if(fapv.equal(mt.get("policyNo"))){			
					set( "kbDate", fapv.get("policyDate") );			
				}
				System.out.println("KBDATE="+get("kbDate"));
			} catch(Exception e){
				 System.out.println("ERROR = "+e.getMessage());
			}
		}
		
		set( "prmRider",    rider );
		// A KB record here takes precedence over the approved-policy date set above.
		if(gr != null){
			set( "kbDate"     , gr.get("birthDate") );
		}
		Result res = PublicRte.getResult("blcunderwrite","rte.bl.underwrite.newmis.RteGetFirstPayDate",mt.get("policyNo"));
		System.out.println("Status = "+res.status());
		System.out.println("Value  = "+res.value());
		String firstPayDate = "00000000";
		if(res.status() == 0){
		   firstPayDate = (String)res.value();
		   set( "payDate", firstPayDate );
		}
		set("salesID" , mt.get("salesID"));
		System.out.println("----- fromUnitLink ------  OK");
	}
	
	/**
	 * True when hisPlan belongs to the plan group of mainPlan. For example, main PT19 with plan
	 * PT02 gives true, and main PT03 with plan PT01 gives false. A main plan outside all groups,
	 * including an empty one, gives false.
	 */
	private boolean checkGroupConsumerPlan(String mainPlan,String hisPlan){
		boolean group = false;
		// A null result means the main plan has no consumer group.
		String[] arr_plan = getGroupPlan(mainPlan);
		if (arr_plan != null) {
			for(int i=0;i<arr_plan.length;i++){
				// An exact match is required, so padded or lower-case codes never match.
				if(hisPlan.compareTo(arr_plan[i]) == 0) {
					group = true;
					break;
				}
			}	
		}else{
			group = false;
		}
		return group;
	}
	/**
	 * Maps a plan code to its consumer group: the PT03 pair, the four PT01/PT02/PT19/PT20 plans,
	 * or the four TE01/TE02/TE12/TE13 plans. Any other code returns null.
	 */
	private String[] getGroupPlan(String plan){
		String[] arr_plan = null;
		// Each group contains the plan itself, so a plan always matches its own group.
		if(plan.compareTo("PT03") == 0 || plan.compareTo("PT04") == 0 ){
			arr_plan = new String[]{"PT03","PT04"};
		}else if(plan.compareTo("PT01") == 0 || 
				 plan.compareTo("PT02") == 0 ||
				 plan.compareTo("PT19") == 0 || 
				 plan.compareTo("PT20") == 0){
			arr_plan = new String[]{"PT01","PT02","PT19","PT20"};
		}else if(plan.compareTo("TE01") == 0 || 
				 plan.compareTo("TE02") == 0 ||
				 plan.compareTo("TE12") == 0 || 
				 plan.compareTo("TE13") == 0){
			arr_plan = new String[]{"TE01","TE02","TE12","TE13"};
		}
		return arr_plan;
	}
	
}
