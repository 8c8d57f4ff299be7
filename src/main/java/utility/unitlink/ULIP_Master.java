/*
 * Static calls to the remote new-case register class on host "blcunderwrite". Each builds a Vector
 * whose first element is a mode code, "6", "7" or "8", followed by that mode's fields in a fixed
 * order. Any non-zero status throws, with the value cast to String as the message. Modes "6" and
 * "7" return the value as a list of Runitlink_register.
 */
package utility.unitlink;

import java.util.ArrayList;
import java.util.Vector;

import layout.unitlink.newcase.Runitlink_register;

import manit.rte.Result;

import utility.rteutility.PublicRte;

public class ULIP_Master {
		
		@SuppressWarnings("unchecked")
		public static ArrayList<Runitlink_register> getUnitlinkByApplicationNo ( String applicationNo, String issue_date ) throws Exception {
				Vector requestData = new Vector();
				
				// Request Data
				requestData.add("6");
				// Mode "6" is followed by applicationNo, then issue_date.
				requestData.add(applicationNo);
				requestData.add(issue_date);
				
				// Calling RteNewCaseRegister
				Result result = PublicRte.getResult ( "blcunderwrite","rte.bl.unitlink.newcase.RteNewCaseRegister",requestData );

				// Return Result
				if ( result.status()!=0 ) {
						throw new Exception ( (String)result.value() );
				}
				return (ArrayList<Runitlink_register>)result.value();
		}
		@SuppressWarnings("unchecked")
		public static ArrayList<Runitlink_register> getUnitlinkBySaleIllusCode ( String saleIllusCode ) throws Exception {
				Vector requestData = new Vector();
				
				// Request Data
				requestData.add("7");
				// Mode "7" takes saleIllusCode as its only field.
				requestData.add(saleIllusCode);
				
				// Calling RteNewCaseRegister
				Result result = PublicRte.getResult ( "blcunderwrite","rte.bl.unitlink.newcase.RteNewCaseRegister",requestData );

				// Return Result
				if ( result.status()!=0 ) {
						throw new Exception ( (String)result.value() );
				}
				return (ArrayList<Runitlink_register>)result.value();
		}
		public static void updateApplicationNo(String saleIllusCode,String applicationNo,String policyNo) throws Exception {				
				Vector requestData = new Vector();
				
				// Request Data
				requestData.add("8");
				// Mode "8" sends saleIllusCode, applicationNo and policyNo in that order; nothing
				// is returned on success.
				requestData.add(saleIllusCode);
				requestData.add(applicationNo);
				requestData.add(policyNo);
				
				// Calling RteNewCaseRegister
				Result result = PublicRte.getResult ("blcunderwrite","rte.bl.unitlink.newcase.RteNewCaseRegister",requestData);
				
				// Return Result
				if ( result.status()!= 0) {
						throw new Exception((String)result.value());
				}				
		}
}
