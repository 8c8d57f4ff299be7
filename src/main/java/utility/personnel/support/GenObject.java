/*
 * Swing form that reads one database table's column and primary-key metadata and writes a set of
 * Java source files for it: a row bean, search and amend table classes, a table wrapper, a model,
 * show, save and page classes, and two test drivers. Pressing the button runs done(), which
 * connects, fills the shared column vectors v, tmpV and vKey, then calls each writer in a fixed
 * order before the process exits. The writers read those vectors and the form's text fields, so
 * done() must finish filling, sorting and pruning them first. Each generated line is built as a
 * string, passed through M.utos and followed by the eoln bytes.
 */
package utility.personnel.support;

import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

import manit.M;
import manit.Mframe;
import manit.Tfield;

import utility.account.DbFnc;

/**
 * Frame with the input fields; it also holds the metadata vectors and scratch variables that all
 * the writer methods share, so the writers are only meaningful after done() has filled them.
 */
public class GenObject extends Mframe
{
	private JLabel lbIP;
	/**
	 * Host text handed to DbFnc.getConnection; init gives it a default value.
	 */
	private Tfield tfIP;
	private JLabel lbDatabase;
	/**
	 * Database name used for the connection; doTab also builds the default package from it, and
	 * the generated test mains pass it to their DBConnect.
	 */
	private Tfield tfDatabase;
	private JLabel lbTablename;
	/**
	 * Raw table name: it is the source of the metadata, and with its first letter upper-cased it
	 * names every generated class; the raw text is also used as a parameter name and as tbName in
	 * the generated code.
	 */
	private Tfield tfTablename;
	private JLabel lbUsername;
	private Tfield tfUsername;
	private JLabel lbPassword;
	private Tfield tfPassword;
	private JLabel lbClassTable;
	/**
	 * Output file name for the table class; the amend and search writers split it on its first
	 * dot, so it must contain a dot.
	 */
	private Tfield tfClassTable;
	private JLabel lbPackage;
	/**
	 * Package suffix; the writers prefix it with layout., rte.bl., test. or nothing, depending on
	 * which layer the file belongs to.
	 */
	private Tfield tfPackage;
	private JButton bnOk;
	private JLabel lbClassObject;
	/**
	 * Output file name for the row bean; writeFileTestPage also splits it on a dot to name the
	 * page test.
	 */
	private Tfield tfClassObject;
	private JLabel lbClassModel;
	/**
	 * Output file name for the model; writeFileTest splits it on a dot to name the model test.
	 */
	private Tfield tfClassModel;

	/**
	 * Set by getConnectBase and read by done() for the metadata queries; it is kept open until the
	 * process exits.
	 */
	private Connection con = null;
	private Statement stmt = null;

	/**
	 * Base class names that the generated table, amend and search classes extend; each is imported
	 * from rte.bl.personnel.personnel.
	 */
	private String tbImplement = "TableImplement";
	private String tbAmend = "TableImplementAmend";
	private String tbSearch = "TableImplementSearch";

	/**
	 * Starts with every column and, after getVCutKey, holds only the non-key columns in table
	 * order; it drives the UPDATE SET list and the first part of its parameter order.
	 */
	private Vector<Column> tmpV = new Vector<Column>();
	/**
	 * All columns of the table, in the order the select metadata reports them.
	 */
	private Vector<Column> v;
	/**
	 * Primary-key columns with their type names; done() replaces it with the sortKey result, so it
	 * follows the table's column order.
	 */
	private Vector<Column> vKey;
	/**
	 * Indent unit for generated code: four spaces, repeated for deeper nesting.
	 */
	String tab = "    ";
	/**
	 * Scratch values shared by the writer loops; each loop assigns them before it reads them, so
	 * no value carries meaning from one method to the next.
	 */
	String type = "";
	/**
	 * Line terminator bytes written after each generated line, so the output files get the same
	 * two-byte line ending on any platform.
	 */
	byte [] eoln = {(byte)0x0D,(byte)0x0A};
	Column c = null;
	String col = "";
	String [] txt = null;


	/**
	 * Places each label at x=70 and its field at x=150, on rows 35 pixels apart starting at y=35,
	 * with the button under the last row. Because the bounds are absolute, inserting a row means
	 * shifting the y of every row below it and growing the frame.
	 */
	private void panel_0()
	{
		lbIP = new JLabel(M.stou("IP Address"));lbIP.setBounds(70,35,80,30);addcom(lbIP,0); tfIP = new Tfield();tfIP.setBounds(150,35,130,30);addcom(tfIP,0);
		lbDatabase = new JLabel(M.stou("Database"));lbDatabase.setBounds(70,70,80,30);addcom(lbDatabase,0); tfDatabase = new Tfield();tfDatabase.setBounds(150,70,130,30);addcom(tfDatabase,0);
		lbTablename = new JLabel(M.stou("Table name"));lbTablename.setBounds(70,105,80,30);addcom(lbTablename,0); tfTablename = new Tfield();tfTablename.setBounds(150,105,130,30);addcom(tfTablename,0);
		lbUsername = new JLabel(M.stou("UserName"));lbUsername.setBounds(70,140,80,30);addcom(lbUsername,0); tfUsername = new Tfield();tfUsername.setBounds(150,140,130,30);addcom(tfUsername,0);
		lbPassword = new JLabel(M.stou("PassWord"));lbPassword.setBounds(70,175,80,30);addcom(lbPassword,0); tfPassword = new Tfield();tfPassword.setBounds(150,175,130,30);addcom(tfPassword,0);
		lbClassTable = new JLabel(M.stou("Class Table"));lbClassTable.setBounds(70,210,80,29);addcom(lbClassTable,0); tfClassTable = new Tfield();tfClassTable.setBounds(150,210,130,30);addcom(tfClassTable,0);
		lbPackage = new JLabel(M.stou("Package"));lbPackage.setBounds(70,245,80,29);addcom(lbPackage,0); tfPackage = new Tfield();tfPackage.setBounds(150,245,130,30);addcom(tfPackage,0);
		lbClassObject = new JLabel(M.stou("Class Layout"));lbClassObject.setBounds(70,280,80,30);addcom(lbClassObject,0); tfClassObject = new Tfield();tfClassObject.setBounds(150,280,130,30);addcom(tfClassObject,0);
		lbClassModel = new JLabel(M.stou("Class Model"));lbClassModel.setBounds(70,315,80,30);addcom(lbClassModel,0); tfClassModel = new Tfield();tfClassModel.setBounds(150,315,130,30);addcom(tfClassModel,0);
		// The button spans both columns, from x=70 to x=280, on the row after the class-model
		// field.
		bnOk = new JButton(M.stou("Done"));bnOk.setBounds(70,350,210,30);addcom(bnOk,0);

		// A 350 by 420 frame leaves room below the button, whose row ends at y=380.
		setBounds(175,120,350,420);
	}

	/**
	 * Builds and shows the form at once, so main only has to construct it; all later work is
	 * driven by doTab and doButton.
	 */
	public GenObject()
	{
		// Frame title passed to the Mframe constructor.
		super("GenObject");
		init();
	}


	/**
	 * panel_0 must run first because the setText and setThaiMode calls dereference the fields it
	 * creates.
	 */
	private void init()
	{
		panel_0();
		// Default host, editable before Done is pressed.
		tfIP.setText("203.0.113.254");
		setThaiMode();
		// Default database; doTab reads this text when it derives the package.
		tfDatabase.setText("tlhrms");
		// The frame becomes visible only after its fields are filled, so the defaults are in place
		// when the user first sees it.
		setVisible(true);
	}

	/**
	 * Turns Thai mode off on the host, database, table, class-table and package fields, which take
	 * identifier text; the username, password and the other two class-name fields are left
	 * unchanged.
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
	 * Reacts only when given the table-name field with non-empty text, and then fills the four
	 * name fields with defaults derived from it. Example: table leave with database hr gives
	 * Leave.java, TableLeave.java, ModelLeave.java and personnel.hr.welfare. The fields stay
	 * editable, so the user can override any default before pressing Done.
	 */
	public void doTab(Object o)
	{
        // The length test keeps substring(0,1) from running on empty text, where it would throw.
        if(o.equals(tfTablename) && tfTablename.getText().length() > 0)
        {
        	String str = tfTablename.getText();
    		// Only the first character is upper-cased and the rest keeps its case, so empLeave
    		// becomes EmpLeave and the class names follow that spelling.
    		String tableName = str.substring(0,1).toUpperCase() + str.substring(1);

        	tfClassObject.setText(tableName+".java");
        	tfClassTable.setText("Table"+tableName+".java");
        	tfClassModel.setText("Model"+tableName+".java");
        	// The package is built from the database text as it is at this moment; editing the
        	// database afterwards does not refresh it.
        	tfPackage.setText("personnel."+tfDatabase.getText()+".welfare");
        }
	}

	/**
	 * The form runs a single generation: done() is followed by exit(0). The message dialogs inside
	 * done() are modal, so the user sees them before the process ends.
	 */
	public void doButton(Object o)
	{
        if(o.equals(bnOk))
        {
        	done();
            // Exits even when done() returned early because no primary key was found, so a second
            // attempt needs a new run.
            System.exit(0);
        }
	}
	
	/**
	 * Either returns with con set to a live connection or ends the process with status 1, so
	 * done() can use con without checking it.
	 */
	private void getConnectBase(){
		System.out.println("START Connection..."); 
		try {
			// Username and password are passed exactly as typed; the host and database come from
			// the first two fields.
			con = DbFnc.getConnection(tfIP.getText(), tfDatabase.getText(), tfUsername.getText(), tfPassword.getText());
			// A null connection is treated like an exception: message on the console and exit.
			if(con == null ){
				System.out.println("Can't connect to server");
	        	System.exit(1);
			}
		} catch (Exception ex) {
			System.out.println("Error get Connection ");
			System.exit(1);
		}
		System.out.println("Connnected..." + con); 
	}

