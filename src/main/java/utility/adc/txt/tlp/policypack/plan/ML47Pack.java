/*
 * Holds the fixed settings of plan ML47 for PolicyPack, a plan with the single rider P02. The
 * constructor derives both file paths from the date and round. The getters return the plan code,
 * the SA name "LIFE", FORMAT_2242 and a CV table with one real row. getIndexOfCVEM returns null,
 * so isCVEM is false for any index, and isNeedFileAE returns false.
 */
package utility.adc.txt.tlp.policypack.plan;

import manit.M;

import utility.support.DateInfo;

public class ML47Pack extends PolicyPack
{

  public final String PLANCODE = M.stou("ML47");

  public final String RIDER1 = "P02";

  public final String RIDER2 = "";

  public final String RIDER3 = "";

  public final String RIDER4 = "";

  public final String RIDER5 = "";

  public final String RIDER6 = "";

  public final String CV1 = "L";

  public final String CV2 = "";

  public final String CV3 = "";

  public final String CV4 = "";

  public final String CV5 = "";

  public final String CV6 = "";

  public final String SA_NAME = "LIFE";

  public final String CV1_NAME = "TPD";

  public final String CV2_NAME = "NONE";

  public final String CV3_NAME = "NONE";

  public final String CV4_NAME = "NONE";

  public final String CV5_NAME = "NONE";

  public final String CV6_NAME = "NONE";
  
  public ML47Pack(String date, String round)
  {    
    this.date = date;
    this.round = round;

    this.filename = "/tmp/TLICert_CIDSR_TCRB_ML47_" + DateInfo.toAD(date) + "_C" + round + ".txt";
    
    // The AE name is built anyway, e.g. "_C1.txt" becomes "_C1_AE.txt", although isNeedFileAE
    // reports false for this plan.
    this.filenameAE = this.filename.replaceAll(".txt", "_AE.txt"); 
  }
  
  public String getPlanCode()
  {
    return PLANCODE;
  }

  public String getSAName()
  {
    return SA_NAME;
  }

  public String[][] getCVOrder()
  {
    // Only row 0 is filled, as ("P02", "L", "TPD"); rows 1 to 5 each hold "", "" and "NONE".
    String[][] cv = new String[6][3];
    //Item order for every CV: (Rider Code, CV Type, CV Name)
    //Note: keep NONE at the end index
   
    cv[0][0] = RIDER1;
    cv[0][1] = CV1;
    cv[0][2] = CV1_NAME;

    cv[1][0] = "";
    cv[1][1] = "";
    cv[1][2] = "NONE";

    cv[2][0] = "";
    cv[2][1] = "";
    cv[2][2] = "NONE";

    cv[3][0] = "";
    cv[3][1] = "";
    cv[3][2] = "NONE";

    cv[4][0] = "";
    cv[4][1] = "";
    cv[4][2] = "NONE";
   
    cv[5][0] = "";
    cv[5][1] = "";
    cv[5][2] = "NONE";
   
    return cv;
  }
  
  public String getFormat()
  {
    return PolicyPack.FORMAT_2242;
  }
  
  public int[] getIndexOfCVEM()
  {
    return null;
  }
  
  public boolean isCVEM(int indexCV)
  {
    // Because getIndexOfCVEM returns null here, the method leaves at the null check and the loop
    // never runs.
    int[] inx = getIndexOfCVEM();
    if(inx==null)
      return false;
    for(int i=0; i<inx.length; i++)
    {
      if(inx[i]==indexCV)
        return true;
    }
    return false;
  }
  
  public boolean isNeedFileAE()
  {
    return false;
  }
}
