/*
 * Decides whether a salesperson, or someone in their sales structure, has a blacklist ("B") or
 * red-level ("R") entry in force on a pay date. The public methods pass the type to
 * getAgentBlacklistStruct. That method fetches the structure through RteGetSalesStructData and
 * flattens it into code and position pairs. For each code it queries RteGetBlackListBeanSet, keeps
 * entries matching the policy id and date, and takes the one with the highest list id. Position
 * rules and effect type then decide which hit, if any, comes back. All service calls go through
 * resultPublicRte, which turns error statuses into exceptions.
 */
package utility.blacklist;

import java.util.ArrayList;

import layout.bean.blacklist.Blacklist;
import layout.bean.blacklist.beanset.BlacklistBeanSet;

import manit.M;
import manit.rte.Result;

import utility.rteutility.PublicRte;

public class Agencyblacklist {

	public ArrayList<BlacklistBeanSet> searchBlacklist(String saleID, String pay_date) throws Exception {
		ArrayList<BlacklistBeanSet> arl = getAgentBlacklistStruct("B", saleID, pay_date);
		return arl; 
	}
	public boolean checkBlacklist(String saleID, String pay_date) throws Exception {
		ArrayList<BlacklistBeanSet> arl = getAgentBlacklistStruct("B", saleID, pay_date);
		return !arl.isEmpty();
	}
	
	public ArrayList<BlacklistBeanSet> searchRedLevel(String salesID, String pay_date)
			throws Exception {
		ArrayList<BlacklistBeanSet> arl = getAgentBlacklistStruct("R", salesID, pay_date);
		return arl;
	}
	public boolean checkRedlevel(String salesID, String pay_date)
			throws Exception {
		ArrayList<BlacklistBeanSet> arl = getAgentBlacklistStruct("R", salesID, pay_date);
		return !arl.isEmpty();
	}

	/**
	 * Blacklist hits win; the red-level search runs only when none are found, so the two kinds are
	 * never merged.
	 */
	public ArrayList<BlacklistBeanSet> searchAllAgencyBlacklist(String saleID, String pay_date) throws Exception {
		ArrayList<BlacklistBeanSet> listB = searchBlacklist(saleID,pay_date);
		if(!listB.isEmpty()) {
			return listB;
		}
		return searchRedLevel(saleID,pay_date);
	}
	
