// Stand-in for the javax.comm serial-port API (no artifact serves it; the serial devices are not here).
// Ports are the names listed in system property comm.ports (comma-separated, e.g. COM1,COM2); each is a
// pair of files in the folder of system property comm.dir (default "comm"), named after the last part of
// the port name: what is written to the port is appended to <port>.out, and the device answers each write,
// a moment later as a real device does, with the next line of <port>.in (its bytes, without the newline).
package javax.comm;

import java.io.File;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

public class CommPortIdentifier {
	public static final int PORT_SERIAL = 1;
	private static final Set<String> owned = new HashSet<String>();
	private final String name;

	private CommPortIdentifier(String name) {
		this.name = name;
	}

	public static Enumeration getPortIdentifiers() {
		Vector<CommPortIdentifier> v = new Vector<CommPortIdentifier>();
		for (String n : System.getProperty("comm.ports", "").split(","))
			if (n.trim().length() > 0)
				v.add(new CommPortIdentifier(n.trim()));
		return v.elements();
	}

	public static CommPortIdentifier getPortIdentifier(String name) throws NoSuchPortException {
		for (Enumeration e = getPortIdentifiers(); e.hasMoreElements();) {
			CommPortIdentifier id = (CommPortIdentifier) e.nextElement();
			if (id.name.equals(name))
				return id;
		}
		throw new NoSuchPortException("no port " + name);
	}

	public String getName() {
		return name;
	}

	public int getPortType() {
		return PORT_SERIAL;
	}

	public CommPort open(String appName, int timeoutMs) throws PortInUseException {
		synchronized (owned) {
			if (!owned.add(name))
				throw new PortInUseException(name + " is in use");
		}
		File dir = new File(System.getProperty("comm.dir", "comm"));
		dir.mkdirs();
		String file = new File(name).getName();
		return new SerialPort(name, new File(dir, file + ".in"), new File(dir, file + ".out")) {
			public void close() {
				super.close();
				synchronized (owned) {
					owned.remove(getName());
				}
			}
		};
	}
}
