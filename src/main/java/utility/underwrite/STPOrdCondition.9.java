package utility.underwrite;
import insure.PlanType;
import java.util.Vector;
import layout.branch.Nsale;
import manit.M;
import manit.rte.Result;
import utility.cfile.TempFile;
import utility.rteutility.PublicRte;

public class STPOrdCondition {

	AppSet A;
	public Vector<String[]> vError;
	Vector vDoc;
	Vector checkOut;
	Vector parentSub;
	
	public boolean checkOldCondition() throws Exception {
	
		vDoc = new Vector();
		
		// print diagnostic info for selected history policies
		for (boolean bb=A.tHpol.first(); bb; bb=A.tHpol.next()) {
			if (A.tHpol.get("infoType").compareTo("#") != 0) {
				if (A.tHpol.get("select").compareTo("Y") == 0) {
					if (A.tHpol.get("infoType").charAt(0) == 'b' &&
						(A.tHpol.get("planCode").compareTo("GT10") == 0 ||
						A.tHpol.get("planCode").compareTo("GT11") == 0) ) {
							// GT10/GT11 records are skipped
						} else if (A.tHpol.get("referenceNo").startsWith("WAP") || 
							       A.tHpol.get("referenceNo").startsWith("PHO")) {
							// WAP/PHO references are skipped
						} else if (A.tHpol.get("infoType").compareTo("*") == 0) {
							// '*' info type is skipped
						} else if (UNW.hisTypeOK("I",A.tHpol.get("infoType"))) {
							System.out.println(" AA - "+A.tHpol.get("referenceNo")+" "+A.tHpol.get("sumTr"));
							System.out.println("A app plan - "+A.app.get("planCode"));
							System.out.println("isGIOPlan = "+PlanType.isGIOPlan(A.app.get("planCode")));
							System.out.println("conditionLikeNonGIO = "+PlanType.conditionLikeNonGIO(A.app.get("planCode")));
						}
				} 						
				
			}
		}		
		
		// check post reinstate
		Result rr = PublicRte.getResult("blcunderwrite","rte.bl.underwrite.postunderwrite.FindPostReinstate",
			new String[] {A.yymm,A.appno});
		if (rr.status() == 0) {
			Vector vr = (Vector)rr.value();
			for (int i=0;i<vr.size();i++) {
				System.out.println("reinstate");
				// Every post-reinstate entry becomes an error, so any reinstate fails the check.
				insertError("",vr.get(i).toString());
			}
		}
		parentSub = new Vector();
		checkOut = new Vector();
		initTotalTemp();
		queryHistory();		
					
		String[] volG = A.medAndCover();	
		
		// check sum history of GIO plans
		checkGIOSum(A, volG);
		// -- OrdCondition --
		
		ordCondition();
		
		// Passes only if vError is empty, which also counts any entries already in it before this
		// call.
		if (vError.size() == 0)
			return true;
		else		
			return false;		
		
	}
	
	
	private String getSaleByID(String depNo,String salesID) {
		String[] salePK = new String[] {"salesID"};
		String[] saleIndex = new String[] {"branch","depNo"};		
		TempFile salesFile = new Nsale().genTempFile(new String[][] {
			saleIndex,
			salePK});
		if (M.itis(salesID,'0') ||
			salesID.trim().length() == 0) {
			return "0000000000";
		}
		salesFile.changeKey(1);		
		// Only sales IDs not already in the temp file reach the branch lookup.
		if (salesFile.equal(salesID)) {
			return "0000000000";
		} else {
			// call bl
			Result r = PublicRte.getResult("blbranch","rte.bl.branch.newcase.GetBySalesID"
				,new String[]{depNo,salesID});
			if (r.status() == 0) {			
				Nsale salesRec =  new Nsale();
				salesRec.putBytes((byte[])r.value());
				if (salesRec.get("nameD").compareTo(salesRec.get("nameB")) == 0) {
					// same names: mark code with trailing 'A'
					salesRec.set("codeB",salesRec.get("codeB").substring(0,9)+"A");
				}
				salesFile.insertRecord(salesRec);
				return salesRec.get("codeB");
			} else {
				System.out.println("Cannot find sale because : "+r.value().toString());
				return "0000000000";
			}
		}	
	}					
	private void checkPayment() throws Exception {
		
		// Premium minus paid; e.g. premium 1000 and paid 1200 give "-200", which reports OVER_PAY
		// of 200.
		String sdiff = M.subnum(A.app.get("totalPrem"),A.app.get("totalPaid"));
		
		// -- balloon plan --
		boolean isBalloon = PlanType.getBalloonPlan(A.app.get("planCode")).trim().length() != 0;		
		if (isBalloon) {
			// Balloon plans also owe totalPremBalloon before payment is subtracted.
			sdiff = M.subnum(M.addnum(
				A.app.get("totalPrem"),A.bdet.get("totalPremBalloon"))				
				,A.app.get("totalPaid"));
		}
		
		if (M.itis(sdiff,'0')) {
			
			// paid OK
			return;
		}
		if (sdiff.startsWith("-")) {
			insertError("OVER_PAY",M.edits(sdiff.substring(1)));
			return;
		} else {
			String bdiff = "";
			// call bl for balloon payment
			Result r = PublicRte.getResult("blbranch","rte.bl.branch.newcase.GetBalloonPayment","CHQ"+A.app.get("tempPolicyNo"));
			if (r.status() == 0) {
				Object[] ar = (Object[])r.value();
				// The shortfall is element 2 minus element 1 of the balloon result; a value M.cmps
				// ranks above "10" gets the fixed label prefix.
				bdiff = M.subnum(((Object)ar[2]).toString(),((Object)ar[1]).toString());
				System.out.println("BALLOON bdiff - "+bdiff);
				if (M.cmps("10",bdiff) < 0) {
					bdiff = M.stou("\u0e40\u0e1a\u0e35\u0e49\u0e22 CP \u0e02\u0e32\u0e14 ")+M.edits(bdiff);
				}
			} 
			// A zero shortfall is dropped so the message carries only the amount.
			if (M.itis(bdiff,'0')) {
				bdiff = "";
			}
						
			// NOT_ENOUGH_PAY is added only when waitMatch is zero or blank, but HAVE_PAYMENT is
			// always added on an underpayment.
			if (M.itis(A.bdet.get("waitMatch"),'0') ||
				M.itis(A.bdet.get("waitMatch"),' ')) {						  	
				insertError("NOT_ENOUGH_PAY",M.edits(sdiff)+" "+bdiff);
			}
			insertError("HAVE_PAYMENT",M.edits(A.bdet.get("waitMatch")));
		}
		
	}
	private boolean isMatched(String appNo) throws Exception {
		Result r = Client.getBL("application.IsMatchApp",appNo);
		if (r.status() == 0) {
			if ((Boolean)r.value()) {
				return true;
			}
			// A failed IsMatchApp status returns false without asking IsRefused.
			Result r1 = Client.getBL("application.IsRefused",appNo);
			if ((Boolean)r1.value()) {
				return true;
			}
		}
		return false;
	}

	
}
