package utility.underwrite;

import common.datarequest.AddressData;
import insure.PlanType;
import insure.RiderType;
import insure.UnwCondition;
import java.util.Vector;
import manit.M;
import manit.Record;
import manit.rte.Result;
import utility.cfile.TempFile;
import utility.cfile.XTempList;
import utility.support.CText;

public class STPOrdCondition {

	AppSet A;
	CText CT;
	String plan;
	Record myapp;
	Record htotal;
	TempFile wRider;
	public Vector<String[]> vError;
	Vector exercise;
	boolean forConsult = true;

	/**
	 * Returns buyAmount less the net of buy2 minus buy3, floored at 0 and formatted, e.g. 500000,
	 * 300000, 100000 gives 500000 - 200000 = 300000.
	 */
	private String max2(String buyAmount, String buy2, String buy3) {
	return M.edits(maxBuy(buyAmount, M.subnum(buy2, buy3)));
	}

	private void removeRiderType(TempFile tf, String riderType){
		if(!forConsult)
			return;
		boolean bMore = tf.equal(riderType);
		// tf.equal positions on the first record of riderType, and the loop stops at the first
		// record of another type, so tf must be ordered by riderType.
		for(;bMore && tf.get("riderType").compareTo(riderType)==0; bMore= tf.next()){
			removeError(tf.get("messageID"), tf.get("messageDesc"));
		}
	}

	/**
	 * Removes every entry whose ID and description both match, so a duplicate inserted twice is
	 * fully removed.
	 */
	public void removeError(String msgID, String description){
		// non-numeric IDs are message names and are mapped to their ID first
		if(msgID.length()!=0 && !M.numeric(msgID))
			msgID = CT.getID(msgID);
		for(int i=0; i<vError.size(); i++){
			String msg[] = (String [])vError.get(i);
			if(msg[0].compareTo(msgID)==0 &&
			   msg[1].compareTo(description)==0){
				vError.remove(i);
				// Steps back after a removal so the element that moved into slot i is still
				// checked.
				i--;
			}
		}

	}

	public void checkHIV(boolean isInsured) throws Exception{
		// The insured flag starts true when the application or the caller says so, and the loop
		// below can only clear it.
		boolean is_insure = A.app.get("hivFlag").compareTo("Y")==0 || isInsured;

		boolean parentSuggest = A.app.get("kbHIVFlag").compareTo("Y")==0;

		for (boolean bMore = A.tHiv.first(); bMore; bMore = A.tHiv.next()) {
			Record hiv	 = A.tHiv.tempRecord();
			// 1 : positive		3 : unclear
			char kb		 = hiv.get("result").charAt(0);
			char relation = hiv.get("result").charAt(0);

			if(kb=='1'){
				if(relation=='1')			insertError("HIV_POSITIVE_INSURED", "");
				else if(relation=='2')		insertError("HIV_POSITIVE_MOTHER", "");
				else if(relation=='3')		insertError("HIV_POSITIVE_PARENT_MOTHER", "");
				else						insertError("HIV_POSITIVE_PARENT", "");
			}
			else if (kb == '3') {
				if (relation == '1')		insertError("HIV_UNCLEAR_INSURED", "");
				else if (relation == '2')	insertError("HIV_UNCLEAR_MOTHER", "");
				else if (relation == '3')	insertError("HIV_UNCLEAR_PARENT_MOTHER", "");
				else							insertError("HIV_UNCLEAR_PARENT", "");

			}

			// Relation 3 clears both flags, relation 4 clears only the parent suggestion, and any
			// other relation clears only the insured flag.
			if(relation=='3'){
				parentSuggest = false;
				is_insure	= false;
			}
			else if(relation == '4'){
				parentSuggest = false;
			}
			else
				is_insure	= false;
		}

		System.out.println("insuredFlag = " + is_insure);

		// The parent test is asked for only when kbHIVFlag is Y and no record had relation 3 or 4.
		if(parentSuggest)
			insertError("HIV_REQUIRED_PARENT");

		// The history lookup by idNo runs even when tHiv is empty, and it counts only on status 0
		// with a TRUE value.
		Result res = Client.getSearch("application.HivPositive", A.app.get("idNo"));
		if (res.status() == 0 && res.value().equals(Boolean.TRUE)) {
			// For consult the description is left empty so it matches entries that removeError is
			// called with "".
			if (forConsult) {
				insertError("HIV_POSITIVE_INSURED", "");
			} else {
				insertError("HIV_POSITIVE_INSURED", MessageText.FROM_HIV_HISTORY);
			}

		}
		System.out.println("--- checkHIV : vError size = "+vError.size());
	}


