/*
 * Adds up premiums in a table indexed by PA plan, occupation class and rider bucket. add and get
 * each map the three codes to indices first. Any code that maps to nothing makes add do nothing
 * and makes get return "0".
 */
package utility.branch.nb;

import insure.RiderType;

import manit.M;

public class NbTotalPA
{
	public static final int DD = 0;
	public static final int MA = 1;
	public static final int BB = 2;
	public static final int AC = 3;
	public static final int KJ = 4;
	public static final int HB = 5; 

	public static final int OCC_1 = 0;
	public static final int OCC_2 = 1;
	public static final int OCC_3 = 2;
	
	public static final int PLAN_TJ = 0;
	public static final int PLAN_TK = 1;
	public static final int PLAN_TL = 2;
	public static final int PLAN_TM = 3;
	public static final int PLAN_TN = 4;
	public static final int PLAN_TQ = 5;
	
	/**
	 * The dimensions follow the constants: six plans TJ to TQ, three classes OCC_1 to OCC_3, and
	 * six buckets DD to HB.
	 */
	public String[][][] total = null;
	
	public NbTotalPA() {
		total = new String[6][3][6]; 
		for(int i=0;i<total.length;i++) {
			for(int j=0;j<total[i].length;j++) {
				for(int k=0;k<total[i][j].length;k++) {
					total[i][j][k] = "0";
				}
			}
		}
	}

	/**
	 * Adopts the given array as it is. The bounds check covers only its second dimension, so the
	 * array needs at least six plan rows, and every class row needs at least six bucket columns.
	 */
	public NbTotalPA(String[][][] total) {
		this.total = total;
	}
	
	private int getPlanIndex(String planPA) {
		if(planPA.compareTo("TJ") == 0) return PLAN_TJ;
		if(planPA.compareTo("TK") == 0) return PLAN_TK;
		if(planPA.compareTo("TL") == 0) return PLAN_TL;
		if(planPA.compareTo("TM") == 0) return PLAN_TM;
		if(planPA.compareTo("TN") == 0) return PLAN_TN;
		if(planPA.compareTo("TQ") == 0) return PLAN_TQ;
		return -1;
	}
	
	private int getOccIndex(String occ) {
		return M.ctoi(occ)-1;
	}
	
	/**
	 * DD, MA, BB and HB are matched exactly before the RiderType tests, so those four codes never
	 * reach isAcc1 or isKj1.
	 */
	private int getRiderIndex(String riderType) {
		if(riderType.compareTo("DD") == 0) return DD;
		if(riderType.compareTo("MA") == 0) return MA;
		if(riderType.compareTo("BB") == 0) return BB;
		if(riderType.compareTo("HB") == 0) return HB;
		if(RiderType.isAcc1(riderType)) return AC;
		if(RiderType.isKj1(riderType)) return KJ;
		return -1;
	}
	
	/**
	 * For example, add("TK", occ, "MA", "150") with M.ctoi(occ) equal to 2 sets total[1][1][1] to
	 * M.addnum of its old value and "150".
	 */
	public void add(String planPA,String occ,String riderType,String premium) {
		int planIndex = getPlanIndex(planPA);
		int occIndex = getOccIndex(occ);
		int rdIndex = getRiderIndex(riderType);
		// An unknown plan or rider, or a class outside 1 to 3, leaves the totals unchanged.
		if(planIndex < 0 || occIndex < 0 || rdIndex < 0 || occIndex >= total[planIndex].length) return;
		total[planIndex][occIndex][rdIndex] = M.addnum(total[planIndex][occIndex][rdIndex],premium);
	}
	
	public String get(String planPA,String occ,String riderType) {
		int planIndex = getPlanIndex(planPA);
		int occIndex = getOccIndex(occ);
		int rdIndex = getRiderIndex(riderType);
		if(planIndex < 0 || occIndex < 0 || rdIndex < 0 || occIndex >= total[planIndex].length) return "0";
		return total[planIndex][occIndex][rdIndex];
	}
}