	/**
	 * Connects, reads the table's metadata into v, tmpV and vKey, sorts and prunes them, then runs
	 * the writers. Any failure shows a dialog and exits with status 1; a table without a primary
	 * key shows a message and returns without writing any file.
	 */
	private void done()
	{
		getConnectBase();
		ResultSet res;
		String keyColName = "";
		ResultSet rs = null;

		try {
			// Asks the driver for the table's primary-key rows, one row per key column; the
			// catalog and schema are given as empty strings and the table name as typed.
			res = con.getMetaData().getPrimaryKeys("","",tfTablename.getText());
		    	// Moves to the first row before the column label is read; for a table with no key
		    	// the result is empty, the loops below add nothing, and the empty-vKey check stops
		    	// generation.
		    	res.first();
			// In the standard primary-key result the fourth column holds the key column's name;
			// its label is read from the result's own metadata and then used with getString in the
			// loop.
			keyColName = res.getMetaData().getColumnName(4);

			ResultSetMetaData rsMeta;
			Vector<String[]> vCol = new Vector<String[]>();

			// vKey is rebuilt here from the key rows before being sorted.
			vKey = new Vector<Column>();
			stmt = con.createStatement();
			// The single-row select is only used for its result metadata; the table name is
			// spliced in as typed, so it must be a valid table reference for the connection's
			// database.
			rs = stmt.executeQuery("select * from "+tfTablename.getText()+" limit 1");
        		rsMeta = rs.getMetaData();
        		int columnCount = rsMeta.getColumnCount();
			// v gets one Column per result column, in the select's column order, which every
			// writer later treats as the table order.
			v = new Vector<Column>();
			for(int i=1; i<=columnCount; i++){
				// Console trace of each reported type name; these are the strings that getType and
				// the TIMESTAMP and INT tests compare against.
				System.out.println(">>>>>>>>>>>>>>> "+rsMeta.getColumnTypeName(i)); 
				Column c = new Column(rsMeta.getColumnName(i),rsMeta.getColumnTypeName(i));
				// vCol keeps the same name and type pairs as string arrays so that the key loop
				// can look up each key column's type by name.
				vCol.addElement(new String[]{rsMeta.getColumnName(i),rsMeta.getColumnTypeName(i)});
				v.add(c);
			}
			// tmpV gets its own list of the same columns; getVCutKey later removes the keys from
			// it while v keeps them all.
			for(int i=1; i<=columnCount; i++){
				Column c2 = new Column(rsMeta.getColumnName(i),rsMeta.getColumnTypeName(i));
				tmpV.add(c2);
			}
			// collect the primary key columns together with their types
			for (boolean more = res.first(); more; more = res.next()) {
				// Console trace of each key column name reported by the driver.
				System.out.println("res ========== "+res.getString(keyColName));
				// A key name is matched by exact, case-sensitive equals against the select's
				// column names; a key with no match adds nothing to vKey.
				for(int j=0;j<vCol.size();j++){
					String[] str = vCol.get(j);
					if(str[0].equals(res.getString(keyColName))){
					    System.out.println("key type =========================== "+res.getString(keyColName)+"|"+str[1]);
						Column c = new Column(res.getString(keyColName),str[1]);
						vKey.add(c);
					}
				}
			}
			// The key rows come ordered by column name, not by table position, so sortKey reorders
			// them. Example: columns year, empid, both keys, arrive as empid, year and leave
			// sortKey as year, empid, which matches the order used in the generated constructors
			// and SQL parameter lists.
			vKey = sortKey();
			System.out.println("size vkey ==============================>> "+vKey.size()); 
			// Must run before writeFileTableAmend, whose UPDATE statement and sequenceData read
			// the pruned tmpV.
			getVCutKey(vKey);
			// Checked after sorting and pruning; with no key nothing is written.
			if(vKey.size() <= 0){
				JOptionPane.showMessageDialog(this,"primary key not found");
				return;
			}

			// The writers run in this order and each creates or overwrites its own file; an
			// IOException in one leaves the earlier files written and skips the rest.
			writeFileObject();
			writeFileTableSearch();
			writeFileTableAmend();
			writeFileTable();
			writeFileModel();
			writeFileTest();
			writeFilePageShow();
			writeFilePageSave();
			writeFilePage();
			writeFileTestPage();
 	    	}catch(IOException ioe){
			System.out.println("write file error :"+ioe.toString());
			JOptionPane.showMessageDialog(this,"write file error :"+ioe.toString());
			System.exit(1);
		}catch (Exception sqe) {
        		System.out.println("Error:" + sqe.toString());
        		JOptionPane.showMessageDialog(this,"Error:" + sqe.toString());
        		System.exit(1);
        	}
	}
	/**
	 * Writes the row bean: one String field per column, a no-argument constructor, a key-only
	 * constructor, an all-columns constructor, a String[] constructor and a ResultSet constructor,
	 * all funnelled through a private setValue, plus getters, setters, show() and getValue("A").
	 */
	public void writeFileObject()throws IOException
	{
		int vSize = v.size();
		int kSize = vKey.size();
       	// With an empty column list no file is opened and only a dialog is shown.
       	if(vSize > 0){
       		String str = tfTablename.getText();
    		  	String tableName = str.substring(0,1).toUpperCase() + str.substring(1);

		        // The file name is the class-object text as typed, relative to the process's
		        // working directory; an existing file is overwritten.
		        FileOutputStream fileout = new FileOutputStream(tfClassObject.getText());
			// The package line is written only when the package text is non-empty; the imports are
			// written either way.
			if(!tfPackage.getText().equals("")){
				fileout.write(M.utos("package layout."+tfPackage.getText()+";")); fileout.write(eoln);
			}
			fileout.write(M.utos("import java.io.Serializable;")); fileout.write(eoln);
			fileout.write(M.utos("import manit.M;")); fileout.write(eoln);
			fileout.write(M.utos("import java.sql.ResultSet;")); fileout.write(eoln);
			fileout.write(M.utos("import java.sql.SQLException;")); fileout.write(eoln);
			fileout.write(eoln);
			fileout.write(M.utos("@SuppressWarnings(\"serial\")")); fileout.write(eoln);
    		fileout.write(M.utos("public class "+ tableName +" implements Serializable")); fileout.write(eoln);
    		fileout.write(M.utos("{")); fileout.write(eoln);
			// Every column becomes a private String field, whatever its SQL type; conversions
			// happen in the generated table classes.
			for(int i=0; i < vSize; i++){
				c = v.get(i);
				type = getType(c.getColtype());
				fileout.write(M.utos(tab+"private String "+ c.getColname()+ ";")); fileout.write(eoln);
			}
			fileout.write(eoln);
			fileout.write(M.utos(tab+"public "+ tableName +"() {}")); fileout.write(eoln);
			String str2 = "";
			String keyset = "";
			String str3 = "";
			// Builds the key constructor's parameter list, for example String empid, String seq,
			// plus a trailing separator that is cut below.
			for(int k=0; k < kSize; k++){
				c = new Column(vKey.get(k).getColname(),vKey.get(k).getColtype());
				keyset += "String "+ c.getColname()+", ";
				System.out.println("head ========= "+ c.getColname());
				str3 += c.getColname()+"+\",\"+";
			}
			System.out.println("size tmpV ============= "+tmpV.size()); 

			// key columns in their own places, blanks for the other columns
			for(int k=0; k < vSize; k++){
				// Example: columns empid, seq, name, upddt, updusr with keys empid and seq give
				// empid, seq, "", "", "" so the key constructor fills only the key fields.
				str2 += (isPrimaryKey(v.get(k).getColname(),vKey) ? v.get(k).getColname() : "\"\"") + ", ";
			}
			// Removes the trailing comma and space from the argument list; the key parameters and
			// the joined key expression are trimmed likewise, the latter by the five characters of
			// its +","+ separator.
			str2 = str2.substring(0,str2.length()-2);
			keyset = keyset.substring(0,keyset.length()-2);
			str3 = str3.substring(0,str3.length()-5);


			// Key-only constructor, for example public Leave(String empid, String seq) calling
			// setValue(empid, seq, "", "", "").
			fileout.write(M.utos(tab+"public "+ tableName +"("+ keyset +")")); fileout.write(eoln);
			fileout.write(M.utos(tab+"{")); fileout.write(eoln);
			fileout.write(M.utos(tab+tab+"setValue("+ str2 +");")); fileout.write(eoln);
			fileout.write(M.utos(tab+"}")); fileout.write(eoln);

			// All-columns constructor; its parameters follow column order, and the page and model
			// writers rely on that order when they call it.
			fileout.write(M.utos(tab+"public "+ tableName +"("));
	    	for(int j=0; j < vSize; j++){
	    		c = v.get(j);
				type = getType(c.getColtype());
				if(j > 0) fileout.write(M.utos(","));
				fileout.write(M.utos("String "+ c.getColname()));
	    	}
			fileout.write(M.utos(")")); fileout.write(eoln);
			fileout.write(M.utos(tab+"{")); fileout.write(eoln);
			fileout.write(M.utos(tab+tab+"setValue("));
	    	for(int j=0; j < vSize; j++){
	    		c = v.get(j);
				if(j > 0) fileout.write(M.utos(","));
				fileout.write(M.utos( " "+ c.getColname()));
	    	}
			fileout.write(M.utos(");")); fileout.write(eoln);
			fileout.write(M.utos(tab+"}")); fileout.write(eoln);

			// The array constructor maps args[j] to column j, so the array must hold at least one
			// entry per column.
			fileout.write(M.utos(tab+"public "+ tableName +"(String [] args)")); fileout.write(eoln);
			fileout.write(M.utos(tab+"{")); fileout.write(eoln);
			fileout.write(M.utos(tab+tab+"setValue("));
	    	for(int j=0; j < vSize; j++){
	    		c = v.get(j);
				type = getType(c.getColtype());
				if(j > 0) fileout.write(M.utos(","));
				fileout.write(M.utos("args["+ j +"]"));
	    	}
			fileout.write(M.utos(");")); fileout.write(eoln);
			fileout.write(M.utos(tab+"}")); fileout.write(eoln);

			// The ResultSet constructor reads each column by name as bytes and passes them through
			// M.stou. Because all arguments are evaluated before setValue runs, a SQLException
			// leaves every field null and only prints a message.
			fileout.write(M.utos(tab+"public "+ tableName +"(ResultSet rs)")); fileout.write(eoln);
			fileout.write(M.utos(tab+"{")); fileout.write(eoln);
			fileout.write(M.utos(tab+tab+"try {")); fileout.write(eoln);
			fileout.write(M.utos(tab+tab+tab+"setValue(")); fileout.write(eoln);
		    	for(int j=0; j < v.size(); j++){
		    		c = v.get(j);
						// Each column after the first starts a new, indented line with a leading
						// comma, and the last one ends the call with a closing bracket and
						// semicolon.
						if(j > 0) fileout.write(M.utos(tab+tab+tab+tab+tab+","));
						fileout.write(M.utos("M.stou(rs.getBytes(\""+ c.getColname() +"\"))"));
						if(j == v.size()-1) fileout.write(M.utos(");"));
						fileout.write(eoln);
			}
			fileout.write(M.utos(tab+tab+"} catch (SQLException sqe) {")); fileout.write(eoln);
			fileout.write(M.utos(tab+tab+tab+"System.out.println(\""+ tableName +" error setValue() "+"\" + sqe.toString());")); fileout.write(eoln);
			fileout.write(M.utos(tab+tab+"}")); fileout.write(eoln);
			fileout.write(M.utos(tab+"}")); fileout.write(eoln);

			fileout.write(M.utos(tab+"//---------------------------------------------------------------------------------")); fileout.write(eoln);
			// Private setValue takes one String per column in column order and assigns each
			// through its public setter.
			fileout.write(M.utos(tab+"private void setValue("));
	    	for(int j=0; j < vSize; j++){
	    		c = v.get(j);
				type = getType(c.getColtype());
				if(j > 0) fileout.write(M.utos(","));
				fileout.write(M.utos("String "+ c.getColname()));
	    	}
			fileout.write(M.utos(")"));	fileout.write(eoln);
			fileout.write(M.utos(tab+"{"));	fileout.write(eoln);

	    	for(int j=0; j < vSize; j++){
	    		c = v.get(j);
				// Setter names upper-case only the first letter of the column name: empid gives
				// setEmpid, emp_id gives setEmp_id.
				col = c.getColname().substring(0,1).toUpperCase() + c.getColname().substring(1);
				fileout.write(M.utos(tab+tab+"set"+ col +"(" + c.getColname() + ");")); fileout.write(eoln);
	    	}
			fileout.write(M.utos(tab+"}")); fileout.write(eoln);
			fileout.write(M.utos(tab+"//---------------------------------------------------------------------------------"));
	  		for(int i=0; i < vSize; i++){
				c = v.get(i);
				col = c.getColname().substring(0,1).toUpperCase() + c.getColname().substring(1);
				fileout.write(eoln);
				fileout.write(M.utos(tab+"public void set"+ col +"(String  s)")); fileout.write(eoln);
				fileout.write(M.utos(tab+"{")); fileout.write(eoln);
				fileout.write(M.utos(tab+tab+"this." + c.getColname() + " = s;")); fileout.write(eoln);
				fileout.write(M.utos(tab+"}")); fileout.write(eoln);
				fileout.write(M.utos(tab+"public String get"+ col +"()")); fileout.write(eoln);
				fileout.write(M.utos(tab+"{")); fileout.write(eoln);
				fileout.write(M.utos(tab+tab+"return "+ c.getColname() +";")); fileout.write(eoln);
				fileout.write(M.utos(tab+"}")); fileout.write(eoln);
			}
			fileout.write(eoln);
			fileout.write(M.utos(tab+"//---------------------------------------------------------------------------------")); fileout.write(eoln);
			// The generated show() prints all field values joined by commas in column order.
			fileout.write(M.utos(tab+"public void show()")); fileout.write(eoln);
			fileout.write(M.utos(tab+"{")); fileout.write(eoln);
			fileout.write(M.utos(tab+tab+"System.out.println("));
			String str5 = "";
	    	for(int j=0; j < vSize; j++){
	    		c = v.get(j);
				if(j > 0) fileout.write(M.utos("+\",\"+"));
				fileout.write(M.utos(c.getColname()));
				// The column names collected here, without the final comma, become the element
				// list of the array that getValue returns.
				str5 += c.getColname()+",";
	    	}
	    	str5 = str5.substring(0,str5.length()-1);
			fileout.write(M.utos(");")); fileout.write(eoln);
			fileout.write(M.utos(tab+"}")); fileout.write(eoln);
			// The generated getValue returns the field values in column order only for "A"; any
			// other code yields null.
			fileout.write(M.utos(tab+"public String[] getValue(String s)")); fileout.write(eoln);
			fileout.write(M.utos(tab+"{")); fileout.write(eoln);
			fileout.write(M.utos(tab+tab+"String[] data = null;")); fileout.write(eoln);
			fileout.write(M.utos(tab+tab+"if (s.equals(\"A\"))")); fileout.write(eoln);
			fileout.write(M.utos(tab+tab+tab+"data = new String[]{"+str5+"};")); fileout.write(eoln);
			fileout.write(M.utos(tab+tab+"return data;")); fileout.write(eoln);
			fileout.write(M.utos(tab+"}")); fileout.write(eoln);
			fileout.write(M.utos("}"));
			fileout.close();
		}
		else
			JOptionPane.showMessageDialog(this,"table not found");
	}

