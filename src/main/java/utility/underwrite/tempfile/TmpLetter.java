/*
 * Defines only the field layout of one letter row: letter number and section, send date, insured
 * and parent names, two address lines, plan, premium and cover amounts, free text, branch details
 * and application references.
 */
package utility.underwrite.tempfile;

import utility.cfile.RRecord;

public class TmpLetter extends RRecord
{
    @Override
    public void defineLayout()
    {
        this.field("letterNo",'T',6);
        this.field("section",'T',4);
        this.field("sendDate",'T',8);
        this.field("bookType",'T',2);
        this.field("refuseStatus",'T',1);
        this.field("insuredType",'T',1);
        this.field("insuredName",'T',80);
        this.field("parentName",'T',80);
        this.field("address1",'T',150);
        this.field("address2",'T',150);
        // premium, coverSum and approvePrem are the only numeric fields, each nine wide with no
        // decimal count given.
        this.field("premium",'N',9);
        this.field("planCode",'T',4);
        this.field("planName",'T',60);
        this.field("coverSum",'N',9);
        // text is the widest field, at 500 characters.
        this.field("text",'T',500);
        this.field("branchName",'T',50);
        this.field("baddress1",'T',100);
        this.field("baddress2",'T',100);
        this.field("PA",'T',1);
        this.field("paid",'T',1);
        this.field("branch",'T',3);
        this.field("bookNo",'T',6);
        this.field("yyyy",'T',4);
        this.field("withSI",'T',1);
        this.field("unwname",'T',90);
        this.field("extension",'T',5);
        this.field("yymm",'T',4);
        this.field("applicationNo",'T',9);
        this.field("approvePrem",'N',9);
        this.field("ADD",'T',1);
        this.field("payTo",'T',1);
    }
}
