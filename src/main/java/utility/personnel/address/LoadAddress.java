/*
 * Connects to the SQL server through AddressFnc, opens the four address record files (tambonzip,
 * tambon, amphur, province) and builds one table wrapper per SQL table. Record-file handles and
 * wrappers live in static fields shared by every method. The constructor runs openFile, then
 * queryTable, then closeFile in a finally block, and prints any exception message. The load
 * methods copy each record file, record by record, into its SQL table through the matching
 * wrapper.
 */
package utility.personnel.address;

import java.io.FileOutputStream;
import java.sql.Connection;
import java.util.Vector;

import javax.swing.JOptionPane;

import manit.M;
import manit.Masic;
import manit.Mrecord;

import utility.support.Translator;

public class LoadAddress
{

	/**
	 * Record-file handles shared by all instances. Null means closed, and openFile and closeFile
	 * keep these fields in step.
	 */
	private static Mrecord mZip = null;
	private static Mrecord mTambon = null;
	private static Mrecord mAmphur = null;
	private static Mrecord mProvince = null;

	private static Connection con;

	private static Tambonzip zip;
	private static TambonzipTable zipTable;
	private static Tambon tambon;
	private static TambonTable tambonTable;
	private static Amphur amphur;
	private static AmphurTable amphurTable;
	private static Province province;
	private static ProvinceTable provinceTable;


	public LoadAddress() 
	{
		try{
			con = AddressFnc.getConnection();
			// With no connection, a dialog is shown and the JVM exits with status 1, so nothing
			// below runs.
			if( con == null){
				JOptionPane.showMessageDialog(null,  M.stou("\u00e4\u00c1\u00e8\u00ca\u00d2\u00c1\u00d2\u00c3\u00b6\u00b5\u00d4\u00b4\u00b5\u00e8\u00cd server \u00e4\u00b4\u00e9"));
				System.exit(1);
			}
			// The inner finally closes the record files even when openFile or queryTable throws.
			// The outer catch then prints only the exception message.
			try{
				openFile();
				queryTable();
				System.out.println("Success !");	
			}finally{
				closeFile();
			}
		}catch(Exception e ){
			System.out.println( "LoadAddress error : "+e.getMessage());
		}
	}

	/**
	 * Each file is opened when its static field is empty and kept there until closeFile. The table
	 * wrappers are rebuilt on every call with the current connection.
	 */
	private static void openFile() throws Exception
	{
		if( mZip == null){
			mZip = Masic.opens("tambonzip@address");
		}
		if( mTambon == null){
			mTambon = Masic.opens("tambon@address");
		}
		if( mAmphur == null){
			mAmphur = Masic.opens("amphur@address");
		}
		if( mProvince == null ){
			mProvince = Masic.opens("province@address");
		}
		zipTable = new TambonzipTable(con);
		tambonTable = new TambonTable(con);
		amphurTable = new AmphurTable(con);
		provinceTable = new ProvinceTable(con);
	}

	/**
	 * Closes each open file and resets its field to null, so a later openFile reopens it. Fields
	 * that are already null are skipped.
	 */
	public static void closeFile() throws Exception
	{
		if( mZip != null ){
			mZip.close();
			mZip = null;
		}
		if( mTambon != null){
			mTambon.close();
			mTambon = null;
		}
		if( mAmphur != null){
			mAmphur.close();
			mAmphur = null;
		}
		if( mProvince != null){
			mProvince.close();
			mProvince = null;
		}
	}

	/**
	 * Needs openFile first. Inserts one row per tambonzip record. At the first insert that reports
	 * fewer than 1 row, a dialog is shown and the copy stops, and the rows already inserted stay
	 * in the table.
	 */
	private void loadZip() throws Exception
	{
		boolean m = mZip.first();
		while( m ){
			zip = new Tambonzip( mZip.get("tambon"), mZip.get("zip"));
			if( zipTable.insert(zip) < 1){
				JOptionPane.showMessageDialog(null,"Insert zip failed !!!");
				return ;
			}
			m = mZip.next();
		}
	}

	private void loadTambon() throws Exception
	{
		boolean m = mTambon.first();
		while( m){
			// Only the name passes through Translator.utos, and the English name is stored as an
			// empty string.
			tambon = new Tambon(mTambon.get("id"), Translator.utos(mTambon.get("name")), mTambon.get("amphur"), "");
			if( tambonTable.insert(tambon) < 1 ){
				JOptionPane.showMessageDialog(null,"Insert tambon failed !!!");
				return ;
			}
			m = mTambon.next();
		}
	}

	private void loadAmphur() throws Exception
	{
		boolean m = mAmphur.first();
		while( m){
			// Name and province pass through Translator.utos, while id, type and englishName are
			// copied as read.
			amphur = new Amphur(mAmphur.get("id"),Translator.utos(mAmphur.get("name")), Translator.utos(mAmphur.get("province")), mAmphur.get("type"), mAmphur.get("englishName"));
			if( amphurTable.insert(amphur) < 1){
				JOptionPane.showMessageDialog(null,"Insert amphur failed !!!");
				return ;
			}
			m = mAmphur.next();
		}
	}

	private void loadProvince() throws Exception
	{
		boolean m = mProvince.first();
		while( m ){
			// Both the id and the name pass through Translator.utos, and region and englishName
			// are copied as read.
			province = new Province(Translator.utos(mProvince.get("id")), Translator.utos(mProvince.get("name")), mProvince.get("region") , mProvince.get("englishName"));
			if( provinceTable.insert(province) < 1){
				JOptionPane.showMessageDialog(null,"Insert province failed !!!");
				return ;
			}
			m = mProvince.next();
		}
	}

	/**
	 * Writes the id of every SQL province row, one per line, each line passed through M.utos
	 * first. Needs openFile to have built provinceTable. The stream is closed in finally even if a
	 * read or a write fails.
	 */
	public void queryTable() throws Exception
	{
		FileOutputStream out = new FileOutputStream("/home/personnel/Province.txt");
		
		try{
			Vector v = provinceTable.selectAll();
			for(int i = 0 ; i < v.size() ; i++){
				province = (Province)v.get(i);
				out.write( M.utos( province.getId()+"\n"));
			}
		}finally{
			out.close();
		}
	}

	public static void main(String args[]){

		new LoadAddress();

	}

}
