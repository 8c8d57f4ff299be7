/*
 * Builds one pipe-delimited text row for a policy record from a string map, and on the first row
 * it also leaves a matching column header line in that map. The row starts with the row number
 * itself rather than with any prefix from the map. It continues with a fixed literal, then the
 * policy, insured, address, amount, beneficiary, health and payment values, and ends with the
 * paid-to and print dates. Amounts pass through the inherited toMoney with commas removed, and
 * dates pass through the inherited convertToFormatAD.
 */
package utility.adc.txt.tlp.policypack.plandetail;

import java.util.Hashtable;

public class P9105Detail extends PlanDetail {

  @Override
  public String getStringPattern(int rowNumber,Hashtable<String, String> detailMap) {
    // For row 1, this leaves the header in detailMap under "preDetailHeader" once this method
    // returns. The row built below never reads that key.
    insertPreDetailHeader(rowNumber,detailMap);
    // The int becomes text here so the later += works on a String. No map value precedes it,
    // unlike rows that extend "detail".
    String 	pattern = rowNumber+"";
    // Each line must stay in step with the header text in insertPreDetailHeader, which names the
    // columns in exactly this order, from Row Number and CSC Phone through Paid To Date and Print
    // Date. Adding or moving a field therefore means changing both at the same position. The fixed
    // literal fills the CSC Phone column. A missing key prints as null, and commas are removed
    // after toMoney so a result such as 2,500 becomes 2500.
    pattern += "|0 2555 0100"
         	+"|"+detailMap.get("policyNo")
     		+"|"+detailMap.get("plan")
          	+"|"+detailMap.get("partnerTH")
        	+"|"+detailMap.get("name")
    		+"|"+detailMap.get("surname")
          	+"|"+ convertToFormatAD(detailMap.get("effectiveDate"))
          	+"|"+detailMap.get("address1")
    		+"|"+detailMap.get("address2")
    		+"|"+detailMap.get("address3")
    		+"|"+detailMap.get("province")
        	+"|"+detailMap.get("zipcode")
        	+"|"+detailMap.get("certNo")
        	+"|"+ convertToFormatAD(detailMap.get("exportDate"))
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
    		+"|"+ convertToFormatAD(detailMap.get("dateOfBirth"))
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
    		+"|"+ convertToFormatAD(detailMap.get("paidToDate"))
    		+"|"+ convertToFormatAD(detailMap.get("printDate"));
        // Apart from the header step, the returned row is the only output.
        return pattern;
  }

  // The column header line is stored only together with the first row.
  private void insertPreDetailHeader(int rowNumber,Hashtable<String, String> detailMap) {
	// Any row number other than 1, including 0, leaves the map untouched, so rows numbered from 0
	// never get a header.
	if(rowNumber != 1) return; 
	String headerName = "Row Number|CSC Phone|Policy No|Product Plan|Partner Name TH|Insured Name|Insured Surname|Effective Date|Address1|Address2|Address3|Province|Zipcode|Certno|Exportdate|ADB|TPD|SA|TTD|ME|Benefitciary1|Benefitciary2|Benefitciary3|Benefitciary4|Relation1|Relation2|Relation3|Relation4|Percent1|Percent2|Percent3|Percent4|Premium Amt|Modeof Payment|Gender|Card ID|Date Of Birth|Age|Max Apply Age|Height|Weight|Tel|Tel Office|Mobile|Health Flag1|Health Info1|Health Flag2|Health Info2|Health Flag3|Health Info3|Health Flag4|Health Info4|Health Flag5|Health Info5|Health Flag Q1|Health Info Q1|Health Flag Q2|Health Info Q2|Health Flag Q3|Health Info Q3|Health Flag Q4|Health Info Q4|Health Flag Q5|Health Info Q5|Custsource|Account No|Death|TD|ADD|HA|HB|MC|MA|PA|HS|ICU|Paid To Date|Print Date";
	// put replaces any header already stored in the same map. Hashtable rejects null keys and
	// values, but both here are string literals.
	detailMap.put("preDetailHeader",headerName);
  }
}
