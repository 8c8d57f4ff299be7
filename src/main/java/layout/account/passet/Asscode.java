package layout.account.passet;

import java.io.Serializable;

/**
 * An asset code row of the asset-accounting service (BlAsscodeTable): its name and budget code.
 */
public class Asscode implements Serializable {
	private String assname;
	private String bgtcode;

	public String getAssname() {
		return assname;
	}

	public String getBgtcode() {
		return bgtcode;
	}
}
