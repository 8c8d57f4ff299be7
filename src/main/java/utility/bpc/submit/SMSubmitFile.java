/*
 * Builds per-receipt commission detail rows for one policy payment. Callers fill the policy fields
 * through the setters, then call buildRDFile to create a keyed fixed-width TempFile. The instance
 * insertRDFile then slices each rider text into one row of type M.stou("ชว") and one row per
 * rider, each rider row carrying a commission worked out from premium, rate and benefit rate;
 * displyRDFile prints those rows. The static insertRDFile does the same job from the XTempList
 * that SubmitServices.explainVectorRider produces, and it takes policy values from a passed record
 * instead of the fields.
 */
package utility.bpc.submit;

import insure.PlanSpec;
import insure.RiderSpec;

import java.util.Vector;

import layout.bean.collection.XrpsmcomsYYYYBean;
import layout.bean.collection.XrpsmcomsYYYYRecord;
import layout.receipt.Rrprider;

import manit.M;
import manit.Record;

import utility.bpc.tools.EDMFunction;
import utility.branch.SMFunction;
import utility.cfile.TempFile;
import utility.cfile.XTempList;
import utility.support.DateInfo;

public class SMSubmitFile {

	String policyNo = "";
	String planCode = "";
	String typeOfPolicy = "";
	String payPeriod = "";
	String effectiveDate = "";
	/**
	 * Five characters by default, matching the width of comRate and grossRate in buildRDFile; it
	 * fills both rate columns of the M.stou("ชว") row and the grossRate of every rider row.
	 */
	String lifeComms = "00000";
	/**
	 * Scaled to two decimal places in the commission product and also passed to the rider rate
	 * lookup.
	 */
	String benefitRate = "00000";
	String insuredAge = "00";
	String forBranch = "";
	String salesID = "";
	String rpNo = "";
	/**
	 * Takes the system date when the object is created; setSubmitDate replaces it.
	 */
	String submitDate = DateInfo.sysDate();
	String commissionPeriod = "";
	/**
	 * Null until buildRDFile runs, so getRDFile returns null and displyRDFile cannot iterate
	 * before that call.
	 */
	TempFile rdFile = null;
	XTempList rpcomsXTempList = null;
	
	public static void main(String[] args) throws Exception{
		System.out.println("---->> SMSubmit--->>");
	}
	
	
	public TempFile getRDFile(){return this.rdFile;}
	public String getPolicyNo() {return policyNo;}
	//** set
	public void setPolicyNo(String policyNo) {this.policyNo = policyNo;}
	public void setPlanCode(String planCode) {this.planCode = planCode;}
	public void setTypeOfPolicy(String typeOfPolicy) {this.typeOfPolicy = typeOfPolicy;}
	public void setPayPeriod(String payPeriod) {this.payPeriod = payPeriod;}
	public void setEffectiveDate(String effectiveDate) {this.effectiveDate = effectiveDate;}
	public void setLifeComms(String lifeComms) {this.lifeComms = lifeComms;}
	public void setBenefitRate(String benefitRate) {this.benefitRate = benefitRate;}
	public void setInsuredAge(String insuredAge) {this.insuredAge = insuredAge;}
	public void setForBranch(String forBranch) {this.forBranch = forBranch;}
	public void setSalesID(String salesID) {this.salesID = salesID;}
	public void setRpNo(String rpNo) {this.rpNo = rpNo;}
	public void setSubmitDate(String submitDate) {this.submitDate = submitDate;}
	
	/**
	 * Creates ten fixed-width columns totalling 68 characters (4+8+6+12+3+9+6+5+5+10), with
	 * policyNo, payPeriod and rpNo as key 0; calling it again replaces the earlier file.
	 */
	public void buildRDFile()throws Exception{
		String[] fLayout = {"planCode","policyNo","payPeriod","rpNo","riderType","premium","extraPremium","comRate","grossRate","commission"};
		int[] fLength = {4,8,6,12,3,9,6,5,5,10};
		String[] fKey = {"policyNo","payPeriod","rpNo"};
		rdFile = new TempFile(fLayout,fLength);
		rdFile.setKey(0,fKey);	
	}
	
	/**
	 * Reads the plan code argument, not the planCode field, which is left unchanged.
	 */
	public void setCommissionPeriod(String planCode){
		commissionPeriod = PlanSpec.getPlan(planCode).commissionPeriod();
	}
	
	public String getCommissionPeriod(){return commissionPeriod;}
	
	/**
	 * Takes column names and widths from the layout of a fresh XrpsmcomsYYYYRecord; unlike the
	 * SubmitServices version, it adds no key.
	 */
	public XTempList buildRDXTempList()throws Exception{
		Object[] objEDM = EDMFunction.getFLformLayout(XrpsmcomsYYYYRecord.getRecord(XrpsmcomsYYYYBean.newInstance()).layout());
		String[] fLayout = (String[])objEDM[0];
		int[] fLength = (int[])objEDM[1];
		XTempList xList = new XTempList(fLayout,fLength);
		return xList;
	}
	
