/*
 * Turns stored rider text into commission rows and hands rows to a remote service.
 * explainVectorRider numbers the riderText values, and explainRider slices them by policy kind
 * into type, premium and extra premium; SMSubmitFile.insertRDFile consumes the result.
 * buildRDXTempList and insertXTempList load computed rows into an XrpsmcomsYYYY-shaped list keyed
 * by rpNo and sequenceRpno, and insertRpSmComs sends a vector to the blbranch service.
 */
package utility.bpc.submit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

import layout.bean.collection.XrpsmcomsYYYYBean;
import layout.bean.collection.XrpsmcomsYYYYRecord;
import layout.master.Rrprider;
import layout.receipt.Rirprider;

import manit.M;
import manit.Record;
import manit.rte.Result;

import utility.bpc.tools.EDMFunction;
import utility.cfile.XTempList;
import utility.cfile.XTempListException;
import utility.rteutility.PublicRte;
import utility.support.DateInfo;

public class SubmitServices {
	
	public static void main(String[] args){
	}
	
	// The service is always called with type "R"; typecomm is not used.
	public static void insertRpSmComs(String typecomm, Vector vRd) throws Exception {
		// A nonzero status means the value holds the failure, which is wrapped and thrown;
		// otherwise the value is a success flag that is only printed.
		Result result = PublicRte.getResult("blbranch", "rte.bl.billingcollection.collection.submit.RpsmcomsService", new Object[] {"R",vRd});
		if (result.status() != 0) {
			throw new Exception((Exception) result.value());
		}
		boolean isSuccess = (boolean) result.value();
		System.out.println("insertRpSmComs_" + isSuccess);
	}
	
	public static XTempList buildRDXTempList()throws Exception{
		Object[] objEDM = EDMFunction.getFLformLayout(XrpsmcomsYYYYRecord.getRecord(XrpsmcomsYYYYBean.newInstance()).layout());
		String[] fLayout = (String[])objEDM[0];
		int[] fLength = (int[])objEDM[1];
		XTempList xList = new XTempList(fLayout,fLength);
		// This key matches the rpNo and sequenceRpno pair that insertXTempList fills in.
		String[] key = {"rpNo","sequenceRpno"};
		xList.addKey(key);
		return xList;
	}
	
