/*
 * Static configuration and helpers for posting payroll data to accounts. Connection settings are
 * copied from PayrollUtil when the class loads, setUser fills the shared credentials, and
 * getDBConnect builds a connection from them, so setUser must come first. The other methods are
 * list helpers over group, employee and account beans: index-safe getters, first-match lookups,
 * filters, converters that turn accounts or department pairs into Temptran rows tagged "A" or "D",
 * and a builder for a parenthesised column list.
 */
package utility.personnel.cpayroll.post;

import java.util.Iterator;
import java.util.Vector;

import layout.personnel.cpayroll.DBConnect;
import layout.personnel.cpayroll.post.PostAccountBean;
import layout.personnel.cpayroll.post.PostEmployeeBean;
import layout.personnel.cpayroll.post.PostGroupBean;
import layout.personnel.cpayroll.post.Temptran;

import utility.personnel.cpayroll.OpCodeInfo;
import utility.personnel.cpayroll.PayrollUtil;

public class PostInfo {	

	public static String USERID = "" ;
	public static String USERNAME = "" ;
 	public static String PASSWORD = "" ;	
 	public static String NORMAL_GRP = "001" ;
 	
 	public static Vector vGrpCode = new Vector() ;

 	public static DBConnect dbConnect ;
 	
  	/**
  	 * These are copied once at class load, so later changes to the PayrollUtil fields do not reach
  	 * them.
  	 */
  	public static String DATABASE_SERVER = PayrollUtil.DATABASE_SERVER ;
	public static String DATABASE_NAME = PayrollUtil.DATABASE_NAME ;	
 	public static String SCHEMA_SERVER = PayrollUtil.SCHEMA_SERVER ;
	public static String SCHEMA_NAME = PayrollUtil.SCHEMA_NAME ;
	
    public static  String EMPTYPE_EXCEPT = "AKB" ;
    public static  String[] ACCCODE_DEPART = { "5603.01-011",
												"5635.03",
												"5610.04",
												"5603.01-081",
												"2102",
												"5603.01-061",
												"5603.01-013",
												"5503.12",
												"5603.01-071",
												"5603.01-015",
												"5501.02",
												"5603.02-013",
												"5603.02-021",
												"5606.01",
												"5603.01-082"} ;
    
    public static String[] optype_D1 = { "1" } ;
    public static String[] optype_D2 = { "2" } ; 
    public static String[] optype_C = { "3","4","5"} ;
    
    public static String[] OPGroup_PostAcc = { "1", "2" } ; 
    
    public static String ACCCODE_OTHPAY = "2105.07" ;
  	
 	public static void setUser( String userid, String username, String password ){
		USERID = userid ;
    	USERNAME = username ;
	    PASSWORD = password ;	    
 	}

 	/**
 	 * Creates a new DBConnect on each call and overwrites the shared dbConnect field, so
 	 * references taken earlier keep the previous object.
 	 */
 	public static DBConnect getDBConnect(){
 		dbConnect = new DBConnect( DATABASE_SERVER, DATABASE_NAME, USERNAME, PASSWORD ) ;

 		return dbConnect ;
 	}
 		
 	/**
 	 * Returns null instead of throwing when index is at or past the end; getPostEmployee works the
 	 * same way.
 	 */
 	public static PostGroupBean getPostGroup( Vector vPostGroup, int index ){
    	 
    	if( vPostGroup.size() <= index ){
    		return null ;
    	}else{
    		return (PostGroupBean)vPostGroup.elementAt( index ) ;
    	}
    }

    /**
     * An empty grpCode and a code with no matching group both yield an empty name; the first match
     * wins.
     */
    public static String getGroupName( Vector<PostGroupBean> vecGroup, String grpCode ){
    
    	if( grpCode.equals( "" ) )
    		return "" ;
    
    	for( PostGroupBean postGroup : vecGroup ){
    		if( postGroup.getCode().equals( grpCode ) )
    			return postGroup.getName() ;
    	}
    	return "";
    }
 	
 	public static PostEmployeeBean getPostEmployee( Vector vEmp, int index ){
    	 
    	if( vEmp.size() <= index ){
    		return null ;
    	}else{
    		return (PostEmployeeBean) vEmp.elementAt( index ) ;
    	}
    }
	
 	/**
 	 * Collects every account whose opCode and opSeq both match. The result may be empty but is
 	 * never null.
 	 */
 	public static Vector<PostAccountBean> getAccByOp( Vector<PostAccountBean> vecAcc, String opCode, String opSeq ){
           
    	Vector<PostAccountBean> result = new Vector() ;
    	PostAccountBean postAccountBean ;
    	 
    	 for( Iterator it = vecAcc.iterator() ; it.hasNext() ;){	
    	 	postAccountBean = (PostAccountBean)it.next() ;
			
			if( postAccountBean.getOpCode().equals( opCode ) && postAccountBean.getOpSeq().equals( opSeq ) )
    	 		result.add( postAccountBean ) ;
   		}
   		return result ;
    }
	
