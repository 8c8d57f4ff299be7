package layout.bean.blacklist.beanset.edm;

import java.io.Serializable;

import layout.bean.agencyblacklist.BlacklistBean;
import layout.bean.agencyblacklist.Redlevel_statBean;

/**
 * A blacklist entry with its red-level figures in the fixed-width text form the programs use
 * (see utility.blacklist.PassToMsBean); the red-level part is null for a plain blacklist entry.
 */
public class BlacklistBeanSet implements Serializable {
	private static final long serialVersionUID = 1L;
	private BlacklistBean blacklist;
	private Redlevel_statBean redlevel_stat;

	public BlacklistBean getBlacklist() {
		return blacklist;
	}

	public void setBlacklist(BlacklistBean blacklist) {
		this.blacklist = blacklist;
	}

	public void setRedlevel_stat(Redlevel_statBean redlevel_stat) {
		this.redlevel_stat = redlevel_stat;
	}
}