	public void insertRpcoms(String rpNo,String policyNo, Vector vRd)throws Exception{
	}
	
	/**
	 * Reads planCode, policyNo, payPeriod, lifeComms, benefitRate, forBranch, salesID, insuredAge
	 * and effectiveDate from the fields, so they must be set first. payPeriod needs at least two
	 * characters. Rows go to the rdFile argument, which hides the field of the same name.
	 */
	public void insertRDFile(String rpNo,TempFile rdFile, Vector vRd)throws Exception{
		System.out.println(" insertRDFile ------------------->> RpNo "+rpNo+" vRd.size() = "+vRd.size());
	for(int i=0;i<vRd.size();i++){
			Rrprider rp = new Rrprider(); rp.copy();

			Record r2 = (Record)vRd.elementAt(i);
			String text ="";
			text = r2.get("riderText");
			System.out.println(i+" riderText : "+r2.get("riderText"));
			// Only element 0 carries a 15-character header: characters 0–8 become the premium and
			// 9–14 the extra premium, with lifeComms as both rates and a zero commission.
			if(i==0){
				System.out.println(" ------------------>> 1");
				rdFile.newRecord();
				rdFile.set("planCode",planCode);
				rdFile.set("policyNo",policyNo);
				rdFile.set("payPeriod",payPeriod);
				rdFile.set("rpNo",rpNo);
				rdFile.set("riderType",M.stou("ชว"));
				rdFile.set("premium",r2.get("riderText").substring(0,9));
				rdFile.set("extraPremium",r2.get("riderText").substring(9,15));
				rdFile.set("comRate",lifeComms);
				rdFile.set("grossRate",lifeComms);
				rdFile.set("commission","0000000000");
				rdFile.add();
			}
			System.out.println(" ------------------>> 2 RdFile "+rdFile.fileSize());
			// A trimmed length of exactly 15 leaves the whole method, not just this element, so no
			// rider rows are written for it or for any later element.
			if(text.trim().length()==15) return;
			
			System.out.println(" ------------------>> 1");
			// s is the span to scan, which is the trimmed length minus 15. For example, a
			// 51-character text gives s = 36, so slices are read at p = 0 and p = 18. For element
			// 0 the header is cut off first.
			int s = text.trim().length() - 15 , p = 0;
			String riderText = "";
			if(i==0){
				riderText = r2.get("riderText").substring(15);
			}else{
				riderText = r2.get("riderText");
			}
			System.out.println(" ------------------>> 1");
			int loop = 0;
			String riderNo = "";
			while(p < s){
				loop++;
				// Each rider is an 18-character slice: 3 characters of rider number, 9 of premium
				// and 6 of extra premium. An all-'0' slice stops the scan of this element.
				String rider = riderText.substring(p,p+18);
				if(M.itis(rider,'0'))break;
				riderNo = rider.substring(0,3);
				String premium = rider.substring(3,12);
				String extraPrem = rider.substring(12);
				p += 18;
				// p has already advanced, so a blank rider number with zero amounts is skipped and
				// the next slice is read.
				if(riderNo.trim().length() == 0 && M.cmps(premium,"0") == 0 && M.cmps(extraPrem,"0")==0)continue;
				String rate = SMFunction.getRiderComms(riderNo, SMFunction.getFirstPayDate(policyNo), 
						payPeriod.substring(0,2), lifeComms, forBranch + salesID, benefitRate, insuredAge, 
						effectiveDate,planCode);
				String commission ="";
                // The commission is premium times (rate at 4 decimals times benefitRate at 2),
                // kept at 4 and then 2 decimals. It is rounded by SMCalculateCommission, stripped
                // of its point and set to 10 characters.
                commission = M.multiply(premium,M.multiply(M.endot(rate,4),M.endot(benefitRate,2),4),2);
                commission = SMCalculateCommission.roundCommission(commission);
                RiderSpec.riderType(riderNo);
				rdFile.newRecord();
				rdFile.set("planCode",planCode);
				rdFile.set("policyNo",policyNo);
				rdFile.set("payPeriod",payPeriod);
				rdFile.set("rpNo",rpNo);
				rdFile.set("riderType",riderNo);
				rdFile.set("premium",premium);
				rdFile.set("extraPremium",extraPrem);
				rdFile.set("comRate",rate);
				rdFile.set("grossRate",lifeComms);
				rdFile.set("commission",M.setlen(M.undot(commission),10));
				rdFile.add();
			}
		}
		System.out.println(" ------------------>> End RdFile "+rdFile.fileSize());
	}
	
