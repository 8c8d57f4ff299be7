package utility.peripheral;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import javax.comm.SerialPortEvent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class POSTerminalTest {
	/** a terminal reply; its response text lies at 25 to 65 */
	static final String REPLY = "0200000000001000000000000APPROVAL                                0000000000";

	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	/** The reply as the serial line gives it while it still arrives: a few bytes a read. */
	static InputStream inChunks(String reply) throws Exception {
		return new ByteArrayInputStream(reply.getBytes("ISO-8859-1")) {
			public synchronized int read(byte[] b, int off, int len) {
				return super.read(b, off, Math.min(len, 16));
			}
		};
	}

	/** The reply takes several reads in one data event: the queue holds all of it. */
	@Test(timeout = 10000)
	public void replyReadInChunksIsKeptWhole() throws Exception {
		System.setProperty("comm.dir", dir.getRoot().getPath());
		System.setProperty("comm.ports", "/dev/ttyS7");
		POSTerminal terminal = new POSTerminal("/dev/ttyS7");
		terminal.inputStream = inChunks(REPLY);
		terminal.serialEvent(new SerialPortEvent(terminal.serialPort, SerialPortEvent.DATA_AVAILABLE));
		terminal.close();
		assertEquals(REPLY, terminal.getQueue());
	}
}
