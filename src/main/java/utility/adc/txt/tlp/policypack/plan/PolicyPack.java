/*
 * Serves as the base for plan packs, holding run date, round and output file names plus defaults
 * for format, encoding and which extra files are needed. Callers read plan data through the
 * getters, which subclasses override. Subclasses that declare same-named fields hide these ones,
 * and the methods here read only this class's fields. The date and round setters check their
 * input; direct field writes do not.
 */
package utility.adc.txt.tlp.policypack.plan;

import manit.M;

public abstract class PolicyPack {
	
	/**
	 * Subclass fields of the same name hide this one, so getPlanCode here sees only this field.
	 */
	public String PLANCODE;
	
	public String RIDER1;
	public String RIDER2;
	public String RIDER3;
	public String RIDER4;
	public String RIDER5;
	public String RIDER6;
	
	public String CV1;
	public String CV2;
	public String CV3;
	public String CV4;
	public String CV5;
	public String CV6;
	
	public String SA_NAME;
	public String CV1_NAME;
	public String CV2_NAME;
	public String CV3_NAME;
	public String CV4_NAME;
	public String CV5_NAME;
	public String CV6_NAME;
	
	public String filename;
	public String filenameAE;
	public String filenameBH;
	
	/**
	 * Tags returned by getFormat to pick an output layout; FORMAT_2604 is what getFormat returns
	 * unless overridden.
	 */
	public static String FORMAT_2604  = "2604";  // default
	public static String FORMAT_2242  = "2242";
	public static String FORMAT_1123  = "1123";
	public static String FORMAT_908 	 = "908";
	public static String FORMAT_855 	 = "855";
	public static String FORMAT_847 	 = "847";
	public static String FORMAT_763 	 = "763";
	public static String FORMAT_761 	 = "761";
	public static String FORMAT_758 	 = "758";
	public static String FORMAT_PA_46 = "PA46";
	public static String FORMAT_PARTICULAR = "PARTICULAR";
	
	public String date;
	public String round;
	
	public static String ENCODING_UTF_8 = "UTF-8";
	public static String ENCODING_TIS_620 = "TIS-620";
	public static String ENCODING_WINDOWS_874 = "WINDOWS-874";

	public String getDate(){
		return this.date;
	}
	public String getRound(){
		return this.round;
	}
	/**
	 * Returns false and keeps the old date when M.dateok rejects the value. The subclass
	 * constructors assign date directly and skip this check.
	 */
	public boolean setDate(final String date){
		if (!M.dateok(date)) return false;
		this.date = date;
		return true;
	}
	/**
	 * Returns false and keeps the old round when M.numeric rejects the value.
	 */
	public boolean setRound(final String round){
		if (!M.numeric(round)) return false;
		this.round = round;
		return true;
	}
	/**
	 * Changing filename here leaves filenameAE as it was; it is not re-derived.
	 */
	public void setFileName(final String filename){
		this.filename = filename;
	}
	public void setFileNameAE(final String filenameAE){
		this.filenameAE = filenameAE;
	}
	public void setFileNameBH(final String filenameBH){
		this.filenameBH = filenameBH;
	}
	public String getPlanCode(){
		return this.PLANCODE;
	}
	public boolean isShowSA(){
		return true;
	}
	public String getSAName(){
		return this.SA_NAME;
	}
	/**
	 * The default is 6 rows of 3 null entries; subclasses fill rider, coverage and name in each
	 * row.
	 */
	public String[][] getCVOrder(){
		
		String[][] cvOrder = new String[6][3];
		
		return cvOrder;
	}
	public int[] getIndexOfCVEM(){
		return null;
	}
	/**
	 * Linear scan, returning true at the first entry equal to rider; a null or empty array gives
	 * false, and duplicates do no harm.
	 */
	public boolean isCVEM(final int rider){
		
		int[] indexOfCVEM = this.getIndexOfCVEM();
		
		if (indexOfCVEM==null) return false;
		
		for(int j=0;j<indexOfCVEM.length;j++){
			if (indexOfCVEM[j]==rider) return true;
		}
		return false;
	}
	public String getFileName(){
		return this.filename;
	}
	public String getFileNameAE(){
		return this.filenameAE;
	}
	public String getFileNameBH(){
		return this.filenameBH;
	}
	/**
	 * By default an AE file is wanted; PT24Pack overrides this to false.
	 */
	public boolean isNeedFileAE(){
		return true;
	}
	/**
	 * No BH file by default, and filenameBH is set only through setFileNameBH.
	 */
	public boolean isNeedFileBH(){
		return false;
	}
	
	public String getFormat(){
		return FORMAT_2604;
	}
	/**
	 * Default encoding for packs that do not override it; PT19, PT20 and PT23 switch to UTF-8.
	 */
	public String getEncoding(){
		return ENCODING_TIS_620;
	}
}
