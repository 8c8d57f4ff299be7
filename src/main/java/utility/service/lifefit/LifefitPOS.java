/*
 * Wraps four calls to one remote service. Each call sends an Object array to the same "blservice"
 * endpoint, and the calls differ only in what the array holds: the bare policy number for a
 * lookup, or an action code "N", "U" or "C" followed by its payload. Every wrapper treats a
 * nonzero status as failure. It then casts the returned value to an Exception, prints its trace
 * and rethrows a plain Exception that carries only the message.
 */
package utility.service.lifefit;

import layout.bean.srvservice.LifefitpolicyBean;

import manit.rte.Result;

import utility.rteutility.PublicRte;

public class LifefitPOS {
	
	public static boolean isPolicyLifefit(String policyNo)throws Exception{
		// The lookup sends no action code. The Boolean reply is cast and unboxed, so a null value
		// would throw NullPointerException.
		Object[] param = {policyNo};
        Result res = PublicRte.getClientResult(
                "blservice", "rte.bl.service.lifefit.RteLifeFit", param);
        if (res.status() != 0) {
            Exception ex = (Exception)res.value();
            ex.printStackTrace();
            throw new Exception(ex.getMessage());
        }       
         
        return (Boolean)res.value();
	}
	
	public static boolean insertLifefitPolicy(LifefitpolicyBean bean) throws Exception{
		Object[] param = {"N",bean};
        Result res = PublicRte.getClientResult(
                "blservice", "rte.bl.service.lifefit.RteLifeFit", param);
        if (res.status() != 0) {
            Exception ex = (Exception)res.value();
            ex.printStackTrace();
            throw new Exception(ex.getMessage());
        }
        
        return (Boolean)res.value();
	}
	
	public static boolean updateLifefitPolicy(LifefitpolicyBean bean) throws Exception{
		Object[] param = {"U",bean};
        Result res = PublicRte.getClientResult(
                "blservice", "rte.bl.service.lifefit.RteLifeFit", param);
        if (res.status() != 0) {
            Exception ex = (Exception)res.value();
            ex.printStackTrace();
            throw new Exception(ex.getMessage());
        }
        
        return (Boolean)res.value();
	}
	
	public static void cancelLifefitPolicy(String policyNo ,String lifefitStatusDate ,String userID) throws Exception{
		String[] str = {policyNo,lifefitStatusDate,userID};
		// Cancel packs its three strings into a String array as the second element, unlike insert
		// and update. It ignores any value returned on success.
		Object[] param = {"C",str};
        Result res = PublicRte.getClientResult(
                "blservice", "rte.bl.service.lifefit.RteLifeFit", param);
        if (res.status() != 0) {
            Exception ex = (Exception)res.value();
            ex.printStackTrace();
            throw new Exception(ex.getMessage());
                    
        }
	}

	/**
	 * Manual check with a fixed policy number. Any exception is swallowed, so a failure prints
	 * nothing.
	 */
	public static void main(String[] args) {
		try{
			System.out.println(isPolicyLifefit("00024581"));
		}catch(Exception e){
			
		}
	}
}
