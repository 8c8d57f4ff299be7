package layout.bean;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

import manit.Layout;
import manit.Record;

/**
 * A table row as a bean: the values of the fields it holds, by name. A bean read from a table holds
 * every field as stored (padded to its width); a new bean holds only the fields its setters gave,
 * so writing it changes just those.
 */
public class RowBean implements Serializable
{
	private static final long serialVersionUID = 1L;
	private final LinkedHashMap<String, String> values = new LinkedHashMap<String, String>();

	public void put(String field, String value)
	{
		values.put(field, value);
	}

	/** The fields held, in the order they were set; a null value was never given. */
	public Map<String, String> values()
	{
		return values;
	}

	/** Gives r the fields held, each as wide as its value, and their values; returns r. */
	public <R extends Record> R toRecord(R r)
	{
		Layout layout = new Layout();
		for (Map.Entry<String, String> e : values.entrySet())
			if (e.getValue() != null)
				layout.field(e.getKey(), 'T', e.getValue().length());
		r.setLayout(layout);
		r.setBuffer();
		for (Map.Entry<String, String> e : values.entrySet())
			if (e.getValue() != null)
				r.set(e.getKey(), e.getValue());
		return r;
	}
}
