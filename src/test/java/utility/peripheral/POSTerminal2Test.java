package utility.peripheral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.comm.SerialPortEvent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class POSTerminal2Test {
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	/** The reply takes several reads in one data event: the queue holds all of it. */
	@Test(timeout = 10000)
	public void replyReadInChunksIsKeptWhole() throws Exception {
		System.setProperty("comm.dir", dir.getRoot().getPath());
		System.setProperty("comm.ports", "/dev/ttyS6");
		POSTerminal2 terminal = new POSTerminal2("/dev/ttyS6");
		terminal.inputStream = POSTerminalTest.inChunks(POSTerminalTest.REPLY);
		terminal.serialEvent(new SerialPortEvent(terminal.serialPort, SerialPortEvent.DATA_AVAILABLE));
		terminal.close();
		assertEquals(POSTerminalTest.REPLY, terminal.getQueue());
	}

	/** The terminal acknowledges the request and sends its reply a moment later: the wait sees the reply. */
	@Test(timeout = 10000)
	public void replyAfterTheAcknowledgeEndsTheWait() throws Exception {
		System.setProperty("comm.dir", dir.getRoot().getPath());
		System.setProperty("comm.ports", "/dev/ttyS3");
		final POSTerminal2 terminal = new POSTerminal2("/dev/ttyS3");
		final POSTerminalTest.Line line = new POSTerminalTest.Line();
		terminal.inputStream = line;
		new Thread(() -> {
			line.send(50, "\u0006", terminal, terminal.serialPort);
			line.send(400, POSTerminalTest.REPLY, terminal, terminal.serialPort);
		}).start();
		assertTrue(terminal.MSGtoTERM("", "1"));
		terminal.close();
		assertEquals(POSTerminalTest.REPLY, POSTerminal2.msgTerminal);
	}

	/** The reply comes in two data events: the request takes all of it. */
	@Test(timeout = 10000)
	public void replyInTwoEventsIsTakenWhole() throws Exception {
		System.setProperty("comm.dir", dir.getRoot().getPath());
		System.setProperty("comm.ports", "/dev/ttyS2");
		final POSTerminal2 terminal = new POSTerminal2("/dev/ttyS2");
		final POSTerminalTest.Line line = new POSTerminalTest.Line();
		terminal.inputStream = line;
		new Thread(() -> {
			line.send(50, "\u0006", terminal, terminal.serialPort);
			line.send(400, POSTerminalTest.REPLY.substring(0, 30), terminal, terminal.serialPort);
			line.send(50, POSTerminalTest.REPLY.substring(30), terminal, terminal.serialPort);
		}).start();
		assertTrue(terminal.MSGtoTERM("", "1"));
		terminal.close();
		assertEquals(POSTerminalTest.REPLY, POSTerminal2.msgTerminal);
	}

	/** The terminal acknowledges the request but sends no reply within the limit: the request fails. */
	@Test(timeout = 10000)
	public void noReplyWithinTheLimitFails() throws Exception {
		System.setProperty("comm.dir", dir.getRoot().getPath());
		System.setProperty("comm.ports", "/dev/ttyS13");
		final POSTerminal2 terminal = new POSTerminal2("/dev/ttyS13") {
			boolean isTimeOut(long from) {
				return false; // the limit has passed
			}
		};
		final POSTerminalTest.Line line = new POSTerminalTest.Line();
		terminal.inputStream = line;
		new Thread(() -> line.send(50, "\u0006", terminal, terminal.serialPort)).start();
		assertFalse(terminal.MSGtoTERM("", "1"));
		terminal.close();
	}

	/** The reply arrives while the caller takes the queue: each byte is taken once. */
	@Test(timeout = 30000)
	public void replyTakenWhileItArrivesIsTakenOnce() throws Exception {
		System.setProperty("comm.dir", dir.getRoot().getPath());
		System.setProperty("comm.ports", "/dev/ttyS8");
		POSTerminal2 terminal = new POSTerminal2("/dev/ttyS8");
		POSTerminalTest.Line line = new POSTerminalTest.Line();
		terminal.inputStream = line;
		int taken = POSTerminalTest.takenWhileArriving(terminal, terminal.serialPort, line, terminal::getQueue, () -> terminal.numBytes);
		terminal.close();
		assertEquals(20000, taken);
	}
}
