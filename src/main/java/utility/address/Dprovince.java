/*
 * Opens province@address, throwing IllegalStateException on a nonzero lastError, and loadProvince
 * collects every name from first to last after start(1), then closes the record.
 */
package utility.address;

import java.util.Vector;

import manit.Masic;
import manit.Mrecord;

public class Dprovince extends Mrecord {
	public Dprovince(){
    	Mrecord md = Masic.opens("province" + "@" + "address");
		if(md != null && md.lastError() != 0){
			throw new IllegalStateException("cannot open province@address, error " + md.lastError());
		}
      	duplicate(md);
    	
	}
	static public Vector loadProvince(){
		Dprovince p =  new Dprovince();
		p.start(1);
    	Vector v = new Vector();
    	boolean c = p.first();
    	while(c){
    		v.addElement(p.get("name"));
    		c = p.next();
    	}
    	p.close();
    	return v;
	}
}
