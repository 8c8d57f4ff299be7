/*
 * Wraps remote service calls for debt data in static helpers and adds three local lookups. Every
 * helper except isSupervisor, efcy_percent and reg_area_efcy_percent packs its arguments into an
 * array, calls PublicRte.getResult with a service group and a service name, and treats a nonzero
 * status as failure. On success the value is cast to the caller's type, or copied into a newly
 * laid-out record with putBytes. Failures are caught and become null or an empty Vector, except in
 * the two-record getDebtAmount, which rethrows.
 */
package utility.branch.ovdebt;

import java.util.Vector;

import layout.branch.Rdebtdepart;
import layout.branch.Rdebttempstruct;
import layout.branch.Rdebttrnyyyymm;
import layout.branch.Rdebttype;

import manit.M;
import manit.rte.Result;

import utility.rteutility.PublicRte;

/**
 * Holds no fields and only static methods, so callers need no instance and no particular call
 * order.
 */
public class DebtService {
	/**
	 * Forwards the six keys to the service in this order, then loads the returned bytes into the
	 * record laid out just before; prints the message and returns null on any failure.
	 */
	public static Rdebttrnyyyymm getDebtTrnYYYYMM(String refdepcode,String refdebtdate,String refdebttype,
													String msttype,String policyno,String saleyymm){
		Rdebttrnyyyymm rdtrn = new Rdebttrnyyyymm();
		rdtrn.defineLayout();
		try{
			Result r = PublicRte.getResult("blbranch","rte.bl.branch.ovdebt.GetDebtTrnYYYYMM",
										new String[]{refdepcode,refdebtdate,
											refdebttype,msttype,policyno,saleyymm});
			// A nonzero status marks a failed call, and the value then carries the error text,
			// which becomes the message of the exception caught below.
			if(r.status() != 0) {
				throw new Exception((String)r.value());
			}
			// The value must be a byte array; any other type raises a ClassCastException, which
			// the catch turns into a null return just like a service error.
			rdtrn.putBytes((byte[])r.value());
				
			return rdtrn;
		}catch(Exception e) { 
			System.out.println("Error : " + e.getMessage());
        	return null;
        }
	}
	
	/**
	 * Fails silently, with no message printed, so a null return is the caller's only sign of
	 * trouble.
	 */
	public static Object[] getHistoryDebt(String month,String strid){
		try{
			Result r = PublicRte.getResult("blbranch","rte.bl.branch.ovdebt.GetHistoryDebt",
										new String[]{month,strid});
			if(r.status() != 0) {
				throw new Exception((String)r.value());
			}
		
			return (Object[])r.value();
		}catch(Exception e){
			return null;
		}		
	}
	
	/**
	 * Takes the same six keys as getDebtTrnYYYYMM with strid placed in front of them, so the
	 * argument order must stay aligned with the service.
	 */
	public static Object[] getDetailDebt(String strid,String refdepcode,String refdebtdate,String refdebttype,
											String msttype,String policyno,String saleyymm){
		try{
			Result r = PublicRte.getResult("blbranch","rte.bl.branch.ovdebt.GetDetailDebt",
										new String[]{strid,refdepcode,refdebtdate,
											refdebttype,msttype,policyno,saleyymm});
			if(r.status() != 0) {
				throw new Exception((String)r.value());
			}
				
			return (Object[])r.value();
		}catch(Exception e){
			return null;
		}		
	}

	/**
	 * Passes the caller's key array through unchanged, so the caller fixes the count and order of
	 * the keys.
	 */
	public static Object[] getDebtAmount(String[] key){
		try{		
			Result r = PublicRte.getResult("blbranch","rte.bl.branch.ovdebt.GetDebtAmount",key);
			if(r.status() != 0) {
				throw new Exception((String)r.value());
			}
				
			return (Object[])r.value();
		}catch(Exception e){
			System.out.println("getDebtAmount() Error : " + e.getMessage());
			return null;
		}		
	}
	
	/**
	 * Sends the raw bytes of both records to the service. After printing, this overload rethrows
	 * instead of returning null, so callers must handle the exception.
	 */
	public static Object[] getDebtAmount(Rdebttrnyyyymm rdtrn,Rdebttempstruct rdtemp)
			throws Exception{
		try{
			Result r = PublicRte.getResult("blbranch","rte.bl.branch.ovdebt.GetDebtAmountX",
										new Object[]{rdtrn.getBytes(),rdtemp.getBytes()});
			if(r.status() != 0) {
				throw new Exception((String)r.value());
			}
				
			return (Object[])r.value();
		}catch(Exception e){
			System.out.println("getDebtAmount() Error : " + e.getMessage());
			throw e;
		}		
	}

