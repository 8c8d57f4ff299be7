/*
 * Defines the GT12 plan code, empty rider and coverage slots with the SA name and every coverage
 * name set to "NONE", and the format and encoding constants it reports. The constructor stores
 * date and round in inherited fields and builds the main output path and an AE path from them. It
 * defines no getCVOrder, getSAName or getIndexOfCVEM of its own.
 */
package utility.adc.txt.tlp.policypack.plan;

import manit.M;

import utility.support.DateInfo;

/*
 GT 12
 */
public class GT12Pack extends PolicyPack {
	
	public final String PLANCODE	= M.stou("GT12");		// แพกเกจ
	
	// rider
	public final String RIDER1		= "";		// แบบสัญญาเพิ่มเติม 1
	public final String RIDER2		= "";		// แบบสัญญาเพิ่มเติม 2
	public final String RIDER3		= "";		// แบบสัญญาเพิ่มเติม 3
	public final String RIDER4		= "";		// แบบสัญญาเพิ่มเติม 4
	public final String RIDER5		= "";		// แบบสัญญาเพิ่มเติม 5
	public final String RIDER6		= "";		// แบบสัญญาเพิ่มเติม 6
	
	// ความคุ้มครอง
	public final String CV1			= "";		// ความคุ้มครอง 1
	public final String CV2			= "";		// ความคุ้มครอง 2
	public final String CV3			= "";		// ความคุ้มครอง 3
	public final String CV4			= "";		// ความคุ้มครอง 4
	public final String CV5			= "";		// ความคุ้มครอง 5
	public final String CV6			= "";		// ความคุ้มครอง 6
	
	// sa_name
	public final String SA_NAME		= "NONE";			// ชื่อของ sa_amount
	
	public final String CV1_NAME		= "NONE";				// ความคุ้มครอง 1
	public final String CV2_NAME		= "NONE";				// ความคุ้มครอง 2
	public final String CV3_NAME		= "NONE";				// ความคุ้มครอง 3
	public final String CV4_NAME		= "NONE";				// ความคุ้มครอง 4
	public final String CV5_NAME		= "NONE";				// ความคุ้มครอง 5
	public final String CV6_NAME		= "NONE";				// ความคุ้มครอง 6
	

	
	public GT12Pack(String date, String round) {
		super();
		
		this.date		= date;
		this.round		= round;
		this.filename	= "/tmp/TLICert_CIDSR_CardCo_GT12_" + DateInfo.toAD(date) + "_C" + round + ".txt";
		// The regex dot in replaceAll matches any character; here it hits the ".txt" ending, so
		// "..._C1.txt" becomes "..._C1_AE.txt".
		this.filenameAE	= filename.replaceAll(".txt", "_AE.txt");

		
	}
	
	public String getPlanCode() {
		return PLANCODE;
	}

	public String getFormat() {
		return PolicyPack.FORMAT_PARTICULAR;
	}
	public String getEncoding() {
		return PolicyPack.ENCODING_UTF_8;
	}

}
