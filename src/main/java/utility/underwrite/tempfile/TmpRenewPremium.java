/*
 * Carries account and credit details in nine fields. setValue reads them by name from a source
 * Record, and setToRec writes the same nine back into a target Record. Unlike the other temporary
 * layouts, it has no TempFile factory.
 */
package utility.underwrite.tempfile;

import manit.Record;

import utility.cfile.RRecord;

public class TmpRenewPremium extends RRecord {
	public void defineLayout(){
		field ("accountType", 'T', 1 );
		field ("bankCode", 'T', 3 );
		field ("accountNo", 'T',15);
		field ("accountBranch", 'T',40);
		field ("accountName", 'T',40);
		field ("creditType", 'T', 2 );
		field ("creditNo", 'T',16);
		field ("expireDate", 'T', 6 );
		field ("creditName", 'T',40);
	}
	/**
	 * Copies in the reverse direction of setValue: this record's values are written into the
	 * caller's rec, which must have fields with these names.
	 */
	public void setToRec(Record rec){
		rec.set("accountType", get("accountType") );
		rec.set("bankCode", get("bankCode") );
		rec.set("accountNo", get("accountNo") );
		rec.set("accountBranch", get("accountBranch") );
		rec.set("accountName", get("accountName") );
		rec.set("creditType", get("creditType") );
		rec.set("creditNo", get("creditNo") );
		rec.set("expireDate", get("expireDate") );
		rec.set("creditName", get("creditName") );
	}
	/**
	 * Copies every field of the layout, so no initRecord call is needed here.
	 */
	public void setValue(Record rec){
		set("accountType",rec.get("accountType") );
		set("bankCode",rec.get("bankCode") );
		set("accountNo",rec.get("accountNo") );
		set("accountBranch",rec.get("accountBranch") );
		set("accountName",rec.get("accountName") );
		set("creditType",rec.get("creditType") );
		set("creditNo",rec.get("creditNo") );
		set("expireDate",rec.get("expireDate") );
		set("creditName",rec.get("creditName") );
	}
}
