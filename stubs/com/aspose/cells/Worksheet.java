// Stand-in for the commercial Aspose.Cells library (not on any registry here): only the members the
// report writers call. It reads the saved .xls with POI and writes its first sheet's cells as a PDF table with iText.
package com.aspose.cells;

import org.apache.poi.ss.usermodel.Sheet;

public class Worksheet {
	final Sheet sheet;
	private final PageSetup pageSetup = new PageSetup();

	Worksheet(Sheet sheet) {
		this.sheet = sheet;
	}

	public PageSetup getPageSetup() {
		return pageSetup;
	}
}
