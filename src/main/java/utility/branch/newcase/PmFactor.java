/*
 * Carries a plan's ten premium-factor values as strings, defaulting to empty text, "0" for both
 * ages and first pay, and "N" for spouse and child. Values come in from a ten-element array or a
 * Record and go out to a Record or an array. equalTo compares two holders through that array form.
 */
package utility.branch.newcase;

import manit.Record;

public class PmFactor {

    static final long serialVersionUID = 25550720001L;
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
     * Reads indexes in this order: planCode, mode, occ, sex, age, kbSex, kbAge, spouse, child,
     * fpay; fewer than ten entries throws ArrayIndexOutOfBoundsException.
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
     * Reads occupationType, haveSpouse, haveChild and firstPay into occ, spouse, child and fpay;
     * the other six fields keep their names.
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
     * Mirrors the Record constructor, so a Record that is read in and written back keeps those ten
     * fields.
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

    /**
     * This order must match the String[] constructor so that getStr output rebuilds an equal
     * holder.
     */
    public String[] getStr() {
        return new String[]{planCode, mode, occ, sex, age,
                    kbSex, kbAge, spouse, child, fpay
                };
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
