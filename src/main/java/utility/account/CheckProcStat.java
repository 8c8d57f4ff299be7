/*
 * Waits for a processing status record to appear in the reportstatus file for the given filename,
 * checking its key once a second. Status 1 ends the wait normally; status 2 or any other value
 * throws an exception carrying the key or status.
 */
package utility.account;

import manit.M;
import manit.Mrecord;

import utility.cfile.CFile;

public class CheckProcStat{

	public static void checkStatus(String filename, String key)throws Exception{
		Mrecord reportStatus ;
		int loop = 0;
		
		reportStatus = CFile.opens("reportstatus@"+filename);
		//poll once a second until the record for the key appears
		while (true) { 
			if(reportStatus.equal(key))
			{
				System.out.println("reportStatus in check ="+reportStatus+",report status="+reportStatus.get("status"));
				if (reportStatus.get("status").charAt(0) == '1')
				{
					System.out.println("CheckProcStat.checkStatus() ok...");
					break;
				}
				else if(reportStatus.get("status").charAt(0) == '2')
				{
					throw new Exception("record not found");
				}
				else
				{
					System.out.println("not insert");
					throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00ca\u00d2\u00c1\u00d2\u00c3\u00b6 \u00ca\u00c3\u00e9\u00d2\u00a7\u00e1\u00bf\u00e9\u00c1\u00e0\u00be\u00d7\u00e8\u00cd\u00b7\u00d3\u00c3\u00d2\u00c2\u00a7\u00d2\u00b9 (")+key+") Error ="+reportStatus.get("status"));
				}
			}
			System.out.println("Ask for FileName" +"   "+ loop++);
			Thread.sleep(1000);			
			System.out.println("after thread");
		}//while
	}//end checkStatus
}//end class
