/*
 * Parses a dictionary text file into a Vector of Schema objects, one per '@'-separated block. In
 * each block, the first line gives the schema name, file type and comment, the second gives the
 * file name, and each later line is a key, a comment or a field. splitLine breaks every line into
 * words plus the text after the first ';'. Start offsets and the record length are summed as
 * fields are read, so their order in the file sets the layout.
 */
package utility.document;

import java.io.FileInputStream;
import java.util.Vector;

import manit.M;

public class NewDataDictionary extends Vector
{
	public static void main(String[] args) throws Exception
	{
		new NewDataDictionary(args[0]);
	}

	public NewDataDictionary()
	{
	}

	@SuppressWarnings("unchecked")
	public NewDataDictionary(String path) throws Exception
	{
		FileInputStream fin = new FileInputStream(path);
		byte[] b;
		try
		{
			b = new byte[fin.available()];
			fin.read(b);
		}
		finally
		{
			fin.close();
		}
		String[] data = M.stou(b).split("@");

		// Text before the first '@' is the directory prefix. Its first character is dropped, and
		// the rest goes in front of each schema's file name.
		String filePath = data[0].substring(1);

		for (int i = 1; i < data.length; i++)
		{
			String d = data[i].trim();
			if (d.trim().length() == 0)
				continue;
			String[] lines = d.split("\n");
			Schema schemaData = new Schema();
			String[] schLine = splitLine(lines[0]);

			 for (int k = 0; k < schLine.length; k++)
				System.out.print("* " + schLine[k]);

			 System.out.println("");

			String[] fList = splitLine(lines[1]);

			schemaData.schemaFile = path.lastIndexOf("/") > 0 ? path.substring(path.lastIndexOf("/") + 1) : path;

			schemaData.schemaName = schLine[0];
			schemaData.fileType = schLine[1];
			
			// Words after name and type, then the ';' text, become comments, so "CUST indexed
			// ;customers" gives "customers". The ';' slot is always added, even when empty.
			for (int j = 2; j < schLine.length; j++)
				// real comment
				schemaData.comment.addElement(schLine[j]);

			schemaData.filePath = filePath + fList[0];

			int recordLength = 0;
			// currentStart is the next free position: fields of length 10 and 20 start at 0 and
			// 10.
			int currentStart = 0;
			for (int j = 2; j < lines.length; j++)
			{
				boolean mod, dup;

				if (lines[j].trim().length() == 0)
					continue;

				// A line in parentheses is a key: "(CODE BRANCH) dup" gives fields CODE and BRANCH
				// with dup true and mod false. The words inside are split on single spaces.
				if (lines[j].trim().startsWith("("))
				{
					SchemaKey keyData = new SchemaKey();

					dup = mod = false;

					String key = lines[j].trim();
					int typeKeyPosition = key.indexOf(")");

					keyData.keyField = key.substring(1, typeKeyPosition).split(" ");

					if (typeKeyPosition < key.trim().length())
					{
						dup = key.substring(typeKeyPosition).indexOf("dup") >= 0 ? true : false;
						mod = key.substring(typeKeyPosition).indexOf("mod") >= 0 ? true : false;
					}

					keyData.dup = dup;
					keyData.mod = mod;

					schemaData.schemaKey.addElement(keyData);
				}
				else if (lines[j].trim().startsWith(";"))
				{
					// A ';' line before any field is a schema comment kept with its ';'. After a
					// field, it becomes a new description line of the last field, without the ';'.
					if (schemaData.vField.isEmpty())
						schemaData.comment.addElement(lines[j].trim()); // real comment
					else
					{
						int count = schemaData.vField.size() - 1;
						SchemaField schemaField = (SchemaField) schemaData.vField.elementAt(count);
						schemaField.desc = schemaField.desc + "\n" + lines[j].trim().substring(1);
						schemaData.vField.setElementAt(schemaField, count);
					}
				}
				else
				{
					SchemaField schemaField = new SchemaField();

					String[] words = splitLine(lines[j]);
					schemaField.fieldName = words[0];
					schemaField.fieldType = words[1];
					schemaField.length = M.ctoi(words[2]);
					schemaField.start = currentStart;
					schemaField.desc = "";

					currentStart += schemaField.length;

					// With name, type and length present, words[3] always exists: it is either the
					// decimals word or splitLine's comment slot.
					if (schemaField.fieldType.compareTo("number") == 0)
						if (words[3].trim().length() != 0 && M.numeric(words[3]))
							schemaField.decimal = M.ctoi(words[3]);
						else
							schemaField.decimal = 0;

					recordLength += schemaField.length;
					schemaField.desc = words[words.length - 1].trim(); // comment
					schemaData.vField.addElement(schemaField);
				}
			}
			schemaData.recordLength = recordLength;
			addElement(schemaData);
		}
	}

	/**
	 * Splits at the first ';' only when cPos > 0, so a ';' in column 0 stays in the body. The body
	 * is broken on spaces and tabs with empty pieces dropped, and the trimmed comment is always
	 * added last: "AMT number 10 2 ;total" gives AMT, number, 10, 2, total.
	 */
	private String[] splitLine(String line)
	{
		int cPos = line.indexOf(";");
		String cmt;
		String body;
		if (cPos > 0)
		{
			cmt = line.substring(cPos+1);
			body = line.substring(0, cPos);
		}
		else
		{
			cmt = "";
			body = line;
		}
		Vector v = new Vector();
		String fds[] = body.replaceAll(" ", "\t").split("\t");
		for (int i = 0; i < fds.length; i++)
			if (fds[i].trim().length() > 0)
				v.addElement(fds[i].trim());

		String[] result = new String[v.size() + 1];
		for (int i = 0; i < v.size(); i++)
			result[i] = v.elementAt(i).toString();

		result[result.length - 1] = cmt.trim();
		return result;
	}
}
