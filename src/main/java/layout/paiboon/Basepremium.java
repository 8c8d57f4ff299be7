package layout.paiboon;

import java.io.Serializable;

/** The base premium row of the motor tariff; no caller in this tree reads its fields. */
public class Basepremium implements Serializable {
	private static final long serialVersionUID = 1L;
}
