/*
 * Builds a nine-element accounting dimension array by combining three lookups.
 * ServiceStructAccountModule.searchProcess supplies module and rectyp, and a product when none was
 * given. ProductFactoryModule.getProductACTGroup fills five group fields when a group key is
 * present. GetCostCenter derives the cost center from the rectyp id, module and rectyp. Inputs are
 * trimmed first, and any exception yields the product followed by eight empty strings.
 */
package utility.account.moduleouter;

import utility.account.moduleinner.AnnoClassVersion;
import utility.account.moduleinner.GetCostCenter;

@AnnoClassVersion(
	    Version="2019-11-19_001 19:00:00 dev.user"
)
public class OutterFnc {
	private static OutterFnc instance = null;
	
	public static OutterFnc getInstance(){
		if(instance == null)	instance = new OutterFnc();
		return instance;
	}//getInstance
	
	public String[] getDimension(String product, String branchCode, String buddhishYr, String italianYrMonth, String rectypId, String groupKey) throws Exception {
		product = product.trim();
		branchCode = branchCode.trim();
		buddhishYr = buddhishYr.trim();
		italianYrMonth = italianYrMonth.trim();
		// A 12-character value is split, so "256212011234" gives buddhishYr "2562" and
		// italianYrMonth "12011234"; other lengths keep the year as passed.
		if(italianYrMonth.length() == 12){
			//YYYYMMDDXXXX
			buddhishYr = italianYrMonth.substring(0,4);
			italianYrMonth = italianYrMonth.substring(4);
		}
		rectypId = rectypId.trim();
		groupKey = groupKey.trim();
		String[] dim = new String[9];			
		dim[0] = product;					
		dim[1] = "";						
		dim[2] = "";						
		dim[3] = "";						
		dim[4] = "";						
		dim[5] = "";						
		dim[6] = "";						
		dim[7] = "";						
		dim[8] = "";						
		try{
			
			/*
			 * dim[0] = product
			 * dim[1] = module
			 * dim[2] = rectyp
			 * dim[3] = distributionMode
			 * dim[4] = sacctProductGroup
			 * dim[5] = sacctSubproductgroup
			 * dim[6] = riderGroup  
			 * dim[7] = term	 
			 * dim[8] = costCenter
			 */
			/*
			 *	[distributionMode, acct_product_group, acct_product_sub_group, rider_group, term ]
			 */
			String module = "";
			String rectyp = "";
			String distributionMode = "";
			String sacctProductGroup = "";
			String sacctSubproductgroup = "";
			String riderGroup = "";
			String term = "";
			String costCenter = "";
			// Index 5 of the seven-element result is read as module and index 6 as rectyp; on a
			// failed lookup both come back empty.
			String[] dimension = ServiceStructAccountModule.getInstance().searchProcess(product, branchCode, buddhishYr, italianYrMonth, rectypId);
			if(product.equals("")){
				product = dimension[0];
			}//if
			
			rectyp = dimension[6];
			module = dimension[5];

			ProductFactoryModule instance = ProductFactoryModule.getInstance(); 	
			if(!groupKey.equals("")){
				// The year sent here is buddhishYr, taken from italianYrMonth when that value had
				// 12 characters.
				String[] acct_pdt = instance.getProductACTGroup(buddhishYr, groupKey);
				distributionMode = acct_pdt[0];
				sacctProductGroup = acct_pdt[1];
				sacctSubproductgroup = acct_pdt[2];
				riderGroup = acct_pdt[3];
				term = acct_pdt[4];
			}//if
			// Runs even without a group key, so the cost center depends only on the rectyp id and
			// the two lookup fields.
			costCenter = GetCostCenter.getInstance().getCostCenter(rectypId, module, rectyp);
			
			dim[0] = product;						
			dim[1] = module;						
			dim[2] = rectyp;						
			dim[3] = distributionMode;						
			dim[4] = sacctProductGroup;						
			dim[5] = sacctSubproductgroup;						
			dim[6] = riderGroup;	
			dim[7] = term;
			dim[8] = costCenter;
			
		} catch(Exception e){
			e.printStackTrace();
			System.out.println("OutterFnc.getDimension error : " + e.toString());
			// The product kept here may already have been replaced from the lookup result.
			dim = new String[]{product, "", "", "", "", "", "", "", ""};
		}
		return dim;		
				
	}//getDimension

}//OutterFnc
