/*
 * Wraps an Mrecord temporary file built from a field layout and optional key definitions, and
 * forwards record navigation, reading and writing to it. Constructors either take the layout from
 * an existing Record or build one from parallel name, type, length and scale arrays, then register
 * key segments on a MasicSpec. buildTemp must run before any method that touches file, because
 * file stays unset until then. A static from/dest list shared by all instances lets moveTempTo
 * redirect the database that buildTemp(String) uses, and the static default database name feeds
 * each new instance's dbName.
 */
package utility.claim;

import java.util.ArrayList;

import manit.Layout;
import manit.M;
import manit.Masic;
import manit.MasicSpec;
import manit.Mrecord;
import manit.Record;

/**
 * Temporary file that is accessed in array fashion.
 **/
public class TempArrayList {

// ---- declare variable ----
   
  protected Layout           layout = null;
  /**
   * Copied from defaultDB when the instance is constructed, so setDefaultDB only affects instances
   * created after it is called.
   */
  protected String           dbName = defaultDB;
  protected MasicSpec        spec = null;
  protected static String    defaultDB;
  protected Mrecord          file;
  
  /**
   * Segment names per key index; setNoOfKey allocates it and setKey fills the row for its
   * position.
   */
  protected String[][] keyTemp = null;
  
  /**
   * vFrom and vDest are parallel lists where entry i of vFrom maps to entry i of vDest; they are
   * static, so every instance sees the same mapping, and moveTempTo creates them lazily.
   */
  private static ArrayList vFrom = null ;
  private static ArrayList vDest = null ;

    // Empty Constructure
    public TempArrayList() {
        super();
        layout = null;
        keyTemp = null;
        spec = null;
    }
    
  public TempArrayList(Record rec){
    layout = rec.layout();
    keyTemp = null;
    spec = new MasicSpec(layout);
  }
  /**
   * Key[i] becomes key i; keys are added to spec in array order, so Key must be non-null and its
   * order fixes the key numbers.
   */
  public TempArrayList(Record rec,String[][] Key){
    layout = rec.layout();
    spec = new MasicSpec(layout);
    // setNoOfKey has to run before setKey, because setKey writes into keyTemp[pos].
    this.setNoOfKey(Key.length);
    for(int i=0;i<Key.length;i++)
      this.setKey(i,Key[i]);
    this.keyTemp = Key;
  }
  
  /**
   * Every field gets type 'T', because the two-array setLayout fills the type array with 'T'.
   */
  public TempArrayList(String fieldName[], int fieldLength[]){
    setLayout(fieldName, fieldLength);
    keyTemp = null;
  }
  public TempArrayList(String fieldName[], char fieldType[], int fieldLength[]){
    setLayout(fieldName, fieldType, fieldLength);
    keyTemp = null;
  }
  public TempArrayList(String fieldName[], char fieldType[], int fieldLength[], int fieldScale[]){
    setLayout(fieldName, fieldType, fieldLength, fieldScale);
    keyTemp = null;
  }

  public TempArrayList(String fieldName[], int fieldLength[], String Key[][]){
    setLayout(fieldName, fieldLength);
    this.setNoOfKey(Key.length);
    for(int i=0;i<Key.length;i++)
      this.setKey(i,Key[i]);
    this.keyTemp = Key;    
  }
  public TempArrayList(String fieldName[], char fieldType[], int fieldLength[], int fieldScale[], String Key[][]) {
    setLayout(fieldName, fieldType, fieldLength, fieldScale);
    this.setNoOfKey(Key.length);
    for(int i=0;i<Key.length;i++)
      this.setKey(i,Key[i]); 
    this.keyTemp = Key;
  }

  /**
   * Key here is the segment list of a single key; after it is registered as key 0, keyTemp is
   * rebuilt as a one-row array holding it.
   */
  public TempArrayList(String fieldName[], int fieldLength[], String Key[]){    
    setLayout(fieldName, fieldLength);
    this.setNoOfKey(Key.length);
    this.setKey(0,Key);
    String Keys[][] = new String[1][];
    Keys[0] = Key;
    this.keyTemp = Keys;
  }
  
