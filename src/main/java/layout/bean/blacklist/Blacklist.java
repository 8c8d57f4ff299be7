package layout.bean.blacklist;

import java.io.Serializable;
import java.sql.Date;

/**
 * One entry of the agency blacklist database as the task rte.bl.blacklist.RteGetBlackListBeanSet
 * sends it: the sales agent, policy_id 1 (blacklist) or 2 (red level), effect_type ("1": it does
 * not pass down to the agents below), the period it is valid in, the opinion and when and by whom
 * it was stamped.
 */
public class Blacklist implements Serializable {
	private static final long serialVersionUID = 1L;
	private int list_id, file_id, policy_id;
	private String sales_id = "", effect_type = "", opinion = "", stamp_id = "";
	private Date st_date, end_date, stamp_date;

	public int getList_id() {
		return list_id;
	}

	public int getFile_id() {
		return file_id;
	}

	public String getSales_id() {
		return sales_id;
	}

	public int getPolicy_id() {
		return policy_id;
	}

	public String getEffect_type() {
		return effect_type;
	}

	public Date getSt_date() {
		return st_date;
	}

	public Date getEnd_date() {
		return end_date;
	}

	public String getOpinion() {
		return opinion;
	}

	public Date getStamp_date() {
		return stamp_date;
	}

	public String getStamp_id() {
		return stamp_id;
	}
}
