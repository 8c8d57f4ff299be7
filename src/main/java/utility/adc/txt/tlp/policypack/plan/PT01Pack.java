/*
 * Describes plan PT01, which has no riders or coverages: every RIDER and CV field is empty and
 * every name, including SA_NAME, is "NONE". The constructor builds the output and _AE paths in the
 * same way as the other plan packs. It overrides only getPlanCode, getFormat and getEncoding, so
 * every other answer comes from PolicyPack.
 */
package utility.adc.txt.tlp.policypack.plan;

import manit.M;

import utility.support.DateInfo;

public class PT01Pack extends PolicyPack {

    public final String PLANCODE = M.stou("PT01");
    public final String RIDER1 = "";
    public final String RIDER2 = "";
    public final String RIDER3 = "";
    public final String RIDER4 = "";
    public final String RIDER5 = "";
    public final String RIDER6 = "";


    public final String CV1 = "";
    public final String CV2 = "";
    public final String CV3 = "";
    public final String CV4 = "";
    public final String CV5 = "";
    public final String CV6 = "";

    public final String SA_NAME = "NONE";

    public final String CV1_NAME = "NONE";
    public final String CV2_NAME = "NONE";
    public final String CV3_NAME = "NONE";
    public final String CV4_NAME = "NONE";
    public final String CV5_NAME = "NONE";
    public final String CV6_NAME = "NONE";

    public PT01Pack(String date, String round) {
        this.date = date;
        this.round = round;
        // The path follows the same pattern as the other packs, ending "_C" plus the round and
        // ".txt".
        this.filename = "/tmp/TLICert_CIDSR_KTC_PT01_" + DateInfo.toAD(date) + "_C" + round + ".txt";
        // As in the other packs, the dot in the pattern matches any character, so "_C1.txt"
        // becomes "_C1_AE.txt".
        this.filenameAE = this.filename.replaceAll(".txt", "_AE.txt");
    }

    @Override
    public String getPlanCode() {
        return PLANCODE;
    }

    @Override
    public String getFormat() {
        // This plan uses FORMAT_PARTICULAR, whereas the other packs return FORMAT_2604.
        return FORMAT_PARTICULAR;
    }

    @Override
    public String getEncoding() {
        // This plan alone overrides the encoding, choosing ENCODING_UTF_8, while the others keep
        // whatever PolicyPack returns.
        return ENCODING_UTF_8;
    }
}
