/*
 * Command-line copy of every record from an existing file (first argument) into a newly built file
 * (second argument), printing progress every 50 records. Both files are closed in finally blocks,
 * and any exception is reported by its message only.
 */
package utility.cfile;

import manit.Masic;
import manit.Mrecord;

public class CopyFile {
	String dbSrc, dbDst;
	
	public static void main(String[] args) {
		try {
			new CopyFile(args[0], args[1], true);	
		} catch( Exception e ) {
			System.out.println("Error=" + e.getMessage());
		}
	}
	
	private CopyFile( String src, String dest, boolean js ) throws Exception {
		System.out.println("Copy " + src + " to " + dest);
		Mrecord mSrc = Masic.opens(src);
		try {
		Mrecord mDst = Masic.build(dest);
		try {
		int cnt = (int) mSrc.fileSize();
		int j = 0;
		System.out.println("\tNo of source records = " + cnt);
		
		for(boolean b = mSrc.first(); b; b = mSrc.next()) {
			mDst.insert( mSrc.copy() );
			
			++j;
			if( j % 50 == 0 ) {
				// The cast applies to j before dividing, avoiding integer division: j=50, cnt=200
				// gives 25.0.
				double res = (double) j/cnt*100;
				System.out.print("\t\tCopy " + res + "%\n");
			}
		}
		System.out.println("\n\tNo of target records = " + mDst.fileSize());
		} finally {
			mDst.close();
		}
		} finally {
			mSrc.close();
		}
	}
}
