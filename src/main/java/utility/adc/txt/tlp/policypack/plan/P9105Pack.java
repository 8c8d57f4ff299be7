/*
 * Settings for plan 9105: the constructor builds the output and AE file paths from the date and
 * round, and the class overrides only the plan code, the output format and the encoding. Its
 * rider, cover and SA fields hold only empty strings or NONE, and getSAName, getCVOrder and the EM
 * lookups are not overridden here.
 */
package utility.adc.txt.tlp.policypack.plan;

import manit.M;

import utility.support.DateInfo;

public class P9105Pack extends PolicyPack {
	
	public final String PLANCODE = M.stou("9105");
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
	public final String SA_NAME = "NONE";
	public final String CV1_NAME = "NONE";
	public final String CV2_NAME = "NONE";
	public final String CV3_NAME = "NONE";
	public final String CV4_NAME = "NONE";
	public final String CV5_NAME = "NONE";
	public final String CV6_NAME = "NONE";
    
	
	public P9105Pack(String date, String round) {
		this.date = date;
		this.round = round;
		//set file name
		this.filename = "/tmp/TLICert_CIDSR_KTC_9105_"+DateInfo.toAD(date)+"_C"+round+".txt";
		// With round 1 the name's tail "_C1.txt" becomes "_C1_AE.txt".
		this.filenameAE = filename.replaceAll(".txt", "_AE.txt");
	}
	
	@Override
	public String getPlanCode() {
		return PLANCODE;
	}
	
	
	@Override
	public String getFormat() {
		return FORMAT_PARTICULAR;
	}
	
	@Override
	public String getEncoding(){
		return ENCODING_UTF_8;
	}
}