	public boolean checkBlackList(boolean needCheckCriteria) throws Exception
	{
		System.out.println("Include Black List : "+needCheckCriteria);
		String name[] = new String[]{ A.app.get("firstName"), A.app.get("lastName"), A.app.get("idNo")};
		Result bres;
		System.out.println("Check Bankrupt "+name[0]+" "+name[1]+" "+name[2]);
		// With an attachment the check runs in PreUnderwriting mode, where the result is a String
		// (non-empty means found) instead of a Boolean.
		if (A.app.get("attachment").trim().length() > 0){
			name = new String[]{ A.app.get("firstName"), A.app.get("lastName"), A.app.get("idNo"), "PreUnderwriting"};
		}
	System.out.println("Param1 - "+name.length);
		bres = Client.getBL("application.CheckBankrupt", name);
	System.out.println("bres - "+bres.status());
		if (A.app.get("attachment").trim().length() > 0){
	System.out.println("str = "+(bres.value() instanceof String));
			String str = (String)bres.value();
			System.out.println("Return - "+str);
			if (str.trim().length() > 0)
				insertError("BANKRUPT", str);
			else{
				//check BL from othername
				for(boolean bMore = A.tName.first(); bMore; bMore = A.tName.next()){
							name = new String[]{
								  A.tName.get("firstName")
								, A.tName.get("lastName")
								, A.app.get("idNo")
								, "PreUnderwriting"
								};
							str = (String)Client.getBL("application.CheckBankrupt", name).value();
							if(str.length()>0){
									insertError("BANKRUPT", str);
									break;
							}
				}//for
				//check BL from hkbn
				if (A.hkbn!=null && (A.hkbn.get("firstName").trim().length() != 0 || A.hkbn.get("lastName").trim().length() != 0)  ) {
							System.out.println("IM BANLRUPT ");

							name =  new String[]{
								  A.hkbn.get("firstName")
								, A.hkbn.get("lastName")
								, A.hkbn.get("idNo")
								, "PreUnderwriting"
								};
							str = (String)Client.getBL("application.CheckBankrupt", name).value();
							if(str.length()>0){
								System.out.println("IM BANLRUPT QQ");
								insertError("BANKRUPT", str);
							}
				}//if
			}//else
		}
		else{
			if (!bres.value().equals(Boolean.TRUE)) {
				for(boolean bMore = A.tName.first(); bMore; bMore = A.tName.next()){
						name = new String[]{
								  A.tName.get("firstName")
								, A.tName.get("lastName")
								, A.app.get("idNo")
								};
						if (Client.getBL("application.CheckBankrupt", name).value().equals(Boolean.TRUE)) {
							insertError("BANKRUPT");
							break;
						}
				}
			}
			else
				insertError("BANKRUPT");
		}

		// Without criteria the result reflects only the main name lookup, not other names or hkbn.
		if (!needCheckCriteria){
			if (A.app.get("attachment").trim().length() == 0)
			     return(bres.value().equals(Boolean.TRUE)) ;
			else
			     return (((String)bres.value()).trim().length()>0);
		}
		// Slots are contact amphur, local amphur, branch and agent; an amphur stays null when the
		// tambon lookup finds nothing.
		String criteria[][]= new String[4][];
		criteria[0]= new String []{null};
		criteria[1] = new String [] {null};
		System.out.println("***Contact**:"+A.contact.get("tumbon"));
		System.out.println("--- Search tambon@address : START");
		AddressData adr = new AddressData();
		XTempList xtAdr = adr.getTambonById(A.contact.get("tumbon"));
		System.out.println("-- id "+A.contact.get("tumbon")+" -->> xtAdr size = "+xtAdr.recordSize());
		if (xtAdr.first())
			criteria[0][0] = xtAdr.get("amphur");
		if (A.local != null) {
			if (xtAdr.first())
				criteria[1][0] = xtAdr.get("amphur");	// same as contact address
		}
	    System.out.println("--- Search tambon@address : END");
		criteria[2] =  new String [] {A.app.get("branch")};
		criteria[3] =  new String [] {A.app.get("agent")};

		for(int i=0; i<criteria.length; i++)
			for(int j=0; j<criteria[i].length; j++){
			    System.out.println(i+" "+j+" ");
				if(criteria[i][j] == null)
					System.out.println("NULL");
				else
					System.out.println(criteria[i][j]);
			}
		Result result = Client.getSearch("application.AppBlackList", criteria);
	System.out.println("BLACK = "+result.status());
		// A failed search is recorded as an error with a null ID and is reported as a hit.
		if (result.status() != 0) {
			insertError(null, result.value().toString());
			return(true);
		}
		Vector rvct = (Vector)result.value();
		for (int i=0; i<rvct.size(); i++) {
			String [] rright = (String [])rvct.elementAt(i);
	System.out.println("Insert black : "+rright[0]+" "+rright[1]);
			// For consult only the ID is kept, so the entry matches removal by ID with a null
			// description.
			if(forConsult)
				insertError(rright[0],  null);
			else
				insertError(rright[0], rright[1]);
		}

		// True when the search returned any rows, even if the name checks above found nothing.
		return(rvct.size()>0);
	}



