/*
 * Builds one pipe-delimited detail line for a policy by reading a string-keyed Hashtable in a
 * fixed column order. Date values pass through the inherited convertToFormatAD and amounts through
 * toMoney; every other value is appended as stored. The caller supplies the row counter and the
 * record map together for each line.
 */
package utility.adc.txt.tlp.policypack.plandetail;

import java.util.Hashtable;

public class PT05Detail extends PlanDetail{

	/**
	 * Column order is the output contract, and each trailing number gives the value's 1-based
	 * position, so inserting or moving a line shifts every later column.
	 */
	@Override
	public String getStringPattern(int row, Hashtable<String, String> h){
		String pattern = "";
	
		// The first column is a fixed "D" plus the unpadded row number, so row 3 gives "D3".
		pattern += "D"+row; //1
		pattern +="|0 2000 0000";//2
		// A key missing from h makes Hashtable.get return null, which concatenation writes as the
		// text "null" rather than an empty column.
		pattern +="|"+h.get("policyNo");//3
		pattern +="|"+h.get("plan");//4
		pattern +="|"+h.get("partnerTH");//5
		pattern +="|"+h.get("name");//6
		pattern +="|"+h.get("surname");//7
		pattern +="|"+convertToFormatAD(h.get("effectiveDate"));//8
		
		pattern +="|"+h.get("address1");//9
		pattern +="|"+h.get("address2");//10
		pattern +="|"+h.get("address3");//11
		pattern +="|"+h.get("province");//12
		pattern +="|"+h.get("zipcode");//13
		pattern +="|"+h.get("certNo");//14
		pattern +="|"+convertToFormatAD(h.get("exportDate"));//15
		pattern +="|"+toMoney(h.get("ADB"));//16
		pattern +="|"+toMoney(h.get("TPD"));//17
		pattern +="|"+toMoney(h.get("SA"));//18
		pattern +="|"+toMoney(h.get("TTD"));//19
		pattern +="|"+toMoney(h.get("ME"));//20
		
		pattern +="|"+h.get("Benefitciary1");//21
		pattern +="|"+h.get("Benefitciary2");//22
		pattern +="|"+h.get("Benefitciary3");//23
		pattern +="|"+h.get("Relation1");//24
		pattern +="|"+h.get("Relation2");//25
		pattern +="|"+h.get("Relation3");//26
		pattern +="|"+h.get("premium");	//27
		pattern +="|"+h.get("modeOfPayment");//28
		pattern +="|"+h.get("gender");//29
		pattern +="|"+h.get("cardID");//30
		
		pattern +="|"+convertToFormatAD(h.get("dateOfBirth"));//31
		pattern +="|"+h.get("age");//32
		pattern +="|"+h.get("maxApplyAge");//33
		pattern +="|"+h.get("height");//34
		pattern +="|"+h.get("weight");//35
		pattern +="|"+h.get("tel");//36
		pattern +="|"+h.get("telOffice");//37
		pattern +="|"+h.get("telMobile");//38
		pattern +="|"+h.get("healthInfo1");//39
		pattern +="|"+h.get("custsource");//40
		
		pattern +="|"+h.get("accountNo");//41
		pattern +="|"+convertToFormatAD(h.get("printDate"));//42
		
		pattern +="|"+h.get("Benefitciary4");//43
		pattern +="|"+h.get("Relation4");//44
		pattern +="|"+h.get("Percent1");//45
		pattern +="|"+h.get("Percent2");//46
		pattern +="|"+h.get("Percent3");//47
		pattern +="|"+h.get("Percent4");//48
		// The result has 48 columns joined by 47 pipes, with no trailing pipe or line terminator.
		return pattern;
	}
	


}
