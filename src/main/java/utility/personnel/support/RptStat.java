/*
 * Blocks until the report status record named after a file reaches a final state.
 * checkStatusProcess polls the reportstatus@account record once a second until equal(filename)
 * succeeds, then returns when the status starts with '1' and throws otherwise, with a separate
 * message for '2'. There is no timeout while the record is absent.
 */
package utility.personnel.support;

import manit.M;
import manit.Mrecord;

import utility.cfile.CFile;

public class RptStat   {
	    
	public static void checkStatusProcess(String filename,String account) throws Exception
	{
		int i=0;		
		Mrecord rs=CFile.opens("reportstatus@"+account);
		//wait for check status
		while(true)
		{			
			if(rs.equal(filename))
			{	
				System.out.println("reportstatus ==== "+rs.get("status"));
				if(rs.get("status").charAt(0)=='1')
				{
					System.out.println("RptStat.checkStatusProcess() ok..");
					break;														
				}
				else if(rs.get("status").charAt(0)=='2')
				{
					throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00be\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5"));
				}
				else
				{
					throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00ca\u00d2\u00c1\u00d2\u00c3\u00b6\u00ca\u00c3\u00e9\u00d2\u00a7\u00e1\u00bf\u00e9\u00c1\u00e0\u00be\u00d7\u00e8\u00cd\u00b7\u00d3\u00c3\u00d2\u00c2\u00a7\u00d2\u00b9 (")+					
							filename+") Error="+rs.get("status"));
				}
			}
			else
			{
				System.out.println("Ask for FileName "+i++);
				Thread.sleep(1000);
			}
		}
	}

}
