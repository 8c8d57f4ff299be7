/*
 * Fetches receipt data from the blservice RTE service and hands it to callers. When the service
 * reports a non-zero status, the methods return null or an empty string instead of throwing. The
 * two rider-receipt methods send an "RP" request, one of them narrowed by a linked rider account,
 * and print each returned row before returning the list. The mortgage method sends "CL" and "M"
 * and returns a single string, and the remark method sends a receipt number alone. main runs the
 * account-filtered rider query with three command-line arguments and discards the returned list.
 */
package utility.bpc.billing;

import manit.rte.Result;

import utility.cfile.XTempList;
import utility.rteutility.PublicRte;

public class UtilityBillingPayment {

	public static XTempList getDataReceiptRider(String startDateReceipt, String endDateReceipt) {
		String rteConnect = "rte.bl.billingcollection.collection.consumerfinance.RteAllReceiptData";
		Object[] object = { "RP", startDateReceipt, endDateReceipt };
		Result result = PublicRte.getResult("blservice", rteConnect, object);
		if (result.status() != 0) {
			// On failure the value is read as the error text, logged, and then null is returned,
			// so callers must check for null.
			String message = (String) result.value();
			System.out.println("UtilityBillingPayment.getDataReceiptRider() --> " + message);
			return null;
		}

		XTempList xList = (XTempList) result.value();
		// The loop prints rows for as long as first(), and then each next(), returns true. If
		// first() returns false, nothing is printed.
		boolean he = xList.first();
		while (he) {
			System.out.println(xList.get("policyType") + ":" + xList.get("policyNo") + ":" + xList.get("planCode") + ":"
					+ xList.get("payPeriod") + ":" + xList.get("rpNo") + ":" + xList.get("type") + ":"
					+ xList.get("premium") + ":" + xList.get("extra"));
			he = xList.next();
		}

		return xList;
	}
	
	public static XTempList getDataReceiptRiderForAccount(String startDateReceipt, String endDateReceipt, String linkAccountRider) {
		String rteConnect = "rte.bl.billingcollection.collection.consumerfinance.RteAllReceiptData";
		// The request is the same as in getDataReceiptRider, with the linked rider account added
		// as a fourth parameter.
		Object[] object = { "RP", startDateReceipt, endDateReceipt, linkAccountRider };
		Result result = PublicRte.getResult("blservice", rteConnect, object);
		if (result.status() != 0) {
			String message = (String) result.value();
			System.out.println("UtilityBillingPayment.getDataReceiptRider() --> " + message);
			return null;
		}

		XTempList xList = (XTempList) result.value();
		boolean he = xList.first();
		while (he) {
			System.out.println(xList.get("policyType") + ":" + xList.get("policyNo") + ":" + xList.get("planCode") + ":"
					+ xList.get("payPeriod") + ":" + xList.get("rpNo") + ":" + xList.get("type") + ":"
					+ xList.get("premium") + ":" + xList.get("extra"));
			he = xList.next();
		}

		return xList;
	}
	
	public static String getRpNoMortgage(String startDateReceipt, String endDateReceipt, String linkAccountRider) {
		String rteConnect = "rte.bl.billingcollection.collection.consumerfinance.RteAllReceiptData";
		// The "CL" and "M" codes come before the date range and the account in the parameter
		// order.
		Object[] object = { "CL", "M", startDateReceipt, endDateReceipt, linkAccountRider  };
		Result result = PublicRte.getResult("blservice", rteConnect, object);
		if (result.status() != 0) {
			String message = (String) result.value();
			System.out.println("UtilityBillingPayment.getRpNoMortgage() --> " + message);
			return null;
		}
		return (String) result.value();
	}
	
	public static String getRemarkPremiumExplain(String rpNo) {
		String rteConnect = "rte.bl.billingcollection.collection.consumerfinance.RteCheckEqualizedReceipt";
		// The receipt number is passed as the parameter object itself, not wrapped in an array.
		Result result = PublicRte.getResult("blservice", rteConnect, rpNo);
		if (result.status() != 0) {
			// A failure gives an empty string, not null or the service's error text.
			return "";
		}
		return (String) result.value();	
	}
	
	public static void main(String[] args) {
		try {
			// With fewer than three arguments this throws an ArrayIndexOutOfBoundsException, which
			// the catch below prints.
			String startDateReceipt = args[0];
			String endDateReceipt = args[1];
			String linkAccountRider = args[2];
			
			System.out.println("----------- UtilityBillingPayment ----------");
			getDataReceiptRiderForAccount(startDateReceipt, endDateReceipt, linkAccountRider);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
