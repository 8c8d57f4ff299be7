package utility.printtax;

/** Where the tax programs keep a branch's files. */
public class TaxService {
	/** the application server (Masic schema) of a branch: "bra" + code + "app", e.g. "bra001app" */
	public static String getAppserver(String branch) {
		return "bra" + branch + "app";
	}
}
