/*
 * Keeps a sum and premium pair for each of MAX_RIDER rider slots, all starting at "0". setRider
 * turns a rider code into a slot with rdIndex and overwrites that slot. sum and prm read a slot by
 * its index constant.
 */
package utility.branch.nb;

import insure.RiderType;

public class NbCheckRider 
{
	public static final int SUM = 0;
	public static final int PRM = 1;
	
	/**
	 * MAX_RIDER equals the number of slot constants, LIFE 0 through PA_FE 24, so a new slot needs
	 * a new constant and a larger MAX_RIDER.
	 */
	public static final int MAX_RIDER = 25;
	public static final int LIFE = 0;
	public static final int RD_TP = 1;
	public static final int RD_ACC1 = 2;
	public static final int RD_ACC2 = 3;
	public static final int RD_ACC3 = 4;
	public static final int RD_KJ1  = 5;
	public static final int RD_KJ2  = 6;
	public static final int RD_TR   = 7;
	public static final int RD_TR3  = 8;
	public static final int RD_JP   = 9;
	public static final int RD_KB   = 10;
	public static final int RD_RP   = 11;
	public static final int RD_SP   = 12;
	public static final int RD_SPP  = 13;
	public static final int RD_VP   = 14;
	public static final int RD_SR   = 15;
	public static final int RD_AP   = 16;
	public static final int PA_DD   = 17;
	public static final int PA_MA   = 18;
	public static final int PA_ME   = 19;
	public static final int PA_MC   = 20;
	public static final int PA_WI1  = 21;
	public static final int PA_BB   = 22;
	public static final int PA_HB   = 23;
	public static final int PA_FE   = 24;
	
	/**
	 * Each instance builds its own table through the static initRider, so instances never share
	 * rows.
	 */
	public String[][] rider = initRider();
	
	public NbCheckRider() {
	}
	
	/**
	 * rdIndex must be one of the slot constants; any value outside 0 to 24 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public String sum(int rdIndex) {
		return rider[rdIndex][SUM];
	}
	
	public String prm(int rdIndex) {
		return rider[rdIndex][PRM];
	}
	
	/**
	 * Codes that map to no slot are ignored without an error. A second call for the same slot
	 * replaces the earlier values; it does not add to them.
	 */
	public void setRider(String riderType,String sum,String prm) {
		
		int rdIdx = rdIndex(riderType);
		if(rdIdx < 0) return;
		rider[rdIdx][SUM] = sum;
		rider[rdIdx][PRM] = prm;
	}
	
	private static String[][] initRider() {
		String[][] rider = new String[MAX_RIDER][2]; 
		for(int i=0;i<rider.length;i++) {
			rider[i] = new String[] {"0","0"};
		}
		return rider;
	}
	
	/**
	 * The code is trimmed first, so " DD " is compared as "DD", and a null code throws. The
	 * RiderType tests run in this order and the first match wins. The PA codes are then compared
	 * exactly, and -1 means no slot.
	 */
	private static int rdIndex(String rdc) {
		rdc = rdc.trim();
		if(RiderType.isLife(rdc)) {
			return LIFE;
		}
		if(RiderType.isTp(rdc)) return RD_TP;
		if(RiderType.isAcc1(rdc)) return RD_ACC1;
		if(RiderType.isAcc2(rdc)) return RD_ACC2;
		if(RiderType.isAcc3(rdc)) return RD_ACC3;
		if(RiderType.isKj1(rdc)) return RD_KJ1; 
		if(RiderType.isKj2(rdc)) return RD_KJ2;  
		if(RiderType.isTr(rdc))	return RD_TR; 
		if(RiderType.isTr3(rdc)) return RD_TR3;
		if(RiderType.isJp(rdc)) return RD_JP; 
		if(RiderType.isKb(rdc)) return RD_KB;
		if(RiderType.isRp(rdc)) return RD_RP;
		if(RiderType.isSP(rdc)) return RD_SP;
		if(RiderType.isSPPlus(rdc)) return RD_SPP;
		if(RiderType.isVip(rdc)) return RD_VP; 
		if(RiderType.isSr(rdc)) return RD_SR; 
		if(RiderType.isAp(rdc)) return RD_AP; 
		if(rdc.compareTo("DD") == 0) return PA_DD;
		if(rdc.compareTo("MA") == 0) return PA_MA;
		if(rdc.compareTo("ME") == 0) return PA_ME;
		if(rdc.compareTo("MC") == 0) return PA_MC;
		if(rdc.compareTo("WI1") == 0) return PA_WI1;
		if(rdc.compareTo("WI1") == 0) return PA_WI1;
		if(rdc.compareTo("BB") == 0) return PA_BB;
		if(rdc.compareTo("HB") == 0) return PA_HB;
		if(rdc.compareTo("FE") == 0) return PA_FE;
		return -1;
	}

}
