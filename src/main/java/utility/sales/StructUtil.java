/*
 * Checks that a branch and position a user asks about fall within that user's own branch and
 * position chain, throwing SalesException otherwise. Position checks climb from the user's
 * position through parentStrid links, reading either the struct table or a StrYYMMDAO table chosen
 * from a record name, and okStruct with the include and exclude lists filters positions for the
 * P1S and P2S parts.
 */
package utility.sales;

import layout.bean.sales.StrYYMMBean;
import layout.bean.sales.StrYYMMRecord;
import layout.bean.sales.StructBean;
import layout.bean.sales.StructRecord;

import manit.Mrecord;
import manit.Record;
import manit.rte.UserInfo;

import rte.bl.dataaccess.PrimaryKey;
import rte.bl.dataaccess.sales.StrYYMMDAO;
import rte.bl.dataaccess.sales.StructDAO;

import sales.sales.Message;

public class StructUtil {
	UserInfo userInfo;
	public StructUtil() {
		// Held for building the DAOs that isUnderStrid creates on each call.
		userInfo = UserInfo.getInstance();
	}

	/**
	 * ตรวจทั้ง สาขา และ ตำแหน่ง
	 * @param queryOption ตรวจสอบ Query หรือ Update
	 * @param branch สาขา
	 * @param strid ตำแหน่ง
	 * @param userBranch สาขาของผู้ใช้
	 * @param userStrid ตำแหน่งของผู้ใช้
	 * @param record
	 */
	public void checkBoundData(String queryOption, String branch, String strid, String userBranch, String userStrid, Mrecord record)
		throws Exception {
		if (record == null)
			checkBoundData(queryOption, branch, strid, userBranch, userStrid, (String)null);
		else {
			String recordName = record.name();
			String prefixRecordName;
			// Any record whose name contains struct uses the struct table; other names are cut to
			// their first 7 characters, from which isUnderStrid drops 3 more to pick the
			// StrYYMMDAO table.
			if (recordName.indexOf("struct") >= 0)
				prefixRecordName = "struct";
			else
				prefixRecordName = recordName.substring(0, 7);
System.out.println(prefixRecordName);
			checkBoundData(queryOption, branch, strid, userBranch, userStrid, prefixRecordName);
		}
	}

	public void checkBoundData(String queryOption, String branch, String strid, String userBranch, String userStrid, String prefixRecordName)
		throws Exception {
		// Nothing to check when both branch and position are blank.
		if (branch.trim().length() == 0 && strid.trim().length() == 0)
			return;
		if (strid.trim().length() != 0 && !isUnderStrid(strid, userStrid, prefixRecordName))
			throw new SalesException(strid + " " + Message.CanNotQuiryDiffUnder + " (" + userStrid + ")");
		// The branch limit applies only when queryOption is active, so other queries may name any
		// branch.
		if (branch.trim().length() != 0 && queryOption.compareTo("active") == 0 && !SM.isInBranch(branch, userBranch))
			throw new SalesException(Message.Branch + " " + branch + " " + Message.CanNotQuiryDiffBranch + " (" + SM.editStrid(userStrid) + " " + Message.Branch + " " + userBranch + ")");
	}

	public boolean isUnderStrid(String strid, String userStrid, Mrecord record) throws Exception {
		if (record == null)
			return isUnderStrid(strid, userStrid, (String)null);
		else {
			String recordName = record.name();
			String prefixRecordName;
			if (recordName.indexOf("struct") >= 0)
				prefixRecordName = "struct";
			else
				prefixRecordName = recordName.substring(0, 7);
System.out.println(prefixRecordName);
			return isUnderStrid(strid, userStrid, prefixRecordName);
		}
	}
	
