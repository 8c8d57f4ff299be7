/*
 * Looks up mappings between two linked policy/certificate pairs and converts a pair to its
 * counterpart on the other side. Each mapping is a String[][] whose row 0 and row 1 each hold
 * {policy, cert}. Instances read the list loaded once by the constructor: entry 0 is the main
 * migration, entry 1 the balloon and higher indexes the minor ones. The static helpers choose a
 * path by whether the policy starts with "BA", going through MortgageService, PolicyCL or
 * BankAssure, and fall back to the RteCallCertMappingTMO call through PublicRte when nothing is
 * found. The Stair variants do the same over flat String[] rows from RteSearchCertLinker.
 */
package utility.service;

import java.util.ArrayList;

import manit.rte.Result;

import utility.grouplife.mortgage.MortgageService;
import utility.rteutility.PublicRte;
import utility.underwrite.BankAssure;
import utility.underwrite.bankassurecomps.PolicyCL;

public class TitusUtility {

    /**
     * Static, so every construction replaces it. Each instance reads its own list.
     */
    public static ArrayList<String[][]> migrate_data;

    /**
     * Set only by the constructor, which throws before assigning when the lookup is empty, so
     * every constructed instance holds at least one mapping.
     */
    private ArrayList<String[][]> migrateData;

    /**
     * Throws a plain Exception on an empty lookup, so the get(0) calls in the getters always find
     * an entry.
     */
    public TitusUtility(String policyID, String certNumber) throws Exception {
        migrate_data = MortgageService.getAllCertNumber(policyID, certNumber);
        if (migrate_data.size() == 0) {
            throw new Exception("NOT FOUND DATA !!!");
        }
        migrateData = migrate_data;
    }

    /**
     * Returns row 0 of the first mapping as {policy, cert}.
     */
    public String[] getMigrateTLI() {
        String[][] data = migrateData.get(0);
        return new String[]{data[0][0], data[0][1]};
    }

    /**
     * Returns row 1 of the first mapping, or row 0 when row 1's policy is blank after trim; e.g.
     * {{"A","1"},{" ","2"}} gives {"A","1"}.
     */
    public String[] getMigrateTLP() {
        String[][] data = migrateData.get(0);
        return data[1][0].trim().length() == 0 ? new String[]{data[0][0], data[0][1]} : new String[]{data[1][0], data[1][1]};
    }

    /**
     * True when a second mapping exists; getBalloonTLI and getBalloonTLP read get(1), which throws
     * IndexOutOfBoundsException when this is false.
     */
    public boolean checkBalloon() {
        if (migrateData.size() >= 2) {
            return true;
        }
        return false;
    }

    public String[] getBalloonTLI() {
        String[][] data = migrateData.get(1);
        return new String[]{data[0][0], data[0][1]};
    }

    public String[] getBalloonTLP() {
        String[][] data = migrateData.get(1);
        return data[1][0].trim().length() == 0 ? new String[]{data[0][0], data[0][1]} : new String[]{data[1][0], data[1][1]};
    }

    /**
     * Inclusive size test: with 3 mappings, migrate 3 gives true and 4 gives false.
     */
    public boolean checkMinorMigration(int migrate) {
        if (migrateData.size() >= migrate) {
            return true;
        }
        return false;
    }

    /**
     * migrate is a zero-based list index, so 1 reads the same entry as the balloon getters.
     */
    public String[] getMinorTLI(int migrate) {
        String[][] data = migrateData.get(migrate);
        return new String[]{data[0][0], data[0][1]};
    }

    /**
     * Same blank-row-1 fallback to row 0 as getMigrateTLP, applied to the entry at index migrate.
     */
    public String[] getMinorTLP(int migrate) {
        String[][] data = migrateData.get(migrate);
        return data[1][0].trim().length() == 0 ? new String[]{data[0][0], data[0][1]} : new String[]{data[1][0], data[1][1]};
    }

