/*
 * Describes plan L043. Rider T60 sits in the first and last slots, with E41 and M38 between them.
 * The class builds a dated output path with an AE variant and marks the last slot as CV-EM.
 * getCVOrder shapes the constants into six rows, and getIndexOfCVEM and isCVEM refer to those rows
 * by number.
 */
package utility.adc.txt.tlp.policypack.plan;

import manit.M;

import utility.support.DateInfo;

public class L043Pack extends PolicyPack {

    public final String PLANCODE = M.stou("L043");
    public final String RIDER1 = "T60";
    public final String RIDER2 = "E41";
    public final String RIDER3 = "M38";
    public final String RIDER4 = "";
    public final String RIDER5 = "";
    public final String RIDER6 = "T60";
    public final String CV1 = "L";
    public final String CV2 = "P";
    public final String CV3 = "M5";
    public final String CV4 = "";
    public final String CV5 = "";
    public final String CV6 = "";
    public final String SA_NAME = "LIFE";
    public final String CV1_NAME = "TPD";
    public final String CV2_NAME = "TD";
    public final String CV3_NAME = "ME5000";
    public final String CV4_NAME = "NONE";
    public final String CV5_NAME = "NONE";
    public final String CV6_NAME = "DTPD(Dec)";

    /**
     * Sets date and round, then builds the path from DateInfo.toAD(date) and the round. The AE
     * name replaces ".txt" with "_AE.txt".
     */
    public L043Pack(String transaction, String capture) {
        date = transaction;
        round = capture;
        filename = "/tmp/TLICert_CIDSR_UMBRELLA_L043_"+DateInfo.toAD(date)+"_C" + round + ".txt";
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

    @Override
    public String[][] getCVOrder() {
        // Rows 0 to 2 hold T60/L, E41/P and M38/M5. Rows 3 and 4 are empty and named NONE. Row 5
        // is T60 with an empty CV code and "DTPD(Dec)".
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
        // Index 5 marks the final T60 "DTPD(Dec)" row.
        return new int[]{5};
    }

    @Override
    public boolean isCVEM(int indexCV) {
        // Searches the list linearly. Only isCVEM(5) is true; isCVEM(0) is false even though that
        // row also carries T60.
        int[] inx = getIndexOfCVEM();
        if (inx == null) {
            return false;
        }

        for (int i = 0; i < inx.length; i++) {
            if (inx[i] == indexCV) {
                return true;
            }
        }

        return false;
    }

    @Override
    public String getFormat() {
        return FORMAT_2604;
    }
    
}
