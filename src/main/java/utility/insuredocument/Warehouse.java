/*
 * Holds fixed code tables for job types, document statuses and box statuses, and wraps calls to
 * remote RTE services for the insured-document warehouse. Each lookup method scans its table in
 * order and returns the column for the first row where M.cmps gives 0, or an empty string if no
 * row matches. Each service wrapper calls PublicRte.getResult and checks res.status(). On a
 * non-zero status it throws with res.value() as the message, except setToCHGFile, which returns
 * false. Otherwise it uses res.value() as the Vector it returns or reads. loadSubTitle instead
 * builds a keyed temp file and fills it through LoadFile.executeFileMaker.
 */
package utility.insuredocument;

import insuredocument.bucket.LoadFile;
import insuredocument.bucket.Password;
import insuredocument.bucket.TempMasicFile;

import java.util.Vector;

import javax.swing.JComboBox;

import manit.M;
import manit.rte.Result;

import utility.cfile.Brafile;
import utility.rteutility.PublicRte;

public class Warehouse 
{
	/**
	 * Branch value passed to the Password constructor in loadSubTitle; it is public and not final,
	 * so callers can change it before that call.
	 */
	public static String braApp = "300";
	
	/** Job types: [0] code, [1] description, [2] lower-case code */
	public static String[][] JOB_TYPE ={
		{"APP", M.stou("\u00e3\u00ba\u00a4\u00d3\u00a2\u00cd\u00e1\u00c5\u00d0\u00e0\u00cd\u00a1\u00ca\u00d2\u00c3\u00bb\u00c3\u00d0\u00a1\u00cd\u00ba"),        "app" },
		{"CHG", M.stou("\u00ba\u00d1\u00b9\u00b7\u00d6\u00a1\u00a1\u00d2\u00c3\u00e0\u00bb\u00c5\u00d5\u00e8\u00c2\u00b9\u00e1\u00bb\u00c5\u00a7\u00e1\u00a1\u00e9\u00e4\u00a2\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec"),      "chg"},
		{"TRP", M.stou("\u00e3\u00ba\u00e0\u00ca\u00c3\u00e7\u00a8\u00c3\u00d1\u00ba\u00e0\u00a7\u00d4\u00b9\u00aa\u00d1\u00e8\u00c7\u00a4\u00c3\u00d2\u00c7"),    "trp" },
		{"RCP", M.stou("\u00e3\u00ba\u00e0\u00ca\u00c3\u00e7\u00a8\u00c3\u00d1\u00ba\u00e0\u00a7\u00d4\u00b9\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2"),  "rcp" },
		{"AOT", M.stou("\u00ca\u00d3\u00e0\u00b9\u00d2\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00c3\u00d2\u00c2\u00e0\u00b4\u00d7\u00cd\u00b9\u00e1\u00c5\u00d0\u00ca\u00d9\u00a7\u00cd\u00d2\u00c2\u00d8 | \u00aa\u00d8\u00b4\u00a4\u00d3\u00a2\u00cd\u00c3\u00d2\u00c2\u00e0\u00b4\u00d7\u00cd\u00b9-\u00c3\u00d2\u00c2\u00a7\u00c7\u00b4"),       "aot" } 
	};
	
	/**
	 * Maps a lower-case code to its upper-case code, for example "chg" gives "CHG"; an unmatched
	 * code gives "".
	 */
	public static String getCoverstJobCodeCAP( String jobCode )
	{
		for( int i = 0 ; i < JOB_TYPE.length ; i ++  )
			if( M.cmps( jobCode , JOB_TYPE[i][2] ) == 0 )
				return JOB_TYPE[i][0].trim();
		
		return "";
	}
	
