/*
 * Thin client for the remote RteUlipTransfer service under BL_ACCOUNT. Each call first sets
 * PublicRte's remote flag from REMOTE, then sends either a Uliptransfer object to insert or an
 * array starting with "S" plus the lookup keys. A non-zero result status makes the returned value
 * be rethrown as an Exception.
 */
package utility.unitlink.account;

import layout.unitlink.account.Uliptransfer;

import manit.rte.Result;

import utility.rteutility.PublicRte;

public class UtilUlipTransfer
{
	static boolean REMOTE = false;
	public static String BL_ACCOUNT = "blaccount";

	/**
	 * The service tells the two calls apart by payload: a Uliptransfer object here, or an Object
	 * array in getUlipTransferData.
	 */
	public static void insertUlipTransfer(Uliptransfer uliptransfer) throws Exception {
		PublicRte.setRemote(REMOTE);
		Result rteResult = PublicRte.getClientResult(BL_ACCOUNT, "rte.bl.unitlink.account.RteUlipTransfer", uliptransfer);

		if (rteResult.status() != 0) 
		{
			throw (Exception) rteResult.value();
		}
	}
	
	public static Uliptransfer getUlipTransferData(String YYYYMM,String txDate,String policyNo,String seqNo) throws Exception {
		PublicRte.setRemote(REMOTE);
		Uliptransfer uliptransfer = null;
		// The lookup payload order is fixed: marker "S", then YYYYMM, transaction date, policy
		// number and sequence number.
		Object objUL[] = {"S",YYYYMM,txDate,policyNo,seqNo};
		Result rteResult = PublicRte.getClientResult(BL_ACCOUNT, "rte.bl.unitlink.account.RteUlipTransfer", objUL);

		if (rteResult.status() != 0) 
		{
			throw (Exception) rteResult.value();
		}
		
		// On status 0 the result value is cast to Uliptransfer and returned as is.
		uliptransfer = (Uliptransfer) rteResult.value();
		
		return uliptransfer;
	}
}
