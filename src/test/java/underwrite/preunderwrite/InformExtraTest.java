/*
 * Opens the InformExtra screen with remote RTE switched off and checks that, lacking an
 * application header, it still shows a warning on the error stream while its inputs stay empty and
 * disabled.
 */
package underwrite.preunderwrite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

import utility.rteutility.PublicRte;

public class InformExtraTest {
	/** Without an application header (no RTE task here) the screen warns and stays read-only and empty. */
	@Test
	public void missingHeaderLeavesTheBookClosed() throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless());
		System.setProperty("msg.auto", "");
		PrintStream err = System.err;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// The warning is written to System.err, so the stream is captured here and restored in the
		// finally block before any assertion can fail.
		System.setErr(new PrintStream(out, true));
		InformExtra f;
		try {
			PublicRte.setRemote(false);
			f = new InformExtra(null, "6901", "12345678", null, null);
		} finally {
			System.setErr(err);
			System.clearProperty("msg.auto");
		}
		assertTrue(out.toString().contains("Msg 102: 1."));
		assertTrue(f.isShowing());
		assertEquals("", f.tfApp.getText());
		assertFalse(f.btRetrieve.isEnabled());
		assertFalse(f.tfLetter.isEnabled());
		f.dispose();
	}
}
