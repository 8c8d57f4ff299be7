/*
 * Holds one agency blacklist entry as ten String properties with getters and setters, which
 * BlacklistRecord copies into and out of a fixed-width record. Each field starts as an empty
 * string, so a new bean has a value for every field of that record.
 */
package layout.bean.agencyblacklist;

import java.io.Serializable;

/**
 * An agency blacklist entry as fixed-width text: zero-padded ids, policy_id "01" (blacklist) or
 * "02" (red level), dates as Buddhist-era yyyymmdd.
 */
public class BlacklistBean implements Serializable
{
	private static final long serialVersionUID = 1L;
	/**
	 * Each value has to fit its width in the BlacklistRecord layout: list_id 15, file_id, sales_id
	 * and stamp_id 10, policy_id 2, effect_type 1, each date 8 and opinion 255 characters.
	 */
	private String list_id = "";
	private String file_id = "";
	private String sales_id = "";
	private String policy_id = "";
	private String effect_type = "";
	/**
	 * As eight-digit yyyymmdd text of equal length, these dates order correctly under plain string
	 * comparison.
	 */
	private String st_date = "";
	private String end_date = "";
	private String opinion = "";
	private String stamp_date = "";
	private String stamp_id = "";

	public static BlacklistBean newInstance()
	{
		return new BlacklistBean();
	}

	public String getList_id()
	{
		return list_id;
	}

	/**
	 * Setters store the value as given, with no trimming, padding or length check, so any
	 * zero-padding of ids has to be done before calling them.
	 */
	public void setList_id(String list_id)
	{
		this.list_id = list_id;
	}

	public String getFile_id()
	{
		return file_id;
	}

	public void setFile_id(String file_id)
	{
		this.file_id = file_id;
	}

	public String getSales_id()
	{
		return sales_id;
	}

	public void setSales_id(String sales_id)
	{
		this.sales_id = sales_id;
	}

	public String getPolicy_id()
	{
		return policy_id;
	}

	public void setPolicy_id(String policy_id)
	{
		this.policy_id = policy_id;
	}

	public String getEffect_type()
	{
		return effect_type;
	}

	public void setEffect_type(String effect_type)
	{
		this.effect_type = effect_type;
	}

	public String getSt_date()
	{
		return st_date;
	}

	public void setSt_date(String st_date)
	{
		this.st_date = st_date;
	}

	public String getEnd_date()
	{
		return end_date;
	}

	public void setEnd_date(String end_date)
	{
		this.end_date = end_date;
	}

	public String getOpinion()
	{
		return opinion;
	}

	public void setOpinion(String opinion)
	{
		this.opinion = opinion;
	}

	public String getStamp_date()
	{
		return stamp_date;
	}

	public void setStamp_date(String stamp_date)
	{
		this.stamp_date = stamp_date;
	}

	public String getStamp_id()
	{
		return stamp_id;
	}

	public void setStamp_id(String stamp_id)
	{
		this.stamp_id = stamp_id;
	}
}
