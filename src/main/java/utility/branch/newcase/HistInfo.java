/*
 * Maps each one-letter history code to a history type, an owner person type and an "as" person
 * type, and looks entries up in either direction. getChar and getHistInfo scan the constants in
 * declaration order for a matching triple and return ' ' or null when nothing matches. The two
 * getByChar overloads search by letter, and one of them also stores an index string on the
 * constant it finds.
 */
package utility.branch.newcase;

public enum HistInfo {

    /**
     * The three blank entries share the all-None triple, so a triple lookup always finds Blank1
     * ('V'), and Blank2 and Blank3 can be reached only by letter. Every letter is distinct, and
     * apart from these three every triple is distinct too.
     */
    Blank1('V', HistType.None, HistPersonType.None, HistPersonType.None),
    Blank2('X', HistType.None, HistPersonType.None, HistPersonType.None),
    Blank3('Z', HistType.None, HistPersonType.None, HistPersonType.None),
    InsClm('C', HistType.Claim, HistPersonType.Ins, HistPersonType.Ins),
    GrdClm('F', HistType.Claim, HistPersonType.Grd, HistPersonType.Ins),
    DDpClm('P', HistType.Claim, HistPersonType.Dpd, HistPersonType.Dpd),
    DpdClm('E', HistType.Claim, HistPersonType.Dpd, HistPersonType.Ins),
    OldYlc('J', HistType.Yellow, HistPersonType.Ins, HistPersonType.Old),
    InsYlc('Y', HistType.Yellow, HistPersonType.Ins, HistPersonType.None),
    GrdYlc('H', HistType.Yellow, HistPersonType.Grd, HistPersonType.None),
    DpdYlc('D', HistType.Yellow, HistPersonType.Dpd, HistPersonType.None),
    IDpApp('M', HistType.UnwAppln, HistPersonType.Ins, HistPersonType.Dpd),
    InsApp('A', HistType.UnwAppln, HistPersonType.Ins, HistPersonType.Ins),
    GrdApp('B', HistType.UnwAppln, HistPersonType.Grd, HistPersonType.Grd),
    DDpApp('R', HistType.UnwAppln, HistPersonType.Dpd, HistPersonType.Dpd),
    DpdApp('T', HistType.UnwAppln, HistPersonType.Dpd, HistPersonType.Ins),
    InsOrd('O', HistType.OrdMaster, HistPersonType.Ins, HistPersonType.Ins),
    IGdApp('N', HistType.OrdMaster, HistPersonType.Ins, HistPersonType.Grd),
    IDpOrd('L', HistType.OrdMaster, HistPersonType.Ins, HistPersonType.Dpd),
    GrdOrd('G', HistType.OrdMaster, HistPersonType.Grd, HistPersonType.Ins),
    DDpMst('Q', HistType.OrdMaster, HistPersonType.Dpd, HistPersonType.Dpd),
    DpdMst('S', HistType.OrdMaster, HistPersonType.Dpd, HistPersonType.Ins),
    InsInd('I', HistType.IndMaster, HistPersonType.Ins, HistPersonType.Ins),
    InsUnp('U', HistType.UnpaidAppln, HistPersonType.Ins, HistPersonType.Ins),
    InsWhl('W', HistType.WhlMaster, HistPersonType.Ins, HistPersonType.Ins),
    InsDm('K', HistType.DMAppln, HistPersonType.Ins, HistPersonType.Ins);
    char info;
    HistType hType;
    HistPersonType owner;
    HistPersonType as;
    /**
     * This is mutable state on a shared constant: the last value set is seen by every holder of
     * that constant.
     */
    String index;

    HistInfo(char info, HistType hType, HistPersonType owner, HistPersonType as) {
        this.info = info;
        this.hType = hType;
        this.owner = owner;
        this.as = as;
    }

    public void index(String index) {
        this.index = index;
    }

    public String index() {
        return index;
    }

    public static char getChar(HistType type, HistPersonType owner, HistPersonType as) {
        for (HistInfo val : HistInfo.values()) {
            // HistPersonType has no equals override, so this compares identity against its five
            // static instances. For example, (Claim, Grd, Ins) matches GrdClm and returns 'F'.
            if (val.hType.equals(type) && val.owner.equals(owner) && val.as.equals(as)) {
                return val.info;
            }
        }
        return ' ';
    }

    public static HistInfo getHistInfo(HistType type, HistPersonType owner, HistPersonType as) {
        for (HistInfo val : HistInfo.values()) {
            if (val.hType.equals(type) && val.owner.equals(owner) && val.as.equals(as)) {
                return val;
            }
        }
        return null;
    }

    /**
     * Sets the index even when it is null, replacing whatever an earlier call stored; an unknown
     * letter returns null and changes nothing.
     */
    public static HistInfo getByChar(char info, String index) {
        for (HistInfo val : HistInfo.values()) {
            if (val.info == info) {
                val.index(index);
                return val;
            }
        }
        return null;
    }

    public static HistInfo getByChar(char info) {
        for (HistInfo val : HistInfo.values()) {
            if (val.info == info) {
                return val;
            }
        }
        return null;
    }
}
