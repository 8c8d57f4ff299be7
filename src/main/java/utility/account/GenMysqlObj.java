/*
 * Swing form that reads a table's columns and primary key over a database connection and writes a
 * Java bean source file, then hands off to GenMysqlRec for a matching record file. doTab derives
 * the output file name and package from the typed table name. doButton runs done. done opens the
 * connection and fills the shared vectors v, vKey and tmpV, then calls sortKey, getVCutKey and
 * writeFileObject in that order. doButton closes the connection once done returns and starts
 * GenMysqlRec only when done reports success.
 */
package utility.account;

import java.awt.Color;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

import manit.M;
import manit.Mframe;
import manit.Tfield;

public class GenMysqlObj extends Mframe 
{
	private JLabel lbIP;
	private Tfield tfIP;
	private JLabel lbDatabase;
	private Tfield tfDatabase;
	private JLabel lbTablename;
	private Tfield tfTablename;
	private JLabel lbUsername;
	private Tfield tfUsername;
	private JLabel lbPassword;
	private Tfield tfPassword;
	private JLabel lbClassTable;
	private Tfield tfClassTable;
	private JLabel lbPackage;
	private Tfield tfPackage;
	private JButton bnOk;
	private JLabel lbClassObject;
	private Tfield tfClassObject;
	private JLabel lbClassModel;
	private Tfield tfClassModel;
	
	/**
	 * Lays labels at x=70 and fields at x=150 in rows 35 pixels apart, from y=35 down to the Done
	 * button at y=350, inside a 350 by 420 frame.
	 */
	private void panel_0()
	{
		lbIP = new JLabel(M.stou("IP Address"));
		lbIP.setBounds(70,35,80,30);
		addcom(lbIP,0);
		tfIP = new Tfield();
		tfIP.setBounds(150,35,130,30);
		addcom(tfIP,0);
		
		lbDatabase = new JLabel(M.stou("Database"));
		lbDatabase.setBounds(70,70,80,30);
		addcom(lbDatabase,0);
		tfDatabase = new Tfield();
		tfDatabase.setBounds(150,70,130,30);
		addcom(tfDatabase,0);
		
		lbTablename = new JLabel(M.stou("Table name"));
		lbTablename.setBounds(70,105,80,30);
		addcom(lbTablename,0);
		tfTablename = new Tfield();
		tfTablename.setBounds(150,105,130,30);
		addcom(tfTablename,0);
		
		lbUsername = new JLabel(M.stou("UserName"));
		lbUsername.setBounds(70,140,80,30);
		addcom(lbUsername,0);
		tfUsername = new Tfield();
		tfUsername.setBounds(150,140,130,30);
		addcom(tfUsername,0);
		
		lbPassword = new JLabel(M.stou("PassWord"));
		lbPassword.setBounds(70,175,80,30);
		addcom(lbPassword,0);
		tfPassword = new Tfield();
		tfPassword.setBounds(150,175,130,30);
		addcom(tfPassword,0);

		lbClassTable = new JLabel(M.stou("Class Table"));
		lbClassTable.setBounds(70,210,80,29);
		addcom(lbClassTable,0);
		tfClassTable = new Tfield();
		tfClassTable.setBounds(150,210,130,30);
		addcom(tfClassTable,0);
		
		lbPackage = new JLabel(M.stou("Package"));
		lbPackage.setBounds(70,245,80,29);
		addcom(lbPackage,0);
		tfPackage = new Tfield();
		tfPackage.setBounds(150,245,130,30);
		addcom(tfPackage,0);
		
		lbClassObject = new JLabel(M.stou("Class Layout"));
		lbClassObject.setBounds(70,280,80,30);
		addcom(lbClassObject,0);
		tfClassObject = new Tfield();
		tfClassObject.setBounds(150,280,130,30);
		addcom(tfClassObject,0);
		
		lbClassModel = new JLabel(M.stou("Class Model"));
		lbClassModel.setBounds(70,315,80,30);
		addcom(lbClassModel,0);
		tfClassModel = new Tfield();
		tfClassModel.setBounds(150,315,130,30);
		addcom(tfClassModel,0);
		
		bnOk = new JButton(M.stou("Done"));
		bnOk.setBounds(70,350,210,30);
		addcom(bnOk,0);
		
		setBounds(175,120,350,420);
	}
	/**
	 * Opened by getConnectBase during done and closed by doButton after done returns; null until
	 * the first Done press.
	 */
	private Connection con 	= null;
	private Statement stmt	= null;
	private String tbImplement = "TableImplement";
	private String tbAmend = "TableImplementAmend";
	private String tbSearch = "TableImplementSearch";
	
