package utility.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;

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

	/** After renderSelection the selected row's text and number cells show CTableData's selected background. */
	@Test
	public void renderSelectionShowsTheSelectedBackground() {
		CTable t = new CTable(new String[] {"T010080L", "N010080R"});
		t.appendRow(new String[] {"", ""});
		t.setRowColor(0, Color.black, new Object[] {"a", "12"});
		t.table.setRowSelectionInterval(0, 0);
		t.renderSelection();
		for (int col = 0; col < 2; col++)
			assertEquals(new Color(230, 215, 255),
					t.table.prepareRenderer(t.table.getCellRenderer(0, col), 0, col).getBackground());
	}
}
