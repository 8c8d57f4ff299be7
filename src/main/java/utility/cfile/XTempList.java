/*
 * Holds an in-memory table of string-valued rows, each a Hashtable from field name to value, plus
 * one working row (currentRecord) and a cursor index into the rows. Callers fill the working row
 * with set or putRecord, then insert, update or delete push it into the rows. first, last, next,
 * previous and the equal/great/less searches move the cursor, and the searches assume rows are
 * ordered by the selected key. The synchronized methods wait while another thread name holds the
 * list through reserve, until release wakes them. Checkpoints snapshot the rows, and
 * getRecord/putRecord convert the working row to and from a manit Record through a Layout.
 */
package utility.cfile;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Hashtable;

import manit.Layout;
import manit.Record;

public class XTempList implements Cloneable, Serializable {

	static final long serialVersionUID = 999888777L;
	
	/**
	 * Stored rows. start() sorts them by the current key, and insert() places each new row by that
	 * key, so binary searches work only after one of these has ordered them.
	 */
	private ArrayList<Hashtable<String, String>> records;
	/**
	 * Snapshot taken by markCheckPoint; a shallow list copy, so it shares the row Hashtables with
	 * records.
	 */
	private ArrayList<Hashtable<String, String>> checkPointRecords;
	/**
	 * Working row. insert, delete and the searches set it to a clone of the stored row, but first,
	 * last, next and previous set it to the stored row object itself.
	 */
	private Hashtable<String, String> currentRecord;
	private Hashtable<String, String> checkPointRecord;

	/**
	 * Cursor into records; -1 means no row is selected.
	 */
	private int currentRecordIndex;
	private int checkPointRecordIndex;
	
	/**
	 * Field names in declaration order; a field's position here indexes defaultFieldTypes,
	 * defaultLengths and defaultDecimalLengths.
	 */
	private ArrayList<String> defaultFields;
	private char[] defaultFieldTypes;
	private int[] defaultLengths;
	private int[] defaultDecimalLengths;
	/**
	 * Each entry is an ordered list of field names; rows are compared field by field in that
	 * order.
	 */
	private ArrayList<String[]> keys;
	
	/**
	 * -1 until the first successful addKey, which sets it to 0.
	 */
	private int currentKeyIndex;
	private boolean isPartOfKey; // if it true when call update() only sort at current key Index
	/**
	 * Together with threadCur this is the lock state: a waiting loop continues once isTouched is
	 * false, threadCur is empty, or threadCur equals the calling thread's name.
	 */
	private boolean isTouched;
	/**
	 * Name of the thread holding the list through reserve; the empty string means no holder.
	 */
	private String threadCur;
	
	/**
	 * Layout set by setDefaultLayout; when null, getDefaultLayout builds one from the field arrays
	 * on each call.
	 */
	private Layout defaultLayout;
	
	/**
	 * Object.clone copies every field by reference, then the rows list and each row Hashtable are
	 * copied, so row edits in the clone do not reach this list. checkPointRecords, defaultFields,
	 * the field arrays, keys and defaultLayout stay shared with the source.
	 */
	public XTempList cloneList() throws CloneNotSupportedException {
		XTempList cloned = (XTempList)this.clone();
		
		cloned.records = new ArrayList<Hashtable<String, String>>();
		for(int i = 0; i < records.size(); i++) {
			Hashtable<String, String> rec = records.get(i);
			cloned.records.add((Hashtable<String, String>)rec.clone());
		}
		
		// The clone gets no checkpoint row, but checkPointRecords is still the source's reference
		// from Object.clone.
		cloned.checkPointRecord = null;
		cloned.currentRecord = (this.currentRecord == null ? null : (Hashtable)currentRecord.clone());
		cloned.defaultFields = (this.defaultFields == null ? null : this.defaultFields);
		cloned.keys = (this.keys == null ? null : this.keys);
		cloned.defaultLayout = (this.defaultLayout == null ? null : this.defaultLayout);
		
		return cloned;
	}
	
	@Override
	protected Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
	
	/**
	 * create a copy of a XTempList
	 */
	public XTempList(XTempList temp) {
		// getRecords returns a new list holding the same row Hashtables, so rows are shared with
		// temp while adding or removing rows is not.
		this.records = temp.getRecords();
		this.currentRecord = new Hashtable<>();
		
		this.defaultFields = temp.getDefaultFields();
		this.defaultFieldTypes = temp.getDefaultFieldTypes();
		this.defaultLengths = temp.getDefaultLengths();
		this.defaultDecimalLengths = temp.getDefaultDecimalLengths();
		
		// getAllKey returns null when temp has no key, leaving keys null here; isKeyExist treats
		// null as having no key.
		this.keys = temp.getAllKey(); // just copy same address
		this.currentKeyIndex = temp.getCurrentKeyIndex();
		
		this.currentRecordIndex = -1;
		this.isPartOfKey = false;
		this.isTouched = false;
		
		this.threadCur = "";
		this.defaultLayout = temp.defaultLayout;
	}
	
