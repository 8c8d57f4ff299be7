// Stand-in for the commercial Aspose.Cells library (not on any registry here): only the members the
// report writers call. It reads the saved .xls with POI and writes its first sheet's cells as a PDF table with iText.
package com.aspose.cells;

public class PageSetup {
	/** Orientation 0 is landscape, 1 portrait. */
	private int orientation = 1;
	private String titleRows = "";

	public void setOrientation(int o) {
		orientation = o;
	}

	// The PDF table always spans the page width and runs over as many pages as it needs.
	public void setFitToPagesWide(int n) {
	}

	public void setFitToPagesTall(int n) {
	}

	/** Rows such as "$1:$2" repeat at the top of each page. */
	public void setPrintTitleRows(String rows) {
		titleRows = rows;
	}

	boolean landscape() {
		return orientation == 0;
	}

	int titleRows() {
		String[] p = titleRows.replace("$", "").split(":");
		return p.length == 2 ? Integer.parseInt(p[1]) : 0;
	}
}
