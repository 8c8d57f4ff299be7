/*
 * Static entry points for agency blacklist and red-level lookups by sales id and pay date. Each
 * search method creates a fresh Agencyblacklist, runs one query, and converts every returned bean
 * set through a single PassToMsBean into the edm type, keeping the result order. An empty result
 * gives a new empty list, never null. The check methods pass their arguments straight to the
 * matching Agencyblacklist check and return its boolean. The one-argument overloads use "00000000"
 * as the pay date, the same string BlacklistFnc.getFormatYYMMDD returns for a missing or invalid
 * date.
 */
package utility.blacklist;

import java.util.ArrayList;

import layout.bean.blacklist.beanset.edm.BlacklistBeanSet;

public class SearchAgencyBlacklist {
	public static ArrayList<BlacklistBeanSet> searchRedLevel(String saleID,String pay_date) throws Exception {
		ArrayList<BlacklistBeanSet> arl = searchAgencyRedPass(saleID,pay_date);
		return arl; 
	}
	private static ArrayList<BlacklistBeanSet> searchAgencyRedPass(String saleID,String pay_date) throws Exception{
		ArrayList<BlacklistBeanSet> list = new ArrayList<>();
		Agencyblacklist searchAgencyBlacklist= new Agencyblacklist();
		ArrayList<layout.bean.blacklist.beanset.BlacklistBeanSet> listSearch = searchAgencyBlacklist.searchRedLevel(saleID,pay_date);
		if(listSearch.isEmpty()) {
			return list;
		}
		PassToMsBean passToMsBean = new PassToMsBean();
		for(layout.bean.blacklist.beanset.BlacklistBeanSet bean : listSearch) {
			// passdata may leave the red-level part null when the source has none.
			list.add(passToMsBean.passdata(bean));
		}
		return list;
	}
	/**
	 * Returns only the boolean and builds no bean sets, so no PassToMsBean conversion runs.
	 */
	public static boolean checkRedlevel(String saleID,String pay_date) throws Exception {
		Agencyblacklist searchAgencyBlacklist= new Agencyblacklist();
		return searchAgencyBlacklist.checkRedlevel(saleID,pay_date);
	}
	
	public static ArrayList<BlacklistBeanSet> searchBlacklist(String saleID,String pay_date) throws Exception {
		ArrayList<BlacklistBeanSet> arl = searchAgencyBlacklistPass(saleID,pay_date);
		return arl; 
	}
	
	public static boolean checkBlacklist(String saleID,String pay_date) throws Exception {
		Agencyblacklist searchAgencyBlacklist= new Agencyblacklist();
		return searchAgencyBlacklist.checkBlacklist(saleID,pay_date);
	}
	
	private static ArrayList<BlacklistBeanSet> searchAgencyBlacklistPass(String saleID,String pay_date) throws Exception{
		ArrayList<BlacklistBeanSet> list = new ArrayList<BlacklistBeanSet>();
		Agencyblacklist searchAgencyBlacklist= new Agencyblacklist();
		ArrayList<layout.bean.blacklist.beanset.BlacklistBeanSet> listSearch = searchAgencyBlacklist.searchBlacklist(saleID,pay_date);
		if(listSearch.isEmpty()) {
			return list;
		}
		PassToMsBean passToMsBean = new PassToMsBean();
		for(layout.bean.blacklist.beanset.BlacklistBeanSet bean : listSearch) {
			list.add(passToMsBean.passdata(bean));
		}
		return list;
	}
	
	public static ArrayList<BlacklistBeanSet> searchAllAgencyBlacklist(String saleID,String pay_date) throws Exception {
		return searchAllAgencyBlacklistPass(saleID,pay_date);
	}
	
	/**
	 * Same flow as searchAgencyBlacklistPass, except that it calls searchAllAgencyBlacklist on
	 * Agencyblacklist.
	 */
	private static ArrayList<BlacklistBeanSet> searchAllAgencyBlacklistPass(String saleID,String pay_date) throws Exception{
		ArrayList<BlacklistBeanSet> list = new ArrayList<BlacklistBeanSet>();
		Agencyblacklist searchAgencyBlacklist= new Agencyblacklist();
		ArrayList<layout.bean.blacklist.beanset.BlacklistBeanSet> listSearch = searchAgencyBlacklist.searchAllAgencyBlacklist(saleID,pay_date);
		if(listSearch.isEmpty()) {
			return list;
		}
		PassToMsBean passToMsBean = new PassToMsBean();
		for(layout.bean.blacklist.beanset.BlacklistBeanSet bean : listSearch) {
			BlacklistBeanSet beanSet = passToMsBean.passdata(bean);
			// Prints each converted policy code to standard output, one line per result.
			System.out.println("searchAllAgencyBlacklistPass >>>>>>>>>>>> "+beanSet.getBlacklist().getPolicy_id());
			list.add(beanSet);
		}
		return list;
	}
	
	/**
	 * Passes "00000000" as the pay date, matching checkAllAgencyBlacklist(String).
	 */
	public static ArrayList<BlacklistBeanSet> searchAllAgencyBlacklist(String saleID) throws Exception {
		return searchAllAgencyBlacklist(saleID,"00000000");
	}
	public static boolean checkAllAgencyBlacklist(String saleID,String pay_date) throws Exception {
		Agencyblacklist searchAgencyBlacklist= new Agencyblacklist();
		return searchAgencyBlacklist.checkAllAgencyBlacklist(saleID,pay_date);
	}
	/**
	 * Calls Agencyblacklist directly rather than through the two-argument overload, with the same
	 * "00000000" pay date.
	 */
	public static boolean checkAllAgencyBlacklist(String saleID) throws Exception {
		Agencyblacklist searchAgencyBlacklist= new Agencyblacklist();
		return searchAgencyBlacklist.checkAllAgencyBlacklist(saleID,"00000000");
	}
}
