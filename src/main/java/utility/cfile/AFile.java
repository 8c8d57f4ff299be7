/*
 * Extends Mrecord with a stored file name and database name, so a record can be opened or built
 * from a name such as "file@db". setFileName splits or derives the two parts. open and xopen open
 * the combined name through Masic and take over the resulting handle via duplicate, and build
 * creates the file. Failure codes from lastError are kept in errorNumber for getLastError.
 */
package utility.cfile;

import manit.Masic;
import manit.Mrecord;

public class AFile extends Mrecord
{
	private String fileName;
	private String dbName;
	private int errorNumber;
	public AFile()
	{
	}
	public AFile(String dName,String fName)
	{
		setDBName(dName);
		setFileName(fName);
	}
	/*Hook to translate the file name; returns it unchanged here.*/
	public String xFileName(String fName)
	{
		return fName;
	}
	public void setDBName(String dName)
	{
		dbName=dName;
	}
	public String getDBName()
	{
		return dbName;
	}
	/**
	 * With "@", the text before it becomes fileName and the rest dbName, both taken from the raw
	 * argument rather than the xFileName result. A "/b/bra" path sets dbName from characters 6 to
	 * 8, so "/b/bra123/x" gives "bra123"; such a path shorter than nine characters throws. Other
	 * names leave dbName as it was.
	 */
	public void setFileName(String fName)
	{
		fileName=xFileName(fName);
		if(fileName.indexOf("@")>=0)
		{
			fileName=fName.substring(0,fName.indexOf("@"));
			dbName=fName.substring(fName.indexOf("@")+1);
		}
		else if(fName.startsWith("/b/bra"))
			dbName="bra"+fName.substring(6,9);
	}
	public String getFileName() { return fileName; }
	/**
	 * Any exception, including one from a bad name, gives false; errorNumber holds a code only
	 * when Masic reported one.
	 */
	public boolean open(String fName)
	{
		boolean result;
		try
		{
			setFileName(fName);
			open();
			result=true;
		}
		catch(Exception e)
		{
			result=false;
		}
		return result;
	}
	/**
	 * Both name parts must already be set by setFileName or the constructor. A successful open
	 * does not reset errorNumber.
	 */
	public void open() throws Exception
	{
		Mrecord target=Masic.opens(fileName+"@"+dbName);
		if(target!=null && target.lastError()==0)
			duplicate(target);
		else
		{
			errorNumber=target.lastError();
			throw new Exception("Fail to open "+fileName+"@"+dbName+" iserrno="+target.lastError());
		}
	}
	/**
	 * Same as open, but through Masic.openx.
	 */
	public void xopen() throws Exception
	{
		Mrecord target=Masic.openx(fileName+"@"+dbName);
		if(target!=null && target.lastError()==0)
			duplicate(target);
		else
		{
			errorNumber=target.lastError();
			throw new Exception("Fail to xopen "+fileName+"@"+dbName+" iserrno="+target.lastError());
		}
	}
	public void build() throws Exception { build(fileName); }
	/**
	 * Uses the current dbName, and an "@" in fName is not split here. The handle is closed before
	 * the error check, so it is released either way.
	 */
	public void build(String fName) throws Exception
	{
		String fname=xFileName(fName);
		Mrecord target=Masic.build(fname+"@"+dbName);
		errorNumber=target.lastError();
		target.close();
		if(errorNumber!=0) throw new Exception("Fail to build "+fname+"@"+dbName+" iserrno="+errorNumber);
	}
	/**
	 * dName applies to this build only; the dbName field is left unchanged.
	 */
	public void build(String fName,String dName) throws Exception
	{
		String fname=xFileName(fName);
		Mrecord target=Masic.build(fname+"@"+dName);
		errorNumber=target.lastError();
		target.close();
		if(errorNumber!=0) throw new Exception("Fail to build "+fname+"@"+dName+" iserrno="+errorNumber);
	}
	public int currkey() { return currKey(); }
	public String[] fieldName() { return layout().fieldName(); }
	/**
	 * One length per field, in the same order as fieldName.
	 */
	public int[] length()
	{
		String[] n=fieldName();
		int[] count=new int[n.length];
		for(int i=0;i<n.length;i++) count[i]=length(n[i]);
		return count;
	}
	public int length(String field)
	{
		return layout().length(field);
	}
	public int size()
	{
		return layout().size();
	}
	/**
	 * Holds the code from the last build or the last failed open.
	 */
	public int getLastError() { return errorNumber; }
}
