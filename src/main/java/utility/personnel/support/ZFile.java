package utility.personnel.support;

import java.io.Closeable;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.util.Vector;

import manit.M;

public class ZFile
{

	/**
	 * Shared static state: writeFile sets filename just before insertRecords opens it, and every
	 * caller sees the same values.
	 */
	public static String filename = "";
	public static boolean UTF8 = false;

	public static void setFileName(String fileName)
	{
		filename = fileName;
	}

	private static void closeQuietly(Closeable c)
	{
		if (c == null) return;
		try
		{
			c.close();
		}
		catch (Exception e)
		{
		}
	}

	/**
	 * Create new File Return true=Complete ,False=No Complete
	 * 
	 * @param strData
	 *            text written to file
	 * @param fileName
	 *            name file insert
	 */
	public static boolean writeFile(String strData, String fileName)
	{

		try
		{
			String msg = strData;
			FileOutputStream writer = new FileOutputStream(fileName);
			try
			{
				writer.write(M.utos(msg));
			}
			finally
			{
				writer.close();
			}

		}
		catch (Exception ex)
		{
			return false;
		}
		return true;
	}

	/**
	 * Create new File With Default : separator = "|" Return true=Complete
	 * ,False=No Complete
	 * 
	 * @param xdata
	 *            vector insert to file
	 * @param strFid
	 *            name file insert
	 */
	public static boolean writeFile(Vector xdata, String strFid)
	{
		return writeFile(0, xdata, strFid);
	}

	public static boolean writeFile(int dataType, Vector xdata, String strFid)
	{
		try
		{
			// Only 1 selects ","; every other value, including 0, writes with "|".
			if (dataType == 1)
			return writeFile(",", xdata, strFid);
			return writeFile("|", xdata, strFid);
		}
		catch (Exception e)
		{
			e.printStackTrace(System.out);
		}
		return false;
	}

	public static boolean writeFileUTF8(int dataType, Vector xdata, String strFid)
	{
		try
		{
			// writeFile(String, Vector, String) resets UTF8 on both success and failure, so the
			// flag lasts for this one write.
			UTF8 = true;
			if (dataType == 1) return writeFile(",", xdata, strFid);
			return writeFile("|", xdata, strFid);
		}
		catch (Exception e)
		{
			e.printStackTrace(System.out);
		}
		return false;
	}

	/**
	 * Create new File ; Return true=Complete ,False=No Complete
	 * 
	 * @param SPEC
	 *            Separator insert.
	 * @param xdata
	 *            vector insert to file
	 * @param strFid
	 *            name file insert
	 */
	public static boolean writeFile(String SPEC, Vector xdata, String strFid)
	{
		try
		{
			// The name must be set first because insertRecords opens the static filename, not a
			// parameter.
			setFileName(strFid);
			if (!insertRecords(SPEC, xdata))
			{
				UTF8 = false;
				return false;
			}
		}
		catch (Exception e)
		{
			UTF8 = false;
			return false;
		}
		UTF8 = false;
		return true;
	}

	/**
	 * Create new File ; Return true=Complete ,False=No Complete
	 * 
	 * @param xdata
	 *            vector String insert to file
	 * @param strFid
	 *            name file insert
	 */
	public static boolean writeFileVString(Vector xdata, String strFid)
	{
		try
		{
			setFileName(strFid);
			if (!insertRecords("", xdata)) return false;
		}
		catch (Exception e)
		{
			return false;
		}
		return true;
	}

