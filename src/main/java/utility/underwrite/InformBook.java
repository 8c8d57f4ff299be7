/*
 * Holds one inform letter (book) built from a report Vector. Element 0 is the book record,
 * elements 1 and 2 are the insured and sale names, and element 3 is an array of Vectors of text
 * lines. The constructor fills a small separate record for the two names, then setFromVector loads
 * all four elements. Text edits pick one list by a type character through getIdx. copyBook
 * rebuilds the same four-element Vector and passes it back through the constructor.
 */
package utility.underwrite;

import java.util.Vector;

import layout.underwrite.Rinformbook;

import manit.Layout;
import manit.Record;

public class InformBook implements BookInf{
  static final long serialVersionUID=25550720001L;
  public Record brecord,arecord;
  /**
   * One Vector of text lines per slot, taken from report element 3; getIdx only reaches slots 0 to
   * 2, so the text methods need at least three slots.
   */
  public Vector vItem=new Vector();
  public InformBook(Vector report){
    brecord=null;
    // The name record must exist before setFromVector runs, since that method writes both names
    // into it.
    arecord=getAddRecord();
    setFromVector(report);
  }
//----------------------------------------------------------------------------
  public void setFromVector(Vector report){
    // Clearing first makes a repeated call replace the text lists rather than append to them.
    vItem.removeAllElements();
    System.out.println("---> "+report.elementAt(0).getClass().getName());
    Object ret=report.elementAt(0);
    // A Record is kept as passed, without a copy; a byte array is instead loaded into a new
    // Rinformbook.
    if(ret instanceof Record) brecord=(Record)ret;
    else{
      brecord=new Rinformbook();
      brecord.putBytes((byte[])ret);
    }
    arecord.set("insuredName",report.elementAt(1).toString());
    arecord.set("saleName",   report.elementAt(2).toString());
    Vector[] nItem=(Vector[])report.elementAt(3);
    int c=0;
    // Each Vector is added by reference, so later addText or deleteText calls change the caller's
    // Vectors too.
    while(c<nItem.length){
      vItem.addElement(nItem[c++]);
    }
  }
  public void updateReceiveDate(String date){
    brecord.set("receiveDate",date);
  }
  public void updateReplyDate(String date){
    brecord.set("returnDate",date);
  }
  /**
   * For example, 'R' gives 0 and 'I' gives 1, while any other character, including lowercase 'r',
   * gives 2.
   */
  private int getIdx(char ch){
    if(ch=='R') return 0;
    else if(ch=='I') return 1;
    else return 2;
  }
  public void addText(char type,String text){
    ((Vector)vItem.elementAt(getIdx(type))).addElement(text);
  }
  public void udpateText(char type,int idx,String text){
    ((Vector)vItem.elementAt(getIdx(type))).setElementAt(text,idx);
  }
  public void deleteText(char type,int idx){
    Vector items=((Vector)vItem.elementAt(getIdx(type)));
    // Only an index at or past the end is ignored; any other out-of-range index reaches
    // removeElementAt.
    if(idx<items.size())
      items.removeElementAt(idx);
  }
  public String getBookField(String fieldName){
    return brecord.get(fieldName);
  }
  public String getAddField(String fieldName){
    return arecord.get(fieldName);
  }
  public int getItemCount(){
    return vItem.size();
  }
  public Object getItem(int idx){
    if(idx>=vItem.size())return null;
    return vItem.elementAt(idx);
  }
//----------------------------------------------------------------------------
  public static InformBook[] multipleBook(Vector report){
    // An empty report gives null rather than an empty array; each element must itself be a report
    // Vector of the shape setFromVector reads.
    if(report.isEmpty())
      return null;
    InformBook[] nb=new InformBook[report.size()];
    for(int c=0;c<report.size();c++)
      nb[c]=new InformBook((Vector)report.elementAt(c));
    return nb;
  }
//----------------------------------------------------------------------------

  public BookInf copyBook(){
    Vector nr=new Vector();
    nr.addElement(brecord.copy());
    nr.addElement(arecord.get("insuredName"));
    nr.addElement(arecord.get("saleName"));
    Vector[] items=new Vector[vItem.size()];
    int c=0;
    while(c<items.length)
      items[c++]=new Vector();
    // Each list is copied into a new Vector, so the copy's lists change independently, though the
    // strings inside are shared.
    for(int b=0;b<vItem.size();b++){
      items[b]=new Vector();
      Vector f=(Vector)vItem.elementAt(b);
      for(int i=0;i<f.size();i++)
        items[b].addElement(f.elementAt(i));
    }
    nr.addElement(items);
    InformBook nInfm=new InformBook(nr);
    return nInfm;
  }
  public Record getAddRecord(){
    Layout ly=new Layout();
    // The two names are limited to 80 and 100 characters by these widths.
    ly.field("insuredName",'T',80);
    ly.field("saleName",   'T',100);
    Record rd=new Record();
    rd.setLayout(ly);
    rd.setBuffer();
    return rd;
  }
}
