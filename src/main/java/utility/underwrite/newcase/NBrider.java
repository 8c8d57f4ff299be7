/*
 * Keeps the riders and impairment notes of one new-case policy in two temp files. Rider rows are
 * keyed by riderType under key 0, and impairment rows by riderSequence. Methods add, upsert,
 * replace, delete and look up rows, and turn them into string arrays for saving, for screen
 * tables, or into the fixed eight-slot UL table that updateUL reads back. Lookups and updates all
 * move the temp file's current record, so each method works on whatever record its own lookup or
 * loop left current. getRider(int) and forShow switch keys for ordering and always set key 0 back
 * before returning.
 */
package utility.underwrite.newcase;

import insure.RiderType;

import java.util.Vector;

import manit.M;
import manit.Record;

import utility.cfile.TempFile;
import utility.support.TextUtility;
import utility.underwrite.UNW;

public class NBrider {
  /**
   * Rider rows, one per riderType, created per instance by NB.initTempFile; most methods read and
   * write this file.
   */
  private TempFile temp;
  /**
   * Impairment rows keyed by riderSequence, used only by the impair methods, clear and impForShow.
   */
  private TempFile imp;
  
  public NBrider(){
    this.temp = NB.initTempFile(NB.RIDER);
    this.imp = NB.initTempFile(NB.IMPAIR);
  }
  // เคลียร์รายการความคุ้มครองและความพิการออก
  public void clear(){
    this.temp.removeAllData();
    this.imp.removeAllData();
  }
  // copy ไปเป็น NBrider ใหม่
  public NBrider copyTo(){
    NBrider rid = new NBrider();
    for (boolean yes = this.temp.first(); yes; yes = this.temp.next())
      rid.temp.insertRecord(this.temp.tempRecord());
    return rid;
  }
  
  // คืนค่า String array  ความคุ้มครอง rider ประกัน ครับ
  public String[][] riderForSave(){
    return new VRecord(this.temp).arrayString();
  }

  public String[][] impairForSave(){
    return new VRecord(this.imp).arrayString();
  }

  // find impairment record by sequence
  public Record getImpair(String sequence){
    // The key is normalised with UNW.impCode, while updateImpair uses whichImpCode for non-numeric
    // input, so both must give the same form for a stored note to be found.
    String seq = UNW.impCode(sequence);
    if( this.imp.equal(seq) )
      return this.imp.tempRecord();
    else
      return null;
  }
  // update  message
  public void updateImpair(String sequence,Record recs){
    // A numeric sequence is used as the key unchanged; anything else is converted first.
    String seq = (M.numeric(sequence)) ? sequence : UNW.whichImpCode(sequence);
    // Any row already under this key is deleted first, so the call replaces rather than
    // duplicates; with recs null it only deletes.
    if( this.imp.equal(seq) )
      this.imp.delCurrent();
    if( recs == null ) return;
    // The key is written into the record so later lookups under seq find it.
    recs.set("riderSequence",seq);
    this.imp.insertRecord(recs);
  }
  //......................................................................
  public void copyFrom(NBrider rid){
    temp.removeAllData();
    for (boolean yes = rid.temp.first(); yes; yes = rid.temp.next())
      temp.insertRecord(rid.temp.tempRecord());
  }
  // คืนค่า record ของ rider ใหม่   พร้อมที่จะ   insert เข้าไป
  public Record newRider(String riderType){
    // The record is zero-filled and stamped with status N and its display order, but not stored;
    // the caller must pass it to insertRider.
    Record recs = temp.tempRecord();
    recs.set('0');
    recs.set("riderType",riderType);
    recs.set("status","N");
    recs.set("showSeq", NB.showSequence(riderType));
    return recs;
  }
  // sum of premium and extras of active (N/S) riders that are not KB riders
   public String sumForKB(){
     // Amounts are numeric strings added with M.addnum, e.g. premium 1000, extraEM 50, extraEU 0
     // adds 1050; rows with other statuses or KB rider types are skipped.
     String sum = "0";
     String ss;
     for (boolean yes = this.temp.first();yes;yes=this.temp.next()){
       if( this.temp.get("status").compareTo("N") == 0 || this.temp.get("status").compareTo("S") == 0 )  {
         if( ! RiderType.isKb(this.temp.get("riderType")) ){
           ss = M.addnum(this.temp.get("premium"),this.temp.get("extraEM"));
           ss = M.addnum(ss,this.temp.get("extraEU"));
           sum = M.addnum(sum,ss);
         }
       }
     }
     return sum;
   } 
  // insert rider
  public void insertRider(Record recs){
    temp.insertRecord(recs);
  }

