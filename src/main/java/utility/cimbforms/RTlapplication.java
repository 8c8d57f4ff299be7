/*
 * Declares the field layout of the tlapplication record by calling the inherited field method from
 * defineLayout with a name, type code and width for each field. Every field uses type code 'T'.
 * Branch is the only field that passes a fourth argument, and the only one whose width varies;
 * CIMB.afterConvert() picks that width each time the layout is defined.
 */
package utility.cimbforms;

import utility.cfile.RRecord;
import utility.cimb.CIMB;

/**
record layout for tlapplication
 */
public class RTlapplication extends RRecord {

  /**
   * Fields are added in call order, so inserting, removing or moving a call changes the position
   * of every later field. customerID, width 10, comes first, as in the other cimbforms layouts.
   */
  @Override
      public void defineLayout() {
    field("customerID",	'T', 10);
    field("typeApp",	'T',  2);
    field("firstName", 'T', 30);
    field("lastName",  'T', 30);
    field("preNameCode",	'T',  1);
    field("preNameCode2",	'T',  1);
    field("preName",   'T', 30);
    field("height",    'T',  3);
    field("weight",    'T',  3);
    field("country",   'T', 30);
    field("policyNo",  'T',  8);
    // The twelve fields from customerID down to planCode total 152 in width, which is the span
    // ahead of branch.
    field("planCode",  'T',  4);
    // branch width depends on whether the data has been converted
    if (CIMB.afterConvert())
      field("branch",    'T',  5, 0);
    else
      field("branch",    'T',  3, 0);
    // Branch is 5 wide after conversion and 3 wide before, so the summed width of the whole layout
    // differs by exactly two between the two cases; every field after it keeps its own width.
    field("medical",   'T',  1);
    field("docMedical",   'T',  1);
    field("occupationType",   'T',  1);
    field("class",     'T',  1);
    field("mode",      'T',  1);
    field("sex",       'T',  1);
    field("insureAge",	'T',  2);
    field("birthDate",	'T',  8);
    field("effectiveDate",	'T',  8);
    field("dueDate",   'T',  8);
    field("policyDate",	'T',  8);
    field("sysDate",   'T',  8);
    field("lifeSum",   'T',  9);
    field("lifePremium",	'T',  9);
    field("tempRpNo", 'T', 12);
    field("rpNo",      'T',  8);
    field("insureYear",   'T',  2);
    field("payYear",      'T',  2);
    field("firstPay",     'T',  3);
    field("totalSum",     'T',  9);
    field("paymentType",  'T',  1);
    field("status",         'T',  1);
    field("hivFlag",  'T',  1);
    field("policyhis",  'T',  1);
    field("policyhisKB",  'T',  1);
    field("kbHIVFlag",  'T',  1);
    field("uApprove",  'T',  1);
    field("submitNo",  'T',  6);
    field("payDate",   'T',  8);
    field("idNo",      'T', 13);
    field("slipNo", 'T', 13);
    field("cardType",   'T',  2);
    field("cardType2",   'T',  2);
    field("cardProvince",  'T',  2);
    field("cardAmphur",  'T',  4);
    field("preNameOldCode",	'T',  1);
    field("preNameOld",'T', 30);
    field("firstNameOld",	'T', 30);
    field("lastNameOld",	'T', 30);
    field("cardDate",	'T',  8);
    field("issueAmp",	'T',  20);
    field("issueProvince",	'T',  20);
    field("tempPolicyNo",	'T',  8);
    field("attachment",	'T',  1);
    field("totalPrem",	'T',  9);
    field("totalPaid",	'T',  9);
    field("receiveDate",	'T',  8);
    field("licenseNo",	'T',  10);
    // saleName, underName, payName and underDate are the widest fields in this layout, at 80 each.
    field("saleName",	'T',  80);
    field("agentCode",	'T',  8);
    field("adviseCode", 'T', 8);
    field("planPA",	'T',  2);
    field("underwriter", 	'T',  7);
    field("score",	'T',  2);
    field("occCode",	'T', 2);
    field("retrieveForPost",	'T',  1);
    field("printedDate", 	'T',  8);
    field("isSecond", 	'T',  1);
    field("nationality", 'T', 30);
    field("doAt",	'T', 50);
    field("garunName",	'T', 50);
    field("garunName2", 'T', 50);
    field("branchDate",	'T', 50);
    field("underName",  'T', 80);
    field("payName",    'T', 80);
    field("underDate",  'T', 80);
    field("effDate",	'T',  8);
    field("editDate",	'T',  8);
    field("editTime",	'T',  6);
    field("underNo",	'T',  10);
    field("childSR",	'T',  1);
    field("spSR",	'T',  1);
    field("contactNo",	'T',  20);
    field("recPolType",	 'T',  1);
    field("poFlag",	'T',  1);
    field("ddFlag",	'T',  1);
    field("race",	'T',  3);
    field("nation",	'T',  3);
    field("religionCode",	'T',  1);
    field("isInsure",	'T',  1);
    field("isReject",	'T',  1);
    field("isWeightChange",	'T',  1);
    field("isMental",	'T',  1);
    field("isDrugCase",	'T',  1);
    field("isDrugAddict",	'T',  1);
    // The last three fields are single-character entries, like the is-prefixed fields above them.
    field("contactAddr",	'T',  1);
    field("currentAddr",	'T',  1);
    field("officeAddr",	'T',  1);
  }
}
