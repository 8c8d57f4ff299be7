package utility.personnel.support;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Vector;

import org.junit.Test;

public class ZVectorTest {
	/** Inserting {x} after row 0 of {a,b,c} gives {a,x,b,c}, no row twice. */
	@Test
	public void insertAfterRowCopiesNoRowTwice() {
		Vector v = new Vector(Arrays.asList("a", "b", "c"));
		Vector n = new Vector(Arrays.asList("x"));
		assertEquals(Arrays.asList("a", "x", "b", "c"), ZVector.addVector("S", v, n, 0));
	}

	/** 1 and 12 are different values, so both rows stay. */
	@Test
	public void uniqueKeepsValueInsideAnother() {
		Vector v = new Vector();
		v.add(new String[] {"1"});
		v.add(new String[] {"12"});
		assertEquals(2, ZVector.uniqueVector(v, 0).size());
	}
}
