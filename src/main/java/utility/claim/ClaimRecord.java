package utility.claim;

import java.util.Vector;

import manit.Layout;
import manit.M;
import manit.Mrecord;

public abstract class ClaimRecord extends Mrecord{
	static final long serialVersionUID = 25550720001L;
	/**
	 * This is built lazily by the field() calls made from defineLayout.
	 */
	private Layout layout=null;
	/**
	 * Initialize ClaimRecord class
	 */
	public ClaimRecord(){
		// defineLayout must run before setLayout because it fills layout through field().
		// setBuffer comes last, once the layout is set. Subclass field initializers have not yet
		// run when defineLayout is called.
		defineLayout();
		setLayout(layout);
		setBuffer();		
	}
	/**
	 * Abstract method to define layout for subclass
	 */
	public abstract void defineLayout();
	/**
	 * Get data value of current record
	 * @return String[]
	 */
	@SuppressWarnings("unchecked")
	public String[] toStrings(){
		String[] field = fieldName();
		String[] value=new String[field.length];
		for(int i=0;i<value.length;i++)
			value[i]= get(field[i]);
		return value;
	}
	/**
	 * Get current record size
	 * @return int
	 */
	@Override
	@SuppressWarnings("unchecked")
	public int recordSize(){
		int recSize = 0;
		String[] fld = fieldName();
		// The size is the sum of the field lengths, e.g. fields of length 10 and 5 give 15.
		for(int i=0;i<fld.length;i++)
			recSize+=length(fld[i]);
		return recSize;
	}
	/**
	 * Get length of fieldName
	 * @param fieldName
	 * @return int
	 */
	@SuppressWarnings("unchecked")
	public int length(String fieldName){
		return layout().length(fieldName);
		}
	/**
	 * Get scale of fieldName
	 * @param fieldName
	 * @return int
	 */
public int scale(String fieldName){
		return layout().scale(fieldName);
		}
/**
 * Get type of fieldName
 * @param fieldName
 * @return char
 */
@SuppressWarnings("unchecked")
public char type(String fieldName){
		return layout().type(fieldName);
		}
/**
 * Get field name of current file
 * @return String[]
 */
@SuppressWarnings("unchecked")
public String[] fieldName(){
		return layout().fieldName();
		}
/**
 * Get field length of current file
 * @return int[]
 */
@SuppressWarnings("unchecked")
public int[] fieldLength(){
	String[] fld = fieldName();
	int[] fieldLength = new int[fld.length];
	for(int i=0;i<fieldLength.length;i++)
		fieldLength[i] = layout().length(fld[i]);
	return fieldLength;
	}
/**
 *	 Get field type of current record
 * @return char[]
 */
@SuppressWarnings("unchecked")
public char[] fieldType(){
	String[] fld = fieldName();
	char[] fieldType = new char[fld.length];
	for(int i=0;i<fieldType.length;i++)
		fieldType[i] = layout().type(fld[i]);
	return fieldType;
	}
/**
 * Get scale of number fields of current record
 * @return int[]
 */
@SuppressWarnings("unchecked")
public int[] fieldNumberScale(){
	// The first pass counts numeric fields and the second fills their scales. The result is
	// indexed by numeric-field order, e.g. fields C, N(2), N(0) give [2, 0].
	int count=0;
	String[] fld = fieldName();
	for(int i=0;i<fld.length;i++)
		if( type(fld[i]) == 'N')
			count++;
	int[] fieldScale = new int[count];
	count=0;
	for(int i=0;i<fld.length;i++)
		if( type(fld[i]) == 'N'){
			fieldScale[count] = scale(fld[i]);
			count++;
			}
	return fieldScale;
	}
/**
 * Initialize current record with byte data
 * @param data
 */
public void setRecord(byte[] data){
	putBytes(data);
}
/**
 * Initialize Vector of record with byte data
 * @param vByte
 * @return Vector -> Mrecord*
 */
public Vector setRecord(Vector vByte){
	Vector vRec=new Vector();
	byte[] bytes;
	// Each row is loaded into this record's buffer and copied before the next row overwrites it.
	// This record ends up holding the last row.
	for(int i=0;i<vByte.size();i++){
		bytes = (byte[])vByte.elementAt(i);
		putBytes(bytes);
		vRec.addElement(copy());
	}
	return vRec;
}
/**
 * Set value to field name of current record
 * @param fieldName
 * @param value
 */
	@Override
	public void set(String fieldName, String value){
		char type = layout().type(fieldName);
		if(type=='N'){
			// A value with a dot is stored as given. Without a dot, a scale above 0 adds zeros,
			// e.g. "125" with scale 2 becomes "125.00".
			if(value.indexOf(".") >=0)
				super.set(fieldName,value);
			else{
				int scale=layout().scale(fieldName); 
				if(scale==0)
					super.set(fieldName,value);
				else
					super.set(fieldName,value+"."+M.clears('0',scale));
				}
			}
		else
			super.set(fieldName, value);
	
	}
	
	/**
	  * Initial value of fields in mastyy class
	  */
	 public void initRecord(){
		String[] fieldName = layout().fieldName();
		for( int i=0 ; i<fieldName.length ; i++ ){
			char type = layout().type(fieldName[i]);
			int length = layout().length(fieldName[i]);
			int scale = layout().scale(fieldName[i]);
			// Numeric fields are filled with zeros, dotted to their scale when scale is above 0.
			// Non-numeric fields whose names end in "Date" get zeros, and all others get spaces.
			if( type == 'N' && scale == 0 )
				super.set( fieldName[i], M.clears('0', length));        
			else if( type == 'N' )
				super.set( fieldName[i], M.endot(M.clears( '0', length), scale ));
			else if( fieldName[i].endsWith("Date") )
				super.set( fieldName[i], M.clears('0', length));
			else
				super.set( fieldName[i], M.clears(' ', length ));
			} 	 	
	 }
	
	/**
	 * Define general field
	 * @param fieldName
	 * @param type
	 * @param length
	 */
	public void field(String fieldName, char type, int length){
		field(fieldName,type,length,0);
		}
	/**
	 * Define decimal number field
	 * @param fieldName
	 * @param type
	 * @param length
	 * @param scale
	 */
	public void field(String fieldName, char type, int length, int scale){
		// The first field() call creates the layout.
		if(layout==null)
			layout = new Layout();
		layout.field(fieldName,type,length,scale);
		}

}
