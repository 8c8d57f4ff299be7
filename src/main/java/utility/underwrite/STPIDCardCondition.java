/*
 * Checks the insured's identity document for one application, stopping at the first failed rule
 * with one message in vError. The rules run in this order: card type allowed for insureAge, idNo
 * format and leading digit, then a rule for the card type. For type 01 the rule compares the pay
 * date with the card expiry, and for type 08 it checks the recorded weight against an
 * age-dependent minimum. Other accepted types end after the idNo checks.
 */
package utility.underwrite;

import java.util.Vector;

import manit.M;

import utility.rteutility.PublicRte;
import utility.support.DateInfo;

public class STPIDCardCondition {

public Vector<String[]> vError;
static final long serialVersionUID = 25620910001L;

AppSet A;

public STPIDCardCondition()throws Exception{
	System.out.println("--->> new STPIDCardCondition");
}

/** overview procedure */
public boolean startCheck(AppSet pdmAS)throws Exception{
	
	A = pdmAS ;
	vError=new Vector<String[]>();
	
	System.out.println("--->> startCheck");//debug
	System.out.println("idNo = "+pdmAS.app.get("idNo")+" : cardType = "+pdmAS.app.get("cardType"));//debug
	
	//----------------------- age < 15 ---------------------------------
	if(M.cmps(pdmAS.app.get("insureAge"),"15")<0){
		//accept card types 01, 05, 08
		if(	pdmAS.app.get("cardType").equals("01")
			||pdmAS.app.get("cardType").equals("05")
			||pdmAS.app.get("cardType").equals("08")
		);else{
			// Reached when M.cmps(insureAge, "15") is negative and cardType is none of the three;
			// the empty statement before else lets the listed types fall through.
			insertError("","STP : ผู้อายุต่ำกว่า 15 ปี ใช้ บัตรประจำตัวประชาชน หรือ ทร.14 หรือ ใบสูติบัตร");
			return false;
		}
	}else{//----------------------- age >= 15 ---------------------------------
		
		//	accept card type 01 only
		if(pdmAS.app.get("cardType").equals("01")
		);else{
			// This branch accepts only 01, so types 05 and 08 reach the later checks only through
			// the younger branch.
			insertError("","STP : ผู้อายุ 15 ปีขึ้นไป ใช้บัตรประจำตัวประชาชนเท่านั้น");
			return false;
		}
	}
	//---- check idNo have Character ---
	if(!M.numeric(pdmAS.app.get("idNo"))){
		// idNo must pass M.numeric before its first character is read.
		insertError("","STP : เลขบัตรประชาชนเป็นชาวต่างชาติ");
		return false;
	}else if(pdmAS.app.get("idNo").charAt(0) != '0'&&pdmAS.app.get("idNo").charAt(0) != '6'&&pdmAS.app.get("idNo").charAt(0) != '7');
	else{
		// The preceding else-if has an empty body, so this branch runs exactly when idNo starts
		// with 0, 6 or 7.
		insertError("","STP : เลขบัตรประจำตัวประชาชนเป็นบุคคลที่มีเลขบัตรประจำตัวประชาชนที่ขึ้นต้นด้วยเลข 0,6,7");
		return false;
		}
	//----------------------- data age , exprire date check---------------------------------
	//--- Personal Card
	if(pdmAS.app.get("cardType").equals("01")){
		// The deadline is idCardExpiryDate moved 60 days later by DateInfo.nextDay; payDate passes
		// when M.cmps against it is zero or negative.
		String overExp=DateInfo.nextDay(pdmAS.app.get("idCardExpiryDate"),60);
		System.out.println("overExp = "+overExp);//debug
		if(M.cmps(pdmAS.app.get("payDate"),overExp)<=0);
		else{
			insertError("","STP : เป็นบัตรประจำตัวประชาชนต้องบัตรตลอดชีพ หรือหมดอายุไม่เกิน 60 วัน ณ วันที่ชำระเบี้ย");
			return false;
		}
	}else if(pdmAS.app.get("cardType").equals("08")){
		//----> birth certificate: if insureAge <5 ,minimum birth weight = 2500 gram
		if(M.cmps(pdmAS.app.get("insureAge"),"5")<0){
			// Under age 5, by M.cmps against "5", the threshold is "2.5"; otherwise the else below
			// applies "2.0".
			if(M.cmps(pdmAS.app.get("weight"),"2.5")<0){
				insertError("","STP : กรณีแนบใบสูติบัตร ผู้เอาประกันอายุต่ำกว่า 5 ปี ต้องมีน้ำหนักแรกเกิดตั้งแต่ 2,500 กรัมขึ้นไป");
				return false;
			}
		}else
		//----> birth certificate: if insureAge >= 5 ,minimum birth weight = 2000 gram
			if(M.cmps(pdmAS.app.get("weight"),"2.0")<0){
				insertError("","STP : กรณีแนบใบสูติบัตร ผู้เอาประกันอายุตั้งแต่ 5 ปีขึ้นไป ต้องมีน้ำหนักแรกเกิดตั้งแต่ 2,000 กรัมขึ้นไป");
				return false;
			}
	}
	return true;
}

private void insertError(String id,String msg)throws Exception{
	vError.add(new String[]{id,msg});}

//test
public static void main(String arg[]){
	try {
		PublicRte.setRemote(false);
		
		// arg[0] is yymm and arg[1] the application number, upper-cased before loading.
		AppSet AS=ClientApp.getApplication(arg[0],arg[1].toUpperCase());
		STPIDCardCondition stp=new STPIDCardCondition();
		boolean result=stp.startCheck(AS);
		System.out.println("STPIDCardCondition : "+result);
		for(String vError[]:stp.vError)
			System.out.println("---- STPIDCardCondition : error : "+vError[0]+" "+vError[1]);
	} catch (Exception e) {
		e.printStackTrace();
	}
}
}
