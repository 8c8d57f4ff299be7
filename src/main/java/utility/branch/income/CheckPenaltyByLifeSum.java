/*
 * Decides whether a penalty applies to a sales position for a month from its lifeSum and PASum
 * totals, and can record the decision in the month's penalty table. Two overloads apply the same
 * rules: one uses Mrecord cursors supplied by the caller, the other opens DAOs for yyyymm and
 * loads exception rows itself. Both first rule out excluded positions and type L exceptions, then
 * test the sums against thresholds chosen by strid's first letter. prepareData and main run the
 * DAO overload without writing and turn its result into Y or N.
 */
package utility.branch.income;

import layout.bean.cbranch.salesbenefit.LifesumpenaltyYYYYMMBean;
import layout.bean.cbranch.salesbenefit.LifesumpenaltyYYYYMMRecord;
import layout.bean.cbranch.salesbenefit.LifesumsalesYYYYMMBean;
import layout.bean.cbranch.salesbenefit.LifesumsalesYYYYMMRecord;
import layout.bean.sales.StrYYMMBean;

import manit.M;
import manit.Mrecord;
import manit.Record;
import manit.rte.UserInfo;

import rte.bl.dataaccess.DAOInterface;
import rte.bl.dataaccess.PrimaryKey;
import rte.bl.dataaccess.cbranch.salesbenefit.LifesumpenaltyYYYYMMDAO;
import rte.bl.dataaccess.cbranch.salesbenefit.LifesumsalesYYYYMMDAO;
import rte.bl.dataaccess.search.ByKey;
import rte.bl.dataaccess.search.Where;
import rte.bl.dataaccess.selector.SelectorOneTable;
import rte.bl.salesbenefit.datarequest.SalesData;

import utility.cfile.XTempList;

public class CheckPenaltyByLifeSum {

	public CheckPenaltyByLifeSum() {
	}
	/**
	 * The caller owns the cursors: lsumsales is positioned on branch+strid and may get zeroed sums
	 * in memory, lsumexception is moved by the scans, and lsumpenalty is written only with
	 * insertFlag. Errors are printed and swallowed, and the flag reached so far is returned.
	 */
	public boolean isPenaltyByLifeSum(Mrecord lsumsales,Mrecord lsumexception,Mrecord lsumpenalty,
			String branch,String strid, String salesID, String yyyymm, String incomeAmount,boolean insertFlag) {
		boolean penaltyFlag = true;
		try {
			System.out.println("--CheckPenaltyByLifeSum  --> "+branch+" "+strid+"  "+salesID+"  "+yyyymm+"  " +
					incomeAmount);
			String exceptionLsumFlag = "N";
			// Thresholds are indexed by i: D uses 0, G uses 1, and L and N share 2, so a G
			// position is tested against 1000000 and 500000. Any other first letter keeps i at 0
			// and leaves incomeCode empty.
			String[] allSum = { "200000", "1000000", "2000000" };
			String[] lifeSum = { "100000", "500000", "1000000" };
			String incomeCode = "";
			int i = 0;
			if (strid.charAt(0) == 'D'){
				i = 0;
				incomeCode = "OVD";
			} else if (strid.charAt(0) == 'G') {
				i = 1;
				incomeCode = "OVG";
			} else if (strid.charAt(0) == 'L') {
				i = 2;
				incomeCode = "OVL";
			} else if (strid.charAt(0) == 'N') {
				i = 2;
				incomeCode = "OVN";
			}
			if (isExcludePosition(strid)){
				penaltyFlag = false;
				lsumsales.set("lifeSum","0");
				lsumsales.set("PASum","0");
			} else if (isLifeException(lsumexception,salesID,yyyymm)) {
				penaltyFlag = false;
				exceptionLsumFlag = "L";
				lsumsales.set("lifeSum","0");
				lsumsales.set("PASum","0");
			} else if (lsumsales.equal(branch+strid)){
				// No penalty when M.cmps ranks lifeSum at or above allSum[i], or at or above
				// lifeSum[i] while M.addnum of both sums is at or above allSum[i].
				if (M.cmps(lsumsales.get("lifeSum"), allSum[i]) >= 0 ){
					penaltyFlag = false;
				} else if ( (M.cmps(lsumsales.get("lifeSum"),lifeSum[i]) >= 0) &&
						(M.cmps(M.addnum(lsumsales.get("lifeSum"),lsumsales.get("PASum")),allSum[i]) >= 0) ){
					penaltyFlag = false;
				} else if ( M.cmps(lsumsales.get("PASum"),allSum[i]) >= 0 ) {
					boolean stat = lsumexception.great(salesID);
					while (stat && lsumexception.get("salesID").equals(salesID)){
						if ( (M.cmps(lsumexception.get("startDate").substring(0,6),yyyymm) <= 0 ) &&
								(M.cmps(lsumexception.get("endDate").substring(0,6),yyyymm) >= 0 ) &&
								(lsumexception.get("type").equals("P"))){
							exceptionLsumFlag = "P";
							penaltyFlag = false;
							break;
						}
						stat = lsumexception.next();
					}
				} else penaltyFlag = true;
		    } else {
		    	penaltyFlag = true;
   		    	lsumsales.set("lifeSum","0");
   		    	lsumsales.set("PASum","0");
		    }
			System.out.println(" lifesumsales record --> strid = "+strid+"  lifeSum = "+lsumsales.get("lifeSum")
					+"  PASUm = "+lsumsales.get("PASum")+"  penaltyFlag = "+penaltyFlag);
		    // The penalty row keyed by branch+strid+incomeCode is updated or inserted when a
		    // penalty applies and deleted when it does not, so rerunning a month replaces the row
		    // rather than duplicating it.
		    if (insertFlag) {
		    	if (penaltyFlag) {
	    			if (lsumpenalty.equal(branch+strid+incomeCode)) {
						lsumpenalty.set("income",incomeAmount);
						lsumpenalty.set("lifeSum",M.setlen(lsumsales.get("lifeSum"),10));
		   				lsumpenalty.set("PASum",M.setlen(lsumsales.get("PASum"),10));
		   				lsumpenalty.set("exceptionSum",exceptionLsumFlag);
		   				lsumpenalty.update();
	    			} else {
	    				lsumpenalty.set("branch",branch);
	    				lsumpenalty.set("strid",strid);
	    				lsumpenalty.set("incomeCode",incomeCode);
	   					lsumpenalty.set("salesID",salesID);
	   					lsumpenalty.set("income",incomeAmount);
	   					lsumpenalty.set("lifeSum",M.setlen(lsumsales.get("lifeSum"),10));
	   					lsumpenalty.set("PASum",M.setlen(lsumsales.get("PASum"),10));
	   					lsumpenalty.set("exceptionSum",exceptionLsumFlag);
	    				lsumpenalty.insert();
	    			}
	           	} else {
		    		if (lsumpenalty.equal(branch+strid+incomeCode)) lsumpenalty.delete();
	    		}
		    }
		} catch (Exception e) {
			System.out.println(" isPenaltyByLifeSum error = "+e.getMessage());
		}
		return penaltyFlag;
	}  // public boolean isPenaltyByLifeSum(


