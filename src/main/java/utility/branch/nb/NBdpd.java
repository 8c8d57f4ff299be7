/*
 * Keeps person records in a temporary file keyed on type plus seq, and converts the file to and
 * from byte rows or string rows in nbfield order. Records are added one at a time with addRecord,
 * or in bulk with setBytes or setArray. getAge, getBytes and getArray walk the file from first()
 * for as long as next() succeeds.
 */
package utility.branch.nb;

import manit.M;

import utility.cfile.TempFile;

public class NBdpd	extends TempFile
{
	private static final String[] nbfield = {
		"type", 
		"seq", 
		"preName",
		"firstName",
		"lastName",
		"birthDate",
		"age",
		"sex",
		"cardType",
		"idNo",
		"status"
	};
	/**
	 * Widths pair with nbfield by position, so the two arrays must change together.
	 */
	private static final int[] nblength = {1,1,30,30,30,8,2,1,2,13,1};

	public NBdpd()
	{
		super(nbfield,nblength);
		setNoOfKey(1);
		setKey(0,new String[] {"type","seq"});
	}
	
	/**
	 * Only records with status "N" count. A type "S" record sets age[0], and the last one met
	 * wins. A record of any other type replaces age[1] whenever M.cmps(age[1], its age) is
	 * positive. A slot that no record fills stays "99".
	 */
	public String[] getAge() {
		String[] age = {"99","99"};
		boolean first = first();
		while(first) {
			if(get("status").compareTo("N") == 0) {
				if(get("type").compareTo("S") == 0) {
					age[0] = get("age");	
				} else {
					if(M.cmps(age[1],get("age")) > 0) {
						age[1] = get("age");
					}
				}
			}
			first = next();
		}
		return age;
	}

	/**
	 * null becomes "", so addRecord and setArray accept missing values.
	 */
	public void set(String name,String value)
	{
		if (value == null) value = "";
		  super.set(name,value);
	} 

	public void addRecord(String type,String seq)
	{
		// A new record starts as spaces with status "N" and age "0", so getAge counts it at once.
		newRecord();
		  initRecord(' ');
		  set("type"	,type	);
		  set("seq"	,seq	);
		  set("birthDate"	,M.clears('0',8));
		  set("age"	,"0");
		  set("status"	,"N");
		  add();
	}
	
	public void setBytes(byte[][] records) {
	  for(int i=0;records != null && i<records.length;i++) {
		newRecord();
		  initRecord('0');
		  tempRecord().putBytes(records[i]);
		  add();
	  }
	}
	
	public void setArray(String[][] records) {
	  for(int i=0;records != null && i<records.length;i++) {
		newRecord();
		  initRecord('0');
		  // Each row needs at least nbfield.length entries, in nbfield order with type first.
		  for(int j=0;j<nbfield.length;j++) {
		  	set(nbfield[j],records[i][j]);
		  }
		  add();
	  }
	}
	
	public byte[][] getBytes() {
	  // An empty file gives null, not an empty array. The array is sized by fileSize(), which must
	  // match the number of records the walk reaches.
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
