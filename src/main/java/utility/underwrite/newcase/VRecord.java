/*
 * Holds a list of Record objects in a Vector and turns it into byte, string or Record arrays, or
 * prints it field by field. Records come in one at a time, from an array, or by walking a TempFile
 * from first() for as long as next() returns true.
 */
package utility.underwrite.newcase;

import java.util.Vector;

import manit.Layout;
import manit.M;
import manit.Mrecord;
import manit.Record;

import utility.cfile.CFile;
import utility.cfile.TempFile;
import utility.support.TextUtility;

public class VRecord{

  Vector vect;
  
  public VRecord(){
    vect = new Vector();
  }

  public VRecord(Record r){
    this();
    add(r);
  }

  public VRecord(TempFile tmp){
    this();
    add(tmp);
  }

  public int size(){
    return vect.size();
  }

  /**
   * byteArray, arrayString and array return null, not an empty array, when the list is empty, so
   * callers must check for null.
   */
  public byte[][] byteArray(){
    if(vect.isEmpty()) return null;
    byte[][] aa = new byte[vect.size()][];
    for(int i=0;i<aa.length; i++){
      aa[i] = ((Record)vect.get(i)).getBytes();
    }
    return aa;
  }

  public String[][] arrayString(){
    if(vect.isEmpty()) return null;
    String[][] result = new String[vect.size()][];
    for(int i=0;i<result.length; i++){
      result[i] = CFile.toString(get(i));
    }
    return result;
  }

  public Record[] array(){
    if(vect.isEmpty()) return null;
    Record[] r = new Record[vect.size()];
    for(int i=0;i<r.length; i++) r[i] = get(i);
    return r;
  }

  public void clear(){
    vect.clear();
  }

  public Record get(int i){
    return (Record)vect.get(i);
  }
  /**
   * Mrecord instances are stored as r.copy(); any other record is stored as given.
   */
  public void add(Record r){
    if(r instanceof Mrecord) vect.add(r.copy());
    else vect.add(r);
  }

  public void add(TempFile tmp){
    for(boolean e = tmp.first() ; e; e=tmp.next()){
      add(tmp.tempRecord());      
    }
  }

  public void add(Record[] r){
    // A null array adds nothing.
    for(int i=0;r!=null && i<r.length ; i++) add(r[i]);
  }

  /**
   * Every row is printed with the first record's layout. Numeric widths grow by 3 before the
   * M.edits values are padded to them, and each width is at least the length of the field name.
   * For example, an N field of length 12 named smLife is shown 15 wide.
   */
  public void printRecord(){
    if(vect.isEmpty()){
      System.out.println("No Record");
      return;
    }
    Layout layout = get(0).layout();
    String[] fName = layout.fieldName();
    int[] length = new int[fName.length];
    char[] type = new char[fName.length];
    int maxFName =0;
    for(int i=0;i<fName.length; i++){
      length[i] = layout.length(fName[i]);
      type[i] = layout.type(fName[i]);
      if(type[i]=='N') length[i] +=3;
      if(length[i] < fName[i].length()) length[i] = fName[i].length();
      if(fName[i].length()>maxFName) maxFName = fName[i].length();
    }
    System.out.println("");
    String[][] values = arrayString();
    String temp;
    for(int i=0;i<values.length; i++){
      for(int j=0; j<fName.length; j++){
        if(type[j]=='N') temp = TextUtility.fillString(M.edits(values[i][j]), length[j], true);
        else temp = TextUtility.fillString(values[i][j], length[j], false);
        // Prints one line per field as "name =value", with names padded to the longest one, and a
        // blank line after each record.
        System.out.println(TextUtility.fillString(fName[j], maxFName, false)+" ="+temp);
      }
      System.out.println("");
    }
  }

}
