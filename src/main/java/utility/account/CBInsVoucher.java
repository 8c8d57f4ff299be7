/*
 * Posts a balanced voucher to a remote accounting service, then passes the new document number on
 * to a rider-bonus service. inserVoucher checks the amounts, builds one debit line and up to four
 * credit lines, and sends nothing unless debit equals total credit. Its String result is either an
 * error code or the document number.
 */
package utility.account;

import java.util.ArrayList;
import java.util.Vector;

import layout.branch.RRiderbonuspay;

import manit.M;
import manit.rte.Result;

import utility.cfile.TempFile;
import utility.rteutility.PublicRte;
import utility.support.DateInfo;

public class CBInsVoucher {
	
	public static Vector v[];
	public static TempFile brTmp = null;
	
	public CBInsVoucher(){}
	/**
	 * Returns "amt5604" for a zero debit, "amtNotEquals" when the credits do not balance, the
	 * status number as text when the insert fails, and otherwise the document number. Exceptions
	 * are printed and swallowed: the result is "" if they happen before the insert and the new
	 * document number if after it.
	 */
	public static String inserVoucher(String branchCode,String hp5Amt,String hp2Amt,String hp3Amt,String hp4Amt,String hp1Amt,String insSurnameTH,String desc,String cocode,ArrayList riderbonus) throws Exception {
		String docno = "";
		String flag = "N";
		String err = "";
		String docdate = "";
		Result result;
		
		try{
			System.out.println("######## CBInsVoucher.inserVoucher()  ######### branch:"+branchCode+" amt5604:"+hp5Amt+" amt402:"+hp2Amt+" amt408:"+hp3Amt+" amt2109:"+hp4Amt+" amt1101:"+hp1Amt+" name:"+insSurnameTH+" num:"+desc+" pid:"+cocode);
			
			String amt5604 = M.addnum("0", hp5Amt);
			String amt402 = M.addnum("0", hp2Amt);
			String amt408 = M.addnum("0", hp3Amt);
			String amt2109 = M.addnum("0", hp4Amt);
			String amt1101 = M.addnum("0", hp1Amt); 
			
			String debit = amt5604;

			if(M.cmps(amt5604, "0.00")==0){
				err = "amt5604";
				return err; 
			}
			
			String docCode = "";
			String docDetail = "";
			
			// docCode is "TRN" when there is no 1101 amount and "PAY" otherwise. The detail text
			// is built the same way in both branches.
			if(M.cmps(amt1101, "0.00")==0){
				docCode = "TRN";
				docDetail = M.stou("\u00a8\u00e8\u00d2\u00c2") + insSurnameTH.trim() + " " + M.stou("Rider Bonus (\u00c3\u00d2\u00c2\u00a1\u00d2\u00c3\u00b9\u00d3\u00ca\u00e8\u00a7\u00e0\u00c5\u00a2\u00b7\u00d5\u00e8 ") + desc + M.stou(")"); 	
			}else{
				docCode = "PAY";
				docDetail = M.stou("\u00a8\u00e8\u00d2\u00c2") + insSurnameTH.trim() + " " + M.stou("Rider Bonus (\u00c3\u00d2\u00c2\u00a1\u00d2\u00c3\u00b9\u00d3\u00ca\u00e8\u00a7\u00e0\u00c5\u00a2\u00b7\u00d5\u00e8 ") + desc + M.stou(")");
			}
			
			String[] header = {
				branchCode,
				DateInfo.sysDate(),
				docno,
				"",
				"",
				cocode,
				docDetail,
				"",
				"",
				"Y",
				"Q",
				"",
				""};
				
				Vector m = new Vector();
				Vector dt = new Vector();
				Vector sp = new Vector();
				//5604
				dt.addElement(new String[] { M.setlen("1",3), "5604.01", amt5604, "D", branchCode });
				String totalcredit = "";
				String s = "";
				String s1101 = "";
				
				int line = 2;
				if(M.cmps(amt1101, "0.00")> 0){
					dt.addElement(new String[] { M.setlen(line+"",3), "1101.02", amt1101, "C", branchCode });
					s = amt1101;
					line++;
				}
				
				if(M.cmps(amt402, "0.00")> 0){
					dt.addElement(new String[] { M.setlen(line+"",3), "2107.02", amt402, "C", branchCode });
					totalcredit = M.addnum(totalcredit, amt402);
					line++;
				}
				if(M.cmps(amt408, "0.00")> 0){
					dt.addElement(new String[] { M.setlen(line+"",3), "2107.04", amt408, "C", branchCode });
					totalcredit = M.addnum(totalcredit, amt408);
					line++;
				}
				if(M.cmps(amt2109, "0.00")> 0){
					dt.addElement(new String[] { M.setlen(line+"",3), "2109.05", amt2109, "C", branchCode });
					totalcredit = M.addnum(totalcredit, amt2109);
								
				}
				
				// Example: a debit of 1000.00 with 600.00 on 1101 and 400.00 on 402 gives a credit
				// of 1000.00 and passes. Any difference returns before the remote call.
				totalcredit = M.addnum(totalcredit, s);
				System.out.println("amtD: "+ debit +" "+ totalcredit );
				if(M.cmps(debit, totalcredit) != 0){
					err = "amtNotEquals";			
					return err;
				}
				
				
				// Keep this order: code and flag, header, detail lines, then the empty vector.
				m.addElement(new String[] { docCode, flag });
				m.addElement(header);
				m.addElement(dt);
				m.addElement(sp);

				result = PublicRte.getClientResult(
				"blbraaccount",
				"rte.bl.braaccount.InsertVoucher",m);
				
			   int i = result.status();
			   System.out.println("result.InsertVoucher==" + i);
			   
			   if (i != 0) {
			   	   err =  i + "";
				   return err;
			   }else {
				   System.out.println("------------------------ COMPLETE -------------------------------");
				   
				   docno = (String) result.value();
				   System.out.println("DOCNO ==" + docno);
			   }
			
			
			System.out.println("+++++++++++++++++++++docno "+docno + " "+riderbonus.size());
			
			// Only the first rider-bonus entry gets the date and document number. An empty list
			// throws here after the voucher already exists, and the catch then returns that
			// document number.
			RRiderbonuspay rider = (RRiderbonuspay) riderbonus.get(0);
			rider.setDocDate(DateInfo.sysDate());
			rider.setDocNo(docno);
			riderbonus.set(0,rider);
			
			callRteRiderBonus(riderbonus);

		}catch (Exception e){
			e.printStackTrace();
			System.out.println("##### error CBInsVoucher.inserVoucher() ######"+e.getMessage());
		}
		return docno;
	}
	
	/**
	 * Sends the Integer 1 and the list to the rider-bonus service. A non-zero status or an
	 * exception is only printed and never reported to the caller.
	 */
	public static void callRteRiderBonus(ArrayList riderbonus){
		try {
			Result result = PublicRte.getClientResult("blbranch","rte.bl.branch.submit.BlRteRiderBonus",new Object[]{Integer.valueOf(1),riderbonus});
			System.out.println(
			"++++++++Status CBInsVoucher.callRteRiderBonus()+  : " + result.status() + " " + result.value());
			if (result.status() == 0) {
				System.out.println("COMPLETE");
			}
		} catch (Exception re) {
			re.printStackTrace();
			System.out.println("##### error CBInsVoucher.callRteRiderBonus() ######"+re.getMessage());
	    }
	}

}
