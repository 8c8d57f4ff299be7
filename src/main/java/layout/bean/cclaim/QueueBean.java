/*
 * Holds one queue@cclaim row as fifteen string fields, each with a getter and a setter, and no
 * other logic; newInstance returns a bean with every field empty. firstJobType, firstJobCode,
 * firstXconsiderID and firstOfferDate are separate fields beside jobType, jobCode, xConsiderID and
 * offerDate, and no method here copies one set into the other, so a caller changing a job sets
 * each field itself. Unlike the claim payment beans, it does not implement Serializable.
 */
package layout.bean.cclaim;

/**
 * One row of queue@cclaim: a claim job (referenceNo) waiting for a considerer.
 */
public class QueueBean
{
	/**
	 * All fields start as empty strings; setters store what they are given, null included.
	 */
	private String considerID = "", queueType = "", jobType = "", jobCode = "", offerDate = "", referenceNo = "",
			receiveDate = "", modifyDate = "", modifyTime = "", status = "", xConsiderID = "", firstJobType = "",
			firstJobCode = "", firstXconsiderID = "", firstOfferDate = "";

	public static QueueBean newInstance()
	{
		return new QueueBean();
	}

	public String getConsiderID() { return considerID; }
	public void setConsiderID(String s) { considerID = s; }
	public String getQueueType() { return queueType; }
	public void setQueueType(String s) { queueType = s; }
	public String getJobType() { return jobType; }
	public void setJobType(String s) { jobType = s; }
	public String getJobCode() { return jobCode; }
	public void setJobCode(String s) { jobCode = s; }
	public String getOfferDate() { return offerDate; }
	public void setOfferDate(String s) { offerDate = s; }
	public String getReferenceNo() { return referenceNo; }
	public void setReferenceNo(String s) { referenceNo = s; }
	public String getReceiveDate() { return receiveDate; }
	public void setReceiveDate(String s) { receiveDate = s; }
	/**
	 * modifyDate and modifyTime are separate strings, and nothing here fills them on a change, so
	 * a caller that updates the row sets both.
	 */
	public String getModifyDate() { return modifyDate; }
	public void setModifyDate(String s) { modifyDate = s; }
	public String getModifyTime() { return modifyTime; }
	public void setModifyTime(String s) { modifyTime = s; }
	public String getStatus() { return status; }
	public void setStatus(String s) { status = s; }
	/**
	 * These accessors capitalize the X (getXConsiderID) while those for firstXconsiderID keep it
	 * lower case; callers must use the names as written.
	 */
	public String getXConsiderID() { return xConsiderID; }
	public void setXConsiderID(String s) { xConsiderID = s; }
	public String getFirstJobType() { return firstJobType; }
	public void setFirstJobType(String s) { firstJobType = s; }
	public String getFirstJobCode() { return firstJobCode; }
	public void setFirstJobCode(String s) { firstJobCode = s; }
	public String getFirstXconsiderID() { return firstXconsiderID; }
	public void setFirstXconsiderID(String s) { firstXconsiderID = s; }
	public String getFirstOfferDate() { return firstOfferDate; }
	public void setFirstOfferDate(String s) { firstOfferDate = s; }
}