	/**
	 * Field types and decimal lengths stay empty arrays, so getDefaultLayout takes its
	 * two-argument Rtemp branch and getFieldType/getDecimalLength index past the end for any
	 * field.
	 */
	public XTempList(String[] fields, int[] lengths) { // field types and decimal lengths are left empty
		this.records = new ArrayList<>();
		this.currentRecord = new Hashtable<>();
		
		this.defaultFields = new ArrayList<>();
		this.defaultFieldTypes = new char[0];
		this.defaultLengths = new int[0];
		this.defaultDecimalLengths = new int[0];
		
		this.keys = new ArrayList<>();
		this.currentKeyIndex = -1;
		this.currentRecordIndex = -1;
		
		// initField appends in order, so index i of defaultFields lines up with lengths[i].
		this.initField(fields);
		this.initLength(lengths);
		this.isPartOfKey = false;
		this.isTouched = false;
		this.threadCur = "";
	}
	
	/**
	 * The type, length and decimal arrays are stored by reference, not copied.
	 */
	public XTempList(String[] fields, char[] fieldTypes, int[] lengths, int[] decimalLengths) {
		this.records = new ArrayList<>();
		this.currentRecord = new Hashtable<>();
		
		this.defaultFields = new ArrayList<>();
		this.defaultFieldTypes = new char[0]; 
		this.defaultLengths = new int[0];
		this.defaultDecimalLengths = new int[0];
		
		this.keys = new ArrayList<>();
		this.currentKeyIndex = -1;
		this.currentRecordIndex = -1;
		
		this.initField(fields);
		this.initFieldType(fieldTypes);
		this.initLength(lengths);
		this.initDecimalLength(decimalLengths);
		this.isPartOfKey = false;
		this.isTouched = false;
		this.threadCur = "";
	}
	
	/**
	 * New list over the same row objects; changing a row's fields through it changes this list's
	 * row.
	 */
	public ArrayList<Hashtable<String, String>> getRecords() {
		return new ArrayList(records);
	}
	private void initField(String[] fields) {
		for (int i = 0; i < fields.length; i++) {
			this.defaultFields.add(fields[i]);
		}
	}
	private void initFieldType(char[] fieldType) {
		this.defaultFieldTypes = fieldType;
	}
	private void initLength(int[] lengths) {
		this.defaultLengths = lengths;
	}
	private void initDecimalLength(int[] lengths) {
		this.defaultDecimalLengths = lengths;
	}
	
	public ArrayList<String> getDefaultFields() {
		return this.defaultFields;
	}
	public char[] getDefaultFieldTypes() {
		return this.defaultFieldTypes;
	}
	public int[] getDefaultLengths() {
		return this.defaultLengths;
	}
	public int[] getDefaultDecimalLengths() {
		return this.defaultDecimalLengths;
	}
	
	/**
	 * Every name in key must already be a field; the first unknown name prints a message and the
	 * key is not added. The first key added becomes current, but existing rows are not re-sorted
	 * until start() is called. Duplicate keys are accepted.
	 */
	public void addKey(String[] key){
		for(int i=0; i < key.length; i++) {
			String s = key[i];
			if(!this.defaultFields.contains(s)) {
				System.out.println("ADD KEY FAIL : found key not match fields!");
				return;
			}
		}
		
		if(this.keys.size() == 0) {
			currentKeyIndex = 0;
			System.out.println("-- START KEY TO " + currentKeyIndex + " --");
		}
		this.keys.add(key);
		
		System.out.println("-- ADD KEY SUCCESS --");
	}
	public String[] getCurrentKey() {
		if(currentKeyIndex < 0 || this.keys.size() == 0) {
			System.out.println("GET CURRENT KEY FAIL: key is empty!");
			return null;
		}else {
			return this.keys.get(currentKeyIndex);
		}
	}
	public int getCurrentKeyIndex() {
		return this.currentKeyIndex;
	}
	/**
	 * Returns the live key list itself, or null when there is no key.
	 */
	public ArrayList<String[]> getAllKey(){
		if(this.keys.size() == 0) {
			System.out.println("GET ALL KEY FAIL: key is empty!");
			return null;
		}else {
			return this.keys;
		}
	}
	
	/**
	 * Selects key number index and sorts rows by it. For example, with keys [["A"], ["B","C"]],
	 * start(1) orders rows by B, then C for equal B values.
	 */
	public synchronized void start(int index) {
		while (isTouched && threadCur.length() != 0 && threadCur.compareTo(Thread.currentThread().getName()) != 0) {
            try {
            	System.out.println("TempList waiting start..");
            	wait();
            } catch (Exception e) {
                System.out.println("Exception waiting at method start in TempList");
            }
        }
        // Only the valid-index path below clears isTouched again, and not while a reserve() holds it.
        isTouched = true;
        notify();
		if(!isKeyExist()) {
			System.out.println("NO INITIAL KEY");
			return;
		}

		// index must lie between 0 and keys.size()-1; otherwise the key and row order stay
		// unchanged.
		if(index >= 0 && index <= this.keys.size()-1) {
			currentKeyIndex = index;
			System.out.println("-- START KEY TO " + currentKeyIndex + " --");
			sortRecordsByCurrentKey();	
			// Keeps isTouched set while a reserve() name is held, otherwise clears it.
			isTouched = threadCur.length() != 0;
			notify();
		}else {
			System.out.println("START KEY FAIL");
		}
		
	}

