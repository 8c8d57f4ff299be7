package utility.peripheral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.LinkedList;
import java.util.function.IntSupplier;
import java.util.function.Supplier;

import javax.comm.SerialPort;
import javax.comm.SerialPortEvent;
import javax.comm.SerialPortEventListener;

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

	/** The serial line from the terminal: what the terminal sends waits here to be read. */
	static class Line extends InputStream {
		private final LinkedList<Byte> bytes = new LinkedList<Byte>();

		public synchronized int read() {
			return bytes.isEmpty() ? -1 : bytes.removeFirst() & 0xff;
		}

		public synchronized int available() {
			return bytes.size();
		}

		/** After a pause of ms the terminal sends text, and the port tells the listener. */
		void send(int ms, String text, SerialPortEventListener listener, SerialPort port) {
			try {
				Thread.sleep(ms);
			} catch (InterruptedException e) {
				return;
			}
			synchronized (this) {
				for (byte b : text.getBytes())
					bytes.add(b);
			}
			listener.serialEvent(new SerialPortEvent(port, SerialPortEvent.DATA_AVAILABLE));
		}
	}

	/** The terminal sends 20000 bytes, one an event, while the caller keeps taking the queue: the bytes taken. */
	static int takenWhileArriving(SerialPortEventListener terminal, SerialPort port, Line line,
			Supplier<String> queue, IntSupplier numBytes) {
		PrintStream out = System.out;
		System.setOut(new PrintStream(new OutputStream() { public void write(int b) {} }));
		Thread sender = new Thread(() -> {
			for (int i = 0; i < 20000; i++)
				line.send(0, "x", terminal, port);
		});
		sender.start();
		int taken = 0;
		do {
			String s = queue.get();
			if (s != null)
				taken += s.length();
		} while (sender.isAlive() || numBytes.getAsInt() != 0);
		System.setOut(out);
		return taken;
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

	/** The terminal sends its reply after the first 36 s wait: the second wait sees it at once (the case takes 37 s). */
	@Test(timeout = 60000)
	public void replyAfterTheFirstWaitEndsTheSecond() throws Exception {
		System.setProperty("comm.dir", dir.getRoot().getPath());
		System.setProperty("comm.ports", "/dev/ttyS1");
		final POSTerminal terminal = new POSTerminal("/dev/ttyS1");
		final Line line = new Line();
		terminal.inputStream = line;
		new Thread(() -> {
			line.send(50, "\u0006", terminal, terminal.serialPort);
			line.send(36500, REPLY, terminal, terminal.serialPort);
		}).start();
		assertTrue(terminal.MSGtoTERM("1000", "1"));
		terminal.close();
		assertEquals(REPLY, POSTerminal.msgTerminal);
	}

	/** The reply arrives while the caller takes the queue: each byte is taken once. */
	@Test(timeout = 30000)
	public void replyTakenWhileItArrivesIsTakenOnce() throws Exception {
		System.setProperty("comm.dir", dir.getRoot().getPath());
		System.setProperty("comm.ports", "/dev/ttyS10");
		POSTerminal terminal = new POSTerminal("/dev/ttyS10");
		Line line = new Line();
		terminal.inputStream = line;
		int taken = takenWhileArriving(terminal, terminal.serialPort, line, terminal::getQueue, () -> terminal.numBytes);
		terminal.close();
		assertEquals(20000, taken);
	}
}
