/*
 * Builds a surrender breakdown for a policy: RP rows come from the account-value series and TP
 * rows from the top-up series, each with its surrender-charge rate, charge and cash value. When
 * the calculation date equals the policy's pay date, calculate also fetches the premiums and
 * receipt transactions for that date. The transactions shift matching RP periods, and the premiums
 * are taken off the matching RP amounts. The other helpers wrap remote bluniversal services and
 * check each returned status, and returnTransaction turns the three vectors of one such call into
 * records.
 */
package utility.ul;

import insure.Insure;

import java.util.Vector;

import layout.universal.Rulstatementyyyymm;

import manit.M;
import manit.Record;
import manit.rte.Result;

import utility.rteutility.PublicRte;
import utility.support.DateInfo;

public class CalculateCV {

	public static Vector calculate(String polNo, String calDate, Record polM) throws Exception{
		String className = "utility.ul.CalculateCV";
		String sysDate = DateInfo.sysDate();
		AV av = new AV();
		Vector surVector = new Vector();
		
		System.out.println(className+": calculate() RP.."+polNo+" calDate="+calDate);
		
		/* Get Av of RP */
		Vector vRp = av.getAvRpSeries(polNo, sysDate);
		Vector vecPremium = new Vector();
		Vector vTrans = new Vector();
		
		// On any other date both vectors stay empty, so the shifting loop is skipped and
		// subPremium returns each RP amount unchanged.
		if(calDate.equals(polM.get("payDate"))){
			vecPremium = getPremium(polNo, sysDate);
			vTrans = calSearchByPolicyAndPaydate(polNo, polM.get("payDate"));
			// The receipt search returns null instead of throwing when its service fails, so null
			// is replaced here to keep the loop below working.
			if(vTrans == null){
				vTrans = new Vector();
			}
		}
		
		/* Shift the RP periods by the paid transactions' year offset */
		Vector temp = new Vector();
		for(int i=0; vTrans.size()>i; i++){
			String[] rec = (String[])vTrans.get(i);
			
			String constPeriod = Insure.prevPayPeriod(rec[1], polM.get("mode"));
			String[][] avRp = getPeriodSeries(polNo,rec[1],polM.get("mode"));
			
			// The offset is the difference between the first two characters of the transaction's
			// pay period and those of the period before it under the policy mode.
			String ax = M.subnum(rec[1].substring(0,2),constPeriod.substring(0,2));
			System.out.println("YX ------> "+ax);
			for(int j=0; avRp.length>j; j++){
				for(int t=0; vRp.size()>t; t++){
					String[] rs = (String[])vRp.get(t);
					System.out.println("Ps = "+avRp[j][0]+"	"+"RPyy : "+rs[0]+"	"+"RPmm : "+rs[1]);
					// A matched RP row is removed from vRp, and t is stepped back so the row now
					// at that index is not skipped. Each RP row is therefore shifted at most once
					// across all transactions.
					if(M.cmps(avRp[j][0], rs[0]) == 0){
						String px = M.setlen(M.subnum(avRp[j][0], ax),2);
						System.out.println("PP -------> "+px);
						// Shifted rows whose new first column is not above zero are dropped
						// instead of kept.
						if(M.cmps(px,"0") > 0){	
							temp.addElement(new String[] {px, rs[1], rs[2], rs[3], rs[4]});
						}
						vRp.remove(t);
						t--;
					}
				}	
			}
		}

		System.out.println("vRp Size : "+vRp.size());
		// Unmatched RP rows are appended after the shifted ones, so temp lists shifted rows first.
		for(int k=0; vRp.size()>k;k++){
			temp.addElement((String[])vRp.get(k));
		}
		
		vRp=temp;
		
		System.out.println("Vector AV for RP = "+vRp.size());
		
		String surCharge = "0.00";
		
		for (int i=0; i<vRp.size(); i++) {
			String[] rec = (String[])vRp.get(i);
			
			System.out.println("Real Rp = "+rec[3]);
			// Premiums whose pay date equals this row's rec[4] are subtracted before the AV is
			// formed.
			String subRp = subPremium(rec[3], rec[4], vecPremium);
			String avOfRp = M.addnum(subRp,"0.00",0)+".00";
			System.out.println("AV of RP = "+avOfRp);
			
			String prd = "0000";
			String cPeriod = rec[0]+rec[1];
			String rate = SurrenderCharge.getRate(polM.get("planCode"),polM.get("effectiveDate"),cPeriod,calDate, "RP");
			System.out.println("RP Rate = "+rate);
			String surRate = M.endot(rate, 2);
			// AV times (100 - rate)/100: for example, 2000.00 at rate 10.00 gives a CV of 1800.00
			// and an SC of 200.00.
			String cvOfRp = M.multiply(avOfRp,M.divide(M.subnum("100.00",surRate,2),"100",2),0)+".00";
			System.out.println("CV of RP = "+cvOfRp);
			String scOfRp = M.subnum(avOfRp, cvOfRp, 2);
			System.out.println("SC of RP = "+scOfRp);
			
			// Unlike the TP rows, the seventh column carries the RP row's own pay date.
			surVector.addElement(new String[] {"RP", avOfRp, rec[0]+rec[1], surRate, scOfRp, cvOfRp, rec[4]});
			
		}
		
		Vector vtp = av.avTpSeries(polNo, sysDate);
		String avTp = "0";
		String tpDate = "0";
		
		/* Get Av of TP --------------------------------------------------*/
		for(int i=0; vtp.size()>i; i++){
			String[] rec = (String[])vtp.elementAt(i);
			System.out.println("Cal Date = ("+calDate+") "+rec[0]+"	"+rec[1]+"	"+rec[2]+"	"+rec[3]+"	"+"TopupPayDate : "+rec[4]);	
			
			// Only top-ups whose pay-date string sorts before the system date are included; the
			// others add no row.
			if(sysDate.compareTo(rec[4])>0){
				avTp = M.addnum(rec[3],"0",0)+".00";
				System.out.println("AV of TP = "+avTp);
				
				// Dates before the policy's effective date are raised to it. This also changes the
				// stored row in vtp, so the rate lookup never starts before the policy does.
				if (rec[4].compareTo(polM.get("effectiveDate"))<0) {
					rec[4] = polM.get("effectiveDate");
				}
				
				// TP rates use a fixed period of 0000 and start from the top-up date instead of
				// the policy's effective date.
				String rate = SurrenderCharge.getRate(polM.get("planCode"),rec[4],"0000",calDate, "TP");
				System.out.println(className+": calculate() TP..tpRate="+rate);
				
				String tpSurRate = M.endot(rate, 2);
				String cvOfTp = M.multiply(avTp,M.divide(M.subnum("100.00",tpSurRate,2),"100",2),0)+".00";
				System.out.println("CV of TP = "+cvOfTp);
				String scOfTp = M.subnum(avTp, cvOfTp, 2);
				System.out.println("SC of TP = "+scOfTp);
				
				surVector.addElement(new String[] {"TP", avTp, M.setlen(rec[0],2)+M.setlen(rec[1],2), tpSurRate, scOfTp, cvOfTp, rec[4]});
			}
		}
		
		return surVector;
	}
	
	
	/**
	 * Subtracts, at scale 6, the third column of every premium row whose second column equals
	 * payDt. With several matches all of them are taken off, and with none rpVa comes back as
	 * given.
	 */
	public static String subPremium(String rpVa, String payDt, Vector premium) throws Exception{
		System.out.println("PayDate : "+payDt+"  RP = "+rpVa);
		
		for(int i=0; premium.size()>i; i++){
			String[] rec = (String[])premium.get(i);
			System.out.println("TpDate : "+rec[1]+"  PH = "+rec[2]);
			if(payDt.equals(rec[1])){
				rpVa = M.subnum(rpVa, rec[2],6);
			}
		}
		System.out.println("------->Sub RP ="+rpVa);
		return rpVa;
	}
	
