/*
 * Holds rider rows in a keyed temporary file and turns the same rows into rider transaction
 * records. The constructor sets up twelve fields from fieldName and fieldLength, plus two keys:
 * policy with sequence, and policy with rider type. setTempFile loads String[] rows, and
 * setRdtranRecord and setUlRdtranRecord copy part of each row into the two record layouts.
 */
package utility.service;

import java.util.Vector;

import layout.service.Ralrideryyyymmdd;
import layout.universal.Ralurideryyyymmdd;

import manit.M;

import utility.cfile.TempFile;

public class TempRiderFile {
	TempFile _ridTemp = null;
	public TempRiderFile(){
		_ridTemp	= new TempFile(fieldName(),fieldLength());
		_ridTemp.setNoOfKey(2);
		_ridTemp.setKey(0,keyField());
		_ridTemp.setKey(1,keyField1());
	}
	public TempFile getTempFile(){
		return _ridTemp;
	}
	public String[] fieldName(){
		return new String[]{"policyNo","seqNo","riderType","oSum","nSum"
			               ,"oPremium","nPremium","riderStatus","riderStatusDate","effectiveDate","oExtraPremium"
			               ,"nExtraPremium"
			               };
	}
	public int[] fieldLength(){
		// Parallel to fieldName: the entry at each index is the length of the field with that
		// name, e.g. policyNo 8, seqNo 2.
		return new int[]   {8,2,3,9,9
			               ,9,9,1,8,8,8
			               ,8
		                  };
	}
	public String[] keyField(){
		return new String[]{"policyNo","seqNo"};
	}
	public String[] keyField1(){
		return new String[]{"policyNo","riderType"};
	}
	public void setTempFile(Vector vt){
		String[] fname	= fieldName();
		String[] ldata	= null;
		
		for(int i=0;i<vt.size();i++){
			ldata	= (String[])vt.elementAt(i);
			_ridTemp.newRecord();
			// Each row must be a String[] with at least twelve values in fieldName order; a
			// shorter row throws before its record is added.
			for(int j=0;j<fname.length;j++){
				_ridTemp.set(fname[j],ldata[j]);
			}
			_ridTemp.add();
		}
	}
	public Vector setRdtranRecord(Vector vt){
		String[] ldata	= null;
		Vector rtn = new Vector();
		
		for(int i=0;i<vt.size();i++){
			ldata   = (String[])vt.elementAt(i);
			Ralrideryyyymmdd wri = new Ralrideryyyymmdd();
			wri.initRecord();
			wri.set("policyNo",ldata[0]);
			// Takes indices 0 and 2 to 6 of each row, skipping seqNo; the date gets a fixed value
			// from M.clears instead of a row value.
			wri.set("inputDate",M.clears('0',8));
			wri.set("riderType",ldata[2]);
			wri.set("oldSum"   ,ldata[3]);
			wri.set("newSum"   ,ldata[4]);
			wri.set("oldPremium",ldata[5]);
			wri.set("newPremium",ldata[6]);
			rtn.addElement(wri.copy());
		}
		return rtn;
	}
	public Vector setUlRdtranRecord(Vector vt){
		String[] ldata	= null;
		Vector rtn = new Vector();
		
		for(int i=0;i<vt.size();i++){
			ldata   = (String[])vt.elementAt(i);
			Ralurideryyyymmdd wri = new Ralurideryyyymmdd();
			wri.initRecord();
			wri.set("policyNo",ldata[0]);
			// Same mapping as setRdtranRecord, with the date and time both set from M.clears.
			wri.set("transactionDate",M.clears('0',8));
			wri.set("transactionTime",M.clears('0',6));
			wri.set("riderType",ldata[2]);
			wri.set("oldSum"   ,ldata[3]);
			wri.set("newSum"   ,ldata[4]);
			wri.set("oldPremium",ldata[5]);
			wri.set("newPremium",ldata[6]);
			rtn.addElement(wri.copy());
		}
		return rtn;
	}
}
