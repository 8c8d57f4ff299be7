/*
 * Holds the fixed settings of plan ML46 for PolicyPack. The constructor derives the main and AE
 * file paths from the date and round. The getters return the plan code, the SA name "LIFE",
 * FORMAT_2242 and a six-row CV table with three filled rows. getIndexOfCVEM returns null, so no
 * row is CVEM.
 */
package utility.adc.txt.tlp.policypack.plan;

import manit.M;

import utility.support.DateInfo;

public class ML46Pack extends PolicyPack
{

  public final String PLANCODE = M.stou("ML46");

  public final String RIDER1 = "P04";

  public final String RIDER2 = "E03";

  public final String RIDER3 = "B03";

  public final String RIDER4 = "";

  public final String RIDER5 = "";

  public final String RIDER6 = "";

  public final String CV1 = "L";

  public final String CV2 = "P";

  public final String CV3 = "A";

  public final String CV4 = "";

  public final String CV5 = "";

  public final String CV6 = "";

  public final String SA_NAME = "LIFE";

  
  public int[] getIndexOfCVEM()
  {
    return null;
  }
  
  public boolean isCVEM(int indexCV)
  {
    // The null check runs first, and with the null list here every index returns false, e.g.
    // isCVEM(0) and isCVEM(4).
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

  public final String CV1_NAME = "TPD";

  public final String CV2_NAME = "TD";

  public final String CV3_NAME = "ADD";

  public final String CV4_NAME = "NONE";

  public final String CV5_NAME = "NONE";

  public final String CV6_NAME = "NONE";
  
  public ML46Pack(String date, String round)
  {
    this.date = date;
    this.round = round;

    this.filename = "/tmp/TLICert_CIDSR_TCRB_ML46_" + DateInfo.toAD(date) + "_C" + round + ".txt";
    
    // Builds the AE path from the main one, e.g. "_ML46_" plus the toAD result plus "_C2.txt"
    // becomes the same stem ending "_C2_AE.txt".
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
    // Row 1, for example, reads ("E03", "P", "TD"), while rows 3 to 5 are written directly as "",
    // "" and "NONE" rather than from the empty fields.
    String[][] cv = new String[6][3];
    //Item order for every CV: (Rider Code, CV Type, CV Name)
    //Note: keep NONE at the end index

    cv[0][0] = RIDER1;
    cv[0][1] = CV1;
    cv[0][2] = CV1_NAME;

    cv[1][0] = RIDER2;
    cv[1][1] = CV2;
    cv[1][2] = CV2_NAME;
    
    cv[2][0] = RIDER3;
    cv[2][1] = CV3;
    cv[2][2] = CV3_NAME;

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
}
