/*
 * Keeps one open Mrecord per key string, opening it on first request from "cunderwrite" as "appln"
 * plus the key and calling start on it with the current key index. changeKey calls start with a
 * new index on every cached record but leaves keyIndex unchanged.
 */
package utility.underwrite.file;

import java.util.Enumeration;
import java.util.Hashtable;

import manit.Mrecord;

import utility.cfile.CFile;

public class AppFile extends Hashtable {
      
    public final static int KEY_APP_NO = 0;
    public final static int KEY_POL_NO = 1;
    public final static int KEY_ID_NO = 2;
    public final static int KEY_FNAME = 3;
    public final static int KEY_POL_DATE = 4;
    public final static int KEY_RP_NO = 5;
    
    /**
     * Index passed to start for each record that getMrecord opens; only the constructor sets it.
     */
    private int keyIndex = 0;

    public AppFile(int key) {
        keyIndex = key;
    }
    
    public void changeKey(int key) {
          Enumeration enm = this.keys();
          while(enm.hasMoreElements()) {
              Mrecord m = (Mrecord)this.get(enm.nextElement().toString());
              m.start(key);
          } 
    }

    public Mrecord getMrecord(String key) throws Exception { 
    	Object obj = get(key);
    	Mrecord m = null;
    	if (obj==null){
    		m = CFile.opens("cunderwrite","appln"+key);
    		m.start(keyIndex);
    		put(key,m);
    	} else {    	    	
    		m = (Mrecord)obj;
    	} 
    	
    	return m;
    }
     
    

    
}
