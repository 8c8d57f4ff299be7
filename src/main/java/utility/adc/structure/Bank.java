/*
 * Builds, once in the constructor, a list of bank partner rows of the form {code, second element,
 * name, abbreviation}, which getBankList then returns. "GOV" collects government partners and
 * "COM" collects commercial partners. Any other code collects the commercial and leasing partners
 * whose code equals it. Name and abbreviation come from BankAssure for each code pair.
 */
package utility.adc.structure;

import java.util.ArrayList;

import manit.M;

import utility.underwrite.BankAssure;

/**
 * get bank information from draft underwriting or final underwriting bankCode
 * ie.GOV,COM,010,020... refer by utility.underwrite.BankAssure
 */

public class Bank {
    /**
     * Package-private, and each getBank call replaces it with a new list.
     */
    ArrayList<String[]> arrLtBank;

    public Bank(String bankCode) {
        getBank(bankCode);
    }

    public ArrayList<String[]> getBankList() {
        return arrLtBank;
    }

    ArrayList<String[]> getBank(String bankCode) {

        arrLtBank = new ArrayList<String[]>();


        if (bankCode.compareTo("GOV") == 0) {
            ArrayList<String> arrLtChk = new ArrayList<String>();
            String[][] pLtGov = BankAssure.TLIGovernmentPartner().toArray(new String[0][]);

            for (String[] s : pLtGov) {
                // Government partners are deduplicated on their second element, so the first row
                // seen for each value is kept and later rows are skipped.
                if (arrLtChk.contains(s[1]) == true) { continue; }
                arrLtChk.add(s[1]);
                System.out.println(">>>> TLIGovernmentPartner :" + s[0] + "|" + s[1] + "|" + BankAssure.name(s[0], s[1]) + "|" + BankAssure.abb(s[0], s[1]));
                // The COOP_TLI partner gets a fixed label converted by M.stou and the abbreviation
                // "COOP" in place of the BankAssure name and abbreviation.
                if (s[0].compareTo(BankAssure.COOP_TLI) == 0) {
                    arrLtBank.add(new String[] {s[0], s[1], M.stou("\u0e2a\u0e2b\u0e01\u0e23\u0e13\u0e4c"), "COOP"});
                } else {
                    arrLtBank.add(new String[] {s[0], s[1], BankAssure.name(s[0], s[1]), BankAssure.abb(s[0], s[1])});
                }
            }
        } else if (bankCode.compareTo("COM") == 0) {

            String[][] pCom = BankAssure.TLICommercialPartner().toArray(new String[0][]);
            for (String[] c : pCom) {
                // Two partner codes held in BankAssure constants are left out of the commercial
                // rows, both here and in the matching branch below.
                if (c[0].compareTo(BankAssure.UOB) == 0 || c[0].compareTo(BankAssure.TMB) == 0) {
                    continue;
                }
                System.out.println("TLICommercialPartner :" + c[0] + "|" + c[1] + "|" + BankAssure.name(c[0], c[1]) + "|" + BankAssure.abb(c[0], c[1]));
                arrLtBank.add(new String[] {c[0], c[1], BankAssure.name(c[0], c[1]), BankAssure.abb(c[0], c[1])});
            }
        } else {
            String[][] pCom = BankAssure.TLICommercialPartner().toArray(new String[0][]);
            for (String[] c : pCom) {
                if (c[0].compareTo(BankAssure.UOB) == 0 || c[0].compareTo(BankAssure.TMB) == 0) {
                    continue;
                }
                // Only commercial rows whose code equals bankCode are kept; leasing rows below are
                // matched the same way without that exclusion, and both sets append to the one
                // list.
                if (bankCode.compareTo(c[0]) == 0) {

                    System.out.println("TLICommercialPartner :" + c[0] + "|" + c[1] + "|" + BankAssure.name(c[0], c[1]) + "|" + BankAssure.abb(c[0], c[1]));
                    arrLtBank.add(new String[] {c[0], c[1], BankAssure.name(c[0], c[1]), BankAssure.abb(c[0], c[1])});
                }
            }

            String[][] pLea = BankAssure.TLPLeasingPartner().toArray(new String[0][]);
            for (String[] c : pLea) {
                if (c[0].compareTo(bankCode) == 0) {
                    arrLtBank.add(new String[] {c[0], c[1], BankAssure.name(c[0], c[1]), BankAssure.abb(c[0], c[1])});
                }
            }
        }

        return arrLtBank;
    }


    /**
     * Builds the list for the first command-line argument; the only output is the console logging
     * inside getBank.
     */
    public static void main(String args[]) {
        Bank bnk = new Bank(args[0]);
        bnk.getBankList();
    }
}
