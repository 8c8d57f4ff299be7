/*
 * Loads a policy's master record and its person, name and address records through one remote
 * search, and keeps copies of them in a four-slot array. It then formats the holder's name and
 * address for reports and letters. The constructor does all the loading, so the getters and
 * formatters only read rec. The name formatters that read rec need rec[2], and the address
 * formatter needs rec[3]; these slots are filled only when the search returns enough rows.
 */
package utility.service;

import java.util.Vector;

import layout.master.Raddress;
import layout.master.Rindmast;
import layout.master.Rname;
import layout.master.Rordmast;
import layout.master.Rperson;
import layout.master.Rwhlmast;
import layout.universal.Runiversallife;

import manit.M;
import manit.Record;
import manit.rte.Result;

import utility.address.AddressFnc;
import utility.prename.Prename;
import utility.rteutility.PublicRte;

public class GetPolicyName {
	
	String policyNo = "";
	/**
	 * The slots are 0 master, 1 person, 2 name and 3 address; a slot stays null when its row is
	 * not loaded.
	 */
	Record[] rec;
	
	public GetPolicyName( String prop1, String policyNo ) throws Exception {
		this.policyNo = policyNo;
		
		Result rte = ServiceCentralize.callSearchRte( "rte.search.master.SearchMasterDetail", 
 		                                              "searchmaster", 
 		                                              new String[]{ prop1, policyNo, "P" }, 
 		                                              PublicRte.isRemote() );
 		rec = new Record[4];  

		rec[0]=rec[1]=rec[2]=rec[3]=null;
 		// For a nonzero status, the text of the result value becomes the exception message.
 		if (rte.status() != 0)
 			throw new Exception(rte.value().toString());

 		Vector[] all = (Vector[]) rte.value();									
 		Vector dt = all[0];
 		// An empty first vector means there is no master row; the message appends policyNo and
 		// prop1 after an M.stou text.
 		if (dt.isEmpty()) 
 			throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00cb\u00c5\u00d1\u00a1\u00a2\u00cd\u00a7\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00b9\u00d5\u00e9 :")+policyNo+" ("+prop1+")");
 		
 		// Only "I", "O", "W" and "U" fill rec[0]; any other prop1 leaves it null without an error.
 		if (prop1.equals("I")) {
 			Rindmast mr = new Rindmast();
	    	mr.setRecord((byte[]) dt.elementAt(0));
 			rec[0] = mr.copy();
 		} else 
 		if (prop1.equals("O")) {
 			Rordmast mr = new Rordmast();
 			mr.setRecord((byte[]) dt.elementAt(0));
 			rec[0] = mr.copy();
 		}	else 
 		if (prop1.equals("W")) {
 			Rwhlmast mr = new Rwhlmast();
 			mr.setRecord((byte[]) dt.elementAt(0));
 			rec[0] = mr.copy();
 		} else 
 		if (prop1.equals("U")) {
 			Runiversallife mr = new Runiversallife();
 			mr.setRecord((byte[]) dt.elementAt(0));
 			rec[0] = mr.copy();
 		}
 		
 		// Person and name are read only when dt has at least three entries. A null person row
 		// becomes an initialised record whose birthDate is set to eight zeros.
 		if (dt.size() > 2) {
 			if (dt.elementAt(1) == null) {
 				System.out.println("####################################");
 				System.out.println(M.stou("\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00b9\u00d5\u00e9\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5 person ::")+policyNo);
 				System.out.println("####################################");
 				Rperson p = new Rperson();
 				p.initRecord();
 				p.set( "birthDate", "00000000" );
				rec[1] = p.copy();
 			} else { 
	    		Rperson p = new Rperson();
 				p.setRecord((byte[]) dt.elementAt(1));
				rec[1] = p.copy();
 			}
 			
 			Rname n = new Rname();
 			n.initRecord();
 			// A null name row gives a freshly initialised name record.
 			if (dt.elementAt(2) == null) {
 				rec[2] = n.copy();
 			} else { 
	    		n.setRecord((byte[]) dt.elementAt(2));
				rec[2] = n.copy();
 			}
 		} 
 		
 		// The address needs at least four entries, so with exactly three entries rec[3] stays
 		// null; a null fourth row gives an initialised record.
 		if (dt.size() > 3) {
 			if (dt.elementAt(3) != null) {
 				Raddress ad = new Raddress();
 				ad.setRecord((byte[]) dt.elementAt(3));
				rec[3] = ad.copy();
 			}
 			else {
 				Raddress ad = new Raddress();
 				ad.initRecord();
				rec[3] = ad.copy();
 			}
 		}
	}

	public Record getMasterRec() {
		return rec[0];
	}
	
	public Record getPersonRec() {
		return rec[1];
	}

	public Record getNameRec() {
		return rec[2];
	}

	public Record getAddrRec() {
		return rec[3];
	}
	
	public String getNameForReport() {
		// A null abbreviation becomes empty, and one starting with "M" gets a trailing space, so
		// "Mr." with names "A" and "B" gives "Mr. A B". A null rec[2] throws NullPointerException.
		String preno = Prename.getAbb(rec[2].get("preName"));
		if ( preno==null ) {
			preno = "";
		} else if( preno.startsWith("M") ){
			preno += " ";
		}
		return preno + rec[2].get("firstName") + " " + rec[2].get("lastName");
	}
	
	/**
	 * Applies the same prefix rule to the given values and does not read rec.
	 */
	public String getNameForReport( String prename, String firstName, String lastName ) {
		String preno = Prename.getAbb(prename);
		if ( preno==null ) {
			preno = "";
		} else if( preno.startsWith("M") ){
			preno += " ";
		}
		return preno + firstName + " " + lastName;
	}
		
	public String getNameForLetter( ) {
		// Falls back to a fixed M.stou prefix when there is no letter prefix, and joins the prefix
		// to the first name with no space.
		String preno = Prename.getForLetter(rec[2].get("preName"));
		if (preno == null )
			preno = M.stou("\u00a4\u00d8\u00b3");
		return preno + rec[2].get("firstName") + " " + rec[2].get("lastName");
	}	

	public String[] getAddrForLetter() {
	
		// Passes the address, tumbon and zipCode fields of rec[3] to AddressFnc, so this needs an
		// address row to have been loaded.
		return AddressFnc.format2LineAddress( rec[3].get("address"), rec[3].get("tumbon"), rec[3].get("zipCode") );		
	}	
	
}
