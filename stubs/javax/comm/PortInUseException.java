// Stand-in for the javax.comm serial-port API (no artifact serves it; the serial devices are not here).
// Ports are the names listed in system property comm.ports (comma-separated, e.g. COM1,COM2); each is a
// pair of files in the folder of system property comm.dir (default "comm"), named after the last part of
// the port name: what is written to the port is appended to <port>.out, and the device answers each write,
// a moment later as a real device does, with the next line of <port>.in (its bytes, without the newline).
package javax.comm;

public class PortInUseException extends Exception {
	public PortInUseException(String msg) {
		super(msg);
	}
}