  // update   riderUL
  public void updateUL(String[] table){
    // table holds 0 premium, 1 sum, 2 EmRate, 3 EpUnderwrt, 4 year, 5 extraEU, 6 TOP_FIX premium,
    // 7 TOP_ONE premium, so it needs at least eight entries; life fields are written only if a
    // LIFE row exists.
    if( this.temp.equal(RiderType.LIFE)){
      this.temp.set("sum",table[ 1]);
      this.temp.set("premium",table[ 0]);
      this.temp.set("EmRate",table[ 2]);
      this.temp.set("EpUnderwrt",table[ 3]);
      this.temp.set("year",table[ 4]);
      this.temp.set("extraEU",table[ 5]);
      this.temp.update();
    }
    // A TOP_FIX row with premium "0" is deleted and any other value updates it; if no row exists,
    // one is added only when the premium is above zero, e.g. "500" adds a new N row.
    if( this.temp.equal(NB.TOP_FIX)){
      if( M.cmps(table[ 6],"0") == 0 )
        this.temp.delCurrent();
      else {
        this.temp.set("premium",table[ 6]);
        this.temp.update();
      }
    }else{
      if( M.cmps(table[ 6],"0") > 0 ){
        this.temp.newRecord();
        this.temp.initRecord('0');
        this.temp.set("riderType",NB.TOP_FIX);
        this.temp.set("premium",table[ 6]);
        this.temp.set("status","N");
        this.temp.add();
      }
    }
    // TOP_ONE follows the same zero-deletes, positive-creates rule using slot 7.
    if( this.temp.equal(NB.TOP_ONE) ){
      if( M.cmps(table[ 7],"0") == 0 )
        this.temp.delCurrent();
      else {
        this.temp.set("premium",table[ 7]);
        this.temp.update();
      }
    }else{
      if( M.cmps(table[ 7],"0") > 0 ){
        this.temp.newRecord() ;
        this.temp.initRecord('0');
        this.temp.set("riderType",NB.TOP_ONE);
        this.temp.set("premium",table[ 7]);
        this.temp.set("status","N");
        this.temp.add();
      }
    }
  }
  // update rider
  public void updateRider(Record recs){
    // Only an existing row with the same riderType is overwritten; if none exists nothing is
    // inserted.
    if( this.temp.equal(recs.get("riderType")) ){
      this.temp.copyRecord(recs);
      this.temp.update();
    }
  }
  // clear riders except life, TO1, TOF and those listed in noDel
  public void clearRider(String[] noDel){
    boolean found;
    for (boolean yes = this.temp.first(); yes; yes = this.temp.next()){
      if( !RiderType.isLife(this.temp.get("riderType")) ){
        if( this.temp.get("riderType").compareTo("TO1") != 0 && this.temp.get("riderType").compareTo("TOF") != 0){
          found = false;
          for (int i=0;(!found) && noDel != null && i<noDel.length; i++){
            found = this.temp.get("riderType").trim().compareTo(noDel[i].trim()) == 0;
          }
          if( ! found )
            this.temp.delCurrent();
        }
      }
    }
  }
  
  public Vector getRiderType(){
    Vector vtTable = new Vector();
    for (boolean yes = this.temp.first();yes;yes = this.temp.next())
        vtTable.add(this.temp.get("riderType"));
    return vtTable;
  }
  // convert to array record
  public Record[] getRider(){
    return getRider(0);
  }
  /**
   * Returns null, not an empty array, when there are no riders; rows are read in the order of the
   * given key, and key 0 is then restored.
   */
  public Record[] getRider(int key){
    Record[] table;
    if( this.temp.fileSize() == 0 ) return null;
    this.temp.changeKey(key);
    table = new Record[this.temp.fileSize()];
    int i=0;
    for (boolean yes = this.temp.first();yes;yes = this.temp.next())
      table[i++] = this.temp.tempRecord() ;
    this.temp.changeKey(0);
    return table;
  }
  // get rider record by riderType
  public Record getRider(String riderType){
    if( this.temp.equal(riderType) )
      return this.temp.tempRecord();
    else
      return null;
  }
  // get rider record by riderType  array
  public Record getRider(String[] riderType){
    // Returns the row of the first listed type that exists, checking in array order.
    for (int i=0;i<riderType.length;i++)
      if( this.temp.equal(riderType[i]) )
        return this.temp.tempRecord();
    return null;
  }

  // delete    by riderType
  public void delRider(String riderType){
    if( this.temp.equal(riderType) )
      this.temp.delCurrent();
  }
  // delete    by arrays riderType
  public void delRider(String[] riderType){
    for (int i=0;i<riderType.length;i++)
      if( this.temp.equal(riderType[i]) )
        this.temp.delCurrent();
  }
  // check  rider type  is exist
  public boolean haveRider(String riderType){
    return this.temp.equal(riderType);
  }
  // check rider type  that is in arrays  is exist
  public boolean haveRider(String[] table){
    for (int i=0;i<table.length;i++)
      if( this.temp.equal(table[i]) )
        return true;
    return false;
  }

