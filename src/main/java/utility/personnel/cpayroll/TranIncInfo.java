/*
 * Static helpers that build parameter arrays for transaction records held in per-year traninc
 * tables and pass them to ZSearch. Every write (Insert, Update, Delete, Clear) goes through amend.
 * amend sends the record vector, the year and an operation letter to the business-logic class on
 * BL_SERVER. Every read goes through the three-argument searchTranInc, which sends a comma-joined
 * criteria string, a search type letter and a search mode. Reads and the short write overloads use
 * the USERNAME and PASSWORD that setUser stores in shared static fields, so setUser must run
 * first. The getTranInc overloads reduce a search result to its first record.
 */
package utility.personnel.cpayroll;

import java.util.Vector;

import layout.personnel.cpayroll.Tran;

import utility.personnel.support.ZSearch;
import utility.personnel.support.ZString;

public class TranIncInfo {

	public static String SEARCH_SERVER	= "searchpersonnel" ;	
	public static String BL_SERVER		= "blpersonnel";

	public static String DATABASE_SERVER = "203.0.113.10" ;
	public static String DATABASE_NAME   = "cpayroll" ;
	public static String CLASS_SEARCH	= "rte.bl.personnel.cpayroll.SearchTranInc";
	public static String CLASS_BL	= "rte.bl.personnel.cpayroll.BlTranInc";
	
	/**
	 * These credentials are shared by every search and by the overloads that take no username or
	 * password, and they stay empty until setUser is called.
	 */
	public static String USERNAME = "";
	public static String PASSWORD = "";


 	public static void setUser( String username, String password ){
    	USERNAME = username ;
	    PASSWORD = password ;
 	}

    /**
     * Returns the ZSearch.bl result as is. The receiving class needs this parameter order: server,
     * database, records, year, operation letter, then username and password. The log line masks
     * the password.
     */
    public static int amend( Vector trantincs, String year, String username, String password, String optype ){
		
		System.out.println( "TranInfo.amend(" + trantincs + "," + optype + "," + year + "," + username + "," + "****" + ")" ) ;		
				
		Object [] parameters = new Object[7] ;
		
		parameters[0] = DATABASE_SERVER ;
		parameters[1] = DATABASE_NAME ;
		parameters[2] = trantincs ;
		parameters[3] = year ;
		parameters[4] = optype ;
		parameters[5] = username ;
		parameters[6] = password ;
					
		return ZSearch.bl( BL_SERVER, CLASS_BL, parameters ) ;		
    }

    /**
     * Wraps one record in a new vector so that single and batch inserts take the same path; Update
     * and Delete do the same.
     */
    public static int Insert( Tran TranInc, String year, String username, String password ){
    	Vector trantincs = new Vector() ;
    	
    	trantincs.add( TranInc ) ;
    	
    	return Insert( trantincs, year, username, password ) ;    	
    }

    public static int Insert( Vector trantincs, String year, String username, String password ){
    	return amend( trantincs, year, username, password, "I" ) ;
    }
    
    public static int Insert( Vector trantincs, String year ){
    	return amend( trantincs, year, USERNAME, PASSWORD, "I" ) ;
    }
    
    public static int Update( Tran TranInc, String year, String username, String password ){
    	Vector trantincs = new Vector() ;
    	
    	trantincs.add( TranInc ) ;
    	
    	return Update( trantincs, year, username, password ) ;
    }
    
    public static int Update( Vector trantincs, String year, String username, String password ){  
    	return amend( trantincs, year, username, password, "U" ) ;
    }
    
    public static int Update( Vector trantincs, String year ){
    	return amend( trantincs, year, USERNAME, PASSWORD, "U" ) ;
    }
    
    public static int Delete( Tran TranInc, String year, String username, String password ){
    	Vector trantincs = new Vector() ;
    	
    	trantincs.add( TranInc ) ;
    	
    	return Delete( trantincs, year, username, password ) ;
    }
    
