package utility.underwrite;

/**
 * Mail subjects of underwriting notices not held in UText01. Public static and not final, like
 * the other text classes.
 */
public class UText02 {
	public static String RUSH_TITLE = "ติดตามเอกสาร";
}
