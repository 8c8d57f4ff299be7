/*
 * Sends a clear-policy request to the remote RteSubmitCheckPoint service, forwarded through
 * rte.ForwardRequest on blbranch. The two overloads differ only in the payload: branch and pay
 * period in one, a vector of numbers in the other. Both record the last opCode and result in
 * static fields shared by all callers. A non-zero status is turned into an AppException whose
 * message is the returned value.
 */
package utility.ul;

import java.util.Vector;

import manit.rte.Result;

import utility.rteutility.PublicRte;
import utility.support.AppException;

public class SubmitCheckPoint
{
	///////////////////////////////////////////////////////////////////////////
	//										FIELD											//
	///////////////////////////////////////////////////////////////////////////
	public static int opCode = 0;
	/**
	 * Result of the last successful call; it is left unchanged when a call throws.
	 */
	public static boolean isOK = false;

	///////////////////////////////////////////////////////////////////////////
	//										METHOD											//
	///////////////////////////////////////////////////////////////////////////
	public static boolean clearPolicy(int opCode,String polNo, String branch, String payPeriod)
		throws Exception
	{
      System.out.println(" HHH ");
		// The request is built from the parameter; the static field is only updated.
		SubmitCheckPoint.opCode = opCode;
      System.out.println(" SubmitCheckPoint.clearPolicy :" + opCode +" "+ polNo+" braanch :"+branch + " payPeriod : " + payPeriod);
		// Parameter
		Object[] msg =
		{
			new Integer(opCode),
			polNo,
			branch,
			payPeriod
		};

		StringBuffer remoteobj = new StringBuffer("rte.bl.universal.service.RteSubmitCheckPoint");
		// The outer request names the target once more, together with the service class and the
		// parameter array, so that ForwardRequest can pass msg on.
		Result result =
			PublicRte.getResult(
				"blbranch",
				"rte.ForwardRequest",
				new Object[] {
					"blbranch",
					remoteobj.toString(),
					msg });
      System.out.println(" Result --->> result.sttaus() = " + result.status());
		boolean ok;
		// On status 0 the value must be a Boolean. On any other status it must be a String, which
		// becomes the exception message.
		if (result.status() == 0)
		{
			ok = ((Boolean)result.value()).booleanValue();
			isOK = ok;
		}
		else
		{
			throw new AppException((String)result.value());
		}
		return ok;
	}
	/**
	 * vRpNos must not be null, since its size is printed before anything else. The vector is put
	 * into the payload as it is.
	 */
	public static boolean clearPolicy(int opCode,String polNo, Vector vRpNos)
		throws Exception
	{
        System.out.println(" HHH vRpNo.size() = " + vRpNos.size());
        SubmitCheckPoint.opCode = opCode;
        System.out.println(" SubmitCheckPoint.clearPolicy :" + opCode
            + " vRpNo.size() = " + vRpNos.size());
		// Parameter
		Object[] msg =
		{
			new Integer(opCode),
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
		boolean ok;
		if (result.status() == 0)
		{
			ok = ((Boolean)result.value()).booleanValue();
			isOK = ok;
		}
		else
		{
			throw new AppException((String)result.value());
		}
		return ok;
	}

}
