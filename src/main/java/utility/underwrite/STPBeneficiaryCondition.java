/*
 * Decides whether every beneficiary of an application passes a relationship rule, and on the first
 * failure stores one error in vError and returns false. startCheck first copies each beneficiary's
 * relationshipCode into a table beside a "false" flag. It then walks the beneficiaries again in
 * the same order, setting a row's flag to "true" when its code is allowed for the applicant's
 * marriageStatus and insureAge, or by a second set of rules keyed on the code alone. Some rules
 * look at the other rows, so the whole table must be built before any checking starts. A flag is
 * never set back to false.
 */
package utility.underwrite;

import insure.PlanType;

import java.util.Vector;

import manit.M;

import utility.rteutility.PublicRte;
import utility.text.RelationshipCode;

public class STPBeneficiaryCondition {

/**
 * Holds {id, message} pairs; startCheck recreates it, and each failure path adds one entry with an
 * empty id before returning, so a call leaves at most one entry.
 */
public Vector<String[]> vError;
static final long serialVersionUID = 25620910001L;

AppSet A;

public STPBeneficiaryCondition()throws Exception{
	System.out.println("--->> new STPBeneficiaryCondition");
}

/** overview procedure */
public boolean startCheck(AppSet pdmAS)throws Exception{
	if(pdmAS==null)throw new Exception("ไม่พบคำขอที่ระบุ");
	A = pdmAS ;
	vError=new Vector<String[]>();
	System.out.println("--->> startCheck");//debug
	
	//check exist beneficiary
	if(pdmAS.tBnf.fileSize()==0){insertError("","STP : ไม่มีผู้รับประโยชน์");return false;}
	
	//set std array bnf
	String data[][]=new String[pdmAS.tBnf.fileSize()][2];

	// Rows are filled in cursor order; the second loop's index relies on tBnf.first()/next()
	// visiting the beneficiaries in that same order.
	int i=0;
	for(boolean res=pdmAS.tBnf.first();res;res=pdmAS.tBnf.next()){
		String relationshipCode=pdmAS.tBnf.get("relationshipCode");
		data[i][0]=relationshipCode;
		data[i][1]=Boolean.toString(false);
		i++;
	}
	
	//check data condition
	int index=0;
	for(boolean res=pdmAS.tBnf.first();res;res=pdmAS.tBnf.next()){
		String relationshipCode=pdmAS.tBnf.get("relationshipCode");
		System.out.println("--- marriageStatus   = "+pdmAS.app.get("marriageStatus"));
		System.out.println("--- insureAge        = "+pdmAS.app.get("insureAge"));
		System.out.println("--- relationshipCode = "+relationshipCode+" "+RelationshipCode.getRelationshipName(relationshipCode));//debug
		System.out.println("--- organizationName = "+pdmAS.tBnf.get("organizationName"));//debug
		//pass condition with bnf
		if(pdmAS.app.get("marriageStatus").equals("1")){
			// Under marriageStatus "1" the allowed list depends on the sign of M.cmps(insureAge,
			// "20"): a positive result also permits 28 and 29, otherwise 20, 21, 18 and 19; both
			// lists permit 05, 04, 08, 10, 07 and 09.
			if(M.cmps(pdmAS.app.get("insureAge"),"20")>0){
			//>20 ปี
				if(		relationshipCode.equals("05") ||
						relationshipCode.equals("04") ||
						relationshipCode.equals("08") ||
						relationshipCode.equals("10") ||
						relationshipCode.equals("07") ||
						relationshipCode.equals("09") ||
						relationshipCode.equals("29") ||
						relationshipCode.equals("28")
				)data[index][1]=Boolean.toString(true);
			}else{
			//<=20 ปี
				if(		relationshipCode.equals("05") ||
						relationshipCode.equals("04") ||
						relationshipCode.equals("08") ||
						relationshipCode.equals("10") ||
						relationshipCode.equals("07") ||
						relationshipCode.equals("09") ||
						relationshipCode.equals("20") ||
						relationshipCode.equals("21") ||
						relationshipCode.equals("18") ||
						relationshipCode.equals("19")
		 		)data[index][1]=Boolean.toString(true);
			}
		}else if(pdmAS.app.get("marriageStatus").equals("2")){
			// Under marriageStatus "2", codes 05, 04, 02, 03 and 01 pass directly, while 08, 10,
			// 07 and 09 pass only if some other row has 01, 02 or 03. Example: with codes
			// {"08","01"}, row 0 turns true because of row 1, and row 1 passes directly; with
			// {"08"} alone, the row stays false.
			if(		relationshipCode.equals("05") ||
					relationshipCode.equals("04") ||
					relationshipCode.equals("02") ||
					relationshipCode.equals("03") ||
					relationshipCode.equals("01")
			)data[index][1]=Boolean.toString(true);
			else if(relationshipCode.equals("08") ||
					relationshipCode.equals("10") ||
					relationshipCode.equals("07") ||
					relationshipCode.equals("09")
			){
				for(int x=0;x<data.length;x++){
					if(x!=index){//ไม่ใช่ความสัมพันธ์ตัวเอง
						if(	data[x][0].equals("01")
								|| data[x][0].equals("02")
								|| data[x][0].equals("03")
						)data[index][1]=Boolean.toString(true);
					}
				}
			}
		}else if(pdmAS.app.get("marriageStatus").equals("3") || pdmAS.app.get("marriageStatus").equals("4")){
			// Statuses "3" and "4" share one list that does not depend on other rows; any other
			// marriageStatus leaves the flag to the code-only rules below.
			if(		relationshipCode.equals("05") ||
					relationshipCode.equals("04") ||
					relationshipCode.equals("02") ||
					relationshipCode.equals("03") ||
					relationshipCode.equals("01") ||
					relationshipCode.equals("08") ||
					relationshipCode.equals("10") ||
					relationshipCode.equals("07") ||
					relationshipCode.equals("09")
			)data[index][1]=Boolean.toString(true);
		}
//pass condition with bnf ---------------------------------------->>
		
		if(		relationshipCode.equals("16") ||
				relationshipCode.equals("42")
		){
			// This second chain runs for every row after the marital branch and can only turn a
			// flag to true; codes 16 and 42 pass on the organizationName prefix alone.
			String keyup  =pdmAS.tBnf.get("organizationName");
			if(		keyup.startsWith("วัด") ||
					keyup.startsWith("มูลนิธิ") ||
					keyup.startsWith("โรงพยาบาล")
			)data[index][1]=Boolean.toString(true);
		} else if(relationshipCode.equals("06")){
			// Code 06 passes only when both PlanType checks on planCode return true.
			if(		PlanType.isSinglePremiumPlan(pdmAS.app.get("planCode")) && (
					PlanType.isNonMedPlan(pdmAS.app.get("planCode"))
			))
			data[index][1]=Boolean.toString(true);
		} else if(		relationshipCode.equals("28") ||
						relationshipCode.equals("29")
		){
			// Codes 28 and 29 pass here under any marriageStatus, whatever the age branch above
			// allowed.
			data[index][1]=Boolean.toString(true);
		} else if(	relationshipCode.equals("40") ||
					relationshipCode.equals("39")
		){
			// Codes 40 and 39 need another row with code 01; two such rows without any 01 both
			// stay false.
			for(int x=0;x<data.length;x++){
				if(		x!=index  //ไม่ใช่ความสัมพันธ์ตัวเอง
						&& data[x][0].equals("01")
				)data[index][1]=Boolean.toString(true);
			}
		}

		// index must advance on every row so that it stays aligned with the row filled for this
		// beneficiary in the first loop.
		index++;
	}

	//last check data condition
	System.out.println("--->> LAST CHECK BNF");//debug 
	for(int x=0;x<data.length;x++)
		System.out.println("--- "+data[x][0]+" "+RelationshipCode.getRelationshipName(data[x][0])+" : "+data[x][1]);

	// A single false row fails the whole application, and the message does not say which row
	// failed.
	for(int x=0;x<data.length;x++){
		if(data[x][1].equals(Boolean.toString(false))){
			 insertError("","STP : ความสัมพันธ์ผู้รับประโยชน์ไม่ตรงตามเงื่อนไข");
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
		
		// Command-line test: arg[0] is passed as yymm and arg[1], upper-cased, as the application
		// number.
		AppSet AS=ClientApp.getApplication(arg[0],arg[1].toUpperCase());
		STPBeneficiaryCondition stp=new STPBeneficiaryCondition();
		boolean result=stp.startCheck(AS);
		System.out.println("STPBeneficiaryCondition : "+result);
		for(String vError[]:stp.vError)
			System.out.println("----- STPBeneficiaryCondition : error : "+vError[0]+" "+vError[1]);
	} catch (Exception e) {
		e.printStackTrace();
	}
	
}

}
