/*
 * Stores and reads counter offers through the preunderwrite.InsertCounterOffer and GetCounterOffer
 * routines, returning null on any non-zero status. A leading mode string, "1", "2" or "3", tells
 * GetCounterOffer which lookup to run.
 */
package utility.underwrite;

import java.util.Vector;

import layout.bean.cunderwrite.CounterofferYYYYBean;

import manit.rte.Result;

import utility.cfile.XTempList;

public class CounterOffer {
	
	/**
	 * Returns null rather than false when the call fails, so the Boolean result has three
	 * outcomes.
	 */
	public static Boolean insertCounterOffer(String id, String opt, String key, Vector vec,String refType) throws Exception{
		
		Result r = Client.getBL("preunderwrite.InsertCounterOffer", new Object[]{id,opt,key,vec,refType});
		if(r.status()!=0)return null;
		return (Boolean)r.value();		
	}
	public static XTempList getCounterOfferByOptionType(String policyNo,String clientNo,String RiderCode) throws Exception{
		// Mode "1" sends clientNo before RiderCode, unlike modes "2" and "3", which send
		// RiderCode, LifeCode and then clientNo.
		Result r = Client.getBL("preunderwrite.GetCounterOffer", new Object[]{"1",policyNo,clientNo,RiderCode});
		if(r.status()!=0)return null;
		return (XTempList)r.value();	
		
	}
	public static CounterofferYYYYBean getCounterOfferByRiderType(String policyNo,String RiderCode,String LifeCode,String clientNo)	            throws Exception
	{
		 Result r = Client.getBL("preunderwrite.GetCounterOffer", new Object[]{"2",policyNo,RiderCode,LifeCode,clientNo});
		 if(r.status() != 0)
			 return null;
		 return (CounterofferYYYYBean)r.value();
		 
	}
	public static CounterofferYYYYBean getCounterOfferYYYYByRiderType(String policyNo,String RiderCode,String LifeCode,String clientNo)	            throws Exception
	{
		 Result r = Client.getBL("preunderwrite.GetCounterOffer", new Object[]{"3",policyNo,RiderCode,LifeCode,clientNo});
		 if(r.status() != 0)
			 return null;
		 return (CounterofferYYYYBean)r.value();
		 
	}

}
