// Stand-in for the in-house manit framework (not available): something that renders the pages of
// an Mview (preview window, printer, PDF, file). Page sizes are in inches.
package manit;

import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public abstract class Mrender {
	protected final PageFormat format = new PageFormat();

	public Mrender() {
		setPageSize(8.27, 11.69);
	}

	/** renders the pages from to to (both included) of the view */
	public abstract void render(Mview view, int from, int to);

	/** paper size in inches */
	public void setPageSize(double w, double h) {
		Paper paper = new Paper();
		paper.setSize(w * 72, h * 72);
		paper.setImageableArea(0, 0, w * 72, h * 72);
		format.setPaper(paper);
	}

	public void landscape() {
		format.setOrientation(PageFormat.LANDSCAPE);
	}

	/** width and height of a page in points; a landscape page lies on its long side */
	protected float[] pageSize() {
		float w = (float) format.getPaper().getWidth(), h = (float) format.getPaper().getHeight();
		if (format.getOrientation() == PageFormat.PORTRAIT)
			return new float[] {w, h};
		return new float[] {Math.max(w, h), Math.min(w, h)};
	}

	/**
	 * Printers are not attached here: a job for a printer goes to a new file in the folder named by
	 * the system property printer.dir (default "printed"), named after the printer and the time,
	 * with the first number n from 1 whose file no job (of any process) has made yet.
	 */
	static File printFile(String printer, String type) throws IOException {
		File dir = new File(System.getProperty("printer.dir", "printed"));
		dir.mkdirs();
		String time = new SimpleDateFormat("yyyyMMdd-HHmmss").format(new Date());
		for (int n = 1;; n++) {
			File f = new File(dir, printer.replaceAll("[^A-Za-z0-9._-]", "_") + "-" + time + "-" + n + "." + type);
			if (f.createNewFile())
				return f;
		}
	}
}
