package utility.adc.txt.tlp.policypack.plan;

import manit.M;

import utility.support.DateInfo;

/**
 * Describes plan ML41 to the PolicyPack base, with the same five-row rider and cover table as ML40
 * and its own code and file prefix. Unlike the sibling packs, every field except PLANCODE is
 * non-final. getCVOrder and getSAName read those fields when they are called, so values a caller
 * changes show up in later results. There is no EM row, isNeedFileAE returns false, and getFormat
 * picks FORMAT_2604.
 */
public class ML41Pack extends PolicyPack {
    public final String PLANCODE = M.stou(("ML41"));
    /**
     * Public and not final, so outside code can replace these values after construction.
     */
    public String RIDER1 = "P01";
    public String RIDER2 = ("E01");
    public String RIDER3 = ("B01");
    public String RIDER4 = ("M01");
    public String RIDER5 = ("M01");
    public String RIDER6 = ("");

    public String CV1 = ("L");
    public String CV2 = ("P");
    public String CV3 = ("A");
    public String CV4 = ("M1");
    public String CV5 = ("M5");
    public String CV6 = ("");

    public String SA_NAME = ("LIFE");
    public String CV1_NAME = ("TPD");
    public String CV2_NAME = ("TD");
    public String CV3_NAME = ("ADD");
    public String CV4_NAME = ("ME(1000)");
    public String CV5_NAME = ("ME(5000)");
    public String CV6_NAME = ("NONE");

    public ML41Pack(String date, String round) {
        this.date = date;
        this.round = round;
        // The path takes the prefix, DateInfo.toAD(date), C and the round, in that order.
        filename = ("/tmp/TLICert_CIDSR_TCRB_ML41_" + DateInfo.toAD(date) + "_C" + round + ".txt");
        // Depends on filename being assigned first; ..._C3.txt becomes ..._C3_AE.txt.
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
     * Copies the current field values into a new 6x3 array, so a change to, say, CV2 before the
     * call is reflected in row 1.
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
     * No EM row for this plan, which isCVEM reads as false for every index.
     */
    @Override
    public int[] getIndexOfCVEM() {
        return null;
    }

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
     * Returns false, although the constructor still fills filenameAE.
     */
    @Override
    public boolean isNeedFileAE() {
        return false;
    }

    @Override
    public String getFormat() {
        return FORMAT_2604;
    }

}
