package utility.bpc.qrtool;

import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

public class QRGeneratorTest {
	/** The bill-payment QR image of a policy is written where getQrpath() says. */
	@Test
	public void imageIsWhereTheCardLooksForIt() throws Exception {
		QRGenerator qr = new QRGenerator(100, "010755500010401007248087089020625610714227000");
		File image = new File(qr.getQrpath());
		assertTrue(image.getPath(), image.isFile() && image.getName().equals("QR20087089.PNG"));
		image.delete();
	}
}
