/*
 * Defines plan L044, with coverage codes in only the first two slots. It has no CV-EM slot and
 * opts out of the AE file. The constructor still builds both the path and the AE name. getCVOrder
 * gives the usual six rows, while getIndexOfCVEM returns null and isNeedFileAE returns false.
 */
package utility.adc.txt.tlp.policypack.plan;

import manit.M;

import utility.support.DateInfo;

public class L044Pack extends PolicyPack {

    public final String PLANCODE = M.stou("L044");
    public final String RIDER1 = "";
    public final String RIDER2 = "B94";
    public final String RIDER3 = "";
    public final String RIDER4 = "";
    public final String RIDER5 = "";
    public final String RIDER6 = "";
    public final String CV1 = "L";
    public final String CV2 = "A";
    public final String CV3 = "";
    public final String CV4 = "";
    public final String CV5 = "";
    public final String CV6 = "";
    public final String SA_NAME = "LIFE";
    public final String CV1_NAME = "TPD";
    public final String CV2_NAME = "ADD";
    public final String CV3_NAME = "NONE";
    public final String CV4_NAME = "NONE";
    public final String CV5_NAME = "NONE";
    public final String CV6_NAME = "NONE";

    /**
     * Assigns date and round, then the path. The AE name is derived as in the other packs, turning
     * ".txt" into "_AE.txt", even though isNeedFileAE returns false.
     */
    public L044Pack(String transaction, String capture) {
        date = transaction;
        round = capture;
        filename = "/tmp/TLICert_CIDSR_UMBRELLA_L044_"+DateInfo.toAD(date)+"_C" + round + ".txt";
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
        // Row 0 has CV code L and name TPD but an empty rider. Row 1 is B94/A/ADD. Rows 2 to 5 are
        // empty and named NONE.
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
        // Returns null, so isCVEM returns false for every index. Other callers must null-check
        // before looping.
        return null;
    }

    @Override
    public boolean isCVEM(int indexCV) {
        // Returns false at once when the list is null, which is always the case for this plan.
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

    @Override
    public boolean isNeedFileAE() {
        // Returns false, so the AE file is not requested for this plan even though filenameAE was
        // set in the constructor.
        return false;
    }
    
}