    public int getMigrationSize() {
        return migrateData.size();
    }
    // policy sequence number -> policy type name
    public static String[][] policyNum = new String[][]{{"1", ""},
    {"2", "Balloon"},
    {"3", "Stair Step"},
    {"4", "Four Step"},
    {"5", "Fifth Step"}};

    /**
     * Exact match against column 0 of policyNum; "2" returns "Balloon", while both "1" and any
     * unlisted value return "".
     */
    public static String mathNamePolicyTitus(String pos) {
        for (int p = 0; p < policyNum.length; p++) {
            if (pos.equals(policyNum[p][0])) {
                return policyNum[p][1];
            }
        }
        return "";
    }

    /**
     * policyNo needs at least two characters for the "BA" prefix test, or substring throws
     * StringIndexOutOfBoundsException.
     */
    public static ArrayList<String[][]> getPolicyCertNo(String policyNo, String certNo) {
        ArrayList<String[][]> mapp_pos_type = new ArrayList();
        ArrayList<String[][]> mapp_type = mapp_pos_type;
        if (policyNo.substring(0, 2).equals("BA")) {
            mapp_type = getBAtoML(policyNo, certNo);
        } else {
            mapp_type = getRevertMLtoBA(policyNo, certNo);
        }

        System.out.println("---------------------get first Size : " + mapp_type.size());
        // Only when both local paths found nothing; a status of 0 replaces the result with the
        // call's value, any other status returns the empty list.
        if (mapp_type.size() == 0) {
            Result sun = PublicRte.getResult("blservice",
                    "rte.bl.service.titus.alterate.RteCallCertMappingTMO",
                    new String[]{"MAPP", policyNo, certNo});
            System.out.println("---------------------mapp tmo status :" + sun.status());
            if (sun.status() == 0) {
                mapp_type = (ArrayList<String[][]>) sun.value();
            }
            System.out.println("---------------------mapp tmo size : " + mapp_type.size());
        }
        System.out.println("---------------------TitusUtility Size : " + mapp_type.size());
        return mapp_type;
    }

    /**
     * baToCode is used as a conversion test: when its trimmed result equals policyNo there is no
     * counterpart and the empty list is returned without a MortgageService lookup; otherwise
     * mappings are loaded for the converted code with the same cert.
     */
    public static ArrayList<String[][]> getBAtoML(String policyNo, String certNo) {
        ArrayList<String[][]> mlProcess = new ArrayList();
        String dataL = PolicyCL.baToCode(policyNo);
        System.out.println("---------------------BAtoML is : " + dataL);
        if (!dataL.trim().equals(policyNo)) {
            mlProcess = MortgageService.getAllCertNumber(dataL, certNo);
            System.out.println("---------------------BA Sun TitusUtility Size : "
                    + mlProcess.size() + ":" + dataL);
        }
        return mlProcess;
    }

    /**
     * Copies every mapping that already has a row 1 policy. For a blank row 1,
     * BankAssure.policyForCL on the row-0 policy decides: a "BA" result builds a new pair with
     * that policy and the row-0 cert, an unchanged result triggers the TMO call, anything else
     * keeps the mapping as it is.
     */
    public static ArrayList<String[][]> getRevertMLtoBA(String policyNo, String certNo) {
        ArrayList<String[][]> mlProcess = new ArrayList();
        ArrayList<String[][]> mlProcessCheck = MortgageService.getAllCertNumber(policyNo, certNo);
        System.out.println("--------------------- Sun-utility size : " + mlProcessCheck.size());
        for (String[][] data : mlProcessCheck) {
            System.out.println("---------------------Data1 : " + data[0][0] + ":" + data[0][1]);
            System.out.println("---------------------Data2 : " + data[1][0] + ":" + data[1][1]);
            if (data[1][0].trim().equals("")) {
                String dataL = BankAssure.policyForCL(data[0][0]);
                if (dataL.substring(0, 2).equals("BA")) {
                    mlProcess.add(new String[][]{{data[0][0], data[0][1]}, {dataL, data[0][1]}});
                } else if (dataL.equals(data[0][0])) {
                    Result sun = PublicRte.getResult("blservice",
                            "rte.bl.service.titus.alterate.RteCallCertMappingTMO",
                            new String[]{"MAPP", policyNo, certNo});
                    System.out.println("---------------------ml status :" + sun.status());
                    if (sun.status() == 0) {
                        // Replaces the whole accumulated list, dropping mappings added by earlier
                        // iterations; later iterations keep adding to the replacement.
                        mlProcess = (ArrayList<String[][]>) sun.value();
                    }
                    System.out.println("---------------------ml size : " + mlProcess.size());
                } else {
                    mlProcess.add(data);
                }
            } else {
                mlProcess.add(data);
            }
        }
        System.out.println("--------------------- ML Before Size: " + mlProcess.size());
        return mlProcess;
    }

