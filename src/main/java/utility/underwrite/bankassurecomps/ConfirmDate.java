package utility.underwrite.bankassurecomps;

import manit.rte.Result;

import utility.rteutility.PublicRte;

public class ConfirmDate {

	public static boolean haveConfirmDate(String branchCode, String policyNo, String confirmDate) {
		Result result = PublicRte.getResult("blcunderwrite", "rte.bl.adc.HaveConfirmDate", new String[] {branchCode, policyNo, confirmDate} );
		// A failed lookup is printed and reported as false, so callers cannot tell an error from a
		// missing confirm date.
		if (result.status() != 0) {
			System.out.println("error = " + (String) result.value());
			return false;
		}
		return (Boolean) result.value();
	}
	
	public static void insertConfirmDate(String branchCode, String policyNo, String confirmDate) {
		Result result = PublicRte.getResult("blcunderwrite", "rte.bl.adc.InsertConfirmDate", new String[] {branchCode, policyNo, confirmDate} );
		// A failed insert is only printed; the caller is not told.
		if (result.status() != 0) {
			System.out.println("error = " + (String) result.value());
		}
	}
	
}
