/*
 * Asks a remote blbranch service whether accounting transformation has started for a key, and the
 * command-line entry prints that answer for args[0].
 */
package utility.bpc.submit;

import manit.rte.Result;

import utility.rteutility.PublicRte;

public class SubmitConfigurations {
	
	public static void main(String[] args){
		System.out.println("SubmitConfiguration: "+isStartAccountingTransformationDate(args[0]));
	}

	public static boolean isStartAccountingTransformationDate(String key) {
		boolean isStartAccountingProcess = false;
		// Sends 1 and the key; a nonzero status is reported as not started rather than raised.
		Result result = PublicRte.getResult("blbranch", "rte.bl.billingcollection.collection.submit.RteCheckACTDate",	new Object[] { 1,key });
		if (result.status() != 0) {			
			return isStartAccountingProcess;
		} else {
			isStartAccountingProcess = (boolean) result.value();
		}
		return isStartAccountingProcess;
	}

}
