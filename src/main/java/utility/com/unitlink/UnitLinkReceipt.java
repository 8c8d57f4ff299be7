/*
 * Works with unit-link receipt data through the blunitlink RTE service: reading and updating RP
 * queue entries for a policy, and filling a temporary file with receipts to ask for. Each call
 * sets PublicRte's remote flag to false first and turns a non-zero status into an exception,
 * either the returned Exception or a new one built from its message.
 */
package utility.com.unitlink;

import branch.bucket.Password;
import branch.bucket.TempMasicFile;

import java.util.ArrayList;
import java.util.Vector;

import layout.unitlink.receipt.UlipRpQueue;

import manit.Mrecord;
import manit.rte.Result;

import utility.rteutility.PublicRte;

public class UnitLinkReceipt {

	private static boolean remote = false;

	/**
	 * Reads the RP queue entries for a policy.
	 *
	 * @param policyNo
	 * @param payPeriod
	 * @param receiptFlag
	 * @return list of RP queue entries
	 * @throws Exception
	 */
	public static ArrayList<UlipRpQueue> getRpQueue(String policyNo, String payPeriod, String receiptFlag) throws Exception {
		PublicRte.setRemote(remote);
		Result r = PublicRte.getResult("blunitlink", "rte.bl.unitlink.receipt.RteRpQueue", new String[] { policyNo, payPeriod, receiptFlag });
		System.out.println("result of  -------" + r.status());
		if (r.status() != 0) {
			if (r.value() instanceof Exception)
				throw (Exception) r.value();
			else
				throw new Exception((String) r.value());
		} else {
			return (ArrayList<UlipRpQueue>) r.value();
		}
	}
	
	public static void updatePrintedTimeRpQueue(String policyNo, String rpNo,Vector<String> nPrinted) throws Exception {
		PublicRte.setRemote(remote);
		// The same RteRpQueue program as getRpQueue is called, here with an Object array whose
		// third element is the Vector instead of three Strings.
		Result r = PublicRte.getResult("blunitlink", "rte.bl.unitlink.receipt.RteRpQueue", new Object[] { policyNo, rpNo,nPrinted });
		System.out.println("result of  -------" + r.status());
		if (r.status() != 0) {
			if (r.value() instanceof Exception)
				throw (Exception) r.value();
			else
				throw new Exception((String) r.value());
		}
	}
	
	/**
	 * Builds a temporary file that the service fills with the receipts to ask for.
	 *
	 * @param policyNo
	 * @param payPeriod
	 * @return the filled temporary file
	 * @throws Exception
	 */
	public static Mrecord getUnitLinkReceiptToAsk(String policyNo, String payPeriod) throws Exception {
		String colname[] = new String[]{"policyNo","rpNo","payPeriod","premium","receiptFlag","currentStatus","reasonCode","dueDate","name","time","flagForReinsured"};
	    // Widths pair with colname by position, eleven each, giving a record of
	    // 8+12+6+9+1+1+2+8+80+1+5 = 133 characters.
	    int length[] = new int[]{8,12,6,9,1,1,2,8,80,1,5};
		TempMasicFile tempFile = new TempMasicFile("bra"+Password.getBranch()+"app",colname,length);
		tempFile.keyField(false,false,new String[]{"policyNo","rpNo"});
		// The file must exist before the call, because only its name is passed and the service
		// fills it by that name.
		tempFile.buildTemp();
		PublicRte.setRemote(remote);
		Result r = PublicRte.getResult("blunitlink", "rte.bl.unitlink.receipt.RteGetReceiptToAsk", new Object[] { policyNo, payPeriod,tempFile.name() });
		System.out.println("result of  -------" + r.status());
		if(r.status() != 0) {
			if (r.value() instanceof Exception) 
				throw (Exception) r.value();
			else
				throw new Exception((String) r.value());
		}
			// The same temp file object is returned, now holding what the service wrote.
			return tempFile;
		
	}
}
