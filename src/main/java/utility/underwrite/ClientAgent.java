/*
 * Fetches agent data for an underwriting policy through remote business-logic calls made with
 * Client.getBL, each wrapper returning null and printing a message when the call's status is
 * nonzero. getForApplication merges these lookups into one flat record holding the B and D agent
 * codes, their names and a mobile phone. The policy's payDate decides whether that record comes
 * from the unit's agent structure or from the policy's stored agent table. main runs this path for
 * a policy number given as the first argument.
 */
package utility.underwrite;

import java.util.Vector;

import layout.underwrite.Ragentsms;
import layout.underwrite.Rstrbrn;

import manit.Layout;
import manit.M;
import manit.Record;
import manit.rte.Result;

import utility.cfile.CFile;
import utility.rteutility.PublicRte;

public class ClientAgent{
		  static final long serialVersionUID = 25550720001L;

		  public static Vector getStructure(String unitCode){
		  	Result result = Client.getBL("agent.GetStructure",unitCode);
		  	if(result.status() != 0){
		  		System.out.println("getStructure error="+unitCode);
		  		return null;
		  	}

		  	Vector vec =(Vector)result.value();

		  	// The raw vector is passed through the Rstrbrn layout, and callers treat each element
		  	// of the result as a Record.
		  	return new Rstrbrn().setRecord(vec);
		  }

		  public static Record getAgentsms(String smsCode){
		  	System.out.println("Agentsms");
		  	Result result = Client.getBL("agent.Agentsms",smsCode);
		  	if(result.status() != 0){
		  		System.out.println("getAgentSms error= "+result.value().toString());
		  			return null;
		  	}
		  	Ragentsms ra = new Ragentsms();
		  	ra.setRecord((byte[])result.value());
		  	return ra.copy();
		  }

		  public static String getCitizenID(String staffID){
		  	Result result = Client.getBL("agent.GetCitizenID",staffID);
		  	if(result.status() != 0){
		  		System.out.println("getCitizenID error = "+result.value().toString());
		  		return null;
		  	}
		  	return result.value().toString();
		  }

		  public static String getMobilePhone(String citizenID){
		  	Result result = Client.getBL("agent.GetMobilePhone",citizenID);
		  	if(result.status() != 0){
		  		System.out.println("getCitizenID error = "+result.value().toString());
		  		return null;
		  	}
		  	return result.value().toString();
		  }

		  public static String[][] getAllAgentData(String policyNo){
		  	Result result = Client.getBL("agent.AllAgentData",policyNo);
		  	if(result.status() != 0){
		  		System.out.println("getCitizenID error = "+result.value().toString());
		  		return null;
		  	}
		  	return (String[][])result.value();
		  }


		public static Record getForApplication(Record recHpolyymm){
			Layout layAgentOption = new Layout();
			layAgentOption.field("codeB",'T',8);
			layAgentOption.field("codeD",'T',8);
			layAgentOption.field("nameB",'T',80);
			layAgentOption.field("nameD",'T',80);
			layAgentOption.field("mobilePhone",'T',10);
			// Fields are fixed-width and space-filled, so any field never set stays blank; the
			// phone loop below relies on this blankness to detect that no phone was found yet.
			Record recAgentMaster = CFile.createRecord(layAgentOption,' ');
			Vector vecAgentStructure = null;
			String[][] strAllAgentData = null;
			//get agent data
			if(M.itis(recHpolyymm.get("payDate"),'0')){
				vecAgentStructure = getStructure(recHpolyymm.get("unitCode"));
				for(int k = 0;vecAgentStructure != null && k < vecAgentStructure.size();k++){
					Record recAgentStructure = (Record)vecAgentStructure.elementAt(k);

					if( recAgentStructure != null ){
						if(recAgentStructure.get("strID").startsWith("B")){
							// substring(1,9) drops the one-letter prefix and keeps eight
							// characters to fit the 8-wide field, e.g. "B12345678" gives
							// "12345678"; strID must be at least nine characters long.
							recAgentMaster.set("codeB",recAgentStructure.get("strID").substring(1,9));
							recAgentMaster.set("nameB",recAgentStructure.get("preName")+recAgentStructure.get("firstName")+" "+recAgentStructure.get("lastName"));
						}else if(recAgentStructure.get("strID").startsWith("D")){
							recAgentMaster.set("codeD",recAgentStructure.get("strID").substring(1,9));
							recAgentMaster.set("nameD",recAgentStructure.get("preName")+recAgentStructure.get("firstName")+" "+recAgentStructure.get("lastName"));
						}

						// Only non-blank citizen IDs that do not test as '0' are looked up, and a
						// later entry with a phone overwrites an earlier one.
						if(! (M.itis(recAgentStructure.get("citizenID"),'0'))&&(recAgentStructure.get("citizenID").trim().length()!=0)){
							String strTmpPhone = getMobilePhone(recAgentStructure.get("citizenID"));
							if( strTmpPhone != null){
								recAgentMaster.set("mobilePhone",strTmpPhone);
							}
						}
					}//end if
				}//loop k
			}else{
				// tempPolicyNo is used when policyNo tests as '0'.
				strAllAgentData = getAllAgentData((M.itis(recHpolyymm.get("policyNo"),'0')?recHpolyymm.get("tempPolicyNo"):recHpolyymm.get("policyNo")));
				if( strAllAgentData != null){
					// Rows 1 and 2 are taken as the B and D agents, with column 0 as the prefixed
					// code and column 1 as the name, so the table needs at least three rows.
					recAgentMaster.set("codeB",strAllAgentData[1][0].substring(1,9));
					recAgentMaster.set("nameB",strAllAgentData[1][1]);
					recAgentMaster.set("codeD",strAllAgentData[2][0].substring(1,9));
					recAgentMaster.set("nameD",strAllAgentData[2][1]);
					// The scan starts at row 0 and stops after the first row whose column 7 is
					// non-blank, because the phone field is then no longer empty.
					for(int k2=0;(recAgentMaster.get("mobilePhone").trim().length()==0)&&((k2 < strAllAgentData.length));k2++){
						if(strAllAgentData[k2][7].trim().length() > 0){
							recAgentMaster.set("mobilePhone",strAllAgentData[k2][7]);
						}
					}
				}
			}//end check payDate
			return recAgentMaster;
		}

		public static void main(String[] args){

			// Remote mode is switched off before any lookup runs.
			PublicRte.setRemote(false);

			System.out.println("A");

			Record arecHpolyymm = underwrite.preunderwrite.Hpolyymm.getRecordInsuredName(args[0]);
			System.out.println("B");
			Record arecAgentMaster = getForApplication(arecHpolyymm);
			System.out.println(arecAgentMaster.get("codeB") +" " +
				  arecAgentMaster.get("codeD") +" " +
				  arecAgentMaster.get("nameB") +" " +
				  arecAgentMaster.get("nameD"));

		}


	}
