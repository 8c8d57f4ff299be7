/*
 * Reads, inserts, updates and deletes rows of statusue@srvservice by policyNo, carrying the four
 * fields policyNo, extend, paidUp and coverDate in a StatusueBean. Each method opens the file
 * through open(), which throws on an open error, and closes it in finally. toRecord fills the
 * record buffer from a bean, and update first positions on the row by key so that the write goes
 * to that row.
 */
package rte.bl.dataaccess.srvservice;

import layout.bean.srvservice.StatusueBean;

import manit.Masic;
import manit.Mrecord;
import manit.rte.UserInfo;

import rte.bl.dataaccess.DAOInterface;
import rte.bl.dataaccess.PrimaryKey;

/**
 * The rows of statusue@srvservice as StatusueBean, by their key policyNo.
 */
public class StatusueDAO implements DAOInterface
{
	static final String FILE = "statusue@srvservice";

	public StatusueDAO(UserInfo user)
	{
	}

	public Object equal(PrimaryKey key) throws Exception
	{
		Mrecord file = open();
		try
		{
			// No row with this policyNo gives null rather than an exception.
			if (!file.equal(key.getKeyValue("policyNo")))
				return null;
			StatusueBean b = StatusueBean.newInstance();
			b.setPolicyNo(file.get("policyNo"));
			b.setExtend(file.get("extend"));
			b.setPaidUp(file.get("paidUp"));
			b.setCoverDate(file.get("coverDate"));
			return b;
		}
		finally
		{
			file.close();
		}
	}

	public void insert(Object bean) throws Exception
	{
		Mrecord file = open();
		try
		{
			toRecord((StatusueBean)bean, file);
			if (!file.insert())
				throw new Exception("insert " + FILE + " error=" + file.lastError());
		}
		finally
		{
			file.close();
		}
	}

	/**
	 * oldBean is not read; the new bean's policyNo is also written.
	 */
	public void update(Object oldBean, Object newBean, PrimaryKey key) throws Exception
	{
		Mrecord file = open();
		try
		{
			if (!file.equal(key.getKeyValue("policyNo")))
				throw new Exception("update " + FILE + " record not found");
			toRecord((StatusueBean)newBean, file);
			if (!file.update())
				throw new Exception("update " + FILE + " error=" + file.lastError());
		}
		finally
		{
			file.close();
		}
	}

	public void delete(PrimaryKey key) throws Exception
	{
		Mrecord file = open();
		try
		{
			// Both a missing row and a failed delete throw the same message.
			if (!file.equal(key.getKeyValue("policyNo")) || !file.delete())
				throw new Exception("delete " + FILE + " error=" + file.lastError());
		}
		finally
		{
			file.close();
		}
	}

	/**
	 * The caller owns the open record and must close it.
	 */
	Mrecord open() throws Exception
	{
		Mrecord file = Masic.opens(FILE);
		if (file.lastError() != 0)
			throw new Exception("cannot open " + FILE + " error=" + file.lastError());
		return file;
	}

	void toRecord(StatusueBean b, Mrecord file)
	{
		file.set("policyNo", b.getPolicyNo());
		file.set("extend", b.getExtend());
		file.set("paidUp", b.getPaidUp());
		file.set("coverDate", b.getCoverDate());
	}
}
