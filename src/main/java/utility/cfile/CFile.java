/*
 * Static helpers around Masic files. Each open, build and existence check first reads
 * Masic.fileStatus for a "file@schema" name and compares the code against the six status
 * constants. It then calls the matching Masic operation and turns any nonzero lastError into an
 * Exception. The schema/file overloads only join the two parts through fileName before delegating
 * to the single-name forms. Record write helpers copy data into an open Mrecord and throw on a
 * false result, and the other helpers convert Record fields to and from string arrays, build
 * temporary files from a TempField description and format a record as one fixed-width line.
 */
package utility.cfile;

import java.util.Vector;

import manit.Layout;
import manit.M;
import manit.Masic;
import manit.MasicSpec;
import manit.Mrecord;
import manit.Record;

import utility.rteutility.PublicRte;
import utility.support.TextUtility;

public class CFile {

	/**
	 * Status codes compared against Masic.fileStatus results; codes 2 to 5 tell whether the file
	 * is in use and in which open mode.
	 */
	private static final int NO_SCHEMA = 0;
	private static final int NO_FILE = 1;
	private static final int NOT_OPEN = 2;
	private static final int EXCLUSIVE = 3;
	private static final int READ_ONLY = 4;
	private static final int SHARE = 5;


    /**
     * English text for a status code; any value outside 0 to 5 falls through to M.itoc.
     */
    public static String engMeaning(int sta) {
        if (sta==NO_SCHEMA) return "Schema does not exist";
        if (sta==NO_FILE) return "File does not exists";
        if (sta==NOT_OPEN) return "File has not been use";
        if (sta==EXCLUSIVE) return "File is opened exclusively";
        if (sta==READ_ONLY) return "File is opened share read-only";
        if (sta==SHARE) return "File is opened share read-write";
        return M.itoc(sta);
    }

	/**
	 * Same mapping as engMeaning but with the localized text used in thrown messages; exception
	 * also passes lastError codes here, so an error code between 0 and 5 is shown as the matching
	 * status text.
	 */
	private static String statusMeaning(int sta) {
		if (sta==NO_SCHEMA) return M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5 schema");
		if (sta==NO_FILE) return M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00e1\u00bf\u00e9\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5");
		if (sta==NOT_OPEN) return M.stou("\u00e1\u00bf\u00e9\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00c2\u00d1\u00a7\u00e4\u00c1\u00e8\u00b6\u00d9\u00a1\u00e0\u00c3\u00d5\u00c2\u00a1\u00e3\u00aa\u00e9\u00a7\u00d2\u00b9");
		if (sta==EXCLUSIVE) return M.stou("\u00e1\u00bf\u00e9\u00c1\u00b6\u00d9\u00a1\u00e0\u00bb\u00d4\u00b4\u00e1\u00ba\u00ba X \u00cd\u00c2\u00d9\u00e8");
		if (sta==READ_ONLY) return M.stou("\u00e1\u00bf\u00e9\u00c1\u00b6\u00d9\u00a1\u00e0\u00bb\u00d4\u00b4\u00e1\u00ba\u00ba R \u00cd\u00c2\u00d9\u00e8");
		if (sta==SHARE) return M.stou("\u00e1\u00bf\u00e9\u00c1\u00b6\u00d9\u00a1\u00e0\u00bb\u00d4\u00b4\u00e1\u00ba\u00ba S \u00cd\u00c2\u00d9\u00e8");
		return M.itoc(sta);
	}

	public static boolean isConnect(String schema) {
		return isConnect( schema, "UNKNOWN" );
	}

	public static boolean isConnect(String schema, String unitname) {
		// True only when Masic.echo returns 0; the message sent carries the unit name, "UNKNOWN"
		// from the one-argument form.
		return Masic.echo(schema,"Test Connection From "+unitname)==0;
	}

	public static boolean isSchemaExist(String fname) {
		return isSchemaExist(Masic.fileStatus(fname));
	}
	
	public static boolean isSchemaExist(String schema, String file) {
		return isSchemaExist(fileName(schema, file));
	}
	
