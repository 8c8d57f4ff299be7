/*
 * Reads names from the pbaan@address record set. The constructor opens it with Masic.opens, throws
 * on a nonzero lastError and duplicates it. loadBaan lists every name after start(1), or only a
 * prefix run.
 */
package utility.address;

import java.util.Vector;

import manit.Masic;
import manit.Mrecord;

public class Dpbaan extends Mrecord {
	public Dpbaan(){
    	Mrecord md = Masic.opens("pbaan" + "@" + "address");
		if(md != null && md.lastError() != 0){
			throw new RuntimeException("Cannot open pbaan@address, error " + md.lastError());
		}
      	duplicate(md);
    	
	}
	static public Vector loadBaan(){
		Dpbaan p =  new Dpbaan();
		p.start(1);
    	Vector v = new Vector();
    	boolean c = p.first();
    	while(c){
    		v.addElement(p.get("name"));
    		c = p.next();
    	}
    	return v;
	}
	/**
	 * Collects names from where equalGreat lands while each begins with name; with prefix "AB",
	 * "ABC" and "ABD" are kept and "AC" ends the loop.
	 */
	static public Vector loadBaan(String name){
		Dpbaan p =  new Dpbaan();
		p.start(1);
    	Vector v = new Vector();
    	boolean c;
    	int leng = name.length();
    	c = p.equalGreat(name);
    	if(!c)return v;
    	while(c){
    		if(leng > p.get("name").length())break;
    		if(!p.get("name").substring(0,leng).equals(name))break;
    		v.addElement(p.get("name"));
    		c = p.next();
    	}
    	return v;
	}
}
