/*
 * Purges each named file in the schema given first, passing "file@schema" to Masic.purge and
 * printing any nonzero return code.
 */
package utility.cfile;

import manit.Masic;

public class Purge
{
	/**
	 * Start of Main()
	 */
	public static void main(String args[])
	{
		int rc;

		if ( args.length < 2 )
		{
			System.out.println("Use Purge <schemaname> <filename> ...");
		}
		for(int m=1;m<args.length;m++)
		{
			rc = Masic.purge(args[m]+"@"+args[0]);
			if ( rc != 0 )
			{
				System.out.println("Purge Error "+rc);
			}
		}
	}
	// End of Main()
}
