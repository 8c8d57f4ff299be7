package utility.claim;

import layout.bean.cclaim.QueueBean;

import manit.M;
import manit.Mrecord;
import manit.Record;
import manit.rte.UserInfo;

import rte.bl.claim.datarequest.internal.SelectClaim;
import rte.bl.claim.datarequest.internal.SelectQueueAndPropose;
import rte.bl.dataaccess.PrimaryKey;
import rte.bl.dataaccess.cclaim.QueueDAO;

import utility.cfile.XTempList;
import utility.support.DateInfo;

public class UpdateDataForSearchAndBl {

	static final long serialVersionUID = 25550720001L;
	/**
	 * Both values are taken once when the object is built. Every queue row inserted through the
	 * same instance gets this same modify date and time.
	 */
	String sysDate = DateInfo.sysDate();
	String sysTime = DateInfo.sysTime(6);

	/**
	 * <pre>
	 * 		ลบ queueFile@cclaim กรณีรายการในระบบ E-Claim ถูก Reverse 
	 * 		ใช้เฉพาะ section ที่อยู่พื้นที่ 45 และ section 90,91,92,93,94,02,95
	 * </pre>
	 * @param sectionCode
	 * @param orderNo
	 * @param clmFile
	 * @return
	 * @throws Exception
	 */
	public boolean deleteQueueFile(String sectionCode,String orderNo,Mrecord clmFile ) throws Exception {
		// The claim is looked up again from section and order, and the user is taken from
		// UserInfo.getInstance().
		SelectClaim selClaim = new SelectClaim();
		XTempList clm = selClaim.getClaimDataByKeySectionOrder(sectionCode, orderNo);
		return deleteQueueFile(UserInfo.getInstance(), sectionCode, orderNo, clm);
	}

	/**
	 * <pre>
	 * 		ลบ queueFile@cclaim กรณีรายการในระบบ E-Claim ถูก Reverse 
	 * 		ใช้เฉพาะ section ที่อยู่พื้นที่ 45 และ section 90,91,92,93,94,02,95
	 * 		@param user
	 * 		@param sectionCode
	 * 		@param orderNo
	 * 		@param clm
	 * 		@return
	 * 		@throws Exception
	 * </pre>
	 */
	public boolean deleteQueueFile(UserInfo user,String sectionCode,String orderNo,XTempList clm ) throws Exception {
		if (!isWantSection(sectionCode)) return false;
		// An empty claim lookup returns false without touching the queue.
		if (!clm.first()) return false;
		if (clm.get("referenceNo").trim().length() > 0 &&
				!M.itis(clm.get("referenceNo"), '0')) {
			// The inner result is ignored. This returns true even when the queue held nothing to
			// delete.
			deleteQueueFile(user,clm.get("referenceNo"), sectionCode);
			return true;
		}
		return false;
	}

