/*
 * Maps letter type codes to display names and splits an address record into up to three lines.
 */
package utility.adc;

import manit.M;
import manit.Record;

public class Letter {
    public static String INFORM = "01";
    public static String EXTRA = "04";
    public static String REFUSE = "05";
    public static String REFUND = "RF";
    /**
     * Built from the four code fields when the class loads, so it keeps those values even if a
     * field is reassigned later.
     */
    public static String[] OUT_LETTER = {INFORM,EXTRA,REFUSE,REFUND};
    
    public static final char L_ALL = 'A';
    public static final char L_REFUND = 'F';
    public static final char L_OTHER = 'O';
    
    /**
     * Returns the fixed text for each of the four codes; any other code comes back unchanged, and
     * a null code throws NullPointerException.
     */
    public static String getName(String code) {
        if (code.compareTo(INFORM) == 0) return M.stou("\u00e1\u00a8\u00e9\u00a7\u00b4\u00d3\u00e0\u00b9\u00d4\u00b9\u00a1\u00d2\u00c3\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1");
        if (code.compareTo(EXTRA) == 0) return M.stou("\u00e1\u00a8\u00e9\u00a7\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00ba\u00d5\u00e9\u00c2\u00be\u00d4\u00e0\u00c8\u00c9");
        if (code.compareTo(REFUSE) == 0) return M.stou("\u00bb\u00af\u00d4\u00e0\u00ca\u00b8\u00a1\u00d2\u00c3\u00c3\u00d1\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 (\u00e4\u00c1\u00e8\u00a4\u00d7\u00b9\u00e0\u00a7\u00d4\u00b9)");
        if (code.compareTo(REFUND) == 0) return M.stou("\u00a4\u00d7\u00b9\u00e0\u00a7\u00d4\u00b9");
        return code;
    }
    
    public static String[] bankAddressForAR(Record polValue) {
        String[] o = new String[] {"","",""};
        String[] prefixAddr = new String[] {"",M.stou("\u00b6."),M.stou("\u00b5."),M.stou("\u00cd."),M.stou("\u00a8."),""};
        String[] prefixAddrBK = new String[] {"",M.stou("\u00b6."),M.stou("\u00e1\u00a2\u00c7\u00a7"),M.stou("\u00e0\u00a2\u00b5"),"",""};
        String[] f = new String[] {polValue.get("address").trim()
                                  ,polValue.get("street").trim()
                                  ,polValue.get("tumbon")
                                  ,polValue.get("amphur")
                                  ,polValue.get("province")
                                  ,polValue.get("zipCode")};
        // The second prefix set is chosen only when the zip code starts with "10" and the province
        // starts with the character given here.
        String[] pf = polValue.get("zipCode").startsWith("10") && polValue.get("province").startsWith(M.stou("\u00a1"))? 
                                  prefixAddrBK : prefixAddr;
        int indx = 0;
        for (int i = 0; i < f.length - 2; i++) {
            if (f[i].length() == 0) continue;
            f[i] = pf[i] + f[i];
            String trail = (o[indx] + " " + f[i]).trim();
            if ((o[indx].length() > 0) && 
                ((M.ntype3(trail) > 40) && 
                 (indx + 1) < o.length)) {
                o[++indx] = f[i];
            } else {
                o[indx] = trail;
            }
        }
        if (o[1].length() == 0) {
            o[1] += pf[f.length - 2] + f[f.length - 2] + " " +
                    f[f.length - 1];
        } else {
            o[2] += (o[2].length() > 0 ? " " : "") + pf[f.length - 2] + f[f.length - 2] + " " +
                    f[f.length - 1];
        }
        return o;
    }
}
