/*
 * Runs one generic table write requested as a Task: execute unpacks six arguments, opens a
 * connection by server and database name, and hands table, process type, where pairs and row
 * values to process. process builds parameterized SQL from helper methods, where the where text
 * and its parameter list come from separate methods that must apply the same filtering, then binds
 * values in order and executes. Insert, update, delete, merge and a count probe are supported, and
 * the connection is closed in finally whichever way execute returns.
 */
package utility.personnel.support;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import manit.M;
import manit.rte.Result;
import manit.rte.Task;

import utility.account.DbFnc;
import utility.support.Translator;

public class BlProcessTable implements Task
{

	//************************************************************************************************
	public Result  execute(Object obj)
	{
		Connection connection=null;
		int iUpdate = 0 ;
		int iEffect =0;
		try{
			System.out.println("......BlProcessTable.....");
         	Object[] arg = (Object[])obj;
         
         	// Expected order: server, database, table, type string, where pairs as Object[][] of
         	// {column, value}, and row values as Object[]; any other length returns code -1.
         	if(arg.length!=6)return new Result("Invalid Parameter",-1);
         
         	// Only the first character is checked, so "Update" is accepted as U.
         	char processType = arg[3].toString().charAt(0);
         	if(processType!='I' && processType!='U'&& processType!='D'&& processType!='M'&& processType!='H'){
				return new Result("Invalid query type",-1);
			}
			
         	
         	
         	String dbServer ="";
         	dbServer =arg[0].toString();
         
         	String dbName = "";
         	dbName = arg[1].toString();
         	
         	String tableName = "";
         	
         	tableName = arg[2].toString();
         	
         	
         
         	connection=DbFnc.getConnection(dbServer,dbName);
         
         	// A missing connection is reported with code -1, the same as bad parameters.
         	if(connection ==null){
				return new Result(M.stou("\u00e4\u00c1\u00e8\u00ca\u00d2\u00c1\u00d2\u00c3\u00b6\u00b5\u00d4\u00b4\u00b5\u00e8\u00cd\u00e0\u00a4\u00c3\u00d7\u00e8\u00cd\u00a7 server \u00e4\u00b4\u00e9"),-1);
			}
         
         	Object[][] whereCau =(Object[][]) arg[4];
         	Object[] input = (Object[])arg[5];
         	iEffect = process(connection,tableName,arg[3].toString(),whereCau,input);
         	System.out.println("......BlProcessTable.....");    
        }catch(Exception e){
			e.printStackTrace();
		    // Exceptions come back as their message with code 1, separate from the -1 validation
		    // failures; success returns the affected count with code 0.
		    return new Result(e.getMessage(),1);
		} 
		finally{
			try{
				if(connection!=null)connection.close();
			}catch(Exception e){
			    return new Result(e.getMessage(),1);
			}
		}
         
		return new Result(new Integer(iEffect),0);
	}
	
	//****************************************************************************************************
	public int process(Connection connection,String p_tableName,String p_processType,Object[][] p_whereCause
	,Object[] p_inCase)
	throws Exception{

		int iEffect =0;
		PreparedStatement pstmt =null;
		ResultSet result = null;
		
		String query="";
		List params = new ArrayList();
		System.out.println("processType="+p_processType);
	
		try{
		  	switch(p_processType.charAt(0)){
		    	// Merge: if the where clause matches no row the values are inserted, otherwise the
		    	// matching rows are updated, with update parameters first and where parameters
		    	// after them to match the placeholder order.
		    	case 'M':
		        	query = "select * from "+p_tableName;
		        	pstmt = connection.prepareStatement(query+getStrWhereCause(p_whereCause));
		        	setParams(pstmt,getWhereParams(p_whereCause));
		        	result = pstmt.executeQuery();
		        	if (!result.next() ){
		        		
		            	query = "insert into "+p_tableName+ " values("+getStrInsert(p_inCase)+")";
		            	params = getInsertParams(p_inCase);
		            }else{
		            	query = "update "+p_tableName+" set "+getStrUpdate(p_inCase,result)+getStrWhereCause(p_whereCause);
		            	params = getUpdateParams(p_inCase,result);
		            	params.addAll(getWhereParams(p_whereCause));
		          	} 
		          	result.close();
		        	break;
		    	
		    	case 'D':
		        	query = "delete from "+p_tableName+
		          		" "+getStrWhereCause(p_whereCause);
		        	params = getWhereParams(p_whereCause);
		        	break;    
		      
		   		// No column list is given, so input must hold one value per table column in table
		   		// order.
		   		case 'I':
		        	params = getInsertParams(p_inCase);
		        	query = "insert into "+p_tableName+
		          		" values("+getStrInsert(p_inCase)+")"; 
		        	break;     
		    
		    	case 'H':
		        	// execute returns true when the statement yields a result set, so a count that
		        	// runs returns 1 without reaching executeUpdate; a failure throws instead.
		        	boolean test = (connection.createStatement()).execute("select count(*) from "+p_tableName);
		        	if(test)return 1;
		        	else return 0;
		   
		    	case 'U':
		                query = "select * from "+p_tableName;
		            	pstmt = connection.prepareStatement(query+getStrWhereCause(p_whereCause));
		            	setParams(pstmt,getWhereParams(p_whereCause));
		            	result = pstmt.executeQuery();
		                // Update requires at least one matching row and throws an SQLException
		                // otherwise, which execute turns into code 1.
		                if (!result.next() )throw new SQLException(M.stou("\u00e4\u00c1\u00e8\u00be\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00b7\u00d5\u00e8\u00b5\u00e9\u00cd\u00a7\u00a1\u00d2\u00c3\u00e1\u00a1\u00e9\u00e4\u00a2"));
		                query = "update "+p_tableName+
		                " set "+getStrUpdate(p_inCase,result)+getStrWhereCause(p_whereCause);
		                params = getUpdateParams(p_inCase,result);
		                params.addAll(getWhereParams(p_whereCause));
		                result.close();
		                break;
			} 

			System.out.println("sql="+query); 
			PreparedStatement ustmt = connection.prepareStatement(query);
			setParams(ustmt,params);
			iEffect = ustmt.executeUpdate();
		}catch(Exception e){
			throw e;
		}
		
		return iEffect;
	}


