/*
 * Defines plan L038's rider and coverage codes, its dated output file name with an AE variant, and
 * its CV-EM slot. Five of the six slots carry codes, and rider M25 appears in two rows, for CV
 * codes M1 and M5. getCVOrder returns the slots as a table, and getIndexOfCVEM and isCVEM refer to
 * it by row number. Reordering the constants therefore means updating the index list.
 */
package utility.adc.txt.tlp.policypack.plan;

import manit.M;

import utility.support.DateInfo;

public class L038Pack extends PolicyPack {

    public final String PLANCODE = M.stou("L038");
    public final String RIDER1 = "T43";
    public final String RIDER2 = "E38";
    public final String RIDER3 = "B90";
    public final String RIDER4 = "M25";
    public final String RIDER5 = "M25";
    public final String RIDER6 = "T43";
    public final String CV1 = "L";
    public final String CV2 = "P";
    public final String CV3 = "A";
    public final String CV4 = "M1";
    public final String CV5 = "M5";
    public final String CV6 = "";
    public final String SA_NAME = "LIFE";
    public final String CV1_NAME = "TPD";
    public final String CV2_NAME = "TD";
    public final String CV3_NAME = "ADD";
    public final String CV4_NAME = "ME_1000";
    public final String CV5_NAME = "ME_5000";
    public final String CV6_NAME = "DTPD(Dec)";

    /**
     * Sets date and round first, because the path uses DateInfo.toAD(date) and the round. Only the
     * AE name is derived, by turning ".txt" into "_AE.txt"; filenameBH is not set here.
     */
    public L038Pack(String transaction, String capture) {
        date = transaction;
        round = capture;
        filename = "/tmp/TLICert_CIDSR_Globex_L038_"+DateInfo.toAD(date)+"_C" + round + ".txt";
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
        // Row i holds RIDERi+1, CVi+1 and its name. Row 5 pairs rider T43 with an empty CV code
        // and the name "DTPD(Dec)".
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
        // Points at row 5, the "DTPD(Dec)" row of getCVOrder.
        return new int[]{5};
    }

    @Override
    public boolean isCVEM(int indexCV) {
        // Does a linear search of the index list. With {5}, only isCVEM(5) returns true; a null
        // list gives false.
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
