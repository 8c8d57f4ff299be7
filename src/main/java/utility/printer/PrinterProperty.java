/*
 * Keeps a static, ordered list of printer queues, each holding a queue name, a type (raster, dot
 * or screen) and a logical name, and copies it into the system property PRINTER after every add or
 * change. The add and change methods either take a queue name directly or search the Java print
 * services for a name that matches the requested type. A type of screen uses "screen" as the
 * queue. setMargin shifts a view's origin on Ubuntu systems.
 */
package utility.printer;

import java.io.RandomAccessFile;
import java.util.Vector;

import javax.print.PrintService;
import javax.print.PrintServiceLookup;

import manit.Mview;

public class PrinterProperty {
	static final long serialVersionUID = 25550720001L;
	// queuename
	// type: raster, dot, screen
	// logicalname
	static class Queue {
		String queueName;
		String type;
		String logicalName;
		public Queue(String queueName, String type, String logicalName) {
			this.queueName = queueName;
			this.type = type;
			this.logicalName = logicalName;
		}
	}
	/**
	 * Shared by all static methods. Adds do no duplicate check, so adding one logical name twice
	 * keeps both entries.
	 */
	private static Vector vPrinter = new Vector();

	public static final String RASTER = "raster";
	public static final String DOT = "dot";
	public static final String SCREEN = "screen";

	public static void addPrinter(String queueName, String type, String logicalName) {
		vPrinter.addElement(new Queue(queueName, type, logicalName));
		resetProperty();
	}

	public static void showPrinter() {
		for (int i = 0; i < vPrinter.size(); i++) {
			Queue q = (Queue)vPrinter.elementAt(i);
			System.out.println("PRINTER "+q.queueName + ","+ q.type + " " +q.logicalName);
		}
	}

	public static void changePrinter(String queueName, String type, String logicalName) {
		boolean bExist = false;
		for (int i = 0; i < vPrinter.size(); i++) {
			Queue q = (Queue)vPrinter.elementAt(i);
			// Every entry with this logical name is updated, not just the first, and the property
			// is rewritten after each match.
			if (q.logicalName.compareTo(logicalName) == 0) {
				q.queueName = queueName;
				q.type = type;
				bExist = true;
				resetProperty();
			}
		}
		if (!bExist) {
			addPrinter(queueName, type, logicalName);
		}
	}
	public static void changePrinter(String type,String logicalName) {
		if (type.compareTo(SCREEN) == 0) {
			changePrinter(SCREEN,SCREEN,logicalName);
		}
		else {
			try {
				PrintService[] ps = listPrintService();
				for (int i = 0; i < ps.length; i++) {
					String n = ps[i].getName();
					// The first service that passes serviceOK is used. If none passes, or the
					// lookup throws, the list stays unchanged. addPrinter(type, logicalName)
					// instead falls back to a fixed queue.
					if (serviceOK(n, type)) {
						changePrinter(n, type, logicalName);
						return;
					}
				}
			}
			catch (Exception e) {
			}
		}
	}

	public static void addPrinter(String queueName) {
		String type = RASTER;
		String q = queueName.toUpperCase();
		// Matching uses the upper-cased name, so "office laser 2" gives raster, "epson lq" gives
		// dot, and any other name gives screen. The queue name also serves as the logical name.
		if (q.indexOf("LASER") >= 0 || q.indexOf("RICOH") >= 0||q.indexOf("DUPLEXT")>=0) {
			type = RASTER;
		}
		else if (q.indexOf("EPSON") >= 0 || q.indexOf("FUJITSU") >= 0||q.indexOf("DOT")>=0) {
			type = DOT;
		}
		else {
			type = SCREEN;
		}
		addPrinter(queueName, type, queueName);
	}
	
	public static PrintService[] listPrintService() {
		PrintService[] ps = PrintServiceLookup.lookupPrintServices(null,null);
		for (int i=0;i<ps.length;i++) System.out.println("printservicelookup "+ps[i].getName());
		return ps;
	}

	public static void addPrinter(String type, String logicalName) {
		if (type.compareTo(SCREEN) != 0) {
			try {
				PrintService[] ps = listPrintService();
				System.out.println("1Get Printer Service "+(ps==null));
				System.out.println("2Get Printer Service "+ps.length);
				for (int i = 0; i < ps.length; i++) {
					String n = ps[i].getName();
System.out.println("SERVICE Name = "+n);
					if (serviceOK(n, type)) {
						addPrinter(n, type, logicalName);
						return;
					}
				}
				// Reached only when no service matched. serviceOK compares the type exactly with
				// "raster" or "dot", so a type of "DOT" matches no service and ends up here with
				// queue "epson".
				if (type.toUpperCase().compareTo("DOT")==0) addPrinter("epson",DOT,logicalName);
				else addPrinter("laser",RASTER, logicalName);
			}
			catch (Exception e) {
				System.out.println("add "+type+","+logicalName+" PRINTER EXCEPTION = " + e.getMessage());
			}
		}
		else addPrinter(SCREEN, SCREEN, logicalName);
	}

	// queuename,type,logicalname:
	private static void resetProperty() {
		Object o = null;
		if (vPrinter.isEmpty()) {
			System.setProperty("PRINTER", null);
		}
		else {
			String r = "";
			for (int i = 0; i < vPrinter.size(); i++) {
				// Entries are joined with ':' and fields with ','. For example, two entries give
				// "lp1,raster,report:screen,screen,view".
				if (i != 0) r += ":";
				Queue q = (Queue)vPrinter.elementAt(i);
				r += q.queueName + "," + q.type + "," + q.logicalName;
			}
			System.setProperty("PRINTER", r);
		}
	}

	private static boolean serviceOK(String n, String type) {
		boolean b = false;
		// Any type other than raster or dot gives false.
		if (type.compareTo(RASTER) == 0) {
			b = n.toUpperCase().indexOf("LASER") >= 0||n.toUpperCase().indexOf("RICOH") >= 0;
		}
		else if (type.compareTo(DOT) == 0) {
			b = n.toUpperCase().indexOf("EPSON") >= 0||n.toUpperCase().indexOf("FUJITSU") >= 0;
		}
		return b;
	}

	public static  void setMargin(Mview view) {
		String release;
		RandomAccessFile f=null;
		try {
			f=new RandomAccessFile("/etc/issue","r");
			System.out.println("read issue");
			release=f.readLine().toUpperCase();
			System.out.println("read issue "+release);
			// Only the first line of /etc/issue is checked, and the check ignores case.
			if (release.indexOf("UBUNTU")>=0) view.setOrigin(-0.3f,0.8f);
		}
		catch(Exception e) {System.out.println("PRINTER Exception = "+e.getMessage());}
		finally {
			if (f != null) try { f.close(); } catch (Exception e) {}
		}
	}
}