	 /**
	  * Shares its service name with the two-argument overload but sends three arguments and
	  * expects a String array; it returns null on failure.
	  */
	 public static String [] getStructByUnitCode(String debtType,String unitCode,String debtStrId) {
         String [] monthname = null;
            try{
                    Result r = PublicRte.getResult("blbranch","rte.bl.branch.ovdebt.GetStructByUnitCode",
                                                                    new String[]{debtType,unitCode,debtStrId});
                                                    if(r.status() != 0)
                                                            throw new Exception((String)r.value());

                            monthname = (String[])r.value();
            } catch(Exception E){
                        monthname = null;

            }
            return monthname;
	}	

	 /**
	  * On failure it returns the empty Vector created at the start, so a failed call looks the
	  * same to callers as an empty result.
	  */
	 public static Vector getStructByUnitCode(String debtType,String unitCode) {
            Vector vBnfstr = new Vector();
         
            try{
                                        
                                        Result r = PublicRte.getResult("blbranch", "rte.bl.branch.ovdebt.GetStructByUnitCode",
                                                                        new String[]{debtType,unitCode});
                               if(r.status() != 0)
                                                throw new Exception((String)r.value());
            
                                vBnfstr     = (Vector)r.value();
                        } catch(Exception E){
                        }
                    return vBnfstr;
        }	



	
	/**
	 * Prints the error and leaves strMst null, so callers get null on failure.
	 */
	public static String[] getMasterForDebt(String msttype,String policyNo) {
		String[] strMst = null;
		try{
			Result r = PublicRte.getResult("blbranch", "rte.bl.branch.ovdebt.GetMasterForDebt",new String[]{msttype,policyNo});
			if(r.status() !=0)  {
				throw new Exception((String)r.value());	
			}
			strMst=(String[])r.value();
		} catch(Exception e) {
			System.out.println("Error getMasterByDebt() : "+e.getMessage());
		}
		return strMst;
	}
	
	/**
	 * Uses the blmaster service group. On failure it returns null, not the empty Vector it starts
	 * with.
	 */
	public static Vector getNameByPolicyNo(String ptype,String policyno){
		Vector v = new Vector();
		try {
			Result r = PublicRte.getResult("blmaster","rte.bl.master.FindName",new String[]{ptype,policyno});
			if(r.status() !=0)  {
				throw new Exception((String)r.value());	
			}
			v = (Vector)r.value();
		} catch(Exception e) {
			System.out.println("Error : "+e.getMessage());
			return null;
		}
		return v;
	}
	
	/**
	 * Like getNameByPolicyNo, but calls a different blmaster service; null on failure.
	 */
	public static Vector getMasterByPolicyNo(String ptype,String policyno){
		Vector v = new Vector();
		try {
			Result r = PublicRte.getResult("blmaster","rte.bl.master.FindMasterByPolicyNo",new String[]{ptype,policyno});
			if(r.status() !=0)  {
				throw new Exception((String)r.value());	
			}
			v = (Vector)r.value();
		} catch(Exception e) {
			System.out.println("Error : "+e.getMessage());
			return null;
		}
		return v;
	}
	
	/**
	 * Calls the same service as accessDebtType with two empty arguments but casts the result to a
	 * Vector; any failure silently yields an empty Vector.
	 */
	public static Vector getAllDebtType(){
		Vector vdbt = new Vector();
		try{
			Result r = PublicRte.getResult("blbranch","rte.bl.branch.ovdebt.AccessDebtType",
											new String[]{"",""});
			if(r.status() != 0) {
				throw new Exception((String)r.value());
			}
			vdbt = (Vector)r.value();
		}catch(Exception e){
		}
		return vdbt;
	}
	
  	/**
  	 * Loads the returned bytes into a freshly laid-out Rdebttype; returns null without printing
  	 * anything when the call fails or the value is not a byte array.
  	 */
  	public static Rdebttype accessDebtType(String access,String type) {
		Rdebttype rdbt = new Rdebttype();
		rdbt.defineLayout();
		try{
			Result r = PublicRte.getResult("blbranch","rte.bl.branch.ovdebt.AccessDebtType",
 										new String[]{access,type});
			if(r.status() != 0) {
				throw new Exception((String)r.value());
			}
			rdbt.putBytes((byte[])r.value());
		}catch(Exception e){
			return null;
		}
		return rdbt;
	}	
	