    /**
     * record picks the row to match: 0 returns row 1 of the matching mapping, any other value
     * returns row 0. With no match the result is {"", ""}.
     */
    public static String[] convertTitusMigration(int record, String policyNo, String certNo) {
        String[] title = {"", ""};
        ArrayList<String[][]> revertData = getPolicyCertNo(policyNo, certNo);
        for (String[][] currentData : revertData) {
            if (policyNo.equals(currentData[record][0])
                    && certNo.equals(currentData[record][1])) {
                title = (record == 0) ? new String[]{currentData[1][0], currentData[1][1]}
                : new String[]{currentData[0][0], currentData[0][1]};
                break;
            }
        }
        return title;
    }

    // "T" when the policy/cert matches the first pair of a mapping, otherwise "P"
    public static String getTypePolicyTitus(String policyNo, String certNo) {
        // Rows are checked in order within each mapping, so a pair present in row 0 wins; a match
        // only in row 1 and no match at all both leave "P".
        String type_both = "P";
        ArrayList<String[][]> data = getPolicyCertNo(policyNo, certNo);
        for (String[][] both : data) {
            for (int i = 0; i < both.length; i++) {
                if (policyNo.equals(both[i][0]) && certNo.equals(both[i][1])) {
                    type_both = (i == 0) ? "T" : "P";
                    return type_both;
                }
            }
        }
        return type_both;
    }

    /**
     * "BA" policies come back unchanged; others are resolved by getTLP, using row 0 for "T" and
     * row 1 for "P". The mapping lookup runs once in getTypePolicyTitus and again in getTLP.
     */
    public static String[] getFormatPolicyTLP(String policyNo, String certNo) {
        if (policyNo.substring(0, 2).equals("BA")) {
            return new String[]{policyNo, certNo};
        }
        String both_type_policy = getTypePolicyTitus(policyNo, certNo);
        if (both_type_policy.equals("T")) {
            return getTLP(0, policyNo, certNo);
        } else if (both_type_policy.equals("P")) {
            return getTLP(1, policyNo, certNo);
        }
        return new String[]{policyNo, certNo};
    }

    /**
     * Returns null when there are no mappings at all, unlike the other misses, which return the
     * input pair.
     */
    public static String[] getTLP(int both, String policyNo, String certNo) {
        String[] acept = null;
        ArrayList<String[][]> both_data = getPolicyCertNo(policyNo, certNo);
        if (both_data.size() == 0) {
            return acept;
        }
        for (String currentData[][] : both_data) {
            // The first mapping whose row `both` matches decides the result: a filled row 1 is
            // returned directly.
            if (policyNo.equals(currentData[both][0]) && certNo.equals(currentData[both][1])) {
                // With a blank row 1 policy or cert, the row-0 policy is passed to
                // BankAssure.policyForCL, and the row-0 cert is kept; e.g. {{"P1","C1"},{"",""}}
                // with policyForCL("P1") returning "X" yields {"X","C1"}, or {"P1","C1"} if it
                // returns "P1".
                if (currentData[1][0].trim().equals("") || currentData[1][1].trim().equals("")) {
                    String dataL = BankAssure.policyForCL(currentData[0][0]);
                    if (dataL.trim().equals(currentData[0][0])) {
                        acept = new String[]{currentData[0][0], currentData[0][1]};
                    } else {
                        acept = new String[]{dataL, currentData[0][1]};
                    }
                    break;
                }
                return new String[]{currentData[1][0], currentData[1][1]};
            }
        }
        return (acept != null) ? acept : new String[]{policyNo, certNo};
    }

