/*
 * Reads and changes budget-year data through the remote BlBudgetyyTable object on the blaccount
 * service, with a one-letter operation code in the first parameter slot. S and B return result
 * vectors, C returns a summed BigDecimal, and F reads one record. X navigates, N, U and D change
 * records, and H answers a yes/no check on a budget type. Status 0 marks success, and -1 carries
 * an error value that is printed. The single-record reads share the budgetyy field, so a later
 * call can return an earlier result.
 */
package utility.account.passet;

import java.math.BigDecimal;
import java.util.Vector;

import layout.account.passet.Budgetyy;

import manit.rte.Result;

import utility.rteutility.PublicRte;

public class BudgetyyFnc {
	Budgetyy budgetyy;

	/**
	 * Returns the server's vector on status 0, and otherwise the empty Vector created here.
	 */
	public Vector selectByBgttype(String yy, String bgttype){

		Result res;
		Object[] param;
		Vector vt = new Vector();		
		
		param = new Object[3];
		param[0] = "S";		
		param[1] = yy;
		param[2] = bgttype;

		res = PublicRte.getClientResult("blaccount", 
			"rte.bl.account.asset.passet.BlBudgetyyTable", param);
			
		System.out.println("### BudgetyyFnc.selectByBgttype() Status : "+res.status());
		
		if(res.status() == 0) {
			vt = (Vector)res.value();	
		}else if(res.status() == -1){
			System.out.println(res.value().toString());
		}//if				
		return vt;
	
	}//selectByBgttype

/**
 * Sends operation C with year, type and code and returns the BigDecimal value on status 0; any
 * other status, or an exception, leaves the starting zero.
 */
public BigDecimal selectsumAmtuse(String yy, String bgttype, String bgtcode){

		Result res;

System.out.println("selectsumAmtuse:tbname:=="+yy+
"/bgttype=="+bgttype+"/bgtcode=="+bgtcode);

int	st;
BigDecimal amtuse =new BigDecimal(0.0);

try {
	res = PublicRte.getClientResult("blaccount", 		
				"rte.bl.account.asset.passet.BlBudgetyyTable", new Object[]{
									"C",yy,bgttype,bgtcode});

 st = res.status();
System.out.println("st:=="+st);
 if(st == 0){
		amtuse = (BigDecimal) res.value();

} // endif st
}
catch (Exception e){
System.out.println("BudgetyyFnc.selectByBgttype() "+e.getMessage());
}

return amtuse;

}//endselectsumAmtuse


	/**
	 * This read uses operation F and does not reset budgetyy first, so a non-zero status returns
	 * the record kept from the previous call.
	 */
	public Budgetyy selectByKey0(String yy, String bgttype, String bgtcode){

		Result res;
		Object[] param;
		Vector vt = new Vector();

System.out.println("BudgetFnc_selectByKey0:yy=="+yy+
"/bgttype:=="+bgttype+"/bgtcode=="+bgtcode);

	    param = new Object[4];
		param[0] = "F";
		param[1] = yy;
		param[2] = bgttype;
		param[3] = bgtcode;
		res = PublicRte.getClientResult("blaccount",
			"rte.bl.account.asset.passet.BlBudgetyyTable", param);
		if(res.status() == 0) {
			vt = (Vector)res.value();
	 		if(vt.size() > 0){
	 			budgetyy = (Budgetyy) vt.elementAt(0);
	 		} else {
	 			budgetyy = null;
	 		}//if
		}else if(res.status() == -1){
			System.out.println(res.value().toString());
		}//if
		return budgetyy;
	}//selectByKey0

