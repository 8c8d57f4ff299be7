/*
 * Routes a named task call either to a remote RTE host through RemoteTask or to LocalTask in this
 * JVM. Shared static state decides the route: REMOTE is the default for the overloads without a
 * remote flag. WORKSITE set to CIMB forces every call to go remote to the fixed host tlblcimb,
 * ignoring both the flag and the given host.
 */
package utility.rteutility;

import manit.rte.RemoteTask;
import manit.rte.Result;

public class PublicRte {
	private  static boolean REMOTE=false;
	public static final  char RENNOVIO='T';		
	public static final  char CIMB='C';
	/**
	 * The default equals RENNOVIO, so the site stays local unless setWorkSite is called.
	 */
	public static char WORKSITE='T';
	public PublicRte(){		
	}
	public static boolean isRemote(){
		return PublicRte.REMOTE;
	}
	public static void setWorkSite(char site){
		WORKSITE=site;
		
	}		
	public static String getRemote(){
		return (isRemote())?"true":"false";		
	}
	public static void setRemote(boolean fg){
		PublicRte.REMOTE=fg;		
	}
	public static Result getClientResult(String host
			,String name,Object param){
		return getClientResult(REMOTE,host,name,param);
	}
	public static Result getClientResult(boolean remote,String host
			,String name,Object param){
		Result result=getResult(remote,host,name,param);
		return result;
	}
	public static Result getResult(boolean remote,String host
			,String name,Object param){
		// CIMB 리모트 처리
		if(WORKSITE==CIMB){
			remote=true;
		}
		Result ret;
		if(remote){
			if(WORKSITE==CIMB){
				host="tlblcimb";
			}
			RemoteTask task=new RemoteTask(host);
			ret=task.exec(name,param);
		}
		else{
			ret=LocalTask.exec(name,param);
		}
		return ret;
	}
	public static Result getResult(String host
			,String name,Object param){
		return getResult(REMOTE,host,name,param);
	}
	public static Result forwardRequest(String procName,String host,String action,Object param){
		// Sends the process name, action and parameter as one Object[] to the rte.ForwardRequest
		// task, using the default REMOTE flag.
		return PublicRte.getResult(host,"rte.ForwardRequest",new Object[]{procName,action,param});		
	}
}