	/**
	 * Same rules through month-specific DAOs; a failed exception select in getLifesumexception
	 * lands in the catch, so the method then returns true.
	 */
	public boolean isPenaltyByLifeSum(UserInfo user,String branch,String strid, String salesID, String yyyymm, String incomeAmount,boolean insertFlag) {
		boolean penaltyFlag = true;
		try {
			System.out.println("--CheckPenaltyByLifeSum  --> "+branch+" "+strid+"  "+salesID+"  "+yyyymm+"  " +
					incomeAmount);
			String exceptionLsumFlag = "N";
			String[] allSum = { "200000", "1000000", "2000000" };
			String[] lifeSum = { "100000", "500000", "1000000" };
			String incomeCode = "";
			int i = 0;
			PrimaryKey pk = new PrimaryKey();
			pk.setKeyNumber(0);
			pk.addKey("branch",branch);
			pk.addKey("strid",strid);

			DAOInterface yyyymmdao = new LifesumsalesYYYYMMDAO(user,yyyymm);
			XTempList lsumexception = getLifesumexception(salesID);

			LifesumsalesYYYYMMBean lsumsalesBean;
			// Starts as a blank bean's record so the excluded and not-found branches have
			// something to zero; it is replaced by the fetched row when one exists.
			Record lsumsales = LifesumsalesYYYYMMRecord.getRecord(LifesumsalesYYYYMMBean.newInstance());
			if (strid.charAt(0) == 'D'){
				i = 0;
				incomeCode = "OVD";
			} else if (strid.charAt(0) == 'G') {
				i = 1;
				incomeCode = "OVG";
			} else if (strid.charAt(0) == 'L') {
				i = 2;
				incomeCode = "OVL";
			} else if (strid.charAt(0) == 'N') {
				i = 2;
				incomeCode = "OVN";
			}
			if (isExcludePosition(strid)){
				penaltyFlag = false;
				lsumsales.set("lifeSum","0");
				lsumsales.set("PASum","0");
			} else if (isLifeException(lsumexception,salesID,yyyymm)) {
				penaltyFlag = false;
				exceptionLsumFlag = "L";
				lsumsales.set("lifeSum","0");
				lsumsales.set("PASum","0");
			} else if ((lsumsalesBean = (LifesumsalesYYYYMMBean)yyyymmdao.equal(pk)) != null) {
				lsumsales = LifesumsalesYYYYMMRecord.getRecord(lsumsalesBean);
				if (M.cmps(lsumsales.get("lifeSum"), allSum[i]) >= 0 ){
					penaltyFlag = false;
				} else if ( (M.cmps(lsumsales.get("lifeSum"),lifeSum[i]) >= 0) &&
						(M.cmps(M.addnum(lsumsales.get("lifeSum"),lsumsales.get("PASum")),allSum[i]) >= 0) ){
					penaltyFlag = false;
				} else if ( M.cmps(lsumsales.get("PASum"),allSum[i]) >= 0 ) {
					// first() suffices because getLifesumexception selected the rows by salesID.
					boolean stat = lsumexception.first();
					while (stat && lsumexception.get("salesID").equals(salesID)){
						if ( (M.cmps(lsumexception.get("startDate").substring(0,6),yyyymm) <= 0 ) &&
								(M.cmps(lsumexception.get("endDate").substring(0,6),yyyymm) >= 0 ) &&
								(lsumexception.get("type").equals("P"))){
							exceptionLsumFlag = "P";
							penaltyFlag = false;
							break;
						}
						stat = lsumexception.next();
					}
				} else penaltyFlag = true;
		    } else {
		    	penaltyFlag = true;
   		    	lsumsales.set("lifeSum","0");
   		    	lsumsales.set("PASum","0");
		    }
			System.out.println(" lifesumsales record --> strid = "+strid+"  lifeSum = "+lsumsales.get("lifeSum")
					+"  PASUm = "+lsumsales.get("PASum")+"  penaltyFlag = "+penaltyFlag);
		    if (insertFlag) {
		    	// The key is rebuilt because the penalty table adds incomeCode to the branch and
		    	// strid used for the life-sum lookup.
		    	pk.clear();
				pk.setKeyNumber(0);
				pk.addKey("branch",branch);
				pk.addKey("strid",strid);
				pk.addKey("incomeCode",incomeCode);
				DAOInterface lsumpenaltyDao = new LifesumpenaltyYYYYMMDAO(user,yyyymm);
		    	if (penaltyFlag) {
		    		LifesumpenaltyYYYYMMBean lsumpenaltyBean;
		    		Record lsumpenalty;
	    			if ((lsumpenaltyBean = (LifesumpenaltyYYYYMMBean)lsumpenaltyDao.equal(pk)) != null) {
	    			lsumpenalty = LifesumpenaltyYYYYMMRecord.getRecord(lsumpenaltyBean);
						lsumpenalty.set("income",incomeAmount);
						lsumpenalty.set("lifeSum",M.setlen(lsumsales.get("lifeSum"),10));
		   				lsumpenalty.set("PASum",M.setlen(lsumsales.get("PASum"),10));
		   				lsumpenalty.set("exceptionSum",exceptionLsumFlag);
		   				// update gets the fetched bean as the old value and a bean rebuilt from
		   				// the edited record as the new one.
		   				lsumpenaltyDao.update(lsumpenaltyBean,
		   						LifesumpenaltyYYYYMMRecord.getLifesumpenaltyYYYYMMBean(lsumpenalty),pk);
	    			} else {
	    				lsumpenalty = LifesumpenaltyYYYYMMRecord.getRecord(LifesumpenaltyYYYYMMBean.newInstance());
	    				lsumpenalty.set("branch",branch);
	    				lsumpenalty.set("strid",strid);
	    				lsumpenalty.set("incomeCode",incomeCode);
	   					lsumpenalty.set("salesID",salesID);
	   					lsumpenalty.set("income",incomeAmount);
	   					lsumpenalty.set("lifeSum",M.setlen(lsumsales.get("lifeSum"),10));
	   					lsumpenalty.set("PASum",M.setlen(lsumsales.get("PASum"),10));
	   					lsumpenalty.set("exceptionSum",exceptionLsumFlag);
	   					lsumpenaltyDao.insert(LifesumpenaltyYYYYMMRecord.getLifesumpenaltyYYYYMMBean(lsumpenalty));
	    			}
	           	} else {
		    		if ((lsumpenaltyDao.equal(pk)) != null) {
		    			lsumpenaltyDao.delete(pk);
		    		}
	    		}
		    }
		} catch (Exception e) {
			System.out.println(" isPenaltyByLifeSum error = "+e.getMessage());
		}
		return penaltyFlag;
	}  // public boolean isPenaltyByLifeSum(

