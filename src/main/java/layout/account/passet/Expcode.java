package layout.account.passet;

import java.io.Serializable;

/**
 * An expense code row of the asset-accounting service (BlExpcodeTable): its name and budget code.
 */
public class Expcode implements Serializable {
	private String expname;
	private String bgtcode;

	public String getExpname() {
		return expname;
	}

	public String getBgtcode() {
		return bgtcode;
	}
}
