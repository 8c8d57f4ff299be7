/*
 * Shows a small form that takes a class name and an optional package name and, on OK, writes a
 * skeleton controller source file into the working directory. doButton validates the class name
 * with checkData, then createClass normalises the name and, if no file of that name exists yet,
 * calls the write methods in a fixed order: header, fields and constructor, tool-bar stubs,
 * component-handler stubs, then main with the closing brace. The write methods share the eoln and
 * tab fields and the one output stream that createClass opens and passes along.
 */
package utility.personnel.support;

import java.io.File;
import java.io.FileOutputStream;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

import manit.M;
import manit.Mframe;
import manit.Msg;
import manit.Tfield;

public class GenController extends Mframe{
	JLabel lbClassName;
	Tfield tfClassName;
	JLabel lbPackageName;
	Tfield tfPackageName;
	JButton btOk;
	/**
	 * Indent unit for the generated code: one tab is four spaces, and two mark a method body.
	 */
	String tab = "    ";
	
	/**
	 * Line ending written after each generated line; it holds zeros until createClass sets CR LF,
	 * so the write methods must run only after that.
	 */
	byte[] eoln = new byte[2];
	

/*##########==========>>>>>>>>>> Panel Code <<<<<<<<<<============##############*/ 

	void panel_0()
	{	
		// Controls get absolute pixel bounds, with labels at x 30 and fields at x 180, and each is
		// added to panel 0 through addcom.
		lbClassName= new JLabel(M.stou("class name :"));
		lbClassName.setBounds(30,10,80,34);
		addcom(lbClassName,0);

		tfClassName=new Tfield();
		tfClassName.setBounds(180,10,200,33);
		addcom(tfClassName,0);

		lbPackageName = new JLabel(M.stou("package name :"));
		lbPackageName.setBounds(30,60,120,34);
		addcom(lbPackageName,0);

		tfPackageName = new Tfield();
		tfPackageName.setBounds(180,60,200,33);
		addcom(tfPackageName,0);
				
		btOk = new JButton(M.stou("OK"));
		btOk.setBounds(182,123,85,35);
		addcom(btOk,0);
		
		// Sizes the frame itself: 407 by 227 leaves room for fields reaching x 380 and a button
		// ending at y 158.
		setBounds(180,115,407,227);

	}
	 
/*##########==========>>>>>>>>>> User Code(function) <<<<<<<<<<============##############*/ 	
	 
	 public GenController()
	 {
		// Order matters: panel_0 creates the fields that buildScreen then configures, and the
		// frame is shown only after both have run.
		super("GenController");
		panel_0();
		buildScreen();
		setVisible(true);
	 }
	
	 void buildScreen()
	 {
		// Both fields take Java names, so Thai input mode is switched off on each before the frame
		// appears.
		tfPackageName.setThaiMode(false);
		tfClassName.setThaiMode(false);
	 }
	
	/**
	 * The source object ob is not inspected, so any action routed here runs validation and, if
	 * that passes, generates the file.
	 */
	public void doButton(Object ob)
	{
		if (checkData()){
			createClass();		
		}//if check data
	}	
	
	boolean checkData()
	{
		// A class name of only spaces counts as empty: a warning is shown, focus returns to the
		// class field and nothing is written. The package name may stay blank.
		if (tfClassName.getText().trim().equals("")){
			Msg.msg(this, M.stou("Input class name !!!"));
			tfClassName.requestFocus();
			return false;
		}
		return true;
	}
	
