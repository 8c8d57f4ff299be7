package utility.peripheral;

import static org.junit.Assert.assertEquals;

import java.io.OutputStream;
import java.io.PrintStream;

import javax.comm.SerialPortEvent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class POSTerminalNoStaticTest {
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	/** The reply takes several reads in one data event: the queue holds all of it. */
	@Test(timeout = 10000)
	public void replyReadInChunksIsKeptWhole() throws Exception {
		System.setProperty("comm.dir", dir.getRoot().getPath());
		System.setProperty("comm.ports", "/dev/ttyS4");
		POSTerminalNoStatic terminal = new POSTerminalNoStatic("/dev/ttyS4");
		terminal.inputStream = POSTerminalTest.inChunks(POSTerminalTest.REPLY);
		terminal.serialEvent(new SerialPortEvent(terminal.serialPort, SerialPortEvent.DATA_AVAILABLE));
		terminal.close();
		assertEquals(POSTerminalTest.REPLY, terminal.getQueue());
	}

	/** The reply comes a byte an event while the caller takes the queue: each byte is taken once. */
	@Test(timeout = 30000)
	public void replyTakenWhileItArrivesIsTakenOnce() throws Exception {
		System.setProperty("comm.dir", dir.getRoot().getPath());
		System.setProperty("comm.ports", "/dev/ttyS9");
		final POSTerminalNoStatic terminal = new POSTerminalNoStatic("/dev/ttyS9");
		final POSTerminalTest.Line line = new POSTerminalTest.Line();
		terminal.inputStream = line;
		PrintStream out = System.out;
		System.setOut(new PrintStream(new OutputStream() { public void write(int b) {} }));
		Thread sender = new Thread(() -> {
			for (int i = 0; i < 20000; i++)
				line.send(0, "x", terminal, terminal.serialPort);
		});
		sender.start();
		StringBuilder taken = new StringBuilder();
		do {
			String s = terminal.getQueue();
			if (s != null)
				taken.append(s);
		} while (sender.isAlive() || terminal.numBytes != 0);
		System.setOut(out);
		terminal.close();
		assertEquals(20000, taken.length());
	}
}
