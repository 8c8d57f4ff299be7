package utility.cfile;

import java.util.Vector;

import manit.Layout;
import manit.Masic;
import manit.MasicSpec;
import manit.Mrecord;
import manit.Record;

/** Create a temporary file useful for counting and summarizing
 * large amount of data which cannot be loaded into memory.
 */
public class MasicTemp extends Mrecord {
	private Layout  layout    = null; 
	/**
	 * Copied from the static default at construction, so setDefaultDB only affects instances
	 * created later; the default is null until setDefaultDB is called.
	 */
	private String  dbName    = defaultDB;
	private MasicSpec spec     = null;
	
	static private String defaultDB;
	private Mrecord   file;
	private String[][] keyTemp = null;
	
	/**
	 * Keeps its own temporary Mrecord in file; buildTemp must run before any record method, since
	 * they all go to file.
	 */
	public MasicTemp(Record data) {
		super();
	  	layout = data.layout();
		// No keys are kept, so removeAllData rebuilds the file without keys.
		keyTemp = null;		
	  	spec = new MasicSpec(layout);
	  	
	}
	
	public MasicTemp(Record data, String[][] key) {
		super();
	  	layout = data.layout();
	  	spec = new MasicSpec(layout);
	  	// Keys are added in array order, which matters because setKey appends to the spec whatever
	  	// keyNo is.
	  	setNoOfKey(key.length);
	  	for(int k=0;k<key.length;k++)
	  		setKey(k,key[k]);
		keyTemp = key;		
	  	
	}
	
	public MasicTemp(String[] filed, int[] filedLength) {
		super();
	  	setLayout(filed, filedLength);
		keyTemp = null;		
	}
	
	public MasicTemp(String[] filed, int[] filedLength, String[][] key) {
		super();
	  	setLayout(filed, filedLength);
	  	setNoOfKey(key.length);
	  	for(int k=0;k<key.length;k++)
	  		setKey(k,key[k]);
		keyTemp = key;		
	  	
	}
	/**
	 * 	@return Mrecord object for tempfile  
	 */
	
	public Mrecord getFile() {  return file; }
	
	/**
	 * 	close tempfile 	 
	 */
	public void close() { file.close(); }
		  	
	/**
	 * 	create tempfile with specification from 'setLayout' and 'setKey'
	 * 	with defut masic Db name
	 */
	public void buildTemp() {
		  // Each call builds a new temporary file from spec, so setLayout and setKey must come
		  // first.
		  file = Masic.makeTemp(dbName, spec);
	}
	
	/**
	 * 	create tempfile with specification from 'setLayout' and 'setKey'
	 * 	with new masic Db name
	 * 	@param db masic file's location eg:
	 * 		"xxx.xxx.xxx.xxx//ax/tttppppp" for LAN enviorment
	 * 		"tpppppppp" for local enviorment
	 */
	public void buildTemp(String db) { 
		  dbName = db;
    	  file = Masic.makeTemp(dbName, spec);
	}
	
	/**
	 * 	specific no. of key fields needed when create with 'buildTemp'
	 *  method.
	 * 	@param nKey total no. of key field
	 */
	public void setNoOfKey(int nKey) {
		// Only sizes the saved key list; setKey replaces each row, so the width 10 is not a limit.
		keyTemp = new String[nKey][10];
	}
	
	/**
	 * 	add field name that used to create the key, when create with
	 *  'buildTemp' method.
	 * 	@param keyNo the key No.
	 * 	@param key array of field name representing the key
	 */
	public void setKey(int keyNo, String[] key) {
	  	// Every key is added with both flags true; keys must be set in order 0, 1, 2, since addKey
	  	// appends.
	  	spec.addKey(true, true);
	  	for(int i=0;i<key.length;i++) {
	  		spec.addSegment(key[i]);	  		
	  	}
	  	// Saved so removeAllData can rebuild the same keys.
	  	keyTemp[keyNo] = key; 
	}
	
	private void setLayout(String[] filed, int[] filedLength ) {

		layout = new Layout();
		for(int i=0;i<filed.length && i<filedLength.length;i++) {
			// Every field is text of the given length; entries beyond the shorter array are
			// ignored.
			layout.field(filed[i], 'T', filedLength[i], 0, 1);
		}
		
	  	spec = new MasicSpec(layout);
	}
	
	/**
	 * 	set all masictemp  record to blank, for insert new record
	 * 	must call before 'set' field then 'add'
	 */
	public void newRecord() {
		// Blanks the whole record with spaces, so fields not set before add() hold no earlier
		// values.
		file.set(' ');
	}
	
	/**
	 * 	get a copy of the current temporary record
	 */
	public Record tempRecord() { 
		  return file.copy();
	}
	
	
	/**
	 * 	get current key (begin with 0)  
	 */
	public int currKey() { return file.currKey(); }

