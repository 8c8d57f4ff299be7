/*
 * Locates a sales person within the sales structure in two ways. findDepart asks a remote
 * underwrite service for a structure chain and keeps the first colon-separated field of its last
 * entry. findPosition walks the local struct@sales file upward through parentStrid links to test
 * whether a given level appears in that chain.
 */
package utility.sales;

import java.util.Vector;

import manit.M;
import manit.Masic;
import manit.Mrecord;
import manit.rte.Result;

import utility.rteutility.PublicRte;

public class FindWhichSales {
    public static String findDepart(String agent, String aContractNo) {
        String sid = agent;
        String prt = aContractNo;
        System.out.println("FindSales --> sid = " + sid + "  parent = " + prt);
        Result r;
        String sf = "";
        String[] srv = { sid, prt };
        // Turns PublicRte remote mode off before the underwrite call is made.
        PublicRte.setRemote(false);
        r = PublicRte.getResult("blcunderwrite", "rte.bl.underwrite.report.other.RteSearchStruct", srv);
        int stat = r.status();
        Vector v = (Vector) r.value();
        System.out.println("v.size = " + v.size());
        if (v.size() == 0) {
            return "";
        }
        // Only the last element of the chain is used. For example, an entry "D001:abc" yields
        // "D001", and an empty Vector has already returned "".
        String st[] = ((String) v.elementAt(v.size() - 1)).split(":");
        System.out.println("-------> " + st[0]);
        sf = st[0];
        return sf;
    }

    public static boolean findPosition(String strid, String level) {
        Mrecord msic = Masic.opens("struct@sales");
        msic.start(0);
        String[] seeklvl = { "B", "D", "G" };
        int i = 0;
        String sid = strid;
        String branch = "00000000";
        // Strids starting with 'B' skip the "B" level, so the walk begins by comparing against
        // "D".
        if (strid.charAt(0) == 'B') {
            i = 1;
        }
        if (msic.equalGreat(sid)) {
            if (msic.get("strid").equals(sid)) {
                // Each pass compares the level's first letter with the current seek letter and the
                // level with the same-length prefix of parentStrid. On a miss, the cursor moves to
                // the parent record. With a 'B' start there are at most two passes, otherwise
                // three, and false follows if none hits or the strid is not found exactly.
                for (; i < seeklvl.length; i++) {
                    // check level
                    if (level.charAt(0) == seeklvl[i].charAt(0) && M.match(level.length(), level, 0, msic.get("parentStrid"), 0))
                    {
                        return true;
                    } else {
                        // move up to the parent structure
                        sid = msic.get("parentStrid");
                        msic.equal(sid);
                    }
                }
            }
        }
        return false;
    }
}
