// Stand-in for the operating system's print queues (not here): a javax.print lookup, registered in
// META-INF/services, that offers each queue of the PRINTER setting (see manit.PrintQueue) whose type
// is not screen as a print service of that queue's name. The programs find printers by these names
// and print through manit.Mprint / MprintDot, which write each job to the printer.dir folder.
package printservice;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.print.DocFlavor;
import javax.print.DocPrintJob;
import javax.print.MultiDocPrintService;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.ServiceUIFactory;
import javax.print.attribute.Attribute;
import javax.print.attribute.AttributeSet;
import javax.print.attribute.HashPrintServiceAttributeSet;
import javax.print.attribute.PrintServiceAttribute;
import javax.print.attribute.PrintServiceAttributeSet;
import javax.print.attribute.standard.PrinterName;
import javax.print.event.PrintServiceAttributeListener;

public class QueueLookup extends PrintServiceLookup {
	static final DocFlavor[] FLAVORS = {DocFlavor.SERVICE_FORMATTED.PAGEABLE, DocFlavor.SERVICE_FORMATTED.PRINTABLE};

	/** a service for each queue name of PRINTER whose type is not screen, in their order */
	public PrintService[] getPrintServices() {
		Set<String> names = new LinkedHashSet<>();
		for (String queue : System.getProperty("PRINTER", "").split(":")) {
			String[] q = queue.split(",");
			if (q.length >= 3 && !q[0].isEmpty() && !q[1].equals("screen"))
				names.add(q[0]);
		}
		List<PrintService> services = new ArrayList<>();
		for (String name : names)
			services.add(new Queue(name));
		return services.toArray(new PrintService[0]);
	}

	public PrintService[] getPrintServices(DocFlavor flavor, AttributeSet attributes) {
		List<PrintService> services = new ArrayList<>();
		for (PrintService s : getPrintServices())
			if (flavor == null || s.isDocFlavorSupported(flavor))
				services.add(s);
		return services.toArray(new PrintService[0]);
	}

	public MultiDocPrintService[] getMultiDocPrintServices(DocFlavor[] flavors, AttributeSet attributes) {
		return new MultiDocPrintService[0];
	}

	/** the first queue */
	public PrintService getDefaultPrintService() {
		PrintService[] services = getPrintServices();
		return services.length == 0 ? null : services[0];
	}

	static class Queue implements PrintService {
		final String name;

		Queue(String name) {
			this.name = name;
		}

		public String getName() {
			return name;
		}

		/** jobs are not spooled here: the programs print through manit.Mprint with this name */
		public DocPrintJob createPrintJob() {
			throw new UnsupportedOperationException("print queue " + name + ": print through manit.Mprint");
		}

		public void addPrintServiceAttributeListener(PrintServiceAttributeListener listener) {
		}

		public void removePrintServiceAttributeListener(PrintServiceAttributeListener listener) {
		}

		public PrintServiceAttributeSet getAttributes() {
			return new HashPrintServiceAttributeSet(new PrinterName(name, null));
		}

		@SuppressWarnings("unchecked")
		public <T extends PrintServiceAttribute> T getAttribute(Class<T> category) {
			return category == PrinterName.class ? (T) new PrinterName(name, null) : null;
		}

		public DocFlavor[] getSupportedDocFlavors() {
			return FLAVORS.clone();
		}

		public boolean isDocFlavorSupported(DocFlavor flavor) {
			for (DocFlavor f : FLAVORS)
				if (f.equals(flavor))
					return true;
			return false;
		}

		public Class<?>[] getSupportedAttributeCategories() {
			return new Class<?>[0];
		}

		public boolean isAttributeCategorySupported(Class<? extends Attribute> category) {
			return false;
		}

		public Object getDefaultAttributeValue(Class<? extends Attribute> category) {
			return null;
		}

		public Object getSupportedAttributeValues(Class<? extends Attribute> category, DocFlavor flavor, AttributeSet attributes) {
			return null;
		}

		public boolean isAttributeValueSupported(Attribute attribute, DocFlavor flavor, AttributeSet attributes) {
			return false;
		}

		public AttributeSet getUnsupportedAttributes(DocFlavor flavor, AttributeSet attributes) {
			return attributes;
		}

		public ServiceUIFactory getServiceUIFactory() {
			return null;
		}

		public boolean equals(Object o) {
			return o instanceof Queue && ((Queue) o).name.equals(name);
		}

		public int hashCode() {
			return name.hashCode();
		}
	}
}
