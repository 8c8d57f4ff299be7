/*
 * Caches open underwrite files by number in two Hashtables, one for appln and one for job files.
 * Each file is then opened through CFile once and reused. The KEY_ constants are the searchkey
 * values callers pass to getFile, and KEY_APPNO is the default.
 */
package utility.underwrite;

import java.util.Enumeration;
import java.util.Hashtable;

import manit.Mrecord;

import utility.cfile.CFile;

/**
 *     Keeps the opened appln and job files by number
 * 
 */
public class ApplnFile{

  static final public int KEY_APPNO      =      0;
  static final public int KEY_POLNO      =      1;
  static final public int KEY_iDNO       =      2;
  static final public int KEY_FNAME      =      3;
  static final public int KEY_POLDATE    =      4;
  static final public int KEY_RPNO       =      5;
                           
  Hashtable      fileAppln        =      new Hashtable();
  Hashtable      fileJob          =      new Hashtable();
	
	
	public ApplnFile(){
	}

  public Mrecord getFile( String no )  throws Exception{

    return getFile(no, 0);

  }
  public Mrecord getFile(String no, int searchkey) throws Exception{

  	return getFile( fileAppln, "appln", no, searchkey );

  }
  
  public Mrecord getJobFile(String no) throws Exception{

    return getFile( fileJob, "job", no, 0 );
		
	}
  
  public void closeAllFiles(){
    closeFile(fileAppln);
  }

  private void closeFile( Hashtable hf ){
		Enumeration enu = hf.keys();
		while( enu.hasMoreElements() ){
			String no = enu.nextElement().toString();
      ((Mrecord)hf.get(no)).close();
      hf.remove(no);
		}

  }

  /**
   * A number not yet in hf is opened as prefile+no in "cunderwrite" and stored. start(searchkey)
   * runs on every call, whether the file was cached or just opened.
   */
  public Mrecord getFile( Hashtable hf, String prefile, String no, int searchkey ) throws Exception{

  	Mrecord file = (Mrecord)
  				  ((hf.get(no)==null)?null:hf.get(no));
		if( file == null ){
	  	file    = CFile.opens( "cunderwrite", prefile+no );
	  	hf.put( no, file );
		}
		
		file.start(searchkey);

		return file;
  }
  
}
