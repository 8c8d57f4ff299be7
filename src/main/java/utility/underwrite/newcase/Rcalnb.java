/*
 * Defines a fixed record layout with a plan code, ages, sexes, occupation type, mode, first
 * payment and two eight-character date fields, each given by name, type and length.
 */
package utility.underwrite.newcase;

import utility.cfile.RRecord;

public class Rcalnb extends RRecord{

  public void defineLayout() {
    field("planCode", 'T', 4);
    field("planPA", 'T', 1);
    field("age", 'N', 2);
    field("sex", 'T', 1);
    field("occupationType",'T',1);
    field("mode", 'T', 1);
    field("firstPay", 'N',3);
    field("kbAge", 'N', 2);
    field("kbSex", 'T', 1);
    field("childAge", 'N', 2);
    field("spouseAge", 'N', 2);
    field("effectiveDate", 'T', 8);
    field("payDate", 'T', 8);
  }

}
