package manit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MtableTest {
	@Test
	public void rowsAreCopiedAndKeptInOrder() {
		Mtable t = new Mtable(new String[] {"code", "name"});
		t.initRow(new Object[] {"", ""});
		assertEquals(1, t.getRowCount());
		String[] row = {"01", "one"};
		t.appendRow(row);
		row[0] = "03";
		row[1] = "three";
		t.appendRow(row);
		assertEquals("first append fills the initial row", 2, t.getRowCount());
		t.insertRow(1, new String[] {"02", "two"});
		t.updateCell(2, 1, "THREE");
		assertEquals("01", t.getCell(0, 0));
		assertEquals("two", t.getCell(1, 1));
		assertArrayEquals(new String[] {"03", "THREE"}, (String[]) t.getRow(2));
		t.deleteRow(0);
		t.updateRow(0, new Object[] {"02", Boolean.TRUE});
		assertEquals(Boolean.TRUE, t.getCell(0, 1));
		assertEquals(2, t.getRowCount());
		assertEquals(t.getColumnModel().getColumn(1), t.getColumn("name"));
	}

	@Test
	public void onlyEditableColumnsTakeInput() {
		Mtable t = new Mtable(new String[] {"a", "b"});
		t.setEditable(new boolean[] {false, true});
		t.appendRow(new Object[] {"x", "y"});
		assertEquals(false, t.isCellEditable(0, 0));
		assertEquals(true, t.isCellEditable(0, 1));
	}
}