	/**
	 * A, B and O positions are always excluded. D, G, L and N are excluded unless the character at
	 * index 9, 7, 4 and 4 respectively is among the listed letters, so an N strid with W at index
	 * 4 passes. A strid too short for that index throws StringIndexOutOfBoundsException, and other
	 * first letters are never excluded.
	 */
	public boolean isExcludePosition(String strid) throws Exception {
		if ((strid.charAt(0) == 'A') || (strid.charAt(0) == 'B') ||
				(strid.charAt(0) == 'O'))return true;
		if ((strid.charAt(0) == 'D') && ("VG".indexOf(strid.charAt(9)) < 0)) return true;
		if ((strid.charAt(0) == 'G') && ("VTLSG".indexOf(strid.charAt(7)) < 0)) return true;
		if ((strid.charAt(0) == 'L') && ("ULS".indexOf(strid.charAt(4)) < 0)) return true;
		if ((strid.charAt(0) == 'N') && ("WU".indexOf(strid.charAt(4)) < 0)) return true;
		return false;
	}

	/**
	 * Months that M.cmps ranks before 255701 return N with no lookup. Otherwise salesID comes from
	 * the StrYYMM row for yyyymm's last four digits (255703 gives 5703) and stays empty if no row
	 * exists. The check then runs with income 0.00 and insertFlag false, and true maps to Y.
	 */
	public String prepareData(String branch,String strid, String yyyymm) throws Exception {
		String salesID = "";
		if (M.cmps(yyyymm, "255701") < 0)return "N";
		StrYYMMBean strBean = new SalesData().getStrYYMMByKey0(UserInfo.getInstance(),
				yyyymm.substring(2,6), strid);
		if (strBean != null) {
			salesID = strBean.getSalesID();
		}
        boolean bb = isPenaltyByLifeSum(UserInfo.getInstance(),branch,strid,salesID,yyyymm,"0.00",false);
        if (bb) return "Y";
        return "N";
	}

