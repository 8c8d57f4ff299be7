/*
 * Computes a surrender charge and cash value for each RP account-value row of a policy, and
 * returns one result row per input row. calculate reads the RP series from AV as of the system
 * date. It then calls a remote surrender-charge service, which must succeed, and looks up each
 * row's rate through SurrenderCharge using the plan code and effective date from the policy
 * record. main runs the calculation from the command line.
 */
package utility.ul;

import java.util.Vector;

import manit.M;
import manit.Record;
import manit.rte.Result;

import utility.rteutility.PublicRte;
import utility.support.DateInfo;

public class CalSurrenderCV {

	public static Vector calculate(String polNo, String calDate, Record polM) throws Exception{
		String className = "utility.ul.CalSurrenderCV";
		String getRTE = "rte.bl.universal.service.surrender.GetSurChargeUlStm";
		String module = "bluniversal";
		String sysDate = DateInfo.sysDate();
		AV av = new AV();
		Vector surVector = new Vector();
		
		System.out.println(className+": calculate() RP.."+polNo+" calDate="+calDate);
		
		/* Get Av of RP */
		Vector vRp = av.getAvRpSeries(polNo, sysDate);
		System.out.println("Vector AV for RP = "+vRp.size());
		
		/* Get Surrender Charge of Segmentation -------------------------------------------*/
		String surCharge = "0.00";
		
		// Any non-zero status aborts the whole calculation, with the service's returned value as
		// the exception message.
		Result result = PublicRte.getClientResult(module,getRTE, new String[] {polNo, sysDate});
		if ( result.status() != 0 ) {
			throw new Exception((String) result.value() );
		}
		surCharge = (String)result.value();
		System.out.println("Surrender Charge "+sysDate+" = "+surCharge);

		
		for (int i=0; i<vRp.size(); i++) {
			String[] rec = (String[])vRp.get(i);
			System.out.println("Cal Date = ("+calDate+") "+rec[0]+"	"+rec[1]+"	"+rec[2]+"	"+rec[3]+"	"+rec[4]);
			
			System.out.println("Real Rp = "+rec[3]);
			// The amount is added to zero at scale 0 and then given a literal .00 suffix, so the
			// AV is carried as a whole number.
			String avOfRp = M.addnum(rec[3],"0.00",0)+".00";
			System.out.println("AV of RP = "+avOfRp);
			String rate = SurrenderCharge.getRate(polM.get("planCode"),
					polM.get("effectiveDate"),rec[0]+rec[1], calDate, "RP");
				
			System.out.println("RP Rate = "+rate);
			String surRate = M.endot(rate, 2);
			// CV keeps (100 - rate)/100 of the AV: an AV of 1000.00 at rate 5.00 gives 0.95, so CV
			// is 950.00 and SC is 50.00.
			String cvOfRp = M.multiply(avOfRp,M.divide(M.subnum("100.00",surRate,2),"100",2),0)+".00";
			System.out.println("CV of RP = "+cvOfRp);
			String scOfRp = M.subnum(avOfRp, cvOfRp, 2);
			System.out.println("SC of RP = "+scOfRp);
			
			// Row layout: tag, AV, the period built from the series' first two columns, rate, SC,
			// CV.
			surVector.addElement(new String[] {"RP", avOfRp, rec[0]+rec[1], surRate, scOfRp, cvOfRp});
			
		}
		
		return surVector;
	}
	

	public static void main(String[] argv) {

		try {
		
			String polNo = argv[0];
			String calDate = argv[1];
			
			// The first two arguments are the policy number and calculation date, and only the
			// first matching master record is used.
			Record polM = service.service.MasterInfo.searchMasterInfo("U", polNo)[0];
			
			calculate(polNo, calDate, polM);
			
		} catch (Exception e) {
			e.printStackTrace(System.out);
		}
	}
}