	/**
	 * Writes the amend class: prepared INSERT, UPDATE, DELETE, clear and key search statements,
	 * typed parameter binding for each row held in vData, and a save() that updates when the key
	 * already exists and inserts otherwise. Parameter indexes are counted so that they line up
	 * with the placeholders each statement gets.
	 */
	public void writeFileTableAmend()throws IOException
	{
		int vSize = v.size();
		int kSize = vKey.size();
		String keyname = "";
       	// Without columns or without a key no file is written; a dialog explains which one is
       	// missing.
       	if(vSize  <= 0)
        {
   			JOptionPane.showMessageDialog(this,"table not found");
        	return;
        }
        if(kSize  <= 0)
        {
   			JOptionPane.showMessageDialog(this,"primary key not found");
        	return;
        }

		// Only the first key column is kept here; it is the one used by prepareSearchStatement.
		if(kSize > 0){
			keyname = vKey.get(0).getColname();
		}

		String str = tfTablename.getText();
    	String tableName = str.substring(0,1).toUpperCase() + str.substring(1);


		// Splits on a literal dot: TableLeave.java gives TableLeaveAmend.java and class
		// TableLeaveAmend. The text needs at least one dot, or tmp[1] does not exist and the error
		// ends in done()'s handler.
		String [] tmp = tfClassTable.getText().split("[.]");
		String classTable = tmp[0]+"Amend."+tmp[1];
		String tableImplementAmend = tmp[0]+"Amend";
		FileOutputStream fileout = new FileOutputStream(classTable);
		if(!tfPackage.getText().equals("")){
			// The generated table classes live under rte.bl plus the package suffix, while the
			// bean is imported from layout plus the same suffix.
			fileout.write(M.utos("package rte.bl."+tfPackage.getText()+";")); fileout.write(eoln);
		}
		fileout.write(M.utos("import java.sql.SQLException;")); fileout.write(eoln);
        fileout.write(M.utos("import layout.personnel.cpayroll.DBConnect;")); fileout.write(eoln);
        fileout.write(M.utos("import layout."+tfPackage.getText()+"."+tableName+";")); fileout.write(eoln);
		fileout.write(M.utos("import rte.bl.personnel.personnel."+tbAmend+";")); fileout.write(eoln);
		fileout.write(M.utos("public class "+ tableImplementAmend +" extends "+ tbAmend)); fileout.write(eoln);
		fileout.write(M.utos("{")); fileout.write(eoln);
		// The generated search field is created on the first isExist call and reused after that.
		fileout.write(M.utos(tab+ "Table"+tableName+"Search tableSearch;")); fileout.write(eoln);
		fileout.write(M.utos(tab+"public "+ tableImplementAmend +"(DBConnect dbConnect, String tbName, Object[] obj)")); fileout.write(eoln);
		fileout.write(M.utos(tab+"{")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+"this.dbConnect = dbConnect;")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+"build(obj);")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+"setTable(tbName);")); fileout.write(eoln);
		fileout.write(M.utos(tab+"}")); fileout.write(eoln);
		fileout.write(M.utos(tab+"@SuppressWarnings(\"unchecked\")")); fileout.write(eoln);
		// The generated insertProcess, updateProcess and deleteProcess add the bean to vData and
		// then call the inherited no-argument process method of the same name.
		fileout.write(M.utos(tab+"public void insertProcess("+ tableName +" "+ str +") throws Exception")); fileout.write(eoln);
		fileout.write(M.utos(tab+"{")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+"this.vData.add("+ str +");")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+"insertProcess();")); fileout.write(eoln);
		fileout.write(M.utos(tab+"}")); fileout.write(eoln);
		fileout.write(M.utos(tab+"@SuppressWarnings(\"unchecked\")")); fileout.write(eoln);
		fileout.write(M.utos(tab+"public void updateProcess("+ tableName +" "+ str +") throws Exception")); fileout.write(eoln);
		fileout.write(M.utos(tab+"{")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+"this.vData.add("+ str +");")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+"updateProcess();")); fileout.write(eoln);
		fileout.write(M.utos(tab+"}")); fileout.write(eoln);
		fileout.write(M.utos(tab+"@SuppressWarnings(\"unchecked\")")); fileout.write(eoln);
		fileout.write(M.utos(tab+"public void deleteProcess("+ tableName +" "+ str +") throws Exception")); fileout.write(eoln);
		fileout.write(M.utos(tab+"{")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+"this.vData.add("+ str +");")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+"deleteProcess();")); fileout.write(eoln);
		fileout.write(M.utos(tab+"}")); fileout.write(eoln);

		fileout.write(M.utos(tab+"public void prepareSearchStatement() throws SQLException")); fileout.write(eoln);
		fileout.write(M.utos(tab+"{")); fileout.write(eoln);
		// The generated key search has a single placeholder on the first key column only.
		fileout.write(M.utos(tab+tab+"String sqlSearch = \"SELECT * FROM `\"+tbName+\"` WHERE "+ keyname +" = ?\";")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+"psSearch = con.prepareStatement(sqlSearch);")); fileout.write(eoln);
		fileout.write(M.utos(tab+"}")); fileout.write(eoln);

		fileout.write(M.utos(tab+"public void prepareInsertStatement() throws SQLException")); fileout.write(eoln);
		fileout.write(M.utos(tab+"{")); fileout.write(eoln);
		// One placeholder per column in column order, with now() in place of each TIMESTAMP
		// column. Example: empid, seq, name, upddt (TIMESTAMP), updusr gives
		// VALUES(?,?,?,now(),?).
		String str2 = "";
		for(int k=0; k < vSize; k++){
			c = new Column(v.get(k).getColname(),v.get(k).getColtype());
			System.out.println("k ======= "+v.get(k).getColtype());
			// The type test is an exact match on the metadata type name; a lower-case or different
			// spelling would be treated as an ordinary parameter.
			if(!v.get(k).getColtype().equals("TIMESTAMP"))
				str2 += "?,";
			else
				str2 += "now(),";
		}
		str2 = str2.substring(0,(str2.length()-1));
		fileout.write(M.utos(tab+tab+"String sqlInsert = \"INSERT INTO `\"+tbName+\"` VALUES("+ str2 +")\";")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+"psAmend = con.prepareStatement(sqlInsert);")); fileout.write(eoln);
		fileout.write(M.utos(tab+"}")); fileout.write(eoln);

		fileout.write(M.utos(tab+"public void prepareUpdateStatement() throws SQLException")); fileout.write(eoln);
		fileout.write(M.utos(tab+"{")); fileout.write(eoln);
		str2 = "";
		String key2 = "";
		String key3 = "";
		// Builds the key condition, for example empid = ? AND seq = ?, with the final
		// five-character AND separator cut off.
		for(int k=0; k < kSize; k++){
			c = new Column(vKey.get(k).getColname(),vKey.get(k).getColtype());
			key3 += c.getColname() +" = ? AND ";
		}
		key3 = key3.substring(0,key3.length()-5);
		System.out.println("size tmpV ======== "+tmpV.size()); 
		// The SET list covers only the non-key columns left in tmpV, so key values are never
		// changed by the update.
		for(int k=0; k < tmpV.size(); k++){
			c = new Column(tmpV.get(k).getColname(),tmpV.get(k).getColtype());
			if(!c.getColtype().equals("TIMESTAMP"))
				str2 += c.getColname() + " = ?,";
			else
				str2 += c.getColname() + " = now(),";
			System.out.println("val =================== "+c.getColtype()+"|"+c.getColname()); 
		}
		for(int k=0; k < kSize; k++){
			c = new Column(vKey.get(k).getColname(),vKey.get(k).getColtype());
			key2 += c.getColname() + " = ? AND ";
		}
		// Example: with keys empid and seq the statement becomes SET name = ?,upddt = now(),updusr
		// = ? where empid = ? AND seq = ?, so the key placeholders come after the data
		// placeholders.
		str2 = str2.substring(0,(str2.length()-1)) +" where "+ key2.substring(0,key2.length()-5);
		fileout.write(M.utos(tab+tab+"String sqlUpdate = \"UPDATE `\"+tbName+\"` SET "+ str2 +"\";")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+"psAmend = con.prepareStatement(sqlUpdate);")); fileout.write(eoln);
		fileout.write(M.utos(tab+"}")); fileout.write(eoln);

		fileout.write(M.utos(tab+"public void prepareDeleteStatement() throws SQLException")); fileout.write(eoln);
		fileout.write(M.utos(tab+"{")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+"String sqlDelete = \"DELETE FROM `\"+tbName+\"` WHERE "+ key3 +"\";")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+"psAmend = con.prepareStatement(sqlDelete);")); fileout.write(eoln);
		fileout.write(M.utos(tab+"}")); fileout.write(eoln);

		fileout.write(M.utos(tab+"public void prepareClearStatement() throws SQLException")); fileout.write(eoln);
		fileout.write(M.utos(tab+"{")); fileout.write(eoln);
		// The clear statement has no WHERE clause and deletes every row of the table.
		fileout.write(M.utos(tab+tab+"String sqlClear = \"DELETE FROM `\"+tbName+\"`\";")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+"psAmend = con.prepareStatement(sqlClear);")); fileout.write(eoln);
		fileout.write(M.utos(tab+"}")); fileout.write(eoln);

		// The generated insert() runs the per-row insert for each entry of vData; result keeps
		// only the last row's count.
		fileout.write(M.utos(tab+"public void insert() throws Exception")); fileout.write(eoln);
		fileout.write(M.utos(tab+"{")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+"this.result = -1;")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+"for(int i=0;i<vData.size();i++)")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+"{")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+tab+"this.result = insert((" +tableName+ ")vData.get(i));")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+"}")); fileout.write(eoln);
		fileout.write(M.utos(tab+ "}")); fileout.write(eoln);

		fileout.write(M.utos(tab+"private int insert("+ tableName +" "+ str +") throws Exception")); fileout.write(eoln);
		fileout.write(M.utos(tab+"{")); fileout.write(eoln);

		// TIMESTAMP columns are filled by now() and take no parameter
		int index = 1;
		Column c1 = null;
		System.out.println("v.size ======= "+v.size()+"|"+vSize); 
		// index counts only the parameters actually bound, so skipping a TIMESTAMP column keeps
		// the numbering in step with the now() in VALUES. Example: empid 1, seq 2 with setInt,
		// name 3, upddt skipped, updusr 4.
		for(int k=0; k < vSize; k++){
			c1 = new Column(v.get(k).getColname(),v.get(k).getColtype());
			System.out.println("c1 ======================= "+getType(c1.getColtype())+"|"+k+"|"+c1.getColname()+"|"+c1.getColtype()); 
			if(!c1.getColtype().equals("TIMESTAMP")){
				// A column named exactly updusr is bound to the connection's user id instead of
				// the bean's value.
				if(c1.getColname().equals("updusr")){
					fileout.write(M.utos(tab+tab+"psAmend.setString("+ index++ +",dbConnect.getUserID());")); fileout.write(eoln);
				}else if(c1.getColtype().equals("INT")){
					fileout.write(M.utos(tab+tab+"psAmend.setInt("+ index++ +",Integer.parseInt("+ str +".get"+ c1.getColname().substring(0,1).toUpperCase() + c1.getColname().substring(1) +"()));")); fileout.write(eoln);
				}else{
					fileout.write(M.utos(tab+tab+"psAmend.setString("+ index++ +","+ str +".get"+ c1.getColname().substring(0,1).toUpperCase() + c1.getColname().substring(1) +"());")); fileout.write(eoln);
				}
			}
		}

		// The generated method returns the inherited executeUpdate result for that one row.
		fileout.write(M.utos(tab+tab+"return executeUpdate();")); fileout.write(eoln);
		fileout.write(M.utos(tab+"}")); fileout.write(eoln);

		fileout.write(M.utos(tab+"public void update() throws Exception")); fileout.write(eoln);
		fileout.write(M.utos(tab+"{")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+"this.result = -1;")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+"for(int i=0;i<vData.size();i++)")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+"{")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+tab+"this.result = update((" +tableName+ ")vData.get(i));")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+"}")); fileout.write(eoln);
		fileout.write(M.utos(tab+ "}")); fileout.write(eoln);

		fileout.write(M.utos(tab+"private int update("+ tableName +" "+ str +") throws Exception")); fileout.write(eoln);
		fileout.write(M.utos(tab+"{")); fileout.write(eoln);
		// non-key columns first, then the key columns of the WHERE clause
		Vector vc = new Vector();
		// For the example table sequenceData yields name, upddt, updusr, empid, seq; with upddt
		// skipped, the indexes become name 1, updusr 2, empid 3, seq 4, matching the SET and WHERE
		// placeholders.
		vc = sequenceData(v,vKey);
		index = 1;
		String[] dat;
		for(int i=0; i < vc.size(); i++){
			dat = (String[])vc.get(i);
			System.out.println("str[1] ============== "+dat[1]+"|"+dat[0]); 
			// TIMESTAMP columns take no parameter here because the SET list already assigns them
			// now().
			if(!dat[1].equals("TIMESTAMP")){
				if(dat[0].equals("updusr")){
					fileout.write(M.utos(tab+tab+"psAmend.setString("+ index++ +",dbConnect.getUserID());")); fileout.write(eoln);
				} else if(dat[1].equals("INT")){
					fileout.write(M.utos(tab+tab+"psAmend.setInt("+ index++ +",Integer.parseInt("+ str +".get"+ dat[0].substring(0,1).toUpperCase() + dat[0].substring(1) +"()));")); fileout.write(eoln);
				}else{
					fileout.write(M.utos(tab+tab+"psAmend.setString("+ index++ +","+ str +".get"+ dat[0].substring(0,1).toUpperCase() + dat[0].substring(1) +"());")); fileout.write(eoln);
				}
			}
		}
		fileout.write(M.utos(tab+tab+"return executeUpdate();")); fileout.write(eoln);
		fileout.write(M.utos(tab+"}")); fileout.write(eoln);

		fileout.write(M.utos(tab+"public void delete() throws Exception")); fileout.write(eoln);
		fileout.write(M.utos(tab+"{")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+"this.result = -1;")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+"for(int i=0;i<vData.size();i++)")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+"{")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+tab+"this.result = delete((" +tableName+ ")vData.get(i));")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+"}")); fileout.write(eoln);
		fileout.write(M.utos(tab+ "}")); fileout.write(eoln);

		fileout.write(M.utos(tab+"private int delete("+ tableName +" "+ str +") throws Exception")); fileout.write(eoln);
		fileout.write(M.utos(tab+"{")); fileout.write(eoln);
		// tbk collects the bean's key getters joined with "," for the generated isExist.
		String tbk = "";
		String txt = str+".get";
		// The delete statement has only key placeholders, so the parameter number is simply the
		// key position plus one.
		for(int i=0; i < kSize; i++){
			c = new Column(vKey.get(i).getColname(),vKey.get(i).getColtype());
			System.out.println("delete ====================== "+c.getColtype() + c.getColname()); 
			// Every key type other than INT is bound as a string, the same rule as in insert and
			// update.
			if(!c.getColtype().equals("INT")){
				fileout.write(M.utos(tab+tab+"psAmend.setString("+ (i+1) +","+ str +".get"+ c.getColname().substring(0,1).toUpperCase() + c.getColname().substring(1) +"());")); fileout.write(eoln);
			}else{
				fileout.write(M.utos(tab+tab+"psAmend.setInt("+ (i+1) +",Integer.parseInt("+ str +".get"+ c.getColname().substring(0,1).toUpperCase() + c.getColname().substring(1) +"()));")); fileout.write(eoln);
			}
			// Example: bean variable leave with keys empid and seq gives
			// leave.getEmpid()+","+leave.getSeq(), one comma-joined key string.
			tbk += txt + c.getColname().substring(0,1).toUpperCase() + c.getColname().substring(1) +"()"+"+\",\"+";
		}

		// Cuts the trailing five-character +","+ separator.
		tbk = tbk.substring(0,tbk.length()-5);
		fileout.write(M.utos(tab+tab+"return executeUpdate();")); fileout.write(eoln);
		fileout.write(M.utos(tab+"}")); fileout.write(eoln);

		// For each bean in vData the generated save() prepares the UPDATE or the INSERT statement
		// right before binding, because both share psAmend and the choice can differ from row to
		// row.
		fileout.write(M.utos(tab+"public void save() throws Exception")); fileout.write(eoln);
		fileout.write(M.utos(tab+"{")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+"this.result = -1;")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+ tableName +" "+ str +";")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+"for(int i=0; i<vData.size(); i++)")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+"{")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+tab+ str +" = ("+ tableName +")vData.get(i);")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+tab+"if(isExist("+ str +"))")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+tab+"{")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+tab+tab+"prepareUpdateStatement();")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+tab+tab+"this.result = update((" + tableName + ")vData.get(i));")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+tab+"}")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+tab+"else")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+tab+"{")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+tab+tab+"prepareInsertStatement();")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+tab+tab+"this.result = insert((" + tableName + ")vData.get(i));")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+tab+"}")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+"}")); fileout.write(eoln);
		fileout.write(M.utos(tab+"}")); fileout.write(eoln);

		// The generated clear() binds no parameters before executeUpdate.
		fileout.write(M.utos(tab+"public void clear() throws Exception")); fileout.write(eoln);
		fileout.write(M.utos(tab+"{")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+"this.result = executeUpdate();")); fileout.write(eoln);
		fileout.write(M.utos(tab+"}")); fileout.write(eoln);
		// The generated isExist searches by the joined key with query type L and reports true only
		// when the search returns exactly one row; zero or several rows count as absent, so save()
		// then inserts.
		fileout.write(M.utos(tab+"private boolean isExist("+ tableName +" "+ str +") throws Exception")); fileout.write(eoln);
		fileout.write(M.utos(tab+"{")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+"Object[] obj = new Object[]{"+ tbk +",\"selectByKey\",\"L\"};")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+"if(tableSearch == null)")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+tab+"tableSearch = new Table"+ tableName +"Search(dbConnect, tbName, obj);")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+"else")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+tab+"tableSearch.setObject(obj);")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+"tableSearch.searchProcess();")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+"if(tableSearch.get"+ tableName +"() == null)")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+tab+"return false;")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+"return true;")); fileout.write(eoln);
		fileout.write(M.utos(tab+"}")); fileout.write(eoln);
		fileout.write(M.utos("}")); fileout.write(eoln);
		fileout.close();
	}

	// removes the key columns from tmpV, leaving only the non-key columns
	public void getVCutKey(Vector<Column> vk)throws IOException
	{
		// Console trace of tmpV's size before the key columns are removed.
		System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> before |tmpV = "+tmpV.size());
		// For each key column, scans tmpV and removes the entries whose name is equal to it; names
		// must match the metadata spelling exactly.
		for(int i=0;i<vk.size();i++){
			Column c2 = vk.get(i);
			for(int j=0;j<tmpV.size();j++){
				Column c3 = tmpV.get(j);
				if(c3.getColname().equals(c2.getColname())){
					tmpV.remove(j);
					System.out.println("after remove >>>>>>> "+c3.getColname()+"|"+tmpV.size());
				}
			}
		}
		System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> after  |tmpV = "+tmpV.size());
		// Console trace listing the columns left in tmpV after pruning.
		for(int k=0;k<tmpV.size();k++){
			Column c2 = tmpV.get(k);
			System.out.println(k+" >>>>>> "+c2.getColname());
		}
	}

	// name/type pairs in UPDATE parameter order: non-key columns, then key columns
	public Vector<String[]> sequenceData(Vector<Column> d,Vector<Column> key)throws IOException
	{
		// The non-key part is read from the shared tmpV, so the order is right only after
		// getVCutKey has pruned it; each entry is a name and type pair.
		Vector<String[]> vc = new Vector<String[]>();
		Column c = null;
		for(int i=0;i<tmpV.size();i++){
			c = tmpV.get(i);
			vc.addElement(new String[]{c.getColname(),c.getColtype()});
			System.out.println("======= sequenceData data ======== "+c.getColtype()+"|"+c.getColname());
		}
		// Key columns are appended in vKey's sorted order, the same order as the key placeholders
		// in the UPDATE WHERE clause.
		for(int i=0;i<key.size();i++){
			c = key.get(i);
			vc.addElement(new String[]{c.getColname(),c.getColtype()});
			System.out.println("======= sequenceData key ======== "+c.getColtype()+"|"+c.getColname());
		}
		return vc;
	}

	/**
	 * Writes a console test driver for the model. The file name comes from the class-model text:
	 * ModelLeave.java gives TestModelLeave.java and class TestModelLeave, which imports ModelLeave
	 * from the plain package suffix.
	 */
	public void writeFileTest()throws IOException
	{
		String str = tfTablename.getText();
    	String tableName = str.substring(0,1).toUpperCase() + str.substring(1);

		// Needs a dot in the class-model text, since tmp[1] supplies the file extension.
		String [] tmp = tfClassModel.getText().split("[.]");
		String classTable = "Test"+tmp[0]+"."+tmp[1];
		String modelName = tmp[0];
		FileOutputStream fileout = new FileOutputStream(classTable);
		if(!tfPackage.getText().equals("")){
			fileout.write(M.utos("package test."+tfPackage.getText()+";")); fileout.write(eoln);
		}
        	fileout.write(M.utos("import manit.*;")); fileout.write(eoln);
        	fileout.write(M.utos("import java.util.Vector;")); fileout.write(eoln);
		// The model is imported from the package without a prefix, the same package writeFileModel
		// declares.
		fileout.write(M.utos("import "+ tfPackage.getText()+"."+modelName+";")); fileout.write(eoln);
		fileout.write(M.utos("import layout.personnel.cpayroll.DBConnect;")); fileout.write(eoln);
		fileout.write(M.utos("import layout."+tfPackage.getText()+"."+tableName+";")); fileout.write(eoln);
		fileout.write(M.utos("public class Test"+ modelName)); fileout.write(eoln);
		fileout.write(M.utos("{")); fileout.write(eoln);
		fileout.write(M.utos(tab+"private static DBConnect dbConnect;")); fileout.write(eoln);
		fileout.write(M.utos(tab+"private "+ modelName +" model;")); fileout.write(eoln);
		fileout.write(M.utos(tab+"private Vector v;")); fileout.write(eoln);
		fileout.write(M.utos(tab+"public Test"+ modelName +"()")); fileout.write(eoln);
		fileout.write(M.utos(tab+"{")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+ "model = new "+ modelName +"(dbConnect);")); fileout.write(eoln);
		fileout.write(M.utos(tab+"}")); fileout.write(eoln);
		fileout.write(M.utos(tab+"public void testInsert()")); fileout.write(eoln);
		fileout.write(M.utos(tab+"{")); fileout.write(eoln);
		// The generated tests pass placeholder empty strings, so they exercise the call paths
		// rather than real data.
		fileout.write(M.utos(tab+tab+"model.insert(new "+ tableName +"(\"\"));")); fileout.write(eoln);
		fileout.write(M.utos(tab+"}")); fileout.write(eoln);
		fileout.write(M.utos(tab+"public void testUpdate()")); fileout.write(eoln);
		fileout.write(M.utos(tab+"{")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+"model.update(new "+ tableName +"(\"\"));")); fileout.write(eoln);
		fileout.write(M.utos(tab+"}")); fileout.write(eoln);
		fileout.write(M.utos(tab+"public void testSave()")); fileout.write(eoln);
		fileout.write(M.utos(tab+"{")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+"model.save(new "+ tableName +"(\"\"));")); fileout.write(eoln);
		fileout.write(M.utos(tab+"}")); fileout.write(eoln);
		fileout.write(M.utos(tab+"public void testDelete()")); fileout.write(eoln);
		fileout.write(M.utos(tab+"{")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+"model.deleteByKey(\"\");")); fileout.write(eoln);
		fileout.write(M.utos(tab+"}")); fileout.write(eoln);
		fileout.write(M.utos(tab+"public void testClear()")); fileout.write(eoln);
		fileout.write(M.utos(tab+"{")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+"model.clear();")); fileout.write(eoln);
		fileout.write(M.utos(tab+"}")); fileout.write(eoln);
		fileout.write(M.utos(tab+"public void testSelectAll()")); fileout.write(eoln);
		fileout.write(M.utos(tab+"{")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+"model.selectAll();")); fileout.write(eoln);
		fileout.write(M.utos(tab+"}")); fileout.write(eoln);
		fileout.write(M.utos(tab+"public void testSelectByKey()")); fileout.write(eoln);
		fileout.write(M.utos(tab+"{")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+"v = model.selectByKey(\"\");")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+"System.out.println(v.size());")); fileout.write(eoln);
		fileout.write(M.utos(tab+"}")); fileout.write(eoln);
		fileout.write(M.utos(tab+"public static void main(String[] args)")); fileout.write(eoln);
		fileout.write(M.utos(tab+"{")); fileout.write(eoln);
		// The generated main connects to a fixed host, the form's database and an empty username
		// and password.
		fileout.write(M.utos(tab+tab+ "dbConnect = new DBConnect(\"203.0.113.254\",\"" + tfDatabase.getText() +"\",\"\",\"\");")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+"Test"+ modelName + " test = new Test"+ modelName +"();")); fileout.write(eoln);
		// Tests run in the order clear, insert, update, delete, save, select by key, select all.
		fileout.write(M.utos(tab+tab+"test.testClear();")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+"test.testInsert();")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+"test.testUpdate();")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+"test.testDelete();")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+"test.testSave();")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+"test.testSelectByKey();")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+"test.testSelectAll();")); fileout.write(eoln);
		fileout.write(M.utos(tab+"}")); fileout.write(eoln);
		fileout.write(M.utos("}")); fileout.write(eoln);
		fileout.close();

	}
	/**
	 * Writes the search class, which turns a search type into SQL (all rows ordered by key, or
	 * rows matching every key column) and turns each result row into a bean or into a string
	 * array, depending on the query type.
	 */
	public void writeFileTableSearch()throws IOException
	{
		int vSize = v.size();
		int kSize = vKey.size();
		String str = "";
		String key = "";

       	if(vSize  <= 0)
        {
   			JOptionPane.showMessageDialog(this,"table not found");
        	return;
        }
        if(kSize  <= 0)
        {
   			JOptionPane.showMessageDialog(this,"primary key not found");
        	return;
        }

		// Builds the ORDER BY list of backtick-quoted key names, for example ` `empid`, `seq``
		// with a leading space.
		for(int i=0; i < kSize; i++){
			c = new Column(vKey.get(i).getColname(),vKey.get(i).getColtype());
			if(i > 0) str += ",";

			str += " `"+c.getColname()+"`";
	    	}
		// Builds the key condition of the generated SQL, for example `empid` = '"+key[0]+"' AND
		// `seq` = '"+key[1]+"', so the generated code splices key[i] values inside single quotes.
		for(int i=0; i < kSize; i++){
			c = new Column(vKey.get(i).getColname(),vKey.get(i).getColtype());

			key += "`"+c.getColname()+"` = '\"+key["+i+"]+\"' AND ";
	    	}
		// Cuts the final five-character AND separator.
		key = key.substring(0,key.length() - 5);
		System.out.println("primary key =========== "+str);

		String table = tfTablename.getText();
    	String tableName = table.substring(0,1).toUpperCase() + table.substring(1);

		String [] tmp = tfClassTable.getText().split("[.]");
		// TableLeave.java gives TableLeaveSearch.java and class TableLeaveSearch; the same dot
		// rule as in the amend writer applies.
		String classTable = tmp[0]+"Search."+tmp[1];
		String tableImplementAmend = tmp[0]+"Search";
		FileOutputStream fileout = new FileOutputStream(classTable);
		if(!tfPackage.getText().equals("")){
			fileout.write(M.utos("package rte.bl."+tfPackage.getText()+";")); fileout.write(eoln);
		}
		fileout.write(M.utos("import java.sql.ResultSet;")); fileout.write(eoln);
		fileout.write(M.utos("import java.sql.SQLException;")); 

		fileout.write(M.utos("import layout.personnel.cpayroll.DBConnect;")); fileout.write(eoln);
		fileout.write(M.utos("import layout."+tfPackage.getText()+"."+tableName+";")); fileout.write(eoln);
		fileout.write(M.utos("import rte.bl.personnel.personnel."+tbSearch+";")); fileout.write(eoln);
		fileout.write(M.utos("public class "+ tableImplementAmend +" extends "+ tbSearch)); fileout.write(eoln);
		fileout.write(M.utos("{")); fileout.write(eoln);
		fileout.write(M.utos(tab+"public "+ tableImplementAmend +"(DBConnect dbConnect, String tbName, Object[] obj)")); fileout.write(eoln);
		fileout.write(M.utos(tab+"{")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+"this.dbConnect = dbConnect;")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+"build(obj);")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+"setTable(tbName);")); fileout.write(eoln);
		fileout.write(M.utos(tab+"}")); fileout.write(eoln);
		// The generated setObject rebuilds the search criteria, so isExist can reuse one search
		// instance for many keys.
		fileout.write(M.utos(tab+"public void setObject(Object[] obj)")); fileout.write(eoln);
		fileout.write(M.utos(tab+"{")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+ "build(obj);")); fileout.write(eoln);
		fileout.write(M.utos(tab+"}")); fileout.write(eoln);
		fileout.write(M.utos(tab+"public void prepareStatement()")); fileout.write(eoln);
		fileout.write(M.utos(tab+"{")); fileout.write(eoln);
		// The generated code switches on the searchType string; any other value leaves sql empty.
		fileout.write(M.utos(tab+tab+ "switch(searchType)")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+ "{")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+tab+ "case \"selectAll\":")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+tab+tab+ "sql = \"SELECT * FROM `\"+tbName+\"` ORDER BY "+ str +"\";")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+tab+tab+"break;")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+tab+"case \"selectByKey\":")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+tab+tab+ "sql = \"SELECT * FROM `\"+tbName+\"` where "+ key +"\";")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+tab+tab+ "break;")); fileout.write(eoln);
		fileout.write(eoln);
		fileout.write(M.utos(tab+tab+tab+ "default : sql = \"\";")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+"}")); fileout.write(eoln);
		fileout.write(M.utos(tab+"}")); fileout.write(eoln);
		fileout.write(M.utos(tab+ "public void selectAll() throws SQLException,Exception")); fileout.write(eoln);
		fileout.write(M.utos(tab+"{")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+"searchType = \"selectAll\";")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+"searchProcess();")); fileout.write(eoln);
		fileout.write(M.utos(tab+"}")); fileout.write(eoln);
		fileout.write(M.utos(tab+ "public void selectByKey() throws SQLException,Exception")); fileout.write(eoln);
		fileout.write(M.utos(tab+"{")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+"searchType = \"selectByKey\";")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+"searchProcess();")); fileout.write(eoln);
		fileout.write(M.utos(tab+ "}")); fileout.write(eoln);
		fileout.write(M.utos(tab+ "@SuppressWarnings(\"unchecked\")")); fileout.write(eoln);
		fileout.write(M.utos(tab+ "public void addValue(ResultSet rs)")); fileout.write(eoln);
		fileout.write(M.utos(tab+ "{")); fileout.write(eoln);
		// Query type L adds bean objects to vResult and A adds their getValue("A") arrays; other
		// codes add nothing.
		fileout.write(M.utos(tab+tab+ "if(queryType.equals(\"L\"))")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+tab+ "vResult.add(new "+ tableName +"(rs));")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+ "else if(queryType.equals(\"A\"))")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+tab+ "vResult.add((new "+ tableName +"(rs)).getValue(\"A\"));")); fileout.write(eoln);
		fileout.write(M.utos(tab+ "}")); fileout.write(eoln);
		// The generated single-row accessor returns null unless the search produced exactly one
		// row.
		fileout.write(M.utos(tab+"public "+ tableName +" get"+ tableName +"()")); fileout.write(eoln);
		fileout.write(M.utos(tab+ "{")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+ "if(vResult.size() != 1)")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+tab+ "return null;")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+ "return ("+ tableName +")vResult.get(0);")); fileout.write(eoln);
		fileout.write(M.utos(tab+ "}")); fileout.write(eoln);
		fileout.write(M.utos("}")); fileout.write(eoln);
		fileout.close();
	}

	/**
	 * Writes the thin table class, which names the table and creates its search and amend helpers
	 * on first use.
	 */
	public void writeFileTable()throws IOException
	{
		int vSize = v.size();
       	if(vSize > 0){
       		String str = tfTablename.getText();
    		String tableName = str.substring(0,1).toUpperCase() + str.substring(1);
		        // The file name is the class-table text as typed, while the class name is derived
		        // from the table name, so the two agree only with the doTab defaults or matching
		        // edits.
		        FileOutputStream fileout = new FileOutputStream(tfClassTable.getText());
			if(!tfPackage.getText().equals("")){
				fileout.write(M.utos("package rte.bl."+tfPackage.getText()+";")); fileout.write(eoln);
			}
	        	fileout.write(M.utos("import rte.bl.personnel.personnel."+tbImplement+";")); fileout.write(eoln);
	        	fileout.write(M.utos("public class Table"+ tableName +" extends "+ tbImplement)); fileout.write(eoln);
	        	fileout.write(M.utos("{")); fileout.write(eoln);
	        	fileout.write(M.utos(tab+"public void checkTableSearch()")); fileout.write(eoln);
	        	fileout.write(M.utos(tab+"{")); fileout.write(eoln);
	        	// The generated checks create each helper only when it is still null, passing the
	        	// inherited dbConnect, tbName and obj.
	        	fileout.write(M.utos(tab+tab+ "if(tableSearch == null)")); fileout.write(eoln);
	        	fileout.write(M.utos(tab+tab+tab+ "tableSearch = new Table"+ tableName +"Search(dbConnect, tbName, obj);")); fileout.write(eoln);
			fileout.write(M.utos(tab+"}")); fileout.write(eoln);
			fileout.write(M.utos(tab+"public void checkTableAmend()")); fileout.write(eoln);
			fileout.write(M.utos(tab+"{")); fileout.write(eoln);
			fileout.write(M.utos(tab+tab+ "if(tableAmend == null)")); fileout.write(eoln);
			fileout.write(M.utos(tab+tab+tab+"tableAmend = new Table"+ tableName +"Amend(dbConnect, tbName, obj);")); fileout.write(eoln);
			fileout.write(M.utos(tab+"}")); fileout.write(eoln);
			fileout.write(M.utos(tab+"public void setTableName()")); fileout.write(eoln);
			fileout.write(M.utos(tab+"{")); fileout.write(eoln);
			// tbName is the table name exactly as typed, not the capitalized class name.
			fileout.write(M.utos(tab+tab+ "tbName = \""+ str +"\";")); fileout.write(eoln);
			fileout.write(M.utos(tab+"}")); fileout.write(eoln);
	        	fileout.write(M.utos("}"));
		        fileout.close();
		}
		else
			JOptionPane.showMessageDialog(this,"table not found");

	}
	/**
	 * Writes the model class, the client-side entry point: insert, update, delete, save and clear
	 * all reduce to amend with a one-letter code, and the searches reduce to a private search with
	 * query type L; both call ZSearch against the table class named in CLASS_TABLE.
	 */
	public void writeFileModel()throws IOException
	{
		int vSize = v.size();
		int kSize = vKey.size();
       	if(vSize > 0){
       		String str = tfTablename.getText();
    		  	String tableName = str.substring(0,1).toUpperCase() + str.substring(1);

		        FileOutputStream fileout = new FileOutputStream(tfClassModel.getText());
			if(!tfPackage.getText().equals("")){
				fileout.write(M.utos("package "+ tfPackage.getText()+";")); fileout.write(eoln);
			}
	    	fileout.write(M.utos("import java.util.Vector;")); fileout.write(eoln);
				fileout.write(M.utos("import utility.personnel.support.ZSearch;")); fileout.write(eoln);
			fileout.write(M.utos("import personnel.tlhrms.TLHrmsFnc;")); fileout.write(eoln);
			fileout.write(M.utos("import layout."+tfPackage.getText()+"."+tableName+";")); fileout.write(eoln);
	    	fileout.write(M.utos("import layout.personnel.cpayroll.DBConnect;")); fileout.write(eoln);
	       fileout.write(M.utos("public class Model"+ tableName +"")); fileout.write(eoln);
	       fileout.write(M.utos("{")); fileout.write(eoln);
	       // CLASS_TABLE names the class writeFileTable produces, under rte.bl plus the package
	       // suffix.
	       fileout.write(M.utos(tab+"private static String CLASS_TABLE = \"rte.bl."+tfPackage.getText()+".Table"+ tableName +"\";")); fileout.write(eoln);
	       fileout.write(M.utos(tab+"private DBConnect dbConnect;")); fileout.write(eoln);
	       fileout.write(M.utos(tab+"private "+ tableName +" "+ str +";")); fileout.write(eoln);
	       fileout.write(M.utos(tab+"private Vector<"+ tableName +"> v"+ tableName +";")); fileout.write(eoln);
	       fileout.write(eoln);
	       fileout.write(M.utos(tab+"public Model"+ tableName +"(DBConnect dbConnect)")); fileout.write(eoln);
	       fileout.write(M.utos(tab+"{")); fileout.write(eoln);
	       fileout.write(M.utos(tab+tab+"this.dbConnect = dbConnect;")); fileout.write(eoln);
	       fileout.write(M.utos(tab+"}")); fileout.write(eoln);
	       fileout.write(M.utos(tab+"public "+ tableName +" get"+ tableName +"()")); fileout.write(eoln);
	       fileout.write(M.utos(tab+"{")); fileout.write(eoln);
	       fileout.write(M.utos(tab+tab+"return "+ str +";")); fileout.write(eoln);
	       fileout.write(M.utos(tab+"}")); fileout.write(eoln);
	       fileout.write(M.utos(tab+"public "+ tableName +" get"+ tableName +"(int index)")); fileout.write(eoln);
	       fileout.write(M.utos(tab+"{")); fileout.write(eoln);
	       fileout.write(M.utos(tab+tab+"return ("+ tableName +")v"+ tableName +".get(index);")); fileout.write(eoln);
	       fileout.write(M.utos(tab+"}")); fileout.write(eoln);
	       fileout.write(M.utos(tab+"public Vector<"+ tableName +"> getVector"+ tableName +"()")); fileout.write(eoln);
	       fileout.write(M.utos(tab+"{")); fileout.write(eoln);
	       fileout.write(M.utos(tab+tab+"return v"+ tableName +";")); fileout.write(eoln);
	       fileout.write(M.utos(tab+"}")); fileout.write(eoln);
	       // Each action has three overloads: no argument uses the bean field, one bean is wrapped
	       // in a Vector, and a Vector is passed through; the codes are I, U, D, V for save and C
	       // for clear.
	       fileout.write(M.utos(tab+"public boolean insert()")); fileout.write(eoln);
	       fileout.write(M.utos(tab+"{")); fileout.write(eoln);
	       fileout.write(M.utos(tab+tab+"return amend(\"I\","+ str +");")); fileout.write(eoln);
	       fileout.write(M.utos(tab+"}")); fileout.write(eoln);
	       fileout.write(M.utos(tab+"public boolean insert(Vector<"+ tableName +"> v)")); fileout.write(eoln);
	       fileout.write(M.utos(tab+"{")); fileout.write(eoln);
	       fileout.write(M.utos(tab+tab+"return amend(\"I\",v);")); fileout.write(eoln);
	       fileout.write(M.utos(tab+"}")); fileout.write(eoln);
	       fileout.write(M.utos(tab+"public boolean insert("+ tableName +" "+ str +")")); fileout.write(eoln);
	       fileout.write(M.utos(tab+"{")); fileout.write(eoln);
	       fileout.write(M.utos(tab+tab+"return amend(\"I\","+ str +");")); fileout.write(eoln);
	       fileout.write(M.utos(tab+"}")); fileout.write(eoln);
	       fileout.write(M.utos(tab+"public boolean update()")); fileout.write(eoln);
	       fileout.write(M.utos(tab+"{")); fileout.write(eoln);
	       fileout.write(M.utos(tab+tab+"return amend(\"U\","+ str +");")); fileout.write(eoln);
	       fileout.write(M.utos(tab+"}")); fileout.write(eoln);
	       fileout.write(M.utos(tab+"public boolean update(Vector<"+ tableName +"> v)")); fileout.write(eoln);
	       fileout.write(M.utos(tab+"{")); fileout.write(eoln);
	       fileout.write(M.utos(tab+tab+"return amend(\"U\",v);")); fileout.write(eoln);
	       fileout.write(M.utos(tab+"}")); fileout.write(eoln);
	       fileout.write(M.utos(tab+"public boolean update("+ tableName +" "+ str +")")); fileout.write(eoln);
	       fileout.write(M.utos(tab+"{")); fileout.write(eoln);
	       fileout.write(M.utos(tab+tab+"return amend(\"U\","+ str +");")); fileout.write(eoln);
	       fileout.write(M.utos(tab+"}")); fileout.write(eoln);
	       fileout.write(M.utos(tab+"public boolean delete()")); fileout.write(eoln);
	       fileout.write(M.utos(tab+"{")); fileout.write(eoln);
	       fileout.write(M.utos(tab+tab+"return amend(\"D\","+ str +");")); fileout.write(eoln);
	       fileout.write(M.utos(tab+"}")); fileout.write(eoln);
	       fileout.write(M.utos(tab+"public boolean delete(Vector<"+ tableName +"> v)")); fileout.write(eoln);
	       fileout.write(M.utos(tab+"{")); fileout.write(eoln);
	       fileout.write(M.utos(tab+tab+"return amend(\"D\",v);")); fileout.write(eoln);
	       fileout.write(M.utos(tab+"}")); fileout.write(eoln);
	       fileout.write(M.utos(tab+"public boolean delete("+ tableName +" "+ str +")")); fileout.write(eoln);
	       fileout.write(M.utos(tab+"{")); fileout.write(eoln);
	       fileout.write(M.utos(tab+tab+"return amend(\"D\","+ str +");")); fileout.write(eoln);
	       fileout.write(M.utos(tab+"}")); fileout.write(eoln);
		String str10 = "";
		String keyset2 = "";
		String str3 = "";
		// Builds the key parameter list and the comma-joined key expression, the same strings that
		// writeFileObject builds.
		for(int k=0; k < kSize; k++){
			c = new Column(vKey.get(k).getColname(),vKey.get(k).getColtype());
			keyset2 += "String "+ c.getColname()+ ", ";
			str3 += c.getColname()+"+\",\"+";
		}
		System.out.println("tmpv2 ========================== "+tmpV.size()); 
		for(int k=0; k < v.size(); k++){
			// Same key-in-place, blank-elsewhere argument list as the bean's key constructor, so
			// deleteByKey can build a bean from the keys alone.
			str10 += (isPrimaryKey(v.get(k).getColname(),vKey) ? v.get(k).getColname() : "\"\"") + ", ";
		}
		str10 = str10.substring(0,str10.length()-2);
		keyset2 = keyset2.substring(0,keyset2.length()-2);
		// keys joined with "," into a single search key
		str3 = str3.substring(0,str3.length()-5);
	       // Example: deleteByKey(String empid, String seq) runs amend("D", new Leave(empid,
	       // seq)).
	       fileout.write(M.utos(tab+ "public boolean deleteByKey("+ keyset2 +")")); fileout.write(eoln);
	       fileout.write(M.utos(tab+ "{")); fileout.write(eoln);
	       fileout.write(M.utos(tab+tab+ "return amend(\"D\",new "+ tableName +"("+ str10 +"));")); fileout.write(eoln);
	       fileout.write(M.utos(tab+ "}")); fileout.write(eoln);
		fileout.write(M.utos(tab+"public boolean save()")); fileout.write(eoln);
		fileout.write(M.utos(tab+"{")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+ "return amend(\"V\","+ str +");")); fileout.write(eoln);
		fileout.write(M.utos(tab+"}")); fileout.write(eoln);
	        fileout.write(M.utos(tab+"public boolean save(Vector<"+ tableName +"> v)")); fileout.write(eoln);
	        fileout.write(M.utos(tab+"{")); fileout.write(eoln);
	        fileout.write(M.utos(tab+tab+ "return amend(\"V\",v);")); fileout.write(eoln);
	        fileout.write(M.utos(tab+"}")); fileout.write(eoln);
	        fileout.write(M.utos(tab+"public boolean save("+ tableName +" "+ str +")")); fileout.write(eoln);
	        fileout.write(M.utos(tab+"{")); fileout.write(eoln);
	        fileout.write(M.utos(tab+tab+ "return amend(\"V\","+ str +");")); fileout.write(eoln);
	        fileout.write(M.utos(tab+"}")); fileout.write(eoln);
	        fileout.write(M.utos(tab+"public boolean clear()")); fileout.write(eoln);
	        fileout.write(M.utos(tab+"{")); fileout.write(eoln);
	        // clear passes an empty bean only to satisfy amend's signature.
	        fileout.write(M.utos(tab+tab+ "return amend(\"C\",new "+ tableName +"());")); fileout.write(eoln);
	       fileout.write(M.utos(tab+"}")); fileout.write(eoln);
	       fileout.write(M.utos(tab+"public boolean amend(String amendType,"+ tableName +" "+ str +")")); fileout.write(eoln);
	       fileout.write(M.utos(tab+"{")); fileout.write(eoln);
	       fileout.write(M.utos(tab+tab+"Vector<"+ tableName +"> v =  new Vector<"+ tableName +">();")); fileout.write(eoln);
	       fileout.write(M.utos(tab+tab+"v.add("+ str +");")); fileout.write(eoln);
	       fileout.write(M.utos(tab+tab+"return amend(amendType,v);")); fileout.write(eoln);
	       fileout.write(M.utos(tab+"}")); fileout.write(eoln);
	       fileout.write(M.utos(tab+"public boolean amend(String amendType,Vector<"+ tableName +"> v)")); fileout.write(eoln);
	       fileout.write(M.utos(tab+"{")); fileout.write(eoln);
	       fileout.write(M.utos(tab+tab+"System.out.println(\"Model"+ tableName +".amend(\"+v+\",\"+amendType+\")\");")); fileout.write(eoln);
	       // The server call gets the connection, the action code and the Vector wrapped in an
	       // Object array.
	       fileout.write(M.utos(tab+tab+"Object[] param = {dbConnect, amendType,new Object[]{v}};")); fileout.write(eoln);
	       fileout.write(M.utos(tab+tab+"return ZSearch.tableSave(TLHrmsFnc.BL_SERVER,CLASS_TABLE,param);")); fileout.write(eoln);

		fileout.write(M.utos(tab+ "}")); fileout.write(eoln);
		fileout.write(M.utos(tab+"public Vector<"+ tableName +"> search(String searchType, String key)")); fileout.write(eoln);
		fileout.write(M.utos(tab+"{")); fileout.write(eoln);
		// The public search fixes query type L, so callers always get bean objects back.
		fileout.write(M.utos(tab+tab+ "return search(key, searchType,\"L\");")); fileout.write(eoln);
		fileout.write(M.utos(tab+"}")); fileout.write(eoln);

       	fileout.write(M.utos(tab+"@SuppressWarnings(\"unchecked\")")); fileout.write(eoln);
	       fileout.write(M.utos(tab+"private Vector<"+ tableName +"> search(String key, String searchType, String queryType)")); fileout.write(eoln);
		fileout.write(M.utos(tab+"{")); fileout.write(eoln);
        fileout.write(M.utos(tab+tab+ "System.out.println(\"Model"+ tableName +".search(\"+key+\",\"+searchType+\",\"+queryType+\")\");")); fileout.write(eoln);
		// The search request is key, search type and query type, wrapped with the connection and
		// the code S.
		fileout.write(M.utos(tab+tab+ "Object[] obj = new Object[]{key,searchType,queryType};")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+ "Object[] param = new Object[]{dbConnect,\"S\",obj};")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+ "return ZSearch.table(TLHrmsFnc.BL_SERVER,CLASS_TABLE,param);")); fileout.write(eoln);
		fileout.write(M.utos(tab+ "}")); fileout.write(eoln);

       fileout.write(M.utos(tab+"public Vector<"+ tableName +"> search(String searchType, Vector<String> v)")); fileout.write(eoln);
		fileout.write(M.utos(tab+"{")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+ "return search(v, searchType,\"L\");")); fileout.write(eoln);
		fileout.write(M.utos(tab+ "}")); fileout.write(eoln);

