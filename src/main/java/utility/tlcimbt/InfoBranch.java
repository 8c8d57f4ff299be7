/*
 * Carries a branch's fields between two record layouts and a flat string array. The first record
 * supplies code, name, contact details and region, and resets the address fields to defaults. An
 * optional second record supplies the English name and address, which are written back together
 * with the CIMB bank code. getString and setFromString use the same twelve positions, so an array
 * produced by one rebuilds the other.
 */
package utility.tlcimbt;

import manit.Record;

import utility.underwrite.BankAssure;

public class InfoBranch extends MInfo {
	public String braCode, braName, engName, address, street, tumbon, amphur, province, zipCode
				, email, mobile, regCode;
	
	public InfoBranch(){}
	
	/**
	 * Reads only the first record, so the address fields stay empty and zipCode stays 00000 unless
	 * setFromRecord2 is called afterwards.
	 */
	public InfoBranch(Record record){
		super(record);
	}
	
	public InfoBranch(String[] ss){
		super(ss);
	}
	
	public void setFromRecord(Record record){
		braCode = record.get("branchCode");
		braName = record.get("branchName");
		email = record.get("email");
		mobile = record.get("mobilePhone");		
		regCode = record.get("regionCode");
		
		// These are defaults for the fields that setFromRecord2 fills. MInfo.setFromRecord(r1, r2)
		// runs this method first, so a non-null second record overwrites them.
		engName = "";
		address = "";
		street = "";
		tumbon = "";
		amphur = "";
		province = "";
		zipCode = "00000";
	}
	
	public void setFromRecord2(Record record){
		engName = record.get("engBranchName");
		address = record.get("address");
		street = record.get("street");
		tumbon = record.get("tumbon");
		amphur = record.get("amphur");
		province = record.get("province");
		zipCode = record.get("zipCode");
	}
	
	/**
	 * Indexes 0–11 must follow getString's order, and a null or shorter array throws.
	 */
	public void setFromString(String[] ss){
		System.out.println("FIELD is null : "+ (ss==null));
		braCode = ss[0];
		braName = ss[1];
		email = ss[2];
		mobile = ss[3];	
		regCode = ss[4];
		engName = ss[5];
		address = ss[6];
		street = ss[7];
		tumbon = ss[8];
		amphur = ss[9];
		province = ss[10];
		zipCode = ss[11];
		
	}
	
	/**
	 * Writes the code and name under bankBranchCode and bankBranchName, while setToRecord writes
	 * branchCode and branchName.
	 */
	public void setToRecord2(Record record){
		record.set("bankCode", BankAssure.CIMB);
		record.set("bankBranchCode", braCode);
		record.set("bankBranchName", braName);
		record.set("engBranchName", engName);
		record.set("address", address);
		record.set("street", street);
		record.set("tumbon", tumbon);
		record.set("amphur", amphur);
		record.set("province", province);
		record.set("zipCode", zipCode);	
	}
	
	public void setToRecord(Record record){
		System.out.println("set1");
		record.set("branchCode", braCode);
		record.set("branchName", braName);
		System.out.println("set2");
		
		record.set("email", email);
		record.set("mobilePhone", mobile);	
		record.set("regionCode", regCode);
		System.out.println("set3");
		
	}
	
	public String[] getString(){
		return new String[]{
				braCode, braName, email, mobile, regCode
				,engName, address, street, tumbon, amphur, province, zipCode
		};
	}
}