	/**
	 * Sends operation X with the three keys and the boxed status; status 0 takes the first vector
	 * element.
	 */
	public Budgetyy nextprevBudgetyy(String yy, String bgttype, String bgtcode, int status){
		Result res;
		Object[] param;
		Vector vt = new Vector();
		param = new Object[5];
		param[0] = "X";
		param[1] = yy;
		param[2] = bgttype;
		param[3] = bgtcode;
		param[4] = new Integer(status);
		res = PublicRte.getClientResult("blaccount",
			"rte.bl.account.asset.passet.BlBudgetyyTable", param);
		System.out.println("### BudgetyyFnc.nextprevBudgetyy() Status : "+res.status());
		if(res.status() == 0) {
		 	vt = (Vector)res.value();
		 	budgetyy = (Budgetyy)vt.elementAt(0);
		}else if(res.status() == -1){
			System.out.println(res.value().toString());
		}//if
		return budgetyy;
	}//nextprevBudgetyy

	/**
	 * Uses operation N, not I, and passes the name string as a third parameter after the record.
	 */
	public boolean insert(Budgetyy budgetyyIns,String name){
		Result res;
		Object[] param;
		boolean result = false;
		param = new Object[3];
		param[0] = "N";
		param[1] = budgetyyIns;
		param[2] = name;
		res = PublicRte.getClientResult("blaccount",
			"rte.bl.account.asset.passet.BlBudgetyyTable", param);
		System.out.println("### BudgetyyFnc.insert() Status : "+res.status());
		if(res.status() == 0){
	   		result = true;
		}else if(res.status() == -1){
			System.out.println(res.value().toString());
		}//if
		return result;
	}//insert

	public boolean update(Budgetyy budgetyyUp,String name){
		Result res;
		Object[] param;
		boolean result = false;
		param = new Object[3];
		param[0] = "U";
		param[1] = budgetyyUp;
		param[2] = name;
		res = PublicRte.getClientResult("blaccount",
			"rte.bl.account.asset.passet.BlBudgetyyTable", param);
		System.out.println("### BudgetyyFnc.update() Status : "+res.status());
		if(res.status() == 0){
	   		result = true;
		}else if(res.status() == -1){
			System.out.println(res.value().toString());
		}//if
		return result;
	}//update

	public boolean delete(String yy, String bgttype, String bgtcode){
		Result res;
		Object[] param;
		boolean result = false;
		param = new Object[4];
		param[0] = "D";
		param[1] = yy;
		param[2] = bgttype;
		param[3] = bgtcode;
		res = PublicRte.getClientResult("blaccount",
			"rte.bl.account.asset.passet.BlBudgetyyTable", param);
		System.out.println("### BudgetyyFnc.delete() Status : "+res.status());
		if(res.status() == 0){
	   		result = true;
		}else if(res.status() == -1){
			System.out.println(res.value().toString());
		}//if
		return result;
	}//delete

	/**
	 * True only when the status is 0 and the value equals Boolean.TRUE; a false value or any error
	 * gives false.
	 */
	public boolean chkTable(String bgttype){

		Result res ;
		Object[] param = null;
		boolean result = false;
	
		param = new Object[2];
		param[0] = "H";
		param[1] = bgttype;
		res = PublicRte.getClientResult("blaccount", 
			"rte.bl.account.asset.passet.BlBudgetyyTable", param);
				
		System.out.println("### BudgetyyFnc.chkTable() Status : "+res.status());
		
		if(res.status() == 0 && res.value().equals(new Boolean(true))){
			result = true;
		}else if(res.status() == -1){
			System.out.println(res.value().toString());
		}//if				
		return result;
			
	}//chkTable

	/**
	 * Sends operation B with year and type; like selectByBgttype, it returns an empty Vector when
	 * the status is not 0.
	 */
	public Vector selectBgtnameByBgttype(String yy, String bgttype){

		Result res;
		Object[] param;
		Vector vt = new Vector();

		param = new Object[3];
		param[0] = "B";
		param[1] = yy;
		param[2] = bgttype;

		res = PublicRte.getClientResult("blaccount", 
			"rte.bl.account.asset.passet.BlBudgetyyTable", param);
			
		System.out.println("### BudgetyyFnc.selectBgtnameByBgttype() Status : "+res.status());
		
		if(res.status() == 0) {
			vt = (Vector)res.value();		
		}else if(res.status() == -1){
			System.out.println(res.value().toString());
		}//if				
		return vt;
	
	}//selectBgtnameByBgttype
}//BudgetyyFnc
