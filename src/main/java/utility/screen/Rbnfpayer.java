/*
 * Lists, in call order, the fifteen fields of a payer record passed to RRecord's field method,
 * each with a name, a 'T' or 'N' code and a length; percentShare alone passes a second number.
 */
package utility.screen;

import utility.cfile.RRecord;

public class Rbnfpayer extends RRecord {

    public void defineLayout() {
      field("sequence", 'T', 1);
      field("personType", 'T', 1);
      field("personFlag", 'T', 1);
      field("relationshipCode", 'T', 2);
      field("percentShare", 'N', 5,2);
      field("preName", 'T', 30);
      field("firstName", 'T', 30);
      field("lastName", 'T',30);
      field("organizationName", 'T',200);
      field("idNo", 'T',13);
      field("birthDate", 'T',8);
      field("linkType", 'T',1);
      field("address", 'T',128);
      field("tumbon", 'T',5);
      field("zipCode", 'T',5);
    }
}
