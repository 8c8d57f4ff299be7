/*
 * Builds a temporary file listing the policies sold by an agent, or by every sales ID under that
 * agent's structure, whose effective year falls in a given range. execute unpacks five key strings
 * and calls searchPrintPolicyOfAgent, which opens the sales file, resolves a structure ID, and
 * asks Sales for a file of subordinate sales IDs. Each sales ID is then scanned across three
 * policy master files, and every policy in range becomes one record in tmpFile through
 * addDataToTemp. The fields tmpFile, fileName, salesID, vRider and vDetail are shared instance
 * state written during the run, so the methods rely on being called in this order.
 */
package rte.bl.claim.claim;

import java.util.Vector;

import manit.M;
import manit.Masic;
import manit.Mrecord;
import manit.Record;
import manit.rte.Result;
import manit.rte.Task;

import utility.address.AddressFnc;
import utility.cfile.CFile;
import utility.claim.CF;
import utility.claim.CM;
import utility.claim.ClaimException;
import utility.claim.Master;
import utility.claim.Message;
import utility.claim.Sales;
import utility.support.Address;

public class SearchPrintPolicyOfAgent implements Task {
    Sales salesClass = new Sales();
    Master master = new Master();
    SearchTelephone phone = new SearchTelephone();

    Mrecord tmpFile;
    String fileName = "", sonFileName = "";

    Address add = new Address();

    Vector vRider = new Vector();
    Vector[] vDetail = new Vector[7];

    String salesID;

    /**
     * Expects exactly five strings in the order agentFlag, agentCode, startDate, endDate,
     * indenFlag. Status codes: 0 returns the temp file name, 1 means a wrong key count, 2 carries
     * a ClaimException message, and -1 any other failure.
     */
    public Result execute(Object obj) {
        String[] key1 = (String[]) obj;
        try {
            if (key1.length != 5)
                return new Result("Invalid value of key", 1);

            fileName = searchPrintPolicyOfAgent(key1[0], key1[1], key1[2], key1[3], key1[4]);

        } catch (ClaimException e) {
            return new Result(e.getMessage(), 2);
        } catch (Exception e) {
            System.out.println("SearchPrintPolicyOfAgent error = " + e.getMessage());
            return new Result(e.getMessage(), -1);
        }
        return new Result(fileName, 0);
    }

    public String searchPrintPolicyOfAgent(String agentFlag, String agentCode, String startDate, String endDate, String indenFlag) throws Exception {
        System.out.println(" searchPrintPolicyOfAgent .. " + "" + "08/04/52");
        String strid = "", agentID = "", salesAgent = "";
        Mrecord sales = null;
        sales = CFile.opens("struct@sales");
        try {
            System.out.println(" searchPrintPolicyOfAgent .. " + "1");
            tmpFile = null;
            fileName = CF.getTempName("policyOfAgent", "tmpclaim");
            tmpFile = CFile.openbuild(fileName);
            // When agentFlag starts with 'B' or 'D', it is used directly as the structure ID;
            // otherwise the ID is looked up from the fifth key element.
            if (agentFlag.charAt(0) == 'B' || agentFlag.charAt(0) == 'D')
                strid = agentFlag;
            else {
                strid = findStrid(indenFlag, sales);
                System.out.println(" strid = " + strid);
                // findStrid returns "#" when neither lookup matches, which ends the search with a
                // ClaimException.
                if (strid.charAt(0) == '#')
                    throw new ClaimException(M.stou("\u00a1\u00c3\u00d8\u00b3\u00d2\u00e3\u00ca\u00e8\u00c3\u00cb\u00d1\u00ca\u00bd\u00e8\u00d2\u00c2\u00a2\u00d2\u00c2\u00c3\u00d0\u00b4\u00d1\u00ba\u00cb\u00b9\u00e8\u00c7\u00c2\u00cb\u00c3\u00d7\u00cd\u00c8\u00d9\u00b9\u00c2\u00ec"));
            }
            try {
                System.out.println(" sonFileName = " + sonFileName);
                // A failure here is only logged, so sonFileName keeps its earlier value and the
                // search goes on.
                sonFileName = salesClass.searchSonStruct("N", strid, "Z", "", "", "0000000", "");
                System.out.println(" sonFileName = " + sonFileName);
            } catch (Exception e) {
                System.out.println("TRY  ....  SonStructProcess ");
            }
            System.out.println(" searchPrintPolicyOfAgent .. " + "2");
            // With no subordinate file, only agentCode itself is searched; otherwise every sales
            // ID listed in the son file is searched, and that file is closed even if the search
            // throws.
            if (sonFileName.trim().length() == 0)
                searchPolicyBySalesID(agentCode, startDate, endDate);
            else {
                Mrecord sonFile = CFile.opens(sonFileName);
                try {
                    searchPolicy(sonFile, startDate, endDate);
                } finally {
                    sonFile.close();
                }
            }

        } catch (Exception e) {
            // On any failure the sales file is closed, the partly built temp file is purged and
            // removed, and the message is rethrown wrapped in a plain Exception, which execute
            // reports as -1.
            sales.close();
            if (tmpFile != null) {
                tmpFile.close();
                Masic.purge(fileName);
                Masic.remove(fileName);
            }
            throw new Exception("SearchPrintPolicyOfAgent error = " + e.getMessage());
        }
        // An empty result is also treated as an error: the temp file is deleted and RecordNotFound
        // is raised, so a returned name always refers to a file with at least one record.
        if (tmpFile.first() == false) {
            sales.close();
            tmpFile.close();
            Masic.purge(fileName);
            Masic.remove(fileName);
            throw new ClaimException(Message.RecordNotFound);
        } else {
            sales.close();
            tmpFile.close();
        }
        return fileName;
    }

