/*
 * Sends branch book records to a remote service and returns what it answers. Each request goes to
 * "blbranch" as an "rte.ForwardRequest" that names a "searchbranch" target and carries the record
 * as its payload. The many insertBook, insertCBook and updateBook overloads only fill in default
 * array slots before handing off to the array form. insertBookView writes an Mview to a temporary
 * file, reads that file back as text and sends the text. Every request first calls
 * PublicRte.setRemote with the shared static flag.
 */
package utility.branch;

import java.io.FileInputStream;
import java.io.FileOutputStream;

import manit.M;
import manit.Mfile;
import manit.Mview;
import manit.rte.Result;

import utility.rteutility.PublicRte;

public class SaveBook 
{
	/**
	 * Nothing in this class reassigns this flag, so every call passes false to PublicRte.setRemote
	 * before its request.
	 */
	private static boolean _remote = false;
	/**
	 * A non-zero status is treated as failure: the server value is prefixed, printed and thrown.
	 * On status 0 the value must be a String, and it is returned unchanged.
	 */
	static public String insertBook ( String [] book ) throws Exception {
		PublicRte.setRemote( _remote );
        Object[] p = new Object[] { "searchbranch", "rte.search.branch.book.InsertBook", book };
        Result r = PublicRte.getResult( "blbranch", "rte.ForwardRequest", p );	
		
		if ( r.status() != 0 ) {
			
			 String ms = "Error while insert book : " + (String) r.value();
			 System.out.println(ms);
			 throw new Exception(ms);
		}
		
		return (String) r.value();	
	}
	/**
	 * Fills the ten-slot record with seq "0000", input "" and cancel "N". For example, a call with
	 * seven fields becomes {code, …, assetid, "0000", "", "N"}.
	 */
	static public String insertBook ( String code, String cusno, String doctype, String docno
		, String mmyyyy, String netamt, String assetid ) throws Exception {
		
		return insertBook( new String [] { code, cusno, doctype, docno, mmyyyy, netamt, assetid, "0000", "", "N" } );
	}
	/**
	 * Same as the seven-field form, except that the ninth slot takes the caller's input instead of
	 * "".
	 */
	static public String insertBook ( String code, String cusno, String doctype, String docno
		, String mmyyyy, String netamt, String assetid, String input ) throws Exception {
		
		return insertBook( new String [] { code, cusno, doctype, docno, mmyyyy, netamt, assetid, "0000", input, "N" } );
	}
	/**
	 * Only the eighth slot (seq) is still defaulted to "0000" here.
	 */
	public static String insertBook ( String code, String cusno, String doctype, String docno
		, String mmyyyy, String netamt, String assetid, String input,String cancel ) throws Exception {
	
		return insertBook( new String [] { code, cusno, doctype, docno, mmyyyy, netamt, assetid, "0000", input, cancel } );
	}
	/**
	 * Sends the same InsertBook request as insertBook, but returns a composite key. For example,
	 * book[0]="B1", value "17" and book[7]="0005" give "B1/17/0005". The array needs at least
	 * eight slots.
	 */
	static public String insertCBook ( String [] book ) throws Exception {
		PublicRte.setRemote( _remote );
        Object[] p = new Object[] { "searchbranch", "rte.search.branch.book.InsertBook", book };
        Result r = PublicRte.getResult( "blbranch", "rte.ForwardRequest", p );
		if ( r.status() != 0 ) {
			
			 String ms = "Error while insert book : " + (String) r.value();
			 System.out.println(ms);
			 throw new Exception(ms);
		}
		
		return book[0] + "/" + (String) r.value() +"/"+ book[7];
	}
	/**
	 * The caller supplies seq. Input defaults to "" and the cancel flag to "N".
	 */
	static public String insertCBook ( String code, String cusno, String doctype, String docno
		, String mmyyyy, String netamt, String assetid, String seq ) throws Exception {
		
		return insertCBook( new String [] { code, cusno, doctype, docno, mmyyyy, netamt, assetid, seq,"", "N"} );
	}
	
	static public String insertCBook ( String code, String cusno, String doctype, String docno
		, String mmyyyy, String netamt, String assetid, String seq,String input) throws Exception {
		
		return insertCBook( new String [] { code, cusno, doctype, docno, mmyyyy, netamt, assetid, seq,input, "N"} );
	}
	
