/*
 * Builds one pipe-delimited text row for a policy record by appending values from a string map, in
 * a fixed order, to whatever the map holds under "detail". After the row number and a fixed
 * literal come the policy, insured, address, amount, beneficiary, health and payment fields. These
 * are followed by the paid-to and expiry dates, the document flag, the card effective and expiry
 * dates, and the print date. Amounts go through the inherited toMoney with commas removed, and
 * dates go through the inherited convertToFormatAD.
 */
package utility.adc.txt.tlp.policypack.plandetail;

import java.util.Hashtable;

public class P9106Detail extends PlanDetail {
  @Override
  public String getStringPattern(int rowNumber,	Hashtable<String, String> detailMap) {
	// The row starts from the map's "detail" value; if that key is absent, Java concatenation
	// turns the null into the text null at the front.
	String  pattern = detailMap.get("detail");
	// Position carries the meaning here: every later column shifts if a line is added, dropped or
	// moved, and a value containing a pipe splits into extra columns. A key missing from detailMap
	// is written as the text null rather than left empty. Removing commas after toMoney keeps
	// thousands separators out of the amounts, so 2,500 would become 2500.
	pattern += "|"+rowNumber
	     	+"|0 2555 0100"
	     	+"|"+detailMap.get("policyNo")
	 		+"|"+detailMap.get("plan")
	      	+"|"+detailMap.get("partnerTH")
	    	+"|"+detailMap.get("name")
	 		+"|"+detailMap.get("surname")
	      	+"|"+convertToFormatAD(detailMap.get("effectiveDate"))
	      	+"|"+detailMap.get("address1")
			+"|"+detailMap.get("address2")
			+"|"+detailMap.get("address3")
			+"|"+detailMap.get("province")
	    	+"|"+detailMap.get("zipcode")
	    	+"|"+detailMap.get("certNo")
	    	+"|"+convertToFormatAD(detailMap.get("exportDate"))
	    	+"|"+toMoney(detailMap.get("ADB")).replaceAll(",", "")
	  		+"|"+toMoney(detailMap.get("TPD")).replaceAll(",", "")
	  		+"|"+toMoney(detailMap.get("SA")).replaceAll(",", "")
	  		+"|"+toMoney(detailMap.get("TTD")).replaceAll(",", "")
	  		+"|"+toMoney( detailMap.get("ME")).replaceAll(",", "")
			+"|"+detailMap.get("Benefitciary1")
			+"|"+detailMap.get("Benefitciary2")
			+"|"+detailMap.get("Benefitciary3")
			+"|"+detailMap.get("Benefitciary4")
			+"|"+detailMap.get("Relation1")
			+"|"+detailMap.get("Relation2")
			+"|"+detailMap.get("Relation3")
			+"|"+detailMap.get("Relation4")
			+"|"+detailMap.get("Percent1")
			+"|"+detailMap.get("Percent2")
			+"|"+detailMap.get("Percent3")
			+"|"+detailMap.get("Percent4")
			+"|"+detailMap.get("premium")
			+"|"+detailMap.get("modeOfPayment")
			+"|"+detailMap.get("gender")
			+"|"+detailMap.get("cardID")
			+"|"+convertToFormatAD(detailMap.get("dateOfBirth"))
			+"|"+detailMap.get("age")
			+"|"+detailMap.get("maxApplyAge")
			+"|"+detailMap.get("height")
			+"|"+detailMap.get("weight")
			+"|"+detailMap.get("tel")
			+"|"+detailMap.get("telOffice")
			+"|"+detailMap.get("telMobile")
			+"|"+detailMap.get("healthFlag1")
			+"|"+detailMap.get("healthInfo1")
			+"|"+detailMap.get("healthFlag2")
			+"|"+detailMap.get("healthInfo2")
			+"|"+detailMap.get("healthFlag3")
			+"|"+detailMap.get("healthInfo3")
			+"|"+detailMap.get("healthFlag4")
			+"|"+detailMap.get("healthInfo4")
			+"|"+detailMap.get("healthFlag5")
			+"|"+detailMap.get("healthInfo5")
			+"|"+detailMap.get("healthFlagQ1")
			+"|"+detailMap.get("healthInfoQ1")
			+"|"+detailMap.get("healthFlagQ2")
			+"|"+detailMap.get("healthInfoQ2")
			+"|"+detailMap.get("healthFlagQ3")
			+"|"+detailMap.get("healthInfoQ3")
			+"|"+detailMap.get("healthFlagQ4")
			+"|"+detailMap.get("healthInfoQ4")
			+"|"+detailMap.get("healthFlagQ5")
			+"|"+detailMap.get("healthInfoQ5")
			+"|"+detailMap.get("custsource")
			+"|"+detailMap.get("accountNo")
			+"|"+toMoney(detailMap.get("death")).replaceAll(",", "")
			+"|"+toMoney(detailMap.get("TD")).replaceAll(",", "")
			+"|"+toMoney(detailMap.get("ADD")).replaceAll(",", "")
			+"|"+toMoney(detailMap.get("HA")).replaceAll(",", "")
			+"|"+toMoney(detailMap.get("HB")).replaceAll(",", "")
			+"|"+toMoney( detailMap.get("MC")).replaceAll(",", "")
			+"|"+toMoney( detailMap.get("MA")).replaceAll(",", "")
			+"|"+toMoney( detailMap.get("PA")).replaceAll(",", "")
			+"|"+toMoney( detailMap.get("HS")).replaceAll(",", "")
			+"|"+toMoney( detailMap.get("ICU")).replaceAll(",", "")
			+"|"+convertToFormatAD(detailMap.get("paidToDate"))
			+"|"+convertToFormatAD(detailMap.get("expireDate"))
	    	+"|"+detailMap.get("documentFlag")
	    	+"|"+convertToFormatAD(detailMap.get("cardEffectiveDate"))
			+"|"+convertToFormatAD(detailMap.get("cardExpireDate"))
			+"|"+convertToFormatAD(detailMap.get("printDate"));
   // detailMap is only read while this row is built, never changed.
   return pattern;
 }

}
