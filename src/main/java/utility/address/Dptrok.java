/*
 * Lists names from the ptrok@address record set opened with Masic.opens: loadTrok returns every
 * name after start(1), or with a prefix only the consecutive names beginning with it.
 */
package utility.address;

import java.util.Vector;

import manit.Masic;
import manit.Mrecord;

public class Dptrok extends Mrecord {
	public Dptrok(){
    	Mrecord md = Masic.opens("ptrok" + "@" + "address");
		if(md != null && md.lastError() != 0){
		}
      	duplicate(md);
	}
	static public Vector loadTrok(){
		Dptrok p =  new Dptrok();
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
	 * Stops at the first name shorter than the prefix or not starting with it; no match at
	 * equalGreat gives an empty Vector.
	 */
	static public Vector loadTrok(String name){
		Dptrok p =  new Dptrok();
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
