/*
 * Computes a policy's sales commission for one submission and writes each share as an
 * XrpsmcomsYYYY record into a caller-supplied XTempList. The caller first sets the payment type,
 * then passes the current records to setCurrentCalculate, whose receipt record is read when there
 * are no riders, and then calls calCommission. Commission is computed only when cashfullPaid
 * accepts the payment type; otherwise the zero amount is returned. Each rate is a commission rate
 * multiplied by the stored percentage, and each amount is rounded through
 * SMFunction.roundCommission. Riders of type "ชว" are written first, then the others with rising
 * sequence numbers.
 */
package utility.bpc.submit;

import java.text.DecimalFormat;
import java.util.Vector;

import layout.bean.collection.XrpsmcomsYYYYBean;
import layout.bean.collection.XrpsmcomsYYYYRecord;

import manit.M;
import manit.Record;

import utility.branch.SMFunction;
import utility.cfile.TempFile;
import utility.cfile.XTempList;
import utility.support.Branch;
import utility.support.DateInfo;

public class SMCalculateCommission {

	String policyType = "";
	String policyNo = "";
	String planCode = "";
	String submitBranch = "";
	String forBranch = "";
	String paymentType = "";
	String effectiveDate = "";
	String firstPayDate = "";
	/**
	 * Overwritten by calCommission with its comRate argument; both calculateByRider overloads read
	 * it from here to build the net rate.
	 */
	String percentComs = "0";
	String benefitType = "";
	/**
	 * calCommission resets this; the no-rider path sets it to the saleBenefit of the record it
	 * writes.
	 */
	String commissionAmount = "00000000.00";
	Vector vCredit = new Vector();
	/**
	 * Set only by setCurrentCalculate. rpfile must be set before calCommission whenever the rider
	 * vector is empty.
	 */
	Record dsmfile = null;
	Record mfile = null;
	Record sfile = null;
	Record rpfile = null;
	TempFile rdFile = null;

	/**
	 * Values stored here go into every record written. The records take this policyNo, not
	 * calCommission's argument, which is only logged.
	 */
	public SMCalculateCommission(String policyType, String policyNo,
			String planCode, String effectiveDate, String firstPayDate,
			String submitBranch, String forBranch) {

		this.policyType = policyType;
		this.policyNo = policyNo;
		this.planCode = planCode;
		this.effectiveDate = effectiveDate;
		this.firstPayDate = firstPayDate;
		this.submitBranch = submitBranch;
		this.forBranch = forBranch;

	}
	
	/**
	 * Replaces the whole code, while the setPaidBy methods append to it, so calling this after
	 * them discards what they added.
	 */
	public void setpaymentType(String paymentType) {
		this.paymentType=paymentType;
		System.out.println("  setpaymentType --------->>paymentType : " + paymentType);
	}

	public void setPaidByCash() {
		paymentType = paymentType + "1";
	}

	public void setPaidByCreditCard(String cardType)
	{
		// Finance branches map "03" to 9 and "05" to C, and append nothing for other cards; other
		// branches always get 7. cashfullPaid rejects all of these codes.
		if (Branch.isFinanceBranch(submitBranch)) {
			if (cardType.equals("03")) {
				paymentType = paymentType + "9"; // by any visa credit card
			} else if (cardType.equals("05")) {
				paymentType = paymentType + "C"; // by any master credit card
			}
		} else {
			paymentType = paymentType + "7"; // by any credit card
		}
	}

	public void setPaidByCheque() {
	}
	
	public void setPaidByNetSalesCheque() {
	}
	
	public void setPaidByFullSalesCheque() {
	}

	public void setPaidByPayCon() {
	}

	public void setPaidByPayDiv() {
	}

	public void setCurrentCalculate(Record m,Record s,Record r,Record d) throws Exception {
		this.mfile=m;
		this.sfile=s;
		this.rpfile=r;
		this.dsmfile=d;
	}
	
	public void setRiderTempFile(Vector vRider) throws Exception {
		rdFile = CreateSubmitFile.buildRDFile();
		rdFile.newRecord();

	}
	