	/**
	 * Leaves isPartOfKey true, so the next update() sorts again even if no key field changed.
	 */
	private void sortRecordsByCurrentKey() {
		if (records == null || records.size() == 0)
			return;
		this.quickSort(0, records.size() - 1);
		isPartOfKey = true;
	}

	/**
	 * Partitions around the middle row, moving i up and j down and swapping misplaced pairs, then
	 * recurses on both sides. For keys [c,a,b]: pivot a, swap 0 and 1 gives [a,c,b]; sorting 1..2
	 * with pivot c swaps them into [a,b,c].
	 */
	private void quickSort(int lowestIndex, int highestIndex) {
		int i = lowestIndex;
		int j = highestIndex;
		Hashtable<String, String> pivot = records.get(lowestIndex + (highestIndex - lowestIndex) / 2);
		while (i <= j) {
			while (compareRecord(records.get(i), pivot) < 0)
				i++;
			while (compareRecord(records.get(j), pivot) > 0)
				j--;
			if (i <= j) {
				swapPosition(i, j);
				i++;
				j--;
			}
		}

		if (lowestIndex < j)
			quickSort(lowestIndex, j);
		if (i < highestIndex)
			quickSort(i, highestIndex);
	}
	
	/**
	 * Compares the current key's fields in order with String.compareTo, so the order is
	 * lexicographic ("10" sorts before "9"); the first unequal field decides. A row lacking a key
	 * field gives null, and compareTo then throws NullPointerException.
	 */
	private int compareRecord(Hashtable<String, String> recA, Hashtable<String, String> recB) {
		String[] key = keys.get(currentKeyIndex);
		
		for(int j = 0 ; j < key.length ; j++) {
			String sRecA = recA.get(key[j]);
			String sRecB = recB.get(key[j]);
			
			if (sRecA.compareTo(sRecB) < 0) {
				return -1;
			} else if(sRecA.compareTo(sRecB) == 0){
				
			} else if(sRecA.compareTo(sRecB) > 0) {
				return 1;
			}
		}
		return 0;
	}
	/**
	 * The row moved to j is a fresh Hashtable copy of the old row at i, so row object identity
	 * changes during sorting; update() finds its row again with indexOf, which compares by
	 * content.
	 */
	private void swapPosition(int i, int j) {
		Hashtable<String, String> temp = new Hashtable<String,String>(records.get(i));
		records.set(i, records.get(j));
		records.set(j, temp);
	}
	
	// ================DEBUG================
	
	public void printCurrentRecord() {
		if (records == null || records.size() == 0) {
			System.out.println("no record");
			return;
		}
		if (currentRecord == null || currentRecord.size() == 0) {
			System.out.println("GET CURRENT RECORD FAIL : not point to record or no record");
			return;
		}

		ArrayList<String> fields = this.getDefaultFields();
		for (String f : fields) {
			System.out.print(f + ":" + currentRecord.get(f) + "\n");
		}
		System.out.print("\n");
	}
	
	public void printAllRecord() {
		if (records == null || records.size() == 0) {
			System.out.println("no record");
			return;
		}
		
		for (int i = 0; i < records.size(); i++) {
			System.out.println("======================= print record " + (i + 1) + " =======================");
			Hashtable<String, String> record = records.get(i);
			
			ArrayList<String> fields = this.getDefaultFields();
			for (String f : fields) {
				System.out.print(f + ":" + record.get(f) + "\n");
			}
			System.out.print("\n");
		}
	}
	
	// ====================================
	
	public void initRecord() {
		currentRecord = new Hashtable<>();

		for (int i = 0; i < this.defaultFields.size(); i++) {
			currentRecord.put(this.defaultFields.get(i), "");
		}
	}
	
	/**
	 * Unknown field names are ignored silently, and an empty working row is first filled with
	 * blanks.
	 */
	public synchronized void set(String field, String value){
		while (isTouched && threadCur.length() != 0 && threadCur.compareTo(Thread.currentThread().getName()) != 0) {
            try {
            	System.out.println("TempList waiting set..");
            	wait();
            } catch (Exception e) {
                System.out.println("Exception waiting at method set in TempList");
            }
        }
		
		if (currentRecord == null || currentRecord.size() == 0) {
			initRecord();
		}

		// if it is not in fields return
		if (!currentRecord.containsKey(field))
			return;

		if (!isKeyExist()) { // no key or first key
			currentRecord.put(field, value);
			return;

		} else { // there is already created key in fields, if set field in key
			String[] keyA = this.getCurrentKey();

			// Joins the key's field names without a separator and tests whether field occurs in
			// that string; for key ["CODE","NAME"] the string is "CODENAME", so setting CODE or
			// NAME marks the row for re-sorting on update().
			String key = "";
			for (int i = 0; i < keyA.length; i++) {
				key += keyA[i];
			}

			if (key.indexOf(field) >= 0)
				this.isPartOfKey = true;

			currentRecord.put(field, value);
		}
	}
	
