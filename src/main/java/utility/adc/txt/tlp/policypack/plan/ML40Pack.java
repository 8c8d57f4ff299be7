package utility.adc.txt.tlp.policypack.plan;

import manit.M;

import utility.support.DateInfo;

/**
 * Describes plan ML40 to the PolicyPack base. It has five filled rows of rider, cover code and
 * label, and the sixth row is left empty. The constructor sets the inherited date, round and both
 * file paths. No row takes an EM rate, so isCVEM is always false. isNeedFileAE returns false even
 * though filenameAE is still computed, and getFormat picks FORMAT_2604.
 */
public class ML40Pack extends PolicyPack {
    public final String PLANCODE = M.stou(("ML40"));
    public final String RIDER1 = "P01";
    public final String RIDER2 = ("E01");
    public final String RIDER3 = ("B01");
    /**
     * RIDER4 and RIDER5 share M01; they are told apart by cover codes M1 and M5 and by their
     * labels.
     */
    public final String RIDER4 = ("M01");
    public final String RIDER5 = ("M01");
    public final String RIDER6 = ("");

    public final String CV1 = ("L");
    public final String CV2 = ("P");
    public final String CV3 = ("A");
    public final String CV4 = ("M1");
    public final String CV5 = ("M5");
    public final String CV6 = ("");

    /**
     * The sum-assured label differs from row 0's label, TPD; the two are returned by separate
     * getters.
     */
    public final String SA_NAME = ("LIFE");
    public final String CV1_NAME = ("TPD");
    public final String CV2_NAME = ("TD");
    public final String CV3_NAME = ("ADD");
    public final String CV4_NAME = ("ME(1000)");
    public final String CV5_NAME = ("ME(5000)");
    public final String CV6_NAME = ("NONE");

    public ML40Pack(String date, String round) {
        this.date = date;
        this.round = round;
        // Fixed prefix with the plan code, then DateInfo.toAD(date), C and the round.
        filename = ("/tmp/TLICert_CIDSR_TCRB_ML40_" + DateInfo.toAD(date) + "_C" + round + ".txt");
        // Computed from filename even though isNeedFileAE returns false here; ..._C1.txt gives
        // ..._C1_AE.txt.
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
     * New 6x3 array per call: rows 0 to 4 hold P01/L, E01/P, B01/A, M01/M1 and M01/M5 with their
     * labels, and row 5 is empty with the label NONE.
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
     * A null result means no row takes the EM rate; isCVEM checks for this before its loop.
     */
    @Override
    public int[] getIndexOfCVEM() {
        return null;
    }

    /**
     * getIndexOfCVEM returns null here, so every index gives false.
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
    public boolean isNeedFileAE() {
        return false;
    }

    @Override
    public String getFormat() {
        return FORMAT_2604;
    }

}
