package layout.paiboon;

import java.io.Serializable;

/** The name of a company client, as AmloFnc checks it against the AMLO list. */
public class Namecoporate implements Serializable {
	private static final long serialVersionUID = 1L;
	private String clientID = "", coporateName = "";

	public String getClientID() {
		return clientID;
	}

	public String getCoporateName() {
		return coporateName;
	}
}
