package billingcollection.certification.taxviews;

import manit.Mview;

/** The printed form behind a tax certificate page in PDF output. */
public class TaxBackGround {

	/** The form image of the first page (see PremCertChild.startDrawTax). */
	public static final String FORM_IMAGE = "/c/service/picture/signature/TAXiservice1.png";

	/**
	 * Draws the form image at the top-left corner of the current page, A4 size, so that the text
	 * drawn after it stands on the form. The location is left at the origin.
	 */
	public static void drawBackGround(Mview mv) {
		mv.setLocation(0, 0);
		mv.drawImage(FORM_IMAGE, 21.1f, 29.65f);
	}
}
