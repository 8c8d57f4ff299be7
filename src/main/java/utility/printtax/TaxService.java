package utility.printtax;

import java.awt.Font;

import manit.M;

/** Where the tax programs keep a branch's files, and what every tax certificate prints with. */
public class TaxService {
	/** the fonts of the certificate views, by point size */
	public static final Font font11 = M.getFont().deriveFont(11f);
	public static final Font font12 = M.getFont().deriveFont(12f);
	public static final Font font13 = M.getFont().deriveFont(13f);
	public static final Font font15 = M.getFont().deriveFont(15f);

	/** the application server (Masic schema) of a branch: "bra" + code + "app", e.g. "bra001app" */
	public static String getAppserver(String branch) {
		return "bra" + branch + "app";
	}

	/** the company's taxpayer number, as TAXFunction.taxpayerNo prints it */
	public static String getTaxID() {
		return "0107555000104";
	}
}