  public TempArrayList(String fieldName[], char fieldType[], int fieldLength[], String Key[][]){    
    setLayout(fieldName, fieldType, fieldLength);
    this.setNoOfKey(Key.length);
    for(int i=0;i<Key.length;i++)
      this.setKey(i,Key[i]);
    this.keyTemp = Key;
  }


    /**
     * A repeated from replaces its dest in place, so the lists stay aligned; moveTempTo("A","B")
     * then moveTempTo("A","C") leaves a single entry A to C.
     */
    public static void moveTempTo(String from, String dest) {
        if( vDest == null )  vDest = new ArrayList();
        if( vFrom == null )  vFrom = new ArrayList();
            
        System.out.println("Set move Temp "+from+" "+dest);
             
        int pos = vFrom.indexOf( from );
        
        if( pos >= 0 )  vDest.set(pos, dest);
        else {
            vFrom.add( from );
            vDest.add( dest );
        } 
        
    }
    
    /**
     * If moveTempTo was never called, only the null message is printed.
     */
    public static void showMoveList() {
        if( vFrom == null ) { System.out.println("FROM List = null"); return ; }
        
        for(int i = 0 ; i < vFrom.size() ; i++) {
            System.out.println( "From "+vFrom.get(i).toString()+"  To "+vDest.get(i).toString() );
        }
    }


  /**
   * close only purges the file by its name and leaves removal to remove().
   */
  public void close(){
    purge();
  }
  public void remove(String name){
    Masic.remove(name);
  }
  public void remove(){
    // The name is read before close so it can still be passed to Masic.remove after the purge.
    String name = name();
    close();
    Masic.remove(name);
  }
  public void purge(String name){
    Masic.purge(name);
  }
  public void purge(){
    Masic.purge(file.name());
  }
  /**
   * Builds in dbName, which is either the default or the value set with setDBName; with no spec,
   * as after the empty constructor, nothing is built and file stays unset.
   */
  public void buildTemp(){
    if(spec != null)
      file = Masic.makeTemp(dbName,spec);
  }
  public void buildTemp(String db){
    // use the redirected database if one was registered by moveTempTo
    int pos = vFrom == null ? -1 : vFrom.indexOf( db );
    // After moveTempTo("X","Y"), buildTemp("X") creates the file in Y, and dbName records Y.
    if( pos >= 0 ) db = vDest.get( pos ).toString();

    dbName = db;
    file = Masic.makeTemp(db,spec);
  }
  public void setNoOfKey(int no){
    // Replaces keyTemp with no rows filled, but keys already added to spec stay there.
    keyTemp = new String[no][10];
  }
  public void setKey(int pos, String key[]){
    // Each call appends a new key to spec, so key numbers follow the order of calls rather than
    // pos.
    spec.addKey(true,true);
    for(int i=0;i<key.length;i++)
      spec.addSegment(key[i]);
    keyTemp[pos] = key;
  }

  protected void setLayout(String fieldName[], int fieldLength[]){
    char fieldType[] = new char[fieldName.length];
    for(int i =0;i < fieldType.length;i++)
      fieldType[i] = 'T';
    setLayout(fieldName, fieldType, fieldLength);
  }
  protected void setLayout(String fieldName[], char fieldType[], int fieldLength[]){
      // Every 'N' field gets scale 0.
      setLayout(fieldName, fieldType, fieldLength, new int[fieldName.length]);
  }
  /**
   * fieldScale is indexed by how many 'N' fields came before, not by i; types {'T','N','N'} with
   * scales {2,0} give the first numeric field scale 2 and the second scale 0.
   */
  protected void setLayout(String fieldName[], char fieldType[], int fieldLength[], int fieldScale[]){
    int decimalCount = 0;
    layout = new Layout();
    // The loop stops at the shorter of fieldName and fieldLength, so fieldType must be at least
    // that long.
    for(int i =0; i < fieldName.length && i < fieldLength.length;i++){
        // scales are given only for numeric fields, in their order
        if(fieldType[i] == 'N') {
          layout.field(fieldName[i],fieldType[i],fieldLength[i],fieldScale[decimalCount],1);
          decimalCount++;
        }
        else
          layout.field(fieldName[i],fieldType[i],fieldLength[i],0,1);
    }
    // spec is rebuilt from the new layout, so keys have to be set up after setLayout.
    spec = new MasicSpec(layout);
  }
  
