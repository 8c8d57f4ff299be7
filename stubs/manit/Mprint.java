// Stand-in for the in-house manit framework (not available): a printer. Printers are not attached
// here, so each job is written as a PDF file into the printer.dir folder (see Mrender.printFile).
package manit;

import java.awt.print.PageFormat;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import manit.pdf.Mpdf;

public class Mprint extends Mrender {
	final String printer;

	public Mprint(String printer) {
		this.printer = printer;
	}

	public PageFormat getPageFormat() {
		return format;
	}

	public void render(Mview view, int from, int to) {
		if (from > to)
			return;
		try (FileOutputStream out = new FileOutputStream(printFile(printer, "pdf"))) {
			Mpdf pdf = new Mpdf(out);
			pdf.format.setPaper(format.getPaper());
			pdf.format.setOrientation(format.getOrientation());
			pdf.render(view, from, to);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