	private void checkTotalAcc(String planCode, String jobClass, String ageCode, String tmos, int primeRate) throws Exception {

		boolean allow = true;
		// Cancer plans and GW02, GW12 and GW15 skip the accumulated accident check.
		if(PlanType.isCancer(planCode) || planCode.compareTo("GW02")==0 ||
		   planCode.compareTo("GW12")==0 || planCode.compareTo("GW15")==0){
			allow = false;
		}

		if(!allow)
			return;

		AccCondition acc = new AccCondition(planCode, jobClass, tmos, ageCode, primeRate, A.app.get("occCode"),myapp.get("sumLife"));
		// Each slot gets the existing total plus the applied sum, but the applied sum counts only
		// when its status passes riderOK; slots 2 and 5 are given no sum here.
		acc.setSum(0, htotal.get("acc1"), riderOK(myapp.get("statAcc1"))?myapp.get("sumAcc1"):"0");
		acc.setSum(1, htotal.get("acc2"), riderOK(myapp.get("statAcc2"))?myapp.get("sumAcc2"):"0");
		acc.setSum(6, htotal.get("acc3"), riderOK(myapp.get("statAcc3"))?myapp.get("sumAcc3"):"0");
		acc.setSum(7, htotal.get("ap7"), riderOK(myapp.get("statAp7"))?myapp.get("sumAp7"):"0");
		acc.setSum(3, htotal.get("kj1"), riderOK(myapp.get("statKj1"))?myapp.get("sumKj1"):"0");
		acc.setSum(4, htotal.get("kj2"), riderOK(myapp.get("statKj2"))?myapp.get("sumKj2"):"0");

		acc.checkAccCondition();

		for(int i=0; i<8; i++){
			// WZ never reports a total rider error; slot 6 is named separately below.
			if(!acc.isValidRider(i) && planCode.compareTo("WZ")!=0){
				// slot 6 (acc3) is reported under a fixed name
				if( i == 6){
					String MRTA = M.stou("อุบัติเหตุ3");
					insertError("TOTAL_RIDER", MRTA+" max = "+M.edits(maxBuy(acc.getRiderType(i), acc.getMaxAdjusted(i), acc.getOldSum(i))));
				}
				else
					insertError("TOTAL_RIDER",
							acc.getRiderName(i)+" max = "+M.edits(maxBuy(acc.getRiderType(i), acc.getMaxAdjusted(i), acc.getOldSum(i))));
				}
			}

	}