	public boolean isUnderStrid(String strid, String userStrid, String prefixRecordName) throws Exception {
		// A null table prefix skips the check and allows everything, as do a blank position and
		// any Q position.
		if (prefixRecordName == null)
			return true;
		if (strid.trim().length() == 0)
			return true;
		if (strid.charAt(0) == 'Q') // Unknow Position
			return true;
		// A target whose first letter sorts before the user's is refused, and one with the same
		// letter must be the user's own code.
		if (userStrid.charAt(0) > strid.charAt(0))
			return false;
		else if (userStrid.charAt(0) == strid.charAt(0))
			return strid.compareTo(userStrid) == 0;
		String nextCheck = userStrid;
		StructDAO structDAO = new StructDAO(userInfo);
		// An empty prefix also reads the struct table.
		if (prefixRecordName.equals("struct") || prefixRecordName.equals("")) {
			while (true) { // ไล่ทีละระดับ .... Level
				PrimaryKey key = new PrimaryKey();
				key.addKey("strid", nextCheck);
				StructBean structBean = (StructBean)structDAO.equal(key);
				if (structBean == null)
					break;
				Record record = StructRecord.getRecord(structBean);
				// Climbs parents until one shares the target's first letter, then requires an
				// exact match; for user H12U under L501U under N215U, target N215U is reached on
				// the second step and accepted.
				if (strid.charAt(0) == record.get("parentStrid").charAt(0))
					return strid.compareTo(record.get("parentStrid")) == 0;
				nextCheck = record.get("parentStrid");
			}
		} else {
			// Characters after the third of the prefix select the table passed to StrYYMMDAO.
			StrYYMMDAO yymmDAO = new StrYYMMDAO(userInfo, prefixRecordName.substring(3));
			while (true) { // ไล่ทีละระดับ .... Level
				PrimaryKey key = new PrimaryKey();
				key.addKey("strid", nextCheck);
				StrYYMMBean yymmBean = (StrYYMMBean)yymmDAO.equal(key);
				if (yymmBean == null)
					break;
				Record record = StrYYMMRecord.getRecord(yymmBean);
				if (strid.charAt(0) == record.get("parentStrid").charAt(0))
					return strid.compareTo(record.get("parentStrid")) == 0;
				nextCheck = record.get("parentStrid");
			}
		}
		// A missing record ends the climb with a refusal.
		return false;
	}
	/**
	 * ตำแหน่งที่รวม 
	 * @return
	 */
	public String[] includeForP2S(){
		// Each list method returns a fresh array of fixed codes.
		return new String[] {"N215U", "N216U"};
	}
	
	/**
	 * ตำแหน่งที่ไม่รวม
	 * @return
	 */
	public String[] excludeForP1S(){
		return new String[]{"N215U", "N216U" } ;
	}
	
	/**
	 * ตำแหน่งที่ไม่รวม
	 * @return
	 */
	public String[] excludeForP2S(){
		return new String[] {"N199A"};
	}

	/**
	 * ตำแหน่งที่รวม
	 * @return
	 */
	public String[] includeForP1S(){
		
		return new String[] {"N199A", "N111W"} ;
	}
	
	
	public boolean okStruct (String strid, String part) throws Exception{
		System.out.println(" StructUtil okStruct " + strid + " , " +part );
		if (part.trim().length() == 0 ) return true;
		// Blank parts and parts not starting with P pass every position.
		if ( part.charAt (0) != 'P' ) return true;
		if ( part.compareTo("P1S")  == 0 ) {
			// P1S refuses N codes whose second character is 2 and L codes whose second character
			// is 5 or more, so L501U fails; P2S refuses N codes with 1 and L codes below 5.
			if ( strid.charAt(0) == 'N' ) {
				if ( strid.charAt(1) == '2')
					return false;
			}else if (strid.charAt(0) == 'L' ) {
				if (strid.charAt(1) >= '5')
					return false;
			}
		}
		if ( part.compareTo("P2S")  == 0 ) {
			if ( strid.charAt(0) == 'N' ) {
				if ( strid.charAt(1) == '1')
					return false;
			}else if (strid.charAt(0) == 'L' ) {
				if (strid.charAt(1) < '5')
					return false;
			}
		}
		return true;
	}

}
