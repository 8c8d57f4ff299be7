/*
 * Sets up a rider-less plan pack whose codes are empty and whose names are "NONE". The overrides
 * are limited to plan code, particular format and UTF-8 encoding. getSAName and getCVOrder are
 * inherited and read the base fields, so getCVOrder yields six rows of three nulls.
 */
package utility.adc.txt.tlp.policypack.plan;

import manit.M;

import utility.support.DateInfo;

public class PT20Pack extends PolicyPack {
	// Parameters
	public final String PLANCODE = M.stou("PT20");
	
	public final String RIDER1 = "";
	public final String RIDER2 = "";
	public final String RIDER3 = "";
	public final String RIDER4 = "";
	public final String RIDER5 = "";
	public final String RIDER6 = "";
	
	public final String CV1 = "";
	public final String CV2 = "";
	public final String CV3 = "";
	public final String CV4 = "";
	public final String CV5 = "";
	public final String CV6 = "";
	
	public final String SA_NAME  = "NONE";
	public final String CV1_NAME = "NONE";
	public final String CV2_NAME = "NONE";
	public final String CV3_NAME = "NONE";
	public final String CV4_NAME = "NONE";
	public final String CV5_NAME = "NONE";
	public final String CV6_NAME = "NONE";
	
	// output //
	
	public PT20Pack(final String date, final String round){
		super.date = date;
		super.round = round;
		
		// Built like the other "KTC" packs; replaceAll below turns ".txt" into "_AE.txt".
		super.filename = "/tmp/TLICert_CIDSR_KTC_PT20_" + DateInfo.toAD(date) + "_C" + round + ".txt";
		super.filenameAE = filename.replaceAll(".txt", "_AE.txt");
	}
	public String getPlanCode(){
		return PLANCODE;
	}
	public String getFormat(){
		return FORMAT_PARTICULAR;
	}
	public String getEncoding(){
		// Overrides the base TIS-620 default.
		return ENCODING_UTF_8;
	}
}