	/**
	 * <pre>
	 * 		ลบ queueFile@cclaim ทุกรายการที่มี referenceNo ตรงกัน
	 * 		ใช้เฉพาะ section ที่อยู่พื้นที่ 45 และ section 90,91,92,93,94,02,95
	 * 		@param user
	 * 		@param referenceNo
	 * 		@param sectionCode
	 * 		@return
	 * 		@throws Exception
	 * </pre>
	 */
	public boolean deleteQueueFile(UserInfo user ,String referenceNo,String sectionCode) throws Exception {
		System.out.println("start deleteQueueFile");
		System.out.println("deleteQueueFile referenceNo="+referenceNo+" "+sectionCode);
		if (!isWantSection(sectionCode)) return false;
		SelectQueueAndPropose   selectQueue		= new SelectQueueAndPropose();
		QueueDAO queDAO        	= new QueueDAO(user);
		PrimaryKey key           = new PrimaryKey();
		System.out.println("deleteQueueFile start");
		XTempList queueList = selectQueue.getQueueDataByKey1(referenceNo); //เลือกรายการมาตรวจว่ามี referenceNo อยู่ในระบบ queue ไหม
		System.out.println("deleteQueueFile queueList="+queueList.recordSize());
		// Both branches return true. Finding no queue row with this referenceNo still counts as a
		// successful delete.
		if (queueList.recordSize() > 0){
			boolean chk = queueList.first();
			while (chk) {
				// One log entry is written per queue row, before its delete is tried.
				CM.insertLogForQueue("search", new String[] {"UpdateDataForSearchAndBl.deleteQueueFile()","delete queue "+referenceNo,DateInfo.sysDate(),CM.sysTime(), "check referenceNo = "+referenceNo});
				// The key object is reused for each row. Clearing it stops the previous row's
				// values from piling onto this row's key.
				key.clear();
				key.addKey("considerID", queueList.get("considerID"));
				key.addKey("queueType", queueList.get("queueType"));
				key.addKey("jobType", queueList.get("jobType"));
				key.addKey("jobCode", queueList.get("jobCode"));
				key.addKey("offerDate", queueList.get("offerDate"));
				key.addKey("referenceNo", queueList.get("referenceNo"));
				// The row is looked up again by its full key and deleted only if it is still
				// there. A row that is already gone is skipped, not treated as an error.
				QueueBean queBean = (QueueBean)queDAO.equal(key);
				if (queBean != null)   queDAO.delete(key);
				chk = queueList.next();
			}	
			return true;
		}else{
			return true;  //ถ้าไม่เจอ ถือว่าลบ queueFile ได้เสมอ
		}	
	}

	/**
	 *<pre>
	 * 		1. ตรวจสอบว่ามีใน queue หรือไม่ ถ้ามีแล้ว reject insert queue 
	 * 		2. ถ้ายังไม่มี insert queueFile ได้
	 * 		@param sectionCode
	 * 		@param orderNo  
	 * 		@param claimType
	 * 		@param considerIDInEclmyymm
	 * 		@param considerIDFromSystem
	 * 		@param xReceiveDate
	 * 		@param clmFile
	 * 		@return
	 * 		@throws Exception </pre>
	 */
	public boolean insertQueueFile(String sectionCode,String orderNo,String claimType
			,String considerIDInEclmyymm,String considerIDFromSystem
			,String xReceiveDate,Mrecord clmFile ) throws Exception {
		SelectClaim selClaim = new SelectClaim();
		XTempList clm = selClaim.getClaimDataByKeySectionOrder(sectionCode, orderNo);
		return insertQueueFile(UserInfo.getInstance(), sectionCode, orderNo, claimType, considerIDInEclmyymm, considerIDFromSystem, xReceiveDate, clm);
	}

	/**
	 * 	<pre>
	 * 		1. ตรวจสอบว่ามีใน queue หรือไม่ ถ้ามีแล้ว reject insert queue 
	 * 		2. ถ้ายังไม่มี insert queueFile ได้
	 * 		@param user
	 * 		@param sectionCode
	 * 		@param orderNo
	 * 		@param claimType
	 * 		@param considerIDInEclmyymm
	 * 		@param considerIDFromSystem
	 * 		@param xReceiveDate
	 * 		@param clmFile
	 * 		@return
	 * 		@throws Exception </pre>
	 */
	public boolean insertQueueFile(UserInfo user, String sectionCode,String orderNo,String claimType
			,String considerIDInEclmyymm,String considerIDFromSystem
			,String xReceiveDate,XTempList clmFile ) throws Exception {
		if (!isWantSection(sectionCode)) return false;
		// With no claim row there is no referenceNo to queue, so nothing is inserted.
		if (!clmFile.first()) return false;
		if (clmFile.get("referenceNo").trim().length() > 0 &&
				!M.itis(clmFile.get("referenceNo"), '0')) {
			insertQueueFile(user ,sectionCode
					,claimType
					,considerIDInEclmyymm
					,considerIDFromSystem
					,xReceiveDate
					,clmFile.get("referenceNo"));
			return true;
		}
		return false;
	}


