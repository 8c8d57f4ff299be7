/*
 * Describes plan PL48 with the same layout as its single-coverage siblings: rider P02 with
 * coverage L in slot 1, and P02 again in slot 6 under "EM {EM_RATE}%". The constructor builds the
 * output and _AE paths from the date and round. The overrides give no EM indexes, no AE file and
 * the 2604 format.
 */
package utility.adc.txt.tlp.policypack.plan;

import manit.M;

import utility.support.DateInfo;

public class PL48Pack extends PolicyPack {


    public final String PLANCODE = M.stou("PL48");
    public final String RIDER1 = "P02";
    public final String RIDER2 = "";
    public final String RIDER3 = "";
    public final String RIDER4 = "";
    public final String RIDER5 = "";
    public final String RIDER6 = "P02";


    public final String CV1 = "L";
    public final String CV2 = "";
    public final String CV3 = "";
    public final String CV4 = "";
    public final String CV5 = "";
    public final String CV6 = "";

    public final String SA_NAME = "LIFE&TPD";

    public final String CV1_NAME = "TPD";
    public final String CV2_NAME = "";
    public final String CV3_NAME = "";
    public final String CV4_NAME = "";
    public final String CV5_NAME = "";
    /**
     * {EM_RATE} is stored literally in this name.
     */
    public final String CV6_NAME = "EM {EM_RATE}%";

    public PL48Pack(String date, String round) {
        this.date = date;
        this.round = round;
        this.filename = "/tmp/TLICert_CIDSR_TCRB_PL48_" + DateInfo.toAD(date) + "_C" + round + ".txt";
        // replaceAll treats ".txt" as a pattern, so "_C5.txt" becomes "_C5_AE.txt".
        this.filenameAE = this.filename.replaceAll(".txt", "_AE.txt");
    }

    @Override
    public int[] getIndexOfCVEM() {
        // The result is null, not an empty array, so it has to be checked before iterating.
        return null;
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