	/**
	 * set data by Masic format copy by put
	 */
	public synchronized void putRecord(Record record) throws XTempListException {
		while (isTouched && threadCur.length() != 0 && threadCur.compareTo(Thread.currentThread().getName()) != 0) {
            try {
            	System.out.println("TempList waiting set..");
            	wait();
            } catch (Exception e) {
                System.out.println("Exception waiting at method set in TempList");
            }
        }
		
		initRecord();
		
		if(record == null) {
			throw (new XTempListException()).new XTempListNullInitializedFormatRecord("Format record is null");
		}
		
		String[] fields = record.layout().fieldName();
		for(String f : fields) {
			if(currentRecord.get(f) == null) {
				throw (new XTempListException()).new XTempListInitializedFormatRecordNotMatch("Record layout not match with XTempList layout");
			}
			currentRecord.put(f, record.get(f));	
		}
		
	}
	
	/**
	 * return the copy of current record
	 */
	public Hashtable<String, String> copy(){
		Hashtable<String, String> copyRecord = new Hashtable<>();

		for (int i = 0; i < this.defaultFields.size(); i++) {
			copyRecord.put(this.defaultFields.get(i), currentRecord.get(this.defaultFields.get(i)));
		}
		return copyRecord;
	}
	
	/**
	 * Returns "" when no working row exists and null for an undeclared field name.
	 */
	public synchronized String get(String field){
		while (isTouched && threadCur.length() != 0 && threadCur.compareTo(Thread.currentThread().getName()) != 0) {
            try {
            	System.out.println("TempList waiting get..");
            	wait();
            } catch (Exception e) {
                System.out.println("Exception waiting at method get in TempList");
            }
        }
		
		if(currentRecord == null || currentRecord.size() == 0) {
			System.out.println("GET FIELD VALUE FAIL : can not get field name \"" + field + "\"");
			return "";
		}
		return currentRecord.get(field);
	}
	
	/**
	 * Without a key the row is appended. With a key, rows are scanned from the start, and the
	 * incoming row goes before the first row whose key is greater, comparing fields in key order.
	 * Equal keys go after existing equal rows. For example, with stored keys 1 and 3, an incoming
	 * 2 breaks at 1 and is placed at index 1, before 3.
	 */
	public synchronized boolean insert(){
		while (isTouched && threadCur.length() != 0 && threadCur.compareTo(Thread.currentThread().getName()) != 0) {
            try {
            	System.out.println("TempList waiting insert..");
            	wait();
            } catch (Exception e) {
                System.out.println("Exception waiting at method insert in TempList");
            }
        }
		int insertAtIndex = -1;
		if(records == null) {
			System.out.println("RECORDS FAIL : record is null!");
			return false;
		}
		
		// don't care about ce and in-key
		if(!isKeyExist()) {
			// The working row object itself is stored, so the working copy is replaced by a clone
			// further down to keep later set() calls off the stored row.
			records.add(currentRecord);
			insertAtIndex = records.size()-1 ;
		}else {
			if(records.size() == 0) {
				records.add(currentRecord);
				insertAtIndex = records.size()-1 ;
			}else {
				String[] key = keys.get(currentKeyIndex);
				boolean added = false;
				for(int i = 0; i < records.size() && !added; i++) {
					Hashtable<String, String> rec = records.get(i);
					for(int j = 0 ; j < key.length && !added ; j++) {
						String baseRec = rec.get(key[j]);
						String incomingRec = currentRecord.get(key[j]);
						
						if(incomingRec.compareTo(baseRec) < 0) {
							records.add(i, currentRecord);
							added = true;
							insertAtIndex = i;
						} else if(incomingRec.compareTo(baseRec)  == 0){
							
						} else if(incomingRec.compareTo(baseRec) > 0) {
							break;
						}
					}
				}
				if(!added) {
					records.add(currentRecord);
					insertAtIndex = records.size()-1 ;
				}
			}
		}
		
		currentRecordIndex = insertAtIndex;
		currentRecord = records.get(currentRecordIndex);
		currentRecord = (Hashtable<String, String>)currentRecord.clone();
		
		// The row was placed by key already, so no re-sort is pending.
		isPartOfKey = false;
		return true;
	}
	
	/**
	 * Writes the working row back at the cursor, re-sorting when a key field was set. No write
	 * happens without a working row or when the cursor is negative.
	 */
	public synchronized boolean update(){
		while (isTouched && threadCur.length() != 0 && threadCur.compareTo(Thread.currentThread().getName()) != 0) {
            try {
            	System.out.println("TempList waiting update..");
            	wait();
            } catch (Exception e) {
                System.out.println("Exception waiting at method update in TempList");
            }
        }
		if(currentRecord == null || currentRecord.size() == 0 || currentRecordIndex < 0 ||  currentRecordIndex > records.size() ) {
			System.out.println("UPDATE FAIL no current record!");
			return false;
		}
		
		// The stored row becomes the working row object itself, so later set() calls change it in
		// place.
		records.set(currentRecordIndex, currentRecord);
		
		// don't care about ce
		if(isPartOfKey) {
			sortRecordsByCurrentKey();
			currentRecordIndex = records.indexOf(currentRecord);
			isPartOfKey = false;
		}
		
		return true;
	}
	
