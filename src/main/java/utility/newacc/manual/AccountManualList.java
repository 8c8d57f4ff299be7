/*
 * Loads a JSON file named by f from a fixed directory and turns each element of the array arryName
 * into a {name, accountNo} string pair, returned in a Vector in file order.
 */
package utility.newacc.manual;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

public class AccountManualList {
	
	public Vector getAllPolicyCase(String f,String arryName) throws Exception{
		Vector lists = new Vector();

		BufferedReader dd = new BufferedReader(new FileReader("/c/utility/newacc/manual/manuallist/"+f+".json"));
		StringBuilder sb = new StringBuilder();

		String s = dd.readLine();
		
		// Lines are joined with no separator, so the parser sees the whole file as one line.
		while (s != null) {
			sb.append(s);
			s = dd.readLine();
		}

		String jasonString = sb.toString();
		JSONObject jasonObject = new JSONObject(jasonString);
		JSONArray polijasonArray = jasonObject.getJSONArray(arryName);
		JSONObject contentObj;
		
		for (int i = 0; i < polijasonArray.length(); i++) { 
			contentObj = polijasonArray.getJSONObject(i);
			
			// Values are taken with toString, so a numeric accountNo such as 1234 comes back as
			// "1234".
			String name = contentObj.get("name").toString();
			String accountNo =  contentObj.get("accountNo").toString();
			
			String[] list = {name, accountNo};

			lists.add(list);
		}
		return lists;
		
	}
	
}