	/**
	 *<pre>
	 * 		1. ตรวจสอบว่ามีใน queue หรือไม่ ถ้ามีแล้ว reject insert queue 
	 * 		2. ถ้ายังไม่มี insert queueFile ได้
	 * 		@param user
	 * 		@param sectionCode
	 * 		@param claimType
	 * 		@param considerIDInEclmyymm
	 * 		@param considerIDFromSystem
	 * 		@param xReceiveDate
	 * 		@param referenceNo
	 * 		@return
	 * 		@throws Exception</pre>
	 */
	public boolean insertQueueFile(UserInfo user,String sectionCode,String claimType
			,String considerIDInEclmyymm,String considerIDFromSystem
			,String xReceiveDate,String referenceNo ) throws Exception {
		if (!isWantSection(sectionCode)) return false;
		QueueBean queBean;
		QueueDAO queDAO        	= new QueueDAO(user);
		PrimaryKey key = new PrimaryKey();
		key.addKey("referenceNo", referenceNo);//ค้นหาด้วย referenceNo
		// The lookup uses key number 1 on referenceNo alone. Any existing row with this
		// referenceNo blocks the insert, so a duplicate returns false.
		key.setKeyNumber(1);
		queBean = (QueueBean)queDAO.equal(key);
		if (queBean != null) {
			System.out.println("UpdateAccdSumCcSys.insertQueueFile() found "+sectionCode+" referenceNo="+referenceNo+" in queue@cclaim");
			return false;
		}
		CM.insertLogForQueue("search", new String[] {"UpdateDataForSearchAndBl.deleteQueueFile()","insert queue "+referenceNo,DateInfo.sysDate(),CM.sysTime()
				,"set considerID = "+ considerIDFromSystem
				,"set queueType = 1"
				,"set jobType = 2"
				,"set xConsiderID = 0000000"
		});
		//กรณี ไม่เจอใน queue
		queBean       = QueueBean.newInstance();
		//insert queue
		if (!M.itis(considerIDInEclmyymm, '0'))
			queBean.setConsiderID(considerIDInEclmyymm);
		else
			queBean.setConsiderID(considerIDFromSystem);
		queBean.setQueueType("1");
		queBean.setJobType("2");
		// Only an uppercase 'D' as the first char gives job code "02"; everything else gives "03".
		// An empty claimType throws StringIndexOutOfBoundsException.
		queBean.setJobCode(claimType.charAt(0) == 'D' ? "02":"03");
		queBean.setOfferDate("00000000");
		queBean.setReferenceNo(referenceNo);
		queBean.setReceiveDate(xReceiveDate);
		queBean.setModifyDate(this.sysDate);
		queBean.setModifyTime(DateInfo.unformatTime(this.sysTime));
		queBean.setStatus("");
		queBean.setXConsiderID("0000000");
		// The first* fields start out equal to the current job values set above.
		queBean.setFirstJobType("2");
		queBean.setFirstJobCode(claimType.charAt(0) == 'D' ? "02":"03");
		queBean.setFirstXconsiderID("0000000");
		queBean.setFirstOfferDate("00000000");
		queDAO.insert(queBean);
		return true;
	}


	/* กำหนดว่าจะทำกับพื้นที่ 45 Claim OUT ทั้งหมด และ section 90,91,92,93,94,02,95 */
	boolean isWantSection(String sectionCode) throws Exception {
		Table             tab = new Table();
		Record rSec= tab.getSection(sectionCode);
		// indexOf does a substring test, so regionCode "4", "5" and "45" all pass.
		if( "45".indexOf(rSec.get("regionCode")) >= 0 ) return true;

		// Codes are compared as exact strings, so "2" does not match "02".
		if (sectionCode.compareTo("90") == 0 ||
				sectionCode.compareTo("91") == 0 ||
				sectionCode.compareTo("92") == 0 ||
				sectionCode.compareTo("93") == 0 ||
				sectionCode.compareTo("94") == 0 ||
				sectionCode.compareTo("02") == 0 ||
				sectionCode.compareTo("95") == 0 
		) {
			return true;
		}
		return false;
	}

}
