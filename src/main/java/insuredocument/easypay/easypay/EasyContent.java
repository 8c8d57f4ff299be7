package insuredocument.easypay.easypay;

import java.io.File;

import manit.rte.Result;

import utility.rteutility.PublicRte;

/**
 * Content of the EasyPay QR code printed on policy holder cards: the bill-payment data of a policy
 * (company tax id and suffix, branch, encoded policy, pay period, due date, premium) as the service
 * host gives it, laid out as a Thai bill-payment QR text.
 */
public class EasyContent
{
	/**
	 * Folder the card programs write their QR images to (setting easypay.dir, default the temp folder),
	 * ending in a separator, as callers join a file name to it.
	 */
	public static String defaultTarget = new File(System.getProperty("easypay.dir", System.getProperty("java.io.tmpdir"))).getAbsolutePath() + File.separator;

	/**
	 * The QR text for a policy: "|" tax id + suffix, then branch + encoded policy, pay period + due
	 * date and premium on their own lines. idType is the card's id type or running number, passed
	 * to the host with the policy number. A non-zero status throws the host's message.
	 */
	public static String contentGetDataEasyPay(String policyNo, String idType) throws Exception
	{
		Result r = PublicRte.getResult("blservice", "rte.bl.insuredocument.easypay.easypay.RteGetDataEasyPay",
				new String[] {policyNo, idType});
		if (r.status() != 0)
			throw new Exception(String.valueOf(r.value()));
		String data = (String)r.value();
		// tax id 13, suffix 2, branch 3, encoded policy 9, pay period 4, due date 8, premium the rest
		return "|" + data.substring(0, 15)
				+ "\r\n" + data.substring(15, 27)
				+ "\r\n" + data.substring(27, 39)
				+ "\r\n" + data.substring(39);
	}
}
