package rte.bl.dataaccess;

import java.util.ArrayList;

import manit.Record;

/**
 * A key of a table: the key number to search by and the key fields with their values, in the
 * order they were added.
 */
public class PrimaryKey
{
	private int keyNumber = 0;
	private final ArrayList<String> names = new ArrayList<String>();
	private final ArrayList<String> values = new ArrayList<String>();

	public PrimaryKey()
	{
	}

	public PrimaryKey(String name, String value)
	{
		addKey(name, value);
	}

	/** Adding a field again replaces its value and keeps its place. */
	public void addKey(String name, String value)
	{
		int i = names.indexOf(name);
		if (i >= 0)
			values.set(i, value);
		else
		{
			names.add(name);
			values.add(value);
		}
	}

	public void setKeyNumber(int keyNumber)
	{
		this.keyNumber = keyNumber;
	}

	public int getKeyNumber()
	{
		return keyNumber;
	}

	public String[] getKeyName()
	{
		return names.toArray(new String[0]);
	}

	/** The value of a key field, or null when the key has no such field. */
	public String getKeyValue(String name)
	{
		int i = names.indexOf(name);
		return i < 0 ? null : values.get(i);
	}

	/** Removes every field and goes back to key number 0. */
	public void clear()
	{
		names.clear();
		values.clear();
		keyNumber = 0;
	}

	/**
	 * Whether the record holds every key value. Values are compared without the padding of the
	 * fixed-width field, so "123" matches a field holding "123   ".
	 */
	public boolean match(Record r)
	{
		for (int i = 0; i < names.size(); i++)
			if (!r.get(names.get(i)).trim().equals(values.get(i).trim()))
				return false;
		return true;
	}
}
