// Stand-in for the in-house manit framework (not available): the print queues of the system
// property PRINTER, "queue,type,logicalName" entries joined by ':' with type raster, dot or screen.
package manit;

public class PrintQueue {
	/** the renderer of the queue with this logical name; a name not listed is taken as a printer */
	public static Mrender renderer(String name) {
		Mrender printer = printer(name);
		return printer != null ? printer : new Mscreen(name);
	}

	/** the printer of the queue with this logical name (a name not listed is taken as one); null for a screen queue */
	static Mrender printer(String name) {
		for (String queue : System.getProperty("PRINTER", "").split(":")) {
			String[] q = queue.split(",");
			if (q.length < 3 || !q[2].equals(name))
				continue;
			if (q[1].equals("screen"))
				return null;
			if (q[1].equals("dot"))
				return new MprintDot(q[0]);
			return new Mprint(q[0]);
		}
		return new Mprint(name);
	}
}
