package utility.underwrite.bankassurecomps;

import manit.rte.Result;

import utility.rteutility.PublicRte;

public class ConfirmDate {

	public static boolean haveConfirmDate(String branchCode, String policyNo, String confirmDate) {
		Result result = PublicRte.getResult("blcunderwrite", "rte.bl.adc.HaveConfirmDate", new String[] {branchCode, policyNo, confirmDate} );
		// A failed lookup is printed and raised as an exception, so callers can tell an error from a
		// missing confirm date.
		if (result.status() != 0) {
			System.out.println("error = " + (String) result.value());
			throw new RuntimeException("HaveConfirmDate failed: " + result.value());
		}
		return (Boolean) result.value();
	}
	
	public static void insertConfirmDate(String branchCode, String policyNo, String confirmDate) {
		Result result = PublicRte.getResult("blcunderwrite", "rte.bl.adc.InsertConfirmDate", new String[] {branchCode, policyNo, confirmDate} );
		// A failed insert is printed and raised as an exception to the caller.
		if (result.status() != 0) {
			System.out.println("error = " + (String) result.value());
			throw new RuntimeException("InsertConfirmDate failed: " + result.value());
		}
	}
	
}