	private void addSpecificSum(String rplan, String item) throws Exception {

		String code = rplan;
		// map related plans onto one summary code
		if (rplan.compareTo("NQ")==0) {
			code = "NM";
		}
		else if (rplan.compareTo("TE01")==0 || rplan.compareTo("DG3")==0 || rplan.compareTo("TE12")==0 || rplan.compareTo("PT01")==0) {
			code = "Lady";
		}
		else if (rplan.compareTo("WS")==0 || rplan.compareTo("WT")==0) {
			code = "WST";
		}
		else if (rplan.compareTo("AH01")==0 || rplan.compareTo("AI01")==0 || rplan.compareTo("AM01")==0) {
			code = "AHI";
		}

		// Codes not in this list add nothing, e.g. TE12 maps to Lady and is added, while an
		// unmapped plan is ignored.
		String statementName[] = { "NE", "NM", "Lady","GI05","GI32", "GE03", "GE04", "TS", "WST", "AHI"};
		for (int i=0; i<statementName.length; i++) {
			if (statementName[i].compareTo(code) == 0){
				addTotal(statementName[i], item);

				return;
			}
		}

	}

	private void addToRiderSum(Record hR) throws Exception {
	System.out.println("PLAN CODE = "+hR.get("referenceNo")+" "+hR.get("planCode")+"   sumHC = "+hR.get("sumHC")+"  sumRp = "+hR.get("sumRp")+"   sumTr = "+hR.get("sumTr")+" RIDER TYPE : "+hR.get("vipType").trim()+"   sumHA = "+hR.get("sumHA"));
	//
	//final plan not in summary
	//
	   if ((PlanType.isPAPlan(hR.get("planCode"))||PlanType.isMRTAPAPlan(hR.get("planCode")))
		&& (!(PlanType.isPAPlan(plan) && PlanType.isMRTAPAPlan(plan)))) {
	   return;
	   }
	   if (PlanType.isIndustrialPlan(hR.get("planCode"))) {
	   return;
	   }

	// GT01 on either the applied plan or the existing policy leaves this record out of every
	// total.
	if(plan.trim().compareTo("GT01")==0 || hR.get("planCode").trim().compareTo("GT01")==0)
	return;

	System.out.println("Acc2 = "+hR.get("referenceNo")+" "+hR.get("sumAcc2"));

	if (hR.get("planCode").compareTo("GE04")==0)
	addTotal("acc1GE04", hR.get("sumAcc1"), hR.get("statAcc1"));

	else if (PlanType.isCancer(hR.get("planCode"))){

	// DM plans add nothing here
	if(PlanType.isDMPlan(hR.get("planCode"))){

	}//if
	else{
	    System.out.println("sumAccccccc1 - "+hR.get("sumAcc1")+" plan="+plan+"  hPlan="+hR.get("planCode"));
	   // When the existing policy is the applied plan, consumer and cancer sums are added, but
	   // TE03 and TE17 add no acc2.
	   if(plan.compareTo(hR.get("planCode"))==0)
		{
		   addTotal("smConsumer", hR.get("sumConsumer1"));
			 addTotal("smConsumer", hR.get("sumConsumer2"));
	   addTotal("cancer", hR.get("sumAcc1"), hR.get("statAcc1"));

			 if(!((hR.get("planCode").compareTo("TE03")==0) || (hR.get("planCode").compareTo("TE17")==0)))
			 	addTotal("cancer", hR.get("sumAcc2"), hR.get("statAcc2"));

System.out.println("1. cancer="+htotal.get("cancer"));
		}
		else if(!(plan.compareTo("TE03")==0 || plan.compareTo("TE17")==0) || !(hR.get("planCode").compareTo("TE03")==0 || hR.get("planCode").compareTo("TE17")==0)) {
			if(PlanType.isConsumerFinanceOLPlan(hR.get("planCode"))){
				 addTotal("smConsumer", hR.get("sumConsumer1"));
				 addTotal("smConsumer", hR.get("sumConsumer2"));
				 addTotal("cancer", hR.get("sumAcc1"), hR.get("statAcc1"));
				 addTotal("cancer", hR.get("sumAcc2"), hR.get("statAcc2"));
			}
			else if(hR.get("planCode").compareTo("TE01")==0 || hR.get("planCode").compareTo("TE12")==0 ||
				 hR.get("planCode").compareTo("TE02")==0 || hR.get("planCode").compareTo("TE13")==0	){
				 addTotal("smConsumer", hR.get("sumConsumer1"));
				 addTotal("smConsumer", hR.get("sumConsumer2"));
				 addTotal("cancer", hR.get("sumAcc1"), hR.get("statAcc1"));
				 addTotal("cancer", hR.get("sumAcc2"), hR.get("statAcc2"));
			}
		}
		else {
			   addTotal("cancer", hR.get("sumAcc1"), hR.get("statAcc1"));
			   if(!((hR.get("planCode").compareTo("TE03")==0) || (hR.get("planCode").compareTo("TE17")==0)))
				   addTotal("cancer", hR.get("sumAcc2"), hR.get("statAcc2"));

System.out.println("2. cancer="+htotal.get("cancer"));
			  	}

	   }//else
	}

	else {
	addTotal("acc1", hR.get("sumAcc1"), hR.get("statAcc1"));
	addTotal("acc2", hR.get("sumAcc2"), hR.get("statAcc2"));
	addTotal("acc3", hR.get("sumAcc3"), hR.get("statAcc3"));

	}

	if (hR.get("planCode").compareTo("TE04")==0){
	addTotal("hc", hR.get("sumHC"), hR.get("statHC"));

	}

	// TE05 and TE14 put their tr sum in rd08, and the tr2 fallback below excludes them.
	if (hR.get("planCode").compareTo("TE05")==0 || hR.get("planCode").compareTo("TE14")==0) {
	System.out.println("TE05 rd08 : "+hR.get("sumTr")+"   "+hR.get("statTr"));
		addTotal("rd08", hR.get("sumTr"), hR.get("statTr"));
	}
	else if (hR.get("planCode").compareTo("TE08")==0) {
	System.out.println("TE08 rd08 : "+hR.get("sumTr8")+"   "+hR.get("statTr8"));
	addTotal("rd08ForTE08", hR.get("sumTr8"), hR.get("statTr8"));
	}

System.out.println("Cancel - "+htotal.get("cancer"));

	addTotal("kj1", hR.get("sumKj1"), hR.get("statKj1"));
	addTotal("kj2", hR.get("sumKj2"), hR.get("statKj2"));
	addTotal("tp", hR.get("sumTp"), hR.get("statTp"));
	addTotal("jp", hR.get("sumJp"), hR.get("statJp"));
		if (hR.get("planCode").compareTo("GI05") == 0
			|| hR.get("planCode").compareTo("GE10") == 0
			|| hR.get("planCode").compareTo("GE20") == 0) {
			// these plans add no ap sum
		} else {
			addTotal("ap", hR.get("sumAp"), hR.get("statAp"));
		}

	   addTotal("ap7", hR.get("sumAp7"), hR.get("statAp7"));
	addTotal("ap8", hR.get("sumAp8"), hR.get("statAp8"));
	addTotal("ap9", hR.get("sumAp9"), hR.get("statAp9"));
	addTotal("ap5", hR.get("sumAp5"), hR.get("statAp5"));
	addTotal("a00", hR.get("sumA00"), hR.get("statA00"));


	if(RiderType.isTr48(hR.get("trType")))		addTotal("tr48", hR.get("sumTr"), hR.get("statTr"));
	else if(RiderType.isTr3(hR.get("trType")))	addTotal("tr3", hR.get("sumTr"), hR.get("statTr"));
	else if(RiderType.isTrWCI(hR.get("trType")))addTotal("trWCI", hR.get("sumTr"), hR.get("statTr"));
	else if((hR.get("planCode").compareTo("TE05")!=0 && hR.get("planCode").compareTo("TE14")!=0))
			addTotal("tr2", hR.get("sumTr"), hR.get("statTr"));
	// Grateful plans sum into grp; GE03 and GE04 add no rp
	if(PlanType.isGratefulPlan(hR.get("planCode")))
	addTotal("grp", hR.get("sumRp"), hR.get("statRp"));
	else if(hR.get("planCode").compareTo("GE03")!=0&&hR.get("planCode").compareTo("GE04")!=0){
	   System.out.println("addTotal rp ***");
	   addTotal("rp", hR.get("sumRp"), hR.get("statRp"));
		  System.out.println("addTotal rpg ***");
		addTotal("rpg", hR.get("sumRpG"), hR.get("statRpG"));
	}

	// For a TW application every existing policy also adds its HI sum into rp.
	if(plan.compareTo("TW")==0)
	addTotal("rp", hR.get("sumHI"), hR.get("statHI"));

	if(hR.get("planCode").compareTo("TP")==0){
	System.out.println("*** addTotal rp ***");
	   addTotal("rp", hR.get("sumRp"), hR.get("statRp"));
	}

	if(RiderType.isAnySP(hR.get("spType"))){
	String spsum = UnwCondition.getRoomExpense(hR.get("spType"));
	System.out.println("*** addTotal sp sp2 ***"+hR.get("spType")+" spsum:"+spsum);

	// Grateful plans go to gsp unless their code starts with TP; others split between spplus and
	// sp.
	if(PlanType.isGratefulPlan(hR.get("planCode")) && !(hR.get("planCode").substring(0,2).equals("TP")))
			addTotal("gsp", spsum, hR.get("statSp"));
		else
			if(RiderType.isSPPlus(hR.get("spType")))
				addTotal("spplus", spsum, hR.get("statSp"));
			else
				addTotal("sp", spsum, hR.get("statSp"));
	}

	if(RiderType.isVip(hR.get("vipType"))){
	addTotal("vip", UnwCondition.getRoomExpense(hR.get("vipType")), hR.get("statVp"));
	}

	    if(RiderType.isSmartVip(hR.get("vipType"))){
		addTotal("vip", UnwCondition.getRoomExpense(hR.get("vipType")), hR.get("statVp"));
		}

	// These flags become Y once any policy qualifies and are never reset here.
	if(hR.get("vp5").compareTo("N")==0 || hR.get("vp5").compareTo("S")==0)
	htotal.set("vp5", "Y");

	if(RiderType.isSr4(hR.get("srType")))
	addTotal("sr4", hR.get("sumSr"), hR.get("statSr"));
	else{

	addTotal("sr", hR.get("sumSr"), hR.get("statSr"));
	}

	if(RiderType.isSPGold(hR.get("spgType"))){
	System.out.println("SPGOLD "+hR.get("spgType"));
	addTotal("spg", UnwCondition.getRoomExpense(hR.get("spgType")), hR.get("statSpg"));
	}

	System.out.println("SPJ statSpj :  "+hR.get("statSpj"));
	if(hR.get("statSpj").compareTo("N")==0)
	htotal.set("spj", "Y");

	System.out.println("D11 :  "+hR.get("sumD11"));
	addTotal("sumD11", hR.get("sumD11"),hR.get("statD11"));
	}

