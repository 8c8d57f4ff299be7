/*
 * Defines plan PT04, a PolicyPack with empty rider and coverage slots. It builds its output paths
 * from the date and round at construction, and it reports the particular format and UTF-8 encoding
 * to the caller.
 */
package utility.adc.txt.tlp.policypack.plan;

import manit.M;

import utility.support.DateInfo;

public class PT04Pack extends PolicyPack {
	 
	/**
	 * Passing "PT04" through M.stou gives the code that getPlanCode hands out.
	 */
	public final String PLANCODE 		= M.stou ( "PT04" 		);
	
	/**
	 * Empty codes in all six rider slots and all six coverage slots mean the plan has no riders.
	 * Each paired name field holds NONE.
	 */
	public final String RIDER1			= "";
	public final String RIDER2			= "";
	public final String RIDER3			= "";
	public final String RIDER4			= "";
	public final String RIDER5			= "";
	public final String RIDER6			= "";
	
	public final String CV1				= ""; 
	public final String CV2				= "";
	public final String CV3				= "";
	public final String CV4				= "";
	public final String CV5				= "";
	public final String CV6				= "";

	public final String SA_NAME			= "NONE";
	public final String CV1_NAME		= "NONE";
	public final String CV2_NAME		= "NONE";
	public final String CV3_NAME		= "NONE";
	public final String CV4_NAME		= "NONE";
	public final String CV5_NAME		= "NONE";
	public final String CV6_NAME		= "NONE";
	
	public PT04Pack ( String date, String round ) {

		super();

		this.date	= date;
		this.round	= round;		

		// The date goes through DateInfo.toAD before being joined in, and the round follows "_C".
		// For example, round "1" ends the name in "_C1.txt".
		this.filename			= "/tmp/TLICert_CIDSR_AEON_PT04_" +  DateInfo.toAD( date ) + "_C" + round + ".txt"; 
		// This must run after filename is set. "_C1.txt" becomes "_C1_AE.txt", so both files share
		// one stem.
		this.filenameAE	= filename.replaceAll ( ".txt", "_AE.txt" );
	}
	
	public String getPlanCode ( ) { return PLANCODE; }
	public String getFormat ( ) { return PolicyPack.FORMAT_PARTICULAR; }
	public String getEncoding ( ) { return PolicyPack.ENCODING_UTF_8; }


}
