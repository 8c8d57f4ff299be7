/*
 * Wraps calls to underwriting search services. Each method forwards a request through PublicRte to
 * the blunderwrite service, turns any non-zero status into an Exception and casts the returned
 * value to the expected type.
 */
package utility.underwrite;

import java.util.Vector;

import manit.rte.Result;

import utility.rteutility.PublicRte;

public class PreUnderwriteClient
{
	/**
	 * Prefix joined with a search name to form the full name of the remote search that is run.
	 */
	static String rteName = "rte.search.underwrite.preunderwrite.";

	//-----------------------------------------------------------------------
	public static Vector[] getAllUnderwriteJob(String userId) throws Exception
	{
		
	    // The request targets rte.ForwardRequest, which is given the service name, the full search
	    // name and the arguments.
	    Result result = PublicRte.getResult ("blunderwrite", "rte.ForwardRequest",
                new Object[] 
                      { 
                       "blunderwrite", 
                       rteName+"SearchAllUnderwriteJob",
                       userId
                      });
			// Every method throws the same message on failure, so the text does not tell which
			// search failed.
			if (result.status() != 0) {
				throw new Exception("Rte:SearchJobProcess Error");
			}	 
			return (Vector[])result.value();
		
	}
	
	//-----------------------------------------------------------------------
	   public static Vector allProcessAllready(String fromDate ,String toDate)  throws Exception  
		{
				// Both dates go as one String array in the given order.
				Result result = PublicRte.getResult ("blunderwrite", "rte.ForwardRequest", new Object[] { "blunderwrite", rteName+"SearchAllProcessReady", new String[]{fromDate,toDate}});
			if (result.status() != 0) {
				throw new Exception("Rte:SearchJobProcess Error");
			}	 
			Vector rows = (Vector)result.value();
			return rows;
			
		}
	    public static Vector getJobProcess(String jobId  ,String processId)  throws Exception  
		{
				// The job id and process id go as a two-element String array, in that order.
				Result result = PublicRte.getResult ("blunderwrite", "rte.ForwardRequest", new Object[] { "blunderwrite", rteName+"SearchJobProcess", new String[]{jobId,processId}});
			if (result.status() != 0) {
				throw new Exception("Rte:SearchJobProcess Error");
			}	 
			Vector rows = (Vector)result.value();
			return rows;
			
		}
	    public static String getMaxdateProcess(String jobId  ,String processId ,String modeType)  throws Exception  
		{
				Result result = PublicRte.getResult ("blunderwrite", "rte.ForwardRequest", new Object[] { "blunderwrite", rteName+"SearchMaxdateProcess", new String[]{jobId,processId,modeType}});
			if (result.status() != 0) {
				throw new Exception("Rte:SearchJobProcess Error");
			}	 
			// Unlike the other searches, this result is cast to a single String.
			String values = (String)result.value();
			return values;
		}
}