	static public String insertCBook ( String code, String cusno, String doctype, String docno
		, String mmyyyy, String netamt, String assetid, String seq,String input,String isCancel) throws Exception {
		
		return insertCBook( new String [] { code, cusno, doctype, docno, mmyyyy, netamt, assetid, seq,input,isCancel} );
	}
	/**
	 * On failure the raw server message is thrown without a prefix. On success the value must be a
	 * Boolean.
	 */
	public static boolean updateBook ( String [] book ) throws Exception {
        	Object[] p = new Object[] { "searchbranch", "rte.search.branch.book.UpdateBook", book };
			PublicRte.setRemote( _remote );
        	
        	Result r = PublicRte.getResult( "blbranch", "rte.ForwardRequest", p );
			if ( r.status() != 0 ) {
				String msg = (String) r.value();
				System.out.println(msg);
				throw new Exception(msg);
			}
		
		return ((Boolean) r.value() ).booleanValue() ;
	}
	/**
	 * The eighth slot here holds netPayamt rather than a seq, and the array has only eight
	 * entries.
	 */
	public static boolean updateBook( String code,String  cusno, String  doctype, String  docno,
		String mmyyyy,String netamt, String assetid, String netPayamt  ) throws Exception{
		return updateBook ( 
			new String [] { code, cusno, doctype, docno, mmyyyy, netamt, assetid , netPayamt });
	}
	/**
	 * Defaults type to "O", so the temporary file becomes /tmp/<code>O.txt.
	 */
	public static boolean insertBookView ( Mview mv, String code ) {
		
		return insertBookView( mv, code, "O" );
	}
	/**
	 * Returns false on a non-zero status or on any exception, and never throws. Because the path
	 * depends only on code and type, calls with the same pair reuse and overwrite the same file.
	 */
	public static boolean insertBookView ( Mview mv, String code, String type ) {
		
		boolean chk = false;
		try {
			System.out.println("SaveBook.insertBookView .......... 1");
	
			PublicRte.setRemote( _remote );
			
			Mfile mf;
			FileOutputStream outs = new FileOutputStream( "/tmp/" + code + type +".txt" );
			try {
			System.out.println("SaveBook.insertBookView .......... 2");
			mf = new Mfile(outs);
			System.out.println("SaveBook.insertBookView .......... 3/1");
			mf.render(mv);
			System.out.println("SaveBook.insertBookView .......... 3/2");
			} finally {
			// The output stream is closed before the file is reopened for reading, so the rendered
			// content is complete when it is read back.
			outs.close();
			}
			FileInputStream ins = new FileInputStream("/tmp/" + code + type +".txt");
			System.out.println("SaveBook.insertBookView .......... 4");
			String sBuffer ="";
			try {
			// Uses a one-byte buffer, so each byte is passed through M.stou separately and then
			// appended.
			byte[] bins = new byte[1];
			System.out.println("SaveBook.insertBookView .......... 5");
			while (ins.read(bins) > 0) {
				String r = M.stou( bins );
				sBuffer += r ;	
			}
			System.out.println("SaveBook.insertBookView .......... 6");
			} finally {
			ins.close();
			}
		
			String [] buf = new String [] { code, sBuffer, type };
			System.out.println("SaveBook.insertBookView .......... 7");
			Object[] p = new Object[] { "searchbranch", "rte.search.branch.book.InsertBookViewFile", buf };
			System.out.println("SaveBook.insertBookView .......... 8");
			Result r = PublicRte.getResult( "blbranch", "rte.ForwardRequest", p );
			
			// A failed status is only logged, and chk keeps its false value.
			if ( r.status() != 0 ) {		
				System.out.println( "Error while insert book : " + (String) r.value() );
			} else {
				chk = ((Boolean)r.value()).booleanValue();
			}
			System.out.println("SaveBook.insertBookView .......... 9");
		} catch (Exception e) {
			// Any I/O or remote exception is swallowed here. The method then returns false,
			// leaving only this step marker in the log.
			System.out.println("SaveBook.insertBookView .......... 10");
		}
		
		return chk;
	}
}
