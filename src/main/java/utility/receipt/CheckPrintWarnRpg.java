/*
 * Returns false when Masic.fileStatus of "rpgrider"+day+"@newwarn" is below 2, otherwise whether
 * Masic.opens of that name equals a space followed by rgroup.
 */
package utility.receipt;

import manit.Masic;

public class CheckPrintWarnRpg {

	public static boolean checkPrintRpg(String day,String rgroup) {

		System.out.println("checkPrintRpg:: month = "+day+" >> "+rgroup);

		if( Masic.fileStatus("rpgrider" + day + "@newwarn") < 2 ) {
			return false;
		}

		return(Masic.opens("rpgrider" + day + "@newwarn").equal(" " + rgroup));

	}


}
