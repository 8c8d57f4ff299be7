package utility.claim;
import java.util.Vector;
import layout.claim.claim.Rinterestyymm;
import layout.claim.claim.Rproposeyymm;
import layout.claim.claim.Rqueue;
import layout.claim.claim.Rtmporder;
import layout.claim.claim.Rtmppolicy;

import manit.M;
import manit.Record;

/**
 * Claim services: search, insert, update, delete and process interest, queue,
 * proposal and holiday data by calling the passage layer and converting the
 * results into records.
 */
public class Claim {
	
	/**
	 * These fields are overwritten by every call, so after any method returns they hold the
	 * parameters, service name and start time of that most recent call only.
	 */
	String			param[];
	Vector vResult=null;
	String name= "Claim.";
	String className="";
	/**
	 * Each call replaces this with the value printOutTime returns when it is called with 0, and
	 * hands that value back with 1 at the end to log the finish.
	 */
	String startTime=M.clears('0',13);
	
	public Vector searchInterest(String sectionCode,String orderNo) throws Exception{
		className = "SearchInterest";
		startTime = CM.printOutTime(name+className,0,startTime);
		param = new String[] {sectionCode,orderNo};
		Vector v = (Vector)CF.getPassageResult("rte.search.claim.claim.",className,param);
		Rinterestyymm rInt = new Rinterestyymm();
		v = rInt.setRecord(v);
		CM.printOutTime(name+className,1,startTime);
		return v;
	}
	
	public Vector searchInterestRemain(String sectionCode,String orderNo,String type) throws Exception{
		// This uses the same service name as searchInterest. The only difference is the third
		// parameter, type, so the service must tell the two requests apart by the number of
		// parameters.
		className = "SearchInterest";
		startTime = CM.printOutTime(name+className,0,startTime);
		param = new String[] {sectionCode,orderNo,type};
		Vector v = (Vector)CF.getPassageResult("rte.search.claim.claim.",className,param);
		Rinterestyymm rInt = new Rinterestyymm();
		v = rInt.setRecord(v);
		CM.printOutTime(name+className,1,startTime);
		return v;
	}
	
	public boolean insertInterest(Vector vData) throws Exception{
		className = "InsertInterest";
		startTime = CM.printOutTime(name+className,0,startTime);
		// vData is passed as the argument list itself, without being wrapped in an array.
		Boolean b = (Boolean)CF.getPassageResult("rte.search.claim.claim.",className,vData);
		CM.printOutTime(name+className,1,startTime);
		return b.equals(Boolean.TRUE);
	}
	
	public Vector searchReportForAccount(String date,String mstType,String type) throws Exception{
		className = "SearchReportForAccount";
		startTime = CM.printOutTime(name+className,0,startTime);
		param = new String[] {date,mstType,type};
		Vector v = (Vector)CF.getPassageResult("rte.search.claim.claim.",className,param);
		CM.printOutTime(name+className,1,startTime);
		return v;
	}
	
	public String searchClaimOkDate(String sectionOrderNo) throws Exception{
		className = "SearchClaimOkDate";
		startTime = CM.printOutTime(name+className,0,startTime);
		param = new String[] {sectionOrderNo};
		String data = (String)CF.getPassageResult("rte.bl.claim.claim.",className,param);
		CM.printOutTime(name+className,1,startTime);
		return data;
	}
	
	/**
	 * Search queue data from search layer calling search passage
	 *
	 * @param keyValue
	 * @return Vector of Rqueue records
	 * @throws Exception
	 */
	public Vector getQueue(String keyValue[]) throws Exception{
		className = "GetQueue";
		startTime = CM.printOutTime(name+className,0,startTime);
		// The key array is wrapped as one element so that it reaches the service as a single
		// argument. The other searches pass a String[] that stands for the argument list itself.
		Vector v = (Vector)CF.getPassageResult("rte.search.claim.claim.",className,new Object [] {keyValue});
		Rqueue rQue = new Rqueue();
		// The converted list is also kept in the vResult field until the next call overwrites it.
		vResult = rQue.setRecord(v);
		CM.printOutTime(name+className,1,startTime);
		return vResult;
	}
	
