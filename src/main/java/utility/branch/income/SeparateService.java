/*
 * Decides from a sales-history file whether a salesperson retired, or was demoted after a
 * welcome-home entry, by walking an Mrecord cursor keyed on sales ID, status date and sequence.
 * Each method picks whichever of two handles lands on the sales ID, trying salesRecord first, then
 * moves that cursor, so the caller's handle is left at a new position. Strid values are compared
 * by their first character only.
 */
package utility.branch.income;

import manit.Mrecord;

import utility.sales.StridPos;

public class SeparateService {
	/**
	*isRteRetireSales(Mrecord salesRecord,Mrecord otherRecord,String salesID,String statusDate,String strid)
	*/
	public static boolean isRteRetireSales(Mrecord salesRecord,Mrecord otherRecord,String salesID,String statusDate,String strid) throws Exception {
		boolean result=false;
		try {
			Mrecord record=null;
			// A handle is chosen only when less on salesID+statusDate+"99" succeeds and lands on a
			// record of the same sales ID.
			if (salesRecord !=null && salesRecord.less(salesID+statusDate+"99")&& salesRecord.get("salesID").equals(salesID)) 
				record=salesRecord;
			else if (otherRecord !=null && otherRecord.less(salesID+statusDate+"99")&& otherRecord.get("salesID").equals(salesID))
				record=otherRecord;
			if (record !=null) {
				// Walks backward with previous() while the sales ID and status date stay the same;
				// the first entry with note 15, a status starting with R and a strid with a
				// matching first character returns true at once.
				for (boolean less=record.less(salesID+statusDate+"99");less&&record.get("salesID").equals(salesID)&&record.get("statusDate").equals(statusDate);less=record.previous()) {
					if (record.get("noteNo").equals("15")) {
						if (record.get("status").charAt(0)=='R') {
							if (record.get("strid").charAt(0)==strid.charAt(0)) {
								System.out.println("retire"+"\tcode: "+record.get("strid")+"\tcode: "+strid+"\tretiredate: "+record.get("statusDate"));
								return true;
							}
						}
					}
				}
			}
		}
		catch(Exception e) {
			// An empty status or strid fails on charAt(0) and is rethrown from here.
			throw new Exception(e.getMessage());	
		}
		return result;
	}	

	/**
	*isRteDemoteSalesWelcomeHome(Mrecord salesRecord,Mrecord otherRecord,String salesID,String statusDate,String presentStrid)
	*/
	public static boolean isRteDemoteSalesWelcomeHome(Mrecord salesRecord,Mrecord otherRecord,String salesID,String statusDate,String presentStrid) throws Exception {
		boolean result=false;
		try {
			Mrecord record=null;
			if (salesRecord !=null && salesRecord.less(salesID+statusDate+"99")&& salesRecord.get("salesID").equals(salesID)) 
				record=salesRecord;
			else if (otherRecord !=null && otherRecord.less(salesID+statusDate+"99")&& otherRecord.get("salesID").equals(salesID))
				record=otherRecord;
			if (record !=null) {
				String welcomeDate="";
				String welcomeDateSeq="";
				String demoteDateSeq="";
				String welcomeStrid="";
				String demoteStrid="";
				boolean findWelcome=false;
				// This backward walk stops only on a sales ID change, so it can pass earlier
				// status dates to reach the nearest welcome-home entry.
				for (boolean less=record.less(salesID+statusDate+"99");less&&record.get("salesID").equals(salesID);less=record.previous()) {
					if (StridPos.isWelcomeHome(record.get("noteNo"))) {
						welcomeDate=record.get("statusDate");
						welcomeDateSeq=record.get("seqNo");
						welcomeStrid=record.get("strid");
						findWelcome=true;
						break;
					}
				}
				if (findWelcome) {
					// Only a welcome-home entry sharing the present strid's first character is
					// followed further.
					if (welcomeStrid.charAt(0)==presentStrid.charAt(0)) {
						// Repositions exactly on the welcome-home entry and walks forward; each
						// note 08 records the demote strid and starts an inner scan.
						for (boolean equal=record.equal(salesID+welcomeDate+welcomeDateSeq);equal&&record.get("salesID").equals(salesID);equal=record.next()) {
							if (record.get("noteNo").equals("08")) {
								demoteStrid=record.get("strid");
								// The inner scan moves the same cursor, so if it finds nothing the
								// outer loop resumes from where it stopped; a later note 01 whose
								// strid first character equals the welcome-home one sets the
								// result.
								for (boolean next=record.next();next&&record.get("salesID").equals(salesID);next=record.next()) {
									if (record.get("noteNo").equals("01")) {
										if (record.get("strid").charAt(0)==welcomeStrid.charAt(0)) {
											System.out.println("demote"+presentStrid.charAt(0)+"\tbra: "+record.get("branchCode")+"\tpresent: "+presentStrid+"\twelcomehome: "+welcomeStrid+"\tdemote: "+demoteStrid+"\tsalesID: "+record.get("salesID"));
											result=true;
											break;
										}
									}
								}
							}
							// Ends the outer walk once the inner scan has set the result.
							if (result) break;
						}
					}
				}
			}
		}
		catch(Exception e) {
			throw new Exception(e.getMessage());	
		}
		return result;
	}

}
