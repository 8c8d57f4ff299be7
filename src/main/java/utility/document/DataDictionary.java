/*
 * Loads a text schema file into a list of Schema entries. Blocks are separated by @. In each
 * block, the first line gives the name, file type and comments, and the second gives the file
 * path. Later lines are keys, comments or fields, and splitLine tokenises each one, adding any
 * text after ; as a final element.
 */
package utility.document;

import java.io.FileInputStream;
import java.util.Vector;

import manit.M;

public class DataDictionary extends Vector{
	public static void main(String args[]) throws Exception{
		new DataDictionary(args[0]);
	}
	public DataDictionary(){
		super();
	}
	public DataDictionary(String path) throws Exception{
		super();
		FileInputStream is = new FileInputStream(path);
		byte schema[];
		try{
			schema = new byte[is.available()];
			is.read(schema);
		}finally{
			is.close();
		}
		String sch[];
		sch = new String(schema).split("@");
		for (int i=0;i<sch.length;i++){
			String sschema = sch[i].trim();
			if (sschema.trim().length() == 0) continue;
			String line[] = sschema.split("\n");
			Schema schemafile = new Schema();
			String schemaname[] = splitLine(line[0]);
			for (int z=0;z<schemaname.length;z++) System.out.print("* "+schemaname[z]);
			System.out.println("");
			String path0[] = splitLine(line[1]);
			// Keeps only the name after the last slash: /data/cust.sch gives cust.sch, but
			// /cust.sch, whose slash is at index 0, is kept whole.
			schemafile.schemaFile = path.lastIndexOf("/") > 0 ? path.substring(path.lastIndexOf("/")+1) : path;
			schemafile.schemaName = schemaname[0];
			schemafile.fileType   = schemaname[1];
			for (int y=2;y<schemaname.length;y++){
				schemafile.comment.addElement(schemaname[y]);
			}
			schemafile.filePath=path0[0];
			int len = 0;
			for (int j=2;j<line.length;j++){
				if (line[j].trim().length() == 0) continue;

				if (line[j].trim().startsWith("(")){
					SchemaKey sk = new SchemaKey();
					sk.dup = false;
					sk.mod = false;
					String key = line[j].trim();
					int sp = key.indexOf(")");
					// For (CUSTNO DATE) dup, the key fields are CUSTNO and DATE, and dup becomes
					// true because the text from the closing bracket onward contains dup.
					sk.keyField = key.substring(1,sp).split(" ");
					if (sp < key.trim().length()){
						sk.dup = key.substring(sp).indexOf("dup") >= 0;
						sk.mod = key.substring(sp).indexOf("mod") >= 0;
					}
					schemafile.schemaKey.addElement(sk);
					continue;
				}else
				if (line[j].trim().startsWith(";")){
					// Comment lines before the first field belong to the schema; later ones extend
					// the last field's description on a new line, without the semicolon.
					if (schemafile.vField.isEmpty()) schemafile.comment.addElement(line[j].trim());
					else{// add comment to field struct
						int sz = schemafile.vField.size()-1;
						SchemaField sf1 = (SchemaField)schemafile.vField.elementAt(sz);
						sf1.desc = sf1.desc + "\n" + line[j].trim().substring(1);
						schemafile.vField.setElementAt(sf1,sz);
					}
					continue;
				}
			 	SchemaField sf1 = new SchemaField();
				String s[] = splitLine(line[j]);
			 	//s[0]=name,s[1]=type,s[2]=len,s[3]=dec,s[4]=desc
				sf1.fieldName=s[0];
				sf1.fieldType=s[1];
				sf1.length   =M.ctoi(s[2]);
				// Only number fields read a decimal count: AMT number 12 2 ;amount gives length
				// 12, decimal 2 and desc amount.
				if (sf1.fieldType.compareTo("number")==0){//decimal
					sf1.decimal  =M.ctoi(s[3]);
				}
				len+=sf1.length;
				// The last element is the text after ; from splitLine, or an empty string when the
				// line has no comment.
				sf1.desc     =s[s.length-1];
				schemafile.vField.addElement(sf1);
			}
			// The record length is the sum of the field lengths; key and comment lines add
			// nothing.
			schemafile.recordLength = len;
			addElement(schemafile);
		}
	}
	private String[] splitLine(String ln){
		int s = ln.indexOf(";");
		String comm = "";
		// A ; at index 0 is not treated as a comment start, since s must be positive.
		comm = 	(s > 0) ? ln.substring(s+1) : "";
		ln = (s > 0) ? ln.substring(0,s) : ln;
		String t[] = ln.replaceAll(" ","\t").split("\t");
		Vector tt = new Vector();
		for (int i=0;i<t.length;i++){
			if (t[i].trim().length() > 0){
				tt.addElement(t[i].trim());
			}
		}
		String r[] = new String[tt.size()+1];
		for (int i=0;i<tt.size();i++){
			r[i] = tt.elementAt(i).toString();
		}
		r[r.length-1] = comm.trim();
		return r;
	}
}
