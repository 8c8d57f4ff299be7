/*
 * Builds fixed-width rider rows for unit-linked policies, with wider sum and premium columns and
 * no option column. Each fill method resets the row through initRecord, then copies base fields
 * from a record or from bytes decoded by the unit-linked layouts. When an extra-premium source is
 * present, it also copies the rates, extra premium and year count. The life, RPP and TP byte
 * variants set status S instead of N in that case. tempfile() wraps a fresh instance in a TempFile
 * keyed on riderType.
 */
package utility.underwrite.tempfile;

import insure.RiderType;

import layout.unitlink.Rulipextrapremium;
import layout.unitlink.Ruliprider;
import layout.unitlink.Runitlink;

import manit.Record;

import utility.cfile.RRecord;
import utility.cfile.TempFile;

public class TmpULRider extends RRecord{
	
	/**
	 * Widths total 65: sum and premium take 10 characters each, one more than in TmpRider, which
	 * shifts every later position by two.
	 */
	public void defineLayout(){
		field("riderType",'T',3);//1-3
		field("sum",'N',10);  //4-13
		field("premium",'N',10);  //14-23
		field("status",'T',1);  //24
		field("riderStatusDate",'T',8);  //25-32
		field("EmRate",'N',4,1);  //33-36
		field("EpFromEm",'N',6,1);  //37-42
		field("EpUnderwrt",'N',5,1);  //43-47
		field("extraPremium",'N',8);  //48-55
		field("year",'N',2);  //56-57
		field("firstPayDate",'T',8);//58-65
	}	
	/**
	 * Only the two dates get eight zeros here, and the rate fields keep whatever super.initRecord
	 * gives them.
	 */
	public void initRecord() {
		super.initRecord();
		set("riderStatusDate","00000000");
		set("firstPayDate","00000000");
	}
		
	/**
	 * Reads rppSum and rppPremium under the RPP code, whereas the byte-array setLife reads the
	 * same fields under the LIFE code.
	 */
	public void setLife(Record hr, Record xt){
		initRecord();
		set("riderType","RPP");
		set("sum",hr.get("rppSum"));
		set("premium",hr.get("rppPremium"));
		set("status","N");
		// Prints the RPP sum to standard output on each call.
		System.out.println("SET LIFE SUM"+hr.get("rppSum"));
		if (xt != null)
		{
			set("status","S");
			set("EmRate",xt.get("EmRate"));
			set("EpFromEm",xt.get("EpFromEm"));
			set("EpUnderwrt",xt.get("EpUnderwrt"));
			set("extraPremium",xt.get("extraPremium"));
			set("year",xt.get("year"));
		}
	}
	/**
	 * Status comes from hr's riderStatus and is not set to S when xt is given.
	 */
	public void setRider(Record hr, Record xt){
		initRecord();
		set("riderType",hr.get("riderType"));
		set("sum",hr.get("riderSum"));
		set("premium",hr.get("riderPremium"));
		set("status",hr.get("riderStatus"));
		if (xt != null)
		{
			set("EmRate",xt.get("EmRate"));
			set("EpFromEm",xt.get("EpFromEm"));
			set("EpUnderwrt",xt.get("EpUnderwrt"));
			set("extraPremium",xt.get("extraPremium"));
			set("year",xt.get("year"));
		}
	}

