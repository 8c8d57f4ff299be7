package layout.account.passet;

import java.io.Serializable;

/**
 * An expense type row of the asset-accounting service (BlExptypeTable): its expense type and budget type.
 */
public class Exptype implements Serializable {
	private String exptype;
	private String bgttype;

	public String getExptype() {
		return exptype;
	}

	public String getBgttype() {
		return bgttype;
	}
}
