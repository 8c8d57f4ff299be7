/*
 * Base class for records whose fields a subclass declares in defineLayout by calling field(). The
 * constructor runs defineLayout first, so the fields exist before setLayout and setBuffer use
 * them. Helpers convert records to and from string arrays in layout order, pad numeric values to
 * their scale, blank-fill a record, and build a TempFile keyed on the given fields.
 */
package utility.cfile;

import java.util.Vector;

import manit.Layout;
import manit.M;
import manit.Record;

public abstract class RRecord extends Record
{
	/**
	 * Created lazily by field(), so it stays null until a subclass declares its first field.
	 */
	private Layout layout = null;
	public  RRecord()
	{
		defineLayout();
		setLayout(layout);
		setBuffer();
	}
	public  abstract void defineLayout();
    public  void setLayout()
    {
    	super.setLayout(layout);
    }
	public  String[] toStrings()
	{
		String field[] = fieldName();
		String values[] = new String[field.length];
		for(int m=0;m<values.length;m++)
 		{
 			values[m] = get(field[m]);
 		}
 		return values;
	}
	public  void fromStrings(String[] values)
	{
		String field[] = fieldName();
		// Values are matched to fields by position, so the array must not be longer than the field
		// list. A shorter array leaves the later fields unchanged.
		for(int m=0;m<values.length;m++)
		{
			set(field[m],values[m]);
		}
	}
	public  int length(String field)
	{
		return layout().length(field);
	}
	public  int scale(String field)
	{
		return layout().scale(field);
	}
	public  char type(String field)
	{
		return layout().type(field);
	}
	public  String[] fieldName()
	{
		return layout().fieldName();
	}
	public  void setRecord(Object buffer)
	{
		if ( buffer == null )
			return;
		setRecord((byte[])buffer);
	}
    public  void setRecord(byte[] buffer)
    {
    	putBytes(buffer);
    }
    /**
     * Each byte array is loaded into this record's buffer and a copy is collected, so the result
     * has one record per element and this record is left holding the last one.
     */
    public  Vector setRecord(Vector data)
    {
    	Vector records = new Vector();
		for(int m=0;m<data.size();m++)
		{
			putBytes((byte[])data.elementAt(m));
			records.addElement(copy());
		}
		return records;
    }
    public  void set(String key,String value)
    {
    	if ( layout().type(key) == 'N' )
    	{
    		// A numeric value without a decimal point gets one added, followed by zeros to the
    		// field's scale. For example, "12" in a field of scale 2 is set as "12.00". Values
    		// that already contain a point pass through unchanged.
    		if ( value.indexOf(".") >= 0 )
    		{
    			super.set(key,value);
    		}
    		else
    		{
		    	int scale = layout().scale(key);
		    	if ( scale == 0 )
		    	{
		    		super.set(key,value);
		    	}
		    	else
		    	{
		    		super.set(key,value+"."+M.clears('0',scale));
		    	}
		    }
    	}
    	else
    	{
    		super.set(key, value);
    	}
    }
    public  void initRecord()
    {
    	char type;
    	int length;
 		String field[] = layout().fieldName();
 		int scale;
 		for(int m=0;m<field.length;m++)
 		{
 			type = layout().type(field[m]);
 			length = layout().length(field[m]);
 			scale = layout().scale(field[m]);
 			// Numeric fields are filled with zeros to their length, and M.endot places the point
 			// when a scale is set. All other fields are filled with spaces.
 			if ( type == 'N' )
 			{
 				if ( scale == 0 )
 				{
 					super.set(field[m],M.clears('0',length));
 				}
 				else
 				{
 					super.set(field[m],M.endot(M.clears('0',length),scale));
 				}
 			}
 			else
 			{
 				super.set(field[m],M.clears(' ',length));
 			}
 		}
    }
    public  void field(String name,char type,int length)
    {
        field(name,type,length,0);
    }
    public  void field(String name,char type,int length,int decimal)
    {
    	if ( layout == null )
    	{
    		layout = new Layout();
    	}
    	layout.field(name,type,length,decimal);
    }
	public TempFile genTempFile(String key[])
	{
		return genTempFile(new String[][] { key });
	}
	/**
	 * Each inner array becomes one key of the TempFile in order, so key index k later selects the
	 * fields in key[k].
	 */
	public TempFile genTempFile(String key[][])
	{
		int m;
		TempFile tf = new TempFile(this);
		tf.setNoOfKey(key.length);
		for(m=0;m<key.length;m++)
		{
			tf.setKey(m,key[m]);
		}
		return tf;
	}
}