	/**
	 * Mirrors getAllDebtType for the AccessDebtDepart service: empty arguments, a Vector result,
	 * and an empty Vector on failure.
	 */
	public static Vector getAllDebtDepart(){
		Vector vdbd = new Vector();
		try{
			Result r = PublicRte.getResult("blbranch","rte.bl.branch.ovdebt.AccessDebtDepart",
											new String[]{"",""});
			if(r.status() != 0) {
				throw new Exception((String)r.value());
			}
			vdbd = (Vector)r.value();
		}catch(Exception e){
		}
		return vdbd;
	}
	
	/**
	 * Mirrors accessDebtType for the AccessDebtDepart service, filling an Rdebtdepart record; null
	 * on failure.
	 */
	public static Rdebtdepart accessDebtDepart(String access,String code) {
		Rdebtdepart rdbd = new Rdebtdepart();
		rdbd.defineLayout();
		try{
			Result r = PublicRte.getResult("blbranch","rte.bl.branch.ovdebt.AccessDebtDepart",
 										new String[]{access,code});
			if(r.status() != 0) {
				throw new Exception((String)r.value());
			}
			rdbd.putBytes((byte[])r.value());
		}catch(Exception e){
			return null;
		}
		return rdbd;
	}	
	
	/**
	 * Forwards the five arguments in the order the service reads them; prints the message and
	 * returns null on failure.
	 */
	public static Object[] accessSeparate(String access,String month,
											String debtno,String strid,String new_perid) {
		try{
			Result r = PublicRte.getResult("blbranch","rte.bl.branch.ovdebt.AccessSeparate",
										new String[]{access,month,debtno,strid,new_perid});
			if(r.status() != 0) {
				throw new Exception((String)r.value());
			}
			
			return (Object[])r.value();
		}catch(Exception e) { 
			System.out.println("Error : " + e.getMessage());
        	return null;
        }
	}
	/**
	 * Prints markers before and after the remote call, so a "before" line with no matching "after"
	 * shows that the call itself did not return.
	 */
	public static String[] getMoveBenefit(String polType,String policyNo) {
		try{
			System.out.println(" before call getMoveBenefit ");
			Result r = PublicRte.getResult("blbranch","rte.bl.branch.ovdebt.AccessMoveBenefit",
										new String[]{polType,policyNo});
			System.out.println(" after call getMoveBenefit ");
			if(r.status()!=0) throw new Exception((String)r.value());			 
			return (String[])(r.value());
		}catch(Exception e) { 
			System.out.println("Error : " + e.getMessage());
        	return null;
        }

	}
	/**
	 * Forwards access, type and setting; returns the service's Object array or null on failure.
	 */
	public static Object[] accessDebtEfcy(String access,String type,String setting) {
		try{
			Result r = PublicRte.getResult("blbranch","rte.bl.branch.ovdebt.AccessDebtEfcy",
										new String[]{access,type,setting});
			if(r.status() != 0) {
				throw new Exception((String)r.value());
			}
		
			return (Object[])r.value();
		}catch(Exception e) { 
			System.out.println("Error : " + e.getMessage());
        	return null;
        }
	}	
	
	/**
	 * Same pattern as accessDebtEfcy, against the AccessDebtStr service.
	 */
	public static Object[] accessDebtStr(String access,String type,String setting) {
		try{
			Result r = PublicRte.getResult("blbranch","rte.bl.branch.ovdebt.AccessDebtStr",
										new String[]{access,type,setting});
			if(r.status() != 0) {
				throw new Exception((String)r.value());
			}
		
			return (Object[])r.value();
		}catch(Exception e) { 
			System.out.println("Error : " + e.getMessage());
        	return null;
        }
	}
	
	/**
	 * Same three-argument pattern, with strcode as the second argument, against the AccessUnit
	 * service.
	 */
	public static Object[] accessUnit(String access,String strcode,String setting) {
		try{
			Result r = PublicRte.getResult("blbranch","rte.bl.branch.ovdebt.AccessUnit",
										new String[]{access,strcode,setting});
			if(r.status() != 0) {
				throw new Exception((String)r.value());
			}
		
			return (Object[])r.value();
		}catch(Exception e) { 
			System.out.println("Error : " + e.getMessage());
        	return null;
        }
	}
	
