package utility.adc.txt.tlp.policypack.plan;

import manit.M;

import utility.support.DateInfo;

/**
 * Describes plan ML43 to the PolicyPack base, with the same one-row table as ML42 and its own plan
 * code and file prefix. The constructor stores the date and round and builds filename and then
 * filenameAE. getCVOrder builds the table, getIndexOfCVEM returns null so isCVEM is false
 * everywhere, isNeedFileAE returns false, and getFormat picks FORMAT_2242.
 */
public class ML43Pack extends PolicyPack {
    public final String PLANCODE = M.stou(("ML43"));
    public final String RIDER1 = "P02";
    public final String RIDER2 = ("");
    public final String RIDER3 = ("");
    public final String RIDER4 = ("");
    public final String RIDER5 = ("");
    public final String RIDER6 = ("");

    public final String CV1 = ("L");
    public final String CV2 = ("");
    public final String CV3 = ("");
    public final String CV4 = ("");
    public final String CV5 = ("");
    public final String CV6 = ("");

    /**
     * The sum-assured label is LIFE, while row 0 of getCVOrder carries the label TPD.
     */
    public final String SA_NAME = ("LIFE");
    public final String CV1_NAME = ("TPD");
    public final String CV2_NAME = ("NONE");
    public final String CV3_NAME = ("NONE");
    public final String CV4_NAME = ("NONE");
    public final String CV5_NAME = ("NONE");
    public final String CV6_NAME = ("NONE");

    public ML43Pack(String date, String round) {
        this.date = date;
        this.round = round;
        // The prefix carries the plan code, followed by DateInfo.toAD(date), C and the round.
        filename = ("/tmp/TLICert_CIDSR_TCRB_ML43_" + DateInfo.toAD(date) + "_C" + round + ".txt");
        // Has to run after filename; for example ..._C2.txt yields ..._C2_AE.txt.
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

    /**
     * Each call returns a new array with P02/L/TPD in row 0 and empty codes with the label NONE in
     * rows 1 to 5.
     */
    @Override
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
     * Returning null marks the plan as having no EM row.
     */
    @Override
    public int[] getIndexOfCVEM() {
        return null;
    }

    /**
     * Exits with false on the null list, so isCVEM(0) and every other index are false here.
     */
    @Override
    public boolean isCVEM(int indexCV) {
        int inx[] = getIndexOfCVEM();
        if (inx == null) return false;
        for (int i = 0; i < inx.length; i++) {
            if (inx[i] == indexCV) return true;
        }
        return false;
    }

    /**
     * Returns false, although the constructor still computes filenameAE.
     */
    @Override
    public boolean isNeedFileAE() {
        return false;
    }

    @Override
    public String getFormat() {
        return FORMAT_2242;
    }

}
