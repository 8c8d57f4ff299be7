package utility.adc.txt.tlp.policypack.plandetail;

import java.util.Hashtable;

/**
 * Builds one pipe-delimited detail record from a hash of named values. Columns are positional, so
 * adding, removing or reordering a line shifts every column after it.
 */
public class PT08Detail extends PlanDetail {

	@Override
	public String getStringPattern(int row, Hashtable<String, String> h) {
		// The record opens with the caller's "detail" value and the row number; 82 fields follow,
		// giving 83 columns and 82 separators. A key missing from h makes Hashtable.get return
		// null, and concatenation writes it as the text "null", not an empty column.
		String s = h.get("detail");
        // Values are joined without escaping, so a value that itself contains "|" adds columns to
        // the record.
        s += "|" + row;
        // The partner code is the same literal for every row, spaces included.
        s += "|0 2054 8444"; //PartnerCode
        s += "|" + h.get("policyNo"); //POL11_NO
        s += "|" + h.get("plan");  //PKG25_TYPE
        s += "|" + h.get("partnerTH");//PKG25_TITLE
        s += "|" + h.get("name");//POL10_LNAME
        s += "|" + h.get("surname");//POL10_FNAME
        // Dates go through convertToFormatAD and amounts through toMoney; every other value is
        // written as stored.
        s += "|" + convertToFormatAD(h.get("effectiveDate"));//POL1ET_EFF_DATE
        s += "|" + h.get("address1");//POL1A_ADDRESS11
        s += "|" + h.get("address2");//POL1A_ADDRESS12
        s += "|" + h.get("address3");//POL11_ADDRESS13
        s += "|" + h.get("province");//POL11_ADDRESS14
        s += "|" + h.get("zipcode");//POL11_ADDRESS15
        s += "|" + h.get("certNo");//POL15_CERT_NO
        s += "|" + convertToFormatAD(h.get("exportDate"));//POL15_EXPORT_DATE
        s += "|" + toMoney(h.get("ADB"));//ADB
        s += "|" + toMoney(h.get("TPD"));//TPD
        s += "|" + toMoney(h.get("SA"));//SA
        s += "|" + toMoney(h.get("TTD"));//TTD
        s += "|" + toMoney(h.get("ME"));//ME
        // Beneficiary names, relations and percentages are written as three blocks of four, not
        // per beneficiary, so entries match across blocks by their number.
        s += "|" + h.get("Benefitciary1");//R11DHI_BN_NAME (1to4)
        s += "|" + h.get("Benefitciary2");//R11DHI_BN_NAME2
        s += "|" + h.get("Benefitciary3");//R11DHI_BN_NAME3
        s += "|" + h.get("Benefitciary4");//R11DHI_BN_NAME4
        s += "|" + h.get("Relation1");//R11DHI_BN_RELATION (1to4)
        s += "|" + h.get("Relation2");//R11DHI_BN_RELATION2
        s += "|" + h.get("Relation3");//R11DHI_BN_RELATION3
        s += "|" + h.get("Relation4");//R11DHI_BN_RELATION4
        s += "|" + h.get("Percent1");//R11DHI_BN_PERCENT (1 to4)
        s += "|" + h.get("Percent2");//R11DHI_BN_PERCENT2
        s += "|" + h.get("Percent3");//R11DHI_BN_PERCENT3
        s += "|" + h.get("Percent4");//R11DHI_BN_PERCENT4
        s += "|" + h.get("premium");//PREMIUM
        s += "|" + h.get("modeOfPayment");//POL10_MOP
        s += "|" + h.get("gender");//B8A_SEX
        s += "|" + h.get("cardID");//B8A_TAX_ID
        s += "|" + convertToFormatAD(h.get("dateOfBirth"));//B8A_BIRTH_DATE
        s += "|" + h.get("age");//B8A_AGE
        s += "|" + h.get("maxApplyAge");//MAX_APPLY_AGE
        s += "|" + h.get("height");//B8A_HEIGHT
        s += "|" + h.get("weight");//B8A_WEIGHT
        s += "|" + h.get("tel");//B8A_ADDRESS_TEL
        s += "|" + h.get("telOffice");//B8A_ADDRESS_TEL_OFFICE
        s += "|" + h.get("telMobile");//B8A_ADDRESS_MOBILE
        s += "|" + h.get("healthFlag1"); //HQ01_FLAG (1 to 5)
        s += "|" + h.get("healthInfo1");//HQ01_INFO
        s += "|" + h.get("healthFlag2");//HQ02_FLAG
        s += "|" + h.get("healthInfo2");//HQ02_INFO
        s += "|" + h.get("healthFlag3");//HQ03_FLAG
        s += "|" + h.get("healthInfo3");//HQ03_INFO
        s += "|" + h.get("healthFlag4");//HQ04_FLG
        s += "|" + h.get("healthInfo4");//HQ04_INFO
        s += "|" + h.get("healthFlag5");//HQ05_FLG
        s += "|" + h.get("healthInfo5");//HQ05_INFO
        s += "|" + h.get("healthFlagQ1"); //HQDM_HIT_FLG (1 to 5)
        s += "|" + h.get("healthInfoQ1");//HQDM_HIT_INFO
        s += "|" + h.get("healthFlagQ2");//HQDM_CI_FLG
        s += "|" + h.get("healthInfoQ2");//HQDM_CI_INFO
        s += "|" + h.get("healthFlagQ3");//HQDM_DN_FLG
        s += "|" + h.get("healthInfoQ3");//HQDM_DN_INFO
        s += "|" + h.get("healthFlagQ4");//HQJ_HIT_FLG
        s += "|" + h.get("healthInfoQ4");//HQJ_HIT_INFO
        s += "|" + h.get("healthFlagQ5");//HQJ_CI_FLG
        s += "|" + h.get("healthInfoQ5");//HQJ_CI_INFO
        s += "|" + h.get("custsource");//CUSTSOURCE
        s += "|" + h.get("accountNo"); //accountNo
        // Benefit amounts, like the insured amounts above, all pass through toMoney.
        s += "|" + toMoney(h.get("death")); //death //BENEFIT CLM_CodE = 21
        s += "|" + toMoney(h.get("TD")); //TD  //BENEFIT CLM_CodE = 23
        s += "|" + toMoney(h.get("ADD")); //ADD //BENEFIT CLM_CodE = 22
        s += "|" + toMoney(h.get("HA")); //HA //BENEFIT CLM_CodE = 24
        s += "|" + toMoney(h.get("HB")); //HB
        s += "|" + toMoney(h.get("MC")); //MC
        s += "|" + toMoney(h.get("MA")); //MA
        s += "|" + toMoney(h.get("PA")); //PA
        s += "|" + toMoney(h.get("HS")); //HS
        s += "|" + toMoney(h.get("ICU")); //ICU
        s += "|" + convertToFormatAD(h.get("paidToDate")); //POL11_PAID_TO_DATE //IS COLUMN ON CFS
        s += "|" + convertToFormatAD(h.get("expireDate")); //POL11_EXPIRY_DATE //IS COLUMN ON CFS
        s += "|" + h.get("documentFlag"); 
        s += "|" + convertToFormatAD(h.get("cardEffectiveDate")); 
		s += "|" + convertToFormatAD(h.get("cardExpireDate")); 
		s += "|" + convertToFormatAD(h.get("printDate"));
        return s;
	        
    }
}
