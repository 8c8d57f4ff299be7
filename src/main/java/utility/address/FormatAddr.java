/*
 * Run as a program, the constructor walks five record sets in order and rewrites each record's
 * "id" field with a sequence. The sequence starts at "00001" for the first and third sets and at
 * "0001" for the others, and is advanced by M.inc. An exception stops the remaining work and is
 * only printed. The other methods are standalone string checks.
 */
package utility.address;

import manit.M;

public class FormatAddr {
	public static void main(String args[])
	{
		FormatAddr app = new FormatAddr();
	}
	/**
	 * All five objects are created before any loop, so a failure while creating one renumbers
	 * nothing.
	 */
	public FormatAddr()
	{
		String x = "";
		try {
			Dsoi df = new Dsoi();
			Dtrok trok = new Dtrok();
			Dtanon tf = new Dtanon();
			Dvillage vi = new Dvillage();
			Dbaan bn = new Dbaan();
			x = "";
			if (df.first())
			{
				String no = "00001";
				do {
					df.set("id",no);
					df.update();
					no = M.inc(no);
				} while (df.next());
			}
			if (trok.first())
			{
				String no = "0001";
				do {
					trok.set("id",no);
					trok.update();
					no = M.inc(no);
				} while (trok.next());
			}
			if (tf.first())
			{
				String no = "00001";
				do {
					tf.set("id",no);
					tf.update();
					no = M.inc(no);
				} while (tf.next());
			}
			if (vi.first())
			{
				String no = "0001";
				do {
					vi.set("id",no);
					vi.update();
					no = M.inc(no);
				} while (vi.next());
			}
			if (bn.first())
			{
				String no = "0001";
				do {
					bn.set("id",no);
					bn.update();
					no = M.inc(no);
				} while (bn.next());
			}
		}
		catch (Exception e) {
			System.out.println("Error : "+e.toString());
		}
	}
	/**
	 * Removes each space and trims the text after it; "a b  c" becomes "ab  c", then "abc".
	 */
	String removeBlank(String data)
	{
		int pos = 0;
		while ((pos=data.indexOf(' '))>=0) {
			data = data.substring(0,pos)+data.substring(pos+1).trim();
		}
		return data;
	}
	String removeStar(String data)
	{
		int pos = 0;
		while ((pos=data.indexOf('*'))>=0) {
			data = data.substring(0,pos)+data.substring(pos+1).trim();
		}
		return data;
	}
	/**
	 * Returns false only when '(' appears and no ')' appears anywhere; order and counts are not
	 * checked, so ")(" passes.
	 */
	boolean correctFormat(String data)
	{
		int pos1 = data.indexOf('(');
		if (pos1<0) {
		}
		else {
			int pos2 = data.indexOf(')');
			if (pos2<0) return false;
		}
		return true;
	}
}