    public static int Delete( Vector trantincs, String year, String username, String password ){
    	return amend( trantincs, year, username, password, "D" ) ;
    }

    /**
     * Sends one record whose eight fields are all empty, with operation "C" and the stored
     * credentials, and passes the year through to amend.
     */
    public static int Clear( String year ){
    	Vector trantincs = new Vector() ;
    	
    	trantincs.add( new Tran( "", "", "", "", "", "", "", "" ) );
    	    	
    	return amend( trantincs, year, USERNAME, PASSWORD, "C" ) ;
    }
    
    /**
     * Unlike amend, this takes the credentials from the static fields and places them before the
     * criteria: server, database, username, password, criteria, type, mode. ZSearch.blMysql
     * returns the results as a vector.
     */
    public static Vector searchTranInc( String strcri, String type, String searching ){
  		
  		Object [] parameters = new Object[7] ;
  		
  		parameters[0] = DATABASE_SERVER ;
  		parameters[1] = DATABASE_NAME ;
  		parameters[2] = USERNAME ;
  		parameters[3] = PASSWORD ;
  		parameters[4] = strcri ;
  		parameters[5] = type ;
  		parameters[6] = searching ;
  		
  		return ZSearch.blMysql( BL_SERVER, CLASS_SEARCH, parameters ) ;  		
	}   
    
    /**
     * Mode 'L' is the default that every short overload passes.
     */
    public static Vector searchTranInc( String year ){
    	return searchTranInc( 'L', year ) ;
    }

    /**
     * Type "A" sends only the year as criteria.
     */
    public static Vector searchTranInc( char searching, String year ){
    	
    	String strcri = year ;
    	
    	String type = "A" ;
    	    	
    	return searchTranInc( strcri, type, String.valueOf( searching ) ) ;
    }
     
    public static Vector searchTranInc( String year, String employeeID ){
    	return searchTranInc( 'L', year, employeeID ) ;
    }
    
    public static Vector searchTranInc( char searching, String year, String employeeID ){
    	 	 	
  		// Criteria fields are joined by commas in a fixed order, so year "Y" and employee "E1"
  		// give "Y,E1" under type "D".
  		String strcri = year + "," + employeeID ;
  		String type = "D" ; 
  		
  		return searchTranInc( strcri, type, String.valueOf( searching ) ) ;
  	}
    
    public static Vector searchTranIncByPerson( String year, String employeeID ){
    	return searchTranIncByPerson( 'L', year, employeeID ) ;
    }
    
    public static Vector searchTranIncByPerson( char searching, String year, String employeeID ){
    	 	 	
  		String strcri = year + "," + employeeID ;
  		String type = "P" ; 
  		
  		return searchTranInc( strcri, type, String.valueOf( searching ) );
  	  	
    }
    
    public static Vector searchTranIncByPerson( String year, String employeeID, String opCode ){
    	return searchTranIncByPerson( 'L', year, employeeID, opCode ) ;
    }
    
    public static Vector searchTranIncByPerson( char searching, String year, String employeeID, String opCode ){
    	
  		// Uses the same type "P" as the two-field form, with opCode appended as a third
  		// comma-separated field.
  		String strcri = year + "," + employeeID + "," + opCode  ;
  		String type = "P" ;  		
  		    			    		
  		return searchTranInc( strcri, type, String.valueOf( searching ) );
    }
    
    public static Vector searchTranIncByPerson( String year, Vector employees ){
    	    	    	
    	// Builds a full SELECT over the year's table and sends it as type "S". The criteria are
    	// the year, a comma, then the SQL text, and ZString.getSQLCommand supplies the employee
    	// condition.
    	String sqlSt = "SELECT * FROM traninc" + year ;		
		sqlSt += " where (" ;
		sqlSt += ZString.getSQLCommand( "employeeID", employees ) ;
		sqlSt += " ) order by employeeID" ;
		    	
   		String strcri = year + "," + sqlSt ;			   		
		
		return searchTranInc( strcri, "S", "L" ) ;  		
    }
    
