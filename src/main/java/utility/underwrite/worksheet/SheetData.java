/*
 * Holds the raw records and vectors loaded for one worksheet, which the temp-post classes copy
 * into temp files. concludeRider builds the rider list: 'M' policies take CL riders from the
 * master record, and other types get a base LIFE rider from the master sum plus each vRider
 * record, each paired with its extra record.
 */
package utility.underwrite.worksheet;

import insure.RiderType;

import java.util.Vector;

import manit.Record;

public class SheetData{
	public char policyType;
	public String policyNo, receiveDate, jobNo;

	public String saleProj;
	public String[][] saleStr;

	public Record nbRec, appCLRec, mstRec,
								nameRec, persRec, guardRec, familyRec, 
								bankRec, dcertRec;
	public Vector vCoDebt, vRider,	vExtra, vImpair, vDepend, vPayment;
	public Vector vHpolicy, vHclaim, vHclaimDet, vHIC, vHICDetail, vHJob, vProcess; 

	public SheetData(String a_policyNo, String a_receiveDate, String a_jobNo)
	{
		policyNo= a_policyNo;
		receiveDate= a_receiveDate;
		jobNo= a_jobNo;
	}

	public Vector concludeRider()
	{
		Vector ret= new Vector();

		// payDate falls back to the master effectiveDate when nbRec is null, so mstRec must always
		// be set. For types other than 'M', vRider and vExtra must be non-null.
		String payDate= (nbRec== null) ? mstRec.get("effectiveDate") : nbRec.get("payDate"); 
		String effDate= mstRec.get("effectiveDate");
		if (policyType== 'M')
		{
			ret= Trider.getCLRider(payDate, mstRec);
		}
		else 
		{ 
			// 'U' policies price the base life rider from regularPremium, and all other types from
			// lifePremium.
			if (policyType== 'U')
			{
				Trider.add(ret, payDate,
					RiderType.LIFE, mstRec.get("sum"),	
					mstRec.get("regularPremium"), null, effDate, 
					getExtraRec(RiderType.LIFE)); 
			}
			else
			{
				Trider.add(ret, payDate,
					RiderType.LIFE, mstRec.get("sum"),	
					mstRec.get("lifePremium"), null, effDate, 
					getExtraRec(RiderType.LIFE)); 
			}

			for (int i=0; i< vRider.size(); i++) 
			{
				Record rec= (Record) vRider.get(i);
				Trider.add(ret, payDate, rec, getExtraRec(rec.get("riderType")));
			}
		}
		return ret;
	}

	/**
	 * Returns the first vExtra record whose trimmed extraType equals the trimmed argument, or null
	 * when none match.
	 */
	private Record getExtraRec(String extraType)
	{
		for (int i=0; i< vExtra.size(); i++) 
		{
			Record rec= (Record) vExtra.get(i);
			if (rec.get("extraType").trim().compareTo(extraType.trim())== 0)
				return rec;
		}
		return null;
	}
}
