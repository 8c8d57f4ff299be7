/*
 * Runs as a Task that inserts a batch of rows into one table. execute checks the four-element
 * parameter array, opens a connection from the user name and password, passes the table name and
 * row Vector to process, then closes the connection. The Result carries the inserted count with
 * code 0, a message with -1 for bad input or no connection, or a message with 1 on an exception.
 */
package utility.personnel.support;

import java.sql.Connection;
import java.util.Vector;

import manit.M;
import manit.rte.Result;
import manit.rte.Task;

import utility.account.DbFnc;

public class InsertManyRow implements Task {
	
	//======================== parameters =============================
	//[0] = USERNAME
	//[1] = PASSWORD
	//[2] = TABLENAME
	//[3] = new record Vector <Object[]> 	
	
	public Result execute(Object data) {
		Connection conn=null;

		try{
			System.out.println("InsertManyRow.....");						
			Object[] userData = (Object[])data;
			if( userData.length != 4) return new Result("Invalid Parameter",-1);				
			
			conn = DbFnc.getConnection(userData[0].toString(),userData[1].toString());
			if(conn==null) 	
				return new Result(M.stou("\u00e4\u00c1\u00e8\u00ca\u00d2\u00c1\u00d2\u00c3\u00b6\u00b5\u00d4\u00b4\u00b5\u00e8\u00cd\u00e0\u00a4\u00c3\u00d7\u00e8\u00cd\u00a7 server \u00e4\u00b4\u00e9"),-1);
						
			int row = process(conn,userData[2].toString(),(Vector)userData[3]);
			return new Result(new Integer(row),0);
						
				
		}catch(Exception ex){
			ex.printStackTrace();
			return new Result(ex.getMessage(),1);
		}finally{
			try{
				if (conn!=null) conn.close();
			}catch(Exception ex){
				// A return in finally overrides the try's result, so a failed close reports code 1
				// even after a successful insert.
				return new Result(ex.getMessage(),1);
			}
		}
	}
	
	public int process(
			Connection conn,
			String tableName,
			Vector vQuery) throws Exception {
		
		try{
			BlProcessTable process =  new BlProcessTable();
			Object [][] fWhere = null;
			int size = vQuery.size();
			int row=0;
			for(int i=0;i<size;i++){
				Object[] change = (Object[])vQuery.get(i);				
				// Each Object[] is sent as an insert ("I") with no where clause and the counts are
				// summed; an exception on any row discards the running total.
				row += process.process(conn,tableName,"I",fWhere,change);		
			}
			return row;
		}catch(Exception ex){
			throw ex;
		}	
	}
	
}
