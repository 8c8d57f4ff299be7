/*
 * Copies one HSSF sheet's rows, cell values, styles, merged regions and column widths into another
 * sheet, keeping row and column indexes. copySheets walks the rows, copyRow walks one row's cells
 * and carries over merged regions, and copyCell moves style and value. One style map per
 * copySheets call is shared by all rows, so each source style is cloned at most once into the
 * target workbook.
 */
package utility.adc;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.ss.util.CellRangeAddress;

/**
 * Utility class to copy HSSFSheet from one workbook to another.
 */

public class ExcelCopy {

	private ExcelCopy() {
		// Exists to defeat instantiation.
	}

	/**
	 * The first argument is the target and the second the source; styles are copied.
	 */
	public static void copySheets(HSSFSheet newSheet, HSSFSheet sheet) {
		copySheets(newSheet, sheet, true);
	}

	public static void copySheets(HSSFSheet newSheet, HSSFSheet sheet,
			boolean copyStyle) {
		int maxColumnNum = 0;
		Map<Integer, HSSFCellStyle> styleMap = (copyStyle) ? new HashMap<Integer, HSSFCellStyle>()
				: null;
		if (sheet.getFirstRowNum() < 0)
			return;
		for (int i = sheet.getFirstRowNum(); i <= sheet.getLastRowNum(); i++) {
			HSSFRow srcRow = sheet.getRow(i);
			// A target row is created even where the source row is missing, so gaps become empty
			// rows.
			HSSFRow destRow = newSheet.createRow(i);
			if (srcRow != null) {
				copyRow(sheet, newSheet, srcRow, destRow, styleMap);
				if (srcRow.getLastCellNum() > maxColumnNum) {
					maxColumnNum = srcRow.getLastCellNum();
				}
			}
		}
		// getLastCellNum is one past the last cell index, so cells in columns 0 to 4 give 5 and
		// widths for columns 0 to 5 are set.
		for (int i = 0; i <= maxColumnNum; i++) {
			newSheet.setColumnWidth(i, sheet.getColumnWidth(i));
		}
	}

	public static void copyRow(HSSFSheet srcSheet, HSSFSheet destSheet,
			HSSFRow srcRow, HSSFRow destRow,
			Map<Integer, HSSFCellStyle> styleMap) {
		// The set lives only for this call, and regions already in the target sheet are skipped,
		// so a region is added once even if it spans several rows. A TreeSet needs
		// CellRangeAddressWrapper to be comparable.
		Set<CellRangeAddressWrapper> mergedRegions = new TreeSet<CellRangeAddressWrapper>();
		destRow.setHeight(srcRow.getHeight());
		if (srcRow.getFirstCellNum() < 0)
			return;
		// The inclusive bound reaches one past the last cell; getCell returns null there and the
		// null check skips it.
		for (int j = srcRow.getFirstCellNum(); j <= srcRow.getLastCellNum(); j++) {
			HSSFCell oldCell = srcRow.getCell(j);
			HSSFCell newCell = destRow.getCell(j);
			if (oldCell != null) {
				if (newCell == null) {
					newCell = destRow.createCell(j);
				}
				copyCell(oldCell, newCell, styleMap);
				CellRangeAddress mergedRegion = getMergedRegion(srcSheet,
						srcRow.getRowNum(), (short) oldCell.getColumnIndex());

				if (mergedRegion != null) {
					// The region keeps its source coordinates, which fits only because copySheets
					// writes each row at its source index.
					CellRangeAddress newMergedRegion = new CellRangeAddress(
							mergedRegion.getFirstRow(),
							mergedRegion.getLastRow(),
							mergedRegion.getFirstColumn(),
							mergedRegion.getLastColumn());
					CellRangeAddressWrapper wrapper = new CellRangeAddressWrapper(
							newMergedRegion);
					if (isNewMergedRegion(wrapper, mergedRegions)
							&& getMergedRegion(destSheet, mergedRegion.getFirstRow(),
									(short) mergedRegion.getFirstColumn()) == null) {
						mergedRegions.add(wrapper);
						destSheet.addMergedRegion(wrapper.range);
					}	
				}
			}
		}
	}

	public static void copyCell(HSSFCell oldCell, HSSFCell newCell,
			Map<Integer, HSSFCellStyle> styleMap) {
		// A null map, from copySheets with copyStyle false, copies values only. Within one
		// workbook the style object is shared; across workbooks it is cloned once per source style
		// hash code and then reused from the map.
		if (styleMap != null) {
			if (oldCell.getSheet().getWorkbook() == newCell.getSheet()
					.getWorkbook()) {
				newCell.setCellStyle(oldCell.getCellStyle());
			} else {
				int stHashCode = oldCell.getCellStyle().hashCode();
				HSSFCellStyle newCellStyle = styleMap.get(stHashCode);
				if (newCellStyle == null) {
					newCellStyle = newCell.getSheet().getWorkbook()
							.createCellStyle();
					newCellStyle.cloneStyleFrom(oldCell.getCellStyle());
					styleMap.put(stHashCode, newCellStyle);
				}
				newCell.setCellStyle(newCellStyle);
			}
		}
		switch (oldCell.getCellType()) {
		case HSSFCell.CELL_TYPE_STRING:
			newCell.setCellValue(oldCell.getStringCellValue());
			break;
		case HSSFCell.CELL_TYPE_NUMERIC:
			newCell.setCellValue(oldCell.getNumericCellValue());
			break;
		case HSSFCell.CELL_TYPE_BLANK:
			newCell.setCellValue("");
			break;
		case HSSFCell.CELL_TYPE_BOOLEAN:
			newCell.setCellValue(oldCell.getBooleanCellValue());
			break;
		case HSSFCell.CELL_TYPE_ERROR:
			newCell.setCellErrorValue(oldCell.getErrorCellValue());
			break;
		case HSSFCell.CELL_TYPE_FORMULA:
			newCell.setCellFormula(oldCell.getCellFormula());
			break;
		default:
			newCell.setCellFormula(newCell.getCellFormula());
			break;
		}

	}

	public static CellRangeAddress getMergedRegion(HSSFSheet sheet,
			int rowNum, short cellNum) {
		// A linear scan returning the first merged region that contains the cell, or null, so
		// copyRow pays one scan per copied cell and one more per region check.
		for (int i = 0; i < sheet.getNumMergedRegions(); i++) {
			CellRangeAddress merged = sheet.getMergedRegion(i);
			if (merged.isInRange(rowNum, cellNum)) {
				return merged;
			}
		}
		return null;
	}

	private static boolean isNewMergedRegion(
			CellRangeAddressWrapper newMergedRegion,
			Set<CellRangeAddressWrapper> mergedRegions) {
		return !mergedRegions.contains(newMergedRegion);
	}
}
