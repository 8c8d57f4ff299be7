/*
 * Writes a <Table>Record.java source file whose two static methods convert between a Record and
 * the bean class GenMysqlObj generates. The five-argument constructor stores its arguments and
 * runs create at once. getConnectBase connects with an empty username and password.
 * getStructureTable reads each column's name, type name, precision and scale into v and closes the
 * connection. writeRecordFromTable builds the file from v alone.
 */
package utility.account;

import java.io.FileOutputStream;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

public class GenMysqlRec 
{
	
	String tableName 	= "";
	String packagePath 	= "";	
	String nameClass 	= "";
	String hostName		= "";
	String dbName		= "";	
	
	private Connection con 		= null;
	private Statement stmt		= null;
	
	private Vector<Column> tmpV = new Vector<Column>();
	private Vector<Column> v;
	
	private Vector<Column> vKey;
	
	public GenMysqlRec()
	{
	
	}
	/**
	 * Connection failures escape as RuntimeException or end the JVM; errors from writing the file
	 * are printed by create and not thrown.
	 */
	public GenMysqlRec(String tableName,String packagePath,String nameClass,String hostName,String dbName)
	{
		this.tableName 	= tableName; 
		this.packagePath = packagePath;
		this.nameClass 	= nameClass;
		this.hostName	= hostName;
		this.dbName	= dbName;
		create();
	}
	public void create()
	{
		getConnectBase();
		getStructureTable(tableName);
		try
		{	
			writeRecordFromTable();
		}catch(Exception e) {
			System.out.println("Error:"+e.toString());
		}
	}
	private void getConnectBase()
	{
		System.out.println("START Connection...");
		try
		{
			con = DbFnc.getConnection(hostName,dbName,"","");
			
			if(con==null)
			{
				System.out.println("Can't connect to server");
				System.exit(1);
			}
		}
		catch(Exception e) 
		{
			System.out.println("Error get Connection ");
			throw new RuntimeException("Error get Connection", e);
		}
		System.out.println("Connnected..."+con);
	}
	/**
	 * Read errors are printed and leave v null or partly filled; writeRecordFromTable then fails
	 * and create prints that error.
	 */
	private void getStructureTable(String tb)
	{
		
		String res = "";
		ResultSet rs = null;
		String keyColname = null;
		try
		{
			rs = con.getMetaData().getPrimaryKeys("","",tb);
			rs.first();
			keyColname = rs.getMetaData().getColumnName(4);
			Vector w = new Vector();
			vKey = new Vector();
	                  
			stmt = con.createStatement();    
			
			ResultSet aa = stmt.executeQuery("select * from "+tb+" limit 1");
			System.out.println("COMMAND SQL :"+"select * from "+tb+" limit 1");
			ResultSetMetaData meta = aa.getMetaData();     
			int cnt = meta.getColumnCount();              
			v = new Vector();
                                         
			for(int i=1;i<=cnt;i++)
			{          
				// Precision and scale are stored as length and scale and written into the
				// generated layout.field calls.
				Column c = new Column(meta.getColumnName(i)  , meta.getColumnTypeName(i),meta.getPrecision(i),meta.getScale(i));
				w.addElement(new String[] {meta.getColumnName(i), meta.getColumnTypeName(i) });
				v.add(c);
				tmpV.add(c);                
			} 
		}catch(Exception e) {
			System.out.println("Error:"+e.toString());
		}
		try
		{
			// The connection is closed right after the metadata is read, so writing the file needs
			// no database.
			if(con!=null)
				con.close();
		}catch(SQLException sqle)
		{
			sqle.printStackTrace();
		}
	}
	String tab = "\t";
	byte[] eoln = {(byte) '\r', (byte) '\n'};
	Column c = null;
	String col = "";
	/**
	 * Writes to the working directory, e.g. table "loan" gives LoanRecord.java with
	 * getLoanBean(Record) and getRecord(LoanBean); an empty v throws before the file is opened.
	 */
	public void writeRecordFromTable()
	throws Exception
	{
		System.out.println("== writeRecordFromTable == tableName="+tableName);
		int vs 		= v.size();
		int vkeys  	= vKey.size();
		int i=0;
		
		if(vs<=0)
		{
			throw new Exception("table not found");
		}
		
		String classNameCap = tableName.substring(0,1).toUpperCase()+tableName.substring(1);
		String classNameBean = classNameCap + "Bean";
		
		FileOutputStream fos = new FileOutputStream(classNameCap+"Record.java");

		// The package line is written only when packagePath is not empty.
		if(!"".equals(packagePath))
		{
			fos.write(("package "+packagePath+";").getBytes());
			fos.write(eoln);
		}
		fos.write(("import manit.Layout;").getBytes());
		fos.write(eoln);
		fos.write(("import manit.Record;").getBytes());
		fos.write(eoln);
		
		fos.write(eoln);  		
		fos.write(("public class "+classNameCap+"Record"+"").getBytes());
		fos.write(eoln);
		fos.write(("{").getBytes());
		/** getXXXBean **/
		fos.write(eoln);  
		fos.write((tab+"public static "+classNameBean+" "+
			"get"+classNameCap+"Bean"+"(Record rc){").getBytes());
		fos.write(eoln);
		fos.write((tab+tab+classNameBean+" obj = "+classNameBean+".newInstance();").getBytes());
		fos.write(eoln); 
		
		for(i=0; i < v.size(); i++) {     
			c = v.get(i);
			col = c.getColname().substring(0,1).toUpperCase()+c.getColname().substring(1);
			// Each generated setter receives rc.get with the raw column name, and the setter name
			// follows the same first-letter capitalisation as GenMysqlObj.
			fos.write((tab+tab+"obj.set"+col+"(rc.get(\""+c.getColname()+"\"));").getBytes());
			fos.write(eoln);                                              
		} 
		fos.write((tab+tab+"return obj;").getBytes());
		fos.write(eoln);
		fos.write((tab+"}").getBytes());
		fos.write(eoln);
		fos.write(eoln);
		
		/** GetRecord **/  	
		fos.write((tab+"public static Record getRecord("+classNameBean+" obj) {").getBytes());
		fos.write(eoln);
		fos.write((tab+tab+"Record rc = new Record();").getBytes());
		fos.write(eoln);
		fos.write((tab+tab+"Layout layout = new Layout();").getBytes());
		fos.write(eoln); 
		 
		for(i=0; i < v.size(); i++) {     
			c = v.get(i);
			// A NUMERIC column amt with precision 12 and scale 2 gives layout.field("amt", 'N',
			// 12, 2) with a tab after each comma.
			fos.write((tab+tab+"layout.field(\""+c.getColname()+"\","+tab+"'"+getFieldTypeInMasic(c.getColtype())+"',"+tab+c.getLength()+","+tab+c.getScale()+");").getBytes());
			fos.write(eoln);        
		}		
                  
		fos.write((tab+tab+"rc.setLayout(layout);").getBytes());
		fos.write(eoln); 
		fos.write((tab+tab+"rc.setBuffer();").getBytes());
		fos.write(eoln); 
		 
		for(i=0; i < v.size(); i++) {     
			c = v.get(i);     
			col = c.getColname().substring(0,1).toUpperCase()+c.getColname().substring(1);
			fos.write((tab+tab+"rc.set(\""+c.getColname()+"\","+tab+tab+"obj.get"+col+"());").getBytes());
			fos.write(eoln); 
		} 
		fos.write((tab+tab+"return rc;").getBytes());
		fos.write(eoln); 
		fos.write((tab+"}").getBytes());
		fos.write(eoln); 
		fos.write(("}").getBytes());
		fos.write(eoln); 
		fos.close();
		
		// con was already closed in getStructureTable; JDBC makes closing a closed connection a
		// no-op.
		if(con!=null)
			con.close();
	}// end write file record
	/**
	 * Upper-cases the type name first, so "int4" gives "N"; every name outside the list, including
	 * "VARCHAR" and "DECIMAL", gives "T".
	 */
	public String getFieldTypeInMasic(String type)
	{
		type = type.toUpperCase();
		System.out.println("INMASIC TYPE :"+type);		 
		String ret = "";
			if( type.equals("INT2") 	|| 
				type.equals("INT4") 	|| 
				type.equals("INT8") 	|| 
				type.equals("FLOAT4") 	|| 
				type.equals("FLOAT8")	||
				type.equals("SHORT")	||
				type.equals("NUMERIC")	)
					{ret = "N"; }
			else{ ret = "T"; }
			return ret;
	}
	
	//inner class
	class Column 
	{
    		String colname 	= "";
   	 	String coltype 	= "";
   	 	int length = 0;
   	 	int scale = 0;
    		public Column(String colname  , String coltype) 
    		{   
        		this.colname 	= colname;
        		this.coltype 	= coltype;
        		length 		= 0;
        		scale 		= 0;
    		}
    		public Column(String colname  , String coltype,int length,int scale) 
    		{   
        		this.colname 	= colname;
        		this.coltype 	= coltype;
        		this.length 	= length;
        		this.scale 	= scale;
    		}

    		public String getColname()
    		{
    			return colname;
    		}
    		public String getColtype()
    		{
    			return coltype;
   		}
   		public int getLength()
   		{
   			return length;
   		}
   		public int getScale()
   		{
   			return scale;
   		}
  	}
	/**
	 * Generates the record file for fixed table, package, host and database values; exceptions
	 * from the constructor are printed.
	 */
	public static void main(String args[])
	{
		try
		{
			new GenMysqlRec("genObj","layout.bean.tin","GenObj"
				,"203.0.113.254","tin");
		}catch(Exception e)
		{
			e.printStackTrace();
		}
	}
}
