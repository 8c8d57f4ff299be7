package utility.blacklist;

import java.util.ArrayList;

import layout.bean.blacklist.beanset.BlacklistBeanSet;

import manit.M;
import manit.Msg;
import manit.rte.Result;

import utility.rteutility.PublicRte;

/**
 * ค้นหาจาก blacklist server agency และ รอง
 */
public class SearchAgencyBlacklists {

	/**
	 * ค้นหารลูกค้าที่เป็น RED_LEVEL 
	 * @param saleID
	 * @return
	 * @throws Exception
	 */
	public static ArrayList<BlacklistBeanSet> searchRedLevel(String saleID) throws Exception{
		String[] obj = {"R", saleID};
		ArrayList<BlacklistBeanSet> arl = searchProcess("rte.bl.blacklist.RteGetBlackListBeanSet", obj);
		// An empty result is returned as is, without an exception. Only the first row's policy_id
		// is checked; the other rows are not.
		if(!arl.isEmpty()) {
			BlacklistBeanSet blacklistBeanSet = arl.get(0);
			// policy_id 1 is the red level. Any other value in the first row makes this search
			// throw.
			if(blacklistBeanSet.getBlacklist().getPolicy_id() != 1) {
				throw new Exception("ไม่พบข้อมูล ิRedlevel");
			}
		}
		return arl;
	}
	
	/**
	 * ตรวจสอบว่าเป็น Red_level
	 * @param saleID
	 * @return
	 * @throws Exception
	 */
	public static boolean checkRedlevel(String saleID) throws Exception{
		String[] obj = {"R", saleID};
		ArrayList<BlacklistBeanSet> arl = searchProcess("rte.bl.blacklist.RteGetBlackListBeanSet", obj);
		if(!arl.isEmpty()) {
			BlacklistBeanSet blacklistBeanSet = arl.get(0);
			// True only when the first row has policy_id 1. An empty result gives false.
			return (blacklistBeanSet.getBlacklist().getPolicy_id() == 1)? true : false;
		}
		return false;
	}
	
	/**
	 * ค้นหาลูกค้าที่เป็น BLACKLIST 
	 * @param saleID
	 * @return
	 * @throws Exception
	 */
	public static ArrayList<BlacklistBeanSet> searchBlacklist(String saleID) throws Exception{
		String[] obj = {"B", saleID};
		ArrayList<BlacklistBeanSet> arl = searchProcess("rte.bl.blacklist.RteGetBlackListBeanSet", obj);
		if(!arl.isEmpty()) {
			BlacklistBeanSet blacklistBeanSet = arl.get(0);
			// policy_id 2 is the blacklist level. Any other value in the first row makes this
			// search throw.
			if(blacklistBeanSet.getBlacklist().getPolicy_id() != 2) {
				throw new Exception("ไม่พบข้อมูล Blacklist");
			}
		}
		return arl;
	}
	
	/**
	 * ตรวจสอบว่าเป็น Blacklist
	 * @param saleID
	 * @return
	 * @throws Exception
	 */
	public static boolean checkBlacklist(String saleID) throws Exception{
		String[] obj = {"B", saleID};
		ArrayList<BlacklistBeanSet> arl = searchProcess("rte.bl.blacklist.RteGetBlackListBeanSet", obj);
		if(!arl.isEmpty()) {
			BlacklistBeanSet blacklistBeanSet = arl.get(0);
			return (blacklistBeanSet.getBlacklist().getPolicy_id() == 2)? true : false;
		}
		return false;
	}
	
	/**
	 * ค้นหาตัวแทน หรือ รอง ที่อยู่ใน blacklist
	 * @param saleID
	 * @return
	 * @throws Exception
	 */
	public static ArrayList<BlacklistBeanSet> searchAllAgencyBlacklist(String saleID) throws Exception{
		// Mode "A" covers both levels, so the first row may have policy_id 1 or 2.
		String[] obj = {"A", saleID};
		ArrayList<BlacklistBeanSet> arl = searchProcess("rte.bl.blacklist.RteGetBlackListBeanSet", obj);
		if(!arl.isEmpty()) {
			BlacklistBeanSet blacklistBeanSet = arl.get(0);
			if(blacklistBeanSet.getBlacklist().getPolicy_id() != 1 && blacklistBeanSet.getBlacklist().getPolicy_id() != 2) {
				throw new Exception("ไม่พบข้อมูล Blacklist และ Redlevel");
			}
		}
		return arl;
	}

	/**
	 * ตรวจสอบว่าเป็น ัAgencyBlacklist
	 * @param saleID
	 * @return
	 * @throws Exception
	 */
	public static boolean checkAllAgencyBlacklistt(String saleID) throws Exception{
		String[] obj = {"A", saleID};
		ArrayList<BlacklistBeanSet> arl = searchProcess("rte.bl.blacklist.RteGetBlackListBeanSet", obj);
		if(!arl.isEmpty()) {
			BlacklistBeanSet blacklistBeanSet = arl.get(0);
			// True when the first row is either level. An empty result gives false.
			return (blacklistBeanSet.getBlacklist().getPolicy_id() == 1 || blacklistBeanSet.getBlacklist().getPolicy_id() == 2)? true : false;
		}
		return false;
	}
	
	/**
	 * ค้นหาจากวันที่
	 * @param s_date
	 * @param end_date
	 * @return
	 * @throws Exception
	 */
	public static ArrayList<BlacklistBeanSet> searchByDate(String s_date, String end_date) throws Exception{
		// Both dates go through BlacklistFnc.formatDate(6, ...) before they are sent with mode
		// "D".
		String[] obj = {"D", BlacklistFnc.formatDate(6, s_date), BlacklistFnc.formatDate(6, end_date)};
		ArrayList<BlacklistBeanSet> arl = searchProcess("rte.bl.blacklist.RteGetBlackListBeanSet", obj);
		if(!arl.isEmpty()) {
			BlacklistBeanSet blacklistBeanSet = arl.get(0);
			if(blacklistBeanSet.getBlacklist().getPolicy_id() != 1 && blacklistBeanSet.getBlacklist().getPolicy_id() != 2) {
				throw new Exception("ไม่พบข้อมูล Blacklist และ Redlevel");
			}
		}
		return arl;
	}
	
	//==========================================================Private================================================
	
	/**
	 * ประมวลผลการค้นหา
	 * @param rteConn
	 * @param obj
	 * @return
	 * @throws Exception
	 */
	private static ArrayList<BlacklistBeanSet> searchProcess(String rteConn, Object[] obj) throws Exception{
		// A non-zero status or any exception is printed, shown in a message dialog, and then
		// thrown to the caller, so a failed call is not mistaken for an empty result.
		System.out.println("blblacklist | " + rteConn + " | befor time >>> " + M.systime());
		ArrayList<BlacklistBeanSet> arlResult = new ArrayList<>();
		try {
			Result result = PublicRte.getClientResult("blblacklist", rteConn, obj);
			System.out.println("result status " + result.status());
			// A non-zero status means the value holds the error text. A zero status means the
			// value is the result list.
			if (result.status() != 0) {
				throw new Exception("Message Error :( \nstatus " + result.status() + " \n " + (String) result.value());
			} else {
				arlResult = (ArrayList<BlacklistBeanSet>) result.value();	
			}
		} catch (Exception e) {
			e.printStackTrace();
			Msg.msg(null, M.stou("SearchAgencyBlacklist error :( \n " + e.getMessage()));
			throw e;
		}
		System.out.println("after time >>> " + M.systime());
		return arlResult;
	}
}
