/*
 * Clicks OK on a TestTable and collects every component of its content pane. Exactly one Mtable
 * should remain, it should be the frame's tb field, and it should have two columns. The frame is
 * disposed even when an assertion fails.
 */
package utility.grouplife.nbgroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import manit.Mtable;
import utility.tools.UserInputFrameTest;

public class TestTableTest {
	@Test
	public void okShowsTheNewTableInPlaceOfTheOldOne() {
		TestTable frame = new TestTable();
		try {
			frame.btOK.doClick();
			List<Component> all = new ArrayList<Component>();
			UserInputFrameTest.collect(frame.getContentPane(), all);
			all.removeIf(k -> !(k instanceof Mtable));
			assertEquals(1, all.size());
			assertSame(frame.tb, all.get(0));
			assertEquals(2, frame.tb.getColumnCount());
		} finally {
			frame.dispose();
		}
	}
}
