/*
 * Describes plan ML38 to the PolicyPack base. It keeps ML37's rider, cover and label table,
 * including the EM label in row 4, and differs only in the plan code and the output file prefix.
 * The constructor fills the inherited date, round, filename and filenameAE fields. getCVOrder
 * turns the constants into a six-row table, and getIndexOfCVEM and isCVEM say which of those rows
 * takes the EM rate.
 */
package utility.adc.txt.tlp.policypack.plan;

import manit.M;

import utility.support.DateInfo;

public class ML38Pack extends PolicyPack {

    public final String PLANCODE = M.stou(("ML38"));
    public final String RIDER1 = "P02";
    public final String RIDER2 = ("");
    public final String RIDER3 = ("");
    public final String RIDER4 = ("");
    public final String RIDER5 = "P02";
    public final String RIDER6 = ("");

    public final String CV1 = ("L");
    public final String CV2 = ("");
    public final String CV3 = ("");
    public final String CV4 = ("");
    public final String CV5 = ("");
    public final String CV6 = ("");

    public final String SA_NAME = ("LIFE&TPD(Decreasing)");
    public final String CV1_NAME = ("LIFE&TPD(Decreasing)");
    public final String CV2_NAME = ("NONE");
    public final String CV3_NAME = ("NONE");
    public final String CV4_NAME = ("NONE");
    /**
     * The {EM_RATE} placeholder lands in row index 4 of getCVOrder, the one index listed by
     * getIndexOfCVEM.
     */
    public final String CV5_NAME = ("EM {EM_RATE}%");
    public final String CV6_NAME = ("NONE");

    public ML38Pack(String date, String round) {
        this.date = date;
        this.round = round;
        // Joins the fixed prefix with DateInfo.toAD(date), a C and the round, then .txt.
        filename = ("/tmp/TLICert_CIDSR_SME Credit Care 6_" + DateInfo.toAD(date) + "_C" + round + ".txt");
        // Derived from filename, so this assignment has to stay second; ..._C2.txt turns into
        // ..._C2_AE.txt.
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
     * Returns a fresh 6x3 array filled in slot order: column 0 is the rider code, column 1 the
     * cover code and column 2 the label. Rows 1 to 3 and 5 have empty codes and the label NONE.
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

    @Override
    public int[] getIndexOfCVEM() {
        return new int[]{4};
    }

    /**
     * Returns true only when indexCV appears in the list from getIndexOfCVEM; with {4}, an index
     * of 4 matches and 5 does not.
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

    @Override
    public String getFormat() {
        return FORMAT_2242;
    }

}
