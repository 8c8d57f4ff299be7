/*
 * Static lookups over the address tables, each opening a record set through Masic, positioning it
 * by key and closing it before returning. Single-value lookups return null on a miss.
 */
package utility.address;

import java.util.Vector;

import manit.Masic;
import manit.Mrecord;

public class AddressCode {
	public static String tambonToProvince(String tc) {
	  Mrecord rs = Masic.opens("tambon@address");
	  if(!rs.equal(tc)) { rs.close(); return null; }
	  Mrecord rx = Masic.opens("amphur@address");
	  String pc = rx.equal(rs.get("amphur")) ? rx.get("province") : null;
	  rx.close();
	  rs.close();
	  return pc;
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
    	String name = rs.equal(pc) ? rs.get("name") : null;
    	rs.close();
    	return name;
    }
    /**
     * Scans from the first key-1 record not below pc while its province equals pc, collecting "id
     * name" strings; no match gives an empty vector.
     */
    public static Vector getAmphurInProvince(String pc) {
    	Mrecord rs = Masic.opens("amphur@address");
    	rs.start(1);
    	Vector vt = new Vector();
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
