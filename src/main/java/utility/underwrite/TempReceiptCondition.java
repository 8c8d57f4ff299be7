/*
 * Wraps calls to remote business classes of the "blcunderwrite" service through PublicRte, and
 * looks up status texts for temporary receipts. Each search prints the call's status and value. It
 * then casts the value to the type the caller expects, a Vector or a Boolean. getTextByID resolves
 * a status ID through UnderwrtMsg, built over the TempReceiptText and TempReceiptID constant
 * classes.
 */
package utility.underwrite;

import java.util.Vector;

import manit.rte.Result;

import utility.rteutility.PublicRte;

public class TempReceiptCondition {
	
	/**
	 * Turning remote mode off comes before any lookup. The program needs one argument, the status
	 * ID.
	 */
	public static void main(String[] args){
		PublicRte.setRemote(false);
		TempReceiptCondition test = new TempReceiptCondition();
		System.out.println(test.getTextByID(args[0]));
	}
	
	/**
	 * The empty Vector is replaced by the cast result, so callers get exactly what the service
	 * returned.
	 */
	public Vector searchTempRpNo(String tempID){
		Vector pp = new Vector();
		Result rt = PublicRte.getResult("blcunderwrite","rte.bl.underwrite.newmis.SearchTempRpNo" ,tempID );
		System.out.println("Status : "+rt.status());
		System.out.println("Value : "+rt.value());
		pp = (Vector)rt.value();
		return pp;
	}
	
	/**
	 * The service value must be a Boolean for the cast and unboxing to succeed.
	 */
	public boolean checkTempRpNo(String tempID){
		Result rt = PublicRte.getResult("blcunderwrite","rte.bl.underwrite.newmis.CheckTempRpNo" ,tempID );
		System.out.println("Status : "+rt.status());
		System.out.println("Value : "+rt.value());
		return ((Boolean)rt.value()).booleanValue();
	}
	
	public Vector searchPeriodTR(String tempID){
		Vector pp = new Vector();
		Result rt = PublicRte.getResult("blcunderwrite","rte.bl.underwrite.newmis.SearchPeriodTR" ,tempID );
		System.out.println("Status : "+rt.status());
		System.out.println("Value : "+rt.value());
		pp = (Vector)rt.value();
		return pp;
	}
	
	/**
	 * Both arguments go to the service together as one String array, in the order ID then date.
	 */
	public Vector searchTempRpNoBeforeAccidentDate(String tempID,String date){
		Vector pp = new Vector();
		Result rt = PublicRte.getResult("blcunderwrite","rte.bl.underwrite.newmis.SearchTempRpNoBeforeAccidentDate" ,new String[]{tempID,date} );
		System.out.println("Status : "+rt.status());
		System.out.println("Value : "+rt.value());
		pp = (Vector)rt.value();
		return pp;
	}
	
	/**
	 * Each call builds a new UnderwrtMsg from the two constant classes, and the ID is looked up
	 * twice: once to print and once to return.
	 */
	public String getTextByID(String id){		
		UnderwrtMsg msg = new UnderwrtMsg("utility.underwrite.TempReceiptText",
										 "utility.underwrite.TempReceiptID");
		System.out.println(msg.getTextByID(id));							 
		return msg.getTextByID(id);
	}

}
