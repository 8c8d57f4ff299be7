/*
 * Tests the paging of PremCertChild and PremCertChildEdit, which draw a tax certificate onto an
 * Mview in their constructors. cert and payments are package-visible fixtures that BookAf51Test
 * also uses. payments(n) yields n payments of 1000.00 dated on consecutive days of one month.
 * Fifteen payments push the closing text onto a second page, and in the edit variant the form
 * background must be drawn on both pages.
 */
package utility.bpc.certificate.taxview.book;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;

import billingcollection.certification.taxviews.TaxBackGround;
import layout.bean.collection.PolicyPaymentBean;
import layout.bean.collection.PolicyTaxBean;
import manit.Mview;

import org.junit.Test;

public class PremCertChildTest
{
	static PolicyTaxBean cert()
	{
		PolicyTaxBean cert = new PolicyTaxBean();
		cert.setPolicyNo("12345678");
		cert.setFirstName("Somchai");
		return cert;
	}

	static ArrayList<PolicyPaymentBean> payments(int n)
	{
		ArrayList<PolicyPaymentBean> pay = new ArrayList<PolicyPaymentBean>();
		for (int i = 1; i <= n; i++) {
			PolicyPaymentBean p = new PolicyPaymentBean();
			// Days below 10 get a leading zero so the date keeps eight digits, for example
			// 25670105.
			p.setPayDate("256701" + (i < 10 ? "0" + i : "" + i));
			// Receipt numbers repeat every ten payments.
			p.setRpNo("A0000000000" + (i % 10));
			p.setPayPeriod("0101");
			p.setMode("1");
			p.setHlPremium("1000.00");
			p.setTotalPremium("1000.00");
			pay.add(p);
		}
		return pay;
	}

	@Test
	public void fifteenPaymentsPutTheClosingTextOnASecondPage() throws Exception
	{
		Mview mv = new Mview();
		new PremCertChild(mv, cert(), payments(15), "R1", "2567", "", "Somchai", false, false, true, "IT", "25680105", "print");
		// Pages are counted after construction; 15 payments overflow the first page.
		assertEquals(2, mv.getPageCount());
	}

	/** In PDF mode the page the closing text moves to has the form behind it too. */
	@Test
	public void theSecondPdfPageOfTheEditedCertificateHasTheForm() throws Exception
	{
		final ArrayList<Integer> formPages = new ArrayList<Integer>();
		Mview mv = new Mview() {
			public void drawImage(Object image, float w, float h) {
				// getPageCount reads 0 while the first page is drawn and 1 on the second, so [0,
				// 1] means the form is drawn once on each page.
				if (TaxBackGround.FORM_IMAGE.equals(image))
					formPages.add(getPageCount());
				super.drawImage(image, w, h);
			}
		};
		new PremCertChildEdit(mv, cert(), payments(15), "R1", "2567", "", "Somchai", false, false, true, "IT", "25680105", "print");
		assertEquals(Arrays.asList(0, 1), formPages);
	}
}
