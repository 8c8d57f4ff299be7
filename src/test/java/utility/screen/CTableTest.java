package utility.screen;

import static org.junit.Assert.assertTrue;

import javax.swing.table.TableColumnModel;

import org.junit.Test;

public class CTableTest {
	/** Columns with the same (empty) header each get the renderer of their own spec. */
	@Test
	public void eachColumnGetsItsOwnRendererWhenHeadersRepeat() {
		TableColumnModel m = new CTable(new String[] {"N010080R", "T010080L"}).table.getColumnModel();
		assertTrue(m.getColumn(0).getCellRenderer() instanceof CNumberRenderer);
		assertTrue(m.getColumn(1).getCellRenderer() instanceof CTextRenderer);
	}
}