	public static boolean isSchemaExist(int sta) {
		// Any status above NO_SCHEMA counts, including codes above 5 that have no named constant.
		return sta>NO_SCHEMA;
	}
	
	public static boolean canOpenRead(String schema, String file) {
		return canOpenRead(fileName(schema, file));
	}

	public static boolean canOpenRead(String fname) {
		return canOpenRead(Masic.fileStatus(fname));
	}

	public static boolean canOpenRead(int sta) {
		// Readable when the file is not in use or is already open read-only; exclusive and share
		// read-write holders block it.
		return sta==NOT_OPEN||sta==READ_ONLY;
	}
	
	public static boolean canOpenExclusive(String schema, String file) {
		return canOpenExclusive(fileName(schema, file));
	}

	public static boolean canOpenExclusive(String fname) {
		return canOpenExclusive(Masic.fileStatus(fname));
	}
	
	public static boolean canOpenExclusive(int sta) {
		return sta==NOT_OPEN||sta==EXCLUSIVE;
	}
	
	public static boolean canOpenShare(String schema, String file) {
		return canOpenShare(fileName(schema, file));
	}
	
	public static boolean canOpenShare(String fname) {
		return canOpenShare(Masic.fileStatus(fname));
	}
	
	public static boolean canOpenShare(int sta) {
		return sta==NOT_OPEN||sta==SHARE;
	}
	
	public static boolean canBuild(String schema, String file) {
		return canBuild(fileName(schema, file));
	}
	
	public static boolean canBuild(String fname) {
		return canBuild(Masic.fileStatus(fname));
	}
	public static boolean canBuild(int sta) {
		// Building is allowed only when the file is absent, or present but not open.
		return sta==NO_FILE||sta==NOT_OPEN;
	}
	
	public static boolean isFileExist(String schema, String file) {
		return isFileExist(fileName(schema, file));
	}

	public static boolean isFileExist(String fname) {
		return isFileExist(Masic.fileStatus(fname));
	}
	
	public static boolean isFileExist( int sta ) {
		// Unlike isSchemaExist, any code other than 0 and 1 counts as existing, so negative or
		// unlisted codes also return true.
		return sta!=NO_SCHEMA&&sta!=NO_FILE;
	}

	/**
	 * Opens share read-write after rewriting some schema names; the text after the first '@' is
	 * the schema part that fileName appends.
	 */
	public static Mrecord opens(String fname) throws Exception {
		// With no '@', worksite is -1, so worksite+1 is 0 and the whole name is tested and
		// replaced.
		int worksite=fname.indexOf("@");
		// underwrite files are redirected to cunderwrite
		if( fname.substring(worksite+1).compareTo("underwrite")==0 || 
			(fname.substring(worksite+1).startsWith("unw") && fname.substring(worksite+1).compareTo("unwapp")!=0) ) {
			// Example: "pol@unwclaim" becomes "pol@cunderwrite", while "pol@unwapp" keeps its
			// name.
			fname=fname.substring(0,worksite+1) + "cunderwrite";
		}
		
		// Only when the worksite flag is 'C' is commontable swapped for tlcommontable; this test
		// runs on the name after the rewrite above.
		if( PublicRte.WORKSITE=='C' && fname.substring(worksite+1).compareTo("commontable")==0 ) {
			fname=fname.substring(0,worksite+1) + "tlcommontable";
		}
		// The status is checked before opening, so a blocked file fails with its status text; a
		// failed open afterwards reports lastError instead.
		int sta=Masic.fileStatus(fname);
		if (!canOpenShare(sta))
			exception(CFileText.OPEN_FAIL, fname, sta);
		Mrecord rec = Masic.opens(fname);
		if (rec.lastError() != 0)
			exception(CFileText.OPEN_FAIL, rec.name(), rec.lastError());
		return rec;
	}

	/**
	 * Existence is tested on the name as given, and a missing file is built with purge enabled;
	 * opens then applies its schema rewrites.
	 */
	public static Mrecord openbuild(String fname) throws Exception {
		if (!isFileExist(fname))
			build(fname);
		return opens(fname);
	}

