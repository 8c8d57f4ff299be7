/*
 * Lays out a paginated report on an Mview canvas, keeping a shared vertical cursor y that the
 * text-writing methods move down by rowHigh for each finished line. startPage resets drawing state
 * and puts y at the top margin; header calls it, draws a three-part title, then drops y one unit;
 * footer draws the footer texts and a page number, then saves the page. testEndOfPage ties these
 * together: when the requested rows would pass B minus 1.5, it closes the page with footer and
 * opens the next with header. Helpers compute column edges for drawTable and build address strings
 * with phone numbers from a record and a temp file.
 */
package utility.underwrite.checkview;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.util.Vector;

import manit.M;
import manit.Mview;
import manit.Record;

import utility.address.AddressFnc;
import utility.cfile.TempFile;
import utility.text.ThaiConsonant;
import utility.underwrite.Foreign;
import utility.underwrite.UNW;

public class CheckView extends Mview {

  Font fntPlain_2, fntBold_2, fntTitle, fntSmall;
  /**
   * L, R, T, B are the page margins set in the constructor; x and y are the write cursor shared by
   * every writeText variant.
   */
  float L, R, T, B, x, y, rowHigh;
  float line[];
  /**
   * Page counter string, advanced with M.inc in footer just before it is printed.
   */
  String page = "00";

  CheckResultText CT = new CheckResultText();
  ThaiConsonant TH = new ThaiConsonant();

  /**
   * Index 0 is drawn left-aligned at L, index 1 centred between L and R, index 2 right-aligned at
   * R.
   */
  String[] headerText = {"","",""};//L,M,R
  String[] footerText = {"","",""};//L,M,R

  public CheckView() {
    page = "00";
    fntPlain_2 = M.getFont().deriveFont(Font.PLAIN,12.5f);
    fntSmall = M.getFont().deriveFont(Font.PLAIN,10.5f);
    fntBold_2 = M.getFont().deriveFont(Font.BOLD,12.5f);
    fntTitle = M.getFont().deriveFont(Font.BOLD,14.0f);
    L = 1f; R = 20f; T = .5f; B = 28f;
    rowHigh = .60f;
  }

  public void startPage() {
    reset();
    setColor(Color.black);
    setStroke(new BasicStroke(.40f));
    setFont(fntPlain_2);
    y = T;
  }

  public void savePage() {
    super.savePage();
  }

  /**
   * Returns edge positions: start followed by running sums of the widths, so widths {2,3} from
   * start 1 give {1,3,6}, one entry longer than line.
   */
  public float[] getPoint(float line[],float start) {
    float point[] = new float[line.length + 1];
    point[0] = start;
    for (int i = 1; i < point.length; i++) {
      point[i] = point[i-1] + line[i-1];
    }
    return point;
  }

  public float[] getPoint(int count,float repeat,float start) {
    float line[] = new float[count];
    int i = 0;
    while (i < line.length) {
      line[i++] = repeat;
    }
    return getPoint(line,start);
  }

  /**
   * Counts whole rows left above the bottom limit B - 1.5; with y = 10 that is (28 - 1.5 - 10) /
   * 0.6 = 27.5, truncated to 27.
   */
  public int howManyRow() {
    return (int)((B - 1.5f - y) / rowHigh);
  }

  /**
   * A negative rowspan forces a page break whatever space remains.
   */
  public boolean testEndOfPage(int rowspan) {
    float end = y + (rowspan * rowHigh);
    if (rowspan < 0 || end > B - 1.5f) {
      footer();
      header();
      return true;
    }
    return false;
  }

  public void footer() {
    setFont(fntSmall);
    setLocation(L, B);
    drawText(footerText[0]);
    setLocation((L + R) / 2, B);
    drawText(footerText[1],0);
    setLocation(R, B);
    drawText(footerText[2],1);
    setLocation(R, B + 0.5f);
    // The counter is incremented before drawing, so the first footer prints the number after "00".
    page = M.inc(page);
    drawText("Page " + M.edits(page),1);
    setFont(fntPlain_2);
    savePage();
  }

  public void header() {
    startPage();
    setFont(fntTitle);
    setLocation(L,T);
    drawText(headerText[0]);
    setLocation((L + R) / 2, T);
    drawText(headerText[1],0);
    setLocation(R, T);
    drawText(headerText[2],1);
    setFont(fntPlain_2);
    // Body text starts one unit below the title line.
    y = T + 1f;
  }

  /**
   * Each vertical line spans ry's first to last value and each horizontal line spans rx's first to
   * last value; both arrays need at least one entry, as getPoint always gives.
   */
  public void drawTable(float rx[],float ry[]) {
    for (int i = 0; i < rx.length; i++) {
      setLocation(rx[i],ry[0]);
      lineTo(rx[i],ry[ry.length-1]);
    }
    for (int i = 0; i < ry.length; i++) {
      setLocation(rx[0],ry[i]);
      lineTo(rx[rx.length-1],ry[i]);
    }
  }