	void createClass()
	{
		try{
			// CR LF line ending for the generated file
			eoln[0] = (byte)0x0D;
			eoln[1] = (byte)0x0A;
			// Both names are trimmed, so surrounding spaces never reach the file name or the
			// generated code.
			String packageName = tfPackageName.getText().trim();
			String className = tfClassName.getText().trim();

			// A name shorter than a prefix is kept as typed. A bare "Frm" or "Ctrl" leaves an
			// empty name, which throws at the capitalisation step.
			if (className.toUpperCase().startsWith("FRM")){
				// The prefix test ignores case, so frmEmployee and CTRLEmployee both reduce to
				// Employee; only one prefix is removed, so FrmCtrlX becomes CtrlX.
				className = className.substring(3);
			}//if frm
			else if (className.toUpperCase().startsWith("CTRL")){
				className = className.substring(4);
			}//if ctrl
			
			// Only the first letter is forced to upper case; for example frmemployee becomes
			// employee and then Employee, giving the file CtrlEmployee.java.
			className = className.substring(0,1).toUpperCase() + className.substring(1);
			
			// The path is relative to the working directory; checkExists returns true only when
			// the file is absent, so an existing file is never overwritten.
			if (checkExists("Ctrl"+className+".java")){
				FileOutputStream fout = new FileOutputStream("Ctrl"+className+".java");	
	
				// These calls must keep this order: writeImport opens the class body and writeMain
				// closes it, so anything written after writeMain would fall outside the class.
				writeImport(fout,packageName,className);
				writeConstructor(fout,className);
				writeToolBar(fout);
				writeComponent(fout);
				writeMain(fout,className);
				
				fout.close();

				Msg.msg(this, M.stou("Complete Ctrl"+className+".java"));
			}//if check exists
		}catch(Exception e){
			// Any failure, such as an empty name after prefix removal or a write error, ends up in
			// a message box and a printed stack trace.
			Msg.msg(this, M.stou("error "+e.getMessage()));	
			e.printStackTrace();
		}
	}//createClass
	
	/**
	 * The package line is written only for a non-blank package, so an empty field yields a class
	 * in the default package; the class header always implements ControlInterface.
	 */
	void writeImport(FileOutputStream fout, String packageName,String className)throws Exception
	{ 
		if (!packageName.trim().equals("")){
			fout.write(M.utos("package "+packageName+";"));
			fout.write(eoln);
		}//if
		fout.write(M.utos("import manit.*;"));
		fout.write(eoln);
		fout.write(M.utos("import utility.personnel.support.ControlInterface;"));
		fout.write(eoln);
		fout.write(eoln);
		fout.write(M.utos("public class Ctrl"+className+" implements ControlInterface"));
		fout.write(eoln);
		fout.write(M.utos("{"));
		fout.write(eoln);
	}//writeImport
	
	/**
	 * The generated class refers to Frm and Model classes with the same name suffix, which this
	 * generator does not write; they must exist for the output to compile. Its constructor stores
	 * both and registers itself with the view through setControlInterface.
	 */
	void writeConstructor(FileOutputStream fout,String className)throws Exception
	{ 
		fout.write(M.utos(tab+"Frm"+className+"  view;"));
		fout.write(eoln);
		
		fout.write(M.utos(tab+"Model"+className+"  model;"));
		fout.write(eoln);
		
		fout.write(M.utos(tab+"private static ControlInterface ctrl;"));
		fout.write(eoln);
		
		fout.write(M.utos(tab+"public Ctrl"+className+"(Model"+className +" model, Frm" +className+ " view)"));
		fout.write(eoln);
	
		fout.write(M.utos(tab+"{"));
		fout.write(eoln);
		
		fout.write(M.utos(tab+tab+"this.model = model;"));
		fout.write(eoln);
		fout.write(M.utos(tab+tab+"this.view = view;"));
		fout.write(eoln);
		
		fout.write(M.utos(tab+tab+"view.setControlInterface(this);"));
		fout.write(eoln);
		
		fout.write(M.utos(tab+"}"));
		fout.write(eoln);
	}//writeConstructor
	
