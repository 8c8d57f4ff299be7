/*
 * Asks the RteAntiHIV service whether an anti-HIV check applies to the given application values.
 */
package utility.service;

import manit.rte.Result;

import utility.rteutility.PublicRte;

public class CheckAntiHiv
{
	/*
		Object
		[0]:  Check Date
		[1]:  HEIGHT
  		[2]: 	WEIGHT
  		[3]: 	NV_TERM 
  		[4]: 	DEFECT_CODE 
  		[5]: 	SUM_INSURED	
  		[6]: 	SUM_REINSURED
	*/

	public static boolean checkHiv(
		String checkDate,
		String height,
		String weight,
		String pWaiver,
		String defectCode,
		String sumInsured,
		String sumReinsured)
		throws Exception
	{
		
		// The seven values are passed positionally in the order of the layout above.
		Result result = PublicRte.getClientResult (
			"blservice", 
			"rte.bl.service.renew.RteAntiHIV",
			new String[]{checkDate, height, weight, pWaiver, defectCode, sumInsured, sumReinsured});

		// A nonzero status is raised with its status and value. Otherwise only a reply of "Y"
		// yields true.
		if (result.status () != 0)
			throw new Exception("CheckAntiHiv fail.. status =" + result.status() + " : " + result.value());
		else
			return ((String) result.value ()).equals("Y");

	}

}