  /**
   * Premium defaults to "0".
   */
  public void insertRider(String riderType,String sum){
    insertRider(riderType,sum,"0");
  }
  // insert rider  or update rider
  public void insertRider(String riderType,String sum,String premium){
    // An existing row gets only sum and premium changed and keeps its status and showSeq; a new
    // row starts as status N with riderYear 0.
    if( this.temp.equal(riderType) ){
      this.temp.set("sum",sum);
      this.temp.set("premium",premium);
      this.temp.update();
    }else{
      this.temp.newRecord();
      this.temp.initRecord('0');
      this.temp.set("riderType",riderType);
      this.temp.set("status","N");
      this.temp.set("riderYear","0");
      this.temp.set("sum",sum);
      this.temp.set("premium",premium);
      this.temp.set("showSeq", NB.showSequence(riderType));
      this.temp.add();
    }
  }

  // convert to arrays
  public String[] ULTable(){
    // Defaults stand when a row is missing; slot 5 holds extraEM plus extraEU, e.g. 30 and 20 give
    // 50, whereas updateUL writes slot 5 into extraEU alone.
    String[] table = {"0","0","0.0","0.0","0","0","0","0"};
    if( this.temp.equal(RiderType.LIFE) ){
      table[0] = this.temp.get("premium");
      table[1] = this.temp.get("sum");
      table[2] = this.temp.get("EmRate");
      table[3] = this.temp.get("EpUnderwrt");
      table[4] = this.temp.get("year");
      table[5] = M.addnum(this.temp.get("extraEM"),this.temp.get("extraEU"));
    }
    if( this.temp.equal(NB.TOP_FIX) )
      table[6] = this.temp.get("premium");
    if( this.temp.equal(NB.TOP_ONE) )
      table[7] = this.temp.get("premium");
    return table;
  }
  public String[][] forShow(){
    return  forShow(false);
  }
  public String[][] impForShow(){
    // Returns null when empty; each row pairs the impairment type with the three message lines
    // trimmed and joined, and debug lines go to stdout.
    if( this.imp.fileSize() == 0 ) return null;
    String[][] table = new String[this.imp.fileSize()][];
    int i=0;
    for (boolean yes = this.imp.first(); yes;yes=this.imp.next()){
      table[i] = new String[2];
      table[i][0] = UNW.impType(this.imp.get("riderSequence"));
      table[i][1] = this.imp.get("messageLine1").trim() + this.imp.get("messageLine2").trim() + this.imp.get("messageLine3").trim();
        System.out.println(" for show " + this.imp.get("riderSequence") + " " + this.imp.get("messageLine2"));
        System.out.println(" == > type = " + table[i][0]);
      i++;
    }
    return table;
  }
  public String[][] forShow(boolean noUL){
    // Rows follow key 1 order; with noUL set, UL contract riders leave null slots so the array
    // still has fileSize entries, and callers must skip nulls.
    if( this.temp.fileSize() == 0 ) return null;
    String[][] table = new String[this.temp.fileSize()][];
    int i=0;
    this.temp.changeKey(1);
    for (boolean yes = this.temp.first();yes;yes = this.temp.next()){
      if( noUL && NB.ULContract(this.temp.get("riderType"))){
        table[i++] = null;
      }else{
        table[i] = new String[9];
        table[i][0] = this.temp.get("riderType") ;
        table[i][1] = this.temp.get("riderYear")  ;
        table[i][2] = this.temp.get("status") ;
        table[i][3] = this.temp.get("sum");
        table[i][4] = this.temp.get("premium") ;
        table[i][5] = this.temp.get("EmRate") ;
        table[i][6] = this.temp.get("EpUnderwrt") ;
        table[i][7] = this.temp.get("year") ;
        table[i][8] = M.addnum(this.temp.get("extraEM"),this.temp.get("extraEU"));
        i++;
      }
    }
    this.temp.changeKey(0);
    return table;
  }
  /**
   * Prints one fixed-width console line per rider, amounts formatted with M.edits and padded to
   * set widths.
   */
  public void showRider(){
    String ss;
    for (boolean yes = this.temp.first();yes;yes = this.temp.next()){
      ss = TextUtility.fillString(this.temp.get("riderType"),4,false)+ " ";
      ss += TextUtility.fillString(M.edits(this.temp.get("riderYear")),2,true) + " ";
      ss += this.temp.get("status") + " ";
      ss += TextUtility.fillString(M.edits(this.temp.get("sum")),10,true) + " ";
      ss += TextUtility.fillString(M.edits(this.temp.get("premium")),10,true) + " ";
      ss += TextUtility.fillString(M.edits(this.temp.get("EmRate")),6,true) + " ";
      ss += TextUtility.fillString(M.edits(this.temp.get("EpUnderwrt")),6,true) + " ";
      ss += TextUtility.fillString(M.edits(this.temp.get("EpFromEm")),6,true) + " ";
      ss += TextUtility.fillString(M.edits(this.temp.get("extraEM")),6,true) + " ";
      ss += TextUtility.fillString(M.edits(this.temp.get("extraEU")),6,true) + " ";
      ss += TextUtility.fillString(M.edits(this.temp.get("year")),2,true) + " ";
      System.out.println(ss);
    }
  }


}
