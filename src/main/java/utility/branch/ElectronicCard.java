/*
 * Fetches rate-card records from the "blservice" remote service, and card-prefix records from
 * "blbranch", through PublicRte. The rate methods share one rule: the bank code defaults to "014"
 * and becomes "025", with card type forced to "C", when CreditProcedure.isBAYCardType accepts the
 * number. The rate card valid on the pay date is then picked from the returned list. Every method
 * throws an Exception carrying the result value when the service status is non-zero.
 */
package utility.branch;

import java.util.ArrayList;

import layout.bean.bpc.RatecardBean;
import layout.bean.bpc.SixdigitBean;

import manit.M;
import manit.rte.Result;

import utility.rteutility.PublicRte;

public class ElectronicCard {
	public static String getTLRate(String languageId,String cardNumber,String cardType,String payDate) throws Exception {
    	
    	String tlRate = "0";
    	
    	CreditProcedure cp = new CreditProcedure();  
    	String bankCode = "014";
    	// The caller's cardType is sent to the service only when the number is not a BAY card.
    	if(cp.isBAYCardType(cardNumber)) {
    		cardType = "C";
    		bankCode = "025";
    	}
		System.out.println("ElectronicCard cardType : " + cardType + ", bankCode : " + bankCode);

		Result result = PublicRte.getResult("blservice","rte.bl.branch.submit.RteMaintainRateCard",new Object[]{new String[] {bankCode, cardType}, "C", languageId });

		if (result.status() != 0)
			throw new Exception((String)result.value());
		
		for (RatecardBean ratecardBean : (ArrayList<RatecardBean> )result.value()) {
			
			System.out.println(ratecardBean.toString());
			
			// Takes the first card in list order whose start and end dates bracket payDate
			// according to M.cmps; when no card matches, tlRate stays "0".
			if (M.cmps(payDate, ratecardBean.getStartDate()) >= 0 && M.cmps(payDate, ratecardBean.getEndDate()) <= 0)  {
				
				tlRate = ratecardBean.getTl_rate();
				break;
			} 
		}

		String tlRatePercent = M.divide(tlRate,"100",2);

		System.out.println("cardNo " + cardNumber 
				           + ", cardType " + cardType 
				           + ", payDate " + payDate 
				           + ", tlRate " +tlRatePercent);
		
    	return tlRatePercent;
	}
	
	/**
	 * Uses the same lookup as getTLRate but also requires status "N". It returns the whole bean,
	 * or null when no card matches, so callers must check for null.
	 */
	public static RatecardBean getTLRateInforce(String languageId,String cardNumber,String cardType,String payDate) throws Exception {
		String bankCode = "014";
    	CreditProcedure cp = new CreditProcedure(); 
		if (cp.isBAYCardType(cardNumber)) {
			cardType = "C";
			bankCode = "025";
		}
		System.out.println("ElectronicCard cardType : " + cardType + ", bankCode : " + bankCode);

		Result result = PublicRte.getResult("blservice", "rte.bl.branch.submit.RteMaintainRateCard",
				new Object[] { new String[] { bankCode, cardType }, "C", languageId });
		if (result.status() != 0)
			throw new Exception((String) result.value());

		for (RatecardBean ratecardBean : (ArrayList<RatecardBean>) result.value()) {
			System.out.println(ratecardBean.toString());
			if (M.cmps(payDate, ratecardBean.getStartDate()) >= 0
					&& M.cmps(payDate, ratecardBean.getEndDate()) <= 0 && ratecardBean.getStatus().equals("N"))
				return ratecardBean;
		}
		return null;
	}
	
	public static Object[] getSixdigitBank(String cardNumber) throws Exception {
		// A number shorter than six characters, including an empty one, returns the not-found
		// array without calling the service.
		if (cardNumber.length() != 0 && cardNumber.length() >= 6) {
			String sixdigit = cardNumber.substring(0, 6);
			Result result = PublicRte.getResult("blbranch", "rte.bl.branch.submit.RteMainTainSixdigit",
					new Object[] { "S", "S," + sixdigit });
			if (result.status() != 0)
				throw new Exception((String) result.value());
			ArrayList<SixdigitBean> sixdigitList = (ArrayList<SixdigitBean>) result.value();
			if (sixdigitList != null && sixdigitList.size() > 0) {
				SixdigitBean sixdigitBean = sixdigitList.get(0);

				// The array holds the found flag, six-digit prefix, bank code and status, taken
				// from the first record only. The not-found form also has four entries, so callers
				// can index every position either way.
				return new Object[] { true, sixdigitBean.getSixdigit(), sixdigitBean.getBankCode(),
						sixdigitBean.getStatus() };
			}
			return new Object[] { false, "", "", "" };

		}
		return new Object[] { false, "", "", "" };
	}

	public static ArrayList<RatecardBean> getRatecardByBankcodeAndCardtype(String languageId, String bankCode,
			String cardType) throws Exception {

		System.out.println("ElectronicCard cardType : " + cardType + ", bankCode : " + bankCode);

		Result result = PublicRte.getResult("blservice", "rte.bl.branch.submit.RteMaintainRateCard",
				new Object[] { new String[] { bankCode, cardType }, "C", languageId });
		if (result.status() != 0)
			throw new Exception((String) result.value());

		// The list comes back unfiltered by date or status, unlike the two rate lookups above.
		return (ArrayList<RatecardBean>) result.value();
	}

 
    /**
     * Manual check that prints every rate card for a fixed language, bank code and card type.
     */
    public static void main(final String[] args) {
    	
    	try {
    		ArrayList<RatecardBean> ratecard = getRatecardByBankcodeAndCardtype("9009999","OTH", "D");
    		
    		System.out.println(" size " + ratecard.size());
    		for (RatecardBean ratecardBean :ratecard) {
    			
    			System.out.println(ratecardBean.toString());
    		}
    		
		} catch (Exception e) {
			e.printStackTrace();
		}
	
    }
}
