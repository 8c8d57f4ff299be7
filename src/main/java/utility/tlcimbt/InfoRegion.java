/*
 * Carries a region's code, name, email and mobile number between a record and a four-slot string
 * array.
 */
package utility.tlcimbt;

import manit.Record;

public class InfoRegion extends MInfo {
	public String regCode, regName, email, mobile;

	public InfoRegion(){}
	
	public InfoRegion(Record record){
		super(record);
	}
	
	public InfoRegion(String[] ss){
		super(ss);
	}
		
	public void setFromRecord(Record record){
		regCode = record.get("regionCode");
		regName = record.get("regionName");
		email = record.get("email");
		mobile = record.get("mobilePhone");
	}
	
	/**
	 * Indexes 0–3 match getString's order, and a shorter array throws.
	 */
	public void setFromString(String[] ss){
		regCode = ss[0];
		regName = ss[1];
		email = ss[2];
		mobile = ss[3];
	}
	
	public void setToRecord(Record record){
		record.set("regionCode", regCode);
		record.set("regionName", regName);
		record.set("email", email);
		record.set("mobilePhone", mobile);
	}

	public String[] getString(){
		return new String[]{
				regCode, regName, email, mobile
		};
	}
}
