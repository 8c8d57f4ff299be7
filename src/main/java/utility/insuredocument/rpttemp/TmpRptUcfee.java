/*
 * Sets up the UTemp arrays for a seven-column report table whose columns all use type 'T', with a
 * single key on branch and salesID.
 */
package utility.insuredocument.rpttemp;

public class TmpRptUcfee  extends UTemp{

	public TmpRptUcfee(){

		// Keep field, type, length and scale in the same order and at the same length, because
		// UTemp.layout pairs them by index.
		field = new String[]{"branch",
                         "salesID",
                         "sName",
                         "strID",
                         "clearingDate",
                         "rpNo",
                         "clearingFee"};

		type = new char[]{'T',
                  'T',
                  'T',
                  'T',
                  'T',
                  'T',
                  'T'
        };
		length = new int[]{3,
                     10,
                     100,
                     10,
                     8,
                     12,
                     4};

		scale = new int[]{0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0
        };
	
		noOfKey=1;
		// Here isKeyDup(0) returns true, unlike TmpRptApplication, while isKeyMod(0) stays false.
		dup = new boolean[]{true};
		mod = new boolean[]{false};
		
		key = new String[][]{{"branch", "salesID"}};

	System.out.println("dddd : ");
	}
}