	public Vector getQueue(String keyValue[],Vector vField) throws Exception{
		className = "GetQueue";
		startTime = CM.printOutTime(name+className,0,startTime);
		// This sends the key array and the field list as two separate arguments, unlike the
		// one-argument form above.
		Vector v = (Vector)CF.getPassageResult("rte.search.claim.claim.",className,new Object [] {keyValue,vField});
		Rqueue rQue = new Rqueue();
		vResult = rQue.setRecord(v);
		CM.printOutTime(name+className,1,startTime);
		return vResult;
	}
	
	/**
	* Search claim queue of a consider ID from biz layer calling biz passage
	*
	* @param considerID
	* @return Vector of queue data
    */
	public Vector searchClaimQueue(String considerID) throws Exception{
		className="SearchClaimQueue";
		startTime=CM.printOutTime(name+className, 0, startTime);
		param = new String[]{considerID};
		Vector queFile=(Vector)CF.getPassageResult("rte.bl.claim.claim.", className, param);
		CM.printOutTime(name+className, 1, startTime);
		return queFile;
	}
	
	/**
     * Insert new queue calling search passage
     * 
     * @param vData
     * @throws Exception
     */
    public void insertQueue(Vector vData) throws Exception{
		// N is the insert action code; the next element is the data to insert.
		processQueue(new Object[] { "N", vData });
	}
	
	/**
	 * Update queue record from search layer calling search passage
	 * 
	 * @param keyValue
	 * @param vData
	 * @throws Exception
	 */
	public void updateQueue(String keyValue[], Vector vData) throws Exception{
		// U is the update action code; the key array comes before the new data.
		processQueue(new Object[] { "U", keyValue, vData });
	}
	
	public void updateQueue(String keyValue[],Vector vData,Vector vCon) throws Exception{
		// This update form adds a fourth element, vCon, after the data.
		processQueue(new Object[] {"U",keyValue,vData,vCon});
	}

	/**
	 * Delete queue record from search layer calling search passage
	 * 
	 * @param keyValue
	 * @throws Exception
	 */
	public void deleteQueue(String keyValue[]) throws Exception{
		// D is the delete action code, followed only by the key array.
		processQueue(new Object[] { "D", keyValue });
	}

	/**
	 * Delete queue record from search layer calling search passage
	 * 
	 * @param keyValue
	 * @param vData
	 * @throws Exception
	 */
	public void deleteQueue(String keyValue[], Vector vData)
			throws Exception {
		processQueue(new Object[] { "D", keyValue, vData });
	}

	/**
	 * Process queue request; obj[0] is the action (N insert, U update, D delete)
	 * 
	 * @param obj
	 * @throws Exception
	 */
	public void processQueue(Object obj[]) throws Exception{
		// The element count of obj depends on the action, as the callers show: N takes 2 elements,
		// D takes 2 or 3, and U takes 3 or 4. Nothing is returned, so a failure can only surface
		// as an exception from the passage call.
		className = "ProcessQueue";
		startTime = CM.printOutTime(name+className,0,startTime);
		CF.getPassageResult("rte.search.claim.claim.",className,obj);
		CM.printOutTime(name+className,1,startTime);
	}
	
	/**
	 * update queue when offer job to employee
	 * 
	 * @throws Exception
	 */
	public void updateOfferQueue(String considerID,String queueType, String jobType, String jobCode,
			String offerDate,String referenceNo) throws Exception{
		className = "UpdateOfferQueue";
		startTime = CM.printOutTime(name+className,0,startTime);
		param = new String[] {considerID,queueType,jobType,jobCode,offerDate,referenceNo};
		// The six values are positional, and nothing is returned to the caller.
		CF.getPassageResult("rte.search.claim.claim.",className,param);
		CM.printOutTime(name+className,1,startTime);
	}
	/**
	 * vParam is passed directly as the argument list, and the service returns a String array.
	 */
	public String[] transferQueue(Vector vParam) throws Exception{
	    className = "TransferQueue";
        startTime = CM.printOutTime(name+className,0,startTime);
        String ss[] = (String[])CF.getPassageResult("rte.search.claim.claim.",className,vParam);
        CM.printOutTime(name+className,1,startTime);
        return ss;
	}
	public String[] receiveQueue(Vector vParam) throws Exception{
	    className = "ReceiveQueue";
        startTime = CM.printOutTime(name+className,0,startTime);
        String ss[] = (String[])CF.getPassageResult("rte.search.claim.claim.",className,vParam);
        CM.printOutTime(name+className,1,startTime);
        return ss;
	}
	/**
	 * check  whether "is offer job" or "not offer job"
	 * 
	 * @param sectionCode
	 * @param orderNo
	 * @throws Exception
	 */
	public boolean isOfferJob(String sectionCode, String orderNo) throws Exception{
		className = "IsOfferJob";
		startTime = CM.printOutTime(name+className,0,startTime);
		param = new String[] {sectionCode,orderNo};
		Boolean b= (Boolean)CF.getPassageResult("rte.bl.claim.claim.",className,param);
		CM.printOutTime(name+className,1,startTime);
		// Only Boolean.TRUE counts as true. Any other Boolean reply yields false.
		return b.equals(Boolean.TRUE);
	}