	/**
	 * Reverse of getCoverstJobCodeCAP: matches on column 0 and returns column 2, so "TRP" gives
	 * "trp".
	 */
	public static String getJobCodeLittle( String jobCode )
	{
			for( int i = 0 ; i < JOB_TYPE.length ; i ++  )
				if( M.cmps( jobCode , JOB_TYPE[i][0] ) == 0 )
					return JOB_TYPE[i][2].trim();
		
		return "";
	}
	public static String getJobType( String jobCode )
	{
		// Stays "" when no row's code column matches, so an unknown code yields an empty
		// description.
		String jobType = "";
		for( int i = 0 ; i < JOB_TYPE.length ; i ++  )
			if( M.cmps( jobCode , JOB_TYPE[i][0] ) == 0 )
			{
				jobType = JOB_TYPE[i][1].trim();
				break;
			}
		
		return jobType.trim();
	}
	public static String[][] DOCS_STATUS = { 
		{ "-" , M.stou("\u00e0\u00cd\u00a1\u00ca\u00d2\u00c3\u00a4\u00e9\u00d2\u00a7\u00c3\u00d1\u00ba\u00cd\u00c2\u00d9\u00e8") },
		{ "1" , M.stou("\u00e0\u00cd\u00a1\u00ca\u00d2\u00c3\u00b6\u00d9\u00a1\u00c2\u00d7\u00c1") },
		{ "R" , M.stou("\u00e1\u00a8\u00e9\u00a7\u00a4\u00c7\u00d2\u00c1\u00cb\u00d2\u00c2") },
		{ "" ,  M.stou("\u00a8\u00d1\u00b4\u00e0\u00a1\u00e7\u00ba\u00e2\u00b4\u00c2\u00ca\u00e8\u00c7\u00b9\u00a4\u00c5\u00d1\u00a7\u00e0\u00cd\u00a1\u00ca\u00d2\u00c3") }
	};
	public static String getStatusDes( String status )
	{
		
		String statusDes = "";
		// A blank or all-space status returns "" before the table is searched; a null status
		// throws NullPointerException here.
		if(status.trim().length()==0){
			return statusDes;
		}
		for( int i = 0 ; i < DOCS_STATUS.length ; i ++  )
			if( M.cmps( status , DOCS_STATUS[i][0] ) == 0 )
			{
				statusDes = DOCS_STATUS[i][1].trim();
				break;
			}
		System.out.println(" nameee :"+statusDes);
		return statusDes;
		
	}
	/** BOX_STATUS: box status codes and their descriptions
	 */ 
	public static String[][] BOX_STATUS = {
		{ "O" , M.stou("\u00a1\u00c5\u00e8\u00cd\u00a7\u00e0\u00bb\u00d4\u00b4\u00cd\u00c2\u00d9\u00e8") },
		{ "X" , M.stou("\u00a1\u00c5\u00e8\u00cd\u00a7\u00bb\u00d4\u00b4\u00e1\u00c5\u00e9\u00c7") },
		{ "M" , M.stou("\u00c5\u00a7\u00a1\u00c5\u00e8\u00cd\u00a7\u00b8\u00d8\u00c3\u00a1\u00d2\u00c3\u00e0\u00c3\u00d5\u00c2\u00ba\u00c3\u00e9\u00cd\u00c2\u00e1\u00c5\u00e9\u00c7") },
	};
	/**
	 * Unknown box codes give "" because statusName is only replaced on a match.
	 */
	public static String getBoxStatusName( String boxStatus )
	{
		String statusName = "";
		for( int i = 0 ; i < BOX_STATUS.length ; i ++  )
			if( M.cmps( boxStatus , BOX_STATUS[i][0] ) == 0 )
			{
				statusName = BOX_STATUS[i][1].trim();
				break;
			}
		
		return statusName;
	}
	
	public static Vector loadJobType() throws Exception
	{
		Vector vAns = new Vector();
		Result res = PublicRte.getResult("blinsuredocument", "rte.bl.insuredocument.warehouse.RteLoadJob", 
							new Object[]{"0"});
		System.out.println(" ------------------- RteLoadJob res.status() = " + res.status());
		
		// Checked before the cast on the next line because on failure res.value() is cast to the
		// error message String.
		if( res.status() !=  0)
			throw new Exception((String)res.value());
			
		vAns =	(Vector) res.value();
		return vAns;
	}
	
	/**
	 * Appends one combo item per region row, without clearing jcm first, so calling twice
	 * duplicates entries.
	 */
	public static void getRegionBranch( javax.swing.JComboBox jcm  ) throws Exception
	{
		Result res = PublicRte.getResult("blbranch", "rte.bl.insuredocument.warehouse.RteGetRegionBranch", 
									new Object[]{"0"});
		System.out.println(" ------------------- res.status() = " + res.status());
		if( res.status() != 0)
			throw new Exception((String)res.value());
			
		Vector vAns =	(Vector) res.value();
		for( int i = 0 ;  i < vAns.size() ; i ++ )
		{
			// Each row is read as s[0] branch code and s[1] region label; a row {"300","X"}
			// becomes "X ( 300 - " plus Brafile.getBranchName("300") plus " )".
			String[] s = (String[]) vAns.elementAt(i); 
			//CNT hidden to all app
			if(s[1].compareTo("CNT")!=0){
				jcm.addItem(s[1]+" ( "+s[0]+" - " +Brafile.getBranchName(s[0])+" )" );
			}
		}
	}
	
