package utility.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.event.KeyEvent;

import javax.swing.JTextArea;

import org.junit.Test;

public class TextAreaListenerTest {
	/** On a line past the limit a typed character is refused and Enter removes nothing. */
	@Test
	public void typingOnAFullLineKeepsItsText() {
		for (char c : new char[] {'X', '\n'}) {
			JTextArea a = new JTextArea("abcdef");
			a.setCaretPosition(3);
			KeyEvent e = new KeyEvent(a, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, c);
			new TextAreaListener(5).keyTyped(e);
			assertEquals("abcdef", a.getText());
			assertTrue(c == '\n' || e.isConsumed());
		}
	}
}
