package utility.personnel.cpayroll;

import static org.junit.Assert.assertEquals;

import java.util.Vector;

import org.junit.Test;

import layout.personnel.cpayroll.Person;

public class PersonInfoTest {
	/** A person active in both lists stays in the merged list (not a null entry). */
	@Test
	public void mergeKeepsPersonActiveInBothLists() {
		Vector<Person> oldList = new Vector<Person>();
		oldList.add(new Person("1000123", "1", "20200101", "20200101", "00000000", "", ""));
		Vector<Person> newList = new Vector<Person>();
		newList.add(new Person("1000123", "1", "20200101", "20200101", "00000000", "", ""));
		Vector<Person> merged = PersonInfo.getLastUpdate(oldList, newList);
		assertEquals(1, merged.size());
		assertEquals("1000123", merged.get(0).getEmployeeID());
	}
}