    public static Vector searchTranIncByPerson( String year, String time, Vector employees ){
    	    	    	
    	String sqlSt = "SELECT * FROM traninc" + year ;		
		// time is escaped before it is quoted, and the employee condition sits in parentheses so
		// that it binds as one term under the AND.
		sqlSt += " where time = '" + escapeSql( time ) + "' AND (" ;
		sqlSt += ZString.getSQLCommand( "employeeID", employees ) ;
		sqlSt += " ) order by employeeID" ;
		    	
   		String strcri = year + "," + sqlSt ;			   		
		
		return searchTranInc( strcri, "S", "L" ) ;  		
    }
    
      public static Vector searchTranIncByEmpType( String year, String time, String empType    ){
    	
  		// Type "T" carries year, time and employee type as three comma-separated fields, always
  		// with mode "L".
  		String strcri = year + "," + time + "," + empType ;
  		String type = "T" ;  		
  		String searching = "L" ;  		
    			    		
  		return searchTranInc( strcri, type, searching );
    }
    
    public static Vector searchTranIncByTime( String year, String time ){
    	return searchTranInc( year, time ) ;
    }
    
    public static Vector searchTranInc( String year, String employeeID, String opCode, String time, String opSeq ){
    	// Defaults seq to "00"; the five-argument getTranInc does the same.
    	return searchTranInc ( year, employeeID, opCode, time, opSeq, "00") ;
    }
    
     public static Vector searchTranInc( String year, String employeeID, String opCode, String time, String opSeq, String seq ){
   		return  searchTranInc( 'L', year, employeeID, opCode, time, opSeq, seq ) ;
	}

    public static Vector searchTranInc( char searching, String year, String employeeID, String opCode, String time, String opSeq, String seq ){

		// Normalises time first, so a six-character value adds only its last two characters to the
		// criteria.
		time = checkTime( time )	;
   	
  		String strcri = year + "," + employeeID + "," + opCode + "," + time + "," + opSeq + "," + seq ;
  		String type = "E" ;  		
    			    		
  		return searchTranInc( strcri, type, String.valueOf( searching ) );
    }
    
     /**
      * Trimming happens only at length six: "123456" becomes "56", and any other length, including
      * empty, is returned unchanged. A null time throws.
      */
     public static String checkTime( String time ){ 
	    if( time.length() == 6 )
	    	time = time.substring( 4 ) ;
	    return time ;
    }

    /**
     * Doubles each backslash and each single quote so that the value stays inside a quoted SQL
     * literal; for example, a'b becomes a''b.
     */
    private static String escapeSql( String value ){
    	return value.replace( "\\", "\\\\" ).replace( "'", "''" ) ;
    }
    
    /**
     * getTime() must hold at least four characters. Its first four name the table and serve as the
     * year, and the rest is the time value compared in SQL. Each non-empty key field appends a
     * condition that ends in " AND ".
     */
    public static Vector searchTranInc( Tran TranInc ){
    	    	    	
    	String sqlSt = "SELECT * FROM traninc" + TranInc.getTime().substring( 0,4 ) ;		
		sqlSt += " where" ;
		
		if( !TranInc.getEmployeeID().equals( "" )  )
			sqlSt += " employeeID = '" + escapeSql( TranInc.getEmployeeID() ) + "' AND " ; 
			
		if( !TranInc.getTime().equals( "" )  )
			sqlSt += " time = '" + escapeSql( TranInc.getTime().substring( 4 ) ) + "' AND " ; 
				
		if( !TranInc.getOpCode().equals( "" ) )	
			sqlSt +=  " opCode = '" + escapeSql( TranInc.getOpCode() ) + "' AND " ; 
				
		if( !TranInc.getOpSeq().equals( "" ))
			sqlSt +=  " opSeq  = '" + escapeSql( TranInc.getOpSeq() ) + "' AND " ; 	

    			
		// Cuts the five characters of the trailing " AND ", so "... where employeeID = 'E1' AND "
		// becomes "... where employeeID = 'E1'".
		sqlSt = sqlSt.substring( 0, sqlSt.length() - 5 ) ; //remove last AND
		
		String year = TranInc.getTime().substring( 0,4 ) ;
		String strcri = year + "," + sqlSt ;		
		
		return searchTranInc( strcri, "S", "L" ) ;  		
    }
    
