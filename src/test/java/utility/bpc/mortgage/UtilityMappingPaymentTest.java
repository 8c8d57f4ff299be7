package utility.bpc.mortgage;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import manit.M;

public class UtilityMappingPaymentTest {
	/** A payment status gives its Thai description in Thai and its name in English. */
	@Test
	public void statusPaymentThaiAndEnglish() {
		assertEquals(M.stou("ผลตัดเบี้ยประกันสำเร็จ (Payment Success)"), UtilityMappingPayment.getDetailStatusPayment_TH("S"));
		assertEquals("SUCCESS", UtilityMappingPayment.getDetailStatusPayment_EN("S"));
		assertEquals("WAITING", UtilityMappingPayment.getDetailStatusPayment_EN("W"));
	}
}