    /**
     * Tries the sales key "D" + code + "A" first and then "B" + code + "A"; a hit records salesID
     * as a side effect and returns that record's strid.
     */
    String findStrid(String agentCode, Mrecord temp) throws Exception {
        if (temp.equal("D" + agentCode + "A")) { // strid in sales
            salesID = temp.get("salesID");
            return temp.get("strid");
        } else if (temp.equal("B" + agentCode + "A")) { // strid in sales
            salesID = temp.get("salesID");
            return temp.get("strid");
        }
	else
            return "#"; // cannot find record
    }

    /**
     * type is "O", "I" or "W" and selects which master the policy came from. If the detail lookup
     * fails, the policy is skipped without writing anything.
     */
    void addDataToTemp(Record mstPolicy, String type) throws Exception {
        String ridPremium = "0", tmpName = "";
        String [] address;
        try {
            System.out.println("addData :" + mstPolicy.get("policyNo") + type);
            vRider = master.searchRiderOfPolicy(type, mstPolicy.get("policyNo").trim());
        } catch (Exception e) {
            System.out.println("addData " + e.getMessage());
            // A failed rider lookup is treated as having no riders, so accidentPremium stays "0".
            vRider = new Vector();
        }
        System.out.println("vRider =  " + vRider.size());
        if (vRider.size() != 0) {
            for (int i = 0; i < vRider.size(); i++) {
                // Sums riderPremium as numeric strings starting from "0"; for example, riders of
                // 120 and 80 give "200".
                ridPremium = M.addnum(ridPremium, ((Record) vRider.elementAt(i)).get("riderPremium").trim());
            }
        }
        try {
            vDetail = master.searchMasterDetail(type, mstPolicy.get("policyNo"), "P");
        } catch (Exception e) {
            System.out.println(
                "Detail  " + "error **********" + e.getMessage());
            return;
        }

        tmpFile.set("policyNo", mstPolicy.get("policyNo"));
        // Element 2 of the first detail vector holds the name fields and element 3 the address
        // fields used below.
        tmpName = CM.getPreName(((Record)vDetail[0].elementAt(2)).get("preName")) +
                  ((Record)vDetail[0].elementAt(2)).get("firstName") + "  " +
                  ((Record)vDetail[0].elementAt(2)).get("lastName");
        tmpFile.set("name", tmpName.trim());
        tmpFile.set("insuredAge", mstPolicy.get("insuredAge"));
        tmpFile.set("planCode", mstPolicy.get("planCode").substring(0,2));
        tmpFile.set("lifePremium", mstPolicy.get("lifePremium"));
        tmpFile.set("sum", mstPolicy.get("sum"));
        tmpFile.set("accidentPremium", ridPremium);
        tmpFile.set("effectiveDate", mstPolicy.get("effectiveDate"));
        if(type.charAt(0) == 'I'){  // indmast not have occupationType
              tmpFile.set("occupationType","-");
        }else{
             tmpFile.set("occupationType", mstPolicy.get("occupationType"));
        }
        tmpFile.set("policyStatus", mstPolicy.get("policyStatus1"));
        tmpFile.set("policyStatusDate", mstPolicy.get("policyStatusDate1"));
        address = AddressFnc.format2LineAddress(true, 
                 ((Record)vDetail[0].elementAt(3)).get("address"),
                 ((Record)vDetail[0].elementAt(3)).get("tumbon"), 
                 ((Record)vDetail[0].elementAt(3)).get("zipCode"));
        String telephone = phone.getPhoneNo(((Record)vDetail[0].elementAt(3)).get("addressID"));
        // The two formatted address lines are joined with "@", and the phone number is appended
        // directly after the second line.
        tmpFile.set("address", address[0] + "@" + address[1] + telephone);
        tmpFile.set("mstType", type);
        // year is the first four characters of effectiveDate, the same slice searchPolicyBySalesID
        // filters on.
        tmpFile.set("year", mstPolicy.get("effectiveDate").substring(0,4));
        tmpFile.insert();
    }