	/**
	 * Removes the row at the cursor and selects the row that slid into its place. For example,
	 * deleting index 2 of 3 rows leaves 2 rows and moves the cursor to index 1. Deleting the only
	 * row sets the cursor to -1 and blanks the working row.
	 */
	public synchronized boolean delete(){
		while (isTouched && threadCur.length() != 0 && threadCur.compareTo(Thread.currentThread().getName()) != 0) {
            try {
            	System.out.println("TempList waiting delete..");
            	wait();
            } catch (Exception e) {
                System.out.println("Exception waiting at method delete in TempList");
            }
        }
		if(currentRecord == null || currentRecord.size() == 0 || currentRecordIndex < 0 ||  currentRecordIndex > records.size() ) {
			System.out.println("DELETE FAIL : no current record!");
			return false;
		}
		
		records.remove(currentRecordIndex);
		
		// don't care about ce
		if(currentRecordIndex >= records.size())
			currentRecordIndex = records.size()-1; 
		
		if(currentRecordIndex >= 0) {
			currentRecord = records.get(currentRecordIndex); 
			currentRecord = (Hashtable<String, String>)currentRecord.clone();
		} else {
			this.initRecord();		
		}
		isPartOfKey = false;
		return true;
	}
	
	/**
	 * first of current key
	 */
	public synchronized boolean first(){
		while (isTouched && threadCur.length() != 0 && threadCur.compareTo(Thread.currentThread().getName()) != 0) {
            try {
            	System.out.println("TempList waiting first..");
            	wait();
            } catch (Exception e) {
                System.out.println("Exception waiting at method first in TempList");
            }
        }
		
		if(this.isEmpty()) {
			return false;
		}
		
		// don't care about ce
		
		currentRecordIndex = 0;
		currentRecord = records.get(currentRecordIndex);
		return true;
	}
	
