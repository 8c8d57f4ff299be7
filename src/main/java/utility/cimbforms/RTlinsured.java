/*
 * Declares the tlinsured layout: eight 'T' fields keyed by a 10-wide customerID, with personType
 * and seqNo one character each.
 */
package utility.cimbforms;

import utility.cfile.RRecord;

/**
 * record layout for cimb.tlinsured
 */
public class RTlinsured extends RRecord {

    public void defineLayout() {
        field("customerID", 'T', 10);
        field("personType", 'T',  1);
        field("seqNo", 'T',  1);
        field("preName", 'T', 30);
        field("firstName", 'T', 30);
        field("lastName", 'T', 30);
        field("idNo", 'T', 13);
        field("birthDate", 'T',  8);
    }
}