	/**
	 * return Commission Amount
	 *
	 * */
	public String calCommission(XTempList insertXTempList,String policyNo,Vector vRider, String payStatus,
			String currentStatus, String originalStatus,String benefit_rate,String comRate) throws Exception {

		// Kept in fields because the private calculateByRider overloads read them from here rather
		// than from their parameters.
		benefitType=benefit_rate;
		percentComs=comRate;
		System.out.println("START_SMCalCommission_comRate:"+percentComs
								+" payStatus:"+payStatus
								+" currentStaus:"+currentStatus
								+" originalStatus:"+originalStatus
								+" benefitType:"+benefitType);
		
		commissionAmount = "00000000.00";
		
		
		//-- Termination Policies
		if (currentStatus.charAt(0) == 'E' || originalStatus.charAt(0) == 'X')
		{
			commissionAmount = "00000000.00";
		}
		 
      // All three statuses must be non-empty, since charAt(0) is read. The zero set by these
      // branches stands only if cashfullPaid rejects the payment type, because the rider
      // calculation below replaces the amount.
      if (payStatus.charAt(0) == 'R') {
			if (M.itis(percentComs, '0'))
				commissionAmount =  "00000000.00";
		}// recovery policy

		System.out.println("------>>EEE vRider.size() = "+vRider.size());
		// Only a one-character payment code from 1 to 6 passes, so a combined code such as "17"
		// gets no commission.
		if (cashfullPaid(policyNo)) {
			commissionAmount = calculateByRider(insertXTempList,vRider,percentComs);
		}
		
		return commissionAmount;
	}
	
	
	/**
	 * 
	 * ตรวจสอบและเรียกดูสน.เปอร์เซ็นต์เบี้ยเป็นผลประโยชน์
	 * @param m
	 * @param r
	 * @return
	 */
	private String getBenefitRate(TempFile m,TempFile r,TempFile s,String policyNo) throws Exception{
		// Starts at "000" and takes the master file's benefitRate when the policy is found there.
		// The receipt check runs after it and overrides it: an unpaidyyyymm starting with FF
		// forces "100". If the sale's salesStatus starts with R, the receipt's hqCommander is also
		// set to X and the rate falls back to "000".
		String benefitRate = "000";
		
		if(m.equal(policyNo)){
			benefitRate = m.get("benefitRate");
		}
		
		if(r.equal(policyNo)){// premium skip and dividend paid
			//DIVIDENT_PAID_FLAG
			if((r.get("unpaidyyyymm").substring(0,2)).compareTo("FF")==0){
				benefitRate = "100";
				//sales status == REVOKE
				if(s.get("salesStatus").charAt(0)=='R'){
					r.set("hqCommander", "X");
					benefitRate = "000";
				}
			}
		}
		
		return benefitRate;
	}
	
	
	
	/**
	 * <br><b> ยอดตกเบี้ยไม่ได้คำนวนจากเบี้ยเข้าจะคำนวนจากเบี้ยธรรมดา</b>
	 * @throws Exception 
	 */
	private String calculateByRider(XTempList tempList,String comRate) throws Exception{

		String ratex="";
		String commissionAmount="00000000.00";
		

		// The net rate is the receipt's lifeComms times the percentage, to four places. For
		// example, 0.1500 times 0.50 gives 0.0750, and a premium of 10000.00 then gives 750.00
		// before rounding.
		ratex =  M.multiply(M.endot(rpfile.get("lifeComms"), 4),
                            M.endot(percentComs, 2), 4);

		System.out.println("_ratex:"+ratex);
		commissionAmount = M.multiply(rpfile.get("premium"), ratex, 2);
        commissionAmount = SMFunction.roundCommission(commissionAmount);
       
        // Writes one record for the whole premium, taking rpNo, period and premiums from the
        // receipt, with sequence 001, a zero submit number and status N.
        tempList.initRecord();
		XrpsmcomsYYYYBean bean = XrpsmcomsYYYYBean.newInstance();
		bean.setSubmitNo("000000000000");
		bean.setRpNo(rpfile.get("rpNo"));
		bean.setSequenceRpno("001");
		bean.setPlanCode(planCode);
		bean.setPolicyNo(policyNo);
		bean.setPayPeriod(rpfile.get("payPeriod"));
		bean.setRiderType(M.stou("ชว"));
		bean.setRiderPremium(rpfile.get("premium"));
		bean.setRiderExtraPremium(rpfile.get("extraPrem"));
		System.out.println("RiderExtraPremium:"+rpfile.get("extraPrem")+" "+bean.getRiderExtraPremium());
		//portfolio
		bean.setBenefitType(benefitType);//benefitType
		bean.setGrossComRate(comRate);//comRate
		bean.setNetComRate(M.setlen(M.undot(ratex),5));
		bean.setSaleBenefit(M.setlen(commissionAmount,10));
		bean.setStatus("N");
		bean.setStatusDate(DateInfo.sysDate());
		bean.setReserved("");
		bean.toString();
		
		tempList.putRecord(XrpsmcomsYYYYRecord.getRecord(bean));
		tempList.insert();
		
		// Also stored in the field, so the amount returned and the field hold the record's
		// saleBenefit text, not the unpadded figure.
		this.commissionAmount = bean.getSaleBenefit();
		System.out.println("_commissionAmount_"+this.commissionAmount);
		
		return this.commissionAmount;
	}
	
