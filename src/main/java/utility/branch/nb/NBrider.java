/*
 * Holds rider lines in a temporary file keyed on riderType. Each line has a type, sum, premium,
 * two extras, an extra year and a status. The file is copied to and from byte rows or string rows
 * in nbfield order. getTemp gives a new Rtemp built from the same field names and widths.
 */
package utility.branch.nb;

import manit.Record;

import utility.cfile.Rtemp;
import utility.cfile.TempFile;

public class NBrider extends TempFile {
	private static final String[] nbfield = {
		"riderType",
		"sum",
		"premium",
		"extraEM",
		"extraEU",
		"extraYear",
		"status"
	};
	
	/**
	 * Widths follow nbfield by position: riderType 4, sum and premium 9 each, each extra 8,
	 * extraYear 2 and status 1.
	 */
	private static final int[] nblength = { 
		4,9,9,8,8,2,1
	};
	
	public NBrider() {
		super(nbfield,nblength);
		setNoOfKey(1);
		setKey(0,new String[] {"riderType"});
	}
	
	public static Record getTemp() {
		return new Rtemp(nbfield,nblength);
	}
	
	public void addRider(String riderType,String sum,String premium,
		String extraEM,String extraEU,String extraYear,String status) {
		newRecord();
			  initRecord('0');
			  set("riderType",riderType);
			  set("sum",sum);
			  set("premium",premium);
			  set("extraEM",extraEM);
			  set("extraEU",extraEU);
			  set("extraYear",extraYear);
			  set("status",status);
			  add();
	}
	
	/**
	 * null becomes "0" here, unlike the "" used by NBdpd, so missing values from addRider or
	 * setArray are stored as zero.
	 */
	public void set(String name,String value) {
		if(value == null) value = "0";
		super.set(name,value);
	}
	
	public void setBytes(byte[][] records) {
	  for(int i=0;records != null && i<records.length;i++) {
		newRecord();
		  // Each byte row overwrites a record already filled with '0'. A null records array adds
		  // nothing.
		  initRecord('0');
		  tempRecord().putBytes(records[i]);
		  add();
	  }
	}
	
	public void setArray(String[][] records) {
	  for(int i=0;records != null && i<records.length;i++) {
		newRecord();
		  initRecord('0');
		  for(int j=0;j<nbfield.length;j++) {
		  	set(nbfield[j],records[i][j]);
		  }
		  add();
	  }
	}
	
	public byte[][] getBytes() {
	  // Returns null for an empty file; otherwise it returns one entry per record, in
	  // first()/next() order.
	  if(this.fileSize() == 0) return null;
	  byte[][] bytes = new byte[this.fileSize()][];
	  int i = 0;
	  boolean first = first();
	  while(first) {
	  	bytes[i++] = tempRecord().getBytes();
	  	first = next();
	  }
	  return bytes;
	}  
	  
	public String[][] getArray() {
	  if(this.fileSize() == 0) return null;
	  String[][] values = new String[this.fileSize()][]; 
	  int i = 0;
	  boolean first = first();
	  while(first) {
	  	values[i] = new String[nbfield.length];
	  	for(int j=0;j<nbfield.length;j++) {
	  		values[i][j] = get(nbfield[j]);
	  	}
	  	i++;
	  	first = next();
	  }
	  return values;
	}  
	  
}
