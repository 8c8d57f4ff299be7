/*
 * Writes a mail ID into one contact field of a customer person record.
 */
package utility.service;

import manit.Mrecord;

import utility.cfile.CFile;

public class UpdateCustomerID {

    /**
     * Updates only when equal finds customerID: group "N" sets contactNameID, any other group sets
     * contactAddressID. A missing customer is silently skipped.
     */
    public static void updateCustomerID(String group, String customerID, String mailID) throws Exception {
        Mrecord person = CFile.opens("customer@mstperson");
        if (person.equal(customerID)) {
            if (group.equals("N")) {
                person.set("contactNameID", mailID);
            } else {
                person.set("contactAddressID", mailID);
            }
            person.update();
        }
    }
}
