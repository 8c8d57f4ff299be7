// Stand-in for the javax.comm serial-port API (no artifact serves it; the serial devices are not here).
// Ports are the names listed in system property comm.ports (comma-separated, e.g. COM1,COM2); each is a
// pair of files in the folder of system property comm.dir (default "comm"), named after the last part of
// the port name: what is written to the port is appended to <port>.out, and the device answers each write,
// a moment later as a real device does, with the next line of <port>.in (its bytes, without the newline).
package javax.comm;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedList;
import java.util.TooManyListenersException;

public class SerialPort extends CommPort {
	public static final int DATABITS_5 = 5, DATABITS_6 = 6, DATABITS_7 = 7, DATABITS_8 = 8;
	public static final int STOPBITS_1 = 1, STOPBITS_2 = 2, STOPBITS_1_5 = 3;
	public static final int PARITY_NONE = 0, PARITY_ODD = 1, PARITY_EVEN = 2, PARITY_MARK = 3, PARITY_SPACE = 4;
	private final String name;
	private final File in, out;
	private SerialPortEventListener listener;
	private boolean onData, onEmpty;
	private LinkedList<byte[]> answers;
	private final LinkedList<Byte> received = new LinkedList<Byte>();

	SerialPort(String name, File in, File out) {
		this.name = name;
		this.in = in;
		this.out = out;
	}

	public String getName() {
		return name;
	}

	/** the device's answers that have arrived */
	public InputStream getInputStream() {
		return new InputStream() {
			public int read() {
				synchronized (received) {
					return received.isEmpty() ? -1 : received.removeFirst() & 0xff;
				}
			}

			public int available() {
				synchronized (received) {
					return received.size();
				}
			}
		};
	}

	/** each write is kept in <port>.out and answered by the device a moment later */
	public OutputStream getOutputStream() throws IOException {
		return new FileOutputStream(out, true) {
			public void write(byte[] b, int off, int len) throws IOException {
				super.write(b, off, len);
				answer();
			}

			public void write(byte[] b) throws IOException {
				write(b, 0, b.length);
			}

			public void write(int b) throws IOException {
				super.write(b);
				answer();
			}
		};
	}

	private synchronized void answer() throws IOException {
		if (answers == null) {
			answers = new LinkedList<byte[]>();
			if (in.exists())
				for (String line : Files.readAllLines(in.toPath(), StandardCharsets.ISO_8859_1))
					answers.add(line.getBytes(StandardCharsets.ISO_8859_1));
		}
		byte[] a = answers.isEmpty() ? null : answers.removeFirst();
		Thread t = new Thread(() -> {
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				return;
			}
			if (onEmpty)
				fire(SerialPortEvent.OUTPUT_BUFFER_EMPTY);
			if (a != null) {
				synchronized (received) {
					for (byte x : a)
						received.add(x);
				}
				if (onData)
					fire(SerialPortEvent.DATA_AVAILABLE);
			}
		});
		t.setDaemon(true);
		t.start();
	}

	private void fire(int type) {
		if (listener != null)
			listener.serialEvent(new SerialPortEvent(this, type));
	}

	public void close() {
	}

	public void setSerialPortParams(int baud, int dataBits, int stopBits, int parity) throws UnsupportedCommOperationException {
		if (baud <= 0 || dataBits < DATABITS_5 || dataBits > DATABITS_8 || stopBits < STOPBITS_1 || stopBits > STOPBITS_1_5
				|| parity < PARITY_NONE || parity > PARITY_SPACE)
			throw new UnsupportedCommOperationException("unsupported parameters");
	}

	public void addEventListener(SerialPortEventListener l) throws TooManyListenersException {
		if (listener != null)
			throw new TooManyListenersException();
		listener = l;
	}

	public void notifyOnDataAvailable(boolean b) {
		onData = b;
	}

	public void notifyOnOutputEmpty(boolean b) {
		onEmpty = b;
	}

	public void notifyOnBreakInterrupt(boolean b) {
	}

	public void notifyOnCarrierDetect(boolean b) {
	}

	public void notifyOnCTS(boolean b) {
	}

	public void notifyOnDSR(boolean b) {
	}

	public void notifyOnFramingError(boolean b) {
	}

	public void notifyOnOverrunError(boolean b) {
	}

	public void notifyOnParityError(boolean b) {
	}

	public void notifyOnRingIndicator(boolean b) {
	}

	// The stand-in line is always ready: a device answers through its .in file.
	public boolean isCTS() {
		return true;
	}

	public boolean isDSR() {
		return true;
	}

	public boolean isDTR() {
		return true;
	}

	public boolean isRI() {
		return false;
	}

	public boolean isRTS() {
		return true;
	}
}
