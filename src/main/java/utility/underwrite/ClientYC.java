/*
 * Queries yellow-card, bankruptcy and claim records by routing each call through
 * rte.ForwardRequest in the blcunderwrite project with the searchcunderwrite call type. Overloads
 * without the boolean pass true, and missing name, industry class or bankruptcy arguments go out
 * as null, so the haveYC and getYCInDetail families each end in one five-argument method. The
 * Boolean checks return false on a non-zero status, while getYCDetail, getYCDetailByYptr and
 * searchClaimIC cast the reply value without looking at the status.
 */
package utility.underwrite;

import java.util.Vector;

import manit.rte.Result;

import utility.rteutility.PublicRte;

public class ClientYC {


	static final long serialVersionUID = 2555072000_1L;

	public static boolean haveYC(String idno){
		return haveYC(true,idno);
	}

	public static boolean haveYC(boolean fc,String idno){
		return haveYC(fc,idno,null,null,null);
	}

	public static boolean haveYC(String idno,String name){
		return haveYC(true,idno,name);
	}

	public static boolean haveYC(boolean fc,String idno,String name){
		return haveYC(fc,idno,name,null,null);
	}

	public static boolean haveYC(String idno,String name,String indusCls){
		return haveYC(true,idno,name,indusCls);
	}

	public static boolean haveYC(boolean fc,String idno,String name,String indusCls){
		return haveYC(fc,idno,name,indusCls,null);
	}

	public static boolean haveYC(String idno,String name,String indusCls,String bankruptey){
		return haveYC(true,idno,name,indusCls,bankruptey);
	}

	/**
	 * The flag travels as a Boolean in the first slot, then idno, name, indusCls and bankruptey in
	 * that order, with nulls forwarded as they are.
	 */
	public static boolean haveYC(boolean fc,String idno,String name,String indusCls,String bankruptey){
		Result r = forwardRequest("rte.search.underwrite.yellowcard.HaveYC",
								   new Object[]{new Boolean(fc),idno,name,indusCls,bankruptey});
		if(r.status() == 0)return ((Boolean)r.value()).booleanValue();
		return false;
	}
	public static String[] getYCDetail(String yptr){
		// The reply value is cast straight to String[] whatever the status.
		return (String[])forwardRequest("rte.search.underwrite.yellowcard.YCDetail",yptr).value();
	}
	
	public static Vector getYCDetailByYptr(String yptr){
		return (Vector)forwardRequest("rte.search.underwrite.yellowcard.YCDetailByYptr",yptr).value();
	}
	
	/**
	 * Sends only the flag, idno and name; a non-zero status returns false.
	 */
	public static boolean checkBankruptcy(boolean fc,String idno,String name){
		Result r = forwardRequest("rte.search.underwrite.yellowcard.YCBankruptcy",new Object[]{new Boolean(fc),idno,name});
		if(r.status() == 0)return ((Boolean)r.value()).booleanValue();
		return false;
	}
	/**
	 * Fixes project and call type so the yellow-card methods supply only the routine name and
	 * payload.
	 */
	private static Result forwardRequest(String routeline,Object obj){
		return forwardRequest("blcunderwrite","searchcunderwrite",routeline,obj);
	}
	/**
	 * Every request goes through rte.ForwardRequest with a call type and a command. Any status,
	 * negative or positive, is passed through in the Result.
	 */
	private static Result forwardRequest(String project,String callType,String cmd,Object obj){
		Result r = PublicRte.getResult(project,"rte.ForwardRequest",new Object[]{callType,cmd,obj});
		return r;
	}

	public static Vector getYCInDetail(String idno){
		return getYCInDetail(true,idno);
	}

	public static Vector getYCInDetail(boolean fc,String idno){
		return getYCInDetail(fc,idno,null,null,null);
	}

	public static Vector getYCInDetail(String idno,String name){
		return getYCInDetail(true,idno,name);
	}

	public static Vector getYCInDetail(boolean fc,String idno,String name){
		return getYCInDetail(fc,idno,name,null,null);
	}

	public static Vector getYCInDetail(String idno,String name,String indusCls){
		return getYCInDetail(true,idno,name,indusCls);
	}

	public static Vector getYCInDetail(boolean fc,String idno,String name,String indusCls){
		return getYCInDetail(fc,idno,name,indusCls,null);
	}

	public static Vector[] searchClaimIC(String icno){
		return (Vector[])forwardRequest("rte.search.underwrite.yellowcard.SearchClaimIC",icno).value();
	}
	/**
	 * The payload matches haveYC's five-field array; only the routine name differs.
	 */
	public static Vector getYCInDetail(boolean fc,String idno,String name,String indusCls,String bankrupt){
		Result r = forwardRequest("rte.search.underwrite.yellowcard.YCInDetail",
								   new Object[]{new Boolean(fc),idno,name,indusCls,bankrupt});
        // On a non-zero status the value is printed as error text and an empty Vector is
        // returned. A null value also yields an empty Vector.
        if(r.status() != 0) {
            System.out.println("error = " + (String)r.value());
            return new Vector();
        }
        Vector v = (Vector) r.value();
        if(v == null) return new Vector();
        return v;
	}


}
