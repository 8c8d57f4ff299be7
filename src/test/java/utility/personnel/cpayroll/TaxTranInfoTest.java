package utility.personnel.cpayroll;

import static org.junit.Assert.assertEquals;

import java.util.Vector;

import org.junit.Test;

import layout.personnel.cpayroll.TaxTran;

public class TaxTranInfoTest {
	/** A tax code list without an RMF entry leaves the amounts as they are. */
	@Test
	public void setLimitToTaxWithoutRmfEntry() {
		Vector taxTran = new Vector();
		taxTran.add(new TaxTran("1000123", "001", "", "25000.00", "", "", ""));
		Vector result = TaxTranInfo.setLimitToTax(new Vector(), taxTran, "300000.00", "0");
		assertEquals("25000.00", ((TaxTran) result.get(0)).getAmount());
	}
}
