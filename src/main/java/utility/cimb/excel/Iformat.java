/*
 * Builds jxl fonts and cell formats in one font family and keeps them in a registry keyed by name.
 * Subclasses create a format with the get...Format helpers, register it with addFormat, and look
 * it up later with getFormat. Names and formats live in two Vectors that are kept in step by
 * index.
 */
package utility.cimb.excel;

import java.util.Vector;

import jxl.format.Alignment;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.format.Colour;
import jxl.format.VerticalAlignment;
import jxl.write.NumberFormat;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;

import manit.M;

public abstract class Iformat {
  /**
   * These fields are used only to reach static constants such as ALIGN.RIGHT or BD.THIN. Java
   * resolves those through the declared type, so the field values themselves are never read.
   */
  public Alignment ALIGN;
  public BorderLineStyle BD;
  public Colour COL;
  public String fontName;
  /**
   * The two lists run in parallel: the name at index i belongs to the format at index i. addFormat
   * keeps this true by adding to both lists together.
   */
  Vector vFormatName;
  Vector vCellFormat;

  public Iformat(String fontName) {
    this.fontName = fontName;
    this.vFormatName = new Vector();
    this.vCellFormat = new Vector();
  }

  public void addFormat(String fmtName, WritableCellFormat fmt) throws Exception {
    addFormat(fmtName, fmt, false);
  }

  /**
   * With isBox set, the thin border is applied to the passed format object itself before it is
   * stored.
   */
  public void addFormat(String fmtName, WritableCellFormat fmt, boolean isBox) throws Exception {
    if (isBox) {
      boxBorder(fmt, BD.THIN);
    }
    this.vFormatName.add(fmtName);
    this.vCellFormat.add(fmt);
  }

  /**
   * Linear search by name. When a name is registered twice, the first entry wins. An unknown name
   * returns null, and a caller that chains a setter onto the result then fails with a
   * NullPointerException.
   */
  public WritableCellFormat getFormat(String fmtName) {
    int i = this.vFormatName.indexOf(fmtName);
    if (i < 0) {
      return null;
    }
    return (WritableCellFormat) this.vCellFormat.get(i);
  }

  public WritableCellFormat getStringFormat(WritableFont font, Alignment align, Colour bg) throws Exception {
    WritableCellFormat cf = new WritableCellFormat(font);
    cf.setAlignment(align);
    cf.setVerticalAlignment(VerticalAlignment.CENTRE);
    cf.setBackground(bg);
    return cf;
  }

  public void boxBorder(WritableCellFormat cf, BorderLineStyle b) throws Exception {
    cf.setBorder(Border.ALL, b);
  }

  public WritableFont getFont(int size, boolean isBold, boolean isItalic, Colour col) throws Exception {
    // A new font object is made on every call, in the family named by fontName as set in the
    // constructor.
    WritableFont f = new WritableFont(WritableFont.createFont(this.fontName));
    f.setBoldStyle(isBold ? WritableFont.BOLD : WritableFont.NO_BOLD);
    f.setColour(col);
    f.setItalic(isItalic);
    f.setPointSize(size);
    return f;
  }

  public WritableCellFormat getPercentFormat(WritableFont font, Colour bg) throws Exception {
    // This is the Excel percent pattern: a cell value of 0.125 shows as 12.50%.
    NumberFormat f = new NumberFormat("0.00%");
    WritableCellFormat cf = new WritableCellFormat(font, f);
    cf.setAlignment(this.ALIGN.RIGHT);
    cf.setVerticalAlignment(VerticalAlignment.CENTRE);
    cf.setBackground(bg);
    return cf;
  }

  public WritableCellFormat getNumberFormat(WritableFont font, Colour bg, int decimalDigits) throws Exception {
    // With decimalDigits of 0 or less the pattern stays "#,##0", so 1234567 shows as 1,234,567. A
    // positive count appends a point followed by the M.clears result.
    String numberFormat = "#,##0";
    if (decimalDigits > 0) {
      numberFormat = numberFormat + "." + M.clears('0', decimalDigits);
    }
    NumberFormat fm = new NumberFormat(numberFormat);
    WritableCellFormat cf = new WritableCellFormat(font, fm);
    cf.setAlignment(this.ALIGN.RIGHT);
    cf.setVerticalAlignment(VerticalAlignment.CENTRE);
    cf.setBackground(bg);
    return cf;
  }
}
