package rte.bl.dataaccess.search;

import manit.Record;

/**
 * The where part of a select: rows that hold the values of the key, read in the order of its key
 * number.
 */
public class Where
{
	private final ByKey key;

	public Where(ByKey key)
	{
		this.key = key;
	}

	public int getKeyNumber()
	{
		return key.getKeyNumber();
	}

	public boolean match(Record r)
	{
		return key.match(r);
	}
}
