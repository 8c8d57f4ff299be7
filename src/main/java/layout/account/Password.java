package layout.account;

import java.io.Serializable;

/**
 * A password row of the accounting service (BlPasswordTable): a user's personnel ID and the
 * position code of utility.account.Position (A, B, C, M, S, U).
 */
public class Password implements Serializable {
	private String position;

	public String getPosition() {
		return position;
	}
}