	/**
	 * last of current key
	 */
	public synchronized boolean last() {
		while (isTouched && threadCur.length() != 0 && threadCur.compareTo(Thread.currentThread().getName()) != 0) {
            try {
            	System.out.println("TempList waiting last..");
            	wait();
            } catch (Exception e) {
                System.out.println("Exception waiting at method last in TempList");
            }
        }
		
		if(this.isEmpty()) {
			return false;
		}
		
		// don't care about ce
		currentRecordIndex = records.size()-1;
		currentRecord = records.get(currentRecordIndex);
		return true;
	}
	/**
	 * At index 0 the cursor stays put and false is returned; from -1 it stays at -1.
	 */
	public synchronized boolean previous(){
		while (isTouched && threadCur.length() != 0 && threadCur.compareTo(Thread.currentThread().getName()) != 0) {
            try {
            	System.out.println("TempList waiting previous..");
            	wait();
            } catch (Exception e) {
                System.out.println("Exception waiting at method previous in TempList");
            }
        }
		
		if(this.isEmpty()) {
			return false;
		}
		
		// don't care about ce
		currentRecordIndex--;
		if(currentRecordIndex < 0) {
			currentRecordIndex++;
			return false;
		}else {
			currentRecord = records.get(currentRecordIndex);
			return true;
		}
	}
	/**
	 * From -1 this moves to row 0; at the last row the cursor stays and false is returned.
	 */
	public synchronized boolean next(){
		while (isTouched && threadCur.length() != 0 && threadCur.compareTo(Thread.currentThread().getName()) != 0) {
            try {
            	System.out.println("TempList waiting next..");
            	wait();
            } catch (Exception e) {
                System.out.println("Exception waiting at method next in TempList");
            }
        }
		
		if(this.isEmpty()) {
			return false;
		}
		
		// don't care about ce
		
		currentRecordIndex++;
		if(currentRecordIndex > records.size()-1) {
			currentRecordIndex--;
			return false;
		}else {
			currentRecord = records.get(currentRecordIndex);
			return true;
		}
	}
	/**
	 * key is the concatenation of the current key's field values in key order, so with key
	 * ["A","B"], A="01" and B="X", the search string is "01X". It needs rows sorted by that key,
	 * and with duplicates any matching row may be chosen.
	 */
	public synchronized boolean equal(String key) {
		while (isTouched && threadCur.length() != 0 && threadCur.compareTo(Thread.currentThread().getName()) != 0) {
            try {
            	System.out.println("TempList waiting equal..");
            	wait();
            } catch (Exception e) {
                System.out.println("Exception waiting at method equal in TempList");
            }
        }
		if(!isKeyExist()) {
			System.out.println("NO KEY FOR ACTIVE THIS METHOD");
			return false;
		}
		
		if(this.isEmpty()) {
			return false;
		}
		
		return this.binarySearchEqual(key);
	}
	/**
	 * An exact match wins, through the reentrant equal(); otherwise the cursor moves to the first
	 * row whose joined key is strictly greater.
	 */
	public synchronized boolean equalGreat(String key){
		while (isTouched && threadCur.length() != 0 && threadCur.compareTo(Thread.currentThread().getName()) != 0) {
            try {
            	System.out.println("TempList waiting equalGreat..");
            	wait();
            } catch (Exception e) {
                System.out.println("Exception waiting at method equalGreat in TempList");
            }
        }
		if(!isKeyExist()) {
			System.out.println("NO KEY FOR ACTIVE THIS METHOD");
			return false;
		}
		
		if(this.isEmpty()) {
			return false;
		}
		
		if(this.equal(key))
			return true;
		
		return this.binarySearchGreat(key);
	}
	/**
	 * An exact match wins; otherwise the cursor moves to the last row whose joined key is strictly
	 * smaller.
	 */
	public synchronized boolean equalLess(String key) {
		while (isTouched && threadCur.length() != 0 && threadCur.compareTo(Thread.currentThread().getName()) != 0) {
            try {
            	System.out.println("TempList waiting equalLess..");
            	wait();
            } catch (Exception e) {
                System.out.println("Exception waiting at method equalLess in TempList");
            }
        }
		if(!isKeyExist()) {
			System.out.println("NO KEY FOR ACTIVE THIS METHOD");
			return false;
		}
		
		if(this.isEmpty()) {
			return false;
		}
		
		if(this.equal(key))
			return true;
		
		return this.binarySearchLess(key);
	}
	/**
	 * On an exact match the cursor steps one row past it, and that row may carry the same key when
	 * keys repeat. If the match is the last row, the old cursor is restored, with an empty working
	 * row when it was -1, and false is returned.
	 */
	public synchronized boolean great(String key){
		while (isTouched && threadCur.length() != 0 && threadCur.compareTo(Thread.currentThread().getName()) != 0) {
            try {
            	System.out.println("TempList waiting great..");
            	wait();
            } catch (Exception e) {
                System.out.println("Exception waiting at method great in TempList");
            }
        }
		if(!isKeyExist()) {
			System.out.println("NO KEY FOR ACTIVE THIS METHOD");
			return false;
		}
		
		if(this.isEmpty()) {
			return false;
		}
		int tempCurrentRecordIndex = currentRecordIndex;
		if(equal(key)){
			if(next()) {
				return true;
			}else {
				currentRecordIndex = tempCurrentRecordIndex;
				currentRecord = (currentRecordIndex < 0 ? new Hashtable<>() : records.get(currentRecordIndex));
				return false;
			}
		}
		
		return this.binarySearchGreat(key);
	}
	/**
	 * Mirrors great(): on an exact match the cursor steps one row back, restoring the old cursor
	 * when the match is row 0.
	 */
	public synchronized boolean less(String key){
		while (isTouched && threadCur.length() != 0 && threadCur.compareTo(Thread.currentThread().getName()) != 0) {
            try {
            	System.out.println("TempList waiting less..");
            	wait();
            } catch (Exception e) {
                System.out.println("Exception waiting at method less in TempList");
            }
        }
		if(!isKeyExist()) {
			System.out.println("NO KEY FOR ACTIVE THIS METHOD");
			return false;
		}
		
		if(this.isEmpty()) {
			return false;
		}
		int tempCurrentRecordIndex = currentRecordIndex;
		if(equal(key)){
			if(previous()) {
				return true;
			}else {
				currentRecordIndex = tempCurrentRecordIndex;
				currentRecord = (currentRecordIndex < 0 ? new Hashtable<>() : records.get(currentRecordIndex));
				return false;
			}
		}
		
		return this.binarySearchLess(key);
	}

