/*
 * Fetches a string for an account code from the "blaccount" service by running
 * rte.bl.account.gl.BlAcStructFnc through PublicRte.getClientResult.
 */
package utility.account;

import manit.rte.Result;

import utility.rteutility.PublicRte;

public class StructFnc{

    public static String getAcFnnameByCode(String acct_code){
       String result = "";
       Result r = PublicRte.getClientResult("blaccount","rte.bl.account.gl.BlAcStructFnc",
        				new Object[]{"searchaccount","account","A",acct_code});

       // Only status 0 uses the returned value, cast to String; any other status leaves "".
       if(r.status() == 0) result = (String)r.value();

        return result;
    }
}
