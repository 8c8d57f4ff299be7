package utility.personnel.contactpoint;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import layout.personnel.contactpoint.Insuredaddr;

public class InsuredaddrTableTest {
	/** The correctly spelled short Bangkok name gets the khwaeng and khet prefixes. */
	@Test
	public void shortBangkokNameUsesBangkokPrefixes() {
		Insuredaddr addr = new Insuredaddr("", "", "", "", "", "", "", "", "", "", "", "", "วังบูรพา", "พระนคร",
				"กรุงเทพฯ", "", "", "", "", "");
		assertEquals("แขวงวังบูรพา เขตพระนคร  จ.กรุงเทพฯ", InsuredaddrTable.getAddress2(addr).trim());
	}
}
