package manit;

import static org.junit.Assert.assertEquals;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class FieldTest {
	/** types keys one by one, on the event thread that moves the caret */
	static void type(Tfield f, String keys) throws Exception {
		for (char c : keys.toCharArray())
			SwingUtilities.invokeAndWait(() -> f.replaceSelection(String.valueOf(c)));
	}

	@Test
	public void nfieldTakesDigitsAndAtMostItsDecimals() throws Exception {
		Nfield f = new Nfield(2);
		type(f, "-12a.3.45");
		assertEquals("-12.34", f.getText());
		Nfield whole = new Nfield(0);
		type(whole, "7.5");
		assertEquals("75", whole.getText());
	}

	@Test
	public void dfieldShowsDayMonthYearAndReadsYyyymmdd() throws Exception {
		Dfield f = new Dfield(true);
		type(f, "15x042560");
		assertEquals("15/04/2560", f.shown());
		assertEquals("25600415", f.getText());
		type(f, "1");
		assertEquals("25600415", f.getText());
		f.setText("00000000");
		assertEquals("", f.shown());
		assertEquals("00000000", f.getText());
	}

	@Test
	public void maskAndLimitCapTheTypedSlots() throws Exception {
		Mformat id = new Mformat("NS-NNNNS-NNNNNS-NNS-N");
		type(id, "1-2345678901234");
		assertEquals("1-2345-67890-12-3", id.shown());
		assertEquals("1234567890123", id.getText());
		Tfield t = new Tfield(false);
		t.setLimit(3);
		type(t, "abcd");
		assertEquals("abc", t.getText());
	}

	@Test
	public void isfieldReadsZeroFilled() throws Exception {
		ISfield f = new ISfield(5);
		type(f, "1z2");
		assertEquals("00012", f.getText());
	}
}
