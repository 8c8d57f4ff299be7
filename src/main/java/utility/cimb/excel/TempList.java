/*
 * Keeps an in-memory table of rows, each a Hashtable from column name to string value, with a
 * cursor over one working row. Keys (arrays of column names) can be registered. start sorts the
 * rows by the active key, insert places new rows in key order, and the equal, great and less
 * searches find rows by the active key's concatenated values. Rows are edited with set on the
 * working row and written back with insert or update, and update re-sorts when a key column was
 * changed. A thread can reserve the table by name so that other threads wait in the guarded
 * methods until it releases, and a checkpoint can snapshot and restore the row list.
 */
package utility.cimb.excel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Hashtable;

public class TempList implements Cloneable,Serializable{
	static final long serialVersionUID =999888777;
		/**
		 * Rows as Hashtables of column name to value; they are in the active key's order once a
		 * key is started, and insert keeps that order.
		 */
		private ArrayList records;
		/**
		 * Shallow snapshot taken by markCheckPoint; it stays null until the first mark, and
		 * returnToCheckPoint fails while it is null.
		 */
		private ArrayList checkPointRecords;	//check point records
		/**
		 * Working row edited by set and read by get. After first, last, next or previous it is the
		 * stored row itself, so set changes the list at once. After insert, delete or a search it
		 * is a clone, and the list changes only when update runs.
		 */
		private Hashtable<String,String> currentRecord;
		private Hashtable<String,String> checkPointRecord;	//check point record
		/**
		 * Cursor position; -1 means no row is selected.
		 */
		private int	currentRecordIndex;
		private int checkPointRecordIndex;//check point record index
		private ArrayList defaultFields;
		private int[] defaultLengths;
		/**
		 * Each element is a String[] of column names; currentKeyIndex selects the active one and
		 * is -1 until the first key is added.
		 */
		private ArrayList keys;
		private int currentKeyIndex;
		/**
		 * Set when set writes a column of the active key, so update knows the row's position may
		 * have changed and re-sorts.
		 */
		private boolean isPartOfKey;
		/**
		 * Reservation state together with threadCur, which holds the reserving thread's name and
		 * is empty when free; guarded methods block only while this is true and threadCur names
		 * another thread.
		 */
		private boolean isTouched;
		private String threadCur;
	
	/**
	 * Object.clone copies fields only, so the copy shares the row list, working row, keys and
	 * checkpoint with this instance, and changes through either are seen by both.
	 */
	public TempList cloneList() throws CloneNotSupportedException{
		return (TempList)clone();
	}
		
