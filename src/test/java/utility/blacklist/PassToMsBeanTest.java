/*
 * Passes a BlacklistBeanSet built from anonymous Blacklist and Redlevel_stat subclasses through
 * PassToMsBean.passdata and checks the fixed-width text fields of the resulting BlacklistBean.
 * Only the getters overridden here return test data; the others keep the base classes' behaviour.
 */
package utility.blacklist;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.sql.Date;

import org.junit.Test;

import layout.bean.agencyblacklist.BlacklistBean;
import layout.bean.blacklist.Blacklist;
import layout.bean.blacklist.Redlevel_stat;
import layout.bean.blacklist.beanset.BlacklistBeanSet;

public class PassToMsBeanTest {
	@Test
	public void redLevelEntryBecomesFixedWidthText() throws Exception {
		// b and r are read inside the anonymous BlacklistBeanSet, so they must stay effectively
		// final.
		Blacklist b = new Blacklist() {
			public int getList_id() { return 42; }
			public int getPolicy_id() { return 2; }
			public String getSales_id() { return "45119868  "; }
			public Date getSt_date() { return Date.valueOf("2018-12-01"); }
			public Date getStamp_date() { return Date.valueOf("2019-01-15"); }
		};
		Redlevel_stat r = new Redlevel_stat() {
			public int getList_id() { return 42; }
			public BigDecimal getEarly_death_claim() { return new BigDecimal("5.25"); }
		};
		BlacklistBean bean = new PassToMsBean().passdata(new BlacklistBeanSet() {
			public Blacklist getBlacklist() { return b; }
			public Redlevel_stat getRedlevel_stat() { return r; }
		}).getBlacklist();
		// 42 is padded with zeros to 15 digits.
		assertEquals("000000000000042", bean.getList_id());
		assertEquals("01", bean.getPolicy_id()); // red level (2) is "01", blacklist (1) "02"
		// The trailing spaces of the sales id are dropped.
		assertEquals("45119868", bean.getSales_id());
		// 2018-12-01 becomes 25611201: the year plus 543 (2018 + 543 = 2561), then month and day;
		// the stamp date below likewise gives 2562.
		assertEquals("25611201", bean.getSt_date());
		// No end date is supplied, and it comes out as eight zeros.
		assertEquals("00000000", bean.getEnd_date());
		assertEquals("25620115", bean.getStamp_date());
	}
}
