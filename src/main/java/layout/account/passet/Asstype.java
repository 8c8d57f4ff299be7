package layout.account.passet;

import java.io.Serializable;

/**
 * An asset type row of the asset-accounting service (BlAsstypeTable): its account code and budget type.
 */
public class Asstype implements Serializable {
	private String acode;
	private String bgttype;

	public String getAcode() {
		return acode;
	}

	public String getBgttype() {
		return bgttype;
	}
}
