/*
 * Swing window for gathering schemas from dictionary files and printing them. vSchema and the
 * table rows are kept index for index, with row i showing element i under its 1-based number, so
 * each add, delete and clear changes both. doToolBar dispatches toolbar presses by mnemonic
 * letter.
 */
package utility.document;

import java.io.File;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.ListSelectionModel;

import manit.M;
import manit.Mbar;
import manit.Mframe;
import manit.Mrender;
import manit.Msg;
import manit.Mtable;
import manit.Nfield;
import manit.PrintQueue;
import manit.Tfield;

class MainSchema extends Mframe
{
	Mtable				tbSchema;
	Mbar				bar;
	DataDictionaryView	dv;
	NewDataDictionary	vSchema;
	/**
	 * Printer name put first in the PRINTER property when printing; it is "laser" when none is
	 * given.
	 */
	String				printer;

	void buildPanel()
	{
		bar = setToolBar();

		String[] xTb = { M.stou("No"), M.stou("Schema") };
		boolean[] c1 = { false, false };
		Object[] xV = { "0", "" };
		tbSchema = new Mtable(xTb);
		tbSchema.setCellEditor(0, new Nfield(0));
		tbSchema.setCellEditor(1, new Tfield());

		int[] col = {61, 393};
		for (int i = 0; i < 2; i++)
			tbSchema.setColumnWidth(i, col[i]);

		tbSchema.setEditable(c1);
		tbSchema.initRow(xV);
		tbSchema.setBounds(22, 22, 456, 359);
		addcom(tbSchema, 0);
		setBounds(88, 90, 507, 482);
	}

	MainSchema(String p)
	{
		super("MainSchema");
		printer = p == null ? "laser" : p;

		// buildPanel must run first because it creates tbSchema and bar, which are used just
		// below.
		buildPanel();
		vSchema = new NewDataDictionary();
		tbSchema.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		bar.standardButton(5);
		bar.standardButton(8);
		bar.standardButton(9);
		bar.standardButton(10);

		this.setVisible(true);
	}

	public static void main(String[] args)
	{
		if (args.length > 0)
			new MainSchema(args[0]);
		else
			new MainSchema(null);
	}

	public void doToolBar(Object button)
	{
		// Only the mnemonic identifies the button, and letters other than C, N, P and D do
		// nothing.
		char c = (char) ((JButton) button).getMnemonic();
		
		if (c == 'C')
		{
			vSchema.removeAllElements();
			while (tbSchema.getRowCount() > 0)
				tbSchema.deleteRow(0);
		}
		else if (c == 'N')
			addSchema();
		else if (c == 'P')
			printSchema();
		else if (c == 'D')
			deleteSchema();
	}

	public void deleteSchema()
	{
		// A negative selection means no row is chosen. Deleting row 1 of 4 renumbers the rows now
		// at 1 and 2 as 2 and 3.
		int selectedRow = tbSchema.getSelectedRow();
		if (selectedRow < 0)
			return;

		// delete from Table
		tbSchema.deleteRow(selectedRow);
		// delete from Vector
		vSchema.removeElementAt(selectedRow);
		// renumber the rows that followed the deleted one
		for (int i = selectedRow; i < vSchema.size(); i++)
			tbSchema.updateCell(i, 0, M.itoc(i + 1));
	}

	public void addSchema()
	{
		JFileChooser fc = new JFileChooser(M.classPath("utility") + "document/schemafile/");

		fc.setMultiSelectionEnabled(true);
		int returnVal = fc.showOpenDialog(this);
		if (returnVal == JFileChooser.APPROVE_OPTION)
		{
			File[] file = fc.getSelectedFiles();
			String path;
			// Each chosen file is parsed on its own, so a file that fails shows its error and the
			// loop goes on to the next file.
			for (int i = 0; i < file.length; i++)
			{
				path = file[i].getPath();
				System.out.println("Path=" + path);
				try
				{			
					NewDataDictionary ds = new NewDataDictionary(path);
					System.out.println("count schema=" + ds.size());
					SelectSchema selectSchema = new SelectSchema(this, path, ds);
					// Only the schemas left in selectSchema.sd are added, not everything parsed
					// into ds.
					NewDataDictionary sd = selectSchema.sd;
				
					// add to Vector
					for (int j = 0; j < sd.size(); j++)
					{
						// The row number is the row count before appending plus one, which equals
						// vSchema's new size.
						vSchema.addElement(sd.elementAt(j));
						// add to Table
						tbSchema.appendRow(new String[]
						{ M.itoc(tbSchema.getRowCount() + 1), ((Schema) sd.elementAt(j)).schemaName });
					}
				}
				catch(Exception ex)
				{
					System.out.println("Load error=" + ex.getMessage());								
					Msg.msg(this, "Load error=" + ex.getMessage(), 102, 0);
				}
			}
		}
	}

	public void printSchema()
	{
		if (vSchema.isEmpty())
			return;

		DataDictionaryView ddView = new DataDictionaryView();
		for (int i = 0; i < vSchema.size(); i++)
		{
			ddView.oneSchema((Schema) vSchema.elementAt(i));
		}

		if (ddView.getPageCount() > 0)
		{
			// An existing PRINTER setting is kept, and only an unset one gets this printer name.
			if (System.getProperty("PRINTER") == null)
				System.setProperty("PRINTER", printer + ",raster,screen:screen,screen,default");

			Mrender renderer = PrintQueue.renderer("default");
			renderer.landscape();
			renderer.render(ddView, 0, ddView.getPageCount() - 1);
		}
	}
}
