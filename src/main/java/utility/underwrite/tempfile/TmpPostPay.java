/*
 * Holds payment rows in a temporary file keyed by rpNo and payPeriod. Four setters map differently
 * shaped source records onto one layout. Each setter calls initRecord first, so any field a source
 * doesn't supply keeps its default. None of them copies mode. setIrctrl and setTrpctrl also leave
 * extraPrem at its default.
 */
package utility.underwrite.tempfile;

import manit.Record;

import utility.cfile.RRecord;
import utility.cfile.TempFile;

public class TmpPostPay extends RRecord {
	public void defineLayout(){
		field("rpNo",'T',12);
		field("payPeriod",'T',6);
		field("mode",'T',1);
		field("payDate",'T',8);
		field("premium",'N', 9, 0 );
		field("extraPrem",'N',8,0);
		field("submitNo",'T',12);
		field("status",'T',1);
	}
	/**
	 * Fills the record with set('0') and then blanks status, so a source without originalStatus
	 * still leaves a single space.
	 */
	public void initRecord(){
		super.initRecord();
		set('0');
		set("status"," ");
	}
	public static TempFile tempfile(){
		TempFile tmp = new TempFile( new TmpPostPay() );
		tmp.setNoOfKey(2);
		// Key 0 orders rows by rpNo and then payPeriod, and key 1 finds them by rpNo alone.
		tmp.setKey( 0, new String[]{"rpNo","payPeriod"} );
		tmp.setKey( 1, new String[]{"rpNo"} );
		return tmp;
	}
	public void setWrctrl( Record rec ){
		initRecord();
		set("rpNo", rec.get("rpNo") );
		set("payPeriod", rec.get("payPeriod") ); 
		set("payDate", rec.get("payDate") );
		set("premium", rec.get("premium") );
		set("extraPrem", rec.get("extraPrem") );
		set("submitNo", rec.get("submitNo") );
		set("status", rec.get("originalStatus") );
	}
	public void setOrctrl(  Record rec ){
		initRecord();
		set("rpNo", rec.get("rpNo") );
		set("payPeriod", rec.get("payPeriod") ); 
		set("payDate", rec.get("payDate") );
		set("premium", rec.get("premium") );
		set("extraPrem", rec.get("extraPrem") );
		set("submitNo", rec.get("submitNo") );
		set("status", rec.get("originalStatus") );
	}
	public void setIrctrl( Record rec ){
		initRecord();
		set("rpNo", rec.get("rpNo") );
		set("payPeriod", rec.get("payPeriod") ); 
		set("payDate", rec.get("payDate") );
		set("premium", rec.get("premium") );
		set("submitNo", rec.get("submitNo") );
		set("status", rec.get("originalStatus") );
	}
	/**
	 * This source has no pay period or pay date. payPeriod becomes six zeros, which fits the
	 * six-wide field, and statusDate stands in as payDate.
	 */
	public void setTrpctrl( Record rec ){
		initRecord();
		set("rpNo", rec.get("rpNo") );
		set("payPeriod", "000000" ); 
		set("payDate", rec.get("statusDate") );
		set("premium", rec.get("premium") );
		set("submitNo", rec.get("submitNo") );
		set("status", rec.get("originalStatus") );
	}
}