	/**
	 * Writes the tool-bar stubs: search, save and delete return true, while new, update, print and
	 * cancel get empty bodies to be filled in by hand.
	 */
	void writeToolBar(FileOutputStream fout)throws Exception
	{
		fout.write(M.utos(tab+"// ======  doToolBar ====="));
		fout.write(eoln);
		
		fout.write(M.utos(tab+"public boolean searchProcess()"));
		fout.write(eoln);
		fout.write(M.utos(tab+"{"));
		fout.write(eoln);
		fout.write(M.utos(tab+tab+"return true;"));
		fout.write(eoln);
		fout.write(M.utos(tab+"}"));
		fout.write(eoln);
		
		fout.write(M.utos(tab+"public boolean saveProcess()"));
		fout.write(eoln);
		fout.write(M.utos(tab+"{"));
		fout.write(eoln);
		fout.write(M.utos(tab+tab+"return true;"));
		fout.write(eoln);
		fout.write(M.utos(tab+"}"));
		fout.write(eoln);
		
		fout.write(M.utos(tab+"public boolean deleteProcess()"));
		fout.write(eoln);
		fout.write(M.utos(tab+"{"));
		fout.write(eoln);
		fout.write(M.utos(tab+tab+"return true;"));
		fout.write(eoln);
		fout.write(M.utos(tab+"}"));
		fout.write(eoln);
		
		fout.write(M.utos(tab+"public void newProcess()"));
		fout.write(eoln);
		fout.write(M.utos(tab+"{"));
		fout.write(eoln);
		fout.write(M.utos(tab+"}"));
		fout.write(eoln);
		
		fout.write(M.utos(tab+"public void updateProcess()"));
		fout.write(eoln);
		fout.write(M.utos(tab+"{"));
		fout.write(eoln);
		fout.write(M.utos(tab+"}"));
		fout.write(eoln);
		
		fout.write(M.utos(tab+"public void printProcess()"));
		fout.write(eoln);
		fout.write(M.utos(tab+"{"));
		fout.write(eoln);
		fout.write(M.utos(tab+"}"));
		fout.write(eoln);
		
		fout.write(M.utos(tab+"public void cancelProcess()"));
		fout.write(eoln);
		fout.write(M.utos(tab+"{"));
		fout.write(eoln);
		fout.write(M.utos(tab+"}"));
		fout.write(eoln);
		
	}//writeToolBar
	
