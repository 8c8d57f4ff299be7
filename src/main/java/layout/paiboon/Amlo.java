package layout.paiboon;

import java.io.Serializable;

/**
 * One row of the AMLO (anti-money-laundering) check: the name and ID checked and the warning type
 * the list gives it (Y none, W warn, X block). set takes the values in the order AmloFnc packs
 * them: preName, firstName, middleName, lastName, idNo, warningType, three values the server fills,
 * userId, date, time.
 */
public class Amlo implements Serializable {
	private static final long serialVersionUID = 1L;
	private Object[] values = {"", "", "", "", "", "", "", "", "", "", "", ""};

	public void set(Object[] values) {
		this.values = values.clone();
	}

	public String getFirstName() {
		return (String) values[1];
	}

	public String getLastName() {
		return (String) values[3];
	}

	public String getWarningType() {
		return (String) values[5];
	}
}
