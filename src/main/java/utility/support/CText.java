/*
 * Translates between two constant classes that share field names: idClass holds IDs and descClass
 * holds descriptions. An ID maps to its field name in idClass, and that field name then yields the
 * description from descClass, or the reverse.
 */
package utility.support;

public class CText
{
	String idClass   = null;
	String descClass = null;

	public CText(String idClass,String descClass)
	{
		this.idClass   = idClass;
		this.descClass = descClass;
	}

	public String getDesc(String fieldName)
	{
		Object desc = CClass.getFieldValue(descClass,fieldName);
		if(desc==null) return null;
		return desc.toString();
	}

	public String getID(String fieldName)
	{
		Object id = CClass.getFieldValue(idClass,fieldName);
		if(id==null) return null;
		return id.toString();
	}

	//디스크립션 으로
	public String getFieldByDesc(String desc)
	{
		return CClass.getFieldName(descClass,desc);
	}	

	public String getFieldByID(String id)
	{
		return CClass.getFieldName(idClass,id);
	}

	public String getDescByID(String id)
	{
		// A failed lookup passes a null field name on, which also yields null.
		return getDesc(getFieldByID(id));
	}
	public String getIDByDesc(String desc)
	{
		return getID(getFieldByDesc(desc));
	}
}
