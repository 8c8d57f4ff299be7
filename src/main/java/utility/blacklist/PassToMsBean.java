/*
 * Copies one search-result bean set into the edm BlacklistBeanSet returned by
 * SearchAgencyBlacklist. passdata fills the blacklist part through getBlacklist and the red-level
 * part through getRedlevelStat. Along the way it turns ints into zero-padded strings of fixed
 * width, java.sql dates into 8-digit strings via BlacklistFnc.getFormatYYMMDD, and the policy id
 * into a two-character code. The red-level part can come back null, so users of the returned set
 * must allow for it.
 */
package utility.blacklist;

import java.math.BigDecimal;

import layout.bean.agencyblacklist.BlacklistBean;
import layout.bean.agencyblacklist.BlacklistRecord;
import layout.bean.agencyblacklist.Redlevel_statBean;
import layout.bean.agencyblacklist.Redlevel_statRecord;
import layout.bean.blacklist.Blacklist;
import layout.bean.blacklist.Redlevel_stat;
import layout.bean.blacklist.beanset.edm.BlacklistBeanSet;

import manit.M;

public class PassToMsBean {
	
	public BlacklistBeanSet passdata(layout.bean.blacklist.beanset.BlacklistBeanSet listData) throws Exception {
		BlacklistBeanSet beanSet = new BlacklistBeanSet();
		beanSet.setBlacklist(getBlacklist(listData.getBlacklist()));
		beanSet.setRedlevel_stat(getRedlevelStat(listData.getRedlevel_stat()));
		return beanSet;
	}
	
	private BlacklistBean getBlacklist(Blacklist blacklist) throws Exception{
		BlacklistBean bean = BlacklistRecord.getBlacklistBean(BlacklistRecord.getRecord(BlacklistBean.newInstance()));
		bean.setList_id(getZr(blacklist.getList_id(),15));
		// List ids are padded to 15 digits and file ids to 10, so a file id of 7 becomes
		// "0000000007".
		bean.setFile_id(getZr(blacklist.getFile_id(),10));
		bean.setSales_id(blacklist.getSales_id().trim());
		bean.setPolicy_id(getPolicy(blacklist.getPolicy_id()));
		bean.setEffect_type(blacklist.getEffect_type());
		bean.setSt_date(BlacklistFnc.getFormatYYMMDD(blacklist.getSt_date()));
		bean.setEnd_date(BlacklistFnc.getFormatYYMMDD(blacklist.getEnd_date()));
		bean.setOpinion(blacklist.getOpinion());
		bean.setStamp_date(BlacklistFnc.getFormatYYMMDD(blacklist.getStamp_date()));
		bean.setStamp_id(blacklist.getStamp_id().trim());
		return bean;
	}
	
	private Redlevel_statBean getRedlevelStat(Redlevel_stat redlevel_stat) throws Exception {
		// A missing stat, or one with list id 0, yields null rather than an all-zero bean.
		if(redlevel_stat==null || redlevel_stat.getList_id() == 0) {
			return null;
		}
		Redlevel_statBean bean = Redlevel_statRecord.getRedlevel_statBean(Redlevel_statRecord.getRecord(Redlevel_statBean.newInstance()));
		bean.setList_id(getZr(redlevel_stat.getList_id(),15));
		bean.setNDeath(getZr(redlevel_stat.getNdeath(),6));
		bean.setEarly_death_claim(getEarly(redlevel_stat.getEarly_death_claim()));
		return bean;
	}
	
	private String getEarly(BigDecimal early_death_claim) {
		// Pads the whole part to three digits and keeps the fraction text as it is, so 12.50
		// becomes "012.50".
		String[] ss = early_death_claim.toString().split("[.]");
		if(ss==null) {
			return "0.00";
		}
		return getZr(Integer.parseInt(ss[0]),3)+"."+ss[1]; 
	}
	
	private String getPolicy(int policy_id) {
		// Only 1 maps to "02"; every other id, including 0, maps to "01".
		return (policy_id==1)?"02":"01";
	}
	
	/**
	 * Left-pads with zeros to len. A value that already has len digits or more is returned
	 * unpadded, because zr is then zero or negative. getZr(7,6) gives "000007".
	 */
	private String getZr(int value,int len) {
		String val = M.addnum(Integer.toString(value),"0");
		if(val.length()==len) {
			return val;
		}else {
			int zr = len - val.length();
			String cn = "";
			for(int i=0;i<zr;i++) {
				cn += "0";
			}
			return cn+val;
		}
	}

}
