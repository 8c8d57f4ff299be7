/*
 * Describes plan PL44 with three filled slots: rider P03 with coverage L, E02 with P and B02 with
 * A. Slot 6 repeats P03 under the name "EM {EM_RATE}%". The constructor derives both file paths
 * from the date and round. The class overrides only the EM index list, the AE flag and the format,
 * so other lookups go to PolicyPack.
 */
package utility.adc.txt.tlp.policypack.plan;

import manit.M;

import utility.support.DateInfo;

public class PL44Pack extends PolicyPack {

    public final String PLANCODE = M.stou("PL44");
    public final String RIDER1 = "P03";
    public final String RIDER2 = "E02";
    public final String RIDER3 = "B02";
    public final String RIDER4 = "";
    public final String RIDER5 = "";
    /**
     * This is the same code as RIDER1, placed in the sixth slot beside the rate-bearing name.
     */
    public final String RIDER6 = "P03";


    public final String CV1 = "L";
    public final String CV2 = "P";
    public final String CV3 = "A";
    public final String CV4 = "";
    public final String CV5 = "";
    public final String CV6 = "";

    public final String SA_NAME = "LIFE&TPD";

    public final String CV1_NAME = "TPD";
    public final String CV2_NAME = "TD";
    public final String CV3_NAME = "ADD";
    public final String CV4_NAME = "";
    public final String CV5_NAME = "";
    public final String CV6_NAME = "EM {EM_RATE}%";

    public PL44Pack(String date, String round) {
        this.date = date;
        this.round = round;
        this.filename = "/tmp/TLICert_CIDSR_TCRB_PL44_" + DateInfo.toAD(date) + "_C" + round + ".txt";
        // The regex dot in ".txt" matches any character; in the usual case it just turns "_C1.txt"
        // into "_C1_AE.txt".
        this.filenameAE = this.filename.replaceAll(".txt", "_AE.txt");
    }

    @Override
    public int[] getIndexOfCVEM() {
        // A null result means there are no index entries, which a caller must check before reading
        // the length.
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
