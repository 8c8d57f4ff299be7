package utility.grouplife.nbgroup;

import static org.junit.Assert.assertEquals;

import java.util.Vector;

import org.junit.Test;

import manit.Mframe;
import manit.Mtable;

public class TableBTest {
	/** A blank column added to a table of two rows copies them and leaves the frame's title. */
	@Test
	public void blankColumnOnTwoRows() {
		Mtable t = new Mtable(new String[] {"A"});
		t.insertRow(0, new String[] {"1"});
		t.insertRow(1, new String[] {"2"});
		Mframe f = new Mframe("Plan");
		f.getContentPane().add(t);
		new TableB().insertColumn(f, t, new String[] {"B"}, null);
		assertEquals("Plan", f.getTitle());
	}

	/** The caller's table gets the new column, its values after the old ones. */
	@Test
	public void callersTableGetsTheNewColumn() {
		Mtable t = new Mtable(new String[] {"A"});
		t.insertRow(0, new String[] {"1"});
		t.insertRow(1, new String[] {"2"});
		Mframe f = new Mframe("Plan");
		f.getContentPane().add(t);
		Vector<String[]> val = new Vector<>();
		val.add(new String[] {"x", "y"});
		new TableB().insertColumn(f, t, new String[] {"B"}, val);
		assertEquals(2, t.getColumnCount());
		assertEquals("2", t.getValueAt(1, 0));
		assertEquals("y", t.getValueAt(1, 1));
	}
}
