/*
 * Builds temporary keyed files and fills them from the LoadPensionTax service for a tax year.
 * getTempMaster requests the Master set into a file keyed by policyNo, and getRPFile requests the
 * Detail set keyed by policyNo plus rpNo. Both methods return the filled file.
 */
package utility.printtax;

import branch.bucket.LoadFile;
import branch.bucket.TempMasicFile;

public class LoadPensionFile
{
	String year = "";
	private static boolean remote = false;
	public LoadPensionFile(String year)
	{
		this.year = year;
		System.out.println("year : "+this.year);
	}

	public static TempMasicFile getTempMaster(String year) throws Exception{
		String[] fields = {"policyNo","recNo","planCode","pEndowYear","name",
			"taxType","transferType","printDate","address1","address2","preName"};
		// Widths pair with fields by position, so the two arrays must keep the same length and
		// order.
		int[] sizes = {8,2,4,2,200,1,1,8,150,150,30};
		TempMasicFile tm = new TempMasicFile("rptservice", fields, sizes);
		tm.keyField(false, false, new String[]{"policyNo"});
		tm.buildTemp();
		System.out.println("---- build Temp Masic File Address  --- ");

		// The remote flag is passed as the text "true" or "false"; because remote is false here,
		// "false" is sent.
		String servType = "false";
		if(remote) servType = "true";

		LoadFile.executeFileMaker(servType,
			"rte.bl.service.printtax.LoadPensionTax",
			new String[]{year,"Master"},
			tm);
		System.out.println(" --- >>. loadfile :"+tm.fileSize());
		return tm;
	}

	public static TempMasicFile getRPFile(String year) throws Exception{
		String[] fields = {"policyNo","rpNo","mode","payPeriod","payDate","premium","riderPrem"};
		int[] sizes = {8,12,1,6,8,10,10};
		TempMasicFile tm = new TempMasicFile("rptservice", fields, sizes);
		tm.keyField(false, false, new String[]{"policyNo","rpNo"});
		tm.buildTemp();
		System.out.println("---- build Temp Masic File Address  --- ");
		String servType = "false";
		if(remote) servType ="true";

		LoadFile.executeFileMaker(servType,
			"rte.bl.service.printtax.LoadPensionTax",
			new String[]{year,"Detail"},
			tm);

		System.out.println(" --- >>. loadfile :"+tm.fileSize());
		return tm;
	}
}
