package layout.bean.blacklist.beanset;

import java.io.Serializable;

import layout.bean.blacklist.Blacklist;
import layout.bean.blacklist.Redlevel_stat;

/** A blacklist entry with its red-level figures (none for a plain blacklist entry), as the server sends them. */
public class BlacklistBeanSet implements Serializable {
	private static final long serialVersionUID = 1L;
	private Blacklist blacklist;
	private Redlevel_stat redlevel_stat;

	public Blacklist getBlacklist() {
		return blacklist;
	}

	public Redlevel_stat getRedlevel_stat() {
		return redlevel_stat;
	}
}
