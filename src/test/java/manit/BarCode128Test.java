package manit;

import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import org.junit.Test;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.client.j2se.BufferedImageLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.oned.Code128Reader;

public class BarCode128Test {
	@Test
	public void textIsStartDataCheckSymbolAndStop() {
		// start B 104 + P 48*1 + J 42*2 + J 42*3 + 1 17*4 + 2 18*5 + 3 19*6 + C 35*7 = 879, 879 % 103 = 55 ('W')
		assertEquals("\u0089PJJ123CW\u008b", new BarCode128('B', "PJJ123C").getText());
	}

	@Test
	public void barsDrawnInAViewDecodeToTheData() throws Exception {
		BarCode128 code = new BarCode128('B', "|");
		code.append('C', "01075550001040");
		code.append('A', "1\r");
		code.append('C', "12345");
		Mview view = new Mview();
		view.setFont(view.fntPlain.deriveFont(22f));
		view.setLocation(1, 1);
		view.drawText(code.getText());
		view.savePage();
		BufferedImage image = new BufferedImage(900, 300, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		g.setColor(Color.white);
		g.fillRect(0, 0, 900, 300);
		g.scale(4, 4);
		view.paint(g, 0);
		BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(new BufferedImageLuminanceSource(image)));
		assertEquals("|010755500010401\r12345", new Code128Reader().decode(bitmap).getText());
	}
}
