/*
 * Declares the layout of an application record for RRecord as 89 field calls, each with a name,
 * the letter 'T' and a width, grouped by blank lines into nine runs. RRecord receives the fields
 * in call order, so inserting or moving a call shifts every later field. Amounts, counts and dates
 * are declared with 'T' like the names around them, never with 'N'.
 */
package utility.cimbforms;

import utility.cfile.RRecord;

public class RApplicationfile extends RRecord
{
   /**
    * The widths total 1144; for example, the first run from customerID to country adds up as
    * 10+2+30+30+1+1+30+3+3+30 = 140.
    */
   public void defineLayout()
   {
      field("customerID",        'T',10);
      field("typeApp",           'T',2);

      field("firstName",         'T',30);
      field("lastName",          'T',30);
      field("preNameCode",       'T',1);
      field("preNameCode2",      'T',1);
      field("preName",           'T',30);
      field("hight",             'T',3);
      field("weight",            'T',3);
      field("country",           'T',30);

      field("policyNo",          'T',8);
      field("planCode",          'T',4);
      field("branch",            'T',3);
      field("medical",           'T',1);
      field("docMedical",        'T',1);
      field("occupationType",    'T',1);
      // class is only a string here, so a Java keyword works as a field name.
      field("class",             'T',1);
      field("mode",              'T',1);
      field("sex",               'T',1);

      field("insureAge",         'T',2);
      // Every date-named field in this record is 8 wide except branchDate (50) and underDate (80).
      field("birthDate",         'T',8);
      field("effectiveDate",     'T',8);
      field("dueDate",           'T',8);
      field("policyDate",        'T',8);
      field("sysDate",           'T',8);

      field("lifeSum",           'T',9);
      field("lifePremium",       'T',9);
      field("tempRpNo",          'T',12);
      field("rpNo",              'T',8);
      field("insureYear",        'T',2);
      field("payYear",           'T',2);
      field("firstPay",          'T',3);
      field("totalSum",          'T',9);
      field("paymentType",       'T',1);
      field("status",            'T',1);
      field("hivFlag",           'T',1);
      field("policyhis",         'T',1);
      field("policyhisKB",       'T',1);

      field("kbHIVFlag",         'T',1);
      field("uApprove",          'T',1);
      field("submitNo",          'T',6);
      field("payDate",           'T',8);
      field("idNo",              'T',13);
      field("slipNo",            'T',13);
      field("cardType",          'T',2);
      field("cardType2",         'T',2);

      field("cardProvince",      'T',2);
      field("cardAmphur",        'T',4);
      field("preNameOldCode",    'T',1);
      field("preNameOld",        'T',30);
      field("firstNameOld",      'T',30);
      field("lastNameOld",       'T',30);
      field("cardDate",          'T',8);
      field("issueAmp",          'T',20);
      field("issueProvince",     'T',20);

      field("tempPolicyNo",      'T',8);
      field("attachment",        'T',1);
      field("totalPrem",         'T',9);
      field("totalPaid",         'T',9);
      field("receiveDate",       'T',8);
      field("licenseNo",         'T',10);
      field("saleName",          'T',80);
      field("agentCode",         'T',8);
      field("adviseCode",        'T',8);
      field("planPA",            'T',2);
      field("underwriter",       'T',7);
      field("score",             'T',2);
      field("occCode",           'T',2);
      field("retrieveForPost",   'T',1);
      field("printedDate",       'T',8);
      field("isSecond",          'T',1);
      field("nationality",       'T',30);

      field("doAt",              'T',50);
      field("garunName",         'T',50);
      field("garunName2",        'T',50);
      field("branchDate",        'T',50);
      field("underName",         'T',80);
      field("payName",           'T',80);
      field("underDate",         'T',80);
      // effDate is a separate field from effectiveDate above, and both are 8 wide.
      field("effDate",           'T',8);
      field("editDate",          'T',8);
      field("editTime",          'T',6);

      field("underNo",        'T',10);
      field("childSR",           'T',1);
      field("spSR",              'T',1);
      field("contactNo",         'T',20);
      field("recPolType",        'T',1);
      field("poFlag",            'T',1);
      field("ddFlag",            'T',1);
    }
}