	public static Mrecord openr(String fname) throws Exception {
		int sta=Masic.fileStatus(fname);
		if (!canOpenRead(sta))
			exception(CFileText.OPEN_FAIL, fname, sta);
		Mrecord rec = Masic.openr(fname);
		if (rec.lastError() != 0)
			exception(CFileText.OPEN_FAIL, rec.name(), rec.lastError());
		return rec;
	}

	public static Mrecord openx(String fname) throws Exception {
		int sta=Masic.fileStatus(fname);
		if (!canOpenExclusive(sta))
			exception(CFileText.OPEN_FAIL, fname, sta);
		Mrecord rec = Masic.openx(fname);
		if (rec.lastError() != 0)
			exception(CFileText.OPEN_FAIL, rec.name(), rec.lastError());
		return rec;
	}

	public static void build(String fname) throws Exception {
		build(true,fname);
	}

	/**
	 * With pur true the canBuild check is skipped and the file is purged first, whatever its open
	 * state; the schema must exist either way.
	 */
	public static void build(boolean pur,String fname) throws Exception {
		int sta=Masic.fileStatus(fname);
		if (!isSchemaExist(sta))
			exception(CFileText.CREATE_FAIL, fname, sta);
		if (!canBuild(sta)&&!pur)
			exception(CFileText.CREATE_FAIL, fname, sta);
		if (pur)
			Masic.purge(fname);
		Mrecord rec = Masic.build(fname);
		// The error code is read before close, and the record is closed whether or not the build
		// succeeded.
		int kode = rec.lastError();
		rec.close();
		if (kode == 0)
			return;
		exception(CFileText.CREATE_FAIL, rec.name(), kode);
	}

	public static Mrecord openbuild(String schema, String file) throws Exception {
		return openbuild(fileName(schema, file));
	}
	
	public static Mrecord opens(String schema, String file) throws Exception {
		return opens(fileName(schema, file));
	}

	public static Mrecord openr(String schema, String file) throws Exception {
		return openr(fileName(schema, file));
	}

	public static Mrecord openx(String schema, String file) throws Exception {
		return openx(fileName(schema, file));
	}

	public static void build(String schema, String file) throws Exception {
		build(true,schema, file);
	}

	public static void build(boolean pur,String schema, String file) throws Exception {
		build(pur,fileName(schema, file));
	}

	/**
	 * The exception carries the record's name and lastError; the console line is printed first.
	 */
	public static void insert(Mrecord rec) throws Exception {
		if (!rec.insert()){
			System.out.println("INSERT false");
			exception(CFileText.INSERT_FAIL, rec.name(), rec.lastError());
		}
	}
	/**
	 * copyTo fills the record buffer before the insert; the byte[] form does the same through
	 * putBytes.
	 */
	public static void insert(Mrecord rec,Record r) throws Exception {
		r.copyTo(rec);
		insert(rec);
	}
	public static void insert(Mrecord rec,byte[] b) throws Exception {
		rec.putBytes(b);
		insert(rec);
	}

	public static void update(Mrecord rec) throws Exception {
		if (!rec.update()){
			exception(CFileText.UPDATE_FAIL, rec.name(), rec.lastError());
		}
	}
	/**
	 * Same fill-then-write pattern as insert, throwing with lastError when update returns false.
	 */
	public static void update(Mrecord rec,Record r) throws Exception {
		r.copyTo(rec);
		update(rec);
	}
	public static void update(Mrecord rec,byte[] b) throws Exception {
		rec.putBytes(b);
		update(rec);
	}

	public static void delete(Mrecord rec) throws Exception {
		if (!rec.delete())
			exception(CFileText.DELETE_FAIL, rec.name(), rec.lastError());
	}

	/**
	 * Values follow the layout's field order; a null record yields null rather than an empty
	 * array.
	 */
	public static String[] toString(Record rec) {
		if (rec == null)
			return null;
		String[] fields = rec.layout().fieldName();
		String[] ret = new String[fields.length];
		for (int i = 0; i < ret.length; i++)
			ret[i] = rec.get(fields[i]);
		return ret;
	}
	