    /**
     * For "BA" policies, a converted code is returned with the same cert only if MortgageService
     * finds mappings for it ({"", ""} if not); an unconverted policy comes back as given. Other
     * policies are resolved through getPOS.
     */
    public static String[] getFormatPolicyPOS(String policyNo, String certNo) {
        System.out.println("--------------------------Data : " + policyNo);
        if (policyNo.substring(0, 2).equals("BA")) {
            System.out.println("-------- case BA");
            String dataml = PolicyCL.baToCode(policyNo);
            System.out.println("-------- data ML : " + dataml);
            if (!dataml.trim().equals(policyNo)) {
                ArrayList<String[][]> pos = MortgageService.getAllCertNumber(dataml, certNo);

                return (pos.size() == 0) ? new String[]{"", ""}
                : new String[]{dataml, certNo};
            }
            return new String[]{policyNo, certNo};
        }

        String both_type_policy = getTypePolicyTitus(policyNo, certNo);
        System.out.println("---------------------- POS type policy : " + both_type_policy);
        if (both_type_policy.equals("T")) {
            return getPOS(0, policyNo, certNo);
        } else if (both_type_policy.equals("P")) {
            return getPOS(1, policyNo, certNo);
        }
        return new String[]{policyNo, certNo};
    }

    /**
     * Always returns row 0 of the first mapping whose row `both` matches. It returns null when
     * there are no mappings and the input pair when none match.
     */
    public static String[] getPOS(int both, String policyNo, String certNo) {
        System.out.println("------------------------------ POS format : " + policyNo);
        String[] acept = null;
        ArrayList<String[][]> both_data = getPolicyCertNo(policyNo, certNo);
        System.out.println("------------------------POS Size : " + both_data.size());
        if (both_data.size() == 0) {
            return acept;
        }
        for (int j = 0; j < both_data.size(); j++) {
            String currentData[][] = both_data.get(j);
            System.out.println("-----------------------------pos [0] : " + currentData[both][0]);
            if (policyNo.equals(currentData[both][0]) && certNo.equals(currentData[both][1])) {
                System.out.println("----------------------------if-pos [0] : " + currentData[0][0]);
                return acept = new String[]{currentData[0][0], currentData[0][1]};
            }
        }
        return (acept != null) ? acept : new String[]{policyNo, certNo};
    }

    /**
     * Same routing and TMO fallback as getPolicyCertNo, but over flat String[] rows; the fallback
     * value is cast to ArrayList<String[]>.
     */
    public static ArrayList<String[]> getPolicyCertData(String policyNo, String certNo) {
        ArrayList<String[]> mapp_pos_type = new ArrayList();
        ArrayList<String[]> mapp_type = mapp_pos_type;
        if (policyNo.substring(0, 2).equals("BA")) {
            mapp_type = getBAtoMLStair(policyNo, certNo);
        } else {
            mapp_type = getRevertMLtoBAStair(policyNo, certNo);
        }

        System.out.println("---------------------get first Size : " + mapp_type.size());
        if (mapp_type.size() == 0) {
            Result sun = PublicRte.getResult("blservice",
                    "rte.bl.service.titus.alterate.RteCallCertMappingTMO",
                    new String[]{"MAPP", policyNo, certNo});
            System.out.println("---------------------mapp tmo status :" + sun.status());
            if (sun.status() == 0) {
                mapp_type = (ArrayList<String[]>) sun.value();
            }
            System.out.println("---------------------mapp tmo size : " + mapp_type.size());
        }
        System.out.println("---------------------TitusUtility Size : " + mapp_type.size());
        return mapp_type;
    }