	/**
	 * Returns at most one entry. Pairs with an empty code are skipped. Pairs in position A or B
	 * move on to the next pair unless a rule below returns. The first pair in any other position
	 * that has a code settles the result.
	 */
	private ArrayList<BlacklistBeanSet> getAgentBlacklistStruct(String type, String salesID, String pay_date) throws Exception{
		ArrayList<BlacklistBeanSet> list = new ArrayList<BlacklistBeanSet>();
		ArrayList<String[]> listStruct = checkAffiliation(salesID);
		if(listStruct.isEmpty()) {
			return new ArrayList<BlacklistBeanSet>();
		}
		// The salesperson's own pair, since checkAffiliation puts row[0] first.
		String[] firstRow = listStruct.get(0);
		
		for(int i = 0 ; i < listStruct.size(); i++) {
			String ele[] = listStruct.get(i);
			
			if(ele[0].trim().equals("")) {
				continue;
			}else {
				System.out.println("getAgentBlacklistStruct >>>>>>>>>>>>>>>>>>>>>>>>>>>  "+type+"|"+ele[0]+"|"+ele[1]);
				String[] obj = {type, ele[0].trim()};
				// E.g. type "R" filters on policy id 2 and type "B" on policy id 1.
				int policy_id = type.equals("R") ? 2 : 1;
				ArrayList<BlacklistBeanSet> listSetTmp = searchProcess(obj);
				listSetTmp = checkAgencyData(listSetTmp, pay_date, policy_id);
				BlacklistBeanSet listBeanSets = checkAgencyData(listSetTmp);
				System.out.println("listBeanSets == null >>>  "+(listBeanSets == null));
				
				if(ele[1].trim().equals("A") || ele[1].trim().equals("B")) {
					if(listBeanSets != null) {
						if(type.equals("R")) {
							
							System.out.println("Condition Redlevel >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
							if(firstRow[1].trim().equals("A") || firstRow[1].trim().equals("B")) {
								if(ele[1].trim().equals("A")) {
									
								}else {
									// Index 2 is the D pair built from the first structure row,
									// because each row yields seven pairs in A, B, D, G, H, L, O
									// order.
									String[] rowD = listStruct.get(2);
									if(ele[0].trim().equals(rowD[0].trim())) { // agent Code D = B (ตำแหน่ง ต่างกัน แต่ agent code เดียวกัน)
										System.out.println("position B | D  Same agentcode "+ele[0]+"|"+rowD[0]);
									}else {
										System.out.println("case agent Decrease status(Redlelevl) >>>>>>>> ");
										return new ArrayList<BlacklistBeanSet>();
									}
								}
							}
							
						}else {
							System.out.println("Agent blacklist position " + ele[1].trim());
							if(firstRow[1].trim().equals("A") || firstRow[1].trim().equals("B")) {
								if(ele[1].trim().equals("A")) {
									
								}else {
									Blacklist blacklist = listBeanSets.getBlacklist();
									// A hit recorded against the salesperson's own code is
									// returned; a hit for another code is dropped when its effect
									// type is "1" and returned otherwise.
									if(blacklist.getSales_id().trim().equals(firstRow[0].trim())) {
										list.add(listBeanSets);
										return list;
									}else {
										if(blacklist.getEffect_type().equals("1")) {
											return new ArrayList<BlacklistBeanSet>();
										}else {
											list.add(listBeanSets);
											return list;
										}
									}
								}
							}
						}
					}
					continue;
				}
				
				// No matching entry for this deciding pair gives an empty result, and later pairs
				// are not checked.
				if(listBeanSets == null) {
					return new ArrayList<BlacklistBeanSet>();
				}
				
				Blacklist blacklist = listBeanSets.getBlacklist();
				if(blacklist.getSales_id().trim().equals(firstRow[0].trim())) {
					list.add(listBeanSets);
					return list;
				}else {
					if(blacklist.getEffect_type().equals("1")) {
						return new ArrayList<BlacklistBeanSet>();
					}else {
						list.add(listBeanSets);
						return list;
					}
				}
			}			
		}
		return list;
	}
	
	
	/**
	 * Same order as searchAllAgencyBlacklist: red level is consulted only when no blacklist hit
	 * exists.
	 */
	public boolean checkAllAgencyBlacklist(String salesID, String pay_date) throws Exception {
		ArrayList<BlacklistBeanSet> list = searchBlacklist(salesID, pay_date);
		if(list.isEmpty()) {
			list = searchRedLevel(salesID, pay_date);
		}
		return !list.isEmpty();
	}
	
	/**
	 * Keeps entries for the given policy id. A pay date of "00000000" keeps all of them; otherwise
	 * an entry is kept only when M.cmps places pay_date between its formatted start and end dates,
	 * both ends included.
	 */
	private ArrayList<BlacklistBeanSet> checkAgencyData(ArrayList<BlacklistBeanSet> arl, String pay_date, int policy_id) throws Exception{
		ArrayList<BlacklistBeanSet> arrayList = new ArrayList<BlacklistBeanSet>();
		
		for(BlacklistBeanSet beanSet : arl) {
			Blacklist blacklistBean = beanSet.getBlacklist();
			
			if(blacklistBean.getPolicy_id() == policy_id) {
				if(pay_date.equals("00000000")) {
					arrayList.add(beanSet);
					continue;
				}
				String st_date = BlacklistFnc.getFormatYYMMDD(blacklistBean.getSt_date());
				String end_date = BlacklistFnc.getFormatYYMMDD(blacklistBean.getEnd_date());
				
				if(M.cmps(pay_date,st_date) >= 0 && M.cmps(pay_date,end_date) <= 0) {
					arrayList.add(beanSet);
				}
				
			}
		}
		return arrayList;
	}
	/**
	 * Picks the entry with the largest list id; on ties the earlier entry stays, and an empty list
	 * gives null.
	 */
	private BlacklistBeanSet checkAgencyData(ArrayList<BlacklistBeanSet> list) {
		if(list.isEmpty()) {
			return null;
		}else {
			BlacklistBeanSet beanSetTmp = list.get(0);
			
			for(int i = 1 ; i < list.size() ; i++) {
				BlacklistBeanSet beanSet = list.get(i);
				
				if( beanSet.getBlacklist().getList_id() > beanSetTmp.getBlacklist().getList_id()) {
					beanSetTmp = beanSet;
				}
			}
			
			return beanSetTmp;
		}
	}

	/**
	 * Type "D" asks the service for entries between the two dates, with no structure, policy or
	 * position filtering.
	 */
	public ArrayList<BlacklistBeanSet> searchBetweenDate(String s_date, String end_date) throws Exception {
		String[] obj = { "D", s_date, end_date};
		ArrayList<BlacklistBeanSet> arl = searchProcess(obj);
		return arl;
	}
	
	
	/**
	 * First pair of the structure, i.e. the salesperson's own code and position, or null when the
	 * structure is empty.
	 */
	private String[] latestPosition(String salesID) throws Exception{
		ArrayList<String[]> arl =  checkAffiliation(salesID);
		if(arl.isEmpty()) {
			return null;
		}
		return arl.get(0);
	}
	

	private ArrayList<String[]> checkAffiliation(String salesID) throws Exception{
		ArrayList<String[]> arlReturn = new ArrayList<String[]>();
		
		ArrayList<String[]> arl = searchSalesStructData(salesID);
		System.out.println("searchSalesStructData >>>> "+arl.size());
		if(arl.isEmpty())
			return new ArrayList<String[]>();
		
		for(String[] row : arl) {
			
			// The position is only the first character of the column; e.g. a value starting with
			// "A" gives "A".
			String posType = row[5].substring(0, 1);  
			arlReturn.add(new String[]{row[0] , posType});  //[code A , position A]
			
			// When row[11] is empty, every later pair takes its default letter (B, D, G, H, L, O)
			// instead of reading its own position column, though codes are still read from
			// row[20], row[29] and so on.
			posType = row[11].equals("")? "B" : row[16].substring(0, 1); 
			arlReturn.add(new String[]{row[11] , posType});  //[code B , position B]
			
			posType = row[11].equals("")? "D" : row[25].substring(0, 1); 
			arlReturn.add(new String[]{row[20] , posType});  //[code D , position D]
			
			posType = row[11].equals("")? "G" : row[34].substring(0, 1); 
			arlReturn.add(new String[]{row[29] , posType});  //[code G , position G]
			
			posType = row[11].equals("")? "H" : row[43].substring(0, 1); 
			arlReturn.add(new String[]{row[38] , posType});  //[code H , position H]
			
			posType = row[11].equals("")? "L" : row[52].substring(0, 1); 
			arlReturn.add(new String[]{row[47] , posType});  //[code L , position L]
			
			posType = row[11].equals("")? "O" : row[61].substring(0, 1); 
			arlReturn.add(new String[]{row[56] , posType});  //[code O , position O]
			
		}
		this.printStr(arlReturn);
		
		return arlReturn;
	}
	
	private void printStr(ArrayList<String[]> arlReturn) {
		System.out.println("print sales struct >>>>>>>>>>>>>>>>>>>>>>>>>");
		for(String[] row : arlReturn) {
			for(String str : row) {
				// Pads empty cells to eight spaces so the printed columns stay aligned.
				if(str.isEmpty())
					str = "        ";
				str = str+"|";
				System.out.print(str);
			}
			System.out.println();
		}
	}
	
	
	private ArrayList<String[]> searchSalesStructData(String salesID) throws Exception{
		String rte = "rte.bl.blacklist.RteGetSalesStructData";
		Object[] obj = {"P", new String[]{salesID}};
		return (ArrayList<String[]>)searchProcess(rte, obj);
	}

	private ArrayList<BlacklistBeanSet> searchProcess(String[] obj) throws Exception {
		String rte = "rte.bl.blacklist.RteGetBlackListBeanSet";
		return searchProcess(rte, obj);
	}
	
	/**
	 * Casts whatever value the service returns to ArrayList; failures are logged and rethrown
	 * unchanged.
	 */
	public ArrayList searchProcess(String rteConn, Object[] obj) throws Exception {
		ArrayList arl = new ArrayList();
		try {
			Result result = resultPublicRte(rteConn, obj);
			result.status();
			arl = (ArrayList)result.value();
			return arl;
		}catch (Exception e) {
			System.out.println("searchProcess err "+ e.getMessage());
			throw e;
		}
	}
	
	/**
	 * Status 1 carries a message string and status -1 an exception as the value; both become
	 * exceptions, and any other status returns the result.
	 */
	private Result resultPublicRte(String rteConn, Object[] obj) throws Exception {
		System.out.println("blblacklist | "+rteConn+" | befor time >>> " + M.systime());
		
		Result result = null;
		try {
			result = PublicRte.getClientResult("blblacklist", rteConn, obj);
			int status = result.status();
			System.out.println("result status " + status);
			if (status == 1) {
				throw new Exception("Exception RTE " + " status " + result.status() + " \n " + (String) result.value());
			} else if (status == -1) {
				Exception e = (Exception) result.value();
				e.printStackTrace();
				throw new Exception("Exception RTE " + " status " + result.status() + " \n " + e.getMessage());
			}
		}catch (Exception e) {
			throw e;
		}
		// Paired with the earlier timestamp to log how long the service call took.
		System.out.println("after time >>> " + M.systime());
		return result;
	}

}
