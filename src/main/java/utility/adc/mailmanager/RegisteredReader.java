/*
 * Builds a map once, at class load, from each PgRegisterID constant's value to its field name, and
 * answers lookups from that one shared map.
 */
package utility.adc.mailmanager;

import java.lang.reflect.Field;
import java.util.HashMap;

public class RegisteredReader {

	private static final HashMap<String,String> pgMap; //program registered map
	
	static {
		pgMap = new HashMap<String,String>();
		Field[] fields = PgRegisterID.class.getFields();
		for( Field f : fields ) {
			try {
				// For static fields the argument to get is ignored; a field whose read fails is
				// printed and skipped.
				pgMap.put((String)f.get(f), f.getName());
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
		}
	}
	
	public static HashMap<String,String> getProgramRegisteredMap() {
		return pgMap;
	}
	
	public static String getProgramName(String programID){
		return pgMap.get(programID);
	}
	
}