	/**
	 * The parameters are sent as the argument list and the result is ignored, so this method gives
	 * no success flag.
	 */
	public void preQFile(String[] ssParam) throws Exception{
		className = "PreQFile";
		startTime = CM.printOutTime(name+className,0,startTime);
		CF.getPassageResult("rte.search.claim.claim.",className,ssParam);
		CM.printOutTime(name+className,1,startTime);
	}
	
	/**
	 * Check whether holiday or not
	 * 
	 * @param date
	 * @return
	 * @throws Exception
	 */
	public boolean isHoliday(String date) throws Exception{
		className = "IsHoliday";
		startTime = CM.printOutTime(name+className,0,startTime);
		// The date is passed as a single String argument, not inside an array.
		Boolean b= (Boolean)CF.getPassageResult("rte.bl.claim.claim.",className,date);
		CM.printOutTime(name+className,1,startTime);
		return b.equals(Boolean.TRUE);
	}

	/**
	 * @param mstType
	 * @param policyNo
	 * @return boolean
	 * @throws Exception 
	 */
	public boolean isAEC(String mstType,String policyNo) throws Exception{
		
		className="IsAEC";
		startTime=CM.printOutTime(name+className,0,startTime);
		
		// The policy type comes first and the policy number second, the same order used by isMDRT
		// and isMBRT.
		Boolean b =(Boolean)CF.getPassageResult("rte.bl.claim.claim.",className,new String[]{mstType,policyNo} );
		CM.printOutTime(name+className,1,startTime);
	
		return b.equals(Boolean.TRUE);
	}

	/**
	 * @param mstType
	 * @param policyNo
	 * @return boolean
	 * @throws Exception
	 */
	public boolean isMDRT(String mstType,String policyNo) throws Exception{
		
		className="IsMDRT";
		startTime=CM.printOutTime(name+className,0,startTime);
		
		Boolean b =(Boolean)CF.getPassageResult("rte.bl.claim.claim.",className,new String[]{mstType,policyNo} );
		CM.printOutTime(name+className,1,startTime);
	
		return b.equals(Boolean.TRUE);
	}

	/**
	 * @param mstType
	 * @param policyNo
	 * @return boolean
	 * @throws Exception
	 */
	public boolean isMBRT(String mstType,String policyNo) throws Exception{
		
		className="IsMBRT";
		startTime=CM.printOutTime(name+className,0,startTime);
		
		Boolean b =(Boolean)CF.getPassageResult("rte.bl.claim.claim.",className,new String[]{mstType,policyNo} );
		CM.printOutTime(name+className,1,startTime);
	
		return b.equals(Boolean.TRUE);
	}

	public boolean isFastClaimOrder(String sectionCode, String orderNo) throws Exception{
		className = "IsFastClaimOrder";
		startTime = CM.printOutTime(name+className,0,startTime);
		param = new String[] {sectionCode,orderNo};
		Boolean b =(Boolean)CF.getPassageResult("rte.bl.claim.claim.",className,param);
		CM.printOutTime(name+className,1,startTime);
		return b.equals(Boolean.TRUE);
	}
	
	/**
     * Get holidays of a year
     * <p>
     * @param yyyy
     * @return Vector 
     * @throws Exception
     */
    
