package rte.bl.dataaccess;

import java.util.Map;
import java.util.function.Supplier;

import layout.bean.RowBean;

import manit.M;
import manit.Masic;
import manit.Mrecord;
import manit.Record;

/**
 * The rows of one Masic table ("file@schema") as beans of one RowBean class (or as records where
 * the table has none). A write stores only the values the bean holds: the other fields of a new
 * row stay blank and those of an updated row keep their values.
 */
public class FileDAO implements DAOInterface
{
	private final String file;
	private final Supplier<? extends RowBean> beans;

	public FileDAO(String file, Supplier<? extends RowBean> beans)
	{
		this.file = file;
		this.beans = beans;
	}

	public Object equal(PrimaryKey key) throws Exception
	{
		Record r = selectRecord(key);
		return r == null ? null : toBean(r);
	}

	/** A copy of the row with the key, or null. */
	public Record selectRecord(PrimaryKey key) throws Exception
	{
		Mrecord f = open();
		try
		{
			return find(f, key) ? f.copy() : null;
		}
		finally
		{
			f.close();
		}
	}

	/** The last row whose key is below the key's values (e.g. under a seqNo ceiling), or null. */
	public Object less(PrimaryKey key) throws Exception
	{
		Mrecord f = open();
		try
		{
			f.start(key.getKeyNumber());
			return f.less(value(f, key)) ? toBean(f.copy()) : null;
		}
		finally
		{
			f.close();
		}
	}

	public void insert(Object bean) throws Exception
	{
		Mrecord f = open();
		try
		{
			f.setBuffer();
			put((RowBean) bean, f);
			if (!f.insert())
				throw new Exception("insert " + file + " error=" + f.lastError());
		}
		finally
		{
			f.close();
		}
	}

	public void update(Object oldBean, Object newBean, PrimaryKey key) throws Exception
	{
		Mrecord f = open();
		try
		{
			if (!find(f, key))
				throw new Exception("update " + file + " record not found");
			put((RowBean) newBean, f);
			if (!f.update())
				throw new Exception("update " + file + " error=" + f.lastError());
		}
		finally
		{
			f.close();
		}
	}

	public void delete(PrimaryKey key) throws Exception
	{
		Mrecord f = open();
		try
		{
			if (!find(f, key))
				throw new Exception("delete " + file + " record not found");
			if (!f.delete())
				throw new Exception("delete " + file + " error=" + f.lastError());
		}
		finally
		{
			f.close();
		}
	}

	/** Opens the table; a file that does not exist yet (error 2, e.g. a new month) is made empty first. */
	Mrecord open() throws Exception
	{
		Mrecord f = Masic.opens(file);
		if (f.lastError() == 2)
		{
			Masic.build(file).close();
			f = Masic.opens(file);
		}
		if (f.lastError() != 0)
			throw new Exception("cannot open " + file + " error=" + f.lastError());
		return f;
	}

	boolean find(Mrecord f, PrimaryKey key)
	{
		f.start(key.getKeyNumber());
		return f.equalGreat(value(f, key)) && key.match(f);
	}

	/** The key's values one after the other, each padded or cut to its field of r. */
	public static String value(Record r, PrimaryKey key)
	{
		String value = "";
		for (String name : key.getKeyName())
		{
			String v = key.getKeyValue(name);
			int len = r.layout().length(name);
			value += v.length() >= len ? v.substring(0, len) : v + M.clears(' ', len - v.length());
		}
		return value;
	}

	Object toBean(Record row)
	{
		if (beans == null)
			return row;
		RowBean b = beans.get();
		for (String name : row.layout().fieldName())
			b.put(name, row.get(name));
		return b;
	}

	static void put(RowBean bean, Record r)
	{
		for (Map.Entry<String, String> e : bean.values().entrySet())
			if (e.getValue() != null)
				r.set(e.getKey(), e.getValue());
	}
}
