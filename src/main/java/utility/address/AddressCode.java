package utility.address;

import java.util.Vector;

import manit.Masic;
import manit.Mrecord;

public class AddressCode {
	public static String tambonToProvince(String tc) {
	  Mrecord rs = Masic.opens("tambon@address");
	  // Returns null if either the tambon or its amphur is not found.
	  if(!rs.equal(tc)) return null;
	  Mrecord rx = Masic.opens("amphur@address");
	  if(rx.equal(rs.get("amphur"))) return rx.get("province");
	  return null;
	}
    public static String getProvinceID(String pName) {
    	Mrecord rs = Masic.opens("province@address");
  	    rs.start(1);
  	    String id = rs.equal(pName) ? rs.get("id") : null;
  	    rs.close();
  	    return id;
    }
    public static String getProvinceName(String pc) {
    	Mrecord rs = Masic.opens("province@address");
    	if(rs.equal(pc)) return rs.get("name");
    	return null;
    }
    public static Vector getAmphurInProvince(String pc) {
    	Mrecord rs = Masic.opens("amphur@address");
    	rs.start(1);
    	Vector vt = new Vector();
    	// Scans from the first key at or above pc and stops at the first record of another
    	// province.
    	boolean dup = rs.equalGreat(pc);
    	while(dup) {
    		if(rs.get("province").compareTo(pc)==0) 
    			vt.add(rs.get("id")+" "+rs.get("name"));
    		else break;
    		dup = rs.next();
    	}
    	rs.close();
    	return vt;
    }
}
