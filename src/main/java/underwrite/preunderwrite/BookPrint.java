package underwrite.preunderwrite;

import java.util.Vector;

import manit.Mprint;
import manit.Mview;

import utility.underwrite.Book;

/**
 * Prints a pre-underwriting book as text: one page per copy, headed by the copy's name, with the
 * lines of the book as Book.getPreBook returns them (arrays and vectors one element a line).
 */
class BookPrint {
	static final float LEFT = 2f, TOP = 2f, LINE = 0.6f;

	/** The text lines of a book. */
	static Vector<String> lines(Vector book) {
		Vector<String> v = new Vector<String>();
		for (Object o : book) {
			if (o instanceof Object[])
				for (Object x : (Object[]) o)
					v.add(String.valueOf(x).trim());
			else if (o instanceof Vector)
				for (Object x : (Vector) o)
					v.add(String.valueOf(x).trim());
			else
				v.add(String.valueOf(o).trim());
		}
		return v;
	}

	/** Prints one page per copy name on the laser printer; returns the number of pages. */
	static int print(String yyyy, String bookNo, Vector<String> copies) throws Exception {
		Vector<String> text = lines(Book.getPreBook(yyyy, bookNo));
		Mview view = new Mview();
		for (String copy : copies) {
			float y = TOP;
			view.setFont(view.fntBold);
			view.setLocation(LEFT, y);
			view.drawText(bookNo.trim() + "  " + copy);
			view.setFont(view.fntPlain);
			for (String line : text) {
				y += LINE;
				view.setLocation(LEFT, y);
				view.drawText(line);
			}
			view.savePage();
		}
		new Mprint("laser").render(view, 0, view.getPageCount() - 1);
		return view.getPageCount();
	}
}
