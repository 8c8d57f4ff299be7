/*
 * Defines plan PT11, a PolicyPack that fills two rider slots, B51 and M24, with their coverage
 * codes and names. Like the plain plans, it builds both output paths from the date and round and
 * reports the particular format, but it uses Windows-874 encoding.
 */
package utility.adc.txt.tlp.policypack.plan;

import manit.M;

import utility.support.DateInfo;

public class PT11Pack extends PolicyPack {
	 
	/**
	 * An instance field computed from "PT11" by M.stou, and returned by getPlanCode.
	 */
	public final String PLANCODE 		= M.stou ( "PT11" 		);
	
	/**
	 * Riders 1 and 2 pair with coverage codes A and M5 by slot number. Slots 3 to 6 stay empty.
	 */
	public final String RIDER1			= "B51";
	public final String RIDER2			= "M24";
	public final String RIDER3			= "";
	public final String RIDER4			= "";
	public final String RIDER5			= "";
	public final String RIDER6			= "";
	
	public final String CV1				= "A"; 
	public final String CV2				= "M5";
	public final String CV3				= "";
	public final String CV4				= "";
	public final String CV5				= "";
	public final String CV6				= "";

	/**
	 * SA_NAME is ADD and CV1_NAME is ME5000, while the other name fields keep the NONE
	 * placeholder.
	 */
	public final String SA_NAME			= "ADD";
	public final String CV1_NAME		= "ME5000";
	public final String CV2_NAME		= "NONE";
	public final String CV3_NAME		= "NONE";
	public final String CV4_NAME		= "NONE";
	public final String CV5_NAME		= "NONE";
	public final String CV6_NAME		= "NONE";
	
	public PT11Pack ( String date, String round ) {

		super();

		this.date	= date;
		this.round	= round;		

		// Built from DateInfo.toAD(date) and the round. For example, round "1" gives a name ending
		// "_C1.txt".
		this.filename			= "/tmp/TLICert_CIDSR_KTC_PT11_" +  DateInfo.toAD( date ) + "_C" + round + ".txt"; 
		// This must follow filename. "_C1.txt" becomes "_C1_AE.txt".
		this.filenameAE	= filename.replaceAll ( ".txt", "_AE.txt" );
	}
	
	public String getPlanCode ( ) { return PLANCODE; }
	public String getFormat ( ) { return PolicyPack.FORMAT_PARTICULAR; }
	/**
	 * This plan uses Windows-874, not UTF-8, for its output text.
	 */
	public String getEncoding ( ) { return PolicyPack.ENCODING_WINDOWS_874; }

}
