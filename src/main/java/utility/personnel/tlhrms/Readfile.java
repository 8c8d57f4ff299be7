/*
 * Reads a whole text file into one string, lists the names of directory entries by kind, and
 * reports the JVM working directory.
 */
package utility.personnel.tlhrms;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.Vector;

public class Readfile{
 private static BufferedReader input;
 
 
 public static String get_Contents(String fp) {
	  return get_Contents(fp,"");
	 }
 
 /**
  * Lines are joined with no separator because readLine drops line endings, so "ab\ncd" gives
  * "abcd". With code "html", every double quote becomes '|', and then tabs become spaces. Any
  * exception, such as a missing file, returns "(error : message)" instead of throwing, so callers
  * must check the text.
  */
 public static String get_Contents(String fp,String code) {
  String line ="";
   String line2 ="";
  try { 
   input = new BufferedReader(new FileReader(fp)); //open text file for reading 
   while ((line = input.readLine()) != null) {
    line2 += line; 
    
   } 
   input.close(); 
   
	   if(code.equals("html")){
		  line2 = line2.replaceAll("\"", "|");   
	   }
  line2 = line2.replaceAll("\t"," "); 
	   
  return line2; 
  }  catch (Exception ex) { 
   return "(error : " + ex.getMessage() + ")"; 
  } 
 } 
 
 /**
  * The type argument picks what is kept: "file" keeps plain files, "dir" keeps directories, and
  * "filejson" keeps files ending in .json in any letter case. Any other type, or an empty path,
  * gives an empty vector.
  */
 public static Vector<String> getFileName(String ispath,String type){
	 Vector<String> vName = new Vector<String>();
	 if(ispath.length()>0){
		 File directory = new File(ispath);
		 File[] fList = directory.listFiles();
		 for (File file : fList){
		 	if ((type.equals("file") && file.isFile())) {
		 		vName.add(file.getName());
		 	}
			if ((type.equals("dir") && file.isDirectory())){
		 		vName.add(file.getName());
			}
			if ((type.equals("filejson") && file.isFile() && file.toString().toLowerCase().endsWith(".json"))){
		 		vName.add(file.getName());
			}
		 }
	 }
 return vName;
 }
 
 public static String getThisPath() {
	 return getThisPath("");
 }
 
 /**
  * Returns the user.dir system property followed by the platform separator, for example "/app/" on
  * Unix.
  */
 public static String getThisPath(String type) {
	 String ispath = System.getProperty("user.dir")+File.separator;
 return ispath;
 }
 

 
 public static void main(String[] args) {
	 System.out.println("test");
 }
 
 
 
}
