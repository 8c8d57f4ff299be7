package utility.service;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;

import org.junit.Test;

import manit.Masic;
import manit.Mrecord;

public class AccountTest {
	@Test
	public void secondAplPostingOfADayTakesTheNextPaySequence() throws Exception {
		System.setProperty("masic.dir", Files.createTempDirectory("acpay").toString());
		// Account type A goes to the head office file ac<date>@acpay and keeps the caller's payDate.
		new Account("A", "A", "25600615").accruAPLToAccount("I", "APL", "20756661", "25600601", "5000.00", "", "");
		new Account("A", "A", "25600615").accruAPLToAccount("I", "APL", "20756661", "25600601", "5000.00", "", "");
		Mrecord r = Masic.openr("ac25600615@acpay");
		StringBuilder rows = new StringBuilder();
		for (boolean ok = r.first(); ok; ok = r.next())
			rows.append(r.get("acType")).append(r.get("dcFlag")).append(r.get("paySeq")).append(' ');
		r.close();
		assertEquals("103D1 419C1 103D2 419C2 ", rows.toString());
	}
}