	/**
	 * Binary search over joined key strings; the found row is cloned into the working row.
	 */
	private boolean binarySearchEqual(String key) {
		int start = 0;
		int end = records.size()-1;
		
		while(start <= end) {
			int mid = (start + end) / 2;
			String keyRecord = getKeyOfRecord(mid);
			if(key.compareTo(keyRecord) == 0) {
				currentRecordIndex = mid;
				currentRecord = records.get(currentRecordIndex);
				currentRecord = (Hashtable<String, String>)currentRecord.clone();
				
				return true;
			} else if(key.compareTo(keyRecord) < 0) {
				end = mid-1;
			} else {
				start = mid+1;
			}
		}
		return false;
	}
	/**
	 * The binary phase records a window start, then a forward linear scan picks the first row with
	 * a greater key. For rows a, c, e and key b: mid 1 is c, so end becomes 0; mid 0 is a, so
	 * start becomes 1. The scan from 0 skips a and stops at c, index 1.
	 */
	private boolean binarySearchGreat(String key) {
		int start = 0;
		int end = records.size()-1;
		
		int lastestStart = 0;
		int lastestEnd = 0;
		while(start <= end) {
			int mid = (start + end) / 2;
			String keyRecord = getKeyOfRecord(mid);
			if(key.compareTo(keyRecord) < 0) {
				end = mid-1;
			} else {
				start = mid+1;
			}
			if(start < end) {
				lastestStart = start;
				lastestEnd = end;
			}
		}
		int sIndex = lastestStart;
		int eIndex = lastestEnd;
		for(int i = sIndex; i < records.size(); i++) {
			String keyRecord = getKeyOfRecord(i);
				
			if(key.compareTo(keyRecord) < 0) {
				currentRecordIndex = i;
				currentRecord = records.get(currentRecordIndex);
				currentRecord = (Hashtable<String, String>)currentRecord.clone();
				return true;
			}
			
		}
		return false;
	}
	/**
	 * The binary phase records a window end, then a backward scan picks the last row with a
	 * smaller key. For rows a, c, e and key d: mid 1 is c, so start becomes 2 and the window is
	 * 2..2; mid 2 is e, so end becomes 1. The scan from 2 skips e and stops at c, index 1.
	 */
	private boolean binarySearchLess(String key) {
		int start = 0;
		int end = records.size()-1;
		
		int lastestStart = 0;
		int lastestEnd = 0;
		while(start <= end) {
			int mid = (start + end) / 2;
			String keyRecord = getKeyOfRecord(mid);
			if(key.compareTo(keyRecord) < 0) {
				end = mid-1;
			} else {
				start = mid+1;
			}
			if(start <= end) {
				lastestStart = start;
				lastestEnd = end;
			}
		}
		int sIndex = lastestStart;
		int eIndex = lastestEnd;
		
		for(int i = eIndex; i >= 0 ; i--) {
			String keyRecord = getKeyOfRecord(i);
				
			if(key.compareTo(keyRecord) > 0) {
				currentRecordIndex = i;
				currentRecord = records.get(currentRecordIndex);
				currentRecord = (Hashtable<String, String>)currentRecord.clone();
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Concatenates the row's key field values with no separator, so {A:"01", B:"X"} under key
	 * [A,B] yields "01X"; a missing value adds the text "null" through string concatenation.
	 */
	private String getKeyOfRecord(int mid) {
		Hashtable<String,String> record = records.get(mid);
		String[] key = keys.get(currentKeyIndex);
		
		String keyRecord = "";
		int keyLength = key.length;
		for(int i = 0; i < keyLength; i++) {
			keyRecord += record.get(key[i]);
		}
		return keyRecord;
	}

	/**
	 * record size
	 */
	public int recordSize() {
		if(records == null) { 
			return 0;
		}else {
			return records.size();
		}
	}
	/**
	 * check list is exist
	 * record is null or record size is 0
	 */
	public boolean isEmpty() {
		if(records == null || records.size() == 0) {
			return true;
		}else {
			return false;
		}
	}
	
	/**
	 * Blocks until the list is free or already held under threadName, then records threadName as
	 * holder. Synchronized methods compare the holder with Thread.currentThread().getName(), so
	 * only a thread of that name passes them while held. Reserving twice under one name needs only
	 * one release.
	 */
	public synchronized void reserve(String threadName) {
		while (isTouched && threadCur.length() != 0 && threadCur.compareTo(threadName) != 0) {
            try {
                wait();
            } catch (Exception e) {
                System.out.println("Exception waiting at method reserve in TempList");
            }
        }
		
        isTouched = true;
        this.threadCur = threadName;
	}
	
	public synchronized void release(String threadName) {
		// A different name waits until the holder releases. notifyAll wakes every waiting thread.
		while (isTouched && threadCur.length() != 0 && threadCur.compareTo(threadName) != 0) {
            try {
                wait();
            } catch (Exception e) {
                System.out.println("Exception waiting at method release in TempList");
            }
        }
		
        // Clears ownership entirely, so one release ends any number of reserves under the same
        // name.
        isTouched = false;
        this.threadCur = "";
        this.notifyAll();
	}
	
	/**
	 * ArrayList.clone copies only the list, so inserts, deletes and row replacements after this
	 * call do not reach the snapshot, but in-place edits to a shared row do.
	 */
	public synchronized void markCheckPoint() {
		this.checkPointRecords = (ArrayList<Hashtable<String,String>>)records.clone(); 
		this.checkPointRecord = (Hashtable<String, String>)currentRecord.clone();
		this.checkPointRecordIndex = currentRecordIndex;
	}
	
	/**
	 * Returns false when no checkpoint was ever marked. The snapshot is copied again on restore,
	 * so the same checkpoint can be returned to repeatedly.
	 */
	public synchronized boolean returnToCheckPoint() {
		if(this.checkPointRecords == null) {
			return false;
		}
		
		this.records = (ArrayList<Hashtable<String,String>>)checkPointRecords.clone();
		this.currentRecord = (Hashtable<String, String>)checkPointRecord.clone();
		this.currentRecordIndex = checkPointRecordIndex;
		return true;
	}

	/**
	 * check list has key
	 */
	public boolean isKeyExist() {
		if(keys == null || keys.size() <= 0) {
			return false;
		}
		return true;
	}

	/**
	 * With no stored layout, a new one is built through Rtemp on every call. Without decimal
	 * lengths only names and lengths are passed. With fewer decimal lengths than types, they are
	 * consumed in order by 'N' fields only: types [C,N,N] with decimals [2,0] give [0,2,0], and
	 * fewer values than 'N' fields throws ArrayIndexOutOfBoundsException. With equal counts, each
	 * 'N' field takes the value at its own position and other fields get 0. With more decimal
	 * lengths than types, null is returned.
	 */
	public Layout getDefaultLayout() {
		// if really have default layout
		if(defaultLayout != null) {
			return defaultLayout;
		}else {
			// if it not created yet
			// created with no details
			if(this.getDefaultDecimalLengths().length == 0) {
				Rtemp rtmp = new Rtemp(
						this.defaultFields.toArray(new String[0]), 
						this.getDefaultLengths());
				return rtmp.layout();
			// decimal lengths given only for 'N' fields
			}else if(getDefaultDecimalLengths().length < getDefaultFieldTypes().length){
				
				int[] fullDecimalLengths = new int[getDefaultFieldTypes().length];
				
				int decInx = 0;
				for(int i = 0; i < getDefaultFieldTypes().length ; i++){
					char t = getDefaultFieldTypes()[i];
					if(t == 'N') {
						fullDecimalLengths[i] = this.getDefaultDecimalLengths()[decInx++];
					} else {
						fullDecimalLengths[i] = 0;
					}
				}
				
				Rtemp rtmp = new Rtemp(
						this.getDefaultFields().toArray(new String[0]), 
						this.getDefaultFieldTypes(), 
						this.getDefaultLengths(), 
						fullDecimalLengths);
				
				return rtmp.layout();
				
			}else if(getDefaultDecimalLengths().length == getDefaultFieldTypes().length){
				int[] fullDecimalLengths = new int[getDefaultFieldTypes().length];
				for(int i = 0; i < getDefaultFieldTypes().length ; i++){
					char t = getDefaultFieldTypes()[i];
					if(t == 'N') {
						fullDecimalLengths[i] = this.getDefaultDecimalLengths()[i];
					} else {
						fullDecimalLengths[i] = 0;
					}
				}
				
				Rtemp rtmp = new Rtemp(
						this.getDefaultFields().toArray(new String[0]), 
						this.getDefaultFieldTypes(), 
						this.getDefaultLengths(), 
						fullDecimalLengths);
				return rtmp.layout();
				
			}else {
				return null;
			}
		}
	}
	
	/**
	 * The next getDefaultLayout call rebuilds a layout from the field arrays.
	 */
	public void resetDefaultLayout() {
		this.defaultLayout = null;
	}
	
	public void setDefaultLayout(Record initializedFormatRecord) throws XTempListException {
		if(initializedFormatRecord == null) {
			throw (new XTempListException()).new XTempListNullInitializedFormatRecord("Format record is null");
		}
		this.defaultLayout = initializedFormatRecord.layout();
		
	}
	
	/**
	 * if Default Layout is set then return Record in masic format 
	 * copy by Get
	 */
	public Record getRecord() throws XTempListException {
		if(this.getDefaultLayout() == null) {
			throw (new XTempListException()).new XTempListDefaultLayoutNotFound("Default layout not setted");
		}
		
		Record rec = new Record();
		rec.setLayout(this.getDefaultLayout());
		rec.setBuffer();
		rec.set(' ');
		
		if(currentRecord == null || currentRecordIndex < 0) {
			return rec;
		}else {
			setXTempListRecordInToMasicRecord(rec);
			return rec;
		}
		
	}
	
	/**
	 * user must create format record first 
	 */
	public Record getRecord(Record initializedFormatRecord) throws XTempListException {
		if(currentRecord == null || currentRecordIndex < 0) {
			return initializedFormatRecord;
		}else {
			if(initializedFormatRecord == null) {
				throw (new XTempListException()).new XTempListNullInitializedFormatRecord("Format record is null");
			}
			// copy by put
			setXTempListRecordInToMasicRecord(initializedFormatRecord);
			return initializedFormatRecord.copy();
		}
	}
	/**
	 * Blanks the whole record with spaces first, then copies field by field; a layout field absent
	 * from the working row throws, leaving earlier fields written.
	 */
	private void setXTempListRecordInToMasicRecord(Record masicRecord) throws XTempListException {
		String[] fields = masicRecord.layout().fieldName();
		masicRecord.set(' ');
		for(String f : fields) {
			if(currentRecord.get(f) == null) {
				throw (new XTempListException()).new XTempListInitializedFormatRecordNotMatch("Record layout not match with XTempList layout");
			}
			masicRecord.set(f, currentRecord.get(f));	
		}	
	}
	
	/**
	 * Looks up the field's position in defaultFields and reads the parallel array at that
	 * position.
	 */
	public int getFieldLength(String fieldName) throws XTempListException{
		int inx = defaultFields.indexOf(fieldName);
		if(inx < 0) {
			throw (new XTempListException()).new XTempListFieldNameNotFound("Field Name not found");
		}
		return defaultLengths[inx];
	}
	
	public char getFieldType(String fieldName) throws XTempListException{
		int inx = defaultFields.indexOf(fieldName);
		if(inx < 0) {
			throw (new XTempListException()).new XTempListFieldNameNotFound("Field Name not found");
		}
		return defaultFieldTypes[inx];
	}
	
	public int getDecimalLength(String fieldName) throws XTempListException{
		int inx = defaultFields.indexOf(fieldName);
		if(inx < 0) {
			throw (new XTempListException()).new XTempListFieldNameNotFound("Field Name not found");
		}
		return defaultDecimalLengths[inx];
	}
	
}