	protected Object clone() throws CloneNotSupportedException
	{
		return super.clone();
	}
	/**
	 * Takes a copy of the row list (the rows themselves are shared) and reuses the original's
	 * column list, lengths array and key list; the cursor starts unpositioned with an empty
	 * working row. getAllKey returns null when the original has no key, and isKeyExist treats a
	 * null key list as no key.
	 */
	public TempList(TempList originalList){
		System.out.println("TempList Sync With Hashtable And Thread (ArrayList)");
		this.records= originalList.getRecords();
		this.currentRecord= new Hashtable();
		this.defaultFields= originalList.getDefaultFields();
		this.defaultLengths= originalList.getDefaultLengths();
		this.keys= originalList.getAllKey();
		this.currentKeyIndex= this.getCurrentKeyIndex();
		this.currentRecordIndex= -1;
		this.isPartOfKey=false;
		this.isTouched=false;
		this.threadCur="";

	}
	/**
	 * Column names are copied into defaultFields; the lengths array is kept as given, not copied.
	 * No key is active until addKey.
	 */
	public TempList(String[] cols,int[] lengths){
		System.out.println("TempList Sync With Hashtable And Thread (ArrayList)");
		this.records= new ArrayList();
		this.defaultFields=new ArrayList();
		this.currentRecord= new Hashtable();
		this.defaultFields= new ArrayList();
		this.defaultLengths = new int[0];
		this.keys= new ArrayList();
		this.currentKeyIndex=-1;
		this.currentRecordIndex=-1;
		this.initField(cols);
		this.initLength(lengths);
		this.isPartOfKey=false;
		this.isTouched=false;
		this.threadCur="";
	}
	public ArrayList getRecords(){
		
		// Returns a new list holding the same row objects, so reordering the copy leaves this list
		// alone but editing a row affects both.
		return new ArrayList(records);
	}
	private void initField(String[] cols){
		for(int i=0;i<cols.length;i++){
			this.defaultFields.add(cols[i]);
		}
	}
	private void initLength(int[] lengths){
		this.defaultLengths= lengths;
	}
	public ArrayList getDefaultFields(){
		return this.defaultFields;
	}
	public int[] getDefaultLengths(){
		return this.defaultLengths;
	}
	/**
	 * Adds the key only if every name is a known column; one unknown name aborts the whole call
	 * with no change. Duplicate keys are accepted.
	 */
	public void addKey(String[] fields){
		for(int i=0;i<fields.length;i++){
			String field= fields[i];
			if(!this.defaultFields.contains(field)){ 
				System.out.println("ADD KEY FAIL : found key not match fields!");
				return; 
			}
		}
		// The first key becomes active. It is appended only after start(0) runs, so that call
		// finds no key and returns before sorting, and existing rows keep their order until start
		// is called again.
		if(this.keys.size()==0) {
			this.currentKeyIndex=0;
			System.out.println("-- START KEY TO "+this.currentKeyIndex+" --");
			this.start(0);
		}
		this.keys.add(fields);
		System.out.println("-- ADD KEY SUCCESS --");
		return;
	}
	public String[] getCurrentKey(){
		if(this.currentKeyIndex<0 || this.keys.size()==0) {
			System.out.println("GET CURRENT KEY FAIL: key is empty!");
			return null;
		}
		return (String[])this.keys.get(this.currentKeyIndex);
	}
	public int getCurrentKeyIndex(){
		return this.currentKeyIndex;
	}
	public ArrayList getAllKey(){
		if(this.keys.size()==0) {
			System.out.println("GET ALL KEY FAIL: key is empty!");
			return null;
		}
		return this.keys;
	}
	/**
	 * Makes the given key active and sorts all rows by it; an index outside 0..keys.size()-1
	 * leaves the active key unchanged.
	 */
	public synchronized void start(int keyIndex){
		// Blocks only while another thread's name holds the reservation; with no reservation it
		// never waits. The same guard opens each cursor and edit method below.
		while ( this.isTouched && this.threadCur.length()!=0 && this.threadCur.compareTo(Thread.currentThread().getName())!=0 ){
			try {
				System.out.println("TempList waiting start..");
				wait();
			}catch (Exception e){
				System.out.println("Exception waiting at method start in TempList");
			}
		}
		this.isTouched=true;
		notify();
		if(!this.isKeyExist()){
			System.out.println("NO INITIAL KEY");
			return ;
		}
		if(keyIndex<0 || keyIndex > this.keys.size()-1){
			System.out.println("START KEY FAIL");
			return;
		}
		this.currentKeyIndex=keyIndex;
		System.out.println("-- START KEY TO "+this.currentKeyIndex+" --");
		this.sortRecordsByCurrentKey();
		// Leaves isTouched true only while a thread name holds the reservation, ending the
		// temporary mark set above.
		this.isTouched=this.threadCur.length()!=0;
		notify();
	}
	/**
	 * Sets isPartOfKey after sorting; a null or empty list returns without touching it.
	 */
	private void sortRecordsByCurrentKey(){
		if(this.records==null || this.records.size()==0) return;
		int from=0;
		int to= this.records.size()-1;
		quickSort(from,to);
		this.isPartOfKey=true;
	}
	