    public Vector searchHolidayOfYear(String yyyy) throws Exception{
    	className="SearchHolidayOfYear";
    	startTime=CM.printOutTime(name+className, 0, startTime);
    	// This local vResult hides the field, so this call leaves the field unchanged.
    	Vector vResult=(Vector)CF.getPassageResult("rte.bl.claim.claim.",className,yyyy);
    	CM.printOutTime(name+className, 1, startTime);
    	return vResult;
    }	

	/**
	 * Search heal fund constant calling claim biz passage
	 * <p>
	 * @param type
	 * @param policyNo
	 * @param wantDate
	 * @return array of string
	 * @throws Exception
	 */
    public String[] searchHealFund(String type, String policyNo, String wantDate) throws Exception {
    	className = "SearchHealFund";
    	startTime = CM.printOutTime(name+className, 0, startTime);
    	param = new String[]{type, policyNo, wantDate};
    	String ss[] = (String[])CF.getPassageResult("rte.bl.claim.claim.", className, param);
    	CM.printOutTime(name+className, 1, startTime);
    	return ss;
    }
	
    /**
     * Search the fax claim order
     *<pre>
     *Result: Vector[] vResult
     *           vResult[0] holds the Rtmporder record
     *           vResult[1] holds the Rtmppolicy records
     *</pre>
     * @param claimOkDate,sectionCode, yyyymm,startOrderNo,endOrderNo, 
     *          startConsider,endConsider
     * @return Vector[]
     * @throws Exception
     */  
   
    public Vector[] searchRejectFaxClaim(String claimOkDate, String sectionCode, String yyyymm, 
    		String startOrderNo, String endOrderNo, String startConsider, String endConsider) throws Exception{
    	className="SearchRejectFaxClaim";
    	startTime = CM.printOutTime(name+className, 0, startTime);
    	param = new String[] {claimOkDate,sectionCode,yyyymm,startOrderNo,endOrderNo,startConsider,endConsider};
    	// The result must hold at least two vectors, and vc[0] must not be empty, because
    	// firstElement throws NoSuchElementException on an empty Vector. Index 0 is read as a
    	// single Rtmporder byte record and index 1 as a list of Rtmppolicy records.
    	Vector vc[] = (Vector[])CF.getPassageResult("rte.bl.claim.claim.",className,param);
    	
    	// The result array has the same length as the service reply, but only slots 0 and 1 are
    	// converted. Any further slots stay as empty Vectors.
    	Vector vResult[] = new Vector[vc.length];
    	for(int i=0;i<vResult.length;i++)vResult[i] = new Vector();
    	
    	Rtmporder rOrder = new Rtmporder();
    	rOrder.initRecord();
    	rOrder.setRecord((byte[])vc[0].firstElement());
    	vResult[0].add(rOrder.copy());
    	
    	Rtmppolicy rPol = new Rtmppolicy();
    	rPol.initRecord();
    	vResult[1] = rPol.setRecord(vc[1]);
    	
    	CM.printOutTime(name+className, 1, startTime);
    	return vResult;
    }
    /**
     * Update consider ID and section of an order
     *
     * @param oldSectionCode,oldOrderNo, newSectionCode,newConsiderID
     * @return String[]
     * @throws Exception
     */ 
    public String[] updateConsiderAndSection(String oldSectionCode,String oldOrderNo,String newSectionCode,String newConsiderID ) throws Exception{
    	className = "UpdateConsiderAndSection";	
		startTime = CM.printOutTime(name+className, 0, startTime);
		param = new String[] {oldSectionCode,oldOrderNo,newSectionCode,newConsiderID};
		// This uses the two-argument passage call with no service prefix, as do the other proposal
		// and queue-update methods below.
		String[] result = (String[])CF.getPassageResult(className,param);
		CM.printOutTime(name+className, 1, startTime);
		return result;			
    }
    
    /**
     * insert fax last remark of an order
     *<p>@param sectionCode String 
     *<p>@param orderNo String
     *<p>@param employeeID String
     *<p>@param remark String
     *<p>@return true when successful
     */
    public boolean insertFaxLastRemark(String sectionCode, String orderNo,String employeeID, String remark) throws Exception {
        className = "InsertFaxLastRemark";
        startTime = CM.printOutTime(name+className,0,startTime);
        param = new String[] {sectionCode,orderNo,employeeID,remark};
        Boolean b = (Boolean)CF.getPassageResult("rte.search.claim.claim.",className,param);
        CM.printOutTime(name+className,1,startTime);
        return b.equals(Boolean.TRUE);
    }
  
