package layout.paiboon;

import java.io.Serializable;

/** The Thai and English name of a person client, as AmloFnc checks it against the AMLO list. */
public class Nameperson implements Serializable {
	private static final long serialVersionUID = 1L;
	private String preName = "", firstName = "", lastName = "";
	private String engPreName = "", engFirstName = "", middleName = "", engLastName = "";

	public String getPreName() {
		return preName;
	}

	public String getFirstName() {
		return firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public String getEngPreName() {
		return engPreName;
	}

	public String getEngFirstName() {
		return engFirstName;
	}

	public String getMiddleName() {
		return middleName;
	}

	public String getEngLastName() {
		return engLastName;
	}
}
