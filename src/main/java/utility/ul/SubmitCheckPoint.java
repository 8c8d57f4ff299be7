package utility.ul;

import java.util.Vector;

import manit.rte.Result;

import utility.rteutility.PublicRte;
import utility.support.AppException;

/**
 * Forwards clear-policy requests to RteSubmitCheckPoint through the "blbranch" rte.
 */
public class SubmitCheckPoint
{
	///////////////////////////////////////////////////////////////////////////
	//										FIELD											//
	///////////////////////////////////////////////////////////////////////////
	public static int opCode = 0;
	/**
	 * These fields are static, so every call from any caller or thread overwrites them.
	 */
	public static boolean isOK = false;

	///////////////////////////////////////////////////////////////////////////
	//										METHOD											//
	///////////////////////////////////////////////////////////////////////////
	public static boolean clearPolicy(int opCode,String polNo, String branch, String payPeriod)
		throws Exception
	{
      System.out.println(" HHH ");
		// The request is built from the static field, not from the parameter.
		SubmitCheckPoint.opCode = opCode;
      System.out.println(" SubmitCheckPoint.clearPolicy :" + SubmitCheckPoint.opCode +" "+ polNo+" braanch :"+branch + " payPeriod : " + payPeriod);
		// Parameter
		Object[] msg =
		{
			new Integer(SubmitCheckPoint.opCode),
			polNo,
			branch,
			payPeriod
		};

		StringBuffer remoteobj = new StringBuffer("rte.bl.universal.service.RteSubmitCheckPoint");
		Result result =
			PublicRte.getResult(
				"blbranch",
				"rte.ForwardRequest",
				new Object[] {
					"blbranch",
					remoteobj.toString(),
					msg });
      System.out.println(" Result --->> result.sttaus() = " + result.status());
		if (result.status() == 0)
		{
			// Status 0 must carry a Boolean. Any other status carries a String that is thrown as
			// AppException.
			isOK = ((Boolean)result.value()).booleanValue();
		}
		else
		{
			throw new AppException((String)result.value());
		}
		return isOK;
	}
	/**
	 * This overload sends a Vector in place of branch and payPeriod. vRpNos must not be null,
	 * because size() is called first.
	 */
	public static boolean clearPolicy(int opCode,String polNo, Vector vRpNos)
		throws Exception
	{
        System.out.println(" HHH vRpNo.size() = " + vRpNos.size());
        SubmitCheckPoint.opCode = opCode;
        System.out.println(" SubmitCheckPoint.clearPolicy :" + SubmitCheckPoint.opCode
            + " vRpNo.size() = " + vRpNos.size());
		// Parameter
		Object[] msg =
		{
			new Integer(SubmitCheckPoint.opCode),
			polNo,
			vRpNos
		};

		StringBuffer remoteobj = new StringBuffer("rte.bl.universal.service.RteSubmitCheckPoint");
		Result result =
			PublicRte.getResult(
				"blbranch",
				"rte.ForwardRequest",
				new Object[] {
					"blbranch",
					remoteobj.toString(),
					msg });
      		System.out.println(" Result --->> result.sttaus() = " + result.status());
		if (result.status() == 0)
		{
			isOK = ((Boolean)result.value()).booleanValue();
		}
		else
		{
			throw new AppException((String)result.value());
		}
		return isOK;
	}

}