    /**
     * Save proposal detail
     * 
     * @return Rproposeyymm record
     * @throws Exception
     */
    public Record saveDetailPropose(String proposeDate, String proposeTime, String referenceNo,
    		String jobCode, String sec, String receiverID, String receiverName, 
    		String sectionSender, String senderID, String returnDay, String linker, 
    		String detail, String yymm, String saverID) throws Exception{
    	className = "SaveDetailPropose";	
		startTime = CM.printOutTime(name+className, 0, startTime);
		Rproposeyymm rPro = new Rproposeyymm();
		rPro.initRecord();
		// The service reads these 14 values by position, so their order must match what
		// SaveDetailPropose expects. Adding or reordering a value means changing both sides.
		param =  new String[] {proposeDate, proposeTime, referenceNo,
	    		jobCode, sec, receiverID, receiverName, 
	    		sectionSender, senderID, returnDay, linker, 
	    		detail, yymm, saverID};
		// The reply is a single byte record that is loaded into the freshly initialised
		// Rproposeyymm.
		rPro.setRecord((byte[])CF.getPassageResult(className,param));
		CM.printOutTime(name+className, 1, startTime);
		return rPro.copy();			
    }
    /**
     * search proposals by reference number
     *<p>
     *@param yymm
     *@param refNo
     *@return Vector[]; element 0 holds Rproposeyymm records
     *@throws Exception
    */
    
    public Vector[] searchProposeByRefNo(String yymm, String refNo) throws Exception {
    	className = "SearchProposeByRefNo";	
		startTime = CM.printOutTime(name+className, 0, startTime);
		param = new String[] {yymm, refNo};
		// The reply must hold at least four vectors. Slot 0 is converted to Rproposeyymm records,
		// and slots 1 and 3 are passed through unchanged.
		Vector vc[] = (Vector[])CF.getPassageResult(className,param);
		Vector vResult[] = new Vector[vc.length];
		for(int i=0;i<vResult.length;i++)vResult[i] = new Vector();
		Rproposeyymm rPro = new Rproposeyymm();
		vResult[0] = rPro.setRecord(vc[0]);
		vResult[1] = vc[1];
		// Slot 2 is not copied from the reply, so callers always get an empty Vector there.
		vResult[3] = vc[3];
		CM.printOutTime(name+className, 1, startTime);
		return vResult;			
    }
    
    /**
     *Update Queue after delete proposal and return Rqueue record
     *<p>@return Rqueue 
     *<p>@throws Exception
    */
    public Record updateQueueAfterDeletePropose(String haveNew,String key, String jobCode, String proposeDate, String receiverID) throws Exception {
        className = "UpdateQueueAfterDeletePropose";
        startTime = CM.printOutTime(name+className,0,startTime);
        Rqueue rQ = new Rqueue();
        rQ.initRecord();
        param = new String[] {haveNew,key,jobCode,proposeDate,receiverID};
        // The reply must be a byte array holding one Rqueue record.
        rQ.setRecord((byte[])CF.getPassageResult(className,param));
        CM.printOutTime(name+className,1,startTime);
        
        return rQ.copy();
    }
 
    public Record updateQueueFirstRemain(String key,String offerDate) throws Exception{
    	className = "UpdateQueueFirstRemain";
        startTime = CM.printOutTime(name+className,0,startTime);
        Rqueue rQ = new Rqueue();
        rQ.initRecord();
        param = new String[] {key,offerDate};
        rQ.setRecord((byte[])CF.getPassageResult(className,param));
        CM.printOutTime(name+className,1,startTime);
        return rQ.copy();
    }
    /**
     * Save Result proposal
     * 
     * @param linker,referenceNo, sectionSender, senderID, result,approveDate, detail, yymm,
     *          pProposeDate, pProposeTime, pTypePropose, saverID, saveBy
     * @return Rproposeyymm record
     * @throws Exception
     */
    