	/**
	 * Create new File ; Return true=Complete ,False=No Complete
	 * 
	 * @param SPEC
	 *            Separator insert.
	 * @param xdata
	 *            vector insert to file
	 */
	public static boolean insertRecords(String SPEC, Vector xdata) throws Exception {
		FileOutputStream writer = null;
		try
		{
			String msg = "", mline = "", uu[];
			// Opening this stream replaces any existing file of that name.
			writer = new FileOutputStream(filename);
			for (int i = 0; i < xdata.size(); i++)
			{
				msg = "";
				// An empty SPEC means each element is already a String line. Otherwise each
				// element is a String[] joined by SPEC, e.g. {"a","b","c"} with "|" gives "a|b|c".
				if (SPEC.equals(""))
				msg = (String) xdata.get(i);
				else
				{
					uu = (String[]) xdata.get(i);
					mline = "";
					for (int j = 0; j < uu.length; j++)
					{
						if (j == 0)
						mline = mline + uu[j];
						else
						mline = mline + SPEC + uu[j];
					}
					msg = mline;
				}
				// UTF8 lines end in "\r\n" and use the default charset of getBytes(). Other lines
				// end in "\n" and pass through M.utos.
				if (UTF8)
				{
					writer.write((msg + "\r\n").getBytes());
				}
				else
				writer.write(M.utos(msg + "\n"));
			}
			writer.close();
			return true;
		}
		catch (Exception e)
		{
			// Errors are turned into false here rather than thrown to the caller.
			closeQuietly(writer);
			return false;
		}
	}

	/**
	 * read File data ; return : Vector
	 * 
	 * @param fileName
	 *            Location File Name.
	 * @param SPEC
	 *            Separator.
	 */
	public static Vector readFile(String fileName, String SPEC) throws Exception{
		Vector xdata = new Vector();
		if (fileName.equals("")) setFileName(fileName);
		RandomAccessFile raf = null;
		try
		{
			raf = new RandomAccessFile(fileName, "r");
			String strData = "";
			String datas[] = null;
			String records[] = null;
			int maxData = 1;
			int j = 0;
			while ((strData = raf.readLine()) != null)
			{
				if (SPEC.equals(""))
				{
					xdata.addElement(strData);
				}
				else
				{
					// split takes a regular expression, which is why the "|" default is passed as
					// "[|]". split also drops trailing empty fields, so rows can have different
					// lengths.
					datas = strData.split(SPEC);
					maxData = datas.length;
					records = new String[maxData];
					for (j = 0; j < maxData; j++)
					records[j] = M.stou(datas[j].toString());
					xdata.addElement(records);
				}
			}
			raf.close();
		}
		catch (Exception e)
		{
			// A read error is printed, and the lines read so far are still returned.
			e.printStackTrace(System.out);
			closeQuietly(raf);
		}
		return xdata;
	}

	/**
	 * default read File data (Separator = "[|]") ; return : Vector
	 * 
	 * @param strpath
	 *            Location File Name.
	 */
	public static Vector readFile(String strpath)
	{
		return readFile(0, strpath);
	}

	public static Vector readFile(int dataType, String strpath)
	{
		try
		{
			if (dataType == 0)
			return readFile(strpath, "[|]");
			else if (dataType == 1)
			return readFile(strpath, ",");

			// Any dataType other than 0 or 1 returns an empty Vector without opening the file.
			return new Vector();
		}
		catch (Exception e)
		{
			e.printStackTrace(System.out);
		}
		return new Vector();
	}

	/**
	 * read File data Type String ; return : String
	 * 
	 * @param fileName
	 *            Location File Name.
	 */
	public static String readFileString(String fileName)
	{
		String strData = "";
		RandomAccessFile raf = null;
		try
		{
			raf = new RandomAccessFile(fileName, "r");
			// Only the first line is read. This is null when the file is empty.
			strData = raf.readLine();
			raf.close();
		}
		catch (Exception e)
		{
			e.printStackTrace(System.out);
			closeQuietly(raf);
		}
		return strData;
	}

	/**
	 * read File data Type String ; return : Vector
	 * 
	 * @param strpath
	 *            Location File Name.
	 */
	public static Vector readFileVString(String strpath)
	{
		Vector xdata = new Vector();
		String strData = "";
		RandomAccessFile raf = null;
		try
		{
			raf = new RandomAccessFile(strpath, "r");
			// one line per element
			while ((strData = raf.readLine()) != null)
			{
				xdata.addElement(strData);
			}
			raf.close();
		}
		catch (Exception e)
		{
			e.printStackTrace(System.out);
			closeQuietly(raf);
		}
		return xdata;
	}
}
