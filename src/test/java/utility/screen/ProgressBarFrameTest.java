package utility.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeFalse;

import java.awt.GraphicsEnvironment;

import org.junit.Test;

import manit.Mframe;

public class ProgressBarFrameTest {
	/** A frame opened from a parent screen shows the message it is given. */
	@Test
	public void frameOpenedFromAScreenShowsItsMessage() {
		assumeFalse(GraphicsEnvironment.isHeadless());
		ProgressBarFrame f = new ProgressBarFrame(new Mframe(), 10);
		f.setMessage("step 1");
		f.dispose();
		assertEquals("step 1", f._lbMessage.getText());
	}
}