	/**
	 * Partitions around the middle row: lo skips rows below the pivot, hi skips rows above it, and
	 * out-of-place pairs are swapped until the indexes cross. Each side that still holds more than
	 * one row is then sorted recursively.
	 */
	private void quickSort(int low ,int high){
		int lo=low;
		int hi=high;
		int mid= lo+(hi-lo)/2;
		Hashtable pivot= (Hashtable)this.records.get(mid);

		while(lo<=hi){
			while(compareRecord((Hashtable)this.records.get(lo),pivot) <0){
				lo++;
			}
			while(compareRecord((Hashtable)this.records.get(hi),pivot) >0){
				hi--;
			}
			if(lo<=hi){
				swapPosition(lo, hi);
				lo++;
				hi--;
			}
		}
		if(low<hi){
			quickSort(low, hi);
		}
		if(lo<high){
			quickSort(lo, high);
		}
	}
	//returns -1 if record1 is less, 1 if record1 is greater, 0 if equal on all key fields
	private	int  compareRecord(Hashtable record1,Hashtable record2){
		String[] keyFields= (String[])this.keys.get(this.currentKeyIndex);
		for(int i=0;i<keyFields.length;i++){
			String value1 = (String)record1.get(keyFields[i]);
			String value2 = (String)record2.get(keyFields[i]);
			if(value1.compareTo(value2) <0){
				return -1;
			}else if(value1.compareTo(value2)>0){
				return 1;
			}
		}
		return 0;
	}
	/**
	 * The row moved to high is a new Hashtable copy of the one at low, so sorting can replace row
	 * objects with equal copies; code that tracks a row by identity cannot count on it surviving a
	 * sort.
	 */
	private void swapPosition(int low,int high){
		Hashtable rc= new Hashtable((Hashtable)this.records.get(low));
		this.records.set(low, this.records.get(high));
		this.records.set(high, rc);
	}
	public void printCurrentRecord(){
		if(this.records==null || this.records.size()==0) {
			System.out.println("no record");
			return;
		}
		if(this.currentRecord==null || this.currentRecord.size()==0) {
			System.out.println("GET CURRENT RECORD FAIL : not point to record or no record");
			return;
		}
		// Columns are printed in defaultFields order.
		for (String field:(ArrayList<String>)this.getDefaultFields()){
			System.out.print(field+":"+this.currentRecord.get(field)+"\n");
		}
		System.out.print("\n");
		return;
	}
	public void printAllRecord(){
		if(this.records==null || this.records.size()==0) {
			System.out.println("no record");
			return;
		}
		for(int i=0;i<this.records.size();i++){
			System.out.println("======================= print record "+(i+1)+" =======================");
			Hashtable rc= (Hashtable)this.records.get(i);
			for(String field:(ArrayList<String>)this.getDefaultFields()){
				System.out.print(field+":"+(String)rc.get(field)+"\n");
			}
			System.out.print("\n");
		}
	}
	/**
	 * Gives every known column an empty string; set depends on this because it ignores names the
	 * working row lacks.
	 */
	public void initRecord(){
		System.out.println("INIT RECORD");
		
		this.currentRecord = new Hashtable();
		int size= this.defaultFields.size();
		for(int i=0;i<size;i++){
			this.currentRecord.put((String)this.defaultFields.get(i),"");
		}
	}
	/**
	 * Writes into the working row only, and unknown column names are ignored silently. A blank
	 * working row is created first when none exists.
	 */
	public synchronized void set(String fieldName,String value){
		while ( this.isTouched && this.threadCur.length()!=0 && this.threadCur.compareTo(Thread.currentThread().getName())!=0 ){
			try {
				System.out.println("TempList waiting set..");
				wait();
			}catch (Exception e){
				System.out.println("Exception waiting at method set in TempList");
			}
		}
		if(this.currentRecord==null || this.currentRecord.size()==0){
				this.initRecord();
				
		};
			if(!this.currentRecord.containsKey(fieldName)) return;
			if(!this.isKeyExist()){
				this.currentRecord.put(fieldName,value);
				return;
			}
			String[] key =this.getCurrentKey();
			String keyText="";
			for(int i=0;i<key.length;i++){
				keyText+=key[i];
			}
			// Matches by substring of the concatenated key names: with key {"ACCT","NO"} the text
			// is "ACCTNO", so setting "ACCT", "NO" or "CT" marks the key as touched.
			if(keyText.indexOf(fieldName)>=0) this.isPartOfKey=true;
			this.currentRecord.put(fieldName,value);
		
	}

