/*
 * Looks up a user's authorisation time, unit and detail in a keyed record file.
 */
package utility.service;

import manit.Masic;
import manit.Mrecord;

public class AuthorizeTime{

  public static String[] getTime(String branch,String userID){

    Mrecord record =null;

    String[] rtnStr={"","",""};

    try{


    	record = Masic.opens("");
        // The key is the branch followed by the user ID; on no match or any error, three empty
        // strings are returned.
        if(record.equal(branch+userID)){
        	String at = record.get("authorizeTime");
        	String au = record.get("authorizeUnit");
        	String detail = record.get("detail");
        	rtnStr = new String[]{at,au,detail};
        }
    }
    catch(Exception e){ e.printStackTrace(System.out); }
    finally{ if(record!=null)record.close(); }

    return rtnStr;
  }

}