	/**
	 * The extra bytes always go through the unit-linked extra-premium layout, with no length test.
	 * bs1 may be null.
	 */
	public void setRider(byte[] bs,byte[] bs1, String firstPayDate) {
	    initRecord();
		Ruliprider hr = new Ruliprider();
		Rulipextrapremium xt=null;
		if (bs1 != null)
		{
			xt=new Rulipextrapremium();
			xt.setRecord(bs1);			
		}		
		hr.setRecord(bs);
		set("riderType",hr.get("riderType"));
		set("sum",hr.get("riderSum"));
		set("premium",hr.get("riderPremium"));
		set("status",hr.get("riderStatus"));
		set("riderStatusDate",hr.get("riderStatusDate"));
		set("firstPayDate",firstPayDate);
		if (bs1 != null)
		{
			// Prints the extra record's policy number and EM rate to standard output.
			System.out.println("SetRider -"+xt.get("policyNo")+" "+
			xt.get("EmRate"));
			set("EmRate",xt.get("EmRate"));
			set("EpFromEm",xt.get("EPRate"));
			set("EpUnderwrt",xt.get("EPURate"));
			set("extraPremium",xt.get("extraPremium"));
			set("year",xt.get("noOfYear"));
		}		
	}
			
	/**
	 * xt is built even when bs1 is null, but it is read only after bs1 is known to be non-null.
	 */
	public void setLife(byte[] bs,byte[] bs1){
	    initRecord();
		Runitlink mst = new Runitlink();
		Rulipextrapremium xt=new Rulipextrapremium();
		mst.setRecord(bs);
		if(bs1!=null){
			xt.setRecord(bs1);
		}
		set("riderType",RiderType.LIFE);
		set("sum",mst.get("rppSum"));
		set("premium",mst.get("rppPremium"));
		set("status","N");
		set("riderStatusDate",mst.get("policyStatusDate1"));
		if (bs1 != null)
		{
			set("status","S");
			set("EmRate",xt.get("EmRate"));
			set("EpFromEm",xt.get("EPRate"));
			set("EpUnderwrt",xt.get("EPURate"));
			set("extraPremium",xt.get("extraPremium"));
			set("year",xt.get("noOfYear"));
		}		
	}
	
	/**
	 * Yields the same sum, premium, status and date as the byte-array setLife, differing only in
	 * the RPP type code.
	 */
	public void setRP(byte[] bs,byte[] bs1){
	    initRecord();
        Runitlink uni = new Runitlink();
		Rulipextrapremium xt=new Rulipextrapremium();
		uni.setRecord(bs);
		if(bs1!=null){
			xt.setRecord(bs1);
		}
		set("riderType","RPP");
		set("sum",uni.get("rppSum"));
		set("premium",uni.get("rppPremium"));
		set("status","N");
		set("riderStatusDate",uni.get("policyStatusDate1"));
		if (bs1 != null)
		{
			set("status","S");
			set("EmRate",xt.get("EmRate"));
			set("EpFromEm",xt.get("EPRate"));
			set("EpUnderwrt",xt.get("EPURate"));
			set("extraPremium",xt.get("extraPremium"));
			set("year",xt.get("noOfYear"));
		}		
	}
	
	/**
	 * Unlike setRP, the sum comes from the master's sum field and the premium from topUpPremium.
	 */
	public void setTP(byte[] bs,byte[] bs1){
	    initRecord();
        Runitlink uni = new Runitlink();
		Rulipextrapremium xt=new Rulipextrapremium();
		uni.setRecord(bs);
		if(bs1!=null){
			xt.setRecord(bs1);
		}
		set("riderType","TP");
		set("sum",uni.get("sum"));
		set("premium",uni.get("topUpPremium"));
		set("status","N");
		set("riderStatusDate",uni.get("policyStatusDate1"));
		if (bs1 != null)
		{
			set("status","S");
			set("EmRate",xt.get("EmRate"));
			set("EpFromEm",xt.get("EPRate"));
			set("EpUnderwrt",xt.get("EPURate"));
			set("extraPremium",xt.get("extraPremium"));
			set("year",xt.get("noOfYear"));
		}		
	}
	/**
	 * Each call builds a new TempFile over a fresh instance, keyed by riderType alone.
	 */
	public static TempFile tempfile()
	{
		TempFile tmp = new TempFile(new TmpULRider());
		tmp.setNoOfKey(1);
		tmp.setKey(0,new String[] {"riderType"} );
		return tmp;
	}
}
