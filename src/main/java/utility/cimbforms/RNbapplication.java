/*
 * Declares the RRecord layout of a record keyed by tempPolicyNo and tempRpNo rather than
 * customerID. It is the only layout here whose shape depends on runtime state. CIMB.afterConvert()
 * picks 5 or 3 as the width of caseOwnerBranch and recorderBranch, so its answer at the moment
 * defineLayout runs fixes those widths.
 */
package utility.cimbforms;

import utility.cfile.RRecord;
import utility.cimb.CIMB;

public class RNbapplication extends RRecord
{
    public void defineLayout()
    {
        // The widths total 252 when the 5-wide branch is taken and 244 when the 3-wide branch is
        // taken.
        field("tempPolicyNo",         'T', 8);
        field("tempRpNo",             'T',12);
        // Only these two widths change and names and order stay the same, so under the 5-wide
        // branch the declared widths before every later field are 4 larger.
        if (CIMB.afterConvert())
        {
            field("caseOwnerBranch",  'T', 5);
            field("recorderBranch",   'T', 5);

        }
        else
        {
            field("caseOwnerBranch",  'T', 3);
            field("recorderBranch",   'T', 3);
        }
        field("applicationStatus",    'T', 1);
        field("cardType",             'T', 2);
        field("submitType",           'T', 1);
        field("originSalesID",        'T',10);

        field("salesID",              'T',10);
        field("tabianLapseFlag",      'T', 1);
        field("payDate",              'T', 8);
        field("recordDate",           'T', 8);
        field("effectiveDate",        'T', 8);
        field("mode",                 'T', 1);
        field("occupationType",       'T', 1);

        field("occupationCode",       'T', 2);
        field("class",                'T', 1);
        field("medical",              'T', 1);
        field("hivFlag",              'T', 1);
        // firstPay, totalPremium and benefitRate are the only 'N' fields in this layout.
        field("firstPay",             'N', 3);
        field("totalPremium",         'N',9);
        field("approveLocation",      'T', 1);

        field("licenseNo",            'T',10);
        field("salesName",            'T',90);

        field("policyNo",             'T', 8);
        field("policyDate",           'T', 8);

        field("userID",               'T', 7);
        field("benefitRate",          'N', 3);
        field("hivLocation1",         'T', 1);
        field("hivLocation2",         'T', 1);
        field("hivLocation3",         'T', 1);
        field("hivLocation4",         'T', 1);
        field("document",             'T', 5);

        field("planCode",             'T', 4);
        // planPA is 1 wide here but 2 wide in RApplicationfile.
        field("planPA",               'T', 1);
        field("yymm",                 'T', 4);
        field("applicationNo",        'T', 9);

   }
}