	/**
	 * Same three-argument pattern against the AccessDivision service.
	 */
	public static Object[] accessDivision(String access,String strcode,String setting) {
		try{
			Result r = PublicRte.getResult("blbranch","rte.bl.branch.ovdebt.AccessDivision",
										new String[]{access,strcode,setting});
			if(r.status() != 0) {
				throw new Exception((String)r.value());
			}
		
			return (Object[])r.value();
		}catch(Exception e) { 
			System.out.println("Error : " + e.getMessage());
        	return null;
        }
	}
	
	/**
	 * Same three-argument pattern against the AccessRegion service.
	 */
	public static Object[] accessRegion(String access,String strcode,String setting) {
		try{
			Result r = PublicRte.getResult("blbranch","rte.bl.branch.ovdebt.AccessRegion",
										new String[]{access,strcode,setting});
			if(r.status() != 0) {
				throw new Exception((String)r.value());
			}
		
			return (Object[])r.value();
		}catch(Exception e) { 
			System.out.println("Error : " + e.getMessage());
        	return null;
        }
	}
	
	/**
	 * Same three-argument pattern against the AccessOsal service.
	 */
	public static Object[] accessOsal(String access,String strcode,String setting) {
		try{
			Result r = PublicRte.getResult("blbranch","rte.bl.branch.ovdebt.AccessOsal",
									new String[]{access,strcode,setting});
			if(r.status() != 0) {
				throw new Exception((String)r.value());
			}
		
			return (Object[])r.value();
		}catch(Exception e) { 
			System.out.println("Error : " + e.getMessage());
        	return null;
        }
	}
	
	/**
	 * Returns true as soon as M.cmps gives 0 for one of the ten listed IDs, and false otherwise;
	 * changing who qualifies means editing this array.
	 */
	public static boolean isSupervisor(String userID){
		String[] superVisor = {"9000898","9003246","9002567","9000986","9009999",
								"9500889","9503062","9003323","9004513","9004372"};
		for(String s:superVisor){
			if(M.cmps(userID,s)==0) return true;
		}
		return false;
	}
	
	/**
	 * Picks an entry of efcy_table by its position and returns it through M.endot with 2 as the
	 * second argument. Each entry of up_bound pairs with the efcy_table entry at the same index.
	 */
	public static String efcy_percent(String efcy_percent){
		String[] efcy_table = {"05000","06000","07000","08000","09000","10000"};
		String[] up_bound = {"05499","05999","06499","06999","07499","99999"};
		int i;
		// Advances i past each bound for which M.cmps on the undotted input gives a positive
		// result. For example, a positive result against "05499" and "05999" but not "06499" stops
		// i at 2 and selects "07000".
		for(i=0;i<6 && M.cmps(M.undot(efcy_percent),up_bound[i])>0;i++);
		return M.endot(efcy_table[i],2);
	}
	
	//reg_area_manager efcy table
	public static String reg_area_efcy_percent(String efcy_percent){
		// Seven bands instead of six, chosen the same way as in efcy_percent, with every bound and
		// value shifted.
		String[] efcy_table = {"08500","09000","09500","10000","10500","11000","11500"};
		String[] up_bound = {"06499","06999","07499","07999","08499","08999","99999"};
		int i;
		// For example, a positive result against "06499" only stops i at 1 and selects "09000"; a
		// non-positive result against "06499" keeps i at 0 and selects "08500".
		for(i=0;i<7 && M.cmps(M.undot(efcy_percent),up_bound[i])>0;i++);
		return M.endot(efcy_table[i],2);
	}
	
	/**
	 * Forwards branch, month, strtype and strid; any failure silently returns the empty Vector
	 * created first.
	 */
	public static Vector getComForStar(String branch,String month,String strtype,String strid){
		Vector v = new Vector();
		try{
			Result r = PublicRte.getResult("blbranch","rte.bl.branch.ovdebt.SearchComForStar",
											new String[]{branch,month,strtype,strid});
			if(r.status() != 0) {
				throw new Exception((String)r.value());
			}
			v = (Vector)r.value();
		}catch(Exception e){
		}
		return v;
	}
}
