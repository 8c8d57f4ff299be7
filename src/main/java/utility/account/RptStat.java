/*
 * Blocks until a named process records its status in the reportstatus file for the given process
 * type, checking once per second.
 */
package utility.account;

import manit.M;
import manit.Mrecord;

import utility.cfile.CFile;

public class RptStat {

	static final long serialVersionUID = 25550720001L;

	public static void checkStatusProcess(String waitProcessName, String processType) throws Exception
	{		
		int i=0;
		
		Mrecord trFile;
				
		trFile = CFile.opens("reportstatus@" + processType); // open file;
		
		// poll once a second until the process record appears
		while (true) {			
					
			if (trFile.equal(waitProcessName)) {
				// Status 1 ends the wait, and 2 or any other value throws at once. A record that
				// never appears keeps the loop running with no time limit.
				if (trFile.get("status").charAt(0) == '1') {
					System.out.println("RptStat.checkStatusProcess() ok..");
					break;
				}
				else if(trFile.get("status").charAt(0) == '2'){
					throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00be\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5"));
				}
				else {
					throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00ca\u00d2\u00c1\u00d2\u00c3\u00b6\u00ca\u00c3\u00e9\u00d2\u00a7\u00e1\u00bf\u00e9\u00c1\u00e0\u00be\u00d7\u00e8\u00cd\u00b7\u00d3\u00c3\u00d2\u00c2\u00a7\u00d2\u00b9 (")+ waitProcessName+") Error=" + trFile.get("status"));
				}
				
			}			
			System.out.println("Ask for FileName "+(i++));
			Thread.sleep(1000);
			continue;
		}
		
	}


}
