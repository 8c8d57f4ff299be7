/*
 * Adapts two ServiceStructAccount.searchProcess variants so callers always get a seven-element
 * String array. When the service returns nothing usable, a default array is substituted. The list
 * variant defaults to seven empty strings. The five-argument variant echoes its inputs in the
 * first five slots and leaves the last two empty.
 */
package utility.account.moduleouter;

import java.util.ArrayList;

import manit.M;

import rte.bl.sales.service.ServiceStructAccount;

import utility.account.moduleinner.AnnoClassVersion;

@AnnoClassVersion(
	    Version="2019-11-19_001 19:00:00 dev.user"
)
public class ServiceStructAccountModule {
	private static ServiceStructAccountModule instance;
	
	public static ServiceStructAccountModule getInstance(){
		if(instance == null){
			instance = new ServiceStructAccountModule();
		}//if
		return instance;		
	}//getInstance
		
	public String[] searchProcess(ArrayList<String[]> params) throws Exception{
		ArrayList<String[]> arrOut = new ArrayList<String[]>();
		ServiceStructAccount service = new ServiceStructAccount();
		String[] ret = {"","","","","","",""};
		try {
			// Only a single-entry parameter list is sent to the service; any other size logs a
			// message and returns empty strings.
			if(params.size() == 1){
				arrOut = service.searchProcess(params);
				if(arrOut.size()==0){
					System.out.println(M.stou("searchProcess Emptry ArrayList"));
					ret = new String[]{"","","","","","",""};
				} else {
					// Only the first row is used, and only when it has exactly seven fields.
					if(arrOut.get(0).length != 7) {
						System.out.println(M.stou("searchProcess ArrayList<String[]> String[] Index Out Of Bound"));
						ret = new String[]{"","","","","","",""};
					} else {
						ret = arrOut.get(0);
					}
				}
			} else {
				System.out.println(M.stou("searchProcess ArrayList Out Of Size"));
				ret = new String[]{"","","","","","",""};
			}
		} catch (Exception e) {
			// An exception here is only logged, and ret keeps its initial seven empty strings.
			System.out.println(M.stou(e.toString()));
		}
		return ret;		
	}//searchProcess

	public String[] searchProcess(String productCode, String plancode, String policyYear, String transactionDate, String sourceCode) throws Exception {		
	    // The fallback keeps the caller's five inputs, so OutterFnc can still read a product from
	    // index 0 when the service fails.
	    String[] ret = {productCode,plancode,policyYear,transactionDate,sourceCode,"",""};
		try {
			ServiceStructAccount service = new ServiceStructAccount();
			ret = service.searchProcess(productCode, plancode, policyYear, transactionDate, sourceCode);
			if(ret == null){
				System.out.println(M.stou("searchProcess String[] null Exception"));
				ret = new String[]{productCode,plancode,policyYear,transactionDate,sourceCode,"",""};
			} else {
				if( ret.length != 7 ){
					System.out.println(M.stou("searchProcess String[] Index Out Of Bound"));
					ret = new String[]{productCode,plancode,policyYear,transactionDate,sourceCode,"",""};
				}
			}			
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println(M.stou("searchProcess String[] catch : " + e.toString()));
			ret = new String[]{productCode,plancode,policyYear,transactionDate,sourceCode,"",""};
		}
		return ret;
	}//searchProcess	

}//ServiceStructAccountModule
