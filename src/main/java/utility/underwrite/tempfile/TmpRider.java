/*
 * Builds fixed-width rider rows, keyed by rider type, for a temp file. Each fill method first
 * resets the row through initRecord. It then copies sum, premium and status from a base source: a
 * record, a rider, an ordinary master or a universal life master. When an extra-premium source is
 * given, it also copies the EM and EP rates, the extra premium and the year count. The byte-array
 * methods decode raw bytes through layout objects before copying, and the life, RP and TP variants
 * set status S instead of N when extra bytes are present.
 */
package utility.underwrite.tempfile;

import insure.RiderType;

import layout.master.Rextrapremium;
import layout.master.Rordmast;
import layout.master.Rrider;
import layout.universal.Rulextrapremium;
import layout.universal.Runiversallife;

import manit.Record;

import utility.cfile.RRecord;
import utility.cfile.TempFile;

public class TmpRider extends RRecord{
	
	/**
	 * Widths sum to a 64-character row, matching the positions noted per field:
	 * 3+9+9+1+8+4+6+5+8+2+8+1.
	 */
	public void defineLayout(){
		field("riderType",'T',3);//1-3
		field("sum",'N',9);  //4-12
		field("premium",'N',9);  //13-21
		field("status",'T',1);  //22
		field("riderStatusDate",'T',8);  //23-30
		field("EmRate",'N',4,1);  //31-34
		field("EpFromEm",'N',6,1);  //35-40
		field("EpUnderwrt",'N',5,1);  //41-45
		field("extraPremium",'N',8);  //46-53
		field("year",'N',2);  //54-55
		field("firstPayDate",'T',8);//56-63
		field("option",'T',1); //64
	}	
	/**
	 * After the parent reset, both dates become eight zeros and the three rate fields become zero
	 * strings, so a row filled without dates or extras still carries these values.
	 */
	public void initRecord() {
		super.initRecord();
		set("riderStatusDate","00000000");
		set("firstPayDate","00000000");
		set("EmRate","000.0");
		set("EpFromEm","00000.0");
		set("EpUnderwrt","0000.0");		
	}
		