	/**
	 * <br><b> ยอดตกเบี้ยไม่ได้คำนวนจากเบี้ยเข้าจะคำนวนจากเบี้ยธรรมดา</b>
	 * @throws Exception 
	 */
	private String calculateByRider(XTempList tempList,Vector vRider,String comRate) throws Exception{

		String ratex="";
		String buffRate="00000";
		String commissionAmount="00000000.00";
		String commission = "0.00";
		String sequenceRpno = "001";

		// With no riders, the whole premium goes through the receipt-based overload and both loops
		// below do nothing.
		if(vRider.size()==0){
			commissionAmount = calculateByRider(tempList,comRate);
		}
		
		
		// This first pass writes only "ชว" riders, each with sequence 001. Each one replaces the
		// amount instead of adding to it, so if there are several, only the last one's benefit is
		// carried forward.
		for(int i=0;i < vRider.size() ;i++){

			Record rec = (Record)vRider.elementAt(i);
			
			
			if(rec.get("riderType").trim().equals(M.stou("ชว"))){
				ratex =  M.multiply(M.endot(rec.get("comRate"), 4),
                        M.endot(percentComs, 2), 4);
				System.out.println("_ratex:"+ratex);
				commission = M.multiply(rec.get("premium"), ratex, 2);
				commission = SMFunction.roundCommission(commission);
			
				tempList.initRecord();
				XrpsmcomsYYYYBean bean = XrpsmcomsYYYYBean.newInstance();
				bean.setSubmitNo("000000000000");
				bean.setRpNo(rec.get("rpNo"));
				bean.setSequenceRpno(sequenceRpno);
				bean.setPlanCode(planCode);
				bean.setPolicyNo(policyNo);
				bean.setPayPeriod(rec.get("payPeriod"));
				bean.setRiderType(rec.get("riderType"));
				bean.setRiderPremium(rec.get("premium"));
				bean.setRiderExtraPremium(rec.get("extraPremium"));
				System.out.println("RiderExtraPremium:"+rec.get("extraPremium")+" "+bean.getRiderExtraPremium());
				//portfolio
				bean.setBenefitType(benefitType);//benefitType
				bean.setGrossComRate(rec.get("comRate"));//comRate
				bean.setNetComRate(M.setlen(M.undot(ratex),5));
				System.out.println(" ----------- >>Life "+rec.get("commission")+"|"+M.setlen(commission,10));
				bean.setSaleBenefit(M.setlen(commission,10));
				bean.setStatus("N");
				bean.setStatusDate(DateInfo.sysDate());
				bean.setReserved("");
				bean.toString();
				
				tempList.putRecord(XrpsmcomsYYYYRecord.getRecord(bean));
				tempList.insert();
				
				commissionAmount = bean.getSaleBenefit();
				System.out.println("_commissionAmount_"+commissionAmount);
			}

		}

		


		// This second pass writes every other rider. It advances the sequence with M.inc before
		// each record, so they follow the first-pass records, and it adds each saleBenefit to the
		// running amount with M.addnum.
		for(int j=0;j < vRider.size() ;j++){
			
			Record rec = (Record)vRider.elementAt(j);
			
			if(!rec.get("riderType").trim().equals(M.stou("ชว"))){
				
				// Same net-rate formula as the first pass: the rider's comRate times the stored
				// percentage, to four places.
				ratex =  M.multiply(M.endot(rec.get("comRate"), 4),
                        M.endot(percentComs, 2), 4);
	
				commission = M.multiply(rec.get("premium"),ratex,2);
				commission = SMFunction.roundCommission(commission);
		
				sequenceRpno = M.inc(sequenceRpno);
						
				tempList.initRecord();
				XrpsmcomsYYYYBean bean = XrpsmcomsYYYYBean.newInstance();
				bean.setSubmitNo("000000000000");
				bean.setRpNo(rec.get("rpNo"));
				bean.setSequenceRpno(sequenceRpno);
				bean.setPlanCode(planCode);
				bean.setPolicyNo(policyNo);
				bean.setPayPeriod(rec.get("payPeriod"));
				bean.setRiderType(rec.get("riderType"));
				bean.setRiderPremium(rec.get("premium"));
				bean.setRiderExtraPremium(rec.get("extraPremium"));
				System.out.println("RiderExtraPremium:"+rec.get("extraPremium")+" "+bean.getRiderExtraPremium());
				//portfolio
				bean.setBenefitType(benefitType);//benefitType
				bean.setGrossComRate(rec.get("comRate"));//comRate
				bean.setNetComRate(M.setlen(M.undot(ratex),5));
				System.out.println(" ----------- >>rider "+rec.get("commission")+"|"+M.setlen(commission,10));
				bean.setSaleBenefit(M.setlen(commission,10));
				bean.setStatus("N");
				bean.setStatusDate(DateInfo.sysDate());
				bean.setReserved("");
				bean.toString();
				
				tempList.putRecord(XrpsmcomsYYYYRecord.getRecord(bean));
				tempList.insert();
				
				System.out.println("_commissionAmount_"+commissionAmount);
				
				commissionAmount = M.addnum(commissionAmount, bean.getSaleBenefit());
			
			}
			
		}

		System.out.println("SMCalcommssion-------->> insertXTempList: "+tempList.recordSize()+" commissionAmount:"+commissionAmount);
		tempList.printAllRecord();
		System.out.println("<<< ----------------------------->>>");

		return commissionAmount;
	}
	
