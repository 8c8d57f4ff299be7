/*
 * Keeps a process-wide list of printer queues, each pairing a queue name, a type (raster, dot or
 * screen) and a logical name, and copies the list into the PRINTER system property after every
 * change. Entries are added directly, classified from a name, or resolved by scanning the Java
 * print services for the first name that fits a type. changePrinter updates entries by logical
 * name, and setMargin shifts an Mview's origin based on /etc/issue.
 */
package utility.paiboon.printer;

import java.io.RandomAccessFile;
import java.util.Vector;

import javax.print.PrintService;
import javax.print.PrintServiceLookup;

import manit.Mview;

public class PrinterProperty { 
	
	static final long serialVersionUID = 25550720001L;

    private static Vector vPrinter = new Vector();
    public static final String RASTER = "raster";
    public static final String DOT = "dot";
    public static final String SCREEN = "screen";
    
    public static void addPrinter(String qn,String t,String li) {
    	vPrinter.addElement(new Queue(qn,t,li));
    	resetProperty();
    }
    
    public static void showPrinter() {
    Queue q;
    	for (int i=0; i<vPrinter.size(); i++) {
    		q = (Queue)vPrinter.elementAt(i);
    		System.out.println("PRINTER "+q.queueName+","+q.type+" "+q.logicalName);
    	}
    }
    
    /**
     * Updates every entry whose logical name equals li, so duplicates all change; a new entry is
     * appended only when none matched.
     */
    public static void changePrinter(String qn,String t,String li) {
    	boolean add = false;
    	Queue q;
    	for (int i=0; i<vPrinter.size(); i++) {
    		q = (Queue)vPrinter.elementAt(i);
    		if (q.logicalName.compareTo(li) == 0) {
    			q.queueName = qn;
    			q.type = t;
    			add = true;
    			resetProperty();
    		}
    	}
    	if (!add) addPrinter(qn,t,li);
    }
    
    /**
     * qn serves as a type here: it is checked against SCREEN and passed to serviceOK, and the
     * first matching service name becomes the queue. When no service fits, or the lookup throws,
     * nothing changes.
     */
    public static void changePrinter(String qn,String li) {
	    if (qn.compareTo(SCREEN) == 0) {
	    	changePrinter(SCREEN,SCREEN,li);
	    } else {
	    	try {
	    	PrintService[] printServices = listPrintService();
	    	String qname;
	    	
		    	for (int i=0;i<printServices.length;i++){
		    		qname = printServices[i].getName(); 
		    		if (serviceOK(qname,qn)) {
		    			changePrinter(qname,qn,li);
		    			break;
		    		}
	    		}
	    	} catch (Exception e) {
	    	}
	    }
    }
    
    public static void addPrinter(String qn) {
    String uqn = qn.toUpperCase();
    
    	// Example: HP_LaserJet contains LASER, so it is stored as raster; a name matching none of
    	// the keywords becomes screen.
    	addPrinter(qn,(((uqn.indexOf("LASER") >= 0) || (uqn.indexOf("RICOH")>=0) || (uqn.indexOf("DUPLEXT")>=0)) ? RASTER : 
        	(((uqn.indexOf("EPSON")>=0) || (uqn.indexOf("FUJITSU")>=0) || (uqn.indexOf("DOT")>=0)) ? DOT : SCREEN)),qn);
    }
    
    public static PrintService[] listPrintService() {
    	PrintService[] printServices = PrintServiceLookup.lookupPrintServices(null, null);
        for (int i=0; i<printServices.length; i++) {
            System.out.println("printservicelookup "+printServices[i].getName());
        }
        return printServices;
    }
    
    public static void addPrinter(String t,String li) {
	    if (t.compareTo(SCREEN) == 0) {
	    	addPrinter(SCREEN,SCREEN,li);
	    } else {
                    try{
	    	PrintService[] printServices = listPrintService();
       System.out.println("1Get Printer Service "+(printServices == null));
	    	System.out.println("2Get Printer Service "+printServices.length);     
                    String qn;
		    	for (int i=0;i<printServices.length;i++){
		    		qn = printServices[i].getName(); 
                                System.out.println("SERVICE Name = "+qn);
		    		if (serviceOK(qn,t)) {
		    			addPrinter(qn,t,li);
		    			return;
		    		}
    	    	}
                    // With no fitting service, a t equal to DOT in any case falls back to queue
                    // epson with type dot; any other t falls back to laser with type raster.
                    if (t.toUpperCase().compareTo("DOT") == 0) addPrinter("epson",DOT,li);
                    else addPrinter("laser",RASTER,li);
                    }catch(Exception e)
                    {
                        System.out.println("add "+t+","+li+" PRINTER EXCEPTION = "+e.getMessage());
                    }
	    }
    }
    
    /**
     * Joins the entries as queue,type,logical separated by colons, for example
     * lp1,raster,A:lp2,dot,B.
     */
    private static void resetProperty() {
    Queue q;
    String p = null;
    	
    	if (vPrinter.isEmpty()) System.setProperty("PRINTER",p);
    	else {
    	    p = "";
    		for (int i=0; i<vPrinter.size(); i++) {
    			if (i != 0) p+= ":";
    			q = (Queue)vPrinter.elementAt(i);
    			p +=q.queueName+","+q.type+","+q.logicalName;
    		}
    		System.setProperty("PRINTER",p);
    	}
    }
    
    /**
     * The service name is compared in upper case, but t must match exactly. raster accepts LASER
     * or RICOH, dot accepts EPSON or FUJITSU, and any other type matches nothing.
     */
    private static boolean serviceOK(String prName,String t) {
    	if (t.compareTo(RASTER) == 0) 
    		return ((prName.toUpperCase().indexOf("LASER") >= 0) || (prName.toUpperCase().indexOf("RICOH")>=0));
    	else if (t.compareTo(DOT) == 0) 
    		return ((prName.toUpperCase().indexOf("EPSON") >= 0) || (prName.toUpperCase().indexOf("FUJITSU")>=0));
    	return false;
    }
   
    
    static class Queue {
        String queueName;
        String type;
        String logicalName;
        
           public Queue(String qn,String t,String li)  {
               queueName = qn; 
               type = t; 
               logicalName = li;
           }
    }
	
	/**
	 * Reads only the first line of /etc/issue. If that line contains UBUNTU in any case, the
	 * origin moves to (-0.3, 0.8); otherwise the view is left as it is. Errors are printed and
	 * then ignored.
	 */
	public static void setMargin(Mview view) {
	RandomAccessFile raf = null;
	
		try { 
			raf = new RandomAccessFile("/etc/issue","r");
			System.out.println("read issue");
			String issue = raf.readLine().toUpperCase();
			System.out.println("read issue "+issue);
			if(issue.indexOf("UBUNTU") >= 0) {
				view.setOrigin(-0.3f,0.8f);
			}
		} catch (Exception er) {
			System.out.println("PRINTER Exception = "+er.getMessage());}
		finally {
			if (raf != null) try { raf.close(); } catch (Exception e) {}
		}
	}

}