	/**
	 * Fields and strings pair by position up to the shorter of the two; extra strings are ignored,
	 * unmatched fields keep their values, and the same record is returned.
	 */
	public static Record toRecord(Record rec, String[] str) {
		String[] fields = rec.layout().fieldName();
		for (int i = 0; i < fields.length && i < str.length; i++) {
			rec.set(fields[i], str[i]);
		}
		return rec;
	}

	public static int[] length(Record rec) {
		String[] fields = rec.layout().fieldName();
		int[] len = new int[fields.length];
		for (int i = 0; i < fields.length; i++){
			len[i] = rec.layout().length(fields[i]);
		}
		return len;
	}
	
	/**
	 * The layout is set before setBuffer, then set(c) is applied to the new buffer.
	 */
	public static Record createRecord( Layout lyo, char c ) {
		Record rec=new Record();
		rec.setLayout(lyo);
		rec.setBuffer();
		rec.set(c);
		return rec;
	}
	
	/**
	 * Elements of v are inserted in order: Record elements through insert(Record), anything else
	 * is cast to byte[] and loaded with putBytes, so other element types raise ClassCastException.
	 */
	public static Mrecord createTemp( String dir, TempField tf, Vector v ) {
		Mrecord rec=createTemp(dir,tf);
		for(int i=0;i<v.size();i++) {
			if(v.elementAt(i) instanceof Record)
				rec.insert((Record)v.elementAt(i));
			else {
				rec.putBytes((byte[])v.elementAt(i));
				rec.insert();
			}
		}
		return rec;
	}
			
	/**
	 * The TempField arrays are read in parallel, so types, lengths and scales need at least as
	 * many entries as field names. Keys are added in index order, each followed by its segment
	 * fields in order, before makeTemp writes the file under dir.
	 */
	public static Mrecord createTemp( String dir, TempField tf ) {
		String[] fln=tf.getFields();
		int[] len=tf.getLengths();
		char[] typ=tf.getTypes();
		int[] deci=tf.getScales();
		Layout lyo=new Layout();
		for(int i=0;i<fln.length;i++)
			lyo.field(fln[i],typ[i],len[i],deci[i]);
		MasicSpec spc=new MasicSpec(lyo);
		
		int nokey=tf.getNoOfKeys();
		for(int i=0;i<nokey;i++) {
			spc.addKey(tf.isKeyDup(i),tf.isKeyMod(i));
			String[] sfl=tf.getKeyFields(i);
            int j = 0;
			while(j<sfl.length) spc.addSegment(sfl[j++]);
		}
		Mrecord rec=Masic.makeTemp(dir, spc); //write File
		return rec;
	}

	/**
	 * Message layout: prefix, file name, CFileText.ISERROR, then statusMeaning of the code.
	 */
	private static void exception(String msg, String fname, int sta) throws Exception {
		throw new Exception(msg + " " + fname + " "+CFileText.ISERROR+" " + statusMeaning(sta));
	}

	/**
	 * Yields "file@schema", e.g. fileName("prod","policy") is "policy@prod".
	 */
	private static String fileName(String schema, String file) {
		return file + "@" + schema;
	}
	
	/**
	 * Concatenates every field padded to its width with no separator, prints the line and returns
	 * it.
	 */
	public static String showRecord(Record r){
		String[] fn = r.layout().fieldName();
		String result="";
		for(int i=0;i<fn.length;i++){
			int l = r.layout().length(fn[i]);
			int scale=r.layout().scale(fn[i]);
			char type=r.layout().type(fn[i]);
			String v = r.get(fn[i]);
			// Numeric columns widen by one for every three places before the scale, plus one when
			// scale > 0; e.g. length 9 and scale 2 give 9 + 7/3 + 1 = 12.
			if(type=='N'){
				v = M.edits(r.get(fn[i])); 
				l=l+((l-scale)/3)+(scale>0?1:0);
			}
			result+= TextUtility.fillString(v,l,type=='N'?true:false);
		}
		System.out.println(result);
		return result;
	}
}
