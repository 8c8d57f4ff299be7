package rte.bl.dataaccess.search;

import manit.Record;

/**
 * Passes the rows that hold every value of the key.
 */
public class ConditionEqual extends Condition
{
	private final ByKey key;

	public ConditionEqual(ByKey key)
	{
		this.key = key;
	}

	public boolean match(Record r)
	{
		return key.match(r);
	}
}