	/**
	 * Makes two passes. The first writes M.stou("ชว") rows with sequence "001"; the second writes
	 * every other row, advancing the sequence with M.inc before each, so riders follow in vector
	 * order. Every row gets submit number "000000000000", status "N" and the system date. The sale
	 * benefit is the commission run through M.endot at 2 places and set to 10 characters.
	 */
	public static void insertXTempList(XTempList xList,Vector riderRp, String policyNo,String benefitType,String planCode)throws XTempListException{
		Record rp = null;
		String sequence = "001";
		for(int i=0;i<riderRp.size();i++){
			rp = (Record)riderRp.elementAt(i);
			if(!rp.get("riderType").trim().equals(M.stou("ชว"))) continue;
			xList.initRecord();
			XrpsmcomsYYYYBean xrp = XrpsmcomsYYYYBean.newInstance();
			xrp.setSubmitNo("000000000000");
			xrp.setRpNo(rp.get("rpNo"));
			xrp.setSequenceRpno(sequence);
			xrp.setPlanCode(planCode);
			xrp.setPolicyNo(policyNo);
			xrp.setPayPeriod(rp.get("payPeriod"));
			xrp.setRiderType(rp.get("riderType"));
			xrp.setRiderPremium(rp.get("premium"));
			xrp.setRiderExtraPremium(rp.get("extraPremium"));
			System.out.println("RiderExtraPremium:"+rp.get("extraPremium")+" " + xrp.getRiderExtraPremium());
			xrp.setBenefitType(benefitType);
			xrp.setGrossComRate(rp.get("comRate"));
			xrp.setNetComRate(rp.get("netComRate"));
			System.out.println(" ----------- >>Life "+ rp.get("commission")+"|"+M.setlen(M.endot(rp.get("commission"),2),10));
			xrp.setSaleBenefit(M.setlen(M.endot(rp.get("commission"),2),10));
			xrp.setStatus("N");
			xrp.setStatusDate(DateInfo.sysDate());
			xrp.setReserved("");
			xrp.toString();
			xList.putRecord(XrpsmcomsYYYYRecord.getRecord(xrp));
			xList.insert();
		}
		for(int i=0;i<riderRp.size();i++){
			rp = (Record)riderRp.elementAt(i);
			if(rp.get("riderType").trim().equals(M.stou("ชว"))) continue;
			sequence = M.inc(sequence);
			xList.initRecord();
			XrpsmcomsYYYYBean xrp = XrpsmcomsYYYYBean.newInstance();
			xrp.setSubmitNo("000000000000");
			xrp.setRpNo(rp.get("rpNo"));
			xrp.setSequenceRpno(sequence);
			xrp.setPlanCode(planCode);
			xrp.setPolicyNo(policyNo);
			xrp.setPayPeriod(rp.get("payPeriod"));
			xrp.setRiderType(rp.get("riderType"));
			xrp.setRiderPremium(rp.get("premium"));
			xrp.setRiderExtraPremium(rp.get("extraPremium"));
			System.out.println("RiderExtraPremium:"+rp.get("extraPremium")+" " + xrp.getRiderExtraPremium());
			xrp.setBenefitType(benefitType);
			xrp.setGrossComRate(rp.get("comRate"));
			xrp.setNetComRate(rp.get("netComRate"));
			System.out.println(" ----------- >>rider "+ rp.get("commission")+"|"+M.setlen(M.endot(rp.get("commission"),2),10));
			xrp.setSaleBenefit(M.setlen(M.endot(rp.get("commission"),2),10));
			xrp.setStatus("N");
			xrp.setStatusDate(DateInfo.sysDate());
			xrp.setReserved("");
			xrp.toString();
			xList.putRecord(XrpsmcomsYYYYRecord.getRecord(xrp));
			xList.insert();
		}
		System.out.println("-------->> insertXTempList: "+xList.recordSize());
		xList.printAllRecord();
		System.out.println("<<< ----------------------------->>>");
	}
	
	/**
	 * Only a supp starting with 'I' or 'O' copies riderText values; any other first character
	 * leaves the list empty, and an empty rpcom comes back. Texts get seqNo from 1 upward, and
	 * explainRider treats seqNo "1" as the header record.
	 */
	public static XTempList explainVectorRider(String supp,Vector vText){
		System.out.println("SubmitService_explainVectorRider_"+supp+" "+vText.size());
		Vector v_rd_text = new Vector();
		if(supp.charAt(0) == 'I'){
			System.out.println(" ------- >>> I ");
			Rirprider pr = new Rirprider(); pr.copy();
			System.out.println(" ------- >>> I_2 ");
			for(int i=0;i<vText.size();i++){
				Record r = (Record)vText.elementAt(i);
				System.out.println("_"+supp+" i = "+r.get("riderText"));
				v_rd_text.add(r.get("riderText"));
			}
		}else if(supp.charAt(0) == 'O'){
			Rrprider pr = new Rrprider(); pr.copy();
			for(int i=0;i<vText.size();i++){
				Record r = (Record)vText.elementAt(i);
				System.out.println("_"+supp+" j = "+r.get("riderText"));
				v_rd_text.add(r.get("riderText"));
			}
		}
		System.out.println("policyType = " +supp +" "+v_rd_text.size());		
		String[] flayout = {"seqNo","riderText"};
		int[] flength = {1,123};
		XTempList rd_text = new XTempList(flayout,flength);
		String seqNo = "0";
		for(int i=0;i<v_rd_text.size();i++){
			rd_text.initRecord(); 
			seqNo = M.addnum(seqNo,"1"); String text = (String)v_rd_text.elementAt(i);
			rd_text.set("seqNo",seqNo);
			rd_text.set("riderText",text);
			rd_text.insert();
		}	
		
		System.out.println(" ------- Rd_txt -------");
		rd_text.printAllRecord();
		
		ArrayList textR = explainRider(supp,rd_text);
		// Columns are 3, 9 and 6 wide, and the extra premium is set to 6 characters with M.setlen.
		// Parsed entries whose type compares equal to "000" are dropped.
		XTempList rpcom = new XTempList(new String[]{"riderType","premium","extraPremium"},new int[]{3,9,6});
		
		Iterator itTxt = textR.iterator();
		String[] r = null;
		while(itTxt.hasNext()){
			r = (String[])itTxt.next();
			if(M.cmps(r[0], "000")==0) continue;
			rpcom.initRecord();
			rpcom.set("riderType",r[0]);
			rpcom.set("premium",r[1]);
			rpcom.set("extraPremium",M.setlen(r[2],6));
			rpcom.insert();
		}
		System.out.println(" ------- rpcom -------");
		rpcom.printAllRecord();
		
		return rpcom;
	}
	
