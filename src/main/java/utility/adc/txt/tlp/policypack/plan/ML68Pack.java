/*
 * Holds the fixed settings of plan ML68 for PolicyPack. The constructor derives the main and AE
 * file paths from the date and round. The getters return the plan code, the SA name "LIFE",
 * FORMAT_2604 and a CV table with all six rows taken from the RIDER, CV and CV_NAME fields.
 * getIndexOfCVEM flags row 5 as CVEM, and isCVEM checks an index against that list.
 */
package utility.adc.txt.tlp.policypack.plan;

import manit.M;

import utility.support.DateInfo;

public class ML68Pack extends PolicyPack
{

  public final String PLANCODE = M.stou("ML68");

  public final String RIDER1 = "P50";

  public final String RIDER2 = "M18";

  public final String RIDER3 = "B43";

  public final String RIDER4 = "M18";

  public final String RIDER5 = "E25";

  public final String RIDER6 = "P50";

  public final String CV1 = "L";

  public final String CV2 = "M1";

  public final String CV3 = "A";

  public final String CV4 = "M5";

  public final String CV5 = "P";

  public final String CV6 = "";

  public final String SA_NAME = "LIFE";

  public final String CV1_NAME = "TPD";

  public final String CV2_NAME = "ME1000";

  public final String CV3_NAME = "ADD";

  public final String CV4_NAME = "ME5000";

  public final String CV5_NAME = "TD";

  public final String CV6_NAME = "DTPD(Dec)_Eff12%";

  public ML68Pack(String date, String round)
  {
    this.date = date;
    this.round = round;

    this.filename = "/tmp/TLICert_CIDSR_TCRB_ML68_" + DateInfo.toAD(date) + "_C" + round + ".txt";
    
    // Makes the AE path by turning the ".txt" ending into "_AE.txt", e.g. "_C2.txt" to
    // "_C2_AE.txt".
    this.filenameAE = this.filename.replaceAll(".txt", "_AE.txt");
  }

  @Override
  public String getPlanCode()
  {
    return PLANCODE;
  }

  @Override
  public String getSAName()
  {
    return SA_NAME;
  }

  @Override
  public String[][] getCVOrder()
  {
    // Rows reuse rider codes: M18 appears in rows 1 and 3 with CV types M1 and M5, and P50 in rows
    // 0 and 5. Row 5 keeps an empty CV type alongside the name "DTPD(Dec)_Eff12%".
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
  
  public String getFormat()
  {
    return PolicyPack.FORMAT_2604;
  }
  
  public int[] getIndexOfCVEM()
  {
    return new int[] { 5 };
  }
  
  public boolean isCVEM(int indexCV)
  {
    // The list is {5}, so isCVEM(5) is true for row ("P50", "", "DTPD(Dec)_Eff12%"), and any other
    // index, such as 4, is false.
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
}
