package layout.unitlink.master;

import java.io.Serializable;

/**
 * A unit-link customer as the customer service answers it.
 */
public class Customer implements Serializable
{
	static final long serialVersionUID = 1L;
	private Name name;

	public Name getName()
	{
		return name;
	}
}
