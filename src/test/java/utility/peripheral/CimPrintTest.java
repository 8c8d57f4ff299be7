package utility.peripheral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CimPrintTest {
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	/** The card printer answers ACK to the erase command and '1' (not ready) to the status query. */
	@Test(timeout = 10000)
	public void commandsWaitForThePrintersAnswer() throws Exception {
		Files.write(new File(dir.getRoot(), "ttyS9.in").toPath(), "\u0006\n1\n".getBytes("ISO-8859-1"));
		System.setProperty("comm.dir", dir.getRoot().getPath());
		System.setProperty("comm.ports", "/dev/ttyS9");
		CimPrint printer = new CimPrint("/dev/ttyS9");
		assertTrue(printer.erase());
		assertFalse(printer.printStatus());
		assertEquals("<RAZ><ST>", new String(Files.readAllBytes(new File(dir.getRoot(), "ttyS9.out").toPath()), "ISO-8859-1"));
	}

	/** The printer is off and answers nothing: the erase command gives up and reports failure. */
	@Test(timeout = 10000)
	public void noAnswerEndsTheWaitWithFailure() throws Exception {
		System.setProperty("comm.dir", dir.getRoot().getPath());
		System.setProperty("comm.ports", "/dev/ttyS12");
		CimPrint printer = new CimPrint("/dev/ttyS12");
		assertFalse(printer.erase());
		printer.close();
	}

	/** Another program holds the port: the printer is built without it and reports not ready. */
	@Test(timeout = 10000)
	public void portInUseIsOnlyReported() throws Exception {
		System.setProperty("comm.dir", dir.getRoot().getPath());
		System.setProperty("comm.ports", "/dev/ttyS8");
		new CimPrint("/dev/ttyS8");
		assertFalse(new CimPrint("/dev/ttyS8").printStatus());
	}
}