	/**
	 * Branches on the whole supp in upper case: "I", "U" or anything else. Each branch takes a
	 * header from the seqNo "1" record, then reads fixed groups while the trimmed remainder is
	 * long enough.
	 */
	public static ArrayList<String[]> explainRider(String supp,XTempList rd_text){
		ArrayList rpList = new ArrayList();
		
		boolean first = rd_text.first();
		while(first){
			String text = rd_text.get("riderText");
			if(supp.toUpperCase().equals("I")){
				// For "I" the header is 7 characters: 4 of premium and 3 of extra premium, each
				// left-padded to 9 with zeros, so "0123" becomes "000000123". Riders follow in
				// 10-character groups of 3 type, 4 premium and 3 extra.
				if(rd_text.get("seqNo").equals("1")){
					String riderTypeTemp = M.stou("ชว");
					String premium = text.substring(0,4); 
					String extraPremium = text.substring(4,7);
					premium = lenText(premium,"0",9);
					extraPremium = lenText(extraPremium,"0",9);
					rpList.add(new String[]{riderTypeTemp,premium,extraPremium});
					text = text.substring(7);
				}
				while(true){
					if(text.trim().length() < 10) break;
					int p = text.length()/10;
					if(p <=0) break;
					rpList.add(new String[]{M.stou(text.substring(0,3)),lenText(text.substring(3,7),"0",9),lenText(text.substring(7,10),"0",9)});
					text = text.substring(10);
				}
			}else if(supp.toUpperCase().equals("U")){
				// For "U" the header is 24 characters: 0–8 premium and 9–14 extra for the
				// M.stou("ชว") row, then 15–23 as the premium of a "TP" row with zero extra.
				// Riders follow in 18-character groups of 3 type, 9 premium and 6 extra.
				if(rd_text.get("seqNo").equals("1")){
					rpList.add(new String[]{M.stou("ชว"),lenText(text.substring(0,9),"0",9),
											lenText(text.substring(9,15),"0",9)});
					rpList.add(new String[]{"TP",lenText(text.substring(15,24),"0",9),
												lenText("0","0",9)});
					text = text.substring(24);
				}
				while(true){
					if(text.trim().length() < 18) break;
					int p = text.length()/18;
					if(p <=0) break;
					rpList.add(new String[]{M.stou(text.substring(0,3)),lenText(text.substring(3,12),"0",9),lenText(text.substring(12,18),"0",9)});
					text = text.substring(18);
				}
				
			}else{
				// Other kinds use a 15-character header of 9 premium and 6 extra characters,
				// followed by 18-character rider groups.
				if(rd_text.get("seqNo").equals("1")){
					rpList.add(new String[]{M.stou("ชว"),lenText(text.substring(0,9),"0",9),
							lenText(text.substring(9,15),"0",9)});
					text = text.substring(15);
				}
				while(true){
					if(text.trim().length() < 10) break;
					int p = text.length()/18;
					if(p <=0) break;
					rpList.add(new String[]{M.stou(text.substring(0,3)),lenText(text.substring(3,12),"0",9),lenText(text.substring(12,18),"0",9)});
					text = text.substring(18);
				}
			}
			first = rd_text.next();
		}
		return rpList;
	}
	
	/**
	 * Left-pads obj with chr until it is at least numchr long, so lenText("45","0",5) gives
	 * "00045"; longer input is returned unchanged.
	 */
	public static String lenText(String obj, String chr, int numchr){
		while(obj.length() < numchr)obj = chr+obj;
		return obj;
	}
	
}
