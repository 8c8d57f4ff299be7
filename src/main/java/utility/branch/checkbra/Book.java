/*
 * Asks the remote service for a branch's book number, passes it through M.inc, and renders an
 * Mview into a file named from the branch key and that number.
 */
package utility.branch.checkbra;

import manit.M;
import manit.MasicOutputStream;
import manit.Mfile;
import manit.Mview;
import manit.rte.Result;

import utility.rteutility.PublicRte;

public class Book 
{
	public Book()
	{
	}
	public static void saveINBook(String branchid,Mview m) throws Exception{
	
		// The key is "00" unless the branch id has exactly four characters. In that case it is the
		// last two characters, for example "1234" gives "34".
		String brakey =  "00";
		if(branchid.length() == 4)
			brakey = branchid.substring(2,4);
			
		Result r = PublicRte.getResult( "blbranch", "rte.bl.branch.checkbra.RteGetBookNo", new Object[]{branchid} ); 								
		System.out.println("result of RteGetBookNo -------"+r.status());
		String bookno =  "";
		// A non-zero status throws the server's message, so no file is created.
		if( r.status() == 0 ){
			bookno = (String) r.value();
		}else
				throw new Exception( (String) r.value());
		bookno = M.inc( bookno );
		String filename = "AUD"+brakey+bookno;
		
		System.out.println(" >>> fileName :"+filename);
    	
		// The target is "AUD"+key+number+".txt@serviceapp". The stream is closed in finally even
		// if rendering fails.
		MasicOutputStream os = new MasicOutputStream(filename+".txt@serviceapp");
  		System.out.println(" .. file MasicOutStream ... ");
				 
  		try {
  			new Mfile( os ).render(m);
  		} finally {
	 		os.close();
  		}
	}
}
