/*
 * Holds a plan's ten premium-factor values as strings and moves them between a positional array
 * and a Record keyed by field name. The array order in getStr matches the index order that the
 * String[] constructor reads, so an array taken from one instance rebuilds an equal instance.
 * equalTo compares two instances through that same array form.
 */
package utility.branch.nb;

import manit.Record;

public class PmFactor {

    public String planCode = "";
    public String mode = "";
    public String occ = "";
    public String sex = "";
    public String age = "0";
    public String kbSex = "";
    public String kbAge = "0";
    public String spouse = "N";
    public String child = "N";
    public String fpay = "0";

    public PmFactor() {
    }

    /**
     * Expects at least ten entries, with age at index 4 and fpay at index 9; a shorter array
     * throws ArrayIndexOutOfBoundsException.
     */
    public PmFactor(String[] kb) {
        this.planCode = kb[0];
        this.mode = kb[1];
        this.occ = kb[2];
        this.sex = kb[3];
        this.age = kb[4];
        this.kbSex = kb[5];
        this.kbAge = kb[6];
        this.spouse = kb[7];
        this.child = kb[8];
        this.fpay = kb[9];
    }

    /**
     * Some Record field names differ from the member names: occ reads occupationType, spouse reads
     * haveSpouse, child reads haveChild and fpay reads firstPay.
     */
    public PmFactor(Record rKB) {
        this.planCode = rKB.get("planCode");
        this.mode = rKB.get("mode");
        this.occ = rKB.get("occupationType");
        this.sex = rKB.get("sex");
        this.age = rKB.get("age");
        this.kbSex = rKB.get("kbSex");
        this.kbAge = rKB.get("kbAge");
        this.spouse = rKB.get("haveSpouse");
        this.child = rKB.get("haveChild");
        this.fpay = rKB.get("firstPay");
    }

    /**
     * Writes under the same names the Record constructor reads, so reading a Record and writing it
     * back leaves those ten fields unchanged.
     */
    public void setToChange(Record rKB) {
        rKB.set("planCode", planCode);
        rKB.set("mode", mode);
        rKB.set("occupationType", occ);
        rKB.set("sex", sex);
        rKB.set("age", age);
        rKB.set("kbSex", kbSex);
        rKB.set("kbAge", kbAge);
        rKB.set("haveSpouse", spouse);
        rKB.set("haveChild", child);
        rKB.set("firstPay", fpay);
    }

    public String[] getStr() {
        return new String[]{planCode, mode, occ, sex, age,
            kbSex, kbAge, spouse, child, fpay};
    }

    public boolean equalTo(PmFactor pm) {
        String[] t = getStr();
        String[] p = pm.getStr();
        for (int i = 0; i < t.length; i++) {
            // The comparison is exact and case-sensitive, and a null field on either side throws
            // NullPointerException.
            if (t[i].compareTo(p[i]) != 0) {
                return false;
            }
        }
        return true;
    }
}
