/*
 * Answers permission questions for a staff position level and a service code. A fixed table holds
 * each level's limits. checkGroupService sorts a service code into group "1" or "2", and
 * haveAuthorize uses that group to choose which limit of the position the amount is compared
 * against. getAuthorizedPermission sends the group and position to a remote search routine through
 * ServiceCentralize and returns the result vector, which is also kept in the static serverVec
 * between calls.
 */
package utility.service;

import java.util.Vector;

import manit.M;
import manit.rte.Result;

import utility.rteutility.PublicRte;

public class ServicePermission {

	/* สิทธิในการ pay */
	private static String [][] permission = { 
		/*     SRC      Pay          Endorse     Debt        Void/Renew */
		{"E1", "7000000", "15000000", "1500000", "Y"},	
		{"D2", "5000000", "10000000", "0000000", "Y"},
		{"D1", "3000000", "07000000", "0000000", "N"},
		{"C2", "2000000", "05000000", "0000000", "N"},
		{"C1", "1500000", "03000000", "0000000", "N"},
		{"B2", "0500000", "01000000", "0000000", "N"},
		{"B1", "0300000", "00600000", "0000000", "N"},
		{"A3", "0150000", "00400000", "0000000", "N"},
		{"A2", "0050000", "00200000", "0000000", "N"} };

	private static Vector serverVec;
	
	/**
	 * Scans the rows for the first one whose column 0 equals level and returns its column 1. An
	 * unknown or null level matches nothing and returns "0".
	 */
	public static String getPayAmount(String level) {
		
		int n = 0;
		for (int i = 0; i < permission.length; i++) {
			if (permission[i][n].equals(level)) return permission[i][n+1];
		}
		return "0";
	}

	public static String getEndorseAmount(String level) {
		
		int n = 0;
		for (int i = 0; i < permission.length; i++) {
			if (permission[i][n].equals(level)) return permission[i][n+2];
		}
		return "0";
	}

	public static String getDebtAmount(String level) {
		
		int n = 0;
		for (int i = 0; i < permission.length; i++) {
			if (permission[i][n].equals(level)) return permission[i][n+3];
		}
		return "0";
	}

	/**
	 * Like the other getters, an unmatched level yields "0", not "Y" or "N", so callers testing
	 * for "N" will not catch an unknown level.
	 */
	public static String getVoidRenew(String level) {
		int n = 0;
		for (int i = 0; i < permission.length; i++) {
			if (permission[i][n].equals(level)) return permission[i][n+4];
		}
		return "0";
	}

	/**
	 * For example, service "CP" falls in group "2", so the amount is checked against the endorse
	 * limit of position "D1", which is "07000000". A group "0" service matches no case and returns
	 * false.
	 */
	public static boolean haveAuthorize(String service, String position, String amount) throws Exception {
		
		String group = checkGroupService(service);
		System.out.println("group = "+group+", amount = "+amount+", payAmount = "+getPayAmount(position)+", endorse = "+getEndorseAmount(position));
		switch (group.charAt(0)) {
			case '1' :
				if (M.cmps(amount, getPayAmount(position)) <= 0) //amount <= pay
					return true;
				break;
			case '2' :
				if (M.cmps(amount, getEndorseAmount(position)) <= 0) //amount <= endorse
					return true;
				break;
		}
		return false;
	}
	
	/**
	 * The result is always a Vector. If the remote status is not 0, the returned Vector is empty.
	 */
	public static Vector getAuthorizedPermission(String service, String realPosition) throws Exception {
		
		Result res = null;
		int i = 0;
		
		String group = checkGroupService(service);
		// The remote flag sent to the routine comes from ServiceCentralize.REMOTE. The call below
		// takes its own remote switch from PublicRte.isRemote().
		String remote = "F";
		
		if (ServiceCentralize.REMOTE)
			remote = "T";
		
		// serverVec is reset on each call, so a failed lookup never returns the rows of an earlier
		// one.
		serverVec = new Vector();
		
		Object[] blRte = new Object[3];
		blRte[i++] = "searchservice"; //searchservice
		
		blRte[i++] = "rte.search.service.SearchServicePermission";
		
		System.out.println("group = "+group+", realPosition = "+realPosition+", remote = "+remote);
		blRte[i++] = new String[] { group, realPosition, remote};
			
		try {
			res = ServiceCentralize.callSearchRte((String)blRte[1], blRte[2], PublicRte.isRemote());

		} catch (Exception ex) {
			ex.printStackTrace(System.out);
			// res is only assigned after the call returns, so when the call throws, res is still
			// null here and the exception is always rethrown with its message.
			if (res == null || res.status() != 2) {
				throw new Exception("CallBlRte error : "+ex.getMessage());
			}
		}

		if (res.status() == 0) 
			serverVec = (Vector)res.value();

		System.out.println("serverVec = "+serverVec.size());
		return serverVec;
	}	
	
	/**
	 * @param service
	 * @return group "1", "2" or "0" if the service is in neither group
	 */
	public static String checkGroupService(String service) {
		String group = "0";
		
		// An empty service string makes charAt(0) throw. Any code starting with 'L' counts as
		// group "1".
		if (service.charAt(0) == 'L' ||
			service.equals("DV")||	
            service.equals("PC")||
		    service.equals("MT")||
		    service.equals("SR")||
		    service.equals("RF")||
		    service.equals("PA")||
		    service.equals("RE")||
		    service.equals("CR")||
		    service.equals("PW")||
		    service.equals("DP")||
		    service.equals("SB")||
		    service.equals("BA")||
		    service.equals("CF")||
		    service.equals("TM")||
		    service.equals("MQ")||
		    service.equals("PS")) 
				group = "1";
		
		// This check runs after the group "1" test, but none of its codes is also in that list, so
		// no code is reassigned.
		if (service.equals("CP") ||
			service.equals("CN") ||
		    service.equals("UE") ||
		    service.equals("FA") ||
	    	service.equals("FS")) 
				group = "2";

		return group;
	}

	/**
	 * Status "A" always passes. Record types "1220" and "1240" pass unless calUser is P1, P2 or
	 * P3, and every other record type fails. For example, ("P2", "B", "1240") gives false, and
	 * ("X1", "B", "1220") gives true.
	 */
	public static boolean checkCalStatusN(String calUser, String statusN, String recordType) {
		if (statusN.equals("A"))
			return true;
		else if (recordType.equals("1220") || recordType.equals("1240")) {
			if ((calUser.equals("P1") || calUser.equals("P2") || calUser.equals("P3")))
				return false;
		}
		else
			return false;
		
		return true;
	}
	

}
