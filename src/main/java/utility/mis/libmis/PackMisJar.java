/*
 * Reads a list file whose lines have the form jar name;package path, and writes a shell script in
 * a new temporary directory with one "jar cvf" command for each line. It then makes the script
 * executable, runs it and exits. With no arguments it uses a fixed list path; otherwise it asks
 * MisFnc.chooseFile for the path. Each jar is written next to the list file, and for a plain
 * directory path the command names that directory's class files plus those of every subdirectory,
 * found recursively.
 */
package utility.mis.libmis;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.RandomAccessFile;
import java.nio.file.Files;

import manit.M;

import utility.mis.MisFnc;

@SuppressWarnings("resource")
public class PackMisJar {
	public static void main(String[] sc) { new PackMisJar(sc); }
	public PackMisJar(String[] sc){
		try {
			String fileform="";
			if(sc.length==0)
				fileform = "/c/utility/mis/libmis/packJar.txt";
			else                  
				fileform = MisFnc.chooseFile();	
		
			
			// An empty choice stops here; with two or more arguments the method also stops at the
			// next check, but only after the file chooser has already run.
			if(fileform.trim().length()==0) return;
			if(sc.length>1)  return;
			String fileout = Files.createTempDirectory("packMisJar").resolve("tmpCallCommand.sh").toString();
			prepareJar(fileform,fileout);			
			callShellCommand(fileout);
			System.out.println("================ Finish PackJarFile!!! ================");
			String realPath=new File(fileform).getParent();
			System.out.println(">>>>>>>>>>> Check JarFile At : "+realPath);
			System.exit(0);
		} catch (Exception e) { errMsg(e, "PackMisJar"); }
	}

	public void prepareJar(String fileInputFilelist,String fileoutCallShell){
		try { 			
			String realPath=new File(fileInputFilelist).getParent();
			String currentPackage=getClass().getPackage().getName();
			String pathSystem=new File(".").getCanonicalPath();
			
			String ver = System.getProperty("java.version");
			System.out.println(">>>> CurrentPath: "+pathSystem);
			System.out.println(">>>> PathPutJar: "+realPath);
			System.out.println("--- > "+ver);

			File fHandle = new File(fileoutCallShell);
			if(fHandle.canRead()) fHandle.delete();
			RandomAccessFile rafHandle = new RandomAccessFile(fHandle, "rw");
			
			// The script first changes to /c/, so the package paths in the list are resolved
			// relative to that directory.
			rafHandle.write(M.utos("cd /c/ \n"));

			File fList = new File(fileInputFilelist);
					
			FileReader frList = new FileReader(fList);
			BufferedReader brList = new BufferedReader(frList);
			String strLine,strSd="";
			String strYdir;
			
			// each line: <jar name>;<package path>
			while(brList.ready()){
				strLine=brList.readLine().trim();	
				// Blank lines and lines starting with # are skipped; fields after the second are
				// ignored.
				if(strLine.trim().length()<=0 ||strLine.charAt(0)=='#') continue;
				
				String []ss=strLine.split(";");
				if(ss.length<2){
					System.out.println("SkipThis PackJar: "+strLine);
					continue;
				}
				String jarfilename=ss[0];
				strYdir=ss[1];
				strSd = "";

				if(strYdir.indexOf("*.class")>=0)
					strSd = strYdir;
				else{					
					System.out.println(setSpace()+strYdir+"*.class ");                             
					strSd = getAllClassUnderPath(strYdir+"*.class ","/c/"+strYdir);
					System.out.println("jar: "+ss[0]+", "+ss[1]);
				}
				
				// The jar tool path is built from the version of the JVM running this program.
				String xz = "/usr/java/jdk"+ver+"/bin/jar cvf "+realPath +"/"+jarfilename+".jar "+" "+strSd;
				System.out.println("=== Command: "+xz);      
				rafHandle.write(M.utos(xz));
				rafHandle.write(M.utos("\n")); 	
			} 
			
			brList.close();
			rafHandle.write(M.utos("exit 0;"));

			rafHandle.close();
		} catch (Exception e) { errMsg(e, "prepareJar"); }
	}	
	
	public void callShellCommand(String fileoutCallShell){
		try { 
			System.out.println("--------- CallCommand Chmod --------");
			Runtime runtime=Runtime.getRuntime();
			// Each step waits for its process to finish, so the script is executable before it
			// runs, and its output appears in this console.
			runtime.exec("chmod 700 "+fileoutCallShell).waitFor();
			System.out.println("--------- CallCommand CallShell--------");
			new ProcessBuilder(fileoutCallShell).inheritIO().start().waitFor();
		} catch (Exception e) { errMsg(e, "callShellCommand"); }
	}
	
	
	public String subC(String a){
		int b=0;
		if("/c/".indexOf(a)>0)
			b=3+a.indexOf("/c/");

		return a.substring(b+3)+"/*.class";
	}
	/**
	 * Tracks the current recursion depth; setSpace adds three spaces per level to indent the
	 * progress output.
	 */
	int countSub=0;
	/**
	 * Works depth-first, in the order listFiles returns entries. Each subdirectory's pattern is
	 * added, and the growing string is then passed into the recursive call as its prefix. Files
	 * and paths containing ".svn" are skipped, and an unreadable path or a non-directory returns
	 * strJar unchanged.
	 */
	public String getAllClassUnderPath(String strJar,String getCurractPath){
		try { 	
			int i =1;
			File url=new File(getCurractPath);
			
			if(url.listFiles()==null) return strJar;
			File[] listFile = url.listFiles();
			
			String useJar="",ch;
			for(int k=0;k<listFile.length;k++){
				if(listFile[k].getPath().indexOf(".svn")>=0) continue;
				if(listFile[k].isDirectory()){
					ch=setSpace()+(i++)+" =====> "+subC(listFile[k].getPath());
					System.out.println(ch);   
					useJar=useJar+subC(listFile[k].getPath())+" ";			
					countSub++;
					useJar = getAllClassUnderPath(useJar,listFile[k].getPath());
					countSub--;
				}
			} 
			return strJar+useJar;
		} catch (Exception e) { errMsg(e, "getAllClassUnderPath");}		
		return strJar;
	}
	
	public String setSpace(){
		String x="";		
		for(int i=0;i<countSub;i++)
			x=x+"   ";
		return x;		
	}


	/**
	 * Prints the error with the caller's label, then ends the JVM with status -1, so the script
	 * step does not run after a failed prepareJar.
	 */
	public void errMsg(Exception e, String m) {
		e.printStackTrace();
		System.out.println("Error " + e.getClass().getName() + "." + m + ": "
				+ e.getMessage());
		System.exit(-1);
	}

}
