package utility.personnel.personnel;

import static org.junit.Assert.assertEquals;

import java.util.Vector;

import org.junit.Test;

public class HisTransBranchInfoTest {
	/** A previous-month row whose key is part of a longer key in trans is still merged. */
	@Test
	public void keepsRowWhoseKeyIsPartOfAnother() {
		Vector trans = new Vector();
		trans.add(new String[] {"1234567", "", "", "20240305", "", "A01"});
		Vector prev = new Vector();
		prev.add(new String[] {"1234567", "", "", "20240310", "", "A0"});
		assertEquals(2, HisTransBranchInfo.getUniqueTrans(trans, prev, "202403").size());
	}
}
