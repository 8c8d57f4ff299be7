// Stand-in for the commercial Aspose.Cells library (not on any registry here): only the members the
// report writers call. It reads the saved .xls with POI and writes its first sheet's cells as a PDF table with iText.
package com.aspose.cells;

import java.util.ArrayList;

public class WorksheetCollection extends ArrayList<Worksheet> {
}
