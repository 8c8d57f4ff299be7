/*
 * Sets up the UTemp arrays for a seven-column report table with one key on hq and firstPolicy, for
 * which isKeyDup(0) and isKeyMod(0) both return false; the constructor also prints a fixed line to
 * standard output.
 */
package utility.insuredocument.rpttemp;

public class TmpRptApplication extends UTemp{

	public TmpRptApplication(){
                field = new String[]{"hq",
			"firstPolicy",
			"lastPolicy",
			"count",
			"branch",
			"sum",
			"premium"
                };

		type = new char[]{'T',
			 'T',
			 'T',
			 'N',
			 'T',
			 'N',
			 'N'	
		};
		length = new int[]{1,
			      8,
			      8,
			      5,
			      3,
			      12,
			      12	
		};
		scale = new int[]{0,
				  0,
				  0,
				  0,
				  0,
				  0,
				  0
		};
		
		noOfKey=1;
		dup = new boolean[]{false};
		mod = new boolean[]{false};
		
		key = new String[][]{

      {"hq","firstPolicy"}
		};
System.out.println("dddd : ");
	}
}
