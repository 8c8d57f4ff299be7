/*
 * Checks that TextSort.getSorted files a Thai word with a leading vowel under the consonant that
 * follows the vowel, and that removeDuplicate on a sorted Vector keeps one of each value.
 */
package utility.support;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Vector;

import org.junit.Test;

public class TextSortTest {
	@Test
	public void leadingVowelSortsUnderItsConsonant() {
		assertArrayEquals(new String[] { "กา", "เก", "ขา" }, TextSort.getSorted(new String[] { "ขา", "เก", "กา" }));
	}

	@Test
	public void removeDuplicateKeepsFirstOfEach() {
		Vector v = TextSort.removeDuplicate(TextSort.getSorted(new Vector(Arrays.asList("ข", "ก", "ข"))));
		assertEquals(Arrays.asList("ก", "ข"), v);
	}
}
