/*
 * A Record whose layout is built from parallel arrays: all 'T' fields in the two-array form, or
 * explicit types and scales in the four-array form, or a given layout. Each constructor sets the
 * layout before calling setBuffer.
 */
package utility.cfile;

import manit.Layout;
import manit.Record;

public class Rtemp extends Record
{
	public Rtemp(String[] field,int[] length)
	{
		Layout layout = new Layout();
		for(int m=0;m<field.length;m++)
		{
			layout.field(field[m],'T',length[m]);
		}
		this.setLayout(layout);
		setBuffer();
	}
	public Rtemp(String[] field, char[] type, int[] length, int[] scale)
	{
		Layout layout = new Layout();
		for(int m=0;m<field.length;m++)
		{
			layout.field(field[m],type[m],length[m],scale[m]);
		}
		this.setLayout(layout);
		setBuffer();
	}
	public Rtemp(Layout layout)
	{
		this.setLayout(layout);
		setBuffer();
	}

	public String[] fieldName()
	{
	    return layout().fieldName();
	}

	public int length(String field)
	{
	    return layout().length(field);
	}
}
