// Stand-in for the javax.comm serial-port API (no artifact serves it; the serial devices are not here).
// Ports are the names listed in system property comm.ports (comma-separated, e.g. COM1,COM2); each is a
// pair of files in the folder of system property comm.dir (default "comm"): what is written to the port
// is appended to <port>.out, and what the device answers is read from <port>.in.
package javax.comm;

public class UnsupportedCommOperationException extends Exception {
	public UnsupportedCommOperationException(String msg) {
		super(msg);
	}
}
