/*
 * Describes plan ML39 to the PolicyPack base. Its table has one covered row, the first, and puts
 * the EM label in the last row. The constructor sets the inherited date, round and output paths.
 * getCVOrder, getIndexOfCVEM and isCVEM expose the table and the EM row, and getFormat picks
 * FORMAT_2604.
 */
package utility.adc.txt.tlp.policypack.plan;

import manit.M;

import utility.support.DateInfo;

public class ML39Pack extends PolicyPack {

    public final String PLANCODE = M.stou(("ML39"));
    /**
     * The rider code is kept as a Unicode escape literal and is placed in row 0 of getCVOrder.
     */
    public final String RIDER1 = "\u0e17\u0e17\u0e17";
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

    public final String SA_NAME = ("LIFE(Decrease)");
    public final String CV1_NAME = ("LIFE(Decrease)");
    /**
     * Unused labels here are empty strings, not NONE as in the sibling packs.
     */
    public final String CV2_NAME = ("");
    public final String CV3_NAME = ("");
    public final String CV4_NAME = ("");
    public final String CV5_NAME = ("");
    /**
     * Row index 5 gets this label even though its rider and cover code are empty, and
     * getIndexOfCVEM points at this row.
     */
    public final String CV6_NAME = ("EM {EM_RATE}%");

    public ML39Pack(String date, String round) {
        this.date = date;
        this.round = round;
        // The name uses the plan code after CIDSR_, then DateInfo.toAD(date), C plus the round,
        // and .txt.
        filename = ("/tmp/TLICert_CIDSR_ML39_" + DateInfo.toAD(date) + "_C" + round + ".txt");
        // Must follow the filename line; ..._C1.txt gives ..._C1_AE.txt.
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
     * Builds a new 6x3 array on each call; only row 0 has codes, and row 5 holds the EM label.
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
        return new int[]{5};
    }

    /**
     * Checks indexCV against the list from getIndexOfCVEM, and a null list means no match; here
     * only 5 returns true, so isCVEM(4) is false.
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
        return FORMAT_2604;
    }

}
