/*
 * Generates a Tmp-prefixed RRecord subclass from a schema, with one field call per schema field
 * inside defineLayout, using the same two-pass layout as GenFileStructure. The package is p itself
 * with '/' turned into '.'. The target path is built from M.classPath("") instead of
 * M.classPath("layout"), and lines end in a bare LF.
 */
package utility.document;

import java.io.FileOutputStream;
import java.util.Vector;

import manit.Chars;
import manit.M;

public class GenTempFile
{
	FileOutputStream fout;

	public GenTempFile(String p, Schema schemaData) throws Exception
	{
		// Only the part after the last '/' is kept, and every '#' is dropped: "tmp/WK#2" writes
		// TmpWK2.java.
		String fileName = schemaData.schemaName;
		String wcFN = "";
		if (fileName.indexOf("/") >= 0)
		{
			fileName = fileName.substring(fileName.lastIndexOf("/") + 1);
		}

		for(int i = 0; i < fileName.length(); i++)
			if(fileName.charAt(i) != '#')
				wcFN = wcFN + fileName.charAt(i);

		fout = new FileOutputStream(M.classPath("") + p + "/Tmp" + wcFN + ".java");
		try
		{

		writeLine("package " + p.replaceAll("/", ".") + ";");
		writeLine("import manit.*;");
		writeLine("import utility.cfile.RRecord;");
		writeLine("public class Tmp" + wcFN + " extends RRecord");
		writeLine("{");
		writeLine("\tpublic void defineLayout()");
		writeLine("\t{");

		int		i, j;
		Vector	vField = schemaData.vField;
		int		fieldCount = vField.size();

		String[]	xName = new String[fieldCount];
		char[]		xType = new char[fieldCount];
		int[]		xLen = new int[fieldCount];
		int[]		xDec = new int[fieldCount];
		String[]	xDesc = new String[fieldCount];

		int xLongName = 0;
		int xLongTypeLen = 0;

		for (i = 0; i < vField.size(); i++)
		{
			SchemaField schemaField = (SchemaField) vField.elementAt(i);

			xName[i] = schemaField.fieldName;

			xType[i] = schemaField.fieldType.compareTo("number") == 0 ? 'N' : 'T';
			xLen[i] = schemaField.length;
			xDec[i] = schemaField.decimal;

			// Out-of-range decimals, below zero or above the length, are written as 0.
			if (xDec[i] < 0 || xDec[i] > xLen[i])
				xDec[i] = 0;

			xDesc[i] = schemaField.desc;

			if (xName[i].length() > xLongName)
				xLongName = xName[i].length();
		}

		for (i = 0; i < fieldCount; i++)
		{
			String[] desc = xDesc[i].split("\n");

			Chars	fields = new Chars(150);
			fields.fill(' ');
			fields.stoc(0, "field(\"" + xName[i] + "\",");
			if (xType[i] == 'N')
				fields.stoc(xLongName + 10, "'" + xType[i] + "', " + xLen[i] + "," + xDec[i] + ");");
			else
				fields.stoc(xLongName + 10, "'" + xType[i] + "', " + xLen[i] + ");");

			String lnField = fields.ctos().trim();
			int lineLen = lnField.length();

			// A blank first description adds nothing to the field line. Further lines are written
			// as separate comment lines padded by lineLen to sit under the first.
			if (desc != null && desc[0].trim().length() > 0)
			{
				lnField += "\t//" + desc[0];
			}

			writeLine("\t\t" + lnField);

			for (j = 1; desc != null && j < desc.length; j++)
				writeLine(M.clears(' ', lineLen) + "\t//" + desc[j]);
		}
		writeLine("\t}");
		writeLine("}");
		}
		finally
		{
			fout.close();
		}
	}

	/**
	 * Unlike GenFileStructure, each line ends with LF only.
	 */
	private void writeLine(String text) throws Exception
	{
		fout.write(text.getBytes());
		fout.write((char) 0x0a);
	}
}
