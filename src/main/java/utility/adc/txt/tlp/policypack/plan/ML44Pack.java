/*
 * Describes plan ML44 to the PolicyPack base. It has three filled rows: P03/L, E02/P and B02/A.
 * The constructor sets the inherited date, round and both file paths. getIndexOfCVEM lists row
 * index 4, so isCVEM(4) is true. isNeedFileAE returns true, which asks for the AE file as well,
 * and getFormat picks FORMAT_2242.
 */
package utility.adc.txt.tlp.policypack.plan;

import manit.M;

import utility.support.DateInfo;

public class ML44Pack
extends PolicyPack
{
	public final String PLANCODE = M.stou("ML44");
	public final String RIDER1 = "P03";
	public final String RIDER2 = "E02";
	public final String RIDER3 = "B02";
	public final String RIDER4 = "";
	public final String RIDER5 = "";
	public final String RIDER6 = "";

	public final String CV1 = "L";
	public final String CV2 = "P";
	public final String CV3 = "A";	
	/**
	 * Rows 3 to 5 get empty rider and cover codes and the label NONE.
	 */
	public final String CV4 = "";	
	public final String CV5 = "";	
	public final String CV6 = "";	

	public final String SA_NAME = "LIFE";
	public final String CV1_NAME = "TPD";
	public final String CV2_NAME = "TD";
	public final String CV3_NAME = "ADD";	
	public final String CV4_NAME = "NONE";	
	public final String CV5_NAME = "NONE";	
	public final String CV6_NAME = "NONE";	
	
	public ML44Pack(String date, String round) {
	  this.date = date;
	  this.round = round;
	  // Built from the prefix, DateInfo.toAD(date), C, the round and .txt.
	  filename = ("/tmp/TLICert_CIDSR_TCRB_ML44_"+ DateInfo.toAD(date) + "_C" + round +".txt");
	// Must follow the filename assignment; ..._C1.txt gives ..._C1_AE.txt, which is produced here
	// because isNeedFileAE returns true.
	filenameAE = filename.replaceAll(".txt", "_AE.txt");
	}
	
	public String getPlanCode() {
    return PLANCODE;
	  }
	
	public String getSAName() {
    return SA_NAME;
		}

  /**
   * New 6x3 array per call, with rows 0 to 2 filled from the first three rider, cover and label
   * fields.
   */
  public String[][] getCVOrder() {
    String cv[][] = new String[6][3];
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

	/**
	 * Lists index 4, the fifth row of getCVOrder, whose codes are empty and whose label is NONE.
	 */
	public int [] getIndexOfCVEM(){
		return new int[]{
			4
		};
		}
	
	/**
	 * Returns true only for 4 and false for any other index, such as 0.
	 */
	public boolean isCVEM(int indexCV){
		int inx[] = getIndexOfCVEM();
		if(inx==null)return false;
		for(int i=0;i<inx.length;i++){
			if(inx[i]==indexCV)return true;
		}
		return false;
		}

    @Override
    public boolean isNeedFileAE() {
        return true;
    }

    @Override
    public String getFormat() {
        return FORMAT_2242;
    }

}