    /**
     * The converted code only gates the call: RteSearchCertLinker is queried with the original
     * policyNo, and dataL appears only in the log line.
     */
    public static ArrayList<String[]> getBAtoMLStair(String policyNo, String certNo) {
        ArrayList<String[]> mlProcess = new ArrayList();
        String dataL = PolicyCL.baToCode(policyNo);
        System.out.println("---------------------BAtoML is : " + dataL);
        if (!dataL.trim().equals(policyNo)) {
            Result dataSunStair = PublicRte.getResult("blservice",
                    "rte.bl.grouplife.mortgage.RteSearchCertLinker",
                    new String[]{policyNo, certNo});
            if (dataSunStair.status() == 0) {
                mlProcess = (ArrayList<String[]>) dataSunStair.value();
            }
            System.out.println("---------------------BA RteSearchCertLinker Sun TitusUtility Size : "
                    + mlProcess.size() + ":" + dataL);
        }
        return mlProcess;
    }

    /**
     * A non-zero RteSearchCertLinker status leaves the empty list. Rows with a filled first column
     * are copied. Blank ones go through the same policyForCL branches as getRevertMLtoBA, with a
     * "BA" result kept as a one-column row holding the original first column.
     */
    public static ArrayList<String[]> getRevertMLtoBAStair(String policyNo, String certNo) {
        ArrayList<String[]> mlProcess = new ArrayList();
        ArrayList<String[]> mlProcessCheck = new ArrayList();
        Result dataSunStair = PublicRte.getResult("blservice",
                "rte.bl.grouplife.mortgage.RteSearchCertLinker",
                new String[]{policyNo, certNo});
        if (dataSunStair.status() == 0) {
            mlProcessCheck = (ArrayList<String[]>) dataSunStair.value();
        }
        System.out.println("--------------------- RteSearchCertLinker Sun-utility size : "
                + mlProcessCheck.size());
        for (String[] data : mlProcessCheck) {
            System.out.println("---------------------Data1 : " + data[0] + ":" + data[1]);
            if (data[0].trim().equals("")) {
                String dataL = BankAssure.policyForCL(data[0]);
                if (dataL.substring(0, 2).equals("BA")) {
                    mlProcess.add(new String[]{data[0]});
                } else if (dataL.equals(data[0])) {
                    Result sun = PublicRte.getResult("blservice",
                            "rte.bl.service.titus.alterate.RteCallCertMappingTMO",
                            new String[]{"MAPP", policyNo, certNo});
                    System.out.println("---------------------ml status :" + sun.status());
                    if (sun.status() == 0) {
                        mlProcess = (ArrayList<String[]>) sun.value();
                    }
                    System.out.println("---------------------ml size : " + mlProcess.size());
                } else {
                    mlProcess.add(data);
                }
            } else {
                mlProcess.add(data);
            }
        }
        return mlProcess;
    }

    /**
     * Unlike the other lookups, a non-zero status throws, using the result value cast to String as
     * the message.
     */
    public static ArrayList<String[]> getSamePolicyCert(String policyNo, String certNo) throws Exception {
        ArrayList<String[]> mlProcess = new ArrayList();
        Result result = PublicRte.getResult("blservice",
                "rte.bl.grouplife.mortgage.RteSearchPolicy",
                new String[]{policyNo, certNo});
        if (result.status() != 0) {
            throw new Exception(((String) result.value()));
        } else {
            mlProcess = (ArrayList<String[]>) result.value();
        }
        return mlProcess;
    }

    /**
     * Runs getPolicyCertData for one fixed pair and prints the size; exceptions are printed, not
     * rethrown.
     */
    public static void main(String[] args) {
        try {
            ArrayList<String[]> list2 = getPolicyCertData("9011", "00453122");
            System.out.println("size2 ----> " + list2.size());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