    public Record saveResultPropose(String linker,String referenceNo,String sectionSender, 
    		String senderID,String result,String approveDate,String detail,String yymm,
    		String pProposeDate,String pProposeTime,String pTypePropose,
    		String saverID,String saveBy) throws Exception{
    	className = "SaveResultPropose";	
		startTime = CM.printOutTime(name+className, 0, startTime);
		Rproposeyymm rPro = new Rproposeyymm();
		rPro.initRecord();
		// The 13 values are positional and must keep the order of the parameter list above.
		param =  new String[] {linker,referenceNo, sectionSender, senderID, 
				result,approveDate, detail, yymm, pProposeDate, pProposeTime, pTypePropose, saverID, saveBy};
		rPro.setRecord((byte[])CF.getPassageResult(className,param));
		CM.printOutTime(name+className, 1, startTime);
		return rPro.copy();			
    }
    /**
     * search queue by order number and consider ID
     *<p>
     *@param String sectionCode, String orderNo, String considerID, String sectionCon
     *@return Vector[]; element 0 holds Rqueue records or is null when none found
     *@throws Exception
     */
    public Vector[] searchQueueByOrderNoAndConsiderID(String sectionCode, String orderNo, String considerID, String sectionCon) throws Exception {
    	className = "SearchQueueByOrderNoAndConsiderID";	
		startTime = CM.printOutTime(name+className, 0, startTime);
		param =  new String[] {sectionCode,orderNo, considerID,sectionCon};
		// The reply must hold at least two vectors, and vc[0] must not be empty.
		Vector vc[] = (Vector[])CF.getPassageResult(className,param);
		Vector vResult[] = new Vector[vc.length];
		for(int i=0;i<vResult.length;i++)vResult[i] = new Vector();
		Rqueue rQueue = new Rqueue();
		// A null first element means no queue was found. In that case slot 0 becomes null rather
		// than an empty Vector, so callers must test for null before reading it.
		if(vc[0].firstElement()==null)vResult[0] = null;
		else vResult[0] = rQueue.setRecord(vc[0]);
		vResult[1] = vc[1];
		CM.printOutTime(name+className, 1, startTime);
		return vResult;			
    }
    
    /**
     * Update result proposal
     *<p>
     *@param referenceNo, proposeDate, proposeTime, result, approveDate, detail, yymm, employeeID, saveBy
     *@return Rproposeyymm record
     *@throws Exception
     */
    public Record updateResultPropose(String referenceNo, String proposeDate,
    		String proposeTime, String result, String approveDate,
    		String detail, String yymm, String employeeID, String saveBy)throws Exception {
    	className = "UpdateResultPropose";	
		startTime = CM.printOutTime(name+className, 0, startTime);
		Rproposeyymm rPro = new Rproposeyymm();
		rPro.initRecord();
		// The nine values are positional, in the same order as the method's parameters.
		param =  new String[] {referenceNo, proposeDate, proposeTime, 
				result, approveDate,detail, yymm, employeeID, saveBy};
		rPro.setRecord((byte[])CF.getPassageResult(className,param));
		CM.printOutTime(name+className, 1, startTime);
		return rPro.copy();			
    	
    	
    }

    public String[] checkInProposeSystem(String sectionCode, String orderNo)throws Exception{
    	className = "CheckInProposeSystem";	
		startTime = CM.printOutTime(name+className, 0, startTime);
		param =  new String[] {sectionCode, orderNo};
		String result[] = (String[])CF.getPassageResult(className,param);
		CM.printOutTime(name+className, 1, startTime);
    	return result;
    }
    
    /**
     * Method : getEffectiveDateFromRenewal
     * Service Code : rte.bl.claim.claim
     * Getting effective date from renewal date
     *<p>
     *@param mstType
     *@param policyNo
     *@param renewalDate
     *@return String 
     *@throws Exception
     */
    public String getEffectiveDateFromRenewal(String mstType, String policyNo, String renewalDate)throws Exception{
    	className = "GetEffectiveDateFromRenewal";	
		startTime = CM.printOutTime(name+className, 0, startTime);
		param =  new String[] {mstType, policyNo, renewalDate};
		// This call goes to the business-layer service prefix, not the search prefix.
		String effectiveDate = (String)CF.getPassageResult("rte.bl.claim.claim.",className,param);
		CM.printOutTime(name+className, 1, startTime);
    	return effectiveDate;
    }
}
