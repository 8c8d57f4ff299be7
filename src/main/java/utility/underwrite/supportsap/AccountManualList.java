/*
 * Reads a JSON file from a fixed directory into one string, takes the array stored under a
 * caller-given key, and turns each element into a String array inside a Vector.
 */
package utility.underwrite.supportsap;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

public class AccountManualList {
	public AccountManualList() {

	}

	public Vector getAllPolicyCase(String fileName, String key) throws Exception {
		
		Vector v = new Vector();
		
		String result = readfile(fileName);
		JSONObject jo = new JSONObject(result);
		
		JSONArray arr1 = jo.getJSONArray(key);
		for(int i = 0; i < arr1.length(); i++){
			JSONObject jsonObj_arr1 = arr1.getJSONObject(i);
			// get throws when name or accountNo is absent, and toString turns numbers into text,
			// so {"name":"A","accountNo":123} yields {"A","123"}.
			String name = jsonObj_arr1.get("name").toString();
			String accountNo = jsonObj_arr1.get("accountNo").toString();
			v.add(new String[]{name,accountNo});
		}
		return v;
	}

	public Vector getListOfAccountManagement(String fileName,String key) throws Exception {
		
		Vector v = new Vector();
		
		String result = readfile(fileName);
		JSONObject jo = new JSONObject(result);
		
		JSONArray arr1 = jo.getJSONArray(key);
		for(int i = 0; i < arr1.length(); i++){
			JSONObject jsonObj_arr1 = arr1.getJSONObject(i);
			String name = jsonObj_arr1.get("name").toString();
			String accountNo = jsonObj_arr1.get("accountNo").toString();
			String keyNum = jsonObj_arr1.get("key").toString();
			v.add(new String[]{name,accountNo, keyNum});
		}
		return v;
	}
	
	public String readfile(String fileName) throws Exception {
		 
		Vector v = new Vector();
		// The file name gets a .json suffix appended, so fileName "x" opens x.json in that folder;
		// a missing file throws FileNotFoundException.
		BufferedReader buff = new BufferedReader(new FileReader("/c/utility/underwrite/supportsap/manuallist/"+fileName+".json"));
		StringBuilder sb = new StringBuilder();
		
		try {
			String line = buff.readLine();
			while (line!=null) {
				// Lines are joined with no separator, which keeps valid JSON parseable because
				// line breaks between tokens are only whitespace.
				sb.append(line);
				line = buff.readLine();
			}
		} finally {
			buff.close();
		}
		
		String result = sb.toString();
		
		return result;
	}
}