  /**
   * Fills the current record buffer with defaults without inserting it; numeric fields get "0"
   * when scale is zero and "0." plus a '0'-based value of scale length otherwise, fields whose
   * name ends in "Date" are filled from '0' and all others from ' ', both over the field length.
   */
  public void newRecord(){
    String field [] = file.layout().fieldName();
    for(int i=0;i<field.length;i++){
      if(file.layout().type(field[i]) == 'N'){
        if(file.layout().scale(field[i]) == 0)
          file.set(field[i],"0");
        else
          file.set(field[i],"0." +M.clears('0',file.layout().scale(field[i])));
      }
      else{
        if(field[i].endsWith("Date")){
          file.set(field[i],M.clears('0',file.layout().length(field[i])));
        }
        else
          file.set(field[i],M.clears(' ',file.layout().length(field[i])));
      }
    }
  }
  public String[] fieldName(){
    return file.layout().fieldName();
  }
  public int length(String field){
    return file.layout().length(field);
  
  }
  public Record tempRecord(){
    return file.copy();
  }
  public int currKey(){
    return file.currKey();
  }
  public boolean changeKey(int _key){
    return file.start(_key);
  }
  public void set(String field, String value){
    file.set(field,value);
  }
  public void initRecord(String buff[]){
    file.set(buff);
  }
  public void initRecord(char buff){
    file.set(buff);
  }
  public int scale(String field){
    return file.layout().scale(field);
  }
  public String get(String field){
    return file.get(field);
  }
  public void insert(){
    file.insert();
  }
  /**
   * Copies rec into the current buffer and then inserts that buffer.
   */
  public void insert(Record rec){
    copyRecord(rec);
    file.insert();
  }
  public void copyRecord(Record rec){
    rec.copyTo(file);
  }
  public void update(){
    file.update();
  }
  public boolean equal(String key){
    return file.equal(key);
  }
  public boolean next(){
    return file.next();
  }
  public boolean previous(){
    return file.previous();
  }
  
  public boolean delCurrent() {
      return file.delete();
  }
  
  public boolean delete() {
      return file.delete();
  }

  /**
   * Returns true when no record matches the key, so true does not show that a record was deleted.
   */
  public boolean delete(String key) {
      if( file.equal(key) )
          return file.delete();
      
      return true;
  }

  
  public boolean great(String key){    //equal greater
    return file.great(key);
  }
  public boolean first(){
    return file.first();
  }
  public boolean last(){
    return file.last();
  }
  public long pointer() {
      return file.pointer();
  }
  
  public boolean direct(long key) {
      return file.direct(key);
  }

  public int lastError(){
    return file.lastError();
  }
  public int fileSize(){
    // The cast to int truncates sizes above Integer.MAX_VALUE.
    return (int) file.fileSize();
  }
  public Mrecord file() {
    return file;
  }
  // get all Data in to ArrayList, from the last record to the first
  public ArrayList allData() {
      ArrayList v = new ArrayList();
      boolean ok = file.last();
      // The loop ends when previous() returns false.
      while (ok){
          v.add(file.copy());
          ok = file.previous();
      }
      return v;
  }
  //  remove all Data from Store
  public void removeAllData() {
      boolean ok = file.first();
      while (ok){
          file.delete();
          ok = file.next();
      }
  }
    
  /**
   * Does not change dbName on existing instances, only on those constructed afterwards.
   */
  public static void setDefaultDB( String defDB ){
    defaultDB = defDB;
  }

  public static String getDefaultDB(  ){
    return defaultDB;
  }
  
  public void setDBName( String DB ){
    dbName = DB;
  }
  
  public String getDBName( ){
    return dbName;
  }
  
  public String name(){
  return file.name();
  }

}
