/*
 * Describes insurance plan L037 for a certificate text export. It holds the codes for six rider
 * and coverage slots, builds an output path stamped with date and round plus by-hand and AE
 * variants, and marks which slot counts as CV-EM. getCVOrder packs the constants into a six-row
 * table, getIndexOfCVEM names a row of that table, and isCVEM tests an index against that list.
 */
package utility.adc.txt.tlp.policypack.plan;

import manit.M;

import utility.support.DateInfo;

public class L037Pack extends PolicyPack {

    public final String PLANCODE = M.stou("L037");
    public final String RIDER1 = "T35";
    public final String RIDER2 = "M35";
    public final String RIDER3 = "B57";
    public final String RIDER4 = "";
    public final String RIDER5 = "";
    public final String RIDER6 = "";
    public final String CV1 = "L";
    public final String CV2 = "M5";
    public final String CV3 = "A";
    public final String CV4 = "";
    public final String CV5 = "";
    public final String CV6 = "";
    public final String SA_NAME = "LIFE";
    public final String CV1_NAME = "TPD";
    public final String CV2_NAME = "ME5000";
    public final String CV3_NAME = "ADD";
    public final String CV4_NAME = "NONE";
    public final String CV5_NAME = "DTPD(Level)";
    public final String CV6_NAME = "NONE";

    /**
     * Stores both arguments in the inherited date and round fields before building the path from
     * them. Each derived name swaps ".txt" for a suffix, so a path ending "_C1.txt" gives
     * "_C1_byhand.txt" and "_C1_AE.txt".
     */
    public L037Pack(String transaction, String capture) {
        date = transaction;
        round = capture;
        filename = "/tmp/TLICert_CIDSR_ACME_L037_"+DateInfo.toAD(date)+"_C" + round + ".txt";
        filenameBH = filename.replaceAll(".txt", "_byhand.txt");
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
        // Builds one row per slot: column 0 is the rider, column 1 the CV code and column 2 the
        // display name. A fresh array is built on each call.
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
        // Index 4 is the getCVOrder row holding CV5 and "DTPD(Level)".
        return new int[]{4};
    }

    @Override
    public boolean isCVEM(int indexCV) {
        // Reads the list through the method, so an override changes the result. With {4},
        // isCVEM(4) is true and isCVEM(5) is false.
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
    public boolean isNeedFileAE() {
        // Requests the AE file, whose name the constructor sets alongside filenameBH.
        return true;
    }

    @Override
    public boolean isNeedFileBH() {
        return true;
    }

    @Override
    public String getFormat() {
        return FORMAT_2604;
    }
    
}