	/**
	 * Sends request type S with the date and mode, while getPremium uses the same service with
	 * type P and only the policy and date.
	 */
	public static String[][] getPeriodSeries(String policyNo,String asOfDate,String mode) throws Exception{
		Result result = PublicRte.getClientResult("bluniversal", "rte.bl.universal.service.surrender.GetPmFromStm",
				new String[] {"S",policyNo,asOfDate,mode,"RP"});
		if ( result.status() != 0 ) {
			throw new Exception((String) result.value() );
		}
		return (String[][]) result.value();  
	}
	
	public static void checkSurCharge() throws Exception{
	}
	
	public static Vector getPremium(String policyNo,String asOfDate) throws Exception{
		Result result = PublicRte.getClientResult("bluniversal", "rte.bl.universal.service.surrender.GetPmFromStm",
				new String[] {"P",policyNo,asOfDate});
		if ( result.status() != 0 ) {
			throw new Exception((String) result.value() );
		}
		return (Vector) result.value();  
	}
	
	public static Vector calSearchByPolicyAndPaydate(String poln, String paydate) throws Exception{
		System.out.println("*********** SearchByPolicyAndPaydate ***********");
		
		Result result = PublicRte.getClientResult("bluniversal","rte.bl.universal.receipt.SearchByPolicyAndPaydate", 
				new String[]{ "U", poln,"PBE",paydate});
		if ( result.status() != 0 ) {
			System.out.println("SearchByPolicyAndPaydate Vector = null");
	    	return null;
	    }
		
		return (Vector)result.value();
		
	}
	
	/**
	 * The service must return at least three vectors. Each non-empty one is replaced by the
	 * records Rulstatementyyyymm.setRecord builds from it, and empty ones are returned as they
	 * are.
	 */
	public static Vector[] returnTransaction(String poln, String xamt, String fDate, Record polM, String xcode) throws Exception{
		String srvName = "rte.bl.universal.service.returncv.RteCallScanUL";
		String module = "bluniversal";
		Result res = PublicRte.getClientResult(module, srvName,new String[]{poln, polM.get("effectiveDate"), polM.get("branch"), xamt, fDate, xcode});
		
		if(res.status() != 0){
			throw new Exception("Error from "+srvName+": "+res.value().toString());
		}
		
		Vector[] pool = (Vector[])res.value();
		
		Rulstatementyyyymm rule = new Rulstatementyyyymm();
		
		if (!pool[0].isEmpty()){
			  pool[0] = rule.setRecord(pool[0]);
			}
		if (!pool[1].isEmpty()){
			  pool[1] = rule.setRecord(pool[1]);
			}
		if (!pool[2].isEmpty()){
			  pool[2] = rule.setRecord(pool[2]);
		}
		return pool;
	}
}
