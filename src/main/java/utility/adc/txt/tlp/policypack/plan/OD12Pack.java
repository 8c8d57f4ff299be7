/*
 * Fixed settings for plan OD12: the constructor builds the output and AE file paths from the date
 * and round. The getters return the plan code, the SA name, a six-row rider and cover table, and
 * row 5 as the EM row. isCVEM reads getIndexOfCVEM, so the EM rows are set in one place.
 */
package utility.adc.txt.tlp.policypack.plan;

import manit.M;

import utility.support.DateInfo;

public class OD12Pack extends PolicyPack {
	
	public final String PLANCODE = M.stou("OD12");
	public final String RIDER1 = "P81";
	public final String RIDER2 = "B66";
	public final String RIDER3 = "";
	public final String RIDER4 = "";
	public final String RIDER5 = "";
	public final String RIDER6 = "P81";
	public final String CV1 = "L";
	public final String CV2 = "A";
	public final String CV3 = "";
	public final String CV4 = "";
	public final String CV5 = "";
	/**
	 * Empty: the EM row at index 5 takes its term from RIDER6, the first row's rider "P81".
	 */
	public final String CV6 = "";
	public final String SA_NAME = "NONE";
	public final String CV1_NAME = "TPD";
	public final String CV2_NAME = "ADD";
	public final String CV3_NAME = "NONE";
	public final String CV4_NAME = "NONE";
	public final String CV5_NAME = "NONE";
	public final String CV6_NAME = "DTPD(Fixed)";
	
	
	public OD12Pack(String date, String round) {
		this.date = date;
		this.round = round;
		//set file name
		filename = "/tmp/TLICert_CIDSR_CIMB_OD12_"+DateInfo.toAD(date)+"_C"+round+".txt";
		// replaceAll reads ".txt" as a regex in which "." matches any character; with round 1 the
		// name's tail "_C1.txt" becomes "_C1_AE.txt".
		filenameAE = filename.replaceAll(".txt", "_AE.txt");
	}
	
	@Override
	public String getPlanCode() {
		return PLANCODE;
	}
	
	@Override
	public String getSAName() {
		return SA_NAME;
	}
	
	@Override
	public String[][] getCVOrder() {
		
		// Each call builds a new array. Rows 0 and 1 hold riders P81 and B66, and rows 2 to 4 are
		// empty with the name NONE.
		String[][] cv = new String[6][3];
		
		cv[0][0] = RIDER1;
		cv[0][1] = CV1;
		cv[0][2] = CV1_NAME;
		
		cv[1][0] = RIDER2;
		cv[1][1] = CV2;
		cv[1][2] = CV2_NAME;
		
		cv[2][0] = RIDER3;
		cv[2][1] = CV3;
		cv[2][2] = CV3_NAME;
		
		cv[3][0] = RIDER4;
		cv[3][1] = CV4;
		cv[3][2] = CV4_NAME;
		
		cv[4][0] = RIDER5;
		cv[4][1] = CV5;
		cv[4][2] = CV5_NAME;
		
		cv[5][0] = RIDER6;
		cv[5][1] = CV6;
		cv[5][2] = CV6_NAME;
		
		return cv;
	}
	@Override
	public int[]getIndexOfCVEM(){
		// Index 5 is the last row of getCVOrder. A value of 6 or more would match no row.
		return new int[]{5};
	}
	
	@Override
	public boolean isCVEM(int indexCV){
		int[] inx = getIndexOfCVEM();
		if(inx==null){
			return false;
		}else{
			// A linear search over the EM indexes. With {5}, only indexCV 5 returns true.
			for(int i=0;i<inx.length;i++){
				if(inx[i]==indexCV){
					return true;
				}
			}
		}
		return false;
	}
	
	@Override
	public String getFormat() {
		return FORMAT_2604;
	}
}
