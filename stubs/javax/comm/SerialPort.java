// Stand-in for the javax.comm serial-port API (no artifact serves it; the serial devices are not here).
// Ports are the names listed in system property comm.ports (comma-separated, e.g. COM1,COM2); each is a
// pair of files in the folder of system property comm.dir (default "comm"): what is written to the port
// is appended to <port>.out, and what the device answers is read from <port>.in.
package javax.comm;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.TooManyListenersException;

public class SerialPort extends CommPort {
	public static final int DATABITS_5 = 5, DATABITS_6 = 6, DATABITS_7 = 7, DATABITS_8 = 8;
	public static final int STOPBITS_1 = 1, STOPBITS_2 = 2, STOPBITS_1_5 = 3;
	public static final int PARITY_NONE = 0, PARITY_ODD = 1, PARITY_EVEN = 2, PARITY_MARK = 3, PARITY_SPACE = 4;
	private final String name;
	private final File in, out;
	private SerialPortEventListener listener;
	private boolean onData, onEmpty;
	private InputStream input;

	SerialPort(String name, File in, File out) {
		this.name = name;
		this.in = in;
		this.out = out;
	}

	public String getName() {
		return name;
	}

	public InputStream getInputStream() throws IOException {
		if (input == null)
			input = new ByteArrayInputStream(in.exists() ? Files.readAllBytes(in.toPath()) : new byte[0]);
		return input;
	}

	public OutputStream getOutputStream() throws IOException {
		return new FileOutputStream(out, true) {
			public void flush() throws IOException {
				super.flush();
				if (onEmpty)
					fire(SerialPortEvent.OUTPUT_BUFFER_EMPTY);
				if (onData && getInputStream().available() > 0)
					fire(SerialPortEvent.DATA_AVAILABLE);
			}
		};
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
