package utility.personnel.cpayroll;

import static org.junit.Assert.assertSame;

import java.util.Vector;

import org.junit.Test;

import layout.personnel.cpayroll.Tran;

public class TranIncInfoTest {
	/** The record of the given employee and op code is found. */
	@Test
	public void getTranIncEqualsFindsEmployeeAndOpCode() {
		Tran t = new Tran("1000123", "2024", "001", "25000.00", "", "", "");
		Vector v = new Vector();
		v.add(t);
		assertSame(t, TranIncInfo.getTranIncEquals(v, "2024", "1000123", "001"));
	}
}
