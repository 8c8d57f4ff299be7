/*
 * Declares the fixed-width fields of one record. The fields are a person's names, dates, age, sex,
 * ID, card type, occupation, plan, mode and package, then the same person fields again under kb
 * names, plus insYear and payYear.
 */
package utility.branch.nb;

import utility.cfile.RRecord;

public class NBapp extends RRecord
{
	public void defineLayout()
  {
    field("preName",'T',30);
    field("firstName",'T',30);
    field("lastName",'T',30);
    field("effectiveDate",'T',8);
    field("payDate",'T',8);
    field("birthDate",'T',8);
    field("age",'N',2);
    field("sex",'T',1);
    field("idNo",'T',13);
    field("cardType",'T',2);
    field("occDesc",'T',2); 
    field("occ",'T',1);
    field("planCode",'T',4);
    field("mode",'T',1); 
    
    field("package",'T',1);
    
    field("kbPrename",'T',30);
    field("kbFirstname",'T',30);
    field("kbLastname",'T',30);
    field("kbBirthdate",'T',8);
    field("kbAge",'N',2);
    field("kbSex",'T',1);
    field("kbIdNo",'T',13);
    field("insYear",'N',2);
    field("payYear",'N',2);
  }
}