	//***********************************************************************************************************
	public String getStrWhereCause(Object[][] p_whereCause)
	throws Exception{
        // Entries whose value is null or an Integer of zero or less are left out, e.g.
        // {{"code","A1"},{"seq",0},{"name",null}} gives " where code = ?"; with nothing left the
        // result is empty and the statement covers every row.
        if(p_whereCause==null)return "";
        String str_Where = "";
        try{
			String columnName = null;
            String value = "";
            String quote="";
            Object obj = null;
            String className="";
			for(int i=0;i<p_whereCause.length;i++){
				columnName = (String)p_whereCause[i][0];
                obj = p_whereCause[i][1];
                if(obj!=null){
					className=obj.getClass().getName();
					if((className.equals("java.lang.Integer")&&((Integer)obj).compareTo(new Integer(0))<=0))continue;
					if(str_Where.length()>0)str_Where += " and ";
					str_Where += columnName + " = ?";
				}
			}   
			if(str_Where.length()>0)str_Where = " where " + str_Where;
			
		}catch(Exception e){
			throw e;
		}
		
		return str_Where;
	}


	//***********************************************************************************************************
	public String getStrInsert(Object[] input)
	throws Exception{
		// Produces one ? per input element, e.g. three values give "?,?,?".
		String result="";
		try{
			String quote="";
      		String className="";
      
			for(int i=0;i<input.length;i++){
				className=input[i]==null?"":input[i].getClass().getName();
				if(i>0)result+=",";
	            result += "?";
	        }
	  	}catch(Exception e){
	   		throw e;
	  	}
 		return result;
	}


	//***********************************************************************************************************
	public String getStrUpdate(Object[] input,ResultSet p_result)
	throws Exception{
		String result="";
      	try{
        	ResultSetMetaData rsmd = p_result.getMetaData();
	        int No_Of_Column = rsmd.getColumnCount();
	        String columnName = null;
	        Object obj=null;
            String className="";
            String quote = "";
	        // Column names come from the selected row's metadata and input[i-1] is paired with
	        // column i, so input needs at least as many entries as the table has columns.
	        for(int i=1;i<=No_Of_Column;i++){
	          columnName = rsmd.getColumnName(i);
	          obj = input[i-1];
	          
	          className=obj==null?"":obj.getClass().getName();

			  if(i>1)result+=",";
	          result += columnName + " = ?";
	        }
      	}catch(Exception e){
        	throw e;
      	}
      
      	return result;          
	}

	//********************************************************************************************
	private Object getParam(Object obj){
		// Non-empty strings are passed through Translator.utos before binding; empty strings and
		// other types are bound unchanged.
		if(obj instanceof String && ((String)obj).length()>0){
			return new String(Translator.utos((String)obj));
		}
		return obj;
	}

	private List getWhereParams(Object[][] p_whereCause){
		List params = new ArrayList();
		if(p_whereCause==null)return params;
		for(int i=0;i<p_whereCause.length;i++){
			Object obj = p_whereCause[i][1];
			if(obj==null)continue;
			// Mirrors the filter in getStrWhereCause; if the two differ, placeholders and bound
			// values fall out of step.
			if(obj instanceof Integer && ((Integer)obj).compareTo(new Integer(0))<=0)continue;
			params.add(getParam(obj));
		}
		return params;
	}

	private List getInsertParams(Object[] input){
		List params = new ArrayList();
		for(int i=0;i<input.length;i++){
			params.add(getParam(input[i]));
		}
		return params;
	}

	private List getUpdateParams(Object[] input,ResultSet p_result)
	throws SQLException{
		List params = new ArrayList();
		int count = p_result.getMetaData().getColumnCount();
		// Takes as many values as the result set has columns, in the same order getStrUpdate
		// writes them.
		for(int i=0;i<count;i++){
			params.add(getParam(input[i]));
		}
		return params;
	}

	private void setParams(PreparedStatement ps,List params)
	throws SQLException{
		for(int i=0;i<params.size();i++){
			// JDBC parameter indices start at 1.
			ps.setObject(i+1,params.get(i));
		}
	}

	/**
	 * Returns a single quote for String and java.sql.Date class names and an empty string for
	 * every other name.
	 */
	public String  getQuote(String p_className){
		if (p_className.equals("java.lang.String"))return "'";
    	else if(p_className.equals("java.lang.Integer") || p_className.equals("java.lang.int"))return "";
    		
    		else if(p_className.equals("java.math.BigDecimal"))return "";
    
    			else if(p_className.equals("java.sql.Date"))return "'";
    
    				else if(p_className.equals("java.sql.Time"))return "";
    
    					else return "";
	}

	
	
}