    /**
     * Returns null instead of throwing when index is at or past the end, so an empty search result
     * yields null.
     */
    public static Tran getTranInc( Vector TranIncs, int index ){
    	if( TranIncs.size() <= index )
    		return null ;
    	else
    		return (Tran)TranIncs.elementAt( index ) ;
    }

    public static Tran getTranInc( Vector TranIncs ){
    	return getTranInc( TranIncs, 0 ) ;
    }
    
    public static Tran getTranInc( String strcri, String type, String searching ){
    	return getTranInc( searchTranInc( strcri, type, searching) ) ;
    }
     
    public static Tran getTranInc( String year, String employeeID, String opCode, String time, String opSeq ) {
    	return getTranInc( year, employeeID, opCode, time, opSeq, "00") ;
    }
    
    public static Tran getTranInc( String year, String employeeID, String opCode, String time, String opSeq, String seq ) {
    	return getTranInc( searchTranInc( year, employeeID, opCode, time, opSeq, seq ) ) ;
    }
    
    /**
     * Returns the first record whose employee ID and opCode both match, or null when none does;
     * among duplicates, the earliest in the vector wins.
     */
    public static Tran getTranIncEquals( Vector trantincs, String year, String employeeID, String opCode  ) {
    	  Tran trantinc = null ;
    	  
    	  for( int i = 0; i < trantincs.size() ; i++ ){
	
			trantinc = ( Tran) trantincs.elementAt( i ) ;    
			
			if( (trantinc.getEmployeeID().equals( employeeID ) ) && ( trantinc.getOpCode().equals( opCode ) ) ){ 			
				return trantinc ;
			}
		}
    	  
    	  return null ;    	
    }

	/**
	 * Keeps one entry per record in the same order, duplicates included.
	 */
	public static Vector getPerson( Vector trantincs ){
	    Vector result = new Vector() ;
    	    	
    	for( int i = 0; i < trantincs.size() ; i++ ){    		
    		result.add( ( (Tran)trantincs.elementAt( i ) ).getEmployeeID() ) ;
		}
	
		return result ;
	}
	
	/**
	 * True only when all four key fields match and the amounts differ; records with different keys
	 * give false even when their amounts differ.
	 */
	public static boolean isChange( Tran TranInc1, Tran TranInc2 ){
		
		if( ( TranInc1.getEmployeeID().equals( TranInc2.getEmployeeID() ) ) &&
			( TranInc1.getTime().equals( TranInc2.getTime() ) ) &&
			( TranInc1.getOpCode().equals( TranInc2.getOpCode() ) ) &&
			( TranInc1.getOpSeq().equals( TranInc2.getOpSeq() ) ) ) {
			if( !TranInc1.getAmount().equals( TranInc2.getAmount() ) ) 
			    return true ;
		}

		return false ;
	}
	
	/**
	 * Prints "Tran = null" for null, and otherwise the eight fields in braces, separated by
	 * commas.
	 */
	public static void show( Tran tran ){
		if( tran == null ){
			System.out.println( "Tran = " + tran ) ;
		}else{
			System.out.println( "Tran = {" 
			                  + tran.getEmployeeID() + "," 
			                  + tran.getTime() + "," 
			                  + tran.getOpCode() + "," 
			                  + tran.getOpSeq() + "," 
			                  + tran.getAmount() + "," 
			                  + tran.getReserve() + "," 
			                  + tran.getUpdusr() + "," 
			                  + tran.getUpddt() + "}" );
		}
	}
}
