/*
 * Converts result values into forms built from byte arrays, vectors and arrays before they are
 * sent, and hands them back unchanged on the receiving side. serverResult and clientResult wrap
 * serialize and deserialize and keep the original status. serialize recurses through Vectors and
 * object arrays, and turns a Layout into rows of bytes through MLayout.getLayout.
 */
package utility.rteutility;

import java.lang.reflect.Array;
import java.util.Vector;

import manit.Layout;
import manit.Record;
import manit.rte.Result;

/**
 * Converts result values into transferable forms (strings, layouts and
 * records become byte arrays).
 */
public class ConvertResult {
	public static Result clientResult(Result iResult) {
		Result oResult = new Result(deserialize(iResult.value()),iResult.status());
		return oResult;
		
	}
	public static Result serverResult(Result iResult) {
		Result oResult = new Result(serialize(iResult.value()),iResult.status());
		return oResult;
		
	}
	@SuppressWarnings("deprecation")
	public static Object serialize(Object inObj){
		Object outObj=null;
		if(inObj==null){
			outObj=null;
		}
		else if(inObj instanceof String){
			// Encodes with the platform default charset.
			outObj=inObj.toString().getBytes();
		}
		else if(inObj instanceof Layout) {
			outObj=MLayout.getLayout((Layout)inObj);
		}
		else if(inObj instanceof Record) {
			outObj=((Record)inObj).getBytes();
		}
		else if(inObj instanceof Vector) {
			Vector ivec=(Vector)inObj;
			Vector ovec=new Vector();
			if(ivec.isEmpty()){
				outObj=ovec;
			}
			else{
				for(int i=0;i<ivec.size();i++){
					ovec.addElement(serialize(ivec.elementAt(i)));					
				}
				outObj=ovec;
			}
		}
		else if(inObj.getClass().isArray()&&!inObj.getClass().getComponentType().isPrimitive()){
			int len=Array.getLength(inObj);
			if(len==0){
				// An empty object array of any type becomes an empty Object[].
				outObj=Array.newInstance(new Object().getClass(),0);
			}
			else{
				// Serializes elements in order until one gives a non-null value, whose class
				// becomes the output's component type; if every element serializes to null, the
				// whole array becomes null.
				Object zero=null;
				int i=0;
				while(zero==null&&i<len){
					zero=serialize(Array.get(inObj,i));
					i++;
				}
				if(zero==null){
					outObj=null;
				}
				else{
					// A later element of another class makes the output an Object[].
					Class<?> type=zero.getClass();
					// Example: String[]{"a","b"} gives byte[][], while Object[]{"a",Integer}
					// starts with byte[], finds the Integer is not a byte[], and yields Object[].
					for(int j=i;j<len;j++){
						Object next=serialize(Array.get(inObj,j));
						if(next!=null&&!type.isInstance(next))
							type=Object.class;
					}
					outObj=Array.newInstance(type,len);
					// Every element is serialized again here, so the results from the scans above
					// are not reused.
					for(i=0;i<len;i++){
						Array.set(outObj,i,serialize(Array.get(inObj,i)));
					}
				}
			}
		}
		else{
			// Primitive arrays and all other types pass through as they are.
			outObj=inObj;
		}
		return outObj;
	}
	/**
	 * Returns its input unchanged, and null stays null.
	 */
	public static Object deserialize (Object inObj) {
		Object outObj;
		if(inObj==null){
			outObj=null;			
		}
		else {
			outObj=inObj;
		}
		return outObj;
	}
	//LAYOUT type1+length3+scale3+name
	private static boolean isLayout(Object inObj){
		if(inObj==null)
			return false;
		if(!inObj.getClass().isArray())
			return false;
		int len=Array.getLength(inObj);
		if(len==0)
			return false;
		Object zero=Array.get(inObj,0);
		if(!byteArray(zero))
			return false;
		// Matches the header row that MLayout.getLayout puts at index 0.
		return (new String((byte[])zero).compareTo("LAYOUT")==0);			 
	}
	private static boolean byteArray(Object inObj){
		//실제 byte[]인것만 체크 byte[][]{"BYTES".getBytes()) 는 false
		if(inObj==null)
			return false;
		return (inObj.getClass().isArray()&&inObj.getClass().getComponentType().equals(byte.class));		
	}
}
