/*
 * Holds fixed agent ID tables and answers whether a sales agent falls into an exception group.
 * Only inExceptionGroup(String) does real work, asking Sales for the agent's penalty flag; the
 * other checks answer false or hand back their input. inThisGroup and inLGroup are membership
 * tests that take a table as argument, such as the ones declared here.
 */
package utility.branch;

import manit.M;

import utility.claim.Sales;

public class SMSaleException {

	/**
	 * Rows of agent ID, start code and end code, the shape inLGroup tests against.
	 */
	public static final String[][] ExpoLSale = {
			{"0000000389","25570508","25570516"},
			{"0000000178","25570508","25570516"},
			};
	
	public static final String[] GSaleMesureI = {
			"0000019607",
			"0000523868",
			"0000020204",
			"0000003180",
			"0000478456",
			"0000512657",
			"0000003649",
			"0000158165",
			"0000008484",
			"0000566922",
			"0000003684",
			"0000529332",
			"0000014409",
			"0000011415",
	};
	
	public static final String[] GSaleMesureII = {
		"0000500612",
		"0000210918",
		"0000572715",
		"0000013162",
		"0000013151",
		"0000004351",
		"0000330728",
		"0000000849",
		"0000011391",
		"0000558259",	
		"0000003394",	
		"0000501812",	
		"0000638004",
		"0000541765",
		"0000005215",
		"0000005035",	
		"0000005022",	
		"0000005026",	
		"0000527122",
		"0000011893",
		"0000604477",	
		"0000502689",
		"0000263936",	
		"0000483626",	
		"0000067089",
		"0000008896",	
		"0000512015",
		"0000160854",
		"0000633907",
		"0000003169",
		"0000011890",	
		"0000004696",
		"0000166066",
		"0000502196",
	    "0000003654",	
	    "0000003177",
	    "0000513151",
	    "0000003213",
	    "0000520330",	
	    "0000054330",	
	    "0000162312",
	    "0000017856",
	    "0000001537",	
	    "0000014418"
	};
			

	public static String inExceptionGroup(String agentSign) throws Exception {
		
		System.out.println(" -- >>> saleID :"+agentSign);
		String isPenalty = (new Sales()).getSalePenaltyByID(agentSign);
		
		System.out.println(agentSign+" "+isPenalty);
		
		// "Y" gives group "1"; any other flag gives "2".
		if(isPenalty.equals("Y")) return "1";
		else
		return "2";
	}
	
	public static boolean inExceptionGroup(String agentSign,String createDate) throws Exception {
		return false;
		
	}
	
	/**
	 * Returns the accumulated commission argument unchanged.
	 */
	public static String getRateSaleException(String agentSign,String firstYearCommAcum) throws Exception {
		return firstYearCommAcum;
	}
	
	public static boolean isSaleException(String agentSign) throws Exception {
		return false;
	}

	public static boolean isSaleException(String agentSign,String createDate) throws Exception {
		return false;
		
	}

	public static boolean checkUnderExpoL(String agentID, String createDate) throws Exception {
		
		
		return false;
		
	}

	public static boolean inThisGroup(String[] number, String agentID) throws Exception {
		
		
		for(int i=0;i<number.length;i++){
			
			// Table entries are trimmed but agentID is not, so it must match exactly without
			// padding.
			if(agentID.compareTo(number[i].trim())==0) return true;
			
		}
		return false;
		
	}


	
	public static boolean inLGroup(String[][] number, String agentID,String saleCode) throws Exception {
		
		
		for(int i=0;i<number.length;i++){
			
			// A row matches when the ID equals column 0 and M.cmps of saleCode is at least 0
			// against column 1 and at most 0 against column 2.
			if(agentID.compareTo(number[i][0].trim())==0 && M.cmps(saleCode,number[i][1])>=0 && M.cmps(saleCode,number[i][2])<=0 ) return true;
			
		}
		return false;
		
	}

	
	
	public static void main(String[] args) throws Exception {
		
		// Needs at least one argument, the agent ID.
		System.out.println("START:"+SMSaleException.inExceptionGroup(args[0]));
		
	}

}