	 /**
	  * Compares accCode with each bean's group code, along with opCode and opSeq, and returns the
	  * first match or null.
	  */
	 public static PostAccountBean getAccByGAO( Vector<PostAccountBean> vecAcc, String accCode, String opCode, String opSeq ){
           
    	 PostAccountBean postAccountBean = null ;

    	 for( Iterator it = vecAcc.iterator() ; it.hasNext();){
    	 	postAccountBean = (PostAccountBean)it.next() ;

    	 	if( postAccountBean.getGrpCode().equals( accCode ) && postAccountBean.getOpCode().equals( opCode ) && postAccountBean.getOpSeq().equals( opSeq ) )
    	 		return postAccountBean ;
   		}
   		return null ;
    }
	
	/**
	 * Creates one Temptran per account, in order, carrying opCode, group code and account code
	 * with tag "A"; the other fields stay empty.
	 */
	public static Vector<Temptran> getVectorUpAcc( Vector<PostAccountBean> vecAcc ){
	  
	  Vector<Temptran> vecTempTran = new Vector() ;
	  PostAccountBean postAccountBean = null ;
	  
	  for( Iterator it = vecAcc.iterator() ; it.hasNext() ;){
	  	postAccountBean = (PostAccountBean)it.next() ;
	  	
	  	vecTempTran.add( new Temptran( "", "", postAccountBean.getOpCode(), postAccountBean.getGrpCode(), "", "", postAccountBean.getAccCode(), "A", "", "" )) ;
	  }
	  
	  return vecTempTran ;
	}

	/**
	 * Each array needs at least two elements, because [0] and [1] fill the second and sixth
	 * Temptran fields, tagged "D".
	 */
	public static Vector<Temptran> getVectorUpDepart( Vector<String[]> vDepart){
	  
	  Vector<Temptran> vecTempTran = new Vector() ;
	  String[] depart ;
	  
	  for( Iterator it = vDepart.iterator() ; it.hasNext() ;){
	  	depart = (String[])it.next() ;
	  	
	  	vecTempTran.add( new Temptran( "", depart[0], "", "", "", depart[1], "", "D", "", "" )) ;
	  }
	  
	  return vecTempTran ;
	}
	
	/**
	 * Returns the employee ID of the first employee in grpCode, or an empty string when the group
	 * has none.
	 */
	public static String getSize( String grpCode, Vector<PostEmployeeBean> vEmp ){
		
		for( PostEmployeeBean postEmployeeBean : vEmp ){
			if( postEmployeeBean.getGrpCode().equals( grpCode ) ) 
				return postEmployeeBean.getEmployeeID() ;
		}
		
		return "" ;
	}
	
	/**
	 * Scans the whole list without stopping early and returns true if any group code equals
	 * grpCode.
	 */
	public static boolean checkGroup( Vector<PostGroupBean> vecGroup, String grpCode ){
		boolean result = false  ;
		
		for( PostGroupBean postGroupBean : vecGroup ){
			if( grpCode.equals( postGroupBean.getCode()) ) result = true ;
		}
		return result ;
	}
	
	public static Vector<String> getVectorOpCode( String[] opCodes ){
		Vector<String> vecOpCode = new Vector() ;
		
		for( String opCode : opCodes )
			vecOpCode.add( opCode ) ;
			
		return vecOpCode ;
				
	}
	
	/**
	 * Each entry is opCode and group code joined by a comma, in list order.
	 */
	public static Vector<String> getVectorOpGrp( Vector<Temptran> tempTran ){
		Vector<String> vecOpCode = new Vector() ;
		
		for( Temptran tmpT : tempTran )
			vecOpCode.add( tmpT.getOpCode() + "," + tmpT.getGrpCode() );
			
		return vecOpCode ;		
	}

  	/**
  	 * Wraps each column in single quotes and separates them with commas. For example, command
  	 * "INSERT INTO", table "t" and columns {"a","b"} give "INSERT INTO t ('a','b')", and an empty
  	 * array gives "INSERT INTO t ()".
  	 */
  	public static String getCommand( String command, String tableName, String[] column ){
		
		String sqlStmt = command + " " + tableName + " (" ;
		
		for( int i = 0; i < column.length; i++ ){
			
			sqlStmt += "'" + column[i] ;
			
			if( i != ( column.length - 1 ))
				sqlStmt+= "'," ;
			else
				sqlStmt+= "'" ;
		}
		
		sqlStmt += ")" ;
		
		return sqlStmt ;
	}
	
	/**
	 * Takes the first column of each row of OpCodeInfo.Type, keeping the row order.
	 */
	public static String[] getOptypeArr(){
		
		int size = OpCodeInfo.Type.length ;
		
		String[] result = new String[ size ] ;

		for( int i = 0; i < OpCodeInfo.Type.length; i++ ) 
			result[i] = OpCodeInfo.Type[i][0] ;
			
		return result ;
	}
			   
	/**
	 * Prints "PostGroupBean = null" for null, and otherwise the code and name separated by a bar.
	 */
	public static void show( PostGroupBean bGroup ){
    	if( bGroup == null ){
    		System.out.println( "PostGroupBean = " + bGroup ) ;
    	}else{
    		System.out.println( "PostGroupBean = {" + bGroup.getCode() + "|" + bGroup.getName() + "}" ) ;
    	}
    }

}
