/*
 * Describes plan PL56 as a six-row table: rider P61 with coverage L, E31 with P, and P61 again in
 * row 4 named "DTPD(DEC)" with no rate suffix. The constructor derives the output and _AE paths.
 * getCVOrder builds the table, getIndexOfCVEM names row 4, and isCVEM checks an index against that
 * list. The plan asks for the AE file and uses the 2604 format.
 */
package utility.adc.txt.tlp.policypack.plan;

import manit.M;

import utility.support.DateInfo;

public class PL56Pack extends PolicyPack {


    public final String PLANCODE = M.stou("PL56");
    public final String RIDER1 = "P61";
    public final String RIDER2 = "E31";
    public final String RIDER3 = "";
    public final String RIDER4 = "";
    /**
     * RIDER5 repeats RIDER1 so that the flagged row 4 carries rider P61.
     */
    public final String RIDER5 = "P61";
    public final String RIDER6 = "";


    public final String CV1 = "L";
    public final String CV2 = "P";
    public final String CV3 = "";
    public final String CV4 = "";
    public final String CV5 = "";
    public final String CV6 = "";

    public final String SA_NAME = "LIFE";

    public final String CV1_NAME = "TPD";
    public final String CV2_NAME = "TD";
    public final String CV3_NAME = "NONE";
    public final String CV4_NAME = "NONE";
    public final String CV5_NAME = "DTPD(DEC)";
    public final String CV6_NAME = "NONE";

    public PL56Pack(String date, String round) {
        this.date = date;
        this.round = round;
        // For round "1", the path ends "_PL56_" plus the DateInfo.toAD result plus "_C1.txt".
        this.filename = "/tmp/TLICert_CIDSR_CIMB_PL56_" + DateInfo.toAD(date) + "_C" + round + ".txt";
        // The regex dot matches any character, so "_C1.txt" becomes "_C1_AE.txt".
        this.filenameAE = this.filename.replaceAll(".txt", "_AE.txt");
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
        // each row: rider code, coverage code, coverage name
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
    public int[] getIndexOfCVEM() {
        // Index 4 refers to the row holding RIDER5, CV5 and "DTPD(DEC)".
        return new int[]{4};
    }

    @Override
    public boolean isCVEM(int indexCV) {
        int[] inx = getIndexOfCVEM();
        if (inx == null) {
            return false;
        }
        for (int i = 0; i < inx.length; i++) {
            // A match on 4 returns true at once, and any other index, including one outside 0 to
            // 5, gives false.
            if (inx[i] == indexCV) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isNeedFileAE() {
        return true;
    }

    @Override
    public String getFormat() {
        return FORMAT_2604;
    }
}
