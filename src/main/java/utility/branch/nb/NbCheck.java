/*
 * Holds plan, policy, insured and dependant values with their defaults, on top of the rider table
 * inherited from NbCheckRider.
 */
package utility.branch.nb;

import java.util.Vector;

import manit.M;

public class NbCheck extends NbCheckRider
{
	/**
	 * tmppol, polno, dob and paydate start as M.clears('0',8); tumbon, parent and insname start
	 * null, and vDpd starts empty.
	 */
	public String tmppol   = M.clears('0',8);
	public String polno    = M.clears('0',8);
	public String planCode = "";	
	public String planPA   = "0";
	public String dob      = M.clears('0',8);
	public String sex      = "M";
	public String age	   = "00"; 
	public String occ      = "1";
	public String idno     = "";
	public String[] tumbon = null;
	public String paydate  = M.clears('0',8);
	public String[] parent = null;
	public String[][] insname = null;		
	public Vector vDpd     = new Vector(); 	
}