	/**
	 * Prints one colon-separated line per row in file order; buildRDFile must have run first.
	 */
	public void displyRDFile()throws Exception{
		System.out.println("RDFile_" + policyNo +" " + payPeriod + " " + rpNo);
		for(boolean f = rdFile.first();f;f=rdFile.next())
			System.out.println(rdFile.get("planCode")+":"+rdFile.get("policyNo")+":"+rdFile.get("payPeriod")+":"+rdFile.get("rpNo")+":"
					+rdFile.get("riderType")+":"+rdFile.get("premium")+":"+rdFile.get("extraPremium")+":"+rdFile.get("comRate")+":"+rdFile.get("grossRate")+":"+rdFile.get("commission"));
		System.out.println("--------------------------------------------");
	}
	
	/**
	 * Works from the already-parsed rider list. rd must have a netComRate column, which
	 * buildRDFile's layout does not have, and r must supply policyNo, payPeriod, rpNo, lifeComms
	 * and effectiveDate.
	 */
	public static void insertRDFile(String supplement,Vector vRd,TempFile rd,TempFile r,String benefitType,
		String firstPayDate,String forBranch,String salesID,String insuredAge,String planCode)throws Exception{
		
		String benefitType2 = "0";
		
		// When this is true, every rider row gets a zero commission; the M.stou("ชว") row is still
		// computed.
		boolean payDate = SMFunction.noPayRider(r.get("policyNo"));
		//ระเบิดเรตออกมา แล้วจัดสาร
		XTempList rpcom = SubmitServices.explainVectorRider(supplement,vRd);
		System.out.println(" insertRDFile_--->>> "+rpcom.recordSize());
			for(boolean f = rpcom.first();f;f=rpcom.next()){
				String riderType = rpcom.get("riderType");

				// This row uses lifeComms for both rates. Its commission is premium times
				// (lifeComms at 4 decimals times benefitType at 2), rounded by
				// SMFunction.roundCommission and set to 10 characters.
				if(riderType.trim().equals(M.stou("ชว"))){
					System.out.println(" -------------- >>>insertRDFile_0");
					rd.newRecord();
					rd.set("payPeriod",r.get("payPeriod"));
					rd.set("rpNo",r.get("rpNo"));
					rd.set("riderType",M.stou("ชว"));
					rd.set("premium",rpcom.get("premium"));
					rd.set("extraPremium",rpcom.get("extraPremium"));
					rd.set("comRate",r.get("lifeComms"));
					rd.set("netComRate",r.get("lifeComms"));
					String comm = M.multiply(M.endot(rd.get("comRate"),4),M.endot(benefitType,2),4);
					rd.set("commission",M.setlen(M.undot(SMFunction.roundCommission(M.multiply(rpcom.get("premium"),comm,2))),10));
					rd.add();
				}else{
					String riderNo = rpcom.get("riderType");
					
					System.out.println(" -------------- >>>insertRDFile_2");
					RiderSpec.riderType(riderNo);
					rd.newRecord();
					rd.set("payPeriod",r.get("payPeriod"));
					rd.set("rpNo",r.get("rpNo"));
					rd.set("riderType",riderNo);
					rd.set("premium",rpcom.get("premium"));
					rd.set("extraPremium",rpcom.get("extraPremium"));
					// The rate lookup receives the first two characters of payPeriod, so payPeriod
					// must have at least two.
					rd.set("comRate",SMFunction.getRiderComms(riderNo,firstPayDate,
							r.get("payPeriod").substring(0,2),r.get("lifeComms"),
							forBranch + salesID,benefitType, insuredAge,
							r.get("effectiveDate"),planCode));
					rd.set("netComRate",r.get("lifeComms"));
	
					String comm = M.multiply(M.endot(rd.get("comRate"),4),M.endot(benefitType,2),4);
					System.out.println(" -------------- >>>insertRDFile_3 "+ comm);
					if(payDate){
						rd.set("commission",M.setlen("0",10));
					}else{ 
						String commission = SMFunction.roundCommission(M.multiply(rpcom.get("premium"),comm,2));
						System.out.println("pain_point=> "+ rd.get("riderType")+"|"+rd.get("comRate")+"|"+rd.get("premium")+"|"+comm+"|"+commission);
						rd.set("commission",M.setlen(M.undot(commission),10));
					}
					rd.add();
					System.out.println(" -------------- >>>insertRDFile_4 "+ rd.fileSize());
				}
			}
			System.out.println("----------------------------------");
			// Prints every row of rd, including any rows that were in it before this call.
			for(boolean f=rd.first();f;f=rd.next())
				System.out.println(rd.get("rpNo")+" "+rd.get("payPeriod")+" "+rd.get("riderType")+" "+rd.get("comRate")+" "+rd.get("netComRate")+" "+rd.get("commission"));
	}

}
