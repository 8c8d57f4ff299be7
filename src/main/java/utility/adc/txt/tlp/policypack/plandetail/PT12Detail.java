package utility.adc.txt.tlp.policypack.plandetail;

import java.util.Hashtable;

/**
 * Same positional layout as PT08Detail plus extra columns: prename after partnerTH, customerCode
 * after custsource, then CI, email and twenty Ref columns at the end, 107 columns in all.
 */
public class PT12Detail extends PlanDetail {

	@Override
	public String getStringPattern(int row, Hashtable<String, String> h) {
		// Starts from the caller's "detail" value. Any missing key is written as the text "null",
		// and values are not escaped, so a "|" inside one adds columns.
		String s = h.get("detail");
		s += "|" + row;
		s += "|0 2054 8444"; // PartnerCode
		s += "|" + h.get("policyNo"); // POL11_NO
		s += "|" + h.get("plan"); // PKG25_TYPE
		s += "|" + h.get("partnerTH");// PKG25_TITLE

		// This column has no counterpart in PT08Detail, so every later column sits one position
		// further right than in that layout.
		s += "|" + h.get("prename");

		s += "|" + h.get("name");// POL10_LNAME
		s += "|" + h.get("surname");// POL10_FNAME
		s += "|" + convertToFormatAD(h.get("effectiveDate"));// POL1ET_EFF_DATE
		s += "|" + h.get("address1");// POL1A_ADDRESS11
		s += "|" + h.get("address2");// POL1A_ADDRESS12
		s += "|" + h.get("address3");// POL11_ADDRESS13
		s += "|" + h.get("province");// POL11_ADDRESS14
		s += "|" + h.get("zipcode");// POL11_ADDRESS15
		s += "|" + h.get("certNo");// CERT_NO
		s += "|" + convertToFormatAD(h.get("exportDate"));// EXPORT_DATE
		s += "|" + toMoney(h.get("ADB"));// ADB
		s += "|" + toMoney(h.get("TPD"));// TPD
		s += "|" + toMoney(h.get("SA"));// SA
		s += "|" + toMoney(h.get("TTD"));// TTD
		s += "|" + toMoney(h.get("ME"));// ME
		s += "|" + h.get("Benefitciary1");// R11DHI_BN_NAME (1to4)
		s += "|" + h.get("Benefitciary2");// R11DHI_BN_NAME2
		s += "|" + h.get("Benefitciary3");// R11DHI_BN_NAME3
		s += "|" + h.get("Benefitciary4");// R11DHI_BN_NAME4
		s += "|" + h.get("Relation1");// R11DHI_BN_RELATION (1to4)
		s += "|" + h.get("Relation2");// R11DHI_BN_RELATION2
		s += "|" + h.get("Relation3");// R11DHI_BN_RELATION3
		s += "|" + h.get("Relation4");// R11DHI_BN_RELATION4
		s += "|" + h.get("Percent1");// R11DHI_BN_PERCENT (1 to4)
		s += "|" + h.get("Percent2");// R11DHI_BN_PERCENT2
		s += "|" + h.get("Percent3");// R11DHI_BN_PERCENT3
		s += "|" + h.get("Percent4");// R11DHI_BN_PERCENT4
		s += "|" + h.get("premium");// PREMIUM
		s += "|" + h.get("modeOfPayment");// POL10_MOP
		s += "|" + h.get("gender");// B8A_SEX
		s += "|" + h.get("cardID");// B8A_TAX_ID
		s += "|" + convertToFormatAD(h.get("dateOfBirth"));// B8A_BIRTH_DATE
		s += "|" + h.get("age");// B8A_AGE
		s += "|" + h.get("maxApplyAge");// MAX_APPLY_AGE
		s += "|" + h.get("height");// B8A_HEIGHT
		s += "|" + h.get("weight");// B8A_WEIGHT
		s += "|" + h.get("tel");// B8A_ADDRESS_TEL
		s += "|" + h.get("telOffice");// B8A_ADDRESS_TEL_OFFICE
		s += "|" + h.get("telMobile");// B8A_ADDRESS_MOBILE
		s += "|" + h.get("healthFlag1"); // HQ01_FLAG (1 to 5)
		s += "|" + h.get("healthInfo1");// HQ01_INFO
		s += "|" + h.get("healthFlag2");// HQ02_FLAG
		s += "|" + h.get("healthInfo2");// HQ02_INFO
		s += "|" + h.get("healthFlag3");// HQ03_FLAG
		s += "|" + h.get("healthInfo3");// HQ03_INFO
		s += "|" + h.get("healthFlag4");// HQ04_FLG
		s += "|" + h.get("healthInfo4");// HQ04_INFO
		s += "|" + h.get("healthFlag5");// HQ05_FLG
		s += "|" + h.get("healthInfo5");// HQ05_INFO
		s += "|" + h.get("healthFlagQ1"); // HQDM_HIT_FLG (1 to 5)
		s += "|" + h.get("healthInfoQ1");// HQDM_HIT_INFO
		s += "|" + h.get("healthFlagQ2");// HQDM_CI_FLG
		s += "|" + h.get("healthInfoQ2");// HQDM_CI_INFO
		s += "|" + h.get("healthFlagQ3");// HQDM_DN_FLG
		s += "|" + h.get("healthInfoQ3");// HQDM_DN_INFO
		s += "|" + h.get("healthFlagQ4");// HQJ_HIT_FLG
		s += "|" + h.get("healthInfoQ4");// HQJ_HIT_INFO
		s += "|" + h.get("healthFlagQ5");// HQJ_CI_FLG
		s += "|" + h.get("healthInfoQ5");// HQJ_CI_INFO
		s += "|" + h.get("custsource");// CUSTSOURCE
		// customerCode comes before accountNo here, a second shift relative to PT08Detail.
		s += "|" + h.get("customerCode");// CUSTOMERCODE				
		s += "|" + h.get("accountNo"); // accountNo
		s += "|" + toMoney(h.get("death")); // death //BENEFIT CLM_CodE = 21
		s += "|" + toMoney(h.get("TD")); // TD //BENEFIT CLM_CodE = 23
		s += "|" + toMoney(h.get("ADD")); // ADD //BENEFIT CLM_CodE = 22
		s += "|" + toMoney(h.get("HA")); // HA //BENEFIT CLM_CodE = 24
		s += "|" + toMoney(h.get("HB")); // HB
		s += "|" + toMoney(h.get("MC")); // MC
		s += "|" + toMoney(h.get("MA")); // MA
		s += "|" + toMoney(h.get("PA")); // PA
		s += "|" + toMoney(h.get("HS")); // HS
		s += "|" + toMoney(h.get("ICU")); // ICU
		s += "|" + convertToFormatAD(h.get("paidToDate")); // POL11_PAID_TO_DATE
															// //IS COLUMN ON
															// CFS
		s += "|" + convertToFormatAD(h.get("expireDate")); // POL11_EXPIRY_DATE
															// //IS COLUMN ON
															// CFS
		s += "|" + h.get("documentFlag");
		s += "|" + convertToFormatAD(h.get("cardEffectiveDate"));
		s += "|" + convertToFormatAD(h.get("cardExpireDate"));
		s += "|" + convertToFormatAD(h.get("printDate"));
		s += "|" + convertToFormatAD(h.get("CI"));
		s += "|" + h.get("email");

		
		//Hospital Details
		s += "|" + h.get("Ref01");
		s += "|" + h.get("Ref02");
		s += "|" + h.get("Ref03");
		s += "|" + h.get("Ref04");	
		s += "|" + toMoney(h.get("Ref05"));
		s += "|" + toMoney(h.get("Ref06"));
		s += "|" + toMoney(h.get("Ref07"));
		s += "|" + toMoney(h.get("Ref08"));
		s += "|" + h.get("Ref09");
		s += "|" + h.get("Ref10");
		s += "|" + h.get("Ref11");
		s += "|" + h.get("Ref12");
		s += "|" + h.get("Ref13");
		s += "|" + h.get("Ref14");
		s += "|" + h.get("Ref15");
		s += "|" + h.get("Ref16");
		s += "|" + h.get("Ref17");
		s += "|" + h.get("Ref18");
		s += "|" + h.get("Ref19");
		s += "|" + h.get("Ref20");							
		
		return s;
	}
}