    private void searchPolicy(Mrecord file, String startDate, String endDate) throws Exception {

        boolean found;
        try {
            // salesID is overwritten for each row of the son file before that ID is searched.
            for (found = file.first(); found == true; found = file.next()) {
                salesID = file.get("salesID");
                searchPolicyBySalesID(salesID, startDate, endDate);
            }
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    /**
     * Scans ordmast, indmast and whlmast in that order by their salesID key, so one sales ID can
     * add policies from all three masters.
     */
    private void searchPolicyBySalesID(String agentCode, String startDate, String endDate) throws Exception {
        System.out.println("SalesID **** ==  " + agentCode);
        Mrecord ordmast = null, indmast = null, whlmast = null;
        try {
            ordmast = Masic.opens("ordmast@mstpolicy");
            ordmast.start(3); // 'salesID' key
            indmast = Masic.opens("indmast@mstpolicy");
            indmast.start(3); // 'salesID' key
            whlmast = Masic.opens("whlmast@mstpolicy");
            whlmast.start(3); // 'salesID' key
            boolean valid = false;

	    System.out.println("SalesID1 **** ==  " + agentCode);
            // The loop runs only while the trimmed salesID still equals agentCode, which stops it
            // at the first record of another sales ID.
            for (valid = ordmast.great(agentCode); valid == true && ordmast.get("salesID").trim().
                    compareTo(agentCode) == 0; valid = ordmast.next()) {

                System.out.println("Date  ==  " + ordmast.get("effectiveDate"));
                System.out.println("policy  ==  " + ordmast.get("policyNo"));
                String year = ordmast.get("effectiveDate").trim().substring(0, 4);
                // The year range is compared as strings and is inclusive: with startDate "2550"
                // and endDate "2552", year "2551" is added, while "2553" fails the second test.
                if(startDate.trim().compareTo(year) <=0 && endDate.trim().compareTo(year) >=0){
                    addDataToTemp(ordmast.copy(), "O");
                }
            }

	    System.out.println("SalesID2 **** ==  " + agentCode);
            for (valid = indmast.great(agentCode); valid == true && indmast.get("salesID").trim().
                    compareTo(agentCode) == 0; valid = indmast.next()) {
		String year = indmast.get("effectiveDate").trim().substring(0, 4);
                if(startDate.trim().compareTo(year) <=0 && endDate.trim().compareTo(year) >=0){
                     addDataToTemp(indmast.copy(), "I");
                }
            }
	    System.out.println("SalesID3 **** ==  " + agentCode);
            for (valid = whlmast.great(agentCode); valid == true && whlmast.get("salesID").trim().
                    compareTo(agentCode) == 0; valid = whlmast.next()) {
                String year = whlmast.get("effectiveDate").trim().substring(0, 4);
                if(startDate.trim().compareTo(year) <=0 && endDate.trim().compareTo(year) >=0){
                     addDataToTemp(whlmast.copy(), "W");
                }
            }
	    System.out.println("SalesID4 **** ==  " + agentCode);
            // These closes are reached only when all three scans succeed; the catch below closes
            // whichever files were opened and rethrows only the message.
            ordmast.close();
            indmast.close();
            whlmast.close();
	    System.out.println("SalesID5 **** ==  " + agentCode);
        } catch (Exception e) {
            if (ordmast != null)
                ordmast.close();
            if (indmast != null)
                indmast.close();
            if (whlmast != null)
                whlmast.close();
            throw new Exception(e.getMessage());
        }
    }
}