  public String addressLine(Record data,TempFile telephone,String allow) {
    System.out.println("addressLine : " + allow + " " + data.get("countryCode"));
    //print address
    Vector phone = new Vector();
    // Collects every phone row as {"", type, phoneNo, extension} for formatTelephoneString.
    boolean passed = telephone.first();
    while(passed){
      Record phoneRecord = telephone.tempRecord();
      phone.addElement(new String[]{"", phoneRecord.get("type"), phoneRecord.get("phoneNo"), phoneRecord.get("extension")});
      passed = telephone.next();
    }
    String phoneNo = AddressFnc.formatTelephoneString(phone);
    // With allow "local", a blank country code or any code other than THA gives raw address, zip
    // code, converted country name and phones; every other case uses the two-line formatter.
    if(allow.equals("local") && (data.get("countryCode").trim().length()==0 || data.get("countryCode").compareTo("THA")!=0)){
      return data.get("address") + " " + data.get("zipCode") + " " + M.stou(Foreign.getName(data.get("countryCode"))) + " " + phoneNo;
    }else{
      System.out.println("call addressLine");
      String address[] = UNW.format2LineAddress(data.get("address"),data.get("tumbon"),
          data.get("zipCode"),data.get("countryCode"));
      return address[0] + " " + address[1] + " " + phoneNo;
    }
  }

  public String addressLine(Record data,TempFile telephone) {
    //print address
    String address[] = AddressFnc.format2LineAddress(data.get("address"),data.get("tumbon"),
        data.get("zipCode"));
    Vector phone = new Vector();
    boolean passed = telephone.first();
    while(passed){
      Record phoneRecord = telephone.tempRecord();
      phone.addElement(new String[]{"", phoneRecord.get("type"), phoneRecord.get("phoneNo"), phoneRecord.get("extension")});
      passed = telephone.next();
    }
    String phoneNo = AddressFnc.formatTelephoneString(phone);
    return address[0] + " " + address[1] + " " + phoneNo;
  }

  public void writeStringArray(String[] elm,int column) {
    if (elm == null || elm.length == 0) {
      //print None
      writeText(L + 3, CT.NONE);
      return;
    }
    float dx = 5f;
    // Items fill columns 5 units apart, and a line ends after the last column or the final item; 5
    // items in 2 columns end lines at items 2, 4 and 5.
    for (int j = 0; j < elm.length; j++) {
      int iColumn = j % column;
      x = L + (iColumn + 1) * dx;
      writeText(((j + 1) + ") " + elm[j]), (column == 1 || iColumn == column - 1 || j == elm.length - 1));
      }
    // The final item always ends a line, so this step moves y back onto the last written row.
    y -= rowHigh;
  }

  public void writeVector(Vector elm,int column) {
    if (elm.isEmpty()) {
      //print None
      writeText(L + 3, CT.NONE);
      return;
    }
    float dx = 5f;
    for (int j = 0; j < elm.size(); j++) {
      String stm = (String) elm.elementAt(j);
      int iColumn = j % column;
      x = L + (iColumn + 1) * dx;
      writeText(((j + 1) + ") " + stm), (column == 1 || iColumn == column - 1 || j == elm.size() - 1));
    }
    y -= rowHigh;
  }

  public void writeText(String text) {
    writeText(text, false);
  }

  public void writeText(String text,boolean endLine) {
    setLocation(x,y);
    drawText(text == null ? "" : text);
    // x is left unchanged, so a following call writes at the same column.
    y = y + (endLine ? rowHigh : 0);
  }

  public void writeText(float atX,String text){
    writeText(atX,text,false);
  }

  public void writeText(float atX,String text,boolean endLine){
    x = atX;
    writeText(text);
    y = y + (endLine ? rowHigh : 0);
  }

  public void writeText(float atX, float atY, String text) {
    writeText(atX, atY, text, false);
  }

  public void writeText(float atX, float atY, String text, boolean endLine) {
    x = atX;
    y = atY;
    writeText(text);
    // y is set from atY, not from the cursor, so text written inside the nested call cannot shift
    // it.
    y = atY + (endLine ? rowHigh : 0);
  }

  /**
   * Right-aligns text 0.1 units left of atR on the current row, without moving x or y.
   */
  public void writeRight(String text,float atR){
    setLocation(atR - 0.1f,y);
    drawText(text == null ? "" : text,1);
  }

  public void writeMiddle(String text,float atL,float atR){
    setLocation((atL + atR) / 2,y);
    drawText(text == null ? "" : text,0);
  }

}
