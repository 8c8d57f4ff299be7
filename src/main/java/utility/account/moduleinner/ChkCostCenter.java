/*
 * Command-line check that takes an orgcode and a suffix as its two arguments and prints whether
 * Branch.isADC accepts the orgcode and which cost center GetCostCenter derives.
 */
package utility.account.moduleinner;

import utility.support.Branch;

@AnnoClassVersion(Version="2019-10-01_001 19:00:00 dev.one")
public class ChkCostCenter {
	public static void main(String[] args) {

		GetCostCenter getCostCenter = GetCostCenter.getInstance();

		String orgcode = args[0];
		String suffix = args[1];

		try {
			String costcenter = getCostCenter.getCostCenter(orgcode, suffix);

			System.out.println("Check isADC : " + Branch.isADC(orgcode));
			System.out.println("check costCenter : " + costcenter);
			
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

}
