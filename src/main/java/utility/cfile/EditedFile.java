/*
 * Writes, one per line, the canonical path of every file under a root folder modified after a
 * given date. The constructor does all the work: it turns the date into milliseconds, opens the
 * output for overwriting, walks the tree recursively and closes the output even on failure.
 */
package utility.cfile;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

import manit.M;

public class EditedFile {
	FileOutputStream output;
	long modifiedAfter;
	
	public EditedFile( String rootFolder, String date, String outputFilePath) throws Exception {
		Calendar c = Calendar.getInstance();
		// The date is eight digits: the year is the first four minus 543, the month the next two
		// made zero-based, the day the rest; the time of day stays at the current time.
		c.set( c.YEAR, M.ctoi( date.substring(0, 4) ) - 543 );
		c.set( c.MONTH, M.ctoi( date.substring(4, 6) ) - 1 );
		c.set( c.DAY_OF_MONTH, M.ctoi( date.substring(6) ) );
		this.modifiedAfter = c.getTimeInMillis();
		System.out.println("TIME = " + this.modifiedAfter );
		
		this.output = new FileOutputStream(outputFilePath, false);
		try {
			File root = new File(rootFolder);
			this.checkDir(root);
		} finally {
			this.output.close();
		}
	}
	
	private void checkDir(File folder) throws Exception {
		// get files in folder
		File[] files = folder.listFiles();
		// listFiles returns null for a non-directory or on an I/O error, and that folder is then
		// skipped.
		if( files == null ) {
			return;
		}
		
		for(int i=0; i<files.length; i++) {
			if( files[i].isDirectory() ) {
				this.checkDir(files[i]);
			} else {
				// Only files modified strictly after the cutoff are listed.
				if( files[i].lastModified() > this.modifiedAfter ) {
					String filePath = files[i].getCanonicalPath() + "\n";
					// getBytes uses the platform default charset.
					this.output.write( filePath.getBytes() );
				}
			}
		}
	}
	
	public static void main(String[] args) {
		try {
			String rootFolder = args[0];
			String date = args[1];
			String outputFilePath = args[2];
			new EditedFile(rootFolder, date, outputFilePath);
		} catch( Exception e ) {
			System.out.println("Exception = " + e.getMessage());
		}
	}
}
