/*
 * Purges and rebuilds one Masic file named on the command line, printing any error code or
 * exception message.
 */
package utility.cfile;

import manit.Masic;
import manit.Mrecord;

public class Build 
{
	public static void main(String args[])
	{
		try
		{
			Mrecord file=null;
			String fileName;
				// With two arguments they are the database and then the file, joined as "file@db";
				// a single argument is used as the full name.
				if(args.length>1)
					fileName=args[1]+"@"+args[0];
				else fileName=args[0];
				Masic.purge(fileName);
				file=Masic.build(fileName);
				int err=file.lastError();
				if(file!=null) { file.close(); file=null; }
				if(err!=0)
				{
					System.out.println("Build error = "+err);
				}
		}
		catch(Exception e)
		{
			System.out.println("error= "+e.getMessage());
		}
	}
}
