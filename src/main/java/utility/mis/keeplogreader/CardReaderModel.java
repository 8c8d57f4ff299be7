/*
 * Supplies two fixed card-reader name strings through static getters.
 */
package utility.mis.keeplogreader;

public class CardReaderModel {
	private static final String OMNIKEY1021 = "OmniKey CardMan 1021 00 00";
	private static final String SCM_SCR3310 = "SCM Microsystems Inc. SCR 3310 [CCID Interface] (53311712703408) 00 00";
	public static String getDriverOmniKey1021(){
		return OMNIKEY1021;
	}
	public static String getDriverSCM_SCR3310(){
		return SCM_SCR3310;
	}
	 
}
