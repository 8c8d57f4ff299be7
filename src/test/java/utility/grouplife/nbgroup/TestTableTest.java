package utility.grouplife.nbgroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import manit.Mtable;

public class TestTableTest {
	@Test
	public void okShowsTheNewTableInPlaceOfTheOldOne() {
		TestTable frame = new TestTable();
		try {
			frame.btOK.doClick();
			List<Mtable> shown = new ArrayList<Mtable>();
			tables(frame.getContentPane(), shown);
			assertEquals(1, shown.size());
			assertSame(frame.tb, shown.get(0));
			assertEquals(2, shown.get(0).getColumnCount());
		} finally {
			frame.dispose();
		}
	}

	static void tables(Container c, List<Mtable> found) {
		for (Component k : c.getComponents()) {
			if (k instanceof Mtable)
				found.add((Mtable) k);
			else if (k instanceof Container)
				tables((Container) k, found);
		}
	}
}
