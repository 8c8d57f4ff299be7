package utility.screen;

import static org.junit.Assert.assertEquals;

import java.awt.Color;

import javax.swing.JTable;

import org.junit.Test;

import utility.screen.TableColor.MyDataColor2;
import utility.screen.TableColor.NfColorRenderer2;

public class TableColorTest {
	/** A default-flag cell drawn after a coloured one has the table's background, not the colour. */
	@Test
	public void defaultCellAfterAColouredCellKeepsTheTableBackground() {
		JTable t = new JTable(2, 1);
		NfColorRenderer2 r = new NfColorRenderer2();
		r.getTableCellRendererComponent(t, new MyDataColor2(Color.red, "1", Color.black, false), false, false, 0, 0);
		r.getTableCellRendererComponent(t, new MyDataColor2(Color.white, "2", Color.black, true), false, false, 1, 0);
		assertEquals(t.getBackground(), r.getBackground());
	}

	/** Cell text of '@' and one more character is shown as it is. */
	@Test
	public void shortTextStartingWithAtIsShownAsItIs() {
		assertEquals("@R", new MyDataColor2(Color.white, "@R", Color.black, true).toString());
	}
}
