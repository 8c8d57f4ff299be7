/*
 * Defines a 138-character application search row, holding policy, name, ID, birth date, branch,
 * plan and sum fields.
 */
package utility.underwrite.tempfile;

import utility.cfile.RRecord;

public class TmpSearchApp extends RRecord {
	public void defineLayout(){
 		field("yymm",'T',4);//1-4		
 		field("applicationNo",'T',9);//5-13
		field("policyNo",'T',8); //14-21
		field("firstName",'T',30); //22-51
		field("lastName",'T',30); //52-81
		field("idNo",'T',13);//82-94
		field("birthDate",'T',8);//95-102
		field("branch",'T',3);  //103-105
		field("foreignerID",'T',11);  //106-116		
		field("saveDate",'T',8);//117-124
		field("planCode",'T',4);//125-128
		// Sum is kept as text here, not as a numeric field.
		field("sum",'T',9);//129-137
		field("status",'T',1);//138-138
	}

}
