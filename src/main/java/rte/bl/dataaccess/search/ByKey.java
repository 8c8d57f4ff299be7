package rte.bl.dataaccess.search;

import rte.bl.dataaccess.PrimaryKey;

/**
 * Field values that a searched row must hold, and the key number whose order the rows come in.
 */
public class ByKey extends PrimaryKey
{
	public ByKey()
	{
	}

	public ByKey(String name, String value)
	{
		super(name, value);
	}
}