	/**
	 * Same service and item format as getRegionBranch, but adds at most one item: the first
	 * non-CNT row whose branch code equals grpBra.
	 */
	public static void setRegionBranch( javax.swing.JComboBox jcm , String grpBra ) throws Exception
	{
		Result res = PublicRte.getResult("blbranch", "rte.bl.insuredocument.warehouse.RteGetRegionBranch", 
							     new Object[]{"0"});
		System.out.println(" ------------------- res.status() = " + res.status());
		
		if( res.status() != 0)
			throw new Exception((String)res.value());
			
		Vector vAns =	(Vector) res.value();
		for( int i = 0 ;  i < vAns.size() ; i ++ )
		{
			String[] s = (String[]) vAns.elementAt(i); 
				
			//CNT hidden to all app
			if(s[1].compareTo("CNT")!=0){
				
				if(grpBra.compareTo(s[0])==0){
					jcm.addItem(s[1]+" ( "+s[0]+" - " + Brafile.getBranchName(s[0])+" )" );
					// Stops after the first match, so a duplicate branch code in the result is not
					// added twice.
					break;
					
				}
			}
		}
		 
	}
	
	//@return TempMasicFile 
	public static TempMasicFile loadSubTitle() throws Exception
	{
		// The Password object is created with braApp before the temp file is built.
		new Password(braApp);
		String[] sF = { "hcode" , "describe" };
		// Column widths line up with sF: hcode is 2 wide and describe is 200 wide.
		int[] iF = { 2 , 200 };
		TempMasicFile tmpFile = new TempMasicFile( "insureapp" , sF , iF );
		String[] sK = { "hcode"  };
		// The order is: declare fields, set the hcode key, build the temp file, and only then let
		// executeFileMaker fill it.
		tmpFile.keyField( false , false , sK );
		tmpFile.buildTemp( );
		
		LoadFile.executeFileMaker( "false" , "rte.bl.insuredocument.warehouse.chg.BlLoadFiles" ,
								   new String[]{"0"} , tmpFile );
		
		System.out.println(" --- >> tmpFile.size() = " + tmpFile.fileSize());
		
		return tmpFile;
	} 
	
	public static boolean setToCHGFile( String hcode , String grpBra , 
										String regBra , Vector vBoxNo ) throws Exception
	{
		
		Result res = PublicRte.getResult("blbranch", "rte.bl.insuredocument.warehouse.chg.RteInsertFile", 
									new Object[]{hcode , grpBra , regBra , vBoxNo });
		System.out.println(" ------------------- res.status() = " + res.status());
		
		// Unlike the other wrappers, a failed insert is only printed and reported as false, so
		// callers must check the return value.
		if( res.status() !=  0)
		{
			System.out.println(" Err : setToCHGFile :" + (String)res.value() );
			return false;
		}	
		return true;
	}
	// @input year : years to add to the year part of sDate
	//		  sDate : date whose first four characters are the year
	// @return new expire date
	public static String calExpireDate( String year , String sDate ) throws Exception
	{
		// sDate needs at least four characters or substring throws; for "25571215" the prefix
		// "2557" goes to M.addnum with year, and "1215" is appended unchanged.
		String str = M.addnum( (sDate.substring( 0 , 4 )) , year );
		System.out.println(" calExpireDate.year = " + str);
		str += sDate.substring( 4 );
		System.out.println(" exprieDate : " + str);
		return str;
	}
	
	public static Vector getAdminBox( String grpBra , String hcode , 
									  Vector vBoxNo , String mh , 
									  String docs_type 
									)throws Exception
	{
		Vector vAns = new Vector();
		Result res = PublicRte.getResult("blbranch", "rte.bl.insuredocument.warehouse.RteInsertAutoAdminBox", 
									   new Object[]{ grpBra , hcode , vBoxNo , 
													  mh , docs_type });
		System.out.println(" ----------------------------- >> res.status() : " + res.status());
		
		// The thrown message is a fixed prefix followed by the service's own error text from
		// res.value().
		if( res.status() != 0)
			throw new Exception( M.stou("\u00e0\u00a1\u00d4\u00b4\u00a2\u00e9\u00cd\u00bc\u00d4\u00b4\u00be\u00c5\u00d2\u00b4\u00a2\u00b3\u00d0\u00b4\u00d3\u00e0\u00b9\u00d4\u00b9\u00a1\u00d2\u00c3\u00a2\u00cd\u00e0\u00c5\u00a2\u00a1\u00c5\u00e8\u00cd\u00a7\u00b8\u00d8\u00c3\u00a1\u00d2\u00c3 : ") + (String)res.value() );
			
		// Replaces the empty Vector created above with the service result.
		vAns =  (Vector) res.value();
		System.out.println(" vAns :" + vAns.size() );
		return vAns;
	}
}