	/**
	 * Created once with the form and never cleared, so each Done press appends the table's columns
	 * to whatever it already holds.
	 */
	private Vector<Column> tmpV = new Vector<Column>();
	/**
	 * Every column of the table in result-set order; rebuilt by each done call and read by sortKey
	 * and writeFileObject.
	 */
	private Vector<Column> v;
	
	/**
	 * Primary-key columns with their type names; sortKey replaces it with a copy ordered as the
	 * columns appear in v.
	 */
	private Vector<Column> vKey;
	
	/**
	 * Set on each Done press; classBean is the generated class name used by writeFileObject and
	 * passed to GenMysqlRec.
	 */
	String table 		= "";
	String className 	= "";
	String classBean 	= "";
	String classRec 	= "";
	
	public GenMysqlObj()
	{
		super("GenMysqlObj");
		init();
	}
	public static void main(String ss[])
	{
		new GenMysqlObj();
	}
	/**
	 * panel_0 must run first because every field is null until it creates them; the frame is made
	 * visible only after the default texts are set.
	 */
	private void init()
	{
		panel_0();
		tfIP.setText("203.0.113.254");
		
		setThaiMode();
		tfDatabase.setText("xmloan");
		tfTablename.setBackground(Color.orange);
		setVisible(true);
	}
	/**
	 * Calls setThaiMode(false) on five fields; the username, password, layout and model fields are
	 * left untouched.
	 */
	private void setThaiMode()
	{
		tfIP.setThaiMode(false);
		tfDatabase.setThaiMode(false);
		tfTablename.setThaiMode(false);
		tfClassTable.setThaiMode(false);
		tfPackage.setThaiMode(false);
	}
	/**
	 * Fills the derived fields when focus leaves the table name. For table "loan" in database
	 * "xmloan", this gives "LoanBean.java" and package "layout.bean.xmloan". An empty table name
	 * leaves the fields as they are.
	 */
	public void doTab(Object o) 
	{
		if(o.equals(tfTablename) && tfTablename.getText().length() > 0)
		{
			String tmp = tfTablename.getText();
			// Only the first character is upper-cased, so "loan_item" becomes "Loan_item"; a
			// one-character name works because substring(1) is then empty.
			String tbName = tmp.substring(0,1).toUpperCase()+tmp.substring(1);
			tfClassObject.setText(tbName+"Bean.java");
			tfClassTable.setText("-");
			tfClassModel.setText("-");
			tfPackage.setText("layout.bean."+tfDatabase.getText());
			
			bnOk.requestFocus();
		}
	}
	/**
	 * Runs only for the Done button; any other source object is ignored.
	 */
	@Override
	public void doButton(Object o) 
	{
		if(o.equals(bnOk))
		{
			table 		= tfTablename.getText();
			// An empty table name makes substring(0,1) throw here, before any connection is
			// opened.
			className 	= table.substring(0,1).toUpperCase()+table.substring(1);
			classBean 	= className+"Bean";
			// classRec gets the same value as className, e.g. table "loan" gives "Loan" for both
			// and "LoanBean" for classBean.
			classRec 	= table.substring(0,1).toUpperCase()+table.substring(1);
			// done() shows its own error and returns false when no bean was written; the record
			// class and the "OK" dialog then do not follow.
			boolean written = done();
			try
			{
				// Runs after done returns, whether or not it wrote the file, so a failed read
				// still closes the connection.
				if(con!=null)
					con.close();
			}catch(SQLException sqle)
			{
				sqle.printStackTrace();
				JOptionPane.showMessageDialog(null,"ERror : "+sqle.getMessage());
			}
			if(!written)
				return;
			// Passes the same host and database but no username or password; GenMysqlRec connects
			// with empty credentials and reads the table again on its own.
			new GenMysqlRec(tfTablename.getText(),tfPackage.getText(),classBean,tfIP.getText(),tfDatabase.getText());
			JOptionPane.showMessageDialog(null,"Export Bean OK");
		}			
	}
	/**
	 * A null connection ends the whole JVM. An exception is printed and passed on to the caller.
	 */
	private void getConnectBase()
	{
		System.out.println("START Connection...");
		try
		{
			con = DbFnc.getConnection(tfIP.getText(),tfDatabase.getText(),tfUsername.getText(),tfPassword.getText());
			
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
	 * Collects all columns into v, key columns into vKey (in table column order), and non-key
	 * columns into tmpV, then writes the bean file. Returns false after showing the error when
	 * reading the table or writing the file fails.
	 */
	private boolean done()
	{
		getConnectBase();
		String res = "";
		ResultSet rs = null;
		String keyColname = null;
		try{
			// Key rows come from the JDBC metadata with empty catalog and schema arguments; the
			// cursor is moved to the first row before the label is read.
			rs = con.getMetaData().getPrimaryKeys("","",tfTablename.getText());
			rs.first();
	
			// Column 4 of a JDBC getPrimaryKeys result is COLUMN_NAME, so keyColname is that label
			// and is used below to read each key row's column name.
			keyColname = rs.getMetaData().getColumnName(4);
			Vector w = new Vector();
			vKey = new Vector();
	                  
			stmt = con.createStatement();                  
			// One row is enough because only the result metadata is read; the table name goes into
			// the SQL text exactly as typed.
			ResultSet aa = stmt.executeQuery("select * from "+tfTablename.getText()+" limit 1");
			ResultSetMetaData meta = aa.getMetaData();     
			int cnt = meta.getColumnCount();              
			v = new Vector();
	                  
			// w keeps name/type pairs so that key rows can be matched to their type below, while v
			// gets every column as a Column.
			for(int i=1;i<=cnt;i++)
			{          
				System.out.println(">>>>>>>>>>>>>>> "+meta.getColumnTypeName(i));      
				Column c = new Column(meta.getColumnName(i)  , meta.getColumnTypeName(i));
				w.addElement(new String[] {meta.getColumnName(i), meta.getColumnTypeName(i) });
				v.add(c);                
			}                          
			// tmpV gets separate Column objects for the same columns, to be reduced to the non-key
			// ones by getVCutKey.
			for(int i=1;i<=cnt;i++)
			{          
				Column c = new Column(meta.getColumnName(i)  , meta.getColumnTypeName(i));
				tmpV.add(c);                
			}  
			
			// JDBC returns key rows ordered by column name; each key name is looked up in w and
			// added to vKey with its type, and a key with no matching column is skipped.
			for(boolean next2 = rs.first();next2;next2=rs.next())
			{          
				 res = rs.getString(keyColname);
				System.out.println("res ========== "+res);
				for(int i=0;i<w.size();i++)
				{          
					String[] str = (String[])w.get(i);
					if(str[0].equals(rs.getString(keyColname)))
					{
						System.out.println("key type =========================== "+rs.getString(keyColname)+"|"+str[1]);
						Column c = new Column(rs.getString(keyColname) , str[1]);
                              
						vKey.add(c);
					}          
				}                 
			} 

			// Example: table columns (loan_no, branch, amt) with both first two as keys arrive as
			// branch, loan_no and leave sortKey as loan_no, branch.
			vKey = sortKey();
			System.out.println("size vkey ==============================>> "+vKey.size()); 
			getVCutKey(vKey);
			// When v is empty, writeFileObject shows "table not found" and returns normally, so
			// done still returns true.
			writeFileObject();
			return true;
			
		}catch(IOException ioe) {
			System.out.println("write file error :"+ioe.toString());
			JOptionPane.showMessageDialog(this,"write file error :"+ioe.toString());
		}catch(Exception e) {
			System.out.println("Error:"+e.toString());
			JOptionPane.showMessageDialog(this,"Error:"+e.toString());
		}
		return false;
	}//end fn

	/**
	 * Removes from tmpV each column whose name matches a key in vKey, leaving the non-key columns;
	 * matching is by name only and types are not compared.
	 */
	public void getVCutKey(Vector<Column> vKey)
		throws IOException
	{
		System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> before |tmpV = "+tmpV.size());
		Column cc = null;
		String ress = null;
		for (int i = 0; i < vKey.size(); i++) 
		{
			cc = vKey.get(i);
			for(int j=0;j<tmpV.size();j++)
			{
				Column tc = tmpV.get(j);
				if(tc.getColname().equals(cc.getColname()))
				{
					tmpV.remove(j);
					System.out.println("after remove >>>>>>> "+tc.getColname()+"|"+tmpV.size());
				}
			}
		} 
		System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> after  |tmpV = "+tmpV.size());
		
		for(int i=0;i<tmpV.size();i++)
		{
			Column ccc = tmpV.get(i);
			System.out.println(i+" >>>>>> "+ccc.getColname());
		}
	}
	/**
	 * Scratch state shared by the loops of writeFileObject; eoln makes every generated line end
	 * with CR LF.
	 */
	String tab = "\t";
	String type = "";
	byte[] eoln = {(byte) '\r', (byte) '\n'};
	Column c = null;
	String col = "";
	/**
	 * Writes the bean to the path in the Class Layout field, relative to the working directory
	 * unless absolute: optional package line, Serializable import, class with a private
	 * constructor and static newInstance, one field per column, setter/getter pairs, and toString.
	 */
	public void writeFileObject()
		throws IOException
	{
		int vs 		= v.size();
		int vkeys  	= vKey.size();
		int i=0;
		
		// An empty column list shows a message and returns before the file is created, without
		// throwing.
		if(vs<=0)
		{
			JOptionPane.showMessageDialog(this,"table not found");
			return;
		}
		
		FileOutputStream fos = new FileOutputStream(tfClassObject.getText());
		if(!tfPackage.getText().equals(""))
		{
			fos.write(M.utos("package "+tfPackage.getText()+";"));
			fos.write(eoln);
		}
		fos.write(M.utos("import java.io.Serializable;"));
		fos.write(eoln);
		
		fos.write(eoln);
		fos.write(M.utos("@SuppressWarnings(\"serial\")"));
		fos.write(eoln);
		fos.write(M.utos("public class "+classBean+" implements Serializable"));
		fos.write(eoln);
		fos.write(M.utos("{"));
		fos.write(eoln);
		
		fos.write(M.utos(tab+"/**"));
		fos.write(eoln);
		fos.write(M.utos(tab+tab+"Initial an instance of this object"));
		fos.write(eoln);
		fos.write(M.utos(tab+"*/"));
		fos.write(eoln);
		fos.write(M.utos(tab+"public static "+classBean+" newInstance()"));
		fos.write(eoln);
		fos.write(M.utos(tab+"{"));
		fos.write(eoln);
		fos.write(M.utos(tab+tab+"return new "+classBean+"();"));
		fos.write(eoln);
		fos.write(M.utos(tab+"}"));
		fos.write(eoln);
		fos.write(M.utos(tab+"private "+classBean+"() {}"));
		fos.write(eoln);
		fos.write(eoln);
		
		for(i=0; i < vs; i++) 
		{
			c = v.get(i);
			this.type = getType(c.getColtype());
			// Fields are declared String for every column type.
			fos.write(M.utos(tab+"private String "+c.getColname()+";"));
			fos.write(eoln);
		}
		for(i=0; i < vs; i++) {     
			c = v.get(i);
			// Accessor names capitalise only the first letter, so column "loan_no" gets setLoan_no
			// and getLoan_no, the same names GenMysqlRec's generated code calls.
			this.col = c.getColname().substring(0,1).toUpperCase()+c.getColname().substring(1);
			fos.write(eoln);
			fos.write(M.utos(tab+"public void set"+col+"(String  s)"));
			fos.write(eoln);
			fos.write(M.utos(tab+"{"));
			fos.write(eoln);
			fos.write(M.utos(tab+tab+"this."+c.getColname()+" = s;"));
			fos.write(eoln);
			fos.write(M.utos(tab+"}"));
			fos.write(eoln);
			
			fos.write(M.utos(tab+"public String get"+col+"()"));
			fos.write(eoln);
			fos.write(M.utos(tab+"{"));
			fos.write(eoln);
			fos.write(M.utos(tab+tab+"return "+c.getColname()+";"));
			fos.write(eoln);
			fos.write(M.utos(tab+"}"));
			fos.write(eoln);
		}
		fos.write(eoln); 
		// The toString lines are encoded with getBytes and the platform charset, unlike the M.utos
		// lines above.
		fos.write((tab+"public String toString() {").getBytes()); 
		fos.write(eoln); 
		fos.write((tab+tab+"String str = \""+classBean+"[\";").getBytes()); 
		
		fos.write(eoln); 
		for(i=0; i < vs; i++) 
		{
			c = v.get(i);
			// Pairs are appended with no separator, so a bean XBean with columns a=1 and b=2
			// prints "XBean[a=1b=2]".
			fos.write((tab+tab+"str += \""+c.getColname()+"=\""+" + "+c.getColname()+";").getBytes()); 
			fos.write(eoln); 
		}
		fos.write((tab+tab+"str += \"]\";").getBytes()); 
		
		fos.write(eoln); 
		fos.write((tab+tab+"return str;").getBytes()); 
		
		fos.write(eoln); 
		fos.write((tab+"}").getBytes()); 
		
		
		fos.write(eoln); 
		fos.write(eoln);    
		fos.write(M.utos("}"));
		fos.close();
	} 
	/**
	 * Maps an upper-case JDBC type name to a Java type name; any name not listed, or in lower
	 * case, gives an empty string, e.g. "BIGINT" gives "".
	 */
	public String getType(String t)
	{
		String str = "";
		
		if(t.equals("CHAR")||t.equals("VARCHAR")||t.equals("TIMESTAMP"))
			str = "String";
		else if(t.equals("INTEGER")||t.equals("SMALLINT")||t.equals("LONG")||t.equals("SHORT")||t.equals("INT"))
			str = "int";
		else if(t.equals("DECIMAL"))
			str = "BigDecimal";
		else if(t.equals("DATE")||t.equals("DATETIME"))
			str = "Date";
		else if(t.equals("TIME"))
			str = "Time";
	
 		return str;
	}
	//inner class
	class Column 
	{
    		String colname 	= "";
   	 	String coltype 	= "";
          
    		public Column(String colname  , String coltype) 
    		{   
        		this.colname 	= colname;
        		this.coltype 	= coltype;
    		}
    		public String getColname()
    		{
    			return colname;
    		}
    		public String getColtype()
    		{
    			return coltype;
   		}
  	}
  	/**
  	 * Walks v in table order and copies each vKey entry whose name matches, so the result follows
  	 * table column order; once every key has been found, setting i to vs ends the outer loop
  	 * early.
  	 */
  	private Vector<Column> sortKey()
  	{
  		Vector<Column> vTmpKey = new Vector<Column>();
  		Column cc;
  		Column ck;
  		
  		int j,k;
  		int vs = v.size();
  		int vks = vKey.size();
  		
  		for(int i=0;i<vs;i++)
  		{
  			cc = v.get(i);
  			k = vKey.size();
  			for(j=0;j<k;j++)
  			{
  				ck = vKey.get(j);
  				if(cc.getColname().equals(ck.getColname()))
  				{
  					vTmpKey.add(ck);
  				}
  			}
  			if(vTmpKey.size() == vKey.size())
  			{
  				i = vs;
  			}
  		}
  		
  		return vTmpKey;
  	}
  	/**
  	 * Column name and type with precision and scale; the two-argument constructor sets length and
  	 * scale to 0.
  	 */
  	class ColumnRecord
  	{
  			String colname 	= "";
   	 	String coltype 	= "";
   	 	int length = 0;
   	 	int scale = 0;
	    		public ColumnRecord(String colname  , String coltype) 
	    		{   
	        		this.colname 	= colname;
	        		this.coltype 	= coltype;
	        		length 		= 0;
	        		scale 		= 0;
	    		}
	    		public ColumnRecord(String colname  , String coltype,int length,int scale) 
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
}
