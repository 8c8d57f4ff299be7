package utility.personnel.cpayroll;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ConfigDataInfoTest {
	/** An entry of the key with no separator is skipped; the later entry gives the tax ID. */
	@Test
	public void entryWithoutSeparatorIsSkipped() {
		assertEquals("0105500000001", ConfigDataInfo.getTaxID("TLI", new String[] { "TLI", "TLI|0105500000001" }));
	}
}