	/**
	 * 	change current key
	 */
	public boolean changeKey(int key) { return file.start(key); }

	/**
	 * 	set field value of  temporary record
	 * 	@param field field name of the value that will be set temporary
	 * 	@param string value of the field  that will be set temporary
	 */
	public void set(String field, String string) {
		file.set(field, string); }
	
    /**
     * 	initialize a record with a list of values
     *	@param values	array value that will be set to each field
     */
    public void initRecord(String[] values) {
    	file.set(values); }

    /**
     * 	initialize a record with a list of values
     *	@param values	character value that will be set to each field, ie. 0x00 or ' '
     */
    public void initRecord(char values) {
    	file.set(values); }

	/**
	 * 	get field value of record where current key pointer is pointing at
	 * 	@param field field name of the value that will be get
	 * 	@return string value of the field specify
	 */
	public String get(String field) {
		return file.get(field); }
	
	/**
	 * 	add temporary record to tempfile, 
	 */
	public void add() {
		file.insert(); }
	
	/**
	 * 	copy given record to the temporary record
	 */
	public void copyRecord(Record db) {
		db.copyTo(file); }
	
	/**
	 * 	delete current record where current key pointer is pointing at
	 * 	@return true  if no error
	 * 			false if error occurred
	 */
	public boolean delCurrent() {
		boolean ret = false;
		ret = file.delete();
		return ret; }
	
	
	
	/**
	 * 	delete the record matching the key
	 * 	@param key key value of the field specify
	 * 	@return true  if no record equals key or the record was deleted
	 * 			false if deleting failed
	 */
	public boolean delete(String key) {

		boolean ret = false;
		// Returns true when no record matches, so false only means a delete failed.
		if (file.equal(key)) ret = file.delete();
		else ret = true;
		return ret; 
	}
	
	
	/**
	 * 	position on a record with key greater than the given key
	 * @return	true if successful or false if unsuccessful
	 */
    public boolean great(String key) 
    	{ return file.great(key); }

	/**
	 * moving current primary key pointer to the beginning of available key
	 * @return	true if successful or false if unsuccessful
	 */
	public boolean first() {
		return file.first(); }
	
	/**
	 * moving current primary key pointer to the last of available key
	 * @return	true if successful or false if unsuccessful
	 */
	public boolean last() {
		return file.last();  }
	
	/**
	 * get start disk address of current pointing record
	 * @return	the value of pointing record
	 */
	public long pointer() {
		return file.pointer();  }
	
	/**
	 *  force current pointer to disk address location of the record
	 * @param	pos record location of the target data file
	 * @return	true if successful or false if unsuccessful
	 */
	public boolean direct( long pos ){
		return file.direct(pos);
	}
	
	/**
	 * get more information about what the system sources error is, 
	 * this method invalidate when operation are accomplished successfully.
	 * @return	int system type error that ocurred on last file operation
	 */
    public int lastError() {
    	return file.lastError(); }

	/**
	 * 	get record count of the file
	 * @return	long number of record count 
	 */
	public long fileSize( ) {
		return file.fileSize(); }
	
	/**
	 * 	get copy of all data from temporary table to vector of record object
	 * @return	vector of all record object on file data 
	 */
	public Vector allData() {
		boolean d;
		Vector rec = new Vector();
		// Walks from last to first, so the vector is in descending order of the current key; each
		// element is a copy.
		for(d=file.last();d;d=file.previous()) {
			rec.addElement(file.copy());
		}
		return rec;
	}
	
	/**
	 * 	remove all data from temporary table 
	 */
	public void removeAllData() {
		file.close();
	
		// A fresh spec is needed because setKey appends keys; reusing the old spec would add every
		// key twice.
		spec = new MasicSpec(layout);
		if( keyTemp != null ) {
		  	for(int k=0;k<keyTemp.length;k++)
		  		setKey(k,keyTemp[k]);
		} 
		buildTemp(dbName);
	  	duplicate(file);
	}
	
	/**
	 * 	set database name of temporary table 
	 * 	@param str name of temporary table
	 */
	public static void setDefaultDB(String str) {
		defaultDB = str; }
	
	/**
	 * 	get database name of temporary table 
	 * 	@return database name of masic file (include location) 
	 */
	public static String getDefaultDB() {
		return defaultDB; }

	/**
	 * 	set database name of temporary table 
	 * 	@param str name of temporary table
	 */
	public void setDBName(String str) {
		dbName = str; }
	
	/**
	 * 	get name of current temporary table 
	 * 	@return name of temporary table location
	 */
	public String getDBName() {
		return dbName; }

	/**
	 *get file name.
	 */
	public String name() {
	  return file.name(); }
}