	/**
	 * Delegates with an empty option, which the three-argument version skips, so the option field
	 * keeps its initRecord value.
	 */
	public void setLife(Record hr, Record xt){
		setLife(hr,xt,"");
	}
	/**
	 * Status is copied from hr as it stands, and it is not changed to S when xt is given.
	 */
	public void setRider(Record hr, Record xt){
		initRecord();
		set("riderType",hr.get("riderType"));
		set("sum",hr.get("sum"));
		set("premium",hr.get("premium"));
		set("status",hr.get("status"));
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
	 * The sum and premium come from hp's lifeSum and lifePremium under the LIFE type. Option must
	 * not be null, because it is trimmed before the length check.
	 */
	public void setLife(Record hp, Record xt,String option)
	{
		initRecord();
		set("riderType",RiderType.LIFE);
		set("sum",hp.get("lifeSum"));
		set("premium",hp.get("lifePremium"));
		set("status","N");
		// Prints the life sum to standard output on each call.
		System.out.println("SET LIFE SUM"+hp.get("lifeSum"));
		// A non-null xt switches status from N to S as well as supplying the extra-premium fields.
		if (xt != null)
		{
			set("status","S");
			set("EmRate",xt.get("EmRate"));
			set("EpFromEm",xt.get("EpFromEm"));
			set("EpUnderwrt",xt.get("EpUnderwrt"));
			set("extraPremium",xt.get("extraPremium"));
			set("year",xt.get("year"));
		}
		if(option.trim().length()>0){
			set("option",option);
		}
	}
	/**
	 * The rider bytes are decoded as an Rrider, and firstPayDate replaces the eight-zero default.
	 * Extra may be null.
	 */
	public void setRider(byte[] rider,byte[] extra, String firstPayDate) {
	    initRecord();
		Rrider hr = new Rrider();
		Rextrapremium xt=null;
		Rulextrapremium uext=null;
		// a 35-byte extra record is in the universal life layout
		if (extra != null)
		{if (extra.length != 35){
				// Any other length, such as 40, takes the Rextrapremium layout. Exactly one of xt
				// and uext is set when extra is non-null.
				xt=new Rextrapremium();
				xt.setRecord(extra);			
			}
			else {
				uext=new Rulextrapremium();
				uext.setRecord(extra);
			}
		}		
		hr.setRecord(rider);
		set("riderType",hr.get("riderType"));
		set("sum",hr.get("riderSum"));
		set("premium",hr.get("riderPremium"));
		set("status",hr.get("riderStatus"));
		set("riderStatusDate",hr.get("riderStatusDate"));
		set("firstPayDate",firstPayDate);
		if (extra != null)
		{
			// The same length test picks the source names: emRate, epFromEM and epUnderwrt for one
			// layout, or EmRate, EPRate and EPURate for the other. Status stays the rider's own.
			if (extra.length != 35){
				set("EmRate",xt.get("emRate"));
				set("EpFromEm",xt.get("epFromEM"));
				set("EpUnderwrt",xt.get("epUnderwrt"));
				set("extraPremium",xt.get("extraPremium"));
				set("year",xt.get("noOfYear"));
			}else {
				set("EmRate",uext.get("EmRate"));
				set("EpFromEm",uext.get("EPRate"));
				set("EpUnderwrt",uext.get("EPURate"));
				set("extraPremium",uext.get("extraPremium"));
				set("year",uext.get("noOfYear"));
			}
		}		
	}
			
	/**
	 * The master bytes supply the sum, lifePremium for the premium, and policyStatusDate1 for the
	 * status date.
	 */
	public void setLife(byte[] mst,byte[] extra){
	    initRecord();
		Rordmast ord = new Rordmast();
		Rextrapremium xt=new Rextrapremium();
		ord.setRecord(mst);
		if(extra!=null){
			xt.setRecord(extra);
		}
		set("riderType",RiderType.LIFE);
		set("sum",ord.get("sum"));
		set("premium",ord.get("lifePremium"));
		set("status","N");
		set("riderStatusDate",ord.get("policyStatusDate1"));
		// xt is built even when extra is null, but it is read only here.
		if (extra != null)
		{
			set("status","S");
			set("EmRate",xt.get("emRate"));
			set("EpFromEm",xt.get("epFromEM"));
			set("EpUnderwrt",xt.get("epUnderwrt"));
			set("extraPremium",xt.get("extraPremium"));
			set("year",xt.get("noOfYear"));
		}		
	}
	
	/**
	 * Builds an RP row from a universal life master, with the premium taken from regularPremium.
	 */
	public void setRP(byte[] mst,byte[] extra){
	    initRecord();
		Runiversallife ord = new Runiversallife();
		Rulextrapremium xt=new Rulextrapremium();
		ord.setRecord(mst);
		if(extra!=null){
			xt.setRecord(extra);
		}
		set("riderType","RP");
		set("sum",ord.get("sum"));
		set("premium",ord.get("regularPremium"));
		set("status","N");
		set("riderStatusDate",ord.get("policyStatusDate1"));
		if (extra != null)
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
	 * Follows setRP, but under the TP code with the premium from topUpPremium.
	 */
	public void setTP(byte[] mst,byte[] extra){
	    initRecord();
		Runiversallife ord = new Runiversallife();
		Rulextrapremium xt=new Rulextrapremium();
		ord.setRecord(mst);
		if(extra!=null){
			xt.setRecord(extra);
		}
		set("riderType","TP");
		set("sum",ord.get("sum"));
		set("premium",ord.get("topUpPremium"));
		set("status","N");
		set("riderStatusDate",ord.get("policyStatusDate1"));
		if (extra != null)
		{
			set("status","S");
			set("EmRate",xt.get("emRate"));
			set("EpFromEm",xt.get("epFromEM"));
			set("EpUnderwrt",xt.get("epUnderwrt"));
			set("extraPremium",xt.get("extraPremium"));
			set("year",xt.get("noOfYear"));
		}		
	}
		
	/**
	 * initRecord runs after the parent's set(c), so the date and rate defaults end up applied over
	 * whatever that call wrote.
	 */
	public void set(char c)
	{
		super.set(c);
		initRecord();
	}
	
	/**
	 * Each call creates a new TempFile over a fresh instance, with a single key made of riderType
	 * alone.
	 */
	public static TempFile tempfile()
	{
		TempFile tmp = new TempFile(new TmpRider());
		tmp.setNoOfKey(1);
		tmp.setKey(0,new String[] {"riderType"} );
		return tmp;
	}
	
	
}
