package utility.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;

public final class FileResolver {

	
	private static org.apache.log4j.Logger LOG = null;
	
	private static String basePath = null;
	
	/**
	 * Keys are "source|target" strings used to drop duplicate copy requests. executeCopyRequests()
	 * clears only the keys, so the queue keeps its entries until clearResourceCopyRequests() runs.
	 */
	private static HashMap COPY_REQUEST_KEYS = new HashMap();
	
	private static LinkedList COPY_QUEUE = new LinkedList(); 

	public static String getBasePath() { return basePath; }
	
	public static void setBasePath(String x) { 
		basePath = x; 
	}
	
	public static void setLogger(String loggerClass) {
		LOG = org.apache.log4j.Logger.getLogger(loggerClass);
	}

	/**
	 * Important - this is NOT a multi-threaded class as implemented.
	 * It uses a static basePath, which is shared by all callers.
	 */

  public static InputStream resolveResource(Class invokingClass, String s) throws Exception
  {
  	// Search order: basePath/s on disk, then the bare file name in the working directory, then the
  	// class loader with s and with the bare name, then the class itself with s. For example,
  	// basePath "conf" and s "a/b.xml" try "conf/a/b.xml", then "b.xml". If nothing is found, or
  	// any step throws, FileNotFoundException is thrown.
  	String filename = null;
  	
  	if (basePath == null) {
  		filename = s;
  	} else {
  		filename = basePath + "/" + s;
  	}
  
  	
    try
    {
    	boolean isDiskFile = true;
    	File diskFile = null;
    	// First, see if the file is on disk using basepath
    	File f = new File(filename);
    	String rawFilename = f.getName();
    	invokingClass.getName();
      if (!f.exists()) {
      	File rawFile = new File(rawFilename);
      	if (!rawFile.exists()) {
      		isDiskFile = false;
      	} else {
      		diskFile = rawFile;
      	}
      } else {
      	diskFile = f;
      }
    	
      // First search on the disk
      if (isDiskFile) {
    		FileInputStream fis = new FileInputStream(diskFile);
    		return fis;
    	}
      
    	// then the class path
    	InputStream is = invokingClass.getClassLoader().getResourceAsStream(s);
      if (is != null) {
        return is;
      }

      is = invokingClass.getClassLoader().getResourceAsStream(rawFilename);
      if(is != null) {
      	return is;
      }

      is = invokingClass.getResourceAsStream(s);
      if(is != null) {
        return is;
      }

    }
    catch(Exception exc) {
      System.err.println("FileResolver resolveSource: " + exc);
      exc.printStackTrace();
    }

    throw new FileNotFoundException();
  }
  
  /**
   * 
   * @param sourceFilename relative source filename to read
   * @param targetFilename fully qualified target filename to write to
   */
  public static void copyResource(Class invokingClass, String sourceFilename, String targetFilename) {
  	
  	try {
  		// Any failure, including a missing source, is only logged. Callers get no signal, and an
  		// existing target file is overwritten.
  		InputStream is = resolveResource(invokingClass, sourceFilename);

			if (is != null) {
			  try {
			  byte[] data = new byte[16384];
			  int count = 0;
			  FileOutputStream fos = new FileOutputStream(targetFilename);
			  try {
			  while ((count = is.read(data)) != -1) {
			    fos.write(data, 0, count);
			  }
			  } finally {
			  fos.close();
			  }
			  } finally {
			  is.close();
			  }
			}
	  	} catch (Exception exc) {
	  		if (LOG != null)
	  			LOG.error("Error attempting to copy resource file: " + sourceFilename);
	  		else
	  			System.err.println("Error attempting to copy resource file: " + sourceFilename);
	  			
			  exc.printStackTrace();
			}
	  	
	}

  /**
   * 
   * @param invokingClass Class of the calling module to help resolve the classname.
   * @param sourceFilename Relative filename of the source we want to copy.
   * @param targetFilename Fully qualified target filename in absolute path 
   */
  public static void addResourceCopyRequest(Class invokingClass, String sourceFilename, String targetFilename) {
  	// invokingClass is not part of the key. A repeated source and target pair from another class
  	// is dropped, and the first caller's class is used.
  	String key = sourceFilename + "|" + targetFilename;
  	ArrayList args;
  	if (COPY_REQUEST_KEYS.get(key) == null) {
  		COPY_REQUEST_KEYS.put(key, new Boolean(true));
  		args = new ArrayList();
  		args.add(invokingClass);
  		args.add(sourceFilename);
  		args.add(targetFilename);
  		COPY_QUEUE.add(args);
  	}
  }
  
  public static void clearResourceCopyRequests() {
  	COPY_QUEUE.clear();
  	COPY_REQUEST_KEYS.clear();
  }
  
  public static void executeCopyRequests() {
  	
  	for (int loop = 0; loop < COPY_QUEUE.size(); loop++) {
  		ArrayList al = (ArrayList)COPY_QUEUE.get(loop);
  		Class c = (Class)al.get(0);
  		String sourceFilename = (String)al.get(1);
  		String targetFilename = (String)al.get(2);
  		copyResource(c, sourceFilename, targetFilename);
  	}
  	COPY_REQUEST_KEYS.clear();
  }

}
