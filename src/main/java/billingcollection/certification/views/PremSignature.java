package billingcollection.certification.views;

import manit.M;
import manit.Mview;

import utility.service.EmployeeInfo;
import utility.support.Branch;

/** The signature block of a branch-issued certificate: the signer's image, name and position. */
public class PremSignature {

	static final float IMAGE_X = 11.7f, TEXT_X = 13.0f;

	/**
	 * Draws at y the signature image of the employee (/c/service/picture/signature/<employee>.jpg),
	 * below it the employee's name in brackets, then the position title (position code such as
	 * "AB12", see EmployeeInfo.getHumanPosition) and the branch name, in a font of the given size.
	 */
	public static void pimNewLot(Mview mv, String branchCode, String employee, String position, float size, float y) {
		mv.setFont(M.getFont().deriveFont(size));
		mv.setLocation(IMAGE_X, y);
		mv.drawImage("/c/service/picture/signature/" + employee + ".jpg", 3.0f, 1.0f);
		y += 0.95f;
		mv.setLocation(TEXT_X, y);
		mv.drawText("(" + EmployeeInfo.getUserName(employee) + ")", 0);
		String title = position != null && position.length() > 2 ? EmployeeInfo.getHumanPosition(position)[1] : "";
		y += 0.65f;
		mv.setLocation(TEXT_X, y);
		mv.drawText((title + " " + Branch.getBranchName(branchCode)).trim(), 0);
	}
}