	/**
	 * <br><b>คำนวณราคา % เบี้ยสุทธิ 4 หลัก</b>
	 * @param comsRate
	 * @param buffRate
	 * @return
	 */
	private String calculateNetCommssionRate(String comsRate,String buffRate){
		// Returns comsRate minus buffRate, with the dot removed and set to 5 characters, only when
		// M.cmps ranks comsRate higher; otherwise it returns "00000".
		String netCommsRate = "00000";
		
		
		
		if(M.cmps(comsRate, buffRate)>0)  
		 netCommsRate = M.setlen(M.undot(M.subnum(comsRate,buffRate)), 5);

		System.out.println("SMCalcommssion_comsRate"+comsRate+" buffRate:"+buffRate+" netCommsRate:"+netCommsRate);
		
		return netCommsRate;
	}
	
	
	/**
	 * <b>เงื่อนไขการคิดเบี้ยสำหรับ Agent จะต้องจัดแบ่งประเภทการชำระไว้ข้างล่างนี้เท่านั้น</b>
	 * @param policyNo
	 * @return
	 */
	private boolean cashfullPaid(String policyNo){
		boolean is= false;
		
		// trim() applies only to the length test, while equals compares the raw code. Accepted
		// codes are 1 through 6; card codes 7, 9 and C are rejected.
		if((paymentType.trim().length()==1)&&(paymentType.equals("1"))){
			is = true;	// payment cash		
		}
		else if((paymentType.trim().length()==1)&&(paymentType.equals("4")||paymentType.equals("5")||paymentType.equals("6")||paymentType.equals("3")||paymentType.equals("2"))){
			is = true;
		}
		
		
		System.out.println("SMCalCommission_cashfullPaid:"+policyNo+" paymentType:"+paymentType+" is:"+is);
		
		return is;
	}

	/**
	 * Rounds a positive commission to a whole amount with two decimals.
	 * @param commission
	 * @return
	 */
	public  static String roundCommission(String commission)
	{
		String commission1 = commission;
		
		// For example, "749.50" becomes "750.00", while "0.00" or a negative amount comes back
		// unchanged.
		if (M.cmps(commission,"0.00") > 0)
		{
			double value = Double.parseDouble(commission1);
			System.out.println("value = "+value);
			double roundOff = Math.round(value);
			System.out.println("roundOff = "+roundOff);
			DecimalFormat classic = new DecimalFormat("0.00");
			classic.setMaximumFractionDigits(2);
			commission1 =  classic.format(roundOff) ;
			System.out.println("roundCommission_commission= "+commission1);
		}
		
		return commission1;
	}
	
}
