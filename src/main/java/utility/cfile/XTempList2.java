/*
 * Makes field names case-insensitive for the methods overridden here. Names are lower-cased once
 * before the superclass constructor runs, and again on each get, set and field-info lookup, so
 * "Data1" and "data1" reach the same field.
 */
package utility.cfile;

public class XTempList2 extends XTempList {

	private static final long serialVersionUID = 1L;

	public XTempList2(String[] fieldName, int[] fieldLength) {
		super(lowerNames(fieldName), fieldLength);
		System.out.println("XTempList2 ............");
	}

	/**
	 * Null passes through as null, and each name is lower-cased in place of its original position,
	 * so the name and length arrays stay aligned.
	 */
	private static String[] lowerNames(String[] fieldName){
		if(fieldName == null){
			return null;
		}
		String[] lowered = new String[fieldName.length];
		for(int i=0;i<fieldName.length;i++){
			lowered[i] = fieldName[i].toLowerCase();
		}
		return lowered;
	}

	private void initField(String[] fieldName){
		for(int i=0;i<fieldName.length;i++){
			getDefaultFields().add(fieldName[i].toLowerCase());
		}
	}

	public synchronized String get(String fieldName)  {
		fieldName = fieldName.toLowerCase();
		return super.get(fieldName);
	}
	public synchronized  void set(String aField, String value) {
		aField = aField.toLowerCase();
		super.set(aField,value);
	}
	public int getFieldLength(String fieldName) throws XTempListException {
		
		fieldName = fieldName.toLowerCase();
		return super.getFieldLength(fieldName);
	}
	public char getFieldType(String fieldName) throws XTempListException {
		
		fieldName = fieldName.toLowerCase();
		return super.getFieldType(fieldName);
	}
	public int getDecimalLength(String fieldName) throws XTempListException {
		
		fieldName = fieldName.toLowerCase();
		return super.getDecimalLength(fieldName);
	}
}
