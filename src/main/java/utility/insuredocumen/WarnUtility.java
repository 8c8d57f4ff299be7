/*
 * Turns a bank code and an account into a two-line transfer notice. getBankName looks the code up
 * in a local table first and falls back to BankInfo. getMessgeTransfer pairs a fixed first line
 * with the bank name and a masked account, and main prints both lines for values given on the
 * command line.
 */
package utility.insuredocumen;

import manit.M;

import utility.support.BankInfo;

public class WarnUtility {

    /**
     * Each row pairs a bank code at index 0 with the display name at index 1 that getBankName
     * returns for it.
     */
    static String[][] BANKNAMEFORWARN = {
        {"031",M.stou("\u00b8.\u00ce\u00e8\u00cd\u00a7\u00a1\u00a7\u00e1\u00c5\u00d0\u00e0\u00ab\u00d5\u00e8\u00c2\u00a7\u00e4\u00ce\u00e9\u00e1\u00ba\u00a7\u00a1\u00d4\u00e9\u00a7\u00a4\u00cd\u00c3\u00ec\u00bb\u00cd\u00e0\u00c3\u00aa\u00d1\u00e8\u00b9\u00cf") },
        {"035",M.stou("\u00b8.\u00e0\u00be\u00d7\u00e8\u00cd\u00a1\u00d2\u00c3\u00ca\u00e8\u00a7\u00cd\u00cd\u00a1\u00e1\u00c5\u00d0\u00b9\u00d3\u00e0\u00a2\u00e9\u00d2\u00cf") },
        {"036",M.stou("\u00b8.\u00e0\u00b4\u00cd\u00d0\u00b4\u00d5\u00e0\u00c7\u00c5\u00c5\u00cd\u00bb\u00e0\u00c1\u00b9\u00b7\u00ec\u00e1\u00ba\u00a7\u00a1\u00ec\u00cd\u00cd\u00bf\u00ca\u00d4\u00a7\u00a4\u00e2\u00bb\u00c3\u00ec\u00cf") },
        {"052",M.stou("\u00b8.\u00e1\u00cb\u00e8\u00a7\u00bb\u00c3\u00d0\u00e0\u00b7\u00c8\u00a8\u00d5\u00b9 \u00a8\u00d3\u00a1\u00d1\u00b4 \u00ca\u00d2\u00a2\u00d2\u00a1\u00c3\u00d8\u00a7\u00e0\u00b7\u00be\u00cf") },
        {"073",M.stou("\u00b8.\u00e1\u00c5\u00b9\u00b4\u00ec \u00e1\u00cd\u00b9\u00b4\u00ec \u00e0\u00ce\u00e9\u00d2\u00ca\u00ec \u00e0\u00be\u00d7\u00e8\u00cd\u00c3\u00d2\u00c2\u00c2\u00e8\u00cd\u00c2 \u00a8\u00d3\u00a1\u00d1\u00b4\u00cf") },
        {"098",M.stou("\u00b8.\u00be\u00d1\u00b2\u00b9\u00d2\u00c7\u00d4\u00ca\u00d2\u00cb\u00a1\u00d4\u00a8\u00a2\u00b9\u00d2\u00b4\u00a1\u00c5\u00d2\u00a7\u00e1\u00c5\u00d0\u00a2\u00b9\u00d2\u00b4\u00c2\u00e8\u00cd\u00c1\u00cf") }
    };
    
    public static String getBankName(String bank) {
        String nameBank = "";
        // Rows are scanned in order and the first match wins; nameBank stays empty when none
        // matches, which triggers the BankInfo fallback.
        for (int i = 0;i<BANKNAMEFORWARN.length;i++) {
            if (M.match(3, BANKNAMEFORWARN[i][0], 0,bank , 0)) {
                nameBank = BANKNAMEFORWARN[i][1];
                break;
            }
        }// end for
        if (nameBank.trim().length() == 0) {
            // name not found
            nameBank = BankInfo.getBankName(bank);
        }
        return nameBank;
    }
    public static String[] getMessgeTransfer(String bank,String account) {
        String[] msgs = {M.stou("\u00b7\u00e8\u00d2\u00b9\u00e4\u00b4\u00e9\u00e1\u00a8\u00e9\u00a7\u00c3\u00d1\u00ba\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5/\u00e0\u00a7\u00d4\u00b9\u00a8\u00e8\u00d2\u00c2\u00a4\u00d7\u00b9\u00b5\u00d2\u00c1\u00e0\u00a7\u00d7\u00e8\u00cd\u00b9\u00e4\u00a2 \u00e2\u00b4\u00c2\u00a1\u00d2\u00c3\u00e2\u00cd\u00b9\u00e0\u00a7\u00d4\u00b9\u00e0\u00a2\u00e9\u00d2\u00ba\u00d1\u00ad\u00aa\u00d5"),""};
        int len = account.length();


        // Only the last four characters of account are kept as they are, after what M.clears
        // returns for the rest; an account of length 10 gives M.clears('X', 6) followed by
        // characters 6 to 9. An account shorter than four characters makes substring throw.
        String acc = M.clears('X', len-4)+ account.substring(len-4);
        msgs[1] = getBankName(bank) + M.stou(" \u00e0\u00c5\u00a2\u00b7\u00d5\u00e8")+acc;
        return msgs;
    }


    /**
     * Needs a bank code and an account as its first two arguments.
     */
    public static void main(String[] args) {
        String[] s2 = getMessgeTransfer(args[0], args[1]);
        System.out.println("msg 1 == " + s2[0]);
        System.out.println("msg 2 == " + s2[1]);
    }
}
