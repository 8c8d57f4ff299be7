/*
 * Shows a frame whose table lists schemas chosen from schema files, and writes one file per listed
 * schema through GenFileStructure. The toolbar's New, Clear, Print and Delete buttons reach
 * doToolBar, which dispatches on the button mnemonic. Table rows and vSchema entries are kept in
 * the same order, so a row index is also the index of its Schema in vSchema, and each add, delete
 * or clear changes both.
 */
package utility.document;

import java.io.File;

import javax.swing.JButton;
import javax.swing.JFileChooser;

import manit.M;
import manit.Mbar;
import manit.Mframe;
import manit.Msg;
import manit.Mtable;
import manit.Nfield;
import manit.Tfield;

import utility.screen.KeyInput;

class BuildCFile extends Mframe{
	Mtable tbSchema;
	Mbar bar;
	DataDictionaryView dv;
	NewDataDictionary vSchema;
	String printer;

	void panel_0(){
		bar = setToolBar();
		String header[] = {M.stou("No"),M.stou("Schema")};
		boolean editable[] = {false,false};
		Object col[] = {"0",""};
		tbSchema = new Mtable(header);
		tbSchema.setCellEditor(0,new Nfield(0));
		tbSchema.setCellEditor(1,new Tfield());
		tbSchema.setColumnWidth(0,61);
		tbSchema.setColumnWidth(1,393);
		tbSchema.setEditable(editable);
		tbSchema.initRow(col);
		tbSchema.setBounds(22,22,456,359);
		addcom(tbSchema,0);
		setBounds(88,90,507,482);
	}

	BuildCFile(){
		super("BuildCFile");
		// The field is still null here, so printer always starts as laser.
		printer = printer == null ? "laser" : printer;
		panel_0();
		vSchema = new NewDataDictionary();
		tbSchema.setSelectionMode(0);
		bar.standardButton(5);//new
		bar.standardButton(8);//clear
		bar.standardButton(9);//print
		bar.standardButton(10);//delete
		setVisible(true);
	}

	public static void main(String args[]){
		new BuildCFile();
	}

	public void doToolBar(Object obj){
		char cmd = (char)((JButton)obj).getMnemonic();
		if      (cmd == 'C') {vSchema.removeAllElements();
							  while (tbSchema.getRowCount()>0) tbSchema.deleteRow(0);
							}
		else if (cmd == 'N') addSchema();
		else if (cmd == 'P') printSchema();
		else if (cmd == 'D') deleteSchema();

	}

	/**
	 * For example, deleting index 1 from rows numbered 1, 2, 3 leaves two rows, and the loop
	 * relabels index 1 as 2.
	 */
	public void deleteSchema(){
		int row = tbSchema.getSelectedRow();
		if (row < 0) return;
		tbSchema.deleteRow(row);
		vSchema.removeElementAt(row);
		// renumber the rows that followed the deleted one
		for (int i=row;i<vSchema.size();i++) tbSchema.updateCell(i,0,M.itoc(i+1));
	}

	public void addSchema(){
		JFileChooser fc = new JFileChooser(M.classPath("schema"));
		fc.setMultiSelectionEnabled(true);
		if (fc.showOpenDialog(this) == JFileChooser.APPROVE_OPTION){
			File ff[] = fc.getSelectedFiles();
			for (int i=0;i<ff.length;i++){
				String path=ff[i].getPath();
				System.out.println("Path="+path);
				try{
					NewDataDictionary dd=new NewDataDictionary(path);
			      System.out.println("count schema="+dd.size());
			      // Only the schemas that SelectSchema exposes in sd, after it is built with the
			      // loaded dictionary, are added.
			      NewDataDictionary sd = new SelectSchema(this,path,dd).sd;
					for (int s=0;s<sd.size();s++) {
						vSchema.addElement(sd.elementAt(s));
						// The shown number is the current row count plus one, so it continues the
						// table's numbering.
						tbSchema.appendRow(new String[]{M.itoc(tbSchema.getRowCount()+1),((Schema)sd.elementAt(s)).schemaName});
					}
				}catch (Exception e){
					System.out.println("Load error="+e.getMessage());
					Msg.msg(this,"Load error="+e.getMessage(),102,0);
				}
			}
		}
	}

	public void printSchema(){
		if (vSchema.isEmpty()) return;
		KeyInput ki = new KeyInput(1,this,"Path");
		ki.keyObject(0,new String[]{"E200Path"});
		ki.buildScreen();
		ki.showme();
		// A negative currkey ends the print without writing anything.
		if (ki.currkey() < 0) return;
		String newpath = ki.keybuffer()[0];
		for (int s=0;s<vSchema.size();s++){
			try{
				new GenFileStructure(newpath,(Schema)vSchema.elementAt(s));
				// The success message appears once per schema, and a failure on one schema does
				// not stop the rest.
				Msg.msg(this,"SAVE SUCCESS",100,0);
			}catch(Exception e){Msg.msg(this,e.getMessage(),102,0);}
		}
	}
}
