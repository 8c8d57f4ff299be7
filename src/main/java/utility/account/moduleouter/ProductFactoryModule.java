/*
 * Wraps ProductFactory.getProductACTGroup behind a lazily created shared instance, returning five
 * empty strings when the group key is empty or the lookup throws.
 */
package utility.account.moduleouter;

import utility.account.moduleinner.AnnoClassVersion;
import utility.underwrite.ProductFactory;

@AnnoClassVersion(
	    Version="2019-11-19_001 19:00:00 dev.user"
)
public class ProductFactoryModule {
	private static ProductFactoryModule instance;
	
	public static ProductFactoryModule getInstance(){
		if(instance == null){
			instance = new ProductFactoryModule();
		}//if
		return instance;		
	}//getInstance
	
	public String[] getProductACTGroup(String yr ,String group_key) throws Exception{
		/*
		 * [distributionMode, acct_product_group, acct_product_sub_group, rider_group, term ]
		 */
		String[] ret = {"", "", "", "", ""};
		try {
			// An empty key skips the lookup; a null key throws NullPointerException here, which
			// the catch turns into the empty result.
			if(!group_key.equals("")){
				ret = ProductFactory.getProductACTGroup(yr, group_key);
			}//if
			
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("ProductFactoryModule.getProductACTGroup error : " + e.toString());
			ret = new String[]{"", "", "", "", ""};
		}			

		return ret;
				
	}//getProductACTGroup

}//ProductFactoryModule
