/*
 * Holds the three red-level values of one agency blacklist entry as plain strings. They are read
 * and written through getters and setters and turned into a fixed-width record by
 * Redlevel_statRecord.
 */
package layout.bean.agencyblacklist;

import java.io.Serializable;

/**
 * The red-level figures of an agency blacklist entry as fixed-width text, e.g. early_death_claim
 * "005.25".
 */
public class Redlevel_statBean implements Serializable
{
	private static final long serialVersionUID = 1L;
	/**
	 * Every field starts as the empty string, so a new bean returns "" rather than null until a
	 * setter stores another value.
	 */
	private String list_id = "";
	private String nDeath = "";
	private String early_death_claim = "";

	public static Redlevel_statBean newInstance()
	{
		return new Redlevel_statBean();
	}

	public String getList_id()
	{
		return list_id;
	}

	public void setList_id(String list_id)
	{
		this.list_id = list_id;
	}

	public String getNDeath()
	{
		return nDeath;
	}

	public void setNDeath(String nDeath)
	{
		this.nDeath = nDeath;
	}

	public String getEarly_death_claim()
	{
		return early_death_claim;
	}

	public void setEarly_death_claim(String early_death_claim)
	{
		this.early_death_claim = early_death_claim;
	}
}
