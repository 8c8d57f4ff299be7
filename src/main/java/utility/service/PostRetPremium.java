/*
 * Posts a return premium for a policy. It asks SearchPermit with "CL" for the policy's data and
 * returns early when the third vector is empty. Otherwise it sends that vector, a header row and
 * the customer name to the PostReturnPremium claim bean, through blclaim or locally depending on
 * PublicRte.isRemote. A nonzero status from either call becomes an Exception.
 */
package utility.service;

import java.util.Vector;

import layout.service.Rsvretprem;

import manit.M;
import manit.Record;
import manit.rte.RemoteTask;
import manit.rte.Result;

import utility.rteutility.LocalTask;
import utility.rteutility.PublicRte;

public class PostRetPremium
{
	public static void forClearTodRong(String policyType,String policyNo,String refundDate,String refundNo,String createDate,String user) throws Exception{

		Result	res = PublicRte.getClientResult("searchservice", "rte.search.service.srvshare.SearchPermit"
								, new String[]{"CL", policyType, policyNo, refundDate, ""});
		if(res.status() != 0)
			throw new Exception("SearchPermit fail: " + res.value().toString());
		Vector[] vData = (Vector[]) res.value();
		if(vData[2].isEmpty()) return;
		System.out.println("PostRetPremium.forClearTodRong ==> vData[2].size ="+vData[2].size());
		// These Rsvretprem records are only printed; the raw vData[2] is what gets posted.
		Vector v = new Rsvretprem().setRecord(vData[2]);
		for (int i=0;i < v.size();i++) {
		  Record r = (Record)v.elementAt(i);
		  System.out.println("Svretprem ::"+r.get("payPeriod")+" "+r.get("rpNo"));
		}
		String customerName = new GetPolicyName(policyType, policyNo).getNameForReport();			
		String beanName = "rte.bl.claim.claim.PostReturnPremium";
		Object param[] = new Object[4];
		param[0] = new String("X000041");
		Vector v1 = new Vector();
		// Header row: "P", the policy keys, the refund date and number, the create date,
		// M.clears('0', 8) in the seventh slot and the customer name last. param[0] is the fixed
		// "X000041".
		v1.addElement(new String [] {"P", policyType, policyNo, refundDate, refundNo, createDate, M.clears('0', 8), customerName});
		param[1] = v1;
		param[2] = vData[2]; // svretprem		
		param[3] = user;
		Result res1 = null;
		if (PublicRte.isRemote()) { 			
			res1 = new RemoteTask("blclaim").exec(beanName, param);
		} else {
			res1 =  LocalTask.exec(beanName, param);
		}
		if(res1.status() != 0){
			throw new Exception(beanName+" Fail.."+res1.value().toString());
		}
	}
}