	/**
	 * Writes one empty handler per component kind, each taking a String, under a doAction marker
	 * line.
	 */
	void writeComponent(FileOutputStream fout)throws Exception
	{ 	fout.write(M.utos(tab+"// ======  doAction ====="));
		fout.write(eoln);

		fout.write(M.utos(tab+"public void doMSButton(String s)"));
		fout.write(eoln);
		fout.write(M.utos(tab+"{"));
		fout.write(eoln);
		fout.write(M.utos(tab+"}"));
		fout.write(eoln);

		fout.write(M.utos(tab+"public void doMSCheckBox(String s)"));
		fout.write(eoln);
		fout.write(M.utos(tab+"{"));
		fout.write(eoln);
		fout.write(M.utos(tab+"}"));
		fout.write(eoln);

		fout.write(M.utos(tab+"public void doMSComboBox(String s)"));
		fout.write(eoln);
		fout.write(M.utos(tab+"{"));
		fout.write(eoln);
		fout.write(M.utos(tab+"}"));
		fout.write(eoln);

		fout.write(M.utos(tab+"public void doMSDfield(String s)"));
		fout.write(eoln);
		fout.write(M.utos(tab+"{"));
		fout.write(eoln);
		fout.write(M.utos(tab+"}"));
		fout.write(eoln);

		fout.write(M.utos(tab+"public void doMSList(String s)"));
		fout.write(eoln);
		fout.write(M.utos(tab+"{"));
		fout.write(eoln);
		fout.write(M.utos(tab+"}"));
		fout.write(eoln);

		fout.write(M.utos(tab+"public void doMSNfield(String s)"));
		fout.write(eoln);
		fout.write(M.utos(tab+"{"));
		fout.write(eoln);
		fout.write(M.utos(tab+"}"));
		fout.write(eoln);

		fout.write(M.utos(tab+"public void doMSISfield(String s)"));
		fout.write(eoln);
		fout.write(M.utos(tab+"{"));
		fout.write(eoln);
		fout.write(M.utos(tab+"}"));
		fout.write(eoln);

		fout.write(M.utos(tab+"public void doMSMarea(String s)"));
		fout.write(eoln);
		fout.write(M.utos(tab+"{"));
		fout.write(eoln);
		fout.write(M.utos(tab+"}"));
		fout.write(eoln);

		fout.write(M.utos(tab+"public void doMSMformat(String s)"));
		fout.write(eoln);
		fout.write(M.utos(tab+"{"));
		fout.write(eoln);
		fout.write(M.utos(tab+"}"));
		fout.write(eoln);

		fout.write(M.utos(tab+"public void doMSMtable(String s)"));
		fout.write(eoln);
		fout.write(M.utos(tab+"{"));
		fout.write(eoln);
		fout.write(M.utos(tab+"}"));
		fout.write(eoln);

		fout.write(M.utos(tab+"public void doMSMtime(String s)"));
		fout.write(eoln);
		fout.write(M.utos(tab+"{"));
		fout.write(eoln);
		fout.write(M.utos(tab+"}"));
		fout.write(eoln);

		fout.write(M.utos(tab+"public void doMSMYfield(String s)"));
		fout.write(eoln);
		fout.write(M.utos(tab+"{"));
		fout.write(eoln);
		fout.write(M.utos(tab+"}"));
		fout.write(eoln);

		fout.write(M.utos(tab+"public void doMSPassword(String s)"));
		fout.write(eoln);
		fout.write(M.utos(tab+"{"));
		fout.write(eoln);
		fout.write(M.utos(tab+"}"));
		fout.write(eoln);

		fout.write(M.utos(tab+"public void doMSRadioButton(String s)"));
		fout.write(eoln);
		fout.write(M.utos(tab+"{"));
		fout.write(eoln);
		fout.write(M.utos(tab+"}"));
		fout.write(eoln);

		fout.write(M.utos(tab+"public void doMSTab(String s)"));
		fout.write(eoln);
		fout.write(M.utos(tab+"{"));
		fout.write(eoln);
		fout.write(M.utos(tab+"}"));
		fout.write(eoln);

		fout.write(M.utos(tab+"public void doMSTextField(String s)"));
		fout.write(eoln);
		fout.write(M.utos(tab+"{"));
		fout.write(eoln);
		fout.write(M.utos(tab+"}"));
		fout.write(eoln);

		fout.write(M.utos(tab+"public void doMSTfield(String s)"));
		fout.write(eoln);
		fout.write(M.utos(tab+"{"));
		fout.write(eoln);
		fout.write(M.utos(tab+"}"));
		fout.write(eoln);

		fout.write(M.utos(tab+"public void doMSToolBar(String s)"));
		fout.write(eoln);
		fout.write(M.utos(tab+"{"));
		fout.write(eoln);
		fout.write(M.utos(tab+"}"));
		fout.write(eoln);

		fout.write(M.utos(tab+"public void doMSYMfield(String s)"));
		fout.write(eoln);
		fout.write(M.utos(tab+"{"));
		fout.write(eoln);
		fout.write(M.utos(tab+"}"));
		fout.write(eoln);

		fout.write(M.utos(tab+"public void doMSMenu(String s)"));
		fout.write(eoln);
		fout.write(M.utos(tab+"{"));
		fout.write(eoln);
		fout.write(M.utos(tab+"}"));
		fout.write(eoln);
		
	}//writeComponent
	
	/**
	 * Starts with a blank line, writes a main that builds the controller from new Model and Frm
	 * instances, then writes the closing class brace with no line ending after it.
	 */
	void writeMain(FileOutputStream fout, String className)throws Exception
	{
		fout.write(eoln);
		fout.write(M.utos(tab+"public static void main(String args[])throws Exception"));
		fout.write(eoln);
		fout.write(M.utos(tab+"{"));
		fout.write(eoln);
		fout.write(M.utos(tab+tab+"new Ctrl"+className+"("+"new Model"+className +"(), new Frm" +className+ "());"));
		fout.write(eoln);
		fout.write(M.utos(tab+"}"));
		fout.write(eoln);
		
		fout.write(M.utos("}"));
	}//writeMain
	
	
	/**
	 * The parameter is a file name rather than a class name. Returns true when no such file
	 * exists; otherwise it warns in a dialog and returns false, which stops createClass.
	 */
	boolean checkExists(String className)throws Exception
	{
		System.out.println("className"+className);
		if (new File(className).exists()){
			JOptionPane.showMessageDialog(this, "have already file "+className);
			return false;
		}
		return true;
	}//chek Exists
	

	/**
	 * Starts the tool by building the form; the constructor makes it visible.
	 */
	public static void main(String args[])
	{
		new GenController();
	}//main

}//class
