/*
 * Opens the CFile named by the first argument and starts it at the integer parsed from the second.
 */
package utility.cfile;

import manit.M;

public class StartKey
{
	public static void main(String args[]) throws Exception
	{
		CFile.opens(args[0]).start(M.ctoi(args[1]));
	}
}
