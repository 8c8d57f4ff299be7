package service.renew;

/**
 * The back office's signer of the replies to the branches: the employee ID (setting
 * renew.backAuthorizeID) and the image of the signature (setting renew.backSign, by default the
 * signer's file in the folder of the signature images).
 */
public class RenewUtility {
	public static String getBackAuthorizeID() {
		return System.getProperty("renew.backAuthorizeID", "");
	}

	public static String getBackSign() {
		return System.getProperty("renew.backSign", "/c/service/picture/signature/" + getBackAuthorizeID() + ".jpg");
	}
}