	private String maxBuy(String buy, String tmos) {
		return(maxBuy(null, buy, tmos));
	}

	private void addExer(String rider, String tmos) {
	if(rider.trim().length()>0)
	   exercise.add(new String [] { rider, tmos});
	}

	/**
	 * A non-numeric amount is added as 0, so a blank sum leaves the total unchanged.
	 */
	private void addTotal(String rider, String buy) {

	if(!M.numeric(buy))
	    buy = "0";
	if(rider.compareTo("life")==0)
	    System.out.println("Add life "+buy+" "+htotal.get("life"));
	buy = M.addnum(htotal.get(rider), buy);
	htotal.set(rider, buy);
	System.out.println(rider+" "+buy);
	}

	private String maxBuy(String riderType, String buy, String tmos) {
System.out.println("check for consult "+buy+"   "+tmos);

	// Remaining capacity is the allowed amount less what is already held, e.g. 500000 - 200000 =
	// 300000.
	String remain = M.subnum(buy, tmos);

	// capped at the rider type's maxRiderSum when one is set
	if(riderType!=null)
	    if(wRider.equal(riderType)){
			if(M.cmps(remain, wRider.get("maxRiderSum"))>=0){ remain = wRider.get("maxRiderSum");
				System.out.println("New Max "+buy);
			}
		}

	// A holding above the allowance gives 0, e.g. 500000 - 600000 gives 0 instead of -100000.
	if(M.cmps(remain, "0")<0)
	    return("0");
	return(remain);
	}

}
