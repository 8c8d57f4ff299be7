package claim.claim;

/**
 * The section and considerer a claim user works for. The claim screens build their temporary
 * files on the application server (a Masic schema) of the user's section; it is named by the
 * system property claim.appServer (default tmpclaim).
 */
public class InputSectionAndConsider {
	public static String getAppServerName() {
		return System.getProperty("claim.appServer", "tmpclaim");
	}
}
