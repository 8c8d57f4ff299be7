/*
 * Defines a fixed set of five person roles used by HistInfo, each carrying a one-letter code. The
 * private constructor keeps these static instances the only ones, so comparing by identity is
 * enough.
 */
package utility.branch.newcase;

public class HistPersonType {

    public static final HistPersonType None;
    public static final HistPersonType Ins;
    public static final HistPersonType Old;
    public static final HistPersonType Grd;
    public static final HistPersonType Dpd;

    static {
        None = new HistPersonType("N");
        Ins = new HistPersonType("I");
        Old = new HistPersonType("O");
        Grd = new HistPersonType("G");
        Dpd = new HistPersonType("D");
    }
    String code;

    private HistPersonType(String code) {
        this.code = code;
    }
}
