package utility.bpc.certificate.taxview.book;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;

import layout.bean.collection.PolicyPaymentBean;
import layout.bean.collection.PolicyTaxBean;
import manit.Mview;

import org.junit.Test;

public class PremCertChildTest
{
	@Test
	public void fifteenPaymentsPutTheClosingTextOnASecondPage() throws Exception
	{
		PolicyTaxBean cert = new PolicyTaxBean();
		cert.setPolicyNo("12345678");
		cert.setFirstName("Somchai");
		ArrayList<PolicyPaymentBean> pay = new ArrayList<PolicyPaymentBean>();
		for (int i = 1; i <= 15; i++) {
			PolicyPaymentBean p = new PolicyPaymentBean();
			p.setPayDate("256701" + (i < 10 ? "0" + i : "" + i));
			p.setRpNo("A0000000000" + (i % 10));
			p.setPayPeriod("0101");
			p.setMode("1");
			p.setHlPremium("1000.00");
			p.setTotalPremium("1000.00");
			pay.add(p);
		}
		Mview mv = new Mview();
		new PremCertChild(mv, cert, pay, "R1", "2567", "", "Somchai", false, false, true, "IT", "25680105", "print");
		assertEquals(2, mv.getPageCount());
	}
}