	/**
	 * Returns "" when there is no working row and null for a column the row lacks.
	 */
	public synchronized String get(String fieldName){
		while ( this.isTouched && this.threadCur.length()!=0 && this.threadCur.compareTo(Thread.currentThread().getName())!=0 ){
			try {
				System.out.println("TempList waiting get..");
				wait();
			}catch (Exception e){
				System.out.println("Exception waiting at method get in TempList");
			}
		}
		if(this.currentRecord==null || this.currentRecord.size()==0) {
			System.out.println("GET FIELD VALUE FAIL : can not get field name \""+fieldName+"\"");
			return "";
		}
		return this.currentRecord.get(fieldName);
	}
	/**
	 * Adds the working row object itself to the list, moves the cursor to it, and then replaces
	 * the working row with a clone of it.
	 */
	public synchronized boolean insert(){
		while ( this.isTouched && this.threadCur.length()!=0 && this.threadCur.compareTo(Thread.currentThread().getName())!=0 ){
			try {
				System.out.println("TempList waiting insert..");
				wait();
			}catch (Exception e){
				System.out.println("Exception waiting at method insert in TempList");
			}
		}
		int rcIdx=-1;
		if(this.records==null){
			System.out.println("RECORDS FAIL : record is null!");
			return false;
		} 
		if(!this.isKeyExist()){
			this.records.add(this.currentRecord);
			rcIdx=this.records.size()-1;
		}else{
			if(this.records.size()==0){
				this.records.add(this.currentRecord);
				rcIdx=this.records.size()-1;
			}else{
				//insert before the first record whose key is greater, keeping the list sorted
				String[] fields = (String[])this.keys.get(this.currentKeyIndex);
				boolean isInsert=false;
				// For each stored row, key fields are compared in order. A smaller field inserts
				// before that row, a larger one moves on to the next row, and an equal one checks
				// the next field, so rows with an equal key end up before the new row. Example:
				// key {"A"}, stored A="b","d", new "c": row 0 gives "c">"b", row 1 gives "c"<"d",
				// so it goes in at 1.
				for(int h=0;h<this.records.size() && !isInsert;h++){
					Hashtable rc= (Hashtable)this.records.get(h);
					for(int i=0;i<fields.length && !isInsert;i++){
						String keyField= fields[i];
						String r2 = (String)rc.get(keyField);
						String r1 = this.currentRecord.get(keyField);
						if(r1.compareTo(r2)<0){
							this.records.add(h,this.currentRecord);
							isInsert=true;
							rcIdx=h;
						}else if(r1.compareTo(r2)>0){
									break;
								}
					}
				}		
				// Greater than or equal to every stored row, so it is appended.
				if(!isInsert){
					this.records.add(this.currentRecord);
					rcIdx=this.records.size()-1;
				}
			}
		}
		this.currentRecordIndex=rcIdx;
		this.currentRecord=  (Hashtable)this.records.get(this.currentRecordIndex);
		this.currentRecord= (Hashtable)this.currentRecord.clone();
		this.isPartOfKey=false;

		return true;
	}
	/**
	 * Writes the working row object into the cursor's slot, so the working row is then the stored
	 * row, not a copy.
	 */
	public synchronized boolean update(){
		while ( this.isTouched && this.threadCur.length()!=0 && this.threadCur.compareTo(Thread.currentThread().getName())!=0 ){
			try {
				System.out.println("TempList waiting update..");
				wait();
			}catch (Exception e){
				System.out.println("Exception waiting at method update in TempList");
			}
		}
		if(this.currentRecord==null || this.currentRecord.size()==0 || this.currentRecordIndex<0 || this.currentRecordIndex >this.records.size()){
			System.out.println("UPDATE FAIL no current record!");
			return false;}
		this.records.set(this.currentRecordIndex,this.currentRecord);
		// A key column changed, so the row may be out of order: re-sort and find it again. indexOf
		// compares Hashtable contents, so an identical row elsewhere may be found first.
		if(this.isPartOfKey){
			this.sortRecordsByCurrentKey();
			this.currentRecordIndex=this.records.indexOf(this.currentRecord);
			this.isPartOfKey=false;
			}
		return true;
	}
	/**
	 * After removal the cursor keeps its index, which now holds the following row, or moves to the
	 * new last row when the removed row was last: with three rows, deleting index 2 sets the
	 * cursor to 1. When the list empties, the cursor becomes -1 and the working row is blanked.
	 */
	public synchronized boolean delete(){
		while ( this.isTouched && this.threadCur.length()!=0 && this.threadCur.compareTo(Thread.currentThread().getName())!=0 ){
			try {
				System.out.println("TempList waiting delete..");
				wait();
			}catch (Exception e){
				System.out.println("Exception waiting at method delete in TempList");
			}
		}
		if(this.currentRecord==null || this.currentRecord.size()==0|| this.currentRecordIndex<0 || this.currentRecordIndex >this.records.size()){
			System.out.println("DELETE FAIL : no current record!");
			return false;
		}
		this.records.remove(this.currentRecordIndex);
		if(this.currentRecordIndex>= this.records.size()) this.currentRecordIndex= this.records.size()-1;
		if(this.currentRecordIndex>=0){
			this.currentRecord=(Hashtable)this.records.get(this.currentRecordIndex);
			this.currentRecord = (Hashtable)this.currentRecord.clone();	
		}else{
			this.initRecord();
		}
		this.isPartOfKey=false;
		return true;
	}
	public synchronized boolean first(){
		while ( this.isTouched && this.threadCur.length()!=0 && this.threadCur.compareTo(Thread.currentThread().getName())!=0 ){
			try {
				System.out.println("TempList waiting first..");
				wait();
			}catch (Exception e){
				System.out.println("Exception waiting at method first in TempList");
			}
		}
		if(this.records==null || this.records.size()==0){
			System.out.println("FIRST FAIL : no record!");
			return false;
		}
		this.currentRecordIndex=0;
		this.currentRecord= (Hashtable)this.records.get(this.currentRecordIndex);
		return true;
	}
	public synchronized boolean last(){
		while ( this.isTouched && this.threadCur.length()!=0 && this.threadCur.compareTo(Thread.currentThread().getName())!=0 ){
			try {
				System.out.println("TempList waiting last..");
				wait();
			}catch (Exception e){
				System.out.println("Exception waiting at method last in TempList");
			}
		}
		if(this.records==null || this.records.size()==0) {
			System.out.println("LAST FAIL : no record!");
			return false;
		}
		this.currentRecordIndex=this.records.size()-1;
		this.currentRecord= (Hashtable)this.records.get(this.currentRecordIndex);
		return true;
	}
	/**
	 * At index 0, or from -1, the index is put back and false is returned, and the working row
	 * stays as it was.
	 */
	public synchronized boolean previous(){
		while ( this.isTouched && this.threadCur.length()!=0 && this.threadCur.compareTo(Thread.currentThread().getName())!=0 ){
			try {
				System.out.println("TempList waiting previous..");
				wait();
			}catch (Exception e){
				System.out.println("Exception waiting at method previous in TempList");
			}
		}
		if(this.records==null || this.records.size()==0){
			System.out.println("PREVOIUS FAIL : record is empty!");
			return false;
		} 
		this.currentRecordIndex--;
		if(this.currentRecordIndex<0){
			System.out.println("PREVIOUS LIMIT : record at lowest bound! can no prev");
			this.currentRecordIndex++;
			return false;
		}
		this.currentRecord =  (Hashtable)this.records.get(this.currentRecordIndex);
		return true;
	}
	/**
	 * From -1 this moves to index 0, so next can begin a walk from an unpositioned cursor; at the
	 * last row it restores the index and returns false.
	 */
	public synchronized boolean next(){
		while ( this.isTouched && this.threadCur.length()!=0 && this.threadCur.compareTo(Thread.currentThread().getName())!=0 ){
			try {
				System.out.println("TempList waiting next..");
				wait();
			}catch (Exception e){
				System.out.println("Exception waiting at method next in TempList");
			}
		}
		if(this.records==null ||this.records.size()==0) {
			System.out.println("NEXT FAIL : record is empty!");
			return false;
		}
		this.currentRecordIndex++;
		if(this.currentRecordIndex>this.records.size()-1){
			System.out.println("NEXT LIMIT : record at highest bound! can no next");
			this.currentRecordIndex--;
			return false;
		}
		this.currentRecord =  (Hashtable)this.records.get(this.currentRecordIndex);
		return true;
	}
	/**
	 * The value is the active key's field values joined with no separator: for key {"BR","ACC"}
	 * with BR="01" and ACC="77" it is "0177". On failure the cursor is unchanged.
	 */
	public synchronized boolean equal(String value){
		while ( this.isTouched && this.threadCur.length()!=0 && this.threadCur.compareTo(Thread.currentThread().getName())!=0 ){
			try {
				System.out.println("TempList waiting equal..");
				wait();
			}catch (Exception e){
				System.out.println("Exception waiting at method equal in TempList");
			}
		}
		if(!this.isKeyExist()){
			System.out.println("NO KEY FOR ACTIVE THIS METHOD");
			return false;
		}
		return this.binarySearchEqual(value);
	}
	/**
	 * Selects an exact match if there is one, otherwise the first row whose key is greater.
	 */
	public synchronized boolean equalGreat(String value){
		while ( this.isTouched && this.threadCur.length()!=0 && this.threadCur.compareTo(Thread.currentThread().getName())!=0 ){
			try {
				System.out.println("TempList waiting equalGreat..");
				wait();
			}catch (Exception e){
				System.out.println("Exception waiting at method equalGreat in TempList");
			}
		}
		if(!this.isKeyExist()){
			System.out.println("NO KEY FOR ACTIVE THIS METHOD");
			return false;
		}
		if(this.equal(value)) return true;
		return this.binarySearchGreat(value);
	}
	/**
	 * Selects an exact match if there is one, otherwise the last row whose key is smaller.
	 */
	public synchronized boolean equalLess(String value){
		while ( this.isTouched && this.threadCur.length()!=0 && this.threadCur.compareTo(Thread.currentThread().getName())!=0 ){
			try {
				System.out.println("TempList waiting equalLess..");
				wait();
			}catch (Exception e){
				System.out.println("Exception waiting at method equalLess in TempList");
			}
		}
		if(!this.isKeyExist()){
			System.out.println("NO KEY FOR ACTIVE THIS METHOD");
			return false;
		}
		if(this.equal(value)) return true;
		return this.binarySearchLess(value);
	}
	/**
	 * An exact match moves one row past it; otherwise the first row with a greater key is taken.
	 */
	public synchronized boolean great(String value){
		while ( this.isTouched && this.threadCur.length()!=0 && this.threadCur.compareTo(Thread.currentThread().getName())!=0 ){
			try {
				System.out.println("TempList waiting great..");
				wait();
			}catch (Exception e){
				System.out.println("Exception waiting at method great in TempList");
			}
		}
		if(!this.isKeyExist()){
			System.out.println("NO KEY FOR ACTIVE THIS METHOD");
			return false;
		}
		int f= this.currentRecordIndex;
		if(this.equal(value)){
			if(this.next()) return true;
			else{
				// No row follows the match, so the cursor returns to its position before the
				// search and the working row to the stored row there, or to an empty row if the
				// cursor was unpositioned.
				this.currentRecordIndex=f;
				this.currentRecord=(this.currentRecordIndex<0)?new Hashtable():(Hashtable)this.records.get(this.currentRecordIndex);
				return false;
			}
		}
		return this.binarySearchGreat(value);
	}
	public synchronized boolean less(String value){
		while ( this.isTouched && this.threadCur.length()!=0 && this.threadCur.compareTo(Thread.currentThread().getName())!=0 ){
			try {
				System.out.println("TempList waiting less..");
				wait();
			}catch (Exception e){
				System.out.println("Exception waiting at method less in TempList");
			}
		}
		if(!this.isKeyExist()){
			System.out.println("NO KEY FOR ACTIVE THIS METHOD");
			return false;
		}
		int f= this.currentRecordIndex;
		if(this.equal(value)){
			// No row precedes the match, so the cursor and working row are put back as in great.
			if(this.previous()) return true;
			else{
				this.currentRecordIndex=f;
				this.currentRecord=(this.currentRecordIndex<0)?new Hashtable():(Hashtable)this.records.get(this.currentRecordIndex);
				return false;
			}
		}
		return this.binarySearchLess(value);
	}
	/**
	 * Bisects over the concatenated keys. With duplicate keys, the match the bisection reaches
	 * first is taken, which need not be the lowest index; the working row becomes a clone of that
	 * row.
	 */
	private boolean binarySearchEqual(String value){
		int lo=0;
		int hi= this.records.size()-1;
			while(lo<=hi){
				int mid = (lo+hi)/2;
				String valueMid= getKeyOfRecord(mid);
				if(value.compareTo(valueMid)==0){
					this.currentRecordIndex=mid;
					this.currentRecord= (Hashtable)this.records.get(this.currentRecordIndex);
					this.currentRecord = (Hashtable)this.currentRecord.clone();	
					return true;
				}else if(value.compareTo(valueMid)<0){
					hi= mid-1;
				}else{
					lo=mid+1;							
				}
			}
			return false;
	}
	/**
	 * lo only moves past rows whose key is not above value, so every row below any value lo has
	 * taken has a key <= value. lo1 keeps such a value, and the forward scan from it finds the
	 * first greater key. Example: keys "a","c","e","g", value "d": mid 1 gives lo=2 and lo1=2, mid
	 * 2 gives hi=1, and the scan from 2 picks "e" at index 2. An empty list returns false.
	 */
	private boolean binarySearchGreat(String value){
		int lo=0;
		int hi= this.records.size()-1;
		int lo1=0;
		int hi1=0;
			while(lo<=hi){
				int mid= (lo+hi)/2;
				int cr= value.compareTo(getKeyOfRecord(mid));
				if(cr<0){
					hi=mid-1;
				}else{
					lo=mid+1;
				}
				if(lo<hi){
					lo1=lo;
					hi1=hi;
				}
			}

			//scan forward from the narrowed lower bound for the first greater key
			for(int j=lo1;j<this.records.size();j++){
				if(value.compareTo(getKeyOfRecord(j))<0){
					this.currentRecordIndex=j;
					this.currentRecord=  (Hashtable)this.records.get(this.currentRecordIndex);
					this.currentRecord = (Hashtable)this.currentRecord.clone();
					return true;
				}
			}
			
			
			return false;
	}
	/**
	 * hi only drops below rows whose key is above value, so every row past hi1 is greater, and the
	 * backward scan from hi1 returns the last strictly smaller key. Example: keys "a","c","e","g",
	 * value "d": mid 1 gives lo=2 with hi1 still 3, mid 2 gives hi=1, and the scan from 3 skips
	 * "g" and "e" and picks "c" at 1.
	 */
	private boolean binarySearchLess(String value){
		int lo=0;
		int hi= this.records.size()-1;
		int lo1=0;
		int hi1=hi;
			while(lo<=hi){
				int mid= (lo+hi)/2;
				int cr= value.compareTo(getKeyOfRecord(mid));
				if(cr<0){
					hi=mid-1;
				}else{
					lo=mid+1;
				}
				if(lo<=hi){
					lo1=lo;
					hi1=hi;
				}
			}

			//scan backward from the narrowed upper bound for the first smaller key
			for(int j=hi1;j>=0;j--){
				String key= getKeyOfRecord(j);
				System.out.println(value+"|"+key+" result "+value.compareTo(key));
				if(value.compareTo(key)>0){
					this.currentRecordIndex=j;
					this.currentRecord=  (Hashtable)this.records.get(this.currentRecordIndex);
					this.currentRecord = (Hashtable)this.currentRecord.clone();
					return true;
				}
			}
			return false;	
	}
	//concatenates the record's values of the current key fields
	private String getKeyOfRecord(int idx){
		Hashtable rc= (Hashtable)this.records.get(idx);
		String[] fields = (String[])this.keys.get(this.currentKeyIndex);
		String key="";
		// A missing column adds the text "null", since Java string concatenation renders null that
		// way.
		for(String field:fields)
			key+=(String)rc.get(field);
		return key;
	}
	public int recordSize(){
		if(this.records==null) {
			System.out.println("RECORD SIZE FAIL:record null");
			return 0;
		}
		return this.records.size();
	}
	/**
	 * Guarded methods compare the holder with Thread.currentThread().getName(), so the name must
	 * be that of the thread that will then use the table, or that thread waits too. Reserving
	 * again under the held name returns at once, and one release frees it.
	 */
	public synchronized void reserve(String threadName){
		while ( this.isTouched && this.threadCur.length()!=0 && this.threadCur.compareTo(threadName)!=0 ){
			try {
				wait();
			}catch (Exception e){
				System.out.println("Exception waiting at method reserve in TempList");
			}
		}
		this.isTouched=true;
		this.threadCur=threadName;
	}
	/**
	 * Waits while another name holds the reservation, so only the holder's name clears it, or any
	 * name when the table is free.
	 */
	public synchronized void release(String threadName){
		while ( this.isTouched && this.threadCur.length()!=0 && this.threadCur.compareTo(threadName)!=0 ){
			try {
				wait();
			}catch (Exception e){
				System.out.println("Exception waiting at method release in TempList");
			}
		}
		this.isTouched=false;
		this.threadCur="";
		// notifyAll() wakes every waiting thread.
		notifyAll();
	}
	/**
	 * Both copies are shallow, so the snapshot holds the same row objects, and edits made
	 * afterwards to a stored row through an aliased working row also appear in it. Unlike the
	 * guarded methods, this does not wait on a reservation.
	 */
	public synchronized void markCheckPoint(){
		this.checkPointRecords= (ArrayList)this.records.clone();
		this.checkPointRecord= (Hashtable)this.currentRecord.clone();
		this.checkPointRecordIndex= this.currentRecordIndex;
	}
	
	/**
	 * Restores copies of the snapshot, so the same checkpoint can be returned to again; keys and
	 * the active key are not restored. Returns false if no checkpoint was marked.
	 */
	public synchronized boolean returnToCheckPoint(){
		if(this.checkPointRecords==null) return false;
		this.records= (ArrayList)this.checkPointRecords.clone();
		this.currentRecord=(Hashtable)this.checkPointRecord.clone();
		this.currentRecordIndex=this.checkPointRecordIndex;
		return true;
	}
	public boolean isKeyExist(){
		return this.keys!=null && this.keys.size()>0 ;
	}
			
}
