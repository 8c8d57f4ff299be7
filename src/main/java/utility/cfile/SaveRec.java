/*
 * Writes records to a file as a readable text dump, one "name : value" line per field, under
 * numbered record headers and optional section banners.
 */
package utility.cfile;

import java.io.FileOutputStream;
import java.util.Vector;

import manit.Layout;
import manit.M;
import manit.Record;

import utility.support.TextUtility;

public class SaveRec
{
	FileOutputStream fout;

	public SaveRec(String fname) throws Exception
	{
		fout = new FileOutputStream(fname,false);
	}
	public void close() throws Exception
	{
		fout.close();
	}
	/**
	 * Each line is converted by M.utos and ends with a single line feed (0x0a).
	 */
	private void writeLine(String buff)
	{
		try
		{
			fout.write(M.utos(buff));
			fout.write(0x0a);
		}
		catch(Exception e)
		{
		}
	}
	public void startSection(String text)
	{
		writeLine("********** "+text+" **********");
	}

	public void saveFile(Record rec)
	{
		Vector data = new Vector();
		data.add(rec);
		saveFile(rec.layout(),data);
	}

	public void saveFile(Layout layout,Vector data)
	{
		int m;
		String fld[] = layout.fieldName();
		char t[] = new char[fld.length];
		int l;
		int s;
		int mlen = 0;
		int slen = 0;
		String buff;

		// This pass finds mlen, the length of the longest field name, which is used to pad names
		// into an aligned column before the colon.
		for(m=0;m<fld.length;m++)
		{
			t[m] = layout.type(fld[m]);
			l = layout.length(fld[m]);
			s = layout.scale(fld[m]);
			mlen = fld[m].length() > mlen ? fld[m].length(): mlen;
			if ( t[m] == 'N' )
			{
				// one extra position per thousands separator
				for(int c=l-s;c>3;c-=3)
					l++;
				if ( s > 0 )
					l++;
			}
			slen = l > slen ? l : slen;
		}
		int n;
		Record record;
		for(m=0;m<data.size();m++)
		{
			writeLine("------ Record No : "+(m+1)+" --------");
			record = (Record)data.get(m);
			for(n=0;n<fld.length;n++)
			{
				buff = "";
				buff += TextUtility.fillString(fld[n],mlen,false)+" : ";
				// Text fields ('T') are written as stored, and every other type is formatted
				// through M.edits.
				writeLine(buff+(t[n] == 'T' ? record.get(fld[n]) : M.edits(record.get(fld[n]))));
			}
		}
	}
}
