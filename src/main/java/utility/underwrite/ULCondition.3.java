package utility.underwrite;
import insure.PlanType;
import layout.branch.Nsale;
import manit.M;
import manit.Record;
import manit.rte.Result;
import utility.cfile.TempFile;
import utility.rteutility.PublicRte;

public class ULCondition extends CheckCondition {


	TempFile wRider ;	
	private String max2(String key,String max,String buy) {
		 return M.edits(maxBuy(key,M.subnum(max,buy))) ;		
		}	
	private String maxBuy(String key,String sum){ return maxBuy(null,key,sum) ;}
	/**
	 * Outside consult mode the sum comes back as given, with buy not subtracted. Otherwise, e.g.
	 * sum 500000 and buy 200000 leave 300000; a warning record for the type with maxRiderSum
	 * 100000 caps it at 100000; a negative result becomes 0.
	 */
	private String maxBuy(String type,String sum,String buy) {
		if (!forConsult) return sum ;
		System.out.println("check for consult ");
		String max = M.subnum(sum,buy);
		if (type != null && wRider.equal(type)){
			if (M.cmps(max, wRider.get("maxRiderSum"))>= 0) {				
				max = wRider.get("maxRiderSum");
				System.out.println("New Max " + sum);
			}
		}
		if (M.cmps(max,"0") < 0) max = "0";
		return max;
	}

	private boolean riderOK(String stat) { return stat.compareTo("N") == 0 || stat.compareTo("S")==0 ;}
	Record htotal ;
	private boolean checkRider(Record rec) {
		System.out.println(rec.get("riderType") + " "+ rec.get("status"));
		return rec.get("status").compareTo("T")!=0 && rec.get("status").compareTo("C")!=0 ;		
		}
	public String getMedSum() {return htotal.get("med");}		
	public String getKBSum() {return htotal.get("kb");}	
	private void removeRiderType(TempFile tmp,String type) {
		if (!forConsult) return;
		boolean stat = tmp.equal(type);
		// Only the run of records that follow the first match and share its riderType is removed.
		while (stat && tmp.get("riderType").compareTo(type) == 0) {
			removeError( tmp.get("messageID"),tmp.get("messageDesc"));
			stat = tmp.next();
		}
	}
	private void insertWarnRider(TempFile wRider,String type,String msgID,String msg,String maxRider) {
			wRider.newRecord();
			wRider.set("riderType",type);
			wRider.set("messageID",msgID);
			wRider.set("messageDesc",msg);
			wRider.set("maxRiderSum", maxRider);
			System.out.println("------- "+type +" "+maxRider) ;
			wRider.add();					
	}


	private void checkTotalAcc(String planCode,String plan,String lang,String birthDate,int dur) {

		if (!PlanType.isCancer(planCode) && 
				planCode.compareTo("GW02") !=0 &&
				planCode.compareTo("GW12")!=0 ) {
			// Check Condition for Accident rider
			AccCondition acc = new AccCondition(planCode, plan, birthDate,lang,dur,A.app.get("occCode"),
					myapp.get("sumLife")) ;
			// Slot 6 holds acc3 while slot 2 is left unset. A bought sum counts only when its
			// status is N or S, otherwise 0.
			acc.setSum(0,htotal.get("acc1"),(riderOK(myapp.get("statAcc1"))?myapp.get("sumAcc1"):"0")) ;
			acc.setSum(1,htotal.get("acc2"),(riderOK(myapp.get("statAcc2"))?myapp.get("sumAcc2"):"0")) ;
			acc.setSum(6,htotal.get("acc3"),(riderOK(myapp.get("statAcc3"))?myapp.get("sumAcc3"):"0")) ;
			acc.setSum(3,htotal.get("kj1"),(riderOK(myapp.get("statKj1"))?myapp.get("sumKj1"):"0")) ;
			acc.setSum(4,htotal.get("kj2"),(riderOK(myapp.get("statKj2"))?myapp.get("sumKj2"):"0")) ;
			acc.checkAccCondition();
			String errMsg ;
			for (int i = 0 ; i < 8 ; i++) {
				if (!acc.isValidRider(i)) {
					// WZ plans raise no TOTAL_RIDER error but still drop their rider warnings.
					if (planCode.compareTo("WZ") != 0) {
						// Slot 6 gets a fixed label instead of getRiderName.
						if (i != 6) 
							errMsg = acc.getRiderName(i);
						else	 
							errMsg = M.stou("อุบัติเหตุ3") ;
						insertError("TOTAL_RIDER",errMsg+" max = "+M.edits(maxBuy(acc.getRiderType(i),acc.getMaxAdjusted(i),acc.getOldSum(i)))) ;
					}
					removeRiderType(wRider,acc.getRiderType(i)) ;	
				}
			}			
		}
	}
	public String getSaleByID(String id,String code) {

		TempFile tmp = new Nsale().genTempFile(new String[][] { { "branch", "depNo" }, { "salesID" } });

		if (M.itis(code, '0') || code.trim().length() == 0)
			return "0000000000";

		tmp.changeKey(1);
		if (tmp.equal(code))
			return "0000000000";

		Result rte = PublicRte.getResult("blbranch", "rte.bl.branch.newcase.GetBySalesID",
				new String[] { id, code });

		if (rte.status() != 0) {
			System.out.println("Cannot find sale because : " + rte.value().toString());
			return "0000000000";
		}
		Nsale s = new Nsale();
		s.putBytes((byte[]) rte.value());

		// When nameD equals nameB, the tenth character of codeB becomes "A", so codeB needs at
		// least nine characters.
		if (s.get("nameD").compareTo(s.get("nameB")) == 0) {
			s.set("codeB", s.get("codeB").substring(0, 9) + "A");
		}
		tmp.insertRecord(s); // insert to temp

		return s.get("codeD");
	}
}
