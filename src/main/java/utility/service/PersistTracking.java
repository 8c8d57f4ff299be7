/*
 * Tracks service entries in one record file named from a service date. The constructor opens the
 * file once into svFile, which insert, delete, updateDeleteID and close all share. delete and
 * updateDeleteID find their record by a key that concatenates userID, serviceDate, policyType and
 * policyNo. Those values must therefore be passed at the exact widths of the file key.
 */
package utility.service;

import manit.M;
import manit.Mrecord;

import utility.cfile.CFile;

public class PersistTracking {
	Mrecord svFile;
	String serviceServer = "srvservice";	
	
	/**
	 * For a serviceDate X the file name is "servX@srvservice". An open failure is rethrown with
	 * the file name added so the caller can see which file failed.
	 */
	public PersistTracking(final String serviceDate) throws Exception{
		String fileName = "serv" + serviceDate + "@" + serviceServer;
		try{								
			svFile   = CFile.opens(fileName);
		}catch(Exception e){
			throw new Exception("File : " + fileName + " Error : " + e.getMessage());	
		}
	}
	public void		close(){
			svFile.close();
	}	
	/**
	 * Only the first four characters of serviceTime are stored, and a shorter value throws
	 * StringIndexOutOfBoundsException. deleteID starts as M.clears('0',7), the field
	 * updateDeleteID later overwrites. A failed insert throws with the file name and lastError.
	 */
	public void insert(String userID,String serviceDate,String policyType,String policyNo,String serviceType,String serviceTime) throws Exception{

			svFile.set("userID",		userID);
			svFile.set("serviceDate",		serviceDate);
			svFile.set("policyType",	policyType);
			svFile.set("policyNo",	policyNo);
			svFile.set("serviceType",		serviceType);
			svFile.set("serviceTime",		serviceTime.substring(0,4));
			svFile.set("deleteID",		M.clears('0',7));
			svFile.set("reserve",		" ");			
			if(!svFile.insert())
				throw new Exception (svFile.name()+M.stou(":\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8 \u00e0\u00a1\u00d4\u00b4\u00a4\u00c7\u00d2\u00c1\u00bc\u00d4\u00b4\u00be\u00c5\u00d2\u00b4\u00e0\u00c5\u00a2\u00b7\u00d5\u00e8 ")+svFile.lastError());
	}
	
	public void delete(String userID,String serviceDate,String policyType,String policyNo) throws Exception{
		System.out.println("============== delete Today ==============="+userID+serviceDate+policyType+policyNo);
		// If no record matches the key, nothing is deleted and no exception is raised.
		if(svFile.equal(userID+serviceDate+policyType+policyNo)){
			if(!svFile.delete()) 
				throw new Exception (svFile.name()+M.stou(":\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8 \u00e0\u00a1\u00d4\u00b4\u00a4\u00c7\u00d2\u00c1\u00bc\u00d4\u00b4\u00be\u00c5\u00d2\u00b4\u00e0\u00c5\u00a2\u00b7\u00d5\u00e8 ")+svFile.lastError());
		}
	}
	
	// mark the record as deleted with the given deleteID
	public void updateDeleteID(String userID,String serviceDate,String policyType,String policyNo,String deleteID) throws Exception{
		System.out.println("============== delete other day ==============="+userID+serviceDate+policyType+policyNo);
		// As in delete, a missing key leaves the file unchanged and silently returns.
		if(svFile.equal(userID+serviceDate+policyType+policyNo)){
			svFile.set("deleteID",	deleteID);		
			if(!svFile.update()) 
				throw new Exception (svFile.name()+M.stou(":\u00bb\u00c3\u00d1\u00ba\u00bb\u00c3\u00d8\u00a7\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8 \u00e0\u00a1\u00d4\u00b4\u00a4\u00c7\u00d2\u00c1\u00bc\u00d4\u00b4\u00be\u00c5\u00d2\u00b4\u00e0\u00c5\u00a2\u00b7\u00d5\u00e8 ")+svFile.lastError());
		}
	}
	
	
}