fileout.write(M.utos(tab+"@SuppressWarnings(\"unchecked\")")); fileout.write(eoln);
       fileout.write(M.utos(tab+"private Vector<"+ tableName +"> search(Vector<String> v, String searchType, String queryType)")); fileout.write(eoln);
		fileout.write(M.utos(tab+"{")); fileout.write(eoln);
fileout.write(M.utos(tab+tab+ "System.out.println(\"ModelRequest.search"+ "(\"+v+\",\"+searchType+\",\"+queryType+\")\");")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+ "Object[] obj = new Object[]{v,searchType,queryType};")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+ "Object[] param = new Object[]{dbConnect,\"S\",obj};")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+ "return ZSearch.table(TLHrmsFnc.BL_SERVER,CLASS_TABLE,param);")); fileout.write(eoln);
		fileout.write(M.utos(tab+ "}")); fileout.write(eoln);
		fileout.write(M.utos(tab+"public Vector<"+ tableName +"> selectAll()")); fileout.write(eoln);
		fileout.write(M.utos(tab+"{")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+ "return search(\"selectAll\",\"\");")); fileout.write(eoln);
		fileout.write(M.utos(tab+ "}")); fileout.write(eoln);

		// Example: selectByKey(String empid, String seq) searches with empid+","+seq as one key
		// string.
		fileout.write(M.utos(tab+"public Vector<"+ tableName +"> selectByKey("+ keyset2 +")")); fileout.write(eoln);
		fileout.write(M.utos(tab+"{")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+ "return search(\"selectByKey\","+ str3 +");")); fileout.write(eoln);
		fileout.write(M.utos(tab+ "}")); fileout.write(eoln);

		// The generated by-key getter returns the bean only when exactly one row matches;
		// otherwise it returns null.
		fileout.write(M.utos(tab+"public "+ tableName +" get"+ tableName +"ByKey("+ keyset2 +")")); fileout.write(eoln);
		fileout.write(M.utos(tab+"{")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+ "Vector<"+ tableName +"> v = search(\"selectByKey\","+ str3 +");")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+ "if(v.size() == 1)")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+tab+ "return ("+ tableName +")v.get(0);")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+ "return null;")); fileout.write(eoln);
		fileout.write(M.utos(tab+ "}")); fileout.write(eoln);
		fileout.write(M.utos("}")); fileout.write(eoln);
		fileout.close();
		}
		else
			JOptionPane.showMessageDialog(this,"table not found");
	}

	/**
	 * Writes the show page, which loads all rows through the model, keeps the selected row,
	 * exposes that row's values as strings and forwards key searches to the model.
	 */
	public void writeFilePageShow()throws IOException
	{
		int vSize = v.size();
       	if(vSize <= 0)
        {
   			JOptionPane.showMessageDialog(this,"table not found");
        	return;
        }
		String str = tfTablename.getText();
	    String tableName = str.substring(0,1).toUpperCase() + str.substring(1);

		// The file name is derived from the table name, not from a form field: Page plus the
		// capitalized name plus Show.java.
		FileOutputStream fileout = new FileOutputStream("Page" + tableName + "Show.java");
		if(!tfPackage.getText().equals("")){
			fileout.write(M.utos("package "+ tfPackage.getText()+";")); fileout.write(eoln);
		}
		fileout.write(M.utos("import java.util.Vector;")); fileout.write(eoln);
		fileout.write(M.utos("import layout."+tfPackage.getText()+"."+tableName+";")); fileout.write(eoln);
	    fileout.write(M.utos("import layout.personnel.cpayroll.DBConnect;")); fileout.write(eoln);
	        fileout.write(M.utos("public class Page"+ tableName +"Show")); fileout.write(eoln);
	        fileout.write(M.utos("{")); fileout.write(eoln);
			fileout.write(M.utos(tab+ "@SuppressWarnings(\"unused\")")); fileout.write(eoln);
	        fileout.write(M.utos(tab+"private DBConnect dbConnect;")); fileout.write(eoln);
	        fileout.write(M.utos(tab+"private Model"+ tableName +" model;")); fileout.write(eoln);
	        fileout.write(M.utos(tab+"private "+ tableName +" "+ str +";")); fileout.write(eoln);
			fileout.write(M.utos(tab+"private Vector<"+ tableName +"> v"+ tableName +";")); fileout.write(eoln);
	        fileout.write(eoln);
	        fileout.write(M.utos(tab+"public Page"+ tableName +"Show(DBConnect dbConnect,Model"+ tableName +" model)")); fileout.write(eoln);
	        fileout.write(M.utos(tab+"{")); fileout.write(eoln);
	        fileout.write(M.utos(tab+tab+"this.dbConnect = dbConnect;")); fileout.write(eoln);
	        fileout.write(M.utos(tab+tab+"this.model = model;")); fileout.write(eoln);
	        fileout.write(M.utos(tab+"}")); fileout.write(eoln);
	        fileout.write(M.utos(tab+"public void selectAll()")); fileout.write(eoln);
	        fileout.write(M.utos(tab+"{")); fileout.write(eoln);
			fileout.write(M.utos(tab+tab+ "v" +tableName+" = " +"model.selectAll();")); fileout.write(eoln);
	        fileout.write(M.utos(tab+"}")); fileout.write(eoln);
	        fileout.write(M.utos(tab+"public Vector<"+ tableName +"> getVectorResult()")); fileout.write(eoln);
	        fileout.write(M.utos(tab+"{")); fileout.write(eoln);
	        fileout.write(M.utos(tab+tab+"return v" +tableName+";")); fileout.write(eoln);
	        fileout.write(M.utos(tab+"}")); fileout.write(eoln);
	        fileout.write(M.utos(tab+"public Vector<"+ tableName +"> getDataTableShow()")); fileout.write(eoln);
	        fileout.write(M.utos(tab+"{")); fileout.write(eoln);
	        fileout.write(M.utos(tab+tab+"return v" +tableName+";")); fileout.write(eoln);
	        fileout.write(M.utos(tab+"}")); fileout.write(eoln);
		fileout.write(M.utos(tab+"public void setData(int row)")); fileout.write(eoln);
	        fileout.write(M.utos(tab+"{")); fileout.write(eoln);
	        // The generated setData picks a row from the vector that selectAll loaded; the index
	        // must be within that vector.
	        fileout.write(M.utos(tab+tab+ str+" = ("+ tableName +")v"+ tableName +".get(row);")); fileout.write(eoln);
	        fileout.write(M.utos(tab+"}")); fileout.write(eoln);
	        fileout.write(M.utos(tab+"public String[] getDataFieldShow()")); fileout.write(eoln);
	        fileout.write(M.utos(tab+"{")); fileout.write(eoln);
	        String tb = "";
	        // Builds one getter call per column, for example leave.getEmpid(),leave.getSeq(), in
	        // column order.
	        for(int i=0;i<v.size();i++){
	        	c = v.get(i);
	        	tb += str+".get"+c.getColname().substring(0,1).toUpperCase() + c.getColname().substring(1) + "()"+",";	
	        }
	        tb = tb.substring(0,tb.length()-1);
	    	fileout.write(M.utos(tab+tab+"String[] str = new String[]{"+tb+"};")); fileout.write(eoln);
	 		fileout.write(M.utos(tab+tab+"return str;")); fileout.write(eoln);
	 		fileout.write(M.utos(tab+"}")); fileout.write(eoln);
	        fileout.write(M.utos(tab+"public Vector<"+ tableName + "> search(String data, String type)")); fileout.write(eoln);
	        fileout.write(M.utos(tab+"{")); fileout.write(eoln);
	        // a composite key arrives as one comma separated string
	        if(vKey.size() > 1){
		        String tbKey = "";
		        int ksize = vKey.size();
			    for(int i=0; i < ksize; i++){
		        	// Produces sdata[0], sdata[1] and so on, one per key column, so the pieces are
		        	// passed to selectByKey in key order.
		        	tbKey += (i == 0)?"sdata["+i+"]":", sdata["+i+"]";
		        }
	        	// The generated search splits data on commas, so the caller must supply one
	        	// comma-separated part per key column.
	        	fileout.write(M.utos(tab+tab+"String[] sdata = data.split(\",\");")); fileout.write(eoln);
				fileout.write(M.utos(tab+tab+"if(type.equals(\"selectByKey\"))")); fileout.write(eoln);
				fileout.write(M.utos(tab+tab+tab+"return model.selectByKey("+tbKey+");"));
	        }else{
				// With a single key the search text is passed to selectByKey unchanged.
				fileout.write(M.utos(tab+tab+"if(type.equals(\"selectByKey\"))")); fileout.write(eoln);
				fileout.write(M.utos(tab+tab+tab+"return model.selectByKey(data);"));
	        }
	        fileout.write(eoln);
	        // Search types other than selectByKey return null.
	        fileout.write(M.utos(tab+tab+"return null;")); fileout.write(eoln);
	        fileout.write(M.utos(tab+"}")); fileout.write(eoln);
	        fileout.write(M.utos("}"));
	        fileout.close();

	}

	/**
	 * Writes the save page, which holds one bean, forwards insert, update, save and delete to the
	 * model, and records each call's boolean result in action.
	 */
	public void writeFilePageSave()throws IOException
	{
		String keyset = "";
		String keyget = "";
		int vSize = v.size();
		int kSize = vKey.size();
       	if(vSize  <= 0)
        {
   			JOptionPane.showMessageDialog(this,"table not found");
        	return;
        }

		String str = tfTablename.getText();
		String tableName = str.substring(0,1).toUpperCase() + str.substring(1);

		FileOutputStream fileout = new FileOutputStream("Page"+ tableName +"Save.java");
		if(!tfPackage.getText().equals("")){
			fileout.write(M.utos("package "+ tfPackage.getText()+";")); fileout.write(eoln);
		}
		// The BigDecimal import is added only when some column's type name maps to BigDecimal,
		// that is DECIMAL.
		if(haveImport(v,"BigDecimal")){
		fileout.write(M.utos("import  java.math.BigDecimal;")); fileout.write(eoln);
		}
			fileout.write(M.utos("import java.util.Vector;")); fileout.write(eoln);
			fileout.write(M.utos("import layout."+tfPackage.getText()+"."+tableName+";")); fileout.write(eoln);
        	fileout.write(M.utos("import layout.personnel.cpayroll.DBConnect;")); fileout.write(eoln);
        	fileout.write(M.utos("public class Page"+ tableName +"Save")); fileout.write(eoln);
        	fileout.write(M.utos("{")); fileout.write(eoln);
			fileout.write(M.utos(tab+ "@SuppressWarnings(\"unused\")")); fileout.write(eoln);
        	fileout.write(M.utos(tab+"private DBConnect dbConnect;")); fileout.write(eoln);
		fileout.write(M.utos(tab+"private Model"+ tableName +" model;")); fileout.write(eoln);
		fileout.write(M.utos(tab+"private "+ tableName +" "+ str +";")); fileout.write(eoln);
			fileout.write(M.utos(tab+ "@SuppressWarnings(\"unused\")")); fileout.write(eoln);
	        fileout.write(M.utos(tab+"private Vector<"+ tableName +"> v"+ tableName +";")); fileout.write(eoln);
	        // action holds the boolean result of the most recent model call and starts false.
	        fileout.write(M.utos(tab+"private boolean action;")); fileout.write(eoln);
	        fileout.write(eoln);
	        fileout.write(M.utos(tab+"public Page"+ tableName +"Save(DBConnect dbConnect,Model"+ tableName +" model)")); fileout.write(eoln);
	        fileout.write(M.utos(tab+"{")); fileout.write(eoln);
	        fileout.write(M.utos(tab+tab+"this.dbConnect = dbConnect;")); fileout.write(eoln);
	        fileout.write(M.utos(tab+tab+"this.model = model;")); fileout.write(eoln);
		  	fileout.write(M.utos(tab+tab+"this.action = false;")); fileout.write(eoln);
	        fileout.write(M.utos(tab+"}")); fileout.write(eoln);

		  	fileout.write(M.utos(tab+ "public void insert()")); fileout.write(eoln);
	        fileout.write(M.utos(tab+"{")); fileout.write(eoln);
	        fileout.write(M.utos(tab+tab+"action = model.insert("+ str +");")); fileout.write(eoln);
		  	fileout.write(M.utos(tab+"}")); fileout.write(eoln);
	        fileout.write(M.utos(tab+"public void update()")); fileout.write(eoln);
	        fileout.write(M.utos(tab+"{")); fileout.write(eoln);
	        fileout.write(M.utos(tab+tab+"action = model.update("+ str +");")); fileout.write(eoln);
	        fileout.write(M.utos(tab+"}")); fileout.write(eoln);
		fileout.write(M.utos(tab+"public void save()")); fileout.write(eoln);
		fileout.write(M.utos(tab+"{")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+"action = model.save("+ str +");")); fileout.write(eoln);
		fileout.write(M.utos(tab+"}")); fileout.write(eoln);

		// Builds the key parameter and argument lists for the generated delete, for example String
		// empid, String seq and empid, seq.
		for(int k=0; k < kSize; k++){
			c = vKey.get(k);
			keyset += "String "+ c.getColname()+", ";
			keyget += c.getColname()+", ";
		}
		keyset = keyset.substring(0,keyset.length()-2);
		keyget = keyget.substring(0,keyget.length()-2);

		fileout.write(M.utos(tab+"public void delete("+ keyset +")")); fileout.write(eoln);
		fileout.write(M.utos(tab+"{")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+ "action = model.deleteByKey("+ keyget +");")); fileout.write(eoln);
		fileout.write(M.utos(tab+"}")); fileout.write(eoln);
        fileout.write(M.utos(tab+"public boolean getAction()")); fileout.write(eoln);
        fileout.write(M.utos(tab+"{")); fileout.write(eoln);
        fileout.write(M.utos(tab+tab+"return action;")); fileout.write(eoln);
        fileout.write(M.utos(tab+"}")); fileout.write(eoln);

		// reserve, updusr and upddt are not passed in; they get "" in their place
		String keyname = "";
		String str2 = "";
		String keyset2 = "";
		// Example: columns empid, seq, name, upddt, updusr give setLeave(String empid, String seq,
		// String name) building new Leave(empid, seq, name, "", ""), keeping every column in its
		// place in the full constructor.
		for(int k=0; k < vSize; k++){
			c = v.get(k);
			if(c.getColname().equals("reserve") || c.getColname().equals("updusr") || c.getColname().equals("upddt")){
					keyname += "\"\"" + ", ";
			}else{
				keyset2 += "String "+ c.getColname()+ ", ";
				keyname += c.getColname()+", ";
			}
		}

		str2 = keyname.substring(0,keyname.length()-2);
		keyset2 = keyset2.substring(0,keyset2.length()-2);

		fileout.write(M.utos(tab+"public void set"+ tableName +"("+ keyset2 +")")); fileout.write(eoln);
		fileout.write(M.utos(tab+"{")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+ "this."+ str +" = new "+ tableName +"("+ str2 +");")); fileout.write(eoln);
		fileout.write(M.utos(tab+"}")); fileout.write(eoln);

		// The generated checkForSave returns an empty string, which the page class treats as ready
		// to save.
		fileout.write(M.utos(tab+"public String checkForSave()")); fileout.write(eoln);
		fileout.write(M.utos(tab+"{")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+ "String"+" str = \"\";")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+ "return str;")); fileout.write(eoln);
		fileout.write(M.utos(tab+"}")); fileout.write(eoln);
		fileout.write(M.utos("}")); fileout.write(eoln);
		fileout.close();
	}

	/**
	 * Writes the page class that ties the model, the show page and the save page together: the
	 * constructor loads all rows, and the data setters, save, delete and search calls are
	 * forwarded to the matching sub-page.
	 */
	public void writeFilePage()throws IOException
	{
		int vSize = v.size();
		int kSize = vKey.size();
       	if(vSize  <= 0)
        {
   			JOptionPane.showMessageDialog(this,"table not found");
        	return;
        }

		String str = tfTablename.getText();
		String tableName = str.substring(0,1).toUpperCase() + str.substring(1);

		FileOutputStream fileout = new FileOutputStream("Page"+ tableName +".java");
		if(!tfPackage.getText().equals("")){
			fileout.write(M.utos("package "+ tfPackage.getText()+";")); fileout.write(eoln);
		}
        if(haveImport(v,"BigDecimal")){
		fileout.write(M.utos("import  java.math.BigDecimal;")); fileout.write(eoln);
        }
		fileout.write(M.utos("import java.util.Vector;")); fileout.write(eoln);
		fileout.write(M.utos("import layout."+tfPackage.getText()+"."+tableName+";")); fileout.write(eoln);
        fileout.write(M.utos("import layout.personnel.cpayroll.DBConnect;")); fileout.write(eoln);
        fileout.write(M.utos("public class Page"+ tableName +"")); fileout.write(eoln);
        fileout.write(M.utos("{")); fileout.write(eoln);
        fileout.write(M.utos(tab+"private DBConnect dbConnect;")); fileout.write(eoln);
        fileout.write(M.utos(tab+"private Model"+ tableName +" model;")); fileout.write(eoln);
        // The page owns one model and shares it between the show and save pages.
        fileout.write(M.utos(tab+"private Page"+ tableName +"Show pageShow;")); fileout.write(eoln);
        fileout.write(M.utos(tab+"private Page"+ tableName +"Save pageSave;")); fileout.write(eoln);

        fileout.write(M.utos(tab+"public Page"+ tableName +"(DBConnect dbConnect)")); fileout.write(eoln);
        fileout.write(M.utos(tab+"{")); fileout.write(eoln);
        fileout.write(M.utos(tab+tab+"this.dbConnect = dbConnect;")); fileout.write(eoln);
        fileout.write(M.utos(tab+tab+"init();")); fileout.write(eoln);
        fileout.write(M.utos(tab+"}")); fileout.write(eoln);

        fileout.write(M.utos(tab+"public void init()")); fileout.write(eoln);
        fileout.write(M.utos(tab+"{")); fileout.write(eoln);
        fileout.write(M.utos(tab+tab+"model = new Model"+ tableName +"(dbConnect);")); fileout.write(eoln);
        fileout.write(M.utos(tab+tab+"pageShow = new Page"+ tableName +"Show(dbConnect, model);")); fileout.write(eoln);
        fileout.write(M.utos(tab+tab+"pageSave = new Page"+ tableName +"Save(dbConnect, model);")); fileout.write(eoln);
        // The generated init creates the model before both pages and loads the rows last, since
        // loading goes through pageShow.
        fileout.write(M.utos(tab+tab+"loadPage();")); fileout.write(eoln);
        fileout.write(M.utos(tab+"}")); fileout.write(eoln);

        fileout.write(M.utos(tab+"public void loadPage()")); fileout.write(eoln);
        fileout.write(M.utos(tab+"{")); fileout.write(eoln);
        fileout.write(M.utos(tab+tab+"pageShow.selectAll();")); fileout.write(eoln);
        fileout.write(M.utos(tab+"}")); fileout.write(eoln);

        fileout.write(M.utos(tab+"public Vector<String[]> getDataTableShow()")); fileout.write(eoln);
        fileout.write(M.utos(tab+"{")); fileout.write(eoln);
        // The table data is returned as one string array per row, built from each bean's
        // getValue("A").
        fileout.write(M.utos(tab+tab+"return " + "toStringArray(pageShow.getDataTableShow());")); fileout.write(eoln);
        fileout.write(M.utos(tab+"}")); fileout.write(eoln);

        fileout.write(M.utos(tab+"public String[] getDataFieldShow()")); fileout.write(eoln);
        fileout.write(M.utos(tab+"{")); fileout.write(eoln);
        fileout.write(M.utos(tab+tab+"return pageShow.getDataFieldShow();")); fileout.write(eoln);
        fileout.write(M.utos(tab+"}")); fileout.write(eoln);

        fileout.write(M.utos(tab+"public void setData(int row)")); fileout.write(eoln);
        fileout.write(M.utos(tab+"{")); fileout.write(eoln);
        fileout.write(M.utos(tab+tab+ "pageShow.setData(row);")); fileout.write(eoln);
        fileout.write(M.utos(tab+"}")); fileout.write(eoln);

		// reserve, updusr and upddt are left out of the set method
		String keyname = "";
		String str2 = "";
		String keyset2 = "";
		// Skips the same three column names as the save page, so this setter's parameters line up
		// with pageSave's setter.
		for(int k=0; k < vSize; k++){
			c = v.get(k);
			if(!c.getColname().equals("reserve") && !c.getColname().equals("updusr") && !c.getColname().equals("upddt")){
				keyset2 += "String "+ c.getColname()+ ", ";
				keyname += c.getColname()+", ";
			}
		}

		str2 = keyname.substring(0,keyname.length()-2);
		keyset2 = keyset2.substring(0,keyset2.length()-2);
		fileout.write(M.utos(tab+"public void set"+ tableName +"("+ keyset2 +")")); fileout.write(eoln);
		fileout.write(M.utos(tab+"{")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+ "pageSave.set"+ tableName +"("+ str2 +");")); fileout.write(eoln);
		fileout.write(M.utos(tab+"}")); fileout.write(eoln);

	    	fileout.write(M.utos(tab+"public void save()")); fileout.write(eoln);
	    	fileout.write(M.utos(tab+"{")); fileout.write(eoln);
		  	// The generated save only calls pageSave.save() when checkForSave returns blank text;
		  	// otherwise it prints a message.
		  	fileout.write(M.utos(tab+tab+"if(checkForSave().trim().length() == 0)")); fileout.write(eoln);
		  	fileout.write(M.utos(tab+tab+tab+"pageSave.save();")); fileout.write(eoln);
		  	fileout.write(M.utos(tab+tab+"else")); fileout.write(eoln);
		  	fileout.write(M.utos(tab+tab+tab+"System.out.println(\"key must not null!\");")); fileout.write(eoln);
	    	fileout.write(M.utos(tab+"}")); fileout.write(eoln);

		String keyname2 = "";
		String keyset3 = "";
		for(int k=0; k < kSize; k++){
			c = new Column(vKey.get(k).getColname(),vKey.get(k).getColtype());
			keyset3 += "String "+c.getColname()+", ";
			keyname2 += c.getColname()+", ";
		}

		keyset3 = keyset3.substring(0,keyset3.length()-2);
		keyname2 = keyname2.substring(0,keyname2.length()-2);

		// Example: deleteLeave(String empid, String seq) forwards to pageSave.delete(empid, seq).
		fileout.write(M.utos(tab+"public void delete"+ tableName +"("+ keyset3 +")")); fileout.write(eoln);
		fileout.write(M.utos(tab+"{")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+ "pageSave.delete("+ keyname2 +");")); fileout.write(eoln);
		fileout.write(M.utos(tab+"}")); fileout.write(eoln);
	    	fileout.write(M.utos(tab+"public String checkForSave()")); fileout.write(eoln);
	    	fileout.write(M.utos(tab+"{")); fileout.write(eoln);
	    	fileout.write(M.utos(tab+tab+ "return pageSave.checkForSave();")); fileout.write(eoln);
	    	fileout.write(M.utos(tab+"}")); fileout.write(eoln);
        fileout.write(M.utos(tab+"public boolean getAction()")); fileout.write(eoln);
        fileout.write(M.utos(tab+"{")); fileout.write(eoln);
        fileout.write(M.utos(tab+tab+"return pageSave.getAction();")); fileout.write(eoln);
        fileout.write(M.utos(tab+"}")); fileout.write(eoln);

	 	fileout.write(M.utos(tab+"public Vector<"+ tableName +"> search(String data, String type)")); fileout.write(eoln);
	    	fileout.write(M.utos(tab+"{")); fileout.write(eoln);
	    	fileout.write(M.utos(tab+tab+ "return pageShow.search(data,type);")); fileout.write(eoln);
	    	fileout.write(M.utos(tab+"}")); fileout.write(eoln);

		fileout.write(M.utos(tab+"public Vector<String[]> toStringArray(Vector<"+ tableName +"> vData)")); fileout.write(eoln);
		fileout.write(M.utos(tab+"{")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+ "Vector<String[]> v = new Vector<String[]>();")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+tab+ "for(int i = 0, size = vData.size(); i < size; i++)")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+tab+ "v.add(vData.get(i).getValue(\"A\"));")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+ "return v;")); fileout.write(eoln);
		fileout.write(M.utos(tab+"}")); fileout.write(eoln);

		fileout.write(M.utos("}")); fileout.write(eoln);
		fileout.close();

	}

	/**
	 * Writes a console test driver for the page. The file name comes from the class-object text:
	 * Leave.java gives TestPageLeave.java and class TestPageLeave, and the middle part also forms
	 * the imported Model and Page class names.
	 */
	public void writeFileTestPage()throws IOException
	{
		int vSize = v.size();
		int kSize = vKey.size();
		String str = tfTablename.getText();
		String tableName = str.substring(0,1).toUpperCase() + str.substring(1);

		// Needs a dot in the class-object text, since tmp[1] supplies the extension.
		String [] tmp = tfClassObject.getText().split("[.]");
		String classTable = "TestPage"+tmp[0]+"."+tmp[1];
		String modelName = tmp[0];
		FileOutputStream fileout = new FileOutputStream(classTable);
		if(!tfPackage.getText().equals("")){
			fileout.write(M.utos("package test."+tfPackage.getText()+";")); fileout.write(eoln);
		}
        	fileout.write(M.utos("import manit.*;")); fileout.write(eoln);
        	fileout.write(M.utos("import java.util.Vector;")); fileout.write(eoln);
		fileout.write(M.utos("import "+tfPackage.getText()+".Model"+modelName+";")); fileout.write(eoln);
		fileout.write(M.utos("import layout.personnel.cpayroll.DBConnect;")); fileout.write(eoln);
		fileout.write(M.utos("import layout."+tfPackage.getText()+"."+tableName+";")); fileout.write(eoln);
		fileout.write(M.utos("import "+tfPackage.getText()+".Page"+modelName+";")); fileout.write(eoln);
		fileout.write(M.utos("public class TestPage"+ modelName)); fileout.write(eoln);
		fileout.write(M.utos("{")); fileout.write(eoln);
		fileout.write(M.utos(tab+"private static DBConnect dbConnect;")); fileout.write(eoln);
		fileout.write(M.utos(tab+"private Page"+ modelName +" cpage;")); fileout.write(eoln);
		fileout.write(M.utos(tab+"private Vector v;")); fileout.write(eoln);
		fileout.write(M.utos(tab+"public TestPage"+ modelName +"()")); fileout.write(eoln);
		fileout.write(M.utos(tab+"{")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+ "cpage = new Page"+ modelName +"(dbConnect);")); fileout.write(eoln);
		fileout.write(M.utos(tab+"}")); fileout.write(eoln);
		fileout.write(M.utos(tab+"public void testLoadPage()")); fileout.write(eoln);
		fileout.write(M.utos(tab+"{")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+"Vector v = cpage.getDataTableShow();")); fileout.write(eoln);
		fileout.write(M.utos(tab+"}")); fileout.write(eoln);
		fileout.write(M.utos(tab+"public void testSet"+ modelName+"()")); fileout.write(eoln);
		fileout.write(M.utos(tab+"{")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+ "cpage.set"+ modelName +"("));
		// Writes vSize-2-kSize empty-string arguments. Example: five columns and two keys give one
		// argument; zero or a negative count writes none.
		for(int k=0; k < vSize-2-kSize; k++){
			if(k == 0)
				fileout.write(M.utos(" \"\" "));
			else
				fileout.write(M.utos(", \"\" "));
		}
		fileout.write(M.utos(");")); fileout.write(eoln);
		fileout.write(M.utos(tab+"}")); fileout.write(eoln);
		fileout.write(M.utos(tab+"public void testSave()")); fileout.write(eoln);
		fileout.write(M.utos(tab+"{")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+ "cpage.save("));
		fileout.write(M.utos(");")); fileout.write(eoln);
		fileout.write(M.utos(tab+"}")); fileout.write(eoln);
		fileout.write(M.utos(tab+"public void testDelete()")); fileout.write(eoln);
		fileout.write(M.utos(tab+"{")); fileout.write(eoln);
		// The generated delete test passes a single empty key.
		fileout.write(M.utos(tab+tab+ "cpage.delete"+ modelName +"(\"\");")); fileout.write(eoln);
		fileout.write(M.utos(tab+"}")); fileout.write(eoln);
		fileout.write(M.utos(tab+"public void testSetData()")); fileout.write(eoln);
		fileout.write(M.utos(tab+"{")); fileout.write(eoln);
		// The generated test selects index 1, the second loaded row.
		fileout.write(M.utos(tab+tab+ "cpage.setData(1);")); fileout.write(eoln);
		fileout.write(M.utos(tab+"}")); fileout.write(eoln);
		fileout.write(M.utos(tab+"public void testGetDataFieldShow()")); fileout.write(eoln);
		fileout.write(M.utos(tab+"{")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+"String[] str = null;")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+"str = cpage.getDataFieldShow();")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+"for(int i=0;i<str.length;i++)")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+"{")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+tab+"System.out.println(\"str[\"+i+\"] == \"+str[i]);")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+"}")); fileout.write(eoln);
		fileout.write(M.utos(tab+"}")); 
		fileout.write(M.utos(tab+"public void testSearch()")); fileout.write(eoln);
		fileout.write(M.utos(tab+"{")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+ "Vector v = new Vector();")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+ "v = cpage.search(\"\",\"\");")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+"if(v!=null && v.size() > 0 )")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+tab+"System.out.println(\"testSearch=========\"+v.size());")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+"else")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+tab+"System.out.println(\"testSearch NoData=========\");")); fileout.write(eoln);
		fileout.write(M.utos(tab+"}")); fileout.write(eoln);
		fileout.write(M.utos(tab+"public static void main(String[] args)")); fileout.write(eoln);
		fileout.write(M.utos(tab+"{")); fileout.write(eoln);
		// The generated main connects with the same fixed host, the form's database and an empty
		// username and password.
		fileout.write(M.utos(tab+tab+ "dbConnect = new DBConnect(\"203.0.113.254\",\"" + tfDatabase.getText() +"\",\"\",\"\");")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+"TestPage"+ modelName +" test = new TestPage"+ modelName +"();")); fileout.write(eoln);
		// Tests run in the order load, set, save, delete, search, select row, show fields.
		fileout.write(M.utos(tab+tab+"test.testLoadPage();")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+"test.testSet"+ tableName+"();")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+"test.testSave();")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+"test.testDelete();")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+"test.testSearch();")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+"test.testSetData();")); fileout.write(eoln);
		fileout.write(M.utos(tab+tab+"test.testGetDataFieldShow();")); fileout.write(eoln);
		fileout.write(M.utos(tab+"}")); fileout.write(eoln);
		fileout.write(M.utos("}")); fileout.write(eoln);
		fileout.close();


	}

    /**
     * Writes the same count of empty-string arguments as writeFileTestPage, vSize-2-kSize, to the
     * given stream; a count of zero or less writes nothing.
     */
    public void getBlankParameter(FileOutputStream fileout,int vSize,int kSize)throws IOException
    {
    	for(int k=0; k < vSize-2-kSize; k++){
			if(k == 0)
				fileout.write(M.utos(" \"\" ")); 
			else
				fileout.write(M.utos(", \"\" ")); 
		}
    }
    /**
     * Maps a metadata type name to a Java type name by exact, upper-case comparison; any name not
     * listed gives an empty string.
     */
    public String getType(String type)
    {
    	if(type.equals("CHAR") || type.equals("VARCHAR") || type.equals("TIMESTAMP"))return "String";
    	else if(type.equals("INTEGER") || type.equals("SMALLINT") || type.equals("LONG") || type.equals("SHORT") || type.equals("INT"))return "int";
    	else if(type.equals("DECIMAL"))return "BigDecimal";
    	else if(type.equals("DATE") || type.equals("DATETIME"))return "Date";
    	else if(type.equals("TIME"))return "Time";
    	return "";
    }
    /**
     * True when some key column has exactly this name; an empty key list always gives false.
     */
    public boolean isPrimaryKey(String colName,Vector<Column> vKey)
    {
       	int len = vKey.size();
        for(int i=0; i < len; i++)
        {
            if(vKey.get(i).getColname().equals(colName)) return true;
        }
		return false;
    }
    /**
     * Returns the Java type of the named key column through getType, or an empty string when the
     * name is not a key.
     */
    public String getKeyType(String colName,Vector<Column> vKey)
    {
		Column c = null;
        for(int i=0; i < vKey.size(); i++){
			c = vKey.get(i);
            if(c.getColname().equals(colName)) return getType(c.getColtype());
        }
		return "";
    }
    
	/**
	 * True when some column's type maps to the given Java type name; the writers use it to decide
	 * on the BigDecimal import.
	 */
	public boolean haveImport(Vector<Column> vdata,String type)
	{
		Column c = null;
        for(int i=0; i < vdata.size(); i++){
			c = vdata.get(i);
            if(getType(c.getColtype()).equals(type)) return true;
        }
		return false;
	}

	// key columns in the table's column order
	private Vector<Column> sortKey(){
		// The outer loop walks the table columns and the inner loop picks the key with the same
		// name, so the result follows column order. It stops once every key is placed; a key name
		// missing from v makes the loop run to the end and return a shorter list.
		Vector<Column> vc = new Vector<Column>();
		Column c,c2 = null;
		for(int i=0;i<v.size();i++){
			c = v.get(i);
			for(int j=0;j<vKey.size();j++){
				c2 = vKey.get(j);
				if(c.getColname().equals(c2.getColname()))
					vc.add(c2);
			}
			if(vc.size() == vKey.size())
				break;
		}
		return vc;
	}
    /**
     * Entry point: constructing the form shows it, and the Done button ends the process.
     */
    public static void main(String[] args)
    {
        new GenObject();
    }

	/**
	 * Column name and metadata type name pair; as an inner class each instance is tied to the
	 * GenObject that creates it.
	 */
	class Column
	{
		String colname = "";
		/**
		 * Holds the type name as the driver reports it, such as VARCHAR or INT; the writers
		 * compare it exactly against upper-case names.
		 */
		String coltype = "";
		public Column(String str,String type)
		{
			colname = str;
			coltype = type;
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

}
