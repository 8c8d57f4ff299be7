/*
 * Describes a seven-column text record layout for the CTempField base class, keyed only on the
 * yptr field.
 */
package utility.underwrite;

import utility.cfile.CTempField;

public class TmpYCInfo extends CTempField{
  public TmpYCInfo(){
		 noOfKey = 1;
		 // These arrays are parallel: index i of field, type, length and scale describes one
		 // column, so healthCode is text of length 14.
		 field = new String[]        {"yptr",    "healthCode","resultCode","reasonCode","recordDate","companyCode","whiteCardDate"};
		 type = new char[]           {'T',       'T',         'T',         'T',         'T',         'T',          'T'};
		 length = new int[]          { 10,       14,          4,           8,           8,           2,            8};
		 scale = new int[]           { 0,        0,           0,           0,           0,           0,            0};
		 keyDup = new boolean[]      {false};
		 keyMod = new boolean[]      {false};
		 keyField = new String[][]   {{"yptr"}};
	 }

}
