/*
 * Builds a TLdap lookup from a user name, with or without a password, and returns a three-element
 * array of the trimmed pid, organisation code and Thai name. Both overloads apply the same
 * post-processing to the lookup.
 */
package utility.service;

import manit.Mrecord;

import myldap.TLdap;

/* Identifies a user through TLdap and returns pid, orgcode and Thai name */
public class AuthenPerson
{
    Mrecord empFile = null;
    Mrecord nameFile = null;
    Mrecord saleFile = null;
    String branchCode = "";
    
    public AuthenPerson() throws Exception
    {
    	super();
    }

    public String[] identifyTLdap(String suserName,String password) throws Exception
    {
        
        TLdap TLdap = new TLdap(suserName,password);        
        String pid = TLdap.getPid().trim();

        // Dashes are stripped from the pid, so "12-345-6" becomes "123456"; a pid without dashes
        // is kept as is.
        if(pid.indexOf("-")>-1){
        	String[] subPid= pid.split("-");
        	pid="";
        	for(int j=0;j<subPid.length;j++)
        		pid+=subPid[j];
        }

        String orgCode = TLdap.getOrgCode().trim();
        String thname = TLdap.getThName().trim();
        return new String[]{pid,orgCode,thname};
    }
    public String[] identifyTLdap(String suserName) throws Exception
    {
        
        TLdap TLdap = new TLdap(suserName);        
        String pid = TLdap.getPid().trim();

        if(pid.indexOf("-")>-1){
        	String[] subPid= pid.split("-");
        	pid="";
        	for(int j=0;j<subPid.length;j++)
        		pid+=subPid[j];
        }

        String orgCode = TLdap.getOrgCode().trim();
        String thname = TLdap.getThName().trim();
        return new String[]{pid,orgCode,thname};
    }	
}
