package rte.bl.dataaccess.search;

import manit.Record;

/**
 * A test that a row must pass to be selected.
 */
public abstract class Condition
{
	public abstract boolean match(Record r);
}
