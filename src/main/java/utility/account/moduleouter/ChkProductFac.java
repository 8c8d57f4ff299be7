/*
 * Command-line check that passes the first two arguments to
 * ProductFactoryModule.getProductACTGroup and prints the five returned fields by label, printing a
 * stack trace on failure.
 */
package utility.account.moduleouter;

import utility.account.moduleinner.AnnoClassVersion;

@AnnoClassVersion(
	    Version="2019-10-01_001 19:00:00 dev.user"
)
public class ChkProductFac {
	public ChkProductFac() {
	}//ChkProductFac

	public static void main(String[] args) {
		// The first argument is sent as the year parameter of getProductACTGroup; fewer than two
		// arguments throws before the try block.
		String product = args[0];	
		String groupKey = args[1];

		ProductFactoryModule pf = ProductFactoryModule.getInstance();
		String[] acct_pdt;
		try{
			acct_pdt = pf.getProductACTGroup(product, groupKey);
			System.out.println("distributionMode : " + acct_pdt[0]);
			System.out.println("acct_product_group : " + acct_pdt[1]);
			System.out.println("acct_product_sub_group : " + acct_pdt[2]);
			System.out.println("rider_group : " + acct_pdt[3]);
			System.out.println("term : " + acct_pdt[4]);
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}//main

}//ChkProductFac
