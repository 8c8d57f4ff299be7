package utility.peripheral;

import static org.junit.Assert.assertEquals;

import javax.comm.SerialPortEvent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class POSTerminalATest {
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	/** The reply takes several reads in one data event: the queue holds all of it. */
	@Test(timeout = 10000)
	public void replyReadInChunksIsKeptWhole() throws Exception {
		System.setProperty("comm.dir", dir.getRoot().getPath());
		System.setProperty("comm.ports", "/dev/ttyS5");
		POSTerminalA terminal = new POSTerminalA("/dev/ttyS5");
		terminal.inputStream = POSTerminalTest.inChunks(POSTerminalTest.REPLY);
		terminal.serialEvent(new SerialPortEvent(terminal.serialPort, SerialPortEvent.DATA_AVAILABLE));
		terminal.close();
		assertEquals(POSTerminalTest.REPLY, terminal.getQueue());
	}

	/** The reply arrives while the caller takes the queue: each byte is taken once. */
	@Test(timeout = 30000)
	public void replyTakenWhileItArrivesIsTakenOnce() throws Exception {
		System.setProperty("comm.dir", dir.getRoot().getPath());
		System.setProperty("comm.ports", "/dev/ttyS11");
		POSTerminalA terminal = new POSTerminalA("/dev/ttyS11");
		POSTerminalTest.Line line = new POSTerminalTest.Line();
		terminal.inputStream = line;
		int taken = POSTerminalTest.takenWhileArriving(terminal, terminal.serialPort, line, terminal::getQueue, () -> terminal.numBytes);
		terminal.close();
		assertEquals(20000, taken);
	}
}