	/**
	 * True on the first type L row whose startDate and endDate months, their first six characters,
	 * enclose yyyymm; 25570115 is compared as 255701. The scan starts where great(salesID) leaves
	 * the cursor and stops at the first row of another salesID, leaving the cursor moved.
	 */
	public boolean isLifeException(Mrecord lsumexception, String salesID, String yyyymm) {
		boolean stat = lsumexception.great(salesID);
		while (stat && lsumexception.get("salesID").equals(salesID)){
			if ( (M.cmps(lsumexception.get("startDate").substring(0,6),yyyymm) <= 0 ) &&
					(M.cmps(lsumexception.get("endDate").substring(0,6),yyyymm) >= 0 ) &&
					(lsumexception.get("type").equals("L"))){
				return true;
			}
			stat = lsumexception.next();
		}
		return false;
	}

	/**
	 * Same test over the list, starting from first() because the list was selected for one
	 * salesID.
	 */
	public boolean isLifeException(XTempList lsumexception, String salesID, String yyyymm) {
		boolean stat = lsumexception.first();
		while (stat && lsumexception.get("salesID").equals(salesID)){
			if ( (M.cmps(lsumexception.get("startDate").substring(0,6),yyyymm) <= 0 ) &&
					(M.cmps(lsumexception.get("endDate").substring(0,6),yyyymm) >= 0 ) &&
					(lsumexception.get("type").equals("L"))){
				return true;
			}
			stat = lsumexception.next();
		}
		return false;
	}

	/**
	 * Selects lifesumexception rows in cbranch matching salesID on key 0; failures are printed and
	 * rethrown with a getLifesumexception error prefix.
	 */
	private XTempList getLifesumexception(String salesID)throws Exception{
		try {
			ByKey k1 = new ByKey();
			k1.setKeyNumber(0);
			k1.addKey("salesID",salesID);
			return new SelectorOneTable("lifesumexception","cbranch",new Where(k1)).select();
		} catch (Exception e) {
			e.printStackTrace();
			throw new Exception("getLifesumexception error: "+e.getMessage());
		}
	}

  /**
   * Takes branch, strid and yyyymm as arguments and prints prepareData's Y or N; missing arguments
   * or errors are printed, not thrown.
   */
  public static void main(String[] args) {
  	try {
  		CheckPenaltyByLifeSum cc = new CheckPenaltyByLifeSum();
  		String bb = cc.prepareData(args[0],args[1],args[2]);
  		System.out.println(" data = "+args[0]+"  "+args[1]+"  "+args[2]);
  		System.out.println(" result =  "+bb);
  	} catch (Exception e) {
  		System.out.println(e);
  	}
  }

}	// public class CheckPenaltyByLifeSum
