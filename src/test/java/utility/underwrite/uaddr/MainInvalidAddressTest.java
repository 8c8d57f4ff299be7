package utility.underwrite.uaddr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.awt.event.KeyEvent;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class MainInvalidAddressTest {
	/** The policy-number field starts in Thai; after the switch key ` the digits typed arrive as digits. */
	@Test
	public void graveAccentSwitchesThePolicyFieldToDigits() throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless());
		MainInvalidAddress frame = new MainInvalidAddress();
		try {
			SwingUtilities.invokeAndWait(() -> {
				for (char c : "1`12345678".toCharArray())
					frame.tfPolicyNo.dispatchEvent(new KeyEvent(frame.tfPolicyNo, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, c));
			});
			assertEquals("\u0e4512345678", frame.tfPolicyNo.getText());
		} finally {
			frame.dispose();
		}
	}
}
